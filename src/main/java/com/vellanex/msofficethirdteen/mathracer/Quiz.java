/*
 * Runs a timed multiple-choice arithmetic quiz and reports the score back to the activity that
 * started it. onCreate reads the question count and operation code from the launching intent,
 * generateQuestions fills the parallel operand, answer and distractor arrays, initUI binds the
 * views, and nextQ shows the first question with its four shuffled choices. An option tap updates
 * the tallies and starts a feedback clip in media(); the clip's completion listener calls nextQ,
 * so questions advance only after playback. After the last question, or on give up or back, a
 * result intent with the counts, operation label and elapsed seconds is returned. The same screen
 * also drives a sliding settings panel, a navigation strip, a sound toggle, sharing and feedback
 * intents, and saves and restores the chronometer offset across focus and lifecycle changes.
 */
package com.vellanex.msofficethirdteen.mathracer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.ViewUtils;
import com.vellanex.msofficethirdteen.slab.FlashFirst;
import com.vellanex.msofficethirdteen.scratch.DBHelper;
import com.vellanex.msofficethirdteen.tab.Global;
import com.vellanex.msofficethirdteen.tab.PlaySound;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The activity is itself the listener for the panel's slide animations, so onAnimationEnd here
 * commits the panel layout once each slide finishes.
 */
public class Quiz extends PlaySound implements Animation.AnimationListener{
	/**
	 * Id handled by onCreateDialog to build the help list; onCreateDialog shows that list itself
	 * and returns null for it.
	 */
	private static final int DIALOG_BOOKMARKS_MENU1 = 2;
	/**
	 * Name of the private preferences file that getSettings reads for the quiz feedback-sound
	 * switch.
	 */
	public static final String PREFS_NAME = "PrefSettings";

	
	private Dialog 			mDlg1;
	private Dialog 			mDlg2;
	private Context 		ctx;
	private ListView 		mLV;
	private Cursor 			mCr;

	private List<Map<String,Object>> moreListData;
	private List<String> moreParent;
	private List<String> moreLink;
	private List<String> moreImage;



	/**
	 * Holds the isTablet result that chooses between the large-screen and small-screen quiz
	 * layouts.
	 */
	Boolean bool;
	
	/**
	 * Operation codes matched against the "operation" intent extra; each picks one generator in
	 * generateQuestions and one question format in nextQ, and 1 (addition) is the default when the
	 * extra is absent.
	 */
	private final int CONST_ADD		= 1;
	private final int CONST_SUB		= 2;
	private final int CONST_MUL		= 3;
	private final int CONST_DIV		= 4;
	private final int CONST_SQR 	= 5;
	private final int CONST_CUB 	= 6;
	private final int CONST_PER 	= 7;
	private final int CONST_PER2 	= 8;
	
	
	/**
	 * Operation code copied from the intent; a value outside 1 to 8 matches no generator or
	 * format, leaving the arrays zeroed, the question text unset and mStrOperation null.
	 */
	private int mQuiz;
	/**
	 * Number of questions for this run, from the "nquestions" extra with a default of 5; it must
	 * stay within 20, the length of the per-question arrays below.
	 */
	private int mQTotal;
	/**
	 * Number of the question currently shown, counting from 1, so the arrays are read at
	 * mQCounter-1; it equals mQTotal once the last question is on screen.
	 */
	private int mQCounter;
	private int mCorrect;
	private int mWrong;
	/**
	 * Parallel per-question arrays indexed 0 to mQTotal-1: the operands as displayed, the correct
	 * answer, and three distractors per question that prepareUIOptions mixes with the answer.
	 */
	private int[] operand1 = new int[20];
	private int[] operand2 = new int[20];
	/**
	 * Second value for the first percentage type, kept as a double and shown as such in the
	 * question text, for example "6.0".
	 */
	private double[] poperand2 = new double[20];
	private int[] answers = new int[20];
	private int[][] options = new int[20][3];
	/**
	 * Player for the current feedback clip; a new one is created on every answer and released by
	 * mediaCompleteListener when playback ends.
	 */
	private MediaPlayer mMediaplayer;
	private int mOrient;
	/**
	 * Preference-driven switch for the correct and wrong clips; it is separate from
	 * Global.isSoundPlay, which the header sound button toggles.
	 */
	private boolean mSound;
	/**
	 * Operation label returned to the caller under "qtype".
	 */
	private String mStrOperation;
	private TextView txt_question,txt_qresult,txt_qcount,txt_score,txt_correct,txt_wrong;
	private Chronometer mChronometer;
	/**
	 * btn_ans refers to whichever of the four option buttons received the correct answer in
	 * prepareUIOptions; the click listener compares the tapped view against it by reference.
	 */
	private Button btn_opt1,btn_opt2,btn_opt3,btn_opt4,btn_ans;
	private TextView mTV;
	/**
	 * Opened on the "moreapps_kindle.db" name in onCreate; its createDataBase call runs before any
	 * questions are generated.
	 */
	DBHelper moreappsDB=null;
	private ImageButton sound;
    ImageButton  navBtn,nav1,nav2,nav3,nav5,nav6,home;
    private  ImageButton swap;
    private LinearLayout fb,emailsetting,ratingsetting,htuse,relatedappsbtn;
    private LinearLayout youtube;
    private Activity mActivity;
    final Context mcontext = this;
    private Dialog dispdlg;
    private ImageButton innovation;
    private TextView innovationtitle;
    private WebView dialogweb;
    private Dialog dialog1;
    /**
     * 23 base values for the third squares case; generateSquaresQuestions picks one with
     * nextInt(23) and multiplies it by 10, giving operands from 10 to 1000.
     */
    private final int[] sqr3 ={1,2,3,4,5,6,7,8,9,15,20,25,30,35,40,45,50,55,65,75,85,95,100};
    /**
     * Current slide animation and the two stacked layouts it involves: app is the front screen
     * that slides sideways and menu is the panel it uncovers.
     */
    Animation anim;
    View app, menu;
    RelativeLayout hiddenlayout;
    /**
     * Measured width and height of app and the slide distance in pixels, all computed in
     * ClickListener and reused by onAnimationEnd when it builds the return slide.
     */
    int w;
    int he;
    int left;
    /**
     * Chronometer offset saved while stopped, as base minus now, which is minus the elapsed
     * milliseconds; restoring sets the base to now plus this value, so 30 seconds elapsed is
     * stored as -30000.
     */
    public long timeWhenStopped = 0;
    boolean isRunning = false;
    /**
     * Counts window focus changes; its parity decides whether onWindowFocusChanged restarts or
     * stops the chronometer.
     */
    int pauseTimer=0;
    
    /**
     * True while the navigation strip is hidden; navigationclick flips it after each show or hide.
     */
    private boolean nav = true;
    /**
     * True once the settings panel has finished sliding open; it is flipped only in
     * onAnimationEnd, not when a slide starts.
     */
    boolean menuOut = false;
    
    Context context1;



