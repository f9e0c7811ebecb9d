/*
 * Runs one quiz screen. A menu row names an XML asset of questions; ParseXML loads it into
 * myQuestionsList, and generateQuestion shows each question as a bundled HTML page in a WebView,
 * in a random order kept in m_al_quiz. Next and back buttons and horizontal flings move through
 * that order, and a new unused question index is drawn whenever the user goes past the pages
 * already visited. Progress is written to the stateMntnFile preferences in onPause, under keys
 * built from AppGlobalClass.currentApp and Current_TagId: the order, the counters, the answer
 * state of each page and the remaining time. onCreate reads it back when the qzcheckx extra is 1.
 * An optional countdown runs off a hidden Chronometer, and the last page, the quit button or an
 * expired timer all lead to showReport, which copies the totals into Global and opens the report
 * card activity; side menus, navigation buttons and the share, email and rating actions hand off
 * to other screens through intents.
 */
package com.vellanex.msofficethirdteen.tab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.navdrawer.SimpleSideDrawer;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AdapterView;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import android.content.DialogInterface.OnCancelListener;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.view.View.OnClickListener;
import android.widget.Toast;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import com.vellanex.msofficethirdteen.AppSelectionClass;
import com.vellanex.msofficethirdteen.scratch.global;
import java.io.IOException;
import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.SimpleAdapter;
import com.vellanex.msofficethirdteen.personalization.userprofileDBHelper;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebViewClient;
import android.graphics.Bitmap;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import android.content.res.AssetManager;
import java.io.InputStream;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import android.view.WindowManager;
import com.vellanex.msofficethirdteen.selection;
import android.os.SystemClock;
import android.widget.CheckBox;

// ---------------------------- Class: NewQuiz ---------------------------//
// Display new quiz to user//
/**
 * Quiz mode.
 */
public class NewQuiz extends PlaySound {


	/**
	 * Scroll container for the question area; every page change calls fullScroll(FOCUS_UP) on it
	 * so a new question starts at the top.
	 */
	ScrollView msv;
	WebView quiz;
	WebView question;
	private Context ctx;
	/**
	 * Dialog id 7: onCreateDialog builds the settings menu inside mDlg for this id.
	 */
	final static private int SETTING = 7;
	private EditText m_houre;
	private Button m_hourplus;
	private Button m_hourminus;
	private EditText m_min;
	private Button m_minplus;
	private Button m_minminus;
	/**
	 * Zero-based position of the page on screen. generateQuestion copies currentQuestion into it
	 * and the next and back paths move it by one. The test m_counter < totalPagesinquiz - 1
	 * decides whether another page exists before the report.
	 */
	private int m_counter;
	ImageButton nextq, backq, falsebtn, truebtn, option, submit_but;

	final static private int DIALOG_SHARE_MENU1 = 2;
	/**
	 * Dialog id 3 is the value shareLink passes to showDialog; onCreateDialog builds the share bar
	 * for it.
	 */
	final static private int DIALOG_SHARE_MENU2 = 3;
	/**
	 * SWIPE_MIN_DISTANCE and SWIPE_THRESHOLD_VELOCITY hold 180 and 250, the same numbers onFling
	 * writes as literals for the horizontal distance in pixels and the fling speed in pixels per
	 * second.
	 */
	private static final int SWIPE_MIN_DISTANCE = 180;
	private static final int SWIPE_MAX_OFF_PATH = 350;
	private static final int SWIPE_THRESHOLD_VELOCITY = 250;
	private GestureDetector gestureDetector;
	View.OnTouchListener gestureListener;
	GestureDetector gestureScanner;
	private AlertDialog dialog;
	private AlertDialog dialogshare;
	private HorizontalScrollView hscrollV;
	TextView pagecount, moreapptitle;
	/**
	 * Copy of m_counter taken on each page change; the No buttons of the leave-quiz dialogs put it
	 * back into m_counter so the position survives the question.
	 */
	private int m_countervalue;
	static SharedPreferences.Editor editor;
	/**
	 * Index into myQuestionsList of the question to show. Navigation code assigns it before
	 * calling generateQuestion, and generateQuestion reads this field rather than its argument to
	 * pick the question data.
	 */
	private int m_randomnumquiz;
	private RelativeLayout quizbottomprogress;
	private TextView faqtext;
	private LinearLayout fb, email, myscreen, mainbottomlay, Emailtofri,addlayouthere;
	private LinearLayout aboutus, attemptlinlay, disclaimer, helpandsupport, htuse, rating, relatedappsbtn, youtube;
	/**
	 * Static answer strings. Correct_Ans follows the correct answer of the last parsed or loaded
	 * page. currectFromBean and userClickedOption are read from the page's OneHtmlAnsBean by
	 * generateQuestion and passed to the page script.
	 */
	static String Correct_Ans, userClickedOption, givenquestion, currectFromBean;
	/**
	 * Mode of the page being shown, "play" or "show" as stored in OneHtmlAnsBean; generateQuestion
	 * sends it to the page script as Wrapper1's third argument.
	 */
	String modeFromBean;
	SharedPreferences.Editor e;
	TextView descfill;
	ImageButton quitquiz;
	SimpleSideDrawer slide_me;

	private ImageButton swap, sound;
	private LinearLayout quizbottomcet;
	int UserAnsforbean, CorrectAnsforbean, FCFlag;
	AnsBeen ab;
	/**
	 * viewtime shows the countdown as mm:ss. Its visibility doubles as the timer switch: most
	 * handlers restart the chronometer only when it is VISIBLE, so an INVISIBLE or GONE text
	 * leaves the timer stopped.
	 */
	TextView innovationtitle, viewtime;
	TextView reporttitle, quiztitle, desc_blank;
	int l_ititle;
	private Dialog dialog1;
	/**
	 * quitrepo records that the quiz has moved to its report; onConfigurationChanged calls
	 * showReport again when it is true. isPlaying is not read here.
	 */
	boolean flag, quitrepo, isPlaying;
	/**
	 * Created in onCreate but attached to the layout only by StartCronometer; its ticks drive the
	 * countdown text in viewtime.
	 */
	private Chronometer mChronometer;
	/**
	 * Static "Attempted Question" label, rewritten after every change to totalAttemptedQuestion.
	 */
	static TextView m_attempquiz;
	static boolean isClicked;
	String quizQuestionType;
	/**
	 * State of the fill-in-the-blank flow: valueof_blank holds the trimmed typed answer and
	 * ansoption_blank names the description page loaded after a submit.
	 */
	String questionforfill, valueof_blank, ansoption_blank, titleinquiz; //for Fill In The Blank

	private String Appname;
	/**
	 * The ten progress dots; onCreate also stores them in navimage so progressbtn can loop over
	 * them, while slide sets them one by one.
	 */
	ImageButton Qprogress1, Qprogress2, Qprogress3, Qprogress4, Qprogress5, Qprogress6, Qprogress7,
			  Qprogress8, Qprogress9, Qprogress10;
	Animation anim;
	int argument;
	private Button button1;
	Context context1;
	String correctAns;
	ImageButton imBtn;
	private int imageId;
	int left;
	private Activity mActivity;
	private Context mContext;
	private Cursor mCr;
	private int mOrient;
	ImageButton m_timer;
	/**
	 * Container that StartCronometer empties and then fills with the chronometer, so the
	 * chronometer is attached exactly once.
	 */
	LinearLayout m_timerlayout;
	private List<String> moreImage;
	private List<String> moreLink;
	private List<Map<String, Object>> moreListData;
	private List<String> moreParent;
	ImageButton sbtn;
	String type;

	/**
	 * Holds one <question> element of the quiz XML as read by ParseXML: the question page file
	 * name, the answer image, the correct answer text and the question type. Beans sit in
	 * myQuestionsList in document order, so an index taken from m_al_quiz selects one.
	 */
	public class quizDataBean {
		public String getCorrectAns() {
			return correctAns;
		}

		public void setCorrectAns(String correctAns) {
			this.correctAns = correctAns;
		}

		public String getQuestionType() {
			return questionType;
		}

		public void setQuestionType(String questionType) {
			this.questionType = questionType;
		}

		public String getQuestionImage() {
			return questionImage;
		}

		public void setQuestionImage(String questionImage) {
			this.questionImage = questionImage;
		}

		public String getOptionImage() {
			return optionImage;
		}

		public void setOptionImage(String optionImage) {
			this.optionImage = optionImage;
		}

		String correctAns;
		String questionType;
		String questionImage;
		String optionImage;
	}

	private MyJavaScriptInterface myJavaScriptInterface;

	AnsBeen abxml;

	/**
	 * Current_TagId is the menu position of the open quiz and is part of every preference key, so
	 * each quiz saves separately. againFrommMain is 1 while saved state is resumed and 0 for a
	 * fresh start. checkFC is the value written under againFormMain_. inReportCard becomes 1 once
	 * the report is reached, which switches onPause from saving to resetting.
	 */
	int QZcurrent1 = 0, Current_TagId = 0, checkFC = 0, againFrommMain = 0, checkPageNo = 0, totalVal =
			  0, inReportCard = 0;
	/**
	 * lastQZ is one more than the furthest page index reached, so onPause knows how many pages to
	 * write. isAtleastOneFlag is 1 when a resumed quiz had at least one page saved in show mode,
	 * which makes navigation reuse randomaArrayListState. isAtleastOneFlag1 holds the saved
	 * attempt count read by StartCronometer.
	 */
	int lastQZ = 0, CQflag = 0, flagforReset = 0, isAtleastOneFlag = 0, isAtleastOneFlag1 = 0, isAtleastOneX1 =
			  0;
	/**
	 * sizeofArray is the number of saved order entries read on resume. l_int_numberofquiz and
	 * dup_l_int_numberofquiz take the size of m_al_quiz at each page change and decide whether the
	 * question for a position has already been chosen.
	 */
	int dup_l_int_numberofquiz = 0, sizeofArray = 0, flagForOneRun = 0, l_int_numberofquiz = 0;
	int onlyoneTime = 0, onlyoneTimelastQZ = 0;
	/**
	 * flag_blank is set when an answer is submitted through the blank field or the script
	 * interface. isAnswered becomes false once the question on screen has been answered, and true
	 * again when another entry is opened.
	 */
	boolean flag_blank = false, isAnswered = true;
	/**
	 * Set true once the report has been requested; the quit dialog's No button sets it back to
	 * false.
	 */
	private boolean flagreport;
	int qid = 0;
	ArrayList<String> m_al_title = new ArrayList<String>();

	/**
	 * Static type of the last entry opened by createQuestion, "quiz" or "ref". The home, tutorial
	 * and flash card handlers branch on it, so they expect createQuestion to have run.
	 */
	private static String tag;

	ImageButton navBtn;
	ImageButton ans = null;

	/**
	 * 0 until a quiz entry has been opened from a menu, so the first open skips the leave-quiz
	 * question. It returns to 0 when a reference entry is opened, when the quiz is quit or when a
	 * report card is built.
	 */
	private int checkfirstclick = 0;

	/**
	 * testFlag1 records that a quiz was opened from the dialog menu, so choosing another entry
	 * there goes through alertmessage. testFlag and testflage/testflage1 play the same part for
	 * the other lists; testflage is true while a quiz opened from the inline list or quizmain
	 * runs.
	 */
	private boolean testFlag = false, testFlag1 = false;

	LinearLayout quizbottom, truefalsel;
	private int reportflag = 0;

	static SharedPreferences sharedPreferences;

	private boolean reportcarddia = true;

	private String view = null;

	int currentAns;

	/**
	 * Menu rows read by callDispItem, one QuizBean per row; a row's position is the tag id passed
	 * to createQuestion and quizmain.
	 */
	ArrayList<QuizBean> quizIndex = new ArrayList<QuizBean>();

	ArrayList<String> menuList = new ArrayList<String>();
	ArrayList<String> typelist = new ArrayList<String>();
	private ListView myListView;
	int currentQuestion = 0;
	/**
	 * Letter grade of the last report; setValueReport and AddScoreCardHere assign it and the
	 * emailed report includes it.
	 */
	String myGrade = "A";
	/**
	 * Questions of the open quiz in XML order, refilled by ParseXML; its size becomes
	 * totalPagesinquiz.
	 */
	ArrayList<quizDataBean> myQuestionsList = new ArrayList<quizDataBean>();
	int temp = 0;

	private AppsDBHelper moreappsDB = null;

	private AnsBeen ansbean;

	private WebView dialogweb;
	private ImageButton innovation;
	private ListView mLV;
	private ListView mLL;
	private ArrayList<HashMap<String, String>> myList;
	RelativeLayout hiddenlayout, quz, swatp;
	private RelativeLayout ll;
	RelativeLayout swabottom;
	/**
	 * Per-question records in the same order as myQuestionsList; trueorfalse and
	 * fillintheblankSubmit write answers back at position temp.
	 */
	private ArrayList<AnsBeen> myAnsweredList = new ArrayList<AnsBeen>();
	private Dialog mDlg;
	private Dialog mDlg1;
	private Dialog mDlg2;
	private boolean wanatoquitquiz = false;
	private boolean quizquit = false;
	private boolean showmessage = false;
	/**
	 * Menu position of the entry last opened; the report card's take-again button reopens it
	 * unless the flag extra was set.
	 */
	int currentListItem = 0;
	String currentQuizName = "";
	/**
	 * isLeftSwep and isRightSwep allow back and forward flings. generateQuestion sets them from
	 * the page position, createQuestion resets them for a quiz, and reference entries turn both
	 * off.
	 */
	private boolean isLeftSwep = false;
	private boolean isRightSwep = true;
	private Dialog dispdlg;
	/**
	 * true while the bottom navigation bar is hidden; navigationclick shows the bar when it is
	 * true and flips it after every click.
	 */
	private boolean nav = true;
	/**
	 * Set by the quit button; the next onResume keeps the chronometer stopped once and clears the
	 * flag.
	 */
	private boolean resume = false;
	/**
	 * 0 until generateQuestion has chosen the first page of the current run; startQuizAfresh and
	 * the take-again button put it back to 0.
	 */
	private int m_firtquiz = 0;
	/**
	 * Source of the random order; nextInt(n) gives a value from 0 to n - 1, so every draw is a
	 * valid index into myQuestionsList.
	 */
	Random m_random = new Random();
	/**
	 * Order of the quiz. Position n holds the myQuestionsList index shown as page n + 1, so [4, 0,
	 * 7] shows question 4 first. The list grows as new pages are reached and onPause saves it
	 * under inc_ keys.
	 */
	private ArrayList<Integer> m_al_quiz = new ArrayList<Integer>();
	LinearLayout middlemain;
	ImageButton nav1, nav2, nav3, nav4, nav5, nav6;
	View vie;
	String title;
	EditText filltext;
	/**
	 * Countdown seconds and minutes shown in viewtime. StartCronometer loads them and each tick
	 * lowers them; the time-entry buttons step them from 0 to 59 with wrap-around.
	 */
	private int m_seccounter = 59;
	private int m_mincounter = 59;

	/**
	 * Menu row taken from the tagid extra; used to mark the quiz Complete in the profile table.
	 */
	int tagid;
	View v1;

	/**
	 * Percentage of correct answers stored in the report row by setValueReport.
	 */
	int tpagesplayed = 0;
	WebView quizdesc;
	Boolean bool;


	private boolean testflage = false;
	private boolean testflage1 = false;
	private Boolean lastquestion = false;
	private boolean reposound = false;
	private boolean issettingclick = false;

	ImageView separator;
	int w, h;

	/**
	 * Day, month name and year of the report card, set when AddScoreCardHere builds it and reused
	 * in the emailed report text.
	 */
	String month_name, year_name, date;

	/**
	 * The same ten buttons as Qprogress1 to Qprogress10, in order, so progressbtn can index them.
	 */
	ImageButton[] navimage = new ImageButton[10];


	/**
	 * Back button: moves one page back in m_al_quiz and reloads it. With the order [4, 1, 7] and
	 * page index 2 on screen, currentQuestion and m_counter become 1; the list size 3 exceeds
	 * m_counter + 1, so question 1 is shown. The other branches matter only for a resumed quiz
	 * whose list is not longer than the new position.
	 */
	View.OnClickListener qbackListener = new View.OnClickListener() {
		public void onClick(View v) {


			try {

				playmediaactual(SoundFile.APPBUTTONCLICK);


				msv.fullScroll(ScrollView.FOCUS_UP);
				Log.i("array List == ", "isLeftSwep " + m_al_quiz + " " + randomaArrayListState);

				// currentQuestion and m_counter both step back here. generateQuestion later copies
				// currentQuestion into m_counter, so the two end equal.
				currentQuestion--;
				l_int_numberofquiz = m_al_quiz.size();
				dup_l_int_numberofquiz = l_int_numberofquiz;

				m_counter = m_counter - 1;
				m_countervalue = m_counter;

				Log.i("in back ", "in back counter " + m_counter + " " + l_int_numberofquiz + " " +
						  "" + currentQuestion + " " + sizeofArray);

				faqtext.setVisibility(View.VISIBLE);
				faqtext.setText("(Swipe to Navigate)");

				// m_al_quiz normally already holds the earlier page, so its entry at the new
				// position is read back instead of drawing a new one.
				if (l_int_numberofquiz > m_counter + 1) {
					m_randomnumquiz = m_al_quiz.get(m_counter);
					Log.i ("l_getquiz back ", "l_getquiz  == " + isAtleastOneFlag + " " + currentQuestion + " " + sizeofArray + " " + m_randomnumquiz);
				} else if (isAtleastOneFlag == 0) {
					Log.i ("in if ", "m_randomnumquiz " + m_randomnumquiz);
				} else if (isAtleastOneFlag == 1) {
					if (currentQuestion >= sizeofArray) {
						m_randomnumquiz = m_random.nextInt(totalPagesinquiz);
						while (m_al_quiz.contains(m_randomnumquiz)) {
							m_randomnumquiz = m_random.nextInt(totalPagesinquiz);
						}
						m_al_quiz.add(m_randomnumquiz);

						Log.i ("in if else ", "m_randomnumquiz " + m_randomnumquiz);
					} else {
						m_randomnumquiz = randomaArrayListState.get(currentQuestion);
						m_al_quiz.add(m_randomnumquiz);
						Log.i ("in if if ", "m_randomnumquiz " + m_randomnumquiz);
					}
				}


				try {
					// generateQuestion reads the field m_randomnumquiz assigned just above. A
					// failure while building the page is logged, and the labels below still
					// update.
					generateQuestion(m_randomnumquiz);

				} catch (Exception e) {
					e.printStackTrace();
					Log.i("888844444444", "Fast Quiz Alex");
				}



				// The first page has nothing before it, so the back button is hidden; the next
				// button is shown again because a later page exists.
				if (currentQuestion + 1 == 1) {
					backq.setVisibility(View.INVISIBLE);
				}
				nextq.setVisibility(View.VISIBLE);

				pagecount.setText("Question " + (currentQuestion + 1) + " of  "
						  + totalPagesinquiz);
			} catch(Exception e) {
				e.printStackTrace();
			}



		}
	};


	/**
	 * Next button: advances one page while one exists, otherwise opens the report. With 10
	 * questions, m_counter 8 moves to page index 9; with m_counter 9 the test 9 < 9 fails and
	 * showReport runs. The right-to-left branch of onFling repeats these steps.
	 */
	View.OnClickListener qnextListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {

				if (m_counter < totalPagesinquiz - 1) {

					playmediaactual(SoundFile.PAGE_SWIPE);
					msv.fullScroll(ScrollView.FOCUS_UP);

					int l_getquiz = 0;
					Log.i("array List == ", "arrayListy " + m_al_quiz);
					// isRightSwep is false on reference entries and after generateQuestion has
					// routed to the report, which blocks advancing.
					if (isRightSwep) {
						msv.fullScroll(ScrollView.FOCUS_UP);
						Log.i("m_counter", "m_counter===" + m_counter + " " + totalPagesinquiz);

						m_counter = m_counter + 1;
						m_countervalue = m_counter;

						currentQuestion++;

						Log.i("m_counter",
								  "m_counter===" + m_counter + " " + m_countervalue + " " + currentQuestion);

						l_int_numberofquiz = m_al_quiz.size();
						dup_l_int_numberofquiz = l_int_numberofquiz;
						Log.i("on next arrylist size... ", "array list size" + l_int_numberofquiz
								  + "          " + m_countervalue);


						// A page already visited keeps its question: when m_al_quiz holds an entry
						// at the new position it is reused, so going back and forth shows the same
						// order.
						if (l_int_numberofquiz >= currentQuestion+1) {
							m_randomnumquiz = m_al_quiz.get(currentQuestion);
							Log.i ("l_getquiz  ", "l_getquiz  == " + l_getquiz + " " + isAtleastOneFlag + " " + currentQuestion + " " + sizeofArray);
						} else {

							// First visit to this position: random indices are drawn until one is
							// not yet in m_al_quiz, so the new page repeats no earlier question,
							// and the index is appended.
							if (isAtleastOneFlag == 0) {
								m_randomnumquiz = m_random.nextInt(totalPagesinquiz);
								while (m_al_quiz.contains(m_randomnumquiz)) {
									m_randomnumquiz = m_random.nextInt(totalPagesinquiz);
								}
								m_al_quiz.add(m_randomnumquiz);

								Log.i ("in if.. ", "m_randomnumquiz " + m_randomnumquiz);
							}
							if (isAtleastOneFlag == 1) {
								// Resumed quiz: past the saved order a fresh unused index is
								// drawn; inside it the saved index at this position is appended.
								if (currentQuestion >= sizeofArray) {
									m_randomnumquiz = m_random.nextInt(totalPagesinquiz);
									while (m_al_quiz.contains(m_randomnumquiz)) {
										m_randomnumquiz = m_random.nextInt(totalPagesinquiz);
									}
									m_al_quiz.add(m_randomnumquiz);

									Log.i ("in if else ", "m_randomnumquiz " + m_randomnumquiz);
								} else {
									m_randomnumquiz = randomaArrayListState.get(currentQuestion);
									m_al_quiz.add(m_randomnumquiz);
									Log.i ("in if if ", "m_randomnumquiz " + m_randomnumquiz);
								}

							}

						}

						/***********************
						 * To set the last Quiz shown
						 **********************/
						lastQZ = currentQuestion + 1;

						Log.i("lastQZ ", "lastQZ  " + lastQZ + " " + m_randomnumquiz);

						// Keeps currentQuestion no larger than the page count. lastQZ, set just
						// above to currentQuestion + 1, records how far the user has gone; page
						// index 3 gives lastQZ 4.
						if (currentQuestion > totalPagesinquiz) {
							currentQuestion = totalPagesinquiz;
						}

						try {
							Log.e("",
									  "before generateQuestion call from onfling currentQuestion "
												 + currentQuestion);
							generateQuestion(m_randomnumquiz);

						} catch (Exception e) {
							e.printStackTrace();
							Log.i("888844444444", "Fast Quiz");
						}



						// Reaching the last page hides the next button; a further right-to-left
						// fling then reaches the report through the branch below.
						if (currentQuestion + 1 == totalPagesinquiz) {
							faqtext.setVisibility(View.VISIBLE);

							faqtext.setText("(Swipe to Navigate)");
							nextq.setVisibility(View.INVISIBLE);

						}

						// Every page after the first can go back, so the back button is shown.
						backq.setVisibility(View.VISIBLE);
						pagecount.setText("Question " + (currentQuestion + 1) + " of  "
								  + totalPagesinquiz);
					}

				} else {

					Log.e("",
							  "else.. generateQuestion call from onfling currentQuestion " + currentQuestion
										 + " " + totalAttemptedQuestion + " " + totalPagesinquiz);
					// No page remains: the menu list, separator and menu button are hidden,
					// quitrepo and flagreport are set, and showReport records the totals and
					// leaves for the report card.
					myListView.setVisibility(View.GONE);
					separator = (ImageView) findViewById(R.id.sep);
					separator.setVisibility(View.GONE);
					imBtn = (ImageButton) findViewById(R.id.menubtn);
					imBtn.setVisibility(View.GONE);
					quiztitle.setVisibility(View.VISIBLE);
					reporttitle.setVisibility(View.GONE);
					quitquiz.setVisibility(View.INVISIBLE);
					quitrepo = true;
					flagreport = true;
					showReport();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	};

	/**
	 * Static counters shared by every NewQuiz instance in the process: answered questions, page
	 * count of the loaded quiz (set by generateQuestion) and correct answers. Values from an
	 * earlier quiz remain until onCreate or a reset clears them.
	 */
	static int totalAttemptedQuestion = 0, totalPagesinquiz = 0, totalCorrectAns = 0;

	/**
	 * Order saved by onPause for this quiz and rebuilt from inc_ keys in onCreate; navigation
	 * reads it when isAtleastOneFlag is 1.
	 */
	ArrayList<Integer> randomaArrayListState;

	/**
	 * Preferences file stateMntnFile, holding the resume state of every quiz under keys that end
	 * in _<app>_<tag id>.
	 */
	private SharedPreferences sp;

	/**
	 * Mode string read for each saved page while onCreate looks for a page saved in show mode.
	 */
	String isAtleastOneX;

	/**
	 * Add listner action to list view
	 */
	AdapterView.OnItemClickListener ListClicked = new AdapterView.OnItemClickListener() {

		// Click in the dialog menu built by calllist; arg2 indexes m_al_title, menuList and
		// typelist. A quiz row opens at once on the first choice and goes through alertmessage
		// afterwards. Other rows go through alertmessage only if a quiz was opened from this menu.
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			com.vellanex.msofficethirdteen.slab.Global.titlname = m_al_title.get(arg2);
			playmediaactual(SoundFile.OTHERCLICK);
			view = menuList.get(arg2);
			Log.i("call this list", "here" + view);
			imageId = arg2;
			Log.i("call this list", "here" + imageId);
			Log.i("totalAttemptedQuestion",
					"totalAttemptedQuestion===========1111");
			m_attempquiz.setText("Attempted Question: "
					+ totalAttemptedQuestion + " of " + totalPagesinquiz);
			if (view.equalsIgnoreCase("Test Index")
					|| view.equalsIgnoreCase("Disclaimer")
					|| view.equalsIgnoreCase("About US")
					|| view.equalsIgnoreCase("Help and Support")) {
				quizbottomprogress = (RelativeLayout) findViewById(R.id.quizbottomprogress);
				quizbottomprogress.setVisibility(View.VISIBLE);
				Log.i("in if", "in if" + totalAttemptedQuestion);
			} else {

				quizbottomprogress = (RelativeLayout) findViewById(R.id.quizbottomprogress);
				quizbottomprogress.setVisibility(View.VISIBLE);
				Log.i("in else", "in else" + totalAttemptedQuestion);
			}
			if (typelist.get(arg2).equalsIgnoreCase("quiz")) {

				// First quiz chosen here: the totals are zeroed and startQuizAfresh runs before
				// createQuestion, so generateQuestion draws a new first page and saves under the
				// new tag id.
				if (checkfirstclick == 0) {
					testFlag1 = true;
					checkfirstclick = checkfirstclick + 1;
					addlayouthere.removeView(ll);
					Log.i("today ", "calling in side inner else ");
					Log.i("totalAttemptedQuestion",
							"totalAttemptedQuestion===========22222");
					totalAttemptedQuestion = 0;
					totalCorrectAns = 0;
					viewtime.getVisibility();

					// The menu dialog is closed before the quiz loads so the question screen is
					// visible behind it.
					mDlg.dismiss();
					startQuizAfresh(arg2);
					createQuestion(arg2);
					currentListItem = arg2;
					m_counter = currentQuestion;
					pagecount.setText("Question" + (currentQuestion + 1)
							+ " of " + totalPagesinquiz);

				} else {
					testFlag1 = true;
					Log.i("alertmessage   ", "alertmessage    11111");
					// A quiz was already opened from this menu: alertmessage opens the new entry
					// directly when nothing was answered and asks first otherwise.
					alertmessage();

				}

			}

			else {
				Log.i("testFlag1 ======", "testFlag1 =======" + testFlag1);
				// testFlag1 true means a quiz was opened from this menu, so leaving it goes
				// through alertmessage, which opens imageId (set to arg2 above). checkfirstclick
				// returns to 0 so the next quiz row opens without asking.
				if (testFlag1) {
					testFlag1 = false;
					Log.i("alertmessage   ", "alertmessage   22222");
					alertmessage();
					checkfirstclick = 0;
				} else {

					// No quiz open from this menu: the reference entry is shown at once, and its
					// page label reads question 1.
					testFlag1 = false;
					checkfirstclick = 0;
					Log.i("today ", "calling in side inner else ");
					Log.i("totalAttemptedQuestion",
							"totalAttemptedQuestion===========3333");
					totalAttemptedQuestion = 0;
					totalCorrectAns = 0;
					viewtime.getVisibility();
					mDlg.dismiss();
					createQuestion(arg2);
					currentListItem = arg2;
					pagecount.setText("Question" + " 1" + " of "
							+ totalPagesinquiz);
				}
			}

		}
	};

