/*
 * Drives a scratch-card picker screen: it shows six lettered thumbnails in a horizontal strip,
 * tags each with a parent value read from the local scratch database, and opens the scratch
 * activity for the thumbnail tapped. onCreate picks a tablet or phone layout, then runs
 * getbuttons, calc and toFillFirstList in that order, because the strip fill needs both the
 * container found by getbuttons and the drawable ids resolved by calc. Around the strip sit a
 * slide-out settings menu animated through AnimParams and the animation callbacks, a collapsible
 * navigation bar, sound toggling through the shared SoundFile names, and share, rating and
 * feedback intents.
 */
package com.vellanex.msofficethirdteen.scratch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.vellanex.msofficethirdteen.slab.FlashFirst;
import com.vellanex.msofficethirdteen.tab.Global;
import com.vellanex.msofficethirdteen.tab.PlaySound;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Extends PlaySound, which supplies playmediaactual(String) and the global object used below, and
 * listens to its own slide animations so that it can finish the menu layout once each one ends.
 */
public class scratchselectionlist extends PlaySound implements Animation.AnimationListener
{
	ImageButton innovation,result;
	TextView innovationtitle;
	private String Appname;
	EditText edt;
	TextView score,correctres;
	View app;
	int totalPage;
	RelativeLayout container;
	/**
	 * True while the hidden navigation bar is collapsed, so the first tap on navBtn opens it;
	 * navigationclick flips it after every tap.
	 */
	private boolean nav=true;
	ImageButton navBtn;	
	 private Dialog mDlg1, mDlg2;
	 RelativeLayout hiddenlayout;
	 ImageButton soundbtn;
	 ImageButton nextbtn;
	 /**
	  * Orientation read from the configuration on each settings tap; the value 2 is
	  * Configuration.ORIENTATION_LANDSCAPE.
	  */
	 private int mOrient;
	 Context context1;
	 Animation anim;
	 /**
	  * Horizontal slide distance in pixels for the settings menu, with w and h holding the
	  * measured size of the front layout when the slide starts.
	  */
	 int left;
	 int w;
	 int h;
	
	 private LinearLayout fb, email, rating, youtube, htuse;
		private LinearLayout relatedappsbtn;
	
	ImageButton prev;
	
