/*
 * A TextView that draws a thin frame on all four edges in the mine_rl_press color and then lets
 * TextView paint its text over it. The right and bottom lines are pulled in by borderWidth so they
 * fall on the last visible column and row.
 */
package com.telvatia.pelsavel.search.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telvatia.pelsavel.R;

public class TextViewAll extends TextView {
	/**
	 * Inset for the right and bottom edges: a 100 by 40 view gets its right line at x = 99 and its
	 * bottom line at y = 39.
	 */
	private int borderWidth = 1;

	Paint borderPaint = new Paint();

	public TextViewAll(Context context) {
		super(context);
	}

	public TextViewAll(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		// The shared Paint gets its color before any line is drawn, and all four lines reuse it.
		borderPaint.setColor(getResources().getColor(R.color.mine_rl_press));

		canvas.drawLine(0, 0, getWidth() - borderWidth, 0, borderPaint);// 上边框
		canvas.drawLine(0, 0, 0, getHeight() - borderWidth, borderPaint);// 左边框
		canvas.drawLine(getWidth() - borderWidth, 0, getWidth() - borderWidth, getHeight() - borderWidth, borderPaint);// 右边框
		canvas.drawLine(0, getHeight() - borderWidth, getWidth() - borderWidth, getHeight()-borderWidth, borderPaint);//下边框

		// Runs after the lines, so the text lands on top of the frame; the background was already
		// drawn before onDraw was called.
		super.onDraw(canvas);
	}

}
