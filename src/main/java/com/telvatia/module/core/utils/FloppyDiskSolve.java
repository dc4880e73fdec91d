/*
 * Keeps an activity's content view sized to the area left visible by the soft keyboard. A global
 * layout listener on the first child of the activity's content frame reads the bottom of the
 * window's visible display frame on every layout pass. When that bottom changes, it sets the
 * child's layout height from it and requests a new layout, so the next pass sees the new size. The
 * listener lambda holds the instance, so the object created in `assistActivity` stays alive
 * without being stored.
 */
package com.telvatia.module.core.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public class FloppyDiskSolve {
    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    /**
     * 软键盘工具类
     * 处理系统所有版本软键盘
     **/
    public static void assistActivity(Activity activity) {
        new FloppyDiskSolve(activity);
    }

    private FloppyDiskSolve(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The content view must already be set before this runs; otherwise there is no child at
        // index 0 and registering the listener throws.
        mChildOfContent = content.getChildAt(0);

        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(() -> possiblyResizeChildOfContent());
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // `usableHeightPrevious` starts at 0, so the first layout pass with a nonzero bottom
        // always resizes. Later passes caused by `requestLayout` see the same bottom and do
        // nothing, which stops a layout loop.
        if (usableHeightNow != usableHeightPrevious) {
            int rootViewHeight = mChildOfContent.getRootView().getHeight();
            int heightDifference = rootViewHeight - usableHeightNow;
            // Example: root 2000, visible bottom 1200 gives a difference of 800, which is more
            // than 500, so the height is 1240. A bottom of 1900 gives 2000 - 200 = 1800. A bottom
            // of 2000 gives 1880.
            if (heightDifference > (rootViewHeight / 4)) {
                //键盘显示
                frameLayoutParams.height = rootViewHeight - heightDifference + 40;
            } else {
                //键盘隐藏
                if (heightDifference != 0) {
                    frameLayoutParams.height = rootViewHeight - heightDifference * 2;
                } else {
                    frameLayoutParams.height = rootViewHeight - heightDifference * 2 - 120;
                }
            }

            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom);
    }
}
