/*
 * Home screen for the currently selected app. onCreate picks the layout and builds the side
 * drawer. It shows or hides buttons by the feature flags in AppGlobalClass and copies the menu
 * databases into place. When the app's version code changes, HandleVersionChange rebuilds the
 * content tables. It then reads menu tables from a database on external storage and completion
 * rows from the user profile database, turning them into learn and review percentages for two
 * progress bars and a progress wheel. getMenu must run before each fillprofiledata, which reads
 * and closes the cursors getMenu leaves in fields; onResume repeats that pair. The listeners play
 * a click sound, set static flags in the Global classes and launch other screens by intent action.
 * The parse methods fill SQLite tables from raw XML and record the results as flags in the
 * "MyPrefs" preferences.
 */
package com.vellanex.msofficethirdteen.slab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.navdrawer.SimpleSideDrawer;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.ProgressWheel;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.personalization.userprofileDBHelper;
import com.vellanex.msofficethirdteen.selection;
import com.vellanex.msofficethirdteen.tab.AppsDBHelper;
import com.vellanex.msofficethirdteen.tab.DBHelper;
import com.vellanex.msofficethirdteen.tab.PlaySound;
import com.vellanex.msofficethirdteen.ui.CalculatorDBHelper;
import com.vellanex.msofficethirdteen.ui.CalculatorDomParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FlashFirst extends PlaySound{
	/**
	 * Filled by parsexml and quizparsexml when mLevel is 1; mContentsf is filled the same way by
	 * flashcardparsexml.
	 */
	private List<ContentItem> mContents;
	private List<FlashContentItem> mContentsf;
	/**
	 * Filled by the mLevel 2 branch of parsexml and quizparsexml, one entry per group with its own
	 * content items.
	 */
	private List<Item> mItems;
	private Activity mActivity;
	private Context mContext;
	/**
	 * Menu titles read by getMenureset; the reset helpers use its size as their loop count.
	 */
	private List<String> mTitles;
	/**
	 * Chooses the branch in the parse methods; onCreate sets it to 1, the flat, one-level case.
	 */
	private int mLevel;
	/**
	 * Ids passed to showDialog and switched on in onCreateDialog; 1 and 2 return a built dialog, 4
	 * and 6 show their own.
	 */
	private static final int DIALOG_UPGRADE_APP = 1;
	private static final int DIALOG_REPORT_CARD = 2;
	private static final int DIALOG_SHARE_MENU2 = 4;
	private static final int DIALOG_SHARE_MENU_6 = 6;
	private LinearLayout Emailtofri,aboutus,helpandsupport;
	private LinearLayout disclaimer;
	/**
	 * Preferences file that holds dbReady, searchdbReady and verCode.
	 */
	public static final String PREFS_NAME = "MyPrefs";
	private SearchDBHelper mySearchDBHelper = null;
	private QuizDBHelper myQuizDBHelper =null;
	private PhraseDBHelper myPhraseDBHelper = null;
	private QuizDBHelperTest myQuizDBHelperTest=null;
	private DBHelper myDBHelper = null;
	private DBHelper2 myDBHelper2 = null;
	private AppsDBHelper moreappsDB = null;
	/**
	 * Built in onCreate with no title bar, around a WebView that may run JavaScript and open
	 * windows on its own.
	 */
	private Dialog dispdlg;
	private WebView dialogweb;
	private AlertDialog alertDialog;
	AlertDialog.Builder buildershare1;
	private CalculatorDBHelper calculatorDBH; 
	private ImageButton swap,sound;
	private ImageButton videoplay,videolink;
	ImageButton viewreportbtn;
	SimpleSideDrawer slide_me;

	LinearLayout relatedappsbtn;
	LinearLayout fb;
	LinearLayout rating_slab;
	LinearLayout htuse;
	LinearLayout email_slab;
	LinearLayout youtube;
	/**
	 * Set to true in onCreate.
	 */
	boolean checkforonresume=false;
	ScrollView middlemain;
	LinearLayout userpro;
	TextView review_slab,learn_slab,test_slab;
	LinearLayout resetline;
	LinearLayout resetflash;

	/**
	 * Learn, review and test progress bars with their percentage labels, found by getprogressids
	 * and filled by fillprofiledata.
	 */
	ProgressBar p_learn,p_review,p_test;
	TextView p_learn_text,p_review_text,p_test_text;
	/**
	 * Progress wheel found by initProgressUI and advanced by progresswheelcode.
	 */
	ProgressWheel alok;

	/**
	 * Holds the tutorial button; onCreate later declares a local of the same name for the centre
	 * button, so this field keeps the tutorial one.
	 */
	ImageButton mBtn;
	private AlertDialog dialogshare;
	/**
	 * Taken from the launching intent's "numbers" extra; 0 when the extra is missing.
	 */
	private int ratingmsofficethirdteen;
	/**
	 * Cursors on MenuItems, FlashItems and MenuItems1, opened by getMenu; fillprofiledata reads
	 * and closes cr and cr_card, while cr_quiz is only counted and logged.
	 */
	Cursor cr=null;
	Cursor cr_card=null;
	Cursor cr_quiz=null;
	
	boolean running;
		
	/**
	 * Builds the whole screen. The order matters: database helpers first, then the version check
	 * that uses them, then the views, then the progress values that need both.
	 */
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		Log.i("slab","flashfirst");
		// The drawer is created before the layout is set; its behind view is attached right after.
		slide_me = new SimpleSideDrawer( this );

		// Each of the three recognised selection codes loads the same homemain layout.
		if(CommonConstant.SELECTION.equalsIgnoreCase("r"))
		{
			setContentView(R.layout.homemain);
		}
		else if(CommonConstant.SELECTION.equalsIgnoreCase("v"))
		{
			setContentView(R.layout.homemain);
		}
		else if(CommonConstant.SELECTION.equalsIgnoreCase("l"))
		{
			setContentView(R.layout.homemain);
		}
		slide_me.setLeftBehindContentView( R.layout.left_menu_slab );
		// Without the extra this stays 0.
		ratingmsofficethirdteen=getIntent().getIntExtra("numbers", 0);
		mContext = this;
		mActivity = this;
		// The file name comes from currentApp: a value of 3 gives menu_3.db.
		myDBHelper=new DBHelper(getApplicationContext(), "menu_"+AppGlobalClass.currentApp+".db");
		moreappsDB=new AppsDBHelper(getApplicationContext());
		// An IOException from either copy is only printed, so startup goes on with whatever
		// database is already present.
		try {
			myDBHelper.createDataBase();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try{
			moreappsDB.createDataBase();
		}
		catch (IOException e1) {
			e1.printStackTrace();
		}
		
checkforonresume=true;

		// Helpers for the search, quiz, quiz test and phrase databases; HandleVersionChange below
		// opens the quiz and phrase ones.
		mySearchDBHelper=new SearchDBHelper(getApplicationContext()); 
		myQuizDBHelper=new QuizDBHelper(getApplicationContext());
		myQuizDBHelperTest=new QuizDBHelperTest(getApplicationContext());
		myPhraseDBHelper= new PhraseDBHelper(getApplicationContext());
calculatorDBH=new CalculatorDBHelper(mContext);	
mBtn = (ImageButton)findViewById(R.id.tutorial);

// The tutorial button shows and listens only when the app has a tutorial; otherwise it is hidden
// with no listener.
if(AppGlobalClass.current_tutorial_app)		
{
	mBtn.setVisibility(View.VISIBLE);
   mBtn.setOnClickListener(learn);
}
else if(AppGlobalClass.current_tutorial_app==false){
	mBtn.setVisibility(View.GONE);
}
///////////////////////Flashcard/////////

ImageButton imBtn5 = (ImageButton)findViewById(R.id.flashcard);

// Same rule for the flashcard button and the revised listener.
if(AppGlobalClass.current_flash_app)		
{
	imBtn5.setVisibility(View.VISIBLE);
   imBtn5.setOnClickListener(revised);
}

else if(AppGlobalClass.current_flash_app==false)
{
	imBtn5.setVisibility(View.GONE);
}

/////////////////////Quiz//////////////////
ImageButton imBtn3 = (ImageButton)findViewById(R.id.quiz);

// Same rule for the quiz button and the quiz listener.
if(AppGlobalClass.current_quiz_app)		
{
	imBtn3.setVisibility(View.VISIBLE);
   imBtn3.setOnClickListener(quiz);
}

else if(AppGlobalClass.current_quiz_app==false)
{
	imBtn3.setVisibility(View.GONE);
}
// The innovation and video buttons always listen, whatever the flags say.
ImageButton imBtn8 = (ImageButton)findViewById(R.id.innovation);
   imBtn8.setOnClickListener(innovation);
videoplay=(ImageButton) findViewById(R.id.video);
videoplay.setOnClickListener(videoclicklistener);

videolink=(ImageButton) findViewById(R.id.videolink);


// The video link button shows only when the app has a video.
if(AppGlobalClass.current_app_vedio)
{	
	videolink.setVisibility(View.VISIBLE);
    videolink.setOnClickListener(videolinklistener);
}
else
{
	videolink.setVisibility(View.GONE);
}


viewreportbtn = (ImageButton) findViewById(R.id.viewreportbtn);
viewreportbtn.setOnClickListener(viewreportbtnlistner);

// The reset row is hidden at start, but its listener is attached so the row works once made
// visible.
resetflash= (LinearLayout) findViewById(R.id.resetflash);
resetflash.setVisibility(View.GONE);
resetflash.setOnClickListener(resetflashlistener);

// The divider that goes with the reset row is hidden too.
resetline= (LinearLayout) findViewById(R.id.resetline);
resetline.setVisibility(View.GONE);



userpro=(LinearLayout) findViewById(R.id.userpro);
userpro.setVisibility(View.GONE);

// Loads the bottom text's font from the assets folder.
Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/SEGOEUIL.TTF");
TextView myTextView = (TextView) findViewById(R.id.bottomtext);
myTextView.setTypeface(myTypeface);


// settings icon opens the side drawer
swap=(ImageButton)findViewById(R.id.settingicon);
swap.setOnClickListener(new OnClickListener() {
	
	@Override
	public void onClick(View v) {
		// The click plays before the drawer toggles; with sound off, soundlistener has set the
		// sound names to a single space.
		playmediaactual(SoundFile.APPBUTTONCLICK);
		slide_me.toggleLeftDrawer();

	}
});

// consume all touches on the front layout
LinearLayout llmain = (LinearLayout)findViewById(R.id.frontlayout);
llmain.setOnTouchListener(new OnTouchListener() {
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int a=event.getAction();
		return true ;
	}
});
sound=(ImageButton)findViewById(R.id.mainsound);
sound.setOnClickListener(soundlistener);
// The icon shows the action a tap would take: soundon while sound is off, soundoff while it is
// playing, matching what soundlistener sets.
if(!Global.isSoundPlay)
{
	sound.setImageResource(R.drawable.soundon);
}
else
{
	sound.setImageResource(R.drawable.soundoff);
}



	fb =(LinearLayout)findViewById(R.id.likeit);
	fb.setOnClickListener(likeitclicklistener);
	
	// A local that hides the tutorial-button field; it wires the centre button to
	// takeToQuizmineapps with no background.
	ImageButton mBtn = (ImageButton) findViewById(R.id.centerbtn);
	mBtn.setBackgroundDrawable(null);
	mBtn.setOnClickListener(takeToQuizmineapps);
	
	
	
	// Side menu rows that each get their own listener.
	youtube =(LinearLayout)findViewById(R.id.youtube);
	youtube.setOnClickListener(youtubelistner);
	
	email_slab=(LinearLayout) findViewById(R.id.email);
	email_slab.setOnClickListener(email);
	rating_slab=(LinearLayout)findViewById(R.id.rate);
	rating_slab.setOnClickListener(ratinglistner);
	htuse=(LinearLayout)findViewById(R.id.howtousesetting);
	htuse.setOnClickListener(htuselistener);

	
	
	
	Emailtofri=(LinearLayout) findViewById(R.id.emailtofriend);
	Emailtofri.setOnClickListener(emailtofriendlistener);

	
	aboutus=(LinearLayout) findViewById(R.id.aboutus);
	aboutus.setOnClickListener(aboutuslistener);
	
	disclaimer=(LinearLayout) findViewById(R.id.disclaimer);
	disclaimer.setOnClickListener(disclaimerlistener);
	
	helpandsupport=(LinearLayout) findViewById(R.id.helpandsupport);
	helpandsupport.setOnClickListener(helpandsupportlistener);
	// related apps button
	relatedappsbtn=(LinearLayout) findViewById(R.id.relatedApps);
	relatedappsbtn.setOnClickListener(l_relatedapps);  
	// Must run before the check below, because it sets Global.promoAppVisibility from the promo
	// table; if it throws, the flag keeps its previous value.
	forRelatedAppVisibility();
	if(Global.promoAppVisibility == false) relatedappsbtn.setVisibility(View.GONE);
	
	
	// Level 1 sends the parse methods down their one-level branch.
	mLevel = 1;
	
	
	// Must come after myDBHelper, myQuizDBHelper and myPhraseDBHelper exist, since it opens all
	// three for writing when the version changed.
	HandleVersionChange();
	
	try {
		// Recreates the menu helper and copies the database again after any version rebuild.
		myDBHelper=new DBHelper(getApplicationContext(), "menu_"+AppGlobalClass.currentApp+".db");
		myDBHelper.createDataBase();
		if(CommonConstant.SELECTION.equalsIgnoreCase("v")||CommonConstant.SELECTION.equalsIgnoreCase("l"))
		{

			Log.i("insoid","omar");
			Log.i("insoid","omar");
			Log.i("insoid","omar");
			Log.i("insoid","omar");
			Log.i("insoid","omar");
			Log.i("insoid","omar");
			Log.i("insoid","omar");
			Log.i("insoid","omar");
			Log.i("insoid","omar");
			Log.i("insoid","omar");
			Log.i("insoid","omar");
		}
	} catch (IOException e) {
		e.printStackTrace();
	}

	// A false dbReady flag is only logged; no parse step runs from here.
	if (!dbReady()) {
		Log.e("Menu", "DB is not ready Parse first");
	}
	

		// The dialog is set up once here, with the WebView scrolled to the top.
		dispdlg = new Dialog(mContext);
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);
		dialogweb=(WebView)dispdlg.findViewById(R.id.myweb);
		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		
		dialogweb.scrollTo(0, 0);

	
	
	
	
	
	// initProgressUI finds the wheel and getprogressids the bars. getMenu opens the cursors that
	// fillprofiledata reads and closes. fillprofiledata sets learnGrade; since runOnUiThread runs
	// its block at once on the UI thread, the value is ready before progresswheelcode uses it.
	// Last, getMenureset fills mTitles for the reset helpers.
	initProgressUI();
	getprogressids();
	getMenu();
	fillprofiledata();
	progresswheelcode();
	getMenureset();
	TextView header=(TextView) findViewById(R.id.header);
	// The header shows the selected app's name from AppGlobalClass.
	header.setText(AppGlobalClass.current_app_name);
}
/**
 * Opens the report screen and finishes this one, so Back from the report does not return here.
 */
