/*
 * Shows a screen of video tiles, each opening a web or app link taken from an XML asset, plus
 * header buttons and a side drawer that lead to other screens and to sharing, feedback and sound
 * settings. ParseXML fills linklist first. initUI then picks a layout by orientation and screen
 * size and splits linklist into rows, and tilesCreation consumes the entries in order. initUI and
 * tilesCreation share the current row in l_linear and the running index in moreapp_count. Button
 * handlers hand data to other screens only through static fields in Global, because their Intents
 * carry no extras.
 */
package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.navdrawer.SimpleSideDrawer;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.selection;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Every layout this activity inflates must provide the views that InItbutton and initUI look up,
 * such as headertuto, container, the header buttons and the drawer rows, because each lookup
 * result is used without a null check.
 */
public class MenuMainVideo extends PlaySound
{

	@Override
	protected void onResume() 
	{
		// Global.id and Global.value act as one-shot close requests set outside this class. Each
		// is cleared before finish() so the same request is not acted on again the next time a
		// screen resumes.
		super.onResume();
		if(Global.id==48)
		{
			Log.i("control is here","");
			Global.id=0;
			finish();
		}
		else if(Global.value==68)
		{
			Global.value=0;
			finish();
		}
	
	}
	
	LinearLayout mainview;
    Context context1;
     Display d;
     int w,h,left;
     /**
      * x and y hold the squared width and height in inches, and screenInches holds the diagonal
      * derived from them in onCreate.
      */
     double x, y,screenInches;
     String s;
     DisplayMetrics dm;
	
     private Context mContext;
     private Activity mActivity;
     private DBHelper myDBHelper = null;
     
    /**
     * True while the hidden navigation panel is hidden. navigationclick flips it after each
     * toggle, and onConfigurationChanged resets it.
     */
    private  boolean nav=true;
    private boolean issettingclick=false;
    RelativeLayout hiddenlayout;
    private Dialog dispdlg;
    private WebView dialogweb;
    ImageButton mBtn,imBtnr,navBtn,nav1,nav2,nav3,flashmain;
    private ImageButton swap,sound;
    /**
     * l_linear is the row currently being filled. initUI replaces it before each row, and
     * tilesCreation appends one tile to whatever it points at.
     */
    LinearLayout l_linear,main_menu,menu_main;
    ScrollView middlemain;
    private int mOrient;
    
    private List<String> mTitles;
    private List<String> mTypes;
    private List<String> mViews;
    private int mPages[] ;
    private Cursor mCr;
    
    private LinearLayout relatedappsbtn;
 
    Animation anim;
    
    /**
     * The side drawer opened by the settings button. Its behind view is attached only in onCreate.
     */
    SimpleSideDrawer slide_me;
    private LinearLayout helpandsupport,email,youtube,fb,rating,aboutus,disclaimer,htuse,Emailtofri;

    /**
     * Scratch values reused by ParseXML for each item before they are copied into a databean.
     */
    String title,view,type,word;
	 
	/** Called when the activity is first created. */
     @Override
    protected void onCreate(Bundle savedInstanceState) 
   {
        // Measures the screen, inflates the starting layout with the matching drawer content,
        // opens the database, parses the links and then builds the tiles.
        super.onCreate(savedInstanceState);
			    
     	 mContext = this;
          mActivity = this;
	      dm = new DisplayMetrics();
			 
			getWindowManager().getDefaultDisplay().getMetrics(dm);
						
							// Pixels divided by dots per inch gives inches, and int divided by
							// float is float division. For example, 1200 by 1920 pixels at 240 dpi
							// gives 5 and 8 inches, so the diagonal is sqrt(25 + 64), about 9.43.
							x = Math.pow(dm.widthPixels/dm.xdpi, 2);
							y = Math.pow(dm.heightPixels/dm.ydpi, 2);
							screenInches = Math.sqrt(x+y);
				  
							Log.d("debug","Screen inches : " + screenInches); 
							s=Double.toString(screenInches);
								
						       
        
        d=getWindowManager().getDefaultDisplay();
                   
       
    	Resources appR = getBaseContext().getResources();
    	Configuration cfg = appR.getConfiguration();
    	mOrient = cfg.orientation;

         slide_me=new SimpleSideDrawer(this);
    	
    	try {
    		// The layout is inflated here so the drawer's behind view can be attached. initUI
    		// inflates the same choice again, so both places must stay in step.
    		if (mOrient ==Configuration.ORIENTATION_LANDSCAPE )  //when orientation is landscape.
    		{
    			Log.i("call first if","here");
    			setContentView(R.layout.menu_main_video_land);
    			slide_me.setLeftBehindContentView(R.layout.left_menu);
    			
    		} 
    		else
    		{
    			 // Diagonals over 8 inches use the big-screen portrait layout. A 9.43-inch screen
    			 // takes that branch, while a 5-inch phone falls to the plain portrait layout.
    			 if (screenInches > 8)
    			{
    	        	setContentView(R.layout.menu_main_ported_bigscreen_video);
    			}
    			else
    			{
    				Log.i("call first Else","here");
    				setContentView(R.layout.menu_main_ported_video);
    			}
    	        
    			slide_me.setLeftBehindContentView(R.layout.left_menu_portrait);

    		}
    	} catch (Exception e) {
    		// A failure while inflating is only logged, and onCreate carries on with whatever
    		// content view is in place.
    		e.printStackTrace();
    		Log.i("error","occured");
    	}
         
         // The database file name comes from selection.AppNo. For example, AppNo 3 gives menu3.db.
         myDBHelper = new DBHelper(getApplicationContext(), "menu"+selection.AppNo+".db");
         try {
				myDBHelper.createDataBase();
         } catch (IOException e) {
			// If createDataBase throws an IOException, it is printed and startup continues.
			e.printStackTrace();
         	}
        
           // ParseXML must run before initUI, because initUI reads linklist.size() and
           // tilesCreation indexes into linklist.
           ParseXML();
           initUI();
         
         InItbutton();
         
        
     }
     
