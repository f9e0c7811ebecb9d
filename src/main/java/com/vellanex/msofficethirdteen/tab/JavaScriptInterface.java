/*
 * The script callback object for NewQuiz's question pages.
 */
package com.vellanex.msofficethirdteen.tab;

import android.webkit.JavascriptInterface;

import com.vellanex.msofficethirdteen.SoundFile;

/**
 * Registered on each question page as "Android". When the user clicks an option, the page calls
 * answer(correct, chosen); the answer is kept in the page's bean (Global.oneHtmlAnsBean, one of
 * Global.myAnsweredListOnePage) in mode "show", so that Wrapper1 restores it when the page is
 * shown again.
 */
public class JavaScriptInterface {
	NewQuiz mQuiz;

	JavaScriptInterface(NewQuiz quiz) {
		mQuiz = quiz;
	}

	/**
	 * Without this annotation, page script cannot see the method on recent platform levels.
	 */
	@JavascriptInterface
	public void answer(final String correct, final String chosen) {
		// The page calls from the WebView's own thread; the counters and views belong to the UI thread.
		mQuiz.runOnUiThread(new Runnable() {
			public void run() {
				// Global.oneHtmlAnsBean must be set for the page before the user can click, or
				// this throws NullPointerException.
				Global.oneHtmlAnsBean.setCurrectAns(correct);
				Global.oneHtmlAnsBean.setUserClickedOption(chosen);
				Global.oneHtmlAnsBean.setMode("show");
				mQuiz.setAttamptedQuestion();
				// Case is ignored, so a correct "B" and a chosen "b" count as right; only
				// NewQuiz.totalCorrectAns rises, not Global.totalCorrectAns.
				if (correct.equalsIgnoreCase(chosen)) {
					NewQuiz.totalCorrectAns++;
					mQuiz.playmediaactual(SoundFile.QUIZ_RIGHT);
				} else {
					mQuiz.playmediaactual(SoundFile.QUIZ_WRONG);
				}
			}
		});
	}
}
