/*
 * Shows an overall quiz report card and acts as a hub that links out to other screens of the app.
 * onCreate picks a layout from Global.tab and the orientation, then sums the Reportcarddatabean
 * totals of whichever list AppGlobalClass.currentApp selects. LongOperation runs init, which
 * queues all view work onto the UI thread: it binds buttons, fills the table through
 * showvaluelist, derives tScoresound and myGrade, picks a sound and animates the wheel. The click
 * listeners start intent actions, toggle the shared SoundFile names, or build email intents;
 * emailistner reads the date fields, tScoresound and myGrade that init left behind.
 */
package com.vellanex.msofficethirdteen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.navdrawer.SimpleSideDrawer;
import com.vellanex.msofficethirdteen.tab.Global;
import com.vellanex.msofficethirdteen.tab.Reportcarddatabean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity
{

	public static ArrayList<String> array, array1, array2, array3, array4, array5;
	/**
	 * Running total of getTotalScoreCard over the rows added by showvaluelist.
	 */
	int tCorrectSum;
	private ImageButton home;
	private ImageButton swap;
	private LinearLayout fb, youtube, email, rating, htuse, Emailtofri, aboutus, disclaimer, helpandsupport, mainbottomlay;
	Context mContext;
	/**
	 * Starts false; the first init run schedules the delayed report sound and sets it true, so any
	 * later init run plays QUIZ_TIMER_STOP instead.
	 */
	private boolean reposound = false;
	TextView gradetext;
	boolean running;
	LinearLayout weblayout;
	String[] childlist;
	TableLayout tableLayout;
	WebView myBrowser;
	int tcategory;
	String tScore;
	ImageView grade;
	ArrayList<String> myList;
	/**
	 * True while the bottom navigation is hidden, so the next navigationclick shows it; every
	 * click flips it.
	 */
	private boolean nav = true;
	ImageButton navBtn, nav1, nav2, nav3, nav5, emailreportcard;
	LinearLayout item;
	/**
	 * Set in init from the current calendar time and read only when emailistner builds the report
	 * body.
	 */
	String month_name, year_name, date;
	/**
	 * The single current player; playmediaactual releases the previous one through soundstop
	 * before creating the next.
	 */
	MediaPlayer player;
	TextView tv10, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9;
	/**
	 * Steps the wheel thread has advanced; init resets it to 0 before starting the thread.
	 */
	int progress = 0;
	RelativeLayout hiddenlayout;
	private int mOrient;
	ProgressWheelReportcard pw_two;
	ProgressDialog dialog;
	/**
	 * Overall percentage, tpagesplayed / Noofquizplayed in integer division; it drives the report
	 * sound, the wheel, the grade and the emailed report.
	 */
	int tScoresound = 0;
	/**
	 * Counts table rows whose correct count is not "-".
	 */
	int countter = 0;
	/**
	 * Keeps its previous value, initially "A", when tScoresound falls in none of the ranges
	 * checked in init.
	 */
	String myGrade = "A";
	/**
	 * Summed in onCreate from the active report list; never reset, so they reflect a single pass.
	 */
	int totalCorrectQuiz = 0;
	int totalWrongquiz = 0;
	private ImageButton sound;
	int score;
	SimpleSideDrawer slide_me;
	String allString;
	/**
	 * Sums from onCreate whose quotient gives tScoresound; Noofquizplayed of 0 makes init skip the
	 * division.
	 */
	int tpagesplayed = 0;
	int Noofquizplayed = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Resources appR = this.getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();

		mContext = this;

		mOrient = cfg.orientation;

		// The drawer is created before setContentView so that each branch below can hand it the
		// matching menu layout.
		slide_me = new SimpleSideDrawer(this);
		dialog = new ProgressDialog(mContext);

		// Tablets (Global.tab) get a landscape or portrait layout with a menu to match; every
		// other device is locked to portrait and uses the slab layouts.
		int detect = getResources().getConfiguration().orientation;
		if (Global.tab)
		{
			if (detect == Configuration.ORIENTATION_LANDSCAPE)
			{
				setContentView(R.layout.activity_main_land);
				slide_me.setLeftBehindContentView(R.layout.left_menu);
			}
			else
			{
				setContentView(R.layout.activity_main_port);
				slide_me.setLeftBehindContentView(R.layout.left_menu_portrait);
			}
		}
		else
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			setContentView(R.layout.activity_main_slabport);
			slide_me.setLeftBehindContentView(R.layout.left_menu_slab);
		}

		// doInBackground only posts init's work to the UI thread, and that thread is still busy in
		// onCreate, so the work runs after the sums below have finished.
		new LongOperation(mContext).execute("");

		// Sum up the per-category results of the active app
		if (AppGlobalClass.currentApp == 1)
		{
			// Worked case: two rows with tpagesplayed 150 and 50 and getnoquiz 1 and 1 give
			// tpagesplayed 200 and Noofquizplayed 2, so init later computes tScoresound 100.
			for (int i = 0; i < Global.reportvalues.size(); i++)
			{
				Reportcarddatabean rr = Global.reportvalues.get(i);
				totalCorrectQuiz = totalCorrectQuiz + rr.getTotalScoreCard();
				totalWrongquiz = totalWrongquiz + rr.getOverallWrong();
				tpagesplayed = tpagesplayed + rr.gettpagesplayed();
				Noofquizplayed = Noofquizplayed + rr.getnoquiz();
			}
		}
		else
		{
			for (int i = 0; i < Global.reportvalues1.size(); i++)
			{
				Reportcarddatabean rr = Global.reportvalues1.get(i);
				totalCorrectQuiz = totalCorrectQuiz + rr.getTotalScoreCard();
				totalWrongquiz = totalWrongquiz + rr.getOverallWrong();
				tpagesplayed = tpagesplayed + rr.gettpagesplayed();
				Noofquizplayed = Noofquizplayed + rr.getnoquiz();
			}

		}
		Log.e("))))))", "0000 " + tpagesplayed + " " + Noofquizplayed);

	}

	/**
	 * onPreExecute shows a "Loading" dialog on the UI thread, doInBackground calls init, and
	 * onPostExecute dismisses the dialog. init's runnable is queued before doInBackground returns,
	 * so it runs ahead of the queued onPostExecute.
	 */
	private class LongOperation extends AsyncTask<String, Void, String>
	{
		public LongOperation(Context context)
		{
			super();
			// The dialog is built from this context in onPreExecute, so it must be an Activity
			// context for show() to work.
			this.context = context;
		}

		ProgressDialog progress;
		String str_mesg;
		Context context;

		@Override
		protected String doInBackground(String... params)
		{
			// init returns as soon as its runnable is queued; views may only be touched on the UI
			// thread, which is why all of the real work sits in that runnable.
			init();
			return null;
		}

		@Override
		protected void onPostExecute(String result)
		{
			// progress was created in onPreExecute, which AsyncTask always runs before
			// onPostExecute.
			progress.dismiss();
		}

		@Override
		protected void onPreExecute()
		{
			progress = new ProgressDialog(this.context);
			progress.setMessage("Loading please wait");
			progress.show();
		}

		@Override
		protected void onProgressUpdate(Void... values)
		{
		}
	}

	/**
	 * Queues the whole screen setup onto the UI thread. Each findViewById result is used without a
	 * check, so every id looked up here must exist in the current content view. Both onCreate and
	 * onConfigurationChanged reach this through LongOperation.
	 */
	void init()
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{

				emailreportcard = (ImageButton) findViewById(R.id.emailreportcard);
				emailreportcard.setOnClickListener(emailistner);

				Calendar c = Calendar.getInstance();
				// Four or more M letters make SimpleDateFormat print the full month name; yyyy
				// gives the four-digit year and dd the zero-padded day.
				SimpleDateFormat month = new SimpleDateFormat("MMMMMMMMMMM");
				SimpleDateFormat year = new SimpleDateFormat("yyyy");
				SimpleDateFormat date = new SimpleDateFormat("dd");

				year_name = year.format(c.getTime());
				month_name = month.format(c.getTime());
				// Qualified because the local formatter named date shadows the field.
				MainActivity.this.date = date.format(c.getTime());

				navBtn = (ImageButton) findViewById(R.id.navigation);
				navBtn.setOnClickListener(navigationclick);

				nav1 = (ImageButton) findViewById(R.id.flashcardnavigation);
				nav1.setOnClickListener(gotoflashcardnav);

				nav2 = (ImageButton) findViewById(R.id.tutorialnavigation);
				nav2.setOnClickListener(gototutorialnav);

				nav5 = (ImageButton) findViewById(R.id.videonavigation);
				nav5.setOnClickListener(gotovideonav);

				sound = (ImageButton) findViewById(R.id.mainsound);
				sound.setOnClickListener(soundlistener);
				// With Global.isSoundPlay false the soundon image is shown; soundlistener switches
				// to soundoff when it enables sound, so both places keep the same pairing.
				if (!Global.isSoundPlay)
					sound.setImageResource(R.drawable.soundon);
				else
					sound.setImageResource(R.drawable.soundoff);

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

				helpandsupport = (LinearLayout) findViewById(R.id.helpandsupport);
				helpandsupport.setOnClickListener(helpandsupportlistener);

				ImageButton mBtn = (ImageButton) findViewById(R.id.otherapps);
				mBtn.setOnClickListener(takeToQuizmineapps);

				pw_two = (ProgressWheelReportcard) findViewById(R.id.progressBarTwo);

				grade = (ImageView) findViewById(R.id.grade);
				home = (ImageButton) findViewById(R.id.homenew);
				home.setOnClickListener(homelistener);
				item = (LinearLayout) findViewById(R.id.tablelayout);
				View child;
				// inflate with a root attaches the layout to item and returns item itself, so
				// child.findViewById below searches the whole container for R.id.table.
				if (Global.tab)
				{
					child = getLayoutInflater().inflate(R.layout.tableinflate, item);
				}
				else
				{
					child = getLayoutInflater().inflate(R.layout.tableinflateslab, item);
				}

				tableLayout = (TableLayout) child.findViewById(R.id.table);
				// Must run after tableLayout is assigned, because showvaluelist adds its rows to
				// it.
				showvaluelist();

				// With no quizzes played, the division is skipped and tScoresound stays 0, so the
				// grade becomes E and the wheel loop stops after one step.
				if (Noofquizplayed == 0)
				{
					// First run: the bad-report sound is scheduled 1000 ms later on a Timer
					// thread. Later runs, with reposound already true, play QUIZ_TIMER_STOP at
					// once.
					if (reposound)
					{
						playmediaactual(SoundFile.QUIZ_TIMER_STOP);
					}
					else
					{

						Timer t = new Timer();
						t.schedule(new TimerTask()
						{
							@Override
							public void run()
							{

								playmediaactual(SoundFile.QUIZREPORT_BAD);
							}
						}, 1000);

						reposound = true;

					}
				}
				else
				{
					// Integer division truncates: 250 pages over 3 quizzes gives 83, which is
					// above 60, so the good sound is scheduled and the grade becomes A.
					tScoresound = tpagesplayed / Noofquizplayed;
					// Up to 60 counts as a bad report; anything higher plays QUIZREPORT_GOOD.
					if (tScoresound >= 0 && tScoresound <= 60)
					{
						if (reposound)
						{
							Log.i("QUIZ_TIMER_STOP", "sound");
							playmediaactual(SoundFile.QUIZ_TIMER_STOP);
						}
						else
						{
							Timer t = new Timer();
							t.schedule(new TimerTask()
							{
								@Override
								public void run()
								{

									playmediaactual(SoundFile.QUIZREPORT_BAD);
								}
							}, 1000);

							reposound = true;
						}
					}
					else
					{
						if (reposound)
						{
							Log.i("QUIZ_TIMER_STOP", "sound");
							playmediaactual(SoundFile.QUIZ_TIMER_STOP);
						}
						else
						{
							Timer t = new Timer();
							t.schedule(new TimerTask()
							{
								@Override
								public void run()
								{

									playmediaactual(SoundFile.QUIZREPORT_GOOD);
								}
							}, 1000);

							reposound = true;
						}
					}
				}

				// Animates the progress wheel up to the overall percentage (3.6 degrees per percent)
				Runnable progressRunner = new Runnable()
				{

					public void run()
					{
						running = true;
						// Each pass advances the wheel one step, sleeps 5 ms, then stops once
						// progress reaches tScoresound * 3.6; 361 caps it at a full circle. For 83
						// the limit is 298.8, so it stops at 299 steps after about 1.5 s.
						while (progress < 361)
						{

							pw_two.incrementProgress();
							progress++;
							try
							{
								Thread.sleep(5);

								if (progress >= ((tScoresound * 3.6)))
									break;
							}
							catch (final InterruptedException e)
							{

								e.printStackTrace();
							}

						}

						running = false;
					}
				};

				// Clears the quiz-entry flag that belongs to the active app.
				if (AppGlobalClass.currentApp == 1)
					Global.isEnterQuiz = false;
				else
					Global.isEnterQuiz1 = false;
				// Reset before the thread starts so that a repeated init run animates from zero.
				progress = 0;
				Thread thread = new Thread(progressRunner);
				thread.start();

				// Grade bands: 0–20 E, 21–40 D, 41–60 C, 61–80 B, 81–90 A, 91–100 A+. The checks
				// are independent but the bands do not overlap, so at most one applies.
				if (tScoresound >= 0 && tScoresound <= 20)
				{
					grade.setImageResource(R.drawable.grade_ov_1);
					myGrade = "E";
				}

				if (tScoresound > 20 && tScoresound <= 40)
				{
					grade.setImageResource(R.drawable.grade_ov_2);
					myGrade = "D";
				}

				if (tScoresound > 40 && tScoresound <= 60)
				{
					grade.setImageResource(R.drawable.grade_ov_3);
					myGrade = "C";
				}

				if (tScoresound > 60 && tScoresound <= 80)
				{
					grade.setImageResource(R.drawable.grade_ov_4);
					myGrade = "B";
				}

				if (tScoresound > 80 && tScoresound <= 90)
				{
					grade.setImageResource(R.drawable.grade_ov_5);
					myGrade = "A";
				}

				if (tScoresound > 90 && tScoresound <= 100)
				{
					grade.setImageResource(R.drawable.grade_ov_6);
					myGrade = "A+";
				}

				swap = (ImageButton) findViewById(R.id.setting);
				// Plays the click and opens or closes the left drawer that was set up in onCreate.
				swap.setOnClickListener(new OnClickListener()
				{

					@Override
					public void onClick(View v)
					{
						playmediaactual(SoundFile.APPBUTTONCLICK);
						slide_me.toggleLeftDrawer();

					}
				});
				LinearLayout llmain = (LinearLayout) findViewById(R.id.frontlayout);
				// Consumes all touches on the front layout
				llmain.setOnTouchListener(new OnTouchListener()
				{

					@Override
					public boolean onTouch(View v, MotionEvent event)
					{

						final int action = event.getAction();
						return true;
					}
				});
			}
		});
	}

	/**
	 * Both branches start the same action; finish() then takes this report off the back stack.
	 */
	OnClickListener homelistener = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			if (Global.tab)
				startActivityForResult(new Intent("android.intent.action.msofficethirdteen.appselectionclass"), 1);
			else
				startActivityForResult(new Intent("android.intent.action.msofficethirdteen.appselectionclass"), 1);

			finish();
		}
	};

	/**
	 * Shares the playsound action with the settings listeners; here setting_or_moreapps is "more",
	 * while ratinglistener, aboutuslistener, disclaimerlistener and helpandsupportlistener set
	 * "setting" along with Global.aboutdisc.
	 */
	OnClickListener takeToQuizmineapps = new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			Log.i("moreqapps", "clicked");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Global.setting_or_moreapps = "more";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}
	};

	/**
	 * Adds one table row per bean of the active list. Each row is inflated without a parent,
	 * filled with category, total, correct, score and grade, and added to tableLayout. Along the
	 * way it updates countter, tScore and tCorrectSum.
	 */
	void showvaluelist()
	{

		View view;
		LayoutInflater vi = (LayoutInflater) MainActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (AppGlobalClass.currentApp == 1)
		{
			for (int i = 0; i < Global.reportvalues.size(); i++)
			{
				Reportcarddatabean rr = Global.reportvalues.get(i);
				// The row layout follows the device type, in the same way as the table chosen in
				// init.
				if (Global.tab)
				{
					view = vi.inflate(R.layout.parentviewinflater_repo, null);
				}
				else
				{
					view = vi.inflate(R.layout.parentviewinflaterslab, null);
				}

				if ((i + 1) % 2 == 0)
				{
					view.setBackgroundColor(Color.WHITE);
				}

				view.setBackgroundColor(Color.WHITE);
				String category = rr.getCategory();
				String correctcount = rr.getCorrectcount();
				String Totalcount = rr.getTotalcount();
				String score = rr.getScore();
				String Grade = rr.getGrade();

				tv1 = (TextView) view.findViewById(R.id.chapname);
				tv1.setText(category);

				tv2 = (TextView) view.findViewById(R.id.learntext);
				tv2.setText(Totalcount);

				tv3 = (TextView) view.findViewById(R.id.reviewtext);
				tv3.setText(correctcount);

				tv4 = (TextView) view.findViewById(R.id.testtext);
				tv4.setText(score);

				tv5 = (TextView) view.findViewById(R.id.gradetext);
				tv5.setText(Grade);

				// Rows with "-" as the correct count are left out of countter.
				if (!rr.getCorrectcount().equalsIgnoreCase("-"))
				{
					countter++;
				}
				tScore = tScore + rr.getScore();
				tCorrectSum = tCorrectSum + rr.getTotalScoreCard();
				tableLayout.addView(view);

			}
		}
		else
		{
			// Mirrors the loop above for reportvalues1, so any change to one loop needs the same
			// change in the other.
			for (int i = 0; i < Global.reportvalues1.size(); i++)
			{
				Reportcarddatabean rr = Global.reportvalues1.get(i);

				if (Global.tab)
				{
					view = vi.inflate(R.layout.parentviewinflater_repo, null);
				}
				else
				{
					view = vi.inflate(R.layout.parentviewinflaterslab, null);
				}

				if ((i + 1) % 2 == 0)
				{
					view.setBackgroundColor(Color.WHITE);
				}

				view.setBackgroundColor(Color.WHITE);
				String category = rr.getCategory();
				String correctcount = rr.getCorrectcount();
				String Totalcount = rr.getTotalcount();
				String score = rr.getScore();
				String Grade = rr.getGrade();

				tv1 = (TextView) view.findViewById(R.id.chapname);
				tv1.setText(category);

				tv2 = (TextView) view.findViewById(R.id.learntext);
				tv2.setText(Totalcount);

				tv3 = (TextView) view.findViewById(R.id.reviewtext);
				tv3.setText(correctcount);

				tv4 = (TextView) view.findViewById(R.id.testtext);
				tv4.setText(score);

				tv5 = (TextView) view.findViewById(R.id.gradetext);
				tv5.setText(Grade);

				if (!rr.getCorrectcount().equalsIgnoreCase("-"))
				{
					countter++;
				}

				tScore = tScore + rr.getScore();
				tCorrectSum = tCorrectSum + rr.getTotalScoreCard();
				tableLayout.addView(view);// adding it to table layout
			}
		}
	}

	/**
	 * Releases the previous player, opens the asset named soundfile + ".mp3", prepares it
	 * synchronously, and starts it only when Global.isSoundPlay is set. Once sound is off,
	 * soundlistener has set the names to a single space. Every exception is caught and ignored, so
	 * a failed open leaves no player running. It is also called from Timer threads.
	 */
	public void playmediaactual(String soundfile)
	{
		try
		{
			soundstop();
			System.gc();
			AssetFileDescriptor afd = getAssets().openFd(soundfile + ".mp3");
			player = new MediaPlayer();
			System.gc();
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			System.gc();
			player.prepare();
			System.gc();
			// Only the "quiztimer" asset loops; soundlistener sets SoundFile.QUIZ_TIMER to that
			// name.
			if (soundfile.equalsIgnoreCase("quiztimer"))
				player.setLooping(true);
			if (Global.isSoundPlay)
			{
				player.start();
			}
			else
			{
				player.stop();
			}

		}
		catch (Exception e)
		{

		}

	}

	/**
	 * Stops and then releases the player; release sits in finally so it is attempted even if stop
	 * throws. The outer catch absorbs the failure when no player exists yet or it was already
	 * released.
	 */
	void soundstop()
	{
		try
		{
			try
			{
				player.stop();
			}
			finally
			{
				player.release();
			}
		}
		catch (Exception e)
		{

		}
	}

	/**
	 * Tablets start the tab flash-card action and other devices the slab one; the activity then
	 * finishes.
	 */
	OnClickListener gotoflashcardnav = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			playmediaactual(SoundFile.APPBUTTONCLICK);
			if (Global.tab)
			{
				startActivityForResult(new Intent("com.msofficethirdteen.tab.action.FlashMain"), 1);
				finish();
			}
			else
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.NEWCLASSFLASH"), 1);
			finish();
		}
	};

	/**
	 * Logs Global.tagid and starts the quizmain action, finishing this screen.
	 */
	OnClickListener gotoquiznav = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			Log.i("quiz", "quiz----->>>>>>" + Global.tagid);
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.quizmain"), 1);
			finish();
		}
	};

	/**
	 * On non-tab devices the slab Global.testtotutorial flag is set to 1 before the slab menu
	 * action starts, so the flag is in place when that screen runs.
	 */
	OnClickListener gototutorialnav = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			playmediaactual(SoundFile.APPBUTTONCLICK);
			if (Global.tab)
			{
				startActivityForResult(new Intent("com.msofficethirdteen.tab.action.MENUMain"), 1);
				finish();
			}
			else
			{
				com.vellanex.msofficethirdteen.slab.Global.testtotutorial = 1;
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.MENU"), 1);
			}
			finish();
		}
	};

	/**
	 * Picks the tab or slab video action, then finishes.
	 */
	OnClickListener gotovideonav = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			playmediaactual(SoundFile.APPBUTTONCLICK);
			if (Global.tab)
				startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.MENUMainVideo"), 1);
			else
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.MenuVideo"), 1);
			finish();
		}
	};

	/**
	 * Toggles the bottom navigation. When showing it, each of the tutorial, flash and video
	 * buttons is visible only if its AppGlobalClass flag is true. The arrow icon depends on the
	 * device type, and nav flips after either branch. Any exception is printed and the state is
	 * left as it was.
	 */
	OnClickListener navigationclick = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			try
			{

				playmediaactual(SoundFile.APPBUTTONCLICK);
				mainbottomlay = (LinearLayout) findViewById(R.id.mainbottom_slab);
				hiddenlayout = (RelativeLayout) findViewById(R.id.hiddenlay);
				if (nav)
				{
					if (AppGlobalClass.current_tutorial_app)
					{
						nav2.setVisibility(View.VISIBLE);
						nav2.setOnClickListener(gototutorialnav);
					}
					else if (AppGlobalClass.current_tutorial_app == false)
						nav2.setVisibility(View.GONE);
					if (AppGlobalClass.current_flash_app)
					{
						nav1.setVisibility(View.VISIBLE);
						nav1.setOnClickListener(gotoflashcardnav);
					}
					else if (AppGlobalClass.current_flash_app == false)
						nav1.setVisibility(View.GONE);

					if (AppGlobalClass.current_app_vedio)
					{
						nav5.setVisibility(View.VISIBLE);
						nav5.setOnClickListener(gotovideonav);
					}
					else if (AppGlobalClass.current_app_vedio == false)
						nav5.setVisibility(View.GONE);

					if (Global.tab)
						navBtn.setImageResource(R.drawable.selectednavigationdown);
					else
						navBtn.setImageResource(R.drawable.arrow_down);
					mainbottomlay.setVisibility(View.VISIBLE);
					hiddenlayout.setVisibility(View.VISIBLE);
				}
				else
				{
					if (Global.tab)
						navBtn.setImageResource(R.drawable.selectednavigation);
					else
						navBtn.setImageResource(R.drawable.nevgtn_upbtn_slab);
					mainbottomlay.setVisibility(View.GONE);
					hiddenlayout.setVisibility(View.GONE);
				}
				nav = !nav;
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	};

	/**
	 * Enabling restores every SoundFile name and sets Global.isSoundPlay. Disabling first plays
	 * QUIZ_TIMER_STOP and then blanks the names. These are shared statics, so the change applies
	 * to every screen; QUIZ_TIMER_STOP is not rewritten in either branch.
	 */
	OnClickListener soundlistener = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			Log.i("------", ">samplesoft");
			System.gc();

			if (!Global.isSoundPlay)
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
				SoundFile.PAGE_SWIPE = "pageswipe";
				Global.isSoundPlay = true;
			}
			else
			{
				Log.i("off", "off");
				// playmediaactual releases whatever is playing before isSoundPlay turns false, so
				// a looping quiz timer stops here.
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
	 * Opens the URL from a string resource with ACTION_VIEW when some activity can handle it,
	 * otherwise shows the app_not_available toast. youtubelistner and htuselistener follow the
	 * same pattern.
	 */
	OnClickListener fblistener = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("------", ">samplesoft");
			String url = (String) getText(R.string.FACEBOOK_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			if (i1.resolveActivity(getPackageManager()) != null)
			{
				startActivity(i1);
			}
			else
			{
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
			}
		}
	};

	/**
	 * Builds a feedback email whose body lists the app name, version code and name, code base
	 * version, device model, manufacturer and OS release. The package info is read for this app's
	 * own package. The chooser opens only if some activity accepts the send intent.
	 */
	OnClickListener emaillistener = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			System.gc();

			playmediaactual(SoundFile.APPBUTTONCLICK);
			String to = "team@samplesoft.example".trim();
			String appName = (String) getText(R.string.app_name1);
			String subject = "Feedback for " + appName + " application";
			PackageInfo pinfo = null;
			try
			{
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			}
			catch (PackageManager.NameNotFoundException e)
			{
				e.printStackTrace();
			}

			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;

			String codeBaseVersion = (String) getText(R.string.code_base_version);
			String phoneModel = Build.MODEL;

			String phoneManufacturer = Build.MANUFACTURER.toUpperCase();
			String version = Build.VERSION.RELEASE;
			String AppName = "Application Name: " + appName + "\n";
			String VersionCode = "Version Code: " + versionCode + "\n";
			String VersionName = "Version Name: " + versionName + "\n";
			String CodeBaseVersion = "Code Base Version: " + codeBaseVersion + "\n";
			String PhoneModel = "Phone Model " + phoneModel + "\n";
			String PhoneManufacturer = "Phone Manufacturer: " + phoneManufacturer + "\n";
			String Version = "Software Version: " + version + "\n";

			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { to });
			emailIntent.setType("application/octet-stream");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi,\n\n" + "My Device Specification\n" + AppName + VersionCode + VersionName + CodeBaseVersion + PhoneModel
					+ PhoneManufacturer + Version);
			if (emailIntent.resolveActivity(getPackageManager()) != null)
			{
				startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
			}
			else
			{
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
			}
		}
	};

	/**
	 * Sets the settings flags to "rating" and opens the shared playsound action; unlike its
	 * siblings it plays no click.
	 */
	OnClickListener ratinglistener = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{

			System.gc();

			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "rating";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}
	};

	OnClickListener htuselistener = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			System.gc();

			String url = (String) getText(R.string.HOW_TO_USE);
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));

			if (i.resolveActivity(getPackageManager()) != null)
			{
				startActivity(i);
			}
			else
			{
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
			}
		}
	};

	/**
	 * Prepares a recommendation email with no recipient filled in, a subject built from app_name1
	 * and a fixed body, and offers it through a chooser when an app can send it.
	 */
	OnClickListener emailtofriendlistener = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{

			String to = "".trim();
			String appName = (String) getText(R.string.app_name1);
			String subject = "Have a look at " + appName + " application.";
			PackageInfo pinfo = null;
			try
			{
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			}
			catch (PackageManager.NameNotFoundException e)
			{
				e.printStackTrace();
			}

			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;

			BitmapFactory.decodeResource(getResources(), R.drawable.bodylogo6464);

			String firstIntro = "I like " + appName + ", a Samplesoft application.\n\n";

			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { to });
			emailIntent.setType("image/png");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello Friend " + "," + "\n\n" + firstIntro + "I think you should use this application." + "\n\n"
					+ "It will be helpful for you." + "\n\n");

			if (emailIntent.resolveActivity(getPackageManager()) != null)
			{
				startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
			}
			else
			{
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
			}
		}
	};

	OnClickListener aboutuslistener = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("jordan", "lee");
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "aboutus";

			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
	};

	OnClickListener disclaimerlistener = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("disclaimer", "disclaimer");
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "disclaimer";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
	};

	OnClickListener helpandsupportlistener = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			System.gc();

			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("helpandsupport", "helpandsupport");
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "helpandsupport";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
	};

	/**
	 * Stops any sound, then starts the quiz list for the device type (the tab quizmain action or
	 * the slab Quizlist action) and finishes this activity.
	 */
	@Override
	public void onBackPressed()
	{

		super.onBackPressed();
		playmediaactual(SoundFile.QUIZ_TIMER_STOP);

		if (Global.tab)
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.quizmain"), 1);
		else
			startActivityForResult(new Intent("com.quizminemsofficethirdteen.Quizlist"), 1);
		finish();

	}

	/**
	 * Runs only when the activity handles configuration changes itself; otherwise it is recreated
	 * through onCreate. It swaps in the layout for the new orientation and reruns LongOperation so
	 * that init binds the new views. The sums from onCreate remain valid, and reposound makes init
	 * play the stop sound instead.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);

		if (Global.tab)
		{
			if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
			{
				setContentView(R.layout.activity_main_land);
			}
			else
			{
				setContentView(R.layout.activity_main_port);
			}
		}
		else
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			setContentView(R.layout.activity_main_slabport);
			slide_me.setLeftBehindContentView(R.layout.left_menu_slab);
		}

		new LongOperation(mContext).execute("");

	}

	/**
	 * Same resolve-then-open pattern as fblistener, using the YOUTUBE_LINK resource and without
	 * the click sound.
	 */
	OnClickListener youtubelistner = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			System.gc();

			Log.i("call inside", "listnere");
			String url = (String) getText(R.string.YOUTUBE_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			if (i1.resolveActivity(getPackageManager()) != null)
			{
				startActivity(i1);
			}
			else
			{
				Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
			}
		}
	};

	/**
	 * Builds the overall report email from the date fields, tScoresound and myGrade left by init,
	 * plus one line per bean of the active list. Tablet lines use four-space gaps; slab lines use
	 * two and add a blank line after the header. The click already runs on the UI thread, so
	 * runOnUiThread executes the body at once.
	 */
	OnClickListener emailistner = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					playmediaactual(SoundFile.APPBUTTONCLICK);
					String to = "".trim();
					String appName = (String) getText(R.string.app_name);
					String subject = appName + "/" + Global.title + "/Overall Report Card";
					PackageInfo pinfo = null;
					try
					{
						pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
					}
					catch (PackageManager.NameNotFoundException e)
					{
						e.printStackTrace();
					}

					int versionCode = pinfo.versionCode;

					String versionName = pinfo.versionName;

					BitmapFactory.decodeResource(getResources(), R.drawable.bodylogo6464);

					StringBuilder builder = new StringBuilder();
					builder.append("Hello Friend ,\n\n");
					// Day, full month name and year are joined by slashes in the order init
					// formatted them.
					builder.append("Here’s My Performance Report for Test taken on " + date + "/" + month_name + "/" + year_name + "\n\n");
					builder.append("Details :\n\n");

					builder.append("App Name: " + (String) getText(R.string.app_name) + '\n');
					builder.append("App Version Name: " + pinfo.versionName + '\n');
					builder.append("App Version Code: " + pinfo.versionCode + '\n');
					builder.append("Overall Percent: " + tScoresound + "%" + '\n');
					builder.append("Overall Grade: " + myGrade + '\n');
					if (Global.tab)
					{
						builder.append("   Category  Total  Correct  Score  Grade \n");

						if (AppGlobalClass.currentApp == 1)
						{
							for (int i = 0; i < Global.reportvalues.size(); i++)
							{
								Reportcarddatabean rr = Global.reportvalues.get(i);

								builder.append(rr.getCategory() + "    " + rr.getTotalcount() + "    " + rr.getCorrectcount() + "    " + rr.getScore() + "    " + rr.getGrade()
										+ '\n');
							}
						}

						else
						{
							for (int i = 0; i < Global.reportvalues1.size(); i++)
							{
								Reportcarddatabean rr = Global.reportvalues1.get(i);
								builder.append(rr.getCategory() + "    " + rr.getTotalcount() + "    " + rr.getCorrectcount() + "    " + rr.getScore() + "    " + rr.getGrade()
										+ '\n');
							}
						}
					}
					else
					{

						builder.append(" Category  Total  Correct  Score  Grade \n");
						builder.append('\n');
						if (AppGlobalClass.currentApp == 1)
						{

							for (int i = 0; i < Global.reportvalues.size(); i++)
							{
								Reportcarddatabean rr = Global.reportvalues.get(i);

								builder.append(rr.getCategory() + "  " + rr.getTotalcount() + "  " + rr.getCorrectcount() + "  " + rr.getScore() + "  " + rr.getGrade() + '\n');
							}

						}
						else
						{

							for (int i = 0; i < Global.reportvalues1.size(); i++)
							{
								Reportcarddatabean rr = Global.reportvalues1.get(i);
								builder.append(rr.getCategory() + "  " + rr.getTotalcount() + "  " + rr.getCorrectcount() + "  " + rr.getScore() + "  " + rr.getGrade() + '\n');
							}

						}
					}

					Intent emailIntent = new Intent(Intent.ACTION_SEND);
					emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { to });
					emailIntent.setType("image/png");
					emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
					emailIntent.putExtra(Intent.EXTRA_TEXT, builder.toString());
					emailIntent.setType("image/png");

					// For the GooglePlayInapp market a resolvable handler is checked before the
					// chooser opens; other markets start the chooser directly.
					if (AppGlobalClass.currentMarket == AppGlobalClass.GooglePlayInapp)
					{
						if (emailIntent.resolveActivity(getPackageManager()) != null)
						{
							startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
						}
						else
						{
							Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
						}
					}
					else
					{
						startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
					}

				}
			});
		}
	};

}
