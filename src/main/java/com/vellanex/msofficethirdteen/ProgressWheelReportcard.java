/*
 * Draws a fixed-style ring sized from the smaller view side at each draw, in one of two modes
 * chosen by isSpinning. spin starts a self-repeating redraw that turns a short bar.
 * incrementProgress and stopSpinning end that mode by clearing the flag.
 */
package com.vellanex.msofficethirdteen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The report cards' percentage wheel: a rim with a bar of progress degrees (0-360) and the
 * percentage in its middle, or a bar that spins round. incrementProgress() may be called from a
 * worker thread: it only changes numbers and asks for a redraw with postInvalidate().
 */
public class ProgressWheelReportcard extends View {
	public boolean isSpinning = false;
	private int progress = 0;
	private int spinStart = 0;
	private String text = "";
	private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ProgressWheelReportcard(Context context, AttributeSet attrs) {
		super(context, attrs);
		rimPaint.setStyle(Paint.Style.STROKE);
		rimPaint.setColor(0xFFDDDDDD);
		barPaint.setStyle(Paint.Style.STROKE);
		barPaint.setColor(0xFF2E9121);
		textPaint.setColor(Color.BLACK);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setRimShader(Shader shader) {
		rimPaint.setShader(shader);
	}

	public void setText(String text) {
		this.text = text;
		postInvalidate();
	}

	public void incrementProgress() {
		isSpinning = false;
		progress++;
		// Progress is not capped: 90 calls give 90 * 100 / 360 = 25%, and past 360 calls the label
		// rises above 100%.
		text = Math.round(progress * 100 / 360f) + "%";
		postInvalidate();
	}

	public void spin() {
		isSpinning = true;
		postInvalidate();
	}

	public void stopSpinning() {
		isSpinning = false;
		// Only the degrees are reset; the label keeps its last text.
		progress = 0;
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float size = Math.min(getWidth(), getHeight());
		float width = size / 10;
		// For size 200 the stroke is 20 and the bounds run from 20 to 180, so the stroke spans 10
		// to 190. The wheel sits in the top-left square of that side.
		RectF bounds = new RectF(width, width, size - width, size - width);
		rimPaint.setStrokeWidth(width);
		barPaint.setStrokeWidth(width);
		canvas.drawArc(bounds, 0, 360, false, rimPaint);
		if (isSpinning) {
			canvas.drawArc(bounds, spinStart - 90, 60, false, barPaint);
			// Each frame moves the 60-degree bar 10 degrees on and posts the next frame 20 ms
			// later, so one turn takes 36 frames. The loop stops by itself once isSpinning is
			// false.
			spinStart = (spinStart + 10) % 360;
			postInvalidateDelayed(20);
		} else {
			canvas.drawArc(bounds, -90, progress, false, barPaint);
		}
		textPaint.setTextSize(size / 6);
		canvas.drawText(text, size / 2, size / 2 + textPaint.getTextSize() / 3, textPaint);
	}
}
