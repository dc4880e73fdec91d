/*
 * One shared instance holds the EditText that emotion grids write into; clicks do nothing until
 * attachToEditText has run, and unAttachToEditText drops the reference again. Each grid gets its
 * own listener from getOnItemClickListener. On a click the listener inserts the clicked item's
 * text at the cursor and re-renders the whole text through SpanStringUtils. A null adapter item
 * sends a delete key instead.
 */
package com.pridalix.widget.expression.utils;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * 表情格子的点击：把表情插入当前绑定的输入框光标处，最后一格为删除
 */
public class GlobalOnItemClickManagerUtils {

    private static final GlobalOnItemClickManagerUtils INSTANCE = new GlobalOnItemClickManagerUtils();

    private EditText mEditText;

    public static GlobalOnItemClickManagerUtils getInstance() {
        return INSTANCE;
    }

    public void attachToEditText(EditText editText) {
        mEditText = editText;
    }

    public void unAttachToEditText() {
        mEditText = null;
    }

    /**
     * @param emotionType EmotionUtils 的表情类型
     */
    public AdapterView.OnItemClickListener getOnItemClickListener(final int emotionType) {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mEditText == null) {
                    return;
                }
                Object item = parent.getAdapter().getItem(position);
                if (item == null) {
                    // 删除键
                    mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    return;
                }
                // getSelectionStart returns -1 when there is no cursor, so it is clamped to 0 and
                // the text goes in at the start.
                int start = Math.max(mEditText.getSelectionStart(), 0);
                Editable editable = mEditText.getText();
                editable.insert(start, item.toString());
                // The full text is re-parsed so every bracketed name becomes an image span, not
                // just the new one; setText moves the cursor, which is why setSelection follows.
                mEditText.setText(SpanStringUtils.getEmotionContent(emotionType, mEditText.getContext(), mEditText, editable.toString()));
                // Puts the cursor just after the inserted text, capped at the text length; for
                // example start 3 and an item of length 4 give 7.
                mEditText.setSelection(Math.min(start + item.toString().length(), mEditText.getText().length()));
            }
        };
    }
}
