/*
 * A TextView framed on its top, left and right edges only, with the bottom left open, drawn in the
 * mine_rl_press color beneath the text that TextView paints afterwards.
 */
package com.telvatia.pelsavel.search.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telvatia.pelsavel.R;

public class TextViewLiftTopRight extends TextView {
	/**
	 * Offset that puts the right line on the last column and ends the vertical lines one pixel
	 * short of the height, e.g. y = 39 for a height of 40.
	 */
	private int borderWidth = 1;

	Paint borderPaint = new Paint();

	public TextViewLiftTopRight(Context context) {
		super(context);
	}

	public TextViewLiftTopRight(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		borderPaint.setColor(getResources().getColor(R.color.mine_rl_press));

		canvas.drawLine(0, 0, getWidth() - borderWidth, 0, borderPaint);// 上边框
		canvas.drawLine(0, 0, 0, getHeight() - borderWidth, borderPaint);// 左边框
		canvas.drawLine(getWidth() - borderWidth, 0, getWidth() - borderWidth, getHeight() - borderWidth, borderPaint);// 右边框

		// Drawn after the border so the text sits over the lines.
		super.onDraw(canvas);
	}

}
