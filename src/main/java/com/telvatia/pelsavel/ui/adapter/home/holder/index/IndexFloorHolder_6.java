/*
 * Shows a grid of shops, three per row, for the category named by the first modelConf entry of a
 * floor item, using the same cache-then-request flow through IndexConfigData and HomeApi. setData
 * applies the top margin and starts getData. getData shows cached rows, returns when the cached
 * request is recent and newer than the last floor refresh, and otherwise fetches and caches the
 * list. The LoadingLayout shows the loading, success, no-data and error states and reloads through
 * getData. Tapping a shop image opens RebateShopIndexActivity for that shop.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.index;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.HomeApi;
import com.telvatia.pelsavel.http.bean.home.IndexFloorItem;
import com.telvatia.pelsavel.http.bean.home.index.FloorDataItem;
import com.telvatia.pelsavel.http.bean.home.index.FloorProductListBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.model.data.IndexConfigData;
import com.telvatia.pelsavel.ui.activity.daigou.RebateShopIndexActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.pridalix.widget.LoadingLayout;

import java.util.List;

/**
 * 商家列表，最多顯示12個
 */
public class IndexFloorHolder_6 extends RecyclerView.ViewHolder {

    private Context mContext;
    private View topView;
    private RecyclerView mRecyclerView;
    private LoadingLayout mLoadingLayout;
    private ImageView mBackIV;
    private MyAdapter mAdapter;

    /**
     * Floor currently bound; the network callback compares its category with the requested one
     * before changing any views.
     */
    private IndexFloorItem floorItem;
    private View mContentView;

