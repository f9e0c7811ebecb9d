/*
 * Runs the screen that lists the animation topics as a horizontal strip of images, each tied to
 * one row of the Animation table, and opens the animation screen for the image tapped. onCreate
 * must finish before the strip is built: it opens the databases, wires every button, then calls
 * calc to resolve the drawable ids and toFillFirstList to inflate one image per id. The settings
 * button slides the front layout sideways with a TranslateAnimation; ClickListener and
 * onAnimationEnd share the offset fields, menuOut and animParams to move the layout and put it
 * back. The other listeners play a click sound through PlaySound and then start another screen,
 * open a link or share intent, or flip the global sound setting.
 */
package com.vellanex.msofficethirdteen.animation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.ViewUtils;
import com.vellanex.msofficethirdteen.scratch.DBHelper;
import com.vellanex.msofficethirdteen.slab.FlashFirst;
import com.vellanex.msofficethirdteen.tab.Global;
import com.vellanex.msofficethirdteen.tab.PlaySound;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements Animation.AnimationListener so that this activity receives the end of each slide of
 * the front layout, which ClickListener starts with the activity as listener.
 */
public class ListSelection extends PlaySound implements Animation.AnimationListener{

	private List<String> moreParent;
	private List<String> moreLink;
	private List<String> moreImage;
	private List<Map<String, Object>> moreListData;
	private ListView mLV;
	private Cursor mCr;
	private Cursor moreCr;
	private Activity mActivity;
	private ListView moreLV;
	private Dialog mDlg1;
	private Dialog mDlg2;
	private Dialog dispdlg;
	private WebView dialogweb;
	private AlertDialog dialogshare;
	private static final int DIALOG_SHARE_MENU2 = 3;
	private static final int DIALOG_FOR_EMAIL2 = 10;
	private static final int DIALOG_FOR_EMAIL2FRIEND = 11;

	Context mcont = null;
	Context ctx = null;

	  private ImageButton swap;
	  private ImageButton sound;
	  private LinearLayout fb;
	  private LinearLayout youtube;
	  private LinearLayout emailsetting;
	  private LinearLayout ratingsetting;
	  private LinearLayout htuse;
	  private LinearLayout relatedappsbtn;
	  private ImageButton helpsamsung;
	  private ImageButton homenew;
	  
	  private ImageButton innovation;
		ImageButton nav1, nav2, nav3, nav5, nav6;
		private String state;

		private TextView innovationtitle;

		/**
		 * True while the hidden navigation layout is not shown; navigationclick reads it to choose
		 * show or hide and then flips it.
		 */
		private boolean nav = true;
		private int mOrient;

		LinearLayout scrollList;

		/**
		 * Opened in onCreate and read by toFillFirstList for the strip's tags.
		 */
		private AnimationDBHelper animationDB = null;

		private DBHelper moreappsDB = null;

	 

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			// Global.tab picks the tablet or the smaller-screen layout; every id looked up below
			// must exist in both layouts.
			if (Global.tab) {
				setContentView(R.layout.scratchselectionlist1);
			} else {
				setContentView(R.layout.scratchselectionlist_slab);
			}
			mcont = this;
			ctx = this;

			// One help dialog is built up front and reused: htuselistener loads a page into its
			// web view and shows the dialog once that page finishes loading.
			dispdlg = new Dialog(ctx);
			dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dispdlg.setContentView(R.layout.finaldlg);

			dialogweb = (WebView) dispdlg.findViewById(R.id.myweb);
			dialogweb.getSettings().setJavaScriptEnabled(true);
			dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			dialogweb.scrollTo(0, 0);
			System.gc();
			mActivity = this;
			mDlg1 = new Dialog(mcont);
			mDlg2 = new Dialog(mcont);
			((TextView) findViewById(R.id.titleview)).setText("Animation");
			animationDB = new AnimationDBHelper(getApplicationContext());
			// A failed copy is only logged, and onCreate carries on to toFillFirstList, which
			// queries this database anyway.
			try {
				animationDB.createDataBase();

			} catch (IOException e) {

				e.printStackTrace();
			}

