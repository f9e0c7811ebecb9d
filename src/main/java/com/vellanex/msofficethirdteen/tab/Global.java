/*
 * Plain public statics with no synchronization; JavaScriptInterface moves its updates onto the UI
 * thread before it touches them. Nothing here resets a value, and every value is lost when the
 * process ends.
 */
package com.vellanex.msofficethirdteen.tab;

import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * State shared by every screen of the process. Strings start non-null because the screens call
 * methods on them before anything sets them.
 */
public class Global {
	public static boolean tab = true;
	public static boolean isSoundPlay = true;
	public static String isDeviceNook = "";
	public static String setting_or_moreapps = "";
	public static String aboutdisc = "";
	public static boolean innoORmoreedu = false;
	public static boolean promoAppVisibility = false;
	public static int promoNoOfApps = 0;
	public static int id = 0;
	public static int value = 0;
	public static int pa = 0;
	public static int currentindex = 0;
	public static int covervalue = 0;
	public static int tagid = 0;
	public static int flashcouttab = 0;
	public static boolean random = false;
	/**
	 * These lists are created once and shared by every screen; anything added stays until some
	 * caller clears it.
	 */
	public static ArrayList<Integer> m_al_quiz = new ArrayList<Integer>();
	/**
	 * Starts at 0.0, so anything scaled by it is zero until a screen sets it.
	 */
	public static double mulfact = 0.0;
	public static String htmlpage = "";
	public static String viewBoomark = "";
	public static boolean istimerset = false;
	/**
	 * These are held as strings, so a reader must parse them before doing arithmetic.
	 */
	public static String l_strmin = "00";
	public static String l_strsec = "30";
	public static int lastQZ = 0;
	public static int totalPagesinquiz = 0;
	public static int totalCorrectAns = 0;
	public static int totalAttemptedQuestion = 0;
	public static int currentPage = 0;
	public static int userResult = 0;
	public static String currentQuizName = "";
	public static String title = "";
	public static ArrayList<String> quetionCategory = new ArrayList<String>();
	public static ArrayList<String> quetionCategory1 = new ArrayList<String>();
	public static ArrayList<Reportcarddatabean> reportvalues = new ArrayList<Reportcarddatabean>();
	public static ArrayList<Reportcarddatabean> reportvalues1 = new ArrayList<Reportcarddatabean>();
	public static boolean isEnterQuiz = false;
	public static boolean isEnterQuiz1 = false;
	public static boolean addReportTablevd = true;
	public static boolean addReportTablevd1 = true;
	public static int progressValue = 0;
	public static int Counter = 0;
	public static int Counter1 = 0;
	public static int storeScore = 0;
	public static int storeCategory = 0;
	public static int CounterForReviewInapp = 0;
	public static String inAppCheck_Global1 = "";
	public static String updateCheck_Global1 = "";
	public static boolean cbox = false;
	public static boolean CurrentState = true;
	/**
	 * sp and editor stay null until a screen assigns them; Registration.regAsynk1 calls
	 * Global.sp.edit() and throws NullPointerException if sp is unset.
	 */
	public static SharedPreferences sp;
	public static SharedPreferences.Editor editor;
	public static int no_of_applaunch = 0;
	/**
	 * Twenty fixed bytes; final fixes the reference but not the contents, so any code holding the
	 * array could still change them.
	 */
	public static final byte[] SALT = new byte[] { -46, 65, 30, -128, -103, -57, 74, -64, 51, 88,
			-95, -45, 77, -117, -36, -113, -11, 32, -64, 89 };
	public static String[] PERMISSIONS = new String[] { "publish_stream" };
	public static int senddata = 0;
	public static String NetworkStatus = "";
	/** The answer state of the question page on screen, and of every page of the running quiz. */
	public static NewQuiz.OneHtmlAnsBean oneHtmlAnsBean;
	public static ArrayList<NewQuiz.OneHtmlAnsBean> myAnsweredListOnePage = new ArrayList<NewQuiz.OneHtmlAnsBean>();

	/**
	 * True when a search word may not be used: % and _ would act as LIKE wildcards and quotes
	 * would break a query.
	 */
	public static boolean isForbidden(String word) {
		// word must not be null; for example "50%" and "it's" are rejected, while "fifty" passes.
		return word.contains("%") || word.contains("_") || word.contains("'") || word.contains("\"");
	}
}
