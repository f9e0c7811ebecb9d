package com.vellanex.msofficethirdteen.tab;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.vellanex.msofficethirdteen.AppGlobalClass;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.SoundFile;
import java.util.ArrayList;

public class NewQuiz extends PlaySound {
	WebView quiz;
	TextView pagecount;
	ArrayList<String> m_al_title = new ArrayList<String>();
	private LinearLayout addlayouthere;
	static TextView m_attempquiz;
	static int totalAttemptedQuestion = 0;
	static int totalPagesinquiz = 0;
	static int totalCorrectAns = 0;
	int tagid;
	private int imageId;
	private RelativeLayout ll;
	SharedPreferences.Editor e;
	private Chronometer mChronometer;
	private LinearLayout mainbottomlay;
	private Dialog mDlg;
	ImageButton navBtn;
	private Context ctx;
	private int m_counter;
	TextView viewtime;
	private RelativeLayout quizbottomprogress;
	ImageButton quitquiz;
	ImageButton nav1, nav2, nav5;
	RelativeLayout hiddenlayout;
	ScrollView msv;
	private int checkfirstclick = 0;
	private boolean testFlag1 = false;
	private int m_countervalue;
	private String view = null;
	boolean isAnswered = true;
	ArrayList<QuizBean> quizIndex = new ArrayList<QuizBean>();
	ArrayList<String> menuList = new ArrayList<String>();
	ArrayList<String> typelist = new ArrayList<String>();
	int currentQuestion = 0;
	int currentListItem = 0;
	private boolean nav = true;
	private int m_firtquiz = 0;
	private ArrayList<Integer> m_al_quiz = new ArrayList<Integer>();
	private boolean testflage = false;
	private boolean testflage1 = false;

	/**
	 * Add listner action to list view
	 */
	AdapterView.OnItemClickListener ListClicked = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			// This sets titlname on the slab package's Global; the unqualified Global used
			// elsewhere in this class is a different class, resolved from this package.
			// m_al_title, menuList and typelist must line up with the list positions, or get(arg2)
			// throws.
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

