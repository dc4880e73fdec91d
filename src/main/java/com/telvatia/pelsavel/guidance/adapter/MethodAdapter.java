/*
 * Shows the methods of one guidance step as a horizontal row of tappable labels. The selected
 * method gets blue text on a light blue background and the others get gray. setData swaps in a
 * step row and redraws every label. Each holder keeps the position it was last bound to, so a tap
 * reports that index to the callback given to the constructor, which is left to change the
 * selection.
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

public class MethodAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private NewGuidanceBean.Rows mRows;
    private MethodOnclick mMethodOnclick;

    public MethodAdapter(Context context, MethodOnclick mMethodOnclick) {
        mContext = context;
        this.mMethodOnclick = mMethodOnclick;
    }

    /**
     * Must be called before the list is laid out, because getItemCount reads mRows.methods
     * directly.
     */
    public void setData(NewGuidanceBean.Rows rows) {
        mRows = rows;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MethodHolder(LayoutInflater.from(mContext).inflate(R.layout.item_guidance_step_method, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MethodHolder) {
            ((MethodHolder) holder).setData(position);
        }
    }

    @Override
    public int getItemCount() {
        // One label per method in the current row.
        return ArrayUtil.size(mRows.methods);
    }

    class MethodHolder extends RecyclerView.ViewHolder {

        TextView mTvMethod;
        /**
         * Rewritten on every bind, so the listener built once in the constructor reports the
         * current index even after the holder is recycled for another position.
         */
        int mPosition;

        public MethodHolder(@NonNull View itemView) {
            super(itemView);
            mTvMethod = itemView.findViewById(R.id.tv_guidance_step_method);
            // Attached once per holder rather than on each bind. It reads mPosition at click time.
            mTvMethod.setOnClickListener(v -> {
                if (mMethodOnclick != null) {
                    mMethodOnclick.onClick(mPosition);
                }
            });
        }

        public void setData(int position) {
            mPosition = position;
            mTvMethod.setText(mRows.methods.get(position).name);
            // This adapter only reads the isSelected flag on the method bean. The MethodOnclick
            // receiver is what changes it.
            if (mRows.methods.get(position).isSelected) {
                mTvMethod.setTextColor(mContext.getResources().getColor(R.color.blue_0083ef));
                mTvMethod.setBackgroundColor(mContext.getResources().getColor(R.color.blue_dff1ff));
            } else {
                mTvMethod.setTextColor(mContext.getResources().getColor(R.color.t666));
                mTvMethod.setBackgroundColor(mContext.getResources().getColor(R.color.eee));
            }
        }

    }


    interface MethodOnclick {
        void onClick(int position);
    }
}
