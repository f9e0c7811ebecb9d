/*
 * Runs a letter-tracing screen. A side list of letters comes from a local SQLite table. The chosen
 * letter's image is shown on a canvas the user paints over by finger. Each letter also has two
 * audio clips, and toolbars offer brush, color, erase, save, sharing and a catalogue of other
 * apps. onCreate resets tables when the installed version code changes, fills the letter table
 * from a raw XML resource when its flag is false, and builds the list and the first letter's
 * canvas. It then fills the catalogue and help tables on a background thread behind a progress
 * dialog. Picking a letter sets globalid and the sound and picture names, then replaces the
 * canvas, whose constructor reads globalid. The one mPaint serves every canvas, so brush and color
 * choices apply to all later strokes.
 */
package com.vellanex.msofficethirdteen.hindialphabetlearner;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.animation.ColorPickDlg;
import com.vellanex.msofficethirdteen.drawandlable.AlphabetItem;
import com.vellanex.msofficethirdteen.drawandlable.AppsDBHelper;
import com.vellanex.msofficethirdteen.drawandlable.CategoryItem;
import com.vellanex.msofficethirdteen.drawandlable.ContentItem;
import com.vellanex.msofficethirdteen.drawandlable.DBHelper;
import com.vellanex.msofficethirdteen.drawandlable.DomParser;
import com.vellanex.msofficethirdteen.tab.ProductItem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity implements the color and seek bar callbacks itself, so it can be passed as the
 * listener to ColorPickDlg and to the stroke seek bar.
 */
public class HorizontalListViewDemo extends Activity implements ColorPickDlg.OnColorChangedListener, SeekBar.OnSeekBarChangeListener {

	
    /**
     * Private preferences file holding the dbReady, moreappsdbReady and verCode keys that decide
     * on startup which XML resources are parsed into the databases.
     */
    static final public String PREFS_NAME = "MyPrefs";

	
	