				// The first quiz picked from this list opens at once. Later quiz picks go through
				// alertmessage() instead, until a non-quiz item resets checkfirstclick to 0.
				if (checkfirstclick == 0) {
					testFlag1 = true;
					checkfirstclick = checkfirstclick + 1;
					// ll is taken out of addlayouthere before the first question is built.
					addlayouthere.removeView(ll);
					Log.i("today ", "calling in side inner else ");
					Log.i("totalAttemptedQuestion",
							"totalAttemptedQuestion===========22222");
					// The counters are static and shared by every NewQuiz instance. They are
					// zeroed before createQuestion so the new quiz starts with no attempts.
					totalAttemptedQuestion = 0;
					totalCorrectAns = 0;
					viewtime.getVisibility();

					// mDlg must already be assigned when this runs; a null here throws.
					mDlg.dismiss();
					createQuestion(arg2);
					currentListItem = arg2;
					m_counter = currentQuestion;
					// currentQuestion is zero-based, so with currentQuestion 0 and
					// totalPagesinquiz 20 this shows "Question1 of 20".
					pagecount.setText("Question" + (currentQuestion + 1)
							+ " of " + totalPagesinquiz);

				} else {
					testFlag1 = true;
					Log.i("alertmessage   ", "alertmessage    11111");
					alertmessage();

				}

			}

			else {
				Log.i("testFlag1 ======", "testFlag1 =======" + testFlag1);
				// testFlag1 is true once a quiz has been opened from this list. Moving to a
				// non-quiz item then prompts first, and clears both flags so the next quiz pick
				// opens directly.
				if (testFlag1) {
					testFlag1 = false;
					Log.i("alertmessage   ", "alertmessage   22222");
					alertmessage();
					checkfirstclick = 0;
				} else {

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

		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			playmediaactual(SoundFile.OTHERCLICK);
			com.vellanex.msofficethirdteen.slab.Global.titlname = m_al_title.get(arg2);

			// The timer is stopped before any prompt. It restarts only if the user answers "No"
			// and viewtime is visible.
			mChronometer.stop();

			Global.tagid = arg2;

			m_al_quiz.clear();

			m_firtquiz = 0;

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);

			Log.i("in gotohome button ",
					"in go to home button" + viewtime.getVisibility());
			if (arg2 > 0) {
				if (viewtime.getVisibility() == View.INVISIBLE) {
					Log.i("call for time ", "is");
				}
			}

			// quizIndex must line up with the list positions, or get(arg2) throws.
			if (quizIndex.get(arg2).getType().equalsIgnoreCase("quiz")) {

				Log.i("inside ", "IFIFIFIFIFIFIFIF us");

				m_counter = currentQuestion;
				quizbottomprogress.setVisibility(View.VISIBLE);

				/**
				 * when user is attempt the question but user not click on leave
				 * quiz
				 */
				if (totalAttemptedQuestion > 0) {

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
									// createQuestion. pagecount is written after it, so it reads
									// whatever currentQuestion holds once the new quiz is built.
									totalAttemptedQuestion = 0;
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

					alertDialogBuilder.setNegativeButton("No",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int which) {
									// Declining restores m_counter from m_countervalue, so the
									// quiz in progress carries on where it was.
									m_counter = m_countervalue;

									Log.i("nooooooooooo", "insir=dededddeeeeeeeeeeeeeee"
													+ m_countervalue);
									quizbottomprogress
											.setVisibility(View.VISIBLE);

									// Any failure while restarting the timer is printed and
									// swallowed, so the dialog callback does not throw.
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
					// No attempts yet. The first quiz opens directly and marks checkfirstclick, so
					// later picks take the branch below.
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
						createQuestion(arg2);
						currentListItem = arg2;
						pagecount.setText("Question" + (currentQuestion + 1)
								+ " of " + totalPagesinquiz);
					} else {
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
							createQuestion(arg2);
							currentListItem = arg2;
							Log.i("Attention!11111111", "in side ");
							pagecount.setText("Question"
									+ (currentQuestion + 1) + " of "
									+ totalPagesinquiz);

						} else {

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

				// Non-quiz items never show the progress bar.
				quizbottomprogress.setVisibility(View.GONE);

				// testflage is set whenever a quiz was opened through this listener, and cleared
				// when a non-quiz item replaces it.
				if (testflage) {

					if (totalAttemptedQuestion <= 0) {
						msv.fullScroll(ScrollView.FOCUS_UP);
						testflage = false;
						testflage1 = testflage;
						Log.i("totalAttemptedQuestion",
								"totalAttemptedQuestion===========888888");
						totalAttemptedQuestion = 0;
						isAnswered = true;
						totalCorrectAns = 0;
						// This path also resets currentQuestion to 0 before building the item.
						currentQuestion = 0;
						checkfirstclick = 0;
						createQuestion(arg2);
						currentListItem = arg2;
						m_countervalue = 0;
						pagecount.setText("Question" + (currentQuestion + 1)
								+ " of " + totalPagesinquiz);
					} else {

						Log.i("call if here", "the msofficethirdteen");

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
										// The quiz stays open, so the progress bar hidden above is
										// shown again.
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
					// No quiz was open, so the item replaces the screen without asking. The quit
					// button and timer are turned off for it.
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

		public void onClick(View v) {
			Log.i("moreqapps", "clicked");
			playmediaactual(SoundFile.APPBUTTONCLICK);
			Global.innoORmoreedu = false;
			Global.setting_or_moreapps = "more";
			// The timer, and its stop sound, are touched only while viewtime is visible, that is,
			// while a timed quiz is showing.
			if (viewtime.getVisibility() == viewtime.VISIBLE) {
				mChronometer.stop();
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}
			// The next screen is started by action string, with request code 1, so the result
			// comes back through onActivityResult.
			Intent inno = new Intent("com.vellanex.msofficethirdteen.tab.playsound");
			startActivityForResult(inno, 1);
		}
	};

	View.OnClickListener navigationclick = new View.OnClickListener() {

		// nav is true while the extra navigation panel is hidden. Each click shows or hides it,
		// and the arrow drawable depends on Global.tab. Any exception is printed rather than
		// thrown.
		public void onClick(View v) {
			try {

				playmediaactual(SoundFile.APPBUTTONCLICK);
				// The views are looked up again on every click, not cached.
				mainbottomlay = (LinearLayout) findViewById(R.id.mainbottom_slab);
				hiddenlayout = (RelativeLayout) findViewById(R.id.hiddenlay);
				if (nav) {
					if (Global.tab) {
						navBtn.setImageResource(R.drawable.selectednavigationdown);
					} else {
					navBtn.setImageResource(R.drawable.arrow_down);
					}

					mainbottomlay.setVisibility(LinearLayout.VISIBLE);
					hiddenlayout.setVisibility(RelativeLayout.VISIBLE);

					// Each extra button is shown and given its listener only when the matching
					// AppGlobalClass flag is true; otherwise it is removed from layout.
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
				// nav is flipped last, so the next click takes the other branch.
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

		public void onClick(View v) {

			Log.i("moreqapps", "clicked");
			// This listener only records the choice and stops a visible timer; it starts no
			// activity and plays no click sound.
			Global.innoORmoreedu = true;
			if (viewtime.getVisibility() == viewtime.VISIBLE) {
				mChronometer.stop();
				playmediaactual(SoundFile.QUIZ_TIMER_STOP);
			}
		}
	};
}
