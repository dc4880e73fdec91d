/*
 * A RecyclerView that closes the soft keyboard whenever a drag moves across it, then scrolls as
 * RecyclerView normally does.
 */
package com.pridalix.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.util.android.KeyBoardUtil;

/**
 * 滑动recyclerview自动关闭键盘
 */
public class MoveCloseKeyBordRecyclerView extends RecyclerView {
    public MoveCloseKeyBordRecyclerView(Context context) {
        super(context);
    }

    public MoveCloseKeyBordRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveCloseKeyBordRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A drag gives many ACTION_MOVE events, so the keyboard close is requested on each of
        // them. The getContext() cast means the view expects an Activity context. Every event,
        // move or not, still reaches super.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                KeyBoardUtil.closeKeybord((Activity) getContext());
        }
        return super.onTouchEvent(ev);
    }
}
