package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.navdrawer.SimpleSideDrawer;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.AppSelectionClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.scratch.global;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Quiz screen. It picks a layout by device type and orientation, optionally restores saved
 * progress from SharedPreferences, and wires the header, the side drawer, navigation and the
 * home/quit flow.
 */
public class NewQuiz extends PlaySound {

	/**
	 * These counters are static, so every NewQuiz instance in the process shares them and they
	 * outlive the activity.
	 */
	static int totalAttemptedQuestion=0, totalPagesinquiz=0,totalCorrectAns=0;
	int  againFrommMain=0;
	boolean flag;
	int lastQZ=0,currentQuestion=0 ,sizeofArray=0,l_int_numberofquiz=0,tagid,argument,isAtleastOneFlag=0;
	LinearLayout middlemain;
	ImageView separator;
	static TextView m_attempquiz; TextView  quiztitle,reporttitle,viewtime,pagecount;
	private TextView faqtext;
	private Context ctx;
	String isAtleastOneX;
	String title;
	private WebView dialogweb;
	private Dialog dispdlg;
	private LinearLayout myscreen;
	private RelativeLayout quizbottomprogress;
	LinearLayout quizbottom;
	ImageButton quitquiz,backq,nextq,falsebtn,truebtn;
	LinearLayout truefalsel;
    ScrollView msv;
    private GestureDetector gestureDetector;
	View.OnTouchListener gestureListener;
	SharedPreferences.Editor e;

	private ArrayList<AnsBeen> myAnsweredList = new ArrayList<AnsBeen>();
	private ArrayList<Integer> m_al_quiz = new ArrayList<Integer>();
	ArrayList<Integer> randomaArrayListState;
	private ArrayList<HashMap<String, String>> myList;
	private static String tag;
	int Current_TagId=0;
	private Activity mActivity ;
	
	private LinearLayout quizbottomcet;
	private LinearLayout addlayouthere;
	
	private LinearLayout attemptlinlay;
	private Context mContext;
	// for mini slab
	private Dialog mDlg,mDlg1,mDlg2;
	private Chronometer mChronometer;
	private int mOrient;
	
	LinearLayout m_timerlayout;
	private RelativeLayout ll;

	ImageButton navBtn;
	
	// FOR LEFT MENU
	private ImageButton sound, swap;
	ImageButton imBtn ;
	private LinearLayout fb, youtube, email, rating, htuse, Emailtofri, aboutus, disclaimer,
			helpandsupport, relatedappsbtn;

	// for progress bar
	ImageButton nav1, nav2, nav4, nav5, nav6, Qprogress1, Qprogress2,
			Qprogress3, Qprogress4, Qprogress5, Qprogress6, Qprogress7,
			Qprogress8, Qprogress9, Qprogress10;
	ImageButton[] navimage = new ImageButton[10];

	private String Appname;
	private AppsDBHelper moreappsDB = null;
	private ListView mLL, myListView;
	SimpleSideDrawer slide_me ;
	
	private SharedPreferences sp;
	Boolean bool;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("IN newQuiz", "IN newQuiz");
		
		sp = getSharedPreferences("stateMntnFile", 0);
		slide_me = new SimpleSideDrawer(this);
		
		 Resources appR = getBaseContext().getResources();
         Configuration cfg = appR.getConfiguration();
         mOrient = cfg.orientation;
       
         Intent intent = getIntent();
 		 mActivity = this ;
 		 
		Appname = intent.getStringExtra("appn");	
		// The shared one-page answer holders are replaced on every creation, so answers from an
		// earlier quiz screen are dropped.
		Global.oneHtmlAnsBean = new OneHtmlAnsBean(); 
		Global.myAnsweredListOnePage = new ArrayList<>();
		
		// qzcheckx 0 starts a new quiz and resets the counters below. A value of 1 restores
		// progress from stateMntnFile.
		againFrommMain=intent.getIntExtra("qzcheckx", 0);
		argument=tagid=intent.getIntExtra("tagid", 0);		
		Log.i("value of tagid and againFrommMain in onCreate ", tagid+" "+againFrommMain);

		Current_TagId = tagid;

		Log.i("value of parent ", "" + Global.l_strmin);
		Log.i("value of parent ", "" + Global.l_strsec);
		flag = intent.getBooleanExtra("flag", false);
		Log.i("value of argument ", "" + argument);

		ctx = this;