OnClickListener viewreportbtnlistner = new OnClickListener(){
	
	@Override
	public void onClick(View v){
		
		playmediaactual(SoundFile.APPBUTTONCLICK);
		
		Intent newIntent = new Intent("com.msofficethirdteen.personalization.action.reportactivity");
		startActivityForResult(newIntent,1);	

		FlashFirst.this.finish();
	}
};

/**
 * Asks first; No leaves everything as it is.
 */
OnClickListener resetflashlistener=new OnClickListener(){

	@Override
	public void onClick(View v) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
		alertDialogBuilder.setMessage("Do you want to reset your progress?");
		alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				// Yes clears the three status tables, then reruns the same chain onCreate uses so
				// the bars and wheel show the cleared values. progress goes back to 0 first, or
				// the wheel loop would not run.
				progress=0;
				fillprofiledata_learn();
				fillprofiledata_review();
				fillprofiledata_test();
				initProgressUI();
				getprogressids();
				getMenu();
				fillprofiledata();
				progresswheelcode();

			}
		});
		alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		AlertDialog alertDialog = alertDialogBuilder.show();
	}
};


/**
 * The update has a null where clause, so each pass sets _status to N/A on every row of
 * tutorialinfo. The loop makes one pass per menu title, so an empty mTitles changes no row.
 */
