/*
 * Extends the material bottom sheet dialog with typed access to its sheet container and its
 * behavior. canMove always reports true. The JavaScript bridge comes back only when this instance
 * is an EChatWebviewBottomSheetDialog, and is null otherwise.
 */
package com.landaria.echatsdk.ui.browser.widget;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.landaria.echatsdk.ui.common.AbstractJavaScriptBridge;

public class EChatBottomSheetDialog extends BottomSheetDialog {
    /** 底部弹层的容器（design_bottom_sheet），没有显示过时为 null */
    public FrameLayout getBottomSheetContainer() {
        return findViewById(com.google.android.material.R.id.design_bottom_sheet);
    }

    public EChatBottomSheetDialog(Context context) {
        super(context);
    }

    public EChatBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public BottomSheetBehavior<FrameLayout> getBottomSheetBehavior() {
        // Returns the same object as getBehavior, typed for the FrameLayout sheet.
        return getBehavior();
    }

    public boolean canMove() {
        return true;
    }

    public AbstractJavaScriptBridge getJsBridge() {
        return this instanceof EChatWebviewBottomSheetDialog ? ((EChatWebviewBottomSheetDialog) this).getJavaScriptBridge() : null;
    }
}
