package com.vellanex.msofficethirdteen.tab;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.Chronometer;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.SoundFile;
import java.util.ArrayList;

public class NewQuiz extends PlaySound {

	

	WebView question;
	static int totalAttemptedQuestion=0,totalPagesinquiz=0,totalCorrectAns=0;
	private SharedPreferences sp;
	private static String tag;
	SharedPreferences.Editor e;
	int Current_TagId=0;
	int currentAns;
	int checkFC=0;
	int inReportCard=0;
	int lastQZ = 0;
	boolean isAnswered = true;
	int currentQuestion=0;
	private Chronometer mChronometer;
	private ArrayList<Integer> m_al_quiz=new ArrayList<Integer>();
	private int m_seccounter=59;
	private int m_mincounter=59;
	static TextView m_attempquiz;

	// Saves the quiz progress, or resets it once the report card has been reached.
	@Override	
	protected void onPause() {		
		super.onPause();
		try {

			Log.e("Values lastQZ 1 ",""+lastQZ+" "+totalAttemptedQuestion+" "+inReportCard+" "+Current_TagId);

			// Global.lastQZ gets the value before the decrement below, so it stays one higher than
			// the last index saved here.
			Global.lastQZ = lastQZ;

			mChronometer.stop();
			playmediaactual(SoundFile.QUIZ_TIMER_STOP);

			Log.e("Values lastQZ 2 ",""+lastQZ+" "+totalAttemptedQuestion+" "+inReportCard);


			
			// The editor is created before the check, so commit always runs, even when nothing is
			// written.
			sp = getSharedPreferences("stateMntnFile", MODE_PRIVATE);
			e = sp.edit();

			// Progress is saved only once at least one question has been attempted.
			if (lastQZ >= 0 && totalAttemptedQuestion > 0) {
				// After these two steps lastQZ is the last index saved: 5 becomes 4 (indices 0 to
				// 4), 1 and 0 both become 0, so index 0 is always written.
				if (lastQZ == 1) {
					lastQZ = 0;
				}

				if (lastQZ > 1) {
					lastQZ = lastQZ - 1;
				}
				int x;
				// The report card has been reached, so counters reset and the timer goes back to
				// 0:30. The stored answer strings are written back unchanged, with "" or "play"
				// where missing.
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


					// m_al_quiz must hold at least lastQZ + 1 entries. Otherwise the exception
					// jumps to the catch and commit never runs, so none of these edits are kept.
					for(int inc=0;inc<=lastQZ;inc++)
					{

						e.putInt("inc_"+AppGlobalClass.currentApp+"_"+Current_TagId+"_"+inc, 0);

						Log.e("Values ",inc+" "+m_al_quiz.get(inc));
					}

					e.putInt("dup_l_int_numberofquiz_"+AppGlobalClass.currentApp+"_"+Current_TagId,0);
					e.putInt("xval_" + AppGlobalClass.currentApp, 0);
				}

				// The quiz was left mid-way, so the current question, counters and remaining time
				// are stored for resuming.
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



					for (x = 0; x <= lastQZ; x++) {

						boolean isContains = sp.contains("getHtmliA_"+AppGlobalClass.currentApp+"_"+Current_TagId+"_"+x);

						if(isContains == true)
						{
							// An entry already stored in "show" mode keeps its saved strings.
							// Every other entry is refreshed from the live answer list through
							// m_al_quiz.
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

					// Both loops leave their counter at lastQZ + 1, so it is stored as the entry
					// count: lastQZ 4 stores 5.
					int inc=0;

					for(inc=0;inc<=lastQZ;inc++)
					{

						e.putInt("inc_"+AppGlobalClass.currentApp+"_"+Current_TagId+"_"+inc, m_al_quiz.get(inc));
					}

					e.putInt("dup_l_int_numberofquiz_"+AppGlobalClass.currentApp+"_"+Current_TagId,inc);
					e.putInt("xval_" + AppGlobalClass.currentApp, x);

				}

				
			}
			// commit is synchronous, so the read-back below already sees the new values.
			e.commit();
			Log.e("onpause getting ",""+sp.getInt("qzTitle_" + AppGlobalClass.currentApp + "_" + Current_TagId, 0));
			// Matches the 0:30 time stored on the report-card reset.
			Global.l_strmin = "00";
			Global.l_strsec = "30";
			System.gc();
			
		} catch (Exception e) {
			e.printStackTrace();
			
		}
	}
	public boolean onDown(MotionEvent e) {
		return false;
	}


	/**
	 * Stops the timer and returns to the tablet or phone quiz list depending on Global.tab,
	 * finishing this screen.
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

	public void setAttamptedQuestion()
	{

		// The counter is static, so it is shared by every instance and is not reset here.
		totalAttemptedQuestion++;
		m_attempquiz.setText("Attempted Question: "+totalAttemptedQuestion+" of " +totalPagesinquiz);

	}

	/**
	 * Holds one question's text, its correct and chosen options, the fill-in answer and the
	 * answered and skipped flags.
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
}
