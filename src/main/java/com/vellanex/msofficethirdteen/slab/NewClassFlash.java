/*
 * Runs the flash card list screen. On creation it reads deck rows (title, view key, page count)
 * from a menu database file on external storage, shows them in a list with optional lock icons,
 * seeds a per-deck progress table, and wires the side drawer and bottom bar to settings, share,
 * link and navigation handlers. Tapping a deck fills Global.m_al_quiz with its page numbers,
 * either in order or in a random order when random mode is on. It then opens either a purchase
 * screen (for a locked deck) or the viewer, and marks the deck complete. A second flow lists app
 * categories and then products from another database, and the open cursor mCr is shared between
 * the product list and its click handler. Other screens set static flags in Global, which onResume
 * reads to close this one, and most navigation handlers finish it.
 */
package com.vellanex.msofficethirdteen.slab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.Facebook;
import com.navdrawer.SimpleSideDrawer;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.MasterInAppClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.personalization.userprofileDBHelper;
import com.vellanex.msofficethirdteen.selection;
import com.vellanex.msofficethirdteen.tab.AppsDBHelper;
import com.vellanex.msofficethirdteen.tab.DBHelper;
import com.vellanex.msofficethirdteen.tab.PlaySound;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Extends PlaySound, whose playmediaactual plays the click sounds named in SoundFile. Screen data
 * lives in instance fields, while randomBol and the static fields of Global are shared across
 * instances and with other screens.
 */
public class NewClassFlash extends PlaySound {

	/**
	 * Replaced at the start of fillMenu. parsexml is the code in this class that writes rows
	 * through it.
	 */
	private DBHelper myDBHelper = null;
	/**
	 * Ids passed to showDialog and switched on in onCreateDialog. Only DIALOG_BOOKMARKS_MENU1,
	 * DIALOG_SHARE_MENU1, DIALOG_SHARE_MENU2 and DIALOG_FLASHCARD_SHOW have cases; any other id
	 * falls to the default and yields null.
	 */
	private static final int DIALOG_BOOKMARKS_MENU = 1;
	private static final int DIALOG_BOOKMARKS_MENU1 = 2;
	private static final int DIALOG_SHARE_MENU1 = 3;
	private static final int DIALOG_SHARE_MENU2 = 4;
	private static final int DIALOG_FLASHCARD_SHOW = 5;
	
	private Facebook mFacebook;
	 public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";  
	/**
	 * views, totalcounts, mTitles and pageimages are parallel lists filled in one pass of
	 * fillMenu, so index i in each refers to the same deck row and to list position i.
	 */
	private List<String> views;
	/**
	 * Filled from the product cursor in the category click handler, so index i of each list
	 * matches product row i.
	 */
	private List<String> moreParent,moreLink,moreImage;
	private List<Integer> totalcounts;
	/**
	 * Backs whichever more-apps list was built last: category rows after moreapplist, product rows
	 * after a category tap. A category tap must therefore read its title before this list is
	 * rebuilt.
	 */
	private List<Map<String, Object>> moreListData;
	private AlertDialog dialog, dialogshare;
	private String mAppName;
	/**
	 * Scratch value for randomize; it holds the latest draw, not a result.
	 */
	private int m_randomnumquiz;
	private ListView mLV;
	private ListView mListView;
	private Dialog mDlg, mDlg1, mDlg2, dispdlg;
	private WebView dialogweb;
	private List<FlashContentItem> mContents;
	private List<String> mTitles;
	/**
	 * mCr is left open after a category tap because moreappsinnerlistItemClickListener walks it
	 * later to find the tapped product's link.
	 */
	private Cursor mCr,mSrchCr;
	private ProgressDialog mProgDlg;
	private EditText mEditText;
	LinearLayout fb,youtube, email_slab, rating_slab,htuse,resetflash,relatedappsbtn;
	private LinearLayout aboutus,Emailtofri,disclaimer,helpandsupport;
	private RelativeLayout bottambarbtn;
	SimpleSideDrawer slide_me;
	private ImageButton swap,sound,innovation;
	private Context mContext;
	private Activity mActivity;
	ImageButton flashrandombtn;

	private List<Item> mItems;
	private List<Integer> mType;
	private List<String> mViews;
	/**
	 * Static, so the random choice outlives this activity instance within the same process;
	 * listItemClickListener reads it on every deck tap.
	 */
	public static boolean randomBol;
	private String[] col = new String[] { "_phrase" };
	private int[] to = new int[] { R.id.text1 };
	
	private AppsDBHelper moreappsDB = null;
	private TextView innovationtitle,moreapptitle;

	private List<Map<String, Object>> mListData;
	/**
	 * Set to 1 in onCreate and not changed in this class; every switch on it handles only case 1.
	 */
	private int mLevel;
	ImageButton upArrow;
	ImageButton arrow_down;
	/**
	 * True while the bottom bar is hidden; the share listener flips it on each tap.
	 */
	private boolean arrowchk = true;
	private LinearLayout mainbottomlay;
	int globalPos=0;
	/**
	 * Holds the stateMntnFileForFlash preferences once clearAllPreferences has run.
	 */
	private SharedPreferences shared;
	/**
	 * Preferences file in which parsexml records dbReady once the deck rows are inserted.
	 */
	public static final String PREFS_NAME = "MyPrefs";
	/**
	 * One generator for the activity's lifetime, so successive randomize calls continue the same
	 * sequence.
	 */
	Random m_random =new Random();
	/**
	 * Page count of each deck in list order, used to size Global.m_al_quiz. fillMenu appends to
	 * it, and fillMenu runs once per onCreate.
	 */
	ArrayList<Integer> pageimages =new ArrayList<Integer>();
	