	/**
	 * Chooses the layout, prepares the help dialog and the databases, then builds the UI; the
	 * three calls at the end depend on each other's results and must stay in this order.
	 */
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);		
		// Reset to 0 here so that onRestart only finishes this screen when global.clean has been
		// set to 1 after it was created.
		global.clean = 0;
		this.ctx = this;
		this.mActivity = this;	
		// The size-class result is only logged below; the layout choice uses Global.tab instead.
		this.bool = isTablet(ctx);
		if (Global.tab) {
			setContentView(R.layout.scratchselectionlist);
		}
		else
		{
			setContentView(R.layout.scratchselectionlist_slab);
		}
		
		
	
		 // Receives VoiceItems rows from parseAllData; resultsolv and playmediaactual() index it
		 // with current.
		 myArray = new ArrayList<containt>();
		    
		 // Built once with a WebView so that htuselistener only has to load a page into dialogweb
		 // and show the dialog.
		 dispdlg = new Dialog(ctx);
		 dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		 dispdlg.setContentView(R.layout.finaldlg);		
		 dialogweb = (WebView) dispdlg.findViewById(R.id.myweb);
		    
		 dialogweb.getSettings().setJavaScriptEnabled(true);
			dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			dialogweb.scrollTo(0, 0);
		 
			

			mDlg1 = new Dialog(ctx);
			mDlg2 = new Dialog(ctx);
			
		// Uses the application context so that the helper is not tied to this activity instance.
		scratchDBHelper=new scratchDBHelper(this.getApplicationContext());
		
		// Screen name passed in by the caller, forwarded unchanged to the scratch activity in
		// onClick.
		Appname = getIntent().getStringExtra("appn");
		
		 correctres=(TextView)findViewById(R.id.correctres);
			TextView tv = (TextView) findViewById(R.id.titleview);
			tv.setText("Scratch");
			
	         
			 // Any failure while creating either database is swallowed, so the screen still opens;
			 // a missing scratch database would only show up later, in toFillFirstList.
			 try {
					moreappsDB = new DBHelper(this.getApplicationContext(),"moreapps_kindle.db");
					moreappsDB.createDataBase();
				} catch (Exception e) {
				}
			 
				try {
					scratchDBHelper.createDataBase();
				} catch (Exception e) {
				}
		
				Log.i("", "baba" + bool);
				// getbuttons must run first because it assigns scrollList, which toFillFirstList
				// clears and fills.
				getbuttons();
				calc();
		            toFillFirstList();

		
	} 

	
	/**
	 * Moves the front layout to the bounds stored in animParams; clearing the animation afterwards
	 * drops the fill-after translation, which would otherwise shift the view a second time on top
	 * of its new layout. The menuOut argument is not read.
	 */
	void layoutApp(boolean menuOut) {
        System.out.println("layout ["
                + animParams.left + "," + animParams.top + ","
                + animParams.right + "," + animParams.bottom + "]");
        app.layout(animParams.left, animParams.top,
                animParams.right, animParams.bottom);
        app.clearAnimation();
    }
	
	/**
	 * Runs when a slide finishes; menuOut is toggled here rather than when the slide starts, so it
	 * reflects the state the slide has just produced.
	 */
	@Override
    public void onAnimationEnd(Animation animation) {
        System.out.println("onAnimationEnd");
        ViewUtils.printView("menu", menu);
        ViewUtils.printView("app", app);
        menuOut = !menuOut;
        // When the toggle leaves the menu closed, the menu is hidden and animParams is reset to
        // the full-width bounds (0, 0, w, h) before the layout is applied.
        if (!menuOut) {
            menu.setVisibility(View.INVISIBLE);
            System.gc();
            anim = new TranslateAnimation(0, -left, 0, 0);
            animParams.init(0, 0, w, h);
            anim.setDuration(600);
            anim.setAnimationListener(this);
            anim.setFillAfter(true);
            app.startAnimation(anim);
        }
        // The final view position comes from layoutApp, not from the animation's fill-after
        // transform.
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
	 * Plain holder for the target bounds of the front layout, written by ClickListener and
	 * onAnimationEnd before a slide and read by layoutApp after it.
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
	 * Looks up every control on the screen and attaches its listener; it also assigns scrollList,
	 * menu and app, which later methods rely on.
	 */
	private void getbuttons() {

		HorizontalScrollView hrv = (HorizontalScrollView) this
				.findViewById(R.id.listview);
		scrollList = (LinearLayout) this.findViewById(R.id.listviewLL);
		ImageButton prev = (ImageButton) this.findViewById(R.id.viewarun);
		ImageButton next = (ImageButton) this.findViewById(R.id.viewarunsecond);
		
		imBtnr = (ImageButton) findViewById(R.id.gotohome);
		imBtnr.setOnClickListener(homeonclicklistener);
		
		navBtn=(ImageButton)findViewById(R.id.navigation);
		navBtn.setOnClickListener(navigationclick);	
		
		hiddenlayout=(RelativeLayout)findViewById(R.id.hiddenlay);	
		
		nav1=(ImageButton)findViewById(R.id.flashcardnavigation);
		nav1.setOnClickListener(gotoflashcard);

		nav2=(ImageButton)findViewById(R.id.tutorialnavigation);
		nav2.setOnClickListener(gototutorial);

		nav3=(ImageButton)findViewById(R.id.quiznavigation);
		nav3.setOnClickListener(gotoquiz);

		nav5=(ImageButton)findViewById(R.id.videonavigation);
		nav5.setOnClickListener(gotovideo);

		nav6=(ImageButton)findViewById(R.id.innovationnavigation);
		nav6.setOnClickListener(innovationlistner);


		// slide-out settings menu
     	swap = (ImageButton) findViewById(R.id.setting);
		swap.setOnClickListener(new ClickListener());
		menu = findViewById(R.id.backlayout);
        app = findViewById(R.id.frontlayout);

        	
		
		sound=(ImageButton)findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);
		
		
		// The icon reflects the shared Global.isSoundPlay flag, showing soundoff while sound is
		// on, which matches what soundlistener sets when it turns sound on.
		if(Global.isSoundPlay)
		{
		sound.setImageResource(R.drawable.soundoff);
		}
		
		else
		{
		sound.setImageResource(R.drawable.soundon);
		}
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
		
	
		relatedappsbtn=(LinearLayout)findViewById(R.id.relatedApps);
		relatedappsbtn.setOnClickListener(relatedapplistener);
		
		// The arrow buttons scroll the thumbnail strip by a fixed 300 pixels in either direction.
		prev.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				System.gc();
				hrv.smoothScrollBy(-300, 0);

			}
		});

		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				System.gc();
				hrv.smoothScrollBy(300, 0);
			}
		});
		
		ImageButton moreapps = (ImageButton) this.findViewById(R.id.otherapps);
		moreapps.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Log.i("moreqapps", "clicked");	
				playmediaactual(SoundFile.APPBUTTONCLICK);
				// Both Global flags are set before the more-apps activity is launched for result.
				Global.innoORmoreedu=false;
				Global.setting_or_moreapps = "more";
				startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
			}
		});
		ImageButton backbtn = (ImageButton) this.findViewById(R.id.backbtn);
		backbtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				finish();
			}
		});

		ImageButton  share= (ImageButton) this.findViewById(R.id.imageButton1);
		share.setOnClickListener(shareLink);
	}
	
	/**
	 * Opens a small share popup anchored near the top-left of the window, whose buttons send the
	 * two kinds of mail or open the store page.
	 */
	View.OnClickListener shareLink  = new View.OnClickListener() {			
		public void onClick(View view) {
			dialog1 = new Dialog(ctx, R.style.CustomDialog);
			dialog1.setContentView(R.layout.custome1);		
			dialog1.setCanceledOnTouchOutside(true);		
			WindowManager.LayoutParams WMLP = dialog1.getWindow().getAttributes();
			// The base size is 210 by 180 pixels; only on devices wider than 1200 pixels with a
			// scale above 1.2 is it enlarged, for example a scale of 1.5 gives 315 by 270.
			dialog1.getWindow().setLayout(210, 180);
			if(global.deviceWidth>1200){
				if(global.scalevalue > 1.2){
					dialog1.getWindow().setLayout((int)(210*global.scalevalue), (int)(180*global.scalevalue));	
				}
				else{
					dialog1.getWindow().setLayout(210, 180);
				}
			}	   
			// With TOP|LEFT gravity, x and y are offsets from the top-left corner of the window,
			// so the popup sits 1000 pixels right and 70 pixels down.
			WMLP.x=1000;WMLP.y=70;WMLP.gravity=Gravity.TOP|Gravity.LEFT;
			dialog1.getWindow().setAttributes(WMLP);
			ImageButton email  = (ImageButton) dialog1.findViewById(R.id.email);
			email.setOnClickListener(new View.OnClickListener() {			
				public void onClick(View view) {
					Log.i("I am Email", "code");
					email();
					dialog1.dismiss();
				}
			});
			ImageButton emailtofriend  = (ImageButton) dialog1.findViewById(R.id.emailtoriend);
			emailtofriend.setOnClickListener(new View.OnClickListener() {			
				public void onClick(View view) {
					emailof();
					dialog1.dismiss();
				}
			});
			ImageButton ratingbtn  = (ImageButton) dialog1.findViewById(R.id.rating);
			
			// Opens the store page built from the package name through an ACTION_VIEW intent, then
			// closes the popup.
			ratingbtn.setOnClickListener(new View.OnClickListener() {			
				public void onClick(View view) {					
					String rating = ctx.getPackageName();				
					Log.i("rater","res"+rating);					    					   
						String url = "http://www.amazon.com/gp/mas/dl/android?p=" + rating;				
					Intent i1 = new Intent(Intent.ACTION_VIEW);
				    i1.setData(Uri.parse(url));
				    startActivity(i1);						
					dialog1.dismiss();
				}
			});		
			dialog1.show();
		}
	};
	
	 /**
	  * True when the screen size bits of the configuration are the large class or 4, the value of
	  * the xlarge class.
	  */
	 public boolean isTablet(Context context) {
			boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) 
					== 4);
			boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) 
					== Configuration.SCREENLAYOUT_SIZE_LARGE);

			return (xlarge || large);

	 }

	 private List<String> mTitles, moreParent, mViews, moreLink, mTypes,
	 moreImage;
	 private  DBHelper moreappsDB=null;
	 private scratchDBHelper scratchDBHelper=null;
	 private Context ctx;
	 private ListView mLV;
	 private List<Map<String, Object>> mListData;
	 private List<Map<String, Object>> moreListData;
	 private Activity mActivity;
	private Cursor mCr;
	/**
	 * Static, so every instance shares the same six resolved ids; calc rewrites them on each
	 * onCreate. Its length sets the number of thumbnails in the strip.
	 */
	private static  int[] dataObjects1= new int[6];
	
	// resolves the drawables scratch_a, scratch_b, ... for each slot
	private void calc() {
		System.gc();
		
		for(int i=0 ; i < dataObjects1.length ;i++){
			// 97 is the character code of 'a', so i = 0 resolves "scratch_a" and i = 5 resolves
			// "scratch_f". A name with no matching drawable yields 0.
			int j = 97 + i ;
			char che = (char)j;
		  int id = ctx.getResources().getIdentifier("scratch_" + che,
			"drawable",
			ctx.getPackageName());
			dataObjects1[i]= id;
			
		}
		
	}
	
	 /**
	  * Rebuilds the thumbnail strip from scratch, pairing slot i with row i of the details table.
	  * Each thumbnail gets the unselected drawable from dataObjects1, the row's parent column as
	  * its tag and 97 + i as its view id, which onClick later decodes back into a letter.
	  */
	 public void toFillFirstList() {
			System.gc();
			
			System.gc();
			// Reads the columns in the order id, parent, foreground, background, so index 1 below
			// is the parent value.
			SQLiteDatabase db = scratchDBHelper.getReadableDatabase();
			Cursor cr = db.query("details", new String[] { "id", "parent",
					"foreground", "background" }, null, null, null, null, null);
			
			cr.moveToFirst();
			Log.e("in toFillFirstList", "" + cr.getCount());
			LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
			
			// Removing the old thumbnails first keeps the strip at exactly six entries when
			// onClick refills it.
			scrollList.removeAllViews();
			// The loop steps through the cursor once per slot, so the table is expected to hold at
			// least as many rows as there are slots.
			for (int i = 0; i < dataObjects1.length; i++) {
				View view = vi.inflate(R.layout.firstviewinflate, null);
				ImageView imgV = (ImageView) view.findViewById(R.id.firstViewImg);
				imgV.setImageResource(dataObjects1[i]);
				scrollList.addView(view);
			
				int j = 97 + i ;
				char che = (char)j;
				Log.e("che", "che" + cr.getString(1));
				imgV.setTag(cr.getString(1));
				// For example slot 2 gets id 99, the code of 'c', matching its drawable scratch_c.
				imgV.setId(j);
				cr.moveToNext();
				
				
			}

	 }
	 /**
	  * Handles a thumbnail tap: it reads the tag and id that toFillFirstList stored, marks the
	  * tapped thumbnail as selected, and starts the scratch activity for that parent.
	  */
	 public void onClick(View v) {
		    System.gc();
		    String parent = v.getTag().toString();   
		    int id = v.getId();
		    int equivalent=v.getId();
		    // Refilling the strip first resets every thumbnail to its unselected image, so only
		    // the one looked up next shows the selected drawable. The new views reuse the same
		    // ids, which is why the lookup by id still finds the tapped slot.
		    toFillFirstList();
		    ImageView imgVSelected = (ImageView) this.findViewById(id);
		    // the view id is the letter's character code
		    char c = (char)id;
		    Log.e("equivalent", "equivalent : " + c);
		    // For id 99 the letter is 'c' and the drawable resolved is "scratch_c_selected".
		    int id11 = getResources().getIdentifier("scratch_"+c+"_selected", "drawable", getPackageName());
		    imgVSelected.setImageResource(id11);
		    
			Log.i("Item Clicked here ","   "+parent);
			Intent i1 = new Intent("com.vellanex.msofficethirdteen.scratch.scratchmainactivity");
			Log.i("the name od is","the tes"+parent);			
			// The parent tag chooses the scratch content, and appn passes the screen name given to
			// this activity.
			i1.putExtra("Parent", parent);	
			i1.putExtra("appn", Appname);	
			startActivity(i1);  
			
			}
 
	/**
	 * Loads the VoiceItems table from the database named "my" into myArray, taking the text from
	 * column 2 and the sound name from column 4. totalPage records the row count, which bounds the
	 * paging in ui(); any failure is swallowed and leaves the list as far as it got.
	 */
	private void parseAllData() {
	
		try
		{
		DBHelper mydb = new DBHelper(ctx, "my");
		mydb.createDataBase();
		Cursor c=mydb.getReadableDatabase().rawQuery("select * from VoiceItems;", null);
		Log.i("Total Entry ",""+c.getCount());
		totalPage=c.getCount();
		c.moveToFirst();
		for(int i=0;i<c.getCount();i++)
		{
			
			containt ct =new containt();
			String text=c.getString(2);
			String Sound=c.getString(4);
			ct.setText(text);
			ct.setSoundfile(Sound);
			myArray.add(ct);
			c.moveToNext();
			
		}
	}
		catch(Exception e){}
 
		Log.i("Total Entry in the List",""+myArray.size());
	}
	
	
	/**
	 * On tablets starts the tab home action and finishes this screen; otherwise it starts
	 * FlashFirst directly and stays on the back stack, swallowing any failure to launch.
	 */
	View.OnClickListener homeonclicklistener = new View.OnClickListener() {
		public void onClick(View view) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			
			if(Global.tab){
			   Log.i("readyfor", "fly");
				startActivityForResult(new Intent("com.msofficethirdteen.tab.action.First"), 1);
				finish();
			}
			else{
				try {
					System.gc();
					Intent in = new Intent();
					in.setClass(getBaseContext(), FlashFirst.class);
					startActivity(in);
				} catch (Exception e1) {
				}
			}
		}
			};


    /**
     * Each navigation listener plays the click sound, starts the tablet or phone variant of its
     * target according to Global.tab, and finishes this screen so that it does not remain behind
     * the target.
     */
    View.OnClickListener gotoflashcard=new View.OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			if(Global.tab){
			startActivityForResult(new Intent("com.msofficethirdteen.tab.action.FlashfirstTab"), 1);
			finish();
			}
			else{
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.FlashfirstSlab"), 1);
				finish();
			
			}
		}
	};



