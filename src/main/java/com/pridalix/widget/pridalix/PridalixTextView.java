/*
 * An AppCompatTextView with no added behaviour; the two-argument constructor passes textViewStyle
 * so instances from XML get the default text view style.
 */
package com.pridalix.widget.pridalix;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 应用统一使用的 TextView
 */
public class PridalixTextView extends AppCompatTextView {

    public PridalixTextView(Context context) {
        this(context, null);
    }

    public PridalixTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PridalixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
