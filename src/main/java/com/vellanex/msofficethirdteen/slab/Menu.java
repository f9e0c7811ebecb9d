/*
 * Shows a chapter list read from an external-storage SQLite menu database, with a slide-out left
 * drawer of settings and sharing rows, a bottom navigation bar toggled by an arrow button, and
 * dialogs for bookmarks, help and sharing. onCreate wires the listeners, then fillMenu builds the
 * list and fillprofiledata seeds a tutorial-progress table with the same chapter titles. Picking a
 * chapter either opens the content screen and marks that chapter Complete, or opens a purchase
 * screen when the chapter is locked. Many listeners write static fields in tab.Global before
 * starting another activity, and onResume reads Global.id and Global.value to decide whether this
 * activity finishes itself. onActivityResult rebuilds the list each time a started activity
 * returns.
 */
package com.vellanex.msofficethirdteen.slab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.navdrawer.SimpleSideDrawer;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.AppSelectionClass;
import com.vellanex.msofficethirdteen.MasterInAppClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.personalization.userprofileDBHelper;
import com.vellanex.msofficethirdteen.selection;
import com.vellanex.msofficethirdteen.tab.AppsDBHelper;
import com.vellanex.msofficethirdteen.tab.DBHelper;
import com.vellanex.msofficethirdteen.tab.PlaySound;
import com.vellanex.msofficethirdteen.tab.SessionStore;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Extends PlaySound; the playmediaactual calls on most clicks are inherited from that hierarchy
 * and take the sound names held in SoundFile's static fields.
 */
public class Menu extends PlaySound
{    
	/**
	 * Helper for the menu_<currentApp>.db file. It is replaced on every fillMenu call, and
	 * HandleVersionChange, parsexml and parsemoreeduXML take their writable databases from it.
	 */
	private DBHelper myDBHelper = null;   	 
	 
	 LinearLayout email_slab, youtube, fb, rating_slab, htuse,middlemain;
	 private LinearLayout aboutus, disclaimer, Emailtofri;
	    ImageButton arrow_down;


	
	/**
	 * Holds the _type of each menu row. It stays index-aligned with views, pages and mTitles, and
	 * with the adapter rows. The list click reads type.get(position), so all four lists must be
	 * filled together and in the same order as the rows.
	 */
	private List<Integer> type; 
	private List<Integer> mType;
	
	private List<Item> mItems; 
	private List<Map<String,Object>> moreListData;
	private List<String> views;
	private List<Integer> pages;

	
	/**
	 * Holds the top-level items parsed from the ui raw resource when mLevel is 1; parsexml turns
	 * them into MenuItems rows.
	 */
	private List<ContentItem> mContents;
	private List<String> mTitles;
	private List<String> moreLink;
	private List<String> moreImage;
	private List<String> moreParent;
	
	/**
	 * Cursor over the Bookmarks table that backs the bookmark dialog now on screen. The delete
	 * click or dismissListener closes it and sets it to null, and delbookmark and showbookmarks
	 * close any old one before they query again.
	 */
	private Cursor mCursor;
	private Cursor mCr;
	
	private ListView mListView;

	private String mAppName;
	
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	
	/**
	 * Selects the shape parsexml expects: 1 means a flat list of items, 2 means groups that each
	 * hold items. onCreate sets it to 1.
	 */
	private int mLevel;
	/**
	 * True while the bottom navigation bar is hidden. The share listener checks it to pick show or
	 * hide and then flips it.
	 */
	private boolean arrowchk=true;

        private ComponentName cp;

	/**
	 * col and to map the _title column of a Bookmarks cursor onto the text1 view of row_slab for
	 * both bookmark dialogs.
	 */
	private String []col = new String[]{"_title"};
	private int[] to = new int[]{R.id.text1};
	/**
	 * The bookmark dialog now open, or null when none is open. The bookmark click listeners
	 * dismiss it and dismissListener clears it.
	 */
	private Dialog mDlg;
	private Dialog mDlg1;
	private Dialog mDlg2;
	/**
	 * Ids passed to showDialog and matched in onCreateDialog. Only DIALOG_BOOKMARKS_MENU returns a
	 * dialog; the other cases build and show their own.
	 */
	private static final int DIALOG_BOOKMARKS_MENU = 1;
	private static final int DIALOG_BOOKMARKS_MENU1 = 2;
	private static final int DIALOG_SHARE_MENU1 = 3;
	private static final int DIALOG_SHARE_MENU2 = 4;
	private static final int DIALOG_SHARE_MENU_6 = 6, DIALOG_TUTORIAL_SHOW=5;
	private LinearLayout mainbottomlay,helpandsupport;
	private RelativeLayout bottambarbtn;
	private ImageButton innovation;
	SimpleSideDrawer slide_me;
	private ImageButton swap;
	private Facebook mFacebook;
	private Activity mActivity;
	/**
	 * Name of the shared-preferences file that holds the dbReady and searchdbReady flags and the
	 * stored verCode.
	 */
	public static final String PREFS_NAME = "MyPrefs";
	
	/**
	 * WebView inside dispdlg, with JavaScript turned on, prepared at the end of onCreate.
	 */
	private WebView dialogweb;
	private Dialog dispdlg;		 
	private Context mContext;
	private AppsDBHelper moreappsDB = null;
	private SearchDBHelper mySearchDBHelper = null;
	TextView moreapptitle,innovationtitle;
	private ImageButton sound;
	int h,w,left;
	private AlertDialog dialog;
	LinearLayout relatedappsbtn;
	private ImageView lockView;;
	private AlertDialog dialogshare;
	AlertDialog.Builder buildershare1;
	
	ImageButton upArrow;
	private boolean issettingclick=false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		// The base class must run its onCreate before the content view is set and before any
		// listener can reach playmediaactual.
		super.onCreate(savedInstanceState);
		System.gc();
		
		// The drawer is built on this activity before setContentView. The left panel layout is
		// attached afterwards, and every findViewById below runs after both layouts are in place.
		slide_me = new SimpleSideDrawer( this );
		
		setContentView( R.layout.menu_slab );
		slide_me.setLeftBehindContentView(R.layout.left_menu_slab);
		mContext = this;

        cp = this.getComponentName();
        Log.i("", "fgdgd" + cp);
		Log.i("", "fgdgd" + cp);
		Log.i("", "fgdgd" + cp);
		Log.i("", "fgdgd" + cp);
		Log.i("", "fgdgd" + cp);
		Log.i("", "fgdgd" + cp);
		Log.i("", "fgdgd" + cp);
		Log.i("", "fgdgd" + cp);
		
		Resources appR = getBaseContext().getResources();
		// The file name is built from AppGlobalClass.currentApp, so currentApp 3 gives menu_3.db.
		// fillMenu replaces this helper with another for the same name.
		myDBHelper = new DBHelper(getApplicationContext(), "menu_" + AppGlobalClass.currentApp + ".db");
		mySearchDBHelper = new SearchDBHelper(getApplicationContext());
		// The app name is looked up by resource name through getIdentifier. Prefixing "" turns the
		// CharSequence into a String, which LoginDialogListener puts in its share message.
		mAppName = "" + appR.getText(appR.getIdentifier("app_name", "string", this.getBaseContext().getPackageName()));
		
        // Clearing the background leaves only the button image. The click sets Global's more-apps
        // flags and opens the playsound screen.
        ImageButton mBtn = (ImageButton)findViewById(R.id.otherapps);
        mBtn.setBackgroundDrawable(null);
        mBtn.setOnClickListener(takeToQuizmineapps);	
        
        
        // Both fields look up the same view id, so upArrow and arrow_down are one button. The
        // share listener changes its image through either name.
        upArrow = (ImageButton)findViewById(R.id.nevgtnupbtn);
        arrow_down = (ImageButton)findViewById(R.id.nevgtnupbtn);
        upArrow.setOnClickListener(share);

        // The bottom bar and its inner layout are shown or hidden together by the share listener,
        // which keeps them in step with arrowchk.
        bottambarbtn=(RelativeLayout)findViewById(R.id.bottambar);
        mainbottomlay = (LinearLayout)findViewById(R.id.mainbottom_slab);
        helpandsupport = (LinearLayout)findViewById(R.id.helpandsupport);
        helpandsupport.setOnClickListener(helpandsupportlistener);
        
        
        
        TextView hdr = (TextView)findViewById(R.id.header);
        // The font is loaded from assets on every create; if that asset is missing,
        // createFromAsset throws here and startup fails.
        Typeface tf1 = Typeface.createFromAsset(getAssets(),  "fonts/SEGOEUI.TTF");
        hdr.setTypeface(tf1);

        ImageButton imBtn = (ImageButton)findViewById(R.id.home);
        imBtn.setOnClickListener(homeexit);
        
