/*
 * Shows a list of formula entries read from the VoiceItems table for the category passed in the
 * "parent" extra, and opens the formula screen for the row the user taps. The activity also offers
 * a two-level dialog of other apps, read from a separate database file on external storage, where
 * tapping an entry opens its link. It also offers a help list dialog and a share dialog built
 * through showDialog ids. The fields mLV and mCr are reassigned by whichever list or query ran
 * last, while mMenuCr keeps the main menu's cursor. Navigation is coordinated with other screens
 * through static flags on Global that onResume checks.
 */
package com.vellanex.msofficethirdteen.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.scratch.DBHelper;
import com.vellanex.msofficethirdteen.slab.Global;
import com.vellanex.msofficethirdteen.slab.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity whose screen lists formulas for one parent category, with help, share and app-list
 * dialogs launched from header buttons.
 */
public class FormulaMenu extends Activity
{
	/**
	 * Source of the VoiceItems table; each query opens a readable database and closes it when
	 * done.
	 */
	private CalculatorDBHelper mDBHelper;
	/**
	 * Created in onCreate and asked to create its database; any failure there is caught and
	 * ignored, and the app-list dialogs open the file by path instead.
	 */
	private DBHelper moreappsDB=null;
	/**
	 * Category name from the "parent" extra: the header text and the _parent filter for every
	 * VoiceItems query except the empty-text search.
	 */
	private String mParent;

	/**
	 * Shared cursor reassigned by fillMenu and by both app-list queries; the product click
	 * listener reads whatever the latest product query left here.
	 */
	private Cursor mCr;
	/**
	 * Holds the fillMenu cursor so that main-list clicks still read menu rows after mCr is
	 * reassigned by the app dialogs.
	 */
	private Cursor mMenuCr;
	/**
	 * mDlg hosts the search list, mDlg1 the app categories and mDlg2 the products of one category;
	 * each is reused across openings.
	 */
	private Dialog mDlg,mDlg1,mDlg2;
	/**
	 * Points at whichever list view was set up last: the main list, or the list inside one of the
	 * dialogs.
	 */
	private ListView mLV;
/**
 * Ids passed to showDialog; onCreateDialog handles 2 and 4.
 */
private static final int DIALOG_SHARE_MENU1=3,DIALOG_SHARE_MENU2=4,DIALOG_BOOKMARKS_MENU1=2,DIALOG_TUTORIAL_SHOW=5;
	
	/**
	 * Rows of the main list, each a map with the phrase under "text" and a drawable id under
	 * "img".
	 */
	private List<Map<String,Object>> mListData;
	/**
	 * Rows of the current app dialog; replaced by the product query, so the category list has to
	 * be requeried to be shown again.
	 */
	private List<Map<String,Object>> moreListData;
	/**
	 * Parallel to the product rows, filled in the same loop and indexed by row position.
	 */
	private List<String> moreParent;
	private List<String> moreImage,moreLink;
	private Context mContext;
	private Context ctx;
	/**
	 * Copy of mParent, passed on as the "testParent" extra.
	 */
	private String  terminatingString;
	private Activity mActivity;
    private AlertDialog dialog;
    /**
     * Set when the share dialog is built; the share-button listeners dismiss it before leaving.
     */
    private AlertDialog dialogshare;
    /**
     * Category number from the "id" extra, default 2; used to build formula ids in the main-list
     * listener.
     */
    private int mid;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
    	
		// Without a parent there is nothing to query, so the activity finishes and returns before
		// any view is set up.
		mParent = getIntent().getStringExtra("parent");
		mid= getIntent().getIntExtra("id", 2);
		mActivity=this;
		if(mParent == null) 
		{
			finish();
			return;
		}
		ctx = this;

		mContext = this;
		
		// Dialogs are created once here because the listeners reuse them across openings.
		mDlg1 = new Dialog(ctx);
		
