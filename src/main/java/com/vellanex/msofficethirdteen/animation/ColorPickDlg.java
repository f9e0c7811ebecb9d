/*
 * Builds a dialog from a fixed palette of colours. swatches lays the colours out and wires the
 * taps, and the constructor wraps the caller's listener so one tap reports the colour and then
 * dismisses the dialog. ColorPickDlgNew reuses swatches with its own listener.
 */
package com.vellanex.msofficethirdteen.animation;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Colour picker: a grid of colour swatches. A tap on one hands its colour to the listener and closes
 * the dialog.
 */
public class ColorPickDlg extends Dialog {

	public interface OnColorChangedListener {
		void colorChanged(int color);
	}

	/**
	 * Eight entries fill exactly two rows of four; each further four colours add a row.
	 */
	static final int[] COLORS = { Color.BLACK, Color.RED, 0xFFFF9800, Color.YELLOW, 0xFF2E7D32,
			Color.BLUE, 0xFF6A1B9A, Color.WHITE };

	public ColorPickDlg(Context context, final OnColorChangedListener listener, int initialColor) {
		super(context);
		setTitle("Pick a colour");
		setContentView(swatches(context, new OnColorChangedListener() {
			@Override
			public void colorChanged(int color) {
				listener.colorChanged(color);
				dismiss();
			}
		}));
	}

	/** One square button per colour, four to a row; a tap reports that colour. */
	static LinearLayout swatches(Context context, final OnColorChangedListener listener) {
		LinearLayout rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		// Converts 40 dp to pixels: at density 2.0 each swatch is 80 px square. The margins below
		// are raw pixels, not scaled.
		int size = (int) (40 * context.getResources().getDisplayMetrics().density);
		for (int i = 0; i < COLORS.length; i++) {
			// A new row starts at i = 0, 4, 8 and so on, so row i / 4 always exists before the
			// swatch is added to it.
			if (i % 4 == 0) rows.addView(new LinearLayout(context));
			final int color = COLORS[i];
			View swatch = new View(context);
			swatch.setBackgroundColor(color);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
			lp.setMargins(4, 4, 4, 4);
			((LinearLayout) rows.getChildAt(i / 4)).addView(swatch, lp);
			swatch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.colorChanged(color);
				}
			});
		}
		return rows;
	}
}
