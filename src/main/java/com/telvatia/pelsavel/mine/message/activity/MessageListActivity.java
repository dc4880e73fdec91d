/*
 * Shows a paged list of messages of one type and lets the user open, delete or mark all of them
 * read. initData reads the type id from the intent and starts a refresh, and the refresh view's
 * callbacks then call getMsgList for pull-to-refresh and load-more. That view reads isLoadingData
 * and canLoadMore to decide whether another page may be requested. Each page passes through
 * transferDate, which carries preDate from page to page so that a past day's date label appears
 * only on its first message. Read and delete results change mDatas in place and redraw the list
 * instead of reloading it.
 */
package com.telvatia.pelsavel.mine.message.activity;

import android.content.Intent;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.MessageApi;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.message.MessageBean;
import com.telvatia.pelsavel.http.bean.message.MessageListReqBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.message.adapter.MessageAdapter;
import com.telvatia.pelsavel.model.eventbean.MessageReadEventBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.utils.LoginUtils;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class MessageListActivity extends PridaLixBaseActivity {

    /**
     * Intent extra key for the message type id; without it initData closes the screen.
     */
    public static String TYPE_ID = "typeId";

    private final int DEFAULT_PAGE_SIZE = 15;

    private RefreshRecyclerView mRefreshView;
    private MessageAdapter mAdapter;

    private boolean isLoadingData;
    private boolean canLoadMore = true;

    private List<MessageBean.ListBean> mDatas;
    /**
     * Last past-day label that transferDate assigned. It is kept across load-more pages so that a
     * day split over two pages is labelled only once. A refresh or a delete resets it to "".
     */
    private String preDate = "";//排除同日期消息

    private int typeId;

    private LoadingLayout mLoadingLayout;

    @Override
    protected int setView() {
        return R.layout.activity_msg_list;
    }

    @Override
    protected void initView() {
        showTitleBar();
        if (mTitleBar != null) {
            mTitleBar.setTitleText(getString(R.string.my_message));
            mTitleBar.setRightText(getString(R.string.read_all_msg));
            // Asks for confirmation before every message of this type is marked read on the
            // server.
            mTitleBar.setRightTextOnclickListenner(view -> {
                DialogUtil.getCommonTipDialog(MessageListActivity.this,
                        getString(R.string.read_all_msg),
                        getString(R.string.message_read_all_msg_confirm_content),
                        getString(R.string.cancel), getString(R.string.confirm), null,
                        v -> setAllMessageRead(), true).show();
            });
        }

        mLoadingLayout = findViewById(R.id.loading_layout);
        mRefreshView = findViewById(R.id.refresh_recycler_view);

        mAdapter = new MessageAdapter(this, new MessageAdapter.CallBack() {
            @Override
            public void readSingleMsg(MessageBean.ListBean bean) {
                startActivity(new Intent(MessageListActivity.this, StationLetterDetailV2Activity.class).putExtra(StationLetterDetailV2Activity.MESSAGE_BEAN, bean));
                // The detail screen opens for every message, but only an unread one triggers the
                // server read call.
                if (bean.unread == 1) {
                    readMsg(bean._id);
                }
            }

            @Override
            public void longClick(MessageBean.ListBean bean) {
                // For an unread message the confirm button says it will be read and deleted, and
                // deleteMsg receives the same unread flag.
                DialogUtil.getCommonTipDialog(MessageListActivity.this,
                        getString(R.string.message_delete_confirm_title),
                        getString(R.string.message_delete_confirm_content),
                        getString(R.string.cancel),
                        bean.unread == 1 ? getString(R.string.message_confirm_read_and_delete) : getString(R.string.delete),
                        null,
                        v -> deleteMsg(bean._id, bean.unread), true).show();
            }
        });

        mRefreshView.setAdapter(mAdapter);
        mRefreshView.setCallback(new RefreshRecyclerView.Callback() {
            @Override
            public void onLoadMore() {
                getMsgList(false);
            }

            @Override
            public boolean canLoadMore() {
                // Load-more is allowed until a page comes back short or empty, which means the
                // list has ended. The item count alone can't tell, as a delete makes it uneven.
                return canLoadMore;
            }

            @Override
            public boolean isLoading() {
                return isLoadingData;
            }

            @Override
            public void onTopRefresh() {
                getMsgList(true);
            }
        });
    }

    @Override
    protected void initEvent() {
        mLoadingLayout.setReloadingClick(view -> getMsgList(true));
    }

    @Override
    protected void initData() {
        // -1 is the default when the extra is absent, which makes the check below fail.
        typeId = getIntent().getIntExtra(TYPE_ID, -1);

        if (typeId != -1) {
            getMsgList(true);
        } else {
            finish();
            ToastUtil.show(R.string.data_error);
        }
    }

    private void getMsgList(final boolean isRefresh) {
        // Page numbers start at 1, and the next page is the one holding the first item not yet
        // loaded. For example, 30 items with a page size of 15 gives page 3; after one of them is
        // deleted, 29 gives page 2, whose first 14 items are already shown.
        int page = isRefresh ? 1 : ArrayUtil.size(mDatas) / DEFAULT_PAGE_SIZE + 1;
        isLoadingData = true;
        // This resets the end-of-list flag before each request. The flag is set to false again
        // when a successful response comes back short or empty.
        canLoadMore = true;

        MessageListReqBean reqBean = new MessageListReqBean();
        reqBean.msgTypeIdList = new ArrayList<>();
        reqBean.msgTypeIdList.add(typeId);
        reqBean.currPage = page;
        reqBean.pageSize = DEFAULT_PAGE_SIZE;
        // The request is scoped to the logged-in user and to this one message type.
        reqBean.receiver = LoginUtils.getUserID(this);

        MessageApi.getMsgList(reqBean.toString(), new HttpBaseResponseCallback<MessageBean>() {
            @Override
            public void onBefore(Request request, int id) {
                //只在第一页显示loading layout
                if (isRefresh && !ArrayUtil.hasData(mDatas)) {
                    // The full-screen loading state appears only when refreshing with nothing
                    // shown yet, so a pull-to-refresh over an existing list keeps that list
                    // visible.
                    mLoadingLayout.showLoading();
                }
            }

            @Override
            public void onSuccess(MessageBean result) {
                isLoadingData = false;
                mLoadingLayout.showSuccess();
                if (result != null) {
                    // A full page of 15 keeps load-more enabled, while 14 or fewer marks the end
                    // of the list.
                    canLoadMore = ArrayUtil.size(result.list) >= DEFAULT_PAGE_SIZE;
                    // Worked case: with 17 items shown, the request asked for page 2 and 17 % 15 =
                    // 2, so the first two returned items are removed. Math.min keeps the range
                    // valid when the page is shorter than that.
                    if (!isRefresh && result.list != null) {
                        // Drops the head of the page that is already shown.
                        result.list.subList(0, Math.min(ArrayUtil.size(mDatas) % DEFAULT_PAGE_SIZE, result.list.size())).clear();
                    }
                    if (ArrayUtil.hasData(result.list)) {
                        if (isRefresh) {
                            // Clearing preDate lets the first past-day message of the new list get
                            // its date label again.
                            preDate = "";
                        }
                        // Labels are computed before merging so that they continue from the last
                        // label of the pages already shown.
                        transferDate(result.list);
                        if (isRefresh) {
                            mDatas = result.list;
                        } else {
                            mDatas.addAll(result.list);
                        }
                        mAdapter.setList(mDatas);
                    } else {
                        // An empty page counts as the end of the list when items already exist.
                        // When nothing is loaded at all, it shows the no-data state instead.
                        // An empty refresh clears the old items first.
                        if (isRefresh && mDatas != null) {
                            mDatas.clear();
                        }
                        if (ArrayUtil.hasData(mDatas)) {
                            canLoadMore = false;
                        } else {
                            mLoadingLayout.showNoData();
                        }
                    }
                } else {
                    // A null result is handled like an empty page, except that a refresh does not
                    // clear the old items.
                    if (ArrayUtil.hasData(mDatas)) {
                        canLoadMore = false;
                    } else {
                        mLoadingLayout.showNoData();
                    }
                }
                mRefreshView.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
                isLoadingData = false;
                // A failed refresh keeps any items already shown and only shows the network error
                // screen when nothing is loaded. A failed load-more shows its error in the list's
                // footer instead.
                if (isRefresh) {
                    if (ArrayUtil.hasData(mDatas)) {
                        mAdapter.setList(mDatas);
                    } else {
                        mLoadingLayout.showNetError();
                    }
                    mRefreshView.notifyDataSetChanged();
                } else {
                    mRefreshView.showError();
                }
            }
        }, getClass());
    }


    private void readMsg(final String msgId) {
        MessageApi.setSingleMsgRead(LoginUtils.getUserID(this), msgId, new HttpBaseResponseCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // After the server confirms, the matching item is marked read locally instead of
                // reloading the list. The posted MessageReadEventBean tells other subscribers that
                // a read happened.
                for (MessageBean.ListBean bean : mDatas) {
                    if (msgId.equals(bean._id)) {
                        bean.unread = 0;
                    }
                }
                mRefreshView.notifyDataSetChanged();
                EventBus.getDefault().post(new MessageReadEventBean());
            }

            // A failed read is ignored, so the item stays marked unread.
            @Override
            public void onError(String errorMsg, int errorCode) {

            }
        }, MessageListActivity.class);
    }

    private void deleteMsg(final String id, final int unRead) {
        // The unread flag is sent as a string next to the id.
        MessageApi.deleteMsg(id, unRead + "", new HttpBaseResponseCallback<Object>() {
            @Override
            public void onBefore(Request request, int id) {
                mLoadingLayout.showLoading2();
            }

            @Override
            public void onAfter(int id) {
                // Once the request ends, the overlay is replaced by the list, or by the no-data
                // state if the last item was deleted.
                if (ArrayUtil.hasData(mDatas)) {
                    mLoadingLayout.showSuccess();
                } else {
                    mLoadingLayout.showNoData();
                }
            }

            @Override
            public void onSuccess(Object result) {
                // Only the first item with this id is removed, and the break ends the loop right
                // after the list is changed.
                for (MessageBean.ListBean bean : mDatas) {
                    if (bean._id.equals(id)) {
                        mDatas.remove(bean);
                        break;
                    }
                }
                //刷新其他消息的时间（防止删除了第一个时间）
                preDate = "";
                transferDate(mDatas);

                mRefreshView.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
            }
        }, getClass());
    }

    private void setAllMessageRead() {
        // Marks every message of this type read on the server, not only the pages loaded so far.
        UserApi.setAllMessageRead(typeId + "", new HttpBaseResponseCallback<String>() {
            @Override
            public void onBefore(Request request, int id) {
                mLoadingLayout.showLoading2();
            }

            @Override
            public void onAfter(int id) {
                mLoadingLayout.showSuccess();
            }

            @Override
            public void onSuccess(String result) {
                // Only loaded items are updated locally; later pages will arrive with their own
                // server-side state.
                if (mDatas != null) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        mDatas.get(i).unread = 0;
                    }
                }
                mRefreshView.notifyDataSetChanged();
            }

            @Override
            public void onError(String error, int code) {
                ToastUtil.show(error);
            }
        }, getClass());
    }

    /**
     * 转换日期
     *
     * @param datas
     */
    private void transferDate(List<MessageBean.ListBean> datas) {
        // Returns at once for a null or empty list and leaves preDate unchanged.
        if (!ArrayUtil.hasData(datas)) return;

        String currentDate = DateUtil.getChinaTime("yyyy-MM-dd", System.currentTimeMillis());

        for (int i = 0; i < datas.size(); i++) {
            MessageBean.ListBean bean = datas.get(i);
            // add_time is in seconds and is multiplied by 1000 to get milliseconds for formatting.
            long time = bean.add_time * 1000L;
            String date = DateUtil.getChinaTime("yyyy-MM-dd", time);
            // Each message from today shows its own HH:mm time and leaves preDate untouched. For
            // earlier days, the first message of a run from the same day gets the date string and
            // the following ones get null, so the adapter shows one date label per day.
            if (currentDate.equals(date)) {
                bean.strAddTime = DateUtil.getChinaTime("HH:mm", time);
            } else {
                if (date.equals(preDate)) {
                    bean.strAddTime = null;
                } else {
                    bean.strAddTime = date;
                    preDate = date;
                }
            }
        }
    }
}
