/*
 * Push-setting list with one switch per message type. Each switch writes openStatus (1 on, 0 off)
 * straight into the bean held in the list. The list is kept by reference, so the caller's list and
 * getSettingDataList both see the toggled values without any copy step.
 */
package com.telvatia.pelsavel.mine.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.message.MessageSettingBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;

/**
 * 消息推送设置列表：每种消息一个开关，openStatus 1 为开启，改动直接写回列表里的对象
 */
public class MessageTypeAdapter extends RecyclerView.Adapter<MessageTypeAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * This is the same object passed to the constructor or setSettingData; it is not copied.
     */
    private List<MessageSettingBean> mSettingList;

    public MessageTypeAdapter(Context context, List<MessageSettingBean> settingList) {
        this.mContext = context;
        this.mSettingList = settingList;
    }

    /**
     * Returns the held list, which includes every switch change made so far. The caller reads it
     * to build what it saves.
     */
    public List<MessageSettingBean> getSettingDataList() {
        return mSettingList;
    }

    public void setSettingData(List<MessageSettingBean> settingList) {
        this.mSettingList = settingList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_msg_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageSettingBean bean = mSettingList.get(position);
        holder.name.setText(bean.msgTypeName);
        holder.detail.setText(bean.msgTypeDetail);
        DdtImageLoader.loadImage(holder.icon, bean.msgTypeImg, 0, 0, R.drawable.bg_transparent);
        // The listener is cleared before setChecked. Otherwise a recycled holder's old listener
        // would fire on setChecked and write the new row's state into the previous row's bean.
        holder.switchButton.setOnCheckedChangeListener(null);
        // Only openStatus 1 shows as on; 0 or any other value shows as off.
        holder.switchButton.setChecked(bean.openStatus == 1);
        // Only 1 or 0 is ever written back, whatever value the bean held before.
        holder.switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> bean.openStatus = isChecked ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mSettingList);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView detail;
        final ImageView icon;
        final SwitchButton switchButton;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_type_name);
            detail = itemView.findViewById(R.id.tv_type_detail);
            icon = itemView.findViewById(R.id.img_msg_type);
            switchButton = itemView.findViewById(R.id.checkbox_type);
        }
    }
}
