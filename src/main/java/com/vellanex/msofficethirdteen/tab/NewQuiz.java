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

public class NewQuiz extends PlaySound {

	ScrollView msv;
	WebView quiz;
	WebView question;
	private Context ctx;
	final static private int SETTING = 7;
	private EditText m_houre;
	private Button m_hourplus;
	private Button m_hourminus;
	private EditText m_min;
	private Button m_minplus;
	private Button m_minminus;
	private int m_counter;
	ImageButton nextq, backq, falsebtn, truebtn, option, submit_but;

	final static private int DIALOG_SHARE_MENU1 = 2;
	final static private int DIALOG_SHARE_MENU2 = 3;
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
	private int m_countervalue;
	static SharedPreferences.Editor editor;
	private int m_randomnumquiz;
	private RelativeLayout quizbottomprogress;
	private TextView faqtext;
	private LinearLayout fb, email, myscreen, mainbottomlay, Emailtofri,addlayouthere;
	private LinearLayout aboutus, attemptlinlay, disclaimer, helpandsupport, htuse, rating, relatedappsbtn, youtube;
	static String Correct_Ans, userClickedOption, givenquestion, currectFromBean;
	String modeFromBean;
	SharedPreferences.Editor e;
	TextView descfill;
	ImageButton quitquiz;
	SimpleSideDrawer slide_me;

	private ImageButton swap, sound;
	private LinearLayout quizbottomcet;
	int UserAnsforbean, CorrectAnsforbean, FCFlag;
	AnsBeen ab;
	TextView innovationtitle, viewtime;
	TextView reporttitle, quiztitle, desc_blank;
	int l_ititle;
	private Dialog dialog1;
	boolean flag, quitrepo, isPlaying;
	private Chronometer mChronometer;
	static TextView m_attempquiz;
	static boolean isClicked;
	String quizQuestionType;
	String questionforfill, valueof_blank, ansoption_blank, titleinquiz; //for Fill In The Blank

	private String Appname;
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
	LinearLayout m_timerlayout;
	private List<String> moreImage;
	private List<String> moreLink;
	private List<Map<String, Object>> moreListData;
	private List<String> moreParent;
	ImageButton sbtn;
	String type;

	/**
	 * Inner (non-static) class, so each bean keeps a reference to its NewQuiz. Its own correctAns
	 * field hides the outer correctAns, so the accessors read and write only the bean's copy.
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

	int QZcurrent1 = 0, Current_TagId = 0, checkFC = 0, againFrommMain = 0, checkPageNo = 0, totalVal =
			  0, inReportCard = 0;
	int lastQZ = 0, CQflag = 0, flagforReset = 0, isAtleastOneFlag = 0, isAtleastOneFlag1 = 0, isAtleastOneX1 =
			  0;
	int dup_l_int_numberofquiz = 0, sizeofArray = 0, flagForOneRun = 0, l_int_numberofquiz = 0;
	int onlyoneTime = 0, onlyoneTimelastQZ = 0;
	boolean flag_blank = false, isAnswered = true;
	private boolean flagreport;
	int qid = 0;
	ArrayList<String> m_al_title = new ArrayList<String>();

	private static String tag;

	ImageButton navBtn;
	ImageButton ans = null;

	private int checkfirstclick = 0;

	private boolean testFlag = false, testFlag1 = false;

	LinearLayout quizbottom, truefalsel;
	private int reportflag = 0;

	static SharedPreferences sharedPreferences;

	private boolean reportcarddia = true;

	private String view = null;

	int currentAns;

	ArrayList<QuizBean> quizIndex = new ArrayList<QuizBean>();

	ArrayList<String> menuList = new ArrayList<String>();
	ArrayList<String> typelist = new ArrayList<String>();
	private ListView myListView;
	int currentQuestion = 0;
	String myGrade = "A";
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
	private ArrayList<AnsBeen> myAnsweredList = new ArrayList<AnsBeen>();
	private Dialog mDlg;
	private Dialog mDlg1;
	private Dialog mDlg2;
	private boolean wanatoquitquiz = false;
	private boolean quizquit = false;
	private boolean showmessage = false;
	int currentListItem = 0;
	String currentQuizName = "";
	private boolean isLeftSwep = false;
	private boolean isRightSwep = true;
	private Dialog dispdlg;
	private boolean nav = true;
	private boolean resume = false;
	private int m_firtquiz = 0;
	Random m_random = new Random();
	private ArrayList<Integer> m_al_quiz = new ArrayList<Integer>();
	LinearLayout middlemain;
	ImageButton nav1, nav2, nav3, nav4, nav5, nav6;
	View vie;
	String title;
	EditText filltext;
	/**
	 * Both countdown fields start at 59, the top of a seconds or minutes range.
	 */
	private int m_seccounter = 59;
	private int m_mincounter = 59;

	int tagid;
	View v1;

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

	String month_name, year_name, date;

	/**
	 * Ten slots, one per navigation image, matching Qprogress1 to Qprogress10.
	 */
	ImageButton[] navimage = new ImageButton[10];


