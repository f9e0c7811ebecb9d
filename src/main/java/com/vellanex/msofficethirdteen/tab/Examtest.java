/*
 * Runs a timed exam screen that switches between paged reference images and a question-by-question
 * quiz, both listed from a menu table read at start-up. onCreate loads that menu into four lists
 * that share one index, and the list click listener switches mMode between reference paging and
 * quiz mode. In quiz mode createQuizUI rebuilds the question view after every answer until
 * showFinalUI grades, records and shows the results. A chronometer caps the exam at 1800 seconds,
 * and its offset is saved and restored across pause, resume and rotation through timeWhenStopped.
 * Side dialogs cover bookmarks, search, share links, other-app lists, purchase prompts and a
 * background archive download.
 */
package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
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
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.Chronometer.OnChronometerTickListener;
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

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.selection;
import com.vellanex.msofficethirdteen.quizzes.Explanation;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * One activity instance drives both the reference pages and the exam. The static counters below
 * outlive the instance, so an exam started here still counts as running if the activity is
 * recreated, while instance fields such as score and currentQuestion start over.
 */
public class Examtest extends Activity {
   /**
    * Application id given to the Facebook client in onCreate and repeated as the app_id parameter
    * of the feed post built in LoginDialogListener.
    */
   public static final String   APP_ID                          = "YOUR_FACEBOOK_APP_ID";
   /**
    * Dialog ids for showDialog, switched on in onCreateDialog. Each must stay distinct from the
    * others, because the activity's managed-dialog mechanism keeps one built dialog per id and
    * hands back the cached one on later calls instead of running onCreateDialog again.
    */
   private static final int     DIALOG_BILLING_NOT_SUPPORTED_ID = 8;
   private static final int     DIALOG_BOOKMARKS_MENU           = 1;
   private static final int     DIALOG_DOWNLOADING              = 9;
   private static final int     DIALOG_EXAM                     = 11;
   private static final int     DIALOG_PREVIEW                  = 5;
   private static final int     DIALOG_SHARE_MENU1              = 2;
   private static final int     DIALOG_SHARE_MENU2              = 3;
   public static final String   PREFS_NAME                      = "MyPrefs";
   private static final int     PURCHASE_CONFIRM                = 7;
   private static final int     QUIT_AND_SHOW_REPORT            = 4;
   /**
    * Values for mMode, not dialog ids. REFMODE means the paged reference image is on screen and
    * QUIZMODE means the question view is; onConfigurationChanged branches on them to decide what
    * to rebuild. They are only compared with mMode, so sharing a number with a dialog id has no
    * effect.
    */
   private static final int     QUIZMODE                        = 2;
   private static final int     QUIZ_UPDATE                     = 10;
   private static final int     REFMODE                         = 1;
   /**
    * Log tag used by the purchase prompts when they record which product id was requested.
    */
   private static final String  TAG                             = "QUIZMENU.JAVA";
   /**
    * Last-Modified time of the remote archive from the latest update check, in epoch milliseconds.
    * HttpURLConnection reports 0 when the header is absent, and testForUpdate treats 0 as no
    * update.
    */
   private static long          date1;
   /**
    * The _time value last read from TimeTable. It is static and only overwritten by a successful
    * read, so an empty table leaves the value from an earlier check in place, or 0 if there was
    * none.
    */
   private static long          timeDate;
   /**
    * Chronometer offset taken after rotation in quiz mode, computed as base minus the current
    * elapsed time, so it is zero or negative while the clock has run; it is logged right after
    * being set.
    */
   public static long           timeWhenStopped1                = 0;
   /**
    * Set to 1 when the user accepts the QUIZ_UPDATE prompt; WebServiceAsyncTask reads it to pick
    * which log line to write before downloading.
    */
   private static int           quiz_update                     = 0;
   /**
    * Static counter raised whenever results are shown, the quit prompt is opened from the question
    * header, or a quit is confirmed.
    */
   private static int           back                            = 0;
   private static int           secondflag                      = 0;
   /**
    * Number of exam starts not yet ended. While it is non-zero, choosing a reference entry from
    * the menu first asks to quit. The quit confirmation and the end of the last question reset it
    * to 0. Being static, it outlives a recreated activity.
    */
   private static int           examdialog                      = 0;
   /**
    * Counts accepted exam confirmations; its value is logged when a new exam is about to be
    * offered.
    */
   private static int           clickquizagain                  = 0;

   /**
    * Reset to 0 whenever a quiz is prepared, and again when addQuestionLayout wraps the question
    * index back to 0.
    */
   private int                  attemptCount;
   /**
    * Application context used to build every view of the quiz and results screens and the
    * DatabaseHelper that stores answers; dialogs use mContext instead, since they need the
    * activity itself.
    */
   private Context              context;
   /**
    * Navigation dialog built in the DIALOG_SHARE_MENU1 case; each navigation listener dismisses it
    * before starting another screen.
    */
   private AlertDialog          dialog;
   /**
    * Share bar dialog built in the DIALOG_SHARE_MENU2 case; the share listeners dismiss it before
    * opening their target.
    */
   private AlertDialog          dialogshare;
   /**
    * Opens the bundled exam menu database, which getMenu reads when QuizStatus holds no row.
    */
   private ExamDBHelper         exammDBHelper;
   private ImageButton          gohome;
   private String               inAppCheck;
   private LinearLayout         listLinearLayout;
   private Activity             mActivity;
   private SimpleCursorAdapter  mAdapter;
   private String               mAppName;
   private List<ContentItem>    mContents;
   private Context              mContext;
   /**
    * Cursor over more-apps rows. It is left open after moreappslistItemClickListener so that
    * moreappsinnerlistItemClickListener can step through it to the tapped product's link.
    */
   private Cursor               mCr;
   /**
    * One-based page within the current reference entry, kept between 1 and mPages[mCurrent] by the
    * paging buttons, which hide themselves at either end.
    */
   private int                  mCurrPage;
   /**
    * Index of the current menu entry into mTitles, mViews, mTypes and mPages; it is -1 only until
    * the first setImage call, which sets it to 0.
    */
   private int                  mCurrent;
   /**
    * Cursor shared by search results, bookmark lists and the RatingCounter scan; dismissListener
    * or the row click that uses it closes it and sets it to null.
    */
   private Cursor               mCursor;
   /**
    * Second helper on the same menu database file name as myDBHelper; it serves the QuizStatus
    * check and the TimeTable read in the update check.
    */
   private DBHelper             mDBHelper;
   private SQLiteDatabase       mDb;
   /**
    * Reusable dialog whose content view is swapped between the portrait menu list, search results
    * and bookmark lists; its dismiss listener closes mCursor.
    */
   private Dialog               mDlg;
   /**
    * Dialog listing app categories from AppItems, filled by moreapplist.
    */
   private Dialog               mDlg1;
   /**
    * Dialog listing the products of one category, filled by moreappslistItemClickListener and
    * closed by its back button.
    */
   private Dialog               mDlg2;
   private EditText             mEditText;
   private Facebook             mFacebook;
   private Handler              mHandler;
   private ImageView            mImgView;
   private LinearLayout         mLL;
   private LinearLayout         mLL2;
   private ListView             mLV;
   /**
    * Rows for the menu list, one map per menu entry with keys text and img, built in the same
    * order as mTitles so a list position is also an index into the menu lists.
    */
   private List<Map<String, Object>> mListData;
   private ListView             mListView;
   /**
    * Either REFMODE or QUIZMODE. setImage and the reference branch of the menu listener set
    * REFMODE; the quiz branches and the retake button set QUIZMODE.
    */
   private int                  mMode;
   private ImageButton          mNxt;
   /**
    * Orientation from the current Configuration. It picks the layout, decides whether the menu is
    * an inline list or a dialog, and sets some padding in the results helpers.
    */
   private int                  mOrient;
   private TextView             mPageTV;
   /**
    * Page count of each menu entry, read from the _pages column. A reference entry with n pages
    * has drawables named <view>_1 through <view>_n.
    */
   private int[]                mPages;
   private ImageButton          mPre;
   /**
    * Product ids set in onCreate and written to the log when a purchase is requested.
    */
   private String               mProductId, mProductId_Quiz;
   private RelativeLayout       mRL;
   private ScrollView           mSV;
   private TextView             mTV;
   /**
    * Menu titles, sharing one index with mViews, mTypes and mPages. getMenu fills all four
    * together in one cursor pass, so they always have equal lengths.
    */
   private List<String>         mTitles;
   private List<Integer>        mType;
   /**
    * Entry types from the _type column. listItemClickListener acts on ref and quiz and does
    * nothing for any other value.
    */
   private List<String>         mTypes;
   /**
    * Base drawable name of the reference entry on screen; the paging listeners append an
    * underscore and the page number to find each page image.
    */
   private String               mView;
   private List<String>         mViews;
   /**
    * Root of the question or results view while a quiz is shown, null while reference pages are.
    * listItemClickListener takes a non-null value as the sign that the reference scroll view must
    * be rebuilt.
    */
   private LinearLayout         mainLinearLayout;
   private boolean              maintain_purchase;
   private List<String>         moreImage;
   private List<String>         moreLink;
   /**
    * Rows of whichever more-apps list is showing. The category click handler reads the tapped
    * category name from it and then replaces it with that category's products.
    */
   private List<Map<String, Object>> moreListData;
   private List<String>         moreParent;
   private ProgressDialog       prodialog;
   /**
    * Quiz parsed from the selected entry's XML by formQuestions; the length of its question array
    * sets the size of selectedAnswer, selectedAnswer2 and results.
    */
   private Quiz                 quiz;
   private String               quizId;
   private String               quizName;
   private String               quizState;
   /**
    * Report values used by the share-report email in getTryagainandShareLayout; getComboLayout
    * sets r_score.
    */
   private String               r_attemptedquestion;
   private String               r_date;
   private String               r_grade;
   private int                  r_score;
   private int                  r_totalquestion;
   /**
    * Per-question correctness, indexed like the quiz's question array. It is created on the first
    * answer, or filled from stored rows by readFromDb.
    */
   private boolean[]            results;
   /**
    * Letter A to D chosen for each question, or null where the question was skipped; getResults
    * counts the non-null entries as attempted.
    */
   private String[]             selectedAnswer;
   /**
    * Same letters as selectedAnswer, kept for the Explain buttons. The quit confirmation clears
    * selectedAnswer after the results are built, so the explanations read this copy.
    */
   private String[]             selectedAnswer2;
   private String               state;
   private String               textforquiz;
   /**
    * Copy of quizState. formQuestions and addImage read quiz files from external storage when this
    * field or inAppCheck is yes.
    */
   private String               updateCheck;
   private DBHelper             myDBHelper       = null;
   private DBHelper             dbHelper         = null;
   private AppsDBHelper         moreappsDB       = null;
   private SearchDBHelper       mySearchDBHelper = null;
   /**
    * Set once results have been shown; after that the back key restarts this screen through its
    * own intent action instead of going to the home action.
    */
   public boolean               flag             = false;
   /**
    * Chronometer base minus the current elapsed time at the last pause or rotation, which is minus
    * the elapsed exam time. Example: paused after 90 s it holds -90000; onResume then sets the
    * base to now minus 90000 and the clock continues from 1:30.
    */
   public long                  timeWhenStopped  = 0;
   /**
    * Cursor adapter mapping: the _title column fills the text1 view of each search or bookmark
    * row.
    */
   private String[]             col              = new String[] { "_title" };
   private int[]                to               = new int[] { R.id.text1 };
   /**
    * Number of correct answers. readFromDb adds stored scores to it, so callers reset it to 0
    * before reading a finished quiz back.
    */
   private int                  score            = 0;
   /**
    * Zero-based index of the question on screen, raised by showNextQuestion and lowered by
    * showPreviousQuestion.
    */
   private int                  currentQuestion  = 0;
   private String               date             = "N/A";
   /**
    * Letter grade A to F written by showFinalUI or readFromDb; it stays N/A until one of them
    * runs.
    */
   private String               grade            = "N/A";
   /**
    * Title of the last reference entry opened from the menu. After rotation the page controls are
    * hidden when it is Help and Support.
    */
   private String               help             = "hello";
   /**
    * What the quiz area shows, used to rebuild it after rotation: 1 is a question, 2 is a question
    * with the answers marked (set in addButtonChoice), 3 is the results (set in showFinalUI).
    */
   private int                  questionstate    = 1;
   final int                    whitebg          = (Color.WHITE);
   /**
    * Scratch flag for the RatingCounter scan in listItemClickListener. A name match sets it, and
    * it is reset before branching so each scan starts false.
    */
   private boolean              readOnlySend     = false;
   private Chronometer          mChronometer     = null;
   /**
    * Counts configuration changes. At creation it is 0, so the chronometer starts hidden.
    */
   int                          flagtest         = 0;
   /**
    * Set to 1 when the question at index 29 is built.
    */
   int                          forshowreport    = 0;
   /**
    * 1 while an exam runs: the menu list ignores taps and the back key opens the quit prompt. The
    * exam confirmation sets it; answering the last question or confirming a quit clears it.
    */
   private int                  varunchoice      = 0;

   /** Called when the activity is first created. */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Setup order matters here. The layout is set before initUIElems looks up views, the
      // database helpers exist before the status queries, and getMenu fills the menu lists before
      // initUI and setImage read them.
      super.onCreate(savedInstanceState);
      Log.e("Menu", "ONCREATE");
      Resources appR = this.getBaseContext().getResources();
      Configuration cfg = appR.getConfiguration();
      this.mActivity = this;

      // Created here and given its stored session at the end of onCreate through
      // SessionStore.restore.
      this.mFacebook = new Facebook(APP_ID);
      this.mContext = this;
      this.context = this.getApplicationContext();
      // initialize the app according to the orientation
      this.mOrient = cfg.orientation;
      // Both layouts must carry the same view ids, because initUIElems and the listeners look them
      // up without checking orientation; only the menu area differs, an inline list2 in landscape
      // and a menubtn in portrait.
      if (this.mOrient == Configuration.ORIENTATION_LANDSCAPE) {
         setContentView(R.layout.quiztest_land);
      } else {
         setContentView(R.layout.quiztest_potrait);
      }

      // Runs before the chronometer setup below, because this call is what assigns mChronometer
      // from the layout.
      this.initUIElems();
      // initiate database object
      this.myDBHelper = new DBHelper(this.getApplicationContext(), "menu" + selection.AppNo + ".db");
      // createDataBase is called on each helper before any query in this class. The menu helper
      // above and mDBHelper further down use the same file name.
      this.exammDBHelper = new ExamDBHelper(this.getApplicationContext());
      this.dbHelper = new DBHelper(this.getApplicationContext(), "menu_slab" + selection.AppNo + ".db");

      // Failures are only printed; the later queries then run against whatever database the helper
      // opens.
      try {

         this.myDBHelper.createDataBase();
         this.exammDBHelper.createDataBase();
         this.dbHelper.createDataBase();

      } catch (IOException e) {
         e.printStackTrace();
      }
      this.mySearchDBHelper = new SearchDBHelper(this.getApplicationContext());
      this.moreappsDB = new AppsDBHelper(this.getApplicationContext());
      // Must exist before getQuizStatus below, which reads QuizStatus through this helper.
      this.mDBHelper = new DBHelper(this.getApplicationContext(), "menu" + selection.AppNo + ".db");
      // The base is set to now so elapsed time counts from creation; onResume sets it again from
      // the saved offset, which is 0 on first start.
      this.mChronometer.setBase(SystemClock.elapsedRealtime());
      if (this.flagtest == 0) {
         this.mChronometer.setVisibility(View.INVISIBLE);
      }
      this.mChronometer.setOnChronometerTickListener(new OnChronometerTickListener() {

         @Override
         public void onChronometerTick(Chronometer chronometer) {
            // the exam ends after 30 minutes (1800 seconds)
            int value = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000);
            // Elapsed whole seconds are now minus base, divided by 1000. Example: base 1,000,000
            // ms and now 2,801,000 ms give 1801, which passes the limit, so the clock stops and
            // the answers so far are graded and shown as a finished attempt.
            if (value > 1800) {
               Examtest.this.mChronometer.stop();
               try {
                  Examtest.this.showFinalUI(false);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

         }
      });
      // check weather the product has been purchased or not
      this.getQuizStatus();
      // Both statuses must be known before getMenu picks its database and before formQuestions or
      // addImage read updateCheck and inAppCheck, which are null until these two run.
      this.getStatus();

      try {
         this.moreappsDB.createDataBase();
      } catch (IOException e) {
         e.printStackTrace();
      }

      // App name looked up by resource name at run time; it titles the portrait menu dialog and
      // appears in the feed message.
      this.mAppName = "" + appR.getText(appR.getIdentifier("app_name", "string", getBaseContext().getPackageName()));
      // A value of -1 sends setImage into its default branch, which shows the first entry and sets
      // mCurrent to 0.
      this.mCurrent = -1;
      // Fills mTitles, mViews, mTypes and mPages, which initUI and setImage read next.
      this.getMenu();
      this.initUI();
      this.mProductId = "com.wagmob.exam.managed";
      this.mProductId_Quiz = "com.wagmob.quiz.exam.managed";
      this.init();
      this.mCurrPage = 1;
      this.setImage();
      // initUIElems already hid mPre; this only decides whether the first entry has a second page
      // to move to.
      if (this.mPages[0] == 1) {
         this.mNxt.setVisibility(View.INVISIBLE);
      } else {
         this.mNxt.setVisibility(View.VISIBLE);
      }
      this.mPageTV.setText("page 1 of " + this.mPages[0]);
      SessionStore.restore(this.mFacebook, this.getBaseContext());
   }
   /**
    * Inserting any row marks the product as bought, because getStatus only counts the rows in
    * Status and never reads _state.
    */
   private void SetPurchasedState() {
      final SQLiteDatabase mDb = this.myDBHelper.getWritableDatabase();
      final ContentValues values = new ContentValues();
      values.put("_state", "yes");
      mDb.insert("Status", null, values);
      mDb.close();
   }

   /**
    * Same as SetPurchasedState but for QuizStatus, which getQuizStatus counts and getMenu uses to
    * switch to the downloaded menu database.
    */
   private void SetQuizPurchasedState() {
      final SQLiteDatabase mDb = this.myDBHelper.getWritableDatabase();
      final ContentValues values = new ContentValues();
      values.put("_state", "yes");
      mDb.insert("QuizStatus", null, values);
      mDb.close();
   }

   /**
    * Returns yes when Status has at least one row and no when it is empty, and caches the answer
    * in inAppCheck and Global. listItemClickListener calls it on every quiz tap, so a purchase
    * recorded in the meantime takes effect without a restart.
    */
   private String getStatus() {

      final SQLiteDatabase mDb = this.myDBHelper.getWritableDatabase();

      final Cursor mCursor = mDb.query("Status", new String[] { "_state" }, null, null, null, null, null);
      if (mCursor.getCount() <= 0) {
         this.state = "no";
      } else {

         this.state = "yes";
      }
      this.inAppCheck = this.state;
      Global.inAppCheck_Global1 = this.inAppCheck;
      return this.state;
   }