	/**
	 * Brush width in effect. The stroke dialog starts its bar from it, Cancel puts the bar back to
	 * it, and only Set copies the bar's value here and into mPaint.
	 */
	private int mStroke;
	private SeekBar mStrokeSeekBar;
	private TextView mStrokeWidth;
	private Dialog dialogforstroke;
	/**
	 * Dialog ids. onCreateDialog acts only on DIALOG_PICK_STROKE.
	 */
	private static final int DIALOG_SHARE_MENU = 1;
    private static final int DIALOG_HELP_MENU = 2;
    private static final int DIALOG_PICK_STROKE = 3;
	private DBHelper myDBHelper = null;
	private AppsDBHelper moreappsDB = null;
	private List<Integer> getpid;
	/**
	 * Parallel lists filled by getmenu in cursor order, so a position from the letter list picks
	 * the same letter's row in each of them.
	 */
	private List<Map<String,Object>> getsideimage;
	private List<String> getcenterimage;
	private List<String> getviewimage;
	private List<String> getsound;
	private List<String> getsoundsecond;
	private View mLayout;
	private Activity mActivity;
	private int deviceWidth;
	private static int[] dataObjects1 = new int[26];
	private List<ContentItem> mContents;
	private ListView mLV;
	private Context mContext;
	private Cursor mCr;
	private Dialog mDlg1;
	private View mSelRow;
	private LinearLayout mainLinearLayout;
	private Context mActCtx;
	/**
	 * Drawable id of the current letter's center image. CanvasView's constructor decodes it, so it
	 * must be set before each new canvas is built.
	 */
	public int globalid;
	private static int DEFAULT_STROKE = 25;
	/**
	 * Brush used by every CanvasView. onDraw paints the live path with it and touch_up commits
	 * strokes with it.
	 */
	private Paint mPaint;
	private ImageButton color;
	private ImageButton rubber;
	private ImageButton pencil;
	private ImageButton save;
	private ImageButton share;
	private ImageButton sound;
	private ImageButton viewimage;
	private ImageButton moreapps;
	private ImageButton help;
	private Dialog mDlg2;
	private ListView moreLV;
	/**
	 * Product cursor from the last opened category. It is left open so the product click can walk
	 * it by position to reach the link.
	 */
	private Cursor moreCr;
	private ImageButton email;
	private List<String> moreLink;
	/**
	 * Rows of whichever catalogue list is on screen: category rows after moreapplist, product rows
	 * after a category click.
	 */
	private List<Map<String,Object>> moreListData;
    private Dialog mImageDialog;
    private List<String> moreImage;
    private LinearLayout nav_bar_item;
    private LinearLayout share_bar_item;
    private AlertDialog dialog;
    private AlertDialog dialogshare;
    private List<String> moreParent;
    private MediaPlayer player;
    /**
     * Asset base names of the letter's two sounds. They stay null until setImage or a list click
     * assigns them, which the play listeners check.
     */
    private String mSound = null;
    private String mSoundSecond = null;
    private String sampleimage;
    private List<Integer> mType;
    private ImageButton youtube;
    private ImageButton howtouse;
    private ImageButton rating;
    private ImageButton emailtofriend;
    private ImageButton helpbutton;
    private ImageButton aboutrse;
    private ImageButton facebook;
    /**
     * The canvas currently on screen. getCanvasView replaces it, and the eraser sets it to null
     * before building the next one.
     */
    private CanvasView mCanvasView;
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alphabet);
        mActivity = HorizontalListViewDemo.this;
        mContext = this;
        mActCtx = this;
         
         // Stroke style with round join and cap makes drawn paths render as smooth lines of
         // DEFAULT_STROKE pixels, starting in white.
         mPaint = new Paint();
         mPaint.setAntiAlias(true);
         mPaint.setDither(true);

         mPaint.setColor(Color.WHITE);

     
         mPaint.setStyle(Paint.Style.STROKE);
         mPaint.setStrokeJoin(Paint.Join.ROUND);
         mPaint.setStrokeCap(Paint.Cap.ROUND);
         mPaint.setStrokeWidth(DEFAULT_STROKE);
         mStroke = DEFAULT_STROKE;

       // Buttons are bound first. The help and share bars start hidden and are toggled by helpbar
       // and sharelistener.
       initButtons();
        nav_bar_item = (LinearLayout) findViewById(R.id.nav_bar_item);
        nav_bar_item.setVisibility(View.GONE);
        
        share_bar_item = (LinearLayout) findViewById(R.id.share_bar_item);
        share_bar_item.setVisibility(View.GONE);
       

		// These dialogs are created once and reused; each opening replaces their content view.
		mImageDialog = new Dialog(mContext);
        mImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDlg1 = new Dialog(mContext);
        mDlg2 = new Dialog(mContext);
        
        dialogforstroke = new Dialog(mContext);
        
        player = new MediaPlayer();
        
        // Both helpers must exist before HandleVersionChange, which writes through them.
        myDBHelper = new DBHelper(getApplicationContext());
        moreappsDB = new AppsDBHelper(getApplicationContext());
        mLV=(ListView)findViewById(R.id.list2);

        mainLinearLayout = (LinearLayout) findViewById(R.id.mainview);
        // deviceWidth decides between the "_small" and "_big" variants of each center image.
        Display d = getWindowManager().getDefaultDisplay();
        deviceWidth =  d.getWidth();
        Log.i("your device width is","" + deviceWidth);
        // Must run before dbReady(): on a version change it recreates the tables empty and clears
        // the flags, so parsing runs again.
        HandleVersionChange();
        
        if (!dbReady()) {
            Log.e("Menu", "DB is not ready Parse first");
            parsexml();
        }
        // getmenu builds the name lists that setImage reads at index 0, so this order is required.
        getmenu();
        setImage();
        // The progress dialog stays until the worker thread posts its message.
        final ProgressDialog dialog=ProgressDialog.show(HorizontalListViewDemo.this,"Loading",
    			  "Please Wait for few second...", true);
    	  // Created on the main thread, this handler runs handleMessage there, so it can dismiss
    	  // the dialog the worker thread cannot touch.
    	  final Handler handler = new Handler() {
    	          @Override
    	          public void handleMessage(Message msg) {
    	            dialog.dismiss();
    	        }
    	  };
    	
    	   // Fills the more-apps and help tables in the background on first run
    	   Thread checkUpdate = new Thread() {
    		      public void run() {
    		    	  // The help table is filled only together with the catalogue, because
    		    	  // parsexmlhelp sets no flag of its own. The message is sent whether or not
    		    	  // parsing ran.
    		    	  if (!moreappsdbReady()) {
    	    	    	  Log.i("parseapps", "called");
    	    	    	  parsemoreappsxml();
    	    	    	  parsexmlhelp();
    	    	          
    	    	      } 
    		      handler.sendEmptyMessage(0);
    		   }
    		};
    		checkUpdate.start();	
  }
   
    
    
    
    /**
     * Builds a fresh CanvasView from the current globalid and wraps it in a vertical layout that
     * fills the parent with weight 1. That layout is appended to mainLinearLayout. It only
     * appends, so code that switches letters clears the layout first, as the list click does
     * through clearcanvas.
     */
    private void fillmenu()
     {
    	System.gc();
     	LinearLayout linearLayout = new LinearLayout(getApplicationContext());
    	linearLayout.setOrientation(LinearLayout.VERTICAL);
    	linearLayout.setLayoutParams( new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.FILL_PARENT, 1));
    	linearLayout.setWeightSum(1);
    	linearLayout.setBackgroundResource(R.drawable.transparent_background);
    	linearLayout.addView(getCanvasView());
    	mainLinearLayout.addView(linearLayout);
    	Log.i("after", "add view");
     }
    
    
    /**
     * Binds toolbar buttons to listener fields. Those fields are set by instance initializers
     * during construction, so they are non-null by the time onCreate calls this.
     */
    private void initButtons() {
    	
    	
    	sound = (ImageButton) findViewById(R.id.sound);
    	sound.setOnClickListener(playsound);

    	pencil = (ImageButton) findViewById(R.id.pencil);
    	pencil.setOnClickListener(changestroke);
    	
    	color = (ImageButton) findViewById(R.id.color);
    	color.setOnClickListener(colorchooser);
    	
    	rubber = (ImageButton) findViewById(R.id.ruber);
    	rubber.setOnClickListener(eraser);
    	
    	viewimage = (ImageButton) findViewById(R.id.view);
    	viewimage.setOnClickListener(showimage);

    	
    	moreapps = (ImageButton) findViewById(R.id.otherapps);
    	moreapps.setOnClickListener(moreappslistener);
    	
    	
		share = (ImageButton) findViewById(R.id.share);
    	share.setOnClickListener(sharelistener);

		help = (ImageButton) findViewById(R.id.help);
		help.setOnClickListener(helpbar);
		
		save = (ImageButton) findViewById(R.id.save);
		save.setOnClickListener(savelistener);
		
		youtube = (ImageButton) findViewById(R.id.youtube);
		youtube.setOnClickListener(youtubelistner);
		
		email = (ImageButton) findViewById(R.id.email);
		email.setOnClickListener(emaillistener);
		
		helpbutton = (ImageButton) findViewById(R.id.helpbutton);
		helpbutton.setOnClickListener(helpbuttonmenu);
		
		rating = (ImageButton) findViewById(R.id.rating);
		rating.setOnClickListener(ratinglistner);
		
		facebook = (ImageButton) findViewById(R.id.facebook);
		facebook.setOnClickListener(likeitclicklistener);
		
		emailtofriend = (ImageButton) findViewById(R.id.emailtofriend);
		emailtofriend.setOnClickListener(emailtofriendlistner);
		
		
    }
   
    
    /**
     * Replaces mCanvasView with a new view, so the save and erase listeners act on the most recent
     * canvas.
     */
    private View getCanvasView()
    {
    	
    	System.gc();
    	mCanvasView=new CanvasView(this);
		return mCanvasView;
		
		
    }
    
    /**
     * Plays the asset named mSound plus ".mp3"; for mSound "abc" it opens "abc.mp3". The old
     * player is released and a new one built on each call, so clips never overlap. prepare is
     * synchronous, so start can follow at once. Any failure, such as a missing asset, is swallowed
     * and nothing plays.
     */
    private  void playrealmedia()
    {
       try
       {
    	   Log.i("devlog", "value = " + mSound);
    		System.gc();
           AssetFileDescriptor afd = getAssets().openFd(mSound+".mp3");
           if (player != null)
               player.release();
           player = new MediaPlayer();
           player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
           player.prepare();
           player.start();
           
       }
       catch(Exception e)
       {
      	 
       }
      	 
    }
    
    /**
     * Same as playrealmedia but for mSoundSecond; for letter entry "abc" getmenu gave "abcimage",
     * so "abcimage.mp3" is opened.
     */
    private  void playrealmediasecond()
    {
       try
       {
    	   Log.i("devlog", "value = " + mSoundSecond);
    		System.gc();
           AssetFileDescriptor afd = getAssets().openFd(mSoundSecond+".mp3");
           if (player != null)
               player.release();
           player = new MediaPlayer();
           player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
           player.prepare();
           player.start();
       }
       catch(Exception e)
       {
      	 
       }
      	 
    }
    
    /**
     * Fills and shows dialogforstroke itself and returns null. The activity therefore keeps no
     * managed dialog for the id, and each showDialog call comes back here and rebuilds the content
     * with the current mStroke.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch(id) {

        
        case DIALOG_PICK_STROKE:
            LayoutInflater inflater2 =
            	(LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v1 = inflater2.inflate(R.layout.strokeseek,null,false);
        
        mStrokeSeekBar = (SeekBar)v1.findViewById(R.id.seek);
        mStrokeSeekBar.setOnSeekBarChangeListener(this);
        mStrokeWidth = (TextView)v1.findViewById(R.id.widthtext);

        Log.e("", "mStroke = " + mStroke);
        mStrokeWidth.setText("Brush Width - " + mStroke);
        // mStrokeWidth must be assigned before this call, since a progress change calls
        // onProgressChanged, which writes to that label.
        mStrokeSeekBar.setProgress(mStroke);

        Button btn = (Button)v1.findViewById(R.id.Set);
        btn.setOnClickListener( new OnClickListener() {
            public void onClick(View v) {
                // Set is the only path that changes the real brush width.
                mStroke = mStrokeSeekBar.getProgress();
                mPaint.setStrokeWidth((float)mStroke);
                dialogforstroke.dismiss();
           }
        });
        Button btn1 = (Button)v1.findViewById(R.id.Cancel);
        btn1.setOnClickListener( new OnClickListener() {
           public void onClick(View v) {
              // Cancel puts the bar back to the committed width, leaving mPaint as it was.
              mStrokeSeekBar.setProgress(mStroke);
              dialogforstroke.dismiss();
           }
        });
        dialogforstroke.setContentView(v1);
        dialogforstroke.show();
      	dialogforstroke.setCanceledOnTouchOutside(true);

        break;
        }
        return null;
    }
   
  
    

    //Function to check if DB is ready
    private boolean dbReady(){
        // False until parsexml completes; HandleVersionChange sets it back to false.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME,MODE_PRIVATE);
        boolean ready = settings.getBoolean("dbReady",false);
        return ready;
    }
    
    private boolean moreappsdbReady()
    {
        // Written only by parsemoreappsxml, but it also decides whether parsexmlhelp runs.
        SharedPreferences settings = getSharedPreferences(PREFS_NAME,MODE_PRIVATE);
        boolean ready = settings.getBoolean("moreappsdbReady",false);
        return ready;
    }
    
    
/**
 * Compares the installed versionCode with the one saved under verCode, which is 0 when absent. On
 * a mismatch it drops and recreates the tables whose flag says they were filled, saves the new
 * code and clears both flags. Example: saved 3, installed 4, dbReady true gives empty subalphabets
 * and HelpMenuItems, and parsexml runs next. On first install both flags are already false, so no
 * table is touched.
 */
