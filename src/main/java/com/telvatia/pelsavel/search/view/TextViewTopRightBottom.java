/*
 * A TextView framed on its top, right and bottom edges, with the left side open, in the
 * mine_rl_press color, and its text drawn over the lines.
 */
package com.telvatia.pelsavel.search.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telvatia.pelsavel.R;

public class TextViewTopRightBottom extends TextView {
	/**
	 * Subtracted from width and height so the right and bottom lines fall on the last column and
	 * row.
	 */
	private int borderWidth = 1;

	Paint borderPaint = new Paint();

	public TextViewTopRightBottom(Context context) {
		super(context);
	}

	public TextViewTopRightBottom(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		borderPaint.setColor(getResources().getColor(R.color.mine_rl_press));

		canvas.drawLine(0, 0, getWidth() - borderWidth, 0, borderPaint);// 上边框
		canvas.drawLine(getWidth() - borderWidth, 0, getWidth() - borderWidth, getHeight() - borderWidth, borderPaint);// 右边框
		// The bottom line runs at y = height - 1 out to the same x as the right line, so the two
		// meet at the corner.
		canvas.drawLine(0, getHeight() - borderWidth, getWidth() - borderWidth, getHeight()-borderWidth, borderPaint);//下边框

		super.onDraw(canvas);
	}

}
