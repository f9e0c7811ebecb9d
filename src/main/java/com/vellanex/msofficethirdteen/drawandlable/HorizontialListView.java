/*
 * Shows every adapter item as a child, side by side in one row. setAdapter builds all child views
 * at once, without recycling and without listening for data changes, so new data needs another
 * setAdapter call. onMeasure and onLayout then size and place the children, and each child's click
 * goes through performItemClick.
 */
package com.vellanex.msofficethirdteen.drawandlable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list that lays its adapter's views out in one row, left to right; a tap on one tells the item
 * click listener its position.
 */
public class HorizontialListView extends AdapterView<ListAdapter> {

	private ListAdapter mAdapter;

	public HorizontialListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public ListAdapter getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The adapter must not be null, because its getCount is called straight away.
		mAdapter = adapter;
		removeAllViewsInLayout();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			View child = adapter.getView(i, null, this);
			child.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					performItemClick(v, position, mAdapter.getItemId(position));
				}
			});
			addViewInLayout(child, -1, generateDefaultLayoutParams(), true);
		}
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
			height = Math.max(height, getChildAt(i).getMeasuredHeight());
		}
		// Width is the size the parent offers. Height is the tallest child, kept within the
		// parent's limit by resolveSize.
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int x = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Children are top-aligned and placed end to end from x = 0: widths 100 and 80 give
			// lefts 0 and 100. Nothing scrolls, so children past the width are cut off.
			child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
	}
}
