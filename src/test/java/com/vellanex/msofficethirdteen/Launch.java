/*
 * Runs as a JUnit test driven by system properties, building each screen with Robolectric and
 * following the intents it starts. runForward mixes real sleeps with looper time so that both
 * thread timers and posted messages fire, and collectTexts walks a dialog's view tree to gather
 * its texts. The chain of screens ends when nothing more is started, when no activity resolves, or
 * after five screens.
 */
package com.vellanex.msofficethirdteen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The device's part: starts the launcher (or the screen of -Daction), runs the looper and the app's
 * timers forward, follows the screens the app starts, prints what is on top and saves
 * target/screen.png. -Dqualifiers=xlarge-land runs as a tablet. -Dcourse=N first taps course N in the
 * course picker, as a user would, and then goes on to the hub it opens (or to the screen of -Daction).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
  @Test public void start() throws Exception {
    String qualifiers = System.getProperty("qualifiers", "");
    // Qualifiers must be set before any activity is built, since each activity's resources are
    // resolved under them when it is created.
    if (!qualifiers.isEmpty()) RuntimeEnvironment.setQualifiers(qualifiers);
    Application app = RuntimeEnvironment.getApplication();
    String action = System.getProperty("action", "");
    Intent intent = action.isEmpty()
        ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        : new Intent(action);
    // Restricting the intent to the app's package limits resolution to the app's own manifest
    // entries.
    intent.setPackage(app.getPackageName());
    String course = System.getProperty("course", "");
    if (!course.isEmpty()) {
      Activity picker = Robolectric.buildActivity(AppSelectionClass.class,
          new Intent("android.intent.action.msofficethirdteen.appselectionclass")).setup().get();
      // Gives the picker half a second of timers and posted messages before the tap.
      runForward(500);
      picker.findViewById(Integer.parseInt(course)).performClick();
      Intent hub = shadowOf(picker).getNextStartedActivity();
      // When -Daction is also given, the hub intent is dropped and the named screen starts
      // instead; only the side effects of the picker tap remain.
      if (action.isEmpty()) intent = new Intent(hub).setPackage(app.getPackageName());
    }
    Activity top = null;
    // The cap of five screens means splash screens that start one another cannot keep the loop
    // running forever.
    for (int screens = 0; intent != null && screens < 5; screens++) {
      ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
      if (ri == null) { System.out.println("no screen handles " + intent); break; }
      System.out.println("starting " + ri.activityInfo.name + " for " + intent.getAction());
      Class<? extends Activity> cls = Class.forName(ri.activityInfo.name).asSubclass(Activity.class);
      top = Robolectric.buildActivity(cls, intent).setup().get();
      runForward(5000);
      // A screen may start the next one through the application context or through itself, so both
      // shadows are checked, the application first.
      intent = shadowOf(app).getNextStartedActivity();
      if (intent == null) intent = shadowOf(top).getNextStartedActivity();
      // The intent is copied before its package is set, so the recorded intent is left unchanged.
      if (intent != null) intent = new Intent(intent).setPackage(app.getPackageName());
    }
    if (top == null) return;
    System.out.println("on top: " + top.getClass().getName() + (top.isFinishing() ? " (finishing)" : ""));
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (!d.isShowing()) continue;
      StringBuilder texts = new StringBuilder();
      collectTexts(d.getWindow().getDecorView(), texts);
      System.out.println("dialog: " + texts);
    }
    View root = top.getWindow().getDecorView();
    // Math.max keeps the bitmap at least 1x1, because createBitmap rejects a zero size when the
    // decor view was never laid out.
    Bitmap bm = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bm));
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) { bm.compress(Bitmap.CompressFormat.PNG, 100, out); }
    System.out.println("screen " + root.getWidth() + "x" + root.getHeight() + " saved to target/screen.png");
  }

  /** Lets real timer threads and the looper's delayed messages run for the given time. */
  private static void runForward(long millis) throws InterruptedException {
    // Each 100 ms step sleeps in real time for timer threads, then advances the paused main looper
    // by the same amount; runForward(500) therefore makes five steps.
    for (long t = 0; t < millis; t += 100) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  private static void collectTexts(View v, StringBuilder out) {
    // Only non-empty texts are kept, each in brackets, in depth-first order.
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append('[').append(((TextView) v).getText()).append("] ");
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
    }
  }
}
