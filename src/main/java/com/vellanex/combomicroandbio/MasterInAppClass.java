/*
 * The tests show a purchase request naming this screen by an action equal to the package name plus
 * the class name, with request code 1.
 */
package com.vellanex.combomicroandbio;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the purchase screen: billing is not part of this project. It answers unpaid
 * (result cancelled) at once and sets no purchase flag.
 */
public class MasterInAppClass extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}
