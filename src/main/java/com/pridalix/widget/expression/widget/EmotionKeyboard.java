/*
 * Switches an activity between the soft keyboard and an emotion panel view. An instance is created
 * with with() and set up through chained setEmotionView and bindTo calls; build() then makes the
 * window resize for the keyboard and hides the keyboard. The emotion button toggles: showing the
 * panel hides the keyboard first, and hiding it refocuses the EditText and requests the keyboard.
 * Clicks on the content view and a back press close the panel without raising the keyboard.
 * Whether the panel is open is read from the view's isShown, not kept in a field.
 */
package com.pridalix.widget.expression.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 表情面板与软键盘的切换：点表情按钮时收起软键盘显示表情面板，再点则收起面板弹出软键盘
 */
public class EmotionKeyboard {

    private final Activity mActivity;
    private final InputMethodManager mInputManager;
    private View mEmotionLayout;
    private EditText mEditText;

    private EmotionKeyboard(Activity activity) {
        mActivity = activity;
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static EmotionKeyboard with(Activity activity) {
        return new EmotionKeyboard(activity);
    }

    public EmotionKeyboard setEmotionView(View emotionView) {
        mEmotionLayout = emotionView;
        return this;
    }

    /**
     * 内容区：点击时收起表情面板
     */
    public EmotionKeyboard bindToContent(View contentView) {
        // setOnClickListener replaces any click listener contentView already had.
        if (contentView != null) {
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideEmotionLayout(false);
                }
            });
        }
        return this;
    }

    public EmotionKeyboard bindToEditText(EditText editText) {
        mEditText = editText;
        if (mEditText != null) {
            mEditText.requestFocus();
            // Tapping the field while the panel is open closes the panel and raises the keyboard;
            // with the panel closed this listener does nothing.
            mEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEmotionShown()) {
                        hideEmotionLayout(true);
                    }
                }
            });
        }
        return this;
    }

    public EmotionKeyboard bindToEmotionButton(View emotionButton) {
        if (emotionButton != null) {
            emotionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEmotionShown()) {
                        hideEmotionLayout(true);
                    } else {
                        showEmotionLayout();
                    }
                }
            });
        }
        return this;
    }

    public EmotionKeyboard build() {
        // ADJUST_RESIZE shrinks the window to make room for the keyboard, and STATE_HIDDEN keeps
        // the keyboard closed when the window gains focus. hideSoftInput acts only if
        // bindToEditText ran before build.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        hideSoftInput();
        return this;
    }

    /**
     * 表情面板打开时收起并返回 true（拦截返回键）
     */
    public boolean interceptBackPress() {
        // Meant to be called from onBackPressed; when it returns true the caller should skip the
        // default back handling.
        if (isEmotionShown()) {
            hideEmotionLayout(false);
            return true;
        }
        return false;
    }

    private boolean isEmotionShown() {
        // isShown is false when the view or any ancestor is not visible, or when it is detached,
        // so a panel inside a hidden container counts as closed.
        return mEmotionLayout != null && mEmotionLayout.isShown();
    }

    private void showEmotionLayout() {
        hideSoftInput();
        if (mEmotionLayout != null) {
            mEmotionLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideEmotionLayout(boolean showSoftInput) {
        if (mEmotionLayout != null) {
            mEmotionLayout.setVisibility(View.GONE);
        }
        if (showSoftInput && mEditText != null) {
            // showSoftInput expects the target view to have focus, hence requestFocus first.
            mEditText.requestFocus();
            mInputManager.showSoftInput(mEditText, 0);
        }
    }

    private void hideSoftInput() {
        if (mEditText != null) {
            // Uses the field's window token; with no EditText bound nothing happens.
            mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }
}
