package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.navdrawer.SimpleSideDrawer;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.selection;

public class NewQuiz extends PlaySound {
	private boolean flagreport;
	boolean quitrepo;
	private WebView dialogweb;
	private Dialog dispdlg;
	private boolean testFlag1 = false;
	LinearLayout truefalsel;
	ImageButton nextq, backq;
	ImageView separator;
	ImageButton imBtn;
	TextView quiztitle, reporttitle;
	private ImageButton sound;
	private ImageButton swap;
	SimpleSideDrawer slide_me;
	View v1;

	TextView viewtime;
	private boolean resume = false;
	private Chronometer mChronometer;
	private GestureDetector gestureDetector;

	private AlertDialog dialogshare;
	private Activity mActivity;
	private int mOrient;
	private LinearLayout attemptlinlay;
	private LinearLayout myscreen;
	ScrollView msv;
	private ListView myListView;
	LinearLayout middlemain ;
	private Dialog mDlg;
	private LinearLayout fb;
	private LinearLayout helpandsupport;
	private LinearLayout email;
	private LinearLayout youtube;
	private LinearLayout rating;
	private LinearLayout Emailtofri;
	private LinearLayout htuse;
	private LinearLayout aboutus;
	private LinearLayout disclaimer;
	private LinearLayout relatedappsbtn;
	SharedPreferences.Editor e;

	ImageButton quitquiz;
	private Context ctx;
	private Context mContext;

	ImageButton falsebtn, truebtn;

	View.OnClickListener ratinglistener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			System.gc();
			// Both globals are set before the launch. Every activity started from this screen uses
			// request code 1.
			Global.setting_or_moreapps="setting";

