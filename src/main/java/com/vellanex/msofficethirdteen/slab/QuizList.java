/*
 * Builds and runs the quiz-topic menu for the app selected in AppGlobalClass.currentApp.
 * callDispItem reads topic rows from a per-app SQLite file, fills the ListView and publishes the
 * titles to the tab package's Global lists, where the progress and reset code later reads them.
 * Tapping a row either opens a purchase screen or starts the quiz screen, passing progress saved
 * in the "stateMntnFile" preferences. The left drawer and the collapsible bottom bar hold sharing,
 * settings, navigation, sound and quiz-timer controls. Most of these controls work only by setting
 * static fields on Global classes before starting another screen by action string.
 */
package com.vellanex.msofficethirdteen.slab;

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
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.navdrawer.SimpleSideDrawer;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.AppSelectionClass;
import com.vellanex.msofficethirdteen.MainActivity;
import com.vellanex.msofficethirdteen.MasterInAppClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.selection;
import com.vellanex.msofficethirdteen.tab.AppsDBHelper;
import com.vellanex.msofficethirdteen.tab.DBHelper;
import com.vellanex.msofficethirdteen.tab.PlaySound;
import com.vellanex.msofficethirdteen.tab.Reportcarddatabean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * playmediaactual, called on almost every click here, is not defined in this class and is
 * inherited through PlaySound.
 */
public class QuizList extends PlaySound {
	/**
	 * Both counters start at 59, so the first "plus" press wraps to 0 and shows "00", and the
	 * first "minus" press shows "58". They are fields, so their values carry over from one timer
	 * dialog to the next while this activity lives.
	 */
	private int m_seccounter = 59,m_mincounter = 59;	
	ImageButton imBtn;
	private Context ctx;
	private Context mContext;
	private Activity mActivity;
	private Dialog mDlg1,mDlg2;
	private ListView mLV;
	/**
	 * callDispItem fills mTitles in row order, and the same list object is then shared as the tab
	 * package's question-category list.
	 */
	private List<String> mTitles, moreParent, moreImage, moreLink;
	private List<Map<String, Object>> moreListData;
	private List<Integer> mType;
	private EditText m_houre;
	private Button m_hourplus;
	private Button m_hourminus;	
	private EditText m_min;
	private Button m_minplus;
	private Button m_minminus;
	private Cursor mCr;
	private SharedPreferences shared;
	/**
	 * These ids are passed to showDialog and are matched in onCreateDialog.
	 */
	private static final int DIALOG_BOOKMARKS_MENU = 1;
	private static final int DIALOG_BOOKMARKS_MENU1 = 2;
	private static final int DIALOG_SHARE_MENU1 = 3;
	private static final int DIALOG_SHARE_MENU2 = 4;
	private static final int DIALOG_TUTORIAL_SHOW = 5;
	private static final int DIALOG_SHARE_MENU_6 = 6;
	private ArrayList<HashMap<String, String>> myList;
	private ListView mLL;
	private ImageButton sound,swap;
	private Dialog dispdlg;
	private AppsDBHelper moreappsDB = null;
	private RelativeLayout bottambarbtn;
	/**
	 * The dialog field is assigned only in the DIALOG_SHARE_MENU1 case of onCreateDialog.
	 * gotophrase, gotohelp and gotovisualdictionary dismiss it before navigating.
	 */
	private AlertDialog dialog,dialogshare;
	private Button button1;
	private WebView dialogweb;
	private LinearLayout mainbottomlay;
	private LinearLayout aboutus,disclaimer,helpandsupport,Emailtofri;
	LinearLayout email_slab,fb,youtube,htuse,rating_slab,resetflash,resetline,userpro,relatedappsbtn;
	ToggleButton toggleButton2;
	ImageButton progressbutton;
	/* Navigation Buttons */
	private ImageButton innovation;
	/* ----------------- */
	AlertDialog.Builder buildershare1;
	/**
	 * True while the bottom navigation bar is hidden. The share listener flips it on every press,
	 * so the bar's visibility and the arrow image stay in step only if nothing else changes
	 * mainbottomlay.
	 */
	private boolean arrowchk = true;
	ImageButton upArrow, arrow_down;
	/**
	 * Read from the "appn" extra of the starting intent and passed on unchanged to the quiz screen
	 * under the same key.
	 */
	private String Appname;
	SimpleSideDrawer slide_me;

	TextView innovationtitle, moreapptitle;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The drawer is created before setContentView. The content layout is set first and the
		// left menu layout second, and the findViewById calls below then search both.
		slide_me = new SimpleSideDrawer(this);
		setContentView(R.layout.quizhtmllist_slab);
		slide_me.setLeftBehindContentView(R.layout.left_menu_slab);

		// mLL has to be found before callDispItem runs, because that method sets the adapter and
		// the click listener on it.
		mLL = (ListView) findViewById(R.id.listview);

		// ctx and mContext are both this activity. They must be set before callDispItem, which
		// uses ctx to build the DBHelper and mContext for the purchase-status check.
		ctx = this;
		Appname = getIntent().getStringExtra("appn");
		mContext = this;
		mActivity = this;
		// The list is filled once here, and again each time a started activity returns through
		// onActivityResult.
		callDispItem();
		mDlg1 = new Dialog(mContext);
		mDlg2 = new Dialog(mContext);