private void fillprofiledata_learn() {
	userprofileDBHelper uprofile= new userprofileDBHelper(getApplicationContext());
	SQLiteDatabase db = uprofile.getReadableDatabase();
	
	ContentValues cv = new ContentValues();	
    for (int i = 0; i < mTitles.size(); i++) 
    {
		cv.put("_status","N/A");
		db.update("tutorialinfo",cv,null,null);
		
    }
	// The row count is only logged.
	Cursor c=db.rawQuery("select * from tutorialinfo",null);
	Log.i("ivan Count"," = "+c.getCount());
	db.close();
}
/**
 * Same as fillprofiledata_learn, for flashcardinfo.
 */
private void fillprofiledata_review() {
	userprofileDBHelper uprofile= new userprofileDBHelper(getApplicationContext());
	SQLiteDatabase db = uprofile.getReadableDatabase();
	
	ContentValues cv = new ContentValues();	
    for (int i = 0; i < mTitles.size(); i++) 
    {
		cv.put("_status","N/A");
		db.update("flashcardinfo",cv,null,null);
		
    }
	Cursor c=db.rawQuery("select * from flashcardinfo",null);
	Log.i("ivan Count"," = "+c.getCount());
	db.close();
}

/**
 * Same as fillprofiledata_learn, for quizinfo.
 */
private void fillprofiledata_test() {
	userprofileDBHelper uprofile= new userprofileDBHelper(getApplicationContext());
	SQLiteDatabase db = uprofile.getReadableDatabase();
	
	ContentValues cv = new ContentValues();	
    for (int i = 0; i < mTitles.size(); i++) 
    {
		cv.put("_status","N/A");
		db.update("quizinfo",cv,null,null);
		
    }
	Cursor c=db.rawQuery("select * from quizinfo",null);
	Log.i("ivan Count"," = "+c.getCount());
	db.close();
}

	////////////////////////////like it button//////////////////
	OnClickListener likeitclicklistener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try{
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("in  likeitclicklistener ","in likeitclicklistener");
				String url = (String) getText(R.string.FACEBOOK_LINK);
				Intent i1 = new Intent(Intent.ACTION_VIEW);
				i1.setData(Uri.parse(url));
				if(i1.resolveActivity(getPackageManager()) != null) {
				startActivity(i1);	
				}else
				{
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		
		}
	};
	
	/**
	 * Sets the two tab.Global flags before starting the shared playsound action, so the screen
	 * that opens can read which entry point was used.
	 */
	OnClickListener takeToQuizmineapps = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "more";
			com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu=false;
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
		}
	};
	/**
	 * Opens the YOUTUBE_LINK string resource in a viewer, or shows the toast when none is
	 * installed.
	 */
	OnClickListener youtubelistner = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("call inside","listnere");
					String url = (String) getText(R.string.YOUTUBE_LINK);
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					
					if(i1.resolveActivity(getPackageManager()) != null) {
					startActivity(i1);	
					}else
					{
						Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
					}
			
		}
	};
	
	/**
	 * Opens the share popup through showDialog with DIALOG_SHARE_MENU2; exceptions are swallowed.
	 */
	OnClickListener emaillistener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			try{
			
			showDialog(DIALOG_SHARE_MENU2);
			}catch (Exception e) {
		}
			
			
	}
	};

	
	/**
	 * Builds a plain-text feedback email. The body holds the app name, version code and name, the
	 * code-base string, device model, upper-cased manufacturer and OS release.
	 */
	OnClickListener email = new OnClickListener(){

		@Override
		public void onClick(View v) {
			System.gc();
			String appName="";
			Log.i("hiiiiiiiiiiiiiii","hekloooooooooooo");
			appName = (String) getText(R.string.app_name);
			String subject = "Feedback for "+appName+" application";
			String emailAddress = "team@brightleaf.example";
			StringBuilder body = new StringBuilder();
			body.append("Hi,"+'\n'+'\n');
			body.append("My Device Specification"+'\n');
			
			body.append("Application Name: "+appName+'\n');
			
			PackageManager pkgMgr = getPackageManager();
			PackageInfo pkgInfo;
			
				// The app's own package should always be found; if not, the failure is rethrown as
				// a RuntimeException and the click crashes.
				try{
					String pkgName = getPackageName();						
					pkgInfo = pkgMgr.getPackageInfo(pkgName,0);
				}
				catch (NameNotFoundException e) {
					e.printStackTrace();
					throw new RuntimeException(e);
				}
			
			int currVersion = pkgInfo.versionCode;
			String currCode = pkgInfo.versionName;
			
			body.append("Version Code  :" + currVersion+'\n');
			body.append("Version Name  :" + currCode+'\n');

			String codeBase = (String) getText(R.string.code_base_version);
			body.append("Current Code base  :" + codeBase+'\n');
			
			body.append("Phone Model " + android.os.Build.MODEL+'\n');
			body.append("Phone Manufacturer: " + android.os.Build.MANUFACTURER.toUpperCase()+'\n');
			body.append("Software Version: " + android.os.Build.VERSION.RELEASE+'\n');
			Intent emailIntent = new Intent (Intent.ACTION_SEND);
			System.gc();
			emailIntent.putExtra(Intent.EXTRA_EMAIL,new String[] { emailAddress });
			emailIntent.setType("text/plain");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(Intent.EXTRA_TEXT, body.toString());
			
			// Only offers the chooser when some app can send the intent; otherwise shows the
			// toast.
			if(emailIntent.resolveActivity(getPackageManager()) != null) {
			startActivity(Intent.createChooser(emailIntent, "FeedBack Us")); 
			} else {
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
				}
		}
	};
	
	/**
	 * Uses the same playsound action as about, disclaimer and help; only the aboutdisc value, here
	 * "rating", tells them apart.
	 */
	OnClickListener ratinglistner = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			System.gc();
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "setting";
			com.vellanex.msofficethirdteen.tab.Global.aboutdisc="rating";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
		}
	};
	
	/**
	 * Opens the HOW_TO_USE string resource as a URL, or shows the toast when nothing can view it.
	 */
	OnClickListener htuselistener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			String url = (String) getText(R.string.HOW_TO_USE);
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			if(i.resolveActivity(getPackageManager()) != null) {
			startActivity(i);	
			}else
			{
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
			}
		}
	};
	
	/**
	 * Builds a recommendation email with an empty recipient, so the user picks the address in the
	 * mail app.
	 */
	OnClickListener emailtofriendlistener = new  OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String appName = (String) getText(R.string.app_name1);
			

			String subject = "Have a look at "+appName+" application.";
			String emailAddress = "";
			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(
						getPackageName(), 0);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;

			Bitmap bp = BitmapFactory.decodeResource(getResources(), R.drawable.bodylogo6464);

			
			String s ="";
			
			s="I like "+appName+", a Brightleaf application.\n\n";
	
			
			Intent emailIntent = new Intent (Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL,new String[] { emailAddress });
			
			// The type is image/png although only subject and text extras are added.
			emailIntent.setType("image/png");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello Friend ," + '\n' + '\n'+ s+"I think you should use this application."+'\n'+'\n'+"It will be helpful for you." + '\n' + '\n');
			if( emailIntent.resolveActivity(getPackageManager()) != null)
			{
			startActivity(Intent.createChooser(emailIntent, "Email to Friend")); 
			}
			else
			{
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
					
			}
		}		
	};
	
	/**
	 * About, disclaimer and help set setting_or_moreapps to "setting" and aboutdisc to their own
	 * key, then start the same playsound action.
	 */
	OnClickListener aboutuslistener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("lena","park");
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "setting";
			com.vellanex.msofficethirdteen.tab.Global.aboutdisc="aboutus";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
		}
	};
	