			Global.aboutdisc="rating";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
	}; // listener method close

	View.OnClickListener truebtnlistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			// The click sound plays before the answer is checked. The answer is passed as the
			// string "true" or "false", not as a boolean.
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("truebtnlistener", "truebtnlistener");
			trueorfalse("true");
		}
	}; // listener method close

	View.OnClickListener falsebtnlistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("falsebtnlistener", "falsebtnlistener");
			trueorfalse("false");
		}
	}; // listener method close

	View.OnClickListener relatedapplistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
		}
	};  // listener method close

 

	@Override
	protected Dialog onCreateDialog(int id) {
		// Each case builds and shows its dialog here, and the method always returns null, so no
		// dialog is handed back for the activity to manage or restore.
		switch (id) {
		case 3:
			// The quiz timer pauses while the share dialog is open. The cancel listener below
			// resumes it.
			mChronometer.stop();
			playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			LayoutInflater factoryshare;
			View textEntryViewshare;

			factoryshare = (LayoutInflater) ctx
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Tablets get the sharebar layout and phones get share_slab. Both must define the
			// likeit, youtube, email, rating and emailtofriend ids, or findViewById returns null.
			if (Global.tab) {

				textEntryViewshare = factoryshare
						.inflate(R.layout.sharebar, null);

			} else {

				textEntryViewshare = factoryshare.inflate(
						R.layout.share_slab, null);

			}

   AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
			buildershare.setView(textEntryViewshare);

			ImageButton share1 = (ImageButton) textEntryViewshare
					.findViewById(R.id.likeit);
			share1.setOnClickListener(likeitclicklistener);

			ImageButton share2 = (ImageButton) textEntryViewshare
					.findViewById(R.id.youtube);
			share2.setOnClickListener(youtubelistner);

			ImageButton share3 = (ImageButton) textEntryViewshare
					.findViewById(R.id.email);
			share3.setOnClickListener(emaillistener);

			ImageButton share4 = (ImageButton) textEntryViewshare
					.findViewById(R.id.rating);
			share4.setOnClickListener(ratinglistner);

			ImageButton share5 = (ImageButton) textEntryViewshare
					.findViewById(R.id.emailtofriend);
			share5.setOnClickListener(emailtofriendlistner);

			dialogshare = buildershare.create();

			dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);

			// Sets the window size in pixels before the attributes are read. The x and y offsets
			// below are measured from the bottom, horizontally centred position that the gravity
			// sets.
			dialogshare.getWindow().setLayout(50, 50);
			WindowManager.LayoutParams WMLP1 = dialogshare
					.getWindow().getAttributes();
			WMLP1.x = 60;
			WMLP1.y = 40;
			WMLP1.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			dialogshare.getWindow().setAttributes(WMLP1);

			dialogshare.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					// Resume only when the timer is on screen, matching the rule in onResume, so a
					// hidden timer is never started.
					if (viewtime.getVisibility() == View.VISIBLE) {
						mChronometer.start();
					}

				}
			});

			dialogshare.show();

			break;

		case 7:
			LayoutInflater li = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The settings layout is inflated again each time and replaces mDlg's content, so its
			// listeners are bound fresh every time it opens.
			View v1 = li.inflate(R.layout.setting, null, false);
			mDlg.setContentView(v1);
			Log.i("------", ">");
			LinearLayout fb = (LinearLayout) v1.findViewById(R.id.likeit);
			fb.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Log.i("------", ">studio");
					playmediaactual(SoundFile.APPBUTTONCLICK);
					String url = (String) getText(R.string.FACEBOOK_LINK);
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					startActivity(i1);

				}

			});

			LinearLayout youtube = (LinearLayout) v1.findViewById(R.id.email);
			youtube.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					String appName = (String) getText(R.string.app_name1);

					String subject = "Feedback for " + appName + " application";
					String emailAddress = "feedback@studio.example";

					PackageInfo pinfo = null;
					try {
						pinfo = getPackageManager().getPackageInfo(
								getPackageName(), 0);
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}
					int versionCode = pinfo.versionCode;
					String versionName = pinfo.versionName;

					String text_appName = "Application Name: " + appName + "\n";
					String text_versionCode = "Version Code: " + versionCode
							+ "\n";
					String text_versionName = "Version Name: " + versionName
							+ "\n";
					String code_base_version = "Code Base Version: "
							+ ((String) getText(R.string.code_base_version))
							+ "\n";
					String text_model_device = "Phone Model " + Build.MODEL
							+ "\n";
					String text_manufacturer_device = "Phone Manufacturer: "
							+ Build.MANUFACTURER.toUpperCase() + "\n";
					String text_sdk_version = "Software Version: "
							+ Build.VERSION.RELEASE + "\n";
					Intent emailIntent = new Intent(Intent.ACTION_SEND);
					emailIntent.putExtra(Intent.EXTRA_EMAIL,
							new String[] { emailAddress });
					emailIntent.setType("text/plain");
					emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
					// The mail body lists the app name, version code and name, code base version,
					// device model, manufacturer in upper case, and OS release.
					emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi,\n\n"
							+ "My Device Specification\n" + text_appName
							+ text_versionCode + text_versionName
							+ code_base_version + text_model_device
							+ text_manufacturer_device + text_sdk_version);

					startActivity(Intent.createChooser(emailIntent,
							"FeedBack Us"));

				}

			});

			LinearLayout rating = (LinearLayout) v1.findViewById(R.id.rate);
			rating.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					Uri uri;
					String res;
					res = mActivity.getPackageName();
					Log.i("dev", "res" + res);

					// The store link is built from the running package name, so it always points
					// at this app.
					uri = Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=" + res);

					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(uri);
					startActivity(i1);

				}

			});

			LinearLayout htuse = (LinearLayout) v1
					.findViewById(R.id.howtousesetting);
			htuse.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);

					Log.i("QUIZ_TIMER_STOP", "user");
					Log.i("QUIZ_TIMER_STOP", "user");
					Log.i("QUIZ_TIMER_STOP", "user");

					String myurl = "file:///android_asset/w00to00use_1.html";

					// Scroll back to the top so a reused WebView does not open partway down the
					// page.
					dialogweb.scrollTo(0, 0);
					dialogweb.loadUrl(myurl);
					dialogweb.setWebViewClient(new WebViewClient() {
						@Override
						public void onPageFinished(WebView view, String url) {
							Log.i("inside Page finsih ", " ");
							// dispdlg is shown only after the page finishes loading, so it never
							// appears empty. A tap outside closes it.
							dispdlg.setCanceledOnTouchOutside(true);
							dispdlg.show();
						}
					});
				}

			});

			LinearLayout relatedappsbtn = (LinearLayout) v1
					.findViewById(R.id.relatedApps);
			relatedappsbtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					startActivityForResult(new Intent(
							"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);

				}
			});

			
			
			mDlg.show();

			break;
		}
		return null;
	}
	
	/**
	 * Screen Portrait/Landscape mode
	 */
	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);

		// Orientation is read from the base context's resources, not from the config passed in.
		Resources appR = this.getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		mOrient = cfg.orientation;

		if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
			// Control part
			Log.i("Control inside OnConfig", "When turned to Landscape");

			ViewGroup.LayoutParams layoutParams = attemptlinlay.getLayoutParams();
			layoutParams.width = ViewGroup.LayoutParams.FILL_PARENT;
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			attemptlinlay.setLayoutParams(layoutParams);
			
			ViewGroup.LayoutParams layoutParams1 = msv.getLayoutParams();
			// Widths are raw pixels, 850 in landscape and 600 in portrait. They are not density
			// scaled.
			layoutParams1.width = 850;
			layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			msv.setLayoutParams(layoutParams1);
			
			ViewGroup.LayoutParams layoutParams2 = myscreen.getLayoutParams();
			layoutParams2.width = 850;
			layoutParams2.height = ViewGroup.LayoutParams.FILL_PARENT;
			myscreen.setLayoutParams(layoutParams2);
			
			myListView.setBackgroundColor(Color.parseColor("#f4fbfc"));

			
			myListView.setOnItemClickListener(ListListener);

			ImageView Sep = (ImageView) findViewById(R.id.sepfirst);
			Sep.setVisibility(View.GONE);

			myListView.setPadding(14, 0, 0, 0);
			
			quiztitle.setPadding(0, 5, 0, 0);
			
			// testFlag1 is reset on every rotation in both orientations.
			testFlag1 = false;

			try {
				// If mDlg is null, the NullPointerException is caught so the rest of the layout
				// update still runs.
				mDlg.dismiss();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}

			// Either value of flagreport hides the list and the separator.
			if (flagreport) {
				// hide
				myListView.setVisibility(View.GONE);
				separator = (ImageView) findViewById(R.id.sep);
				separator.setVisibility(View.GONE);
			} else {

				myListView.setVisibility(View.GONE);
				separator = (ImageView) findViewById(R.id.sep);
				separator.setVisibility(View.GONE);
			}

			// Views are looked up again and listeners rebound after rotation, so each handler
			// points at the view currently shown.
			imBtn = (ImageButton) findViewById(R.id.menubtn);
			imBtn.setVisibility(View.GONE);
			

			quitquiz.setOnClickListener(quitquizlistener);
			// When quitting leads to the report, the screen switches to report mode. flagreport is
			// set before showReport runs.
			if (quitrepo == true) {

				// hide
				myListView.setVisibility(View.GONE);
				separator = (ImageView) findViewById(R.id.sep);
				separator.setVisibility(View.GONE);

				imBtn = (ImageButton) findViewById(R.id.menubtn);
				imBtn.setVisibility(View.GONE);

				quiztitle.setVisibility(View.VISIBLE);

				reporttitle.setVisibility(View.GONE);

				quitquiz.setVisibility(View.INVISIBLE);
				flagreport = true;
				// showReport runs on every rotation while quitrepo is true.
				showReport();

			}

			// Setting button
			swap = (ImageButton) findViewById(R.id.setting);
			swap.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					slide_me.toggleLeftDrawer();
				}
			});

			LinearLayout llmain = (LinearLayout) findViewById(R.id.frontlayout);
			llmain.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {

					event.getAction();

					// Returning true consumes every touch on the front layout, so those touches
					// are not passed on.
					return true; // consume - meaning, don't do the rest

				}
			});