     /**
      * Generate the UI.
     */ 
     int moreapp_count;
     /**
      * Re-inflates the content view for the current orientation and rebuilds the tile grid from
      * linklist. It is called from onCreate and again on every configuration change.
      */
     public void initUI()
     {
       
    	 // This must be reset before each rebuild, because tilesCreation uses it as the index into
    	 // linklist. Without the reset, a rebuild after rotation would start past the end of the
    	 // list.
    	 moreapp_count=0;
    	Resources appR = getBaseContext().getResources();
    	Configuration cfg = getResources().getConfiguration();
    	mOrient = cfg.orientation;
    	// Landscape shows two horizontal rows inside a horizontal scroll view, while portrait
    	// shows rows of two stacked vertically.
    	if (mOrient ==Configuration.ORIENTATION_LANDSCAPE )  //when orientation is landscape.
    	{
    		setContentView(R.layout.menu_main_video_land);
    		
    		// Views are looked up again after setContentView, because the new layout replaces the
    		// old one.
    		InItbutton();

    		main_menu=(LinearLayout)findViewById(R.id.container);
    		        
            
            
            int content_no=linklist.size();
            int sw=(int)(content_no/2);
            // The first row gets the larger half. For example, 7 links give sw = 3 and remen = 4,
            // so row one holds 4 tiles and row two holds 3.
            int remen=content_no-sw;
            HorizontalScrollView hr_main= new HorizontalScrollView(getApplicationContext());
            LayoutParams hr_linear
            = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
            hr_main.setLayoutParams(hr_linear);
            hr_main.setHorizontalScrollBarEnabled(false);
            
            LinearLayout main_linear=new LinearLayout(getApplicationContext());
            main_linear.setOrientation(LinearLayout.VERTICAL);
            LayoutParams lin_main
            = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            main_linear.setLayoutParams(lin_main);
            hr_main.addView(main_linear);
           
           // With four or fewer links, all tiles go into one horizontal row.
           if(content_no<=4)  //if content no is at most 4.
           {
        	   // This loop runs exactly once. It builds one row and fills it before the next row
        	   // is created, so tilesCreation always appends to the newest l_linear.
        	   for (int ii = 1; ii <= 1; ii++)
               {
        		   l_linear= new LinearLayout(getApplicationContext());
		           l_linear.setOrientation(LinearLayout.HORIZONTAL);
		           LayoutParams lin_l
		            = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		           l_linear.setLayoutParams(lin_l);
		           main_linear.addView(l_linear);
		           
		           l_linear.setPadding(0, 25, 0, 0);
		            for (int i = 0; i < content_no; i++)
		            {
		            	tilesCreation();
		            }
               }
        	   
           }
           else
           {
		        for (int ii = 1; ii <= 1; ii++)
		        {
		        	l_linear= new LinearLayout(getApplicationContext());
		        	l_linear.setOrientation(LinearLayout.HORIZONTAL);
		            LayoutParams lin_l
		            = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		            l_linear.setLayoutParams(lin_l);
		            main_linear.addView(l_linear);
		            l_linear.setPadding(0, 45, 0, 0);
		            for (int i = 0; i < remen; i++)
		            {
		            	tilesCreation();
		            }
		        }
		
		        	// The second row takes the smaller half, sw tiles, so the two rows together
		        	// consume exactly content_no entries.
		        	for (int ii = 2; ii <= 2; ii++)
		            {
		        		l_linear= new LinearLayout(getApplicationContext());
		    	        l_linear.setOrientation(LinearLayout.HORIZONTAL);
		    	        LayoutParams lin_l
		    	        = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		    	        l_linear.setLayoutParams(lin_l);
		    	        main_linear.addView(l_linear);
		    	        l_linear.setPadding(0, 10, 0, 0);
		    	        for (int i = 0; i < sw; i++)
		    	        {
		    	        	tilesCreation();
		    	        }
		            }
        }
           
           
           
            
     		// The scroll view is attached to the container only after every row has been filled.
     		main_menu.addView(hr_main);
            
    			
    	} 
          
    	
    	else
    	{
	        
    		 if (screenInches > 8)
    		{
             	setContentView(R.layout.menu_main_ported_bigscreen_video);
    		}
    		else
    		{
    			
    			setContentView(R.layout.menu_main_ported_video);
    		}
    		
    		InItbutton();

    		main_menu=(LinearLayout)findViewById(R.id.container);
    		        
            
            
            int content_no=linklist.size();
            int sw=(int)(content_no/2);
            // Here remen is the odd leftover. For example, 7 links give sw = 3 rows of two plus a
            // final row with 1 tile, and 6 links give 3 full rows and an empty last row.
            int remen=(content_no%2);
            HorizontalScrollView hr_main= new HorizontalScrollView(getApplicationContext());
            LayoutParams hr_linear
            = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
            hr_main.setLayoutParams(hr_linear);
            hr_main.setHorizontalScrollBarEnabled(false);
            
            LinearLayout main_linear=new LinearLayout(getApplicationContext());
            main_linear.setOrientation(LinearLayout.VERTICAL);
            LayoutParams lin_main
            = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            main_linear.setLayoutParams(lin_main);
            hr_main.addView(main_linear);
           
           // With four or fewer links, portrait uses a single vertical column holding every tile.
           if(content_no<=4)  //if content no is at most 4.
           {
        	   for (int ii = 1; ii <= 1; ii++)
               {
        		   l_linear= new LinearLayout(getApplicationContext());
		           l_linear.setOrientation(LinearLayout.VERTICAL);
		           LayoutParams lin_l
		            = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
		           l_linear.setLayoutParams(lin_l);
		           l_linear.setGravity(Gravity.CENTER_HORIZONTAL);
		           main_linear.addView(l_linear);
		           
		           l_linear.setPadding(0, 10, 0, 0);
		            for (int i = 0; i < content_no; i++)
		            {
		            	tilesCreation();
		            }
               }
        	   
           }
           else
           {
		        // Each of the sw rows takes exactly two tiles, in linklist order.
		        for (int ii = 0; ii < sw; ii++)
		        {
		        	l_linear= new LinearLayout(getApplicationContext());
		        	l_linear.setOrientation(LinearLayout.HORIZONTAL);
		            LayoutParams lin_l
		            = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		            l_linear.setLayoutParams(lin_l);
		            l_linear.setGravity(Gravity.CENTER_HORIZONTAL);
		            main_linear.addView(l_linear);
		            l_linear.setPadding(0, 10, 0, 0);
		            for (int i = 0; i < 2; i++)
		            {
		            	tilesCreation();
		            }
		        }

		        // The last row takes remen tiles, which is 0 or 1, so every entry is placed once.
		        for (int ii = 1; ii <= 1; ii++)
		        {
		        	l_linear= new LinearLayout(getApplicationContext());
		        	l_linear.setOrientation(LinearLayout.HORIZONTAL);
		            LayoutParams lin_l
		            = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		            l_linear.setLayoutParams(lin_l);
		            l_linear.setGravity(Gravity.CENTER_HORIZONTAL);
		            main_linear.addView(l_linear);
		            l_linear.setPadding(0, 10, 0, 0);
		            for (int i = 0; i < remen; i++)
		            {
		            	tilesCreation();
		            }
		        }
		
     }
           
            main_menu.addView(hr_main);
		
            
            
    	}
    
     }
 	
