/*
 * Shows a horizontally scrolling row of recommended goods for a goods detail page, loaded by a
 * Taobao recommendation request keyed by the goods id. bindData starts the request and also sets
 * the loading layout's reload action to repeat it, so a failed load can be retried from the error
 * state. The request callbacks move the LoadingLayout through its loading, success and
 * network-error states. They then either install an adapter with the parsed item list or hide this
 * whole view when nothing usable comes back.
 */
package com.telvatia.pelsavel.ui.widget.goods_detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.TaobaoApi;
import com.telvatia.pelsavel.http.bean.goodsdetail.IGoodsDetail;
import com.telvatia.pelsavel.http.bean.taobao.TbkRecommendBean;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.ui.adapter.goodsdetail.RecmmendGoodsAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.pridalix.widget.LoadingLayout;

import java.util.List;

import okhttp3.Request;

public class RecommendGoodsView extends LinearLayout {

    /**
     * Kept from construction so that the later request and the adapter both receive the same
     * context.
     */
    private Context context;
    LoadingLayout loadingLayout;
    RecyclerView recyclerViewRecommend;

    public RecommendGoodsView(Context context) {
        this(context, null);
    }

    public RecommendGoodsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with this view as root attaches the new children to it and returns this view,
        // so the lookups below search those children.
        View view = inflate(context, R.layout.layout_recommend_goods_merge, this);
        loadingLayout = (LoadingLayout) view.findViewById(R.id.loading_layout);
        recyclerViewRecommend = (RecyclerView) view.findViewById(R.id.recyclerView_recommend);
        setOrientation(VERTICAL);
        // A horizontal layout manager makes the recommendations scroll sideways in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewRecommend.setLayoutManager(layoutManager);
    }

    /**
     * Needs a non-empty goods id; with an empty id no request is made and the loading layout shows
     * its no-data state instead.
     */
    public void bindData(IGoodsDetail goodsDetail) {
        if (!StringUtil.isEmpty(goodsDetail.goodsId())) {
            // The reload click captures the same goodsDetail, so a retry after a network error
            // repeats the identical request.
            loadingLayout.setReloadingClick(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getRecommendGoods(goodsDetail);
                }
            });
            getRecommendGoods(goodsDetail);
        } else {
            loadingLayout.showNoData();
        }
    }

    /**
     * onError leaves this view visible in the network-error state, from which the reload click set
     * in bindData can retry; onSuccess either fills the list or hides the view.
     */
    private void getRecommendGoods(final IGoodsDetail goodsDetail) {
        TaobaoApi.getTBRecommendGoods(goodsDetail.goodsId(), new HttpCallback<String>() {
            @Override
            public void onBefore(Request request, int id) {
                loadingLayout.showLoading();
            }

            @Override
            public void onSuccess(String response) {
                if (!StringUtil.isEmpty(response)) {
                    // Success is shown as soon as the body is non-empty and before parsing; if no
                    // items are found the view is then hidden rather than left as an empty success
                    // state.
                    loadingLayout.showSuccess();
                    TbkRecommendBean tbkRecommendBean= JSONObject.parseObject(response,TbkRecommendBean.class);
                    // Each level of the nested response is null-checked, so a missing part at any
                    // depth falls through to hiding the view instead of throwing.
                    if(tbkRecommendBean!=null
                            &&tbkRecommendBean.getTbk_item_recommend_get_response()!=null
                            &&tbkRecommendBean.getTbk_item_recommend_get_response().getResults()!=null
                            &&ArrayUtil.hasData(tbkRecommendBean.getTbk_item_recommend_get_response().getResults().getN_tbk_item())){
                        List<TbkRecommendBean.TbkItemRecommendGetResponseBean.ResultsBean.NTbkItemBean> list=tbkRecommendBean.getTbk_item_recommend_get_response().getResults().getN_tbk_item();
                        // A fresh adapter is set on every successful load, replacing any list
                        // shown before.
                        recyclerViewRecommend.setAdapter(new RecmmendGoodsAdapter(list, goodsDetail, context));
                    }else{
                        setVisibility(GONE);
                    }
                } else {
                    setVisibility(GONE);
                }
            }

            @Override
            public void onError(int id) {
                loadingLayout.showNetError();
            }
        },context);
    }
}