		mDlg2 = new Dialog(ctx);
		setContentView(R.layout.calculatorbasicmenu);
		// Built before fillMenu, which needs it for the menu query.
		mDBHelper = new CalculatorDBHelper(getApplicationContext());
		mLV = (ListView)findViewById(R.id.list2);
		
		TextView tv = (TextView)findViewById(R.id.header);
		tv.setText(mParent);
		terminatingString=mParent;
	

	ImageButton mBtn = (ImageButton)findViewById(R.id.otherapps);
	mBtn.setBackgroundDrawable(null);
	mBtn.setOnClickListener(takeToQuizmineapps);

	// The navigation button opens the help menu (id 2) and the share button opens the share dialog
	// (id 4).
	ImageButton imBtn1 = (ImageButton)findViewById(R.id.navigation);
	imBtn1.setOnClickListener(share);
	ImageButton imBtn = (ImageButton)findViewById(R.id.sharefeature);
	imBtn.setOnClickListener(emaillistener);

	// Errors from creating the app database are swallowed so the main menu still loads.
	try {

		moreappsDB = new DBHelper(getApplicationContext(), "moreapps_kindle.db");
		moreappsDB.createDataBase();
	} catch (Exception es) {
	}
	

	// Runs after mDBHelper exists and the parent is known, since both feed the query.
	fillMenu();
	
	
	// Search dialog, used only by searchclicklistener.
	mDlg = new Dialog(mContext);
	}
	View.OnClickListener takeToQuizmineapps = new View.OnClickListener()
	{	
		@Override
		public void onClick(View v) {
			moreapplist();
			
		}
		
	};
	/**
	 * Builds the first-level app dialog by opening the database file read-only at a fixed
	 * external-storage path and reading every AppItems row. Each row's _view name (column 2) is
	 * turned into a drawable resource id, which is 0 when no drawable has that name. The rows are
	 * copied into moreListData so the adapter does not need the database.
	 */
	private void moreapplist() {
		View textEntryView = ((LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.moreapp_dlg,null,false);
		mDlg1.setContentView(textEntryView);
		mLV = (ListView)textEntryView.findViewById(R.id.dlglist);
		mLV.setOnItemClickListener(moreappslistItemClickListener);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory()+"/msofficethirdteen/databases/moreapps_kindle.db", null, SQLiteDatabase.OPEN_READONLY);
		mCr = db.query("AppItems",new String[]{"_id","_title","_view"}, null,null, null, null, null);

		moreImage = new ArrayList<String>(mCr.getCount());
		moreListData = new ArrayList<Map<String,Object>>(mCr.getCount());

		// The cursor is moved to the first row and advanced once per pass; with an empty table the
		// loop body is skipped and the dialog shows an empty list.
		mCr.moveToFirst();
		Log.i("digitalelectronics", "inside moreapplist "+mCr.getCount());
		for(int row=0; row<mCr.getCount(); row++)
		{
			int imgres = ctx.getResources().getIdentifier(mCr.getString(2),"drawable",ctx.getPackageName());
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("text",mCr.getString(1));
			map.put("img",imgres);
			Log.i(""+row,""+mCr.getString(2));
			moreImage.add(mCr.getString(2));
			moreListData.add(map);
			mCr.moveToNext();
		}
		// SimpleAdapter binds "text" to text1 and the int under "img" to the image view as a
		// resource id.
		SimpleAdapter adapter = new SimpleAdapter(this, moreListData, R.layout.row1, new String[] {"text","img"}, new int[] {R.id.text1,R.id.img});
		mLV.setAdapter(adapter);
		db.close();
		mDlg1.setTitle("Brightleaf Apps ");
		mDlg1.show();
		mDlg1.setCanceledOnTouchOutside(true);
	
	}
	 /**
	  * Second level: arg2 is the tapped category's position, whose title filters ProductItems by
	  * _parent. Columns are _id, _parent, _name, _img and _link at 0 to 4, and they fill the name,
	  * image and link lists row by row before mDlg2 is shown with the category title.
	  */
	 AdapterView.OnItemClickListener moreappslistItemClickListener  =  new AdapterView.OnItemClickListener()
	 	{      
	   		@Override
	   		public void onItemClick(AdapterView<?> arg0, View arg1,int arg2, long arg3)
	   		{
	   			if(mDlg1.isShowing())
		   			 mDlg1.dismiss();
	   		
	   			View textEntryView = ((LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.moreapp_dlg2,null,false);
				mDlg2.setContentView(textEntryView);
				ImageButton moreappsback = (ImageButton)textEntryView.findViewById(R.id.backappsbtn);
				moreappsback.setOnClickListener(backappslistner);
				mLV = (ListView)textEntryView.findViewById(R.id.dlglist);
				mLV.setOnItemClickListener(moreappsinnerlistItemClickListener);
				SQLiteDatabase db = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory()+"/msofficethirdteen/databases/moreapps_kindle.db", null, SQLiteDatabase.OPEN_READONLY);
				
				// The title is read before moreListData is replaced below, since after that arg2
				// would index the product list.
				String name=(String)moreListData.get(arg2).get("text");
				Log.i("",""+(String)moreListData.get(arg2).get("text"));
				mCr = db.query("ProductItems",new String[]{"_id","_parent","_name","_img","_link"}, new String("_parent=?"),new String[]{(String)moreListData.get(arg2).get("text")}, null, null, null);

				moreParent = new ArrayList<String>(mCr.getCount());
				moreLink = new ArrayList<String>(mCr.getCount());
				moreImage = new ArrayList<String>(mCr.getCount());
				moreListData = new ArrayList<Map<String,Object>>(mCr.getCount());

				mCr.moveToFirst();
				Log.i("digitalelectronics", "inside moreapp click listner "+mCr.getCount());
				for(int row=0; row<mCr.getCount(); row++)
				{
					
					int imgres = ctx.getResources().getIdentifier(mCr.getString(3),"drawable",ctx.getPackageName());
					Map<String,Object> map = new HashMap<String,Object>();
					map.put("text",mCr.getString(2));
					map.put("img",imgres);
					Log.i(""+row,""+mCr.getString(3));
					moreParent.add(mCr.getString(1));
					moreImage.add(mCr.getString(3));
					moreLink.add(mCr.getString(4));
					moreListData.add(map);
					mCr.moveToNext();
				}
				SimpleAdapter adapter = new SimpleAdapter(FormulaMenu.this, moreListData, R.layout.row1, new String[] {"text","img"}, new int[] {R.id.text1,R.id.img});
				mLV.setAdapter(adapter);
				db.close();
				mDlg2.setTitle(name);
				mDlg2.show();
				mDlg2.setCanceledOnTouchOutside(true);
				
	   			

	   		}
	 	};
	 	/**
	 	 * Walks mCr from its first row arg2 steps forward, then opens the _link column with
	 	 * ACTION_VIEW. For example, tapping the third product gives arg2 = 2, so two moveToNext
	 	 * calls land on that row.
	 	 */
	 	AdapterView.OnItemClickListener moreappsinnerlistItemClickListener  =  new AdapterView.OnItemClickListener()
	    {       
	    	@Override
	    	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
	    	{
	    		mCr.moveToFirst();
	    		for(int a=0;a<arg2;a++)
	    		mCr.moveToNext();
				String url=mCr.getString(4);
	    		Log.i("","link"+url);
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
	    		
	    	}
	    };
	    /**
	     * Dismisses the product dialog and rebuilds the category dialog from the database, because
	     * moreListData now holds products.
	     */
	    View.OnClickListener backappslistner = new View.OnClickListener()
   		{	
   			public void onClick(View v)
   			{
   				Log.i("back button", "clicked");
   				if(mDlg2.isShowing())
	   			      mDlg2.dismiss();
	   			moreapplist();
   			}

   		};
   		/**
   		 * Opens the help list (id 2); any exception from showDialog is caught and ignored.
   		 */
   		View.OnClickListener share=new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0) {
				System.gc();
				
				try
				{	
				
				Log.i("asgdgg", "fdfegreg");
				showDialog(DIALOG_BOOKMARKS_MENU1);
				}catch(Exception e)
			    {
				}
			}
			 
		  };
		  /**
		   * Opens the share dialog (id 4), with exceptions caught and ignored.
		   */
		  View.OnClickListener emaillistener = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					try
					{
					showDialog(DIALOG_SHARE_MENU2);
					}catch(Exception e)
					{
					}
				}
			};
			/**
			 * Opens the search dialog with every VoiceItems row of the current parent, and
			 * attaches the text watcher for filtering. A previous search cursor is closed first,
			 * and the dismiss listener closes the current one when the dialog goes away.
			 */
			View.OnClickListener searchclicklistener = new View.OnClickListener() {
				public void onClick(View v) {
					View textEntryView = ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.search_dlg,null,false);
					mDlg.setContentView(textEntryView);
					mLV = (ListView)textEntryView.findViewById(R.id.dlglist);
					mLV.setOnItemClickListener(searchlistItemClickListener);
					EditText editText = (EditText)textEntryView.findViewById(R.id.srchdlgtext);
					editText.addTextChangedListener(watcher);
					SQLiteDatabase db = mDBHelper.getReadableDatabase();
					if(mSrchCr != null) mSrchCr.close();
					mSrchCr = db.query("VoiceItems",new String[]{"_id","_parent","_phrase","_image","_sound"}, new String("_parent=?"),new String[]{mParent}, null, null, null);
					Log.d("MySearchableActivity", "cursor size " + mSrchCr.getCount());
					SimpleCursorAdapter adapter = new SimpleCursorAdapter(mContext, R.layout.row1_calculator,
							mSrchCr, col, to);
					mLV.setAdapter(adapter);
					db.close();
					mDlg.setTitle("Search Results...");
					mDlg.show();
					mDlg.setOnDismissListener(dismissListener);
				}
			};
		 /**
		  * Requeries after every edit. If Global.isForbidden returns true for the text, the list
		  * is cleared. Otherwise the previous cursor is closed and replaced. Empty text queries
		  * all VoiceItems rows with no parent filter. Other text matches phrases containing it
		  * within the current parent; for example, "area" becomes the pattern "%area%".
		  */
		 TextWatcher watcher = new TextWatcher() {
				public void afterTextChanged(Editable text)
				{
					Log.d("MySearchableActivity","afterTextChanged text = "+text);
					System.gc();
					String word = text.toString();
					Log.d("MySearchableActivity","keyEvent wordlength ="+word.length());
					if(Global.isForbidden(word))
					{
						mLV.setAdapter((android.widget.ListAdapter) null);
					}
					else
					{
						Log.d("MySearchableActivity","keyEvent word="+word);
						SQLiteDatabase db = mDBHelper.getReadableDatabase();
						// Assumes mSrchCr is set; the watcher is attached only after
						// searchclicklistener has assigned it.
						mSrchCr.close();
						if(word.length() < 1) {
							 mSrchCr = db.query("VoiceItems",new String[]{"_id","_parent","_phrase","_image","_sound"}, null,null, null, null, null);
						} 
						else {
							 mSrchCr = db.query("VoiceItems", new String[]{"_id","_parent","_phrase","_image","_sound"}, 
				                     "(_phrase LIKE ?)AND(_parent=?)", new String[]{"%"+word+"%",mParent}, 
				                     null, null, null);  
						}
						Log.d("MySearchableActivity", "cursor size " + mSrchCr.getCount());
						 SimpleCursorAdapter adapter = new SimpleCursorAdapter(mContext, R.layout.row1_calculator,
								 mSrchCr, col, to);
						 mLV.setAdapter(adapter);
						 db.close();
					}
				}
				public void beforeTextChanged(CharSequence s, int start, int count, int after)
				{
					Log.d("MySearchableActivity","beforeTextChanged text = "+s);
				}
				public void onTextChanged(CharSequence s, int start, int before, int count) 
				{
					Log.d("MySearchableActivity","onTextChanged text = "+s);
				}
			};
		   /**
		    * Maps the _phrase column to text1 for both search adapters; SimpleCursorAdapter also
		    * needs the _id column, which every query here selects.
		    */
		   private String[] 		col = new String[]{"_phrase"};
		  private Cursor 			mSrchCr;
		    private int[] 			to = new int[]{R.id.text1};
			/**
			 * Sets several Global fields; pb = 20 is the value onResume checks to finish this
			 * activity.
			 */
			View.OnClickListener homeexit = new View.OnClickListener() {
				public void onClick(View v) {
					System.gc();
			    	Intent in = new Intent();
			    	Global.value=2;
					Global.id=10;
					Global.pa=1;
					Global.phrase=1;
					Global.pb=20;
					startActivity(in);
					
					finish();
					}
				};
			   
  		 
			
			/**
			 * Closes the search cursor and clears the field, so the next search open finds null
			 * and skips its close.
			 */
			DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
		        public void onDismiss(DialogInterface dialog) {
		        	Log.e("Formulae.java", "onDismissListener called");
		        	if(mSrchCr != null) mSrchCr.close();
		        	mSrchCr = null;
		        }
		    };

			/**
			 * moveToFirst then move(arg2) lands on row arg2, since move is relative to the current
			 * position; e.g. arg2 = 3 reaches the fourth row. The row's columns go out as extras,
			 * with id fixed at -1 and the row's _id as dbid.
			 */
			AdapterView.OnItemClickListener searchlistItemClickListener = new AdapterView.OnItemClickListener()
			    {
			    	@Override
			    	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
			    	{
			    		// position the cursor on the clicked row
			    		mSrchCr.moveToFirst();
			    		mSrchCr.move(arg2);
			    		Log.e("BasicMenu", "SearchItemclickListener arg2 ="+arg2);
			    		Intent in = new Intent();
			    		in.putExtra("phrase", mSrchCr.getString(2));
			    		in.putExtra("image", mSrchCr.getString(3));
			    		in.putExtra("sound", mSrchCr.getString(4));
			    		in.putExtra("id", -1);
			    		in.putExtra("dbid", mSrchCr.getInt(0));
			    		in.putExtra("parent", mSrchCr.getString(1));
			    		startActivity(in);
			    		mSrchCr = null;
			    		mDlg.dismiss();
			    	}
			    };
		    
			/**
			 * Walks mMenuCr to the tapped row and starts Formula with its phrase and image. The
			 * formulaid is mid * 1000 + position + 1; e.g. mid = 2 and the fifth row (arg2 = 4)
			 * give 2005.
			 */
			AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() 
			    {       
			    	@Override
			    	public void onItemClick(AdapterView<?> arg0, android.view.View arg1, int arg2, long arg3)
			    	{
			    		Intent in = new Intent();
			    		mMenuCr.moveToFirst();
			    		for(int a=0;a<arg2;a++)
			    		mMenuCr.moveToNext();
			    		Log.e("VoiceMenu", "clicked item ="+mMenuCr.getString(2));
			    		Log.e("mid :"," "+mid);
			    		int a=mid*1000+(arg2+1);
			    		Log.e("a :"," "+a);
			    		in.putExtra("formulaid",a);
			    		in.putExtra("phrase", mMenuCr.getString(2));
			    		in.putExtra("image", mMenuCr.getString(3));
			    		Log.e("Image", mMenuCr.getString(3));
			    		in.putExtra("testParent", terminatingString);
			    		in.setClass(mContext, Formula.class);
			    		startActivity(in);
			    	}
			    };
		
		/**
		 * Each navigation listener first dismisses the shared dialog, then records a code in
		 * Global.phrase1 before starting its screen with request code 1.
		 */
		View.OnClickListener gotoquiz = new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				Global.phrase1=7;
				startActivityForResult(new Intent("com.hindiandroid.action.QUIZMENU"), 1);
				}
			};
			
			View.OnClickListener gotophrase = new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
					Global.phrase1=8;
					startActivityForResult(new Intent("com.hindiandroid.action.PHRASEMENU"), 1);
					}

				};
		
				/**
				 * The local AlertDialog shadows the dialog field only inside this method; it shows
				 * a message with a single button that dismisses it.
				 */
				View.OnClickListener gotoslideshow = new View.OnClickListener() {
					public void onClick(View v) {
        dialog.dismiss();
						
						AlertDialog dialog = new AlertDialog.Builder(mContext)
						.create();
						dialog.setButton("Ok", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) 
							{
								dialog.dismiss();   
							}
						});
						dialog.setMessage("This Feature is Under Process...");
						dialog.show();	
						
						
						}

					};
					View.OnClickListener gotomainmenu = new View.OnClickListener() {
						public void onClick(View v) {
        dialog.dismiss();
							System.gc();
							Intent in = new Intent();
							startActivity(in);
							
							}
						};	
						/**
						 * finish() right after starting means this screen is not on the back stack
						 * when the started one closes.
						 */
						View.OnClickListener gotoflashnavigation = new View.OnClickListener() {
							public void onClick(View v) {
                dialog.dismiss();
								Global.phrase1=8;
								startActivityForResult(new Intent("com.hindiandroid.action.NEWCLASSFLASH"), 1);
				
								finish();
								}

							};
							View.OnClickListener gototutorial = new View.OnClickListener() {
								public void onClick(View v) {
									dialog.dismiss();
									Global.phrase1=9;
									startActivityForResult(new Intent("com.hindiandroid.action.MENU"), 1);
					
									finish();
									}

								};
					
		/**
		 * Same pattern as the slideshow listener: dismiss the shared dialog, then show a
		 * one-button message dialog.
		 */
		View.OnClickListener gotodictionary = new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				AlertDialog dialog = new AlertDialog.Builder(mContext)
				.create();
				dialog.setButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				dialog.setMessage("This Feature is Under Process...");
				dialog.show();	
				
				}
			};
			View.OnClickListener gotohome = new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
					System.gc();
					Intent in = new Intent();
					startActivity(in);
					
				finish();
				}
			};
			/**
			 * Opens an app-store page whose URL carries this app's package name in the p
			 * parameter.
			 */
			View.OnClickListener rating=new View.OnClickListener()
		     {

				@Override
				public void onClick(View arg0) {
					System.gc();
					dialogshare.dismiss();
					mActivity.getResources();
					 String  a = mActivity.getPackageName();
					  Log.i("devlog", "res"+a);
					String url = "http://www.amazon.com/gp/mas/dl/android?p="+a;
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
					
				}
				 
			  };
			  /**
			   * Prepares a plain-text ACTION_SEND whose subject uses the app_name string and whose
			   * body lists the device model, the upper-cased manufacturer and the OS release, sent
			   * through a chooser.
			   */
			  View.OnClickListener email=new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						dialogshare.dismiss();
										 String a = (String)getText(R.string.app_name);
										  String emailSubject = "Customer Feedback for " +a ;
										  String emailAddress = "team@brightleaf.example";
										  String deviceInfo = "Application Name: " + a +"\n";
										  deviceInfo += "Phone Model " + Build.MODEL +"\n";
										  deviceInfo += "Phone Manufacturer: " + Build.MANUFACTURER.toUpperCase() +"\n";
										  deviceInfo += "Software Version: " + Build.VERSION.RELEASE +"\n";
										  Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
										  emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,new String[] { emailAddress });
										  emailIntent.setType("text/plain");
										  emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,emailSubject);
										  emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,"Hi,"+"\n\nMy Device Specification\n" + deviceInfo);
										  startActivity(Intent.createChooser(emailIntent, "Contact Us"));
									
												}
							};
							/**
							 * Opens a fixed video link with ACTION_VIEW after dismissing the share
							 * dialog.
							 */
							View.OnClickListener youtube = new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									System.gc();
                  dialogshare.dismiss();
									mActivity.getResources();
									 String d="http://www.youtube.com/watch?v=rgguiTJCxaU";
									 Intent i = new Intent(Intent.ACTION_VIEW);
										i.setData(Uri.parse(d));
										startActivity(i);
									
								}
							};
							 /**
							  * Opens a fixed social-network page with ACTION_VIEW.
							  */
							 View.OnClickListener likeitclicklistener = new View.OnClickListener()
							     {
							       public void onClick(View v)
							       {
							    	   dialogshare.dismiss();
									String url = "http://www.facebook.com/Brightleaf";
									Intent i = new Intent(Intent.ACTION_VIEW);
									i.setData(Uri.parse(url));
									startActivity(i);

							       }
							     };
	/**
	 * Loads the current parent's VoiceItems rows into mListData, keeps the cursor in mMenuCr for
	 * the click listener, and binds the main list with text filtering enabled.
	 */
	private void fillMenu()
	{
		SQLiteDatabase db = mDBHelper.getReadableDatabase();
		mCr = db.query("VoiceItems",new String[]{"_id","_parent","_phrase","_image","_sound"}, new String("_parent=?"),new String[]{mParent}, null, null, null);
		mMenuCr = mCr;
		int count = mCr.getCount();
		mListData = new ArrayList<Map<String,Object>>(mCr.getCount());
		// All rows share one icon, so the lookup runs once outside the loop.
		int imgres = mContext.getResources().getIdentifier("voiceicon","drawable",mContext.getPackageName());
		mCr.moveToFirst();
		Log.i("patentref", "inside fillMenu "+mCr.getCount());
		for(int row=0; row<mCr.getCount(); row++)
		{
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("text",mCr.getString(2));
			Log.e("Image", " "+mCr.getString(3));
			Log.e("Sound", " "+mCr.getString(4));
			map.put("img",imgres);
			mListData.add(map);
			mCr.moveToNext();
		}
		
		SimpleAdapter adapter = new SimpleAdapter(this, mListData, R.layout.row2_calculator, new String[] {"text","img"}, new int[] {R.id.text1,R.id.im});
		// The main list is looked up again because the dialogs may have pointed mLV elsewhere.
		mLV = (ListView)findViewById(R.id.list2);
		mLV.setAdapter(adapter);
		
		// text filtering
		mLV.setTextFilterEnabled(true);
		
		// attach list listener
		mLV.setOnItemClickListener(listItemClickListener);
		db.close();
	} // fillMenu()
	/**
	 * These four helpers start the same action and differ only in the "view" extra naming the page
	 * to show.
	 */
	private void aboutus()
	{
		System.gc();
		Intent in = new Intent();
	 String aboutus ="About Us";
	    in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
	    in.putExtra("view",aboutus);
		startActivity(in);
	}
	private void helpandsupport()
	{
		System.gc();
		Intent in = new Intent();
	 String aboutus ="help00and00support";
	    in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
	    in.putExtra("view",aboutus);
		startActivity(in);
	}
	private void desclaimer()
	{
		System.gc();
		Intent in = new Intent();
	 String aboutus ="disclaimer";
	    in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
	    in.putExtra("view",aboutus);
		startActivity(in);
	}
	private void FAQ()
	{
		System.gc();
		Intent in = new Intent();
	 String aboutus ="faq";
	    in.setAction("com.msofficethirdteen.slab.action.HELPFORMULAE");
	    in.putExtra("view",aboutus);
		startActivity(in);
	}

