/*
 * Lets the user turn push notifications on or off for each message type, and saves only the
 * changed switches when leaving. initData loads the settings, keeps a field-by-field copy as a
 * baseline and hands the loaded list to MessageTypeAdapter for editing. The title-bar back button
 * and the back key both go through changeStatusAndFinish, which matches the adapter's list against
 * the baseline by msgTypeId. It sends only entries whose openStatus differs and finishes the
 * screen after a successful save, or at once when nothing changed. If the save fails, the screen
 * stays open and the adapter gets a fresh copy of the baseline.
 */
package com.telvatia.pelsavel.mine.message.activity;

import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.MessageApi;
import com.telvatia.pelsavel.http.bean.message.MessageSettingBean;
import com.telvatia.pelsavel.http.bean.message.SettingInfoBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.message.adapter.MessageTypeAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class MessagePushListActivity extends PridaLixBaseActivity {

    private MessageTypeAdapter mAdapter;

    /**
     * Baseline of the settings as loaded. It holds separate bean objects, so toggles in the
     * adapter never change it.
     */
    private List<MessageSettingBean> mOriginalMsgTypeList;

    private RecyclerView mRecyclerView;

    private LoadingLayout mLoadingLayout;


    @Override
    protected int setView() {
        return R.layout.activity_msg_type_list;
    }

    @Override
    protected void initView() {
        showTitleBar();
        if (mTitleBar != null) {
            mTitleBar.setTitleText(ResourceUtil.getString(R.string.message_setting));
            mTitleBar.setTitleTextColor(ResourceUtil.getColor(R.color.white));
            mTitleBar.setBackgroundColor(ResourceUtil.getColor(R.color.common_title_back));
            mTitleBar.setBackImageClickListenner(view -> changeStatusAndFinish());
        }
        mLoadingLayout = findViewById(R.id.loading_layout);
        // Reloading simply runs the whole load again.
        mLoadingLayout.setReloadingClick(view -> initData());

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        MessageApi.getMsgSettingList(new HttpBaseResponseCallback<List<MessageSettingBean>>() {
            @Override
            public void onBefore(Request request, int id) {
                mLoadingLayout.showLoading();
            }

            @Override
            public void onSuccess(List<MessageSettingBean> result) {
                if (ArrayUtil.hasData(result)) {
                    mLoadingLayout.showSuccess();
                    // The copy is taken before the adapter gets the result, so later edits to the
                    // adapter's beans leave the baseline intact.
                    mOriginalMsgTypeList = copyList(result);
                    mAdapter = new MessageTypeAdapter(MessagePushListActivity.this, result);
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    // An empty settings list is shown as the network error state, which offers a
                    // reload.
                    mLoadingLayout.showNetError();
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
                mLoadingLayout.showNetError();
            }
        }, getClass());
    }


    @Override
    protected void initEvent() {

    }

    private void changeStatusAndFinish() {
        List<MessageSettingBean> changedDatas = new ArrayList<>();
        // If the settings never loaded, there is nothing to compare and the screen just closes.
        if (mAdapter != null && ArrayUtil.hasData(mAdapter.getSettingDataList()) && ArrayUtil.hasData(mOriginalMsgTypeList)) {
            for (MessageSettingBean settingBean : mAdapter.getSettingDataList()) {
                for (MessageSettingBean originalSettingBean : mOriginalMsgTypeList) {

                    // Each current entry is paired with its baseline entry by msgTypeId, and the
                    // inner loop stops at the first match.
                    if (settingBean.msgTypeId == originalSettingBean.msgTypeId) {
                        if (settingBean.openStatus != originalSettingBean.openStatus) {
                            // Only the type id, the new status and the user id are sent for each
                            // changed type.
                            MessageSettingBean messageTypeBean = new MessageSettingBean();
                            messageTypeBean.msgTypeId = settingBean.msgTypeId;
                            messageTypeBean.openStatus = settingBean.openStatus;
                            messageTypeBean.userId = settingBean.userId;
                            changedDatas.add(messageTypeBean);
                        }
                        break;
                    }
                }
            }

            if (ArrayUtil.hasData(changedDatas)) {
                SettingInfoBean infoBean = new SettingInfoBean();
                infoBean.SettingInfo = changedDatas;

                MessageApi.updateMsgSetting(infoBean.toString(), new HttpBaseResponseCallback<Object>() {
                    @Override
                    public void onBefore(Request request, int id) {
                        mLoadingLayout.showLoading2();
                    }

                    @Override
                    public void onAfter(int id) {
                        mLoadingLayout.showSuccess();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        finish();
                    }

                    @Override
                    public void onError(String errorMsg, int errorCode) {
                        ToastUtil.show(errorMsg);
                        if (mAdapter != null) {
                            List<MessageSettingBean> originalCopy = copyList(mOriginalMsgTypeList);
                            // The adapter gets a new copy rather than the baseline itself, so the
                            // baseline objects are never shared with it.
                            mAdapter.setSettingData(originalCopy);
                        }
                    }
                }, getClass());
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    private List<MessageSettingBean> copyList(List<MessageSettingBean> originalList) {
        // Returns null for null or empty input, which leaves the baseline null and makes leaving
        // skip the save.
        if (!ArrayUtil.hasData(originalList)) return null;
        List<MessageSettingBean> copy = new ArrayList<>(originalList.size());
        for (MessageSettingBean messageSettingBean : originalList) {
            MessageSettingBean bean = new MessageSettingBean();
            bean.openStatus = messageSettingBean.openStatus;
            bean.msgTypeName = messageSettingBean.msgTypeName;
            bean.msgTypeDetail = messageSettingBean.msgTypeDetail;
            bean.msgTypeImg = messageSettingBean.msgTypeImg;
            bean.language = messageSettingBean.language;
            bean.userId = messageSettingBean.userId;
            bean.msgTypeId = messageSettingBean.msgTypeId;
            copy.add(bean);
        }
        return copy;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Runs the compare-and-save step whenever back is pressed, the same as the title-bar back
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            changeStatusAndFinish();
        }

        // This consumes the back key, so the default back handling never runs and finishing is
        // left to changeStatusAndFinish. Other keys go to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
