/*
 * Runs the video section screen: it picks a layout by device type and orientation, wires
 * navigation buttons that open other sections through intent actions, and keeps a settings panel
 * and a how-to-use dialog. Tapping the settings button slides the front layout sideways to reveal
 * the back layout. ClickListener computes the slide distance and target bounds, onAnimationEnd
 * flips menuOut, and layoutApp commits those bounds. A sound button mutes and unmutes by rewriting
 * the static SoundFile names that every playmediaactual call reads. A second toggle shows or hides
 * an extra navigation layout.
 */
package com.vellanex.msofficethirdteen.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.ViewUtils;
import com.vellanex.msofficethirdteen.slab.FlashFirst;
import com.vellanex.msofficethirdteen.tab.AppsDBHelper;
import com.vellanex.msofficethirdteen.tab.Global;
import com.vellanex.msofficethirdteen.tab.PlaySound;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the animation listener, so every slide animation started here ends in
 * onAnimationEnd.
 */
public class Videolist extends PlaySound implements Animation.AnimationListener {
	/**
	 * Dialog id handled by onCreateDialog, which fills and shows mDlg for this id.
	 */
	private static final int SETTING = 7;
	
	
	
	/**
	 * True means the next navigation tap shows hiddenlayout; navigationclick flips it after each
	 * tap.
	 */
	private boolean nav = true;
	/**
	 * Height of the front layout, captured at the settings tap and reused by onAnimationEnd when
	 * it rebuilds the closed bounds.
	 */
	int h;

	private Context mContext;
	private Activity mActivity;
	
	
	/**
	 * Target bounds for the front layout after a slide. A TranslateAnimation only moves where the
	 * view is drawn, so layoutApp applies these bounds to move the view itself.
	 */
	static class AnimParams {		    
		int left,top,right,bottom;
		void init(int left,int top,int right,int bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}		    
	}
	
	private Context ctx;
	private Dialog mDlg;
	private Dialog mDlg1;
	
	private Dialog mDlg2;
	
	private Cursor mCr;
	
	
	private ListView mLV;
	
	private TextView innovationtitle;
	
	/**
	 * Created in onCreate, where createDataBase runs once per activity creation; an IOException
	 * there is only printed.
	 */
	private AppsDBHelper moreappsDB = null;
	
	Animation anim;
	private int mOrient;
	/**
	 * Width of the front layout, captured at the settings tap; the open bounds run from left to
	 * left+w so the width is kept.
	 */
	int w;
	
	private List<String> moreParent;
	private List<String> moreImage = null;
	private List<String> moreLink = null;
	
	private List<Map<String, Object>> moreListData;
	
	/**
	 * Handles the settings button: measures the screen, chooses how far to slide, and starts the
	 * animation in the direction set by menuOut.
	 */
	class ClickListener implements View.OnClickListener {
		
		
		