		dispdlg = new Dialog(ctx);
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);

		dialogweb = (WebView) dispdlg.findViewById(R.id.myweb);
		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		dialogweb.scrollTo(0, 0);

		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// Screen diagonal in inches from pixel size and dpi, e.g. 1200x1920 px at 240 dpi gives
		// sqrt(5² + 8²) ≈ 9.43.
		x = Math.pow(dm.widthPixels / dm.xdpi, 2);
		y = Math.pow(dm.heightPixels / dm.ydpi, 2);
		screenInches = Math.sqrt(x + y);
		Log.d("debug", "Screen inches : " + screenInches);
		s = Double.toString(screenInches);
		d = getWindowManager().getDefaultDisplay();
		mChronometer = new Chronometer(ctx);		
		mLL = (ListView) findViewById(R.id.myList);
		separator = (ImageView) findViewById(R.id.sep);
				
		// On tablets the layout follows the current orientation. Other devices get the slab layout
		// and are locked to portrait.
		bool = isTablet(ctx);
		// A failure while choosing the layout is only logged, and onCreate carries on with the
		// remaining view lookups.
		try{
		 if(bool)
		 {			 
		   if (mOrient == Configuration.ORIENTATION_LANDSCAPE)
           {
			Log.i("call first if","here");
            setContentView(R.layout.quizscreen); 
			slide_me.setLeftBehindContentView(R.layout.left_menu);
            ((ImageView) findViewById(R.id.sepfirst)).setVisibility(View.GONE);
           // Only the tablet landscape branch builds a question during layout setup, always with
           // index 0.
           createQuestion(0);                                                    
	      }
		  else 
		  { 
           setContentView(R.layout.quizscreen_portrait); 
			 slide_me.setLeftBehindContentView(R.layout.left_menu_portrait);
			   Log.i("call first Else","here");
			   Appname = intent.getStringExtra("appn");
			 ((ImageView) findViewById(R.id.sepfirst)).setVisibility(View.GONE);
	        imBtn = (ImageButton) findViewById(R.id.menubtn);
	        imBtn.setOnClickListener(new View.OnClickListener() {  
	     			@Override  
	     			public void onClick(View v) { 
	     				calllist();
	     			      } 
	     				}); 
		  
		  }
		 }
		 else {
		
			 Log.i("SLAB CALLED","QUIZSCREEN");
			 setContentView(R.layout.quizscreen_slab);
		     slide_me.setLeftBehindContentView(R.layout.left_menu_slab);
		      // Requesting portrait while the device is in landscape can make the system recreate
		      // the activity.
		      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		  }
		  catch(Exception e)
		  {
			  e.printStackTrace();
			  Log.i("error", "occured");
		  }
		
		mContext = this;
		// for header
		nav1 = (ImageButton) findViewById(R.id.flashcardnavigation);
		nav2 = (ImageButton) findViewById(R.id.tutorialnavigation);
		nav5 = (ImageButton) findViewById(R.id.videonavigation);

		if (AppGlobalClass.current_flash_app) {
			nav1.setVisibility(View.VISIBLE);
			nav1.setOnClickListener(gotoflashcardnav);
		} else if (AppGlobalClass.current_flash_app == false) {
			nav1.setVisibility(View.GONE);
		}

		if (AppGlobalClass.current_tutorial_app) {
			nav2.setVisibility(View.VISIBLE);
			nav2.setOnClickListener(gototutorialnav);
		} else if (AppGlobalClass.current_tutorial_app == false) {
			nav2.setVisibility(View.GONE);
		}

		if (AppGlobalClass.current_app_vedio) {
			nav5.setVisibility(View.VISIBLE);
			nav5.setOnClickListener(gotovideo);
		} else if (AppGlobalClass.current_app_vedio == false) {
			nav5.setVisibility(View.GONE);
		}
		nav4 = (ImageButton) findViewById(R.id.labnavigation);
		nav4.setOnClickListener(relatedApps);

		nav5 = (ImageButton) findViewById(R.id.videonavigation);
		nav5.setOnClickListener(gotovideo);

		nav6 = (ImageButton) findViewById(R.id.innovationnavigation);
		nav6.setOnClickListener(innovationlistner);

		backq = (ImageButton) findViewById(R.id.imageButton1);
		backq.setOnClickListener(qbackListener);

		nextq = (ImageButton) findViewById(R.id.imageButton2);
		nextq.setOnClickListener(qnextListener);

		swap = (ImageButton) findViewById(R.id.setting);
		swap.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				playmediaactual(SoundFile.APPBUTTONCLICK);
				slide_me.toggleLeftDrawer();
			}
		});
		
		// consume all touches on the front layout
		LinearLayout llmain = (LinearLayout)findViewById(R.id.frontlayout);
		llmain.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					break;
				case MotionEvent.ACTION_MOVE:
					break;
				case MotionEvent.ACTION_UP:
					break;
				default:
					break;
				}
				// Returning true consumes every touch on the front layout, so none pass through to
				// views behind it. The switch cases have no effect.
				return true;
			}
		});

		middlemain = (LinearLayout) findViewById(R.id.middlemain);

		sound = (ImageButton) findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);
		if (!Global.isSoundPlay)
			sound.setImageResource(R.drawable.soundon);
		else
			sound.setImageResource(R.drawable.soundoff);		
		// for left menu
		fb = (LinearLayout) findViewById(R.id.likeit);
		fb.setOnClickListener(fblistener);

		youtube = (LinearLayout) findViewById(R.id.youtube);
		youtube.setOnClickListener(youtubelistner);

		email = (LinearLayout) findViewById(R.id.email);
		email.setOnClickListener(emaillistener);

		rating = (LinearLayout) findViewById(R.id.rate);
		rating.setOnClickListener(ratinglistener);

		htuse = (LinearLayout) findViewById(R.id.howtousesetting);
		htuse.setOnClickListener(htuselistener);

		Emailtofri = (LinearLayout) findViewById(R.id.emailtofriend);
		Emailtofri.setOnClickListener(emailtofriendlistener);
		
		aboutus = (LinearLayout) findViewById(R.id.aboutus);
		aboutus.setOnClickListener(aboutuslistener);

		disclaimer = (LinearLayout) findViewById(R.id.disclaimer);
		disclaimer.setOnClickListener(disclaimerlistener);

		attemptlinlay = (LinearLayout) findViewById(R.id.attemptlay);

		helpandsupport = (LinearLayout) findViewById(R.id.helpandsupport);
		helpandsupport.setOnClickListener(helpandsupportlistener);
		
		truefalsel=(LinearLayout)findViewById(R.id.truefalsel);
		
    	truebtn = (ImageButton) findViewById(R.id.truebtn);
    	truebtn.setOnClickListener(truebtnlistener); 
    	
    	falsebtn = (ImageButton) findViewById(R.id.falsebtn);
    	falsebtn.setOnClickListener(falsebtnlistener);
        
    	relatedappsbtn=(LinearLayout) findViewById(R.id.relatedApps);
		relatedappsbtn.setOnClickListener(relatedapplistener);
		
		faqtext = (TextView) findViewById(R.id.swipe);
		
		mDlg = new Dialog(mContext);
		quitquiz = (ImageButton) findViewById(R.id.quitquiz);
		quitquiz.setOnClickListener(quitquizlistener);

		
		// for slab
		m_attempquiz = (TextView) findViewById(R.id.attempquiz1);
			boolean tab = Global.tab;
			if (tab) {
				// Tablets under 8 inches get a wider left padding on the attempted label, 90 px
				// against 70 px.
				if (screenInches < 8.0) {
					m_attempquiz.setPadding(90, 0, 0, 0);
				} else {
					m_attempquiz.setPadding(70, 0, 0, 0);
				}
		}

		// INVISIBLE hides the quit button but keeps its space in the layout.
		if (com.vellanex.msofficethirdteen.slab.Global.check == 0) {
			Log.i("control here", "final");
			quitquiz.setVisibility(View.INVISIBLE);
		}

		myAnsweredList = new ArrayList<AnsBeen>();

	    quizbottomcet=(LinearLayout) findViewById(R.id.mainscreenofquiz);
		addlayouthere = (LinearLayout) findViewById(R.id.addlayouthere);
		
		msv=(ScrollView) findViewById(R.id.quizscroll);
		
		mDlg1 = new Dialog(ctx);
		mDlg2 = new Dialog(ctx);		
		viewtime=(TextView)findViewById(R.id.viewtime);
		m_timerlayout=(LinearLayout)findViewById(R.id.showtime);
		
		
		// for mini slab
		    quizbottomprogress=(RelativeLayout)findViewById(R.id.quizbottomprogress);

		    tab = Global.tab;
		    // The bottom progress bar is shown only on non-tablet devices when the tag id is 0.
		    if (!tab && argument==0) {
		    	quizbottomprogress.setVisibility(View.VISIBLE);
			}
		if (Global.istimerset) {
			Log.i("#######","*********Control is here");
			StartCronometer();
		} else {
			viewtime.setVisibility(View.INVISIBLE);
		}

		ll = new RelativeLayout(ctx);		
		gestureDetector = new GestureDetector(new MyGestureDetector());
		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		};
				
		// A failure creating the apps database is only logged, and the screen still opens.
		moreappsDB = new AppsDBHelper(getApplicationContext());
		try {
			moreappsDB.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
		myListView = (ListView) findViewById(R.id.myList);
		
		quizbottom = (LinearLayout) findViewById(R.id.quizbottom);
		myscreen = (LinearLayout) findViewById(R.id.myquestionscreen);
		quizbottomprogress = (RelativeLayout) findViewById(R.id.quizbottomprogress);
		
		
		tab = Global.tab;
		if (tab) {
			if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
				myscreen.setPadding(0, 10, 0, 10);
			} else {
				myscreen.setPadding(80, 10, 80, 10);
			}
		}

		// title of quiz
		quiztitle = (TextView) findViewById(R.id.quiztitle);

		quiztitle.setText(Global.title);

		// text below title
		reporttitle = (TextView) findViewById(R.id.reporttitle);
		pagecount = (TextView) findViewById(R.id.pagecount);

	Log.e(" currentQuestion,, ", ""+againFrommMain+" "+currentQuestion);
		try{
	     Log.e(" againFrommMain,, ", ""+againFrommMain);
		if(againFrommMain==0 )
		{
		currentQuestion=0;
		sizeofArray = 0;
		l_int_numberofquiz=0;
		lastQZ=0;
		totalCorrectAns = 0;
		totalAttemptedQuestion=0;

		}


		// restore the saved quiz state
		if(againFrommMain==1 )
		{

		// Saved keys are suffixed with the current app and tag id, e.g.
		// "qzattemped_<app>_<tagid>", so each quiz keeps its own progress.
		totalAttemptedQuestion = sp.getInt("qzattemped" + "_" + AppGlobalClass.currentApp + "_" + Current_TagId, 0);
		totalCorrectAns = sp.getInt("totalCorrectAns" + "_" + AppGlobalClass.currentApp + "_" + Current_TagId, 0);

		// totalPagesinquiz still holds whatever value it last had at this point. The label is
		// rewritten after the quiz data is loaded below.
		m_attempquiz.setText("Attempted Question: "+ String.valueOf(totalAttemptedQuestion)
				+ " of " + String.valueOf(totalPagesinquiz));

		randomaArrayListState = new ArrayList<Integer>(); 
		sizeofArray = sp.getInt("dup_l_int_numberofquiz" + "_" + AppGlobalClass.currentApp + "_" + Current_TagId, 0);
			
		Log.e(" sizeofArray,, ", ""+sizeofArray);			
		// Any saved per-question "getHtmliA" entry equal to "show" (default "play") sets
		// isAtleastOneFlag to 1. The scan stops at the first match.
		for (int isAtleastOne = 0; isAtleastOne < sizeofArray; isAtleastOne++) {
			isAtleastOneX = sp.getString("getHtmliA" + "_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + isAtleastOne, "play");
			if(isAtleastOneX.equalsIgnoreCase("show")){
				isAtleastOneFlag = 1;
				break;
			}
		}
		// Rebuilds the saved question order from "inc_<app>_<tagid>_<i>", defaulting each missing
		// slot to 0. m_al_quiz starts empty, so add at index incx appends in order.
		for (int incx = 0; incx < sizeofArray; incx++) {
			randomaArrayListState.add(sp.getInt("inc" + "_"
					+ AppGlobalClass.currentApp + "_" + Current_TagId + "_"
					+ incx, 0));
			m_al_quiz.add(incx, randomaArrayListState.get(incx));
			
			Log.e("Values onCreate,, ", ""+incx+" "+String.valueOf(m_al_quiz.get(incx))+" "+String.valueOf(randomaArrayListState.get(incx)));
			}
		l_int_numberofquiz = m_al_quiz.size();
		Log.e("l_int_numberofquiz size", "l_int_numberofquiz "
		+ l_int_numberofquiz +" "+m_al_quiz);
		}
		
		}catch(Exception e){}

		Log.e(" isAtleastOneFlag,, ", ""+isAtleastOneFlag);
		// With no "show" entry, a restore request is treated as a fresh start by dropping
		// againFrommMain back to 0.
		if(isAtleastOneFlag == 0){
			  currentQuestion = 0;
			  againFrommMain = 0;
			  }
		if(isAtleastOneFlag == 1){
		currentQuestion=intent.getIntExtra("qzcrntx",0); 
		// lastQZ points one past the resumed question, e.g. qzcrntx 4 gives lastQZ 5.
		lastQZ = currentQuestion+1;
		}
		
		// Both branches above are overridden here: currentQuestion always comes from the "qzcrntx"
		// extra (default 0). Only lastQZ differs between them.
		currentQuestion=intent.getIntExtra("qzcrntx",0);

		Log.e(" currentQuestion oncreate ,, ", currentQuestion+"array .... "+m_al_quiz+ " lastQZ "+lastQZ);

		// fill answer content progress bar images
		callDispItem();
		fillprofiledata();
		// Non-tablet devices build the question here, while tablets do it later through quizmain
		// once the header and home button are wired.
		if (!Global.tab) {
			createQuestion(tagid);
			updatefillprofiledata(tagid);
		}
		// The label is 1-based: currentQuestion 0 shows "Question 1 of N".
		pagecount.setText("Question " + (currentQuestion + 1) + " of " + totalPagesinquiz);

		m_attempquiz.setText("Attempted Question: "+ totalAttemptedQuestion
				+ " of " + totalPagesinquiz);
		
		navBtn = (ImageButton) findViewById(R.id.navigation);
		navBtn.setOnClickListener(navigationclick);

		// navimage keeps the ten progress buttons in order, index 0 for flashcardprogress1 up to
		// index 9 for flashcardprogress10.
		Qprogress1 = navimage[0] = (ImageButton) findViewById(R.id.flashcardprogress1);
		Qprogress2 = navimage[1] = (ImageButton) findViewById(R.id.flashcardprogress2);
		Qprogress3 = navimage[2] = (ImageButton) findViewById(R.id.flashcardprogress3);
		Qprogress4 = navimage[3] = (ImageButton) findViewById(R.id.flashcardprogress4);
		Qprogress5 = navimage[4] = (ImageButton) findViewById(R.id.flashcardprogress5);
		Qprogress6 = navimage[5] = (ImageButton) findViewById(R.id.flashcardprogress6);
		Qprogress7 = navimage[6] = (ImageButton) findViewById(R.id.flashcardprogress7);
		Qprogress8 = navimage[7] = (ImageButton) findViewById(R.id.flashcardprogress8);
		Qprogress9 = navimage[8] = (ImageButton) findViewById(R.id.flashcardprogress9);
		Qprogress10 = navimage[9] = (ImageButton) findViewById(R.id.flashcardprogress10);
		
		tab = Global.tab;
		boolean tab1= Global.tab;
		
		// for slab
		ImageButton mBtn = (ImageButton) findViewById(R.id.otherapps);
		mBtn.setOnClickListener(takeToQuizmineapps);

		ImageButton home = (ImageButton) findViewById(R.id.gotohome);

		home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View btn) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				mChronometer.stop();
				// With nothing attempted and the timer hidden, home leaves without asking.
				if (totalAttemptedQuestion <= 0
						&& viewtime.getVisibility() == View.INVISIBLE) {

					global.CurrentState = false;
					playmediaactual(SoundFile.QUIZ_TIMER_STOP);
					finish();
					boolean tab = Global.tab;
					if (tab) {
						startActivityForResult(new Intent(
								"android.intent.action.msofficethirdteen.appselectionclass"), 1);
					} else {
						mChronometer.stop();
						Intent in = new Intent();
						in.setClass(ctx, AppSelectionClass.class);
						startActivity(in);
					}

				} else {
					boolean tab = Global.tab;
					// A "quiz" tag also leaves straight away, without a confirmation dialog.
					if (tag.equalsIgnoreCase("quiz")) {
						Log.i("Control inside Ref when", "Home pressed");
						global.CurrentState = false;
						finish();
						if (tab) {
							mChronometer.stop();
							startActivityForResult(new Intent(
									"android.intent.action.msofficethirdteen.appselectionclass"), 1);
						} else {
							mChronometer.stop();
							Intent in = new Intent();
							in.setClass(ctx, AppSelectionClass.class);
							startActivity(in);
						}
					} else {
						Log.i("Control inside quiz when", "Home pressed");
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
								ctx);

						Log.i("in gotohome button ", "in go to home button "
								+ viewtime.getVisibility());

						// The timer is paused while the quit dialog is open. "No" and cancel
						// restart it only when the timer view is visible.
						mChronometer.stop();
						// A visibility that is neither VISIBLE nor INVISIBLE means the timer view
						// is GONE. In that case the screen is left without confirmation.
						if (viewtime.getVisibility() != View.VISIBLE
								&& viewtime.getVisibility() != View.INVISIBLE) {

							Log.i("Control Inside else", "");
							global.CurrentState = false;
							finish();
							if (tab) {
								mChronometer.stop();
								startActivityForResult(new Intent(
										"android.intent.action.msofficethirdteen.appselectionclass"), 1);
							} else {
								mChronometer.stop();
								Intent in = new Intent();
								in.setClass(ctx, AppSelectionClass.class);
								startActivity(in);
							}
						} else {
							alertDialogBuilder
									.setMessage(" Do you really want to Quit ?");
							alertDialogBuilder.setPositiveButton("Yes",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int which) {

											global.CurrentState = false;
											playmediaactual(SoundFile.QUIZ_TIMER_STOP);
											finish();

											boolean tab = Global.tab;
											if (tab) {

												startActivityForResult(
														new Intent(
																"android.intent.action.msofficethirdteen.appselectionclass"),
														1);

											} else {
												mChronometer.stop();
												Intent in = new Intent();
												in.setClass(ctx,
														AppSelectionClass.class);
												startActivity(in);
											}
										}
									});

							alertDialogBuilder.setNegativeButton("No",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int which) {
											if (viewtime.getVisibility() == View.VISIBLE) {
												mChronometer.start();

											}
										}
									});

						}

						// resume the timer when the dialog is dismissed with back
						alertDialogBuilder
								.setOnCancelListener(new DialogInterface.OnCancelListener() {
									@Override
									public void onCancel(DialogInterface dialog) {
										if (viewtime.getVisibility() == View.VISIBLE) {
											mChronometer.start();
										}
									}
								});
						alertDialogBuilder.show();
					}
				}
			}
		});

		tab = Global.tab;
		if (tab) {
			quizmain(tagid);
			updatefillprofiledata(tagid);
		}
		
		// The first question hides Back and the last hides Next. With a single-question quiz only
		// Back is hidden, because of the else-if.
		if ((currentQuestion + 1) == 1) {
			backq.setVisibility(View.INVISIBLE);
		} else if ((currentQuestion + 1) == totalPagesinquiz) {
			nextq.setVisibility(View.INVISIBLE);
		}
		
		pagecount.setText("Question " + (currentQuestion + 1) + " of "
				+ totalPagesinquiz);
		
		m_attempquiz.setText("Attempted Question " + totalAttemptedQuestion + " of "
				+ totalPagesinquiz);

		tab = Global.tab;
		if(tab){

					// On tablet landscape the scroll area and question screen get a fixed pixel
					// width: 750 below 8 inches, 850 otherwise. Portrait keeps the layout sizes.
					if(screenInches<8.0){
	
				if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {

					android.view.ViewGroup.LayoutParams layoutParams1 = msv.getLayoutParams();
					layoutParams1.width = 750;
					layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					msv.setLayoutParams(layoutParams1);
					
					android.view.ViewGroup.LayoutParams layoutParams2 = myscreen.getLayoutParams();
					layoutParams2.width = 750;
					layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
					myscreen.setLayoutParams(layoutParams2);

			
					}

				} else {
					if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {

						android.view.ViewGroup.LayoutParams layoutParams1 = msv.getLayoutParams();
						layoutParams1.width = 850;
						layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
						msv.setLayoutParams(layoutParams1);
						
						android.view.ViewGroup.LayoutParams layoutParams2 = myscreen.getLayoutParams();
						layoutParams2.width = 850;
						layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
						myscreen.setLayoutParams(layoutParams2);

				
						}

				}
		}
	}

	View.OnClickListener ratinglistener = new View.OnClickListener() {
		public void onClick(View v) {
			System.gc();
			// The target screen is started with no extras, so these globals must be set before the
			// launch.
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "rating";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}
	};

	// for slab
	View.OnClickListener truebtnlistener=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			  System.gc();
			  playmediaactual(SoundFile.APPBUTTONCLICK);
			  Log.i("truebtnlistener", "truebtnlistener");
			  // The answer is passed on as the string "true" or "false".
			  trueorfalse("true");
		
		}
	};
	
    View.OnClickListener falsebtnlistener=new View.OnClickListener() {
    	
		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("falsebtnlistener", "falsebtnlistener");
			trueorfalse("false");
		}
	};
	
	View.OnClickListener relatedapplistener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult( new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
			
		}
	};

}