	@Override
	public void onCreate(Bundle savedInstanceState){


		super.onCreate(savedInstanceState);
		slide_me = new SimpleSideDrawer(this);
		setContentView(R.layout.flashcard_slab);
		slide_me.setLeftBehindContentView(R.layout.left_menu_slab);	
		mContext = this;
		mActivity = this;
		
		ImageButton Btn1 = (ImageButton) findViewById(R.id.home);
		Btn1.setOnClickListener(homeflash);

		ImageButton mBtn = (ImageButton) findViewById(R.id.otherapps);
		mBtn.setBackgroundDrawable(null);
		mBtn.setOnClickListener(takeToQuizmineapps);
		
		// Both fields hold the same button. The share listener sets the icon through upArrow when
		// opening the bar and through arrow_down when closing it, so one view toggles between the
		// two images.
		upArrow = (ImageButton) findViewById(R.id.nevgtnupbtn);
		arrow_down = (ImageButton) findViewById(R.id.nevgtnupbtn);
		upArrow.setOnClickListener(share);
		mainbottomlay = (LinearLayout) findViewById(R.id.mainbottom_slab);
		
		myDBHelper = new DBHelper(getApplicationContext(),"menu_"+AppGlobalClass.currentApp + ".db");
		mLevel = 1;
		mDlg1 = new Dialog(mContext);
		mDlg2 = new Dialog(mContext);
		
		TextView hdr = (TextView) findViewById(R.id.header);
		// Typeface.createFromAsset throws at runtime if the font file is not in assets, which
		// would stop onCreate here.
		Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/SEGOEUI.TTF");
		hdr.setTypeface(tf1);
		/** layout for more applications */		
		moreappsDB = new AppsDBHelper(getApplicationContext());
		
		swap = (ImageButton)findViewById(R.id.settingicon);
		// The settings icon plays the click sound and then opens or closes the left drawer.
		swap.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				slide_me.toggleLeftDrawer();
			}
		});
		
		LinearLayout llmain = (LinearLayout) findViewById(R.id.frontlayout);
		// Returning true consumes every touch on the front layout, so touches there do not reach
		// views beneath it; the getAction call does not affect that result.
		llmain.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				event.getAction();
				return true;
			}
		});

		sound = (ImageButton)findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);

		// The icon shows the opposite of the current state: with sound off it shows soundon. This
		// matches what soundlistener sets after each toggle.
		if(!Global.isSoundPlay)
		{
			sound.setImageResource(R.drawable.soundon);

		}
		else
		{
			sound.setImageResource(R.drawable.soundoff);
		}

		fb = (LinearLayout) findViewById(R.id.likeit);
		fb.setOnClickListener(likeitclicklistener);

		youtube = (LinearLayout) findViewById(R.id.youtube);
		youtube.setOnClickListener(youtubelistner);

		email_slab = (LinearLayout) findViewById(R.id.email);
		email_slab.setOnClickListener(email);

		rating_slab = (LinearLayout) findViewById(R.id.rate);
		rating_slab.setOnClickListener(ratinglistner);

		htuse = (LinearLayout) findViewById(R.id.howtousesetting);
		htuse.setOnClickListener(htuselistener);

		Emailtofri = (LinearLayout) findViewById(R.id.emailtofriend);
		Emailtofri.setOnClickListener(emailtofriendlistener);

		aboutus = (LinearLayout) findViewById(R.id.aboutus);
		aboutus.setOnClickListener(aboutuslistener);

		disclaimer  = (LinearLayout) findViewById(R.id.disclaimer);
		disclaimer.setOnClickListener(disclaimerlistener);

		helpandsupport  = (LinearLayout) findViewById(R.id.helpandsupport);
		helpandsupport.setOnClickListener(helpandsupportlistener);
		
		relatedappsbtn = (LinearLayout)findViewById(R.id.relatedApps);
		relatedappsbtn.setOnClickListener(relatedApps);
		
		mDlg1 = new Dialog(mContext);
		mDlg2 = new Dialog(mContext);
		// A title-less dialog holding a WebView with JavaScript on and allowed to open windows. It
		// is prepared and scrolled to the top here, but onCreate does not show it.
		dispdlg = new Dialog(mContext);
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);
		dialogweb = (WebView) dispdlg.findViewById(R.id.myweb);
		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		dialogweb.scrollTo(0, 0);
		// fillMenu must run before fillprofiledata, because it fills mTitles, which
		// fillprofiledata iterates to seed the progress table.
		fillMenu();
		fillprofiledata();	
	}
	/*
	 * random number generation for flashcards
	 */
	public void randomize(int pos){
		 // Fills Global.m_al_quiz with the numbers 1..N in random order, where N =
		 // pageimages.get(pos); the caller must clear the list first. Each draw is in 0..N. A 0 or
		 // an already-present number is redrawn and k is stepped back so that pass does not count.
		 // The loop breaks once the list holds N entries. Example with N=3: draws 2, 2, 0, 3, 1
		 // give [2, 3, 1].
		 m_randomnumquiz = m_random.nextInt(pageimages.get(pos) + 1);
	
	      for(int k=0; k<=pageimages.get(pos); k++){
	    	  Log.e("", "value of============================="+m_randomnumquiz);
	  			
	  			// Zero is tested before the size check, so a 0 drawn after the list is full is
	  			// redrawn before the loop can break.
	  			if (m_randomnumquiz == 0)
	  			{
		  			m_randomnumquiz= m_random.nextInt(pageimages.get(pos) + 1);
	  				Log.e("", "value of============================="+m_randomnumquiz);
	  				k--;
	  			}
	  			else if(Global.m_al_quiz.size() == pageimages.get(pos)){
	  		    	  break;
		  			
	            }
	  			else
	  			{			
	  				if (Global.m_al_quiz.contains(m_randomnumquiz))
	  				{
	  			    	  
		  				k--;
		  				m_randomnumquiz= m_random.nextInt(pageimages.get(pos) + 1);	
	  		        }	  		       
					else
					{			
						Global.m_al_quiz.add(m_randomnumquiz);
						m_randomnumquiz= m_random.nextInt(pageimages.get(pos) + 1);
					} 
	  				Log.e(" ---images=======>",""+Global.m_al_quiz);
	  			}	
	      }
	      Log.e(" ---images=======>>>>>>>>>>>>>>>>>>>>",""+Global.m_al_quiz);
	}

	/**
	 * Builds the category list of the more-apps dialog. Global.innoORmoreedu picks table AppItems2
	 * or AppItems. Each row gives a title and, from _view, a drawable name resolved to a resource
	 * id (0 when no drawable has that name). The dialog content is replaced on every call, and the
	 * heading text depends on the same flag.
	 */
	private void moreapplist(){
		
		LayoutInflater factory = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v1 = factory.inflate(R.layout.moreapp_dlg, null, false);
		mDlg1.setContentView(v1);
		mLV = (ListView) v1.findViewById(R.id.dlglist);
		mLV.setOnItemClickListener(moreappslistItemClickListener);
		SQLiteDatabase db = moreappsDB.getReadableDatabase();
		// The flag is tested again after the loop, so the heading view found in this branch is the
		// one that gets its text there.
		if(com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu){
			Log.i("robin88888888888888888","if888888888888888888");
		mCr = db.query("AppItems2", new String[] {"_id","_title","_view"}, null,null, null, null,
				null);
		innovationtitle = (TextView) v1.findViewById(R.id.moreapptitle1);
		}
		else{
			Log.i("robin9999999999999999999999","else99999999999999999999");
			mCr = db.query("AppItems", new String[] {"_id","_title","_view"}, null,null, null, null,
					null);
			moreapptitle = (TextView) v1.findViewById(R.id.moreapptitle1);
		}
		// moreImage and moreListData are replaced, dropping any product rows a previous category
		// tap put there.
		moreImage  = new ArrayList<String>(mCr.getCount());
		moreListData = new ArrayList<Map<String, Object>>(mCr.getCount());

		mCr.moveToFirst();
		Map<String, Object> data;
		Log.i("msofficethirdteen","inside moreapplist "+mCr.getCount());
		int id;
		for(int i=0; i<mCr.getCount(); i++) 
		{
			// Column 2 is _view, used as a drawable name; column 1 is _title, shown as the row
			// text.
			id = mContext.getResources().getIdentifier(mCr.getString(2), "drawable", mContext.getPackageName());
			data = new HashMap<String, Object>();
			data.put("text", mCr.getString(1));
			data.put("img", id);
			Log.i( i + "" ,"" + mCr.getString(2));

			moreImage.add(mCr.getString(2));
			moreListData.add(data);
			mCr.moveToNext();
		}
		// Each map binds its text key to text1 and its img key to the img view of row1.
		SimpleAdapter adapter = new SimpleAdapter(this, moreListData, R.layout.row1, new String[] { "text", "img" }, new int[] { R.id.text1, R.id.img });
		mLV = (ListView) findViewById(R.id.listmoreapps);
		mLV.setAdapter(adapter);
		db.close();
		if(com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu){
			innovationtitle.setText("Sampleco Innovation Apps");
		}else{
			moreapptitle.setText("Sampleco Apps");
		}
		mDlg1.show();
		mDlg1.setCanceledOnTouchOutside(true);
	}

	/**
	 * Handles a tap on a category. It closes the category dialog, then fills mDlg2 with the
	 * products whose _parent equals the tapped title, read from ProductItems2 or ProductItems
	 * depending on the same flag. The title doubles as the dialog heading. Example: tapping row 1
	 * of categories [A, B] queries _parent = 'B' and heads the dialog B.
	 */
	AdapterView.OnItemClickListener moreappslistItemClickListener = new AdapterView.OnItemClickListener() 
	{
		public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) 
		{
			if(mDlg1.isShowing()){
				mDlg1.dismiss();
			}
			LayoutInflater factory = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v1 = factory.inflate(R.layout.moreapp_dlg2, null, false);
			mDlg2.setContentView(v1);
		
			ImageButton moreappsback = (ImageButton) v1.findViewById(R.id.backappsbtn);
			moreappsback.setOnClickListener(backappslistner);
			
			mLV = (ListView) v1.findViewById(R.id.dlglist);
			mLV.setOnItemClickListener(moreappsinnerlistItemClickListener);
			SQLiteDatabase db = moreappsDB.getReadableDatabase();
			// Captured now because moreListData is rebuilt from the product cursor a few lines
			// below; reading it afterwards would return a product name.
			String name = (String) moreListData.get(position).get("text");
			Log.i("", "" + moreListData.get(position).get("text"));
			if(com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu){
				// The title goes in as a selection argument, so it is bound as a value rather than
				// spliced into the SQL text.
				mCr = db.query("ProductItems2", new String[] {"_id","_parent","_name","_img","_link"}, new String("_parent=?"),new String[] {(String) moreListData.get(position).get("text")}, null, null,
						null);
				innovationtitle = (TextView) v1.findViewById(R.id.moretitle2);
			}
			else{
			 mCr = db.query("ProductItems", new String[] {"_id","_parent","_name","_img","_link"}, new String("_parent=?"),new String[] {(String) moreListData.get(position).get("text")}, null, null,
					null);
					moreapptitle = (TextView) v1.findViewById(R.id.moretitle2);
			}
			
			// The four lists are rebuilt together from the cursor, so index i in each is product
			// row i.
			moreParent  = new ArrayList<String>(mCr.getCount());
			moreLink = new ArrayList<String>(mCr.getCount());
			moreImage  = new ArrayList<String>(mCr.getCount());
			moreListData = new ArrayList<Map<String, Object>>(mCr.getCount()); 
			
			mCr.moveToFirst();
			Map<String, Object> data;
			Log.i("msofficethirdteen","inside moreapp click listner "+mCr.getCount());
			int id;
			for(int i=0; i<mCr.getCount(); i++) 
			{
				// Product columns are 0 _id, 1 _parent, 2 _name, 3 _img, 4 _link. An image name
				// with no matching drawable resolves to id 0.
				id = mContext.getResources().getIdentifier(mCr.getString(3), "drawable", mContext.getPackageName());
				data = new HashMap<String, Object>();
				data.put("text", mCr.getString(2));
				data.put("img", id);
				Log.i( i + "" ,"" + mCr.getString(3));
			
				moreParent.add(mCr.getString(1));
				moreImage.add(mCr.getString(3));
				moreLink.add(mCr.getString(4));
				moreListData.add(data);
				mCr.moveToNext();
			}
			
			SimpleAdapter adapter = new SimpleAdapter(NewClassFlash.this, moreListData, R.layout.row1, new String[] { "text", "img" }, new int[] { R.id.text1, R.id.img });
			mLV.setAdapter(adapter);
			// Only the database handle is closed here; mCr is kept, because the product click
			// handler reads it later.
			db.close();
			if(com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu){
				innovationtitle.setText(name);
			}else{
				moreapptitle.setText(name);
			}
			mDlg2.show();
			mDlg2.setCanceledOnTouchOutside(true);
	      }
	};
	
	AdapterView.OnItemClickListener moreappsinnerlistItemClickListener = new AdapterView.OnItemClickListener() 
	{
		// Opens the tapped product's link. It rewinds mCr and steps forward position times, so
		// list position and cursor row stay aligned as long as mCr is the product cursor built for
		// this list. Example: position 2 means moveToFirst, then two moveToNext calls, then column
		// 4 (_link) of the third row is parsed as the URI.
		public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) 
		{
		      	mCr.moveToFirst();
		      	for(int j=0; j<position; j++)
		      	{
			      	mCr.moveToNext();	
		      	}
		      	
		      	Log.e("click name",""+mCr.getString(2));
		      	Log.e("link name",""+mCr.getString(4));
		      	String url = mCr.getString(4);
		      	
				Log.i("", "link" + url);
		      	Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			
	      }
	};
	
	// OnClickListener for back button in moreapp dialog2
	View.OnClickListener backappslistner = new View.OnClickListener()
	{
		
		// Goes back from products to categories by closing mDlg2 and rerunning moreapplist, which
		// rebuilds moreListData and reopens mDlg1 under the current flag.
		public void onClick(View v)
		{
			Log.i("back button","clicked");
			if(mDlg2.isShowing()){
			mDlg2.dismiss();
			}
			moreapplist();
		}
	};	
	
	AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() 
	{
		// Opens the tapped deck. Global.flashcardcount receives the deck's page count.
		// Global.m_al_quiz is filled with 1..N in order, where N is pageimages at that position,
		// or is refilled by randomize when randomBol is set. Example: N=4 gives [1, 2, 3, 4]; in
		// random mode it becomes an order such as [3, 1, 4, 2].
		public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) 
		{
			Global.flashcardcount = totalcounts.get(position);

			playmediaactual(SoundFile.APPBUTTONCLICK);
			
			
			Log.i("Newclassflash*****Newclassflash","in side Newclassflash" + String.valueOf(totalcounts));
			Intent i = new Intent();
			TextView tv = (TextView) ((LinearLayout) v).findViewById(R.id.text1);

			// Cleared first so page numbers from a previously opened deck never remain.
			Global.m_al_quiz.clear();
			for(int k=0;k<pageimages.get(position);k++){
				Global.m_al_quiz.add(k+1);
			}
			if(randomBol){
				// randomize treats numbers already in the list as taken, so the ordered list built
				// just above must be emptied before it runs.
				Global.m_al_quiz.clear();
				Log.e("Randomization======", "using------------in gallery");
				flashrandombtn.setImageResource(R.drawable.random_icon_select_flash_slab);
				randomize(position);
			}
			

			switch(mLevel) {
			case 1:
				i.putExtra("title", tv.getText());
				i.putExtra("view", views.get(position));
				i.putExtra("totalcount",totalcounts.get(position));
				// Locking is by position. With in-app purchases on and getStatus reporting No, any
				// position above current_in_app_flash_card starts the purchase screen for the
				// current market instead of the deck. Example: a limit of 2 leaves positions 0, 1
				// and 2 open and locks 3 onward. fillMenu shows the padlock on the same rows.
				if(AppGlobalClass.current_inApp){
					if( position > AppGlobalClass.current_in_app_flash_card && MasterInAppClass.getStatus(mContext).equalsIgnoreCase("No"))
					{
						if(AppGlobalClass.currentMarket==AppGlobalClass.GooglePlayInapp){
							startActivityForResult(new Intent("com.vellanex.msofficethirdteen.MasterInAppClass"), 1);
						}
						if(AppGlobalClass.currentMarket==AppGlobalClass.kindleInapp){
							startActivityForResult(new Intent("com.vellanex.msofficethirdteen.InAppActivity"), 1);
						}
						if(AppGlobalClass.currentMarket==AppGlobalClass.SamsungInapp){
							// Samsung in-app purchase is not handled
						}
					}
					else
					{
						// A deck whose title is exactly FAQ opens with the FLASHFORMULAE action;
						// every other deck opens with FLASHIMAGETEST. Both pass the view key as id
						// and finish this activity.
						if (tv.getText().equals("FAQ")) {
							i.setAction("com.msofficethirdteen.slab.action.FLASHFORMULAE");
							i.putExtra("id", views.get(position));
							startActivity(i);
							finish();
						} else {
							i.setAction("com.msofficethirdteen.slab.action.FLASHIMAGETEST");
							i.putExtra("id", views.get(position));
							startActivity(i);
							finish();
						}
						// finish only schedules the end of the activity, so this update still runs
						// and marks the deck Complete in flashcardinfo.
						updatefillprofiledata(position);
					}
				}
				else{
					if (tv.getText().equals("FAQ")) {
						i.setAction("com.msofficethirdteen.slab.action.FLASHFORMULAE");
						i.putExtra("id", views.get(position));
						startActivity(i);
						finish();
					} else {
						i.setAction("com.msofficethirdteen.slab.action.FLASHIMAGETEST");
						i.putExtra("id", views.get(position));
						startActivity(i);
						finish();
					}
					updatefillprofiledata(position);
				}
				
				break;
			}
		}
	};
	/**
	 * Parses the raw ui resource with FlashDomParser and inserts one FlashItems row per content
	 * item, with _id counting up from 1 in parse order. It then records dbReady = true in MyPrefs.
	 * One ContentValues object is reused, and each put replaces the previous item's value under
	 * the same key. Any thrown failure, such as a parse error, is logged, and dbReady is then not
	 * written.
	 */
	private void parsexml() {
		try {
			
			FlashDomParser parser = new FlashDomParser();
			
			SQLiteDatabase db = myDBHelper.getWritableDatabase();
			InputStream is = getResources().openRawResource(R.raw.ui);
			int index = 1;
			ContentValues values = new ContentValues();
			switch(mLevel) {
			case 1:
				mContents = parser.parseContents(is);
				Log.e("Menu", "in parseeml case 1");
				for (FlashContentItem citem: mContents) 
				{
					Log.e("Menu", "in parseeml adding " + citem.getTitle());
					values.put("_id", index);
					values.put("_title", citem.getTitle());
					values.put("_view", citem.getview());
					values.put("_totalcount", citem.getTotalCount());
					db.insert("FlashItems", null, values);
					index++;
				}
				break;
			default:
				break;
			}
			db.close();

			SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("dbReady", true);
			editor.commit();
		} catch (Throwable t) {
			Log.e("macshortcut", t.getMessage(), t);
		}
	}

	private void fillMenu() {
		// Reads every FlashItems row (_title, _view, _type, _pages) and builds the deck list. Each
		// row fills the parallel lists and a map holding text, icon and lock icon. The list uses
		// row1_slab when in-app purchases are on and row3_slab otherwise.
		myDBHelper = new DBHelper(getApplicationContext(),"menu__"+AppGlobalClass.currentApp + ".db");
		
		// Only the text after the last dot of the package name is used. Example: package
		// com.vellanex.msofficethirdteen and currentApp X give external
		// storage/msofficethirdteen/databases/menu_X.db.
		String path = Environment.getExternalStorageDirectory()+ "/" + mContext.getApplicationContext().getPackageName().substring(mContext.getApplicationContext().getPackageName().lastIndexOf(".")+1) + "/databases/menu_"+AppGlobalClass.currentApp + ".db";

		// OPEN_READWRITE without the create flag opens an existing file only; openDatabase throws
		// if the file is absent.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);

		Log.i("a1","a1");
		Cursor cr = db.query("FlashItems", new String[] { "_title","_view","_type", "_pages" }, null, null, null, null, null);
				SimpleAdapter listadap;

		views = new ArrayList<String>(cr.getCount());
		totalcounts = new ArrayList<Integer>(cr.getCount());
		mTitles = new ArrayList<String>(cr.getCount());
		List<Map<String, Object>> titles = new ArrayList<Map<String, Object>>(cr.getCount());

		cr.moveToFirst();
		Map<String, Object> data;
		Log.i("macshortcut","inside fillMenu "+cr.getCount());
		Log.i("strengthAnattomy","inside fillMenu "+cr.getCount());
		for (int i = 0; i < cr.getCount(); i++) {
			data = new HashMap<String, Object>();
			String stg = cr.getString(1);
			Log.i("getting image", " in side fill menu"+stg);
			// Column 1 is _view. The icon is the drawable named that value plus an underscore and
			// AppGlobalClass.currentApp, and resolves to 0 when no such drawable exists.
			data.put("im", getResources().getIdentifier(stg+"_"+AppGlobalClass.currentApp, "drawable",
					getPackageName()));
			String textid = cr.getString(0);
			data.put("text", textid);
			Log.i("robin", " " + stg);
			Log.i("robin", " " + stg);
			views.add(cr.getString(1));
			// Column 3 is _pages. It is kept both in totalcounts (sent as the totalcount extra and
			// as Global.flashcardcount) and in pageimages (used to number the pages).
			totalcounts.add(cr.getInt(3));
			mTitles.add(cr.getString(0));
			
			pageimages.add(cr.getInt(3));
		
			cr.getInt(3);
			

			String str1 = cr.getString(0);
			

			// Stays 0, so no lock image is bound, when in-app purchases are off.
			int lockIdImg=0;
			if(AppGlobalClass.current_inApp)
			{
				// Same rule as in listItemClickListener, evaluated for row index i, so the padlock
				// shown matches whether a tap opens the deck or the purchase screen.
				if( i > AppGlobalClass.current_in_app_flash_card && MasterInAppClass.getStatus(mContext).equalsIgnoreCase("No"))
				{
					lockIdImg = getResources().getIdentifier("lockpng", "drawable",getPackageName());
				}
				else
				{
					lockIdImg = getResources().getIdentifier("unlockpng", "drawable",getPackageName());
				}
			}
			data.put("locakid", lockIdImg);
			Log.i("newclassflash     ", "inside     " + str1);
			Log.i("headername     ", "inside   newclassflash  " + Global.headername);

			int no = 1;
			int id1 = getResources().getIdentifier("quiz", "drawable",
					getPackageName());
			// A one-page deck shows the quiz drawable instead of its own icon. In both branches
			// the row is added once and the cursor advances.
			if (cr.getInt(3) == no) {
				data.put("im", id1);
				titles.add(data);
				cr.moveToNext();
				Log.i("a3", " " + id1);
			} else {
				titles.add(data);
				Log.i("titles","titles"+titles);
				cr.moveToNext();
			}
		}
		
		if(AppGlobalClass.current_inApp)
		{
			// Both row layouts bind the same three keys to the same view ids, so only the layout
			// differs between the two modes.
			listadap = new SimpleAdapter(this, titles, R.layout.row1_slab, new String[] { "text", "im","locakid" },
					new int[] { R.id.text1, R.id.im ,R.id.locakid});
		}
		else
		{
			listadap = new SimpleAdapter(this, titles, R.layout.row3_slab, new String[] { "text","im","locakid" },
					new int[] { R.id.text1, R.id.im,R.id.locakid });
		}

		mLV = (ListView) findViewById(R.id.list2);
		
		
		LayoutInflater factory = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 mLV = (ListView) findViewById(R.id.list2);		
		mLV.setAdapter(listadap);
		mLV.setTextFilterEnabled(true);
		mLV.setOnItemClickListener(listItemClickListener);

		// Safe to close here because SimpleAdapter keeps its own list of maps, so the deck list
		// does not need the cursor afterwards.
		cr.close();
		db.close();
	}

	private void fillprofiledata()
	{
		// Seeds flashcardinfo with one N/A row per deck title, with _id i+1 in list order. It does
		// this only when the table is empty, so existing progress rows are never overwritten and
		// no new rows are added for later titles.
		userprofileDBHelper uprofile = new userprofileDBHelper(mContext);
		SQLiteDatabase db = uprofile.getReadableDatabase();

		ContentValues cv = new ContentValues();
		Cursor c = db.rawQuery("select * from flashcardinfo", null);
		if(c.getCount() == 0) 
		{
			for (int i = 0; i < mTitles.size(); i++) 
			{
				// The 1-based id lets updatefillprofiledata address list position p as _id p+1.
				cv.put("_id", i+1);
				cv.put("_chaptername", mTitles.get(i));
				cv.put("_status", "N/A");
				db.insert("flashcardinfo", null, cv);
			}		 
		}
		c.close();
		db.close();
	}

	private void updatefillprofiledata(int index)
	{

		// Sets _status to Complete on the flashcardinfo row whose _id is index+1, the id
		// fillprofiledata gave that list position. Example: tapping position 0 builds the filter
		// _id=1. If no row has that id, nothing changes.
		String strFilter = "_id=" + (index+1);
    	userprofileDBHelper uprofile = new userprofileDBHelper(mContext);
		SQLiteDatabase db = uprofile.getReadableDatabase();
		ContentValues args = new ContentValues();
		String title = "Complete";
		String KEY_TITLE="_status";
		args.put(KEY_TITLE, title);
        db.update("flashcardinfo", args, strFilter, null);
	}

	void itemClick(int arg2, View v) {
		// Starts FLASHIMAGETEST for position arg2 with a fixed title extra, the deck's view key
		// and page count. It records the position in Global.argumentIndex and finishes this
		// activity.
		Intent i = new Intent();
		Log.i("=====1233","==55457 == " + v);
		switch(mLevel) 
		{
		case 1:
			Global.argumentIndex = arg2;
			i.putExtra("title", "hello");
			i.putExtra("view", views.get(arg2));
			i.putExtra("totalcount",totalcounts.get(arg2));

			i.setAction("com.msofficethirdteen.slab.action.FLASHIMAGETEST");
			i.putExtra("id", views.get(arg2));
			startActivityForResult(i, 1);
			finish();
			break;

	
		}
	}

	private void clearAllPreferences()
	{
		// Removes every key from the stateMntnFileForFlash preferences file. commit writes
		// synchronously and returns only after the write.
		Log.e("IsTrue", "IsTrueIsTrueIsTrue");
		shared = getSharedPreferences("stateMntnFileForFlash", MODE_WORLD_READABLE);
		SharedPreferences.Editor editor = shared.edit();
			editor.clear();
		editor.commit();
	}


	

	private void aboutus() {
		// aboutus, helpandsupport and desclaimer all start the HELPFORMULAE action and differ only
		// in the view extra they pass.
		System.gc();
		Intent in = new Intent();
		String view = "About Us";
		in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
		in.putExtra("view", view);
		startActivity(in);
	}

	private void helpandsupport() {
		System.gc();
		Intent in = new Intent();
		String view = "Help and Support";
		in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
		in.putExtra("view", view);
		startActivity(in);
	}

	private void desclaimer() {
		System.gc();
		Intent in = new Intent();
		String view = "Desclaimer";
		in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
		in.putExtra("view", view);
		startActivity(in);
	}

	// for Quiz_More apps...!
	View.OnClickListener takeToQuizmineapps = new View.OnClickListener(){

		// Clears innoORmoreedu and sets setting_or_moreapps to more before starting the playsound
		// action, so both shared values are in place when that activity is launched.
		@Override
		public void onClick(View v) {
			Log.i("moreqapps","clicked");
			com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu=false;
			com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "more";
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);

		}
		
	};
	
	View.OnClickListener innovationListener = new View.OnClickListener()
	{
		// Sets innoORmoreedu so that moreapplist, and the category tap after it, read AppItems2
		// and ProductItems2.
		public void onClick(View v)
		{
			Log.i("innovatioin","clicked");
			com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu=true;
			moreapplist();
		}
	};

	@Override
	protected Dialog onCreateDialog(int id) 
	{ 
		// Each case builds and shows its own dialog and returns null. The activity therefore keeps
		// no managed dialog, and every showDialog call for an id runs its case again.
		switch(id) 
		{ 
		case DIALOG_BOOKMARKS_MENU1:
			mContext.getResources().getIdentifier("realsimple", "drawable", mContext.getPackageName());
			// With SELECTION r the help list has three entries and which 2 maps to the disclaimer.
			// Otherwise only About Us and Help and Support are offered, and any other index is
			// ignored.
			if(CommonConstant.SELECTION.equalsIgnoreCase("r"))
			{
				Test[] items = new Test[] 
						{
						new Test("About Us"),
						new Test("Help and Support"),
						new Test("Disclaimer")
						};
				ListAdapter adapter = new ArrayAdapter<Test>(this,android.R.layout.select_dialog_item, android.R.id.text1, items) 
						{
					public View getView(int position,
							View convertView,
							ViewGroup parent) 
					{
						View v = super.getView(position, convertView, parent);
						TextView tv = (TextView)v.findViewById(android.R.id.text1);
						// Converts 5 dp to pixels, rounding half up. At density 1.5 this is
						// (int)(7.5 + 0.5) = 8.
						int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
						tv.setCompoundDrawablePadding(dp5);
						return v;
						}
						};
						new AlertDialog.Builder(this)
						.setTitle("         Help").setAdapter(adapter, new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int which) 
							{
								Log.e("Menu.java", "which = " + which);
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
						}).show();
				return null;
			}
			Test[] items = new Test[] 
					{
					new Test("About Us"),
					new Test("Help and Support")
					};
			ListAdapter adapter = new ArrayAdapter<Test>(this,android.R.layout.select_dialog_item, android.R.id.text1, items) 
					{
				public View getView(int position,
						View convertView,
						ViewGroup parent) 
				{
					View v = super.getView(position, convertView, parent);
					TextView tv = (TextView)v.findViewById(android.R.id.text1);
					int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
					tv.setCompoundDrawablePadding(dp5);
					return v;
					}
					};
					new AlertDialog.Builder(this)
					.setTitle("         Help").setAdapter(adapter, new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which) 
						{
							Log.e("Menu.java", "which = " + which);
							if(which == 0)
							{
								aboutus();
							}
							else if(which == 1)
							{
								helpandsupport();
							}
						}
					}).show();
			return null;

		case DIALOG_SHARE_MENU1:
		
        // The feature layout depends on SELECTION, with one layout each for v, l and r. Phrase
        // book navigation exists only for v and l, and visual dictionary only for v, so those
        // lookups sit behind the same tests.
        View v = null;
		LayoutInflater factory1 = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 
		if (CommonConstant.SELECTION.equalsIgnoreCase("v"))
		{
			 v = factory1.inflate(R.layout.feature_slab, null);
		}
		else if(CommonConstant.SELECTION.equalsIgnoreCase("l"))
		{
			 v = factory1.inflate(R.layout.languagefeature_slab, null);
		}
		else if(CommonConstant.SELECTION.equalsIgnoreCase("r"))
		{
			 v = factory1.inflate(R.layout.referencefeature_slab, null);
		}


		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setView(v);
		ImageButton nav = (ImageButton)v.findViewById(R.id.tutorialnavigation);
		nav.setOnClickListener(gototutorial);

		ImageButton nav1 = (ImageButton)v.findViewById(R.id.flashnavigation);
		nav1.setOnClickListener(gotoflashnavigation);

		if(CommonConstant.SELECTION.equalsIgnoreCase("v") ||  CommonConstant.SELECTION.equalsIgnoreCase("l"))
		{
		ImageButton nav2 = (ImageButton)v.findViewById(R.id.phrasebooknavigation);
		nav2.setOnClickListener(gotophrase);
		}

		
		ImageButton nav3 = (ImageButton)v.findViewById(R.id.quiznavigation);
		nav3.setOnClickListener(gotoquiz);

		ImageButton nav4 = (ImageButton)v.findViewById(R.id.helpnavigation);
		nav4.setOnClickListener(gotohelp);

		if(CommonConstant.SELECTION.equalsIgnoreCase("v"))
		{
		ImageButton nav5 = (ImageButton)v.findViewById(R.id.visualdictionarynavigation);
		nav5.setOnClickListener(gotovisualdictionary);
		}
		
		 dialog = builder1.create();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		 // setLayout takes pixels. The attributes set after it anchor the dialog bottom-left, 35
		 // px up from the bottom edge.
		 dialog.getWindow().setLayout(50, 100);
		dialog.setCanceledOnTouchOutside(true);
		WindowManager.LayoutParams WMLP = dialog.getWindow().getAttributes();
		   
		   WMLP.x = 0;   //x position
		   WMLP.y = 35;   //y position
		   WMLP.gravity = Gravity.LEFT | Gravity.BOTTOM;
		   dialog.getWindow().setAttributes(WMLP);
		dialog.show();

		return null;
		
		
		
		case DIALOG_SHARE_MENU2:
			
			// Share popup whose buttons go to likeitclicklistener, rating and email, anchored
			// bottom-right 35 px up. rating dismisses dialogshare, so it relies on this case
			// having run.
			View vshare = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.share_slab, null);

			AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
			buildershare.setView(vshare);
			
			ImageButton nav15 = (ImageButton)vshare.findViewById(R.id.facebook);
			nav15.setOnClickListener(likeitclicklistener);

			ImageButton rate = (ImageButton)vshare.findViewById(R.id.rate);
			rate.setOnClickListener(rating);

			ImageButton email = (ImageButton)vshare.findViewById(R.id.emailmessage);
			email.setOnClickListener(this.email);

			 dialogshare = buildershare.create();
			dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
			  dialogshare.getWindow().setLayout(50, 50);
			dialogshare.setCanceledOnTouchOutside(true);
			WindowManager.LayoutParams WMLP1 = dialogshare.getWindow().getAttributes();

			WMLP1.x = 0;   //x position
			WMLP1.y = 35;   //y position
			WMLP1.gravity = Gravity.RIGHT | Gravity.BOTTOM;
			dialogshare.getWindow().setAttributes(WMLP1);
			dialogshare.show();

			return null;
		  
			case DIALOG_FLASHCARD_SHOW :
				
				AlertDialog alertDialog;
				// Plain message dialog; its OK button only dismisses it.
				alertDialog = new AlertDialog.Builder(mContext).create();
				alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog, int which) {
				    	alertDialog.dismiss();
				    }
				});
				alertDialog.setMessage("You are already in Flashcard Section!");
				alertDialog.show();
				 
				return null;
			  
		default: 

			return null; 

		}
	}
	
	@Override
	protected void onResume() 
	{
		// Other screens set static fields of Global to ask this screen to close. They are tested
		// in a fixed order; the first match finishes this activity and resets its field, so one
		// request closes one resumed instance. Example: after gotophrase sets Global.phrase to 3,
		// an instance resuming reaches that branch only if no earlier id, value, value1 or pa test
		// matched.
		super.onResume();

		Log.i("theisicde", "New Class" + Global.id);
		Log.i("theisicde", "New Class" + Global.value);
		Log.i("theisicde", "New Class" + Global.value1);
		
		// Records the tablet check in the tab package's Global each time the screen resumes.
		boolean b=selection.isTablet(mContext);
		if(b)
		{
			com.vellanex.msofficethirdteen.tab.Global.tab = true;
		}
		else
		{
			com.vellanex.msofficethirdteen.tab.Global.tab = false;
		}
		
		if(Global.flag) {
			finish();
			Global.flag = false;
		}
		else if(Global.id == 5) {
			Global.id = 0;
			finish();
		} else if(Global.id == 6) {
			Global.id = 0;
			finish();

		}
		else if(Global.id == 10) {
			Global.id = 0;
			finish();
		} else if(Global.id == 11) {
			Global.id = 0;
			finish();

		} else if(Global.id == 20) {
			finish();
			Global.id = 0;

		} else if(Global.id == 30) {
			Global.id = 0;
			finish();
		} else if( Global.id == 40) {
			Global.id = 0;
			finish();
		}
		else if(Global.id == 50)
		{
			Global.id = 0;
			finish();
		}
		else if( Global.id == 465){
			Log.i("control is here","");
			Global.id = 0;
			finish();
		}
		else if(Global.value ==78){
			Global.value =0;
			finish();
		}
		else if(Global.value == 2) {
			// value and value1 are reset to 1 rather than 0, unlike the other fields.
			finish();
			Global.value = 1;
		}
		else if(Global.value1 == 3) {
			finish();
			Global.value1 = 1;
		}
		else if(Global.pa == 1)
		{
			finish();
			Global.pa = 0;
		}
		else if(Global.phrase == 3) {
			finish();
			Global.phrase = 0;

		} else if( Global.pb == 20 ) {
			finish();
			Global.pb = 0;
		}
	}

	@Override
	public void onBackPressed() {
		
		// Runs the parent's back handling, then starts the FLASHFIRST action and finishes this
		// activity.
		super.onBackPressed();
		startActivityForResult(new Intent("com.msofficethirdteen.slab.action.FLASHFIRST"), 1);
		
		finish();
	}
	
	
