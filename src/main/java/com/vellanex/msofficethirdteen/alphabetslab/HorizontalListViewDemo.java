/*
 * Runs an alphabet tracing screen: a side list of letters comes from the subalphabets table, and a
 * canvas shows the selected letter's drawable, which the user traces over with a shared Paint.
 * Each list row's _entry value E is turned into resource and asset names by string suffixes
 * (E_centerslab, E_image, E, Eimage), and these are held in index-aligned lists that item clicks
 * index by position. The canvas view reads globalid when it is constructed, so globalid must be
 * set before getCanvasView runs. The buttons toggle the bars, open the stroke, colour, help and
 * app-list dialogs, play sounds, erase, save a snapshot, or start mail and web intents. A
 * background thread started in onCreate fills the app-list and help tables from raw XML, but only
 * while a SharedPreferences flag says that has not been done yet. The two app-list dialogs share
 * moreCr and moreListData: the outer list writes them and the inner list reads them.
 */
package com.vellanex.msofficethirdteen.alphabetslab;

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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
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
import com.vellanex.msofficethirdteen.slab.Test;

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

public class HorizontalListViewDemo extends Activity implements
		ColorPickDlg.OnColorChangedListener, OnSeekBarChangeListener {

	private ListView mLV;
	private View mLayout;
	private List<Integer> mType;
	private List<Integer> getpid;
	private TextView mStrokeWidth;
	/**
	 * Sound asset base names, one per list row. Index i matches list position i.
	 */
	private List<String> getsound;
	/**
	 * Second sound asset names (entry + "image"), index-aligned with getsound.
	 */
	private List<String> getsoundsecond;
	/**
	 * Drawable names for the reference image (entry + "_image"), index-aligned with the list rows.
	 */
	private List<String> getviewimage;
	private Dialog mDlg1;
	private Dialog mDlg2;

	/**
	 * Adapter rows for the side list, each with a "text" name and an "img" drawable id.
	 */
	private List<Map<String, Object>> getsideimage;
	private Dialog mImageDialog;
	/**
	 * Base names (entry + "_centerslab"). A size suffix is appended before the drawable lookup.
	 */
	private List<String> getcenterimage;
	/**
	 * Pixel width of the display. Below 1000 the "_small" centre image is chosen, otherwise
	 * "_big".
	 */
	private int deviceWidth;
	private LinearLayout mainLinearLayout;
	/**
	 * Starting brush width in pixels, also the first value of mStroke.
	 */
	private static int DEFAULT_STROKE = 25;
	/**
	 * Drawable id that each new CanvasView decodes as its background. getIdentifier yields 0 when
	 * no drawable matches that name.
	 */
	public int globalid;
	/**
	 * Drawable name for the currently selected letter's reference image, shown by showimagedialog.
	 */
	private String sampleimage;
	/**
	 * A new MediaPlayer is put here on every play, so isPlaying checks only the most recent one.
	 */
	private MediaPlayer player;
	private Dialog dialogforstroke;

	private ListView moreLV;
	private List<String> moreParent;
	private List<String> moreLink;
	private List<String> moreImage;
	private List<Map<String, Object>> moreListData;
	private AlertDialog dialog;
	/**
	 * The canvas currently on screen. eraser and savelistener act on this reference, and
	 * getCanvasView replaces it.
	 */
	private CanvasView mCanvasView;

	private static final int DIALOG_SHARE_MENU = 1;
	private static final int DIALOG_HELP_MENU = 2;
	/**
	 * Dialog ids passed to showDialog and matched in onCreateDialog.
	 */
	private static final int DIALOG_PICK_STROKE = 3;
	private static final int DIALOG_BOOKMARKS_MENU1 = 5;
	/**
	 * moreCr stays open after moreapplist and the outer item click, because the inner click
	 * listener walks it to find the tapped row's link.
	 */
	private Cursor mCr, moreCr;
	private SeekBar mStrokeSeekBar;

	private static int[] dataObjects1 = new int[26];
	/**
	 * Brush shared by every CanvasView. colorChanged sets its colour and the stroke dialog sets
	 * its width, so a recreated canvas keeps both.
	 */
	private Paint mPaint;
	/**
	 * Last width confirmed with Set. Cancel resets the seek bar to this value.
	 */
	private int mStroke;

	private Context mActCtx;
	private Context mContext;
	private DBHelper myDBHelper = null;
	private AppsDBHelper moreappsDB = null;
	/**
	 * Preferences file holding the "dbReady", "moreappsdbReady" and "verCode" entries.
	 */
	public static final String PREFS_NAME = "MyPrefs";
	private AlertDialog dialogshare;

	/**
	 * Stay null until setImage or a list click picks a letter. The sound listeners check for null
	 * first.
	 */
	private String mSound = null;
	private String mSoundSecond = null;
	private Activity mActivity;
	private List<ContentItem> mContents;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initButtons and the findViewById calls below, which look
		// up views inside it.
		setContentView(R.layout.alphabet_slab);

		mActivity = this;
		mContext = this;
		mActCtx = this;

		// Round joins and caps make the short quadratic segments from touch_move meet without
		// visible corners.
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setColor(Color.WHITE);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(DEFAULT_STROKE);
		mStroke = DEFAULT_STROKE;

		// The listener fields are instance initializers, so they already exist when this assigns
		// them to the buttons.
		initButtons();

		// Both bars start hidden. helpbar and sharelistener toggle them.
		nav_bar_item = (LinearLayout) findViewById(R.id.nav_bar_item);
		nav_bar_item.setVisibility(View.GONE);

		share_bar_item = (LinearLayout) findViewById(R.id.share_bar_item);
		share_bar_item.setVisibility(View.GONE);

		// These dialogs are created once and reused. Each time one is shown, its content view is
		// replaced.
		mImageDialog = new Dialog(mContext);
		mImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDlg1 = new Dialog(mContext);
		mDlg2 = new Dialog(mContext);

		dialogforstroke = new Dialog(mContext);
		player = new MediaPlayer();

		// Both helpers are built on the application context rather than the activity.
		myDBHelper = new DBHelper(this.getApplicationContext());
		moreappsDB = new AppsDBHelper(this.getApplicationContext());

		mLV = (ListView) findViewById(R.id.list2);
		mainLinearLayout = (LinearLayout) findViewById(R.id.mainview);

		// The width in pixels decides which size of centre drawable is loaded.
		Display d = getWindowManager().getDefaultDisplay();
		deviceWidth = d.getWidth();

		Log.i("your device width is", "" + deviceWidth);

		// getmenu fills the parallel lists, and setImage then reads index 0 of them. The table
		// therefore needs at least one row, or get(0) throws.
		getmenu();
		setImage();

		// Stays up until the worker thread posts to the handler below.
		final ProgressDialog dialog = ProgressDialog.show(this, "Loading",
				"Please Wait for few second...", true);
		// The Handler is created on the main thread, so handleMessage and the dismiss run there,
		// not on the worker thread.
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				dialog.dismiss();
			}
		};

		// Parsing runs only while moreappsdbReady is false. parsemoreappsxml sets it to true only
		// after it finishes, and parsexmlhelp sets no flag, so the help rows are written only in
		// the same pass.
		Thread checkUpdate = new Thread() {
			public void run() {
				if (!moreappsdbReady()) {
					Log.i("parseapps", "called");
					parsemoreappsxml();
					parsexmlhelp();
				}

				// Posted whether or not parsing ran, so the progress dialog is always dismissed.
				handler.sendEmptyMessage(0);
			}
		};
		checkUpdate.start();

	}

	private ImageButton help, share, save, youtube, email, rating,
			helpbutton, aboutrse, moreapps, facebook, howtouse,emailtofriend;
	private ImageButton sound, pencil, color, rubber, viewimage;
	private LinearLayout nav_bar_item;
	private LinearLayout share_bar_item;

	/**
	 * Looks up each toolbar button in the content view and attaches its listener field.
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
	 * Shows a mutable copy of the globalid drawable with the user's strokes painted into it, plus
	 * the stroke still being drawn. Finished strokes are drawn into the bitmap through mCanvas, so
	 * they persist until the view is replaced.
	 */
	public class CanvasView extends View {
		private static final float MINP = 0.25f;
		private static final float MAXP = 0.75f;
		private int mWidth;
		private int mHeight;
		private Bitmap mBitmap;
		private Canvas mCanvas;
		private Path mPath;
		private Paint mBitmapPaint;

		/**
		 * globalid is read only here, so changing it later has no effect on an existing view.
		 */
		public CanvasView(Context c) {
			super(c);

			try {
				// Decoded resource bitmaps are immutable, and Canvas needs a mutable one, so a
				// mutable ARGB_8888 copy is made. If decoding fails, the empty catch leaves
				// mBitmap and mCanvas null.
				mBitmap = BitmapFactory.decodeResource(c.getResources(),
						globalid).copy(Bitmap.Config.ARGB_8888, true);
				mCanvas = new Canvas(mBitmap);
			} catch (Exception e) {

			}

			mPath = new Path();
			mBitmapPaint = new Paint(Paint.DITHER_FLAG);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
		}

		/**
		 * Takes the full size offered by the parent, whatever the measure mode. The bitmap itself
		 * is never scaled to it.
		 */
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			mWidth = MeasureSpec.getSize(widthMeasureSpec);
			mHeight = MeasureSpec.getSize(heightMeasureSpec);
			setMeasuredDimension(mWidth, mHeight);
		}

		/**
		 * Draws the bitmap, with its baked-in strokes, at the top-left corner, then draws the
		 * unfinished path on top with the shared brush.
		 */
		@Override
		protected void onDraw(Canvas canvas) {
			System.gc();

			Log.i("on Draw", "called");

			int left = (mWidth - mBitmap.getWidth()) / 2;
			int top = (mHeight - mBitmap.getHeight()) / 2;
			canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);

			canvas.drawPath(mPath, mPaint);
		}

		private float mX;
		private float mY;

		/**
		 * Pointer moves smaller than 4 px on both axes are ignored, which thins out MotionEvent
		 * samples.
		 */
		private static final float TOUCH_TOLERANCE = 4;

		/**
		 * Starts a new stroke. reset drops any leftover path before moveTo sets the start point.
		 */
		private void touch_start(float x, float y) {
			Log.i("on touch start", "called");
			Log.e("", "touch start x=" + x + " y=" + y);

			mPath.reset();
			mPath.moveTo(x, y);
			mX = x;
			mY = y;

		}

		/**
		 * Draws a quadratic curve with the last accepted point as control and the midpoint as end.
		 * Example: from (10,10), a move to (20,14) gives dx=10≥4, so the curve ends at (15,12) and
		 * (20,14) becomes the last point. A move to (12,12) gives dx=dy=2, which is skipped, and
		 * the next move is still measured from (10,10).
		 */
		private void touch_move(float x, float y) {
			Log.i("on touch move", "called");
			Log.e("", "touch_move x=" + x + " y=" + y);
			Log.e("", "touch_move mX=" + mX + " mY=" + mY);

			float dx = Math.abs(x - mX);
			float dy = Math.abs(y - mY);
			if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
				mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
				mX = x;
				mY = y;

			}

		}

		/**
		 * Closes the stroke at the last accepted point and draws it into mBitmap through mCanvas.
		 * The path is then reset so onDraw stops drawing it separately.
		 */
		private void touch_up() {
			Log.i("on touch up", "called");
			Log.e("", "touch_up x=" + mX + " y=" + mY);
			mPath.lineTo(mX, mY);

			mCanvas.drawPath(mPath, mPaint);
			mPath.reset();

		}

		/**
		 * Returning true claims the gesture so that MOVE and UP events keep arriving. Each handled
		 * step invalidates so onDraw shows the change. Other actions fall through untouched.
		 */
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
				invalidate();
				break;
			}
			return true;
		}
	}

	/**
	 * Erases by swapping in a fresh CanvasView. That view re-decodes globalid, so every baked
	 * stroke is dropped while the brush settings stay. If there is no canvas, the resulting
	 * exception is caught and shown as a toast.
	 */
	OnClickListener eraser = new OnClickListener() {

		@Override
		public void onClick(View v) {

			try {
				System.gc();
				// The parent is the wrapper layout from fillmenu, which holds only the canvas, so
				// adding at the end puts the new canvas back in the same place.
				ViewGroup canvasParent = (ViewGroup) mCanvasView.getParent();
				canvasParent.removeView(mCanvasView);
				mCanvasView = null;
				canvasParent.addView(getCanvasView());
				System.gc();

			} catch (Exception e) {
				Toast.makeText(mContext, "No image to erase.",
						Toast.LENGTH_LONG).show();

			}

		}
	};

	/**
	 * Builds and shows the app category dialog. Any exception is swallowed.
	 */
	OnClickListener moreappslistener = new OnClickListener() {

		@Override
		public void onClick(View v) {

			try {
				System.gc();

				moreapplist();

			} catch (Exception e) {

			}

		}
	};

	/**
	 * onCreateDialog shows this menu itself.
	 */
	OnClickListener helpbuttonmenu = new OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			try {
				System.gc();
				Log.i("Sam", "Lee");

				showDialog(DIALOG_BOOKMARKS_MENU1);
			} catch (Exception e) {

			}

		}
	};

	/**
	 * Wraps a new canvas in a vertical layout that fills its parent with weight 1 and adds it to
	 * mainview. List clicks call clearcanvas first, so only one wrapper is present at a time.
	 */
	private void fillmenu() {

		System.gc();
		LinearLayout linearLayout = new LinearLayout(getApplicationContext());
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
		linearLayout.setWeightSum(1);
		linearLayout.setBackgroundResource(R.drawable.transparent_background);
		linearLayout.addView(getCanvasView());
		mainLinearLayout.addView(linearLayout);
		Log.i("after", "add view");

	}

	/**
	 * Opens a fixed video page with ACTION_VIEW in whichever app handles that address.
	 */
	OnClickListener howtouselistener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			String url = "http://www.youtube.com/watch?v=YmL2bLRJ8oE";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}
	};

	OnClickListener changestroke = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				System.gc();

				showDialog(DIALOG_PICK_STROKE);
			} catch (Exception e) {

			}

		}
	};

	/**
	 * Shows the share bar if hidden and hides it if shown. Both branches set the same icon.
	 */
	OnClickListener sharelistener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();

			LinearLayout bar = (LinearLayout) findViewById(R.id.share_bar_item);
			int visibility = bar.getVisibility();
			if (visibility == View.VISIBLE) {
				bar.setVisibility(View.GONE);
				share.setImageResource(R.drawable.ic_launcher);
			} else {
				bar.setVisibility(View.VISIBLE);
				share.setImageResource(R.drawable.ic_launcher);
			}

		}
	};

	/**
	 * Toggles the help bar and swaps the help icon to match the new state.
	 */
	OnClickListener helpbar = new OnClickListener() {

		@Override
		public void onClick(View v) {

			System.gc();

			LinearLayout bar = (LinearLayout) findViewById(R.id.nav_bar_item);
			int visibility = bar.getVisibility();
			if (visibility == View.VISIBLE) {
				bar.setVisibility(View.GONE);
				help.setImageResource(R.drawable.helpnew_slab);
			} else {
				bar.setVisibility(View.VISIBLE);
				help.setImageResource(R.drawable.ic_launcher);
			}

		}
	};
	/**
	 * Saves the canvas as a JPEG in the external storage root and registers it with MediaStore. If
	 * mCanvasView is null, the outer catch shows "No Image to save."
	 */
	OnClickListener savelistener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();

			try {
				Log.e("",
						"drawing cache enabled ? "
								+ mCanvasView.isDrawingCacheEnabled());
				mCanvasView.setDrawingCacheEnabled(true);
				// createBitmap copies the drawing cache, so the cache can be switched off straight
				// after.
				Bitmap bm = Bitmap.createBitmap(mCanvasView.getDrawingCache());
				mCanvasView.setDrawingCacheEnabled(false);
				String extStorageDirectory = Environment
						.getExternalStorageDirectory().toString();
				Log.i("alex", "path= " + extStorageDirectory);
				OutputStream outStream = null;
				// The current time in milliseconds gives each snapshot a distinct name, such as
				// "snapshot" + millis + ".jpg".
				String temp = "snapshot" + System.currentTimeMillis() + ".jpg";
				File file = new File(extStorageDirectory, temp);

				try {

					outStream = new FileOutputStream(file);

				} catch (FileNotFoundException e) {
					Log.i("alex", "1");
					e.printStackTrace();
					Toast.makeText(mActCtx, "Image could not be saved.",
							Toast.LENGTH_LONG).show();
					return;
				}
				Log.i("alex", "2");
				boolean saved = false;
				try {
					// Quality 85 of 100. The toast below reports compress's return value, and
					// saved stays false if it throws.
					saved = bm.compress(Bitmap.CompressFormat.JPEG, 85, outStream);
				} catch (Exception e) {
					Log.i("error", "occured");
				}
				Log.i("alex", "3");

				Toast.makeText(mActCtx, saved ? "Image Saved"
						: "Image could not be saved.", Toast.LENGTH_LONG).show();

				// The stream is flushed and closed before insertImage reads the file, so the file
				// is complete when it is read.
				try {
					outStream.flush();
				} catch (IOException e) {
					Log.i("alex", "4");
					e.printStackTrace();
				}
				try {
					outStream.close();
				} catch (IOException e) {
					Log.i("alex", "5");
					e.printStackTrace();
				}
				try {
					MediaStore.Images.Media.insertImage(getContentResolver(),
							file.getAbsolutePath(), file.getName(),
							file.getName());
				} catch (FileNotFoundException e) {
					Log.i("alex", "6");
					e.printStackTrace();
				}

			} catch (Exception e) {
				Toast.makeText(mActCtx, "No Image to save.", Toast.LENGTH_LONG)
						.show();
			}

		}
	};

	/**
	 * Passes the activity as the listener, since it implements OnColorChangedListener, and the
	 * current brush colour as the start value. The picked colour comes back through colorChanged.
	 */
	OnClickListener colorchooser = new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();
			new ColorPickDlg(mActCtx,
					(ColorPickDlg.OnColorChangedListener) mActCtx,
					mPaint.getColor()).show();
		}
	};

	/**
	 * Exceptions from showimagedialog are logged and shown as a prompt to select a letter.
	 */
	OnClickListener showimage = new OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				System.gc();
				showimagedialog();
			} catch (Exception e) {
				Log.i("message", "" + e.toString());
				Toast.makeText(mContext, "First select an Alphabet.",
						Toast.LENGTH_LONG).show();

			}

		}
	};

	/**
	 * Creates the canvas from the current globalid and records it in mCanvasView, which eraser and
	 * savelistener rely on.
	 */
	private View getCanvasView() {
		System.gc();
		mCanvasView = new CanvasView(this);
		return mCanvasView;
	}

	/**
	 * Stops the previous playback before starting the letter's first sound.
	 */
	OnClickListener playsound = new OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();

			if (mSound == null) {
				Toast.makeText(mContext, "First Select an Alphabet. ",
						Toast.LENGTH_LONG).show();
			} else {
				if (player.isPlaying()) {
					player.stop();
				}
				playrealmedia();
			}
		}
	};
	OnClickListener playsoundsecond = new OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();
			if (mSoundSecond == null) {
				Toast.makeText(mContext, "First Select an Alphabet. ",
						Toast.LENGTH_LONG).show();
			} else {
				if (player.isPlaying()) {
					player.stop();
				}
				playrealmediasecond();
			}
		}
	};

	/**
	 * Plays the asset mSound + ".mp3" through a new MediaPlayer: an entry value x plays x.mp3. A
	 * missing asset or a prepare error is silently ignored.
	 */
	private void playrealmedia() {
		try {
			Log.i("alex", "value = " + mSound);
			System.gc();
			AssetFileDescriptor afd = getAssets()
					.openFd(mSound + ".mp3");

			player = new MediaPlayer();
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
					afd.getLength());

			player.prepare();
			player.start();

		} catch (Exception e) {
		}

	}

	/**
	 * Same as playrealmedia but for mSoundSecond, so entry x plays ximage.mp3.
	 */
	private void playrealmediasecond() {
		try {
			Log.i("alex", "value = " + mSoundSecond);
			System.gc();
			AssetFileDescriptor afd = getAssets()
					.openFd(mSoundSecond + ".mp3");

			player = new MediaPlayer();
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
					afd.getLength());

			player.prepare();
			player.start();

		} catch (Exception e) {
		}

	}

	/**
	 * Both handled ids build and show their dialog directly, then return null. Activity caches
	 * nothing for a null result, so each showDialog call runs this again and rebuilds the dialog.
	 */
	@Override
	protected Dialog onCreateDialog(int menu_id) {
		switch (menu_id) {
		case DIALOG_PICK_STROKE:

			// The stroke picker syncs the seek bar to mStroke. Set copies the progress into
			// mStroke and the brush. Cancel puts the seek bar back to mStroke without touching the
			// brush.
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.strokeseek, null, false);
			mStrokeSeekBar = (SeekBar) layout.findViewById(R.id.seek);
			mStrokeSeekBar.setOnSeekBarChangeListener(this);
			// mStrokeWidth must be assigned before setProgress, because the change listener set
			// above writes the label through it.
			mStrokeWidth = (TextView) layout.findViewById(R.id.widthtext);
			Log.e("", "mStroke = " + mStroke);
			mStrokeWidth.setText("Brush Width - " + mStroke);
			mStrokeSeekBar.setProgress(mStroke);
			Button btn = (Button) layout.findViewById(R.id.Set);
			btn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					mStroke = mStrokeSeekBar.getProgress();
					mPaint.setStrokeWidth(mStroke);
					dialogforstroke.dismiss();
				}
			});
			Button btn1 = (Button) layout.findViewById(R.id.Cancel);
			btn1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					mStrokeSeekBar.setProgress(mStroke);
					dialogforstroke.dismiss();
				}
			});
			dialogforstroke.setContentView(layout);
			dialogforstroke.show();
			dialogforstroke.setCanceledOnTouchOutside(true);
			break;

		// Three fixed entries. Position 0 opens aboutus, 1 opens desclaimer ("How to Use"), and
		// any other position opens helpandsupport.
		case DIALOG_BOOKMARKS_MENU1:

			ListAdapter adapter;
			final Test items[] = { new Test("About Us"),
					new Test("How to use?"),
					new Test("Help and Support"), };
			adapter = new ArrayAdapter<Test>(this,
					android.R.layout.select_dialog_item,
					android.R.id.text1, items) {

				@Override
				public View getView(int position, View convertView,
						ViewGroup parent) {
					// Use super class to create the View
					View v = super.getView(position, convertView, parent);
					TextView tv = (TextView) v
							.findViewById(android.R.id.text1);

					// Add margin between image and text (support various screen
					// densities)
					int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
					tv.setCompoundDrawablePadding(dp5);

					return v;
				}
			};

			new AlertDialog.Builder(this)
					.setTitle("                        Help")
					.setIcon(R.drawable.ic_launcher)
					.setAdapter(adapter, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							Log.e("Menu.java", "which = " + which);
							if (which == 0) {
								aboutus();

							} else if (which == 1) {
								desclaimer();

							} else {
								helpandsupport();

							}

						}
					})

					.show();
			break;
		default:
			return null;
		}

		return null;
	}

	/**
	 * Starts the activity registered for the custom HELPFORMULAE action. The "view" extra selects
	 * which page it shows.
	 */
	private void aboutus() {

		System.gc();

		Intent in = new Intent();
		String view = "About Us";

		in.setAction("com.hindiandroid.alphabetslab.action.HELPFORMULAE");
		in.putExtra("view", view);
		startActivity(in);

	}

	private void helpandsupport() {
		System.gc();

		Intent in = new Intent();
		String view = "Help and Support";
		in.setAction("com.hindiandroid.alphabetslab.action.HELPFORMULAE");
		in.putExtra("view", view);
		startActivity(in);

	}

	/**
	 * Same intent as aboutus with "How to Use" as the page. Unlike the other two, a failure to
	 * start is swallowed here.
	 */
	private void desclaimer() {
		System.gc();
		try {
			Intent in = new Intent();
			String view = "How to Use";
			in.setAction("com.hindiandroid.alphabetslab.action.HELPFORMULAE");
			in.putExtra("view", view);
			startActivity(in);
		} catch (Exception e) {

		}
	}

	/**
	 * Opens a fixed video page with ACTION_VIEW.
	 */
	OnClickListener youtubelistner = new OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();

			String url = "http://www.youtube.com/watch?v=rgguiTJCxaU";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);

		}
	};

	/**
	 * Builds a feedback mail addressed to the app's support address, with the subject taken from
	 * app_name. The body lists version, build and device details, and a chooser lets the user pick
	 * a mail app.
	 */
	OnClickListener emaillistener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();

			final String appName = (String) getText(R.string.app_name);
			final String subject = "Customer Feedback for " + appName;
			final String emailAddress = "team@examplesoft.example";

			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

			final int versionCode = pinfo.versionCode;
			final String versionName = pinfo.versionName;
			final String appNameLine = "Application Name: " + appName + "\n";
			final String versionCodeLine = "Version Code: " + versionCode
					+ "\n";
			final String versionNameLine = "Version Name: " + versionName
					+ "\n";
			final String codeBaseLine = "Code Base Version: "
					+ (String) getText(R.string.code_base_version) + "\n";
			final String modelLine = "Phone Model " + Build.MODEL + "\n";
			final String manufacturerLine = "Phone Manufacturer: "
					+ Build.MANUFACTURER.toUpperCase() + "\n";
			final String softwareLine = "Software Version: "
					+ Build.VERSION.RELEASE + "\n";

			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			
			emailIntent
					.setType("image/png");

			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,"
					+ "\n\n" + "My Device Specification" + "\n" + appNameLine
					+ versionCodeLine + versionNameLine + codeBaseLine
					+ modelLine + manufacturerLine + softwareLine);
			
			startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));

		}
	};

	/**
	 * Reads the flag that parsexml sets after filling subalphabets. It is false when the entry is
	 * absent.
	 */
	private boolean dbReady() {
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		boolean dbready = settings.getBoolean("dbReady", false);
		return dbready;
	}

	/**
	 * Reads the flag that parsemoreappsxml sets. onCreate uses it to skip re-parsing.
	 */
	private boolean moreappsdbReady() {

		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		boolean moreappsdbready = settings.getBoolean("moreappsdbReady", false);
		return moreappsdbready;
	}

	/**
	 * Opens a fixed social page with ACTION_VIEW.
	 */
	OnClickListener likeitclicklistener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();

			String url = "http://m.facebook.com/ExampleSoft?v=feed&refid=0";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}
	};

	/**
	 * When the stored verCode differs from the installed versionCode (the first run reads 0), it
	 * drops and recreates the tables of each database already marked ready. It then stores the new
	 * code and clears both flags, so the XML is parsed again next time. A failed package lookup is
	 * rethrown as a RuntimeException.
	 */
	private void HandleVersionChange() {
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		PackageManager pkgMgr = getPackageManager();
		boolean dbready = settings.getBoolean("dbReady", false);
		boolean moreappsdbready = settings.getBoolean("moreappsdbReady", false);
		Log.i("value of", "" + dbready);
		Log.i("value of", "" + moreappsdbready);
		int lastVersion = settings.getInt("verCode", 0);
		PackageInfo pkgInfo = null;
		try {
			String pkgName = getPackageName();
			pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		int currVersion = pkgInfo.versionCode;
		if (lastVersion != currVersion) {
			Log.i("sam", "test");
			if (dbready == true) {
				SQLiteDatabase db = myDBHelper.getWritableDatabase();
				db.execSQL("DROP TABLE IF EXISTS subalphabets");
				db.execSQL("CREATE TABLE subalphabets (_id INTEGER PRIMARY KEY,"
						+ "_entry TEXT);");
				db.execSQL("DROP TABLE IF EXISTS HelpMenuItems");
				db.execSQL("CREATE TABLE HelpMenuItems (_id INTEGER PRIMARY KEY,"
						+ "_level INTEGER,"
						+ "_title TEXT, "
						+ "_parent TEXT, "
						+ "_view TEXT,"
						+ "_type TEXT,_pages INTEGER);");
				db.close();

			}
			if (moreappsdbready == true) {
				SQLiteDatabase db = moreappsDB.getWritableDatabase();
				db.execSQL("DROP TABLE IF EXISTS AppItems");
				db.execSQL("CREATE TABLE AppItems (_id INTEGER PRIMARY KEY,"
						+ "_title TEXT, _view TEXT);");
				db.execSQL("DROP TABLE IF EXISTS ProductItems");
				db.execSQL("CREATE TABLE ProductItems (_id INTEGER PRIMARY KEY,"
						+ "_parent TEXT,_name TEXT, _img TEXT, _link TEXT);");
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
	 * Inserts each parsed help item into HelpMenuItems with _id counting up from 1 and an empty
	 * _parent. The one ContentValues is reused, because every key is overwritten on each pass.
	 * Errors are only logged.
	 */
	private void parsexmlhelp() {
		try {
			DomParser parser = new DomParser();

			SQLiteDatabase db = myDBHelper.getWritableDatabase();
			InputStream myXML = getResources().openRawResource(R.raw.help);
			int index = 1;
			ContentValues values = new ContentValues();
			mContents = parser.parseContents(myXML);

			for (ContentItem citem : mContents) {
				values.put("_id", index);
				values.put("_title", citem.getTitle());
				values.put("_parent", "");
				values.put("_view", citem.getview());
				values.put("_type", citem.gettype());
				values.put("_pages", citem.getpages());
				db.insert("HelpMenuItems", null, values);

				index++;

			}
			db.close();
		} catch (Throwable t) {
			Log.e("patentref", t.getMessage(), t);
		}

	}

	/**
	 * Fetch the xml file and put into database.
	 */
	private void parsexml() {
		try {
			DomParser parser = new DomParser();
			int index = 1;
			ContentValues values = new ContentValues();

			List<AlphabetItem> SItems = parser.parse_alphabets(getResources()
					.openRawResource(R.raw.ui));
			SQLiteDatabase db = myDBHelper.getWritableDatabase();
			for (AlphabetItem msg : SItems) {
				values.put("_id", index);
				values.put("_entry", msg.getEntry());
				db.insert("subalphabets", null, values);
				index++;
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

	/**
	 * Block to parse More apps XML file and insert in database
	 */
	private void parsemoreappsxml() {
		try {

			DomParser parser = new DomParser();
			List<CategoryItem> mContents;

			SQLiteDatabase db = moreappsDB.getWritableDatabase();
			SQLiteDatabase db2 = moreappsDB.getWritableDatabase();
			InputStream myXML = getResources().openRawResource(R.raw.moreapps);
			int index = 1;
			int index2 = 1;
			ContentValues values = new ContentValues();
			ContentValues values2 = new ContentValues();

			mContents = parser.parseCategoryItems(myXML);

			Log.e("Menu", "in parseeml case 1");

			for (CategoryItem citem : mContents) {
				Log.e("Menu", "in parseeml adding " + citem.getTitle());
				values.put("_id", index);
				values.put("_title", citem.getTitle());
				values.put("_view", citem.getView());
				db.insert("AppItems", null, values);

				List<ProductItem> voices = citem.getProductItem();
				// A category with no products gets only its AppItems row.
				if (voices.size() > 0) {
					for (ProductItem VI : voices) {

						values2.put("_id", index2);
						values2.put("_parent", citem.getTitle());
						values2.put("_name", VI.getName());
						values2.put("_img", VI.getImg());
						values2.put("_link", VI.getLink());

						db2.insert("ProductItems", null, values2);
						index2++;
					}
				}
				index++;
			}
			db.close();
			db2.close();

			SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			// Set only after every insert succeeds, so a failed pass is retried on the next
			// launch.
			editor.putBoolean("moreappsdbReady", true);
			editor.commit();

		} catch (Throwable t) {
			Log.e("ParseXMLException", t.getMessage(), t);
		}
	}

	/**
	 * Reads every subalphabets row in table order. Each entry E adds E_centerslab, E_image, E and
	 * Eimage to the parallel lists, and a side-list row naming E_side with that drawable's id.
	 */
	private void getmenu() {

		SQLiteDatabase db = myDBHelper.getReadableDatabase();
		Cursor cr = db.query("subalphabets",
				new String[] { "_id", "_entry" }, null, null, null, null, null);
		getpid = new ArrayList<Integer>(cr.getCount());
		getsideimage = new ArrayList<Map<String, Object>>(cr.getCount());
		getcenterimage = new ArrayList<String>(cr.getCount());
		getviewimage = new ArrayList<String>(cr.getCount());

		getsound = new ArrayList<String>(cr.getCount());
		getsoundsecond = new ArrayList<String>(cr.getCount());
		cr.moveToFirst();
		Log.i("patentref", "inside fillMenu " + cr.getCount());
		for (int i = 0; i < cr.getCount(); i++) {

			// getIdentifier returns 0 when no drawable E_side exists.
			int id = mContext.getResources().getIdentifier(
					cr.getString(1) + "_side", "drawable",
					mContext.getPackageName());

			Map<String, Object> data = new HashMap<String, Object>();
			Log.i("patentref", "" + cr.getString(0));

			getcenterimage.add((cr.getString(1) + "_centerslab"));
			getviewimage.add((cr.getString(1) + "_image"));
			getsound.add((cr.getString(1)));
			getsoundsecond.add((cr.getString(1) + "image"));

			data.put("text", (cr.getString(1) + "_side"));
			data.put("img", id);
			getsideimage.add(data);

			cr.moveToNext();
		}

		cr.close();
		db.close();

		// Maps each row's "text" into text1 and its "img" id into the img view.
		SimpleAdapter adapter = new SimpleAdapter(this, getsideimage,
				R.layout.maprow, new String[] { "text", "img" }, new int[] {
						R.id.text1, R.id.img });

		mLV = (ListView) findViewById(R.id.list2);
		mLV.setAdapter(adapter);
		mLV.setOnItemClickListener(listitemclicklistener);
	}

	/**
	 * Preselects the first letter. Example: a width of 800 loads E_centerslab_small and 1280 loads
	 * E_centerslab_big. globalid must be set before fillmenu, because the canvas decodes it in its
	 * constructor.
	 */
	private void setImage() {
		System.gc();

		if (deviceWidth < 1000) {
			globalid = mContext.getResources().getIdentifier(
					getcenterimage.get(0) + "_small", "drawable",
					mContext.getPackageName());

		} else {
			globalid = mContext.getResources().getIdentifier(
					getcenterimage.get(0) + "_big", "drawable",
					mContext.getPackageName());

		}

		fillmenu();

		mSound = getsound.get(0);
		mSoundSecond = getsoundsecond.get(0);
		sampleimage = getviewimage.get(0);
		Log.i("", "" + sampleimage);
	}

	/**
	 * position indexes the parallel lists from getmenu. The old canvas wrapper is removed before
	 * the new one is added, so mainview holds one canvas.
	 */
	OnItemClickListener listitemclicklistener = new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position,
				long rowId) {
			Log.i("alex", "alex" + position);
			System.gc();

			clearcanvas();
			if (deviceWidth < 1000) {
				globalid = mContext.getResources().getIdentifier(
						getcenterimage.get(position) + "_small", "drawable",
						mContext.getPackageName());

			} else {
				globalid = mContext.getResources().getIdentifier(
						getcenterimage.get(position) + "_big", "drawable",
						mContext.getPackageName());
			}
			fillmenu();
			mSound = getsound.get(position);
			mSoundSecond = getsoundsecond.get(position);
			sampleimage = getviewimage.get(position);

		}
	};

	/**
	 * removeAllViewsInLayout removes the children without requesting a layout. The addView in the
	 * following fillmenu triggers one.
	 */
	public void clearcanvas() {
		System.gc();

		mainLinearLayout.removeAllViewsInLayout();
		System.gc();

	}

	/**
	 * Puts a fresh layout into the reused dialog, shows the drawable named by sampleimage, and
	 * plays the second sound as the dialog opens. Its button replays that sound. Exceptions reach
	 * showimage's catch.
	 */
	private void showimagedialog() {
		System.gc();
		Log.i("Sam", "imgae");

		LayoutInflater inflater1 = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View imageview = inflater1.inflate(R.layout.viewimage, null, false);

		mImageDialog.setContentView(imageview);
		ImageButton ssound = (ImageButton) imageview.findViewById(R.id.ssound);
		ssound.setOnClickListener(playsoundsecond);

		ImageView iv = (ImageView) imageview.findViewById(R.id.refimage);
		int id = mContext.getResources().getIdentifier(sampleimage, "drawable",
				mContext.getPackageName());

		iv.setImageResource(id);
		playrealmediasecond();

		mImageDialog.show();
		mImageDialog.setCanceledOnTouchOutside(true);
	}

	/**
	 * Called by ColorPickDlg. New strokes use the colour. Strokes already drawn into the bitmap
	 * keep theirs.
	 */
	@Override
	public void colorChanged(int color) {
		Log.e("alex", "color changed " + color);
		System.gc();
		mPaint.setColor(color);
	}

	/**
	 * Lists the AppItems categories with their _view drawables in the reused first dialog.
	 * moreListData holds the category titles that the outer item click reads.
	 */
	private void moreapplist() {
		System.gc();
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.moreapp_dlg, null, false);

		mDlg1.setContentView(layout);

		moreLV = (ListView) layout.findViewById(R.id.dlglist);

		moreLV.setOnItemClickListener(moreappslistItemClickListener);

		SQLiteDatabase db = moreappsDB.getReadableDatabase();

		moreCr=db.query("AppItems",
				new String[] { "_id", "_title", "_view" }, null, null, null, null, null);

		moreImage = new ArrayList<String>(moreCr.getCount());
		moreListData = new ArrayList<Map<String, Object>>(moreCr.getCount());

		moreCr.moveToFirst();
		Log.i("patentref", "inside moreapplist " + moreCr.getCount());

		for (int i = 0; i < moreCr.getCount(); i++) {

			int id = mContext.getResources().getIdentifier(moreCr.getString(2),
					"drawable", mContext.getPackageName());

			Map<String, Object> data = new HashMap<String, Object>();
			data.put("text", (moreCr.getString(1)));
			data.put("img", id);
			Log.i("" + i, "" + moreCr.getString(2));
			moreImage.add(moreCr.getString(2));
			moreListData.add(data);
			moreCr.moveToNext();
		}
		SimpleAdapter adapter = new SimpleAdapter(this, moreListData,
				R.layout.row1, new String[] { "text", "img" }, new int[] {
						R.id.text1, R.id.img });
		moreLV.setAdapter(adapter);

		db.close();
		mDlg1.setTitle("ExampleSoft Apps");
		mDlg1.show();
		mDlg1.setCanceledOnTouchOutside(true);
	}

	/**
	 * Closes the category dialog and lists that category's products in the second dialog. moreCr
	 * and moreListData are replaced here for the inner click listener.
	 */
	OnItemClickListener moreappslistItemClickListener = new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position,
				long rowId) {

			if (mDlg1.isShowing())
				mDlg1.dismiss();

			System.gc();

			LayoutInflater inflater1 = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout1 = inflater1.inflate(R.layout.moreapp_dlg2, null,
					false);

			mDlg2.setContentView(layout1);
			ImageButton moreappsback = (ImageButton) layout1
					.findViewById(R.id.backappsbtn);
			moreappsback.setOnClickListener(backappslistner);

			moreLV = (ListView) layout1.findViewById(R.id.dlglist);
			moreLV.setOnItemClickListener(moreappsinnerlistItemClickListener);

			SQLiteDatabase db = moreappsDB.getReadableDatabase();

			// The category title is read before moreListData is replaced below, because afterwards
			// position would index product rows instead.
			final String name = (String) moreListData.get(position).get("text");
			Log.i("", "" + (String) moreListData.get(position).get("text"));
			moreCr = db.query("ProductItems", new String[] {
					"_id", "_parent", "_name", "_img", "_link" },
					new String("_parent=?"),
					new String[] { (String) (moreListData.get(position)
							.get("text")) }, null, null, null);
			moreParent = new ArrayList<String>(moreCr.getCount());
			moreLink = new ArrayList<String>(moreCr.getCount());
			moreImage = new ArrayList<String>(moreCr.getCount());
			moreListData = new ArrayList<Map<String, Object>>(moreCr.getCount());
			moreCr.moveToFirst();
			Log.i("patentref", "inside moreapp click listner "
					+ moreCr.getCount());
			for (int i = 0; i < moreCr.getCount(); i++) {

				int id = mContext.getResources().getIdentifier(
						moreCr.getString(3), "drawable",
						mContext.getPackageName());

				Map<String, Object> data = new HashMap<String, Object>();
				data.put("text", (moreCr.getString(2)));
				data.put("img", id);
				Log.i("" + i, "" + moreCr.getString(3));
				moreParent.add(moreCr.getString(1));
				moreImage.add(moreCr.getString(3));
				moreLink.add(moreCr.getString(4));
				moreListData.add(data);
				moreCr.moveToNext();
			}
			SimpleAdapter adapter = new SimpleAdapter(HorizontalListViewDemo.this,
					moreListData, R.layout.row1, new String[] { "text", "img" },
					new int[] { R.id.text1, R.id.img });
			moreLV.setAdapter(adapter);

			db.close();
			mDlg2.setTitle(name);
			mDlg2.show();
			mDlg2.setCanceledOnTouchOutside(true);

		}
	};

	/**
	 * Walks moreCr to the tapped row, since cursor and adapter rows share one order. Example:
	 * position 2 gives moveToFirst plus two moveToNext, which is the third product. The row's
	 * _link column is then opened with ACTION_VIEW.
	 */
	OnItemClickListener moreappsinnerlistItemClickListener = new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position,
				long rowId) {
			System.gc();
			moreCr.moveToFirst();
			for (int i = 0; i < position; i++) {
				moreCr.moveToNext();
			}

			Log.e("click name", "" + moreCr.getString(2));

			Log.e("link name", "" + moreCr.getString(4));
			String url = moreCr.getString(4);

			Log.i("", "link" + url);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);
		}
	};

	/**
	 * Opens the store page for this app, with the address built from its package name.
	 */
	OnClickListener ratinglistner = new OnClickListener() {
		@Override
		public void onClick(View v) {
			System.gc();
			String ret = mActivity.getPackageName();
			Log.i("alex", "res" + ret);
			String url = "http://www.amazon.com/gp/mas/dl/android?p=" + ret;
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);
		}
	};

	/**
	 * Opens a mail draft with an empty recipient for the user to fill. The body praises the app
	 * and ends with the store address built from the package name.
	 */
	OnClickListener emailtofriendlistner = new OnClickListener() {

		@Override
		public void onClick(View v) {
			System.gc();

			final String appName = (String) getText(R.string.app_name);
			final String subject = "Please refer " + appName;
			final String emailAddress = "";

			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

			final int versionCode = pinfo.versionCode;
			final String versionName = pinfo.versionName;
			Bitmap referimage = BitmapFactory.decodeResource(getResources(),R.drawable.bodylogo6464);
			final String praise = "I like " + appName + " for Tablet, an ExampleSoft application"+"\n\n";
			final String link = "http://www.amazon.com/gp/mas/dl/android?p="+mActivity.getPackageName();

			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			emailIntent.setType("image/png");

			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello Friend ,"+
					 "\n\n"+ praise +"I think you should use this application." +
					 "\n\nIt will be helpful for you."+"\n\n"+link);			

			startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
		}
	};

	/**
	 * Closes the product dialog and rebuilds the category list from the database. This also resets
	 * moreListData to category titles, so outer clicks index correctly again.
	 */
	OnClickListener backappslistner = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Log.i("back button", "clicked");

			System.gc();
			if (mDlg2.isShowing())
				mDlg2.dismiss();

			moreapplist();

		}

	};

	/**
	 * Updates only the label while the user drags. The width reaches the brush only when Set is
	 * pressed.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		mStrokeWidth.setText("Brush Width - " + progress);

	}

	/**
	 * Dragging needs no start or stop handling, because the width is committed by the Set button.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

}
