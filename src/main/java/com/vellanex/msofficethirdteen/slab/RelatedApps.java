/*
 * Shows one promoted app from the promo table of DBHelper2's database in full, with its name,
 * three description lines, large logo and market button, plus a strip of small logos for the other
 * rows. feedPromoData does all the work. It picks a row, either at random or the row whose logo
 * matches otherAppLogoName, and fills the views. It also rebuilds the strip and
 * otherPromoAppsLogoName, the array the strip's click handlers index into. Clicking a strip logo
 * sets otherAppLogoName and isOtherAppClicked, then calls feedPromoData again, which clears the
 * flag; the home button returns to FlashFirst.
 */
package com.vellanex.msofficethirdteen.slab;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellanex.msofficethirdteen.R;

import java.util.Random;

public class RelatedApps extends Activity {
	private static final int PROMO_DIALOG = 6;

	Context mContext;

	private AlertDialog dialog;
	private DBHelper2 myDBHelper2 = null;	
	private String promoAppName;	
	private String promoAppLogo;
	private String promoAppDescription1;
	private String promoAppDescription2;
	private String promoAppDescription3;	
	private String promoMarketLink = null;
	private int mOrient;	
	private String otherAppLogoName;
	/**
	 * Logo names of the rows not currently shown, in cursor order; slot i backs the strip image
	 * tagged promoapp plus i, and feedPromoData sizes the array to ten slots.
	 */
	private String []otherPromoAppsLogoName =null;	
	private ImageButton ib;
	/**
	 * Zero-based cursor row of the app shown in full.
	 */
	private int promoPosition=1;
	/**
	 * Tells the next feedPromoData call to look up otherAppLogoName instead of picking at random;
	 * that call resets it to false.
	 */
	private boolean isOtherAppClicked = false;

	private ImageView iv;
	private ScrollView scrV;

