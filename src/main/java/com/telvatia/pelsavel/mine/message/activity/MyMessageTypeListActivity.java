/*
 * Lists message groups with their unread counts and opens a group's message list on tap. Every
 * onResume does two things: it shows or hides the turn-on-notifications reminder from the system
 * setting, and it reloads the groups with unread=1 through MessageApi. A successful load stores
 * the list in mTypes and installs a fresh TypeAdapter that reads from that field. A failure shows
 * the error page only if nothing has loaded yet.
 */
package com.telvatia.pelsavel.mine.message.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.MessageApi;
import com.telvatia.pelsavel.http.bean.message.MessageSettingBean;
import com.telvatia.pelsavel.http.bean.message.MessageTypeReqBean;
import com.telvatia.pelsavel.http.bean.message.MessageTypeResBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.pridalix.widget.LoadingLayout;

import java.util.List;

/**
 * 我的消息：按消息分组显示未读数，点进分组看消息列表；系统通知关闭时提示去开启
 */
public class MyMessageTypeListActivity extends PridaLixBaseActivity {

    private LoadingLayout mLoadingLayout;
    private RecyclerView mRecyclerView;
    /**
     * Holds the last non-empty group list. It stays null until the first successful load, and
     * onError uses that null to decide whether to show the error page.
     */
    private List<MessageSettingBean> mTypes;

    @Override
    protected int setView() {
        return R.layout.activity_my_msg_list;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(getString(R.string.my_message));
        mLoadingLayout = findViewById(R.id.loading_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initEvent() {
        // Closing only hides the reminder until the next onResume, which sets its visibility again
        // from the system setting.
        findViewById(R.id.img_close).setOnClickListener(v -> findViewById(R.id.rel_push_remind).setVisibility(View.GONE));
        findViewById(R.id.tv_go_setting).setOnClickListener(v -> JumpManager.goMessageSetting(this));
        // The retry button on the error page repeats the same request.
        mLoadingLayout.setReloadingClick(v -> getTypeList());
    }

    @Override
    protected void initData() {
        // Only the loading state is shown here; the request itself is made in onResume, which runs
        // both on first show and on every return.
        mLoadingLayout.showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        findViewById(R.id.rel_push_remind).setVisibility(
                NotificationManagerCompat.from(this).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        // 从消息列表回来时刷新未读数
        getTypeList();
    }

    private void getTypeList() {
        MessageTypeReqBean reqBean = new MessageTypeReqBean();
        // The unread flag is set to 1, and the bean is sent through its toString form.
        reqBean.unread = 1;
        MessageApi.getMsgTypeList(reqBean.toString(), new HttpBaseResponseCallback<MessageTypeResBean>() {
            @Override
            public void onSuccess(MessageTypeResBean response) {
                // Responses that arrive while the activity is finishing are dropped so they do not
                // touch views that are going away.
                if (isFinishing()) return;
                // A null response or empty list shows the no-data page and leaves mTypes as it
                // was.
                if (response == null || !ArrayUtil.hasData(response.list)) {
                    mLoadingLayout.showNoData();
                    return;
                }
                mLoadingLayout.showSuccess();
                mTypes = response.list;
                // A new adapter is installed on every success, so all rows are rebound from the
                // new mTypes.
                mRecyclerView.setAdapter(new TypeAdapter());
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                // If groups were loaded earlier, a failed refresh keeps showing them instead of
                // replacing them with the error page.
                if (mTypes == null) {
                    mLoadingLayout.showNetError();
                }
            }
        }, this);
    }

    private class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(MyMessageTypeListActivity.this).inflate(R.layout.item_my_msg_type, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used, and
            // views are looked up in onBindViewHolder.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MessageSettingBean bean = mTypes.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.tv_type_name)).setText(bean.msgTypeName);
            DdtImageLoader.loadImage((ImageView) view.findViewById(R.id.img_msg_type), bean.msgTypeImg, 0, 0, R.drawable.bg_transparent);
            TextView unread = view.findViewById(R.id.tv_msg_unread_num);
            // The badge is shown only for counts above 0.
            unread.setVisibility(bean.count > 0 ? View.VISIBLE : View.GONE);
            // Counts above 99 are capped for display. For example, 120 shows "99+" and 5 shows
            // "5".
            unread.setText(bean.count > 99 ? "99+" : String.valueOf(bean.count));
            // The tap opens MessageListActivity for this group's id. Coming back triggers
            // onResume, which reloads the counts.
            view.setOnClickListener(v -> startActivity(new Intent(MyMessageTypeListActivity.this, MessageListActivity.class)
                    .putExtra(MessageListActivity.TYPE_ID, bean.msgTypeId)));
        }

        @Override
        public int getItemCount() {
            return ArrayUtil.size(mTypes);
        }
    }
}
