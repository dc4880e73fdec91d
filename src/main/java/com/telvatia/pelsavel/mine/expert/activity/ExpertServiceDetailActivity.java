/*
 * Shows one expert-service ticket, named by the "data" intent extra, and lets the user reply to
 * it. A detail presenter loads the ticket. initData then shows its time, status, text, optional
 * link, up to five thumbnails, the message history and a bottom bar picked by the first operation
 * code. Replies go through a second presenter, either as typed text or as an image that is first
 * uploaded and then sent as the picture field. A successful reply is added to the list on the spot
 * without reloading. detailBean is written by both load callbacks, and one mIsLongClick flag is
 * shared by every message text view. initView must run before initCallBack because the callbacks
 * touch the views, and initCallBack must run before any request starts.
 */
package com.telvatia.pelsavel.mine.expert.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.URLRequest;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.mine.expert.bean.ExpertServiceDetailBean;
import com.telvatia.pelsavel.mine.expert.presenter.ExpertServiceDetailHttpPresenter;
import com.telvatia.pelsavel.mine.expert.presenter.ExpertServiceReplyHttpPresenter;
import com.telvatia.pelsavel.mine.mypackage.utils.UploadingImageUtils;
import com.telvatia.pelsavel.mine.order.activity.OrderDetailActivity;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.BitmapUtils;
import com.telvatia.pelsavel.utils.DialogUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.DBManager;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：专家服务界面
 */

