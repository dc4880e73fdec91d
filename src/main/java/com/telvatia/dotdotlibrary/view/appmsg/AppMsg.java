/*
 * Shows a TextView banner at the top of an Activity's content frame and removes it after a delay
 * or on request. A static list tracks every banner currently added, so cancelAll can remove the
 * ones that belong to one Activity. A main-thread Handler runs the timed hide. show() adds the
 * view, registers it and schedules the hide, and cancel() undoes all three, so cancel() can be
 * called any number of times.
 */
package com.telvatia.dotdotlibrary.view.appmsg;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 页面内的消息条：显示在 Activity 内容顶部，到时自动消失（LENGTH_STICKY 不消失，需 cancel）。
 */
public class AppMsg {

    public static final long LENGTH_SHORT = 3000;
    public static final long LENGTH_STICKY = -1;

    /**
     * Banners that show() has added and that are not yet cancelled, across all Activities.
     */
    private static final List<AppMsg> sShowing = new ArrayList<>();
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private final Activity mActivity;
    private final TextView mView;
    private final long mDuration;
    /**
     * show() posts this for timed banners; it goes through cancel() so that the list entry is
     * removed as well.
     */
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            cancel();
        }
    };

    private AppMsg(Activity activity, CharSequence text, long duration) {
        mActivity = activity;
        mDuration = duration;
        mView = new TextView(activity);
        // Converts 12 dp to pixels for this screen; at density 3, for example, this gives 36 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                activity.getResources().getDisplayMetrics());
        mView.setPadding(padding, padding, padding, padding);
        mView.setBackgroundColor(0xE6333333);
        mView.setTextColor(Color.WHITE);
        mView.setGravity(Gravity.CENTER_VERTICAL);
        mView.setText(text);
    }

    /**
     * @param duration 毫秒，或 LENGTH_STICKY
     */
    public static AppMsg makeText(Activity activity, CharSequence text, long duration) {
        return new AppMsg(activity, text, duration);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mView.setOnClickListener(listener);
    }

    public void show() {
        // A second show() on a banner that is already attached returns here, so one instance is
        // never added or registered twice.
        if (mActivity.isFinishing() || isShowing()) {
            return;
        }
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        content.addView(mView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        sShowing.add(this);
        // LENGTH_STICKY (-1) schedules nothing. Any other value is a delay in milliseconds;
        // LENGTH_SHORT, for example, hides the banner after 3000 ms.
        if (mDuration != LENGTH_STICKY) {
            sHandler.postDelayed(mHideRunnable, mDuration);
        }
    }

    public boolean isShowing() {
        // Having a parent is the showing state. cancel() detaches the view, so this reads false
        // after cancel.
        return mView.getParent() != null;
    }

    public void cancel() {
        // Removing the pending hide keeps an early manual cancel from being followed later by the
        // timed one.
        sHandler.removeCallbacks(mHideRunnable);
        sShowing.remove(this);
        if (mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
    }

    /**
     * 移除该页面上所有消息条
     */
    public static void cancelAll(Activity activity) {
        // Iterates over a copy because cancel() removes entries from sShowing during the loop.
        // Activities are matched by identity.
        Iterator<AppMsg> iterator = new ArrayList<>(sShowing).iterator();
        while (iterator.hasNext()) {
            AppMsg appMsg = iterator.next();
            if (appMsg.mActivity == activity) {
                appMsg.cancel();
            }
        }
    }
}
