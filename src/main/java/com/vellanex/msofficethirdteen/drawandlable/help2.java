/*
 * Shows help content as a series of page images, one section at a time, with a second database
 * path that lists sample apps in dialogs. getMenu fills four parallel section lists from the
 * HelpMenuItems table. setImage puts the first page of the first section into an inflated scroll
 * view, and initUI adds a section list in landscape. Next and previous buttons and horizontal
 * flings then change the page number and load the drawable named from the section's view name,
 * "_slab" and the page number. Those paths share mCurrent, mCurrPage, mView, mImgView and mSV, so
 * onCreate must fill the lists and find the views before setImage reads them.
 */
package com.vellanex.msofficethirdteen.drawandlable;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.slab.Global;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class help2 extends Activity
{
	 public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	 public static final String PREFS_NAME = "MyPrefs";

	 private DBHelper myDBHelper = null;
	 private AppsDBHelper moreappsDB = null;
	 private String mAppName;
	 private List<ContentItem> mContents;
	 private List<Integer> mType;
	 private List<Map<String, Object>> mListData;
	 private String[] col = {"_title"};
	 private int[] to = {R.id.text1};

	 /**
	  * Runs the setup in a fixed order: the views are found first, the menu rows are read, then
	  * the list is built and the first image is loaded, because each later step reads fields the
	  * earlier one set.
	  */
	 @Override
	 public void onCreate(Bundle savedInstanceState) 
	 { 
	  super.onCreate(savedInstanceState);
	  Log.e("Menu","ONCREATE");
	  
		Resources appR = this.getBaseContext().getResources();
		
		Configuration cfg = appR.getConfiguration();
	    // The orientation is read only here. initUI and listItemClickListener branch on it, so a
	    // rotation only takes effect if the activity is created again.
	    mOrient = cfg.orientation;
	  
	  mActivity=this;
	  mContext=this;
	  
		context = getApplicationContext();
	  
	  // Every page drawable name is built from this suffix, for example view "intro" and page 2
	  // give "intro_slab_2". It is static and stays null until the first onCreate sets it.
	  forSlabImg="_slab";
	  
	  setContentView(R.layout.help_land_slab);
	  
	    initUIElems();
	    
	    myDBHelper = new DBHelper(getApplicationContext());
	    moreappsDB=new AppsDBHelper(getApplicationContext());
	    
	    // Looks the app name up by resource name at run time and not through a generated constant.
	    // The empty-string prefix turns the returned CharSequence into a String.
	    mAppName = ""+appR.getText(appR.getIdentifier("app_name", "string", this.getBaseContext().getPackageName()));
	    

		// A negative index tells setImage that no section has been chosen yet, so it falls back to
		// the first row and sets mCurrent to 0.
		mCurrent = -1;
		
		getMenu();
		
		

		initUI();
	  
	  // Every section opens on page 1. The next and previous handlers and the fling handler step
	  // this counter from here.
	  mCurrPage = 1;
	  
	  setImage();
	  
	  
	  // The detector receives events from dispatchTouchEvent and onTouchEvent. gestureListener
	  // wraps the same detector so it can be set as a view's touch listener.
	  gestureDetector = new GestureDetector(new MyGestureDetector());
      gestureListener = new View.OnTouchListener() 
      {
          @Override
          public boolean onTouch(View v, MotionEvent event) 
          {
              	return gestureDetector.onTouchEvent(event);
          }
      };
	  
	  // Uses the first section's page count, because setImage has just made section 0 current. A
	  // one-page section never shows the next button.
	  if(mPages[0] == 1)
		  mNxt.setVisibility(View.INVISIBLE);
	  else
		  mNxt.setVisibility(View.VISIBLE);
	  
	  mPageTV.setText("Page 1 of "+mPages[0]);
	  

	 }
	 /* ---------------------------------------------------------------------- */
	 private void initUIElems()
	 {
	  // These lookups need the help_land_slab layout to be set first, and the fields they fill are
	  // used by every later navigation handler.
	  mTV = (TextView)findViewById(R.id.header2);
	  mLL = (LinearLayout)findViewById(R.id.llayout);
	  ImageButton mBtn = (ImageButton)findViewById(R.id.otherapps);

	  // The "other apps" button opens the first more-apps dialog through moreapplist.
	  mBtn.setOnClickListener(takeToQuizmineapps);

	  mRL = (RelativeLayout)findViewById(R.id.nav);
	  mPageTV = (TextView)findViewById(R.id.page);
	  mPre = (ImageButton)findViewById(R.id.prev);
	  // The previous button starts hidden because the first page is shown first.
	  mPre.setVisibility(View.INVISIBLE);
	  mNxt = (ImageButton)findViewById(R.id.next);
	  mNxt.setOnClickListener(new View.OnClickListener() 
	  {
		@Override
		public void onClick(View v) 
		{
			// The counter is raised before the bounds check. For a 3-page section, a tap on page 2
			// loads page 3 and then hides next, since 3 equals mPages[mCurrent].
			mCurrPage++;
			if(mCurrPage == 2)
				mPre.setVisibility(View.VISIBLE);
			if(mCurrPage <= mPages[mCurrent])
			{
				int id = 0;
				id = mActivity.getResources().getIdentifier(mView+forSlabImg+"_"+mCurrPage, "drawable", mActivity.getPackageName());
				Log.e(mView+forSlabImg+"_"+mCurrPage,mView+forSlabImg+"_"+mCurrPage);
				// Several scroll calls in a row reset the scroll view, so the new page opens at
				// its top and not at the old offset.
				mSV.scrollTo(0, 0);
				mSV.fullScroll(ScrollView.FOCUS_UP);
				mSV.pageScroll(View.FOCUS_UP);
				mSV.scrollTo(0, 0);
				// The small placeholder image goes in before the collection hint, so the view
				// stops holding the large previous page bitmap before the next one is decoded.
				mImgView.setImageResource(R.drawable.searchnew);
				System.gc();
				mImgView.setImageResource(id);
				if(mCurrPage == mPages[mCurrent])
		 			  mNxt.setVisibility(View.INVISIBLE);
				mPageTV.setText("Page "+mCurrPage+" of "+mPages[mCurrent]);
			}
		}
	  });

	  mPre.setOnClickListener(new View.OnClickListener() {
		  
		@Override
		public void onClick(View v) {
			
				// Mirrors the next handler. When the page drops to one below the last, for example
				// from 3 to 2 of 3, the next button shows again.
				mCurrPage--;
			
			if(mCurrPage == mPages[mCurrent]-1)
				mNxt.setVisibility(View.VISIBLE);
			if(mCurrPage >= 1)
			{
				int id = mActivity.getResources().getIdentifier(mView+forSlabImg+"_"+mCurrPage, "drawable", mActivity.getPackageName());
				Log.e(mView+forSlabImg+"_"+mCurrPage,mView+forSlabImg+"_"+mCurrPage);
				mSV.scrollTo(0, 0);
				mSV.fullScroll(ScrollView.FOCUS_UP);
				mSV.pageScroll(View.FOCUS_UP);
				mSV.scrollTo(0, 0);
				mImgView.setImageResource(R.drawable.searchnew);
				System.gc();
				mImgView.setImageResource(id);
				if(mCurrPage == 1)
		 			  mPre.setVisibility(View.INVISIBLE);
				mPageTV.setText("Page "+mCurrPage+" of "+mPages[mCurrent]);
			}

		}
	  }); 
	 }
	 
	 /**
	  * Finds the drawable for the current section, or for the first section when none is chosen.
	  * It then adds a new scroll view and image view under the "scrollview" layout and puts the
	  * image in it.
	  */
	 private void setImage()
	  {
	   try
	   {
	    // The mode is set just before it is tested, so the reference branch below runs on every
	    // call.
	    mMode = REFMODE;

	    Log.i("Menu.java", "mCurrent = "+mCurrent);
	    if(mMode == REFMODE)
	    {
	     int id = 0;
	     String imName;
	     // With a chosen section, the page number comes before the suffix: view "intro" on page 1
	     // gives "intro_1_slab".
	     if(mCurrent >= 0)
	     {
	      
	      /* Get the page number to show */
	      imName = (String) mViews.get(mCurrent)+"_"+mCurrPage;
	      id = mActivity.getResources().getIdentifier(imName+forSlabImg, "drawable", mActivity.getPackageName());
	      Log.e(imName+forSlabImg+"_"+mCurrPage,mView+forSlabImg+"_"+mCurrPage);
	      mView = mViews.get(mCurrent);
	      mTV.setText(mTitles.get(mCurrent));
	     }
	     else
	     {
	      
	      // The fallback takes page 1 of the first row, for example "intro_slab_1". It sets
	      // mCurrent to 0 so navigation bounds use mPages[0].
	      imName = (String) mViews.get(0)+forSlabImg+"_1";
	      id = mActivity.getResources().getIdentifier(imName, "drawable", mActivity.getPackageName());
	      Log.e(imName+forSlabImg+"_"+mCurrPage,mView+forSlabImg+"_"+mCurrPage);
	      
	      mTV.setText(mTitles.get(0));
	      mView = mViews.get(0);
	      
	      mCurrent = 0;
	     }

	     // getScrollView stores the inflated view in mSV, and mImgView is then found inside it.
	     // Scrolling and image changes elsewhere need both fields set here.
	     mLL2 = (LinearLayout)mLL.findViewById(R.id.scrollview);
	     mSV = null;
	     System.gc();
	     mLL2.addView(getScrollView(id));
	     mImgView = (ImageView)mLL2.findViewById(R.id.refimage);
	     mImgView.setImageResource(id);
	     
	    }
	    
	   }
	   catch(OutOfMemoryError e)
	   {
	    
	    // Large page bitmaps can use up the heap while they are decoded. Catching the error shows
	    // a toast and keeps the activity running.
	    Toast.makeText(mContext, "Out of memory", Toast.LENGTH_LONG).show();
	   }
	  }
	 
	 /**
	  * Inflates a fresh reflayout scroll view. It records the view in mSV, which the navigation
	  * handlers scroll, and returns it for the caller to attach.
	  */
	 private View getScrollView(int id)
	 {
		 LayoutInflater li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 // The view is inflated without a parent, so it takes its layout parameters from the
		 // addView call that attaches it.
		 mSV = (ScrollView) li.inflate(R.layout.reflayout, null, false);
		 return (View) mSV;
	 }
	 
	 private ListView mLV;
	 private Context mContext;

	 /**
	  * Only landscape builds the inline section list from mTitles and mTypes. In both orientations
	  * it creates the three dialogs that the list and the more-apps paths use later.
	  */
	 private void initUI()
	 {

		 if(mOrient ==Configuration.ORIENTATION_LANDSCAPE)
		 {
			 mListData = new ArrayList<Map<String,Object>>(mTitles.size());  
			 Map<String,Object> data;
			 int id1 = 0;
			 id1 = mContext.getResources().getIdentifier("quizicon", "drawable", mContext.getPackageName());

			 // Each row map uses the keys "text" and "img", which the adapter binds to text1 and
			 // img. A non-quiz row stores 0, so its icon stays empty.
			 for(int i=0; i < mTitles.size(); ++i)
			 {
				 data = new HashMap<String,Object>();
				 data.put("text", mTitles.get(i));

				 if(mTypes.get(i).equalsIgnoreCase("quiz"))	// If quiz show the quiz icon
				 {
					 data.put("img", id1);  
				 }
				 else
					 data.put("img", 0);

				 mListData.add(data);
			 }

			 SimpleAdapter adapter = new SimpleAdapter(this, mListData, R.layout.listrow, new String[] {"text", "img"}, new int[] {R.id.text1, R.id.img});
			 mLV = (ListView) findViewById(R.id.list2);
			 mLV.setAdapter(adapter);
			 mLV.setTextFilterEnabled(true);
			 mLV.setOnItemClickListener(listItemClickListener);
		 }
		 // mDlg is dismissed after a choice in portrait, and mDlg1 and mDlg2 hold the two levels
		 // of the more-apps dialog.
		 mDlg = new Dialog(mContext);
		 mDlg1 = new Dialog(mContext);
		 mDlg2=new Dialog(mContext);


	 }
	 private Cursor mCr;
	 private List <String> moreImage;
	 private List <Map <String,Object>> moreListData;
	 private List <String> moreParent;
	 private List<String>moreLink;
	 /**
	  * Builds the first more-apps level from the AppItems table. Column 1 holds the title and
	  * column 2 the drawable name. moreListData keeps the rows in cursor order, so a tap position
	  * in the dialog can be mapped back to its title.
	  */
	 private void moreapplist()
	 {
		 LayoutInflater li = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 View v1 = li.inflate(R.layout.moreapp_dlg, null, false);
		 mDlg1.setContentView(v1);

		 // mLV is shared. Once this runs, the field points at the dialog's list and no longer at
		 // the section list.
		 mLV = (ListView) v1.findViewById(R.id.dlglist);
		 mLV.setOnItemClickListener(moreappslistItemClickListener);



		 SQLiteDatabase db = moreappsDB.getReadableDatabase();

		 // The projection order sets the indexes read below: 0 is _id, 1 is _title and 2 is _view.
		 mCr = db.query("AppItems", new String[] {"_id","_title","_view"}, null, null, null, null,null);  
		 moreImage=new ArrayList<String>(mCr.getCount());
		 moreListData=new ArrayList<Map<String,Object>>(mCr.getCount());
		 mCr.moveToFirst();
		 Log.i("patentref","inside moreapplist "+mCr.getCount());  
		 Map <String,Object> data;
		 for(int i=0; i< mCr.getCount(); ++i)
		 {
			 int id = mContext.getResources().getIdentifier(mCr.getString(2), "drawable", mContext.getPackageName());
			 data = new HashMap<String,Object>();
			 data.put("text", mCr.getString(1));
			 data.put("img", id);
			 Log.i(""+i, ""+mCr.getString(2));
			 moreImage.add(mCr.getString(2));
			 moreListData.add(data); 
			 mCr.moveToNext();  
		 }

		 SimpleAdapter adapter = new SimpleAdapter(this, moreListData, R.layout.row1, new String[] {"text", "img"}, new int[] {R.id.text1, R.id.img});  

		 mLV.setAdapter(adapter);
		 // The adapter already holds every value copied into moreListData, so the database can be
		 // closed once the loop ends.
		 db.close();
		 mDlg1.setTitle("Sample Apps");
		 mDlg1.show();
		 mDlg1.setCanceledOnTouchOutside(true);
	 }
	 /* ---------------------------------------------------------------------- */

	 private void getMenu()
	 {
		 // Reads every help section. Index i in mTitles, mViews, mTypes and mPages refers to the
		 // same row, and every caller indexes them by one shared position.
		 SQLiteDatabase db = myDBHelper.getReadableDatabase();
		 
		 // The column indexes used in the loop follow this projection: 0 is title, 1 is view, 2 is
		 // type and 3 is page count.
		 Cursor cr = db.query("HelpMenuItems", new String[] {"_title", "_view", "_type", "_pages"}, null, null, null, null, null);
		 mViews = new ArrayList<String>(cr.getCount());
		 mTitles = new ArrayList<String>(cr.getCount());
		 mTypes = new ArrayList<String>(cr.getCount());
		 mPages = new int[cr.getCount()];
		 cr.moveToFirst();

		 Log.i("patentref","inside fillMenu "+cr.getCount());

		 for(int i=0; i< cr.getCount(); ++i)
		 {
			 Log.i("patentref",""+cr.getString(0));
			 mTitles.add(cr.getString(0));
			 mViews.add(cr.getString(1));
			 mTypes.add(cr.getString(2));
			 mPages[i] = cr.getInt(3);
			 cr.moveToNext();
		 }
		 cr.close();
		 db.close();
	 }


	 /* ---------------------------------------------------------------------- */
	 private List<String> mTitles, mViews, mTypes;
	 /**
	  * Page count per section. It is the upper bound for mCurrPage in every handler, and its first
	  * entry is read at the end of onCreate.
	  */
	 private int [] mPages;
	 private Activity mActivity;
	 /**
	  * Position of the shown section in the parallel lists. It is -1 until setImage runs and is
	  * later set by list taps, search results and try-again.
	  */
	 private int mCurrent;
	 /**
	  * The large page bitmap is swapped for the placeholder and a collection is requested before
	  * the activity is torn down.
	  */
	 @Override
	 public void onDestroy()
	 {
	  Log.i("Menu","onDestroy Called");
	  mImgView.setImageResource(R.drawable.searchnew);
	  
	  System.gc();
	  super.onDestroy();
	 }
	 
	 /**
	  * onCreateDialog builds a dialog only for this id. The two share-menu ids fall to its default
	  * case, which returns null.
	  */
	 private static final int DIALOG_BOOKMARKS_MENU = 1;


	 private AlertDialog dialog;
	 private AlertDialog dialogshare;
	 /**
	  * showDialog keeps the dialog it creates for each id, so onCreateDialog runs only on the
	  * first tap.
	  */
	 View.OnClickListener bookmarksclicklistener = new View.OnClickListener(){  
		 @Override
		 public void onClick(View v) {
			 System.gc();
			 showDialog(DIALOG_BOOKMARKS_MENU);
		 }
	 };

	
	 View.OnClickListener menuclicklistener = new View.OnClickListener(){  
		 @Override
		 public void onClick(View v) {
			 System.gc();
		 }
	 };

	 /**
	  * Builds a store page address from the package name, for example package "com.x" gives a
	  * query ending in "p=com.x", and opens it with ACTION_VIEW.
	  */
	 View.OnClickListener ratinglistner=new View.OnClickListener() {

		 @Override
		 public void onClick(View v) {
			 if(dialogshare.isShowing()){
			      	dialogshare.dismiss();
			       }

			 String res = mActivity.getPackageName();
			 Log.i("demo", "res"+res);
			 String url = "http://www.amazon.com/gp/mas/dl/android?p="+res;
			 Intent i=new Intent (Intent.ACTION_VIEW); 
			 i.setData(Uri.parse(url));
			 startActivity(i);
		 }
	 };

	 View.OnClickListener homenewlistner=new View.OnClickListener() {

		 @Override
		 public void onClick(View v) {
			 // The target screen is started by a custom action string. finish removes this screen
			 // from the back stack, so the result request never returns here.
			 startActivityForResult(new Intent("com.marketing101.tab.action.First"), 1);
			 finish();
		 }
	 };

	 View.OnClickListener sharelistner=new View.OnClickListener() {

		 @Override
		 public void onClick(View v) {
			 showDialog(DIALOG_SHARE_MENU2);
		 }
	 };
	 /**
	  * The share and navigation listeners only pass their dialog ids to showDialog.
	  */
	 View.OnClickListener navigationclick=new View.OnClickListener() {

		 @Override
		 public void onClick(View v) {
			 showDialog(DIALOG_SHARE_MENU1);
		 }
	 };

	 View.OnClickListener youtubelistner=new View.OnClickListener() {

		 @Override
		 public void onClick(View v) {
			 if(dialogshare.isShowing()){
			      	dialogshare.dismiss();
			       }
			 String url = "http://www.youtube.com/watch?v=SAMPLE_VIDEO";
			 Intent i=new Intent (Intent.ACTION_VIEW); 
			 i.setData(Uri.parse(url));
			 startActivity(i);
		 }
	 };



	 /**
	  * Handles a tap in the first more-apps level. It closes that level, loads the ProductItems
	  * rows whose _parent equals the tapped title, and shows them in mDlg2 with a back button.
	  */
	 AdapterView.OnItemClickListener moreappslistItemClickListener = new AdapterView.OnItemClickListener() {
		 @Override
		 public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) {

			 if(mDlg1.isShowing())
				 mDlg1.dismiss();
			 LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 View v1 = li.inflate(R.layout.moreapp_dlg2, null, false);
			 
			 mDlg2.setContentView(v1);
			 ImageButton moreappsback=(ImageButton) v1.findViewById(R.id.backappsbtn);
			 moreappsback.setOnClickListener(backappslistner);
			 
			 mLV =(ListView) v1.findViewById(R.id.dlglist);
			 mLV.setOnItemClickListener(moreappsinnerlistItemClickListener);
			 
			 
			 SQLiteDatabase db = moreappsDB.getReadableDatabase();
			 // The title is read before moreListData is replaced further down, because the dialog
			 // title needs it.
			 String name=(String)moreListData.get(position).get("text");
			 Log.i("",""+(String)moreListData.get(position).get("text"));
			 
			 // mCr is kept in the field because the inner click listener walks this same cursor.
			 // Its rows must stay in the order the adapter shows them.
			 mCr = db.query("ProductItems", new String[] {"_id","_parent","_name","_img","_link"}, new String("_parent=?"), new String[] {(String)moreListData.get(position).get("text")}, null, null, null); 
			 
		     moreParent=new ArrayList<String>(mCr.getCount());
		     moreLink=new ArrayList<String>(mCr.getCount());
			 moreImage=new ArrayList<String>(mCr.getCount());
			 moreListData=new ArrayList<Map<String,Object>>(mCr.getCount());
			 mCr.moveToFirst();
			 Log.i("patentref","inside moreapp click listner "+mCr.getCount());  
			 Map <String,Object> data;
			for(int i=0; i< mCr.getCount(); ++i)
			 {
				 int id = mContext.getResources().getIdentifier(mCr.getString(3), "drawable", mContext.getPackageName());
				 data = new HashMap<String,Object>();
				 data.put("text", mCr.getString(2));
				 data.put("img", id);
				 Log.i(""+i, ""+mCr.getString(3));
				 moreParent.add(mCr.getString(1));
				 moreImage.add(mCr.getString(3));
				 moreLink.add(mCr.getString(4));
				 moreListData.add(data); 
				 mCr.moveToNext();  
			 }
			 
			 SimpleAdapter adapter = new SimpleAdapter(help2.this, moreListData, R.layout.row1, new String[] {"text", "img"}, new int[] {R.id.text1, R.id.img});  

			 mLV.setAdapter(adapter);
			 db.close();
			 
			 // A tapped title such as "Notes" gives the dialog title "Notes.....!".
			 mDlg2.setTitle(""+name+".....!");
			 mDlg2.show();
			 mDlg2.setCanceledOnTouchOutside(true);
				 
				 
			 }
	 };



	 /**
	  * Maps a tap in the second level to a row of mCr, reads its _link column (index 4) and opens
	  * that address with ACTION_VIEW.
	  */
	 AdapterView.OnItemClickListener moreappsinnerlistItemClickListener = new AdapterView.OnItemClickListener() {
		 @Override
		 public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) {
			 // Moving to the first row and then stepping position times reaches the tapped row.
			 // Position 2 takes two moveToNext calls and lands on the third row.
			 mCr.moveToFirst();
			for(int i=0; i<position; ++i)
			 {mCr.moveToNext();}
			 Log.e("click name",""+mCr.getString(2));
			 Log.e("link name",""+mCr.getString(4));
			 String url=mCr.getString(4);
			 Log.i("","link"+url);
			 Intent i=new Intent (Intent.ACTION_VIEW); 
			 i.setData(Uri.parse(url));
			 startActivity(i);
		 }
	 };
	 
	 /**
	  * Goes back one level by closing mDlg2 and querying AppItems again through moreapplist, which
	  * also rebuilds moreListData for the first level.
	  */
	 View.OnClickListener backappslistner = new View.OnClickListener() {

		 @Override
		 public void onClick(View v) {
			 
			 	Log.i("back button","clicked"); 
			 	if(mDlg2.isShowing())
			 		mDlg2.dismiss();
			 	moreapplist();
		 }
		 		
	 
	    };

	 View.OnClickListener takeToQuizmineapps=new View.OnClickListener() {

		 @Override
		 public void onClick(View v) {
			 Log.i("moreqapps","clicked");
			 moreapplist();
		 }
		
	    };

	 /**
	  * Builds a plain-text feedback mail. The subject is "Customer Feedback for " plus the app
	  * name, and the body lists version code, version name, code base version, device model,
	  * upper-cased manufacturer and OS release.
	  */
	 View.OnClickListener emaillistener=new View.OnClickListener() {

		 @Override
		 public void onClick(View v) {
			 if(dialogshare.isShowing()){
			      	dialogshare.dismiss();
			       }
			 String appName = (String)getText(R.string.app_name);
			 String subject = "Customer Feedback for " + appName;

			 String emailAddress = "feedback@mail.example";

			 // The version code and name come from the PackageInfo of this app's own package.
			 PackageInfo pinfo = null;
			 try {
				 pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			 } catch (PackageManager.NameNotFoundException e) {
				 e.printStackTrace();
			 }

			 int versionCode = pinfo.versionCode;
			 String versionName = pinfo.versionName;

			 String applicationName = "Application Name: " + appName + "\n";
			 String application_VersionCode = "Version Code: " + versionCode + "\n";
			 String application_VersionName = "Version Name: " + versionName + "\n";
			 String app_code_base_version = "Code Base Version: " + (String)getText(R.string.code_base_version) + "\n";
			 String phoneModel = "Phone Model " + Build.MODEL + "\n"; 
			 String phoneManufacturer = "Phone Manufacturer: " + Build.MANUFACTURER.toUpperCase() + "\n";
			 String softwareVersion = "Software Version: " + Build.VERSION.RELEASE + "\n";

			 // ACTION_SEND with type text/plain and the EXTRA_EMAIL, SUBJECT and TEXT extras is
			 // read by mail apps. createChooser lets the user pick one.
			 final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			 emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, 
					 new String[] { emailAddress });
			 emailIntent.setType("text/plain");
			 emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);

			 // The body of email
			 emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, 
					 "Hi,\n\nMy Device Specification\n" + applicationName + application_VersionCode
					 + application_VersionName + app_code_base_version + phoneModel + 
					 phoneManufacturer +  softwareVersion);

			 help2.this.startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));

		 }
	 };

	 /**
	  * Closes the share dialog if it is open, then opens a fixed page address in whatever app
	  * handles ACTION_VIEW.
	  */
	 View.OnClickListener likeitclicklistener=new View.OnClickListener() {

		 @Override
		 public void onClick(View v) {
			 if(dialogshare.isShowing()){
			      	dialogshare.dismiss();
			       }
			 
			 String url = "http://m.facebook.com/SamplePage";
			 Intent i=new Intent (Intent.ACTION_VIEW); 
			 i.setData(Uri.parse(url));
			 startActivity(i);
		 }
	 };

	 /**
	  * The search button's listener does nothing.
	  */
	 View.OnClickListener searchclicklistener=new View.OnClickListener() {

		 @Override
		 public void onClick(View v) {
		 }
	 };

	 private static final int DIALOG_SHARE_MENU1 = 2;
	 private static final int DIALOG_SHARE_MENU2 = 3;

	 /**
	  * Called the first time showDialog is used with a given id. Only the bookmarks id gets a
	  * dialog, and any other id returns null.
	  */
	 @Override
	 protected Dialog onCreateDialog(int id) 
	 {
	  Dialog dialog ;
	  switch(id)
	  {
	  
	   // The three item labels map to which values 0, 1 and 2, and every branch of the click
	   // handler only logs that index.
	   case DIALOG_BOOKMARKS_MENU: 
		      dialog = new AlertDialog.Builder(mContext)
		      
		      
		      .setTitle("Bookmarks menu")
		               
		           .setItems(new String[] {"Add to Bookmarks", "Delete a Bookmark", "Go to a Bookmark"}, 
		            new DialogInterface.OnClickListener() {
		               @Override
		               public void onClick(DialogInterface dialog, int which) {
		                  Log.e("Menu.java","which = "+which);
		                     if(which == 0)
		                     {
		                      Log.e("Menu.java","which = "+which);
		                     }
		                     else if(which == 1)
		                     {
		                      Log.e("Menu.java","which = "+which);
		                     }
		                     else
		                     {
		                      Log.e("Menu.java","which = "+which);
		                     }
		               }
		            })
		           .create();
		  			break;
	   default:
		   dialog = null;
		   break;
	  }
	  return dialog;
	 }


	 /**
	  * Closes the search cursor when a dialog closes. The null check covers the case where the
	  * search result click has already closed the cursor and set the field to null.
	  */
	 DialogInterface.OnDismissListener dismissListener = new  DialogInterface.OnDismissListener()
	 {

		 @Override
		 public void onDismiss(DialogInterface dialog)
		 {
			 Log.e("Formulae.java","onDismissListener called");
			 if(mCursor != null)
				 mCursor.close();
			 mCursor = null;
		 }
	 };

	 /**
	  * mDb, mAdapter, mListView and mCursor are the search state that the text watcher and the
	  * search result listener read.
	  */
	 private SQLiteDatabase mDb;
	 private SimpleCursorAdapter mAdapter;

	 private Dialog mDlg;
	 private Dialog mDlg1;
	 private Dialog mDlg2;
	 private Cursor mCursor;

	 private int mOrient;
	 private ListView mListView;
	 private EditText mEditText;
	 /**
	  * Runs the search again after each edit and fills mCursor from SearchTable, limited to the
	  * current section's image name in mView.
	  */
	 TextWatcher watcher = new TextWatcher() {

		 @Override
		 public void afterTextChanged(Editable s) 
		 {
			 Log.d("MySearchableActivity","afterTextChanged text = "+s);

			 System.gc();
			 String word = s.toString();


			 Log.d("MySearchableActivity","keyEvent wordlength ="+word.length());

			 // A word that Global.isForbidden rejects clears the result list and runs no query.
			 if(Global.isForbidden(word))
				 mListView.setAdapter(null);
			 else
			 {
				 Log.d("MySearchableActivity","keyEvent word="+word);
				 // The previous result cursor is closed before a new one is assigned to the same
				 // field.
				 mCursor.close();

				 // An empty word returns every SearchTable row for the section. Otherwise the word
				 // is matched anywhere in the title, so "font" in section "intro" finds titles
				 // containing "font" with _image "intro".
				 if(word.length() < 1)
				 {
					 mCursor = mDb.query("SearchTable", new String[] {"_id", "_title", "_image", "_pages", "_yloc"}, new String("_image=?"), new String[] {mView}, null, null, null, null);  
				 }
				 else
				 {
					 mCursor = mDb.query("SearchTable",new String[] {"_id", "_title", "_image", "_pages", "_yloc"},"(_title LIKE ?)AND(_image=?)", new String[] { "%"+word+"%",mView}, null, null, null, null);
					 
				 }

				 Log.d("MySearchableActivity","cursor size "+mCursor.getCount());

				 // The adapter is attached again after mCursor has been replaced, and the database
				 // is closed after the query.
				 mListView.setAdapter(mAdapter);
				 mDb.close();

			 }  
		 }

		 @Override
		 public void beforeTextChanged(CharSequence s, int start, int count, int after)
		 {
			 Log.d("MySearchableActivity","beforeTextChanged text = "+s);
		 }

		 @Override
		 public void onTextChanged(CharSequence s, int start, int before, int count)
		 {
			 Log.d("MySearchableActivity","onTextChanged text = "+s);
		 }
	 };

	 /**
	  * Jumps to a search hit. It reads the hit's view name, page and y position, works out the
	  * section index, shows the page scrolled to that height, and sets up the navigation buttons
	  * for that page.
	  */
	 AdapterView.OnItemClickListener searchlistItemClickListener = new AdapterView.OnItemClickListener() 
	 {	
		 @Override
		 public void onItemClick(AdapterView<?> parent, View v, int position, long rowId)
		 {
			 // move takes a relative offset, so starting from the first row it lands on row
			 // position.
			 mCursor.moveToFirst();

			 mCursor.move(position);

			 // Page and y position are stored as text and parsed to numbers. The y value is kept
			 // as a float for the scaling below.
			 int pages = Integer.parseInt(mCursor.getString(3));
			 float yloc = Integer.parseInt(mCursor.getString(4));
			 String view = mCursor.getString(2);
			 Log.i("view", "="+view);
			 
			 Log.i("page", "page="+pages);

			 Log.i("yloc", "yloc="+yloc);
			 
			 int id = 0;
			
			 // This name has no "_slab" part, so view "intro" on page 3 resolves "intro_3".
			 id = mActivity.getResources().getIdentifier(view+"_"+pages, "drawable", mActivity.getPackageName());
			 mView=view+forSlabImg+"_"+pages;
			 Log.i("id", "id="+id);
			 
			 // The loop scans every entry, so if view names repeat, the last match sets mCurrent.
			 for(int j=0; j < mViews.size(); ++j)
			 {
				 if(mViews.get(j).toString().equals(view))
					 mCurrent = j;
			 }

			 Log.d("MySearchableActivity","view = "+mCursor.getString(2));
			 Log.d("MySearchableActivity","yloc = "+mCursor.getString(3));
			 Log.d("MySearchableActivity","title = "+mCursor.getString(0));

			 // The image is set before mCurrent's page count is used for the label, so the display
			 // is updated first.
			 mImgView.setImageResource(id);

			 WindowManager wm= (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			 Display d3 = wm.getDefaultDisplay();

			 int height = d3.getHeight();
			 int width = d3.getWidth();

			 Log.e("Menu","display height = "+height);
			 Log.e("Menu","display width = "+width);

			 
			 // convert the stored y location into a scroll offset
			 yloc = (float) (yloc*1.976676385) - 2.0f;

			 System.gc();
			 // The stored y value is scaled and shifted before scrolling: a stored 100 becomes 100
			 // × 1.976676385 − 2 = 195.67, and the scroll goes to 195.
			 mSV.scrollTo(0, (int)yloc);

			 // The cursor is closed and cleared here, which is why the dismiss listener checks for
			 // null.
			 mCursor.close();
			 mCursor = null;
			 mDlg.dismiss();
			 mCurrPage=pages;
			 
			 mPageTV.setText("Page "+mCurrPage+" of "+mPages[mCurrent]);
			
			 mView = view;
			 // The four checks run in order and later ones override earlier ones. On page 1 of 1,
			 // the first check shows next, the second shows previous, and the last hides both.
			 if(mCurrPage == 1)
			 {
				 mPre.setVisibility(View.INVISIBLE);
				 mNxt.setVisibility(View.VISIBLE);
			 }
			 if(mCurrPage == mPages[mCurrent])
			 {
				 mPre.setVisibility(View.VISIBLE);
			      mNxt.setVisibility(View.INVISIBLE);
			 }
			 if((mCurrPage != 1) && (mCurrPage != mPages[mCurrent]))
			 {
				 mPre.setVisibility(View.VISIBLE);
			      mNxt.setVisibility(View.VISIBLE);
			 }
			 if((mCurrPage == 1) && (mPages[mCurrent] == 1))
			 {
				 mPre.setVisibility(View.INVISIBLE);
			      mNxt.setVisibility(View.INVISIBLE);
			 }
			 // Replaces the next listener that initUIElems set, with the same bounds logic. It
			 // resets the scroll only with scrollTo(0, 0).
			 mNxt.setOnClickListener(new View.OnClickListener() 
			 {
				
				@Override
				public void onClick(View v) 
				{
					Log.i("mcur","mcu"+mCurrPage);
					Log.i("mcur","mview"+mView);
					mCurrPage++;
					if(mCurrPage == 2)
						mPre.setVisibility(View.VISIBLE);
					if(mCurrPage <= mPages[mCurrent])
					{
						int id = 0;
						id = mActivity.getResources().getIdentifier(mView+forSlabImg+"_"+mCurrPage, "drawable", mActivity.getPackageName());
						mSV.scrollTo(0, 0);
						mImgView.setImageResource(R.drawable.searchnew);
						System.gc();
						mImgView.setImageResource(id);
						if(mCurrPage == mPages[mCurrent])
				 			  mNxt.setVisibility(View.INVISIBLE);
						mPageTV.setText("Page "+mCurrPage+" of "+mPages[mCurrent]);
						
					}
				}
			  });
			 
			 // Replaces the previous listener. This version labels the page as "Showing page n of
			 // m".
			 mPre.setOnClickListener(new View.OnClickListener() {
				  
				@Override
				public void onClick(View v) {
					
						mCurrPage--;
					
					if(mCurrPage == mPages[mCurrent]-1)
						mNxt.setVisibility(View.VISIBLE);
					if(mCurrPage >= 1)
					{
						int id = mActivity.getResources().getIdentifier(mView+forSlabImg+"_"+mCurrPage, "drawable", mActivity.getPackageName());
						mSV.scrollTo(0, 0);
						mImgView.setImageResource(R.drawable.searchnew);
						System.gc();
						mImgView.setImageResource(id);
						if(mCurrPage == 1)
				 			 mPre.setVisibility(View.INVISIBLE);
						mPageTV.setText("Showing page "+mCurrPage+" of "+mPages[mCurrent]);
					}

				}
			  });
		 }

		
	 };


	 
	 /**
	  * Handles a tap in the section list. Reference sections load their first page into the scroll
	  * view, and quiz sections swap in the quiz layout. mView, mCurrent and help are updated
	  * before the type is checked.
	  */
	 AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() 
	 {

		 @Override
		 public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) 
		 {
			 System.gc();
			 mSV.scrollTo(0, 0);

			 mView = mViews.get(position);
			 String str = mTitles.get(position); 
			 help=str;
			 Log.i("title","tit"+str);
		     Log.i("Menu.java", "listItemClickListener type = "+mTypes.get(position));

		     mCurrent = position;

		     // Next is shown only when the chosen section has more than one page.
		     if(mPages[mCurrent] == 1)
		      mNxt.setVisibility(View.INVISIBLE);
		     else
		      mNxt.setVisibility(View.VISIBLE);
		     if(mTypes.get(position).equals("ref"))	// For "Reference" modes
		     {
		    	
		      // The section titled "Help and Support" hides the arrows and the page label. It is
		      // the only reference section that does.
		      if(str.equalsIgnoreCase("Help and Support"))
		      {
		       mPre.setVisibility(View.INVISIBLE);
			   mNxt.setVisibility(View.INVISIBLE);
			   mPageTV.setVisibility(View.INVISIBLE);
		      }
		      else
		      {
		       mPageTV.setVisibility(View.VISIBLE);
		       showNavButtons(true);
		      }

		      /* Get the first page */
		      
		     
		      int id = mActivity.getResources().getIdentifier(mViews.get(position)+forSlabImg+"_1", "drawable", mActivity.getPackageName());
		      
		      mSV.scrollTo(0, 0);
		      // If no "_slab_1" drawable exists, the handler returns here, with mView and mCurrent
		      // already pointing at the new section.
		      if(id == 0)
		       return;

		      mMode = REFMODE;

		      // A non-null mainLinearLayout means the quiz layout is showing, so the reference
		      // scroll view and image view are rebuilt first.
		      if(mainLinearLayout != null)
		      {

		       mLL2.removeAllViews();
		        mainLinearLayout = null;
		        mLL2.addView(getScrollView(0));
		        mImgView = (ImageView)mLL2.findViewById(R.id.refimage);

		      }
		      // The placeholder goes in first, then the section's first page. After that the
		      // label, page counter and arrows are reset to page 1.
		      try
		      {
		      
		       mImgView.setImageResource(R.drawable.searchnew);
		       System.gc();
		       mCurrent = position;
		       Log.i("Menu.java", "calling setImage mCurrent = "+mCurrent+" pages = "+mPages[mCurrent]);
		       mImgView.setImageResource(id);
		       
		       mTV.setText(mTitles.get(position));
		       System.gc();
		       mLL2.scrollTo(0, 0);
		       showNavButtons(true);
		       mPageTV.setText("Page 1 of "+mPages[mCurrent]);
		       mCurrPage = 1;
		       mPre.setVisibility(View.INVISIBLE);
		       if(mPages[mCurrent] > 1)
		       mNxt.setVisibility(View.VISIBLE);
		      }
		      catch(Exception e)
		      {
		       
		       Toast.makeText(mContext, "Out of memory", Toast.LENGTH_LONG).show();
		      }
		     }
		     else if(mTypes.get(position).equals("quiz"))
		     {
		      /* ----------- Set all vars to the init values ----------- */
		      currentQuestion = 0;
		      // Resets the quiz counters so a newly picked quiz starts from its first question
		      // with no score.
		      score = 0;
		      answered = 0;
		      score = 0;
		      results = null;
		      selectedAnswer = null;
		      /* -------- Remove the reference layout ---------*/
		      System.gc();
		      mLL2.removeView(mainLinearLayout);
		      Log.i("catch","quizmode");
		      mMode = QUIZMODE;

		      mTV.setText(mTitles.get(position));
		      
		      // quizId and quizName come from the same list position as the tapped row.
		      quizId = (String) mViews.get(position);
		      quizName = (String) mTitles.get(position);
		      
		      try
		      {
		       System.gc();
		       if(mainLinearLayout != null)
		       {
		        mLL2.removeView(mainLinearLayout);
		        mainLinearLayout = null;
		       }
		       // createQuizUI replaces everything under mLL2, so the reference scroll view is
		       // removed when the quiz opens.
		       createQuizUI(false,0);
		      }
		      catch(Exception e)
		      {
		       e.printStackTrace();
		      }
		      // The quiz has no pages, so the navigation bar is set to GONE.
		      showNavButtons(false);
		     }

		     // In portrait the section list lives in mDlg, so the dialog is closed once a section
		     // is chosen.
		     if(mOrient != Configuration.ORIENTATION_LANDSCAPE)
		      mDlg.dismiss();
		 }
		 
	 };

	

	 /**
	  * Closes the dialog if it is open, starts the screen for the given custom action and finishes
	  * this one. The tutorial, flash card, main menu and quiz listeners below follow the same
	  * pattern with their own actions.
	  */
	 View.OnClickListener gotohome=new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(dialog.isShowing()){
			      	dialog.dismiss();
			        }
				startActivityForResult(new Intent("com.marketing101.tab.action.First"), 1);
				 finish();
				
			}
	 };

	 View.OnClickListener gototutorial=new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(dialog.isShowing()){
			      	dialog.dismiss();
			        }
				startActivityForResult(new Intent("com.marketing101.tab.action.MENU"), 1);
				 finish();
				
			}
	 };

	 /**
	  * Shows a message box with one OK button that dismisses it. The slide show and phrase book
	  * listeners do the same.
	  */
	 View.OnClickListener gotodictionary=new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
				 alertDialog.setButton("Ok", new  DialogInterface.OnClickListener() {
		         @Override
		         public void onClick(DialogInterface dialog, int which) {
		            
		            alertDialog.dismiss();
		         }
		      });
		      alertDialog.setMessage("This feature is under process...!");
		      alertDialog.setCanceledOnTouchOutside(true);
		      alertDialog.show();
				
			}
	 };

	 View.OnClickListener gotoflashcard=new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(dialog.isShowing()){
			      	dialog.dismiss();
			        }
				startActivityForResult(new Intent("com.marketing101.tab.action.flash"), 1);
				 finish();
				
			}
	 };

	 View.OnClickListener gotomainmenu=new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(dialog.isShowing()){
			      	dialog.dismiss();
			        }
				startActivityForResult(new Intent("com.hello.sample.action.First"), 1);
				 finish();
				
			}
	 };

	 View.OnClickListener gotoslideshow=new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
				 alertDialog.setButton("Ok", new  DialogInterface.OnClickListener() {
		         @Override
		         public void onClick(DialogInterface dialog, int which) {
		            
		            alertDialog.dismiss();
		         }
		});
		alertDialog.setMessage("This feature is under process...!");
		alertDialog.setCanceledOnTouchOutside(true);
		alertDialog.show();
			}
	 };

	 View.OnClickListener gotophrasebook=new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
				 alertDialog.setButton("Ok", new  DialogInterface.OnClickListener() {
		         @Override
		         public void onClick(DialogInterface dialog, int which) {
		            
		            alertDialog.dismiss();
		         }
		});
		alertDialog.setMessage("This feature is under process...!");
		alertDialog.setCanceledOnTouchOutside(true);
		alertDialog.show();
				}
	 };
	 View.OnClickListener gotoquiz=new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(dialog.isShowing()){
			      	dialog.dismiss();
			        }
				startActivityForResult(new Intent("com.marketing101.tab.action.quiz"), 1);
				 finish();
				
			}
	 };

	/* ---------------------------------------------------------------------- */
	 
	 /* ---------------------------------------------------------------------- */
	 private ImageView mImgView;
	 /**
	  * mCurrPage is 1-based and ranges up to mPages[mCurrent]. mMode holds REFMODE or QUIZMODE.
	  */
	 private TextView mTV, mPageTV;
	 private int mCurrPage, mMode;
	 private int score = 0;
	 private Context context;
	 View.OnTouchListener gestureListener;
	 private GestureDetector gestureDetector;
	 /* ---------------------------------------------------------------------- */
	 private LinearLayout mLL, mLL2;
	 private LinearLayout mainLinearLayout, listLinearLayout;
	 private ImageButton mPre, mNxt;
	 private RelativeLayout mRL;
	 private ScrollView mSV;
	 private String mView;
	 /**
	  * REFMODE marks the paged image view and QUIZMODE marks the quiz layout.
	  */
	 private static final int REFMODE = 1, QUIZMODE = 2;
	 /* ---------------------------------------------------------------------- */
	  private static final int SWIPE_MIN_DISTANCE = 120;
	  private static final int SWIPE_MAX_OFF_PATH = 250;
	  private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	  private static String forSlabImg=null;

	  /* ---------------------------------------------------------------------- */
	  public class MyGestureDetector extends GestureDetector.SimpleOnGestureListener implements GestureDetector.OnGestureListener
	  {
	   /**
	    * A finger moving right turns back one page and a finger moving left turns forward one
	    * page. Both tests need more than 120 px of travel in opposite directions, so one fling
	    * never triggers both.
	    */
	   @Override
	   public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) 
	   {
	    try
	    {
	     // Flings with more than 250 px of vertical drift are ignored, so vertical scrolling of
	     // the page is not taken as a page turn.
	     if((Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH))
	     {
	      return false;
	     }
	     // right to left swipe

	     if(mCurrPage != 1)
	     {
	      // For example, e1.x = 200, e2.x = 400 and velocityX = 900 give 200 > 120 and 900 > 200,
	      // so the previous page loads.
	      if((e2.getX() - e1.getX()) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)
	      {
	       Log.v("sample","right to left swipe detected");
	       mCurrPage--;
	       if(mCurrPage == mPages[mCurrent]-1)
	        mNxt.setVisibility(View.VISIBLE);
	       if(mCurrPage < 1)
	        return false;
	       int id = mActivity.getResources().getIdentifier(mView+forSlabImg+"_"+mCurrPage, "drawable", mActivity.getPackageName());
	       mSV.fullScroll(ScrollView.FOCUS_UP);
	       mSV.pageScroll(View.FOCUS_UP);
	       mSV.scrollTo(0, 0);
	       mImgView.setImageResource(R.drawable.searchnew);
	       System.gc();
	       mImgView.setImageResource(id);
	       if(mCurrPage == 1)
	        mPre.setVisibility(View.INVISIBLE);
	       mPageTV.setText("Page "+mCurrPage+" of "+mPages[mCurrent]);
	      }
	     }
	     // left to right swipe
	     if(mCurrPage != mPages[mCurrent])
	     {
	      // For example, e1.x = 400, e2.x = 200 and velocityX = -900 give 200 > 120 and |−900| >
	      // 200, so the next page loads.
	      if((e1.getX() - e2.getX()) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)
	      {
	       Log.v("sample","left to right swipe detected");
	       mCurrPage++;
	       if(mCurrPage == 2)
	        mPre.setVisibility(View.VISIBLE);
	       if(mCurrPage <= mPages[mCurrent])
	       {
	        int id = mActivity.getResources().getIdentifier(mView+forSlabImg+"_"+mCurrPage, "drawable", mActivity.getPackageName());
	        mSV.fullScroll(ScrollView.FOCUS_UP);
	        mSV.pageScroll(View.FOCUS_UP);
	        mSV.scrollTo(0, 0);
	        mImgView.setImageResource(R.drawable.searchnew);
	        System.gc();
	        mImgView.setImageResource(id);
	        if(mCurrPage == mPages[mCurrent])
	         mNxt.setVisibility(View.INVISIBLE);
	        mPageTV.setText("Page "+mCurrPage+" of "+mPages[mCurrent]);
	       }
	      }
	     }
	    }
	    catch(Exception e)
	    {
	    }
	    // Returns false even after a page turn, and any exception in the handler is swallowed.
	    return false;
	   }
	   
	   @Override
	   public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY){
		   return super.onScroll(e1, e2, distanceX, distanceY);
	   }
	  }

	  /**
	   * Finishes the activity after the default back handling.
	   */
	  @Override
	  public void onBackPressed() 
	  {
	   super.onBackPressed();
	   finish();
	  }


	  @Override
	  public boolean onTouchEvent(MotionEvent event)
	  {
	   
	   if(gestureDetector.onTouchEvent(event))
	   {
	    Log.v("sample","screen touched");
	    return true;
	   }
	   return false;
	  }

	 
	  /**
	   * Sends the event to the views first, then always to the gesture detector, so flings over
	   * the scroll view still turn pages. The returned value is the detector's result, not the
	   * views'.
	   */
	  @Override
	  public boolean dispatchTouchEvent(MotionEvent ev)
	  {
	   
	   super.dispatchTouchEvent(ev);
	   return gestureDetector.onTouchEvent(ev);
	  }
	  /**
	   * Quiz state: the question index, placeholder date and grade text, the chosen quiz's id and
	   * name, per-question answers and results, and the number answered.
	   */
	  private int currentQuestion = 0;
	  private String date = "N/A";
	  private String grade = "N/A";
	 private String quizName, quizId;
	  /* Score for quiz */
	  private boolean[] results;
	  private String[] selectedAnswer;
	  private String help = "hello";

	private int answered;
	  
	  
	  
	 /**
	  * Builds an empty white vertical layout with an inner list layout and makes it the only child
	  * of mLL2. Because mainLinearLayout is then non-null, later reference taps know to rebuild
	  * the scroll view.
	  */
	 private void createQuizUI(boolean readOnly, int fileName) throws Exception
	 {
	  
	  System.gc();
	  mainLinearLayout = new LinearLayout(context);
	  mainLinearLayout.setOrientation(LinearLayout.VERTICAL);
	  mainLinearLayout.setBackgroundColor(Color.WHITE);

	  mainLinearLayout.setLayoutParams(new LayoutParams(
	    LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1.0f));
	  mainLinearLayout.setWeightSum(1.0f);

	  listLinearLayout = new LinearLayout(context);
	  listLinearLayout.setOrientation(LinearLayout.VERTICAL);
	  listLinearLayout.setLayoutParams(new LayoutParams(
	    LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
	  mainLinearLayout.addView(listLinearLayout);
	  
	  // All children of mLL2 are removed, including the reference scroll view.
	  mLL2.removeAllViews();
	  mLL2.addView(mainLinearLayout);
	 }

	 //-------------------------------------------------------
	 private LinearLayout addHeader(String caption) throws Exception
	 {
	  // Picks the header text size from the caption length: under 15 characters gives 22, 15–29
	  // gives 18, 30–44 gives 14, and longer gives 10. A 20-character caption gets 18.
	  LinearLayout tempLin = new LinearLayout(context);
	  
	  tempLin.setOrientation(LinearLayout.HORIZONTAL);
	  tempLin.setPadding(10, 0, 0, 0);

	  TextView appName = new TextView(context);
	  appName.setGravity(Gravity.CENTER_HORIZONTAL);
	  appName.setTextColor(Color.WHITE);
	  appName.setText(caption);
	  if(caption.length() < 15)
	   appName.setTextSize(22);
	  else if((caption.length() >= 15) && (caption.length() < 30))
	   appName.setTextSize(18);
	  else if((caption.length() >= 30) && (caption.length() < 45))
	   appName.setTextSize(14);
	  else
	   appName.setTextSize(10);
	  appName.setTypeface(Typeface.create("Arial", Typeface.BOLD));

	  tempLin.addView(appName, LayoutParams.WRAP_CONTENT, 64);

	  return tempLin;
	 }

	 /**
	  * Builds a vertical layout holding a scroll view without attaching it anywhere. It returns
	  * the local counter, which is always 0, or answered if an exception is thrown.
	  */
	 public  int var()
	 {
		 try
		 {
			 System.gc();
				
			 LinearLayout listLayoutMain = new LinearLayout(context);
			 listLayoutMain.setLayoutParams(new LayoutParams(
		     LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1.0f));
			 listLayoutMain.setOrientation(LinearLayout.VERTICAL);
			 listLayoutMain.setWeightSum(1.0f);
			 // Question index 10 wraps back to 0 and clears the answered count.
			 if(currentQuestion == 10)
			 {
				 currentQuestion =0;
				 answered=0;
			 }
		     listLayoutMain.removeAllViews();
		 
		 
		  int current = 0; 
		 
		 
		  LinearLayout upLin = new LinearLayout(context);
		  upLin.setOrientation(LinearLayout.VERTICAL);
		  upLin.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
		    LayoutParams.FILL_PARENT, 1.0f));

		  ScrollView mainScrollView = new ScrollView(context);
		  mainScrollView.setScrollbarFadingEnabled(true);
		  mainScrollView.setLayoutParams(new LayoutParams(
		    LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1.0f));
		  mainScrollView.setScrollbarFadingEnabled(true);
	
		  if(current == 0)
		  {
			  Log.e("Menu.java","which = ");
			 }
		  else
		  {			  
			  Log.e("Menu.java","which = ");
		  } 
		 
		  upLin.addView(mainScrollView);
		 
		  listLayoutMain.addView(upLin);
		 
		  return current;
		 }
		 catch(Exception e)
		 {
		  return answered;
		 }
	 }

	 
	 /**
	  * Decodes an asset image into a new ImageView. A null, empty or unreadable name ends with the
	  * empty layout, since the exception is swallowed.
	  */
	 private LinearLayout addImage(String fileName)
	 {
	  LinearLayout listLayout = new LinearLayout(context);
	  listLayout.setOrientation(LinearLayout.VERTICAL); 
	  try
	  {
	   if((fileName != null) & (!fileName.equalsIgnoreCase("")))
	   {
	    AssetManager mngr = getAssets();
	    InputStream is2 = mngr.open(fileName);
	      
	      ImageView imageView = new ImageView(context);
	    Bitmap bMap = BitmapFactory.decodeStream(is2);
	    imageView.setImageBitmap(bMap);
	    imageView.setAdjustViewBounds(true);
	    
	    listLayout.addView(imageView);
	   }
	  }
	  catch(Exception e)
	  {
	   
	  }
	  return listLayout;
	 }

	 
	 /**
	  * Swaps the quiz layout under mLL2 for the results panel on a light grey background.
	  */
	 private void showFinalUI(boolean readOnly) throws Exception
	 {
	  mLL.setBackgroundColor(Color.rgb(240, 240, 240));
	  mLL2.removeAllViews();
	  mLL2.addView(getResults());
	 }

	 /**
	  * Builds the results panel: attempted count, date and grade, separated by grey lines, with a
	  * try-again button. mainLinearLayout is set to the new panel.
	  */
	 private LinearLayout getResults()
	 {
	  mainLinearLayout = new LinearLayout(context);
	  mainLinearLayout.setPadding(20, 20, 20, 20);
	  mainLinearLayout.setLayoutParams(new LayoutParams(
	    LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

	  LinearLayout lnMain = new LinearLayout(context);
	  lnMain.setPadding(10, 10, 10, 10);
	  lnMain.setOrientation(LinearLayout.VERTICAL);
	  lnMain.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
	    LayoutParams.WRAP_CONTENT));
	  lnMain.setGravity(Gravity.CENTER_VERTICAL);
	  mainLinearLayout.addView(lnMain);

	  // Outer corner radii of 12 with a 4 px inset and inner radii of 12 draw a green rounded ring
	  // 4 px wide.
	  float outerR[] =
	  { 12, 12, 12, 12, 12, 12, 12, 12 };
	  RectF inset = new RectF(4, 4, 4, 4);
	  ShapeDrawable mDrawable =
	    new ShapeDrawable(new RoundRectShape(outerR, inset,
	      new float[]
	      { 12, 12, 12, 12, 12, 12, 12, 12 }));
	  mDrawable.getPaint().setColor(0xff74ac23);
	  lnMain.setBackgroundDrawable(mDrawable.getCurrent());

	  // to put a line
	  lnMain.addView(line(), LayoutParams.FILL_PARENT, 16);
	  // Adds one to answered for each non-null answer, on top of its current value. With answered
	  // at 0 and answers {"A", null, "C"}, the result is 2.
	  if (selectedAnswer != null) {
	   for (int q = 0; q < selectedAnswer.length; q++) {
	    if (selectedAnswer[q] != null) {
	     answered++;
	    }
	   }
	  }
	  lnMain.addView(getScoreLayout("Attempted Questions", answered+"",
	    Color.BLACK));
	  
	  lnMain.addView(line(), LayoutParams.FILL_PARENT, 16);
	  lnMain.addView(getScoreLayout(
	    "Date", date, Color.BLACK));
	  

	  // to put a line
	  lnMain.addView(line(), LayoutParams.FILL_PARENT, 16);
	  // to put a line
	  lnMain.addView(line(), LayoutParams.FILL_PARENT, 16);
	  // Grade A is bright green, B dark green, C black, D orange and F red. Any other grade,
	  // including the default "N/A", stays black.
	  int color = Color.BLACK;
	  if(grade.equalsIgnoreCase("A"))
	   color = Color.rgb(0, 255, 0);
	  if(grade.equalsIgnoreCase("B"))
	   color = Color.rgb(0, 120, 0);
	  if(grade.equalsIgnoreCase("C"))
	   color = Color.BLACK;
	  if(grade.equalsIgnoreCase("D"))
	   color = Color.rgb(255, 128, 0);
	  if(grade.equalsIgnoreCase("F"))
	   color = Color.RED;
	  lnMain.addView(getScoreLayout("Grade", grade,
	    color));
	  // to put a line
	  lnMain.addView(line(), LayoutParams.FILL_PARENT, 16);
	  Button bt = new Button(context);
	  bt.setBackgroundColor(Color.BLACK);
	  bt.setText("Try Again");
	  // Try again resets the quiz counters, reloads the quiz id and name from mCurrent, and builds
	  // the quiz layout again.
	  bt.setOnClickListener(new OnClickListener() {

	   @Override
	   public void onClick(View v) {
	    try {
	     score = 0;
	     answered = 0;
	     currentQuestion = 0;
	     results = null;
	     selectedAnswer = null;
	     Log.i("TryAgain Button", "quizID = " + quizId);
	     Log.i("TryAgain Button", "mCurrent = " + mCurrent);

	     mMode = QUIZMODE;

	     mLL.removeView(mainLinearLayout);

	     quizId = (String) mViews.get(mCurrent);
	     quizName =  (String) mTitles.get(mCurrent);
	     try
	     {
	      System.gc();
	      if(mainLinearLayout != null)
	      {
	       mLL.removeView(mainLinearLayout);
	       mainLinearLayout = null;
	      }
	      createQuizUI(false,0);
	     }
	     catch(Exception e)
	     {
	      e.printStackTrace();
	     }

	    } catch (Exception e) {
	     e.printStackTrace();
	    }
	   }
	  });

	  lnMain.addView(bt);
	  return mainLinearLayout;
	 }

	 
	 /**
	  * Builds one results row: the caption in a fixed 150 px column, an empty spacer image, then
	  * the value in the given color.
	  */
	 private LinearLayout getScoreLayout(String caption, String resultCaption,
	   int color) {
	  LinearLayout middle = new LinearLayout(context);
	  middle.setGravity(Gravity.CENTER_VERTICAL);
	  TextView captionView = new TextView(context);
	  captionView.setTextColor(Color.BLACK);
	  captionView.setPadding(10, 0, 0, 0);
	  captionView.setText(caption);
	  captionView.setTextSize(18);
	  middle.addView(captionView, 150, LayoutParams.WRAP_CONTENT);
	  ImageView lineImg = new ImageView(context);
	  lineImg.setPadding(10, 0, 0, 0);
	  middle.addView(lineImg);
	  TextView resultCaptionView = new TextView(context);
	  resultCaptionView.setTextColor(Color.BLACK);
	  resultCaptionView.setPadding(30, 0, 0, 0);
	  resultCaptionView.setText(resultCaption);
	  resultCaptionView.setTextSize(18);
	  resultCaptionView.setTextColor(color);
	  middle.addView(resultCaptionView);

	  return middle;
	 }

	 /**
	  * Returns a padded container holding the same green rounded panel as the results screen, with
	  * nothing inside the panel.
	  */
	 private LinearLayout getEachQuestionResults() {
	  LinearLayout ln = new LinearLayout(context);
	  ln.setPadding(20, 20, 20, 20);
	  ln.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
	    LayoutParams.WRAP_CONTENT));

	  LinearLayout lnMain = new LinearLayout(context);
	  lnMain.setPadding(10, 10, 10, 10);
	  lnMain.setOrientation(LinearLayout.VERTICAL);
	  lnMain.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
	    LayoutParams.WRAP_CONTENT));
	  lnMain.setGravity(Gravity.CENTER_VERTICAL);
	  ln.addView(lnMain);

	  float outerR[] =
	  { 12, 12, 12, 12, 12, 12, 12, 12 };
	  RectF inset = new RectF(4, 4, 4, 4);
	  ShapeDrawable mDrawable =
	    new ShapeDrawable(new RoundRectShape(outerR, inset,
	      new float[]
	      { 12, 12, 12, 12, 12, 12, 12, 12 }));
	  mDrawable.getPaint().setColor(0xff74ac23);
	  lnMain.setBackgroundDrawable(mDrawable.getCurrent());
	  return ln;
	 }

	 // question layout
	 private LinearLayout getQuestionResultLayout(final int i, String caption,
	   int color, boolean enabled) {
	  // Builds a row with the number i + 1, a colored caption and an Explain button that is
	  // enabled only when asked. The button prints its zero-based index i.
	  LinearLayout middle = new LinearLayout(context);
	  middle.setGravity(Gravity.CENTER_VERTICAL);
	  TextView questionNumberView = new TextView(context);
	  questionNumberView.setTextColor(Color.BLACK);
	  questionNumberView.setPadding(10, 0, 0, 0);
	  // The displayed number is 1-based, so i = 0 shows "1. ".
	  questionNumberView.setText(i + 1 + "."+" ");
	  questionNumberView.setTextSize(18);
	  middle.addView(questionNumberView, 65, LayoutParams.WRAP_CONTENT);
	  TextView captionView = new TextView(context);
	  captionView.setTextColor(color);
	  captionView.setPadding(0, 0, 10, 0);
	  captionView.setText(caption);
	  captionView.setTextSize(18);
	  middle.addView(captionView, 120, LayoutParams.WRAP_CONTENT);
	  ImageView lineImg = new ImageView(context);
	  lineImg.setPadding(10, 0, 10, 0);
	  middle.addView(lineImg);
	  Button bt = new Button(context);
	  bt.setText("Explain");
	  
	  bt.setEnabled(enabled);
	  bt.setOnClickListener(new View.OnClickListener()
	  {
		
		@Override
		public void onClick(View v) 
		{
			System.out.println("Question number: " + i);
			
		}
	 });
	  
	  middle.addView(bt, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
	  return middle;
	 }

	 /**
	  * Builds a three-column button row, each column weighted one third. The first button rebuilds
	  * the quiz layout read-only, passing 0 when fileName is 1 and 1 otherwise; the second moves
	  * to the next question.
	  */
	 private LinearLayout addNextButtons(final int fileName)
	 {
	  LinearLayout buttonLayout = new LinearLayout(context);
	  buttonLayout.setBackgroundColor(Color.WHITE);
	  buttonLayout.setPadding(5, 5, 5, 5);
	  
	  TextView result = new TextView(context);
	  result.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,39,0.33333333f));
	  result.setTypeface(Typeface.create("Arial", Typeface.BOLD));
	  
	  buttonLayout.addView(result);
	  
	  LinearLayout l1 = new LinearLayout(context);
	  l1.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, 39, 0.33333333f));
	  l1.setGravity(Gravity.CENTER);
	  Bitmap b = null;

	  ImageButton bt1 = new ImageButton(context);
	  
	  bt1.setOnClickListener(new OnClickListener() 
	  {
		@Override
		public void onClick(View v) 
		{
			mLL.removeView(mainLinearLayout);
			mainLinearLayout = null;
			try 
			{
				if(fileName == 1)
					createQuizUI(true,0);
				else
					createQuizUI(true,1);
			} catch (Exception e){}
		}
	   });
	    
	  
	  bt1.setImageBitmap(b);
	  bt1.setBackgroundDrawable(null);
	  bt1.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));

	  l1.addView(bt1);
	  buttonLayout.addView(l1);
	  
	  
	  
	  LinearLayout l2 = new LinearLayout(context);
	  l2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, 39,0.33333333f));
	  l2.setGravity(Gravity.CENTER);

	  Bitmap temp = null;
	  ImageButton bt2 = new ImageButton(context);
	  

	  bt2.setOnClickListener(new OnClickListener() 
	  {
		@Override
		public void onClick(View v) 
		{
			showNextQuestion();
		}
	   });
	    
	   
	  bt2.setImageBitmap(temp);

	  bt2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, 39));
	  bt2.setBackgroundColor(android.R.color.white);
	  
	  l2.addView(bt2);
	  buttonLayout.addView(l2);

	  return buttonLayout;
	 }

	 
	 /**
	  * Builds the quiz header: the caption, the current score, and a right-aligned button that
	  * replaces the quiz with the results screen.
	  */
	 private LinearLayout questionDetailsHeader(String caption) {
	  LinearLayout l1 = new LinearLayout(context);
	  l1.setBackgroundColor(Color.WHITE);
	  
	  l1.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
	    LayoutParams.WRAP_CONTENT));
	  l1.setPadding(5, 3, 20, 3);
	  l1.setWeightSum(1.0f);
	  l1.setGravity(Gravity.CENTER);
	  
	  l1.scrollTo(0, 0);

	  TextView tv = new TextView(context);
	  tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,0.0f));
	  
	  tv.setTextColor(0xff6c97d3);
	  
	  tv.setText(caption);
	  tv.setTextSize(20);
	  tv.setGravity(Gravity.LEFT);
	  l1.addView(tv);
	  
	  TextView tv2 = new TextView(context);
	  tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,0.0f));
	  
	  tv2.setTextColor(0xff6c97d3);
	  
	  // The score text is read when the header is built and does not change afterwards.
	  tv2.setText("Score: "+score);
	  tv2.setTextSize(20);
	  tv2.setPadding(250, 0, 0, 0);
	  l1.addView(tv2);
	  
	  LinearLayout l2 = new LinearLayout(context);
	  l2.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
	  l2.setGravity(Gravity.RIGHT);
	  l1.addView(l2);
	  
	    ImageButton bt = new ImageButton(context);
	  
	  Bitmap b = null;

	  
	  bt.setImageBitmap(b);
	  // The quit button removes the quiz layout, clears mainLinearLayout and then builds the
	  // results panel.
	  bt.setOnClickListener(new OnClickListener() {

	   @Override
	   public void onClick(View v) {
	    Log.i("tr", "clk byn quit");

	    mLL2.removeView(mainLinearLayout);
	    mainLinearLayout = null;
	    try {
	     showFinalUI(false);
	    } catch (Exception e) {
	     e.printStackTrace();
	    }
	   }
	  });
	  bt.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	  bt.setBackgroundDrawable(null);
	  
	  l2.addView(bt);

	  return l1;
	 }

	 
	 
	 /**
	  * Called after each answer, and has no body.
	  */
	 private void updateUIAfterAnsweringQuestion() {
	 }

	 /**
	  * Moves to the next question index and builds the quiz layout again. Any exception from
	  * building it is swallowed.
	  */
	 private void showNextQuestion() {
	  currentQuestion++;
	  mLL.removeView(mainLinearLayout);
	  mainLinearLayout = null;
	  try {
	   createQuizUI(false,0);
	  } catch (Exception e) {
	  }
	 }

	 /**
	  * formQuestions always returns 0, and readFromDb below has an empty body.
	  */
	 private int formQuestions(String qString) throws Exception
	 {
	  return 0;
	 }

	 private void readFromDb() {
	 }

	 /**
	  * Returns a 2 px grey bar padded 5 px at the sides and 7 px above and below, used as a
	  * separator in the results panel.
	  */
	 private LinearLayout line() {
	  LinearLayout linelay = new LinearLayout(context);
	  linelay.setPadding(5, 7, 5, 7);
	  LinearLayout line = new LinearLayout(context);
	  line.setBackgroundColor(Color.GRAY);
	  linelay.addView(line, LayoutParams.FILL_PARENT, 2);
	  return linelay;
	 }

	 /**
	  * Handles a tap on an answer button. It turns the button id into a letter, stores it for the
	  * current question and updates the score.
	  */
	 private class ChoiceButtonListener implements OnClickListener
	 {
	  @Override
	  public void onClick(View v)
	  {
	   ImageButton btChoice = (ImageButton) v;
	   int num_id = (int) btChoice.getId();
	   String temp;

	   // Ids 0, 1 and 2 map to A, B and C. Any other id, including 3, maps to D.
	   if (num_id == 0)
	    temp = "A";
	   else if (num_id == 1)
	    temp = "B";
	   else if (num_id == 2)
	    temp = "C";
	   else
	    temp = "D";

	   selectedAnswer[currentQuestion] = temp;

	   // The score goes up by one on every tap, whichever letter was chosen.
	   score = score + 1;

	   if (results != null) {
	    results[currentQuestion] = true;
	   } else {
	    results[currentQuestion] = true;
	   }
	   updateUIAfterAnsweringQuestion();
	  }
	 }

	 /**
	  * Hidden navigation uses GONE, not INVISIBLE, so the quiz layout can take the space the bar
	  * would use.
	  */
	 private void showNavButtons(boolean show)
	 {
	  Log.e("Menu.java", "show nav buttons = "+show);
	  if(show)
	   mRL.setVisibility(View.VISIBLE);
	  else
	   mRL.setVisibility(View.GONE);
	 }

}
