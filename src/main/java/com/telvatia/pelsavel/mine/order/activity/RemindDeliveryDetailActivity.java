/*
 * Shows the message thread of a shipping reminder for one order, drawn as chat bubbles from data
 * that a presenter fetches. onCreate reads the order id, builds the views, prepares two callbacks
 * and starts the first load. The first-load callback drives a full-screen loading image and error
 * panel. Pull-to-refresh installs a second callback that only toasts errors and stops the spinner.
 * Both callbacks store the result in detailBean and call initData, which rebuilds the whole bubble
 * list each time, and the presenter is cancelled in onDestroy.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.URLRequest;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.mine.order.bean.RemindDetailBean;
import com.telvatia.pelsavel.mine.order.presenter.RemindDeliveryDetailPresenter;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.utils.business.ActiveCopyWritingTip;
import com.telvatia.module.core.DBManager;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.utils.LoginUtils;
import com.telvatia.module.core.ui.widget.swipebacklayout.SwipeBackLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 提醒发货 - 消息详情
 */
public class RemindDeliveryDetailActivity extends BaseSwipeBackActivity {
    private SwipeRefreshLayout refreshLayout;
    private ScrollView mScrollView;
    private LinearLayout linChat, linNetError;
    private ImageView imgLoading;
    private TextView textError;

    /**
     * Created in initCallBack with the logged-in user id, the order id and the first-load
     * callback.
     */
    private RemindDeliveryDetailPresenter detailPresenter;
    /**
     * Handed to the presenter only when the user pulls to refresh.
     */
    private RemindDeliveryDetailPresenter.DataCallBack callBackRefresh;
    /**
     * Latest result from either callback; a null value makes initData show the error panel instead
     * of the thread.
     */
    private RemindDetailBean detailBean;
    /**
     * Taken from the intent extra "orderId" and later parsed to int to compare with the thread's
     * aboutId.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the user close the screen by swiping from the left edge.
        getSwipeBackLayout().setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        setContentView(R.layout.activity_remind_delivery_detail);
        orderId = getIntent().getStringExtra("orderId");

        // A missing or empty id shows a data-error toast and closes the screen; returning early
        // means the views and presenter are never set up, so detailPresenter stays null.
        if (orderId == null || "".equals(orderId)) {
            ToastUtils.showToast(getApplicationContext(), R.string.net_data_error);
            finish();
            return;
        }
        initView();
        initCallBack();
        getDataFromServer();
    }

    private void initView() {
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_consult_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.txt_blue);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        mScrollView = (ScrollView) findViewById(R.id.activity_consult_scrollview);
        linChat = (LinearLayout) findViewById(R.id.activity_consult_detail_lin_chat);
        imgLoading = (ImageView) findViewById(R.id.layout_loading_img);
        linNetError = (LinearLayout) findViewById(R.id.layout_net_error);
        textError = (TextView) findViewById(R.id.layout_net_error_text);

        // Tapping the error panel retries through the same network check as the first load.
        linNetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer();
            }
        });

        TextView tvActiveTip = (TextView) findViewById(R.id.tv_orinot_delivry_active_tip);
        // Fills the tip text with the copywriting entry keyed "urgent_delivery_1".
        ActiveCopyWritingTip.detailCopywriting(tvActiveTip, "urgent_delivery_1");
    }

    private void initCallBack() {
        // First-load callback: onStart hides the content and error panel and shows the loading
        // image, which onFinish hides again whatever the outcome.
        detailPresenter = new RemindDeliveryDetailPresenter(LoginUtils.getUserID(this), orderId, new RemindDeliveryDetailPresenter.DataCallBack() {
            @Override
            public void onStart() {
                refreshLayout.setVisibility(View.GONE);
                linNetError.setVisibility(View.GONE);
                imgLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(RemindDetailBean RemindDetailBean) {
                detailBean = RemindDetailBean;
                initData();
            }

            @Override
            public void onError(String error) {
                textError.setText(error);
                linNetError.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                imgLoading.setVisibility(View.GONE);
            }
        });

        // onStart is empty because the pull gesture already shows the spinner; onFinish stops it,
        // and errors go to a toast so the shown thread stays in place.
        callBackRefresh = new RemindDeliveryDetailPresenter.DataCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(RemindDetailBean RemindDetailBean) {
                detailBean = RemindDetailBean;
                initData();
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(error);
            }

            @Override
            public void onFinish() {
                refreshLayout.setRefreshing(false);
            }
        };
    }

    /**
     * A non-null bean makes the refresh layout visible again, undoing the hiding done by the
     * first-load onStart, and then rebuilds the bubbles.
     */
    private void initData() {
        if (detailBean != null) {
            refreshLayout.setVisibility(View.VISIBLE);
            initChatHistory();
        } else {
            textError.setText(R.string.net_data_error);
            linNetError.setVisibility(View.VISIBLE);
        }
    }

