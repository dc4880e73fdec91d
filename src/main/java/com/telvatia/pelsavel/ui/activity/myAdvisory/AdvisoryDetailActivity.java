/*
 * Shows one advisory conversation thread and lets the user reply to it with text or photos. init
 * checks the intent extras and then fetches the thread. Each successful fetch stores the notify
 * items, the common problems and the reward SPU, and rebuilds the message list through initData. A
 * send first adds an optimistic entry to conversationBeans and marks that entry failed or done
 * from the server result. A successful send also refetches with isRefresh true, so server data
 * replaces the list. Whichever path first has data creates the adapter, and after that the adapter
 * is only given new lists.
 */
package com.telvatia.pelsavel.ui.activity.myAdvisory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AdvisoryApi;
import com.telvatia.pelsavel.http.bean.Advisory.AdvisoryConversationBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.bean.ConversationBean;
import com.telvatia.pelsavel.model.manager.GiveManager;
import com.telvatia.pelsavel.storage.prefer.LoginPrefer;
import com.telvatia.pelsavel.ui.adapter.advisory.ConversationNewAdapter;
import com.telvatia.pelsavel.ui.fragment.upload.AdviceUploadFragment;
import com.telvatia.pelsavel.ui.widget.ReplyMsgSendBoxView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.DeviceUtil;
import com.telvatia.pelsavel.util.android.KeyBoardUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.AndroidBug5497Workaround;
import com.telvatia.pelsavel.utils.ButtonUtils;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.pelsavel.view.CommonTipView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.MoveCloseKeyBordListView;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.roundimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

/**
 * Implements View.OnClickListener for the reward and complaint buttons wired in initView. The
 * action bar's back button goes through the swipe-back scrollToFinishActivity.
 */
public class AdvisoryDetailActivity extends SwipeBackActivity implements View.OnClickListener {
    /**
     * Intent extra keys read by init. aboutType and subType are both required, and at least one of
     * orderId or itemNo must be non-empty, or the screen closes.
     */
    public static final String ABOUT_TYPE = "aboutType";
    public static final String SUB_TYPE = "subType";
    public static final String ORDER_ID = "orderId";
    public static final String ITEM_NO = "item_no";
    public static final String NOTIFY_ID = "notifyId";

    private String aboutType;
    private String subType;
    private String orderId;
    private String itemNo;
    private String notifyId;
    /**
     * Order id of the notify item chosen in initData. It is passed to the adapter when the adapter
     * is created and reset to empty on a new intent.
     */
    private String newOrderId;

