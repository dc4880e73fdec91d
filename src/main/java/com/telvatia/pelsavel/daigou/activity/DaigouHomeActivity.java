/*
 * Shows a product page from the JSON "data" extra in a web view and adds native controls for the
 * cart, favorites, buying and a transport listing. onCreate parses the extra, rewrites the URL in
 * changeUrl and loads it. Each page start or intercepted URL goes through setCurrentUrl, which
 * enables or dims the buttons by URL type and schedules getGoodsInfo. A successful product lookup
 * then either checks or adds the favorite. The fields currentUrl, goodsBean, isCollected and
 * collectedId hold the state for the current page, and setCurrentUrl resets them whenever a new
 * buyable URL arrives.
 */
package com.telvatia.pelsavel.daigou.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.daigou.AddCollectionReqBean;
import com.telvatia.pelsavel.http.bean.daigou.AddCollectionResBean;
import com.telvatia.pelsavel.http.bean.daigou.DaigouBean;
import com.telvatia.pelsavel.http.bean.daigou.DaigouProductBean;
import com.telvatia.pelsavel.http.bean.user.IsCollectionBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.model.manager.LoadJsManager;
import com.telvatia.pelsavel.model.manager.M1688Manager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.webview.DaigouWebViewManager;
import com.telvatia.pelsavel.model.manager.webview.IWebViewClient;
import com.telvatia.pelsavel.model.shopping.GoodsTypePaser;
import com.telvatia.pelsavel.shoppingcart.utils.DaigouShoppingCartUtils;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.ui.activity.transport.TransportListingActivity;
import com.telvatia.pelsavel.ui.dialog.HangZhouServiceDialog;
import com.telvatia.pelsavel.ui.popWindow.DaigouMenuPop;
import com.telvatia.pelsavel.util.ExceptionUrlUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.UrlUtil;
import com.telvatia.pelsavel.util.android.DensityUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.BroadcastUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.telvatia.module.core.utils.DataUtils;
import com.telvatia.module.core.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 代购首页
 */
