/*
 * Shows a row of product thumbnails with prices, and each one opens a native product page when
 * tapped. The same adapter class serves two sections, and the isSuperHigh flag from the
 * constructor only picks the analytics tag sent on click. setDatas stores the list and redraws.
 * Each holder remembers its bound index, so its click handler can look the product up in the
 * adapter's list.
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
import com.telvatia.pelsavel.http.bean.find.RebateSuperHighBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.DensityUtil;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.List;

public class DiscoveryRebateSuperHighAdapter extends RecyclerView.Adapter {

    private List<RebateSuperHighBean.ProductListBean> mDatas;
    private Context mContext;
    /**
     * Fixed for the adapter's lifetime. True selects the first analytics tag in onClick and false
     * selects the second.
     */
    private boolean isSuperHigh;

    public DiscoveryRebateSuperHighAdapter(Context context, boolean isSuper) {
        mContext = context;
        isSuperHigh = isSuper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_discovery_rebate_super_high_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyHolder) {
            ((MyHolder) viewHolder).setDatas(i);
        }
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mDatas);
    }

    public void setDatas(List<RebateSuperHighBean.ProductListBean> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView mIcon;
        private TextView mTvPrice;

        /**
         * Index of the row last bound, which onClick uses to find the product in mDatas.
         */
        private int position;

        public MyHolder(View itemView) {
            super(itemView);

            mIcon = itemView.findViewById(R.id.iv_rebate_super_high_item);
            mTvPrice = itemView.findViewById(R.id.vv_rebate_super_high_price);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The product is looked up by the stored index at tap time, so the tap reads
                    // whatever list setDatas last stored.
                    JumpManager.goDaigouNative(mContext, mDatas.get(position).getHref());
                    PridalixAnalysis.setNtag(isSuperHigh ? "Discover-home-highre-app" : "Discover-home-99-app");
                }
            });
        }

        public void setDatas(int i) {
            position = i;

            // The cast relies on the item view sitting in a RecyclerView. Margins are recomputed
            // on every bind because holders are reused.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            // Margins pad the row's outer ends. For three items, index 0 gets 14.4dp left and 0
            // right, index 1 gets 9.6dp left and 0 right, and index 2 gets 9.6dp left and 14.4dp
            // right. A single item only matches the first case, so it gets no right margin.
            if (position == 0) {
                layoutParams.leftMargin = DensityUtil.dp2px(14.4f);
                layoutParams.rightMargin = 0;
            } else {
                layoutParams.leftMargin = DensityUtil.dp2px(9.6f);
                if (position == mDatas.size() - 1) {
                    layoutParams.rightMargin = DensityUtil.dp2px(14.4f);
                } else {
                    layoutParams.rightMargin = 0;
                }
            }
            itemView.setLayoutParams(layoutParams);

            DdtImageLoader.loadImage(mIcon, mDatas.get(i).getImg(), 190, 190, R.drawable.default_square_back);
            // The price joins the currency symbol and the discount price with nothing between
            // them.
            mTvPrice.setText(mDatas.get(i).getCurrencySymbol() + mDatas.get(i).getDiscountPrice());
        }
    }
}