	View.OnClickListener homeexit = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				System.gc();
				Intent in = new Intent();					
				in.setClass(mContext, FlashFirst.class);
				// Set before starting FlashFirst, then finish removes this activity so it is not
				// left on the back stack.
				Global.trans1 =1;				
				startActivity(in);					
				finish();
			} catch (Exception ex) { }
		}

	};


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("Menu", "ONCREATE");
		Resources appR = this.getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		mOrient = cfg.orientation;

		mContext = this;
		setContentView(R.layout.relatedapps_slab);

		ib = (ImageButton) findViewById(R.id.home);
		ib.setOnClickListener(homeexit);

		scrV = (ScrollView)findViewById(R.id.scrollview1);

		try {
			myDBHelper2 = new DBHelper2(getApplicationContext());
		} catch (Exception e1) { 
			e1.printStackTrace();
		} 



		feedPromoData();

	}


	View.OnClickListener otherAppClick1 = new View.OnClickListener() {
		public void onClick(View v) {
			try {

				isOtherAppClicked = true;
				// This handler always shows the first app in the strip.
				otherAppLogoName = otherPromoAppsLogoName[0];
				Log.e("in ","in otherAppLogoName 1 "+otherAppLogoName);

				feedPromoData();

			} catch (Exception e) {
			}
		}
	};

	View.OnClickListener promoGoToMarket = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				// open the promoted app's market link

				Intent i;
				System.gc();

				Log.e("promoMarketLink","promoMarketLink"+promoMarketLink);

				// The URL is the _link column of the row currently shown in full.
				String url = promoMarketLink;
				i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));	
				startActivity(i);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};


	public void feedPromoData()
	{
		try {
			// A new helper is created on every call, replacing the one made in onCreate.
			myDBHelper2 = new DBHelper2(mContext);
			SQLiteDatabase db = myDBHelper2.getReadableDatabase();
			LinearLayout ll = (LinearLayout) findViewById(R.id.promoAppLL);
			Log.i("a1", "a1");			

			// Column order matters: later reads use index 0 for the name, 1 for the logo, 2 for
			// the market link and 5 to 7 for the descriptions.
			Cursor cr=db.query("promo", new String[]
			                {"_name","_logo","_link","_isvideoavail","_videolink","_description1","_description2","_description3"}, null,null,null, null, null);
			cr.moveToFirst();
			Log.e("cr :","cr : "+cr.getCount()+" no of apps : "+Global.promoNoOfApps);
			// The stored row count also sets how many strip entries are built below.
			Global.promoNoOfApps = cr.getCount();

			if(isOtherAppClicked)
			{
				Log.e("in isOtherAppClicked","in isOtherAppClicked");

				isOtherAppClicked = false;


				for(int i=0;i<cr.getCount();i++)
				{
					Log.e("in  cr.getString(1)","in cr.getString(1)"+cr.getString(1));
					// If several rows share the logo name the last match wins; if none matches,
					// promoPosition keeps its previous value.
					if(cr.getString(1).equalsIgnoreCase(otherAppLogoName))
					{	
						Log.e("position","position : "+cr.getPosition());
						promoPosition = cr.getPosition();
					}

					cr.moveToNext();
				}
			}
			else
			{
				Random randomGenerator = new Random();
				// nextInt(count - 1) + 1 yields 1 to count - 1, so row 0 is never picked at
				// random; with 4 rows it yields 1, 2 or 3. With a single row nextInt gets 0 and
				// throws IllegalArgumentException, which the catch below only prints.
				int randomInt = randomGenerator.nextInt(cr.getCount()-1)+1;
				promoPosition = randomInt;		
				Log.e("random no :","random no :"+promoPosition);
			}
			cr.moveToFirst();

			// Steps from the first row promoPosition times so the cursor rests on that row; for
			// promoPosition 2 it moves twice and lands on row 2.
			for(int i=1;i<=promoPosition;i++)
			{
				Log.e("in for loop1","in for loop1");
				cr.moveToNext();
			}

			promoAppName = cr.getString(0);
			promoAppLogo = cr.getString(1);
			promoAppDescription1 = cr.getString(5);
			promoAppDescription2 = cr.getString(6);
			promoAppDescription3 = cr.getString(7);
			promoMarketLink = cr.getString(2);					



			Log.e("info ","info : "+promoAppName+" "+promoAppLogo+" ");


			cr.moveToFirst();

			int j=0;
			otherPromoAppsLogoName = new String[10];			
			for(int i=1;i<=cr.getCount();i++)
			{
				// i counts rows from 1, so promoPosition + 1 is the shown row; with 4 rows and
				// promoPosition 2, rows 0, 1 and 3 fill slots 0, 1 and 2. More than ten other rows
				// would throw ArrayIndexOutOfBoundsException, caught by the
				// IndexOutOfBoundsException handler.
				if(i!=promoPosition+1)
				{
					otherPromoAppsLogoName[j] = cr.getString(1);
					Log.e("info "," otherPromoAppsLogoName : "+otherPromoAppsLogoName[j]+" j "+j+" i :"+i);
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

			//Using the Image Name

			LayoutInflater vi =  (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE);
			int idd;

			// Cleared first because every call rebuilds the whole strip.
			ll.removeAllViews();

			// One strip entry per other app, count - 1 in all; the tag promoapp plus i is what
			// onClick parses back into the array slot.
			for(int i=0;i<Global.promoNoOfApps-1;i++)
			{				
				View view = vi.inflate(R.layout.relatedappinflate, null);				
				ImageView imgV=(ImageView)view.findViewById(R.id.otherAppLogo);			
				Log.e("otherPromoAppsLogoName","otherPromoAppsLogoName : "+otherPromoAppsLogoName[i]);
				idd=getResources().getIdentifier(otherPromoAppsLogoName[i],"drawable",getPackageName());
				imgV.setTag("promoapp"+i);				
				imgV.setImageResource(idd);

				ll.addView(view);
				
			}

			ImageView MainAppLogo =  (ImageView)findViewById(R.id.mainAppLogo);					
			// The large logo drawable is named after the logo column plus _large; getIdentifier
			// returns 0 when no such drawable exists.
			idd=getResources().getIdentifier(promoAppLogo+"_large","drawable",getPackageName());
			MainAppLogo.setImageResource(idd);

			ImageButton marketButton =  (ImageButton)findViewById(R.id.GoToMarket);	
			marketButton.setOnClickListener(promoGoToMarket);

			cr.close();
			db.close();
		} catch (IndexOutOfBoundsException e) {    		
			e.printStackTrace();
		}            
		catch (IllegalArgumentException e) { 	
			e.printStackTrace();
		}catch (Exception e) { 	
			e.printStackTrace();
		}

	}


	public void onClick(View v)
	{
		try
		{
			// Scroll back to the top so the details of the newly chosen app are visible.
			scrV.scrollTo(0, 0);

			iv = (ImageView) v;	

			String button_tag = iv.getTag().toString();
			Log.e("tag :","tag : "+button_tag);
			int len = button_tag.length();

			// the last character of the tag is the index of the clicked app
			int index = Integer.parseInt(button_tag.substring(len-1, len));
			Log.e("substring","sub : "+button_tag.substring(len-1, len)+" index : "+index);

			// Only the last character of the tag is read, so this maps slots 0 to 9; a tag such as
			// promoapp12 would map to slot 2.
			otherAppLogoName = otherPromoAppsLogoName[index];
			isOtherAppClicked = true;

			Log.e("in ","in otherAppLogoName "+otherAppLogoName+" otherPromoAppsLogoName[index] "+otherPromoAppsLogoName[index]);

			feedPromoData();

		}
		catch (Exception e)
		{	 
			e.printStackTrace();
		} 

	}


}
