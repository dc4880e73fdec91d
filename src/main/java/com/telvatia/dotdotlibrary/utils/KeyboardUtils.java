/*
 * Static helpers that show and hide the soft keyboard through the input method service, plus a
 * check and a layout listener that detect the keyboard by comparing a view's bounds with the
 * window's visible display frame. The service is looked up from the application instance on each
 * call, not from the passed activity or view. The open and close methods print and swallow any
 * exception. addLayoutListener relies on isKeyboardShown to choose between scrolling the main view
 * up and resetting it.
 */
package com.telvatia.dotdotlibrary.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.telvatia.pelsavel.base.BaseApplication;

public class KeyboardUtils {
    /**
     * 关闭 软件盘
     *
     * @param activity
     */
    public static void close(final Activity activity) {

        // A null activity has no focus to clear, so the call does nothing.
        if (activity == null) {
            return;
        }
        try {
            InputMethodManager manager = (InputMethodManager) BaseApplication.getInstance().getSystemService(Activity.INPUT_METHOD_SERVICE);
            /**隐藏软键盘*/
            if (manager.isActive()) {
                // Hiding needs the window token of the focused view; with nothing focused there is
                // no token and no call is made.
                View targetView = activity.getCurrentFocus();
                if (targetView != null) {
                    manager.hideSoftInputFromWindow(targetView.getWindowToken(), 0);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 打开 软件盘
     *
     * @param targetView
     */
    public static void open(View targetView) {
        try {
            InputMethodManager manager = (InputMethodManager) BaseApplication.getInstance().getSystemService(Activity.INPUT_METHOD_SERVICE);
            /**打开软键盘*/
            if (manager != null) {
                // Flag 0 passes no extra show options.
                manager.showSoftInput(targetView, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 关闭 当前的软键盘
     *
     * @param targetView
     */
    public static void close(View targetView) {
        try {
            InputMethodManager manager = (InputMethodManager) BaseApplication.getInstance().getSystemService(Activity.INPUT_METHOD_SERVICE);
            /**隐藏软键盘*/
            if (manager.isActive()) {
                // Uses the given view's window token, so any view in the same window works, not
                // only the focused one.
                manager.hideSoftInputFromWindow(targetView.getWindowToken(), 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isKeyboardShown(View v) {
        try {
            Rect rect = new Rect();
            v.getWindowVisibleDisplayFrame(rect);
            DisplayMetrics metrics = v.getResources().getDisplayMetrics();

            // Distance from the view's bottom edge to the bottom of the visible frame; the
            // keyboard shrinks the frame, so this grows when it opens.
            int _diffHeight = v.getBottom() - rect.bottom;
            // The threshold is 120 dp in pixels, e.g. density 3 gives 360 px, so a gap of 800 px
            // (bottom 2000, frame bottom 1200) counts as shown.
            return _diffHeight > (120 * metrics.density);
        } catch (Exception e) {
        }

        // Reached only when measuring threw.
        return false;
    }

    public static void addLayoutListener(final View main, final View scroll) {
        main.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        Rect rect = new Rect();
                        main.getWindowVisibleDisplayFrame(rect);
                        // Height of the root view hidden below the visible frame; the 100 here is
                        // raw pixels, unlike the density-scaled threshold in isKeyboardShown.
                        int mainInvisibleHeight = main.getRootView().getHeight() - rect.bottom;

                        if (mainInvisibleHeight > 100) {
                            int[] location = new int[2];
                            scroll.getLocationInWindow(location);

                            // How far the bottom of scroll sits below the visible frame, e.g.
                            // scroll at window y 1000 with height 300 and frame bottom 1200 gives
                            // 100, so main scrolls up 100 px to reveal it.
                            int srollHeight = (location[1] + scroll.getHeight()) - rect.bottom;
                            if (KeyboardUtils.isKeyboardShown(main)) {
                                main.scrollTo(0, srollHeight);
                            } else {
                                main.scrollTo(0, 0);
                            }
                        } else {

                            // Any other case restores main to its unscrolled position.
                            main.scrollTo(0, 0);
                        }
                    }
                });
    }
}
