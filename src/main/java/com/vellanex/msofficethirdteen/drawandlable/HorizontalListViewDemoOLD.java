/*
 * Runs a tracing and drawing screen: a first horizontal strip lists categories, a tap queries the
 * subalphabets table and fills a second strip of thumbnails, and a tap there resolves a background
 * drawable id and builds a fresh CanvasView over it. A camera or gallery image can replace that
 * background through onActivityResult, with galleryisclicked choosing the source. Toolbar
 * listeners set shared fields such as mPaint, brushType, selection and the stroke widths, which
 * CanvasView reads on every draw and touch. onCreate fills two SQLite databases from raw XML once
 * per app version, tracking this with flags in SharedPreferences. Snapshots of the drawing layout
 * are saved to external storage for the gallery, email or a Facebook photo upload.
 */
package com.vellanex.msofficethirdteen.drawandlable;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieSyncManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.BaseRequestListener;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.facebook.android.Util;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.animation.ColorPickDlg;
import com.vellanex.msofficethirdteen.slab.Global;
import com.vellanex.msofficethirdteen.tab.ProductItem;
import com.vellanex.msofficethirdteen.tab.SessionStore;

import java.io.ByteArrayOutputStream;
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
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class HorizontalListViewDemoOLD extends Activity implements ColorPickDlg.OnColorChangedListener, SeekBar.OnSeekBarChangeListener
{
	private Context mContext;
	private Context mActCtx;
	private Activity mActivity;
	/**
	 * Chooses how onDraw configures mPaint: 0 plain, 1 emboss, 2 blur, 3 outer blur, 4 inner blur,
	 * 5 spray circles, 6 text, 10 eraser. The brush list sets it by position, the pencil and
	 * eraser buttons set 0 and 10, and the text dialog sets 6. It is static, so it survives across
	 * instances, which is why onDestroy resets it to 0.
	 */
	private static int brushType; 
	private ImageButton takecameraimage,takefromgallery,gallery,s1,shareall,delete,viewimage,pencil,color,rubber,textfield,moreapps,share,setting,help,save,youtube,email,aboutrse,howtouse,rating,facebookrse,emailtofriend;
	
	/**
	 * Request code for the camera capture started in takePhoto and matched in onActivityResult.
	 */
	private final int TAKE_P         = 11;
	/**
	 * Dialog ids passed to showDialog and dispatched in onCreateDialog.
	 */
	private static final int   DELETE_ASK               = 99;
	private static final int DIALOG_SHARE_MENU = 1;
	private static final int DIALOG_HELP_MENU = 2;
	private static final int DIALOG_PICK_STROKE = 3;
	private static final int DIALOG_PICK_CATEGORY = 4;
	private static final int DIALOG_SHARE_MENU1 = 5;
	private static final int DIALOG_ENTER_TEXT  = 6;
	private static final int DIALOG_NEW_EXISTING_OPTION_DIALOG  = 7;
	private static final int DIALOG_FONT_SELECT = 8;
	/**
	 * Compared with mPaintMode in onTouchEvent. While mPaintMode keeps its default 0, neither
	 * value matches, so touch-down calls touch_start and touch-up calls touch_up.
	 */
	private static final int PAINT_MODE_FREEHAND = 9;
	private static final int PAINT_MODE_SHAPES = 10;
	
//  ********************************************databse variables*************************
	
    private DBHelper         myDBHelper        = null;
    private AppsDBHelper     moreappsDB        = null;
    
    /**
     * Help menu entries parsed from R.raw.ui by parsexmlhelp and written to HelpMenuItems.
     */
    private List<ContentItem>    mContents;
            
    private LinearLayout     ll;
    private RelativeLayout 	 rl1;
    private LinearLayout 	 mainLinearLayout,mainLL;
    
    /**
     * Per-category lists rebuilt in chance. getcount receives the row's _count and getfirstvalue
     * its name prefix.
     */
    private List<Integer>        gettransid;
    private List<Integer>        getcount;
    private List<String>         getfirstvalue;
    private List<Integer>        mType;
    private List<String>         moreParent;
    private List<String>         moreImage;
    private List<String>         moreLink;
    private List<Map<String,Object>> getfirst;
    private List<Map<String,Object>> getsecond;
    private List<Map<String,Object>> getthird;
    private List<Map<String,Object>> getfourth;
    private List<Map<String,Object>> moreListData;
    private List<String>             getsecondvalue    ;
    private List<String>             getthirdvalue     ;
    private List<String>             getfourthvalue    ;
    private List<String>             getfive 		   ;
    private List<String>             getsound 		   ;
    
    /**
     * Cursor over the subalphabets row of the category last picked in chance. It stays open and
     * positioned on that row, because varunsecond, secondclick and showimagedialog read its
     * columns later to build drawable names, so chance must run before any of them.
     */
    private Cursor               mCr	     		   ;
    /**
     * Base name of an asset MP3 for playrealmedia. While it is null, playsound only shows a hint.
     */
    private String 				mSound       	   =   null 	;
    /**
     * Counts taps made while text placement is active. TextDisplay only acts when it is above 0,
     * DIALOG_ENTER_TEXT hides the Existing button at 0, and the delete dialog resets it.
     */
    private int 				countText          		= 0		;
    
    /**
     * Cursor over AppItems or ProductItems, whichever list was built last. The inner item listener
     * walks it to the tapped position to read the link.
     */
    private Cursor               moreCr                ;
    
    /**
     * Drawable ids for the second strip, sized from the category's _count in chance and read by
     * mAdapter1.
     */
    private static int[] 		 sublist 				 	;
    
	private Facebook      mFacebook;
    /**
     * Caption for the Facebook upload, copied from word when the message dialog's button is
     * pressed.
     */
    private static String message        = null;
	/**
	 * Request code for the gallery chooser started by pickFromGallery.
	 */
	private static final int ACTION_REQUEST_GALLERY = 100;

    // Setup your project on facebook and replace APP_ID value with yours
    public static final String APP_ID    = "YOUR_FACEBOOK_APP_ID";     
    
    /**
     * Seek bars and labels of the stroke dialog: stroke width, eraser width and font size.
     * onProgressChanged refreshes all three labels whenever any bar moves.
     */
    private SeekBar          mStrokeSeekBar;
    private SeekBar mStrokeSeekBar1;
    private SeekBar mStrokeSeekBar2;
    private TextView         mStrokeWidth;
    private TextView mStrokeWidth1;
    private TextView mStrokeWidth2;
    
    /**
     * Hidden in onCreate and toggled by the help and share buttons.
     */
    private LinearLayout     nav_bar_item;
    private LinearLayout     share_bar_item;
    
    private View             mLayout;
    private View 			 vv1;
    /**
     * The one paint shared by every brush. onDraw reconfigures it from brushType on each frame,
     * and the touch handlers draw into the bitmap with it, so a brush change takes effect on the
     * next invalidate.
     */
    private Paint            mPaint;
    /**
     * In the eraser case this is pointed at the same object as mPaint, not a copy.
     */
    private Paint			 secondpaint;
    /**
     * Yellow paint for the eraser cursor circle, drawn only on the screen canvas.
     */
    private Paint 			 test;
    
    /**
     * Emboss filter built once in onCreate. onDraw replaces mBlur with a new filter for each blur
     * brush.
     */
    private MaskFilter       mEmboss;
    private MaskFilter       mBlur;
    
    /**
     * dialog holds the share popup. dialogshare is reused by each text and font dialog, so every
     * new one overwrites the previous reference.
     */
    private AlertDialog dialog,dialogshare,dialogshare2; 
    
    /**
     * mStroke is the brush width, mStroke1 the eraser width and cursor radius, and mStroke2 the
     * font size. The Set button in the stroke dialog writes all three.
     */
    private int mStroke;
    private int mStroke1;
    private int mStroke2;
    private int mPaintMode;
    
    /**
     * Initial brush width in pixels, applied to mPaint and mStroke in onCreate.
     */
    private static int DEFAULT_STROKE = 5;

    /**
     * Created in onCreate, then replaced by a new AlertDialog on each showimagedialog call.
     */
    private Dialog           mImageDialog;
    /**
     * Latest text typed into the Facebook message box, updated by watcher on every edit.
     */
    private static String         word;
    private Dialog           mDlg;
    private Dialog           mDlg1;
    private Dialog           mDlg2;
    private Dialog           dialogforstroke;
    private Dialog           dialogfortwinner;
    
    private ImageButton  helpbutton;
    
    /**
     * Private preferences file holding the keys dbReady, moreappsdbReady and verCode.
     */
    private static final int     PREFERENCES_MODE      = Context.MODE_PRIVATE;
    public static final String   PREFS_NAME            = "MyPrefs";
    
    /**
     * touch_moveFreeHand sets this to true right before testing it, so the spray branch runs every
     * time and the quadTo branch is never reached.
     */
    private boolean          bAirBrush;
    
    private ListView mLV, moreLV;
    
    private MediaPlayer player;
    
    private TextView[] tv;
    
    /**
     * Order matters here: the layout must be set before initButtons looks up views, and
     * HandleVersionChange must run before dbReady so that a version change clears the flag and
     * forces parsexml.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        
        // The device type chooses between tablet and phone layouts. The same test elsewhere picks
        // the phone resource names ending in _slab.
        if(Global.checkfordevice.equalsIgnoreCase("tablet")){
        	setContentView(R.layout.alphabet); 
        	        }
        else{
        	setContentView(R.layout.alphabetslab);
        }
         mainLL = (LinearLayout)findViewById(R.id.llayout);
        ll=(LinearLayout)findViewById(R.id.toggle);
        
        mActivity = this;
        mContext = this;   
        mActCtx = this;
        
        mPaint = new Paint();
        secondpaint = new Paint();
      
        test =new Paint();
        // Anti-alias and dither smooth the strokes. Round join and cap keep corners and line ends
        // rounded at any width.
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
                
        // Creates the Facebook client and restores any session saved by SessionStore, so
        // isSessionValid can be checked later.
        mFacebook = new Facebook(APP_ID);
        SessionStore.restore(mFacebook, this.getBaseContext());
                
        mPaint.setColor(Color.BLACK);
        
        mPaint.setStyle(Paint.Style.STROKE);
        
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(DEFAULT_STROKE );
        
        // EmbossMaskFilter arguments: light direction (1,1,1), ambient light 0.4, specular 6 and
        // blur radius 3.5.
        mEmboss = new EmbossMaskFilter(new float[] { 1, 1, 1 }, 
                                                    0.4f, 6, 3.5f);
        
        mBlur = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);
    
        mStroke = DEFAULT_STROKE;
        
        mDlg = new Dialog(mContext);
        rl1 = (RelativeLayout)findViewById(R.id.RelativeLayoutTable);
        
        // Eraser width and font size start at 20. Global.textSizePicker mirrors the font size so
        // that TextDisplay uses the same value.
        mStroke1 = 20;
        mStroke2 = 20;
        mStroke = DEFAULT_STROKE;
        Global.textSizePicker = mStroke2;
        
        initButtons();
         nav_bar_item = (LinearLayout)findViewById(R.id.nav_bar_item);
        nav_bar_item.setVisibility(View.GONE);
        share_bar_item = (LinearLayout)findViewById(R.id.share_bar_item);
        share_bar_item.setVisibility(View.GONE);
        mImageDialog = new Dialog(mContext);
        mImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);               
        mDlg1 = new Dialog(mContext);
        mDlg2 = new Dialog(mContext);
        dialogforstroke = new Dialog(mContext);
        dialogfortwinner = new Dialog(mContext);
        dialogfortwinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        player = new MediaPlayer();
        myDBHelper = new DBHelper(getApplicationContext());
        
        moreappsDB = new AppsDBHelper(getApplicationContext());
      
        mLV = (ListView) findViewById(R.id.list2);
        
        mainLinearLayout = (LinearLayout) findViewById(R.id.mainview);
        HandleVersionChange();
        // Parses the category data synchronously on the UI thread. parsexml sets dbReady only
        // after every insert succeeds, so a failed parse is retried on the next launch.
        if(!dbReady()) {
            Log.e("Menu", "DB is not ready Parse first");
            parsexml();
        }
           
        // The Handler is created on the main thread, so handleMessage and the dismiss run there
        // after the worker thread sends its message.
        final ProgressDialog dialog = ProgressDialog.show(this, "Loading", "Please wait for few seconds", true);

        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
               dialog.dismiss();
            }
        };
         Thread checkUpdate = new Thread() {
                public void run() {
        			// The more-apps data and the help items are parsed together under the
        			// moreappsdbReady flag alone. HelpMenuItems has no flag of its own.
        			if(!moreappsdbReady()){
        				Log.i("parseapps", "called");
        				parsemoreappsxml(); 
        				parsexmlhelp();
        			}
        			  handler.sendEmptyMessage(0);
        		}
            };	    	
      checkUpdate.start(); 
      // Shows the category strip at once, without waiting for the worker thread.
      openfirstview();
      Display d =getWindowManager().getDefaultDisplay();
      // Screen width, compared with 480 or 1024 in varunsecond and secondclick to choose small or
      // big backgrounds.
      deviceWidth = d.getWidth();
      Log.i("your device width is", ""+deviceWidth);
    }

	private int deviceWidth;
	
	/**
	 * Wraps a new CanvasView in a full-size vertical container and adds it to mainLinearLayout.
	 * Callers clear mainLinearLayout first, so only one canvas is shown at a time.
	 */
	private void fillmenu() {
		try {
			System.gc();
			// This local shadows the mainLL field only inside this method. CanvasView's
			// constructor sets the chosen background on the field's view (R.id.llayout), so this
			// wrapper keeps only transparent_background.
			LinearLayout mainLL = new LinearLayout(getApplicationContext());
			
			mainLL.setOrientation(LinearLayout.VERTICAL);
			mainLL.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT,1.0F));
			mainLL.setWeightSum(1.00f);
			mainLL.setBackgroundResource(R.drawable.transparent_background);
			mainLL.addView(getCanvasView());
			mainLinearLayout.addView(mainLL);
			
			Log.i("after", "add view");
		} catch (Exception e) {
					Timer t = new Timer();
			  		t.schedule(new TimerTask() {
			  		    public void run() {
			               System.gc();
			               System.gc();
			            
			  		    }
			  		}, 1000);
			
			Toast.makeText(mContext, "Reload again", Toast.LENGTH_LONG).show();
		}
	}
    
    /**
     * User picks an image from her own phone.
     */
    private void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        Intent chooser = Intent.createChooser(intent, "Choose a Picture");
        startActivityForResult(chooser, ACTION_REQUEST_GALLERY);
    }
    
    private boolean galleryisclicked = false;
    private Bitmap yourselectedimage;
    private Drawable drawabledata;
    
    private Uri imageUri;
  
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
    		Intent imageReturnedIntent) {
    	super.onActivityResult(requestCode, resultCode, imageReturnedIntent); 
    	// The target size is the display minus 100 by 150 pixels. For example, a 720×1280 display
    	// gives a 620×1130 background.
    	Display display = getWindowManager().getDefaultDisplay();
    	int width1 = display.getWidth();
    	int height1 = display.getHeight();
    	
    	width1 =width1 -100;
    	height1 =height1 -150;
    	switch (requestCode) { 
    	case TAKE_P:
    		if (resultCode == RESULT_OK) {  
    			// The camera wrote to the file given as EXTRA_OUTPUT, so the image is read through
    			// the URI saved in takePhoto rather than the returned Intent.
    			Uri selectedImage = imageUri;
    			getContentResolver().notifyChange(selectedImage, null);
    			ContentResolver cr = getContentResolver();
    			try {
    				yourselectedimage = MediaStore.Images.Media.getBitmap(cr, selectedImage);
    				// createScaledBitmap stretches to the exact target size without keeping the
    				// aspect ratio.
    				Bitmap newBitmap = Bitmap.createScaledBitmap(yourselectedimage, width1, height1, true);
    				drawabledata = new BitmapDrawable(newBitmap);
    				ll.setVisibility(View.GONE);
    				// With galleryisclicked true, CanvasView uses drawabledata as the background
    				// instead of globalid.
    				galleryisclicked = true;
    				// Removes any old canvas before fillmenu adds the new one.
    				if(mCanvasView!=null)
    					clearcanvas();
    				fillmenu();
    			} catch (Exception e) {
					Timer t = new Timer();
					t.schedule(new TimerTask() {
						public void run() {
							System.gc();
							System.gc();
						}
					}, 1000);
    				Toast.makeText(this, "Reload again", Toast.LENGTH_SHORT).show();
    				Log.e("Camera", e.toString());
    			} 
    		}
    		else if (resultCode == RESULT_CANCELED) { 
    		      Toast.makeText(this, "Operation aborted", Toast.LENGTH_SHORT).show();
    		    }	
    		// falls through so the Facebook callback also sees the result
    	default:
    		mFacebook.authorizeCallback(requestCode, resultCode, imageReturnedIntent);
    		break;
    	// Case order does not affect matching, so this label is reached directly. Only TAKE_P
    	// falls into default.
    	case ACTION_REQUEST_GALLERY: 
    		if (resultCode == RESULT_OK) {  
    			// Content URI of the chosen image. openInputStream resolves it through its
    			// provider.
    			Uri selectedImage = imageReturnedIntent.getData();
    			InputStream imageStream = null;
    			try {
    				imageStream = getContentResolver().openInputStream(selectedImage);
    			} catch (FileNotFoundException e) {
					Timer t = new Timer();
					t.schedule(new TimerTask() {
						public void run() {
							System.gc();
							System.gc();
						}
					}, 1000);
    				e.printStackTrace();
    			}
    			try {
    				yourselectedimage = BitmapFactory.decodeStream(imageStream);
    				Bitmap newBitmap = Bitmap.createScaledBitmap(yourselectedimage, width1, height1, true);
    				drawabledata = new BitmapDrawable(newBitmap);
    				// The image is compressed to JPEG at quality 100 here only to log the byte
    				// size. The bytes are not used.
    				ByteArrayOutputStream baos = new ByteArrayOutputStream();
    				yourselectedimage.compress(Bitmap.CompressFormat.JPEG, 100, baos);
    				byte[] data = baos.toByteArray();
    				Log.i("pat", "size of = "+data.length);
    				ll.setVisibility(View.GONE);
    				galleryisclicked = true;
    				if(mCanvasView!=null)
    					clearcanvas();
    				fillmenu();
    				Log.i("pat", "size of = "+data.length);
        			
    			} catch (Exception e) {
					Timer t = new Timer();
					t.schedule(new TimerTask() {
						public void run() {
							System.gc();
							System.gc();
						}
					}, 1000);
    				Toast.makeText(this, "Reload again", Toast.LENGTH_SHORT).show();
    			} 
    		}
    		break;    		
    	}    	    
    }  
    
	/**
	 * Looks up each toolbar button and attaches its listener. It needs the layout set by onCreate,
	 * and every id must exist in both the tablet and phone layouts.
	 */
	private void initButtons() 
	{
		takecameraimage =(ImageButton) findViewById(R.id.camera);
		takecameraimage.setOnClickListener(cameraclicklistener);
		takefromgallery = (ImageButton) findViewById(R.id.takefromgallery);
		takefromgallery.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	            pickFromGallery();
	        } 
	    });
		gallery =(ImageButton) findViewById(R.id.gallery);
		gallery.setOnClickListener(gallerylistener);
		shareall= (ImageButton) findViewById(R.id.sharetoall);
		shareall.setOnClickListener(sharetoall);
		delete=(ImageButton) findViewById(R.id.delete);
		delete.setOnClickListener(deleteall);
		spinner1=(Spinner)findViewById(R.id.fontselection);
		ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(
                this, R.array.country_arrays, android.R.layout.simple_spinner_item);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner1.setAdapter(adapter1);
		// The chosen font name goes into Global.textFont. onDraw and TextDisplay load "<name>.ttf"
		// from assets.
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			 
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, 
					int pos, long id) {
				 Object item = parent.getItemAtPosition(pos);
				 Log.e("item : ", "item :"+item.toString());
				 Global.textFont = item.toString();
				
				}
					@Override
					public void onNothingSelected(AdapterView<?> parent)
					{
						  
					}
			});
		
		s1= (ImageButton) findViewById(R.id.brush);
		s1.setOnClickListener(brushclicklistener);
		textfield = (ImageButton)findViewById(R.id.textfield);
		textfield.setOnClickListener(textPopUp);
		setting = (ImageButton)findViewById(R.id.setting);
		setting.setOnClickListener(changestroke);
		pencil = (ImageButton)findViewById(R.id.pencil);
		pencil.setOnClickListener(pencilclick);
		color =(ImageButton)findViewById(R.id.color);
		color.setOnClickListener(colorchooser);
		rubber =(ImageButton)findViewById(R.id.ruber);
		rubber.setOnClickListener(whiterubber);
		
		viewimage = (ImageButton)findViewById(R.id.view);
		viewimage.setOnClickListener(showimage);
		
		moreapps = (ImageButton)findViewById(R.id.otherapps);
		moreapps.setOnClickListener(moreappslistener);
		share = (ImageButton)findViewById(R.id.share);
		share.setOnClickListener(sharelistener);
		help =(ImageButton)findViewById(R.id.help);
		help.setOnClickListener(helpbar);
		
		save = (ImageButton)findViewById(R.id.save);
		save.setOnClickListener(savelistener);
		youtube = (ImageButton)findViewById(R.id.youtube);
		youtube.setOnClickListener(youtubelistner);
		email = (ImageButton)findViewById(R.id.email);
		email.setOnClickListener(emaillistener);
		
		howtouse= (ImageButton) findViewById(R.id.howtousenew);
		howtouse.setOnClickListener(helpbuttonmenu);
		rating= (ImageButton) findViewById(R.id.rating);
		rating.setOnClickListener(ratinglistner);
		facebookrse= (ImageButton) findViewById(R.id.facebookrse);
		facebookrse.setOnClickListener(likeitclicklistener);
		emailtofriend= (ImageButton) findViewById(R.id.emailtofriend);
		emailtofriend.setOnClickListener(emailtofriendlistner);
	}
	
	/**
	 * The list position maps directly to brushType. brushlist builds six rows in brush order, so
	 * positions 0 to 5 match the cases in onDraw. textDisplay is cleared so touches draw instead
	 * of placing labels.
	 */
	AdapterView.OnItemClickListener choosebrushlistener = new AdapterView.OnItemClickListener()
	{
		public void onItemClick(AdapterView<?> arg0, View v, int arg2, long arg3) 
		{	
			if(mDlg1.isShowing()){
				mDlg1.dismiss();
			}
			
			System.gc();
			textDisplay=false;
			brushType = arg2;
			
			Log.i("current brush value", ""+brushType);
		}
	};
	
	/**
	 * Opens the text entry dialog. Confirming non-empty text there switches to the text brush.
	 */
	View.OnClickListener textPopUp=new View.OnClickListener() {
		
		public void onClick(View v){
			System.gc();
			showDialog(DIALOG_NEW_EXISTING_OPTION_DIALOG);
		}
		
	};
	
	View.OnClickListener deleteall= new View.OnClickListener() {
		
		public void onClick(View v){
			showDialog(DELETE_ASK);
		}
		
	};
	
	/**
	 * Opens the share popup with its email and Facebook buttons. Exceptions only schedule a
	 * delayed garbage collection.
	 */
	View.OnClickListener sharetoall= new View.OnClickListener() {
		
		public void onClick(View v){
			System.gc();
			
			try {
					Log.i("sam","test");
					System.gc();
					showDialog(DIALOG_SHARE_MENU1);
					
			} catch (Exception e) {
				Timer t = new Timer();
		  		t.schedule(new TimerTask() {
		  		    public void run() {
		               System.gc();
		               System.gc();
		            
		  		    }
		  		}, 1000);
	
			}
				
		}

	};
	
	View.OnClickListener cameraclicklistener= new View.OnClickListener() {
		
		// Starts the camera only if the device reports FEATURE_CAMERA. Otherwise, or on any
		// exception, it shows a "no camera" message.
		public void onClick(View v){
			System.gc();
		
			PackageManager packageManager = mContext.getPackageManager();
			try{
			if(packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)){
				takePhoto();
			} else {
			  	Log.i("camera","This device has no camera!");
			  	Toast.makeText(mContext, "This device has no camera", Toast.LENGTH_LONG).show();
			}}
			catch(Exception e){
				Timer t = new Timer();
		  		t.schedule(new TimerTask() {
		  		    public void run() {
		               System.gc();
		               System.gc();
		            
		  		    }
		  		}, 1000);
				Toast.makeText(mContext, "This device has no camera", Toast.LENGTH_LONG).show();
			}
		}
	};
	/**
	 * ii and jj number the email and post snapshots. Each save writes postimage<n>.jpg and then
	 * increments n, so readers use n-1: the first email save writes postimage0.jpg and leaves ii
	 * at 1.
	 */
	private int ii=0;
	private int jj=0;
	/**
	 * Set true when category 0 is tapped, false for any other category.
	 */
	private boolean checkforcanvasclicked =false;
	
	View.OnClickListener moreappslistener = new View.OnClickListener() {
		public void onClick(View v){
			System.gc();
			moreapplist();
						
		}
	};
	
	View.OnClickListener helpbuttonmenu=new View.OnClickListener() {
		
		// Starts the help screen through a custom intent action, a different one for tablets and
		// phones. Its request code 1 reaches the default branch of onActivityResult.
		public void onClick(View v) {
			Log.i("here ", "called");
			System.gc();
			if(Global.checkfordevice.equalsIgnoreCase("tablet")){
				startActivityForResult(new Intent("com.drawchristianity.action.help"), 1);
			}
			else{
				startActivityForResult(new Intent("com.drawchristianity.action.help2"), 1);	
				}		
		}
	};
	
	View.OnClickListener howtouselistener = new View.OnClickListener() {
		// Opens a fixed video page with ACTION_VIEW.
		public void onClick(View v){
			System.gc();
			String url = "http://www.youtube.com/watch?v=YmL2bLRJ8oE";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
			}
	};
	
	View.OnClickListener changestroke = new View.OnClickListener() {
		
		public void onClick(View v){
			System.gc();
			showDialog(DIALOG_PICK_STROKE);			
		}
	};
	
	View.OnClickListener pencilclick =new View.OnClickListener() {
		
		// Returns to the plain brush. selection 0 restores normal path drawing after the spray or
		// text modes.
		public void onClick(View v){
			System.gc();
			textDisplay=false;
			selection = 0;
			brushType = 0;
			
		}
	};
	
	View.OnClickListener sharelistener =new View.OnClickListener() {
		
		// Toggles the share bar. Both branches set the same icon.
		public void onClick(View v){
			System.gc();
			
			LinearLayout bar = (LinearLayout) findViewById(R.id.share_bar_item);
			int visibility = bar.getVisibility();    	
	    	if (visibility == View.VISIBLE) 
	    	{
	    		bar.setVisibility(View.GONE);
	    		share.setImageResource(R.drawable.ic_launcher);
	    	 }
	    	else
	    	{
	    		bar.setVisibility(View.VISIBLE); 
	    		share.setImageResource(R.drawable.ic_launcher);
	    		
	    	}
		}
	};
	
	View.OnClickListener helpbar =new View.OnClickListener() {
		
		// Toggles the help bar and switches the help button's icon to match.
		public void onClick(View v){
			System.gc();
			LinearLayout bar = (LinearLayout) findViewById(R.id.nav_bar_item);
	    	int visibility = bar.getVisibility();    	
	    	if (visibility == View.VISIBLE) 
	    	{
	    		bar.setVisibility(View.GONE);
	    		help.setImageResource(R.drawable.helpnew);
	    	 }
	    	else
	    	
	    	{
	    		bar.setVisibility(View.VISIBLE); 
	    		help.setImageResource(R.drawable.ic_launcher);
	    	}	
			
		}
	};
	
	View.OnClickListener savelistener =new View.OnClickListener() {
		
		// Saves a JPEG snapshot of R.id.llayout, which holds the background and the canvas, to the
		// external storage root, then registers it with the media store.
		public void onClick(View v){
			System.gc();
			
			try
			{  
				
				View v1 = findViewById(R.id.llayout);
				v1.setDrawingCacheEnabled(true);
				// If no canvas exists yet, mCanvasView is null, this log call throws, and the
				// outer catch shows "No image to save".
				Log.e("", "drawing cache enabled ? "+mCanvasView.isDrawingCacheEnabled());
				 v1.setDrawingCacheEnabled(true);
				 // Copies the drawing cache into a new bitmap before it is written out.
				 Bitmap snap =Bitmap.createBitmap((v1.getDrawingCache()));
				
				String path = Environment.getExternalStorageDirectory().toString();
				Log.i("pat", "path= "+path);
				OutputStream fOut = null;
				// The millisecond timestamp keeps each save under a new file name.
				String name = "snapshot" + System.currentTimeMillis() + ".jpg";
				File file = new File(path, name);
				try
				{
					fOut = new FileOutputStream(file);
				} catch (FileNotFoundException e1)
				{
					Log.i("pat", "1");
					e1.printStackTrace();
				}
				Log.i("pat", "2");
				try
				{
				snap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);}
				catch(Exception e)
				{
					Log.i("error","occured");
				}
				Log.i("pat", "3");
				
				Toast.makeText(mActCtx, "Saved successfully",  Toast.LENGTH_LONG).show();
				try {
					fOut.flush();
				} catch (IOException e1) {
					Log.i("pat", "4");
					e1.printStackTrace();
				}

				try {
					fOut.close();
				} catch (IOException e1) {
					Log.i("pat", "5");
					e1.printStackTrace();
				}

				try {
					// Inserts a copy of the saved file into MediaStore so gallery apps list it.
					MediaStore.Images.Media.insertImage( getContentResolver(),
					file.getAbsolutePath(), file.getName(), file.getName());
				} catch (FileNotFoundException e1) {
					Log.i("pat", "6");
					e1.printStackTrace();
				}  
				
			}
			catch(Exception e)
			{
				Toast.makeText(mActCtx, "No image to save",  Toast.LENGTH_LONG).show();
			}
		}
	};
	
	View.OnClickListener colorchooser = new View.OnClickListener() {
		
		public void onClick(View v){
			System.gc();
			// The activity implements OnColorChangedListener, so colorChanged receives the pick.
			// The dialog starts at the paint's current colour.
			new ColorPickDlg(mActCtx, (ColorPickDlg.OnColorChangedListener) mActCtx, mPaint.getColor()).show();
		}
	};
	
	View.OnClickListener showimage =new View.OnClickListener() {
		
		public void onClick(View v){
			// showimagedialog reads mCr, so before any category is chosen it throws and the catch
			// shows the "no inset image" message.
			try{
				System.gc();
				showimagedialog();
			}catch(Exception e){
				Log.i("message", ""+e.toString());
				Toast.makeText(mContext, "No inset image available", Toast.LENGTH_LONG).show();
			}
		}
	};
	
	 View.OnClickListener whiterubber = new View.OnClickListener() {
		
		// Selects the eraser brush (case 10 in onDraw), which clears bitmap pixels and draws a
		// cursor circle.
		public void onClick(View v){
			
			textDisplay=false;
			
			selection = 0;
			brushType = 10;
		}
	};
	
	 View.OnClickListener playsound=new View.OnClickListener() {
		 
		 // Stops any sound that is playing before playrealmedia starts a new player.
		 public void onClick(View v){
			 System.gc();
				if(mSound==null){
					Toast.makeText(mContext, "First Select an Alphabet. ", Toast.LENGTH_LONG).show();
				}
				else{
					if(player.isPlaying()){	
					 player.stop();
					}
					playrealmedia();
				}
			}
     };
		
		View.OnClickListener brushclicklistener =new View.OnClickListener() {
			
			public void onClick(View v){
				
				//call the brushes menu here
				
				System.gc();
				selection = 0;
				brushlist();
				
			}
		};
		View.OnClickListener gallerylistener =new View.OnClickListener() {
			
			// Toggles the category strip. When it is shown again, calc refreshes the drawable ids
			// before the adapter is bound.
			public void onClick(View v){
				System.gc();
				int visibility = ll.getVisibility();
				if(visibility == View.VISIBLE){
					ll.setVisibility(View.GONE);
				}
				else{
					ll.setVisibility(View.VISIBLE);
		    		calc();
		    		
		    		try {
		    		HorizontialListView listview = (HorizontialListView)findViewById(R.id.listview);
		    		 listview.setAdapter(mAdapter);			
		    		 listview.setOnItemClickListener(chance);
		    		}catch (Exception e) {
		    			
		    			Timer t = new Timer();
				  		t.schedule(new TimerTask() {
					    public void run() {
				               System.gc();
				               System.gc();
				      	}
					}, 1000);
					Log.i("Exception occured", "IN CATCH");
					}
				}
			}
		};
		
		View.OnClickListener NewExistingTextListener1 = new View.OnClickListener() {
			
			// New Text: closes the option dialog and reopens the text entry dialog.
			public void onClick(View v){
				System.gc();
				Log.e("countText", "countText"+countText);
				dialogshare.dismiss();
				showDialog(DIALOG_NEW_EXISTING_OPTION_DIALOG);
				
			}
		};
		
		View.OnClickListener NewExistingTextListener2 = new View.OnClickListener() {
			
			// Existing Text: sets existing_text, then reopens the same text entry dialog.
			public void onClick(View v){
				System.gc();
				dialogshare.dismiss();
				existing_text=true;
				showDialog(DIALOG_NEW_EXISTING_OPTION_DIALOG);
			}
		};
		
		View.OnClickListener youtubelistner =new View.OnClickListener() {
			public void onClick(View v){
				 System.gc();
				 String url = "http://www.youtube.com/watch?v=rgguiTJCxaU";
				 Intent i = new Intent(Intent.ACTION_VIEW);
				 i.setData(Uri.parse(url));
				 startActivity(i);
				}
		};
		
		View.OnClickListener emaillistener =new View.OnClickListener() {
			// Builds a feedback email whose body lists the app name, version code and name, code
			// base version, phone model, manufacturer and OS release. The chooser lets the user
			// pick a mail app.
			public void onClick(View v){
				System.gc();
				String appName = (String)getText(R.string.app_name);
				String subject = "Customer Feedback for "+appName;
				String emailAddress = "feedback@support.example";
				
				PackageInfo pinfo = null;
				try {
					pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				
				int versionCode = pinfo.versionCode;
				String versionName = pinfo.versionName;
				BitmapFactory.decodeResource(getResources(), R.drawable.bodylogo6464);
				
				String res = "Application Name: "+appName+"\n";
				res += "Version Code: "+versionCode+"\n";
				res += "Version Name: "+versionName+"\n";
				res += "Code Base Version: "+(String)getText(R.string.code_base_version)+"\n";
				res += "Phone Model "+Build.MODEL+"\n";
				res += "Phone Manufacturer: "+Build.MANUFACTURER.toUpperCase()+"\n";
				res += "Software Version: "+Build.VERSION.RELEASE+"\n";
				
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{emailAddress});
				emailIntent.setType("image/png");
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
				emailIntent.putExtra(Intent.EXTRA_TEXT, ("Hi,\n\nMy Device Specification\n"+res));
				startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));					
				
			}
		};
	
	 View.OnClickListener posttofacebook = new View.OnClickListener() {
			
			// Closes the share popup, then starts Facebook authorization whether or not the
			// session is valid. Success reaches LoginDialogListener.onComplete, which opens the
			// message dialog.
			public void onClick(View v){
				Log.i("test", "edit");
				
				if(dialog.isShowing()){
					
					dialog.dismiss();
				}
				if(mFacebook.isSessionValid()) {
					Log.e("DrawApp-RefApp", "Facebook session valid");	
					mFacebook.authorize(mActivity, Global.PERMISSIONS, new LoginDialogListener());
					
				} else {
					Log.e("DrawApp-RefApp", "Facebook session invalid");
					mFacebook.authorize(mActivity, Global.PERMISSIONS, new LoginDialogListener());
				}
	 			
			}
		};
		
		 TextWatcher watcher =new TextWatcher() {
		   	// Copies the whole text into the static word field after each edit. The message button
		   	// reads it.
		   	public void afterTextChanged(Editable s) {
		            Log.d("MySearchableActivity", "afterTextChanged text = " + s);
		            System.gc();
				word =   s.toString();
		       		Log.i("sam","lee"+word);
		    }
		    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    }
		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    }
		};
		
		/**
		 * Reports the result of the Facebook login. Only a successful login opens the message and
		 * upload flow.
		 */
		private final class LoginDialogListener implements Facebook.DialogListener {
			public void onComplete(Bundle values) {
				SessionEvents.onLoginSuccess();
				messageforfecebook();
			 } 
			public void onFacebookError(FacebookError error) {
				Log.e("DrawApp-RefApp", "Facebook login error");
			}
			public void onError(DialogError error) {
				Toast.makeText(mContext, "Error occured while sharing with Facebook. Please try again.", Toast.LENGTH_LONG).show();
				Log.e("DrawApp-RefApp", "Facebook login dialog error");
			}

			public void onCancel() {
				Log.e("DrawApp-RefApp", "Facebook login cancelled");
			}
		}
		
		 View.OnClickListener likeitclicklistener =new View.OnClickListener() {
				
				// Opens a fixed developer page URL in the browser.
				public void onClick(View v){
					System.gc();
					
					String url = "http://m.facebook.com/sampledeveloper";

					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
			};
			
			View.OnClickListener ratinglistner =new View.OnClickListener() {
				
				// Builds the store page link from this app's package name and opens it.
				public void onClick(View v){
					System.gc();
					
					String res = mActivity.getPackageName();
					Log.i("sam","res"+res);
					String url = "http://www.amazon.com/gp/mas/dl/android?p="+res;

					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					startActivity(i1);
					
				}
			};

			View.OnClickListener emailtofriendlistner =new View.OnClickListener() {
				// imageSaveforemail empties the email folder and writes postimage<ii>.jpg,
				// incrementing ii. The attachment is therefore ii-1, the file just written. The
				// recipient list holds one empty address for the user to fill in.
				public void onClick(View v){
					System.gc();
					if(dialog!=null && dialog.isShowing()){
						dialog.dismiss();
						
					}
					
					imageSaveforemail();
					
					String appName = (String)getText(R.string.app_name);
					String subject = appName+" is an interesting app";
					String emailAddress = "";
					int r =ii-1;
					Uri uri = Uri.fromFile(new File(Environment
							.getExternalStorageDirectory()
							.toString()
							+ "/D&P email/postimage"+r+".jpg"));
					
					PackageInfo pinfo = null;
					try {
						pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
					} catch (PackageManager.NameNotFoundException e) {
						Timer t = new Timer();
				  		t.schedule(new TimerTask() {
				  		    public void run() {
				               System.gc();
				               System.gc();
				            
				  		    }
				  		}, 1000);
						e.printStackTrace();
					}
					
					int versionCode = pinfo.versionCode;
					String versionName = pinfo.versionName;
					BitmapFactory.decodeResource(getResources(), R.drawable.bodylogo6464);
					
					String msg = "I like "+appName+", a SampleSoft application\n\n";
					String link = "http://www.amazon.com/gp/mas/dl/android?p="+mActivity.getPackageName();
				
					Intent emailIntent = new Intent(Intent.ACTION_SEND);
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{emailAddress});
					emailIntent.setType("image/png");
					emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
					emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
					emailIntent.putExtra(Intent.EXTRA_TEXT, ("Hello Friend,\n\n"+msg+"I think you must check out this application.\n\nYou will find it interesting.\n\n"+link));
					startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
					
				}
			};
	
  // This is the listener for the first horizontal scroller
	
	AdapterView.OnItemClickListener chance =new AdapterView.OnItemClickListener() {
		
		// arg2 is the tapped category position. Position 0 hides the message view and any other
		// position shows it.
		public void onItemClick(AdapterView<?> arg0, View v, int arg2,long arg3) { 
			
			Log.i("click","chance");
			Log.i("click","chance"+arg2);
			TextView t =(TextView)findViewById(R.id.textviewformessage);
			if(arg2==0){
				checkforcanvasclicked =true;		
				t.setVisibility(View.GONE);
			
			}
			else{
				checkforcanvasclicked =false;
				t.setVisibility(View.VISIBLE);
			}
			
			System.gc();
				
				if(mCanvasView!=null){
					 clearcanvas();
				 }
				// The position, as text, is matched against _transid, so the table's transids must
				// equal the strip positions.
				String sub = Integer.toString(arg2);
				 SQLiteDatabase db = myDBHelper.getReadableDatabase();
				 mCr = db.query("subalphabets", new String[] {"_id",  "_transid","_count" ,"_firstvalue" }, new String ("_transid=?"), new String [] {sub}, null, null,null,null);
				
				 gettransid        = new ArrayList<Integer>        (mCr.getCount());
				 getcount          = new ArrayList<Integer>         (mCr.getCount());
				 getfirstvalue     = new ArrayList<String>        (mCr.getCount());
				 
				 // Reads only the first matching row. With no row, reading column 2 throws.
				 mCr.moveToFirst() ;
				
				 Log.i("patentref", "inside moreapplist " + mCr.getCount());
				 Log.i("patentref", "inside moreapplist " + mCr.getInt(2));
				  Log.i("patentref", "inside moreapplist " + mCr.getString(3));
				 getcount.add (Integer.parseInt(mCr.getString(2)));
				 getfirstvalue.add(mCr.getString(3));
				 
				 sublist = new int [Integer.parseInt(mCr.getString(2))];
				 int id;
				
					 // Builds one thumbnail id per item, named <prefix>_<k>_sideicon for k from 1
					 // to _count. For example, _count 3 fills sublist[0..2]. getIdentifier gives 0
					 // for a missing name.
					 for(int k=1;k<=Integer.parseInt(mCr.getString(2));k++){
						id = mContext.getResources().getIdentifier(mCr.getString(3)+"_"+k+"_sideicon", "drawable", mContext.getPackageName());
				    	sublist[k-1] = id;
					
					}
				
				 // Binds the second strip to the new sublist.
				 hello();
		}
		
	};
	
	AdapterView.OnItemClickListener varunsecond =new AdapterView.OnItemClickListener() {
		
		public void onItemClick(AdapterView<?> arg0, View v, int arg2,long arg3) { 
			// Turns the 0-based position into the 1-based item number used in the drawable names.
			// holdcurrentarg2value keeps it for showimagedialog.
			arg2=arg2+1;
			
			Log.i("pat", "pat"+arg2);
			holdcurrentarg2value=arg2;
			System.gc();
			countText=0;
			textDisplay = false;
				ll.setVisibility(View.GONE);

				clearcanvas();
				Log
						.i("Exception occured", mCr.getString(3) + arg2);
				// Background choice: tablets use _center_small up to a width of 1024 and
				// _center_big above it; phones use _center_small_slab up to 480 and
				// _center_big_slab above it. A 720-wide phone tapping position 1 resolves
				// <prefix>_2_center_big_slab.
				if (Global.checkfordevice.equalsIgnoreCase("tablet")) {
					if(deviceWidth<=1024){
					globalid = mContext
							.getResources()
							.getIdentifier(
									mCr.getString(3) + "_" + arg2
											+ "_center_small", "drawable",
									mContext.getPackageName());
					}
					else{
						globalid = mContext
						.getResources()
						.getIdentifier(
								mCr.getString(3) + "_" + arg2
										+ "_center_big", "drawable",
								mContext.getPackageName());
						
					}
						
				} else {
					if(deviceWidth<=480){
					globalid = mContext
							.getResources()
							.getIdentifier(
									mCr.getString(3) + "_" + arg2
											+ "_center_small_slab",
									"drawable", mContext.getPackageName());
					}
					else{
						globalid = mContext
						.getResources()
						.getIdentifier(
								mCr.getString(3) + "_" + arg2
										+ "_center_big_slab",
								"drawable", mContext.getPackageName());	
					}
					
				}

				// Clearing this makes the new CanvasView use globalid instead of a camera or
				// gallery image.
				galleryisclicked = false;
				
				if(mCanvasView!=null)
					 clearcanvas();
				fillmenu();
			
		}
		
	};
	
	/**
	 * Drawable id of the background for the next CanvasView. It is 0 when getIdentifier found no
	 * matching name.
	 */
	public int globalid;
	
	AdapterView.OnItemClickListener secondclick =new AdapterView.OnItemClickListener() {
		
		public void onItemClick(AdapterView<?> arg0, View v, int arg2,long arg3) { 

			Log.i("pat", "pat"+arg2);
			
			System.gc();
			clearcanvas();
			// Position 0 uses mCr column 3, 1 uses column 5, 2 uses column 7 and anything higher
			// uses column 9. Each gets _small up to a width of 1024 and _big above it.
			if(arg2==0){
				if(deviceWidth<=1024){
				globalid=mContext.getResources().getIdentifier(mCr.getString(3)+"_small", "drawable", mContext.getPackageName());}
				else{
					globalid=mContext.getResources().getIdentifier(mCr.getString(3)+"_big", "drawable", mContext.getPackageName());	
				}
			}
			else if(arg2==1){
				if(deviceWidth<=1024){
				globalid=mContext.getResources().getIdentifier(mCr.getString(5)+"_small", "drawable", mContext.getPackageName());
				}
				else{
					globalid=mContext.getResources().getIdentifier(mCr.getString(5)+"_big", "drawable", mContext.getPackageName());	
				}
			}
			else if(arg2==2){
				if(deviceWidth<=1024){
				globalid=mContext.getResources().getIdentifier(mCr.getString(7)+"_small", "drawable", mContext.getPackageName());
				}
				else{
					globalid=mContext.getResources().getIdentifier(mCr.getString(7)+"_big", "drawable", mContext.getPackageName());	
				}
			}
			else{
				if(deviceWidth<=1024){
				globalid=mContext.getResources().getIdentifier(mCr.getString(9)+"_small", "drawable", mContext.getPackageName());
				}
				else{
					globalid=mContext.getResources().getIdentifier(mCr.getString(9)+"_big", "drawable", mContext.getPackageName());	
				}
			}
			fillmenu();
			
		}
		
	};
	
	/**
	 * Adapter for the category strip. It always reports the seven entries of dataObjects1 and
	 * inflates a fresh view for each position, so calc must have filled the ids first.
	 */
	BaseAdapter
	mAdapter = new BaseAdapter() {
        
    	public int getCount() {
    		return dataObjects1.length;
    	}
    	
    	public Object getItem(int position) {
    		return null;
    	}
    	
    	public long getItemId(int position) {
    		return 0;
    	}
    
    	@Override			
    	public View getView(int position, View convertView, ViewGroup parent) {
    		View retval;	
    		if(Global.checkfordevice.equalsIgnoreCase("tablet")){
    		  retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewitem, null);
    		}
    		else{
    			 retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewitem_slab, null);
    		}
    		 ImageView im=( ImageView) retval.findViewById( R.id.image);
		        im.setImageResource(dataObjects1[position]);
		        return retval;
    	}
     };

	public void takePhoto()
	{
		// Asks the camera to write PicPainter.jpg in the external storage root. The file is
		// overwritten on each capture, and its URI is kept in imageUri for onActivityResult.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photo = new File(Environment.getExternalStorageDirectory(),  "PicPainter.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        imageUri = (Uri.fromFile(photo));
        startActivityForResult(intent,TAKE_P);
	}
	
	/**
	 * If construction runs out of memory, mCanvasView keeps its previous value, which may be null,
	 * and that value is returned.
	 */
	private View getCanvasView()
	{
		System.gc();
		try
		{
			mCanvasView = new CanvasView(this);
		}
		catch(OutOfMemoryError e1){
			
			Log.i("#############","###############");
			Timer t = new Timer();
			t.schedule(new TimerTask() {
				public void run() {
					System.gc();
					System.gc();
				}
			}, 1000);
		}
		
		return mCanvasView;
	}
	
	/**
	 * The canvas currently shown. It is null before the first fillmenu and set to null during
	 * delete.
	 */
	private CanvasView mCanvasView;
	
	/**
	 * A view that paints a transparent bitmap over the layout's background. Finished strokes are
	 * drawn into the bitmap through mCanvas, while onDraw also draws the path still being drawn.
	 */
	public class CanvasView extends View
	{
		
		private int mWidth;
		private int mHeight;
		private Bitmap  mBitmap;
		private Bitmap mBitmap1;
		private Canvas  mCanvas;
		private Paint   mBitmapPaint; 
		private Paint   mBitmapPaint1; 
		
		private Bitmap  mBitmapBrush;
		private Vector2 mBitmapBrushDimensions;
		
		/**
		 * Last accepted touch point, used for smoothing, spray steps, shape origins and the eraser
		 * cursor.
		 */
		private float mX, mY;
		/**
		 * A move shorter than 4 pixels on both axes is ignored, which keeps the path from gaining
		 * tiny segments.
		 */
		private static final float TOUCH_TOLERANCE = 4;
		
		private static final float MINP = 0.25f;
	    private static final float MAXP = 0.75f;
	     
	    private Path mPath;
	    private List<Vector2>   mPositions = new ArrayList<Vector2>(100);
	    
	    public CanvasView(Context c) 
	    {
	        super(c);
	        Log.i(" constructor ", " called ");
	        
	        // The bitmap is the display minus 100 pixels on each axis. An 800×1280 display gives
	        // 700×1180 in ARGB_8888, which is 700×1180×4 = 3,304,000 bytes.
	        Display display = getWindowManager().getDefaultDisplay(); 
	    	int width1 = display.getWidth();
	    	int height1 = display.getHeight();
	    	
	    	width1 =width1 -100;
	    	height1 =height1 -100;
	        
	    	// Both branches create the same empty bitmap. They differ only in whether the
	    	// background comes from the picked image or from globalid.
	    	if(galleryisclicked){
	    		
	    		mBitmap = Bitmap.createBitmap(width1, height1, Bitmap.Config.ARGB_8888);
	    		mainLL.setBackgroundDrawable(drawabledata);   		
	    		
	    	}
	    	else{
	    		
	    		mBitmap = Bitmap.createBitmap(width1, height1, Bitmap.Config.ARGB_8888);			
	    		mainLL.setBackgroundResource(globalid);
	    	}
	    	int bHeight = mBitmap.getHeight();
			int bWidth = mBitmap.getWidth();
			Log.i("value is = ", "_"+bHeight+"_"+bWidth+"_"+width1);
	        try{
	        	
		        if(galleryisclicked){
		        	Log.i("check for bitmap", "scaled image");
		        	// mBitmap1 and mBitmap are the same object in both branches, so onDraw shows
		        	// exactly what mCanvas draws.
		        	mBitmap1 = mBitmap;			
		        }
		        else{
		        	Log.i("check for bitmap", " without scaled image");
		        	mBitmap1 = mBitmap;			
		        }
		       
		        // mCanvas draws into the bitmap, so committed strokes persist between frames.
		        mCanvas = new Canvas(mBitmap1);
			     mPath = new Path();
		        	
		        mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
		        mBitmapPaint.setAlpha(0xFF);
		        mBitmapPaint1 = new Paint(Paint.FILTER_BITMAP_FLAG);
	        }catch (OutOfMemoryError e) {
	        	
	        	System.gc();
	        	System.gc();
	        	System.gc();
	        	System.gc();
	        	System.gc();
	  	  		Timer t = new Timer();
	  	  		t.schedule(new TimerTask() {
	  	  		    public void run() {
	  	               System.gc();
	  	               System.gc();
	  	            
	  	  		    }
	  	  		}, 1000);
	  	  		Toast.makeText(mContext, "Out of memory", Toast.LENGTH_LONG).show();
	  	  		
	  	  	}
	      
	    }
	    
	    public void gettext1(){
	    	Log.i("come ", "here");
	    	Paint paint = new Paint();
	    	paint.setStyle(Paint.Style.FILL);
	    	paint.setColor(Color.BLUE);
	    	paint.setAntiAlias(true);
	    	paint.setTextSize(20);
	    	mCanvas.drawText("Hello Android! Fill...",100, 230, paint);
	    }

	    @Override
	    protected void onSizeChanged(int w, int h, int oldw, int oldh) 
	    {
	    	super.onSizeChanged(w, h, oldw, oldh);	    	
	    }
	    
	    @Override
	    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
	    {
	        // Takes the full size offered by each measure spec whatever its mode.
	        mWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            mHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(mWidth, mHeight);
	    }
	    
	    @SuppressWarnings("static-access")
		@Override
	    protected void onDraw(Canvas canvas) 
	    {
	    	System.gc();
	    	try
	    	{
		    	Log.i("on Draw", "called"); 
		    	       
		        int offsetX = (mWidth - mBitmap.getWidth()) / 2;
		        int offsetY = (mHeight - mBitmap.getHeight()) / 2;
		        
		               Log.i("in on Draw", "before drawbitmap"); 
		        
		        // Draws the stored strokes first, so the live path and the eraser cursor appear on
		        // top.
		        canvas.drawBitmap(mBitmap1, 0, 0, null);
		        
		            Log.i("in on Draw", "before drawpath"); 
		        
		            Log.i("value", "of"+brushType);
		            switch(brushType)
		            {
		           
			             // Every case resets the Xfermode and mask filter so that a filter or
			             // erase mode left by an earlier brush does not carry over.
			             case 0 :  /* plain*/
					             		   Log.i("2", "corner");
					             		   selection = 0;
						                	 mPaint.setAlpha(0xFF);
						            			
						            			mPaint.setStrokeWidth(mStroke);
						            			
						            			mPaint.setXfermode(null);
						            			mPaint.setMaskFilter(null);
						            			mPaint.setAntiAlias(true);
						            			mPaint.setStyle(Paint.Style.STROKE);
							            
			                	break;
			              
			            case 1: /* emboss*/
			            		   Log.i("2", "corner");
			            		   selection = 0;
			            		   mPaint.setStyle(Paint.Style.STROKE);
			            		   mPaint.setAlpha(255);
			            		   
			            		   mPaint.setStrokeWidth(mStroke);
			            			mPaint.setXfermode(null);
			            			mPaint.setMaskFilter(null);
			            			// The emboss filter shades the stroke so it looks raised,
			            			// using the light settings given in onCreate.
			            			mPaint.setMaskFilter(mEmboss);
			            			
				                	break;
				              
			              case 2 : /*blur*/
				            			selection = 0;
				            			Log.i("3", "corner");
				            			mPaint.setAlpha(0xFF);
				            			mPaint.setStyle(Paint.Style.STROKE);
				            			mPaint.setStrokeWidth(mStroke);
				            			mPaint.setXfermode(null);
				            			mPaint.setMaskFilter(null);
				            			
				            			// A normal blur softens the stroke on both sides with
				            			// radius 8.
				            			mBlur = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);
				            					mPaint.setMaskFilter(mBlur);
			            			
				                 	break;
				             case 3:
				            			selection = 0;
				            			Log.i("3", "corner");
				            			mPaint.setAlpha(0xFF);
				            			mPaint.setStyle(Paint.Style.STROKE);
				            			mPaint.setXfermode(null);
				            			
				            			mPaint.setStrokeWidth(mStroke);
				            			mPaint.setMaskFilter(null);
				            			
				            			// An OUTER blur keeps only the glow outside the stroke.
				            			// INNER in the next case keeps only the blur inside its
				            			// edge.
				            			mBlur = new BlurMaskFilter(12, BlurMaskFilter.Blur.OUTER);
				            			
				            				mPaint.setMaskFilter(mBlur);
				            			
				                 	break;
				             case 4 : 
		            				selection = 0;
			            			Log.i("3", "corner");
			            			mPaint.setAlpha(0xFF);
			            			mPaint.setStyle(Paint.Style.STROKE);
			            			
			            			mPaint.setStrokeWidth(mStroke);
			            			
			            			mPaint.setXfermode(null);
			            			mPaint.setMaskFilter(null);
			            			
			            			mBlur = new BlurMaskFilter(12, BlurMaskFilter.Blur.INNER);
			            			
			            				mPaint.setMaskFilter(mBlur);
			                 	
			                 	break;
			                 	
				             case 5:
			            				Log.i("4", "corner");
				            			Log.i("4", "corner");
				            			
				            			mPaint.setAlpha(0xFF);
				            			mPaint.setStyle(Paint.Style.STROKE);
				            			
				            			mPaint.setStrokeWidth(mStroke);
				            			
				            			mPaint.setXfermode(null);
				            			mPaint.setMaskFilter(null);
				            			
				                // selection 1 makes ACTION_MOVE stamp dots with touch_moveFreeHand
				                // instead of extending the path.
				                selection = 1;
				                	 
				                 	break;
				             case 6 : 
				            	 Log.i("pat", "in case 6 "+Global.textPicker);
				            			mPaint.setAlpha(0xFF);
				            			// Text is drawn filled, at size mStroke2, in the typeface
				            			// named by Global.textFont. selection 10 makes a touch
				            			// place text on release instead of drawing a path.
				            			mPaint.setStyle(Paint.Style.FILL);
				            			mPaint.setAntiAlias(true);
				            			mPaint.setTextSize(mStroke2);
				            			
				            			mPaint.setXfermode(null);
				            			mPaint.setMaskFilter(null);
				            			String text_Font =  Global.textFont+".ttf";
				                        mPaint.setTypeface(Typeface.createFromAsset(mContext.getAssets(), 
				                        		text_Font));  
				            			
				            			selection = 10; 
				                	 
				                 	break;
				             case 10: /* eraser */
		            			selection = 0;
					            	 mPaint.setMaskFilter(null);
					            	 mPaint.setStyle(Paint.Style.STROKE);
				            		// Uses the eraser width and, with source alpha 0, DST_ATOP
				            		// sets result alpha to the source alpha. Covered bitmap pixels
				            		// become transparent and the background shows through.
				            		mPaint.setStrokeWidth(mStroke1);
					            	mPaint.setAlpha(0x00);
		            				 mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
		            				 mPaint.setAntiAlias(true);
		            			secondpaint=mPaint;
		            			test.setColor(Color.YELLOW);
		            			
		            			// Cursor circle of radius mStroke1 at the last touch point. It is
		            			// drawn only on the screen canvas, never into the bitmap.
		            			canvas.drawCircle(mX, mY, mStroke1, test);
		            			break;
		            			
		            		 default:
		            			break;
				        }
		            // The stroke in progress is drawn on screen only. touch_up later writes it
		            // into the bitmap.
		            canvas.drawPath(mPath,mPaint);
		            Log.i("in on Draw", "after drawpath");
	          }
	          
	    	catch(Exception e){
	    		Timer t = new Timer();
		  		t.schedule(new TimerTask() {
		  		    public void run() {
		               System.gc();
		               System.gc();
		  		    }
		  		}, 1000);
	    	
	    	Log.i("on Draw", "Exception");
	    	}
	      
	    }
	    
	    private void touch_start(float x, float y) 
	    {
	    	Log.i("on touch start", "called");
	    	
	        Log.e("", "touch start x=" + x + " y=" + y);
	        
	        // Starts a new path at the touch point and records it as the last point.
	        mPath.reset();
	        mPath.moveTo(x, y);
	        mX = x;
	        mY = y; 
	        
	    }
	 
	    private void touch_move(float x, float y) 
	    {
	    	Log.i("on touch move", "called");
	    	
	        Log.e("", "touch_move x=" + x + " y=" + y);
	        Log.e("", "touch_move mX=" + mX + " mY=" + mY);
	 
	        float dx = Math.abs(x - mX);
	        float dy = Math.abs(y - mY);
	 
	        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) 
	        {
	            // Smooths with a quadratic curve through the midpoint. Going from (10,10) to
	            // (20,14), dx is 10, so the curve uses control point (10,10) and ends at (15,12).
	            mPath.quadTo(mX, mY, (x + mX)/2, (y + mY)/2);
	            mX = x;
	            mY = y;
	        }
	    }
	 
	    private void touch_up() 
	    {
	    	Log.i("on touch up", "called");
	    	
	        Log.e("", "touch_up x=" + mX + " y=" + mY);
	        // Writes the finished path into the bitmap with the paint as onDraw last set it. The
	        // reset stops onDraw from drawing it again.
	        mCanvas.drawPath(mPath, mPaint);
	        mPath.reset();
	    }
	    private void touch_upFreeHand() 
	    {
	        // Extends the path to the last point before writing it into the bitmap.
	        mPath.lineTo(mX, mY);
	        mCanvas.drawPath(mPath, mPaint);
	        mPath.reset();
	    }
	 
	    private void touch_startDrawShape(float x, float y)
	    {
	    
	    	// Records only the shape's start point. touch_moveDrawShape measures from it.
	    	mX = x;
	        mY = y;
	    }
	 
	    private void touch_upDrawShape() 
	    {
	       
	    }
	    
	    private void touch_moveFreeHand1(float x, float y)
	    {
	        // Draws the chosen text with its baseline starting at the touch point, straight into
	        // the bitmap.
	        mCanvas.drawText(Global.textPicker, x, y, mPaint);
	        
	        mX = x;
	        mY = y;
	    }
	    private void touch_moveFreeHand(float x, float y)
	    {
	    	Log.i("sam", "if");
	    	Log.i("sam", "if");
	    	Log.i("sam", "if");
	    	Log.i("sam", "if");
	        float dx = Math.abs(x - mX);
	        float dy = Math.abs(y - mY);
	 
	        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) 
	        {
	        	
	        	bAirBrush = true;
		        if(bAirBrush)
		        {
		        	
		      	   Log.i("circle", "methos");
		    		// Stamps seven near-zero-radius circles at small offsets around the touch
		    		// point, six times over. With the stroke paint, each appears as a dot about as
		    		// wide as the stroke, which gives a spray look.
		    		for (int i=0; i<6; i++) 
		    		{
		    			mCanvas.drawCircle(x, y, 0.01f , mPaint); 
		    			mCanvas.drawCircle(x+3, y+3, 0.01f, mPaint);
		    			mCanvas.drawCircle(x+2, y, 0.01f, mPaint);
		    			mCanvas.drawCircle(x, y+2, 0.01f, mPaint);
		    			mCanvas.drawCircle(x-3, y-3, 0.01f, mPaint);
		    			mCanvas.drawCircle(x-2, y, 0.01f, mPaint);
		    			mCanvas.drawCircle(x, y, 0.01f, mPaint);
		    			
		    		}
		        }

		        else
				{
					 mPath.quadTo(mX, mY, (x + mX)/2, (y + mY)/2);
				}
	            mX = x;
	            mY = y;
	        }
	    }
	    
	    private void touch_startFreeHand(float x, float y)
	    { 
	        mPath.reset();
	        mPath.moveTo(x, y);
	        mX = x;
	        mY = y;
	    }
	 
	    private void touch_moveDrawShape(float x, float y) 
	    {	
	        // Draws a circle whose diameter runs from the start point to the current one. Start
	        // (0,0) and current (30,40) give distance 50, radius 25 and centre (15,20).
	        float r = distance(mX, mY, x, y) / 2;
	        float cx = (x + mX) / 2;
	        float cy = (y + mY) / 2;
	        mCanvas.drawCircle(cx, cy, r, mPaint);    
	    }
	    
	    /**
	     * Returns the distance between two points,
	     * i.e. sqrt((x1 - x2)^2 + (y1 - y2)^2)
	     */
	    private float distance(float x1, float y1, float x2, float y2) 
	    {
	        return (float) Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2));
	    }
	 
	    @Override 
	    public boolean onTouchEvent(MotionEvent event) 
	    {
	    	Log.i("on on Touch Event", "called");
	    	Log.i("on on Touch Event", "ca1111");
	    	Log.i("on on Touch Event", "ca1111");
	    	
	        float x = event.getX();
	        float y = event.getY();
	 
	        // In text-label mode (textDisplay), every action places a label. Otherwise selection
	        // decides: 10 places text on release, 1 sprays on move, and any other value draws
	        // paths.
	        switch (event.getAction()) 
	        {
	        	
		            case MotionEvent.ACTION_DOWN:
		            	
		            	if(textDisplay){
		            		TextDisplay(x,y);
		            		countText++;
		            			
		            		}else{
		            			 
		            			// In text mode nothing happens on touch-down. The text is placed
		            			// on release.
		            			if(selection==10)
		            				{
		            				Log.i("*********","*********");
		            				}
		            			else
		            				{
		            				  if(mPaintMode==PAINT_MODE_SHAPES)
						                  touch_startDrawShape(x, y);	  
						              else
						            	  touch_start(x, y);
		            				}
		              
					              invalidate();
					              
		            		}
			              
			              break;
		            case MotionEvent.ACTION_MOVE:
		          
		            	  Log.i("value of ", "airbrush"+selection);
		            	  
		            	  if(textDisplay){
		            		  TextDisplay(x,y);
		            		  countText++;
		            		  }
		            	  else{
		            		  // text mode draws only on release
		            		  if(selection!=10)
		            		  {
		            			  if(selection==1)
		            			  {
		            				  Log.i("call", "test");
		            				  Log.i("call", "test");
		            				  Log.i("call", "test");
		            				  Log.i("call", "test");
		            				  touch_moveFreeHand(x, y);
		            			  }
		            			  else
		            				  touch_move(x, y);
		            		  }
		            		  invalidate();
		            	  }
			              break;
		            case MotionEvent.ACTION_UP:
		            	
		            if(textDisplay){
			      		TextDisplay(x,y);
			      		countText++;
			      	}else{			     	    	
			      		if(selection==10)
	      				{
	      				// Stamps the text at the release point and clears any path, so onDraw has
	      				// no path left to draw.
	      				touch_moveFreeHand1(x, y);
	      				Log.i("leaving", "here");
	      				mPath.reset();
	      				}
			      		else{
			      			   if(mPaintMode==PAINT_MODE_FREEHAND)
					                  touch_upFreeHand();
					              else
					            	  touch_up();
			      		} 
			              invalidate();
			            break;
			      		   
		            }
	        }    
	        // Returning true consumes the gesture so that the MOVE and UP events that follow are
	        // delivered here.
	        return true;
	    }
	   	    
	    /**
	     * Immutable pair of float coordinates.
	     */
	    private final class Vector2 
	    {
	        public final float x;
	        public final float y;
	        
	        public Vector2(float x, float y) 
	        {
	            this.x = x;
	            this.y = y;
	        }
	    }
	    
		}
	
	/**
	 * Fills each entry with the id of image_<letter>, adding _slab on phones. The letter is the
	 * character code i+97, so i=0 gives 'a' and i=2 gives image_c.
	 */
	private void calc() {
		for (int i = 0;i<dataObjects1.length ;i++ ) {
			int code =i+97; 
			char c = (char)code;
			int id;
			if(Global.checkfordevice.equalsIgnoreCase("tablet")){
				id = mActivity.getResources().getIdentifier("image_"+c, "drawable", mActivity.getPackageName());
				}
			else{
				id = mActivity.getResources().getIdentifier("image_"+c+"_slab", "drawable", mActivity.getPackageName());
			}
			dataObjects1[i]=id;
			
		}
	}
	
	/**
	 * Its length of 7 fixes the number of categories shown in the first strip.
	 */
	private static int[] dataObjects1 = new int[7];
   
   /**
    * Adapter for the second strip. Its size and images come from sublist, so chance must run
    * before it is bound.
    */
   BaseAdapter
   mAdapter1 = new BaseAdapter() {
        
    	public int getCount() {
    		return sublist.length;
    	}
    	
    	public Object getItem(int position) {
    		return null;
    	}
    	
    	public long getItemId(int position) {
    		return 0;
    	}
    
    	@Override			
    	public View getView(int position, View convertView, ViewGroup parent) {
    		View retval;	
    		if(Global.checkfordevice.equalsIgnoreCase("tablet")){
    		  retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewitem1, null);
    		}
    		else {
    			 retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewitem1_slab, null);
    		}
    		 Log.i("pat", "hack123");
    		 ImageView im=( ImageView) retval.findViewById( R.id.image1);
		        System.gc();
    		 im.setImageResource(sublist[position]);
		        return retval;
    	}
     };
    /**
     * Binds the second strip to mAdapter1. A tap there goes to varunsecond.
     */
    void hello() {
    	// fills the second horizontal scroller
    	try{
    		System.gc();
    		HorizontialListView view1 = (HorizontialListView)findViewById(R.id.listview1);

    		HorizontialListView listview1 = (HorizontialListView)findViewById(R.id.listview1);
    		 listview1.setAdapter(mAdapter1);	
    		 
    		 Log.i("pat", "hack");
    		 listview1.setOnItemClickListener(varunsecond);
    		}
    		catch (Exception e1) {
    			Timer t = new Timer();
    	  		t.schedule(new TimerTask() {
    	  		    public void run() {
    	               System.gc();
    	               System.gc();
    	            
    	  		    }
    	  		}, 1000);
    			Log.i("Exception occured", "IN CATCH");
    			}
    }
    
    /**
     * Removes every child of mainLinearLayout, the canvas container included. The addView that
     * usually follows requests a new layout.
     */
    public void clearcanvas(){
    	System.gc();
           mainLinearLayout.removeAllViewsInLayout();
           System.gc();
           
        }
	
    /**
     * Static touch mode: 0 draws paths, 1 sprays and 10 places text. onDraw sets it from
     * brushType, and the tool buttons reset it to 0.
     */
    private static int selection = 0;
    
    /**
     * Shows the reference thumbnail of the current item. An even item number uses the
     * _sideicon_label drawable and an odd one the plain _sideicon, so item 2 resolves
     * <prefix>_2_sideicon_label.
     */
    private void showimagedialog() {
    	System.gc();
		LayoutInflater li = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v1 = li.inflate(R.layout.viewimage, null, false);
		ImageView iv=(ImageView)v1.findViewById(R.id.refimage);
		
		int id;
		Log.i("value is", ""+mCr.getString(3));
		Log.i("value is", ""+holdcurrentarg2value);
		if(holdcurrentarg2value%2==0){
			
			id=mContext.getResources().getIdentifier(mCr.getString(3)+"_"+holdcurrentarg2value+"_sideicon_label", "drawable", mContext.getPackageName());
		}else{
			
			id=mContext.getResources().getIdentifier(mCr.getString(3)+"_"+holdcurrentarg2value+"_sideicon", "drawable", mContext.getPackageName());
		}
		iv.setImageResource(id);
		Log.i("value is", ""+id);
		mImageDialog.setCanceledOnTouchOutside(true);
		
		AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
			buildershare.setView(v1);
			
			// Builds a new dialog each call, placed at 40,40 from the top-left corner.
			mImageDialog = buildershare.create();
			mImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			mImageDialog.getWindow().setLayout(50,50);
			mImageDialog.getWindow().getAttributes();
			WindowManager.LayoutParams WMLP1 = mImageDialog.getWindow().getAttributes();
			
			WMLP1.x = 40;   //x position
			WMLP1.y = 40; 
			WMLP1.gravity = Gravity.TOP | Gravity.LEFT;
			
			mImageDialog.getWindow().setAttributes(WMLP1);
			// No dialog is shown when the drawable is missing or a camera or gallery image is in
			// use.
			if(id==0){
				 Toast.makeText(mContext, "No inset image available", Toast.LENGTH_LONG).show();	
			}
			else if(galleryisclicked){
				Toast.makeText(mContext, "No inset image available", Toast.LENGTH_LONG).show();	
			}
			else{
				mImageDialog.show();
			}
	}

    private Spinner spinner1;
    
    private boolean textDisplay = false;
    
    private boolean textEditable = false;

	/**
	 * Acts only once countText is above 0 in label mode. It fills the label at index countText
	 * with the current text, colour, font and position, at twice the picked size, so a size of 20
	 * gives 40.
	 */
	public void TextDisplay(float x, float y) {
		Log.e("check mate", "check");
		if (countText > 0 && textDisplay == true) {
			Log.e("color :", "color : " + Global.colorPicker);
			
			String text_Font =  Global.textFont+".ttf"; 
    		
            Typeface tf = Typeface.createFromAsset(mContext.getAssets(), 
            		text_Font);  
			
			Log.e("text :", "text : " + Global.textPicker);
			tv[countText].setText(Global.textPicker);
			tv[countText].setTextColor(Global.colorPicker);
			tv[countText].setVisibility(View.VISIBLE);
			tv[countText].setTextSize(Global.textSizePicker * 2);
			tv[countText].setTypeface(tf);
			tv[countText].setX(x);
			tv[countText].setY(y);
			Log.e("check mate", "check");
			Log.e("check mate", "dasdsd");

		}

	}

	@Override
	public void colorChanged(int color) {
		Log.e("pat","color changed "+color);
		System.gc();
		
		Global.colorPicker=color;
		mPaint.setColor(color);
		
    }
   
    /**
     * 1-based number of the last item picked in varunsecond.
     */
    private int holdcurrentarg2value;

	/**
	 * Fills mDlg1 with the six brush names and brush_<i> icons. It shares mDlg1, moreLV and
	 * moreListData with the more-apps list, so whichever list was built last owns them.
	 */
	private void brushlist() {
		System.gc();
			
			LayoutInflater li = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v1 = li.inflate(R.layout.moreapp_dlg, null, false);
			mDlg1.setContentView(v1);
		
			moreLV = (ListView) v1.findViewById(R.id.dlglist);
			
			moreLV.setOnItemClickListener(choosebrushlistener);
			
			String brushes[] = new String[]{ "Plain", "Emboss",
					"Blur", "Blur Outer", "Blur Inner", "Circles" };
			moreListData    = new ArrayList<Map<String,Object>>(brushes.length); 
			
			 for( int i = 0; i < brushes.length; i++ )
			 {
				 int id;
				 id = mContext.getResources().getIdentifier("brush_"+i, "drawable", mContext.getPackageName());
				 
				 Map<String,Object> data = new HashMap<String, Object>();
				 
				 data.put("text", brushes[i]);
				 data.put("img", id );
				 moreListData.add( data );
			 }
			
			SimpleAdapter arrayAdapter = new SimpleAdapter( this,
					moreListData, R.layout.row1, new String[] {"text","img"}, new int[]{R.id.text1,R.id.img}  );
				
				moreLV.setAdapter(arrayAdapter);
			
			mDlg1.setTitle("Paint styles");
			mDlg1.show();
			mDlg1.setCanceledOnTouchOutside(true);
		}
	
	AdapterView.OnItemClickListener moreappsinnerlistItemClickListener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> av, View arg1, int pos, long id) {
			System.gc();
			
			// Walks the cursor forward to the tapped row. Column 4 holds the link that is opened.
			moreCr.moveToFirst() ;
			for(int i=0;i<pos;i++){
				moreCr.moveToNext();
			}
			
			Log.e("click name",""+moreCr.getString(2));
			Log.e("link name",""+moreCr.getString(4));
			String url = moreCr.getString(4);
			Log.i("", "link"+url);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);
			
			}
	};
	
	AdapterView.OnItemClickListener moreappslistItemClickListener = new AdapterView.OnItemClickListener() {
		
		// Opens the products of the tapped category in mDlg2. The category title is read from
		// moreListData before that list is replaced with the product rows.
		public void onItemClick(AdapterView<?> arg0, View v, int arg2,long arg3) 
		{
			
			if(mDlg1.isShowing()){
				mDlg1.dismiss();
			}
			
			System.gc();
			LayoutInflater li = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v1 = li.inflate(R.layout.moreapp_dlg2, null, false);
		
			mDlg2.setContentView(v1);
		
			ImageButton moreappsback = (ImageButton)v1.findViewById(R.id.backappsbtn);
			moreappsback.setOnClickListener(backappslistner);
			moreLV = (ListView) v1.findViewById(R.id.dlglist);
			
			moreLV.setOnItemClickListener(moreappsinnerlistItemClickListener);
			int id;
			SQLiteDatabase db = moreappsDB.getReadableDatabase();
			
			String name = (String) moreListData.get(arg2).get("text"); 
			Log.i("", ""+(String) moreListData.get(arg2).get("text"));
			// Selects the products whose _parent equals the category title, the same value
			// parsemoreappsxml stored in both tables.
			moreCr = db.query("ProductItems", new String[] {"_id", "_parent","_name" ,"_img","_link" }, new String ("_parent=?"), new String [] {(String) moreListData.get(arg2).get("text")}, null, null,null);
			moreParent= new ArrayList<String>(moreCr.getCount());
			moreLink    = new ArrayList<String>( moreCr.getCount());
			moreImage = new ArrayList<String>( moreCr.getCount());
			moreListData    = new ArrayList<Map<String,Object>>(moreCr.getCount());
			 moreCr.moveToFirst() ;
				Log.i("patentref", "inside moreapp click listner " + moreCr.getCount());
				 for( int i = 0; i < moreCr.getCount(); i++ )
				 {
					 // Each product row gives a drawable named in _img, a name and a link. Missing
					 // drawables get id 0.
					 id = mContext.getResources().getIdentifier(moreCr.getString(3), "drawable", mContext.getPackageName());
					 
					 Map<String,Object> data = new HashMap<String, Object>();
					 data.put("text", moreCr.getString(2));
					 data.put("img", id );
					 Log.i(""+i, ""+moreCr.getString(3));
					
					 moreParent.add(moreCr.getString(1));
					 moreImage.add(moreCr.getString(3));
					 moreLink.add(moreCr.getString(4));
					 moreListData.add( data );
					 moreCr.moveToNext();
				 }
					
				SimpleAdapter adapter = new SimpleAdapter(  HorizontalListViewDemoOLD.this,
						moreListData, R.layout.row1, new String[] {"text","img"}, new int[]{R.id.text1,R.id.img}  );
				 
					moreLV.setAdapter(adapter);
				
			db.close();
			mDlg2.setTitle(name);
			mDlg2.show();
			mDlg2.setCanceledOnTouchOutside(true);
		}

	};

	View.OnClickListener backappslistner =new View.OnClickListener() {
		
		// Closes the product list and rebuilds the category list.
		public void onClick(View v){
			Log.i("back button","clicked");
			
			System.gc();
			
			if(mDlg2.isShowing()){
				mDlg2.dismiss();
			}
			
			moreapplist();
		}
	};

	/**
	 * Shows the category strip with fresh ids. A missing strip view only logs and schedules
	 * garbage collection.
	 */
	private void openfirstview()
	  {
	  	ll.setVisibility(View.VISIBLE);
	  	calc();
		try {
		 HorizontialListView listview = (HorizontialListView)findViewById(R.id.listview);
		 listview.setAdapter(mAdapter);			
		 listview.setOnItemClickListener(chance);
		}catch (Exception e1) {
			Timer t = new Timer();
  			t.schedule(new TimerTask() {
	  		    public void run() {
               System.gc();
               System.gc();
            
  		    }
  		}, 1000);
		Log.i("Exception occured", "IN CATCH");
		}
	  }
	  
	/**
	 * Creates a new player for the asset <mSound>.mp3 and starts it once prepared. Any failure,
	 * such as a missing asset, is silently ignored.
	 */
	private void playrealmedia(){
		try{
			Log.i("pat", "value = "+mSound);
			System.gc();
			AssetFileDescriptor afd = getAssets().openFd(mSound+".mp3");
			player = new MediaPlayer();
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			player.prepare();
			player.start();
		}catch(Exception e){
			
		}
		
	}
	
	/**
	 * Lists the more-apps categories from AppItems in mDlg1. Column 1 supplies the title and
	 * column 2 the icon drawable name, and a tap goes to moreappslistItemClickListener.
	 */
	private void moreapplist() {
		System.gc();
	
		LayoutInflater li = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v1 = li.inflate(R.layout.moreapp_dlg, null, false);
		mDlg1.setContentView(v1);
	
		moreLV = (ListView) v1.findViewById(R.id.dlglist);
		
		moreLV.setOnItemClickListener(moreappslistItemClickListener);
		
		int id;
		SQLiteDatabase db = moreappsDB.getReadableDatabase();
	
		moreCr = db.query("AppItems", new String[] {"_id", "_title","_view" }, null, null, null, null,null);
		
		moreImage = new ArrayList<String>( moreCr.getCount());
		moreListData    = new ArrayList<Map<String,Object>>(moreCr.getCount());
		 moreCr.moveToFirst() ;
			Log.i("patentref", "inside moreapplist " + moreCr.getCount());
			 for( int i = 0; i < moreCr.getCount(); i++ )
			 {
				 id = mContext.getResources().getIdentifier(moreCr.getString(2), "drawable", mContext.getPackageName());
				 
				 Map<String,Object> data = new HashMap<String, Object>();
				 data.put("text", moreCr.getString(1));
				 data.put("img", id );
				 Log.i(""+i, ""+moreCr.getString(2));
				 
				 moreImage.add(moreCr.getString(2));
				 moreListData.add( data );
				 moreCr.moveToNext();
			 }
			
			SimpleAdapter adapter = new SimpleAdapter(  this,
					moreListData, R.layout.row1, new String[] {"text","img"}, new int[]{R.id.text1,R.id.img}  );
			moreLV.setAdapter(adapter);
		
		db.close();
		mDlg1.setTitle("SampleSoft Apps");
		mDlg1.show();
		mDlg1.setCanceledOnTouchOutside(true);
	}
	
	/**
	 * True once parsexml has filled the subalphabets table for the current version.
	 */
	private boolean dbReady() {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, PREFERENCES_MODE);
        boolean ready = settings.getBoolean("dbReady", false);
        return ready;
    }
	    
	/**
	 * True once parsemoreappsxml has filled AppItems and ProductItems for the current version.
	 */
	private boolean moreappsdbReady() {
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, PREFERENCES_MODE);
        boolean ready = settings.getBoolean("moreappsdbReady", false);
        return ready;
    } 
    
	    /**
	     * On the first run the stored verCode is 0 and both flags are false, so nothing is dropped
	     * and the flags are saved as false. On an upgrade, say from 3 to 4 with both flags true,
	     * the filled tables are dropped and recreated empty. Clearing the flags makes onCreate
	     * parse again.
	     */
	    private void HandleVersionChange() {
	        SharedPreferences settings = getSharedPreferences(PREFS_NAME, PREFERENCES_MODE);
	        PackageManager pkgMgr = getPackageManager();
	        
	        PackageInfo pkgInfo;
	        boolean dbready = settings.getBoolean("dbReady", false);
	        boolean moreappsdbReady = settings.getBoolean("moreappsdbReady",false);
	        Log.i("value of", ""+dbready);
	        Log.i("value of", ""+moreappsdbReady);
	        try {
	            String pkgName = getPackageName();
	            pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
	        } catch (PackageManager.NameNotFoundException e) {
	            e.printStackTrace();
	            // Not finding its own package is treated as fatal and rethrown unchecked.
	            throw new RuntimeException(e);
	        }
	        
	        int lastVersion = settings.getInt("verCode", 0); // 0 represents default value when no setting is found
	        int currVersion = pkgInfo.versionCode;
	        if(lastVersion != currVersion) {
	        	if(dbready){
	        		SQLiteDatabase db = myDBHelper.getWritableDatabase();
	            	db.execSQL("DROP TABLE IF EXISTS subalphabets");
	            	db.execSQL("CREATE TABLE subalphabets (_id INTEGER PRIMARY KEY,_transid INTEGER,_count INTEGER,_firstvalue TEXT);");
	    		    db.execSQL("DROP TABLE IF EXISTS HelpMenuItems");
	    		    db.execSQL("CREATE TABLE HelpMenuItems (_id INTEGER PRIMARY KEY,_level INTEGER,_title TEXT, _parent TEXT, _view TEXT,_type TEXT,_pages INTEGER);");
	    		  
	    		    db.close();
	        	}
	        	
	        	if(moreappsdbReady){
	        		SQLiteDatabase db = moreappsDB.getWritableDatabase();
	            	db.execSQL("DROP TABLE IF EXISTS AppItems");
	    		    db.execSQL("CREATE TABLE AppItems (_id INTEGER PRIMARY KEY,_title TEXT, _view TEXT);");
	    		    
	    		    db.execSQL("DROP TABLE IF EXISTS ProductItems");
	    		    db.execSQL("CREATE TABLE ProductItems (_id INTEGER PRIMARY KEY,_parent TEXT,_name TEXT, _img TEXT, _link TEXT);");
	    		    
	    		    db.close();
	        	}
	            
	                SharedPreferences.Editor editor = settings.edit();
	                editor.putInt("verCode", currVersion);
	                editor.putBoolean("dbReady", false);
	                editor.putBoolean("moreappsdbReady", false);
	                editor.commit();
	            }
	    }
	    
		/**
		 * Copies each help item from R.raw.ui into HelpMenuItems with ids from 1 and an empty
		 * _parent. The ContentValues is reused because every key is overwritten in each pass.
		 * Errors are only logged.
		 */
		private void parsexmlhelp() {
		   
		    try{   
		       
		        DomParser              parser   = new DomParser();        
		      
				SQLiteDatabase db       = myDBHelper.getWritableDatabase();
		    	InputStream is          = getResources().openRawResource(R.raw.ui);
		    	
		    	int i = 1;
		    	ContentValues values    = new ContentValues();
		    	
		    	mContents            = parser.parseContents(is);            
		        
		    	for (ContentItem citem:mContents) 
		    	{
		    		values.put ("_id",            i);
		    		values.put ("_title",           citem.getTitle());
		        	values.put ("_parent", "");
		        	values.put ("_view",         citem.getview());
		   		    values.put("_type",         citem.gettype());
		   		   values.put("_pages",         citem.getpages());
		        	db.insert  ("HelpMenuItems", null, values);
		        	
		        		i++;                        
		        }
		    	
		        db.close();
		        
		    } catch (Throwable t) {
		        Log.e("patentref", t.getMessage(), t);
		    }
		}
	
	  /**
	   * Reads the category rows from R.raw.ui into subalphabets, with ids counting from 1. dbReady
	   * is set only after the loop, so a throw leaves it false and the parse runs again on the
	   * next launch.
	   */
	  private void parsexml() {
	        
		    try{   
		       
		        DomParser               parser        = new DomParser();		   
		        ContentValues           values        = new ContentValues();
		        List<AlphabetItem>             SItems   = parser.parse_alphabets(getResources().openRawResource(R.raw.ui));
		        
		        SQLiteDatabase db       = myDBHelper.getWritableDatabase();
		    	int k = 1;
		        for (AlphabetItem msg:SItems) 
		        {
		        	values.put   ("_id",            k);
		        	values.put   ("_transid",           msg.getTransid());
		        	values.put   ("_count",         msg.getCount());
		        	values.put   ("_firstvalue",           msg.getFirstvalue());
		        	
		        	db.insert    ("subalphabets", null, values);
		            k++;                        
		        }
		    	
		        db.close(); 
		       
		        SharedPreferences settings = getSharedPreferences(PREFS_NAME, PREFERENCES_MODE);
		        SharedPreferences.Editor editor = settings.edit();
		        editor.putBoolean("dbReady", true);
		        editor.commit();
		        
		    } catch (Throwable t) {
		        Log.e("Exception occured", t.getMessage(), t);
		    }
		}
	  /**
	   * Writes each category to AppItems and its products to ProductItems, with _parent set to the
	   * category title. j keeps counting across categories, so product ids never repeat.
	   * moreappsdbReady is set only after every insert.
	   */
	  private void parsemoreappsxml() {
		    
		    try{   
		       
		        DomParser              parser   = new DomParser();        
		      
				SQLiteDatabase db1       = moreappsDB.getWritableDatabase();
				SQLiteDatabase db2       = moreappsDB.getWritableDatabase();
		    	InputStream is          = getResources().openRawResource(R.raw.moreapps);
		    	
		    	int i = 1;
		    	int j =1;
		    	ContentValues values    = new ContentValues();
		    	ContentValues values2    = new ContentValues();
		    	
		    	List<CategoryItem> mContents            = parser.parseCategoryItems(is);            
		        Log.e("Menu", "in parseeml case 1");
		    	for (CategoryItem citem:mContents) 
		    	{
		        	Log.e("Menu", "in parseeml adding " + citem.getTitle());
		    		values.put ("_id",            i);
		    		values.put ("_title",           citem.getTitle());
		        	values.put ("_view",         citem.getView());
		        	
		        	db1.insert  ("AppItems", null, values);
		        	List<ProductItem> voices = citem.getProductItem();
		        		if(voices.size()>0) 
		        		{
		        			for(ProductItem VI:voices) 
		        			{
		        				values2.put  ("_id",          j);
		        				values2.put  ("_parent",           citem.getTitle());		        				
		        				values2.put  ("_name",          VI.getName());
		        				values2.put  ("_img",          VI.getImg());
		        				values2.put  ("_link",          VI.getLink());
		        				db2.insert("ProductItems", null, values2);
		        				j++;
		        			}
		        		}
		        	
		        	i++;                        
		        }
		    	
		        db1.close();
		        db2.close();
		        
		        SharedPreferences settings = getSharedPreferences(PREFS_NAME, PREFERENCES_MODE);
		        SharedPreferences.Editor editor = settings.edit();
		        editor.putBoolean("moreappsdbReady", true);
		        editor.commit();
		        
		    } catch (Throwable t) {
		        Log.e("ParseXMLException", t.getMessage(), t);
		    }
		}

	/**
	 * Parses the upload response and reads its src field. JSON or Facebook errors are only logged.
	 */
	public class SampleUploadListener extends BaseRequestListener {
 
		public void onComplete(final String response, final Object state) {
			try {
				// process the response here: (executed in background thread)
				Log.d("Facebook-Example", "Response: " + response.toString());
				JSONObject json = Util.parseJson(response);
				json.getString("src");
	
			} catch (JSONException e) {
				Log.w("Facebook-Example", "JSON Error in response");
			} catch (FacebookError e) {
				Log.w("Facebook-Example", "Facebook Error: " + e.getMessage());
			}
		}
	
		public void onFacebookError(FacebookError e, final Object state) {
	
		}
	}

	/**
	 * Snapshots R.id.llayout, deletes every file in the email folder and writes postimage<ii>.jpg,
	 * so only the newest snapshot remains. Failures show a toast and leave ii unchanged if the
	 * error comes before the increment.
	 */
	public void imageSaveforemail() {
		System.gc();
		try {
			Log.i("imageSaveforemail", "**********************");
			View v1 = findViewById(R.id.llayout);
			v1.setDrawingCacheEnabled(true);
			v1.setDrawingCacheEnabled(true);
			Bitmap snap = Bitmap.createBitmap(v1.getDrawingCache());
			v1.destroyDrawingCache();

			new File(Environment.getExternalStorageDirectory().getAbsolutePath()
					+ "/D&P email/").mkdirs();
			File f = new File(Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ "/D&P email/");
			if (!f.isDirectory())
				f.mkdirs();
			OutputStream fOut = null;
			new File(f.getAbsolutePath() + "/postimage" + ".jpg");
			File[] fall = f.listFiles();
			// Empties the folder so each email attaches only the newest snapshot.
			for (int k = 0; k < fall.length; k++) {
				File tempf = new File(fall[k].getAbsolutePath());
				tempf.delete();
				Log.i("Deleted File is ", "" + tempf.getName());
			}
			String name = "postimage";
			File file = new File(f.getAbsolutePath() + "/" + name + ii + ".jpg");
			ii++;
			try {
				fOut = new FileOutputStream(file);
			} catch (FileNotFoundException e1) {
				Log.i("pat", "1");
				e1.printStackTrace();
			}
			Log.i("pat", "2");
			try {
				snap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
			} catch (Exception e) {
				Log.i("error", "occured");
			}
			Log.i("pat", "3");

			try {
				fOut.flush();
			} catch (IOException e1) {
				Log.i("pat", "4");
				e1.printStackTrace();
			}

			try {
				fOut.close();
			} catch (IOException e1) {
				Log.i("pat", "5");
				e1.printStackTrace();
			}

		} catch (OutOfMemoryError e) {
			Toast.makeText(mActCtx, "Out of memory", Toast.LENGTH_LONG).show();

		} catch (Exception e) {
			Toast.makeText(mActCtx, "Saving error", Toast.LENGTH_LONG).show();
		}

	}
	
	/**
	 * Works like imageSaveforemail but uses the post folder and counter jj, which postImageonWall
	 * reads as jj-1.
	 */
	public void imageSave() {
		System.gc();
		try {
			View v1 = findViewById(R.id.llayout);
			v1.setDrawingCacheEnabled(true);
			v1.setDrawingCacheEnabled(true);
			Bitmap snap = Bitmap.createBitmap(v1.getDrawingCache());
			v1.destroyDrawingCache();

			new File(Environment.getExternalStorageDirectory().getAbsolutePath()
					+ "/D&P post/").mkdirs();
			File f = new File(Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ "/D&P post/");
			if (!f.isDirectory())
				f.mkdirs();
			OutputStream fOut = null;
			new File(f.getAbsolutePath() + "/postimage" + ".jpg");
			File[] fall = f.listFiles();
			for (int k = 0; k < fall.length; k++) {
				File tempf = new File(fall[k].getAbsolutePath());
				tempf.delete();
				Log.i("Deleted File is ", "" + tempf.getName());
			}
			String name = "postimage";
			File file = new File(f.getAbsolutePath() + "/" + name + jj + ".jpg");
			jj++;
			try {
				fOut = new FileOutputStream(file);
			} catch (FileNotFoundException e1) {
				Log.i("pat", "1");
				e1.printStackTrace();
			}
			Log.i("pat", "2");
			try {
				snap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
			} catch (Exception e) {
				Log.i("error", "occured");
			}
			Log.i("pat", "3");

			try {
				fOut.flush();
			} catch (IOException e1) {
				Log.i("pat", "4");
				e1.printStackTrace();
			}

			try {
				fOut.close();
			} catch (IOException e1) {
				Log.i("pat", "5");
				e1.printStackTrace();
			}

		} catch (OutOfMemoryError e) {
			Toast.makeText(mActCtx, "Out of memory", Toast.LENGTH_LONG).show();

		} catch (Exception e) {
			Toast.makeText(mActCtx, "Saving error", Toast.LENGTH_LONG).show();
		}

	}
	
	/**
	 * Uploads the last post snapshot through the photos.upload method. The caption is the typed
	 * message, two newlines and the store link. A missing file ends the method early, and the
	 * result arrives in SampleUploadListener.
	 */
	public void postImageonWall() {
		
		Log.i("Sam", "Test");
		Bundle params = new Bundle();
		params.putString("method", "photos.upload");
		params.putString("app_id", APP_ID);
		String message1="I like SampleSoft Simple";
		params.putString("message", message1);
		int r=jj-1;
		
		// Reads postimage<jj-1>.jpg, the file that imageSave wrote just before this call.
		Bitmap b =BitmapFactory.decodeFile("/sdcard/D&P post/"+"postimage"+r+".jpg");
		if(b!=null){
			Log.i("Bitmap", "value");
		}else{
			Log.i("Bitmap", "null");
			return;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		byte[] data = baos.toByteArray();
		
		if (data != null) {
			params.putByteArray("picture", data);
			Log.i("final", "value"+message);
			String res = mActivity.getPackageName();
			String url = "http://www.amazon.com/gp/mas/dl/android?p="+res;
			params.putString("caption",
					(message + '\n' + '\n' + url));
					Log.e("PHOTOUPLOAD", "Attemping an upload...");
			AsyncFacebookRunner mAsyncRunner = new AsyncFacebookRunner(
					mFacebook);
			Log.e("PHOTOUPLOAD", "Attemping ..");
			mAsyncRunner.request(null, params, "POST",
					new SampleUploadListener(), null);
			
			Log.e("PHOTOUPLOAD", "Attemping an upload...");
		}
	}

	private boolean existing_text = false;

	/**
	 * Shows the font picker. Its choice goes into Global.textFont.
	 */
	public void choosefont(){
		System.gc();
		showDialog(DIALOG_FONT_SELECT);
		
	}
	
	 @Override
	 protected Dialog onCreateDialog(int id)
	 {
		 // Every case except DELETE_ASK shows its own dialog and returns null. Because nothing is
		 // cached then, each showDialog call builds the dialog again with current values. The
		 // dialog that DELETE_ASK returns is cached and shown by the Activity.
		 switch (id)
		 { 
		 	case DIALOG_PICK_STROKE:
		 	{
				LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View v1 = li.inflate(R.layout.strokeseek, null, false);
		 		mStrokeSeekBar = (SeekBar) v1.findViewById(R.id.seek);
		 		mStrokeSeekBar.setOnSeekBarChangeListener(this);
		 		
		 		mStrokeWidth = (TextView) v1.findViewById(R.id.widthtext);
				
				Log.e("", "mStroke = "+mStroke);
				mStrokeWidth.setText("Stroke width - "+mStroke);
				mStrokeSeekBar1 = (SeekBar) v1.findViewById(R.id.seek1);
		 		mStrokeSeekBar1.setOnSeekBarChangeListener(this);
		 		
		 		mStrokeWidth1 = (TextView) v1.findViewById(R.id.widthtext1);
				
				Log.e("", "mStroke = "+mStroke1);
				mStrokeWidth1.setText("Eraser width - "+mStroke1);
				mStrokeSeekBar2 = (SeekBar) v1.findViewById(R.id.seek2);
		 		mStrokeSeekBar2.setOnSeekBarChangeListener(this);
		 		
		 		mStrokeWidth2 = (TextView) v1.findViewById(R.id.widthtext2);
				
				Log.e("", "mStroke = "+mStroke2);
				mStrokeWidth2.setText("Font size - "+mStroke2);
					
					// Starts the bars at the current values. For example, at the defaults they
					// show 5, 20 and 20.
					mStrokeSeekBar.setProgress(mStroke);
					mStrokeSeekBar1.setProgress(mStroke1);
					mStrokeSeekBar2.setProgress(mStroke2);
					Button btn = (Button)v1.findViewById(R.id.Set);
					btn.setOnClickListener(new View.OnClickListener()
					{
						@SuppressWarnings("static-access")
						public void onClick(View v)
						{
							
							// Set commits all three values, applies the brush width to mPaint and
							// mirrors the font size for the text labels.
							mStroke=mStrokeSeekBar.getProgress() ;
							mStroke1=mStrokeSeekBar1.getProgress();
							mStroke2=mStrokeSeekBar2.getProgress();
							
							Global.textSizePicker = mStroke2;
							Log.i("sam","sam");
							mPaint.setStrokeWidth(mStroke);
							Log.i("sam","sam11");
							dialogforstroke.dismiss();
						}
					});
					Button btn1 = (Button)v1.findViewById(R.id.Cancel);
					btn1.setOnClickListener(new View.OnClickListener()
					{
						@SuppressWarnings("static-access")
						public void onClick(View v)
						{
							
							// Cancel moves the bars back to the last committed values without
							// changing them.
							mStrokeSeekBar.setProgress(mStroke);
							mStrokeSeekBar1.setProgress(mStroke1);
							mStrokeSeekBar2.setProgress(mStroke2 );
							dialogforstroke.dismiss();
						}
					});
					
					dialogforstroke.setContentView(v1);
					dialogforstroke.show();
					dialogforstroke.setCanceledOnTouchOutside(true);
				break;
			}
				case DIALOG_PICK_CATEGORY:
			{	
				LayoutInflater lli = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// Shows the category strip inside a dialog with the same adapter and listener as
				// the main strip.
				vv1 = lli.inflate(R.layout.varuntwinner, null, false);
			
				calc();
				try {
					 HorizontialListView listview = (HorizontialListView)vv1.findViewById(R.id.listview);
					 listview.setAdapter(mAdapter);			
					 listview.setOnItemClickListener(chance);
					}catch (Exception e1) {
						Log.i("Exception occured", "IN CATCH");
						Timer t = new Timer();
				  		t.schedule(new TimerTask() {
						    public void run() {
					               System.gc();
					               System.gc();
					            
					  		    }
					  		}, 1000);
					}
				
				dialogfortwinner.setContentView(vv1);
				
				dialogfortwinner.show();
				dialogfortwinner.setCanceledOnTouchOutside(true);
				break;
			}
			case DIALOG_SHARE_MENU1:
			 {
				 LayoutInflater factory = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View textEntryView = factory.inflate(R.layout.feature_slab, null);	
            	AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setView(textEntryView);
                
                ImageButton nav3 = (ImageButton)textEntryView.findViewById(R.id.emailtoall);
            	nav3.setOnClickListener(emailtofriendlistner);
            	
            	ImageButton nav4 = (ImageButton)textEntryView.findViewById(R.id.facebooktoall1);
            	nav4.setOnClickListener(posttofacebook);
                
                // A small popup anchored to the top right, offset 100 from the right and 40 from
                // the top.
                dialog = builder.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setLayout(50, 100);
                dialog.setCanceledOnTouchOutside(true);
                WindowManager.LayoutParams WMLP1 = dialog.getWindow().getAttributes();
                
                WMLP1.x = 100;   //x position
                WMLP1.y = 40; 
                
                WMLP1.gravity = Gravity.TOP | Gravity.RIGHT;
                
     			dialog.getWindow().setAttributes(WMLP1);
                dialog.show();
			   break;
			}
				
			case DIALOG_ENTER_TEXT:
			{
				Log.e("countText", "countText"+countText);
					
					LayoutInflater factoryshare = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					final View textEntryViewshare = factoryshare.inflate(R.layout.textpopup, null);	
					
	            	AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
					buildershare.setView(textEntryViewshare);
					
					dialogshare = buildershare.create();
		             dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
		             dialogshare.getWindow().setLayout(50, 50);
		             dialogshare.getWindow().getAttributes();
		          WindowManager.LayoutParams WMLP1 = dialogshare.getWindow().getAttributes();
						
						final Button NewText,ExistingText;
						NewText = (Button)textEntryViewshare.findViewById(R.id.NewText); ExistingText = (Button)textEntryViewshare.findViewById(R.id.ExistingText);
						
						// The Existing Text button only appears after at least one label has been
						// placed.
						if(countText==0){
							ExistingText.setVisibility(View.GONE);
						}
						
						NewText.setOnClickListener(NewExistingTextListener1);
						ExistingText.setOnClickListener(NewExistingTextListener2);
						
						WMLP1.gravity = Gravity.CENTER ;
						dialogshare.getWindow().setAttributes(WMLP1);
				     dialogshare.show();
				
				break;
			}
			case DIALOG_NEW_EXISTING_OPTION_DIALOG: 
			{
					LayoutInflater factoryshare = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					final View textEntryViewshare = factoryshare.inflate(R.layout.inflate2, null);	
					
	            	AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
					buildershare.setView(textEntryViewshare);
					final EditText edt = (EditText)textEntryViewshare.findViewById(R.id.textPicker );						
						edt.setHint(Global.textPicker);
					
					dialogshare = buildershare.create();
		             dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
		             dialogshare.getWindow().setLayout(50, 50);
		          WindowManager.LayoutParams WMLP1 = dialogshare.getWindow().getAttributes();
						
			 final Button okText,cancelText;
			 okText = (Button)textEntryViewshare.findViewById(R.id.textYes); 
			 cancelText = (Button)textEntryViewshare.findViewById(R.id.textNo);
			
			okText.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					
					System.gc();
					Log.e("abc", "abc in else case");
					textDisplay = true;
					// Any non-empty text selects the text brush (brushType 6), so the next touch
					// release draws it into the bitmap. Empty text only shows a hint. Both paths
					// leave textDisplay false.
					Global.textPicker =edt.getText().toString();
					Log.e("text :", "text :"+Global.textPicker);
					
					if (Global.textPicker.length() >= 1
							&&  !Global.textPicker.equalsIgnoreCase("")) {
						Log.e("abc", "abc in else case");
						textDisplay = false;
						brushType = 6;

					}

					else{
						Toast.makeText(mContext, "Please enter TEXT to display",Toast.LENGTH_LONG).show();
						textDisplay = false;
							
					}
					dialogshare.dismiss();
				}
			});
			
			cancelText.setOnClickListener(new View.OnClickListener()
			{
			public void onClick(View v)
				{
					System.gc();
					dialogshare.dismiss();
				 }
			});
			
			WMLP1.gravity = Gravity.CENTER ;
			dialogshare.getWindow().setAttributes(WMLP1);
		     dialogshare.show();
			     
				break;
			}
			case DIALOG_FONT_SELECT:
			{
					LayoutInflater factoryshare123 = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					final View textEntryViewshare123 = factoryshare123.inflate(R.layout.inflate3, null);	
					
	            	AlertDialog.Builder buildershare123 = new AlertDialog.Builder(this);
					buildershare123.setView(textEntryViewshare123);
					
					dialogshare = buildershare123.create();
		             dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
		             dialogshare.getWindow().setLayout(50, 50);
		           WindowManager.LayoutParams WMLP10 = dialogshare.getWindow().getAttributes();
						
						// The chosen font name is stored in Global.textFont for text drawn later.
						spinner1=(Spinner)textEntryViewshare123.findViewById(R.id.spinner1);
						spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
						
						@Override
						public void onItemSelected(AdapterView<?> parent, View view, 
								int pos, long id) {
							 Object item = parent.getItemAtPosition(pos);
							 Log.e("item : ", "item :"+item.toString());
							 Global.textFont = item.toString();
							
							}
								@Override
								public void onNothingSelected(AdapterView<?> parent)
								{
									  
								}
						});
		 
			WMLP10.gravity = Gravity.CENTER ;
			dialogshare.getWindow().setAttributes(WMLP10);
		     dialogshare.show();
				break;
			}
			
			case DELETE_ASK:
            	// Confirming calls clearcanvas and adds a new blank CanvasView. The background
            	// comes from galleryisclicked and globalid as they stand.
            	return new AlertDialog.Builder(mContext)
                	.setMessage("Do you really want to delete everything?")
                	.setPositiveButton("Yes", new DialogInterface.OnClickListener()
                	{
                		public void onClick(DialogInterface dialog, int which)
                		{             			
                			try
                			{
                				System.gc();
                				
                				countText = 0;
                				// The old canvas is hidden and removed from mainLinearLayout, and
                				// the new blank canvas is added in its place. With no canvas yet,
                				// this call throws and the catch reports there is nothing to delete.
                				mCanvasView.setVisibility(View.GONE);
                				clearcanvas();
                				mCanvasView = null;
        						mainLinearLayout.addView(getCanvasView());
        						System.gc();
                			}
                			catch (Exception e) 
                			{
                				
                		  		  		Timer t = new Timer();
                		  		  		t.schedule(new TimerTask() {
                		  		  		    public void run() {
                		  		               System.gc();
                		  		               System.gc();
                		  		            
                		  		  		    }
                		  		  		}, 1000);
                			Toast.makeText(mContext, "No image to delete", Toast.LENGTH_LONG).show();
                			}
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {}
                    })
                    .create();
                
                    default:  
                    	break;
                }
              
                return null;
               
            }
	
	 /**
	  * Opens mDlg with a message box. On the button, the typed text becomes message, a fresh
	  * snapshot is saved to the post folder, and then it is uploaded. The save must come first
	  * because postImageonWall reads the file just written.
	  */
	 public void messageforfecebook(){
		LayoutInflater li = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v1 = li.inflate(R.layout.search_slab, null, false);
		mDlg.setContentView(v1);
		EditText mEditText = (EditText) v1.findViewById(R.id.searchtext);
		mEditText.addTextChangedListener(watcher);
		Button btn = (Button) v1.findViewById(R.id.message);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mDlg.dismiss();
				message = word;
				imageSave();
				postImageonWall();
				
				Log.i("Sam", "test" + message);
			}
		});

		mDlg.show();
		mDlg.setTitle("Enter Message");
		mDlg.setCanceledOnTouchOutside(true);
	}
	
	/**
	 * Clears the canvas and resets the static and global drawing state, so a new instance starts
	 * with black paint and the plain brush, then starts cookie syncing.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mCanvasView!=null){
				 clearcanvas();
		 }
		Log.i("On Destroy", "called");
		Global.colorPicker = Color.BLACK;
    	textDisplay = false;
    	selection = 0;
		brushType = 0;
		CookieSyncManager.createInstance(mContext);
  		CookieSyncManager.getInstance().startSync();
	}
	 
	 @Override
	 protected void onStop() {
			super.onStop();
		}  
	 
	 @Override
	 protected void onPause() {
		 super.onPause();
		}  
	 
	 @Override
	 protected void onResume() {
			super.onResume();
		}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Refreshes all three labels from their bars whichever bar moved. The values are only
		// committed by the Set button.
		mStrokeWidth.setText("Stroke width - "+mStrokeSeekBar.getProgress());
		mStrokeWidth1.setText("Eraser width - "+mStrokeSeekBar1.getProgress());
		mStrokeWidth2.setText("Font size - "+mStrokeSeekBar2.getProgress());
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
	
	 @Override
	 public boolean dispatchKeyEvent(KeyEvent event){
			// The power key is consumed here, since b stays true, and shows a toast. Every other
			// key goes to the default dispatch.
			boolean b = true;
			int keyCode = event.getKeyCode();
	        if(keyCode==KeyEvent.KEYCODE_POWER){
	        	System.gc();
	        	Toast.makeText(mContext, "power button clicked", Toast.LENGTH_LONG).show();
	        	Log.i("******** power", "*********** clicked");
	        }
	    	else{
	  		b = super.dispatchKeyEvent(event);
	        }
	    	return b;
	    }

}
