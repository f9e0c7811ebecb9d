/*
 * Shows dictionary topics from a SQLite database: rows of DictionaryMainItems become the topic
 * list, and rows of DictionarySubItems, linked to a topic by matching _parent to the topic title,
 * become cards with a drawable and an mp3 asset. In landscape the topic list sits in the layout
 * (mLV); in portrait the menu button opens it in the dialog mDlg. A topic whose _type is 0 is
 * paged through numbered images using mCurrPage and mPages; any other type is stepped through card
 * by card using mCursor, mCurr and mMax. Fields such as checkforfirst, flage, currentparent,
 * currentheader and currentimage record what is shown, so onConfigurationChanged can rebuild the
 * layout on rotation. A second database feeds an app list, and search, share and navigation
 * dialogs hang off the toolbar buttons.
 */
package com.vellanex.msofficethirdteen.tab;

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
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rotation is handled in onConfigurationChanged, which inflates the new layout and restores the
 * screen from fields. Nothing is read back from the saved instance state.
 */
public class dictionary extends Activity {

    public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
    /**
     * Ids passed to showDialog and handled by the switch in onCreateDialog. DIALOG_BOOKMARKS_MENU
     * has no case there, so it falls through to the final return of null.
     */
    private static final int DIALOG_BOOKMARKS_MENU = 1;
    private static final int DIALOG_SHARE_MENU1 = 2;
    private static final int DIALOG_SHARE_MENU2 = 3;
    private static final int DIALOG_PREVIEW = 4;
    /**
     * mDlg holds the portrait topic menu and the search dialog, mDlg1 the app list, and mDlg2 a
     * second level list (products or a topic's phrases). All three are created in onCreate after
     * the UI is set up, and the handler creates them again.
     */
    private Dialog mDlg;
    private Dialog mDlg1;
    private Dialog mDlg2;
    /**
     * mCurr is the 1-based number of the card shown from mCursor, and mMax is mCursor's row count
     * as set by initCursor. For example, with 5 cards and mCurr 5, mCurr equals mMax and the Next
     * button is hidden.
     */
    private int mCurr;
    private int mMax;
    /**
     * mCurrPage is the 1-based page inside a paged topic, and mCurrent is that topic's index into
     * mPages. mPages holds each topic's _pages count, in the same row order as mViews, mType and
     * mListData.
     */
    private int mCurrPage;
    private int mCurrent;
    private int[] mPages;
    private int mOrient;
    private DBHelper mDBHelper;
    private AppsDBHelper moreappsDB;
    /**
     * mCr is the cursor of the most recent topic or sub item query, and listeners index it by list
     * position, so it must still match the list on screen. mCursor holds all sub items of
     * currentparent for card stepping. mSrchCr holds search results and is closed before each
     * requery and when the dialog is dismissed.
     */
    private Cursor mCr;
    private Cursor mCrmoreApps;
    private Cursor mSrchCr;
    private Cursor mCursor;
    private Context mContext;
    private Activity mActivity;
    /**
     * These lists are filled row by row from one cursor, so index i in mViews, mType, mPages and
     * mListData always refers to the same topic row. The more* lists are filled the same way from
     * mCrmoreApps.
     */
    private List<String> mViews;
    private List<String> moreImage;
    private List<String> moreParent;
    private List<String> moreLink;
    private List<Integer> mType;
    private List<Map<String, Object>> mListData;
    private List<Map<String, Object>> moreListData;
    private EditText mEditText;
    private ListView mListView;
    private ListView moreappsLV;
    /**
     * The search setup writes flage: 2 marks a search over every sub item and 0 a search limited
     * to the topic in value. The text watcher reads it to choose the query, and
     * onConfigurationChanged and the search click listener also test it.
     */
    private int flage;
    /**
     * These two arrays map the _phrase column onto R.id.text1 in each row that SimpleCursorAdapter
     * builds for the search results.
     */
    private String[] col = new String[]{"_phrase"};
    private int[] to = new int[]{R.id.text1};
    private TextView mCardNo;
    private TextView mPageTV;
    private ListView mLV;
    private ScrollView mSv;
    private RelativeLayout mRL;
    private Button mLandHd;
    private ImageButton mBtnSnd;
    private ImageButton mBtnPrev;
    private ImageButton mBtnNext;
    private ImageButton moreqaps;
    private ImageButton search;
    private String mSound;
    private MediaPlayer player;
    private ImageButton gohome;
    private ProgressDialog mProgDlg;
    private String currentimage;
    /**
     * type holds the _type of the last topic picked in the landscape list, which nextcard and
     * prevcard read. value holds the topic title that an inner search filters on.
     */
    private int type;
    private String value;
    private int mLevel;
    private String mAppName;
    private Facebook mFacebook;
    private String image;
    private AlertDialog dialog, dialogshare;
    /**
     * currentheader is the header text restored after rotation, and currentLandscapeList also uses
     * it as the _parent filter. currentparent is the topic whose cards fill mCursor. checkforfirst
     * is true when no card set is in focus: it makes the next search global and picks the restore
     * path on rotation.
     */
    private String currentheader = "Home";
    private String currentparent = null;
    private Boolean checkforfirst = true;
    /**
     * When a message arrives, this dismisses mProgDlg and then repeats onCreate's UI setup for the
     * current orientation with new dialogs. mProgDlg must therefore be non-null by the time a
     * message is handled.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            mProgDlg.dismiss();
            if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
                initLandUI();
                showSoundButtons(false);
                showNavButtons(false);
                setImage("help00and00support_1");
            } else {
                initPortraitUI();
                showSoundButtons(false);
                showNavButtons(false);
                setImage("help00and00support_1");
            }
            initButtonListeners();
            mDlg = new Dialog(mContext);
            mDlg1 = new Dialog(mContext);
            mDlg2 = new Dialog(mContext);
        }
    };
    private ImageButton BtnPrevTuto;
    private ImageButton BtnNextTuto;
    /**
     * This second step of the app list fires when a category in mDlg1 is clicked. It loads that
     * category's ProductItems rows into mDlg2 and leaves mCrmoreApps open, because
     * moreappsinnerlistItemClickListener later reads the link from it by position.
     */
    AdapterView.OnItemClickListener moreappslistItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> arg0, View v, int position,
                                long arg3) {
            if (mDlg1.isShowing())
                mDlg1.dismiss();
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.moreapp_dlg2, null, false);
            mDlg2.setContentView(view);

            ImageButton moreappsback = (ImageButton) view.findViewById(R.id.backappsbtn);
            moreappsback.setOnClickListener(backappslistner);

            moreappsLV = (ListView) view.findViewById(R.id.dlglist);
            moreappsLV.setOnItemClickListener(moreappsinnerlistItemClickListener);

            SQLiteDatabase db;
            String s;
            db = moreappsDB.getReadableDatabase();
            // The category title must be read here, before moreListData is replaced below, because
            // position refers to the list that was clicked.
            s = (String) moreListData.get(position).get("text");
            Log.i("", "" + (String) moreListData.get(position).get("text"));
            // Obtain a cursor and copy the names to an array
            mCrmoreApps = db.query("ProductItems",
                    new String[]{"_id", "_parent", "_name", "_img", "_link"}, new String("_parent=?"),
                    new String[]{(String) moreListData.get(position).get("text")}, null, null, null);
            // These collections are rebuilt at the cursor's size, so after this step moreListData
            // describes the product list rather than the category list.
            moreParent = new ArrayList<String>(mCrmoreApps.getCount());
            moreLink = new ArrayList<String>(mCrmoreApps.getCount());
            moreImage = new ArrayList<String>(mCrmoreApps.getCount());
            moreListData = new ArrayList<Map<String, Object>>(mCrmoreApps.getCount());
            mCrmoreApps.moveToFirst();
            Log.i("msofficethirdteen", "inside moreapp click listner " + mCrmoreApps.getCount());
            for (int i = 0; i < mCrmoreApps.getCount(); i++) {
                // The _img column names a drawable. getIdentifier returns 0 when no drawable has
                // that name, and the row's image then stays empty.
                int id = mContext.getResources().getIdentifier(mCrmoreApps.getString(3),
                        "drawable", mContext.getPackageName());
                Map<String, Object> m = new HashMap<String, Object>();
                m.put("text", mCrmoreApps.getString(2));
                m.put("img", id);
                Log.i("" + i, "" + mCrmoreApps.getString(3));
                moreParent.add(mCrmoreApps.getString(1));
                moreImage.add(mCrmoreApps.getString(3));
                moreLink.add(mCrmoreApps.getString(4));
                moreListData.add(m);
                mCrmoreApps.moveToNext();
            }
            SimpleAdapter adapter = new SimpleAdapter(dictionary.this, moreListData,
                    R.layout.row1, new String[]{"text", "img"}, new int[]{R.id.text1, R.id.img});

            moreappsLV.setAdapter(adapter);
            db.close();
            mDlg2.setTitle(s);
            mDlg2.show();
            mDlg2.setCanceledOnTouchOutside(true);
        }
    };
    /* moreapplist option listener */
    AdapterView.OnItemClickListener moreappsinnerlistItemClickListener = new AdapterView.OnItemClickListener() {
        // Walks mCrmoreApps forward from the first row by position steps (position 2 means two
        // moveToNext calls) and opens that row's _link value with ACTION_VIEW. This relies on the
        // product cursor keeping the same order as the list shown.
        public void onItemClick(AdapterView<?> parent, View v,
                                int position, long id) {

            mCrmoreApps.moveToFirst();
            for (int i = 0; i < position; i++) {
                mCrmoreApps.moveToNext();
            }
            Log.e("click name", "" + mCrmoreApps.getString(2));
            Log.e("link name", "" + mCrmoreApps.getString(4));
            String final_url = mCrmoreApps.getString(4);
            Log.i("", "link" + final_url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(final_url));
            startActivity(intent);
        }
    };
    /**
     * Closes the product list and rebuilds the category list from the database through
     * moreapplist, rather than reshowing the old dialog content.
     */
    View.OnClickListener backappslistner = new View.OnClickListener() {
        public void onClick(View v) {
            Log.i("back button", "clicked");
            if (mDlg2.isShowing()) {
                mDlg2.dismiss();
            }
            moreapplist();
        }
    };
    /**
     * The back button of the portrait phrase list. It closes mDlg2 and rebuilds the topic menu in
     * mDlg the same way menuclicklistener does, except that touching outside does not cancel the
     * dialog here.
     */
    View.OnClickListener portraitbackappslistner = new View.OnClickListener() {
        public void onClick(View v) {
            if (mDlg2.isShowing()) {
                mDlg2.dismiss();
            }
            System.gc();

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.menu_dlg, null, false);
            mDlg.setContentView(view);

            SQLiteDatabase db;
            db = mDBHelper.getReadableDatabase();
            // Obtain a cursor and copy the names to an array
            mCr = db.query("DictionaryMainItems", new String[]{"_id", "_title", "_image", "_type", "_pages"},
                    null, null, null, null, null);
            // mViews, mType, mPages and mListData are replaced together so their indexes stay
            // aligned with the new cursor and with the positions in the list built below.
            mViews = new ArrayList<String>(mCr.getCount());
            mType = new ArrayList<Integer>(mCr.getCount());
            mPages = new int[mCr.getCount()];
            mListData = new ArrayList<Map<String, Object>>(mCr.getCount());
            int id1 = mContext.getResources().getIdentifier("tuticon", "drawable", mContext.getPackageName());
            int id2 = mContext.getResources().getIdentifier("voiceicon", "drawable", mContext.getPackageName());
            // checkforfirst is false while the list is built and true once the dialog is shown, so
            // a search opened from this menu covers all sub items.
            checkforfirst = false;
            mCr.moveToFirst();
            Log.i("msofficethirdteen", "inside fillMenu " + mCr.getCount());
            for (int i = 0; i < mCr.getCount(); i++) {
                Map<String, Object> m = new HashMap<String, Object>();
                m.put("text", mCr.getString(1));
                // A _type of 0 gets the tuticon drawable and any other value gets voiceicon. The
                // same _type later decides between paging images and stepping through cards.
                if (mCr.getInt(3) == 0) {
                    m.put("img", id1);
                } else {
                    m.put("img", id2);
                }
                mViews.add(mCr.getString(2));
                mType.add(mCr.getInt(3));
                mPages[i] = mCr.getInt(4);
                Log.e("Main", "mPages = " + mPages[i] + " i = " + i);
                Log.i("BasicMenu", "title=" + (String) m.get("text") + "  image id = " + m.get("img"));
                mListData.add(m);
                mCr.moveToNext();
            }
            SimpleAdapter adapter = new SimpleAdapter(dictionary.this,
                    mListData, R.layout.row1, new String[]{"text", "img"},
                    new int[]{R.id.text1, R.id.img});
            mLV = (ListView) view.findViewById(R.id.dlglist);
            mLV.setOnItemClickListener(listItemClickListener);
            mLV.setAdapter(adapter);
            mDlg.setTitle(getText(R.string.app_name));
            mDlg.show();
            checkforfirst = true;
        }
    };                //on click listner for main page
    /**
     * The portrait menu button. It inflates a fresh dialog layout into mDlg on every click,
     * reloads the topics from DictionaryMainItems and binds listItemClickListener.
     */
    View.OnClickListener menuclicklistener = new View.OnClickListener() {
        public void onClick(View v) {

            System.gc();
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.menu_dlg, null, false);
            mDlg.setContentView(view);

            SQLiteDatabase db;
            db = mDBHelper.getReadableDatabase();
            // Obtain a cursor and copy the names to an array
            mCr = db.query("DictionaryMainItems",
                    new String[]{"_id", "_title", "_image", "_type", "_pages"}, null,
                    null, null, null, null);
            mViews = new ArrayList<String>(mCr.getCount());
            mType = new ArrayList<Integer>(mCr.getCount());
            mPages = new int[mCr.getCount()];
            mListData = new ArrayList<Map<String, Object>>(mCr.getCount());
            int id1 = mContext.getResources().getIdentifier("tuticon", "drawable",
                    mContext.getPackageName());
            int id2 = mContext.getResources().getIdentifier("voiceicon", "drawable",
                    mContext.getPackageName());
            checkforfirst = false;
            mCr.moveToFirst();
            Log.i("msofficethirdteen", "inside fillMenu " + mCr.getCount());
            for (int i = 0; i < mCr.getCount(); i++) {
                Map<String, Object> m = new HashMap<String, Object>();
                m.put("text", mCr.getString(1));
                if (mCr.getInt(3) == 0) {
                    m.put("img", id1);
                } else {
                    m.put("img", id2);
                }
                mViews.add(mCr.getString(2));
                mType.add(mCr.getInt(3));
                mPages[i] = mCr.getInt(4);
                Log.e("Main", "mPages = " + mPages[i] + " i = " + i);
                Log.i("BasicMenu", "title=" + (String) m.get("text") + "  image id = " + m.get("img"));
                mListData.add(m);
                mCr.moveToNext();
            }
            SimpleAdapter adapter = new SimpleAdapter(dictionary.this,
                    mListData, R.layout.row1, new String[]{"text", "img"},
                    new int[]{R.id.text1, R.id.img});
            mLV = (ListView) view.findViewById(R.id.dlglist);
            mLV.setOnItemClickListener(listItemClickListener);
            mLV.setAdapter(adapter);
            mDlg.setCanceledOnTouchOutside(true);
            mDlg.setTitle(getText(R.string.app_name));
            mDlg.show();
            checkforfirst = true;
        }
    };
    /* Listener for items in menu */
    AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View v,
                                int position, long id) {
            Log.i("", "samlicl called");
            if (Constant.selection.equals("MAIN") || position <= 0) {
                // A topic with a nonzero _type opens its phrases in mDlg2. mCr is replaced with
                // that topic's sub items, so VoiceItemClickListener can find the clicked row by
                // its position.
                if (mType.get(position) != 0) {
                    showSoundButtons(false);
                    if (mDlg.isShowing()) {
                        mDlg.dismiss();
                    }
                    LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
                    View view = inflater.inflate(R.layout.moreapp_dlg2, null, false);
                    mDlg2.setContentView(view);

                    ImageButton moreappsback = (ImageButton) view.findViewById(R.id.backappsbtn);
                    moreappsback.setOnClickListener(portraitbackappslistner);

                    moreappsLV = (ListView) view.findViewById(R.id.dlglist);
                    moreappsLV.setOnItemClickListener(VoiceItemClickListener);

                    SQLiteDatabase db;
                    db = mDBHelper.getReadableDatabase();
                    // Obtain a cursor and copy the names to an array
                    mCr = db.query("DictionarySubItems",
                            new String[]{"_id", "_parent", "_phrase", "_image", "_sound"},
                            new String("_parent=?"),
                            new String[]{(String) mListData.get(position).get("text")},
                            null, null, null);
                    int strSize = mCr.getCount();
                    List<String> titles = new ArrayList<String>(strSize);
                    checkforfirst = false;
                    mCr.moveToFirst();
                    Log.i("msofficethirdteen", "inside fillMenu " + mCr.getCount());
                    for (int i = 0; i < mCr.getCount(); i++) {
                        titles.add(mCr.getString(2));
                        mCr.moveToNext();
                    }
                    ArrayAdapter<String> adapter;
                    adapter = new ArrayAdapter<String>(dictionary.this,
                            R.layout.row2, titles);
                    moreappsLV.setAdapter(adapter);
                    db.close();
                    mDlg2.setTitle((String) mListData.get(position).get("text"));
                    mDlg2.show();
                    mDlg2.setCanceledOnTouchOutside(true);
                    checkforfirst = true;
                    return;
                }
                // A _type 0 topic in portrait shows its _image drawable as is, without the _1 page
                // suffix used in landscape, and hides the card number and navigation buttons.
                mDlg.dismiss();
                setImage(mViews.get(position));
                currentimage = mViews.get(position);
                TextView header = (TextView) findViewById(R.id.header);
                header.setText((String) mListData.get(position).get("text"));
                currentheader = (String) mListData.get(position).get("text");

                mCardNo.setVisibility(View.INVISIBLE);
                mBtnPrev.setVisibility(View.INVISIBLE);
                mBtnNext.setVisibility(View.INVISIBLE);
                mBtnSnd.setVisibility(View.INVISIBLE);

            } else {
                // preview version: only the first item is available
                showDialog(DIALOG_PREVIEW);
            }
        }
    };
    /**
     * Handles a topic picked in the landscape list. A nonzero _type replaces the list's content
     * with the topic's phrases and shows and plays the first card. A _type of 0 starts paging that
     * topic's images at page 1.
     */
    AdapterView.OnItemClickListener listItemClickListener2 = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View v,
                                int position, long id) {
            Log.i("", "samlicl2 called");
            if (Constant.selection.equals("MAIN") || position <= 0) {
                // Stored for nextcard and prevcard, which use it to choose between paging images
                // and stepping cards.
                type = mType.get(position);
                if (mType.get(position) != 0) {
                    showSoundButtons(false);
                    showNavButtons(true);
                    checkforfirst = false;
                    SQLiteDatabase db;
                    db = mDBHelper.getReadableDatabase();
                    TextView header = (TextView) findViewById(R.id.header);
                    header.setText((String) mListData.get(position).get("text"));
                    currentheader = (String) mListData.get(position).get("text");
                    value = (String) mListData.get(position).get("text");

                    // Obtain a cursor and copy the names to an array
                    mCr = db.query("DictionarySubItems",
                            new String[]{"_id", "_parent", "_phrase", "_image", "_sound"},
                            new String("_parent=?"),
                            new String[]{(String) mListData.get(position).get("text")},
                            null, null, null);
                    int strSize = mCr.getCount();
                    List<String> titles = new ArrayList<String>(strSize);
                    mCr.moveToFirst();
                    Log.i("msofficethirdteen", "inside fillMenu " + mCr.getCount());
                    // mCr is on its first row here, so the topic is expected to have at least one
                    // sub item row.
                    Log.i("", "" + mCr.getString(3));
                    setImage(mCr.getString(3));
                    currentimage = mCr.getString(3);

                    // initCursor loads the same rows into mCursor and sets mMax. With mCurr set to
                    // 1, moveCursorToCurrent leaves mCursor on its first row, which matches mCr.
                    initCursor(mCr.getString(1));
                    currentparent = mCr.getString(1);
                    mCurr = 1;
                    if (mCurr == 0) {
                        Log.i("Voice", "invoked from basic menu");
                        int dbid = getIntent().getIntExtra("dbid", 0);
                        calculateCorrectmCurr(dbid);
                    }
                    setCardNo();
                    moveCursorToCurrent();
                    // mSound is read while mCr is still on the first row, because the title loop
                    // below moves mCr past the end.
                    mSound = mCr.getString(4);
                    playmediaactual();
                    // The loop starts from the first row because moveCursorToCurrent moved mCursor
                    // and did not move mCr.
                    for (int i = 0; i < mCr.getCount(); i++) {
                        titles.add(mCr.getString(2));
                        mCr.moveToNext();
                    }
                    // The old adapter is detached before the phrase adapter is set, and clicks are
                    // rebound to VoiceItemClickListener2 so positions now index the sub item
                    // cursor.
                    mLV.setAdapter(null);
                    System.gc();
                    ArrayAdapter<String> adapter;
                    adapter = new ArrayAdapter<String> (dictionary.this, R.layout.row2, titles);
                    mLV.setAdapter(adapter);
                    mLV.setTextFilterEnabled(true);
                    mLV.setOnItemClickListener(VoiceItemClickListener2);
                    db.close();
                    mCardNo.setVisibility(View.VISIBLE);
                    mBtnPrev.setVisibility(View.INVISIBLE);
                    mBtnNext.setVisibility(View.VISIBLE);
                    mBtnSnd.setVisibility(View.VISIBLE);
                    // In landscape the header button becomes a Back button tied to cancellistener,
                    // which restores the topic list.
                    mLandHd.setText("Back");
                    mLandHd.setClickable(true);
                    mLandHd.setOnClickListener(cancellistener);
                    mLandHd.setPadding(20, 0, 0, 0);
                    mBtnSnd.setVisibility(View.INVISIBLE);
                    return;
                }

                // Paged topic: the page counter restarts at 1, and mCurrent remembers the topic's
                // index so the pager can read mPages[mCurrent].
                showSoundButtons(false);
                showNavButtons(true);
                mCurrPage = 1;
                mCurrent = position;
                // The page 1 image is the topic's _image plus "_1". For example, "topicA" gives
                // "topicA_1". image keeps this page 1 name on every page, so nextcard and prevcard
                // strip exactly two characters to get the base name.
                image = mViews.get(position) + "_1";
                setImage(image);
                currentimage = image;
                // The scroll reset is posted so it runs after the ScrollView has laid out the new
                // image.
                mSv.post(new Runnable() {
                    @Override
                    public void run() {
                        mSv.scrollTo(0, 0);
                    }
                });
                Log.i("", "image name" + mViews.get(position));
                TextView header = (TextView) findViewById(R.id.header);
                header.setText((String) mListData.get(position).get("text"));
                currentheader = (String) mListData.get(position).get("text");
                Log.i("", "" + mCurrent);
                Log.i("", "" + mPages[mCurrent]);
                mCardNo.setVisibility(View.VISIBLE);
                // Shows, for example, "page 1 of 4" when the topic's _pages value is 4.
                mCardNo.setText("page " + mCurrPage + " of " + mPages[mCurrent]);

                mBtnPrev.setVisibility(View.INVISIBLE);
                mBtnNext.setVisibility(View.VISIBLE);


                moreqaps.setVisibility(View.VISIBLE);
            } else {
                // preview version: only the first item is available
                showDialog(DIALOG_PREVIEW);
            }
        }
    };
    /* cancel listener of language list */
    View.OnClickListener cancellistener = new View.OnClickListener() {
        public void onClick(View v) {
            player.stop();
            Log.i("Voice", "in playmedia");
            initList();
            flage = 0;
            checkforfirst = true;
            showSoundButtons(false);
            showNavButtons(false);
            moreqaps.setVisibility(View.VISIBLE);
            setImage("help00and00support_1");
            currentimage = "help00and00support_1";
            mLandHd.setClickable(false);
            mLandHd.setText((String) getText(R.string.app_name));
            mLandHd.setBackgroundResource(R.drawable.transparent_background);
            mLandHd.setPadding(0, 0, 0, 0);
            TextView tv = (TextView) findViewById(R.id.header);
            tv.setText("");
            mBtnPrev.setVisibility(View.INVISIBLE);
            mBtnNext.setVisibility(View.INVISIBLE);
            mCardNo.setVisibility(View.INVISIBLE);
        }
    };
    //lister for voice list portrait mode
    AdapterView.OnItemClickListener VoiceItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View v,
                                int position, long id) {
            Log.i("", "samvicl called");
            showSoundButtons(false);
            if (mDlg2.isShowing()) {
                mDlg2.dismiss();
            }
            showNavButtons(true);
            // mCr is walked from the first row by position steps. For example, position 3 takes
            // three moveToNext calls and lands on the fourth row.
            mCr.moveToFirst();
            for (int i = 0; i < (position); i++) {
                mCr.moveToNext();
            }
            Log.e("VoiceMenu", "clicked item =" + mCr.getString(2));
            checkforfirst = false;
            value = mCr.getString(1);
            image = null;
            setImage(mCr.getString(3));
            currentimage = mCr.getString(3);
            initCursor(mCr.getString(1));
            currentparent = mCr.getString(1);
            // The list order matches mCursor's query order, so the 0-based position plus 1 is the
            // card number. For example, position 0 gives Card 1.
            mCurr = position + 1;
            if (mCurr == 0) {
                Log.i("Voice", "invoked from basic menu");
                int dbid = getIntent().getIntExtra("dbid", 0);
                calculateCorrectmCurr(dbid);
            }
            // Button states follow mCurr and mMax. With mMax 5 and mCurr 3, neither end test
            // matches and both Prev and Next are shown.
            if (mCurr == 1) {
                mBtnPrev.setVisibility(View.INVISIBLE);
                mBtnNext.setVisibility(View.VISIBLE);
            }
            if (mCurr == mMax) {
                mBtnNext.setVisibility(View.INVISIBLE);
                mBtnPrev.setVisibility(View.VISIBLE);
            }
            if ((mCurr != 1) && (mCurr != mMax)) {
                mBtnNext.setVisibility(View.VISIBLE);
                mBtnPrev.setVisibility(View.VISIBLE);
            }
            setCardNo();
            moveCursorToCurrent();
            mSound = mCr.getString(4);
            playmediaactual();
            mCardNo.setVisibility(View.VISIBLE);
            TextView header = (TextView) findViewById(R.id.header);
            header.setText(mCr.getString(1));
            currentheader = mCr.getString(1);
            mDlg.dismiss();
        }
    };
    /* voices list in Landscape mode for both voice and phrase book */
    AdapterView.OnItemClickListener VoiceItemClickListener2 = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View v,
                                int position, long id) {
            Log.i("", "samvicl2 called");
            showSoundButtons(false);
            if (player.isPlaying()) {
                player.stop();
            }
            mCr.moveToFirst();
            for (int i = 0; i < (position); i++) {
                mCr.moveToNext();
            }
            Log.e("VoiceMenu", "clicked item =" + mCr.getString(2));
            checkforfirst = false;
            setImage(mCr.getString(3));
            currentimage = mCr.getString(3);
            initCursor(mCr.getString(1));
            currentparent = mCr.getString(1);
            mCurr = position + 1;
            Log.i("", "mCurr" + mCurr);
            Log.i("", "mCurr" + mMax);
            if (mCurr == 0) {
                Log.i("Voice", "invoked from basic menu");
                int dbid = getIntent().getIntExtra("dbid", 0);
                calculateCorrectmCurr(dbid);
            }
            if (mCurr == 1) {
                mBtnPrev.setVisibility(View.INVISIBLE);
                mBtnNext.setVisibility(View.VISIBLE);
            }
            if (mCurr == mMax) {
                mBtnNext.setVisibility(View.INVISIBLE);
                mBtnPrev.setVisibility(View.VISIBLE);
            }
            if ((mCurr != 1) && (mCurr != mMax)) {
                mBtnNext.setVisibility(View.VISIBLE);
                mBtnPrev.setVisibility(View.VISIBLE);
            }
            setCardNo();
            moveCursorToCurrent();
            mSound = mCr.getString(4);
            playmediaactual();

            mSv.post(new Runnable() {
                @Override
                public void run() {
                    mSv.scrollTo(0, 0);
                }
            });
            TextView header = (TextView) findViewById(R.id.header);
            header.setText(mCr.getString(1));
            currentheader = mCr.getString(1);
        }
    };
    /**
     * Replays the current card's sound: the player is stopped and playmediaactual loads mSound
     * again from the start.
     */
    View.OnClickListener playmedia = new View.OnClickListener() {
        public void onClick(View v) {
            Log.i("Voice", "in playmedia");
            player.stop();
            playmediaactual();
        }
    };
    View.OnClickListener nextcard = new View.OnClickListener() {
        public void onClick(View v) {

            Log.i("value chk", "" + type);
            // type is the _type of the last topic picked in the landscape list. A value of 0,
            // while image holds a paged topic's name, steps through the numbered page images of
            // one topic, comparing mCurrPage with mPages[mCurrent]. Otherwise the step goes
            // through the sub item rows of mCursor.
            if (type == 0 && image != null) {
                // With mPages[mCurrent] equal to 3, a click on page 1 moves to page 2, which makes
                // Prev visible. The next click moves to page 3, which equals the total, so Next is
                // hidden and the text reads "page 3 of 3".
                mCurrPage = mCurrPage + 1;
                showSoundButtons(false);
                showNavButtons(true);
                String newimage = image;
                Log.i("", "" + newimage);
                // Removes the two character "_1" suffix from the page 1 name and appends the new
                // page number. For example, "topicA_1" on page 2 gives "topicA_2".
                String showimage = newimage.substring(0, newimage.length() - 2);
                String ttl = showimage + "_" + mCurrPage;
                Log.i("tt1", "next" + ttl);
                setImage(ttl);
                if (mCurrPage == 2) {
                    mBtnPrev.setVisibility(View.VISIBLE);
                }
                if (mCurrPage <= mPages[mCurrent]) {
                    if (mCurrPage == mPages[mCurrent]) {
                        mBtnNext.setVisibility(View.INVISIBLE);
                    }
                    mCardNo.setText("page " + mCurrPage + " of " + mPages[mCurrent]);
                    mSv.post(new Runnable() {
                        @Override
                        public void run() {
                            mSv.scrollTo(0, 0);
                        }
                    });
                }
            } else {


                showSoundButtons(false);
                showNavButtons(true);
                Log.e("ckt", "NextCard" + type);
                player.stop();
                // mCurr and mCursor move together, because setCardNo shows mCurr while the image
                // and sound come from mCursor's row. Next is hidden once mCurr reaches mMax, so
                // the cursor stays on a valid row while the buttons are the only way to move it.
                mCurr = mCurr + 1;
                mCursor.moveToNext();
                if (mCurr == mMax) {
                    mBtnNext.setVisibility(View.INVISIBLE);
                }

                mBtnPrev.setVisibility(View.VISIBLE);

                Log.e("Voice", "NextCard listener");
                Log.e("Voice", "mCurr = " + mCurr);
                Log.e("Voice", "mCr.getString(1)" + mCursor.getString(1));
                Log.e("Voice", "mCr.getString(2)" + mCursor.getString(2));
                Log.e("Voice", "mCr.getString(3)" + mCursor.getString(3));
                Log.e("Voice", "mCr.getString(4)" + mCursor.getString(4));
                setImage(mCursor.getString(3));
                mSound = mCursor.getString(4);
                setCardNo();
                playmediaactual();
                mSv.post(new Runnable() {
                    @Override
                    public void run() {
                        mSv.scrollTo(0, 0);
                    }
                });

            }

        }
    };
    /**
     * Steps back one page or one card, mirroring nextcard. For example, with 3 pages, going from
     * page 3 to page 2 makes Next visible again because 2 equals 3 minus 1, and reaching page 1
     * hides Prev.
     */
    View.OnClickListener prevcard = new View.OnClickListener() {
        public void onClick(View v) {
            if (type == 0 && image != null) {
                showSoundButtons(false);
                showNavButtons(true);
                mCurrPage = mCurrPage - 1;
                String newimage = image;
                Log.i("", "" + newimage);
                String showimage = newimage.substring(0, newimage.length() - 2);
                String ttl = showimage + "_" + mCurrPage;
                Log.i("tt1", "next" + ttl);
                setImage(ttl);

                if (mCurrPage == mPages[mCurrent] - 1) {
                    mBtnNext.setVisibility(View.VISIBLE);
                }
                if (mCurrPage >= 1) {
                    if (mCurrPage == 1) {
                        mBtnPrev.setVisibility(View.INVISIBLE);
                    }
                    mCardNo.setText("page " + mCurrPage + " of " + mPages[mCurrent]);
                    mSv.post(new Runnable() {
                        @Override
                        public void run() {
                            mSv.scrollTo(0, 0);
                        }
                    });
                }
            } else {


                showSoundButtons(false);
                showNavButtons(true);
                player.stop();
                Log.i("mcurr", "value" + mCurr);
                // The card counter and the cursor step back together. Prev is hidden once mCurr is
                // 1, so moveToPrevious is not asked to go before the first row.
                mCurr = mCurr - 1;
                mCursor.moveToPrevious();
                if (mCurr == 1) {
                    mBtnPrev.setVisibility(View.INVISIBLE);
                }
                mBtnNext.setVisibility(View.VISIBLE);

                Log.e("Voice", "PrevCard listener");
                Log.e("Voice", "mCurr = " + mCurr);
                Log.e("Voice", "mCr.getString(1)" + mCursor.getString(1));
                Log.e("Voice", "mCr.getString(2)" + mCursor.getString(2));
                Log.e("Voice", "mCr.getString(3)" + mCursor.getString(3));
                Log.e("Voice", "mCr.getString(4)" + mCursor.getString(4));
                setImage(mCursor.getString(3));
                mSound = mCursor.getString(4);
                setCardNo();
                playmediaactual();
                mSv.post(new Runnable() {
                    @Override
                    public void run() {
                        mSv.scrollTo(0, 0);
                    }
                });
            }

        }
    };
    /**
     * Requests DIALOG_BOOKMARKS_MENU, which onCreateDialog answers with null.
     */
    View.OnClickListener bookmarksclicklistener = new View.OnClickListener() {
        public void onClick(View v) {
            System.gc();
            showDialog(DIALOG_BOOKMARKS_MENU);

        }
    };
    /**
     * This listener, like the other share listeners, is attached inside the share dialog, so
     * dialogshare has been assigned by the time it runs. The store page URL is built by appending
     * this app's package name.
     */
    View.OnClickListener ratinglistner = new View.OnClickListener() {
        public void onClick(View v) {
            if (dialogshare.isShowing()) {
                dialogshare.dismiss();
            }
            String res = mActivity.getPackageName();
            Log.i("kim", "res" + res);
            String final_url = "http://www.amazon.com/gp/mas/dl/android?p=" + res;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(final_url));
            startActivity(intent);
        }
    };
    /**
     * Closes the share dialog and opens a fixed web page in whatever app handles ACTION_VIEW.
     */
    View.OnClickListener likeitclicklistener = new View.OnClickListener() {
        public void onClick(View v) {
            if (dialogshare.isShowing()) {
                dialogshare.dismiss();
            }
            String final_url = "http://m.facebook.com/Appvale?v=feed&refid=0";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(final_url));
            startActivity(intent);
        }
    };
    /**
     * Starts the activity registered for the "First" action string and then finishes, so this
     * screen leaves the back stack.
     */
    View.OnClickListener homenewlistner = new View.OnClickListener() {
        public void onClick(View v) {
            startActivityForResult(new Intent("com.msofficethirdteen.tab.action.First"), 1);
            finish();
        }
    };
    /**
     * Opens the share bar. Its dialog is built, shown and stored in dialogshare inside
     * onCreateDialog.
     */
    View.OnClickListener sharelistner = new View.OnClickListener() {
        public void onClick(View v) {
            showDialog(DIALOG_SHARE_MENU2);
        }
    };
    /* navigation bar listener */
    View.OnClickListener navigationclick = new View.OnClickListener() {
        public void onClick(View v) {
            showDialog(DIALOG_SHARE_MENU1);
        }
    };
    /**
     * Closes the share dialog and opens a fixed video page with ACTION_VIEW.
     */
    View.OnClickListener youtubelistner = new View.OnClickListener() {
        public void onClick(View v) {
            if (dialogshare.isShowing()) {
                dialogshare.dismiss();
            }
            String final_url = "http://www.youtube.com/watch?v=rgguiTJCxaU";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(final_url));
            startActivity(intent);
        }
    };
    /**
     * Each goto listener runs from the navigation dialog, so dialog is set by then. Each closes
     * that dialog, starts the activity for its action string and finishes this one.
     */
    View.OnClickListener gotohome = new View.OnClickListener() {
        public void onClick(View v) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            startActivityForResult(new Intent("com.msofficethirdteen.tab.action.First"),
                    1);
            finish();
        }
    };
    View.OnClickListener gototutorial = new View.OnClickListener() {
        public void onClick(View v) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            startActivityForResult(new Intent("com.msofficethirdteen.tab.action.MENU"),
                    1);
            finish();
        }
    };
    View.OnClickListener gotodictionary = new View.OnClickListener() {
        public void onClick(View v) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            startActivityForResult(new Intent("com.msofficethirdteen.tab.action.dictionary"),
                    1);
            finish();
        }
    };
    View.OnClickListener gotoflashcard = new View.OnClickListener() {
        public void onClick(View v) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            startActivityForResult(new Intent("com.msofficethirdteen.tab.action.flash"),
                    1);
            finish();
        }
    };
    /**
     * Unlike the other navigation targets, this one does not call finish, so pressing back from
     * help returns to this screen.
     */
    View.OnClickListener gotohelpmenu = new View.OnClickListener() {
        public void onClick(View v) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            startActivityForResult(new Intent("com.msofficethirdteen.tab.action.help"),
                    1);
        }
    };
    /**
     * Shows a message-only alert with an Ok button, and touching outside also cancels it.
     */
    View.OnClickListener gotoslideshow = new View.OnClickListener() {
        public void onClick(View v) {
            final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
            alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog.dismiss();
                }
            });
            alertDialog.setMessage("This feature is under process...!");
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.show();
        }
    };
    View.OnClickListener gotophrasebook = new View.OnClickListener() {
        public void onClick(View v) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            startActivityForResult(new Intent("com.msofficethirdteen.tab.action.language"),
                    1);
            finish();
        }
    };
    View.OnClickListener gotoquiz = new View.OnClickListener() {
        public void onClick(View v) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            startActivityForResult(new Intent("com.msofficethirdteen.tab.action.quiz"),
                    1);
            finish();
        }
    };
    /**
     * Search is available only when Constant.selection is "MAIN"; otherwise a toast is shown. If
     * checkforfirst is true, the dialog lists every sub item and flage is set to 2. Otherwise it
     * lists only rows whose _parent equals value, and flage is set to 0.
     */
    View.OnClickListener searchclicklistener = new View.OnClickListener() {
        public void onClick(View v) {
            Log.i("value", "" + value);
            System.gc();
            if (!Constant.selection.equals("MAIN")) {
                Toast toast = Toast.makeText(mContext,
                        "Buy full version to use this feature", Toast.LENGTH_LONG);
                toast.show();
            } else {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
                View view1 = inflater.inflate(R.layout.search_dlg, null, false);
                mDlg.setContentView(view1);

                mListView = (ListView) view1.findViewById(R.id.dlglist);
                mListView.setOnItemClickListener(searchlistItemClickListener);
                mEditText = (EditText) view1.findViewById(R.id.srchdlgtext);
                mEditText.addTextChangedListener(watcher);
                // Open a new Database Connection
                SQLiteDatabase db = mDBHelper.getReadableDatabase();
                // The previous result cursor is closed before the field is replaced, so each
                // search holds only one open cursor.
                if (mSrchCr != null) {
                    mSrchCr.close();
                }
                if (checkforfirst) {
                    mSrchCr = db.query("DictionarySubItems",
                            new String[]{"_id", "_parent", "_phrase", "_image", "_sound"},
                            null, null, null, null, null);
                    flage = 2;

                } else {
                    mSrchCr = db.query("DictionarySubItems",
                            new String[]{"_id", "_parent", "_phrase", "_image", "_sound"},
                            new String("_parent=?"), new String[]{value},
                            null, null, null);
                    flage = 0;
                }
                Log.d("MySearchableActivity", "cursor size " + mSrchCr.getCount());
                // SimpleCursorAdapter requires a column named _id, which is why every search query
                // selects _id.
                SimpleCursorAdapter adapter = new SimpleCursorAdapter(
                        mContext, R.layout.row, mSrchCr, col, to);
                mListView.setAdapter(adapter);
                db.close();
                if (flage == 2) {
                    mDlg.setTitle("Global Search Results");
                }
                if (flage == 0) {
                    mDlg.setTitle("Inner Search Results");
                }
                mDlg.show();
                mDlg.setOnDismissListener(dismissListener);
                mDlg.setCanceledOnTouchOutside(true);
            }
        }
    };
    // text watcher for search
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            Log.d("MySearchableActivity", "afterTextChanged text = " + s);
            System.gc();
            String word = s.toString();
            Log.d("MySearchableActivity", "keyEvent wordlength =" + word.length());
            // When Global.isForbidden returns true for the typed text, the list is cleared and
            // mSrchCr is left as it is.
            if (Global.isForbidden(word)) {
                mListView.setAdapter(null);
            } else {
                Log.d("MySearchableActivity", "keyEvent word=" + word);
                SQLiteDatabase db = mDBHelper.getReadableDatabase();
                mSrchCr.close();
                if (flage == 2) {
                    if (word.length() < 1) {
                        mSrchCr = db.query("DictionarySubItems",
                                new String[]{"_id", "_parent", "_phrase", "_image", "_sound"},
                                null, null, null, null, null);
                    } else {
                        mSrchCr = db.query("DictionarySubItems",
                                new String[]{"_id", "_parent", "_phrase", "_image", "_sound"},
                                "(_phrase LIKE ?)", new String[]{"%" + word + "%"},
                                null, null, null, null);
                    }
                }
                if (flage == 0) {
                    if (word.length() < 1) {
                        mSrchCr = db.query("DictionarySubItems",
                                new String[]{"_id", "_parent", "_phrase", "_image", "_sound"},
                                new String("_parent=?"), new String[]{value}, null, null, null);
                    } else {
                        mSrchCr = db.query("DictionarySubItems",
                                new String[]{"_id", "_parent", "_phrase", "_image", "_sound"},
                                "(_phrase LIKE ?)AND(_parent=?)",
                                new String[]{"%" + word + "%", value}, null, null, null);
                    }
                }
                Log.d("MySearchableActivity", "cursor size " + mSrchCr.getCount());
                SimpleCursorAdapter adapter = new SimpleCursorAdapter(mContext,
                        R.layout.row, mSrchCr, col, to);
                mListView.setAdapter(adapter);
                db.close();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.d("MySearchableActivity", "beforeTextChanged text = " + s);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            Log.d("MySearchableActivity", "onTextChanged text = " + s);
        }
    };
    /* close the search cursor when the dialog is dismissed */
    DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            Log.e("Formulae.java", "onDismissListener called");
            if (mSrchCr != null) {
                mSrchCr.close();
            }
            mSrchCr = null;
        }
    };
    /* search list item click listener */
    AdapterView.OnItemClickListener searchlistItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                long arg3) {
            showSoundButtons(false);
            showNavButtons(true);
            // moveToFirst followed by a relative move of position rows lands on the clicked row.
            // For example, position 2 ends on the third row.
            mSrchCr.moveToFirst();
            mSrchCr.move(position);
            Log.i("phrase", "" + mSrchCr.getString(2));
            Log.i("image", "" + mSrchCr.getString(3));
            Log.i("sound", "" + mSrchCr.getString(4));
            Log.i("id", "" + -1);
            Log.i("dbid", "" + mSrchCr.getInt(0));
            Log.i("parent", "" + mSrchCr.getString(1));
            setImage(mSrchCr.getString(3));
            currentimage = mSrchCr.getString(3);
            initCursor(mSrchCr.getString(1));
            currentparent = mSrchCr.getString(1);
            value = currentparent;
            image = null;
            // After a search the card view counts as inside a topic (checkforfirst false) unless
            // flage is 1. The search setup sets flage to 2 or 0.
            if (flage == 1) {

                checkforfirst = true;
            } else {
                checkforfirst = false;
            }
            Log.i("", "mCurr" + mCurr);
            Log.i("", "mCurr" + mMax);
            Log.i("Voice", "invoked from basic menu");
            // For example, if the result's _id is 42 and that row is the third of its topic in
            // mCursor, mCurr becomes 3 and Prev and Next are both shown when the topic has more
            // than 3 cards.
            int dbid = mSrchCr.getInt(0);
            calculateCorrectmCurr(dbid);
            Log.i("", "mCurr" + mCurr);
            Log.i("", "mCurr" + mMax);
            if (mCurr == 1) {
                mBtnPrev.setVisibility(View.INVISIBLE);
                mBtnNext.setVisibility(View.VISIBLE);
            }
            if (mCurr == mMax) {
                mBtnNext.setVisibility(View.INVISIBLE);
                mBtnPrev.setVisibility(View.VISIBLE);
            }
            if ((mCurr != 1) && (mCurr != mMax)) {
                mBtnNext.setVisibility(View.VISIBLE);
                mBtnPrev.setVisibility(View.VISIBLE);
            }
            mCardNo.setVisibility(View.VISIBLE);
            setCardNo();
            mSound = mSrchCr.getString(4);
            playmediaactual();
            TextView header = (TextView) findViewById(R.id.header);
            header.setText(mSrchCr.getString(1));
            currentheader = mSrchCr.getString(1);
            // The field is cleared before dismiss, so the dismiss listener finds null and does not
            // close this cursor.
            mSrchCr = null;
            mDlg.dismiss();
        }
    };
    /**
     * The other-apps button. It opens the category list built by moreapplist.
     */
    View.OnClickListener takeToQuizmineapps = new View.OnClickListener() {

        public void onClick(View v) {

            Log.i("moreqapps", "clicked");

            moreapplist();

        }
    };
    /**
     * Builds a feedback email. The recipient is fixed, and the body lists the app name, this
     * package's versionCode and versionName, the code_base_version string, Build.MODEL,
     * Build.MANUFACTURER in upper case, and Build.VERSION.RELEASE. A chooser lets the user pick
     * the mail app.
     */
    View.OnClickListener emaillistener = new View.OnClickListener() {
        public void onClick(View v) {
            if (dialogshare.isShowing()) {
                dialogshare.dismiss();
            }
            String aEmailList = "team@appvale.example";

            String aEmailAdress = aEmailList;
            String appname = (String) getText(R.string.app_name1);
            String aEmailSubject = "Feedback for " + appname + " application";

            String versionName = "";
            String versionCode = "";
            PackageInfo pinfo = null;
            try {
                pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // pinfo stays null if getPackageInfo throws NameNotFoundException, and these reads
            // need it to be set.
            versionCode = "" + pinfo.versionCode;
            versionName = pinfo.versionName;
            String productName = "Application Name: " + appname + "\n";
            String aVersionCode = "Version Code: " + versionCode + "\n";
            String aVersionName = "Version Name: " + versionName + "\n";
            String codeBaseVersion = "Code Base Version: " + (String) getText(R.string.code_base_version) + "\n";
            String phoneModel = "Phone Model " + Build.MODEL + "\n";
            String androidVersion = "Phone Manufacturer: " + Build.MANUFACTURER.toUpperCase() + "\n";
            String board = "Software Version: " + Build.VERSION.RELEASE + "\n";
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{aEmailAdress});
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, aEmailSubject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi,\n\nMy Device Specification\n" + productName
                    + aVersionCode + aVersionName + codeBaseVersion + phoneModel
                    + androidVersion + board);

            startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
        }
    };
    /**
     * Builds a recommendation email. The recipient is left empty for the user to fill in, and the
     * body ends with the store URL built from this package's name.
     */
    View.OnClickListener emailtofriendlistner = new View.OnClickListener() {
        public void onClick(View v) {
            if (dialogshare.isShowing()) {
                dialogshare.dismiss();
            }

            String aEmailList = "";
            String aEmailAdress = aEmailList;
            String appname = (String) getText(R.string.app_name1);
            String aEmailSubject = "Have a look at " + appname + " application.";
            String versionName = "";
            String versionCode = "";
            PackageInfo pinfo = null;
            try {
                pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            versionCode = "" + pinfo.versionCode;
            versionName = pinfo.versionName;
            int imageid = R.drawable.bodylogo6464;
            Resources bmp = getResources();
            BitmapFactory.decodeResource(bmp, imageid);
            String productName = "I like " + appname + ", an Appvale application.\n\n";
            String appurl = "http://www.amazon.com/gp/mas/dl/android?p=" + mActivity.getPackageName();

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{aEmailAdress});
            emailIntent.setType("image/png");
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, aEmailSubject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello Friend ,\n\n" + productName
                    + "I think you should use this application.\n\nIt will be helpful for you.\n\n" + appurl);
            startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
        }
    };

    /**
     * The order matters. The layout is set before any findViewById. Both databases are created
     * before initLandUI, whose initList queries DictionaryMainItems. The dialogs and the
     * MediaPlayer are created last, so listeners that use them only work once onCreate has
     * returned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;

        mFacebook = new Facebook(APP_ID);
        this.mLevel = 1;
        Resources resource = getBaseContext().getResources();
        Configuration config = resource.getConfiguration();
        // The starting orientation picks between the land and port layouts, which use different
        // ids for the header and the topic list.
        mOrient = config.orientation;
        if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.dictionary_land);
        } else {
            setContentView(R.layout.dictionary_port);
        }
        mSv = (ScrollView) findViewById(R.id.scrollview);
        mRL = (RelativeLayout) findViewById(R.id.navbuttons);
        SessionStore.restore(mFacebook, this.getBaseContext());
        // The database file name is "menu" plus selection.AppNo plus ".db". initCursor builds its
        // own helper with the same name.
        mDBHelper = new DBHelper(getApplicationContext(), "menu" + selection.AppNo + ".db");
        try {
            // An IOException from createDataBase is only printed, and start-up continues.
            mDBHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        moreappsDB = new AppsDBHelper(getApplicationContext());
        try {
            moreappsDB.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
            initLandUI();
            showSoundButtons(false);
            showNavButtons(false);
            setImage("help00and00support_1");
            currentimage = "help00and00support_1";
        } else {
            initPortraitUI();
            showSoundButtons(false);
            showNavButtons(false);
            setImage("help00and00support_1");
            currentimage = "help00and00support_1";
        }
        initButtonListeners();
        mDlg = new Dialog(mContext);
        mDlg1 = new Dialog(mContext);
        mDlg2 = new Dialog(mContext);
        player = new MediaPlayer();
    }

    /**
     * The portrait UI has no header button, so mLandHd is set to null. Code that uses mLandHd runs
     * only from landscape paths: listItemClickListener2, cancellistener and currentLandscapeList.
     */
    private void initPortraitUI() {
        ImageButton imBtn = (ImageButton) findViewById(R.id.menubtn);
        imBtn.setOnClickListener(menuclicklistener);
        mCardNo = (TextView) findViewById(R.id.serialno);
        setButtonListeners();
        mLandHd = null;
        // setButtonListeners may have shown Prev or Next based on mCurr and mMax. These calls hide
        // all card controls for the start screen.
        mCardNo.setVisibility(View.INVISIBLE);
        mBtnPrev.setVisibility(View.INVISIBLE);
        mBtnNext.setVisibility(View.INVISIBLE);
        mBtnSnd.setVisibility(View.INVISIBLE);
    }

    /**
     * Finds the landscape header button and fills the on-screen topic list, then hides the card
     * controls that setButtonListeners may have shown.
     */
    private void initLandUI() {
        mCardNo = (TextView) findViewById(R.id.serialno);
        mLandHd = (Button) findViewById(R.id.header2);
        setButtonListeners();
        initList();
        mCardNo.setVisibility(View.INVISIBLE);
        mBtnPrev.setVisibility(View.INVISIBLE);
        mBtnNext.setVisibility(View.INVISIBLE);
        mBtnSnd.setVisibility(View.INVISIBLE);
    }

    /**
     * Loads the AppItems rows from the apps database into mDlg1. Each row's _view column names its
     * drawable, and a click moves on to moreappslistItemClickListener. mCrmoreApps is replaced
     * here and read again by the next step.
     */
    private void moreapplist() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.moreapp_dlg, null, false);
        mDlg1.setContentView(view);

        moreappsLV = (ListView) view.findViewById(R.id.dlglist);
        moreappsLV.setOnItemClickListener(moreappslistItemClickListener);

        SQLiteDatabase db;
        db = moreappsDB.getReadableDatabase();
        // Obtain a cursor and copy the names to an array
        mCrmoreApps = db.query("AppItems", new String[]{"_id", "_title", "_view"},
                null, null, null, null, null);
        moreImage = new ArrayList<String>(mCrmoreApps.getCount());
        moreListData = new ArrayList<Map<String, Object>>(mCrmoreApps.getCount());
        mCrmoreApps.moveToFirst();
        Log.i("msofficethirdteen", "inside moreapplist " + mCrmoreApps.getCount());
        for (int i = 0; i < mCrmoreApps.getCount(); i++) {
            int id = mContext.getResources().getIdentifier(mCrmoreApps.getString(2),
                    "drawable", mContext.getPackageName());
            Map<String, Object> m = new HashMap<String, Object>();
            m.put("text", mCrmoreApps.getString(1));
            m.put("img", id);
            Log.i("" + i, "" + mCrmoreApps.getString(2));
            moreImage.add(mCrmoreApps.getString(2));
            moreListData.add(m);
            mCrmoreApps.moveToNext();
        }
        SimpleAdapter adapter = new SimpleAdapter(this, moreListData,
                R.layout.row1, new String[]{"text", "img"}, new int[]{R.id.text1, R.id.img});
        moreappsLV.setAdapter(adapter);
        db.close();
        mDlg1.setTitle("Appvale Apps");
        mDlg1.show();
        mDlg1.setCanceledOnTouchOutside(true);
    }

    /* Obtain the cursor and migrate the contents to a list and set to mLV */
    private void initList() {
        SQLiteDatabase db;
        db = mDBHelper.getReadableDatabase();
        // Obtain a cursor and copy the names to an array
        mCr = db.query("DictionaryMainItems", new String[]{"_id", "_title", "_image", "_type", "_pages"},
                null, null, null, null, null);
        mViews = new ArrayList<String>(mCr.getCount());
        mType = new ArrayList<Integer>(mCr.getCount());
        mPages = new int[mCr.getCount()];
        mListData = new ArrayList<Map<String, Object>>(mCr.getCount());
        int id1 = mContext.getResources().getIdentifier("tuticon", "drawable", mContext.getPackageName());
        int id2 = mContext.getResources().getIdentifier("voiceicon", "drawable", mContext.getPackageName());

        mCr.moveToFirst();
        Log.i("msofficethirdteen", "inside fillMenu " + mCr.getCount());
        for (int i = 0; i < mCr.getCount(); i++) {
            Map<String, Object> m = new HashMap<String, Object>();
            m.put("text", mCr.getString(1));
            if (mCr.getInt(3) == 0) {
                m.put("img", id1);
            } else {
                m.put("img", id2);
            }
            mViews.add(mCr.getString(2));
            mType.add(mCr.getInt(3));

            mPages[i] = mCr.getInt(4);
            Log.e("Main", "mPages = " + mPages[i] + " i = " + i);
            Log.i("BasicMenu", "title=" + (String) m.get("text") + "  image id = " + m.get("img"));
            mListData.add(m);
            mCr.moveToNext();
        }
        Log.i("msofficethirdteen", "after for loop");

        SimpleAdapter adapter = new SimpleAdapter(this, mListData,
                R.layout.listrow,
                new String[]{"text", "img"}, new int[]{R.id.text1, R.id.img});
        mLV = (ListView) findViewById(R.id.list2);
        mLV.setOnItemClickListener(listItemClickListener2);
        mLV.setAdapter(adapter);
        db.close();
    }

    /**
     * After rotation into landscape, rebuilds the phrase list for currentheader. Card listeners
     * set currentheader to the card's _parent, so it names the topic. The list's state is set as
     * it is after a topic click: Back header, Next shown, Prev hidden.
     */
    private void currentLandscapeList() {
        SQLiteDatabase db;
        db = mDBHelper.getReadableDatabase();
        mCr = db.query("DictionarySubItems",
                new String[]{"_id", "_parent", "_phrase", "_image", "_sound"},
                new String("_parent=?"), new String[]{currentheader},
                null, null, null);
        int strSize = mCr.getCount();
        Log.i("count is", "" + strSize);
        List<String> titles = new ArrayList<String>(strSize);
        mCr.moveToFirst();
        for (int i = 0; i < mCr.getCount(); i++) {
            titles.add(mCr.getString(2));
            mCr.moveToNext();
        }
        mLV.setAdapter(null);
        System.gc();
        ArrayAdapter<String> adapter;
        adapter = new ArrayAdapter<String>(this, R.layout.row2, titles);
        mLV.setAdapter(adapter);
        mLV.setTextFilterEnabled(true);
        mLV.setOnItemClickListener(VoiceItemClickListener2);
        db.close();
        mCardNo.setVisibility(View.VISIBLE);
        mBtnPrev.setVisibility(View.INVISIBLE);
        mBtnNext.setVisibility(View.VISIBLE);
        mBtnSnd.setVisibility(View.INVISIBLE);
        mLandHd.setText("Back");
        mLandHd.setClickable(true);
        mLandHd.setOnClickListener(cancellistener);
        mLandHd.setPadding(20, 0, 0, 0);
    }

    /* Set mCurr to the position of the given id in mCursor. */
    private void calculateCorrectmCurr(int dbid) {
        mCursor.moveToFirst();
        for (int i = 0; i < mMax; i++) {
            if (dbid == mCursor.getInt(0)) {
                mCurr = i + 1;
                break;
            }
            mCursor.moveToNext();
            Log.e("CalculateCorrectMcurr", " dbid = " + mCursor.getInt(0));
        }
    }

    /**
     * Moves mCursor to row mCurr - 1 by stepping from the first row. For example, mCurr 3 takes
     * two moveToNext calls. mCurr must lie between 1 and mMax for the reads below to hit a row.
     */
    private void moveCursorToCurrent() {
        mCursor.moveToFirst();
        for (int i = 0; i < (mCurr - 1); i++) {
            Log.e("Voice", "mCr.getString(1)" + mCursor.getString(2));
            mCursor.moveToNext();
        }
        Log.e("Voice", "moveCursorToCurrent");
        Log.e("Voice", "mCr.getString(1)" + mCursor.getString(1));
        Log.e("Voice", "mCr.getString(2)" + mCursor.getString(2));
        Log.e("Voice", "mCr.getString(3)" + mCursor.getString(3));
        Log.e("Voice", "mCr.getString(4)" + mCursor.getString(4));
    }

    /**
     * Binds the toolbar buttons found in the current content view, so it must run again after
     * every setContentView. On first creation mCurr and mMax are both 0, so the second test hides
     * Next and shows Prev. Both init methods then hide them anyway.
     */
    private void setButtonListeners() {

        mBtnSnd = (ImageButton) findViewById(R.id.btn);
        mBtnSnd.setOnClickListener(playmedia);
        Log.i("voice", "playmedia listener added");
        moreqaps = (ImageButton) findViewById(R.id.otherapps);
        moreqaps.setOnClickListener(takeToQuizmineapps);
        mBtnPrev = (ImageButton) findViewById(R.id.prev);
        mBtnPrev.setOnClickListener(prevcard);
        mBtnNext = (ImageButton) findViewById(R.id.next);
        mBtnNext.setOnClickListener(nextcard);
        ImageButton imBtn = (ImageButton) findViewById(R.id.navigation);
        imBtn.setOnClickListener(navigationclick);
        gohome = (ImageButton) findViewById(R.id.homenew);
        gohome.setOnClickListener(homenewlistner);
        search = (ImageButton) findViewById(R.id.searchbtn);
        search.setOnClickListener(searchclicklistener);
        ImageButton email = (ImageButton) findViewById(R.id.share);
        email.setOnClickListener(sharelistner);
        if (mCurr == 1) {
            mBtnPrev.setVisibility(View.INVISIBLE);
            mBtnNext.setVisibility(View.VISIBLE);
        }
        if (mCurr == mMax) {
            mBtnNext.setVisibility(View.INVISIBLE);
            mBtnPrev.setVisibility(View.VISIBLE);
        }
        if ((mCurr != 1) && (mCurr != mMax)) {
            mBtnNext.setVisibility(View.VISIBLE);
            mBtnPrev.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the card position, for example "Card 3 of 5" when mCurr is 3 and mMax is 5.
     */
    private void setCardNo() {
        mCardNo.setText("Card " + mCurr + " of " + mMax);
    }

    /**
     * Loads every sub item whose _parent equals the given topic into mCursor, in query order, and
     * sets mMax to the row count. Card numbers therefore run from 1 to mMax.
     */
    private void initCursor(String parent) {
        DBHelper helper = new DBHelper(getApplicationContext(), "menu" +
                selection.AppNo + ".db");
        SQLiteDatabase db;
        db = helper.getReadableDatabase();
        // Obtain a cursor over the items of the given parent
        mCursor = db.query("DictionarySubItems",
                new String[]{"_id", "_parent", "_phrase", "_image", "_sound"},
                new String("_parent=?"), new String[]{parent}, null, null, null);
        mMax = mCursor.getCount();
        db.close();
        Log.e("initCursor", "mMax = " + mMax);
    }

    /**
     * Finds the drawable by its resource name in this package and shows it on a white background.
     * A name with no match gives id 0, and the image view is then left empty.
     */
    private void setImage(String image) {
        ImageView iv = (ImageView) findViewById(R.id.image);
        int id = mContext.getResources().getIdentifier(image,
                "drawable", mContext.getPackageName());
        iv.setBackgroundColor(Color.WHITE);
        iv.setImageResource(id);
        iv.scrollTo(0, 0);
    }

    /**
     * Plays the asset named mSound plus a fixed suffix and ".mp3". The old player is released and
     * a new one is built from the asset's descriptor, offset and length, then prepared
     * synchronously and started. Any exception is caught silently: if openFd fails, the old player
     * is kept as it is, and if a later step fails, the new player remains unstarted.
     */
    private void playmediaactual() {
        try {
            AssetFileDescriptor afd = getAssets().openFd(mSound + "_xyz" + ".mp3");
            player.release();
            player = new MediaPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            afd.close();
            player.prepare();
            player.start();
        } catch (Exception e) {

        }
    }

    void initButtonListeners() {
    }

    /**
     * The two share menus inflate, store, size and show their AlertDialog inside this method, then
     * break to the final return of null, so their dialog is shown directly rather than by
     * showDialog. DIALOG_PREVIEW returns a built dialog for the framework to show.
     */
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_SHARE_MENU1: {
                LayoutInflater factory = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
                View textEntryView;
                // Constant.constantvalue picks the bar layout, compared without regard to case:
                // "ls" or "ld" selects the language bar, "vs" or "vd" the visual dictionary bar,
                // and any other value the reference bar.
                if ((Constant.constantvalue.equalsIgnoreCase("ls")) || (Constant.constantvalue.equalsIgnoreCase("ld"))) {
                    textEntryView = factory.inflate(R.layout.navigationbar_language, null);
                } else if ((Constant.constantvalue.equalsIgnoreCase("vs")) || (Constant.constantvalue.equalsIgnoreCase("vd"))) {
                    textEntryView = factory.inflate(R.layout.navigationbar_visualdictionary, null);
                } else {
                    textEntryView = factory.inflate(R.layout.navigationbar_ref, null);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(textEntryView);
                ImageButton nav2 = (ImageButton) textEntryView.findViewById(R.id.tutorialnavigation);
                nav2.setOnClickListener(gototutorial);
                // Only the visual dictionary bar has a dictionary button that gets a listener. The
                // phrasebook button below gets one in both the language and visual dictionary
                // bars.
                if ((Constant.constantvalue.equalsIgnoreCase("vs")) || (Constant.constantvalue.equalsIgnoreCase("vd"))) {
                    ImageButton nav3 = (ImageButton) textEntryView.findViewById(R.id.visualdictionarynavigation);
                    nav3.setOnClickListener(gotodictionary);
                }
                ImageButton nav4 = (ImageButton) textEntryView.findViewById(R.id.flashcardnavigation);
                nav4.setOnClickListener(gotoflashcard);
                if ((Constant.constantvalue.equalsIgnoreCase("ls")) || (Constant.constantvalue.equalsIgnoreCase("ld"))) {
                    ImageButton nav7 = (ImageButton) textEntryView.findViewById(R.id.phrasebooknavigation);
                    nav7.setOnClickListener(gotophrasebook);
                } else if ((Constant.constantvalue.equalsIgnoreCase("vs")) || (Constant.constantvalue.equalsIgnoreCase("vd"))) {
                    ImageButton nav7 = (ImageButton) textEntryView.findViewById(R.id.phrasebooknavigation);
                    nav7.setOnClickListener(gotophrasebook);
                }
                ImageButton nav8 = (ImageButton) textEntryView.findViewById(R.id.quiznavigation);
                nav8.setOnClickListener(gotoquiz);
                dialog = builder.create();
                // requestWindowFeature has to be called before the dialog is shown, and the title
                // is removed so the bar is just its buttons.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // setLayout takes pixel sizes. Because the gravity is bottom-left, x and y are
                // offsets from that corner: this bar sits 40 pixels above the bottom edge, and the
                // share bar uses the same height with x 60.
                dialog.getWindow().setLayout(50, 100);
                WindowManager.LayoutParams WMLP = dialog.getWindow().getAttributes();
                WMLP.x = 0;
                WMLP.y = 40;
                WMLP.gravity = Gravity.BOTTOM | Gravity.LEFT;
                dialog.getWindow().setAttributes(WMLP);
                dialog.show();
            }
            break;
            case DIALOG_SHARE_MENU2: {
                LayoutInflater factoryshare = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
                View textEntryViewshare = factoryshare.inflate(R.layout.sharebar, null);

                AlertDialog.Builder buildershare = new AlertDialog.Builder(this);
                buildershare.setView(textEntryViewshare);

                ImageButton share1 = (ImageButton) textEntryViewshare
                        .findViewById(R.id.likeit);
                share1.setOnClickListener(likeitclicklistener);

                ImageButton share2 = (ImageButton) textEntryViewshare
                        .findViewById(R.id.youtube);
                share2.setOnClickListener(youtubelistner);

                ImageButton share3 = (ImageButton) textEntryViewshare
                        .findViewById(R.id.email);
                share3.setOnClickListener(emaillistener);

                ImageButton share4 = (ImageButton) textEntryViewshare
                        .findViewById(R.id.rating);
                share4.setOnClickListener(ratinglistner);

                ImageButton share5 = (ImageButton) textEntryViewshare
                        .findViewById(R.id.emailtofriend);
                share5.setOnClickListener(emailtofriendlistner);

                dialogshare = buildershare.create();
                dialogshare.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogshare.getWindow().setLayout(50, 50);
                WindowManager.LayoutParams WMLP1 = dialogshare.getWindow().getAttributes();
                WMLP1.x = 60;
                WMLP1.y = 40;
                WMLP1.gravity = Gravity.BOTTOM | Gravity.LEFT;
                dialogshare.getWindow().setAttributes(WMLP1);
                dialogshare.show();
            }
            break;

            // The preview dialog's OK button opens a fixed market URL. Cancel only closes the
            // dialog.
            case DIALOG_PREVIEW:
                return new AlertDialog.Builder(mContext)
                        .setMessage("This is a Preview Version of Application. For full access to the content, please purchase this application.")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                String final_url = "https://market.android.com/details?id=com.vellanex.tab.market00link";
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(final_url));
                                startActivity(intent);
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        /* User clicked Cancel */
                    }
                }).create();

        }
        return null;
    }


    /**
     * Compares the versionCode stored under "verCode" with the installed one. On a difference, it
     * empties the dictionary tables if "dbReady" was set and the app tables if "moreappsdbReady"
     * was set, then saves the new code and clears both flags. On a first run the stored code
     * defaults to 0.
     */
    private void HandleVersionChange() {
        SharedPreferences shared = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        PackageManager pkgMgr = getPackageManager();
        boolean dbready = shared.getBoolean("dbReady", false);
        boolean moreappsdbReady = shared.getBoolean("moreappsdbReady", false);
        try {
            String pkgName = getPackageName();
            PackageInfo pkgInfo = pkgMgr.getPackageInfo(pkgName, 0);

            int lastVersion = shared.getInt("verCode", 0);
            int currVersion = pkgInfo.versionCode;
            if (lastVersion != currVersion) {
                if (dbready == true) {
                    SQLiteDatabase db = mDBHelper.getWritableDatabase();
                    db.delete("DictionaryMainItems", null, null);
                    db.delete("DictionarySubItems", null, null);
                    db.close();
                }
                if (moreappsdbReady == true) {
                    SQLiteDatabase db = moreappsDB.getWritableDatabase();
                    db.delete("AppItems", null, null);
                    db.delete("ProductItems", null, null);
                    db.close();
                }
                // Save new preferences.
                SharedPreferences.Editor editor = shared.edit();
                editor.putInt("verCode", currVersion);
                editor.putBoolean("dbReady", false);
                editor.putBoolean("moreappsdbReady", false);
                editor.commit();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A missing package info for this app is turned into an unchecked exception, which
            // stops the caller.
            throw new RuntimeException(e);
        }

    }

    /**
     * Reads the "dbReady" flag from the MyPrefs preferences, defaulting to false when it has never
     * been written.
     */
    private boolean dbReady() {
        SharedPreferences shared = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        boolean ready = shared.getBoolean("dbReady", false);
        return ready;
    }

    /**
     * Reads the "moreappsdbReady" flag the same way, defaulting to false.
     */
    private boolean moreappsdbReady() {
        SharedPreferences shared = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        boolean ready = shared.getBoolean("moreappsdbReady", false);
        return ready;
    }

    /**
     * Parses the raw ui resource into menu items and inserts one DictionaryMainItems row per item
     * with _id counting from 1. Its voice items go into DictionarySubItems with _parent set to the
     * item's title. index2 keeps counting across all items, so sub item ids are unique in the
     * table. For example, two items with 3 and 2 voices give sub ids 1 to 5.
     */
    private void parsexmlLanguage() {
        try {

            DomParserLanguage test = new DomParserLanguage();
            SQLiteDatabase db1 = mDBHelper.getWritableDatabase();
            SQLiteDatabase db2 = mDBHelper.getWritableDatabase();

            InputStream is = null;
            is = getResources().openRawResource(R.raw.ui);
            int index1 = 1;
            int index2 = 1;

            // The ContentValues objects are reused. Each put replaces the previous row's value for
            // that key before the next insert.
            ContentValues menuIV = new ContentValues();
            ContentValues voiceIV = new ContentValues();

            List<MenuItem> mContents = null;
            mContents = test.parseMenuItems(is);
            Log.e("Menu", "in parseeml case 1");
            for (MenuItem citem : mContents) {
                Log.e("Menu", "in parseeml adding " + citem.getTitle());
                menuIV.put("_id", index1);
                menuIV.put("_title", citem.getTitle());
                menuIV.put("_image", citem.getImage());
                menuIV.put("_type", citem.getContentType());
                menuIV.put("_pages", citem.getPages());
                db1.insert("DictionaryMainItems", null, menuIV);
                List<VoiceItem> voices = citem.getVoiceItems();
                if (voices.size() > 0) {
                    for (VoiceItem VI : voices) {
                        voiceIV.put("_id", index2);
                        voiceIV.put("_parent", citem.getTitle());
                        voiceIV.put("_phrase", VI.getTitle());
                        voiceIV.put("_image", VI.getImage());
                        voiceIV.put("_sound", VI.getSound());
                        db2.insert("DictionarySubItems", null, voiceIV);
                        index2++;
                    }
                }
                index1++;
            }

            db1.close();
            db2.close();
            SharedPreferences shared = getSharedPreferences("MyPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = shared.edit();
            // dbReady is set only after every insert succeeds. Any Throwable is logged, and the
            // flag stays false.
            editor.putBoolean("dbReady", true);
            editor.commit();
        } catch (Throwable t) {
            Log.e("msofficethirdteen", t.getMessage(), t);
        }

    }

    /**
     * Open dialogs are dismissed first, then the layout for the new orientation is inflated, and
     * mSv, mRL and the buttons are found again because the old views are gone. The screen is then
     * restored from checkforfirst, flage, currentparent, currentheader and currentimage.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e("Main.jaa", "inside onConfiurationChanged");
        Resources resource = getBaseContext().getResources();
        Configuration config = resource.getConfiguration();
        mOrient = config.orientation;

        if (mDlg.isShowing()) {
            mDlg.dismiss();
        }
        if (mDlg1.isShowing()) {
            mDlg1.dismiss();
        }
        if (mDlg2.isShowing()) {
            mDlg2.dismiss();
        }

        if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.dictionary_land);
            mSv = (ScrollView) findViewById(R.id.scrollview);
            mRL = (RelativeLayout) findViewById(R.id.navbuttons);
            initLandUI();

            // When checkforfirst is true and flage is 1, the card in mCursor at mCurr is shown
            // again. When checkforfirst is true with any other flage, only currentimage is shown
            // again.
            if (checkforfirst) {
                if (flage == 1) {
                    setCardNo();
                    moveCursorToCurrent();
                    setImage(mCursor.getString(3));

                    showSoundButtons(true);
                    showNavButtons(true);
                    mCardNo.setVisibility(View.VISIBLE);
                    mBtnPrev.setVisibility(View.VISIBLE);
                    mBtnNext.setVisibility(View.VISIBLE);

                    // For example, with mMax 4, mCurr 1 ends with Prev hidden and Next shown, and
                    // mCurr 2 or 3 shows both.
                    if (mCurr == 1) {
                        mBtnPrev.setVisibility(View.INVISIBLE);
                        mBtnNext.setVisibility(View.VISIBLE);
                    }

                    if (mCurr == mMax) {
                        mBtnNext.setVisibility(View.INVISIBLE);
                        mBtnPrev.setVisibility(View.VISIBLE);
                    }
                    if ((mCurr != 1) && (mCurr != mMax)) {
                        mBtnNext.setVisibility(View.VISIBLE);
                        mBtnPrev.setVisibility(View.VISIBLE);
                    }
                } else {
                    showSoundButtons(false);
                    showNavButtons(false);
                    setImage(currentimage);
                }

            } else {

                // No card set is in focus only when checkforfirst is true, so this branch restores
                // the cards of currentparent. In landscape the phrase list is rebuilt first, and
                // mCursor is then reloaded so mCurr points into the same rows.
                currentLandscapeList();
                initCursor(currentparent);
                setCardNo();
                moveCursorToCurrent();
                setImage(mCursor.getString(3));

                showSoundButtons(true);
                showNavButtons(true);
                mCardNo.setVisibility(View.VISIBLE);
                mBtnPrev.setVisibility(View.VISIBLE);
                mBtnNext.setVisibility(View.VISIBLE);

                if (mCurr == 1) {
                    mBtnPrev.setVisibility(View.INVISIBLE);
                    mBtnNext.setVisibility(View.VISIBLE);
                }

                if (mCurr == mMax) {
                    mBtnNext.setVisibility(View.INVISIBLE);
                    mBtnPrev.setVisibility(View.VISIBLE);
                }
                if ((mCurr != 1) && (mCurr != mMax)) {
                    mBtnNext.setVisibility(View.VISIBLE);
                    mBtnPrev.setVisibility(View.VISIBLE);
                }

            }
        } else {
            setContentView(R.layout.dictionary_port);
            mSv = (ScrollView) findViewById(R.id.scrollview);
            mRL = (RelativeLayout) findViewById(R.id.navbuttons);
            initPortraitUI();
            if (checkforfirst) {
                if (flage == 1) {
                    setCardNo();
                    moveCursorToCurrent();
                    setImage(mCursor.getString(3));

                    showSoundButtons(true);
                    showNavButtons(true);
                    mCardNo.setVisibility(View.VISIBLE);
                    mBtnPrev.setVisibility(View.VISIBLE);
                    mBtnNext.setVisibility(View.VISIBLE);

                    if (mCurr == 1) {
                        mBtnPrev.setVisibility(View.INVISIBLE);
                        mBtnNext.setVisibility(View.VISIBLE);
                    }

                    if (mCurr == mMax) {
                        mBtnNext.setVisibility(View.INVISIBLE);
                        mBtnPrev.setVisibility(View.VISIBLE);
                    }
                    if ((mCurr != 1) && (mCurr != mMax)) {
                        mBtnNext.setVisibility(View.VISIBLE);
                        mBtnPrev.setVisibility(View.VISIBLE);
                    }
                } else {
                    showSoundButtons(false);
                    showNavButtons(false);
                    setImage(currentimage);
                }

            } else {
                // Portrait keeps its phrase list in a dialog, which was dismissed above, so only
                // the card is restored here.
                initCursor(currentparent);
                setCardNo();
                moveCursorToCurrent();
                setImage(mCursor.getString(3));

                showSoundButtons(true);
                showNavButtons(true);
                mCardNo.setVisibility(View.VISIBLE);
                mBtnPrev.setVisibility(View.VISIBLE);
                mBtnNext.setVisibility(View.VISIBLE);

                if (mCurr == 1) {
                    mBtnPrev.setVisibility(View.INVISIBLE);
                    mBtnNext.setVisibility(View.VISIBLE);
                }

                if (mCurr == mMax) {
                    mBtnNext.setVisibility(View.INVISIBLE);
                    mBtnPrev.setVisibility(View.VISIBLE);
                }
                if ((mCurr != 1) && (mCurr != mMax)) {
                    mBtnNext.setVisibility(View.VISIBLE);
                    mBtnPrev.setVisibility(View.VISIBLE);
                }

            }
        }
        // The sound button is hidden whatever state was restored, and the header gets its saved
        // text.
        mBtnSnd.setVisibility(View.INVISIBLE);
        showSoundButtons(false);
        TextView hfr = (TextView) findViewById(R.id.header);
        hfr.setText(currentheader);
    }

    /**
     * false uses GONE rather than INVISIBLE, so the sound button also stops taking space in the
     * layout.
     */
    private void showSoundButtons(boolean show) {
        Log.e("Menu.java", "show nav buttons = " + show);
        if (show == true) {
            mBtnSnd.setVisibility(View.VISIBLE);
        } else {
            mBtnSnd.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the whole navbuttons container, which holds the Prev and Next controls.
     */
    private void showNavButtons(boolean show) {
        Log.e("Menu.java", "show nav buttons = " + show);
        if (show == true) {
            mRL.setVisibility(View.VISIBLE);
        } else {
            mRL.setVisibility(View.GONE);
        }
    }

    /**
     * Stops playback if it is running, then releases the player and drops the reference so the
     * native player's resources are freed with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player.isPlaying()) {
            player.stop();
        }
        player.release();
        player = null;
    }

    /**
     * Back leaves this screen the same way the home button does: the activity for the "First"
     * action is started and this one finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivityForResult(new Intent("com.msofficethirdteen.tab.action.First"), 1);
        finish();
    }

    /**
     * Handles the Facebook SDK login dialog. On success it posts a message, link and picture to
     * the user's feed with mFacebook.request, and shows a toast for success or failure. onError
     * shows the error toast, while a Facebook error or a cancel only logs.
     */
    private final class LoginDialogListener implements Facebook.DialogListener {
        public void onComplete(Bundle values) {
            Log.e("Vellanex-RefApp", "Facebook login success");
            Bundle parameters = new Bundle();
            parameters.putString("app_id", APP_ID);
            parameters.putString("link", "http://www.language-vendor.example/learnchinesefores.aspx");
            Log.e("ProjectReference", "app name = " + mAppName);
            String msg = "I like " + mAppName + " from LearnEasy.example";
            parameters.putString("message", msg);
            parameters.putString("picture", "http://www.edu-vendor.example/images/logo1.png");
            try {
                mFacebook.request("me/feed", parameters, "POST");
                Toast.makeText(mContext, "Thank You for supporting " + mAppName + " by LearnEasy", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(mContext, "Error occured while sharing with Facebook. Please try again.", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }


        }

        public void onFacebookError(FacebookError error) {
            Log.e("Vellanex-RefApp", "Facebook login error");
        }

        public void onError(DialogError e) {
            Toast.makeText(mContext, "Error occured while sharing with Facebook. Please try again.", Toast.LENGTH_LONG).show();
            Log.e("Vellanex-RefApp", "Facebook login dialog error");
        }

        public void onCancel() {
            Log.e("Vellanex-RefApp", "Facebook login cancelled");
        }
    }

}
