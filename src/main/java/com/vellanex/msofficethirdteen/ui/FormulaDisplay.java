/*
 * Fills a header and an image from the starting intent's extras.
 */
package com.vellanex.msofficethirdteen.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellanex.msofficethirdteen.R;

/**
 * Shows the picture of a formula, the drawable named by the "image" extra, under the name of its
 * category ("getparent1"). Formula starts it from its formula button.
 */
public class FormulaDisplay extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The views are looked up only after the layout is inflated, since findViewById returns
		// null before that. The image is found by name at run time with getIdentifier, which
		// returns 0 when no drawable has that name.
		setContentView(R.layout.formulaimagedis);
		((TextView) findViewById(R.id.header)).setText(getIntent().getStringExtra("getparent1"));
		((ImageView) findViewById(R.id.image)).setImageResource(
				getResources().getIdentifier(getIntent().getStringExtra("image"), "drawable", getPackageName()));
	}
}
