/*
 * Paints its text with a left-to-right two-color linear gradient once setGrandientColor is called.
 * The gradient spans the current view width, so updateShader rebuilds it both when colors are set
 * and when the size changes. Subclasses change the direction by overriding createShader.
 */
package com.pridalix.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字颜色水平渐变的 TextView
 */
public class ColorGradientTextView extends AppCompatTextView {

    public ColorGradientTextView(Context context) {
        this(context, null);
    }

    public ColorGradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ColorGradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int mStartColor;
    private int mEndColor;
    /**
     * Stays false until colors are given, so the text keeps its normal color and no shader is
     * installed.
     */
    private boolean mGradient;

    /**
     * 文字颜色从 startColor（左）渐变到 endColor（右）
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
        // Before layout the width is 0, so a shader built earlier would span nothing; rebuilding
        // here stretches it to the real width.
        updateShader();
    }

    private void updateShader() {
        if (!mGradient) {
            return;
        }
        getPaint().setShader(createShader(mStartColor, mEndColor));
    }

    protected Shader createShader(int startColor, int endColor) {
        // Runs from x = 0 to the width; CLAMP extends the end colors beyond that span.
        return new LinearGradient(0, 0, getWidth(), 0, startColor, endColor, Shader.TileMode.CLAMP);
    }
}