private void HandleVersionChange() {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME,MODE_PRIVATE);
        PackageManager pkgMgr = getPackageManager();
        int currVersion;

        boolean dbready = settings.getBoolean("dbReady",false);
        boolean moreappsdbReady = settings.getBoolean("moreappsdbReady",false);
        Log.i("value of","" + dbready);
        Log.i("value of","" + moreappsdbReady);
        
        try {
            String pkgName = getPackageName();
            PackageInfo pkgInfo = pkgMgr.getPackageInfo(pkgName,0);
            currVersion = pkgInfo.versionCode;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
            // Looking up its own package is expected to succeed; if it fails, the error is
            // rethrown unchecked and onCreate stops.
            throw new RuntimeException(e);
        }

        int lastVersion = settings.getInt("verCode", 0);
        
        
        if(lastVersion != currVersion) {
            // HelpMenuItems lives in the same database as subalphabets, so it is reset along with
            // it.
            if ( dbready == true) {
                SQLiteDatabase db = myDBHelper.getWritableDatabase();
                db.execSQL("DROP TABLE IF EXISTS subalphabets");
                db.execSQL("CREATE TABLE subalphabets (_id INTEGER PRIMARY KEY,"
                    + "_entry TEXT);");
                db.execSQL("DROP TABLE IF EXISTS HelpMenuItems");
                db.execSQL("CREATE TABLE HelpMenuItems (_id INTEGER PRIMARY KEY," 
                		+"_level INTEGER,"
                		+ "_title TEXT, _parent TEXT, _view TEXT," 
                		+ "_type TEXT,"
                		+ "_pages INTEGER);");
                db.close();
            }
            
            if ( moreappsdbReady == true) {
                SQLiteDatabase db = moreappsDB.getWritableDatabase();
                db.execSQL("DROP TABLE IF EXISTS AppItems");
                db.execSQL("CREATE TABLE AppItems (_id INTEGER PRIMARY KEY,"
                    + "_title TEXT, _view TEXT);");
                db.execSQL("DROP TABLE IF EXISTS ProductItems");
                db.execSQL("CREATE TABLE ProductItems (_id INTEGER PRIMARY KEY,"
                        + "_parent TEXT,"+ "_name TEXT, _img TEXT, _link TEXT);");
                db.close();
            }
            
            // Both flags are cleared even if a table was not recreated. commit writes
            // synchronously, so the checks later in onCreate see the new values.
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("verCode", currVersion);
            editor.putBoolean("dbReady", false);
            editor.putBoolean("moreappsdbReady", false);
            editor.commit();
            
        }
    }

