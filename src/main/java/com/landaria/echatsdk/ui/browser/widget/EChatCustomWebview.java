/*
 * A WebView subclass that can share vertical drag gestures with an enclosing CoordinatorLayout.
 * The openTouchInject flag comes from the XML attribute in the two-argument constructor or from
 * setOpenTouchInject, and it must be true before setupTouchInterceptor runs. The installed
 * listener never consumes an event, so the page still scrolls itself. It only switches whether the
 * coordinator may intercept: while a MoveCallback reports canMove it blocks parent interception on
 * every event, and otherwise, during a move, it lets the parent intercept once the page is within
 * 10 pixels of its bottom.
 */
package com.landaria.echatsdk.ui.browser.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.agentweb.AgentWebView;

/**
 *  自定义webview
 */
public class EChatCustomWebview extends AgentWebView {

    /**
     * 父容器
     */
    public CoordinatorLayout coordinatorLayout;
    /**
     * 上次触摸的Y轴坐标
     */
    public float lastTouchY;
    /**
     * 按下时的Y轴坐标
     */
    public float downY;
    /**
     * 是否打开触摸内部拦截器
     */
    public boolean openTouchInject = false;
    /**
     * 可移动回调
     */
    public MoveCallback moveCallback;

    /**
     * Reads no attributes, so openTouchInject stays false until setOpenTouchInject(true) is
     * called.
     */
    public EChatCustomWebview(Context context) {
        super(context);
    }

    public EChatCustomWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    /**
     * The TypedArray is recycled in finally, so it is released even if reading the boolean throws.
     */
    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EChatCustomWebview);
        try {
            openTouchInject = typedArray.getBoolean(R.styleable.EChatCustomWebview_openTouchInject, false);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * 设置可移动回调
     */
    public void setMoveCallbak(MoveCallback moveCallbak) {
        this.moveCallback = moveCallbak;
    }

    /**
     * 设置是否打开触摸内部拦截器
     */
    public void setOpenTouchInject(boolean openTouchInject) {
        this.openTouchInject = openTouchInject;
    }

    /**
     * 安装触摸内部拦截器，滑到底部时将事件交给父容器处理
     */
    public void setupTouchInterceptor(FrameLayout container) {
        // With the flag off no listener is installed, so later changes to the flag have no effect
        // until this is called again.
        if (!this.openTouchInject) {
            return;
        }
        try {
            // If the container has no view with this id, the field is null and the listener passes
            // every event through untouched.
            coordinatorLayout = container.<CoordinatorLayout>findViewById(R.id.coordinator);
            setOnTouchListener(new OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (coordinatorLayout == null) {
                        return false;
                    }
                    // This branch runs for every action and skips the bottom check below, so the
                    // parent cannot take the gesture while the callback allows moving.
                    if (moveCallback != null && moveCallback.canMove()) {
                        coordinatorLayout.requestDisallowInterceptTouchEvent(true);
                        return false;
                    }

                    float contentHeight = getContentHeight();
                    float scale = getScale();
                    float webViewContentHeight = contentHeight * scale;//webView的高度
                    int webViewHeight = EChatCustomWebview.this.getHeight();//webView在手机屏幕上的高度
                    // getContentHeight is in unscaled page units, so it is multiplied by the scale
                    // to get pixels. dif is the distance still scrollable below the visible area.
                    // For example, content 2000 × scale 1.5 = 3000 px, view height 800 and scrollY
                    // 2195 give 3000 − 2995 = 5.
                    float dif = webViewContentHeight - (webViewHeight + getScrollY());

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downY = event.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            lastTouchY = event.getRawY();

                            // 10 px is the tolerance for "at the bottom". With dif 5 from the
                            // example, the parent is allowed to intercept and can drag the sheet.
                            if (dif < 10) { // 当滑到底时,将事件给父视图自行处理
                                // Without a callback, parent interception is not re-enabled here.
                                // It stays as last set until UP or CANCEL.
                                if (moveCallback != null && !moveCallback.canMove()) {
                                    coordinatorLayout.requestDisallowInterceptTouchEvent(false);
                                }
                                return false;
                            } else { // 其他情况,自由处理
                                coordinatorLayout.requestDisallowInterceptTouchEvent(true);
                                return false;
                            }

                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            // The gesture has ended, so interception is handed back to the parent
                            // in every case.
                            coordinatorLayout.requestDisallowInterceptTouchEvent(false);
                            return false;

                        default:
                            return false;
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface MoveCallback {
        /**
         * 是否可以移动
         */
        boolean canMove();
    }
}
