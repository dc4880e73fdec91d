/*
 * Horizontal strip of recommended products loaded by package id. getGoodsData stores the id and
 * requests the products. On success it shows the header and hands the list to a
 * RecommonCommonAdapter that is created on first use; empty data or an error hides the header. The
 * open button starts ShopBagActivity with the stored id, so it does nothing until getGoodsData has
 * received a non-empty id. The more button opens a web page chosen by the app language.
 */
package com.telvatia.pelsavel.ui.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.daigou.ProductBagDataBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.daigou.ShopBagActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.List;

public class RecommedCommoView extends LinearLayout {


    /**
     * Context from construction, used to build the adapter and to start activities and web views.
     */
    private Context mContext;
    private RecyclerView mRecyclerView;
    private RecommonCommonAdapter mAdapter;
    private RelativeLayout mTopView;
    /**
     * Set by getGoodsData before the request finishes, so the open button works even if the load
     * fails.
     */
    private String mPackgId;

    public RecommedCommoView(Context context) {
        super(context);
        initView(context);
    }

    public RecommedCommoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecommedCommoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        View view = View.inflate(context, R.layout.view_recommend_common, this);
        mRecyclerView = view.findViewById(R.id.ry_recommend_common);
        mTopView = view.findViewById(R.id.rl_recommon_title_co);
        // Rapid repeat taps are dropped by the double-click guard; the page opened depends on
        // whether the current language is English.
        view.findViewById(R.id.tv_recommend_more).setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            String url = LanguageManager.isEnglish() ?
                    "https://m.store.example/en/topic/detail/?cat=21684" : "https://m.store.example/cn/topic/detail/?cat=21685";
            JumpManager.goWebView(mContext, url);
        });

        view.findViewById(R.id.iv_recommend_common_open).setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // Nothing happens while no package id is set. The extras carry the id and a localized
            // title for the bag screen.
            if (!StringUtil.isEmpty(mPackgId)) {
                Intent intent = new Intent(mContext,ShopBagActivity.class);
                intent.putExtra("shopBagId",mPackgId);
                intent.putExtra("name", ResourceUtil.getString(R.string.recommend_common_title));
                mContext.startActivity(intent);
            }

        });


        // The horizontal layout manager is set once here; the adapter is attached only after the
        // first non-empty response.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

    }

    public void getGoodsData(String id) {
        mPackgId = id;
        DaigouApi.getProductByPkgId(id, "1", "10", new HttpBaseResponseCallback<ProductBagDataBean>(){
            @Override
            public void onSuccess(ProductBagDataBean response) {
                // A null response leaves the view as it was.
                if (response != null){
                    List<ProductBagDataBean.ProductListBean> data = response.productList;
                    if (ArrayUtil.hasData(data)) {
                        mTopView.setVisibility(VISIBLE);

                        // The adapter is created and attached on the first non-empty result and
                        // reused later, so further calls only replace its list.
                        if (mAdapter == null) {
                            mAdapter = new RecommonCommonAdapter(mContext);
                            mRecyclerView.setAdapter(mAdapter);
                            mAdapter.setDatas(data);
                        } else {
                            mAdapter.setDatas(data);
                        }
                    } else {
                        // Only mTopView is hidden here; the adapter's earlier list is not cleared.
                        mTopView.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onError(String message, int error) {
                // On error the header is hidden and the server message is shown as a toast.
                mTopView.setVisibility(GONE);
                ToastUtil.show(message);
            }
        }, RecommedCommoView.class);
    }



}