//for setting feature	
	//aboutlistener
				View.OnClickListener aboutuslistener=new View.OnClickListener() {
					// aboutuslistener, disclaimerlistener and helpandsupportlistener differ only
					// in the aboutdisc value they store. setting_or_moreapps is set to setting
					// first, so both values are in place before the playsound action starts.
					@Override
					public void onClick(View v) {
						System.gc();
						playmediaactual(SoundFile.APPBUTTONCLICK);
						Log.i("casey","reed");
						com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "setting";
						com.vellanex.msofficethirdteen.tab.Global.aboutdisc="aboutus";
						startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);

					}

				};


				//disclaimerlistener
				View.OnClickListener disclaimerlistener =new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						System.gc();
						playmediaactual(SoundFile.APPBUTTONCLICK);
						Log.i("disclaimer","disclaimer");
						com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "setting";
						com.vellanex.msofficethirdteen.tab.Global.aboutdisc="disclaimer";
						startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);

					}

				};

				//helpandsupportlistener
				View.OnClickListener helpandsupportlistener = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						System.gc();
						playmediaactual(SoundFile.APPBUTTONCLICK);
						Log.i("helpandsupport","helpandsupport");
						com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "setting";
						com.vellanex.msofficethirdteen.tab.Global.aboutdisc="helpandsupport";
						startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);

					}

				};
				
			//htuselistener 
		View.OnClickListener htuselistener  = new View.OnClickListener() {
					// Opens the HOW_TO_USE string as a URL only when some activity resolves it.
					// Otherwise it shows app_not_available, so startActivity is never reached
					// without a handler.
					public void onClick(View v) {
						playmediaactual(SoundFile.APPBUTTONCLICK);
		    
						String url = (String) getText(R.string.HOW_TO_USE);
		    
						Intent i = new Intent(Intent.ACTION_VIEW);
			           
						i.setData(Uri.parse(url));
						if(i.resolveActivity(getPackageManager()) != null)
		       		{
							startActivity(i);
						}
						else
						{
							Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
	             }
					}
		};


				//emailfriendlistener
				View.OnClickListener emailtofriendlistener = new View.OnClickListener() {

					// Builds an ACTION_SEND intent of type image/png carrying a recipient array, a
					// subject and body text that name app_name1, and offers it through a chooser
					// titled Email to Friend. Without a handler it shows app_not_available.
					@Override
					public void onClick(View v) {

						String appName = (String) getText(R.string.app_name1);
						String subject = "Have a look at " + appName
								+ " application.";
						String emailAddress = "";
						PackageInfo pinfo = null;
						try {
							pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
						} catch (PackageManager.NameNotFoundException e) {
							e.printStackTrace();
						}

						int versionCode = pinfo.versionCode;
						String versionName = pinfo.versionName;
						BitmapFactory.decodeResource(getResources(),
								R.drawable.bodylogo6464);
						String s = "I like " + appName
								+ ", a Sampleco application.\n\n";

						Intent emailIntent = new Intent(Intent.ACTION_SEND);
						emailIntent.putExtra(Intent.EXTRA_EMAIL,
								new String[] { emailAddress });
						emailIntent.setType("image/png");
						emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
						emailIntent.putExtra(
								Intent.EXTRA_TEXT,
								"Hello Friend ,\n\n"
										+ s
										+ "I think you should use this application.\n\nIt will be helpful for you.\n\n");

						if (emailIntent.resolveActivity(getPackageManager()) != null) {
							startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
						} else {
							Toast.makeText(mContext, R.string.app_not_available,
									Toast.LENGTH_LONG).show();
						}
					}

				};
				
				View.OnClickListener ratinglistner = new View.OnClickListener() 
				{
					// Takes the same route as the about and disclaimer entries: it sets
					// setting_or_moreapps to setting and aboutdisc to rating, then starts the
					// playsound action.
					public void onClick(View v) {
					
						System.gc();
						com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "setting";
						com.vellanex.msofficethirdteen.tab.Global.aboutdisc="rating";
						startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
								
					
					}

				};

				View.OnClickListener relatedApps = new View.OnClickListener() {
					// Starts the RELATEDAPPS action with request code 1 and keeps this screen open
					// behind it.
					@Override
					public void onClick(View v) {
						Log.i("in related apps ", "in related apps ");
						playmediaactual(SoundFile.APPBUTTONCLICK);
						startActivityForResult(new Intent("com.msofficethirdteen.slab.action.RELATEDAPPS"), 1);
					}
				};

				/** resets the saved state of all flash cards */
				View.OnClickListener resetflashlistener = new View.OnClickListener(){

					// Shows the reset toast before clearing the stateMntnFileForFlash preferences,
					// so the toast appears even if clearing throws; the catch only prints the
					// trace.
					@Override
					public void onClick(View v) {
						try{
							System.gc();
							playmediaactual(SoundFile.APPBUTTONCLICK);
							Toast.makeText(getApplicationContext(), "Reset all the Flash Cards", Toast.LENGTH_LONG).show();
							clearAllPreferences();
						}catch (Exception e)
					{
						e.printStackTrace();
					}
					}
				};
				
				// toggles the bottom navigation bar
				View.OnClickListener share = new View.OnClickListener() {
					
					// When the bar is hidden, this shows it and swaps the arrow icon. The
					// tutorial, flash, quiz and video buttons are shown only for features enabled
					// in AppGlobalClass, while the lab and active zone buttons are always wired. A
					// second tap hides the bar and restores the up icon.
					@Override
					public void onClick(View v) {
						
						if(arrowchk)
						{
							upArrow.setImageResource(R.drawable.arrow_down);
							mainbottomlay.setVisibility(View.VISIBLE);

							arrowchk = false;
							
							
							ImageButton nav1 = (ImageButton)findViewById(R.id.tutorial_nav);
							ImageButton nav2 = (ImageButton)findViewById(R.id.flash_nav);
							ImageButton nav3 = (ImageButton)findViewById(R.id.quiz_nav);
							
						
							
							// A hidden button gets no listener here, but a button shown on an
							// earlier open keeps the listener it was given then.
							if(AppGlobalClass.current_tutorial_app){
								nav1.setVisibility(View.VISIBLE);
								nav1.setOnClickListener(gototutorial);
							}
							else if(!AppGlobalClass.current_tutorial_app){
								nav1.setVisibility(View.GONE);
							}
							
							if(AppGlobalClass.current_flash_app){
								nav2.setVisibility(View.VISIBLE);
								nav2.setOnClickListener(gotoflashnavigation);
							}
							else if(!AppGlobalClass.current_flash_app){
								nav2.setVisibility(View.GONE);
							}
							
							if(AppGlobalClass.current_quiz_app){
								nav3.setVisibility(View.VISIBLE);
								nav3.setOnClickListener(gotoquiz);
							}
							else if(!AppGlobalClass.current_quiz_app){
								nav3.setVisibility(View.GONE);
							}
							
							ImageButton nav4 = (ImageButton)findViewById(R.id.lab_nav);
							nav4.setOnClickListener(gotolab);
							
						//when to show video button
							ImageButton nav5 = (ImageButton)findViewById(R.id.video_nav);
							nav5.setOnClickListener(gotovideo);
									

							ImageButton nav6 = (ImageButton)findViewById(R.id.active_zon_nav);
							
							nav6.setOnClickListener(gotoactive);

															
						if(AppGlobalClass.current_app_vedio){
							nav5.setVisibility(View.VISIBLE);
							nav5.setOnClickListener(gotovideo);
							
						}else if(!AppGlobalClass.current_app_vedio){
							nav5.setVisibility(View.GONE);
						}
							
				}
						else 
						{
							Log.i("arrowchk", "false");
							arrow_down.setImageResource(R.drawable.nevgtn_upbtn_slab);
							mainbottomlay.setVisibility(View.GONE);							
							arrowchk = true;
						}
					}
				};
				
				
				View.OnClickListener randomflahclicklistener = new View.OnClickListener(){
					// Flips randomBol, mirrors it into Global.random_slab and swaps the random
					// icon. The new order applies on the next deck tap, when listItemClickListener
					// calls randomize.
					@Override
					public void onClick(View arg0) {
						if(!randomBol){
									Log.e("Randomization======", "using------------");
						    		flashrandombtn.setImageResource(R.drawable.random_icon_select_flash_slab);
						    		randomBol = true;
						    		Global.random_slab=true;
						    	}
						    	else{
						    		randomBol = false;
									flashrandombtn.setImageResource(R.drawable.random_icon_flash_slab); 
									Global.random_slab=false;
								}					
						}
					
				};
				
				// navigation for flash
