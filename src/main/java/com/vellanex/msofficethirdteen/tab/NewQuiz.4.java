package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;

/**
 * Quiz screen click handlers for quitting, settings and sharing the app. It uses playmediaactual
 * from PlaySound for its button and timer sounds.
 */
public class NewQuiz extends PlaySound {
    /**
     * Counts answered questions; zero is the state that makes quitting ask for confirmation first.
     */
    static int totalAttemptedQuestion = 0;
    private Context ctx;
    ImageButton quitquiz;
    ImageView separator;
    boolean quitrepo;
    SharedPreferences.Editor e;
    private boolean flagreport;
    ImageButton imBtn;
    private Activity mActivity;
    private Chronometer mChronometer;
    private Context mContext;
    private int mOrient;
    private ListView myListView;
    TextView quiztitle;
    TextView reporttitle;
    TextView viewtime;
    private int checkfirstclick = 0;
    private boolean resume = false;
    private LinearLayout rating;
   private AlertDialog dialogshare;
//=============================Quit Quiz===============================================
    View.OnClickListener quitquizlistener =new View.OnClickListener()
    {
        public void onClick(View v) {
		// Set on every quit click, before the Global.tab branch, so both layouts record it even if
		// the user then answers No.
		resume = true;
			// Both branches run the same quit flow; only the second is wrapped so an exception
			// while building the dialog or switching views is logged instead of thrown.
			if (Global.tab) {
		playmediaactual(SoundFile.APPBUTTONCLICK);
		checkfirstclick = 0;
		Log.i("call here", "dfata is ");
		// 0 is View.VISIBLE, so the timer is only stopped, with its stop sound, when the elapsed
		// time is on screen; the No button restarts it under the same test.
		if(viewtime.getVisibility()==0)
		{
			
			mChronometer.stop();
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
		}
		
				// The counter is static, so every instance shares it. When nothing has been
				// attempted, quitting needs confirmation; otherwise the report opens at once with
				// no dialog.
				if (totalAttemptedQuestion == 0) {
					
					Log.i("Show dialog", "fghgfhtf");

					 AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
				 
					 // set dialog message
					 alertDialogBuilder.setMessage(
							 " Do you really want to Quit ?"
					  );
					  
					 // set positive button: Yes message
					 alertDialogBuilder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
					  public void onClick(DialogInterface dialog,int id) {
						  // hide the quiz views and show the report
						  myListView.setVisibility(View.GONE);
						  separator = (ImageView) findViewById(R.id.sep);
						  separator.setVisibility(View.GONE);
						  imBtn = (ImageButton) findViewById(R.id.menubtn);
						  imBtn.setVisibility(View.GONE);
						  quiztitle.setVisibility(View.VISIBLE);
						  reporttitle.setVisibility(View.GONE);
						  // INVISIBLE, not GONE, so the quit button still takes its space and the
						  // title bar layout does not shift.
						  quitquiz.setVisibility(View.INVISIBLE);
						  // Both flags are set before showReport is called.
						  quitrepo = true;
						  flagreport = true;
					  showReport();
					  }
					  });
					 // set negative button: No message
					 alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {
					  public void onClick(DialogInterface dialog,int id) {
						  // cancel the alert box and resume the quiz
						  quiztitle.setVisibility(View.VISIBLE);
						  reporttitle.setVisibility(View.GONE);
						  Resources appR = getBaseContext().getResources();
					        Configuration cfg = appR.getConfiguration();
								mOrient = cfg.orientation;
								// The menu button is hidden the same way in either orientation.
								if (mOrient == cfg.ORIENTATION_LANDSCAPE) {
									imBtn = (ImageButton) findViewById(R.id.menubtn);
									imBtn.setVisibility(View.GONE);
								} else {
									imBtn = (ImageButton) findViewById(R.id.menubtn);
									imBtn.setVisibility(View.GONE);
								}
								// Chronometer.start keeps the old base, so the shown time resumes
								// from that base and also counts the seconds the dialog was open.
								if(viewtime.getVisibility()==0)
								{
									
									mChronometer.start();
								}
								
							    // Clears the report flag because the quiz carries on.
							    flagreport = false;
					  }
					 });
					 // create alert dialog
					 AlertDialog alertDialog = alertDialogBuilder.create();
					 // show it
					 alertDialog.show();
				} else {
					Log.i("Control Inside current1+1", "isssss");
					myListView.setVisibility(View.GONE);
					separator = (ImageView) findViewById(R.id.sep);
					separator.setVisibility(View.GONE);
					imBtn = (ImageButton) findViewById(R.id.menubtn);
					imBtn.setVisibility(View.GONE);
					quiztitle.setVisibility(View.VISIBLE);
					reporttitle.setVisibility(View.GONE);
					quitquiz.setVisibility(View.INVISIBLE);
					quitrepo = true;
					flagreport = true;
					showReport();
				}
			} else {
				checkfirstclick = 0;
						playmediaactual(SoundFile.APPBUTTONCLICK);
						Log.i("call here", "dfata is ");
						if(viewtime.getVisibility()==0)
						{
								mChronometer.stop();
								playmediaactual(
										SoundFile.QUIZ_TIMER_STOP);
						}
						
					

						Log.i("Control Inside current1+1", "isssss");
						try {
							if (totalAttemptedQuestion == 0) {
								
								Log.i("Show dialog", "fghgfhtf");

								 AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
							 
								 // set dialog message
								 alertDialogBuilder.setMessage(
										 " Do you really want to Quit ?"
								  );
								  
								 // set positive button: Yes message
								 alertDialogBuilder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
								  public void onClick(DialogInterface dialog,int id) {
									  // hide the quiz views and show the report
									  myListView.setVisibility(View.GONE);
									  separator = (ImageView) findViewById(R.id.sep);
									  separator.setVisibility(View.GONE);
									  imBtn = (ImageButton) findViewById(R.id.menubtn);
									  imBtn.setVisibility(View.GONE);
									  quiztitle.setVisibility(View.VISIBLE);
									  reporttitle.setVisibility(View.GONE);
									  quitquiz.setVisibility(View.INVISIBLE);
									  quitrepo = true;
									  flagreport = true;
								  showReport();
								  }
								  });
								 // set negative button: No message
								 alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {
								  public void onClick(DialogInterface dialog,int id) {
									  // cancel the alert box and resume the quiz
									  quiztitle.setVisibility(View.VISIBLE);
									  reporttitle.setVisibility(View.GONE);
									  Resources appR = getBaseContext().getResources();
								        Configuration cfg = appR.getConfiguration();
										mOrient = cfg.orientation;
										if (mOrient == cfg.ORIENTATION_LANDSCAPE) {
											imBtn = (ImageButton) findViewById(R.id.menubtn);
											imBtn.setVisibility(View.GONE);
										} else {
											imBtn = (ImageButton) findViewById(R.id.menubtn);
											imBtn.setVisibility(View.GONE);
										}
										if(viewtime.getVisibility()==0)
										{
											
											mChronometer.start();
										}
										
									    flagreport = false;
								  }
								 });
								 // create alert dialog
								 AlertDialog alertDialog = alertDialogBuilder.create();
								 // show it
								 alertDialog.show();
							} else {
								myListView.setVisibility(View.GONE);
								separator = (ImageView) findViewById(R.id.sep);
								separator.setVisibility(View.GONE);
								imBtn = (ImageButton) findViewById(R.id.menubtn);
								imBtn.setVisibility(View.GONE);
								quiztitle.setVisibility(View.VISIBLE);
								reporttitle.setVisibility(View.GONE);
								quitquiz.setVisibility(View.INVISIBLE);
								quitrepo = true;
								flagreport = true;
								showReport();
							}
						} catch (Exception e) {
							
							e.printStackTrace();

						}
			}

	}
};
//==============================End Quit Quiz==================================================
//=================================Setting=====================================================

