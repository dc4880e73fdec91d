/*
 * Adapter for the messages of one type. setList replaces the whole list and redraws every row.
 * Each row shows the sender, summary and time text, plus a red dot when unread equals 1. Taps and
 * long presses pass the row's bean to the CallBack supplied by the owner, which decides what
 * reading or deleting means; the adapter itself never changes a bean.
 */
package com.telvatia.pelsavel.mine.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.message.MessageBean;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

/**
 * 某一类消息的列表：标题、摘要、时间，未读的显示红点；点击阅读，长按删除
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    public interface CallBack {
        void readSingleMsg(MessageBean.ListBean bean);

        void longClick(MessageBean.ListBean bean);
    }

    private final Context mContext;
    private final CallBack mCallBack;
    /**
     * Null until setList is called; the item count is taken through ArrayUtil.size.
     */
    private List<MessageBean.ListBean> mList;

    public MessageAdapter(Context context, CallBack callBack) {
        this.mContext = context;
        this.mCallBack = callBack;
    }

    public void setList(List<MessageBean.ListBean> list) {
        this.mList = list;
        // The full refresh is used because the new list may differ from the old one in any
        // position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message_list_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageBean.ListBean bean = mList.get(position);
        // The divider above a row is hidden on the first row only, so separators appear just
        // between rows.
        holder.topLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.title.setText(bean.sender_name);
        holder.content.setText(bean.summary);
        holder.date.setText(bean.strAddTime);
        // Only the exact value 1 shows the dot; 0 or any other value hides it.
        holder.unread.setVisibility(bean.unread == 1 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> mCallBack.readSingleMsg(bean));
        holder.itemView.setOnLongClickListener(v -> {
            mCallBack.longClick(bean);
            // Returning true marks the long press as consumed, so Android does not also deliver a
            // click for the same touch.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mList);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final TextView date;
        final View unread;
        final View topLine;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_message_list_v2_title);
            content = itemView.findViewById(R.id.item_message_list_v2_content);
            date = itemView.findViewById(R.id.item_message_list_v2_date);
            unread = itemView.findViewById(R.id.item_message_list_v2_unread);
            topLine = itemView.findViewById(R.id.view_top_line);
        }
    }
}
