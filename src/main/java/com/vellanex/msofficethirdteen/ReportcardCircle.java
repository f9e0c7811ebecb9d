/*
 * Shows the result screen after a quiz. It turns the global score percentage into a grade, result
 * text, grade and score images and a report sound, animates a progress wheel up to the score, and
 * fills in answer counts and today's date. onCreate picks the layout by device class and
 * orientation, then InitUIElements binds every view and listener; onConfigurationChanged runs
 * InitUIElements again after inflating the new layout. Nearly all input comes from static state in
 * Global, AppGlobalClass and SoundFile, and most listeners launch another screen by intent action
 * or build a share or feedback email. onPause and the nested retake_quiz clear saved quiz progress
 * in the stateMntnFile preferences.
 */
package com.vellanex.msofficethirdteen;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.navdrawer.SimpleSideDrawer;
import com.vellanex.msofficethirdteen.tab.Global;
import com.vellanex.msofficethirdteen.tab.PlaySound;
import com.vellanex.msofficethirdteen.tab.Reportcarddatabean;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Overrides PlaySound's playmediaactual hook, so every sound this screen triggers goes through the
 * single MediaPlayer held in player.
 */
public class ReportcardCircle extends PlaySound {

	/**
	 * pw_two counts up to the score on a background thread, while pw_three and pw_four only spin;
	 * pw_three is also drawn through a striped shader.
	 */
	ProgressWheelReportcard pw_two, pw_three, pw_four;
	private ImageButton home;
	ImageButton navBtn,nav1,nav2,nav5;
	
	SimpleSideDrawer slide_me;
	TextView correctAnswer,totalQ,userdate,attemptedQ,headerleft,resultimage,maincategoryTitle,headerright;
	/**
	 * Shared between the counting thread and the share email. It ends as the number of wheel
	 * steps, about the score times 3.6, and sharereportlistener turns it back into a percentage.
	 */
	int progress = 0;
	/**
	 * Keeps its default of A when the score falls outside every band in InitUIElements, meaning
	 * below 0 or above 100. emailReportCard overwrites it with the overall grade.
	 */
	String myGrade="A";
	private ImageButton search, swap, sound;
	LinearLayout reportCard,llayoutmain,weblayout;
	Context mContext;
	/**
	 * True while the bottom navigation bar is hidden; navigationclick flips it after each tap.
	 */
	private boolean nav = true;
	Display d;
	Context context1;
	LinearLayout llayout;
	 RelativeLayout hiddenlayout;
	private SharedPreferences sp;
	 SharedPreferences.Editor e;
	private LinearLayout fb, email,youtube,Emailtofri,rating,htuse,aboutus,disclaimer,helpandsupport,mainbottomlay,relatedappsbtn;
	double x,y;
	 
	 private int mOrient; 
	 DisplayMetrics dm;
	 /**
	  * Screen diagonal in inches, set in onCreate. On tablets, InitUIElements treats 8.0 as the
	  * cut-off between the shorter and longer title limits.
	  */
	 double screenInches;
	 
	 /**
	  * False until the first report sound has played. When InitUIElements runs again after a
	  * rotation, it plays the timer-stop sound instead of replaying the good or bad report sound.
	  */
	 private boolean reposound=false;
	 MediaPlayer player;
	 String s;
	 
	 ImageView learn_image;
	
	ImageView test_image;
	
	ImageButton showDetail;
	/**
	 * True while a counting thread is running. The spin and increment buttons check it, so they
	 * never start a second thread while one is still moving pw_two.
	 */
	boolean running;
	ImageButton retakeQuiz;
	/**
	 * Caret-separated category rows built by showdetaillistener and passed to MainActivity as the
	 * sall extra.
	 */
	String sall="";
	
	 boolean flagshowdetail=false;
	 WebView myBrowser;
	 private boolean issettingclick=false;
	 
	 String tScore;
	 /**
	  * Totals summed over the report beans by showdetaillistener and emailReportCard. As fields
	  * they start at zero only once, so each call adds on top of any earlier sums.
	  */
	 int tCorrectSum, tScoresound=0, countter=0,countter1=0,tcategory,tpagesplayed=0,Noofquizplayed=0;
	 float avrgpecentage=0;
	 int avrgpecentageint=0;
	 
	 /**
	  * Day, full month name and year captured in InitUIElements; both report emails reuse them in
	  * their opening line.
	  */
	 String date,year_name,month_name;

	 // index of the next shared report image file
	 private int ii=0;
	 
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			final Resources appR = this.getBaseContext().getResources();
			final Configuration cfg = appR.getConfiguration();
			
			// Kept so the layout choice below and later re-initialisation use the orientation the
			// activity started in.
			mOrient = cfg.orientation;
			
			//calculate screen size
		    dm = new DisplayMetrics();
			// Diagonal is worked out from pixels per inch on each axis. For example, 1080×1920
			// pixels at 400 dpi gives 2.7 and 4.8 inches, and sqrt(7.29 + 23.04) ≈ 5.5 inches.
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			 x = Math.pow(dm.widthPixels/dm.xdpi,2);
			 y = Math.pow(dm.heightPixels/dm.ydpi,2);
			 screenInches = Math.sqrt(x+y);
			 
			 Log.d("debug", "Screen inches : " + screenInches);
			    
			 s=Double.toString(screenInches);
	        
			  d = getWindowManager().getDefaultDisplay();  
			  
			  Log.e("*********", "4444444444 h  " + d.getHeight()+"w "+d.getWidth()+"I "+screenInches);
			  
					slide_me = new SimpleSideDrawer(this);
					
			// Tablets get a landscape or portrait report layout, each paired with a matching left
			// menu in the side drawer. Phones always get the single slab layout, whatever the
			// orientation.
			if (Global.tab) {
				if(mOrient == cfg.ORIENTATION_LANDSCAPE)
			    {
					setContentView(R.layout.reportcard_tab);
					slide_me.setLeftBehindContentView(R.layout.left_menu);
			    }
				else
			    {
					setContentView(R.layout.reportcard_tab_portrait);
				 	slide_me.setLeftBehindContentView(R.layout.left_menu_portrait);
			    }
			}
			else
			{
				setContentView(R.layout.reportcard_slab);
				slide_me.setLeftBehindContentView(R.layout.left_menu_slab);
			}

