/*
 * Hosts the calculator and about screens in one container whose id depends on the screen
 * orientation. onCreate adds the calculator fragment only when that container is still empty, so a
 * fragment restored after recreation is kept. The about button handler swaps in the about fragment
 * and pushes the change onto the back stack, which the about screen's back button pops.
 */
package com.dordafen.simplecalculator.Activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dordafen.simplecalculator.Fragments.AboutFragment;
import com.dordafen.simplecalculator.Fragments.CalculatorFragment;
import com.dordafen.simplecalculator.R;

public class MainActivity extends AppCompatActivity {

    FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        fragmentManager = getSupportFragmentManager();

        // After a configuration change the fragment manager restores the previous fragment, so
        // replacing it again would throw away the restored instance.
        if (fragmentManager.findFragmentById(getViewportId()) == null){
            fragmentManager.beginTransaction().replace(getViewportId(), CalculatorFragment.class, null).commit();
        }

    }

    /**
     * Only landscape maps to the landscape container; portrait and any other orientation value use
     * the portrait one, so each layout variant must contain the matching id.
     */
    public int getViewportId(){
        return (getOrientation() == Configuration.ORIENTATION_LANDSCAPE ? R.id.viewport_landscape: R.id.viewport_portrait);
    }


    public int getOrientation(){
        return getResources().getConfiguration().orientation;
    }

    public void onNavigateAboutButtonClick(View view){
        // The layout resource id turned into a string serves as a stable tag for finding this
        // fragment later.
        String fragmentTag = Integer.toString(R.layout.fragment_about);
        Fragment aboutFragment = fragmentManager.findFragmentByTag(fragmentTag);
        // Returning early when the about screen is already showing keeps repeated taps from
        // stacking duplicate back stack entries.
        if (aboutFragment != null && aboutFragment.isVisible()) {
            return;
        }

        fragmentManager.beginTransaction().replace(getViewportId(), AboutFragment.newInstance(), fragmentTag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).setReorderingAllowed(true).addToBackStack(fragmentTag).commit();
    }

}
