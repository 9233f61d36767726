package com.dordafen.simplecalculator.ViewModels.CalculatorViewModel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dordafen.simplecalculator.MyCustomLibs.Arithmetic;
import com.dordafen.simplecalculator.MyCustomLibs.FormattedLinkedList;
import com.dordafen.simplecalculator.MyCustomLibs.Operations;

import java.util.List;

/**
 * _CurrentEntry is the number being typed. It moves into the _Equation token list when an operator
 * or evaluation flushes it. _RawEquation is the display text.
 */
public class CalculatorViewModel extends ViewModel {

	private final MutableLiveData<String> _Result = new MutableLiveData<>("");
	private final MutableLiveData<FormattedLinkedList<String>> _Equation = new MutableLiveData<>(new FormattedLinkedList<>());
	private final MutableLiveData<String> _RawEquation = new MutableLiveData<>("");

	private final MutableLiveData<String> _CurrentEntry = new MutableLiveData<>("");

	public final LiveData<String> getResult() {
		return _Result;
	}
	public final LiveData<FormattedLinkedList<String>> getEquation() {
		return _Equation;
	}
	public final LiveData<String> getRawEquation() {return _RawEquation;}
	public final LiveData<String> getCurrentEntry() {return _CurrentEntry;}

	/**
	 * Only the first character is kept, and it must be a digit.
	 */
	public void addNumber(@NonNull String num) {
		// Put digits into our current mutable variable

		//Handle misuse in the API
		if (num.length() > 1)
			num = Character.toString(num.charAt(0));

		//Make sure this is handled as a number not a fancy operator
		if (!Operations.isNumber(num)) {
			System.err.println("Yo that ain't a number.");
			return;
		}

		//Update our current entry to include the added digit
		_CurrentEntry.setValue(_CurrentEntry.getValue() + num);

		//Add it to our equation params
		_RawEquation.setValue(_RawEquation.getValue() + num);
	}
	public void addDecimal() {
		String curr = _CurrentEntry.getValue();
		if (curr == null)
			curr = "";

		//Make sure we don't have multiple decimals
		if (_CurrentEntry.getValue().contains("."))
			return;

		//Handle edge case of (.) to be (0.)
		if (curr.length() < 1)
			curr += "0";

		// An empty entry becomes "0.", while the raw text gets only ".".
		_CurrentEntry.setValue(curr + ".");

		//Add it to our equation params
		_RawEquation.setValue(_RawEquation.getValue() + ".");
	}
	/**
	 * This is refused when the raw text already ends in an operator and the entry isn't plain
	 * digits. It is also refused when nothing has been entered yet. The entry is flushed before
	 * the operator is added, so the list keeps its number, operator order.
	 */
	public void addOperator(@NonNull String op) {
		//Eventually we're going to add this to the big equation list.
		//We need to make sure we have everything in.
		String currI = _CurrentEntry.getValue();
		String raw = _RawEquation.getValue();
		List<String> currEq = _Equation.getValue();

		//Make sure we aren't trying to add another operator
		if ((Operations.EndsWithOperator(raw) && !Operations.isNumber(currI))
				|| (currI != null && currI.length() < 1 && currEq != null && currEq.size() < 1))
			return;

		//Update our parameters for the equation
		_RawEquation.setValue(_RawEquation.getValue() + op);

		//Get our entry ready for assembling the next number
		flushCurrentEntry();
		//Add the operator to the visual list
		addStringToEquationList(op);
	}
	public void clearCurrentEntry() {
		_CurrentEntry.setValue("");
	}
	/**
	 * A null entry is reset to "". An empty entry adds no token.
	 */
	public void flushCurrentEntry() {
		String currI = _CurrentEntry.getValue();

		//Make sure we aren't copying a non-existent value
		if (currI == null) {
			clearCurrentEntry();
			return;
		}
		if (currI.length() < 1)
			return;

		//Add it to the equation list
		addStringToEquationList(currI);
		//Clear the current entry spot for the next number
		clearCurrentEntry();
	}
	public void clearEverything() {
		_CurrentEntry.setValue("");
		_Equation.setValue(new FormattedLinkedList<>());
		_RawEquation.setValue("");
		_Result.setValue("");
	}
	/**
	 * Flushing first puts the last typed number into the list. On failure the list is kept and
	 * only the result shows "Error".
	 */
	public void evaluateEquation() {
		flushCurrentEntry();

		Number raw = new Arithmetic(_Equation.getValue()).evaluateEquation();
		if (raw == null) {
			generateError();
			return;
		}
		_Result.setValue(raw.toString());
		// The result becomes the entry and the display text, so a following operator chains onto it
		// and digits extend it. For example, 1+1 leaves the entry "2" and an empty list.
		_Equation.setValue(new FormattedLinkedList<>());
		_CurrentEntry.setValue(raw.toString());
		_RawEquation.setValue(raw.toString());
	}
	/**
	 * Only the entry changes here. The token list gets it at the next flush.
	 */
	public void negateCurrentEntry() {
		String currI = _CurrentEntry.getValue();
		List<String> currEq = _Equation.getValue();
		if (currEq == null || currI == null || currI.length() < 1)
			return;

		String newStart;
		if (currI.charAt(0) == '-') {
			newStart = currI.substring(1);
		} else {
			newStart = "-" + currI;
		}

		_CurrentEntry.setValue(newStart);
		// The raw text is rebuilt as the joined list plus the entry. For example, "3+" with "-5"
		// becomes "3+-5".
		_RawEquation.setValue(currEq + newStart);
	}

	//Here are some methods that can be called to generate various feedback to the user
	public void generateError() {
		_Result.setValue("Error");
	}

	//Operations on the variables
	private void addStringToEquationList(String s) {
		// The list is changed in place and set again so observers are notified. A null list gets
		// nothing.
		FormattedLinkedList<String> currEq = _Equation.getValue();
		if (currEq != null) {
			currEq.add(s);
			_Equation.setValue(currEq);
		}
	}
}
