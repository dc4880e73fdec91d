package com.pridalix.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字颜色竖直渐变的 TextView
 */
public class ColorGradientTextView2 extends AppCompatTextView {

    public ColorGradientTextView2(Context context) {
        this(context, null);
    }

    public ColorGradientTextView2(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ColorGradientTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int mStartColor;
    private int mEndColor;
    private boolean mGradient;

    /**
     * 文字颜色从 startColor（上）渐变到 endColor（下）
     */
    public void setGrandientColor(int startColor, int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
        mGradient = true;
        updateShader();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    private void updateShader() {
        if (!mGradient) {
            return;
        }
        getPaint().setShader(new LinearGradient(0, 0, 0, getHeight(), mStartColor, mEndColor, Shader.TileMode.CLAMP));
    }
}
