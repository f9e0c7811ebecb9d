/*
 * Shows one promoted app from the promo table with a strip of logos for the other promoted apps,
 * and lets the user switch the promoted app, open its store link, or browse a two-level app
 * catalogue. feedPromoData drives the screen: it reads all promo rows, picks one either at random
 * or by the logo the user last tapped, fills the text and logo views, and wires the buttons. The
 * catalogue runs through moreapplist and two item listeners that share the mCr cursor and
 * moreListData, showing categories in mDlg1 and their products in mDlg2. The navigation buttons
 * each start another screen by intent action with request code 1.
 */
package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.vellanex.msofficethirdteen.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Screen state lives in fields because feedPromoData runs again on rotation and on logo taps, and
 * the listeners read what it last set.
 */
public class RelatedApps extends Activity {
	ImageButton home,navBtn,nav1,nav2,nav3,nav4,nav5,nav6,mBtn,sbtn;
	RelativeLayout hiddenlayout;
	private DBHelper2 myDBHelper2 = null;
	Context mContext;
	private TextView innovationtitle;
	private ImageView iv;
	
	/** DB Memeber Variables **/
	private Dialog mDlg,mDlg1,mDlg2;
	private AppsDBHelper moreappsDB = null;

	/** List Member Variables **/
	private ListView mLV;
	private List<String> moreParent, moreLink, moreImage;
	/**
	 * Rows behind the list in the open catalogue dialog, each a map whose "text" and "img" keys
	 * match the SimpleAdapter bindings.
	 */
	private List<Map<String, Object>> moreListData;
	/** DB Cursor And Member Variables **/
	private Cursor mCr;
	private ScrollView scrV;
	private int mOrient;
	/**
	 * otherAppLogoName is the drawable name of the last tapped other-app logo, matched against the
	 * _logo column by feedPromoData.
	 */
	private String promoAppName,promoAppLogo,promoAppDescription1,promoAppDescription2,promoAppDescription3,otherAppLogoName;
	private String promoMarketLink = null;
	/**
	 * Logo names of the promo rows other than the promoted one, in table order; its length equals
	 * the row count, so the last slot is left null.
	 */
	private String[] otherPromoAppsLogoName = null;
	/**
	 * Zero-based row index of the promoted app in the promo cursor.
	 */
	private int promoPosition = 1;
	/**
	 * Tells the next feedPromoData to select by otherAppLogoName instead of at random;
	 * feedPromoData clears it as soon as it reads it.
	 */
	private boolean isOtherAppClicked = false;
	 /** nav style hidden layout **/ 
	private boolean nav = true;
	private static final int PROMO_DIALOG = 6;
	private ImageButton ib;
	private AlertDialog dialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("Menu", "ONCREATE");
		Resources appR = getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		mOrient = cfg.orientation;
		mContext = this;
		// Landscape and portrait use different layouts, but feedPromoData looks up the same view
		// ids in both.
		if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
			setContentView(R.layout.relatedapps);
		} else {
			setContentView(R.layout.relatedapps_port);
		}
		try {
			this.myDBHelper2 = new DBHelper2(getApplicationContext());
		} catch (Exception ie) {
			ie.printStackTrace();
		}
		feedPromoData();
	}

	public void feedPromoData() {
		try {
			
	        ib = (ImageButton)findViewById(R.id.home);
			ib.setOnClickListener(homeexit);
			scrV = (ScrollView) findViewById(R.id.scrollview1);
			this.myDBHelper2 = new DBHelper2(mContext);
			SQLiteDatabase db = this.myDBHelper2.getReadableDatabase();
			LinearLayout ll = (LinearLayout)findViewById(R.id.promoAppLL);
			Log.i("a1", "a1");
			// Columns are read by index below: 0 _name, 1 _logo, 2 _link, 5 to 7 the three
			// descriptions.
			Cursor cr = db.query("promo", new String[] {"_name",
					"_logo", "_link", "_isvideoavail", "_videolink",
					"_description1","_description2","_description3"}, null, null, null, null, null);
			cr.moveToFirst();
			Log.e("cr :", "cr : " + cr.getCount()+" no of apps : "+Global.promoNoOfApps);
			// The stored count also sets how many other-app logos are inflated further down, count
			// minus one.
			Global.promoNoOfApps =  cr.getCount();
			if(isOtherAppClicked) {
				Log.e("in isOtherAppClicked", "in isOtherAppClicked");
				isOtherAppClicked = false;
		    // Scans every row, so if several rows share the logo the last one wins; if none match,
		    // promoPosition keeps its previous value.
		    for(int i =0;i<cr.getCount();i++) {
		    	Log.e("in  cr.getString(1)", "in cr.getString(1)"+cr.getString(1));
		    	if(cr.getString(1).equalsIgnoreCase(otherAppLogoName)) {
		    		 Log.e("position", "position : " + cr.getPosition());
		    		 promoPosition = cr.getPosition();
		    	}
		    	cr.moveToNext();
		    }
			} else {
				Random randomGenerator = new Random(); // Construct a new Random number generator
			    // With 5 rows, nextInt(4) gives 0 to 3 and the increment makes it 1 to 4, so a
			    // random pick never lands on the first row.
			    int randomInt = randomGenerator.nextInt(cr.getCount()-1);
			    randomInt++;
			    promoPosition = randomInt;
			    Log.e("random no :","random no :" + promoPosition);
			}
			cr.moveToFirst();
			
		    // Steps promoPosition rows past the first, so promoPosition 2 lands on the third row.
		    for(int i =1;i<=promoPosition;i++) {
		    	Log.e("in for loop1", "in for loop1");
		    	cr.moveToNext();
		    }
			promoAppName = (cr.getString(0));
			promoAppLogo = (cr.getString(1));
			promoAppDescription1 = (cr.getString(5));
			promoAppDescription2 = (cr.getString(6));
			promoAppDescription3 = (cr.getString(7));
			promoMarketLink = (cr.getString(2));
			Log.e("info ", "info : " + promoAppName + " "
			+ promoAppLogo+" ");
			cr.moveToFirst();
			int j=0;
			/* set other promo apps to dynamic arrays */
			otherPromoAppsLogoName = new String[cr.getCount()];
			// i is one-based while promoPosition is zero-based, so skipping i == promoPosition+1
			// skips the promoted row; with 4 rows and promoPosition 2, rows 0, 1 and 3 fill slots
			// 0, 1 and 2.
			for(int i =1;i<=cr.getCount();i++) {
				if(i!=promoPosition+1) {
					otherPromoAppsLogoName[j] = cr.getString(1);
					Log.e("info ", " otherPromoAppsLogoName : " + otherPromoAppsLogoName[j]+" j "+j+" i :"+i);
					j++;
				}
				cr.moveToNext();
			}	
			TextView appName = (TextView) findViewById(R.id.header);
			appName.setText(promoAppName);
			TextView appName1 = (TextView) findViewById(R.id.name);
			appName1.setText(promoAppName);
			TextView appNameDescription = (TextView) findViewById(R.id.description1);
			appNameDescription.setText(promoAppDescription1);
			TextView appNameDescription1 = (TextView) findViewById(R.id.description2);
			appNameDescription1.setText(promoAppDescription2);
			TextView appNameDescription2 = (TextView) findViewById(R.id.description3);
			appNameDescription2.setText(promoAppDescription3);
			
			hiddenlayout=(RelativeLayout)findViewById(R.id.hiddenlay);
			
		    home = (ImageButton)findViewById(R.id.gotohome);
			home.setOnClickListener(homeonclicklistener);
		
			navBtn = (ImageButton)findViewById(R.id.navigation);
		    navBtn.setOnClickListener(navigationclick);
		   
		    mBtn = (ImageButton)findViewById(R.id.otherapps);
		    mBtn.setOnClickListener(takeToQuizmineapps);
		    
		    sbtn = (ImageButton)findViewById(R.id.setting);
			sbtn.setOnClickListener(settinglistener);
			
			
			
			// Each call builds fresh dialogs, replacing those from an earlier call.
			mDlg = new Dialog(mContext);
			mDlg1 = new Dialog(mContext);
			mDlg2 = new Dialog(mContext);
	
			
			moreappsDB = new AppsDBHelper(getApplicationContext());
			try {
				// The catalogue database is prepared here, before any catalogue query in
				// moreapplist.
				moreappsDB.createDataBase();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
			
			
			nav1 = (ImageButton)findViewById(R.id.flashcardnavigation);
			nav1.setOnClickListener(gotoflashcard);
			
			nav2 = (ImageButton)findViewById(R.id.tutorialnavigation);
			nav2.setOnClickListener(gototutorial);
			
			nav3 = (ImageButton)findViewById(R.id.quiznavigation);
			nav3.setOnClickListener(gotoquiz);
			
			nav4 = (ImageButton)findViewById(R.id.labnavigation);
			
			nav4.setOnClickListener(relatedApps);
			
			nav5 = (ImageButton)findViewById(R.id.videonavigation);
			nav5.setOnClickListener(gotovideo);
			
			
			nav6 = (ImageButton)findViewById(R.id.innovationnavigation);
			nav6.setOnClickListener(innovationlistner);
			
			LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			ll.removeAllViews();
			// Inflated view i is tagged with i, the same slot in otherPromoAppsLogoName, which
			// onClick relies on to map a tapped logo back to its name.
			for(int i=0;i<Global.promoNoOfApps-1;i++) {
			View view = vi.inflate(R.layout.relatedappinflate, null);
			ImageView imgV = (ImageView) view.findViewById(R.id.otherAppLogo);
			Log.e("otherPromoAppsLogoName","otherPromoAppsLogoName : "+otherPromoAppsLogoName[i]);
			// getIdentifier returns 0 when no drawable has that name.
			int idd = getResources().getIdentifier(otherPromoAppsLogoName[i], "drawable", getPackageName());
	    	imgV.setTag("promoapp"+i);	
	    	imgV.setImageResource(idd);
			ll.addView(view);
			}
			ImageView MainAppLogo = (ImageView) findViewById(R.id.mainAppLogo);
			// The main logo uses the same drawable name with a _large suffix.
			int idd = getResources().getIdentifier(promoAppLogo+"_large", "drawable", getPackageName());
			MainAppLogo.setImageResource(idd);
			
			ImageButton marketButton = (ImageButton) findViewById(R.id.GoToMarket);
			marketButton.setOnClickListener(promoGoToMarket);
			cr.close();
			
			db.close();
		} catch (IndexOutOfBoundsException ex) {
			ex.printStackTrace();
		} catch (IllegalArgumentException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}	
	
	
	/**
	 * Calls finish after starting First so this screen does not stay beneath it.
	 */
	View.OnClickListener homeexit = new View.OnClickListener() 
	{
		public void onClick(View v) {
			try {
		
				System.gc();
				Intent in = new Intent();
				in.setClass(mContext, First.class);
				startActivity(in);
				finish();

			} catch (Exception ex) {}
	
		}
	};


	
	/**
	 * Handles a tapped other-app logo; only the tag's last character is parsed, so "promoapp3"
	 * gives slot 3, after which the page scrolls to the top and reloads with that app promoted.
	 */
	public void onClick(View v) {
		try {
		scrV.scrollTo(0, 0);
		iv = (ImageView) v;
		String button_tag = iv.getTag().toString();
		Log.e("tag :", "tag : " + button_tag);
		int len = button_tag.length();
		int index = Integer.parseInt(button_tag.substring(len - 1, len));
		Log.e("substring", "sub : " + button_tag.substring(len - 1, len)
				+ " index : " + index);
		otherAppLogoName = otherPromoAppsLogoName[index];
		isOtherAppClicked = true;
		Log.e("in ", "in otherAppLogoName "+otherAppLogoName+ " otherPromoAppsLogoName[index] " + otherPromoAppsLogoName[index]);
		feedPromoData();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Always promotes the app in slot 2 of the other-app list.
	 */
	View.OnClickListener otherAppClick3 = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
			isOtherAppClicked = true;
			otherAppLogoName = otherPromoAppsLogoName[2];
			Log.e("in ", "in otherAppLogoName 3 " +otherAppLogoName);
			feedPromoData();
			} catch (Exception e) {
			}
		}
		
	};
	
	View.OnClickListener homeonclicklistener = new View.OnClickListener() 
	{
		
		public void onClick(View v) {
			Log.i("readyfor","fly");
			// Unlike homeexit, this starts the home screen by action and leaves this activity
			// open.
			startActivityForResult(new Intent("com.msofficethirdteen.tab.action.First"), 1);
		}
	};
	
	View.OnClickListener navigationclick = new View.OnClickListener() 
	{
		
		public void onClick(View v) {
			try {
				Log.i("mira","holt==="+nav);
				Log.i("navBtn","navBtn==="+navBtn);
					// When collapsed, shows the hidden layout with the down icon; otherwise hides
					// it and restores the plain icon.
					if(nav)
					{
						navBtn.setImageResource(R.drawable.selectednavigationdown);	
						hiddenlayout.setVisibility(View.VISIBLE);
					}
					else
					{
						navBtn.setImageResource(R.drawable.selectednavigation);
						hiddenlayout.setVisibility(View.GONE);
					}

						nav=!nav;
					
						
			}
			 catch (Exception e) {
				 e.printStackTrace();
				 Log.i("mira","holt");
					}
		}
	};

	View.OnClickListener takeToQuizmineapps = new View.OnClickListener() 
	{
		
		public void onClick(View v) {
		
			Log.i("moreqapps","clicked");
			// False selects the AppItems and ProductItems tables rather than their "2"
			// counterparts.
			Global.innoORmoreedu=false;
			moreapplist();
			
		}
	};
	
	
	View.OnClickListener settinglistener = new View.OnClickListener() 
	{
		
		public void onClick(View v) {
			Log.i("Mira","holt=====");
			
			LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v1 = li.inflate(R.layout.setting, null, false);
			mDlg.setContentView(v1);
			mDlg.show();
			
		}
	};
	
	View.OnClickListener backappslistner = new View.OnClickListener() 
	{
		
		public void onClick(View v) {
		
			Log.i("back button","clicked");
			// Returns from the product list to the category list, which is rebuilt from the
			// database.
			if (mDlg2.isShowing())
				mDlg2.dismiss();
			
			moreapplist();
			
		}
	};
	
	AdapterView.OnItemClickListener moreappslistItemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			if (mDlg1.isShowing())
				mDlg1.dismiss();
			
			
			LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v = li.inflate(R.layout.moreapp_dlg2, null, false);
			mDlg2.setContentView(v);
			
			ImageButton moreappsback=(ImageButton)v.findViewById(R.id.backappsbtn);
			moreappsback.setOnClickListener(backappslistner);
			
			mLV = (ListView) v.findViewById(R.id.dlglist);
			mLV.setOnItemClickListener(moreappsinnerlistItemClickListener);
			SQLiteDatabase db = moreappsDB.getReadableDatabase();

			// The category name must be read before moreListData is replaced by the product rows
			// below.
			String name = (String) moreListData.get(position).get("text");
			Log.i("", ""
					+ (String) moreListData.get(position).get("text"));
			
			// Products are filtered on _parent equal to the tapped category's title, taken from
			// the innovation table when the flag is set.
			if (Global.innoORmoreedu) {
				mCr = db.query("ProductItems2", new String[] { "_id",
						"_parent", "_name", "_img", "_link" }, new String(
						"_parent=?"),
						new String[] { (String) moreListData.get(position)
								.get("text") }, null, null, null);
				innovationtitle = (TextView) v.findViewById(R.id.moretitle2);
			} else {
				mCr = db.query("ProductItems", new String[] { "_id", "_parent",
						"_name", "_img", "_link" },
						new String("_parent=?"),
						new String[] { (String) moreListData.get(position)
								.get("text") }, null, null, null);
			}

			// moreParent, moreLink and moreImage run parallel to moreListData, one entry per
			// product row.
			moreParent = new ArrayList<String>(mCr.getCount());
			moreLink = new ArrayList<String>(mCr.getCount());
			moreImage = new ArrayList<String>(mCr.getCount());

			moreListData = new ArrayList<Map<String, Object>>(mCr.getCount());
			mCr.moveToFirst();

			Log.i("check", "inside moreapp click listner " + mCr.getCount());

			// Each row's _img value is resolved to a drawable id for the row icon.
			for (int i = 0; i < mCr.getCount(); i++) {
				int id1 = mContext.getResources().getIdentifier(
						mCr.getString(3), "drawable",
						mContext.getPackageName());

				Map<String, Object> data = new HashMap<String, Object>();
				data.put("text", mCr.getString(2));
				data.put("img", id1);
				Log.i("" + i, "" + mCr.getString(3));

				moreParent.add(mCr.getString(1));
				moreImage.add(mCr.getString(3));
				moreLink.add(mCr.getString(4));
				moreListData.add(data);
				mCr.moveToNext();
			}

			SimpleAdapter adapter = new SimpleAdapter(RelatedApps.this,
					moreListData, R.layout.row1, new String[] { "text", "img" },
					new int[] { R.id.text1, R.id.img });
			mLV.setAdapter(adapter);
			db.close();
			
			// The dialog is titled with the category name saved before the list was rebuilt.
			mDlg2.setTitle(name);

			mDlg2.show();
			mDlg2.setCanceledOnTouchOutside(true);
		}
	};
	
	AdapterView.OnItemClickListener moreappsinnerlistItemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Walks mCr to the tapped row, relying on the list order matching the cursor order;
			// column 4 is _link.
			mCr.moveToFirst();
			for (int i = 0; i < position; i++) {
				mCr.moveToNext();
			}
			Log.e("click name", "" + mCr.getString(2));
			Log.e("link name", "" + mCr.getString(4));

			String url = mCr.getString(4);
			Log.i("",
					"link"
							+ url);

			// The two literals never match, so the link is always opened with ACTION_VIEW.
			if ("moreapps.db"
					.equalsIgnoreCase("moreapps_nook.db")) {
				Intent i = new Intent();
				i.setAction("com.bn.sdk.shop.details");
				i.putExtra("product_details_ean", url);
				startActivity(i);
			} else {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		}
	};
	
	/** Shows the dialog listing the app categories **/
	private void moreapplist() {
		// Columns are _id, _title used as the row text, and _view used as the drawable name of the
		// row icon.
		LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v1 = li.inflate(R.layout.moreapp_dlg, null, false);
		mDlg1.setContentView(v1);
		
		mLV = (ListView) v1.findViewById(R.id.dlglist);
		mLV.setOnItemClickListener(moreappslistItemClickListener);
		SQLiteDatabase db = moreappsDB.getReadableDatabase();
		
		// Global.innoORmoreedu chooses the innovation table; takeToQuizmineapps sets it to false
		// before calling here.
		if (Global.innoORmoreedu) {
			mCr = db.query("AppItems2", new String[] { "_id", "_title",
					"_view" }, null, null, null, null, null);
			innovationtitle = (TextView) v1.findViewById(R.id.moreapptitle1);
		} else {
			mCr = db.query("AppItems", new String[] { "_id", "_title",
					"_view" }, null, null, null, null, null);
		}
		
		moreImage = new ArrayList<String>(mCr.getCount());
		moreListData = new ArrayList<Map<String, Object>>(mCr.getCount());
		mCr.moveToFirst();
		
		Log.i("check", "inside moreapplist " + mCr.getCount());
		
		for (int i = 0; i < mCr.getCount(); i++) {
			int id = mContext.getResources().getIdentifier(
					mCr.getString(2), "drawable",
					mContext.getPackageName());
			
			Map<String, Object> data = new HashMap<String, Object>();
			data.put("text", mCr.getString(1));
			data.put("img", id);
			Log.i("" + i, "" + mCr.getString(2));
			
			moreImage.add(mCr.getString(2));
			moreListData.add(data);
			mCr.moveToNext();
		}
		
		SimpleAdapter adapter = new SimpleAdapter(this, moreListData,
				R.layout.row1, new String[] { "text", "img" },
				new int[] { R.id.text1, R.id.img });
		mLV.setAdapter(adapter);
		db.close();
		
		// The dialog title follows the same flag as the table choice.
		if (Global.innoORmoreedu) {
			mDlg1.setTitle("Acmeapps Innovation Apps");
		} else {
			mDlg1.setTitle("Acmeapps Apps");
		}
		mDlg1.show();
		mDlg1.setCanceledOnTouchOutside(true);
	}
	
	 /**
	  * Reloads the layout for the new orientation and rebuilds the page through feedPromoData.
	  */
	 public void onConfigurationChanged(Configuration config) {
			super.onConfigurationChanged(config);
			Log.i("Menu", "onConfigurationChanged Called");
			mOrient = config.orientation;
			if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
				setContentView(R.layout.relatedapps);
			} else {
				setContentView(R.layout.relatedapps_port);
			}
			// Selecting by logo instead of at random keeps the same promoted app: the last tapped
			// logo matches again, or no row matches and promoPosition stays as it was.
			isOtherAppClicked = true;
			feedPromoData();
		}
	
	/**
	 * The navigation listeners below each start a screen by intent action with request code 1.
	 */
	View.OnClickListener gotoflashcard = new View.OnClickListener() {
	    public void onClick(View v) {
	       
	    	startActivityForResult(new Intent("com.msofficethirdteen.tab.action.FlashfirstTab"), 1);
	    }
	};
	
	View.OnClickListener gototutorial = new View.OnClickListener() {
	    public void onClick(View v) {
	       
	    	startActivityForResult(new Intent("com.msofficethirdteen.tab.action.MENU"), 1);
	    }
	};
	
	View.OnClickListener gotoquiz = new View.OnClickListener() {
	    public void onClick(View v) {
	       
	    	startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.newquiz"), 1);
	    }
	};

	View.OnClickListener gotovideo = new View.OnClickListener() {
	    public void onClick(View v) {
	       
	    	startActivityForResult(new Intent("com.msofficethirdteen.video.action.videolist"), 1);
	    }
	};
	View.OnClickListener relatedApps = new View.OnClickListener() {
	    public void onClick(View v) {
	    	startActivityForResult(new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
	    }
	};	
	View.OnClickListener innovationlistner = new View.OnClickListener() {
	    public void onClick(View v) {
	    	
	    	startActivityForResult(new Intent("com.msofficethirdteen.tab.action.INNOVATIONTAB"), 1);
	    }
	};
	
	/** Go to Market Button **/
	View.OnClickListener promoGoToMarket = new View.OnClickListener() {
		public void onClick(View v) {
			try {
			System.gc();
			Log.e("promoMarketLink", "promoMarketLink" + promoMarketLink);
			String url = promoMarketLink;
			Log.i("", "link" + url);

			// The two literals never match, so the store link is always opened with ACTION_VIEW.
			if ("moreapps.db".equalsIgnoreCase("moreapps_nook.db")) {
				Intent i = new Intent();
				i.setAction("com.bn.sdk.shop.details");
				i.putExtra("product_details_ean", url);
				startActivity(i);
			} else {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
			}catch (Exception e) {
				e.printStackTrace();
			}
		}

	};
}