		moreappsDB = new AppsDBHelper(getApplicationContext());
		try {
			// A failure to prepare the apps database is only logged, and the screen still opens.
			moreappsDB.createDataBase();

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		ImageButton mBtn = (ImageButton) findViewById(R.id.centerbtn);
		// Clears the button's own background, so only its image is drawn.
		mBtn.setBackgroundDrawable(null);
		mBtn.setOnClickListener(takeToQuizmineapps);

		bottambarbtn = (RelativeLayout) findViewById(R.id.bottambar);
		mainbottomlay = (LinearLayout) findViewById(R.id.mainbottom_slab);
		upArrow = (ImageButton) findViewById(R.id.nevgtnupbtn);
		arrow_down = (ImageButton) findViewById(R.id.nevgtnupbtn);
		// The same share listener both opens and closes the bottom bar, depending on arrowchk.
		upArrow.setOnClickListener(share);

		swap = (ImageButton) findViewById(R.id.settingicon);
		swap.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				playmediaactual(SoundFile.APPBUTTONCLICK);
				// The settings icon shows or hides the left drawer that was loaded from
				// left_menu_slab.
				slide_me.toggleLeftDrawer();

			}
		});

		// consumes touches on the front layout
		LinearLayout llmain = (LinearLayout) findViewById(R.id.frontlayout);
		// Returning true marks every touch on the front layout as handled, so it stops there and
		// does not reach the views behind it.
		llmain.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				event.getAction();
				return true;
			}
		});
		
		sound = (ImageButton) findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);
		// The icon is chosen from the Global class in this package, and it matches what
		// soundlistener sets: a false flag shows "soundon" and a true flag shows "soundoff".
		if (!Global.isSoundPlay) {
			sound.setImageResource(R.drawable.soundon);
		} else {
			sound.setImageResource(R.drawable.soundoff);
		}

		/* likeit button code in slaber */
		fb = (LinearLayout) findViewById(R.id.likeit);
		fb.setOnClickListener(likeitclicklistener);
		/* --------------------------- */

		/* reset option code in slaber */
		resetflash = (LinearLayout) findViewById(R.id.resetflash);
		// The reset row, its divider and the user-progress row are forced visible on this screen
		// whatever the drawer layout declares.
		resetflash.setVisibility(View.VISIBLE);
		resetflash.setOnClickListener(resetflashlistener);
		resetline = (LinearLayout) findViewById(R.id.resetline);
		resetline.setVisibility(View.VISIBLE);
		userpro = (LinearLayout) findViewById(R.id.userpro);
		userpro.setVisibility(View.VISIBLE);
		/* --------------------------- */

		progressbutton = (ImageButton) findViewById(R.id.progressbutton);
		progressbutton.setOnClickListener(progressbuttonlistener);

		youtube = (LinearLayout) findViewById(R.id.youtube);
		youtube.setOnClickListener(youtubelistner);

		email_slab = (LinearLayout) findViewById(R.id.email);
		email_slab.setOnClickListener(email);

		rating_slab = (LinearLayout) findViewById(R.id.rate);
		rating_slab.setOnClickListener(ratinglistner);

		htuse = (LinearLayout) findViewById(R.id.howtousesetting);
		htuse.setOnClickListener(htuselistener);

		Emailtofri = (LinearLayout) findViewById(R.id.emailtofriend);
		Emailtofri.setOnClickListener(emailtofriendlistener);

		aboutus = (LinearLayout) findViewById(R.id.aboutus);
		aboutus.setOnClickListener(aboutuslistener);

		disclaimer = (LinearLayout) findViewById(R.id.disclaimer);
		disclaimer.setOnClickListener(disclaimerlistener);

		helpandsupport = (LinearLayout) findViewById(R.id.helpandsupport);
		helpandsupport.setOnClickListener(helpandsupportlistener);

		relatedappsbtn = (LinearLayout) findViewById(R.id.relatedApps);
		relatedappsbtn.setOnClickListener(relatedApps);

		imBtn = (ImageButton) findViewById(R.id.home);
		imBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Intent in = new Intent();
				// The selection screen is started and this activity is finished, so Back from
				// there does not come back here.
				in.setClass(ctx,AppSelectionClass.class);
				startActivity(in);
				finish();

			}
		});

		// The WebView is created once per activity with JavaScript enabled, and is allowed to open
		// windows without a user gesture.
		dispdlg = new Dialog(mContext);
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);
		dialogweb = (WebView) dispdlg.findViewById(R.id.myweb);
		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		dialogweb.scrollTo(0, 0);
		// Runs last, after setContentView, so the timer button exists when it is looked up.
		InItbutton();
	}


	/*****************	COOL Timer Code	*************************/
	
	public void InItbutton(){
		// Each tap on the timer button inflates a new timer view and builds a new AlertDialog, so
		// no dialog state lives between taps except the two counters and the tab Global fields.
		ImageButton in = (ImageButton) findViewById(R.id.timer);
				
		in.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				playmediaactual(SoundFile.APPBUTTONCLICK);

				LayoutInflater li = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);				
				// The view is inflated with a null parent because the AlertDialog becomes its
				// container when it is set as the dialog view.
				View promptsView = li.inflate(R.layout.timer, null);

				toggleButton2 = (ToggleButton) promptsView.findViewById(R.id.toggleButton2);	
				
				// The toggle starts from the shared istimerset flag, so it shows the last choice
				// made through onToggleClicked.
				if(com.vellanex.msofficethirdteen.tab.Global.istimerset){
					Log.e("", "Global.istimerset true "+com.vellanex.msofficethirdteen.tab.Global.istimerset );					
					toggleButton2.setChecked(true);
				}else{
					toggleButton2.setChecked(false);
					Log.e("", "Global.istimerset false "+com.vellanex.msofficethirdteen.tab.Global.istimerset );
				}
				
				// The m_ EditText and Button fields are rebound to this new view before the dialog
				// is shown. From here on, timeIsCorrect reads the fields of the dialog that is on
				// screen.
				IncreaseAndDecrease(promptsView);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);

				// set prompts timer.xml to alertdialog builder
				alertDialogBuilder.setView(promptsView);

				alertDialogBuilder.setPositiveButton("Set", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) {
								playmediaactual(SoundFile.APPBUTTONCLICK);
								Log.i("in set option ", "in set option ");
								// timeIsCorrect runs for its side effects. It copies the entered
								// text into the tab Global's l_strmin and l_strsec, and when the
								// input is rejected while istimerset is true it replaces them with
								// "00" and "30".
								Boolean l_timeiscorrect=timeIsCorrect();
								if(l_timeiscorrect)
								{
								}

							}
						});
				 
				// Cancel does not touch the Global timer strings. The counters keep whatever
				// values the plus and minus buttons gave them.
				alertDialogBuilder.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) {
								// on cancel of the alert
								playmediaactual(SoundFile.APPBUTTONCLICK);
								Log.i("in cancel option ", "in cancel option ");
								
							}
						});

				// show it
				alertDialogBuilder.show();
				
			}
		});
		
	}
	
/**
 * This writes the tab Global's istimerset flag. InItbutton reads it to preset the toggle, and
 * timeIsCorrect reads it to decide whether to warn and fall back to 00:30. Its View-only signature
 * is the form used by an XML onClick attribute.
 */
