/*
 * Adds no behaviour to Gallery and keeps only the constructor that takes an AttributeSet, so it
 * can only be built with a Context and attributes, as layout inflation does.
 */
package com.vellanex.msofficethirdteen.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The cover flow of the flash-card chooser (id coverflowReflect in activity_main and
 * activity_main_portrait): a Gallery of deck covers, inflated from those layouts.
 */
public class CoverFlow extends Gallery {
	public CoverFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
