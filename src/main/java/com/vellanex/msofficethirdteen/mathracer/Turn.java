/*
 * Shows a screen between turns of a multiplayer round. The "turn" extra picks the message, and the
 * OK and drop buttons finish with RESULT_OK or RESULT_CANCELED for the caller. Image buttons open
 * a social page or a video with ACTION_VIEW, start CategoryEduMenu, or send a feedback email
 * through mailMe. Another opens a help dialog built in onCreateDialog, whose two entries launch
 * the FORMULAE action with different "view" extras. Exceptions from the web and menu launches are
 * caught and dropped.
 */
package com.vellanex.msofficethirdteen.mathracer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.slab.CategoryEduMenu;

public class Turn extends Activity   {
	/**
	 * The activity itself, kept as a final field so the anonymous listeners and dialog builders
	 * can use it as their Context.
	 */
	final Context mcontext = this;
	/**
	 * Dialog id that the navigation button passes to showDialog and that onCreateDialog matches.
	 */
	private static final int DIALOG_BOOKMARKS_MENU1 = 2;

	// Method for declaration of variables and initialise them.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.turn_racer);
		Typeface font2=Typeface.createFromAsset(getAssets(),"fonts/sego.ttf");
		// Player number for this turn, 1 when the extra is absent.
		int n=getIntent().getIntExtra("turn", 1);
		Log.d("Tester msofficethirdteen for no of players .... ", " "+n);
		TextView tv = (TextView)findViewById(R.id.text);tv.setTypeface(font2);
		// 1 gives the opening message and anything above 1 names that player; 0 or a negative
		// number sets no text here.
		if(n==1){
			tv.setText("Player 1 can begin to play the game. ");
		}if(n>1){
			tv.setText("Now, it’s the turn of Player "+n+".");
		}
		Button okBtn = (Button)findViewById(R.id.ok);
		okBtn.setTypeface(font2);
		Button dropBtn = (Button)findViewById(R.id.drop);
		dropBtn.setTypeface(font2);
		okBtn.setOnClickListener(startTurn);
		dropBtn.setOnClickListener(dropTurn);

