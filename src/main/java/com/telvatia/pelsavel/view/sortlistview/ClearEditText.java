/*
 * Subclasses the widget library's ClearEditText with the same three constructors and passes every
 * argument straight through, so layouts can refer to this class name.
 */
package com.telvatia.pelsavel.view.sortlistview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 旧包名的带清除按钮输入框，实现在 com.pridalix.widget.ClearEditText
 */
public class ClearEditText extends com.pridalix.widget.ClearEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