    /**
     * Set-up order matters here: questions are generated before any view exists, the layout must
     * be set before initUI looks up its views, and nextQ needs both the generated arrays and the
     * bound buttons before it can show question 1.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx=this;
        mDlg1=new Dialog(ctx);
        mDlg2=new Dialog(ctx);
         mActivity=this;
         // Builds the help dialog once, without a title, around a web view with JavaScript
         // enabled; htuselistener later loads a page into it and shows the dialog only when that
         // page has finished loading.
         dispdlg=new Dialog(ctx);
         dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
         dispdlg.setContentView(R.layout.finaldlg);
         dialogweb=(WebView) dispdlg.findViewById(R.id.myweb); 
         dialogweb.getSettings().setJavaScriptEnabled(true);
         dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
       dialogweb.scrollTo(0, 0);
     
    
    moreappsDB= new  DBHelper(getApplicationContext(), "moreapps_kindle.db");  		    

	// A failure to create the database is only printed, and the quiz carries on.
	try {
		moreappsDB.createDataBase();
	} catch (IOException e) {
		e.printStackTrace();
	}
        // Both extras have defaults, so a launch without them gives a 5-question addition quiz; an
        // nquestions value above 20 would index past the per-question arrays.
        mQTotal=getIntent().getIntExtra("nquestions", 5);
        mQuiz=getIntent().getIntExtra("operation", 1);      
       
      
       
        // mSound must be read before the first answer, since media() checks it on every tap.
        getSettings();
        generateQuestions();
        
        bool = isTablet(ctx);
  		
  		// Large and xlarge screens get quiz_racer and every other size gets quiz_racer_slab; both
  		// layouts must contain all the view ids looked up below.
  		if(bool){
  			setContentView(R.layout.quiz_racer);
  		}
  		else{
  			setContentView(R.layout.quiz_racer_slab);
  		}
       
        initUI();
        // Tallies start at zero; nextQ raises mQCounter to 1 before showing the first question.
        mQCounter=0;
        mCorrect=0;
        mWrong=0;
       
        // Initialize chronometer
        mChronometer.setBase(SystemClock.elapsedRealtime());
   	 	// The base set just before this start is replaced on the first window focus change, when
   	 	// onWindowFocusChanged sets it from timeWhenStopped, which is still 0, so timing
   	 	// effectively counts from that moment.
   	 	mChronometer.start();
   	    // Shows question 1 with its choices; every later question is shown from
   	    // mediaCompleteListener.
   	    nextQ();
        
        
        ImageButton backbutton  = (ImageButton)findViewById(R.id.backbtn);
        // This header back button just finishes without setting a result, unlike onBackPressed and
        // the give-up button, which return the current tallies.
        backbutton.setOnClickListener(backcall);
        ImageButton moreapps =(ImageButton) findViewById(R.id.otherapps);
        moreapps.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Marks the shared Global flags for the more-apps view before launching the screen
				// registered for the playsound action with request code 1.
				Global.innoORmoreedu=false;
				Global.setting_or_moreapps="more";
				playmediaactual(SoundFile.APPBUTTONCLICK);
				
				startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
				
			}
		});
        
        home=(ImageButton) findViewById(R.id.gotohome);
        home.setOnClickListener(homeonclicklistener);
        
        hiddenlayout = (RelativeLayout)findViewById(R.id.hiddenlay);
     

        // Each navigation button opens another section by intent action; the handlers below finish
        // this quiz, except the innovation button, which only shows a toast.
        navBtn=(ImageButton) findViewById(R.id.navigation);
        navBtn.setOnClickListener(navigationclick);
        nav1=(ImageButton) findViewById(R.id.flashcardnavigation);
        nav1.setOnClickListener(gotoflashcard);
        nav2=(ImageButton) findViewById(R.id.tutorialnavigation);
        nav2.setOnClickListener(gototutorial);
        nav3=(ImageButton) findViewById(R.id.quiznavigation);
        nav3.setOnClickListener(gotoquiz);
        nav5=(ImageButton) findViewById(R.id.videonavigation);
        nav5.setOnClickListener(gotovideo);
        nav6=(ImageButton) findViewById(R.id.innovationnavigation);
        
        nav6.setOnClickListener(innovationlistner);
        
        // The settings button slides the front layout sideways to reveal the panel beneath; menu
        // and app must be found here before the first slide.
        swap=(ImageButton) findViewById(R.id.setting);
        swap.setOnClickListener(new ClickListener() );
        menu = findViewById(R.id.backlayout);
    	app  = findViewById(R.id.frontlayout);
            
            sound=(ImageButton) findViewById(R.id.mainsound);
            sound.setOnClickListener(soundlistener);
         // The sound button icon follows the shared Global.isSoundPlay flag: soundoff is drawn
         // while sounds are enabled and soundon while they are disabled, the same pairing
         // soundlistener sets on each toggle.
         if(Global.isSoundPlay){
        	 
        	 sound.setImageResource(R.drawable.soundoff);
        	 
         }
         else{
        	 
        	 
        	 sound.setImageResource(R.drawable.soundon);
        	 
         }
                  // Each settings-panel row opens an external link, an email composer, the help
                  // page or the related-apps screen through its listener below.
                  fb=(LinearLayout) findViewById(R.id.likeit);
        fb.setOnClickListener(fblistener);
         youtube=(LinearLayout) findViewById(R.id.youtube);
        youtube.setOnClickListener(youtubelistner);	
        
        emailsetting=(LinearLayout) findViewById(R.id.email);
        emailsetting.setOnClickListener(emaillistener);
        
        ratingsetting=(LinearLayout) findViewById(R.id.rate);
        ratingsetting.setOnClickListener(ratinglistener);
        htuse=(LinearLayout) findViewById(R.id.howtousesetting);
        htuse.setOnClickListener(htuselistener);
        
       
        
        relatedappsbtn=(LinearLayout) findViewById(R.id.relatedApps);
        relatedappsbtn.setOnClickListener(relatedapplistener);
        
        
       
        
        
        
    }
    /**
     * Finishing from here sets no result intent, so the caller gets the cancelled result with no
     * tallies; any exception from finish is ignored.
     */
    View.OnClickListener backcall =new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			 Log.i(" Back btn ","Called here ");
			try{
				finish();
			}
			catch (Exception e) {
			}
			
			
		}
	};
	 /**
	  * Toggles the settings panel with a 600 ms horizontal slide of the front layout; the slide
	  * distance depends on orientation and on the physical screen diagonal.
	  */
	 class ClickListener implements OnClickListener{

	     @Override
	     public
	     void onClick(View v) {
	         System.gc();
	         
	    
	        System.out.println("onClick " + new Date());
	        
	        if (true) {

	         
	            playmediaactual(SoundFile.APPBUTTONCLICK);
	        
	            // Orientation is read from the current configuration on each tap, so a rotation
	            // between taps changes which slide fraction applies.
	            Resources appR = getBaseContext().getResources();
	            Configuration cfg = appR.getConfiguration();
	            mOrient = cfg.orientation;
	            
	            Quiz me = Quiz.this;
	            context1 = me;
	       
	          // Diagonal in inches from pixels divided by dots per inch on each axis: 1280 by 800
	          // pixels at 160 dpi is 8.0 by 5.0 inches, and sqrt(64 + 25) is about 9.43, so that
	          // screen takes the 8-inch-or-larger branch.
	          DisplayMetrics dm2= new DisplayMetrics();
 	       getWindowManager().getDefaultDisplay().getMetrics(dm2);

 	       double x = Math.pow(dm2.widthPixels/dm2.xdpi,2);
 	       double y = Math.pow(dm2.heightPixels/dm2.ydpi,2);
 	       double screenInches = Math.sqrt(x+y);
 	       Log.d("debug","Screen inches : " + screenInches);
 	       Double.toString(screenInches);
 

 	      getWindowManager().getDefaultDisplay();
 	       // The measured size is read at tap time, after layout has run, and is stored for
 	       // onAnimationEnd to reuse when it sets the closed bounds.
 	       w = app.getMeasuredWidth();
 	       he = app.getMeasuredHeight();

 	         
 	          // Slide distance as a share of app's width: 35 or 28 percent in landscape and 54 or
 	          // 40 percent in portrait, the larger share for diagonals under 8 inches; a
 	          // 1000-pixel-wide small portrait screen slides 540 pixels.
 	          if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
 	        	
 	        	  if(screenInches < 8.0 )
 	        	  {

	        		  Log.i("inside land","anim");
	                  left = (int) (app.getMeasuredWidth()*0.35);

 	        	  }
 	        	  else
 	        	  {
	                  
	                  left = (int) (app.getMeasuredWidth()*0.28);

 	        	  }
 	         	             

 	       } 
 	          else {
 	        	 
 	        	 if(screenInches < 8.0 )
 	        	 {
	        		 Log.i("inside portrait","anim");
	        		 left = (int) (app.getMeasuredWidth()*0.54);

 	        	 }
 	        	 else
 	        	 {
	        	
	        	 left = (int) (app.getMeasuredWidth()*0.4);

 	         
 	           
 	        	 }
 	            
 	             }
 	          // Opening slides right by left and records bounds shifted by the same amount;
 	          // closing slides back by -left and records the original bounds; onAnimationEnd
 	          // applies these bounds once the slide finishes.
 	          if (!menuOut) {
 	        	 Log.i("menu","anim");
 	             anim = new TranslateAnimation(0, left, 0, 0);
 	             // The panel is made visible before the slide starts so it is uncovered as the
 	             // front layout moves away.
 	             menu.setVisibility(View.VISIBLE);
 	              animParams.init(left, 0, left + w, he);

 	          } else {
 	        	  Log.i("menu else","anim");
 	              anim = new TranslateAnimation(0, -left, 0, 0);
 	              animParams.init(0, 0, w, he);
 	          }

 	         // Fill-after keeps app drawn at its end position until layoutApp moves it there for
 	         // real and clears the animation; the activity is the listener, so its onAnimationEnd
 	         // runs when the slide ends.
 	         anim.setDuration(600);
 	         anim.setAnimationListener(me);
 	         Log.i("me","anim");
 	         anim.setFillAfter(true);
 	         Log.i("set","anim");
 	         app  .startAnimation(anim);
 	          Log.i("start","anim");
 	       
 	         

        }
	        
	        
	    
	         
	     }

	 }

	/**
	 * Target bounds for app, recorded when a slide starts and applied by layoutApp when it ends.
	 */
	static class AnimParams {
		 int left;
		 int top;
		 int right;
		 int bottom;
		 
		 void init(int left, int top, int right, int bottom) {
			 this.left = left;
			 this.top = top;
			 this.right = right;
			 this.bottom = bottom;
		 
		 }
	 }
	 AnimParams animParams = new AnimParams();
		
		/**
		 * A view animation moves only the drawing, not the view's bounds or touch area, so this
		 * lays app out at the recorded bounds and then clears the fill-after animation; the
		 * position comes from animParams alone.
		 */
		void layoutApp(boolean menuOut) {
			System.out.println("layout [" +animParams.left + "," + animParams.top+ "," + animParams.right + "," +animParams.bottom + "]");
			app.layout		(animParams.left, animParams.top, animParams.right, animParams.bottom);
		
			
			
			app.clearAnimation();


		

		}
		
	
	
	
	/**
	 * Called when each slide ends; it flips menuOut first, so the value tested below is the state
	 * the panel has just reached.
	 */
	@Override
	 public void onAnimationEnd(Animation animation) {
	   System.out.println("onAnimationEnd");

	   ViewUtils.printView("menu", menu);
		ViewUtils.printView("app", app);
		menuOut = !menuOut;
		
		// After a closing slide the panel is hidden and a further leftward slide is started with
		// the closed bounds, before layoutApp places app at x 0.
		if (!menuOut) {
			menu.setVisibility(View.INVISIBLE);
			 System.gc();
 	        anim = new TranslateAnimation(0, -left, 0, 0);
 	        animParams.init(0, 0, w, he);

 	         
			anim.setDuration(600);
			anim.setAnimationListener(this);
			anim.setFillAfter(true);

			app.startAnimation(anim);
			
			
		}
		
		layoutApp(menuOut);
		
		

	}

	@Override
	 public void onAnimationRepeat(Animation animation) {
	   System.out.println("onAnimationRepeat");
	   
	 }

	 @Override
	 public void onAnimationStart(Animation animation) {
	   System.out.println("onAnimationStart");
	 }
	 /**
	  * Reads the screen size class from the configuration: 4 is the xlarge class and
	  * SCREENLAYOUT_SIZE_LARGE the large class, and either counts as a tablet here; normal and
	  * small screens return false.
	  */
	 public boolean isTablet(Context context) {
		    boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
		    boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		    return (xlarge || large);
		}
      
         /**
          * Shows a confirmation with a don't-show-again checkbox before the share-by-email
          * composer, unless Global.cbox is already set, in which case the composer opens at once.
          */
         void emailof() {
        	 if(!Global.cbox)
 			{
         
         AlertDialog.Builder adb = new AlertDialog.Builder(this);
             LayoutInflater adbInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
              View eulaLayout = adbInflater.inflate(R.layout.checkbox_slab, null);
              final CheckBox dontShowAgain = (CheckBox) eulaLayout.findViewById(R.id.skip); 
              adb.setView(eulaLayout);
            		  
              adb.setTitle("Attention");
 
              adb.setMessage("If your email account is configured, click YES, else setup your account.");
              adb.setPositiveButton("YES", new DialogInterface.OnClickListener() {
 
              public void onClick(DialogInterface arg0, int arg1) {
            	  
            	  // Ticking the box sets the shared Global.cbox, which also skips the same
            	  // confirmation in email(), since both methods test that one flag.
            	  if(dontShowAgain.isChecked())
	  	            {
	  	            	
	  	            	Global.cbox=true;
	  	            	
	  	            }
               
            	  Log.i("click","me");
 
               Me_emailtofriendlistner();
 
              }
 
                  });
 
              // NO closes the dialog and sends nothing.
              adb.setNegativeButton("NO", new DialogInterface.OnClickListener() {
 
              public void onClick(DialogInterface dialog, int which) {
            	  
              }});
            	  
              adb.show();
              
 			}
              else
              {
            	  
            	  Me_emailtofriendlistner();
              }
         }
         
         /**
          * Same confirmation flow as emailof, but YES leads to the feedback composer in
          * Me_emaillistener.
          */
         void email() {
          	
           	 if(!Global.cbox)
   			{
            
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
                LayoutInflater adbInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
                 View eulaLayout = adbInflater.inflate(R.layout.checkbox_slab, null);
                 final CheckBox dontShowAgain = (CheckBox) eulaLayout.findViewById(R.id.skip); 
                 adb.setView(eulaLayout);
               		  
                 adb.setTitle("Attention");
    
                 adb.setMessage("If your email account is configured, click YES, else setup your account.");
                 adb.setPositiveButton("YES", new DialogInterface.OnClickListener() {
    
                 public void onClick(DialogInterface arg0, int arg1) {
               	  
               	  if(dontShowAgain.isChecked())
   	  	            {
   	  	            	
   	  	            	Global.cbox=true;
   	  	            	
   	  	            }
                  
               	  Log.i("click","me");
    
                  Me_emaillistener();
    
                 }
    
                     });
    
                 adb.setNegativeButton("NO", new DialogInterface.OnClickListener() {
    
                 public void onClick(DialogInterface dialog, int which) {
               	  
                 }});
               	  
                 adb.show();
                 
    			}
                 else
                 {
               	  
                	  Me_emaillistener();
                 }
            }
	 /**
	  * Opens a chooser for a plain-text feedback email whose body lists the app name, the version
	  * code and name from PackageInfo, the code_base_version string, and the device model,
	  * upper-cased manufacturer and OS release.
	  */
	 public void Me_emaillistener()
	{
		
		 String appName = (String)getText(R.string.app_name);
 		String subject = "Feedback for "+ appName +" application";
 		String emailAddress = "team@brightleaf.example";
 		PackageInfo pinfo = null;
     		try {
 				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
 			} catch (NameNotFoundException e) {
 				e.printStackTrace();
 			}
 			int versionCode = pinfo.versionCode;
 		String  versionName = pinfo.versionName;
 		String nam ="Application Name: " + appName + "\n" ;
 		String code ="Version Code: " + versionCode+ "\n";
 		String name ="Version Name: " +versionName + "\n";
 		String codebase= "Code Base Version: " + (String) getText(R.string.code_base_version)+ "\n";
 		
 		String phonemodel = "Phone Model " + android.os.Build.MODEL+ "\n"; 
 		String phonemanufactur = "Phone Manufacturer: " +android.os.Build.MANUFACTURER.toUpperCase()+ "\n";
 		String sdversion = "Software Version: " +android.os.Build.VERSION.RELEASE+ "\n";
 		// ACTION_SEND wrapped in a chooser lets the user pick any installed app that accepts the
 		// text/plain type.
 		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {emailAddress});
		emailIntent.setType("text/plain");
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT ,"Hi,\n\n" + "My Device Specification\n" +
				nam+ code+ name+ codebase + phonemodel+ phonemanufactur + sdversion);
		startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
	
	}
	/**
	 * Opens a chooser for a message recommending the app, with an empty recipient entry for the
	 * user to fill in and the app name placed in the subject and body.
	 */
	public void Me_emailtofriendlistner()
	{
			String appName = (String)getText(R.string.app_name);
			String subject = "Have a look at "+ appName +" application.";
			String emailAddress = "";
			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String  versionName = pinfo.versionName;
	 		
			BitmapFactory.decodeResource(getResources(), R.drawable.bodylogo6464);
			
			
			String msgBody 			= "I like "+ appName +", a Brightleaf application."+"\n\n";

	 		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	 		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {emailAddress});
		    emailIntent.setType("image/png");
	 		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			 emailIntent.putExtra(android.content.Intent.EXTRA_TEXT ,"Hello Friend ,\n\n" + msgBody+ "I think you should use this application.\n\nIt will be helpful for you.\n\n");
			startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
		}
     /**
      * Builds the same kind of device-details feedback body with a StringBuilder, but writes a
      * fixed code base of "1.0.0" instead of the string resource, and rethrows a failed package
      * lookup as a RuntimeException, ending the call before any intent is sent.
      */
     public void mailMe(){
			
			System.gc();
			String appName = (String)getText(R.string.app_name);
			String subject = "Customer Feedback for "+ appName;
			String emailAddress = "team@brightleaf.example";
			
			StringBuilder body = new StringBuilder();
			body.append("Hi,\n\n");
			body.append("My Device Specification\n");
			body.append("Application Name: "+appName+"\n");
			/*
			* Package Info
			*/
			
			// Getting the package info
			PackageManager pkgMgr = getPackageManager();
			PackageInfo pkgInfo=null;
			try {
				String pkgName = getPackageName();
				pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
				throw new RuntimeException(e);
				
			}
			int currVersion = pkgInfo.versionCode;
			String currCode = pkgInfo.versionName;
		
			body.append("Version Code  :" + currVersion+"\n");
			body.append("Version Name  :" + currCode+"\n");
			String codeBase="1.0.0";
			body.append("Current Code base  :"+codeBase+"\n");
			
			
			/*
			* Phone Model
			*/
			body.append("Phone Model " + android.os.Build.MODEL+ "\n");
			
			/*
			* Phone Manufacturer
			*/
			body.append("Phone Manufacturer: " +android.os.Build.MANUFACTURER.toUpperCase()+ "\n");
			
			/*
			* Software Version
			*/
			body.append("Software Version: " +android.os.Build.VERSION.RELEASE+ "\n");
		
		
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
					System.gc();
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {emailAddress});
					emailIntent.setType("text/plain");
					
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,body.toString());
					
				startActivity(Intent.createChooser(emailIntent, "Contact Us"));
					
		}
     

    /**
     * Reads the "soundon" flag, true when never saved, from the private PrefSettings file; media()
     * uses it to choose between a real feedback clip and the nosound2secs clip.
     */
    private void getSettings() {
        SharedPreferences sp = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        mSound = sp.getBoolean("soundon", true);
    }

  
    /**
     * Shows the next question if any remain; once mQCounter reaches mQTotal it does nothing, and
     * the option listener finishes the activity at that point.
     */
    private void nextQ(){
            if(mQCounter<mQTotal){
                	// Re-enables the four choices that media() disabled while the previous clip
                	// played.
                	btn_opt1.setClickable(true);
                	btn_opt2.setClickable(true);
                	btn_opt3.setClickable(true);
                	btn_opt4.setClickable(true);
                	
                	txt_qresult.setVisibility(View.INVISIBLE);
                  
                    // Incrementing before use makes mQCounter the 1-based number shown as "2  of
                    // 5", while mQCounter-1 indexes the arrays.
                    mQCounter++;
                    // The score shown is mCorrect before this question is answered.
                    txt_score.setText("Score: " + mCorrect);
                    txt_qcount.setText(mQCounter + "  of  " + mQTotal);
                    switch(mQuiz){
                            case CONST_ADD: txt_question.setText(" "+
                                            operand1[mQCounter-1] + " + " + operand2[mQCounter-1]);
                                            break;
                            case CONST_SUB: txt_question.setText(" "+ operand1[mQCounter-1] + " - " + operand2[mQCounter-1]);
                                            break;
                            case CONST_MUL: txt_question.setText(" "+ operand1[mQCounter-1] + " x " + operand2[mQCounter-1]);
                                            break;
                            case CONST_DIV: txt_question.setText(" "+ operand1[mQCounter-1] + " / " + operand2[mQCounter-1]);
                                            break;
                            case CONST_SQR: txt_question.setText("Square of " +
                                            operand1[mQCounter-1]);
                                            break;
                            case CONST_CUB: txt_question.setText("Cube of " + operand1[mQCounter-1]);
                                            break;
                            // The first percentage type shows the part as a double, for example
                            // "What % of 40 is 6.0" with answer 15, while the second shows two
                            // integers, for example "What is 15 % of 40" with answer 6.
                            case CONST_PER: txt_question.setText("What % of "+operand1[mQCounter-1]+" is "+poperand2[mQCounter-1]);
			    		    break;
                            case CONST_PER2: txt_question.setText("What is "+operand1[mQCounter-1]+" % of "+operand2[mQCounter-1]);
    		    break;

                    }
                    prepareUIOptions();
            }
    }

    /**
     * Places the correct answer on one of the four buttons and the three distractors on the rest
     * in a rotated order, then records that button in btn_ans for the click check.
     */
    private void prepareUIOptions() {
            Random randomGenerator = new Random();
            // nextInt(10)%4 maps 0 to 9 onto 0 to 3 unevenly: 0 and 1 each come from three values
            // and 2 and 3 from two, so the answer lands on the first or second button 30 percent
            // of the time each and on the third or fourth 20 percent each.
            int rand = randomGenerator.nextInt(10);
            int option= rand%4;
            switch(option){
                    case 0: btn_opt1.setText("" + answers[mQCounter-1]);
                            btn_opt2.setText("" + options[mQCounter-1][1]);
                            btn_opt3.setText("" + options[mQCounter-1][2]);
                            btn_opt4.setText("" + options[mQCounter-1][0]);
                            btn_ans=btn_opt1;
                            break;
                    case 1: btn_opt1.setText("" + options[mQCounter-1][0]);
                            btn_opt2.setText("" + answers[mQCounter-1]);
                            btn_opt3.setText("" + options[mQCounter-1][2]);
                            btn_opt4.setText("" + options[mQCounter-1][1]);
                            btn_ans=btn_opt2;
                            break;
                    case 2: btn_opt1.setText("" + options[mQCounter-1][2]);
                            btn_opt2.setText("" + options[mQCounter-1][0]);
                            btn_opt3.setText("" + answers[mQCounter-1]);
                            btn_opt4.setText("" + options[mQCounter-1][1]);
                            btn_ans=btn_opt3;
                            break;
                    case 3: btn_opt1.setText("" + options[mQCounter-1][2]);
                            btn_opt2.setText("" + options[mQCounter-1][1]);
                            btn_opt3.setText("" + options[mQCounter-1][0]);
                            btn_opt4.setText("" + answers[mQCounter-1]);
                            btn_ans=btn_opt4;
                            break;
            }
    }
	/**
	 * Fills the arrays for the chosen operation and sets the label returned as "qtype"; it must
	 * run after mQuiz and mQTotal are read and before nextQ.
	 */
	private void generateQuestions(){
		switch(mQuiz){
			case CONST_ADD: generateAdditionQuestions();
							mStrOperation="Addition";
							break;
			case CONST_SUB:generateSubtractionQuestions();
							mStrOperation="Subtraction";
							break;
			case CONST_MUL:generateMultiplicationQuestions();
							mStrOperation="Multiplication";
							break;
			case CONST_DIV:generateDivisionQuestions();
							mStrOperation="Division";
							break;
			case CONST_SQR:generateSquaresQuestions();
							mStrOperation="Squares";
							break;
			case CONST_CUB:generateCubesQuestions();
							mStrOperation="Cubes";
							break;
			case CONST_PER:generatePercentagesQuestions();
						   mStrOperation="Percentages type1";
							break;
			case CONST_PER2: generatePercentages2Questions();
					   mStrOperation="Percentages type2";
					    break;
		}
	}
	/**
	 * Addition draws both operands from 1 to 1000 in either branch, so sums run from 2 to 2000.
	 */
	private void generateAdditionQuestions(){
		Random randomGenerator = new Random();
		int rand = randomGenerator.nextInt(1000);
		for(int idx=0;idx<mQTotal;idx++){
			if((rand%2)==0){
                operand1[idx] = randomGenerator.nextInt(1000)+1;
                Log.i("value of operand1 inside IF",""+operand1[idx]);
                operand2[idx] = randomGenerator.nextInt(1000)+1;
                Log.i("value of operand2 inside IF",""+operand2[idx]);
			}
			else{
                operand1[idx] = randomGenerator.nextInt(1000)+1;
                Log.i("value of operand1 inside ELSE",""+operand1[idx]);
                operand2[idx] = randomGenerator.nextInt(1000)+1;
                Log.i("value of operand2 inside ELSE",""+operand2[idx]);
			}
		}
		for(int idx=0;idx<mQTotal;idx++){
                answers[idx] = operand1[idx]+operand2[idx];
                Log.i("value of answers inside ",""+answers[idx]);
                // A fresh draw per question picks one of three distractor sets: a sum of 550 gives
                // 551, 560 and 530 in set 0, 552, 548 and 540 in set 1, or 549, 540 and 570 in set
                // 2.
                rand = randomGenerator.nextInt(1000);
                if((rand%3)==0){
                        options[idx][0] = operand1[idx]+operand2[idx]+1;
                        Log.i("value of optons0 inside  IF",""+options[idx][0]);
                        options[idx][1] = operand1[idx]+operand2[idx]+10;
                        Log.i("value of optons1 inside  IF",""+options[idx][1]);
                        options[idx][2] = Math.abs((operand1[idx]+operand2[idx]-20));
                        Log.i("value of options2 inside ",""+options[idx][2]);
                }
                else if((rand%3)==1){
                        options[idx][0] = operand1[idx]+operand2[idx]+2;
                        options[idx][1] = operand1[idx]+operand2[idx]-2;
                        options[idx][2] = Math.abs((operand1[idx]+operand2[idx]-10));
                }
                else{
                        options[idx][0] = operand1[idx]+operand2[idx]-1;
                        options[idx][1] = operand1[idx]+operand2[idx]-10;
                        options[idx][2] = Math.abs((operand1[idx]+operand2[idx]+20));
                }
		}
	}
	/**
	 * Each pair is ordered larger minus smaller, so the difference is never negative and runs from
	 * 0, when the operands are equal, up to 999.
	 */
	private void generateSubtractionQuestions(){
		Random randomGenerator = new Random();
		int rand = randomGenerator.nextInt(1000);
		if((rand%2)==0){
			for(int idx=0;idx<mQTotal;idx++){
				int rand1=randomGenerator.nextInt(1000)+1;
				int rand2=randomGenerator.nextInt(1000)+1;
				operand1[idx]=Math.max(rand1, rand2);
				operand2[idx]=Math.min(rand1, rand2);
			}
		}
		else{
			for(int idx=0;idx<mQTotal;idx++){
				int rand1=randomGenerator.nextInt(1000)+1;
				int rand2=randomGenerator.nextInt(1000)+1;
				operand1[idx]=Math.max(rand1, rand2);
				operand2[idx]=Math.min(rand1, rand2);
			}
		}
		// Distractors are |a-11|, a+10 and |a-20|; for a = 10 the last would be 10, the answer
		// itself, so |a-21| = 11 is used instead, giving 1, 20 and 11.
		for(int idx=0;idx<mQTotal;idx++){
                answers[idx] = operand1[idx]-operand2[idx];
                options[idx][0] = Math.abs(answers[idx]-11);
                options[idx][1] = answers[idx]+10;
                if(answers[idx]==10)
                	options[idx][2] = Math.abs(answers[idx]-21);
                else
                	options[idx][2] = Math.abs(answers[idx]-20);
		}
	}
	/**
	 * Each question draws from one of three ranges: two values from 1 to 200 with the smaller
	 * first, 20 to 49 times 1 to 10, or 50 to 99 times 1 to 5.
	 */
	private void generateMultiplicationQuestions(){
		Random randomGenerator = new Random();
		for(int idx=0;idx<mQTotal;idx++){
                int rand = randomGenerator.nextInt(1000);
                if((rand%3)==0){
                        int rand1=randomGenerator.nextInt(200)+1;
                        int rand2=randomGenerator.nextInt(200)+1;
                        if(rand1==rand2)
                                rand1++;
                        operand1[idx]=Math.min(rand1, rand2);
                        operand2[idx]=Math.max(rand1, rand2);
                }
                else if((rand%3)==1){
                operand1[idx] = randomGenerator.nextInt(30)+20;
                operand2[idx] = randomGenerator.nextInt(10)+1;
                }
                else{
                        operand1[idx] = randomGenerator.nextInt(50)+50;
                        operand2[idx] = randomGenerator.nextInt(5)+1;
                }
                // Operands of 1 are raised to 2 and equal operands have the first raised by one,
                // so 1 and 1 become 2 and 2 and then 3 and 2; both operands end up at 2 or more.
                if(operand1[idx]==1)
                        operand1[idx]++;
                if(operand2[idx]==1)
                        operand2[idx]++;
                if(operand1[idx]==operand2[idx])
                        operand1[idx]++;
		}
		// Distractors are the product plus 30 with either |p-20| and p+10 or p+20 and |p-10|; 24
		// times 6 = 144 gives 174, 124 and 154 in the first set.
		for(int idx=0;idx<mQTotal;idx++){
                answers[idx] = operand1[idx]*operand2[idx];
                int rand = randomGenerator.nextInt(1000);
                if((rand%2)==0){
                        options[idx][0] = answers[idx]+30;
                        options[idx][1] = Math.abs(answers[idx]-20);
                        options[idx][2] = answers[idx]+10;
                }
                else {
                        options[idx][0] = answers[idx]+30;
                        options[idx][1] = answers[idx]+20;
                        options[idx][2] = Math.abs(answers[idx]-10);
                }
        }
	}
	/**
	 * Division reuses a multiplication set and swaps the product with the first operand, so 24 x 6
	 * = 144 becomes "144 / 6" with answer 24 and every quotient divides exactly; the
	 * multiplication distractors are overwritten here.
	 */
	private void generateDivisionQuestions(){
		generateMultiplicationQuestions();
		Random randomGenerator = new Random();
		for(int idx=0;idx<mQTotal;idx++){
                int temp = answers[idx];
                answers[idx] = operand1[idx];
                operand1[idx] = temp;
                if((randomGenerator.nextInt(10))%2==0){
                        options[idx][0] = answers[idx]+1;
                        options[idx][1] = answers[idx]+2;
                        options[idx][2] = answers[idx]+3;
                }
                else{
                        // With the answer at 2 or below the lower distractor is answer-1 rather
                        // than answer-2, so a quotient of 2 gives 4, 1 and 5 rather than including
                        // 0.
                        options[idx][0] = answers[idx]+2;
                        if(answers[idx]>2)
                        	options[idx][1] = answers[idx]-2;
                        else
                        	options[idx][1] = answers[idx]-1;
                        options[idx][2] = answers[idx]+3;
                }
		}
	}
	/**
	 * Squares pick the operand by nextInt(1000)%5: values 0, 3 and 4 give 1 to 1000, value 1 gives
	 * a multiple of 1000 from 1000 to 9000, and value 2 gives ten times an sqr3 entry.
	 */
	private void generateSquaresQuestions(){
		Random randomGenerator = new Random();
		Log.e("BasicQuiz" , " mQTotal =" +mQTotal);
		for(int idx=0;idx<mQTotal;idx++){
                int rand = randomGenerator.nextInt(1000)%5;
                switch(rand){
                case 0:
                	operand1[idx]=randomGenerator.nextInt(1000)+1;
                	Log.e("BasicQuiz" , " 1. operand =" +operand1[idx]);
                	break;
                case 1:  // 4 Digit
                	operand1[idx]= (randomGenerator.nextInt(9)+1)*1000;
                	Log.e("BasicQuiz" , " 2. operand =" +operand1[idx]);
                	break;
                case 2: {
                	int i= randomGenerator.nextInt(23);
                	operand1[idx]= sqr3[i]*10;
                	Log.e("BasicQuiz" , " 3. operand =" +operand1[idx]);
                	}
                	break;
                case 3:
                	operand1[idx]=randomGenerator.nextInt(1000)+1;
                	Log.e("BasicQuiz" , " 1. operand =" +operand1[idx]);
                	break;
                case 4:
                	operand1[idx]=randomGenerator.nextInt(1000)+1;
                	Log.e("BasicQuiz" , " 1. operand =" +operand1[idx]);
                    break;
                }
		}
		for(int idx=0;idx<mQTotal;idx++){
                // Distractors mix the next and tenth-next squares with the answer shifted by 10 or
                // 20; for 30 the answer 900 gets 1600, 961 and 910 in set 0. The largest operand,
                // 9000, squares to 81,000,000, and (9000+10) squared is 81,180,100, both within
                // int range.
                answers[idx] = operand1[idx]*operand1[idx];
                int rand = randomGenerator.nextInt(1000)%3;
                switch(rand){
                case 0: options[idx][0] = (operand1[idx]+10)*(operand1[idx]+10);
                        options[idx][1] = (operand1[idx]+1)*(operand1[idx]+1);
                        options[idx][2] = answers[idx]+10;
                        break;
                case 1: options[idx][0] = (operand1[idx]+10)*(operand1[idx]+10);
                        options[idx][1] = (operand1[idx]+1)*(operand1[idx]+1);
                        options[idx][2] = Math.abs(answers[idx]-10);
                        break;
                case 2: options[idx][0] = Math.abs(answers[idx]-10);
                        options[idx][1] = (operand1[idx]+1)*(operand1[idx]+1);
                        options[idx][2] = answers[idx]+20;
                        break;
                }
		}
	}
	/**
	 * Cubes use 1 to 30 for four of the five draw values and a multiple of 10 from 10 to 90 for
	 * value 1, so the largest cube is 729,000.
	 */
	private void generateCubesQuestions(){
		Random randomGenerator = new Random();
		Log.e("BasicQuiz" , " mQTotal =" +mQTotal);
		for(int idx=0;idx<mQTotal;idx++){
			int rand = randomGenerator.nextInt(1000)%5;
			switch(rand){
            case 0: operand1[idx]=randomGenerator.nextInt(30)+1;
            		Log.e("BasicQuiz" , " 1. operand =" +operand1[idx]);
            		break;
            case 2: operand1[idx]=randomGenerator.nextInt(30)+1;
		    		Log.e("BasicQuiz" , " 1. operand =" +operand1[idx]);
		    	    break;
            case 4: operand1[idx]=randomGenerator.nextInt(30)+1;
		    		Log.e("BasicQuiz" , " 1. operand =" +operand1[idx]);
		    		break;
            case 1: operand1[idx]= (randomGenerator.nextInt(9)+1)*10;
            		Log.e("BasicQuiz" , " 2. operand =" +operand1[idx]);
            		break;
            case 3: operand1[idx]=randomGenerator.nextInt(30)+1;
            		Log.e("BasicQuiz" , " 1. operand =" +operand1[idx]);
            		break;
			}
		}
		for(int idx=0;idx<mQTotal;idx++){
			answers[idx] = operand1[idx]*operand1[idx]*operand1[idx];
			int rand = randomGenerator.nextInt(1000)%3;
    		switch(rand){
            case 0: options[idx][0] = (operand1[idx]+10)*(operand1[idx]+10)*(operand1[idx]+10);
                    options[idx][1] = (operand1[idx]+1)*(operand1[idx]+1)*(operand1[idx]+1);
                    options[idx][2] = answers[idx]+10;
                    break;
            // For an operand of 5, |(5-10)^3| would be 125, the answer itself, so (5+10)^3 = 3375
            // is used instead; the second entry in this set is the square of n+1, so for 4 it is
            // 25.
            case 1: if(operand1[idx]==5)
                    	options[idx][0] = (operand1[idx]+10)*(operand1[idx]+10)*(operand1[idx]+10);
                    else
                    	options[idx][0] = Math.abs((operand1[idx]-10)*(operand1[idx]-10)*(operand1[idx]-10));
                    options[idx][1] = (operand1[idx]+1)*(operand1[idx]+1);
                    options[idx][2] = Math.abs(answers[idx]-10);
                    break;
            case 2: options[idx][0] = Math.abs(answers[idx]-10);
                    options[idx][1] = (operand1[idx]+1)*(operand1[idx]+1)*(operand1[idx]+1);
                    options[idx][2] = answers[idx]+20;
                    break;
    		}
		}
	}
	/**
	 * First percentage type: gran[num] holds the smallest multiplier p from 1 to 99 for which
	 * num*p is a multiple of 100, so 40 maps to 5 and 25 to 4; when no p below 100 works, as for
	 * 7, the loop ends with p at 100.
	 */
	private void generatePercentagesQuestions(){
		Random randomGenerator = new Random();
		Log.e("BasicQuiz" , " mQTotal =" +mQTotal);
		int[] gran= new int[101];	       
		for(int num=1;num<101;num++){
		       int p;
			   for(p=1;p<100;p++){
			      if(((num*p)%100)==0)
			    	  break;
			       }
			   Log.e("xxxxx", " num="+num+"p="+p);
			   gran[num]=p;
		       }
		for(int idx=0;idx<mQTotal;idx++){
			int rand = randomGenerator.nextInt(100)%5;
			operand1[idx]=randomGenerator.nextInt(99)+1;
			Log.e("xxxxx", " gran="+gran[operand1[idx]]);
			// The answer, a percentage, is gran of the first operand times 1 to 8, so operand
			// times answer is a multiple of 100 and the part is a whole number: 40 with multiplier
			// 3 gives 15, and 15 percent of 40 is 6.0.
			answers[idx] = gran[operand1[idx]]*(randomGenerator.nextInt(8)+1);

	    }
   // Distractors stay within 10 of the answer: +1, +2 and +10, or -1, +1 and +2, or -2, +1 and +2.
   for(int idx=0;idx<mQTotal;idx++){		
            double ans2 = (operand1[idx]*answers[idx])/100.0;
            poperand2[idx] = ans2;			
            int rand = randomGenerator.nextInt(100)%3;
            switch(rand){
       	case 0: 
           	options[idx][0] = answers[idx]+1;
            options[idx][1] = answers[idx]+2;
            options[idx][2] = answers[idx]+10;
            break;
       	case 1: 
       		options[idx][0] = answers[idx]-1;
                       options[idx][1] = answers[idx]+1;
                       options[idx][2] = answers[idx]+2;
                       break;
       	case 2: 
       		options[idx][0] = answers[idx]-2;
                       options[idx][1] = answers[idx]+1;
                       options[idx][2] = answers[idx]+2;
                       break;
           }
    	  }
	}
	/**
	 * The second percentage type swaps the roles: operand2, from 1 to 99, is the whole, operand1
	 * is gran of it times 1 to 8, and the integer division below is exact by construction, so 15
	 * percent of 40 gives 6.
	 */
	private void generatePercentages2Questions(){
		Random randomGenerator = new Random();
		Log.e("BasicQuiz" , " mQTotal =" +mQTotal);
		int[] gran= new int[101];	       
		for(int num=1;num<101;num++){
		       int p;
			   for(p=1;p<100;p++){
			      if(((num*p)%100)==0)
			    	  break;
			       }
			   Log.e("xxxxx", " num="+num+"p="+p);
			   gran[num]=p;
		       }
		for(int idx=0;idx<mQTotal;idx++){
			int rand = randomGenerator.nextInt(100)%5;
			operand2[idx]=randomGenerator.nextInt(99)+1;
			Log.e("xxxxx", " gran="+gran[operand1[idx]]);
			operand1[idx] = gran[operand2[idx]]*(randomGenerator.nextInt(8)+1);

	    }
for(int idx=0;idx<mQTotal;idx++){		
         answers[idx] = (operand1[idx]*operand2[idx])/100;
        int rand = randomGenerator.nextInt(100)%3;
        switch(rand){
   	case 0: 
       	options[idx][0] = answers[idx]+1;
        options[idx][1] = answers[idx]+2;
        options[idx][2] = answers[idx]+10;
        break;
   	case 1: 
   		options[idx][0] = answers[idx]-1;
                   options[idx][1] = answers[idx]+1;
                   options[idx][2] = answers[idx]+2;
                   break;
   	case 2: 
   		options[idx][0] = answers[idx]-2;
                   options[idx][1] = answers[idx]+1;
                   options[idx][2] = answers[idx]+2;
                   break;
        }
	  }
	}
	/**
	 * Checks the tapped button against btn_ans, updates the tallies and starts the feedback clip;
	 * after the last question it returns the result at once rather than waiting for the clip.
	 */
	OnClickListener optionClickListener = new OnClickListener() {
		public void onClick(View v) {
			if(v == btn_ans){
                mCorrect++;
                 media((Button)v,true);
			}	
			else{
                mWrong++;
                media((Button)v,false);
			}
			// This final result has no "quescount" extra, unlike the give-up and back paths.
			// Elapsed time is measured from the chronometer base, which the focus and lifecycle
			// handlers shift, so stopped periods are not counted.
			if(mQCounter==mQTotal){
				Intent resultIntent= new Intent();
                mChronometer.stop();
                // Elapsed time is sent in whole seconds: 12,345 ms since the base gives 12.
                int time =(int) ((SystemClock.elapsedRealtime()-mChronometer.getBase())/1000);
                resultIntent.putExtra("correct", mCorrect);
                resultIntent.putExtra("wrong", mWrong);
                resultIntent.putExtra("qtype", mStrOperation);
                resultIntent.putExtra("time", time);
                
				// The result must be set before finish for the caller to receive these extras with
				// RESULT_OK.
				setResult(Activity.RESULT_OK,resultIntent);
				finish();
			}
			
		}
		
	 };
	/**
	 * Releasing the finished player and then calling nextQ makes each question appear only after
	 * its feedback clip ends.
	 */
	MediaPlayer.OnCompletionListener mediaCompleteListener = new MediaPlayer.OnCompletionListener() {
		
		@Override
		public void onCompletion(MediaPlayer mp) {
            if(mp!=null)
                    mp.release();
            nextQ();	
		}
	};
	/**
	 * Shows Correct! in green or Wrong! in red with the updated tallies, picks the clip, and
	 * disables all four choices so another tap cannot score again before nextQ re-enables them.
	 */
	private void media(Button vClicked, boolean correct){
		Typeface font1= Typeface.createFromAsset(getAssets(),"fonts/sego.ttf");
        txt_qresult.setTypeface(font1);
		if(correct){
			txt_qresult.setText("Correct!");
            txt_qresult.setTextColor(Color.GREEN);
		    txt_qresult.setVisibility(View.VISIBLE);
            txt_correct.setText("Correct: " + mCorrect);
            txt_wrong.setText("Wrong: " + mWrong);
		}
		else{
			txt_qresult.setText("Wrong!");
            txt_qresult.setTextColor(Color.RED);
		    txt_qresult.setVisibility(View.VISIBLE);
            txt_correct.setText("Correct: " + mCorrect);
            txt_wrong.setText("Wrong: " + mWrong);
		}
		// With mSound off the nosound2secs clip is still played, because the completion of a clip
		// is what advances to the next question.
		if(!mSound)
			mMediaplayer=MediaPlayer.create(this,R.raw.nosound2secs);
		else if(correct)
			mMediaplayer=MediaPlayer.create(this,R.raw.correct);
	    else
			mMediaplayer=MediaPlayer.create(this,R.raw.wrong);
		btn_opt1.setClickable(false);
     	btn_opt2.setClickable(false);
     	btn_opt3.setClickable(false);
     	btn_opt4.setClickable(false);
		mMediaplayer.setOnCompletionListener(mediaCompleteListener);
        mMediaplayer.start();
	}
	/**
	 * Binds the score, result, question and option views from the current layout, applies the
	 * asset font and points all four option buttons at optionClickListener; it must run after
	 * setContentView.
	 */
	void initUI(){
        Typeface font2= Typeface.createFromAsset(getAssets(),"fonts/sego.ttf");
        Button btn = (Button)findViewById(R.id.giveup);
        btn.setOnClickListener(giveUp);
        
                txt_correct = (TextView)findViewById(R.id.correct);
                txt_wrong = (TextView)findViewById(R.id.wrong);
                txt_wrong.setTypeface(font2);
                txt_qcount = (TextView)findViewById(R.id.quesnumber);
                txt_qcount.setTypeface(font2);
                txt_qresult = (TextView)findViewById(R.id.quesresult);
                txt_qresult.setTypeface(font2);
                txt_qresult.setVisibility(View.INVISIBLE);

                btn_opt1 = (Button)findViewById(R.id.option1);
                btn_opt1.setTypeface(font2);
                btn_opt2 = (Button)findViewById(R.id.option2);
                btn_opt2.setTypeface(font2);
                btn_opt3 = (Button)findViewById(R.id.option3);
                btn_opt3.setTypeface(font2);
                btn_opt4 = (Button)findViewById(R.id.option4);
                btn_opt4.setTypeface(font2);

                txt_question = (TextView)findViewById(R.id.ques);
                txt_question.setTypeface(font2);
                txt_score=(TextView)findViewById(R.id.score);
                txt_score.setTypeface(font2);
                
                mChronometer=(Chronometer)findViewById(R.id.chronometer);
                mChronometer.setTypeface(font2);
                btn_opt1.setOnClickListener(optionClickListener);
                btn_opt2.setOnClickListener(optionClickListener); 
                btn_opt3.setOnClickListener(optionClickListener); 
                btn_opt4.setOnClickListener(optionClickListener); 
                txt_question.setTypeface(font2);
                // Percentage questions are full sentences rather than short expressions and get
                // text size 40.
                if (mQuiz == CONST_PER || mQuiz == CONST_PER2)
                 txt_question.setTextSize(40);
	}
	/**
	 * Ends the quiz early and returns the tallies so far, the planned total in "quescount" and the
	 * elapsed seconds.
	 */
	OnClickListener giveUp = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Toast.makeText(mcontext, "Value here -1", 3);
			Intent resultIntent= new Intent();
            mChronometer.stop();
            int time =(int) ((SystemClock.elapsedRealtime()-mChronometer.getBase())/1000);
            resultIntent.putExtra("correct", mCorrect);
            resultIntent.putExtra("wrong", mWrong);
            resultIntent.putExtra("qtype", mStrOperation);
            resultIntent.putExtra("quescount", mQTotal);
            resultIntent.putExtra("time", time);
            
			setResult(Activity.RESULT_OK,resultIntent);
			finish();
		}
	};
	 /**
	  * For the help id it builds a two-entry list with an icon beside each label and shows it
	  * directly, so null is returned for every id.
	  */
	 @Override
	    protected Dialog onCreateDialog(int id) {
	        switch (id) {
	        case DIALOG_BOOKMARKS_MENU1:
	                 mcontext.getResources().getIdentifier("realsimple", "drawable", mcontext.getPackageName());

	                 final Test items[] ={new Test("About Brightleaf", R.drawable.ic_launcher),
	                		 new Test("FAQ", R.drawable.ic_launcher),
	                 };
	                 // getView reuses the standard dialog item view and puts the entry's icon to
	                 // the left of its text.
	                 ListAdapter adapter = new ArrayAdapter<Test>(this,
	                 android.R.layout.select_dialog_item,android.R.id.text1, items){
	                         public View getView(int position, View convertView, ViewGroup parent) {
	                                         //Use super class to create the View
	                                 View v = super.getView(position, convertView, parent);
	                                 TextView tv = (TextView)v.findViewById(android.R.id.text1);
	                                 tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, 0, 0);
	                                 //Add margin between image and text (support various screen densities)
	                                 int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
	                                 tv.setCompoundDrawablePadding(dp5);
	                                 return v;
	                         }
	                 };
	                 new AlertDialog.Builder(this)
	                 .setTitle("         Help")
	                 .setIcon(R.drawable.ic_launcher)
	                 .setAdapter(adapter, new DialogInterface.OnClickListener() {
	                         public void onClick(DialogInterface dialog, int which) {
	                                 Log.e("Menu.java","which = "+which);
	                                 // Entry 0 opens the about page and any other entry the FAQ;
	                                 // both go through the FORMULAE action with a "view" extra
	                                 // naming the page.
	                                 if(which==0)
	                                 aboutRealsimple();
	                                 else
	                                 faq();
	                         }
	                 }).show();
	                 break;

	     }
	        return null;
	 }
	 private void aboutRealsimple() {
	       System.gc();
	       Intent in= new Intent();
	       String view="realsimple";
	       in.setAction("android.mathracer.grade6.action.FORMULAE");
	       in.putExtra("view", view);
	       startActivity(in);
	   }
	    private void faq() {
	        System.gc();
	        Intent in= new Intent();
	        String view="faq";
	        in.setAction("android.mathracer.grade6.action.FORMULAE");
	        in.putExtra("view", view);
	        startActivity(in);
	    }
 
     /**
      * Back ends the quiz the same way as the give-up button, returning RESULT_OK with the
      * tallies, planned total and elapsed seconds, instead of the default back behaviour.
      */
     @Override
     public void onBackPressed() {
             Toast.makeText(mcontext, "Value here -1", 3);
             Intent resultIntent= new Intent();
             mChronometer.stop();
             int time =(int) ((SystemClock.elapsedRealtime()-mChronometer.getBase())/1000);
             resultIntent.putExtra("correct", mCorrect);
             resultIntent.putExtra("wrong", mWrong);
             resultIntent.putExtra("qtype", mStrOperation);
             resultIntent.putExtra("quescount", mQTotal);
             resultIntent.putExtra("time", time);
             
             setResult(Activity.RESULT_OK,resultIntent);
             finish();
     }
     
    View.OnClickListener homeonclicklistener =new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			
			// On tablets home starts the First action and finishes this quiz; otherwise FlashFirst
			// is started by class while this quiz stays on the back stack, and any exception from
			// that start is ignored.
			if(Global.tab){
				
				Log.i("readyfor","fly");
				startActivityForResult(new Intent("com.msofficethirdteen.tab.action.First"),1);
				finish();
			}
			else{
				try{
				System.gc();
				Intent in= new Intent();
                in.setClass(getBaseContext(), FlashFirst.class);
                startActivity(in);
				}
			catch (Exception e) {
			}
			
			
			
			}
		}
	};
    /**
     * Shows or hides the navigation strip, choosing arrow images by Global.tab, and flips nav only
     * after the change succeeds; an exception is printed and leaves nav unchanged.
     */
    View.OnClickListener navigationclick =new OnClickListener() {

		@Override
		public void onClick(View v) {
				try{
				playmediaactual(SoundFile.APPBUTTONCLICK);
				
				Log.i("QUIZ_TIMER_STOP","lee===" + nav);
				
				Log.i("navBtn","navBtn===" + navBtn);
				
				
					if(nav)
					{
						
						if(Global.tab)
							navBtn.setImageResource(R.drawable.selectednavigationdown);
						else
							navBtn.setImageResource(R.drawable.arrow_down);
						hiddenlayout.setVisibility(View.VISIBLE);
					}
					else{
						if(Global.tab)
						navBtn.setImageResource(R.drawable.selectednavigation);
						else
							navBtn.setImageResource(R.drawable.nevgtn_upbtn_slab);
						hiddenlayout.setVisibility(View.GONE);
						
					}
					nav=!nav;
				}
				catch (Exception e) {
					e.printStackTrace();
					Log.i("QUIZ_TIMER_STOP","lee");
				}

		}
	};
	 /**
	  * Each section button plays the click, starts its section by action with request code 1, and
	  * finishes this quiz without setting a result.
	  */
	 View.OnClickListener   gotoflashcard =new OnClickListener() {
	
		@Override
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.tab.action.FlashfirstTab"),1);
			finish();
			
		}
	};
	 View.OnClickListener gototutorial =new OnClickListener() {
	
		@Override
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.tab.action.MENU"),1);
			finish();
			
		}
	};
	 View.OnClickListener gotoquiz =new OnClickListener() {
		
			@Override
			public void onClick(View v) {
				
				playmediaactual(SoundFile.APPBUTTONCLICK);
				startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.newquiz"),1);
				finish();
			}
		};
		View.OnClickListener gotovideo =new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				playmediaactual(SoundFile.APPBUTTONCLICK);
				startActivityForResult(new Intent("com.msofficethirdteen.video.action.videolist"),1);
				finish();			
				}
		};
		
		
		
		
		/**
		 * The innovation button only reports that this section is already open.
		 */
		View.OnClickListener innovationlistner =new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				playmediaactual(SoundFile.APPBUTTONCLICK);
	          	  Toast.makeText(ctx,
	                        "You are already in Activity Zone section", Toast.LENGTH_LONG)
	                        .show();
			}
		};
		
		
		 /**
		  * Flips Global.isSoundPlay and sets every SoundFile clip name together: real names when
		  * enabling, a single space each when disabling, so later playmediaactual calls receive a
		  * blank name. It does not touch mSound, which governs the quiz feedback clips.
		  */
		 View.OnClickListener soundlistener =new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 Log.i("------", ">brightleaf");
					 
					 
					 // When enabling, the click is played before the names are restored, so it
					 // uses whatever APPBUTTONCLICK held at that moment; when disabling,
					 // QUIZ_TIMER_STOP is played before the names are blanked.
					 if(!Global.isSoundPlay){
						 playmediaactual(SoundFile.APPBUTTONCLICK);
						 sound.setImageResource(R.drawable.soundoff);
						Log.i("on", "on");
						SoundFile.OTHERCLICK="tapanywhere";
						 SoundFile.APPBUTTONCLICK="buttonclick";
						 SoundFile.QUIZREPORT_BAD="qreportbad";
						 SoundFile.QUIZREPORT_GOOD="qreportgood";
						 SoundFile.QUIZ_WRONG="quizwrong";
						 SoundFile.QUIZ_RIGHT="quizright";
						 SoundFile.SOUNDBUTTON_OFF="soundclickoff";
						 SoundFile.SOUNDBUTTON_ON="soundclickon";
						 SoundFile.QUIZ_TIMER="quiztimer";
						 SoundFile.PAGE_SWIPE="pageswipe";
						 Global.isSoundPlay=true;

							 
						 }
					 else{
						 Log.i("off", "off");
						 playmediaactual(SoundFile.QUIZ_TIMER_STOP);						 
						 sound.setImageResource(R.drawable.soundon);

						 SoundFile.OTHERCLICK=" ";
						 SoundFile.APPBUTTONCLICK=" ";
						 SoundFile.QUIZREPORT_BAD=" ";
						 SoundFile.QUIZREPORT_GOOD=" ";
						 SoundFile.QUIZ_WRONG=" ";
						 SoundFile.QUIZ_RIGHT=" ";
						 SoundFile.SOUNDBUTTON_OFF=" ";
						 SoundFile.SOUNDBUTTON_ON=" ";
						 SoundFile.QUIZ_TIMER=" ";
						 SoundFile.PAGE_SWIPE=" ";
						 Global.isSoundPlay=false;
					 }
					 
				}
			};
			 /**
			  * Opens the link held in a string resource with ACTION_VIEW, leaving the choice of
			  * app to the system.
			  */
			 View.OnClickListener fblistener =new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					playmediaactual(SoundFile.APPBUTTONCLICK);
					 
					 Log.i("------", ">brightleaf");
					String url = (String) getText(R.string.FACEBOOK_LINK);
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					startActivity(i1);
					
				}
			};
			/**
			 * Same feedback email as Me_emaillistener, except that the app name comes from
			 * app_name1.
			 */
			View.OnClickListener emaillistener =new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
     		 
     		String appName = (String)getText(R.string.app_name1);
     		String subject = "Feedback for "+ appName +" application";
     		String emailAddress = "team@brightleaf.example";
     		PackageInfo pinfo = null;
     		try {
     			pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
     		} catch (NameNotFoundException e) {
     			e.printStackTrace();
     		}
     		int versionCode = pinfo.versionCode;
     		String  versionName = pinfo.versionName;
     		
     		String nam ="Application Name: " + appName + "\n" ;
     		String code ="Version Code: " + versionCode+ "\n";
     		String name ="Version Name: " +versionName + "\n";
     		String codebase= "Code Base Version: " + (String) getText(R.string.code_base_version)+ "\n";
     		
     		String phonemodel = "Phone Model " + android.os.Build.MODEL+ "\n"; 
     		String phonemanufactur = "Phone Manufacturer: " +android.os.Build.MANUFACTURER.toUpperCase()+ "\n";
     		String sdversion = "Software Version: " +android.os.Build.VERSION.RELEASE+ "\n";
     		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {emailAddress});
			emailIntent.setType("text/plain");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT ,"Hi,\n\n" + "My Device Specification\n" +
					nam+ code+ name+ codebase + phonemodel+ phonemanufactur + sdversion);
			startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
		 	
				}
			};
		
			

			
			/**
			 * Unlike the other panel rows, this one plays no click before opening the video link
			 * resource.
			 */
			View.OnClickListener youtubelistner =new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					System.gc();
					Log.i("call inside", "listnere");
					String url = (String) getText(R.string.YOUTUBE_LINK);
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					startActivity(i1);
					
				}
			};
			
			/**
			 * Builds a store page link by appending this package name as the p query value and
			 * opens it with ACTION_VIEW.
			 */
			View.OnClickListener ratinglistener =new OnClickListener() {

				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);

					String res = mActivity.getPackageName();
					String x = "http://www.amazon.com/gp/mas/dl/android?p="+res;
					Log.i("kim", "res"+res);
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(x));
					startActivity(i1);
				
				}

				};
			
				/**
				 * Loads the bundled how-to-use page into the dialog's web view and installs a
				 * client whose onPageFinished shows the dialog, cancellable by touching outside
				 * it, once the page has loaded; each tap installs a fresh client.
				 */
				View.OnClickListener htuselistener =new OnClickListener() {
					
					
					@Override
					public void onClick(View v) {
						playmediaactual(SoundFile.APPBUTTONCLICK);
						
						Log.i("QUIZ_TIMER_STOP","lee");
						Log.i("QUIZ_TIMER_STOP","lee");
						   Log.i("QUIZ_TIMER_STOP","lee");
					       String myurl = "file:///android_asset/w00to00use_1.html";  
					       dialogweb.scrollTo(0, 0);
					       dialogweb.loadUrl(myurl)	;
					       
				      
				       
				       dialogweb.setWebViewClient(new WebViewClient ()  
				       {  
				    	   
				       public void onPageFinished(WebView view, String url) 
					   { 
				    	   
				    	   Log.i("inside Page finsih ", " ");
					       dispdlg.setCanceledOnTouchOutside(true);
					       dispdlg.show();
					   }
				       
				       
				       });
				       
						
					}

					};
					
					/**
					 * Opens the related-apps screen for a result and, unlike the section buttons,
					 * keeps this quiz open underneath.
					 */
					View.OnClickListener relatedapplistener =new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							playmediaactual(SoundFile.APPBUTTONCLICK);
							startActivityForResult(new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS"),1);
							}
					};
				

		