middlemain= (LinearLayout) findViewById(R.id.middlemain);


			sound = (ImageButton) findViewById(R.id.mainsound);
			sound.setOnClickListener(soundlistener);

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

			truefalsel = (LinearLayout) findViewById(R.id.truefalsel);
			truebtn = (ImageButton) findViewById(R.id.truebtn);
			truebtn.setOnClickListener(truebtnlistener);

			falsebtn = (ImageButton) findViewById(R.id.falsebtn);
			falsebtn.setOnClickListener(falsebtnlistener);

			relatedappsbtn = (LinearLayout) findViewById(R.id.relatedApps);
			relatedappsbtn.setOnClickListener(relatedapplistener);
			
			backq = (ImageButton) findViewById(R.id.imageButton1);
			backq.setOnClickListener(qbackListener);

			nextq = (ImageButton) findViewById(R.id.imageButton2);
			nextq.setOnClickListener(qnextListener);

		} else {
			Log.i("Control inside OnConfig", "When turned to Portrait");
			
			 ViewGroup.LayoutParams layoutParams = attemptlinlay.getLayoutParams();
			layoutParams.width = ViewGroup.LayoutParams.FILL_PARENT;
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			attemptlinlay.setLayoutParams(layoutParams);
			
			ViewGroup.LayoutParams layoutParams1 = msv.getLayoutParams();
			layoutParams1.width = 600;
			layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			msv.setLayoutParams(layoutParams1);
			
			ViewGroup.LayoutParams layoutParams2 = myscreen.getLayoutParams();
			layoutParams2.width = 600;
			layoutParams2.height = ViewGroup.LayoutParams.FILL_PARENT;
			myscreen.setLayoutParams(layoutParams2);
			
			myscreen.setPadding(0, 0, 0, 0);
			
			ImageView Sep = (ImageView) findViewById(R.id.sepfirst);
			Sep.setVisibility(View.GONE);
			
			
			// In portrait the menu button gets a listener but is hidden by both branches below. It
			// only opens the list if something else makes it visible again.
			imBtn = (ImageButton) findViewById(R.id.menubtn);
			imBtn.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					calllist();

				}

			});

			testFlag1 = false;

			separator = (ImageView) findViewById(R.id.sep);
			separator.setVisibility(View.GONE);
			myscreen.setGravity(Gravity.CENTER_VERTICAL);

			myListView.setVisibility(View.GONE);
			myListView.setOnItemClickListener(ListListener);
			
			if (flagreport) {
				
				imBtn = (ImageButton) findViewById(R.id.menubtn);
				imBtn.setVisibility(View.GONE);;

			} else {

				imBtn = (ImageButton) findViewById(R.id.menubtn);
				imBtn.setVisibility(View.GONE);;

			}
			imBtn.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					calllist();

				}

			});

			quitquiz.setOnClickListener(quitquizlistener);
			if (quitrepo == true) {

				// hide
				myListView.setVisibility(View.GONE);
				separator = (ImageView) findViewById(R.id.sep);
				separator.setVisibility(View.GONE);

				imBtn = (ImageButton) findViewById(R.id.menubtn);
				imBtn.setVisibility(View.GONE);;

				quiztitle.setVisibility(View.VISIBLE);

				reporttitle.setVisibility(View.GONE);

				quitquiz.setVisibility(View.INVISIBLE);
				flagreport = true;
				showReport();

			}

			// Setting button
			swap = (ImageButton) findViewById(R.id.setting);
			swap.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					slide_me.toggleLeftDrawer();
				}
			});

			LinearLayout llmain = (LinearLayout) findViewById(R.id.frontlayout);
			llmain.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {

					event.getAction();

					return true; // consume - meaning, don't do the rest

				}
			});