	/**
	 * Show dialog when share link click
	 */
	View.OnClickListener shareLink = new View.OnClickListener() {

		// showDialog(3) reaches onCreateDialog case 3, which stops the timer and shows the share
		// bar.
		public void onClick(View v) {
			try {
				Log.i("control here", "the msofficethirdteen");
				showDialog(3);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Description : click Event on Icon list Item
	 */
	AdapterView.OnItemClickListener ListListener = new AdapterView.OnItemClickListener() {

		// Click on the inline quiz list filled by callDispItem; arg2 is a position in quizIndex.
		// The chronometer stops first and restarts only through a No answer while viewtime is
		// visible. Quiz rows with attempts ask before leaving, while quiz rows without attempts
		// open at once. Reference rows ask only when a quiz opened from this list is running
		// (testflage) and has attempts.
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			playmediaactual(SoundFile.OTHERCLICK);
			com.vellanex.msofficethirdteen.slab.Global.titlname = m_al_title.get(arg2);

			mChronometer.stop();

			Global.tagid = arg2;

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);

			Log.i("in gotohome button ",
					"in go to home button" + viewtime.getVisibility());
			if (arg2 > 0) {
				if (viewtime.getVisibility() == View.INVISIBLE) {
					Log.i("call for time ", "is");
				}
			}

			// The row type from the menu database chooses between the quiz path and the reference
			// path.
			if (quizIndex.get(arg2).getType().equalsIgnoreCase("quiz")) {

				Log.i("inside ", "IFIFIFIFIFIFIFIF us");

				m_counter = currentQuestion;
				quizbottomprogress.setVisibility(View.VISIBLE);

				/**
				 * when user is attempt the question but user not click on leave
				 * quiz
				 */
				if (totalAttemptedQuestion > 0) {

					// Answers were given in the running quiz, so leaving it is confirmed first.
					alertDialogBuilder.setTitle("Attention!");

					alertDialogBuilder
							.setMessage("Do you want to leave this quiz ?");

					alertDialogBuilder.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int which) {
									testflage = true;
									testflage1 = testflage;
									testFlag1 = false;
									Log.i("totalAttemptedQuestion",
											"totalAttemptedQuestion===========7777");
									// Counters are zeroed and the label updated before
									// createQuestion; the new quiz starts at its first question and
									// is saved under its own tag.
									totalAttemptedQuestion = 0;
									startQuizAfresh(arg2);
									msv.fullScroll(ScrollView.FOCUS_UP);
									m_countervalue = 0;
									m_attempquiz
											.setText("Attempted Question: "
													+ totalAttemptedQuestion
													+ " of " + totalPagesinquiz);
									isAnswered = true;
									totalCorrectAns = 0;
									createQuestion(arg2);
									currentListItem = arg2;
									Log.i("Attention!11111111", "in side ");
									pagecount.setText("Question"
											+ (currentQuestion + 1) + " of "
											+ totalPagesinquiz);
								}
							});

					// No keeps the current quiz: m_counter returns to its saved copy, the progress
					// bar stays, and the timer resumes only if its text is on screen.
					alertDialogBuilder.setNegativeButton("No",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int which) {
									m_counter = m_countervalue;

									Log.i("nooooooooooo", "insir=dededddeeeeeeeeeeeeeee"
													+ m_countervalue);
									quizbottomprogress
											.setVisibility(View.VISIBLE);

									try {
										if (viewtime.getVisibility() == View.VISIBLE) {
											mChronometer.start();
										}
									} catch (ClassCastException e) {
										e.printStackTrace();
									} catch (NullPointerException e) {
										e.printStackTrace();
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});

					alertDialogBuilder.show();

				}

				else {
					// Nothing answered and this is the first quiz opened from this list: it opens
					// without a question, and checkfirstclick marks later clicks.
					if (checkfirstclick == 0) {
						testflage = true;
						testflage1 = testflage;
						testFlag1 = false;
						checkfirstclick = checkfirstclick + 1;
						m_counter = currentQuestion;
						Log.i("totalAttemptedQuestion",
								"totalAttemptedQuestion===========5555");
						totalAttemptedQuestion = 0;
						m_attempquiz.setText("Attempted Question: "
								+ totalAttemptedQuestion + " of "
								+ totalPagesinquiz);
						isAnswered = true;
						totalCorrectAns = 0;
						startQuizAfresh(arg2);
						createQuestion(arg2);
						currentListItem = arg2;
						pagecount.setText("Question" + (currentQuestion + 1)
								+ " of " + totalPagesinquiz);
					} else {
						// Nothing answered on a later click: the new quiz opens directly with a
						// fresh order from startQuizAfresh.
						if (totalAttemptedQuestion <= 0) {

							testflage = true;
							testflage1 = testflage;
							testFlag1 = false;
							Log.i("totalAttemptedQuestion",
									"totalAttemptedQuestion===========666666666");
							totalAttemptedQuestion = 0;
							msv.fullScroll(ScrollView.FOCUS_UP);
							m_countervalue = 0;
							m_attempquiz.setText("Attempted Question: "
									+ totalAttemptedQuestion + " of "
									+ totalPagesinquiz);
							isAnswered = true;
							totalCorrectAns = 0;
							startQuizAfresh(arg2);
							createQuestion(arg2);
							currentListItem = arg2;
							Log.i("Attention!11111111", "in side ");
							pagecount.setText("Question"
									+ (currentQuestion + 1) + " of "
									+ totalPagesinquiz);

						} else {

							// Answers exist on a later click: the same leave-quiz question is
							// asked; Yes zeroes the totals and loads the chosen entry.
							alertDialogBuilder.setTitle("Attention!");

							alertDialogBuilder
									.setMessage("Do you want to leave this quiz ?");

							alertDialogBuilder.setPositiveButton("Yes",
									new DialogInterface.OnClickListener() {

										public void onClick(
												DialogInterface dialog,
												int which) {
											testflage = true;
											testflage1 = testflage;
											testFlag1 = false;
											Log.i("totalAttemptedQuestion",
													"totalAttemptedQuestion===========7777");
											totalAttemptedQuestion = 0;
											msv.fullScroll(ScrollView.FOCUS_UP);
											m_countervalue = 0;
											m_attempquiz
													.setText("Attempted Question: "
															+ totalAttemptedQuestion
															+ " of "
															+ totalPagesinquiz);
											isAnswered = true;
											totalCorrectAns = 0;
											createQuestion(arg2);
											currentListItem = arg2;
											Log.i("Attention!11111111",
													"in side ");
											pagecount
													.setText("Question"
															+ (currentQuestion + 1)
															+ " of "
															+ totalPagesinquiz);

										}
									});

							alertDialogBuilder.setNegativeButton("No",
									new DialogInterface.OnClickListener() {

										public void onClick(
												DialogInterface dialog,
												int which) {
											m_counter = m_countervalue;

											Log.i("nooooooooooo", "insir=dededddeeeeeeeeeeeeeee"
															+ m_countervalue);
											quizbottomprogress
													.setVisibility(View.VISIBLE);

											try {
												if (viewtime.getVisibility() == View.VISIBLE) {
													mChronometer.start();
												}
											} catch (ClassCastException e) {
												e.printStackTrace();
											} catch (NullPointerException e) {
												e.printStackTrace();
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									});

							alertDialogBuilder.show();
						}
					}
				}
			} else {

				// Reference rows have no progress bar.
				quizbottomprogress.setVisibility(View.GONE);

				// testflage is true while a quiz opened from this list is running.
				if (testflage) {

					// Nothing answered in that quiz: the reference page opens directly, and
					// checkfirstclick returns to 0 so the next quiz opens without asking.
					if (totalAttemptedQuestion <= 0) {
						msv.fullScroll(ScrollView.FOCUS_UP);
						testflage = false;
						testflage1 = testflage;
						Log.i("totalAttemptedQuestion",
								"totalAttemptedQuestion===========888888");
						totalAttemptedQuestion = 0;
						isAnswered = true;
						totalCorrectAns = 0;
						currentQuestion = 0;
						checkfirstclick = 0;
						createQuestion(arg2);
						currentListItem = arg2;
						m_countervalue = 0;
						pagecount.setText("Question" + (currentQuestion + 1)
								+ " of " + totalPagesinquiz);
					} else {

						Log.i("call if here", "the msofficethirdteen");

						// Answers exist: the user is asked before leaving; Yes resets the counters
						// and opens the reference page.
						alertDialogBuilder.setTitle("Attention!");

						alertDialogBuilder
								.setMessage("Do you want to leave this quiz ?");

						alertDialogBuilder.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {

									public void onClick(
											DialogInterface dialog, int which) {

										msv.fullScroll(ScrollView.FOCUS_UP);
										testflage = false;
										testflage1 = testflage;
										Log.i("totalAttemptedQuestion",
												"totalAttemptedQuestion===========99999");
										totalAttemptedQuestion = 0;
										isAnswered = true;

										totalCorrectAns = 0;
										checkfirstclick = 0;
										createQuestion(arg2);
										currentListItem = arg2;
										m_countervalue = 0;
										pagecount.setText("Question"
												+ (currentQuestion + 1) + " of "
												+ totalPagesinquiz);

									}
								});

						alertDialogBuilder.setNegativeButton("No",
								new DialogInterface.OnClickListener() {

									public void onClick(
											DialogInterface dialog, int which) {
										quizbottomprogress
												.setVisibility(View.VISIBLE);

										try {
											if (viewtime.getVisibility() == View.VISIBLE) {
												mChronometer.start();
											}
										} catch (ClassCastException e) {
											e.printStackTrace();
										} catch (NullPointerException e) {
											e.printStackTrace();
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
								});

						alertDialogBuilder.show();

					}
				} else {
					// No quiz running from this list: the timer stops, the quit and progress
					// controls are hidden, and the reference page is shown.
					testflage = false;
					testflage1 = testflage;
					checkfirstclick = 0;

					Log.i("inside ", "elseabout us");

					quitquiz.setVisibility(ImageButton.INVISIBLE);
					quizbottomprogress.setVisibility(View.GONE);

					Log.i("totalAttemptedQuestion",
							"totalAttemptedQuestion===========110101010");
					totalAttemptedQuestion = 0;
					isAnswered = true;
					totalCorrectAns = 0;
					mChronometer.stop();

					createQuestion(arg2);
					quitquiz.setVisibility(ImageButton.INVISIBLE);
					currentListItem = arg2;
					pagecount.setText("Question" + (currentQuestion + 1)
							+ " of " + totalPagesinquiz);

				}
			}

		}

	};

	/**
	 * Use to move another activity and call moreapps of vellanex
	 */
	View.OnClickListener takeToQuizmineapps = new View.OnClickListener() {

		// More-apps button: Global.innoORmoreedu and setting_or_moreapps are set before the
		// playsound action starts. A visible timer is stopped with its stop sound first; the
		// activity is started with request code 1 and this one stays open.
		public void onClick(View v) {
			Log.i("moreqapps", "clicked");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Global.innoORmoreedu = false;
			Global.setting_or_moreapps = "more";
			if (viewtime.getVisibility() == viewtime.VISIBLE) {
				mChronometer.stop();
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}
			Intent inno = new Intent("com.vellanex.msofficethirdteen.tab.playsound");
			startActivityForResult(inno, 1);
		}
	};

	View.OnClickListener navigationclick = new View.OnClickListener() {

		// Toggles the bottom navigation bar. When nav is true the bar and hidden layout are shown.
		// The tutorial, flash card and video buttons appear only for the matching AppGlobalClass
		// flags. These clicks wire nav1 and nav2 to gotoflashcard and gototutorial, which ask
		// before leaving a running quiz. When nav is false the bar is hidden again.
		public void onClick(View v) {
			try {

				playmediaactual(SoundFile.APPBUTTONCLICK);
				mainbottomlay = (LinearLayout) findViewById(R.id.mainbottom_slab);
				hiddenlayout = (RelativeLayout) findViewById(R.id.hiddenlay);
				if (nav) {
					// Global.tab picks the tablet or slab arrow image for the open bar.
					if (Global.tab) {
						navBtn.setImageResource(R.drawable.selectednavigationdown);
					} else {
					navBtn.setImageResource(R.drawable.arrow_down);
					}

					mainbottomlay.setVisibility(LinearLayout.VISIBLE);
					hiddenlayout.setVisibility(RelativeLayout.VISIBLE);

					if (AppGlobalClass.current_tutorial_app == true) {
						nav2.setVisibility(ImageButton.VISIBLE);
						nav2.setOnClickListener(gototutorial);

					} else if (AppGlobalClass.current_tutorial_app == false) {
						nav2.setVisibility(ImageButton.GONE);

					}

					if (AppGlobalClass.current_flash_app == true) {

						nav1.setVisibility(ImageButton.VISIBLE);
						nav1.setOnClickListener(gotoflashcard);

					} else if (AppGlobalClass.current_flash_app == false) {
						nav1.setVisibility(ImageButton.GONE);

					}

					/** video */

					if (AppGlobalClass.current_app_vedio == true) {

						nav5.setVisibility(ImageButton.VISIBLE);
						nav5.setOnClickListener(gotovideo);

					} else if (AppGlobalClass.current_app_vedio == false) {
						nav5.setVisibility(ImageButton.GONE);
					}

				}

				else {

					if (Global.tab) {
						navBtn.setImageResource(R.drawable.selectednavigation);
					} else {
						navBtn.setImageResource(R.drawable.nevgtn_upbtn_slab);
					}
					mainbottomlay.setVisibility(LinearLayout.GONE);
					hiddenlayout.setVisibility(RelativeLayout.GONE);

				}
				// Flips the state so the next click does the opposite.
				nav = !nav;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Marks the innovation screen as chosen and stops a running quiz timer
	 * */
	View.OnClickListener innovationListener = new View.OnClickListener() {

		// Sets Global.innoORmoreedu to true and stops a visible timer with its stop sound; it
		// starts no screen itself.
		public void onClick(View v) {

			Log.i("moreqapps", "clicked");
			Global.innoORmoreedu = true;
			if (viewtime.getVisibility() == viewtime.VISIBLE) {
				mChronometer.stop();
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}
		}
	};

	/** On click listener to intent user from NewQuiz Screen to MenuChild Screen **/
	OnClickListener gototutorial = new OnClickListener() {
		// Tutorial navigation. On a tablet with a quiz open, it stops the timer and asks before
		// going to the tutorial menu, unless viewtime is GONE. With a reference entry open it
		// leaves at once. On a slab it sets testtotutorial to 1 and opens the slab menu. tag is
		// set only by createQuestion, so an entry must have been opened first.
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);	
			if (Global.tab) {
				if (tag.equalsIgnoreCase("quiz")) {
					Log.i("Control inside quiz  in go to tutorial when",
							"Home pressed");

					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							ctx);
					Log.i("in gotohome button ", "in go to home button "
							+ viewtime.getVisibility());

					// The timer stops before the question so time does not run while the dialog is
					// up; No and cancelling both restart it.
					mChronometer.stop();
					playmediaactual(SoundFile.QUIZ_TIMER_STOP);
					quitquiz.setVisibility(View.VISIBLE);
					// This branch runs only when the timer text is GONE or some other value. The
					// screen is then left without asking to quit.
					if ((viewtime.getVisibility() != View.VISIBLE)
							&& (viewtime.getVisibility() != View.INVISIBLE)) {
						Log.i("Control Inside else", "");
						finish();
						startActivityForResult(new Intent(
								"com.msofficethirdteen.tab.action.MENUMain"), 1);
					} else {
						alertDialogBuilder.setMessage(" Do you really want to Quit ?");
						alertDialogBuilder.setPositiveButton(
								"Yes",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										finish();
										startActivityForResult(
												new Intent(
														"com.msofficethirdteen.tab.action.MENUMain"),
												1);
									}
								});
						alertDialogBuilder.setNegativeButton(
								"No",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										mChronometer.start();
									}
								});

					}
					// Cancelling the dialog with back restarts the chronometer, as No does.
					alertDialogBuilder
					.setOnCancelListener(new OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							mChronometer.start();
						}
					});
					alertDialogBuilder.show();

				} else {
					Log.i("Control inside Ref when", "Home pressed");

					finish();
					startActivityForResult(new Intent(
							"com.msofficethirdteen.tab.action.MENU"), 1);
				}

			} else {
				// Slab devices leave without a question: testtotutorial is set to 1 and the slab
				// menu opens.
				com.vellanex.msofficethirdteen.slab.Global.testtotutorial = 1;
				finish();
				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.MENU"), 1);
			}
		}
	};

	/** On click listener to intent user from NewQuiz Screen to Dictionary Screen **/
	OnClickListener gotodictionary = new OnClickListener() {
		// Closes the dialog field if it is showing, opens the dictionary action with request code
		// 1 and finishes this activity.
		public void onClick(View v) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.dictionary"), 1);
			finish();
		}
	};

	/** On click listener to intent user from NewQuiz Screen to FLashMain Screen **/
	OnClickListener gotoflashcard = new OnClickListener() {
		// Flash card navigation with the same rules as gototutorial. On a tablet with a quiz open,
		// the timer stops and a Quit question is shown unless viewtime is GONE. Reference entries
		// and slab devices leave at once, and the slab path also sets testtotutorial to 1.
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			if (Global.tab) {

				if (tag.equalsIgnoreCase("quiz")) {
					Log.i("Control inside quiz  in go to tutorial when",
							"Home pressed");

					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							ctx);
					Log.i("in gotohome button ", "in go to home button "
							+ viewtime.getVisibility());

					mChronometer.stop();
					playmediaactual(SoundFile.QUIZ_TIMER_STOP);
					quitquiz.setVisibility(View.VISIBLE);
					if ((viewtime.getVisibility() != View.VISIBLE)
							&& (viewtime.getVisibility() != View.INVISIBLE)) {
						Log.i("Control Inside else", "");
						finish();
						startActivityForResult(new Intent(
								"com.msofficethirdteen.tab.action.FlashMain"),
								1);
					} else {
						alertDialogBuilder
						.setMessage(" Do you really want to Quit ?");
						alertDialogBuilder.setPositiveButton(
								"Yes",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										finish();
										startActivityForResult(
												new Intent(
														"com.msofficethirdteen.tab.action.FlashMain"),
														1);
									}
								});
						alertDialogBuilder.setNegativeButton(
								"No",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										mChronometer.start();
									}
								});

					}
					alertDialogBuilder
					.setOnCancelListener(new OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							mChronometer.start();
						}
					});
					alertDialogBuilder.show();

				} else {
					Log.i("Control inside Ref when", "Home pressed");
					finish();
					startActivityForResult(new Intent(
							"com.msofficethirdteen.tab.action.FlashMain"), 1);
				}

			} else {
				finish();
				com.vellanex.msofficethirdteen.slab.Global.testtotutorial = 1;
				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.NEWCLASSFLASH"), 1);
			}
		}
	};

	/** On click listener to intent user from NewQuiz Screen to Language Screen **/
	OnClickListener gotophrasebook = new OnClickListener() {
		// Same pattern as gotodictionary, for the language screen.
		public void onClick(View v) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.language"), 1);
			finish();
		}
	};

	/** On click listener to intent user from NewQuiz Screen to Flash card Screen **/
	OnClickListener gotoflashcardnav = new OnClickListener() {
		// Header flash card button wired in onCreate: stops the timer and leaves without asking. A
		// tablet goes to FlashMain; a slab goes to the slab flash screen with testtotutorial set
		// to 1.
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			mChronometer.stop();
			if (Global.tab) {
				startActivityForResult(new Intent(
						"com.msofficethirdteen.tab.action.FlashMain"), 1);
				finish();
			} else {
				com.vellanex.msofficethirdteen.slab.Global.testtotutorial = 1;
				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.NEWCLASSFLASH"), 1);
			}
			finish();
		}
	};

	/** On click listener to intent user from NewQuiz Screen to MenuChild Screen **/
	OnClickListener gototutorialnav = new OnClickListener() {
		// Header tutorial button wired in onCreate: stops the timer and leaves without asking, for
		// the tablet or slab menu.
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			mChronometer.stop();
			if (Global.tab) {
				startActivityForResult(new Intent(
						"com.msofficethirdteen.tab.action.MENUMain"), 1);
				finish();
			} else {
				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.MENU"), 1);
			}
			finish();
		}
	};


	/** On click listener to do nothing on home Button as user is already on NewQuiz Screen **/
	OnClickListener gotoquiz = new OnClickListener() {
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			// The timer resumes only if its text is VISIBLE. A hidden timer stays stopped.
			if (viewtime.getVisibility() == View.VISIBLE)
				mChronometer.start();
			Toast.makeText(ctx, "You are already in Test section", Toast.LENGTH_LONG).show();
		}
	};


	/** On Click Listener to Intent user from currentScreen to Video Screen **/
	OnClickListener gotovideo = new OnClickListener() {
		// Video button: stops the timer and asks. Yes starts the video action with request code 1
		// without finishing this activity; No restarts the timer only if viewtime is visible.
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);	
			mChronometer.stop();
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
			alertDialogBuilder.setMessage(" Do you really want to Quit ?");
			alertDialogBuilder.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog,
						int which) {

					startActivityForResult(new Intent(
							"com.vellanex.msofficethirdteen.tab.MENUMainVideo"),
							1);
				}
			});
			alertDialogBuilder.setNegativeButton("No",
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog,
						int which) {
					if (viewtime.getVisibility() == View.VISIBLE)
						mChronometer.start();
				}
			});

			alertDialogBuilder.show();
		}
	};

	/** On click listener to intent user from currentScreen to RelatedApps Screen **/
	OnClickListener relatedApps = new OnClickListener() {
		// Opens the related-apps action for the device class and finishes; no quiz confirmation is
		// asked.
		public void onClick(View v) {
			playmediaactual(SoundFile.APPBUTTONCLICK);

			if (Global.tab) {
				startActivityForResult(new Intent(
						"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
			} else {
				startActivityForResult(new Intent(
						"com.msofficethirdteen.slab.action.RELATEDAPPS"), 1);
			}
			finish();
		}
	};
	/** On Click Listener to Intent user from currentScreen to Innovation Screen **/
	OnClickListener innovationlistner = new OnClickListener() {
		// Innovation button: stops the timer and asks. Yes opens the tablet or slab innovation
		// action and finishes; No restarts the timer only if viewtime is visible.
		@Override
		public void onClick(View view) {
			playmediaactual(SoundFile.APPBUTTONCLICK);
			mChronometer.stop();
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
			alertDialogBuilder.setMessage(" Do you really want to Quit ?");
			alertDialogBuilder.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog,
						int which) {
					if (Global.tab) {
						startActivityForResult(new Intent(
								"com.msofficethirdteen.tab.action.INNOVATIONTAB"),
								1);
					} else {
						startActivityForResult(new Intent(
								"com.msofficethirdteen.slab.action.INNOVATIONSLAB"),
								1);
					}
					finish();
				}
			});
			alertDialogBuilder.setNegativeButton("No",
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog,
						int which) {
					if (viewtime.getVisibility() == View.VISIBLE)
						mChronometer.start();
				}
			});

			alertDialogBuilder.show();
		}
	};



	/**
	 * Submit button for fill-in-the-blank questions; flag_blank is set before fillintheblankSubmit
	 * reads the field.
	 */
	OnClickListener submitbuttonlistener = new OnClickListener() {

		@Override
		public void onClick(View view) {
			flag_blank = true;
			fillintheblankSubmit();

		}
	};

	/**
	 * Sound toggle. Turning sound on restores each SoundFile name. Turning it off plays the timer
	 * stop sound and then replaces each listed name with a single space. The playmediaactual calls
	 * in this class pass these fields, so the switch reaches all of them except QUIZ_TIMER_STOP,
	 * which is not in the list. The icon shows soundoff while sound is on, as onCreate also sets
	 * it.
	 */
	OnClickListener soundlistener = new View.OnClickListener() {
		public void onClick(View v) {
			Log.i("------", ">applog");
			System.gc();
			if (!Global.isSoundPlay) {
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
			}

			else {
				Log.i("off", "off");
				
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
	 * 
	 * Listener to call facebook page
	 * 
	 */
	OnClickListener fblistener = new OnClickListener() {
		// Opens the URL in the FACEBOOK_LINK string resource. resolveActivity first checks that
		// some app handles ACTION_VIEW for it; otherwise a toast reports that no app is available.
		public void onClick(View view) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("------", ">applog");

			String url = (String) getText(R.string.FACEBOOK_LINK);
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			if (i1.resolveActivity(getPackageManager()) != null)
				startActivity(i1);
			else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}
		}
	};

	/**
	 * Listener to send feedback email
	 * 
	 */
	OnClickListener emaillistener = new OnClickListener() {

		// Feedback email. The body lists the app name, the version code and name from this
		// package's PackageInfo, and the code base version string. It also carries the device
		// model, manufacturer and release. resolveActivity guards the chooser, and a toast is
		// shown when no mail app exists.
		@Override
		public void onClick(View v) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			String appName = (String) getText(R.string.app_name1);
			String subject = "Feedback for " + appName + " application";
			String emailAddress = "feedback@mail.example";
			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;
			String version_info = "Application Name: " + appName + "\n";
			version_info += "Version Code: " + versionCode + "\n";
			version_info += "Version Name: " + versionName + "\n";
			version_info += "Code Base Version: "
					+ (String) getText(R.string.code_base_version) + "\n";

			// Build.MODEL, Build.MANUFACTURER upper-cased and Build.VERSION.RELEASE describe the
			// device in the mail body.
			String deviceinfo = "Phone Model " + Build.MODEL + "\n";
			deviceinfo += "Phone Manufacturer: " + Build.MANUFACTURER.toUpperCase()
			+ "\n";
			deviceinfo += "Software Version: " + Build.VERSION.RELEASE + "\n";
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			emailIntent.setType("text/plain");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi,\n\nMy Device Specification\n"
					+ version_info + deviceinfo);
			if (emailIntent.resolveActivity(getPackageManager()) != null)
				startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
			else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}
		}
	};
	/**
	 * View Listerner to display rating
	 * 
	 */

	OnClickListener ratinglistener = new View.OnClickListener() {
		// Sets Global.setting_or_moreapps to "setting" and Global.aboutdisc to "rating" before
		// starting the playsound action. aboutuslistener, disclaimerlistener and
		// helpandsupportlistener set the same pair with their own aboutdisc value.
		public void onClick(View view) {
			System.gc();
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "rating";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}

	};
	/**
	 * 
	 * View Listener to call webpage
	 */
	OnClickListener htuselistener = new View.OnClickListener() {
		// Opens the HOW_TO_USE string resource as a URL, guarded by resolveActivity like
		// fblistener.
		public void onClick(View view) {
			System.gc();
			String url = (String) getText(R.string.HOW_TO_USE);
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			if (i.resolveActivity(getPackageManager()) != null)
				startActivity(i);
			else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}
		}

	};
	/**
	 * 
	 * Listener to send email to friend
	 */
	OnClickListener emailtofriendlistener = new OnClickListener() {

		// Invitation email with an empty recipient and the image/png type; the subject and body
		// name the app from app_name1, and resolveActivity guards the chooser.
		@Override
		public void onClick(View v) {
			String appName = (String) getText(R.string.app_name1);
			String subject = "Have a look at " + appName + " application.";
			String emailAddress = "";
			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
			int versionCode = pinfo.versionCode;
			String versionName = pinfo.versionName;
			BitmapFactory.decodeResource(getResources(),
					R.drawable.bodylogo6464);
			String version_info = "I like " + appName
					+ ", a Brightlearn application.\n\n";

			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL,
					new String[] { emailAddress });
			emailIntent.setType("image/png");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
			emailIntent.putExtra(
					Intent.EXTRA_TEXT,
					"Hello Friend ,\n\n"
							+ version_info
							+ "I think you should use this application.\n\nIt will be helpful for you.\n\n");
			if (emailIntent.resolveActivity(getPackageManager()) != null)
				startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
			else {
				Toast.makeText(mContext, R.string.app_not_available,
						Toast.LENGTH_LONG).show();
			}
		}
	};
	
	OnClickListener aboutuslistener = new View.OnClickListener() {
		public void onClick(View view) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("alex", "smith");
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "aboutus";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}

	};
	OnClickListener disclaimerlistener = new View.OnClickListener() {
		public void onClick(View view) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("disclaimer", "disclaimer");
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "disclaimer";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}

	};

	/**
	 * True button of true/false questions; trueorfalse compares "true" with the page's correctAns.
	 */
	OnClickListener truebtnlistener = new View.OnClickListener() {
		public void onClick(View view) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("truebtnlistener", "truebtnlistener");
			trueorfalse("true");
		}

	};
	OnClickListener falsebtnlistener = new View.OnClickListener() {
		public void onClick(View view) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("falsebtnlistener", "falsebtnlistener");
			trueorfalse("false");
		}

	};
	OnClickListener helpandsupportlistener = new View.OnClickListener() {
		public void onClick(View view) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Log.i("helpandsupport", "helpandsupport");
			Global.setting_or_moreapps = "setting";
			Global.aboutdisc = "helpandsupport";
			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.playsound"), 1);
		}

	};
	/**
	 * Related-apps entry in the side menu; unlike relatedApps it uses the tablet action on every
	 * device and does not finish this activity.
	 */
	OnClickListener relatedapplistener = new View.OnClickListener() {
		public void onClick(View view) {
			System.gc();
			playmediaactual(SoundFile.APPBUTTONCLICK);
			startActivityForResult(new Intent(
					"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);
		}

	};
//=============================Quit Quiz===============================================
    View.OnClickListener quitquizlistener =new View.OnClickListener()
    {
        // Quit button. resume is set first so onResume keeps the timer stopped after the dialog or
        // the report. With no answers the user is asked: Yes opens the report, and No restores the
        // title, restarts a visible timer and clears flagreport and resume. With answers the
        // report opens at once. Tablet and slab branches do the same, the slab one inside a try.
        public void onClick(View v) {
		resume = true;
			if (Global.tab) {
		playmediaactual(SoundFile.APPBUTTONCLICK);
		checkfirstclick = 0;
		Log.i("call here", "dfata is ");
		// The timer is only stopped, with its stop sound, when the elapsed time is on screen; the
		// No button restarts it under the same test.
		if(viewtime.getVisibility()==View.VISIBLE)
		{
			
			mChronometer.stop();
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
		}
		
				// With zero answers the user confirms before the report opens.
				if (totalAttemptedQuestion == 0) {
					
					Log.i("Show dialog", "fghgfhtf");

					 AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
				 
					 // set dialog message
					 alertDialogBuilder.setMessage(
							 " Do you really want to Quit ?"
					  );
					  
					 // set positive button: Yes message
					 alertDialogBuilder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
					  public void onClick(DialogInterface dialog,int id) {
						  // hide the quiz views and show the report
						  myListView.setVisibility(View.GONE);
						  separator = (ImageView) findViewById(R.id.sep);
						  separator.setVisibility(View.GONE);
						  imBtn = (ImageButton) findViewById(R.id.menubtn);
						  imBtn.setVisibility(View.GONE);
						  quiztitle.setVisibility(View.VISIBLE);
						  reporttitle.setVisibility(View.GONE);
						  quitquiz.setVisibility(View.INVISIBLE);
						  quitrepo = true;
						  flagreport = true;
					  showReport();
					  }
					  });
					 // set negative button: No message
					 alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {
					  public void onClick(DialogInterface dialog,int id) {
						  // cancel the alert box and resume the quiz
						  quiztitle.setVisibility(View.VISIBLE);
						  reporttitle.setVisibility(View.GONE);
						  Resources appR = getBaseContext().getResources();
					        Configuration cfg = appR.getConfiguration();
								mOrient = cfg.orientation;
								if (mOrient == cfg.ORIENTATION_LANDSCAPE) {
									imBtn = (ImageButton) findViewById(R.id.menubtn);
									imBtn.setVisibility(View.GONE);
								} else {
									imBtn = (ImageButton) findViewById(R.id.menubtn);
									imBtn.setVisibility(View.GONE);
								}
								if(viewtime.getVisibility()==View.VISIBLE)
								{
									
									mChronometer.start();
								}
								
							    flagreport = false;
							    resume = false;
					  }
					 });
					 // create alert dialog
					 AlertDialog alertDialog = alertDialogBuilder.create();
					 // show it
					 alertDialog.show();
				} else {
					// Answers exist: the report opens without a question.
					Log.i("Control Inside current1+1", "isssss");
					myListView.setVisibility(View.GONE);
					separator = (ImageView) findViewById(R.id.sep);
					separator.setVisibility(View.GONE);
					imBtn = (ImageButton) findViewById(R.id.menubtn);
					imBtn.setVisibility(View.GONE);
					quiztitle.setVisibility(View.VISIBLE);
					reporttitle.setVisibility(View.GONE);
					quitquiz.setVisibility(View.INVISIBLE);
					quitrepo = true;
					flagreport = true;
					showReport();
				}
			} else {
				checkfirstclick = 0;
						playmediaactual(SoundFile.APPBUTTONCLICK);
						Log.i("call here", "dfata is ");
						if(viewtime.getVisibility()==View.VISIBLE)
						{
								mChronometer.stop();
								playmediaactual(
										SoundFile.QUIZ_TIMER_STOP);
						}
						
					

						Log.i("Control Inside current1+1", "isssss");
						try {
							if (totalAttemptedQuestion == 0) {
								
								Log.i("Show dialog", "fghgfhtf");

								 AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
							 
								 // set dialog message
								 alertDialogBuilder.setMessage(
										 " Do you really want to Quit ?"
								  );
								  
								 // set positive button: Yes message
								 alertDialogBuilder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
								  public void onClick(DialogInterface dialog,int id) {
									  // hide the quiz views and show the report
									  myListView.setVisibility(View.GONE);
									  separator = (ImageView) findViewById(R.id.sep);
									  separator.setVisibility(View.GONE);
									  imBtn = (ImageButton) findViewById(R.id.menubtn);
									  imBtn.setVisibility(View.GONE);
									  quiztitle.setVisibility(View.VISIBLE);
									  reporttitle.setVisibility(View.GONE);
									  quitquiz.setVisibility(View.INVISIBLE);
									  quitrepo = true;
									  flagreport = true;
								  showReport();
								  }
								  });
								 // set negative button: No message
								 alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() {
								  public void onClick(DialogInterface dialog,int id) {
									  // cancel the alert box and resume the quiz
									  quiztitle.setVisibility(View.VISIBLE);
									  reporttitle.setVisibility(View.GONE);
									  Resources appR = getBaseContext().getResources();
								        Configuration cfg = appR.getConfiguration();
										mOrient = cfg.orientation;
										if (mOrient == cfg.ORIENTATION_LANDSCAPE) {
											imBtn = (ImageButton) findViewById(R.id.menubtn);
											imBtn.setVisibility(View.GONE);
										} else {
											imBtn = (ImageButton) findViewById(R.id.menubtn);
											imBtn.setVisibility(View.GONE);
										}
										if(viewtime.getVisibility()==View.VISIBLE)
										{
											
											mChronometer.start();
										}
										
									    flagreport = false;
									    resume = false;
								  }
								 });
								 // create alert dialog
								 AlertDialog alertDialog = alertDialogBuilder.create();
								 // show it
								 alertDialog.show();
							} else {
								myListView.setVisibility(View.GONE);
								separator = (ImageView) findViewById(R.id.sep);
								separator.setVisibility(View.GONE);
								imBtn = (ImageButton) findViewById(R.id.menubtn);
								imBtn.setVisibility(View.GONE);
								quiztitle.setVisibility(View.VISIBLE);
								reporttitle.setVisibility(View.GONE);
								quitquiz.setVisibility(View.INVISIBLE);
								quitrepo = true;
								flagreport = true;
								showReport();
							}
						} catch (Exception e) {
							
							e.printStackTrace();

						}
			}

	}
};
//==============================End Quit Quiz==================================================
//=================================Setting=====================================================

