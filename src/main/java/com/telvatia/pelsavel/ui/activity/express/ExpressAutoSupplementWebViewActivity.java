/*
 * Shows the Taobao mobile order list in a web view and lets the user pull a shipment's carrier
 * name and tracking number out of the page to fill in express details for one order item or a
 * whole order. After each page finishes, asset scripts are injected, and they report back through
 * the "pridalix" bridge; a status containing "2000" reveals the complete button. Confirming that
 * button evaluates getAndroidLogisticInfo, and its JSON flows through handleLogisticInfo into
 * handleResult. handleResult resolves a company id from a bundled map or the server list, then
 * either submits with fullExpress or opens CompletionExpressActivity. A failure at any of these
 * steps shows a dialog offering retry or manual entry.
 */
package com.telvatia.pelsavel.ui.activity.express;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.ExpressApi;
import com.telvatia.pelsavel.http.bean.express.ExpressCompanyBean;
import com.telvatia.pelsavel.http.bean.express.ExpressCompanyItem;
import com.telvatia.pelsavel.http.bean.order.OrderDetailGoodsBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.mine.indent.activity.CompletionExpressActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.model.bean.AutoExpressBean;
import com.telvatia.pelsavel.model.bean.AutoExpressRootBean;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.storage.sdcard.JsConfig;
import com.telvatia.pelsavel.ui.dialog.OrderExpressFailDialog;
import com.telvatia.pelsavel.ui.dialog.common.CommonProgressDialog2;
import com.telvatia.pelsavel.ui.views.express.ExpressCheckGoodsView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.CrashReport;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.dotdotlibrary.utils.StringUtils;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.webview.CommonWebViewClient;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.views.PridalixWebView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 淘宝物流信息
 */
public class ExpressAutoSupplementWebViewActivity extends DdbBaseActivity {

    /**
     * Loaded at start and again from menu 2, and also used as a prefix in onPageFinished to decide
     * whether the list-button script and zepto are injected.
     */
    private final String TAOBAO_ORDER_URL = "https://main.m.taobao.com/olist/index.html";


    private PridalixWebView mWebView;
    private TextView mGetTextView;
    /**
     * Stays null until showTip2 inflates the second tip, which happens at most once per install,
     * so every use is null-checked.
     */
    private LinearLayout tipLL_1;


    /**
     * Shown in the success toast and compared with the express_completion_all string to choose
     * whole-order or single-item submission; forwarded unchanged to the manual entry screen.
     */
    private String from;
    private String itemId;
    private String orderId;
    /**
     * Sent to the single-item submission as a decimal string, e.g. 3 becomes "3".
     */
    private int status;
    private int warehouseId;
    private String warehouseName;

