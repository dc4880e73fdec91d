/*
 * A PridalixTextView that always reports itself as focused, whatever its real focus state is.
 */
package com.pridalix.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * 始终获得焦点的TextView
 */
public class PridalixFocusedTextView extends PridalixTextView {

    public PridalixFocusedTextView(Context context) {
        super(context);
    }

    public PridalixFocusedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PridalixFocusedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