View.OnClickListener settinglistener =new View.OnClickListener()
{
    // Opens the playsound action with request code 1 after the click sound; it sets no Global
    // selector first, so the previous value of Global.aboutdisc stays.
    public void onClick(View v) 
    {
		Log.i("QUIZ_TIMER_STOP", "quizlog=====");
                                     playmediaactual(SoundFile.APPBUTTONCLICK);
                                     	startActivityForResult(new Intent("com.vellanex.msofficethirdteen.tab.playsound"),1);
								                      }
                                                   };
//======================================================================================================
//========================================Like it on Facebook==================================
View.OnClickListener likeitclicklistener =new View.OnClickListener()
{
    // Share bar like icon: closes dialogshare, built in onCreateDialog case 3, then views the
    // FACEBOOK_LINK URL.
    public void onClick(View v) 
    {
    	if(dialogshare.isShowing())
    	{
    		dialogshare.dismiss();
    	}
		  String url = (String) getText(R.string.FACEBOOK_LINK);
		  Intent i = new Intent(Intent.ACTION_VIEW);
		  i.setData(Uri.parse(url));
		  startActivity(i);
     }
};
             //------------------------------------------------------------Youtube--------------------------------------------
View.OnClickListener youtubelistner =new View.OnClickListener()
{
    // Opens the YOUTUBE_LINK string resource as a URL, guarded by resolveActivity; used by the
    // side menu and the share bar.
    public void onClick(View v) {
   System.gc();
                                     Log.i("call inside", "listnere");
                                     String url = (String) getText(R.string.YOUTUBE_LINK);				
                                	 Intent i1 = new Intent(Intent.ACTION_VIEW);
                                	 i1.setData(Uri.parse(url));
									if (i1.resolveActivity(getPackageManager())!= null) {
												startActivity(i1);
												} else {
									
									Toast.makeText(mContext, R.string.app_not_available,
											Toast.LENGTH_LONG).show();
										}	
     }
};
View.OnClickListener ratinglistner =new View.OnClickListener()
{
 // Share bar rating icon: closes dialogshare and views a store page URL ending in this app's
 // package name, read from mActivity.
 public void onClick(View v) {
	if(dialogshare.isShowing())
	{
		dialogshare.dismiss();
	}
	    
    String rating=mActivity.getPackageName();
			 		    	 
			  String  resource=rating; 
			     
			  Log.i("quizdev", "res"+resource);
			    
			  String url = "http://www.amazon.com/gp/mas/dl/android?p="+resource;
			    
			  Intent i1 = new Intent(Intent.ACTION_VIEW);

			  i1.setData(Uri.parse(url));

			  startActivity(i1);
     }
};

