/*
 * Backs a ListView that shows recommended goods two per row under a header layout chosen by the
 * caller, ending in a loading footer or a no-more row. The constructors seed the list from cached
 * goods and request page 1; binding the footer row requests the next page, and the shared
 * isRequesting flag keeps one request in flight at a time. Each response replaces or extends
 * mDataList, sets canLoadMore and notifies the list, which recomputes its rows from the goods
 * count. Tapping a goods image opens it through JumpManager and records an analytics tag picked by
 * the header layout.
 */
package com.telvatia.pelsavel.ui.adapter.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.ConfigApi;
import com.telvatia.pelsavel.http.bean.common.RecommendGoodsResponse;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.model.data.RecommendGoodsData;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;

import java.util.List;

public class PridalixRecommendListAdapter extends BaseAdapter {


    private List<RecommendGoodsResponse.RecommendGoods> mDataList;
    private int mTopLayoutId;
    private Context mContext;
    private boolean isRequesting = false;
    /**
     * True while the last page held exactly 30 goods; decides whether the tail row is the loading
     * footer that fetches more or the no-more row.
     */
    private boolean canLoadMore = true;

    private static final int TYPE_HEADER = 0 ;
    private static final int TYPE_COMMON = TYPE_HEADER+1;
    private static final int TYPE_FOOTER = TYPE_COMMON+1;
    private static final int TYPE_NO_DATA = TYPE_FOOTER+1;

    public PridalixRecommendListAdapter(Context context, int topLayoutId){
        mContext = context;
        mTopLayoutId = topLayoutId;
        mDataList = RecommendGoodsData.getData();
        refreshData(1);
    }
    public PridalixRecommendListAdapter(Context context, int topLayoutId, boolean showDataLocal){
        mContext = context;
        mTopLayoutId = topLayoutId;
        // With showDataLocal false, mDataList stays null until the first response arrives, so no
        // cached goods are shown in the meantime.
        if (showDataLocal){
            mDataList = RecommendGoodsData.getData();
        }
        refreshData(1);
    }