    public IndexFloorHolder_6(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_index_floor_6, parent, false));
        mContext = context;

        topView = itemView.findViewById(R.id.v_top);
        mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        mLoadingLayout = (LoadingLayout) itemView.findViewById(R.id.loading_layout);
        mBackIV = (ImageView) itemView.findViewById(R.id.iv_back);


        // With three columns, the twelve-item cap in the adapter fills at most four rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        mAdapter = new MyAdapter();
        mContentView = itemView.findViewById(R.id.rl_content);
        mRecyclerView.setAdapter(mAdapter);
        mLoadingLayout.setReloadingClick(v -> {
            if(floorItem != null && ArrayUtil.hasData(floorItem.modelConf))
                getData(floorItem.modelConf.get(0).floorId4GoodsLayer);
        });
    }

    public void setData(IndexFloorItem data) {
        // Rebinding the same instance returns early, so no second request starts for a floor
        // already shown.
        if(data == floorItem)   return;
        floorItem = data;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topView.getLayoutParams();
        layoutParams.topMargin = data.marginTop * ScreenUtils.getScreenWidth(mContext)/750;
        topView.setLayoutParams(layoutParams);


        if(ArrayUtil.hasData(floorItem.modelConf)) {
            getData(floorItem.modelConf.get(0).floorId4GoodsLayer);
        }else {
            mContentView.setVisibility(View.GONE);
        }
    }

    private void getData(String cat){
        List<FloorDataItem> dataList = IndexConfigData.getCatData(cat);
        mAdapter.setDataList(dataList);
        // An empty cache does not hide the content here; visibility stays as it was until the
        // checks below or the response set it.
        if(ArrayUtil.hasData(dataList)) {
            mContentView.setVisibility(View.VISIBLE);
        }
        // Skips the request when the last one for this category is under 1,200,000 ms old and
        // newer than the last floor refresh; the content is then shown only if cached rows exist.
        if(System.currentTimeMillis() - IndexConfigData.getLastRequestCatTime(cat) < 1000 * 60 * 20 && IndexConfigData.getLastRequestCatTime(cat) > IndexConfigData.getLastRefreshFloorTime()){ // 20分鐘內 不重複請求
            if(mAdapter.getItemCount() <= 0){
                mContentView.setVisibility(View.GONE);
            }else {
                mContentView.setVisibility(View.VISIBLE);
                mLoadingLayout.showSuccess();
            }
            return;
        }

        // The loading state appears only when nothing is cached, so cached shops stay visible
        // while the list refreshes.
        if(mAdapter.getItemCount() <= 0)
            mLoadingLayout.showLoading();
        HomeApi.getNewFloorData(cat, new HttpBaseResponseCallback<FloorProductListBean>() {
            @Override
            public void onSuccess(FloorProductListBean data) {
                // The category's request time and list are cached before checking whether this
                // holder still shows that category.
                IndexConfigData.setLastRequestCatTime(cat);
                if(data != null)
                    IndexConfigData.setCatData(cat, data.resultList);
                // Updates the grid only for the category still bound; a rebound holder leaves a
                // late answer in the cache but not on screen.
                if(floorItem!= null && ArrayUtil.hasData(floorItem.modelConf) && StringUtil.equals(floorItem.modelConf.get(0).floorId4GoodsLayer, cat) && data != null && ArrayUtil.hasData(data.resultList)){
                    mLoadingLayout.showSuccess();
                    mContentView.setVisibility(View.VISIBLE);
                    mAdapter.setDataList(data.resultList);
                    mBackIV.setImageResource(R.drawable.bg_transparent);
                }else if(floorItem!= null && ArrayUtil.hasData(floorItem.modelConf) && StringUtil.equals(floorItem.modelConf.get(0).floorId4GoodsLayer, cat)){
                    mContentView.setVisibility(View.GONE);
                    mLoadingLayout.showNoData();
                }
            }

            @Override
            public void onError(String msg, int code) {
                // An error shows the network-error state only when no shops are cached.
                if(mAdapter.getItemCount() <= 0)
                    mLoadingLayout.showNetError();
            }
        },mContext.getClass());
    }

    class MyAdapter extends RecyclerView.Adapter<ItemHolder>{
        List<FloorDataItem> dataList;

        public void setDataList(List<FloorDataItem> data){
            dataList = data;
            notifyDataSetChanged();
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder();
        }

        @Override
        public void onBindViewHolder(final ItemHolder holder, int position) {
            holder.setData(dataList.get(position));
        }

        @Override
        public int getItemCount() {
            // With 15 shops, only the first 12 are bound; a null list counts as 0.
            return ArrayUtil.size(dataList) <= 12 ? ArrayUtil.size(dataList) : 12;
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView tvShopName;

        FloorDataItem item;
        private final RelativeLayout mRelDiscount;
        private final TextView mTvDiscount;

        public ItemHolder() {
            super(View.inflate(mContext, R.layout.item_index_floor_6_item, null));

            img = (ImageView) itemView.findViewById(R.id.iv);
            tvShopName = (TextView) itemView.findViewById(R.id.tv_shop_name);
            mRelDiscount = (RelativeLayout) itemView.findViewById(R.id.rel_discount);
            // The discount badge starts hidden for every card.
            mRelDiscount.setVisibility(View.GONE);
            mTvDiscount = (TextView) itemView.findViewById(R.id.tv_discount);
        }


        public void setData(FloorDataItem item) {
            // A null row leaves the holder showing whatever it last bound.
            if(item == null)    return;
            this.item = item;
            DdtImageLoader.loadImage(img ,item.img, 800, 800, R.drawable.default_square_back);

            tvShopName.setText(item.shopName);
            // The listener is set again on each bind and captures this bind's item, whose shopId
            // is passed as the "shop_id" extra.
            img.setOnClickListener(view -> {
                if(floorItem!= null && ArrayUtil.hasData(floorItem.modelConf))
                    TCEvent.postEvent("首页-","楼层样式6-"+floorItem.modelConf.get(0).title);
                mContext.startActivity(new Intent(mContext, RebateShopIndexActivity.class).putExtra("shop_id", item.shopId));
                PridalixAnalysis.alalysisShop(floorItem.modelConf.get(0).title);
            });

        }
    }
}
