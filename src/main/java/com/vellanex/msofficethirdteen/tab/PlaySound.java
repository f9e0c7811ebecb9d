/*
 * Shows one screen that is either a catalogue read from a SQLite file or a settings page (an HTML
 * info page or a star-rating prompt), chosen in onCreate from flags in Global. For the catalogue,
 * fillmenu reads the top-level titles and image names, layoutCreation inflates empty rows into
 * parentlayout, and fillapplicationinSelf fills them with tiles, three or four to a row. Tapping a
 * top-level tile calls clickMethod, which clears the rows and reloads them through fillmenuSecond
 * with the products under that title; product tiles open their links. The settings path goes
 * through setting, which loads an asset page into a WebView or wires the rating buttons to store,
 * feedback-mail and close actions. Row state is shared through mll, index, viewInfo and the static
 * fillingloopSize, which must be set before layoutCreation runs, and playmediaactual and soundstop
 * manage the single MediaPlayer.
 */
package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;

import java.io.IOException;
import java.util.ArrayList;

public class PlaySound extends Activity{

	/**
	 * Image names of the product rows loaded by fillmenuSecond, kept parallel to mTitle1 and mLink
	 * by row index.
	 */
	private ArrayList<String> mViews1;
	/**
	 * Top-level titles from AppItems._title in cursor order; tile i in fillapplicationinSelf reads
	 * entry i-1 of this list and of mViews together.
	 */
	ArrayList<String> mTitle;
	/**
	 * Product names of the category shown second, filled by fillmenuSecond and split into words
	 * for the tile labels.
	 */
	ArrayList<String> mTitle1;
	/**
	 * Drawable base names from AppItems._view; entry i-1, with an optional _slab suffix, names the
	 * image of top-level tile i.
	 */
	ArrayList<String> mViews;
	private int mOrient;
	private Context mContext;
	public Display d;
	public SharedPreferences spref;
	final String PREF_NAME = "preferences";
	 /**
	  * Diagonal in inches computed in onCreate; below 8 it selects the compact catalogue layout on
	  * tablets and, together with the pixel checks, the small-tablet tile layout.
	  */
	 double screenInches ;
	 
	 LinearLayout ll1;
    LinearLayout parentlayout,parentlayout1;
	/**
	 * Cursor of the latest query; fillmenuSecond replaces the one fillmenu left here.
	 */
	private Cursor mCr;
	int moreapp_count;
	/**
	 * Row in mll that receives the next tile; it advances after every third or fourth tile and is
	 * reset to 0 only for the second view.
	 */
	int index=0;
	String url ="";
	
	TextView headerParent;
	ImageButton btn,mayblater;
	/**
	 * mll holds one inner row container per inflated row, indexed by row number, and is rebuilt by
	 * every layoutCreation call.
	 */
	LinearLayout[] ll,mll;
	ImageButton star1,star2,star3,star4,star5;
  	int moreapp_countinner;
  	View view;
  	/**
  	 * Single player shared by playmediaactual and soundstop; null until the first sound is played.
  	 */
  	MediaPlayer player;
  	
  	
  	
  	/**
  	 * Title of the tapped top-level tile; it filters ProductItems in fillmenuSecond and names the
  	 * drawable used for every product tile.
  	 */
  	private String parentItem;
  	/**
  	 * Number of tiles fillapplicationinSelf creates; it is static, so all instances share it, and
  	 * it must be set just before layoutCreation.
  	 */
  	private static int fillingloopSize;
  	private AppsDBHelper moreappsDB = null;
    boolean on;
    ArrayList<String> mViewsinner; 
    /**
     * Either firstview or secondview; each tile's click handler reads it again to choose between
     * opening a category and opening a link.
     */
    String viewInfo;
    LinearLayout firstFillLayout,secondFillLayout,thirdFillLayout,fourFillLayout,fiveFillLayout,sixFillLayout; 
	String s;
	private Activity mActivity;
	LinearLayout main_l,selfLayoutD;
	ImageView im1;
	/**
	 * Link per product row, parallel to mTitle1 and stored as the tag of each product tile.
	 */
	private ArrayList<String> mLink;
    SharedPreferences settings;
    double x,y;
    DisplayMetrics dm;
    