    @Override
    public int getCount() {
        // One header row, one row per pair of goods rounded up, and one tail row only when goods
        // exist: 5 goods give 1 + 3 + 1 = 5 rows, while 0 goods give the header alone.
        return (ArrayUtil.size(mDataList) + 1)/2+1+((ArrayUtil.size(mDataList)>0)?1:0);
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (getItemViewType(i) == TYPE_HEADER) {
            if (view == null) {
                view = View.inflate(mContext, mTopLayoutId, null);
            }
            View bkgTextView = view.findViewById(R.id.tv_recommend_title);
            if (bkgTextView != null ){
                bkgTextView.setVisibility(ArrayUtil.hasData(mDataList) ? View.VISIBLE : View.INVISIBLE);
            }
            return view;
        }else if(getItemViewType(i) == TYPE_FOOTER) {
            if (view == null) {
                view = View.inflate(mContext, R.layout.layout_loading_footer, null);
            }
            // Showing the footer is the load-more trigger: with 60 goods it asks for page 60/30 +
            // 1 = 3, and refreshData ignores the call while a request is still running.
            refreshData(ArrayUtil.size(mDataList)/30+1);
            return view;
        }else if(getItemViewType(i) == TYPE_NO_DATA) {
            if (view == null) {
                view = View.inflate(mContext, R.layout.footer_no_more, null);
            }
            return view;
        }else{
            ViewHolder viewHolder;
            if (view == null) {
                view = View.inflate(mContext, R.layout.item_recommend_goods_2, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                // ListView only recycles a view into a slot of the same view type, so a recycled
                // view here is a goods row that carries its ViewHolder tag.
                viewHolder = (ViewHolder) view.getTag();
            }
            // Row i shows goods (i-1)*2 and (i-1)*2+1 and passes null past the end: with 5 goods,
            // row 3 gets index 4 and null, which hides the right cell.
            viewHolder.setData((ArrayUtil.size(mDataList)>(i-1)*2)? mDataList.get((i-1)*2):null,(ArrayUtil.size(mDataList)>(i-1)*2+1)? mDataList.get((i-1)*2+1):null);
            return view;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must match the four type ids 0 to 3, because ListView keeps a separate recycle pool for
        // each type.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return TYPE_HEADER;
        }else {
            // Rows 1 through (n+1)/2 are goods rows; the next position is the tail row, whose type
            // follows canLoadMore.
            if (position<=(ArrayUtil.size(mDataList) + 1)/2){
                return TYPE_COMMON;
            }
            if (canLoadMore){
                return TYPE_FOOTER;
            }else{
                return TYPE_NO_DATA;
            }
        }
    }

    public void getData(){
        // Requests page 1 only when nothing is held yet, leaving existing goods untouched.
        if (ArrayUtil.hasData(mDataList)){
            return;
        }
        refreshData(1);
    }

    public void refreshData(final int page){
        if (isRequesting){
            return;
        }
        isRequesting = true;
        ConfigApi.getRecommendGoods(page, new HttpBaseResponseCallback<RecommendGoodsResponse>() {
            @Override
            public void onSuccess(RecommendGoodsResponse response) {
                if (response != null && ArrayUtil.hasData(response.productList)) {
                    // Page 1, or any page arriving while the list is empty, replaces the data;
                    // otherwise the page is appended. Only page 1 is cached for the constructors
                    // to read next time.
                    if (page == 1 || !ArrayUtil.hasData(mDataList)){
                        mDataList = response.productList;
                    }else{
                        mDataList.addAll(response.productList);
                    }
                    if (page == 1){
                        RecommendGoodsData.saveData(response.productList);
                    }
                    // Exactly 30 goods counts as a full page, so another may follow; fewer goods,
                    // or an empty response in the else branch, stop further loading and show the
                    // no-more row.
                    canLoadMore = ArrayUtil.size(response.productList)==30 ? true:false;
                }else {
                    canLoadMore = false;
                }
                notifyDataSetChanged();
            }

            @Override
            public void onError(String s, int i) {
                // On error an empty list falls back to the cached page-1 data; goods already
                // loaded are kept.
                if (!ArrayUtil.hasData(mDataList)){
                    mDataList = RecommendGoodsData.getData();
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onAfter(int id) {
                // The flag is released only here, so refreshData stays blocked until onAfter runs.
                isRequesting = false;
            }
        }, mContext);
    }

    /**
     * Holds the two cells of one goods row. data1 and data2 are reassigned on every bind, so the
     * click listeners set once in the constructor act on the goods currently shown.
     */
    class ViewHolder{
        private LinearLayout ll_1;
        private ImageView imageView1;
        private TextView priceTV1;
        private TextView orignalPriceTV1;
        private TextView goodsNameTV1;
        private RecommendGoodsResponse.RecommendGoods data1;
        private LinearLayout ll_2;
        private ImageView imageView2;
        private TextView priceTV2;
        private TextView orignalPriceTV2;
        private TextView goodsNameTV2;
        private RecommendGoodsResponse.RecommendGoods data2;

        public ViewHolder(View view){
            ll_1 = (LinearLayout)view.findViewById(R.id.ll_1);
            imageView1 = (ImageView)view.findViewById(R.id.image_view_1);
            priceTV1 = (TextView)view.findViewById(R.id.tv_price_1);
            orignalPriceTV1 = (TextView)view.findViewById(R.id.tv_price_original_1);
            goodsNameTV1 = (TextView)view.findViewById(R.id.tv_goods_name_1);
            ll_2 = (LinearLayout)view.findViewById(R.id.ll_2);
            imageView2 = (ImageView)view.findViewById(R.id.image_view_2);
            priceTV2 = (TextView)view.findViewById(R.id.tv_price_2);
            orignalPriceTV2 = (TextView)view.findViewById(R.id.tv_price_original_2);
            goodsNameTV2 = (TextView)view.findViewById(R.id.tv_goods_name_2);
            imageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JumpManager.recommendJump(mContext, data1);
                    // The analytics tag is chosen by comparing the header layout id with
                    // layout_mine_recommend_title.
                    if (mTopLayoutId == R.layout.layout_mine_recommend_title){
                        PridalixAnalysis.setNtag("Me-pick-app");
                    }else{
                        PridalixAnalysis.setNtag("Order-pick-app");
                    }
                }
            });
            imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JumpManager.recommendJump(mContext, data2);
                    if (mTopLayoutId == R.layout.layout_mine_recommend_title){
                        PridalixAnalysis.setNtag("Me-pick-app");
                    }else{
                        PridalixAnalysis.setNtag("Order-pick-app");
                    }
                }
            });
        }

        public void setData(RecommendGoodsResponse.RecommendGoods goods1, RecommendGoodsResponse.RecommendGoods goods2) {
            data1 = goods1;
            data2 = goods2;
            if (goods1 == null){
                // INVISIBLE keeps the empty cell's space in the row layout.
                ll_1.setVisibility(View.INVISIBLE);
            }else{
                ll_1.setVisibility(View.VISIBLE);
                DdtImageLoader.loadImage(imageView1, goods1.img, 200, 200, R.drawable.default_square_back);
                goodsNameTV1.setText(goods1.title);
                setPrice(priceTV1, goods1);
                // The second price text shows the undiscounted price whether or not a discount
                // exists.
                orignalPriceTV1.setText(goods1.currencySymbol + NumberUtil.toCeilStringWith2Point(goods1.price));
            }
            if (goods2 == null){
                ll_2.setVisibility(View.INVISIBLE);
            }else{
                ll_2.setVisibility(View.VISIBLE);
                DdtImageLoader.loadImage(imageView2, goods2.img, 200, 200, R.drawable.default_square_back);
                goodsNameTV2.setText(goods2.title);
                setPrice(priceTV2, goods2);
                orignalPriceTV2.setText(goods2.currencySymbol + NumberUtil.toCeilStringWith2Point(goods2.price));
            }
        }

        private void setPrice(TextView priceTV, RecommendGoodsResponse.RecommendGoods goods) {
            // A positive discount price wins, then a positive regular price; when both are zero or
            // below, the price text is removed from the layout. For example, discount 0 and price
            // 12 shows the price 12.
            if (goods.discountPrice > 0){
                priceTV.setVisibility(View.VISIBLE);
                priceTV.setText(goods.currencySymbol + NumberUtil.toCeilStringWith2Point(goods.discountPrice));
            }else if(goods.price > 0){
                priceTV.setVisibility(View.VISIBLE);
                priceTV.setText(goods.currencySymbol + NumberUtil.toCeilStringWith2Point(goods.price));
            }else{
                priceTV.setVisibility(View.GONE);
            }
        }
    }
}
