/*
 * Updates the unread count in DataCenter and sends a local broadcast with ACTION_UN_READ_MSG after
 * each update. The intent carries no extras, so receivers read the value from DataCenter.
 */
package com.telvatia.module.core.data;

import android.content.Intent;

import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.MsgCountBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.resource.BroadcastUtil;
import com.telvatia.module.core.LoginManager;

/**
 * 刷新 DataCenter 的数据，变化后发本地广播 action_data_center_un_read_msg
 */
public class DataRefresher {

    public static final String ACTION_UN_READ_MSG = "action_data_center_un_read_msg";

    /**
     * 未登录时只清零
     */
    public static void refreshUnReadMsg() {
        if (!LoginManager.isLogin()) {
            resetUnReadCount();
            return;
        }
        // Counts from the server pass through DataCenter's clamp to 0. An error or a null response
        // leaves the old count and sends no broadcast.
        UserApi.getMsgCount(1, new HttpBaseResponseCallback<MsgCountBean>() {
            @Override
            public void onSuccess(MsgCountBean response) {
                if (response != null) {
                    DataCenter.setUnReadMsgCount(response.count);
                    notifyUnReadMsg();
                }
            }

            @Override
            public void onError(String msg, int status) {

            }
        }, DataRefresher.class);
    }

    public static void resetUnReadCount() {
        DataCenter.setUnReadMsgCount(0);
        // Broadcasts even when the count was already 0.
        notifyUnReadMsg();
    }

    private static void notifyUnReadMsg() {
        BroadcastUtil.sendLocal(new Intent(ACTION_UN_READ_MSG));
    }
}
