/*
 * Keeps an activity's content above the soft keyboard when the window does not resize on its own.
 * It listens to global layout changes of the content view's first child and resizes that child to
 * the visible window area. usableHeightPrevious holds the last bottom edge, so layout params
 * change only when that edge moves.
 */
package com.telvatia.pelsavel.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 全屏（沉浸式状态栏）页面 adjustResize 不起作用时，键盘弹出后手动把内容高度改成可见区域的高度
 */
public class AndroidBug5497Workaround {

    /**
     * @param content android.R.id.content
     */
    public static void assistActivity(View content) {
        // Does nothing when the content view has no child. The new instance stays reachable
        // through its registered layout listener, so the result is not kept.
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            new AndroidBug5497Workaround(((ViewGroup) content).getChildAt(0));
        }
    }

    private final View mChildOfContent;
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(View childOfContent) {
        mChildOfContent = childOfContent;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            ViewGroup.LayoutParams params = mChildOfContent.getLayoutParams();
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: a root height of 2000 and a visible bottom of 1200 give a difference of
            // 800, which is above 2000/4 = 500, so the child becomes 1200 tall. A difference of
            // 100 stays under the threshold and restores MATCH_PARENT.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 键盘弹出
                params.height = usableHeightSansKeyboard - heightDifference;
            } else {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
