/*
 * Checks the video section. This covers the tablet and phone buttons and the intent action each
 * starts, the settings panel sliding open and shut, the more-apps page, and the player screen. The
 * player is given the bundled raw clip and finishes when the clip ends. Screen form and course are
 * set through static state before each screen starts: Global.tab and Screens.pickCourse. The
 * panel's slide only completes once the main looper's clock is moved forward.
 */
package com.vellanex.msofficethirdteen.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.VideoView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import com.vellanex.msofficethirdteen.slab.FlashFirst;
import com.vellanex.msofficethirdteen.tab.Global;
import java.io.DataInputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
	private static final String VIDEOS = "com.msofficethirdteen.video.action.videolist";

	/** Taps the settings button and lets the panel's slide run. */
	private static void slide(Activity a) {
		a.findViewById(R.id.setting).performClick();
		// Advances the looper's clock by 700 ms so that the slide's timed frames run to the end
		// before visibility is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
	}

	/**
	 * Takes the next recorded intent off the queue. It fails with a NullPointerException when the
	 * tap started nothing.
	 */
	private static String next(Activity a) {
		return shadowOf(a).getNextStartedActivity().getAction();
	}

	@Test
	@Config(qualifiers = "xlarge-land")
	public void tabletVideoButtonsOpenThePlayerThePanelSlidesAndItsOtherAppsShowTheMoreAppsPage() {
		// The tablet layout is chosen from Global.tab, so it is set before the screen starts.
		Global.tab = true;
		Screens.pickCourse(1);
		Activity a = Screens.start(VIDEOS);
		a.findViewById(R.id.video3).performClick();
		assertEquals("com.msofficethirdteen.video.action.loadvideowithalways", next(a));

		// The first toggle shows the panel and its likeit button, and the second hides it again.
		slide(a);
		assertTrue(a.findViewById(R.id.likeit).isShown());
		slide(a);
		assertFalse(a.findViewById(R.id.likeit).isShown());

		// The more-apps page is started after these two static values are set, and it must contain
		// the selfholding view.
		Global.setting_or_moreapps = "setting";
		Global.aboutdisc = "aboutus";
		a.findViewById(R.id.otherapps).performClick();
		assertNotNull(Screens.start(shadowOf(a).getNextStartedActivity()).findViewById(R.id.selfholding));

		a.findViewById(R.id.tutorialnavigation).performClick();
		assertEquals("com.msofficethirdteen.tab.action.MENU", next(a));
		// Back starts the First screen and finishes this one.
		a.onBackPressed();
		assertEquals("com.msofficethirdteen.tab.action.First", next(a));
		assertTrue(a.isFinishing());
	}

	@Test
	public void phoneSectionButtonsAndHomeReachThePhoneScreens() {
		Global.tab = false;
		Screens.pickCourse(1);
		Activity a = Screens.start(VIDEOS);
		a.findViewById(R.id.quiznavigation).performClick();
		assertEquals("com.quizminemsofficethirdteen.Quizlist", next(a));
		a.findViewById(R.id.labnavigation).performClick();
		assertEquals("com.msofficethirdteen.slab.action.RELATEDAPPS", next(a));
		a.findViewById(R.id.relatedApps).performClick();
		assertEquals("com.msofficethirdteen.slab.action.RELATEDAPPS", next(a));
		a.findViewById(R.id.gotohome).performClick();
		// The home button names its target class, so the class is compared instead of an action.
		assertEquals(FlashFirst.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void playerPlaysTheBundledClipAndReturnsWhenItEnds() throws Exception {
		Activity player = Screens.start("com.msofficethirdteen.video.action.loadvideowithalways");
		ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video));
		assertEquals("android.resource://" + player.getPackageName() + "/" + R.raw.video, video.getVideoURIString());
		// START shows that playback was begun when the screen opened.
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		byte[] head = new byte[8];
		new DataInputStream(player.getResources().openRawResource(R.raw.video)).readFully(head);
		// Bytes 4 to 7 of an ISO base media file hold the "ftyp" box type. This proves the bundled
		// resource is such a file.
		assertEquals("ftyp", new String(head, 4, 4, "US-ASCII"));

		// The test invokes the listener directly, with no media player. The screen must still
		// finish.
		video.getOnCompletionListener().onCompletion(null);
		assertTrue(player.isFinishing());
	}
}
