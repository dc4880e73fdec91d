/*
 * Shows one advisory conversation, whose id arrives in the launching intent, as a message list
 * with a staff header and a reply box. onCreate checks the id, initView wires the widgets, and
 * getDataFromServer fetches the detail. On success, initData picks the newest non-user message for
 * the header, shows or hides the reply box from canReply, and builds or refreshes the adapter.
 * replyMessageToServer appends a pending entry before the request and marks that last entry sent
 * or failed when it returns; isSendingMsg lets only one send run at a time. conversationBeans,
 * mAdapter and lastAdminMsg are shared by loading, sending and the tip and complaint buttons.
 */
package com.telvatia.pelsavel.ui.activity.myAdvisory;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AdvisoryApi;
import com.telvatia.pelsavel.http.bean.Advisory.AdvisoryDetailBean;
import com.telvatia.pelsavel.http.bean.Advisory.ReplyAdvisoryReqBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.bean.ConversationBean;
import com.telvatia.pelsavel.model.manager.GiveManager;
import com.telvatia.pelsavel.ui.adapter.advisory.ConversationAdapter;
import com.telvatia.pelsavel.ui.widget.ReplyMsgSendBoxView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.MoveCloseKeyBordListView;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.roundimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class UserAdvisoryDetailV2Activity extends DdbBaseActivity implements View.OnClickListener {

    /**
     * Intent extra key under which the caller passes the conversation id; onCreate reads it as a
     * String.
     */
    public static final String NOTIFY_ID = "notifyId";

    private CommonActionBar mCommonActionBar;
    private LoadingLayout mLoadingLayout;
    /**
     * Id from the intent; getRequestBean falls back to it until a successful load has set mData.
     */
    private String notifyId;
    private PridalixRefreshView mRefreshLayout;
    private RelativeLayout relServiceMsg;
    private RoundedImageView imgService;
    private TextView tvServiceName;
    private ReplyMsgSendBoxView replyView;
    private MoveCloseKeyBordListView mListView;
    private ConversationAdapter mAdapter;

    /**
     * Backing list for the adapter; initData replaces it on every load and buildNewData's result
     * replaces it on every send, so both paths re-point the adapter with setmData.
     */
    private List<ConversationBean> conversationBeans;
    /**
     * Copied from the last successful response; while it is empty the tip button does nothing.
     */
    private String rewardGoodsSpu;

    /**
     * Last successful response; stays null until a load returns at least one detail entry.
     */
    private AdvisoryDetailBean mData;
    /**
     * 储存最后客服的消息
     */
    private AdvisoryDetailBean.NotifyDetailsBean lastAdminMsg;

    /**
     * Set in onBefore and cleared in onAfter of a send; while true, a further send is refused with
     * a toast, not queued.
     */
    private boolean isSendingMsg = false;

    /**
     * Adapter position of the failed message a resend replaces; -1 means none, and the range check
     * before removal ignores stale values.
     */
    private int reSendPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_detail);
        notifyId = getIntent().getStringExtra(NOTIFY_ID);
        // Without an id no request can be built, so the screen shows an error toast and closes
        // instead of building its views.
        if (!StringUtil.isEmpty(notifyId)){
            initView();
            getDataFromServer(false);
        }else {
            ToastUtil.show(R.string.net_data_error);
            finish();
        }
    }

    private void initView(){
        mCommonActionBar = (CommonActionBar) findViewById(R.id.actionbar);
        mCommonActionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mCommonActionBar.setTitle(R.string.client_message);
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the error or empty state uses the non-refresh path, so the full
                // loading state is shown again.
                getDataFromServer(false);
            }
        });
        relServiceMsg = (RelativeLayout) findViewById(R.id.rel_buyer_msg);
        imgService = (RoundedImageView) findViewById(R.id.img_buyer);
        tvServiceName = (TextView) findViewById(R.id.tv_buyer_name);
        findViewById(R.id.tv_reward).setOnClickListener(this);
        findViewById(R.id.tv_complaint).setOnClickListener(this);
        mRefreshLayout = (PridalixRefreshView) findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                // Pull-to-refresh passes true so the full-screen loading state is not drawn over
                // the existing list.
                getDataFromServer(true);
            }
        });
        mListView = (MoveCloseKeyBordListView) findViewById(R.id.listView_conversation);
        replyView = (ReplyMsgSendBoxView) findViewById(R.id.reply_msg_send_box_view);
        replyView.setmCallBack(new ReplyMsgSendBoxView.CallBack() {
            @Override
            public void sendMsg(String data) {
                // Text typed in the send box is a first attempt, so isReSend is false and nothing
                // is removed from the list.
                replyMessageToServer(data,false);
            }
        });
    }

    private void getDataFromServer(final boolean isRefresh){
        AdvisoryApi.getAdvisoryDetail(notifyId, new HttpBaseResponseCallback<AdvisoryDetailBean>() {

            @Override
            public void onBefore(Request request, int id) {
                if (!isRefresh)
                    mLoadingLayout.showLoading();
            }

            @Override
            public void onAfter(int id) {
                // Stops the pull-to-refresh indicator once the request has finished, whether a
                // pull or the first load started it.
                mRefreshLayout.completeRefresh();
            }

            @Override
            public void onSuccess(AdvisoryDetailBean response) {
                // A response with no detail entries is treated as empty: the no-data state is
                // shown, and mData, rewardGoodsSpu and the list keep their earlier values.
                if (ArrayUtil.hasData(response.notifyDetails)){
                    mLoadingLayout.showSuccess();
                    mData = response;
                    rewardGoodsSpu = mData.rewardGoodsSpu;
                    initData();
                }else {
                    mLoadingLayout.showNoData();
                }
            }

            @Override
            public void onError(String msg, int errCode) {
                mLoadingLayout.showNetError();
                ToastUtil.show(msg);
            }
        },UserAdvisoryDetailV2Activity.class);

    }

    /**
     * 往服务器发送一条信息
     * @param msg
     */
    private void replyMessageToServer(final String msg, final boolean isReSend){
        // Only one reply may be in flight, because the callbacks below update whichever entry is
        // last in the list.
        if (isSendingMsg){
            ToastUtil.show(R.string.advisory_service_reply_sending);
            return;
        }
        //重新发送，需要移除失败的消息，并在重新显示
        if (isReSend && ArrayUtil.hasData(conversationBeans)
                && reSendPosition >= 0 && reSendPosition < conversationBeans.size()){
            // On a resend the failed entry is the one at the tapped position; removing it here lets
            // onBefore append the same text again as a fresh pending entry, so the failed bubble
            // is not shown twice.
            conversationBeans.remove(reSendPosition);
        }
        // The request bean is built from msg before onBefore runs, so the text sent and the text
        // shown are the same string.
        AdvisoryApi.replyAdvisory(getRequestBean(msg),
                new HttpBaseResponseCallback<Object>() {
                    @Override
                    public void onBefore(Request request, int id) {
                        // buildNewData receives the current list, which is null before any load,
                        // and its result replaces it; the pending entry it adds is the last
                        // element that onSuccess and onError update later.
                        isSendingMsg = true;
                        //设置界面
                        conversationBeans = ConversationBean.buildNewData(UserAdvisoryDetailV2Activity.this,
                                conversationBeans,msg,null);
                        if (mAdapter != null){
                            mAdapter.setmData(conversationBeans);
                            // Scrolls to the new pending entry at the bottom.
                            mListView.setSelection(conversationBeans.size() - 1);
                        }else {
                            // If no load has created the adapter yet, it is created here with the
                            // same resend callback that initData installs.
                            mAdapter = new ConversationAdapter(UserAdvisoryDetailV2Activity.this,conversationBeans);
                            mAdapter.setmCallBack(new ConversationAdapter.CallBack() {
                                @Override
                                public void sendText(String data, int position) {
                                    reSendPosition = position;
                                    replyMessageToServer(data,true);
                                }

                                @Override
                                public void sendPhoto(String photoFilePath, int position) {

                                }
                            });
                            mListView.setAdapter(mAdapter);
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        // Cleared after success or failure alike, so the next send is accepted.
                        isSendingMsg = false;
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // Takes the last entry, which is the pending message from onBefore, since
                        // only one send runs at a time. Example: with 4 entries the pending one
                        // sits at index 4 of 5; clearing isNeedLoading and isSendError shows it as
                        // delivered.
                        ConversationBean cb = conversationBeans.get(conversationBeans.size() - 1);
                        if (cb != null) {
                            cb.isNeedLoading = false;
                            cb.isSendError = false;
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String msg, int errCode) {
                        // Marks the same last entry as failed so the adapter can offer a resend;
                        // the position passed back to sendText selects the entry that the resend
                        // replaces.
                        ConversationBean cb = conversationBeans.get(conversationBeans.size() - 1);
                        if (cb != null) {
                            cb.isNeedLoading = false;
                            cb.isSendError = true;
                            mAdapter.notifyDataSetChanged();
                        }
                        // The server's message is shown after the entry is marked failed.
                        ToastUtil.show(msg);
                    }
                } ,UserAdvisoryDetailV2Activity.class);
    }

    private ReplyAdvisoryReqBean getRequestBean(String msg){
        ReplyAdvisoryReqBean bean  = new ReplyAdvisoryReqBean();
        // Uses the id returned by the server when a load has set mData, otherwise the intent extra.
        bean.notifyId = mData != null ? mData.notifyId + "" : notifyId;
        // desc carries the raw text as entered, with no trimming.
        bean.desc = msg;
        return bean;
    }

    private void initData(){

        // Collects every entry not sent by the user, in server order, so the last one is the
        // newest staff message.
        List<AdvisoryDetailBean.NotifyDetailsBean> tempLastList = new ArrayList<>();

        //获取最后一个服务的数据
        for (AdvisoryDetailBean.NotifyDetailsBean bean : mData.notifyDetails){
            // Entries whose userType is 1 are skipped; every other value counts toward the staff
            // header.
            if (bean.userType != 1){
                tempLastList.add(bean);
            }
        }

        if (ArrayUtil.hasData(tempLastList)){
            // Keeps only the newest such entry; for userTypes [1, 2, 1, 2] the entry at index 3 is
            // chosen. If none exists, lastAdminMsg keeps its value from an earlier load.
            lastAdminMsg = tempLastList.get(tempLastList.size() - 1);
        }


        if (lastAdminMsg != null) {
            relServiceMsg.setVisibility(View.VISIBLE);
            tvServiceName.setText(lastAdminMsg.senderName);
            // Loads the avatar at 50 by 50 with the default drawable as placeholder.
            DdtImageLoader.loadImage(imgService, lastAdminMsg.avatar, 50, 50, R.drawable.default_img);
        }else {
            relServiceMsg.setVisibility(View.GONE);
        }

        // Only canReply equal to 1 shows the reply box; any other value hides it.
        if (mData.canReply == 1){
            replyView.setVisibility(View.VISIBLE);
        }else {
            replyView.setVisibility(View.GONE);
        }

        // Rebuilds the list from the full detail set, which drops any pending or failed local
        // entries left from earlier sends.
        conversationBeans = ConversationBean.handleUserAdvisoryData(mData.notifyDetails);
        if (ArrayUtil.hasData(conversationBeans)){
            // The adapter is created once and reused afterwards, so the resend callback is not
            // installed twice.
            if (mAdapter == null){
                mAdapter = new ConversationAdapter(UserAdvisoryDetailV2Activity.this,conversationBeans);
                mAdapter.setmCallBack(new ConversationAdapter.CallBack() {
                    @Override
                    public void sendText(String data, int position) {
                        reSendPosition = position;
                        replyMessageToServer(data,true);
                    }

                    @Override
                    public void sendPhoto(String photoFilePath, int position) {

                    }
                });
                mListView.setAdapter(mAdapter);
            }else {
                mAdapter.setmData(conversationBeans);
                mAdapter.notifyDataSetChanged();
            }
            // Scrolls to the newest message after every load or refresh.
            mListView.setSelection(conversationBeans.size() - 1);

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_reward) { //打赏
            // Tipping is offered only when the server returned a reward item for this
            // conversation and a staff member is known.
            if (!StringUtil.isEmpty(rewardGoodsSpu) && lastAdminMsg != null){
                // Hands the reward item and the staff member's name to GiveManager as a
                // customer-service tip.
                GiveManager.getSku(this,rewardGoodsSpu,lastAdminMsg.senderName,
                        "", GiveManager.TipType.TYPE_CUSTOMER);
            }
        } else if (id == R.id.tv_complaint) { //投诉
            // A complaint needs a known staff member; it opens an email composer with text
            // formatted from the complaint template and that member's name.
            if (lastAdminMsg != null) {
                IntentFactory.sendEmail(this, "care@mail.example",
                        String.format(getString(R.string.advisory_complaint_for_sb), lastAdminMsg.senderName));
            }
        }
    }
}