View.OnClickListener emailtofriendlistner =new View.OnClickListener()
{
 // Share bar email-to-friend icon: closes dialogshare and sends an invitation, built step by step
 // in the string named Date, through a chooser.
 public void onClick(View v) {
	if(dialogshare.isShowing())
	{
		dialogshare.dismiss();
	}
							       	         String app_name_email=(String) getText(R.string.app_name1);
							       	         String subject="Have a look at "+app_name_email+ " application.";
							       	         String email_id="";
							       	         PackageInfo pinfo = null;
									   	      try {
									   	    	  pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
									   	      } catch (PackageManager.NameNotFoundException e) {
									   	          e.printStackTrace();
									   	      }
									   	      int versionCode = pinfo.versionCode;
									   	      String versionName = pinfo.versionName;
	                                   	      
	                                   	     BitmapFactory.decodeResource(getResources(), R.drawable.bodylogo6464);
	                                   	    
	                                   	   
	                                   	      String body="I like "+app_name_email+", a Sample Studio application.\n\n";
	                                   	     
							       	      Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
							       	   
							       	                      emailIntent
							       	                              .putExtra(
							       	                                      android.content.Intent.EXTRA_EMAIL,
							       	                                      new String[] { email_id });
							       	                     
							       	                      emailIntent.setType("image/png");
							       	                      
							       	                      emailIntent.putExtra(Intent.EXTRA_SUBJECT,subject);
							       	                   String Date = "";
									   	                       Date="Hello Friend ,"+"\n\n";
									   	                   
									                       Date=Date+body;
									                      
									                      Date+="I think you should use this application."+"\n"+"\n"+"It will be helpful for you.\n"+"\n";
							       	                     
									   	                       emailIntent.putExtra(Intent.EXTRA_TEXT,Date);
							       	                      startActivity(Intent
							       	                              .createChooser(emailIntent,
							       	                                      "Email to Friend"));
							                      }
	  };
	/**
	 * Builds the quiz screen in a fixed order. It reads the intent extras, picks a layout by
	 * device class and wires every button. Next it starts the countdown if enabled, restores saved
	 * progress when qzcheckx is 1, and loads the menu rows and profile table. The quiz opens with
	 * createQuestion on slab devices or with quizmain on tablets. createQuestion needs quizIndex
	 * and fillprofiledata needs m_al_title, so callDispItem has to come before both.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("IN newQuiz", "IN newQuiz");
		
		// stateMntnFile holds resume state for every quiz; keys end in _<app>_<tag id>.
		sp = getSharedPreferences("stateMntnFile", MODE_PRIVATE);
		slide_me = new SimpleSideDrawer(this);
		
		 Resources appR = getBaseContext().getResources();
         Configuration cfg = appR.getConfiguration();
         mOrient = cfg.orientation;
       
         Intent intent = getIntent();
 		 mActivity = this ;
 		 
		Appname = intent.getStringExtra("appn");	
		// Fresh answer-state holders for this screen; ParseXML refills the list with one play-mode
		// entry per question.
		Global.oneHtmlAnsBean = new OneHtmlAnsBean(); 
		Global.myAnsweredListOnePage = new ArrayList<>();
		
		// qzcheckx 1 asks to resume the quiz saved for this tag; 0 starts over.
		againFrommMain=intent.getIntExtra("qzcheckx", 0);
		// tagid is the menu row of the quiz. It seeds argument, tagid and Current_TagId, and
		// Current_TagId names the preference keys.
		argument=tagid=intent.getIntExtra("tagid", 0);		
		Log.i("value of tagid and againFrommMain in onCreate ", tagid+" "+againFrommMain);

		Current_TagId = tagid;

		Log.i("value of parent ", "" + Global.l_strmin);
		Log.i("value of parent ", "" + Global.l_strsec);
		// flag decides whether the report card's take-again button reopens argument or
		// currentListItem.
		flag = intent.getBooleanExtra("flag", false);
		Log.i("value of argument ", "" + argument);

		ctx = this;

		// Borderless dialog with a JavaScript-enabled WebView; the settings dialog's how-to-use
		// entry shows it once its page has loaded.
		dispdlg = new Dialog(ctx);
		dispdlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dispdlg.setContentView(R.layout.finaldlg);

		dialogweb = (WebView) dispdlg.findViewById(R.id.myweb);
		dialogweb.getSettings().setJavaScriptEnabled(true);
		dialogweb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		dialogweb.scrollTo(0, 0);

		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// Diagonal size in inches from pixels and dots per inch. A 1280 x 800 screen at 213 dpi
		// gives 6.01 and 3.76 inches, squares of 36.1 and 14.1, and a diagonal of about 7.09. The
		// under-8-inch checks below then pick the smaller-tablet values.
		x = Math.pow(dm.widthPixels / dm.xdpi, 2);
		y = Math.pow(dm.heightPixels / dm.ydpi, 2);
		screenInches = Math.sqrt(x + y);
		Log.d("debug", "Screen inches : " + screenInches);
		s = Double.toString(screenInches);
		d = getWindowManager().getDefaultDisplay();
		// The chronometer exists from this point, so stop and start calls in any handler have a
		// target; StartCronometer attaches and runs it.
		mChronometer = new Chronometer(ctx);		
		mLL = (ListView) findViewById(R.id.myList);
		separator = (ImageView) findViewById(R.id.sep);
				
		// Tablets get a landscape or portrait layout with its own left drawer; other devices get
		// the slab layout locked to portrait. In tablet landscape createQuestion(0) runs here, and
		// in portrait the menu button opens calllist. Errors during layout set-up are logged and
		// onCreate goes on.
		bool = isTablet(ctx);
		try{
		 if(bool)
		 {			 
		   if (mOrient == Configuration.ORIENTATION_LANDSCAPE)
           {
			Log.i("call first if","here");
            setContentView(R.layout.quizscreen); 
			slide_me.setLeftBehindContentView(R.layout.left_menu);
            ((ImageView) findViewById(R.id.sepfirst)).setVisibility(View.GONE);
           createQuestion(0);                                                    
	      }
		  else 
		  { 
           setContentView(R.layout.quizscreen_portrait); 
			 slide_me.setLeftBehindContentView(R.layout.left_menu_portrait);
			   Log.i("call first Else","here");
			   Appname = intent.getStringExtra("appn");
			 ((ImageView) findViewById(R.id.sepfirst)).setVisibility(View.GONE);
	        imBtn = (ImageButton) findViewById(R.id.menubtn);
	        imBtn.setOnClickListener(new View.OnClickListener() {  
	     			@Override  
	     			public void onClick(View v) { 
	     				calllist();
	     			      } 
	     				}); 
		  
		  }
		 }
		 else {
		
			 Log.i("SLAB CALLED","QUIZSCREEN");
			 setContentView(R.layout.quizscreen_slab);
		     slide_me.setLeftBehindContentView(R.layout.left_menu_slab);
		      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		  }
		  catch(Exception e)
		  {
			  e.printStackTrace();
			  Log.i("error", "occured");
		  }
		
		mContext = this;
		// for header
		nav1 = (ImageButton) findViewById(R.id.flashcardnavigation);
		nav2 = (ImageButton) findViewById(R.id.tutorialnavigation);
		nav5 = (ImageButton) findViewById(R.id.videonavigation);

		// Header buttons for flash cards, tutorial and video appear only when AppGlobalClass
		// reports that content exists.
		if (AppGlobalClass.current_flash_app) {
			nav1.setVisibility(View.VISIBLE);
			nav1.setOnClickListener(gotoflashcardnav);
		} else if (AppGlobalClass.current_flash_app == false) {
			nav1.setVisibility(View.GONE);
		}

		if (AppGlobalClass.current_tutorial_app) {
			nav2.setVisibility(View.VISIBLE);
			nav2.setOnClickListener(gototutorialnav);
		} else if (AppGlobalClass.current_tutorial_app == false) {
			nav2.setVisibility(View.GONE);
		}

		if (AppGlobalClass.current_app_vedio) {
			nav5.setVisibility(View.VISIBLE);
			nav5.setOnClickListener(gotovideo);
		} else if (AppGlobalClass.current_app_vedio == false) {
			nav5.setVisibility(View.GONE);
		}
		nav4 = (ImageButton) findViewById(R.id.labnavigation);
		nav4.setOnClickListener(relatedApps);

		// nav5 is looked up again and wired to gotovideo, whatever the flag above chose for its
		// visibility.
		nav5 = (ImageButton) findViewById(R.id.videonavigation);
		nav5.setOnClickListener(gotovideo);

		nav6 = (ImageButton) findViewById(R.id.innovationnavigation);
		nav6.setOnClickListener(innovationlistner);

		backq = (ImageButton) findViewById(R.id.imageButton1);
		backq.setOnClickListener(qbackListener);

		nextq = (ImageButton) findViewById(R.id.imageButton2);
		nextq.setOnClickListener(qnextListener);

		swap = (ImageButton) findViewById(R.id.setting);
		// The settings button slides the left drawer in or out.
		swap.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				playmediaactual(SoundFile.APPBUTTONCLICK);
				slide_me.toggleLeftDrawer();
			}
		});
		
		// consume all touches on the front layout
		LinearLayout llmain = (LinearLayout)findViewById(R.id.frontlayout);
		llmain.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					break;
				case MotionEvent.ACTION_MOVE:
					break;
				case MotionEvent.ACTION_UP:
					break;
				default:
					break;
				}
				return true;
			}
		});

		middlemain = (LinearLayout) findViewById(R.id.middlemain);

		sound = (ImageButton) findViewById(R.id.mainsound);
		sound.setOnClickListener(soundlistener);
		// The icon follows Global.isSoundPlay in the same way soundlistener sets it.
		if (!Global.isSoundPlay)
			sound.setImageResource(R.drawable.soundon);
		else
			sound.setImageResource(R.drawable.soundoff);		
		// for left menu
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

		Emailtofri = (LinearLayout) findViewById(R.id.emailtofriend);
		Emailtofri.setOnClickListener(emailtofriendlistener);
		
		aboutus = (LinearLayout) findViewById(R.id.aboutus);
		aboutus.setOnClickListener(aboutuslistener);

		disclaimer = (LinearLayout) findViewById(R.id.disclaimer);
		disclaimer.setOnClickListener(disclaimerlistener);

		attemptlinlay = (LinearLayout) findViewById(R.id.attemptlay);

		helpandsupport = (LinearLayout) findViewById(R.id.helpandsupport);
		helpandsupport.setOnClickListener(helpandsupportlistener);
		
		truefalsel=(LinearLayout)findViewById(R.id.truefalsel);
		
    	truebtn = (ImageButton) findViewById(R.id.truebtn);
    	truebtn.setOnClickListener(truebtnlistener); 
    	
    	falsebtn = (ImageButton) findViewById(R.id.falsebtn);
    	falsebtn.setOnClickListener(falsebtnlistener);
        
    	relatedappsbtn=(LinearLayout) findViewById(R.id.relatedApps);
		relatedappsbtn.setOnClickListener(relatedapplistener);
		
		faqtext = (TextView) findViewById(R.id.swipe);
		
		// mDlg starts as an empty dialog, so dismiss calls made before calllist runs have an
		// object to act on.
		mDlg = new Dialog(mContext);
		quitquiz = (ImageButton) findViewById(R.id.quitquiz);
		quitquiz.setOnClickListener(quitquizlistener);

		
		// for slab
		m_attempquiz = (TextView) findViewById(R.id.attempquiz1);
			boolean tab = Global.tab;
			if (tab) {
				// On tablets the attempt label is indented 90 pixels on screens under 8 inches and
				// 70 on larger ones.
				if (screenInches < 8.0) {
					m_attempquiz.setPadding(90, 0, 0, 0);
				} else {
					m_attempquiz.setPadding(70, 0, 0, 0);
				}
		}

		// The quit button is hidden when the slab Global.check is 0.
		if (com.vellanex.msofficethirdteen.slab.Global.check == 0) {
			Log.i("control here", "final");
			quitquiz.setVisibility(View.INVISIBLE);
		}

		myAnsweredList = new ArrayList<AnsBeen>();

	    quizbottomcet=(LinearLayout) findViewById(R.id.mainscreenofquiz);
		addlayouthere = (LinearLayout) findViewById(R.id.addlayouthere);
		
		msv=(ScrollView) findViewById(R.id.quizscroll);
		
		mDlg1 = new Dialog(ctx);
		mDlg2 = new Dialog(ctx);		
		viewtime=(TextView)findViewById(R.id.viewtime);
		m_timerlayout=(LinearLayout)findViewById(R.id.showtime);
		
		
		// for mini slab
		    quizbottomprogress=(RelativeLayout)findViewById(R.id.quizbottomprogress);

		    tab = Global.tab;
		    // On slab devices the progress bar is shown here only for menu row 0.
		    if (!tab && argument==0) {
		    	quizbottomprogress.setVisibility(View.VISIBLE);
			}
		// With the timer option on, StartCronometer restores or starts the countdown. Otherwise
		// the time text is hidden, and the handlers that test for VISIBLE leave the chronometer
		// stopped.
		if (Global.istimerset) {
			Log.i("#######","*********Control is here");
			StartCronometer();
		} else {
			viewtime.setVisibility(View.INVISIBLE);
		}

		ll = new RelativeLayout(ctx);		
		// MyGestureDetector receives every touch through dispatchTouchEvent and turns horizontal
		// flings into page changes.
		gestureDetector = new GestureDetector(new MyGestureDetector());
		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		};
				
		// Helper for the other-apps database, prepared by createDataBase; a failure is only
		// logged.
		moreappsDB = new AppsDBHelper(getApplicationContext());
		try {
			moreappsDB.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
		myListView = (ListView) findViewById(R.id.myList);
		
		quizbottom = (LinearLayout) findViewById(R.id.quizbottom);
		myscreen = (LinearLayout) findViewById(R.id.myquestionscreen);
		quizbottomprogress = (RelativeLayout) findViewById(R.id.quizbottomprogress);
		
		
		tab = Global.tab;
		// On tablets the question area is padded 80 pixels at each side in portrait and not at all
		// in landscape.
		if (tab) {
			if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
				myscreen.setPadding(0, 10, 0, 10);
			} else {
				myscreen.setPadding(80, 10, 80, 10);
			}
		}

		// title of quiz
		quiztitle = (TextView) findViewById(R.id.quiztitle);

		quiztitle.setText(Global.title);

		// text below title
		reporttitle = (TextView) findViewById(R.id.reporttitle);
		pagecount = (TextView) findViewById(R.id.pagecount);

	Log.e(" currentQuestion,, ", ""+againFrommMain+" "+currentQuestion);
		try{
	     Log.e(" againFrommMain,, ", ""+againFrommMain);
		// Fresh start: zero the position, the order sizes and the static totals left by an earlier
		// quiz.
		if(againFrommMain==0 )
		{
		currentQuestion=0;
		sizeofArray = 0;
		l_int_numberofquiz=0;
		lastQZ=0;
		totalCorrectAns = 0;
		totalAttemptedQuestion=0;

		}


		// restore the saved quiz state
		if(againFrommMain==1 )
		{

		// Keys join a prefix, the app number and the tag id: app 1 with tag 2 reads qzattemped_1_2
		// and totalCorrectAns_1_2, both written by onPause.
		totalAttemptedQuestion = sp.getInt("qzattemped" + "_" + AppGlobalClass.currentApp + "_" + Current_TagId, 0);
		totalCorrectAns = sp.getInt("totalCorrectAns" + "_" + AppGlobalClass.currentApp + "_" + Current_TagId, 0);

		// totalPagesinquiz is set only in generateQuestion, so at this point the label shows
		// whatever count the static field already held.
		m_attempquiz.setText("Attempted Question: "+ String.valueOf(totalAttemptedQuestion)
				+ " of " + String.valueOf(totalPagesinquiz));

		randomaArrayListState = new ArrayList<Integer>(); 
		// sizeofArray is the number of saved order entries; onPause stores the adjusted lastQZ + 1
		// under this key.
		sizeofArray = sp.getInt("dup_l_int_numberofquiz" + "_" + AppGlobalClass.currentApp + "_" + Current_TagId, 0);
			
		Log.e(" sizeofArray,, ", ""+sizeofArray);			
		// Looks for any saved page whose mode is show (the default is play). Finding one sets
		// isAtleastOneFlag to 1 and ends the scan; only then is the resume kept below.
		for (int isAtleastOne = 0; isAtleastOne < sizeofArray; isAtleastOne++) {
			isAtleastOneX = sp.getString("getHtmliA" + "_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + isAtleastOne, "play");
			if(isAtleastOneX.equalsIgnoreCase("show")){
				isAtleastOneFlag = 1;
				break;
			}
		}
		// Rebuilds the order from inc_<app>_<tag>_<n>: saved values 4, 0, 7 give
		// randomaArrayListState and m_al_quiz both equal to [4, 0, 7].
		for (int incx = 0; incx < sizeofArray; incx++) {
			randomaArrayListState.add(sp.getInt("inc" + "_"
					+ AppGlobalClass.currentApp + "_" + Current_TagId + "_"
					+ incx, 0));
			m_al_quiz.add(incx, randomaArrayListState.get(incx));
			
			Log.e("Values onCreate,, ", ""+incx+" "+String.valueOf(m_al_quiz.get(incx))+" "+String.valueOf(randomaArrayListState.get(incx)));
			}
		l_int_numberofquiz = m_al_quiz.size();
		Log.e("l_int_numberofquiz size", "l_int_numberofquiz "
		+ l_int_numberofquiz +" "+m_al_quiz);
		}
		
		}catch(Exception e){}

		Log.e(" isAtleastOneFlag,, ", ""+isAtleastOneFlag);
		// Without a show-mode page the resume is dropped: currentQuestion is 0 and againFrommMain
		// 0, so generateQuestion uses the parsed play-mode records.
		if(isAtleastOneFlag == 0){
			  currentQuestion = 0;
			  againFrommMain = 0;
			  }
		// With a show-mode page, lastQZ is set one past the saved position so onPause writes that
		// page again.
		if(isAtleastOneFlag == 1){
		currentQuestion=intent.getIntExtra("qzcrntx",0); 
		lastQZ = currentQuestion+1;
		}
		
		// qzcrntx is read again without a condition, so the page index always comes from the extra
		// at this point.
		currentQuestion=intent.getIntExtra("qzcrntx",0);

		Log.e(" currentQuestion oncreate ,, ", currentQuestion+"array .... "+m_al_quiz+ " lastQZ "+lastQZ);

		// fill answer content progress bar images
		callDispItem();
		fillprofiledata();
		// Slab devices open the quiz here and mark it Complete in the profile table; tablets do
		// both later through quizmain.
		if (!Global.tab) {
			createQuestion(tagid);
			updatefillprofiledata(tagid);
		}
		// On slab devices createQuestion has just set totalPagesinquiz, so the labels show the new
		// count; on tablets they are written again after quizmain.
		pagecount.setText("Question " + (currentQuestion + 1) + " of " + totalPagesinquiz);

		m_attempquiz.setText("Attempted Question: "+ totalAttemptedQuestion
				+ " of " + totalPagesinquiz);
		
		navBtn = (ImageButton) findViewById(R.id.navigation);
		navBtn.setOnClickListener(navigationclick);

		// Each progress button is kept both in its own field and in navimage at the same position.
		Qprogress1 = navimage[0] = (ImageButton) findViewById(R.id.flashcardprogress1);
		Qprogress2 = navimage[1] = (ImageButton) findViewById(R.id.flashcardprogress2);
		Qprogress3 = navimage[2] = (ImageButton) findViewById(R.id.flashcardprogress3);
		Qprogress4 = navimage[3] = (ImageButton) findViewById(R.id.flashcardprogress4);
		Qprogress5 = navimage[4] = (ImageButton) findViewById(R.id.flashcardprogress5);
		Qprogress6 = navimage[5] = (ImageButton) findViewById(R.id.flashcardprogress6);
		Qprogress7 = navimage[6] = (ImageButton) findViewById(R.id.flashcardprogress7);
		Qprogress8 = navimage[7] = (ImageButton) findViewById(R.id.flashcardprogress8);
		Qprogress9 = navimage[8] = (ImageButton) findViewById(R.id.flashcardprogress9);
		Qprogress10 = navimage[9] = (ImageButton) findViewById(R.id.flashcardprogress10);
		
		tab = Global.tab;
		boolean tab1= Global.tab;
		
		// for slab
		ImageButton mBtn = (ImageButton) findViewById(R.id.otherapps);
		mBtn.setOnClickListener(takeToQuizmineapps);

		ImageButton home = (ImageButton) findViewById(R.id.gotohome);

		// Home button: stops the timer and goes to the app selection screen. With no answers and
		// the timer text INVISIBLE it leaves at once. Otherwise a quiz entry also leaves at once,
		// and other entries ask Quit unless viewtime is GONE. Tablets use the appselectionclass
		// action; other devices start AppSelectionClass directly.
		home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View btn) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				mChronometer.stop();
				if (totalAttemptedQuestion <= 0
						&& viewtime.getVisibility() == View.INVISIBLE) {

					global.CurrentState = false;
					playmediaactual(SoundFile.QUIZ_TIMER_STOP);
					finish();
					boolean tab = Global.tab;
					if (tab) {
						startActivityForResult(new Intent(
								"android.intent.action.msofficethirdteen.appselectionclass"), 1);
					} else {
						mChronometer.stop();
						Intent in = new Intent();
						in.setClass(ctx, AppSelectionClass.class);
						startActivity(in);
					}

				} else {
					boolean tab = Global.tab;
					if (tag.equalsIgnoreCase("quiz")) {
						Log.i("Control inside Ref when", "Home pressed");
						global.CurrentState = false;
						finish();
						if (tab) {
							mChronometer.stop();
							startActivityForResult(new Intent(
									"android.intent.action.msofficethirdteen.appselectionclass"), 1);
						} else {
							mChronometer.stop();
							Intent in = new Intent();
							in.setClass(ctx, AppSelectionClass.class);
							startActivity(in);
						}
					} else {
						Log.i("Control inside quiz when", "Home pressed");
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
								ctx);

						Log.i("in gotohome button ", "in go to home button "
								+ viewtime.getVisibility());

						mChronometer.stop();
						if (viewtime.getVisibility() != View.VISIBLE
								&& viewtime.getVisibility() != View.INVISIBLE) {

							Log.i("Control Inside else", "");
							global.CurrentState = false;
							finish();
							if (tab) {
								mChronometer.stop();
								startActivityForResult(new Intent(
										"android.intent.action.msofficethirdteen.appselectionclass"), 1);
							} else {
								mChronometer.stop();
								Intent in = new Intent();
								in.setClass(ctx, AppSelectionClass.class);
								startActivity(in);
							}
						} else {
							alertDialogBuilder
									.setMessage(" Do you really want to Quit ?");
							alertDialogBuilder.setPositiveButton("Yes",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int which) {

											global.CurrentState = false;
											playmediaactual(SoundFile.QUIZ_TIMER_STOP);
											finish();

											boolean tab = Global.tab;
											if (tab) {

												startActivityForResult(
														new Intent(
																"android.intent.action.msofficethirdteen.appselectionclass"),
														1);

											} else {
												mChronometer.stop();
												Intent in = new Intent();
												in.setClass(ctx,
														AppSelectionClass.class);
												startActivity(in);
											}
										}
									});

							alertDialogBuilder.setNegativeButton("No",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int which) {
											if (viewtime.getVisibility() == View.VISIBLE) {
												mChronometer.start();

											}
										}
									});

						}

						// resume the timer when the dialog is dismissed with back
						alertDialogBuilder
								.setOnCancelListener(new DialogInterface.OnCancelListener() {
									@Override
									public void onCancel(DialogInterface dialog) {
										if (viewtime.getVisibility() == View.VISIBLE) {
											mChronometer.start();
										}
									}
								});
						alertDialogBuilder.show();
					}
				}
			}
		});

		tab = Global.tab;
		if (tab) {
			// Tablets open the quiz through quizmain, which opens the first quiz without asking,
			// then mark it Complete.
			quizmain(tagid);
			updatefillprofiledata(tagid);
		}
		
		// Hides the back button on the first page, or the next button on the last; with a single
		// page only the first test applies.
		if ((currentQuestion + 1) == 1) {
			backq.setVisibility(View.INVISIBLE);
		} else if ((currentQuestion + 1) == totalPagesinquiz) {
			nextq.setVisibility(View.INVISIBLE);
		}
		
		// Labels are written after quizmain, so on tablets they show the count generateQuestion
		// has just set.
		pagecount.setText("Question " + (currentQuestion + 1) + " of "
				+ totalPagesinquiz);
		
		m_attempquiz.setText("Attempted Question " + totalAttemptedQuestion + " of "
				+ totalPagesinquiz);

		tab = Global.tab;
		if(tab){

					// Tablets under 8 inches in landscape fix the scroll area and question screen
					// to 750 pixels wide; larger tablets in landscape use 850.
					if(screenInches<8.0){
	
				if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {

					android.view.ViewGroup.LayoutParams layoutParams1 = msv.getLayoutParams();
					layoutParams1.width = 750;
					layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					msv.setLayoutParams(layoutParams1);
					
					android.view.ViewGroup.LayoutParams layoutParams2 = myscreen.getLayoutParams();
					layoutParams2.width = 750;
					layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
					myscreen.setLayoutParams(layoutParams2);

			
					}

				} else {
					if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {

						android.view.ViewGroup.LayoutParams layoutParams1 = msv.getLayoutParams();
						layoutParams1.width = 850;
						layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
						msv.setLayoutParams(layoutParams1);
						
						android.view.ViewGroup.LayoutParams layoutParams2 = myscreen.getLayoutParams();
						layoutParams2.width = 850;
						layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
						myscreen.setLayoutParams(layoutParams2);

				
						}

				}
		}
	}
	/**
	 * Hides progress dots. Any size from 0 to 10 hides all ten, since the first loop covers 0 to
	 * size - 1 and the second covers size to 9; size 11 skips both loops and leaves them all as
	 * they are.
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
	 * Marks the dot at index 0 to 9 as selected and the other nine as plain; any other index
	 * leaves the dots unchanged.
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
	 * Shows the quiz menu as a popup. It reads MenuItems1 from menu_<app>.db on external storage,
	 * in a folder named after the last segment of the package name. Each row lists its title
	 * (column 2) and thumbnail (column 4); column 5, the type, goes to typelist. Each call
	 * replaces mDlg and appends to m_al_title, menuList and typelist, and ListClicked handles the
	 * clicks. A database that cannot be created throws an Error.
	 */
	private void calllist()
	{
		playmediaactual(SoundFile.QUIZ_TIMER_STOP);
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
			throw new Error("Unable to create database");
		}

		try {
			// menu database lives on external storage under the last segment of the package name
			SQLiteDatabase db = SQLiteDatabase.openDatabase(Environment.getExternalStorageDirectory()+"/"+getApplicationContext().getApplicationContext().getPackageName().substring(getApplicationContext().getApplicationContext().getPackageName().lastIndexOf(".")+1)+ "/databases/menu_"+AppGlobalClass.currentApp+".db", null, SQLiteDatabase.OPEN_READWRITE);
		
			String[] columnsToReturn = {""};
			
			Cursor c=db.rawQuery(" SELECT * FROM MenuItems1;",null);
			Log.i("Total Counr of DATABASE",""+c.getCount());
			c.moveToFirst();
			// Rows are read in cursor order, so a list position matches the same position in
			// typelist and menuList.
			for (int i = 0; i < c.getCount(); i++) {
				Log.i("Value get here ",""+c.getString(2).toString());
				Log.i("Value get here 111111111111   ",""+c.getString(2).toString());
				
				
				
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
			mDlg.setCanceledOnTouchOutside(true);
			
			
		} catch (SQLException sqle) {

			sqle.printStackTrace();
			
			Log.i("I am ",""+" "+sqle.getMessage());

		}
	}
	/**
	 * Opens menu entry imageId, asking first when the running quiz has answers. With none it
	 * zeroes the totals, hides a visible timer and closes the menu, then runs startQuizAfresh and
	 * createQuestion. With answers it stops the timer and asks. Yes does the same reset; No
	 * restores m_counter, keeps testFlag1 true and restarts a visible timer.
	 */
	private void alertmessage()
	{
		Log.i("totalAttemptedQuestion  ", "totalAttemptedQuestion "+totalAttemptedQuestion);
		if(totalAttemptedQuestion <= 0)
		{
			Log.i("in if of new   ", "in if of new ");
			Log.i("totalAttemptedQuestion", "totalAttemptedQuestion===========44444");
			totalAttemptedQuestion = 0 ;
			m_attempquiz.setText("Attempted Question: "+totalAttemptedQuestion+" of "+totalPagesinquiz);
			totalCorrectAns=0;
			m_counter = currentQuestion;
			m_countervalue = 0;
			if(viewtime.getVisibility() == View.VISIBLE)
			{
				viewtime.setVisibility(View.INVISIBLE);
			}
			mDlg.dismiss();
			startQuizAfresh(imageId);
			createQuestion(imageId);
			currentListItem = imageId;

			pagecount.setText("Question" +(currentQuestion+1) +" of "+totalPagesinquiz);
		}
		else 
		{
			Log.i("in else of new   ", "in else of new ");
			mChronometer.stop();
			playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			Log.i("alertmessage  ", "alertmessage ");
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
			mDlg.dismiss();
			alertDialogBuilder.setTitle("Attention!");
			alertDialogBuilder.setMessage("Do you want to leave this quiz ?");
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
					startQuizAfresh(imageId);
					createQuestion(imageId);
					currentListItem = imageId;

					pagecount.setText("Question" +(currentQuestion+1) +" of "+totalPagesinquiz);
				}
			});
			alertDialogBuilder.setNegativeButton("No",new android.content.DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					quizbottomprogress.setVisibility(View.VISIBLE);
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
	 * Fills quizIndex and the inline list from MenuItems1, one QuizBean per row with title (column
	 * 2), view name (column 4) and type (column 5). When Global.isDeviceNook equals "nook" the
	 * helper's readable database is used; otherwise the copy on external storage is opened. Titles
	 * also go to m_al_title. This must run before createQuestion, which indexes quizIndex.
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
	 * Seeds the quizinfo table once. If it has no rows, each title in m_al_title gets _id i + 1,
	 * status N/A and grade E, so the third title gets _id 3. A table that already has rows is left
	 * unchanged.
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
				cv.put("_id", i+1);
				cv.put("_chaptername", m_al_title.get(i));
				cv.put("_status", "N/A");
				cv.put("_grade", "E");
				db.insert("quizinfo", null, cv);
				
				
			}
		}
		db.close();
	}
	/**
	 * Marks a quiz Complete in quizinfo; the filter _id = index + 1 matches the numbering from
	 * fillprofiledata, so menu row 0 updates _id 1.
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

	/**
	 * Tablet entry point for opening menu row index. It stops the timer and records Global.tagid.
	 * A quiz row opens without asking on the first call and asks before leaving on later calls. A
	 * reference row asks only when testflage shows a quiz is running, and its Yes reloads
	 * totalCorrectAns from the value saved for Current_TagId.
	 */
	public void quizmain(int index) {
		  
		playmediaactual(SoundFile.OTHERCLICK);
		mChronometer.stop();

		final int selected = index;

		Global.tagid = selected;

		m_firtquiz = 0;

		// dialog used to confirm leaving the running quiz
		final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				ctx);

		Log.i("in gotohome button ",
				"in go to home button" + viewtime.getVisibility());

		if ((index > 0) && (viewtime.getVisibility() == View.INVISIBLE)) {

			Log.i("call for time ", "is");

		}

		if (quizIndex.get(index).getType().equalsIgnoreCase("quiz")) {

			Log.i("inside ", "IFIFIFIFIFIFIFIF us");

			m_counter = currentQuestion;

			quizbottomprogress.setVisibility(View.VISIBLE);

			// checkfirstclick 0 marks the first quiz of this screen. currentQuestion keeps the
			// value set from the extra, so a resumed quiz opens on its saved page.
			if (checkfirstclick == 0) {

				testflage = true;

				testflage1 = testflage;

				testFlag1 = false;

				checkfirstclick++;

				m_counter = currentQuestion;

				m_attempquiz.setText("Attempted Question: "
						+ totalAttemptedQuestion + " of " + totalPagesinquiz);

				isAnswered = true;

				createQuestion(selected);

				currentListItem = selected;

				pagecount.setText("Question" + (currentQuestion + 1) + " of "
						+ totalPagesinquiz);

			} else {

				alertDialogBuilder.setTitle("Attention!");

				alertDialogBuilder.setMessage("Do you want to leave this quiz ?");

				alertDialogBuilder.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {

								testflage = true;

								testflage1 = testflage;

								testFlag1 = false;

								msv.fullScroll(ScrollView.FOCUS_UP);

								m_countervalue = 0;

								m_attempquiz.setText("Attempted Question: "
										+ totalAttemptedQuestion + " of "
										+ totalPagesinquiz);

								isAnswered = true;

								Log.e("quizmain currentQuestion,, ", ""
										+ currentQuestion);

								createQuestion(selected);

								currentListItem = selected;

								Log.i("Attention!11111111", "in side ");

								pagecount.setText("Question"
										+ (currentQuestion + 1) + " of "
										+ totalPagesinquiz);

							}

						});

				alertDialogBuilder.setNegativeButton("No",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {

								m_counter = m_countervalue;

								Log.i("nooooooooooo",
										"insir=dededddeeeeeeeeeeeeeee"
												+ m_countervalue);

								quizbottomprogress.setVisibility(View.VISIBLE);
								
								try {
									
									if(viewtime.getVisibility() == View.VISIBLE){
										
										mChronometer.start();
										
									}
								} catch (ClassCastException e) {
									
									e.printStackTrace();
									
								} catch (NullPointerException e) {
									
									e.printStackTrace();
									
								}catch (Exception e) {
									
									e.printStackTrace();
									
								}

							}

						});

				alertDialogBuilder.show();

			}

		} else {

			quizbottomprogress.setVisibility(View.GONE);

			if (testflage == true) {

				Log.i("call if here", "the msofficethirdteen");

				alertDialogBuilder.setTitle("Attention!");

				alertDialogBuilder.setMessage("Do you want to leave this quiz ?");

				alertDialogBuilder.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {

								msv.fullScroll(ScrollView.FOCUS_UP);

								testflage = false;

								testflage1 = testflage;

								isAnswered = true;

								// The correct-answer total is reloaded from the preference saved
								// for Current_TagId, not zeroed.
								totalCorrectAns = sp.getInt("totalCorrectAns_"
										+ AppGlobalClass.currentApp + "_"
										+ Current_TagId, 0);

								currentQuestion = 0;

								checkfirstclick = 0;

								createQuestion(selected);

								currentListItem = selected;

								m_countervalue = 0;

								pagecount.setText("Question"
										+ (currentQuestion + 1) + " of "
										+ totalPagesinquiz);

							}

						});

				alertDialogBuilder.setNegativeButton("No",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {

								quizbottomprogress.setVisibility(View.VISIBLE);
								
								try{
									if(viewtime.getVisibility() == View.VISIBLE){
										mChronometer.start();
									}
								}catch(ClassCastException e){
									
									e.printStackTrace();
									
								}catch(NullPointerException e){
									
									e.printStackTrace();
									
								}catch(Exception e){
									
									e.printStackTrace();
									
								}

							}

						});

				alertDialogBuilder.show();

			} else {

				// No quiz running: the reference page opens at once with the quit and progress
				// controls hidden and the timer stopped.
				testflage = false;

				testflage1 = testflage;

				checkfirstclick = 0;

				Log.i("inside ", "elseabout us");

				quitquiz.setVisibility(View.INVISIBLE);

				quizbottomprogress.setVisibility(View.GONE);

				isAnswered = true;

				currentQuestion = 0;

				mChronometer.stop();

				createQuestion(selected);

				quitquiz.setVisibility(View.INVISIBLE);

				currentListItem = selected;

				pagecount.setText("Question" + (currentQuestion + 1) + " of "
						+ totalPagesinquiz);

			}

		}

	}
	
	

	/**
	 * Drops the running quiz's page order and resume state before the entry at index is opened, so
	 * a quiz opened from the list starts at its first question and is saved under its own tag.
	 */
	private void startQuizAfresh(int index) {
		m_al_quiz.clear();
		m_firtquiz = 0;
		m_counter = 0;
		currentQuestion = 0;
		lastQZ = 0;
		againFrommMain = 0;
		sizeofArray = 0;
		l_int_numberofquiz = 0;
		// isAtleastOneFlag 0 together with m_firtquiz 0 makes generateQuestion draw a fresh random
		// first page instead of reading a resumed order.
		isAtleastOneFlag = 0;
		Current_TagId = index;
	}

	/**
	 * Loads menu row currentclicked into the question area. A quiz row sets tag to quiz, shows the
	 * quit button, parses <view>_<app>.xml into myQuestionsList and shows page currentQuestion. A
	 * reference row sets tag to ref, blocks both swipes, hides the quiz controls and shows
	 * HTML/<view>_<app>.html in a zoomable WebView; view intro in app 1 loads HTML/intro_1.html.
	 */
	private void createQuestion(int currentclicked) {

		myscreen.removeAllViews();

		Log.i("call here", "the control please");

		if (currentclicked > 0) {

			Log.i("call for time ", "is");

		}

		Log.i("quizbottomcet", "quizbottomcet ==" + quizbottomcet);

		// The question area is shown again, since AddScoreCardHere hides it when a report card is
		// built.
		quizbottomcet.setVisibility(View.VISIBLE);

		QuizBean qub = quizIndex.get(currentclicked);

		String type = qub.getType();

		String title = qub.getTitle();

		String view = qub.getView();

		// currentQuizName keeps the full title for the report and the emailed results; only the
		// header is shortened.
		currentQuizName = title;

		l_ititle = title.length();

		// shorten long titles for the header
		if (l_ititle > 25) {

			// A 30-character title keeps its first 25 characters plus "...", 28 in all; titles of
			// 25 characters or fewer stay whole.
			title = title.substring(0, 25);

			title = title + "...";

		}

		quiztitle.setText(title);

		if (type.equalsIgnoreCase("quiz")) {

			tag = type;

			quitquiz.setVisibility(View.VISIBLE);

			wanatoquitquiz = true;

			quizquit = true;

			try {

				if (myQuestionsList.size() > 0) {

					myQuestionsList.clear();

				}

				// ParseXML also clears the answer lists and the page-state list, so the old quiz's
				// records cannot mix with the new one.
				ParseXML(view);

				isLeftSwep = false;

				isRightSwep = true;

				try {
					// The report layout ll is removed in case a report card was added to
					// addlayouthere earlier; a failure is only logged.
					addlayouthere.removeView(ll);
				} catch (Exception e) {

					e.printStackTrace();
				}

				Log.e("currentQuestion in createQuestion", "currentQuestion "
						+ currentQuestion);

				// The argument is currentQuestion; for a fresh quiz generateQuestion ignores it
				// and draws the first page itself.
				generateQuestion(currentQuestion);

			} catch (Exception e) {

				e.printStackTrace();
			}

		} else if (type.equalsIgnoreCase("ref")) {

			tag = type;

			quitquiz.setVisibility(View.INVISIBLE);

			if (!Global.tab) {

				quizbottomprogress.setVisibility(View.GONE);

			}

			isLeftSwep = false;

			isRightSwep = false;

			quizbottom.setVisibility(View.GONE);

			try {

				addlayouthere.removeView(ll);

			} catch (Exception e) {

				e.printStackTrace();
			}

			WebView refview = new WebView(ctx);

			refview.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));

			refview.getSettings().setJavaScriptEnabled(true);

			refview.clearCache(true);

			refview.clearHistory();

			try {
							
				refview.loadUrl("file:///android_asset/HTML/" + view + "_" + AppGlobalClass.currentApp + ".html");

			} catch (ArrayIndexOutOfBoundsException e) {

				e.printStackTrace();
			}

			refview.getSettings().setSupportZoom(true);

			refview.getSettings().setBuiltInZoomControls(true);

			myscreen.addView(refview);

		}

	}

	/**
	 * Builds the page for position currentQuestion. It sets totalPagesinquiz from myQuestionsList,
	 * chooses the first question when m_firtquiz is 0, and reads the question data at
	 * m_randomnumquiz. It then picks the answer state for the page and loads the page file in a
	 * new WebView whose script receives that state. The argument matters only for a resumed quiz's
	 * first page; callers set m_randomnumquiz before calling.
	 */
	private void generateQuestion(int current1) {
		Log.i("current1  == ", "currentQuestion  " + currentQuestion + " "
				+ current1 + " " + sizeofArray + " " + l_int_numberofquiz + " "
				+ m_firtquiz + " " + isAtleastOneFlag);

		m_counter = currentQuestion;

		// The page count always follows the parsed list, so every later bound check uses the
		// loaded quiz's size.
		totalPagesinquiz = myQuestionsList.size();

		// A fresh quiz's first page is a random index from 0 to totalPagesinquiz - 1, stored as
		// order entry 0.
		if (isAtleastOneFlag == 0 && (m_firtquiz == 0)) {

			// first question of a new quiz: pick a random question and
			// remember it in the arrayList for later use

			m_randomnumquiz = m_random.nextInt(totalPagesinquiz);

			m_al_quiz.add(m_randomnumquiz);

			m_firtquiz = 1;

		}

		// A resumed quiz takes its first page from the saved order when current1 is within
		// l_int_numberofquiz; otherwise it appends a new random index.
		if (isAtleastOneFlag == 1 && m_firtquiz == 0) {

			// quiz is started again: reuse the stored order where possible

			if (current1 <= l_int_numberofquiz) {

				// go for arrayList

				m_randomnumquiz = m_al_quiz.get(currentQuestion);

			} else {

				// past the stored questions: produce a new random number and
				// add it to the arrayList

				m_randomnumquiz = m_random.nextInt(totalPagesinquiz);

				m_al_quiz.add(m_randomnumquiz);

			}

			m_firtquiz = 1;

		}

		// Global.currentPage is the question index of the page on screen; a fresh quiz uses it to
		// pick the page's answer state.
		Global.currentPage = m_randomnumquiz;

		int randomIndex = m_randomnumquiz;

		// temp and QZcurrent1 record the same index; answer records are written back at position
		// temp.
		temp = randomIndex;

		QZcurrent1 = randomIndex;

		Log.i("take current m_randomnumquiz  == ", "take current valuse  "
				+ m_randomnumquiz);

		Log.i("arraylist  == ", "arraylist  ===== " + m_al_quiz);

		try {
			myscreen.removeAllViews();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Back swipes are allowed on every page except the first.
		if (m_counter == 0) {

			isLeftSwep = false;

		} else {

			isLeftSwep = true;
		}

		// A page index past the last question goes to the report instead of a page; with 10
		// questions, positions 0 to 9 show pages.
		if (m_counter <= totalPagesinquiz - 1 && m_counter != totalPagesinquiz) {

			quizbottom.setVisibility(View.VISIBLE);

			isRightSwep = true;

		} else {

			Log.i("today my msofficethirdteen", "control is here"
					+ randomIndex + "------" + totalPagesinquiz);

			quitrepo = true;

			isRightSwep = false;

			myListView.setVisibility(View.GONE);

			separator = (ImageView) findViewById(R.id.sep);

			separator.setVisibility(View.GONE);

			imBtn = (ImageButton) findViewById(R.id.menubtn);

			imBtn.setVisibility(View.GONE);

			quiztitle.setVisibility(View.VISIBLE);

			reporttitle.setVisibility(View.GONE);

			quitquiz.setVisibility(View.INVISIBLE);

			flagreport = true;

			showReport();

		}

		String question, givenquestion;

		quizDataBean qdata = myQuestionsList.get(randomIndex);

		String str = qdata.getQuestionImage();

		// The question file name loses its .html suffix and then gains _<app>.html: ch00que5.html
		// in app 1 becomes ch00que5_1.html.
		if (str.contains(".html")) {

			int i;
			i = str.indexOf(".html");
			str = str.substring(0, i);

		}

		Log.i("the finala image here", "yhe " + str);

		question = str;

		givenquestion = question + "_" + AppGlobalClass.currentApp + ".html";

		Log.i("the finala image here..", "yhe " + givenquestion);

		qdata.getOptionImage();

		// correctAns and quizQuestionType are taken from the question on screen, for trueorfalse,
		// fillintheblankSubmit and the script interface.
		correctAns = qdata.getCorrectAns();

		quizQuestionType = qdata.getQuestionType();

		Log.e("quizQuestionType", "quizQuestionType" + quizQuestionType);

		new HashMap<Integer, Boolean>();

		new HashMap<Integer, Integer>();

		new AnsBeen();

		System.gc();

		Log.e("againFrommMain fffff : ", " " + againFrommMain + " " + m_randomnumquiz + " " + currentQuestion);
			
			// Resuming: a page saved in show mode gets its correct answer, chosen option and mode
			// from the getHtmlQA_, getHtmlUA_ and getHtmliA_ keys for this page position, and the
			// record is stored back at temp. Any other page uses the parsed play-mode record for
			// its question index.
			if (againFrommMain == 1) {
				
				// restore the saved answer state of this question, if any
				boolean isContains = sp.contains("getHtmliA_"+ AppGlobalClass.currentApp + "_" + Current_TagId + "_"+ currentQuestion); 
				if(isContains){
										
					String TrueOrFalse = sp.getString("getHtmliA_"+ AppGlobalClass.currentApp + "_" + Current_TagId + "_"+ currentQuestion,"play");
					
					if (TrueOrFalse.equalsIgnoreCase("show")) {
						Global.oneHtmlAnsBean = Global.myAnsweredListOnePage
								.get(m_al_quiz.get(currentQuestion));
						Global.oneHtmlAnsBean.setCurrectAns(sp.getString("getHtmlQA_" + AppGlobalClass.currentApp + "_" + Current_TagId+ "_" + currentQuestion, ""));
						Global.oneHtmlAnsBean.setUserClickedOption(sp.getString("getHtmlUA_"+AppGlobalClass.currentApp+"_"+Current_TagId+"_"+currentQuestion,""));
						Global.oneHtmlAnsBean.setMode(sp.getString("getHtmliA_"+AppGlobalClass.currentApp+"_"+Current_TagId+"_"+currentQuestion,"play"));

						Global.myAnsweredListOnePage.set(temp, Global.oneHtmlAnsBean);

						Log.e("In if ", "" + currentQuestion);
					} else {
						Global.oneHtmlAnsBean = Global.myAnsweredListOnePage
								.get(m_al_quiz.get(currentQuestion));
					}					
				}else{
					Global.oneHtmlAnsBean = Global.myAnsweredListOnePage
							.get(m_al_quiz.get(currentQuestion));
				}
				
				
			} 
				
			// Fresh start: the parsed record for the question on screen is used.
			if (againFrommMain == 0) {
				Global.oneHtmlAnsBean = Global.myAnsweredListOnePage.get(Global.currentPage);
			}

		

		// The native true/false row is hidden for every page built here.
		truefalsel.setVisibility(View.GONE);

		Log.e("",
				"isAns "
						+ Global.myAnsweredListOnePage
						+ " "
						+ m_al_quiz.get(currentQuestion)
						+ " "
						+ currentQuestion
						+ " array : "
						+ m_al_quiz
						+ " "
						+ Global.myAnsweredListOnePage.get(m_al_quiz
								.get(currentQuestion)));

		try {

			final WebView refview = new WebView(mContext);

			refview.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));

			currectFromBean=Global.oneHtmlAnsBean.getCurrectAns();
			userClickedOption=Global.oneHtmlAnsBean.getUserClickedOption();
			modeFromBean=Global.oneHtmlAnsBean.getMode();
			
			Log.e("","currectFromBean "+currectFromBean+" "+userClickedOption+" : "+modeFromBean);		

			m_attempquiz.setText("Attempted Question: " + totalAttemptedQuestion
					+ " of " + totalPagesinquiz);

			// The page script reaches Java through the object exposed under the name Android.
			refview.addJavascriptInterface(new JavaScriptInterface(this),
					"Android");
			
			
			refview.getSettings().setJavaScriptEnabled(true);
			// After the page loads, Wrapper1 receives the answer state as three quoted strings,
			// e.g. Wrapper1('B','C','show') for an answered page or Wrapper1('B','','play') for a
			// new one.
			refview.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {

					// hand the saved answer state to the page script
					refview.loadUrl("javascript:Wrapper1(" + "'"+ currectFromBean + "','" + userClickedOption+ "','"+modeFromBean+"'"+ ");");

				}
			});

			// Que keeps the file name up to and including 00que, and the page number comes from
			// the order plus one. From ch00que5_1.html with order entry 4 the URL is
			// HTML/ch00que5_1.html.
			String Que = givenquestion.substring(0,
					givenquestion.indexOf("00que") + 5);

			Log.e("",
					"(m_al_quiz.get(currentQuestion) "
							+ (m_al_quiz.get(currentQuestion)) + "currentQuestion.."
							+ currentQuestion);

			refview.loadUrl("file:///android_asset/HTML/" + Que
					+ (m_al_quiz.get(currentQuestion) + 1) + "_"
					+ AppGlobalClass.currentApp + ".html");

			myscreen.addView(refview);

		} catch (ArrayIndexOutOfBoundsException ai) {
			Log.e("", "ArrayIndexOutOfBoundsException");
			ai.printStackTrace();

		} catch (Exception ex) {
		  
			ex.printStackTrace();

		}

	}

	/**
	 * Clears focus from the blank field and hides the soft keyboard of the focused window; any
	 * failure there is only logged.
	 */
	void clickOnNext(View v) {

		findViewById(R.id.filltext).clearFocus();

		InputMethodManager inputManager;

		try {

			inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

			inputManager.hideSoftInputFromWindow(this.getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {

			e.printStackTrace();

		}

		quiz.focusableViewAvailable(v);

		Log.i("Values for search here ", filltext.getText().toString() + "");

	}

	/**
	 * Checks a typed answer. The text is trimmed and compared with correctAns ignoring case, so "
	 * Paste " matches "paste". Empty input only shows a toast. While the field is enabled, the
	 * attempt and any correct answer are counted and Right or Wrong is shown with the correct
	 * answer. The field is then disabled, so a second submit counts nothing. The answer goes into
	 * myAnsweredList at temp and the app's isEnterQuiz flag is set.
	 */
	private void fillintheblankSubmit() {

		desc_blank.setVisibility(View.VISIBLE);

		quizdesc.setVisibility(View.GONE);

		descfill.setVisibility(View.VISIBLE);

		valueof_blank = filltext.getText().toString();

		valueof_blank = valueof_blank.trim();

		try {

			Thread.sleep(100);

		} catch (InterruptedException e) {

			e.printStackTrace();
		}

		quizdesc.loadUrl("file:///android_asset/HTML/" + ansoption_blank
				+ "_desc_" + AppGlobalClass.currentApp + ".html");

		quizdesc.setFocusable(true);

		Log.e("valueof_blank", "valueof_blank: " + valueof_blank + " "
				+ correctAns);

		m_attempquiz.setText("Attempted Question " + (totalAttemptedQuestion)
				+ " of " + totalPagesinquiz);

		if (valueof_blank.length() == 0) {

			Toast.makeText(getApplicationContext(),
					"Please answer the Question.", Toast.LENGTH_LONG).show();

		} else if (filltext.isEnabled()) {

			totalAttemptedQuestion = totalAttemptedQuestion + 1;

			Log.e("valueof_blank else if ", "valueof_blank: "
					+ valueof_blank.length() + " " + correctAns.length());

			if (correctAns.equalsIgnoreCase(valueof_blank)) {

				Log.e("in if ", "valueof_blank: " + valueof_blank + " "
						+ correctAns);

				desc_blank.setText("Right");

				desc_blank.setGravity(Gravity.CENTER);

				desc_blank.setTextColor(Color.parseColor("#069315"));

				desc_blank.setTextSize(35);

				totalCorrectAns = totalCorrectAns + 1;

			} else {

				desc_blank.setText("Wrong");

				desc_blank.setGravity(Gravity.CENTER);

				desc_blank.setTextColor(Color.RED);

				desc_blank.setTextSize(35);

			}

			// Disabling the field and removing its input type locks the answer, and the
			// filltext.isEnabled() test above turns later submits into no-ops.
			filltext.setEnabled(false);

			filltext.setInputType(InputType.TYPE_NULL);

			descfill.setText("Correct Answer: " + correctAns);

			m_attempquiz.setText("Attempted Question "
					+ (totalAttemptedQuestion) + " of " + totalPagesinquiz);

			isAnswered = false;

			Log.e("after all ", "valueof_blank: " + valueof_blank + " "
					+ correctAns);

			ab.setQuestion(questionforfill);

			ab.setUserans_fill(valueof_blank);

			myAnsweredList.set(temp, ab);

			ab.setAnswered(true);

			if (AppGlobalClass.currentApp == 1) {

				Global.isEnterQuiz = true;

			} else {

				Global.isEnterQuiz1 = true;

			}

		}

	}
	
	/**
	 * Asks once whether to quit and see the report. wanatoquitquiz is cleared before asking so
	 * repeated calls do not stack dialogs. YES hides the quiz views and calls showReport; NO sets
	 * wanatoquitquiz and quizquit again so the question can come back.
	 */
	private void checkCondition() {
		if(wanatoquitquiz)
		{
			wanatoquitquiz = false;
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			adb.setMessage("Do you really want to quit and see Report Card?");
			adb.setPositiveButton("YES", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface arg0, int arg1) {
					myListView.setVisibility(View.GONE);
					separator= (ImageView) findViewById(R.id.sep); 
					separator.setVisibility(View.GONE); 
					imBtn = (ImageButton) findViewById(R.id.menubtn); 
					imBtn.setVisibility(View.GONE);
					quiztitle.setVisibility(View.VISIBLE);
					reporttitle.setVisibility(View.GONE);
					quitquiz.setVisibility(View.INVISIBLE);
					quitrepo=true;
					flagreport=true;
					showReport();		
				}
			});

			adb.setNegativeButton("NO", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface arg0, int arg1) {
					quizquit=true;
					wanatoquitquiz=true;
				}
			});
			
			adb.show();
		}
	}
	

	private void checkCondition1()
	{
	}
	
	/**
	 * Builds an inline report card inside addlayouthere and clears this quiz's saved progress. The
	 * preference reset writes zeros for pages 0 to lastQZ after the same adjustment onPause uses,
	 * and Global.l_strmin and l_strsec go back to 00 and 30. The card shows the total, attempted
	 * and correct counts with today's date, a grade image from the percentage, a take-again button
	 * and an email button.
	 */
	private void AddScoreCardHere(){
		Log.i("in report card ","in report card"+" "+"lastQZ "+lastQZ);
		inReportCard = 1;
		sp = getSharedPreferences(
				"stateMntnFile", MODE_PRIVATE);
		e = sp.edit();
		
		if(lastQZ >=0)
		{
			// lastQZ counts pages reached; lowering it by one, or 1 to 0, turns it into the last
			// page index, so 4 pages reached clear indices 0 to 3.
			if(lastQZ == 1)
			{
				lastQZ = 0;
			}
			if(lastQZ > 1){
				lastQZ--;
			}
			checkFC = 0;
			e.putInt("againFormMain_"+AppGlobalClass.currentApp+"_"+Current_TagId, checkFC);
			e.putInt("qzTitle_"+AppGlobalClass.currentApp+"_"+Current_TagId, 0);
			e.putInt("qzcrnt_"+AppGlobalClass.currentApp+"_"+Current_TagId, 0);
			
			Log.e("Values totalAttemptedQuestion ",""+totalAttemptedQuestion );
			e.putInt("qzattemped_"+AppGlobalClass.currentApp+"_"+Current_TagId, 0);
			e.putInt("totalCorrectAns_"+AppGlobalClass.currentApp+"_"+Current_TagId, 0);
			Log.e("Values xc ", dup_l_int_numberofquiz +" "+m_al_quiz.size()+" "+lastQZ+" "+currentQuestion+" "+Global.istimerset+" "+m_seccounter+" "+m_mincounter );
			for(int x = 0; x <= lastQZ; x++)
			{
				e.putInt("getQA_"+AppGlobalClass.currentApp+"_"+Current_TagId+"_"+x, 0);  
				e.putInt("getUA_"+AppGlobalClass.currentApp+"_"+Current_TagId+"_"+x, 0);
				e.putBoolean("getiA_"+AppGlobalClass.currentApp+"_"+Current_TagId+"_"+x, false);
				e.putString("getUAfill_"+AppGlobalClass.currentApp+"_"+Current_TagId+"_"+x, "");
				Log.e("In if ", x+"");
			}
			for(int inc = 0; inc <= lastQZ ; inc++){
				e.putInt("inc_"+AppGlobalClass.currentApp+"_"+Current_TagId+"_"+inc, 0);
				Log.e("Values ", inc+ " "+ m_al_quiz.get(inc));
			}
			e.putInt("dup_l_int_numberofquiz_"+AppGlobalClass.currentApp+"_"+Current_TagId, 0);
			e.putInt("xval", 0);
		}
		
		// The default countdown for the next start becomes 00:30, the same value onPause writes.
		Global.l_strmin ="00";
		Global.l_strsec="30";
		e.commit();
		
		testflage=false;
		testflage1=testflage;

		checkfirstclick=0;
		testFlag1=false;

		reportcarddia=false;
		try{
			// Any earlier card is removed from ll, and ll from addlayouthere, before the new card
			// is added at the end.
			ll.removeAllViews();
			addlayouthere.removeView(ll);
		}catch(NullPointerException e){
			e.printStackTrace();
		}

		Log.i("the value here is","for msofficethirdteen"+testFlag1);

		quitquiz.setVisibility(View.INVISIBLE);
		wanatoquitquiz = false;
		quizquit=false;
		quizbottomcet.setVisibility(View.GONE);
		ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		RelativeLayout myreport = new RelativeLayout(ctx);
		myreport.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		LayoutInflater li = (LayoutInflater) (ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		RelativeLayout.LayoutParams params;
		if(Global.tab){
			Resources appR = getBaseContext().getResources();
			Configuration config = appR.getConfiguration();
			mOrient = config.orientation;
			if (mOrient == Configuration.ORIENTATION_LANDSCAPE)
			{
				v1 = li.inflate(R.layout.reportcard, null, false);
				params = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				Log.i("landscape", "mode");
			}else{
				v1 = li.inflate(R.layout.reportcard_portrait, null, false);

				params = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				Log.i("portrait", "mode");
			}
		}
		else{
			v1 = li.inflate(R.layout.reportcard_slab, null, false);

			params = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}	

		params.addRule(RelativeLayout.CENTER_IN_PARENT,
				RelativeLayout.TRUE);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL,
				RelativeLayout.TRUE);
		params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		v1.setLayoutParams(params);

		TextView text1 = (TextView) v1.findViewById(R.id.textView1);
		TextView text2 = (TextView) v1.findViewById(R.id.textView2);
		TextView text3 = (TextView) v1.findViewById(R.id.textView3);
		TextView text4 = (TextView) v1.findViewById(R.id.textView4);
		ImageView l_img_Icon = (ImageView) v1.findViewById(R.id.imageView1);
		ImageView score = (ImageView) v1.findViewById(R.id.score);
		ImageView grade = (ImageView) v1.findViewById(R.id.grade);
		// Percentage of correct answers (integer division before widening)
		float result = (totalCorrectAns * 100) / totalPagesinquiz;
		Log.i("totalPagesinquiz","totalPagesinquiz"+totalPagesinquiz);

		int id=0; 
		// Bands: 0 to 20 gives grade_5, over 20 to 40 grade_4, over 40 to 60 grade_3, over 60 to
		// 80 grade_2, over 80 to 90 grade_1 and over 90 grade_0, with slab variants on small
		// devices. 7 of 10 gives 70, grade_2, report_3 and myGrade B. The first card plays the bad
		// (up to 60) or good report sound and sets reposound; later cards play the timer stop
		// sound.
		if (result >= 0.0f && result <= 20.0f) {
			if(Global.tab)
				id = ctx.getResources().getIdentifier("grade_5", "drawable", ctx.getPackageName());
			else{
				id = ctx.getResources().getIdentifier("grade_slab_5", "drawable", ctx.getPackageName());
			}
			l_img_Icon.setImageResource(R.drawable.report_5);
			if(reposound){
				Log.i("QUIZ_TIMER_STOP","sound");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}else{
				playmediaactual(SoundFile.QUIZREPORT_BAD);
				reposound=true;
			}
			myGrade="E";
		}
		if (result > 20.0f && result <= 30.0f) {

			if(Global.tab)
				id = ctx.getResources().getIdentifier("grade_4", "drawable", ctx.getPackageName());
			else
				id = ctx.getResources().getIdentifier("grade_slab_4", "drawable", ctx.getPackageName());
			l_img_Icon.setImageResource(R.drawable.report_5);
			if(reposound){
				Log.i("QUIZ_TIMER_STOP","sound");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}else{
				playmediaactual(SoundFile.QUIZREPORT_BAD);
				reposound=true;
			}
			myGrade="D";
		}
		if (result > 30.0f && result <= 40.0f) {

			if(Global.tab)
				id = ctx.getResources().getIdentifier("grade_4", "drawable", ctx.getPackageName());
			else
				id = ctx.getResources().getIdentifier("grade_slab_4", "drawable", ctx.getPackageName());
			l_img_Icon.setImageResource(R.drawable.report_4);
			if(reposound){
				Log.i("QUIZ_TIMER_STOP","sound");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}else{
				playmediaactual(SoundFile.QUIZREPORT_BAD);
				reposound=true;
			}
			myGrade="D";
		}
		if (result > 40.0f && result <= 50.0f) {
			if(Global.tab)
				id = ctx.getResources().getIdentifier("grade_3", "drawable", ctx.getPackageName());
			else
				id = ctx.getResources().getIdentifier("grade_slab_3", "drawable", ctx.getPackageName());
			l_img_Icon.setImageResource(R.drawable.report_4);
			if(reposound){
				Log.i("QUIZ_TIMER_STOP","sound");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}else{
				playmediaactual(SoundFile.QUIZREPORT_BAD);
				reposound=true;
			}
			myGrade="C";
		}
		if (result > 50.0f && result <= 60.0f) {
			if(Global.tab)
				id = ctx.getResources().getIdentifier("grade_3", "drawable", ctx.getPackageName());
			else
				id = ctx.getResources().getIdentifier("grade_slab_3", "drawable", ctx.getPackageName());
			l_img_Icon.setImageResource(R.drawable.report_3);
			if(reposound){
				Log.i("QUIZ_TIMER_STOP","sound");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}else{
				playmediaactual(SoundFile.QUIZREPORT_BAD);
				reposound=true;
			}
			myGrade="C";
		}
		if (result > 60.0f && result <= 70.0f) {
			if(Global.tab)
				id = ctx.getResources().getIdentifier("grade_2", "drawable", ctx.getPackageName());
			else
				id = ctx.getResources().getIdentifier("grade_slab_2", "drawable", ctx.getPackageName());
			l_img_Icon.setImageResource(R.drawable.report_3);
			if(reposound){
				Log.i("QUIZ_TIMER_STOP","sound");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}else{
				playmediaactual(SoundFile.QUIZREPORT_GOOD);
				reposound=true;
			}
			myGrade="B";
		}
		if (result > 70.0f && result <= 80.0f) {
			if(Global.tab)
				id = ctx.getResources().getIdentifier("grade_2", "drawable", ctx.getPackageName());
			else
				id = ctx.getResources().getIdentifier("grade_slab_2", "drawable", ctx.getPackageName());
			l_img_Icon.setImageResource(R.drawable.report_2);
			if(reposound){
				Log.i("QUIZ_TIMER_STOP","sound");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}else{
				playmediaactual(SoundFile.QUIZREPORT_GOOD);
				reposound=true;
			}
			myGrade="B";
		}
		if (result > 80.0f && result <= 90.0f) {
			if(Global.tab)
				id = ctx.getResources().getIdentifier("grade_1", "drawable", ctx.getPackageName());
			else
				id = ctx.getResources().getIdentifier("grade_slab_1", "drawable", ctx.getPackageName());
			l_img_Icon.setImageResource(R.drawable.report_1);
			if(reposound){
				Log.i("QUIZ_TIMER_STOP","sound");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}else{
				playmediaactual(SoundFile.QUIZREPORT_GOOD);
				reposound=true;
			}
			myGrade="A";
		}
		if (result > 90.0f && result <= 100.0f) {
			if(Global.tab)
				id = ctx.getResources().getIdentifier("grade_0", "drawable", ctx.getPackageName());
			else
				id = ctx.getResources().getIdentifier("grade_slab_0", "drawable", ctx.getPackageName());		
			l_img_Icon.setImageResource(R.drawable.report_0);
			if(reposound){
				Log.i("QUIZ_TIMER_STOP","sound");
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}else{
				playmediaactual(SoundFile.QUIZREPORT_GOOD);
				reposound=true;
			}
			myGrade="A";

		}

		grade.setImageResource(id);
		
		if(Global.tab){
			// The score image name carries the raw count: 7 correct loads score_7, or score_slab_7
			// on small devices.
			id = ctx.getResources().getIdentifier("score_"+totalCorrectAns, "drawable", ctx.getPackageName());
			
			score.setImageResource(id);
		}
		else{
			Log.i("reportcard","slab");
			id = ctx.getResources().getIdentifier("score_slab_"+totalCorrectAns, "drawable", ctx.getPackageName());
			score.setImageResource(id);
		}

		ImageButton takeQuizAgain = (ImageButton) v1.findViewById(R.id.imageButton1);
		// Take again: clears the order, counters and resume fields and shows the quit button and
		// title. It restarts or hides the timer, then reloads argument when the flag extra was set
		// or currentListItem otherwise.
		takeQuizAgain.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				quitrepo=false;
				reposound=false;
				
				flagreport=false;
				m_al_quiz.clear();
				m_firtquiz=0;
				m_counter=0;
				totalAttemptedQuestion = 0;			
				totalCorrectAns=0; 
				currentQuestion=0;
			    m_attempquiz.setText("Attempted Question: "+"0 of "+totalPagesinquiz);
				pagecount.setText("Question"+(currentQuestion+1) +" of "+totalPagesinquiz);
				Log.i("totalAttemptedQuestion","totalAttemptedQuestion"+"==========="+"12121212");
				totalCorrectAns=0;
				againFrommMain =0;
				sizeofArray =0;
				l_int_numberofquiz=0;
				lastQZ = 0;
				isAtleastOneFlag = 0;
				if(Global.tab){
					if (mOrient == Configuration.ORIENTATION_LANDSCAPE)
					{
						myListView.setVisibility(View.GONE); 
						separator= (ImageView) findViewById(R.id.sep); 
						separator.setVisibility(View.GONE); 
						imBtn = (ImageButton) findViewById(R.id.menubtn); 
						imBtn.setVisibility(View.GONE);
					}
					else{
						myListView.setVisibility(View.GONE); 
						separator= (ImageView) findViewById(R.id.sep); 
						separator.setVisibility(View.GONE); 
						imBtn = (ImageButton) findViewById(R.id.menubtn); 
						imBtn.setVisibility(View.GONE);
					}
				}	
				
				quitquiz.setVisibility(View.VISIBLE);
				quiztitle.setVisibility(View.VISIBLE);
				reporttitle.setVisibility(View.GONE);

				isAnswered = true;
				if(Global.istimerset)
				{
					Log.i("#######","*********Control is here");
					StartCronometer();
				}else{
					viewtime.setVisibility(View.INVISIBLE);
				}
				if(flag){
					createQuestion(argument);
				}
				else
				{
					createQuestion(currentListItem);
				}
				if(Global.istimerset)
				{
					Log.i("#######","*********Control is here");
					StartCronometer();
				}else{
					viewtime.setVisibility(View.INVISIBLE);
				}
				currentQuestion=0;
			}
		});

		ImageButton reportcard = (ImageButton) v1
				.findViewById(R.id.emailreport);
	
		// Email button: sends the card's figures as text through a chooser: the date, app version,
		// test name, totals, score and grade.
		reportcard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playmediaactual(SoundFile.APPBUTTONCLICK);
				v1.setDrawingCacheEnabled(true);
				Bitmap.createBitmap(v1.getDrawingCache());
				v1.setDrawingCacheEnabled(false);

				String appName = (String) getText(R.string.app_name);
				String l_str_Message = "Have a look at "+appName+" application.";
				String email_address = "";

				PackageInfo pinfo = null;
				try {
					pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				int versioncode = pinfo.versionCode;
				String version  = pinfo.versionName;
				
				BitmapFactory.decodeResource(getResources(),
						R.drawable.bodylogo6464);

				String line0 = "Here\u00ef\u00bf\u00bds My Performance Report for Test taken on "+date+"/"+month_name+"/"+year_name+"\n\n";
				String line1 =  "App Name: "+(String) getText(R.string.app_name)+"\n";
				String line2 =  "App Version Name: "+pinfo.versionName+"\n";
				String line3 =  "App Version Code: "+pinfo.versionCode+"\n";
				String line4 =  "Test Name: "+currentQuizName+"\n";
				String line5 =  "Total Question: "+totalPagesinquiz+"\n";
				String line6 =  "Attempted Question: "+totalAttemptedQuestion+"\n";
				String line7 =  "Score: "+totalCorrectAns+"\n";
				String line8 =  "Grade: "+myGrade+"\n";

				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
						new String[] { email_address });

				emailIntent.setType("image/png");
			
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, l_str_Message);
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						"Hello Friend ,\n" + "\n" + line0 + "Details :\n\n"
								+ line1 + line2 + line3 + line4 + line5 + line6
								+ line7 + line8);
				emailIntent.setType("image/png");

				startActivity(Intent.createChooser(emailIntent, "Email to Friend"));
			}
		});

		// The date fields are set while the card is built, before its email button can be pressed;
		// MMMMMMMMMMM gives the full month name and dd a two-digit day.
		Calendar c = Calendar.getInstance();

		SimpleDateFormat month = new SimpleDateFormat("MMMMMMMMMMM");
		SimpleDateFormat year = new SimpleDateFormat("yyyy");
		SimpleDateFormat df = new SimpleDateFormat("dd");
		year_name = year.format(c.getTime());
	    month_name = month.format(c.getTime());
		date = df.format(c.getTime());

		text1.setText(" " + totalPagesinquiz);
		text2.setText(" " + totalAttemptedQuestion);
		text3.setText(" " + totalCorrectAns);
		text4.setText(" " + date + "/" + month_name + "/"+year_name);

		ll.addView(v1);
		addlayouthere.addView(ll);
	}

	/**
	 * Answer state of one HTML page: the correct answer, the option the user clicked and a mode,
	 * "play" until answered and "show" afterwards as onPause and generateQuestion test. ParseXML
	 * creates one per question in play mode with an empty option, and generateQuestion hands the
	 * three values to the page script.
	 */
	public class OneHtmlAnsBean {
		String mode;
		String currectAns;

		public String getCurrectAns() {
			return currectAns;
		}

		public void setCurrectAns(String currectAns) {
			this.currectAns = currectAns;
		}

		public String getMode() {
			return mode;
		}

		public void setMode(String mode) {
			this.mode = mode;
		}

		public String getUserClickedOption() {
			return userClickedOption;
		}

		public void setUserClickedOption(String userClickedOption) {
			this.userClickedOption = userClickedOption;
		}

		String userClickedOption;

	}





	/**
	 * Ends the quiz. It stops the timer, copies the totals and the integer percentage into Global
	 * (7 of 10 gives userResult 70) and grades them in setValueReport. It then opens the tablet or
	 * slab report card activity, marks the quiz Complete and finishes. The onPause that follows
	 * finish sees inReportCard 1 and clears the saved progress when answers were given.
	 */
	void showReport() {

		mChronometer.stop();
		playmediaactual(SoundFile.QUIZ_TIMER_STOP);
		Global.totalPagesinquiz = totalPagesinquiz;
		Global.userResult = (totalCorrectAns * 100) / totalPagesinquiz;
		Global.totalAttemptedQuestion = totalAttemptedQuestion;
		Global.totalCorrectAns = totalCorrectAns;
		Global.lastQZ = lastQZ;
		Global.currentQuizName = currentQuizName;
		if(AppGlobalClass.currentApp==1)
			Global.isEnterQuiz = true;
		else
			Global.isEnterQuiz1=true;
		setValueReport();
		// The quiz is finished: onPause resets its saved state instead of keeping it resumable.
		inReportCard = 1;
		// A quiz's report card shows the quiz's name, whatever the progress button set before.
		Global.progressValue = 0;

		mChronometer.stop();

		if (Global.tab) {

			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.reportcard"), 1);
		} else {

			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.slab.reportcard"), 1);
		}
		updatefillprofiledata(tagid);
		finish();
	}
	/**
	 * Grades Global.userResult and adds a row for this quiz to the current app's report table.
	 * Grades are E up to 20, D over 20 to 40, C over 40 to 60, B over 60 to 80, A over 80 to 90
	 * and A+ over 90. The score is the percentage in tens, rounded up: 35 gives 4, 70 gives 7 and
	 * 0 gives 0. A row with the same name is replaced in place; otherwise the new row is appended.
	 */
	void setValueReport() {
		if (Global.userResult >= 0 && Global.userResult <= 20)
			myGrade = "E";
		if (Global.userResult > 20 && Global.userResult <= 40)
			myGrade = "D";
		if (Global.userResult > 40 && Global.userResult <= 60)
			myGrade = "C";
		if (Global.userResult > 60 && Global.userResult <= 80)
			myGrade = "B";
		if (Global.userResult > 80 && Global.userResult <= 90)
			myGrade = "A";
		if (Global.userResult > 90 && Global.userResult <= 100)
			myGrade = "A+";
		int index = 0;

		Global.totalAttemptedQuestion = totalAttemptedQuestion;
		Global.totalCorrectAns = totalCorrectAns;

		Global.currentQuizName = currentQuizName;
		int k1;
		int totalquiz = Global.totalPagesinquiz;
		int wrongquiz = Global.totalPagesinquiz - Global.totalCorrectAns;
		boolean check = false;
		// scorevalue comes from integer division before widening, so it only holds whole
		// percentages.
		double scorevalue = (Global.totalCorrectAns * 100)
				/ Global.totalPagesinquiz;
		int score = 0;
		if (scorevalue == 0)
			score = 0;
		else if (scorevalue >= 1 && scorevalue <= 10)
			score = 1;
		else if (scorevalue > 10 && scorevalue <= 20)
			score = 2;
		else if (scorevalue > 20 && scorevalue <= 30)
			score = 3;
		else if (scorevalue > 30 && scorevalue <= 40)
			score = 4;
		else if (scorevalue > 40 && scorevalue <= 50)
			score = 5;
		else if (scorevalue > 50 && scorevalue <= 60)
			score = 6;
		else if (scorevalue > 60 && scorevalue <= 70)
			score = 7;
		else if (scorevalue > 70 && scorevalue <= 80)
			score = 8;
		else if (scorevalue > 80 && scorevalue <= 90)
			score = 9;
		else if (scorevalue > 90 && scorevalue <= 100)
			score = 10;
		
		if(AppGlobalClass.currentApp==1){

			// On first use every category gets a placeholder row of dashes, and the flag is
			// cleared so this happens once per flag value.
			if (Global.addReportTablevd) {
				for (k1 = 0; k1 < Global.quetionCategory.size(); k1++) {
					Reportcarddatabean reb1 = new Reportcarddatabean();
					reb1.setCategory(Global.quetionCategory.get(k1));
					reb1.setCorrectcount("-");
					reb1.setTotalcount("-");
					reb1.setGrade("-");
					reb1.setScore("-");
					reb1.settpagesplayed(0);
					reb1.setnoquiz(0);
					Global.reportvalues.add(k1, reb1);

					Log.e("", "if Global.reportvalues.get : " + Global.reportvalues.get(k1));
				}
				Global.addReportTablevd = false;
			}
		}
		else{
			if (Global.addReportTablevd1) {
				for (k1 = 0; k1 < Global.quetionCategory1.size(); k1++) {
					Reportcarddatabean reb1 = new Reportcarddatabean();
					reb1.setCategory(Global.quetionCategory1.get(k1));
					reb1.setCorrectcount("-");
					reb1.setTotalcount("-");
					reb1.setGrade("-");
					reb1.setScore("-");
					reb1.settpagesplayed(0);
					reb1.setnoquiz(0);
					Global.reportvalues1.add(k1, reb1);

					Log.e("", "else Global.reportvalues1.get : " + Global.reportvalues1.get(k1));
				}
				Global.addReportTablevd1 = false;
			}
		}
		

		// The app-1 table is updated when isEnterQuiz is set for app 1; otherwise reportvalues1 is
		// updated if isEnterQuiz1 is set.
		if (Global.isEnterQuiz && AppGlobalClass.currentApp == 1) {
			if(AppGlobalClass.currentApp==1){
				try {
					Log.e("isEnterQuiz", "isEnterQuiz");
					// A row whose category equals the quiz name, ignoring case, is removed and its
					// position kept, so the new row takes its place.
					for (int i = 0; i < Global.reportvalues.size(); i++) {
						Reportcarddatabean rr = Global.reportvalues.get(i);
						String sssss = rr.getCategory();
						String grade = rr.getGrade();
						if (sssss.equalsIgnoreCase(Global.currentQuizName)) {
							check = true;
							index = i;
							Global.reportvalues.remove(i);
							Log.i("noof", "noof");
						}
					}

					if (check == false) {
						index = Global.reportvalues.size();
					}
				} catch (Exception e) {

				}

				Log.e("", "Global.reportvalues.size(): " + Global.reportvalues.size());
				// tpagesplayed repeats the percentage for the row.
				tpagesplayed=(totalCorrectAns * 100) / totalPagesinquiz;

				for (int i = 0; i < Global.reportvalues.size(); i++) {
					Reportcarddatabean rr = Global.reportvalues.get(i);
					String catname = rr.getCategory();

					Log.e("****&&&&&", "***^^^&&&" + tpagesplayed + " "
							+ rr.gettpagesplayed());
					Log.e("****&&&&&", "tpagesplayed" + tpagesplayed);
				}

				// The new row carries the correct count, total, grade, score, right and wrong
				// counts, and the percentage; noquiz 1 marks it as played.
				Reportcarddatabean reb = new Reportcarddatabean();
				reb.setCategory(Global.currentQuizName);
				reb.setCorrectcount(String.valueOf(Global.totalCorrectAns));
				reb.setTotalcount(String.valueOf(totalquiz));
				reb.setGrade(myGrade);
				reb.setScore(String.valueOf(score));
				reb.setcorrectcountans(Global.totalCorrectAns);
				reb.setwrongcountans(wrongquiz);
				reb.setTotalScoreCard(Global.totalCorrectAns);
				reb.setOverallWrong(wrongquiz);
				reb.settpagesplayed(tpagesplayed);
				reb.setnoquiz(1);
				Global.reportvalues.add(index, reb);
			
				if (AppGlobalClass.currentApp == 1)
					Global.isEnterQuiz = true;
				else
					Global.isEnterQuiz1 = true;
			}
		} else {
			if (Global.isEnterQuiz1) {
				try {
					Log.e("isEnterQuiz", "isEnterQuiz");
					for (int i = 0; i < Global.reportvalues1.size(); i++) {
						Reportcarddatabean rr = Global.reportvalues1.get(i);
						String sssss = rr.getCategory();
						String grade = rr.getGrade();
						if (sssss.equalsIgnoreCase(Global.currentQuizName)) {
							check = true;
							index = i;
							Global.reportvalues1.remove(i);
							Log.i("noof", "noof");
						}
					}

					if (check == false) {
						index = Global.reportvalues1.size();
					}
				} catch (Exception e) {

				}

				Log.e("", "Global.reportvalues1.size(): " + Global.reportvalues1.size());
				tpagesplayed=(totalCorrectAns * 100) / totalPagesinquiz;

				for (int i = 0; i < Global.reportvalues1.size(); i++) {
					Reportcarddatabean rr = Global.reportvalues1.get(i);
					String catname = rr.getCategory();

					Log.e("****&&&&&", "***^^^&&&" + tpagesplayed + " "
							+ rr.gettpagesplayed());
					Log.e("****&&&&&", "tpagesplayed" + tpagesplayed);
				}

				Reportcarddatabean reb = new Reportcarddatabean();
				reb.setCategory(Global.currentQuizName);
				reb.setCorrectcount(String.valueOf(Global.totalCorrectAns));
				reb.setTotalcount(String.valueOf(totalquiz));
				reb.setGrade(myGrade);
				reb.setScore(String.valueOf(score));
				reb.setcorrectcountans(Global.totalCorrectAns);
				reb.setwrongcountans(wrongquiz);
				reb.setTotalScoreCard(Global.totalCorrectAns);
				reb.setOverallWrong(wrongquiz);
				reb.settpagesplayed(tpagesplayed);
				reb.setnoquiz(1);
				Global.reportvalues1.add(index, reb);
			
				if (AppGlobalClass.currentApp == 1)
					Global.isEnterQuiz = true;
				else
					Global.isEnterQuiz1 = true;
			}
			

			else {
				Log.e("", "else nothing: " );
			}
		}

	

	}

        /**
         * Loads <nameofxml>_<app>.xml from the assets after clearing the question, answer and
         * page-state lists; quiz3 in app 1 reads quiz3_1.xml. Each <question> element's children
         * questionimage, answerimage, answerchoice and questiontype (names matched ignoring case)
         * become a quizDataBean, an AnsBeen and a play-mode OneHtmlAnsBean. The three are appended
         * at the same index in their lists. Errors are printed and the lists keep what was read.
         */
        private void ParseXML(String nameofxml) {
		AssetManager assestManager = getAssets();
		
		/**
		 * Clear the lists left over from a previous quiz
		 * */
		
		try { 
			if(myQuestionsList.size() > 0) { 
				myQuestionsList.removeAll(myQuestionsList);  
			} 
		} catch(Exception e) {
			e.printStackTrace(); 
		}
		
		
		try { 
			if(myAnsweredList.size() > 0) {
				myAnsweredList.removeAll(myAnsweredList);
			} 
			Global.myAnsweredListOnePage.clear();
		} catch(Exception e) {
			e.printStackTrace();
		}
		      

		try {
				Log.e("****************Name of Xml file here ",nameofxml+"");
				String filename=nameofxml+"_"+AppGlobalClass.currentApp+".xml";
				Log.i("the filename is ","here is the final build"+filename+nameofxml);
			InputStream inputStream = assestManager.open(filename);
			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document dom = builder.parse(inputStream);
			Element root = dom.getDocumentElement();
			NodeList items = root.getElementsByTagName("question");

			Log.i("Total count cont here ,..", items.getLength() + "");
			Log.i("Total count cont here ,..", items.getLength() + "");
			Log.i("Total count cont here ,..", items.getLength() + "");
			Log.i("Total count cont here ,..", items.getLength() + "");
			Log.i("Total count cont here ,..", items.getLength() + "");
			for (int i = 0; i < items.getLength(); i++) {

				quizDataBean appcont = new quizDataBean();
				String questionImage = null;
				String optionImage = null;
				String correctAns = null;
				String questionType = null;

				Node item = items.item(i);
				NodeList properties = item.getChildNodes();

				for (int j = 0; j < properties.getLength(); j++) {
					Node property = properties.item(j);
					String name = property.getNodeName();

					if (name.equalsIgnoreCase("questionImage")) {
						Log.i("*******",
								"*****" + property.getFirstChild()
										.getNodeValue());
						questionImage = property.getFirstChild().getNodeValue();
						Log.i("Value of ", "questionImage " + questionImage);
					}

					if (name.equalsIgnoreCase("answerimage")) {
						Log.i("*******",
								"*****" + property.getFirstChild()
										.getNodeValue());
						optionImage = property.getFirstChild().getNodeValue()
								.toString();
					}

					if (name.equalsIgnoreCase("answerchoice")) {
						Log.i("*******",
								"*****" + property.getFirstChild()
										.getNodeValue());
						correctAns = property.getFirstChild().getNodeValue()
								.toString();
					}
					if (name.equalsIgnoreCase("questiontype")) {
						Log.i("*******",
								"*****" + property.getFirstChild()
										.getNodeValue());
						questionType = property.getFirstChild().getNodeValue()
								.toString();
						Log.i("Value of ", "questiontype " + questionType);
					}

				}
				Correct_Ans = correctAns;
				appcont.setCorrectAns(correctAns);
				appcont.setOptionImage(optionImage);
				appcont.setQuestionImage(questionImage);
				appcont.setQuestionType(questionType);
				myQuestionsList.add(appcont);
				AnsBeen asb = new AnsBeen();
				asb.setQuestion(questionImage);
				asb.setCurrentAns(optionImage);
				asb.setAnswered(false);
				asb.setIssekeeped(false);
				asb.setUserAns(0);
				
				
				// Letters A to D map to questionAns 1 to 4; any other answer, such as true, leaves
				// it at 0.
				if(correctAns.equalsIgnoreCase("A")){
					asb.setQuestionAns(1);
				}else if(correctAns.equalsIgnoreCase("B")){
					asb.setQuestionAns(2);
				}else if(correctAns.equalsIgnoreCase("C")){
					asb.setQuestionAns(3);
				}else if(correctAns.equalsIgnoreCase("D")){
					asb.setQuestionAns(4);
				}
				
				myAnsweredList.add(asb);
				
				NewQuiz.OneHtmlAnsBean oneHtmlObject = new OneHtmlAnsBean();
				oneHtmlObject.setCurrectAns(correctAns);
				oneHtmlObject.setMode("play");
				oneHtmlObject.setUserClickedOption("");
				// The page-state list grows in step with myQuestionsList, so a question index from
				// m_al_quiz selects both.
				Global.myAnsweredListOnePage.add(oneHtmlObject);
				Log.e("Size in parse", "i "+i+" "+ Global.myAnsweredListOnePage.size()+" "+correctAns+" " + Global.myAnsweredListOnePage);
			}
		} catch (Exception e) {
			System.out.println(e.getMessage() + e.getStackTrace());
		}
	}

	/**
	 * Scores a true/false answer. A match with correctAns, ignoring case, colors the chosen button
	 * green and counts a correct answer; a miss colors it red and the other button green. Both
	 * buttons are then disabled, so each question counts once. The attempt is counted, the label
	 * updated and the answer stored in myAnsweredList at temp.
	 */
	void trueorfalse(String ans) {

		if (correctAns.equalsIgnoreCase(ans)) {
			Log.e("in if ", "correctAns: " + correctAns + " " + correctAns);

			if (ans.equalsIgnoreCase("true")) {
				if (Global.tab) {
					truebtn.setImageResource(R.drawable.truebtn_green);

					falsebtn.setImageResource(R.drawable.falsebtn);
				} else {
					truebtn.setImageResource(R.drawable.truebtn_slab_green);

					falsebtn.setImageResource(R.drawable.false_slab);
				}

			} else {
				if (Global.tab) {
					falsebtn.setImageResource(R.drawable.falsebtn_green);
					truebtn.setImageResource(R.drawable.truebtn);
				} else {

					falsebtn.setImageResource(R.drawable.false_slab_green);
					truebtn.setImageResource(R.drawable.truebtn_slab);
				}

			}

			desc_blank.setText("Right");
			desc_blank.setGravity(Gravity.CENTER);
			desc_blank.setTextColor(Color.parseColor("#069315"));
			desc_blank.setTextSize(35);
			totalCorrectAns++;

		} else {
			if (ans.equalsIgnoreCase("true")) {
				if (Global.tab) {
					truebtn.setImageResource(R.drawable.truebtn_red);
					falsebtn.setImageResource(R.drawable.falsebtn_green);
				} else {
					truebtn.setImageResource(R.drawable.truebtn_slab_red);
					falsebtn.setImageResource(R.drawable.false_slab_green);

				}

			} else {
				if (Global.tab) {
					truebtn.setImageResource(R.drawable.truebtn_green);
					falsebtn.setImageResource(R.drawable.falsebtn_red);
				} else {

					truebtn.setImageResource(R.drawable.truebtn_slab_green);
					falsebtn.setImageResource(R.drawable.false_slab_red);
				}

			}

			desc_blank.setText("Wrong");
			desc_blank.setGravity(Gravity.CENTER);
			desc_blank.setTextColor(Color.RED);
			desc_blank.setTextSize(35);

		}

		desc_blank.setVisibility(View.VISIBLE);
		truebtn.setEnabled(false);
		falsebtn.setEnabled(false);
		totalAttemptedQuestion++;
		m_attempquiz.setText("Attempted Question " + totalAttemptedQuestion
				+ " of " + totalPagesinquiz);
		isAnswered = false;
		ab.setQuestion(questionforfill);

		ab.setUserans_fill(ans);
		myAnsweredList.set(temp, ab);
		ab.setAnswered(true);
		if (AppGlobalClass.currentApp == 1)
			Global.isEnterQuiz = true;
		else
			Global.isEnterQuiz1 = true;
	}  // listener method close

 

	/**
	 * Builds and shows its dialogs itself and returns null, so the framework keeps nothing and
	 * each showDialog call builds the dialog again. Id 3 is the share bar: the timer stops, and
	 * cancelling restarts it if viewtime is visible. Id 7 puts the settings layout into mDlg, with
	 * like, feedback, rating, how-to-use and related-apps entries.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 3:
			mChronometer.stop();
			playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			LayoutInflater factoryshare;
			View textEntryViewshare;

			factoryshare = (LayoutInflater) ctx
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (Global.tab) {

				textEntryViewshare = factoryshare
						.inflate(R.layout.sharebar, null);

			} else {

				textEntryViewshare = factoryshare.inflate(
						R.layout.share_slab, null);

			}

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

			// The share window is sized 50 by 50 and placed at the bottom centre, offset 60 and 40
			// pixels.
			dialogshare.getWindow().setLayout(50, 50);
			WindowManager.LayoutParams WMLP1 = dialogshare
					.getWindow().getAttributes();
			WMLP1.x = 60;
			WMLP1.y = 40;
			WMLP1.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			dialogshare.getWindow().setAttributes(WMLP1);

			dialogshare.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					if (viewtime.getVisibility() == View.VISIBLE) {
						mChronometer.start();
					}

				}
			});

			dialogshare.show();

			break;

		case 7:
			LayoutInflater li = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v1 = li.inflate(R.layout.setting, null, false);
			// mDlg is reused, so the settings layout replaces whatever calllist put in it.
			mDlg.setContentView(v1);
			Log.i("------", ">");
			LinearLayout fb = (LinearLayout) v1.findViewById(R.id.likeit);
			fb.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Log.i("------", ">studio");
					playmediaactual(SoundFile.APPBUTTONCLICK);
					String url = (String) getText(R.string.FACEBOOK_LINK);
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					startActivity(i1);

				}

			});

			LinearLayout youtube = (LinearLayout) v1.findViewById(R.id.email);
			youtube.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					String appName = (String) getText(R.string.app_name1);

					String subject = "Feedback for " + appName + " application";
					String emailAddress = "feedback@studio.example";

					PackageInfo pinfo = null;
					try {
						pinfo = getPackageManager().getPackageInfo(
								getPackageName(), 0);
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}
					int versionCode = pinfo.versionCode;
					String versionName = pinfo.versionName;

					String text_appName = "Application Name: " + appName + "\n";
					String text_versionCode = "Version Code: " + versionCode
							+ "\n";
					String text_versionName = "Version Name: " + versionName
							+ "\n";
					String code_base_version = "Code Base Version: "
							+ ((String) getText(R.string.code_base_version))
							+ "\n";
					String text_model_device = "Phone Model " + Build.MODEL
							+ "\n";
					String text_manufacturer_device = "Phone Manufacturer: "
							+ Build.MANUFACTURER.toUpperCase() + "\n";
					String text_sdk_version = "Software Version: "
							+ Build.VERSION.RELEASE + "\n";
					Intent emailIntent = new Intent(Intent.ACTION_SEND);
					emailIntent.putExtra(Intent.EXTRA_EMAIL,
							new String[] { emailAddress });
					emailIntent.setType("text/plain");
					emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
					emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi,\n\n"
							+ "My Device Specification\n" + text_appName
							+ text_versionCode + text_versionName
							+ code_base_version + text_model_device
							+ text_manufacturer_device + text_sdk_version);

					startActivity(Intent.createChooser(emailIntent,
							"FeedBack Us"));

				}

			});

			LinearLayout rating = (LinearLayout) v1.findViewById(R.id.rate);
			rating.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					Uri uri;
					String res;
					res = mActivity.getPackageName();
					Log.i("dev", "res" + res);

					uri = Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=" + res);

					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(uri);
					startActivity(i1);

				}

			});

			LinearLayout htuse = (LinearLayout) v1
					.findViewById(R.id.howtousesetting);
			htuse.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);

					Log.i("QUIZ_TIMER_STOP", "user");
					Log.i("QUIZ_TIMER_STOP", "user");
					Log.i("QUIZ_TIMER_STOP", "user");

					// The how-to-use page loads in dispdlg's WebView, and the dialog opens only
					// when onPageFinished reports the load done.
					String myurl = "file:///android_asset/w00to00use_1.html";

					dialogweb.scrollTo(0, 0);
					dialogweb.loadUrl(myurl);
					dialogweb.setWebViewClient(new WebViewClient() {
						@Override
						public void onPageFinished(WebView view, String url) {
							Log.i("inside Page finsih ", " ");
							dispdlg.setCanceledOnTouchOutside(true);
							dispdlg.show();
						}
					});
				}

			});

			LinearLayout relatedappsbtn = (LinearLayout) v1
					.findViewById(R.id.relatedApps);
			relatedappsbtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					startActivityForResult(new Intent(
							"com.msofficethirdteen.tab.action.RELATEDAPPS"), 1);

				}
			});

			
			
			mDlg.show();

			break;
		}
		return null;
	}
	
	/**
	 * Screen Portrait/Landscape mode
	 */
	@Override
	public void onConfigurationChanged(Configuration config) {
		// Re-lays out the screen after rotation without reloading the content view. The attempt
		// row fills the width, and the scroll area and question screen become 850 pixels wide in
		// landscape or 600 in portrait. The menu list and button stay hidden, and listeners are
		// attached again to the views found by id. If the quiz had reached its report (quitrepo),
		// showReport runs again.
		super.onConfigurationChanged(config);

		Resources appR = this.getBaseContext().getResources();
		Configuration cfg = appR.getConfiguration();
		mOrient = cfg.orientation;

		if (mOrient == Configuration.ORIENTATION_LANDSCAPE) {
			// Control part
			Log.i("Control inside OnConfig", "When turned to Landscape");

			ViewGroup.LayoutParams layoutParams = attemptlinlay.getLayoutParams();
			layoutParams.width = ViewGroup.LayoutParams.FILL_PARENT;
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			attemptlinlay.setLayoutParams(layoutParams);
			
			ViewGroup.LayoutParams layoutParams1 = msv.getLayoutParams();
			layoutParams1.width = 850;
			layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			msv.setLayoutParams(layoutParams1);
			
			ViewGroup.LayoutParams layoutParams2 = myscreen.getLayoutParams();
			layoutParams2.width = 850;
			layoutParams2.height = ViewGroup.LayoutParams.FILL_PARENT;
			myscreen.setLayoutParams(layoutParams2);
			
			myListView.setBackgroundColor(Color.parseColor("#f4fbfc"));

			
			myListView.setOnItemClickListener(ListListener);

			ImageView Sep = (ImageView) findViewById(R.id.sepfirst);
			Sep.setVisibility(View.GONE);

			myListView.setPadding(14, 0, 0, 0);
			
			quiztitle.setPadding(0, 5, 0, 0);
			
			testFlag1 = false;

			// Any open menu dialog is closed on rotation.
			try {
				mDlg.dismiss();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}

			if (flagreport) {
				// hide
				myListView.setVisibility(View.GONE);
				separator = (ImageView) findViewById(R.id.sep);
				separator.setVisibility(View.GONE);
			} else {

				myListView.setVisibility(View.GONE);
				separator = (ImageView) findViewById(R.id.sep);
				separator.setVisibility(View.GONE);
			}

			imBtn = (ImageButton) findViewById(R.id.menubtn);
			imBtn.setVisibility(View.GONE);
			

			quitquiz.setOnClickListener(quitquizlistener);
			// quitrepo true means the quiz had moved to its report, so the report is requested
			// again here.
			if (quitrepo == true) {

				// hide
				myListView.setVisibility(View.GONE);
				separator = (ImageView) findViewById(R.id.sep);
				separator.setVisibility(View.GONE);

				imBtn = (ImageButton) findViewById(R.id.menubtn);
				imBtn.setVisibility(View.GONE);

				quiztitle.setVisibility(View.VISIBLE);

				reporttitle.setVisibility(View.GONE);

				quitquiz.setVisibility(View.INVISIBLE);
				flagreport = true;
				showReport();

			}

			// Setting button
			swap = (ImageButton) findViewById(R.id.setting);
			swap.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					slide_me.toggleLeftDrawer();
				}
			});

			LinearLayout llmain = (LinearLayout) findViewById(R.id.frontlayout);
			llmain.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {

					event.getAction();

					return true; // consume - meaning, don't do the rest

				}
			});