    /**
     * Read as a serializable extra and handed straight to the goods view; a missing extra yields
     * null.
     */
    private ArrayList<OrderDetailGoodsBean> mGoodsBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_auto_supplement_web_view);
        from = getIntent().getStringExtra("from");
        itemId = getIntent().getStringExtra("itemId");
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 0);
        warehouseId = getIntent().getIntExtra("warehouseId", 0);
        // The key is capitalised ("WarehouseName") and goHandleOperate forwards it under the same
        // key, so both sides must keep that spelling.
        warehouseName = getIntent().getStringExtra("WarehouseName");
        mGoodsBeans = (ArrayList<OrderDetailGoodsBean>) getIntent().getSerializableExtra("goodsBeans");
        initViews();
    }

    private void initViews() {
        CommonActionBar commonActionBar = findViewById(R.id.common_action_bar);
        // The back button first hides the second tip, then steps back through web history, and
        // closes the screen only when there is no page left to go back to.
        commonActionBar.getBackView().setOnClickListener(v -> {
            if (tipLL_1 != null) {
                tipLL_1.setVisibility(View.GONE);
            }
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return;
            }

            finish();
        });
        commonActionBar.setOnMenu2ClickListener(v -> {
            mWebView.loadUrl(TAOBAO_ORDER_URL);

        });
        mGetTextView = findViewById(R.id.tv_complete);
        mWebView = findViewById(R.id.super_webview);
        mWebView.setTranslateEnable(false);
        // Registered before the first load so the injected scripts can call
        // logisticsInjectedStatus and getLogisticInfo under the name "pridalix".
        mWebView.getWebView().addJavascriptInterface(new WebViewInterface(), "pridalix");
        mWebView.loadUrl(TAOBAO_ORDER_URL);
        mWebView.setWebViewClient(new CommonWebViewClient(this) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new page hides the tip and the complete button; the button comes back only
                // when the injected script reports status "2000" for that page.
                if (tipLL_1 != null) {
                    tipLL_1.setVisibility(View.GONE);
                }
                mGetTextView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (url == null) {
                    return;
                }

                // The logistics script goes into every finished page, while zepto and the
                // list-button script go only into the order list page, with zepto loaded first.
                mWebView.loadUrl("javascript:" + FileUtil.getAssetsString("js/h5_order_getlogistic_injet.js"));
                if (url.startsWith(TAOBAO_ORDER_URL)) {
                    loadJsFile("zepto.min.js");
                    mWebView.loadUrl("javascript:" + FileUtil.getAssetsString("js/h5_orderlist_button_injet.js"));
                }
                // Called on every page finish, but the preference flag limits the tip to its first
                // showing.
                showTip();
            }
        });

        mGetTextView.setOnClickListener(view -> {
            // Only the confirm button starts the extraction; the cancel button has no listener and
            // just closes the dialog.
            Dialog tipDialog = DialogUtil.getCommonTipDialog(this,
                    getString(R.string.warm_prompt),
                    getString(R.string.auto_complete_express_warm_tip),
                    getString(R.string.cancel),
                    getString(R.string.confirm), null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            reciveLogisticInfo();
                        }
                    }, true);
            tipDialog.show();
        });

        ExpressCheckGoodsView checkGoodsView = findViewById(R.id.check_goods_view);
        checkGoodsView.setData(mGoodsBeans);
    }


    /**
     * 通过注入的 js 从淘宝页面获取物流信息
     */
    private void reciveLogisticInfo() {
        // The callback receives the function's return value as JSON, parsed as a root bean whose
        // message is itself a JSON string. Code "1000" passes that message on; any other code, a
        // parse failure or a null bean (through the caught exception) shows the error dialog. An
        // empty result does nothing at all.
        mWebView.getWebView().evaluateJavascript("javascript:getAndroidLogisticInfo()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String result) {
                if (!StringUtil.isEmpty(result)) {
                    try {
                        AutoExpressRootBean data = JSON.parseObject(result, AutoExpressRootBean.class);
                        if ("1000".equals(data.code)) {
                            handleLogisticInfo(data.message);
                        } else {
                            showErrorDialog();
                        }
                    } catch (Exception e) {
                        showErrorDialog();
                    }

                }
            }
        });
    }

    /**
     * 显示tip
     */
    private void showTip() {
        try {
            // The flag is saved before inflating, so if inflation throws, the tip is never
            // attempted again; the exception is only printed.
            boolean tipShow = CommonPrefer.getInstance().getBoolean("show_taobao_express_tip", false);
            if (!tipShow) {
                CommonPrefer.getInstance().setBoolean("show_taobao_express_tip", true);
                ViewStub viewStub = findViewById(R.id.stub_tip);
                viewStub.inflate();
                final LinearLayout tipLL = findViewById(R.id.ll_tip);
                tipLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tipLL.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same one-time pattern as showTip under its own flag, but the inflated view is kept in
     * tipLL_1 so that page starts, the back button and key presses can hide it later.
     */
    private void showTip2() {
        try {
            boolean tipShow = CommonPrefer.getInstance().getBoolean("show_taobao_express_tip_2", false);
            if (!tipShow) {
                CommonPrefer.getInstance().setBoolean("show_taobao_express_tip_2", true);
                ViewStub viewStub = findViewById(R.id.stub_tip_2);
                viewStub.inflate();
                tipLL_1 = findViewById(R.id.ll_tip_1);
                tipLL_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tipLL_1.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public class WebViewInterface {

        @JavascriptInterface
        public void logisticsInjectedStatus(String status) {
            LogUtils.e("界面加载进度返回：" + status);
            // Only a status containing "2000" reveals the complete button; every other value is
            // just logged.
            if (!StringUtil.isEmpty(status) && status.contains("2000")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showTip2();
                        mGetTextView.setVisibility(View.VISIBLE);
                    }
                });
            }

        }

        @JavascriptInterface
        public void getLogisticInfo(final String result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    try {
                        PridalixLog.e("result ===> : " + result);
                        if (!StringUtil.isEmpty(result)) {

                            AutoExpressBean data = JSON.parseObject(result, AutoExpressBean.class);
                            if (data != null) {
                                String deliveryName = data.deliveryName;
                                String deliveryNo = data.deliveryNo;
                                // Keeps the text after the last space, e.g. "No. 123456" becomes
                                // "123456"; a trailing space leaves an empty string, which then
                                // counts as missing.
                                if (deliveryName != null && deliveryName.contains(" ")) {
                                    deliveryName = deliveryName.substring(deliveryName.lastIndexOf(" ") + 1);
                                }
                                if (deliveryNo != null && deliveryNo.contains(" ")) {
                                    deliveryNo = deliveryNo.substring(deliveryNo.lastIndexOf(" ") + 1);
                                }
                                PridalixLog.e(" ==> " + deliveryName + ", " + deliveryNo);
                                // The error dialog appears only when both values are missing; a
                                // name alone or a number alone still goes on to handleResult.
                                if (StringUtil.isEmpty(deliveryName) && StringUtil.isEmpty(deliveryNo)) {
                                    showErrorDialog();
                                } else {
                                    handleResult(deliveryName, deliveryNo);
                                }
                            } else {
                                showErrorDialog();
                            }
                        } else {
                            showErrorDialog();
                        }
                    } catch (Exception e) {
                        CrashReport.postCatchedException(e);
                    }
                }
            });
        }

    }

    /**
     * Reached from the evaluateJavascript callback with the inner message string. Unlike the
     * bridge method, an exception here also shows the error dialog, so the user always gets a
     * retry path.
     */
    private void handleLogisticInfo(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                try {
                    if (!StringUtil.isEmpty(result)) {

                        AutoExpressBean data = JSON.parseObject(result, AutoExpressBean.class);
                        if (data != null) {
                            String deliveryName = data.deliveryName;
                            String deliveryNo = data.deliveryNo;
                            if (deliveryName != null && deliveryName.contains(" ")) {
                                // Same last-space trim as in getLogisticInfo, e.g. "carrier XYZ"
                                // becomes "XYZ".
                                deliveryName = deliveryName.substring(deliveryName.lastIndexOf(" ") + 1);
                            }
                            if (deliveryNo != null && deliveryNo.contains(" ")) {
                                deliveryNo = deliveryNo.substring(deliveryNo.lastIndexOf(" ") + 1);
                            }
                            PridalixLog.e(" ==> " + deliveryName + ", " + deliveryNo);
                            if (StringUtil.isEmpty(deliveryName) && StringUtil.isEmpty(deliveryNo)) {
                                showErrorDialog();
                            } else {
                                handleResult(deliveryName, deliveryNo);
                            }
                        } else {
                            showErrorDialog();
                        }
                    } else {
                        showErrorDialog();
                    }
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                    showErrorDialog();
                }
            }
        });
    }

    /**
     * With a carrier name, the name is first matched against the bundled map, by either its
     * carrier name or its alternate name, and the map's code becomes the company id. If the map
     * has no match, is empty or fails to parse, the server's company list is queried instead.
     * Without a name, only the number is forwarded to manual entry.
     */
    private void handleResult(String deliveryName, String deliveryNo) {
        if (!StringUtil.isEmpty(deliveryName)) {
            final CommonProgressDialog2 progressDialog = new CommonProgressDialog2(ExpressAutoSupplementWebViewActivity.this,
                    ResourceUtil.getString(R.string.auto_complete_express_tip_4));
            progressDialog.show();
            String companyId = null;
            try {
                final String expressJson = FileUtil.getAssetsString("default_data/app_tb_logistics_map.geojson");
                if (!StringUtil.isEmpty(expressJson)) {
                    List<ExpressCompanyItem> expressList = JSON.parseArray(expressJson, ExpressCompanyItem.class);
                    if (ArrayUtil.hasData(expressList)) {
                        for (ExpressCompanyItem item : expressList) {
                            if (StringUtil.equals(item.deliveryName, deliveryName)
                                    || StringUtil.equals(item.pridalixName, deliveryName)) {
                                companyId = item.code;
                                break;
                            }
                        }
                    }

                    // On a map hit, a known number submits at once; otherwise the name and id are
                    // prefilled for manual entry. The progress dialog is dismissed here because
                    // the server call, whose onAfter would dismiss it, is skipped.
                    if (!StringUtil.isEmpty(companyId)) {
                        if (!StringUtil.isEmpty(deliveryNo)) {
                            fullExpress(companyId, deliveryNo);
                        } else {
                            goHandleOperate(deliveryName, companyId, null);
                        }
                        progressDialog.dismiss();
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The server list is matched only on exact name, with no alternate name; an empty list
            // or no match shows the error dialog.
            ExpressApi.getExpressList(new HttpBaseResponseCallback<List<ExpressCompanyBean>>() {
                @Override
                public void onSuccess(List<ExpressCompanyBean> data) {
                    String companyId = null;
                    if (ArrayUtil.hasData(data)) {
                        for (ExpressCompanyBean bean : data) {
                            if (StringUtil.equals(bean.getName(), deliveryName)) {
                                companyId = bean.getId();
                                break;
                            }
                        }
                    }
                    if (StringUtil.isEmpty(companyId)) {
                        showErrorDialog();
                    } else {
                        if (!StringUtil.isEmpty(deliveryNo)) {
                            fullExpress(companyId, deliveryNo);
                        } else {
                            goHandleOperate(deliveryName, companyId, null);
                        }
                    }
                }


                @Override
                public void onError(String message, int errorCode) {
                    showErrorDialog();
                }

                @Override
                public String getDataKey() {
                    return "List";
                }

                @Override
                public void onAfter(int errorCode) {
                    progressDialog.dismiss();
                }

                @Override
                public int getSuccessStateCode() {
                    return 10000;
                }
            }, ExpressAutoSupplementWebViewActivity.class);
        } else {
            // This screen stays open after the handoff, unlike the manual input path of the error
            // dialog, which finishes it.
            goHandleOperate(null, null, deliveryNo);
        }
    }


    /**
     * Submits either the whole order by orderId or one item by itemId and status, both with the
     * warehouse id. On success it posts EventBean(6), opens OrderActivity on its "storage" tab and
     * closes this screen. On error it toasts the server message and then offers retry or manual
     * entry.
     */
    private void fullExpress(final String companyId, final String no) {
        HttpBaseResponseCallback callback = new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.show(from + " " + getString(R.string.success));
                EventBus.getDefault().post(new EventBean(6));
                Intent intent = new Intent(ExpressAutoSupplementWebViewActivity.this, OrderActivity.class);
                intent.putExtra("which", "storage");
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String message, int errorCode) {
                ToastUtil.show(message);
                showErrorDialog();
            }

            @Override
            public int getSuccessStateCode() {
                return 10000;
            }
        };
        // The mode is chosen by text: "from" must equal the express_completion_all string exactly,
        // and any other value, including null, takes the single-item path.
        if (getString(R.string.express_completion_all).equals(from)) {
            ExpressApi.fullAllExpress(orderId, no, companyId, warehouseId, callback, ExpressAutoSupplementWebViewActivity.class);
        } else {
            ExpressApi.fullExpress(itemId, "" + status, no, companyId, warehouseId, callback, ExpressAutoSupplementWebViewActivity.class);
        }

    }

    /**
     * Retry reruns the whole JavaScript extraction on the current page. Manual input opens an
     * empty completion screen and closes this one.
     */
    private void showErrorDialog() {
        new OrderExpressFailDialog(ExpressAutoSupplementWebViewActivity.this, new OrderExpressFailDialog.Callback() {
            @Override
            public void onRetry() {
                reciveLogisticInfo();
            }

            @Override
            public void onHandleInput() {
                goHandleOperate(null, null, null);
                finish();
            }
        }).show();
    }

    /**
     * Forwards the same order extras this screen received, under the same keys. The name, company
     * id and number are added only when non-empty, so the receiver sees them as absent rather than
     * blank.
     */
    private void goHandleOperate(String expressName, String companyId, String no) {
        Intent intent = new Intent(this, CompletionExpressActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("itemId", itemId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("status", status);

        intent.putExtra("warehouseId", warehouseId);

        intent.putExtra("WarehouseName", warehouseName);

        if (!StringUtil.isEmpty(expressName)) {
            intent.putExtra("key_string_express_name", expressName);
        }
        if (!StringUtil.isEmpty(companyId)) {
            intent.putExtra("key_string_express_company_id", companyId);
        }
        if (!StringUtil.isEmpty(no)) {
            intent.putExtra("key_string_express_no", no);
        }
        startActivity(intent);
    }

    /**
     * Prefers the cached copy on storage and falls back to the bundled asset when that file is
     * missing or empty.
     */
    private void loadJsFile(String fileName) {
        String content;
        if (new File(JsConfig.SD_CACHE_PATH + fileName).exists()) {
            content = FileUtil.toString(JsConfig.SD_CACHE_PATH + fileName);
            if (StringUtil.isEmpty(content)) {
                content = StringUtils.getFromAssets("js" + File.separator + fileName, this);
            }
        } else {
            content = StringUtils.getFromAssets("js" + File.separator + fileName, this);
        }
        mWebView.loadUrl("javascript:" + content);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press hides the second tip. The back key is consumed to step back through web
        // history while one exists, and otherwise it reaches the default handling.
        if (tipLL_1 != null) {
            tipLL_1.setVisibility(View.GONE);
        }

        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