View.OnClickListener gotoflashnavigation = new View.OnClickListener() {

@Override
public void onClick(View v) {
}		
};

//navigation for tutorial
View.OnClickListener gototutorial = new View.OnClickListener() {

// Starts the MENU action and finishes, removing this screen from the back stack.
@Override
public void onClick(View v) 
{
	System.gc();
	playmediaactual(SoundFile.APPBUTTONCLICK);
	startActivityForResult(new Intent("com.msofficethirdteen.slab.action.MENU"), 1);
	finish();
	
}		
};

//navigation for phrase book
View.OnClickListener gotophrase  = new View.OnClickListener() {

// Dismisses the feature popup, sets Global.phrase to 3, starts PHRASEMENU and finishes. If dialog
// was never created, dismiss throws and the empty catch ends the click without navigating.
@Override
public void onClick(View v) 
{
	try{
	
	dialog.dismiss();
	Global.phrase = 3;
	startActivityForResult(new Intent("com.msofficethirdteen.slab.action.PHRASEMENU"), 1);
	finish();
	}
	catch(Exception e){
		
	}
}		
};

//navigation for visual dictionary
View.OnClickListener gotovisualdictionary  = new View.OnClickListener() {

// Same steps as gotophrase, including Global.phrase = 3, but starts VISUALPHRASEMENU.
@Override
public void onClick(View v) 
{
	try{
	
	dialog.dismiss();
	Global.phrase = 3;
	startActivityForResult(new Intent("com.msofficethirdteen.slab.action.VISUALPHRASEMENU"), 1);
	finish();
	}
	catch(Exception e){
		
	}
}		
};

