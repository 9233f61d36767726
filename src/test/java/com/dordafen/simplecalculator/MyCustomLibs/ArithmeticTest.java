/*
 * Checks Arithmetic on token lists: the RPN form, evaluation with operator precedence applied left
 * to right, Long results for whole numbers, a Double when a division is inexact, and null for a
 * dangling operator or division by zero.
 */
package com.dordafen.simplecalculator.MyCustomLibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Arrays;

public class ArithmeticTest {

	private static Number evaluate(String... tokens) {
		return new Arithmetic(Arrays.asList(tokens)).evaluateEquation();
	}

	@Test
	public void multiplyAndDivideBeforeAddAndSubtractLeftToRight() {
		// "*" is emitted before "+" because it binds tighter.
		assertEquals("234*+", new Arithmetic(Arrays.asList("2", "+", "3", "*", "4")).getRPNExpression());
		assertEquals(14L, evaluate("2", "+", "3", "*", "4"));
		// Left to right gives (8-3)-2 = 3, not 8-(3-2) = 7.
		assertEquals(3L, evaluate("8", "-", "3", "-", "2"));
		assertEquals(-1L, evaluate("3", "+", "-4"));
		assertEquals(2.5, evaluate("5", "/", "2"));
	}

	@Test
	public void danglingOperatorAndDivisionByZeroGiveNoResult() {
		assertNull(evaluate("5", "+"));
		assertNull(evaluate("1", "/", "0"));
	}
}
