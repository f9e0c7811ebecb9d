package com.vellanex.msofficethirdteen.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.VideoView;
import com.vellanex.msofficethirdteen.R;
import com.vellanex.msofficethirdteen.Screens;
import java.io.DataInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
	@Test
	public void playerPlaysTheBundledClipAndReturnsWhenItEnds() throws Exception {
		Activity player = Screens.start("com.msofficethirdteen.video.action.loadvideowithalways");
		ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video));
		assertEquals("android.resource://" + player.getPackageName() + "/" + R.raw.video, video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		byte[] head = new byte[8];
		new DataInputStream(player.getResources().openRawResource(R.raw.video)).readFully(head);
		assertEquals("ftyp", new String(head, 4, 4, "US-ASCII"));

		video.getOnCompletionListener().onCompletion(null);
		assertTrue(player.isFinishing());
	}
}