	/**
	 * Steps one question back. A page already recorded in m_al_quiz is reused, so going back shows
	 * the same question as before.
	 */
	View.OnClickListener qbackListener = new View.OnClickListener() {
		public void onClick(View v) {


			try {

				playmediaactual(SoundFile.APPBUTTONCLICK);


				msv.fullScroll(ScrollView.FOCUS_UP);
				Log.i("array List == ", "isLeftSwep " + m_al_quiz + " " + randomaArrayListState);

				// currentQuestion and m_counter move together by one in both listeners.
				currentQuestion--;
				l_int_numberofquiz = m_al_quiz.size();
				dup_l_int_numberofquiz = l_int_numberofquiz;

				m_counter = m_counter - 1;
				m_countervalue = m_counter;

				Log.i("in back ", "in back counter " + m_counter + " " + l_int_numberofquiz + " " +
						  "" + currentQuestion + " " + sizeofArray);

				faqtext.setVisibility(View.VISIBLE);
				faqtext.setText("(Swipe to Navigate)");

				// The list already has an entry at m_counter, so that page index is reused instead
				// of drawing a new one.
				if (l_int_numberofquiz > m_counter + 1) {
					m_randomnumquiz = m_al_quiz.get(m_counter);
					Log.i ("l_getquiz back ", "l_getquiz  == " + isAtleastOneFlag + " " + currentQuestion + " " + sizeofArray + " " + m_randomnumquiz);
				} else if (isAtleastOneFlag == 0) {
					Log.i ("in if ", "m_randomnumquiz " + m_randomnumquiz);
				} else if (isAtleastOneFlag == 1) {
					if (currentQuestion >= sizeofArray) {
						m_randomnumquiz = m_random.nextInt(totalPagesinquiz);
						// Redraws until the index is not yet in m_al_quiz, so each page appears at
						// most once. nextInt throws IllegalArgumentException when totalPagesinquiz
						// is 0 or less; the outer catch absorbs it.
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


				// Own try block, so a page that fails to render still leaves the buttons and the
				// counter text updated below.
				try {
					generateQuestion(m_randomnumquiz);

				} catch (Exception e) {
					e.printStackTrace();
					Log.i("888844444444", "Fast Quiz Alex");
				}



				// currentQuestion is zero-based, so index 0 is the first question and has nothing
				// before it.
				if (currentQuestion + 1 == 1) {
					backq.setVisibility(View.INVISIBLE);
				}
				nextq.setVisibility(View.VISIBLE);

				// Shown one-based: currentQuestion 2 reads "Question 3 of 10" for ten pages.
				pagecount.setText("Question " + (currentQuestion + 1) + " of  "
						  + totalPagesinquiz);
			} catch(Exception e) {
				e.printStackTrace();
			}



		}
	};


	/**
	 * Steps one question forward, or opens the report card when the last question is already
	 * showing.
	 */
	View.OnClickListener qnextListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {

				// With 10 pages this advances while m_counter is 8 or less; at 9 the else branch
				// shows the report.
				if (m_counter < totalPagesinquiz - 1) {

					playmediaactual(SoundFile.PAGE_SWIPE);
					msv.fullScroll(ScrollView.FOCUS_UP);

					int l_getquiz = 0;
					Log.i("array List == ", "arrayListy " + m_al_quiz);
					// isRightSwep starts true; if it is false, a click inside the range does
					// nothing at all.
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


						// The list already holds an entry for this position, so the earlier page
						// index is replayed.
						if (l_int_numberofquiz >= currentQuestion+1) {
							m_randomnumquiz = m_al_quiz.get(currentQuestion);
							Log.i ("l_getquiz  ", "l_getquiz  == " + l_getquiz + " " + isAtleastOneFlag + " " + currentQuestion + " " + sizeofArray);
						} else {

							// No saved order: draw an unused random page and append it, growing
							// m_al_quiz by one per new position.
							if (isAtleastOneFlag == 0) {
								m_randomnumquiz = m_random.nextInt(totalPagesinquiz);
								while (m_al_quiz.contains(m_randomnumquiz)) {
									m_randomnumquiz = m_random.nextInt(totalPagesinquiz);
								}
								m_al_quiz.add(m_randomnumquiz);

								Log.i ("in if.. ", "m_randomnumquiz " + m_randomnumquiz);
							}
							if (isAtleastOneFlag == 1) {
								// Past the end of the saved order a fresh random page is drawn;
								// inside it the saved index is replayed and appended.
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

						// Clamps currentQuestion so it never exceeds the page total before
						// generateQuestion runs.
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



						// Last question reached: the next button is hidden, leaving the swipe
						// hint.
						if (currentQuestion + 1 == totalPagesinquiz) {
							faqtext.setVisibility(View.VISIBLE);

							faqtext.setText("(Swipe to Navigate)");
							nextq.setVisibility(View.INVISIBLE);

						}

						backq.setVisibility(View.VISIBLE);
						pagecount.setText("Question " + (currentQuestion + 1) + " of  "
								  + totalPagesinquiz);
					}

				} else {

					// Leaving the quiz: the list, separator and menu button are hidden, and
					// quitrepo and flagreport are both set before showReport is called.
					Log.e("",
							  "else.. generateQuestion call from onfling currentQuestion " + currentQuestion
										 + " " + totalAttemptedQuestion + " " + totalPagesinquiz);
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
	 * Static, so these totals are shared by every NewQuiz instance and outlive one activity within
	 * the same process.
	 */
	static int totalAttemptedQuestion = 0, totalPagesinquiz = 0, totalCorrectAns = 0;

	/**
	 * Saved page order replayed when isAtleastOneFlag is 1; a null list there throws, caught by
	 * the listeners' outer catch.
	 */
	ArrayList<Integer> randomaArrayListState;

	private SharedPreferences sp;

	String isAtleastOneX;

}
