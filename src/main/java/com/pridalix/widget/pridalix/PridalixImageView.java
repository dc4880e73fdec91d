/*
 * An AppCompatImageView with no added behaviour; every constructor leads to the three-argument
 * one, with a default style attribute of 0.
 */
package com.pridalix.widget.pridalix;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 应用统一使用的 ImageView
 */
public class PridalixImageView extends AppCompatImageView {

    public PridalixImageView(Context context) {
        this(context, null);
    }

    public PridalixImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PridalixImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
