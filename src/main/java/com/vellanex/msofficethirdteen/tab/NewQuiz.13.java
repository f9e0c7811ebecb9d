package com.vellanex.msofficethirdteen.tab;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import java.util.ArrayList;
import java.util.Random;

public class NewQuiz extends PlaySound {

	static String userClickedOption;
	String ansoption_blank;
	String correctAns;
	SharedPreferences.Editor e ;
	static int totalAttemptedQuestion = 0;
	int lastQZ=0,isAtleastOneFlag=0;


	int l_int_numberofquiz=0;
	int dup_l_int_numberofquiz=0,sizeofArray=0;
	TextView pagecount,quiztitle,reporttitle;
	ImageButton imBtn,nextq,backq;
	ImageButton quitquiz;
	private boolean flagreport;
	static String Correct_Ans;
	ScrollView msv; 
	String valueof_blank;
	int currentQuestion = 0;
	WebView quiz;
	WebView quizdesc;
	TextView desc_blank,descfill;
	private TextView faqtext;
	ImageView separator;
	private int m_randomnumquiz,m_counter;

	private int m_countervalue;

	static int totalPagesinquiz = 0 ;
	private boolean isLeftSwep=false,isRightSwep=true;
	static int totalCorrectAns = 0;
	boolean flag_blank = false;
	boolean quitrepo;
	ArrayList<Integer> randomaArrayListState;

	Random m_random = new Random();
	private ArrayList<Integer> m_al_quiz = new ArrayList<Integer>();
	private ListView myListView;



