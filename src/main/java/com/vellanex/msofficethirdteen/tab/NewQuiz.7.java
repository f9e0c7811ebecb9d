package com.vellanex.msofficethirdteen.tab;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class NewQuiz extends PlaySound {

	private static String tag;

	static TextView m_attempquiz;

	/**
	 * These counters and texts are static, so they are shared by every instance and outlive the
	 * activity.
	 */
	static int totalAttemptedQuestion = 0;

	static int totalPagesinquiz = 0;

	static int totalCorrectAns = 0;

	private LinearLayout addlayouthere,quizbottomcet;

	ImageButton quitquiz;

	EditText filltext;

	WebView quiz;

	TextView pagecount;

	static String currectFromBean,userClickedOption;

	String modeFromBean;
	
	private Context ctx;

	private RelativeLayout quizbottomprogress;

	private boolean flagreport;

	private RelativeLayout ll;

	private Chronometer mChronometer;

	AnsBeen ab;

	String ansoption_blank;

	TextView desc_blank;

	TextView descfill;

	ImageButton imBtn;

	private int m_counter;

	private int m_countervalue;

	ScrollView msv;

	private ListView myListView;

	private LinearLayout myscreen;

	String questionforfill;

	String quizQuestionType;

	int tagid;

	LinearLayout truefalsel;

	String valueof_blank;

	TextView viewtime;

	int QZcurrent1 = 0;

	int Current_TagId = 0;

	int againFrommMain = 0;

	int isAtleastOneFlag = 0;

	int sizeofArray = 0;

	int l_int_numberofquiz = 0;

	private int checkfirstclick = 0;

	private boolean testFlag1 = false;

	boolean isAnswered = true;

	ArrayList<QuizBean> quizIndex = new ArrayList<>();

	int currentQuestion = 0;

	ArrayList<quizDataBean> myQuestionsList = new ArrayList<>();

	private ArrayList<AnsBeen> myAnsweredList = new ArrayList<>();

	int currentListItem = 0;

	String currentQuizName = "";

	private boolean isLeftSwep = false;

	private boolean isRightSwep = true;

	private int m_firtquiz = 0;

	private boolean testflage = false;

	private boolean testflage1 = false;

	int l_ititle;
	String correctAns;
	SharedPreferences.Editor e;

	ImageView separator;

	TextView quiztitle, reporttitle;

	/**
	 * One parsed question: its type, question and option image names, and its correct answer.
	 */
	public class quizDataBean {
		String questionType;

		String optionImage;

		String questionImage;

		String correctAns;

		public String getCorrectAns() {
			return correctAns;
		}

		public void setCorrectAns(String correctAns) {
			this.correctAns = correctAns;
		}

		public String getOptionImage() {
			return optionImage;
		}

		public void setOptionImage(String optionImage) {
			this.optionImage = optionImage;
		}

		public String getQuestionImage() {
			return questionImage;
		}

		public void setQuestionImage(String questionImage) {
			this.questionImage = questionImage;
		}

		public String getQuestionType() {
			return questionType;
		}

		public void setQuestionType(String questionType) {
			this.questionType = questionType;
		}

	}

	boolean quitrepo;

	LinearLayout quizbottom;

	WebView quizdesc;

	private SharedPreferences sp;

	/**
	 * Opens the entry at index. Leaving a running quiz needs confirmation; the first open of a
	 * quiz (checkfirstclick 0) goes straight in. The timer is stopped first and restarted only if
	 * "No" is chosen and the time view is visible.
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

			quizbottomprogress.setVisibility(0);

			// checkfirstclick is raised here, so any later quiz entry asks before leaving.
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

								// "No" keeps the current question and puts the saved counter back.
								m_counter = m_countervalue;

								Log.i("nooooooooooo",
										"insir=dededddeeeeeeeeeeeeeee"
												+ m_countervalue);

								quizbottomprogress.setVisibility(0);
								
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

			quizbottomprogress.setVisibility(8);

			// A quiz is running (testflage) while a non-quiz entry was chosen, so the user is
			// asked before leaving it.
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

								// Reloads the stored correct count for this app and tag. It is 0
								// if nothing is stored yet.
								totalCorrectAns = sp.getInt("totalCorrectAns_"
										+ AppGlobalClass.currentApp + "_"
										+ Current_TagId, 0);

								// Resetting both values makes the next quiz start at question one
								// without a prompt.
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

								quizbottomprogress.setVisibility(0);
								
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

				// No quiz is running, so the entry opens at once.
				testflage = false;

				testflage1 = testflage;

				checkfirstclick = 0;

				Log.i("inside ", "elseabout us");

				quitquiz.setVisibility(View.INVISIBLE);

				quizbottomprogress.setVisibility(8);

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
	 * Clears the screen, then builds either a quiz (parsed from view) or a reference page. Any
	 * failure while building a quiz is only logged, which leaves the screen empty.
	 */
	private void createQuestion(int currentclicked) {

		myscreen.removeAllViews();

		Log.i("call here", "the control please");

		if (currentclicked > 0) {

			Log.i("call for time ", "is");

		}

		Log.i("quizbottomcet", "quizbottomcet ==" + quizbottomcet);

		quizbottomcet.setVisibility(0);

		QuizBean qub = quizIndex.get(currentclicked);

		String type = qub.getType();

		String title = qub.getTitle();

		String view = qub.getView();

		currentQuizName = title;

		l_ititle = title.length();

		// shorten long titles for the header
		if (l_ititle > 25) {

			// For example, a 30-character title becomes its first 25 characters plus "...", 28 in
			// all.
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

					// Questions from the previous quiz are dropped before the new view is parsed.
					myQuestionsList.clear();

				}

				ParseXML(view);

				isLeftSwep = false;

				isRightSwep = true;

				try {
					addlayouthere.removeView(ll);
				} catch (Exception e) {

					e.printStackTrace();
				}

				Log.e("currentQuestion in createQuestion", "currentQuestion "
						+ currentQuestion);

				generateQuestion(currentQuestion);

			} catch (Exception e) {

				e.printStackTrace();
			}

		} else if (type.equalsIgnoreCase("ref")) {

			tag = type;

			quitquiz.setVisibility(View.INVISIBLE);

			if (!Global.tab) {

				quizbottomprogress.setVisibility(8);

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
							
				// A reference entry loads an asset page named view_app. For example, view "intro"
				// with app 1 gives "HTML/intro_1.html".
				refview.loadUrl("file:///android_asset/HTML/" + view + "_" + AppGlobalClass.currentApp + ".html");

			} catch (ArrayIndexOutOfBoundsException e) {

				e.printStackTrace();
			}

			refview.getSettings().setSupportZoom(true);

			refview.getSettings().setBuiltInZoomControls(true);

			myscreen.addView(refview);

		}

	}

	private int m_randomnumquiz;

	private boolean wanatoquitquiz = false;

	private boolean quizquit = false;

	private ArrayList<Integer> m_al_quiz = new ArrayList<Integer>();

	Random m_random = new Random();

	int temp = 0;

	private Context mContext;

	private void generateQuestion(int current1) {
		Log.i("current1  == ", "currentQuestion  " + currentQuestion + " "
				+ current1 + " " + sizeofArray + " " + l_int_numberofquiz + " "
				+ m_firtquiz + " " + isAtleastOneFlag);

		m_counter = currentQuestion;

		// The page total is recalculated from the parsed list on every call, so the header counts
		// follow the current quiz.
		totalPagesinquiz = myQuestionsList.size();

		// The random pick runs only once per quiz start, because m_firtquiz goes to 1 here and
		// quizmain resets it to 0. nextInt(n) returns 0 to n-1 and throws on an empty question
		// list. That exception reaches the catch in createQuestion.
		if (isAtleastOneFlag == 0 && (m_firtquiz == 0)) {

			// first question of a new quiz: pick a random question and
			// remember it in the arrayList for later use

			m_randomnumquiz = m_random.nextInt(totalPagesinquiz);

			m_al_quiz.add(m_randomnumquiz);

			m_firtquiz = 1;

		}

		// When the quiz is restarted, positions up to l_int_numberofquiz reuse the stored index.
		// Later positions draw a new one and append it, so m_al_quiz keeps growing in step with
		// currentQuestion.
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

		Global.currentPage = m_randomnumquiz;

		int randomIndex = m_randomnumquiz;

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

		// The first question has no previous page, so swiping left is disabled.
		if (m_counter == 0) {

			isLeftSwep = false;

		} else {

			isLeftSwep = true;
		}

		// The second test is always true when the first holds. Once the counter reaches the
		// question count, the list and menu are hidden and the report is shown.
		if (m_counter <= totalPagesinquiz - 1 && m_counter != totalPagesinquiz) {

			quizbottom.setVisibility(0);

			isRightSwep = true;

		} else {

			Log.i("today my msofficethirdteen", "control is here"
					+ randomIndex + "------" + totalPagesinquiz);

			quitrepo = true;

			isRightSwep = false;

			myListView.setVisibility(8);

			separator = (ImageView) findViewById(R.id.sep);

			separator.setVisibility(8);

			imBtn = (ImageButton) findViewById(R.id.menubtn);

			imBtn.setVisibility(8);

			quiztitle.setVisibility(0);

			reporttitle.setVisibility(8);

			quitquiz.setVisibility(View.INVISIBLE);

			flagreport = true;

			showReport();

		}

		String question, givenquestion;

		quizDataBean qdata = myQuestionsList.get(randomIndex);

		String str = qdata.getQuestionImage();

		// Strips everything from ".html" on. For example, "q00que3.html" becomes "q00que3", and
		// then "q00que3_1.html" when app 1 is current.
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

		correctAns = qdata.getCorrectAns();

		quizQuestionType = qdata.getQuestionType();

		Log.e("quizQuestionType", "quizQuestionType" + quizQuestionType);

		new HashMap<Integer, Boolean>();

		new HashMap<Integer, Integer>();

		new AnsBeen();

		System.gc();

		Log.e("againFrommMain fffff : ", " " + againFrommMain + " " + m_randomnumquiz + " " + currentQuestion);
			
			// On a return to an earlier run, the answer state is read from preferences keyed by
			// app, tag id and question position. Mode "show" means an answer was stored; any other
			// mode, or no key at all, uses the bean as it is.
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
				
			// On a first run, the bean is picked by the random page index, not by the stored
			// order.
			if (againFrommMain == 0) {
				Global.oneHtmlAnsBean = Global.myAnsweredListOnePage.get(Global.currentPage);
			}

		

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

			// The page script reaches this activity under the name "Android". That name and the
			// JavaScript setting must stay as they are for the page to call back.
			refview.addJavascriptInterface(new JavaScriptInterface(this),
					"Android");
			
			
			refview.getSettings().setJavaScriptEnabled(true);
			// The saved answer state can only go to the page script after the page has loaded, so
			// it is sent from onPageFinished. The three values are placed inside single quotes, so
			// they must not contain one.
			refview.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {

					// hand the saved answer state to the page script
					refview.loadUrl("javascript:Wrapper1(" + "'"+ currectFromBean + "','" + userClickedOption+ "','"+modeFromBean+"'"+ ");");

				}
			});

			// Keeps the name up to and including "00que" and drops the rest; the number after it
			// comes from the stored order instead. For example, "q00que3_1.html" gives "q00que".
			// The name must contain "00que", or the cut lands at the first four characters.
			String Que = givenquestion.substring(0,
					givenquestion.indexOf("00que") + 5);

			Log.e("",
					"(m_al_quiz.get(currentQuestion) "
							+ (m_al_quiz.get(currentQuestion)) + "currentQuestion.."
							+ currentQuestion);

			// Page numbers start at 1, so a stored index of 2 with app 1 loads "q00que3_1.html".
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
	 * Hides the soft keyboard. getCurrentFocus may be null, and the catch absorbs that.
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

	private void fillintheblankSubmit() {

		desc_blank.setVisibility(0);

		quizdesc.setVisibility(8);

		descfill.setVisibility(0);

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

		// An empty or all-space answer only shows a message; nothing is counted.
		if (valueof_blank.length() == 0) {

			Toast.makeText(getApplicationContext(),
					"Please answer the Question.", 1).show();

		} else if (filltext.isEnabled()) {

			// The field is disabled after the first submission, so the same question is never
			// counted twice.
			totalAttemptedQuestion = totalAttemptedQuestion + 1;

			Log.e("valueof_blank else if ", "valueof_blank: "
					+ valueof_blank.length() + " " + correctAns.length());

			// Case is ignored, so "excel" matches "Excel".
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

			// Locks the field so isEnabled above rejects a second submission.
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

			// The list holds the same object, so setting answered after the set is still seen
			// through the list.
			ab.setAnswered(true);

			if (AppGlobalClass.currentApp == 1) {

				Global.isEnterQuiz = true;

			} else {

				Global.isEnterQuiz1 = true;

			}

		}

	}

}