/**
 * Inserts each help entry parsed from the help raw resource into HelpMenuItems, with _id counting
 * from 1 in parse order and an empty _parent. Any error is logged and ends the loop, leaving the
 * rows inserted so far.
 */
private void parsexmlhelp()
{
	  try {
          DomParser parser = new DomParser();
          SQLiteDatabase db = myDBHelper.getWritableDatabase();
          InputStream is = getResources().openRawResource(R.raw.help);

          int index = 1;
          // One ContentValues is reused for every row. Every key is put again on each pass, so no
          // value carries over from the previous row.
          ContentValues values = new ContentValues();

          mContents = parser.parseContents(is);
          for (ContentItem citem : mContents)
          {
              values.put("_id", index);
              values.put("_title", citem.getTitle());
              values.put("_parent", "");
              values.put("_view", citem.getview());
              values.put("_type", citem.gettype());
              values.put("_pages", citem.getpages());
              db.insert("HelpMenuItems", null, values);
              index += 1;
          }
         
          db.close();
      } catch (Throwable t) {
          Log.e("patentref", t.getMessage(), t);
      }
}

/**
 * Reads letter entries from the ui raw resource into subalphabets, numbering _id 1, 2, 3 in parse
 * order, which becomes the side list's order. dbReady is set only after all inserts and the close,
 * so a thrown error leaves it false and the parse is tried on the next launch.
 */
private void parsexml() {
    try {
        DomParser parser = new DomParser();
        List<AlphabetItem> SItems;
        int index = 1;
        ContentValues values = new ContentValues();

        SItems = parser.parse_alphabets(getResources().openRawResource(R.raw.ui));
		SQLiteDatabase db = myDBHelper.getWritableDatabase();
		for (AlphabetItem msg : SItems) {
			values.put("_id", index);
			values.put("_entry", msg.getEntry());
			db.insert("subalphabets", null, values);
			index += 1;
		}
       
        db.close();
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("dbReady", true);
        editor.commit();
    } catch (Throwable t) {
        Log.e("Exception occured", t.getMessage(), t);
    }
}

private void parsemoreappsxml() {
  try {
	  
	  	DomParser parser = new DomParser();
      SQLiteDatabase db1 = moreappsDB.getWritableDatabase();
      SQLiteDatabase db2 = moreappsDB.getWritableDatabase();
      InputStream is = getResources().openRawResource(R.raw.moreapps);

      // index numbers categories, and index2 numbers products across all categories without
      // restarting. Example: category A with two products and B with one gives AppItems 1 and 2,
      // and ProductItems 1 and 2 with parent A and 3 with parent B.
      int index = 1;
      int index2 = 1;
      ContentValues values = new ContentValues();
      ContentValues values2 = new ContentValues();
      
      List<CategoryItem> mContents = parser.parseCategoryItems(is);
      Log.e("Menu","in parseeml case 1");
      
      for (CategoryItem citem : mContents)
      {
    	  	Log.e("Menu","in parseeml adding " + citem.getTitle());
          values.put("_id", index);
          values.put("_title", citem.getTitle());
          values.put("_view", citem.getView());
          db1.insert("AppItems", null, values);
          
          List<ProductItem> voices = citem.getProductItem();
          if (voices.size() > 0)
          {
          	for(ProductItem VI : voices)
              {
              	values2.put("_id", index2);
              	// A product is tied to its category only by title, which the category click later
              	// matches with _parent=?. Two categories with the same title would therefore list
              	// each other's products.
              	values2.put("_parent", citem.getTitle());
              	values2.put("_name", VI.getName());
              	values2.put("_img", VI.getImg());
              	values2.put("_link", VI.getLink());
              	db2.insert("ProductItems", null, values2);
              	index2 +=1;
              }
          }
          
          index += 1;
      }
      
     
      db1.close();
      db2.close();
      
      SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
      SharedPreferences.Editor editor = settings.edit();
      editor.putBoolean("moreappsdbReady", true);
      editor.commit();
  } catch (Throwable t) {
      Log.e("ParseXMLException", t.getMessage(), t);
  }
}


/**
 * Reads subalphabets in table order and derives every per-letter resource name from the entry
 * string. For entry "abc" these are side image "abc_side", center base "abc_center", picture
 * "abc_images" and sounds "abc" and "abcimage". getIdentifier returns 0 when no drawable has the
 * name, and that 0 goes into the row as its image.
 */
private void getmenu()
{
    SQLiteDatabase db = myDBHelper.getReadableDatabase();
    Cursor cr = db.query("subalphabets", new String[]{
            "_id","_entry"}, null,null, null, null, null);
    getpid = new ArrayList<Integer>(cr.getCount());
    getsideimage = new ArrayList<Map<String,Object>>(cr.getCount());
    getcenterimage = new ArrayList<String>(cr.getCount());
    getviewimage = new ArrayList<String>(cr.getCount());
    getsound = new ArrayList<String>(cr.getCount());
    getsoundsecond = new ArrayList<String>(cr.getCount());
    // moveToFirst then exactly getCount moveToNext steps visit every row once; an empty table
    // skips the loop and leaves the lists empty.
    cr.moveToFirst();
    Log.i("patentref", "inside fillMenu " + cr.getCount());
    for (int i = 0; i < cr.getCount(); i++) {
        int id = mContext.getResources().getIdentifier(cr.getString(1) + "_side"
        		, "drawable",mContext.getPackageName());
        Map<String,Object> data = new HashMap<String,Object>();

        Log.i("patentref",""+cr.getString(0));

			getcenterimage.add(cr.getString(1)+"_center");
			getviewimage.add(cr.getString(1)+"_images");
			getsound.add(cr.getString(1));
			getsoundsecond.add(cr.getString(1)+"image");
			
        
         data.put("text", cr.getString(1) + "_side");
        data.put("img", id);
        getsideimage.add(data);
        cr.moveToNext();
        
    }
    cr.close();
    db.close();
    // The adapter puts the "text" value into text1 and the "img" resource id into img for each
    // maprow row.
    SimpleAdapter adapter = new SimpleAdapter(this, getsideimage, R.layout.maprow,
            new String[]{"text", "img"}, new int[]{R.id.text1, R.id.img});
    
    mLV = (ListView) findViewById(R.id.list2);
	mLV.setAdapter(adapter);
    mLV.setOnItemClickListener(listitemclicklistener);
	
}

