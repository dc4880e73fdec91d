/*
 * A TextView that applies a typeface loaded from assets; every instance shares it through static
 * fields. getFont loads it at most once per process, under the class lock. If loading throws, the
 * failure is remembered and the default typeface stays.
 */
package com.pridalix.widget.pridalix;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 数字等使用 assets/font/roboto.ttf 字体的 TextView；字体文件不存在时用系统字体
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the default TextView style for instances inflated from XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private static Typeface sTypeface;
    private static boolean sLoaded;

    private void init() {
        Typeface typeface = getFont(getContext());
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    private static synchronized Typeface getFont(Context context) {
        if (!sLoaded) {
            // Set before the attempt, so a failed load is not retried for later views.
            sLoaded = true;
            try {
                sTypeface = Typeface.createFromAsset(context.getAssets(), "font/roboto.ttf");
            } catch (RuntimeException e) {
                sTypeface = null;
            }
        }
        return sTypeface;
    }
}
