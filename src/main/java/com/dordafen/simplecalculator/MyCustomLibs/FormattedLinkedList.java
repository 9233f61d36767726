/*
 * Lists whose string form is the items joined with no separators or brackets, so [1, +, 2] prints
 * as "1+2".
 */
package com.dordafen.simplecalculator.MyCustomLibs;

import androidx.annotation.NonNull;

import java.util.LinkedList;

public class FormattedLinkedList<T> extends LinkedList<T> {
	@NonNull
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		for (T item : this)
			builder.append(item);
		return builder.toString();
	}
}