	public class MyGestureDetector extends GestureDetector.SimpleOnGestureListener implements
			GestureDetector.OnGestureListener {

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {

			try{
				// A fling that drifts more than 180 px vertically is ignored, so scrolling the
				// question is not read as a page turn.
				if (Math.abs(e1.getY() - e2.getY()) > 180) {
					return false;
				}
				// right to left swipe
				if(e1.getX() - e2.getX() > 180 && Math.abs(velocityX) > 250) {

					// Right-to-left means "next"; it needs at least 180 px of horizontal travel
					// and more than 250 px/s of horizontal speed.
					if(isRightSwep){

						// A new page is shown only while another question remains. On the last
						// page the same swipe opens the report instead.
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
								// m_al_quiz records the question indices in the order they were
								// shown. A position that was already visited reuses its stored
								// index, so going back and forward again shows the same question.
								l_int_numberofquiz = m_al_quiz.size();
								dup_l_int_numberofquiz = l_int_numberofquiz;


								Log.i("on next arrylist size... ","array list size" + l_int_numberofquiz  + "          "+ m_countervalue);

								if(l_int_numberofquiz >= currentQuestion+1){
									m_randomnumquiz=m_al_quiz.get(currentQuestion);
									Log.i("l_getquiz  ", "l_getquiz  == "+ l_getquiz+" "+isAtleastOneFlag+" "+currentQuestion+" "+sizeofArray);

								}else if(l_int_numberofquiz < currentQuestion+1){

									if(isAtleastOneFlag==0){

										// Draws a random index in [0, totalPagesinquiz) that has
										// not been shown yet. The loop ends only while an unused
										// index remains.
										m_randomnumquiz = m_random.nextInt(totalPagesinquiz);

										while (m_al_quiz.contains(m_randomnumquiz)) {
											m_randomnumquiz = m_random.nextInt(totalPagesinquiz);
										}
										m_al_quiz.add(m_randomnumquiz);
										Log.i("in if.. ","m_randomnumquiz " + m_randomnumquiz);				
									}


									if(isAtleastOneFlag==1){


										// When a saved order exists, positions below sizeofArray
										// replay randomaArrayListState. Positions past it fall
										// back to fresh random draws.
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


								// lastQZ is the one-based number of the question now shown;
								// currentQuestion 4 gives 5.
								lastQZ=currentQuestion+1;

								Log.i("lastQZ ","lastQZ  "+lastQZ+" "+m_randomnumquiz);

								if (currentQuestion > totalPagesinquiz) {
									currentQuestion = totalPagesinquiz;
								} 

								// A failure while building the question is only logged, so the
								// buttons and page label below still update.
								try {

									Log.e("", "before generateQuestion call from onfling currentQuestion "+currentQuestion);
									generateQuestion(m_randomnumquiz);

								} catch (Exception e) {
									e.printStackTrace();
									Log.i("888844444444",
											"Fast Quiz");
								}


								// The next button is hidden on the final question; a further swipe
								// from there leads to the report.
								if(currentQuestion+1==totalPagesinquiz){

									faqtext.setVisibility(View.VISIBLE);
									faqtext.setText("(Swipe to Navigate)");


									nextq.setVisibility(View.INVISIBLE);

								}


								backq.setVisibility(View.VISIBLE);
								// Shows a one-based label, so currentQuestion 2 with 10 pages
								// reads "Question 3 of  10".
								pagecount.setText("Question " + (currentQuestion + 1)
										+ " of  " + totalPagesinquiz);
							}

						}else{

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
					if(isLeftSwep){


						if(isLeftSwep){
							playmediaactual(SoundFile.PAGE_SWIPE);
							msv.fullScroll(ScrollView.FOCUS_UP);


							Log.i("array List == ","isLeftSwep " + String.valueOf(m_al_quiz)+" "+randomaArrayListState);


							// currentQuestion and m_counter move together, so m_counter is used as
							// the position in m_al_quiz when going back.
							currentQuestion--;
							l_int_numberofquiz = m_al_quiz.size();
							dup_l_int_numberofquiz = l_int_numberofquiz;


							m_counter=m_counter-1;
							m_countervalue=m_counter;
							Log.i("in back ","in back counter "+m_counter + " " + l_int_numberofquiz+" "+currentQuestion+" "+sizeofArray);


							faqtext.setVisibility(View.VISIBLE);
							faqtext.setText("(Swipe to Navigate)");


							// Earlier positions are always already in m_al_quiz, so going back
							// normally just reads the stored index.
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


							// On the first question there is nothing before it, so the back button
							// is hidden.
							if(currentQuestion+1==1){
								backq.setVisibility(View.INVISIBLE);
							}

							nextq.setVisibility(View.VISIBLE);

							pagecount.setText("Question " + (currentQuestion + 1)
									+ " of  " + totalPagesinquiz);				
						}


						Correct_Ans=correctAns;

					}

				}
			}
			catch(Exception ex){
			}
			// Every exception in the gesture handling is swallowed, and the fling is never
			// reported as consumed.
			return false;   
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
				float distanceY) {

			return super.onScroll(e1, e2, distanceX, distanceY);
		}


	}

	/**
	 * This object is exposed to the question page's JavaScript, which reports the text entered in
	 * a fill-in-the-blank question.
	 */
	public class MyJavaScriptInterface {

		Context mContext;

		/** Instantiate the interface and set the context */
		MyJavaScriptInterface(Context c) {
			mContext = c;
		}

		public void showToast(String toast) {

			Toast.makeText(mContext, "You entered : " + toast,
					Toast.LENGTH_SHORT).show();
			flag_blank = true;
			// The answer comparison ignores case, and a match adds to the shared static
			// totalCorrectAns.
			if (correctAns.equalsIgnoreCase(toast)) {
				valueof_blank = toast;
				totalCorrectAns++;
			} 
			// The WebView calls into this interface off the main thread, so view changes are
			// posted with runOnUiThread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (flag_blank) {

						desc_blank.setVisibility(View.VISIBLE);

						quizdesc.setVisibility(View.GONE);
						descfill.setVisibility(View.VISIBLE);


						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}


						// Loads the explanation page for the current question, e.g.
						// ansoption_blank "q3" gives HTML/q3_desc_ followed by
						// AppGlobalClass.currentApp and ".html".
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

	/**
	 * Holds one answer from an HTML question: the option the user clicked, the mode and the
	 * correct answer.
	 */
	public class OneHtmlAnsBean{

		String userClickedOption,mode,currectAns; 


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

	}

	/**
	 * Holds one question's correct answer, its type, and its option and question image names.
	 */
	public class quizDataBean{

		String correctAns,questionType,optionImage,questionImage;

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

}