/**
 * Sets up the first letter at startup: the "_small" variant when the width is 1024 px or less,
 * otherwise "_big". For example, 800 px gives "abc_center_small" and 1280 px gives
 * "abc_center_big". It then builds the canvas and sets the sound and picture names. At least one
 * letter row is needed, as get(0) throws on an empty list.
 */
private void setImage()
{
	System.gc();
	if(deviceWidth <= 1024)
	{
		 globalid = mContext.getResources().getIdentifier(getcenterimage.get(0)+"_small","drawable",
    		 mContext.getPackageName());
	}
	else{
		 globalid = mContext.getResources().getIdentifier(getcenterimage.get(0)+"_big","drawable",
        		 mContext.getPackageName());
	}
     fillmenu();
     mSound = getsound.get(0);
     mSoundSecond = getsoundsecond.get(0);
     sampleimage = getviewimage.get(0);
     Log.i("","" + sampleimage);
}

/**
 * Removes every child of the main layout, dropping the current canvas with its strokes; callers
 * add a new one afterwards.
 */
public void clearcanvas()
{
	System.gc();
	mainLinearLayout.removeAllViewsInLayout();
    System.gc();
}


/**
 * Shows the reference picture named by sampleimage in the reused image dialog and plays the second
 * sound at once. The dialog's sound button replays that sound through playsoundsecond.
 */
private void showimagedialog()
{
	System.gc();
	LayoutInflater inflater2 =
    	(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	View v1 = inflater2.inflate(R.layout.viewimage,null,false);
    mImageDialog.setContentView(v1);
    ImageButton ssound = (ImageButton) v1.findViewById(R.id.ssound);
	ssound.setOnClickListener(playsoundsecond);
	ImageView iv = (ImageView)v1.findViewById(R.id.refimage);
	 int id = mContext.getResources().getIdentifier(sampleimage,"drawable",
		 mContext.getPackageName());
	 iv.setImageResource(id);
	 playrealmediasecond();
	mImageDialog.show();
	mImageDialog.setCanceledOnTouchOutside(true);
}

/**
 * Only mPaint changes, so the new color applies to the stroke in progress and to later strokes.
 * Strokes already committed into the bitmap keep their color.
 */
@Override
public void colorChanged(int color) {
	Log.e("devlog", "color changed " + color);
	System.gc();
	mPaint.setColor(color);
}

 OnClickListener eraser = new OnClickListener() {
	public void onClick(View v) {
		
		try
        {
			System.gc();
        	mCanvasView.setVisibility(View.GONE);
        	mCanvasView = null;
        	clearcanvas();
        	mainLinearLayout.addView(getCanvasView());
        	System.gc();
        }
        catch(Exception e)
        {
        	Toast.makeText(mContext,"No image to erase." , Toast.LENGTH_LONG).show();
        }
		
	}
};

OnClickListener moreappslistener = new OnClickListener() {
	public void onClick(View v) {
		System.gc();
		moreapplist();
	}
};

/**
 * Opens the help screen through an implicit intent with a custom action string.
 */
OnClickListener helpbuttonmenu = new OnClickListener() {
	public void onClick(View v) {
		System.gc();
		 Intent myIntent = new Intent("com.hindialphabetlearner.tab.action.help");
		 startActivityForResult(myIntent, 1);
	}
};

/**
 * Opens a video page in whichever app handles ACTION_VIEW for that URL.
 */
OnClickListener howtouselistener = new OnClickListener() {
	public void onClick(View v) {
		System.gc();
		 String url = "http://www.youtube.com/watch?v=YmL2bLRJ8oE";
		        Intent i = new Intent(Intent.ACTION_VIEW);
		        i.setData(Uri.parse(url));
		        startActivity(i);
	}
};

 OnClickListener changestroke = new OnClickListener() {
	    public void onClick(View v) {
	    	System.gc();
	    	// Goes through showDialog, so onCreateDialog rebuilds the stroke dialog on every tap.
	    	showDialog(DIALOG_PICK_STROKE);
	    }
};


 /**
  * Toggles the share bar between VISIBLE and GONE. The button icon is set to the same drawable in
  * both branches.
  */
 OnClickListener sharelistener = new OnClickListener() {
	    public void onClick(View v) {
	    	System.gc();
	    	LinearLayout myListlayout = (LinearLayout) findViewById(R.id.share_bar_item);
	    	int is_visible = myListlayout.getVisibility();
	    	if (is_visible == View.VISIBLE) {
	    		myListlayout.setVisibility(View.GONE);
				share.setImageResource(R.drawable.ic_launcher);
			}
			else {
				myListlayout.setVisibility(View.VISIBLE);
				share.setImageResource(R.drawable.ic_launcher);
				}
	    	
	    }
	};
	
	
	/**
	 * Toggles the help bar, showing the helpnew icon while the bar is hidden and the launcher icon
	 * while it is shown.
	 */
	OnClickListener helpbar = new OnClickListener() {
	    public void onClick(View v) {
	    	System.gc();
	    	LinearLayout myListlayout = (LinearLayout) findViewById(R.id.nav_bar_item);
	    	int is_visible = myListlayout.getVisibility();
	    	if (is_visible == View.VISIBLE) {
				myListlayout.setVisibility(View.GONE);
				help.setImageResource(R.drawable.helpnew);
			}
			else {
				myListlayout.setVisibility(View.VISIBLE);
				help.setImageResource(R.drawable.ic_launcher);
				}
	    	
	    }
	};
	
	
	
	/**
	 * Snapshots the canvas through its drawing cache. The bitmap is copied before the cache is
	 * disabled, because disabling it discards the cached bitmap. The copy is written as JPEG at
	 * quality 85 to the external storage root and then registered with MediaStore so gallery apps
	 * list it. Exceptions not caught by the inner handlers end in the "No Image to save." toast.
	 */
	OnClickListener savelistener = new OnClickListener() {
	    public void onClick(View v) {
	    	System.gc();
	    	try
            {
	    		 Log.e("","drawing cache enabled ? " + mCanvasView.isDrawingCacheEnabled());
   	        	mCanvasView.setDrawingCacheEnabled(true);
	    		 Bitmap bitmap = Bitmap.createBitmap( mCanvasView.getDrawingCache());
   	        	mCanvasView.setDrawingCacheEnabled(false);
   	        	String path = Environment.getExternalStorageDirectory().toString();
   	        	Log.i("devlog", "path= " + path);
   	        	OutputStream fOut = null;
   	        	// Time in milliseconds makes each name distinct, for example snapshot1000.jpg.
   	        	String name = "snapshot" + System.currentTimeMillis() + ".jpg";
   	        	File file = new File(path, name);
   	        	try {
   	     
   	        		fOut = new FileOutputStream(file);
   	        	} catch (FileNotFoundException e1) {
   	        		Log.i("devlog", "1");
   	        		e1.printStackTrace();
   	        	}
   	        	Log.i("devlog", "2");
   	        	try
   	        	{
   	        		bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
   	        	}
   	        	catch(Exception e)
   	        	{
   	        		Log.i("error", "occured");
   	        	}
	    		
	    		Log.i("devlog", "3");
	    		Toast.makeText(mActCtx, "Image Saved", Toast.LENGTH_LONG).show();
	    		try {
	    			fOut.flush();
	    		} catch (IOException e1) {
	    			Log.i("devlog", "4");
	    			e1.printStackTrace();
	    		}
	    		try {
	    			fOut.close();
	    		} catch (IOException e1) {
	    			Log.i("devlog", "5");
	    			e1.printStackTrace();
	    		}
	    		try {
					MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());
				} catch (FileNotFoundException e1) {
					Log.i("devlog", "6");
					e1.printStackTrace();
				}
            }
            catch(Exception e)
            {
            	Toast.makeText(mActCtx,"No Image to save." , Toast.LENGTH_LONG).show();
            }
	    }
};

