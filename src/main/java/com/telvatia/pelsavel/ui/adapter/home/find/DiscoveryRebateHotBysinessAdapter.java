/*
 * Shows hot-business products as styled cards that open a native product page when tapped.
 * setDatas stores the list and redraws. onBindViewHolder passes each bean and its index to the
 * holder, which keeps the bean for its click handler. The card look depends on where the index
 * falls: the first card, the last card and every card between each get their own background,
 * shadow and padding. Each tap also records an analytics tag.
 */
package com.telvatia.pelsavel.ui.adapter.home.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.find.RebateHotBusinessBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.List;

public class DiscoveryRebateHotBysinessAdapter extends RecyclerView.Adapter {

    private List<RebateHotBusinessBean.ResultListBean.BoardProductPoolListBean> mDatas;
    private Context mContext;

    public DiscoveryRebateHotBysinessAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_discovery_rebate_hot_business, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof DiscoveryRebateHotBysinessAdapter.MyHolder) {
            ((MyHolder) viewHolder).setData(mDatas.get(i), i);
        }
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mDatas);
    }

    /**
     * Replaces the list reference and redraws every row. The last-card check in setData reads this
     * same list, so its size decides which card is styled as the end.
     */
    public void setDatas(List<RebateHotBusinessBean.ResultListBean.BoardProductPoolListBean> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        /**
         * Spacer views toggled per position. mFreeView shows only on the first card, and the two
         * right-hand ones show only on the last card.
         */
        private View mFreeView;
        private View mFreeViewRight;
        private View mFreeItemViewRight;
        private LinearLayout mLlItemRoot;
        private LinearLayout mLlItem1;
        private ImageView mIvItem1;
        private TextView mTvItem1;
        private TextView mTvPrice1;

        private final RelativeLayout mRelShadowBg;
        /**
         * Holds the bean bound most recently. The click handler reads it, so a recycled holder
         * opens the product it currently shows.
         */
        private RebateHotBusinessBean.ResultListBean.BoardProductPoolListBean mData;

        public MyHolder(View itemView) {
            super(itemView);

            mFreeView = itemView.findViewById(R.id.view_left_free);
            mFreeViewRight = itemView.findViewById(R.id.view_left_free_right);
            mFreeItemViewRight = itemView.findViewById(R.id.view_left_free_item_right);
            mRelShadowBg = (RelativeLayout) itemView.findViewById(R.id.rel_shadow_bg);
            mLlItemRoot = itemView.findViewById(R.id.ll_rebate_hot_business_item_root);
            mLlItem1 = itemView.findViewById(R.id.ll_rebate_hot_business_item1);
            mIvItem1 = itemView.findViewById(R.id.iv_rebate_hot_business_item1);
            mTvItem1 = itemView.findViewById(R.id.tv_rebate_hot_business_item1);
            mTvPrice1 = itemView.findViewById(R.id.tv_rebate_hot_business_price1);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }

                    // Before the first bind mData is still null, so a tap then does nothing.
                    if (mData == null) {
                        return;
                    }

                    // Opens the bound item's link first, then tags the event for analytics.
                    JumpManager.goDaigouNative(mContext, mData.getHref());
                    PridalixAnalysis.setNtag("Discover-home-shopre-app");
                }
            });
        }

        public void setData(RebateHotBusinessBean.ResultListBean.BoardProductPoolListBean beanList, int position) {
            mData = beanList;
            // Every branch sets all three spacer visibilities, the root background, the shadow and
            // its padding, because a recycled holder would otherwise keep the look of its previous
            // position. With a single item, index 0 is both first and last but takes only this
            // first branch.
            if (position == 0) {
                mLlItemRoot.setBackgroundResource(R.drawable.btn_content_corner_stroke_gray_wihte);
                mFreeView.setVisibility(View.VISIBLE);
                mFreeViewRight.setVisibility(View.GONE);
                mFreeItemViewRight.setVisibility(View.GONE);
                mRelShadowBg.setBackgroundResource(R.drawable.shadow_item_left);
                // The shadow padding leaves the inner sides open. The first card pads left, top
                // and bottom by dm20. The last card pads top and bottom by dm20 and right by dm5.
                // Middle cards pad only top and bottom by dm20.
                mRelShadowBg.setPadding(ResourceUtil.getDimen(R.dimen.dm20), ResourceUtil.getDimen(R.dimen.dm20), 0, ResourceUtil.getDimen(R.dimen.dm20));
            } else if (position == mDatas.size() - 1) {
                mFreeViewRight.setVisibility(View.VISIBLE);
                mFreeItemViewRight.setVisibility(View.VISIBLE);
                mLlItemRoot.setBackgroundResource(R.drawable.btn_content_corner_stroke_gray_wihte_right);
                mRelShadowBg.setBackgroundResource(R.drawable.shadow_item_right);
                mRelShadowBg.setPadding(0, ResourceUtil.getDimen(R.dimen.dm20), ResourceUtil.getDimen(R.dimen.dm5), ResourceUtil.getDimen(R.dimen.dm20));
                mFreeView.setVisibility(View.GONE);
            } else {
                mFreeViewRight.setVisibility(View.GONE);
                mFreeItemViewRight.setVisibility(View.GONE);
                mLlItemRoot.setBackgroundResource(R.drawable.btn_content_corner_stroke_gray_wihte_top);
                mRelShadowBg.setBackgroundResource(R.drawable.shadow_item_middle);
                mRelShadowBg.setPadding(0, ResourceUtil.getDimen(R.dimen.dm20), 0, ResourceUtil.getDimen(R.dimen.dm20));
                mFreeView.setVisibility(View.GONE);
            }

            // An empty image URL skips loading and shows the default picture instead.
            if (!StringUtil.isEmpty(mData.getImg())) {
                DdtImageLoader.loadImage(mIvItem1, mData.getImg(), 216, 216, R.drawable.default_square_back);
            } else {
                mIvItem1.setImageResource(R.drawable.default_square_back);
            }
            mTvItem1.setText(mData.getTitle());
            // The price text is the currency symbol followed directly by the discount price; for
            // example "$" and "9.9" give "$9.9".
            mTvPrice1.setText(mData.getCurrencySymbol() + mData.getDiscountPrice());
        }
    }
}
