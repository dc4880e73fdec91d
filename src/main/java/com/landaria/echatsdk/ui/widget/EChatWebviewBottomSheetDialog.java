package com.landaria.echatsdk.ui.widget;

import android.view.View;
import com.landaria.echatsdk.ui.activity.WebviewBottomDialogActivity;

public class EChatWebviewBottomSheetDialog {
    public Object setOnDismissListener(OnDismissListener onDismissListener) {
        return null;
    }

    public void loadUrl(String url) {
    }

    public void show() {
    }

    public AgentWeb getAgentWeb() {
        return null;
    }

    public EChatChatActivity getContext() {
        return null;
    }

    public Object getBottomSheetBehavior() {
        return null;
    }

    public Object getBottomSheetContainer() {
        return null;
    }

    public void setContentView(View rootView) {
    }

    public boolean getJsBridge() {
        return false;
    }

    public Object getBehavior() {
        return null;
    }

    public EChatWebviewBottomSheetDialog(WebviewBottomDialogActivity webviewBottomDialogActivity, int i) {
    }

    public EChatWebviewBottomSheetDialog() {
    }
}
