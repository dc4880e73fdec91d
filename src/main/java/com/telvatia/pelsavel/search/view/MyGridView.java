/*
 * A GridView that, while expandHeight is true, measures itself against a very large AT_MOST height
 * instead of the parent's limit, so every row is laid out at full height rather than scrolling
 * inside a bounded box.
 */
package com.telvatia.pelsavel.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * @Description 将gridView完全展开的自定义控件
 */
public class MyGridView extends GridView {
	/**
	 * Read on every measure pass, so a change takes effect at the next onMeasure; false passes the
	 * parent's own height spec through unchanged.
	 */
	public boolean expandHeight = true;

	public MyGridView(Context context) {
		this(context, null);
	}

	public MyGridView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet, 0);
	}

	public MyGridView(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (expandHeight) {// 让GridView高度完全展开
			// MAX_VALUE >> 2 keeps the size inside the bits a MeasureSpec reserves for size, since
			// its top two bits hold the mode.
			int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, expandSpec);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}

	}
}
