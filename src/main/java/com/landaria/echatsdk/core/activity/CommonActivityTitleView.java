package com.landaria.echatsdk.core.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CommonActivityTitleView extends FrameLayout {
    public CommonActivityTitleView(Context context) {
        super(context);
    }

    public CommonActivityTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateTitle(CharSequence title) {
    }

    public void showLogo(Bitmap value) {
    }

    public void clearLogo() {
    }
}
