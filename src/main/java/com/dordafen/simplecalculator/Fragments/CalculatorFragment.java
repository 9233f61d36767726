/*
 * Builds the calculator screen: it tunes layout weights and row padding for the current
 * orientation from resources, routes each button tap to a CalculatorViewModel action, and mirrors
 * the view model's equation and result text into two TextViews. The view model is fetched in
 * onCreate with activity scope, so it outlives this fragment's view and survives rotation, and it
 * must exist before onViewCreated wires listeners and observers. Buttons only forward input; the
 * calculation state lives in the view model, and the display changes only through the observers
 * bound to the view lifecycle.
 */
package com.dordafen.simplecalculator.Fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dordafen.simplecalculator.MyCustomLibs.SafetyLib;
import com.dordafen.simplecalculator.R;
import com.dordafen.simplecalculator.ViewModels.CalculatorViewModel.CalculatorViewModel;

public class CalculatorFragment extends Fragment {

    /**
     * Assigned in onCreate and null before it; every handler below depends on it.
     */
    CalculatorViewModel viewModel;


    public static CalculatorFragment newInstance() { return new CalculatorFragment(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to the activity means a recreated fragment gets the same view model instance and
        // its state; requireActivity throws if the fragment is not attached.
        viewModel = new ViewModelProvider(requireActivity()).get(CalculatorViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view to the container.
        return inflater.inflate(R.layout.fragment_calculator, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // These ids must exist in the inflated layout; the layout containers and rows are used
        // directly below, so a missing one would fail with a null dereference, while the buttons
        // go through SafetyLib.
        TextView result = view.findViewById(R.id.result);
        TextView equation = view.findViewById(R.id.equation);
        LinearLayout scrollViewContainer = view.findViewById(R.id.scrollViewContainer);
        TableLayout calculatorButtonPanel = view.findViewById(R.id.calculatorButtonPanel);
        TableRow buttonPanelRow1 = view.findViewById(R.id.buttonPanelRow1);
        TableRow buttonPanelRow2 = view.findViewById(R.id.buttonPanelRow2);
        TableRow buttonPanelRow3 = view.findViewById(R.id.buttonPanelRow3);
        TableRow buttonPanelRow4 = view.findViewById(R.id.buttonPanelRow4);
        TableRow buttonPanelRow5 = view.findViewById(R.id.buttonPanelRow5);

        Button addButton = view.findViewById(R.id.button_add);
        Button clearButton = view.findViewById(R.id.button_clear);
        Button decimalButton = view.findViewById(R.id.button_decimal);
        Button divideButton = view.findViewById(R.id.button_divide);
        Button eightButton = view.findViewById(R.id.button_eight);
        Button equalsButton = view.findViewById(R.id.button_equals);
        Button fiveButton = view.findViewById(R.id.button_five);
        Button fourButton = view.findViewById(R.id.button_four);
        Button multiplyButton = view.findViewById(R.id.button_multiply);
        Button negateButton = view.findViewById(R.id.button_negate);
        Button nineButton = view.findViewById(R.id.button_nine);
        Button oneButton = view.findViewById(R.id.button_one);
        Button sevenButton = view.findViewById(R.id.button_seven);
        Button sixButton = view.findViewById(R.id.button_six);
        Button subtractButton = view.findViewById(R.id.button_subtract);
        Button threeButton = view.findViewById(R.id.button_three);
        Button twoButton = view.findViewById(R.id.button_two);
        Button zeroButton = view.findViewById(R.id.button_zero);

        int orientation = this.getResources().getConfiguration().orientation;

        float scrollViewLayoutWeight, calculatorPanelLayoutWeight;
        int buttonPanelPadding;

        // The casts require both views to sit inside a LinearLayout; any other parent type makes
        // them throw ClassCastException.
        LinearLayout.LayoutParams scrollViewLayoutParams = (LinearLayout.LayoutParams) scrollViewContainer.getLayoutParams();
        LinearLayout.LayoutParams calculatorPanelLayoutParams = (LinearLayout.LayoutParams) calculatorButtonPanel.getLayoutParams();

        // Weights are fractional, so they are read raw into TypedValue objects and taken with
        // getFloat, which expects the dimen entries to hold plain float values.
        TypedValue scrollViewLayoutWeightValue = new TypedValue();
        TypedValue calculatorPanelLayoutWeightValue = new TypedValue();


        // Any orientation other than landscape takes the portrait values, matching the container
        // choice in MainActivity.getViewportId.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.getResources().getValue(R.dimen.calculatorScrollViewWeight_Landscape, scrollViewLayoutWeightValue, true);
            this.getResources().getValue(R.dimen.calculatorButtonPanelWeight_Landscape, calculatorPanelLayoutWeightValue, true);
            // setPadding takes pixels, so this integer is applied as raw pixels.
            buttonPanelPadding = this.getResources().getInteger(R.integer.calculatorButtonPanelRowPadding_Landscape);
        } else {
            this.getResources().getValue(R.dimen.calculatorScrollViewWeight_Portrait, scrollViewLayoutWeightValue, true);
            this.getResources().getValue(R.dimen.calculatorButtonPanelWeight_Portrait, calculatorPanelLayoutWeightValue, true);
            buttonPanelPadding = this.getResources().getInteger(R.integer.calculatorButtonPanelRowPadding_Portrait);
        }

        scrollViewLayoutWeight = scrollViewLayoutWeightValue.getFloat();
        calculatorPanelLayoutWeight = calculatorPanelLayoutWeightValue.getFloat();

        // The parent LinearLayout splits its leftover space in proportion to these weights; with
        // weights 1 and 3 the scroll area gets a quarter and the button panel three quarters.
        scrollViewLayoutParams.weight = scrollViewLayoutWeight;
        calculatorPanelLayoutParams.weight = calculatorPanelLayoutWeight;
        // Setting the params again makes each view request a new layout with the changed weights.
        scrollViewContainer.setLayoutParams(scrollViewLayoutParams);
        calculatorButtonPanel.setLayoutParams(calculatorPanelLayoutParams);

        // Every row gets the same padding on all four sides.
        buttonPanelRow1.setPadding(buttonPanelPadding, buttonPanelPadding, buttonPanelPadding, buttonPanelPadding);
        buttonPanelRow2.setPadding(buttonPanelPadding, buttonPanelPadding, buttonPanelPadding, buttonPanelPadding);
        buttonPanelRow3.setPadding(buttonPanelPadding, buttonPanelPadding, buttonPanelPadding, buttonPanelPadding);
        buttonPanelRow4.setPadding(buttonPanelPadding, buttonPanelPadding, buttonPanelPadding, buttonPanelPadding);
        buttonPanelRow5.setPadding(buttonPanelPadding, buttonPanelPadding, buttonPanelPadding, buttonPanelPadding);

        // All digit buttons share one handler, which sends the button's label text, so the label
        // is the value the view model receives.
        SafetyLib.safeSetOnClickListener(eightButton, this::onNumberButtonClick);
        SafetyLib.safeSetOnClickListener(fiveButton, this::onNumberButtonClick);
        SafetyLib.safeSetOnClickListener(fourButton, this::onNumberButtonClick);
        SafetyLib.safeSetOnClickListener(nineButton, this::onNumberButtonClick);
        SafetyLib.safeSetOnClickListener(oneButton, this::onNumberButtonClick);
        SafetyLib.safeSetOnClickListener(sevenButton, this::onNumberButtonClick);
        SafetyLib.safeSetOnClickListener(sixButton, this::onNumberButtonClick);
        SafetyLib.safeSetOnClickListener(threeButton, this::onNumberButtonClick);
        SafetyLib.safeSetOnClickListener(twoButton, this::onNumberButtonClick);
        SafetyLib.safeSetOnClickListener(zeroButton, this::onNumberButtonClick);

        // Operator buttons likewise send their label text to the view model.
        SafetyLib.safeSetOnClickListener(subtractButton, this::onOperatorButtonClick);
        SafetyLib.safeSetOnClickListener(addButton, this::onOperatorButtonClick);
        SafetyLib.safeSetOnClickListener(multiplyButton, this::onOperatorButtonClick);
        SafetyLib.safeSetOnClickListener(divideButton, this::onOperatorButtonClick);

        SafetyLib.safeSetOnClickListener(negateButton, this::onNegateButtonClick);
        SafetyLib.safeSetOnClickListener(clearButton, this::onClearButtonClick);
        // Decimal and equals take no label; the equals action's outcome reaches the screen only
        // through the result observer below.
        SafetyLib.safeSetOnClickListener(decimalButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.addDecimal();
            }
        });
        SafetyLib.safeSetOnClickListener(equalsButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.evaluateEquation();
            }
        });

        // Current values are applied at once so the text is filled before the observers first
        // fire; a null value leaves the layout's own text in place.
        String equationInitState = viewModel.getRawEquation().getValue();

        if (equationInitState != null) {
            equation.setText(equationInitState);
        }

        String resultInitState = viewModel.getResult().getValue();

        if (resultInitState != null) {
            result.setText(resultInitState);
        }

        // Binding to the view lifecycle removes these observers when the view is destroyed, so a
        // fragment kept alive without its view never writes into stale TextViews.
        viewModel.getRawEquation().observe(getViewLifecycleOwner(), equation::setText);
        viewModel.getResult().observe(getViewLifecycleOwner(), result::setText);

    }

    /**
     * Both TextViews refresh through the observers once the view model clears its state.
     */
    public void onClearButtonClick(View view) {
        viewModel.clearEverything();
    }

    public void onNegateButtonClick(View view) {
        viewModel.negateCurrentEntry();
    }

    /**
     * The view must be a Button or the cast throws; the tap is ignored when no view with id result
     * exists in the root hierarchy, and otherwise the label, such as the text of the seven key,
     * goes to the view model.
     */
    public void onNumberButtonClick(View view) {

        Button button = (Button) view;
        View rootView = view.getRootView();

        TextView result = rootView.findViewById(R.id.result);
        if (result == null) {
            return; // no result view in the hierarchy
        }

        String buttonText = button.getText().toString();

        viewModel.addNumber(buttonText);
    }

    /**
     * Same rules as onNumberButtonClick: a Button is required, input is dropped without a result
     * view in the root hierarchy, and the operator label is passed as displayed.
     */
    public void onOperatorButtonClick(View view) {

        Button button = (Button) view;
        View rootView = view.getRootView();

        TextView result = rootView.findViewById(R.id.result);
        if (result == null) {
            return; // no result view in the hierarchy
        }

        String buttonText = button.getText().toString();

        viewModel.addOperator(buttonText);
    }
}
