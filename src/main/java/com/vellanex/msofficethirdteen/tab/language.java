/*
 * Runs a phrase-and-tutorial screen backed by the SQLite tables MenuItemsLanguage and
 * VoiceItemsLanguage. A menu of groups leads either to paged tutorial images or to voice cards,
 * each showing an image and playing an MP3 asset. Portrait shows the menu in a dialog; landscape
 * shows it as an inline list, which is swapped for the group's phrases and back through the header
 * button. Shared fields carry state between the listeners: mCr holds the rows of whatever list is
 * on screen, mCursor holds the card group paged with mCurr and mMax, and type, checkforfirst,
 * flage, value and the current* fields decide how next/prev, search and rotation rebuild the
 * screen. Side dialogs list other apps from a second database, offer sharing and feedback mail,
 * and jump to sibling screens by intent action.
 */
package com.vellanex.msofficethirdteen.tab;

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
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.selection;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class language extends Activity {

	/**
	 * Facebook session object; onCreate restores its stored token and LoginDialogListener uses it
	 * to post a feed entry.
	 */
	private Facebook mFacebook;
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private String mAppName;

	/**
	 * Orientation read from the current configuration. onCreate, the search pick handler and
	 * onConfigurationChanged refresh it and branch on it to choose landscape or portrait layout
	 * and behaviour.
	 */
	private int mOrient;
	private int mLevel;
	/**
	 * 1-based number of the card shown within mCursor. It is kept in step with mCursor's row,
	 * which sits at index mCurr - 1, and is displayed as "Card mCurr of mMax".
	 */
	private int mCurr;
	/**
	 * Page number, starting at 1, of the tutorial being paged while type is 10.
	 */
	private int mCurrPage;
	/**
	 * Menu row position of the open tutorial, used as the index into mPages to get its page count.
	 */
	private int mCurrent;

	/**
	 * Number of rows in mCursor, that is, the card count of the current group, set by initCursor.
	 */
	private int mMax;
	private DBHelper mDBHelper;
	/**
	 * Rows behind the list on screen, either menu rows or the phrases of one group; list tap
	 * positions are used as row offsets into it.
	 */
	private Cursor mCr;
	/**
	 * Cards of the current group, queried by initCursor and stepped through by the next and prev
	 * buttons.
	 */
	private Cursor mCursor;
	/**
	 * mListData, mViews, mType and mPages are parallel and indexed by menu row position: the
	 * display map, the _image base name, the _type value (0 means tutorial) and the _pages count.
	 */
	private List<Map<String, Object>> mListData;
	private List<String> mViews;
	private List<Integer> mType;
	private int[] mPages;
	/**
	 * Dialog ids handled in onCreateDialog and requested through showDialog.
	 */
	private static final int DIALOG_BOOKMARKS_MENU = 1;
	private static final int DIALOG_PREVIEW = 4;
	private static final int DIALOG_SHARE_MENU1 = 2;
	private static final int DIALOG_SHARE_MENU2 = 3;
	private TextView mCardNo;
	private TextView mPageTV;
	private ListView mLV;
	private RelativeLayout mRL;
	private ImageButton mBtnNext;
	private ImageButton mBtnPrev;
	private ImageButton mBtnSnd;
	private ImageButton mBtnSnd1;
	private ImageButton moreqaps;
	private ScrollView mSv;
	private ListView moreappsLV;
	private ListView mListView;
	/**
	 * Landscape header button, set to null in portrait; inside a group it reads "Back" and returns
	 * to the menu through cancellistener.
	 */
	private Button mLandHd;
	private Context mContext;
	/**
	 * mDlg shows the menu and the search results, mDlg1 the app list, and mDlg2 a second-level
	 * list of phrases or products. All three are dismissed on rotation.
	 */
	private Dialog mDlg;
	private Dialog mDlg1;
	private Dialog mDlg2;
	private ProgressDialog mProgDlg;
	private AlertDialog dialog;
	private AlertDialog dialogshare;
	private ImageButton gohome;
	private ImageButton search;
	private AppsDBHelper moreappsDB;
	private String image;
	/**
	 * A new player is built for each playback: playmediaactual and playmediaactual1 release the
	 * old one first, and onDestroy releases the last one.
	 */
	private MediaPlayer player;
	/**
	 * Base name of the current card's sound asset; a voice suffix and ".mp3" are added before the
	 * asset is opened.
	 */
	private String mSound;
	private Activity mActivity;
	/**
	 * Rows of the app list or, after a tap, the products of one app; the inner product click
	 * handler walks it by tap position.
	 */
	private Cursor mCrmoreApps;
	/**
	 * Maps the _phrase column onto R.id.text1 in each search result row.
	 */
	private String[] col = { "_phrase" };
	private int[] to = { R.id.text1 };
	private EditText mEditText;
	/**
	 * Cursor behind the search results; it is closed and replaced on every new query and closed
	 * when the dialog is dismissed.
	 */
	private Cursor mSrchCr;
	/**
	 * Group title (_parent value) that limits an inner search to one group.
	 */
	private String value;
	/**
	 * Search scope: 2 after a global search query, 0 after an inner one. The search pick and
	 * rotation code test it for 1 to decide how to restore the screen.
	 */
	private int flage;
	/**
	 * Paging mode for next/prev: 10 steps through tutorial pages, and any other value steps
	 * through voice cards.
	 */
	private int type;
	/**
	 * moreListData, moreImage, moreParent and moreLink hold the displayed app or product rows in
	 * list order.
	 */
	private List<Map<String, Object>> moreListData;

	private List<String> moreImage;

	private List<String> moreParent;

	private List<String> moreLink;
	/**
	 * currentimage, currentheader and currentparent record what is on screen so that
	 * onConfigurationChanged can rebuild it after the layout is replaced.
	 */
	private String currentimage;
	private String currentheader = "Home";
	private String currentparent = null;
	/**
	 * True on the start screen and menu, false once a voice group is open; it selects global
	 * versus inner search and which restore path a rotation takes.
	 */
	private Boolean checkforfirst = true;
	private ImageButton BtnNextTuto;
	private ImageButton BtnPrevTuto;

	/**
	 * Chooses one of four layouts from the orientation and sound mode, opens both databases, then
	 * builds the UI. The database helpers must exist before initLandUI, because that method
	 * queries the menu table at once. The screen starts on help00and00support_1 with the sound and
	 * navigation bars hidden. The MediaPlayer is created last so that playmediaactual has a player
	 * to release.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        
        /*
         * Instantiate the Facebook object
         */
        mFacebook = new Facebook(APP_ID);
      	
        mLevel = 1;
        Resources appR = getBaseContext().getResources();
        Configuration cfg = appR.getConfiguration();
        mOrient = cfg.orientation ;

        if( mOrient == Configuration.ORIENTATION_LANDSCAPE ) {
        	// In "ls" or "vs" mode (case-insensitive) the single-sound layout is used. Other modes
        	// use the double-sound layout and also wire a second play button, btn1.
        	if(Constant.constantvalue.equalsIgnoreCase("ls")||Constant.constantvalue.equalsIgnoreCase("vs")){
        	setContentView(R.layout.main_land_singlesound);
        	}else{
        		setContentView(R.layout.main_land_doublesound);
        	}
        	
        } else {
        	if(Constant.constantvalue.equalsIgnoreCase("ls")||Constant.constantvalue.equalsIgnoreCase("vs")){
        	setContentView(R.layout.main_port_singlesound);
        	}else{
        		setContentView(R.layout.main_port_doublesound);
        	}
        }
		
       

        mSv = (ScrollView) findViewById(R.id.scrollview);
        mRL = (RelativeLayout) findViewById(R.id.navbuttons);

        /*
         * Get existing access_token if any
         */
        SessionStore.restore(mFacebook, getBaseContext());


        mDBHelper = new DBHelper(getApplicationContext(),
       		 "menu" + selection.AppNo + ".db");

        // An IOException from createDataBase is only printed, and startup continues.
        try {
			mDBHelper.createDataBase();

		} catch (IOException e) {
			e.printStackTrace();
		}

	       // The second helper serves the app list tables AppItems and ProductItems.
	       moreappsDB = new AppsDBHelper(getApplicationContext());
	        try {
	        	moreappsDB.createDataBase();

			} catch (IOException e) {
				e.printStackTrace();
			}
	        
	       
	        
        if( mOrient == Configuration.ORIENTATION_LANDSCAPE ) {
        	initLandUI( );
        	// The sound and navigation bars stay hidden until a group or tutorial is chosen.
        	showSoundButtons(false);
            showNavButtons( false );
            setImage("help00and00support_1");
            
            currentimage = "help00and00support_1";
        } else {
        	initPortraitUI();
        	showSoundButtons(false);
            showNavButtons( false );
            setImage("help00and00support_1");
            currentimage = "help00and00support_1";
        }

        // The dialogs are created after the views, and they are recreated by handler when it
        // rebuilds the UI.
        initButtonListeners();

        mDlg = new Dialog(mContext);
        mDlg1 = new Dialog(mContext);
        mDlg2 = new Dialog(mContext);
		
        player = new MediaPlayer();

    }
	
	/************ init portrait button listeners ********************************************************/

	private void initPortraitUI() {
		// Portrait wiring: the menu button opens the menu dialog, and mLandHd is cleared because
		// portrait has no header button. The card counter and all arrow and sound buttons start
		// hidden.
		ImageButton imBtn = (ImageButton) findViewById(R.id.menubtn);
        imBtn.setOnClickListener( menuclicklistener );
        
        mCardNo = (TextView) findViewById(R.id.serialno);
        setButtonListeners();
        mLandHd = null;

        mCardNo.setVisibility(View.INVISIBLE);
        mBtnPrev.setVisibility(View.INVISIBLE);
		mBtnNext.setVisibility(View.INVISIBLE);
		mBtnSnd.setVisibility(View.INVISIBLE);
		// mBtnSnd1 is looked up only in double-sound modes, so it is touched only under this same
		// test.
		if(!Constant.constantvalue.equalsIgnoreCase("ls") && !Constant.constantvalue.equalsIgnoreCase("vs") ){
		mBtnSnd1.setVisibility(View.INVISIBLE);
		}
		
		
	}
	
	
	/************init landscape button listeners ********************************************************/

	private void initLandUI() {
		// Landscape wiring: looks up the counter and header button, wires the shared buttons, and
		// fills the inline menu list through initList before hiding the counter and the arrows.
		mCardNo = (TextView) findViewById(R.id.serialno);
        mLandHd = (Button)findViewById(R.id.header2);
        setButtonListeners();
       	initList();

        	mCardNo.setVisibility(View.INVISIBLE);
            mBtnPrev.setVisibility(View.INVISIBLE);
    		mBtnNext.setVisibility(View.INVISIBLE);
    		mBtnSnd.setVisibility(View.INVISIBLE);
    		if(!Constant.constantvalue.equalsIgnoreCase("ls") && !Constant.constantvalue.equalsIgnoreCase("vs")){
    			mBtnSnd1.setVisibility(View.INVISIBLE);
    		}
    		
        
	}
	
	
     /**
      * Fills mDlg1 with AppItems rows: _title is the row text and _view names a drawable resolved
      * with getIdentifier. A tap opens that app's products through moreappslistItemClickListener.
      */
     private void moreapplist(){
	
		View dialogView = ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.moreapp_dlg, null, false);
	     mDlg1.setContentView(dialogView);
		 moreappsLV = (ListView)dialogView.findViewById(R.id.dlglist);
		 moreappsLV.setOnItemClickListener(moreappslistItemClickListener);
		 
		  SQLiteDatabase dbappsmoredb = moreappsDB.getReadableDatabase();
		  mCrmoreApps =  dbappsmoredb.query("AppItems",new String[] { "_id","_title","_view"},null,null, null, null, null) ;
		
		  moreImage = new ArrayList<String>(mCrmoreApps.getCount());
		  moreListData = new ArrayList<Map<String, Object>>(mCrmoreApps.getCount());
		     
		  mCrmoreApps.moveToFirst();
		  Log.i("msofficethirdteen", "inside moreapplist " + mCrmoreApps.getCount());
		  for (int i = 0; i < mCrmoreApps.getCount(); i++) {
		   // getIdentifier returns 0 when no drawable has that name, so such a row gets no usable
		   // icon id.
		   int id = mContext.getResources().getIdentifier(mCrmoreApps.getString(2), "drawable", mContext.getPackageName() );
		   Map<String, Object> data = new HashMap<String, Object>();
		   data.put("text", mCrmoreApps.getString(1));
		   data.put("img", id);
		   Log.i(""+i, ""+mCrmoreApps.getString(2));
		   moreImage.add(mCrmoreApps.getString(2));
		   moreListData.add(data);
		   mCrmoreApps.moveToNext();
		  }
		     
		     SimpleAdapter adapter = new SimpleAdapter(this, moreListData,
		       R.layout.row1, new String[] { "text", "img" }, new int[] {
		         R.id.text1, R.id.img });
		     moreappsLV.setAdapter(adapter);

		     dbappsmoredb.close();
		     mDlg1.setTitle("Sampleco Apps");
		    
		     mDlg1.show();
			 mDlg1.setCanceledOnTouchOutside(true);
	 
      }
	
    /**
     * Loads every MenuItemsLanguage row into the parallel lists and the inline list2 view. Rows
     * with _type 0 get the tuticon icon and all others get voiceicon; for example, _type values 0
     * and 1 give mType [0, 1] and icons tuticon and voiceicon.
     */
    private void initList() {
    SQLiteDatabase db = mDBHelper.getReadableDatabase();
    mCr =  db.query("MenuItemsLanguage",new String[] { "_id","_title","_image","_type","_pages"},null,null, null, null, null) ;
    
    mViews = new ArrayList<String>(mCr.getCount());
    mType = new ArrayList<Integer>(mCr.getCount());
    mPages = new int[mCr.getCount()]; 
    mListData = new ArrayList<Map<String, Object>>(mCr.getCount());
    
    int id1 = mContext.getResources().getIdentifier("tuticon", "drawable", mContext.getPackageName() );
    int id2 = mContext.getResources().getIdentifier("voiceicon", "drawable", mContext.getPackageName() );
    
    mCr.moveToFirst();
    Log.i("msofficethirdteen", "inside fillMenu " + mCr.getCount());
    for (int i = 0; i < mCr.getCount(); i++) {

		Map<String, Object> data = new HashMap<String, Object>();
		data.put("text", mCr.getString(1));

		// _type 0 marks a paged tutorial; any other value marks a voice group.
		if (mCr.getInt(3) == 0)
			data.put("img", id1);
		else
			data.put("img", id2);

		mViews.add(mCr.getString(2));
		mType.add(mCr.getInt(3));
		mPages[i] = mCr.getInt(4);
		Log.e("Main", "mPages = " + mPages[i] + " i = " + i);
		Log.i("BasicMenu",
				"title=" + (String) data.get("text") + "  image id = "+ data.get("img"));

		mListData.add(data);
		mCr.moveToNext();

    }
    Log.i("msofficethirdteen", "after for loop");
    SimpleAdapter adapter = new SimpleAdapter(this, mListData,
    R.layout.listrow, new String[] { "text", "img" }, new int[] {
    R.id.text1, R.id.img });
    mLV = (ListView) findViewById(R.id.list2);
    // Taps on the inline list go to listItemClickListener2, the landscape menu handler.
    mLV.setOnItemClickListener(listItemClickListener2);
    mLV.setAdapter(adapter);

    db.close();

    }
    
    /**
     * Replaces the landscape list with the phrases whose _parent equals currentheader and routes
     * taps to VoiceItemClickListener2. It then turns the header into a clickable "Back" button. It
     * is used after a search pick and after rotating into landscape inside a group.
     */
    private void currentLandscapeList() {

		SQLiteDatabase db = mDBHelper.getReadableDatabase();

		mCr = db.query("VoiceItemsLanguage", new String[] { "_id", "_parent","_phrase", "_image", "_sound" },
				   new String("_parent=?"), new String[] { currentheader }, null, null, null);
		
			
		int strSize = mCr.getCount();
		Log.i("count is", ""+strSize);
		List<String> titles = new ArrayList<String>(strSize);
	
		mCr.moveToFirst();
	
	
		for (int i = 0; i < mCr.getCount(); i++) {

			titles.add(mCr.getString(2));
			mCr.moveToNext();
		}
	
		mLV.setAdapter(null);
		System.gc();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.row2, titles);
		mLV.setAdapter(adapter);

		mLV.setTextFilterEnabled(true);
		mLV.setOnItemClickListener(VoiceItemClickListener2);

		db.close();

		mCardNo.setVisibility(View.VISIBLE);
		mBtnPrev.setVisibility(View.INVISIBLE);
		mBtnNext.setVisibility(View.VISIBLE);
		mBtnSnd.setVisibility(View.VISIBLE);
		mLandHd.setText("Back");
		mLandHd.setClickable(true);
		mLandHd.setOnClickListener( cancellistener );
		mLandHd.setPadding(20, 0, 0, 0);

	}
    
    /**
     * Sets mCurr to the 1-based position, within mCursor, of the row whose _id equals dbid, so
     * initCursor must have run first. For example, group ids 7, 8, 9 with dbid 9 give mCurr 3. If
     * no row matches, mCurr keeps its previous value.
     */
    private void calculateCorrectmCurr(int dbid) {

// Loop and find correct mCurr
    mCursor.moveToFirst();
    for (int i = 0; i < mMax; i++) {
    if (dbid == mCursor.getInt(0)) {
    mCurr = i+1;
    break;
    }
    mCursor.moveToNext();
    Log.e("CalculateCorrectMcurr", " dbid = " + mCursor.getInt(0));
    }
    }

    /**
     * Leaves mCursor on row mCurr - 1 so that later reads match the displayed card; mCurr 3, for
     * example, steps twice from the first row. mCurr and mCursor must both be set before the call.
     */
    private void moveCursorToCurrent() {

    mCursor.moveToFirst();
    for (int i = 0; i < mCurr - 1; i++) {
    Log.e("Voice", "mCr.getString(1)" + mCursor.getString(2));
    mCursor.moveToNext();
    }
    Log.e("Voice", "moveCursorToCurrent");
    Log.e("Voice", "mCr.getString(1)" + mCursor.getString(1));
    Log.e("Voice", "mCr.getString(2)" + mCursor.getString(2));
    Log.e("Voice", "mCr.getString(3)" + mCursor.getString(3));
    Log.e("Voice", "mCr.getString(4)" + mCursor.getString(4));

    }

	/**
	 * Finds and wires every shared button in the current layout. It has to run after each
	 * setContentView, because views from the previous layout no longer exist.
	 */
	private void setButtonListeners() {
		
		mBtnSnd = (ImageButton)findViewById(R.id.btn);
		mBtnSnd.setOnClickListener( playmedia );
		
		// The second voice button exists only in the double-sound layout wiring, so it is looked
		// up only outside "ls" and "vs" mode.
		if(!Constant.constantvalue.equalsIgnoreCase("ls") && !Constant.constantvalue.equalsIgnoreCase("vs")){
			mBtnSnd1 = (ImageButton)findViewById(R.id.btn1);
			mBtnSnd1.setOnClickListener(playmedia1);
			
			}
		
		Log.i("voice", "playmedia listener added");
		
		moreqaps = (ImageButton)findViewById(R.id.otherapps);
		moreqaps.setOnClickListener( takeToQuizmineapps );
		
		mBtnPrev = (ImageButton)findViewById(R.id.prev);
		mBtnPrev.setOnClickListener( prevcard );

		mBtnNext = (ImageButton)findViewById(R.id.next);
		mBtnNext.setOnClickListener( nextcard );

		ImageButton imBtn = (ImageButton) findViewById(R.id.navigation);
		imBtn.setOnClickListener(navigationclick);

		gohome = (ImageButton) findViewById(R.id.homenew);
		gohome.setOnClickListener(homenewlistner);

		search = (ImageButton) findViewById(R.id.searchbtn);
		search.setOnClickListener(searchclicklistener);

		ImageButton email = (ImageButton) findViewById(R.id.share);
		email.setOnClickListener(sharelistner);
		
		// Arrow visibility from mCurr and mMax: the first card hides prev, the last card hides
		// next, and cards in between show both. On first start both values are 0, so the mMax test
		// matches; the init methods then hide both arrows anyway.
		if (mCurr == 1) {
		mBtnPrev.setVisibility(View.INVISIBLE);
		mBtnNext.setVisibility(View.VISIBLE);
		}
		if (mCurr == mMax) {
		mBtnNext.setVisibility(View.INVISIBLE);
		mBtnPrev.setVisibility(View.VISIBLE);
		}
		if (mCurr != 1 && mCurr != mMax) {
		mBtnNext.setVisibility(View.VISIBLE);
		mBtnPrev.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Portrait menu button: rebuilds the parallel lists from MenuItemsLanguage into mDlg with the
	 * same mapping as initList, but taps go to listItemClickListener. checkforfirst ends true, so
	 * a search started from the menu is global.
	 */
	View.OnClickListener menuclicklistener = new View.OnClickListener() {
        public void onClick(View v) {
       

		System.gc();
		View dialogView = ((LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.menu_dlg, null, false);
		mDlg.setContentView(dialogView);

		SQLiteDatabase db = mDBHelper.getReadableDatabase();
		mCr = db.query("MenuItemsLanguage", new String[] { "_id", "_title","_image", "_type", "_pages" }, null, null,null, null, null);

		mViews = new ArrayList<String>(mCr.getCount());
		mType = new ArrayList<Integer>(mCr.getCount());
		mPages = new int[mCr.getCount()];
		mListData = new ArrayList<Map<String, Object>>(mCr.getCount());

		int id1 = mContext.getResources().
		getIdentifier("tuticon", "drawable", mContext.getPackageName());

		int id2 = mContext.getResources().
		getIdentifier("voiceicon", "drawable", mContext.getPackageName());

		checkforfirst = false;
		mCr.moveToFirst();
		Log.i("msofficethirdteen", "inside fillMenu " + mCr.getCount());
		for (int i = 0; i < mCr.getCount(); i++) {

		Map<String, Object> data = new HashMap<String, Object>();
		data.put("text", mCr.getString(1));

		if (mCr.getInt(3) == 0)
			data.put("img", id1);
		else
			data.put("img", id2);

		mViews.add(mCr.getString(2));
		mType.add(mCr.getInt(3));
		mPages[i] = mCr.getInt(4);
		Log.e("Main", "mPages = " + mPages[i] + " i = " + i);
		Log.i("BasicMenu","title=" + (String) data.get("text") + "  image id = "+ data.get("img"));

		mListData.add(data);
		mCr.moveToNext();

		}

		SimpleAdapter adapter = new SimpleAdapter(language.this,mListData, R.layout.row1, new String[] { "text", "img" }, new int[] {R.id.text1, R.id.img });
		mLV = (ListView) dialogView.findViewById(R.id.dlglist);
		mLV.setOnItemClickListener(listItemClickListener);

		mLV.setAdapter(adapter);
		
		mDlg.setCanceledOnTouchOutside(true);
		mDlg.setTitle(getText(R.string.app_name));
		mDlg.show();
		checkforfirst = true;

        }
	};


	/**
	 * Portrait menu tap. A type 0 row shows its tutorial image under its title with the card
	 * controls hidden. Any other row opens mDlg2 listing that group's phrases, with a back button
	 * to the menu and taps going to VoiceItemClickListener.
	 */
	AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View v, int position,
				long id) { 
			
			Log.i("", "dbglicl called");
			
			System.gc();
		
			
			// In preview mode (Constant.selection is not "MAIN"), only the first row opens; every
			// other row shows the purchase prompt.
			if(!Constant.selection.equals("MAIN")&&(position>0))
			

			{ 

				showDialog(DIALOG_PREVIEW);
			}
			
			else
			{

				
		if (mType.get(position) == 0) {
			mDlg.dismiss();
			// The tutorial's _image base name is shown as it is, without a page suffix; page
			// stepping is only set up by the landscape handler.
			setImage(mViews.get(position));
			currentimage = mViews.get(position);
			TextView header = (TextView) findViewById(R.id.header);
			header.setText((String) mListData.get(position).get("text"));
			currentheader = (String) mListData.get(position).get("text");
			mCardNo.setVisibility(View.INVISIBLE);
			mBtnPrev.setVisibility(View.INVISIBLE);
			mBtnNext.setVisibility(View.INVISIBLE);
			mBtnSnd.setVisibility(View.INVISIBLE);
			if(!Constant.constantvalue.equalsIgnoreCase("ls") && !Constant.constantvalue.equalsIgnoreCase("vs")){
			mBtnSnd1.setVisibility(View.INVISIBLE);
			}
		
		} else {
			
		
		if (mDlg.isShowing()) {
		mDlg.dismiss();
		}
		
		View dialogView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.moreapp_dlg2, null, false);
		mDlg2.setContentView(dialogView);
		
		ImageButton moreappsback = (ImageButton)dialogView.findViewById(R.id.backappsbtn);
		moreappsback.setOnClickListener( portraitbackappslistner );
		
		moreappsLV = (ListView) dialogView.findViewById(R.id.dlglist);
		moreappsLV.setOnItemClickListener(VoiceItemClickListener);
		SQLiteDatabase db = mDBHelper.getReadableDatabase();

		// Phrases are chosen by _parent equal to the tapped menu title, so group membership
		// depends on the titles matching exactly.
		mCr = db.query("VoiceItemsLanguage", new String[] { "_id", "_parent","_phrase", "_image", "_sound" },
		   new String("_parent=?"), new String[] { (String) mListData.get(position).get("text") }, null, null, null);

		int strSize = mCr.getCount();
		List<String> titles = new ArrayList<String>(strSize);

		checkforfirst = false;
		mCr.moveToFirst();
		Log.i("msofficethirdteen", "inside fillMenu " + mCr.getCount());
		for (int i = 0; i < mCr.getCount(); i++) {

		titles.add(mCr.getString(2));
		mCr.moveToNext();
		}

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(language.this,
		R.layout.row2, titles);
		
		moreappsLV.setAdapter(adapter);

		db.close();
		mDlg2.setTitle((String) mListData.get(position).get("text"));
			
		mDlg2.show();
		mDlg2.setCanceledOnTouchOutside(true);
		checkforfirst = true;

		}
				
			
			}
			
			
		}

	};

	/********** Handler that dismisses the progress dialog and rebuilds the UI *****************/

	final Handler handler = new Handler() {

	// Dismisses mProgDlg and repeats the onCreate UI setup for the current orientation, including
	// fresh dialogs; mProgDlg must be set before a message arrives.
	@Override
	public void handleMessage(Message msg)
	{
	// Remove progress dialog
	mProgDlg.dismiss();
	if( mOrient == Configuration.ORIENTATION_LANDSCAPE ) {
		   initLandUI( );
		   showSoundButtons(false);
		   showNavButtons( false );
		   setImage("help00and00support_1");
		  
		  } else {
		   initPortraitUI();
		   showSoundButtons(false);
		   showNavButtons( false );
		   setImage("help00and00support_1");
		   
		  }
	   initButtonListeners();

	   mDlg = new Dialog(mContext);
	   mDlg1 = new Dialog(mContext);
	   mDlg2 = new Dialog(mContext);

	  }
	 };
	 
	 /**
	  * Replaces the app list with the tapped app's ProductItems rows in mDlg2; that dialog's back
	  * button reopens the app list.
	  */
	 AdapterView.OnItemClickListener moreappslistItemClickListener = new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				if (mDlg1.isShowing()) {
					mDlg1.dismiss();
					}
				 
				View dialogView1 = ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.moreapp_dlg2, null, false);
			     mDlg2.setContentView(dialogView1);
				 
				 ImageButton moreappsback = (ImageButton)dialogView1.findViewById(R.id.backappsbtn);
				 moreappsback.setOnClickListener( backappslistner );
				 
				 moreappsLV = (ListView)dialogView1.findViewById(R.id.dlglist);
				 moreappsLV.setOnItemClickListener(moreappsinnerlistItemClickListener);
				 
				  SQLiteDatabase dbmoreapps = moreappsDB.getReadableDatabase();
				  
				  // The tapped title is read here and again in the query below, before
				  // moreListData is replaced, because the new list holds products and not apps.
				  String name = (String) moreListData.get(position).get("text");
				  
				  Log.i("",""+(String) moreListData.get(position).get("text"));
				  
				  mCrmoreApps =  dbmoreapps.query("ProductItems",new String[] { "_id","_parent","_name","_img","_link"}, new String("_parent=?"),
						  new String[] { (String) moreListData.get(position).get("text") },null, null, null) ;
				
				  moreParent = new ArrayList<String>(mCrmoreApps.getCount());
				  moreLink =   new ArrayList<String>(mCrmoreApps.getCount());
				  moreImage =  new ArrayList<String>(mCrmoreApps.getCount());
				
				  moreListData = new ArrayList<Map<String, Object>>(mCrmoreApps.getCount());
				     
				  mCrmoreApps.moveToFirst();
				  Log.i("msofficethirdteen", "inside moreapp click listner " + mCrmoreApps.getCount());
				  for (int i = 0; i < mCrmoreApps.getCount(); i++) {
				   // _img names each product's drawable, and _link is the target opened by the
				   // inner listener.
				   int imgId = mContext.getResources().getIdentifier(mCrmoreApps.getString(3), "drawable", mContext.getPackageName() );
				   Map<String, Object> data = new HashMap<String, Object>();
				   data.put("text", mCrmoreApps.getString(2));
				   data.put("img", imgId);
				   Log.i(""+i, ""+mCrmoreApps.getString(3));
				   
				   moreParent.add(mCrmoreApps.getString(1));
				   moreImage.add(mCrmoreApps.getString(3));
				   moreLink.add(mCrmoreApps.getString(4));
 
				   moreListData.add(data);
				   mCrmoreApps.moveToNext();
				  }
				     
				     SimpleAdapter adapter = new SimpleAdapter(language.this, moreListData,
				       R.layout.row1, new String[] { "text", "img" }, new int[] {
				         R.id.text1, R.id.img });
				     
				     moreappsLV.setAdapter(adapter);

				     dbmoreapps.close();
				     mDlg2.setTitle(name);
				    
				     mDlg2.show();
					 mDlg2.setCanceledOnTouchOutside(true);
		    }
    };	 

    /**
     * Walks mCrmoreApps to the tapped row and opens its _link with ACTION_VIEW. It relies on
     * mCrmoreApps still holding the product rows that filled this list.
     */
    AdapterView.OnItemClickListener moreappsinnerlistItemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View v, int position,
				long id) {

			
			  mCrmoreApps.moveToFirst();
			      for( int i =0 ;i<position;i++) {
			          mCrmoreApps.moveToNext();
			      }
			    		
			      Log.e("click name", "" + mCrmoreApps.getString(2));
			      Log.e("link name", "" + mCrmoreApps.getString(4));
			    		 
			      String url  = mCrmoreApps.getString(4);
			      Log.i("", "link" + url);
			      
			      Intent i = new Intent(Intent.ACTION_VIEW);
			      i.setData(Uri.parse(url));
			      startActivity(i);
	    }
};	    
    
    /**
     * Closes the product list and rebuilds the app list from AppItems.
     */
    View.OnClickListener backappslistner = new View.OnClickListener() {
        public void onClick(View v) {
        	Log.i("back button", "clicked");
        	
        	if (mDlg2.isShowing()) {
				mDlg2.dismiss();
				}
			
        	moreapplist(); 
		    
        }
    };
    
    /***************************** portrait back button navigation btwn apps************************************************************/
    
    View.OnClickListener portraitbackappslistner = new View.OnClickListener() {
        // Back from a portrait phrase dialog: closes it and rebuilds the menu dialog in the same
        // way as menuclicklistener.
        public void onClick(View v) {
        
        	 if (mDlg2.isShowing()) {
				mDlg2.dismiss();
				}
			
        	 System.gc();
     		View dialogView = ((LayoutInflater) mContext
     				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
     				R.layout.menu_dlg, null, false);
     		mDlg.setContentView(dialogView);

     		SQLiteDatabase db = mDBHelper.getReadableDatabase();
        	mCr = db.query("MenuItemsLanguage", new String[] { "_id", "_title","_image", "_type", "_pages" }, null, null,null, null, null);

     		mViews = new ArrayList<String>(mCr.getCount());
     		mType = new ArrayList<Integer>(mCr.getCount());
     		mPages = new int[mCr.getCount()];
     		mListData = new ArrayList<Map<String, Object>>(mCr.getCount());

     		int id1 = mContext.getResources().
     		getIdentifier("tuticon", "drawable", mContext.getPackageName());

     		int id2 = mContext.getResources().
     		getIdentifier("voiceicon", "drawable", mContext.getPackageName());

     		checkforfirst = false;
     		mCr.moveToFirst();
     		Log.i("msofficethirdteen", "inside fillMenu " + mCr.getCount());
     		for (int i = 0; i < mCr.getCount(); i++) {

     		Map<String, Object> data = new HashMap<String, Object>();
     		data.put("text", mCr.getString(1));

     		if (mCr.getInt(3) == 0)
     			data.put("img", id1);
     		else
     			data.put("img", id2);

     		mViews.add(mCr.getString(2));
     		mType.add(mCr.getInt(3));
     		mPages[i] = mCr.getInt(4);
     		Log.e("Main", "mPages = " + mPages[i] + " i = " + i);
     		Log.i("BasicMenu","title=" + (String) data.get("text") + "  image id = "+ data.get("img"));

     		mListData.add(data);
     		mCr.moveToNext();

     		}

     		SimpleAdapter adapter = new SimpleAdapter(language.this,mListData, R.layout.row1, new String[] { "text", "img" }, new int[] {R.id.text1, R.id.img });
     		mLV = (ListView) dialogView.findViewById(R.id.dlglist);
     		mLV.setOnItemClickListener(listItemClickListener);

     		mLV.setAdapter(adapter);
     		mDlg.setTitle(getText(R.string.app_name));
     		mDlg.show();
     		checkforfirst = true;
					
			
        }
    };

   /**
    * Landscape menu tap. A voice group fills mCursor, starts at card 1, plays its sound and
    * replaces the inline list with the group's phrases. A tutorial row switches next/prev into
    * page mode and shows its first page.
    */
   AdapterView.OnItemClickListener listItemClickListener2 = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View v, int position, long id) { 
		
			Log.i("", "dbglicl2 called");
			System.gc();
			
		// As in portrait, preview mode opens only the first row and shows the purchase prompt for
		// the rest.
		if(!Constant.selection.equals("MAIN")&&(position>0))
			
		{
		
			showDialog(DIALOG_PREVIEW);
		}
		
		else
		{
			
			// type keeps the row's _type for voice groups; next/prev treat every value except 10
			// as card mode.
			type = mType.get(position);
			
		if (mType.get(position) != 0) {

			showSoundButtons(true);
			
			showNavButtons( true );
			
			checkforfirst = false;
			SQLiteDatabase db = mDBHelper.getReadableDatabase();

			TextView header = (TextView) findViewById(R.id.header);
			header.setText((String) mListData.get(position).get("text"));
			currentheader = (String) mListData.get(position).get("text");

			// The group title becomes the scope of a later inner search.
			value = (String)mListData.get(position).get("text");

			mCr = db.query("VoiceItemsLanguage",
					new String[] { "_id", "_parent","_phrase", "_image", "_sound" },
					new String("_parent=?"),
					new String[] { (String) mListData.get(position).get("text") },
					null, null, null);
			
			int strSize = mCr.getCount();
			List<String> titles = new ArrayList<String>(strSize);
			
			// mCr stays on its first row through the card setup below, since moveCursorToCurrent
			// moves mCursor and not mCr, so the title loop afterwards still collects every phrase.
			mCr.moveToFirst();
			Log.i("msofficethirdteen",
					"inside fillMenu " + mCr.getCount());
			
			Log.i("", ""+mCr.getString(3));
			setImage(mCr.getString(3));
			currentimage = (String)mCr.getString(3);
			
			initCursor(mCr.getString(1));
			currentparent=mCr.getString(1);
			// Each group opens on its first card.
			mCurr = 1;
			if (mCurr == 0) {
				Log.i("Voice", "invoked from basic menu");
				calculateCorrectmCurr(getIntent().getIntExtra("dbid", 0));
			}
			setCardNo();
			moveCursorToCurrent();
			// The first card's sound is read from mCr, which is still on the group's first row.
			mSound = mCr.getString(4);
			playmediaactual();

			for (int i = 0; i < mCr.getCount(); i++) {

				titles.add(mCr.getString(2));
				mCr.moveToNext();
			}
			
			// The adapter is cleared before the phrase adapter replaces the menu adapter.
			mLV.setAdapter(null);
			System.gc();
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(language.this,
					R.layout.row2, titles);
			mLV.setAdapter(adapter);

			mLV.setTextFilterEnabled(true);
			// From here on, list taps pick a card within the group instead of a menu row.
			mLV.setOnItemClickListener(VoiceItemClickListener2);
			
			db.close();

			mCardNo.setVisibility(View.VISIBLE);
			mBtnPrev.setVisibility(View.INVISIBLE);
			mBtnNext.setVisibility(View.VISIBLE);
			mBtnSnd.setVisibility(View.VISIBLE);
			if(!Constant.constantvalue.equalsIgnoreCase("ls") && !Constant.constantvalue.equalsIgnoreCase("vs")){
			mBtnSnd1.setVisibility(View.VISIBLE);
			}
			// The header becomes a "Back" button that returns to the menu through cancellistener.
			mLandHd.setText("Back");
			mLandHd.setClickable(true);
			mLandHd.setOnClickListener( cancellistener );
			mLandHd.setPadding(20, 0, 0, 0);
			
			
		} else 
		{

			showSoundButtons(false);
			
			showNavButtons( true );

			// Page mode: image names are the _image base plus "_" and the page number, so a base
			// "b" shows "b_1" first.
			mCurrPage = 1;
			type = 10;
			mCurrent = position;
			image = (String) mViews.get(position) + "_" + (mCurrPage);
		
			setImage(image);
			currentimage = image;
		
			// The scroll reset is posted so that it runs after the new image is laid out, which
			// leaves the view at the top.
			mSv.post(new Runnable() {
					public void run() {
					mSv.scrollTo(0, 0);
						}
				 });
	
			Log.i("", "image name"+(String) mViews.get(position));

			TextView header = (TextView) findViewById(R.id.header);
			header.setText((String) mListData.get(position).get("text"));
			currentheader = (String) mListData.get(position).get("text");
			Log.i("", ""+mCurrent);
			Log.i("", ""+mPages[mCurrent]);
			mCardNo.setVisibility(View.VISIBLE);
			// For example, a row with _pages 4 reads "page 1 of 4".
			mCardNo.setText("page " + (mCurrPage) + " of "+ mPages[mCurrent]);
			mBtnPrev.setVisibility(View.INVISIBLE);
			mBtnNext.setVisibility(View.VISIBLE);
			moreqaps.setVisibility(View.VISIBLE);

		}
		
		}
		
	}
   
};

	/**
	 * Header "Back" in landscape: stops the sound, rebuilds the menu list and resets the
	 * start-screen state (checkforfirst true, flage 0). It restores the default image and turns
	 * the header back into a plain, unclickable title.
	 */
	View.OnClickListener cancellistener = new View.OnClickListener() {
		public void onClick(View v) {

			player.stop();

			Log.i("Voice", "in playmedia");
			
			initList();

			flage = 0;
			
			checkforfirst = true;
			
			showSoundButtons(false);
			
			showNavButtons( false );

			moreqaps.setVisibility(View.VISIBLE);
			setImage("help00and00support_1");

			currentimage = "help00and00support_1";
			mLandHd.setClickable(false);
			mLandHd.setText((String) getText(R.string.app_name));
			mLandHd.setBackgroundResource(R.drawable.transparent_background);
			mLandHd.setPadding(0, 0, 0, 0);
			TextView header = (TextView)findViewById(R.id.header);
			header.setText("");
			
			mBtnPrev.setVisibility(View.INVISIBLE);
			mBtnNext.setVisibility(View.INVISIBLE);
			mCardNo.setVisibility(View.INVISIBLE);

		}
	};
		
	/**
	 * Portrait phrase tap. mCr is walked to the tapped row, and that row's group is loaded into
	 * mCursor. mCurr is set to position + 1, since mCr and mCursor query the same _parent. The
	 * arrows, counter, image and sound then follow that card, and value takes the group title so
	 * that a later search is inner.
	 */
	AdapterView.OnItemClickListener VoiceItemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View v, int position,
				long id) { 
			
			Log.i("", "dbgvicl called");
			
			 if (mDlg2.isShowing()) {
			mDlg2.dismiss();
			}
			 
			showNavButtons( true );
			showSoundButtons(true);
			
			// mCr is moved from its first row because the list positions are row offsets.
			mCr.moveToFirst();
					
			for (int i = 0; i < position; i++) {
			mCr.moveToNext();
			}
			Log.e("VoiceMenu", "clicked item =" + mCr.getString(2));
			checkforfirst = false;
			value = mCr.getString(1);
			type = 0;
			setImage(mCr.getString(3));
			currentimage=mCr.getString(3);
			initCursor(mCr.getString(1));
			currentparent = mCr.getString(1);
			mCurr = position+1;

			if (mCurr == 0) {
				Log.i("Voice", "invoked from basic menu");
				calculateCorrectmCurr(getIntent().getIntExtra("dbid", 0));
			}

			if (mCurr == 1) {
				mBtnPrev.setVisibility(View.INVISIBLE);
				mBtnNext.setVisibility(View.VISIBLE);
			}

			if (mCurr == mMax) {
				mBtnNext.setVisibility(View.INVISIBLE);
				mBtnPrev.setVisibility(View.VISIBLE);
			}

			if (mCurr != 1 && mCurr != mMax) {
				mBtnNext.setVisibility(View.VISIBLE);
				mBtnPrev.setVisibility(View.VISIBLE);
			}

				setCardNo();
				moveCursorToCurrent();
				mSound = mCr.getString(4);
				playmediaactual();
			
				
				mCardNo.setVisibility(View.VISIBLE);
				TextView header = (TextView) findViewById(R.id.header);
				header.setText(mCr.getString(1));
				
				currentheader = mCr.getString(1);
				// The menu dialog is closed too, in case it is still open.
				mDlg.dismiss();
		}
	};

	 /**
	  * Landscape phrase tap: same card setup as the portrait handler, but the inline list stays in
	  * place, only a playing sound is stopped, and value and type are left unchanged.
	  */
	 AdapterView.OnItemClickListener VoiceItemClickListener2 = new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) { 
				Log.i("", "dbgvicl2 called");
				
				if(player.isPlaying()){
					player.stop();
				}

				mCr.moveToFirst();
				for (int i = 0; i < position; i++) {
				mCr.moveToNext();
				}
				Log.e("VoiceMenu", "clicked item =" + mCr.getString(2));
				checkforfirst = false;
				
				setImage(mCr.getString(3));
				currentimage=mCr.getString(3);
				initCursor(mCr.getString(1));
				currentparent = mCr.getString(1);
				mCurr = position+1;
				
				Log.i("", "mCurr"+mCurr);
				Log.i("", "mCurr"+mMax);
			
				if (mCurr == 0) {
					Log.i("Voice", "invoked from basic menu");
					calculateCorrectmCurr(getIntent().getIntExtra("dbid", 0));
				}

				if (mCurr == 1) {
					mBtnPrev.setVisibility(View.INVISIBLE);
					mBtnNext.setVisibility(View.VISIBLE);
				}

				if (mCurr == mMax) {
					mBtnNext.setVisibility(View.INVISIBLE);
					mBtnPrev.setVisibility(View.VISIBLE);
				}

				if (mCurr != 1 && mCurr != mMax) {
					mBtnNext.setVisibility(View.VISIBLE);
					mBtnPrev.setVisibility(View.VISIBLE);
				}
				
				setCardNo();
				moveCursorToCurrent();
				mSound = mCr.getString(4);
				playmediaactual();
				
				mSv.post(new Runnable() {
					
					public void run() {
					mSv.scrollTo(0, 0);
				}
				});
				
				TextView header = (TextView) findViewById(R.id.header);
				header.setText(mCr.getString(1));
				currentheader = mCr.getString(1);
				
		}
		
	};
	
	
	/**
	 * Stops and replays the current card's sound in the first voice.
	 */
	View.OnClickListener playmedia = new View.OnClickListener() {
		public void onClick(View v) {
			Log.i("Voice", "in playmedia");
			player.stop();
			playmediaactual();
		}
	};

	/**
	 * Stops and replays the current card's sound in the second voice, through playmediaactual1.
	 */
	View.OnClickListener playmedia1 = new View.OnClickListener() {
		public void onClick(View v) {
			Log.i("Voice", "in playmedia");
			player.stop();
			playmediaactual1();
		}
	};
	
	
		/**
		 * Next button. In page mode with 3 pages starting at "b_1", the first tap shows "b_2" and
		 * reveals prev; the second shows "b_3", hides next and reads "page 3 of 3". In card mode
		 * it advances one card and plays its sound.
		 */
		View.OnClickListener nextcard = new View.OnClickListener() {
		public void onClick(View v) {
			
		Log.i("value chk",""+type);
		// type 10 pages through the numbered images of a tutorial item
	    if(type == 10){
				
		mCurrPage = mCurrPage + 1;
		showSoundButtons(false);
		showNavButtons(true);
		String newimage = image;

		Log.i("", ""+newimage);
		// image is only ever assigned with page 1, so it ends in "_1"; dropping the last two
		// characters leaves the base name.
		String showimage = newimage.substring(0, newimage.length()-2);

		String ttl = showimage+ "_" + mCurrPage;

		Log.i("tt1", "next" + ttl);
		setImage(ttl);

		if (mCurrPage == 2)
		mBtnPrev.setVisibility(View.VISIBLE);
		// The counter and scroll are updated only while the page is within mPages[mCurrent].
		if (mCurrPage <= mPages[mCurrent]) {
		if (mCurrPage == mPages[mCurrent])
		mBtnNext.setVisibility(View.INVISIBLE);
		mCardNo.setText("page " + (mCurrPage) + " of "+ (mPages[mCurrent]));
		
		mSv.post(new Runnable() {
			
			public void run() {
			mSv.scrollTo(0, 0);
		      }
		});
		
		}
		
		
	    }else{

					System.gc();
						
				
					showSoundButtons(true);
					showNavButtons( true );
					Log.e("ckt", "NextCard"+type);
					player.stop();
					
					// mCurr and mCursor advance together so that mCursor stays on row mCurr - 1,
					// and the new row's image and sound are read from it.
					mCurr++;
					mCursor.moveToNext();

					// Only hiding next depends on this test; prev is shown after every forward
					// step.
					if (mCurr == mMax)
					mBtnNext.setVisibility(View.INVISIBLE);
					mBtnPrev.setVisibility(View.VISIBLE);
					Log.e("Voice", "NextCard listener");
					Log.e("Voice", "mCurr = " + mCurr);
					Log.e("Voice", "mCr.getString(1)" + mCursor.getString(1));
					Log.e("Voice", "mCr.getString(2)" + mCursor.getString(2));
					Log.e("Voice", "mCr.getString(3)" + mCursor.getString(3));
					Log.e("Voice", "mCr.getString(4)" + mCursor.getString(4));

					setImage(mCursor.getString(3));
					mSound = mCursor.getString(4);
					setCardNo();
					playmediaactual();
					
					mSv.post(new Runnable() {
						
						public void run() {
						mSv.scrollTo(0, 0);
					    }
					});
				    System.gc();
	         }
		}
	};


		/**
		 * Mirror of nextcard: page mode reveals next on leaving the last page and hides prev on
		 * page 1, and card mode moves mCurr and mCursor back one step together.
		 */
		View.OnClickListener prevcard = new View.OnClickListener() {
		public void onClick(View v) {
			
	     if(type == 10){
		
		showSoundButtons(false);
		showNavButtons( true );
		
		
		mCurrPage = mCurrPage - 1;
		String newimage = image;

		Log.i("", ""+newimage);

		String showimage = newimage.substring(0, newimage.length()-2);

		String ttl = showimage + "_" + mCurrPage;

		Log.i("tt1", "next" + ttl);
		setImage(ttl);

		// For example, with 4 pages, stepping back from page 4 to page 3 shows next again.
		if (mCurrPage == (mPages[mCurrent] - 1))
		mBtnNext.setVisibility(View.VISIBLE);
		if (mCurrPage >= 1) {
		if (mCurrPage == 1)
		mBtnPrev.setVisibility(View.INVISIBLE);
		mCardNo.setText("page " + (mCurrPage) + " of "+ (mPages[mCurrent]));
		
		mSv.post(new Runnable() {
			
			public void run() {
			mSv.scrollTo(0, 0);
          }
        });
	    }
	    }
	 else{
		System.gc();
		showSoundButtons(true);
		showNavButtons( true );
		player.stop();
		Log.i("mcurr", "value"+ mCurr);
		mCurr--;
		// Keeps mCursor on row mCurr - 1 after the decrement.
		mCursor.moveToPrevious();
		
		if (mCurr == 1)
		mBtnPrev.setVisibility(View.INVISIBLE);
		mBtnNext.setVisibility(View.VISIBLE);
		Log.e("Voice", "PrevCard listener");
		Log.e("Voice", "mCurr = " + mCurr);
		Log.e("Voice", "mCr.getString(1)" + mCursor.getString(1));
		Log.e("Voice", "mCr.getString(2)" + mCursor.getString(2));
		Log.e("Voice", "mCr.getString(3)" + mCursor.getString(3));
		Log.e("Voice", "mCr.getString(4)" + mCursor.getString(4));

		setImage(mCursor.getString(3));
		mSound = mCursor.getString(4);
		setCardNo();
		playmediaactual();
		
		mSv.post(new Runnable() {
			
			public void run() {
			mSv.scrollTo(0, 0);
		      }
		});
		System.gc();
	    }
	 }
	};

	void initButtonListeners(){
		
	}
	
	View.OnClickListener bookmarksclicklistener = new View.OnClickListener() {
        public void onClick(View v) {
        	System.gc();
            showDialog(DIALOG_BOOKMARKS_MENU);
        }
    };
    
    /**
     * Closes the share bar and opens this package's store page with ACTION_VIEW, using a link
     * built from getPackageName.
     */
    View.OnClickListener ratinglistner = new View.OnClickListener() {
        
		public void onClick(View v) {
        	if (dialogshare.isShowing()) {
        		dialogshare.dismiss();
        		}
        	String res=mActivity.getPackageName();
            Log.i("dbg", "res"+res);	
            
        	String url = "http://www.amazon.com/gp/mas/dl/android?p="+res;
        	Intent i = new Intent(Intent.ACTION_VIEW);
        	i.setData(Uri.parse(url));
        	startActivity(i);
          }
        };

     /**
      * Closes the share bar and opens a social page with ACTION_VIEW.
      */
     View.OnClickListener likeitclicklistener = new View.OnClickListener() {
        	
          public void onClick(View v) {
        	if (dialogshare.isShowing()) {
        		dialogshare.dismiss();
        		}
        	
        	String url = "http://m.facebook.com/Sampleco?v=feed&refid=0";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
             }
         };
    
     /**
      * Starts the action com.msofficethirdteen.tab.action.First and finishes this screen.
      */
     View.OnClickListener homenewlistner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.First"), 1);
        	finish();
        }
    };

    /**
     * The share bar is built and shown by onCreateDialog the first time it is requested.
     */
    View.OnClickListener sharelistner = new View.OnClickListener() {
  	  
        @Override
        public void onClick(View v) {
        	
        	showDialog(DIALOG_SHARE_MENU2);		
        }
    };
    
    /**
     * The navigation bar is built and shown by onCreateDialog the first time it is requested.
     */
    View.OnClickListener navigationclick = new View.OnClickListener() {

		public void onClick(View v) {
			showDialog(DIALOG_SHARE_MENU1);

		}
	};
	
	
	
     View.OnClickListener takeToQuizmineapps = new View.OnClickListener() {
        
		@Override
		public void onClick(View v) {
			
			Log.i("moreqapps", "clicked");
			moreapplist();
		}
	};
	
   /**
    * In preview mode this only shows a toast. Otherwise it opens mDlg as a search dialog listing
    * every phrase from the start screen (flage 2), or only the open group's phrases (flage 0), and
    * each edit then refines the list through watcher.
    */
   View.OnClickListener searchclicklistener = new View.OnClickListener() {
	   
		public void onClick(View v) {
	  
			Log.i("value", ""+value);
		
			System.gc();
			if(!Constant.selection.equals("MAIN")){
				
				 Toast.makeText(mContext, "Buy full version to use this feature", Toast.LENGTH_LONG).show();
				
			}
			else{
			View dialogView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate( R.layout.search_dlg, null, false);
			mDlg.setContentView(dialogView);

			mListView = (ListView) dialogView.findViewById(R.id.dlglist); 
			mListView.setOnItemClickListener(searchlistItemClickListener);

			mEditText = (EditText) dialogView.findViewById(R.id.srchdlgtext);
			mEditText.addTextChangedListener(watcher);

			SQLiteDatabase db = mDBHelper.getReadableDatabase();
			// The cursor of an earlier search is closed before it is replaced.
			if (mSrchCr != null)
			 mSrchCr.close();

			// global search from the start screen, otherwise search within the current group
			if (checkforfirst) {
			mSrchCr = db.query("VoiceItemsLanguage",
			new String[] { "_id", "_parent","_phrase", "_image", "_sound" }, null, null,
			null, null, null);
			flage = 2;
				
			} else {
			mSrchCr = db.query("VoiceItemsLanguage",
			new String[] { "_id", "_parent","_phrase", "_image", "_sound" },
			new String("_parent=?"), new String[] { value }, null, null,
			null);
			flage = 0;

			}
			Log.d("MySearchableActivity", "cursor size " + mSrchCr.getCount());

			// SimpleCursorAdapter needs an _id column, which every search query includes.
			SimpleCursorAdapter adapter = new SimpleCursorAdapter(mContext,
			R.layout.row, mSrchCr, col, to);
			mListView.setAdapter(adapter);
			db.close(); 
					
			if (flage == 2) {
				mDlg.setTitle("Global Search Results");
			}
			if (flage == 0) {
			   	mDlg.setTitle("Inner Search Results");
			}
			mDlg.show();
			// The dismiss listener closes the search cursor however the dialog is closed.
			mDlg.setOnDismissListener(dismissListener);
			mDlg.setCanceledOnTouchOutside(true);
		
			}
			
	   }
	};
	
	/**
	 * Requery on each edit. A word accepted by Global.isForbidden empties the list. Otherwise
	 * empty text restores the full scope, and any other text filters _phrase by substring ("ell"
	 * matches "Hello"); the inner scope also requires _parent = value.
	 */
	TextWatcher watcher = new TextWatcher() {

		public void afterTextChanged(Editable s) {
			
			Log.d("MySearchableActivity", "afterTextChanged text = " + s);
			System.gc();

			String word = s.toString();
			
			Log.d("MySearchableActivity", "keyEvent wordlength =" + word.length());
			
			if( Global.isForbidden(word) ){
				mListView.setAdapter(null);
			} else {

			Log.d("MySearchableActivity", "keyEvent word=" + word);

			SQLiteDatabase db = mDBHelper.getReadableDatabase();
			// The old cursor is closed before the adapter switches to the new one.
			mSrchCr.close();

			// The word is passed as a bound argument wrapped in % wildcards for LIKE.
			if (flage == 2) {
			if (word.length() < 1)
			mSrchCr = db.query("VoiceItemsLanguage",
			new String[] { "_id", "_parent","_phrase", "_image", "_sound" }, null,
			null, null, null, null);
			else
			mSrchCr = db.query("VoiceItemsLanguage",
			new String[] { "_id", "_parent","_phrase", "_image", "_sound" },
			"(_phrase LIKE ?)",
			new String[] { "%" + word + "%" }, null, null, null,
			null);
		
			}
			if (flage == 0) {
			if (word.length() < 1)
			mSrchCr = db.query("VoiceItemsLanguage",
			new String[] { "_id", "_parent","_phrase", "_image", "_sound" },
			new String("_parent=?"), new String[] { value }, null,
			null, null);
			else
			mSrchCr = db.query("VoiceItemsLanguage",
			new String[] { "_id", "_parent","_phrase", "_image", "_sound" },
			"(_phrase LIKE ?)AND(_parent=?)",
			new String[] { "%" + word + "%", value }, null, null,
			null);
			}

			Log.d("MySearchableActivity", "cursor size "
			+ mSrchCr.getCount());
			SimpleCursorAdapter adapter = new SimpleCursorAdapter(
					mContext, R.layout.row, mSrchCr, col, to);
			mListView.setAdapter(adapter);

			db.close();
			}

		} //afterTextChanged

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			Log.d("MySearchableActivity", "beforeTextChanged text = " + s);
		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			Log.d("MySearchableActivity", "onTextChanged text = " + s);

		}

	};		// TextWatcher
	
	/**
	 * Closes and drops the search cursor when the dialog closes.
	 */
	DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
		public void onDismiss(DialogInterface arg0) {
			Log.e("Formulae.java", "onDismissListener called");
			if (mSrchCr != null)
				mSrchCr.close();
			mSrchCr = null;

		}

	};
		
   /**
    * Search pick: moves mSrchCr to the tapped row, loads that row's group into mCursor and finds
    * the card number by _id. It shows the image, counter and sound, and sets value so that later
    * searches stay in that group. In landscape it also replaces the list with the group's phrases.
    */
   AdapterView.OnItemClickListener searchlistItemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View v, int position,
				long id) {
			showSoundButtons(true);
			showNavButtons( true );
			
			
			mSrchCr.moveToFirst();
			
			// move is relative, so stepping position rows from the first row lands on the tapped
			// result.
			mSrchCr.move(position);
			
			Log.i("phrase", ""+mSrchCr.getString(2));
			Log.i("image", ""+mSrchCr.getString(3));
			Log.i("sound", ""+mSrchCr.getString(4));
			Log.i("id", "-1");
			Log.i("dbid", "" + mSrchCr.getInt(0));
			Log.i("parent", ""+mSrchCr.getString(1));
			
			setImage(mSrchCr.getString(3));
			currentimage=mSrchCr.getString(3);
			initCursor(mSrchCr.getString(1));
			currentparent = mSrchCr.getString(1);
			value = currentparent;
			type = 0;
			// With the values 0 and 2 set by the search dialog, checkforfirst becomes false, so
			// rotation takes the group restore path.
			if (flage == 1) {
			checkforfirst = true;
			} else {
			checkforfirst = false;
			}
			
			Log.i("", "mCurr"+mCurr);
			Log.i("", "mCurr"+mMax);
			
			
				Log.i("Voice", "invoked from basic menu");
				// mCursor must already hold the group, which initCursor above provides.
				calculateCorrectmCurr(mSrchCr.getInt(0));
			

				Log.i("", "mCurr"+mCurr);
				Log.i("", "mCurr"+mMax);
				
				
			if (mCurr == 1) {
			mBtnPrev.setVisibility(View.INVISIBLE);
			mBtnNext.setVisibility(View.VISIBLE);
			}
			if (mCurr == mMax) {
			mBtnNext.setVisibility(View.INVISIBLE);
			mBtnPrev.setVisibility(View.VISIBLE);
			}
			if (mCurr != 1 && mCurr != mMax) {
			mBtnNext.setVisibility(View.VISIBLE);
			mBtnPrev.setVisibility(View.VISIBLE);
			}
		
			mCardNo.setVisibility(View.VISIBLE);
			setCardNo();
			
			
			mSound = mSrchCr.getString(4);
			
			playmediaactual();
			
			TextView header = (TextView) findViewById(R.id.header);
			header.setText(mSrchCr.getString(1));
			currentheader = mSrchCr.getString(1);
			
			Resources appR = getBaseContext().getResources();
		    Configuration cfg = appR.getConfiguration();
		    mOrient = cfg.orientation ;    
			  
			if( mOrient == Configuration.ORIENTATION_LANDSCAPE ) {
				currentLandscapeList();
			}
			// The cursor is dropped before dismiss, so dismissListener finds nothing to close.
			mSrchCr = null;
			mDlg.dismiss();
				
		}
    };
		
	/**
	 * For example, mCurr 2 and mMax 5 read "Card 2 of 5".
	 */
	private void setCardNo() {
	mCardNo.setText("Card " + mCurr + " of " + mMax);
	}

	/**
	 * Queries the group's rows into mCursor through a fresh helper on the same database file, and
	 * sets mMax to their count. The cursor is left before its first row, so callers position it
	 * afterwards with moveCursorToCurrent or calculateCorrectmCurr.
	 */
	private void initCursor(String parent) {
		DBHelper dbHelper = new DBHelper(getApplicationContext(),
   		 "menu" + selection.AppNo + ".db");
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		mCursor = db.query("VoiceItemsLanguage", new String[] { "_id",
				"_parent","_phrase", "_image", "_sound" }, new String(
				"_parent=?"), new String[] { parent }, null, null, null);

		mMax = mCursor.getCount();
	    db.close();
		Log.e("initCursor", "mMax = " + mMax);

	}

	/**
	 * Resolves the drawable by name, paints a white background behind it and resets the image
	 * view's scroll.
	 */
	private void setImage(String image) {
		ImageView iv = (ImageView) findViewById(R.id.image);
		int id = mContext.getResources().getIdentifier(image, "drawable",mContext.getPackageName());
		iv.setBackgroundColor(Color.WHITE);
		iv.setImageResource(id);
		iv.scrollTo(0, 0);
	}

	/**
	 * In double-sound modes it plays mSound + "_m.mp3", otherwise mSound + ".mp3". The asset is
	 * opened before the old player is released, so a missing asset ends in the empty catch with
	 * the old player still in place. openFd returns a descriptor into the package file, which is
	 * why the offset and length are passed.
	 */
	private void playmediaactual() {

		try {
			AssetFileDescriptor afd;

			if(!Constant.constantvalue.equalsIgnoreCase("ls") && !Constant.constantvalue.equalsIgnoreCase("vs")){

				 afd = getAssets().openFd(mSound+"_m"+".mp3");
				}
				else{
				
					 afd = getAssets().openFd(mSound+".mp3");
				}
			
			player.release();
			player = new MediaPlayer();
			
			player.setDataSource(afd.getFileDescriptor(),
					afd.getStartOffset(), afd.getLength());
			afd.close();

			player.prepare();
			player.start();

		} catch (Exception e) {
		}

	}
	
	
	/**
	 * Second voice: plays mSound + "_f.mp3" with the same release, rebuild and prepare sequence;
	 * errors are swallowed.
	 */
	private void playmediaactual1() {

		try {
			
			AssetFileDescriptor afd = getAssets().openFd(mSound+"_f"+".mp3");
			player.release();
			player = new MediaPlayer();
			player.setDataSource(afd.getFileDescriptor(),
					afd.getStartOffset(), afd.getLength());
			afd.close();

			player.prepare();
			player.start();

		} catch (Exception e) {
		}

	}

	/**
	 * Builds the dialogs requested through showDialog. The navigation and share bars are shown
	 * from inside this method, while the preview prompt is returned so that showDialog displays
	 * it.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
          // Navigation dialog
		case DIALOG_SHARE_MENU1:
			LayoutInflater factory = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			final View textEntryView;
			
			// Layout choice: "ls" or "ld" gives the language bar, "vs" or "vd" the
			// visual-dictionary bar, and any other mode the reference bar.
			if(!Constant.constantvalue.equalsIgnoreCase("ls") && !Constant.constantvalue.equalsIgnoreCase("ld")){
				
				if(!Constant.constantvalue.equalsIgnoreCase("vs") && !Constant.constantvalue.equalsIgnoreCase("vd")){
					
					 textEntryView = factory.inflate(R.layout.navigationbar_ref, null);
				}
			    else{
			    	 textEntryView = factory.inflate(R.layout.navigationbar_visualdictionary, null);
			     }
			
			}
			else{
				 textEntryView = factory.inflate(R.layout.navigationbar_language, null);
			}
				

			 AlertDialog.Builder builder = new AlertDialog.Builder(this);
		     builder.setView(textEntryView);
			
		     ImageButton nav2 = (ImageButton)textEntryView.findViewById(R.id.tutorialnavigation);
		     nav2.setOnClickListener(gototutorial);
		     
		     // The dictionary button is wired only in "vs" and "vd" modes.
		     if(Constant.constantvalue.equalsIgnoreCase("vs") || Constant.constantvalue.equalsIgnoreCase("vd")){
		     
		     ImageButton nav3 = (ImageButton)textEntryView.findViewById(R.id.visualdictionarynavigation);
		     nav3.setOnClickListener(gotodictionary);
		     }
		    
		     ImageButton nav4 = (ImageButton)textEntryView.findViewById(R.id.flashcardnavigation);
		    nav4.setOnClickListener(gotoflashcard);
		     
		    // The phrasebook button is wired only in "ls", "ld", "vs" and "vd" modes.
		    if(Constant.constantvalue.equalsIgnoreCase("ls")||Constant.constantvalue.equalsIgnoreCase("ld") || Constant.constantvalue.equalsIgnoreCase("vs")||Constant.constantvalue.equalsIgnoreCase("vd")){
		     ImageButton nav7 = (ImageButton)textEntryView.findViewById(R.id.phrasebooknavigation);
		     nav7.setOnClickListener(gotophrasebook);
		    }
			ImageButton nav8 = (ImageButton)textEntryView.findViewById(R.id.quiznavigation);
			nav8.setOnClickListener(gotoquiz);
		     
		     		     
		     dialog  = builder.create();
		     dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		     dialog.getWindow().setLayout(50, 100);
		     
		     // The bar is anchored bottom-left, offset 40 up; the share bar uses the same anchor
		     // shifted 60 to the right.
		     WindowManager.LayoutParams WMLP = dialog.getWindow().getAttributes();
		     WMLP.x = 0;
		     WMLP.y = 40;
		     WMLP.gravity = Gravity.BOTTOM | Gravity.LEFT;
		     dialog.getWindow().setAttributes(WMLP);
		     
		     dialog.show();
		    	 
			break;
			
		case DIALOG_SHARE_MENU2:
        	LayoutInflater factoryshare = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

           final View textEntryViewshare = factoryshare.inflate(R.layout.sharebar, null);
		
	      AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
          buildershare.setView(textEntryViewshare);
          

          ImageButton share1 = (ImageButton)textEntryViewshare.findViewById(R.id.likeit);
           share1.setOnClickListener(likeitclicklistener);
        
          ImageButton share2 = (ImageButton)textEntryViewshare.findViewById(R.id.youtube);
          share2.setOnClickListener(youtubelistner);
            
          ImageButton share3 = (ImageButton)textEntryViewshare.findViewById(R.id.email);
          share3.setOnClickListener(emaillistener);
          
          ImageButton share4 = (ImageButton)textEntryViewshare.findViewById(R.id.rating);
          share4.setOnClickListener(ratinglistner);
          
          ImageButton share5 = (ImageButton)textEntryViewshare.findViewById(R.id.emailtofriend);
          share5.setOnClickListener(emailtofriendlistner);
          
          dialogshare  = buildershare.create();
          dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	  dialogshare.getWindow().setLayout(50, 50);
		     
		     WindowManager.LayoutParams WMLP1 = dialogshare.getWindow().getAttributes();
		     WMLP1.x = 60;
		     WMLP1.y = 40;
		     WMLP1.gravity = Gravity.BOTTOM | Gravity.LEFT;
		     dialogshare.getWindow().setAttributes(WMLP1);
		     dialogshare.show();
           
         break;	
		 case DIALOG_PREVIEW:
			 
			 
			 // OK opens the store page with ACTION_VIEW; Cancel only closes the prompt.
			 return new AlertDialog.Builder(mContext)
			 .setMessage("This is a Preview Version of Application. For full access to the content, please purchase this application.")
			 .setPositiveButton("OK", new DialogInterface.OnClickListener() {
				   public void onClick(DialogInterface dialog, int whichButton) {
				   
				   String url = "https://market.android.com/details?id=com.vellanex.tab.market00link";

							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse(url));
							startActivity(i);
					}
			 })
			 .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			 public void onClick(DialogInterface dialog, int whichButton) {
				}
			})
			.create();

		 default:
			 break;
			
		}
		return null;
	}
	
	  
		 /**
		  * Each navigation bar button dismisses the bar, starts its screen by intent action and
		  * finishes this one.
		  */
		 View.OnClickListener gototutorial = new View.OnClickListener() {
			 public void onClick(View v) {
		         
			     if (dialog.isShowing()) {
		           dialog.dismiss();
		          }
			     
			     startActivityForResult(new Intent("com.msofficethirdteen.tab.action.MENU"), 1);
			 	 finish();
		    } 
		  };    
		  
		    View.OnClickListener gotodictionary = new View.OnClickListener() {
		         public void onClick(View v) {
		         
		         if (dialog.isShowing()) {
			        dialog.dismiss();
			      	}
			     startActivityForResult(new Intent("com.msofficethirdteen.tab.action.dictionary"), 1);
			 	 finish();
			 }
		  }; 
			  
			  
			  View.OnClickListener gotoflashcard = new View.OnClickListener() {
			         public void onClick(View v) {
			         
			         if (dialog.isShowing()) {
				        dialog.dismiss();
				       }
				     startActivityForResult(new Intent("com.msofficethirdteen.tab.action.flash"), 1);
				 	 finish();
				     }
		   }; 

        /**
         * Unlike the other navigation buttons, this one does not finish the current screen.
         */
        View.OnClickListener gotohelpmenu = new View.OnClickListener() {
   	     @Override
   		public void onClick(View v) {
   	    	 
   	    	 if (dialog.isShowing()) {
			        dialog.dismiss();
			       }
   	    	 
   	    	 startActivityForResult(new Intent("com.msofficethirdteen.tab.action.help"), 1);
   	     }
   	  };
   	  
   	  /**
   	   * Shows a one-button notice and nothing else.
   	   */
   	  View.OnClickListener gotoslideshow = new View.OnClickListener() {
       
   		public void onClick(View v) {
            
			final AlertDialog alertDialog = new AlertDialog.Builder(mContext)
			.create();

		alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
		alertDialog.dismiss();
		}
		});
		alertDialog
		.setMessage("This feature is under process...!");
		alertDialog.setCanceledOnTouchOutside(true);
		alertDialog.show();
			
			 		}
   	  };

   	View.OnClickListener gotophrasebook = new View.OnClickListener() {
        
		 public void onClick(View v) {
	        
	      if (dialog.isShowing()) {
		        dialog.dismiss();
		       }
		     startActivityForResult(new Intent("com.msofficethirdteen.tab.action.language"), 1);
		 	 finish();
		     
		     }
	   }; 
		
	View.OnClickListener gotoquiz = new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
		         
		      if (dialog.isShowing()) {
			        dialog.dismiss();
			       }
			     startActivityForResult(new Intent("com.msofficethirdteen.tab.action.quiz"), 1);
			 	 finish();
			 	 }
			     
			    
		   }; 
	
	 /**
	  * Closes the share bar and opens a video page with ACTION_VIEW.
	  */
	 View.OnClickListener youtubelistner = new View.OnClickListener() { 
	        
			public void onClick(View v) {
	        	if (dialogshare.isShowing()) {
	        		dialogshare.dismiss();
	        		}
	        	
	        	String url = "http://www.youtube.com/watch?v=rgguiTJCxaU";
	            Intent i = new Intent(Intent.ACTION_VIEW);
	            i.setData(Uri.parse(url));
	            startActivity(i);
	             }
	         };        
	 
	    /**
	     * Opens a send chooser with an empty recipient, a subject naming app_name1, and a body
	     * holding an introduction and a store link built from the package name.
	     */
	    View.OnClickListener emailtofriendlistner = new View.OnClickListener() {
	        public void onClick(View v) {
	        	if (dialogshare.isShowing()) {
	        		dialogshare.dismiss();
	        		}
	        
	        String appName = (String) getText(R.string.app_name1);
	    	String subject = "Have a look at "+appName+" application.";
	        String emailAddress = "";
	        PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo( getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
	    	int versionCode = pinfo.versionCode;
	    	String versionName = pinfo.versionName;

	    	Resources res = getResources();
	    	BitmapFactory.decodeResource(res, R.drawable.bodylogo6464);

	    	String introLine = "I like " + appName + ", a Sampleco application."+"\n\n";
	    	String shareLink = "http://www.amazon.com/gp/mas/dl/android?p="+mActivity.getPackageName();


	    	Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND); 
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,  new String[]{ emailAddress});
			emailIntent.setType("image/png");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello Friend ,\n\n"+introLine
									+"I think you should use this application.\n\n"
									+"It will be helpful for you.\n\n"									
									+shareLink);
			startActivity(Intent.createChooser(emailIntent, "Email to Friend")); 
	        }
	    };
	    
	    /**
	     * Feedback mail: the body lists the app name, version code and name, the code base
	     * version, the device model and manufacturer, and the OS release.
	     */
	    View.OnClickListener emaillistener = new View.OnClickListener() {
	        public void onClick(View v) {
	        	if (dialogshare.isShowing()) {
	        		dialogshare.dismiss();
	        	}
	        	String appName = (String) getText(R.string.app_name1);
	    		String subject = "Feedback for "+appName+" application";
	    		String emailAddress = "team@sampleco.example";
	    		
	    		PackageInfo pinfo = null;
	    		try {
	    			pinfo = getPackageManager().getPackageInfo( getPackageName(), 0);
	    		} catch (PackageManager.NameNotFoundException e) {
	    			e.printStackTrace();
	    		}
	    		
	    		int versionCode = pinfo.versionCode;
	    		String versionName = pinfo.versionName;

	    		String appNameLine = "Application Name: " + appName + "\n";
	    		String versionCodeLine = "Version Code: " + versionCode + "\n";
	    		String versionNameLine = "Version Name: " + versionName + "\n";
	    		String codeBaseLine = "Code Base Version: " + getText(R.string.code_base_version) + "\n";
	    		String modelLine = "Phone Model " + android.os.Build.MODEL + "\n";
	    		String manufacturerLine = "Phone Manufacturer: " + android.os.Build.MANUFACTURER.toUpperCase() + "\n";
	    		String softwareLine = "Software Version: " + android.os.Build.VERSION.RELEASE + "\n";

	    		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND); 
	    		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,  new String[]{ emailAddress});
	    		emailIntent.setType("text/plain");
	    		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
	    		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, 
	    				"Hi,\n\n" + "My Device Specification\n"
	    				+appNameLine
	    				+versionCodeLine
	    				+versionNameLine
	    				+codeBaseLine
	    				+modelLine
	    				+manufacturerLine
	    				+softwareLine);
	    		startActivity(Intent.createChooser(emailIntent, "FeedBack Us")); 
	        
	      }
	    };
	    
		/**
		 * When the stored verCode (0 if never saved) differs from the package versionCode, it
		 * empties the content tables whose ready flag is set, stores the new code and clears both
		 * flags. For example, stored 3 and installed 4 clear the tables and leave verCode 4 with
		 * both flags false. A missing package info is rethrown as a RuntimeException.
		 */
		private void HandleVersionChange() {
			
			SharedPreferences settings = getSharedPreferences( "MyPrefs", MODE_PRIVATE );
			PackageManager pkgMgr = getPackageManager();
			boolean dbready = settings.getBoolean( "dbReady", false );
			boolean moreappsdbready = settings.getBoolean( "moreappsdbReady", false );
			PackageInfo pkgInfo;
			try {
			String pkgName = getPackageName();
			pkgInfo = pkgMgr.getPackageInfo( pkgName, 0 );
			} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			throw new RuntimeException( e );
			}
			int lastVersion = settings.getInt( "verCode", 0 );
			int currVersion = pkgInfo.versionCode;
			if( lastVersion != currVersion ) {
			if( dbready ) {
			SQLiteDatabase db = mDBHelper.getWritableDatabase();
			db.delete( "MenuItemsLanguage", null, null );
			db.delete( "VoiceItemsLanguage", null, null );
			db.close();
			}
			
			if( moreappsdbready ) {
				SQLiteDatabase db = moreappsDB.getWritableDatabase();
				db.delete( "AppItems", null, null );
				db.delete("ProductItems",null,null);
				db.close();
				}

			SharedPreferences.Editor editor = settings.edit();
			editor.putInt( "verCode", currVersion );
			editor.putBoolean( "dbReady", false );
			editor.putBoolean( "moreappsdbReady", false );
			editor.commit();
			}
		}

		/**
		 * Reports whether the menu and phrase tables were filled, from the dbReady preference
		 * (false by default).
		 */
		private boolean dbReady() {
		boolean ready;
		SharedPreferences settings = getSharedPreferences( "MyPrefs", MODE_PRIVATE );
		ready = settings.getBoolean( "dbReady", false );
		return ready;
		}
		
		/**
		 * Reports whether the app list tables were filled, from the moreappsdbReady preference
		 * (false by default).
		 */
		private boolean moreappsdbReady() {
			boolean ready;
			SharedPreferences moresetting = getSharedPreferences( "MyPrefs", MODE_PRIVATE );
			ready = moresetting.getBoolean( "moreappsdbReady", false );
			return ready;
			}

		/**
		 * Fills both content tables from the raw ui resource through DomParserLanguage. Menu rows
		 * get _id 1, 2, 3 and so on; phrase ids continue across menus, and each phrase's _parent
		 * is its menu's title. For example, menus A (2 phrases) and B (1 phrase) give phrase ids 1
		 * and 2 under A and 3 under B.
		 */
		private void parsexmlLanguage() {

			
			try {
			    DomParserLanguage parser = new DomParserLanguage();
			    SQLiteDatabase db1 = mDBHelper.getWritableDatabase();
			    SQLiteDatabase db2 = mDBHelper.getWritableDatabase();
			
			    InputStream is = getResources().openRawResource(
			      R.raw.ui);

			    int index1 = 1;
			    int index2 = 1;
			
			    // Each ContentValues object is reused; every key is overwritten on each pass, so
			    // no value carries over from the previous row.
			    ContentValues values = new ContentValues();
			    ContentValues values2 = new ContentValues();
			    

			    List<MenuItem> mContents = parser.parseMenuItems(is);
			    Log.e("Menu", "in parseeml case 1");
			    for (MenuItem citem : mContents) {
			    Log.e("Menu", "in parseeml adding " + citem.getTitle());
			    values.put("_id", index1);
			    values.put("_title", citem.getTitle());
			    values.put("_image", citem.getImage());
			    values.put("_type", citem.getContentType());
			    values.put("_pages", citem.getPages());
// Insert it into the database
			    db1.insert("MenuItemsLanguage", null, values);

			    List<VoiceItem> voices = citem.getVoiceItems();
			    if (voices.size() > 0) {
				    for (VoiceItem voiceItem : voices) {
					    values2.put("_id", index2);
					    values2.put("_parent", citem.getTitle());
					    values2.put("_phrase", voiceItem.getTitle());
					    values2.put("_image", voiceItem.getImage());
					    values2.put("_sound", voiceItem.getSound());
					    db2.insert("VoiceItemsLanguage", null, values2);
					    index2++;
					    } 
				    } 
			    
			    index1++;
			    } 
			    db1.close();
			    db2.close();
			    SharedPreferences settings = getSharedPreferences( "MyPrefs", MODE_PRIVATE );
			    SharedPreferences.Editor editor = settings.edit();
			    // dbReady is set only after every row has been inserted; any Throwable is logged
			    // and leaves the flag unchanged.
			    editor.putBoolean( "dbReady", true );
			    editor.commit();
			    } catch (Throwable t) {
			    Log.e("msofficethirdteen", t.getMessage(), t);
			    }
			 
			   }

		/**
		 * Called when the activity handles a configuration change itself. It dismisses open
		 * dialogs, inflates the layout for the new orientation, rewires the views and restores the
		 * screen from the saved fields. With checkforfirst true it shows the saved card when flage
		 * is 1, otherwise currentimage with the bars hidden. With checkforfirst false it reloads
		 * currentparent into mCursor and redisplays card mCurr, with arrows for its position.
		 */
		@Override
	    public void onConfigurationChanged(Configuration config) {
		    super.onConfigurationChanged(config);

		Log.e("Main.jaa", "inside onConfiurationChanged" );
		Resources appR = getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		mOrient = cfg.orientation ;
			 
		// Open dialogs belong to the old layout's listeners and are closed before the layout is
		// replaced.
		if (mDlg.isShowing()) {
		mDlg.dismiss();
		}
		if (mDlg1.isShowing()) {
		mDlg1.dismiss();
		}
		
		if (mDlg2.isShowing()) {
			mDlg2.dismiss();
			}
		
		
		
		if( mOrient == Configuration.ORIENTATION_LANDSCAPE ) {
			if(Constant.constantvalue.equalsIgnoreCase("ls")||Constant.constantvalue.equalsIgnoreCase("vs")){
	    		
		    setContentView(R.layout.main_land_singlesound);
		    }
	    	else{
	    	setContentView(R.layout.main_land_doublesound);
	    	}
	    	mSv = (ScrollView) findViewById(R.id.scrollview);
	    	mRL = (RelativeLayout) findViewById(R.id.navbuttons);
	    	// initLandUI rebuilds the menu list, so the saved state below is applied on top of a
	    	// fresh start screen.
	    	initLandUI();

		    if (checkforfirst == true)

				{
				    if (flage == 1) {
				    
					setCardNo();
					moveCursorToCurrent();
					setImage(mCursor.getString(3));
					showSoundButtons(true);
					showNavButtons( true );
					
					mCardNo.setVisibility(View.VISIBLE);
					mBtnPrev.setVisibility(View.VISIBLE);
					mBtnNext.setVisibility(View.VISIBLE);
					
					if (mCurr == 1) {
					mBtnPrev.setVisibility(View.INVISIBLE);
					mBtnNext.setVisibility(View.VISIBLE);
					}
					if (mCurr == mMax) {
					mBtnNext.setVisibility(View.INVISIBLE);
					mBtnPrev.setVisibility(View.VISIBLE);
					}
					if (mCurr != 1 && mCurr != mMax) {
					mBtnNext.setVisibility(View.VISIBLE);
					mBtnPrev.setVisibility(View.VISIBLE);
					}
				    } else {
					showSoundButtons(false);
					showNavButtons( false );
					
					setImage(currentimage);

				    }
				    
				}
		else{
			// In landscape, the phrase list for currentheader is rebuilt before initCursor reloads
			// the card group.
			currentLandscapeList();
			initCursor(currentparent);

			setCardNo();
			moveCursorToCurrent();
			setImage(mCursor.getString(3));
			showSoundButtons(true);
			showNavButtons( true );
			
			mCardNo.setVisibility(View.VISIBLE);
			mBtnPrev.setVisibility(View.VISIBLE);
			mBtnNext.setVisibility(View.VISIBLE);
			if (mCurr == 1) {
			mBtnPrev.setVisibility(View.INVISIBLE);
			mBtnNext.setVisibility(View.VISIBLE);
			}
			if (mCurr == mMax) {
			mBtnNext.setVisibility(View.INVISIBLE);
			mBtnPrev.setVisibility(View.VISIBLE);
			}
			if (mCurr != 1 && mCurr != mMax) {
			mBtnNext.setVisibility(View.VISIBLE);
			mBtnPrev.setVisibility(View.VISIBLE);
			}
		}
	
		} else {
			
			if(Constant.constantvalue.equalsIgnoreCase("ls")||Constant.constantvalue.equalsIgnoreCase("vs")){
				
			setContentView(R.layout.main_port_singlesound);
			}
            else{
            	setContentView(R.layout.main_port_doublesound);
            }
			mSv = (ScrollView) findViewById(R.id.scrollview);
			mRL = (RelativeLayout) findViewById(R.id.navbuttons);
			initPortraitUI();

			if (checkforfirst == true)
			
			{
			    if (flage == 1) {
			    
				setCardNo();
				moveCursorToCurrent();
				setImage(mCursor.getString(3));
				showSoundButtons(true);
				showNavButtons( true );
				
				mCardNo.setVisibility(View.VISIBLE);
				mBtnPrev.setVisibility(View.VISIBLE);
				mBtnNext.setVisibility(View.VISIBLE);
				if (mCurr == 1) {
				mBtnPrev.setVisibility(View.INVISIBLE);
				mBtnNext.setVisibility(View.VISIBLE);
				}
				if (mCurr == mMax) {
				mBtnNext.setVisibility(View.INVISIBLE);
				mBtnPrev.setVisibility(View.VISIBLE);
				}
				if (mCurr != 1 && mCurr != mMax) {
				mBtnNext.setVisibility(View.VISIBLE);
				mBtnPrev.setVisibility(View.VISIBLE);
				}
			    } else {
				showSoundButtons(false);
				showNavButtons( false );
				
				setImage(currentimage);

			    }
			    
			}
			else{
				
				// Portrait has no inline list, so only the card group and its controls are
				// restored.
				initCursor(currentparent);

				setCardNo();
				moveCursorToCurrent();
				setImage(mCursor.getString(3));
				showSoundButtons(true);
				showNavButtons( true );
				
				mCardNo.setVisibility(View.VISIBLE);
				mBtnPrev.setVisibility(View.VISIBLE);
				mBtnNext.setVisibility(View.VISIBLE);
				if (mCurr == 1) {
				mBtnPrev.setVisibility(View.INVISIBLE);
				mBtnNext.setVisibility(View.VISIBLE);
				}
				if (mCurr == mMax) {
				mBtnNext.setVisibility(View.INVISIBLE);
				mBtnPrev.setVisibility(View.VISIBLE);
				}
				if (mCurr != 1 && mCurr != mMax) {
				mBtnNext.setVisibility(View.VISIBLE);
				mBtnPrev.setVisibility(View.VISIBLE);
				}


			}
	  }
		
        // The header title is restored in every branch from currentheader.
        TextView header = (TextView)findViewById(R.id.header);
        header.setText(currentheader);
	    }
		
		/**
		 * GONE removes the buttons from the layout, unlike the INVISIBLE used elsewhere; mBtnSnd1
		 * is handled only in double-sound modes.
		 */
		private void showSoundButtons(boolean show) {
			Log.e("Menu.java", "show nav buttons = " + show);
			if (show)
				{
				mBtnSnd.setVisibility(View.VISIBLE);
				if(!Constant.constantvalue.equalsIgnoreCase("ls")&& !Constant.constantvalue.equalsIgnoreCase("vs") ){

				mBtnSnd1.setVisibility(View.VISIBLE);
				}
				}
			else {
				mBtnSnd.setVisibility(View.GONE);
				if(!Constant.constantvalue.equalsIgnoreCase("ls")&& !Constant.constantvalue.equalsIgnoreCase("vs") ){

			    mBtnSnd1.setVisibility(View.GONE);
			    }
				}
		}
		
		/**
		 * Shows or removes the whole navbuttons container in one step.
		 */
		private void showNavButtons(boolean show) {
			Log.e("Menu.java", "show nav buttons = " + show);
			if (show)
				{
				mRL.setVisibility( View.VISIBLE );
				}
			else {
				mRL.setVisibility( View.GONE );
				}
	}
		
	/**
	 * Stops any playing sound and releases the player; player is null afterwards.
	 */
	@Override
	protected void onDestroy() {
	super.onDestroy();
		if(player.isPlaying()){
			player.stop();
		}
		player.release();
		player = null;
	}
	
	/**
	 * After the default back handling, it starts the First action and finishes this screen.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startActivityForResult(new Intent("com.msofficethirdteen.tab.action.First"), 1);
		finish();
	}
	
	/**
	 * Facebook dialog callbacks. On success it posts a feed entry with the app id, a link, a
	 * message built from mAppName and a picture, then thanks the user in a toast. A failed request
	 * or a dialog error shows an error toast, and other outcomes are only logged.
	 */
	private final class LoginDialogListener implements Facebook.DialogListener {

	public void onComplete(Bundle values) {
	Log.e("Sampleco-RefApp", "Facebook login success");

	Bundle parameters = new Bundle();

	parameters.putString("app_id", APP_ID);

	parameters.putString("link", "http://www.sampleco.example/learnchinesefores.aspx");

	Log.e("ProjectReference", "app name = "+mAppName);
	String message = "I like "+mAppName+" from sampleco.example";

	parameters.putString("message", message);

	parameters.putString("picture", "http://www.sampleco.example/images/logo1.png");


	try
	{
	mFacebook.request("me/feed", parameters, "POST");
	Toast.makeText(mContext,"Thank You for supporting " + mAppName + " by Sampleco", Toast.LENGTH_LONG).show();
	} 
	catch (Exception e) 
	{
	Toast.makeText(mContext,"Error occured while sharing with Facebook. Please try again.", Toast.LENGTH_LONG).show();
	e.printStackTrace();
	}
	}

	public void onFacebookError(FacebookError e) {
	Log.e("Sampleco-RefApp", "Facebook login error");
	}

	public void onError(DialogError e) {
	Toast.makeText(mContext, "Error occured while sharing with Facebook. Please try again.", Toast.LENGTH_LONG).show();
	Log.e("Sampleco-RefApp", "Facebook login dialog error");
	}

	public void onCancel() {
	Log.e("Sampleco-RefApp", "Facebook login cancelled");
	}
	}
}
