package com.landaria.echatsdk.core.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.landaria.echatsdk.core.utils.StringUtils;

/**
 * TextView that hides itself whenever its text is empty.
 */

public class EmptyGoneTextView extends TextView {
    public EmptyGoneTextView(Context context) {
        this(context, null);
    }

    public EmptyGoneTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts hidden so a view with no text yet takes no space; onTextChanged shows it once
        // text arrives.
        setVisibility(View.GONE);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Runs on every text change, so clearing the text hides the view again and any new text
        // shows it.
        if (StringUtils.isEmpty(text)) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }
}
