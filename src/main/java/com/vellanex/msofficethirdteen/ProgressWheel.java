/*
 * Custom view that draws a progress ring from layout attributes read once in the constructor; the
 * inner fill, the rim, the arc and the centred label each have their own Paint. incrementProgress
 * moves the arc one degree per call and sets the label. onDraw sizes everything from the current
 * view bounds.
 */
package com.vellanex.msofficethirdteen;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A wheel that shows a share of the course as learnt: a filled circle inside a rim, an arc from the
 * top, clockwise, over the degrees of progress reached, and a text in the middle. Layouts set its
 * look through the ProgressWheel attributes.
 */
public class ProgressWheel extends View {
	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius;
	private String text;
	/**
	 * Arc sweep in degrees. It only grows, one step per incrementProgress call, and nothing here
	 * resets it.
	 */
	private int progress = 0;

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel);
		text = a.getString(R.styleable.ProgressWheel_text);
		if (text == null) {
			text = "";
		}
		textPaint.setColor(a.getColor(R.styleable.ProgressWheel_textColor, Color.BLACK));
		textPaint.setTextSize(a.getDimension(R.styleable.ProgressWheel_textSize, 20));
		textPaint.setTextAlign(Paint.Align.CENTER);
		circlePaint.setColor(a.getColor(R.styleable.ProgressWheel_circleColor, Color.TRANSPARENT));
		rimPaint.setColor(a.getColor(R.styleable.ProgressWheel_rimColor, Color.LTGRAY));
		rimPaint.setStyle(Paint.Style.STROKE);
		rimPaint.setStrokeWidth(a.getDimension(R.styleable.ProgressWheel_rimWidth, 20));
		barPaint.setColor(a.getColor(R.styleable.ProgressWheel_barColor, 0xFF2E9121));
		barPaint.setStyle(Paint.Style.STROKE);
		barPaint.setStrokeWidth(a.getDimension(R.styleable.ProgressWheel_barWidth, 20));
		// 0 means no fixed radius; onDraw then fits the wheel to the view.
		radius = a.getDimension(R.styleable.ProgressWheel_radius, 0);
		a.recycle();
	}

	/**
	 * One step towards percent of the full circle: the arc grows by a degree while it is short of
	 * it, and the text shows the percentage. 360 calls reach any percentage.
	 */
	public void incrementProgress(int percent) {
		// The target uses integer division: 50 gives 180 degrees, and 33 gives 11880 / 100 = 118.
		// The label jumps to the new percentage at once while the arc catches up one degree per
		// call.
		if (progress < percent * 360 / 100) {
			progress++;
		}
		text = percent + "%";
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		float stroke = Math.max(rimPaint.getStrokeWidth(), barPaint.getStrokeWidth());
		// For a 200 by 300 view with 20 px strokes, cx is 100, cy is 150 and r is 100 - 10 = 90,
		// so the stroke's outer edge touches the view's narrow sides.
		float r = radius > 0 ? radius : Math.min(cx, cy) - stroke / 2;
		RectF bounds = new RectF(cx - r, cy - r, cx + r, cy + r);
		canvas.drawCircle(cx, cy, r - stroke / 2, circlePaint);
		canvas.drawCircle(cx, cy, r, rimPaint);
		canvas.drawArc(bounds, -90, progress, false, barPaint);
		// ascent is negative, so subtracting half of descent plus ascent moves the baseline down
		// and centres the glyphs vertically on cy.
		canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
	}
}
