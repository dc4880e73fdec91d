/*
 * An AppCompatEditText with no added behaviour; the two-argument constructor passes editTextStyle
 * so instances from XML get the default edit text style.
 */
package com.pridalix.widget.pridalix;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 应用统一使用的 EditText
 */
public class PridalixEditText extends AppCompatEditText {

    public PridalixEditText(Context context) {
        this(context, null);
    }

    public PridalixEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PridalixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