View.OnClickListener settinglistener =new View.OnClickListener()
{
    public void onClick(View v) 
    {
		Log.i("QUIZ_TIMER_STOP", "quizlog=====");
                                     playmediaactual(SoundFile.APPBUTTONCLICK);
                                     	// Opens the settings screen through its action string; the
                                     	// result returns to onActivityResult with request code 1.
                                     	startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
								                      }
                                                   };
//======================================================================================================
//========================================Like it on Facebook==================================
View.OnClickListener likeitclicklistener =new View.OnClickListener()
{
    public void onClick(View v) 
    {
    	// The share dialog is closed first so it is not still open when the user comes back from
    	// the browser.
    	if(dialogshare.isShowing())
    	{
    		dialogshare.dismiss();
    	}
		  String url = (String) getText(R.string.FACEBOOK_LINK);
		  Intent i = new Intent(Intent.ACTION_VIEW);
		  i.setData(Uri.parse(url));
		  startActivity(i);
     }
};
             //------------------------------------------------------------Youtube--------------------------------------------
View.OnClickListener youtubelistner =new View.OnClickListener()
{
    public void onClick(View v) {
   System.gc();
                                     Log.i("call inside", "listnere");
                                     String url = (String) getText(R.string.YOUTUBE_LINK);				
                                	 Intent i1 = new Intent(Intent.ACTION_VIEW);
                                	 i1.setData(Uri.parse(url));
									// Only starts the view intent if some app can handle it;
									// otherwise a toast is shown in place of an
									// ActivityNotFoundException.
									if (i1.resolveActivity(getPackageManager())!= null) {
												startActivity(i1);
												} else {
									
									Toast.makeText(mContext, R.string.app_not_available,
											Toast.LENGTH_LONG).show();
										}	
     }
};
View.OnClickListener ratinglistner =new View.OnClickListener()
{
 public void onClick(View v) {
	if(dialogshare.isShowing())
	{
		dialogshare.dismiss();
	}
	    
    // The app's package name is the product id sent as the p parameter of the store link.
    String rating=mActivity.getPackageName();
			 		    	 
			  String  resource=rating; 
			     
			  Log.i("quizdev", "res"+resource);
			    
			  String url = "http://www.amazon.com/gp/mas/dl/android?p="+resource;
			    
			  Intent i1 = new Intent(Intent.ACTION_VIEW);

			  i1.setData(Uri.parse(url));

			  startActivity(i1);
     }
};