public void onToggleClicked(View view) {
	    // Is the toggle on?
	    boolean on = ((ToggleButton) view).isChecked();
	   
	    if (on) {
	        
			com.vellanex.msofficethirdteen.tab.Global.istimerset = true;
	    } else {
	    	
	    	com.vellanex.msofficethirdteen.tab.Global.istimerset = false;
	    }
	}
	
	/**
	 * Pads by decimal string length: 5 becomes "05", and 12 stays "12". The callers keep their
	 * values between 0 and 59, so the result always has exactly two digits.
	 */
	private String setTwoDigitNumber(int p_iVlaue) {
		String l_strappenvalue ;
		if(Integer.toString(p_iVlaue).length()<2)
		{
			Log.i("min length", ""+Integer.toString(p_iVlaue).length());
			String l_strmin = Integer.toString(p_iVlaue);
			l_strappenvalue = "0"+l_strmin;
			Log.i("min length", ""+l_strappenvalue);
		}
		else
		{
			l_strappenvalue=""+p_iVlaue;
		}
		return l_strappenvalue;
	}

	
	/**
	 * Returns true only for two numeric fields with minutes from 0 to 59, seconds from 0 to 59,
	 * and not both zero. For example, "05" and "30" gives true, "75" and "10" gives false, and
	 * "00" and "00" gives false. Every false path that finds istimerset true also shows a toast
	 * and stores the 00:30 default.
	 */
	Boolean timeIsCorrect(){
		 /*
		 * first we take the values from the EditText
		 */
		com.vellanex.msofficethirdteen.tab.Global.l_strmin=m_houre.getText().toString();
		com.vellanex.msofficethirdteen.tab.Global.l_strsec=m_min.getText().toString();
		int l_imin, l_isec;
		// Any non-numeric text, including empty text, throws here and sends control to the catch
		// block, which always returns false.
		try{
		l_imin=Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strmin);
		l_isec=Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strsec);
		}catch(Exception ex)
		{
			ex.printStackTrace();
			// Text containing "Min" or "Sec" picks which warning to show. For any other unparsable
			// text the catch block shows nothing and keeps the raw strings.
			if(com.vellanex.msofficethirdteen.tab.Global.l_strmin.contains("Min")&&com.vellanex.msofficethirdteen.tab.Global.l_strsec.contains("Sec"))
			{
				if(com.vellanex.msofficethirdteen.tab.Global.istimerset)
				{
				// The Integer.parseInt calls after each default assignment only parse the constant
				// strings, and their results are not kept.
				Toast.makeText(mContext, "Please select your correct time otherwise it will take default time", Toast.LENGTH_LONG).show();
				com.vellanex.msofficethirdteen.tab.Global.l_strmin="00";
				Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strmin);
				com.vellanex.msofficethirdteen.tab.Global.l_strsec="30";
				Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strsec);
				}
			}
			else if(com.vellanex.msofficethirdteen.tab.Global.l_strmin.contains("Min"))
			{
				if(com.vellanex.msofficethirdteen.tab.Global.istimerset)
				{
				Toast.makeText(mContext, "Please set correct min otherwise it will take default time", Toast.LENGTH_LONG).show();
				com.vellanex.msofficethirdteen.tab.Global.l_strmin="00";
				Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strmin);
				com.vellanex.msofficethirdteen.tab.Global.l_strsec="30";
				Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strsec);
				}
			}
			else if(com.vellanex.msofficethirdteen.tab.Global.l_strsec.contains("Sec"))
			{
				if(com.vellanex.msofficethirdteen.tab.Global.istimerset)
				{
				Toast.makeText(mContext, "Please set correct sec otherwise it will take default time", Toast.LENGTH_LONG).show();
				com.vellanex.msofficethirdteen.tab.Global.l_strmin="00";
				Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strmin);
				com.vellanex.msofficethirdteen.tab.Global.l_strsec="30";
				Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strsec);
				}
				
			}
			return false;
		}
		
		if(com.vellanex.msofficethirdteen.tab.Global.l_strmin.contains("Min")&&com.vellanex.msofficethirdteen.tab.Global.l_strsec.contains("Sec"))
		{
			if(com.vellanex.msofficethirdteen.tab.Global.istimerset)
			{
			Toast.makeText(mContext, "Please select your correct time otherwise it will take default time", Toast.LENGTH_LONG).show();
			com.vellanex.msofficethirdteen.tab.Global.l_strmin="00";
			Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strmin);
			com.vellanex.msofficethirdteen.tab.Global.l_strsec="30";
			Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strsec);
			}
			return false;
		}
		else if(com.vellanex.msofficethirdteen.tab.Global.l_strmin.contains("Min"))
		{
			if(com.vellanex.msofficethirdteen.tab.Global.istimerset)
			{
			Toast.makeText(mContext, "Please set correct min otherwise it will take default time", Toast.LENGTH_LONG).show();
			com.vellanex.msofficethirdteen.tab.Global.l_strmin="00";
			Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strmin);
			com.vellanex.msofficethirdteen.tab.Global.l_strsec="30";
			Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strsec);
			}
			return false;
		}
		else if(com.vellanex.msofficethirdteen.tab.Global.l_strsec.contains("Sec"))
		{
			if(com.vellanex.msofficethirdteen.tab.Global.istimerset)
			{
			Toast.makeText(mContext, "Please set correct sec otherwise it will take default time", Toast.LENGTH_LONG).show();
			com.vellanex.msofficethirdteen.tab.Global.l_strmin="00";
			Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strmin);
			com.vellanex.msofficethirdteen.tab.Global.l_strsec="30";
			Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strsec);
			}
			return false;
		}
		else if(l_imin>59&&l_isec>59)
		{
			if(com.vellanex.msofficethirdteen.tab.Global.istimerset)
			{
			Toast.makeText(mContext, "Minutes and Seconds can't be more then 59 otherwise it will take default time", Toast.LENGTH_LONG).show();
			com.vellanex.msofficethirdteen.tab.Global.l_strmin="00";
			Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strmin);
			com.vellanex.msofficethirdteen.tab.Global.l_strsec="30";
			Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strsec);
			}
			return false;
		}
		else if(l_imin>59)
		{
			if(com.vellanex.msofficethirdteen.tab.Global.istimerset)
			{
			Toast.makeText(mContext, "Minutes can't be more then 59 otherwise it will take default time", Toast.LENGTH_LONG).show();
			com.vellanex.msofficethirdteen.tab.Global.l_strmin="00";
			Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strmin);
			com.vellanex.msofficethirdteen.tab.Global.l_strsec="30";
			Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strsec);
			}
			return false;
		}
		else if(l_isec>59)
		{
			if(com.vellanex.msofficethirdteen.tab.Global.istimerset)
			{
			Toast.makeText(mContext, "Seconds can't be more then 59 otherwise it will take default time", Toast.LENGTH_LONG).show();
			com.vellanex.msofficethirdteen.tab.Global.l_strmin="00";
			Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strmin);
			com.vellanex.msofficethirdteen.tab.Global.l_strsec="30";
			Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strsec);
			}
			return false;
		}
		else if(l_imin==0 && l_isec==0)
		{
			if(com.vellanex.msofficethirdteen.tab.Global.istimerset)
			{
			Toast.makeText(mContext, "Timer Value can't be zero", Toast.LENGTH_LONG).show();
			com.vellanex.msofficethirdteen.tab.Global.l_strmin="00";
			Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strmin);
			com.vellanex.msofficethirdteen.tab.Global.l_strsec="30";
			Integer.parseInt(com.vellanex.msofficethirdteen.tab.Global.l_strsec);
			}
			return false;
		}
		else
			return true;
	}
	
	/**
	 * Binds the six timer controls of the newly inflated dialog view to fields, then attaches
	 * their handlers.
	 */
	private void IncreaseAndDecrease(View promptsView) {

		m_houre = (EditText) promptsView.findViewById(R.id.hours);		
		m_hourplus = (Button) promptsView.findViewById(R.id.hourplus);
		m_hourminus = (Button) promptsView.findViewById(R.id.hourminus);	    
		m_min = (EditText) promptsView.findViewById(R.id.min);
	    m_minplus = (Button) promptsView.findViewById(R.id.minplus);
	    m_minminus = (Button) promptsView.findViewById(R.id.minminus);	
	    
	    // Touching either field empties it. Returning false lets the EditText still handle the
	    // touch for focus and the keyboard. The text is cleared on every touch event, not only on
	    // the first one.
	    m_houre.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				m_houre.setText(""); 
				return false;
			}
		});
	    
	    // The seconds field follows the same empty-on-touch rule as the minutes field.
	    m_min.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				m_min.setText(""); 
				return false;
			}
		});
	    
	    
		SetIncAndDecValue();
		
	}
		
	/**
	 * The plus and minus buttons step the counters in a 0 to 59 ring and write the padded value
	 * into the matching field. Typed text does not update the counters, so the next press
	 * continues from the last counter value.
	 */
	private void SetIncAndDecValue() {
		
		m_hourplus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Log.i("hour plus", "hour plus");
				String l_strappenvalue ;
				// The "hour" buttons drive m_mincounter and the minutes field. For example, 59
				// plus one wraps to 0 and shows "00".
				m_mincounter++;					
				if(m_mincounter>59)
				{
					m_mincounter=0;
				}
				l_strappenvalue= setTwoDigitNumber(m_mincounter);
				m_houre.setText(""+l_strappenvalue);			
			}
		});
			
		m_hourminus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Log.i("hour minus", "hour minus");				
				m_mincounter--;
				Log.i("min length", ""+Integer.toString(m_mincounter).length());
				
				// Wrapping below zero: 0 minus one becomes 59, which shows "59".
				if (m_mincounter < 0) {
					m_mincounter = 59;
				}
				String l_strappenvalue= setTwoDigitNumber(m_mincounter);
				m_houre.setText(l_strappenvalue);			
			}
		});
			
		m_minplus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Log.i("min plus", "min plus");
				// The "min" buttons drive m_seccounter and the seconds field, with the same wrap
				// at 59.
				m_seccounter++;
				if (m_seccounter > 59) {
					m_seccounter = 0;
				}
				String l_strappenvalue = setTwoDigitNumber(m_seccounter);
				
				m_min.setText(l_strappenvalue);
				Log.i("hour plus", "hour plus");
				Log.i("hour plus", "hour plus");

			}
		});
			
		m_minminus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Log.i("min minus", "min minus");				
				m_seccounter--;
				// 0 minus one becomes 59 for the seconds as well.
				if (m_seccounter < 0) {
					m_seccounter = 59;
				}
				String l_strappenvalue = setTwoDigitNumber(m_seccounter);
				m_min.setText(l_strappenvalue);
				
			}
		});		
	}
	
	/*****************	Cool Timer Code		*************************/
	
	/*****************	Share Dialog Code	*************************/
	OnClickListener homeexit = new OnClickListener() {
		@Override
		public void onClick(View v) {

			System.gc();

		}
	};

	/**
	 * Any exception from showDialog is swallowed, so a failure to build the share dialog leaves
	 * the screen unchanged.
	 */
	OnClickListener emaillistener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();
			try {
				showDialog(DIALOG_SHARE_MENU2);
			} catch (Exception e) {

			}

		}
	};
	
	/**
	 * One handler both expands and collapses the bottom navigation bar, choosing by arrowchk.
	 */
	OnClickListener share = new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();

			// On expand, the navigation buttons are looked up again on every press. The tutorial,
			// flash, quiz and video buttons are shown or hidden from the AppGlobalClass feature
			// flags, and each one gets a listener only when it is shown.
			if (arrowchk) {				
				playmediaactual(SoundFile.APPBUTTONCLICK);
				upArrow.setImageResource(R.drawable.arrow_down);				
				mainbottomlay.setVisibility(View.VISIBLE);
				arrowchk = false;
				ImageButton nav1 = (ImageButton) findViewById(R.id.tutorial_nav);
				ImageButton nav2 = (ImageButton) findViewById(R.id.flash_nav);
				ImageButton nav3 = (ImageButton) findViewById(R.id.quiz_nav);

				if (AppGlobalClass.current_tutorial_app) {
					nav1.setVisibility(View.VISIBLE);
					nav1.setOnClickListener(gototutorial);
				} else if (!AppGlobalClass.current_tutorial_app) {
					nav1.setVisibility(View.GONE);
				}

				if (AppGlobalClass.current_flash_app) {
					nav2.setVisibility(View.VISIBLE);
					nav2.setOnClickListener(gotoflashnavigation);
				} else if (!AppGlobalClass.current_flash_app) {
					nav2.setVisibility(View.GONE);
				}
				if (AppGlobalClass.current_quiz_app) {
					nav3.setVisibility(View.VISIBLE);
					nav3.setOnClickListener(gotoquiz);
				} else if (!AppGlobalClass.current_quiz_app) {
					nav3.setVisibility(View.GONE);
				}

				// The lab and active-zone buttons always get listeners, and their visibility is
				// left as the layout defines it.
				ImageButton nav4 = (ImageButton) findViewById(R.id.lab_nav);
				nav4.setOnClickListener(gotolab);

				ImageButton nav5 = (ImageButton) findViewById(R.id.video_nav);
				nav5.setOnClickListener(gotovideo);

				ImageButton nav6 = (ImageButton) findViewById(R.id.active_zon_nav);
				nav6.setOnClickListener(gotoactive);

				if (AppGlobalClass.current_app_vedio) {
					nav5.setVisibility(View.VISIBLE);
					nav5.setOnClickListener(gotovideo);
				} else if (!AppGlobalClass.current_app_vedio) {
					nav5.setVisibility(View.GONE);
				}

			} else {
				// On collapse only the arrow image and visibility change. The listeners set during
				// expand stay attached.
				playmediaactual(SoundFile.APPBUTTONCLICK);
				arrow_down.setImageResource(R.drawable.nevgtn_upbtn_slab);
				mainbottomlay.setVisibility(View.GONE);
				arrowchk = true;
			}

		}
	};
	/***************** Share Dialog Code	*************************/
	
	OnClickListener settinglistener = new OnClickListener() {
		@Override

		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("missssss", "smith");
			// Starts the activity registered for this action string with request code 1. When it
			// returns, onActivityResult reloads the list.
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
		}
	};

	OnClickListener takeToQuizmineapps = new OnClickListener() {
		@Override

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("moreqapps", "clicked");
			// takeToQuizmineapps and the rating, about, disclaimer and help listeners all start
			// the same "playsound" action. Only the tab Global strings set beforehand tell them
			// apart, so those flags must be set before startActivityForResult.
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "more";
			com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu = false;

			
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
		}
	};



	/************ to open the youtube link **********/
	OnClickListener youtubelistner = new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("call inside", "listnere");

			String url = (String) getText(R.string.YOUTUBE_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			// resolveActivity is checked first, so a device with no app for the link gets a toast
			// instead of an ActivityNotFoundException.
			if (i1.resolveActivity(getPackageManager()) != null) {
				startActivity(i1);
			} else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}

		}
	};
	/************ to open the youtube link **********/
	
	/************ Code For User Progress Button **********/
	OnClickListener progressbuttonlistener = new OnClickListener() {
		@Override
		public void onClick(View v) {

			// The user-progress button lazily seeds placeholder report-card rows, one per question
			// category, then opens MainActivity.
			com.vellanex.msofficethirdteen.tab.Global.progressValue = 1;
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// App 1 uses quetionCategory, reportvalues and addReportTablevd. Every other app uses
			// the "1"-suffixed set. clearAllPreferences and callDispItem make the same split.
			if (AppGlobalClass.currentApp == 1) {
				if (com.vellanex.msofficethirdteen.tab.Global.addReportTablevd) {
					// Each category gets a bean with "-" counts and zero plays, inserted at its
					// own index k. With three categories, indexes 0, 1 and 2 are filled in title
					// order.
					for (int k = 0; k < com.vellanex.msofficethirdteen.tab.Global.quetionCategory
							.size(); k++) {
						Reportcarddatabean reb1 = new Reportcarddatabean();
						reb1.setCategory(com.vellanex.msofficethirdteen.tab.Global.quetionCategory
								.get(k));
						reb1.setCorrectcount("-");
						reb1.setTotalcount("-");
						reb1.setGrade("-");
						reb1.setScore("-");
						reb1.settpagesplayed(0);
						reb1.setnoquiz(0);
						// Add Data to the Global Array
						com.vellanex.msofficethirdteen.tab.Global.reportvalues.add(
								k, reb1);
					}

					// Clearing the flag keeps the seeding to once. clearAllPreferences also clears
					// it after its own rebuild.
					com.vellanex.msofficethirdteen.tab.Global.addReportTablevd = false;
				}
			} else {

				if (com.vellanex.msofficethirdteen.tab.Global.addReportTablevd1) {
					for (int k = 0; k < com.vellanex.msofficethirdteen.tab.Global.quetionCategory1
							.size(); k++) {
						Reportcarddatabean reb1 = new Reportcarddatabean();
						reb1.setCategory(com.vellanex.msofficethirdteen.tab.Global.quetionCategory1
								.get(k));
						reb1.setCorrectcount("-");
						reb1.setTotalcount("-");
						reb1.setGrade("-");
						reb1.setScore("-");
						reb1.settpagesplayed(0);
						reb1.setnoquiz(0);
						// / Add Data to the Global Array
						com.vellanex.msofficethirdteen.tab.Global.reportvalues1.add(
								k, reb1);
					}

					com.vellanex.msofficethirdteen.tab.Global.addReportTablevd1 = false;
				}
			}
			// The tab Global's Counter goes out under the extra key "countter", and this screen is
			// finished so Back from MainActivity does not return here.
			Intent in = new Intent(QuizList.this, MainActivity.class);
			in.putExtra("countter", com.vellanex.msofficethirdteen.tab.Global.Counter);
			startActivity(in);
			
			finish();
		}
	};
	/************ Code For User Progress Button **********/

	/************ to share button on Rating  **********/
	OnClickListener ratinglistner = new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();
			// The "setting" and "rating" flags tell the shared target screen which page this
			// request is for.
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "setting";
			com.vellanex.msofficethirdteen.tab.Global.aboutdisc = "rating";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
		}
	};
	/************ to share button on Rating **********/

	
	OnClickListener gototutorial = new OnClickListener() {
		public void onClick(View arg0) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// Starts the tutorial menu by action and finishes this screen, so its result never
			// comes back here.
			startActivityForResult(
					new Intent("com.msofficethirdteen.slab.action.MENU"), 1);
			finish();

		}

	};

	OnClickListener email = new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// Builds a plain-text feedback mail whose body lists the app name, version code and
			// name, the code base string resource, and the device model, maker and OS release.
			String appName = (String) getText(R.string.app_name);
			String subject = "Feedback for " + appName + " application";

			String emailAddress = "feedback@examplesoft.example";

			StringBuilder body = new StringBuilder();
			body.append("Hi,\n\n");
			body.append("My Device Specification\n");
			body.append("Application Name: " + appName + "\n");

			PackageInfo pkgInfo;
			PackageManager pkgMgr = getPackageManager();
			// Reading this app's own package info is expected to succeed. If it fails, the
			// listener rethrows as an unchecked exception instead of sending a partial report.
			try {
				String pkgName = getPackageName();
				pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
			} catch (NameNotFoundException e) {

				e.printStackTrace();
				throw new RuntimeException(e);
			}
			int currVersion = pkgInfo.versionCode;
			String currCode = pkgInfo.versionName;
			body.append("Version Code  :" + currVersion + "\n");
			body.append("Version Name  :" + currCode + "\n");
			String codeBase = (String) getText(R.string.code_base_version);
			body.append("Current Code base  :" + codeBase + "\n");
			body.append("Phone Model " + Build.MODEL + "\n");
			body.append("Phone Manufacturer: "
					+ Build.MANUFACTURER.toUpperCase() + "\n");
			body.append("Software Version: " + Build.VERSION.RELEASE + "\n");

			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			System.gc();
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			emailIntent.setType("text/plain");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
					body.toString());
			// A chooser lets the user pick the mail app. When no app can take ACTION_SEND, a toast
			// is shown instead.
			if (emailIntent.resolveActivity(getPackageManager()) != null) {
				startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
				
			} else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}

		}
	};

	OnClickListener soundlistener = new OnClickListener() {
		public void onClick(View v) {

			Log.i("------", ">examplesoft");
			// Sound is switched by rewriting the shared SoundFile name fields. Turning on restores
			// the fixed names, and turning off replaces each with a single space, so later
			// playmediaactual calls anywhere receive the blank name.
			if (!Global.isSoundPlay) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				sound.setImageResource(R.drawable.soundoff);
				Log.i("on", "on");
				SoundFile.OTHERCLICK = "tapanywhere";
				SoundFile.APPBUTTONCLICK = "buttonclick";
				SoundFile.QUIZREPORT_BAD = "qreportbad";
				SoundFile.QUIZREPORT_GOOD = "qreportgood";
				SoundFile.QUIZ_WRONG = "quizwrong";
				SoundFile.QUIZ_RIGHT = "quizright";
				SoundFile.SOUNDBUTTON_OFF = "soundclickoff";
				SoundFile.SOUNDBUTTON_ON = "soundclickon";
				SoundFile.QUIZ_TIMER = "quiztimer";
				SoundFile.PAGE_SWIPE = "pageswipe";

				Global.isSoundPlay = true;

			} else {
				Log.i("off", "off");
				// The stop sound is played before the names are blanked. Its name,
				// QUIZ_TIMER_STOP, is not among the blanked fields.
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
				sound.setImageResource(R.drawable.soundon);
				SoundFile.OTHERCLICK = " ";
				SoundFile.APPBUTTONCLICK = " ";
				SoundFile.QUIZREPORT_BAD = " ";
				SoundFile.QUIZREPORT_GOOD = " ";
				SoundFile.QUIZ_WRONG = " ";
				SoundFile.QUIZ_RIGHT = " ";
				SoundFile.SOUNDBUTTON_OFF = " ";
				SoundFile.SOUNDBUTTON_ON = " ";
				SoundFile.QUIZ_TIMER = " ";
				SoundFile.PAGE_SWIPE = " ";

				Global.isSoundPlay = false;
			}
		}
	};

	
	/* Related Apps slaber button listener */
	OnClickListener relatedApps = new OnClickListener() {
		@Override
		public void onClick(View v) {

			Log.i("in related apps ", "in related apps ");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// Uses request code 1 like the other launchers, so returning from related apps also
			// reloads the quiz list.
			startActivityForResult(
					new Intent(
							"com.msofficethirdteen.slab.action.RELATEDAPPS"), 1);

		}
	};
	/* Related Apps slaber button listener */

	
	OnClickListener htuselistener = new OnClickListener() {
		@Override
		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);
			// The how-to-use link comes from a string resource and opens in any app that can view
			// it, with the same no-handler toast as the other links.
			String url = (String) getText(R.string.HOW_TO_USE);
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			if (i.resolveActivity(getPackageManager()) != null) {
				startActivity(i);
			} else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}

		}
	};

	OnClickListener emailtofriendlistener = new OnClickListener() {
		@Override
		public void onClick(View v) {

			// Composes a share mail with an empty recipient, so the user types the friend's
			// address in the mail app.
			String appName = (String) getText(R.string.app_name1);

			String subject = "Have a look at " + appName + " application.";

			String emailAddress = "";
			PackageInfo pinfo = null;
			try {

				// A NameNotFoundException is only logged here, and pinfo stays null for the
				// version reads below.
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);

			} catch (NameNotFoundException e) {

				e.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;

			BitmapFactory.decodeResource(getResources(),
					R.drawable.bodylogo6464);

			String s = "I like " + appName + ", a Examplesoft application." + "\n\n";

			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			// The intent is typed "image/png" although only subject and body text are attached,
			// and the MIME type affects which apps the chooser lists.
			emailIntent.setType("image/png");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello "
					+ "Friend ,\n\n" + s + "I think you should use this "
					+ "application.\n\nIt will be helpful for you.\n\n");
			if (emailIntent.resolveActivity(getPackageManager()) != null) {
				startActivity(Intent.createChooser(emailIntent,
						"Email to Friend"));
			} else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}

		}
	};

	OnClickListener aboutuslistener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("jane", "doe");
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "setting";
			com.vellanex.msofficethirdteen.tab.Global.aboutdisc = "aboutus";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
		}
	};

	OnClickListener disclaimerlistener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("disclaimer", "disclaimer");
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "setting";
			com.vellanex.msofficethirdteen.tab.Global.aboutdisc = "disclaimer";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);

		}
	};

	OnClickListener helpandsupportlistener = new OnClickListener() {
		@Override
		public void onClick(View v) {

			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("helpandsupport", "helpandsupport");
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "setting";
			com.vellanex.msofficethirdteen.tab.Global.aboutdisc = "helpandsupport";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);

		}
	};

	/************ to like it on facebook code **********/

	OnClickListener likeitclicklistener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				System.gc();

				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("in  likeitclicklistener ", "in likeitclicklistener");
				String url = (String) getText(R.string.FACEBOOK_LINK);
				Intent i1 = new Intent(Intent.ACTION_VIEW);
				i1.setData(Uri.parse(url));
				if (i1.resolveActivity(getPackageManager()) != null) {
					startActivity(i1);
				} else {
					Toast.makeText(mContext, R.string.app_not_available,
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	};

	/************ to like it on facebook code **********/

	/************* Reset flash game code **************/
	OnClickListener resetflashlistener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// Asks for confirmation before wiping all saved quiz progress. "No" closes the dialog
			// and does nothing else.
			final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
					mContext);

			// set dialog message
			alertDialogBuilder
					.setMessage("Do you want to reset your progress?");
			alertDialogBuilder.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

							// clearAllPreferences runs on the main thread and commits
							// synchronously before the dialog closes.
							clearAllPreferences();
						}
					});

			alertDialogBuilder.setNegativeButton("No",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
						}
					});
			alertDialogBuilder.show();
		}
	};
	/************* Reset flash game code **************/

	@Override
	public void onBackPressed() {

		// Back always opens the FLASHFIRST screen and finishes this one. super.onBackPressed is
		// not called.
		startActivityForResult(new Intent(
				"com.msofficethirdteen.slab.action.FLASHFIRST"), 1);
		finish();

	}

	// **************Dialog for Navigation Button*********** //
	OnClickListener gotovisualdictionary = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {

				// Depends on onCreateDialog having built DIALOG_SHARE_MENU1 first. If dialog is
				// still null, the NullPointerException is swallowed by the catch block and no
				// navigation happens.
				dialog.dismiss();
				// This sets the phrase flag of the Global class in this package before starting
				// the next screen.
				Global.phrase = 1;
				startActivityForResult(
						new Intent(
								"com.msofficethirdteen.slab.action.VISUALPHRASEMENU"),
						1);
			} catch (Exception e) {

			}
		}
	};

	OnClickListener gotohelp = new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();
			try {
				System.gc();
				// Dismisses the feature dialog, then asks for the DIALOG_BOOKMARKS_MENU1 dialog.
				// Any exception is swallowed.
				dialog.dismiss();
				showDialog(DIALOG_BOOKMARKS_MENU1);
			} catch (Exception e) {
			}
		}
	};

	OnClickListener gotoquiz = new OnClickListener() {
		@Override
		public void onClick(View v) {

		}
	};

	OnClickListener gotophrase = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {

				// Like gotovisualdictionary, this needs the dialog field built by
				// DIALOG_SHARE_MENU1 before it can navigate.
				dialog.dismiss();
				Global.phrase = 1;
				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.PHRASEMENU"), 1);
			} catch (Exception e) {

			}
		}
	};

	// **************Dialog for Navigation Button*********** //

	OnClickListener innovationListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Log.i("innovatioin", "clicked");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// Only sets the tab Global flag and plays the click. Starting the next screen is left
			// to other code.
			com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu = true;
		}
	};

	OnClickListener gotoflashnavigation = new OnClickListener() {
		public void onClick(View arg0) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// Each navigation listener starts its target by action string and finishes this
			// activity, so there is one screen of history.
			startActivityForResult(
					new Intent("com.msofficethirdteen.slab.action.NEWCLASSFLASH"),
					1);
			finish();

		}

	};

	OnClickListener gotolab = new OnClickListener() {
		public void onClick(View arg0) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// The lab entry shows a toast and closes this screen without opening another.
			Toast.makeText(getBaseContext(), "not have yet", Toast.LENGTH_LONG)
					.show();
			finish();

		}

	};

	OnClickListener gotovideo = new OnClickListener() {
		public void onClick(View arg0) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.slab.action.MenuVideo"), 1);
			finish();

		}

	};

	OnClickListener gotoactive = new OnClickListener() {
		public void onClick(View arg0) {

			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.slab.action.INNOVATIONSLAB"), 1);
			finish();

		}

	};

	/* ===================================================================================================== */

	AdapterView.OnItemClickListener ListClicked = new AdapterView.OnItemClickListener() {

		// arg2 is the tapped row position, which matches the database row index used in
		// callDispItem, because the adapter keeps the cursor order.
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
			playmediaactual(SoundFile.APPBUTTONCLICK);

			int tagid = arg2;
			// The position is stored in the tab Global's tagid before any branch runs, so it is
			// set even when a purchase screen opens instead.
			com.vellanex.msofficethirdteen.tab.Global.tagid = tagid;
			if (AppGlobalClass.current_inApp) {

				// items past the free limit stay locked until purchased
				if (arg2 > AppGlobalClass.current_in_app_quiz
						&& MasterInAppClass.getStatus(mContext).equalsIgnoreCase("No")) {

					// The purchase screen is chosen by AppGlobalClass.currentMarket. Each known
					// market constant starts its own in-app activity by action string, with
					// request code 1, so the list and its locks reload when it returns.
					if (AppGlobalClass.currentMarket == AppGlobalClass.GooglePlayInapp) {

						startActivityForResult(
								new Intent(
										"com.vellanex.msofficethirdteen.MasterInAppClass"),
								1);

					}
					if (AppGlobalClass.currentMarket == AppGlobalClass.kindleInapp) {
						startActivityForResult(
								new Intent(
										"com.vellanex.msofficethirdteen.InAppActivity"),
								1);
					}
					if (AppGlobalClass.currentMarket == AppGlobalClass.SamsungInapp) {

					}
				} else {
					try {

						// Saved quiz state lives in the private "stateMntnFile" preferences, the
						// same file clearAllPreferences wipes.
						shared = getSharedPreferences("stateMntnFile",
								Context.MODE_PRIVATE);

						// A title key marks a quiz with saved progress. For app 1 and row 3 the
						// key is "qzTitle_1_3".
						boolean istagid = shared.contains("qzTitle_"
								+ AppGlobalClass.currentApp + "_" + tagid);

						// With saved progress, the saved check value and current question index
						// for this app and row are passed on, so the quiz screen can resume.
						if (istagid) {
							Intent i = new Intent();
							i.putExtra(
									"qzcheckx",
									shared.getInt("againFormMain_"
											+ AppGlobalClass.currentApp + "_" + tagid, 0));
							i.putExtra("flagforReset", 0);
							i.putExtra(
									"qzcrntx",
									shared.getInt("qzcrnt_" + AppGlobalClass.currentApp + "_"
											+ tagid, 0));
							i.putExtra("tagid", tagid);

							Toast.makeText(ctx, "  Appname      " + tagid, Toast.LENGTH_LONG);

							i.putExtra("appn", Appname);
							i.putExtra("flag", true);
							Global.check = arg2;
							Log.i("value of arg2 in quizlist", "" + tagid);
							i.setAction("com.vellanex.msofficethirdteen.slab.newquiz");
							// The quiz is started with request code 0 and this screen finishes
							// straight away, so no result is delivered here.
							startActivityForResult(i, 0);
							finish();
						} else {
							Log.i("John", "yloc is Empty.. qzarg");
							Intent in = new Intent();
							in.putExtra("flagforReset", 0);
							in.putExtra("qzcheckx",
									shared.getInt("againFormMain_"
											+ AppGlobalClass.currentApp, 0));
							in.putExtra("tagid", tagid);

							Toast.makeText(ctx, "  Appname      " + tagid, Toast.LENGTH_LONG);

							in.putExtra("appn", Appname);
							in.putExtra("flag", true);
							Global.check = tagid;
							Log.i("value of arg2 in quizlist", "" + tagid);
							in.setAction("com.vellanex.msofficethirdteen.slab.newquiz");
							startActivity(in);
							finish();
						}

					} catch (Exception e) {
						e.printStackTrace();
					}

				}

			}

			else {

				// Apps without in-app purchase skip the lock test and always take the saved-state
				// or fresh branch with the same keys and extras.
				try {

					shared = getSharedPreferences("stateMntnFile",
							Context.MODE_PRIVATE);

					boolean istagid = shared.contains("qzTitle_" + AppGlobalClass.currentApp
							+ "_" + tagid);

					if (istagid) {
						Intent i = new Intent();
						i.putExtra(
								"qzcheckx",
								shared.getInt("againFormMain_" + AppGlobalClass.currentApp
										+ "_" + tagid, 0));
						i.putExtra("flagforReset", 0);
						i.putExtra(
								"qzcrntx",
								shared.getInt("qzcrnt_" + AppGlobalClass.currentApp + "_"
										+ tagid, 0));
						i.putExtra("tagid", tagid);

						Toast.makeText(ctx, "  Appname      " + tagid, Toast.LENGTH_LONG);

						i.putExtra("appn", Appname);
						i.putExtra("flag", true);
						Global.check = arg2;
						Log.i("value of arg2 in quizlist", "" + tagid);
						i.setAction("com.vellanex.msofficethirdteen.slab.newquiz");
						startActivityForResult(i, 0);
						finish();
					} else {
						Log.i("John", "yloc is Empty.. qzarg");
						Intent in = new Intent();
						in.putExtra("flagforReset", 0);
						in.putExtra("qzcheckx",
								shared.getInt("againFormMain_" + AppGlobalClass.currentApp, 0));
						in.putExtra("tagid", tagid);

						Toast.makeText(ctx, "  Appname      " + tagid, Toast.LENGTH_LONG);

						in.putExtra("appn", Appname);
						in.putExtra("flag", true);
						Global.check = tagid;
						Log.i("value of arg2 in quizlist", "" + tagid);
						in.setAction("com.vellanex.msofficethirdteen.slab.newquiz");
						startActivity(in);
						finish();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}

	};

	@Override
	protected Dialog onCreateDialog(int id) {
		// Every case builds and shows its dialog itself, and the method returns null for every id.
		// The activity therefore keeps no dialog for the id, and each showDialog call enters this
		// method again.
		switch (id) {
		case DIALOG_SHARE_MENU1:
			LayoutInflater factory10 = (LayoutInflater) mContext
			.getSystemService(LAYOUT_INFLATER_SERVICE);
			View textEntryView10 = null;
			// CommonConstant.SELECTION picks the feature layout: "v", "l" and "r" each inflate a
			// different layout, and the buttons looked up below must exist in the chosen one.
			if (CommonConstant.SELECTION.equalsIgnoreCase("v")) {
				textEntryView10 = factory10.inflate(
						R.layout.feature_slab, null);
			} else if (CommonConstant.SELECTION.equalsIgnoreCase("l")) {
				textEntryView10 = factory10.inflate(
						R.layout.languagefeature_slab, null);
			} else if (CommonConstant.SELECTION.equalsIgnoreCase("r")) {
				textEntryView10 = factory10.inflate(
						R.layout.referencefeature_slab, null);
			}

			
			AlertDialog.Builder builder10 = new AlertDialog.Builder(
					this);

			builder10.setView(textEntryView10);
			// Only the "v" and "l" layouts get a phrasebook listener, and only "v" gets the
			// visual-dictionary button. The quiz and help buttons are wired for every layout.
			if (CommonConstant.SELECTION.equalsIgnoreCase("v")
					|| CommonConstant.SELECTION.equalsIgnoreCase("l")) {
				ImageButton nav7 = (ImageButton) textEntryView10
						.findViewById(R.id.phrasebooknavigation);
				nav7.setOnClickListener(gotophrase);
			}

			ImageButton nav8 = (ImageButton) textEntryView10
					.findViewById(R.id.quiznavigation);
			nav8.setOnClickListener(gotoquiz);

			ImageButton nav9 = (ImageButton) textEntryView10
					.findViewById(R.id.helpnavigation);
			nav9.setOnClickListener(gotohelp);
			if (CommonConstant.SELECTION.equalsIgnoreCase("v")) {
				ImageButton nav10 = (ImageButton) textEntryView10
						.findViewById(R.id.visualdictionarynavigation);
				nav10.setOnClickListener(gotovisualdictionary);
			}

			// Stored in the dialog field so the navigation listeners can dismiss it later.
			dialog = builder10.create();
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// setLayout takes pixel sizes here, 50 by 100, and is applied before the dialog is
			// shown.
			dialog.getWindow().setLayout(50, 100);
			dialog.setCanceledOnTouchOutside(true);
			final WindowManager.LayoutParams WMLP = dialog.getWindow()
					.getAttributes();
			// With BOTTOM|LEFT gravity, x and y are offsets from that corner. The dialog sits at
			// the left edge, 35 pixels above the bottom.
			WMLP.x = 0;
			WMLP.y = 35;
			WMLP.gravity = Gravity.BOTTOM | Gravity.LEFT;
			dialog.getWindow().setAttributes(WMLP);
			dialog.show();

			break;

		// The share dialog wires Facebook, rating and email buttons to the same listeners the
		// drawer uses, so both entry points behave the same.
		case DIALOG_SHARE_MENU2:
			LayoutInflater factory11 = (LayoutInflater) mContext
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			View textEntryView11 = factory11.inflate(R.layout.share_slab, null);
			
			AlertDialog.Builder buildershare = new AlertDialog.Builder(
					this);

			buildershare.setView(textEntryView11);

			ImageButton nav11 = (ImageButton) textEntryView11
					.findViewById(R.id.facebook);
			nav11.setOnClickListener(likeitclicklistener);

			ImageButton rate = (ImageButton) textEntryView11
					.findViewById(R.id.rate);
			rate.setOnClickListener(ratinglistner);

			ImageButton email1 = (ImageButton) textEntryView11
					.findViewById(R.id.emailmessage);
			email1.setOnClickListener(email);
			

			dialogshare = buildershare.create();
			dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialogshare.getWindow().setLayout(50, 50);
			dialogshare.setCanceledOnTouchOutside(true);
			final WindowManager.LayoutParams WMLP1 = dialogshare.getWindow()
					.getAttributes();
			WMLP1.x = 0;
			WMLP1.y = 35;
			// Uses the same 35-pixel bottom offset as the feature dialog, but anchored at the
			// right corner.
			WMLP1.gravity = Gravity.BOTTOM | Gravity.RIGHT;
			dialogshare.getWindow().setAttributes(WMLP1);
			dialogshare.show();

			break;
		case DIALOG_TUTORIAL_SHOW:

			// A one-button notice. The OK handler dismisses the same AlertDialog instance.
			AlertDialog alertDialog = new AlertDialog.Builder(mContext)
					.create();
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					alertDialog.dismiss();
				}
			});
			alertDialog.setMessage("You are already in Quiz Section!");
			alertDialog.show();

			break;

		// The builder is shown before the listeners are attached. The views already exist because
		// they were inflated above, so the later setOnClickListener calls still reach the
		// displayed dialog.
		case DIALOG_SHARE_MENU_6:// Settting slaber

			LayoutInflater factoryshare1 = (LayoutInflater) mContext
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			View textEntryViewshare1 = factoryshare1.inflate(
					R.layout.setting_slab, null);
			buildershare1 = new AlertDialog.Builder(this);
			buildershare1.setView(textEntryViewshare1);
			buildershare1.show();

			LinearLayout nav_facebook = (LinearLayout) textEntryViewshare1
					.findViewById(R.id.facebookslab);
			nav_facebook.setOnClickListener(likeitclicklistener);
			Log.i("==========", "===========" + nav_facebook);

			LinearLayout nav_email = (LinearLayout) textEntryViewshare1
					.findViewById(R.id.emailmessage);
			nav_email.setOnClickListener(email);

			LinearLayout nav_rate = (LinearLayout) textEntryViewshare1
					.findViewById(R.id.ratingbtn);
			nav_rate.setOnClickListener(ratinglistner);

			LinearLayout htuse = (LinearLayout) textEntryViewshare1
					.findViewById(R.id.howtouse_slab);
			htuse.setOnClickListener(htuselistener);

			break;

		}

		return null;
	}

	

	/***************** Delete Shared Prefrrence Code ************************/
	private void clearAllPreferences() {
		// Wipes all saved quiz state and rebuilds the placeholder report rows for the current app,
		// so the progress screen shows "-" for every category afterwards.
		Log.e("IsTrue", "IsTrueIsTrueIsTrue");
		shared = getSharedPreferences("stateMntnFile",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shared.edit();
		// clear plus commit removes every key in "stateMntnFile" synchronously. After this, every
		// row tap takes the no-saved-progress branch of ListClicked.
		editor.clear();
		editor.commit();
		if (AppGlobalClass.currentApp == 1) {

			try {

				// On the first pass, i is 0 and the list is cleared, so size becomes 0 and the
				// loop ends. A non-empty list is emptied after one iteration, and an empty list
				// never enters the loop.
				for (int i = 0; i < com.vellanex.msofficethirdteen.tab.Global.reportvalues.size(); i++) {
					Reportcarddatabean rb = com.vellanex.msofficethirdteen.tab.Global.reportvalues
							.get(i);
					if (i == 0) {

						try {
							com.vellanex.msofficethirdteen.tab.Global.reportvalues
									.clear();

						} catch (Exception e1) {
							e1.printStackTrace();
						}

					}
				}
				// Rebuilds one "-" bean per category, in category order, from the titles
				// callDispItem stored.
				for (int k = 0; k < com.vellanex.msofficethirdteen.tab.Global.quetionCategory
						.size(); k++) {
					Reportcarddatabean reb1 = new Reportcarddatabean();
					reb1.setCategory(com.vellanex.msofficethirdteen.tab.Global.quetionCategory
							.get(k));

					reb1.setCorrectcount("-");
					reb1.setTotalcount("-");
					reb1.setGrade("-");
					reb1.setScore("-");
					reb1.settpagesplayed(0);
					reb1.setnoquiz(0);
					com.vellanex.msofficethirdteen.tab.Global.reportvalues.add(k, reb1);
				}
				// The progress button's seeding is skipped next time, because the rows were just
				// rebuilt.
				com.vellanex.msofficethirdteen.tab.Global.addReportTablevd = false;

			} catch (Exception e) {

			}
		} else {

			try {
				for (int i = 0; i < com.vellanex.msofficethirdteen.tab.Global.reportvalues1
						.size(); i++) {
					Reportcarddatabean rb = com.vellanex.msofficethirdteen.tab.Global.reportvalues1
							.get(i);

					if (i == 0) {
						try {

							com.vellanex.msofficethirdteen.tab.Global.reportvalues1
									.clear();

						} catch (Exception e1) {
							e1.printStackTrace();
						}
					}
				}
				for (int k = 0; k < com.vellanex.msofficethirdteen.tab.Global.quetionCategory1
						.size(); k++) {
					Reportcarddatabean reb1 = new Reportcarddatabean();
					reb1.setCategory(com.vellanex.msofficethirdteen.tab.Global.quetionCategory1
							.get(k));

					reb1.setCorrectcount("-");
					reb1.setTotalcount("-");
					reb1.setGrade("-");
					reb1.setScore("-");
					reb1.settpagesplayed(0);
					reb1.setnoquiz(0);
					com.vellanex.msofficethirdteen.tab.Global.reportvalues1.add(k,
							reb1);
				}
				// Exceptions in either rebuild are swallowed, which can leave the report list
				// partly filled.
				com.vellanex.msofficethirdteen.tab.Global.addReportTablevd1 = false;
			} catch (Exception e) {
			}

		}
	}
	/******************* Delete Shared Prefrrence Code ************************/
	
	/**************** Code to get data from database ***************************/
	
	private void callDispItem() {

		// Loads the menu rows for the current app from the file "menu_<currentApp>.db", builds one
		// adapter map per row and attaches the adapter and the click handler to the list.
		DBHelper qhelper = new DBHelper(ctx, "menu_" + AppGlobalClass.currentApp + ".db");
		try {
			qhelper.createDataBase();
		} catch (IOException e) {
			// A failure to prepare the database file throws an Error, which is not caught here and
			// stops the activity.
			throw new Error("Unable to create database");
		}
		SQLiteDatabase menudb = null;
		try {

			// The path is external storage, then the last package segment, then
			// "/databases/menu_<app>.db". For a package whose last segment is "msofficethirdteen"
			// and app 1, that is <external>/msofficethirdteen/databases/menu_1.db.
			menudb = SQLiteDatabase.openDatabase(
					Environment.getExternalStorageDirectory() + "/"
							+ getApplicationContext().getPackageName().substring(
									getApplicationContext().getPackageName()
											.lastIndexOf(".") + 1)
							+ "/databases/menu_" + AppGlobalClass.currentApp + ".db",
					null, SQLiteDatabase.OPEN_READWRITE);

			String option[] = { "" };
			// Reads every row of MenuItems1. Columns are read by position: column 2 is the display
			// text and title, and column 4 is the image base name.
			Cursor c = menudb.rawQuery(" SELECT * FROM MenuItems1;", null);
			Log.i("Total Counr of DATABASE",""+c.getCount());
			List<Map<String, Object>> myList = new ArrayList<Map<String, Object>>(c.getCount());

			mTitles = new ArrayList<String>(c.getCount());
			// The cursor is positioned once and then advanced at the end of each pass, so the loop
			// runs exactly getCount times.
			c.moveToFirst();
			for (int i = 0; i < c.getCount(); i++) {
				Log.i("Value get here ",""+c.getString(2).toString());
				Log.i("Inside Quiz list slab ", "********************");
				Map<String, Object> map = new HashMap<String, Object>();
				String title = c.getString(4).toString();
				String imgname = c.getString(2).toString();

				mTitles.add(c.getString(2));

				// The image is looked up by name plus app suffix. For title "intro" and app 1 the
				// drawable name is "intro_1". getIdentifier returns 0 when no such drawable
				// exists.
				map.put("im", ctx.getResources().getIdentifier(title + "_"
						+ AppGlobalClass.currentApp, "drawable", ctx.getPackageName()));

				map.put("text", imgname);

				// Apps without in-app purchase keep 0 here, which gives no lock image in the row.
				int lockIdImg = 0;

				if (AppGlobalClass.current_inApp) {

					// Rows with an index above current_in_app_quiz get the lock image while the
					// purchase status is "No". ListClicked uses the same comparison, so the icon
					// and the tap behaviour agree.
					if (i > AppGlobalClass.current_in_app_quiz
							&& MasterInAppClass.getStatus(mContext).equalsIgnoreCase(
									"No")) {
						lockIdImg = getResources().getIdentifier("lockpng",
								"drawable", getPackageName());
					} else {
						lockIdImg = getResources().getIdentifier("unlockpng",
								"drawable", getPackageName());
					}
				}

				map.put("locakid", lockIdImg);

				myList.add(map);

				c.moveToNext();
			}

			if (AppGlobalClass.currentApp == 1) {
				// The cast holds because mTitles was created as an ArrayList above. The Global
				// list then shares this object and is not a copy.
				com.vellanex.msofficethirdteen.tab.Global.quetionCategory = (ArrayList<String>) mTitles;

			} else {
				com.vellanex.msofficethirdteen.tab.Global.quetionCategory1 = (ArrayList<String>) mTitles;
			}

			ListAdapter arrayAdapter = null;
			// The two adapters differ only in row layout; the same keys map text, image and lock
			// id to the same view ids.
			if (AppGlobalClass.current_inApp) {
				arrayAdapter = new SimpleAdapter(
						ctx, // context

						myList, // list of data
						R.layout.row1_slab,

						new String[] {
								"text", "im", "locakid"
						},

						new int[] { R.id.text1, R.id.im, R.id.locakid });
			} else if (!AppGlobalClass.current_inApp) {
				arrayAdapter = new SimpleAdapter(ctx, myList, R.layout.row3_slab,
						new String[] { "text", "im", "locakid" }, new int[] {
								R.id.text1, R.id.im, R.id.locakid });

			}

			// Replacing the adapter on every call is how a reload after onActivityResult shows
			// updated lock icons.
			mLL.setAdapter((ListAdapter) arrayAdapter);
			mLL.setOnItemClickListener(ListClicked);

		} catch (SQLException sqle) {
			// SQL errors are only logged, and the list keeps whatever adapter it had before, or
			// none on the first call.
			Log.i("I am ", " " + sqle.getMessage());
		}

	}
	
	/**************** Code to get data from database ***************************/
	@Override
	protected void onResume() {
		super.onResume();
		Log.i("theisicde", "New Class" + Global.id);
		Log.i("theisicde", "New Class" + Global.value);
		Log.i("theisicde", "New Class" + Global.value1);
		
    	// The tablet flag in the tab Global is recomputed on every resume, so other screens read
    	// the current device check.
    	boolean b = selection.isTablet(mContext);
        if (b) {        	
        	com.vellanex.msofficethirdteen.tab.Global.tab = true;            
        } else {        	
        	com.vellanex.msofficethirdteen.tab.Global.tab = false;
        }
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every started activity that returns a result, such as the purchase screens, triggers a
		// full reload from the database.
		callDispItem();
	}
	
}
