/*
 * Shows the how-to-play screen, loading the sego.ttf font from the app's assets and applying it to
 * the instructions text once setContentView has created that view.
 */
package com.vellanex.msofficethirdteen.mathracer;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.vellanex.msofficethirdteen.R;

public class Help extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 Typeface font2 = Typeface.createFromAsset(getAssets(),"fonts/sego.ttf");

       
        setContentView(R.layout.help_racer);
        TextView tv=(TextView) findViewById(R.id.howtoplay);

        tv.setTypeface(font2);
    }
     
        
    }
