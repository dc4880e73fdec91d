/*
 * Shows a bottom-anchored dialog as wide as the screen that loads a URL in a PridalixWebView, with
 * an optional title and a close button. The web view is added to the layout's root LinearLayout at
 * runtime. All setup happens in the constructor, and it may set the invalidUrl flag. show() reads
 * that flag later, so a dialog built with an unusable URL never appears even when the caller calls
 * show().
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.ExceptionUrlUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.views.PridalixWebView;

public class WebViewDialog extends Dialog {

    /**
     * Set only in the constructor when the normalized URL is null or empty; once true, show() does
     * nothing for this instance.
     */
    private boolean invalidUrl;

    public WebViewDialog(Context context,String webViewName, String url) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_webview);
        {
            Window mWindow = getWindow();
            mWindow.setGravity(Gravity.BOTTOM);  //dialog显示在底部
            mWindow.setWindowAnimations(R.style.dialog_bottom_animation);       //添加动画,可在style中自定义动画效果
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Width is forced to the full screen width so the sheet spans edge to edge; the height
            // already in the window attributes is left as it is.
            params.width = ScreenUtils.getScreenWidth(context);
            getWindow().setAttributes(params);
        }
        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        TextView tv_webview_name = findViewById(R.id.tv_webview_name);
        // When StringUtil.isEmpty reports the name as empty, the title text from the layout is
        // kept.
        if (!StringUtil.isEmpty(webViewName)){
            tv_webview_name.setText(webViewName);
        }

        LinearLayout lin_rootView = findViewById(R.id.lin_rootView);
        // The web view is created in code and stretched to MATCH_PARENT in both directions inside
        // lin_rootView, after any views that layout already holds.
        PridalixWebView webView = new PridalixWebView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lin_rootView.addView(webView, layoutParams);
        // Only the normalized URL is loaded; a null or empty result shows a network error toast
        // and keeps the dialog from showing instead of loading a blank page.
        String data = ExceptionUrlUtil.toNormalUrl(url);
        if (data != null && !"".equals(data)) {
            webView.loadUrl(data);
        } else {
            ToastUtil.show(R.string.net_data_error);
            invalidUrl = true;
            dismiss();
        }
    }

    @Override
    public void show() {
        // Skips super.show() when the constructor rejected the URL, so callers can call show()
        // without checking the URL themselves.
        if (invalidUrl) {
            return;
        }
        super.show();
    }
}
