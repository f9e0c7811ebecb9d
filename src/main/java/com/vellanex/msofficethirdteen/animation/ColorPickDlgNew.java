package com.vellanex.msofficethirdteen.animation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Colour picker with OK and Cancel: the swatches choose a colour, shown in the preview bar, and
 * OK hands it to the listener.
 */
public class ColorPickDlgNew extends AlertDialog {

	public interface OnColorChangedListenerNew {
		void onCancel(ColorPickDlgNew dialog);

		void onOk(ColorPickDlgNew dialog, int color);
	}

	/**
	 * The colour that OK reports. The swatch listener writes it, and the OK button reads it when
	 * pressed.
	 */
	private int mColor;

	public ColorPickDlgNew(Context context, int initialColor, final OnColorChangedListenerNew listener) {
		super(context);
		mColor = initialColor;
		final View preview = new View(context);
		preview.setBackgroundColor(mColor);
		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		content.addView(ColorPickDlg.swatches(context, new ColorPickDlg.OnColorChangedListener() {
			@Override
			public void colorChanged(int color) {
				mColor = color;
				preview.setBackgroundColor(color);
			}
		}));
		content.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				(int) (24 * context.getResources().getDisplayMetrics().density)));
		setTitle("Pick a colour");
		setView(content);
		setButton(BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.onOk(ColorPickDlgNew.this, mColor);
			}
		});
		setButton(BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.onCancel(ColorPickDlgNew.this);
			}
		});
	}
}
