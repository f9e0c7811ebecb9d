/*
 * Shows a picture as a left and right image pair whose tappable hotspots swap in more detailed
 * images, inside a screen with a slide-out settings menu, a hideable navigation bar and buttons
 * that open other screens or links. onCreate picks the layout, wires the controls, sets the
 * starting pair from the Parent extra and loads its hotspots from systemdetails. Left touches go
 * to checkcoordinate and right touches go to drawRightImg. Both scale stored points from a 1280.6
 * by 752.6 frame and share currentLevel, subbeanar and the saved image ids. Back returns from
 * level 1 to the saved images.
 */
package com.vellanex.msofficethirdteen.explore;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.vellanex.msofficethirdteen.scratch.DBHelper;
import com.vellanex.msofficethirdteen.slab.FlashFirst;
import com.vellanex.msofficethirdteen.slab.Global;
import com.vellanex.msofficethirdteen.tab.PlaySound;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * playmediaactual, called by nearly every handler for the click sound, is inherited through
 * PlaySound. The class is also the listener for its own slide animations.
 */
public class HtmlTestActivity extends PlaySound implements Animation.AnimationListener {

    Context mcont = null;
    private  DBHelper moreappsDB	= null;
    private AlertDialog dialogshare;

    private static final int DIALOG_SHARE_MENU2 = 3;
    private static final int DIALOG_FOR_EMAIL2=10;
    private static final int DIALOG_FOR_EMAIL2FRIEND=11;
    private ImageButton swap;
    ImageButton home,navBtn,nav1,nav2,nav3,nav5,nav6;
    private ImageButton sound,innovation,helpsamsung;
    private LinearLayout htuse;
    private LinearLayout relatedappsbtn;
    private LinearLayout fb,emailsetting,ratingsetting,youtube ;
    private Dialog mDlg1,mDlg2;

