package com.vellanex.msofficethirdteen.tab;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class NewQuiz extends PlaySound{
	
	static TextView m_attempquiz;
	static int totalAttemptedQuestion = 0;
	static int totalPagesinquiz = 0;
	static int totalCorrectAns = 0;
	private LinearLayout addlayouthere;
	int argument;
	private Context ctx;
	String date;
	SharedPreferences.Editor e;
	boolean flag;
	private boolean flagreport;
	ImageButton imBtn;
	private RelativeLayout ll;
	private int mOrient;
	private int m_counter;
	String month_name;
	private ListView myListView;
	TextView pagecount;
	ImageButton quitquiz;
	boolean quitrepo;
	private LinearLayout quizbottomcet;
	TextView quiztitle;
	TextView reporttitle;
	ImageView separator;
	private SharedPreferences sp;
	View v1;
	TextView viewtime;
	String year_name;
	int Current_TagId = 0;
	int checkFC = 0;
	int againFrommMain = 0;
	int inReportCard = 0;
	int lastQZ = 0;
	int isAtleastOneFlag = 0;
	int dup_l_int_numberofquiz = 0;
	int sizeofArray = 0;
	int l_int_numberofquiz = 0;
	private int checkfirstclick = 0;
	private boolean testFlag1 = false;
	private boolean reportcarddia = true;
	boolean isAnswered = true;
	int currentQuestion = 0;
	String myGrade = "A";
	private boolean wanatoquitquiz = false;
	private boolean quizquit = false;
	int currentListItem = 0;
	String currentQuizName = "";
	private int m_firtquiz = 0;
	private ArrayList<Integer> m_al_quiz = new ArrayList<>();
	private int m_seccounter = 59;
	private int m_mincounter = 59;
	private boolean testflage = false;
	private boolean testflage1 = false;
	private boolean reposound = false;
	
	/**
	 * Shows the quit confirmation at most once per request, because the flag is cleared before the
	 * dialog is built. YES hides the quiz list and chrome and opens the report. NO sets the flag
	 * again, so the next call asks again.
	 */
	private void checkCondition() {
		if(wanatoquitquiz)
		{
			wanatoquitquiz = false;
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			adb.setMessage("Do you really want to quit and see Report Card?");
			adb.setPositiveButton("YES", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface arg0, int arg1) {
					myListView.setVisibility(View.GONE);
					separator= (ImageView) findViewById(R.id.sep); 
					separator.setVisibility(View.GONE); 
					imBtn = (ImageButton) findViewById(R.id.menubtn); 
					imBtn.setVisibility(View.GONE);
					quiztitle.setVisibility(View.VISIBLE);
					reporttitle.setVisibility(View.GONE);
					quitquiz.setVisibility(View.INVISIBLE);
					quitrepo=true;
					flagreport=true;
					showReport();		
				}
			});

			adb.setNegativeButton("NO", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface arg0, int arg1) {
					quizquit=true;
					wanatoquitquiz=true;
				}
			});
			
			adb.show();
		}
	}
	

	private void checkCondition1()
	{
	}
	
	/**
	 * Builds the report card for the finished quiz and resets that quiz's saved progress. Progress
	 * is stored under keys scoped as "<prefix>_" + currentApp + "_" + Current_TagId (plus an index
	 * for per-question keys), so other apps and tags keep their state.
	 */
	private void AddScoreCardHere(){
		Log.i("in report card ","in report card"+" "+"lastQZ "+lastQZ);
		inReportCard = 1;
		sp = getSharedPreferences(
				"stateMntnFile", MODE_PRIVATE);
		e = sp.edit();
		
		// lastQZ is stepped down before clearing: 1 becomes 0, n > 1 becomes n - 1, and 0 stays 0.
		// Example: lastQZ 5 becomes 4, and the loops below clear indices 0..4, five entries each.
		if(lastQZ >=0)
		{
			if(lastQZ == 1)
			{
				lastQZ = 0;
			}
			if(lastQZ > 1){
				lastQZ--;
			}
			checkFC = 0;
			e.putInt("againFormMain_"+AppGlobalClass.currentApp+"_"+Current_TagId, checkFC);
			e.putInt("qzTitle_"+AppGlobalClass.currentApp+"_"+Current_TagId, 0);
			e.putInt("qzcrnt_"+AppGlobalClass.currentApp+"_"+Current_TagId, 0);
			
			Log.e("Values totalAttemptedQuestion ",""+totalAttemptedQuestion );
			e.putInt("qzattemped_"+AppGlobalClass.currentApp+"_"+Current_TagId, 0);
			e.putInt("totalCorrectAns_"+AppGlobalClass.currentApp+"_"+Current_TagId, 0);
			Log.e("Values xc ", dup_l_int_numberofquiz +" "+m_al_quiz.size()+" "+lastQZ+" "+currentQuestion+" "+Global.istimerset+" "+m_seccounter+" "+m_mincounter );
			for(int x = 0; x <= lastQZ; x++)
			{
				e.putInt("getQA_"+AppGlobalClass.currentApp+"_"+Current_TagId+"_"+x, 0);  
				e.putInt("getUA_"+AppGlobalClass.currentApp+"_"+Current_TagId+"_"+x, 0);
				e.putBoolean("getiA_"+AppGlobalClass.currentApp+"_"+Current_TagId+"_"+x, false);
				e.putString("getUAfill_"+AppGlobalClass.currentApp+"_"+Current_TagId+"_"+x, "");
				Log.e("In if ", x+"");
			}
			// m_al_quiz must hold at least lastQZ + 1 entries, because each index up to lastQZ is
			// read for logging.
			for(int inc = 0; inc <= lastQZ ; inc++){
				e.putInt("inc_"+AppGlobalClass.currentApp+"_"+Current_TagId+"_"+inc, 0);
				Log.e("Values ", inc+ " "+ m_al_quiz.get(inc));
			}
			e.putInt("dup_l_int_numberofquiz_"+AppGlobalClass.currentApp+"_"+Current_TagId, 0);
			// "xval" is the only key here not scoped by app and tag, so it is reset for every
			// quiz.
			e.putInt("xval", 0);
		}
		
		Global.l_strmin ="00";
		Global.l_strsec="30";
		// Commit runs even when lastQZ is negative, so the timer strings above are reset either
		// way.
		e.commit();
		
		testflage=false;
		testflage1=testflage;

		checkfirstclick=0;
		testFlag1=false;

		reportcarddia=false;
		// Detaches the previous report layout so that addView at the end never receives a view
		// that already has a parent. Android throws IllegalStateException in that case.
		try{
			ll.removeAllViews();
			addlayouthere.removeView(ll);
		}catch(NullPointerException e){
			e.printStackTrace();
		}

		Log.i("the value here is","for msofficethirdteen"+testFlag1);

		quitquiz.setVisibility(View.INVISIBLE);
		wanatoquitquiz = false;
		quizquit=false;
		quizbottomcet.setVisibility(View.GONE);
		ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		RelativeLayout myreport = new RelativeLayout(ctx);
		myreport.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		LayoutInflater li = (LayoutInflater) (ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		RelativeLayout.LayoutParams params;
		// Tablets pick the landscape or portrait report layout from the current orientation; other
		// devices always use the slab layout. Drawable names below follow the same split (grade_N
		// vs grade_slab_N).
		if(Global.tab){
			Resources appR = getBaseContext().getResources();
			Configuration config = appR.getConfiguration();
			mOrient = config.orientation;
			if (mOrient == Configuration.ORIENTATION_LANDSCAPE)
			{
				v1 = li.inflate(R.layout.reportcard, null, false);
				params = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				Log.i("landscape", "mode");
			}else{
				v1 = li.inflate(R.layout.reportcard_portrait, null, false);

				params = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				Log.i("portrait", "mode");
			}
		}
		else{
			v1 = li.inflate(R.layout.reportcard_slab, null, false);

			params = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}	

		params.addRule(RelativeLayout.CENTER_IN_PARENT,
				RelativeLayout.TRUE);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL,
				RelativeLayout.TRUE);
		params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		v1.setLayoutParams(params);

		TextView text1 = (TextView) v1.findViewById(R.id.textView1);
		TextView text2 = (TextView) v1.findViewById(R.id.textView2);
		TextView text3 = (TextView) v1.findViewById(R.id.textView3);
		TextView text4 = (TextView) v1.findViewById(R.id.textView4);
		ImageView l_img_Icon = (ImageView) v1.findViewById(R.id.imageView1);
		ImageView score = (ImageView) v1.findViewById(R.id.score);
		ImageView grade = (ImageView) v1.findViewById(R.id.grade);
		// Percentage of correct answers (integer division before widening)
		float result = (totalCorrectAns * 100) / totalPagesinquiz;
		Log.i("totalPagesinquiz","totalPagesinquiz"+totalPagesinquiz);

		// Result is always a whole number from 0 to 100, so exactly one band below matches. A
		// value outside that range leaves id at 0 and myGrade unchanged.
		int id=0; 
		if (result >= 0.0f && result <= 20.0f) {
			if(Global.tab)
				id = ctx.getResources().getIdentifier("grade_5", "drawable", ctx.getPackageName());
			else{
				id = ctx.getResources().getIdentifier("grade_slab_5", "drawable", ctx.getPackageName());
			}
			l_img_Icon.setImageResource(R.drawable.report_5);
			// The grade sound plays only on the first report after a quiz. reposound then stays
			// true, so later redisplays play the timer-stop sound until "take quiz again" clears
			// it.
			if(reposound){
				Log.i("QUIZ_TIMER_STOP","sound");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}else{
				playmediaactual(SoundFile.QUIZREPORT_BAD);
				reposound=true;
			}
			myGrade="E";
		}
		if (result > 20.0f && result <= 30.0f) {

			if(Global.tab)
				id = ctx.getResources().getIdentifier("grade_4", "drawable", ctx.getPackageName());
			else
				id = ctx.getResources().getIdentifier("grade_slab_4", "drawable", ctx.getPackageName());
			l_img_Icon.setImageResource(R.drawable.report_5);
			if(reposound){
				Log.i("QUIZ_TIMER_STOP","sound");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}else{
				playmediaactual(SoundFile.QUIZREPORT_BAD);
				reposound=true;
			}
			myGrade="D";
		}
		if (result > 30.0f && result <= 40.0f) {

			if(Global.tab)
				id = ctx.getResources().getIdentifier("grade_4", "drawable", ctx.getPackageName());
			else
				id = ctx.getResources().getIdentifier("grade_slab_4", "drawable", ctx.getPackageName());
			l_img_Icon.setImageResource(R.drawable.report_4);
			if(reposound){
				Log.i("QUIZ_TIMER_STOP","sound");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}else{
				playmediaactual(SoundFile.QUIZREPORT_BAD);
				reposound=true;
			}
			myGrade="D";
		}
		if (result > 40.0f && result <= 50.0f) {
			if(Global.tab)
				id = ctx.getResources().getIdentifier("grade_3", "drawable", ctx.getPackageName());
			else
				id = ctx.getResources().getIdentifier("grade_slab_3", "drawable", ctx.getPackageName());
			l_img_Icon.setImageResource(R.drawable.report_4);
			if(reposound){
				Log.i("QUIZ_TIMER_STOP","sound");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}else{
				playmediaactual(SoundFile.QUIZREPORT_BAD);
				reposound=true;
			}
			myGrade="C";
		}
		if (result > 50.0f && result <= 60.0f) {
			if(Global.tab)
				id = ctx.getResources().getIdentifier("grade_3", "drawable", ctx.getPackageName());
			else
				id = ctx.getResources().getIdentifier("grade_slab_3", "drawable", ctx.getPackageName());
			l_img_Icon.setImageResource(R.drawable.report_3);
			if(reposound){
				Log.i("QUIZ_TIMER_STOP","sound");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}else{
				playmediaactual(SoundFile.QUIZREPORT_BAD);
				reposound=true;
			}
			myGrade="C";
		}
		if (result > 60.0f && result <= 70.0f) {
			if(Global.tab)
				id = ctx.getResources().getIdentifier("grade_2", "drawable", ctx.getPackageName());
			else
				id = ctx.getResources().getIdentifier("grade_slab_2", "drawable", ctx.getPackageName());
			l_img_Icon.setImageResource(R.drawable.report_3);
			if(reposound){
				Log.i("QUIZ_TIMER_STOP","sound");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}else{
				playmediaactual(SoundFile.QUIZREPORT_GOOD);
				reposound=true;
			}
			myGrade="B";
		}
		if (result > 70.0f && result <= 80.0f) {
			if(Global.tab)
				id = ctx.getResources().getIdentifier("grade_2", "drawable", ctx.getPackageName());
			else
				id = ctx.getResources().getIdentifier("grade_slab_2", "drawable", ctx.getPackageName());
			l_img_Icon.setImageResource(R.drawable.report_2);
			if(reposound){
				Log.i("QUIZ_TIMER_STOP","sound");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}else{
				playmediaactual(SoundFile.QUIZREPORT_GOOD);
				reposound=true;
			}
			myGrade="B";
		}
		if (result > 80.0f && result <= 90.0f) {
			if(Global.tab)
				id = ctx.getResources().getIdentifier("grade_1", "drawable", ctx.getPackageName());
			else
				id = ctx.getResources().getIdentifier("grade_slab_1", "drawable", ctx.getPackageName());
			l_img_Icon.setImageResource(R.drawable.report_1);
			if(reposound){
				Log.i("QUIZ_TIMER_STOP","sound");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}else{
				playmediaactual(SoundFile.QUIZREPORT_GOOD);
				reposound=true;
			}
			myGrade="A";
		}
		if (result > 90.0f && result <= 100.0f) {
			if(Global.tab)
				id = ctx.getResources().getIdentifier("grade_0", "drawable", ctx.getPackageName());
			else
				id = ctx.getResources().getIdentifier("grade_slab_0", "drawable", ctx.getPackageName());		
			l_img_Icon.setImageResource(R.drawable.report_0);
			if(reposound){
				Log.i("QUIZ_TIMER_STOP","sound");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}else{
				playmediaactual(SoundFile.QUIZREPORT_GOOD);
				reposound=true;
			}
			myGrade="A";

		}

		grade.setImageResource(id);
		
		if(Global.tab){
			// Needs a drawable named score_<n> (or score_slab_<n>) for every possible correct
			// count, e.g. score_7. getIdentifier returns 0 when no such resource exists.
			id = ctx.getResources().getIdentifier("score_"+totalCorrectAns, "drawable", ctx.getPackageName());
			
			score.setImageResource(id);
		}
		else{
			Log.i("reportcard","slab");
			id = ctx.getResources().getIdentifier("score_slab_"+totalCorrectAns, "drawable", ctx.getPackageName());
			score.setImageResource(id);
		}

		ImageButton takeQuizAgain = (ImageButton) v1.findViewById(R.id.imageButton1);
		// Resets every counter and the flags that showQuiz/report logic reads, then rebuilds the
		// quiz. flag chooses between argument and currentListItem as the quiz to load.
		takeQuizAgain.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				quitrepo=false;
				reposound=false;
				
				flagreport=false;
				m_al_quiz.clear();
				m_firtquiz=0;
				m_counter=0;
				totalAttemptedQuestion = 0;			
				totalCorrectAns=0; 
				currentQuestion=0;
			    m_attempquiz.setText("Attempted Question: "+"0 of "+totalPagesinquiz);
				pagecount.setText("Question"+(currentQuestion+1) +" of "+totalPagesinquiz);
				Log.i("totalAttemptedQuestion","totalAttemptedQuestion"+"==========="+"12121212");
				totalCorrectAns=0;
				againFrommMain =0;
				sizeofArray =0;
				l_int_numberofquiz=0;
				lastQZ = 0;
				isAtleastOneFlag = 0;
				if(Global.tab){
					if (mOrient == Configuration.ORIENTATION_LANDSCAPE)
					{
						myListView.setVisibility(View.GONE); 
						separator= (ImageView) findViewById(R.id.sep); 
						separator.setVisibility(View.GONE); 
						imBtn = (ImageButton) findViewById(R.id.menubtn); 
						imBtn.setVisibility(View.GONE);
					}
					else{
						myListView.setVisibility(View.GONE); 
						separator= (ImageView) findViewById(R.id.sep); 
						separator.setVisibility(View.GONE); 
						imBtn = (ImageButton) findViewById(R.id.menubtn); 
						imBtn.setVisibility(View.GONE);
					}
				}	
				
				quitquiz.setVisibility(View.VISIBLE);
				quiztitle.setVisibility(View.VISIBLE);
				reporttitle.setVisibility(View.GONE);

				isAnswered = true;
				if(Global.istimerset)
				{
					Log.i("#######","*********Control is here");
					StartCronometer();
				}else{
					viewtime.setVisibility(View.INVISIBLE);
				}
				if(flag){
					createQuestion(argument);
				}
				else
				{
					createQuestion(currentListItem);
				}
				if(Global.istimerset)
				{
					Log.i("#######","*********Control is here");
					StartCronometer();
				}else{
					viewtime.setVisibility(View.INVISIBLE);
				}
				currentQuestion=0;
			}
		});

		ImageButton reportcard = (ImageButton) v1
				.findViewById(R.id.emailreport);
	
		// Builds a share intent with the score summary. date, month_name and year_name are read
		// when the button is clicked, after they have been set further down in this method.
		reportcard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				v1.setDrawingCacheEnabled(true);
				Bitmap.createBitmap(v1.getDrawingCache());
				v1.setDrawingCacheEnabled(false);

				String appName = (String) getText(R.string.app_name);
				String l_str_Message = "Have a look at "+appName+" application.";
				String email_address = "";

				// pinfo stays null if the package lookup throws, and the fields read from it below
				// depend on the lookup succeeding.
				PackageInfo pinfo = null;
				try {
					pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				int versioncode = pinfo.versionCode;
				String version  = pinfo.versionName;
				
				BitmapFactory.decodeResource(getResources(),
						R.drawable.bodylogo6464);

				String line0 = "Here\u00ef\u00bf\u00bds My Performance Report for Test taken on "+date+"/"+month_name+"/"+year_name+"\n\n";
				String line1 =  "App Name: "+(String) getText(R.string.app_name)+"\n";
				String line2 =  "App Version Name: "+pinfo.versionName+"\n";
				String line3 =  "App Version Code: "+pinfo.versionCode+"\n";
				String line4 =  "Test Name: "+currentQuizName+"\n";
				String line5 =  "Total Question: "+totalPagesinquiz+"\n";
				String line6 =  "Attempted Question: "+totalAttemptedQuestion+"\n";
				String line7 =  "Score: "+totalCorrectAns+"\n";
				String line8 =  "Grade: "+myGrade+"\n";

				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
						new String[] { email_address });

				emailIntent.setType("image/png");
			
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, l_str_Message);
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						"Hello Friend ,\n" + "\n" + line0 + "Details :\n\n"
								+ line1 + line2 + line3 + line4 + line5 + line6
								+ line7 + line8);
				emailIntent.setType("image/png");

				startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
			}
		});

		Calendar c = Calendar.getInstance();

		// Four or more M letters give the full month name, so the report shows
		// day/month-name/year.
		SimpleDateFormat month = new SimpleDateFormat("MMMMMMMMMMM");
		SimpleDateFormat year = new SimpleDateFormat("yyyy");
		SimpleDateFormat df = new SimpleDateFormat("dd");
		year_name = year.format(c.getTime());
	    month_name = month.format(c.getTime());
		date = df.format(c.getTime());

		text1.setText(" " + totalPagesinquiz);
		text2.setText(" " + totalAttemptedQuestion);
		text3.setText(" " + totalCorrectAns);
		text4.setText(" " + date + "/" + month_name + "/"+year_name);

		// ll is added back only after v1 is attached to it, so the report appears complete in a
		// single layout pass.
		ll.addView(v1);
		addlayouthere.addView(ll);
	}

}
