package com.vellanex.msofficethirdteen.mathracer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.vellanex.msofficethirdteen.R;

public class mainclass extends Activity    {

	// Method for declaration of variables and initialise them.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_racer);
		Typeface font1=Typeface.createFromAsset(getAssets(),"fonts/sego.ttf");
		Button start = (Button)findViewById(R.id.start);
		start.setTypeface(font1);
		
		// Click Listener to start the game.
		start.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Some activity must declare this action in an intent filter, or startActivity
				// throws ActivityNotFoundException.
				startActivity(new Intent("android.mathracer.action.MENU"));
				// The start screen finishes, so Back from the menu does not return here. Help
				// leaves it open, so Back returns.
				mainclass.this.finish();
			}
		});
		
		Button help = (Button)findViewById(R.id.toplay);
		help.setTypeface(font1);
		
		// Click Listener to start How To Play activity.
		help.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent("android.mathracer.action.HOWTO"));
				
			}

		});
}
}
