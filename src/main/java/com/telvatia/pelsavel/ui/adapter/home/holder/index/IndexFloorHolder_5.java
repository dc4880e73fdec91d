/*
 * Shows a horizontal strip of product cards for the category named by the first modelConf entry of
 * a floor item. setData sets the top margin and calls getData. getData first shows cached rows
 * from IndexConfigData, then either stops because the cache is fresh or requests the list through
 * HomeApi and caches the answer. The LoadingLayout shows loading, success, no-data or
 * network-error states, and its reload button calls getData again with the same category. The
 * inner adapter and card holder read the outer holder's floorItem for the price colour and for
 * click logging.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.index;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.pridalix.widget.LoadingLayout;

import java.util.List;

public class IndexFloorHolder_5 extends RecyclerView.ViewHolder {

    private Context mContext;
    private View topView;
    private RecyclerView mRecyclerView;
    private LoadingLayout mLoadingLayout;
    private ImageView mBackIV;
    /**
     * Holds the rows drawn in the strip; getData uses its item count to choose the loading and
     * error states.
     */
    private MyAdapter mAdapter;
    /**
     * Floor currently bound; network callbacks compare against it to drop answers for a category
     * this holder no longer shows.
     */
    private IndexFloorItem floorItem;
    private View mContentView;

    public IndexFloorHolder_5(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_index_floor_5, parent, false));
        mContext = context;

        topView = itemView.findViewById(R.id.v_top);
        mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        mLoadingLayout = (LoadingLayout) itemView.findViewById(R.id.loading_layout);
        mBackIV = (ImageView) itemView.findViewById(R.id.iv_back);
        LinearLayoutManager layoutManager =  new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new MyAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mContentView = itemView.findViewById(R.id.rl_content);


        // Reloads only when a floor with at least one entry is bound, using the same category key
        // as setData.
        mLoadingLayout.setReloadingClick(v -> {
            if(floorItem != null && ArrayUtil.hasData(floorItem.modelConf))
                getData(floorItem.modelConf.get(0).floorId4GoodsLayer);
        });

    }

    public void setData(IndexFloorItem data) {
        // Rebinding the same instance returns at once, so scrolling back to a floor does not reset
        // the margin or start another request; a different instance with equal content still goes
        // through.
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
        // Cached rows are shown at once, so the strip is not empty while a request is in flight.
        List<FloorDataItem> dataList = IndexConfigData.getCatData(cat);
        mAdapter.setDataList(dataList);
        mContentView.setVisibility(ArrayUtil.hasData(dataList) ? View.VISIBLE : View.GONE);

        // Besides being under 1,200,000 ms old, the last request must be newer than the last floor
        // refresh, so a floor refresh forces a new request even inside the window.
        if(System.currentTimeMillis() - IndexConfigData.getLastRequestCatTime(cat) < 1000 * 60 * 20 && IndexConfigData.getLastRequestCatTime(cat) > IndexConfigData.getLastRefreshFloorTime()){ // 20分鐘內 不重複請求
            if(mAdapter.getItemCount() <= 0){
                mContentView.setVisibility(View.GONE);
            }else {
                mContentView.setVisibility(View.VISIBLE);
                mLoadingLayout.showSuccess();
            }
            return;
        }

        // The loading state appears only when nothing is cached; otherwise the cached rows stay
        // visible during the request.
        if(mAdapter.getItemCount() <= 0)
            mLoadingLayout.showLoading();

        HomeApi.getNewFloorData(cat, new HttpBaseResponseCallback<FloorProductListBean>() {
            @Override
            public void onSuccess(FloorProductListBean data) {
                // Request time and data are stored under the category key before the current-floor
                // check, so the cache is updated even if this holder was rebound in the meantime.
                IndexConfigData.setLastRequestCatTime(cat);
                if(data != null)
                    IndexConfigData.setCatData(cat, data.resultList);
                // The result is applied only if the holder still shows the same category; a holder
                // recycled from category A to B keeps A's late answer in the cache but not on
                // screen.
                if(floorItem!= null && ArrayUtil.hasData(floorItem.modelConf) && StringUtil.equals(floorItem.modelConf.get(0).floorId4GoodsLayer, cat) && data != null && ArrayUtil.hasData(data.resultList)){
                    mLoadingLayout.showSuccess();

                    mAdapter.setDataList(data.resultList);
                    mBackIV.setImageResource(R.drawable.bg_transparent);

                    ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
                    // Once real data arrives, the strip is set to a fixed height from a dimension
                    // resource.
                    layoutParams.height = ResourceUtil.getDimen(R.dimen.dm380);
                    mRecyclerView.setLayoutParams(layoutParams);
                    mContentView.setVisibility(View.VISIBLE);
                }else if(floorItem!= null && ArrayUtil.hasData(floorItem.modelConf) && StringUtil.equals(floorItem.modelConf.get(0).floorId4GoodsLayer, cat)){
                    mContentView.setVisibility(View.GONE);
                    mLoadingLayout.showNoData();
                }
            }

            @Override
            public void onError(String msg, int code) {
                // A failed request shows the error state only when nothing is cached; cached rows
                // stay on screen.
                if(mAdapter.getItemCount() <= 0)
                    mLoadingLayout.showNetError();
            }
        },mContext.getClass());
    }

    /**
     * The backing list may be null; ArrayUtil.size then gives a count of zero, so no cards are
     * shown.
     */
    class MyAdapter extends RecyclerView.Adapter<IndexCatHolder>{
        List<FloorDataItem> dataList;

        public void setDataList(List<FloorDataItem> data){
            dataList = data;
            notifyDataSetChanged();
        }

        @Override
        public IndexCatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new IndexCatHolder();
        }

        @Override
        public void onBindViewHolder(final IndexCatHolder holder, int position) {
            holder.setData(dataList.get(position));
        }

        @Override
        public int getItemCount() {
            return ArrayUtil.size(dataList);
        }
    }

    class IndexCatHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView priceTV1;
        TextView priceTV2;

        FloorDataItem item;

        public IndexCatHolder() {
            super(View.inflate(mContext, R.layout.item_index_floor_5_item, null));

            img = (ImageView) itemView.findViewById(R.id.iv);
            priceTV1 = (TextView) itemView.findViewById(R.id.tv_price_1);
            priceTV2 = (TextView) itemView.findViewById(R.id.tv_price_2);
            // Strikes through the second price, which shows item.price, while the first price
            // shows discountPrice.
            priceTV2.setPaintFlags(priceTV2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            priceTV2.getPaint().setAntiAlias(true);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap logs the floor title when one is available, then jumps with the
                    // card's own item.
                    if(floorItem!= null && ArrayUtil.hasData(floorItem.modelConf))
                        TCEvent.postEvent("首页-","楼层样式5-"+floorItem.modelConf.get(0).title);
                    IndexJumpManager.catJump(mContext, item);
                    PridalixAnalysis.alalysisShop(floorItem.modelConf.get(0).title);
                }
            });
        }

        public void setData(FloorDataItem item){
            this.item = item;

            DdtImageLoader.loadImage(img ,item.img, 190, 190, R.drawable.default_square_back);
            String symbol;
            if(!StringUtil.isEmpty(item.currencySymbol)){
                symbol = item.currencySymbol;
            }else {
                symbol = "";
            }

            // The floor's price colour is applied only when it contains a hash sign; an
            // unparseable value is caught, and the text keeps the colour it already had, which may
            // come from an earlier bind of this recycled card.
            if(floorItem != null && ArrayUtil.hasData(floorItem.modelConf) && !StringUtil.isEmpty(floorItem.modelConf.get(0).priceColor) && floorItem.modelConf.get(0).priceColor.contains("#")){
                try {
                    priceTV1.setTextColor(Color.parseColor(floorItem.modelConf.get(0).priceColor));
                } catch (IllegalArgumentException ignored) {
                }
            }
            // Both prices are formatted by NumberUtil.toCeilStringWith2Point and prefixed with the
            // currency symbol, or with nothing when the symbol is empty.
            priceTV1.setText(symbol+ NumberUtil.toCeilStringWith2Point(item.discountPrice));
            priceTV2.setText(symbol+ NumberUtil.toCeilStringWith2Point(item.price));

        }
    }

}