    private List<String> moreLink;
    private List<String> moreParent;
    private List<String> moreImage;
    private List<Map<String, Object>> moreListData;
    private List<Integer> mType;
    private Cursor mCr;
    private ListView mLV;
    private ListView moreLV;
    private  Cursor moreCr;
    LinearLayout web;
    RelativeLayout leftlayout;
    RelativeLayout rightrelativelayout;
    TextView titlemain;
    RelativeLayout hiddenlayout;
    ImageView can,rightImage;
    /**
     * Top-level hotspots for the current parent. onCreate fills it once and checkcoordinate reads
     * it while currentLevel is 0.
     */
    ArrayList<systemBean> ar;
    private Context ctx;
    /**
     * Filled from the default display in onCreate. Being static, they are shared by every instance
     * of the activity.
     */
    static int deviceheight,devicewidth;
    static String PhoneModel;
    /**
     * Prefix of the parent name that selects the starting drawables <prefix>main_l and
     * <prefix>main_r.
     */
    String imgnm;
    Boolean bool;
    /**
     * Sub-hotspots of the last top-level hotspot hit, rebuilt from innertab by checkcoordinate. It
     * stays null until the first such hit.
     */
    ArrayList<subbean> subbeanar;
    String parent;
    /**
     * Kept open for the life of the activity so checkcoordinate can query innertab on every hit.
     */
    SQLiteDatabase mdb;
    /**
     * Title-less dialog that hosts dialogweb; htuselistener shows it once a page has loaded.
     */
    private Dialog dispdlg;
    /**
     * Measured height and width of the app view, taken on each settings click and reused by
     * onAnimationEnd when it builds the closing slide.
     */
    int he;
    int w;
    Animation anim;
    public int progressBarStatus = 0;
    View menu, app;
    /**
     * left is the slide distance in pixels. leftId and rightId hold the drawables chosen on level
     * 0. globalleft and globalright are the images the back actions restore from level 1.
     */
    int left,leftId,rightId,globalleft,globalright;
    String CurrentImage;
    /**
     * True while the bottom navigation bar is hidden; navigationclick flips it after each
     * successful update.
     */
    private boolean nav=true;
    Context context1;
    /**
     * Diagonal size in inches, computed in onCreate. Below 7, every hotspot centre is shifted 20
     * pixels up.
     */
    double screenInches;
    TextView innovationtitle;
    private int mOrient;
    /**
     * True once the slide-out menu has finished opening. It is flipped in onAnimationEnd, not when
     * a slide starts.
     */
    boolean menuOut =false;
    /**
     * Target bounds for the app view after the running slide; layoutApp applies them.
     */
    AnimParams animParams = new AnimParams();
    private Activity mActivity;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcont = this;
        mActivity=this;
        ctx = this;
        // Large and extra-large screens get exploremainview, all others the slab layout. Both
        // layouts must hold every view id looked up below.
        bool = isTablet(ctx);
        if (bool) {

            setContentView(R.layout.exploremainview);
        } else {
            setContentView(R.layout.exploremainview_slab);
        }
        mDlg1 = new Dialog(mcont);
        mDlg2 = new Dialog(mcont);
        dispdlg = new Dialog(ctx);
        // The no-title feature must be requested before the dialog's setContentView, otherwise the
        // window throws.
        dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dispdlg.setContentView(R.layout.finaldlg);
        dialogweb=(WebView)dispdlg.findViewById(R.id.myweb);
        // JavaScript and script-opened windows are enabled for the bundled pages later loaded into
        // this dialog.
        dialogweb.getSettings().setJavaScriptEnabled(true);
        dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        dialogweb.scrollTo(0,0);
        System.gc();
        // create database
        try {

            // Runs createDataBase on the helper for moreapps_kindle.db. An IOException is only
            // printed, and startup continues.
            moreappsDB = new DBHelper(getApplicationContext(),
                    "moreapps_kindle.db");
            moreappsDB.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        PhoneModel = Build.MODEL;

        //to get the device height & width

        Display d = getWindowManager().getDefaultDisplay();
        // Raw display size in pixels. It is only logged and kept in the static fields.
        deviceheight = d.getHeight();
        devicewidth = d.getWidth();
        Log.i("Device H & W", " = " + deviceheight + "and" + devicewidth);

        // Must run before the extras are used, because it looks up titlemain, which is filled two
        // steps later.
        getbuttons();

        web=(LinearLayout)findViewById(R.id.myview);
        leftlayout=(RelativeLayout)findViewById(R.id.leftlayout);
        rightrelativelayout=(RelativeLayout)findViewById(R.id.rightrelativelayout);
        Intent i1=getIntent();
        String tit = i1.getStringExtra("Title");
        // The Parent extra is required: a missing extra throws on trim. It also keys the
        // systemdetails query below.
        String parent = i1.getStringExtra("Parent").trim();
        Log.i("Value of Title Selected here "," "+tit);
        System.gc();
        titlemain.setText("Explore / "+tit);
        // Nerve Cell maps to nev. Any other parent uses its first three letters lower-cased, so
        // Heart gives hea and the images heamain_l and heamain_r. A parent shorter than three
        // characters makes substring throw.
        if (parent.equalsIgnoreCase("Nerve Cell")) {
            imgnm="nev";
        }else {
            imgnm = parent.substring(0,3).toLowerCase().trim();
        }

        Log.i("Got sub string here as ",imgnm);

        // getIdentifier returns 0 when no drawable has the name, and setBackgroundResource(0) then
        // clears the background instead of failing.
        int leftId1 = this.getResources().getIdentifier(imgnm+"main_l", "drawable", this.getPackageName());
        int rightId1=this.getResources().getIdentifier(imgnm+"main_r", "drawable", this.getPackageName());
        can=(ImageView)findViewById(R.id.canvas_view);
        rightImage=(ImageView)findViewById(R.id.canvasview2);
        // The right image routes presses to drawRightImg and the left image to checkcoordinate;
        // the two touch handlers differ in whether they keep the gesture.
        rightImage.setOnTouchListener(rightouch);
        can.setOnTouchListener(mytouch);
        System.gc();
        can.setBackgroundResource(leftId1);
        rightImage.setBackgroundResource(rightId1);

        systemBean sysbean;
        MyDBHelper myDB= new MyDBHelper(getApplicationContext());
        mdb = myDB.getReadableDatabase();
        String TableName="systemdetails";
        // Columns are read by position: 0 text, 1 image id, 2 parent, 3 id, 4 image name, 5 x and
        // 6 y, both in the 1280.6 by 752.6 reference frame.
        Cursor c = mdb.rawQuery("SELECT * FROM "+TableName+" WHERE parent=?", new String[]{parent});
        int total= c.getCount();
        Log.i("Total count from the database here "," "+total);
        c.moveToFirst();
        System.gc();
        ar=new ArrayList<systemBean>();
        if(ar.size()>0)
        {
            ar.clear();
        }
        // Each of the total rows becomes one systemBean, in cursor order. An empty result leaves
        // ar empty, so no left-image touch can ever hit.
        for(int k=0;k<total;k++)
        {
            sysbean= new systemBean();

            int id =c.getInt(3);
            Log.i("id here "," "+id);
            float xcord =c.getFloat(5);
            float ycord =c.getFloat(6);
            int imageid =c.getInt(1);
            String temptext= c.getString(0);
            String imgparent=c.getString(2);
            String imagename=c.getString(4);

            sysbean.setId(id);
            sysbean.setxCord(xcord);
            sysbean.setyCord(ycord);
            sysbean.setImageid(imageid);
            sysbean.setImagename(imagename);
            sysbean.setParent(imgparent);
            sysbean.setTemptext(temptext);
            ar.add(sysbean);
            c.moveToNext();
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The diagonal comes from pixels over dots per inch on each axis. For example, 1280 by 800
        // pixels at 213 dpi gives about 6.01 and 3.76 inches, and sqrt(36.1 + 14.1) is about 7.09.
        double x = Math.pow(dm.widthPixels/dm.xdpi,2);
        double y = Math.pow(dm.heightPixels/dm.ydpi,2);
        screenInches = Math.sqrt(x+y);
        Log.d("debug","Screen inches : " + screenInches);

        Double.toString(screenInches);

    }

    /**
     * Moves the app view to the bounds in animParams and drops its animation, so the real layout
     * position takes over from the offset drawn by setFillAfter.
     */
    void layoutApp(boolean menuOut) {
        System.out.println("layout [" + animParams.left + "," + animParams.top
                + "," + animParams.right + "," + animParams.bottom + "]");

        app.layout(animParams.left, animParams.top, animParams.right,
                animParams.bottom);

        app.clearAnimation();
    }

    /**
     * Runs after a slide and flips menuOut, so the flag records the finished state. When the flip
     * leaves the menu closed, it hides the menu, resets the bounds to 0, 0, w, he and starts a 600
     * ms slide of -left before layoutApp applies those bounds.
     */
    public void onAnimationEnd(Animation animation) {
        System.out.println("onAnimationEnd");
        ViewUtils.printView("menu", menu);
        ViewUtils.printView("app", app);
        menuOut = !menuOut;
        if (!menuOut){
            menu.setVisibility(View.INVISIBLE);

            System.gc();
            anim = new TranslateAnimation(0.0f, -left, 0.0f, 0.0f);
            animParams.init(0, 0, w, he);

            anim.setDuration(600);
            anim.setAnimationListener(this);
            anim.setFillAfter(true);
            app.startAnimation(anim);

        }
        layoutApp(menuOut);

    }

    /** {@inheritDoc} */
    public void onAnimationRepeat(Animation animation) {
        System.out.println("onAnimationRepeat");
    }

    /** {@inheritDoc} */
    public void onAnimationStart(Animation animation) {
        System.out.println("onAnimationStart");
    }

    /**
     * Holder for the left, top, right and bottom pixel bounds that layoutApp passes to
     * View.layout.
     */
    static class AnimParams {
        int left;
        int top;
        int right;
        int bottom;

        void init(int l, int t, int r, int b) {
            left = l;
            top = t;
            right = r;
            bottom = b;
        }
    }

    /**
     * Handler for the settings button. It measures the app view, picks how far to slide it and
     * slides it open or closed depending on menuOut.
     */
    class ClickListener implements OnClickListener {
        public void onClick(View v) {
            System.gc();
            System.out.println("onClick " + new Date());
            playmediaactual(SoundFile.APPBUTTONCLICK);
            Resources appR = getBaseContext().getResources();
            Configuration cfg = appR.getConfiguration();
            mOrient=cfg.orientation;
            HtmlTestActivity me = HtmlTestActivity.this;
            me.context1=me;
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);

            double x = Math.pow(dm.widthPixels/dm.xdpi,2);
            double y = Math.pow(dm.heightPixels/dm.ydpi,2);
            double screenInches = Math.sqrt(x+y);
            Log.d("debug","Screen inches : " + screenInches);
            Double.toString(screenInches);
            getWindowManager().getDefaultDisplay();

            // Sizes are measured at click time, so the slide distance follows the current
            // orientation.
            w = app.getMeasuredWidth();
            he = app.getMeasuredHeight();
            // The slide is a share of the width. Landscape uses 35% under 8 inches and 28% from 8
            // up; portrait uses 54% under 8 inches and 40% from 8 up. For example, an
            // 800-pixel-wide, 5-inch portrait phone gets left = 432.
            if (mOrient == Configuration.ORIENTATION_LANDSCAPE  )
            {
                if(screenInches<8.0)
                {
                    Log.i("inside land","anim");
                    left = (int) (app.getMeasuredWidth() * 0.35);
                }
                else
                {
                    left = (int) (app.getMeasuredWidth() * 0.28);
                }


            }
            else
            {
                if(screenInches<8.0)
                {

                    Log.i("inside portrait","anim");

                    left = (int) (app.getMeasuredWidth() * 0.54);
                }
                else
                {
                    left = (int) (app.getMeasuredWidth() * 0.40);
                }
            }

            // With the menu closed, the menu is shown and the app slides right by left, ending at
            // bounds left to left + w. With it open, the app slides back by -left to bounds 0 to
            // w.
            if (!menuOut) {
                Log.i("menu","anim");
                anim = new TranslateAnimation(0.0f, left, 0.0f, 0.0f);
                menu.setVisibility(View.VISIBLE);
                animParams.init(left, 0, left + w, he);
            } else {
                Log.i("menu else","anim");
                anim = new TranslateAnimation(0.0f, -left, 0.0f, 0.0f);
                animParams.init(0, 0, w, he);
            }

            anim.setDuration(600);
            anim.setAnimationListener(me);
            Log.i("me","anim");
            // fillAfter keeps the view drawn at its end offset until layoutApp moves it there for
            // real in onAnimationEnd.
            anim.setFillAfter(true);
            Log.i("set","anim");
            app.startAnimation(anim);
            Log.i("start","anim");

        }
    }