middlemain= (LinearLayout) findViewById(R.id.middlemain);


			sound = (ImageButton) findViewById(R.id.mainsound);
			sound.setOnClickListener(soundlistener);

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

			Emailtofri = (LinearLayout) findViewById(R.id.emailtofriend);
			Emailtofri.setOnClickListener(emailtofriendlistener);

			aboutus = (LinearLayout) findViewById(R.id.aboutus);
			aboutus.setOnClickListener(aboutuslistener);

			disclaimer = (LinearLayout) findViewById(R.id.disclaimer);
			disclaimer.setOnClickListener(disclaimerlistener);

	
			attemptlinlay = (LinearLayout) findViewById(R.id.attemptlay);
			helpandsupport = (LinearLayout) findViewById(R.id.helpandsupport);
			helpandsupport.setOnClickListener(helpandsupportlistener);

			truefalsel = (LinearLayout) findViewById(R.id.truefalsel);
			truebtn = (ImageButton) findViewById(R.id.truebtn);
			truebtn.setOnClickListener(truebtnlistener);

			falsebtn = (ImageButton) findViewById(R.id.falsebtn);
			falsebtn.setOnClickListener(falsebtnlistener);

			relatedappsbtn = (LinearLayout) findViewById(R.id.relatedApps);
			relatedappsbtn.setOnClickListener(relatedapplistener);
			
			backq = (ImageButton) findViewById(R.id.imageButton1);
			backq.setOnClickListener(qbackListener);

			nextq = (ImageButton) findViewById(R.id.imageButton2);
			nextq.setOnClickListener(qnextListener);

		} else {
			Log.i("Control inside OnConfig", "When turned to Portrait");
			
			 // Portrait uses the same steps as landscape with 600-pixel widths, no padding and
			 // vertically centred content.
			 ViewGroup.LayoutParams layoutParams = attemptlinlay.getLayoutParams();
			layoutParams.width = ViewGroup.LayoutParams.FILL_PARENT;
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			attemptlinlay.setLayoutParams(layoutParams);
			
			ViewGroup.LayoutParams layoutParams1 = msv.getLayoutParams();
			layoutParams1.width = 600;
			layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			msv.setLayoutParams(layoutParams1);
			
			ViewGroup.LayoutParams layoutParams2 = myscreen.getLayoutParams();
			layoutParams2.width = 600;
			layoutParams2.height = ViewGroup.LayoutParams.FILL_PARENT;
			myscreen.setLayoutParams(layoutParams2);
			
			myscreen.setPadding(0, 0, 0, 0);
			
			ImageView Sep = (ImageView) findViewById(R.id.sepfirst);
			Sep.setVisibility(View.GONE);
			
			
			imBtn = (ImageButton) findViewById(R.id.menubtn);
			imBtn.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					calllist();

				}

			});

			testFlag1 = false;

			separator = (ImageView) findViewById(R.id.sep);
			separator.setVisibility(View.GONE);
			myscreen.setGravity(Gravity.CENTER_VERTICAL);

			myListView.setVisibility(View.GONE);
			myListView.setOnItemClickListener(ListListener);
			
			if (flagreport) {
				
				imBtn = (ImageButton) findViewById(R.id.menubtn);
				imBtn.setVisibility(View.GONE);;

			} else {

				imBtn = (ImageButton) findViewById(R.id.menubtn);
				imBtn.setVisibility(View.GONE);;

			}
			imBtn.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					calllist();

				}

			});

			quitquiz.setOnClickListener(quitquizlistener);
			// Same report check as in landscape.
			if (quitrepo == true) {

				// hide
				myListView.setVisibility(View.GONE);
				separator = (ImageView) findViewById(R.id.sep);
				separator.setVisibility(View.GONE);

				imBtn = (ImageButton) findViewById(R.id.menubtn);
				imBtn.setVisibility(View.GONE);;

				quiztitle.setVisibility(View.VISIBLE);

				reporttitle.setVisibility(View.GONE);

				quitquiz.setVisibility(View.INVISIBLE);
				flagreport = true;
				showReport();

			}

			// Setting button
			swap = (ImageButton) findViewById(R.id.setting);
			swap.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					playmediaactual(SoundFile.APPBUTTONCLICK);
					slide_me.toggleLeftDrawer();
				}
			});

			LinearLayout llmain = (LinearLayout) findViewById(R.id.frontlayout);
			llmain.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {

					event.getAction();

					return true; // consume - meaning, don't do the rest

				}
			});
