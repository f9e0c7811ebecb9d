/*
 * Plays one bundled clip and finishes when it completes or when Close is tapped, whichever comes
 * first.
 */
package com.vellanex.msofficethirdteen.video;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.vellanex.msofficethirdteen.R;

/**
 * The video player that Videolist's video buttons open: it plays the bundled clip R.raw.video and
 * returns to the list when the clip ends or Close is tapped.
 */
public class VideoShow extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videoshowwithalways);

		VideoView video = (VideoView) findViewById(R.id.video);
		// The android.resource URI names the clip by package and resource id, so no file copy is
		// needed.
		video.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video));
		video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				finish();
			}
		});
		findViewById(R.id.closebtn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		// VideoView holds the start until the clip is prepared, so calling it right after setting
		// the URI is enough.
		video.start();
	}
}