/**
 * Each case builds and shows its dialog itself, and the method returns null, so the Activity keeps
 * no managed dialog for these ids and every showDialog call runs the case again.
 */
protected Dialog onCreateDialog(int id)
 {
  switch (id)
  {
      case DIALOG_BOOKMARKS_MENU1:
          {
           int icon=mContext.getResources().getIdentifier("realsimple","drawable",mContext.getPackageName());

    Test[] items = {
        new Test("About Us"),
        new Test("Help and Support")
    };
    ListAdapter adapter = new ArrayAdapter<Test>(
            this,
            android.R.layout.select_dialog_item,
            android.R.id.text1,
            items){
        public View getView(int position, View convertView, ViewGroup parent) {
            //Use super class to create the View
            View v = super.getView(position, convertView, parent);
            TextView tv = (TextView)v.findViewById(android.R.id.text1);

            //Add margin between image and text (support various screen densities)
            int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
            tv.setCompoundDrawablePadding(dp5);
            return v;
        }
        };

    new AlertDialog.Builder(this)
    .setTitle("         Help")
    .setAdapter(adapter, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            //Easy way to get which entry has been clicked
        	Log.e("Menu.java", "which = " + which);
        	// Index 0 is About Us and index 1 is Help and Support, matching the order of items.
        	if(which==0)
        	{
        		aboutus();
        	}
        	else if(which==1)
        	{
        		helpandsupport();
        	}
        	 else if(which==2)
        	{
        		desclaimer();
        	}
        	 else
        	{
        		FAQ();
        	}
          }

       }).show();
       break;
        }
      case DIALOG_SHARE_MENU2:
      {

						View textEntryViewshare = ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.share,null);
						AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
						buildershare.setView(textEntryViewshare);
							
							ImageButton nav11 = (ImageButton)textEntryViewshare.findViewById(R.id.facebook);
							nav11.setOnClickListener(likeitclicklistener);
							ImageButton rate = (ImageButton)textEntryViewshare.findViewById(R.id.rate);
							rate.setOnClickListener(rating);
							
							ImageButton email1 = (ImageButton)textEntryViewshare.findViewById(R.id.emailmessage);
							email1.setOnClickListener(email);
							ImageButton you = (ImageButton)textEntryViewshare.findViewById(R.id.youtube);
							you.setOnClickListener(youtube);
							
							// The buttons are wired before the dialog is created, so the share
							// listeners can reach it through dialogshare.
							dialogshare = buildershare.create();	
							dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialogshare.getWindow().setLayout(50, 50);
							dialogshare.setCanceledOnTouchOutside(true);
						    // Anchored at the bottom-right corner; x and y are offsets from that
						    // corner, raising the dialog 35 pixels above the bottom edge.
						    WindowManager.LayoutParams WMLP1 = dialogshare.getWindow().getAttributes();
							    WMLP1.x = 0;   //x position
							    WMLP1.y = 35;   //y position
							    WMLP1.gravity = Gravity.BOTTOM | Gravity.RIGHT;
							    dialogshare.getWindow().setAttributes(WMLP1);
							dialogshare.show();
							
					break;
					}
					 		  
  }
  return null;
}
/**
 * Finishes when another screen has left Global.phrase1 at 15 to 18 or Global.pb at 20, then resets
 * that flag to 0 so that it takes effect only once; finish() does not stop the method, so the
 * reset still runs.
 */
protected void onResume()
{
	super.onResume();
	Log.i("theisicde", "quiz"+Global.id);
	 Log.i("isdie", "Menu"+Global.val_id);
	 Log.i("theisicde", "quiz"+Global.value);
	 Log.i("theisicde", "quiz"+Global.value1);
	 if(Global.phrase1==15)
		{
			finish();
			Global.phrase1=0;
		}
	 else if(Global.phrase1==16)
		{
			finish();
			Global.phrase1=0;
		}
	 else if(Global.phrase1==17)
		{
			finish();
			Global.phrase1=0;
		}
	 else if(Global.phrase1==18)
		{
			finish();
			Global.phrase1=0;
		}
   else if(Global.pb==20)
             {
               finish();
         	   Global.pb=0;
             }
}
	
}
