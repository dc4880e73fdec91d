/*
 * A TextView that draws only a top and a right border line in the mine_rl_press color, leaving the
 * left and bottom edges open, then paints its text over them.
 */
package com.telvatia.pelsavel.search.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telvatia.pelsavel.R;

public class TextViewTopRight extends TextView {
	/**
	 * Pulls the right line in to width minus one, e.g. x = 59 for a 60-pixel-wide view, so it
	 * stays inside the drawn area.
	 */
	private int borderWidth = 1;

	Paint borderPaint = new Paint();

	public TextViewTopRight(Context context) {
		super(context);
	}

	public TextViewTopRight(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		borderPaint.setColor(getResources().getColor(R.color.mine_rl_press));

		canvas.drawLine(0, 0, getWidth() - borderWidth, 0, borderPaint);// 上边框
		canvas.drawLine(getWidth() - borderWidth, 0, getWidth() - borderWidth, getHeight() - borderWidth, borderPaint);// 右边框

		super.onDraw(canvas);
	}

}