//navigation for quiz
View.OnClickListener gotoquiz = new View.OnClickListener() {

// A failure to start the quiz action, such as no matching activity, is thrown before finish runs
// and is swallowed, so this screen stays open.
@Override
public void onClick(View v) 
{
	try {
	startActivityForResult(new Intent("com.quizminemsofficethirdteen.Quizlist"), 1);
	finish();
	}
	catch(Exception e){
		
	}
}		
};

View.OnClickListener gotolab = new View.OnClickListener() {

// Only shows a toast; no screen is started.
@Override
public void onClick(View v) 
{
	Toast.makeText(getBaseContext(), "not have yet", Toast.LENGTH_LONG).show();
}		
};

View.OnClickListener gotovideo  = new View.OnClickListener() {

// gotovideo and gotoactive start their actions with request code 1 and leave this screen on the
// back stack.
@Override
public void onClick(View v) 
{
	startActivityForResult(new Intent("com.msofficethirdteen.slab.action.MenuVideo"), 1);
}		
};

View.OnClickListener gotoactive  = new View.OnClickListener() {

@Override
public void onClick(View v) 
{
	startActivityForResult(new Intent("com.msofficethirdteen.slab.action.INNOVATIONSLAB"), 1);
}		
};

View.OnClickListener homeflash = new View.OnClickListener(){

	// Starts the app selection action and finishes. If starting throws, the catch swallows it and
	// finish is skipped.
	@Override
	public void onClick(View v) {
		try{
			System.gc();
			Intent i = new Intent();
			i.setAction("android.intent.action.msofficethirdteen.appselectionclass");
			startActivity(i);
			finish();
		}catch(Exception e){
			
		}
		
	}
	};

