/*
 * Shows a summary of one player's finished turn, then closes itself after six seconds. It reads
 * the player number, question count, correct count, seconds taken and question type from the
 * launching Intent, and prints them in the sego.ttf font.
 */
package com.vellanex.msofficethirdteen.mathracer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.vellanex.msofficethirdteen.R;

import java.util.Timer;
import java.util.TimerTask;

public class Multiplayerresult extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);

        Intent in = getIntent();
        // If extras are missing, the defaults are 5 correct, 5 questions, 1 second and player 1.
        int correct = in.getIntExtra("correct",5);
        int qs = in.getIntExtra("totalQ",5);
        int time = in.getIntExtra("time",1);
        String qtype = in.getStringExtra("qtype");


        Typeface font2 = Typeface.createFromAsset(getAssets(),"fonts/sego.ttf");


        setContentView(R.layout.multiplayerresult_racer);

        TextView tv=(TextView) findViewById(R.id.turn);
        tv.setTypeface(font2);
        tv.setText("Turn of Player  " + getIntent().getIntExtra("player",1)+" is over! ");

        TextView tv1=(TextView) findViewById(R.id.time);
        tv1.setTypeface(font2);
        // When the qtype extra is absent, Java string concatenation prints it as null.
        tv1.setText("Attempted " + qs+ " "+ qtype +" Questions\n\nAnswered  " + correct + " correctly " + "\n\nTime taken  " + time + " seconds");


        // finish runs on the Timer's own thread 6000 ms after the screen is created.
        Timer t = new Timer();
        t.schedule(new TimerTask() {

            @Override
            public void run() {
                finish();
            }
        }, 6000);
    }


}
