/*
 * A ListView that closes the soft keyboard as soon as the user drags it and otherwise leaves touch
 * handling to ListView.
 */
package com.pridalix.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.telvatia.pelsavel.util.android.KeyBoardUtil;

/**
 * 滑动listview自动关闭键盘
 */
public class MoveCloseKeyBordListView extends ListView {
    public MoveCloseKeyBordListView(Context context) {
        super(context);
    }

    public MoveCloseKeyBordListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveCloseKeyBordListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only ACTION_MOVE closes the keyboard, so taps and item clicks leave it open. The context
        // is cast to Activity, so the view expects an Activity context. The event always goes on
        // to super, so scrolling is unchanged.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                KeyBoardUtil.closeKeybord((Activity) getContext());
        }
        return super.onTouchEvent(ev);
    }
}
