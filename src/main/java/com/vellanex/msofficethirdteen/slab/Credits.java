/*
 * Shows the help screen; both branches of the "what" check, which defaults to 1, set the same
 * title and layout.
 */
package com.vellanex.msofficethirdteen.slab;

import android.app.Activity;
import android.os.Bundle;

import com.vellanex.msofficethirdteen.R;

public class Credits extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getIntent().getIntExtra("what", 1) == 1) {
			setTitle("Help");
			setContentView(R.layout.credits_slab);
		}else {
			setTitle("Help");
			setContentView(R.layout.credits_slab);
		}
	}

}
