package com.vellanex.msofficethirdteen.scratch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.ViewUtils;
import com.vellanex.msofficethirdteen.slab.FlashFirst;
import com.vellanex.msofficethirdteen.tab.Global;
import com.vellanex.msofficethirdteen.tab.PlaySound;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the AnimationListener for every slide it starts, so onAnimationEnd below runs after
 * each TranslateAnimation on the front layout.
 */
public class scratchmainactivity extends PlaySound implements
		Animation.AnimationListener {
	private CanvasView cv;
	private Context ctx;
	private Canvas mCanvas;
	private Paint mPaint;
	/**
	 * Orientation read again on each settings click; it chooses the slide fraction in
	 * ClickListener.
	 */
	private int mOrient;
	/**
	 * Drawable id resolved from the name in column 2 of the database row; getIdentifier gives 0
	 * when no drawable has that name.
	 */
	private int globalid_foreground;
	/**
	 * Drawable id for the background, resolved from column 3; it is applied again on each reset.
	 */
	private int globalid_background;
	private LinearLayout mainLayout;
	Context context1;
	/**
	 * Measured height and width of the front layout, taken at the start of each slide and used as
	 * the bounds applied when the slide ends.
	 */
	int h, w;
	/**
	 * Slide distance in pixels, computed from the front layout width on each settings click.
	 */
	int left;
	RelativeLayout container;
	private String Appname;
	TextView correctres;
	/**
	 * Set from the measured main view in the global-layout callback; CanvasView scales the
	 * foreground bitmap to these values, so no canvas can be built before that callback runs.
	 */
	int viewHeight;
	int viewWidth;
	TextView innovationtitle;
	View app;
	private static int[] dataObjects1 = new int[3];
	Boolean bool;
	private String parent;
	int current = 0;
	private scratchDBHelper scratchDBHelper = null;
	/**
	 * Drawable id set by imagedisplay and reset to 0 by the reset button; onDraw branches on it.
	 */
	int testid = 0;
	/**
	 * Sized for five images, but only index 0 is ever created and added to the layout, in onCreate
	 * and again on reset.
	 */
	private ImageView[] languageImage;
	private Context mContext;
	LinearLayout scrollList;
	private Activity mActivity;
	private DBHelper moreappsDB = null;
	/**
	 * True while the hidden navigation layout is hidden; each click of navBtn shows or hides it
	 * and flips this flag.
	 */
	private boolean nav = true;
	Animation anim;
	EditText edt;

	/**
	 * Flipped only in onAnimationEnd, so while a slide is running it still holds the state from
	 * before the click.
	 */
	boolean menuOut = false;
	/**
	 * Final bounds for the front layout after a slide, because a TranslateAnimation moves only the
	 * drawing and not the real position of the view.
	 */
	static class AnimParams {
		int left;
		int top;
		int right;
		int bottom;

		void init(int left, int top, int right, int bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}
	}

	AnimParams animParams = new AnimParams();
	View menu;

	/**
	 * Applies the stored bounds to the front layout and then clears its animation, so the
	 * fill-after offset is removed and not added on top of the new position.
	 */
	void layoutApp(boolean menuOut) {
		System.out.println("layout [" + animParams.left + ","
				+ animParams.top + "," + animParams.right + ","
				+ animParams.bottom + "]");
		app.layout(animParams.left, animParams.top, animParams.right,
				animParams.bottom);
		app.clearAnimation();

	}

	/**
	 * Flips menuOut. When the flip makes it false, the method hides the menu and starts another
	 * leftward slide with this activity as listener, so it runs again when that slide ends and
	 * flips menuOut once more. In every case it finishes by applying animParams.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {

		System.out.println("onAnimationEnd");
		ViewUtils.printView("menu", menu);
		ViewUtils.printView("app", app);
		menuOut = !menuOut;
		if (!menuOut) {
			menu.setVisibility(View.INVISIBLE);
			System.gc();
			anim = new TranslateAnimation(0, (-left), 0, 0f);
			animParams.init(0, 0, w, h);
			anim.setDuration(600);
			anim.setAnimationListener(this);
			anim.setFillAfter(true);
			app.startAnimation(anim);
		}
		layoutApp(menuOut);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		System.out.println("onAnimationRepeat");

	}

	@Override
	public void onAnimationStart(Animation animation) {
		System.out.println("onAnimationStart");
	}

	/**
	 * Scratch surface: mBitmap is a mutable copy of the foreground drawable scaled to the main
	 * view, mCanvas draws into that copy, and onDraw shows only the bitmap, so a path becomes
	 * visible only once touch_up commits it.
	 */
	public class CanvasView extends View {
		private static final float MINP = 0.25f;
		private static final float MAXP = 0.75f;
		private int mWidth;
		private int mHeight;
		private float mX, mY;
		/**
		 * A move shorter than 4 px on both axes adds nothing to the path; for example, going from
		 * (10,10) to (12,13) is ignored and the last point stays at (10,10).
		 */
		private static final float TOUCH_TOLERANCE = 4;
		private Bitmap mBitmap;
		private Canvas mCanvas;
		private Path mPath;
		private Paint mBitmapPaint;

		public CanvasView(Context c) {
			super(c);
			Log.i("the value og ", "selected");

			// Reads the outer mContext, which onCreate assigns before the layout callback creates
			// this view.
			WindowManager mWinMgr = (WindowManager) mContext
					.getSystemService(Context.WINDOW_SERVICE);
			mWidth = mWinMgr.getDefaultDisplay().getWidth();
			mHeight = mWinMgr.getDefaultDisplay().getHeight();
			Log.e("H & W", " = " + mHeight + " and " + mWidth);
			// The copy is made with the mutable flag because a Canvas can only draw into a mutable
			// bitmap.
			mBitmap = BitmapFactory.decodeResource(c.getResources(),
					globalid_foreground).copy(Bitmap.Config.ARGB_8888, true);
			// Stretches the foreground to the measured main view; createScaledBitmap throws
			// IllegalArgumentException if viewWidth or viewHeight is 0, and getView catches that
			// exception.
			mBitmap = Bitmap.createScaledBitmap(mBitmap, viewWidth, viewHeight,
					true);
			mCanvas = new Canvas(mBitmap);

			mPath = new Path();
			mBitmapPaint = new Paint(Paint.DITHER_FLAG);

		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// Ignores the parent's measure specs and always reports the full display size, while
			// the bitmap is drawn at the origin at main view size.
			setMeasuredDimension(mWidth, mHeight);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			Log.i("on Draw", "called");
			int offsetX = ((mWidth - mBitmap.getWidth()) / 2);
			int offsetY = ((mHeight - mBitmap.getHeight()) / 2);
			if (testid != 0) {
				canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
			} else {
				canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
			}
			// Changes the paint shared with the activity; since touch_up draws with mPaint, every
			// stroke committed after the first draw uses CLEAR and erases pixels of mBitmap
			// instead of painting red.
			mPaint.setColorFilter(new PorterDuffColorFilter(0xFF000000,
					PorterDuff.Mode.MULTIPLY));
			mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		}

		/**
		 * Starts a fresh path at the touch point and records it as the last accepted point.
		 */
		private void touch_start(float x, float y) {
			Log.i("on touch start", "called");
			Log.e("", "touch start x=" + x + " y=" + y);
			mPath.reset();
			mPath.moveTo(x, y);
			mX = x;
			mY = y;
		}

		private void touch_move(float x, float y) {
			Log.i("on touch move", "called");
			Log.e("", "touch_move x=" + x + " y=" + y);
			Log.e("", "touch_move mX=" + mX + " mY=" + mY);
			float dx = Math.abs(x - mX);
			float dy = Math.abs(y - mY);
			if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
				// Curves toward the midpoint, with the previous point as control; from last point
				// (0,0) to touch (10,20), the control is (0,0) and the curve ends at (5,10), which
				// smooths the stroke.
				mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
				mX = x;
				mY = y;
			}
		}

		/**
		 * Closes the path at the last accepted point, burns it into mBitmap through mCanvas, and
		 * clears it, so each gesture changes the bitmap exactly once.
		 */
		private void touch_up() {
			Log.i("on touch up", "called");
			Log.e("", "touch_up x=" + mX + " y=" + mY);
			mPath.lineTo(mX, mY);

			mCanvas.drawPath(mPath, mPaint);
			mPath.reset();
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			Log.i("on on Touch Event", "called");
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
				// Hides the marker image on every finger lift.
				languageImage[0].setVisibility(View.INVISIBLE);
				invalidate();

				break;
			}
			// Returning true for every event keeps the move and up events of the gesture coming to
			// this view.
			return true;
		}

		/**
		 * Puts the "circle1" drawable into the marker image at the given view coordinates and
		 * makes it visible; testid becomes that drawable's id, or 0 if none exists.
		 */
		public void imagedisplay(float x, float y) {
			Log.i("in", "Display image method");
			Log.e("check mate", "check");

			testid = getResources().getIdentifier("circle1", "drawable",
					mContext.getPackageName());
			Log.i("the value of ", "imageis " + testid);
			languageImage[0].setImageResource(testid);
			languageImage[0].setX(x);
			languageImage[0].setY(y);
			languageImage[0].setVisibility(View.VISIBLE);

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		// Screens whose size class is large or xlarge get scratchmainview; all others get the
		// _slab layout.
		bool = isTablet(ctx);
		if (bool) {
			setContentView(R.layout.scratchmainview);
		} else
			setContentView(R.layout.scratchmainview_slab);

		// Built once here and reused by the how-to-use listener, which loads a page into its
		// WebView before showing it.
		dispdlg = new Dialog(ctx);
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);
		dialogweb = (WebView) dispdlg.findViewById(R.id.myweb);
		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		dialogweb.scrollTo(0, 0);
		myArray = new ArrayList<containt>();
		mDlg1 = new Dialog(ctx);
		mDlg2 = new Dialog(ctx);
		scratchDBHelper = new scratchDBHelper(getApplicationContext());
		Intent i = getIntent();
		Appname = i.getStringExtra("appn");
		parent = i.getStringExtra("Parent");
		correctres = (TextView) findViewById(R.id.correctres);
		TextView titleview = (TextView) findViewById(R.id.titleview);

		// Requires the "Parent" extra; three names take the suffix "Cell" and every other name
		// takes "System", e.g. "nerve" gives "Scratch / nerve Cell" and "digestive" gives "Scratch
		// / digestive System".
		if (parent.equalsIgnoreCase("prokaryotic")
				|| parent.equalsIgnoreCase("nerve")
				|| parent.equalsIgnoreCase("eukaryotic")) {

			titleview.setText("Scratch / " + parent + " Cell");
		} else
			titleview.setText("Scratch / " + parent + " System");

		mActivity = this;
		mContext = this;
		// Any exception from opening or creating this database is swallowed, and the screen
		// carries on without it.
		try {
			moreappsDB = new DBHelper(getApplicationContext(), "moreapps_kindle.db");
			moreappsDB.createDataBase();
		} catch (Exception e) {
		}
		// Stroke settings for the scratch paint: 7 px round-capped lines. Once onDraw sets CLEAR
		// mode, the red colour has no effect on what is erased.
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setColor(0xFFFF0000);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(7);
		mainLayout = (LinearLayout) findViewById(R.id.mainview);
		SQLiteDatabase db = scratchDBHelper.getReadableDatabase();
		// Takes the first row whose parent column equals the extra; column 2 holds the foreground
		// drawable name and column 3 the background name. An empty result makes the getString
		// calls throw.
		Cursor cr = db.query("details", new String[] { "id", "parent",
				"foreground", "background" }, new String("parent=?"),
				new String[] { parent }, null, null, null, null);
		cr.moveToFirst();
		Log.i("dana hack", cr.getCount() + "");
		Log.i("dana hack", "" + cr.getString(2));
		Log.i("dana hack", "" + cr.getString(3));
		Display display = getWindowManager().getDefaultDisplay();
		Log.e("calling else", " = " + cr.getString(2));
		globalid_foreground = getResources().getIdentifier(cr.getString(2),
				"drawable", ctx.getPackageName());
		globalid_background = getResources().getIdentifier(cr.getString(3),
				"drawable", ctx.getPackageName());
		mainLayout.setBackgroundResource(globalid_background);
		final View view = findViewById(R.id.mainview);

		// the canvas needs the measured size of the main view, so it is added after layout
		ViewTreeObserver observer = view.getViewTreeObserver();
		observer
				.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// Removing the listener first means the canvas is added only once;
						// otherwise every later layout pass would append another CanvasView.
						view.getViewTreeObserver().removeGlobalOnLayoutListener(
								this);
						Log.e("my & my", " = " + view.getHeight() + " and "
								+ view.getWidth());
						viewHeight = view.getHeight();
						viewWidth = view.getWidth();
						Log.e("my &44444 my", " = " + viewHeight + " and "
								+ viewWidth);
						mainLayout.addView(getView());
					}
				});

		getbuttons();

		// The marker ImageView is added synchronously here, so it precedes the CanvasView, which
		// is appended later by the layout callback.
		languageImage = new ImageView[5];

		for (int j = 0; j < 1; j++) {
			languageImage[j] = new ImageView(mContext);
			mainLayout.addView(languageImage[j]);
		}

	}

	/**
	 * Builds a new CanvasView and returns the field. If construction runs out of memory or throws,
	 * cv still holds the previous canvas, or null if none was built yet.
	 */
	private View getView() {
		try {
			System.gc();
			cv = new CanvasView(this);

		}

		catch (OutOfMemoryError e) {
			// On OutOfMemoryError a one-shot timer requests garbage collection after 1000 ms; it
			// does not retry building the canvas.
			Timer t = new Timer();
			t.schedule(new TimerTask() {

				@Override
				public void run() {
					System.gc();
					System.gc();

				}
			}, 1000);

		}

		catch (Exception e) {
		}
		return cv;
	}

	ImageButton navBtn;
	private RelativeLayout mll;
	ImageButton nav1, nav2, nav3, nav4, nav5, nav6;
	RelativeLayout hiddenlayout;
	private ImageButton sound;
	private LinearLayout fb;
	private LinearLayout email;
	private LinearLayout rating;
	private LinearLayout youtube;
	private LinearLayout htuse;
	private LinearLayout relatedappsbtn;

	private ImageButton swap;

	private ListView mLV;
	private List<Map<String, Object>> mListData;
	private List<String> mTitles;
	private List<String> mTypes;
	private List<String> mViews;

	private Cursor mCr;

	private Dialog mDlg1;
	private Dialog mDlg2;
	private Dialog dispdlg;
	ImageButton result;
	ImageButton prev;
	ImageButton nextbtn;

	private List<String> moreParent;
	private List<String> moreLink;
	private List<String> moreImage;
	private List<Map<String, Object>> moreListData;
	TextView score;
	private WebView dialogweb;
	private ImageButton innovation;
	ImageButton soundbtn;
	private Dialog dialog1;

	private ArrayList<containt> myArray;
	int totalPage;

	/**
	 * Looks up the controls in the inflated layout and attaches their listeners, so it must run
	 * after setContentView. It also assigns menu and app, which ClickListener and onAnimationEnd
	 * use.
	 */
	private void getbuttons() {

		hiddenlayout = (RelativeLayout) findViewById(R.id.hiddenlay);

		navBtn = (ImageButton) findViewById(R.id.navigation);
		navBtn.setOnClickListener(navigationclick);

		// Flash card Navigation
		nav1 = (ImageButton) findViewById(R.id.flashcardnavigation);
		nav1.setOnClickListener(gotoflashcard);
		nav2 = (ImageButton) findViewById(R.id.tutorialnavigation);
		nav2.setOnClickListener(gototutorial);
		nav3 = (ImageButton) findViewById(R.id.quiznavigation);
		nav3.setOnClickListener(gotoquiz);
		nav4 = (ImageButton) findViewById(R.id.labnavigation);
		nav4.setOnClickListener(relatedApps);
		nav5 = (ImageButton) findViewById(R.id.videonavigation);
		nav5.setOnClickListener(gotovideo);
		nav6 = (ImageButton) findViewById(R.id.innovationnavigation);
		nav6.setOnClickListener(innovationlistner);

		swap = (ImageButton) findViewById(R.id.setting);
		swap.setOnClickListener(new ClickListener());
		menu = findViewById(R.id.backlayout);
		app = findViewById(R.id.frontlayout);
		sound = (ImageButton) findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);
		// check for sound
		if (Global.isSoundPlay) {
			// The icon shows the action a tap would take: "soundoff" while sounds are on.
			sound.setImageResource(R.drawable.soundoff);
		} else {
			sound.setImageResource(R.drawable.soundon);
		}
		fb = (LinearLayout) findViewById(R.id.likeit);
		fb.setOnClickListener(fblistener);

		youtube = (LinearLayout) findViewById(R.id.youtube);
		youtube.setOnClickListener(youtubelistner);
		email = (LinearLayout) findViewById(R.id.email);
		email.setOnClickListener(emaillistener);
		rating = (LinearLayout) findViewById(R.id.rate);
		rating.setOnClickListener(ratinglistener);
		htuse = (LinearLayout) findViewById(R.id.howtousesetting);
		htuse.setOnClickListener(htuselistener);
		relatedappsbtn = (LinearLayout) findViewById(R.id.relatedApps);
		relatedappsbtn.setOnClickListener(relatedapplistener);

		ImageButton moreapps = (ImageButton) findViewById(R.id.otherapps);
		moreapps.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("moreqapps", "clicked");
				playmediaactual(SoundFile.APPBUTTONCLICK);
				// The flag is set before the intent is launched, so it already holds "more" when
				// the started screen runs.
				Global.setting_or_moreapps = "more";
				startActivityForResult(new Intent(
						"com.vellanex.msofficethirdteen.tab.playsound"), 1);
			}
		});

		ImageButton backbtn = (ImageButton) findViewById(R.id.backbtn);
		backbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		ImageButton gotohomnebtn = (ImageButton) findViewById(R.id.gotohome);
		gotohomnebtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				global.clean = 1;
				playmediaactual(SoundFile.APPBUTTONCLICK);
				// Tablets launch an intent action and close this screen; other devices start
				// FlashFirst directly and keep this screen on the back stack.
				if (Global.tab) {

					Log.i("readyfor", "fly");
					startActivityForResult(new Intent(
							"com.msofficethirdteen.tab.action.First"), 1);
					finish();
				} else {

					try {
						System.gc();
						Intent in = new Intent();

						in.setClass(getBaseContext(), FlashFirst.class);
						startActivity(in);
					} catch (Exception e) {

					}
				}
			}
		});
		ImageButton share = (ImageButton) findViewById(R.id.imageButton1);
		share.setOnClickListener(shareLink);

		ImageButton reset = (ImageButton) findViewById(R.id.reset);
		reset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Rebuilds the surface from scratch: all children go, the background is reapplied,
				// the marker is recreated, and a fresh CanvasView is decoded from the original
				// foreground. Every stroke is discarded, and the size measured at the first layout
				// is reused.
				mainLayout.removeAllViews();
				mainLayout.setBackgroundResource(globalid_background);
				for (int j = 0; j < 1; j++) {
					languageImage[j] = new ImageView(mContext);
					mainLayout.addView(languageImage[j]);
				}

				mainLayout.addView(getView());
				testid = 0;
			}
		});

	}

	/**
	 * Shows or hides the hidden navigation layout according to nav, choosing the tablet or phone
	 * icon from Global.tab; any exception is logged, not thrown.
	 */
	View.OnClickListener navigationclick = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				Log.i("QUIZ_TIMER_STOP", "kim===" + nav);
				Log.i("navBtn", "navBtn===" + navBtn);
				if (nav) {
					if (Global.tab) {
						navBtn.setImageResource(R.drawable.selectednavigationdown);
					} else {
						navBtn.setImageResource(R.drawable.arrow_down);
					}
					hiddenlayout.setVisibility(View.VISIBLE);
				} else {
					if (Global.tab) {
						navBtn.setImageResource(R.drawable.selectednavigation);
					} else {
						navBtn.setImageResource(R.drawable.nevgtn_upbtn_slab);
					}
					hiddenlayout.setVisibility(View.GONE);
				}
				nav = !nav;
			} catch (Exception e) {
				e.printStackTrace();
				Log.i("QUIZ_TIMER_STOP", "kim");
			}
		}
	};

	/**
	 * This and the next three listeners play the click sound, start a tablet or phone intent
	 * action picked by Global.tab with request code 1, and finish this screen. The video listener
	 * uses one action for both device types.
	 */
	View.OnClickListener gotoflashcard = new View.OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			if (Global.tab) {

				startActivityForResult(new Intent(
						"com.msofficethirdteen.tab.action.FlashfirstTab"), 1);
				finish();

			} else {
				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.FlashfirstSlab"), 1);
				finish();
			}
		}
	};
	View.OnClickListener gototutorial = new View.OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			if (Global.tab) {

				startActivityForResult(new Intent(
						"com.msofficethirdteen.tab.action.MENU"), 1);
				finish();

			} else {
				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.MENU"), 1);
				finish();
			}
		}
	};
	View.OnClickListener gotoquiz = new View.OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			if (Global.tab) {

				startActivityForResult(new Intent(
						"com.vellanex.msofficethirdteen.tab.newquiz"), 1);
				finish();

			} else {
				startActivityForResult(new Intent(
						"com.quizminemsofficethirdteen.Quizlist"), 1);
				finish();
			}
		}
	};
	View.OnClickListener gotovideo = new View.OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.video.action.videolist"), 1);
			finish();
		}
	};
	/**
	 * Unlike the other navigation listeners, this one leaves the activity open after starting the
	 * related-apps action.
	 */
	View.OnClickListener relatedApps = new View.OnClickListener() {
		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);
			if (Global.tab) {
				startActivityForResult(new Intent(
						"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
			} else {
				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.RELATEDAPPS"), 1);
			}
		}
	};

	View.OnClickListener innovationlistner = new View.OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Toast.makeText(ctx, "You are already in Activity Zone section",
					Toast.LENGTH_LONG).show();

		}
	};

	/**
	 * Opens the URL stored in the FACEBOOK_LINK string resource with ACTION_VIEW.
	 */
	View.OnClickListener fblistener = new View.OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("------", ">samplestudio");
			String url = (String) getText(R.string.FACEBOOK_LINK);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);

		}
	};
	/**
	 * Unlike the other listeners, this one plays no click sound before opening the YOUTUBE_LINK
	 * URL.
	 */
	View.OnClickListener youtubelistner = new View.OnClickListener() {
		public void onClick(View v) {
			System.gc();
			Log.i("call inside", "listnere");
			String url = (String) getText(R.string.YOUTUBE_LINK);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);

		}
	};
	/**
	 * Builds a feedback message listing the app name from app_name1, package version code and
	 * name, code base version, device model, manufacturer and OS release, and hands it to a
	 * chooser.
	 */
	View.OnClickListener emaillistener = new View.OnClickListener() {
		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);
			String appName = (String) getText(R.string.app_name1);
			String subject = "Feedback for " + appName + " application";
			String emailAddress = "team@samplestudio.example";
			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e1) {
				e1.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;
			String appNameLine = "Application Name: " + appName + "\n";
			String versionCodeLine = "Version Code: " + versionCode + "\n";
			String versionNameLine = "Version Name: " + versionName + "\n";
			String codeBaseLine = "Code Base Version: "
					+ (String) getText(R.string.code_base_version) + "\n";
			String modelLine = "Phone Model " + android.os.Build.MODEL + "\n";
			String manufacturerLine = "Phone Manufacturer: "
					+ android.os.Build.MANUFACTURER.toUpperCase() + "\n";
			String softwareLine = "Software Version: "
					+ android.os.Build.VERSION.RELEASE + "\n";
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			emailIntent.setType("text/plain");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi," + "\n\n"
					+ "My Device Specification" + "\n" + appNameLine
					+ versionCodeLine + versionNameLine + codeBaseLine
					+ modelLine + manufacturerLine + softwareLine);
			startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));

		}
	};
	/**
	 * Opens a web URL that ends with this package's name.
	 */
	View.OnClickListener ratinglistener = new View.OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			String res = mActivity.getPackageName();
			Log.i("pat", "res" + res);
			String url = "http://www.amazon.com/gp/mas/dl/android?p=" + res;
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);
		}
	};

	/**
	 * Shows a local HTML asset in the shared dialog. The dialog opens only from onPageFinished,
	 * after the page has loaded; each click installs a new WebViewClient.
	 */
	View.OnClickListener htuselistener = new View.OnClickListener() {

		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("QUIZ_TIMER_STOP", "kim");

			Log.i("QUIZ_TIMER_STOP", "kim");
			Log.i("QUIZ_TIMER_STOP", "kim");
			String myurl = "file:///android_asset/w00to00use_1.html";
			dialogweb.scrollTo(0, 0);
			dialogweb.loadUrl(myurl);
			dialogweb.setWebViewClient(new WebViewClient() {
				public void onPageFinished(WebView view, String url) {

					Log.i("inside Page finsih ", " ");
					dispdlg.setCanceledOnTouchOutside(true);
					dispdlg.show();
				}
			});
		}
	};

	/**
	 * Always uses the tablet related-apps action, whatever Global.tab holds.
	 */
	View.OnClickListener relatedapplistener = new View.OnClickListener() {
		public void onClick(View v) {

			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);

		}
	};
	/**
	 * Toggles click sounds by rewriting the shared SoundFile names: turning on restores every name
	 * and sets Global.isSoundPlay, and turning off replaces each name with a single space.
	 */
	View.OnClickListener soundlistener = new View.OnClickListener() {
		public void onClick(View v) {
			Log.i("------", ">samplestudio");
			if (Global.isSoundPlay == false) {
				// Runs before the names are restored, so it plays whatever APPBUTTONCLICK holds at
				// that moment, which is a single space if this listener blanked it earlier.
				playmediaactual(SoundFile.APPBUTTONCLICK);
				sound.setImageResource(R.drawable.soundoff);
				Log.i("on", "on");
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
				Global.isSoundPlay = true;
			} else {
				Log.i("off", "off");
				// QUIZ_TIMER_STOP is not one of the names blanked below, so it keeps its value
				// after sounds are turned off.
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
				sound.setImageResource(R.drawable.soundon);
				SoundFile.OTHERCLICK = " ";
				SoundFile.APPBUTTONCLICK = " ";
				SoundFile.QUIZREPORT_BAD = " ";
				SoundFile.QUIZREPORT_GOOD = " ";
				SoundFile.QUIZ_WRONG = " ";
				SoundFile.QUIZ_RIGHT = " ";
				SoundFile.SOUNDBUTTON_OFF = " ";
				SoundFile.SOUNDBUTTON_ON = " ";
				SoundFile.QUIZ_TIMER = " ";
				SoundFile.PAGE_SWIPE = " ";
				Global.isSoundPlay = false;
			}

		}
	};

	/**
	 * Settings button: computes the slide distance, stores the bounds the front layout should
	 * take, and starts a 600 ms slide whose end is handled by onAnimationEnd.
	 */
	class ClickListener implements View.OnClickListener {

		public void onClick(View v) {
			System.gc();
			System.out.println("onClick " + new Date());

			playmediaactual(SoundFile.APPBUTTONCLICK);
			Resources r = getBaseContext().getResources();
			Configuration cfg = r.getConfiguration();
			mOrient = cfg.orientation;

			double wi;
			double hi;

			context1 = scratchmainactivity.this;
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			// Screen diagonal in inches from the pixel counts and densities; for example, 1280×800
			// px at 160 dpi on both axes gives 8 and 5 inches, and sqrt(64+25) ≈ 9.43, which
			// counts as a large tablet.
			wi = Math.pow(dm.widthPixels / dm.xdpi, 2);
			hi = Math.pow(dm.heightPixels / dm.ydpi, 2);
			double screenInches = Math.sqrt(wi + hi);
			Log.d("debug", "Screen inches : " + screenInches);
			String windowSize = Double.toString(screenInches);
			Display display = getWindowManager().getDefaultDisplay();

			w = app.getMeasuredWidth();
			h = app.getMeasuredHeight();
			// slide distance depends on device type, orientation and screen size
			if (Global.tab) {
				if (mOrient == Configuration.ORIENTATION_LANDSCAPE/* landscape */) {
					if (screenInches < 8) {
						Log.i("inside land", "anim");
						left = (int) (app.getMeasuredWidth() * 0.35);
					} else {
						left = (int) (app.getMeasuredWidth() * 0.28);
					}
				} else {
					if (screenInches < 8) {
						Log.i("inside portrait", "anim");
						left = (int) (app.getMeasuredWidth() * 0.54);
					} else {
						left = (int) (app.getMeasuredWidth() * 0.40);
					}
				}
			} else {
				// Phones always slide by 65% of the front layout width; a 720 px wide layout gives
				// left = 468.
				left = (int) (app.getMeasuredWidth() * 0.65);
			}
			// Opening shows the menu before sliding, and the stored bounds shift the layout right
			// by left; closing slides back and stores bounds at the origin.
			if (!menuOut) {

				Log.i("menu", "anim");
				anim = new TranslateAnimation(0, left, 0, 0f);
				menu.setVisibility(View.VISIBLE);
				animParams.init(left, 0, left + w, h);

			} else {

				Log.i("menu else", "anim");
				anim = new TranslateAnimation(0, (-left), 0, 0f);
				animParams.init(0, 0, w, h);

			}

			anim.setDuration(600);
			anim.setAnimationListener(scratchmainactivity.this);
			Log.i("me", "anim");
			// Fill-after keeps the shifted drawing in place until onAnimationEnd applies the real
			// bounds.
			anim.setFillAfter(true);
			Log.i("set", "anim");
			app.startAnimation(anim);
			Log.i("start", "anim");

		}

		public void onClick(DialogInterface dialog, int which) {
		}

	}

	/**
	 * Unless global.cbox is already set, asks for confirmation first; YES sets global.cbox when
	 * the checkbox is ticked and then sends, NO does nothing.
	 */
	void email() {
		if (!global.cbox) {
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			LayoutInflater adbInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View eulaLayout = adbInflater.inflate(R.layout.checkbox, null);
			final CheckBox dontShowAgain = (CheckBox) eulaLayout
					.findViewById(R.id.skip);
			adb.setView(eulaLayout);
			adb.setTitle("Attention");
			adb.setMessage("If your email account is configured, click YES, else setup your account.");
			adb.setPositiveButton("YES",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							if (dontShowAgain.isChecked())
								global.cbox = true;
							Log.i("click", "me");

							Me_emaillistener();

						}
					});
			adb.setNegativeButton("NO", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			adb.show();
		} else {
			Me_emaillistener();
		}

	}

	/**
	 * Builds the same device-detail feedback message as emaillistener, but it reads app_name
	 * instead of app_name1.
	 */
	public void Me_emaillistener() {

		String appName = (String) getText(R.string.app_name);
		String subject = "Feedback for " + appName + " application";
		String emailAddress = "team@samplestudio.example";
		PackageInfo pinfo = null;
		try {
			pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		int versionCode = pinfo.versionCode;
		String versionName = pinfo.versionName;
		String appNameLine = "Application Name: " + appName + "\n";
		String versionCodeLine = "Version Code: " + versionCode + "\n";
		String versionNameLine = "Version Name: " + versionName + "\n";
		String codeBaseLine = "Code Base Version: "
				+ (String) getText(R.string.code_base_version) + "\n";
		String modelLine = "Phone Model " + android.os.Build.MODEL + "\n";
		String manufacturerLine = "Phone Manufacturer: "
				+ android.os.Build.MANUFACTURER.toUpperCase() + "\n";
		String softwareLine = "Software Version: "
				+ android.os.Build.VERSION.RELEASE + "\n";
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailAddress });
		emailIntent.setType("text/plain");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi," + "\n\n"
				+ "My Device Specification" + "\n" + appNameLine
				+ versionCodeLine + versionNameLine + codeBaseLine + modelLine
				+ manufacturerLine + softwareLine);
		startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));

	}

	/**
	 * Same confirmation gate as email(), leading to the recommend-to-friend message.
	 */
	void emailof() {
		if (!global.cbox) {
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			LayoutInflater adbInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View eulaLayout = adbInflater.inflate(R.layout.checkbox, null);
			final CheckBox dontShowAgain = (CheckBox) eulaLayout
					.findViewById(R.id.skip);
			adb.setView(eulaLayout);
			adb.setTitle("Attention");
			adb.setMessage("If your email account is configured, click YES, else setup your account.");

			adb.setPositiveButton("YES",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							if (dontShowAgain.isChecked()) {
								global.cbox = true;

							}
							Log.i("click", "me");
							Me_emailtofriendlistner();

						}

					});
			adb.setNegativeButton("NO", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			adb.show();
		} else {

			Me_emailtofriendlistner();
		}

	}

	/**
	 * Builds a recommendation message with an empty recipient address and a body that ends with a
	 * web link made from the package name; the intent is typed image/png but carries only text
	 * extras.
	 */
	public void Me_emailtofriendlistner() {

		String appName = (String) getText(R.string.app_name);
		String subject = "Have a look at " + appName + " application.";
		String emailAddress = "";
		PackageInfo pinfo = null;
		try {
			pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		int versionCode = pinfo.versionCode;
		String versionName = pinfo.versionName;
		Bitmap bm = BitmapFactory.decodeResource(getResources(),
				R.drawable.bodylogo6464);
		String appDescription = "I like " + appName + ", a Sample Studio application."
				+ "\n\n";
		String appLink = "http://www.amazon.com/gp/mas/dl/android?p="
				+ ctx.getPackageName();

		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailAddress });
		emailIntent.setType("image/png");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello Friend ," + "\n\n"

		+ appDescription + "I think you should use this application."
				+ "\n\n" + "It will be helpful for you." + "\n\n" + appLink);

		startActivity(Intent.createChooser(emailIntent, "Email to Friend"));

	}

	/**
	 * Masks the size bits of screenLayout: 3 (large) or 4 (xlarge) counts as a tablet, while 2
	 * (normal) or 1 (small) does not.
	 */
	public boolean isTablet(Context context) {
		boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4); /* Configuration.SCREENLAYOUT_SIZE_XLARGE */
		boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == /* Configuration.SCREENLAYOUT_SIZE_LARGE */3);
		return (xlarge || large);
	}

	View.OnClickListener shareLink = new View.OnClickListener() {
		public void onClick(View v) {
			// A new dialog is built on every share click, with three buttons that each run their
			// action and then dismiss it.
			dialog1 = new Dialog(ctx, R.style.CustomDialog);
			dialog1.setContentView(R.layout.custome1);
			dialog1.setCanceledOnTouchOutside(true);
			WindowManager.LayoutParams WMLP = dialog1.getWindow()
					.getAttributes();

			// Default size of 210×180 px; on screens wider than 1200 px with global.scalevalue
			// above 1.2 both sides are scaled, so 1.5 gives 315×270.
			dialog1.getWindow().setLayout(210, 180);

			if (global.deviceWidth > 1200) {
				if (global.scalevalue > 1.2) {
					dialog1.getWindow()
							.setLayout(
									(int) ((210) * (global.scalevalue)),
									(int) ((180) * (global.scalevalue)));
				}

				else {
					dialog1.getWindow().setLayout(210, 180);
				}
			}

			// Places the dialog 1000 px from the left and 70 px from the top, measured from the
			// top-left gravity set below.
			WMLP.x = 1000;

			WMLP.y = 70;

			WMLP.gravity = Gravity.TOP | Gravity.LEFT;

			dialog1.getWindow().setAttributes(WMLP);
			ImageButton email = (ImageButton) dialog1.findViewById(R.id.email);
			email.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					Log.i("I am Email", "code");
					// email() may only open a confirmation dialog; the share dialog is dismissed
					// straight after, whatever the user picks there.
					email();

					dialog1.dismiss();
				}
			});
			ImageButton emailtofriend = (ImageButton) dialog1
					.findViewById(R.id.emailtoriend);
			emailtofriend.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					emailof();
					dialog1.dismiss();

				}
			});
			ImageButton rating = (ImageButton) dialog1.findViewById(R.id.rating);
			rating.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					String res = ctx.getPackageName();
					Log.i("pat", "res" + res);
					String url = "http://www.amazon.com/gp/mas/dl/android?p="
							+ res;
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					startActivity(intent);
					dialog1.dismiss();

				}
			});

			dialog1.show();
		}
	};

}
