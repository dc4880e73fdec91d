/*
 * Feeds a vlayout VirtualLayoutManager a list made of a top header from a caller-supplied layout,
 * one goods recommendation row, a run of banner rows and an optional loading footer. The
 * constructor registers three layout helpers, and their item counts plus one for the header make
 * up getItemCount. setBannerData and the network callback change those counts, hand the helper
 * list back to the layout manager and then notify the adapter. Positions map to view types purely
 * by arithmetic against the banner count, and cached goods from RecommendGoodsData are the
 * starting data.
 */
package com.telvatia.pelsavel.ui.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.ConfigApi;
import com.telvatia.pelsavel.http.bean.common.RecommendGoodsResponse;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.data.RecommendGoodsData;
import com.telvatia.pelsavel.ui.adapter.common_holder.CommonHolder;
import com.telvatia.pelsavel.ui.adapter.common_holder.CommonRecommendHolder;
import com.telvatia.pelsavel.ui.adapter.common_holder.CommonRecommendTitleHolder;
import com.telvatia.pelsavel.ui.adapter.daigou.cartholder.CartBannerHolder;
import com.telvatia.pelsavel.ui.adapter.daigou.cartholder.CartRecommondHolder;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.LinkedList;
import java.util.List;

public class PridalixRecommendAdapter extends VirtualLayoutAdapter {

    /**
     * View type ids are consecutive integers from zero; getItemViewType only ever returns the
     * header, goods recommend, footer and banner ids.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_BANNER = TYPE_HEADER + 1;
    private static final int TYPE_COMMON_TITLE = TYPE_BANNER + 1;
    private static final int TYPE_COMMON = TYPE_COMMON_TITLE + 1;
    private static final int TYPE_FOOTER = TYPE_COMMON +1 ;
    private static final int TYPE_GOODS_RECOMMON = TYPE_FOOTER+1;

    private List<RecommendGoodsResponse.RecommendGoods> mDataList;
    private List<BannerItem> mBannerItems;
    private int mTopLayoutId;
    private Context mContext;
    private VirtualLayoutManager mLayoutManager;
    /**
     * Set while a recommendation request is in flight and cleared in onAfter, so a second
     * refreshData call is dropped until the first one finishes.
     */
    private boolean isRequesting = false;
    private List<LayoutHelper> helpers;
    private final LayoutHelper mBannerLayoutHelper;
    private LayoutHelper mFooterLayoutHelper;

    public PridalixRecommendAdapter(Context context, VirtualLayoutManager layoutManager, int layoutId) {
        super(layoutManager);
        mContext = context;
        mLayoutManager = layoutManager;
        mTopLayoutId = layoutId;
        //获取历史upstart数据
        mDataList = RecommendGoodsData.getData();

        //LayoutHelper布局帮助类，GridLayoutHelper、FixLayoutHelper等。跟布局属性有关
        helpers = new LinkedList<>();
        /// GoodsRecommond
        LayoutHelper mRecommondLayoutHelper = DefaultLayoutHelper.newHelper(1);
        // Helper order sets the position ranges: one recommendation item first, then the banners,
        // then the footer. Banner and footer start with zero items because TYPE_HEADER is 0.
        helpers.add(mRecommondLayoutHelper);

        /// Banner
        mBannerLayoutHelper = DefaultLayoutHelper.newHelper(TYPE_HEADER);
        helpers.add(mBannerLayoutHelper);

        /// Footer
        mFooterLayoutHelper = DefaultLayoutHelper.newHelper(TYPE_HEADER);
        helpers.add(mFooterLayoutHelper);
        layoutManager.setLayoutHelpers(helpers);
    }