     /**
      * Inflates one tile, appends it to l_linear and fills it from linklist at moreapp_count, then
      * advances the index. The caller must set l_linear first and must call this no more times
      * than linklist has entries.
      */
     public void tilesCreation()
     {
    	  final View v = (LinearLayout) ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.selectedtiles_video, null);
			 
			 mainview=(LinearLayout)v.findViewById(R.id.mainview);
			 tiles=(ImageView)v.findViewById(R.id.tiles);
			 tilestext=(TextView)v.findViewById(R.id.tilestext);
			 tileselectedimage=(ImageView) v.findViewById(R.id.tileselectedimage);
			
			 
			 v.setPadding(15, 10, 0, 0);
          
			 // The tile is added to the current row before it is filled, so each call places it
			 // after the previous tile in that row.
			 l_linear.addView(v);
           int id=-1;
           // The drawable name joins the item's view value with AppGlobalClass.currentApp. For
           // example, view "intro" with currentApp "word" looks up intro_word. getIdentifier
           // returns 0 when no drawable has that name.
           id = mContext.getResources().getIdentifier(linklist.get(moreapp_count).getView()+"_"+AppGlobalClass.currentApp, "drawable", mContext.getPackageName());
           tiles.setBackgroundResource(id);

		 
            String im=linklist.get(moreapp_count).getTitle();
			tilestext.setText(im);
			
			// The tag keeps the title, while the id set next is what the click listener actually
			// reads.
			tileselectedimage.setTag(linklist.get(moreapp_count).getTitle());

			// The view id becomes the linklist index, so menuClickListener can map a tapped tile
			// back to its entry with v.getId().
			tileselectedimage.setId(moreapp_count);
			tileselectedimage.setOnClickListener(menuClickListener);
            
