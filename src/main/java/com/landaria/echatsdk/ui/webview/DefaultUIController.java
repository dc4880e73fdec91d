/*
 * Extends AbsAgentWebUIController with empty bodies for every method it declares: progress, title,
 * JavaScript alert, prompt and request, file chooser, resume, destroy, toast, dialog, message and
 * permission requests. The JsResult, JsPromptResult and Handler.Callback arguments are never
 * invoked or answered here.
 */
package com.landaria.echatsdk.ui.webview;

import android.app.Activity;
import android.os.Handler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

public class DefaultUIController extends AbsAgentWebUIController {
    public void onProgressChanged(WebView view, int newProgress, String originName, String newTitle) {
    }

    public void onJsRequest(WebView view, String data, Handler.Callback finishCallback) {
    }

    public void onReceivedTitle(WebView view, String originTitle, String newTitle) {
    }

    public void onJsAlert(WebView view, String url, String message, JsResult result) {
    }

    public void onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
    }

    public void onFileChooser(WebView webView, String langName, String[] acceptType, Handler.Callback callback) {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void showToast(String message) {
    }

    public void showDialogRequest(String message, Handler.Callback callback) {
    }

    public void showMessage(String title, String message) {
    }

    public void requestPermissions(String[] permissions, String requestRational, String message) {
    }

    /**
     * Receives the parent layout and the activity but keeps neither.
     */
    protected void bindLayout(WebParentLayout parentLayout, Activity activity) {
    }
}
