/*
 * Activity that can listen for a local unread-message broadcast; subclasses opt in by returning
 * true from receiveUnReadMsgCount and react in onReceiveUnReadMsgCount.
 */
package com.telvatia.module.core.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.telvatia.pelsavel.util.resource.BroadcastUtil;

public class DdbBaseDataActivity extends DdbBaseActivity {
    private BroadcastReceiver mUnReadMsgReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hook is read only here, so its value at creation decides registration. When it is
        // false, mUnReadMsgReceiver stays null yet is still passed to unregisterLocal in
        // onDestroy.
        if (receiveUnReadMsgCount()) {
            mUnReadMsgReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onReceiveUnReadMsgCount();
                }
            };
            BroadcastUtil.registerLocal(mUnReadMsgReceiver, new IntentFilter("action_data_center_un_read_msg"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BroadcastUtil.unregisterLocal(mUnReadMsgReceiver);
    }

    protected void onReceiveUnReadMsgCount() {

    }

    /**
     * 是否需要接受未读消息数量
     */
    protected boolean receiveUnReadMsgCount() {
        return false;
    }
}