middlemain= (LinearLayout) findViewById(R.id.middlemain);


			sound = (ImageButton) findViewById(R.id.mainsound);
			sound.setOnClickListener(soundlistener);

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

			truefalsel = (LinearLayout) findViewById(R.id.truefalsel);
			truebtn = (ImageButton) findViewById(R.id.truebtn);
			truebtn.setOnClickListener(truebtnlistener);

			falsebtn = (ImageButton) findViewById(R.id.falsebtn);
			falsebtn.setOnClickListener(falsebtnlistener);

			relatedappsbtn = (LinearLayout) findViewById(R.id.relatedApps);
			relatedappsbtn.setOnClickListener(relatedapplistener);
			
			backq = (ImageButton) findViewById(R.id.imageButton1);
			backq.setOnClickListener(qbackListener);

			nextq = (ImageButton) findViewById(R.id.imageButton2);
			nextq.setOnClickListener(qnextListener);

		}
	}

	/* onResume() */
	@Override
	protected void onResume() {
		super.onResume();
		Log.i("devl ", "tersdt");

		// Global.tab is refreshed on every resume, so layout choices made later use the current
		// screen class.
		boolean b = selection.isTablet(mContext);

		if (b) {
			Global.tab = true;

		} else {

			Global.tab = false;
		}

		// A pending resume flag stops the timer once and is then cleared. Otherwise the timer
		// restarts only when it is visible.
		if (resume == true) {
			mChronometer.stop();
			resume = false;
		} else if (viewtime.getVisibility() == View.VISIBLE) {
			mChronometer.start();
		}
	}

	// ////////////////////////////////////////////////////////////
	// GESTURE
	// ////////////////////////////////////////////////////////////

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Reports the touch as handled only when the gesture detector recognised it.
		if (gestureDetector.onTouchEvent(event)) {

			Log.v("tester", "screen touched");

			return true;

		}
		return false;

	}

	// ////////////////////////////////////////////////////////////
	// DISPATCH
	// ////////////////////////////////////////////////////////////

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		// Let the normal view hierarchy handle the event first so buttons and lists still work.
		// The value returned is only whether the gesture detector consumed it; whatever super
		// returned is not used.
		super.dispatchTouchEvent(e);
		return gestureDetector.onTouchEvent(e);
	}

	// help check the Tablet

	public boolean isTablet(Context context) {
		// Masked screenLayout value 4 is SCREENLAYOUT_SIZE_XLARGE and 3 is
		// SCREENLAYOUT_SIZE_LARGE. Normal and small screens are not counted as tablets.
		boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
		boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 3);
		return (xlarge || large);
	}

}