View.OnClickListener gotohelp = new View.OnClickListener() {

// Closes the feature popup, then opens the help list through showDialog. Because that case returns
// null, the list is rebuilt each time.
@Override
public void onClick(View v) 
{
	System.gc();
	try{
	System.gc();
	dialog.dismiss();
	showDialog(DIALOG_BOOKMARKS_MENU1);
	}
	catch(Exception e){
		
	}
}		
};
	
View.OnClickListener gotohome = new View.OnClickListener() {
	// gotohome and gotomainmenu behave the same: they close the popup, start FlashFirst by class
	// and finish.
	@Override
	public void onClick(View v) 
	{
	try{
		dialog.dismiss();
	
	System.gc();
	Intent in =  new Intent();
	in.setClass(mContext, FlashFirst.class);
	startActivity(in);
	finish();
	}
	catch(Exception e){
		
	}
	}		
	};

View.OnClickListener gotomainmenu = new View.OnClickListener() {
	@Override
	public void onClick(View v) 
	{
	try{
		dialog.dismiss();
	
	System.gc();
	Intent in =  new Intent();
	in.setClass(mContext, FlashFirst.class);
	startActivity(in);
	finish();
	}
	catch(Exception e){
		
	}
	}		
	};

View.OnClickListener gotodictionary = new View.OnClickListener() {

// gotodictionary and gotoslideshow close the popup and show an OK dialog with a fixed message; OK
// only dismisses it.
@Override
public void onClick(View v) 
{
	try{
		dialog.dismiss();
		AlertDialog alertDialog;
		alertDialog = new AlertDialog.Builder(mContext).create();
		alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int which) {
		    	alertDialog.dismiss();
		    }
		});
		alertDialog.setMessage("This Feature is Under Process...");
		alertDialog.show();
	}
	catch(Exception e){
		
	}
}		
};