   /**
    * Same row-count test on QuizStatus through mDBHelper. The answer also goes to updateCheck and
    * Global, and it decides where the menu and the quiz files are read from.
    */
   private String getQuizStatus() {
      final SQLiteDatabase mDb = this.mDBHelper.getWritableDatabase();

      final Cursor mCursor = mDb.query("QuizStatus", new String[] { "_state" }, null, null, null, null, null);
      if (mCursor.getCount() <= 0) {
         this.quizState = "no";
      } else {

         this.quizState = "yes";
      }
      this.updateCheck = this.quizState;
      Global.updateCheck_Global1 = this.updateCheck;
      return this.quizState;
   }
   /**
    * Looks up the views of whichever layout is current and attaches their listeners.
    * onConfigurationChanged calls it again after setContentView, because the old view references
    * belong to the replaced layout.
    */
   private void initUIElems() {
      this.mTV = (TextView) findViewById(R.id.header2);

      this.mLL = (LinearLayout) findViewById(R.id.llayout);
      ImageButton mBtn = (ImageButton) findViewById(R.id.otherapps);
      mBtn.setOnClickListener(this.takeToQuizmineapps);

      ImageButton imBtn = (ImageButton) findViewById(R.id.navigation);
      imBtn.setOnClickListener(this.navigationclick);
      this.gohome = (ImageButton) findViewById(R.id.homenew);

      this.gohome.setOnClickListener(this.homenewlistner);

      this.mRL = (RelativeLayout) findViewById(R.id.nav);
      this.mPageTV = (TextView) findViewById(R.id.page);
      this.mPre = (ImageButton) findViewById(R.id.prev);
      // Hidden at start because paging always begins on page 1.
      this.mPre.setVisibility(View.INVISIBLE);
      this.mNxt = (ImageButton) findViewById(R.id.next);

      ImageButton email = (ImageButton) this.findViewById(R.id.share);
      email.setOnClickListener(this.sharelistner);
      ImageButton quiz_update = (ImageButton) this.findViewById(R.id.quizupdate);
      quiz_update.setOnClickListener(this.testForUpdate);
      this.mChronometer = (Chronometer) this.findViewById(R.id.chronometer);
      this.mChronometer.setTextSize(20);

      // Next page. Example: mView ch1 with 3 pages, on page 2: the page becomes 3, drawable ch1_3
      // is loaded, next is hidden and the label reads page 3 of 3. Reaching page 2 shows the
      // previous button again.
      this.mNxt.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
            Examtest.this.mCurrPage++;
            if (Examtest.this.mCurrPage == 2) {
               Examtest.this.mPre.setVisibility(View.VISIBLE);
            }
            if (Examtest.this.mCurrPage <= Examtest.this.mPages[Examtest.this.mCurrent]) {
               final int id = Examtest.this.mActivity.getResources().getIdentifier(Examtest.this.mView + "_" + Examtest.this.mCurrPage, "drawable",
                     Examtest.this.mActivity.getPackageName());
               // Each new page starts scrolled to the top. The small searchnew image is set first
               // so the view no longer holds the previous page bitmap when the collector is asked
               // to run and the next page is decoded.
               Examtest.this.mSV.scrollTo(0, 0);
               Examtest.this.mImgView.setImageResource(R.drawable.searchnew);
               System.gc();
               Examtest.this.mImgView.setImageResource(id);
               if (Examtest.this.mCurrPage == Examtest.this.mPages[Examtest.this.mCurrent]) {
                  Examtest.this.mNxt.setVisibility(View.INVISIBLE);
               }
               Examtest.this.mPageTV.setText("page " + Examtest.this.mCurrPage + " of " + Examtest.this.mPages[Examtest.this.mCurrent]);
            }
         }
      });

      // Previous page, the mirror of the next handler: stepping back from the last page shows next
      // again, and arriving at page 1 hides previous. With 3 pages, going from 3 to 2 shows next
      // and going from 2 to 1 hides previous.
      this.mPre.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
            Examtest.this.mCurrPage--;
            if (Examtest.this.mCurrPage == Examtest.this.mPages[Examtest.this.mCurrent] - 1) {
               Examtest.this.mNxt.setVisibility(View.VISIBLE);
            }
            if (Examtest.this.mCurrPage >= 1) {
               final int id = Examtest.this.mActivity.getResources().getIdentifier(Examtest.this.mView + "_" + Examtest.this.mCurrPage, "drawable",
                     Examtest.this.mActivity.getPackageName());
               Examtest.this.mSV.scrollTo(0, 0);
               Examtest.this.mImgView.setImageResource(R.drawable.searchnew);
               System.gc();
               Examtest.this.mImgView.setImageResource(id);
               if (Examtest.this.mCurrPage == 1) {
                  Examtest.this.mPre.setVisibility(View.INVISIBLE);
               }
               Examtest.this.mPageTV.setText("page " + Examtest.this.mCurrPage + " of " + Examtest.this.mPages[Examtest.this.mCurrent]);
            }
         }
      });

   }

   /**
    * Shows the current page of the current reference entry in a newly inflated scroll view. With
    * mCurrent 2, mViews.get(2) equal to ch3 and mCurrPage 2 it loads ch3_2; with mCurrent -1 it
    * shows page 1 of entry 0 and sets mCurrent to 0. getIdentifier returns 0 when no drawable has
    * the name.
    */
   private void setImage() {
      this.mMode = REFMODE;
      Log.i("Menu.java", "mCurrent = " + this.mCurrent);
      if (this.mMode == REFMODE) {
         int id;
         if (this.mCurrent >= 0) {
            final String imName = this.mViews.get(this.mCurrent) + "_" + this.mCurrPage;
            id = this.mActivity.getResources().getIdentifier(imName, "drawable", this.mActivity.getPackageName());
            this.mView = this.mViews.get(this.mCurrent);
            this.mTV.setText(this.mTitles.get(this.mCurrent));
         } else {
            final String imName = this.mViews.get(0) + "_1";
            id = this.mActivity.getResources().getIdentifier(imName, "drawable", this.mActivity.getPackageName());
            this.mTV.setText(this.mTitles.get(0));
            this.mView = this.mViews.get(0);
            this.mCurrent = 0;
         }
         // The container is looked up on every call because rotation replaces the layout; the new
         // scroll view becomes mSV, which paging and search scroll.
         this.mLL2 = (LinearLayout) this.mLL.findViewById(R.id.scrollview);
         this.mSV = null;
         System.gc();
         this.mLL2.addView(this.getScrollView(id));
         this.mImgView = (ImageView) this.mLL2.findViewById(R.id.refimage);
         this.mImgView.setImageResource(id);
      }
   }

   /**
    * Inflates a new reference scroll view and keeps it in mSV; callers look up the refimage view
    * inside it after adding it to the container.
    */
   private View getScrollView(int id) {
      final LayoutInflater factory = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.mSV = (ScrollView) factory.inflate(R.layout.reflayout, null, false);
      return this.mSV;
   }

   /**
    * Opens the bookmarks menu (add, delete, go to) built in onCreateDialog.
    */
   OnClickListener bookmarksclicklistener = new OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                            System.gc();
                                            Examtest.this.showDialog(DIALOG_BOOKMARKS_MENU);
                                         }
                                      };

   /**
    * Portrait menu. The rows are rebuilt in mDlg on each tap from mTitles, so the tapped position
    * maps straight to the menu index that listItemClickListener uses. Both type branches store img
    * 0, so the rows carry no icon.
    */
   OnClickListener menuclicklistener  = new OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                            System.gc();


                                               final LayoutInflater factory = (LayoutInflater) Examtest.this.mContext
                                                     .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                               final View v1 = factory.inflate(R.layout.menu_dlg, null, false);
                                               Examtest.this.mDlg.setContentView(v1);
                                               Examtest.this.mListData = new ArrayList<Map<String, Object>>(Examtest.this.mTitles.size());
                                               final int id = Examtest.this.mContext.getResources().getIdentifier("quizicon", "drawable", Examtest.this.mContext.getPackageName());
                                               for (int i = 0; i < Examtest.this.mTitles.size(); i++) {
                                                  final Map<String, Object> data = new HashMap<String, Object>();
                                                  data.put("text", Examtest.this.mTitles.get(i));

                                                  if (Examtest.this.mTypes.get(i).equalsIgnoreCase("quiz")) {
                                                     data.put("img", 0);
                                                  } else {
                                                     data.put("img", 0);
                                                  }
                                                  Examtest.this.mListData.add(data);
                                               }
                                               final SimpleAdapter adapter = new SimpleAdapter(Examtest.this, Examtest.this.mListData, R.layout.listrow, new String[] { "text", "img" }, new int[] {
                                                     R.id.text1, R.id.img });
                                               Examtest.this.mLV = (ListView) v1.findViewById(R.id.dlglist);
                                               Examtest.this.mLV.setOnItemClickListener(Examtest.this.listItemClickListener);
                                               Examtest.this.mLV.setAdapter(adapter);

                                               Examtest.this.mDlg.setTitle(Examtest.this.mAppName);
                                               Examtest.this.mDlg.setCanceledOnTouchOutside(true);
                                               Examtest.this.mDlg.show();


                                         }
                                      };

   /**
    * Landscape shows the menu inline in list2, portrait opens it from menubtn in a dialog. The
    * three dialogs are created at the end and must exist before any listener calls show on them.
    */
   private void initUI() {
      if (this.mOrient == Configuration.ORIENTATION_LANDSCAPE) {
         this.mListData = new ArrayList<Map<String, Object>>(this.mTitles.size());
         final int id = this.mContext.getResources().getIdentifier("quizicon", "drawable", this.mContext.getPackageName());
         for (int i = 0; i < this.mTitles.size(); i++) {
            final Map<String, Object> data = new HashMap<String, Object>();
            data.put("text", this.mTitles.get(i));

            if (this.mTypes.get(i).equalsIgnoreCase("quiz")) {
               data.put("img", 0);
            } else {
               data.put("img", 0);
            }
            this.mListData.add(data);
         }
         final SimpleAdapter adapter = new SimpleAdapter(this, this.mListData, R.layout.listrow, new String[] { "text", "img" }, new int[] { R.id.text1, R.id.img });
         this.mLV = (ListView) findViewById(R.id.list2);
         this.mLV.setAdapter(adapter);
         this.mLV.setTextFilterEnabled(true);
         this.mLV.setOnItemClickListener(this.listItemClickListener);

      } else {
         // if portrait
         final ImageButton imBtn = (ImageButton) findViewById(R.id.menubtn);
         // The menu button is the only way to reach the menu in portrait, since the portrait
         // layout has no inline list.
         imBtn.setOnClickListener(this.menuclicklistener);
      }
      this.mDlg = new Dialog(this.mContext);
      this.mDlg1 = new Dialog(this.mContext);
      this.mDlg2 = new Dialog(this.mContext);
   }
   /**
    * Checks for more exams by comparing the remote archive's Last-Modified time with the _time
    * stored in TimeTable. The prompt appears only when both are non-zero and differ: stored 1,000
    * and remote 2,000 shows QUIZ_UPDATE, while a remote 0 (no header) or equal values show the
    * toast. Network errors also show the toast.
    */
   OnClickListener  testForUpdate  = new OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                         try {
                                            final String urlString = "http://downloads.example/InApp/Exam_Android/Biology/2.zip";
                                            URL url;

                                            url = new URL(urlString);

                                            Log.i("value", "of" + "" + url.hashCode());
                                            // This static setter applies to the whole process, so
                                            // it also governs later HttpURLConnection objects,
                                            // including the one the download task opens.
                                            HttpURLConnection.setFollowRedirects(false);
                                            final HttpURLConnection con = (HttpURLConnection) new URL(urlString).openConnection();
                                            Examtest.date1 = con.getLastModified();

                                            final Calendar calendar = Calendar.getInstance();
                                            calendar.setTimeInMillis(Examtest.date1);
                                            final DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                                            Log.i("dev", "test" + formatter.format(calendar.getTime()));

                                            final SQLiteDatabase mDb1 = Examtest.this.mDBHelper.getWritableDatabase();

                                            final Cursor mcr = mDb1.query("TimeTable", new String[] { "_time" }, null, null, null, null, null);

                                            // On an empty TimeTable moveToFirst fails and getLong
                                            // throws; the exception is ignored, so timeDate keeps
                                            // its earlier value.
                                            try {
                                               mcr.moveToFirst();
                                               Examtest.timeDate = mcr.getLong(0);
                                            } catch (Exception e) {
                                            }

                                            Log.i("lomgtime", "is" + Examtest.timeDate);
                                            // All three tests must hold; a zero on either side
                                            // means a time was unavailable, and the code then
                                            // treats it as nothing new.
                                            if (Examtest.timeDate != Examtest.date1 && Examtest.date1 != 0 && Examtest.timeDate != 0) {
                                               Log.i("come in side", " Else block");
                                               Examtest.this.showDialog(QUIZ_UPDATE);

                                            } else {
                                               Log.i("come in side", " if block");
                                              final  Toast toast = Toast.makeText(Examtest.this.mContext, "No more Exams available.",
                                                     1500);
                                               toast.setGravity(Gravity.TOP, -30, 50);
                                               toast.show();

                                            }

                                         } catch (MalformedURLException e) {
                                            Log.i("else", "exception");
                                         } catch (IOException e) {
                                             final Toast toast = Toast.makeText(Examtest.this.mContext, "No more Exams available.",1500);
                                             toast.setGravity(Gravity.TOP, -30, 50);
                                             toast.show();

                                            Log.i("else", "exception1111" + e.getMessage());
                                         }

                                      }
                                   };
   /**
    * Starts the home screen through its intent action and finishes this one, so going back from
    * there does not return here.
    */
   OnClickListener  homenewlistner = new OnClickListener() {

                                      @Override
                                      public void onClick(View v) {
                                         Examtest.this.startActivityForResult(new Intent("com.msofficethirdteen.tab.action.First"), 1);
                                         Examtest.this.finish();
                                      }
                                   };

   /**
    * Both bar dialogs are built and shown inside onCreateDialog, which returns null for them.
    */
   OnClickListener  sharelistner   = new OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                         Examtest.this.showDialog(DIALOG_SHARE_MENU2);
                                      }
                                   };

   OnClickListener  navigationclick   = new OnClickListener() {
                                         @Override
                                         public void onClick(View arg0) {
                                            Examtest.this.showDialog(DIALOG_SHARE_MENU1);

                                         }
                                      };

   /**
    * Dismisses the share bar first so it is not left over this activity, then opens the store
    * listing page formed from this app's package name.
    */
   OnClickListener  ratinglistner	 = new OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                            if (Examtest.this.dialogshare.isShowing()) {
                                               Examtest.this.dialogshare.dismiss();
                                            }
                                            String res = Examtest.this.mActivity.getPackageName();
                                            Log.i("dev", "res" + res);
                                            res = "http://www.amazon.com/gp/mas/dl/android?p=" + res;
                                            final Intent i1 = new Intent(Intent.ACTION_VIEW);
                                            i1.setData(Uri.parse(res));
                                            Examtest.this.startActivity(i1);
                                         }

                                      };
   /**
    * Closes the share bar and opens a fixed video page in whatever app handles ACTION_VIEW for it.
    */
   OnClickListener  youtubelistner	 = new OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                            if (Examtest.this.dialogshare.isShowing()) {
                                               Examtest.this.dialogshare.dismiss();
                                            }
                                            String url = "http://www.youtube.com/watch?v=rgguiTJCxaU";
                                            final Intent i1 = new Intent(Intent.ACTION_VIEW);
                                            i1.setData(Uri.parse(url));
                                            Examtest.this.startActivity(i1);
                                         }
                                      };

   /**
    * Second level of the more-apps browser: closes the category dialog and lists the products
    * whose _parent equals the tapped category name.
    */
   OnItemClickListener moreappslistItemClickListener = new OnItemClickListener() {
                                         @Override
                                         public void onItemClick(AdapterView<?> arg0, View v, int arg2, long arg3) {
                                            if (Examtest.this.mDlg1.isShowing()) {
                                               Examtest.this.mDlg1.dismiss();
                                            }
                                            final LayoutInflater factory = (LayoutInflater) Examtest.this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                            final View v1 = factory.inflate(R.layout.moreapp_dlg2, null, false);
                                            Examtest.this.mDlg2.setContentView(v1);
                                            final ImageButton moreappsback = (ImageButton) v1.findViewById(R.id.backappsbtn);
                                            moreappsback.setOnClickListener(Examtest.this.backappslistner);
                                            Examtest.this.mLV = (ListView) v1.findViewById(R.id.dlglist);
                                            Examtest.this.mLV.setOnItemClickListener(Examtest.this.moreappsinnerlistItemClickListener);
                                            final SQLiteDatabase mDb1 = Examtest.this.moreappsDB.getReadableDatabase();
                                            // The tapped name is read before moreListData is
                                            // replaced below; after that the list holds products,
                                            // and arg2 would point into the wrong rows.
                                            final String name = (String) Examtest.this.moreListData.get(arg2).get("text");
                                            Log.i("", "" + (String) Examtest.this.moreListData.get(arg2).get("text"));
                                            // mCr stays open after this handler so that
                                            // moreappsinnerlistItemClickListener can walk it to
                                            // the tapped product.
                                            Examtest.this.mCr = mDb1.query("ProductItems", new String[] { "_id", "_parent", "_name", "_img", "_link" }, new String("_parent=?"),
                                                  new String[] { (String) Examtest.this.moreListData.get(arg2).get("text") }, null, null, null);
                                            Examtest.this.moreParent = new ArrayList<String>(Examtest.this.mCr.getCount());
                                            Examtest.this.moreLink = new ArrayList<String>(Examtest.this.mCr.getCount());
                                            Examtest.this.moreImage = new ArrayList<String>(Examtest.this.mCr.getCount());
                                            Examtest.this.moreListData = new ArrayList<Map<String, Object>>(Examtest.this.mCr.getCount());
                                            Examtest.this.mCr.moveToFirst();
                                            Log.i("msofficethirdteen", "inside moreapp click listner " + Examtest.this.mCr.getCount());
                                            // Fills the lists in cursor order, so list position i
                                            // matches cursor row i. An _img name with no matching
                                            // drawable gives id 0 and an empty icon.
                                            for (int i = 0; i < Examtest.this.mCr.getCount(); i++) {
                                               final int id = Examtest.this.mContext.getResources().getIdentifier(Examtest.this.mCr.getString(3), "drawable",
                                                     Examtest.this.mContext.getPackageName());
                                               final Map<String, Object> data = new HashMap<String, Object>();
                                               data.put("text", Examtest.this.mCr.getString(2));
                                               data.put("img", id);
                                               Log.i("" + i, "" + Examtest.this.mCr.getString(3));
                                               Examtest.this.moreParent.add(Examtest.this.mCr.getString(1));
                                               Examtest.this.moreImage.add(Examtest.this.mCr.getString(3));
                                               Examtest.this.moreLink.add(Examtest.this.mCr.getString(4));
                                               Examtest.this.moreListData.add(data);
                                               Examtest.this.mCr.moveToNext();
                                            }
                                            final SimpleAdapter adapter = new SimpleAdapter(Examtest.this, Examtest.this.moreListData, R.layout.row1, new String[] { "text", "img" }, new int[] {
                                                  R.id.text1, R.id.img });
                                            Examtest.this.mLV.setAdapter(adapter);
                                            mDb1.close();
                                            Examtest.this.mDlg2.setTitle(name);
                                            Examtest.this.mDlg2.show();
                                            Examtest.this.mDlg2.setCanceledOnTouchOutside(true);
                                         }
                                      };

   /**
    * Reads the link of the tapped product by rewinding mCr and stepping forward arg2 rows; for
    * example, arg2 2 lands on the third row and opens its _link column.
    */
   OnItemClickListener moreappsinnerlistItemClickListener = new OnItemClickListener() {
                                         @Override
                                         public void onItemClick(AdapterView<?> arg0, View v, int arg2, long arg3) {
                                            Examtest.this.mCr.moveToFirst();
                                            for (int i = 0; i < arg2; i++) {
                                               Examtest.this.mCr.moveToNext();
                                            }
                                            Log.e("click name", "" + Examtest.this.mCr.getString(2));
                                            Log.e("link name", "" + Examtest.this.mCr.getString(4));
                                            final String url = Examtest.this.mCr.getString(4);
                                            Log.i("", "link" + url);
                                            final Intent i1 = new Intent(Intent.ACTION_VIEW);
                                            i1.setData(Uri.parse(url));
                                            Examtest.this.startActivity(i1);
                                         }
                                      };

   /**
    * Closes the product list and rebuilds the category list from AppItems.
    */
   OnClickListener  backappslistner   = new OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                            Log.i("back button", "clicked");
                                            if (Examtest.this.mDlg2.isShowing()) {
                                               Examtest.this.mDlg2.dismiss();
                                            }
                                            Examtest.this.moreapplist();
                                         }
                                      };

   OnClickListener  takeToQuizmineapps;

   {
      // Assigned in an instance initializer, which runs before onCreate, so initUIElems finds it
      // already set when it attaches it to the other-apps button.
      this.takeToQuizmineapps = new OnClickListener() {

         @Override
         public void onClick(View v) {
            Log.i("moreqapps", "clicked");
            Examtest.this.moreapplist();
         }
      };
   }

   /**
    * Builds a plain-text feedback email holding the app name, the version code and name from
    * PackageManager, the code base version resource and the device model, maker and Android
    * release, and lets the user pick a mail app through a chooser.
    */
   OnClickListener emaillistener        = new OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                            if (Examtest.this.dialogshare.isShowing()) {
                                               Examtest.this.dialogshare.dismiss();
                                            }
                                            final String appName = (String) Examtest.this.getText(R.string.app_name1);
                                            final String subject = "Feedback for " + appName + " application";
                                            final String emailAddress = "team@example.com";

                                            String versionName = "";
                                            int versionCode = 0;
                                            PackageInfo pinfo = null;
                                            try {
                                               pinfo = Examtest.this.getPackageManager().getPackageInfo(Examtest.this.getPackageName(), 0);
                                            } catch (final NameNotFoundException e) {
                                               e.printStackTrace();
                                            }
                                            // The package looked up is this app's own, so
                                            // getPackageInfo finds it and pinfo is set.
                                            versionCode = pinfo.versionCode;
                                            versionName = pinfo.versionName;
                                            final String appName1 = "Application Name: " + appName + "\n";
                                            final String appVersionCode = "Version Code: " + versionCode + "\n";
                                            final String appVersionName = "Version Name: " + versionName + "\n";

                                            final String codeBaseVersion = "Code Base Version: " + (String) Examtest.this.getText(R.string.code_base_version) + "\n";
                                            final String phoneName = "Phone Model " + Build.MODEL + "\n";
                                            final String phoneManufacturer = "Phone Manufacturer: " + Build.MANUFACTURER.toUpperCase() + "\n";
                                            final String phoneSdk = "Software Version: " + Build.VERSION.RELEASE + "\n";
                                            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                                            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { emailAddress });
                                            emailIntent.setType("text/plain");
                                            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
                                            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi," + "\n\nMy Device Specification\n" + appName1 + appVersionCode + appVersionName + codeBaseVersion
                                                  + phoneName + phoneManufacturer + phoneSdk);
                                            Examtest.this.startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
                                         }
                                      };
   /**
    * Builds a recommendation email with no recipient filled in; the subject and body name the app
    * and end with a store link built from the package name, shown through a chooser.
    */
   OnClickListener emailtofriendlistner = new OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                            if (Examtest.this.dialogshare.isShowing()) {
                                               Examtest.this.dialogshare.dismiss();
                                            }
                                            final String appName = (String) Examtest.this.getText(R.string.app_name1);
                                            final String subject = "Have a look at " + appName + " application.";
                                            final String emailAddress = "";

                                            String versionName = "";
                                            int versionCode = 0;
                                            PackageInfo pinfo = null;
                                            try {
                                               pinfo = Examtest.this.getPackageManager().getPackageInfo(Examtest.this.getPackageName(), 0);
                                            } catch (final NameNotFoundException e) {
                                               e.printStackTrace();
                                            }
                                            versionCode = pinfo.versionCode;
                                            versionName = pinfo.versionName;

                                            final Bitmap image = BitmapFactory.decodeResource(Examtest.this.getResources(), R.drawable.bodylogo6464);
                                            String info1 = "I like " + appName + ", a SampleSoft application.\n\n";
                                            final String info5 = "http://www.amazon.com/gp/mas/dl/android?p=" + Examtest.this.mActivity.getPackageName();
                                            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                                            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { emailAddress });
                                            emailIntent.setType("image/png");
                                            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);

                                            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello Friend ," + "\n\n" + info1 + "I think you should use this application.\n\n"
                                                  + "It will be helpful for you.\n\n" + info5);
                                            Examtest.this.startActivity(Intent.createChooser(emailIntent, "Email to Friend"));

                                         }

                                      };

   /**
    * Closes the share bar and opens a fixed social page in the browser.
    */
   OnClickListener likeitclicklistener  = new OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                            if (Examtest.this.dialogshare.isShowing()) {
                                               Examtest.this.dialogshare.dismiss();
                                            }
                                            String url = "http://m.facebook.com/SampleSoft?v=feed&refid=0";

                                            final Intent i1 = new Intent(Intent.ACTION_VIEW);
                                            i1.setData(Uri.parse(url));
                                            Examtest.this.startActivity(i1);

                                         }
                                      };

   /**
    * Opens search inside the current reference entry: it lists every SearchTable row whose _image
    * equals mView, then narrows the list as the user types, through watcher. Any earlier cursor is
    * closed first; the new one is closed by dismissListener or by the result click.
    */
   OnClickListener searchclicklistener  = new OnClickListener() {
                                         @Override
                                         public void onClick(View v) {

                                            final LayoutInflater factorysearch = (LayoutInflater) Examtest.this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                            final View v1 = factorysearch.inflate(R.layout.search_dlg, null, false);
                                            Examtest.this.mDlg.setContentView(v1);
                                            Examtest.this.mListView = (ListView) v1.findViewById(R.id.dlglist);
                                            Examtest.this.mListView.setOnItemClickListener(Examtest.this.searchlistItemClickListener);
                                            Examtest.this.mEditText = (EditText) v1.findViewById(R.id.srchdlgtext);
                                            Examtest.this.mEditText.addTextChangedListener(Examtest.this.watcher);
                                            Examtest.this.mDb = Examtest.this.mySearchDBHelper.getReadableDatabase();
                                            if (Examtest.this.mCursor != null) {
                                               Examtest.this.mCursor.close();
                                            }
                                            Examtest.this.mCursor = Examtest.this.mDb.query("SearchTable", new String[] { "_id", "_title", "_image", "_pages", "_yloc" }, new String("_image=?"),
                                                  new String[] { Examtest.this.mView }, null, null, null, null);


                                            Log.d("MySearchableActivity", "cursor size " + Examtest.this.mCursor.getCount());

                                            Examtest.this.mAdapter = new SimpleCursorAdapter(Examtest.this.mActivity, R.layout.row, Examtest.this.mCursor, Examtest.this.col, Examtest.this.to);
                                            Examtest.this.mListView.setAdapter(Examtest.this.mAdapter);
                                            Examtest.this.mDb.close();
                                            Examtest.this.mDlg.setTitle("Search Results...");
                                            Examtest.this.mDlg.show();
                                            // The dismiss listener is attached after each show, so
                                            // closing this dialog in any way releases the search
                                            // cursor.
                                            Examtest.this.mDlg.setOnDismissListener(Examtest.this.dismissListener);
                                            Examtest.this.mDlg.setCanceledOnTouchOutside(true);
                                            Log.e("Menu", "Y posi = " + Examtest.this.mLL2.getScrollY());

                                         }
                                      };

   /**
    * Closes whatever cursor the shared dialog was showing and clears the field, so the next open
    * does not close it a second time.
    */
   OnDismissListener dismissListener    = new OnDismissListener() {
                                         @Override
                                         public void onDismiss(DialogInterface dialog) {
                                            Log.e("Formulae.java", "onDismissListener called");
                                            if (Examtest.this.mCursor != null) {
                                               Examtest.this.mCursor.close();
                                            }
                                            Examtest.this.mCursor = null;
                                         }
                                      };

   /**
    * Requeries the search results on each edit. Text that Global.isForbidden rejects clears the
    * list; an empty box lists all rows of the entry; otherwise the title must contain the text, so
    * cell becomes the LIKE pattern %cell% together with _image equal to mView.
    */
   TextWatcher	  watcher			   = new TextWatcher() {

                                         @Override
                                         public void afterTextChanged(Editable s) {
                                            Log.d("MySearchableActivity", "afterTextChanged text = " + s);
                                            System.gc();
                                            final String word = s.toString();
                                            Log.d("MySearchableActivity", "keyEvent wordlength =" + word.length());
                                            if (Global.isForbidden(word)) {

                                               Examtest.this.mListView.setAdapter(null);
                                            } else {
                                               Log.d("MySearchableActivity", "keyEvent word=" + word);
                                               Examtest.this.mDb = Examtest.this.mySearchDBHelper.getReadableDatabase();
                                               // The previous result cursor is closed before the
                                               // requery replaces it; it is non-null while the
                                               // dialog is open, because searchclicklistener set
                                               // it.
                                               Examtest.this.mCursor.close();
                                               if (word.length() < 1) {
                                                  Examtest.this.mCursor = Examtest.this.mDb.query("SearchTable", new String[] { "_id", "_title", "_image", "_pages", "_yloc" }, new String("_image=?"),
                                                        new String[] { Examtest.this.mView }, null, null, null, null);
                                               } else {
                                                  Examtest.this.mCursor = Examtest.this.mDb.query("SearchTable", new String[] { "_id", "_title", "_image", "_pages", "_yloc" }, "(_title LIKE ?)AND(_image=?)",
                                                        new String[] { "%" + word + "%", Examtest.this.mView }, null, null, null, null);
                                               }
                                               Log.d("MySearchableActivity", "cursor size " + Examtest.this.mCursor.getCount());

                                               Examtest.this.mAdapter = new SimpleCursorAdapter(Examtest.this.mActivity, R.layout.row, Examtest.this.mCursor, Examtest.this.col, Examtest.this.to);
                                               Examtest.this.mListView.setAdapter(Examtest.this.mAdapter);
                                               Examtest.this.mDb.close();

                                            }
                                         }

                                         @Override
                                         public
                                         void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                            Log.d("MySearchableActivity", "beforeTextChanged text = " + s);
                                         }

                                         @Override
                                         public
                                         void onTextChanged(CharSequence s, int start, int before, int count) {
                                            Log.d("MySearchableActivity", "onTextChanged text = " + s);
                                         }
                                      };

   /**
    * Jumps to a search hit. moveToFirst then move(arg2) puts the cursor on row arg2; columns 2, 3
    * and 4 give the image base name, the page number and the y offset, and drawable <view>_<page>
    * is shown.
    */
   OnItemClickListener  searchlistItemClickListener = new OnItemClickListener() {
                                         @Override
                                         public void onItemClick(AdapterView<?> arg0, View v, int arg2, long arg3) {
                                            Examtest.this.mCursor.moveToFirst();
                                            Examtest.this.mCursor.move(arg2);
                                            final int pages = Integer.parseInt(Examtest.this.mCursor.getString(3));
                                            float yloc = Integer.parseInt(Examtest.this.mCursor.getString(4));

                                            final String view = Examtest.this.mCursor.getString(2);

                                            Log.i("view", "=" + view);
                                            Log.i("page", "page=" + pages);
                                            Log.i("yloc", "yloc=" + yloc);

                                            final int id = Examtest.this.mActivity.getResources().getIdentifier(view + "_" + pages, "drawable", Examtest.this.mActivity.getPackageName());
                                            Examtest.this.mView = view + "_" + pages;

                                            Log.i("id", "id=" + id);
                                            // Finds the menu entry whose view name equals the
                                            // hit's, so the page counter uses that entry's page
                                            // count; the last match wins.
                                            for (int i4 = 0; i4 < Examtest.this.mViews.size(); i4++) {
                                               if (Examtest.this.mViews.get(i4).toString().equals(view)) {
                                                  Examtest.this.mCurrent = i4;
                                               }

                                            }

                                            Log.d("MySearchableActivity", "view = " + Examtest.this.mCursor.getString(2));
                                            Log.d("MySearchableActivity", "yloc = " + Examtest.this.mCursor.getString(3));
                                            Log.d("MySearchableActivity", "title = " + Examtest.this.mCursor.getString(0));

                                            Examtest.this.mImgView.setImageResource(id);
                                            final WindowManager wm = (WindowManager) Examtest.this.getSystemService(Context.WINDOW_SERVICE);
                                            final Display d3 = wm.getDefaultDisplay();
                                            final int height = d3.getHeight();
                                            final int width = d3.getWidth();
                                            Log.e("Menu", "display height = " + height);
                                            Log.e("Menu", "display width = " + width);
                                            // The stored offset is multiplied by a fixed factor
                                            // and moved up 2 pixels before scrolling. For example,
                                            // 100 becomes 195.67, which the int cast truncates to
                                            // 195.
                                            yloc = (float) (yloc * 1.976676385) - 2;
                                            System.gc();
                                            Examtest.this.mSV.scrollTo(0, (int) yloc);

                                            Examtest.this.mCursor.close();
                                            Examtest.this.mCursor = null;
                                            Examtest.this.mDlg.dismiss();

                                            Examtest.this.mCurrPage = pages;
                                            Examtest.this.mPageTV.setText("page " + Examtest.this.mCurrPage + " of " + Examtest.this.mPages[Examtest.this.mCurrent]);
                                            Examtest.this.mView = view;
                                            // Page-button visibility for the new page: page 1
                                            // hides previous, the last page hides next, a middle
                                            // page shows both. When the entry has a single page
                                            // both of the first two tests match and the second one
                                            // decides.
                                            if (Examtest.this.mCurrPage == 1) {
                                               Examtest.this.mPre.setVisibility(View.INVISIBLE);
                                               Examtest.this.mNxt.setVisibility(View.VISIBLE);
                                            }
                                            if (Examtest.this.mCurrPage == Examtest.this.mPages[Examtest.this.mCurrent]) {
                                               Examtest.this.mPre.setVisibility(View.VISIBLE);
                                               Examtest.this.mNxt.setVisibility(View.INVISIBLE);
                                            }

                                            if (Examtest.this.mCurrPage != 1 && Examtest.this.mCurrPage != Examtest.this.mPages[Examtest.this.mCurrent]) {
                                               Examtest.this.mPre.setVisibility(View.VISIBLE);
                                               Examtest.this.mNxt.setVisibility(View.VISIBLE);
                                            }
                                            // Replaces the paging listeners with copies that
                                            // behave like those from initUIElems and read the
                                            // mView and mCurrent just set.
                                            Examtest.this.mNxt.setOnClickListener(new OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                  Log.i("mcur", "mcu" + Examtest.this.mCurrPage);
                                                  Log.i("mcur", "mview" + Examtest.this.mView);
                                                  Examtest.this.mCurrPage++;
                                                  if (Examtest.this.mCurrPage == 2) {
                                                     Examtest.this.mPre.setVisibility(View.VISIBLE);
                                                  }
                                                  if (Examtest.this.mCurrPage <= Examtest.this.mPages[Examtest.this.mCurrent]) {
                                                     final int id = Examtest.this.mActivity.getResources().getIdentifier(Examtest.this.mView + "_" + Examtest.this.mCurrPage, "drawable",
                                                           Examtest.this.mActivity.getPackageName());
                                                     Examtest.this.mSV.scrollTo(0, 0);
                                                     Examtest.this.mImgView.setImageResource(R.drawable.searchnew);
                                                     System.gc();
                                                     Examtest.this.mImgView.setImageResource(id);
                                                     if (Examtest.this.mCurrPage == Examtest.this.mPages[Examtest.this.mCurrent]) {
                                                        Examtest.this.mNxt.setVisibility(View.INVISIBLE);
                                                     }
                                                     Examtest.this.mPageTV.setText("page " + Examtest.this.mCurrPage + " of " + Examtest.this.mPages[Examtest.this.mCurrent]);
                                                  }
                                               }
                                            });
                                            Examtest.this.mPre.setOnClickListener(new OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                  Examtest.this.mCurrPage--;
                                                  if (Examtest.this.mCurrPage == Examtest.this.mPages[Examtest.this.mCurrent] - 1) {
                                                     Examtest.this.mNxt.setVisibility(View.VISIBLE);
                                                  }
                                                  if (Examtest.this.mCurrPage >= 1) {
                                                     final int id = Examtest.this.mActivity.getResources().getIdentifier(Examtest.this.mView + "_" + Examtest.this.mCurrPage, "drawable",
                                                           Examtest.this.mActivity.getPackageName());
                                                     Examtest.this.mSV.scrollTo(0, 0);
                                                     Examtest.this.mImgView.setImageResource(R.drawable.searchnew);
                                                     System.gc();
                                                     Examtest.this.mImgView.setImageResource(id);
                                                     if (Examtest.this.mCurrPage == 1) {
                                                        Examtest.this.mPre.setVisibility(View.INVISIBLE);
                                                     }
                                                     Examtest.this.mPageTV.setText("page " + Examtest.this.mCurrPage + " of " + Examtest.this.mPages[Examtest.this.mCurrent]);
                                                  }
                                               }
                                            });

                                         }
                                      };

   /**
    * Menu selection, ignored while an exam runs. Entries open in this edition lead to reference
    * pages or to a quiz; the others show the preview prompt. In portrait the menu dialog is
    * dismissed afterwards.
    */
   OnItemClickListener  listItemClickListener	= new OnItemClickListener() {
                                         @Override
                                         public void onItemClick(AdapterView<?> arg0, View v, int arg2, long arg3) {
                                            System.gc();
                                            if (Examtest.this.varunchoice == 0) {

                                               final String str = Examtest.this.mTitles.get(arg2);
                                               // An entry opens when the selection constant is
                                               // MAIN, when it is at position 0 or 1, or when its
                                               // title is About Us, Help And Support or Disclaimer,
                                               // compared ignoring case; every other entry leads to
                                               // DIALOG_PREVIEW.
                                               if (Constant.selection.equals("MAIN") || arg2 == 0 ||  arg2 == 1 || str.equalsIgnoreCase("About Us") || str.equalsIgnoreCase("Help And Support") || str.equalsIgnoreCase("Disclaimer")) {
                                                  Examtest.this.mView = Examtest.this.mViews.get(arg2);
                                                  Examtest.this.help = str;
                                                  Log.i("title", "tit" + str);
                                                  Log.i("Menu.java", "listItemClickListener type = " + Examtest.this.mTypes.get(arg2));
                                                  Examtest.this.mCurrent = arg2;
                                                  if (Examtest.this.mPages[Examtest.this.mCurrent] == 1) {
                                                     Examtest.this.mNxt.setVisibility(View.INVISIBLE);
                                                  } else {
                                                     Examtest.this.mNxt.setVisibility(View.VISIBLE);
                                                  }
                                                  if (Examtest.this.mTypes.get(arg2).equals("ref")) {
                                                     // An exam started from the confirmation dialog is
                                                     // still counted in examdialog, so leaving it for a
                                                     // reference entry first asks to quit.
                                                     if (Examtest.examdialog != 0) {
                                                        Examtest.this.showDialog(QUIT_AND_SHOW_REPORT);

                                                     } else {
                                                        // Help and Support shows a single view with the page
                                                        // controls and the clock hidden; other entries show
                                                        // the page label and the navigation bar.
                                                        if(str.equalsIgnoreCase("Help and Support")){

                                                           Examtest.this.mPre.setVisibility(View.INVISIBLE);
                                                           Examtest.this.mNxt.setVisibility(View.INVISIBLE);
                                                           Examtest.this.mPageTV.setVisibility(View.INVISIBLE);
                                                           Examtest.this.mChronometer.setVisibility(View.INVISIBLE);
                                                        }else{
                                                           Examtest.this.mPageTV.setVisibility(View.VISIBLE);
                                                           Examtest.this.mChronometer.setVisibility(View.INVISIBLE);
                                                           Examtest.this.showNavButtons(true);
                                                        }


                                                        final int id = Examtest.this.mActivity.getResources().getIdentifier(Examtest.this.mViews.get(arg2) + "_1", "drawable",
                                                              Examtest.this.mActivity.getPackageName());

                                                        Examtest.this.mSV.scrollTo(0, 0);


                                                        // With no page-1 drawable for the entry, processing
                                                        // stops here, leaving mCurrent and the next-button
                                                        // state already updated above.
                                                        if (id == 0) {
                                                           // this means that no image exists
                                                              return;
                                                        }

                                                        Examtest.this.mMode = Examtest.REFMODE;
                                                        // Coming from a quiz, the container still holds the
                                                        // quiz view, so it is cleared and a new reference
                                                        // scroll view and image view are put back.
                                                        if (Examtest.this.mainLinearLayout != null) {
                                                           Examtest.this.mLL2.removeAllViews();
                                                           Examtest.this.mainLinearLayout = null;
                                                           Examtest.this.mLL2.addView(Examtest.this.getScrollView(0));
                                                           Examtest.this.mImgView = (ImageView) Examtest.this.mLL2.findViewById(R.id.refimage);
                                                           Examtest.this.mLL.setBackgroundColor(Color.WHITE);
                                                        }
                                                        // The small searchnew image goes in before the page
                                                        // image so the previous bitmap is released when the
                                                        // collector runs.
                                                        Examtest.this.mImgView.setImageResource(R.drawable.searchnew);

                                                        System.gc();
                                                        Examtest.this.mCurrent = arg2;
                                                        Log.i("Menu.java", "calling setImage mCurrent = " + Examtest.this.mCurrent + " pages = " + Examtest.this.mPages[Examtest.this.mCurrent]);
                                                        Examtest.this.mImgView.setImageResource(id);
                                                        Examtest.this.mTV.setText(Examtest.this.mTitles.get(arg2));
                                                        System.gc();
                                                        Examtest.this.mLL2.scrollTo(0, 0);

                                                        Examtest.this.showNavButtons(true);

                                                        Examtest.this.mPageTV.setText("page " + 1 + " of " + Examtest.this.mPages[Examtest.this.mCurrent]);
                                                        Examtest.this.mCurrPage = 1;
                                                        Examtest.this.mPre.setVisibility(View.INVISIBLE);

                                                        // Next is only shown when the entry has more than
                                                        // one page; previous was just hidden because paging
                                                        // restarts at page 1.
                                                        if (Examtest.this.mPages[Examtest.this.mCurrent] > 1) {
                                                           Examtest.this.mNxt.setVisibility(View.VISIBLE);
                                                        }
                                                     }
                                                  } else if (Examtest.this.mTypes.get(arg2).equals("quiz")) {
                                                     // Not purchased: positions above 1 ask to buy, while
                                                     // positions 0 and 1 can be taken free.
                                                     if (Examtest.this.getStatus().equalsIgnoreCase("no")) {
                                                        if(arg2> 1){
                                                        	Log.i("show", "dialog");
                                                           Examtest.this.showDialog(PURCHASE_CONFIRM);
                                                        } else {
                                                           // Clears the state of any earlier attempt so the new
                                                           // quiz starts at question 1 with no answers, results
                                                           // or score.
                                                           Examtest.this.currentQuestion = 0;
                                                           Examtest.this.score = 0;
                                                           Examtest.this.attemptCount = 0;
                                                           Examtest.this.score = 0;
                                                           Examtest.this.results = null;
                                                           Examtest.this.selectedAnswer = null;

                                                           System.gc();
                                                           Examtest.this.mLL2.removeView(Examtest.this.mainLinearLayout);
                                                           Examtest.this.mLL.setBackgroundColor(Color.WHITE);
                                                           Log.i("catch", "quizmode");
                                                           Examtest.this.mMode = Examtest.QUIZMODE;
                                                           Examtest.this.textforquiz = Examtest.this.mTitles.get(arg2);
                                                           Examtest.this.mTV.setText(Examtest.this.mTitles.get(arg2));

                                                           // quizId is the entry's view name and names the quiz
                                                           // file; quizName is its title and is the key under
                                                           // which results are stored and found.
                                                           Examtest.this.quizId = Examtest.this.mViews.get(arg2);
                                                           Examtest.this.quizName = Examtest.this.mTitles.get(arg2);

                                                           try {
                                                              // The quiz file is named after the entry's view, so
                                                              // view q1 reads q1.xml, from assets or from external
                                                              // storage depending on the purchase flags.
                                                              Examtest.this.quiz = Examtest.this.formQuestions(Examtest.this.quizId + ".xml");

                                                              Log.i("ca", "ex" + Examtest.this.quiz + "");
                                                           } catch (final Exception e) {
                                                              e.printStackTrace();
                                                           }
                                                           Examtest.this.quiz.setName(Examtest.this.quizName);
                                                           Examtest.this.quiz.setId(Examtest.this.quizId);
                                                           try {
                                                              System.gc();
                                                              if (Examtest.this.mainLinearLayout != null) {
                                                                 Examtest.this.mLL2.removeView(Examtest.this.mainLinearLayout);
                                                                 Examtest.this.mainLinearLayout = null;
                                                              }

                                                              final SQLiteDatabase mDb1 = Examtest.this.dbHelper.getWritableDatabase();
                                                              // A RatingCounter row whose name matches this quiz,
                                                              // ignoring case, means the quiz was already
                                                              // finished.
                                                              Examtest.this.mCursor = mDb1.query("RatingCounter", new String[] { "_id", "_name" }, null, null, null, null, null);

                                                              Examtest.this.mCursor.moveToFirst();
                                                              for (int j = 0; j < Examtest.this.mCursor.getCount(); j++) {
                                                                 Log.e("_text", "_text : " + Examtest.this.mCursor.getString(1));
                                                                 Log.e("_id", "_id : " + Examtest.this.mCursor.getInt(0));

                                                                 try {
                                                                    if (Examtest.this.mCursor.getString(1).equalsIgnoreCase(Examtest.this.quiz.getName())) {
                                                                       Examtest.this.readOnlySend = true;
                                                                    }

                                                                 } catch (final Exception e) {
                                                                    e.printStackTrace();
                                                                 }

                                                                 Examtest.this.mCursor.moveToNext();
                                                              }

                                                              // Finished quiz: the stored results are shown
                                                              // read-only instead of letting the user take it
                                                              // again.
                                                              if (Examtest.this.readOnlySend) {
                                                                 Log.e("match found", "match found");
                                                                 Examtest.this.readOnlySend = false;
                                                                 Examtest.this.showFinalUI(true);

                                                              } else {
                                                                 Log.e("match not found", "match not found");
                                                                  Log.i("value is ", "for" + " " + clickquizagain);

                                                                  // New quiz: the question view is not built here; the
                                                                  // exam confirmation dialog builds it and starts the
                                                                  // clock when the user accepts.
                                                                  Examtest.this.showDialog(DIALOG_EXAM);
                                                                  Examtest.this.questionstate = 1;

                                                              }

                                                           } catch (final Exception e) {
                                                              e.printStackTrace();
                                                           }

                                                           // Reference page controls stay hidden while a quiz
                                                           // or its confirmation is on screen.
                                                           Examtest.this.showNavButtons(false);
                                                        }

                                                     } else {
                                                        // Purchased: the same preparation and finished-quiz
                                                        // check as above, but a new quiz opens at once
                                                        // without the confirmation dialog, so the exam flags
                                                        // and the clock are not set.
                                                        Examtest.this.currentQuestion = 0;
                                                        Examtest.this.score = 0;
                                                        Examtest.this.attemptCount = 0;
                                                        Examtest.this.score = 0;
                                                        Examtest.this.results = null;
                                                        Examtest.this.selectedAnswer = null;

                                                        System.gc();
                                                        Examtest.this.mLL2.removeView(Examtest.this.mainLinearLayout);
                                                        Examtest.this.mLL.setBackgroundColor(Color.WHITE);
                                                        Log.i("catch", "quizmode");
                                                        Examtest.this.mMode = Examtest.QUIZMODE;
                                                        Examtest.this.textforquiz = Examtest.this.mTitles.get(arg2);
                                                        Examtest.this.mTV.setText(Examtest.this.mTitles.get(arg2));

                                                        Examtest.this.quizId = Examtest.this.mViews.get(arg2);
                                                        Examtest.this.quizName = Examtest.this.mTitles.get(arg2);

                                                        try {
                                                           Examtest.this.quiz = Examtest.this.formQuestions(Examtest.this.quizId + ".xml");

                                                           Log.i("ca", "ex" + Examtest.this.quiz + "");
                                                        } catch (final Exception e) {
                                                           e.printStackTrace();
                                                        }
                                                        Examtest.this.quiz.setName(Examtest.this.quizName);
                                                        Examtest.this.quiz.setId(Examtest.this.quizId);
                                                        try {
                                                           System.gc();
                                                           if (Examtest.this.mainLinearLayout != null) {
                                                              Examtest.this.mLL2.removeView(Examtest.this.mainLinearLayout);
                                                              Examtest.this.mainLinearLayout = null;
                                                           }

                                                           final SQLiteDatabase mDb1 = Examtest.this.dbHelper.getWritableDatabase();
                                                           Examtest.this.mCursor = mDb1.query("RatingCounter", new String[] { "_id", "_name" }, null, null, null, null, null);

                                                           Examtest.this.mCursor.moveToFirst();
                                                           for (int j = 0; j < Examtest.this.mCursor.getCount(); j++) {
                                                              Log.e("_text", "_text : " + Examtest.this.mCursor.getString(1));
                                                              Log.e("_id", "_id : " + Examtest.this.mCursor.getInt(0));

                                                              try {
                                                                 if (Examtest.this.mCursor.getString(1).equalsIgnoreCase(Examtest.this.quiz.getName())) {
                                                                    Examtest.this.readOnlySend = true;
                                                                 }

                                                              } catch (final Exception e) {
                                                                 e.printStackTrace();
                                                              }

                                                              Examtest.this.mCursor.moveToNext();
                                                           }

                                                           if (Examtest.this.readOnlySend) {
                                                              Log.e("match found", "match found");
                                                              Examtest.this.readOnlySend = false;
                                                              Examtest.this.showFinalUI(true);

                                                           } else {
                                                              Log.e("match not found", "match not found");
                                                              Examtest.this.createQuizUI(false, 0);
                                                              Examtest.this.questionstate = 1;

                                                           }

                                                        } catch (final Exception e) {
                                                           e.printStackTrace();
                                                        }
                                                        Examtest.this.showNavButtons(false);
                                                     }

                                                  }
                                               } else {
                                                  Examtest.this.showDialog(DIALOG_PREVIEW);
                                               }

                                            }

                                            // Portrait shows the menu in mDlg, which is closed
                                            // after any choice; landscape keeps the inline list.
                                            if (Examtest.this.mOrient != Configuration.ORIENTATION_LANDSCAPE) {
                                               Examtest.this.mDlg.dismiss();
                                            }
                                         }
                                      };

   /**
    * Jumps to a saved bookmark. Its columns are 0 _id, 1 _title, 2 _image, 3 _pages, 4 _yloc, 5
    * _maintitle and 6 _totalpages. _image already carries the page suffix, so the drawable is
    * found by that name as stored.
    */
   OnItemClickListener  gotoClickListener		  = new OnItemClickListener() {
                                         @Override
                                         public void onItemClick(AdapterView<?> arg0, View v, int arg2, long arg3) {
                                            Examtest.this.mCursor.moveToFirst();
                                            Examtest.this.mCursor.move(arg2);

                                            final int pages = Integer.parseInt(Examtest.this.mCursor.getString(3));
                                            float yloc = Integer.parseInt(Examtest.this.mCursor.getString(4));
                                            final String view = Examtest.this.mCursor.getString(2);
                                            Log.i("cv", "wse" + view);
                                            Log.i("yloc", "yloc=" + yloc);
                                            final int id = Examtest.this.mActivity.getResources().getIdentifier(view, "drawable", Examtest.this.mActivity.getPackageName());

                                            Examtest.this.mView = view;
                                            for (int i2 = 0; i2 < Examtest.this.mViews.size(); i2++) {
                                               if (Examtest.this.mViews.get(i2).toString().equals(view)) {
                                                  Examtest.this.mCurrent = i2;
                                               }

                                            }

                                            Log.d("MySearchableActivity", "view = " + Examtest.this.mCursor.getString(2));
                                            Log.d("MySearchableActivity", "page = " + Examtest.this.mCursor.getString(3));
                                            Log.d("MySearchableActivity", "title = " + Examtest.this.mCursor.getString(6));

                                            // Bookmarks hold the raw scroll position saved by
                                            // addBookMark, so only the 2-pixel lift is applied
                                            // here, unlike the scaled search offsets.
                                            yloc = yloc - 2;

                                            Examtest.this.mImgView.setImageResource(R.drawable.searchnew);
                                            System.gc();

                                            Examtest.this.mImgView.setImageResource(id);
                                            Examtest.this.mTV.setText(Examtest.this.mCursor.getString(5));

                                            final String chk = Examtest.this.mTitles.get(Examtest.this.mCurrent);
                                            Log.i("s", "" + chk);

                                            System.gc();
                                            Examtest.this.mSV.scrollTo(0, (int) yloc);
                                            // The owning menu entry is found by its main title, so
                                            // the page count shown comes from that entry; the
                                            // first matching title wins.
                                            for (int i2 = 0; i2 < Examtest.this.mTitles.size(); i2++) {
                                               if (Examtest.this.mTitles.get(i2).equals(Examtest.this.mCursor.getString(5))) {
                                                  Examtest.this.mCurrent = i2;
                                                  break;
                                               }
                                            }
                                            Log.i("total", "" + chk);

                                            Examtest.this.mCursor.close();
                                            Examtest.this.mCursor = null;
                                            Examtest.this.mDlg.dismiss();

                                            Examtest.this.mCurrPage = pages;
                                            Examtest.this.mPageTV.setText("page " + Examtest.this.mCurrPage + " of " + Examtest.this.mPages[Examtest.this.mCurrent]);
                                            Examtest.this.mView = view;
                                            // Drops the last two characters to get the base view
                                            // name for paging; ch1_3 becomes ch1, so next then
                                            // loads ch1_4.
                                            Examtest.this.mView = Examtest.this.mView.substring(0, Examtest.this.mView.length() - 2);
                                            Log.i("real", "" + Examtest.this.mView);
                                            if (Examtest.this.mCurrPage == 1) {
                                               Examtest.this.mPre.setVisibility(View.INVISIBLE);
                                               Examtest.this.mNxt.setVisibility(View.VISIBLE);

                                            }
                                            if (Examtest.this.mCurrPage == Examtest.this.mPages[Examtest.this.mCurrent]) {
                                               Examtest.this.mPre.setVisibility(View.VISIBLE);
                                               Examtest.this.mNxt.setVisibility(View.INVISIBLE);
                                            }

                                            if (Examtest.this.mCurrPage != 1 && Examtest.this.mCurrPage != Examtest.this.mPages[Examtest.this.mCurrent]) {
                                               Examtest.this.mPre.setVisibility(View.VISIBLE);
                                               Examtest.this.mNxt.setVisibility(View.VISIBLE);
                                            }

                                            Examtest.this.mNxt.setOnClickListener(new OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                  Log.i("mcur", "mcu" + Examtest.this.mCurrPage);
                                                  Log.i("mcur", "mview" + Examtest.this.mView);
                                                  Examtest.this.mCurrPage++;
                                                  if (Examtest.this.mCurrPage == 2) {
                                                     Examtest.this.mPre.setVisibility(View.VISIBLE);
                                                  }
                                                  if (Examtest.this.mCurrPage <= Examtest.this.mPages[Examtest.this.mCurrent]) {
                                                     final int id = Examtest.this.mActivity.getResources().getIdentifier(Examtest.this.mView + "_" + Examtest.this.mCurrPage, "drawable",
                                                           Examtest.this.mActivity.getPackageName());
                                                     Examtest.this.mSV.scrollTo(0, 0);
                                                     Examtest.this.mImgView.setImageResource(R.drawable.searchnew);
                                                     System.gc();
                                                     Examtest.this.mImgView.setImageResource(id);
                                                     if (Examtest.this.mCurrPage == Examtest.this.mPages[Examtest.this.mCurrent]) {
                                                        Examtest.this.mNxt.setVisibility(View.INVISIBLE);
                                                     }
                                                     Examtest.this.mPageTV.setText("page " + Examtest.this.mCurrPage + " of " + Examtest.this.mPages[Examtest.this.mCurrent]);
                                                  }
                                               }
                                            });
                                            Examtest.this.mPre.setOnClickListener(new OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                  Examtest.this.mCurrPage--;
                                                  if (Examtest.this.mCurrPage == Examtest.this.mPages[Examtest.this.mCurrent] - 1) {
                                                     Examtest.this.mNxt.setVisibility(View.VISIBLE);
                                                  }
                                                  if (Examtest.this.mCurrPage >= 1) {
                                                     final int id = Examtest.this.mActivity.getResources().getIdentifier(Examtest.this.mView + "_" + Examtest.this.mCurrPage, "drawable",
                                                           Examtest.this.mActivity.getPackageName());
                                                     Examtest.this.mSV.scrollTo(0, 0);
                                                     Examtest.this.mImgView.setImageResource(R.drawable.searchnew);
                                                     System.gc();
                                                     Examtest.this.mImgView.setImageResource(id);
                                                     if (Examtest.this.mCurrPage == 1) {
                                                        Examtest.this.mPre.setVisibility(View.INVISIBLE);
                                                     }
                                                     Examtest.this.mPageTV.setText("page " + Examtest.this.mCurrPage + " of " + Examtest.this.mPages[Examtest.this.mCurrent]);
                                                  }
                                               }
                                            });

                                         }
                                      };

   /**
    * Deletes the tapped bookmark by the _id of row arg2 of the open cursor, then closes the cursor
    * and the dialog.
    */
   OnItemClickListener  delListItemClickListener  = new OnItemClickListener() {
                                         @Override
                                         public void onItemClick(AdapterView<?> arg0, View v, int arg2, long arg3) {
                                            Examtest.this.mCursor.moveToFirst();
                                            Examtest.this.mCursor.move(arg2);

                                            Log.d("MySearchableActivity", "view = " + Examtest.this.mCursor.getString(2));
                                            Log.d("MySearchableActivity", "yloc = " + Examtest.this.mCursor.getString(3));
                                            Log.d("MySearchableActivity", "title = " + Examtest.this.mCursor.getString(0));

                                            final BMDBHelper BMDBHelper1 = new BMDBHelper(Examtest.this.mContext);
                                            Examtest.this.mDb = BMDBHelper1.getWritableDatabase();
                                            Examtest.this.mDb.delete("Bookmarks", new String("_id=?"), new String[] { Examtest.this.mCursor.getString(0) });
                                            Examtest.this.mDb.close();
                                            BMDBHelper1.close();

                                            Examtest.this.mCursor.close();
                                            Examtest.this.mCursor = null;
                                            Examtest.this.mDlg.dismiss();
                                         }
                                      };

   /**
    * Navigation targets: each one closes the navigation dialog, starts another screen by intent
    * action with request code 1, and finishes this activity.
    */
   OnClickListener gotohome = new OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                            if (Examtest.this.dialog.isShowing()) {
                                               Examtest.this.dialog.dismiss();
                                            }
                                            Examtest.this.startActivityForResult(new Intent("com.msofficethirdteen.tab.action.First"), 1);
                                            Examtest.this.finish();
                                         }
                                      };

   OnClickListener gototutorial = new OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                            if (Examtest.this.dialog.isShowing()) {
                                               Examtest.this.dialog.dismiss();
                                            }
                                            Examtest.this.startActivityForResult(new Intent("com.msofficethirdteen.tab.action.MENU"), 1);
                                            Examtest.this.finish();
                                         }
                                      };

   OnClickListener gotodictionary = new OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                            if (Examtest.this.dialog.isShowing()) {
                                               Examtest.this.dialog.dismiss();
                                            }
                                            Examtest.this.startActivityForResult(new Intent("com.msofficethirdteen.tab.action.dictionary"), 1);
                                            Examtest.this.finish();
                                         }
                                      };

   OnClickListener gotoflashcard = new OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                            if (Examtest.this.dialog.isShowing()) {
                                               Examtest.this.dialog.dismiss();
                                            }
                                            Examtest.this.startActivityForResult(new Intent("com.msofficethirdteen.tab.action.flash"), 1);
                                            Examtest.this.finish();
                                         }
                                      };

   /**
    * Unlike the other navigation targets, this one does not finish the activity, so this screen
    * stays beneath the help screen.
    */
   OnClickListener gotohelpmenu = new OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                            if (Examtest.this.dialog.isShowing()) {
                                               Examtest.this.dialog.dismiss();
                                            }
                                            Examtest.this.startActivityForResult(new Intent("com.msofficethirdteen.tab.action.help"), 1);
                                         }
                                      };

   /**
    * Shows an informational message in a new dialog each time, closed by its Ok button or a touch
    * outside.
    */
   OnClickListener gotoslideshow = new OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                            final AlertDialog alertDialog = new AlertDialog.Builder(Examtest.this.mContext).create();
                                            alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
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

   OnClickListener gotophrasebook = new OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                            if (Examtest.this.dialog.isShowing()) {
                                               Examtest.this.dialog.dismiss();
                                            }
                                            Examtest.this.startActivityForResult(new Intent("com.msofficethirdteen.tab.action.language"), 1);
                                            Examtest.this.finish();
                                         }
                                      };

   OnClickListener gotoquiz = new OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                            if (Examtest.this.dialog.isShowing()) {
                                               Examtest.this.dialog.dismiss();
                                            }
                                            Examtest.this.startActivityForResult(new Intent("com.msofficethirdteen.tab.action.quiz"), 1);
                                            Examtest.this.finish();
                                         }
                                      };

   private void init() {
   }

   /**
    * First level of the more-apps browser: lists every AppItems row with its title and an icon
    * found by the _view drawable name, in mDlg1. The product level opens from
    * moreappslistItemClickListener, which reads the category names back from moreListData.
    */
   private void moreapplist() {
      final LayoutInflater factory = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      final View v1 = factory.inflate(R.layout.moreapp_dlg, null, false);
      this.mDlg1.setContentView(v1);
      this.mLV = (ListView) v1.findViewById(R.id.dlglist);
      this.mLV.setOnItemClickListener(this.moreappslistItemClickListener);
      final SQLiteDatabase mDb1 = this.moreappsDB.getReadableDatabase();
      this.mCr = mDb1.query("AppItems", new String[] { "_id", "_title", "_view" }, null, null, null, null, null);
      this.moreImage = new ArrayList<String>(this.mCr.getCount());
      this.moreListData = new ArrayList<Map<String, Object>>(this.mCr.getCount());
      this.mCr.moveToFirst();
      Log.i("msofficethirdteen", "inside moreapplist " + this.mCr.getCount());
      for (int i = 0; i < this.mCr.getCount(); i++) {
         final int id = this.mContext.getResources().getIdentifier(this.mCr.getString(2), "drawable", this.mContext.getPackageName());
         final Map<String, Object> data = new HashMap<String, Object>();
         data.put("text", this.mCr.getString(1));
         data.put("img", id);
         Log.i("" + i, "" + this.mCr.getString(2));
         this.moreImage.add(this.mCr.getString(2));
         this.moreListData.add(data);
         this.mCr.moveToNext();
      }
      final SimpleAdapter adapter = new SimpleAdapter(this, this.moreListData, R.layout.row1, new String[] { "text", "img" }, new int[] { R.id.text1, R.id.img });
      this.mLV.setAdapter(adapter);
      mDb1.close();
      this.mDlg1.setTitle("SampleSoft Apps");
      this.mDlg1.show();
      this.mDlg1.setCanceledOnTouchOutside(true);
   }

   /**
    * Loads the menu from MenuItems1 into four lists, putting row i at index i of each. When
    * QuizStatus has a row the menu comes from a database file on external storage, otherwise from
    * the bundled exam database. An empty table leaves all four lists empty.
    */
   private void getMenu() {
      SQLiteDatabase mDb1;
      if (this.getQuizStatus().equalsIgnoreCase("yes")) {
         Log.i("inside", "Tablet IF");
         final File dbfile = new File("/sdcard/WAGmob/exammenu.db");
         mDb1 = SQLiteDatabase.openOrCreateDatabase(dbfile, null);
      } else {
         Log.i("inside", "Tablet Else");
         mDb1 = this.exammDBHelper.getReadableDatabase();
      }
      Cursor mCr;
      mCr = mDb1.query("MenuItems1", new String[] { "_title", "_view", "_type", "_pages" }, null, null, null, null, null);

      this.mViews = new ArrayList<String>(mCr.getCount());
      this.mTitles = new ArrayList<String>(mCr.getCount());
      this.mTypes = new ArrayList<String>(mCr.getCount());
      // mPages is a plain array sized to the row count, so it must be rebuilt together with the
      // lists whenever the menu changes.
      this.mPages = new int[mCr.getCount()];
      mCr.moveToFirst();
      Log.i("msofficethirdteen", "inside fillMenu " + mCr.getCount());

      for (int i = 0; i < mCr.getCount(); i++) {
         Log.i("msofficethirdteen", "" + mCr.getString(0));
         this.mTitles.add(mCr.getString(0));
         this.mViews.add(mCr.getString(1));
         this.mTypes.add(mCr.getString(2));
         this.mPages[i] = mCr.getInt(3);
         mCr.moveToNext();
      }
      mCr.close();
      mDb1.close();

   }

   /**
    * Fills MenuItems1 from the raw ui resource through DomParser, with _id values counting up from
    * 1 and an empty _parent, then records dbReady in the MyPrefs preferences. One ContentValues
    * object is reused, so every insert carries all six keys.
    */
   private void parsexml() {
      try {

         final DomParser parser = new DomParser();
         final SQLiteDatabase mDb1 = this.myDBHelper.getWritableDatabase();
         final InputStream is = this.getResources().openRawResource(R.raw.ui);
         int index = 1;

         final ContentValues values = new ContentValues();
         this.mContents = parser.parseContents(is);
         for (final ContentItem citem : this.mContents) {
            values.put("_id", index);
            values.put("_title", citem.getTitle());
            values.put("_parent", "");
            values.put("_view", citem.getview());
            values.put("_type", citem.gettype());
            values.put("_pages", citem.getpages());

            mDb1.insert("MenuItems1", null, values);
            index++;
         }
         mDb1.close();

         final SharedPreferences settings = this.getSharedPreferences(Examtest.PREFS_NAME, MODE_PRIVATE);
         final SharedPreferences.Editor editor = settings.edit();
         // The flag is written only after every row went in; any failure jumps to the catch, which
         // logs it and leaves dbReady unset.
         editor.putBoolean("dbReady", true);
         editor.commit();

      } catch (final Throwable t) {

         Log.e("msofficethirdteen", t.getMessage(), t);

      }

   }

   /**
    * Swaps in the small image before destruction so the view drops its reference to the page
    * bitmap.
    */
   @Override
   public void onDestroy() {
      Log.i("Menu", "onDestroy Called");
      this.mImgView.setImageResource(R.drawable.searchnew);
      System.gc();
      super.onDestroy();
   }

   /**
    * Handles rotation in place. It saves the clock offset, switches to the layout for the new
    * orientation, reattaches views through initUIElems, and rebuilds either the current reference
    * page with the right page controls or the quiz view that matches questionstate. In quiz mode
    * the clock restarts from the saved offset.
    */
   @Override
   public void onConfigurationChanged(Configuration config) {
      super.onConfigurationChanged(config);
      Log.i("Menu", "onConfigurationChanged Called");

      this.flagtest++;
      // The offset is base minus now, which is minus the elapsed time; 300 s into an exam gives
      // -300000, restored below as base = now - 300000.
      this.timeWhenStopped = this.mChronometer.getBase() - SystemClock.elapsedRealtime();
      this.mChronometer.stop();
      if (this.mMode == QUIZMODE) {
         this.mLL.removeView(this.mainLinearLayout);
      }
      this.mOrient = config.orientation;

      if (this.mOrient == Configuration.ORIENTATION_LANDSCAPE) {
         this.setContentView(R.layout.quiztest_land);
         if (this.mDlg.isShowing()) {
            this.mDlg.dismiss();
         }

         // The landscape list reuses the rows built earlier by initUI or the portrait menu when
         // they exist.
         if (this.mListData == null) {
            this.mListData = new ArrayList<Map<String, Object>>(this.mTitles.size());
            final int id = this.mContext.getResources().getIdentifier("quizicon", "drawable", this.mContext.getPackageName());
            for (int i = 0; i < this.mTitles.size(); i++) {
               final Map<String, Object> data = new HashMap<String, Object>();
               data.put("text", this.mTitles.get(i));
               if (this.mTypes.get(i).equalsIgnoreCase("quiz")) {
                  this.mChronometer.setVisibility(View.VISIBLE);
                  data.put("img", 0);
               } else {
                  data.put("img", 0);
               }
               this.mListData.add(data);
            }
         }
         final SimpleAdapter adapter = new SimpleAdapter(this, this.mListData, R.layout.listrow, new String[] { "text", "img" }, new int[] { R.id.text1, R.id.img });
         this.mLV = (ListView) findViewById(R.id.list2);
         this.mLV.setAdapter(adapter);
         this.mLV.setTextFilterEnabled(true);
         this.mLV.setOnItemClickListener(this.listItemClickListener);
      } else {
         this.setContentView(R.layout.quiztest_potrait);

         final ImageButton imBtn = (ImageButton) findViewById(R.id.menubtn);
         imBtn.setOnClickListener(this.menuclicklistener);
         if (this.mDlg.isShowing()) {
            this.mDlg.dismiss();
         }
      }

      // Must run after setContentView, since every view it finds belongs to the new layout.
      this.initUIElems();

      // The checks run in order and later ones win: first, last or middle page, then a one-page
      // entry hides both buttons, then Help and Support hides both and the label. For page 1 of 1,
      // previous is hidden, then made visible by the last-page test, then both are hidden by the
      // one-page test.
      if (this.mMode == REFMODE) {
         Log.i("Menu", "calling SetImage");

         this.setImage();
         if (this.mCurrPage == 1) {
            this.mPre.setVisibility(View.INVISIBLE);
         }
         if (this.mCurrPage == this.mPages[this.mCurrent]) {
            this.mNxt.setVisibility(View.INVISIBLE);
            this.mPre.setVisibility(View.VISIBLE);
         }

         if (this.mCurrPage != 1 && this.mCurrPage != this.mPages[this.mCurrent]) {
            this.mPre.setVisibility(View.VISIBLE);
            this.mNxt.setVisibility(View.VISIBLE);
         }
         if (this.mPages[this.mCurrent] == 1) {
            this.mPre.setVisibility(View.INVISIBLE);
            this.mNxt.setVisibility(View.INVISIBLE);

         }
         if (this.help.equalsIgnoreCase("Help and Support")) {
            this.mPre.setVisibility(View.INVISIBLE);
            this.mNxt.setVisibility(View.INVISIBLE);
            this.mPageTV.setVisibility(View.INVISIBLE);
         }
         this.mPageTV.setText("page " + this.mCurrPage + " of " + this.mPages[this.mCurrent]);
      } else {
         this.showNavButtons(false);
         this.mLL2 = (LinearLayout) this.mLL.findViewById(R.id.scrollview);
         this.mainLinearLayout = null;

         System.gc();
         try {
            // Rebuilds the quiz area: 1 shows the question, 2 the same question with the answer
            // image and locked choices, anything else the results read back from storage.
            if (this.questionstate == 1) {
               this.createQuizUI(false, 0);
            } else if (this.questionstate == 2) {
               this.createQuizUI(true, 1);
            } else {
               this.mTV.setText(this.textforquiz);
               // Score is set to zero because readFromDb adds each stored per-question score to
               // it.
               this.score = 0;
               this.showFinalUI(true);
            }
         } catch (final Exception e) {
            e.printStackTrace();
         }

         Examtest.timeWhenStopped1 = this.mChronometer.getBase() - SystemClock.elapsedRealtime();

         this.mChronometer.setVisibility(View.VISIBLE);

         Log.i("valueis", "yhis" + Examtest.timeWhenStopped1);
         // The new layout's chronometer takes up the elapsed time saved before the layout was
         // swapped, so the exam clock continues across rotation.
         this.mChronometer.setBase(SystemClock.elapsedRealtime() + this.timeWhenStopped);
         this.mChronometer.start();
      }

   }

   /**
    * Hands the current menu index and header title to the next instance if the system recreates
    * the activity.
    */
   @Override
   public Object onRetainNonConfigurationInstance() {
      final State data = new State();
      data.index = this.mCurrent;
      data.title = this.mTV.getText();
      return data;

   }

   /**
    * Asks for a title and, when it is non-empty, stores the current page: _image as <view>_<page>,
    * the page number, the scroll offset of mSV, the entry's title and its page count.
    * gotoClickListener reads these columns back by position.
    */
   private void addBookMark() {
      final LayoutInflater factory = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      final View textEntryView = factory.inflate(R.layout.alert_dialog_text_entry, null);
      final AlertDialog dlg = new AlertDialog.Builder(this.mContext).setIcon(R.drawable.alert_dialog_icon).setTitle("Add Bookmark").setView(textEntryView)
            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int whichButton) {
                  Examtest.this.mEditText = (EditText) textEntryView.findViewById(R.id.title_edit);
                  final String title = Examtest.this.mEditText.getText().toString();
                  if (title.length() > 0) {
                     Log.e("Formulae.java", "add bookmark title = " + title);

                     final BMDBHelper BMDBHelper1 = new BMDBHelper(Examtest.this.mContext);
                     final ContentValues values = new ContentValues();
                     final SQLiteDatabase db = BMDBHelper1.getWritableDatabase();
                     Log.i("d", "" + Examtest.this.mTitles.get(Examtest.this.mCurrent));
                     Log.i("total", "" + Examtest.this.mPages[Examtest.this.mCurrent]);
                     values.put("_title", title);
                     values.put("_image", Examtest.this.mView + "_" + Examtest.this.mCurrPage);
                     values.put("_pages", Examtest.this.mCurrPage);
                     values.put("_yloc", Examtest.this.mSV.getScrollY());
                     values.put("_maintitle", Examtest.this.mTitles.get(Examtest.this.mCurrent));
                     values.put("_totalpages", Examtest.this.mPages[Examtest.this.mCurrent]);

                     db.insert("Bookmarks", null, values);
                     Log.i("c", "r" + title);
                     Log.i("c", "r" + Examtest.this.mView + "_" + Examtest.this.mCurrPage);
                     Log.i("c", "r" + Examtest.this.mCurrent);
                     Log.i("c", "r" + Examtest.this.mLL2.getScrollY());
                     Log.i("c", "r1" + Examtest.this.mSV.getScrollY());
                     db.close();
                     BMDBHelper1.close();
                  }
               }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int whichButton) {
               }
            }).create();

      dlg.show();
   }

   /**
    * Lists bookmarks in mDlg for deletion. The cursor stays open for delListItemClickListener and
    * is closed by that click or by dismissListener; with no rows the title says none were found
    * and the list stays empty.
    */
   private void delbookmark() {
      System.gc();
      final LayoutInflater factory = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      final View v1 = factory.inflate(R.layout.bookmarks_dlg, null, false);
      this.mDlg.setContentView(v1);

      this.mListView = (ListView) v1.findViewById(R.id.dlglist);
      this.mListView.setOnItemClickListener(this.delListItemClickListener);
      final BMDBHelper BMDBHelper1 = new BMDBHelper(this.mContext);
      this.mDb = BMDBHelper1.getReadableDatabase();
      if (this.mCursor != null) {
         this.mCursor.close();
      }
      this.mCursor = this.mDb.query("Bookmarks", new String[] { "_id", "_title", "_image", "_pages", "_yloc", "_maintitle", "_totalpages" }, null, null, null, null, null);


      Log.d("MySearchableActivity", "cursor size " + this.mCursor.getCount());
      if (this.mCursor.getCount() > 0) {
         this.mAdapter = new SimpleCursorAdapter(this.mActivity, R.layout.row, this.mCursor, this.col, this.to);
         this.mListView.setAdapter(this.mAdapter);
         this.mDlg.setTitle("Delete Bookmark");
      } else {
         this.mDlg.setTitle("No Bookmark Found....!");
      }
      this.mDb.close();
      BMDBHelper1.close();

      this.mDlg.show();
      this.mDlg.setOnDismissListener(this.dismissListener);
   }

   /**
    * Same bookmark list as delbookmark, but a tap jumps to the bookmark through gotoClickListener.
    */
   private void showbookmarks() {
      System.gc();
      final LayoutInflater factory = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      final View v1 = factory.inflate(R.layout.bookmarks_dlg, null, false);
      this.mDlg.setContentView(v1);
      this.mListView = (ListView) v1.findViewById(R.id.dlglist);
      this.mListView.setOnItemClickListener(this.gotoClickListener);

      final BMDBHelper BMDBHelper1 = new BMDBHelper(this.mContext);
      this.mDb = BMDBHelper1.getReadableDatabase();
      if (this.mCursor != null) {
         this.mCursor.close();
      }
      this.mCursor = this.mDb.query("Bookmarks", new String[] { "_id", "_title", "_image", "_pages", "_yloc", "_maintitle", "_totalpages" }, null, null, null, null, null);


      Log.d("MySearchableActivity", "cursor size " + this.mCursor.getCount());
      if (this.mCursor.getCount() > 0) {
         this.mAdapter = new SimpleCursorAdapter(this.mActivity, R.layout.row, this.mCursor, this.col, this.to);
         this.mListView.setAdapter(this.mAdapter);
         this.mDlg.setTitle("Saved Bookmarks");
      } else {
         this.mDlg.setTitle("No Bookmark Found....!");
      }
      this.mDb.close();
      BMDBHelper1.close();

      this.mDlg.show();
      this.mDlg.setOnDismissListener(this.dismissListener);
   }

   /**
    * Builds dialogs for showDialog. Cases that return a dialog are built once per activity and
    * reused afterwards; the two bar menus show themselves and return null, so nothing is kept and
    * they are rebuilt on every call.
    */
   @Override
   protected Dialog onCreateDialog(int id) {

      switch (id) {
         case DIALOG_BOOKMARKS_MENU:
            return new AlertDialog.Builder(this.mContext).setTitle("Bookmarks menu")
                  .setItems(new CharSequence[] { "Add to Bookmarks", "Delete a Bookmark", "Go to a Bookmark" }, new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int which) {
                        Log.e("Menu.java", "which = " + which);
                        // which follows the item order: 0 adds, 1 deletes, and any other position
                        // goes to a bookmark.
                        if (which == 0) {
                           Examtest.this.addBookMark();
                        } else if (which == 1) {
                           Examtest.this.delbookmark();
                        } else {
                           Examtest.this.showbookmarks();
                        }
                     }
                  }).create();

         case DIALOG_SHARE_MENU1:

            // custom view dialog for navigation
            final LayoutInflater factory = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View textEntryView;
            // The navigation layout depends on Constant.constantvalue: ls or ld picks the language
            // bar, vs or vd the visual-dictionary bar, anything else the reference bar.
            if (Constant.constantvalue.equalsIgnoreCase("ls") || Constant.constantvalue.equalsIgnoreCase("ld")) {
               textEntryView = factory.inflate(R.layout.navigationbar_language, null);
            } else {
               if (Constant.constantvalue.equalsIgnoreCase("vs") || Constant.constantvalue.equalsIgnoreCase("vd")) {
                  textEntryView = factory.inflate(R.layout.navigationbar_visualdictionary, null);
               } else {
                  textEntryView = factory.inflate(R.layout.navigationbar_ref, null);

               }
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(textEntryView);

            final ImageButton nav2 = (ImageButton) textEntryView.findViewById(R.id.tutorialnavigation);
            nav2.setOnClickListener(this.gototutorial);
            // The dictionary and phrasebook buttons only exist in the layouts chosen for those
            // values, so they are only wired for them.
            if (Constant.constantvalue.equalsIgnoreCase("vs") || Constant.constantvalue.equalsIgnoreCase("vd")) {
               final ImageButton nav3 = (ImageButton) textEntryView.findViewById(R.id.visualdictionarynavigation);
               nav3.setOnClickListener(this.gotodictionary);
            }

            final ImageButton nav4 = (ImageButton) textEntryView.findViewById(R.id.flashcardnavigation);
            nav4.setOnClickListener(this.gotoflashcard);

            if (Constant.constantvalue.equalsIgnoreCase("ls") || Constant.constantvalue.equalsIgnoreCase("ld") || Constant.constantvalue.equalsIgnoreCase("vs")
                  || Constant.constantvalue.equalsIgnoreCase("vd")) {

               final ImageButton nav7 = (ImageButton) textEntryView.findViewById(R.id.phrasebooknavigation);
               nav7.setOnClickListener(this.gotophrasebook);
            }
            final ImageButton nav8 = (ImageButton) textEntryView.findViewById(R.id.quiznavigation);
            nav8.setOnClickListener(this.gotoquiz);

            this.dialog = builder.create();
            // The title is removed and the window is sized and anchored to the bottom-left corner,
            // 40 pixels up, all before show is called.
            this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            this.dialog.getWindow().setLayout(50, 100);

            final WindowManager.LayoutParams WMLP = this.dialog.getWindow().getAttributes();
            WMLP.x = 0; // x position
            WMLP.y = 40; // y position
            WMLP.gravity = Gravity.BOTTOM | Gravity.LEFT;
            this.dialog.getWindow().setAttributes(WMLP);
            this.dialog.show();
            break;

         case DIALOG_SHARE_MENU2:
            // custom view dialog for sharing
            final LayoutInflater factoryshare = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View textEntryViewshare = factoryshare.inflate(R.layout.sharebar, null);
            final AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
            buildershare.setView(textEntryViewshare);

            final ImageButton share1 = (ImageButton) textEntryViewshare.findViewById(R.id.likeit);
            share1.setOnClickListener(this.likeitclicklistener);

            final ImageButton share2 = (ImageButton) textEntryViewshare.findViewById(R.id.youtube);

            share2.setOnClickListener(this.youtubelistner);

            final ImageButton share3 = (ImageButton) textEntryViewshare.findViewById(R.id.email);

            share3.setOnClickListener(this.emaillistener);

            final ImageButton share4 = (ImageButton) textEntryViewshare.findViewById(R.id.rating);

            share4.setOnClickListener(this.ratinglistner);

            final ImageButton share5 = (ImageButton) textEntryViewshare.findViewById(R.id.emailtofriend);

            // Sized and anchored like the navigation bar, at the same height but 60 pixels from
            // the left edge where the navigation bar sits at 0.
            this.dialogshare = buildershare.create();
            this.dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);

            this.dialogshare.getWindow().setLayout(50, 50);

            final WindowManager.LayoutParams WMLP1 = this.dialogshare.getWindow().getAttributes();
            WMLP1.x = 60; // x position
            WMLP1.y = 40; // y position
            WMLP1.gravity = Gravity.BOTTOM | Gravity.LEFT;
            this.dialogshare.getWindow().setAttributes(WMLP1);
            this.dialogshare.show();
            break;
         case QUIT_AND_SHOW_REPORT:
            // Ending an exam early clears the running-exam flags, removes the quiz view and grades
            // what was answered as a finished attempt, which also records the quiz in
            // RatingCounter so later taps open it read-only. selectedAnswer is cleared only after
            // the results were built from it.
            return new AlertDialog.Builder(this.mContext).setMessage("If you quit, you will not be able to play again. Do you still want to quit?")
                  .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int which) {

                        Examtest.back++;
                        Examtest.examdialog = 0;
                        Examtest.this.varunchoice = 0;
                        Examtest.this.mLL2.removeView(Examtest.this.mainLinearLayout);
                        Examtest.this.mainLinearLayout = null;
                        Examtest.this.mLL.setBackgroundColor(Color.WHITE);
                        try {

                           Examtest.this.showFinalUI(false);

                           Examtest.this.selectedAnswer = null;

                        } catch (Exception e) {

                           e.printStackTrace();
                        }

                     }
                  }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int which) {

                     }
                  }).create();
         // Shown for entries outside the preview set; OK opens a store page and Cancel does
         // nothing.
         case DIALOG_PREVIEW:
            return new AlertDialog.Builder(this.mContext).setMessage("This is a Preview Version of Application. For full access to the content, please purchase this application.").setPositiveButton("OK",
                  new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int which) {
                        final String url = "https://market.android.com/details?id=com.vellanex.tab.market00link";
                        final Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        Examtest.this.startActivity(i);
                     }
                  }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int which) {
                     }
                  }).create();

         // Yes leads to the billing-not-supported dialog and logs the product id; No shows a
         // cancellation toast.
         case PURCHASE_CONFIRM:
            return new AlertDialog.Builder(this.mContext).setMessage("Purchase Biology Exam for $0.99. If you have already purchased the application, please click Yes. You will not be charged again!").setPositiveButton("Yes",
                  new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int which) {
                        Examtest.this.showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);
                        Log.i(TAG, "Requested purchase for product " + Examtest.this.mProductId);
                     }
                  }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(Examtest.this.mContext, "Purchase Cancelled!", Toast.LENGTH_LONG).show();
                     }
                  }).create();

         // Not cancelable: OK just closes it, and Learn more opens the help_url string resource in
         // a browser.
         case DIALOG_BILLING_NOT_SUPPORTED_ID:
            final Uri helpUri = Uri.parse(this.getString(R.string.help_url));
            return new AlertDialog.Builder(this.mContext).setTitle(R.string.billing_not_supported_title).setIcon(android.R.drawable.stat_sys_warning).setMessage(R.string.billing_not_supported_message).setCancelable(false)
                  .setPositiveButton(android.R.string.ok, null).setNegativeButton(R.string.learn_more, new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int which) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, helpUri);
                        Examtest.this.startActivity(intent);
                     }
                  }).create();

         // Modal progress dialog shown while WebServiceAsyncTask downloads; the task's
         // onPostExecute dismisses it by this id. Later shows reuse the cached instance, so this
         // block runs only once.
         case DIALOG_DOWNLOADING:
            this.prodialog = new ProgressDialog(this);
            this.prodialog.setMessage("Downloading Data Please wait for few seconds .....!");
            this.prodialog.setCancelable(false);
            this.prodialog.show();
            return this.prodialog;
         case QUIZ_UPDATE:
            return new AlertDialog.Builder(this.mContext).setMessage("Purchase more Exams for $0.99 each.").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                  // Marks an update purchase for WebServiceAsyncTask before showing the billing
                  // dialog.
                  Examtest.quiz_update = 1;
                  Log.i("dev", "tester");
                  Examtest.this.showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);
                  Log.i(TAG, "Requested purchase for product " + Examtest.this.mProductId);
               }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                  Toast.makeText(Examtest.this.mContext, "Purchase Cancelled!", Toast.LENGTH_LONG).show();
               }
            }).create();
         // Starting an exam: OK sets varunchoice and raises examdialog so the back key and menu
         // taps ask to quit, restarts the clock from zero and builds question 1. Cancel leaves the
         // screen as it was.
         case DIALOG_EXAM:

             return new AlertDialog.Builder(this.mContext).setMessage("Once you start the Exam, then you cannot leave it. If you quit, then you cannot play it again.").setPositiveButton("OK",
             new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                     dialog.dismiss();
                     try {

                        Examtest.secondflag = 1;
                        Examtest.this.varunchoice = 1;
                        Examtest.examdialog = Examtest.examdialog+1;
                        Examtest.clickquizagain = Examtest.clickquizagain+1;
                           Examtest.this.mChronometer.setVisibility(View.VISIBLE);
                           Examtest.this.mChronometer.setBase(SystemClock.elapsedRealtime());
                           Examtest.this.mChronometer.start();
                           Examtest.this.createQuizUI(false, 0);

                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                  }
               }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                  }
               }).create();
         default:
            break;

      }
      return null;
   }

   /**
    * Builds the quiz screen for currentQuestion and replaces everything in mLL2 with it. quiz and
    * mLL2 must already be set; buttonDisabled locks the choice buttons, and fileUseCheck 0 shows
    * the question image while other values show the answer image.
    */
   private void createQuizUI(boolean buttonDisabled, int fileUseCheck) throws Exception {
      System.gc();
      this.mainLinearLayout = new LinearLayout(this.context);
      this.mainLinearLayout.setOrientation(LinearLayout.VERTICAL);
      this.mainLinearLayout.setBackgroundColor(Color.WHITE);
      this.mainLinearLayout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
      this.mainLinearLayout.setWeightSum(1);

      this.mTV.setText(this.quiz.getName());

      this.listLinearLayout = new LinearLayout(this.context);
      this.listLinearLayout.setOrientation(LinearLayout.VERTICAL);
      this.listLinearLayout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1));

      this.listLinearLayout.addView(this.addQuestionLayout(buttonDisabled, fileUseCheck));

      this.mainLinearLayout.addView(this.listLinearLayout);
      this.mLL2.removeAllViews();
      this.mLL2.addView(this.mainLinearLayout);

   }

   /**
    * Header strip with a bold white caption sized by length: under 15 characters 22, from 15 to 29
    * it is 18, from 30 to 44 it is 14, longer captions 10. Quiz Results has 12 characters and gets
    * 22.
    */
   private LinearLayout addHeader(String caption) throws Exception {
      LinearLayout tempLin = new LinearLayout(this.context);
      tempLin.setOrientation(LinearLayout.HORIZONTAL);
      tempLin.setPadding(10, 0, 0, 0);
      TextView appName = new TextView(this.context);
      appName.setGravity(Gravity.CENTER_HORIZONTAL);
      appName.setTextColor(Color.WHITE);
      appName.setText(caption);
      if (caption.length() < 15) {
         appName.setTextSize(22f);
      } else if(caption.length() >= 15 && caption.length() <30) {
         appName.setTextSize(18f);
      } else if(caption.length() >= 30 && caption.length() <45) {
         appName.setTextSize(14f);
      } else {
         appName.setTextSize(10f);
      }
      appName.setTypeface(Typeface.create("Arial", Typeface.BOLD));
      tempLin.addView(appName, LayoutParams.WRAP_CONTENT, 64);
      return tempLin;
   }

   /**
    * Stacks the question counter header, a scrolling image, the choice buttons and the navigation
    * buttons. If building fails, only the counter header is returned.
    */
   public View addQuestionLayout(boolean buttonDisabled, int fileUseCheck) {
      try {
         System.gc();
        LinearLayout layout = new LinearLayout(this.context);
         layout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
         layout.setOrientation(LinearLayout.VERTICAL);
         layout.setWeightSum(1);

         // Index 30 wraps back to 0 and clears attemptCount before the question array is read.
         if (this.currentQuestion == 30) {
            this.currentQuestion = 0;
            this.attemptCount = 0;
         }
         layout.removeAllViews();

         layout.addView(this.questionDetailsHeader("Question: " + (this.currentQuestion + 1) + " of " + this.quiz.getQuestions().length));

         LinearLayout upLin = new LinearLayout(this.context);
         upLin.setOrientation(LinearLayout.VERTICAL);
         upLin.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));

         ScrollView mainScrollView = new ScrollView(this.context);
         mainScrollView.setScrollbarFadingEnabled(true);
         mainScrollView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));

         mainScrollView.setScrollbarFadingEnabled(true);
         LinearLayout listLayout;
         // fileUseCheck 0 shows the question image; any other value shows the answer image.
         if (fileUseCheck == 0) {
            listLayout = this.addImage(this.quiz.getQuestions()[this.currentQuestion].getQuestionImage());
         } else {
            listLayout = this.addImage(this.quiz.getQuestions()[this.currentQuestion].getAnswerImage());
         }

         listLayout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));

         mainScrollView.addView(listLayout);


         upLin.addView(mainScrollView);

         layout.addView(upLin);

         layout.addView(this.addButtonChoice(this.quiz.getQuestions()[this.currentQuestion], buttonDisabled));


         layout.addView(this.addNextButtons(fileUseCheck));

         return layout;

      } catch (Exception e) {
      }
      return this.questionDetailsHeader("Question:" + (this.currentQuestion + 1) + " of " + this.quiz.getQuestions().length);
   }

   /**
    * Decodes one image into a vertical layout. The file comes from the external folder when either
    * purchase flag is yes, otherwise from assets. An empty or null name, or a failed read, leaves
    * the layout empty.
    */
   private LinearLayout addImage(String fileName) {
      LinearLayout listLayout = new LinearLayout(this.context);
      listLayout.setOrientation(LinearLayout.VERTICAL);


      try {
         if ((fileName != null) & (!fileName.equalsIgnoreCase(""))) {
            final AssetManager assets = this.getAssets();
            InputStream imageStream;
            if (this.updateCheck.equalsIgnoreCase("yes") || this.inAppCheck.equalsIgnoreCase("yes")) {
               Log.e("in animals xml", "in animals xml");
               imageStream = new FileInputStream("/sdcard/WAGmob/" + fileName);
            } else {
               imageStream = assets.open(fileName);
            }
            final ImageView img = new ImageView(this.context);

            Bitmap bMap = BitmapFactory.decodeStream(imageStream);

            img.setImageBitmap(bMap);
            img.setAdjustViewBounds(true);

            listLayout.addView(img);

         }
      } catch (Exception e) {
      }
      return listLayout;
   }

   /**
    * Builds the results screen and makes it the activity's whole content view. With readOnly true
    * it reads a finished attempt back through readFromDb; with false it grades the current
    * answers, adds the quiz name to RatingCounter and stores the answers. It sets questionstate to
    * 3 and flag, so rotation and the back key treat the quiz as finished.
    */
   private void showFinalUI(boolean readOnly) throws Exception {
      back++;
      this.flag = true;
      this.questionstate = 3;

      this.mainLinearLayout = new LinearLayout(this.context);
      this.mainLinearLayout.setOrientation(LinearLayout.VERTICAL);
      this.mainLinearLayout.setBackgroundColor(Color.rgb(240, 240, 240));
      this.mainLinearLayout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));

      this.mainLinearLayout.setWeightSum(1);

      int headerSize = 64;

      LinearLayout header = this.addHeader("Quiz Results");
      this.mainLinearLayout.addView(header, LayoutParams.FILL_PARENT, headerSize);



      this.listLinearLayout = new LinearLayout(this.context);
      this.listLinearLayout.setOrientation(LinearLayout.VERTICAL);
      this.listLinearLayout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
      if (readOnly) {
    	  Log.i("dev", "call");
         this.readFromDb();
      } else {
         // calculate grade
         SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
         // Date of this attempt, formatted month/day/year, shown in the summary card.
         Date date1 = new Date(System.currentTimeMillis());
         this.date = dateFormat.format(date1);
         try {

            // Grade from the percentage correct: 90 and above is A, 80 to under 90 B, then C, D,
            // and below 60 F. For example, 24 of 30 is 80.0%, which is not below 80, so B; 17 of
            // 30 is 56.7%, so F.
            double percent = this.score / (double) this.quiz.getQuestions().length * 100.0;
            this.grade = "A";
            if (percent < 90) {
               this.grade = "B";
            }
            if (percent < 80) {
               this.grade = "C";
            }
            if (percent < 70) {
               this.grade = "D";
            }
            if (percent < 60) {
               this.grade = "F";
            }

            Log.i("callk", "test");

            final SQLiteDatabase mDb1 = this.dbHelper.getWritableDatabase();
            final ContentValues scoreValues = new ContentValues();
            // The quiz name stored here is what listItemClickListener later finds in order to open
            // the results read-only.
            scoreValues.put("_id", "1");
            scoreValues.put("_name", this.quizName);

            mDb1.insert("RatingCounter", null, scoreValues);

            DatabaseHelper dbHelp = new DatabaseHelper(this.context);
            // Stores per-question results, chosen letters and the grade under the quiz name;
            // readFromDb reads them back by that name.
            dbHelp.insert(this.quiz.getName(), this.results, this.selectedAnswer, this.grade);
            dbHelp.closeDb();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      this.listLinearLayout.addView(this.getResults());


      // An empty 10-pixel-high layout spaces the summary card from the per-question list.
      this.listLinearLayout.addView(new LinearLayout(this.context), LayoutParams.FILL_PARENT, 10);
      this.listLinearLayout.addView(this.getEachQuestionResults());

      ScrollView mainScrollView = new ScrollView(this.context);

      mainScrollView.addView(this.listLinearLayout);

      this.mainLinearLayout.addView(mainScrollView);

      // Replaces the whole content view, so the menu, header and page controls are off screen
      // until a layout is set again.
      this.setContentView(this.mainLinearLayout);

   }

   /**
    * Summary card: total questions, attempted, date, score and grade, each followed by a divider,
    * inside a rounded frame.
    */
   private LinearLayout getResults() {
      final LinearLayout ln = new LinearLayout(this.context);
      ln.setPadding(20, 20, 20, 20);
      ln.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

      LinearLayout lnMain = new LinearLayout(this.context);
      lnMain.setPadding(10, 10, 10, 10);
      lnMain.setOrientation(LinearLayout.VERTICAL);
      lnMain.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
      lnMain.setGravity(Gravity.CENTER_VERTICAL);
      ln.addView(lnMain);

      // Eight corner radii of 12 pixels with a 4-pixel inset make RoundRectShape draw a rounded
      // ring, so the fill color forms a frame around the rows.
      final float[] outerR = new float[] { 12, 12, 12, 12, 12, 12, 12, 12 };
      final RectF inset = new RectF(4, 4, 4, 4);

      ShapeDrawable mDrawable = new ShapeDrawable(new RoundRectShape(outerR, inset, new float[] { 12, 12, 12, 12, 12, 12, 12, 12 }));
      mDrawable.getPaint().setColor(0xFF74AC23);
      lnMain.setBackgroundDrawable(mDrawable.getCurrent());

      lnMain.addView(this.getScoreLayout("Total Questions", "" + this.quiz.getQuestions().length, Color.BLACK));
      lnMain.addView(this.line(), LayoutParams.FILL_PARENT, 16);

      int attempted = 0;
      // Attempted counts the answered slots; when nothing was answered selectedAnswer is still
      // null and the count is 0.
      if (this.selectedAnswer != null) {
         for (int q = 0; q < this.selectedAnswer.length; q++) {
            if (this.selectedAnswer[q] != null) {
               attempted++;
            }
         }
      }

      lnMain.addView(this.getScoreLayout("Attempted Questions", "" + attempted, Color.BLACK));
      lnMain.addView(this.line(), LayoutParams.FILL_PARENT, 16);

      lnMain.addView(this.getScoreLayout("Date", this.date, Color.BLACK));
      lnMain.addView(this.line(), LayoutParams.FILL_PARENT, 16);

      lnMain.addView(this.getScoreLayout("Score", this.score + " of " + this.quiz.getQuestions().length, Color.BLACK));
      lnMain.addView(this.line(), LayoutParams.FILL_PARENT, 16);

      // Grade color: A and B get two greens, C black, D orange and F red; N/A stays black.
      int color = Color.BLACK;

      if (this.grade.equalsIgnoreCase("A")) {
         color = Color.rgb(0, 255, 0);
      }

      if (this.grade.equalsIgnoreCase("B")) {
         color = Color.rgb(0, 120, 0);
      }

      if (this.grade.equalsIgnoreCase("C")) {
         color = Color.BLACK;
      }

      if (this.grade.equalsIgnoreCase("D")) {
         color = Color.rgb(255, 128, 0);
      }

      if (this.grade.equalsIgnoreCase("F")) {
         color = Color.RED;
      }
      lnMain.addView(this.getScoreLayout("Grade", this.grade, color));
      lnMain.addView(this.line(), LayoutParams.FILL_PARENT, 16);
      return ln;
   }

   /**
    * One summary row: a caption fixed at 150 pixels wide, a divider image, and the value in the
    * given color.
    */
   private LinearLayout getScoreLayout(String caption, String resultCaption, int color) {
      LinearLayout middle = new LinearLayout(this.context);
      middle.setGravity(Gravity.CENTER_VERTICAL);
      TextView captionView = new TextView(this.context);
      captionView.setTextColor(Color.BLACK);
      captionView.setPadding(10, 0, 0, 0);
      captionView.setText(caption);
      captionView.setTextSize(18f);
      middle.addView(captionView, 150, LayoutParams.WRAP_CONTENT);
      ImageView lineImg = new ImageView(this.context);
      lineImg.setImageResource(R.drawable.line);
      lineImg.setPadding(10, 0, 0, 0);
      middle.addView(lineImg);

      TextView resultCaptionView = new TextView(this.context);
      resultCaptionView.setTextColor(Color.BLACK);
      resultCaptionView.setPadding(30, 0, 0, 0);
      resultCaptionView.setText(resultCaption);
      resultCaptionView.setTextSize(18f);
      resultCaptionView.setTextColor(color);
      middle.addView(resultCaptionView);
      return middle;
   }

   /**
    * Two buttons. The retake button resets score and answers, reloads the quiz of the current menu
    * entry and shows question 1; the share button mails a report built from the r_ fields with a
    * store link.
    */
   private LinearLayout getTryagainandShareLayout() {
      LinearLayout middle = new LinearLayout(this.context);
      middle.setGravity(Gravity.CENTER);

      final Bitmap b = null;

      ImageButton bt = new ImageButton(this.context);
      bt.setImageBitmap(b);
      bt.setBackgroundDrawable(null);
      bt.setOnClickListener(new OnClickListener() {

         @Override
         public void onClick(View arg0) {
            try {

               Examtest.this.score = 0;
               Examtest.this.attemptCount = 0;
               Examtest.this.currentQuestion = 0;
               Examtest.this.results= null;

               Examtest.this.selectedAnswer = null;

               Log.i("TryAgain Button", "quizID = " + Examtest.this.quizId);
               Log.i("TryAgain Button", "mCurrent = " + Examtest.this.mCurrent);
               Examtest.this.mMode = Examtest.QUIZMODE;

               Examtest.this.mLL.removeView(Examtest.this.mainLinearLayout);
               // The retake uses mCurrent, so it reloads whichever menu entry is current at the
               // time of the tap.
               Examtest.this.quizId = Examtest.this.mViews.get(Examtest.this.mCurrent);
               Examtest.this.quizName = Examtest.this.mTitles.get(Examtest.this.mCurrent);

               try {
                  Examtest.this.quiz = Examtest.this.formQuestions(Examtest.this.quizId + ".xml");

               } catch (Exception e) {
                  e.printStackTrace();
               }
               Examtest.this.quiz.setName(Examtest.this.quizName);
               Examtest.this.quiz.setId(Examtest.this.quizId);
               try {
                  System.gc();
                  if (Examtest.this.mainLinearLayout != null) {
                     Examtest.this.mLL.removeView(Examtest.this.mainLinearLayout);
                     Examtest.this.mainLinearLayout = null;
                  }
                  Examtest.this.mLL.setBackgroundColor(Color.WHITE);

                  Examtest.this.createQuizUI(false, 0);
                  Examtest.this.questionstate = 1;
               } catch (Exception e) {
                  e.printStackTrace();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      });
      middle.addView(bt);

      final Bitmap b1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.emailtofriend);

      ImageButton bt1 = new ImageButton(this.context);
      bt1.setImageBitmap(b1);
      bt1.setBackgroundDrawable(null);

      bt1.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View arg0) {
            final String appName = (String) Examtest.this.getText(R.string.app_name1);
            final String subject = "My Quiz Performance report for " + appName + " application";
            final String emailAddress = "";

            String versionName = "";
            int versionCode = 0;
            PackageInfo pinfo = null;
            try {
               pinfo = Examtest.this.getPackageManager().getPackageInfo(Examtest.this.getPackageName(), 0);
            } catch (NameNotFoundException e) {
               e.printStackTrace();
            }
            versionCode = pinfo.versionCode;
            versionName = pinfo.versionName;

            final String info1 = "Here\u2019s My Performance Report for" + " " + "Quiz" + " " + "taken on" + " " + Examtest.this.r_date + "\n\n";

            final String info2 = "App Name : " + appName + "\n";
            final String info3 = "App Version Name : " + versionName + "\n";
            final String info4 = "App Version Code : " + versionCode + "\n";

            final String appName1 = "Quiz Name : " + Examtest.this.quizName + "\n";

            final String info6 = "Total Question : " + Examtest.this.r_totalquestion + "\n";

            final String info7 = "Attempted Question : " + Examtest.this.r_attemptedquestion + "\n";

            final String info8 = "Score : " + Examtest.this.r_score + "\n";

            final String info9 = "Grade : " + Examtest.this.r_grade + "\n\n";

            final String info5 = "http://www.amazon.com/gp/mas/dl/android?p=" + Examtest.this.mActivity.getPackageName();

            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { emailAddress });
            emailIntent.setType("image/png");
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);

            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello Friend!" + "\n\n" + info1 + "Details :" + "\n" + info2 + info3 + info4 + appName1 + info6 + info7 + info8 + info9
                  + "To see this app on Android Market, please click here" + "\n" + info5);
            Examtest.this.startActivity(Intent.createChooser(emailIntent, "Share Report Card"));
         }
      });
      middle.addView(bt1);

      return middle;
   }

   /**
    * Results row with a 400-pixel caption pushed 200 pixels right and a large bold value;
    * getGradeLayout builds the same row.
    */
   private LinearLayout getResultScoreLayout(String caption, String resultCaption, int color) {
      LinearLayout middle = new LinearLayout(this.context);
      middle.setGravity(Gravity.LEFT);
      TextView captionView = new TextView(this.context);
      captionView.setTextColor(Color.BLACK);
      captionView.setPadding(200, 10, 0, 0);
      captionView.setText(caption);
      captionView.setTextSize(18f);
      middle.addView(captionView, 400, LayoutParams.WRAP_CONTENT);
      ImageView lineImg = new ImageView(this.context);
      lineImg.setImageResource(R.drawable.line);
      lineImg.setPadding(10, 0, 0, 0);
      middle.addView(lineImg);

      TextView resultCaptionView = new TextView(this.context);
      resultCaptionView.setTextColor(Color.BLACK);
      resultCaptionView.setPadding(30, 0, 0, 0);
      resultCaptionView.setText(resultCaption);
      resultCaptionView.setTextSize(30f);
      resultCaptionView.setTypeface(null, Typeface.BOLD);
      resultCaptionView.setTextColor(color);
      middle.addView(resultCaptionView);

      return middle;

   }

   private LinearLayout getGradeLayout(String caption, String resultCaption, int color) {
      LinearLayout middle = new LinearLayout(this.context);
      middle.setGravity(Gravity.LEFT);
      TextView captionView = new TextView(this.context);
      captionView.setTextColor(Color.BLACK);
      captionView.setPadding(200, 10, 0, 0);
      captionView.setText(caption);
      captionView.setTextSize(18f);
      middle.addView(captionView, 400, LayoutParams.WRAP_CONTENT);
      ImageView lineImg = new ImageView(this.context);
      lineImg.setImageResource(R.drawable.line);
      lineImg.setPadding(10, 0, 0, 0);
      middle.addView(lineImg);
      TextView resultCaptionView = new TextView(this.context);
      resultCaptionView.setTextColor(Color.BLACK);
      resultCaptionView.setPadding(30, 0, 0, 0);
      resultCaptionView.setText(resultCaption);
      resultCaptionView.setTextSize(30f);
      resultCaptionView.setTypeface(null, Typeface.BOLD);
      resultCaptionView.setTextColor(color);
      middle.addView(resultCaptionView);

      return middle;

   }

   /**
    * Shows the grade image for A to F and records score in r_score. mOrient 2 is
    * Configuration.ORIENTATION_LANDSCAPE; there, widths over 1024 pixels pad the two images 120
    * and 90, smaller ones 50 and 0. In portrait, widths over 600 pixels pad 70 and 30, smaller
    * ones 10 and 0.
    */
   private LinearLayout getComboLayout(String grade, int score) {
      this.r_score = score;
      LinearLayout middle = new LinearLayout(this.context);
      middle.setGravity(Gravity.LEFT);
      final Display d = this.getWindowManager().getDefaultDisplay();
      int width = d.getWidth();

      ImageView scorecard = new ImageView(this.context);
      if (this.mOrient == 2) {

         if (width > 1024) {
            scorecard.setPadding(120, 0, 0, 0);
         } else {
            scorecard.setPadding(50, 0, 0, 0);
         }
      } else {

         if (width > 600) {
            scorecard.setPadding(70, 0, 0, 0);
         } else {
            scorecard.setPadding(10, 0, 0, 0);
         }

      }
      middle.addView(scorecard);
      ImageView lineImg = new ImageView(this.context);
      if (grade.equalsIgnoreCase("A")) {
         lineImg.setImageResource(R.drawable.gradea);
      }
      if (grade.equalsIgnoreCase("B")) {
         lineImg.setImageResource(R.drawable.gradeb);
      }
      if (grade.equalsIgnoreCase("C")) {
         lineImg.setImageResource(R.drawable.gradec);
      }
      if (grade.equalsIgnoreCase("D")) {
         lineImg.setImageResource(R.drawable.graded);
      }
      if (grade.equalsIgnoreCase("F")) {
         lineImg.setImageResource(R.drawable.gradef);
      }
         if (this.mOrient == 2) {

         if (width > 1024) {
            lineImg.setPadding(90, 0, 0, 0);
         } else {
            lineImg.setPadding(0, 0, 0, 0);
         }
      } else {

         if (width > 600) {
            lineImg.setPadding(30, 0, 0, 0);
         } else {
            lineImg.setPadding(0, 0, 0, 0);
         }

      }

      middle.addView(lineImg);

      return middle;

   }

   /**
    * Centered bold 40-point caption in its own row.
    */
   private LinearLayout getreportheading(String caption, int color) {
      LinearLayout middle = new LinearLayout(this.context);
      middle.setGravity(Gravity.CENTER);
      TextView captionView = new TextView(this.context);
      captionView.setTextColor(Color.BLACK);
      captionView.setPadding(10, 0, 0, 0);
      captionView.setText(caption);
      captionView.setTextSize(40f);
      captionView.setTypeface(null, Typeface.BOLD);

      middle.addView(captionView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

      return middle;
   }

   /**
    * Bold 30-point caption whose row is 50 pixels high, except on landscape screens 1024 pixels
    * wide or narrower, where it is 5.
    */
   private LinearLayout getreportheading2blank(String caption, int color) {
      LinearLayout middle = new LinearLayout(this.context);
      middle.setGravity(Gravity.CENTER);
      final Display d = this.getWindowManager().getDefaultDisplay();
      int width = d.getWidth();
      int height = d.getHeight();

      TextView captionView = new TextView(this.context);
      captionView.setTextColor(Color.BLACK);
      captionView.setPadding(10, 0, 0, 0);
      captionView.setText(caption);
      captionView.setTextSize(30f);
      captionView.setTypeface(null, Typeface.BOLD);
      if (this.mOrient == 2) {


         if (width > 1024) {
            middle.addView(captionView, LayoutParams.WRAP_CONTENT, 50);
         } else {
            middle.addView(captionView, LayoutParams.WRAP_CONTENT, 5);
         }
      }else{

         middle.addView(captionView, LayoutParams.WRAP_CONTENT, 50);
      }
      return middle;
   }

   /**
    * One row per question in order: Correct or Wrong from results for answered questions, N/A for
    * skipped ones. Dividers only go between rows, so 3 questions get 2.
    */
   private LinearLayout getEachQuestionResults() {
      Log.e("in getEachQuestionResults ", "in getEachQuestionResults ");

      final LinearLayout ln = new LinearLayout(this.context);
      ln.setPadding(20, 20, 20, 20);
      ln.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

      LinearLayout lnMain = new LinearLayout(this.context);
      lnMain.setPadding(10, 10, 10, 10);
      lnMain.setOrientation(LinearLayout.VERTICAL);
      lnMain.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
      lnMain.setGravity(Gravity.CENTER_VERTICAL);
      ln.addView(lnMain);

      final float[] outerR = new float[] { 12, 12, 12, 12, 12, 12, 12, 12 };
      final RectF inset = new RectF(4, 4, 4, 4);
      ShapeDrawable mDrawable = new ShapeDrawable(new RoundRectShape(outerR, inset, new float[] { 12, 12, 12, 12, 12, 12, 12, 12 }));
      mDrawable.getPaint().setColor(0xFF74AC23);
      lnMain.setBackgroundDrawable(mDrawable.getCurrent());

      for (int i = 0; i < this.quiz.getQuestions().length; i++) {
         // A null selectedAnswer means nothing was answered, so every row shows N/A; results is
         // only read for an index that has an answer.
         if (this.selectedAnswer != null && this.selectedAnswer[i] != null) {
            if (this.results[i]) {
               String caption = "Correct";
               int color = Color.rgb(0, 255, 0);
               lnMain.addView(this.getQuestionResultLayout(i, caption, color, true));
            } else {
               String caption = "Wrong";
               int color = Color.RED;
               lnMain.addView(this.getQuestionResultLayout(i, caption, color, true));
            }
         } else {
            String caption = "N/A";
            int color = Color.BLACK;
            lnMain.addView(this.getQuestionResultLayout(i, caption, color, false));
         }

         if (i < this.quiz.getQuestions().length - 1) {
            lnMain.addView(this.line(), LayoutParams.FILL_PARENT, 16);
         }
      }
      Log.e("end of each ques", "end of each ques");

      return ln;
   }

	/**
	 * Row for question i: its one-based number, the caption in its color, a divider and an Explain
	 * button that is enabled only for answered questions.
	 */
	private LinearLayout getQuestionResultLayout(final int i,
			String caption, int color, boolean enabled) {

		Log.e("in getQuestionResultLayout ", "in getQuestionResultLayout ");
		LinearLayout middle = new LinearLayout(this.context);
		middle.setGravity(Gravity.CENTER_VERTICAL);

		TextView questionNumberView = new TextView(this.context);
		questionNumberView.setTextColor(Color.BLACK);
		questionNumberView.setPadding(10, 0, 0, 0);
		questionNumberView.setText((i + 1) + ". ");
		questionNumberView.setTextSize(18f);
		middle.addView(questionNumberView, 65, LayoutParams.WRAP_CONTENT);

		TextView captionView = new TextView(this.context);
		captionView.setTextColor(color);
		captionView.setPadding(0, 0, 10, 0);
		captionView.setText(caption);
		captionView.setTextSize(18f);
		middle.addView(captionView, 120, LayoutParams.WRAP_CONTENT);

		ImageView lineImg = new ImageView(this.context);
		lineImg.setImageResource(R.drawable.line);
		lineImg.setPadding(10, 0, 10, 0);
		middle.addView(lineImg);

		Button bt = new Button(this.context);
		bt.setText("Explain");
		bt.setEnabled(enabled);
		bt.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Explanation receives the activity itself and the letter from selectedAnswer2,
				// which survives the clearing of selectedAnswer on quit.
				Examtest.this.mContext = Examtest.this;
				System.out.println("Question number: " + i);
				new Explanation(Examtest.this.mContext,
						Examtest.this.quiz.getQuestions()[i],
						Examtest.this.selectedAnswer2[i]);
			}
		});
		middle.addView(bt, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		Log.e("end of get ques", "end of get ques");
		return middle;

	}

   /**
    * Navigation row under the choices: a previous button shown only from the second question on,
    * and a next button that moves on without answering.
    */
   private LinearLayout addNextButtons(int fileUseCheck) {

      Bitmap temp;

      LinearLayout buttonLayout = new LinearLayout(this.context);
      buttonLayout.setBackgroundColor(Color.WHITE);
      buttonLayout.setPadding(5, 5, 5, 5);

      LinearLayout l1;
      l1 = new LinearLayout(this.context);
      l1.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, 39, 1.0f / 3));
      l1.setGravity(Gravity.CENTER);
      temp = BitmapFactory.decodeResource(this.getResources(), R.drawable.currentquestion_slab);

      final ImageButton bt1 = new ImageButton(this.context);

      bt1.setPadding(0, 0, 0, 3);
      bt1.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Previous button: on the first question it hides itself; otherwise it moves back one
			// question and rebuilds the view.
			Examtest.this.mLL.removeView(Examtest.this.mainLinearLayout);
			Examtest.this.mainLinearLayout = null;
			Log.i("call", "the qa = " + Examtest.this.currentQuestion);
			try {
				if (Examtest.this.currentQuestion < 1) {
					bt1.setEnabled(false);
					bt1.setVisibility(View.GONE);
					bt1.setClickable(false);
					Log.i("call", "the value = " + Examtest.this.currentQuestion);
				} else {
					Examtest.this.questionstate = 1;
					Log.i("under", "else");
					Examtest.this.showPreviousQuestion();
				}
			} catch (Exception e) {

			}
		}
	});
      bt1.setImageBitmap(temp);
      bt1.setPadding(0, 5, 5, 0);
      bt1.setBackgroundDrawable(null);
      bt1.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

      // On the first question the previous button is built but never added, so only next appears.
      if (this.currentQuestion < 1) {
         Log.i("inside", "call");
      } else {
         l1.addView(bt1);
      }

      buttonLayout.addView(l1);

      LinearLayout l2 = new LinearLayout(this.context);
      l2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, 39, 1.0f / 3));
      l2.setGravity(Gravity.RIGHT);
      l2.setPadding(0, 0, 35, 0);

      temp = BitmapFactory.decodeResource(this.getResources(), R.drawable.next);

      // Building index 29 swaps in a different image for the next button and sets forshowreport.
      if (this.currentQuestion == 29) {
         this.forshowreport = 1;

         temp = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);
      }

      ImageButton bt2 = new ImageButton(this.context);

      bt2.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Moving on without answering leaves that slot null, so the question counts as not
			// attempted and shows N/A in the results.
			Examtest.this.questionstate = 1;
			Examtest.this.showNextQuestion();
		}

      });
      bt2.setImageBitmap(temp);
      bt2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, 39));
      bt2.setBackgroundColor(Color.WHITE);

      l2.addView(bt2);

      buttonLayout.addView(l2);

      return buttonLayout;
   }

   /**
    * Moves back one question and rebuilds it with live choice buttons.
    */
   private void showPreviousQuestion() {
      this.currentQuestion--;
      this.mLL.removeView(this.mainLinearLayout);
      this.mainLinearLayout = null;
      try {
         Log.i("call", "Method");
         this.createQuizUI(false, 0);
      } catch (Exception e) {

      }

   }

   /**
    * One image button per option, with ids 0 to 3 that ChoiceButtonListener turns into A to D.
    * Each gets weight 1/optionCount + 1, so 1.25 with four options. With buttonDisabled true the
    * buttons are locked, questionstate becomes 2, and the chosen and the correct option get their
    * own images.
    */
   private LinearLayout addButtonChoice(Question question, boolean buttonDisabled) {
      LinearLayout buttonLayout = new LinearLayout(this.context);

      buttonLayout.setBackgroundColor(Color.WHITE);
      buttonLayout.setPadding(5, 5, 5, 5);

      Bitmap b = null;
      for (int i = 0; i < question.getOptionCount(); i++) {
         String buttonCaption = "A";
         switch (i) {
            case 0:
               buttonCaption = "A";

               if (this.mOrient == Configuration.ORIENTATION_LANDSCAPE) {
                  b = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

               } else {
                  b = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

               }

               break;
            case 1:
               buttonCaption = "B";
               if (this.mOrient == Configuration.ORIENTATION_LANDSCAPE) {
                  b = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

               } else {
                  b = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

               }

               break;

            case 2:
               buttonCaption = "C";
               if (this.mOrient == Configuration.ORIENTATION_LANDSCAPE) {
                  b = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

               } else {
                  b = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

               }

               break;
            case 3:
               buttonCaption = "D";

               if (this.mOrient == Configuration.ORIENTATION_LANDSCAPE) {
                  b = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

               } else {
                  b = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

               }

               break;
            default:
               break;
         }

         ImageButton btChoice = new ImageButton(this.context);
         btChoice.setImageBitmap(b);
         btChoice.setId(i);
         btChoice.setBackgroundDrawable(null);

         btChoice.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, (1.0f / question.getOptionCount()) + 1));

         btChoice.setOnClickListener(new ChoiceButtonListener());

         btChoice.setEnabled(!buttonDisabled);

         if (buttonDisabled) {
            this.questionstate = 2;
            // Review marking compares with selectedAnswer for the current question, so that answer
            // must already be recorded.
            if (buttonCaption.equalsIgnoreCase(this.selectedAnswer[this.currentQuestion])) {
               Bitmap b_wrong = null;
               if (buttonCaption.equalsIgnoreCase("A")) {

                  if (this.mOrient == Configuration.ORIENTATION_LANDSCAPE) {
                     b_wrong = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

                  } else {
                     b_wrong = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

                  }

               }
               if (buttonCaption.equalsIgnoreCase("B")) {
                  if (this.mOrient == Configuration.ORIENTATION_LANDSCAPE) {
                     b_wrong = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

                  } else {
                     b_wrong = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

                  }
               }
               if (buttonCaption.equalsIgnoreCase("C")) {
                  if (this.mOrient == Configuration.ORIENTATION_LANDSCAPE) {
                     b_wrong = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

                  } else {
                     b_wrong = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

                  }
               }
               if (buttonCaption.equalsIgnoreCase("D")) {
                  if (this.mOrient == Configuration.ORIENTATION_LANDSCAPE) {
                     b_wrong = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

                  } else {
                     b_wrong = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

                  }
               }

               btChoice.setImageBitmap(b_wrong);
            }

            if (buttonCaption.equalsIgnoreCase(question.getAnswerChoice())) {
               Bitmap b_right = null;
               if (buttonCaption.equalsIgnoreCase("A")) {

                  if (this.mOrient == Configuration.ORIENTATION_LANDSCAPE) {
                     b_right = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

                  } else {
                     b_right = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

                  }

               }
               if (buttonCaption.equalsIgnoreCase("B")) {

                  if (this.mOrient == Configuration.ORIENTATION_LANDSCAPE) {
                     b_right = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

                  } else {
                     b_right = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

                  }

               }
               if (buttonCaption.equalsIgnoreCase("C")) {

                  if (this.mOrient == Configuration.ORIENTATION_LANDSCAPE) {
                     b_right = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

                  } else {
                     b_right = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

                  }

               }
               if (buttonCaption.equalsIgnoreCase("D")) {
                  if (this.mOrient == Configuration.ORIENTATION_LANDSCAPE) {
                     b_right = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

                  } else {
                     b_right = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);

                  }
               }

               btChoice.setImageBitmap(b_right);
            }
         }

         buttonLayout.addView(btChoice);
      }
      return buttonLayout;
   }

   /**
    * Counter header with a blue caption and an image button that raises back and opens the quit
    * prompt.
    */
   private LinearLayout questionDetailsHeader(String caption) {
      Bitmap b = null;

      LinearLayout l1;
      l1 = new LinearLayout(this.context);
      l1.setBackgroundColor(Color.WHITE);
      l1.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
      l1.setPadding(5, 3, 20, 3);
      l1.setWeightSum(1);
      l1.setGravity(Gravity.CENTER);
      l1.scrollTo(0, 0);

      TextView tv = new TextView(this.context);
      tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0.0f));
      tv.setTextColor(Color.rgb(108, 151, 211));
      tv.setText(caption);
      tv.setTextSize(28f);
      tv.setGravity(Gravity.LEFT);
      l1.addView(tv);



      LinearLayout l2;
      l2 = new LinearLayout(this.context);
      l2.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1));
      l2.setGravity(Gravity.CENTER);
      l1.addView(l2);

      ImageButton bt = new ImageButton(this.context);
      bt.setImageBitmap(b);

      bt.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
            Examtest.back++;
            Examtest.this.showDialog(QUIT_AND_SHOW_REPORT);
         }
      });
      bt.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
      bt.setBackgroundDrawable(null);
      l2.addView(bt);

      TextView tv2 = new TextView(this.context);
      tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0.0f));
      tv2.setTextColor(Color.rgb(108, 151, 211));
      tv2.setText("Score: " + this.score);
      tv2.setTextSize(28f);
      tv2.setGravity(Gravity.RIGHT);

      return l1;
   }

   /**
    * Records a choice and moves on. The arrays are created on the first answer, sized to the quiz.
    * Button id 0 to 2 maps to A to C and anything else to D. A letter equal to getAnswerChoice
    * adds 1 to score and marks results true, otherwise false; both paths call showNextQuestion.
    */
   private class ChoiceButtonListener implements View.OnClickListener {
      @Override
      public void onClick(View v) {
         String temp;
         ImageButton btChoice = (ImageButton) v;

         if (Examtest.this.selectedAnswer == null) {
            Examtest.this.selectedAnswer = new String[Examtest.this.quiz.getQuestions().length];
            Examtest.this.selectedAnswer2 = new String[Examtest.this.quiz.getQuestions().length];
         }
         final int num_id = btChoice.getId();
         if (num_id == 0) {
            temp = "A";
         } else if (num_id == 1) {
            temp = "B";
         } else if (num_id == 2) {
            temp = "C";
         } else {
            temp = "D";
         }
         try {
            Examtest.this.selectedAnswer[Examtest.this.currentQuestion] = temp;
            Examtest.this.selectedAnswer2[Examtest.this.currentQuestion] = temp;
         } catch (ArrayIndexOutOfBoundsException ae) {
         }

         try {
            if (Examtest.this.selectedAnswer[Examtest.this.currentQuestion].equals(Examtest.this.quiz.getQuestions()[Examtest.this.currentQuestion].getAnswerChoice())) {
               Examtest.this.score++;
               if (Examtest.this.results != null) {
                  Examtest.this.results[Examtest.this.currentQuestion] = true;
               } else {
                  Examtest.this.results = new boolean[Examtest.this.quiz.getQuestions().length];
                  Examtest.this.results[Examtest.this.currentQuestion] = true;
               }
               Examtest.this.showNextQuestion();
            } else {
               if (Examtest.this.results != null) {
                  Examtest.this.results[Examtest.this.currentQuestion] = false;
               } else {
                  Examtest.this.results = new boolean[Examtest.this.quiz.getQuestions().length];

                  Examtest.this.results[Examtest.this.currentQuestion] = false;
               }
               Examtest.this.showNextQuestion();
            }
         } catch (ArrayIndexOutOfBoundsException ae) {
         }

      }
   }

   /**
    * Raises the index. Within range it rebuilds the view for the next question; past the last one
    * it ends the exam by clearing the running flags, stopping the clock and grading the attempt.
    * With 30 questions, answering index 29 makes it 30 and shows the results.
    */
   private void showNextQuestion() {

	   this.currentQuestion++;
      if (this.currentQuestion < this.quiz.getQuestions().length) {
         this.mLL.removeView(this.mainLinearLayout);
         this.mainLinearLayout = null;
         try {
            this.createQuizUI(false, 0);

         } catch (Exception e) {

         }

      } else {
         Examtest.examdialog = 0;
         this.varunchoice = 0;
         this.mChronometer.stop();
         try {
            this.showFinalUI(false);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Rebuilds answers from the stored rows for this quiz name. The list is flat, five values per
    * question: i+1 date, i+2 score 0 or 1, i+3 letter, i+4 grade, so the question index is i/5.
    * Ten values fill questions 0 and 1. Scores add to score, and the date and grade of the last
    * group remain.
    */
   private void readFromDb() {
      DatabaseHelper dbHelp = new DatabaseHelper(this.context);
      List<String> list = dbHelp.getData(this.quiz.getName(), true);
      dbHelp.closeDb();
      this.selectedAnswer = new String[this.quiz.getQuestions().length];
     this.selectedAnswer2 = new String[this.quiz.getQuestions().length];
      this.results = new boolean[this.quiz.getQuestions().length];
      for (int i = 0; i < list.size(); i += 5) {
         this.date = list.get(i + 1);
         int sc = Integer.parseInt(list.get(i + 2));
         this.score += sc;
         if (sc == 1) {
            this.results[i / 5] = true;
         } else {
            this.results[i / 5] = false;
         }
         this.selectedAnswer[i / 5] = list.get(i + 3);
		this.selectedAnswer2[i / 5] = list.get(i + 3);
         this.grade = list.get(i + 4);
      }

   }

   /**
    * Divider: a 2-pixel gray bar inside 7 pixels of vertical padding.
    */
   private LinearLayout line() {
      LinearLayout linelay = new LinearLayout(this.context);
      linelay.setPadding(5, 7, 5, 7);
      LinearLayout line = new LinearLayout(this.context);
      line.setBackgroundColor(Color.GRAY);
      linelay.addView(line, LayoutParams.FILL_PARENT, 2);
      return linelay;
   }

   /**
    * Shows the current question in review form, with the answer image and locked choices, or the
    * results when the index is past the end.
    */
   private void updateUIAfterAnsweringQuestion() {
      if (this.currentQuestion < this.quiz.getQuestions().length) {
         this.mLL.removeView(this.mainLinearLayout);
         this.mainLinearLayout = null;
         try {
            this.createQuizUI(true, 1);
         } catch (Exception e) {

         }

      } else {
         this.mLL.removeView(this.mainLinearLayout);
         this.mainLinearLayout = null;
         try {
            this.showFinalUI(false);
         } catch (Exception e) {

         }

      }

   }

   /**
    * Opens the named quiz file from the external folder when either purchase flag is yes,
    * otherwise from assets, and parses it with QuizXmlParser.
    */
   private
   Quiz formQuestions(String name) throws Exception {
      AssetManager assets = this.getAssets();
      InputStream quizStream = null;
      try {
         if (this.updateCheck.equalsIgnoreCase("yes") || this.inAppCheck.equalsIgnoreCase("yes")) {
            Log.e("in animals xml", "in animals xml");
            quizStream = new FileInputStream("/sdcard/WAGmob/" + name);
         } else {
            quizStream = assets.open(name);
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
      Log.i("Menu.java", "formQuestions name = " + name);
      QuizXmlParser myExampleHandler = new QuizXmlParser(quizStream);
      Quiz quiz = myExampleHandler.getQuiz();
      return quiz;
   }

   /**
    * GONE rather than INVISIBLE, so the navigation bar takes no space while a quiz is shown.
    */
   private
   void showNavButtons(boolean show) {
      Log.e("Menu.java", "show nav buttons = " + show);
      if (show) {
         this.mRL.setVisibility(View.VISIBLE);
      } else {
         this.mRL.setVisibility(View.GONE);
      }
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Back key, first press only. During an exam it opens the quit prompt and consumes the key.
      // Otherwise it starts this exam screen again once results were shown, or the home screen if
      // not, finishes this activity, and still passes the key on to the default handling.
      if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {

    	  if(this.varunchoice==1){
    		  System.gc();
  			   this.showDialog(QUIT_AND_SHOW_REPORT);
  			   return true;
    	  }else{
    		  if (this.flag) {
    			  startActivityForResult(new Intent("com.msofficethirdteen.tab.action.examtest"), 1);

    		  } else {
    			  startActivityForResult(new Intent("com.msofficethirdteen.tab.action.First"), 1);

    		  }

    		  finish();

    }
      }
      return super.onKeyDown(keyCode, event);

   }
   /**
    * Restarts the clock from the offset saved in onPause; on first start the offset is 0, so
    * counting begins from now.
    */
   @Override
	protected void onResume() {
		super.onResume();
		Log.i("Called ", "On Resume ");
		this.mChronometer.setBase(SystemClock.elapsedRealtime() + this.timeWhenStopped);
      this.mChronometer.start();
	}

	/**
	 * Stops the clock when the activity comes back from stopped; onResume restarts it right after.
	 */
	@Override
	protected void onRestart() {
		Log.i("Called ", "On Restrt method ");
		this.mChronometer.stop();
		super.onRestart();
	}

	/**
	 * Saves the elapsed time as a negative offset before stopping the clock, so the time spent
	 * paused is not counted.
	 */
	@Override
	protected void onPause() {

		super.onPause();
		Log.i("Called ", "On Pause method ");

		this.timeWhenStopped = this.mChronometer.getBase() - SystemClock.elapsedRealtime();
	      this.mChronometer.stop();
	}

	/**
	 * Stops the clock again once the activity is no longer visible.
	 */
	@Override
	protected void onStop() {
		super.onStop();

		Log.i("Called ", "On Stop method ");
		this.mChronometer.stop();
	}

   /**
    * Callbacks for a Facebook login dialog. On success it posts a message with link and picture
    * parameters to the user's feed and thanks the user; dialog errors show a toast, while cancels
    * and Facebook errors are only logged.
    */
   private final class LoginDialogListener implements Facebook.DialogListener {
      @Override
      public void onComplete(Bundle values) {
         Log.e("Sample-RefApp", "Facebook login success");
         final Bundle parameters = new Bundle();
         parameters.putString("app_id", APP_ID);
         parameters.putString("link", "http://www.sales-sample.example/geometry.aspx");
         Log.e("ProjectReference", "app name = " + Examtest.this.mAppName);
         final String message = "I like " + Examtest.this.mAppName + " from SampleEdu.example";
         parameters.putString("message", message);
         parameters.putString("picture", "http://www.edu-sample.example/images/logo1.png");
         try {

            // Any exception from the post is caught and shown as the error toast instead of the
            // thank-you.
            Examtest.this.mFacebook.request("me/feed", parameters, "POST");
            Toast.makeText(Examtest.this.mContext, "Thank You for supporting " + Examtest.this.mAppName + " by SampleEdu", Toast.LENGTH_LONG).show();
         } catch (Exception e2) {
            Toast.makeText(Examtest.this.mContext, "Error occured while sharing with Facebook. Please try again.", Toast.LENGTH_LONG).show();
            e2.printStackTrace();

         }

      }

      @Override
      public void onFacebookError(FacebookError error) {
         Log.e("Sample-RefApp", "Facebook login error");
      }

      @Override
      public void onError(DialogError error) {
         Toast.makeText(Examtest.this.mContext, "Error occured while sharing with Facebook. Please try again.", Toast.LENGTH_LONG).show();
         Log.e("Sample-RefApp", "Facebook login dialog error");
      }

      @Override
      public void onCancel() {
         Log.e("Sample-RefApp", "Facebook login cancelled");
      }
   }

   /**
    * Downloads the exam archive to the external folder and unpacks it there, showing the progress
    * dialog before and dismissing it after. Each step catches and prints its own failures, so
    * extraction still runs if the download failed.
    */
   public class
   WebServiceAsyncTask extends AsyncTask<Object, Boolean, Long> {

      /**
       * Chunk size for unpacking each archive entry; the download loop uses its own 1024-byte
       * buffer.
       */
      private int BUFFER = 2048;

      @Override
      protected void onPreExecute() {

         super.onPreExecute();

         // Runs on the UI thread before doInBackground, showing the non-cancelable progress
         // dialog.
         Examtest.this.showDialog(DIALOG_DOWNLOADING);
      }

      @Override
      protected Long doInBackground(Object... params) {
         long totalSize = 0;
         try {

            Log.i("", "inside do in background dev");

            Log.i("", "Location" + Environment.getExternalStorageDirectory());

            if (Examtest.quiz_update == 1) {

               Log.i("path dena hai ", "abhe");
            } else {
               Log.i("for Updation", "Quiz");

            }
            URL u = null;

            u = new URL("http://downloads.example/InApp/Exam_Android/Biology/2.zip");

            // The length comes from a connection separate from the stream opened next; the
            // percentage below divides by it.
            int lenghtOfFile = u.openConnection().getContentLength();

            InputStream is = u.openStream();

            // Creates the target folder when it is missing; mkdir returns false when the folder
            // already exists.
            File WAGmob = new File(Environment.getExternalStorageDirectory() + "/WAGmob");
            if (WAGmob.exists() == false) {
               WAGmob.mkdir();
               Log.i("inside", "if");
               if (WAGmob.mkdir()) {
                  Log.i("inside", "folder created");
               } else {
                  try {
                     WAGmob.mkdir();
                     Log.i("inside", "folder not created ");
                  } catch (Exception e) {}

               }

            }
            FileOutputStream fos = new FileOutputStream(WAGmob + "/" + "2.zip");

            byte data[] = new byte[1024];
            long total = 0;
            int count = 0;
            int progress = 0;
            int progress_temp = 0;

            while ((count = is.read(data)) != -1) {
               total += count;

               // Whole percent of bytes so far, so 5120 of 10240 gives 50; progress only changes
               // at multiples of 10.
               progress_temp = (int) total * 100 / lenghtOfFile;

               if (progress_temp % 10 == 0 && progress != progress_temp) {
                  progress = progress_temp;

               }

               fos.write(data, 0, count);
            }
            System.out.println("Download complete: ");

            is.close();
            fos.close();

         } catch (Exception e) {
            e.printStackTrace();
         }

         try {

            File f = new File(Environment.getExternalStorageDirectory() + "/WAGmob/" + "2.zip");
            FileInputStream fis = new FileInputStream(f);
            ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis));
            ZipEntry entry;
            // Canonical target path with a trailing separator, so the prefix test cannot match a
            // sibling folder whose name merely starts the same way.
            final String targetDir = new File(Environment.getExternalStorageDirectory() + "/WAGmob").getCanonicalPath() + File.separator;

            while ((entry = zis.getNextEntry()) != null) {

               System.out.println("Extracting: " + entry);
               int count;
               byte data[] = new byte[this.BUFFER];
               // skip entries that would be written outside the target directory
               final File outFile = new File(Environment.getExternalStorageDirectory() + "/WAGmob/" + entry.getName());
               // An entry named q1.xml resolves inside the folder and is written; one named
               // ../x.xml resolves to the parent folder and is passed over.
               if (!outFile.getCanonicalPath().startsWith(targetDir)) {
                  continue;
               }
               FileOutputStream fos1 = null;

                  fos1 = new FileOutputStream(outFile);
                  Log.i("Taking", "" + entry.getName());

               // Each entry is copied in BUFFER-sized chunks until zis returns -1 at the end of
               // that entry.
               BufferedOutputStream dest = new BufferedOutputStream(fos1, this.BUFFER);
               while ((count = zis.read(data, 0, this.BUFFER)) != -1) {
                  dest.write(data, 0, count);
               }
               dest.flush();
               dest.close();
            }
            System.out.println("Extract complete: ");
            zis.close();
         } catch (Exception e) {
            e.printStackTrace();
         }

         return totalSize;
      }

      /**
       * Runs on the UI thread after download and extraction, closing the progress dialog by its
       * id.
       */
      @Override
      protected void onPostExecute(Long response) {
         Log.i("qa", "dev");
         Log.i("qa", "dev");
         Log.i("qa", "dev");
         Log.i("qa", "dev");
         Log.i("qa", "dev");
         Log.i("qa", "dev");
         Log.i("qa", "dev");
         Log.i("qa", "dev");
         Log.i("qa", "dev");

         super.onPostExecute(response);

         Examtest.this.dismissDialog(DIALOG_DOWNLOADING);
      }

   }

}