		ImageButton facebook = (ImageButton)findViewById(R.id.facebookbtn);
		facebook.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {

				try
				{
					System.gc();

					String url = "http://m.facebook.com/Acmeware?v=feed&refid=0";

					// ACTION_VIEW on a web link lets the system pick a browser or app. If none can
					// handle it, startActivity throws and the empty catch ignores it.
					Intent intent = new Intent(Intent.ACTION_VIEW);

					intent.setData(Uri.parse(url));

					startActivity(intent);
				}
				catch(Exception e)
				{


				}

			}
		});

		ImageButton youButton = (ImageButton)findViewById(R.id.youtube);
		youButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				try
				{
					System.gc();

					String url = "http://www.youtube.com/watch?v=4UqcGvqSdfw&feature=youtu.be";

					Intent intent = new Intent(Intent.ACTION_VIEW);

					intent.setData(Uri.parse(url));

					startActivity(intent);
				}
				catch(Exception e)
				{


				}

			}
		});
		ImageButton email1 = (ImageButton)findViewById(R.id.email);
		email1.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {
				// Global.cbox records that the user ticked the don't-show-again box. While it is
				// false, every click shows this confirmation first; once it is true, clicks go
				// straight to mailMe.
				if(!Global.cbox){

					AlertDialog.Builder adb = new AlertDialog.Builder(mcontext);
					LayoutInflater adbInflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
					View eulaLayout = adbInflater.inflate(R.layout.checkbox, null);
					final CheckBox dontShowAgain = (CheckBox)eulaLayout.findViewById(R.id.skip);
					adb.setView(eulaLayout);

					adb.setTitle("Attention");
					adb.setMessage("If your email account is configured, click YES, else setup your account.");

					adb.setPositiveButton("YES", new Dialog.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The tick is saved only when the user answers YES; NO closes the
							// dialog without sending anything or saving the tick.
							if(dontShowAgain.isChecked())
								Global.cbox = true;
							dialog.dismiss();

							Log.i("click", "me");
							mailMe();

						}
					});

					adb.setNegativeButton("NO", new Dialog.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});

					adb.show(); 
				}
				else
					mailMe();

			}
		});
		ImageButton moreButton = (ImageButton)findViewById(R.id.moreapps);
		moreButton.setOnClickListener(new View.OnClickListener() {



			@Override
			public void onClick(View v) {
				try{ 
					Intent in = new Intent();
					Log.i("readyfor", "fly");

					// CategoryEduMenu receives a fixed label in its "parent" extra.
					in.putExtra("parent","Acmeware Apps");
					in.setClass(mcontext, CategoryEduMenu.class);
					startActivity(in);
				}
				catch(Exception e)
				{}
			}
		});
		ImageButton info = (ImageButton)findViewById(R.id.navigation);
		info.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {

				System.gc();
				Log.i("asgdgg", "fdfegreg");
				try{
					// showDialog calls onCreateDialog with this id.
					showDialog(DIALOG_BOOKMARKS_MENU1);
				}
				catch(Exception e)
				{}
			}
		});

	}								

	//Start Turn
	View.OnClickListener startTurn = new View.OnClickListener() {
		// RESULT_OK tells a caller that started this screen for a result that the player accepted
		// the turn; no data intent is sent.
		public void onClick(View v) {
			setResult(RESULT_OK,null);
			finish();
		}
	};



	//Drop Turn 
	View.OnClickListener dropTurn = new View.OnClickListener() {
		public void onClick(View v) {
			// RESULT_CANCELED is also the code a caller receives when the user leaves with Back.
			setResult(RESULT_CANCELED);
			finish();
		}
	};

	/**
	 * Builds a plain-text feedback email with the app name, version code and name, a fixed
	 * code-base string, and the device model, manufacturer and OS release. It then lets the user
	 * pick a sending app.
	 */
	public void mailMe() {

		System.gc();
		String appName = (String) getText(R.string.app_name);
		String subject = "Customer Feedback for " + appName;

		String emailAddress = "team@acmeware.example";

		StringBuilder body = new StringBuilder();

		body.append("Hi,\n\n");

		body.append("My Device Specification\n");
		body.append("Application Name: " + appName + "\n");

		PackageManager pkgMgr = getPackageManager();
		final PackageInfo pkgInfo;
		// A NameNotFoundException for the app's own package is rethrown as a RuntimeException, so
		// the method stops before any intent is built.
		try {
			final String pkgName    = getPackageName();
			pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		int currVersion = pkgInfo.versionCode;
		String currCode = pkgInfo.versionName;

		body.append("Version Code  :" + currVersion + "\n");
		body.append("Version Name  :" + currCode + "\n");

		final String codeBase       = "1.0.0";
		body.append("Current Code base  :" + codeBase + "\n");

		body.append("Phone Model " + Build.MODEL + "\n");
		body.append("Phone Manufacturer: " + Build.MANUFACTURER.toUpperCase() + "\n");
		body.append("Software Version: " + Build.VERSION.RELEASE + "\n");


		Intent emailIntent = new Intent(Intent.ACTION_SEND);

		System.gc();
		// EXTRA_EMAIL must be a String array, even for a single recipient.
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
		emailIntent.setType("text/plain");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(Intent.EXTRA_TEXT, body.toString());

		// createChooser makes the system show the app picker each time instead of using a saved
		// default.
		startActivity(Intent.createChooser(emailIntent, "Contact Us"));
	}
	@Override
    protected Dialog onCreateDialog(int id) {

        // Prepare the dialog box

        switch(id) {

        
        // The dialog is built and shown right here and null is returned. The activity therefore
        // keeps no managed copy and builds a new dialog on every showDialog call.
        case DIALOG_BOOKMARKS_MENU1:

            mcontext.getResources().getIdentifier("realsimple", "drawable", mcontext.getPackageName());

            new AlertDialog.Builder(Turn.this)



            .setTitle("         Help")
            .setIcon(R.drawable.ic_launcher)

            .setAdapter(new ArrayAdapter<Test>(this, android.R.layout.select_dialog_item,

                    android.R.id.text1, items) {
                        // Overrides the default row view to put each item's icon to the left of
                        // its text; super.getView still handles convertView reuse.
                        public View getView(int position, View convertView, ViewGroup parent) {

                            View v = super.getView(position, convertView, parent);

                            TextView tv = (TextView)v.findViewById(android.R.id.text1);

                            tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, 0, 0);

                            // Add margin between image and text (support various screen densities)

                            int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);

                            // dp5 converts 5 dp to pixels with rounding: at density 1.5 it is 7.5
                            // + 0.5 = 8 px, and at 2.0 it is 10.5, cast down to 10.
                            tv.setCompoundDrawablePadding(dp5);

                            return v;

                        }

                        },

                        new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                         Log.e("Menu.java", "which = " + which);

                           // Position 0 is the first entry of items and every other position opens
                           // the FAQ, so a new entry in items needs its own branch here.
                           if(which==0){

                                   aboutRealsimple();

                                  }else {faq();}

                    }

            })

            .show();

            break;

        }


        return null;

    }

		private void aboutRealsimple() {

		    System.gc();

		    Intent in = new Intent();

		    String view = "realsimple";

		    // faq sends the same custom action and differs only in the "view" extra.
		    in.setAction("android.mathracer.action.FORMULAE");

		    in.putExtra("view", view);

		    startActivity(in);

		}

		private void faq() {

		    System.gc();

		    Intent in = new Intent();

		    String view = "faq";

		    in.setAction("android.mathracer.action.FORMULAE");

		    in.putExtra("view", view);

		    startActivity(in);

		}


		    /**
		     * Entries of the help dialog, in the order the click handler tests their positions;
		     * each pairs a label with the drawable shown as its icon.
		     */
		    private final Test[] items = new Test[] {

		        new Test("About Acmeware", R.drawable.ic_launcher),

		        new Test("FAQ", R.drawable.ic_launcher),

		    };

}
