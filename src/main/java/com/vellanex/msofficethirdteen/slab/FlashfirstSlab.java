/*
 * An Android activity that lists the current course's flash items from the FlashItems table of a
 * per-course menu database, shown both as an endlessly wrapping cover flow and as a finite
 * gallery. Tapping an item writes its title, position, view and an ordered or shuffled list of
 * page numbers into the shared Global fields, then starts NewClassFlash1. Both adapters are built
 * in onCreate and write into the same activity lists (mImageIds, dataimage, pageimages,
 * m_al_titles), so the order in which they are built decides what the click handlers read. The
 * other buttons play a click sound, toggle a bottom navigation bar, slide the front layout aside
 * to show a back menu, or open other screens and links through intents.
 */
package com.vellanex.msofficethirdteen.slab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.ViewUtils;
import com.vellanex.msofficethirdteen.selection;
import com.vellanex.msofficethirdteen.tab.AppsDBHelper;
import com.vellanex.msofficethirdteen.tab.CoverFlow;
import com.vellanex.msofficethirdteen.tab.DBHelper;
import com.vellanex.msofficethirdteen.tab.PlaySound;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Extends PlaySound, which supplies playmediaactual, and listens to its own slide animations so
 * that onAnimationEnd can commit the front layout's final bounds.
 */
public class FlashfirstSlab extends PlaySound implements Animation.AnimationListener {
		/**
		 * Dialog ids handled by onCreateDialog; emaillistener requests id 4 through showDialog.
		 */
		private static final int DIALOG_SHARE_MENU2 = 4;
		private static final int DIALOG_SHARE_MENU_6 = 6;
		private ListView mLV;
		private int m_counter;
		private Context mContext;
		private Activity mActivity;
		private Cursor mCr;
		private Dialog mDlg1;
		private Dialog mDlg2;
		AlertDialog.Builder buildershare1;
		private AlertDialog dialogshare;
		boolean flag = true;

		CoverFlow coverFlow;
		private DBHelper myDBHelper = null;
		Cursor cr;
		int globalPos = 0;
		/**
		 * Static, so the random-order toggle is shared by every instance of this activity and
		 * keeps its value for as long as the process lives; both item click handlers read it at
		 * tap time.
		 */
		public static boolean randomBol;
		Random m_random = new Random();
		/**
		 * Both adapters' getDatabaseInfo append to these lists, so after onCreate each row appears
		 * twice, first from ImageAdapter and then from ImageAdapter1. An index below the row count
		 * always reads the first copy, e.g. with 5 rows, pageimages.get(2) is the third row's page
		 * count as read by ImageAdapter.
		 */
		ArrayList<String> dataimage = new ArrayList<String>();
		ArrayList<Integer> pageimages = new ArrayList<Integer>();
		int TotalimageCount = 0;
		RelativeLayout relativeLayout;
		ImageButton imageButton1;
		ImageButton imageButton2;
		/**
		 * Static page offset that next lowers and privious raises; randomQuetion appends it to the
		 * item's drawable name to pick a page image.
		 */
		static int incrementNum = 0;
		private int m_randomnumquiz;
		ImageButton arrow_down, flashrandombtn;
		private ImageButton sound, swap;

