/*
 * Shows the signed-in user's messages in a paged, swipe-to-refresh RecyclerView, groups rows under
 * date headers and marks messages read on the server. One MessageListHttpPresenter serves three
 * flows: the first load through its constructor callback, pull-to-refresh, and load-more. Refresh
 * and load-more swap in callBackRefresh or callBackLoadingMore before each startHttp call. All
 * three flows share isLoading, currentPage, preDate and msgList: initData turns msgList into
 * display strings and builds a fresh adapter, while load-more appends to msgList in place. Tapping
 * a row opens the detail screen and, depending on the message's fields, sends a single mark-read
 * request; a separate control marks every message read.
 */
package com.telvatia.pelsavel.mine.message.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.message.MessageBeanV2;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.message.utils.MessageListHttpPresenter;
import com.telvatia.pelsavel.mine.message.utils.MessageSetSingleReadHttpPresenter;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.android.NotificationUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.data.DataRefresher;
import com.telvatia.module.core.utils.LoginUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity extends BaseSwipeBackActivity {

    /**
     * A page shorter than 15 rows is taken as the last one. initData and the load-more callback
     * turn the footer off when a result has fewer than PAGE_SIZE items, and that stops further
     * load-more requests from the scroll listener.
     */
    private static final int PAGE_SIZE = 15;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Set in every callback's onStart and cleared in its onFinish. refreshData and loadingMore
     * refuse to start a second request while it is true, and the scroll listener checks it as
     * well.
     */
    private boolean isLoading = false;

    /**
     * Backing list for the adapter, which reads this field directly instead of keeping its own
     * list. The first load and a refresh replace it with the server's list, and load-more appends
     * to it. It stays null until a load returns rows.
     */
    private List<MessageBeanV2> msgList;

    /**
     * Last page requested. loadingMore increments it before sending. The first load and a
     * successful refresh set it back to 1.
     */
    private int currentPage = 1;
    /**
     * Date of the last header row assigned. initData resets it, while load-more keeps the value
     * from earlier pages, so a new page does not repeat a header for a date already shown.
     */
    private String preDate = "";

    private MessageListHttpPresenter msgListHttpPresenter;
    private MessageSetSingleReadHttpPresenter singleReadHttpPresenter;
    /**
     * refreshData and loadingMore set these on msgListHttpPresenter. The presenter keeps whichever
     * callback was set last, and that includes later calls of getDataFromServer.
     */
    private MessageListHttpPresenter.DataCallBack callBackRefresh;
    private MessageListHttpPresenter.DataCallBack callBackLoadingMore;

    private MyRecyclerViewAdapter myRecyclerViewAdapater;
    private ImageView imgLoading;
    private LinearLayout linNoData;
    private LinearLayout linNetError;

    /**
     * EventBus type value that makes onEvent start a refresh.
     */
    public static final int REFRESHDATA = 11;

    private TextView textReadAll;
    private RelativeLayout relPush;
    /**
     * Static, so once the user closes the notification banner it stays hidden for every later
     * instance of this screen in the same process; onResume reads it.
     */
    public static boolean isShowPush = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_v2);

        // Paired with the unregister in onDestroy; in between, onEvent receives EventBean posts on
        // the main thread.
        EventBus.getDefault().register(this);

        // The order matters. initView must run first because the callbacks and getDataFromServer
        // use the views it looks up, and initCallBack must create msgListHttpPresenter before
        // getDataFromServer calls startHttp on it.
        initView();
        initCallBack();
        getDataFromServer();
    }

    private void initView() {
        // The back icon closes the screen through scrollToFinishActivity from
        // BaseSwipeBackActivity.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageActivity.this.scrollToFinishActivity();
            }
        });

        linNoData = findViewById(R.id.layout_no_data);
        linNetError = findViewById(R.id.layout_net_error);
        imgLoading = findViewById(R.id.layout_loading_img);
        // Tapping the network error layout retries the first load.
        linNetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer();
            }
        });
        textReadAll = findViewById(R.id.activity_message_v2_read_all);
        relPush = findViewById(R.id.activity_message_v2_rel_push);
        // Opens the system app-details settings screen for this package, where notification
        // settings can be changed. onResume checks the status again when the user comes back.
        relPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri packageURI = Uri.parse("package:com.telvatia.pelsavel");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                startActivity(intent);
            }
        });
        // Closing the banner hides it now and, through the static flag, on later visits too.
        findViewById(R.id.activity_message_v2_img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowPush = false;
                relPush.setVisibility(View.GONE);
            }
        });

        refreshLayout = findViewById(R.id.activity_message_v2_refresh_layout);
        recyclerView = findViewById(R.id.activity_message_v2_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        refreshLayout.setColorSchemeResources(R.color.txt_blue);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();

            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The adapter exists only after a load has returned rows, so scrolling before
                // that, or over an empty result, does nothing.
                if (myRecyclerViewAdapater == null) {
                    return;
                }

                // The cast holds because initView installs a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();

                // The last adapter position is always the footer, so lastVisibleItemPosition + 1
                // == totalItemCount means the footer is on screen. With 15 messages the count is
                // 16 and the footer sits at position 15. Loading starts only after scrolling
                // stops, while no request is running and the footer still offers more data.
                if (!isLoading && myRecyclerViewAdapater.isShowFooter && (lastVisibleItemPosition + 1) == totalItemCount) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        loadingMore();
                    }
                }

            }

        });


    }

    /**
     * Creates the presenter with the user ID from LoginUtils, page "1" and the first-load
     * callback. It then builds the refresh and load-more callbacks that refreshData and
     * loadingMore swap in later. It must run before any request starts.
     */
    private void initCallBack() {

        // The "1" here is the starting page; getDataFromServer sets page "1" again before each
        // first load.
        msgListHttpPresenter = new MessageListHttpPresenter(LoginUtils.getUserID(this), "1", new MessageListHttpPresenter.DataCallBack() {
            @Override
            public void onStart() {
                // The first load hides every content layout and shows only the loading image until
                // onFinish.
                isLoading = true;

                refreshLayout.setVisibility(View.GONE);
                linNoData.setVisibility(View.GONE);
                linNetError.setVisibility(View.GONE);
                imgLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(List<MessageBeanV2> list) {
                linNetError.setVisibility(View.GONE);
                // A non-empty list becomes msgList and goes through initData. A null or empty list
                // shows the no-data layout, which is filled here with the message-specific image
                // and text.
                if (list != null && list.size() > 0) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    linNoData.setVisibility(View.GONE);

                    msgList = list;
                    initData();
                } else {
                    refreshLayout.setVisibility(View.GONE);
                    ImageView imageView = findViewById(R.id.layout_no_data_img);
                    TextView text = findViewById(R.id.layout_no_data_text);
                    imageView.setImageResource(R.drawable.no_data_message);
                    text.setText(R.string.message_no_data);
                    linNoData.setVisibility(View.VISIBLE);
                }

            }

            // Only the error layout is shown. The refresh layout stays hidden from onStart, so the
            // user retries by tapping the error layout.
            @Override
            public void onError(String error) {
                ToastUtil.show(error);
                linNetError.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                // Runs after both success and error, clearing the busy flag and the loading image.
                isLoading = false;
                imgLoading.setVisibility(View.GONE);
            }

        });
        callBackRefresh = new MessageListHttpPresenter.DataCallBack() {
            @Override
            public void onStart() {
                isLoading = true;
            }

            @Override
            public void onSuccess(List<MessageBeanV2> list) {
                // Only a non-empty result replaces the list; an empty one shows a toast and leaves
                // the rows on screen unchanged. A successful refresh resets paging to page 1, and
                // initData rebuilds the adapter, which also resets the footer.
                if (list != null && list.size() > 0) {
                    currentPage = 1;
                    refreshLayout.setVisibility(View.VISIBLE);
                    linNoData.setVisibility(View.GONE);
                    linNetError.setVisibility(View.GONE);
                    msgList = list;
                    initData();
                } else {
                    ToastUtils.showToast(MessageActivity.this, R.string.refresh_fail);
                }
            }

            @Override
            public void onError(String error) {
                // Only a toast is shown; the current rows stay, and onFinish still stops the
                // spinner.
                ToastUtil.show(error);
            }

            @Override
            public void onFinish() {
                isLoading = false;
                // Stops the pull-to-refresh spinner whether the request succeeded or failed.
                refreshLayout.setRefreshing(false);
            }

        };
        callBackLoadingMore = new MessageListHttpPresenter.DataCallBack() {
            @Override
            public void onStart() {
                isLoading = true;
            }

            @Override
            public void onSuccess(List<MessageBeanV2> list) {
                if (list != null && list.size() > 0) {
                    // Uses the same grouping as initData, but preDate is not reset, so grouping
                    // continues from the previous pages. Example: the previous page ended under a
                    // header for day D, and this page brings two more day-D messages and one from
                    // day E. They get null, null and E's date.
                    String nowDate = DateUtil.getChinaTime("yyyy-MM-dd", System.currentTimeMillis());
                    for (int i = 0; i < list.size(); i++) {
                        MessageBeanV2 bean = list.get(i);
                        // Scaled by 1000 to milliseconds, the unit of System.currentTimeMillis
                        // that the other getChinaTime call receives; the L suffix keeps the
                        // product in long arithmetic.
                        long add_time = bean.getAdd_time() * 1000L;
                        String date = DateUtil.getChinaTime("yyyy-MM-dd", add_time);
                        // Each of today's messages shows its HH:mm time, so each is a header row
                        // of its own. Older messages show the date only on the first row of each
                        // day.
                        if (nowDate.equals(date)) {
                            String time = DateUtil.getChinaTime("HH:mm", add_time);
                            bean.setAdd_time_Str(time);
                        } else {
                            if (date.equals(preDate)) {
                                bean.setAdd_time_Str(null);
                            } else {
                                bean.setAdd_time_Str(date);
                                preDate = date;
                            }

                        }
                    }

                    // A short page ends paging. Turning the footer off makes it read no_more_data
                    // and stops the scroll listener from loading again. Example: pages of 15 and
                    // then 7 rows leave 22 messages and a final footer.
                    if (list.size() < PAGE_SIZE) {
                        myRecyclerViewAdapater.setIsShowFooter(false);
                    }

                    // Appending to msgList in place is what the adapter sees, because it reads
                    // that field on every bind.
                    msgList.addAll(list);
                    myRecyclerViewAdapater.notifyDataSetChanged();

                } else {
                    // An empty page also ends paging; currentPage keeps its incremented value
                    // here.
                    myRecyclerViewAdapater.setIsShowFooter(false);
                    myRecyclerViewAdapater.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
                // Rolls back the increment made in loadingMore, so the next attempt requests the
                // same page again.
                currentPage--;
                ToastUtil.show(error);
            }

            @Override
            public void onFinish() {
                isLoading = false;
            }
        };

    }

    /**
     * Computes a display time for every message in msgList, then builds a new adapter and sets it
     * on the list, replacing any earlier one. Example with today's rows first: [today 09:30, day
     * D, day D, day E] become "09:30", D, null, E, and the null row shows no header. The footer
     * starts on only when there are at least PAGE_SIZE rows.
     */
    private void initData() {

        // 重新分组前清空上一次记录的日期
        preDate = "";
        String nowDate = DateUtil.getChinaTime("yyyy-MM-dd", System.currentTimeMillis());
        for (int i = 0; i < msgList.size(); i++) {
            MessageBeanV2 bean = msgList.get(i);
            long add_time = bean.getAdd_time() * 1000L;
            String date = DateUtil.getChinaTime("yyyy-MM-dd", add_time);
            if (nowDate.equals(date)) {
                String time = DateUtil.getChinaTime("HH:mm", add_time);
                bean.setAdd_time_Str(time);
            } else {
                if (date.equals(preDate)) {
                    bean.setAdd_time_Str(null);
                } else {
                    bean.setAdd_time_Str(date);
                    preDate = date;
                }

            }
        }

        // The adapter is created here and nowhere else, so the scroll listener and the load-more
        // callback depend on a successful non-empty load having happened first.
        myRecyclerViewAdapater = new MyRecyclerViewAdapter();
        if (msgList.size() < PAGE_SIZE) {
            myRecyclerViewAdapater.setIsShowFooter(false);
        } else {
            myRecyclerViewAdapater.setIsShowFooter(true);
        }

        recyclerView.setAdapter(myRecyclerViewAdapater);

        // Rebound on every initData so read-all uses the newest adapter and list. Before the first
        // non-empty load this control has no listener.
        textReadAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMessageReaded(myRecyclerViewAdapater, msgList);
            }
        });
    }

    // 第一次从服务器拉取数据（用于初始化页面）
    private void getDataFromServer() {
        // Called from onCreate and from the network error layout. With a network it requests page
        // 1 through whatever callback the presenter holds at that moment. Without a network it
        // shows only the error layout, which the user can tap to retry.
        if (NetworkUtil.isNetworkAvailable()) {
            currentPage = 1;
            // The page is set on every start because loadingMore leaves a higher page number on
            // the same presenter.
            msgListHttpPresenter.setPage("1");
            msgListHttpPresenter.startHttp();
        } else {
            ToastUtils.showToast(this, R.string.net_error);
            refreshLayout.setVisibility(View.GONE);
            linNoData.setVisibility(View.GONE);
            linNetError.setVisibility(View.VISIBLE);

        }
    }

    // 刷新
    private void refreshData() {
        // Requests page 1 through callBackRefresh. While another request is running it only shows
        // a toast. Without a network it stops the spinner at once, because no callback will run to
        // stop it.
        if (NetworkUtil.isNetworkAvailable()) {
            if (!isLoading) {
                msgListHttpPresenter.setDataCallBack(callBackRefresh);
                msgListHttpPresenter.setPage("1");
                msgListHttpPresenter.startHttp();
            } else {
                ToastUtils.showToast(this, R.string.data_loading);
            }
        } else {
            ToastUtils.showToast(this, R.string.net_error);
            refreshLayout.setRefreshing(false);
        }
    }

    // 加载更多
    private void loadingMore() {
        // Swaps in callBackLoadingMore and sends the next page number as a string. Example: after
        // the first load currentPage is 1, so this sends "2".
        if (NetworkUtil.isNetworkAvailable()) {
            if (!isLoading) {
                msgListHttpPresenter.setDataCallBack(callBackLoadingMore);
                currentPage++;
                msgListHttpPresenter.setPage(currentPage + "");
                msgListHttpPresenter.startHttp();
            } else {
                ToastUtils.showToast(this, R.string.data_loading);
            }
        } else {
            ToastUtils.showToast(this, R.string.net_error);
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Sends one request to mark every message read, with an empty string as the first argument and
     * this class as the last one. On success it resets the shared unread count and clears the
     * unread flag on every bean in the given list, which is msgList, so all rows redraw in the
     * read colours. On error it only shows the message.
     */
    private void setMessageReaded(MyRecyclerViewAdapter rvAdapter, List<MessageBeanV2> beans) {
        UserApi.setAllMessageRead("", new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                DataRefresher.resetUnReadCount();
                for (int i = 0; i < beans.size(); i++) {
                    beans.get(i).setUnread(0);
                }
                rvAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg, int errorCode) {
                ToastUtil.show(msg);
            }
        }, MessageActivity.class);
    }

    /**
     * Skips messages with no ID or whose unread value is not 1, so already-read messages send no
     * request. Each call builds a new presenter and stores it in the field, so onDestroy detaches
     * only the latest one. On success it refreshes the unread counter, clears the bean's flag and
     * redraws. onError is empty, so after a failure the row silently stays unread.
     */
    private void setSingleMessageReaded(MyRecyclerViewAdapter rvAdapter, MessageBeanV2 bean, int position) {
        if (null == bean.getId() || "".equals(bean.getId()) || bean.getUnread() != 1) {
            return;
        }

        singleReadHttpPresenter = new MessageSetSingleReadHttpPresenter(LoginUtils.getUserID(this), bean.getId(), new MessageSetSingleReadHttpPresenter.DataCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                DataRefresher.refreshUnReadMsg();
                bean.setUnread(0);
                rvAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish() {

            }

        });
        singleReadHttpPresenter.startHttp();
    }

    /**
     * Runs on every resume, so the banner updates when the user returns from the settings screen.
     * It is hidden when notifications are enabled, and otherwise shown unless the user closed it
     * earlier.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean checkNotificationPushStatus = NotificationUtil.checkNotificationPushStatus();
        if (checkNotificationPushStatus) {
            relPush.setVisibility(View.GONE);
        } else if (isShowPush) {
            relPush.setVisibility(View.VISIBLE);
        } else {
            relPush.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a constant label; nothing in this class reads it.
     */
    @Override
    public String getTCEventString() {
        return "我的消息";
    }

    /**
     * Unregisters from EventBus, then clears the handler and running flag of each presenter
     * created so far, all before the base class is destroyed. The null check matters for the
     * single-read presenter, which exists only after a mark-read request.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (msgListHttpPresenter != null) {
            msgListHttpPresenter.setmHandler(null);
            msgListHttpPresenter.setIsThreadRunning(false);
        }
        if (singleReadHttpPresenter != null) {
            singleReadHttpPresenter.setmHandler(null);
            singleReadHttpPresenter.setIsThreadRunning(false);
        }

        super.onDestroy();
    }

    /**
     * An EventBean whose type equals REFRESHDATA shows the spinner and starts a refresh; other
     * types are ignored. It runs on the main thread, as the view calls require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        if (event.getType() == REFRESHDATA) {
            refreshLayout.setRefreshing(true);
            refreshData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 together with result code 1000 triggers a refresh; any other
        // result gets the base handling only.
        if (requestCode == 100 && resultCode == 1000) {
            refreshLayout.setRefreshing(true);
            refreshData();
        }
    }

    /**
     * Shows msgList plus one footer row. Its isShowFooter flag picks the footer text and also
     * gates load-more in the scroll listener.
     */
    public class MyRecyclerViewAdapter extends RecyclerView.Adapter {
        private static final int TYPE_ITEM = 0;  //普通Item View
        private static final int TYPE_FOOTER = 1;  //底部FootView
        private boolean isShowFooter = true;

        @Override
        public int getItemViewType(int position) {
            // The last position is the footer; every earlier position maps to the same index in
            // msgList.
            if ((position + 1) == getItemCount()) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                View footView = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_public_loading_more, parent, false);
                return new FooterViewHolder(footView);
            }
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list_v2, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Rows with unread == 1 get the dot and dark text; all others get grey text.
            if (holder instanceof MyRecyclerViewAdapter.MyViewHolder) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;

                MessageBeanV2 bean = msgList.get(position);
                if (bean.getUnread() == 1) {
                    myViewHolder.imgUnread.setVisibility(View.VISIBLE);
                    myViewHolder.textTitle.setTextColor(MessageActivity.this.getResources().getColor(R.color.txt_black_2));
                    myViewHolder.textContent.setTextColor(MessageActivity.this.getResources().getColor(R.color.txt_black_2));
                } else {
                    myViewHolder.imgUnread.setVisibility(View.GONE);
                    myViewHolder.textTitle.setTextColor(MessageActivity.this.getResources().getColor(R.color.txt_gray_3));
                    myViewHolder.textContent.setTextColor(MessageActivity.this.getResources().getColor(R.color.txt_gray_3));
                }

                myViewHolder.textTitle.setText(bean.getSummary());
                myViewHolder.textContent.setText(bean.getDetail_desc());

                // Rows with a display time are header rows: they show the date, hide the top line,
                // and get a rounded background that depends on whether the next row starts a new
                // group. A header followed by a row without a header, like D in [D, null], gets
                // only top corners. A header that is last, or is followed by another header, gets
                // all corners.
                String dateStr = bean.getAdd_time_Str();
                int size = msgList.size();
                if (!StringUtil.isEmpty(dateStr)) {
                    myViewHolder.textDate.setVisibility(View.VISIBLE);
                    myViewHolder.textDate.setText(dateStr);
                    myViewHolder.topLine.setVisibility(View.GONE);
                    if (position == size - 1) {
                        myViewHolder.relForward.setBackgroundResource(R.drawable.shape_dm8_corner_white);
                    } else {
                        // position + 1 is in range here because position == size - 1 was handled
                        // just above.
                        String date = msgList.get(position + 1).getAdd_time_Str();
                        if (StringUtil.isEmpty(date)) {
                            myViewHolder.relForward.setBackgroundResource(R.drawable.shape_dm8_up_corner_white);
                        } else {
                            myViewHolder.relForward.setBackgroundResource(R.drawable.shape_dm8_corner_white);
                        }
                    }

                } else {
                    // For rows without a header, position 0 follows the header rule. Elsewhere,
                    // the last row of the list or of its group gets bottom corners, and a row
                    // inside a group gets the plain shape. In [D, null, null, E] the first null is
                    // plain and the second gets bottom corners.
                    if (position == 0) {
                        if (position < size - 1) {
                            String date = msgList.get(position + 1).getAdd_time_Str();
                            if (StringUtil.isEmpty(date)) {
                                myViewHolder.relForward.setBackgroundResource(R.drawable.shape_dm8_up_corner_white);
                            } else {
                                myViewHolder.relForward.setBackgroundResource(R.drawable.shape_dm8_corner_white);
                            }
                        } else {
                            myViewHolder.relForward.setBackgroundResource(R.drawable.shape_dm8_corner_white);
                        }

                    } else {
                        if (position == size - 1) {
                            myViewHolder.relForward.setBackgroundResource(R.drawable.shape_dm8_down_corner_white);
                        } else {
                            String date = msgList.get(position + 1).getAdd_time_Str();
                            if (!StringUtil.isEmpty(date)) {
                                myViewHolder.relForward.setBackgroundResource(R.drawable.shape_dm8_down_corner_white);
                            } else {
                                myViewHolder.relForward.setBackgroundResource(R.drawable.shape_message_white);
                            }
                        }
                    }
                    myViewHolder.textDate.setVisibility(View.GONE);
                    myViewHolder.topLine.setVisibility(View.VISIBLE);
                }

                // Stores the bean and position for the click handler, so a recycled holder always
                // acts on the row it last bound.
                myViewHolder.setData(bean, position);
            } else if (holder instanceof MyRecyclerViewAdapter.FooterViewHolder) {
                // The footer text follows isShowFooter at bind time. After setIsShowFooter the
                // caller must notify the adapter for the text to change, as the load-more callback
                // does.
                holder.itemView.setVisibility(View.VISIBLE);
                if (isShowFooter) {
                    //显示加载更多的UI

                    ((FooterViewHolder) holder).tvLoadingMore.setText(R.string.loading);

                } else {

                    //显示为拉取完毕的样子
                    ((FooterViewHolder) holder).tvLoadingMore.setText(R.string.no_more_data);

                }

            }
        }

        @Override
        public int getItemCount() {
            // One extra row for the footer. msgList is never null here because the adapter is
            // created only after msgList has been set.
            return msgList.size() + 1;
        }

        public void setIsShowFooter(boolean isShowFooter) {
            this.isShowFooter = isShowFooter;
        }

        public boolean isShowFooter() {
            return isShowFooter;
        }

        class FooterViewHolder extends RecyclerView.ViewHolder {

            private final TextView tvLoadingMore;

            public FooterViewHolder(View itemView) {
                super(itemView);
                tvLoadingMore = itemView.findViewById(R.id.footer_public_loading_more_text);
            }
        }

        /**
         * The click target is relForward, the row's background container.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private RelativeLayout relForward;
            private TextView textDate;
            private final View topLine;
            private TextView textTitle;
            private TextView textContent;
            private ImageView imgUnread;

            private MessageBeanV2 bean;
            private int position;

            public MyViewHolder(View itemView) {
                super(itemView);

                textDate = itemView.findViewById(R.id.item_message_list_v2_date);
                topLine = itemView.findViewById(R.id.view_top_line);
                relForward = itemView.findViewById(R.id.item_message_list_v2_rel_forward);
                textTitle = itemView.findViewById(R.id.item_message_list_v2_title);
                textContent = itemView.findViewById(R.id.item_message_list_v2_content);
                imgUnread = itemView.findViewById(R.id.item_message_list_v2_unread);
                relForward.setOnClickListener(this);

            }

            public void setData(MessageBeanV2 bean, int position) {
                this.bean = bean;
                this.position = position;
            }

            // 打开详情页，并按消息类型决定是否标记为已读
            @Override
            public void onClick(View v) {
                // The detail screen opens before any check, with the bean and its list position as
                // extras. The early returns below only skip the mark-read request, never the
                // navigation.
                MessageActivity.this.startActivity(new Intent(MessageActivity.this, StationLetterDetailActivity.class)
                        .putExtra("messageBean", bean)
                        .putExtra("position", position));

                String type = bean.getType();
                // For type "22" with flag "1", item types "2" and "4" mark the message read. Item
                // type "1" first needs an order number and "6" a package ID, each neither empty
                // nor "-1". Item type "5" never marks, and other item types do nothing. Flag "2"
                // marks read; any other flag does nothing.
                if ("22".equals(type)) {
                    String flag = bean.getFlag();
                    if ("1".equals(flag)) {
                        String item_type = bean.getItem_type();
                        if ("1".equals(item_type)) {
                            String order_no = bean.getOrder_no();
                            if (null == order_no || "".equals(order_no) || "-1".equals(order_no)) {
                                return;
                            }

                            setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                        } else if ("2".equals(item_type)) {
                            setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                        } else if ("4".equals(item_type)) {
                            setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                        } else if ("5".equals(item_type)) {
                            String package_id = bean.getPackage_id();
                            if (null == package_id || "".equals(package_id) || "-1".equals(package_id)) {
                                return;
                            }
                        } else if ("6".equals(item_type)) {
                            String package_id = bean.getPackage_id();
                            if (null == package_id || "".equals(package_id) || "-1".equals(package_id)) {
                                return;
                            }

                            setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                        }
                    } else if ("2".equals(flag)) {
                        setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                    }

                } else if ("17".equals(type)) {
                    // Type "17" with flag "1" or "2" follows the type-22 item rules, except that
                    // unknown item types also mark read. Flag "3" depends on exhibition and jump,
                    // and any other flag marks read.
                    String flag = bean.getFlag();
                    if ("1".equals(flag) || "2".equals(flag)) {
                        String item_type = bean.getItem_type();
                        if ("1".equals(item_type)) {
                            String order_no = bean.getOrder_no();
                            if (null == order_no || "".equals(order_no) || "-1".equals(order_no)) {
                                return;
                            }

                            setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                        } else if ("2".equals(item_type)) {
                            setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                        } else if ("4".equals(item_type)) {
                            setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                        } else if ("5".equals(item_type)) {
                            String package_id = bean.getPackage_id();
                            if (null == package_id || "".equals(package_id) || "-1".equals(package_id)) {
                                return;
                            }
                        } else if ("6".equals(item_type)) {
                            String package_id = bean.getPackage_id();
                            if (null == package_id || "".equals(package_id) || "-1".equals(package_id)) {
                                return;
                            }

                            setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                        } else {
                            setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                        }
                    } else if ("3".equals(flag)) {
                        // Only exhibition 0 looks at jump; any other exhibition value marks read.
                        // Jumps 4 and 5 never mark, jump 6 marks only for new_type 10022, jump 1
                        // applies the item rules, and every other jump value marks read.
                        if (bean.getExhibition() == 0) {
                            switch (bean.getJump()) {
                                case 0:
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                                case 1:
                                    String item_type = bean.getItem_type();
                                    if ("1".equals(item_type)) {
                                        String order_no = bean.getOrder_no();
                                        if (null == order_no || "".equals(order_no) || "-1".equals(order_no)) {
                                            return;
                                        }

                                        setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    } else if ("2".equals(item_type)) {
                                        setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    } else if ("4".equals(item_type)) {
                                        setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    } else if ("5".equals(item_type)) {
                                        String package_id = bean.getPackage_id();
                                        if (null == package_id || "".equals(package_id) || "-1".equals(package_id)) {
                                            return;
                                        }
                                    } else if ("6".equals(item_type)) {
                                        String package_id = bean.getPackage_id();
                                        if (null == package_id || "".equals(package_id) || "-1".equals(package_id)) {
                                            return;
                                        }

                                        setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    } else {
                                        setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    }
                                    break;
                                case 2:
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                                case 3:
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                                case 4:
                                    break;
                                case 5:
                                    break;
                                case 6:
                                    switch (bean.getNew_type()) {
                                        case 10022:
                                            setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                case 7:
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                                case 8:
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                                case 9:
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                                case 10:
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                                case 11:
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                                case 12:
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                                default:
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                            }
                        } else {
                            setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                        }

                    } else {
                        setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                    }

                } else {
                    // For all other types, notify_info sub types 105, 110 and 109 mark read
                    // directly. Otherwise the exhibition and jump switch mirrors the type-17 one,
                    // with two differences: item type "5" under jump 1 marks read once a package
                    // ID is present, and jump 7 needs a non-empty URL.
                    if (bean.getNotify_info() != null && bean.getNotify_info().getSub_type() == 105) {
                        setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                    } else if (bean.getNotify_info() != null && bean.getNotify_info().getSub_type() == 110) {
                        setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                    } else if (bean.getNotify_info() != null && bean.getNotify_info().getSub_type() == 109) {
                        setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                    } else {
                        if (bean.getExhibition() == 0) {
                            switch (bean.getJump()) {
                                case 0: {
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                                }
                                case 1: {
                                    String item_type = bean.getItem_type();
                                    if ("1".equals(item_type)) {
                                        String order_no = bean.getOrder_no();
                                        if (null == order_no || "".equals(order_no) || "-1".equals(order_no)) {
                                            return;
                                        }

                                        setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    } else if ("2".equals(item_type)) {
                                        setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    } else if ("4".equals(item_type)) {
                                        setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    } else if ("5".equals(item_type)) {
                                        String package_id = bean.getPackage_id();
                                        if (null == package_id || "".equals(package_id) || "-1".equals(package_id)) {
                                            return;
                                        }

                                        // 设置已读
                                        setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    } else if ("6".equals(item_type)) {
                                        String package_id = bean.getPackage_id();
                                        if (null == package_id || "".equals(package_id) || "-1".equals(package_id)) {
                                            return;
                                        }

                                        // 设置已读
                                        setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    } else {
                                        setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    }
                                    break;
                                }
                                case 2: {
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                                }
                                case 3: {
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                                }
                                case 4: {
                                    break;
                                }
                                case 5: {
                                    break;
                                }
                                case 6: {
                                    switch (bean.getNew_type()) {
                                        case 10022:
                                            setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                            break;
                                    }
                                    break;
                                }
                                case 7:
                                    if (bean.getUrl() == null || "".equals(bean.getUrl())) {
                                        return;
                                    }
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                                case 8:
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                                case 9:
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                                case 10:
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                                case 11:
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                                case 12:
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                                default:
                                    setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                                    break;
                            }
                        } else {
                            setSingleMessageReaded(MyRecyclerViewAdapter.this, bean, position);
                        }

                    }
                }

            }
        }
    }
}
