/*
 * Sets a click listener only when the view is non-null, returning whether it was set.
 */
package com.dordafen.simplecalculator.MyCustomLibs;

import android.view.View;

public class SafetyLib {
	public static boolean safeSetOnClickListener(View view, View.OnClickListener listener) {
		if (view != null) {
			view.setOnClickListener(listener);
			return true;
		}
		return false;
	}
}
