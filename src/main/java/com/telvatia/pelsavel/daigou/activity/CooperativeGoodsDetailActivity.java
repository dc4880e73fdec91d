/*
 * Shows a cross-border goods detail screen. The SPU code from the intent drives one detail
 * request, whose result fills the title, the off-shelf notice, the bottom add/buy bar, the upper
 * fragment and the HTML detail web view. A LoadingLayout switches between loading, empty, error
 * and content, and its reload button repeats the request.
 */
package com.telvatia.pelsavel.daigou.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.fragment.CooperativeGoodsFontFragment;
import com.telvatia.pelsavel.daigou.view.DaigouAddView;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.views.PridalixWebView;
import com.pridalix.widget.LoadingLayout;

/**
 * 合作（跨境）商品详情：上半部分是 CooperativeGoodsFontFragment，上拉后是商品详情网页，
 * 底部 DaigouAddView 负责收藏、加入购物车和立即购买。
 * 打开时需要 extra "spuCode"。
 */
public class CooperativeGoodsDetailActivity extends PridaLixBaseActivity {

    public static final String SPUCODE = "spuCode";

    private LoadingLayout mLoadingLayout;
    private View mRelTitle;
    private TextView mTextTitle;
    private TextView mTvOffShelf;
    private PridalixWebView mWebView;
    private DaigouAddView mDaigouAddView;
    private CooperativeGoodsFontFragment mFontFragment;
    private String mSpuCode;

    @Override
    protected int setView() {
        return R.layout.activity_cooperative_goods_detail;
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initView() {
        mLoadingLayout = findViewById(R.id.loading_layout);
        mRelTitle = findViewById(R.id.rel_title);
        mTextTitle = findViewById(R.id.text_title);
        mTvOffShelf = findViewById(R.id.tv_goods_off_the_shelf_or_sold_out);
        mWebView = findViewById(R.id.pridalix_webView);
        mDaigouAddView = findViewById(R.id.daigouAddView);

        mFontFragment = new CooperativeGoodsFontFragment();
        // The fragment is created here, before initData starts the request, so updateUI has a
        // target when the response arrives.
        getSupportFragmentManager().beginTransaction().replace(R.id.wrapper_view, mFontFragment).commit();
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_back).setOnClickListener(v -> scrollToFinishActivity());
        // Reload repeats the same request with the stored SPU code.
        mLoadingLayout.setReloadingClick(v -> getGoodsDetail());
    }

    @Override
    protected void initData() {
        mSpuCode = getIntent().getStringExtra(SPUCODE);
        // Without an SPU code there is nothing to load, so the screen closes and no request is
        // sent.
        if (StringUtil.isEmpty(mSpuCode)) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        getGoodsDetail();
    }

    private void getGoodsDetail() {
        mLoadingLayout.showLoading();
        DaigouApi.getCoorperativeGoodsDetail(mSpuCode, new HttpBaseResponseCallback<VirtualGoodsBean>() {
            @Override
            public void onSuccess(VirtualGoodsBean response) {
                // The response can arrive after the user has left; the views are then left alone.
                if (isFinishing()) return;
                if (response == null) {
                    // A null body shows the empty state, not an error.
                    mLoadingLayout.showNoData();
                    return;
                }
                mLoadingLayout.showSuccess();
                mTextTitle.setText(response.getProductName());
                // upAndDown 为 1 时在售，其它值显示已下架
                boolean onSale = response.getUpAndDown() == 1;
                mTvOffShelf.setVisibility(onSale ? View.GONE : View.VISIBLE);
                mDaigouAddView.setGoodsBean(response);
                // Add and buy are enabled only when on sale, matching the notice above.
                mDaigouAddView.setAddAndBuyEnable(onSale);
                mFontFragment.updateUI(response);
                // The HTML detail is optional, and the web view is left empty when it is missing.
                if (response.detail != null && !StringUtil.isEmpty(response.detail.getDetail())) {
                    mWebView.loadHtmlCode(response.detail.getDetail());
                }
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                // The error state lets the user retry through the reload button.
                mLoadingLayout.showNetError();
                ToastUtil.show(error);
            }
        }, this);
    }

    /**
     * 随上滑比例改变标题栏背景透明度
     *
     * @param persent 0-100
     */
    public void setTitleBarColor(int persent) {
        // Integer math: persent 40 gives 40*255/100 = 102 and a text alpha of 0.4. Values past 100
        // clamp to 255, and negative values clamp to 0.
        int alpha = Math.max(0, Math.min(255, persent * 255 / 100));
        mRelTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        mTextTitle.setAlpha(alpha / 255f);
    }

    /**
     * Public wrappers around the inherited dialog methods, so other classes can show and hide the
     * loading dialog.
     */
    public void showLoading() {
        showLoadingDialog();
    }

    public void hiddenLoading() {
        dismissLoadingDialog();
    }
}
