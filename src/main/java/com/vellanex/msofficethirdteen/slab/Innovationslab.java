/*
 * Shows a screen of image buttons that each launch another screen by its intent action. It also
 * has a bottom navigation bar that can be shown or hidden, and a settings menu that appears when
 * the front layout slides sideways. onCreate looks up each button in the layout and attaches one
 * of the listener fields declared above it. Navigation listeners choose a tablet or phone action
 * from Global.tab, and several of them also finish this activity. ClickListener starts the slide
 * animation and onAnimationEnd commits the final layout; both share menuOut, left, w, h and
 * animParams.
 */
package com.vellanex.msofficethirdteen.slab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.ViewUtils;
import com.vellanex.msofficethirdteen.tab.DBHelper;
import com.vellanex.msofficethirdteen.tab.Global;
import com.vellanex.msofficethirdteen.tab.PlaySound;

import java.util.Date;
import java.util.List;

/**
 * PlaySound supplies playmediaactual for the click sounds. Implementing AnimationListener lets
 * this activity receive the end of its own slide animations.
 */
@SuppressWarnings("deprecation")
public class Innovationslab extends PlaySound implements AnimationListener  {
	
	private List<Item> mItems;
	private DBHelper myDBHelper = null;
	private Dialog mDlg1;
	private Dialog mDlg2;
	private Context mContext;
	private Activity mActivity;
	private List<ContentItem> mContents;
	private List<FlashContentItem> mContentsf;
	private int mLevel;
	private ImageButton projectilebtn,drawbtn,explorebtn,animbtn,calcbtn,scratchbtn,mathracer;
	Context context1;
	private WebView dialogweb;
	private Dialog dispdlg;
	public static final String PREFS_NAME = "MyPrefs";
	private AlertDialog alertDialog;
	private LinearLayout fb,email,youtube,htuse,relatedappsbtn,rating;
	ImageButton homenew,navBtn,nav1,nav2,nav3,nav4,nav5,nav6;
	private LinearLayout mainbottomlay;
	RelativeLayout hiddenlayout;
	Animation anim;
	private ImageButton sound,swap;
	/**
	 * Orientation read from the configuration on each settings-button tap; it chooses the slide
	 * distance.
	 */
	private int mOrient;
	View app ,menu;
	/**
	 * True means the navigation bar is hidden, so the next tap on navBtn shows it; navigationclick
	 * flips it after each tap.
	 */
	private boolean nav = true;
	/**
	 * Measured width and height of the front layout and the slide distance in pixels.
	 * ClickListener sets them and onAnimationEnd reuses them for the closing slide.
	 */
	int w,h,left;
	private SearchDBHelper mySearchDBHelper = null;
	private QuizDBHelper myQuizDBHelper = null;
	private PhraseDBHelper myPhraseDBHelper = null;
	private QuizDBHelperTest myQuizDBHelperTest = null;
	/**
	 * Set to this activity in onCreate; ratinglistner reads the package name through it.
	 */
	Context mcont = null;
	
