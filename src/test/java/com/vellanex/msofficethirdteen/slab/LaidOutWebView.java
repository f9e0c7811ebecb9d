/*
 * Robolectric shadow for WebView, enabled per test class through @Config(shadows = ...), that
 * keeps the lowercased, tag-stripped text of the last asset page loaded so findAll can count
 * matches in it.
 */
package com.vellanex.msofficethirdteen.slab;

import android.webkit.WebView;
import java.io.InputStream;
import java.util.Scanner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Plays the renderer's part that Robolectric leaves out: the page is shown at the default zoom,
 * is taller than the screen, and findAll counts the word in the text of the asset page loaded.
 */
@Implements(WebView.class)
public class LaidOutWebView extends ShadowWebView {
	/**
	 * Starts empty and is replaced only by asset loads, so javascript: URLs loaded later leave the
	 * page text in place.
	 */
	private String text = "";

	@Implementation
	protected void loadUrl(String url) {
		super.loadUrl(url);
		if (url.startsWith("file:///android_asset/")) {
			try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(url.substring(22))) {
				// The \A delimiter reads the whole stream as one token; an empty asset makes
				// next() throw, which surfaces as an AssertionError.
				text = new Scanner(in).useDelimiter("\\A").next().replaceAll("<[^>]*>", " ").toLowerCase();
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		}
	}

	@Implementation
	protected float getScale() {
		return RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
	}

	@Implementation
	protected int getContentHeight() {
		return 2000;
	}

	@Implementation
	protected int findAll(String find) {
		if (find == null || find.isEmpty()) return 0;
		int n = 0;
		// Each search resumes one past the previous hit, so overlapping matches count: "aa" in
		// "aaa" gives 2.
		for (int i = text.indexOf(find.toLowerCase()); i >= 0; i = text.indexOf(find.toLowerCase(), i + 1)) n++;
		return n;
	}
}
