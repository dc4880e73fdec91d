/*
 * A ListView that consumes every drag, so its rows cannot be scrolled by touch, while taps still
 * reach ListView.
 */
package com.pridalix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class NoScollListView extends ListView {

	public NoScollListView(Context context) {
		super(context);
	}

	public NoScollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoScollListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public NoScollListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Returning true for ACTION_MOVE consumes the move before ListView sees it, so no scroll
		// starts. DOWN and UP still go to super, so item clicks keep working.
		if(ev.getAction() == MotionEvent.ACTION_MOVE){
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
