/*
 * Vertical form of ColorGradientTextView: same color and size handling, but the gradient runs from
 * the top edge to the bottom edge.
 */
package com.pridalix.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

/**
 * 文字颜色竖直渐变的 TextView：startColor（上）渐变到 endColor（下）
 */
public class ColorGradientTextView2 extends ColorGradientTextView {

    /**
     * The only constructor, the one used when inflating from XML.
     */
    public ColorGradientTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Shader createShader(int startColor, int endColor) {
        return new LinearGradient(0, 0, 0, getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
    }
}
