/*
 * Shows the first-run notice in the layout chosen for the device; the button stores a flag and
 * moves on to registration. layoutFor is shared with Registration.
 */
package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.selection;

/**
 * First-run screen shown by welcome until the user taps "I got it", which is remembered in the
 * registration preferences and leads to registration.
 */
public class LandingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layoutFor(this, R.layout.landing_acitivity, R.layout.landing_acitivity_port,
				R.layout.landing_acitivity_700, R.layout.landing_acitivity_port_700, R.layout.landing_acitivity_slab));

		findViewById(R.id.i_got_it).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				getSharedPreferences("blackdimondregistration", MODE_PRIVATE).edit()
						.putBoolean("gotit", true).commit();
				startActivity(new Intent("android.intent.action.msofficethirdteen.registration"));
				// Finishing keeps Back from returning to this notice.
				finish();
			}
		});
	}

	/**
	 * Picks the layout for the screen: x-large tablets by orientation, large (7 inch) tablets by
	 * orientation, phones one layout.
	 */
	static int layoutFor(Activity a, int land, int port, int land700, int port700, int slab) {
		Configuration cfg = a.getResources().getConfiguration();
		boolean landscape = cfg.orientation == Configuration.ORIENTATION_LANDSCAPE;
		// Order matters: non-tablets get the phone layout whatever the orientation, and only after
		// that is the size class checked.
		if (!selection.isTablet(a)) {
			return slab;
		}
		if ((cfg.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			return landscape ? land700 : port700;
		}
		// Any tablet whose size class is not LARGE lands here; for example, an x-large tablet in
		// landscape gets land.
		return landscape ? land : port;
	}
}