OnClickListener colorchooser = new OnClickListener() {
	public void onClick(View v) {
		System.gc();
	    // The picker starts from the current brush color. The activity is passed as the listener,
	    // so the choice arrives in colorChanged.
	    new ColorPickDlg(mActCtx, (ColorPickDlg.OnColorChangedListener) mActCtx, mPaint.getColor()).show();
	   }
      };


   OnClickListener showimage = new OnClickListener() {
         public void onClick(View v) {
        	try
        	{
        		System.gc();
        		showimagedialog(); 
        	}
        	catch(Exception e)
        	{
        		Log.i("message", ""+ e.toString());
        		// Any failure while building the picture dialog is reported as a prompt to pick a
        		// letter first.
        		Toast.makeText(mContext,"First select an Alphabet." , Toast.LENGTH_LONG).show();
        	}
  	} 
  };
  
  
  
  OnClickListener playsound = new OnClickListener() {
      public void onClick(View v) {
    	  System.gc();
          if(mSound == null)
          	Toast.makeText(mContext,"First Select an Alphabet. " , Toast.LENGTH_LONG).show();
          else
          {
         	 // A playing clip is stopped before playrealmedia releases and replaces the player.
         	 if(player.isPlaying())
         		 player.stop();
         	 playrealmedia();
          }
		}
      };
      

      OnClickListener playsoundsecond = new OnClickListener() {
          public void onClick(View v) {
        	  System.gc();
              if(mSoundSecond == null)
              	Toast.makeText(mContext,"First Select an Alphabet. " , Toast.LENGTH_LONG).show();
              else
              {
             	 // Same guard as playsound, but for the second clip of the letter.
             	 if(player.isPlaying())
             		 player.stop();
             	playrealmediasecond();
              }
    		}
          };
          
          
          
OnClickListener youtubelistner = new OnClickListener() {
       public void onClick(View v) {
    	   System.gc();
    		 String url = "http://www.youtube.com/watch?v=rgguiTJCxaU";
 	        Intent i = new Intent(Intent.ACTION_VIEW);
 	        i.setData(Uri.parse(url));
 	        startActivity(i);
      }
};

OnClickListener emaillistener = new OnClickListener() {
    public void onClick(View v) {
    	System.gc();
        // Builds a feedback mail with the app name, version code and name, the code_base_version
        // string, device model, upper-cased manufacturer and OS release, one per line. It is
        // offered through a share chooser.
        String appName = (String) getText(R.string.app_name1);
        String subject = "Customer Feedback for " + appName;
        String emailAddress = "team@samplesoft.example";
        PackageInfo pinfo = null;
        
        try {
			pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		int versionCode = pinfo.versionCode;
		String versionName = pinfo.versionName;
		
        String body = "Application Name: " + appName + "\n";
		body += "Version Code: " + versionCode + "\n";
		body += "Version Name: " + versionName + "\n";
		body += "Code Base Version: " + (String) getText(R.string.code_base_version) + "\n";
		body += "Phone Model " + Build.MODEL + "\n";
		body += "Phone Manufacturer: " + Build.MANUFACTURER.toUpperCase() + "\n";
		body += "Software Version: " + Build.VERSION.RELEASE + "\n";
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{emailAddress});
      emailIntent.setType("image/png");
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi," + "\n\n" + "My Device Specification" + "\n" + body);
        startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
	}
};

OnClickListener likeitclicklistener = new OnClickListener() {
public void onClick(View v) {
	System.gc();
    String url = "http://m.facebook.com/SampleSoft?v=feed&refid=0";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
}
};

