/*
 * Shows statistics for up to five past games, read from a private SharedPreferences file. onCreate
 * opens the preferences and loads the font, then setUIElem uses the "fivedone" flag and the
 * "nplayed" count to decide how many of the five result rows to fill. Each getGameN unpacks one
 * stored integer into winner, question type, question count and player count. It turns the two
 * codes into text through getQType and getnQues, then writes them with the matching score and time
 * into that row's TextViews.
 */
package com.vellanex.msofficethirdteen.mathracer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellanex.msofficethirdteen.R;

/**
	 * This class is used to display the game statistics of past 5 games.
	 * Winner, type of game, time taken for game.
	 */
public class Scoreboard extends Activity   {

	/**
	 * Opened in onCreate; every getGameN reads from it, so it must be set before setUIElem runs.
	 */
	private SharedPreferences mSettings; // past game statistics
	public static final String PREFS_NAME = "RacerPrefSettings";
	/**
	 * Typeface loaded from the app's assets and applied to every TextView that the getGameN
	 * methods fill.
	 */
	private Typeface font2;

	// Method for declaration of variables and initialise them.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scoreboard_racer);
		// mSettings and font2 are both used inside the getGameN methods, so both are assigned here
		// before setUIElem is called.
		mSettings = getSharedPreferences(PREFS_NAME,MODE_PRIVATE);
		font2=Typeface.createFromAsset(getAssets(),"fonts/sego.ttf");
		setUIElem();	
	}				


	/*
	 * Method to set the stats of game player
	 */

	private void setUIElem() {

		// When the flag is true, all five rows are filled and nplayed is never read; a missing
		// flag counts as false.
		boolean fivedone = mSettings.getBoolean("fivedone",false);
		if(fivedone){
			getGame1();
			getGame2();
			getGame3();		
			getGame4();
			getGame5();
		}

		else {
			// Fills the first nplayed rows and hides the rest. INVISIBLE keeps each hidden row's
			// space in the layout. A value outside 0 to 4 matches no case, so no row is filled or
			// hidden.
			int nplayed = mSettings.getInt("nplayed", 0);
			switch(nplayed){
			// Also the case when the key was never saved, since the default is 0.
			case 0:
				LinearLayout ll=(LinearLayout)findViewById(R.id.ll1);
				ll.setVisibility(View.INVISIBLE);
				LinearLayout ll1=(LinearLayout)findViewById(R.id.ll2);
				ll1.setVisibility(View.INVISIBLE);
				LinearLayout ll2=(LinearLayout)findViewById(R.id.ll3);
				ll2.setVisibility(View.INVISIBLE);
				LinearLayout ll3=(LinearLayout)findViewById(R.id.ll4);
				ll3.setVisibility(View.INVISIBLE);
				LinearLayout ll4=(LinearLayout)findViewById(R.id.ll5);
				ll4.setVisibility(View.INVISIBLE);
				break;
			case 1:
				getGame1();
				LinearLayout ll5=(LinearLayout)findViewById(R.id.ll2);
				ll5.setVisibility(View.INVISIBLE);
				LinearLayout ll6=(LinearLayout)findViewById(R.id.ll3);
				ll6.setVisibility(View.INVISIBLE);
				LinearLayout ll7=(LinearLayout)findViewById(R.id.ll4);
				ll7.setVisibility(View.INVISIBLE);
				LinearLayout ll8=(LinearLayout)findViewById(R.id.ll5);
				ll8.setVisibility(View.INVISIBLE);
				break;
			case 2:
				getGame1();
				getGame2();
				LinearLayout ll11=(LinearLayout)findViewById(R.id.ll3);
				ll11.setVisibility(View.INVISIBLE);
				LinearLayout ll12=(LinearLayout)findViewById(R.id.ll4);
				ll12.setVisibility(View.INVISIBLE);
				LinearLayout ll13=(LinearLayout)findViewById(R.id.ll5);
				ll13.setVisibility(View.INVISIBLE);
				break;
			case 3:
				getGame1();
				getGame2();
				getGame3();				
				LinearLayout ll21=(LinearLayout)findViewById(R.id.ll4);
				ll21.setVisibility(View.INVISIBLE);
				LinearLayout ll22=(LinearLayout)findViewById(R.id.ll5);
				ll22.setVisibility(View.INVISIBLE);
				break;
			case 4:
				getGame1();
				getGame2();
				getGame3();				
				getGame4();
				LinearLayout ll31=(LinearLayout)findViewById(R.id.ll5);
				ll31.setVisibility(View.INVISIBLE);
				break;			

			}
		}

	}

	/*
	 * Method to get game 1 stats
	 */
	private void getGame1(){
		// Row 1 is filled from the keys ending in 5 (game5, score5, time5). Row numbers and key
		// suffixes run in opposite directions, so row 5 reads game1.
		int game5 = mSettings.getInt("game5", 0);
		// The stored value packs four decimal digits: ones is the player count, tens the
		// question-count code, hundreds the question-type code and thousands the winner. Example:
		// 2312 gives 2 players, code 1 (5 questions), type 3 (Multiplication) and winner 2. A
		// missing key gives 0 in every digit.
		int players5=game5%10;
		game5=game5/10;
		int ques5=game5%10;
		game5=game5/10;
		int qtype5=game5%10;
		// After the two divisions above this is the thousands digit; the %10 drops any higher
		// digits.
		int win5=(game5/10)%10;
		Log.d("Game winner ", "+++++++++++ +++++++ ++++++++ "+win5);
		// Score and time sit under separate keys with the same suffix, are shown unchanged and
		// default to 0.
		int score5=mSettings.getInt("score5",0);
		int time5=mSettings.getInt("time5",0);
		TextView tv=(TextView) findViewById(R.id.winner1);
		// A winner digit of 9 marks a draw; any other digit, including 0 from a missing record, is
		// shown as a player number.
		if(win5==9){
			tv.setText("Match Draw ");
		}
		else {
			tv.setText("Winner : "+win5);
		}	tv.setTypeface(font2);
		tv=(TextView) findViewById(R.id.players1);
		tv.setText("Number of Players : "+players5);
		tv.setTypeface(font2);
		tv=(TextView) findViewById(R.id.qtype1);
		// getQType returns null for codes outside 1 to 8, and string concatenation prints that as
		// the text null.
		tv.setText("Type of Questions : "+getQType(qtype5));
		tv.setTypeface(font2);
		tv=(TextView) findViewById(R.id.nques1);
		// getnQues turns the code into the real count, so the text shows 5, 10, 15 or 20, or 0 for
		// an unknown code.
		tv.setText("Number of Questions : "+getnQues(ques5));
		tv.setTypeface(font2);
		tv=(TextView) findViewById(R.id.score1);
		tv.setText("Score : "+score5);
		tv.setTypeface(font2);
		tv=(TextView) findViewById(R.id.time1);
		tv.setText("Time to complete : "+time5);

		tv.setTypeface(font2);

	}

	/*
	 * Method to get game 2 stats
	 */
	private void getGame2(){
		// Same decoding as getGame1, reading the game4, score4 and time4 keys into row 2.
		int game4 = mSettings.getInt("game4", 0);
		int players4=game4%10;
		game4=game4/10;
		int ques4=game4%10;
		game4=game4/10;
		int qtype4=game4%10;
		int win4=(game4/10)%10;
		int score4=mSettings.getInt("score4",0);
		int time4=mSettings.getInt("time4",0);
		TextView tv=(TextView) findViewById(R.id.winner2);
		if(win4==9){
			tv.setText("Match Draw ");
		}
		else {
			tv.setText("Winner : "+win4);
		}tv.setTypeface(font2);

		tv=(TextView) findViewById(R.id.players2);
		tv.setText("No of players : "+players4);tv.setTypeface(font2);

		tv=(TextView) findViewById(R.id.qtype2);
		tv.setText("Type of Questions : "+getQType(qtype4));tv.setTypeface(font2);

		tv=(TextView) findViewById(R.id.nques2);
		tv.setText("Number of Questions : "+getnQues(ques4));tv.setTypeface(font2);

		tv=(TextView) findViewById(R.id.score2);
		tv.setText("Score : "+score4);tv.setTypeface(font2);

		tv=(TextView) findViewById(R.id.time2);
		tv.setText("Time to complete : "+time4);

		tv.setTypeface(font2);

	}
	
	/*
	 * Method to get game 3 stats
	 */

	private void getGame3(){
		// Same decoding for row 3, which reads the keys ending in 3; it is the only row whose
		// number matches its key suffix.
		int game3 = mSettings.getInt("game3", 0);
		int players3=game3%10;
		game3=game3/10;
		int ques3=game3%10;
		game3=game3/10;
		int qtype3=game3%10;
		int win3=(game3/10)%10;
		int score3=mSettings.getInt("score3",0);
		int time3=mSettings.getInt("time3",0);
		TextView tv=(TextView) findViewById(R.id.winner3);
		if(win3==9){
			tv.setText("Match Draw ");
		}
		else {
			tv.setText("Winner : "+win3);
		}tv.setTypeface(font2);

		tv=(TextView) findViewById(R.id.players3);
		tv.setText("No of players : "+players3);tv.setTypeface(font2);

		tv=(TextView) findViewById(R.id.qtype3);
		tv.setText("Type of Questions : "+getQType(qtype3));tv.setTypeface(font2);

		tv=(TextView) findViewById(R.id.nques3);
		tv.setText("Number of Questions : "+getnQues(ques3));		tv.setTypeface(font2);

		tv=(TextView) findViewById(R.id.score3);
		tv.setText("Score : "+score3);		tv.setTypeface(font2);

		tv=(TextView) findViewById(R.id.time3);
		tv.setText("Time to complete : "+time3);
		tv.setTypeface(font2);

	}
	
	
	/*
	 * Method to get game 4 stats
	 */

	private void getGame4(){
		// Row 4 reads the keys ending in 2.
		int game2 = mSettings.getInt("game2", 0);
		int players2=game2%10;
		game2=game2/10;
		int ques2=game2%10;
		game2=game2/10;
		int qtype2=game2%10;
		int win2=(game2/10)%10;
		int score2=mSettings.getInt("score2",0);
		int time2=mSettings.getInt("time2",0);
		TextView tv=(TextView) findViewById(R.id.winner4);
		if(win2==9){
			tv.setText("Match Draw ");
		}
		else {
			tv.setText("Winner : "+win2);
		}	tv.setTypeface(font2);

		tv=(TextView) findViewById(R.id.players4);
		tv.setText("No of players : "+players2);tv.setTypeface(font2);

		tv=(TextView) findViewById(R.id.qtype4);
		tv.setText("Type of Questions : "+getQType(qtype2));tv.setTypeface(font2);

		tv=(TextView) findViewById(R.id.nques4);
		tv.setText("Number of Questions : "+getnQues(ques2));tv.setTypeface(font2);

		tv=(TextView) findViewById(R.id.score4);
		tv.setText("Score : "+score2);	tv.setTypeface(font2);

		tv=(TextView) findViewById(R.id.time4);
		tv.setText("Time to complete : "+time2);	tv.setTypeface(font2);

	}
	
	/*
	 * Method to get game 5 stats
	 */

	private void getGame5(){
		// Row 5 reads the keys ending in 1.
		int game1 = mSettings.getInt("game1", 0);
		int players1=game1%10;
		game1=game1/10;
		int ques1=game1%10;
		game1=game1/10;
		int qtype1=game1%10;
		int win1=(game1/10)%10;
		int score1=mSettings.getInt("score1",0);
		int time1=mSettings.getInt("time1",0);
		TextView tv=(TextView) findViewById(R.id.winner5);
		if(win1==9){
			tv.setText("Match Draw ");
		}
		else {
			tv.setText("Winner : "+win1);
		}tv.setTypeface(font2);

		tv=(TextView) findViewById(R.id.players5);
		tv.setText("No of players : "+players1);
		tv.setTypeface(font2);

		tv=(TextView) findViewById(R.id.qtype5);
		tv.setText("Type of Questions : "+getQType(qtype1));tv.setTypeface(font2);

		tv=(TextView) findViewById(R.id.nques5);
		tv.setText("Number of Questions : "+getnQues(ques1));tv.setTypeface(font2);

		tv=(TextView) findViewById(R.id.score5);
		tv.setText("Score : "+score1);tv.setTypeface(font2);
		tv=(TextView) findViewById(R.id.time5);
		tv.setText("Time to complete : "+time1);tv.setTypeface(font2);

	}

	/*
 * Method to get question type
 */
	private String getQType(int qtype){

		// Maps the hundreds digit of a packed game record to a label. Codes 1 to 8 have names, and
		// anything else, including 0 from a missing record, leaves type null.
		String type = null;
		switch(qtype){
		case 1:type="Addition";break;
		case 2:type="Subtraction";break;
		case 3:type="Multiplication";break;
		case 4:type="Division";break;
		case 5:type="Squares";break;
		case 6:type="Cubes";break;
		case 7:type="Percentages type1";break;
		case 8:type="Percentages type2";break;
		}
		return type;

	}

	/*
   * Method to get number of questions 
   */
	private int getnQues(int ques){

		// Maps the tens digit of a packed record to a question count in steps of five: code 1
		// gives 5, code 4 gives 20, and any other code gives 0.
		int num = 0;
		switch(ques){
		case 1:num=5;break;
		case 2:num=10;break;
		case 3:num=15;break;
		case 4:num=20;break;

		}
		return num;
	}



}
