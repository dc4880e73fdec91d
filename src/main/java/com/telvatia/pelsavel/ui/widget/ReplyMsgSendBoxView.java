/*
 * A reply input box made of a text field and a send button, which hands the typed text to a
 * registered CallBack and then clears the field. A TextWatcher enables or disables the button as
 * the text changes. The IME send action and a button click both end in the same CallBack.sendMsg
 * call. Until setmCallBack has been called, neither path sends anything or clears the text.
 */
package com.telvatia.pelsavel.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.KeyBoardUtil;

public class ReplyMsgSendBoxView extends RelativeLayout{

    /**
     * Receives the outgoing text; sendMsg is passed the field's full string before the field is
     * cleared.
     */
    public interface CallBack {
        void sendMsg(String msg);
    }

    private EditText editText;
    private Button btnSend;
    private CallBack mCallBack;

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public ReplyMsgSendBoxView(Context context) {
        this(context, null);
    }

    public ReplyMsgSendBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReplyMsgSendBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this view as the root attaches the layout's children directly, so the
        // lookups below resolve inside this view.
        View view = View.inflate(getContext(), R.layout.layout_reply_sendbox, this);
        editText = view.findViewById(R.id.edit_text);
        btnSend = view.findViewById(R.id.btn_send_msg);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only while the text is non-empty; the IME send action
                // applies the same rule.
                boolean enable = !StringUtil.isEmpty(s.toString());
                btnSend.setEnabled(enable);
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other IME actions are ignored, but true is still returned below, so every editor
                // action is consumed here.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (mCallBack != null && !StringUtil.isEmpty(editText.getText().toString())) {
                        mCallBack.sendMsg(editText.getText().toString());
                        // Clearing happens after the callback, so sendMsg sees the whole text; the
                        // empty field then fires afterTextChanged, which disables the button
                        // again.
                        editText.setText(null);
                    }
                }
                return true;
            }
        });
        btnSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the IME path, this path does not check for empty text here; it relies on
                // the button's enabled state.
                if (mCallBack != null) {
                    mCallBack.sendMsg(editText.getText().toString());
                    editText.setText(null);
                }
            }
        });
    }

    /**
     * Skips the call when editText is null and otherwise shows the keyboard for that field.
     */
    public void openKeyboard() {
        if (editText != null) {
            KeyBoardUtil.openKeybord(editText, getContext());
        }
    }
}
