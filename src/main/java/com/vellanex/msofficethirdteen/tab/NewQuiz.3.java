package com.vellanex.msofficethirdteen.tab;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;

// ---------------------------- Class: NewQuiz ---------------------------//
// Display new quiz to user//
public class NewQuiz extends PlaySound {
	// Variable Declaration
	ImageButton quitquiz;
	private ImageButton sound;
	private AlertDialog dialog;
	private Context mContext;
	private Chronometer mChronometer; // Chronometer as used as a stop watch in
										// Android Device.

	private static String tag;// For setting tag
	private Context ctx;
	TextView viewtime;
	SharedPreferences.Editor e;
	boolean flag_blank = false;

	/** On click listener to intent user from NewQuiz Screen to MenuChild Screen **/
	OnClickListener gototutorial = new OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);	
			// Global.tab picks the tab actions. Otherwise the slab actions are used, and the slab
			// Global.testtotutorial is set to 1 before leaving.
			if (Global.tab) {
				// Only a tag equal to "quiz", ignoring case, goes through the quit check. Any
				// other tag leaves the screen at once.
				if (tag.equalsIgnoreCase("quiz")) {
					Log.i("Control inside quiz  in go to tutorial when",
							"Home pressed");

					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							ctx);
					Log.i("in gotohome button ", "in go to home button "
							+ viewtime.getVisibility());

					// The timer is stopped before the dialog opens, so time spent deciding is not
					// counted. It is started again on "No" or on cancel.
					mChronometer.stop();
					playmediaactual(SoundFile.QUIZ_TIMER_STOP);
					quitquiz.setVisibility(View.VISIBLE);
					// Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so this branch runs
					// only when the timer text is GONE or some other value. The screen is then
					// left without asking to quit.
					if ((viewtime.getVisibility() != 0)
							&& (viewtime.getVisibility() != 4)) {
						Log.i("Control Inside else", "");
						finish();
						startActivityForResult(new Intent(
								"com.msofficethirdteen.tab.action.MENUMain"), 1);
					} else {
						alertDialogBuilder.setMessage(" Do you really want to Quit ?");
						alertDialogBuilder.setPositiveButton(
								"Yes",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										finish();
										startActivityForResult(
												new Intent(
														"com.msofficethirdteen.tab.action.MENUMain"),
												1);
									}
								});
						alertDialogBuilder.setNegativeButton(
								"No",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										mChronometer.start();
									}
								});

					}
					// Backing out of the dialog, or tapping outside it, restarts the timer just as
					// "No" does.
					alertDialogBuilder
					.setOnCancelListener(new OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							mChronometer.start();
						}
					});
					alertDialogBuilder.show();

				} else {
					Log.i("Control inside Ref when", "Home pressed");

					finish();
					startActivityForResult(new Intent(
							"com.msofficethirdteen.tab.action.MENU"), 1);
				}

			} else {
				// This is set before the slab menu is started, so the value is in place when that
				// screen launches.
				com.vellanex.msofficethirdteen.slab.Global.testtotutorial = 1;
				finish();
				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.MENU"), 1);
			}
		}
	};

	/** On click listener to intent user from NewQuiz Screen to Dictionary Screen **/
	OnClickListener gotodictionary = new OnClickListener() {
		public void onClick(View v) {
			// The open dialog is dismissed before the activity finishes, so no window is left
			// attached to a finishing activity.
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.dictionary"), 1);
			finish();
		}
	};

	/** On click listener to intent user from NewQuiz Screen to FLashMain Screen **/
	OnClickListener gotoflashcard = new OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			if (Global.tab) {

				if (tag.equalsIgnoreCase("quiz")) {
					Log.i("Control inside quiz  in go to tutorial when",
							"Home pressed");

					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							ctx);
					Log.i("in gotohome button ", "in go to home button "
							+ viewtime.getVisibility());

					// The timer is paused while the quit dialog is open and restarted by "No" or
					// by cancelling.
					mChronometer.stop();
					playmediaactual(SoundFile.QUIZ_TIMER_STOP);
					quitquiz.setVisibility(View.VISIBLE);
					// This uses the same visibility test as gototutorial. Only a timer that is
					// neither VISIBLE nor INVISIBLE leaves without confirmation.
					if ((viewtime.getVisibility() != 0)
							&& (viewtime.getVisibility() != 4)) {
						Log.i("Control Inside else", "");
						finish();
						startActivityForResult(new Intent(
								"com.msofficethirdteen.tab.action.FlashMain"),
								1);
					} else {
						alertDialogBuilder
						.setMessage(" Do you really want to Quit ?");
						alertDialogBuilder.setPositiveButton(
								"Yes",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										finish();
										startActivityForResult(
												new Intent(
														"com.msofficethirdteen.tab.action.FlashMain"),
														1);
									}
								});
						alertDialogBuilder.setNegativeButton(
								"No",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										mChronometer.start();
									}
								});

					}
					alertDialogBuilder
					.setOnCancelListener(new OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							mChronometer.start();
						}
					});
					alertDialogBuilder.show();

				} else {
					Log.i("Control inside Ref when", "Home pressed");
					finish();
					startActivityForResult(new Intent(
							"com.msofficethirdteen.tab.action.FlashMain"), 1);
				}

			} else {
				finish();
				com.vellanex.msofficethirdteen.slab.Global.testtotutorial = 1;
				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.NEWCLASSFLASH"), 1);
			}
		}
	};

	/** On click listener to intent user from NewQuiz Screen to Language Screen **/
	OnClickListener gotophrasebook = new OnClickListener() {
		public void onClick(View v) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.language"), 1);
			finish();
		}
	};

	/** On click listener to intent user from NewQuiz Screen to Flash card Screen **/
	OnClickListener gotoflashcardnav = new OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// These navigation buttons stop the timer and leave without a quit dialog, unlike
			// gototutorial and gotoflashcard.
			mChronometer.stop();
			if (Global.tab) {
				startActivityForResult(new Intent(
						"com.msofficethirdteen.tab.action.FlashMain"), 1);
				finish();
			} else {
				com.vellanex.msofficethirdteen.slab.Global.testtotutorial = 1;
				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.NEWCLASSFLASH"), 1);
			}
			finish();
		}
	};

	/** On click listener to intent user from NewQuiz Screen to MenuChild Screen **/
	OnClickListener gototutorialnav = new OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			mChronometer.stop();
			if (Global.tab) {
				startActivityForResult(new Intent(
						"com.msofficethirdteen.tab.action.MENUMain"), 1);
				finish();
			} else {
				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.MENU"), 1);
			}
			finish();
		}
	};


	/** On click listener to do nothing on home Button as user is already on NewQuiz Screen **/
	OnClickListener gotoquiz = new OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// The timer resumes only if its text is VISIBLE (0). A hidden timer stays stopped.
			if (viewtime.getVisibility() == 0)
				mChronometer.start();
			// The duration 1 is Toast.LENGTH_LONG.
			Toast.makeText(ctx, "You are already in Test section", 1).show();
		}
	};


	/** On Click Listener to Intent user from currentScreen to Video Screen **/
	OnClickListener gotovideo = new OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);	
			// The timer is stopped before asking to quit, so the dialog time is not counted.
			mChronometer.stop();
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
			alertDialogBuilder.setMessage(" Do you really want to Quit ?");
			alertDialogBuilder.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog,
						int which) {

					startActivityForResult(new Intent(
							"com.vellanex.msofficethirdteen.tab.MENUMainVideo"),
							1);
				}
			});
			alertDialogBuilder.setNegativeButton("No",
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog,
						int which) {
					// "No" restarts the timer only when its text is VISIBLE, so a hidden timer is
					// not restarted.
					if (viewtime.getVisibility() == 0)
						mChronometer.start();
				}
			});

			alertDialogBuilder.show();
		}
	};

	/** On click listener to intent user from currentScreen to RelatedApps Screen **/
	OnClickListener relatedApps = new OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);

			// Global.tab chooses between the tab and slab related-apps actions. The screen
			// finishes in either case.
			if (Global.tab) {
				startActivityForResult(new Intent(
						"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
			} else {
				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.RELATEDAPPS"), 1);
			}
			finish();
		}
	};
	/** On Click Listener to Intent user from currentScreen to Innovation Screen **/
	OnClickListener innovationlistner = new OnClickListener() {
		@Override
		public void onClick(View view) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// The timer is stopped before the dialog opens and restarted only by "No" when the
			// timer text is visible.
			mChronometer.stop();
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
			alertDialogBuilder.setMessage(" Do you really want to Quit ?");
			alertDialogBuilder.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog,
						int which) {
					if (Global.tab) {
						startActivityForResult(new Intent(
								"com.msofficethirdteen.tab.action.INNOVATIONTAB"),
								1);
					} else {
						startActivityForResult(new Intent(
								"com.msofficethirdteen.slab.action.INNOVATIONSLAB"),
								1);
					}
					// In both branches the screen finishes after the new activity has been
					// started.
					finish();
				}
			});
			alertDialogBuilder.setNegativeButton("No",
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog,
						int which) {
					// The timer resumes only if its text is VISIBLE, the same rule as the other
					// quit dialogs.
					if (viewtime.getVisibility() == 0)
						mChronometer.start();
				}
			});

			alertDialogBuilder.show();
		}
	};



	OnClickListener submitbuttonlistener = new OnClickListener() {

		@Override
		public void onClick(View view) {
			// The flag is raised before fillintheblankSubmit runs, so that call already sees it as
			// true.
			flag_blank = true;
			fillintheblankSubmit();

		}
	};

	/**
	 * This toggles sound for the whole app by rewriting the shared sound names in SoundFile.
	 */
	OnClickListener soundlistener = new View.OnClickListener() {
		public void onClick(View v) {
			Log.i("------", ">applog");
			System.gc();
			// When Global.isSoundPlay is false, sound is currently off. This branch restores the
			// ten names, and the else branch sets the same ten names to " ". A new sound name must
			// be added to both lists.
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
			}

			else {
				Log.i("off", "off");
				
				// QUIZ_TIMER_STOP is not among the names blanked below, so it still carries its
				// name when it is played here.
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
				sound.setImageResource(R.drawable.soundon);
				// Each name becomes a single space, not an empty string.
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
	 * 
	 * Listener to call facebook page
	 * 
	 */
	OnClickListener fblistener = new OnClickListener() {
		public void onClick(View view) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("------", ">applog");

			String url = (String) getText(R.string.FACEBOOK_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			// resolveActivity returns null when no installed app can handle the intent. In that
			// case startActivity would throw ActivityNotFoundException, so a toast is shown
			// instead.
			if (i1.resolveActivity(getPackageManager()) != null)
				startActivity(i1);
			else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}
		}
	};

	/**
	 * Listener to send feedback email
	 * 
	 */
	OnClickListener emaillistener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			String appName = (String) getText(R.string.app_name1);
			// For example, app_name1 "Quiz" gives the subject "Feedback for Quiz application".
			String subject = "Feedback for " + appName + " application";
			String emailAddress = "feedback@mail.example";
			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;
			// Example body: "Hi,\n\nMy Device Specification\nApplication Name: Quiz\nVersion Code:
			// 3\nVersion Name: 1.2\nCode Base Version: ...", followed by the device lines.
			String version_info = "Application Name: " + appName + "\n";
			version_info += "Version Code: " + versionCode + "\n";
			version_info += "Version Name: " + versionName + "\n";
			version_info += "Code Base Version: "
					+ (String) getText(R.string.code_base_version) + "\n";

			String deviceinfo = "Phone Model " + Build.MODEL + "\n";
			// The manufacturer is upper-cased, while the model and release are sent as reported.
			deviceinfo += "Phone Manufacturer: " + Build.MANUFACTURER.toUpperCase()
			+ "\n";
			deviceinfo += "Software Version: " + Build.VERSION.RELEASE + "\n";
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			// With plain text type, only apps that accept text/plain sends are offered in the
			// chooser.
			emailIntent.setType("text/plain");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi,\n\nMy Device Specification\n"
					+ version_info + deviceinfo);
			// The chooser opens only if some app can send this intent. Otherwise the user sees
			// app_not_available.
			if (emailIntent.resolveActivity(getPackageManager()) != null)
				startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
			else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}
		}
	};
	/**
	 * View Listerner to display rating
	 * 
	 */

	OnClickListener ratinglistener = new View.OnClickListener() {
		public void onClick(View view) {
			System.gc();
			// Both globals are set before the playsound screen is started. Across these listeners
			// aboutdisc is "rating", "aboutus", "disclaimer" or "helpandsupport", and
			// setting_or_moreapps is always "setting".
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "rating";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}

	};
	/**
	 * 
	 * View Listener to call webpage
	 */
	OnClickListener htuselistener = new View.OnClickListener() {
		public void onClick(View view) {
			System.gc();
			String url = (String) getText(R.string.HOW_TO_USE);
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			if (i.resolveActivity(getPackageManager()) != null)
				startActivity(i);
			else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}
		}

	};
	/**
	 * 
	 * Listener to send email to friend
	 */
	OnClickListener emailtofriendlistener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			String appName = (String) getText(R.string.app_name1);
			String subject = "Have a look at " + appName + " application.";
			String emailAddress = "";
			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;
			BitmapFactory.decodeResource(getResources(),
					R.drawable.bodylogo6464);
			String version_info = "I like " + appName
					+ ", a Brightlearn application.\n\n";

			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			emailIntent.setType("image/png");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(
					Intent.EXTRA_TEXT,
					"Hello Friend ,\n\n"
							+ version_info
							+ "I think you should use this application.\n\nIt will be helpful for you.\n\n");
			if (emailIntent.resolveActivity(getPackageManager()) != null)
				startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
			else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}
		}
	};
	
	OnClickListener aboutuslistener = new View.OnClickListener() {
		public void onClick(View view) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("alex", "smith");
			// setting_or_moreapps and aboutdisc are set before the start, the same as in
			// ratinglistener.
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "aboutus";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}

	};
	OnClickListener disclaimerlistener = new View.OnClickListener() {
		public void onClick(View view) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("disclaimer", "disclaimer");
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "disclaimer";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}

	};

	OnClickListener truebtnlistener = new View.OnClickListener() {
		public void onClick(View view) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("truebtnlistener", "truebtnlistener");
			// The answer is passed as the string "true". falsebtnlistener passes "false".
			trueorfalse("true");
		}

	};
	OnClickListener falsebtnlistener = new View.OnClickListener() {
		public void onClick(View view) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("falsebtnlistener", "falsebtnlistener");
			trueorfalse("false");
		}

	};
	OnClickListener helpandsupportlistener = new View.OnClickListener() {
		public void onClick(View view) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("helpandsupport", "helpandsupport");
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "helpandsupport";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}

	};
	OnClickListener relatedapplistener = new View.OnClickListener() {
		public void onClick(View view) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// This always uses the tab action and, unlike relatedApps, does not finish this
			// screen.
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
		}

	};

}