public class ExpertServiceDetailActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    private SwipeRefreshLayout refreshLayout;
    private TextView textCreateTime, textStatus, textContent, textGoodLink, textBottomStatus;
    private TextView textError;
    private LinearLayout linImg, linChat, linNetError;
    private RelativeLayout relBottomReply, relBottom;
    private ImageView img1, img2, img3, img4, img5, imgLoading;
    /**
     * Starts with the full-screen callback passed to its constructor; refreshData replaces it with
     * callBackRefresh, and nothing switches it back, so later loads, including retries from the
     * error panel, report through the refresh callback.
     */
    private ExpertServiceDetailHttpPresenter httpPresenter;
    private ExpertServiceDetailHttpPresenter.DataCallBack callBackRefresh;
    /**
     * Null until the first successful load and replaced on every later success; click listeners
     * and startBigImageAty read it when tapped, so they see the newest ticket.
     */
    private ExpertServiceDetailBean detailBean;
    /**
     * Ticket id taken from the launching intent; both presenters are built with it, so it must be
     * set before initCallBack runs.
     */
    private String notifyId;
    private ScrollView mScrollView;
    private EditText editReply;
    /**
     * One progress dialog shared by the image upload and the reply request, so that an image reply
     * shows a single dialog across both steps.
     */
    private DialogUtils dialogUtils;
    private ExpertServiceReplyHttpPresenter replyHttpPresenter;
    //是否是长按操作
    private boolean mIsLongClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_service_detail);
        // Views are bound before the id check so the activity can finish early without building
        // any presenter.
        initView();
        notifyId = getIntent().getStringExtra("data");
        // A missing or empty id cannot be loaded, so the screen shows an error toast and closes
        // before any request is made.
        if (notifyId == null || "".equals(notifyId)) {
            ToastUtils.showToast(getApplicationContext(), R.string.net_data_error);
            finish();
            return;
        }
        initCallBack();
        getDataFromServer();
    }

    /**
     * 设置字布局
     */
    private void initView() {
        // The back arrow closes through the swipe-back base class's scrollToFinishActivity instead
        // of finishing directly.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.expert_service_detail_refresh_layout);
        mScrollView = (ScrollView) findViewById(R.id.expert_service_detail_scrollview);
        textCreateTime = (TextView) findViewById(R.id.expert_service_detail_text_createTime);
        textStatus = (TextView) findViewById(R.id.expert_service_detail_text_status);
        textContent = (TextView) findViewById(R.id.expert_service_detail_text_content);
        textGoodLink = (TextView) findViewById(R.id.expert_service_detail_text_good_link);
        linImg = (LinearLayout) findViewById(R.id.expert_service_detail_lin_img);
        img1 = (ImageView) findViewById(R.id.expert_service_detail_img_1);
        img2 = (ImageView) findViewById(R.id.expert_service_detail_img_2);
        img3 = (ImageView) findViewById(R.id.expert_service_detail_img_3);
        img4 = (ImageView) findViewById(R.id.expert_service_detail_img_4);
        img5 = (ImageView) findViewById(R.id.expert_service_detail_img_5);
        linChat = (LinearLayout) findViewById(R.id.expert_service_detail_lin_chat);
        relBottom = (RelativeLayout) findViewById(R.id.expert_service_detail_rel_bottom);
        relBottomReply = (RelativeLayout) findViewById(R.id.expert_service_detail_rel_reply);
        editReply = (EditText) findViewById(R.id.expert_service_detail_edit);
        textBottomStatus = (TextView) findViewById(R.id.expert_service_detail_text_bottom_status);
        imgLoading = (ImageView) findViewById(R.id.layout_loading_img);
        linNetError = (LinearLayout) findViewById(R.id.layout_net_error);
        textError = (TextView) findViewById(R.id.layout_net_error_text);


        // The five fixed thumbnails share this activity as listener; onClick maps each view id to
        // its image index.
        img1.setOnClickListener(this);
        img2.setOnClickListener(this);
        img3.setOnClickListener(this);
        img4.setOnClickListener(this);
        img5.setOnClickListener(this);

        findViewById(R.id.expert_service_detail_img_select).setOnClickListener(this);
        findViewById(R.id.expert_service_detail_text_send).setOnClickListener(this);

        // Tapping the error panel retries the load through the same network check as the first
        // load.
        linNetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer();
            }
        });

        refreshLayout.setColorSchemeResources(R.color.txt_blue);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        //当软键盘弹起时向下滑动
        findViewById(R.id.root_view).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Both bottoms must be non-zero to skip the first layout pass. A shrink of more
                // than a third of the screen height counts as the keyboard opening; for example,
                // with a 1920 px screen the limit is 640, so a bottom moving from 1800 to 1000
                // (800) scrolls to the end.
                if (oldBottom != 0 && bottom != 0 &&
                        (oldBottom - bottom) > ScreenUtils.getScreenHeight(getApplicationContext()) / 3) {
                    mScrollView.fullScroll(View.FOCUS_DOWN);
                }
            }
        });
    }

    private void initCallBack() {
        // Full-screen load callback: onStart hides content, error panel and bottom bar and shows
        // the loading image; content only comes back through initData on success, while errors
        // show the error panel with the server message.
        httpPresenter = new ExpertServiceDetailHttpPresenter(LoginUtils.getUserID(this), notifyId, new ExpertServiceDetailHttpPresenter.DataCallBack() {
            @Override
            public void onStart() {
                refreshLayout.setVisibility(View.GONE);
                linNetError.setVisibility(View.GONE);
                relBottom.setVisibility(View.GONE);
                imgLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(ExpertServiceDetailBean detailBean) {
                // The bean is stored before rendering because initData reads the field, not a
                // parameter.
                ExpertServiceDetailActivity.this.detailBean = detailBean;
                initData();
            }

            @Override
            public void onError(String errorStr) {
                textError.setText(errorStr);
                linNetError.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                imgLoading.setVisibility(View.GONE);
            }
        });

        // Pull-to-refresh callback: content stays visible, there is no loading image, errors
        // appear only as a toast, and onFinish stops the refresh spinner.
        callBackRefresh = new ExpertServiceDetailHttpPresenter.DataCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ExpertServiceDetailBean detailBean) {
                ExpertServiceDetailActivity.this.detailBean = detailBean;
                initData();
            }

            @Override
            public void onError(String errorStr) {
                ToastUtil.show(errorStr);
            }

            @Override
            public void onFinish() {
                refreshLayout.setRefreshing(false);
            }
        };

        // Reply callback. onStart opens the dialog only if it is not already showing, because an
        // image reply reaches this request with the upload's dialog still open.
        replyHttpPresenter = new ExpertServiceReplyHttpPresenter(LoginUtils.getUserID(this), notifyId, new ExpertServiceReplyHttpPresenter.DataCallBack() {
            @Override
            public void onStart() {
                if (!dialogUtils.isShowing()) {
                    dialogUtils.showDialog();
                }
            }

            @Override
            public void onSuccess(final String replyContent, final String replyPic) {
                // The sent message is built locally from the user row layout, dated with the
                // device's current time, instead of reloading the whole ticket.
                linChat.setVisibility(View.VISIBLE);
                ToastUtils.showToast(ExpertServiceDetailActivity.this, R.string.success);
                LayoutInflater inflater = getLayoutInflater();
                View view = inflater.inflate(R.layout.item_expert_service_detail_user, linChat, false);
                TextView tvDate = (TextView) view.findViewById(R.id.item_expert_service_detail_user_text_date);
                final TextView tvText = (TextView) view.findViewById(R.id.item_expert_service_detail_user_text);
                ImageView imgHeader = (ImageView) view.findViewById(R.id.item_expert_service_detail_user_img_header);
                ImageView imgUserChat = (ImageView) view.findViewById(R.id.item_expert_service_detail_user_img);

                tvDate.setText(DateUtil.getChinaTime("yyyy.MM.dd", System.currentTimeMillis()));
                UserDataBean.UserInfoBean userInfoBean = DBManager.queryUser();
                // Built the same way as in the history rows.
                DdtImageLoader.loadImage(imgHeader, avatarUrl(userInfoBean.Avatar), 200, 200, R.drawable.pc_user_header);

                // A reply carries either a picture or text; the send paths set the other field to
                // "", so a non-empty picture takes the row and the text view is hidden.
                if (!StringUtil.isEmpty(replyPic)) {
                    tvText.setVisibility(View.GONE);
                    imgUserChat.setVisibility(View.VISIBLE);
                    DdtImageLoader.loadImage(imgUserChat, replyPic, 200, 200, R.drawable.default_loading_img_s);
                    imgUserChat.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The viewer gets a one-item list holding only this reply's picture,
                            // opened at index 0.
                            ArrayList<String> list = new ArrayList<String>();
                            list.add(replyPic);
                            JumpManager.goScanImage(ExpertServiceDetailActivity.this, list, 0);
                        }
                    });
                } else {
                    tvText.setVisibility(View.VISIBLE);
                    imgUserChat.setVisibility(View.GONE);
                    tvText.setText(replyContent);
                    tvText.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            mIsLongClick = true;
                            // The flag is set before the copy dialog so the following ACTION_UP is
                            // consumed by the touch listener below.
                            return DialogUtil.showCopyDialog(ExpertServiceDetailActivity.this, replyContent, tvText, false);
                        }
                    });
                    tvText.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // ACTION_DOWN clears the shared flag and ACTION_UP returns it, so the
                            // release after a long press is consumed and does not also count as a
                            // click; every other event returns false and is handled normally.
                            if (event.getAction()==MotionEvent.ACTION_UP){
                                return mIsLongClick;
                            }if (event.getAction()==MotionEvent.ACTION_DOWN){
                                mIsLongClick = false;
                            }
                            return false;
                        }
                    });
                }

                // The new row goes at the end of the list, the view scrolls down to it, and the
                // input is cleared only after a successful send, so failed text stays in the box.
                linChat.addView(view);
                mScrollView.fullScroll(View.FOCUS_DOWN);
                editReply.setText("");
            }

            @Override
            public void onError(String errorStr) {
                ToastUtil.show(errorStr);
            }

            @Override
            public void onFinish() {
                // Closes the dialog whether the reply succeeded or failed, and also ends a dialog
                // opened by an image upload.
                dialogUtils.dismissDialog();
            }
        });

        // Created after the presenters; only the reply and upload callbacks use it, and they run
        // only after a send.
        dialogUtils = new DialogUtils(ExpertServiceDetailActivity.this);
    }

    /**
     * 从服务器获取数据
     */
    private void getDataFromServer() {
        // When offline the presenter is not called; the error panel shows the network message
        // while the loading image keeps its current visibility.
        if (NetworkUtil.isNetworkAvailable()) {
            httpPresenter.startHttp();
        } else {
            linNetError.setVisibility(View.VISIBLE);
            textError.setText(R.string.net_error);
        }
    }

    /**
     * 下拉刷新时调用
     */
    private void refreshData() {
        // Every pull-to-refresh installs the refresh callback before starting, so results stay in
        // the existing content; when offline the spinner must be stopped here, because no onFinish
        // will come.
        if (NetworkUtil.isNetworkAvailable()) {
            httpPresenter.setDataCallBack(callBackRefresh);
            httpPresenter.startHttp();
        } else {
            ToastUtils.showToast(this, R.string.net_error);
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Fills the whole screen from detailBean; a null bean shows the data-error panel instead, and
     * the content and bottom bar stay in whatever state they were in.
     */
    private void initData() {
        if (detailBean != null) {
            refreshLayout.setVisibility(View.VISIBLE);
            relBottom.setVisibility(View.VISIBLE);
            // The server time is in seconds and is multiplied by 1000 for milliseconds; for
            // example, 1500000000 becomes 1500000000000.
            textCreateTime.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", detailBean.getCreateTime() * 1000L));
            textStatus.setText(detailBean.getStatus());
            textContent.setText(detailBean.getContent());
            final String link = detailBean.getLink();
            // A null or empty link hides the goods link; the listener reads detailBean again when
            // tapped, so after a refresh it opens the newest link.
            if (link != null && !"".equals(link)) {
                textGoodLink.setVisibility(View.VISIBLE);
                textGoodLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = IntentFactory.getDaigouHomeIntent(ExpertServiceDetailActivity.this, detailBean.getLink());
                        startActivity(intent);
                    }
                });
            } else {
                textGoodLink.setVisibility(View.GONE);
            }

            final List<String> pics = detailBean.getPics();
            if (pics != null && pics.size() > 0) {
                int picWidth = (ScreenUtils.getScreenWidth(getApplicationContext()) - ScreenUtils.dip2px(getApplicationContext(), 36)) / 5;
                linImg.setVisibility(View.VISIBLE);
                // The first image is always shown; the others are INVISIBLE so they keep their
                // place in the row, and the switch reveals one per extra picture. A count above
                // five matches no case, so only the first image appears.
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.INVISIBLE);
                img3.setVisibility(View.INVISIBLE);
                img4.setVisibility(View.INVISIBLE);
                img5.setVisibility(View.INVISIBLE);
                DdtImageLoader.loadImage(img1, pics.get(0), 200, 200, R.drawable.default_loading_img_s);
                switch (pics.size()) {
                    case 2:
                        img2.setVisibility(View.VISIBLE);
                        DdtImageLoader.loadImage(img2, pics.get(1), 200, 200, R.drawable.default_loading_img_s);
                        break;
                    case 3:
                        img2.setVisibility(View.VISIBLE);
                        img3.setVisibility(View.VISIBLE);

                        DdtImageLoader.loadImage(img2, pics.get(1), 200, 200, R.drawable.default_loading_img_s);
                        DdtImageLoader.loadImage(img3, pics.get(2), 200, 200, R.drawable.default_loading_img_s);
                        break;
                    case 4:
                        img2.setVisibility(View.VISIBLE);
                        img3.setVisibility(View.VISIBLE);
                        img4.setVisibility(View.VISIBLE);

                        DdtImageLoader.loadImage(img2, pics.get(1), 200, 200, R.drawable.default_loading_img_s);
                        DdtImageLoader.loadImage(img3, pics.get(2), 200, 200, R.drawable.default_loading_img_s);
                        DdtImageLoader.loadImage(img4, pics.get(3), 200, 200, R.drawable.default_loading_img_s);
                        break;
                    case 5:
                        img2.setVisibility(View.VISIBLE);
                        img3.setVisibility(View.VISIBLE);
                        img4.setVisibility(View.VISIBLE);
                        img5.setVisibility(View.VISIBLE);

                        DdtImageLoader.loadImage(img2, pics.get(1), 200, 200, R.drawable.default_loading_img_s);
                        DdtImageLoader.loadImage(img3, pics.get(2), 200, 200, R.drawable.default_loading_img_s);
                        DdtImageLoader.loadImage(img4, pics.get(3), 200, 200, R.drawable.default_loading_img_s);
                        DdtImageLoader.loadImage(img5, pics.get(4), 200, 200, R.drawable.default_loading_img_s);
                        break;
                }
            } else {
                linImg.setVisibility(View.GONE);
            }

            // The history is rebuilt from the new list on every successful load, including
            // refreshes.
            List<ExpertServiceDetailBean.DailogsEntity> dailogs = detailBean.getDailogs();
            initChatHistory(dailogs);

            List<ExpertServiceDetailBean.OpListEntity> opLists = detailBean.getOpList();
            // Only the first operation is looked at: 600 opens the reply box, 601 shows a red
            // completed label, and 602 shows the operation's name in blue, linking to the order.
            // Any other code leaves both bottom views as they were.
            if (opLists != null && opLists.size() > 0) {
                final ExpertServiceDetailBean.OpListEntity entity = opLists.get(0);
                switch (entity.getCode()) {
                    // 可回复
                    case 600:
                        relBottomReply.setVisibility(View.VISIBLE);
                        textBottomStatus.setVisibility(View.GONE);
                        break;
                    // 已完成
                    case 601:
                        relBottomReply.setVisibility(View.GONE);
                        textBottomStatus.setVisibility(View.VISIBLE);
                        textBottomStatus.setText(R.string.expert_service_completed);
                        textBottomStatus.setTextColor(getResources().getColor(R.color.color_red));
                        break;
                    // 跳转订单详情
                    case 602:
                        relBottomReply.setVisibility(View.GONE);
                        textBottomStatus.setVisibility(View.VISIBLE);
                        textBottomStatus.setText(entity.getName());
                        textBottomStatus.setTextColor(getResources().getColor(R.color.txt_blue));
                        textBottomStatus.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ExpertServiceDetailActivity.this, OrderDetailActivity.class);
                                // The order screen receives the ticket's order number under the
                                // same "data" key that this screen reads its id from.
                                intent.putExtra("data", detailBean.getOrderNo());
                                startActivity(intent);
                            }
                        });
                        break;
                }
            } else {
                // With no operations the reply box is hidden and the ticket status is shown as
                // plain text.
                relBottomReply.setVisibility(View.GONE);
                textBottomStatus.setVisibility(View.VISIBLE);
                textBottomStatus.setText(detailBean .getStatus());
            }
        } else {
            textError.setText(R.string.net_data_error);
            linNetError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化对话历史记录
     *
     * @param dailogsEntities
     */
    private void initChatHistory(List<ExpertServiceDetailBean.DailogsEntity> dailogsEntities) {
        // Builds one row per message: userType 1 uses the user layout, userType 2 uses the admin
        // layout, and any other type is skipped. A null or empty list only hides the container and
        // does not remove old rows.
        if (dailogsEntities != null && dailogsEntities.size() > 0) {
            LayoutInflater inflater = getLayoutInflater();
            // Old rows are removed first so repeated loads do not duplicate the history.
            linChat.removeAllViews();
            linChat.setVisibility(View.VISIBLE);
            for (int i = 0; i < dailogsEntities.size(); i++) {
                final ExpertServiceDetailBean.DailogsEntity entity = dailogsEntities.get(i);
                if (entity.getUserType() == 1) {
                    View view = inflater.inflate(R.layout.item_expert_service_detail_user, linChat, false);
                    final ArrayList<String> pics = entity.getPics();
                    TextView tvDate = (TextView) view.findViewById(R.id.item_expert_service_detail_user_text_date);
                    final TextView tvText = (TextView) view.findViewById(R.id.item_expert_service_detail_user_text);
                    ImageView imgHeader = (ImageView) view.findViewById(R.id.item_expert_service_detail_user_img_header);
                    ImageView imgUserChat = (ImageView) view.findViewById(R.id.item_expert_service_detail_user_img);

                    tvDate.setText(DateUtil.getChinaTime("yyyy.MM.dd", entity.getCreateTime() * 1000L));
                    // Every user row shows the locally stored user's avatar at 50 dp, queried once
                    // for each row.
                    UserDataBean.UserInfoBean userInfoBean = DBManager.queryUser();
                    int width = ScreenUtils.dip2px(getApplicationContext(), 50);
                    DdtImageLoader.loadImage(imgHeader, avatarUrl(userInfoBean.Avatar), width, width, R.drawable.pc_user_header);

                    // A user row shows only its first picture, but tapping it opens all of that
                    // message's pictures from index 0.
                    if (pics != null && pics.size() > 0) {
                        imgUserChat.setVisibility(View.VISIBLE);
                        DdtImageLoader.loadImage(imgUserChat, pics.get(0), 200, 200, R.drawable.default_loading_img_s);
                        imgUserChat.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JumpManager.goScanImage(ExpertServiceDetailActivity.this, pics, 0);
                            }
                        });
                    } else {
                        imgUserChat.setVisibility(View.GONE);
                    }

                    String detail = entity.getDetail();
                    // A message with no text hides the text view, so a picture-only message shows
                    // just the image.
                    if (detail != null && !"".equals(detail)) {
                        tvText.setVisibility(View.VISIBLE);
                        tvText.setText(entity.getDetail());
                        tvText.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                mIsLongClick = true;
                                return DialogUtil.showCopyDialog(ExpertServiceDetailActivity.this, entity.getDetail(), tvText, false);
                            }
                        });
                        tvText.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction()==MotionEvent.ACTION_UP){
                                    return mIsLongClick;
                                }if (event.getAction()==MotionEvent.ACTION_DOWN){
                                    mIsLongClick = false;
                                }
                                return false;
                            }
                        });
                    } else {
                        tvText.setVisibility(View.GONE);
                    }
                    linChat.addView(view);
                } else if (entity.getUserType() == 2) {
                    // Admin rows always set the text and show the link only when present; their
                    // copy dialog is opened with true where user rows pass false.
                    View view = inflater.inflate(R.layout.item_expert_service_detail_admin, linChat, false);
                    final ArrayList<String> pics1 = entity.getPics();
                    TextView tvDate = (TextView) view.findViewById(R.id.item_expert_service_detail_admin_text_date);
                    TextView tvLink = (TextView) view.findViewById(R.id.item_expert_service_detail_admin_text_good_link);
                    final TextView tvText = (TextView) view.findViewById(R.id.item_expert_service_detail_admin_text);
                    // This local shadows the field of the same name, so admin pictures go into the
                    // row's own container and not the ticket's thumbnails.
                    LinearLayout linImg = (LinearLayout) view.findViewById(R.id.item_expert_service_detail_admin_lin_img);
                    tvDate.setText(DateUtil.getChinaTime("yyyy.MM.dd", entity.getCreateTime() * 1000L));
                    final String link = entity.getLink();
                    if (link != null && !"".equals(link)) {
                        tvLink.setVisibility(View.VISIBLE);
                        tvLink.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = IntentFactory.getDaigouHomeIntent(ExpertServiceDetailActivity.this, link);
                                startActivity(intent);
                            }
                        });
                    } else {
                        tvLink.setVisibility(View.GONE);
                    }

                    tvText.setText(entity.getDetail());
                    tvText.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            mIsLongClick = true;
                            return DialogUtil.showCopyDialog(ExpertServiceDetailActivity.this, entity.getDetail(), tvText, true);
                        }
                    });
                    tvText.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction()==MotionEvent.ACTION_UP){
                                return mIsLongClick;
                            }if (event.getAction()==MotionEvent.ACTION_DOWN){
                                mIsLongClick = false;
                            }
                            return false;
                        }
                    });

                    if (pics1 != null && pics1.size() > 0) {
                        // The row's picture container is cleared before filling.
                        linImg.removeAllViews();
                        linImg.setVisibility(View.VISIBLE);
                        for (int i1 = 0; i1 < pics1.size(); i1++) {
                            String url = pics1.get(i1);
                            ImageView img = new ImageView(this);
                            // Each picture is a square a third of the screen width minus 170 dp;
                            // for example, a 1080 px screen at density 3 gives (1080 - 510) / 3 =
                            // 190 px, with a 5 dp gap before every picture except the first.
                            int picWidth = (ScreenUtils.getScreenWidth(getApplicationContext()) - ScreenUtils.dip2px(getApplicationContext(), 170)) / 3;
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(picWidth, picWidth);
                            if (i1 == 0) {
                                params.setMargins(0, 0, 0, 0);
                            } else {
                                params.setMargins(ScreenUtils.dip2px(getApplicationContext(), 5), 0, 0, 0);
                            }
                            img.setLayoutParams(params);
                            DdtImageLoader.loadImage(img, url, 200, 200, R.drawable.default_loading_img_s);
                            img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Any picture in the row opens the full list at index 0, not
                                    // at the tapped picture's own position.
                                    JumpManager.goScanImage(ExpertServiceDetailActivity.this, pics1, 0);
                                }
                            });
                            linImg.addView(img);
                            // Stops after the third picture is added, so at most three are shown
                            // even when the message has more.
                            if (i1 == 2)
                                break;
                        }
                    } else {
                        linImg.setVisibility(View.GONE);
                    }

                    linChat.addView(view);
                }
            }
        } else {
            linChat.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // The thumbnails pass their index to the viewer, the picker icon starts picking an image,
        // and send posts the trimmed text.
        int id = v.getId();
        if (id == R.id.expert_service_detail_img_1) {
            startBigImageAty(0);
        } else if (id == R.id.expert_service_detail_img_2) {
            startBigImageAty(1);
        } else if (id == R.id.expert_service_detail_img_3) {
            startBigImageAty(2);
        } else if (id == R.id.expert_service_detail_img_4) {
            startBigImageAty(3);
        } else if (id == R.id.expert_service_detail_img_5) {
            startBigImageAty(4);
        } else if (id == R.id.expert_service_detail_img_select) {
            getSDOrCameraPicture();
        } else if (id == R.id.expert_service_detail_text_send) {
            String content = editReply.getText().toString().trim();
            if (!"".equals(content)) {
                replyHttpPresenter.setContent(content);
                // A text reply clears the picture field, because the presenter keeps the values
                // set by the previous send.
                replyHttpPresenter.setPics("");
                replyHttpPresenter.startHttp();
            } else {
                ToastUtils.showToast(this, R.string.send_message_input_remind);
            }
        }
    }

    @Override
    protected void onTakeCameraResult(String fileStr) {
        handlerPhotoResult(fileStr);
    }

    @Override
    protected void onSDPictureResult(String fileStr) {
        handlerPhotoResult(fileStr);
    }

    /**
     * 回调处理
     *
     * @param fileStr
     */
    private void handlerPhotoResult(String fileStr) {
        try {
            // The file is decoded at most screen width wide; a null bitmap or any exception ends
            // with the same failure toast and no upload.
            Bitmap bitmap = BitmapUtils.decodeFile(fileStr, ScreenUtils.getScreenWidth(this));
            if (bitmap != null) {
                upLoadingImage(bitmap);
            } else {
                ToastUtils.showToast(this, R.string.image_loading_fail);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(this, R.string.image_loading_fail);
        }
    }

    /**
     * 上传图片
     */
    private void upLoadingImage(Bitmap bitmap) {
        // Uploads the bitmap, then passes the returned large-image address to the reply presenter
        // as the picture, with empty text. The dialog opened here is kept up, because onFinish is
        // empty, and is closed by the reply's onFinish; on an upload error it is closed here.
        new UploadingImageUtils(this, LoginUtils.getUserID(this), 0, bitmap, new UploadingImageUtils.SuccessGetData() {
            @Override
            public void onStart() {
                if (!dialogUtils.isShowing()) {
                    dialogUtils.showDialog();
                }
            }

            @Override
            public void onSuccess(int type, String bigImageStr, String attachId) {
                replyHttpPresenter.setContent("");
                replyHttpPresenter.setPics(bigImageStr);
                replyHttpPresenter.startHttp();
            }

            @Override
            public void onError(int errorCode) {
                ToastUtil.show(R.string.img_upload_fail_retry);
                dialogUtils.dismissDialog();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void startBigImageAty(int currentPosition) {
        // The index matches the tapped thumbnail's position in detailBean's picture list, which
        // must already be loaded.
        JumpManager.goScanImage(ExpertServiceDetailActivity.this, detailBean.getPics(), currentPosition);
    }

    /**
     * The stored avatar is a full address, or a path without the image base address once the user
     * has uploaded a new one; such a path gets the base address, as on the profile screen.
     */
    private static String avatarUrl(String avatar) {
        // A null avatar is returned as null, and any value containing "http" is used as it is; for
        // example, "a/b.jpg" becomes URLRequest.Image_URI + "a/b.jpg".
        return avatar == null || avatar.contains("http") ? avatar : URLRequest.Image_URI + avatar;
    }

    @Override
    public String getTCEventString() {
        return "\u4e13\u5bb6\u670d\u52a1\u8be6\u60c5";
    }
}
