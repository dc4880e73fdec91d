package com.landaria.echatsdk.ui.browser.widget;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class EChatBottomSheetDialog extends BottomSheetDialog {
    public Object getBottomSheetBehavior() {
        return null;
    }

    public FrameLayout getBottomSheetContainer() {
        return null;
    }

    public boolean getJsBridge() {
        return false;
    }

    public EChatBottomSheetDialog(Context context) {
        super(context);
    }

    public EChatBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
