package com.vellanex.msofficethirdteen.tab;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NewQuiz extends PlaySound {

	int tagid;
	SharedPreferences.Editor e;

	ArrayList<quizDataBean> myQuestionsList = new ArrayList<NewQuiz.quizDataBean>();
	public class quizDataBean {
		String questionImage;
		String optionImage;
		String correctAns;
		String questionType;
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
		public String getOptionImage() {
			return optionImage;
		}
		public void setOptionImage(String optionImage) {
			this.optionImage = optionImage;
		}
		public String getCorrectAns() {
			return correctAns;
		}
		public void setCorrectAns(String correctAns) {
			this.correctAns = correctAns;
		}

	}

	static int totalAttemptedQuestion = 0, totalPagesinquiz = 0,
			totalCorrectAns = 0;
	int lastQZ = 0;
	static String Correct_Ans;

	private ArrayList<AnsBeen> myAnsweredList = new ArrayList<AnsBeen>();

	String currentQuizName = "";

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

	boolean isAnswered = true;
	static TextView m_attempquiz;
	String correctAns, questionforfill;
	TextView desc_blank;


	private Chronometer mChronometer;





	/**
	 * Call only after every question is done; totalPagesinquiz must be above zero, since it
	 * divides the score below.
	 */
	void showReport() {

		mChronometer.stop();
		playmediaactual(SoundFile.QUIZ_TIMER_STOP);
		Global.totalPagesinquiz = totalPagesinquiz;
		// Integer percentage that truncates: 7 correct of 9 gives 700 / 9 = 77.
		Global.userResult = (totalCorrectAns * 100) / totalPagesinquiz;
		Global.totalAttemptedQuestion = totalAttemptedQuestion;
		Global.totalCorrectAns = totalCorrectAns;
		Global.lastQZ = lastQZ;
		Global.currentQuizName = currentQuizName;
		if(AppGlobalClass.currentApp==1)
			Global.isEnterQuiz = true;
		else
			Global.isEnterQuiz1=true;
		// Global.userResult and the totals must be copied above before this call, because
		// setValueReport reads them from Global.
		setValueReport();

		mChronometer.stop();

		if (Global.tab) {

			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.tab.reportcard"), 1);
		} else {

			startActivityForResult(new Intent(
					"com.vellanex.msofficethirdteen.slab.reportcard"), 1);
		}
		// This runs after the report activity is started and before finish() closes this screen.
		updatefillprofiledata(tagid);
		finish();
	}

	int temp = 0;
	int tpagesplayed=0;
	String myGrade = "A"
	;
	/**
	 * Grades the finished quiz and writes its row into the report table of the current app,
	 * reusing the row position of a quiz with the same name.
	 */
	void setValueReport() {
		// A result outside 0 to 100 matches no band and keeps the previous grade. A result of 90
		// gives "A" and 91 gives "A+".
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
		// The division is done in int before widening, so scorevalue is always a whole number and
		// the "0 to 1" gap never occurs. For example 77 gives score 8.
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

			// The placeholder rows with "-" values are added once per app, one per category, and
			// then the flag is cleared.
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
		

		// Removing the old row for this quiz name and inserting the new row at the same index
		// keeps the table order. A quiz that is not found is appended at the end.
		if (Global.isEnterQuiz) {
			if(AppGlobalClass.currentApp==1){
				try {
					Log.e("isEnterQuiz", "isEnterQuiz");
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
				// tpagesplayed holds the percentage correct, not a page count: 7 of 9 gives 77.
				tpagesplayed=(totalCorrectAns * 100) / totalPagesinquiz;

				for (int i = 0; i < Global.reportvalues.size(); i++) {
					Reportcarddatabean rr = Global.reportvalues.get(i);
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
				Global.reportvalues.add(index, reb);
			
				if (AppGlobalClass.currentApp == 1)
					Global.isEnterQuiz = true;
				else
					Global.isEnterQuiz1 = true;
			}
		} else {
			// Same replace-or-append steps as above, applied to the second app's table.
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
         * Fills three lists with one entry per question, in matching index order: myQuestionsList,
         * myAnsweredList and Global.myAnsweredListOnePage.
         */
        private void ParseXML(String nameofxml) {
		AssetManager assestManager = getAssets();
		
		/**
		 * Clear the lists left over from a previous quiz
		 * */
		
		try { 
			// Clearing first keeps questions from an earlier quiz out of this one.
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
		} catch(Exception e) {
			e.printStackTrace();
		}
		      

		try {
				Log.e("****************Name of Xml file here ",nameofxml+"");
				// The asset name has the app number as a suffix: "basics" with app 1 opens
				// "basics_1.xml".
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
				// Child tag names are matched ignoring case, and each value comes from the tag's
				// first child node. An empty tag therefore has no first child, and the exception
				// stops the parse.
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
				// After the loop this static holds only the last question's answer.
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
				
				
				// Letters A to D map to 1 to 4. Any other letter leaves the question answer unset.
				// A missing answerchoice throws here, and the outer catch ends the parse with the
				// lists only partly filled.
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
				Global.myAnsweredListOnePage.add(oneHtmlObject);
				Log.e("Size in parse", "i "+i+" "+ Global.myAnsweredListOnePage.size()+" "+correctAns+" " + Global.myAnsweredListOnePage);
			}
		} catch (Exception e) {
			// Any parse failure is only printed, so the quiz then runs with whatever questions
			// were read before the error.
			System.out.println(e.getMessage() + e.getStackTrace());
		}
	}
	ImageButton truebtn, falsebtn;
	AnsBeen ab;

	/**
	 * Checks a true/false answer, ignoring case, against correctAns. The chosen button turns green
	 * when right. When wrong, it turns red and the other button turns green to show the right
	 * answer.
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
			// This is the only place totalCorrectAns is counted, so a right answer is counted
			// once.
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
		// Disabling both buttons allows one answer per question, so totalAttemptedQuestion rises
		// once for each question.
		truebtn.setEnabled(false);
		falsebtn.setEnabled(false);
		totalAttemptedQuestion++;
		m_attempquiz.setText("Attempted Question " + totalAttemptedQuestion
				+ " of " + totalPagesinquiz);
		isAnswered = false;
		ab.setQuestion(questionforfill);

		ab.setUserans_fill(ans);
		// The answered record goes into the slot at index temp, which must match the current
		// question. setAnswered after set still applies because the list holds the same object.
		myAnsweredList.set(temp, ab);
		ab.setAnswered(true);
		if (AppGlobalClass.currentApp == 1)
			Global.isEnterQuiz = true;
		else
			Global.isEnterQuiz1 = true;
	}
}