    public void setBannerData(List<BannerItem> bannerItems){
        mBannerItems = bannerItems;
        // The banner helper's count follows the list size, and the helpers are set again so the
        // layout manager recomputes its ranges before the refresh.
        mBannerLayoutHelper.setItemCount(ArrayUtil.size(mBannerItems));
        mLayoutManager.setLayoutHelpers(helpers);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_HEADER:
                return new CommonHolder(LayoutInflater.from(mContext).inflate(mTopLayoutId, parent, false));
            case TYPE_BANNER:
                return new CartBannerHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_banner, parent, false));
            case TYPE_GOODS_RECOMMON:
                return new CartRecommondHolder(mContext, parent);
            case TYPE_FOOTER:
                return new CommonHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_loading_footer, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CommonRecommendHolder){    // 普通的推荐行布局
            CommonRecommendHolder commonRecommendHolder = (CommonRecommendHolder) holder;
            // Skips three leading positions plus the banners: with 2 banners, position 5 maps to
            // goods index 0.
            int goodsPosition = position - 3 - ArrayUtil.size(mBannerItems);
            RecommendGoodsResponse.RecommendGoods topRecommend = mDataList.get(goodsPosition);
            commonRecommendHolder.setData(topRecommend);
        }else if(holder instanceof CommonHolder){  //底部布局
            if (position > 0 && ArrayUtil.size(mDataList)/ 30 > 0){
            }
        }else if(holder instanceof CartBannerHolder){
            ((CartBannerHolder) holder).setData(mBannerItems.get(position-2));
        }else if (holder instanceof CommonRecommendTitleHolder){
            View bkgTextView = holder.itemView.findViewById(R.id.tv_recommend_title);
            if (bkgTextView != null ){
                bkgTextView.setVisibility(ArrayUtil.hasData(mDataList) ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and 1 the goods recommendation row; positions 2 through banner
        // count + 1 are banners and anything later is the footer. With 3 banners, positions 2 to 4
        // are banners, matching mBannerItems.get(position - 2) in onBindViewHolder.
        if (position == 0){
            return TYPE_HEADER;
        }else if(position == 1){
            return TYPE_GOODS_RECOMMON;
        }
        if (position<=0|| position>ArrayUtil.size(mBannerItems)+1){
            return TYPE_FOOTER;
        }
        return TYPE_BANNER;
    }

    @Override
    public int getItemCount() {
        // Sums every helper's item count and adds one for the header, which has no helper of its
        // own: with 3 banners and no footer that is 1 + 3 + 0 + 1 = 5.
        int count = 0;
        if (getLayoutHelpers() == null) {
            return count;
        }
        for (int i = 0, size = getLayoutHelpers().size(); i < size; i++) {
            count += getLayoutHelpers().get(i).getItemCount();
        }
        count+=1;
        return count;
    }

    public void getData(){
        if (ArrayUtil.hasData(mDataList)){
            return;
        }
    }

    private void refreshData(final int page){
        if (isRequesting){
            return;
        }
        isRequesting = true;
        ConfigApi.getRecommendGoods(page, new HttpBaseResponseCallback<RecommendGoodsResponse>() {
            @Override
            public void onSuccess(RecommendGoodsResponse response) {
                if (response != null && ArrayUtil.hasData(response.productList)) {
                    // Page 1, or any page arriving while the list is empty, replaces the data;
                    // later pages append. Only page 1 is written to the cache that the constructor
                    // reads.
                    if (page == 1 || !ArrayUtil.hasData(mDataList)){
                        mDataList = response.productList;
                    }else{
                        mDataList.addAll(response.productList);
                    }
                    if (page == 1){
                        RecommendGoodsData.saveData(response.productList);
                    }
                    // The footer shows only when the page came back with exactly 30 goods, taken
                    // to mean a further page may exist; a short or empty page hides it.
                    mFooterLayoutHelper.setItemCount((ArrayUtil.size(response.productList)==30) ? 1:0);
                }else{
                    mFooterLayoutHelper.setItemCount(0);
                }
                // Setting the helpers again makes the layout manager pick up the new footer count
                // before the adapter is notified.
                mLayoutManager.setLayoutHelpers(helpers);
                notifyDataSetChanged();
            }

            @Override
            public void onError(String s, int i) {

            }

            @Override
            public void onAfter(int id) {
                // The flag is cleared only here, so a new request can start only once onAfter has
                // run.
                isRequesting = false;
            }
        }, mContext);
    }
}