/**
 * A power key event saves the chronometer offset, stops it and consumes the event; every other key
 * goes through normal dispatch.
 */
@Override
public boolean dispatchKeyEvent(KeyEvent event) {
    boolean handled = false;
    if (event.getKeyCode() == KeyEvent.KEYCODE_POWER) {
        Log.d("Called ","Power msofficethirdteening here ");
            timeWhenStopped = mChronometer.getBase() - SystemClock.elapsedRealtime(); 
    	mChronometer.stop();
        handled = true;
    } else {
        handled = super.dispatchKeyEvent(event);
    }    
    return handled;
}
@Override
protected void onResume() {
    super.onResume();
    Log.i("Called ","On Resume ");
    isRunning = false;
}
/**
 * Alternates on each focus change whatever hasFocus is: even counts restart the chronometer from
 * the saved offset and odd counts save the offset and stop it. Losing focus at 45 seconds stores
 * -45000, and regaining it sets the base to now minus 45000, so the display resumes at 0:45.
 */
@Override
public void onWindowFocusChanged(boolean hasFocus){
	super.onWindowFocusChanged(hasFocus);
	  if(pauseTimer%2 == 0)
	        {
	            mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
		        mChronometer.start();  
		     
	        }
	        else 
	        {
	            timeWhenStopped = mChronometer.getBase() - SystemClock.elapsedRealtime();
		        mChronometer.stop(); 
	        } 
	        pauseTimer++;
}
/**
 * Restores the offset saved in onStop and restarts the chronometer before the activity becomes
 * visible again.
 */
@Override
protected void onRestart() {
    Log.i("Called ","On Restrt method ");
    mChronometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
    mChronometer.start();  
    super.onRestart();
}
long timeabc;
@Override
protected void onPause() {
    super.onPause();
    Log.i("Called ","On Pause method ");
    Log.i("Value of time",""+timeWhenStopped);
    timeabc=timeWhenStopped;
}
/**
 * Saves the elapsed time as a negative offset and stops the chronometer when the activity leaves
 * the screen, so onRestart can resume from the same reading.
 */
@Override
protected void onStop() {
    super.onStop();
    Log.i("Called ","On Stop method ");
    timeWhenStopped = mChronometer.getBase() - SystemClock.elapsedRealtime();
    isRunning = true;
    Log.i("Times here ",new StringBuilder().append(mChronometer.getBase()).append("   ").append( 
            SystemClock.elapsedRealtime()).append(" ").append(timeWhenStopped).toString());
    mChronometer.stop();
}
}
