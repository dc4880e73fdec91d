/*
 * Shows a list of rebate guarantee privileges, one row per item with an icon and a name. setDatas
 * stores the list and a title and redraws, and onBindViewHolder hands each position to the holder,
 * which reads the adapter's mDatas directly. Tapping any row sends the whole list and the title to
 * the listener set through setLookAllListener, not the tapped item.
 */
package com.telvatia.pelsavel.ui.adapter.home.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.find.RebateGuaranteeBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.DensityUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.List;

public class DiscoveryRebateGuaranteeAdapter extends RecyclerView.Adapter {

    private List<RebateGuaranteeBean.PrivilegeListBean> mDatas;
    private Context mContext;
    /**
     * The title is stored with the list in setDatas and is only passed to the listener on click.
     * It is never drawn by this adapter.
     */
    private String mTitle;

    public DiscoveryRebateGuaranteeAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_discovery_rebate_guarantee_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyHolder) {
            ((MyHolder) viewHolder).setDatas(i);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list last passed to setDatas, measured through ArrayUtil.size.
        return ArrayUtil.size(mDatas);
    }

    /**
     * Replaces the list reference and the title together, then redraws every row.
     */
    public void setDatas(List<RebateGuaranteeBean.PrivilegeListBean> datas, String title) {
        mDatas = datas;
        mTitle = title;
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView mIcon;
        private TextView mTvDecribe;
        private TextView mTvDecribe2;

        private int position;

        public MyHolder(View itemView) {
            super(itemView);

            mIcon = itemView.findViewById(R.id.iv_rebate_guarantee_item);
            mTvDecribe = itemView.findViewById(R.id.tv_rebate_guarantee_item);
            mTvDecribe2 = itemView.findViewById(R.id.tv_rebate_guarantee_item2);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that ClickUtils reports as a fast double click are dropped.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The listener is read at tap time, so one set through setLookAllListener
                    // after the rows were created still gets the clicks.
                    if (listener != null) {
                        listener.onClick(mDatas, mTitle);
                    }
                }
            });
        }

        public void setDatas(int i) {
            position = i;

            // Both text views get the same name and color below, so the language only decides
            // which one is visible. In English the second view is also fixed at 95dp wide.
            if (LanguageManager.isEnglish()) {
                ViewGroup.LayoutParams layoutParams = mTvDecribe2.getLayoutParams();
                layoutParams.width = DensityUtil.dp2px(95.0f);
                mTvDecribe2.setLayoutParams(layoutParams);
                mTvDecribe.setVisibility(View.GONE);
                mTvDecribe2.setVisibility(View.VISIBLE);
            } else {
                mTvDecribe.setVisibility(View.VISIBLE);
                mTvDecribe2.setVisibility(View.GONE);
            }

            // Index 5, the sixth row, shows a fixed local icon with darker t333 text. Every other
            // row loads its own icon and uses t999 text.
            if (position == 5) {
                mIcon.setImageResource(R.drawable.rebate_guarantee_all);
                mTvDecribe.setTextColor(ResourceUtil.getColor(R.color.t333));
                mTvDecribe2.setTextColor(ResourceUtil.getColor(R.color.t333));
            } else {
                // With an empty icon URL nothing is loaded and the placeholder is shown instead.
                if (!StringUtil.isEmpty(mDatas.get(i).getIcon())) {
                    DdtImageLoader.loadImage(mIcon, mDatas.get(i).getIcon(), DensityUtil.dp2px(14.4f), DensityUtil.dp2px(14.4f), R.drawable.bg_e5);
                } else {
                    mIcon.setImageResource(R.drawable.bg_e5);
                }
                mTvDecribe.setTextColor(ResourceUtil.getColor(R.color.t999));
                mTvDecribe2.setTextColor(ResourceUtil.getColor(R.color.t999));
            }
            // The name is set on both views so that the hidden one stays current and either view
            // can be shown.
            mTvDecribe.setText(mDatas.get(i).getName());
            mTvDecribe2.setText(mDatas.get(i).getName());
        }
    }

    private DiscoveryRebateGuaranteeAdapter.LookAllOnClickListener listener;

    /**
     * Stores the single callback used by every row's click. Passing null turns click reporting
     * off.
     */
    public void setLookAllListener(DiscoveryRebateGuaranteeAdapter.LookAllOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the full privilege list and the title from the last setDatas call, whichever row
     * was tapped.
     */
    public interface LookAllOnClickListener {
        /**
         * 全部
         */
        public void onClick(List<RebateGuaranteeBean.PrivilegeListBean> beanList, String title);
    }
}