    private void initChatHistory() {
        LayoutInflater inflater = getLayoutInflater();
        // Clearing first keeps a refresh from adding a second copy of every bubble.
        linChat.removeAllViews();
        linChat.setVisibility(View.VISIBLE);
        // The thread is drawn only when the server's aboutId equals the order id parsed as int; an
        // id that cannot be parsed becomes -1 and then matches only an aboutId of -1.
        if (detailBean.getAboutId() == NumberUtil.parseToInt(orderId, -1)) {
            List<RemindDetailBean.NotifyDetailsBean> list = detailBean.getNotifyDetails();
            // userType 1 gives a user bubble and 0 a customer-service bubble; entries with any
            // other type are skipped.
            for (int i = 0; i < list.size(); i++) {
                RemindDetailBean.NotifyDetailsBean bean = list.get(i);
                // 0:客服 1:用户
                if (bean.getUserType() == 1) {
                    View view = inflater.inflate(R.layout.item_consult_detail_user, linChat, false);
                    final ArrayList<String> pics = bean.getPics();
                    // 气泡时间
                    TextView tvDate = (TextView) view.findViewById(R.id.item_consult_detail_user_text_date);
                    // 气泡聊天内容
                    TextView tvContent = (TextView) view.findViewById(R.id.item_consult_detail_user_text);
                    // 用户头像
                    ImageView imgHeader = (ImageView) view.findViewById(R.id.item_consult_user_img_header);
                    // 图片布局
                    LinearLayout linImg = (LinearLayout) view.findViewById(R.id.item_consult_detail_user_lin_img);

                    // addTime is in seconds, so it is multiplied by 1000L into milliseconds;
                    // multiplying by a long keeps the product in long range (1,700,000,000 s
                    // becomes 1,700,000,000,000 ms, above the int maximum). Today's messages show
                    // only HH:mm, older ones yyyy.MM.dd.
                    if (isToday(bean.getAddTime() * 1000L)) {
                        tvDate.setText(DateUtil.getChinaTime("HH:mm", bean.getAddTime() * 1000L));
                    } else {
                        tvDate.setText(DateUtil.getChinaTime("yyyy.MM.dd", bean.getAddTime() * 1000L));
                    }
                    // The avatar comes from the locally stored user: a value containing "http" is
                    // loaded as is, any other is prefixed with Image_URI, and an empty one leaves
                    // the layout's default image.
                    UserDataBean.UserInfoBean userInfo = DBManager.queryUser();
                    int margin = ScreenUtils.dip2px(getApplicationContext(), 50);
                    if (!StringUtil.isEmpty(userInfo.Avatar)) {
                        if (userInfo.Avatar.contains("http")) {
                            DdtImageLoader.loadImage(imgHeader, userInfo.Avatar, 200, 200, R.drawable.pc_user_header);
                        } else {
                            DdtImageLoader.loadImage(imgHeader, URLRequest.Image_URI + userInfo.Avatar, 200, 200, R.drawable.pc_user_header);
                        }
                    }

                    // At most three thumbnails are added, since the loop breaks after index 2;
                    // with no pictures the image row is hidden.
                    if (pics != null && pics.size() > 0) {
                        linImg.removeAllViews();
                        linImg.setVisibility(View.VISIBLE);
                        for (int j = 0; j < pics.size(); j++) {
                            String pic = pics.get(j);
                            ImageView imageView = new ImageView(this);
                            int phoneWidth = ScreenUtils.getScreenWidth(getApplicationContext());
                            // Three squares share the screen width minus 170 dp; for example on a
                            // 1080 px screen where 170 dp comes to 510 px, each side is (1080 -
                            // 510) / 3 = 190 px.
                            int imgWidth = (phoneWidth - ScreenUtils.dip2px(getApplicationContext(), 170)) / 3;
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgWidth, imgWidth);
                            // Only the first thumbnail sits flush left; each later one gets a 5 dp
                            // gap before it.
                            if (j == 0) {
                                params.setMargins(0, 0, 0, 0);
                            } else {
                                params.setMargins(ScreenUtils.dip2px(getApplicationContext(), 5), 0, 0, 0);
                            }

                            imageView.setLayoutParams(params);
                            DdtImageLoader.loadImage(imageView, pic, 200, 200, R.drawable.default_loading_img_s);
                            // In user bubbles the click goes on the whole image row, so any tap
                            // opens the viewer with all pictures starting at the first one;
                            // setting it again on each pass leaves the same listener.
                            linImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    JumpManager.goScanImage(RemindDeliveryDetailActivity.this, pics, 0);
                                }
                            });

                            linImg.addView(imageView);
                            if (j == 2) {
                                break;
                            }
                        }
                    } else {
                        linImg.setVisibility(View.GONE);
                    }

