/*
 * String tests that sort calculator tokens, plus operator precedence comparisons. Operator
 * detection matches substrings or suffixes against the four symbols, so "-5" both contains an
 * operator and a digit; callers combine ContainsOperator with ContainsNumber to tell the two
 * apart. Null strings make the membership and number tests return false.
 */
package com.dordafen.simplecalculator.MyCustomLibs;

import java.util.Arrays;
import java.util.List;

public class Operations {
	public static boolean StringContainsAnyFromList(String myString, List<String> stringList) {
		if (myString == null || stringList == null)
			return false;
		for (String s : stringList) {
			if (myString.contains(s))
				return true;
		}
		return false;
	}
	public static boolean StringEndsWithAnyFromList(String myString, List<String> stringList) {
		if (myString == null || stringList == null)
			return false;
		for (String s : stringList) {
			if (myString.endsWith(s))
				return true;
		}
		return false;
	}
	public static boolean ContainsOperator(String myString) {
		return Operations.StringContainsAnyFromList(myString,
				Arrays.asList(Operator.ADD, Operator.SUBTRACT, Operator.MULTIPLY, Operator.DIVIDE));
	}
	public static boolean EndsWithOperator(String myString) {
		return Operations.StringEndsWithAnyFromList(myString,
				Arrays.asList(Operator.ADD, Operator.SUBTRACT, Operator.MULTIPLY, Operator.DIVIDE));
	}

	public static boolean isNumber(String s) {
		if (s == null)
			return false;
		// The whole string must be digits, so "", "3.5" and "-3" are not numbers.
		return s.matches("\\d+");
	}
	public static boolean ContainsNumber(String s) {
		if (s == null)
			return false;
		return s.matches(".*\\d.*");
	}

	//See how important operator 1 is compared to operator 2
	public static boolean OperatorHasPrecedenceOver(Operator op1, Operator op2) {
		// Strictly greater only, so equal levels give false. The String overloads wrap their
		// arguments in Operator, so an unrecognised string counts as level 0.
		return op1.getPrecedence() > op2.getPrecedence();
	}
	public static boolean OperatorHasPrecedenceOver(String op1, String op2) {
		return new Operator(op1).getPrecedence() > new Operator(op2).getPrecedence();
	}
	public static boolean OperatorHasPrecedenceOver(Operator op1, String op2) {
		return op1.getPrecedence() > new Operator(op2).getPrecedence();
	}
	public static boolean OperatorHasPrecedenceOver(String op1, Operator op2) {
		return new Operator(op1).getPrecedence() > op2.getPrecedence();
	}
}
