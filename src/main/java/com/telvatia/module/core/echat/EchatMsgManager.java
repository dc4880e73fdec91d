/*
 * Shows chat notifications as AppMsg banners on one Activity. The sticky text is static and shared
 * by every manager, while each manager holds its own banner, so a page can show a sticky message
 * that another page set by calling showStickyMsg(). Tapping any banner clears the sticky text,
 * removes this Activity's banners and opens the chat screen.
 */
package com.telvatia.module.core.echat;

import android.app.Activity;
import android.view.View;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.dotdotlibrary.view.appmsg.AppMsg;

/**
 * 客服新消息提示：在页面顶部弹出消息条，点击进入客服。
 * 常驻（sticky）的消息在各页面 onResume 时再次显示，直到进入客服（clear）为止。
 */
public class EchatMsgManager {

    private static String sStickyMsg;

    private final Activity mActivity;
    private AppMsg mStickyAppMsg;

    public EchatMsgManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * 进入客服后清掉常驻消息
     */
    public static void clear() {
        sStickyMsg = null;
    }

    public void showStickyMsg() {
        showStickyMsg(true);
    }

    public void showStickyMsg(boolean visible) {
        // When visible is false or there is no sticky text, only this page's banner is removed;
        // sStickyMsg is left unchanged.
        if (!visible || sStickyMsg == null) {
            if (mStickyAppMsg != null) {
                mStickyAppMsg.cancel();
                mStickyAppMsg = null;
            }
            return;
        }
        // A banner is created only if this page has none attached, so repeated calls do not stack
        // banners.
        if (mStickyAppMsg == null || !mStickyAppMsg.isShowing()) {
            mStickyAppMsg = makeMsg(sStickyMsg, AppMsg.LENGTH_STICKY);
            mStickyAppMsg.show();
        }
    }

    /**
     * @param time   消息时间（毫秒时间戳）
     * @param sticky 为 true 时记为常驻消息，其它页面也会显示；否则显示 3 秒
     */
    public void showMsg(String title, long time, boolean sticky) {
        if (sticky) {
            sStickyMsg = title;
            // The old sticky banner is cancelled before the new one is made, so one page holds at
            // most one sticky banner.
            if (mStickyAppMsg != null) {
                mStickyAppMsg.cancel();
            }
            mStickyAppMsg = makeMsg(title, AppMsg.LENGTH_STICKY);
            mStickyAppMsg.show();
        } else {
            makeMsg(title, AppMsg.LENGTH_SHORT).show();
        }
    }

    private AppMsg makeMsg(final String title, long duration) {
        AppMsg appMsg = AppMsg.makeText(mActivity, title, duration);
        appMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
                // Only this Activity's banners are removed. Other pages keep theirs until their
                // next showStickyMsg call, which removes them because sStickyMsg is now null.
                AppMsg.cancelAll(mActivity);
                BaseApplication.getInstance().goEchatActivity(mActivity, title);
            }
        });
        return appMsg;
    }
}