			moreapp_count++;
         
     }
     
     
     /**
      * Finds the header, navigation, sound and drawer views in the current layout and attaches
      * their listeners. It must run after every setContentView, because earlier references point
      * at views that are no longer shown.
      */
     public void InItbutton()
     {
    	
         TextView tv=(TextView) findViewById(R.id.headertuto);
  	    // The header font is loaded from assets on each call.
  	    Typeface tf1 = Typeface.createFromAsset(getAssets(),
    			"fonts/SEGOEUI.TTF");
        tv.setTypeface(tf1);
        mBtn=(ImageButton)findViewById(R.id.otherapps);
         mBtn.setOnClickListener(takeToQuizmineapps);
          
         flashmain=(ImageButton)findViewById(R.id.flashmain);
          flashmain.setOnClickListener(flashlistener);
          
         navBtn=(ImageButton)findViewById(R.id.navigation);//navigation
         navBtn.setOnClickListener(navigationclick);
          
          nav1=(ImageButton)findViewById(R.id.flashcardnavigation);
          nav1.setOnClickListener(gotoflashcard);
          
          nav2=(ImageButton)findViewById(R.id.tutorialnavigation);
          nav2.setOnClickListener(gototutorial);
          
          
          nav3=(ImageButton)findViewById(R.id.quiznavigation);
          nav3.setOnClickListener(gotoquiz);
        
          
          imBtnr=(ImageButton)findViewById(R.id.homenew);
          imBtnr.setOnClickListener(homenewlistner);
          
          
          swap=(ImageButton)findViewById(R.id.setting);
          
          // The settings button plays the click sound and opens or closes the side drawer.
          swap.setOnClickListener(new OnClickListener() {
              public void onClick(View v) {
            	  playmediaactual(SoundFile.APPBUTTONCLICK);
            	  
            	    slide_me.toggleLeftDrawer();
  		        
              }
  		});
          LinearLayout llmain=(LinearLayout)findViewById(R.id.frontlayout);
  		// Returning true consumes every touch on the front layout, so touches do not fall through
  		// to views beneath it.
  		llmain.setOnTouchListener(new OnTouchListener() {
  			
  			public boolean onTouch(View v, MotionEvent event) {
  				int action=event.getAction();
  				
  				return true;
  			}
  		});
          sound=(ImageButton) findViewById(R.id.mainsound);
  		sound.setOnClickListener(soundlistener);
  		// The sound button icon is chosen from Global.isSoundPlay each time the buttons are bound,
  		// so it matches the state after a rebuild.
  		if(!Global.isSoundPlay)
  		{
  			sound.setImageResource(R.drawable.soundoff);
  		}
  		else
  		{
  			sound.setImageResource(R.drawable.soundon);
  		}
        
          
          fb=(LinearLayout)findViewById(R.id.likeit);
          fb.setOnClickListener(fblistener);
           
           youtube=(LinearLayout)findViewById(R.id.youtube);
          youtube.setOnClickListener(youtubelistner);
           
           email=(LinearLayout)findViewById(R.id.email);
           email.setOnClickListener(emaillistener);
           
           rating=(LinearLayout)findViewById(R.id.rate);
           rating.setOnClickListener(ratinglistener);
           
           htuse=(LinearLayout)findViewById(R.id.howtousesetting);
           htuse.setOnClickListener(htuselistener);
           
           
           Emailtofri=(LinearLayout)findViewById(R.id.emailtofriend);
           Emailtofri.setOnClickListener(emailtofriendlistener);
           
           aboutus=(LinearLayout)findViewById(R.id.aboutus);
           aboutus.setOnClickListener(aboutuslistener);
           

           disclaimer=(LinearLayout)findViewById(R.id.disclaimer);
           disclaimer.setOnClickListener(disclaimerlistener);

           helpandsupport=(LinearLayout)findViewById(R.id.helpandsupport);
           helpandsupport.setOnClickListener(helpandsupportlistener);
 
          // other apps(related apps)
           relatedappsbtn=(LinearLayout)findViewById(R.id.relatedApps);
           // Opens the related-apps screen through relatedapplistener.
           relatedappsbtn.setOnClickListener(relatedapplistener);
         
     }
     /**
      * These point at the views of the last tile built. The click listener reassigns
      * tileselectedimage to the tapped tile before using it.
      */
     ImageView tiles;
     TextView tilestext;
     ImageView tileselectedimage;
  	/**
  	 * Scratch for the current item's link in ParseXML. The databean has its own separate link
  	 * field.
  	 */
  	String link;
     /**
      * On a tile tap, shows the highlighted tile image, records the index in Global.tagid and,
      * after a 10 ms timer, opens the entry's link. It then restores the normal tile image.
      */
     OnClickListener menuClickListener  = new OnClickListener() 
 	{
           public void onClick(View v)
           {
        	  Intent in=new Intent();
        	  // The id was set to the tile's linklist index in tilesCreation. For example, the
        	  // third tile built has id 2.
        	  int tagid=Integer.valueOf(v.getId());
        	  tileselectedimage=(ImageView) findViewById(v.getId()); ;
        	  
        	  Global.tagid=tagid;
        	  int id1;
        	  // This resolves the drawable named tiles_1, which is used as the pressed look until
        	  // the link is launched.
        	  id1 = mContext.getResources().getIdentifier("tiles_"+1, "drawable", mContext.getPackageName());
        	  tileselectedimage.setImageResource(id1); 
        	  in.putExtra("tagid",tagid);
        	  Log.i("value of tagid",""+tagid);
        	  Timer t = new Timer();
        	   
        	  // Taking delay to open the next activity. 
        	   
        	  t.schedule(new TimerTask() 
        	   	{
        	   
        	  public void run()
        	  {
        	  // TimerTask runs on the Timer's own thread, so starting the activity and changing
        	  // the image are posted back to the UI thread.
        	  runOnUiThread(new Runnable() 
        	   	{
        	   
        	  public void run() 
        	  {
        		  String url =linklist.get(tagid).getLink();
        		  
    		      Intent i = new Intent(Intent.ACTION_VIEW);
    		      i.setData(Uri.parse(url));
    		      
    		      // The link is opened only if some installed activity can handle it. Otherwise a
    		      // toast is shown instead of letting startActivity fail.
    		      if (i.resolveActivity(getPackageManager()) != null) {
    		          startActivity(i);
    		      } else
    		      {
    		      	Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
    		      }
        		  
	    		 // After the launch attempt, the tile goes back to the plain drawable named tiles.
	    		 int	id = mContext.getResources().getIdentifier("tiles", "drawable", mContext.getPackageName());
	    		  tileselectedimage.setImageResource(id); 
        	  
        
        		}
        		}); 
        		} 
        	   
        	   }, 10);

        	  
  		}
 	};
 	
 	/**
 	 * Opens the more-apps section of the shared screen. The section is chosen by the Global fields
 	 * set before the launch.
 	 */
 	OnClickListener takeToQuizmineapps=new OnClickListener() {
		
		public void onClick(View arg0) {
		
			Log.i("moreqapps", "clicked");
			
		 playmediaactual(SoundFile.APPBUTTONCLICK);
		 Global.innoORmoreedu=false;
		 Global.setting_or_moreapps="more";
		 // The target screen is found by action string, and the request code 1 is the same for
		 // every launch in this class.
		 startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
			
          		
		
		}
	};
	
	/**
	 * Goes to the flashcard screen and closes this one, using the same action as flashlistener.
	 */
	OnClickListener gotoflashcard=new OnClickListener() {
		
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.FlashMain"),1 );
 		    // finish() right after the launch removes this screen, so Back from the new screen
 		    // does not return here.
 		    finish();
			 
		}
	};
	
	
	
	/**
	 * Goes to the tutorial menu screen and closes this one.
	 */
	OnClickListener gototutorial=new OnClickListener() {
		
		public void onClick(View v) {
		
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.tab.action.MENUMain"),1);
		    finish();
		  
		}
	};
	
	
	
	/**
	 * Goes to the quiz screen and closes this one.
	 */
	OnClickListener gotoquiz=new OnClickListener() {
		
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.quizmain"), 1);
			 
		     finish();
			
			 
		}
	};

	/**
	 * Home button listener
	 */
	OnClickListener homenewlistner=new OnClickListener() {
		
		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);
			// Home launches the app-selection screen by action string and then finishes this
			// activity.
			startActivityForResult(new Intent("android.intent.action.msofficethirdteen.appselectionclass"),1);
		
			 finish();
			
		}
	};
	
	/**
	 * Shows or hides the hidden navigation panel and swaps the arrow icon to match. nav records
	 * which way the next tap goes.
	 */
	OnClickListener navigationclick=new OnClickListener() 
	{
		
		public void onClick(View v) 
		{
			
			try	{
				playmediaactual(SoundFile.APPBUTTONCLICK);
				
				// The panel is looked up on every tap, so it is always found in the layout
				// currently shown.
				hiddenlayout=(RelativeLayout)findViewById(R.id.hiddenlay);
			if(nav){
				navBtn.setImageResource(R.drawable.selectednavigationdown);
				hiddenlayout.setVisibility(View.VISIBLE);
			}
			else{
				navBtn.setImageResource(R.drawable.selectednavigation);
				hiddenlayout.setVisibility(View.GONE);
			}
			// Any exception here is ignored, including one from a layout that lacks the hiddenlay
			// panel, and in that case nav is not flipped.
			nav=!nav;
			}catch(Exception e)
			{
				
			}
		}
	};

	OnClickListener flashlistener=new OnClickListener() {
		
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.tab.action.FlashMain"),1);
 			 
		     finish();
			
		}
	};
	
	/*** Sound Listener.*/
	 OnClickListener soundlistener=new OnClickListener() {
		
		// Toggles sound by rewriting the sound names in SoundFile's static fields and flipping
		// Global.isSoundPlay. Turning sound off puts a single space in each name, so later
		// playmediaactual calls get a blank name instead of a sound.
		public void onClick(View arg0) {
			Log.i("------", ">studyapps");
			System.gc();
			if(!Global.isSoundPlay){
				// When turning sound on, the click is played before the names are restored, so it
				// uses whatever APPBUTTONCLICK holds at that moment.
				playmediaactual(SoundFile.APPBUTTONCLICK);
				sound.setImageResource(R.drawable.soundoff);
				Log.i("on", "on");
				 SoundFile.OTHERCLICK = "tapanywhere";
				 
				 SoundFile.APPBUTTONCLICK= "buttonclick";
				 
				SoundFile.QUIZREPORT_BAD= "qreportbad";
				 
				SoundFile.QUIZREPORT_GOOD= "qreportgood";
				
				 SoundFile.QUIZ_WRONG= "quizwrong";
				 SoundFile.QUIZ_RIGHT= "quizright";
		        
				 SoundFile.SOUNDBUTTON_OFF= "soundclickoff";
		         
				 SoundFile.SOUNDBUTTON_ON="soundclickon";
		        
				 SoundFile.QUIZ_TIMER= "quiztimer";
		        
				 SoundFile.PAGE_SWIPE="pageswipe";
		        
				  		
				
				Global.isSoundPlay=true;
			}else
			{
				Log.i("off", "off");
				// QUIZ_TIMER_STOP is played before blanking and is not among the names cleared
				// below.
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
				sound.setImageResource(R.drawable.soundon);
			
				 SoundFile.OTHERCLICK = " ";
				 
				 SoundFile.APPBUTTONCLICK= " ";
				 
				SoundFile.QUIZREPORT_BAD= " ";
				 
				SoundFile.QUIZREPORT_GOOD= " ";
				
				 SoundFile.QUIZ_WRONG= " ";
				 
				 SoundFile.QUIZ_RIGHT= " ";
		        
				 SoundFile.SOUNDBUTTON_OFF= " ";
		         
				 SoundFile.SOUNDBUTTON_ON=" ";
		        
				 SoundFile.QUIZ_TIMER= " ";
		        
				 SoundFile.PAGE_SWIPE=" ";
				 
				
				Global.isSoundPlay=false;
			}
		}
	};
	/** 
	 * FB button listener
	 */
	OnClickListener fblistener=new OnClickListener() {
		
		// Opens the link string resource in whatever app handles it, or shows a toast if none
		// does.
		public void onClick(View v) {
	    	   System.gc();   
	    	   playmediaactual(SoundFile.APPBUTTONCLICK);
	    	   Log.i("------", ">studyapps");
	    	   // getText returns a CharSequence, and this cast holds only while the resource is a
	    	   // plain, unstyled string. The same applies to the other getText casts below.
	    	   String url =(String) getText(R.string.FACEBOOK_LINK);
		    	   
		    	   Intent i1 = new Intent(Intent.ACTION_VIEW);
		    	   i1.setData(Uri.parse(url));
		    	      if (i1.resolveActivity(getPackageManager()) != null) {
		    	          startActivity(i1);
		    	      } else
		    	      {
		    	      	Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
		    	      }
		}
	};
	
	/**
	 *  youtube button listener
	 */
	
	OnClickListener youtubelistner=new OnClickListener() {
		
		// Opens a second link string resource the same way, but without playing the click sound.
		public void onClick(View v) {
		System.gc();   
		Log.i("call inside","listnere");
		   String url =(String) getText(R.string.YOUTUBE_LINK);
		   
    	   Intent i1 = new Intent(Intent.ACTION_VIEW);
    	   i1.setData(Uri.parse(url));
    	      if (i1.resolveActivity(getPackageManager()) != null) {
    	          startActivity(i1);
    	      } else
    	      {
    	      	Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
    	      }
		}
	};
	
	/**
	 * e mail listener
	 */
	OnClickListener emaillistener=new OnClickListener() {
		
		// Builds a feedback email with the app name in the subject and device details in the body,
		// then lets the user pick a mail app.
		public void onClick(View v) {
		   	  System.gc();   
		   	playmediaactual(SoundFile.APPBUTTONCLICK);
			String appName =(String) getText(R.string.app_name1); 
			String subject = "Feedback" + " for "  + appName + " application";
			String emailAddress = "team@studyapps.example";

			PackageInfo pinfo = null;
			try {
				// If the package cannot be found, the exception is only printed, and pinfo is then
				// used as it stands.
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}// get the PackageInfo object

			int versionCode = pinfo.versionCode;// get the version code
			String versionName = pinfo.versionName;// get the version name
			String appname = "Application Name: " + appName + "\n";
			String code = "Version Code: " + versionCode + "\n";
			String version = "Version Name: " + versionName + "\n";
			
			String cbv = "Code Base Version: "
					+ getText(R.string.code_base_version) + "\n";
			String phone = "Phone Model " + Build.MODEL + "\n";
			Build build = null;
			// MANUFACTURER is a static field, so Java resolves it from the type Build and never
			// dereferences the null variable.
			String c = build.MANUFACTURER;
			
			String manufacture = "Phone Manufacturer: " + c.toUpperCase()
					+ "\n";
			String soft = "Software Version: " + Build.VERSION.RELEASE + "\n";

			Intent emailIntent = new Intent(
					android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			emailIntent.setType("text/plain");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			// The body is a greeting followed by one line each for app name, version code, version
			// name, code base version, model, manufacturer and Android release.
			emailIntent
					.putExtra(
							android.content.Intent.EXTRA_TEXT,
							"Hi," +
									"\n\n" + "My Device Specification" + "\n"
									+ appname + code + version + cbv + phone
									+ manufacture + soft);
			
			  if (emailIntent.resolveActivity(getPackageManager()) != null) {
		          	// The chooser is shown only if some app handles ACTION_SEND with text/plain.
		          	// Otherwise a toast is shown.
		          	startActivity(Intent.createChooser(emailIntent,
						"FeedBack Us"));
	      		} else
	      		{
	      			Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
	     		 }
			  
			                
			
			
		}
	};
	
	/**
	 * rating listener
	 */
	
	OnClickListener ratinglistener=new OnClickListener() {
		
		// Opens the rating section of the shared settings screen, with the section chosen by the
		// two Global fields. Unlike its neighbours, it plays no click sound.
		public void onClick(View v) {

 	      		System.gc();
	        	   	Global.setting_or_moreapps="setting";
	         		Global.aboutdisc="rating";
	          		startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
		
		}
	};
	
	/**
	 * how to use to listener
	 */
	
	OnClickListener htuselistener=new OnClickListener() {
		
		// Opens the how-to-use link resource with ACTION_VIEW, or shows a toast when nothing can
		// handle it.
		public void onClick(View v) {

	     	   System.gc();
		   	 
		   	 String url =(String) getText(R.string.HOW_TO_USE);
			    	   
		    	Intent i = new Intent(Intent.ACTION_VIEW);
		    	i.setData(Uri.parse(url));
		    	      if (i.resolveActivity(getPackageManager()) != null) {
		    	          startActivity(i);
		    	      } else
		    	      {
		    	      	Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
		    	      }
		    	   
		    	   
		    	   
	}};
	
	/**
	 *  Email to Friend listener
	 */
	 OnClickListener emailtofriendlistener=new OnClickListener() {
		
		// Starts a share email with an empty recipient, so the user fills one in. The subject and
		// body are built from the app name. No click sound is played.
		public void onClick(View v) {
			String appName =(String) getText(R.string.app_name1);
			String subject = "Have a look at " +appName +" "+ "application.";
			String emailAddress = "";
	
			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}// get the PackageInfo object
	
			int versionCode = pinfo.versionCode;// get the version code
			String versionName = pinfo.versionName;// get the version name
			BitmapFactory.decodeResource(
					getResources(),
					R.drawable.bodylogo6464);
			
			String appfor="I like "+appName+", a StudyApps application.";
	
			Intent emailIntent = new Intent(
					android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			// The MIME type set here is also the type resolveActivity and the chooser match
			// handlers against.
			emailIntent.setType("image/png");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			emailIntent
					.putExtra(
							android.content.Intent.EXTRA_TEXT,
							"Hello Friend ," +
									"\n\n" + appfor+"\n\n"+
									"I think you should use this application."+"\n\n"+
									"It will be helpful for you."+"\n\n");
			  // The chooser is titled Email to Friend and opens only when a handler exists.
			  // Otherwise a toast is shown.
			  if (emailIntent.resolveActivity(getPackageManager()) != null) {
		          	startActivity(Intent.createChooser(emailIntent,
				"Email to Friend"));
	      		} else
	      		{
	      			Toast.makeText(mContext, R.string.app_not_available, Toast.LENGTH_LONG).show();
			                
		      		 }
	}
	};


	 
	/**
	 * about us listener
	 */
	OnClickListener aboutuslistener=new OnClickListener() {
		
		// Sets the section to aboutus and opens the same shared screen as the rating and
		// disclaimer items.
		public void onClick(View v) {

		   	  System.gc();   
		   	  playmediaactual(SoundFile.APPBUTTONCLICK);
		    	  Log.i("alex", "morgan");
		    	  Global.setting_or_moreapps="setting";
		     		Global.aboutdisc="aboutus";
		     		startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
		
		}
	};

	/**
	 * disclaimer listener
	 */
	
	OnClickListener disclaimerlistener=new OnClickListener() {
		
		// Sets the section to disclaimer and opens the shared screen.
		public void onClick(View v) {
		 
	    	   System.gc();  
	    	   playmediaactual(SoundFile.APPBUTTONCLICK);
	     	   Log.i("disclaimer", "disclaimer");
	         	Global.setting_or_moreapps="setting";
	        	Global.aboutdisc="disclaimer";
	         	startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
		
		}
	};

	/**
	 * help and support listener
	 */
	
	OnClickListener helpandsupportlistener=new OnClickListener() {
		
		// Sets the section to helpandsupport and opens the shared screen.
		public void onClick(View v) {
		

	    	   System.gc();   
	    	   playmediaactual(SoundFile.APPBUTTONCLICK);
	    	  Log.i("helpandsupport", "helpandsupport");
	         	Global.setting_or_moreapps="setting";
	     		Global.aboutdisc="helpandsupport";
	     		startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
		
		}
	};
	
	/**
	 * Related Apps listener
	 */
	OnClickListener relatedapplistener=new OnClickListener() {
		
		// Launches the related-apps screen by action string without finishing this one, so Back
		// returns here.
		public void onClick(View v) {
		System.gc();   
		playmediaactual(SoundFile.APPBUTTONCLICK);
		startActivityForResult(
				new Intent(
						"com.msofficethirdteen.tab.action.RELATEDAPPS"),
				1);
		
		}
	};

	 	
	 	
	 	
	    @Override
	    
	    
	    public void onBackPressed() {
	    	// Global.tab picks which entry screen Back leads to. Either way this activity
	    	// finishes, so it does not stay beneath that screen.
	    	if(Global.tab){
	    		Log.i("****tab******", "tab");
	    		startActivityForResult(new Intent("com.msofficethirdteen.tab.action.First"),1);
	    		  finish();
	    	}
	    	else{
	    		startActivityForResult(new Intent("com.msofficethirdteen.slab.action.FLASHFIRST"),1);
	    		  finish();
	    	}
	    }
	    
        /**
         * When device orientation is changed because of rotating the device 90 degree.
         */
        @Override
        public void onConfigurationChanged(Configuration newConfig)
        {
        	// The whole screen is rebuilt for the new orientation. That includes re-inflating,
        	// rebinding every button and regenerating the tiles from the already parsed linklist.
        	initUI();
              super.onConfigurationChanged(newConfig);
              // Reset so the next navigation tap shows the panel, matching the freshly inflated
              // layout.
              nav= true;
        }
        
        /**
         * This method parses the video link xml into the link list.
         */
        private List<databean> linklist;
	    // Called whenever we need to parse the xml of this category.
	  	private void ParseXML() {
	  		
	  		// Reads videolink_ plus AppGlobalClass.currentApp plus .xml from assets and turns each
	  		// item element into a databean in a new linklist. Children named title, view, link and
	  		// type, in any letter case, fill the matching fields.
	  		AssetManager assetManager = getAssets();
	        try 
	        {
	        		String filename= "videolink_"+AppGlobalClass.currentApp+".xml";
	      		Log.i("the filename is ","here is the final build" + filename);
	      		InputStream stream = assetManager.open(filename);
	        	
	      		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
	          
	             Document dom = builder.parse(stream);
	             Element root = dom.getDocumentElement();
	            // getElementsByTagName matches item elements at any depth, not only direct
	            // children of the root.
	            NodeList items = root.getElementsByTagName("item");
	            // A fresh list replaces any earlier one, so calling this again does not duplicate
	            // entries.
	            linklist=new ArrayList<databean>();
	         
	            for (int i = 0; i < items.getLength(); i++)
	             {
	                 databean ob=new databean();
	             	// The outer scratch fields are cleared for each item, so an item missing a
	             	// child gets null rather than the previous item's value.
	             	title=null; view=null; link=null; type=null;
	             	 
	             	Node item = items.item(i);
	             	// Child nodes include whitespace text nodes named #text. They match none of
	             	// the names below and are skipped.
	             	NodeList properties = item.getChildNodes();
	             	for (int j = 0;j < properties.getLength(); j++) 
	              {
	                 Node property = properties.item(j);
	                 String name = property.getNodeName();
	             	
	                 if (name.equalsIgnoreCase("title")) {
	                	 Log.i("*******","*****"+property.getFirstChild().getNodeValue());
	                     // getFirstChild is null for an empty element. The resulting exception is
	                     // caught below, which stops parsing but keeps the items already added.
	                     title = property.getFirstChild().getNodeValue(); 
	                 } 
	                 if (name.equalsIgnoreCase("view")) {
	                	   view = property.getFirstChild().getNodeValue().toString(); 
	                 }
	                 if (name.equalsIgnoreCase("link")) {
	                	 link = property.getFirstChild().getNodeValue().toString(); 
	                 } 
	                 if (name.equalsIgnoreCase("type")) {
	                	 type = property.getFirstChild().getNodeValue().toString(); 
	                 }
	                 
	             }
	             	ob.setTitle(title);
	             	ob.setView(view);
	             	ob.setLink(link);
	             	ob.setType(type);
	             	
	             	// Items keep their document order, which sets the tile order and the index
	             	// used by menuClickListener.
	             	linklist.add(ob);
	        }
	          } catch (Exception e) 
	        {
	              // Only the message is printed. If opening or parsing fails before the list is
	              // created, linklist keeps its earlier value, which is null on first use.
	              System.out.println(e.getMessage() + e.getStackTrace());
	         }
	  	}
        

	  	
	  	/**
	  	 * Per-item holder for the parsed values. Its own title, view, link and type fields shadow
	  	 * the activity fields of the same names, so each bean keeps its values after the next item
	  	 * is parsed.
	  	 */
	  	class databean 
		{
	  		String title;
			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public String getView() {
				return view;
			}

			public void setView(String view) {
				this.view = view;
			}

			public String getLink() {
				return link;
			}

			public void setLink(String link) {
				this.link = link;
			}

			public String getType() {
				return type;
			}

			public void setType(String type) {
				this.type = type;
			}

			String view;
	  	    String link;
	        String type;
		}
        
}
