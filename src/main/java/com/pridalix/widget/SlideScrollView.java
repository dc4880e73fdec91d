/*
 * A ScrollView that calls an optional callback with true each time a scroll change leaves the
 * bottom of its last child exactly at the bottom of the visible area.
 */
package com.pridalix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class SlideScrollView extends ScrollView {

	private IsScorllBottem isScorllBottem;

	public SlideScrollView(Context context) {
		super(context);
	}

	public SlideScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlideScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public SlideScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * The last child's bottom is taken as the end of the content, so the view needs at least one
	 * child whenever it scrolls. With a child bottom of 2000 and a height of 800, scrollY 1200
	 * gives 0 and fires the callback, while 1199 gives 1 and does not.
	 */
	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		// 内容底部与可见区域底部之间的距离，为 0 时表示已滚动到底
		int contentHeight = this.getChildAt(this.getChildCount() - 1).getBottom() - (this.getHeight() + this.getScrollY());
		// At the exact bottom the callback fires and super is still called, so scroll listeners
		// further up also see that last change.
		if (contentHeight == 0) {
			super.onScrollChanged(x, y, oldx, oldy);
			if (isScorllBottem != null) {
				isScorllBottem.isScorllbottem(true);
			}

		} else {
			super.onScrollChanged(x, y, oldx, oldy);
		}
	}

	public void setScrollBottemCallBack(IsScorllBottem isScorll) {
		// Only one callback is held. A new call replaces it, and null turns it off.
		this.isScorllBottem = isScorll;
	}

	public interface IsScorllBottem {
		void isScorllbottem(boolean isbottem);
	}

}
