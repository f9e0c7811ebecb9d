package com.vellanex.msofficethirdteen.tab;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.scratch.global;

/**
 * Quiz mode.
 */
public class NewQuiz extends PlaySound {

	private boolean flagreport;
	private LinearLayout email;

	WebView quiz;
	TextView viewtime;
	int Current_TagId = 0;
	int againFrommMain = 0;
	int isAtleastOneFlag1 = 0;
	private String view = null;
	/**
	 * Both counters start at 59 and keep to 0..59 while the plus and minus buttons are used.
	 */
	private int m_seccounter = 59;
	private int m_mincounter = 59;
	private EditText m_houre;
	private Button m_hourplus;
	private Button m_hourminus;
	private EditText m_min;
	private Button m_minplus;
	private Button m_minminus;
	private Chronometer mChronometer;
	private SharedPreferences sp;
	private Context ctx;
	private ListView myListView;
	boolean quitrepo;

	TextView reporttitle;
	ImageButton quitquiz;
	ImageView separator;
	ImageButton imBtn;
	TextView quiztitle;
	SharedPreferences.Editor e;
	LinearLayout m_timerlayout;

	/**
	 * Asks whether an email account is set up, then opens the email to a friend.
	 */
	void emailof(){ 		 
		// The prompt is shown only while global.cbox is false; otherwise the email opens at once.
		if (global.cbox == false) {
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			LayoutInflater adbInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);				
			View eulaLayout = adbInflater.inflate(R.layout.checkbox, null);				
			final CheckBox dontShowAgain = (CheckBox) eulaLayout.findViewById(R.id.skip);				
			adb.setView(eulaLayout);
			adb.setTitle("Attention");
			adb.setMessage("If your email account is configured, click YES, else setup your account.");
			adb.setPositiveButton("YES", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// Ticking the box sets global.cbox, so emailof() and email() both skip this
					// dialog afterwards.
					if(dontShowAgain.isChecked())
						global.cbox = true;
					Log.i("click","me");

					Me_emailtofriendlistner();
				}
			});
			// NO only closes the dialog, and no email is started.
			adb.setNegativeButton("NO", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
				}
			});
			adb.show();
		} else {
			Me_emailtofriendlistner();
		}
	}
	
	/**
	 * Asks whether an email account is set up, then opens the feedback email.
	 */
	void email(){
		if (global.cbox == false) {
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			LayoutInflater adbInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);				
			View eulaLayout = adbInflater.inflate(R.layout.checkbox, null);				
			final CheckBox dontShowAgain = (CheckBox) eulaLayout.findViewById(R.id.skip);				
			adb.setView(eulaLayout);
			adb.setTitle("Attention");
			adb.setMessage("If your email account is configured, click YES, else setup your account.");
			adb.setPositiveButton("YES", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					if(dontShowAgain.isChecked())
						global.cbox = true;
					Log.i("click","me");
					Me_emaillistener();
				}
			});
			adb.setNegativeButton("NO", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
				}
			});
			adb.show();
		} else {
			Me_emaillistener();
		}
	}

	/**
	 * Redirect on feedback email with the device details
	 */
	public void Me_emaillistener() {

		String appName = (String) getText(R.string.app_name);
		String subject = "Feedback for " + appName + " application";
		String emailAddress = "team@examplesoft.example";

		PackageManager manager = this.getPackageManager();
		PackageInfo pinfo = null;

		try {
			pinfo = manager.getPackageInfo(this.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		int versionCode = pinfo.versionCode;
		String versionName = pinfo.versionName;

		String appNameX = "Application Name: " + appName + "\n";
		String versionCodeX = "Version Code: " + versionCode + "\n";
		String versionNameX = "Version Name: " + versionName + "\n";
		String codebaseversion = "Code Base Version: "+ (String) getText(R.string.code_base_version) + "\n";
		String phoneModel = "Phone Model " + Build.MODEL + "\n";
		// The manufacturer is upper-cased; the model and release are sent as reported.
		String phoneRelease = "Phone Manufacturer: "+ Build.MANUFACTURER.toUpperCase() + "\n";
		String softwarever = "Software Version: " + Build.VERSION.RELEASE + "\n";
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		// The intent has a fixed recipient and plain text type, so the chooser offers apps that
		// can send text.
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,new String[] { emailAddress }); 
		emailIntent.setType("text/plain");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		// Each detail line ends in a newline, so the device details appear one per line under the
		// greeting.
		emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi,\n\nMy Device Specification\n"+ appNameX + versionCodeX + versionNameX + codebaseversion+ phoneModel + phoneRelease + softwarever);
		startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
	}

	/**
	 * Redirect on friend email intent
	 */
	public void Me_emailtofriendlistner() {
		String appName = (String) this.getText(R.string.app_name);
		String subject = "Have a look at " + appName + " application.";

		String emailAddress = "";
		PackageManager manager = this.getPackageManager();
		PackageInfo pinfo = null;
		try {
			pinfo = manager.getPackageInfo(this.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		int versionCode = pinfo.versionCode;
		String versionName = pinfo.versionName;
		BitmapFactory.decodeResource(this.getResources(),R.drawable.bodylogo6464);
		String hello = "I like " + appName + ", a Examplesoft application.\n\n";
		// ctx must already be set when this runs, because the store link is built from its package
		// name.
		String urllink = "http://www.amazon.com/gp/mas/dl/android?p="+ ctx.getPackageName();
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		// The recipient is left empty, so the user enters the friend's address in the chosen app.
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,new String[] { emailAddress });
		emailIntent.setType("image/png");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello Friend ,\n\n"+ hello+ "I think you should use this application.\n\nIt will be helpful for you.\n\n"+ urllink);
		this.startActivity(Intent.createChooser(emailIntent,"Email to Friend"));
	}

	/*
	 * Quiz taking module code
	 * Chronometer code here
	 */
	private void IncreaseAndDecrease(View promptsView) {
		m_houre = (EditText) promptsView.findViewById(R.id.hours);
		m_hourplus = (Button) promptsView.findViewById(R.id.hourplus);
		m_hourminus = (Button) promptsView.findViewById(R.id.hourminus);

		m_min = (EditText) promptsView.findViewById(R.id.min);
		m_minplus = (Button) promptsView.findViewById(R.id.minplus);
		m_minminus = (Button) promptsView.findViewById(R.id.minminus);

		// Touching the field clears it. Returning false lets the normal touch handling, such as
		// focus and the keyboard, still run.
		m_houre.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				m_houre.setText("");
				return false;
			}
		});

		m_min.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				m_min.setText("");
				return false;
			}
		});
		SetIncAndDecValue();
	}

	private void SetIncAndDecValue() {

		// The "hour" controls change m_mincounter and write it to m_houre. The "min" controls
		// change m_seccounter and write it to m_min. Each counter wraps within 0..59.
		m_hourplus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Log.i("hour plus", "hour plus");
				m_mincounter = m_mincounter + 1;
				// Wraps upward: 59 + 1 becomes 0.
				if (m_mincounter > 59) {
					m_mincounter = 0;
				}
				String l_strappenvalue =  setTwoDigitNumber(m_mincounter);
				m_houre.setText(l_strappenvalue);
			}
		});

		m_hourminus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Log.i("hour minus", "hour minus");
				m_mincounter = m_mincounter - 1;
				Log.i("min length",""+	Integer.toString(m_mincounter).length());
				
				// Wraps downward: 0 - 1 becomes 59.
				if (m_mincounter < 0) {
					m_mincounter = 59;
				}
				String l_strappenvalue =  setTwoDigitNumber(m_mincounter);
				m_houre.setText(l_strappenvalue);

			}
		});

		m_minplus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Log.i("min plus", "min plus");
				m_seccounter = m_seccounter + 1;
				if (m_seccounter > 59) {
					m_seccounter = 0;
				}
				String l_strappenvalue =  setTwoDigitNumber(m_seccounter);
				m_min.setText(l_strappenvalue);
				Log.i("hour plus", "hour plus");
				Log.i("hour plus", "hour plus");
			}
		});

		m_minminus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Log.i("min minus", "min minus");
				m_seccounter = m_seccounter - 1;
				if (m_seccounter < 0) {
					m_seccounter = 59;
				}

				String l_strappenvalue =  setTwoDigitNumber(m_seccounter);
				m_min.setText(l_strappenvalue);

			}
		});

	}
