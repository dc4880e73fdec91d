package com.landaria.echatsdk.ui.browser.widget;

import android.content.Context;

public class EChatBottomSheetDialog {
    public EChatBottomSheetDialog(Context context) {
    }

    public EChatBottomSheetDialog() {
    }

    public EChatBottomSheetDialog(Context context, int i) {
    }

    public void onStart() {
    }

    public void show() {
    }

    public void onStop() {
    }

    public void setTitle(int titleId) {
    }
}