OnClickListener disclaimerlistener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("disclaimer","disclaimer");
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "setting";
			com.vellanex.msofficethirdteen.tab.Global.aboutdisc="disclaimer";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
		}
	};

	OnClickListener helpandsupportlistener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("helpandsupport","helpandsupport");
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "setting";
			com.vellanex.msofficethirdteen.tab.Global.aboutdisc="helpandsupport";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
		}
	};
	/**
	 * Opens the tutorial menu and finishes this screen; any exception is swallowed without a log.
	 */
	OnClickListener learn = new View.OnClickListener() {
		public void onClick(View v) {
			System.gc();
			try{
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.slab.action.MENU"),1);
			FlashFirst.this.finish();
		}
		catch (Exception e) {
			}
		}
	};
	/**
	 * finish runs outside the try, so this screen closes even if the launch throws.
	 */
	OnClickListener revised = new View.OnClickListener() {
		public void onClick(View v) {
			try{
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.slab.action.NEWCLASSFLASH"),1);
			
		}
		catch (Exception e) {
		}
			FlashFirst.this.finish(); 
	    }
	};
	/**
	 * Shows a message dialog with one Ok button that dismisses it; dictionary does the same.
	 */
	OnClickListener msofficethirdteen = new View.OnClickListener() {
		public void onClick(View v) {
			System.gc();
			
			final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
			alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					alertDialog.dismiss();
				}
			});
			alertDialog.setMessage("This Feature is Under Process...");
			alertDialog.show();;
		}
	};
	
	OnClickListener dictionary = new View.OnClickListener() {
		public void onClick(View v) {
			System.gc();
			final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
			alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
				
					alertDialog.dismiss();
				}
			});
			alertDialog.setMessage("This Feature is Under Process...");
			alertDialog.show();

		}
	};
	/**
	 * The click sound plays outside the try, and finish always runs, even after a failed launch.
	 */
	OnClickListener quiz = new View.OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
		try{
			System.gc();
			
			startActivityForResult(new Intent("com.quizminemsofficethirdteen.Quizlist"),1);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
			FlashFirst.this.finish();
		}
	};
	
	/**
	 * Resets the shared Global counters to their start values (flag false, value and value1 at 1,
	 * the rest 0), then opens the phrase menu, so that screen begins from these values.
	 */
	OnClickListener phrasebook = new View.OnClickListener() {
		public void onClick(View v) {
			try{
			Log.i("Omar","msofficethirdteen");
			
			System.gc();
			Global.flag=false;
			Global.id=0;
			Global.value=1;
			Global.value1=1;
			Global.val_id=0;
			Global.a=0;
			Global.pa=0;
			Global.phrase=0;
			Global.phrase1=0;
			Global.pb=0;
			Global.visual=0;
			Global.visual1=0;
			Global.visual2=0;
			
			
			startActivityForResult(new Intent("com.msofficethirdteen.slab.action.QUIZMENUSECOND"),1);
			}
			catch (Exception e) {
			}
			
		}
	};
	/**
	 * Opens related apps without finishing, so Back returns here.
	 */
	OnClickListener l_relatedapps = new View.OnClickListener() {
		public void onClick(View v) {
			Log.i("in related apps ","in related apps ");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Intent i=new Intent("com.msofficethirdteen.slab.action.RELATEDAPPS");
			startActivityForResult(i,1);
		}
	};
	/**
	 * Also keeps this screen on the back stack.
	 */
	OnClickListener innovation = new View.OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.slab.action.INNOVATIONSLAB"),1);
			}
	};
	
	
	/**
	 * Both video entries finish this screen after starting theirs.
	 */
	OnClickListener videolinklistener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.slab.action.MenuVideo"),1);
			FlashFirst.this.finish();
		}
	};
	
	OnClickListener videoclicklistener = new OnClickListener() {
		
		@Override		
		public void onClick(View v) {
			Log.i("readyfor","fly");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.video.action.videolist"),1);
			FlashFirst.this.finish();
			
			
		}
	};
	/**
	 * Switches all sound on or off by rewriting the names in SoundFile and flipping
	 * Global.isSoundPlay.
	 */
	OnClickListener soundlistener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Log.i("------",">brightleaf");
			// Turning on: the click plays before the names are restored, so it still uses the
			// blank name; the icon then changes to soundoff.
			if(Global.isSoundPlay == false){	// Play sound
				playmediaactual(SoundFile.APPBUTTONCLICK);
				sound.setImageResource(R.drawable.soundoff);
				Log.i("on","on");	
			
					 SoundFile.OTHERCLICK ="tapanywhere" ;			
					 SoundFile.APPBUTTONCLICK ="buttonclick" ;		
					 SoundFile.QUIZREPORT_BAD ="qreportbad" ;		
					 SoundFile.QUIZREPORT_GOOD ="qreportgood" ;
					 SoundFile.QUIZ_WRONG ="quizwrong" ;	
					 SoundFile.QUIZ_RIGHT ="quizright" ;		
					 SoundFile.SOUNDBUTTON_OFF ="soundclickoff" ;		
					 SoundFile.SOUNDBUTTON_ON ="soundclickon" ;		
					 SoundFile.QUIZ_TIMER ="quiztimer" ;
					 SoundFile.PAGE_SWIPE ="pageswipe" ;
					Global.isSoundPlay = true;
				
			}else{				// Stopping the sound
				Log.i("off","off");	
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
				sound.setImageResource(R.drawable.soundon);
				
				SoundFile.OTHERCLICK =" " ;
				SoundFile.APPBUTTONCLICK =" " ;
				SoundFile.QUIZREPORT_BAD =" " ;
				SoundFile.QUIZREPORT_GOOD =" " ;
				SoundFile.QUIZ_WRONG =" " ;
				SoundFile.QUIZ_RIGHT =" " ;
				SoundFile.SOUNDBUTTON_OFF =" " ;
				SoundFile.SOUNDBUTTON_ON =" " ;
				SoundFile.QUIZ_TIMER =" " ;
				SoundFile.PAGE_SWIPE =" " ;
				
				Global.isSoundPlay = false;
				
			}
		}
	};
	/**
	 * Same reset as phrasebook except visual2 is left alone, then opens the visual phrase menu.
	 */
	OnClickListener visualdictionary = new View.OnClickListener() {
		public void onClick(View v) {
			try{
			System.gc();
			
			Global.flag=false;
			Global.id=0;
			Global.value=1;
			Global.value1=1;
			Global.val_id=0;
			Global.a=0;
			Global.pa=0;
			Global.phrase=0;
			Global.phrase1=0;
			Global.pb=0;
			Global.visual=0;
			Global.visual1=0;
			
			startActivityForResult(new Intent("com.msofficethirdteen.slab.action.VISUALPHRASEMENU"),1);
			
			}
			catch (Exception e) {
			}
		}
	};
	/**
	 * Starts playsound without setting setting_or_moreapps or aboutdisc, so whatever values the
	 * last listener left are still in place.
	 */
	OnClickListener settinglistener = new OnClickListener() {
		public void onClick(View v) {
			
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("missssss","moss");
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
	}
	};
	
	/**
	 * Finds the three progress rows and shows or hides each label, bar and text together, by the
	 * tutorial, quiz and flashcard flags.
	 */
	private void getprogressids()
	{	
		p_learn=(ProgressBar) findViewById(R.id.progressbarlearn);
		p_review=(ProgressBar) findViewById(R.id.progressbarreview);
		p_test=(ProgressBar) findViewById(R.id.progressbartest);	
		p_learn_text=(TextView) findViewById(R.id.progressbartextlearn);
		p_review_text=(TextView) findViewById(R.id.progressbartextreview);
		p_test_text=(TextView) findViewById(R.id.progressbartexttest);	
		learn_slab=(TextView) findViewById(R.id.learn);
		review_slab=(TextView) findViewById(R.id.review);
		test_slab=(TextView) findViewById(R.id.test);	
		
		if(!AppGlobalClass.current_tutorial_app)
		{
			learn_slab.setVisibility(View.GONE);
			p_learn.setVisibility(View.GONE);
			p_learn_text.setVisibility(View.GONE);
		}
		else if(AppGlobalClass.current_tutorial_app)
		{
			learn_slab.setVisibility(View.VISIBLE);
			p_learn.setVisibility(View.VISIBLE);
			p_learn_text.setVisibility(View.VISIBLE);
		}
		if(!AppGlobalClass.current_quiz_app)
		{
			test_slab.setVisibility(View.GONE);
			p_test.setVisibility(View.GONE);
			p_test_text.setVisibility(View.GONE);
		}
		else if(AppGlobalClass.current_quiz_app)
		{
			test_slab.setVisibility(View.VISIBLE);
			p_test.setVisibility(View.VISIBLE);
			p_test_text.setVisibility(View.VISIBLE);
		}
		if(AppGlobalClass.current_flash_app)
		{
			review_slab.setVisibility(View.VISIBLE);
			p_review.setVisibility(View.VISIBLE);
			p_review_text.setVisibility(View.VISIBLE);
		}
		else if(!AppGlobalClass.current_flash_app)
		{
			review_slab.setVisibility(View.GONE);
			p_review.setVisibility(View.GONE);
			p_review_text.setVisibility(View.GONE);
		}
		
	}
	
	private void getMenureset() {
		// The database sits on external storage under the last package segment. For example,
		// com.vellanex.msofficethirdteen gives
		// <external>/msofficethirdteen/databases/menu_<currentApp>.db. A name with no dot is used
		// whole, because lastIndexOf returns -1.
		String DB_PATH = Environment.getExternalStorageDirectory()+"/"+mContext.getApplicationContext().getPackageName().substring(mContext.getApplicationContext().getPackageName().lastIndexOf(".")+1)
				+"/databases/";
		 SQLiteDatabase db = SQLiteDatabase.openDatabase(DB_PATH+"menu_"+AppGlobalClass.currentApp+".db", null, SQLiteDatabase.OPEN_READWRITE);	
			// Reads only the titles. The list is sized from the count, and an empty MenuItems
			// table gives an empty mTitles.
			Cursor cr = db.query("MenuItems", new String[] { "_title","_view","_type","_pages"}, null, null, null, null, null);
			mTitles = new ArrayList<String>(cr.getCount());
			cr.moveToFirst();
			for (int i = 0; i < cr.getCount(); i++) {
				mTitles.add(cr.getString(0));
				
				cr.moveToNext();
			}		
			cr.close();
			db.close();

}


	/**
	 * Opens the menu database on external storage, at the path getMenureset builds, and keeps
	 * three cursors in fields. Each call replaces them, so it must run before every
	 * fillprofiledata, which closes cr and cr_card.
	 */
	private void getMenu() {
		
		
			String DB_PATH = Environment.getExternalStorageDirectory()+"/"+mContext.getApplicationContext().getPackageName().substring(mContext.getApplicationContext().getPackageName().lastIndexOf(".")+1)
					+"/databases/";
			SQLiteDatabase db = SQLiteDatabase.openDatabase(DB_PATH+"menu_"+AppGlobalClass.currentApp+".db", null, SQLiteDatabase.OPEN_READWRITE);	
		    cr = db.query("MenuItems", new String[] { "_title","_view","_type","_pages"}, null, null, null, null, null);
		    cr_card = db.query("FlashItems", new String[] { "_title","_view","_type","_pages"}, null, null, null, null, null);
		    cr_quiz = db.query("MenuItems1", new String[] { "_title","_view","_type","_pages"}, null, null, null, null, null);
			Log.i("DATABASE"," = "+cr.getCount());
			Log.i("DATABASE CARD"," = "+cr_card.getCount());
			Log.i("DATABASE Quiz"," = "+cr_quiz.getCount());
			db.close();

	}
	/**
	 * Turns completion counts into percentages. Learn is complete tutorial rows times 100 over the
	 * MenuItems rows, worked in double and truncated: 3 of 8 gives 37.5, shown as 37. If MenuItems
	 * is empty and nothing is complete, 0/0.0 is NaN, which casts to 0.
	 */
	private void fillprofiledata()
	{
		userprofileDBHelper uprofile= new userprofileDBHelper(mContext);
		SQLiteDatabase db = uprofile.getReadableDatabase();

		ContentValues cv = new ContentValues();	
		// Only rows whose _status is exactly "Complete" count; the reset helpers set N/A, which
		// drops them.
		Cursor c=db.rawQuery("SELECT * FROM tutorialinfo WHERE _status = ?",new String[]{"Complete"});
		Cursor c_card=db.rawQuery("SELECT * FROM flashcardinfo WHERE _status = ?",new String[]{"Complete"});
		Log.i("ivan Count for learn"," = "+c.getCount()+" and "+ cr.getCount());
		Log.i("ivan Count for review"," = "+c_card.getCount() +" and "+ cr_card.getCount());
		
		
		  final double learn_progress=(double) ((double)c.getCount()*100);
		  double c1=(double) (learn_progress/cr.getCount());
		  final int d1=(int)(c1);
		  // integer division for the review share
		  final int review_progress=c_card.getCount()*100;
		  // Here the division is between ints, done before the cast. So 5 complete of 12 cards
		  // gives 500/12 = 41, not 41.67. An empty FlashItems table gives 0.
		  double c2=(double) (cr_card.getCount()==0 ? 0 : review_progress/cr_card.getCount());
		  final int d2=(int)(c2);
		  Log.i("Progress is"," = "+learn_progress+" sddg "+d1);
			
		// On the UI thread this block runs at once. That sets learnGrade before the cursors are
		// closed and before progresswheelcode runs.
		runOnUiThread(new Runnable() {
			public void run() { 
				p_learn.setProgress(d1);
				p_learn_text.setText(Integer.toString(d1)+"%");
				p_review.setProgress(d2);
					p_review_text.setText(Integer.toString(d2)+"%");
					// The grade is the sum of the two percentages over 3: learn 37 and review 41
					// give 78/3 = 26.
					learnGrade = (int) (d1+d2)/3;
			}
		});
		
		c.close();
	   	c_card.close();
		// Closes the cursors getMenu opened; another getMenu call is needed before this method
		// runs again.
		cr.close();
		cr_card.close();
		db.close();
	}
	/**
	 * Decides whether the related-apps row shows. The promo table in the external menu database
	 * must hold more than one row: 2 rows show it, 1 or 0 hide it.
	 */
	public void forRelatedAppVisibility(){
		try{
			myDBHelper2=  new DBHelper2(getApplicationContext());
			
			SQLiteDatabase db = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory()+"/"
					+mContext.getApplicationContext().getPackageName().substring(mContext.getApplicationContext().getPackageName().lastIndexOf(".")+1) + "/databases/menu_"+AppGlobalClass.currentApp+".db",
					null, SQLiteDatabase.OPEN_READWRITE);		
			Log.i("a1", "a1");
			Cursor cr = db.query("promo",
					new String[] {"_name","_logo","_link", "_isvideoavail","_videolink","_description1","_description2","_description3"}, null,
					null, null, null, null);
			
			cr.moveToFirst();
			Log.e("cr :", "cr : "+cr.getCount()+" no of apps : "+Global.promoNoOfApps);
			if(cr.getCount()>1){
				Global.promoAppVisibility = true;
			}
			else{
				Global.promoAppVisibility = false;
			}
		}
		catch (Exception e) { e.printStackTrace(); }
	}
	/**
	 * The framework calls this the first time showDialog uses an id. Ids 1 and 2 return a built
	 * dialog for the activity to manage. Ids 4 and 6 create and show their own and fall through to
	 * the final null.
	 */
	protected Dialog onCreateDialog(int id) {
		switch(id) {
		case DIALOG_UPGRADE_APP:
			return new AlertDialog.Builder(mContext)
			.setMessage("Upgrad Version Available, Go for it !")
			.setPositiveButton("OK",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					String url = null;
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
			})
			.setNegativeButton("Maybe later",new DialogInterface.OnClickListener() {
				boolean later = true;

				public void onClick(DialogInterface dialog, int whichButton) {
					Log.e("LAter :", "Later :" + later);
				}
			})
			.create();				
		// Rate Now opens the market details page for this package and sets Global.chkrate to 5;
		// Later does nothing.
		case DIALOG_REPORT_CARD:
			Log.i("calledfdsfdfffgsggg","");
			return new AlertDialog.Builder(mContext)
			.setMessage("Rate this Application ?")
			.setPositiveButton("Rate Now",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					String rating=mActivity.getPackageName();
					Log.i("omar", "res"+rating);
					String url = "market://details?id="+rating;
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					
					startActivity(i1);	
					
					Global.chkrate=5;
		
				}
			})
			.setNegativeButton("Later",new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int whichButton) {

				}
			})
			.create();
		// Share popup from share_slab. The Facebook button reuses likeitclicklistener, and the
		// window sits at the bottom right with a 35 pixel offset from the bottom edge.
		case DIALOG_SHARE_MENU2:
			
			LayoutInflater factoryshare = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final View textEntryViewshare = factoryshare.inflate(R.layout.share_slab, null);
			AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
			             buildershare.setView(textEntryViewshare);

			             ImageButton nav11 = (ImageButton) textEntryViewshare.findViewById(R.id.facebook);
			      
							 nav11.setOnClickListener(likeitclicklistener);
			

						ImageButton button = (ImageButton) textEntryViewshare.findViewById(R.id.rate);

			
			 dialogshare=buildershare.create();
					 dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
					 dialogshare.getWindow().setLayout(50, 50);
					dialogshare.setCanceledOnTouchOutside(true);
					 WindowManager.LayoutParams WMLP1 = dialogshare.getWindow().getAttributes();
			            WMLP1.x = 0;  //x position
			            WMLP1.y = 35;   //y position
			            WMLP1.gravity=Gravity.BOTTOM | Gravity.RIGHT;
			            dialogshare.getWindow().setAttributes(WMLP1);
			             dialogshare.show();
			             break;
			             
		// Settings sheet from setting_slab, shown as soon as it is built. Its Facebook, rate and
		// how-to-use rows reuse the main listeners.
		case DIALOG_SHARE_MENU_6:
			
			LayoutInflater factoryshare1 = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final View textEntryViewshare1 = factoryshare1.inflate(R.layout.setting_slab, null);
			 buildershare1 = new AlertDialog.Builder(this);
			 buildershare1.setView(textEntryViewshare1);
			 buildershare1.show();
			LinearLayout nav_facebook = (LinearLayout) textEntryViewshare1.findViewById(R.id.facebookbtn);
	
			nav_facebook.setOnClickListener(likeitclicklistener);
			Log.i("==========", "==========="+nav_facebook);
			LinearLayout nav_rate = (LinearLayout) textEntryViewshare1.findViewById(R.id.ratingbtn);
	
			nav_rate.setOnClickListener(ratinglistner);
			LinearLayout htuse = (LinearLayout) textEntryViewshare1.findViewById(R.id.howtouse_slab);

		htuse.setOnClickListener(htuselistener);
		break;
			
		}

		return null;
	}
	
	/**
	 * True only after a parse method has stored dbReady; false when the key is missing.
	 */
	private boolean dbReady(){
		boolean ready;
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);	
		ready = settings.getBoolean("dbReady", false);
		return ready;
	}
	
	/**
	 * Parses the raw calculatorui XML into the calculator database. Each menu item becomes a
	 * MenuItems row and each of its voices a VoiceItems row whose _parent is the menu title. Both
	 * ids count up from 1 in parse order.
	 */
	private void calculatorparsexml(){
		try{
			Log.i("call the parserr ","method");
			CalculatorDomParser parser = new CalculatorDomParser();
			SQLiteDatabase db1 = calculatorDBH.getWritableDatabase();
			SQLiteDatabase db2 = calculatorDBH.getWritableDatabase();
			InputStream is = getResources().openRawResource(R.raw.calculatorui);
			int index_MenuItems = 1;
			int index_Visual_VoiceItems = 1;
			ContentValues values = new ContentValues();		
			ContentValues values2 = new ContentValues();
			List<com.vellanex.msofficethirdteen.ui.MenuItem> mContents = parser.parseMenuItems(is);
			for (com.vellanex.msofficethirdteen.ui.MenuItem citem : mContents) {
				values.put("_id", index_MenuItems);
				values.put("_title", citem.getTitle());
				values.put("_image", citem.getImage());
				values.put("_type", citem.getContentType());
				db1.insert("MenuItems", null, values);
				List<com.vellanex.msofficethirdteen.ui.VoiceItem> voices=citem.getVoiceItems();
				if(voices.size()>0){
					
				for (com.vellanex.msofficethirdteen.ui.VoiceItem VI:voices) {
					
					values2.put("_id", index_Visual_VoiceItems);
					values2.put("_parent", citem.getTitle());
					values2.put("_phrase", VI.getTitle());
					values2.put("_image", VI.getImage());
					values2.put("_sound", VI.getSound());
					db2.insert("VoiceItems", null, values2);
					index_Visual_VoiceItems++;
				}
			}
				
				
				index_MenuItems++;
			}
			db1.close();
			db2.close();

			SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			// Set only when every insert got through. A Throwable skips it and is only logged.
			editor.putBoolean("dbReady", true);
			editor.commit();
			return;

		}catch (Throwable t) {
			Log.e("patentref", t.getMessage(), t);
		}
	}

	
	/**
	 * Reads searchdbReady, which buildSearchDB sets; false when missing.
	 */
	private boolean searchdbReady(){
		boolean ready;
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);	
		ready = settings.getBoolean("searchdbReady", false);
		return ready;
	}
	
	// On a new app version, recreate the content tables and drop stale databases
	private void HandleVersionChange() {
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		SharedPreferences.Editor editor;
		PackageInfo pkgInfo;
		PackageManager pkgMgr = getPackageManager();
		boolean ready = settings.getBoolean("searchdbReady", false);
		ready = settings.getBoolean("dbReady", false);
		try{
			String pkgName = getPackageName();						
			pkgInfo = pkgMgr.getPackageInfo(pkgName,0);
		}
		catch (NameNotFoundException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
		// A missing verCode reads as 0, so a first run counts as a version change. Any difference,
		// including a downgrade, triggers the rebuild: stored 5 with installed 6 does.
		int lastVersion = settings.getInt("verCode", 0);
		int currVersion = pkgInfo.versionCode;
		
		if(lastVersion != currVersion){
			SQLiteDatabase db = myDBHelper.getWritableDatabase();	
			SQLiteDatabase quizdb = myQuizDBHelper.getWritableDatabase();
			SQLiteDatabase phrasedb = myPhraseDBHelper.getWritableDatabase();
			// Each table is dropped before it is recreated, so the CREATE statements cannot meet
			// an existing table. Every rebuilt table starts empty.
			db.execSQL("DROP TABLE IF EXISTS MenuItems");
			phrasedb.execSQL("DROP TABLE IF EXISTS MenuItems");
			phrasedb.execSQL("DROP TABLE IF EXISTS VoiceItems");
			phrasedb.execSQL("DROP TABLE IF EXISTS VisualMenuItems");
			phrasedb.execSQL("DROP TABLE IF EXISTS VisualVoiceItems");
			db.execSQL("DROP TABLE IF EXISTS FlashItems");
			quizdb.execSQL("DROP TABLE IF EXISTS MenuItems");
			db.execSQL("DROP TABLE IF EXISTS EduItems");
			db.execSQL("DROP TABLE IF EXISTS CategoryItems");
			// The menu MenuItems table has a _pages column; the quiz MenuItems created below does
			// not, which matches what quizparsexml inserts.
			db.execSQL("CREATE TABLE MenuItems (_id INTEGER PRIMARY KEY,_level INTEGER,_title TEXT, _parent TEXT, _view TEXT, _type INTEGER, _pages INTEGER  );");
			db.execSQL("CREATE TABLE FlashItems (_id INTEGER PRIMARY KEY,_title TEXT,_view TEXT, _totalcount INTEGER);");
			quizdb.execSQL("CREATE TABLE MenuItems (_id INTEGER PRIMARY KEY,_level INTEGER,_title TEXT, _parent TEXT, _view TEXT, _type INTEGER );");
			db.execSQL("CREATE TABLE EduItems (_id INTEGER PRIMARY KEY,_phrase TEXT,_name TEXT,_type TEXT, _logo TEXT, _appid TEXT);");
			db.execSQL("CREATE TABLE CategoryItems (_id INTEGER PRIMARY KEY,_parent TEXT,_phrase TEXT,_icon TEXT);");
			phrasedb.execSQL("CREATE TABLE MenuItems (_id INTEGER PRIMARY KEY,_title TEXT, _image TEXT, _type INTEGER);");
			phrasedb.execSQL("CREATE TABLE VoiceItems (_id INTEGER PRIMARY KEY,_parent TEXT,_phrase TEXT, _image TEXT, _sound TEXT);");
			phrasedb.execSQL("CREATE TABLE VisualMenuItems (_id INTEGER PRIMARY KEY,_title TEXT, _image TEXT, _type INTEGER);");
			phrasedb.execSQL("CREATE TABLE VisualVoiceItems (_id INTEGER PRIMARY KEY,_parent TEXT,_phrase TEXT, _image TEXT, _sound TEXT);");
			// deleteDatabase returns true only when the file existed and was removed; the result
			// is only logged here.
			if(mContext.deleteDatabase("menu.db")){ // here databasename is the .db to be deleted
				Log.i("database","deleted");
			}
			else
			{
				Log.i("database"," Not deleted");
			}
			mContext.deleteDatabase("quiz.db");
			mContext.deleteDatabase("quizmsofficethirdteen.db");
			mContext.deleteDatabase("data.db");
			mContext.deleteDatabase("exammenu.db");
			mContext.deleteDatabase("app.db");
			mContext.deleteDatabase("search_slab.db");
			mContext.deleteDatabase("scratch.db");
			mContext.deleteDatabase("Animation.db");
			mContext.deleteDatabase("labels.db");
			mContext.deleteDatabase("data.db");
			mContext.deleteDatabase("explore.db");
			mContext.deleteDatabase("menu_1.db");
			// language.db is removed only for the l and v selections.
			if(CommonConstant.SELECTION.equalsIgnoreCase("l")||CommonConstant.SELECTION.equalsIgnoreCase("v"))
			{
				mContext.deleteDatabase("language.db");
			}
			
			
			
			
			// The bookmarks table is dropped and recreated, so every saved bookmark is lost on a
			// version change.
			BMDBHelper BMDBHelper1=new BMDBHelper(mContext);
			SQLiteDatabase dbbookmark = BMDBHelper1.getWritableDatabase();
			dbbookmark.execSQL("DROP TABLE IF EXISTS Bookmarks");
		
			Log.i("the Bookamark table is droped", "hello ");
			Log.i("the Bookamark table is droped", "hello");
			Log.i("the seaBookamarkrch table is droped", "");
			Log.i("the Bookamark table is droped", "helloo");
			Log.i("the Bookamark table is droped", "hello");
			Log.i("the Bookamark table is droped", "hello");
			dbbookmark.execSQL("CREATE TABLE Bookmarks (_id INTEGER PRIMARY KEY AUTOINCREMENT,_title TEXT,_image TEXT,_yloc INTEGER , _mCurr INTEGER, _mMax INTEGER);");
			dbbookmark.close();
			
			// Stores the new version so the rebuild happens once per change, and clears both ready
			// flags so any check sees the content as unparsed.
			editor = settings.edit();
			editor.putInt("verCode", currVersion);
			editor.putBoolean("dbReady", false);
			editor.putBoolean("searchdbReady", false);
			editor.commit();
		}
	}
	
	/**
	 * Walks three levels from the raw moreapps XML: sets, their categories and each category's
	 * apps. A category row's _parent is the set title, and an app row's _phrase is its category
	 * title. With sets of 3 and 2 categories, CategoryItems gets ids 1 to 5.
	 */
	private void parsemoreeduXML(){
		try{

			
			MoreEduParser parser = new MoreEduParser();
			SQLiteDatabase db1 = myDBHelper.getWritableDatabase();
			SQLiteDatabase db2 = myDBHelper.getWritableDatabase();
			Log.i("the","value");
			
			int index = 1;
			int index2 = 1;
			int index3 = 1;
			ContentValues valuess2 = new ContentValues();
			ContentValues valuess3 = new ContentValues();
			InputStream is1=  getResources().openRawResource(R.raw.moreapps);
			
			List<EduSetItem> mContents = parser.parseEduItems(is1);
			Log.e("Menu", "in parseeml case 1");
			for (EduSetItem citem : mContents) {
				
				List<CategoryItem> voices=citem.getCategoryItems();
				if(voices.size()>0){
					for (CategoryItem VI:voices) {
						
						valuess2.put("_id", index2);
						valuess2.put("_parent", citem.getTitle());
						valuess2.put("_phrase", VI.getTitle());
						valuess2.put("_icon", VI.getIcon());
						db1.insert("CategoryItems", null, valuess2);
						List<EduItem> edus=VI.getEduItems();
						if(edus.size()>0){
							for (EduItem EI:edus) {
								
								valuess3.put("_id", index3);
								valuess3.put("_phrase", VI.getTitle());
								valuess3.put("_name", EI.getName());
								valuess3.put("_type", EI.getType());
								valuess3.put("_logo", EI.getLogo());
								valuess3.put("_appid", EI.getAppId());
								db2.insert("EduItems", null, valuess3);
								index3++;
								
							}
						}
						index2++;
					}
					
				}
				// Counts sets but is not written to any row.
				index++;
			}
			db2.close();
			db1.close();
			SharedPreferences settings = getSharedPreferences(
					PREFS_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			// Set only after all inserts finish; a Throwable skips it.
			editor.putBoolean("dbReady", true);
			editor.commit();			
			return;
		} catch (Throwable t) {
			Log.e("msofficethirdteen", t.getMessage(), t);
		}
	}
	
	
	
	/**
	 * Fills MenuItems from the raw ui XML. Level 1 adds one row per content item with an empty
	 * _parent. Level 2 adds a header row per group, with empty _parent and _view, then its items
	 * with _parent set to the group title.
	 */
	private void parsexml(){
		try {
			DomParser parser = new DomParser();
			SQLiteDatabase db = myDBHelper.getWritableDatabase();
			InputStream is=  getResources().openRawResource(R.raw.ui);
			int index = 1;
			ContentValues values = new ContentValues();	
			switch (mLevel) {
			case 1:
				mContents = parser.parseContents(is);
				Log.e("Menu","in parseeml case 1");
				for (ContentItem citem : mContents) {
					Log.e("Menu", "in parseeml adding " + citem.getTitle());
					values.put("_id",index);
					values.put("_title", citem.getTitle());
					values.put("_parent", "");
					values.put("_view", citem.getview());
					values.put("_type", citem.getContentType());
					values.put("_pages", citem.getPages());
					db.insert("MenuItems", null, values);
					index++;
				}
				break;
			case 2:
				mItems = parser.parseItems(is);
				// Headers and children share one id counter: group A gets 1, its two items 2 and
				// 3, and group B gets 4.
				for (Item msg : mItems) {
					values.put("_id", index);
					values.put("_title", msg.getTitle());
					values.put("_parent", "");
					values.put("_view", "");
					db.insert("MenuItems", null, values);
					index++;
					List<ContentItem> contents = msg.getContents();
					
					for (ContentItem CI:contents) {
						values.put("_id", index);
						values.put("_title", CI.getTitle());
						values.put("_parent", msg.getTitle());
						values.put("_view", CI.getview());
						values.put("_type", CI.getContentType());
						values.put("_pages", CI.getPages());
						db.insert("MenuItems", null, values);
						index++;
					}
				}
				
				break;
			// Any other level inserts nothing but still marks dbReady true below.
			default:
				break;
			}
			db.close();
			SharedPreferences settings = getSharedPreferences(
					PREFS_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("dbReady", true);
			editor.commit();			
		} catch (Throwable t) {
			Log.e("msofficethirdteen", t.getMessage(), t);
		}
	}
	
	/**
	 * Parses the raw ui XML into SearchTable rows numbered from 1 with title, image, y position
	 * and page fields. On success it sets searchdbReady, not dbReady.
	 */
	private void buildSearchDB(){
		try {
			DomParser parser = new DomParser();
			int index = 1;
			ContentValues values = new ContentValues();	
			InputStream is=  getResources().openRawResource(R.raw.ui);
			List<SearchItem> SItems = parser.parse_search(is);
			SQLiteDatabase db = mySearchDBHelper.getWritableDatabase();
			for (SearchItem msg : SItems) {
				values.put("_id", index);
				values.put("_title", msg.getTitle());
				values.put("_image", msg.getImage());
				values.put("_yloc", msg.getYloc());
				values.put("_pages", msg.getPages());
				values.put("_totalpage", msg.getTotalpage());
								
				db.insert("SearchTable", null, values);
				index++;
			}
			db.close();
			SharedPreferences settings = getSharedPreferences(
					PREFS_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("searchdbReady", true);
			editor.commit();			
		} catch (Throwable t) {
			Log.e("AndroidNews", t.getMessage(), t);
		}
	}
	
	/**
	 * Same walk as parsexml, but into the quiz database's MenuItems and without a _pages value,
	 * since that table has no such column.
	 */
	private void quizparsexml(){
		try {
			DomParser parser = new DomParser();
			SQLiteDatabase db = myQuizDBHelper.getWritableDatabase();
			
			InputStream is=  getResources().openRawResource(R.raw.ui);
			int index = 1;
			ContentValues values = new ContentValues();	
			switch (mLevel) {
			
			case 1:
				mContents = parser.parseContents(is);
				Log.e("Menu","in parseeml case 1");
				for (ContentItem citem : mContents) {
					Log.e("Menu", "in parseeml adding " + citem.getTitle());
					values.put("_id",index);
					values.put("_title", citem.getTitle());
					values.put("_parent", "");
					values.put("_view", citem.getview());
					values.put("_type", citem.getContentType());
					db.insert("MenuItems", null, values);
					index++;
				}
				break;
			case 2:
				mItems = parser.parseItems(is);
				for (Item msg : mItems) {
					values.put("_id", index);
					values.put("_title", msg.getTitle());
					values.put("_parent", "");
					values.put("_view", "");
					db.insert("MenuItems", null, values);
					index++;
					List<ContentItem> contents = msg.getContents();
					
					for (ContentItem CI:contents) {
						values.put("_id", index);
						values.put("_title", CI.getTitle());
						values.put("_parent", msg.getTitle());
						values.put("_view", CI.getview());
						values.put("_type", CI.getContentType());
						db.insert("MenuItems", null, values);
						index++;
					}
				}
				break;
			default:
				break;
			}
			db.close();
			SharedPreferences settings = getSharedPreferences(
					PREFS_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("dbReady", true);
			editor.commit();			
		} catch (Throwable t) {
			Log.e("msofficethirdteen", t.getMessage(), t);
		}
	}
	
	/**
	 * Only level 1 is handled: one FlashItems row per flash content item, with its total count.
	 * Other levels insert nothing but still set dbReady.
	 */
	private void flashcardparsexml(){
		try {
			FlashDomParser parser = new FlashDomParser();
			SQLiteDatabase db = myDBHelper.getWritableDatabase();
			InputStream is=  getResources().openRawResource(R.raw.ui);
			int index = 1;
			ContentValues values = new ContentValues();	
			switch (mLevel) {
			case 1:
				mContentsf = parser.parseContents(is);
				Log.e("Menu","in parseeml case 1");
				for (FlashContentItem citem : mContentsf) {
					Log.e("Menu", "in parseeml adding " + citem.getTitle());
					values.put("_id",index);
					values.put("_title", citem.getTitle());
					values.put("_view", citem.getview());
					values.put("_totalcount", citem.getTotalCount());
					db.insert("FlashItems", null, values);
					index++;
				}
				break;
			default:
				break;
			}
			db.close();
			SharedPreferences settings = getSharedPreferences(
					PREFS_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("dbReady", true);
			editor.commit();			
		} catch (Throwable t) {
			Log.e("msofficethirdteen", t.getMessage(), t);
		}
	}
	
	/**
	 * Phrase version of the menu and voice walk, into MenuItems and VoiceItems of the phrase
	 * database, through two handles from the same helper.
	 */
	private void phraseparsexml(){
		try {
			PhraseDomParser parser = new PhraseDomParser();
			SQLiteDatabase db1 = myPhraseDBHelper.getWritableDatabase();
			SQLiteDatabase db2 = myPhraseDBHelper.getWritableDatabase();
		
			InputStream is=  getResources().openRawResource(R.raw.ui);
			int index_MenuItems = 1;
			int index_VoiceItems = 1;
			ContentValues values = new ContentValues();		
			ContentValues values2 = new ContentValues();
			List<MenuItem> mContents = parser.parseMenuItems(is);
			Log.e("Menu","in parseeml case 1");
			for (MenuItem citem : mContents) {
				Log.e("Menu", "in parseeml adding " + citem.getTitle());
				values.put("_id", index_MenuItems);
				values.put("_title", citem.getTitle());
				values.put("_image", citem.getImage());
				values.put("_type", citem.getContentType());
				db1.insert("MenuItems", null, values);
			
				List<VoiceItem> voices=citem.getVoiceItems();
				if(voices.size()>0){
				for (VoiceItem VI:voices) {
					
					values2.put("_id", index_VoiceItems);
					values2.put("_parent", citem.getTitle());
					values2.put("_phrase", VI.getTitle());
					values2.put("_image", VI.getImage());
					values2.put("_sound", VI.getSound());
					db2.insert("VoiceItems", null, values2);
					index_VoiceItems++;
				}
			}
				
				
				index_MenuItems++;
			}
			db1.close();
			db2.close();

			SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("dbReady", true);
			editor.commit();
			return;

		}catch (Throwable t) {
			Log.e("msofficethirdteen", t.getMessage(), t);
		}
	}
	
	/**
	 * Same walk as phraseparsexml, but into VisualMenuItems and VisualVoiceItems through one
	 * handle.
	 */
	private void visualparsexml(){
		try {
			PhraseDomParser parser = new PhraseDomParser();
			SQLiteDatabase db1 = myPhraseDBHelper.getWritableDatabase();
		
			InputStream is=  getResources().openRawResource(R.raw.ui);
			int index_VisuaL_MenuItems = 1;
			int index_Visual_VoiceItems = 1;
			ContentValues values = new ContentValues();		
			ContentValues values2 = new ContentValues();
			List<MenuItem> mContents = parser.parseMenuItems(is);
			Log.e("Menu","in parseeml case 1");
			for (MenuItem citem : mContents) {
				Log.e("Menu", "in parseeml adding " + citem.getTitle());
				values.put("_id", index_VisuaL_MenuItems);
				values.put("_title", citem.getTitle());
				values.put("_image", citem.getImage());
				values.put("_type", citem.getContentType());
				db1.insert("VisualMenuItems", null, values);
				List<VoiceItem> voices=citem.getVoiceItems();
				if(voices.size()>0){
					
				for (VoiceItem VI:voices) {
					
					values2.put("_id", index_Visual_VoiceItems);
					values2.put("_parent", citem.getTitle());
					values2.put("_phrase", VI.getTitle());
					values2.put("_image", VI.getImage());
					values2.put("_sound", VI.getSound());
					db1.insert("VisualVoiceItems", null, values2);
					index_Visual_VoiceItems++;
				}
			}
				
				
				index_VisuaL_MenuItems++;
			}
			db1.close();

			SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("dbReady", true);
			editor.commit();
			return;

		}catch (Throwable t) {
			Log.e("msofficethirdteen", t.getMessage(), t);
		}
	}
	
	
	/**
	 * Unless only one app is installed (tot_app of 1), the app selection screen is started. finish
	 * then closes this screen either way.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if(AppGlobalClass.tot_app!=1)
		{
			startActivityForResult(new Intent("android.intent.action.msofficethirdteen.slab.appselectionclass"),1);
		}
		finish();
	}
	
	
	@Override
	protected void onResume() {

		
		super.onResume();
		// Refreshes the shared tablet flag each time the screen comes back.
		boolean b= selection.isTablet(mContext);
		if(b)
		{
			com.vellanex.msofficethirdteen.tab.Global.tab=true;
		}
		else
		{
		    com.vellanex.msofficethirdteen.tab.Global.tab=false;
		}
			
		
		// A section that goes back to the hub sets id 10, value 2 and pa 1 to close the screens it
		// leaves; on arriving here they are cleared, or the next section opened would close itself.
		Global.id=0;
		Global.value=1;
		Global.pa=0;
		// progress goes back to 0 so the wheel loop runs again; onPause left it at 361. getMenu
		// then reopens the cursors that fillprofiledata closed last time.
		progress=0;
		getMenu();
		fillprofiledata();
		progresswheelcode();
		
	}
	/**
	 * Set by fillprofiledata as (learn + review) / 3; each wheel step adds this much.
	 */
	int learnGrade=0;
	/**
	 * Loop counter for progresswheelcode: 0 lets the loop run, 361 makes it exit at once.
	 */
	int progress=0;
	// Advances the progress wheel step by step until it reaches 360
	private void progresswheelcode() {
	
			// From 0, each pass adds learnGrade to the wheel and counts up, stopping once progress
			// reaches 360, so 360 calls. A learnGrade of 26 means 360 increments of 26.
			while(progress < 361)
			{
			   alok.incrementProgress(learnGrade);
			    progress++;
		
			    try{
			    	if(progress >= 360)
			    		break;
			    	else continue;
			    }	
			    catch(Exception e)
			    {
			    	e.printStackTrace();
			    }
			}
		
	}
	
	/**
	 * Finds the wheel. It then builds an 8 by 1 bitmap, six pixels of one colour and two white,
	 * tiled by a repeating shader into a 6 to 2 stripe.
	 */
	private void initProgressUI() {
		alok = (ProgressWheel) findViewById(R.id.alok);
		
		ShapeDrawable sd = new ShapeDrawable(new RectShape());
		int[] col = {0xff2E9121,0xff2E9121, 0xff2E9121, 0xff2E9121,0xff2E9121,0xff2E9121,0xffffffff,0xffffffff };
		Bitmap bm = Bitmap.createBitmap(col, 8, 1, Bitmap.Config.ARGB_8888);
		BitmapShader bs = new BitmapShader(bm, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// 361 is past the loop bound, so a progresswheelcode call before onResume resets it does
		// nothing.
		progress=361;
	}
}
