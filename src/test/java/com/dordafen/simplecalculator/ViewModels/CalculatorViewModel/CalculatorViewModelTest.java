/*
 * Checks CalculatorViewModel's input rules directly, without any views. The raw equation keeps
 * keys exactly as typed, while the current entry holds the number being typed in normalized form.
 * An operator is refused when nothing has been entered or when an operator was just added, a
 * second decimal point in one number is refused, and negating changes only an entry that has been
 * typed.
 */
package com.dordafen.simplecalculator.ViewModels.CalculatorViewModel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorViewModelTest {

	/**
	 * JUnit builds a new test object for each test method, so every test starts from an empty view
	 * model.
	 */
	private final CalculatorViewModel viewModel = new CalculatorViewModel();

	@Test
	public void operatorRefusedWithNothingEnteredAndAfterAnother() {
		viewModel.addOperator("+");
		assertEquals("", viewModel.getRawEquation().getValue());
		viewModel.addNumber("7");
		viewModel.addOperator("+");
		viewModel.addOperator("-");
		assertEquals("7+", viewModel.getRawEquation().getValue());
		assertEquals("7+", viewModel.getEquation().getValue().toString());
	}

	@Test
	public void secondDecimalInOneNumberIsRefused() {
		viewModel.addDecimal();
		viewModel.addNumber("5");
		viewModel.addDecimal();
		// The entry shows ".5" as 0.5, while the raw equation keeps the typed ".5".
		assertEquals("0.5", viewModel.getCurrentEntry().getValue());
		assertEquals(".5", viewModel.getRawEquation().getValue());
	}

	@Test
	public void negateChangesOnlyATypedEntry() {
		// With no entry typed, negating leaves both values empty.
		viewModel.negateCurrentEntry();
		assertEquals("", viewModel.getCurrentEntry().getValue());
		assertEquals("", viewModel.getRawEquation().getValue());
		viewModel.addNumber("3");
		viewModel.negateCurrentEntry();
		assertEquals("-3", viewModel.getRawEquation().getValue());
		viewModel.negateCurrentEntry();
		assertEquals("3", viewModel.getCurrentEntry().getValue());
	}
}
