// Stand-in for the SimpleSideDrawer library, which no registry serves: a small working side drawer.
package com.navdrawer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Keeps a menu behind the activity's content, in the window's decor view so that a later
 * setContentView keeps it; toggling slides the content aside to show it and back to hide it. Each
 * call of setLeftBehindContentView appends a menu to the left base.
 */
public class SimpleSideDrawer {
	private final Activity activity;
	private LinearLayout leftBase;
	private boolean open;

	public SimpleSideDrawer(Activity activity) {
		this.activity = activity;
	}

	public void setLeftBehindContentView(int layout) {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		if (leftBase == null) {
			leftBase = new LinearLayout(activity);
			leftBase.setOrientation(LinearLayout.VERTICAL);
			leftBase.setVisibility(View.INVISIBLE);
			decor.addView(leftBase, 0, new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		activity.getLayoutInflater().inflate(layout, leftBase, true);
	}

	public void toggleLeftDrawer() {
		open = !open;
		leftBase.setVisibility(open ? View.VISIBLE : View.INVISIBLE);
		ViewGroup content = (ViewGroup) leftBase.getParent();
		for (int i = 0; i < content.getChildCount(); i++) {
			View child = content.getChildAt(i);
			if (child != leftBase) {
				child.setTranslationX(open ? leftBase.getWidth() : 0);
			}
		}
	}
}