/**
 * slide show navigation
 */
View.OnClickListener gotoslideshow = new View.OnClickListener() {

	@Override
	public void onClick(View v) 
	{
		try{
		dialog.dismiss();
		AlertDialog alertDialog;
		alertDialog = new AlertDialog.Builder(mContext).create();
		alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int which) {
		    	alertDialog.dismiss();
		    }
		});
		alertDialog.setMessage("This Feature is Under Process...");
		alertDialog.show();
		}
		catch(Exception e){
			
		}
	}		
};

/**
 * for like it
 */
View.OnClickListener likeitclicklistener = new View.OnClickListener() {
	// Opens the link from its string resource with ACTION_VIEW when some activity resolves it,
	// otherwise shows app_not_available. Both the drawer row and the share popup use it.
	@Override
	public void onClick(View arg0) {
		try{
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("in  likeitclicklistener ","in likeitclicklistener");
			String  url = (String) getText(R.string.FACEBOOK_LINK);
           	
	           Intent i = new Intent(Intent.ACTION_VIEW);
	           i.setData(Uri.parse(url));
	           if(i.resolveActivity(getPackageManager()) != null)
          	 {
          		 startActivity(i);
          	 }
          	else
          	{
          		Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
             }
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}
};


/**
 * for email us
 */
 View.OnClickListener email = new View.OnClickListener() {
	
	// Builds a plain-text feedback message with the app name, version code and name, the code base
	// string, and the device model, maker and OS release. Example body line: Version Code  :12. If
	// the app's own package is not found, the exception is rethrown as a RuntimeException, which
	// ends the click.
	@Override
	public void onClick(View v) 
	{
		playmediaactual(SoundFile.APPBUTTONCLICK);

		System.gc();
	
		
		Log.i("hiiiiiiiiiiiiiii","hekloooooooooooo");

		String appName = (String)getText(R.string.app_name);

		String subject = "Feedback for "+appName+" application";

		String emailAddress = "team@feedback.example";

		StringBuilder body = new StringBuilder();

		body.append("Hi,\n\n");
		body.append("My Device Specification\n");
	    body.append("Application Name: "+appName+"\n");

		 PackageManager pkgMgr = getPackageManager();
	        String pkgName = getPackageName();
	        PackageInfo pkgInfo;
			try {
				pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
	        int currVersion = pkgInfo.versionCode;
	        String currCode = pkgInfo.versionName;

	        body.append("Version Code  :"+currVersion +"\n");
	        body.append("Version Name  :"+currCode+"\n");

	        String codeBase = (String)getText(R.string.code_base_version);
	        body.append("Current Code base  :"+ codeBase+"\n");
	   
		body.append("Phone Model "+Build.MODEL+"\n");
	    // toUpperCase with no argument uses the default locale.
	    body.append("Phone Manufacturer: "+Build.MANUFACTURER.toUpperCase()+"\n");
	    body.append("Software Version: "+Build.VERSION.RELEASE+"\n");

		Intent emailIntent = new Intent(Intent.ACTION_SEND);

		System.gc();
		emailIntent.putExtra(Intent.EXTRA_EMAIL,new String[]{emailAddress});
		emailIntent.setType("text/plain");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT,subject );
		emailIntent.putExtra(Intent.EXTRA_TEXT,body.toString() );

        if(emailIntent.resolveActivity(getPackageManager()) != null)
		{
            startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
		}
		else
		{
			 Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
        }
		} 
};

View.OnClickListener soundlistener = new View.OnClickListener()
{
	// Toggles Global.isSoundPlay. Turning sound on restores each sound name in SoundFile. Turning
	// it off first plays QUIZ_TIMER_STOP, then sets each name to a single space. QUIZ_TIMER_STOP
	// itself is not changed here.
	public void onClick(View v) {

		Log.i("------",">sampleco");
		if(Global.isSoundPlay==false)
		{
			// Plays APPBUTTONCLICK before the names are restored, so this click uses whatever
			// value that field held before the restore.
			playmediaactual(SoundFile.APPBUTTONCLICK);
			sound.setImageResource(R.drawable.soundoff);
			Log.i("on","on");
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
			Global.isSoundPlay=true;

		}
		else {
			Log.i("off","off");
			playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			sound.setImageResource(R.drawable.soundon);
			SoundFile.OTHERCLICK = " ";
			SoundFile.APPBUTTONCLICK = " ";
			SoundFile.QUIZREPORT_BAD = " ";
			SoundFile.QUIZREPORT_GOOD = " ";
			SoundFile.QUIZ_WRONG = " ";
			SoundFile.QUIZ_RIGHT = " ";
			SoundFile.SOUNDBUTTON_OFF=" ";
			SoundFile.SOUNDBUTTON_ON=" ";
			SoundFile.QUIZ_TIMER=" ";
			SoundFile.PAGE_SWIPE=" ";
			Global.isSoundPlay = false;

		}}
};

/**
 * For youtube
 */
View.OnClickListener youtubelistner = new View.OnClickListener() {

	// Same resolve-then-open pattern as likeitclicklistener, applied to the YOUTUBE_LINK string;
	// any exception is swallowed without logging.
	public void onClick(View v) {
		
		try
		{
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("call inside", "listnere");
			String url = (String) getText(R.string.YOUTUBE_LINK);
           
           Intent i = new Intent(Intent.ACTION_VIEW);
           i.setData(Uri.parse(url));
           if(i.resolveActivity(getPackageManager()) != null)
          	 {
          		 startActivity(i);
          	}
          	else
          	{
          		Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
            }
		}

		catch (Exception e) {

		}
	}
};

/**
 * rate us
 */
View.OnClickListener rating =new View.OnClickListener() {
	

	// Dismisses the share popup, then opens a store URL built by appending this package name as
	// the p parameter. Any failure, including dialogshare not yet built or no handler for the URL,
	// is swallowed.
	public void onClick(View v) {
		try{
			System.gc();
			dialogshare.dismiss();
			mActivity.getResources();
		String res = mActivity.getPackageName();
		Log.i("robin","res"+res);
		String  url = "http://www.amazon.com/gp/mas/dl/android?p="+res;
		
		Intent i = new Intent(Intent.ACTION_VIEW);
       i.setData(Uri.parse(url));
       startActivity(i);
		}
       catch(Exception e)
		{
		}
	}
};

View.OnClickListener emaillistener = new View.OnClickListener() {
	// Opens the share popup through showDialog. Because that case returns null, a new popup is
	// built and shown on every call.
	@Override
	public void onClick(View v) {
		try{
			showDialog(DIALOG_SHARE_MENU2);
		}
		catch(Exception e){
			
	}
	}
	
};

}