    /**
     * Picks a content layout from the Global flags and the screen size, creates the database
     * helper, then fills either the catalogue or the settings page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	Resources appR = this.getBaseContext().getResources();
   	 	Configuration cfg = appR.getConfiguration();
   	 	mOrient = cfg.orientation;
   	 	
   	 	dm = new DisplayMetrics();
	     getWindowManager().getDefaultDisplay().getMetrics(dm);

	     // Pixels divided by dots per inch gives each physical side in inches, done in float
	     // because xdpi is a float. Example: 1280 px at 213 dpi is about 6.01 in and 800 px is
	     // about 3.76 in, so the diagonal is sqrt(36.1 + 14.1), about 7.09 in.
	     x = Math.pow(dm.widthPixels/dm.xdpi,2);
	     y = Math.pow(dm.heightPixels/dm.ydpi,2);
	     screenInches = Math.sqrt(x+y);
	     Log.d("debug","Screen inches : " + screenInches);
	    
	     s = Double.toString(screenInches);
	     
    	// Kept for getHeight and getWidth, which the small-tablet test compares in pixels with 750
    	// and 1280.
    	this.d = getWindowManager().getDefaultDisplay(); 
    	
    	 Log.e("*********", "4444444444 h  " + d.getHeight() + "w " + d.getWidth()+"I " + screenInches);
    
    	 // The settings branches are tested first; only when neither applies does Global.tab
    	 // choose between the two tablet catalogue layouts, and every other case uses the compact
    	 // one.
    	 if(Global.setting_or_moreapps.equalsIgnoreCase("setting") && (Global.aboutdisc == "aboutus" || Global.aboutdisc == "disclaimer" || Global.aboutdisc == "helpandsupport") ){
        	
        	setContentView(R.layout.aboutusanddisclaimer);
        	ll1 = (LinearLayout)findViewById(R.id.mainlayoutsetting);
      
    	}
    	else if(Global.setting_or_moreapps.equalsIgnoreCase("setting") && Global.aboutdisc == "rating") { 
    		setContentView(R.layout.rating);
    		}

	else if(Global.tab){
    		
    		// A tablet under 8 inches gets the compact catalogue layout, and larger ones get the
    		// full layout.
    		if(screenInches < 8){
    			setContentView(R.layout.moreapp_slab);
    		}
    		else{
    			setContentView(R.layout.moreapp);
    		}
	
    	}	
    	else 
    	{
    		Log.i("###########33", "111111111111");
    		setContentView(R.layout.moreapp_slab);
    	}
    	
    		// mContext and mActivity both refer to this activity; fillmenu, the tiles and the
    		// listeners read them instead of this.
    		mContext = this;
    		mActivity = this;
    		player = null;
    		moreappsDB = new AppsDBHelper(getApplicationContext());
    		
    		// These views belong to the catalogue layouts and are used only on the more path
    		// below.
    		headerParent = (TextView)findViewById(R.id.appheader);
    		btn = (ImageButton)findViewById(R.id.moreback);
    		parentlayout=(LinearLayout)findViewById(R.id.selfholding);
    	
    		// Runs before fillmenu opens the database file; an IOException is only printed and
    		// startup carries on.
    		try {
				moreappsDB.createDataBase();
				Log.i("create", "DB");
			} catch (IOException e) {
				
				e.printStackTrace();
			}    		
    	
    	// Only more and setting fill anything; any other value leaves the layout as inflated.
    	if(Global.setting_or_moreapps.equalsIgnoreCase("more")){
    	
    	
		 fillmenu();

    	}
    	
    	else if(Global.setting_or_moreapps.equalsIgnoreCase("setting")){
    		setting();
    	}
    	

    }
    
    /**
     * Fills the settings layout chosen in onCreate: the three info pages load a packaged HTML
     * asset into a new WebView added to ll1, and rating wires the star and later buttons to their
     * listeners.
     */
    public void setting(){
    	
    	TextView header = (TextView)findViewById(R.id.header);
    	
    	WebView cr = new WebView(mContext);
   
    	 
    	if(Global.aboutdisc == "aboutus") 
    	{  
    		
    		header.setText("About Sample Apps");
    		
       	 	 // MyWebViewClient keeps link taps inside this WebView.
       	 	 cr.setWebViewClient(new MyWebViewClient());
       	 	url = "file:///android_asset/vellanex00welcome_1.html";
       	 	cr.loadUrl(url);
       	 	// ll1 is only looked up for the info-page layout, so this branch depends on onCreate
       	 	// having taken that branch.
       	 	ll1.addView(cr);
    		Log.i("aboutus","aboutus");
    		
    	}
    	else if(Global.aboutdisc == "disclaimer"){ 
    		
    		header.setText("Disclaimer");
    		
    		cr.setWebViewClient(new MyWebViewClient());
    		url = "file:///android_asset/disclaimer_1.html";
    		cr.loadUrl(url);
       	 	ll1.addView(cr);
    		
    		Log.i("Disclaimer","Disclaimer");
    	}
    	else if(Global.aboutdisc == "helpandsupport"){ 
    		
    		
        	 header.setText("Help and Support");
        	 cr.setWebViewClient(new MyWebViewClient());
    		
        	 url = "file:///android_asset/help00and00support_1.html";
        	 cr.loadUrl(url);
        	 ll1.addView(cr);
    		Log.i("helpandsupport","helpandsupport");
    	}
    	else if(Global.aboutdisc == "rating"){
    		
    		// Three to five stars go straight to the store page, two stars and one star open a
    		// feedback dialog, and maybe later just closes the screen.
    		star5 = (ImageButton) findViewById(R.id.fivestar);
			star4 = (ImageButton) findViewById(R.id.fourstar);
			star3 = (ImageButton) findViewById(R.id.threestar);
			star2 = (ImageButton) findViewById(R.id.twostar);
			star1 = (ImageButton) findViewById(R.id.onestar);
			
        	mayblater = (ImageButton) findViewById(R.id.maybelater);
        	
        	star5.setOnClickListener(ratingsitelistener);
			star4.setOnClickListener(ratingsitelistener);
			star3.setOnClickListener(ratingsitelistener);
			star2.setOnClickListener(ratingdialogtwolistener);
			star1.setOnClickListener(ratingdialogonelistener);
			mayblater.setOnClickListener(maybelistener);

        }
    	}
  
    /**
     * Reads every AppItems row into mTitle and mViews, then picks the row count and tiles per row
     * for the device and hands over to layoutCreation in firstview mode.
     */
    private void fillmenu(){
    	
    	// The path is external storage plus the text after the last dot of the package name; for
    	// example, package a.b.sample gives <external>/sample/databases/moreapps.db. The file is
    	// opened read-write with no cursor factory.
    	SQLiteDatabase db = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory()+"/" + mContext.getApplicationContext().getPackageName().substring(mContext.getApplicationContext().getPackageName().lastIndexOf(".")+1)+"/databases/moreapps.db", null,
    			SQLiteDatabase.OPEN_READWRITE);
		mCr = db.query("AppItems",new String[] {"_title", "_view"},
							 null, null, null, null, null);
		
		 mTitle = new ArrayList<String>(mCr.getCount());
		 mViews = new ArrayList<String>(mCr.getCount());
		 // moveToFirst before the loop and moveToNext after each read keep the cursor on row i;
		 // with no rows the loop body never runs and both lists stay empty.
		 mCr.moveToFirst();        // move to the first row
		 for(int i=0;i<mCr.getCount();i++)
		 {
			 mTitle.add(mCr.getString(0));      // this is column 0
			 mViews.add(mCr.getString(1));
			 mCr.moveToNext();
		 }
		