/**
 * Pads one-character values with a leading zero, so 5 becomes "05" while 12 stays "12".
 */
private String setTwoDigitNumber(int p_iVlaue){
	String l_strmin = "";
	  if(Integer.toString(p_iVlaue).length()<2){
		  Log.i("min length",""+	Integer.toString(p_iVlaue).length());
		  l_strmin =Integer.toString(p_iVlaue);
		  l_strmin = "0"+l_strmin;
		  Log.i("min length",""+l_strmin );
	  }else{
		  l_strmin = p_iVlaue + "";
	  }
	  return l_strmin;
}

	void StartCronometer() {
		Log.i("Current_Title... ", Current_TagId + " " + againFrommMain);
		if (againFrommMain == 1) {
			// Preferences are kept per app and per tag, for example
			// "GlobalTimer_<currentApp>_<Current_TagId>". The timer counts as enabled when no
			// value has been saved.
			boolean isTimerWasTrueorFalse = sp.getBoolean("GlobalTimer_"+ AppGlobalClass.currentApp + "_" + Current_TagId, true);
			Log.i("isTimerWasTrueorFalse... ", isTimerWasTrueorFalse + " " + againFrommMain);
			if (isTimerWasTrueorFalse) {
				isAtleastOneFlag1 = sp.getInt("qzattemped_"+ AppGlobalClass.currentApp + "_" + Current_TagId, 0);
				Log.i("isAtleastOneFlag1... ", "" + isAtleastOneFlag1);
				// After at least one attempt, the saved time for this tag is restored. When
				// nothing was saved the defaults give 30 seconds and 0 minutes, shown as "00:30".
				if (isAtleastOneFlag1 >= 1) {
					try {
						viewtime.setVisibility(View.VISIBLE);
						m_seccounter = sp.getInt("m_sec_"+ AppGlobalClass.currentApp + "_" + Current_TagId, 30);
						m_mincounter = sp.getInt("m_min_"+AppGlobalClass.currentApp + "_" + Current_TagId, 0);
					} catch (Exception e) {
						viewtime.setVisibility(View.GONE);
					} 
					Global.l_strsec = setTwoDigitNumber(m_seccounter);
					Global.l_strmin = setTwoDigitNumber(m_mincounter);
					viewtime.setVisibility(View.VISIBLE);
					viewtime.setText(Global.l_strmin + ":"+ Global.l_strsec);
					Log.i("if ... ", "in if " + Global.l_strmin + ":"+ Global.l_strsec);
				}
				// With no attempt yet, the time comes from the shared Global strings.
				if (isAtleastOneFlag1 == 0) {
					try {
						viewtime.setVisibility(View.VISIBLE);
						// If either string is not a number, parseInt throws and the counters keep
						// whatever values they already held.
						m_seccounter = Integer.parseInt(Global.l_strsec);
						m_mincounter = Integer.parseInt(Global.l_strmin);

					} catch (Exception e) {
						viewtime.setVisibility(View.GONE);
					} 
					Global.l_strmin = setTwoDigitNumber(m_mincounter);
					Global.l_strsec = setTwoDigitNumber(m_seccounter);
					viewtime.setVisibility(View.VISIBLE);
					viewtime.setText(Global.l_strmin + ":" + Global.l_strsec);
					Log.i("if else ... ", "in else " + Global.l_strmin + ":"+ Global.l_strsec);
				}

			} else {
				// This hides only the display; the chronometer below is still started and keeps
				// counting down.
				viewtime.setVisibility(View.INVISIBLE);
				Log.i("if else ... ", "in else INVISIBLE");
			}
		}
		// Coming directly (againFrommMain 0), the saved preferences are ignored and the Global
		// strings are always used.
		if (againFrommMain == 0) {
			try {
				viewtime.setVisibility(View.VISIBLE);
				m_seccounter = Integer.parseInt(Global.l_strsec);
				m_mincounter = Integer.parseInt(Global.l_strmin);

			} catch (Exception e) {
				viewtime.setVisibility(View.GONE);
			} 
			Global.l_strmin = setTwoDigitNumber(m_mincounter);
			Global.l_strsec = setTwoDigitNumber(m_seccounter);
			viewtime.setVisibility(View.VISIBLE);
			viewtime.setText(Global.l_strmin + ":"+ Global.l_strsec);
			Log.i("if againFrommMain 0... ", ""+ " " + Global.l_strmin + ":"+ Global.l_strsec);
		}
		Log.i("in side *********", "StartCronometer()*****************"	+ viewtime);
		mChronometer.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0));
		mChronometer.setTextColor(0xffffffff);
		// Setting the base before start() makes the elapsed time count from now; the tick
		// listener, not the elapsed value, drives the countdown.
		mChronometer.setBase(SystemClock.elapsedRealtime());
		mChronometer.start();
		mChronometer.setVisibility(View.INVISIBLE);
		// A view can have only one parent, so the layout is emptied first; adding the chronometer
		// again while it is still a child would throw.
		m_timerlayout.removeAllViews();
		// The chronometer is invisible but stays attached to the window, since a Chronometer
		// delivers ticks only while attached.
		m_timerlayout.addView(mChronometer);

		// The hidden chronometer only drives the countdown shown in viewtime
		mChronometer
				.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
					public void onChronometerTick(Chronometer chronometer) {
						Log.i("", "in min couter value" + m_mincounter);
						Log.i("", "in sec couter value" + m_seccounter);
						// Each tick is one second of countdown: both zero ends the quiz, a zero
						// second count borrows a minute, and anything else drops one second.
						if (m_seccounter == 0 && m_mincounter == 0) {
							Log.i("timer stop", "timer stop");
							mChronometer.stop();
							playmediaactual(SoundFile.QUIZ_TIMER_STOP);
							try {
								// Running out of time puts the screen into report mode: the
								// question list, separator and menu button are hidden, quit is
								// hidden, and both report flags are set before showReport().
								quitrepo = true;
								myListView.setVisibility(View.GONE);
								separator = (ImageView) findViewById(R.id.sep);
								separator.setVisibility(View.GONE);
								imBtn = (ImageButton) findViewById(R.id.menubtn);
								imBtn.setVisibility(View.GONE);
								quiztitle.setVisibility(View.VISIBLE);
								reporttitle.setVisibility(View.GONE);
								quitquiz.setVisibility(View.INVISIBLE);
								flagreport =true;
				            showReport();
							} catch (Exception e) {
								e.printStackTrace();
							}

						} else if (m_seccounter == 0) {
							playmediaactual(SoundFile.QUIZ_TIMER);
							m_mincounter = m_mincounter - 1;
							m_seccounter = 59;
							String l_strmin = setTwoDigitNumber(m_mincounter);
							String l_strsec = setTwoDigitNumber(m_seccounter);
							viewtime.setText(l_strmin + ":" + l_strsec);
						} else {
							playmediaactual(SoundFile.QUIZ_TIMER);
							m_seccounter = m_seccounter - 1;
							String l_strmin = setTwoDigitNumber(m_mincounter);
							String l_strsec = setTwoDigitNumber(m_seccounter);
							viewtime.setText(l_strmin + ":" + l_strsec);
						}
					}
				});
	}//end StartCronometer()

	/*
	 * Chronometer code ends here
	 */

}
