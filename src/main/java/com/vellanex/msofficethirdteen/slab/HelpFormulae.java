/*
 * Chooses a layout by intent action and screen size, then loads one bundled HTML page into the
 * WebView with id myweb.
 */
package com.vellanex.msofficethirdteen.slab;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.WebView;

import com.vellanex.msofficethirdteen.R;

/**
 * The help page (About, FAQ, Help and Support, Disclaimer): shows the asset page named by the
 * "view" extra, spaces written "00" as in the other page names. Math Racer's actions use its own
 * layout, the others the tablet or phone one.
 */
public class HelpFormulae extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The intent must carry an action and a "view" extra, because startsWith and replace are
		// called on them directly.
		if (getIntent().getAction().startsWith("android.mathracer.")) {
			setContentView(R.layout.quizformulae_racer);
		} else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
			setContentView(R.layout.helpformulae);
		} else {
			setContentView(R.layout.helpformulae_slab);
		}
		WebView page = (WebView) findViewById(R.id.myweb);
		// A "view" of "Help and Support" loads Help00and00Support_1.html from the assets.
		page.loadUrl("file:///android_asset/" + getIntent().getStringExtra("view").replace(" ", "00") + "_1.html");
	}
}