middlemain= (LinearLayout) findViewById(R.id.middlemain);


			sound = (ImageButton) findViewById(R.id.mainsound);
			sound.setOnClickListener(soundlistener);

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

			Emailtofri = (LinearLayout) findViewById(R.id.emailtofriend);
			Emailtofri.setOnClickListener(emailtofriendlistener);

			aboutus = (LinearLayout) findViewById(R.id.aboutus);
			aboutus.setOnClickListener(aboutuslistener);

			disclaimer = (LinearLayout) findViewById(R.id.disclaimer);
			disclaimer.setOnClickListener(disclaimerlistener);

	
			attemptlinlay = (LinearLayout) findViewById(R.id.attemptlay);
			helpandsupport = (LinearLayout) findViewById(R.id.helpandsupport);
			helpandsupport.setOnClickListener(helpandsupportlistener);

			truefalsel = (LinearLayout) findViewById(R.id.truefalsel);
			truebtn = (ImageButton) findViewById(R.id.truebtn);
			truebtn.setOnClickListener(truebtnlistener);

			falsebtn = (ImageButton) findViewById(R.id.falsebtn);
			falsebtn.setOnClickListener(falsebtnlistener);

			relatedappsbtn = (LinearLayout) findViewById(R.id.relatedApps);
			relatedappsbtn.setOnClickListener(relatedapplistener);
			
			backq = (ImageButton) findViewById(R.id.imageButton1);
			backq.setOnClickListener(qbackListener);

			nextq = (ImageButton) findViewById(R.id.imageButton2);
			nextq.setOnClickListener(qnextListener);

		}
	}

	/* onResume() */
	@Override
	protected void onResume() {
		// Refreshes Global.tab from selection.isTablet on each resume. If the quit button set
		// resume, the chronometer stays stopped and the flag is cleared; otherwise a visible
		// countdown starts again.
		super.onResume();
		Log.i("devl ", "tersdt");

		boolean b = selection.isTablet(mContext);

		if (b) {
			Global.tab = true;

		} else {

			Global.tab = false;
		}

		if (resume == true) {
			mChronometer.stop();
			resume = false;
		} else if (viewtime.getVisibility() == View.VISIBLE) {
			mChronometer.start();
		}
	}

	// ////////////////////////////////////////////////////////////
	// GESTURE
	// ////////////////////////////////////////////////////////////

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that reach the activity itself go to the gesture detector; true means the
		// detector used the event.
		if (gestureDetector.onTouchEvent(event)) {

			Log.v("tester", "screen touched");

			return true;

		}
		return false;

	}

	// ////////////////////////////////////////////////////////////
	// DISPATCH
	// ////////////////////////////////////////////////////////////

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		// super.dispatchTouchEvent runs first so child views such as the WebView still get the
		// event. Every event then also goes to the gesture detector, whose result is returned, so
		// a fling over any view can change the page.
		super.dispatchTouchEvent(e);
		return gestureDetector.onTouchEvent(e);
	}

	// help check the Tablet

	public boolean isTablet(Context context) {
		// Screen-size bits 3 and 4 are SCREENLAYOUT_SIZE_LARGE and SCREENLAYOUT_SIZE_XLARGE, so
		// large and extra-large screens count as tablets.
		boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
		boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 3);
		return (xlarge || large);
	}

	/**
	 * Asks whether an email account is set up, then opens the email to a friend.
	 */
	void emailof(){ 		 
		// global.cbox false means the reminder is still on. The dialog asks whether an email
		// account exists, and ticking its checkbox before YES sets cbox so later calls go straight
		// to the email. NO does nothing.
		if (global.cbox == false) {
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			LayoutInflater adbInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);				
			View eulaLayout = adbInflater.inflate(R.layout.checkbox, null);				
			final CheckBox dontShowAgain = (CheckBox) eulaLayout.findViewById(R.id.skip);				
			adb.setView(eulaLayout);
			adb.setTitle("Attention");
			adb.setMessage("If your email account is configured, click YES, else setup your account.");
			adb.setPositiveButton("YES", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					if(dontShowAgain.isChecked())
						global.cbox = true;
					Log.i("click","me");

					Me_emailtofriendlistner();
				}
			});
			adb.setNegativeButton("NO", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
				}
			});
			adb.show();
		} else {
			Me_emailtofriendlistner();
		}
	}
	
	/**
	 * Asks whether an email account is set up, then opens the feedback email.
	 */
	void email(){
		// Same reminder as emailof, leading to the feedback email instead.
		if (global.cbox == false) {
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			LayoutInflater adbInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);				
			View eulaLayout = adbInflater.inflate(R.layout.checkbox, null);				
			final CheckBox dontShowAgain = (CheckBox) eulaLayout.findViewById(R.id.skip);				
			adb.setView(eulaLayout);
			adb.setTitle("Attention");
			adb.setMessage("If your email account is configured, click YES, else setup your account.");
			adb.setPositiveButton("YES", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					if(dontShowAgain.isChecked())
						global.cbox = true;
					Log.i("click","me");
					Me_emaillistener();
				}
			});
			adb.setNegativeButton("NO", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
				}
			});
			adb.show();
		} else {
			Me_emaillistener();
		}
	}

	/**
	 * Redirect on feedback email with the device details
	 */
	public void Me_emaillistener() {

		// Feedback email with the app name, version code and name, code base version and device
		// model, manufacturer and release, sent through a chooser.
		String appName = (String) getText(R.string.app_name);
		String subject = "Feedback for " + appName + " application";
		String emailAddress = "team@examplesoft.example";

		PackageManager manager = this.getPackageManager();
		PackageInfo pinfo = null;

		try {
			pinfo = manager.getPackageInfo(this.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		int versionCode = pinfo.versionCode;
		String versionName = pinfo.versionName;

		String appNameX = "Application Name: " + appName + "\n";
		String versionCodeX = "Version Code: " + versionCode + "\n";
		String versionNameX = "Version Name: " + versionName + "\n";
		String codebaseversion = "Code Base Version: "+ (String) getText(R.string.code_base_version) + "\n";
		String phoneModel = "Phone Model " + Build.MODEL + "\n";
		String phoneRelease = "Phone Manufacturer: "+ Build.MANUFACTURER.toUpperCase() + "\n";
		String softwarever = "Software Version: " + Build.VERSION.RELEASE + "\n";
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,new String[] { emailAddress }); 
		emailIntent.setType("text/plain");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi,\n\nMy Device Specification\n"+ appNameX + versionCodeX + versionNameX + codebaseversion+ phoneModel + phoneRelease + softwarever);
		startActivity(Intent.createChooser(emailIntent, "FeedBack Us"));
	}

	/**
	 * Redirect on friend email intent
	 */
	public void Me_emailtofriendlistner() {
		// Invitation email whose body ends with a store page URL built from ctx's package name,
		// sent through a chooser.
		String appName = (String) this.getText(R.string.app_name);
		String subject = "Have a look at " + appName + " application.";

		String emailAddress = "";
		PackageManager manager = this.getPackageManager();
		PackageInfo pinfo = null;
		try {
			pinfo = manager.getPackageInfo(this.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		int versionCode = pinfo.versionCode;
		String versionName = pinfo.versionName;
		BitmapFactory.decodeResource(this.getResources(),R.drawable.bodylogo6464);
		String hello = "I like " + appName + ", a Examplesoft application.\n\n";
		String urllink = "http://www.amazon.com/gp/mas/dl/android?p="+ ctx.getPackageName();
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,new String[] { emailAddress });
		emailIntent.setType("image/png");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello Friend ,\n\n"+ hello+ "I think you should use this application.\n\nIt will be helpful for you.\n\n"+ urllink);
		this.startActivity(Intent.createChooser(emailIntent,"Email to Friend"));
	}

	/*
	 * Quiz taking module code
	 * Chronometer code here
	 */
	private void IncreaseAndDecrease(View promptsView) {
		// Binds the time-entry controls inside promptsView. Touching either field empties it and
		// returns false, so the field still handles the touch as usual. SetIncAndDecValue then
		// wires the buttons.
		m_houre = (EditText) promptsView.findViewById(R.id.hours);
		m_hourplus = (Button) promptsView.findViewById(R.id.hourplus);
		m_hourminus = (Button) promptsView.findViewById(R.id.hourminus);

		m_min = (EditText) promptsView.findViewById(R.id.min);
		m_minplus = (Button) promptsView.findViewById(R.id.minplus);
		m_minminus = (Button) promptsView.findViewById(R.id.minminus);

		m_houre.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				m_houre.setText("");
				return false;
			}
		});

		m_min.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				m_min.setText("");
				return false;
			}
		});
		SetIncAndDecValue();
	}

	private void SetIncAndDecValue() {

		// The hour buttons step m_mincounter and write it into m_houre; the minute buttons step
		// m_seccounter into m_min. Each wraps within 0 to 59, so 59 plus one shows 00 and 0 minus
		// one shows 59.
		m_hourplus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Log.i("hour plus", "hour plus");
				m_mincounter = m_mincounter + 1;
				if (m_mincounter > 59) {
					m_mincounter = 0;
				}
				String l_strappenvalue =  setTwoDigitNumber(m_mincounter);
				m_houre.setText(l_strappenvalue);
			}
		});

		m_hourminus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Log.i("hour minus", "hour minus");
				m_mincounter = m_mincounter - 1;
				Log.i("min length",""+	Integer.toString(m_mincounter).length());
				
				if (m_mincounter < 0) {
					m_mincounter = 59;
				}
				String l_strappenvalue =  setTwoDigitNumber(m_mincounter);
				m_houre.setText(l_strappenvalue);

			}
		});

		m_minplus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Log.i("min plus", "min plus");
				m_seccounter = m_seccounter + 1;
				if (m_seccounter > 59) {
					m_seccounter = 0;
				}
				String l_strappenvalue =  setTwoDigitNumber(m_seccounter);
				m_min.setText(l_strappenvalue);
				Log.i("hour plus", "hour plus");
				Log.i("hour plus", "hour plus");
			}
		});

		m_minminus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Log.i("min minus", "min minus");
				m_seccounter = m_seccounter - 1;
				if (m_seccounter < 0) {
					m_seccounter = 59;
				}

				String l_strappenvalue =  setTwoDigitNumber(m_seccounter);
				m_min.setText(l_strappenvalue);

			}
		});

	}
