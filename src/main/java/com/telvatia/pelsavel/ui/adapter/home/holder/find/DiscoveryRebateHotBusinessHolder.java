/*
 * Binds one shop entry in the discovery hot-business section: a banner image, two lines of text,
 * and a horizontal list of that shop's products. The constructor inflates the row and creates the
 * nested horizontal list and its adapter once. The owning adapter then calls setDatas for each
 * position it binds. Tapping the shop area opens RebateShopIndexActivity with the shop id and
 * records an analytics tag. All content comes from setDatas, so refreshData has nothing to reload.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.find;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.find.RebateHotBusinessBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.ui.activity.daigou.RebateShopIndexActivity;
import com.telvatia.pelsavel.ui.adapter.home.find.DiscoveryRebateHotBysinessAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.utils.ClickUtils;

public class DiscoveryRebateHotBusinessHolder extends DiscoveryBaseHolder {
    private Context mContext;

    private ImageView mIvShop;
    private TextView mTvTitle;
    private TextView mTvTitle2;
    private RelativeLayout mRlBusinessShop;
    private RecyclerView mRecyclerView;
    private DiscoveryRebateHotBysinessAdapter mAdapter;
    /**
     * Holds the last bound adapter position, overwritten on every setDatas call.
     */
    private int position;

    public DiscoveryRebateHotBusinessHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_discovery_rebate_hot_business_item,
                parent, false));

        mContext = context;

        mIvShop = itemView.findViewById(R.id.iv_rebate_hot_business_shop);
        mTvTitle = itemView.findViewById(R.id.tv_rebate_hot_business_shop_title);
        mTvTitle2 = itemView.findViewById(R.id.tv_rebate_hot_business_shop_title2);
        mRlBusinessShop = itemView.findViewById(R.id.rl_rebate_hot_business_shop);
        mRecyclerView = itemView.findViewById(R.id.rl_discovery_hot_business);

        // The nested list and its adapter are created once per holder and reused across bindings;
        // setDatas only swaps the adapter's items.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new DiscoveryRebateHotBysinessAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Fields that are null or empty clear their text or show the placeholder image, so a recycled
     * holder does not show values from an earlier item.
     */
    public void setDatas(RebateHotBusinessBean.ResultListBean resultListBean, int position) {
        this.position = position;
        // A null bean leaves every view, including the click listener, as it was after the
        // previous binding.
        if (resultListBean != null) {
            if (!StringUtil.isEmpty(resultListBean.getShopName())) {
                mTvTitle.setText(resultListBean.getShopName());
            } else {
                mTvTitle.setText("");
            }
            if (!StringUtil.isEmpty(resultListBean.getTitle())) {
                mTvTitle2.setText(resultListBean.getTitle());
            } else {
                mTvTitle2.setText("");
            }
            if (!StringUtil.isEmpty(resultListBean.getImg())) {
                // Loads the remote image with the given size arguments and bg_pridalix_long as the
                // placeholder. Without a URL, that same drawable is set directly.
                DdtImageLoader.loadImage(mIvShop, resultListBean.getImg(),
                        750,
                        270,
                        R.drawable.bg_pridalix_long);
            } else {
                mIvShop.setImageResource(R.drawable.bg_pridalix_long);
            }

            // An empty product list hides the nested list. Its adapter keeps the old items, but
            // they are not visible.
            if (ArrayUtil.hasData(resultListBean.getBoardProductPoolList())) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mAdapter.setDatas(resultListBean.getBoardProductPoolList());
            } else {
                mRecyclerView.setVisibility(View.GONE);
            }

            // A new listener is set on each binding, so a tap uses the bean from the latest
            // binding. The listener captures the bean, not the position.
            mRlBusinessShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The activity is started from the stored context, with the shop id passed
                    // under the key shop_id.
                    mContext.startActivity(new Intent(mContext, RebateShopIndexActivity.class).
                            putExtra("shop_id", resultListBean.getShopId()));
                    // The tag is logged after the activity start request, and only for taps that
                    // pass the double-click check.
                    PridalixAnalysis.setNtag("Discover-home-shopre-app");
                }
            });
        }
    }


    @Override
    public void refreshData() {

    }
}