		/**
		 * mImageIds holds one drawable resource id per FlashItems row and is reassigned by each
		 * adapter constructor, so the one built last in onCreate (ImageAdapter1) sets it; both
		 * read the same rows, so the contents match.
		 */
		private ImageView[] mImages;
		private ImageView[] mImages1;
		public Integer[] mImageIds;
		private List<String> moreParent;
		private List<Map<String, Object>> moreListData;
		private List<String> moreImage;
		private List<String> moreLink;
		private WebView dialogweb;
		private LinearLayout mainbottomlay;
		private Dialog dispdlg;
		ImageButton upArrow;
		/**
		 * Column-1 titles, filled only by ImageAdapter.getDatabaseInfo; both click handlers take
		 * Global.headername from here.
		 */
		private ArrayList<String> m_al_titles = new ArrayList<String>();
		private AppsDBHelper moreappsDB = null;
		/**
		 * True while the bottom bar is hidden; the share listener flips it on each press.
		 */
		private boolean arrowchk = true;
		private RelativeLayout bottambarbtn;
		LinearLayout fb, youtube, email_slab, rating_slab, htuse;
		LinearLayout relatedappsbtn;
		TextView innovationtitle;
		TextView moreapptitle;
		/**
		 * anim is the last slide built by animamethod, app is the front layout that moves, and
		 * menu is the back layout it uncovers.
		 */
		Animation anim;
		View app;
		View menu;
		/**
		 * True while the front layout sits slid aside; it changes only in onAnimationEnd, after a
		 * slide finishes.
		 */
		boolean menuOut = false;
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_main1);

			coverFlow = (CoverFlow) findViewById(R.id.coverflowReflect1);

			mContext = this;
			mActivity = this;

			ImageButton imBtn = (ImageButton) findViewById(R.id.home);
			imBtn.setOnClickListener(homeexit);
			ImageButton moreapps = (ImageButton) findViewById(R.id.otherapps);
			moreapps.setOnClickListener(takeToQuizmineapps);

			// Both fields look up the same view id, so upArrow and arrow_down refer to the same
			// button; share uses one in each branch.
			upArrow = (ImageButton) findViewById(R.id.nevgtnupbtn);
			arrow_down = (ImageButton) findViewById(R.id.nevgtnupbtn);
			upArrow.setOnClickListener(share);
			bottambarbtn = (RelativeLayout) findViewById(R.id.bottambar);
			mainbottomlay = (LinearLayout) findViewById(R.id.mainbottom_slab);
			flashrandombtn = (ImageButton) findViewById(R.id.flashrandom);
			flashrandombtn.setOnClickListener(randomflahclicklistener);
			swap=(ImageButton)findViewById(R.id.settingicon);
			swap.setOnClickListener(new ClickListener());
			menu=findViewById(R.id.backlayout);
			app=findViewById(R.id.frontlayout);

			sound = (ImageButton) findViewById(R.id.soundbutton);
			sound.setOnClickListener(soundlistener);
			// The icon shows the action the next tap performs: while sound is off it shows
			// soundon, matching what soundlistener sets in each branch.
			if (!Global.isSoundPlay)
				sound.setImageResource(R.drawable.soundon);
			else
				sound.setImageResource(R.drawable.soundoff);

			fb = (LinearLayout) findViewById(R.id.facebookslab);
			fb.setOnClickListener(likeitclicklistener);
			youtube = (LinearLayout) findViewById(R.id.youtube);
			youtube.setOnClickListener(youtubelistner);
			email_slab = (LinearLayout) findViewById(R.id.emailmessage);
			email_slab.setOnClickListener(email);
			rating_slab = (LinearLayout) findViewById(R.id.ratingbtn);
			rating_slab.setOnClickListener(ratinglistner);
			htuse = (LinearLayout) findViewById(R.id.howtouse_slab);
			htuse.setOnClickListener(htuselistener);
			relatedappsbtn = (LinearLayout) findViewById(R.id.relatedApps);
			relatedappsbtn.setOnClickListener(relatedApps);

			mDlg1 = new Dialog(mContext);
			mDlg2 = new Dialog(mContext);

			moreappsDB = new AppsDBHelper(getApplicationContext());

			// An IOException from creating the apps database is only printed, so onCreate carries
			// on.
			try {
				moreappsDB.createDataBase();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// Building ImageAdapter reads the menu database and fills m_al_titles, dataimage and
			// pageimages; this must run before any item tap, because both click handlers index
			// into those lists.
			coverFlow.setAdapter(new ImageAdapter(this));

			// A negative spacing makes neighbouring covers overlap by 70 px; selection 1 starts
			// the strip on the second item.
			coverFlow.setSpacing(-70);
			coverFlow.setSelection(1);

			coverFlow.setAnimationDuration(1000);
			Gallery gallery = (Gallery) findViewById(R.id.gallery2);
			gallery.setAdapter(new ImageAdapter1(this));
			gallery.setSpacing(10);
			gallery.setSelection(1);

			gallery.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View v, int pos,
						long id) {
					// The gallery's count equals the row count, so pos is already in range here
					// and the modulo below never changes it.
					Global.headername = m_al_titles.get(pos);
					Log.i("helloooo", "hellkoooooo" + Global.headername);

					int n = mImageIds.length;
					if (pos >= n)
						pos = pos % n;

					Global.view = v;
					Global.covervalue = pos;
					Log.e(" ---images=======>", Global.m_al_quiz
							+ "value-----------------------"
							+ String.valueOf(pageimages.get(pos)));
					// Builds the in-order page list, e.g. a page count of 3 gives [1, 2, 3].
					Global.m_al_quiz.clear();
					for (int k = 0; k < pageimages.get(pos); k++) {
						Global.m_al_quiz.add(k + 1);
					}
					int pos1 = pos;
					// In random mode the ordered list is discarded and randomize refills it with
					// the same numbers in shuffled order.
					if (randomBol) {
						Global.m_al_quiz.clear();
						Log.e("Randomization======",
								"using------------in gallery");
						randomize(pos1);
					}

					startActivityForResult(new Intent(mContext, NewClassFlash1.class),
							1);

				}
			});

			coverFlow.setOnItemClickListener(new OnItemClickListener() {

				public void onItemClick(AdapterView<?> parent, View v, int pos,
						long id) {
					// The cover flow repeats its items endlessly, so wrap the position
					Global.headername = m_al_titles.get(pos % m_al_titles.size());
					Log.i("helloooo", "hellkoooooo" + Global.headername);

					// The cover flow reports Integer.MAX_VALUE items, so pos can pass the row
					// count; with 5 rows a tap at position 12 becomes 12 % 5 = 2 before indexing
					// mImageIds and pageimages.
					int n = mImageIds.length;
					if (pos >= n)
						pos = pos % n;

					Global.view = v;
					Log.i(" Global.covervalue ==", " Global.covervalue ==" + pos);
					Global.covervalue = pos;
					Log.e(" ---images=======>", Global.m_al_quiz
							+ "value-----------------------"
							+ String.valueOf(pageimages.get(pos)));
					// Every shared value (headername, view, covervalue, m_al_quiz) is written
					// before NewClassFlash1 is started.
					Global.m_al_quiz.clear();
					for (int k = 0; k < pageimages.get(pos); k++) {
						Global.m_al_quiz.add(k + 1);
					}
					int pos2 = pos;
					if (randomBol) {
						Global.m_al_quiz.clear();
						Log.e("Randomization======",
								"using------------in gallery");
						randomize(pos2);

					}
					Log.e(" ---images=======>", Global.m_al_quiz + "");
					startActivityForResult(new Intent(mContext, NewClassFlash1.class),
							1);
				}
			});

			// The dialog and its WebView are built once per activity, with JavaScript and
			// script-opened windows enabled, and the page is scrolled to its top.
			dispdlg = new Dialog(mContext);
			dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dispdlg.setContentView(R.layout.finaldlg);
			dialogweb = (WebView) dispdlg.findViewById(R.id.myweb);
			dialogweb.getSettings().setJavaScriptEnabled(true);
			dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(
					true);
			dialogweb.scrollTo(0, 0);

		}
		/**
		 * Final bounds that layoutApp applies to the front layout once a slide ends.
		 */
		static class AnimParams{
			int left;
			int top;
			int right;
			int bottom;
			void init(int left,int top,int right,int bottom){
				this.left=left;
				this.top=top;
				this.right=right;
				this.bottom=bottom;
			}
		}
		/**
		 * A TranslateAnimation with fill-after only draws the view shifted, so layout moves its
		 * real bounds to animParams and clearAnimation then drops the drawn offset; without
		 * clearing, the view would appear shifted twice. The menuOut argument is not read.
		 */
		void layoutApp(boolean menuOut){
			System.out.println("layout ["+animParams.left+","+animParams.top+","+animParams.right+","+animParams.bottom+"]");
			app.layout(animParams.left,animParams.top,animParams.right,animParams. bottom);
			app.clearAnimation();
		}
		/**
		 * Set by animamethod, or by ratinglistener just before it calls onAnimationEnd directly.
		 */
		AnimParams animParams=new AnimParams();
		@Override
		public void onAnimationEnd(Animation animation) {
			System.out.println("onAnimationEnd");
			ViewUtils.printView("menu", menu);
			ViewUtils.printView("app", app);

			// Flipping here rather than when the slide starts means menuOut keeps its old value
			// for the whole 600 ms; the back menu is hidden only once the front layout is closed
			// again.
			menuOut = !menuOut;
			if (!menuOut) {
				menu.setVisibility(View.INVISIBLE);
			}
			layoutApp(menuOut);
		}

		/**
		 * Steps the page offset down and rebuilds the page view for the item last shown through
		 * randomQuetion.
		 */
		OnClickListener next = new OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e("============================", "###################"
						+ globalPos);
				incrementNum--;
				randomQuetion(globalPos);

			}
		};

		/**
		 * Steps the page offset up and rebuilds the page view for the same item.
		 */
		OnClickListener privious = new OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e("============================", "###################"
						+ globalPos);
				incrementNum++;
				randomQuetion(globalPos);

			}
		};

		/**
		 * Returns to FlashFirst after setting Global.value 2, Global.id 10 and Global.pa 1; any
		 * exception is caught and ignored, in which case the activity stays open.
		 */
		OnClickListener homeexit = new OnClickListener() {
			public void onClick(View v) {
				try{
				System.gc();

				playmediaactual(SoundFile.APPBUTTONCLICK);

				// The Global values are written before FlashFirst starts and before this activity
				// finishes.
				Intent in = new Intent();
				Global.value = 2;
				Global.id = 10;
				Global.pa = 1;

				in.setClass(mContext, FlashFirst.class);

				startActivity(in);

				finish();
				}catch (Exception e) {
					
				}
			}
		};

		OnClickListener share = new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.gc();

				// Opening shows both bars, swaps in the down arrow and binds the six section
				// buttons; they are bound again on every open, which sets the same listeners
				// again.
				if (arrowchk) {
					upArrow.setImageResource(R.drawable.arrow_down);

					playmediaactual(SoundFile.APPBUTTONCLICK);

					bottambarbtn.setVisibility(View.VISIBLE);
					mainbottomlay.setVisibility(View.VISIBLE);
					arrowchk = false;

					// The section buttons get their listeners only when the bar is first opened,
					// not in onCreate.
					ImageButton nav1 = (ImageButton) findViewById(R.id.tutorial_nav);
					nav1.setOnClickListener(gototutorial);

					ImageButton nav2 = (ImageButton) findViewById(R.id.flash_nav);

					nav2.setOnClickListener(gotoflashnavigation);

					ImageButton nav3 = (ImageButton) findViewById(R.id.quiz_nav);

					nav3.setOnClickListener(gotoquiz);

					ImageButton nav4 = (ImageButton) findViewById(R.id.lab_nav);

					nav4.setOnClickListener(gotolab);

					ImageButton nav5 = (ImageButton) findViewById(R.id.video_nav);

					nav5.setOnClickListener(gotovideo);

					ImageButton nav6 = (ImageButton) findViewById(R.id.active_zon_nav);

					nav6.setOnClickListener(gotoactive);

				} else {
					Log.i("arrowchk", "false");

					playmediaactual(SoundFile.APPBUTTONCLICK);
					arrow_down.setImageResource(R.drawable.nevgtn_upbtn_slab);
					mainbottomlay.setVisibility(View.GONE);
					bottambarbtn.setVisibility(View.GONE);
					arrowchk = true;
				}

			}
		};

		/**
		 * Toggles the static random flag; it affects only the next item tap, since the page list
		 * is built at tap time.
		 */
		OnClickListener randomflahclicklistener = new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (!randomBol) {
					Log.e("Randomization======", "using------------");
					randomBol = true;

				} else {
					randomBol = false;
				}

			}
		};

		OnClickListener settinglistener = new OnClickListener() 
		{
			public void onClick(View v) 
			{
				System.gc();
				Log.i("missssss", "sample");
				playmediaactual(SoundFile.APPBUTTONCLICK);
			
				startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
			}
		};
		
		/**
		 * This screen is the review section itself, so its own navigation button only shows a
		 * toast.
		 */
		OnClickListener gotoflashnavigation = new OnClickListener() {

			@Override
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Toast.makeText(getApplicationContext(),
						"You are already in Review Section!", Toast.LENGTH_LONG)
						.show();

			}
		};

		OnClickListener gototutorial = new OnClickListener() {

			@Override
			public void onClick(View v) 
			{

				try{
					System.gc();

					playmediaactual(SoundFile.APPBUTTONCLICK);

					// Global.id is set before leaving; finish is called first and the tutorial
					// menu is then started through an implicit action.
					Global.id = 6;
					finish();

					startActivityForResult(new Intent(
							"com.msofficethirdteen.slab.action.MENU"), 1);
				}catch (Exception e) {

				}
			}
		};

		OnClickListener gotoquiz = new OnClickListener() {

			@Override
			public void onClick(View v) 
			{
			 try{
				playmediaactual(SoundFile.APPBUTTONCLICK);

				// Same pattern as the tutorial button, with Global.id 5 and the quiz list action.
				Global.id = 5;
				finish();
				startActivityForResult(new Intent(
						"com.quizminemsofficethirdteen.Quizlist"), 1);
				} catch (Exception e) {

			}
			}
		};
		OnClickListener gotolab = new OnClickListener() {

			@Override
			public void onClick(View v) {

				playmediaactual(SoundFile.APPBUTTONCLICK);
				Toast.makeText(getBaseContext(), "not have yet",
						Toast.LENGTH_LONG).show();

			}
		};
		OnClickListener gotovideo = new OnClickListener() {

			@Override
			public void onClick(View v) {

				playmediaactual(SoundFile.APPBUTTONCLICK);

				// Finishes this screen, then opens the video list through its implicit action; the
				// innovations button below works the same way.
				finish();

				startActivityForResult(new Intent(
						"com.msofficethirdteen.video.action.videolist"), 1);

			}
		};
		OnClickListener gotoactive = new OnClickListener() {

			@Override
			public void onClick(View v) {

				playmediaactual(SoundFile.APPBUTTONCLICK);

				finish();
				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.INNOVATIONSLAB"), 1);

			}
		};
		OnClickListener takeToQuizmineapps = new OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("moreqapps", "clicked");

				playmediaactual(SoundFile.APPBUTTONCLICK);

				// Clears the tab Global flag innoORmoreedu before opening the playsound action,
				// marking this as the more-apps path.
				com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu = false;

				startActivityForResult(
						new Intent("com.vellanex.msofficethirdteen.tab.playsound"),
						1);
			}
		};

		OnClickListener likeitclicklistener = new OnClickListener() {

			public void onClick(View v) {

			try{
				System.gc();

				playmediaactual(SoundFile.APPBUTTONCLICK);

				// Resetting menuOut without moving the front layout makes the next animamethod
				// call run the opening slide.
				menuOut = false;
				Log.i("in  likeitclicklistener ", "in likeitclicklistener");
				String url = (String) getText(R.string.FACEBOOK_LINK);

				Intent i1 = new Intent(Intent.ACTION_VIEW);
				i1.setData(Uri.parse(url));
				startActivity(i1);
				}catch(Exception e)
				{
					e.printStackTrace();
				}

			}
		};

		/**
		 * Opens the YouTube link from string resources, then calls animamethod, which slides the
		 * front layout in the direction opposite to menuOut.
		 */
		OnClickListener youtubelistner = new OnClickListener() {

			public void onClick(View v) {
				System.gc();

				playmediaactual(SoundFile.APPBUTTONCLICK);

				Log.i("call inside", "listnere");
				String url = (String) getText(R.string.YOUTUBE_LINK);

				Intent i1 = new Intent(Intent.ACTION_VIEW);
				i1.setData(Uri.parse(url));
				startActivity(i1);
				
				animamethod();

			}
		};

		OnClickListener emaillistener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.gc();

				playmediaactual(SoundFile.APPBUTTONCLICK);

				try {
					showDialog(DIALOG_SHARE_MENU2);
				} catch (Exception e) {

				}

			}
		};

		OnClickListener email = new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.gc();

				playmediaactual(SoundFile.APPBUTTONCLICK);

				Log.i("hiiiiiiiiiiiiiii", "hekloooooooooooo");
				String appName = (String) getText(R.string.app_name);
				String subject = "Feedback for " + appName + " application";
				String emailAddress = "team@sampleco.example";
				StringBuilder body = new StringBuilder();
				body.append("Hi,\n\n");
				body.append("My Device Specification\n");
				body.append("Application Name: " + appName + "\n");

				PackageManager pkgMgr = getPackageManager();
				PackageInfo pkgInfo = null;
				// Looks up this app's own package to read its version; NameNotFoundException is
				// rethrown unchecked and ends the click with an exception.
				try {
					String pkgName = getPackageName();
					pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
				} catch (PackageManager.NameNotFoundException e) {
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
				// toUpperCase uses the device's default locale.
				body.append("Phone Manufacturer: "
						+ Build.MANUFACTURER.toUpperCase() + "\n");
				body.append("Software Version: " + Build.VERSION.RELEASE + "\n");

				final Intent emailIntent = new Intent(
						android.content.Intent.ACTION_SEND);
				System.gc();

				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
						new String[] { emailAddress });

				emailIntent.setType("text/plain");
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						subject);

				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						body.toString());

				// The chooser lets the user pick a mail app for the prefilled recipient, subject
				// and device details; animamethod then runs the panel slide.
				startActivity(Intent.createChooser(emailIntent, "Contact Us"));
				animamethod();

			}
		};

		OnClickListener soundlistener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("------", ">sampleco");

				menuOut = false;
				// Muting works by replacing every SoundFile name with a single space instead of
				// checking a flag at each call site, so playmediaactual receives that space
				// wherever a sound would play. When turning on, the click plays before the names
				// are restored, so it still receives the blank name.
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

					// QUIZ_TIMER_STOP is played before the names are blanked and is not changed in
					// either branch.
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

		OnClickListener relatedApps = new OnClickListener() {

			@Override
			public void onClick(View v) {

				playmediaactual(SoundFile.APPBUTTONCLICK);

				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.RELATEDAPPS"), 1);

			}
		};

		OnClickListener ratinglistner = new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.gc();

				// Calls the end handler directly, with no animation, to flip menuOut and re-lay
				// the front layout at its closed bounds. The argument is never read, so
				// anim may still be null.
				animParams.init(0, 0, app.getMeasuredWidth(), app.getMeasuredHeight());
				onAnimationEnd(anim);
				com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "setting";
				com.vellanex.msofficethirdteen.tab.Global.aboutdisc="rating";
				startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);

			}
		};

		OnClickListener htuselistener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("call inside", "listnere");
				String url = (String) getText(R.string.HOW_TO_USE);

				Intent i1 = new Intent(Intent.ACTION_VIEW);
				i1.setData(Uri.parse(url));
				startActivity(i1);
				animamethod();

			}
		};

		/**
		 * Listener for the settings icon; each tap starts the slide in the direction opposite to
		 * menuOut.
		 */
		public class ClickListener implements OnClickListener {
			public void onClick(View v) {
				animamethod();
			}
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
		 * Measures the screen diagonal in inches, picks a slide distance from it, then starts a
		 * 600 ms translation of the front layout that onAnimationEnd commits.
		 */
		public void animamethod() {
			System.out.println("onClick " + new Date());
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			double x = 0,y=0,screenInches=0;
			// xdpi is a float, so this is floating-point division: 480 px at 240 dpi gives 2 in
			// and 800 px at 240 dpi about 3.33 in, for a diagonal of sqrt(4 + 11.1), about 3.89.
			x = Math.pow(dm.widthPixels / dm.xdpi, 2);
			
			y = Math.pow(dm.heightPixels / dm.ydpi, 2);

			 screenInches = Math.sqrt(x + y); 
			
			
			Log.d("debug", "Screen inches : " + screenInches);
			Double.toString(screenInches);
			
			
			getWindowManager().getDefaultDisplay(); 
			int w = app.getMeasuredWidth();
			int h = app.getMeasuredHeight();
			
			// Slide the front layout by about two thirds of its width
			int left;
			// Diagonals under 4 in use 65 % of the measured width, others 64 %: for w = 480 that
			// is 312 px or 307 px.
			if (screenInches < 4)
				left = (int) (app.getMeasuredWidth() * 0.65);
			else
				left = (int) (app.getMeasuredWidth() * 0.64);
			int toLeft=0;
			// When closed, the menu is made visible before the slide so it shows as the front
			// moves right; the final bounds are left to left + w, e.g. 312 to 792 for w = 480.
			if (!menuOut){
				
				Log.i("menu", "anim");
				anim = new TranslateAnimation(toLeft, left, 0, 0);
				
				menu.setVisibility(View.VISIBLE);
				animParams.init(left, 0, left+w,  h);
			}
			else{
				Log.i("menu else", "anim");
				
				// When open, the front layout already sits at left, so translating by -left brings
				// it back to x = 0; the final bounds are 0 to w.
				anim = new TranslateAnimation(toLeft, (-left), 0, 0);
				animParams.init(0, 0, w, h);
			}
			// The listener is this activity so onAnimationEnd runs; fill-after holds the drawn
			// position until layoutApp moves the real bounds.
			anim.setDuration(600);
			
			
			anim.setAnimationListener(this);
			Log.i("me", "anim");
			anim.setFillAfter(true);
			Log.i("set", "anim");
			app.startAnimation(anim);
			Log.i("start", "anim");

		}
		@Override
		protected void onResume() {
			super.onResume();
			// On return, the activity closes itself if Global.id is 465 or Global.value is 78.
			if (Global.id == 465) {
				Log.i("control is here", "");
				finish();
			}

			if (Global.value == 78) {
				finish();

			}

		}

		/**
		 * Gallery adapter with a finite count equal to the row count, so positions need no
		 * wrapping.
		 */
		public class ImageAdapter1 extends BaseAdapter {
			int mGalleryItemBackground;
			ImageView i;

			/**
			 * Assigning the activity's mContext and mImageIds from inside the adapter constructor
			 * makes this adapter, built second, set mImageIds; mImages is only sized here.
			 */
			public ImageAdapter1(Context c) {
				mContext = c;
				mImageIds = getDatabaseInfo();
				mImages = new ImageView[mImageIds.length];
			}

			public Integer[] getDatabaseInfo() {
				// The gallery and the cover flow both read the current course's copied menu
				// database. Column 2 is a drawable name and column 3 is the page count; the
				// cover flow also takes its title from column 1.
				myDBHelper = new DBHelper(mContext, "menu_" + AppGlobalClass.currentApp
						+ ".db");
				try {
					myDBHelper.createDataBase();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// The database path is the external storage directory, then the last segment of
				// the package name, then databases/menu_<currentApp>.db; for a package ending in
				// .msofficethirdteen that folder is msofficethirdteen. It is opened read-write.
				SQLiteDatabase db = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory() + "/" + getPackageName().substring(getPackageName().lastIndexOf(".") + 1) + "/databases/menu_" + AppGlobalClass.currentApp + ".db", null, SQLiteDatabase.OPEN_READWRITE);
				cr = db.rawQuery("select  * from FlashItems", null);
				cr.moveToFirst();
				Log.e("", "---------------************============>"
						+ cr.getCount());
				TotalimageCount = cr.getCount();
				Integer[] mImageIds = new Integer[cr.getCount()];
				Log.e("",
						"-=-=--=-=-=_++_+_+_+_+_+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++"
								+ mImageIds);
				// One pass per row: getIdentifier returns 0 when no drawable has that name, so a
				// bad name shows an empty image rather than failing here.
				for (int i = 0; i < mImageIds.length; i++) {
					int id = getResources().getIdentifier(cr.getString(2),
							"drawable", mContext.getPackageName());
					Log.e("", "---------------============>" + id);
					mImageIds[i] = id;
					dataimage.add(cr.getString(2));
					pageimages.add(cr.getInt(3));

					cr.moveToNext();
				}
				cr.close();
				db.close();

				return mImageIds;
			}

			/**
			 * getItem and getItemId both return the position itself.
			 */
			public int getCount() {
				return mImageIds.length;
			}

			public Object getItem(int position) {
				return position;
			}

			public long getItemId(int position) {
				return position;
			}

			/**
			 * A new ImageView is made on every call and convertView is not reused; images are
			 * capped at 300 by 300 px with adjusted bounds.
			 */
			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView i = new ImageView(mContext);
				Log.e("",
						"-=-=--=-=-=_++_+_+_+_+_+++++++++Adapter" + mImageIds.length + "---"+ position);
				if(position==2)
				{
					Log.e("",
							"-=-=--=-=-=_++_+_+_+_+_+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++"
									+ mImageIds.length + "---"+ position);
				}
				i.setImageResource(mImageIds[position]);
				
				i.setMaxWidth(300);
				i.setMaxHeight(300);
				i.setAdjustViewBounds(true);
				BitmapDrawable drawable = (BitmapDrawable) i.getDrawable();
				return i;
			}
		}

		/**
		 * Cover-flow adapter that reports Integer.MAX_VALUE items and wraps every position modulo
		 * the row count, so the strip repeats endlessly; it needs at least one row, since a zero
		 * row count makes the modulo throw ArithmeticException.
		 */
		public class ImageAdapter extends BaseAdapter {
			int mGalleryItemBackground;
			ImageView i;

			/**
			 * Built first in onCreate, so its rows occupy the front of dataimage and pageimages.
			 */
			public ImageAdapter(Context c) {
				mContext = c;
				mImageIds = getDatabaseInfo();
				mImages = new ImageView[mImageIds.length];
			}

			public Integer[] getDatabaseInfo() {
				myDBHelper = new DBHelper(mContext, "menu_"+ AppGlobalClass.currentApp+ ".db");
				try {
					myDBHelper.createDataBase();
				} catch (IOException e) {
					e.printStackTrace();
				}
				SQLiteDatabase db = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory() + "/" + getPackageName().substring(getPackageName().lastIndexOf(".") + 1) + "/databases/menu_" + AppGlobalClass.currentApp + ".db", null, SQLiteDatabase.OPEN_READWRITE);
				cr = db.rawQuery("select  * from FlashItems", null);
				cr.moveToFirst();
				Log.e("", "---------------************============>"
						+ cr.getCount());
				TotalimageCount = cr.getCount();
				Integer[] mImageIds = new Integer[cr.getCount()];
				Log.e("",
						"-=-=--=-=-=_++_+_+_+_+_+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++"
								+ mImageIds);
				for (int i = 0; i < mImageIds.length; i++) {
					int id = getResources().getIdentifier(cr.getString(2),
							"drawable", mContext.getPackageName());
					Log.e("", "---------------============>" + id);
					mImageIds[i] = id;
					Log.i("Global.headername Global.headername","Global.headername**********"+Global.headername);
					m_al_titles.add(cr.getString(1));		
					dataimage.add(cr.getString(2));
					pageimages.add(cr.getInt(3));
                   cr.moveToNext();
				}
				cr.close();
				db.close();

				return mImageIds;
				
			}
			/**
			 * For each image it builds a bitmap 1.5 times as tall, holding the original, a 4 px
			 * gap and the flipped lower half fading out; e.g. a 200 x 300 image yields 200 x 450,
			 * with rows 150 to 299 flipped and drawn from y = 304.
			 */
			public boolean createReflectedImages() {
				final int reflectionGap = 4;
				int index = 0;
				for (int i = 0; i < mImageIds.length; i++) {

					int imageId = mImageIds[i];
					Bitmap originalImage = BitmapFactory.decodeResource(
							getResources(), imageId);

					int width = originalImage.getWidth();
					int height = originalImage.getHeight();

					Matrix matrix = new Matrix();
					// Create a Matrix which we'll use to draw the
					// reflection
					matrix.preScale(1, -1);
					// Create a Bitmap with the flip matrix applied to
					// it.
					// We only want the bottom half of the image.
					Bitmap reflectionImage = Bitmap.createBitmap(originalImage,
							0, height / 2, width, height / 2, matrix, false);

					// The reflection is drawn from y = height + 4; the canvas is only height +
					// height / 2 tall, so its last 4 rows fall outside it.
					Bitmap bitmapWithReflection = Bitmap.createBitmap(width,
							(height + height / 2), Bitmap.Config.ARGB_8888);

					// Draw in the original image
					Canvas canvas = new Canvas(bitmapWithReflection);
					canvas.drawBitmap(originalImage, 0, 0, null);

					Paint deafaultPaint = new Paint();
					canvas.drawRect(0, height, width, height + reflectionGap,
							deafaultPaint);
					// Draw the reflection below the gap
					canvas.drawBitmap(reflectionImage, 0, height + reflectionGap,
							null);

					// Create a Paint object for working with
					// transparency
					Paint paint = new Paint();
					// The gradient runs from white at alpha 0x70 to fully transparent; with
					// DST_IN, drawing it keeps the pixels already there, scaled by the gradient's
					// alpha, so the reflection fades downward.
					LinearGradient shader = new LinearGradient(0,
							originalImage.getHeight(), 0,
							bitmapWithReflection.getHeight() + reflectionGap,
							0x70FFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP);
					// Set the paint to use this shader (linear
					// gradient)
					paint.setShader(shader);
					// Set the Transfer mode to be porter duff and
					// destination in
					paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
					// Draw a rectangle using the paint with our
					// linear gradient
					canvas.drawRect(0, height, width,
							bitmapWithReflection.getHeight() + reflectionGap,
							paint);

					ImageView imageView = new ImageView(mContext);
					imageView.setImageBitmap(bitmapWithReflection);

					Gallery.LayoutParams imgLayout = new Gallery.LayoutParams(
							320, 480);
					imageView.setLayoutParams(imgLayout);
					imageView.setPadding(30, 100, 20, 20);
					mImages[index++] = imageView;
					Log.e("-=-=-=-=-=>>>>>>>>>>>>>>>>>>>", " " + index + i);
					if (i == 4) {
						i = 0;
						index = 0;
					}
				}
				return true;
			}
			/**
			 * The very large count lets the cover flow scroll in either direction almost without
			 * end.
			 */
			public int getCount() {
				return Integer.MAX_VALUE;
			}

			public Object getItem(int position) {
				// Wraps position into the row range: with 5 rows, position 7 gives 2.
				if (position >= mImageIds.length)
					position = position % mImageIds.length;
				
				return position;
			}

			public long getItemId(int position) {
				if (position >= mImageIds.length)
					position = position % mImageIds.length;
				
				return position;

			}

			public View getView(int position, View convertView, ViewGroup parent) {
				
				i = new ImageView(mContext);
				// Same wrapping as getItem, so mImageIds is never indexed past its length.
				if (position >= mImageIds.length)
					position = position % mImageIds.length;
				
				Log.e("", "--------------->" + position + "  ==========>"
						+ i.getScaleType());
				i.setImageResource(mImageIds[position]);

				// Each cover is 380 x 300 px, and CENTER_INSIDE scales the drawable down to fit
				// while keeping its aspect ratio.
				i.setLayoutParams(new Gallery.LayoutParams(380, 300));
				i.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				Log.e("", "--------------->" + position + "  ==========>"
						+ i.getScaleType());
				 BitmapDrawable drawable = (BitmapDrawable)
				 i.getDrawable();
				 if(position==4)
				 {
					 ImageAdapter adapter=new ImageAdapter(mContext);
				 }
				return i;
			}

			/**
			 * Halves the scale for each step away from the centre: offset 0 gives 1, 1 gives 0.5,
			 * 2 gives 0.25; the value is always positive.
			 */
			public float getScale(boolean focused, int offset) {
				return Math.max(0, 1.0f / (float) Math.pow(2, Math.abs(offset)));
			}
		}

		/**
		 * Builds a centred vertical layout holding one page image and adds it over the current
		 * content, then hides the cover flow and relativeLayout; globalPos records the item so
		 * next and privious can call this again.
		 */
		void randomQuetion(int pos) {
			Log.e("", "*************************88--------------" + pos);
			LinearLayout.LayoutParams params;

			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,

			LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout layout = new LinearLayout(mContext);
			layout.setGravity(Gravity.CENTER);
			layout.setOrientation(LinearLayout.VERTICAL);

			globalPos = pos;

			ImageView imageView = new ImageView(mContext);
			Log.e("",
					"Number==================>" + String.valueOf(pageimages.get(pos)));

			// The page drawable is named from the item's drawable name, an underscore and
			// incrementNum: name fl with offset 2 looks up fl_2.
			int id = getResources().getIdentifier(dataimage.get(pos) + "_"+ incrementNum, "drawable",
							mContext.getPackageName());
			
			imageView.setImageResource(id);
			imageView.setPadding(150, 100, 100, 100);
			imageView.setLayoutParams(params);
			layout.addView(imageView);
			imageButton1.setVisibility(View.VISIBLE);
			imageButton2.setVisibility(View.VISIBLE);
			Log.e("", "-=-=-=-=-=-=-=-=-=-=-=->>>" + imageView.getScaleType());

			LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// addContentView adds the new layout on top of the existing content instead of
			// replacing it.
			addContentView(layout, layoutParam);
			coverFlow.setVisibility(View.GONE);
			relativeLayout.setVisibility(View.GONE);
		}

		// Fills Global.m_al_quiz with the page numbers 1..count in random order
		public void randomize(int pos) 
		{

			// Draws from 0 to count inclusive; a 0 is redrawn and k is decremented so it does not
			// use up a turn. The method needs a page count of at least 1 and an empty
			// Global.m_al_quiz, which both callers clear first.
			m_randomnumquiz = m_random
					.nextInt(pageimages.get(pos) + 1);
			// The bound k <= count together with the k-- steps keeps the loop drawing until the
			// list holds count distinct numbers: with count 3, draws 2, 2, 0, 3, 1 give [2, 3, 1].
			for (int k = 0; k <= pageimages.get(pos); k++) {
				Log.e("", "value of=============================" + m_randomnumquiz);
				if (m_randomnumquiz == 0) {
					m_randomnumquiz = m_random.nextInt(pageimages
							.get(pos) + 1);
					k--;
					Log.e("", "value of=============================" + m_randomnumquiz);
				} else

				{
					// Stops as soon as every page number from 1 to count has been added.
					if (Global.m_al_quiz.size() == pageimages.get(pos)) {
						break;
					}

					// A repeated number is redrawn without advancing k, so each page appears
					// exactly once.
					if (Global.m_al_quiz.contains(m_randomnumquiz)) {

						k--;
						m_randomnumquiz = m_random
								.nextInt(pageimages.get(pos) + 1);
					} else {
						Global.m_al_quiz.add(m_randomnumquiz);
						m_randomnumquiz = m_random
								.nextInt(pageimages.get(pos) + 1);
					}
					Log.e(" ---images=======>", Global.m_al_quiz + "");
				}
			}
			Log.e(" ---images=======>>>>>>>>>>>>>>>>>>>>", Global.m_al_quiz
					+ "");

		}

		/**
		 * Builds and shows each dialog itself, then returns null for every id.
		 */
		@Override
		protected Dialog onCreateDialog(int id) {
			
			switch (id) 
			{
			
			case DIALOG_SHARE_MENU2:
				LayoutInflater factory__shar = LayoutInflater.from(mContext);
				final View textEntryViewshare = factory__shar.inflate(
						R.layout.share_slab, null);
				 AlertDialog.Builder buildershare = new AlertDialog.Builder(
						this);
				buildershare.setView(textEntryViewshare);
				
				ImageButton nav11 = (ImageButton) textEntryViewshare.findViewById(R.id.facebookslab);
				 nav11.setOnClickListener(likeitclicklistener);
				 
				 ImageButton button = (ImageButton) textEntryViewshare.findViewById(R.id.rate);
				 
				 ImageButton email1 = (ImageButton) textEntryViewshare.findViewById(R.id.emailmessage);
				 email1.setOnClickListener(email);
				// The share dialog gets no title bar, a 50 x 50 window size, cancel on outside
				// touch, and an offset of x 0 and y 35 within its window gravity.
				dialogshare = buildershare.create();
				dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogshare.getWindow().setLayout(50, 50);
				dialogshare.setCanceledOnTouchOutside(true);
				WindowManager.LayoutParams WMLP1 = dialogshare.getWindow()
						.getAttributes();
				WMLP1.x = 0; // x position
				WMLP1.y = 35; // y position
				WMLP1.gravity = 85;
				dialogshare.getWindow().setAttributes(WMLP1);
				
				dialogshare.show();
				break;
			case DIALOG_SHARE_MENU_6:

				LayoutInflater factory__shar_1 = LayoutInflater.from(mContext);
				final View textEntryViewshare1 = factory__shar_1.inflate(
						R.layout.setting_slab, null);

				// The settings dialog is shown first; its listeners are attached afterwards, which
				// still takes effect because clicks can only arrive later.
				buildershare1 = new AlertDialog.Builder(this);
				buildershare1.setView(textEntryViewshare1);
				buildershare1.show();
				
				LinearLayout nav_facebook = (LinearLayout) textEntryViewshare1.findViewById(R.id.facebookslab);
				
				nav_facebook.setOnClickListener(likeitclicklistener);
				
				Log.i("==========","===========" + nav_facebook);
				LinearLayout nav_email = (LinearLayout) textEntryViewshare1.findViewById(R.id.emailmessage);
				
				nav_email.setOnClickListener(email);
				
				LinearLayout htuse = (LinearLayout) textEntryViewshare1.findViewById(R.id.howtouse_slab);
				
				htuse.setOnClickListener(htuselistener);
				
				
				break;

			}

			// Every branch falls through to this null return.
			return null;

		}
		
	}
