/*
 * Binds guide platform names into a horizontal RecyclerView. Each row shows the name with its
 * selected state, plus a tip that is visible only when the row is selected. A click passes the
 * holder's current position to the callback. The adapter never changes the selection itself, so
 * the caller updates the beans and calls setDatas, which replaces the list and redraws every row.
 */
package com.telvatia.pelsavel.guidance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.bean.NewGuidanceBean;

import java.util.List;

/**
 * 新手引导里横向的“支持的平台”标签，选中的平台高亮，点击回调位置
 */
public class SuportPlatformAdapter extends RecyclerView.Adapter<SuportPlatformAdapter.ViewHolder> {

    public interface SuportOnclickCallBack {
        void onclick(int position);
    }

    private final Context mContext;
    private List<NewGuidanceBean> mDatas;
    private final SuportOnclickCallBack mCallBack;

    public SuportPlatformAdapter(Context context, List<NewGuidanceBean> datas, SuportOnclickCallBack callBack) {
        this.mContext = context;
        this.mDatas = datas;
        this.mCallBack = callBack;
    }

    public void setDatas(List<NewGuidanceBean> datas) {
        this.mDatas = datas;
        // notifyDataSetChanged rebinds every row, which is what lets a selection change reach all
        // rows.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_guide_suport_platform, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewGuidanceBean bean = mDatas.get(position);
        holder.title.setText(bean.name);
        holder.title.setSelected(bean.isSelected);
        holder.tip.setText(bean.buttonTip);
        // INVISIBLE instead of GONE keeps the tip's space, so rows do not change size when the
        // selection moves.
        holder.tip.setVisibility(bean.isSelected ? View.VISIBLE : View.INVISIBLE);
        // The position is read at click time, so it stays correct after rows move. It can be
        // RecyclerView.NO_POSITION (-1) while an update is pending.
        holder.itemView.setOnClickListener(v -> mCallBack.onclick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mDatas);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView tip;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_suport_paltform_title);
            tip = itemView.findViewById(R.id.tv_suport_paltform_title_tip);
        }
    }
}
