/*
 * Shared helpers for the tests. start resolves an action to an activity class through the package
 * manager, builds it through setup() and drains the main looper. The other helpers build on start
 * to pick a course, wait for the intent a tap starts, run a purchase, or register outside
 * handlers.
 */
package com.vellanex.msofficethirdteen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import com.vellanex.msofficethirdteen.tab.DBHelper;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts screens the way the app does: by intent action, resolved through the manifest. */
public class Screens {
	public static Activity start(String action) {
		return start(new Intent(action));
	}

	public static Activity start(Intent intent) {
		// Setting the package restricts resolution to this app's activities.
		intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		try {
			Class<? extends Activity> cls = Class.forName(ri.activityInfo.name).asSubclass(Activity.class);
			Activity a = Robolectric.buildActivity(cls, intent).setup().get();
			// Idling runs what the activity posted to the looper while starting, so the screen is
			// settled when it is returned.
			shadowOf(Looper.getMainLooper()).idle();
			return a;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Taps course n in the course picker, as a user does before any course screen. */
	public static void pickCourse(int n) {
		start("android.intent.action.msofficethirdteen.appselectionclass").findViewById(n).performClick();
	}

	/**
	 * Taps view id on the screen and returns the intent that the tap starts, waiting (up to 5 s)
	 * for the screen's own timer thread, through which several screens start what a tap opens.
	 */
	public static Intent tapAndAwait(Activity a, int id) throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idle();
		// Draining the queue of started intents first means the loop below returns only an intent
		// started after this tap.
		while (shadowOf(a).getNextStartedActivity() != null) {
			// what earlier steps started is not this tap's
		}
		a.findViewById(id).performClick();
		// Polls every 20 ms, up to 250 times. Each round idles the looper, since the timer thread
		// may post the start to the main thread. Returns null if nothing starts within 5 s.
		for (int waited = 0; waited < 5000; waited += 20) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent started = shadowOf(a).getNextStartedActivity();
			if (started != null) return started;
			Thread.sleep(20);
		}
		return null;
	}

	/** Picks a course as AppSelectionClass does, opens a purchase screen and answers "Yes". */
	public static Activity buy(String action) {
		// Sets the course id and creates demo.db, so the purchase screen starts with a current
		// course and the demo database, as after a real pick.
		AppGlobalClass.current_in_app_id = "course1";
		new DBHelper(RuntimeEnvironment.getApplication(), "demo.db");
		Activity screen = start(action);
		// Taps the positive button of the dialog the screen shows on start, then idles so the
		// purchase answer is handled before the screen is returned.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	/** Installs an app that handles the given action (a browser, a mail app, a store). */
	public static void installHandler(String action, String scheme) {
		// The component name is built from the action with its dots replaced, so each action gets
		// its own handler activity.
		ComponentName handler = new ComponentName("com.example.handler", "com.example.handler." + action.replace('.', '_'));
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(handler);
		IntentFilter filter = new IntentFilter(action);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		// A scheme filter matches data URIs such as https links; without a scheme, the any-type
		// filter matches intents of any MIME type, such as a mail send.
		if (scheme != null) filter.addDataScheme(scheme);
		else try { filter.addDataType("*/*"); } catch (IntentFilter.MalformedMimeTypeException e) { throw new AssertionError(e); }
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(handler, filter);
	}
}