                    // The text bubble is shown only for non-null, non-empty content.
                    if (bean.getDetailContent() != null && !"".equals(bean.getDetailContent())) {
                        tvContent.setText(bean.getDetailContent());
                        tvContent.setVisibility(View.VISIBLE);
                    } else {
                        tvContent.setVisibility(View.GONE);
                    }
                    linChat.addView(view);
                } else if (bean.getUserType() == 0) {
                    View view = inflater.inflate(R.layout.item_consult_detail_admin, linChat, false);
                    final ArrayList<String> pics = bean.getPics();
                    // 气泡时间
                    TextView tvDate = (TextView) view.findViewById(R.id.item_consult_admin_text_date);
                    // 客服名称
                    TextView tvAdminName = view.findViewById(R.id.item_consult_tv_admin_name);
                    // The service agent's name is never shown in this screen.
                    tvAdminName.setVisibility(View.GONE);
                    // 气泡聊天内容
                    TextView tvContent = (TextView) view.findViewById(R.id.item_consult_detail_admin_text);
                    // 图片布局
                    LinearLayout linImg = (LinearLayout) view.findViewById(R.id.item_consult_detail_admin_lin_img);
                    if (isToday(bean.getAddTime() * 1000L)) {
                        tvDate.setText(DateUtil.getChinaTime("HH:mm", bean.getAddTime() * 1000L));
                    } else {
                        tvDate.setText(DateUtil.getChinaTime("yyyy.MM.dd", bean.getAddTime() * 1000L));
                    }

                    if (bean.getDetailContent() != null && !"".equals(bean.getDetailContent())) {
                        tvContent.setVisibility(View.VISIBLE);
                        tvContent.setText(bean.getDetailContent());
                    } else {
                        tvContent.setVisibility(View.GONE);
                    }

                    if (pics != null && pics.size() > 0) {
                        linImg.removeAllViews();
                        linImg.setVisibility(View.VISIBLE);
                        for (int j = 0; j < pics.size(); j++) {
                            String pic = pics.get(j);
                            ImageView imageView = new ImageView(this);
                            int phoneWidth = ScreenUtils.getScreenWidth(getApplicationContext());
                            int imgWidth = (phoneWidth - ScreenUtils.dip2px(getApplicationContext(), 170)) / 3;
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgWidth, imgWidth);
                            if (j == 0) {
                                params.setMargins(0, 0, 0, 0);
                            } else {
                                params.setMargins(ScreenUtils.dip2px(getApplicationContext(), 5), 0, 0, 0);
                            }
                            imageView.setLayoutParams(params);
                            DdtImageLoader.loadImage(imageView, pic, 200, 200, R.drawable.default_square_back);
                            // In service bubbles each thumbnail has its own listener, but every
                            // one opens the viewer at index 0 with the full list.
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    JumpManager.goScanImage(RemindDeliveryDetailActivity.this, pics, 0);
                                }
                            });

                            linImg.addView(imageView);
                            if (j == 2) {
                                break;
                            }
                        }
                    } else {
                        linImg.setVisibility(View.GONE);
                    }

                    linChat.addView(view);
                }
            }
        } else {
            // A thread for some other id is not drawn at all.
            linChat.setVisibility(View.GONE);
        }
        // Scrolls to the last bubble after the list is rebuilt.
        mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    /**
     * 获取详情信息
     */
    private void getDataFromServer() {
        // Without a network the presenter is not called and the error panel shows the network
        // message.
        if (NetworkUtil.isNetworkAvailable()) {
            detailPresenter.startHttp();
        } else {
            linNetError.setVisibility(View.VISIBLE);
            textError.setText(R.string.net_error);
        }
    }

    /**
     * 下拉刷新
     */
    private void refreshData() {
        // The refresh callback is set before starting so this request reports through the
        // toast-and-spinner path.
        if (NetworkUtil.isNetworkAvailable()) {
            detailPresenter.setDataCallBack(callBackRefresh);
            detailPresenter.startHttp();
        } else {
            // No callback will run here, so the spinner must be stopped directly.
            ToastUtils.showToast(this, R.string.net_error);
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Takes a boxed Long, so the long millisecond values from the bubbles are autoboxed on each
     * call.
     */
    private boolean isToday(Long time) {
        return DateUtil.isToday(time);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate finished early on a missing order id.
        if(detailPresenter != null){
            detailPresenter.cancel();
        }
    }
}