    private CommonTipView mCommonTipView;
    private LoadingLayout mLoadingLayout;
    private PridalixRefreshView mRefreshLayout;
    private RelativeLayout relBuyMsg;
    private RoundedImageView imgBuyer;
    private RelativeLayout relBottom;
    private TextView tvBuyerName;
    private MoveCloseKeyBordListView mListView;
    private ConversationNewAdapter mAdapter;
    /**
     * True from the text request's onBefore until its onAfter. While true it blocks another text
     * send and photo selection. Photo sends don't set it.
     */
    private boolean isSendingMsg;
    /**
     * 是否可以评论
     */
    private int canReply = 1;
    /**
     * Copied from the matched notify item in initData and -1 until then. The adapter receives it
     * only when it is constructed.
     */
    private int jumpOrderNotify = -1;
    /**
     * When empty, the reward button does nothing.
     */
    private String rewardGoodsSpu;
    private List<AdvisoryConversationBean.CommonProblem> commonProblem;
    /**
     * Whether this list has data picks the request shape for sends: empty means the about-id form,
     * otherwise the first item's notifyId.
     */
    private List<AdvisoryConversationBean.NotifyItemsBean> notifyItems;
    /**
     * Messages shown in the list. Each fetch replaces the list as a whole, and each new send grows
     * it by one optimistic entry.
     */
    private List<ConversationBean> conversationBeans;
    private AdviceUploadFragment mUploadFragment;
    private ReplyMsgSendBoxView replyView;
    /**
     * Last fetched message whose userType is not 1. It supplies the header name and avatar, and
     * both bottom buttons require it.
     */
    private ConversationBean lastAdminBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_new_detail);
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        // Reads the launch intent, which may finish the activity before any view is wired.
        init(getIntent());
    }

    private void init(Intent intent) {
        aboutType = intent.getStringExtra(ABOUT_TYPE);
        subType = intent.getStringExtra(SUB_TYPE);
        orderId = intent.getStringExtra(ORDER_ID);
        itemNo = intent.getStringExtra(ITEM_NO);
        notifyId = intent.getStringExtra(NOTIFY_ID);
        // A missing type field finishes the screen at once with an error toast.
        if (StringUtil.isEmpty(aboutType) || StringUtil.isEmpty(subType)) {
            ToastUtil.show(R.string.net_data_error);
            finish();
        } else if (StringUtil.isEmpty(orderId) && StringUtil.isEmpty(itemNo)) {
            ToastUtil.show(R.string.net_data_error);
            finish();
        } else {
            initView();
            // The first load passes false, so the full loading layout is shown instead of the pull
            // indicator.
            getDataFromServer(false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Resets per-thread state so initData builds a new adapter from the new intent's data
        // instead of reusing the old thread's constructor values.
        mAdapter = null;
        newOrderId = "";
        canReply = 1;
        jumpOrderNotify = -1;
        // init runs initView again, so listeners are registered again on the same views.
        init(intent);
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    private void initView() {
        CommonActionBar header = findViewById(R.id.actionbar);
        header.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
        // On these versions the action bar is made 38dp plus the status-bar height, so it also
        // covers the transparent status bar this activity requests.
        if (DeviceUtil.isOver4_4()) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(getApplicationContext(), 38) + ScreenUtils.getStatusHeight(getApplicationContext()));
            header.setLayoutParams(layoutParams);
        }
        mLoadingLayout = findViewById(R.id.loading_layout);
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying after an error or empty state uses the full loading view again.
                getDataFromServer(false);
            }
        });
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                // Pull-to-refresh keeps the list visible, and onAfter ends the indicator.
                getDataFromServer(true);
            }

        });
        // Only these four subType values set a title; any other value keeps the layout's default.
        if ("105".equals(subType)) {
            header.setTitle(R.string.order_consult_service);
        } else if ("110".equals(subType)) {
            header.setTitle(R.string.pkg_consult_service);
        } else if ("109".equals(subType)) {
            header.setTitle(R.string.pkg_after_sale_title);
        } else if ("101".equals(subType)) {
            header.setTitle(R.string.after_sale_details);
        }
        //售后
        mCommonTipView = findViewById(R.id.commonTipView);
        // Stays hidden until initData finds a status name on the matched notify item.
        mCommonTipView.setVisibility(View.GONE);
        //买手回复
        relBuyMsg = findViewById(R.id.rel_buyer_msg);
        imgBuyer = findViewById(R.id.img_buyer);
        tvBuyerName = findViewById(R.id.tv_buyer_name);
        //底部按钮
        findViewById(R.id.tv_reward).setOnClickListener(this);
        findViewById(R.id.tv_complaint).setOnClickListener(this);
        mListView = findViewById(R.id.listView_conversation);
        relBottom = findViewById(R.id.rel_bottom);
        replyView = findViewById(R.id.reply_msg_send_box_view);
        // Text from the send box is always a new message, so isResend is false and the position is
        // -1.
        replyView.setmCallBack(new ReplyMsgSendBoxView.CallBack() {
            @Override
            public void sendMsg(String msg) {
                sendMsgToServer(msg, false, -1);
            }
        });
        mUploadFragment = (AdviceUploadFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_upload);
        mUploadFragment.setImgSelectVisibility(View.VISIBLE);
        // Upload callbacks drive photo messages: selecting adds a local entry, a returned URL
        // triggers the server send, and a failed upload drops the local entry.
        mUploadFragment.setCallback(new AdviceUploadFragment.Callback() {
            @Override
            public void onPhotoProgress(String path, int progress) {

            }

            @Override
            public void onPhotoAdd(String path) {
                //选择图片后，将图片添加到对话框中,此时的图片是本地的图片
                conversationBeans = ConversationBean.buildNewData(AdvisoryDetailActivity.this, conversationBeans, null, path);
                // A photo may be picked before any fetch has succeeded, so the adapter can be
                // created here with whatever common problems and flags are known so far.
                if (mAdapter != null) {
                    mAdapter.setmData(conversationBeans);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter = new ConversationNewAdapter(AdvisoryDetailActivity.this, conversationBeans, commonProblem, newOrderId, canReply, jumpOrderNotify);
                    mAdapter.setmCallBack(new ConversationNewAdapter.CallBack() {
                        @Override
                        public void sendText(String text, int position) {
                            sendMsgToServer(text, true, position);
                        }

                        @Override
                        public void sendPhoto(String pics, int position) {
                            sendPhotoToServer(pics, true, position);
                        }
                    });
                    mListView.setAdapter(mAdapter);
                }
            }

            @Override
            public void onPhotoSuccess(String path, String url) {
                //图片上传成功后，添加图片到服务器中,此时的图片是服务器的图片
                sendPhotoToServer(url, false, -1);
            }

            @Override
            public void onPhotoFail(String path) {
                //图片上传失败
                try {
                    // Drops the entry added in onPhotoAdd. The catch absorbs the exception when
                    // the list is empty or null.
                    conversationBeans.remove(conversationBeans.size() - 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mAdapter.setmData(conversationBeans);
                mAdapter.notifyDataSetChanged();
                ToastUtil.show(R.string.re_upload_photo);
            }

            @Override
            public boolean canSelect() {
                // Selection is refused while a text send is in flight, so a new photo entry isn't
                // appended while that send's last-entry updates are pending.
                if (isSendingMsg) {
                    ToastUtil.show(R.string.advisory_service_reply_sending);
                    return false;
                }
                return true;
            }
        });
    }

    public void openKeyBoard() {

        // replyView is set only in initView, which does not run when init finishes the activity
        // for bad extras.
        if (replyView != null) {
            replyView.openKeyboard();
        }
    }

    /**
     * 获取主要交互数据
     */
    private void getDataFromServer(final boolean isRefresh) {

        // notifyId may be empty on the first call. onSuccess then fills it from the first notify
        // item, so later fetches and reward tags carry it.
        AdvisoryApi.getAdvisoryConversationList(aboutType, subType, notifyId, orderId, itemNo, new HttpBaseResponseCallback<AdvisoryConversationBean>() {
            @Override
            public void onBefore(Request request, int id) {
                // Refreshes keep the current content on screen; only non-refresh loads switch to
                // the loading view.
                if (!isRefresh) {
                    mLoadingLayout.showLoading();
                }
            }

            @Override
            public void onAfter(int id) {
                // Runs after both success and error, so the pull indicator is always stopped.
                mRefreshLayout.completeRefresh();
            }

            @Override
            public void onSuccess(AdvisoryConversationBean result) {
                // A response counts as content if it has either notify items or common problems.
                // With neither, the no-data view is shown and the stored state is left as it was.
                if (ArrayUtil.hasData(result.notifyItems) || ArrayUtil.hasData(result.commonProblem)) {
                    mLoadingLayout.showSuccess();
                    notifyItems = result.notifyItems;
                    rewardGoodsSpu = result.rewardGoodsSpu;
                    commonProblem = result.commonProblem;
                    // An id given by the intent is kept. Only an empty one is taken from the first
                    // item; for example, items with notifyId 88 and 91 make it "88".
                    if (StringUtil.isEmpty(notifyId) && ArrayUtil.hasData(notifyItems)) {
                        notifyId = notifyItems.get(0).notifyId + "";
                    }
                    initData();
                } else {
                    mLoadingLayout.showNoData();
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                mLoadingLayout.showNetError();
                ToastUtil.show(msg);
            }
        }, AdvisoryDetailActivity.class);

    }

    /**
     * 发送对话信息
     */

    private void sendMsgToServer(final String msg, boolean isResend, int position) {
        // Only one text send runs at a time. A second tap while waiting gets a toast and is
        // dropped.
        if (isSendingMsg) {
            ToastUtil.show(R.string.advisory_service_reply_sending);
            return;
        }
        // A resend deletes the failed entry at position. onBefore then appends a fresh copy at the
        // end, so the retried message moves to the bottom.
        if (isResend && ArrayUtil.hasData(conversationBeans) && position != -1) {
            if (conversationBeans.get(position) != null) {
                conversationBeans.remove(position);
            }
        }
        KeyBoardUtil.closeKeybord(this);

        // Without notify items the request is keyed by type and orderId; otherwise it is keyed by
        // the first item's notifyId (see getRequestData).
        final boolean useAbout = !ArrayUtil.hasData(notifyItems);
        AdvisoryApi.sendAdvisoryCommunicateContent(useAbout, getRequestData(useAbout, msg, null), new HttpBaseResponseCallback<String>() {

            @Override
            public void onBefore(Request request, int id) {
                // The optimistic entry is added here, just before the request goes out, and the
                // list scrolls to it.
                isSendingMsg = true;
                conversationBeans = ConversationBean.buildNewData(AdvisoryDetailActivity.this, conversationBeans, msg, null);
                if (mAdapter != null) {
                    mAdapter.setmData(conversationBeans);
                    mListView.setSelection(conversationBeans.size() - 1);
                } else {
                    mAdapter = new ConversationNewAdapter(AdvisoryDetailActivity.this, conversationBeans, commonProblem, newOrderId, canReply, jumpOrderNotify);
                    mAdapter.setmCallBack(new ConversationNewAdapter.CallBack() {
                        @Override
                        public void sendText(String text, int position) {
                            sendMsgToServer(text, true, position);
                        }

                        @Override
                        public void sendPhoto(String pics, int index) {
                            sendPhotoToServer(pics, true, index);
                        }
                    });
                    mListView.setAdapter(mAdapter);
                }
            }

            @Override
            public void onAfter(int id) {
                // Cleared after either outcome, which re-enables text sends and photo selection.
                isSendingMsg = false;
            }

            @Override
            public void onSuccess(String result) {
                // The last entry is taken as the message just sent. The refetch that follows
                // replaces the whole list with server data.
                if (ArrayUtil.size(conversationBeans) > 0) {
                    conversationBeans.get(conversationBeans.size() - 1).isNeedLoading = false;
                    conversationBeans.get(conversationBeans.size() - 1).isSendError = false;
                    mAdapter.notifyDataSetChanged();
                }
                getDataFromServer(true);
            }

            @Override
            public void onError(String msg, int errorCode) {
                // The entry stays in the list flagged as failed, so the adapter can offer a resend
                // that calls back with its position.
                if (ArrayUtil.size(conversationBeans) > 0) {
                    conversationBeans.get(conversationBeans.size() - 1).isNeedLoading = false;
                    conversationBeans.get(conversationBeans.size() - 1).isSendError = true;
                }
                mAdapter.notifyDataSetChanged();
                ToastUtil.show(msg);
            }
        }, AdvisoryDetailActivity.class);

    }

    /**
     * Builds the form fields for a send and returns null when both text and pictures are empty.
     * Callers pass exactly one of msg and pics, and the other goes into the map as null.
     */
    private HashMap<String, String> getRequestData(boolean useAbout, String msg, String pics) {

        if (StringUtil.isEmpty(msg) && StringUtil.isEmpty(pics)) {
            return null;
        }

        if (useAbout) {
            HashMap<String, String> map = new HashMap<>();
            // For subType "109" the subType itself is sent as aboutType; every other case sends
            // the intent's aboutType.
            if ("109".equals(subType)) {
                map.put("aboutType", subType);
            } else {
                map.put("aboutType", aboutType);
            }
            map.put("aboutId", orderId);
            map.put("desc", msg);
            map.put("user_id", LoginPrefer.getUserId());
            map.put("pics", pics);
            return map;
        } else {
            HashMap<String, String> map = new HashMap<>();
            // Takes the id from the first notify item, whichever item initData matched.
            map.put("notifyId", notifyItems.get(0).notifyId + "");
            map.put("desc", msg);
            map.put("user_id", LoginPrefer.getUserId());
            map.put("pics", pics);
            return map;
        }

    }

    private void initData() {
        // Stays null if no notify item matches, so handleAdvisoryData receives null.
        List<AdvisoryConversationBean.NotifyItemsBean.NotifyDetailsBean> notifyDetails = null;
        if (ArrayUtil.hasData(notifyItems)) {
            for (AdvisoryConversationBean.NotifyItemsBean notifyItemsBean : notifyItems) {
                //如果itemNo不为空则直接使用，如未空用orderId来判断
                if (StringUtil.isEmpty(itemNo) && NumberUtil.parseToInt(orderId, -1) != notifyItemsBean.aboutId) {
                    continue;
                }
                notifyDetails = notifyItemsBean.notifyDetails;
                // The reply bar is shown only when canReply is 1; any other value hides it.
                canReply = notifyItemsBean.canReply;
                if (notifyItemsBean.canReply == 1) {
                    relBottom.setVisibility(View.VISIBLE);
                } else {
                    relBottom.setVisibility(View.GONE);
                }
                if (!StringUtil.isEmpty(notifyItemsBean.itemStatusName)) {
                    mCommonTipView.setVisibility(View.VISIBLE);
                    // The status name is highlighted inside the formatted tip in a fixed colour.
                    String tip = String.format(ResourceUtil.getString(R.string.order_sale_after_status), notifyItemsBean.itemStatusName);
                    mCommonTipView.setTextTip(SpanUtil.getPannable(tip, notifyItemsBean.itemStatusName, 0xFFF48E2B));
                } else {
                    mCommonTipView.setVisibility(View.GONE);
                }
                newOrderId = notifyItemsBean.orderId;
                jumpOrderNotify = notifyItemsBean.jumpOrderNotify;
                // Only the first matching item is used.
                break;
            }
        } else {
            // With no notify items the reply bar is shown.
            relBottom.setVisibility(View.VISIBLE);
        }
        conversationBeans = ConversationBean.handleAdvisoryData(notifyDetails);
        List<ConversationBean> buyerBeans = new ArrayList<>();
        if (ArrayUtil.hasData(conversationBeans)) {
            //左侧买手的消息
            for (ConversationBean bean : conversationBeans) {
                // Messages with userType 1 are skipped. The rest form a list whose last element
                // becomes lastAdminBean.
                if (bean.userType != 1) {
                    buyerBeans.add(bean);
                }
            }
        }
        // When there are no such messages, the replier header block is hidden.
        if (ArrayUtil.hasData(buyerBeans)) {
            lastAdminBean = buyerBeans.get(buyerBeans.size() - 1);
            relBuyMsg.setVisibility(View.VISIBLE);
            tvBuyerName.setText(lastAdminBean.senderName);
            DdtImageLoader.loadImage(imgBuyer, lastAdminBean.headImage, 50, 50, R.drawable.default_img);
        } else {
            relBuyMsg.setVisibility(View.GONE);
        }

        // The adapter is built once per thread, and later fetches only swap its data list. So
        // canReply, newOrderId and jumpOrderNotify reach the adapter only when it is created.
        if (mAdapter == null) {
            mAdapter = new ConversationNewAdapter(this, conversationBeans, commonProblem, newOrderId, canReply, jumpOrderNotify);
            mAdapter.setOrderAdvisory("105".equals(subType));
            mAdapter.setmCallBack(new ConversationNewAdapter.CallBack() {
                @Override
                public void sendText(String text, int position) {
                    sendMsgToServer(text, true, position);
                }

                @Override
                public void sendPhoto(String pics, int position) {
                    sendPhotoToServer(pics, true, position);
                }
            });
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setmData(conversationBeans);
            mAdapter.notifyDataSetChanged();
        }
        // Scrolls to the newest message after every rebuild.
        mListView.setSelection(conversationBeans.size() - 1);
    }


    private void sendPhotoToServer(String pics, boolean isResend, int position) {
        // Unlike a text resend, a photo resend keeps the failed entry in place and switches it
        // back to loading.
        if (isResend && ArrayUtil.hasData(conversationBeans) && position != -1) {
            if (conversationBeans.get(position) != null) {
                // A photo resend marks the entry at position as loading again.
                ConversationBean bean = conversationBeans.get(position);
                bean.isNeedLoading = true;
                bean.isSendError = false;
                mAdapter.notifyDataSetChanged();
            }
        }
        KeyBoardUtil.closeKeybord(this);

        final boolean useAbout = !ArrayUtil.hasData(notifyItems);
        // Captured now so the callbacks update the resent entry. For a new photo they fall back to
        // the last entry, which onPhotoAdd added.
        final ConversationBean resendBean = isResend && ArrayUtil.hasData(conversationBeans) && position != -1 ? conversationBeans.get(position) : null;
        AdvisoryApi.sendAdvisoryCommunicateContent(useAbout, getRequestData(useAbout, null, pics), new HttpBaseResponseCallback<String>() {

            @Override
            public void onSuccess(String result) {
                ConversationBean bean = resendBean != null ? resendBean : conversationBeans.get(conversationBeans.size() - 1);
                bean.isNeedLoading = false;
                bean.isSendError = false;
                mAdapter.notifyDataSetChanged();
                // The refetch replaces the optimistic list with server data.
                getDataFromServer(true);
            }

            @Override
            public void onError(String msg, int errorCode) {
                // Marked failed so the adapter's resend callback can retry using this entry's
                // position.
                ConversationBean bean = resendBean != null ? resendBean : conversationBeans.get(conversationBeans.size() - 1);
                bean.isNeedLoading = false;
                bean.isSendError = true;
                mAdapter.notifyDataSetChanged();
                ToastUtil.show(msg);
            }
        }, AdvisoryDetailActivity.class);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reward:
                //给赏
                if (!ButtonUtils.isFastDoubleClick() && !StringUtil.isEmpty(rewardGoodsSpu) && lastAdminBean != null) {
                    // These three subTypes open the give dialog directly. All others go through
                    // GiveManager.getSku with the customer tip type.
                    if ("105".equals(subType) || "101".equals(subType) || "102".equals(subType)) {
                        GiveManager.showGiveDialog(this, lastAdminBean.senderName, rewardGoodsSpu, "notifyId: " + notifyId);
                    } else {
                        GiveManager.getSku(this, rewardGoodsSpu, lastAdminBean.senderName, "notifyId: " + notifyId, GiveManager.TipType.TYPE_CUSTOMER);
                    }
                }
                break;
            case R.id.tv_complaint:
                //投诉
                if (!ButtonUtils.isFastDoubleClick() && lastAdminBean != null) {
                    IntentFactory.sendEmail(this, "care@helpdesk.example", String.format(getString(R.string.advisory_complaint_for_sb), lastAdminBean.senderName));
                }
                break;
        }
    }

    @Override
    public boolean isNoNavigationBarBottom() {
        return true;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

}