        ImageButton imBtn1 = (ImageButton)findViewById(R.id.backicon);
        imBtn1.setOnClickListener(backlistnr);
        
        
        // The settings icon plays the click sound and then opens or closes the left drawer.
        swap = (ImageButton)findViewById(R.id.settingicon);
        swap.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				slide_me.toggleLeftDrawer();
			}
		});

        
        LinearLayout llmain = (LinearLayout) findViewById(R.id.frontlayout); 
        // Returning true consumes every touch on the front layout, so touches on empty parts of it
        // do not pass through to views beneath.
        llmain.setOnTouchListener( new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				arg1.getAction();
				return true;
			}
		});
        
        sound=(ImageButton)findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);
		// The icon shows the state the next tap will switch to: soundon while sound is off,
		// soundoff while it is on. soundlistener keeps this pairing when it toggles.
		if(!com.vellanex.msofficethirdteen.tab.Global.isSoundPlay){
			sound.setImageResource(R.drawable.soundon);
		}
		else
		{
			sound.setImageResource(R.drawable.soundoff);
		}

		
		
		 // Each drawer row gets its own listener. Several of them open the same playsound screen
		 // and differ only in the Global flags they set first.
		 fb = (LinearLayout)findViewById(R.id.likeit);
		 fb.setOnClickListener(likeitclicklistener);
		 youtube = (LinearLayout)findViewById(R.id.youtube);
		 youtube.setOnClickListener(youtubelistner);
		 email_slab = (LinearLayout)findViewById(R.id.email);
		 email_slab.setOnClickListener(email);
		 rating_slab = (LinearLayout)findViewById(R.id.rate);
		 rating_slab.setOnClickListener(ratinglistner);
		 htuse = (LinearLayout)findViewById(R.id.howtousesetting);
		 htuse.setOnClickListener(htuselistener);
		 Emailtofri= (LinearLayout)findViewById(R.id.emailtofriend);
		 Emailtofri.setOnClickListener(emailtofriendlistener);
		 aboutus = (LinearLayout)findViewById(R.id.aboutus);
		 aboutus.setOnClickListener(aboutuslistener);
		
		 disclaimer=(LinearLayout)findViewById(R.id.disclaimer);
		 disclaimer.setOnClickListener(disclaimerlistener);
		 relatedappsbtn=(LinearLayout)findViewById(R.id.relatedApps);
		 relatedappsbtn.setOnClickListener(relatedApps);;
		 
		 
		mActivity = this;
		// The Facebook client is built with APP_ID, and SessionStore.restore further down loads a
		// saved session into it. LoginDialogListener later posts through this client.
		mFacebook = new Facebook(APP_ID); // Replace the APP_ID with your Facebook Application ID
		mLevel = 1;
		mDlg1 = new Dialog(mContext);
		mDlg2 = new Dialog(mContext);
		
		moreappsDB = new AppsDBHelper(getApplicationContext());
	
     	
		// createDataBase can throw IOException. The error is only printed, so startup goes on even
		// when the more-apps database could not be prepared.
		try {
			moreappsDB.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
        SessionStore.restore(mFacebook, this.getBaseContext());

        // fillMenu must run before fillprofiledata, because fillprofiledata reads mTitles. If the
        // tutorialinfo table is empty and this order is swapped, mTitles is still null and the
        // loop there throws.
        fillMenu();
		fillprofiledata();

		
		
		
		// The dialog and its WebView are set up here but not shown; the scroll is reset to the top
		// before any content is loaded.
		dispdlg=new Dialog(mContext);
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);
		dialogweb=(WebView) dispdlg.findViewById(R.id.myweb);
		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		dialogweb.scrollTo(0, 0);
		
		
	}
	
	/**
	 * Rebuilds the whole chapter list. It reads every MenuItems row, fills the four parallel lists
	 * and a list of row maps, and binds them to list2 through a SimpleAdapter. Each call creates
	 * new lists, so when onActivityResult calls it again the list, including its lock icons, is
	 * rebuilt from the database.
	 */
	private void fillMenu()
	{

		System.gc();
		// The file is opened by path rather than through myDBHelper. The last segment of the
		// package name is used as a folder under external storage. For package
		// com.vellanex.msofficethirdteen and currentApp 3 the path is
		// <external>/msofficethirdteen/databases/menu_3.db. Flag 0 opens read-write without
		// creating, so a missing file throws here.
		myDBHelper = new DBHelper(mContext, "menu_" + AppGlobalClass.currentApp + ".db");
		//query for db
		SQLiteDatabase db = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory() + "/"
				 		+ mContext.getApplicationContext().getPackageName().
				 		substring(mContext.getApplicationContext().getPackageName().lastIndexOf(".") + 1)
				 		+ "/databases/menu_" + AppGlobalClass.currentApp + ".db",null, 0);
		

		Log.i("a1", "a1" + selection.AppNo);
		
		// There is no ORDER BY, so rows come in the order SQLite returns them. That order becomes
		// the position index used by the parallel lists, the lock rule and the tutorialinfo ids.
		Cursor cr = db.query( 
				"MenuItems", 
				new String[]{ "_title","_view","_type","_pages" }, 
				null , 
				null, 
				null, 
				null, 
				null 
				); 
				Log.i("a1", "a1" + cr.getCount());
	 // The count is only the starting capacity; the lists start empty and the loop appends to
	 // them.
	 views = new ArrayList<String>(cr.getCount());
	 type = new ArrayList<Integer>(cr.getCount());
	 pages = new ArrayList<Integer>(cr.getCount());
	 mTitles = new ArrayList<String>(cr.getCount());
	 List<Map<String, Object>> titles = new ArrayList<Map<String, Object>>(cr.getCount()); 
	 // With zero rows, moveToFirst fails, the loop below does not run, and the list shows empty.
	 cr.moveToFirst();
  getIntent();
	 Log.i("msofficethirdteen", "inside fillMenu "+ cr.getCount());
	 Log.i("strengthAnattomy", "inside fillMenu "+ cr.getCount());
	// i counts rows, and each branch at the bottom advances the cursor exactly once, so cursor row
	// and i stay in step.
	for (int i=0 ; i < cr.getCount() ; i++ ) //loop for all top level cursor items
	{
		Log.i("a2", " " + cr.getString(0) + " " + cr.getString(1) + " " + cr.getString(2));
		Map<String, Object> data = new HashMap <String, Object>();
		
		String stg = cr.getString(1);
		// The image name is the _view value, an underscore, then currentApp. For view "ch1" and
		// app 3 the drawable is ch1_3. getIdentifier returns 0 when no drawable of that name
		// exists.
		int l_imgid=getResources().getIdentifier(stg+"_"+AppGlobalClass.currentApp, "drawable", getPackageName());
		
		int lockIdImg = 0;
		// Locking applies only in in-app mode. Rows with an index above current_in_app_tutorial
		// get the lock image while the purchase status is "No", compared without case. Example:
		// with current_in_app_tutorial 2, rows 0 to 2 show unlocked and rows 3 and up show locked
		// until the status changes. With in-app mode off, the lock id stays 0.
		if(AppGlobalClass.current_inApp){
			if(i>AppGlobalClass.current_in_app_tutorial && MasterInAppClass.getStatus(mContext).equalsIgnoreCase("No") ){
				
				lockIdImg = getResources().getIdentifier("lockpng", "drawable", getPackageName());
			}
			else
			{
				lockIdImg = getResources().getIdentifier("unlockpng", "drawable", getPackageName());
			}
		}	
		
		Log.i("g@@@@@@@@@@@@@@@@@"," in side fill menu"+l_imgid);
		
		// The keys "im", "text" and "locakid" must match the from-array given to the SimpleAdapter
		// below, spelled exactly as they are.
		data.put("im", l_imgid);
		String textid1=cr.getString(0);
		data.put("text", textid1);
		data.put("locakid", lockIdImg);
		Log.i("sam"," "+ stg);
		// Columns follow the projection: 0 is _title, 1 is _view, 2 is _type, 3 is _pages. All
		// four lists get their entry in the same iteration, so index i means the same row in each.
		mTitles.add(cr.getString(0));
		views.add(cr.getString(1));
		pages.add(cr.getInt(3));
		Log.i("the value ","of pages" + cr.getInt(0));
		type.add(cr.getInt(2));
		Log.i("","");
		cr.getString(0);
		
		TextView tvv=new TextView(mContext);
		tvv.setText(textid1); 
		int no=1;
		
		
		
		// id1 is the drawable named "im". It replaces the per-view image only for rows whose _type
		// is 1.
		int id1=getResources().getIdentifier("im", "drawable", getPackageName());
		
		// Type 1 rows show the shared "im" image; other rows keep their per-view image. Both
		// branches add the map once and move to the next row. The second put after moveToNext
		// writes the same value into the same map again.
		if (cr.getInt(2)==no)
		{	
			data.put("im", id1);
			titles.add(data);
			cr.moveToNext();
			data.put("im",id1);
		}
		else
		{		
			
			titles.add(data);
			Log.i("titles", "titles" + titles);
			cr.moveToNext();
		}
	}
		SimpleAdapter listadap;
		// In-app mode uses row1_slab and otherwise row3_slab; both bind the same three keys to
		// text1, im and locakid.
		if(AppGlobalClass.current_inApp){
			listadap = new SimpleAdapter(this, titles,
				 R.layout.row1_slab, 
				 new String[] {"text","im","locakid"},
				 new int[] {R.id.text1,R.id.im,R.id.locakid});
		}else{
			listadap = new SimpleAdapter(this, titles, R.layout.row3_slab,
					 new String[] {"text","im","locakid"},
					 new int[] {R.id.text1,R.id.im,R.id.locakid});
		}
		 // mLV is the field declared just after this method.
		 mLV = (ListView) findViewById(R.id.list2);
		 mLV.setAdapter(listadap);
		 Log.i("fiklkl"," ");
		 mLV.setTextFilterEnabled(true);		
	System.gc();
	// The adapter works from the row maps built above and not from the cursor, so the cursor and
	// database can be closed once the list is bound.
	mLV.setOnItemClickListener(listItemClickListener);
	cr.close();
	db.close();
	
	}
	
	
	
	 private ListView mLV;
	
	/**
	 * Seeds tutorialinfo with one row per menu title, but only when the table is empty, so
	 * existing progress rows are kept. Ids are 1-based: three titles give _id 1, 2 and 3, each
	 * with status N/A.
	 */
	private void fillprofiledata() {
	
		userprofileDBHelper uprofile = new userprofileDBHelper(mContext);
		SQLiteDatabase db = uprofile.getReadableDatabase();
		// One ContentValues is reused for every insert. Each put overwrites the same three keys,
		// so no value carries over from the previous row.
		ContentValues cv = new ContentValues();
	Cursor c=db.rawQuery("select * from tutorialinfo",null);
		
	if(c.getCount()==0){
		
		for(int i=0;i<mTitles.size();i++){
			cv.put("_id", i + 1);
			cv.put("_chaptername",mTitles.get(i));
			cv.put("_status","N/A");
		    db.insert("tutorialinfo", null, cv);
		}
	}

	
	c.close();
	db.close();
	
	}
	
	/**
	 * Marks one chapter Complete in tutorialinfo. The list position is 0-based and _id is 1-based,
	 * so position 4 becomes the filter "_id=5". getReadableDatabase normally returns a writable
	 * database, and the update depends on that.
	 */
	private void updatefillprofiledata(int index) {
		String strFilter = "_id=" + (index + 1);
		userprofileDBHelper uprofile = new userprofileDBHelper(mContext);
		SQLiteDatabase db = uprofile.getReadableDatabase();
		 ContentValues args = new ContentValues();
	         String title = "Complete";
	         String KEY_TITLE = "_status";
				args.put(KEY_TITLE, title);
		 db.update("tutorialinfo", args, strFilter, null);
	
	}
	
	/**
	 * Starts whatever activity answers the QUIZLAUNCH action, using no extras.
	 */
	View.OnClickListener quizhomelauncher = new View.OnClickListener()
	{
		@Override
		public void onClick(View v) 
		{
			Intent i = new Intent();
			i.setAction("com.msofficethirdteen.slab.action.QUIZLAUNCH");
			startActivity(i);
		}
	};
	
	/**
	 * Shows or hides the bottom navigation bar, depending on arrowchk. On show it sets the
	 * down-arrow image, makes both bars visible, and shows the tutorial, video, flash and quiz
	 * buttons only when their AppGlobalClass flags are set, giving listeners only to the shown
	 * ones. The lab and active buttons always get listeners. Listeners are set again each time the
	 * bar opens.
	 */
	View.OnClickListener share =new View.OnClickListener()
	{
		@Override
		public void onClick(View v) {
			System.gc();
			if(arrowchk)
			{
				playmediaactual(SoundFile.APPBUTTONCLICK);
				
				upArrow.setImageResource(R.drawable.arrow_down);
				bottambarbtn.setVisibility(View.VISIBLE);
				mainbottomlay.setVisibility(View.VISIBLE);
				arrowchk=false ;
				ImageButton nav1 = (ImageButton)findViewById(R.id.tutorial_nav);
	    		ImageButton nav2 = (ImageButton)findViewById(R.id.flash_nav);
	    		ImageButton nav3 = (ImageButton)findViewById(R.id.quiz_nav);
	    		ImageButton nav5 = (ImageButton)findViewById(R.id.video_nav);
	    		
	    		if(AppGlobalClass.current_tutorial_app){
	    			nav1.setVisibility(View.VISIBLE);
	    			nav1.setOnClickListener(gototutorial);
	    		}else if(!AppGlobalClass.current_tutorial_app){
	    			nav1.setVisibility(View.GONE);
	    		}
	    		if(AppGlobalClass.current_app_vedio){
	    			nav5.setVisibility(View.VISIBLE);
	    			nav5.setOnClickListener(gotovideo);	
	    		}else if(!AppGlobalClass.current_app_vedio){
	    			nav5.setVisibility(View.GONE);
	    		}
	    		if(AppGlobalClass.current_flash_app){
	    			nav2.setVisibility(View.VISIBLE);
	    			nav2.setOnClickListener(gotoflashnavigation);
	    		}else if(!AppGlobalClass.current_flash_app){
	    			nav2.setVisibility(View.GONE);
	    		}
	    		
	    		if(AppGlobalClass.current_quiz_app){
	    			nav3.setVisibility(View.VISIBLE);
	    			nav3.setOnClickListener(gotoquiz);
	    		}else if(!AppGlobalClass.current_quiz_app){
	    			nav3.setVisibility(View.GONE);
	    		}
	    			
	    			ImageButton nav4 = (ImageButton)findViewById(R.id.lab_nav);
	    			nav4.setOnClickListener(gotolab);
	    	
	    			ImageButton nav6 = (ImageButton)findViewById(R.id.active_zon_nav);
	    			nav6.setOnClickListener(gotoactive);
	    	
	    	
	    	
			}
			else
			{
				Log.i("arrowchk", "false");
				playmediaactual(SoundFile.APPBUTTONCLICK);
				
				
				// Resetting the image through arrow_down changes the same button that upArrow
				// pointed at when the bar opened.
				arrow_down.setImageResource(R.drawable.nevgtn_upbtn_slab);
				mainbottomlay.setVisibility(View.GONE);
				bottambarbtn.setVisibility(View.GONE);
				
				
				arrowchk=true;
			}
		}
	};
	
	/**
	 * Goes back to the app selection screen and finishes this one. Any exception is caught and
	 * ignored, so a failed start leaves the user on this screen.
	 */
	View.OnClickListener homeexit=new View.OnClickListener() 
	{
		
		@Override
		public void onClick(View arg0) 
		{
			try
			{
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Intent in=new Intent();
				in.setClass(mContext, AppSelectionClass.class);
				startActivity(in);
				Menu.this.finish();
			}
			catch(Exception e){}
		}
	};
	/**
	 * Sets tab.Global value to 2, id to 10 and pa to 1 before opening FlashFirst, so the screens
	 * that resume next can read them. A Menu whose onResume sees id 10 finishes and resets id to
	 * 0.
	 */
	View.OnClickListener backlistnr =new View.OnClickListener() 
	{
		
		@Override
		public void onClick(View arg0) 
		{
			try
			{
				System.gc();
				Intent in=new Intent();
				com.vellanex.msofficethirdteen.tab.Global.value=2;
				com.vellanex.msofficethirdteen.tab.Global.id=10;
		    	com.vellanex.msofficethirdteen.tab.Global.pa=1;
				in.setClass(mContext, FlashFirst.class);
				 
				startActivity( in);
				Menu.this.finish();
			}
			catch(Exception e){}
		}
	};
	
	/**
	 * Sets the flags that tell the playsound screen to show more apps rather than settings.
	 * Request code 1 makes onActivityResult rebuild the menu when that screen returns.
	 */
	View.OnClickListener takeToQuizmineapps = new View.OnClickListener()
	{
		
		@Override
		public void onClick(View v) 
		{
			Log.i("moreqapps","clicked");	
			com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu=false;
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps="more";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
			
		}
	};
	
	/**
	 * Only records in tab.Global that innovation content was chosen, after the click sound; it
	 * starts no activity.
	 */
	View.OnClickListener innovationListener = new View.OnClickListener()
	{	
		
		@Override
		public void onClick(View v) 
		{
			Log.i("innovatioin","clicked");	
			playmediaactual(SoundFile.APPBUTTONCLICK);
			com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu=true;
			
		}
	};
	/**
	 * Switches sound on or off. It flips tab.Global.isSoundPlay and either fills in the named
	 * SoundFile entries or sets them all to a single space. The click sound is played before the
	 * names change, so on the switch-on tap it uses whatever APPBUTTONCLICK held before. On
	 * switch-off, QUIZ_TIMER_STOP is played first, and after that every later playmediaactual call
	 * in the app gets " " for these names.
	 */
	View.OnClickListener soundlistener =new View.OnClickListener() 
	{
   		@Override
   		public void onClick(View v) 
   		{
   			Log.i("------", ">samplepub");
   			
   			if(!com.vellanex.msofficethirdteen.tab.Global.isSoundPlay){
   				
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
   				com.vellanex.msofficethirdteen.tab.Global.isSoundPlay = true;
   			}else
   			{
   				
   				Log.i("off", "off");
   				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
   				sound.setImageResource(R.drawable.soundon);
   				SoundFile.OTHERCLICK=" ";
       			SoundFile.APPBUTTONCLICK=" ";
       			SoundFile.QUIZREPORT_BAD=" ";
       			SoundFile.QUIZREPORT_GOOD=" ";
       			SoundFile.QUIZ_WRONG=" ";
       			SoundFile.QUIZ_RIGHT=" ";
       			SoundFile.SOUNDBUTTON_OFF=" ";
       			SoundFile.SOUNDBUTTON_ON=" ";
       			SoundFile.QUIZ_TIMER=" ";
       			SoundFile.PAGE_SWIPE=" ";
   				com.vellanex.msofficethirdteen.tab.Global.isSoundPlay = false;
   			}

   		}
   	};
   	/**
   	 * Opens the playsound screen in settings mode on its help and support page.
   	 * setting_or_moreapps and aboutdisc must be set before the start, because that screen reads
   	 * them.
   	 */
   	View.OnClickListener helpandsupportlistener = new View.OnClickListener() 
	{
		@Override
		public void onClick(View v) 
		{
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("helpandsupport","helpandsupport");
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps="setting";
			com.vellanex.msofficethirdteen.tab.Global.aboutdisc="helpandsupport";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
		}
	};
   	
   	/**
   	 * Opens the related apps screen with request code 1, so the menu is rebuilt when it returns.
   	 */
   	View.OnClickListener relatedApps = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Log.i("in related apps ", "in related apps ");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.slab.action.RELATEDAPPS"),1);
		} 
	};
	
	 /**
	  * Same route as help and support, with aboutdisc set to "rating"; unlike the others it plays
	  * no click sound.
	  */
	 View.OnClickListener ratinglistner = new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				System.gc();
				
				com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps="setting";
				com.vellanex.msofficethirdteen.tab.Global.aboutdisc="rating";
				startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
			
				
				
			}
		};
		
	 	/**
	 	 * Shows the share dialog built in the DIALOG_SHARE_MENU2 case of onCreateDialog. Any
	 	 * exception is caught and ignored.
	 	 */
	 	View.OnClickListener emaillistener = new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				System.gc();
				
				try
				{
					showDialog(DIALOG_SHARE_MENU2);
				}
				catch(Exception e){}	
			
			}
		};
	
		/**
		 * Shows the Bookmark Menu dialog, whose Delete and View items lead to delbookmark and
		 * showbookmarks.
		 */
		View.OnClickListener bookmarksclicklistener = new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				System.gc();
				try
				{
					System.gc();
					showDialog(DIALOG_BOOKMARKS_MENU);
				}
				
				catch(Exception e){}
			}
		};
		
		
		
		
		// For like option in the dropdown
		View.OnClickListener likeitclicklistener = new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				try
				{
					
					System.gc();
					playmediaactual(SoundFile.APPBUTTONCLICK);
					Log.i("in  likeitclicklistener ", "in likeitclicklistener");
					
					
					// The page address comes from the FACEBOOK_LINK string resource.
					// resolveActivity checks that some app can open it before the start; otherwise
					// the app_not_available toast is shown.
					String url=(String)getText(R.string.FACEBOOK_LINK);
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					//for  check ur device is set intent or not while using url
					if (i1.resolveActivity(getPackageManager()) != null) 
					{
						startActivity(i1);
					}
					else
					{
						Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
					}
				}
				
				
					catch(Exception e)
						{
						e.printStackTrace();
						}
			}
		};
		
		/**
		 * Starts whatever activity answers the SEARCH action, after the click sound; failures are
		 * caught and ignored.
		 */
		View.OnClickListener searchclicklistener = new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
					try
					{
						playmediaactual(SoundFile.APPBUTTONCLICK);
						Intent i = new Intent();
						System.gc();
						i.setAction("com.msofficethirdteen.slab.action.SEARCH");
						startActivity(i);
					}
					catch(Exception e){}
			}
		};
		
		//-----------------------------------------------------------------------//
		
		AdapterView.OnItemClickListener listItemClickListener=new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int position,long arg3) 
			{
				
				com.vellanex.msofficethirdteen.tab.Global.currentindex = position;
				System.gc();
				
				playmediaactual(SoundFile.APPBUTTONCLICK);
				
				Intent i =new Intent();
				int reqCode = 0;
				
				// The row view is cast to LinearLayout, so the root of row1_slab and row3_slab
				// must be a LinearLayout. The title is read from the row's text1 view.
				LinearLayout o = (LinearLayout)v;
				TextView tv =(TextView)o.findViewById(R.id.text1);
					
				int tempItemType = type.get(position);
					
				Global.argumentIndex = position; 
				
				if(tempItemType==0)
				{
					//i refers to the intent which is used to call FormulaeActivity for views
					System.gc();
					
					// The content screen gets the title, the view name and the page count as
					// extras, and the title is also stored in Global.g_maintitle.
					i.putExtra("title",tv.getText());
					i.putExtra("view",views.get(position));
					i.putExtra("pages",pages.get(position));
					Global.g_maintitle = (String)tv.getText();
					Log.e("msofficethirdteen", "title ="+tv.getText()+ "view ="+views.get(position));
					
					System.gc();	
					// This test must match the lock rule in fillMenu, so that exactly the rows
					// that show a lock open the purchase screens. The screen depends on
					// currentMarket: Google Play and Kindle each start their own purchase
					// activity, and the Samsung case starts none.
					if(AppGlobalClass.current_inApp&&position>AppGlobalClass.current_in_app_tutorial&&MasterInAppClass.getStatus(mContext).equalsIgnoreCase("No")){
						
						if (AppGlobalClass.currentMarket == AppGlobalClass.GooglePlayInapp) {
							
							startActivityForResult(new Intent("com.vellanex.msofficethirdteen.MasterInAppClass"),1);
						}
						
						if (AppGlobalClass.currentMarket == AppGlobalClass.kindleInapp) {
							
							startActivityForResult(new Intent("com.vellanex.msofficethirdteen.InAppActivity"),1);
						}
						if(AppGlobalClass.currentMarket == AppGlobalClass.SamsungInapp){
							
							
						}
					}else{
						
						// Opens the chapter and finishes this screen. finish only schedules the
						// close, so the tutorial-progress update after it still runs and marks
						// this position Complete.
						i.setAction("com.msofficethirdteen.slab.action.FORMULAE");
						startActivityForResult(i,reqCode);
						Menu.this.finish();
						//--------------For TutorialTracking-------------//
						updatefillprofiledata(position);
					}
				
				}
				
					
			
				
				}
		};
		
		
		
		
		View.OnClickListener flashcard = new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				try
				{
					playmediaactual(SoundFile.APPBUTTONCLICK);
					Intent intent = new Intent();
					Log.i("readyfor", "fly");
				}
				catch(Exception e){}
			}
		};
		
		
		
		/**
		 * Dismisses the navigation dialog built in the DIALOG_SHARE_MENU1 case, then shows a
		 * one-button message dialog that closes itself on Ok.
		 */
		View.OnClickListener gotodictionary = new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				try
				{
					dialog.dismiss();
					final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
			        alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							
							alertDialog.dismiss();
							
						}
					});
						alertDialog.setMessage("This Feature is Under Process...");
						alertDialog.show();
					
				}
				catch(Exception e){}
			}
		};
		
		/**
		 * Swaps the navigation dialog for the help list built in the DIALOG_BOOKMARKS_MENU1 case.
		 */
		View.OnClickListener gotohelp = new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				System.gc();
				try
				{
					System.gc();
					dialog.dismiss();
					showDialog(DIALOG_BOOKMARKS_MENU1);
				}
				catch(Exception e){}
			}
		};
		
		/**
		 * Opens the quiz list and finishes this screen, so the result of request code 1 is never
		 * delivered back here.
		 */
		View.OnClickListener gotoquiz = new View.OnClickListener() 
		{
				@Override
				public void onClick(View v) 
				{
					System.gc();
					playmediaactual(SoundFile.APPBUTTONCLICK);
					startActivityForResult(new Intent("com.quizminemsofficethirdteen.Quizlist"),1);
					
					
					Menu.this.finish();
				}
		};
		
		/**
		 * Shows a short toast and finishes this screen without starting another.
		 */
		View.OnClickListener gotolab=new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Toast.makeText(getBaseContext(), "not have yet", Toast.LENGTH_LONG).show();

				Menu.this.finish();
				
			}
		};
		
		/**
		 * Opens the INNOVATIONSLAB screen and finishes this one.
		 */
		View.OnClickListener gotoactive=new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
		
				playmediaactual(SoundFile.APPBUTTONCLICK);
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.INNOVATIONSLAB"),1);
				Menu.this.finish();
			}
		};
		
		/**
		 * Closes the navigation dialog and opens the phrase menu with request code 1.
		 */
		View.OnClickListener gotophrase = new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				try
				{
					dialog.dismiss();
					startActivityForResult(new Intent("com.msofficethirdteen.slab.action.PHRASEMENU"),1);
				}
				catch(Exception e){}
			}
		};
		
		/**
		 * Closes the navigation dialog and opens the visual phrase menu with request code 1.
		 */
		View.OnClickListener gotovisualdictionary = new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				try
				{
					dialog.dismiss();
					startActivityForResult(new Intent("com.msofficethirdteen.slab.action.VISUALPHRASEMENU"),1);
				}
				catch(Exception e){}
			}
		};
		
		/**
		 * Closes the navigation dialog and shows a one-button message dialog after the click
		 * sound.
		 */
		View.OnClickListener gotoslideshow = new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				try
				{
					dialog.dismiss();
					playmediaactual(SoundFile.APPBUTTONCLICK);
					final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
			        alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							
							alertDialog.dismiss();
							
						}
					});
						alertDialog.setMessage("This Feature is Under Process...");
						alertDialog.show();
				}
				catch(Exception e){}
			}
		};
		
		/**
		 * Opens FlashFirst after closing the navigation dialog, but leaves this screen running
		 * underneath.
		 */
		View.OnClickListener gotomainmenu = new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				try
				{
					dialog.dismiss();
					playmediaactual(SoundFile.APPBUTTONCLICK);
					System.gc();
					Intent in=new Intent();
					in.setClass(mContext, FlashFirst.class);
					startActivity(in);
				}
				catch(Exception e){}
			}
		};
		
		/**
		 * Opens the NEWCLASSFLASH screen and finishes this one.
		 */
		View.OnClickListener gotoflashnavigation = new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.NEWCLASSFLASH"),1);
				
				Menu.this.finish();
	
			}
		};
		
		/**
		 * Opens the MenuVideo screen and finishes this one.
		 */
		View.OnClickListener gotovideo = new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				playmediaactual(SoundFile.APPBUTTONCLICK);
				startActivityForResult(new Intent("com.msofficethirdteen.slab.action.MenuVideo"),1);
				Menu.this.finish();
			}
		};
		
		
		View.OnClickListener gototutorial = new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{	
				
				
			}
		};
		
		/**
		 * Like gotomainmenu, but it also finishes this screen after opening FlashFirst.
		 */
		View.OnClickListener gotohome = new View.OnClickListener() 
		{
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) 
			{
				try
				{
					dialog.dismiss();		
					playmediaactual(SoundFile.APPBUTTONCLICK);
					System.gc();
					Intent in=new Intent();
					in.setClass(mContext, FlashFirst.class);
					startActivity(in);
					Menu.this.finish();
				}
				catch(Exception e){}
			}
		};
		
		View.OnClickListener rating = new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				try
				{
					System.gc();
					dialogshare.dismiss();
					
					Resources res = mActivity.getResources();
					String pkgname = mActivity.getPackageName();
					Log.i("sam", "res" + pkgname);
					String url = "market://details?id="+pkgname;
					
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					startActivity(i1);
				}
				catch(Exception e){}			
			}
		};
		
		//-------------
		View.OnClickListener email = new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				
				playmediaactual(SoundFile.APPBUTTONCLICK);
				
				
				System.gc();
				Log.i("hiiiiiiiiiiiiiii", "hekloooooooooooo");
				String appName = (String) getText(R.string.app_name);
				String subject = "Feedback for " + appName + " application";
		        String emailAddress = "team@samplepub.example";

				final StringBuilder body = new StringBuilder();
				body.append("Hi,\n\n");
				body.append("My Device Specification\n");
				body.append("Application Name: "+ appName + "\n");
				
				final PackageManager pkgMgr = getPackageManager();
		        PackageInfo pkgInfo;
		        try 
		        {
		            String pkgName = getPackageName();
		            pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
		        } catch (PackageManager.NameNotFoundException e) {
		            e.printStackTrace();
		            throw new RuntimeException(e);
		        }
				int currVersion = pkgInfo.versionCode;
				String currCode = pkgInfo.versionName;
				
				body.append("Version Code  :"+currVersion+"\n");
				body.append("Version Name  :"+currCode+"\n");
								
				String codeBase = (String) getText(R.string.code_base_version);
				body.append("Current Code base  :"+codeBase+"\n");
				
				body.append("Phone Model "+Build.MODEL + "\n");
				body.append("Phone Manufacturer: " + Build.MANUFACTURER.toUpperCase() + "\n");
				body.append("Software Version: "+Build.VERSION.RELEASE+"\n");

				final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				System.gc();
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{emailAddress});
				emailIntent.setType("text/plain");
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
				emailIntent.putExtra(Intent.EXTRA_TEXT, body.toString());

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
		 * Opens the HOW_TO_USE string resource as a link, after the same resolveActivity check as
		 * the other link rows.
		 */
		View.OnClickListener htuselistener =new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				playmediaactual(SoundFile.APPBUTTONCLICK);
				
				
				String url=(String)getText(R.string.HOW_TO_USE);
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
		 * Builds a recommendation email with an empty recipient, so the user fills one in. The
		 * subject and body use app_name1. The image/png type decides which apps the chooser
		 * offers, although only text extras are added.
		 */
		View.OnClickListener emailtofriendlistener = new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				
				String appName = (String) getText(R.string.app_name1);
				String subject = "Have a look at " + appName + " application.";
		        String emailAddress = "";
		        	        
				PackageInfo pinfo = null;
				try
				{
					pinfo = getPackageManager().getPackageInfo(getPackageName(),0);
				}
				catch (PackageManager.NameNotFoundException e)
				{
					e.printStackTrace();
				}
				int versionCode = pinfo.versionCode;
				String versionName = pinfo.versionName;
				BitmapFactory.decodeResource( getResources(), R.drawable.bodylogo6464);
				
				String s = "I like " + appName +", a Samplepub application.\n\n";
				
				final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{emailAddress});
				emailIntent.setType("image/png");
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
				emailIntent.putExtra(Intent.EXTRA_TEXT,"Hello Friend ,\n\n" + s +"I think you should use this application.\n\nIt will be helpful for you.\n\n");
				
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
		/**
		 * Opens the YOUTUBE_LINK string resource as a link, with the same resolveActivity check
		 * and toast fallback.
		 */
		View.OnClickListener youtubelistner = new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				
					System.gc();
					playmediaactual(SoundFile.APPBUTTONCLICK);
					Log.i("call inside", "listnere");
					
					
					String url =(String)getText(R.string.YOUTUBE_LINK); 
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					//for  check ur device is set intent or not while using url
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
		 * Opens the playsound screen in settings mode on its about-us page.
		 */
		View.OnClickListener aboutuslistener = new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("pat", "lee");
				com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps="setting";	
				
				com.vellanex.msofficethirdteen.tab.Global.aboutdisc="aboutus";
				
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
			}
		};
		/**
		 * Opens the playsound screen in settings mode on its disclaimer page.
		 */
		View.OnClickListener disclaimerlistener = new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				System.gc();
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("disclaimer", "disclaimer");	
				
				com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps="setting";
				
				com.vellanex.msofficethirdteen.tab.Global.aboutdisc="disclaimer";
				
				startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
			
				
			}
		};
		
		
				
		/**
		 * Deletes the tapped bookmark. moveToFirst followed by move(position) is a relative move
		 * from row 0, so position 2 lands on row 2. Column indexes follow the query projection: 0
		 * is _id, 2 is _image, 3 is _yloc. The row is deleted by its _id, then the cursor is
		 * closed and set to null before the dialog is dismissed, so dismissListener finds nothing
		 * left to close.
		 */
		AdapterView.OnItemClickListener delListItemClickListener = new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) 
			{
					mCursor.moveToFirst();
					mCursor.move(position); 
					Log.d("MySearchableActivity", "view = " + mCursor.getString(2));
					Log.d("MySearchableActivity", "yloc = " + mCursor.getString(3));
					Log.d("MySearchableActivity", "title = " + mCursor.getString(0));
					
					
					
					BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
					SQLiteDatabase db = BMDBHelper1.getWritableDatabase();
					db.delete("Bookmarks", new String("_id=?"), new String[]{mCursor.getString(0)});
					db.close();
					BMDBHelper1.close();
					mCursor.close();
					mCursor = null;
					
					mDlg.dismiss();
					mDlg = null;
					
					System.gc();
			}
		};
		
		
		/**
		 * Runs whenever a bookmark dialog closes, including by back or an outside tap. It clears
		 * mDlg and closes mCursor if open, so the next bookmark dialog starts with no stale
		 * cursor.
		 */
		DialogInterface.OnDismissListener dismissListener = 	new DialogInterface.OnDismissListener() 
		{
			@Override
			public void onDismiss(DialogInterface dialog) 
			{
				Log.e("Formulae.java", "onDismissListener called");
				if(mDlg != null)
				{
					mDlg= null;
				}
				if(mCursor != null)
				{
					mCursor.close();
				}
				mCursor = null;
				System.gc();
			}
		};
		
		/**
		 * Opens the bookmarked place in the content screen. From the cursor row it passes the view
		 * name in column 2, the y location in 3, and the current and max values in 4 and 5; these
		 * three are parsed with Integer.parseInt, so non-numeric text throws
		 * NumberFormatException. operation and value are both 1.
		 */
		AdapterView.OnItemClickListener bookmarkClickListener = new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3) 
			{
				int value=1;
				Intent i = new Intent();
				i.putExtra("operation", 1);
				mDlg.dismiss();
				mCursor.moveToFirst();
				mCursor.move(position);
				i.putExtra("view",mCursor.getString(2));
				int yloc = Integer.parseInt(mCursor.getString(3));
				i.putExtra("yloc", yloc);
				int currrent_value = Integer.parseInt(mCursor.getString(4));
				int max_value = Integer.parseInt(mCursor.getString(5));
				i.putExtra("current", currrent_value);
				i.putExtra("max", max_value);
				i.putExtra("value", value);
				// The title is looked up in the MenuItems table of menu_slab plus selection.AppNo
				// plus .db, so AppNo 3 gives menu_slab3.db, by matching _view to the bookmark's
				// view name. With no match the title is a single space.
				DBHelper uidbhelper = new DBHelper(mContext, "menu_slab" +selection.AppNo + ".db");
				
				//query for db
			SQLiteDatabase db = uidbhelper.getReadableDatabase();
			Cursor cr = db.query( 
					"MenuItems", 
					new String[]{"_title"},
					new String("_view=?"),
					new String[]{mCursor.getString(2)},
					null, 
					null, 
					null 
					); 
			cr.moveToFirst();
					if(cr.getCount()>0)
					{
						i.putExtra("title",cr.getString(0));
					}
					else
					{
						i.putExtra("title"," ");
					}
				
					i.setAction("com.msofficethirdteen.slab.action.FORMULAE");
					mCursor.close();
					cr.close();
					db.close();
					System.gc();
					startActivity(i);
				
			}
		};
		
		
		/**
		 * Receives the Facebook login dialog outcome. On success it posts a feed entry with the
		 * app id, a link, a message built from mAppName and a picture, then thanks the user; any
		 * exception from the request becomes an error toast. Errors from the dialog show the same
		 * toast; login errors and cancels are only logged.
		 */
		private final class LoginDialogListener implements Facebook.DialogListener 
		{
		    public void onComplete(Bundle values) 
		    {
		    	Log.e("Vellanex-RefApp", "Facebook login success");
		    	
		    	Bundle parameters = new Bundle();
				
				parameters.putString("app_id", APP_ID);
				parameters.putString("link", "http://www.examplecode.example/java.aspx");
				Log.e("ProjectReference", "app name = " + mAppName);
				String message = "I like " + mAppName + " from ExampleEdu.example";
				parameters.putString("message", message);
				parameters.putString("picture", "http://www.exampleedu.example/images/Vellanex-logo1.png");
				 
				try
				{
					mFacebook.request("me/feed", parameters, "POST");
					Toast.makeText(mContext, "Thank You for supporting " + mAppName + " by ExampleEdu", Toast.LENGTH_LONG).show();
				}
				catch(Exception e)
				{
					Toast.makeText(mContext, "Error occured while sharing with Facebook. Please try again.", Toast.LENGTH_LONG).show();
					e.printStackTrace();
				}	 
		    }
	
		    public void onFacebookError(FacebookError e) 
		    {
		    	Log.e("Vellanex-RefApp", "Facebook login error");
		    }
		    
		    public void onError(DialogError e) 
		    {
		    	Toast.makeText(mContext, "Error occured while sharing with Facebook. Please try again.", Toast.LENGTH_LONG).show();
		    	Log.e("Vellanex-RefApp", "Facebook login dialog error");
		    }
	
		    public void onCancel() 
		    {
		    	Log.e("Vellanex-RefApp", "Facebook login cancelled");
		    }
		}
		//Checks if the database is finished with parsing and updating the tables
		private boolean dbReady()
		{
			// Reads the dbReady flag that parsexml and parsemoreeduXML set after a full parse and
			// that HandleVersionChange clears; it defaults to false.
			SharedPreferences settings = this.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			boolean ready = settings.getBoolean("dbReady", false);
			return ready;
		}
		
		//Checks if the search database is finished with parsing and updating the tables
		private boolean searchdbReady()
		{
			// Reads the searchdbReady flag that buildSearchDB sets and HandleVersionChange clears;
			// it defaults to false.
			SharedPreferences settings = this.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			boolean ready = settings.getBoolean("searchdbReady", false);
			return ready;
		}
		
		/**
		 * Resets the local databases when the installed versionCode differs from the stored
		 * verCode, which defaults to 0 so a first run always resets. Example: stored 0 and current
		 * 12 take the reset path. Both ready flags are read before the reset, so menu tables are
		 * dropped and rebuilt only if they were built, SearchTable is emptied only if it was
		 * filled, and Bookmarks is always emptied.
		 */
		private void HandleVersionChange()
		{
			SharedPreferences settings = this.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			PackageManager pkgMgr = this.getPackageManager();
	        PackageInfo pkgInfo;
		
	        boolean searchdbready = settings.getBoolean("searchdbReady", false);
	        boolean dbready = settings.getBoolean("dbReady", false);
			try 
	        {
	            String pkgName = this.getPackageName();
	            pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
	        } catch (PackageManager.NameNotFoundException e) {
	            e.printStackTrace();
	            throw new RuntimeException(e);
	        }
			SQLiteDatabase db;
			int lastVersion = settings.getInt("verCode", 0);
			int currVersion = pkgInfo.versionCode;
				if(lastVersion != currVersion)
				{
					if(dbready)
					{
						db = myDBHelper.getWritableDatabase();
						Log.w("Example",
			    			      	"Upgrading database, this will drop tables and recreate.");
			    	    db.execSQL("DROP TABLE IF EXISTS MenuItems");
			    	    db.execSQL("DROP TABLE IF EXISTS EduItems");
			    	    db.execSQL("DROP TABLE IF EXISTS CategoryItems");
			    	    db.execSQL("CREATE TABLE MenuItems (_id INTEGER PRIMARY KEY,_level INTEGER,_title TEXT, _parent TEXT, _view TEXT, _type INTEGER );");
			    	    db.execSQL("CREATE TABLE EduItems (_id INTEGER PRIMARY KEY,_phrase TEXT,_name TEXT,_type TEXT, _logo TEXT, _appid TEXT);");
					    db.execSQL("CREATE TABLE CategoryItems (_id INTEGER PRIMARY KEY,_parent TEXT,_phrase TEXT,_icon TEXT);");
			    	    db.close();
					}
					if(searchdbready)
					{
					 	db = mySearchDBHelper.getWritableDatabase();
		    	    	db.delete("SearchTable",null, null);
		    	    	db.close();
					}
					BMDBHelper BMDBHelper1 = new BMDBHelper(mContext);
					db = BMDBHelper1.getWritableDatabase();
					db.delete("Bookmarks",null, null);
					db.close();
					BMDBHelper1.close();
					// Stores the new version and clears both ready flags, so the parse routines
					// rebuild the tables before the ready checks report true again.
					SharedPreferences.Editor editor = settings.edit();
			        editor.putInt("verCode", currVersion );
			        editor.putBoolean("dbReady", false);
			        editor.putBoolean("searchdbReady", false);
			        editor.commit();
				}
		}
		
		

		/**
		 * Every return from an activity started with startActivityForResult rebuilds the chapter
		 * list, whatever the request or result code. That lets lock icons change after a purchase
		 * screen closes.
		 */
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		    super.onActivityResult(requestCode, resultCode, data);
		    fillMenu();
		  }
		
		/**
		 * Loads the moreapps raw resource into CategoryItems and EduItems. Category ids run on
		 * across all sets, and so do item ids. Example: two sets holding 2 and 1 categories give
		 * category ids 1 to 3. Each EduItems row keeps its category title in _phrase as the link
		 * between the tables. dbReady is set only if no Throwable occurs; any failure is logged
		 * and the flag stays as it was.
		 */
		private void parsemoreeduXML()
		{
			SQLiteDatabase db1, db2;
			try 
			{			
				MoreEduParser parser = new MoreEduParser();
				// Both handles come from the same helper, one for categories and one for items.
				db1 = myDBHelper.getWritableDatabase();
				db2 = myDBHelper.getWritableDatabase();

				
				Log.i("the","value");
				//------------------for parsing moreeducation XML----------------START--
				int index = 1;
				int index2 = 1,index3 = 1;
				
				ContentValues valuess2 = new ContentValues();
				ContentValues valuess3 = new ContentValues();
				
				List<EduSetItem> mContents;
				List<CategoryItem> voices;
				List<EduItem> edus;
				InputStream is1 = this.getResources().openRawResource(R.raw.moreapps);
				mContents = parser.parseEduItems(is1);

					Log.e("Menu", "in parseeml case 1");
					for( EduSetItem citem : mContents )
					{
						voices = citem.getCategoryItems();
						if( voices.size() > 0)
						{
								for( CategoryItem VI : voices)
								{
			
									valuess2.put("_id", index2);
									valuess2.put("_parent", citem.getTitle());
									valuess2.put("_phrase", VI.getTitle());
									valuess2.put("_icon", VI.getIcon());
									db1.insert("CategoryItems", null, valuess2);
									
									edus = VI.getEduItems();
									if( edus.size() > 0)
									{
										for( EduItem EI : edus)
										{
					
											valuess3.put("_id", index3);
											valuess3.put("_phrase", VI.getTitle());
											valuess3.put("_name", EI.getName());
											valuess3.put("_type", EI.getType());
											valuess3.put("_logo", EI.getLogo());
											valuess3.put("_appid", EI.getAppId());
											db2.insert("EduItems", null, valuess3);
											index3++;
										}
									}
									index2++;
								}
						}
						index++;
					}
					
					db2.close();
					
				db1.close();
				
				SharedPreferences settings = this.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("dbReady", true);
				editor.commit();
			}
			catch(Throwable t)
			{
				Log.e("msofficethirdteen", t.getMessage(), t);
			}
		}
		
		//parsing xml file which is not downloaded its in the raw package
		
		
		

		
		
		
		private void parsexml()
		{
			try 
			{
				DomParser parser = new DomParser();
				SQLiteDatabase db = myDBHelper.getWritableDatabase();
				InputStream is = this.getResources().openRawResource(R.raw.ui);
				int index = 1;
				// values is never cleared, so in level 2 a group row inserted after an item row
				// still carries that item's _type.
				ContentValues values = new ContentValues();
				
				switch(mLevel)
				{
					case 1:
							mContents = parser.parseContents(is);

							Log.e("Menu", "in parseeml case 1");
							for( ContentItem citem : mContents )
							{
								Log.e("Menu", "in parseeml adding "+citem.getTitle());
								values.put("_id", index);
								values.put("_title", citem.getTitle());
								values.put("_parent", "");
								values.put("_view", citem.getview());
								values.put("_type", citem.getContentType());
								db.insert("MenuItems", null, values);
								index++;
							}
							break;
					case 2:
							mItems = parser.parseItems(is);
							for( Item msg : mItems )
							{
								values.put("_id", index);
								values.put("_title", msg.getTitle());
								values.put("_parent", "");
								values.put("_view", "");
								db.insert("MenuItems", null, values);
								index++;
								List<ContentItem> contents = msg.getContents();
								for( ContentItem CI : contents )
								{
									values.put("_id", index);
									values.put("_title", CI.getTitle());
									values.put("_parent", msg.getTitle());
									values.put("_view", CI.getview());
									values.put("_type", CI.getContentType());
									db.insert("MenuItems", null, values);
									index++;
								}
							}
							break;
				}
				db.close();
				SharedPreferences settings = this.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("dbReady", true);
				editor.commit();
			}
			catch(Throwable t)
			{
				Log.e("msofficethirdteen", t.getMessage(), t);
			}
		}
		
	    /**
	     * Parses the search entries from the same ui raw resource into SearchTable with 1-based
	     * ids holding title, image and y location, then sets searchdbReady. Any failure is logged
	     * and the flag is left unchanged.
	     */
	    private void buildSearchDB()
	    {
			try 
			{
				DomParser parser = new DomParser();
				int index = 1;
				ContentValues values = new ContentValues();
				List<SearchItem> SItems = parser.parse_search(this.getResources().openRawResource(R.raw.ui));
				SQLiteDatabase db = mySearchDBHelper.getWritableDatabase();
				for( SearchItem msg : SItems )
				{
					values.put("_id", index);
					values.put("_title", msg.getTitle());
					values.put("_image", msg.getImage());
					values.put("_yloc", msg.getYloc());
					db.insert("SearchTable", null, values);
					index++;
				}
				db.close();
				SharedPreferences settings = this.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("searchdbReady", true);
				editor.commit();
			}
			catch(Throwable t)
			{
				Log.e("AndroidNews", t.getMessage(), t);
			}
	    }
	    
		
		/**
		 * Opens a fixed mobile Facebook page through ACTION_VIEW, with no check that an app can
		 * handle it.
		 */
		private void facebook()
		{
			System.gc();
			  String url = "http://m.facebook.com/ExampleEdu";
			  Intent i = new Intent(Intent.ACTION_VIEW);
			  i.setData(Uri.parse(url));
			  startActivity(i);
		}
		
		/**
		 * The help screen picks its page from the view extra, so these three methods differ only
		 * in the string they pass: "About Us", "Help and Support" and "Desclaimer", spelled as the
		 * screen expects.
		 */
		private void aboutus()
		{
			System.gc();
			Intent in= new Intent();
			String view = "About Us";
			in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
			in.putExtra("view", view);
			startActivity(in);
		}
		
		private void helpandsupport()
		{
			System.gc();
			Intent in= new Intent();
			String view = "Help and Support";
			in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
			in.putExtra("view", view);
			startActivity(in);
		}
		
		private void desclaimer()
		{
			System.gc();
			Intent in= new Intent();
			String view = "Desclaimer";
			in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
			in.putExtra("view", view);
			startActivity(in);
		}
		
		/**
		 * Builds the dialogs for the showDialog ids. Only the bookmark menu is returned, so the
		 * activity keeps and reuses that one. The other cases show their dialog here and return
		 * null, so no managed dialog is kept and each showDialog call runs the case again.
		 */
		protected Dialog onCreateDialog(int id) 
		{
				switch(id)
				{
						case DIALOG_BOOKMARKS_MENU:
									return new AlertDialog.Builder( this)
									.setTitle("Bookmark Menu")
									.setItems(
										new String[] { "Delete", "View" },
										new DialogInterface.OnClickListener()
										{
											public void onClick(DialogInterface dialog,int which)
											{
												Log.e( "Menu.java", "which = " + which);
												if(which == 0)
												{
													delbookmark();
												}
												else
												{
													showbookmarks();
												}
											}
										}
									)
									.create();
						case DIALOG_BOOKMARKS_MENU1:
									int id1;
									Context mContext1 = this;
									id1 = mContext1.getResources().getIdentifier("realsimple", "drawable", mContext1.getPackageName());
									// Selection "r" gets three help entries, with Disclaimer at
									// index 2; other selections get two. The which index in the
									// click handler maps directly to this order.
									if(CommonConstant.SELECTION.equalsIgnoreCase("r"))
									{
										Test[] items1 = new Test[]
												{
													new Test("About Us"),
										            new Test("Help and Support"),
										            new Test("Disclaimer"),
										            
										        };
											   ListAdapter adapter1 = new ArrayAdapter<Test>(
										        		this,
										            android.R.layout.select_dialog_item,
										            android.R.id.text1,
										            items1)
										            {
										        public View getView(int position, View convertView, ViewGroup parent)
										                {
										                    View v = super.getView(position, convertView, parent);
										                    TextView tv = (TextView)v.findViewById(android.R.id.text1);
									        
										                    //Use the DisplayMetrics class available via a Context
										                    //to calc your scaled density
										                    final float scale = getResources().getDisplayMetrics().density;
										        
										                    //Convert the dps to pixels
										                    int dp5 = (int) (5*scale + 0.5f);
										        
										                    //Add padding
										                    tv.setCompoundDrawablePadding(dp5);
										                    return v;
										                }
									           };

								        new AlertDialog.Builder(this)
								            .setTitle("         Help")
								            .setAdapter(adapter1, new DialogInterface.OnClickListener() 
								            {
								                    public void onClick(DialogInterface dialog, int which) 
								                    {
								                    	Log.e( "Menu.java", "which = " + which);
								                    	if(which == 0)
														{
															aboutus();
														}
														else if(which == 1)
														{
															helpandsupport();
														}
														else
														{
															desclaimer();
														}
								                    }
								            })
								            .show();
									}
									else
									{
										Test[] items2 = new Test[]
												{
													new Test("About Us"),
										            new Test("Help and Support")
										        };
											   ListAdapter adapter = new ArrayAdapter<Test>(
										        		this,
										            android.R.layout.select_dialog_item,
										            android.R.id.text1,
										            items2)
										            {
										        public View getView(int position, View convertView, ViewGroup parent)
										                {
										                    View v = super.getView(position, convertView, parent);
										                    TextView tv = (TextView)v.findViewById(android.R.id.text1);
									        
										                    //Use the DisplayMetrics class available via a Context
										                    //to calc your scaled density
										                    final float scale = getResources().getDisplayMetrics().density;
										        
										                    //Convert the dps to pixels
										                    int dp5 = (int) (5*scale + 0.5f);
										        
										                    //Add padding
										                    tv.setCompoundDrawablePadding(dp5);
										                    return v;
										                }
									           };

								        new AlertDialog.Builder(this)
								            .setTitle("         Help")
								            .setAdapter(adapter, new DialogInterface.OnClickListener() 
								            {
								                    public void onClick(DialogInterface dialog, int which) 
								                    {
								                    	Log.e( "Menu.java", "which = " + which);
								                    	if(which == 0)
														{
															aboutus();
														}
														else
														{
															helpandsupport();
														}
								                    }
								            })
								            .show();	
									}
									break;
						case DIALOG_SHARE_MENU1:
									LayoutInflater factory = (LayoutInflater)mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
									View textEntryView = null;
									// The layout depends on CommonConstant.SELECTION being v, l or
									// r. Any other value leaves textEntryView null, and the
									// findViewById calls below throw.
									if(CommonConstant.SELECTION.equalsIgnoreCase("v"))
									{
									textEntryView = factory.inflate(R.layout.feature_slab, null);
									}
									else if(CommonConstant.SELECTION.equalsIgnoreCase("l"))
									{
										textEntryView = factory.inflate(R.layout.languagefeature_slab, null);
									}
									else if(CommonConstant.SELECTION.equalsIgnoreCase("r"))
									{
										textEntryView = factory.inflate(R.layout.referencefeature_slab, null);
									}
	        
	        						AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        						builder.setView(textEntryView);
	                        
	                        		ImageButton nav3 = (ImageButton) textEntryView.findViewById(R.id.tutorialnavigation);
	                        		nav3.setOnClickListener(gototutorial);
	                        		ImageButton nav4 = (ImageButton)textEntryView.findViewById(R.id.flashnavigation);
	                        		nav4.setOnClickListener(gotoflashnavigation);
	                        		ImageButton nav5 = (ImageButton)textEntryView.findViewById(R.id.video_nav);
	                        		nav4.setOnClickListener(gotovideo);
	                        		// The phrase book button exists only in the v and l layouts,
	                        		// and the visual dictionary button only in v, so these lookups
	                        		// are limited to those selections.
	                        		if(CommonConstant.SELECTION.equalsIgnoreCase("v") || CommonConstant.SELECTION.equalsIgnoreCase("l"))
	                        		{
	                        		ImageButton nav7 = (ImageButton) textEntryView.findViewById(R.id.phrasebooknavigation);
	                        		nav7.setOnClickListener(gotophrase);
	                        		}
	                        		
	                        		ImageButton nav88 = (ImageButton) textEntryView.findViewById(R.id.quiznavigation);
	                        		nav88.setOnClickListener(gotoquiz);
	                        		ImageButton nav667 = (ImageButton) textEntryView.findViewById(R.id.helpnavigation);
	                        		nav667.setOnClickListener(gotohelp);
	        
	                        		
	                        		if(CommonConstant.SELECTION.equalsIgnoreCase("v"))
									{
	                        		ImageButton nav8 = (ImageButton) textEntryView.findViewById(R.id.visualdictionarynavigation);
	                        		 nav8.setOnClickListener(gotovisualdictionary);
									}
	                        		
	                        		
	                        		// The dialog is kept in the dialog field so the goto listeners
	                        		// can dismiss it before they open something else. It closes on
	                        		// an outside tap and is placed at offset 0, 35.
	                        		dialog = builder.create();
	                        		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	                        		dialog.getWindow().setLayout(50, 100);
	                        		dialog.setCanceledOnTouchOutside(true);
	                        		WindowManager.LayoutParams WMLP = dialog.getWindow().getAttributes();
	                        		 WMLP.x = 0;   //x position
	                        		 WMLP.y = 35;   //y position
	                        		 WMLP.gravity = 83;  
	                        		dialog.getWindow().setAttributes(WMLP);
	                        		dialog.show();
	                        		break;
	        
						case DIALOG_SHARE_MENU2:
									LayoutInflater factoryshare = (LayoutInflater)mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
									View textEntryViewshare = null;
									textEntryViewshare = factoryshare.inflate(R.layout.share_slab, null);
	        
	        						AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
	        						buildershare.setView(textEntryViewshare);
	                        
	        						 // Kept in dialogshare so the rating listener can dismiss it
	        						 // before opening the store page.
	        						 dialogshare = buildershare.create();
	                        		dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
	                        		dialogshare.getWindow().setLayout(50, 50);
	                        		dialogshare.setCanceledOnTouchOutside(true);
	                        		WindowManager.LayoutParams WMLP1 = dialogshare.getWindow().getAttributes();
	                        		 WMLP1.x = 0;   //x position
	                        		 WMLP1.y = 35;   //y position
	                        		 WMLP1.gravity = 85;  
	                        		 dialogshare.getWindow().setAttributes(WMLP1);
	                        		 dialogshare.show();
	                        		break;
	           case DIALOG_TUTORIAL_SHOW:
	        	   					final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
	        	   				alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface arg0, int arg1) {
										
										alertDialog.dismiss();
	        	   				}});     
	                        		alertDialog.setMessage("You are already in Tutorial Section!");
									alertDialog.show();
									break;
	                     case DIALOG_SHARE_MENU_6:
	                    	 LayoutInflater factoryshare1 = (LayoutInflater)mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
	 						View textEntryViewshare1 = null;
							textEntryViewshare1 = factoryshare1.inflate(R.layout.setting_slab, null);

							// Shown straight from the builder, so no reference to the resulting
							// dialog is kept and nothing here can dismiss it.
							buildershare1 = new AlertDialog.Builder(this);
							buildershare1.setView(textEntryViewshare1);
							
	                        buildershare1.show();
					}

			return null;
		}
		
		/**
		 * Opens a dialog listing every bookmark for deletion. Any earlier cursor is closed before
		 * a fresh query. The projection includes _id, which SimpleCursorAdapter needs. With no
		 * rows the dialog shows only the "No Bookmarks Found!" title. The dismiss listener is
		 * attached after show and still applies to the later dismiss.
		 */
		private void delbookmark()
		{
			System.gc();
			Log.e("Menu.java", "delbookmark ()");
			 View v = ((LayoutInflater)mContext.getSystemService(LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.bookmarks_dlg_slab, null, false);
		        
		        mDlg = new Dialog(mContext);
		        mDlg.setContentView(v);
		        mListView = (ListView)v.findViewById(R.id.dlglist);
		        mListView.setOnItemClickListener(delListItemClickListener);
		        
		        BMDBHelper BMDBHelper1= new BMDBHelper(mContext);
				
				SQLiteDatabase db = BMDBHelper1.getReadableDatabase();
				if(mCursor!=null)
					mCursor.close();
				
				mCursor = db.query("Bookmarks", new String[] {"_id", "_title",
							"_image", "_yloc", "_mCurr", "_mMax"},  
							null, 
							null,  
							null, 
							null, 
							null );
				Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());
				if(mCursor.getCount()>0)
				{
					SimpleCursorAdapter adapter =  	new SimpleCursorAdapter(	
									mActivity, 
									R.layout.row_slab, 
									mCursor, 
									col, 
									to);
					mListView.setAdapter(adapter);
					db.close();
					mDlg.setTitle("Delete Bookmark");
				}
				else
				{
					mDlg.setTitle("No Bookmarks Found!");
				}
				db.close();	
				BMDBHelper1.close();
				mDlg.show();
				mDlg.setOnDismissListener(dismissListener);
		}
		/**
		 * Same dialog and query as delbookmark, but a tap opens the bookmark through
		 * bookmarkClickListener instead of deleting it.
		 */
		private void showbookmarks()
		{
			System.gc();
			 View v = ((LayoutInflater)mContext.getSystemService(LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.bookmarks_dlg_slab, null, false);
		        
		        mDlg = new Dialog(mContext);
		        mDlg.setContentView(v);
		        mListView = (ListView)v.findViewById(R.id.dlglist);
		        mListView.setOnItemClickListener(bookmarkClickListener);
		        
		        BMDBHelper BMDBHelper1= new BMDBHelper(mContext);
				
				SQLiteDatabase db = BMDBHelper1.getReadableDatabase();
				if(mCursor!=null)
					mCursor.close();
				
				mCursor = db.query("Bookmarks", new String[] {"_id", "_title", 
						"_image", "_yloc", "_mCurr", "_mMax"},
							null, 
							null,  
							null, 
							null, 
							null );
				Log.d("MySearchableActivity", "cursor size " + mCursor.getCount());
				if(mCursor.getCount()>0)
				{
					SimpleCursorAdapter adapter =  	new SimpleCursorAdapter(	
									mActivity, 
									R.layout.row_slab, 
									mCursor, 
									col, 
									to);
					mListView.setAdapter(adapter);
					mDlg.setTitle("Saved Bookmarks");
				}
				else
				{
					mDlg.setTitle("No Bookmarks Found!");
				}
				db.close();	
				BMDBHelper1.close();
				mDlg.show();
				mDlg.setOnDismissListener(dismissListener);
		}
		
		/**
		 * Records in tab.Global whether the device is a tablet, then asks for garbage collection
		 * again after one second on a Timer thread. The id checks finish this screen for ids 1, 2,
		 * 3, 10, 11, 20, 30, 40 or 50 and reset id to 0. Only when id matches none of these does
		 * value 2 finish it and set value to 1. Example: after backlistnr, id 10 is seen first, so
		 * value 2 is left for a later resume.
		 */
		protected void onResume() 
		{
			super.onResume();
			boolean b=selection.isTablet(mContext);
			if(b)
			{
				com.vellanex.msofficethirdteen.tab.Global.tab=true;
				
			}
			else
			{
				com.vellanex.msofficethirdteen.tab.Global.tab=false;
			}
			Timer t = new Timer();
			t.schedule(
					new TimerTask() {
						public void run() 
						{
							System.gc();
							System.gc();
						}

					}, 1000);
			
			if (com.vellanex.msofficethirdteen.tab.Global.id == 1) {
				finish();
				com.vellanex.msofficethirdteen.tab.Global.id = 0;
				
			}

			else if (com.vellanex.msofficethirdteen.tab.Global.id == 2) {
				finish();
				com.vellanex.msofficethirdteen.tab.Global.id = 0;
			}

			else if (com.vellanex.msofficethirdteen.tab.Global.id == 3) {
				finish();
				com.vellanex.msofficethirdteen.tab.Global.id = 0;
			} else if (com.vellanex.msofficethirdteen.tab.Global.id == 10) {
				finish();
				com.vellanex.msofficethirdteen.tab.Global.id = 0;
				
			} 
			else if (com.vellanex.msofficethirdteen.tab.Global.id == 11) {
				
				
				finish();
				com.vellanex.msofficethirdteen.tab.Global.id = 0;
				
			} else if (com.vellanex.msofficethirdteen.tab.Global.id == 20) {
				finish();
				com.vellanex.msofficethirdteen.tab.Global.id = 0;
			} else if (com.vellanex.msofficethirdteen.tab.Global.id == 30) {
				finish();
				com.vellanex.msofficethirdteen.tab.Global.id = 0;
			} else if (com.vellanex.msofficethirdteen.tab.Global.id == 40) {
				finish();
				com.vellanex.msofficethirdteen.tab.Global.id = 0;
			} else if (com.vellanex.msofficethirdteen.tab.Global.id == 50) {
				finish();
				com.vellanex.msofficethirdteen.tab.Global.id = 0;
			} else if (com.vellanex.msofficethirdteen.tab.Global.value == 2) {
				finish();
				Log.i("The amenu", "claas value is " + com.vellanex.msofficethirdteen.tab.Global.value);
				com.vellanex.msofficethirdteen.tab.Global.value =1;
			}
			System.gc();
			System.gc();
			System.gc();
			System.gc();
		}
		protected void onPause() 
		{
			super.onPause();
			System.gc();			
		}

		/**
		 * After the default back handling, it starts the FLASHFIRST screen and finishes this one,
		 * so back leads there.
		 */
		public void onBackPressed()
		{
			super.onBackPressed();
			Menu.super.onBackPressed();
			startActivityForResult(new Intent("com.msofficethirdteen.slab.action.FLASHFIRST"),1);
			Menu.this.finish();
		}
		/**
		 * Only adds a garbage-collection request after the base class stops the activity.
		 */
		protected void onStop() {

			super.onStop();
			System.gc();

		}
}
