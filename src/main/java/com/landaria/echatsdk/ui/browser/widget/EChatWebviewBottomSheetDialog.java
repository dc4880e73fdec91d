/*
 * Shows a web page inside a bottom-sheet dialog with a toolbar for the title, back and close. The
 * constructors call initView, which needs a FragmentActivity context. initView inflates the layout
 * and builds AgentWeb around an EChatCustomWebview. It registers a NoChatJavaScriptBridge both as
 * a page JavaScript object and as a lifecycle observer of the activity. Page titles pass from the
 * chrome client to the toolbar. show() hooks the webview's touch handling into the sheet
 * container, and the webview's move callback asks the dialog's canMove. onStop destroys the
 * webview and unregisters the bridge, and nothing recreates them, because initView runs only from
 * the constructors.
 */
package com.landaria.echatsdk.ui.browser.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.agentweb.DefaultWebClient;
import com.landaria.echatsdk.agentweb.IAgentWebSettings;
import com.landaria.echatsdk.agentweb.PermissionInterceptor;
import com.landaria.echatsdk.agentweb.WebChromeClient;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.sdk.pro.DefaultWebSettings;
import com.landaria.echatsdk.ui.common.NoChatJavaScriptBridge;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;

/**
 * Webview半屏弹窗
 */
public class EChatWebviewBottomSheetDialog extends EChatBottomSheetDialog {
    public static final String TAG = "EChatWeb";

    /**
     * 工具条标题
     */
    public TextView toolbarTitle;
    /**
     * 工具条返回按钮
     */
    public ImageView toolbarNavigation;
    /**
     * 工具条关闭按钮
     */
    public LinearLayout toolbarClose;

    /**
     * AgentWeb
     */
    public AgentWeb agentWeb;

    /**
     * webview
     */
    public EChatCustomWebview webview;
    /**
     * 是否显示返回按钮
     */
    public boolean showNavigation = true;
    public boolean canBack = true;

    /**
     * Bridge
     */
    public NoChatJavaScriptBridge javaScriptBridge;

    /**
     * Held weakly so the dialog does not keep the activity alive. Each get() may return null once
     * the activity is collected.
     */
    public WeakReference<FragmentActivity> activityRef = null;

    /**
     * 打开页面授权控制
     */
    public PermissionInterceptor permissionInterceptor = new PermissionInterceptor() {
        // Logs the request only in debug builds and returns false for every URL and permission.
        @Override
        public boolean intercept(String mUrl, String[] permissions, String action) {
            if (DebugConfig.isDebug()) {
                Log.i(TAG, "mUrl:" + mUrl + "  permission:" + GsonUtils.toJson(permissions) + " action:" + action);
            }
            return false;
        }
    };

