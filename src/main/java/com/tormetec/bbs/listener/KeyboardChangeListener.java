/*
 * Reports when the soft keyboard shows and hides by watching global layouts of the activity's
 * content view and comparing the visible window frame with the root view's height. The listener
 * hears only changes of state, and destroy must be called to unregister from the view tree.
 */
package com.tormetec.bbs.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘弹出和收起：根据内容区可见高度的变化判断，键盘高度超过屏幕高度的 1/4 视为弹出
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyBoardListener {
        /**
         * @param isShow         键盘是否显示
         * @param keyboardHeight 键盘高度，收起时为 0
         */
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    private View mContentView;
    private KeyBoardListener mKeyBoardListener;
    private boolean mShowFlag = false;

    /**
     * Registers itself at once; with a null activity or no content view it stays inert and never
     * reports.
     */
    public KeyboardChangeListener(Activity activity) {
        if (activity == null) {
            return;
        }
        mContentView = activity.findViewById(android.R.id.content);
        if (mContentView != null) {
            mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.mKeyBoardListener = keyBoardListener;
    }

    @Override
    public void onGlobalLayout() {
        if (mContentView == null) {
            return;
        }
        Rect rect = new Rect();
        mContentView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = mContentView.getRootView().getHeight();
        int keyboardHeight = screenHeight - rect.bottom;
        // Example: a root height of 2000 and a visible bottom of 1200 give 800, which is above
        // 2000 / 4 = 500, so the keyboard counts as shown; a zero height never counts.
        boolean isShow = screenHeight > 0 && keyboardHeight > screenHeight / 4;
        // Layouts with an unchanged state are ignored, so a height change while the keyboard stays
        // open is not reported.
        if (isShow != mShowFlag) {
            mShowFlag = isShow;
            if (mKeyBoardListener != null) {
                mKeyBoardListener.onKeyboardChange(isShow, isShow ? keyboardHeight : 0);
            }
        }
    }

    public void destroy() {
        if (mContentView != null) {
            mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            mContentView = null;
        }
        mKeyBoardListener = null;
    }
}