		@Override
		public void onClick(View v) {
			
			System.gc();
			System.out.println("onClick "+new Date()+"");
			
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			
			
			// Orientation is read at tap time, so the share of the width used follows the current
			// rotation and not the one at creation.
			Resources appR = getBaseContext().getResources();
			Configuration cfg = appR.getConfiguration();
			mOrient = cfg.orientation;
			Videolist me=Videolist.this;
			
			context1=  me;
			DisplayMetrics dm = new DisplayMetrics();

			getWindowManager().getDefaultDisplay().getMetrics(dm);
			// Physical width and height in inches, squared for the diagonal. For example, 1200 px
			// at 240 xdpi is 5 in and 1920 px at 240 ydpi is 8 in, giving sqrt(25+64), about 9.43
			// in.
			double x = Math.pow(dm.widthPixels/dm.xdpi,2);
			double y = Math.pow(dm.heightPixels/dm.ydpi,2);
			double screenInches = Math.sqrt(x+y);
			Log.d("debug", "Screen inches : " + screenInches);
			String str_inches = Double.toString(screenInches);
			
			getWindowManager().getDefaultDisplay();
			// Uses the measured size of the front layout rather than the display size, so any bars
			// outside it are not counted.
			w = app.getMeasuredWidth();
			h = app.getMeasuredHeight();
			
			// the menu slides out by a share of the front layout's width, chosen by device and screen size
			if(Global.tab){
				if(mOrient==Configuration.ORIENTATION_LANDSCAPE){
					if(screenInches<8.0){
						Log.i("inside land", "anim");
						left = (int) (app.getMeasuredWidth()* 0.35);
					}else{
						// Example: a 9.43 in tablet in landscape with a 1280 px front layout gets
						// left = (int)(1280*0.28) = 358.
						left = (int) (app.getMeasuredWidth()* 0.28);
					}
				}else{
					if(screenInches<8.0){
						
						Log.i("inside portrait", "anim");
						// Example: a portrait tablet under 8 in with an 800 px layout gets left =
						// (int)(800*0.54) = 432.
						left = (int) (app.getMeasuredWidth()* 0.54);
					}else if(screenInches<4.0){
						left = (int) (app.getMeasuredWidth()* 0.65);
					}
					else{
						left = (int) (app.getMeasuredWidth()* 0.64);
					}
				}
			}else{
				// Non-tablet devices always use 65%; a 720 px layout gives left = 468.
				left = (int) (app.getMeasuredWidth()* 0.65);
			}
			
			// menuOut still holds the state from before this tap, because only onAnimationEnd
			// flips it. Opening moves right by left, and closing moves back by the same amount
			// from the opened position.
			if(!menuOut) {
				Log.i("menu", "anim");
				anim = new TranslateAnimation(0,left,0,0);
				
				// The back layout is made visible before the slide starts so it is uncovered as
				// the front layout moves.
				menu.setVisibility(View.VISIBLE);
				// Open bounds keep the full width w and start at left, so the front layout ends
				// partly off screen to the right.
				animParams.init(left, 0, left+w, h);
			} else {
				Log.i("menu else", "anim");
			
				anim = new TranslateAnimation(0,-left,0,0);
				animParams.init(0, 0, w, h);
			}
			anim.setDuration(600);
			anim.setAnimationListener(me);
			Log.i("me", "anim");
			// Fill-after keeps the last frame drawn until layoutApp moves the real view and clears
			// the animation.
			anim.setFillAfter(true);
			Log.i("set", "anim");
			app.startAnimation(anim);
			Log.i("start", "anim");
			
			
		}

		public void onClick(DialogInterface dialog, int which) {
			
		}
		
	}
	
	Context context1;
	