    /**
     * 页面Chrome客户端
     */
    public final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Null or empty titles are ignored, so the toolbar keeps its previous text.
            if (!TextUtils.isEmpty(title)) {
                setToolbarTitle(title);
            }
        }
    };

    public EChatWebviewBottomSheetDialog(Context context) {
        super(context);
        initView(context);
    }

    public EChatWebviewBottomSheetDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    /**
     * 加载url
     *
     * @param url url
     */
    public void loadUrl(String url) {
        // Calls made before initView has created the webview are dropped silently.
        if (webview == null) {
            return;
        }
        webview.loadUrl(url);
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setToolbarTitle(String title) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    /**
     * 获取agentWeb
     *
     * @return AgentWeb
     */
    public AgentWeb getAgentWeb() {
        return agentWeb;
    }

    /**
     * 获取NoChatJavaScriptBridge
     *
     * @return NoChatJavaScriptBridge
     */
    public NoChatJavaScriptBridge getJavaScriptBridge() {
        return javaScriptBridge;
    }

    /**
     * 创建WebSettings
     *
     * @return DefaultWebSettings
     */
    public final IAgentWebSettings createWebSettings() {
        // Called from initView right after activityRef is assigned, so get() yields the
        // constructor's context.
        return new DefaultWebSettings(activityRef.get());
    }

    @Override
    public void onStart() {
        super.onStart();

        /* 横屏时展开 */
        int orientation = getContext().getResources().getConfiguration().orientation;
        // In landscape the sheet is forced to its expanded state on every start. In portrait the
        // behavior's own state is left as is.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void show() {
        super.show();
        // openTouchInject was set true in initView, so this installs the listener that looks up
        // the coordinator inside the sheet container.
        webview.setupTouchInterceptor(getBottomSheetContainer());
    }

    @Override
    public void onStop() {
        super.onStop();

        // The webview is detached from its parent before destroy. It is then switched to
        // about:blank and stopped, and its clients are cleared so no callbacks reach this dialog
        // afterwards.
        if (webview != null) {
            webview.clearHistory();
            ViewGroup parent = (ViewGroup) webview.getParent();
            if (parent != null) {
                parent.removeView(webview);
            }
            webview.loadUrl("about:blank");
            webview.stopLoading();
            webview.setWebChromeClient(null);
            webview.setWebViewClient(null);
            webview.destroy();
        }

        // Any exception here, including a null activity from the weak reference, is swallowed so
        // that stopping still completes.
        try {
            //移除Bridge的生命周期监听
            activityRef.get().getLifecycle().removeObserver(javaScriptBridge);
        } catch (Exception e) {
        }

    }

    /**
     * 初始化视图
     *
     * @param context context
     */
    public final void initView(Context context) {

        // The cast throws ClassCastException for any context that is not a FragmentActivity.
        activityRef = new WeakReference<>((FragmentActivity) context);

        View rootView = LayoutInflater.from(context).inflate(R.layout.echat_layout_dialog_webview, null);
        RelativeLayout toolbarLayout = rootView.findViewById(R.id.toolbarLayout);
        toolbarNavigation = rootView.findViewById(R.id.ivToolbarNavigation);
        toolbarTitle = rootView.findViewById(R.id.tvToolbarTitle);
        toolbarClose = rootView.findViewById(R.id.llToolbarClose);
        setToolbarBackground(context, toolbarLayout);

        // The webview is built in code through the one-argument constructor, so no XML attribute
        // is read and the touch flag has to be set explicitly.
        webview = new EChatCustomWebview(context);
        webview.setOpenTouchInject(true);
        FrameLayout container = rootView.findViewById(R.id.container);
        // The webview fills the container. AgentWeb then wraps it with an indicator, the
        // permission interceptor, the chrome client, an error page and strict security checks.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        );
        //创建AgentWeb
        agentWeb = AgentWeb.with(activityRef.get())
                .setAgentWebParent(container, layoutParams)
                .useDefaultIndicator()
                .setPermissionInterceptor(permissionInterceptor)
                .setAgentWebWebSettings(createWebSettings())
                .setWebChromeClient(webChromeClient)
                .setMainFrameErrorView(R.layout.echat_agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .setWebView(webview)
                .createAgentWeb()
                .ready()
                .go(null);

        // Page scripts reach this bridge under the name EchatJsBridge. As a lifecycle observer it
        // also receives the activity's lifecycle events until onStop removes it.
        javaScriptBridge = new NoChatJavaScriptBridge(activityRef.get(), agentWeb);
        agentWeb.getJsInterfaceHolder().addJavaObject("EchatJsBridge", javaScriptBridge);
        //添加Bridge的生命周期监听
        activityRef.get().getLifecycle().addObserver(javaScriptBridge);

        if (!showNavigation) {
            toolbarNavigation.setVisibility(View.GONE);
        }
        toolbarClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EChatWebviewBottomSheetDialog.this.dismiss();
            }
        });
        // Goes back through the page history and dismisses the dialog only when there is no
        // earlier page.
        toolbarNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    dismiss();
                }
            }
        });

        setContentView(rootView);

        // The dialog's inherited canMove decides whether a drag belongs to the page. While it
        // returns true, the webview keeps the coordinator from intercepting.
        webview.setMoveCallbak(new EChatCustomWebview.MoveCallback() {
            @Override
            public boolean canMove() {
                return EChatWebviewBottomSheetDialog.this.canMove();
            }
        });

    }

    /**
     * Updates both the flag and the view at once, so it works after construction. initView reads
     * showNavigation only once.
     */
    public void setNavigationVisible(boolean visible) {
        showNavigation = visible;
        toolbarNavigation.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置工具栏背景
     */
    public final void setToolbarBackground(Context context, RelativeLayout toolbarLayout) {
        // The radii are (x, y) pairs for top-left, top-right, bottom-right and bottom-left. This
        // rounds the two top corners by 10 px and leaves the bottom square.
        float[] outerRadius = {10, 10, 10, 10, 0, 0, 0, 0};
        RectF inset = new RectF(0, 0, 0, 0);
        RoundRectShape shape = new RoundRectShape(outerRadius, inset, new float[]{0, 0, 0, 0, 0, 0, 0, 0});
        ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, typedValue.data holds the resolved theme color, and that color is
        // used as the fill paint.
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        int primaryColor = typedValue.data;
        shapeDrawable.getPaint().setColor(primaryColor);
        // setBackground exists from API 16. Older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            toolbarLayout.setBackground(shapeDrawable);
        } else {
            toolbarLayout.setBackgroundDrawable(shapeDrawable);
        }
    }

    @Override
    public void setTitle(final int titleId) {
        // The string resource goes to the toolbar TextView instead of the dialog window title.
        setToolbarTitle(getContext().getResources().getText(titleId).toString());
    }

    /**
     * 运行js代码
     *
     * @param js js
     */
    public final void evaluateJs(String js) {
        // On API 19 and above the script runs with no result callback. Below that the string is
        // passed unchanged to loadUrl.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webview.evaluateJavascript(js, null);
        } else {
            webview.loadUrl(js);
        }
    }

    public void setCanBack(boolean canBack) {
        this.canBack = canBack;
    }
}
