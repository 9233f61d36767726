/*
 * Converts a list of infix tokens to postfix (RPN) order with an operator stack in the
 * constructor, then evaluateEquation runs that postfix list on a value stack. Tokens that hold an
 * operator symbol but no digit are operators; all others, including signed numbers such as "-3",
 * are operands. The postfix list is the only state the two steps share.
 */
package com.dordafen.simplecalculator.MyCustomLibs;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Stack;

public class Arithmetic {
	private final LinkedList<String> rpnExpression = new FormattedLinkedList<>();

	public Arithmetic(List<String> infixExpression) {
		if (infixExpression == null || infixExpression.isEmpty())
			return;

		Stack<Operator> opStack = new Stack<>();

		for (String s : infixExpression) {
			if (Operations.ContainsOperator(s) && !Operations.ContainsNumber(s)) {
				Operator op2 = new Operator(s);
				//Move every waiting operator that must be applied before this one
				while (!opStack.isEmpty()) {
					Operator op1 = opStack.peek();
					// Equal precedence also pops, so operators of one level apply left to right: 1
					// - 2 + 3 becomes 1 2 - 3 +.
					if (!op1.hasHigherPrecedenceOver(op2) && !op1.hasEqualPrecedenceAs(op2))
						break;
					rpnExpression.add(opStack.pop().type);
				}
				opStack.push(op2);
			}
			else
				rpnExpression.add(s);
		}
		while (!opStack.isEmpty())
			rpnExpression.add(opStack.pop().type);
	}

	public Number evaluateEquation() {
		if (rpnExpression.isEmpty())
			return 0;
		LinkedList<String> calcStack = new LinkedList<>();
		for (String s : rpnExpression) {
			if (Operations.ContainsOperator(s) && !Operations.ContainsNumber(s)) {
				try {
					// The first pop is the right operand, so for 1 2 - n1 is 2, n2 is 1 and the
					// result is -1. A missing operand makes pop throw, and the method then returns
					// null.
					double n1 = Double.parseDouble(calcStack.pop());
					double n2 = Double.parseDouble(calcStack.pop());
					double answer = 0.0;
					switch (s) {
						case Operator.ADD:
							answer = n1 + n2;
							break;
						case Operator.SUBTRACT:
							answer = n2 - n1;
							break;
						case Operator.MULTIPLY:
							answer = n1 * n2;
							break;
						case Operator.DIVIDE:
							answer = n2 / n1;
							break;
					}
					calcStack.push(Double.toString(answer));
				} catch (NumberFormatException | NoSuchElementException e) {
					return null;
				}
			}
			else {
				calcStack.push(s);
			}
		}
		try {
			//Double.toString always writes '.' as the decimal separator
			return NumberFormat.getInstance(Locale.ROOT).parse(calcStack.pop());
		} catch (ParseException e) {
			return null;
		}
	}

	public String getRPNExpression() {
		return rpnExpression.toString();
	}
}