OnClickListener ratinglistner= new OnClickListener() {
    public void onClick(View v) {
    	System.gc();
    	// The store URL takes this package name as its p parameter, so the listing matches the
    	// installed app.
    	String res = mActivity.getPackageName();
    	Log.i("devlog", "res" + res);
    	
        String url = "http://www.amazon.com/gp/mas/dl/android?p="+res;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
};


OnClickListener emailtofriendlistner = new OnClickListener() {
   public void onClick(View v) {
	   System.gc();
       // Builds a recommendation mail with an empty recipient list and a store link made from the
       // package name, offered through a chooser.
       String appName = (String) getText(R.string.app_name1);
       String subject = "Please refer " + appName;
       String emailAddress = "";
       PackageInfo pinfo = null;
       
       try {
			pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		int versionCode = pinfo.versionCode;
		String versionName = pinfo.versionName;
		
		Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.bodylogo6464);
       String googleAppStoreText = "I like " + appName + " for Tablet, a SampleSoft application" + "\n\n";
       String body = "http://www.amazon.com/gp/mas/dl/android?p="+mActivity.getPackageName();
       Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
       emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{emailAddress});
       emailIntent.setType("image/png");
       
       emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
       emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello Friend ," + "\n\n" + googleAppStoreText + "I think you should use this application." + "\n\nIt will be helpful for you." + "\n\n" + body);
       startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
	}
};


 /**
  * Switches letters: clears the canvas and picks the center image variant for the tapped position,
  * as setImage does for position 0. It then builds a new canvas and points the sounds and
  * reference picture at the same position. globalid is set before fillmenu because the new
  * CanvasView decodes it in its constructor.
  */
 OnItemClickListener listitemclicklistener = new OnItemClickListener() {
     public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    	 Log.i("devlog", "devlog" + position);
    	 System.gc();
    	 clearcanvas();
    	  if(deviceWidth <= 1024)
    	  {
    	  globalid = mContext.getResources().getIdentifier(getcenterimage.get(position)+"_small","drawable",
        		 mContext.getPackageName());
    	  }
    	  else{
        		 globalid = mContext.getResources().getIdentifier(getcenterimage.get(position)+"_big","drawable",
                		 mContext.getPackageName());
        	}
               fillmenu();
               mSound = getsound.get(position);
               mSoundSecond = getsoundsecond.get(position);
               sampleimage = getviewimage.get(position);
              
         	}

         };




/**
 * Fills the reused first dialog with one row per AppItems category, showing _title with the
 * drawable named in _view. moreListData then holds category rows, which the category click reads
 * by position. The back button calls this again to restore them.
 */
private void moreapplist()
{
	System.gc();
	LayoutInflater inflater2 =
    	(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	View v1 = inflater2.inflate(R.layout.moreapp_dlg,null,false);
    mDlg1.setContentView(v1);
	
	moreLV = (ListView) v1.findViewById(R.id.dlglist);
	moreLV.setOnItemClickListener(moreappslistItemClickListener);
	
	SQLiteDatabase db = moreappsDB.getReadableDatabase();
	moreCr = db.query("AppItems", new String[]{
            "_id","_title","_view"}, null,null, null, null, null);
	moreImage = new ArrayList<String>(moreCr.getCount());
	moreListData = new ArrayList<Map<String,Object>>(moreCr.getCount());
	moreCr.moveToFirst();
    Log.i("patentref", "inside moreapplist " + moreCr.getCount());
    for (int i = 0; i < moreCr.getCount(); i++) {
        int id = mContext.getResources().getIdentifier(moreCr.getString(2), "drawable",
        		mContext.getPackageName());
        Map<String,Object> data = new HashMap<String,Object>();
         data.put("text", moreCr.getString(1));
        data.put("img", id);
        Log.i("" + i,"" + moreCr.getString(2) );
        moreImage.add(moreCr.getString(2));
        moreListData.add(data);
        moreCr.moveToNext();
        
    }
    
    SimpleAdapter adapter = new SimpleAdapter(this, moreListData, R.layout.row1,
            new String[]{"text", "img"}, new int[]{R.id.text1, R.id.img});
    moreLV.setAdapter(adapter);
    db.close();
    mDlg1.setTitle("SampleSoft Apps");
    mDlg1.show();
    mDlg1.setCanceledOnTouchOutside(true);
}

@Override
public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	// Updates the label live while dragging; the brush itself changes only when Set is pressed.
	mStrokeWidth.setText("Brush Width - " + progress);
}

@Override
public void onStartTrackingTouch(SeekBar seekBar) {
}

@Override
public void onStopTrackingTouch(SeekBar seekBar) {
}

/**
 * Opens the product dialog for the tapped category and finds products whose _parent equals the
 * category title. moreCr stays open afterwards so the product click can read links from it.
 */
OnItemClickListener moreappslistItemClickListener = new OnItemClickListener() {
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
    	
    	if (mDlg1.isShowing())
        	mDlg1.dismiss();
    	System.gc();
    	LayoutInflater inflater2 =
        	(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	View v1 = inflater2.inflate(R.layout.moreapp_dlg2,null,false);
        mDlg2.setContentView(v1);
        ImageButton moreappsback = (ImageButton) v1.findViewById(R.id.backappsbtn);
        moreappsback.setOnClickListener(backappslistner);
    	moreLV = (ListView) v1.findViewById(R.id.dlglist);
    	moreLV.setOnItemClickListener(moreappsinnerlistItemClickListener);
    	
    	SQLiteDatabase db = moreappsDB.getReadableDatabase();
        // The title must be read here, before moreListData is replaced by product rows below.
        String name = (String)moreListData.get(position).get("text");
        Log.i("" ,"" + (String)moreListData.get(position).get("text"));

    	moreCr = db.query("ProductItems",
    			new String[]{"_id", "_parent", "_name", "_img", "_link"},
    			new String("_parent=?"),
    			new String[]{(String)moreListData.get(position).get("text")}, null, null, null);
    	moreParent = new ArrayList<String>(moreCr.getCount());
    	moreLink = new ArrayList<String>(moreCr.getCount());
    	moreImage = new ArrayList<String>(moreCr.getCount());
    	// From this point moreListData holds products, and moreapplist must run again to show
    	// categories.
    	moreListData = new ArrayList<Map<String,Object>>(moreCr.getCount());
    	moreCr.moveToFirst();
        Log.i("patentref", "inside moreapp click listner " + moreCr.getCount());
        for (int i = 0; i < moreCr.getCount(); i++) {
            int id2 = mContext.getResources().getIdentifier(moreCr.getString(3), "drawable",
            		mContext.getPackageName());
            Map<String,Object> data = new HashMap<String,Object>();
             data.put("text", moreCr.getString(2));
            data.put("img", id2);
            Log.i("" + i,"" + moreCr.getString(3) );
            moreParent.add(moreCr.getString(1));
            moreImage.add(moreCr.getString(3));
            moreLink.add(moreCr.getString(4));
            moreListData.add(data);
            moreCr.moveToNext();
            }
         
        SimpleAdapter adapter = new SimpleAdapter(HorizontalListViewDemo.this, moreListData, R.layout.row1,
                new String[]{"text", "img"}, new int[]{R.id.text1, R.id.img});
        moreLV.setAdapter(adapter);
        db.close();
        mDlg2.setTitle(name);
        mDlg2.show();
        mDlg2.setCanceledOnTouchOutside(true);
    	
    }
    };
    
    /**
     * Steps moreCr from its first row to the tapped position, relying on the list rows being in
     * cursor order, then opens the _link column. Example: position 2 means two moveToNext calls,
     * landing on the third product.
     */
    OnItemClickListener moreappsinnerlistItemClickListener = new OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        	System.gc();
        	moreCr.moveToFirst();
        	for (int i=0;i<position;i++)
        	{
        		moreCr.moveToNext();
        	}
            Log.e("click name",""+moreCr.getString(2));
            Log.e("link name", "" + moreCr.getString(4));
            String url = moreCr.getString(4);
            Log.i("", "link" + url);
            Intent i = new Intent(Intent.ACTION_VIEW);
	        i.setData(Uri.parse(url));
	        startActivity(i);
       }
  };
  
  
  
  /**
   * Closes the product dialog and reopens the category list, which rebuilds moreListData from
   * AppItems.
   */
  OnClickListener backappslistner = new OnClickListener() {
      public void onClick(View v) {
     	 Log.i("back button", "clicked");
     	System.gc();
     	if (mDlg2.isShowing())
        	mDlg2.dismiss();
     	moreapplist();
    
      }
      
      };

      
      