/**
 * Pads a one-character number with a leading zero: 5 gives 05, 12 stays 12, and -1, already two
 * characters, stays -1.
 */
private String setTwoDigitNumber(int p_iVlaue){
	String l_strmin = "";
	  if(Integer.toString(p_iVlaue).length()<2){
		  Log.i("min length",""+	Integer.toString(p_iVlaue).length());
		  l_strmin =Integer.toString(p_iVlaue);
		  l_strmin = "0"+l_strmin;
		  Log.i("min length",""+l_strmin );
	  }else{
		  l_strmin = p_iVlaue + "";
	  }
	  return l_strmin;
}

	/**
	 * Sets the starting countdown, then runs the hidden chronometer whose ticks count it down.
	 * When resuming with the timer option saved as on, a quiz with saved attempts takes m_sec_ and
	 * m_min_ (defaults 30 and 0), and one without takes Global.l_strsec and l_strmin. Saved as
	 * off, viewtime is hidden. A fresh start reads the Global strings, so "00" and "30" start at
	 * 00:30.
	 */
	void StartCronometer() {
		Log.i("Current_Title... ", Current_TagId + " " + againFrommMain);
		if (againFrommMain == 1) {
			// The timer option saved for this quiz defaults to true when no value was stored.
			boolean isTimerWasTrueorFalse = sp.getBoolean("GlobalTimer_"+ AppGlobalClass.currentApp + "_" + Current_TagId, true);
			Log.i("isTimerWasTrueorFalse... ", isTimerWasTrueorFalse + " " + againFrommMain);
			if (isTimerWasTrueorFalse) {
				isAtleastOneFlag1 = sp.getInt("qzattemped_"+ AppGlobalClass.currentApp + "_" + Current_TagId, 0);
				Log.i("isAtleastOneFlag1... ", "" + isAtleastOneFlag1);
				// Saved attempts mean the quiz was under way, so the time left at the last pause
				// is used.
				if (isAtleastOneFlag1 >= 1) {
					try {
						viewtime.setVisibility(View.VISIBLE);
						m_seccounter = sp.getInt("m_sec_"+ AppGlobalClass.currentApp + "_" + Current_TagId, 30);
						m_mincounter = sp.getInt("m_min_"+AppGlobalClass.currentApp + "_" + Current_TagId, 0);
					} catch (Exception e) {
						viewtime.setVisibility(View.GONE);
					} 
					Global.l_strsec = setTwoDigitNumber(m_seccounter);
					Global.l_strmin = setTwoDigitNumber(m_mincounter);
					viewtime.setVisibility(View.VISIBLE);
					viewtime.setText(Global.l_strmin + ":"+ Global.l_strsec);
					Log.i("if ... ", "in if " + Global.l_strmin + ":"+ Global.l_strsec);
				}
				if (isAtleastOneFlag1 == 0) {
					try {
						viewtime.setVisibility(View.VISIBLE);
						m_seccounter = Integer.parseInt(Global.l_strsec);
						m_mincounter = Integer.parseInt(Global.l_strmin);

					} catch (Exception e) {
						viewtime.setVisibility(View.GONE);
					} 
					Global.l_strmin = setTwoDigitNumber(m_mincounter);
					Global.l_strsec = setTwoDigitNumber(m_seccounter);
					viewtime.setVisibility(View.VISIBLE);
					viewtime.setText(Global.l_strmin + ":" + Global.l_strsec);
					Log.i("if else ... ", "in else " + Global.l_strmin + ":"+ Global.l_strsec);
				}

			} else {
				viewtime.setVisibility(View.INVISIBLE);
				Log.i("if else ... ", "in else INVISIBLE");
			}
		}
		// Fresh start: the countdown comes from the shared Global time strings; a value that does
		// not parse hides the text before it is shown again below.
		if (againFrommMain == 0) {
			try {
				viewtime.setVisibility(View.VISIBLE);
				m_seccounter = Integer.parseInt(Global.l_strsec);
				m_mincounter = Integer.parseInt(Global.l_strmin);

			} catch (Exception e) {
				viewtime.setVisibility(View.GONE);
			} 
			Global.l_strmin = setTwoDigitNumber(m_mincounter);
			Global.l_strsec = setTwoDigitNumber(m_seccounter);
			viewtime.setVisibility(View.VISIBLE);
			viewtime.setText(Global.l_strmin + ":"+ Global.l_strsec);
			Log.i("if againFrommMain 0... ", ""+ " " + Global.l_strmin + ":"+ Global.l_strsec);
		}
		Log.i("in side *********", "StartCronometer()*****************"	+ viewtime);
		mChronometer.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0));
		mChronometer.setTextColor(0xffffffff);
		// setBase to the current time makes the chronometer count from zero; only its tick events
		// are used, not the time it shows.
		mChronometer.setBase(SystemClock.elapsedRealtime());
		mChronometer.start();
		// Transparent, not INVISIBLE: a Chronometer ticks only while it is shown.
		mChronometer.setAlpha(0);
		m_timerlayout.removeAllViews();
		// The chronometer is transparent but stays attached to the window, since a Chronometer
		// delivers ticks only while attached.
		m_timerlayout.addView(mChronometer);

		// The hidden chronometer only drives the countdown shown in viewtime
		mChronometer
				.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
					// Each tick, about once a second, lowers the countdown. 01:00 becomes 00:59 by
					// borrowing a minute, 00:42 becomes 00:41, and 00:00 stops the chronometer and
					// opens the report. Every tick before the end plays the timer sound.
					public void onChronometerTick(Chronometer chronometer) {
						Log.i("", "in min couter value" + m_mincounter);
						Log.i("", "in sec couter value" + m_seccounter);
						if (m_seccounter == 0 && m_mincounter == 0) {
							Log.i("timer stop", "timer stop");
							mChronometer.stop();
							playmediaactual(SoundFile.QUIZ_TIMER_STOP);
							try {
								quitrepo = true;
								myListView.setVisibility(View.GONE);
								separator = (ImageView) findViewById(R.id.sep);
								separator.setVisibility(View.GONE);
								imBtn = (ImageButton) findViewById(R.id.menubtn);
								imBtn.setVisibility(View.GONE);
								quiztitle.setVisibility(View.VISIBLE);
								reporttitle.setVisibility(View.GONE);
								quitquiz.setVisibility(View.INVISIBLE);
								flagreport =true;
				            showReport();
							} catch (Exception e) {
								e.printStackTrace();
							}

						} else if (m_seccounter == 0) {
							playmediaactual(SoundFile.QUIZ_TIMER);
							m_mincounter = m_mincounter - 1;
							m_seccounter = 59;
							String l_strmin = setTwoDigitNumber(m_mincounter);
							String l_strsec = setTwoDigitNumber(m_seccounter);
							viewtime.setText(l_strmin + ":" + l_strsec);
						} else {
							playmediaactual(SoundFile.QUIZ_TIMER);
							m_seccounter = m_seccounter - 1;
							String l_strmin = setTwoDigitNumber(m_mincounter);
							String l_strsec = setTwoDigitNumber(m_seccounter);
							viewtime.setText(l_strmin + ":" + l_strsec);
						}
					}
				});
	}//end StartCronometer()

	/*
	 * Chronometer code ends here
	 */


	// Saves the quiz progress, or resets it once the report card has been reached.
	@Override	
	protected void onPause() {		
		// Nothing is written unless at least one question was answered. lastQZ becomes the last
		// page index (4 pages reached gives 3), is used by both branches and goes back to shownQZ
		// at the end. After the report (inReportCard 1) the counters and order are zeroed, the
		// timer keys reset to 00:30 and the answer keys rewritten with their current values.
		// Otherwise the position, totals, timer and order are saved.
		super.onPause();
		try {

			Log.e("Values lastQZ 1 ",""+lastQZ+" "+totalAttemptedQuestion+" "+inReportCard+" "+Current_TagId);

			Global.lastQZ = lastQZ;

			mChronometer.stop();
			playmediaactual(SoundFile.QUIZ_TIMER_STOP);

			Log.e("Values lastQZ 2 ",""+lastQZ+" "+totalAttemptedQuestion+" "+inReportCard);


			
			sp = getSharedPreferences("stateMntnFile", MODE_PRIVATE);
			e = sp.edit();

			// shownQZ keeps the count of pages reached so navigation can go on from it after the
			// pause.
			if (lastQZ >= 0 && totalAttemptedQuestion > 0) {
				int shownQZ = lastQZ;
				if (lastQZ == 1) {
					lastQZ = 0;
				}

				if (lastQZ > 1) {
					lastQZ = lastQZ - 1;
				}
				int x;
				// Report reached: the keys for this tag are reset so the next open starts fresh.
				if (inReportCard == 1) {
					checkFC = 0;
					e.putInt("againFormMain_" + AppGlobalClass.currentApp + "_" + Current_TagId, checkFC);
					e.putInt("qzTitle_" + AppGlobalClass.currentApp + "_" + Current_TagId, 0);
					e.putInt("qzcrnt_" + AppGlobalClass.currentApp + "_" + Current_TagId, 0);
					Log.e("Values totalAttemptedQuestion 1 ",""+totalAttemptedQuestion);												
					e.putInt("qzattemped_" + AppGlobalClass.currentApp + "_" + Current_TagId, 0);
					e.putInt("totalCorrectAns_" + AppGlobalClass.currentApp + "_" + Current_TagId, 0);
					e.putBoolean("GlobalTimer_" + AppGlobalClass.currentApp + "_" + Current_TagId,
							Global.istimerset);
					e.putInt("m_sec_" + AppGlobalClass.currentApp + "_" + Current_TagId, 30);
					e.putInt("m_min_" + AppGlobalClass.currentApp + "_" + Current_TagId, 0);

					for (x = 0; x <= lastQZ; x++) {

						e.putString("getHtmlQA_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + x,
								sp.getString("getHtmlQA_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + x, ""));

						e.putString("getHtmlUA_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + x,
								sp.getString("getHtmlUA_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + x, ""));

						e.putString("getHtmliA_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + x,
								sp.getString("getHtmliA_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + x, "play"));

						Log.e("In if ",""+x);

					}


					for(int inc=0;inc<=lastQZ;inc++)
					{

						e.putInt("inc_"+AppGlobalClass.currentApp+"_"+Current_TagId+"_"+inc, 0);

						Log.e("Values ",inc+" "+m_al_quiz.get(inc));
					}

					e.putInt("dup_l_int_numberofquiz_"+AppGlobalClass.currentApp+"_"+Current_TagId,0);
					e.putInt("xval_" + AppGlobalClass.currentApp, 0);
				}

				// Quiz still running: againFormMain_ 1, the tag id and the current page are stored
				// so the quiz can be resumed.
				if (inReportCard == 0) {
					checkFC = 1;
					e.putInt("againFormMain_" + AppGlobalClass.currentApp + "_" + Current_TagId, checkFC);
					e.putInt("qzTitle_" + AppGlobalClass.currentApp + "_" + Current_TagId, Current_TagId);
					e.putInt("qzcrnt_" + AppGlobalClass.currentApp + "_" + Current_TagId, currentQuestion);
					Log.e("Values totalAttemptedQuestion... ",""+totalAttemptedQuestion);
					e.putInt("qzattemped_" + AppGlobalClass.currentApp + "_" + Current_TagId, totalAttemptedQuestion);
					e.putInt("totalCorrectAns_" + AppGlobalClass.currentApp + "_" + Current_TagId, totalCorrectAns);

					e.putBoolean("GlobalTimer_" + AppGlobalClass.currentApp + "_" + Current_TagId,
							Global.istimerset);
					e.putInt("m_sec_" + AppGlobalClass.currentApp + "_" + Current_TagId, m_seccounter);
					e.putInt("m_min_" + AppGlobalClass.currentApp + "_" + Current_TagId, m_mincounter);



					// For each page from 0 to lastQZ: a page already saved in show mode keeps its
					// stored strings, and any other page writes the live OneHtmlAnsBean for its
					// question index from m_al_quiz.
					for (x = 0; x <= lastQZ; x++) {

						boolean isContains = sp.contains("getHtmliA_"+AppGlobalClass.currentApp+"_"+Current_TagId+"_"+x);

						if(isContains == true)
						{
							if(sp.getString("getHtmliA_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + x, "play").equalsIgnoreCase("show"))
							{

								e.putString(
								"getHtmlQA_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + x,
								sp.getString("getHtmlQA_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + x, ""));
								e.putString(
								"getHtmlUA_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + x,
								sp.getString("getHtmlUA_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + x, ""));
								e.putString(
								"getHtmliA_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + x,
								sp.getString("getHtmliA_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + x, "play"));

								Log.e("In if ",""+x);

							}

							else
							{
								Global.oneHtmlAnsBean = Global.myAnsweredListOnePage.get(m_al_quiz.get(x));
								e.putString(
								"getHtmlQA_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + x,
								Global.oneHtmlAnsBean.getCurrectAns());
								e.putString(
										"getHtmlUA_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + x,
										Global.oneHtmlAnsBean.getUserClickedOption());
								e.putString(
										"getHtmliA_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + x,
										Global.oneHtmlAnsBean.getMode());
							}

						}

						else
						{
							
							Global.oneHtmlAnsBean = Global.myAnsweredListOnePage.get(m_al_quiz.get(x));
							e.putString(
							"getHtmlQA_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + x,
							Global.oneHtmlAnsBean.getCurrectAns());
							e.putString(
									"getHtmlUA_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + x,
									Global.oneHtmlAnsBean.getUserClickedOption());
							e.putString(
									"getHtmliA_" + AppGlobalClass.currentApp + "_" + Current_TagId + "_" + x,
									Global.oneHtmlAnsBean.getMode());
						}


					}

					int inc=0;

					// With lastQZ 3 the keys inc_<app>_<tag>_0 to _3 get the order, and inc ends
					// at 4, stored as the order length that onCreate reads back into sizeofArray.
					for(inc=0;inc<=lastQZ;inc++)
					{

						e.putInt("inc_"+AppGlobalClass.currentApp+"_"+Current_TagId+"_"+inc, m_al_quiz.get(inc));
					}

					e.putInt("dup_l_int_numberofquiz_"+AppGlobalClass.currentApp+"_"+Current_TagId,inc);
					e.putInt("xval_" + AppGlobalClass.currentApp, x);

				}
				lastQZ = shownQZ;

				
			}
			// commit writes the edits synchronously before the activity goes away.
			e.commit();
			Log.e("onpause getting ",""+sp.getInt("qzTitle_" + AppGlobalClass.currentApp + "_" + Current_TagId, 0));
			// The shared Global time strings go back to 00 and 30 after every pause, so a fresh
			// start of any quiz counts down from 00:30.
			Global.l_strmin = "00";
			Global.l_strsec = "30";
			System.gc();
			
		} catch (Exception e) {
			e.printStackTrace();
			
		}
	}
	/**
	 * Reports a touch-down as not handled.
	 */
	public boolean onDown(MotionEvent e) {
		return false;
	}


	/**
	 * Back leaves without asking. The timer stops and the quiz list opens, through the tablet
	 * quizmain action or the slab Quizlist action, before finishing; onPause then saves the
	 * progress if answers were given.
	 */
	@Override
	public void onBackPressed(){
		Log.i("the value of tag is ", "here"+tag);
		mChronometer.stop();
		playmediaactual(SoundFile.QUIZ_TIMER_STOP);
		if(Global.tab){
			mChronometer.stop();
			Intent openQuizMainPage = new Intent("com.vellanex.msofficethirdteen.tab.quizmain");
			startActivityForResult(openQuizMainPage,1);
			finish();	
		}else{
			mChronometer.stop();
			Intent openQuizMainPage = new Intent("com.quizminemsofficethirdteen.Quizlist");
			startActivityForResult(openQuizMainPage,1);
			finish();	
		}
	}

	/**
	 * Counts one more attempt in the static total and refreshes the label; it is public so code
	 * outside this class can report an answer.
	 */
	public void setAttamptedQuestion()
	{

		totalAttemptedQuestion++;
		m_attempquiz.setText("Attempted Question: "+totalAttemptedQuestion+" of " +totalPagesinquiz);

	}

	/**
	 * Record of one question: its page name, the expected option as 1 to 4 for A to D (0 for other
	 * answers), the user's option, and a typed or true/false answer. It also holds answered and
	 * skipped flags. ParseXML creates one per question.
	 */
	public class AnsBeen{

		String question;
		int questionAns,userAns;
		String CurrentAns;
		String fill_blank_ans;
		boolean issekeeped=false;
		public boolean isAnswered=false;

		public String getQuestion() {
			return question;
		}

		public String getUserans_fill() {
			return fill_blank_ans;
		}

		public int getQuestionAns() {
			return questionAns;
		}

		public int getUserAns() {
			return userAns;
		}

		public void setQuestion(String question) {
			this.question = question;
		}

		public void setUserans_fill(String fill_blank_ans) {
			this.fill_blank_ans = fill_blank_ans;
		}

		public void setQuestionAns(int questionAns) {
			this.questionAns = questionAns;
		}

		public void setUserAns(int userAns) {
			this.userAns = userAns;
		}

		public String getCurrentAns() {
			return CurrentAns;
		}

		public void setCurrentAns(String currentAns) {
			CurrentAns = currentAns;
		}

		public void setAnswered(boolean isAnswered) {
			this.isAnswered = isAnswered;
		}

		public boolean isAnswered() {
			return isAnswered;
		}

		public void setIssekeeped(boolean issekeeped) {
			this.issekeeped = issekeeped;
		}

		public boolean isIssekeeped() {
			return issekeeped;
		}

	}



	/**
	 * Gesture listener fed by dispatchTouchEvent; only onFling changes the page.
	 */
	public class MyGestureDetector extends GestureDetector.SimpleOnGestureListener implements
			GestureDetector.OnGestureListener {

		/**
		 * Turns horizontal flings into page changes. A vertical drift of more than 180 pixels
		 * cancels the fling. A right-to-left fling of more than 180 pixels at over 250 pixels per
		 * second does what qnextListener does, and a left-to-right one steps back. A fling from x
		 * 600 to x 380 at 900 pixels per second covers 220 pixels and moves forward. Errors are
		 * swallowed and false is returned in every case.
		 */
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {

			try{
				if (Math.abs(e1.getY() - e2.getY()) > 180) {
					return false;
				}
				// right to left swipe
				if(e1.getX() - e2.getX() > 180 && Math.abs(velocityX) > 250) {

					if(isRightSwep){

						// Same bound as the next button: while a later page exists, move forward;
						// otherwise open the report.
						if(m_counter<totalPagesinquiz-1){

							playmediaactual(SoundFile.PAGE_SWIPE);
							msv.fullScroll(ScrollView.FOCUS_UP);
							int l_getquiz = 0 ;

							Log.i("array List == ","arrayListy " + String.valueOf(m_al_quiz));

							if(isRightSwep){

								msv.fullScroll(ScrollView.FOCUS_UP);
								Log.i("m_counter", "m_counter==="+m_counter+" "+totalPagesinquiz);
								m_counter = m_counter + 1;
								m_countervalue=m_counter;
								currentQuestion++;

								Log.i("m_counter", "m_counter==="+m_counter+" "+m_countervalue+" "+currentQuestion);
								l_int_numberofquiz = m_al_quiz.size();
								dup_l_int_numberofquiz = l_int_numberofquiz;


								Log.i("on next arrylist size... ","array list size" + l_int_numberofquiz  + "          "+ m_countervalue);

								// A position already in m_al_quiz reuses its question; a new
								// position gets an unused random index or, for a resumed quiz, the
								// saved one.
								if(l_int_numberofquiz >= currentQuestion+1){
									m_randomnumquiz=m_al_quiz.get(currentQuestion);
									Log.i("l_getquiz  ", "l_getquiz  == "+ l_getquiz+" "+isAtleastOneFlag+" "+currentQuestion+" "+sizeofArray);

								}else if(l_int_numberofquiz < currentQuestion+1){

									if(isAtleastOneFlag==0){

										m_randomnumquiz = m_random.nextInt(totalPagesinquiz);

										while (m_al_quiz.contains(m_randomnumquiz)) {
											m_randomnumquiz = m_random.nextInt(totalPagesinquiz);
										}
										m_al_quiz.add(m_randomnumquiz);
										Log.i("in if.. ","m_randomnumquiz " + m_randomnumquiz);				
									}


									if(isAtleastOneFlag==1){


										if(currentQuestion>=sizeofArray){


											m_randomnumquiz = m_random.nextInt(totalPagesinquiz);
											while (m_al_quiz.contains(m_randomnumquiz)) {
												m_randomnumquiz = m_random.nextInt(totalPagesinquiz);
											}
											m_al_quiz.add(m_randomnumquiz);
											Log.i("in if else ","m_randomnumquiz " + m_randomnumquiz);

										}else{
											m_randomnumquiz=randomaArrayListState.get(currentQuestion);
											m_al_quiz.add(m_randomnumquiz);
											Log.i("in if if ","m_randomnumquiz " + m_randomnumquiz);
										}

									}

								}


								lastQZ=currentQuestion+1;

								Log.i("lastQZ ","lastQZ  "+lastQZ+" "+m_randomnumquiz);

								if (currentQuestion > totalPagesinquiz) {
									currentQuestion = totalPagesinquiz;
								} 

								try {

									Log.e("", "before generateQuestion call from onfling currentQuestion "+currentQuestion);
									generateQuestion(m_randomnumquiz);

								} catch (Exception e) {
									e.printStackTrace();
									Log.i("888844444444",
											"Fast Quiz");
								}


								// The last page hides the next button; another fling reaches the
								// report.
								if(currentQuestion+1==totalPagesinquiz){

									faqtext.setVisibility(View.VISIBLE);
									faqtext.setText("(Swipe to Navigate)");


									nextq.setVisibility(View.INVISIBLE);

								}


								backq.setVisibility(View.VISIBLE);
								pagecount.setText("Question " + (currentQuestion + 1)
										+ " of  " + totalPagesinquiz);
							}

						}else{

							// No page remains: the menu views are hidden and showReport opens the
							// report card.
							Log.e("", "else.. generateQuestion call from onfling currentQuestion "+currentQuestion+" "+totalAttemptedQuestion+" "+totalPagesinquiz);

							// Last page reached: hide the quiz views and show the report
							myListView.setVisibility(View.GONE);
							separator = (ImageView) findViewById(R.id.sep);
							separator.setVisibility(View.GONE);
							imBtn = (ImageButton) findViewById(R.id.menubtn);
							imBtn.setVisibility(View.GONE);
							quiztitle.setVisibility(View.VISIBLE);
							reporttitle.setVisibility(View.GONE);
							quitquiz.setVisibility(View.INVISIBLE);
							quitrepo=true;
							flagreport=true;
							showReport();

						}

					}

				}
				// left to right swipe
				else if(e2.getX() - e1.getX() > 180 && Math.abs(velocityX) > 250) {

					Log.i("array List... == ","isLeftSwep.... " + isLeftSwep+" "+String.valueOf(m_al_quiz)+" "+randomaArrayListState );
					// isLeftSwep is false on the first page and on reference entries, so those
					// flings do nothing.
					if(isLeftSwep){


						if(isLeftSwep){
							playmediaactual(SoundFile.PAGE_SWIPE);
							msv.fullScroll(ScrollView.FOCUS_UP);


							Log.i("array List == ","isLeftSwep " + String.valueOf(m_al_quiz)+" "+randomaArrayListState);


							currentQuestion--;
							l_int_numberofquiz = m_al_quiz.size();
							dup_l_int_numberofquiz = l_int_numberofquiz;


							m_counter=m_counter-1;
							m_countervalue=m_counter;
							Log.i("in back ","in back counter "+m_counter + " " + l_int_numberofquiz+" "+currentQuestion+" "+sizeofArray);


							faqtext.setVisibility(View.VISIBLE);
							faqtext.setText("(Swipe to Navigate)");


							// Both this test and the flag-0 branch read m_al_quiz at the new
							// position; only a resumed quiz may draw or append here.
							if(l_int_numberofquiz > m_counter+1){
								m_randomnumquiz=m_al_quiz.get(m_counter);
								Log.i("l_getquiz back ","l_getquiz  == "+ isAtleastOneFlag+" "+currentQuestion+" "+sizeofArray+" "+m_randomnumquiz);
							}else if(l_int_numberofquiz <= m_counter+1){	

								if(isAtleastOneFlag==0){

									m_randomnumquiz = m_al_quiz.get(m_counter);

									Log.i("in if ","m_randomnumquiz " + m_randomnumquiz);				
								}


								if(isAtleastOneFlag==1){

									if(currentQuestion>=sizeofArray){

										m_randomnumquiz = m_random.nextInt(totalPagesinquiz);
										while (m_al_quiz.contains(m_randomnumquiz)) {
											m_randomnumquiz = m_random.nextInt(totalPagesinquiz);
										}	

										m_al_quiz.add(m_randomnumquiz);
										Log.i("in if else ","m_randomnumquiz " + m_randomnumquiz);				
									}else{
										m_randomnumquiz=randomaArrayListState.get(currentQuestion);
										m_al_quiz.add(m_randomnumquiz);
										Log.i("in if if ","m_randomnumquiz " + m_randomnumquiz);				
									}

								}

							}


							try {
								generateQuestion(m_randomnumquiz);

							} catch (Exception e) {
								e.printStackTrace();
								Log.i("888844444444",
										"Fast Quiz");
							}


							// Going back to the first page hides the back button; the next button
							// is shown because a later page exists.
							if(currentQuestion+1==1){
								backq.setVisibility(View.INVISIBLE);
							}

							nextq.setVisibility(View.VISIBLE);

							pagecount.setText("Question " + (currentQuestion + 1)
									+ " of  " + totalPagesinquiz);				
						}


						// Correct_Ans follows the answer of the page just loaded by
						// generateQuestion.
						Correct_Ans=correctAns;

					}

				}
			}
			catch(Exception ex){
			}
			return false;   
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
				float distanceY) {

			return super.onScroll(e1, e2, distanceX, distanceY);
		}


	}

	/**
	 * Handler for answers typed into a page: it keeps a Context for toasts and reads and writes
	 * the quiz fields of the enclosing NewQuiz.
	 */
	public class MyJavaScriptInterface {

		Context mContext;

		/** Instantiate the interface and set the context */
		MyJavaScriptInterface(Context c) {
			mContext = c;
		}

		/**
		 * Echoes the answer in a short toast. A match with correctAns, ignoring case, is stored in
		 * valueof_blank and counted as correct. The view changes are posted with runOnUiThread so
		 * they run on the main thread whatever thread calls this. They show Right or Wrong, the
		 * correct answer and the description page.
		 */
		public void showToast(String toast) {

			Toast.makeText(mContext, "You entered : " + toast,
					Toast.LENGTH_SHORT).show();
			flag_blank = true;
			if (correctAns.equalsIgnoreCase(toast)) {
				valueof_blank = toast;
				totalCorrectAns++;
			} 
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// flag_blank is set just above, so the result block runs for every answer
					// passed in.
					if (flag_blank) {

						desc_blank.setVisibility(View.VISIBLE);

						quizdesc.setVisibility(View.GONE);
						descfill.setVisibility(View.VISIBLE);


						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}


						quizdesc.loadUrl("file:///android_asset/HTML/"
								+ ansoption_blank + "_desc_"
								+ AppGlobalClass.currentApp + ".html");
						quizdesc.setFocusable(true);

						Log.e("valueof_blank", "valueof_blank: "
								+ valueof_blank);
						if (correctAns.equalsIgnoreCase(valueof_blank)) {

							desc_blank.setText("Right");
							desc_blank.setGravity(Gravity.CENTER);
							desc_blank.setTextColor(Color
											.parseColor("#069315"));
							desc_blank.setTextSize(35f);

						} else {
							desc_blank.setText("Wrong");
							desc_blank.setGravity(Gravity.CENTER);
							desc_blank.setTextColor(Color.RED);
							desc_blank.setTextSize(35f);
						}
						descfill.setText("Correct Answer: " + correctAns);
					}
				}

			
			});
		}
	}
}
