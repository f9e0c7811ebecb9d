/*
 * Shows the end-of-game screen for one player. The intent's "result" extra picks a lost or won
 * layout, and the other extras fill the stats TextView that both layouts share. A Timer closes the
 * screen after six seconds.
 */
package com.vellanex.msofficethirdteen.mathracer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.vellanex.msofficethirdteen.R;

import java.util.Timer;
import java.util.TimerTask;

public class Singleplayerresult extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){

		super.onCreate(savedInstanceState);

		Intent in = getIntent();

		// When the caller omits an extra, the defaults give 5 correct of 5 questions in 1 second.
		int correct = in.getIntExtra("correct", 5);

		int qs = in.getIntExtra("totalQ", 5);

		int time = in.getIntExtra("time",1);

		String qtype = in.getStringExtra("qtype");

		Typeface font2=Typeface.createFromAsset(getAssets(),"fonts/sego.ttf");

		Log.i("Jorin msofficethirdteen","Kavel e     "+font2);

		// A result of 1, also the default, picks the lost layout and any other value the won one.
		// Both layouts need R.id.stats, because it is filled after the branch.
		if(getIntent().getIntExtra("result", 1)==1){
			setContentView(R.layout.singleplayerlost_racer);
			TextView result=(TextView)findViewById(R.id.result);
			result.setTypeface(font2);

		}
		else 
		{
			setContentView(R.layout.singleplayerwon_racer);
			TextView conng=(TextView)findViewById(R.id.cong);
			conng.setTypeface(font2);
			TextView tv=(TextView)findViewById(R.id.stats);tv.setTypeface(font2);
		}
		((TextView)findViewById(R.id.stats)).setText("Attempted " + qs + " " + qtype + " Questions\n\nAnswered  " + correct + " correctly\n\nTime taken  " + time + " seconds");


		Timer t= new Timer();

		// Runs on the Timer's own thread 6000 ms later and finishes this activity.
		t.schedule(new TimerTask() {
			@Override
			public void run() {
				Singleplayerresult.this.finish();
			}
		}, 6000);

	}

}
