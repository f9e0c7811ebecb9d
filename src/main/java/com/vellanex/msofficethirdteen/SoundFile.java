package com.vellanex.msofficethirdteen;

/**
 * Asset names (without ".mp3") of the app's sounds. The sound toggles set them to " " (no file)
 * and restore these values.
 */
public class SoundFile {
	public static String APPBUTTONCLICK = "buttonclick";
	public static String OTHERCLICK = "tapanywhere";
	public static String PAGE_SWIPE = "pageswipe";
	public static String QUIZREPORT_BAD = "qreportbad";
	public static String QUIZREPORT_GOOD = "qreportgood";
	public static String QUIZ_WRONG = "quizwrong";
	public static String QUIZ_RIGHT = "quizright";
	public static String SOUNDBUTTON_ON = "soundclickon";
	public static String SOUNDBUTTON_OFF = "soundclickoff";
	public static String QUIZ_TIMER = "quiztimer";
	/** A silent clip that replaces whatever sound is playing. */
	public static String QUIZ_TIMER_STOP = "nosound";
}
