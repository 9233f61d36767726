/*
 * Shows the about layout and wires its back button to pop the parent fragment manager's back
 * stack, returning to the screen that was replaced when the about screen was opened.
 */
package com.dordafen.simplecalculator.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dordafen.simplecalculator.R;

public class AboutFragment extends Fragment {


    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Button backButton = view.findViewById(R.id.aboutBackButton);
        backButton.setOnClickListener(this::onBackButtonClick);
    }


    public void onBackButtonClick(View view) {

        // popBackStack is asynchronous and does nothing when the back stack is empty.
        getParentFragmentManager().popBackStack();
    }
}
