/*
 * Runs a drawing screen where the user traces freehand strokes over a background drawable named by
 * the "parent" intent extra, then passes the recorded paths to another activity for playback.
 * onCreate picks a layout by the tablet flag and builds the dialogs and paint, initButtons wires
 * the toolbar, navigation and slide menu, and getLayoutDraw installs a CanvasView over the
 * background. CanvasView's touch handler collects each stroke's raw points and colours and, on
 * finger lift, appends them to static lists kept index-aligned (xPoint1, yPoint1, finalColor,
 * strokeList). mPaint is the one paint shared by the canvas, the colour picker callback and the
 * stroke-width dialog. maintainExitToast counts touch-downs and decides whether the back key and
 * delete button ask before clearing, and backMaintain decides whether the clear ends the activity.
 */
package com.vellanex.msofficethirdteen.animation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.ViewUtils;
import com.vellanex.msofficethirdteen.animation.ColorPickDlgNew.OnColorChangedListenerNew;
import com.vellanex.msofficethirdteen.scratch.DBHelper;
import com.vellanex.msofficethirdteen.slab.FlashFirst;
import com.vellanex.msofficethirdteen.tab.PlaySound;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own animation listener and colour-picker listener, so colorclick can cast
 * mContext to the picker interface and the slide animations call back into onAnimationEnd here.
 */
public class AnimationMainClass extends PlaySound implements ColorPickDlg.OnColorChangedListener ,AnimationListener, ColorPickDlgNew.OnColorChangedListenerNew
{
	
	private Activity mActivity;
	private static final int DIALOG_PICK_STROKE = 1;
	private static final int DIALOG_DELETE = 2;
	private Paint mPaint;
	private Canvas mCanvas;
	private Dialog mDlg1,mDlg2;
	private Context mContext;
	private Cursor mCr;
	private Dialog dialogforstroke;
	private SeekBar seekbar;
	private TextView stroktext;
	/**
	 * Static, so the chosen stroke width carries over to later instances; it seeds the seek bar,
	 * mPaint's width and each entry appended to strokeList.
	 */
	private static int progressChange = 10;
	/**
	 * Running total of raw points over all committed strokes, reset to 0 by getLayoutDraw and by
	 * the delete confirmation.
	 */
	public static int length = 0;
	/**
	 * Text form of progressChange, shown in the stroke dialog label.
	 */
	private static String currentProgress= "10"; 
	private LinearLayout mainLayout;
	private ImageButton rubber, color, delete,setting, view;
	ImageButton home;
	private ImageButton swap;
	private Dialog mImageDialog;
	int testid = 0;
	private int mOrient;
	int colorchoice = 0;
	private ListView mLV;
	private CanvasView cv; 
	private LinearLayout mll;
	Context context1;
	/**
	 * Raw x and y positions of the stroke in progress, replaced with fresh lists on every
	 * ACTION_DOWN and stay null until the first touch.
	 */
	public ArrayList<Float> xPoint;
	public ArrayList<Float> yPoint;
	/**
	 * One colour per recorded point of the current stroke, so its size always matches xPoint's.
	 */
	public static ArrayList<Integer> colorList;
	/**
	 * Per-stroke lists: entry i of xPoint1, yPoint1, finalColor and strokeList all describe the
	 * same committed stroke.
	 */
	public static ArrayList<Integer> strokeList = new ArrayList<Integer>();
	public static ArrayList<ArrayList<Float>> xPoint1 = new ArrayList<ArrayList<Float>>();
	public static ArrayList<ArrayList<Float>> yPoint1 = new ArrayList<ArrayList<Float>>();

	public static ArrayList<ArrayList<Integer>> finalColor = new ArrayList<ArrayList<Integer>>();
	public static int line = 0; 
	private static int r =0;
	/**
	 * backMaintain counts back presses and makes getLayoutDraw finish the activity when nonzero;
	 * maintainExitToast counts touch-downs and is nonzero once anything has been drawn.
	 */
	private int backMaintain = 0,maintainExitToast = 0;
	/**
	 * Receives the canvas path object on each move event and is handed to Global.newpath when
	 * playback starts.
	 */
	public ArrayList<Path> _graphics = new ArrayList<Path>(500);
	public ArrayList<Path> _graphics1 = new ArrayList<Path>(500);

	private ImageButton innovation;
	private TextView innovationtitle;
	private ImageButton sound;
	String image_Name ;
	String title ;
	float[] floatValues = new float[500];
	int imageID = 0;
	Context ctx = null;
	private Dialog dispdlg;
		