			mContext = this;
			// Must come after setContentView, because InitUIElements looks up every view by id in
			// the layout just inflated.
			InitUIElements();
		}
	 
	 
	 @Override
	 public void playmediaactual(String soundfile)
		{
			try
			{
				// The previous player is stopped and released first, so only one MediaPlayer is
				// ever alive. soundstop has its own try/catch for when no player exists yet.
				soundstop();
				if (player != null) {
					player.release();
					player = null;
				}
		   		System.gc();
				// Loads soundfile plus .mp3 from the app assets. When sound is switched off,
				// soundlistener sets the SoundFile names to a single space, so this looks for "
				// .mp3".
				AssetFileDescriptor afd= getAssets().openFd(soundfile+".mp3");
				player = new MediaPlayer();
				
				System.gc();
				
				player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
				afd.close();
				
				System.gc();
				
				// Preparing synchronously means the player is ready before start is called on the
				// next lines.
				player.prepare();
				System.gc();
				
				// Only the quiz timer sound loops; every other sound plays once.
				if (soundfile.equalsIgnoreCase("quiztimer")) {
					player.setLooping(true);
				}
				// The file is prepared even when sound is off, but the player is then stopped
				// instead of started.
				if(Global.isSoundPlay)
				{
					player.start();
				}
				else
				{
					player.stop();
				}
			}
			catch (Exception e) {
			}
			
		}

		/* OnClick Listener for HomeButton */
		View.OnClickListener homelistener = new View.OnClickListener() {
			public void onClick(View v) {
				
				// Both branches launch the same app-selection action; this screen then closes.
				if (Global.tab) {

					startActivityForResult(new Intent("android.intent.action.msofficethirdteen.appselectionclass"),1);

				} else {

					startActivityForResult(new Intent("android.intent.action.msofficethirdteen.appselectionclass"),1);
				}
				
				finish();		
			}
		};
		View.OnClickListener fblistener = new View.OnClickListener() {
			public void onClick(View v) {
			
				System.gc();
				// Opens the link stored in the FACEBOOK_LINK string in whatever app can view it.
				// If no activity resolves the intent, a toast appears instead.
				playmediaactual(SoundFile.APPBUTTONCLICK);
				 Log.i("------", ">examplesoft");
				 String url = (String) getText(R.string.FACEBOOK_LINK);
				   Intent i1 = new Intent(Intent.ACTION_VIEW); i1.setData(Uri.parse(url));
				   if (i1.resolveActivity(getPackageManager()) != null) { startActivity(i1); } 
				   else
				   {
				   	Toast.makeText(mContext,R.string.app_not_available , Toast.LENGTH_LONG).show();
				   }
			}
		};

		
		View.OnClickListener youtubelistner = new View.OnClickListener() {
			public void onClick(View v) {

				// Video youtube Set Listener 
				System.gc();
				Log.i("call inside","listnere");
				// Same pattern as the previous listener, using the YOUTUBE_LINK string and without
				// the click sound.
				String url = (String) getText(R.string.YOUTUBE_LINK);
				   Intent i1 = new Intent(Intent.ACTION_VIEW); i1.setData(Uri.parse(url));
				   if (i1.resolveActivity(getPackageManager()) != null) { startActivity(i1); } 
				   else
				   {
				   	Toast.makeText(mContext,R.string.app_not_available , Toast.LENGTH_LONG).show();
				   }


				}
		};
		//go to Video nvigation
		View.OnClickListener gotovideonav = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				playmediaactual(SoundFile.APPBUTTONCLICK);
				
				// Tablets and phones use different intent actions for the video menu; this screen
				// finishes either way.
				if(Global.tab)
	        	{
	        		startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.MENUMainVideo"),1);
	        	}
	        	else
	        	{
	        		startActivityForResult(new Intent("com.msofficethirdteen.slab.action.MenuVideo"),1);
	        	}
				
			finish();
			}
		};
		//go to Flash Card navigation
		View.OnClickListener gotoflashcardnav = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				// Picks the flash card action by device class, then finishes this screen.
				if (Global.tab) {
					startActivityForResult(new Intent(
							"com.msofficethirdteen.tab.action.FlashMain"), 1);
					finish();
				} else {
					startActivityForResult(new Intent(
							"com.msofficethirdteen.slab.action.NEWCLASSFLASH"), 1);
				}
				finish();
			}
		};
		//go to Tutorial navigation
		View.OnClickListener gototutorialnav = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				// Tablets open the tutorial menu directly. Phones also set the slab flag
				// testtotutorial before opening their menu.
				if (Global.tab) {
					startActivityForResult(new Intent(
							"com.msofficethirdteen.tab.action.MENUMain"), 1);
					finish();
				} else {
					// goto menu if tutorial button is click from navigation
					com.vellanex.msofficethirdteen.slab.Global.testtotutorial = 1;
					startActivityForResult(new Intent(
							"com.msofficethirdteen.slab.action.MENU"), 1);
				}
				finish();
			}
		};

		View.OnClickListener navigationclick = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
					try {
							playmediaactual(SoundFile.APPBUTTONCLICK);

							// The bar and overlay are looked up on every tap instead of being
							// stored. They therefore always belong to the layout currently
							// inflated, even after a rotation.
							mainbottomlay = (LinearLayout) findViewById(R.id.mainbottom_slab);
							hiddenlayout = (RelativeLayout) findViewById(R.id.hiddenlay);
							// The video shortcut is shown and wired only when
							// AppGlobalClass.current_app_vedio is true; otherwise it is removed
							// from the layout.
							if (AppGlobalClass.current_app_vedio) {
								nav5.setVisibility(android.view.View.VISIBLE);
								nav5.setOnClickListener(gotovideonav);

							} else if (!AppGlobalClass.current_app_vedio) {
								nav5.setVisibility(android.view.View.GONE);
							}
							// nav starts true, so the first tap shows the bar and overlay and
							// switches the arrow to its down image. The next tap hides both and
							// restores the up image.
							if (nav) {
								if (Global.tab) {
									navBtn.setImageResource(R.drawable.selectednavigationdown);
								} else {
									navBtn.setImageResource(R.drawable.arrow_down);
								}
								mainbottomlay.setVisibility(android.view.View.VISIBLE);
								hiddenlayout.setVisibility(android.view.View.VISIBLE);
								
							} else {
								if (Global.tab) {
									navBtn.setImageResource(R.drawable.selectednavigation);
								} else {
									navBtn.setImageResource(R.drawable.nevgtn_upbtn_slab);
								}

								mainbottomlay.setVisibility(android.view.View.GONE);
								hiddenlayout.setVisibility(android.view.View.GONE);
							}
							nav = !nav;

						} catch (Exception e) {
							e.printStackTrace();
						}
			}
		};
		
	 /**
	  * Binds every view of the current layout and starts the score animation. Both callers run it
	  * right after setContentView, so each call re-points every field at the new views and starts
	  * a fresh counting thread.
	  */
	 public void InitUIElements()
	 {
		 navBtn = (ImageButton) findViewById(R.id.navigation);
			navBtn.setOnClickListener(navigationclick);

			nav1 = (ImageButton) findViewById(R.id.flashcardnavigation);
			nav1.setOnClickListener(gotoflashcardnav);

			nav2 = (ImageButton) findViewById(R.id.tutorialnavigation);
			nav2.setOnClickListener(gototutorialnav);

			nav5 = (ImageButton) findViewById(R.id.videonavigation);
			nav5.setOnClickListener(gotovideonav);
		 
		 maincategoryTitle = (TextView) findViewById(R.id.header2);
		 // The category title in the header comes straight from Global.title.
		 maincategoryTitle.setText(Global.title);
		
		  	pw_two = (ProgressWheelReportcard)findViewById(R.id.progressBarTwo);
			 pw_three = (ProgressWheelReportcard)findViewById(R.id.progressBarThree);
			 pw_four = (ProgressWheelReportcard)findViewById(R.id.progressBarFour);
			
			 new ShapeDrawable(new RectShape());
			 // Builds an 8×1 bitmap of six pixels in one colour followed by two white pixels.
			 // Tiled with REPEAT, it gives pw_three's rim a repeating stripe.
			 int[] colors = { 0xFF2E9121, 0xFF2E9121, 0xFF2E9121, 0xFF2E9121, 0xFF2E9121, 0xFF2E9121 , 0xFFFFFFFF, 0xFFFFFFFF };
			 Bitmap bm = Bitmap.createBitmap(colors, 8, 1, Bitmap.Config.ARGB_8888);
			 Shader shader = new BitmapShader(bm, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			 pw_three.setRimShader(shader);
		
			 // These two wheels only spin indefinitely; pw_two alone reflects the score.
			 pw_three.spin();
			 pw_four.spin();
		
				// Steps pw_two one degree every 5 ms until progress reaches the score times 3.6,
				// capped at 361 steps. For a score of 75 it stops at 270 steps, about 1.35 s. A
				// score of 0 still takes one step, because the check runs after the first
				// increment.
				final Runnable r = new Runnable() {
					public void run() {
						running = true;
						while (progress < 361) {
							pw_two.incrementProgress();
							progress++;
							try {
								Thread.sleep(5);
								// The float score is scaled to degrees, so 100 percent maps to
								// 360.
								if ((double)progress >= (Global.userResult * 3.6)) {
									break;
								}

							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
						running = false;
					}
				};
		
		 // Reset before the thread starts, because progress is a field that keeps its value across
		 // runs and rotations.
		 progress = 0;
			new Thread(r).start();
		
			Button spin = (Button) findViewById(R.id.btn_spin);
			spin.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Ignored while counting. Otherwise it stops any current spin on pw_two, sets
					// the Loading... text and starts it spinning.
					if(!running){
						if(pw_two.isSpinning)
							pw_two.stopSpinning();
						
						pw_two.setText("Loading...");
						pw_two.spin();
					}
				}
			});
			
			Button increment = (Button) findViewById(R.id.btn_increment);
			increment.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Restarts the count-up from zero on a new thread, but only after the previous
					// thread has finished.
					if(!running){
						progress = 0;
						Thread s = new Thread(r);
						s.start();
					}
				}
			});
			
		 reportCard = (LinearLayout) findViewById(R.layout.reportcard);
		 headerleft=(TextView)findViewById(R.id.headerleft);
		 
		 // Shortens the quiz name to fit the header and appends "...". Tablets allow 30 or 45
		 // characters in landscape and 15 or 30 in portrait, depending on whether the screen is
		 // under 8 inches; phones allow 10. For example, a 40-character name on a 7-inch landscape
		 // tablet becomes its first 30 characters plus "...".
		 int title=Global.currentQuizName.length();
		 
		 String titlename=Global.currentQuizName;
			if (Global.tab) {
				mOrient = this.getBaseContext().getResources()
						.getConfiguration().orientation;
				if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {

					if (screenInches < 8.0) {
						if (title > 30) {
							titlename = titlename.substring(0, 30);
							titlename = titlename + "...";
						}
					} else {
						if (title > 45) {
							titlename = titlename.substring(0, 45);
							titlename = titlename + "...";
						}
					}
				} else {

					if (screenInches < 8.0) {
						if (title > 15) {
							titlename = titlename.substring(0, 15);
							titlename = titlename + "...";
						}
					} else {
						if (title > 30) {
							titlename = titlename.substring(0, 30);
							titlename = titlename + "...";
						}
					}
				}

			} else {
				// Phones use one fixed limit regardless of orientation or size.
				if (title > 10) {
					titlename = titlename.substring(0, 10);
					titlename = titlename + "...";
				}
			}
			headerleft.setText(titlename);

		 correctAnswer=(TextView)findViewById(R.id.correctanswer);
		 totalQ=(TextView)findViewById(R.id.totalQ);
		 userdate=(TextView)findViewById(R.id.date);
		 resultimage=(TextView)findViewById(R.id.result);
		 attemptedQ=(TextView)findViewById(R.id.attemptedQ);
		 ImageButton grade=(ImageButton)findViewById(R.id.grade);
		 ImageButton score=(ImageButton)findViewById(R.id.score);
		 retakeQuiz = (ImageButton) findViewById(R.id.retakequiz);
		 retakeQuiz.setOnClickListener(retakeListener);
		 
			// Default drawable ids are set before the bands. A score outside 0 to 100 therefore
			// keeps grade_1 and score_1 and matches no band below.
			float userResult=Global.userResult;
			int idreport,id;
			idreport=this.getResources().getIdentifier("grade_1", "drawable", this.getPackageName());
			id=mContext.getResources().getIdentifier("score_1", "drawable", mContext.getPackageName());
		 // The first band includes both ends, so exactly 20 is still grade E. The bands that
		 // follow start just above their lower bound.
		 if(userResult>=0  && userResult<=20)
			 
		 {
			 
			 if(Global.tab)
			 {
				 idreport=mContext.getResources().getIdentifier("grade_1", "drawable", mContext.getPackageName());
				 // Within the lowest band, the score image has three steps: exactly 0, above 0 up
				 // to 10, and above 10 up to 20.
				 if(userResult==0)
				 {
					 id=mContext.getResources().getIdentifier("score_0", "drawable", mContext.getPackageName());
				 }
				 else if(userResult>0 && userResult<=10)
				 {
					 id=mContext.getResources().getIdentifier("score_1", "drawable", mContext.getPackageName());
				 }
				 else
				 {
				 id=mContext.getResources().getIdentifier("score_2", "drawable", mContext.getPackageName());
				 }
			 }
			 else
			 {
				 idreport=mContext.getResources().getIdentifier("grade_slab_1", "drawable", mContext.getPackageName());
				 
				 if(userResult==0)
				 {
					 id=mContext.getResources().getIdentifier("score_slab_0", "drawable", mContext.getPackageName());
				 }
				 else if(userResult>0 && userResult<=10)
				 {
					 id=mContext.getResources().getIdentifier("score_slab_1", "drawable", mContext.getPackageName());
				 }
				 else
				 {
				 id=mContext.getResources().getIdentifier("score_slab_2", "drawable", mContext.getPackageName());
				 }
			 }
			 resultimage.setText("Fail");
			 resultimage.setTextColor(Color.parseColor("#ff0000"));
				// The report sound plays only on the first pass; reposound then switches every
				// later pass to the timer-stop sound.
				if(reposound)
				{
					Log.i("QUIZ_TIMER_STOP", "sound");
					playmediaactual(SoundFile.QUIZ_TIMER_STOP);
		 		}
				else
				{
					playmediaactual(SoundFile.QUIZREPORT_BAD);
					reposound=true;
				}
			 myGrade ="E";
		 }
		 
		 // Each band is a separate if, but the ranges (20,30], (30,40] and onward up to (90,100]
		 // never overlap, so at most one runs. For example, 45 falls in (40,50] and gives grade_3,
		 // score_5, "Fair", the bad report sound and grade C.
		 if(userResult>20  && userResult<=30)
		 {
			 
				 if(Global.tab)
				 {
					 idreport=mContext.getResources().getIdentifier("grade_2", "drawable", mContext.getPackageName());
					 id=mContext.getResources().getIdentifier("score_3", "drawable", mContext.getPackageName());
					 
				 }
				 else
				 {
					 idreport=mContext.getResources().getIdentifier("grade_slab_2", "drawable", mContext.getPackageName());
					 id=mContext.getResources().getIdentifier("score_slab_3", "drawable", mContext.getPackageName());
				 }
				
			 resultimage.setText("Fail");
			 resultimage.setTextColor(Color.parseColor("#ff8000"));
			 if(reposound)
				{
					Log.i("QUIZ_TIMER_STOP", "sound");
					playmediaactual(SoundFile.QUIZ_TIMER_STOP);
		 		}
				else
				{
					playmediaactual(SoundFile.QUIZREPORT_BAD);
					reposound=true;
				}
			 myGrade ="D";
		 }
		 
		 if(userResult>30  && userResult<=40)
		 {
			 
			 if(Global.tab)
				 {
					 idreport=mContext.getResources().getIdentifier("grade_2", "drawable", mContext.getPackageName());
					 id=mContext.getResources().getIdentifier("score_4", "drawable", mContext.getPackageName());
				 }
				 else
				 {
					 idreport=mContext.getResources().getIdentifier("grade_slab_2", "drawable", mContext.getPackageName());
				 	 id=mContext.getResources().getIdentifier("score_slab_4", "drawable", mContext.getPackageName());
				 }
			 
			 resultimage.setText("Fair");
			 resultimage.setTextColor(Color.parseColor("#ff8000"));
			 if(reposound)
				{
					Log.i("QUIZ_TIMER_STOP", "sound");
					playmediaactual(SoundFile.QUIZ_TIMER_STOP);
		 		}
				else
				{
					playmediaactual(SoundFile.QUIZREPORT_BAD);
					reposound=true;
				}
			 myGrade ="D";
		 }
		 
		 if(userResult>40  && userResult<=50)
		 {
			
				 if(Global.tab)
				 {
					 idreport=mContext.getResources().getIdentifier("grade_3", "drawable", mContext.getPackageName());
					 id=mContext.getResources().getIdentifier("score_5", "drawable", mContext.getPackageName());
					 
				 }
				 else
				 {
					 idreport=mContext.getResources().getIdentifier("grade_slab_3", "drawable", mContext.getPackageName());
					 id=mContext.getResources().getIdentifier("score_slab_5", "drawable", mContext.getPackageName());
				 }
				 resultimage.setText("Fair");
				 resultimage.setTextColor(Color.parseColor("#000000"));
				 
				 if(reposound)
					{
						Log.i("QUIZ_TIMER_STOP", "sound");
						playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			 		}
					else
					{
						playmediaactual(SoundFile.QUIZREPORT_BAD);
						reposound=true;
					}
				myGrade = "C";
		 }
		 
		 if(userResult>50  && userResult<=60)
		 {
			 if(Global.tab)
			 {
				 idreport=mContext.getResources().getIdentifier("grade_3", "drawable", mContext.getPackageName());
				 id=mContext.getResources().getIdentifier("score_6", "drawable", mContext.getPackageName());
				 
			 }
			 else
			 {
				 idreport=mContext.getResources().getIdentifier("grade_slab_3", "drawable", mContext.getPackageName());
				 id=mContext.getResources().getIdentifier("score_slab_6", "drawable", mContext.getPackageName());
			 }
			
			 resultimage.setText("Good");
			
			 resultimage.setTextColor(Color.parseColor("#000000"));
			if(reposound)
				{
					Log.i("QUIZ_TIMER_STOP", "sound");
					playmediaactual(SoundFile.QUIZ_TIMER_STOP);
		 		}
				else
				{
					playmediaactual(SoundFile.QUIZREPORT_BAD);
					reposound=true;
				}
			 myGrade = "C";
		 }
		 
		 // From this band upward, scores above 60, the first pass plays the good report sound
		 // instead of the bad one.
		 if(userResult>60  && userResult<=70)
		 {
			 if(Global.tab)
			 {
				 idreport=mContext.getResources().getIdentifier("grade_4", "drawable", mContext.getPackageName());
				 id=mContext.getResources().getIdentifier("score_7", "drawable", mContext.getPackageName());
				 
			 }
			 else
			 {
				 idreport=mContext.getResources().getIdentifier("grade_slab_4", "drawable", mContext.getPackageName());
				 id=mContext.getResources().getIdentifier("score_slab_7", "drawable", mContext.getPackageName());
			 }
			 resultimage.setText("Good");
			 resultimage.setTextColor(Color.parseColor("#007800"));
			
			 if(reposound)
				{
					Log.i("QUIZ_TIMER_STOP", "sound");
					playmediaactual(SoundFile.QUIZ_TIMER_STOP);
		 		}
				else
				{
					playmediaactual(SoundFile.QUIZREPORT_GOOD);
					reposound=true;
				}
			 myGrade ="B";
		 }
		 
		 if(userResult>70  && userResult<=80)
		 {
			
			 if(Global.tab)
			 {
				 idreport=mContext.getResources().getIdentifier("grade_4", "drawable", mContext.getPackageName());
				 id=mContext.getResources().getIdentifier("score_8", "drawable", mContext.getPackageName());
				 
			 }
			 else
			 {
				 idreport=mContext.getResources().getIdentifier("grade_slab_4", "drawable", mContext.getPackageName());
				 id=mContext.getResources().getIdentifier("score_slab_8", "drawable", mContext.getPackageName());
			 }
			 resultimage.setText("Very Good");
			 resultimage.setTextColor(Color.parseColor("#007800"));
			 
			 if(reposound)
				{
					Log.i("QUIZ_TIMER_STOP", "sound");
					playmediaactual(SoundFile.QUIZ_TIMER_STOP);
		 		}
				else
				{
					playmediaactual(SoundFile.QUIZREPORT_GOOD);
					reposound=true;
				}
			 myGrade ="B";
		 }
		 
		 if(userResult>80  && userResult<=90)
		 {
			 if(Global.tab)
			 {
				 idreport=mContext.getResources().getIdentifier("grade_5", "drawable", mContext.getPackageName());
				 id=mContext.getResources().getIdentifier("score_9", "drawable", mContext.getPackageName());
				 
			 }
			 else
			 {
				 idreport=mContext.getResources().getIdentifier("grade_slab_5", "drawable", mContext.getPackageName());
				 id=mContext.getResources().getIdentifier("score_slab_9", "drawable", mContext.getPackageName());
			 }
			 
			 resultimage.setText("Excellent");
			 resultimage.setTextColor(Color.parseColor("#11ff11"));
			 
			 if(reposound)
				{
					Log.i("QUIZ_TIMER_STOP", "sound");
					playmediaactual(SoundFile.QUIZ_TIMER_STOP);
		 		}	
				else
				{
					playmediaactual(SoundFile.QUIZREPORT_GOOD);
					reposound=true;
				}
			 
			 myGrade ="A";
		 }
		 
		 // The top band includes 100 and is the only one that gives A+.
		 if(userResult>90  && userResult<=100)
		 {
			 if(Global.tab)
			 {
				 idreport=mContext.getResources().getIdentifier("grade_6", "drawable", mContext.getPackageName());
				 id=mContext.getResources().getIdentifier("score_10", "drawable", mContext.getPackageName());
				 
			 }
			 else
			 {
				 idreport=mContext.getResources().getIdentifier("grade_slab_6", "drawable", mContext.getPackageName());
				 id=mContext.getResources().getIdentifier("score_slab_10", "drawable", mContext.getPackageName());
				 }
			 resultimage.setText("You Rock!");
			 resultimage.setTextColor(Color.parseColor("#11ff11"));
			 if(reposound)
				{
					Log.i("QUIZ_TIMER_STOP", "sound");
					playmediaactual(SoundFile.QUIZ_TIMER_STOP);
		 		}
				else
				{
					playmediaactual(SoundFile.QUIZREPORT_GOOD);
					reposound=true;
				}
			 myGrade ="A+";
		 }
		 // Applies whichever ids the matching band chose, or the defaults when no band matched.
		 grade.setImageResource(idreport);
		 score.setImageResource(id);
		 
		 Calendar c = Calendar.getInstance();
		 // Four or more M letters give the full month name, so the date shown reads year/month
		 // name/day with two-digit days.
		 SimpleDateFormat month = new SimpleDateFormat("MMMMMMMMMMM");
		 SimpleDateFormat year = new SimpleDateFormat("yyyy");
		 SimpleDateFormat datef = new SimpleDateFormat("dd");
		 year_name=year.format(c.getTime());
		 month_name=month.format(c.getTime());
		 date=datef.format(c.getTime());
		 
		 // Each value gets a leading space, which separates it from its label in the layout.
		 correctAnswer.setText(" "+Global.totalCorrectAns);
		 totalQ.setText(" "+Global.totalPagesinquiz);
		 userdate.setText(" "+year_name+"/" +month_name+ "/" +date);
		 attemptedQ.setText(" "+Global.totalAttemptedQuestion);
		
		 home = (ImageButton) findViewById(R.id.homenew);
			home.setOnClickListener(homelistener);
			
			 swap = (ImageButton) findViewById(R.id.setting);
			// The settings button opens or closes the left drawer set up in onCreate.
			swap.setOnClickListener(new View.OnClickListener()
			
				{
		    		public void onClick(View v) {
		    			
		    			playmediaactual(SoundFile.APPBUTTONCLICK);
		    			slide_me.toggleLeftDrawer();  			
		    			
		    		}
					}
				);
			LinearLayout llmain=(LinearLayout)findViewById(R.id.frontlayout);
			// consume all touches on the front layout
			llmain.setOnTouchListener(new View.OnTouchListener() { 
				 
	            // Returning true marks every touch on the front layout as handled, so it is never
	            // passed on to views underneath.
	            public boolean onTouch(View v, MotionEvent event) { 
	                event.getAction(); 
	                return true; 
	            } 
	        }); 
	
			ImageButton mBtn = (ImageButton) findViewById(R.id.otherapps);
			
		mBtn.setOnClickListener(takeToQuizmineapps) ;
	
			llayout=(LinearLayout) findViewById(R.id.llayout);
			sound= (ImageButton) findViewById(R.id.mainsound);
			sound.setOnClickListener(soundlistener);
			
			// The icon shows the opposite of the current state: sound off shows the soundon image.
			if (!Global.isSoundPlay) {
				sound.setImageResource(R.drawable.soundon);
		
			} else {
				sound.setImageResource(R.drawable.soundoff);
				
				}
			
			fb=(LinearLayout)findViewById(R.id.likeit);
			fb.setOnClickListener(fblistener);
			
			youtube=(LinearLayout)findViewById(R.id.youtube);
			youtube.setOnClickListener(youtubelistner);
			
			email=(LinearLayout)findViewById(R.id.email);
			email.setOnClickListener(emaillistener);
			
			Emailtofri=(LinearLayout)findViewById(R.id.emailtofriend);
			Emailtofri.setOnClickListener(emailtofriendlistener);
			
			rating=(LinearLayout)findViewById(R.id.rate);
			rating.setOnClickListener(ratinglistener);
			
			htuse=(LinearLayout)findViewById(R.id.howtousesetting);
			htuse.setOnClickListener(htuselistener);
			
			aboutus=(LinearLayout)findViewById(R.id.aboutus);
			aboutus.setOnClickListener(aboutuslistener);
			
			disclaimer=(LinearLayout)findViewById(R.id.disclaimer);
			disclaimer.setOnClickListener(disclaimerlistener);
			
			helpandsupport=(LinearLayout)findViewById(R.id.helpandsupport);
			helpandsupport.setOnClickListener(helpandsupportlistener);
			findViewById(R.id.relatedApps).setOnClickListener(relatedapplistener);
			
			showDetail=(ImageButton) findViewById(R.id.showdetail);
			showDetail.setOnClickListener(showdetaillistener);
			ImageButton sharereport=(ImageButton)findViewById(R.id.sharereport);
			sharereport.setOnClickListener(sharereportlistener);
			
			// When Global.progressValue is 1, flagshowdetail is set and the left header title is
			// hidden.
			if(Global.progressValue==1)
			{
				flagshowdetail=true;
			
				headerleft.setVisibility(View.GONE);
				headerright=(TextView)findViewById(R.id.headerright);
			}
	 }
	 View.OnClickListener sharereportlistener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// The screenshot is saved first. After the save, ii is already one past the index of
			// the file just written.
			ImageSave_for_ShareReportCard();
			
			playmediaactual(SoundFile.APPBUTTONCLICK);
			
			 String appName = (String) getText(R.string.app_name);
			 String subject = "Have a look at " + appName + " application.";


					String emailAddress = "";// it's optional. Send
												// it if you wanna
												// append that email
												// address to your email
												// messages.

					 PackageInfo pinfo = null;
					try {
						pinfo = getPackageManager().getPackageInfo(
								getPackageName(), 0);
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}
					int versionCode = pinfo.versionCode;
					String versionName = pinfo.versionName;
					
					// ImageSave_for_ShareReportCard names the file with ii and then increments it,
					// so ii - 1 picks the file just saved. For example, the first share writes
					// postimage0.jpg, leaves ii at 1 and attaches index 0.
					int r = ii-1;
					
					Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory()+ "/Examplesoft_image/postimage"+r+".jpg"));
					
					String FULL_LINE_BREAK = "\n";

					// The date reads day/month name/year, the reverse of the order shown on
					// screen.
					String s = "Here’s My Performance Report for Test taken on "+date+"/"+month_name+"/"+year_name+FULL_LINE_BREAK+FULL_LINE_BREAK;
					String s1 = "App Name: "
							+ (String) getText(R.string.app_name)
							+ FULL_LINE_BREAK;
					String s2 = "App Version Name: " + pinfo.versionName
							+ FULL_LINE_BREAK;
					String s3 = "App Version Code: " + pinfo.versionCode
							+ FULL_LINE_BREAK;
					String s4 = "Category :" + Global.currentQuizName
							+ FULL_LINE_BREAK;
					String s5 = "Total Question: "+ Global.totalPagesinquiz + FULL_LINE_BREAK;
					
					String s6 = "Correct Answers :"+ Global.totalCorrectAns + FULL_LINE_BREAK;
					// Incorrect answers are every question in the quiz minus the correct ones, so
					// unattempted questions count as incorrect.
					String s7 = "Incorrect Answers :"+ (Global.totalPagesinquiz-Global.totalCorrectAns) + FULL_LINE_BREAK;
					
					// Converts the wheel's step count back to a percentage. For example, 270 steps
					// give round(270 / 360 × 100) = 75%, and the single step taken for a score of
					// 0 rounds to 0%.
					String s8 = "Percentage :"
							+ (int) (Math.round((progress / 360f) * 100))
							+ '%' + FULL_LINE_BREAK;
					
					String s9 = "Score: "
							+ Global.totalCorrectAns + FULL_LINE_BREAK;

					String s10 = "Grade: "
							+ myGrade + FULL_LINE_BREAK;

					Intent emailIntent = new Intent(Intent.ACTION_SEND);
					emailIntent.putExtra(Intent.EXTRA_EMAIL,
							new String[] { emailAddress });
					emailIntent.setType("image/png");

					emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
					emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
					emailIntent.putExtra(
							Intent.EXTRA_TEXT,
							"Hello Friend ," + FULL_LINE_BREAK
									+ FULL_LINE_BREAK + s + "Details :" + FULL_LINE_BREAK
									+ FULL_LINE_BREAK + s1 + s2 + s3 + s4 + s5 + s6
									+ s7 + s8 + s9 + s10);

					emailIntent.setType("image/png");
					
					// The chooser opens only when some app can handle the send intent; otherwise a
					// toast says no app is available.
					if (emailIntent.resolveActivity(getPackageManager()) != null) {

						startActivity(Intent.createChooser(emailIntent,
								"Email to Friend"));
					}
					else
					{
						Toast.makeText(mContext,R.string.app_not_available , Toast.LENGTH_LONG).show();
					}

		}
	}; 
					// send mail to developer listener
					View.OnClickListener emaillistener = new View.OnClickListener() {
					public void onClick(View v) {
						
						System.gc();
						// Sends a feedback email prefilled with app name, version, code base
						// version and device model, manufacturer and OS release.
						playmediaactual(SoundFile.APPBUTTONCLICK);
						 String appName = (String) getText(R.string.app_name);
						    String subject = "Feedback for " + appName + " application";


								String emailAddress = "team@feedback.example";

								 PackageInfo pinfo = null;
								try {
									pinfo = getPackageManager().getPackageInfo(
											getPackageName(), 0);
								} catch (PackageManager.NameNotFoundException e) {
									e.printStackTrace();
								}
								int versionCode = pinfo.versionCode;
								String versionName = pinfo.versionName;

								String FULL_LINE_BREAK = "\n";

								String s1 = "Application Name: " + appName
										+ FULL_LINE_BREAK;
								String s2 = "Version Code: " + versionCode
										+ FULL_LINE_BREAK;
								String s3 = "Version Name: " + versionName
										+ FULL_LINE_BREAK;
								String s4 = "Code Base Version: " + (String) getText(R.string.code_base_version)
										+ FULL_LINE_BREAK;
								String s5 = "Phone Model " + Build.MODEL
										+ FULL_LINE_BREAK;
								String s6 = "Phone Manufacturer: "
										+ Build.MANUFACTURER.toUpperCase()
										+ FULL_LINE_BREAK;
								String s7 = "Software Version: "
										+ Build.VERSION.RELEASE + FULL_LINE_BREAK;

								Intent emailIntent = new Intent(Intent.ACTION_SEND);
								emailIntent.putExtra(Intent.EXTRA_EMAIL,
										new String[] { emailAddress });
								emailIntent.setType("text/plain");

								emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
								emailIntent.putExtra(
										Intent.EXTRA_TEXT,
										"Hi," + FULL_LINE_BREAK
												+ FULL_LINE_BREAK + "My Device Specification"
												+ FULL_LINE_BREAK + s1 + s2 + s3+ s4 + s5 + s6+ s7);

								// Same resolve check as the share flow: a chooser if some app can
								// send, a toast otherwise.
								if (emailIntent.resolveActivity(getPackageManager()) != null) {

									startActivity(Intent.createChooser(emailIntent,
											"FeedBack Us"));
								}
								else
								{
									Toast.makeText(mContext,R.string.app_not_available , Toast.LENGTH_LONG).show();
								}


					}
				
			
			};
			// Rating dialogue
					View.OnClickListener ratinglistener = new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The rating, about-us, disclaimer, help and more-apps buttons all
							// start the same playsound action. Only the values written to
							// Global.setting_or_moreapps and Global.aboutdisc differ between them.
							System.gc();
										Global.setting_or_moreapps = "setting";
										Global.aboutdisc = "rating";

											startActivityForResult(
													new Intent(
															"com.vellanex.msofficethirdteen.tab.playsound"),
													1);

								}
					};

					// For how to use this Application
					View.OnClickListener htuselistener = new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							System.gc();
							 // Opens the HOW_TO_USE link in a viewing app, or shows a toast if
							 // none resolves it.
							 String url = (String) getText(R.string.HOW_TO_USE);
							   Intent i1 = new Intent(Intent.ACTION_VIEW); i1.setData(Uri.parse(url));
							   if (i1.resolveActivity(getPackageManager()) != null) { startActivity(i1); } 
							   else
							   {
							   	Toast.makeText(mContext,R.string.app_not_available , Toast.LENGTH_LONG).show();
							   }
						}
					};

					View.OnClickListener emailtofriendlistener = new View.OnClickListener() {
					public void onClick(View v) {
						 
						// Recommends the app to a friend with text only; although the type is
						// image/png, no stream is attached.
						String appName = (String) getText(R.string.app_name);
						    String subject = "Have a look at " + appName + " application.";


								String emailAddress = "";// it's optional. Send
															// it if you wanna
															// append that email
															// address to your email
															// messages.

								 PackageInfo pinfo = null;
								try {
									pinfo = getPackageManager().getPackageInfo(
											getPackageName(), 0);
								} catch (PackageManager.NameNotFoundException e) {
									e.printStackTrace();
								}
								int versionCode = pinfo.versionCode;
								String versionName = pinfo.versionName;
								BitmapFactory.decodeResource(getResources(),
										R.drawable.bodylogo6464);

								String FULL_LINE_BREAK = "\n";

								String s = "I like " + appName + ", a Examplesoft application."
										+ FULL_LINE_BREAK + FULL_LINE_BREAK;

								Intent emailIntent = new Intent(Intent.ACTION_SEND);
								emailIntent.putExtra(Intent.EXTRA_EMAIL,
										new String[] { emailAddress });
								
								emailIntent.setType("image/png");

								emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
								emailIntent.putExtra(
										Intent.EXTRA_TEXT,
										"Hello Friend ," + FULL_LINE_BREAK
												+ FULL_LINE_BREAK
												+ s
												+ "I think you should use this application."
												+ FULL_LINE_BREAK + FULL_LINE_BREAK
												+ "It will be helpful for you."
												+ FULL_LINE_BREAK + FULL_LINE_BREAK);
								  
								// Only the GooglePlayInapp market checks that a sending app exists
								// before opening the chooser. Other markets open the chooser
								// directly.
								if(AppGlobalClass.currentMarket == AppGlobalClass.GooglePlayInapp){
							     	   
							    	   if (emailIntent.resolveActivity(getPackageManager()) != null) {

											startActivity(Intent.createChooser(emailIntent,
													"Email to Friend"));
										}
										else
										{
											Toast.makeText(mContext,R.string.app_not_available , Toast.LENGTH_LONG).show();
										}
								}
								else
								{
									startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
								}

					}
				};

				View.OnClickListener aboutuslistener = new View.OnClickListener() {

				public void onClick(View v) {
					System.gc();

					playmediaactual(SoundFile.APPBUTTONCLICK);
					Log.i("alex", "kim");
					 
					// Marks this as a settings page and selects the aboutus entry before the
					// shared launch.
					Global.setting_or_moreapps = "setting";
					Global.aboutdisc = "aboutus";
					 
						startActivityForResult(
								new Intent(
										"com.vellanex.msofficethirdteen.tab.playsound"),
								1);

				}
			};

			View.OnClickListener disclaimerlistener = new View.OnClickListener() {

			public void onClick(View v) {
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("disclaimer", "disclaimer");

				// Same launch as about-us, with aboutdisc set to disclaimer.
				Global.setting_or_moreapps = "setting";
				Global.aboutdisc = "disclaimer";
				
					startActivityForResult(
							new Intent(
									"com.vellanex.msofficethirdteen.tab.playsound"),
							1);

			}
		};
		
		View.OnClickListener helpandsupportlistener = new View.OnClickListener() {

		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("helpandsupport", "helpandsupport");
			
			// Same launch again, with aboutdisc set to helpandsupport.
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "helpandsupport";
			
				startActivityForResult(
						new Intent(
								"com.vellanex.msofficethirdteen.tab.playsound"),
						1);

		}
	};
	    
	     View.OnClickListener relatedapplistener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				// Opens the related-apps screen and closes this one.
				startActivityForResult(new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS"),1);
				finish();
			}
		};
		//more apps
		 View.OnClickListener takeToQuizmineapps = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 
				Log.i("moreqapps", "clicked");
				playmediaactual(SoundFile.APPBUTTONCLICK);
				// Sets only setting_or_moreapps to more and leaves Global.aboutdisc at whatever an
				// earlier button stored.
				Global.setting_or_moreapps = "more";
					startActivityForResult(
							new Intent(
									"com.vellanex.msofficethirdteen.tab.playsound"),
							1);

			}
		};

	/**
	 * Calling stop on a null or unprepared player throws; the catch turns that into a no-op, so
	 * playmediaactual can call this unconditionally.
	 */
	void soundstop() {

		try {
			player.stop();
		} catch (Exception e) {
		}
	}


	 View.OnClickListener soundlistener = new View.OnClickListener() {
			
			public void onClick(View v) {

				Log.i("------", ">examplesoft");
		    	  System.gc();
				
				// Turning sound on restores the real asset base names in every SoundFile entry,
				// then sets the shared isSoundPlay flag. The click requested before that happens
				// is prepared but stopped, because the flag is still false at that point.
				if(!Global.isSoundPlay){
					
						playmediaactual(SoundFile.APPBUTTONCLICK);
					
					sound.setImageResource(R.drawable.soundoff);
					 Log.i("on", "on");
					
					SoundFile.OTHERCLICK = "tapanywhere";
					SoundFile.APPBUTTONCLICK = "buttonclick";
					SoundFile.QUIZREPORT_BAD = "qreportbad";
					SoundFile.QUIZREPORT_GOOD = "qreportgood";
					SoundFile.QUIZ_WRONG ="quizwrong";
					SoundFile.QUIZ_RIGHT = "quizright";
					SoundFile.SOUNDBUTTON_OFF = "soundclickoff";
		    		SoundFile.SOUNDBUTTON_ON = "soundclickon";
		    		SoundFile.QUIZ_TIMER = "quiztimer";
		    		SoundFile.PAGE_SWIPE = "pageswipe";
		    		Global.isSoundPlay = true;
					
				}
				else{
					
					Log.i("off", "off");
					 
					// The timer-stop sound is requested while isSoundPlay is still true, before
					// the names are blanked, so a looping timer can be replaced.
					playmediaactual(SoundFile.QUIZ_TIMER_STOP);

					sound.setImageResource(R.drawable.soundon);
					
					// Blanking the names makes every later playmediaactual call look for a " .mp3"
					// asset, for this screen and for any other code reading SoundFile.
					SoundFile.OTHERCLICK = " ";
					SoundFile.APPBUTTONCLICK = " ";
					SoundFile.QUIZREPORT_BAD = " ";
					SoundFile.QUIZREPORT_GOOD = " ";
					SoundFile.QUIZ_WRONG =" ";
					SoundFile.QUIZ_RIGHT = " ";
					SoundFile.SOUNDBUTTON_OFF = " ";
		    		SoundFile.SOUNDBUTTON_ON = " ";
		    		SoundFile.QUIZ_TIMER = " ";
		    		SoundFile.PAGE_SWIPE = " ";
		    		Global.isSoundPlay = false;
					
				}
				
			}
		};
	
		 View.OnClickListener showdetaillistener = new View.OnClickListener() {
				
	     	public void onClick(View v) {
	     		
	     		int a1=Global.totalPagesinquiz-Global.totalCorrectAns;
	     		
	     		countter=0;
	     		countter1=0;
	     		
	     		// AppGlobalClass.currentApp 1 reads Global.reportvalues; any other value reads
	     		// reportvalues1. Each branch keeps its own played-category counter.
	     		if(AppGlobalClass.currentApp==1)
	     		{
	     			 for (int i = 0; i < Global.reportvalues.size(); i++) {

	 			    	        Reportcarddatabean rr = Global.reportvalues.get(i);
	 			    	        
	 			    	        rr.getCategory();
	 			    	        // Each category adds five caret-terminated fields: category,
	 			    	        // correct, total, score, grade. For example, a category with 3 of
	 			    	        // 5 correct, score 60 and grade C adds "name^3^5^60^C^".
	 			    	        sall=sall+rr.getCategory()+"^"+rr.getCorrectcount()+"^"+rr.getTotalcount()+"^"+rr.getScore()+"^"+rr.getGrade()+"^";
	 			    	        tpagesplayed=tpagesplayed+rr.gettpagesplayed();
	 			    	        
	 			    	        Noofquizplayed=Noofquizplayed+rr.getnoquiz();
	 			    	        
	 			    	      // A correct count of "-" marks a category not yet played, so only
	 			    	      // played categories are counted.
	 			    	      if(!rr.getCorrectcount().equalsIgnoreCase("-"))
	 			    	      {
	 			    	    	 countter++;
	 			    	      }
	 			    	        
	 		    	        tScore+=rr.getScore();
	 		    	        // The running sum of each bean's total score is copied to
	 		    	        // Global.storeScore after every category, so it ends as the overall
	 		    	        // score.
	 		    	        tCorrectSum= tCorrectSum +rr.getTotalScoreCard();
	 		    	       //Overall Score
	 		    	        Global.storeScore= tCorrectSum;
	     			}
	     				 Global.Counter=countter;
	     			
	     		}
	     		else
	     		{
	     			 for (int i = 0; i < Global.reportvalues1.size(); i++) {

	 			    	        Reportcarddatabean rr = Global.reportvalues1.get(i);
	 			    	        
	 			    	        rr.getCategory();
	 			    	        sall=sall+rr.getCategory()+"^"+rr.getCorrectcount()+"^"+rr.getTotalcount()+"^"+rr.getScore()+"^"+rr.getGrade()+"^";
	 			    	        tpagesplayed=tpagesplayed+rr.gettpagesplayed();
	 			    	        Noofquizplayed=Noofquizplayed+rr.getnoquiz();
	 			    	        
	 			    	      if(!rr.getCorrectcount().equalsIgnoreCase("-"))
	 			    	      {
	 			    	    	 countter1++;
	 			    	      }
	 		    	        tScore+=rr.getScore();
	 		    	        
	 		    	        tCorrectSum= tCorrectSum +rr.getTotalScoreCard();
	 		    	        
	 		    	        //Overall Score
	 		    	        Global.storeScore= tCorrectSum;
	     			}
	     				 Global.Counter1=countter1;
	     			
	     		}
	     		// Adds this quiz's question count to the running Global.storeCategory total.
	     		Global.storeCategory=Global.storeCategory+Global.totalPagesinquiz;
	     		
	     		 // MainActivity receives the category rows, the summed pages played and the
	     		 // played-category count for the current app; this screen then closes.
	     		 Intent in=new Intent(ReportcardCircle.this,MainActivity.class);
					in.putExtra("sall",sall);
				
					in.putExtra("tpagesplayed",tpagesplayed);
					
					if(AppGlobalClass.currentApp==1)
					{
						in.putExtra("countter", Global.Counter);	
					}
					else
					{
						in.putExtra("countter", Global.Counter1);
					}
				
					startActivity(in);
					ReportcardCircle.this.finish();
				
			}
		};
		View.OnClickListener retakeListener = new View.OnClickListener() {
			
			// Starts a new quiz for the same Global.tagid, using the tablet or phone action, and
			// closes this screen.
			@Override
			public void onClick(View v) {
				
				playmediaactual(SoundFile.APPBUTTONCLICK);
				
				if(Global.tab)
				{
					Intent i=new Intent();
					i.putExtra("tagid", Global.tagid);
					i.setAction("com.vellanex.msofficethirdteen.tab.newquiz");
					startActivity(i);

				}
				else
				{
					Intent i=new Intent();
					i.putExtra("tagid", Global.tagid);
					i.setAction("com.vellanex.msofficethirdteen.slab.newquiz");
					startActivity(i);
				}
				finish();		
			}
		};
	
	@Override
    public void onBackPressed() {
	   
		// The timer-stop sound is requested after super.onBackPressed, so any looping timer sound
		// is replaced. The quiz list for the device class is then opened.
		super.onBackPressed();
			playmediaactual(SoundFile.QUIZ_TIMER_STOP);
		   if(Global.tab)
	        {
			   startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.quizmain"),1);
		       
	        }
	        else
	        {
	        	startActivityForResult(new Intent("com.quizminemsofficethirdteen.Quizlist"),1);
	        }
			finish();
	   
    }
	
	void callProgress()
	{
	}
	
	@Override
	public void onConfigurationChanged(Configuration config)
	{
		// Re-inflates the layout for the new orientation and re-binds everything through
		// InitUIElements. This restarts the count-up from zero, and the report-sound logic now
		// sees reposound as true.
		super.onConfigurationChanged(config);
		
			final Resources appR = this.getBaseContext().getResources();
			final Configuration cfg = appR.getConfiguration();

			mOrient = cfg.orientation;

			if (mOrient == cfg.ORIENTATION_LANDSCAPE) {
				setContentView(R.layout.reportcard_tab);
				InitUIElements();

			} else {
				setContentView(R.layout.reportcard_tab_portrait);
				InitUIElements();

			}
	
	}
	 /**
	  * Inner class whose methods act on the enclosing activity: starting the quiz again and
	  * emailing the overall report.
	  */
	 public class MyJavaScriptInterface {
	      Context mContext;
	      
	      MyJavaScriptInterface(Context c) {
	            mContext = c;
	      }

	      public void showToast(String toast) {
	      }

	      /**
	       * Shows a simple alert with one button and no click handler; tapping it just dismisses
	       * the dialog.
	       */
	      public void openAndroidDialog() {
	            AlertDialog.Builder myDialog = new AlertDialog.Builder(
	                        ReportcardCircle.this);
	            myDialog.setTitle("DANGER!");
	            myDialog.setMessage("You can do what you want!");
	            myDialog.setPositiveButton("ON", null);
	            myDialog.show();
	      }
	      
	      //Retake the Quiz 
	      	public void retake_quiz()
	      	{
	      		Log.e("retake_quiz ", ""+Global.tab+" "+Global.tagid+" "+Global.lastQZ+" "+AppGlobalClass.currentApp);
	      		// On tablets, the saved progress for the current app and tagid is cleared before
	      		// the quiz restarts. On phones, the slab Global.check value is passed as the tagid
	      		// with no reset.
	      		if(Global.tab)
				{
					Intent i=new Intent();
					i.putExtra("tagid", Global.tagid);
					
					 sp = getSharedPreferences("stateMntnFile", MODE_PRIVATE);
				     e = sp.edit();
				     
				        // lastQZ is lowered first: 1 becomes 0, and any value above 1 drops by
				        // one. For example, 5 becomes 4, and question keys 0 through 4 are then
				        // cleared, five of each kind.
				        if(Global.lastQZ>=0)
				        {
				            if(Global.lastQZ==1) Global.lastQZ=0;
				            if(Global.lastQZ>1) Global.lastQZ--;
				            // Each key combines the data name with AppGlobalClass.currentApp and
				            // Global.tagid, so only this app's quiz is reset.
				            e.putInt("againFormMain_"+AppGlobalClass.currentApp+"_"+Global.tagid,0);
				            e.putInt("qzTitle_"+AppGlobalClass.currentApp+"_"+Global.tagid,0);
				            e.putInt("qzcrnt_"+AppGlobalClass.currentApp+"_"+Global.tagid,0);
				            e.putInt("qzattemped_"+AppGlobalClass.currentApp+"_"+Global.tagid,0);
				            e.putInt("totalCorrectAns_"+AppGlobalClass.currentApp+"_"+Global.tagid,0);
				            
				            for(int x=0;x<=Global.lastQZ;x++){
				                e.putInt("getQA_"+AppGlobalClass.currentApp+"_"+Global.tagid+"_"+x,0);
				                e.putInt("getUA_"+AppGlobalClass.currentApp+"_"+Global.tagid+"_"+x,0);
				                e.putBoolean("getiA_"+AppGlobalClass.currentApp+"_"+Global.tagid+"_"+x,false);
				                e.putString("getUAfill_"+AppGlobalClass.currentApp+"_"+Global.tagid+"_"+x,"");
				                Log.e("In if ", ""+x);
				            }
				            
				            for(int inc=0;inc<=Global.lastQZ;inc++){
				                e.putInt("inc_"+AppGlobalClass.currentApp+"_"+Global.tagid+"_"+inc,0);
				            }
				            e.putInt("dup_l_int_numberofquiz_"+AppGlobalClass.currentApp+"_"+Global.tagid,0);
				             
				            e.putInt("xval_"+AppGlobalClass.currentApp,0);
				        }
				        // Committed before reading back, so qzcheckx receives the value just
				        // written, 0 whenever lastQZ was not negative.
				        e.commit();
				        i.putExtra("tagid", Global.tagid);
				        i.putExtra("qzcheckx",sp.getInt("againFormMain_"+AppGlobalClass.currentApp+"_"+Global.tagid, 0));
					i.setAction("com.vellanex.msofficethirdteen.tab.newquiz");
					startActivity(i);

				}
				else
				{
					Intent i=new Intent();
					
					i.putExtra("tagid",com.vellanex.msofficethirdteen.slab.Global.check);
					i.setAction("com.vellanex.msofficethirdteen.slab.newquiz");
					startActivity(i);
				}
				finish();		
	      	}

	      /** Emails the overall report card of all played categories. */
	      public void emailReportCard() {
	    	  
				// Runs on the UI thread because it shows and reads views (the web layout and
				// WebView) and starts an activity.
				runOnUiThread(new Runnable() {
					public void run() {

				   	 int totalCorrectQuiz=0,
				 			totalWrongquiz=0;
				   	 
				   	 // Sums correct and wrong answers across all categories in
				   	 // Global.reportvalues. It also adds to the page and quiz totals, which are
				   	 // fields and may already hold earlier sums.
				   	 for(int i=0;i<Global.reportvalues.size();i++)
				   	 {
				   		
				   		Reportcarddatabean rr = Global.reportvalues.get(i);
				   		
				   		totalCorrectQuiz+=rr.getTotalScoreCard();

				   		totalWrongquiz+=rr.getOverallWrong();
				   		
				   		tpagesplayed=tpagesplayed+rr.gettpagesplayed();
				   		Noofquizplayed=Noofquizplayed+rr.getnoquiz();
				   		
				   	 }
				   	 
				   	Log.i("((((((((", "))))))  "+tpagesplayed+" "+Noofquizplayed);
				   	 
				   	 // Guards the division: with no quizzes played, the average is 0 and the grade
				   	 // comes out as E.
				   	 if(Noofquizplayed==0)
				   	 {
				   		avrgpecentage=0;
				   	 }
				   	 else
				   	 {
				   		avrgpecentage=tpagesplayed/Noofquizplayed;
				   	 }
				   	 
				     avrgpecentageint= (int) Math.round(avrgpecentage);


				   	 // Grades the rounded average: up to 20 is E, up to 40 D, up to 60 C, up to 80
				   	 // B, up to 90 A, up to 100 A+. A value above 100 leaves myGrade as the
				   	 // per-quiz grade set earlier.
				   	 if(avrgpecentageint==0 ){
				   		 myGrade = "E";
				   	 }
				   	 if(avrgpecentageint >=0  && avrgpecentageint<=20){
				   		 myGrade = "E";
				   	 }
				   	 if(avrgpecentageint > 20  && avrgpecentageint <= 40){
				   		 myGrade = "D";
				   	 }
				   	 if(avrgpecentageint>40  && avrgpecentageint<=60)
				   	 {
				   		 myGrade = "C";
				   	 }
				   	 if(avrgpecentageint>60  && avrgpecentageint<=80)
				   	 {
				   		 myGrade = "B";
				   	 }
				   	if(avrgpecentageint>80  && avrgpecentageint<=90)
				   	{
				   		myGrade = "A";
				   	}
				   	if(avrgpecentageint>90  && avrgpecentageint<=100)
				   	{
				   		myGrade = "A+";
				   	}

						 String FULL_LINE_BREAK = "\n";
				   	 
				   			weblayout = (LinearLayout)findViewById(R.id.weblayout);
				   			weblayout.setVisibility(View.VISIBLE);
				   			myBrowser = (WebView) findViewById(R.id.webView1);
				   			myBrowser.setVisibility(View.VISIBLE);
				   			
				   			playmediaactual(SoundFile.APPBUTTONCLICK);
				   			
				   			myBrowser.setDrawingCacheEnabled(true);
				   			
				   			Bitmap.createBitmap(myBrowser.getDrawingCache());
				   		
				   			myBrowser.setDrawingCacheEnabled(false);
									
									String appName = (String) getText(R.string.app_name);
									 String subject = "Have a look at " + appName + " application.";

										String emailAddress = "";// it's optional. Send
																	// it if you wanna
																	// append that email
																	// address to your email
																	// messages.

										 PackageInfo pinfo = null;
										try {
											pinfo = getPackageManager().getPackageInfo(
													getPackageName(), 0);
										} catch (PackageManager.NameNotFoundException e) {
											e.printStackTrace();
										}
										int versionCode = pinfo.versionCode;
										String versionName = pinfo.versionName;
										BitmapFactory.decodeResource(getResources(),
										R.drawable.bodylogo6464);

											String s =  "Hello Friend ," + FULL_LINE_BREAK
													+ FULL_LINE_BREAK;
											s = s + "Here’s My Performance Report for Test taken on "+date+"/"+month_name+"/"+year_name+FULL_LINE_BREAK+FULL_LINE_BREAK;
									    	
									    	s = s + "Details :" + FULL_LINE_BREAK + FULL_LINE_BREAK;

											String s1 = "App Name: "
													+ (String) getText(R.string.app_name)

													+ FULL_LINE_BREAK;
											String s2 = "App Version Name: "
													+ pinfo.versionName + FULL_LINE_BREAK;
											String s3 = "App Version Code: "
													+ pinfo.versionCode + FULL_LINE_BREAK;
									    	
											String s5 = "Correct Answers: "
													+ totalCorrectQuiz
													+ FULL_LINE_BREAK;
											String s6 = "Incorrect Answers: "
													+ totalWrongquiz
													+ FULL_LINE_BREAK;
										
											String s7 = "Overall Percent: "+avrgpecentageint+"%" + FULL_LINE_BREAK;
											
											String s8 = "Overall Grade: "+myGrade	+ FULL_LINE_BREAK;

											String s9=null;
											
											 // The category table uses wider column gaps on
											 // tablets. On phones, a blank line follows the
											 // header.
											 if (Global.tab) {
												 s9 = "   Category  Correct  Wrong  Score  Grade " + FULL_LINE_BREAK;
											 }else{
												 s9 = " Category  Correct  Wrong  Score  Grade " + FULL_LINE_BREAK + FULL_LINE_BREAK;
											 }
											 
									    		for (int i = 0; i < Global.reportvalues.size(); i++) {
									    		Reportcarddatabean rr = Global.reportvalues.get(i);
												
									    		 if (Global.tab) {
														s9 = s9 + rr.getCategory() + "    " + rr.getCorrectcount() + "    " + rr.getTotalcount()+"    "+rr.getScore()+ "    " + rr.getGrade()+ FULL_LINE_BREAK;
													 }else{
														 s9 = s9 + rr.getCategory() + "  " + rr.getCorrectcount() + "  " + rr.getTotalcount()+"  "+rr.getScore()+ "  " + rr.getGrade() + FULL_LINE_BREAK;
													 }
										    	  }
									    	 
									    	         // The body is greeting and date, then app details,
									    	         // totals, overall percent and grade, then one table
									    	         // row per category.
									    	         String bodydata=s +s1+s2+s3;
									    	                 bodydata=bodydata+s5+s6+s7+s8+s9;
								
									    	         Intent emailIntent = new Intent(Intent.ACTION_SEND);
									    			emailIntent.putExtra(Intent.EXTRA_EMAIL,
									    					new String[] { emailAddress });
									    			
									    			emailIntent.setType("image/png");
								
									    			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
									    			emailIntent.putExtra(Intent.EXTRA_TEXT,bodydata);
								
									    			emailIntent.setType("image/png");
									    		    // Unlike the other email actions, this opens the
									    		    // chooser without first checking that any app can
									    		    // send.
									    		    startActivity(Intent.createChooser(emailIntent,
									    		    "Email to Friend"));
	}});
       }
	}
	 
	
	@Override
	protected void onPause() {
		// Clears the saved quiz state for the current app and tagid whenever the screen leaves the
		// foreground, so returning to the quiz does not resume it.
		super.onPause();
	    Log.e("onPause",Global.lastQZ+" "+Global.tagid);
	    
	      sp = getSharedPreferences("stateMntnFile", MODE_PRIVATE);
	      e = sp.edit();
	        // Global.lastQZ is a shared static and is lowered on every pause. Successive pauses
	        // starting at 3 leave it at 2, then 1, then 0, and each pause clears one fewer
	        // question slot.
	        if(Global.lastQZ>=0)
	        {
	            if(Global.lastQZ==1) Global.lastQZ=0;
	            if(Global.lastQZ>1) Global.lastQZ--;
	            e.putInt("againFormMain_"+AppGlobalClass.currentApp+"_"+Global.tagid,0);
	            e.putInt("qzTitle_"+AppGlobalClass.currentApp+"_"+Global.tagid,0);
	            e.putInt("qzcrnt_"+AppGlobalClass.currentApp+"_"+Global.tagid,0);
	            e.putInt("qzattemped_"+AppGlobalClass.currentApp+"_"+Global.tagid,0);
	            e.putInt("totalCorrectAns_"+AppGlobalClass.currentApp+"_"+Global.tagid,0);
	            for(int x=0;x<=Global.lastQZ;x++){
	            	e.putString("getHtmlQA_"+AppGlobalClass.currentApp+"_"+Global.tagid+"_"+x,"");
	            	e.putString("getHtmlUA_"+AppGlobalClass.currentApp+"_"+Global.tagid+"_"+x,"");
	            	e.putString("getHtmliA_"+AppGlobalClass.currentApp+"_"+Global.tagid+"_"+x,"");
	             
	                Log.e("In if.. onPause", ""+x);
	            }
	            
	            int inc;
	            for(inc=0;inc<=Global.lastQZ;inc++){
	                e.putInt("inc_"+AppGlobalClass.currentApp+"_"+Global.tagid+"_"+inc,0);
	            }
	            // After the loop, inc equals lastQZ + 1. For example, a lowered lastQZ of 2 clears
	            // slots 0 to 2 and stores 3.
	            e.putInt("dup_l_int_numberofquiz_"+AppGlobalClass.currentApp+"_"+Global.tagid,inc);
	             
	            e.putInt("xval_"+AppGlobalClass.currentApp,0);
	        }	        
	        e.commit();
	}
	
		/**
		 * Captures the llayout view as a bitmap, empties the share folder on external storage, and
		 * writes the capture there as postimage plus ii as a JPEG. ii then advances so
		 * sharereportlistener can find the file.
		 */
		public void ImageSave_for_ShareReportCard() {

			System.gc();
			try {
				View v1 = findViewById(R.id.llayout);

				v1.setDrawingCacheEnabled(true);

				v1.setDrawingCacheEnabled(true);

				// The drawing cache is copied into a new bitmap before destroyDrawingCache
				// releases it.
				Bitmap snap = Bitmap.createBitmap(v1.getDrawingCache());

				v1.destroyDrawingCache();

				// Screenshot image create folder for Share and call from there.
				new File(Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/Examplesoft_image/").mkdirs();

				File f = new File(Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/Examplesoft_image/");
				if (!f.isDirectory()) {
					f.mkdirs();
				}

				OutputStream fOut = null;
				File file = new File(f.getAbsolutePath() + "/" + "postimage"
						+ ".jpg");
				
				// Every file in the folder is deleted, whatever its name, so after a save only the
				// newest capture remains.
				File[] fall = f.listFiles();
				
				// remove previously shared images
				for (int k = 0; k < fall.length; k++)
				{
					File tempf = new File( fall[k].getAbsolutePath());
					tempf.delete();
					Log.i("Deleted File is ",""+tempf.getName());		 
				}
				
				String st="postimage";
				// The name uses the current ii, which is incremented right away, so each save in
				// this activity writes a different file name.
				file = new File(f.getAbsolutePath() + "/" + st+ii+ ".jpg");
				ii++;

				try {
					fOut = new FileOutputStream(file);
				} catch (FileNotFoundException e) {
					Log.i("robin", "1");
					e.printStackTrace();
				}
				Log.i("robin", "2");
				try {
					// Written at JPEG quality 100; a compress failure is only logged, and the
					// stream is still flushed and closed below.
					snap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
				}

				catch (Exception e) {
					Log.i("error", "occured");
				}

				Log.i("robin", "3");

				try {
					fOut.flush();
				} catch (IOException e) {
					Log.i("robin", "4");
					e.printStackTrace();
				}
				try {
					fOut.close();
				} catch (IOException e) {
					Log.i("robin", "5");
					e.printStackTrace();

				}

			}
			catch (OutOfMemoryError e) {
				// Out-of-memory while copying or saving the bitmap is reported with a toast
				// instead of crashing; any other failure shows "Image not Saved".
				Toast.makeText(mContext, "Out of memory", Toast.LENGTH_LONG)
						.show();
			} catch (Exception e) {
				Toast.makeText(mContext, "Image not Saved", Toast.LENGTH_LONG)
						.show();
			}

		}
}
