/*
 * RecyclerView adapter that shows one square ImageView per ImageModel, with its icon, its flag as
 * content description and a gray background when isSelected is set. Taps and long presses go to
 * one OnClickItemListener together with the position and the whole list. The adapter keeps the
 * caller's list, so selection changes show only after the list is updated and the adapter is
 * notified.
 */
package com.pridalix.widget.expression.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridalix.widget.expression.model.ImageModel;

import java.util.List;

/**
 * 表情面板底部的分组标签列表，选中的标签背景变灰
 */
public class HorizontalRecyclerviewAdapter extends RecyclerView.Adapter<HorizontalRecyclerviewAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * The caller's list, not a copy; null counts as empty.
     */
    private final List<ImageModel> mDatas;
    private OnClickItemListener mOnClickItemListener;

    public interface OnClickItemListener {
        void onItemClick(View view, int position, List<ImageModel> datas);

        void onItemLongClick(View view, int position, List<ImageModel> datas);
    }

    public HorizontalRecyclerviewAdapter(Context context, List<ImageModel> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 48 dp converted to pixels for the current screen, e.g. 96 px at density 2, with a
        // quarter (24 px) as padding on each side.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, mContext.getResources().getDisplayMetrics());
        int padding = size / 4;
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setPadding(padding, padding, padding, padding);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ImageModel model = mDatas.get(position);
        holder.imageView.setImageDrawable(model.icon);
        holder.imageView.setContentDescription(model.flag);
        // Fully transparent when not selected, so a recycled view drops an earlier gray
        // background.
        holder.imageView.setBackgroundColor(model.isSelected ? 0xFFE0E0E0 : 0x00000000);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickItemListener != null) {
                    // Reads the position at tap time instead of capturing the bound one, so it
                    // stays right after items move; it can be NO_POSITION (-1) while a layout is
                    // pending.
                    mOnClickItemListener.onItemClick(v, holder.getAdapterPosition(), mDatas);
                }
            }
        });
        holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnClickItemListener != null) {
                    mOnClickItemListener.onItemLongClick(v, holder.getAdapterPosition(), mDatas);
                }
                // Returning true consumes the long press so no click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Holds the ImageView that is the whole item view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