public class DaigouHomeActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    /**
     * Badge over the cart entry; changeCartNum fills it from the cached "cart_num" value, not from
     * the server reply directly.
     */
    private TextView textCartNum;
    /**
     * Its icon switches between normal and selected, and setCurrentUrl swaps its click listener
     * between this activity and a toast-only lambda.
     */
    private ImageView imgFavorites;
    private TextView textAddToCart;
    private TextView textImmediatelyBuy;

    /**
     * Last http(s) URL accepted by setCurrentUrl; it feeds the goods-info request, the jump
     * targets, the menu popup and getEchatGoodsLink, and stays null until the first accepted page.
     */
    private String currentUrl;
    /**
     * Stays null until showHintPop actually builds the popup, and onWindowFocusChanged keeps
     * calling showHintPop on each focus change while it is null.
     */
    private PopupWindow popHint;
    /**
     * Product info from the last successful getGoodsInfo; setCurrentUrl clears it for every new
     * buyable URL, so addToFavorites can tell it must fetch first.
     */
    private DaigouProductBean goodsBean;
    private DaigouBean daigouBean;
    private View textMore;
    /**
     * Collection id needed by cancelCollection, which does nothing while it is empty; set by
     * getIsCollection or by a successful add.
     */
    private String collectedId;
    private boolean isCollected = false;

    /**
     * Mobile detail-page prefix that changeUrl appends an item id to; setCurrentUrl treats URLs
     * containing it as buyable even when their URL type is 0.
     */
    private final String mSecondHandXyMicroUrl = "https://market.m.taobao.com/app/idleFish-F2e/widle-taobao-rax/page-detail?id=";
    private DaigouWebViewManager daigouWebViewManager;
    private LoadJsManager mLoadJsManager;
    /**
     * Maps a URL to an integer type read by setCurrentUrl; the same instance is handed to
     * DaigouMenuPop.
     */
    private GoodsTypePaser mGoodsTypePaser = new GoodsTypePaser();
    private ProgressBar progressBar;
    /**
     * Error overlay, shown by onReceivedError and hidden again on page start and on reload.
     */
    private View mFailView;

    // app专业代购
    private TextView tvEntrySelectZy;
    private TextView tvEntrySelectDg;

    // 添加到转运清单并查看
    private TextView tvAddToList;
    private TextView tvGoZyList;
    private TextView mTvChangeType;
    /**
     * Shown in onBefore and dismissed in onAfter of both favorites requests, so it covers one
     * request at a time.
     */
    private LoadingDialog mLoadingDialog;

    //进入类型
    public static final String INTO_TYPE = "int_type_come";
    public static final String INTO_TYPE_VALUE = "into_type_value";
    /**
     * Request code for the notice screen opened when sourceType is 1; onActivityResult closes this
     * page when that screen returns RESULT_OK.
     */
    private final int REQUEST_LEISURE_FISH_NEED_KOWN = 102;
    /**
     * Receivers are kept in fields so unRegisterBroad can unregister the same instances that
     * registerBroad registered.
     */
    private BroadcastReceiver cartReceiver;
    private BroadcastReceiver userChangeReceiver;
    /**
     * Intent extra key for the page title; when it is missing, initView shows a default centred
     * title.
     */
    public static final String KEY_STRING_TITLE = "key_string_title";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initWebView and before any load, because it creates
        // daigouWebViewManager. initLoadJsManager runs before loadUrl, so page callbacks that use
        // mLoadJsManager find it set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_daigou);
        String daigouBeanStr = getIntent().getStringExtra("data");
        if (!StringUtil.isEmpty(daigouBeanStr)) {
            // fastjson turns the extra into the bean; an empty or missing extra leaves daigouBean
            // null and the activity finishes.
            daigouBean = JSON.parseObject(daigouBeanStr, DaigouBean.class);
        } else {
            ToastUtils.showToast(this, R.string.net_data_error);
            finish();
        }
        initView();
        initWebView();
        registerBroad();
        initLoadJsManager();
        // The URL is loaded and the cart count requested only when a bean was parsed.
        if (daigouBean != null) {
            daigouWebViewManager.loadUrl(changeUrl());
            requestCartData();
        } else {
            ToastUtil.show(R.string.net_data_error);
            finish();
        }
    }

    /**
     * Normalises the URL through ExceptionUrlUtil. When it contains the checked host fragment and
     * has an "id" query parameter, it is replaced by the prefix plus that id; for example
     * "...?id=123" becomes the prefix followed by "123", and without an id it is kept as is. The
     * result is written back into daigouBean, so showHintPop and the menu popup see the rewritten
     * URL.
     */
    private String changeUrl() {
        PridalixLog.e("original url ======> " + daigouBean.getUrl());
        String url = ExceptionUrlUtil.toNormalUrl(daigouBean.getUrl());
        if (!StringUtil.isEmpty(url) && url.contains("2.taobao.com")) {
            String id = UrlUtil.getParams(url).get("id");
            if (!StringUtil.isEmpty(id)) {
                url = mSecondHandXyMicroUrl + id;
            }
        }
        daigouBean.setUrl(url);
        PridalixLog.e("updated url result ======> " + url);
        return url;
    }

    /**
     * Supplies the layout's sticky view to the base activity.
     */
    @Override
    public StickyRestUserView getStickyRestUserView() { return findViewById(R.id.sticky_rest_view); }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus arrives after layout, so textMore has a position to anchor the popup below; the
        // null check keeps an existing popup from being rebuilt.
        if (popHint == null && !isFinishing()) {
            showHintPop();
        }
    }

    /**
     * Shows a one-time hint image below the more button, but only for URLs containing one of the
     * three markers and while the "daigou_home_hint" preference is true (the default). Tapping the
     * image dismisses it and stores false, so it is not shown again.
     */
    private void showHintPop() {
        if (daigouBean.getUrl().contains("taobao") || daigouBean.getUrl().contains("tmall") || daigouBean.getUrl().contains("jhs")) {
            if (CachePrefer.getInstance().getBoolean("daigou_home_hint", true)) {
                popHint = new PopupWindow(this);
                popHint.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popHint.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                ImageView view = new ImageView(this);
                if (LanguageManager.isEnglish()) {
                    view.setImageResource(R.drawable.daigou_home_hint_en);
                } else {
                    view.setImageResource(R.drawable.daigou_home_hint_cn);
                }
                // Right padding of 10dp, converted to pixels for this screen.
                view.setPadding(0, 0, ScreenUtils.dip2px(getApplicationContext(), 10), 0);
                view.setOnClickListener(v -> {
                    popHint.dismiss();
                    CachePrefer.getInstance().setBoolean("daigou_home_hint", false);
                });
                popHint.setFocusable(true);
                // A transparent background leaves only the hint image visible.
                ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.transparent));
                popHint.setBackgroundDrawable(dw);
                popHint.setContentView(view);
                // Anchored under the more button with a 10px vertical offset, the same placement
                // the menu popup uses.
                popHint.showAsDropDown(textMore, 0, 10);
            }
        }
    }

    /**
     * Binds views and click listeners, and creates daigouWebViewManager inside the web view
     * container.
     */
    private void initView() {
        mLoadingDialog = new LoadingDialog(this);
        TextView textTitle = findViewById(R.id.text_title);
        String title = getIntent().getStringExtra(KEY_STRING_TITLE);
        // Without a title extra, the default text is centred, and a 100dp right margin keeps it
        // clear of the controls on that side.
        if (StringUtil.isEmpty(title)) {
            textTitle.setText(R.string.detail);
            RelativeLayout.LayoutParams textTitleParam = (RelativeLayout.LayoutParams) textTitle.getLayoutParams();
            textTitleParam.rightMargin = DensityUtil.dp2px(100);
            textTitle.setLayoutParams(textTitleParam);
            textTitle.setGravity(Gravity.CENTER);
        } else {
            textTitle.setText(title);
        }

        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.daigou_home_img_close).setOnClickListener(this);
        progressBar = findViewById(R.id.daigou_home_progressbar);
        RelativeLayout rl_webview_container = findViewById(R.id.rl_webview_container);
        // Must exist before initWebView attaches its client and before onCreate loads the URL.
        daigouWebViewManager = new DaigouWebViewManager(this, rl_webview_container);
        textMore = findViewById(R.id.daigou_home_text_more);
        textCartNum = findViewById(R.id.daigou_home_text_cartnum);
        imgFavorites = findViewById(R.id.daigou_home_img_favorites);
        textAddToCart = findViewById(R.id.daigou_home_btn_add_cart);
        textImmediatelyBuy = findViewById(R.id.daigou_home_btn_immediately_daigou);
        mFailView = findViewById(R.id.rl_fail);

        findViewById(R.id.daigou_home_rel_tocart).setOnClickListener(this);

        // These listeners are later removed or restored by setCurrentUrl, depending on the URL
        // type.
        textAddToCart.setOnClickListener(this);
        textImmediatelyBuy.setOnClickListener(this);
        textMore.setOnClickListener(this);

        findViewById(R.id.id_reload).setOnClickListener(this);

        // app专业代购
        tvEntrySelectZy = findViewById(R.id.entry_select_zy);
        tvEntrySelectZy.setOnClickListener(this);
        tvEntrySelectDg = findViewById(R.id.entry_select_dg);
        tvEntrySelectDg.setOnClickListener(this);
        // 添加到转运清单并查看
        tvAddToList = findViewById(R.id.tv_add_to_listing);
        tvAddToList.setOnClickListener(this);
        tvGoZyList = findViewById(R.id.tv_go_zy_listing);
        tvGoZyList.setOnClickListener(this);

        // 更换交易类型
        mTvChangeType = findViewById(R.id.tv_daigou_detail_change_type);
        mTvChangeType.setOnClickListener(this);
        // The label is the content text followed by the change text, and only the change part is
        // passed to SpanUtil in tapString with the red colour.
        String content = getResources().getString(R.string.daigou_detail_change_type_content);
        String change = getResources().getString(R.string.daigou_detail_change_type_to);
        List<String> tapString = new ArrayList<>();
        tapString.add(change);
        mTvChangeType.setText(SpanUtil.getPannable(content + change, tapString, getResources().getColor(R.color.red_dc7075)));
    }

    @Override
    public String getEchatGoodsLink() {
        return currentUrl;
    }

    /**
     * Skips empty and non-http URLs, and returns early for type 3 without touching currentUrl.
     * Type 0 (unless it contains the prefix) dims add-to-cart, buy and favorites to 0.3 alpha and
     * detaches their listeners, and favorites then only shows a toast. Any other type restores the
     * buttons, clears the favorite state and goodsBean, and schedules getGoodsInfo(false).
     */
    private void setCurrentUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            int urlTyp = mGoodsTypePaser.getUrlType(url);
            if (urlTyp == 3) {
                return;
            }
            currentUrl = url;
            PridalixLog.e("set current Url : " + currentUrl);
            if (urlTyp == 0 && !url.contains(mSecondHandXyMicroUrl)) {
                textAddToCart.setAlpha(0.3f);
                textAddToCart.setOnClickListener(null);
                textImmediatelyBuy.setAlpha(0.3f);
                textImmediatelyBuy.setOnClickListener(null);
                imgFavorites.setAlpha(0.3f);
                imgFavorites.setOnClickListener(v -> ToastUtils.showToast(getApplicationContext(), R.string.favorites_limit));
            } else {
                textAddToCart.setAlpha(1f);
                textAddToCart.setOnClickListener(this);
                textImmediatelyBuy.setAlpha(1f);
                textImmediatelyBuy.setOnClickListener(this);
                // Clearing goodsBean before the delayed lookup makes a quick favorites tap fetch
                // info for this URL instead of reusing the previous product.
                goodsBean = null;
                isCollected = false;
                collectedId = null;
                imgFavorites.setImageResource(R.drawable.icon_favorites_normal);
                getGoodsInfo(false);
                imgFavorites.setAlpha(1.0f);
                imgFavorites.setOnClickListener(this);
            }
        }
    }

    /**
     * Connects web view events to the page state: page start and intercepted URLs update
     * currentUrl, while finish and progress drive the progress bar and script loading.
     */
    private void initWebView() {
        daigouWebViewManager.setWebViewClient(new IWebViewClient() {
            @Override
            public void onPageStart(String url) {
                mFailView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                setCurrentUrl(url);
            }

            @Override
            public void onPageFinished(String url) {
                progressBar.setVisibility(View.GONE);
                mLoadJsManager.onPageFinished(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(String url) {
                PridalixLog.e("shouldOverrideUrlLoading url : " + url);
                if (url.contains("app-download")
                        || url.contains("downloadTaobao")) {
                    return true;
                }
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public void onIntercept(String url) {
                // Intercepted URLs take the same path as page starts, so one navigation can call
                // setCurrentUrl twice; the timestamp check in getGoodsInfo keeps only the later
                // lookup.
                if (!StringUtil.isEmpty(url)) {
                    setCurrentUrl(url);
                }
            }

            @Override
            public void onReceivedError() {
                mFailView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgressChanged(int progress) {
                // At 100 the bar hides; below 100 it shows the value.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                }
                // Every progress step above 50, including 100, calls mLoadJsManager.onPageFinished
                // again with currentUrl, not only the real page-finished event.
                if (progress > 50) {
                    mLoadJsManager.onPageFinished(currentUrl);
                }
            }
        });
    }

    /**
     * The callback given to LoadJsManager injects the asset script "platform.js" into the web
     * view; when it runs is decided inside LoadJsManager.
     */
    private void initLoadJsManager() {
        mLoadJsManager = new LoadJsManager(this, () -> {
            LoadJsManager.loadAssetJs(daigouWebViewManager, "platform.js");
        });
    }

    @Override
    public void onClick(View v) {
        // The cart, favorites, add-to-cart, buy, add-to-listing and go-to-listing actions all need
        // a login and send a guest to LoginNewActivity instead.
        int vId = v.getId();
        if (vId == R.id.ll_back) {
            // Back steps through web history first and closes the page only when there is none.
            if (daigouWebViewManager.canGoBack()) {
                daigouWebViewManager.goBack();
            } else {
                finish();
            }
        } else if (vId == R.id.daigou_home_img_close) {
            finish();
        } else if (vId == R.id.daigou_home_text_more) {
            // A new menu popup is built on each tap with the current bean, parser, web view
            // manager and URL.
            DaigouMenuPop daigouMenuPop = new DaigouMenuPop(this, daigouBean, mGoodsTypePaser, daigouWebViewManager, currentUrl);
            daigouMenuPop.showAsDropDown(textMore, 0, 10);
        } else if (vId == R.id.daigou_home_rel_tocart) {
            if (LoginUtils.isLogin(this)) {
                startActivity(new Intent(this, ShoppingCartActivity.class));
            } else {
                startActivity(new Intent(this, LoginNewActivity.class));
            }
        } else if (vId == R.id.daigou_home_img_favorites) {
            if (LoginUtils.isLogin(this)) {
                if (isCollected) {
                    cancelCollection();
                } else {
                    addToFavorites();
                }
            } else {
                startActivity(new Intent(this, LoginNewActivity.class));
            }
        } else if (vId == R.id.daigou_home_btn_add_cart) {
            TCEvent.postEvent("购物-：", "点击h5加入购物车按钮");
            if (LoginUtils.isLogin(this)) {
                // Add-to-cart and add-to-listing open the same property screen for currentUrl,
                // told apart by the "addCart" and "addZyList" mode strings.
                JumpManager.goGoodsPropertyByGoodsUrl(this, currentUrl, "addCart");
            } else {
                startActivity(new Intent(this, LoginNewActivity.class));
            }
        } else if (vId == R.id.daigou_home_btn_immediately_daigou) {
            TCEvent.postEvent("购物-：", "点击h5立即代购按钮");
            if (LoginUtils.isLogin(this)) {
                JumpManager.goWebGoodsPropertyByGoodsUrl(this, currentUrl, "daigou&cooperateBuy");
            } else {
                startActivity(new Intent(this, LoginNewActivity.class));
            }
        } else if (vId == R.id.id_reload) {
            daigouWebViewManager.reload();
            mFailView.setVisibility(View.GONE);
        } else if (vId == R.id.entry_select_zy) {
            // Entry buttons swap the two bottom bars and record an analytics tag for the chosen
            // mode.
            findViewById(R.id.rel_bottom_op).setVisibility(View.GONE);
            findViewById(R.id.zy_bottom_op).setVisibility(View.VISIBLE);
            TCEvent.postEvent("购物转运-：", "我要转运");
            PridalixAnalysis.setNtag("GoodsDetail-forward-app");
        } else if (vId == R.id.entry_select_dg) {
            findViewById(R.id.rel_bottom_op).setVisibility(View.VISIBLE);
            findViewById(R.id.zy_bottom_op).setVisibility(View.GONE);
            TCEvent.postEvent("购物-：", "我要代购");
            PridalixAnalysis.setNtag("GoodsDetail-shopping-app");
        } else if (vId == R.id.tv_daigou_detail_change_type) {
            String content;
            String change;
            List<String> tapString = new ArrayList<>();
            // Toggles whichever bottom bar is visible and rewrites the label to offer the other
            // mode; the purchase bar is hidden with INVISIBLE here but with GONE by the entry
            // buttons.
            if (findViewById(R.id.rel_bottom_op).getVisibility() == View.VISIBLE) {
                findViewById(R.id.rel_bottom_op).setVisibility(View.INVISIBLE);
                findViewById(R.id.zy_bottom_op).setVisibility(View.VISIBLE);
                content = getResources().getString(R.string.daigou_detail_change_type_content_trans);
                change = getResources().getString(R.string.daigou_detail_change_type_to_trans);
                tapString.add(change);
                mTvChangeType.setText(SpanUtil.getPannable(content + change, tapString, getResources().getColor(R.color.red_dc7075)));
            } else {
                findViewById(R.id.rel_bottom_op).setVisibility(View.VISIBLE);
                findViewById(R.id.zy_bottom_op).setVisibility(View.GONE);
                content = getResources().getString(R.string.daigou_detail_change_type_content);
                change = getResources().getString(R.string.daigou_detail_change_type_to);
                tapString.add(change);
                mTvChangeType.setText(SpanUtil.getPannable(content + change, tapString, getResources().getColor(R.color.red_dc7075)));
            }
        } else if (vId == R.id.tv_add_to_listing) {
            TCEvent.postEvent("购物转运-：", "商品详情加入转运清单");
            if (LoginUtils.isLogin(this)) {
                JumpManager.goGoodsPropertyByGoodsUrl(this, currentUrl, "addZyList");
            } else {
                startActivity(new Intent(this, LoginNewActivity.class));
            }
        } else if (vId == R.id.tv_go_zy_listing) {
            if (LoginUtils.isLogin(this)) {
                // Opened for result with request code 100; onActivityResult only reacts to the
                // notice request code.
                startActivityForResult(new Intent(this, TransportListingActivity.class), 100);
            } else {
                startActivity(new Intent(this, LoginNewActivity.class));
            }
        }
    }

    /**
     * Time of the newest getGoodsInfo call. Each delayed runnable keeps its own time and returns
     * if a newer call replaced it; for example, calls at 1000 and 1200 with a 1500 delay make the
     * first runnable see 1200 and skip its request.
     */
    private long currentGetGoodsInfoTime = 0;

    /**
     * @param isDoAddToCollection 是否执行添加到收藏
     */
    private void getGoodsInfo(final boolean isDoAddToCollection) {
        if (!LoginManager.isLogin()) {
            return;
        }
        //url为1688 但不是可以购买的 不去请求商品信息(此时点击加收藏直接提示)
        if (M1688Manager.is1688(currentUrl) && !M1688Manager.showBuy(currentUrl)) {
            ToastUtils.showToast(getApplicationContext(), R.string.favorites_limit);
            return;
        }
        final long requestTime = System.currentTimeMillis();
        currentGetGoodsInfoTime = requestTime;
        Runnable runnable = () -> {
            if (currentGetGoodsInfoTime != requestTime) {
                return;
            }
            DaigouApi.getDaigouGoodsInfoDgWeb(currentUrl, "1", "0", 1, new HttpBaseResponseCallback2<DaigouProductBean>() {
                @Override
                public void onSuccess(BaseResponse<DaigouProductBean> response) {
                    if (isFinishing()) {
                        return;
                    }
                    // Only state 0 with data counts as success, and goodsBean is set before
                    // addToFavorites runs so that call does not fetch again.
                    if (response != null && response.state == 0 && response.data != null) {
                        goodsBean = response.data;
                        if (isDoAddToCollection) {
                            addToFavorites();
                        } else {
                            getIsCollection();
                        }

                        // isWegobuy 1 opens HangZhouServiceDialog, whose callback steps back in
                        // web history or closes the page.
                        if (goodsBean.isWegobuy == 1) {
                            new HangZhouServiceDialog(DaigouHomeActivity.this, () -> {
                                if (daigouWebViewManager.canGoBack()) {
                                    daigouWebViewManager.goBack();
                                } else {
                                    finish();
                                }
                            }).show();
                        } else {
                            // sourceType 1 hides add-to-cart and opens the notice screen for a
                            // result.
                            if (goodsBean.sourceType == 1) {
                                textAddToCart.setVisibility(View.GONE);
                                JumpManager.showLeisureFishNeedKownActivity(DaigouHomeActivity.this, REQUEST_LEISURE_FISH_NEED_KOWN);
                            } else {
                                textAddToCart.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (response != null && response.state == 70006) {
                        new HangZhouServiceDialog(DaigouHomeActivity.this, () -> {
                            if (daigouWebViewManager.canGoBack()) {
                                daigouWebViewManager.goBack();
                            } else {
                                finish();
                            }
                        }).show();
                    } else if (isDoAddToCollection) {
                        ToastUtil.show(R.string.favorites_fail);
                    }
                }

                @Override
                public void onError(String msg, int code) {
                    if (isDoAddToCollection) {
                        ToastUtil.show(msg);
                    }
                }
            }, getClass());
        };
        // A user-driven add runs at once. Background lookups wait 300ms, or 1500ms for the two URL
        // patterns, and are posted on the main looper so the callbacks can touch views.
        if (isDoAddToCollection) {
            runnable.run();
        } else {
            long delayTime = 300;
            if (currentUrl.contains("item.taobao.com/item.htm") || currentUrl.contains("h5.m.taobao.com")) {
                delayTime = 1500;
            }
            new Handler(
                    Looper.getMainLooper()
            ).postDelayed(runnable, delayTime);
        }
    }

    /**
     * Needs goodsBean with a non-empty goods id. An isCollection value of 0 is treated as
     * collected and stores collectionInfo.id; any other value shows the normal icon. Errors are
     * ignored and leave the icon as setCurrentUrl reset it.
     */
    private void getIsCollection() {
        if (goodsBean == null) {
            return;
        }
        if (StringUtil.isEmpty(goodsBean.getGoodsId())) {
            return;
        }
        DaigouApi.isCollected(goodsBean.getGoodsId(), new HttpBaseResponseCallback<IsCollectionBean>() {
            @Override
            public void onSuccess(IsCollectionBean isCollectionBean) {
                if (isCollectionBean != null) {
                    if (isCollectionBean.isCollection == 0) {
                        isCollected = true;
                        collectedId = isCollectionBean.collectionInfo.id;
                        imgFavorites.setImageResource(R.drawable.icon_favorites_selected);
                    } else {
                        isCollected = false;
                        imgFavorites.setImageResource(R.drawable.icon_favorites_normal);
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        }, getClass());
    }

    /**
     * 取消收藏商品
     */
    private void cancelCollection() {
        // Without a stored collection id there is nothing to cancel, so the tap does nothing.
        if (StringUtil.isEmpty(collectedId)) {
            return;
        }
        DaigouApi.cancelFavoritesItem(collectedId, new HttpBaseResponseCallback<List>() {
            @Override
            public void onBefore(Request request, int code) {
                mLoadingDialog.show();
            }

            @Override
            public void onAfter(int code) {
                mLoadingDialog.dismiss();
            }


            @Override
            public void onSuccess(List  emptyListResBodyBase) {
                // On success only the icon and flag change; the message shown comes from
                // R.string.favorites_fail_to_cancel.
                imgFavorites.setImageResource(R.drawable.icon_favorites_normal);
                isCollected = false;
                ToastUtil.show(R.string.favorites_fail_to_cancel);
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, getClass());
    }

    /**
     * 收藏商品
     */
    private void addToFavorites() {
        // With no product info yet, a lookup runs with isDoAddToCollection true, and its success
        // calls this method again with goodsBean set.
        if (goodsBean == null) {
            getGoodsInfo(true);
            return;
        }
        // The price comes from a chain of overrides in which each later non-empty string or
        // positive value replaces the earlier one: unit price, range price, pro range price, pro
        // price, then seckill price. For example, unit 10.0, range "8-12" and seckill 7.5 give 7.5
        // formatted by DataUtils.formalFloat. With none set, the price stays an empty string.
        String price = "";
        DaigouProductBean.UnitPriceBean priceBean = goodsBean.getUnitPrice();
        if (priceBean != null) {
            float priceNum = priceBean.getPrice();
            if (priceNum > 0) {
                price = DataUtils.formalFloat(priceNum);
            }
        }
        String prePrice = goodsBean.getRangePrice();
        if (prePrice != null && !"".equals(prePrice)) {
            price = prePrice;
        }

        String rangePrice = goodsBean.getProRangePrice();
        if (rangePrice != null && !"".equals(rangePrice)) {
            price = rangePrice;
        }
        DaigouProductBean.ProPriceBean proPriceBean = goodsBean.getProPrice();
        if (proPriceBean != null) {
            float priceNum = proPriceBean.getPrice();
            if (priceNum > 0) {
                price = DataUtils.formalFloat(priceNum);
            }
        }

        DaigouProductBean.SecKillPriceBean seckillPriceBean = goodsBean.getSecKillPrice();
        if (seckillPriceBean != null) {
            float priceNum = seckillPriceBean.getPrice();
            if (priceNum > 0) {
                price = DataUtils.formalFloat(priceNum);
            }
        }

        AddCollectionReqBean bean = new AddCollectionReqBean();
        bean.goodsId = goodsBean.getGoodsId();
        bean.goodsName = goodsBean.getGoodsName();
        bean.goodsCat = goodsBean.getGoodsCat();
        bean.goodsCatName = goodsBean.getGoodsCatName();
        bean.goodsSource = goodsBean.getGoodsPrefix();
        bean.goodsPrice = price;
        bean.goodsURL = goodsBean.getGoodsLink();
        bean.goodsIconURL = goodsBean.getPicUrl();
        bean.shopId = goodsBean.getShop().getShopId();
        // The request body is the bean's toString output, in whatever form AddCollectionReqBean
        // defines.
        DaigouApi.addCollected(bean.toString(), new HttpBaseResponseCallback<AddCollectionResBean>() {
            @Override
            public void onBefore(Request request, int code) {
                mLoadingDialog.show();
            }

            @Override
            public void onAfter(int code) {
                mLoadingDialog.dismiss();
            }


            @Override
            public void onSuccess(AddCollectionResBean addCollectionResBean) {
                isCollected = true;
                // Stores the returned collection id so a later tap can cancel this favorite.
                collectedId = addCollectionResBean.collectionId;
                imgFavorites.setImageResource(R.drawable.icon_favorites_selected);
                ToastUtil.show(R.string.favorites_success);
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, getClass());
    }

    //修改购物车数量角标
    private void changeCartNum() {
        // Badge rules: 0 or less hides it with INVISIBLE so the layout keeps its space, 1 to 99
        // shows the number, and above 99 shows "99+"; for example, 150 shows "99+".
        int cartNum = CachePrefer.getInstance().getInt("cart_num", 0);
        if (cartNum <= 0) {
            textCartNum.setText("");
            textCartNum.setVisibility(View.INVISIBLE);
        } else if (cartNum <= 99) {
            textCartNum.setVisibility(View.VISIBLE);
            textCartNum.setText(cartNum + "");
        } else {
            textCartNum.setVisibility(View.VISIBLE);
            textCartNum.setText("99+");
        }
    }


    @Override
    public String getTCEventString() {
        return "代购webview";
    }

    /**
     * Registers two local receivers: "cart_change" refreshes the cart count, and "user_change"
     * re-runs the delayed product lookup so the favorite state follows the logged-in user.
     */
    private void registerBroad() {
        cartReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("cart_change".equals(intent.getAction())) {
                    requestCartData();
                }
            }
        };
        IntentFilter cartFilter = new IntentFilter("cart_change");
        BroadcastUtil.registerLocal(cartReceiver, cartFilter);

        userChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("user_change".equals(intent.getAction())) {
                    getGoodsInfo(false);
                }
            }
        };
        IntentFilter userFilter = new IntentFilter("user_change");
        BroadcastUtil.registerLocal(userChangeReceiver, userFilter);
    }

    private void unRegisterBroad() {
        // Called from onDestroy to release the receivers registered in registerBroad.
        BroadcastUtil.unregisterLocal(cartReceiver);
        BroadcastUtil.unregisterLocal(userChangeReceiver);
    }

    /**
     * Does nothing for guests. A non-empty reply is parsed with 0 as the fallback and passed to
     * DaigouShoppingCartUtils.handleCartNum, then changeCartNum re-reads the cached count. An
     * empty reply or an error leaves the badge unchanged.
     */
    private void requestCartData() {
        if (!LoginUtils.isLogin(this)) {
            return;
        }
        DaigouApi.getCartSize(new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String cartNum) {
                if (!StringUtil.isEmpty(cartNum)) {
                    DaigouShoppingCartUtils.handleCartNum(NumberUtil.parseToInt(cartNum, 0));
                    changeCartNum();
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        }, DaigouHomeActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The notice screen returning RESULT_OK closes this page; other results keep it open.
        if (requestCode == REQUEST_LEISURE_FISH_NEED_KOWN && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows web history while there is any, and consumes the event by returning
        // true; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 按下返回键时，查询历史记录。
            if (daigouWebViewManager.canGoBack()) {
                daigouWebViewManager.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Receivers are removed before the base teardown.
        unRegisterBroad();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge is re-read from the cache on every resume, so changes made on other screens
        // show up on return.
        changeCartNum();
    }

    @Override
    public void finish() {
        super.finish();
        // A zero transition removes the closing animation on every finish path, including the ones
        // in dialogs and onActivityResult.
        overridePendingTransition(0, 0);
    }
}
