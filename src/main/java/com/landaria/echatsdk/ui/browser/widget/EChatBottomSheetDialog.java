package com.landaria.echatsdk.ui.browser.widget;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.landaria.echatsdk.ui.common.AbstractJavaScriptBridge;

public class EChatBottomSheetDialog extends BottomSheetDialog {
    public FrameLayout getBottomSheetContainer() {
        return null;
    }

    public EChatBottomSheetDialog(Context context) {
        super(context);
    }

    public EChatBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public BottomSheetBehavior<FrameLayout> getBottomSheetBehavior() {
        return getBehavior();
    }

    public boolean canMove() {
        return true;
    }

    public AbstractJavaScriptBridge getJsBridge() {
        return this instanceof EChatWebviewBottomSheetDialog ? ((EChatWebviewBottomSheetDialog) this).getJavaScriptBridge() : null;
    }
}