	private LinearLayout emailsetting,ratingsetting,htuse, youtube,fb;
	private List<Map<String, Object>> moreListData;
	private WebView dialogweb;
	private DBHelper moreappsDB = null;
	private List<String> moreParent;
	private List<String> moreLink;
	private List<String> moreImage;
	private ImageView[] languageImage;
	private LinearLayout relatedappsbtn;
	ImageButton navBtn,nav1,nav2,nav3,nav5,nav6;
	RelativeLayout hiddenlayout;
	/**
	 * True while the hidden navigation layout is hidden, so the next navigation click shows it.
	 */
	private boolean nav =true;
	View menu;
	View app;
	/**
	 * Whether the front layout is slid aside; flipped in onAnimationEnd, not when the slide
	 * starts.
	 */
	boolean menuOut = false;
	Animation anim;
    /**
     * w and he hold the front layout's measured size and left the slide distance, all computed in
     * ClickListener before each slide.
     */
    int w;
    int he;
	int left;
	/**
	 * Target bounds that layoutApp applies to the front layout once a slide animation ends.
	 */
	AnimParams animParams = new AnimParams();
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState); 
		// The tablet flag chooses the tablet or small-screen layout; both must provide every view
		// id looked up below.
		if(com.vellanex.msofficethirdteen.tab.Global.tab)
		{
			
			setContentView(R.layout.animationmain); 
		}
		else
		{
			setContentView(R.layout.animationmain_slab); 
		}

		ctx = this;
		// The help dialog and its WebView are built once here and filled later by htuselistener.
		dispdlg = new Dialog(ctx);
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE) ;
		dispdlg.setContentView(R.layout.finaldlg) ;
		
		dialogweb = (WebView)dispdlg.findViewById(R.id.myweb);
		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		dialogweb.scrollTo(0,0);
		
				
		
		Intent intent=getIntent();
		// The "parent" extra is required, since toLowerCase runs on it; the background is the
		// drawable "<parent>_fg", so "Chart" gives "chart_fg", and getIdentifier returns 0 when no
		// such drawable exists.
		image_Name=intent.getStringExtra("parent");
		title =  intent.getStringExtra("title");
		Log.i("image_Name is ","parent "+image_Name.toLowerCase()+"_fg" );
       imageID = getResources().getIdentifier(image_Name.toLowerCase()+"_fg", "drawable" ,  this.getPackageName());

       Log.i("imageID is ","parent "+imageID );

		mActivity = this;
		mContext = this;

		mDlg1 =  new Dialog(ctx);
		mDlg2 =  new Dialog(ctx);

		moreappsDB = new DBHelper(getApplicationContext(), "moreapps_kindle.db");    						

		dialogforstroke = new Dialog(mContext);
		// Default pen: opaque red, round joins and caps, width from progressChange (10 unless
		// changed earlier).
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setColor(0xFFFF0000);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(progressChange);		
		mPaint.setStyle(Paint.Style.STROKE);
		mImageDialog = new Dialog(this.mContext);	
		
		TextView titleview = (TextView)findViewById(R.id.header);
		titleview.setText("Animation / "+title);
		mImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 

		
		System.gc();

		// imageID must already be set here, since getLayoutDraw uses it as the background of the
		// drawing area.
		initButtons();
		getLayoutDraw();

	}
	/**
	 * Moves the front layout to animParams so its real position matches where the fill-after
	 * animation left it; clearAnimation then drops the transform so the offset is not applied
	 * twice.
	 */
	void layoutApp(boolean menuOut) 
	{
		System.out.println("layout [" + animParams.left + "," + animParams.top
				+ "," + animParams.right + "," + animParams.bottom + "]");
		app.layout(animParams.left, animParams.top, animParams.right,
				animParams.bottom);
		app.clearAnimation();
		
	}
	 
	/**
	 * Flips menuOut once a slide finishes; when the flip leaves it false, the menu is hidden and
	 * another slide by -left toward bounds 0..w is started with this activity as listener, and
	 * layoutApp then applies whatever animParams now hold.
	 */
	@Override
	public void onAnimationEnd(Animation animation) 
	{
		System.out.println("onAnimationEnd");
		ViewUtils.printView("menu", menu);
		ViewUtils.printView("app", app);
		menuOut = !menuOut;
		
		if (!menuOut) 
		{
			menu.setVisibility(View.INVISIBLE);
			System.gc();
			anim = new TranslateAnimation 	(0, -left, 0, 0); 
			animParams.init(0, 0, w, he);
			anim.setDuration(600);
			anim.setAnimationListener(AnimationMainClass.this);
			anim.setFillAfter(true);
			app.startAnimation(anim);
	    }
		layoutApp(menuOut);
		
	}

	@Override
	public void onAnimationRepeat(Animation animation) 
	{
		System.out.println("onAnimationRepeat");
		
	}

	@Override
	public void onAnimationStart(Animation animation) 
	{
		System.out.println("onAnimationStart");		
	
	}
	/**
	 * Plain holder for a target rectangle in parent coordinates, filled by init before a slide
	 * starts.
	 */
	static class AnimParams 
	{
		int left;
		int top;
		int right;
		int bottom;

		void init(int left, int top, int right, int bottom) 
		{
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}
	}
	

	private void getLayoutDraw()
	{
		
		// getLayoutDraw starts new per-stroke point, colour and width lists and a zero point count
		// each time it runs, both from onCreate and from the delete confirmation.
		xPoint1 = new ArrayList<ArrayList<Float>>();
		yPoint1 = new ArrayList<ArrayList<Float>>();
		finalColor = new ArrayList<ArrayList<Integer>>(); 
		strokeList = new ArrayList<Integer>();
		length = 0;
		
		// Five image views go in before the canvas; only index 0 is used, as the marker placed by
		// imagedisplay and hidden on each finger lift.
		mainLayout = (LinearLayout)findViewById(R.id.mainview);
		
		mainLayout.setBackgroundResource(imageID);
		


		languageImage = new ImageView[5];


		for(int i=0;i<5;i++)
		{
			languageImage[i] = new ImageView(mContext);
			mainLayout.addView( languageImage[i]);
		}
		// The canvas view is added last, so it sits after the five image views in the layout.
		mainLayout.addView(getView());
		mPaint.setColor(0xFFFF0000);
		ImageButton btn = (ImageButton)findViewById(R.id.playanimation);
		btn.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// The play button publishes the collected paths and their count through Global,
				// then starts the playback activity by action string, passing the background id
				// and name.
				Global.newpath=_graphics;
				Global.lelo=_graphics.size();

			Intent i = new Intent("com.vellanex.msofficethirdteen.linesactivity");
				Log.i("paretn is ","parent "+imageID );
				i.putExtra("imageID",imageID);
				i.putExtra("ImageName",image_Name);

				startActivity(i);

			}
		});

		// Ends the activity when the clear was reached from the back key: onKeyDown raises
		// backMaintain before showing the delete dialog, while deleteclick resets it to 0 first.
		if(backMaintain != 0)
		{
			backMaintain = 0;
			Log.i("call finish","Activity");
			finish();	
		}
	}


	@Override
	protected Dialog onCreateDialog(int id) 
	{ 
		// Stays null for DIALOG_PICK_STROKE, whose dialog is shown directly on dialogforstroke;
		// only DIALOG_DELETE returns a dialog.
		AlertDialog dialog = null;
		switch(id) 
		{
		case DIALOG_PICK_STROKE:
			
			LayoutInflater li1=(LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
			final View v1=li1.inflate(R.layout.strokeseek, null, false);

			seekbar=(SeekBar)v1.findViewById(R.id.seekcolor );	
			stroktext = (TextView)v1.findViewById(R.id.colortext);
			// The bar opens at the current width, and its label shows the matching text.
			seekbar.setProgress(progressChange);
			stroktext.setText("Stroke width :"+currentProgress);
			seekbar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() 
			{


				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {}


				@Override
				public void onProgressChanged(SeekBar seekBar,int progress,boolean fromUser) 
				{

					// progressChange follows the bar while dragging, before OK is pressed, so
					// strokes finished later record this value in strokeList; mPaint's width
					// changes only in the OK handler.
					progressChange = progress;
					Log.i("the final progress is ","^^^^^^^^^"+progressChange);
					currentProgress = new Integer(progressChange).toString();
					stroktext.setText("Stroke width :"+currentProgress);


				}
			});


			Button ok = (Button)v1.findViewById(R.id.set);
			ok.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					
					stroktext.setText("Stroke width :"+currentProgress);
					mPaint.setStrokeWidth(progressChange);
					dialogforstroke.dismiss(); 
				}
			});
			Button cancle = (Button)v1.findViewById(R.id.Cancel);
			cancle.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					
					dialogforstroke.dismiss();
					
				}
			});

			dialogforstroke.setContentView(v1);
			dialogforstroke.show();  
			dialogforstroke.setCanceledOnTouchOutside(true);
			break;

		case DIALOG_DELETE:
			// Confirmation shown from the back key and the delete button, and only once something
			// has been drawn.
			dialog = new AlertDialog.Builder(mContext)
			.setMessage("Do you really want to delete everything?")
			.setPositiveButton("Yes",new  DialogInterface.OnClickListener() 
			{

				@Override
				public void onClick(DialogInterface dialog, int which) 
				{
					try
					{

							// xPoint, yPoint and colorList are non-null here because this dialog
							// opens only after a touch-down has replaced them; after clearing,
							// getLayoutDraw builds a new canvas and new per-stroke lists.
							mainLayout.removeAllViews();
							xPoint1.clear();
							yPoint1.clear();
							xPoint.clear();
							yPoint.clear();
							colorList.clear();
							strokeList.clear();
							maintainExitToast = 0;
							length = 0;

							getLayoutDraw();
						


					}
					catch (Exception e)
					{
						

						 // On failure the clear is abandoned and a garbage collection is requested
						 // one second later.
						 Timer t= new Timer();  
			                t.schedule(new TimerTask(){

		                     @Override 
		                     public void run() 
		                     {
			                	 System.gc();
		                         System.gc();
		                          
		                     } 

			                        }, 1000);
					}
				}
			})
			.setNegativeButton("No",new  DialogInterface.OnClickListener() 
			{
				@Override
				public void onClick(DialogInterface dialog, int which) 
				{

				}
			}).create();


			
		}
		
		return dialog;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;

		// Back asks before discarding a drawing; with nothing drawn it just finishes. Either way
		// the key counts as handled, so the default back behaviour does not run.
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{
			Log.i("call press ","back"+backMaintain);

			backMaintain++;

			Log.i("after increment ","back"+backMaintain);

			if(maintainExitToast != 0)
			{

				showDialog(DIALOG_DELETE);
							}
			else
			{
				finish();
			}

			handled = true;
		}

		else
		{
			handled = super.onKeyDown(keyCode, event);
		}

		return handled;
	}

	private void initButtons()
	{
		rubber = (ImageButton)findViewById(R.id.rubber);
		rubber.setOnClickListener(rubberclick);

		color = (ImageButton)findViewById(R.id.color);
		color.setOnClickListener(colorclick);

		setting = (ImageButton)findViewById(R.id.settingbtn);
		setting.setOnClickListener(settingclick);	

		delete = (ImageButton)findViewById(R.id.delete);
		delete.setOnClickListener(deleteclick);

		view = (ImageButton)findViewById(R.id.view);
		view.setOnClickListener(viewclick);

		home = (ImageButton)findViewById(R.id.gotohome);
		home.setOnClickListener(homeonclicklistener);

		//navigation block
		
		hiddenlayout = (RelativeLayout)findViewById(R.id.hiddenlay);
		
		navBtn = (ImageButton)findViewById(R.id.navigation);
		navBtn.setOnClickListener(navigationclick);
				
		nav1 = (ImageButton)findViewById(R.id.flashcardnavigation);
		nav1.setOnClickListener(gotoflashcard);
		
		nav2 = (ImageButton)findViewById(R.id.tutorialnavigation);
		nav2.setOnClickListener(gototutorial);
		
		nav3 = (ImageButton)findViewById(R.id.quiznavigation);
		nav3.setOnClickListener(gotoquiz);
		
		nav5 = (ImageButton)findViewById(R.id.videonavigation);
		nav5.setOnClickListener(gotovideo);
		
		nav6 = (ImageButton)findViewById(R.id.innovationnavigation);
		nav6.setOnClickListener(innovationlistner);
		
		
		
		// The swap button drives the slide menu; menu is the back panel revealed and app the front
		// panel that moves.
		swap = (ImageButton)findViewById(R.id.setting);
		swap.setOnClickListener(new ClickListener());
		menu = findViewById(R.id.backlayout);
		app = findViewById(R.id.frontlayout);
		

		
		sound = (ImageButton)findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);
		// The icon shows the opposite state: sound on shows the "soundoff" image.
		if(com.vellanex.msofficethirdteen.tab.Global.isSoundPlay)
		{
			sound.setImageResource(R.drawable.soundoff);
		}
		else
		{
			sound.setImageResource(R.drawable.soundon);
		}
		
		fb = (LinearLayout)findViewById(R.id.likeit);
		fb.setOnClickListener(fblistener);
		
		youtube = (LinearLayout)findViewById(R.id.youtube);
		youtube.setOnClickListener(youtubelistner);
		
		emailsetting = (LinearLayout)findViewById(R.id.email);
		emailsetting.setOnClickListener(emaillistener);
		
		ratingsetting = (LinearLayout)findViewById(R.id.rate);
		ratingsetting.setOnClickListener(ratinglistener);
		
		htuse = (LinearLayout)findViewById(R.id.howtousesetting);
		htuse.setOnClickListener(htuselistener);
		
		relatedappsbtn = (LinearLayout)findViewById(R.id.relatedApps);
		relatedappsbtn.setOnClickListener(relatedapplistener);
		
		final ImageButton moreapps = (ImageButton)findViewById(R.id.otherapps);
		moreapps.setOnClickListener(
		new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// Marks the settings screen for its "more apps" mode through Global before
				// starting it with request code 1.
				com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu = false;
				
				playmediaactual(SoundFile.APPBUTTONCLICK);
				com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "more";
				startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);
			}

		});

	}
	
	OnClickListener rubberclick = new OnClickListener()
	{
		
		@Override
		public void onClick(View v) 
		{
			// Only increments the static counter r.
			r = r+1;
		}
	};
	
	OnClickListener viewclick = new OnClickListener()
	{
		
		@Override
		public void onClick(View v) 
		{
			try
			{
				System.gc();
				showimagedialog();
			}

			catch(Exception e)
			{
				Log.i("message",""+e.toString());
				// Any exception while building the inset dialog is reported as a missing inset
				// image.
				Toast.makeText(mContext,"No inset image available", Toast.LENGTH_LONG).show();
			}
		}
	};
	
	OnClickListener homeonclicklistener = new OnClickListener()
	{
		@Override
		public void onClick(View v) 
		{
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// On tablets the home action replaces this screen; on small screens FlashFirst is
			// started and this activity stays on the back stack.
			if(com.vellanex.msofficethirdteen.tab.Global.tab)
			{
				Log.i("readyfor", "fly");
				startActivityForResult(new Intent("com.msofficethirdteen.tab.action.First"), 1);
				finish();
			}
			else
			{
				try
				{
					System.gc();
			
					Intent in= new Intent();
					in.setClass(getBaseContext(), FlashFirst.class);
					startActivity(in);
				}
				catch(Exception e)
				{
	
				}
			}
		}

	};
	
	 OnClickListener navigationclick = new OnClickListener()
	  {
		@Override
		public void onClick(View v) 
		{
			try
			{
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("devlog", "trace==="+nav);
				Log.i("navBtn", "navBtn==="+navBtn);
				// Each click toggles the hidden navigation row, swapping the arrow icon for the
				// device type, then flips nav for the next click.
				if(nav)
				{
					if(com.vellanex.msofficethirdteen.tab.Global.tab)
					{
						navBtn.setImageResource(R.drawable.selectednavigationdown);
					}
					else
					{
						navBtn.setImageResource(R.drawable.arrow_down);
					}
					hiddenlayout.setVisibility(RelativeLayout.VISIBLE);
					
				}
				else
				{
					if(com.vellanex.msofficethirdteen.tab.Global.tab)
					{
						navBtn.setImageResource(R.drawable.selectednavigation);
					}
					else
					{
						
						navBtn.setImageResource(R.drawable.nevgtn_upbtn_slab);
						
					}
					hiddenlayout.setVisibility(RelativeLayout.GONE);
					
					
					
				}
				nav = !nav;
			}
			catch (Exception e) 
			{
				e.printStackTrace();
				Log.i("devlog", "trace");
			}
			
			
			
		

		}

	};
	
	 OnClickListener gotoflashcard = new OnClickListener()
	  {
			@Override
			public void onClick(View v) 
			{
				playmediaactual(SoundFile.APPBUTTONCLICK);
				// Each navigation target is started by action string with request code 1, and this
				// activity then finishes.
				startActivityForResult(new Intent("com.msofficethirdteen.tab.action.FlashfirstTab"), 1);
				finish();
			}

		};
		
		OnClickListener gototutorial = new OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{
				playmediaactual(SoundFile.APPBUTTONCLICK);
				startActivityForResult(new Intent("com.msofficethirdteen.tab.action.MENU"), 1);
				finish();
			}
		};

	OnClickListener gotoquiz = new OnClickListener()
	{
		@Override
		public void onClick(View v) 
		{
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.newquiz"), 1);
			finish();
		}
	};
	
	OnClickListener gotovideo = new OnClickListener()
	{
		@Override
		public void onClick(View v) 
		{
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent("com.msofficethirdteen.video.action.videolist"), 1);
			finish();
		}
	};
	
	OnClickListener innovationlistner = new OnClickListener()
	{

		@Override
		public void onClick(View v) 
		{
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// This screen is already the section the button points to, so only a toast is shown.
			Toast.makeText(ctx, "You are already in Activity Zone section" , Toast.LENGTH_LONG).show();
			
		}
	};
	
	OnClickListener soundlistener = new OnClickListener()
	{

		@Override
		public void onClick(View v) 
		{
			Log.i("------",">publisher");
			// Turning sound on restores the clip names in SoundFile; turning it off sets each to a
			// single space, and isSoundPlay records the state for the icon choice in initButtons.
			if(!com.vellanex.msofficethirdteen.tab.Global.isSoundPlay)
			{
				playmediaactual(SoundFile.APPBUTTONCLICK);
				sound.setImageResource(R.drawable.soundoff);
				
				Log.i("on","on");


	    		SoundFile.OTHERCLICK="tapanywhere";
	        	SoundFile.APPBUTTONCLICK="buttonclick";
	        	SoundFile.QUIZREPORT_BAD="qreportbad";
	        	SoundFile.QUIZREPORT_GOOD="qreportgood";
	        	SoundFile.QUIZ_WRONG="quizwrong";
	        	SoundFile.QUIZ_RIGHT="quizright";
	        	SoundFile.SOUNDBUTTON_OFF="soundclickoff";
	        	SoundFile.SOUNDBUTTON_ON="soundclickon";
	        	SoundFile.QUIZ_TIMER="quiztimer";
	        	SoundFile.PAGE_SWIPE="pageswipe";
				com.vellanex.msofficethirdteen.tab.Global.isSoundPlay = true;
			}
			else
			{
				
				Log.i("off","off");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
				sound.setImageResource(R.drawable.soundon);

	    		SoundFile.OTHERCLICK=" ";
	        	SoundFile.APPBUTTONCLICK=" ";
	        	SoundFile.QUIZREPORT_BAD=" ";
	        	SoundFile.QUIZREPORT_GOOD=" ";
	        	SoundFile.QUIZ_WRONG=" ";
	        	SoundFile.QUIZ_RIGHT=" ";
	        	SoundFile.SOUNDBUTTON_OFF=" ";
	        	SoundFile.SOUNDBUTTON_ON=" ";
	        	SoundFile.QUIZ_TIMER=" ";
	        	SoundFile.PAGE_SWIPE=" ";
				
				com.vellanex.msofficethirdteen.tab.Global.isSoundPlay = false;
			}
		}
	};
	
	OnClickListener fblistener = new OnClickListener()
	{

		@Override
		public void onClick(View v) 
		{
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("------",">publisher");

			// The link comes from a string resource and opens in whichever app handles ACTION_VIEW
			// for it.
			String url = (String) getText(R.string.FACEBOOK_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);
		}

	};
	OnClickListener emaillistener = new OnClickListener()
	{
		@Override
		public void onClick(View v) 
		{
			playmediaactual(SoundFile.APPBUTTONCLICK);
			String appName = (String) getText(R.string.app_name1);
			// The feedback email body lists app name, version code and name, code base version,
			// device model, manufacturer and OS release.
			String subject = "Feedback for " + appName + " application";
			String emailAddress = "feedback@publisher.example";

			PackageInfo pinfo = null;
			try 
			{
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} 
			catch (NameNotFoundException e) 
			{
				e.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;

			String s = "Application Name: " + appName + "\n";
			String s1 = "Version Code: " + versionCode + "\n";
			String s2 = "Version Name: " + versionName + "\n";
			String s3 = "Code Base Version: "
					+ (String) getText(R.string.code_base_version) + "\n";
			String s4 = "Phone Model " + Build.MODEL + "\n";
			String s5 = "Phone Manufacturer: "
					+ Build.MANUFACTURER.toUpperCase() + "\n";
			String s6 = "Software Version: " + Build.VERSION.RELEASE + "\n";
			// Send the device details in the feedback email
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			emailIntent.setType("text/plain");
			emailIntent
					.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			emailIntent
					.putExtra(
							android.content.Intent.EXTRA_TEXT,
							"Hi,\n\nMy Device Specification\n" + s + s1 + s2
									+ s3 + s4 + s5 + s6);

			// The chooser lets the user pick the mail app instead of using a default.
			startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
		}
	};
	OnClickListener youtubelistner = new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			System.gc();
			Log.i("call inside","listnere");

			String url = (String) getText(R.string.YOUTUBE_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);

		}

	};
	OnClickListener ratinglistener = new OnClickListener()
	{

		@Override
		public void onClick(View v) 
		{
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// The rating link is built from this app's package name.
			String res  = mActivity.getPackageName();
			Log.i("ratelog","res"+res);

			
			String url = "http://www.amazon.com/gp/mas/dl/android?p=" + res;
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);
		
		}

	};

	OnClickListener htuselistener = new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("devlog", "trace");
			Log.i("devlog", "trace");
			Log.i("devlog", "trace");
			// Loads a local asset page; the dialog is shown from onPageFinished, so it only
			// appears once the page has loaded.
			String myurl = "file:///android_asset/w00to00use_1.html";

		
			dialogweb.scrollTo(0, 0);
			dialogweb.loadUrl(myurl);

			dialogweb.setWebViewClient(new WebViewClient()
			{
				@Override
				public void onPageFinished(final WebView view, final String url)
				{
					Log.i("inside Page finsih "," ");

					dispdlg.setCanceledOnTouchOutside(true);
					dispdlg.show();

				}
			});
		}

	};
	OnClickListener relatedapplistener = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			playmediaactual(SoundFile.APPBUTTONCLICK);
			       startActivityForResult(new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
			
		}
	};

	OnClickListener colorclick = new OnClickListener()
	{

		@Override
		public void onClick(View v) 
		{
			 // Opens the picker on the current pen colour; the choice comes back through onOk.
			 new ColorPickDlgNew(mContext, mPaint.getColor(), (OnColorChangedListenerNew) mContext).show();
		
		}
	};
	OnClickListener settingclick = new OnClickListener()
	{

		@Override
		public void onClick(View v) 
		{
			try
			{
				System.gc();
				// Stroke width is set through the DIALOG_PICK_STROKE branch of onCreateDialog.
				showDialog(DIALOG_PICK_STROKE);
			}
			catch(Exception e)
			{

			}

		}
	};

	OnClickListener deleteclick = new OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			
			// backMaintain is reset first so that getLayoutDraw, run by the confirmation, keeps
			// the activity open.
			if(maintainExitToast != 0)
			{
				backMaintain = 0;
				showDialog(DIALOG_DELETE);

			}
			else
			{
				Toast.makeText(mContext, "No text available on Screen" , Toast.LENGTH_LONG).show();

			}
		}
	};

	private void showimagedialog()
	{
		System.gc();
		LayoutInflater li1=(LayoutInflater)mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
		View v1=li1.inflate(R.layout.viewimage1, null, false);

		ImageView  iv = (ImageView)v1.findViewById(R.id.refimage);
		// The reference image is the drawable "<parent>_inset"; a new dialog is built on each call
		// and placed near the top right, offset 60 by 40 pixels.
		int id = mContext.getResources().getIdentifier(image_Name.toLowerCase()+"_inset", "drawable" ,  mContext.getPackageName());
		iv.setImageResource(id);
		Log.i("value is",""+id);
		mImageDialog.setCanceledOnTouchOutside(true);
		AlertDialog.Builder  buildershare = new AlertDialog.Builder(this);
		buildershare.setView(v1);
		mImageDialog = buildershare.create();
		mImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		mImageDialog.getWindow().setLayout(50, 50);
		mImageDialog.getWindow().getAttributes();
		WindowManager.LayoutParams WMLP1 = mImageDialog.getWindow().getAttributes();
		WMLP1.x = 60;//x position
		WMLP1.y = 40;   //y position
		WMLP1.gravity = Gravity.RIGHT|Gravity.TOP;
		mImageDialog.getWindow().setAttributes(WMLP1);
		mImageDialog.show();
		mImageDialog.setCanceledOnTouchOutside(true);

	}

	/**
	 * Creates a new CanvasView and keeps it in cv.
	 */
	private View getView()
	{
		cv = new CanvasView(this); 

		return cv;
	}
	/**
	 * Finished strokes live in mBitmap; mPath holds only the stroke under the finger, which is
	 * drawn on top until touch_up copies it into the bitmap.
	 */
	public class CanvasView extends View 
	{
		private static final float MINP = 0.25f;
		private static final float MAXP = 0.75f;
		private Bitmap mBitmap;
		private Canvas mCanvas;
		private Path mPath;
		private Paint mBitmapPaint;
		private float mX, mY;
		private static final float TOUCH_TOLERANCE = 4;
		private int mWidth;
		private int mHeight;

		public CanvasView(Context c) 
		{
			super(c);
			Log.i("the value og ","selected");
			WindowManager mWinMgr = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
			mWidth = mWinMgr.getDefaultDisplay().getWidth();
			mHeight = mWinMgr.getDefaultDisplay().getHeight();

			// Committed strokes are drawn into this bitmap, which is as large as the view, so they
			// stay visible after the finger lifts.
			mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);

			
			mCanvas = new Canvas(mBitmap);

			mPath = new Path();
			mBitmapPaint = new Paint(Paint.DITHER_FLAG);
		}


		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) 
		{
			super.onSizeChanged(w, h, oldw, oldh);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
		{
			// Always takes the full display size, ignoring the parent's measure specs, to match
			// the bitmap.
			setMeasuredDimension(mWidth, mHeight);
		}

		@Override
		protected void onDraw(Canvas canvas)
		{
			Log.i("on Draw","called");
			canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
			Log.i("the value is ","tst is that");
			// The stroke in progress is drawn with the shared mPaint, so a colour or width change
			// shows on it at once.
			canvas.drawPath(mPath, mPaint);

		}

		private void touch_start(float x, float y) 
		{
			Log.i("on touch start","called");
			Log.e("", "touch start x=" + x + " y=" + y);
			// Each stroke starts a new path at the touch point; earlier strokes are already in the
			// bitmap.
			mPath.reset();
			mPath.moveTo(x, y);
			mX = x;
			mY = y;
		}

		private void touch_move(float x, float y) 
		{
			Log.i("on touch move","called");
			Log.e("", "touch_move x=" + x + " y=" + y);
			Log.e("", "touch_move mX=" + mX + " mY=" + mY);

			float dx = Math.abs(x - mX);
			float dy = Math.abs(y - mY);
			// Path segments are added only after a move of at least 4 pixels on some axis; from
			// (10,10) to (20,12) gives dx 10, so quadTo(10,10,15,11) curves to the midpoint and
			// (20,12) becomes the last point, while a move to (12,11) is skipped.
			if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) 
			{
				mPath.quadTo(mX, mY, (x + mX)/2, (y + mY)/2);
				mX = x;
				mY = y;
			}
		}

		private void touch_up() 
		{
			Log.i("on touch up","called");
			Log.e("", "touch_up x=" + mX + " y=" + mY);
			// Finishes at the last accepted point, copies the stroke into the bitmap with the
			// current paint and clears the live path.
			mPath.lineTo(mX, mY);
			mCanvas.drawPath(mPath, mPaint);
			mPath.reset();
		}
		
		@Override
		public boolean onTouchEvent(MotionEvent event) 
		{
			Log.i("on on Touch Event","called");
			float x = event.getX();
			float y = event.getY();
			switch (event.getAction()) 
			{
			// Each touch-down starts new point and colour lists for the stroke and counts as drawn
			// content for the delete and back checks.
			case MotionEvent.ACTION_DOWN:
				maintainExitToast++;
				xPoint = new ArrayList<Float>();
				yPoint = new ArrayList<Float>();
				colorList = new ArrayList<Integer>();
				colorList.add(mPaint.getColor());
				xPoint.add(event.getX());
				yPoint.add(event.getY());
			
				touch_start(x, y);

				invalidate();
				break;

			case MotionEvent.ACTION_MOVE:
				// Every move event is recorded here, including those touch_move drops as too
				// small.
				xPoint.add(event.getX());
				yPoint.add(event.getY());
				
				colorList.add(mPaint.getColor());
				_graphics.add(mPath);
				touch_move(x, y);
				invalidate();
				break;

			case MotionEvent.ACTION_UP:
				// The lists are appended in one step so index i matches across all four static
				// lists; a stroke with one down and three moves adds 4 to length, and the lift
				// position itself is not recorded.
				xPoint1.add(xPoint);
				yPoint1.add(yPoint);
				strokeList.add(progressChange);
				finalColor.add(colorList);
				touch_up();
				invalidate();
				length = length+xPoint.size();
				languageImage[0].setVisibility(ImageView.INVISIBLE);
				break;

			}

			// Returning true keeps move and up events coming to this view after the down.
			return true;
		}

	
		
		/**
		 * Shows the "circle" drawable on the first marker view at the given position.
		 */
		public void imagedisplay(float x, float y)
		{
			Log.i("in","Display image method");
			Log.e("check mate","check");
			testid = getResources().getIdentifier("circle", "drawable" ,  mContext.getPackageName());
			
			Log.i("the value of ","imageis "+testid);
			languageImage[0].setImageResource(testid);
			languageImage[0].setX(x);
			languageImage[0].setY(y);
			languageImage[0].setVisibility(ImageView.VISIBLE);
			

		}
	}
	@Override
	public void colorChanged(int color) 
	{
		
	}

	@Override
	public void onCancel(ColorPickDlgNew dialog) 
	{
		
		
	}

	/**
	 * The new colour applies to the stroke being drawn and to all later ones, and is recorded per
	 * point in colorList.
	 */
	@Override
	public void onOk(ColorPickDlgNew dialog, int color)
	{
		Log.e("", " onOk color changed " + color);
		mPaint.setColor(color);			
	}
	
	
	class ClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v) 
		{
			System.gc();
			System.out.println("onClick " + new Date());
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Resources appR = getBaseContext().getResources();
			Configuration cfg = appR.getConfiguration();
			mOrient = cfg.orientation;
			
			AnimationMainClass me =AnimationMainClass.this;
			context1=me;
			 
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);

			// Diagonal size in inches from pixels and dpi: 1280 by 800 at 160 dpi gives 8 and 5
			// inches, sqrt(64+25) about 9.43, so the large-screen factor is used.
			double x = Math.pow(dm.widthPixels/dm.xdpi,2);
			double y = Math.pow(dm.heightPixels/dm.ydpi,2);
			double screenInches = Math.sqrt(x+y);
			Log.d("debug","Screen inches : " + screenInches);
			Double.toString(screenInches);

			getWindowManager().getDefaultDisplay();
			w = AnimationMainClass.this.app.getMeasuredWidth();
			he = AnimationMainClass.this.app.getMeasuredHeight();
			
			// Slide distance as a share of the front layout's width: landscape 0.35 under 8
			// inches, else 0.28; portrait 0.54 under 8 inches, else 0.40; a 1000-pixel portrait
			// phone slides 540 pixels.
			if(mOrient==Configuration.ORIENTATION_LANDSCAPE)
			{
				if(screenInches<8)
				{
					Log.i("inside land","anim");
					left = (int)( AnimationMainClass.this.app.getMeasuredWidth() * 0.35);
				}

				else
				{
					left = (int)( AnimationMainClass.this.app.getMeasuredWidth() * 0.28);
				}
			}
			else
			{
				if(screenInches<8)
				{
					Log.i("inside portrait","anim");
					left = (int)( AnimationMainClass.this.app.getMeasuredWidth() * 0.54);
				}

				else
				{
					left = (int)( AnimationMainClass.this.app.getMeasuredWidth() * 0.40);
				}

			}
			
			// Closed menu: show the back panel and slide the front panel right, targeting (left,
			// 0, left+w, he); open menu: slide back toward (0, 0, w, he).
			if (!menuOut) 
			{
				Log.i("menu","anim");
				anim = new TranslateAnimation(0, left, 0, 0);	 
				menu.setVisibility(View.VISIBLE);
				animParams.init(left, 0, left + w, he);
			} 
			else 
			{
				Log.i("menu else","anim");
				anim = new TranslateAnimation(0, -left, 0, 0);
				animParams.init(0, 0, w, he);
			}
			anim.setDuration(600);
			anim.setAnimationListener(me);
			Log.i("me","anim");
			// Fill-after keeps the front panel at its end offset until layoutApp, run from
			// onAnimationEnd, moves it for real and clears the animation.
			anim.setFillAfter(true);
			Log.i("set","anim");
			AnimationMainClass.this.app.startAnimation(anim);
			Log.i("start","anim");
		}
	}

}
