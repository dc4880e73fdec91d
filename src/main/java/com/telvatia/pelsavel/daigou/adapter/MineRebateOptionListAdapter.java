/*
 * Shows the action buttons for one rebate order: each option's name becomes a button label, and a
 * tap routes by the option's code. setDatas stores the option list together with the order bean it
 * belongs to, then redraws the list. Each holder remembers the position it last bound, so its
 * click listener can look up the matching option and read the order's numbers when tapped.
 */
package com.telvatia.pelsavel.daigou.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.find.MineRebateListBean;
import com.telvatia.pelsavel.mine.order.activity.OrderDetailActivity;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.utils.ClickUtils;
import com.pridalix.widget.ColorGradientTextView;

import java.util.List;

public class MineRebateOptionListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<MineRebateListBean.ListBean.OptionBean> mDatas;
    /**
     * The order these options belong to; the click handler reads its order number or package
     * number, so setDatas must have supplied it before any button is tapped.
     */
    private MineRebateListBean.ListBean mOrderBean;


    public MineRebateOptionListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_rebate_option_item, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            MyHolder holder1 = (MyHolder) holder;
            holder1.setData(position);
        }
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mDatas);
    }

    /**
     * Both values are replaced together and every row is redrawn, since each button's label comes
     * from the list and its target comes from the order bean.
     */
    public void setDatas(List<MineRebateListBean.ListBean.OptionBean> mDatas, MineRebateListBean.ListBean orderBean) {
        this.mOrderBean = orderBean;
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ColorGradientTextView mTvAction;

        /**
         * The index from the most recent setData call; the click listener reads it, so a recycled
         * holder acts on the option it currently shows.
         */
        private int position;

        public MyHolder(@NonNull View view) {
            super(view);
            mTvAction = view.findViewById(R.id.tv_rebate_mine_action);

            mTvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // Code "207" opens the order detail screen with the order number under the
                    // "data" extra, and "501" opens the package detail page with the package
                    // number; any other code ignores the tap.
                    if ("207".equals(mDatas.get(position).getCode())) {
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("data", mOrderBean.getOrderNo());
                        mContext.startActivity(intent);
                    } else if ("501".equals(mDatas.get(position).getCode())) {
                        FlutterJumpManager.goFlutterPackageDetail(mContext, mOrderBean.getPackageNo());
                    }
                }
            });
        }

        public void setData(int position) {
            this.position = position;
            mTvAction.setText(mDatas.get(position).getName());
        }
    }
}