/**
 * Finger-drawing view over the current letter image. The stroke in progress is kept in mPath and
 * drawn on top of a mutable bitmap. On touch up it is painted into that bitmap, so finished
 * strokes last until the view is replaced.
 */
public class CanvasView extends View
{

	
    private static final float MINP = 0.25f;
    private static final float MAXP = 0.75f;
    private int mWidth;
    private int mHeight;
    private Path mPath;
    private Paint mBitmapPaint;

    private Bitmap mBitmap;
    private Canvas mCanvas;
    private float mX, mY;
    /**
     * Finger moves smaller than this many pixels on both axes add no segment.
     */
    private static final float TOUCH_TOLERANCE = 4;

	
public CanvasView(Context c) 
{
     super(c);
     

  	 // copy makes a mutable ARGB_8888 bitmap, which the Canvas needs to draw into; a decoded
  	 // resource bitmap is immutable.
  	 mBitmap = BitmapFactory.decodeResource(c.getResources(), globalid).copy(Bitmap.Config.ARGB_8888,  true);
	 mCanvas = new Canvas(mBitmap);
     
     mPath = new Path();
     mBitmapPaint = new Paint(Paint.DITHER_FLAG);

}

@Override
protected void onSizeChanged(int w, int h, int oldw, int oldh) 
{
     super.onSizeChanged(w, h, oldw, oldh);
}



/**
 * Uses the sizes carried by the parent's specs whatever their mode, so the view fills the space it
 * is offered.
 */
@Override
protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
{

	mWidth = MeasureSpec.getSize(widthMeasureSpec);
    mHeight = MeasureSpec.getSize(heightMeasureSpec);
    setMeasuredDimension(mWidth,mHeight);
}

/**
 * Draws the letter bitmap at the top-left, then the unfinished path with the shared mPaint, so a
 * stroke shows while the finger moves.
 */
@Override
protected void onDraw(Canvas canvas)
{
	System.gc();
	Log.i("on Draw", "called");
    int left = (mWidth - mBitmap.getWidth()) / 2;
    int top = (mHeight - mBitmap.getHeight()) / 2;

    canvas.drawBitmap(mBitmap,  0, 0, mBitmapPaint);
    canvas.drawPath(mPath,  mPaint);
}

/**
 * Starts a new stroke at the touch point and records it as the last accepted point.
 */
private void touch_start(float x, float y) {
	Log.i("on touch start", "called");
	Log.e("","touch start x=" + x + " y=" + y);
    mPath.reset();
    mPath.moveTo(x, y);
    mX = x;
    mY = y;
}
/**
 * Adds a quadratic segment only when the finger moved at least TOUCH_TOLERANCE on one axis; it
 * curves through the last point toward the midpoint, which smooths the line. Example: from
 * (10,10), a move to (13,12) is ignored. A move to (15,12) adds a curve with control (10,10)
 * ending at (12.5,11) and stores (15,12).
 */
private void touch_move(float x, float y) {
	Log.i("on touch move", "called");
	Log.e("","touch_move x=" + x + " y=" + y);
	Log.e("","touch_move mX=" + mX + " mY=" + mY);
    float dx = Math.abs(x - mX);
    float dy = Math.abs(y - mY);
    if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
        mPath.quadTo(mX, mY, (x + mX)/2, (y + mY)/2);
        mX = x;
        mY = y;
    }
}
/**
 * Finishes the stroke with a straight segment to the last point accepted by touch_move; the up
 * position itself is not used.
 */
private void touch_up() {
	Log.i("on touch up", "called");
	Log.e("","touch_up x=" + mX + " y=" + mY);
    mPath.lineTo(mX, mY);
    // commit the path to our offscreen
    mCanvas.drawPath(mPath,  mPaint);
    // kill this so we don't double draw
    mPath.reset();
}

/**
 * Returns true for every event, so the view keeps getting the MOVE and UP events of a gesture that
 * began on it. invalidate after each handled action triggers onDraw, and other actions leave the
 * path as it is.
 */
@Override
public boolean onTouchEvent(MotionEvent event) {
	Log.i("on on Touch Event","called");
     float x = event.getX();
     float y = event.getY(); 
     switch (event.getAction()) {
         case MotionEvent.ACTION_DOWN:
             touch_start(x, y);
             invalidate();
             break;
         case MotionEvent.ACTION_MOVE:
             touch_move(x, y);
             invalidate();
             break;
         case MotionEvent.ACTION_UP:
             touch_up();
             invalidate();
             break;
     }
     return true;
}

}

    }