			// Any failure opening the more-apps database is swallowed, so this screen does not
			// depend on it.
			try {
				moreappsDB = new DBHelper(getApplicationContext(), "moreapps_kindle.db");
				moreappsDB.createDataBase();

			} catch (Exception e) {
			}

			final HorizontalScrollView hrv = (HorizontalScrollView)findViewById(R.id.listview);
			scrollList = (LinearLayout) findViewById(R.id.listviewLL);

			System.gc();
			scrollList = (LinearLayout) findViewById(R.id.listviewLL);

			ImageButton prev = (ImageButton) findViewById(R.id.viewarun);
			ImageButton next = (ImageButton) findViewById(R.id.viewarunsecond);

			// Prev and next shift the strip by 300 pixels left or right; smoothScrollBy stops at
			// the ends of the content.
			prev.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					System.gc();
					hrv.smoothScrollBy(-300, 0);

				}
			});

			next.setOnClickListener(new View.OnClickListener() {
				

				public void onClick(View v) {
					System.gc();
					hrv.smoothScrollBy(300, 0);
				}
			});

			ImageButton backbtn = (ImageButton) findViewById(R.id.backbtn);
			backbtn.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					finish();

				}
			});
			// The later fields are declared after onCreate but assigned here, before any click can
			// reach them.
			home = (ImageButton) findViewById(R.id.gotohome);
			home.setOnClickListener(homeonclicklistener);

			  hiddenlayout=(RelativeLayout) findViewById(R.id.hiddenlay); 
			navBtn = (ImageButton) findViewById(R.id.navigation);
			navBtn.setOnClickListener(navigationclick);
			nav1 = (ImageButton) findViewById(R.id.flashcardnavigation);
			nav1.setOnClickListener(gotoflashcard);
			nav2 = (ImageButton) findViewById(R.id.tutorialnavigation);
			nav2.setOnClickListener(gototutorial);
			nav3 = (ImageButton) findViewById(R.id.quiznavigation);
			nav3.setOnClickListener(gotoquiz);
			nav5 = (ImageButton) findViewById(R.id.videonavigation);
			nav5.setOnClickListener(gotovideo);
			nav6 = (ImageButton) findViewById(R.id.innovationnavigation);
			nav6.setOnClickListener(innovationlistner);
		
		
			// Opens or closes the slide-out menu by moving the front layout; see ClickListener.
			swap = (ImageButton) findViewById(R.id.setting);
			swap.setOnClickListener( new ClickListener());
			menu = findViewById(R.id.backlayout);
			app = findViewById(R.id.frontlayout);
		
			sound = (ImageButton) findViewById(R.id.mainsound);
			sound.setOnClickListener(soundlistener);
			// While sound is on, the icon offered is the sound-off one, and the other way round;
			// soundlistener keeps the same pairing when it toggles.
			if (Global.isSoundPlay) {
				sound.setImageResource(R.drawable.soundoff);
			} else {
				sound.setImageResource(R.drawable.soundon);
			}
			fb = (LinearLayout) findViewById(R.id.likeit);
			fb.setOnClickListener(fblistener);

			youtube = (LinearLayout) findViewById(R.id.youtube);
			youtube.setOnClickListener(youtubelistner);

			emailsetting = (LinearLayout) findViewById(R.id.email);
			emailsetting.setOnClickListener(emaillistener);

			ratingsetting = (LinearLayout) findViewById(R.id.rate);
			ratingsetting.setOnClickListener(ratinglistener);

			htuse = (LinearLayout) findViewById(R.id.howtousesetting);
			htuse.setOnClickListener(htuselistener);
			relatedappsbtn = (LinearLayout) findViewById(R.id.relatedApps);
			relatedappsbtn.setOnClickListener(relatedapplistener);

		
			ImageButton moreapps = (ImageButton) findViewById(R.id.otherapps);
			moreapps.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					
					Global.innoORmoreedu=false;
					playmediaactual(SoundFile.APPBUTTONCLICK);
					Global.setting_or_moreapps = "more";
					// Both globals are set before the activity starts, marking this as the
					// more-apps path rather than the settings one.
					startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
				}
			});

			// Order matters: calc fills dataObjects1 with drawable ids, and toFillFirstList
			// inflates one image per entry from that array.
			calc();
			toFillFirstList();
		}
		RelativeLayout hiddenlayout;
		ImageButton home;
		ImageButton navBtn;
			View app;
			View menu;
			Animation anim;
			Context context1;
			/**
			 * left, w and he are written by ClickListener on every tap and read again by
			 * onAnimationEnd, so the slide back uses the same offset and size as the slide out.
			 */
			int left;
			int w;
			int he;
			/**
			 * True while the front layout is shifted and the menu shows; only onAnimationEnd flips
			 * it, so it changes when a slide finishes, not when it starts.
			 */
			boolean menuOut = false;
			/**
			 * Moves the front view for real to the rectangle in animParams, then clears its
			 * animation so that the kept TranslateAnimation offset is not added on top of the new
			 * position; the menuOut argument is not read.
			 */
			void layoutApp(boolean menuOut) {
		    	System.out.println("layout ["+animParams.left+","+animParams.top+","+ animParams.right+","+ animParams.bottom+"]");
				app.layout(animParams.left, animParams.top, animParams.right, animParams.bottom);
				app.clearAnimation();
			}

			@Override
			public void onAnimationEnd(Animation animation) {
		    	System.out.println("onAnimationEnd");
				ViewUtils.printView("menu", menu);
				ViewUtils.printView("app", app);
				menuOut = !menuOut;
				if(!menuOut) {
				menu.setVisibility(View.INVISIBLE);

					System.gc();
					// layoutApp below clears this slide back before it is drawn, so it never
					// ends here and menuOut is flipped once.
					anim = new TranslateAnimation(0, -left, 0, 0);
					animParams.init(0, 0, w,he);
					anim.setDuration(600);
					anim.setAnimationListener(this);
					anim.setFillAfter(true);
					app.startAnimation(anim);
				}
				// animParams already holds the target rectangle, set by ClickListener or just
				// above for a slide back.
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
			 * Target rectangle for the front layout after the current slide; it is written before
			 * each animation starts and read by layoutApp when it ends.
			 */
			AnimParams animParams = new AnimParams();
			/**
			 * Plain holder of left, top, right and bottom in pixels, in the form View.layout takes
			 * them.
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

			/**
			 * Starts one slide of the front layout, out by left pixels when menuOut is false, back
			 * by the same amount when it is true.
			 */
			class ClickListener implements OnClickListener {
				public void onClick(View v) {
					System.gc();
					System.out.println("onClick "+new Date());
					playmediaactual(SoundFile.APPBUTTONCLICK);
					Resources appR = getBaseContext().getResources();        
					
					Configuration cfg = appR.getConfiguration(); 
					
					 mOrient = cfg.orientation; 
				       
					ListSelection me = ListSelection.this;
					context1 = me;
		
					DisplayMetrics dm = new DisplayMetrics();
					getWindowManager().getDefaultDisplay().getMetrics(dm);
					// Screen diagonal in inches from pixels and dots per inch on each axis; for
					// example 1280 by 800 pixels at 213 dpi gives about 6.01 and 3.76 inches, and
					// sqrt(36.1 + 14.1) is about 7.09, so that screen counts as under 8 inches.
					double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
					double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
					
					double screenInches = Math.sqrt(x + y);
					Log.d("debug", "Screen inches : " + screenInches);
					
					String screenInch = Double.toString(screenInches);
					
					getWindowManager().getDefaultDisplay();
					
					
					// Measured size of the front view, taken again on every tap so the target
					// rectangle follows rotation or resizing.
					w= app.getMeasuredWidth();
					
					 he= app.getMeasuredHeight();
					 // Slide offset as a share of width: landscape 0.35 under 8 inches and 0.28
					 // otherwise, portrait 0.54 under 8 inches and 0.40 otherwise; the 7.09-inch
					 // example in landscape with width 1280 gives left = 448.
					 if(mOrient==cfg.ORIENTATION_LANDSCAPE){
						 if(screenInches<8.0)
						 {
							 Log.i("inside land", "anim");
							 
						 left = (int) (app.getMeasuredWidth() * 0.35);
						 
						 }else{
						 
							
							 left = (int) (app.getMeasuredWidth() * 0.28);
						 }
					}
					 else{
						 if(screenInches<8.0)
						 {
							 Log.i("inside portrait", "anim");
						 left = (int) (app.getMeasuredWidth() * 0.54);
						 }
						 else{
								
							 left = (int) (app.getMeasuredWidth() * 0.40);
						 }
					 }
					// Going out, the menu is made visible first so it shows in the space the front
					// layout leaves; the target rectangle is the same size, shifted right by left.
					if(!menuOut) {
					    	Log.i("menu", "anim");
						anim = new TranslateAnimation(0, left, 0, 0);
						menu.setVisibility(View.VISIBLE);
						animParams.init(left, 0, left+w, he);
					} else {
				    	Log.i("menu else", "anim");
						anim = new TranslateAnimation(0, -left, 0, 0);
						animParams.init(0, 0, w, he);
					}

					anim.setDuration(600);
					anim.setAnimationListener(me);
					Log.i("me", "anim");
					// fillAfter keeps the view drawn at its shifted place until onAnimationEnd
					// moves it there with layoutApp.
					anim.setFillAfter(true);
					Log.i("set", "anim");
					app.startAnimation(anim);
					Log.i("start", "anim");
				}
			}

	
	/**
	 * Drawable ids for the strip, one per topic; the array length of 2 sets how many images
	 * toFillFirstList shows, and being static it is shared by every instance of this screen.
	 */
	private static int[] dataObjects1 = new int[2];

	/**
	 * Resolves drawables named animation_a, animation_b and so on, one per array slot, by turning
	 * the slot index into a letter.
	 */
	private void calc() {
		System.gc();
		for (int i = 0; i < dataObjects1.length; i++) {
			char letter = (char) ('a' + i);
			Log.i("image name is", "here" + "animation_" + letter);

			// getIdentifier returns 0 when no drawable has that name, and that 0 is stored as it
			// is.
			int id = mActivity.getResources().getIdentifier("animation_" + letter, "drawable", mActivity.getPackageName());
			dataObjects1[i] = id;

		}

	}
	String key;
	String val;

	/**
	 * Rebuilds the strip: one inflated image per entry of dataObjects1, matched in order with the
	 * rows of the Animation table, so the table needs at least as many rows as there are images.
	 */
	public void toFillFirstList() {
		 

		System.gc();
		System.gc();
		SQLiteDatabase db = animationDB.getReadableDatabase();

		Cursor cr = db.query("Animation",
				new String[] { "id", "parent",
						"mainimage", "animationimage", "insetimage" }, null, null, null, null, null);

		// The cursor starts on the first row, and each pass of the loop reads the current row and
		// then moves to the next.
		cr.moveToFirst();
		Log.e("in toFillFirstList", "" + cr.getCount());

		LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Old images are removed first, so calling this again, as onClick does, leaves a fresh
		// strip with nothing highlighted.
		scrollList.removeAllViews();
		for (int i = 0; i < dataObjects1.length; i++) {
			View view = vi.inflate(R.layout.firstviewinflate, null);
			ImageView imgV = (ImageView) view.findViewById(R.id.firstViewImg);
			imgV.setImageResource(dataObjects1[i]);
			scrollList.addView(view);
			int ch = ('a' + i);
			char c = (char) ch;
			Log.e("che", "che" + cr.getString(1));
			// The tag is mainimage, a dot, then parent (columns 2 and 1 of the query); onClick
			// splits it back apart at the dot.
			imgV.setTag(cr.getString(2) + "." + cr.getString(1));
			// The view id is the letter's char code, 97 for 'a' and 98 for 'b', so onClick can
			// rebuild the drawable name from the id.
			imgV.setId(ch);
			cr.moveToNext();
		}
	}

	/**
	 * Handles a tap on a strip image: reads the two parts of its tag, redraws the strip,
	 * highlights the tapped image and opens the animation screen.
	 */
	public void onClick(View v) {
		System.gc();
		String title = v.getTag().toString();

		StringTokenizer st = new StringTokenizer(title, ".");
		// Tokens are taken in pairs, so for a tag such as "x.y" key ends as "x" and val as "y";
		// with more pairs the last pair wins.
		while (st.hasMoreTokens()) {
			key = st.nextToken();
			val = st.nextToken();
			Log.i("the value is ", "here" + val);

		}

		Log.i("parse value is ", "sdgfdgsdgsd" + title);
		Log.i("Item Clicked here ", "   " + key);
		int id = v.getId();
		// The tapped view is replaced here, so the lookup below finds the new image that has the
		// same id.
		toFillFirstList();
		ImageView imgVSelected = (ImageView) findViewById(id);

		char equivalent = (char) id;
		Log.e("equivalent", "equivalent : " + equivalent);
		// The id goes back to its letter to build the highlighted drawable name; id 98 gives 'b'
		// and so animation_b_selected.
		int id1 = getResources().getIdentifier("animation_" + equivalent + "_selected", "drawable", this.getPackageName());
		imgVSelected.setImageResource(id1);

		// key, the text before the dot, is sent as "parent" and val, the text after it, as
		// "title".
		Intent intent = new Intent("com.vellanex.msofficethirdteen.animation");
		Log.i("paretn is ", "parent " + key);
		intent.putExtra("parent", key);
		intent.putExtra("title", val);
		startActivity(intent);

	}

	

	/**
	 * Opens a chooser for a feedback email whose body lists the app name and version with device
	 * model, maker and OS release.
	 */
	public void Me_emaillistener() {
		System.gc();
		String appName = (String) getText(R.string.app_name);
		String subject = "Feedback for " + appName + " application";
		String emailAddress = "team@mobiworks.example";

		PackageInfo pinfo = null;
		try {
			pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		int versionCode = pinfo.versionCode;
		String versionName = pinfo.versionName;

		String ANDROID_VERSION = "";

		// The device block is one string of "label: value" lines, joined in this fixed order.
		ANDROID_VERSION = "Application Name: " + appName + "\n" + "Version Code: " + versionCode + "\n" + "Version Name: " + versionName + "\n" + "Code Base Version: " + (String) getText(R.string.code_base_version) + "\n" + "Phone Model "
				+ android.os.Build.MODEL + "\n" + "Phone Manufacturer: " + android.os.Build.MANUFACTURER.toUpperCase() + "\n" + "Software Version: " + android.os.Build.VERSION.RELEASE + "\n";

		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { emailAddress });
		emailIntent.setType("text/plain");
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,\n\nMy Device Specification\n" + ANDROID_VERSION);
		startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
	}

	/**
	 * Opens a chooser for a recommendation email with an empty recipient, so the user fills in the
	 * address.
	 */
	public void Me_emailtofriendlistner() {
		System.gc();
		String appName = (String) getText(R.string.app_name);
		String subject = "Have a look at " + appName + " application.";
		String emailAddress = "";
		String ANDROID_VERSION = "";
		PackageInfo pinfo = null;
		try {
			pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		int versionCode = pinfo.versionCode;
		String versionName = pinfo.versionName;
		BitmapFactory.decodeResource(getResources(), R.drawable.icon);
		ANDROID_VERSION = "I like " + appName + ", a Mobiworks application.\n\n";
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { emailAddress });
		emailIntent.setType("image/png");
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello Friend ,\n\n" + ANDROID_VERSION + "I think you should use this application.\n\nIt will be helpful for you.\n\n");

		startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
	}

	/**
	 * Returns home: on tablets it starts the first screen and closes this one; on other devices it
	 * starts FlashFirst and keeps this screen, ignoring any failure.
	 */
	OnClickListener homeonclicklistener = new OnClickListener() {
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			if (Global.tab) {
				Log.i("readyfor", "fly");
				startActivityForResult(new Intent("com.msofficethirdteen.tab.action.First"), 1);
				finish();
			} else {
				try {
					System.gc();
					Intent in = new Intent();
					in.setClass(getBaseContext(), FlashFirst.class);
					startActivity(in);
				} catch (Exception e) {
				}
			}
		}
	};
    OnClickListener navigationclick = new OnClickListener() {
		public void onClick(View v) {
			try {
				
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("navtag", "navlog===" + nav);
				Log.i("navBtn", "navBtn===" + navBtn);
				// Shows or hides the navigation row, with an arrow icon that depends on the layout
				// type and on the new state.
				if (nav == true) {
					if (Global.tab) {
						navBtn.setImageResource(R.drawable.selectednavigationdown);
					} else {
						navBtn.setImageResource(R.drawable.arrow_down);
					}
					hiddenlayout.setVisibility(View.VISIBLE);

				} else {
					if (Global.tab) {
						navBtn.setImageResource(R.drawable.selectednavigation);
					} else {
						navBtn.setImageResource(R.drawable.nevgtn_upbtn_slab);
					}
					hiddenlayout.setVisibility(View.GONE);
				}
				nav = !nav;

			} catch (Exception e) {
				e.printStackTrace();
				Log.i("QUIZ_TIMER_STOP", "navlog");
			}
		}
    };
	/**
	 * Each section button starts its section and finishes this screen, so Back will not come back
	 * here.
	 */
	OnClickListener gotoflashcard = new OnClickListener() {
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// movetoflashcard
			startActivityForResult(new Intent("com.msofficethirdteen.tab.action.FlashfirstTab"), 1);
			finish();

		}
	};
	OnClickListener gototutorial = new OnClickListener() {
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.tab.action.MENU"), 1);
			finish();

		}
	};
	OnClickListener gotoquiz = new OnClickListener() {
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.newquiz"), 1);
			finish();

		}
	};
	OnClickListener gotovideo = new OnClickListener() {
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.video.action.videolist"), 1);
			finish();

		}
	};
	/**
	 * This screen is the section that button leads to, so it only shows a message.
	 */
	OnClickListener innovationlistner = new OnClickListener() {
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);

			Toast.makeText(ctx, "You are already in Activity Zone section", Toast.LENGTH_LONG).show();
		}
	};
	
	 OnClickListener soundlistener = new OnClickListener() {

			public void onClick(View v) {
				Log.i("------", ">mobiworks");

				// Sound state is global: turning it on restores every clip name in SoundFile,
				// turning it off sets each to a single space, and every screen's later
				// playmediaactual calls then get that blank name.
				if (Global.isSoundPlay != true) {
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
					// The stop clip plays before the names are blanked, while QUIZ_TIMER_STOP
					// still has its value.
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
	 /**
	  * Facebook and YouTube buttons open the link kept in a string resource with ACTION_VIEW,
	  * leaving the choice of app to the system.
	  */
	 OnClickListener fblistener = new OnClickListener() {

			public void onClick(View v) {
				
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("------", ">mobiworks");

				String url = (String) getText(R.string.FACEBOOK_LINK);
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		};
	
		 OnClickListener emaillistener = new OnClickListener() {
				public void onClick(View v) {
					
					playmediaactual(SoundFile.APPBUTTONCLICK);
					String appName = (String) getText(R.string.app_name1);
					String subject = "Feedback for " + appName + " application";
					String emailAddress = "team@mobiworks.example";

					PackageInfo pinfo = null;
					try {
						pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
					} catch (NameNotFoundException e) {
						e.printStackTrace();
					}
					int versionCode = pinfo.versionCode;
					String versionName = pinfo.versionName;

					String ANDROID_VERSION = "";

					ANDROID_VERSION = "Application Name: " + appName + "\n" + "Version Code: " + versionCode + "\n" + "Version Name: " + versionName + "\n" + "Code Base Version: " + (String) getText(R.string.code_base_version) + "\n"
							+ "Phone Model " + android.os.Build.MODEL + "\n" + "Phone Manufacturer: " + android.os.Build.MANUFACTURER.toUpperCase() + "\n" + "Software Version: " + android.os.Build.VERSION.RELEASE + "\n";

					Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { emailAddress });
					emailIntent.setType("text/plain");
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,\n\nMy Device Specification\n" + ANDROID_VERSION);
					startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));

				}
			};
			
			  OnClickListener youtubelistner = new OnClickListener() {

					public void onClick(View v) {
						
						System.gc();
						Log.i("call inside", "listnere");
						String url = (String) getText(R.string.YOUTUBE_LINK);
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
					}
				};
	
				 /**
				  * Opens the store page for this app, found by putting the package name in the
				  * URL's query.
				  */
				 OnClickListener ratinglistener = new OnClickListener() {
						public void onClick(View v) {
							
							playmediaactual(SoundFile.APPBUTTONCLICK);
							String rating = mActivity.getPackageName();
							Log.i("ratetag", "res" + rating);
							Intent i = new Intent(Intent.ACTION_VIEW);
							String url = "http://www.amazon.com/gp/mas/dl/android?p=" + rating;
							i.setData(Uri.parse(url));
							startActivity(i);

						}
					};
					  /**
					   * Loads the bundled help page into the shared dialog's web view; each tap
					   * installs a new WebViewClient in place of the last one, and that client
					   * shows the dialog.
					   */
					  OnClickListener htuselistener = new OnClickListener() {
								public void onClick(View v) {
									playmediaactual(SoundFile.APPBUTTONCLICK);
									Log.i("QUIZ_TIMER_STOP", "navlog");
									Log.i("navtag", "navlog");

									Log.i("navtag", "navlog");
									String myurl = "file:///android_asset/w00to00use_1.html";
									dialogweb.scrollTo(0, 0);
									dialogweb.loadUrl(myurl);

									// show the dialog once the help page has loaded
									dialogweb.setWebViewClient(new WebViewClient() {
										@Override
										public void onPageFinished(WebView view, final String url) {
											Log.i("inside Page finsih ", " ");
											dispdlg.setCanceledOnTouchOutside(true);
											dispdlg.show();

										}
									});

								}
							};
							OnClickListener relatedapplistener = new OnClickListener() {
								public void onClick(View v) {
									
									playmediaactual(SoundFile.APPBUTTONCLICK);
									startActivityForResult(new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
								}
							};
	
							 /**
							  * Starts the help screen; if that throws an error or exception, a
							  * Timer calls System.gc twice after 1000 milliseconds on its own
							  * thread instead of retrying.
							  */
							 OnClickListener helpsamsunglistener = new OnClickListener() {
									public void onClick(View v) {
										System.gc();
										
										try {
											System.gc();
											startActivityForResult(new Intent("com.phonedrawandlearnanatomy.action.help"), 1);
										} catch (OutOfMemoryError e) {

											Log.i("#############", "###############");

											Timer t = new Timer();
											t.schedule(new TimerTask() {
												public void run() {
													System.gc();
													System.gc();
												};
											}, 1000);

										} catch (Exception e) {
											Timer t = new Timer();
											t.schedule(new TimerTask() {
												public void run() {
													System.gc();
													System.gc();
												};
											}, 1000);
										}
									}
								};
								
							 /**
							  * Each share option closes dialogshare first if it is showing, then
							  * acts.
							  */
							 OnClickListener likeitclicklistener = new OnClickListener() {
										public void onClick(View v) {
											
											if (dialogshare.isShowing()) {
												dialogshare.dismiss();
											}
											System.gc();
											String url = getResources().getString(R.string.FACEBOOK_LINK);
											Intent i = new Intent(Intent.ACTION_VIEW);
											i.setData(Uri.parse(url));
											startActivity(i);
										}
									};

									OnClickListener ratinglistner = new OnClickListener() {
										public void onClick(View v) {
											
											if (dialogshare.isShowing()) {
												dialogshare.dismiss();
											}
											System.gc();
											String rating = mcont.getPackageName();
										
											Log.i("ratetag", "res" + rating);
											Intent i = new Intent(Intent.ACTION_VIEW);
											String url = "http://www.amazon.com/gp/mas/dl/android?p=" + rating;
											i.setData(Uri.parse(url));
											startActivity(i);
										}
									};
									OnClickListener emailtofriendlistner = new OnClickListener() {
										public void onClick(View v) {
											
											if (dialogshare.isShowing()) {
												dialogshare.dismiss();
											}
											System.gc();
											// Opens managed dialog 11, the email-to-friend id,
											// through the activity's showDialog.
											showDialog(DIALOG_FOR_EMAIL2FRIEND);
										}
									};

									
								
}
