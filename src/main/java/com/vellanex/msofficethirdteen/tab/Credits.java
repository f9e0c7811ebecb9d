/*
 * Activity that shows the credits layout under the title "Help".
 */
package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vellanex.msofficethirdteen.R;

public class Credits extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		
		Intent intent = getIntent();
        // Reads the int extra "what", defaulting to 1 when absent; both branches below set the
        // same title and layout, so its value does not change what is shown.
        int value = intent.getIntExtra("what", 1);
        
        if(value==1)
        	{
        	this.setTitle("Help");
        setContentView(R.layout.credits);
        	}
        else
        	{
        	this.setTitle("Help");
        	setContentView(R.layout.credits);
        	}
        	
        	
	}
	
}