View.OnClickListener gototutorial=new View.OnClickListener() {

	public void onClick(View v) {
		playmediaactual(SoundFile.APPBUTTONCLICK);
		if(Global.tab){
		startActivityForResult(new Intent("com.msofficethirdteen.tab.action.MENU"), 1);
		finish();
		
		}
		else{
			startActivityForResult(new Intent("com.msofficethirdteen.slab.action.MENU"), 1);
			finish();
		
		}
	}
};



View.OnClickListener gotoquiz=new View.OnClickListener() {

	public void onClick(View v) {
		playmediaactual(SoundFile.APPBUTTONCLICK);
		if(Global.tab){
		startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.newquiz"), 1);
		finish();
		
		}
		else{
			startActivityForResult(new Intent("com.quizminemsofficethirdteen.Quizlist"), 1);
			finish();
		
		}	}
};

/**
 * The video list uses one action for both device types.
 */
View.OnClickListener gotovideo=new View.OnClickListener() {

	public void onClick(View v) {
		playmediaactual(SoundFile.APPBUTTONCLICK);
		startActivityForResult(new Intent("com.msofficethirdteen.video.action.videolist"), 1);
		finish();
	}
	};

	/**
	 * Same tablet-or-phone choice as the other navigation targets, but this screen is not
	 * finished, so the user can come back to it.
	 */
	View.OnClickListener relatedApps=new View.OnClickListener() {


		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			if(Global.tab){
			startActivityForResult(new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);  
			
			}
			else
			{
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.RELATEDAPPS"), 1);  
			}
		}
		};
		/**
		 * The scratch screen belongs to this section, so tapping its own navigation entry only
		 * shows a toast.
		 */
		View.OnClickListener innovationlistner=new View.OnClickListener() {


			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Toast.makeText(ctx, "You are already in Activity Zone section", Toast.LENGTH_LONG).show();
			}
			};

			/**
			 * Toggles all sound effects at once by rewriting the shared SoundFile name fields and
			 * flipping Global.isSoundPlay, so every screen that reads those fields follows the
			 * change.
			 */
			View.OnClickListener soundlistener=new View.OnClickListener() {

				public void onClick(View v) {
					Log.i("------",">appmaker");
					// Turning on restores each effect name, shows the soundoff icon and sets the
					// flag to true.
					if(Global.isSoundPlay==false)
					{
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
					
					else
					{
						// Turning off plays the timer-stop sound, then replaces every effect name
						// with a single space and clears the flag.
						Log.i("off", "off");
					    playmediaactual(SoundFile.QUIZ_TIMER_STOP);
						sound.setImageResource(R.drawable.soundon);
						SoundFile.OTHERCLICK =" ";
						SoundFile.APPBUTTONCLICK =" ";
						SoundFile.QUIZREPORT_BAD =" ";
					    SoundFile.QUIZREPORT_GOOD =" ";
						SoundFile.QUIZ_WRONG =" ";
					    SoundFile.QUIZ_RIGHT =" ";
					    SoundFile.SOUNDBUTTON_OFF =" ";
						SoundFile.SOUNDBUTTON_ON =" ";
						SoundFile.QUIZ_TIMER =" ";
					    SoundFile.PAGE_SWIPE =" ";
						Global.isSoundPlay=false;
					}
				}
			};
			
			/**
			 * Opens the social page link stored in the FACEBOOK_LINK string resource with
			 * ACTION_VIEW.
			 */
			View.OnClickListener fblistener = new View.OnClickListener() {

				public void onClick(View view) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					Log.i("------", ">appmaker");
					String url = (String) getText(R.string.FACEBOOK_LINK);
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					startActivity(i1);

				}
			};

			/**
			 * Opens the video channel link from the YOUTUBE_LINK string resource; unlike the other
			 * settings entries it plays no click sound.
			 */
			View.OnClickListener youtubelistner = new View.OnClickListener() {

				public void onClick(View v) {		
					
					System.gc();
					Log.i("call inside", "listnere");
					String url2 = (String) getText(R.string.YOUTUBE_LINK);
							Intent i1=new Intent(Intent.ACTION_VIEW);
							i1.setData(Uri.parse(url2));
							startActivity(i1);				

				}
			};

			/**
			 * Builds a feedback mail whose body lists the app name from app_name1, the version
			 * code and name from PackageManager, the code base version string and the device
			 * model, maker and OS release. A chooser lets the user pick the mail app.
			 */
			View.OnClickListener emaillistener = new View.OnClickListener() {

				public void onClick(View view) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					String appName = (String) getText(R.string.app_name1);

					String subject = "Feedback for " + appName + " application";
					String emailAddress = "feedback@appmaker.example";
					
					PackageInfo pinfo = null;
					try {
						pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}
					
					int versionCode = pinfo.versionCode;
					String versionName = pinfo.versionName;
					String c_appname = "Application Name: " + appName + "\n";
					String c_vcode = "Version Code: " + versionCode + "\n";
					String c_vname = "Version Name: " + versionName + "\n";
					
					String c_g_version = "Code Base Version: "
							+ (String) getText(R.string.code_base_version) + "\n";
					String c_p_code = "Phone Model " + Build.MODEL + "\n";
					String c_p_maker = "Phone Manufacturer: " + Build.MANUFACTURER.toUpperCase() + "\n";
					String c_sw_version = "Software Version: " + Build.VERSION.RELEASE + "\n";

					// ACTION_SEND with text/plain limits the chooser to apps that can send plain
					// text.
					Intent emailIntent = new Intent(Intent.ACTION_SEND);

					emailIntent.putExtra(Intent.EXTRA_EMAIL,
							new String[] { emailAddress });
					emailIntent.setType("text/plain");
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
							subject);
					emailIntent.putExtra(
							android.content.Intent.EXTRA_TEXT,
							"Hi,\n\nMy Device Specification\n" + c_appname + c_vcode
									+ c_vname + c_g_version + c_p_code + c_p_maker
									+ c_sw_version);

					startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));

				}

			};

			/**
			 * Same store-page intent as the share popup's rating button, but taking the package
			 * name from mActivity and playing the click sound first.
			 */
			View.OnClickListener ratinglistener = new View.OnClickListener() {

				public void onClick(View view) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					String rating = (String)mActivity.getPackageName();					
					Log.i("rater","res"+rating);					    					   
					   String url = "http://www.amazon.com/gp/mas/dl/android?p=" + rating;				
					Intent i1 = new Intent(Intent.ACTION_VIEW);
				    i1.setData(Uri.parse(url));
				    startActivity(i1);
					

				}

			};
			
	/**
	 * Shows the bundled how-to-use page in dispdlg; the dialog is shown from onPageFinished, so it
	 * only appears once the page has loaded.
	 */
	View.OnClickListener htuselistener = new View.OnClickListener() {



		public void onClick(View v) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
		    Log.i("QUIZ_TIMER_STOP","tester");	 
		   
		    Log.i("QUIZ_TIMER_STOP","tester");
		    Log.i("QUIZ_TIMER_STOP","tester");
			  String  myurl = "file:///android_asset/w00to00use_1.html";
			 
			// Resetting the scroll makes a page opened before start again at the top.
			dialogweb.scrollTo(0, 0);
 
			   dialogweb.loadUrl(myurl);
			   dialogweb.setWebViewClient(new WebViewClient()
				{
				    public void onPageFinished(WebView view, String url)
				    {
				    	Log.i("inside Page finsih "," ");	
				    	dispdlg.setCanceledOnTouchOutside(true);	
					        dispdlg.show();	    	
				    }
				});	

		}

	};
	
	/**
	 * Always starts the tablet related-apps action, whatever Global.tab says.
	 */
	View.OnClickListener relatedapplistener=new View.OnClickListener() {

		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
			
		}
	};	
	
	/**
	 * Expands or collapses the hidden navigation bar and swaps the arrow icon to match, choosing
	 * tablet or phone artwork by Global.tab.
	 */
	View.OnClickListener navigationclick=new View.OnClickListener() {


		public void onClick(View v) {
			try
			{
			playmediaactual(SoundFile.APPBUTTONCLICK);
		    Log.i("QUIZ_TIMER_STOP","tester===" + nav);	
		    Log.i("navBtn","navBtn===" + navBtn);
		    
			if (nav) 
	        {
				 if(Global.tab){
					 navBtn.setImageResource(R.drawable.selectednavigationdown);
				 }else{
					 navBtn.setImageResource(R.drawable.arrow_down);
				 }
				
	            hiddenlayout.setVisibility(View.VISIBLE);
	            
	        } else 
	        {
	        	if(Global.tab){
	        		navBtn.setImageResource(R.drawable.selectednavigation);
	        	}else{
	        		navBtn.setImageResource(R.drawable.nevgtn_upbtn_slab);
		        }
	        	
	        	hiddenlayout.setVisibility(View.GONE);
	        	
	        }
			// Flipped after the view change, so the next tap takes the other branch.
			nav = !nav;
			
			
			}
			catch(Exception e)
			{
				e.printStackTrace();
				Log.i("QUIZ_TIMER_STOP","tester");
			}
			
		}
			
	};
		
	/**
	 * Checks the typed answer against the text of the current item, ignoring case: with the stored
	 * text "Apple", typing "apple" shows "Correct" in green. A wrong answer shows "In-Correct" in
	 * red and the expected text in correctres.
	 */
	View.OnClickListener resultsolv=new View.OnClickListener() {


		@Override
		public void onClick(View v) {
			containt ct1 =new containt();
			String abc= edt.getText().toString();
			ct1=myArray.get(current);
			String texttocheck=ct1.getText();
			Log.i("Check the Text ", ""+texttocheck);
		container.setVisibility(RelativeLayout.VISIBLE);
			if(abc.equalsIgnoreCase(texttocheck))
			{
				score.setText("Correct");
				score.setTextColor(Color.GREEN);
				score.setTextSize(20);
				correctres.setText("");
				correctres.setTextColor(Color.GREEN);
				correctres.setTextSize(20);
				
			}
			else
			{
				score.setText("In-Correct");
				score.setTextColor(Color.RED);
				score.setTextSize(20);
				correctres.setText("Correct :"+texttocheck);
				correctres.setTextColor(Color.GREEN);
				correctres.setTextSize(20);
			}
			
		}
	};
	
	
	/**
	 * Slides the front layout right to reveal the settings menu, or back left to hide it. The
	 * distance is a fraction of the front layout's measured width that depends on the device type,
	 * the orientation and the physical screen size.
	 */
	class ClickListener implements View.OnClickListener {
        public void onClick(View view) {
        	System.gc();        
            System.out.println("onClick " + new Date());
            playmediaactual(SoundFile.APPBUTTONCLICK);
            Resources appR = getBaseContext().getResources();
            Configuration cfg = appR.getConfiguration();
            mOrient = cfg.orientation;
            context1 = scratchselectionlist.this;

		    DisplayMetrics dm = new DisplayMetrics();
		    getWindowManager().getDefaultDisplay().getMetrics(dm);
		    // The diagonal in inches is the square root of the squared width and height in inches;
		    // for example 1280 and 800 pixels at 160 dpi give 8 and 5 inches, so about 9.4 inches.
		    double x = Math.pow(dm.widthPixels/dm.xdpi, 2);
		    double y = Math.pow(dm.heightPixels/dm.ydpi, 2);
		    double screenInches = Math.sqrt(x+y);
		    Log.d("debug", "Screen inches : " + screenInches);

		    String returnd = Double.toString(screenInches); 

		     WindowManager wm = getWindowManager();
		     Display displ = wm.getDefaultDisplay();
		     // Measured sizes are only valid once the layout has been laid out, which is the case
		     // by the time the user can tap the settings button.
		     w = app.getMeasuredWidth();
		     h = app.getMeasuredHeight();;

            if (Global.tab) {
            	// On tablets in landscape the menu takes 35 percent of the width below 8 inches
            	// and 28 percent above; in portrait it takes 54 and 40 percent.
            	if(mOrient == 2) {

            		if(screenInches < 8) {
            			Log.i("inside land","anim");
            			left = (int)(app.getMeasuredWidth() * 0.35);
            		} else {
            			left = (int)(app.getMeasuredWidth() * 0.28);
            		}

            	} else {

            		if(screenInches < 8) {
            			Log.i("inside portrait","anim");
            			left = (int)(app.getMeasuredWidth() * 0.54);
            		} else {
            			left = (int)(app.getMeasuredWidth() * 0.4);
            		}
            	}
            } else {
            	// On phones the slide is always 65 percent, for example 650 pixels for a
            	// 1000-pixel-wide layout.
            	left = (int)(app.getMeasuredWidth() * 0.65);
             }

            // compute animation
            if (!menuOut) {
            	// Opening shows the menu before the slide so that it is uncovered as the front
            	// layout moves, and stores the shifted bounds (left, 0, left + w, h) for
            	// layoutApp.
            	Log.i("menu","anim");
                anim = new TranslateAnimation(0, left, 0, 0);
                menu.setVisibility(View.VISIBLE);
                animParams.init(left, 0, left+w, h);
            } else {
            	Log.i("menu else","anim");
                // Closing slides back by the same distance and stores the original bounds; the
                // menu itself is hidden in onAnimationEnd.
                anim = new TranslateAnimation(0, -left, 0, 0);
                animParams.init(0, 0, w, h);
            }
            anim.setDuration(600);
            anim.setAnimationListener(scratchselectionlist.this);
            Log.i("me","anim");
            // Fill-after keeps the front layout at the end position until layoutApp applies the
            // real bounds and clears the animation.
            anim.setFillAfter(true);
            Log.i("set","anim");
            app.startAnimation(anim);
            Log.i("start","anim");
        }

		/**
		 * Satisfies the DialogInterface click signature and does nothing.
		 */
		public void onClick(DialogInterface dialog, int which) {
			
		}
		
			
	}
	
	private ImageButton imBtnr;

	LinearLayout scrollList;

	private ImageButton sound;

	private Dialog dispdlg;

	private WebView dialogweb; 

	/**
	 * Index into myArray shared by resultsolv, playmediaactual() and the paging buttons in ui().
	 */
	int current = 0;
	
	private ArrayList<containt> myArray;

	private Dialog dialog1;

	ImageButton nav1,nav2,nav3,nav5,nav6;


	/**
	 * Whether the settings menu is open; only onAnimationEnd changes it, after each slide
	 * completes.
	 */
	boolean menuOut = false;
	private ImageButton swap;
	View menu;
	/**
	 * Bounds that the front layout takes once the current slide ends.
	 */
	AnimParams animParams = new AnimParams();
	
	Boolean bool;
	/**
	 * Finishing after the default handling makes sure this screen is removed even if the
	 * superclass overrides back behaviour.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
	/**
	 * Wires a one-item-at-a-time quiz page: next and previous move current through myArray and
	 * hide their button at the ends, the speaker replays the current item's sound, and result
	 * checks the typed answer.
	 */
	private void ui()
	{
		soundbtn=(ImageButton)findViewById(R.id.speaker);
		nextbtn=(ImageButton)findViewById(R.id.next);
		prev=(ImageButton)findViewById(R.id.prev);
		result=(ImageButton)findViewById(R.id.result);
		edt=(EditText)findViewById(R.id.inp);
		score=(TextView)findViewById(R.id.res);
		container=(RelativeLayout)findViewById(R.id.resultcont);
		RelativeLayout mycont=(RelativeLayout)findViewById(R.id.mycont);
		
		// touching the layout hides the soft keyboard
		mycont.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
				return true;
			}
		});
		
		// With totalPage 3, moving from 2 to 3 hides the next button; each move also plays the new
		// item's sound, hides the old result and clears the input.
		nextbtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				current++;
				if(current>=totalPage)
				{
					nextbtn.setVisibility(View.INVISIBLE);
				}
				else if(current<totalPage)
				{
					prev.setVisibility(View.VISIBLE);
					nextbtn.setVisibility(View.VISIBLE);
				}
				Log.i("Value of Current here ...", ""+current);
				playmediaactual();
				container.setVisibility(View.INVISIBLE);
				edt.setText("");
			}
		});
		
		// Reaching index 0 hides the previous button; any index inside the range shows both
		// buttons.
		prev.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				current--;
				if(current==0)
				{
					prev.setVisibility(View.INVISIBLE);
				}
				else if(current>0 && current<totalPage)
				{
					prev.setVisibility(View.VISIBLE);
					nextbtn.setVisibility(View.VISIBLE);
				}
				playmediaactual();
				edt.setText("");
				container.setVisibility(View.INVISIBLE);
			}
		});
		
		result.setOnClickListener(resultsolv);
		
		soundbtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				playmediaactual();
			}
		});
	}
	
	/**
	 * Lets another screen close this one on return by setting global.clean to 1; onCreate resets
	 * it to 0.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		
		if (global.clean == 1){
			finish();
		}
	}
	
	
	

	/**
	 * Plays the sound of the current item by opening the asset named after its sound file plus
	 * ".mp3", so "cat" opens "cat.mp3". A new MediaPlayer is prepared synchronously and started on
	 * each call, and any exception, such as a missing asset or an index outside myArray, is
	 * swallowed, so nothing plays.
	 */
	private void playmediaactual() {
		
		 try {
			 containt ct1 =new containt();
			 ct1=myArray.get(current);
			 String mSound = ct1.getSoundfile();
			Log.i(" value for playing sound here ...", ""+mSound);
			AssetFileDescriptor afd = getAssets().openFd(mSound + ".mp3");
			MediaPlayer player = new MediaPlayer();
			 System.gc();
			player.setDataSource(afd.getFileDescriptor(),
					afd.getStartOffset(), afd.getLength());
			System.gc();
			player.prepare();
			System.gc();
			player.start();
			System.gc();

			
		} catch (Exception e) {
		}
		
	}

	/**
	 * Sends the recommend-to-a-friend mail, first asking the user to confirm that a mail account
	 * is set up unless global.cbox shows the question was turned off earlier.
	 */
	void emailof()
	{
		if (!global.cbox) {
			
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			LayoutInflater adbInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View eulaLayout = adbInflater.inflate(
					R.layout.checkbox, null);
			CheckBox dontShowAgain = (CheckBox) eulaLayout
					.findViewById(R.id.skip);
			adb.setView(eulaLayout);

			adb.setTitle("Attention");

			adb.setMessage("If your email account is configured, click YES, else setup your account.");
			adb.setPositiveButton("YES",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface arg0,
								int arg1) {
							// Ticking the checkbox before YES sets global.cbox, so later calls to
							// this method and to email skip the question and send straight away.
							if (dontShowAgain.isChecked()) {
								global.cbox = true;
							}
                            Log.i("click", "me");
							Me_emailtofriendlistner();
						}
					});

			// NO closes the dialog without sending anything.
			adb.setNegativeButton("NO",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface arg0,
								int arg1) {

						}
					});

			adb.show();

		} else {
			Me_emailtofriendlistner();
		}
		
		
	}
	
	
	/**
	 * Same confirmation flow as emailof, but ending in the feedback mail; both methods read and
	 * set the same global.cbox flag.
	 */
	void email()
	{
		if (!global.cbox) {
			
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			LayoutInflater adbInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View eulaLayout = adbInflater.inflate(
					R.layout.checkbox, null);
			CheckBox dontShowAgain = (CheckBox) eulaLayout
					.findViewById(R.id.skip);
			adb.setView(eulaLayout);

			adb.setTitle("Attention");

			adb.setMessage("If your email account is configured, click YES, else setup your account.");
			adb.setPositiveButton("YES",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface arg0,
								int arg1) {
							if (dontShowAgain.isChecked()) {
								global.cbox = true;
							}
                            Log.i("click", "me");
							Me_emaillistener();
						}
					});

			adb.setNegativeButton("NO",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface arg0,
								int arg1) {

						}
					});

			adb.show();

		} else {
			Me_emaillistener();
		}
		
		
	}
	
	/**
	 * Builds the feedback mail with the device details, like emaillistener, but reads the app name
	 * from app_name instead of app_name1 and plays no click sound.
	 */
	public void Me_emaillistener() {

		String appName = (String) getText(R.string.app_name);
		String subject = "Feedback for " + appName + " application";
		String emailAddress = "feedback@appmaker.example";

		PackageInfo pinfo = null;
		try {
			pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		int versionCode = pinfo.versionCode;
		String versionName = pinfo.versionName;

		String c_appname = "Application Name: " + appName + "\n";
		String c_vcode = "Version Code: " + versionCode + "\n";
		String c_vname = "Version Name: " + versionName + "\n";
		String c_g_version = "Code Base Version: "
				+ (String) getText(R.string.code_base_version) + "\n";
		String c_p_code = "Phone Model " + Build.MODEL + "\n";
		String c_p_maker = "Phone Manufacturer: "
				+ Build.MANUFACTURER.toUpperCase() + "\n";
		String c_sw_version = "Software Version: " + Build.VERSION.RELEASE + "\n";

		Intent emailIntent = new Intent(Intent.ACTION_SEND);

		emailIntent.putExtra(Intent.EXTRA_EMAIL,
				new String[] { emailAddress });
		emailIntent.setType("text/plain");
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				subject);
		emailIntent.putExtra(
				android.content.Intent.EXTRA_TEXT,
				"Hi,\n\nMy Device Specification\n" + c_appname
						+ c_vcode + c_vname + c_g_version
						+ c_p_code + c_p_maker + c_sw_version);

		startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));

	}

	/**
	 * Builds a recommendation mail with an empty recipient for the user to fill in, whose body
	 * ends with the store page URL built from the package name.
	 */
	public void Me_emailtofriendlistner() {
		
		
		String appName = (String) getText(R.string.app_name);		
		String subject = "Have a look at " + appName + " application.";
		String emailAddress = "";

		PackageInfo pinfo = null;
		try {
			pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		int versionCode = pinfo.versionCode;
		String versionName = pinfo.versionName;
		
		Bitmap qLogo = BitmapFactory.decodeResource(getResources(), R.drawable.bodylogo6464);

		
		String app_details_txt = "I like " + appName + ", a Appmaker application."+"\n\n";

		
		String c_downl = "http://www.amazon.com/gp/mas/dl/android?p=" + ctx.getPackageName();

		Intent emailIntent = new Intent(Intent.ACTION_SEND);

		emailIntent.putExtra(Intent.EXTRA_EMAIL,
				new String[] { emailAddress });
		// The image/png type changes which apps the chooser offers, although only text and a
		// subject are attached.
		emailIntent.setType("image/png");		
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				subject);
		emailIntent.putExtra(
				android.content.Intent.EXTRA_TEXT,
				"Hello Friend ,\n\n"+ app_details_txt + "I think you should use this application.\n\nIt will be helpful for you.\n\n"+c_downl);
				
		  
	    startActivity(Intent.createChooser(emailIntent, "Email to Friend"));

	}
}
