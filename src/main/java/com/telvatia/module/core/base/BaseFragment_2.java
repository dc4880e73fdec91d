package com.telvatia.module.core.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.BroadcastUtil;

/**
 * Fragment that looks up views in a content view set by the subclass and can listen for the local
 * unread-message broadcast.
 */
public abstract class BaseFragment_2 extends BaseBaseFragment {

    private View mContentView;
    private BroadcastReceiver mUnReadMsgReceiver;

    protected void setContentView(View view) {
        mContentView = view;
    }

    public View findViewById(int id) {
        // setContentView must be called before this, or mContentView is null.
        return mContentView.findViewById(id);
    }

    public void setStatusPaddingView(View statusView) {
        if (statusView != null) {
            statusView.setPadding(0, ScreenUtils.getStatusHeight(getActivity()), 0, 0);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (receiveUnReadMsgCount()) {
            mUnReadMsgReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onReceiveUnReadMsgCount();
                }
            };
            // Registered only when receiveUnReadMsgCount returns true; onDestroy unregisters even
            // when it returned false and the receiver is still null.
            BroadcastUtil.registerLocal(mUnReadMsgReceiver, new IntentFilter("action_data_center_un_read_msg"));
        }
    }

    @Override
    public void onDestroy() {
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
