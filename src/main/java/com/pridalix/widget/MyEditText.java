/*
 * An EditText that reports, through an optional callback, when Back is released while it has
 * focus, before the input method handles that key.
 */
package com.pridalix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int KeyCode, KeyEvent event) {
        // Only the key-up of Back fires the callback, so one press gives one call. super still
        // runs, but false is returned, so the key is not consumed here and continues along the
        // normal key path.
        if (KeyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (callBack != null) {
                callBack.keyBordCloseListener();
            }
            super.onKeyPreIme(KeyCode, event);
            return false;
        }
        return super.onKeyPreIme(KeyCode, event);
    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void keyBordCloseListener();
    }
}