View.OnClickListener emailtofriendlistner =new View.OnClickListener()
{
 public void onClick(View v) {
	if(dialogshare.isShowing())
	{
		dialogshare.dismiss();
	}
							       	         String app_name_email=(String) getText(R.string.app_name1);
							       	         // With app_name1 set to "Quiz", the subject reads
							       	         // "Have a look at Quiz application."
							       	         String subject="Have a look at "+app_name_email+ " application.";
							       	         String email_id="";
							       	         PackageInfo pinfo = null;
									   	      try {
									   	    	  pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
									   	      } catch (PackageManager.NameNotFoundException e) {
									   	          e.printStackTrace();
									   	      }
									   	      int versionCode = pinfo.versionCode;
									   	      String versionName = pinfo.versionName;
	                                   	      
	                                   	     BitmapFactory.decodeResource(getResources(), R.drawable.bodylogo6464);
	                                   	    
	                                   	   
	                                   	      String body="I like "+app_name_email+", a Sample Studio application.\n\n";
	                                   	     
							       	      Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
							       	   
							       	                      emailIntent
							       	                              .putExtra(
							       	                                      android.content.Intent.EXTRA_EMAIL,
							       	                                      new String[] { email_id });
							       	                     
							       	                      // The chooser lists only apps that accept this MIME
							       	                      // type, even though only text extras are attached.
							       	                      emailIntent.setType("image/png");
							       	                      
							       	                      emailIntent.putExtra(Intent.EXTRA_SUBJECT,subject);
							       	                   // Holds the mail body, not a date. With app_name1
							       	                   // "Quiz" the result is "Hello Friend ,\n\nI like
							       	                   // Quiz, a Sample Studio application.\n\nI think you
							       	                   // should use this application.\n\nIt will be helpful
							       	                   // for you.\n\n".
							       	                   String Date = "";
									   	                       Date="Hello Friend ,"+"\n\n";
									   	                   
									                       Date=Date+body;
									                      
									                      Date+="I think you should use this application."+"\n"+"\n"+"It will be helpful for you.\n"+"\n";
							       	                     
									   	                       emailIntent.putExtra(Intent.EXTRA_TEXT,Date);
							       	                      // The chooser is always shown with the title "Email
							       	                      // to Friend", even when only one mail app is
							       	                      // installed.
							       	                      startActivity(Intent
							       	                              .createChooser(emailIntent,
							       	                                      "Email to Friend"));
							                      }
	  };

    }