	/**
	 * Shared by all four video buttons, so each one starts the same action with request code 1;
	 * which button was tapped is not passed on.
	 */
	View.OnClickListener videoclicklistener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Log.i("readyfor", "fly");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.video.action.loadvideowithalways"), 1);
		}
	};

	/**
	 * On tablets, returns to the first screen by action and closes this one. Otherwise, starts
	 * FlashFirst by class and keeps this screen; any exception from the start is swallowed.
	 */
	View.OnClickListener homeonclicklistener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			if(Global.tab){
				Log.i("readyfor", "fly");
				startActivityForResult(new Intent("com.msofficethirdteen.tab.action.First"), 1);
				finish();
			}else{
				try{
					System.gc();
					Intent in = new Intent();
					in.setClass(getBaseContext(), FlashFirst.class);
					startActivity(in);
				}catch(Exception e){
					
				}
			 
			}
		}
	};
	
	/**
	 * Each section listener picks the tablet or non-tablet action string from Global.tab and then
	 * finishes, so this screen is not left under the new one.
	 */
	View.OnClickListener gotoflashcard = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			
			if(Global.tab){
				startActivityForResult(new Intent("com.msofficethirdteen.tab.action.FlashfirstTab"), 1);
				finish();
			}else{
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.FlashfirstSlab"), 1);
				finish();
			}
			
		}
	};
	
	View.OnClickListener gototutorial = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);

			if(Global.tab){
				startActivityForResult(new Intent("com.msofficethirdteen.tab.action.MENU"), 1);
				finish();
			}else{
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.MENU"), 1);
				finish();
			}
			
		}
	};
	
	View.OnClickListener gotoquiz = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			if(Global.tab){
				startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.newquiz"), 1);
				finish();
			}else{
				startActivityForResult(new Intent("com.quizminemsofficethirdteen.Quizlist"), 1);
				finish();
			}
			
		}
	};
	
	/**
	 * The video button only shows a toast, since this screen is already the video section.
	 */
	View.OnClickListener gotovideo = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Toast.makeText(ctx, "You are already in Video section", Toast.LENGTH_LONG).show();
		}
	};
	
	/**
	 * Unlike the section listeners, this one does not finish, so going back returns here. It is
	 * also reused by relatedapplistener and the settings dialog.
	 */
	View.OnClickListener relatedApps = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			
			if(Global.tab){
				startActivityForResult(new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
			}else{
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.RELATEDAPPS"), 1);
			}
		}
	};
	
	View.OnClickListener innovationlistner = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			
			if(Global.tab){
				
				
				startActivityForResult(new Intent("com.msofficethirdteen.tab.action.INNOVATIONTAB"), 1);
				
				finish();
			}else{
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.INNOVATIONSLAB"), 1);
				finish();
			}
		}
	};

	/**
	 * Muting sets every listed SoundFile name to a single space instead of checking a flag at each
	 * play site. Because these fields are static, the change reaches every screen that reads them.
	 * The icon shows the opposite action: soundoff while sound is on.
	 */
	View.OnClickListener soundlistener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			Log.i("------", ">vendor");
			if (!Global.isSoundPlay) {
				
			
				// The click plays before the names are restored, so it uses whatever
				// APPBUTTONCLICK holds at that moment.
				playmediaactual(SoundFile.APPBUTTONCLICK);
				
				sound.setImageResource(R.drawable.soundoff);
				Log.i("on", "on");
				
				//on sound
				SoundFile.OTHERCLICK = "tapanywhere";
				SoundFile.APPBUTTONCLICK = "buttonclick";
				SoundFile.QUIZREPORT_BAD = "qreportbad";
				SoundFile.QUIZREPORT_GOOD = "qreportgood";
				SoundFile.QUIZ_WRONG = "quizwrong";
				SoundFile.QUIZ_RIGHT = "quizright";
				SoundFile.SOUNDBUTTON_OFF = "soundclickoff";
				SoundFile.SOUNDBUTTON_ON = "soundclickon";
				SoundFile.QUIZ_TIMER = "quiztimer";
				SoundFile.PAGE_SWIPE="pageswipe";
				Global.isSoundPlay=true;
			
			}else
			{
				Log.i("off", "off");
				// QUIZ_TIMER_STOP is not in the blanked list, so it keeps its name and can still
				// be played after muting.
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
				
				sound.setImageResource(R.drawable.soundon);
				Global.isSoundPlay=false;
				//off sound
				SoundFile.OTHERCLICK = " ";
				SoundFile.APPBUTTONCLICK = " ";
				SoundFile.QUIZREPORT_BAD = " ";
				SoundFile.QUIZREPORT_GOOD = " ";
				SoundFile.QUIZ_WRONG = " ";
				SoundFile.QUIZ_RIGHT = " ";
				SoundFile.SOUNDBUTTON_OFF = " ";
				SoundFile.SOUNDBUTTON_ON = " ";
				SoundFile.QUIZ_TIMER = " ";
				SoundFile.PAGE_SWIPE=" ";
				}
			
			}
	};
	
	/**
	 * Opens the link stored in a string resource with ACTION_VIEW, leaving the choice of handling
	 * app to the system.
	 */
	View.OnClickListener fblistener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("------", ">vendor");
			String url1 = (String)getText(R.string.FACEBOOK_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url1));
			startActivity(i1);
			
			}
	};
	
	/**
	 * Plays no click sound, unlike the other settings rows.
	 */
	View.OnClickListener youtubelistner=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			System.gc();
			Log.i("call inside", "listnere");
			String url = (String)getText(R.string.YOUTUBE_LINK);
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
			
		}
	};
	
	/**
	 * Builds a plain-text feedback message whose body lists the app name, version code and name,
	 * code base version, phone model, upper-cased manufacturer and OS release. It is sent through
	 * a chooser so the user picks the mail app.
	 */
	View.OnClickListener emaillistener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
				
			String appName = (String)getText(R.string.app_name1);
			String subject = "Feedback for "+appName+" application";
			String emailAddress = "feedback@company.example";
			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
			
				e.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;
			
			String strAppname = "Application Name: "+appName+"\n";
			String strVersionCode = "Version Code: "+versionCode+"\n";
			String strVersionName = "Version Name: "+versionName+"\n";
			String strCodeversion = "Code Base Version: "+(String)getText(R.string.code_base_version)+"\n";
			String phonemodel = "Phone Model "+Build.MODEL+"\n";
			String phonemanufacture = "Phone Manufacturer: "+Build.MANUFACTURER.toUpperCase()+"\n";
			String softwareversion = "Software Version: "+Build.VERSION.RELEASE+"\n";
			
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL,     new String[]{emailAddress});
			emailIntent.setType("text/plain"); 
			emailIntent.putExtra(Intent.EXTRA_SUBJECT,subject);
			emailIntent.putExtra(Intent.EXTRA_TEXT,"Hi,\n\nMy Device Specification\n"+strAppname+strVersionCode+strVersionName+strCodeversion+phonemodel+phonemanufacture+softwareversion);
			startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
			
		}
	};

	
	/**
	 * Builds a store page URL from this package name and opens it with ACTION_VIEW.
	 */
	View.OnClickListener ratinglistener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			String res = mActivity.getPackageName();
			Log.i("dev", "res"+res);
		 
			String url = "http://www.amazon.com/gp/mas/dl/android?p="+res;
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);
		}
	};
	
	/**
	 * Order matters here. The how-to-use dialog is built first so its WebView exists before any
	 * listener can use it. findViewById calls come after setContentView, so every id below must
	 * exist in each of the three layouts.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		ctx = this;
		
		
		 // One dialog with a JavaScript-enabled WebView, reused by both how-to-use handlers, which
		 // load a page into it before showing it.
		 dispdlg = new Dialog(ctx);
		 
		 dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		  
		 dispdlg.setContentView(R.layout.finaldlg);
		  
		 dialogweb = (WebView)dispdlg.findViewById(R.id.myweb);
		 
		 dialogweb.getSettings().setJavaScriptEnabled(true);
		 
		 dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		  
		 dialogweb.scrollTo(0, 0);
		
		
		
		Resources appR = getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		mOrient = cfg.orientation;
		try {
			// Tablets follow the orientation at creation time. Other devices use one layout and
			// are locked to portrait.
			if (Global.tab) {
				if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
					Log.i("call first if", "here");
					setContentView(R.layout.video_land);
				} else {
					setContentView(R.layout.video_portrait);
					Log.i("call first Else", "here");
				}
			} else {
				setContentView(R.layout.videolist);
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		} catch (Exception e) {
			
			e.printStackTrace();
			Log.i("error", "occured");
		}
		mContext = this;
		
		hiddenlayout = (RelativeLayout) findViewById(R.id.hiddenlay);
		
		ImageButton video1 = (ImageButton) findViewById(R.id.video1);
		video1.setOnClickListener(videoclicklistener);

		ImageButton video2 = (ImageButton) findViewById(R.id.video2);
		video2.setOnClickListener(videoclicklistener);
		ImageButton video3 = (ImageButton) findViewById(R.id.video3);
		video3.setOnClickListener(videoclicklistener);
		
		ImageButton video4 = (ImageButton) findViewById(R.id.video4);
		video4.setOnClickListener(videoclicklistener);
		
		home = (ImageButton) findViewById(R.id.gotohome);
		home.setOnClickListener(homeonclicklistener);
		
		nav1 = (ImageButton) findViewById(R.id.flashcardnavigation);
		nav1.setOnClickListener(gotoflashcard);

		
		nav2 = (ImageButton) findViewById(R.id.tutorialnavigation);
		nav2.setOnClickListener(gototutorial);
		
		nav3 = (ImageButton) findViewById(R.id.quiznavigation);
		nav3.setOnClickListener(gotoquiz);
		
		nav4 = (ImageButton) findViewById(R.id.labnavigation);
		nav4.setOnClickListener(relatedApps);
		
		
		nav5 = (ImageButton) findViewById(R.id.videonavigation);
		nav5.setOnClickListener(gotovideo);
		
		nav6 = (ImageButton) findViewById(R.id.innovationnavigation);
		nav6.setOnClickListener(innovationlistner);
		
		swap = (ImageButton) findViewById(R.id.setting);
		swap.setOnClickListener(new ClickListener());
		
		menu =findViewById(R.id.backlayout);
		app = findViewById(R.id.frontlayout);

        sound=(ImageButton)findViewById(R.id.mainsound);
        sound.setOnClickListener(soundlistener);
        
        // The icon is set from the global flag so it matches the sound state when this screen is
        // recreated or reopened.
        if(Global.isSoundPlay){
        	sound.setImageResource(R.drawable.soundoff);
        
        }
        else
        {
        	sound.setImageResource(R.drawable.soundon);
        	}
        
        fb=(LinearLayout)findViewById(R.id.likeit);
		fb.setOnClickListener(fblistener);
		
		youtube=(LinearLayout)findViewById(R.id.youtube);
        youtube.setOnClickListener(youtubelistner);
        
        email=(LinearLayout)findViewById(R.id.email);
        email.setOnClickListener(emaillistener);
        
        rating=(LinearLayout)findViewById(R.id.rate);
		rating.setOnClickListener(ratinglistener);
		
		htuse=(LinearLayout)findViewById(R.id.howtousesetting);
		htuse.setOnClickListener(htuselistener);
		
		relatedappsbtn=(LinearLayout)findViewById(R.id.relatedApps);
		relatedappsbtn.setOnClickListener(relatedapplistener);
		// For navigation Layout
		navBtn = (ImageButton) findViewById(R.id.navigation);
		navBtn.setOnClickListener(navigationclick);
		
		mBtn = (ImageButton) findViewById(R.id.otherapps);
		mBtn.setOnClickListener(takeToQuizmineapps);	
		
		// mDlg is the one filled by onCreateDialog.
		mDlg = new Dialog(mContext);
		mDlg1 = new Dialog(mContext);
		mDlg2 = new Dialog(mContext);
		moreappsDB = new AppsDBHelper(getApplicationContext());
		try {
			moreappsDB.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Moves the real view to the bounds in animParams, then clears the animation so the fill-after
	 * offset is not drawn on top of the new position. Without the clear, the view would appear
	 * shifted twice.
	 */
	void layoutApp(boolean menuOut) {
	    
	    System.out.println("layout ["+animParams.left+","+animParams.top+","+animParams.right+","+animParams.bottom+"]");
	    app.layout(animParams.left,animParams.top,animParams.right,animParams.bottom);
	    app.clearAnimation();
	}
	
	/**
	 * Starts the same sound-settings action as the more-apps button, but without setting
	 * Global.setting_or_moreapps first.
	 */
	View.OnClickListener settinglistener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			Log.i("QUIZ_TIMER_STOP","trace=====");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
			
		}
	};
	
	
	/**
	 * Shows or hides hiddenlayout and swaps the arrow icon, using tablet or non-tablet drawables.
	 * If anything throws before the flip, nav keeps its old value and the next tap repeats the
	 * same action.
	 */
	View.OnClickListener navigationclick=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			try {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("QUIZ_TIMER_STOP","trace==="+nav);
				Log.i("navBtn", "navBtn==="+navBtn);
				if(nav){
					if (Global.tab) {
						
						navBtn.setImageResource(R.drawable.selectednavigationdown);
					} else {
						navBtn.setImageResource(R.drawable.arrow_down);
						
					}
				
				hiddenlayout.setVisibility(View.VISIBLE);
				
				}else{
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
				Log.i("QUIZ_TIMER_STOP","trace");
			}
			
		
		}
	};

	
	
	/**
	 * Loads a bundled asset page into the shared WebView and shows the dialog only from
	 * onPageFinished, so it never opens before the page is ready. A new client replaces the old
	 * one on each tap.
	 */
	View.OnClickListener htuselistener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			
			Log.i("QUIZ_TIMER_STOP","trace");
			Log.i("QUIZ_TIMER_STOP","trace");
			Log.i("QUIZ_TIMER_STOP","trace");
			
			String myurl = "file:///android_asset/w00to00use_1.html";
			dialogweb.scrollTo(0, 0);
			dialogweb.loadUrl(myurl);		
				
			dialogweb.setWebViewClient(new WebViewClient(){
				    
				    	@Override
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
	 * Sets the flag to "more" before starting the activity, so the value is already in place when
	 * that screen starts.
	 */
	View.OnClickListener takeToQuizmineapps = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			Log.i("moreqapps", "clicked");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Global.setting_or_moreapps = "more";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}
	};
	
	/**
	 * Delegates to relatedApps so both buttons behave the same.
	 */
	View.OnClickListener relatedapplistener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			relatedApps.onClick(v);
		}
	};
	
	/**
	 * Flips menuOut only here, after the animation has run. When the flip leaves the menu closed,
	 * it hides the back layout and starts another left-ward translation with closed bounds.
	 * layoutApp then runs in every case.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
	    System.out.println("onAnimationEnd");
	    ViewUtils.printView("menu",menu);
	    ViewUtils.printView("app",app);
		menuOut = !menuOut;
		if(!menuOut) {
			 menu.setVisibility(View.INVISIBLE);
			 System.gc();
			 anim = new TranslateAnimation(0,-left,0,0);
			 animParams.init(0, 0, w, h);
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
	 * Created in onCreate and shared by htuselistener and the settings dialog's how-to-use row.
	 */
	private WebView dialogweb;
	private Dialog dispdlg;
	private LinearLayout htuse,relatedappsbtn,youtube,email,fb,rating;
	
	/**
	 * For SETTING, it inflates the settings view into mDlg and binds handlers that match the main
	 * layout's settings rows. The local views shadow the fields of the same names. It shows mDlg
	 * directly and returns null for every id.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch(id){
		case SETTING: {
			LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			View v1 = inflater.inflate(R.layout.setting, null, false);
			mDlg.setContentView(v1);
			Log.i("------", ">");
			
			LinearLayout fb=(LinearLayout)v1.findViewById(R.id.likeit);
			fb.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Log.i("------", ">vendor");
					playmediaactual(SoundFile.APPBUTTONCLICK);
					String url1 = (String)getText(R.string.FACEBOOK_LINK);
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url1));
					startActivity(i1);
					
				}
			});
			
			
			LinearLayout email=(LinearLayout)v1.findViewById(R.id.email);
			email.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
												
					String appName = (String)getText(R.string.app_name1);
					String subject = "Feedback for "+appName+" application";
					String emailAddress = "feedback@company.example";
					PackageInfo pinfo = null;
					try {
						pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
					} catch (PackageManager.NameNotFoundException e) {
					
						e.printStackTrace();
					}
					int versionCode = pinfo.versionCode;
					String versionName = pinfo.versionName;
					
					String strAppname = "Application Name: "+appName+"\n";
					String strVersionCode = "Version Code: "+versionCode+"\n";
					String strVersionName = "Version Name: "+versionName+"\n";
					String strCodeversion = "Code Base Version: "+(String)getText(R.string.code_base_version)+"\n";
					String phonemodel = "Phone Model "+Build.MODEL+"\n";
					String phonemanufacture = "Phone Manufacturer: "+Build.MANUFACTURER.toUpperCase()+"\n";
					String softwareversion = "Software Version: "+Build.VERSION.RELEASE+"\n";
					
					Intent emailIntent = new Intent(Intent.ACTION_SEND);
					emailIntent.putExtra(Intent.EXTRA_EMAIL,     new String[]{emailAddress});
					emailIntent.setType("text/plain"); 
					emailIntent.putExtra(Intent.EXTRA_SUBJECT,subject);
					emailIntent.putExtra(Intent.EXTRA_TEXT,"Hi,\n\nMy Device Specification\n"+strAppname+strVersionCode+strVersionName+strCodeversion+phonemodel+phonemanufacture+softwareversion);
					startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
					
				}
			});
			
			LinearLayout rating=(LinearLayout)v1.findViewById(R.id.rate);
			rating.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					String res = mActivity.getPackageName();
					Log.i("dev", "res"+res);
				 
					String url = "http://www.amazon.com/gp/mas/dl/android?p="+res;
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					startActivity(i1);
					
					
				}
			});
			
			// Same behaviour as htuselistener: the page loads into the shared WebView and dispdlg
			// appears when loading finishes.
			LinearLayout htuse=(LinearLayout)v1.findViewById(R.id.howtousesetting);
			htuse.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					Log.i("QUIZ_TIMER_STOP","trace");
					
					Log.i("QUIZ_TIMER_STOP","trace");
					Log.i("QUIZ_TIMER_STOP","trace");
					
					String myurl = "file:///android_asset/w00to00use_1.html";
					dialogweb.scrollTo(0, 0);
					dialogweb.loadUrl(myurl);		
						
					dialogweb.setWebViewClient(new WebViewClient(){
						    
						    	@Override
						    	public void onPageFinished(WebView view, String url)
						    	{
						    		Log.i("inside Page finsih ", " ");
						    	
						    		dispdlg.setCanceledOnTouchOutside(true);
						    		dispdlg.show();
						    	}
						    });
					
				}
			});
			
			
			LinearLayout relatedappsbtn=(LinearLayout)v1.findViewById(R.id.relatedApps);
			relatedappsbtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					relatedApps.onClick(v);
				}
			});
			
			mDlg.show();
			
			break;
		}
			
	}
			
		return null;	}

	
	/**
	 * Members defined
	 
	 */
	private boolean			menuOut = false;
	/**
	 * Extra navigation layout toggled by navigationclick.
	 */
	RelativeLayout			hiddenlayout;
	/**
	 * Slide distance in pixels, set by ClickListener and reused by onAnimationEnd for the closing
	 * translation.
	 */
	int left;
	
	/**
	 * app is the front layout that slides; menu is the back layout it uncovers.
	 */
	View app,menu;
	AnimParams animParams = new AnimParams();
	
	ImageButton 	mBtn, nav1, nav2, nav3, nav4, nav5,nav6,home;
	private ImageButton sound, swap;
	ImageButton navBtn;



	/**
	 * Back goes to the first screen for the device type rather than the previous screen, then
	 * finishes. The non-tablet path uses an action string, while the home button uses the
	 * FlashFirst class.
	 */
	@Override
	public void onBackPressed() {
		if(Global.tab){
			Log.i("****tab******", "tab");
			startActivityForResult(new Intent("com.msofficethirdteen.tab.action.First"), 1);
		}else
		startActivityForResult(new Intent("com.msofficethirdteen.slab.action.FLASHFIRST"), 1);
		finish();
	}
	

	
	
}
