/*
 * Centred dialog that asks for one line of text. The title is hidden when empty, and the content
 * argument becomes the input hint, falling back to please_input_1. Cancel calls the listener and
 * dismisses; confirm trims the input and, when nothing is left, toasts the same hint and stays
 * open, otherwise passes the trimmed text on without dismissing.
 */
package com.telvatia.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;

public class CommonInputStrDialog extends Dialog {
    private TextView mTvTitle, mTvCancel, mTvSure;
    private EditText mEtContent;
    private CharSequence title;
    private CharSequence content;
    private CommonInputDialogClickListener mListener;
    private View.OnClickListener onClick;
    private CommonUnionInviteDialog.Builder.SaveInviteCodeOnclick mSaveInviteCodeOnclick;

    /**
     * The listener must not be null, since both buttons call it without a check.
     */
    public CommonInputStrDialog(Context context, String title, String content, CommonInputDialogClickListener listener) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_common_input_content);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is the screen width less two dm60 margins, with height following the content.
        layoutParams.width = ScreenUtils.getScreenWidth(context) - context.getResources().getDimensionPixelOffset(R.dimen.dm60) * 2;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        mListener = listener;
        mTvTitle = findViewById(R.id.tv_title);
        mEtContent = findViewById(R.id.et_content_str);
        mTvCancel = findViewById(R.id.tv_cancel_button);
        mTvSure = findViewById(R.id.tv_sure_button);
        if (!StringUtil.isEmpty(title)) {
            mTvTitle.setText(title);
        } else {
            mTvTitle.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(content)) {
            mEtContent.setHint(content);
        } else {
            mEtContent.setHint(ResourceUtil.getString(R.string.please_input_1));
        }
        mTvCancel.setOnClickListener(view -> {
            mListener.cancel();
            dismiss();
        });
        mTvSure.setOnClickListener(view -> {
            // For example "  abc " is passed on as "abc", while input of only spaces trims to
            // empty and is refused with the hint toast.
            String trim = mEtContent.getText().toString().trim();
            if (StringUtil.isEmpty(trim)) {
                String hint = content;
                if (StringUtil.isEmpty(hint)) {
                    hint = ResourceUtil.getString(R.string.please_input_1);
                }
                ToastUtil.show(hint);
                return;
            }
            // The dialog stays open here; closing it after a valid entry is left to the listener.
            mListener.confirm(trim);
        });
    }

    public interface CommonInputDialogClickListener {
        void cancel();

        void confirm(String content);
    }

}
