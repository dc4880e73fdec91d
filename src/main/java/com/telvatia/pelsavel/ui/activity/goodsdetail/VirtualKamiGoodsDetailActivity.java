/*
 * Loads a virtual product's detail by the spuCode extra and fills in its title, main image and
 * HTML description. getData drives the LoadingLayout states: loading, then success, no data or
 * network error. On success it calls show, which keeps the bean so the buy button can open
 * property selection. Until a load succeeds, the buy button does nothing.
 */
package com.telvatia.pelsavel.ui.activity.goodsdetail;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.VirtualApi;
import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.virtualgoods.kami.view.VirtualProductView;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.views.PridalixWebView;
import com.pridalix.widget.LoadingLayout;

/**
 * 商详页-虚拟商品（卡密）：商品图、名称和图文详情，购买时选择规格
 * extra: spuCode
 */
public class VirtualKamiGoodsDetailActivity extends DdbBaseActivity implements VirtualProductView {

    /**
     * May be null if the extra is missing; it is passed to the request unchanged.
     */
    private String mSpuCode;
    /**
     * Null until the first successful load. Only show sets it.
     */
    private VirtualGoodsBean mGoodsBean;
    private LoadingLayout mLoadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail_kami);
        setFinishView(findViewById(R.id.iv_back));
        findViewById(R.id.iv_share).setVisibility(View.GONE);
        mSpuCode = getIntent().getStringExtra("spuCode");
        mLoadingLayout = findViewById(R.id.loading_layout);
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the error or empty state reruns the full request.
                getData();
            }
        });
        findViewById(R.id.virtual_goods_detail_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until data has arrived, so the property screen never gets a null
                // bean.
                if (mGoodsBean != null) {
                    JumpManager.selectVirtualProperty(VirtualKamiGoodsDetailActivity.this, mGoodsBean, "buy");
                }
            }
        });
        getData();
    }

    /**
     * Each call resets the layout to loading. A null payload counts as no data rather than an
     * error; any failure shows the network-error state.
     */
    private void getData() {
        mLoadingLayout.showLoading();
        VirtualApi.getVirtualGoodsDetail(mSpuCode, new HttpBaseResponseCallback<VirtualGoodsBean>() {
            @Override
            public void onSuccess(VirtualGoodsBean data) {
                if (data == null) {
                    mLoadingLayout.showNoData();
                    return;
                }
                mLoadingLayout.showSuccess();
                // show runs after showSuccess, so the filled views become visible at once.
                show(data);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                mLoadingLayout.showNetError();
            }
        }, VirtualKamiGoodsDetailActivity.class);
    }

    @Override
    public void show(VirtualGoodsBean virtualGoodsBean) {
        // Kept for the buy button; a reload replaces it.
        mGoodsBean = virtualGoodsBean;
        ((TextView) findViewById(R.id.text_title)).setText(virtualGoodsBean.getProductName());
        FrameLayout container = findViewById(R.id.container_product_font);
        // Cleared first so a repeated show after reload doesn't stack a second image.
        container.removeAllViews();
        ImageView imageView = new ImageView(this);
        // Together with the WRAP_CONTENT height below, the image height follows its aspect ratio
        // at full width.
        imageView.setAdjustViewBounds(true);
        container.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        DdtImageLoader.loadImage(imageView, virtualGoodsBean.getProductMainPicture(), 750, 750, R.drawable.default_square_back);
        // The web view is loaded only when there is non-empty HTML. Otherwise it keeps whatever it
        // already showed.
        if (virtualGoodsBean.detail != null && !StringUtil.isEmpty(virtualGoodsBean.detail.getDetail())) {
            ((PridalixWebView) findViewById(R.id.pridalix_webview)).loadHtmlCode(virtualGoodsBean.detail.getDetail());
        }
    }
}