	/**
	 * Calls finish right after the launch, so this screen leaves the back stack and Back from the
	 * new screen does not return here.
	 */
	View.OnClickListener projectilelistener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.application.spellmagic"),1);
			finish();
		}
	};
	View.OnClickListener drawlistener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.drawandlable.HorizontalListViewDemo"),1);
			finish();
		}
	};
	
	/**
	 * Unlike the two listeners above, this one does not finish, so this screen stays under the
	 * launched one.
	 */
	View.OnClickListener explorelistener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			startActivityForResult(new Intent("com.msofficethirdteen.explore.action.FirstClass"),1);
		}
	};
	
	View.OnClickListener spellmagiclistener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.spellmagic.EnglearnerActivity"),1);
			
		}
	};
	

	View.OnClickListener mathracerlistener = new View.OnClickListener() {
	   @Override
		public void onClick(View view) {
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.mathracer.MENU"),1);
			
		}
	};	
	
	
	View.OnClickListener scratchlistener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.scratch.scratchselectionlist"),1);
			
		}
	};
	
	
	View.OnClickListener animationlistener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			startActivityForResult(new Intent("com.msofficethirdteen.animation.listselection"),1);
		}
	};
	
	View.OnClickListener calclistener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			startActivityForResult(new Intent("com.msofficethirdteen.ui.action.MENU1"),1);
		}
	};
	
	/**
	 * Only finishes, returning to whichever activity is below this one in the back stack.
	 */
	View.OnClickListener homenewlistener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			System.gc();
			finish();
		}
	};
	
	View.OnClickListener gotoflashcard = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// Global.tab picks the tablet or phone variant of the target screen; either way this
			// screen is closed after the launch.
			if (Global.tab) {
				startActivityForResult(new Intent("com.msofficethirdteen.tab.action.FlashfirstTab"),1);
				finish();
			}
				else{
				
					startActivityForResult(new Intent("com.msofficethirdteen.slab.action.FlashfirstSlab"),1);
							finish();

				}
		}
	};

	View.OnClickListener gototutorial = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			playmediaactual(SoundFile.APPBUTTONCLICK);

			if(Global.tab)
		    {
	     	startActivityForResult(new Intent("com.msofficethirdteen.tab.action.MENU"),1);
				finish();
		     }

			else
			{
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.MENU"),1);
			    finish();
			}
			
		}
	};

	View.OnClickListener gotoquiz = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			playmediaactual(SoundFile.APPBUTTONCLICK);

			if(Global.tab)
			{
				startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.newquiz"),1);
			    finish();
			}
			else
			{
			    startActivityForResult(new Intent("com.quizminemsofficethirdteen.Quizlist"),1);
			    finish();
			}
			
		}
	};
	
	/**
	 * Launches the video list without finishing, so Back returns to this screen.
	 */
	View.OnClickListener gotovideo = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.video.action.videolist"),1);
		}
	};


	/**
	 * Shared by the lab navigation button (nav4) and by relatedapplistener in the settings menu,
	 * so both open the same screen.
	 */
	View.OnClickListener relatedApps = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			playmediaactual(SoundFile.APPBUTTONCLICK);

			if(Global.tab){
				startActivityForResult(new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS"),1);
			
			}
			else{
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.RELATEDAPPS"),1);
				
			}
			
		}
	};
	
	
	View.OnClickListener innovationlistner = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// On a tablet this opens the tablet variant. On a phone this activity is already that
			// section, so it only shows a toast.
			if(Global.tab)
		    {
	     	startActivityForResult(new Intent("com.msofficethirdteen.tab.action.INNOVATIONTAB"),1);
				
		     }
		
			else
			{
				Toast.makeText(mContext, "You are already in Activity section", Toast.LENGTH_LONG).show();
			}
			
		}
	};
	
	/**
	 * Toggles sound app-wide by rewriting the static SoundFile names read by every later
	 * playmediaactual call.
	 */
	View.OnClickListener soundlistener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			Log.i("------", ">devteam");
			// When sound is off, the click is played first and the real sound names are restored
			// afterwards. The icon then shows the sound-off image, meaning a tap will turn sound
			// off.
			if(!Global.isSoundPlay)
			{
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
				SoundFile.PAGE_SWIPE="pageswipe";
				Global.isSoundPlay = true;
			}else
			{
				Log.i("off", "off");
				// Plays the timer-stop sound before the names are blanked. After that each name is
				// a single space, so later calls get no real sound name until sound is turned back
				// on.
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
				SoundFile.PAGE_SWIPE=" ";
				Global.isSoundPlay = false;
			}
			
		}
	};
	
	View.OnClickListener likeitclicklistener = new OnClickListener() {
        @Override
        public void onClick(View v) {
                
        	System.gc();
            // The link comes from a string resource and opens in whatever app handles ACTION_VIEW
            // for it.
            String url = getResources().getString(R.string.FACEBOOK_LINK);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
	};
    
    View.OnClickListener youtubelistner = new OnClickListener() {
        @Override
        public void onClick(View v) {
           System.gc();
           String url = getResources().getString(R.string.YOUTUBE_LINK);
           Intent i = new Intent(Intent.ACTION_VIEW);
           i.setData(Uri.parse(url));
           startActivity(i);
        }
      };
      
      View.OnClickListener ratinglistner = new OnClickListener() {
          @Override
          public void onClick(View v) {
              
        	  System.gc();
        	  // The store URL is built by appending this app's package name as the p query
        	  // parameter.
        	  String rating=mcont.getPackageName();
              Log.i("gamma","res"+rating);
              String url = "http://www.amazon.com/gp/mas/dl/android?p="+rating;
              Intent i1 = new Intent(Intent.ACTION_VIEW);
              i1.setData(Uri.parse(url));
              startActivity(i1);
          }      
      };

	View.OnClickListener emaillistener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			playmediaactual(SoundFile.APPBUTTONCLICK);

			// Collects app and device details into a plain-text feedback mail and hands it to the
			// system chooser.
			String appName = (String) getText(R.string.app_name1);
			String subject = "Feedback for " + appName + " application";
			String emailAddress = "feedback@mail.example";

			int versionCode = 0;
			String versionName = " ";
			PackageInfo pinfo = null;
			try {
				// Flags 0 asks only for basic package info; versionCode and versionName come from
				// it.
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			versionCode = pinfo.versionCode;
			versionName = pinfo.versionName;
			String appNameTxt = "Application Name: " + appName + "\n";
			String versionCodeTxt = "Version Code: " + versionCode + "\n";
			String versionNameTxt = "Version Name: " + versionName + "\n";
			String codeBaseVerTxt = "Code Base Version: "
					+ (String) getText(R.string.code_base_version) + "\n";
			String modelTxt = "Phone Model " + Build.MODEL + "\n";
			String manufactureTxt = "Phone Manufacturer: "
					+ Build.MANUFACTURER.toUpperCase() + "\n";
			String sdkTxt = "Software Version: " + Build.VERSION.RELEASE + "\n";
			String body = "Hi,\n\nMy Device Specification\n" + appNameTxt
					+ versionCodeTxt + versionNameTxt + codeBaseVerTxt
					+ modelTxt + manufactureTxt + sdkTxt;
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			emailIntent.setType("text/plain");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(Intent.EXTRA_TEXT, body);
			// createChooser makes the user pick a mail app each time instead of using a default
			// sender.
			startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
		}
	};

	View.OnClickListener htuselistener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("alpha", "beta");
			Log.i("alpha", "beta");
			Log.i("alpha", "beta");
			// Loads a bundled HTML page into the dialog's WebView. The dialog is shown only from
			// onPageFinished, so it appears after the page has loaded, and a tap outside it closes
			// it.
			String myurl = "file:///android_asset/w00to00use_1.html";
			dialogweb.scrollTo(0, 0);
			dialogweb.loadUrl(myurl);
			// A new WebViewClient is installed on every tap; it replaces the previous one.
			dialogweb.setWebViewClient(new WebViewClient() {
				public void onPageFinished(WebView view, String url) {
					Log.i("inside Page finsih ", " ");
					dispdlg.setCanceledOnTouchOutside(true);
					dispdlg.show();
				}
			});
		}
	};

	View.OnClickListener relatedapplistener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Delegates to relatedApps so the settings entry and the nav bar button behave the
			// same.
			relatedApps.onClick(view);
				}
	};
	
	View.OnClickListener navigationclick = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			try {
				boolean test = false;
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("alpha", "beta===" + nav);
				Log.i("navBtn", "navBtn===" + navBtn);
				// Showing the bar sets the down-arrow icon and makes both the bar and the hidden
				// layout visible. Hiding sets the up icon and uses GONE, so the views take no
				// space.
				if (nav) {

					if (Global.tab) {
						navBtn.setImageResource(R.drawable.selectednavigationdown);

					} else {
						navBtn.setImageResource(R.drawable.arrow_down);

					}
					mainbottomlay.setVisibility(View.VISIBLE);
					hiddenlayout.setVisibility(View.VISIBLE);
				} else {

					if (Global.tab) {
						navBtn.setImageResource(R.drawable.selectednavigation);

					} else {
						navBtn.setImageResource(R.drawable.nevgtn_upbtn_slab);
					}
					mainbottomlay.setVisibility(View.GONE);
					hiddenlayout.setVisibility(View.GONE);
				}

				// This flips nav: a true value becomes test (false) and a false value becomes
				// true.
				nav = !nav ? true : test;
			} catch (Exception e) {
				e.printStackTrace();
				Log.i("alpha", "beta");
			}
		}
	};

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("innovationslab", "delta");
		setContentView(R.layout.innovaion_slab);
		
		mContext = this;
		mActivity = this;
		
		projectilebtn = (ImageButton) findViewById(R.id.spm);
		projectilebtn.setOnClickListener(projectilelistener);
		
		drawbtn = (ImageButton) findViewById(R.id.draw);
		drawbtn.setOnClickListener(drawlistener);
		
		explorebtn = (ImageButton) findViewById(R.id.explore);
		explorebtn.setOnClickListener(explorelistener);
	
		scratchbtn = (ImageButton) findViewById(R.id.scratch);
		scratchbtn.setOnClickListener(scratchlistener);
	
		animbtn = (ImageButton) findViewById(R.id.animation);
		animbtn.setOnClickListener(animationlistener);
		
		mathracer = (ImageButton) findViewById(R.id.projectilemotion);
		mathracer.setOnClickListener(mathracerlistener);
		
		calcbtn = (ImageButton) findViewById(R.id.calculator);
		calcbtn.setOnClickListener(calclistener);
	
		
		mcont = this;
		// Both dialogs need this activity as their context, so they are created only once onCreate
		// has run.
		mDlg1 = new Dialog(mcont);
		mDlg2 = new Dialog(mcont);

		// web view dialog
		dispdlg = new Dialog(mContext);
		// The title bar is removed before setContentView, as Dialog requires. JavaScript is
		// enabled so the bundled help page can run its scripts.
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);
		dialogweb = (WebView) dispdlg.findViewById(R.id.myweb);
		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		dialogweb.scrollTo(0, 0);
	
		mainbottomlay = (LinearLayout)findViewById(R.id.mainbottom_slab);
		hiddenlayout = (RelativeLayout)findViewById(R.id.hiddenlay);
		nav1 = (ImageButton)findViewById(R.id.flashcardnavigation);
		nav1.setOnClickListener(gotoflashcard);
		nav2 = (ImageButton)findViewById(R.id.tutorialnavigation);
		nav2.setOnClickListener(gototutorial);
		nav3 = (ImageButton)findViewById(R.id.quiznavigation);
		nav3.setOnClickListener(gotoquiz);
		nav4 = (ImageButton)findViewById(R.id.labnavigation);
		nav4.setOnClickListener(relatedApps);
		nav5 = (ImageButton)findViewById(R.id.videonavigation);
		nav5.setOnClickListener(gotovideo);
		
		nav6 = (ImageButton)findViewById(R.id.innovationnavigation);
		nav6.setOnClickListener(innovationlistner);
		
		
		swap = (ImageButton)findViewById(R.id.setting);
        // The settings button slides the front layout to reveal or hide the menu layout behind it.
        swap.setOnClickListener(new ClickListener());
                
        menu = findViewById(R.id.backlayout);
        
        app = findViewById(R.id.frontlayout);
		
		sound = (ImageButton)findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);
	
		// The icon is set from the static Global.isSoundPlay, so it matches the sound state chosen
		// on any earlier screen.
		if(Global.isSoundPlay){
			sound.setImageResource(R.drawable.soundoff);
		}else{
			sound.setImageResource(R.drawable.soundon);
		}

		fb = (LinearLayout)findViewById(R.id.likeit);
		fb.setOnClickListener(likeitclicklistener);
		
		youtube = (LinearLayout)findViewById(R.id.youtube);
		youtube.setOnClickListener(youtubelistner);
		
		email = (LinearLayout)findViewById(R.id.email);
		email.setOnClickListener(emaillistener);
		
		rating =(LinearLayout)findViewById(R.id.rate);
		rating.setOnClickListener(ratinglistner);
		
		htuse = (LinearLayout)findViewById(R.id.howtousesetting);
	    htuse.setOnClickListener(htuselistener);
	    
	    relatedappsbtn = (LinearLayout)findViewById(R.id.relatedApps);
	    relatedappsbtn.setOnClickListener(relatedapplistener);
	    
	    homenew = (ImageButton) findViewById(R.id.gotohome);
	    homenew.setOnClickListener(homenewlistener);
	    
	    navBtn = (ImageButton) findViewById(R.id.navigation);
		navBtn.setOnClickListener(navigationclick);
		
		ImageButton moreapps=(ImageButton)findViewById(R.id.otherapps);
		moreapps.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						playmediaactual(SoundFile.APPBUTTONCLICK);
						// Two shared Global flags are set before the launch, so they hold their
						// new values when the target screen starts.
						Global.innoORmoreedu = false;
						Global.setting_or_moreapps = "more";
						
							startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
					}
				});
		
	}
	

    /**
     * Target bounds of the front layout, handed to View.layout once the slide animation ends.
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
     * True while the menu is revealed. onAnimationEnd flips it, not ClickListener, so it changes
     * only when a slide finishes.
     */
    boolean menuOut = false;

    /**
     * A TranslateAnimation moves only the drawing, not the view's real position. So the final
     * bounds are committed with layout, and clearAnimation removes the filled-after offset so the
     * view is not shifted twice.
     */
    void layoutApp(boolean menuOut) {
       System.out.println("layout [" + animParams.left + "," + animParams.top + "," + animParams.right + ","
                        + animParams.bottom + "]");
       app.layout(animParams.left, animParams.top, animParams.right, animParams.bottom);
       app.clearAnimation();
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
            System.out.println("onAnimationEnd");
            ViewUtils.printView("menu", menu);
            ViewUtils.printView("app", app);

            // After a closing slide, menuOut becomes false: the menu is hidden and another
            // translate by -left is started with the closed bounds 0,0,w,h before layoutApp runs.
            menuOut = !menuOut;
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

    // Slides the front layout sideways to show or hide the settings menu behind it.
    class ClickListener implements OnClickListener{

        @Override
        public void onClick(View view) {
        	System.gc();
            System.out.println("onClick "+new Date());
            playmediaactual(SoundFile.APPBUTTONCLICK);
            
            Resources appR = Innovationslab.this.getBaseContext().getResources();
             Configuration cfg = appR.getConfiguration();
             mOrient = cfg.orientation;
             Innovationslab me= Innovationslab.this;
             context1 = me;
             DisplayMetrics dm = new DisplayMetrics();
             getWindowManager().getDefaultDisplay().getMetrics(dm);
             // The diagonal in inches comes from pixel size divided by dpi. For example, 1080×1920
             // px at 420 dpi gives about 2.57 and 4.57 inches, so sqrt(6.61 + 20.9) ≈ 5.25.
             double x = Math.pow(dm.widthPixels/dm.xdpi, 2);
             double y = Math.pow(dm.heightPixels/dm.ydpi, 2);
             double screenInches = Math.sqrt(x+y);
             Log.d("debug","Screen inches : " + screenInches);
             String inches = Double.toString(screenInches);
             Display display = getWindowManager().getDefaultDisplay();
            
             // Measured sizes are valid only after the layout pass, which has happened by the time
             // the user can tap.
             w= app.getMeasuredWidth();
             h= app.getMeasuredHeight();
             // Tablets under 8 inches slide further than larger ones. For example, a 7-inch
             // landscape tablet 1280 px wide gives left = 0.35 × 1280 = 448, and portrait uses
             // 0.54 or 0.4.
             if(Global.tab){
             if(mOrient == Configuration.ORIENTATION_LANDSCAPE){
            	 if(screenInches< 8.0){
            		 Log.i("inside land","anim");
            		 
            		 left = (int)(app.getMeasuredWidth() * 0.35);
            		 
            	 }else{
            		 
						left = (int) (app.getMeasuredWidth() * .28);
				}
             }else{
            	 
            		 if(screenInches< 8.0){
            			 Log.i("inside portrait","anim");
            		 	left = (int) (app.getMeasuredWidth() * .54);
            		 }else{
            			 left = (int) (app.getMeasuredWidth() * .4);
            		 }
            	} 
             	}
             	else{
            	 
            	 
            	 // Phones slide 68% below 4 inches and 60% otherwise. For example, 1080 px wide at
            	 // 5.25 inches gives left = 648.
            	 if(screenInches < 4.0){   
            		 left = (int)(app.getMeasuredWidth() * 0.68);   
            	 } else {
            		 left = (int) (app.getMeasuredWidth() *.60);
            	 }
               
                
 					
             		}
             // When closed, the menu is made visible before the app slides right by left, so it
             // shows as the front moves. When open, the app slides back by -left toward the closed
             // bounds.
             if(!menuOut){
            	 Log.i("menu","anim");
            	 anim = new TranslateAnimation(0, left, 0, 0);
            	 menu.setVisibility(View.VISIBLE);
            	 animParams.init(left, 0, left+w, h);
            }else{
            	 Log.i("menu else","anim");
            	 anim = new TranslateAnimation(0, -left, 0, 0);
            	 animParams.init(0, 0, w, h);
            }
             // The slide lasts 600 ms. Fill-after keeps the moved image in place until
             // onAnimationEnd, which this activity receives through setAnimationListener(me),
             // commits the layout.
             anim.setDuration(600);
     	 anim.setAnimationListener(me);
     	 Log.i("me","anim");
     	 anim.setFillAfter(true);
     	 Log.i("set","anim");
     	 app.startAnimation(anim);
     	 Log.i("start","anim");
        }
      
     public void onClick(DialogInterface dialog, int which) {
     }
    }

	/**
	 * Runs the default back handling and then finishes this activity.
	 */
	@Override
	public void onBackPressed() { 

	super.onBackPressed();
	finish();
	}
}
