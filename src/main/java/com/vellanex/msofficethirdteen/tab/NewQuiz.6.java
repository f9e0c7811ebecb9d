package com.vellanex.msofficethirdteen.tab;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import com.vellanex.msofficethirdteen.personalization.userprofileDBHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class NewQuiz extends PlaySound {
	private Context ctx;
	private int imageId;
	TextView viewtime;
	static int totalAttemptedQuestion = 0 ;
	static int totalPagesinquiz = 0;
	static TextView m_attempquiz;
	static int totalCorrectAns=0;
	ImageButton Qprogress1;
	ImageButton Qprogress2;
	ImageButton Qprogress3;
	ImageButton Qprogress4;
	ImageButton Qprogress5;
	ImageButton Qprogress6;
	ImageButton Qprogress7;
	ImageButton Qprogress8;
	ImageButton Qprogress9;
	ImageButton Qprogress10;
	TextView pagecount;
	private RelativeLayout ll;
	private Chronometer mChronometer;
	 private Context mContext;
	
	ArrayList<String> m_al_title = new ArrayList<String>();
	String title;
	String type;
	SharedPreferences.Editor e;
	private boolean testFlag1 = false;
	private int m_countervalue;
	private RelativeLayout quizbottomprogress;
	ArrayList<QuizBean> quizIndex = new ArrayList<QuizBean>();
	ArrayList<String> menuList = new ArrayList<String>();
	ArrayList<String> typelist = new ArrayList<String>();
	
	int currentQuestion = 0;
	int currentListItem = 0;

	private int m_counter;
	private ListView myListView;
	private int m_firtquiz = 0;
	private Dialog mDlg;
	private ArrayList<HashMap<String, String>> myList;
	private ArrayList<Integer> m_al_quiz = new ArrayList<Integer>();
	ImageButton[] navimage = new ImageButton[10];
	/**
	 * Only a size of exactly 11 leaves all ten buttons visible. Any size from 0 to 10 hides every
	 * one of them, because the two loops together cover indexes 0 to 9. navimage must already hold
	 * ten buttons before this runs.
	 */
	private void progressbtn(int size)
	{
		if(size != 11)
		{
			for (int j = 0; j < size; j++) {
				navimage[j].setVisibility(View.GONE);
			}
		}
		for (int j = size;j<10;j++) {
			navimage[j].setVisibility(View.GONE);
		}
	}
	/**
	 * Marks the button at index 0 to 9 as selected and resets the other nine. Any other index
	 * leaves every image unchanged.
	 */
	private void slide(int index) 
	{
		if(index == 0)
		{
			Qprogress1.setImageResource(R.drawable.navigation_sel);
			Qprogress2.setImageResource(R.drawable.navigation);
			Qprogress3.setImageResource(R.drawable.navigation);
			Qprogress4.setImageResource(R.drawable.navigation);
			Qprogress5.setImageResource(R.drawable.navigation);
			Qprogress6.setImageResource(R.drawable.navigation);
			Qprogress7.setImageResource(R.drawable.navigation);
			Qprogress8.setImageResource(R.drawable.navigation);
			Qprogress9.setImageResource(R.drawable.navigation);
			Qprogress10.setImageResource(R.drawable.navigation);
		}
		else if(index == 1)
		{
			Qprogress1.setImageResource(R.drawable.navigation);
			Qprogress2.setImageResource(R.drawable.navigation_sel);
			Qprogress3.setImageResource(R.drawable.navigation);
			Qprogress4.setImageResource(R.drawable.navigation);
			Qprogress5.setImageResource(R.drawable.navigation);
			Qprogress6.setImageResource(R.drawable.navigation);
			Qprogress7.setImageResource(R.drawable.navigation);
			Qprogress8.setImageResource(R.drawable.navigation);
			Qprogress9.setImageResource(R.drawable.navigation);
			Qprogress10.setImageResource(R.drawable.navigation);
		}
		else if(index == 2)
		{
			Qprogress1.setImageResource(R.drawable.navigation);
			Qprogress2.setImageResource(R.drawable.navigation);
			Qprogress3.setImageResource(R.drawable.navigation_sel);
			Qprogress4.setImageResource(R.drawable.navigation);
			Qprogress5.setImageResource(R.drawable.navigation);
			Qprogress6.setImageResource(R.drawable.navigation);
			Qprogress7.setImageResource(R.drawable.navigation);
			Qprogress8.setImageResource(R.drawable.navigation);
			Qprogress9.setImageResource(R.drawable.navigation);
			Qprogress10.setImageResource(R.drawable.navigation);
		}
		else if(index == 3)
		{
			Qprogress1.setImageResource(R.drawable.navigation);
			Qprogress2.setImageResource(R.drawable.navigation);
			Qprogress3.setImageResource(R.drawable.navigation);
			Qprogress4.setImageResource(R.drawable.navigation_sel);
			Qprogress5.setImageResource(R.drawable.navigation);
			Qprogress6.setImageResource(R.drawable.navigation);
			Qprogress7.setImageResource(R.drawable.navigation);
			Qprogress8.setImageResource(R.drawable.navigation);
			Qprogress9.setImageResource(R.drawable.navigation);
			Qprogress10.setImageResource(R.drawable.navigation);
		}
		else if(index == 4)
		{
			Qprogress1.setImageResource(R.drawable.navigation);
			Qprogress2.setImageResource(R.drawable.navigation);
			Qprogress3.setImageResource(R.drawable.navigation);
			Qprogress4.setImageResource(R.drawable.navigation);
			Qprogress5.setImageResource(R.drawable.navigation_sel);
			Qprogress6.setImageResource(R.drawable.navigation);
			Qprogress7.setImageResource(R.drawable.navigation);
			Qprogress8.setImageResource(R.drawable.navigation);
			Qprogress9.setImageResource(R.drawable.navigation);
			Qprogress10.setImageResource(R.drawable.navigation);
		}
		else if(index == 5)
		{
			Qprogress1.setImageResource(R.drawable.navigation);
			Qprogress2.setImageResource(R.drawable.navigation);
			Qprogress3.setImageResource(R.drawable.navigation);
			Qprogress4.setImageResource(R.drawable.navigation);
			Qprogress5.setImageResource(R.drawable.navigation);
			Qprogress6.setImageResource(R.drawable.navigation_sel);
			Qprogress7.setImageResource(R.drawable.navigation);
			Qprogress8.setImageResource(R.drawable.navigation);
			Qprogress9.setImageResource(R.drawable.navigation);
			Qprogress10.setImageResource(R.drawable.navigation);
		}
		else if(index == 6)
		{
			Qprogress1.setImageResource(R.drawable.navigation);
			Qprogress2.setImageResource(R.drawable.navigation);
			Qprogress3.setImageResource(R.drawable.navigation);
			Qprogress4.setImageResource(R.drawable.navigation);
			Qprogress5.setImageResource(R.drawable.navigation);
			Qprogress6.setImageResource(R.drawable.navigation);
			Qprogress7.setImageResource(R.drawable.navigation_sel);
			Qprogress8.setImageResource(R.drawable.navigation);
			Qprogress9.setImageResource(R.drawable.navigation);
			Qprogress10.setImageResource(R.drawable.navigation);
		}
		else if(index == 7)
		{
			Qprogress1.setImageResource(R.drawable.navigation);
			Qprogress2.setImageResource(R.drawable.navigation);
			Qprogress3.setImageResource(R.drawable.navigation);
			Qprogress4.setImageResource(R.drawable.navigation);
			Qprogress5.setImageResource(R.drawable.navigation);
			Qprogress6.setImageResource(R.drawable.navigation);
			Qprogress7.setImageResource(R.drawable.navigation);
			Qprogress8.setImageResource(R.drawable.navigation_sel);
			Qprogress9.setImageResource(R.drawable.navigation);
			Qprogress10.setImageResource(R.drawable.navigation);
		}
		else if(index == 8)
		{
			Qprogress1.setImageResource(R.drawable.navigation);
			Qprogress2.setImageResource(R.drawable.navigation);
			Qprogress3.setImageResource(R.drawable.navigation);
			Qprogress4.setImageResource(R.drawable.navigation);
			Qprogress5.setImageResource(R.drawable.navigation);
			Qprogress6.setImageResource(R.drawable.navigation);
			Qprogress7.setImageResource(R.drawable.navigation);
			Qprogress8.setImageResource(R.drawable.navigation);
			Qprogress9.setImageResource(R.drawable.navigation_sel);
			Qprogress10.setImageResource(R.drawable.navigation);
		}
		else if(index == 9)
		{
			Qprogress1.setImageResource(R.drawable.navigation);
			Qprogress2.setImageResource(R.drawable.navigation);
			Qprogress3.setImageResource(R.drawable.navigation);
			Qprogress4.setImageResource(R.drawable.navigation);
			Qprogress5.setImageResource(R.drawable.navigation);
			Qprogress6.setImageResource(R.drawable.navigation);
			Qprogress7.setImageResource(R.drawable.navigation);
			Qprogress8.setImageResource(R.drawable.navigation);
			Qprogress9.setImageResource(R.drawable.navigation);
			Qprogress10.setImageResource(R.drawable.navigation_sel);
		}
	}
	/**
	 * Builds and shows the chapter picker dialog from the MenuItems1 table. Column 2 is the title,
	 * 4 is the thumbnail name and 5 is the type.
	 */
	private void calllist()
	{
		playmediaactual(SoundFile.QUIZ_TIMER_STOP);
		// Resets the quiz selection state before the list is rebuilt, so a pick from this dialog
		// starts from the first quiz entry.
		m_al_quiz.clear();
		m_firtquiz = 0;
		m_counter = 0;
		LayoutInflater factory = LayoutInflater.from(ctx);
	    View dialogView = factory.inflate(R.layout.menu_dlg, null, false);
	   
	    mDlg  = new Dialog(ctx);
	    mDlg.setContentView(dialogView);
	    
	    
		DBHelper myDbHelper = new DBHelper(ctx, "menu_"+AppGlobalClass.currentApp+".db");
		myList = new ArrayList<HashMap<String, String>>();

		try {
			myDbHelper.createDataBase();
		} catch (IOException e1) {
			e1.printStackTrace();
			// A failed database copy is rethrown as an Error. The SQLException handler below does
			// not catch it, so the call ends here.
			throw new Error("Unable to create database");
		}

		try {
			// menu database lives on external storage under the last segment of the package name
			SQLiteDatabase db = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory()+"/"+getApplicationContext().getApplicationContext().getPackageName().substring(getApplicationContext().getApplicationContext().getPackageName().lastIndexOf(".")+1)+ "/databases/menu_"+AppGlobalClass.currentApp+".db", null, SQLiteDatabase.OPEN_READWRITE);
		
			String[] columnsToReturn = {""};
			
			Cursor c=db.rawQuery(" SELECT * FROM MenuItems1;",null);
			Log.i("Total Counr of DATABASE",""+c.getCount());
			// With zero rows the loop body never runs and the dialog opens with an empty list.
			c.moveToFirst();
			for (int i = 0; i < c.getCount(); i++) {
				Log.i("Value get here ",""+c.getString(2).toString());
				Log.i("Value get here 111111111111   ",""+c.getString(2).toString());
				
				
				
				// m_al_title, menuList and typelist are appended to, not cleared, so each call
				// adds every row again.
				m_al_title.add(c.getString(2).toString());
				title = c.getString(2).toString();
				type = c.getString(5).toString();
				mDlg.setTitle(R.string.app_name1);
				menuList.add(title);
				typelist.add(type);
				String imgname=c.getString(4).toString();
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("title", title);
				map.put("thumb", imgname);
				myList.add(map);
				c.moveToNext();
				
			}
			ListAdapter adapter = new SimpleAdapter(ctx, myList,
					R.layout.mylist_slab, new String[] { "title",
							"thumb" },
					new int[] { R.id.title, R.id.thumb });
			ListView ll=(ListView)dialogView.findViewById(R.id.dlglist);
			ll.setAdapter(adapter);
			ll.setOnItemClickListener(ListClicked);
			mDlg.show();
			// Set after show, so tapping outside closes the picker without choosing a chapter.
			mDlg.setCanceledOnTouchOutside(true);
			
			
		} catch (SQLException sqle) {

			sqle.printStackTrace();
			
			Log.i("I am ",""+" "+sqle.getMessage());

		}
	}
	/**
	 * Switches to the quiz chosen in the picker. It asks for confirmation only when questions have
	 * already been attempted in the running quiz.
	 */
	private void alertmessage()
	{
		Log.i("totalAttemptedQuestion  ", "totalAttemptedQuestion "+totalAttemptedQuestion);
		// With nothing attempted there is no progress to lose, so counters reset and the new quiz
		// loads directly, with no prompt.
		if(totalAttemptedQuestion <= 0)
		{
			Log.i("in if of new   ", "in if of new ");
			Log.i("totalAttemptedQuestion", "totalAttemptedQuestion===========44444");
			totalAttemptedQuestion = 0 ;
			m_attempquiz.setText("Attempted Question: "+totalAttemptedQuestion+" of "+totalPagesinquiz);
			totalCorrectAns=0;
			// m_counter restarts from the current question, and m_countervalue is cleared so a
			// later "No" cannot restore the old position.
			m_counter = currentQuestion;
			m_countervalue = 0;
			if(viewtime.getVisibility() == View.VISIBLE)
			{
				viewtime.setVisibility(View.INVISIBLE);
			}
			mDlg.dismiss();
			createQuestion(imageId);
			currentListItem = imageId;

			// currentQuestion is 0-based, so 0 shows "Question1 of N".
			pagecount.setText("Question" +(currentQuestion+1) +" of "+totalPagesinquiz);
		}
		else 
		{
			Log.i("in else of new   ", "in else of new ");
			// The timer is paused while the prompt is open. The "No" branch is what resumes it.
			mChronometer.stop();
			playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			Log.i("alertmessage  ", "alertmessage ");
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
			mDlg.dismiss();
			alertDialogBuilder.setTitle("Attention!");
			alertDialogBuilder.setMessage("Do you want to leave this quiz ?");
			// Confirming leaves the quiz. It does the same reset as the no-attempt branch, so the
			// attempted count and correct answers start again at zero.
			alertDialogBuilder.setPositiveButton("Yes",new android.content.DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Log.i("totalAttemptedQuestion",	"totalAttemptedQuestion===========44444");
					totalAttemptedQuestion = 0 ;
					m_attempquiz.setText("Attempted Question: "+totalAttemptedQuestion+" of "+totalPagesinquiz);
					totalCorrectAns=0;
					m_counter = currentQuestion;
					m_countervalue = 0;
					viewtime.getVisibility();
					mDlg.dismiss();
					createQuestion(imageId);
					currentListItem = imageId;

					pagecount.setText("Question" +(currentQuestion+1) +" of "+totalPagesinquiz);
				}
			});
			alertDialogBuilder.setNegativeButton("No",new android.content.DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					quizbottomprogress.setVisibility(View.VISIBLE);
					// Declining restores the saved counter and resumes the timer only if the timer
					// view is showing.
					m_counter = m_countervalue;
					
					try
					{
						Log.i("in no", "in no");
						testFlag1 = true;
						if(viewtime.getVisibility() == View.VISIBLE)
						{
							mChronometer.start();
						}
						
					}
					catch(ClassCastException e)
					{
						e.printStackTrace();
					}
					catch(NullPointerException e)
					{
						e.printStackTrace();
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
			});
			alertDialogBuilder.show();
		}
	}
	
	/**
	 * Fills the main quiz list. Each row also becomes a QuizBean in quizIndex, in table order, so
	 * list positions match quizIndex indexes.
	 */
	private void callDispItem() {
		DBHelper myDbHelper = new DBHelper(ctx, "menu_"+AppGlobalClass.currentApp+".db");
		ArrayList<String> myList = new ArrayList<String>();

		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			ioe.printStackTrace();
			throw new Error("Unable to create database");
		}

		try {
			SQLiteDatabase db;
			// On a device flagged "nook" the helper's own database is read. Every other device
			// opens the copy under external storage.
			if (Global.isDeviceNook
					.equalsIgnoreCase("nook")) {
				
				db = myDbHelper.getReadableDatabase();
			} else {
				
				 db = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory()+"/"+getApplicationContext().getApplicationContext().getPackageName().substring(getApplicationContext().getApplicationContext().getPackageName().lastIndexOf(".")+1)+ "/databases/menu_"+AppGlobalClass.currentApp+".db", null, SQLiteDatabase.OPEN_READWRITE);
			}
			
			
			String[] columnsToReturn = {"" };
			Cursor c=db.rawQuery(" SELECT * FROM MenuItems1;",null);
			
			Log.i("Total Counr of DATABASE",""+c.getCount());
			c.moveToFirst();
			for (int i = 0; i < c.getCount(); i++) {
				Log.i("Value get here ",""+c.getString(2).toString());
				Log.i("Value get here ))))))))))55y",""+c.getString(2).toString());
				myList.add(c.getString(2).toString());
				QuizBean quzb = new QuizBean();
				
				// quizIndex and m_al_title are appended to, never cleared here, so calling this
				// twice duplicates every entry.
				m_al_title.add(c.getString(2).toString());
				quzb.setTitle(c.getString(2).toString());
				quzb.setView(c.getString(4).toString());
				quzb.setType(c.getString(5).toString());
				quizIndex.add(quzb);
				
				c.moveToNext();
				
				
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(ctx,
					R.layout.quizlist, android.R.id.text1, myList);

			myListView.setAdapter(adapter);
			myListView.setOnItemClickListener(ListListener);
		} catch (SQLException sqle) {

			sqle.printStackTrace();
			
			Log.i("I am ",""+" "+sqle.getMessage());
			
		}
	
	}
	/**
	 * Seeds quizinfo with one row per chapter title, but only when the table is empty. Existing
	 * progress is never overwritten. It must run after m_al_title is filled; an empty title list
	 * inserts nothing.
	 */
	private void fillprofiledata()
	{
		userprofileDBHelper uprofile = new userprofileDBHelper(mContext);
		SQLiteDatabase db = uprofile.getReadableDatabase();
		ContentValues cv = new ContentValues();
		Cursor c = db.rawQuery("select * from quizinfo", null);
		if(c.getCount() == 0)
		{
			for(int i=0;i<m_al_title.size();i++)
			{
				// _id is the 1-based list position, so the third title gets _id 3.
				// updatefillprofiledata relies on this numbering. The same ContentValues is
				// reused; every key is overwritten on each pass.
				cv.put("_id", i+1);
				cv.put("_chaptername", m_al_title.get(i));
				cv.put("_status", "N/A");
				cv.put("_grade", "E");
				// SQLiteDatabase.insert reports a failed row by returning -1 rather than throwing,
				// so a failed insert passes silently.
				db.insert("quizinfo", null, cv);
				
				
			}
		}
		db.close();
	}
	/**
	 * index is the 0-based chapter position. Index 2 updates the row with _id 3. If no row
	 * matches, the update changes nothing.
	 */
	private void updatefillprofiledata(int index)
	{
		 String strFilter = "_id=" + (index+1);
		 userprofileDBHelper uprofile = new userprofileDBHelper(mContext);
			SQLiteDatabase db = uprofile.getReadableDatabase();
			ContentValues args = new ContentValues();
			String title ="Complete";
			String KEY_TITLE = "_status";
			args.put(KEY_TITLE, title);
		
			db.update("quizinfo", args, strFilter, null);
		
	}
}
