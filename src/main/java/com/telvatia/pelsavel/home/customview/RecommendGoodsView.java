/*
 * Loads a horizontal row of recommended goods for one product and displays it. bindData sends the
 * request only when the product has a goods id, and also makes the loading layout's retry click
 * send the same request. getRecommendGoods moves the loading layout through its loading, success
 * and network-error states from the HTTP callback, then parses the JSON reply into
 * TbkRecommendBean. A non-empty item list becomes a new RecmmendGoodsAdapter, which also gets the
 * product bean for price conversion; an empty reply, or one with no items, hides the whole view.
 */
package com.telvatia.pelsavel.home.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.home.adapter.RecmmendGoodsAdapter;
import com.telvatia.pelsavel.http.api.TaobaoApi;
import com.telvatia.pelsavel.http.bean.daigou.DaigouProductBean;
import com.telvatia.pelsavel.http.bean.taobao.TbkRecommendBean;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.pridalix.widget.LoadingLayout;

import java.util.List;

import okhttp3.Request;

public class RecommendGoodsView extends LinearLayout {
    private Context context;
    LoadingLayout loadingLayout;
    RecyclerView recyclerViewRecommend;

    public RecommendGoodsView(Context context) {
        this(context, null);
    }

    public RecommendGoodsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here; the RecyclerView's layout manager is set horizontal so the
     * cards scroll sideways.
     */
    public RecommendGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View view = View.inflate(context, R.layout.layout_recommend_goods_merge, this);
        loadingLayout = view.findViewById(R.id.loading_layout);
        recyclerViewRecommend = view.findViewById(R.id.recyclerView_recommend);
        // Stacks the inflated children vertically inside this LinearLayout.
        this.setOrientation(LinearLayout.VERTICAL);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewRecommend.setLayoutManager(linearLayoutManager);
    }

    public void bindData(DaigouProductBean daigouProductBean) {
        // Without a goods id no request is sent, and the loading layout shows its no-data state
        // instead.
        if (!StringUtil.isEmpty(daigouProductBean.getGoodsId())) {
            // Retrying repeats the request for the same product bean, so a failed load can be
            // tried again without binding again.
            loadingLayout.setReloadingClick(new OnClickListener() {//设置重试点击事件
                @Override
                public void onClick(View v) {
                    getRecommendGoods(daigouProductBean);
                }
            });
            getRecommendGoods(daigouProductBean);
        } else {
            loadingLayout.showNoData();
        }
    }

    private void getRecommendGoods(DaigouProductBean daigouProductBean) {
        TaobaoApi.getTBRecommendGoods(daigouProductBean.getGoodsId(), new HttpCallback<String>() {
            @Override
            public void onBefore(Request request, int id) {
                loadingLayout.showLoading();
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtil.isEmpty(result)) {
                    // Success is shown before parsing, so a reply that turns out to have no items
                    // leaves the view hidden rather than stuck in the loading state.
                    loadingLayout.showSuccess();
                    TbkRecommendBean tbkRecommendBean = JSONObject.parseObject(result, TbkRecommendBean.class);
                    // Each level of the response is null-checked in turn before the item list is
                    // read, and the list must hold data.
                    if (tbkRecommendBean != null && tbkRecommendBean.getTbk_item_recommend_get_response() != null
                            && tbkRecommendBean.getTbk_item_recommend_get_response().getResults() != null
                            && ArrayUtil.hasData(tbkRecommendBean.getTbk_item_recommend_get_response().getResults().getN_tbk_item())) {
                        List<TbkRecommendBean.TbkItemRecommendGetResponseBean.ResultsBean.NTbkItemBean> items = tbkRecommendBean.getTbk_item_recommend_get_response().getResults().getN_tbk_item();
                        // Each successful load sets a new adapter, replacing any earlier one.
                        recyclerViewRecommend.setAdapter(new RecmmendGoodsAdapter(items, daigouProductBean, context));
                    } else {
                        // Nothing in this view sets it visible again, so a later successful load
                        // into the same view stays hidden.
                        RecommendGoodsView.this.setVisibility(GONE);
                    }
                } else {
                    RecommendGoodsView.this.setVisibility(GONE);
                }
            }

            @Override
            public void onError(int errorCode) {
                // On error the view stays visible in its network-error state, where the retry
                // click set in bindData can load again.
                loadingLayout.showNetError();
            }
        }, context);
    }

}
