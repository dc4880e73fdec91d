package com.landaria.echatsdk.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.landaria.echatsdk.core.model.SDKMessage;
import com.landaria.echatsdk.core.utils.LogUtils;

/**
 * 接受通知
 */
public abstract class EChatLocalMessageReceiver extends BroadcastReceiver {

    public static final String TAG = "EChat";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtils.iTag(TAG, " current packageName：" + context.getPackageName());
        if ("com.landaria.echatsdk.action.SDK_LOCAL_MSG_NEW_MSG".equals(action)) {
            Parcelable message = intent.getParcelableExtra("extra_new_message");
            receiveNewMsg(context, (SDKMessage) message);
        } else if ("com.landaria.echatsdk.action.SDK_UNREAD_CHANGE".equals(action)) {
            int unread = intent.getIntExtra("extra_unread_change", 0);
            int companyId =
                    intent.getIntExtra("extra_companyid", 0);
            long unreadTime =
                    intent.getLongExtra("extra_unread_time", System.currentTimeMillis());
            unreadCountChange(context, unread, companyId, unreadTime);
        }
    }

    /**
     * 收到新消息时触发。<br>
     * <p>
     *  msg {@link SDKMessage} 消息体
     */

    public abstract void receiveNewMsg(Context context, SDKMessage msg);

    /**
     * 未读消息数量改变会触发的回调。
     * <p>
     * unread {@code int} 未读数量<br>
     * companyId {@code int} 公司id<br>
     * unreadTime {@code long} 未读时间
     */
    public abstract void unreadCountChange(Context context, int unread, int companyId, long unreadTime);

}
