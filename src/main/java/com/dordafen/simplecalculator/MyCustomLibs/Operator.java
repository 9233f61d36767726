/*
 * Holds one operator symbol and ranks it: * and / at 2, + and - at 1, anything else at 0.
 */
package com.dordafen.simplecalculator.MyCustomLibs;

public class Operator {
	public static final String
			ADD = "+",
			SUBTRACT = "-",
			MULTIPLY = "*",
			DIVIDE = "/";
	public String type;
	public Operator(String op) {type = op;}
	public int getPrecedence() {
        //Cases sharing a precedence fall through to the same return.
		switch (type) {
			case MULTIPLY:case DIVIDE:
				return 2;
			case ADD:case SUBTRACT:
				return 1;
			default:
				return 0;
		}
	}

	public boolean hasHigherPrecedenceOver(Operator other) {
		// A null other counts as true here and in the two sibling checks, so all three can be true
		// at once.
		if (other == null)
			return true;
		return getPrecedence() > other.getPrecedence();
	}
	public boolean hasEqualPrecedenceAs(Operator other) {
		if (other == null)
			return true;
		return getPrecedence() == other.getPrecedence();
	}
	public boolean hasLowerPrecedenceThan(Operator other) {
		if (other == null)
			return true;
		return getPrecedence() < other.getPrecedence();
	}
}
