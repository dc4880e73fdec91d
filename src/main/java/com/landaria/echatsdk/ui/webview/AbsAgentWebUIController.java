/*
 * Base for web view UI controllers, whose subclasses implement callbacks for progress, titles, JS
 * alerts and prompts, file choosing, toasts, dialogs and permission requests. A static check at
 * class load records whether the Material Snackbar and BottomSheetDialog classes exist.
 * getUIController lazily creates and caches a delegate, using the design-based default controller
 * when those classes exist and the plain one otherwise. attach binds a controller to its parent
 * layout and activity only once, and the dialog helpers act only when a non-null dialog needs its
 * state changed.
 */
package com.landaria.echatsdk.ui.webview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

public abstract class AbsAgentWebUIController {

    public static boolean HAS_MATERIAL = false;

    static {
        try {
            // A failure on either lookup, of any Throwable type, leaves the flag false and selects
            // the plain controller.
            Class.forName("com.google.android.material.snackbar.Snackbar");
            Class.forName("com.google.android.material.bottomsheet.BottomSheetDialog");
            HAS_MATERIAL = true;
        } catch (Throwable e) {
            HAS_MATERIAL = false;
        }
    }


    protected AbsAgentWebUIController createUIController() {
        return HAS_MATERIAL ? new DefaultDesignUIController() : new DefaultUIController();
    }

    protected AbsAgentWebUIController delegate;

    protected AbsAgentWebUIController getUIController() {
        // The first call creates the delegate and stores it; later calls return the same instance.
        AbsAgentWebUIController absAgentWebUIController = delegate;
        if (absAgentWebUIController == null) {
            absAgentWebUIController = createUIController();
            delegate = absAgentWebUIController;
        }
        return absAgentWebUIController;
    }

    private WebParentLayout parentLayout;
    private Activity activity;

    protected String className;

    public abstract void onProgressChanged(WebView view, int newProgress, String originName, String newTitle);

    public abstract void onJsRequest(WebView view, String data, Handler.Callback finishCallback);

    public abstract void onReceivedTitle(WebView view, String originTitle, String newTitle);

    public abstract void onJsAlert(WebView view, String url, String message, JsResult result);

    public abstract void onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result);

    public abstract void onFileChooser(WebView webView, String langName, String[] acceptType, Handler.Callback callback);

    public abstract void onResume();

    public abstract void onDestroy();

    public abstract void showToast(String message);

    public abstract void showDialogRequest(String message,final Handler.Callback callback);

    public abstract void showMessage(String title,String message);

    public AbsAgentWebUIController() {
        // Holds the runtime subclass's simple name, not this base class's name.
        this.className = this.getClass().getSimpleName();
    }

    private volatile boolean attached = false;

    /**
     * The synchronized check of attached ensures bindLayout runs once per instance; later calls,
     * even with another layout or activity, are ignored.
     */
    final synchronized void attach(WebParentLayout webParentLayout, Activity activity) {
        if (!attached) {
            this.attached = true;
            this.parentLayout = webParentLayout;
            this.activity = activity;
            bindLayout(webParentLayout, activity);
        }
    }

    public abstract void requestPermissions(String[] permissions, String requestRational, String message);

    protected abstract void bindLayout(WebParentLayout parentLayout, Activity activity);

    protected void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected void showDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
