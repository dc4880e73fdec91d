/*
 * A FrameLayout that draws a single-line, centered title over a logo pinned to the start edge. The
 * logo stays hidden until showLogo is called, and clearLogo drops the image and hides it again.
 * All sizes derive from one 12dp step.
 */
package com.landaria.echatsdk.core.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 页面标题栏：标题文字与可选的 logo。
 */
public class CommonActivityTitleView extends FrameLayout {

    private final TextView titleText;
    private final ImageView logoView;

    public CommonActivityTitleView(Context context) {
        this(context, null);
    }

    public CommonActivityTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is 12dp in pixels, truncated. At density 2.0 pad is 24px, so the logo box is
        // 72x72px (36dp) and the title gets 24px padding on every side.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        logoView = new ImageView(context);
        logoView.setVisibility(GONE);
        addView(logoView, new LayoutParams(pad * 3, pad * 3, Gravity.CENTER_VERTICAL | Gravity.START));
        titleText = new TextView(context);
        titleText.setSingleLine(true);
        titleText.setPadding(pad, pad, pad, pad);
        addView(titleText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void updateTitle(CharSequence title) {
        titleText.setText(title);
    }

    public CharSequence getTitle() {
        return titleText.getText();
    }

    public void showLogo(Bitmap logo) {
        logoView.setImageBitmap(logo);
        logoView.setVisibility(VISIBLE);
    }

    public void clearLogo() {
        // Clearing the drawable before hiding drops the view's reference to the last bitmap.
        logoView.setImageDrawable(null);
        logoView.setVisibility(GONE);
    }
}