		 if(Global.tab){
		 // Small-tablet test, repeated throughout the class: about 750 by 1280 pixels in either
		 // orientation and a diagonal under 8 inches. It puts four tiles in a row instead of
		 // three.
		 if((d.getHeight() > 750 && d.getWidth() >= 1280 && screenInches < 8) || (d.getHeight()>= 1280 && d.getWidth() > 750 && screenInches < 8)  ){
		
			 // Rows are n/4 plus n%4, which is never fewer than the ceil(n/4) rows needed.
			 // Example: 26 titles give 6 + 2 = 8 rows, of which 7 are filled; under 20 titles the
			 // count is fixed at 5, so 12 titles fill 3 rows and leave 2 empty.
			 int getReminder =mViews.size() % 4;
		 int getresult =mViews.size() / 4;
		 int size = getresult + getReminder;
		 
		 // Set before layoutCreation because that call goes straight on to fillapplicationinSelf,
		 // which loops up to this value.
		 fillingloopSize = mViews.size();
		 if(mViews.size() < 20){
			 size =5;
		 }
		 layoutCreation(size,"firstview");
		 } 
		 
		 else{
			 // Three per row: 16 titles give 5 + 1 = 6 rows, exactly the number needed, and fewer
			 // than 15 titles always get 5 rows.
			 int getReminder =mViews.size() % 3;
			 int getresult =mViews.size() / 3;
			 int size = getresult + getReminder;
			 
			 fillingloopSize = mViews.size();
			 if(mViews.size() < 15){
				 size =5;
			 }
			 layoutCreation(size,"firstview"); 
		 }
			
		 }
	else{
			 
			 int getReminder =mViews.size() % 3;
			 int getresult =mViews.size() / 3;
			 int size = getresult + getReminder;
			 fillingloopSize = mViews.size();
			 if(mViews.size() < 15){
				 size =5;
			 }
			 layoutCreation(size,"firstview");
		 }
    	
    	}

	
	/**
	 * Inflates size row views, adds each one's self1inflat container to parentlayout and keeps its
	 * baseself child in mll[i], then fills the rows. The row layout follows the same small-tablet,
	 * tablet and phone split as the tiles.
	 */
	private void layoutCreation(int size,String viewInfo) {
		View view;
		LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Replaced on every call, so rows from an earlier call are no longer reachable through
		// mll; clickMethod also clears parentlayout first.
		mll = new LinearLayout[size];
		LinearLayout ml;
        for(int i = 0;i<size;i++)
        {
        	if(Global.tab){
        	 if((d.getHeight() > 750 && d.getWidth() >= 1280 && screenInches < 8) || (d.getHeight()>= 1280 && d.getWidth() > 750 && screenInches < 8)  ){
        		
        		view = vi.inflate(R.layout.tabselfview_small, null);
    		
        	ml = (LinearLayout)view.findViewById(R.id.baseself);
        	// Small-tablet rows get a 40 pixel left inset.
        	ml.setPadding(40, 0, 0, 0);}
        	else{
        		view = vi.inflate(R.layout.tabselfview, null);
        		
        	}
        	}else{
			view = vi.inflate(R.layout.slabselfview, null);
			
			Log.e("sssss"," jjjjjjj"+screenInches);
        	}
        	
        	RelativeLayout mrl = (RelativeLayout)view.findViewById(R.id.self1inflat);
        	mll[i]=(LinearLayout)view.findViewById(R.id.baseself);
        	// The row's id becomes its index, from 0 to size-1.
        	mll[i].setId(i);
        	
        	 // Only the self1inflat container is added to the parent; the view returned by inflate
        	 // was created without a parent.
        	 parentlayout.addView(mrl);
        }
        fillapplicationinSelf(viewInfo);
		
	}
	
	/**
	 * Creates fillingloopSize tiles, one per list entry, numbered from i = 1. Each title is split
	 * into words spread over four text views, with the text shrunk for long words. The tile then
	 * goes into row mll[index] and gets its drawable, its tag and a click handler.
	 */
	private void fillapplicationinSelf(String viewInfovalue) {
		viewInfo=viewInfovalue;
		
		// Only the second view restarts at row 0; the first view starts from the field's initial 0
		// in a fresh activity.
		if(viewInfo.equalsIgnoreCase("secondview"))        
    	{
			 index=0;
    	}
		LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		int i = 1;
        while (i<=fillingloopSize)
        {
        	// Top-level and product tiles use different layouts, each with a compact variant for
        	// small tablets and phones.
        	if(viewInfo.equalsIgnoreCase("firstview"))
        	{
        		if(Global.tab){
        		 if((d.getHeight() > 750 && d.getWidth() >= 1280 && screenInches < 8) || (d.getHeight()>= 1280 && d.getWidth() > 750 && screenInches < 8)  ){
        			 view = vi.inflate(R.layout.firstviewinflate_slab, null);
        		 }
        		 else{
        			 view = vi.inflate(R.layout.firstviewinflate, null);
        		 }
        		}
        		else{
        			Log.i("###########33", "111111111111");
        			view = vi.inflate(R.layout.firstviewinflate_slab, null);
        		}
        	}
        	else
        	{
        		if(Global.tab){
        		 if((d.getHeight() > 750 && d.getWidth() >= 1280 && screenInches < 8) || (d.getHeight()>= 1280 && d.getWidth() > 750 && screenInches < 8)  ){
        			 
        			 view = vi.inflate(R.layout.secondviewinflate_slab, null);
        		 }
        		 else{
        			 view = vi.inflate(R.layout.secondviewinflate, null);
        		 }
        		}
        		else{
        			Log.i("###########33", "111111111111");
        			view = vi.inflate(R.layout.secondviewinflate_slab, null);
        		}
        	
        	}
        		TextView t1 = (TextView)view.findViewById(R.id.textview1);
    			TextView t2 =(TextView)view.findViewById(R.id.textview2);
    			TextView t3 = (TextView)view.findViewById(R.id.textview3);
    			TextView t4 = (TextView)view.findViewById(R.id.textview4);
    			 im1 = (ImageView)view.findViewById(R.id.firstViewImg);
    			
    			
    			String text=""; 
    			if(viewInfo.equalsIgnoreCase("firstview"))
    			{
    				// Tile i shows entry i-1, because i counts from 1.
    				text = mTitle.get(i-1);
    			}
    			else
    			{
    				 t4 = (TextView)view.findViewById(R.id.textview4);
    				text = mTitle1.get(i-1);
    				
    			}
    			Log.i("##########3", "***********"+text);
    			// Splits on runs of whitespace, so Excel Chart Basics gives three words. The
    			// branches below handle six or more, five, four, three, two and one word, and
    			// words after the sixth are never shown.
    			String[] splited = text.split("\\s+");
    			
    			// Six or more words. If any of the first five words is over the length limit, or
    			// in some branches two neighbouring words together exceed 14 letters, all four
    			// labels shrink.
    			if(splited.length>5)
    			{
    				if(Global.tab){
    				 if((d.getHeight() > 750 && d.getWidth() >= 1280 && screenInches < 8) || (d.getHeight()>= 1280 && d.getWidth() > 750 && screenInches < 8)  ){
    					 
    					
    					 if(splited[0].length()>13  || splited[1].length()>13  || splited[2].length()>13  || splited[3].length()>13  || splited[4].length()>13){
    						 
    						 t1.setTextSize(9);
    						 t2.setTextSize(9);
    						 t3.setTextSize(9);
    						 t4.setTextSize(9);
    					 }
    				 }
    				 
    				 else{
    					
    					
    					 if(splited[0].length()>11  || splited[1].length()>11  || splited[2].length()>11
    					 || splited[3].length()>11  || splited[4].length()>11){
    						 
    						 t1.setTextSize(15);
    						 t2.setTextSize(15);
    						 t3.setTextSize(15);
    						 t4.setTextSize(15);
    					 }
    					 else if(splited[0].length()+ splited[1].length()>14  ||  splited[1].length()+ splited[2].length()>14  
    					    		|| splited[2].length()+ splited[3].length()>14  || splited[3].length()+ splited[4].length()>14){
    						 t1.setTextSize(12);
    						 t2.setTextSize(12);
    						 t3.setTextSize(12);
    						 t4.setTextSize(12);
    					 }
    				 }
    				}else{
    					
    					// On phones both tests can match; both set size 9, so the result is the
    					// same either way.
    					if(splited[0].length()>13  || splited[1].length()>13  || splited[2].length()>13
       					 || splited[3].length()>13  || splited[4].length()>13){
       						 t1.setTextSize(9);
       						 t2.setTextSize(9);
       						 t3.setTextSize(9);
       						 t4.setTextSize(9);
       					 }
       					
       					 if(splited[0].length()+ splited[1].length()>14  ||  splited[1].length()+ splited[2].length()>14  
       					    		|| splited[2].length()+ splited[3].length()>14  || splited[3].length()+ splited[4].length()>14){
       						 t1.setTextSize(9);
       						 t2.setTextSize(9);
       						 t3.setTextSize(9);
       						 t4.setTextSize(9);
       					 }
    				}
				Log.i("()()()()()()()(", "()()()()()()()("+splited[3]);
				// The letter counts of words 0+1 and words 3+4 decide the split. Example:
				// Spreadsheets Formulas Made Easy For You gives 12 + 8 = 20 > 14, so the labels
				// read Spreadsheets / Formulas Made / Easy / For You.
				int firstheaderLength =	splited[0].length() + splited[1].length();
				int secondheaderLength =	splited[3].length() + splited[4].length();
				
				if(firstheaderLength>14){
					t1.setText(splited[0]);
					t2.setText(splited[1]+" "+splited[2]);
					t3.setText(splited[3]);
					t4.setText(splited[4]+" "+splited[5]);
				} else if(secondheaderLength >14){
					
					t1.setText(splited[0]+" "+splited[1]);
					t2.setText(splited[2]);
					t3.setText(splited[3]);
					t4.setText(splited[4]+" "+splited[5]);
				}else {
				t1.setText(splited[0]+" "+splited[1]);
				t2.setText(splited[2]);
				t3.setText(splited[3]);
				t4.setText(splited[4]);
				}
				
    			}
    			
    			else if(splited.length>4)
    			{
    				// Exactly five words: the first two share t1 and the rest take one label each.
    				Log.i("######", "*********size is here" + splited.length +"------"+splited[0]);
    				if(Global.tab){
    					 if((d.getHeight() > 750 && d.getWidth() >= 1280 && screenInches < 8) || (d.getHeight()>= 1280 && d.getWidth() > 750 && screenInches < 8)  ){
    						 
    						 
    						 if(splited[0].length()>13  || splited[1].length()>13  || splited[2].length()>13  || splited[3].length()>13 ){
    							 t1.setTextSize(9);
        						 t2.setTextSize(9);
        						 t3.setTextSize(9);
        						 t4.setTextSize(9);
    						 }
        				 }
    					else{
    						 if(splited[0].length()>11  || splited[1].length()>11  || splited[2].length()>11
    	   							 || splited[3].length()>11 ){
    	   								 t1.setTextSize(9);
    	   								 t2.setTextSize(9);
    	   								 t3.setTextSize(9);
    	   								 t4.setTextSize(9);
    	   							 }  
    					}
    				}else{
    					
    					if(splited[0].length()>13  || splited[1].length()>13  || splited[2].length()>13
   							 || splited[3].length()>13 ){
   								 t1.setTextSize(9);
   								 t2.setTextSize(9);
   								 t3.setTextSize(9);
   								 t4.setTextSize(9);
   							 }
    				}
    				t1.setText(splited[0]+" "+splited[1]);
    				t2.setText(splited[2]);
    				t3.setText(splited[3] );
        			t4.setText(splited[4]);
    				
    			}
    			else if(splited.length>3)
    			{
    				// Exactly four words, one per label, with shrinking only when one of the first
    				// three words is long.
    				Log.i("######", "*********size is here" + splited.length +"------"+splited[0]);
    				if(Global.tab){
    					if((d.getHeight() > 750 && d.getWidth() >= 1280 && screenInches < 8) || (d.getHeight()>= 1280 && d.getWidth() > 750 && screenInches < 8)  ){
   						 
   						 if(splited[0].length()>13  || splited[1].length()>13  || splited[2].length()>13 ){
   							 t1.setTextSize(9);
       						 t2.setTextSize(9);
       						 t3.setTextSize(9);
       						 t4.setTextSize(9);
   						 }
       				 }
    				  else{
    					
    					if(splited[0].length()>11  || splited[1].length()>11  || splited[2].length()>11 ){
   							 t1.setTextSize(12);
       						 t2.setTextSize(12);
       						 t3.setTextSize(12);
       						 t4.setTextSize(12);
      					 }
    				}
    			}
    				else{
		    					
		    					if(splited[0].length()>13  || splited[1].length()>13  || splited[2].length()>13 ){
		   							 t1.setTextSize(9);
		       						 t2.setTextSize(9);
		       						 t3.setTextSize(9);
		       						 t4.setTextSize(9);
		      					 }
		    				}
    			
				Log.i("()()()()()()()(", "()()()()()()()("+splited[3]);
				// The four words map straight onto t1 to t4.
				t1.setText(splited[0] );
				t2.setText(splited[1] );
				t3.setText(splited[2] );
    			t4.setText(splited[3] );
    				
    			}
    			else if(splited.length>2)
    			{
    				// Three words fill t1 to t3; t4 keeps whatever text its layout gives it.
    				Log.i("######", "*********size is here" + splited.length +"------"+splited[0]);
    				if(Global.tab){
    					if((d.getHeight() > 750 && d.getWidth() >= 1280 && screenInches < 8) || (d.getHeight()>= 1280 && d.getWidth() > 750 && screenInches < 8)  ){
      						 
    						if(splited[0].length()>17  || splited[1].length()>17  || splited[2].length()>17 ){
       							 
    							t1.setTextSize(9);
           						 t2.setTextSize(9);
           						 t3.setTextSize(9);
       							 
      					 }
      				 }
    					else{
    	    					
    	    					if(splited[0].length()>12  || splited[1].length()>12  || splited[2].length()>12 ){
    	   							 t1.setTextSize(12);
    	       						 t2.setTextSize(12);
    	       						t3.setTextSize(12);
    	      					 }
    	    				}
    				}
    				else{
	    					
	    					if(splited[0].length()>17  || splited[1].length()>17  || splited[2].length()>17 ){
	   							 
	    						t1.setTextSize(9);
	       						 t2.setTextSize(9);
	       						t3.setTextSize(9);
	      					 }
	    				}
    				t1.setText(splited[0] );
    				t2.setText(splited[1] );
    				t3.setText(splited[2] );
        			
    				
    			}
    			else if(splited.length>1)
    			{
    				// Two words: t3 is hidden and t4 is left as laid out.
    				Log.i("######", "*********size is here" + splited.length);
    				if(Global.tab){
    					if((d.getHeight() > 750 && d.getWidth() >= 1280 && screenInches < 8) || (d.getHeight()>= 1280 && d.getWidth() > 750 && screenInches < 8)  ){
      						 
    						if(splited[0].length()>17  || splited[1].length()>17  ){
       							 
    							t1.setTextSize(9);
           						 t2.setTextSize(9);
           						t3.setTextSize(9);
      					 }
    					}
    					else{
	    					
	    							
	    							if(splited[0].length()>12  || splited[1].length()>12  ){
	   							 
	       							 t1.setTextSize(12);
	           						 t2.setTextSize(12);
	           						t3.setTextSize(12);
	      					 }
	    				}
	    				}
    				else{
    					
    					if(splited[0].length()>17  || splited[1].length()>17  ){
							 
    						t1.setTextSize(9);
       						 t2.setTextSize(9);
       						t3.setTextSize(9);
      					 }
    				}
    					t1.setText(splited[0] );
    					t2.setText(splited[1] );
    					t3.setVisibility(View.INVISIBLE);
    			
    				
    			}
    			else{
    				
    				// One word: only t1 shows text, and t2 and t3 are hidden.
    				Log.i("######", "*********size is here" + splited.length);
    				if(Global.tab){
    					if((d.getHeight() > 750 && d.getWidth() >= 1280 && screenInches < 8) || (d.getHeight()>= 1280 && d.getWidth() > 750 && screenInches < 8)  ){
      						 
    						if(splited[0].length()>17  ){
       							t1.setTextSize(9);
           						t2.setTextSize(9);
      				
      							t3.setTextSize(9);
      					 
      					}
    					}
    					else{
	    					if(splited[0].length()>12  ){
	   							 
	      							t1.setTextSize(12);
	          						t2.setTextSize(12);
	          						t3.setTextSize(12);
	     					 }
	    				}
    			}
    				else{
    					if(splited[0].length()>17  ){
    						t1.setTextSize(9);
       						t2.setTextSize(9);
      							t3.setTextSize(9);
       				
    					}
    					
    				}
    					t1.setText(splited[0] );
    					t2.setVisibility(View.INVISIBLE);
    					t3.setVisibility(View.INVISIBLE);
    			
    			}
    				// If index has run past the last row, the exception is caught and the tile is
    				// not added, but it still gets its image and listener below.
    				try {
    					
						mll[index].addView(view);
						
					
					} catch (Exception e) {
						
					}
    				// Because i counts from 1, i%4==0 after tiles 4, 8 and 12 moves on to the next
    				// row; the other layouts move on every 3 tiles.
    				if(Global.tab)
    	    		{
    					if((d.getHeight() > 750 && d.getWidth() >= 1280 && screenInches < 8) || (d.getHeight()>= 1280 && d.getWidth() > 750 && screenInches < 8)  ){
    						
    						if(i%4==0)
        					{
        						index++;
        					}
    					}
    				else{
    					if(i%3==0)
    					{
    						index++;
    					}
    				}
    	    		}else{
    	    			
    	    			if(i%3==0)
    					{
    						index++;
    					}
    	    			
    	    			
    	    		}
        			int id1;
        			// Top-level tiles use their own mViews name, with _slab appended for small
        			// tablets and phones.
        			if(viewInfo.equalsIgnoreCase("firstview"))
        			{
        				if(Global.tab){
        				 if((d.getHeight() > 750 && d.getWidth() >= 1280 && screenInches < 8) || (d.getHeight()>= 1280 && d.getWidth() > 750 && screenInches < 8)  ){
        					 
        					 
        					 id1 =  mContext.getResources().getIdentifier(mViews.get(i-1)+"_slab", "drawable", mContext.getPackageName());
        				 }
        				 
        				 else{
        					id1 =  mContext.getResources().getIdentifier(mViews.get(i-1), "drawable", mContext.getPackageName());
        				 }
        				}else{
        					 id1 =  mContext.getResources().getIdentifier(mViews.get(i-1)+"_slab", "drawable", mContext.getPackageName());
        				}
        				// The title goes into the tag so the click handler can pass it to
        				// clickMethod.
        				im1.setBackgroundResource(id1);
        				im1.setTag(mTitle.get(i-1));
        			}
        			else
        			{	
        				// Every product tile uses one drawable named after the tapped category,
        				// lower-cased with spaces turned into underscores. For example, Word
        				// Basics becomes word_basics, or word_basics_slab on compact screens.
        				String innername = parentItem.replaceAll(" ", "_").toLowerCase();
        				if(Global.tab){
           				 if((d.getHeight() > 750 && d.getWidth() >= 1280 && screenInches < 8) || (d.getHeight()>= 1280 && d.getWidth() > 750 && screenInches < 8)  ){
           					 id1 =  mContext.getResources().getIdentifier(innername+"_slab", "drawable", mContext.getPackageName());
           					 
           				 }
           				 
           				 else{
           					Log.e("tester", " moreapps"+innername);
           					 id1 =  mContext.getResources().getIdentifier(innername, "drawable", mContext.getPackageName());
           				 }
           				}else{
        				
        			
        				id1 =  mContext.getResources().getIdentifier(innername+"_slab", "drawable", mContext.getPackageName());
        				}
        				im1.setBackgroundResource(id1);
        				// The product link goes into the tag for the click handler to open.
        				im1.setTag(mLink.get(i-1));
        			}
        			
        			//now we implement onclick listener for the image view
        			
        			im1.setOnClickListener(new View.OnClickListener()
        			{
        				public void onClick(View v)
        				{
        					System.gc();
        					// The tag is the title or link stored above; parentItem is overwritten
        					// on every tap, including product taps.
        					parentItem=v.getTag().toString();
        					Log.i("this is the", "======="+parentItem);
        					
        					// viewInfo is read at click time from the field, so it reflects the
        					// view currently shown.
        					if(viewInfo.equalsIgnoreCase("firstview"))
        					{
        					clickMethod(parentItem);
        					}
        					else
        					{System.gc();
    					     String link =v.getTag().toString();
    	    				 Log.i("@@@@@@@@@", "======="+link);	
    	    				  Intent i2 = new Intent(Intent.ACTION_VIEW);
    	    				  i2.setData(Uri.parse(link));
    	    				  // Starts the link only if some activity can handle it, and shows a
    	    				  // toast otherwise.
    	    				  if(i2.resolveActivity(getPackageManager()) != null) {
    	    					   
    	     	    	    		startActivity(i2);
    	     	    	    		}
    	     	    	    	else{
    	     	    	    		Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
    	     	    	    	
    	     	    	    		}
    	    					
        					     }
        				}
        			});
        			
        			
        			
        			 i = i+1;
        		 }
        	
	}
    
	/**
	 * Loads the ProductItems rows whose _parent equals parentItem into mTitle1, mViews1 and mLink,
	 * then sizes the rows and rebuilds them through layoutCreation in secondview mode.
	 */
	private void fillmenuSecond(){
    	
    	
    	SQLiteDatabase db = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory()+"/" + mContext.getApplicationContext().getPackageName().substring(mContext.getApplicationContext().getPackageName().lastIndexOf(".")+1)+"/databases/moreapps.db", null,
    			SQLiteDatabase.OPEN_READWRITE);
		// The selection uses a ? placeholder with parentItem as its argument, so the title is
		// bound as a value rather than spliced into the SQL text.
		mCr = db.query("ProductItems",new String[] {"_name","_img", "_link"},
							 new String("_parent=?"), new String[]{parentItem}, null, null, null);
		mTitle1 = new ArrayList<String>(mCr.getCount());
		mViews1 = new ArrayList<String>(mCr.getCount());
		mLink =new ArrayList<String>(mCr.getCount());
		 mCr.moveToFirst();        // move to the first row
		 for(int i=0;i<mCr.getCount();i++)
		 {
			 mTitle1.add(mCr.getString(0));      // this is column 0
			 mViews1.add(mCr.getString(1));
			 mLink.add(mCr.getString(2));
			 mCr.moveToNext();
		 }
		
		 if(Global.tab){
		 
			 if((d.getHeight() > 750 && d.getWidth() >= 1280 && screenInches < 8) || (d.getHeight()>= 1280 && d.getWidth() > 750 && screenInches < 8)  ){
				 // Rows are sized as n/3 plus n%3 in every branch; the small-tablet branch keeps 5
				 // rows below 20 products, and the others keep 5 below 15.
				 int getReminder =mViews1.size() % 3;
				 int getresult =mViews1.size() / 3;
				 int size = getresult + getReminder;
				 
				 fillingloopSize = mViews1.size();
				 if(mViews1.size() < 20)
				 {
					 size =5;
				 }
				 layoutCreation(size,"secondview");
				 }
			 else{
		 int getReminder =mViews1.size() % 3;
		 int getresult =mViews1.size() / 3;
		 int size = getresult + getReminder;
		 
		 fillingloopSize = mViews1.size();
		 if(mViews1.size() < 15)
		 {
			 size =5;
		 }
		 layoutCreation(size,"secondview");
		 }
		 }
		 else{
		
		 int getReminder =mViews1.size() % 3;
		 int getresult =mViews1.size() / 3;
		 int size = getresult + getReminder;
		
		 fillingloopSize = mViews1.size();
		 if(mViews1.size() < 15)
		 {
			 size =5;
		 }
		 layoutCreation(size,"secondview");
		 }
    	
    }


    
    /**
     * Switches from the top-level list to one category: clears all rows, shows parent in the
     * header, reloads the rows through fillmenuSecond and reveals the back button.
     */
    private void clickMethod(final String  parent)
    {	
    	// This must run before fillmenuSecond, which appends new rows to parentlayout.
    	parentlayout.removeAllViews();
    	headerParent.setText(parent);
    	fillmenuSecond();
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener(new View.OnClickListener() {
			
			
			public void onClick(View v) {
				
				// Going back does not restore the top-level rows here; it starts the activity that
				// handles this action string, with request code 1, and closes this one.
				startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
				finish();
			}
		});
    }
    
    /**
     * Opens the URI held in the clicked view's tag with ACTION_VIEW; the view must carry a tag,
     * since toString is called on it.
     */
    public void clickevent(View v)
    {
    	
    	
    	System.gc();
    
    	String link =v.getTag().toString();
	     Log.i("@@@@@@@@@", "======="+link);	
		  Intent i1 = new Intent(Intent.ACTION_VIEW);
		  i1.setData(Uri.parse(link));
		  if(i1.resolveActivity(getPackageManager()) != null) {
			   
  	    		startActivity(i1);
  	    		}
  	    	else{
  	    		Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
			}
		
    	}
    /**
     * Plays assets/<soundfile>.mp3. Any earlier player is stopped and released first, and the new
     * one is prepared synchronously. Any failure, such as a missing asset, is caught and ignored.
     */
    public void playmediaactual(String soundfile){
		
		try {
			soundstop();
			System.gc();
			// The descriptor's offset and length let the player read the sound from inside the
			// packaged assets.
			AssetFileDescriptor afd = getAssets().openFd(soundfile+".mp3");
			player = new MediaPlayer();
			System.gc();
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			System.gc();
			player.prepare(); 
			System.gc();
			// Only the quiz timer repeats; every other sound plays once.
			if(soundfile.equalsIgnoreCase("quiztimer")){
				player.setLooping(true);
			}
			// With sound turned off in Global, the prepared player is stopped instead of started,
			// so nothing is heard.
			if(Global.isSoundPlay){
				player.start(); 
			}
			else{
				player.stop();
			}
			 
			}catch(Exception e){
				
				
			}
		
	}
    /**
     * Stops and then releases player; the finally block makes release run even when stop throws.
     * Every exception is ignored, so the first call, when player is still null, has no visible
     * effect.
     */
    void soundstop(){
		try{
			try{
				player.stop(); 
			}
			finally{
				player.release();
			}
		}
		catch (Exception e) {
		} 
	}
	 /**
	  * Loads every requested URL into the same WebView and returns true, so navigation stays on
	  * this screen.
	  */
	 private class MyWebViewClient extends WebViewClient {
         @Override
         public boolean shouldOverrideUrlLoading(WebView view, String url) {
        	 view.loadUrl(url);
                  return true;
         }
		}

	 /**
	  * Three, four and five stars open this app's store details page, a market URI built from the
	  * package name. The activity then finishes, even when starting the page fails.
	  */
	 View.OnClickListener ratingsitelistener = new  View.OnClickListener() {
			
			
			public void onClick(View v) {
				
				try{
 					
 					System.gc();
 					mActivity.getResources();
 					String packagename = mActivity.getPackageName(); 
 					Log.i("rating", "res"+packagename);
 					String url = "market://details?id="+packagename;
 					 Intent i1 = new Intent(Intent.ACTION_VIEW);
 		            i1.setData(Uri.parse(url));
 		            if(i1.resolveActivity(getPackageManager()) != null) {
 		   			 
 		    		startActivity(i1);
 		    		}
 		    		else{
 		    			
 		    			
 		    		Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
 					}
        	}
           catch(Exception e){
           	e.printStackTrace();
           }
				
				finish();
			}
		};
	/**
	 * Two stars ask for feedback. Yes plays the click sound and opens a mail chooser with the app
	 * name, version and device details; No opens the store page. Both choices close the activity.
	 */
	View.OnClickListener ratingdialogtwolistener = new  View.OnClickListener() {
			
			
			public void onClick(View v) {
				Log.i("ratingdialogtwolistener", "ratingdialogtwolistener");
				
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
	    		
	    		alertDialogBuilder.setMessage("Is it Ok ? \nPlease send us feedback to make it \nbetter."); 
	    		alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					
					public void onClick(DialogInterface dialog, int which) {
						
						System.gc();
						playmediaactual(SoundFile.APPBUTTONCLICK);
						
						
						String appname_txt = (String) getText(R.string.app_name1);
	  					final String feedbacksubject = "Feedback for " +appname_txt+" application";
	  					final String emailAddress = "team@sample-apps.example";
	  					
	  					PackageInfo pinfo = null;
	  					try {
	  						pinfo = getPackageManager().getPackageInfo(getPackageName(),0);
	  						
	  					} catch (PackageManager.NameNotFoundException e) {
	  						e.printStackTrace();
	  					}
	  					int versionCode = pinfo.versionCode;
	  					String versionName = pinfo.versionName;
	  					
	  					String applicationname = "Application Name: "+appname_txt+"\n" ;
	  				    String appversion_code = "Version Code: "+versionCode+"\n";
	  				    String appversion_name = "Version Name: "+versionName+"\n";
	  				    String packageversion = "Code Base Version: "+getText(R.string.code_base_version)+"\n";
	  				    String phonemodel= "Phone Model "+ android.os.Build.MODEL+"\n" ;
	  				    String phonemanufacturer = "Phone Manufacturer: "+ android.os.Build.MANUFACTURER.toUpperCase()+"\n" ;
	  				   
	  				  
	  				    String softwareVersion = "Software Version: " +android.os.Build.VERSION.RELEASE+"\n";
	  					
	  					// ACTION_SEND with text/plain; the recipient goes into EXTRA_EMAIL as an
	  					// array, and the body lists the app and device details one per line.
	  					Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	  					emailIntent .putExtra(android.content.Intent.EXTRA_EMAIL,new String[]{emailAddress });
	  					emailIntent.setType("text/plain");
	  					emailIntent .putExtra(android.content.Intent.EXTRA_SUBJECT,feedbacksubject);
	  					emailIntent .putExtra(android.content.Intent.EXTRA_TEXT, "Hi,"+"\n\n"+"My Device Specification"+"\n"+applicationname+appversion_code+appversion_name+packageversion+
	  							phonemodel+phonemanufacturer+softwareVersion );
	  					// The chooser is offered only when some app can take the send intent;
	  					// otherwise a toast appears, and the activity finishes in both cases.
	  					if(emailIntent.resolveActivity(getPackageManager()) != null) {
	  						startActivity(Intent.createChooser(emailIntent,"FeedBack Us"));
	        	    		}
	        	    	else{
	        	    		
	        	    		Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
	    				}
	  						
	  					finish();
						
					 
					}
					
					
				});
	    		 // No sends the user to the store page instead of mail and still finishes the
	    		 // activity afterwards.
	    		 alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
	 				@Override
	 				public void onClick(DialogInterface dialog, int which) {
	 					try{
	 					
	 					System.gc();
	 					mActivity.getResources();
	 					String packagename = mActivity.getPackageName(); 
	 					Log.i("rating", "res"+packagename);
	 					String url = "market://details?id="+packagename;
	 					 Intent i = new Intent(Intent.ACTION_VIEW);
	 	 		            i.setData(Uri.parse(url));
	 	 		           if(i.resolveActivity(getPackageManager()) != null) {
	 	    			   
		   	    		startActivity(i);
		   	    		}
		   	    		else{
		   	    			
		   	    			
		   	    			Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
		   					
		   					
		   					}
		        	}
		           catch(Exception e){
		           	e.printStackTrace();
		           }
					
	 					finish();
	 					
	 					
	 				}
	 			});
	    		 alertDialogBuilder.show();
			}
		};
		/**
		 * One star offers the same feedback-mail and store choices as two stars, with an apology
		 * message instead.
		 */
		View.OnClickListener ratingdialogonelistener = new View.OnClickListener() {
			
			
			public void onClick(View v) {
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
	    		
	    		alertDialogBuilder.setMessage("Sorry to disappoint you. \nPlease give us suggestions and another chance.\n Wait for its Upgraded Version."); 
	    		alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					
					
					public void onClick(DialogInterface dialog, int which) {
						System.gc();
						playmediaactual(SoundFile.APPBUTTONCLICK);
						String appname_txt = (String) getText(R.string.app_name1);
	  					final String feedbacksubject = "Feedback for " +appname_txt+" application";
	  					final String emailAddress = "team@sample-apps.example";
	  					
	  					PackageInfo pinfo = null;
	  					try {
	  						pinfo = getPackageManager().getPackageInfo(getPackageName(),0);
	  						
	  					} catch (PackageManager.NameNotFoundException e) {
	  						e.printStackTrace();
	  					}
	  					int versionCode = pinfo.versionCode;
	  					String versionName = pinfo.versionName;
	  					
	  					String applicationname = "Application Name: "+appname_txt+"\n" ;
	  				    String appversion_code = "Version Code: "+versionCode+"\n";
	  				    String appversion_name = "Version Name: "+versionName+"\n";
	  				  String packageversion = "Code Base Version: "+getText(R.string.code_base_version)+"\n";	    
	  				    String phonemodel= "Phone Model "+ android.os.Build.MODEL+"\n" ;
	  				    
	  				    String phonemanufacturer = "Phone Manufacturer: "+ android.os.Build.MANUFACTURER.toUpperCase()+"\n" ;
	  				   
	  				  
	  				    String softwareVersion = "Software Version: " +android.os.Build.VERSION.RELEASE+"\n";
	  					
	  					Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
	  					emailIntent .putExtra(android.content.Intent.EXTRA_EMAIL,new String[]{emailAddress });
	  					emailIntent.setType("text/plain");
	  					emailIntent .putExtra(android.content.Intent.EXTRA_SUBJECT,feedbacksubject);
	  					emailIntent .putExtra(android.content.Intent.EXTRA_TEXT, "Hi,"+"\n\n"+"My Device Specification"+"\n"+applicationname+appversion_code+appversion_name+packageversion+
	  							phonemodel+phonemanufacturer+softwareVersion );
	  					if(emailIntent.resolveActivity(getPackageManager()) != null) {
	  						startActivity(Intent.createChooser(emailIntent,"FeedBack Us"));
	        	    		}
	        	    	else{
	        	    		
	        	    		Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
	    				}
	  						
	  					finish();
						
						 
					}
				});
	    		 // As in the two-star dialog, No opens the store details page, and the activity
	    		 // finishes whether or not that start succeeds.
	    		 alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
	 				@Override
	 				public void onClick(DialogInterface dialog, int which) {
	 					try{
	 					
	 					System.gc();
	 					mActivity.getResources();
	 					String packagename = mActivity.getPackageName(); 
	 					Log.i("rating", "res"+packagename);
	 					String url = "market://details?id="+packagename;
	 					 Intent i = new Intent(Intent.ACTION_VIEW);
	 	 		            i.setData(Uri.parse(url));
	 	 		           if(i.resolveActivity(getPackageManager()) != null) {
	 	    			   
		   	    		startActivity(i);
		   	    		}
		   	    		else{
		   	    			
		   	    			
		   	    			Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
		   					
		   					
		   					}
		        	}
		           catch(Exception e){
		           	e.printStackTrace();
		           }
					
					finish();
					
	 					
	 				}
	 			});
	    		 alertDialogBuilder.show();
			}
		};
		/**
		 * Maybe later closes the screen without any other action.
		 */
		View.OnClickListener maybelistener = new  View.OnClickListener() {
			
			
			public void onClick(View v) {
				System.gc();
				try{
					Log.i("maybelater", "maybelater");
					finish();
				}
				catch(Exception e){
					
					e.printStackTrace();
				}
				
			}
		};
		
    
}
