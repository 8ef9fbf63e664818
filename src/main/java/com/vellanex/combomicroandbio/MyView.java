/*
 * Extends TextView and adds only a way to set the icon from a bitmap.
 */
package com.vellanex.combomicroandbio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A strip item: its label with its icon above it.
 */
public class MyView extends TextView {

	public MyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Sets the top drawable at its intrinsic size and clears the other three sides.
	 */
	public void setBt(Bitmap bt) {
		setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), bt), null, null);
	}
}
