/*
 * Hosts a WebView that shows a shopping cart page or an order page, injects an AppBridge script
 * object plus cached or bundled script files into each finished page, and turns the items the page
 * sends back into transport-list entries posted through ZyApi. The integer argument "which"
 * selects the mode: it decides which Java object is exposed to the page, which bridge functions
 * and script file are injected, and which page function the add button calls. Setup must run in
 * order: initView creates the WebView manager, then "which" is read, then initWebView registers
 * the interface and client. Page callbacks arrive off the UI thread and reach views through post,
 * while a watchdog thread shares isLoading and loadingDialog with the UI to show an error tip
 * after a 20 second load. The count of goods already listed is fetched on creation, after each
 * successful add and after returning from the listing screen.
 */
package com.telvatia.pelsavel.ui.fragment.transport;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.api.ZyApi;
import com.telvatia.pelsavel.http.bean.zy.ZYTaobaoOrderJsResBean;
import com.telvatia.pelsavel.http.bean.zy.ZyListBean;
import com.telvatia.pelsavel.http.bean.zy.ZyListResBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.model.manager.webview.DaigouWebViewManager;
import com.telvatia.pelsavel.model.manager.webview.IWebViewClient;
import com.telvatia.pelsavel.storage.prefer.CurrencyPrefer;
import com.telvatia.pelsavel.storage.sdcard.JsConfig;
import com.telvatia.pelsavel.ui.activity.transport.SelfTransshipmentActivity;
import com.telvatia.pelsavel.ui.activity.transport.TransportListingActivity;
import com.telvatia.pelsavel.ui.dialog.TransportAddSuccessDialog;
import com.telvatia.pelsavel.util.CrashReport;
import com.telvatia.pelsavel.util.ExceptionUrlUtil;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.DeviceUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.dotdotlibrary.utils.StringUtils;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.BaseFragment_2;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.DataUtils;
import com.telvatia.module.core.utils.LoginUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WebViewFragment extends BaseFragment_2 implements View.OnClickListener {


    /**
     * Read by the watchdog loop in showLoadingDialog; each load sets it true, and only the
     * watchdog's timeout branch sets it false.
     */
    private boolean isLoading = true;


    private DaigouWebViewManager mDaigouWebViewManager;
    private ProgressBar progressBar;
    private TextView tvAddList;
    private TextView tvListingNum;


    /**
     * Created lazily on the first successful add in addZyList and reused for later adds.
     */
    private TransportAddSuccessDialog transportAddSuccessDialog;

    /**
     * Values of the "which" argument; any other value registers no interface, injects nothing and
     * makes the add button do nothing after login.
     */
    public final static int WHICH_CART = 1;
    public final static int WHICH_ORDER = 2;


    private int which;

    /**
     * Expects "url" (String), "which" (int) and "isLoad" (boolean) in the bundle, all read in
     * onCreateView.
     */
    public static WebViewFragment newInstance(Bundle bundle) {
        WebViewFragment webViewFragment = new WebViewFragment();
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    /**
     * Error tip panel shown when a load passes the 20 second timeout; each new load through
     * showLoadingDialog hides it again.
     */
    private LinearLayout initErrorView;
    private LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_add_transport_listing, null);
        setContentView(view);
        initView();
        Bundle bundle = getArguments();
        // The URL goes through ExceptionUrlUtil before being stored, and every later load or
        // reload reuses this stored value.
        loadUrl = getArguments().getString("url");
        loadUrl = ExceptionUrlUtil.toNormalUrl(loadUrl);
        which = bundle.getInt("which");
        // Must come after initView, which creates mDaigouWebViewManager, and after "which" is
        // read, since the interface chosen depends on it.
        initWebView();
        // When "isLoad" is false or absent the page stays blank until a caller invokes
        // loadingWebView or reloadUrl.
        boolean isLoad = bundle.getBoolean("isLoad");
        if (isLoad) {
            loadingWebView();
        }
        // The listing count is fetched even when the page is not loaded yet.
        getAddedZyDatas();
        return view;
    }

    private void initView() {
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        RelativeLayout wvContainer = (RelativeLayout) findViewById(R.id.rl_webview_container);
        mDaigouWebViewManager = new DaigouWebViewManager(getActivity(), wvContainer);
        tvAddList = (TextView) findViewById(R.id.tv_add_to_listing);
        tvListingNum = (TextView) findViewById(R.id.tv_listing_count);

        initErrorView = (LinearLayout) findViewById(R.id.ll_js_init_error_tip);
        TextView tvInitErrorTip = (TextView) findViewById(R.id.tv_js_init_error_tip);

        findViewById(R.id.rel_go_zy_listing).setOnClickListener(this);

        tvAddList.setOnClickListener(this);
        loadingDialog = new LoadingDialog(getActivity());

        detailErrorTip(tvInitErrorTip);
    }

    /**
     * Makes only the link phrase of the error tip clickable: the Chinese phrase spans 4 characters
     * and "click here" spans 10, so a tip with "click here" at index 20 gets a span from 20 to 30.
     * If the phrase is missing, start and end stay 0 and the span is empty, so no text is
     * clickable.
     */
    private void detailErrorTip(TextView tvTip) {
        String tip = ResourceUtil.getString(R.string.transport_js_init_error);
        int startIndex = 0;
        int endIndex = 0;
        if (LanguageManager.isChinese()) {
            int index = tip.indexOf("包裹转运");
            if (index != -1) {
                startIndex = index;
                endIndex = index + 4;
            }
        } else {
            int index = tip.indexOf("click here");
            if (index != -1) {
                startIndex = index;
                endIndex = index + 10;
            }
        }
        SpannableString spannableString = new SpannableString(tip);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ResourceUtil.getColor(R.color.txt_blue));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View view) {
                // Drops rapid repeat taps so the transshipment screen is not opened twice.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(new Intent(getActivity(), SelfTransshipmentActivity.class));
            }
        };
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(spannableString);
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Null-checked because a caller may invoke it before onCreateView has built the views. The add
     * button stays disabled until the page reports code 0 through addCart or addList.
     */
    public void loadingWebView() {
        if (mDaigouWebViewManager == null || tvAddList == null) {
            return;
        }
        showLoadingDialog();
        mDaigouWebViewManager.loadUrl(loadUrl);
        tvAddList.setEnabled(false);
    }

    private String loadUrl;

    private void initWebView() {
        if (which == WHICH_ORDER) {
            // The JavaScript names "pridalix" and "andriod" must match the names the injected
            // AppBridge functions call in injectJavaScript.
            mDaigouWebViewManager.mWebView.getWebView().addJavascriptInterface(new OrderWebViewInterface(), "pridalix");
        } else if (which == WHICH_CART) {
            mDaigouWebViewManager.mWebView.getWebView().addJavascriptInterface(new CarWebViewInterface(), "andriod");
        }
        mDaigouWebViewManager.setWebViewClient(new IWebViewClient() {
            @Override
            public void onPageStart(String url) {
                PridalixLog.e("onPageStarted : " + url);
                progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageFinished(String url) {
                PridalixLog.e("onPageFinished : " + url);
                progressBar.setVisibility(View.GONE);
                // Injection is skipped when the fragment is detached or its activity is finishing,
                // since injectJavaScript reads login data through getActivity.
                if (getActivity() == null || getActivity().isFinishing())
                    return;
                // Runs on every finished page, so each navigation inside the WebView gets a fresh
                // AppBridge and fresh scripts.
                injectJavaScript();

            }

            @Override
            public void onReceivedError() {

            }

            @Override
            public boolean shouldOverrideUrlLoading(String url) {
                PridalixLog.e("shouldOverrideUrlLoading url : " + url);
                // Returning true keeps the WebView from opening URLs that contain "spm",
                // "item.htm" or "detail"; all other URLs load normally.
                if (url != null && url.contains("spm") || url.contains("item.htm") || url.contains("detail")) {
                    PridalixLog.e("shouldOverrideUrlLoading : intercept");
                    return true;
                }
                return false;
            }

            @Override
            public void onProgressChanged(int progress) {
                PridalixLog.e("onProgressChanged : " + progress);
                // At 100 the bar is hidden; any lower value shows it at that percentage, e.g. 40
                // shows a bar 40 percent full.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                }
            }

            @Override
            public void onIntercept(String url) {

            }
        });
    }


    /**
     * Both branches build the same AppBridge fields: app version, login token, user id and name
     * (empty strings when logged out), platform, currency code, and language, which is "en" only
     * for English and "cn" otherwise. Only the zy functions and the second script file differ.
     */
    private void injectJavaScript() {
        if (which == WHICH_ORDER) {
            StringBuilder builder = new StringBuilder();
            builder.append("javascript:var AppBridge = new Object();");
            builder.append("AppBridge.appVersion=\"" + GlobalApplication.getInstance().getVersionName() + "\";");
            if (LoginUtils.isLogin(getActivity())) {
                builder.append("AppBridge.logintoken=\"" + LoginUtils.getLoginToken(getActivity()) + "\";");
                builder.append("AppBridge.userid=\"" + LoginUtils.getUserID(getActivity()) + "\";");
                builder.append("AppBridge.username=\"" + LoginUtils.getUserName(getActivity()) + "\";");
            } else {
                builder.append("AppBridge.logintoken=\"\";");
                builder.append("AppBridge.userid=\"\";");
                builder.append("AppBridge.username=\"\";");
            }
            builder.append("AppBridge.platform=\"Android\";");
            builder.append("AppBridge.currency=\"" + CurrencyPrefer.getCode() + "\";");
            if (LanguageManager.isEnglish()) {
                builder.append("AppBridge.language=\"en\";");
            } else {
                builder.append("AppBridge.language=\"cn\";");
            }
            // These wrappers forward page calls to OrderWebViewInterface, registered as "pridalix"
            // in initWebView.
            builder.append("AppBridge.zy=new Object();AppBridge.zy.addList=function(data){pridalix.addList(data);};AppBridge.zy.getOrderData=function(data){pridalix.getOrderData(data);};");
            mDaigouWebViewManager.loadUrl("javascript:" + builder.toString());

            // The bridge is executed before these files are loaded, so the scripts can already
            // read AppBridge; zepto.min.js is always loaded before the mode's own script.
            loadJsFile("zepto.min.js");
            loadJsFile("h5order.min.js");

        } else if (which == WHICH_CART) {
            StringBuilder builder = new StringBuilder();
            builder.append("javascript:var AppBridge = new Object();");
            builder.append("AppBridge.appVersion=\"" + GlobalApplication.getInstance().getVersionName() + "\";");
            if (LoginUtils.isLogin(getActivity())) {
                builder.append("AppBridge.logintoken=\"" + LoginUtils.getLoginToken(getActivity()) + "\";");
                builder.append("AppBridge.userid=\"" + LoginUtils.getUserID(getActivity()) + "\";");
                builder.append("AppBridge.username=\"" + LoginUtils.getUserName(getActivity()) + "\";");
            } else {
                builder.append("AppBridge.logintoken=\"\";");
                builder.append("AppBridge.userid=\"\";");
                builder.append("AppBridge.username=\"\";");
            }
            builder.append("AppBridge.platform=\"Android\";");
            builder.append("AppBridge.currency=\"" + CurrencyPrefer.getCode() + "\";");
            if (LanguageManager.isEnglish()) {
                builder.append("AppBridge.language=\"en\";");
            } else {
                builder.append("AppBridge.language=\"cn\";");
            }
            // Only addCart is wrapped here; CarWebViewInterface.getData is still reachable from
            // the page as andriod.getData.
            builder.append("AppBridge.zy=new Object();AppBridge.zy.addCart=function(data){andriod.addCart(data);};");
            mDaigouWebViewManager.loadUrl("javascript:" + builder.toString());
            loadJsFile("zepto.min.js");
            loadJsFile("h5ex.min.js");
        }
    }

    /**
     * Prefers the copy under JsConfig.SD_CACHE_PATH, and falls back to assets/js/<name> when that
     * file is missing or reads as empty. The text is then executed in the current page as a
     * javascript: URL.
     */
    private void loadJsFile(String name) {
        File file = new File(JsConfig.SD_CACHE_PATH + name);
        String content = "";
        if (file.exists()) {
            content = FileUtil.toString(JsConfig.SD_CACHE_PATH + name);
            if (StringUtil.isEmpty(content)) {
                content = (StringUtils.getFromAssets("js" + File.separator + name, getActivity()));
            }
        } else {
            content = (StringUtils.getFromAssets("js" + File.separator + name, getActivity()));
        }
        mDaigouWebViewManager.loadUrl("javascript:" + content);
    }


    /**
     * Same as loadingWebView except that it does not check tvAddList for null.
     */
    public void reloadUrl() {
        if (mDaigouWebViewManager == null)
            return;
        showLoadingDialog();
        mDaigouWebViewManager.loadUrl(loadUrl);
        tvAddList.setEnabled(false);
    }

    /**
     * Clears all WebView cookies, using removeAllCookies on API 21 and later and the older
     * removeAllCookie below that, then reloads the start URL. Unlike the other loads, it shows no
     * loading dialog and starts no timeout.
     */
    public void tbLoginOut() {
        CookieManager cookieManager = CookieManager.getInstance();
        if (DeviceUtil.isOver5_0()) {
            cookieManager.removeAllCookies(null);
        } else {
            cookieManager.removeAllCookie();
        }
        if (mDaigouWebViewManager != null) {
            mDaigouWebViewManager.loadUrl(loadUrl);
        }
        if (tvAddList != null) {
            tvAddList.setEnabled(false);
        }
    }

    /**
     * Starts a background watchdog that loops while isLoading is true and the dialog is still
     * showing. A JS callback with code 1001 or 1002 dismisses the dialog, which ends the loop. If
     * 20000 ms pass first, for example a load started at time 0 and still showing at time 20000,
     * the watchdog clears isLoading and posts the dismissal and error tip to the UI thread through
     * initErrorView.
     */
    private void showLoadingDialog() {
        loadingDialog.show();
        initErrorView.setVisibility(View.GONE);
        final long startLoadTime = System.currentTimeMillis();
        isLoading = true;
        BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                while (isLoading && loadingDialog.isShowing()) {
                    if (System.currentTimeMillis() - startLoadTime >= 20000) {
                        isLoading = false;
                        initErrorView.post(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                initErrorView.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }

            }
        });
    }

    /**
     * Returns true when the WebView had history to step back through, so the caller should consume
     * the back press; it returns false otherwise.
     */
    public boolean onBack() {
        if (mDaigouWebViewManager != null && mDaigouWebViewManager.canGoBack()) {
            mDaigouWebViewManager.goBack();
            return true;
        }
        return false;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both buttons send logged-out users to the login screen and do nothing else.
            case R.id.tv_add_to_listing:
                if (!LoginUtils.isLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), LoginNewActivity.class));
                    return;
                }
                TCEvent.postEvent("购物转运-：", "点击去加入转运清单按钮");
                if (which == WHICH_ORDER) {
                    // Calls entry points that the injected scripts are expected to define in the
                    // page; their results come back through getOrderData/addList or
                    // getData/addCart.
                    mDaigouWebViewManager.loadUrl("javascript:DDT_Order.order();");
                } else if (which == WHICH_CART) {
                    mDaigouWebViewManager.loadUrl("javascript:DDT_Cart.cart()");
                }
                break;
            case R.id.rel_go_zy_listing:
                if (!LoginUtils.isLogin(getContext())) {
                    startActivity(new Intent(getContext(), LoginNewActivity.class));
                    return;
                }
                // Request code 100 makes onActivityResult refresh the listing count on return.
                startActivityForResult(new Intent(getContext(), TransportListingActivity.class), 100);
                break;
        }
    }


    /**
     * Directory under the app cache path that holds the saved cart data file "taobao_cart_data".
     */
    private static String getCacheDirPath() {
        return BaseApplication.getInstance().getCachePath() + File.separator + "data";
    }

    public class CarWebViewInterface {
        @JavascriptInterface
        public void getData(final String json) {
            try {
                LogUtils.i("getData:" + json);
                // A null or empty string shows the data error toast. Codes "success" and "fail"
                // both process the data array, and any other code is ignored without feedback.
                if (json == null || "".equals(json)) {
                    ToastUtil.show(R.string.net_data_error);
                    return;
                }
                try {

                    JSONObject jsonObject = JSON.parseObject(json);
                    if (jsonObject != null) {
                        String code = jsonObject.getString("code");
                        if ("success".equals(code) || "fail".equals(code)) {
                            JSONArray dataObject = jsonObject.getJSONArray("data");
                            // An empty or missing data array means nothing was selected, so the
                            // user is reminded to choose items instead of posting an empty list.
                            if (dataObject != null && dataObject.size() > 0) {
                                String dataStr = dataObject.toJSONString();
                                List<ZYTaobaoOrderJsResBean.DataBean> dataBeans = JSON.parseArray(dataStr, ZYTaobaoOrderJsResBean.DataBean.class);
                                addToTransport(dataBeans);

                            } else {
                                ToastUtil.show(R.string.transport_select_remind);
                            }
                        }
                    } else {
                        ToastUtil.show(R.string.net_data_error);
                    }

                } catch (Exception e) {
                    // Parse failures are only logged here; the outer catch reports anything thrown
                    // by the toast or null checks to CrashReport.
                    LogUtils.i(e.getMessage());
                }
            } catch (Exception e) {
                CrashReport.postCatchedException(e);
            }
        }

        /**
         * Code 1001 dismisses the loading dialog and stops. Code 1012 saves the page's cart data
         * to the cache file, and code 1013 sends the saved data back to the page. Every code other
         * than 1001 then sets the add button, enabling it only for 0; fastjson's getIntValue also
         * yields 0 when "code" is absent.
         */
        @JavascriptInterface
        public void addCart(final String json) {
            final JSONObject jsonObject = JSONObject.parseObject(json);
            final int code = jsonObject.getIntValue("code");
            if (code == 1001) {
                loadingDialog.dismiss();
                return;
            }


            if (code == 1012) {
                final String cartData = jsonObject.getString("data");
                PridalixLog.d("存储购物车数据到app沙盒中:" + cartData);
                String path = getCacheDirPath() + File.separator + "taobao_cart_data";
                if (!StringUtil.isEmptyOrNull(cartData)) {
                    // Any old file is deleted first so the new cart data replaces it instead of
                    // mixing with it.
                    if (FileUtil.isExist(path)) {
                        FileUtil.deleteFile(path);
                    }

                    FileUtil.toFile(path, cartData);
                }
            } else if (code == 1013) {
                String path = getCacheDirPath() + File.separator + "taobao_cart_data";
                if (FileUtil.isExist(path)) {
                    byte[] password = FileUtil.getBytes(path);
                    if (password != null) {
                        // The bytes are decoded with the platform default charset.
                        final String cartData = new String(password);
                        PridalixLog.d("从app中获取购物车数据，webview会调用sendCartData(json):" + cartData);
                        if (!StringUtil.isEmptyOrNull(cartData)) {
                            mDaigouWebViewManager.mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The typeof check skips the call when the page has not
                                    // defined sendCartData. The cartData text is inserted directly
                                    // as a JavaScript argument, so it must already be a valid
                                    // literal such as a JSON object.
                                    mDaigouWebViewManager.loadUrl("javascript:typeof window.sendCartData==='function' && window.sendCartData(" + cartData + ")");
                                }
                            });
                        }
                    }
                }
            }

            // Posted to the WebView so the button change runs on the UI thread.
            if (mDaigouWebViewManager != null) {
                mDaigouWebViewManager.mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (code == 0) { //添加成功
                            tvAddList.setEnabled(true);
                        } else {
                            tvAddList.setEnabled(false);
                        }
                    }
                });
            }
        }
    }


    public class OrderWebViewInterface {
        @JavascriptInterface
        public void getOrderData(final String json) {
            try {
                LogUtils.i("getOrderData:" + json);
                if (json == null || "".equals(json)) {
                    ToastUtil.show(R.string.net_data_error);
                    return;
                }
                /**
                 * 在收集好订单数据之后，利用该方法，把收集好的数据返回给app，用于添加到转运清单
                 */


                ZYTaobaoOrderJsResBean orderBean = JSON.parseObject(json, ZYTaobaoOrderJsResBean.class);
                // The whole payload is parsed into one bean, and only its data list is passed on;
                // any parse or conversion exception is reported to CrashReport.
                addToTransport(orderBean.getData());

            } catch (Exception e) {
                CrashReport.postCatchedException(e);
            }
        }


        /**
         * Same code handling as addCart without the cart file cases: 1002 dismisses the loading
         * dialog, and any other code enables the add button only when it is 0.
         */
        @JavascriptInterface
        public void addList(final String json) {
            try {
                LogUtils.i("addList:" + json);

                JSONObject jsonObject = JSONObject.parseObject(json);
                final int code = jsonObject.getIntValue("code");

                if (code == 1002) {
                    loadingDialog.dismiss();
                    return;
                }
                if (mDaigouWebViewManager != null) {
                    mDaigouWebViewManager.mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (code == 0) { //添加成功
                                tvAddList.setEnabled(true);
                            } else {
                                tvAddList.setEnabled(false);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                CrashReport.postCatchedException(e);
            }

        }
    }

    /**
     * Builds one ZyListBean per shop and copies each non-null goods entry, then posts them all
     * with addZyList. The return value is always true and neither caller reads it.
     */
    private boolean addToTransport(List<ZYTaobaoOrderJsResBean.DataBean> dataBeans) {
        List<ZyListBean> listBeans = new ArrayList<>();
        for (ZYTaobaoOrderJsResBean.DataBean dataBean : dataBeans) { //店铺
            ZyListBean listBean = new ZyListBean();
            listBean.setShopName(dataBean.getShop().getShopName());
            listBean.setShopsource(dataBean.getShopsource());
            listBean.setShopUrl(dataBean.getShop().getShopUrl());
            // Times are stored in whole seconds, e.g. 12,345,678 ms becomes 12,345; the goods
            // entries reuse the shop's create and update times.
            listBean.setCreateTime((int) (System.currentTimeMillis() / 1000));
            listBean.setUpdateTime(listBean.getCreateTime());
            // shopNo is the lowercase MD5 of shop name plus shop source, so the same shop from the
            // same source gets the same number on every add.
            listBean.setShopNo(DataUtils.md5(listBean.getShopName() + listBean.getShopsource()).toLowerCase());

            List<ZyListBean.GoodsBean> goodsBeans2 = new ArrayList<>();
            listBean.setGoods(goodsBeans2);


            for (ZYTaobaoOrderJsResBean.DataBean.GoodsBean goodsBean : dataBean.getGoods()) { //商品
                if (goodsBean == null) {
                    continue;
                }

                ZyListBean.GoodsBean goodsBean2 = new ZyListBean.GoodsBean();
                goodsBean2.setCreateTime(listBean.getCreateTime());
                goodsBean2.setUpdateTime(listBean.getUpdateTime());
                goodsBean2.setThumb(goodsBean.getThumb());
                goodsBean2.setUrl(goodsBean.getUrl());
                goodsBean2.setGoodsId(goodsBean2.getGoodsId());
                goodsBean2.setName(goodsBean.getName());
                goodsBean2.setDesc(goodsBean.getDesc());
                goodsBean2.setPrice(goodsBean.getPrice());
                // A count that does not parse falls back to 0, e.g. "3" gives 3 and "x" gives 0.
                goodsBean2.setNum(NumberUtil.parseToInt(goodsBean.getNum(), 0));
                goodsBean2.setSku(goodsBean.getSku());
                // Appending the current millis and two random values keeps goodNo distinct even
                // for identical name, description and SKU.
                goodsBean2.setGoodNo(goodsBean2.getName() + goodsBean2.getDesc() + goodsBean2.getSku() + System.currentTimeMillis() + StringUtil.getRandom() + StringUtil.getRandom());
                goodsBeans2.add(goodsBean2);
            }
            listBeans.add(listBean);
        }
        addZyList(listBeans);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Refreshes the count after the listing screen opened with request code 100, whatever
        // result code it returns.
        if (requestCode == 100) {
            getAddedZyDatas();
        }
    }

    /**
     * On success it shows the add-success dialog and refreshes the count. Errors are ignored, so a
     * failed post leaves the count unchanged with no message.
     */
    private void addZyList(List<ZyListBean> bean) {
        ZyApi.addZyList(bean, new HttpBaseResponseCallback<ZyListResBean>() {
            @Override
            public void onSuccess(ZyListResBean bean) {
                mDaigouWebViewManager.mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });


                if (transportAddSuccessDialog == null) {
                    // The dialog's button opens the listing screen with request code 100, so
                    // returning from it refreshes the count.
                    transportAddSuccessDialog = new TransportAddSuccessDialog(getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(getActivity(), TransportListingActivity.class), 100);
                            transportAddSuccessDialog.dismiss();
                        }
                    });
                }
                TCEvent.postEvent("购物转运-：", "点击继续添加商品或者提交转运");

                transportAddSuccessDialog.show();
                getAddedZyDatas();
            }

            @Override
            public void onError(String errorMessage, int errorCode) {

            }
        }, getActivity().getClass());
    }


    /**
     * The badge shows the total number of goods across all shop entries, not the number of shops:
     * two shops with 2 and 3 goods show "5". A null list shows "0", and errors leave the badge
     * unchanged.
     */
    private void getAddedZyDatas() {
        ZyApi.getZyList(new HttpBaseResponseCallback<List<ZyListBean>>() {
            @Override
            public void onSuccess(List<ZyListBean> bean) {
                if (tvListingNum == null || bean == null) {
                    tvListingNum.setText("" + 0);
                    return;
                }
                int num = 0;
                for (int i = 0; i < bean.size(); i++) {
                    num += bean.get(i).getGoods().size();
                }
                tvListingNum.setText("" + num);
            }

            @Override
            public void onError(String errorMessage, int errorCode) {

            }
        }, getActivity().getClass());
    }
}
