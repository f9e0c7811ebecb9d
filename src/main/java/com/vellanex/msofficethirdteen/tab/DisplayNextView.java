/*
 * Acts only in onAnimationEnd, where it passes the flag and both WebViews on to SwapViews.
 */
package com.vellanex.msofficethirdteen.tab;

import android.view.animation.Animation;
import android.webkit.WebView;

/**
 * Ends the first half of a flip: once the shown face has turned edge-on, SwapViews shows the other
 * face and turns it the rest of the way.
 */
public final class DisplayNextView implements Animation.AnimationListener {
	private final boolean isFirstView;
	private final WebView image1;
	private final WebView image2;

	public DisplayNextView(boolean isFirstView, WebView image1, WebView image2) {
		this.isFirstView = isFirstView;
		this.image1 = image1;
		this.image2 = image2;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
		// Posting queues the swap on the view's message queue, so it runs after this animation
		// callback returns rather than inside it.
		image1.post(new SwapViews(isFirstView, image1, image2));
	}

	public void onAnimationRepeat(Animation animation) {
	}
}
