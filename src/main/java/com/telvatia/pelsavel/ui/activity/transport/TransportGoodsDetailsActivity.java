/*
 * Shows a shopping-site product page in a WebView and lets the user put the product on the
 * forwarding list, add it to the cart, buy it at once, or favourite it, through controls that an
 * injected script adds to the page. onCreate loads the URL from the intent, and every page start
 * goes through setCurrentUrl. setCurrentUrl records the page, may fetch product details for a risk
 * warning, and builds a fresh LoadJsManager whose callback injects an AppBridge object and two
 * script files. The page script calls WebViewInterface.addList and addCart with JSON codes, which
 * lead to server requests whose results go back to the page as javascript: calls on DDT_Cart. The
 * fields detailBean, isInjectSuccess, isCollected, collectedId and addTime are shared across these
 * callbacks, and local broadcasts refresh the cart count or reload the page after login.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.OrderConfirmActivityV2;
import com.telvatia.pelsavel.daigou.activity.ShoppingCartActivity;
import com.telvatia.pelsavel.home.bean.RiskWarningBean;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.api.ZyApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.daigou.AddCollectionReqBean;
import com.telvatia.pelsavel.http.bean.daigou.AddCollectionResBean;
import com.telvatia.pelsavel.http.bean.daigou.AddGoodsBeanV2;
import com.telvatia.pelsavel.http.bean.daigou.DaigouProductBean;
import com.telvatia.pelsavel.http.bean.user.IsCollectionBean;
import com.telvatia.pelsavel.http.bean.zy.TransportJsResBean;
import com.telvatia.pelsavel.http.bean.zy.ZyListBean;
import com.telvatia.pelsavel.http.bean.zy.ZyListResBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.model.manager.LoadJsManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.webview.WebViewManager;
import com.telvatia.pelsavel.model.shopping.GoodsTypePaser;
import com.telvatia.pelsavel.shoppingcart.bean.OrderBean;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.storage.prefer.CurrencyPrefer;
import com.telvatia.pelsavel.ui.dialog.HangZhouServiceDialog;
import com.telvatia.pelsavel.ui.dialog.RiskWarningDialog;
import com.telvatia.pelsavel.ui.dialog.ShopTransportInstructionDialog;
import com.telvatia.pelsavel.ui.dialog.WareHouseDialog;
import com.telvatia.pelsavel.ui.popWindow.SearchResultMorePop;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.ExceptionUrlUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.UrlUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.android.TextViewUtil;
import com.telvatia.pelsavel.util.resource.BroadcastUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.ui.webview.CommonWebChromeClient;
import com.telvatia.module.core.ui.webview.CommonWebViewClient;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.telvatia.module.core.utils.DataUtils;
import com.telvatia.module.core.utils.LoginUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransportGoodsDetailsActivity extends SwipeBackActivity implements View.OnClickListener {

    /**
     * Intent extra key for the starting page URL; onCreate closes the activity when the value
     * normalises to empty.
     */
    public static final String LOAD_URL = "mCurrentUrl";

    /**
     * Time in milliseconds of the last bridge call that was accepted. addList (200 ms window) and
     * addCart (300 ms window) share it, so a call to either one can suppress a call to the other
     * that arrives inside the window.
     */
    long addTime;
    private WebView mWebView;
    private ProgressBar progressBar;
    private TextView tvTitle;
    /**
     * Same URL as mPageUrl, except that product-page addresses are rewritten to the shopping-agent
     * wrapper page in setCurrentUrl.
     */
    private String mCurrentUrl;
    /**
     * Raw address of the last page accepted by setCurrentUrl; getDataFromServer compares against
     * it to drop responses for pages the user has already left.
     */
    private String mPageUrl;
    private GoodsTypePaser mGoodsTypePaser = new GoodsTypePaser();
    /**
     * Whether the shown product is taken to be in favourites. It is reset to false on every page
     * finish and set again only by getIsCollection or cancelCollection.
     */
    private boolean isCollected = false;
    /**
     * Server id of the favourites record; cancelCollection needs it and does nothing while it is
     * empty.
     */
    private String collectedId;
    /**
     * Product details from the last accepted getDataFromServer response. showRiskDialog reads
     * them, and addCart uses them to fill a missing shop, goods or SKU id.
     */
    private DaigouProductBean detailBean;
    /**
     * Becomes true only after the page script reports code 1003 for a logged-in user, and
     * setCurrentUrl resets it to false. requestCartData and getZyListGoodsNum do nothing while it
     * is false.
     */
    private boolean isInjectSuccess = false;
    /**
     * Rebuilt for each URL that setCurrentUrl accepts; while it is still null, onPageFinished
     * skips injection.
     */
    private LoadJsManager mLoadJsManager;
    private ImageView mMoreIV;
    private SearchResultMorePop searchResultMorePop;
    private BroadcastReceiver loginReceiver, cartReceiver;

    private RelativeLayout relAddCartShadowTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_goods_details);
        // The extra is normalised first; if the result is empty, an error toast is shown and no
        // views or receivers are set up.
        mCurrentUrl = ExceptionUrlUtil.toNormalUrl(getIntent().getStringExtra(LOAD_URL));
        if (StringUtil.isEmpty(mCurrentUrl)) {
            ToastUtils.showToast(getApplicationContext(), R.string.grasp_error);
            finish();
        } else {
            // initView must run first because it assigns mWebView, which initWebView and the login
            // receiver in registerBroad then use; the first load starts only after the client and
            // the bridge are attached.
            initView();
            initWebView();
            registerBroad();
            mWebView.loadUrl(mCurrentUrl);
        }

    }

    /**
     * Binds the toolbar buttons to onClick and keeps the add-to-cart tip bubble hidden until
     * showFirstTipView decides to show it.
     */
    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.text_title);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        mWebView = (WebView) findViewById(R.id.webView);
        mMoreIV = findViewById(R.id.iv_more);
        mMoreIV.setOnClickListener(this);

        initMorePop();

        relAddCartShadowTip = findViewById(R.id.rel_add_cart_shadow_tip);
        relAddCartShadowTip.setVisibility(View.GONE);
    }

    /**
     * Builds the overflow popup behind the more button. Each callback dismisses the popup after
     * acting, and the warehouse address needs a logged-in user, so a logged-out user is sent to
     * the login screen instead.
     */
    private void initMorePop() {
        searchResultMorePop = new SearchResultMorePop(this, new SearchResultMorePop.CallBack() {
            @Override
            public void showTransportTip() {
                new ShopTransportInstructionDialog(TransportGoodsDetailsActivity.this).show();
                searchResultMorePop.dismiss();
            }

            @Override
            public void showWarehouseAddress() {
                //仓库地址
                if (LoginUtils.isLogin(TransportGoodsDetailsActivity.this)) {
                    WareHouseDialog warehouseDialog = new WareHouseDialog();
                    warehouseDialog.show(TransportGoodsDetailsActivity.this);
                } else {
                    Intent intent = new Intent(TransportGoodsDetailsActivity.this, LoginNewActivity.class);
                    startActivity(intent);
                }
                searchResultMorePop.dismiss();
            }
        });
    }

    /**
     * 获取商品详情，若链接仍是当前页面则展示风控提示
     *
     * @param requestUrl
     */
    private void getDataFromServer(final String requestUrl) {
        // The response is used only when state is 0 and requestUrl still equals mPageUrl, so a
        // slow reply for an earlier page neither replaces detailBean nor shows a warning.
        DaigouApi.getDaigouGoodsInfoDgWeb(requestUrl, "1", "0", 2, new HttpBaseResponseCallback2<DaigouProductBean>() {
            @Override
            public void onSuccess(BaseResponse<DaigouProductBean> response) {
                if (response != null && response.state == 0 && StringUtil.equals(requestUrl, mPageUrl)) {
                    detailBean = response.data;
                    showRiskDialog();
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                // 请求失败，不显示禁运提示
            }
        }, getClass());
    }

    //展示风控警告
    private void showRiskDialog() {
        // Every risk entry is listed in the dialog, and the highest warnLevel decides whether and
        // how it appears. Levels 3 and 7 give a maximum of 7: the dialog gets the low-risk title
        // and the risk_confirm button and stays informational. Levels 3 and 12 give the high-risk
        // title and the i_know button, and closing the dialog finishes the activity. A maximum
        // below 5 shows nothing.
        if (detailBean == null) {
            return;
        }
        int maxRiskLevel = 0;
        List<DaigouProductBean.RiskInfoBean> riskInfo = detailBean.getRiskInfo();
        if (riskInfo != null && riskInfo.size() > 0) {
            ArrayList<RiskWarningBean> riskWarningBeans = new ArrayList<>();
            for (int i = 0; i < riskInfo.size(); i++) {
                DaigouProductBean.RiskInfoBean riskInfoBean = riskInfo.get(i);
                RiskWarningBean riskWarningBean = new RiskWarningBean();
                riskWarningBean.name = riskInfoBean.custCateName;
                riskWarningBean.content = riskInfoBean.getContent();
                riskWarningBeans.add(riskWarningBean);
                if (riskInfoBean.getWarnLevel() > maxRiskLevel) {
                    maxRiskLevel = riskInfoBean.getWarnLevel();
                }
            }
            if (maxRiskLevel >= 5) {//5 风控级别里所有的低风险
                final RiskWarningDialog riskWarningDialog = new RiskWarningDialog(this);
                riskWarningDialog.bindData(riskWarningBeans);
                riskWarningDialog.setTitle(maxRiskLevel >= 10 ? R.string.risk_title_high : R.string.risk_title_low);
                riskWarningDialog.setConfirm(maxRiskLevel >= 10 ? R.string.i_know : R.string.risk_confirm);
                riskWarningDialog.show();
                // Only the high-risk case gets the dismiss listener, so closing that dialog in any
                // way closes this page as well.
                if (maxRiskLevel >= 10) {
                    riskWarningDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    });
                }
            }
        }
    }

    /**
     * Builds the callback that LoadJsManager invokes to inject the page bridge. The callback
     * defines a global AppBridge holding the app version, the login token, user id and name (empty
     * strings when logged out), the platform, the currency code and the language ("en" when
     * English, otherwise "cn"). Its zy.addList and zy.addCart functions forward their argument to
     * the Java interface registered in initWebView, after which the two bundled script files load.
     */
    private void initLoadJsManager() {
        mLoadJsManager = new LoadJsManager(this, new LoadJsManager.Callback() {
            @Override
            public void transportInject() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("javascript:var AppBridge = new Object();AppBridge.appVersion=\"");
                stringBuilder.append(GlobalApplication.getInstance().getVersionName());
                stringBuilder.append("\";");
                if (LoginUtils.isLogin(TransportGoodsDetailsActivity.this)) {
                    stringBuilder.append("AppBridge.logintoken=\"");
                    stringBuilder.append(LoginUtils.getLoginToken(TransportGoodsDetailsActivity.this));
                    stringBuilder.append("\";AppBridge.userid=\"");
                    stringBuilder.append(LoginUtils.getUserID(TransportGoodsDetailsActivity.this));
                    stringBuilder.append("\";AppBridge.username=\"");
                    stringBuilder.append(LoginUtils.getUserName(TransportGoodsDetailsActivity.this));
                    stringBuilder.append("\";");
                } else {
                    stringBuilder.append("AppBridge.logintoken=\"\";AppBridge.userid=\"\";AppBridge.username=\"\";");
                }
                stringBuilder.append("AppBridge.platform=\"Android\";AppBridge.currency=\"");
                stringBuilder.append(CurrencyPrefer.getCode());
                stringBuilder.append("\";");
                if (LanguageManager.isEnglish()) {
                    stringBuilder.append("AppBridge.language=\"en\";");
                } else {
                    stringBuilder.append("AppBridge.language=\"cn\";");
                }
                stringBuilder.append("AppBridge.zy=new Object();");
                stringBuilder.append("AppBridge.zy.addList=function(data){pridalix.addList(data);};");
                stringBuilder.append("AppBridge.zy.addCart=function(data){pridalix.addCart(data);};");
                // The bridge object is defined before the two script files are loaded, in the
                // order shown.
                mWebView.loadUrl("javascript:" + stringBuilder.toString());
                LoadJsManager.loadJsFile(mWebView, "zepto.min.js");
                LoadJsManager.loadJsFile(mWebView, "h5buy.min.js");
            }
        });
    }

    /**
     * Registers WebViewInterface under the name that the injected AppBridge functions call, and
     * installs clients that drive the progress bar, the title and the URL tracking.
     */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    private void initWebView() {
        WebViewManager.config(mWebView);
        mWebView.addJavascriptInterface(new WebViewInterface(), "pridalix");
        mWebView.setWebViewClient(new CommonWebViewClient(this) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
                // Every navigation start, redirects included, passes through setCurrentUrl, which
                // resets the injection state.
                setCurrentUrl(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                // Only addresses containing detail.htm, item.htm or detailwap/mtp.htm are handed
                // to LoadJsManager for injection, and only after setCurrentUrl has created it.
                if ((url.contains("detail.htm") || url.contains("item.htm") || url.contains("detailwap/mtp.htm")) && mLoadJsManager != null) {
                    mLoadJsManager.onPageFinishedDelay(url);
                }
                // Reset on every finished page, product or not; the favourite state is known again
                // only when getIsCollection answers after a successful injection.
                isCollected = false;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                try {
                    // Delegates to the string overload with the trimmed URL; any exception falls
                    // back to the superclass handling of the request.
                    return shouldInterceptRequest(view, request.getUrl().toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every link itself instead of handing it to
                // another app.
                return false;
            }

        });
        mWebView.setWebChromeClient(new CommonWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden at 100 percent, and onPageFinished hides it too, so either
                // event ends the progress display.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Shrinks the title text to fit the screen width minus the dm300 dimension before
                // the title is set.
                TextViewUtil.autoAdjustTextSize(tvTitle,
                        ScreenUtils.getScreenWidth() - ResourceUtil.getDimen(R.dimen.dm300), title,
                        ResourceUtil.getDimen(R.dimen.dm32));
                tvTitle.setText(title);
            }
        });
    }

    /**
     * Shows the add-to-cart tip bubble once: the preference flag is written as soon as the bubble
     * is scheduled, so later injections keep it hidden. It is called from the JavaScript bridge
     * thread, so the bubble is shown through runOnUiThread.
     */
    private void showFirstTipView() {
        if (CommonPrefer.getInstance().getBoolean("is_zy_btn_remind_showed", false)) {
            relAddCartShadowTip.setVisibility(View.GONE);
        } else {
            runOnUiThread(() -> {
                relAddCartShadowTip.setVisibility(View.VISIBLE);
                // Tapping the bubble hides it, and nothing else hides it.
                relAddCartShadowTip.setOnClickListener(view -> relAddCartShadowTip.setVisibility(View.GONE));
            });
            CommonPrefer.getInstance().setBoolean("is_zy_btn_remind_showed", true);
        }
    }

    @Override
    public void onClick(View v) {
        // Back steps through web history before leaving, close finishes at once, and more opens
        // the popup anchored to the more icon.
        int i = v.getId();
        if (i == R.id.iv_back) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                scrollToFinishActivity();
            }

        } else if (i == R.id.iv_close) {
            finish();

        } else if (i == R.id.iv_more) {
            searchResultMorePop.showPopupWindow(mMoreIV);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while the WebView has history; otherwise the default
        // handling applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Accepts a started page URL. An empty value, a scheme not starting with "http", or a type-3
     * result from the parser all return early and keep the previous page state. Type 1 also
     * triggers the product detail request for the raw URL.
     */
    private void setCurrentUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.startsWith("http")) {
            return;
        }
        int urlType = mGoodsTypePaser.getUrlType(url);
        if (urlType == 3) {
            return;
        }
        mCurrentUrl = url;
        // mPageUrl keeps the raw URL, the same string passed to getDataFromServer, so the
        // callback's equality check matches.
        mPageUrl = url;
        if (urlType == 1) {
            getDataFromServer(url);
        }
        if (mCurrentUrl.contains("detail.htm") || mCurrentUrl.contains("item.htm") || mCurrentUrl.contains("detailwap/mtp.htm")) {
            // A page address containing item.htm, for example, becomes the wrapper page address
            // with the encoded original as its url query parameter.
            mCurrentUrl = "https://h5.pridalix.com/cn/page/shoppingagent/index.html?url=" + UrlUtil.encodeUrl(mCurrentUrl);
        }
        // A new page must be injected again, so the injection state is reset and a fresh
        // LoadJsManager is built.
        isInjectSuccess = false;
        initLoadJsManager();
    }

    /**
     * Receives the JSON strings that the page script passes through AppBridge.zy. Methods marked
     * JavascriptInterface run on a WebView background thread, not the main thread. Each payload
     * has a numeric code that selects the action.
     */
    public class WebViewInterface {

        @JavascriptInterface
        public void addList(String data) {
            // Drops a call arriving within 200 ms of the last accepted addList or addCart call.
            if (System.currentTimeMillis() - addTime < 200) {
                return;
            }
            addTime = System.currentTimeMillis();
            LogUtils.d("addListResData:" + data);
            // A payload that parses to null is ignored.
            TransportJsResBean leadWebViewJsResBean = JSON.parseObject(data, TransportJsResBean.class);
            if (leadWebViewJsResBean == null) return;
            if (leadWebViewJsResBean.getCode() == -2) {
                //-2表示：当前未登录，跳到登录页面
                JumpManager.goLogin(TransportGoodsDetailsActivity.this);
                return;
            }
            if (leadWebViewJsResBean.getCode() == 1003) {
                //注入成功
                //第一次提示气泡
                showFirstTipView();

                // Logged-out users get only the tip. The favourite check and the count refreshes
                // are skipped, and isInjectSuccess stays false.
                if (!LoginUtils.isLogin(TransportGoodsDetailsActivity.this)) {
                    return;
                }
                getIsCollection(leadWebViewJsResBean.getData());
                // Must be set before the two count requests, which return early while it is false.
                isInjectSuccess = true;
                requestCartData();
                getZyListGoodsNum();
                return;
            }

            // Code 1004 opens the forwarding list screen and 1005 the shopping cart; any other
            // code does nothing.
            if (leadWebViewJsResBean.getCode() == 1004) {
                Intent intent = new Intent(TransportGoodsDetailsActivity.this, TransportListingActivity.class);
                startActivity(intent);
            } else if (leadWebViewJsResBean.getCode() == 1005) {
                Intent intent = new Intent(TransportGoodsDetailsActivity.this, ShoppingCartActivity.class);
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void addCart(String data) {
            // Same shared timestamp as addList, with a 300 ms window.
            if (System.currentTimeMillis() - addTime < 300) {
                return;
            }
            addTime = System.currentTimeMillis();
            LogUtils.i("addCartResData:" + data);
            if (StringUtil.isEmpty(data)) {
                return;
            }
            TransportJsResBean leadWebViewJsResBean = JSON.parseObject(data, TransportJsResBean.class);
            if (leadWebViewJsResBean == null) return;
            TransportJsResBean.DataBean dataBean = leadWebViewJsResBean.getData();
            // Code 0 puts the product on the forwarding list, with one shop entry holding one
            // goods entry.
            if (leadWebViewJsResBean.getCode() == 0) {
                if (dataBean == null) return;
                // When the page sent no shop id, the shop id and goods id are taken from
                // detailBean; the goods id is overwritten only in this branch.
                if (StringUtil.isEmpty(dataBean.getShopId()) && detailBean != null) {
                    if (detailBean.getShop() != null) {
                        dataBean.setShopId(detailBean.getShop().getShopId());
                    }
                    dataBean.setGoodsId(detailBean.getGoodsId());
                }
                // Without a SKU id, one is found from the remark, which is split on ";" into
                // "name:value" pairs. The first SKU with a non-empty prop list whose every
                // propName:valueName appears among the pairs wins. For the remark
                // "Color:Red;Size:M", a SKU with props Color=Red and Size=M matches, as does one
                // with only Color=Red. If none matches, the SKU stays empty; an empty remark takes
                // the first SKU.
                if (StringUtil.isEmpty(dataBean.getSkuId()) && detailBean != null && ArrayUtil.hasData(detailBean.getSkuList())) {
                    if (!StringUtil.isEmpty(dataBean.getRemark())) {
                        List<String> chooseRemarkList = Arrays.asList(dataBean.getRemark().split(";"));
                        for (DaigouProductBean.SkuListBean skuListBean : detailBean.getSkuList()) {
                            if (ArrayUtil.hasData(skuListBean.getProps())) {
                                boolean isSkuSame = true;
                                for (int i = 0; i < skuListBean.getProps().size(); i++) {
                                    DaigouProductBean.SkuListBean.PropsBean propsBean = skuListBean.getProps().get(i);
                                    if (!chooseRemarkList.contains(propsBean.getPropName() + ":" + propsBean.getValueName())) {
                                        isSkuSame = false;
                                        break;
                                    }
                                }
                                if (isSkuSame) {
                                    dataBean.setSkuId(skuListBean.getSkuId());
                                    break;
                                }
                            }
                        }
                    } else {
                        dataBean.setSkuId(detailBean.getSkuList().get(0).getSkuId());
                    }
                }
                //加列表
                ZyListBean zyListBean = new ZyListBean();
                zyListBean.setShopId(dataBean.getShopId());
                zyListBean.setShopName(dataBean.getShopName());
                zyListBean.setShopUrl(dataBean.getShopUrl());
                zyListBean.setShopsource(dataBean.getPlatform());
                // The shop number is the lowercase MD5 of shop name plus source; the goods number
                // below is the MD5 of name, description and SKU without lowercasing.
                zyListBean.setShopNo(DataUtils.md5(zyListBean.getShopName() + zyListBean.getShopsource()).toLowerCase());
                // Creation time is in whole seconds since the epoch as an int, and the update time
                // is set equal to it.
                zyListBean.setCreateTime((int) (System.currentTimeMillis() / 1000));
                zyListBean.setUpdateTime(zyListBean.getCreateTime());
                ZyListBean.GoodsBean goodsBean = new ZyListBean.GoodsBean();
                goodsBean.setGoodsId(dataBean.getGoodsId());
                if (detailBean != null) {
                    goodsBean.setCategory(detailBean.getGoodsCat());
                }
                goodsBean.setThumb(dataBean.getImage());
                // Rebuilds the link from the part up to and including "?" plus only the id
                // parameter, so "…/item.htm?spm=x&id=9" becomes "…/item.htm?id=9"; a link without
                // "?" is kept unchanged.
                if (!StringUtil.isEmpty(dataBean.getLink())) {
                    Uri uri = Uri.parse(dataBean.getLink());
                    String goodId = uri.getQueryParameter("id");
                    goodsBean.setUrl(dataBean.getLink().contains("?") ? dataBean.getLink().substring(0, dataBean.getLink().indexOf("?") + 1) + "id=" + goodId : dataBean.getLink());
                }
                goodsBean.setName(dataBean.getTitle());
                goodsBean.setDesc(dataBean.getRemark());
                goodsBean.setPrice(dataBean.getPrice());
                goodsBean.setNum(dataBean.getCount());
                goodsBean.setSku(dataBean.getSkuId());
                goodsBean.setCreateTime(zyListBean.getCreateTime());
                goodsBean.setUpdateTime(zyListBean.getUpdateTime());
                goodsBean.setGoodNo(DataUtils.md5(goodsBean.getName() + goodsBean.getDesc() + goodsBean.getSku()));
                List<ZyListBean.GoodsBean> goodsBeanList = new ArrayList<>();
                goodsBeanList.add(goodsBean);
                zyListBean.setGoods(goodsBeanList);
                List<ZyListBean> submitList = new ArrayList<>();
                submitList.add(zyListBean);
                addZyList(submitList);
            } else if (leadWebViewJsResBean.getCode() == 1006) {//点收藏的判断
                // With data present the favourite is toggled through addToFavorites, which cancels
                // instead when isCollected is already true; without data the favourite is
                // cancelled.
                if (leadWebViewJsResBean.getData() != null) {
                    addToFavorites(leadWebViewJsResBean.getData());
                } else {//删除收藏
                    cancelCollection();
                }
            } else if (leadWebViewJsResBean.getCode() == 1007) {//点击加直运车按钮
                add2Cart(dataBean, 1);
            } else if (leadWebViewJsResBean.getCode() == 1008) {//点击一键购买按钮
                add2Cart(dataBean, 2);
            }
        }
    }

    /**
     * Sends the list to the server. Success records an analytics event, refreshes the
     * forwarding-list count (only after a successful injection) and shows a toast, and failure
     * shows the server message.
     */
    private void addZyList(List<ZyListBean> list) {
        ZyApi.addZyList(list, new HttpBaseResponseCallback<ZyListResBean>() {
            @Override
            public void onSuccess(ZyListResBean bean) {
                TCEvent.postEvent("购物转运-：", "点击继续添加商品或者提交转运");
                getZyListGoodsNum();
                ToastUtil.show(R.string.add_zy_list_success);
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                ToastUtil.show(errorMessage);
            }
        }, TransportGoodsDetailsActivity.class);
    }

    /**
     * Type 1 adds the item to the cart and sends the cart-change broadcast. Type 2 also
     * broadcasts, then opens order confirmation with the returned goods codes marked as buy-now,
     * and closes this page. Error 70006 shows a service dialog whose confirm action steps back in
     * history or closes the page; other errors show the message.
     */
    private void add2Cart(TransportJsResBean.DataBean dataBean, int cartType /*1:加直运车 2:一键购买*/) {
        if (dataBean == null) return;
        DaigouApi.addToCart(createAddCartData(dataBean, cartType), new HttpBaseResponseCallback<ArrayList<String>>() {
            @Override
            public void onSuccess(ArrayList<String> goodsCodeList) {
                if (cartType == 1) {
                    IntentFactory.sendCartChangeBroadCast(TransportGoodsDetailsActivity.this);
                    ToastUtil.show(getResources().getString(R.string.toast_goods_pop_add_success));
                } else if (cartType == 2) {
                    IntentFactory.sendCartChangeBroadCast(TransportGoodsDetailsActivity.this);
                    Intent intent = new Intent(TransportGoodsDetailsActivity.this, OrderConfirmActivityV2.class);
                    OrderBean orderBean = new OrderBean();
                    orderBean.goodsCodeList = goodsCodeList;
                    intent.putExtra("is_buy_now_tag", "is_buy_now_value");
                    intent.putExtra("data", orderBean);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(String errorMessage, int code) {
                if (code == 70006) {
                    new HangZhouServiceDialog(TransportGoodsDetailsActivity.this, () -> {
                        if (mWebView.canGoBack()) {
                            mWebView.goBack();
                        } else {
                            scrollToFinishActivity();
                        }
                    }).show();
                } else {
                    ToastUtil.show(errorMessage);
                }
            }
        }, TransportGoodsDetailsActivity.class);
    }

    /**
     * Serialises one shop with one goods item to JSON for the cart request. Several fields are
     * fixed: warehouseId 1, businessType 1, fee 0, freight "0", spm "app.dg.1". The count is sent
     * as text, and the add time in seconds.
     */
    private String createAddCartData(TransportJsResBean.DataBean dataBean, int cartType) {
        AddGoodsBeanV2 addGoodsBean = new AddGoodsBeanV2();
        addGoodsBean.type = cartType;
        ArrayList<AddGoodsBeanV2.ShopItemsBean> shopItems = new ArrayList<>();
        AddGoodsBeanV2.ShopItemsBean shopItem = new AddGoodsBeanV2.ShopItemsBean();
        shopItem.setShopId(dataBean.getShopId());
        shopItem.setShopLink(dataBean.getShopUrl());
        shopItem.setShopNick(dataBean.getShopName());
        shopItem.setShopSource(dataBean.getPlatform());

        ArrayList<AddGoodsBeanV2.ShopItemsBean.GoodsItemsBean> goodsItems = new ArrayList<>();
        AddGoodsBeanV2.ShopItemsBean.GoodsItemsBean goodsItemsBean = new AddGoodsBeanV2.ShopItemsBean.GoodsItemsBean();
        goodsItemsBean.setGoodsCat("");
        goodsItemsBean.fee = 0;
        goodsItemsBean.setGuideGoodsId("");
        goodsItemsBean.setGoodsPrifex(dataBean.getPlatform());
        goodsItemsBean.setBeginCount(0);
        goodsItemsBean.setFreight("0");
        goodsItemsBean.setPriceNote("");
        goodsItemsBean.warehouseId = 1;

        goodsItemsBean.setGoodsId(dataBean.getGoodsId());
        goodsItemsBean.setSku(dataBean.getSkuId());
        goodsItemsBean.setPrice(dataBean.getPrice());
        goodsItemsBean.setCount(dataBean.getCount() + "");
        goodsItemsBean.setPicture(dataBean.getImage());

        goodsItemsBean.setDesc(dataBean.getRemark());
        goodsItemsBean.setSpm("app.dg.1");

        goodsItemsBean.setPlatForm("android");
        goodsItemsBean.setGuideGoodsId("");

        goodsItemsBean.setIs1111Yushou("no");
        goodsItemsBean.setGoodsName(dataBean.getTitle());

        goodsItemsBean.setGoodsLink(dataBean.getLink());
        goodsItemsBean.setGoodsRemark(dataBean.getRemark());
        goodsItemsBean.setGoodsAddTime((int) (System.currentTimeMillis() / 1000));
        // The goods code joins the platform, goods id and SKU id, so "P", "123" and "456" give
        // "P--123_456".
        goodsItemsBean.setGoodsCode(dataBean.getPlatform() + "--" + dataBean.getGoodsId() + "_" + dataBean.getSkuId());
        goodsItemsBean.businessType = 1;
        goodsItems.add(goodsItemsBean);
        shopItem.setGoodsItems(goodsItems);
        shopItems.add(shopItem);
        addGoodsBean.setShopItems(shopItems);

        return JSON.toJSONString(addGoodsBean);
    }

    /**
     * Needs a goods id. A response with isCollection equal to 0 is treated as already collected:
     * the record id is stored and the page shows favourite(1). Any other value marks the product
     * as not collected and shows favourite(0). Errors and null responses leave the state
     * unchanged.
     */
    private void getIsCollection(TransportJsResBean.DataBean dataBean) {
        if (dataBean == null) return;
        if (StringUtil.isEmpty(dataBean.getGoodsId())) {
            return;
        }
        DaigouApi.isCollected(dataBean.getGoodsId(), new HttpBaseResponseCallback<IsCollectionBean>() {
            @Override
            public void onSuccess(IsCollectionBean bean) {
                if (bean != null) {
                    if (bean.isCollection == 0) {
                        isCollected = true;
                        collectedId = bean.collectionInfo.id;
                        mWebView.loadUrl("javascript:DDT_Cart.favorite(1)");
                    } else {
                        isCollected = false;
                        mWebView.loadUrl("javascript:DDT_Cart.favorite(0)");
                    }
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
            }
        }, getClass());
    }

    /**
     * Sends the add request built from the page data, with the bean's toString() output as the
     * body. Success stores the returned collection id and switches the page icon on; failure
     * resets the icon to off and shows the message.
     */
    private void addToFavorites(TransportJsResBean.DataBean dataBean) {
        if (dataBean == null) return;
        if(isCollected){
            cancelCollection();
            return;
        }
        AddCollectionReqBean addCollectionReqBean = new AddCollectionReqBean();
        addCollectionReqBean.goodsId = dataBean.getGoodsId();
        addCollectionReqBean.goodsName = dataBean.getTitle();
        addCollectionReqBean.goodsCat = "";
        addCollectionReqBean.goodsCatName = "";
        addCollectionReqBean.goodsSource = dataBean.getPlatform();
        addCollectionReqBean.goodsPrice = dataBean.getPrice();
        addCollectionReqBean.goodsURL = dataBean.getLink();
        addCollectionReqBean.goodsIconURL = dataBean.getImage();
        addCollectionReqBean.shopId = dataBean.getShopId();
        DaigouApi.addCollected(addCollectionReqBean.toString(), new HttpBaseResponseCallback<AddCollectionResBean>() {
            @Override
            public void onSuccess(AddCollectionResBean bean) {
                if (bean != null) {
                    mWebView.loadUrl("javascript:DDT_Cart.favorite(1)");
                    collectedId = bean.collectionId;
                    ToastUtil.show(R.string.favorites_success);
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                mWebView.loadUrl("javascript:DDT_Cart.favorite(0)");
                ToastUtil.show(errorMessage);
            }
        }, getClass());
    }

    /**
     * 取消收藏
     */
    private void cancelCollection() {
        // Works only with a stored record id. On success the icon, isCollected and collectedId are
        // all cleared, so a second cancel does nothing.
        if (StringUtil.isEmpty(collectedId)) return;
        DaigouApi.cancelFavoritesItem(collectedId, new HttpBaseResponseCallback<List>() {
            @Override
            public void onSuccess(List bean) {
                mWebView.loadUrl("javascript:DDT_Cart.favorite(0)");
                isCollected = false;
                collectedId = "";
                ToastUtil.show(R.string.favorites_fail_to_cancel);
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                ToastUtil.show(errorMessage);
            }
        }, getClass());
    }

    /**
     * 注册广播
     */
    private void registerBroad() {
        // Registers two local receivers. A cart change refreshes the cart count (which is skipped
        // until injection succeeds), and a successful login reloads the page, so setCurrentUrl
        // runs again and the next injection carries the login data.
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

        loginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("login_success".equals(intent.getAction())) {
                    mWebView.reload();
                }
            }
        };
        IntentFilter loginFilter = new IntentFilter("login_success");
        BroadcastUtil.registerLocal(loginReceiver, loginFilter);

    }

    /**
     * Pushes the server's cart size to the page as counter 2; the string is inserted as is, so "3"
     * gives DDT_Cart.updateCount(2,3). An empty reply and errors are ignored.
     */
    private void requestCartData() {
        if (!isInjectSuccess || !LoginUtils.isLogin(this)) return;
        DaigouApi.getCartSize(new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (!StringUtil.isEmpty(data)) {
                    mWebView.loadUrl("javascript:DDT_Cart.updateCount(2," + data + ")");
                }
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
            }
        }, getClass());
    }

    /**
     * Pushes the forwarding-list size to the page as counter 1. It counts the ZyListBean entries
     * returned, not the goods inside them, and a null list counts as 0.
     */
    private void getZyListGoodsNum() {
        if (!isInjectSuccess || !LoginUtils.isLogin(this)) return;
        ZyApi.getZyList(new HttpBaseResponseCallback<List<ZyListBean>>() {
            @Override
            public void onSuccess(List<ZyListBean> data) {
                int count = 0;
                if (data != null) {
                    count = data.size();
                }
                mWebView.loadUrl("javascript:DDT_Cart.updateCount(1," + count + ")");

            }

            @Override
            public void onError(String errorMessage, int errorCode) {
            }
        }, getClass());
    }

    /**
     * 解注册广播
     */
    private void unRegisterBroad() {
        // Both receivers registered in registerBroad are removed here.
        BroadcastUtil.unregisterLocal(cartReceiver);
        BroadcastUtil.unregisterLocal(loginReceiver);
    }

    @Override
    protected void onDestroy() {
        // Receivers are removed before the superclass teardown, so no broadcast reaches a
        // destroyed page.
        unRegisterBroad();
        super.onDestroy();
    }
}