    /**
     * Masks the size bits of screenLayout. 4 is the extra-large value and LARGE is 3, so only
     * those two sizes count as tablets.
     */
    public boolean isTablet(Context context) {
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    /*
     * Handles a touch on the right image: a hit on a right-side hotspot
     * shows that hotspot's detail images.
     */
    private void drawRightImg(float x1,float y1)
    {
        // Scans only subbeanar, so it can match only after a level-0 hit in checkcoordinate has
        // filled that list. While the list is null, the loop throws and the generic catch below
        // swallows the error.
        Log.e("DRAW RIGHT IMAGE", "CALLED");
        View v1 = this.findViewById(R.id.myview);
        v1.setDrawingCacheEnabled(true);

        Log.i("Width = " + v1.getWidth(),"Height = " + v1.getHeight());
        // A Timer thread requests garbage collection one second later; the hit test below neither
        // waits for it nor depends on it.
        Timer t1 = new Timer();
        t1.schedule(new TimerTask() {
            @Override
            public void run() {
                System.gc();
                System.gc();

            }
        }, 1000);
        try
        {

            // The loop does not stop at a hit, so where squares overlap, the last matching row
            // decides the images.
            for(int k=0;k<subbeanar.size();k++)
            {
                subbean sbb=new subbean();
                sbb= subbeanar.get(k);
                int id=sbb.getId();
                float xcord=sbb.getXcord();
                float ycord=sbb.getYcord();
                String imageName=sbb.getParentImage();
                String rightimg=sbb.getRightImage();
                String pos=sbb.getPosition();

                // Stored points live in a 1280.6 by 752.6 frame, and dividing by the ratio scales
                // them to the myview container. For a 640-pixel-wide container, ratiox is about
                // 2.0009, and a stored x of 600 becomes about 299.9.
                float ratiox=1280.6f/v1.getWidth();
                float ratioy=752.6f/v1.getHeight();
                DecimalFormat format = new DecimalFormat("#.######");
                Log.i("XRATIO is = "+ratiox,"YRATIO is = "+ratioy);
                xcord=xcord/ratiox;
                ycord=ycord/ratioy;


                // On screens under 7 inches, the hotspot centre moves 20 pixels up.
                if(screenInches < 7.0)
                {


                    ycord=ycord-20;
                }
                // A hit is any touch inside an 80 by 80 pixel square around the scaled centre,
                // edges included. With the centre above, x from about 259.9 to 339.9 matches. Only
                // sub-hotspots marked r react on this image.
                float X_RANGE_START=xcord-40;
                float X_RANGE_END=xcord+40;
                float Y_RANGE_START=ycord-40;
                float Y_RANGE_END=ycord+40;
                if(x1>=X_RANGE_START&&y1>=Y_RANGE_START&&x1<=X_RANGE_END&&y1<=Y_RANGE_END&&pos.equalsIgnoreCase("r"))
                {
                    Log.i("Value of x and y here   ",x1+" and "+y1);

                    try
                    {
                        // Vibration errors are caught and logged, so a device without a vibrator
                        // still gets the image change.
                        Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(300);
                    }
                    catch(Exception ev)
                    {
                        Log.i("Vibration is not Supported "," in this device");

                    }

                    Log.i("Data recived from the list is "," "+imageName);
                    // Saves the images chosen on level 0 so the back actions can return to them
                    // from level 1.
                    globalleft=this.leftId;
                    globalright=this.rightId;
                    // The left image becomes <parentImage>_ll and the right image becomes the
                    // sub-hotspot's own drawable name.
                    int leftId=this.getResources().getIdentifier(imageName+"_ll", "drawable", mcont.getPackageName());
                    int rightId=this.getResources().getIdentifier(rightimg, "drawable", mcont.getPackageName());
                    can.setBackgroundResource(leftId);
                    rightImage.setBackgroundResource(rightId);
                    // Inside the loop the list has at least one entry, so a hit moves the screen
                    // to level 1.
                    if(subbeanar.size()>0 )
                    {
                        currentLevel=1;
                        Log.i("Inside if"," "+currentLevel);

                    }
                    else
                    {
                        currentLevel=0;
                        Log.i("Inside else"," "+currentLevel);

                    }
                }

            }
        }catch(OutOfMemoryError mm)
        {
            // An out-of-memory error while loading a drawable ends the scan and only schedules a
            // collection 1.5 s later; the images may stay as they were.
            Timer t = new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    System.gc();
                    System.gc();

                }
            }, 1500);
        }

        catch(Exception et)
        {
            Log.i("KUCH NAHI MILA", "**************");
        }
    }
    /**
     * 0 while the top-level hotspots of the left image are active, 1 after a right-side
     * sub-hotspot has been shown. drawRightImg sets it to 1 and the back actions reset it to 0.
     */
    int currentLevel=0;

    /*
     * Handles a touch on the left image: on the first level a hit loads the
     * hotspot's images and its sub-hotspots, on the second level a hit on a
     * left-side sub-hotspot shows its detail images.
     */
    private void checkcoordinate(float x,float y) {
        // Level 0 tests ar and level 1 tests subbeanar. Both use the same scaling, small-screen
        // shift and 80-pixel square as drawRightImg.
        Log.i("X is = "+x,"Y is = "+y);

        View v1 = this.findViewById(R.id.myview);
        v1.setDrawingCacheEnabled(true);

        Log.i("Width = " + v1.getWidth(),"Height = " + v1.getHeight());
        try
        {
            if(currentLevel==0)
            {

                Timer t = new Timer();
                t.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        System.gc();
                        System.gc();

                    }
                }, 1000);
                // Top-level hotspots are checked in list order, and the scan stops at the first
                // hit.
                for(int k=0;k<ar.size();k++)
                {
                    systemBean sb=new systemBean();
                    sb= ar.get(k);
                    int id=sb.getId();;
                    int imageid=sb.getImageid();;
                    String imageName=sb.getImagename();;
                    String des=sb.getParent();;
                    float xcord=sb.getxCord();
                    float ycord=sb.getyCord();
                    float ratiox=1280.6f/v1.getWidth();
                    float ratioy=752.6f/v1.getHeight();
                    DecimalFormat format = new DecimalFormat("#.######");
                    Log.i("XRATIO is = "+ratiox,"YRATIO is = "+ratioy);
                    xcord=xcord/ratiox;
                    ycord=ycord/ratioy;

                    if(screenInches < 7.0)
                    {
                        ycord=ycord-20;
                    }
                    Log.i("Value of xcord and ycord here   ",xcord+" and "+ycord);
                    float X_RANGE_START=xcord-40;
                    float X_RANGE_END=xcord+40;
                    float Y_RANGE_START=ycord-40;
                    float Y_RANGE_END=ycord+40;
                    if(x>=X_RANGE_START&&y>=Y_RANGE_START&&x<=X_RANGE_END&&y<=Y_RANGE_END)
                    {
                        Timer t1 = new Timer();
                        t1.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                System.gc();
                                System.gc();

                            }
                        }, 1000);

                        try
                        {
                            Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(300);
                        }
                        catch(Exception ev)
                        {
                            Log.i("Vibration is not Supported "," in this device");

                        }

                        Log.i("Data recived from the list is "," "+imageName);
                        // The hit hotspot's image name selects <name>_l and <name>_r. The pair is
                        // also saved in globalleft and globalright as the target of later back
                        // actions.
                        leftId=this.getResources().getIdentifier(imageName+"_l", "drawable", mcont.getPackageName());
                        rightId=this.getResources().getIdentifier(imageName+"_r", "drawable", mcont.getPackageName());
                        globalleft=leftId;
                        globalright=rightId;
                        can.setBackgroundResource(leftId);
                        rightImage.setBackgroundResource(rightId);
                        try
                        {
                            // Loads the sub-hotspots whose parentImage matches. Columns are read
                            // by position: 0 side l or r, 1 right drawable, 2 id, 3 parent, 4
                            // parent image, 5 description, 6 and 7 integer x and y.
                            Cursor c = mdb.rawQuery("SELECT * FROM innertab WHERE parentImage=? ", new String[]{String.valueOf(imageName)});
                            Log.i("Total Value returen from table are "," "+c.getCount());
                            // A fresh list replaces the old one before reading. Any exception
                            // while reading is dropped, leaving the rows read so far.
                            subbeanar=new ArrayList<subbean>();
                            while(subbeanar.size()>0)
                            {
                                subbeanar.clear();
                            }
                            c.moveToFirst();;
                            for(int k1=0;k1<c.getCount();k1++)
                            {
                                subbean sbb= new subbean();

                                int idd =c.getInt(2);
                                String pos= c.getString(0);
                                String rightimg= c.getString(1);
                                String parent=c.getString(3);
                                String parentImage=c.getString(4);
                                String desc=c.getString(5);
                                float xloc=(float) c.getInt(6);
                                float yloc=(float) c.getInt(7);

                                sbb.setId(idd);;
                                sbb.setPosition(pos);;
                                sbb.setRightImage(rightimg);
                                sbb.setParent(parent);;
                                sbb.setParentImage(parentImage);;
                                sbb.setDescription(desc);
                                sbb.setXcord(xloc);;
                                sbb.setYcord(yloc);
                                subbeanar.add(sbb);
                                c.moveToNext();
                            }
                        }catch (NullPointerException n)
                        {

                        }
                        catch (Exception e)
                        {

                        }
                        // Stops at the first match. currentLevel stays 0, so the next left tap
                        // still tests the top-level list.
                        break;
                    }
                    else
                    {
                        Log.i("Not Found "," fd");
                    }
                }
            }

            else if(currentLevel==1)
            {


                Timer t = new Timer();
                t.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        System.gc();
                        System.gc();

                    }
                }, 1000);
                // Level 1 tests only sub-hotspots marked l and, unlike level 0, keeps scanning
                // after a hit.
                for(int k=0;k<subbeanar.size();k++)
                {
                    subbean sbb=new subbean();
                    sbb= subbeanar.get(k);
                    int id=sbb.getId();
                    float xcord=sbb.getXcord();
                    float ycord=sbb.getYcord();
                    String imageName=sbb.getParentImage();
                    String rightimg=sbb.getRightImage();
                    String pos=sbb.getPosition();
                    float ratiox=1280.6f/v1.getWidth();
                    float ratioy=752.6f/v1.getHeight();
                    DecimalFormat format = new DecimalFormat("#.######");
                    Log.i("XRATIO is = "+ratiox,"YRATIO is = "+ratioy);
                    xcord=xcord/ratiox;
                    ycord=ycord/ratioy;
                    if(screenInches < 7.0)
                    {

                        ycord=ycord-20;

                    }
                    Log.i("Value of xcord and ycord here   ",xcord+" and "+ycord);
                    float X_RANGE_START=xcord-40;
                    float X_RANGE_END=xcord+40;
                    float Y_RANGE_START=ycord-40;
                    float Y_RANGE_END=ycord+40;
                    if(x>=X_RANGE_START&&y>=Y_RANGE_START&&x<=X_RANGE_END&&y<=Y_RANGE_END&&pos.equalsIgnoreCase("l"))
                    {
                        Log.i("Value of x and y here   ",x+" and "+y);
                        try
                        {
                            Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
                            v.vibrate(300);
                        }
                        catch(Exception ev)
                        {
                            Timer t1 = new Timer();
                            t1.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    System.gc();
                                    System.gc();

                                }
                            }, 1000);
                            Log.i("Vibration is not Supported "," in this device");

                        }

                        Log.i("Data recived from the list is "," "+imageName);

                        // Shows <parentImage>_ll with the sub-hotspot's right drawable. globalleft
                        // and globalright are left unchanged, so back still returns to the level-0
                        // pair.
                        int leftId=this.getResources().getIdentifier(imageName+"_ll", "drawable", mcont.getPackageName());
                        int rightId=this.getResources().getIdentifier(rightimg, "drawable", mcont.getPackageName());
                        can.setBackgroundResource(leftId);
                        rightImage.setBackgroundResource(rightId);

                    }
                }
            }
        }  catch(OutOfMemoryError mm)
        {
            // On out-of-memory the change is abandoned and a collection is requested two seconds
            // later.
            Timer t = new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    System.gc();
                    System.gc();

                }
            }, 2000);
        }

        catch(Exception eq)
        {

        }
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
    protected void onDestroy() {
        super.onDestroy();


    }


    /*
     * Here Key Back is handeled
     * @param int keyCode, KeyEvent event
     * @return boolean
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {

        // Back on level 1 puts back the images saved in globalleft and globalright, returns to
        // level 0 and consumes the key by returning true. Back on level 0, and every other key,
        // goes to the default handler after a delayed collection request.
        if ((keyCode == KeyEvent.KEYCODE_BACK)&&(currentLevel==1))
        {
            System.gc();
            try
            {
                int leftId1 = this.getResources().getIdentifier(imgnm+"main_l", "drawable", this.getPackageName());
                int rightId1=this.getResources().getIdentifier(imgnm+"main_r", "drawable", this.getPackageName());
                can.setBackgroundResource(globalleft);
                rightImage.setBackgroundResource(globalright);
                currentLevel=0;
            }  catch(OutOfMemoryError mm)
            {
                Timer t1 = new Timer();
                t1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        System.gc();
                        System.gc();

                    }
                }, 2000);
            }

            catch(Exception eq)
            {

            }       }
        else
        {
            Timer t = new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    System.gc();
                    System.gc();

                }
            }, 1000);
            return super.onKeyDown(keyCode, event);
        }

        return true;



    }

    private WebView dialogweb;

    /**
     * Only ACTION_DOWN runs a hit test. Returning true keeps the rest of the gesture on this view.
     */
    View.OnTouchListener mytouch = new OnTouchListener()
    {
        public boolean onTouch(View v, MotionEvent event)
        {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    checkcoordinate(event.getX(),event.getY());
                    break;
                default:
                    break;
            }
            return true;
        }
    };
    /**
     * Returns false, so after ACTION_DOWN the view gets no further events of that gesture; the hit
     * test still runs on the down event itself.
     */
    View.OnTouchListener rightouch = new OnTouchListener(){
        public boolean onTouch(View v, MotionEvent event)
        {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    drawRightImg(event.getX(),event.getY());
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    /**
     * When tab.Global.tab is set, it starts the first screen by intent action and finishes this
     * one. Otherwise it opens FlashFirst, keeps this activity on the back stack and ignores any
     * start failure.
     */
    View.OnClickListener homeonclicklistener  = new OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            playmediaactual(SoundFile.APPBUTTONCLICK); 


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

                }catch (java.lang.Exception e)
                {

                }

            }

        }
    };
    /**
     * Looks up and wires the controls of whichever layout onCreate set. Each id must exist in both
     * layouts, or the setOnClickListener calls throw.
     */
    private void getbuttons()
    {
        titlemain=(TextView)findViewById(R.id.titleview);
        final ImageButton   moreapps = (ImageButton) this.findViewById(R.id.otherapps);
        this.home = (ImageButton) findViewById(R.id.gotohome);
        home.setOnClickListener(homeonclicklistener);
        hiddenlayout= (RelativeLayout) findViewById(R.id.hiddenlay);
        navBtn= (ImageButton) findViewById(R.id.navigation);
        navBtn.setOnClickListener(navigationclick);
        nav1= (ImageButton) findViewById(R.id.flashcardnavigation);
        nav1.setOnClickListener(gotoflashcard);
        nav2= (ImageButton) findViewById(R.id.tutorialnavigation);
        nav2.setOnClickListener(gototutorial);
        nav3= (ImageButton) findViewById(R.id.quiznavigation);
        nav3.setOnClickListener(gotoquiz);

        nav5= (ImageButton) findViewById(R.id.videonavigation);
        nav5.setOnClickListener(gotovideo);
        nav6= (ImageButton) findViewById(R.id.innovationnavigation);
        nav6.setOnClickListener(innovationlistner);
        swap = (ImageButton) findViewById(R.id.setting);
        swap.setOnClickListener(new ClickListener());
        // menu is the panel behind and app is the panel in front that ClickListener slides aside.
        menu = findViewById(R.id.backlayout);
        app = findViewById(R.id.frontlayout);
        sound=(ImageButton)findViewById(R.id.mainsound);
        sound.setOnClickListener(soundlistener);
        // The icon shows the opposite of the current state: soundoff while sound plays, soundon
        // while it is off.
        if(true == com.vellanex.msofficethirdteen.tab.Global.isSoundPlay)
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
        emailsetting=(LinearLayout)findViewById(R.id.email);
        emailsetting.setOnClickListener(emaillistener);
        ratingsetting=(LinearLayout)findViewById(R.id.rate);
        ratingsetting.setOnClickListener(ratinglistener);
        htuse=(LinearLayout)findViewById(R.id.howtousesetting);
        htuse.setOnClickListener(htuselistener);
        relatedappsbtn =(LinearLayout)findViewById(R.id.relatedApps);
        relatedappsbtn.setOnClickListener(relatedapplistener);
        moreapps.setOnClickListener(
                new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {
                        com.vellanex.msofficethirdteen.tab.Global.innoORmoreedu= false;
                        com.vellanex.msofficethirdteen.tab.Global.setting_or_moreapps = "more";
                        playmediaactual(SoundFile.APPBUTTONCLICK);
                        startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"), 1);

                    }
                }
        );
        ImageButton backbtn =(ImageButton)findViewById(R.id.backbtn);
        backbtn.setOnClickListener
                (
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                // Mirrors the back key. On level 1 it restores the saved images
                                // and returns to level 0; otherwise it finishes the activity.
                                if(currentLevel==1)
                                {
                                    System.gc();
                                    try
                                    {
                                        int leftId1 = getResources().getIdentifier(imgnm+"main_l", "drawable", mcont.getPackageName());
                                        int rightId1=getResources().getIdentifier(imgnm+"main_r", "drawable", mcont.getPackageName());
                                        can.setBackgroundResource(globalleft);
                                        rightImage.setBackgroundResource(globalright);
                                        currentLevel=0;
                                    }  catch(OutOfMemoryError mm)
                                    {
                                        Timer t1 = new Timer();
                                        t1.schedule(new TimerTask() {
                                            @Override
                                            public void run() {
                                                System.gc();
                                                System.gc();

                                            }
                                        }, 2000);
                                    }

                                    catch(Exception eq)
                                    {

                                    }


                                    Timer t = new Timer();
                                    t.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            System.gc();
                                            System.gc();

                                        }
                                    }, 1000);
                                }
                                else
                                {
                                    finish();

                                }


                            }
                        }
                );

    }
    //OnClickListner for show and dismiss the bottom navigation bar
    View.OnClickListener navigationclick =new OnClickListener(){

        // nav true means the bar is hidden, so it is shown with a down arrow; false hides it and
        // shows an up arrow. Tablets and handsets use different arrow drawables.
        public void onClick(View v) {
            try{
                playmediaactual(SoundFile.APPBUTTONCLICK);
                Log.i("QUIZ_TIMER_STOP","tester==="+nav);
                Log.i("navBtn","navBtn==="+navBtn);
                if(true == nav)
                {
                    if(com.vellanex.msofficethirdteen.tab.Global.tab)
                    {
                        navBtn.setImageResource(R.drawable.selectednavigationdown);
                    }
                    else
                    {
                        navBtn.setImageResource(R.drawable.arrow_down);
                    }
                    hiddenlayout.setVisibility(View.VISIBLE);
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
                    hiddenlayout.setVisibility(View.GONE);
                }
                // Flipped only after a successful update; an exception skips the flip and is only
                // printed and logged.
                nav = !nav;
            }catch (Exception e) {
                e.printStackTrace();
                Log.i("QUIZ_TIMER_STOP","tester");
            }

        }
    };

    /**
     * This and the next three handlers play the click, start their screen by intent action and
     * finish this activity, so back will not return here.
     */
    View.OnClickListener gotoflashcard = new OnClickListener()
    {

        public void onClick(View v) {
            playmediaactual(SoundFile.APPBUTTONCLICK);
            startActivityForResult(new Intent("com.msofficethirdteen.tab.action.FlashfirstTab"), 1);
            finish();
        }
    };

    View.OnClickListener gototutorial =new OnClickListener() {
        public void onClick(View v) {
            playmediaactual(SoundFile.APPBUTTONCLICK);
            startActivityForResult(new Intent("com.msofficethirdteen.tab.action.MENU"), 1);
            finish();
        }
    };

    View.OnClickListener gotoquiz =	new OnClickListener() {
        public void onClick(View v) {
            playmediaactual(SoundFile.APPBUTTONCLICK);
            startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.newquiz"), 1);
            finish();
        }
    };

    View.OnClickListener gotovideo = new OnClickListener() {

        public void onClick(View v) {
            playmediaactual(SoundFile.APPBUTTONCLICK);
            startActivityForResult(new Intent("com.msofficethirdteen.video.action.videolist"), 1);
            finish();

        }
    };

    View.OnClickListener innovationlistner = new OnClickListener()
    {

        public void onClick(View v) {
            playmediaactual(SoundFile.APPBUTTONCLICK);
            // Only shows a long toast; no screen is started.
            Toast.makeText(ctx, "You are already in Activity Zone section", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Toggles tab.Global.isSoundPlay. Turning sound on restores the sound names in SoundFile.
     * Turning it off replaces each name with a single space, so later playmediaactual calls
     * receive a blank name.
     */
    View.OnClickListener soundlistener = new OnClickListener()
    {

        public void onClick(View v)
        {
            Log.i("------", ">appvendor");
            if(false == com.vellanex.msofficethirdteen.tab.Global.isSoundPlay)
            {
                // The click plays before the names are restored, so it uses whatever
                // APPBUTTONCLICK held at that moment.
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
                com.vellanex.msofficethirdteen.tab.Global.isSoundPlay=true;
            }
            else
            {
                Log.i("off","off");
                // QUIZ_TIMER_STOP is played on switching off and is not among the names blanked
                // below.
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
                com.vellanex.msofficethirdteen.tab.Global.isSoundPlay=false;
            }
        }
    };

    View.OnClickListener fblistener = new OnClickListener()
    {

        public void onClick(View v)
        {
            playmediaactual(SoundFile.APPBUTTONCLICK);
            Log.i("------", ">appvendor");
            // Opens the link from a string resource in whatever app handles ACTION_VIEW for it.
            String url = (String)getText(R.string.FACEBOOK_LINK);
            Intent i1 = new Intent(Intent.ACTION_VIEW);
            i1.setData(Uri.parse(url));
            startActivity(i1);

        }
    };

    View.OnClickListener emaillistener = new OnClickListener()
    {
        public void onClick(View v)
        {
            // Builds a plain-text feedback mail with the app name, version code and name, code
            // base version, device model, maker and Android release, then lets the user pick a
            // mail app through a chooser.
            playmediaactual(SoundFile.APPBUTTONCLICK);
            String appName = (String)getText(R.string.app_name1);
            String subject = "Feedback for " + appName + " application";
            String emailAddress = "feedback@appvendor.example" ;
            PackageInfo pinfo = null;
            try {
                // Reads this package's own version info for the version lines of the body.
                pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            int versionCode = pinfo.versionCode;
            String versionName = pinfo.versionName;

            String body1 = "Application Name: " + appName + "\n";
            String  body2 = "Version Code: " + versionCode + "\n";
            String  body3 = "Version Name: " + versionName + "\n";
            String  body4 = "Code Base Version: " + (String)getText(R.string.code_base_version) + "\n";
            String   body5 = "Phone Model " + android.os.Build.MODEL + "\n";
            String  body6 = "Phone Manufacturer: " + android.os.Build.MANUFACTURER.toUpperCase() + "\n";
            String  body7 = "Software Version: " + android.os.Build.VERSION.RELEASE + "\n";

            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                    new String[]{emailAddress});
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi" + "," + "\n" + "\n" + "My Device Specification" + "\n" + body1 + body2 + body3 + body4 +body5  + body6  + body7);
            startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
        }
    };
    View.OnClickListener youtubelistner = new OnClickListener() {

        public void onClick(View v) {
            System.gc();
            Log.i("call inside", "listnere");
            String url = (String)getText(R.string.YOUTUBE_LINK);
            Intent i1 = new Intent(Intent.ACTION_VIEW);
            i1.setData(Uri.parse(url));
            startActivity(i1);
        }
    };
    View.OnClickListener ratinglistener = new OnClickListener()
    {

        public void onClick(View v)
        {
            playmediaactual(SoundFile.APPBUTTONCLICK);
            // The store page URL is a fixed prefix plus this package name, opened with
            // ACTION_VIEW.
            String res = mActivity.getPackageName();
            Log.i("rater","res"+res);
            String url = "http://www.amazon.com/gp/mas/dl/android?p=" + res  ;
            Intent i1 = new Intent(Intent.ACTION_VIEW);
            i1.setData(Uri.parse(url));
            startActivity(i1);
        }
    };

    View.OnClickListener htuselistener = new OnClickListener()
    {

        public void onClick(View v)
        {
            playmediaactual(SoundFile.APPBUTTONCLICK);
            Log.i("QUIZ_TIMER_STOP","tester");
            Log.i("QUIZ_TIMER_STOP","tester");
            Log.i("QUIZ_TIMER_STOP","tester");
            // Loads the bundled how-to page into dialogweb. The dialog is shown only from
            // onPageFinished, so it appears once the page has loaded, and a tap outside closes it.
            // Each click installs a new WebViewClient.
            String myurl = "file:///android_asset/w00to00use_1.html";
            dialogweb.scrollTo(0, 0);
            dialogweb.loadUrl(myurl);
            dialogweb.setWebViewClient(new WebViewClient(){
                public void onPageFinished(WebView view, String url){
                    Log.i("inside Page finsih ", " ");
                    dispdlg.setCanceledOnTouchOutside(true);
                    dispdlg.show();
                }
            });

        }
    };

    View.OnClickListener relatedapplistener=new OnClickListener()
    {
        public void onClick(View v){

            playmediaactual(SoundFile.APPBUTTONCLICK);
            // Starts the related-apps screen by action without finishing, so back returns here.
            startActivityForResult(new Intent("com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
        }
    };

}
