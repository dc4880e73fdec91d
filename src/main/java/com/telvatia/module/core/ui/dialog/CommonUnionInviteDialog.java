/*
 * Builds a dialog for viewing and editing an invite code. build() inflates the layout, caches its
 * views in Builder fields, and wires the close icon and the edit/save button. Unlike
 * CommonTipDialog's builder, most setters here write straight into those cached views. So they
 * must be called after build() on the same Builder, and they act on the most recently built
 * dialog. Saving hands the code field's current text to a SaveInviteCodeOnclick callback. The
 * dialog width follows the same screen-minus-margins rule as the other dialogs in this package.
 */
package com.telvatia.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.module.core.utils.ClickUtils;

/**
 * 邀请码的dialog
 */
public class CommonUnionInviteDialog extends Dialog {
    public CommonUnionInviteDialog(Context context) {
        super(context);
    }

    public CommonUnionInviteDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CommonUnionInviteDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Holds both the callback and the live views of the latest build(); the view fields stay null
     * until build() has run once.
     */
    public static class Builder {
        private Context context;
        private CharSequence title;
        private CharSequence content;
        private TextView mTvTitle;
        private TextView mTvContent;
        private TextView mTvSure;
        private LinearLayout mLlInviteCode;
        private EditText mEtInviteCode;
        private TextView mTvInviteEdite;
        private View.OnClickListener onClick;
        private SaveInviteCodeOnclick mSaveInviteCodeOnclick;

        /**
         * Receives the current text of the code field each time a save is requested.
         */
        public interface SaveInviteCodeOnclick{
            public void saveInviteOnlick(String code);
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Writes directly to the cached title view, so it works only after build(); the same holds
         * for every setter below that touches a view field.
         */
        public Builder setTitle(CharSequence title) {
            mTvTitle.setText(title);
            return this;
        }

        public Builder setContent(CharSequence title) {
            mTvContent.setText(title);
            return this;
        }

        public Builder setSureOnClick(View.OnClickListener title) {
            mTvSure.setOnClickListener(title);
            return this;
        }
        public Builder setSaveInviteCodeOnclick(SaveInviteCodeOnclick saveInviteCodeOnclick) {
            this.mSaveInviteCodeOnclick=saveInviteCodeOnclick;
            return this;
        }

        /**
         * When StringUtil.isEmpty reports the code empty, an empty string is shown instead.
         */
        public Builder setInviteCode(String inviteCode) {
            inviteCode=StringUtil.isEmpty(inviteCode)? "":inviteCode;
            mEtInviteCode.setText(inviteCode);
            return this;
        }

        public Builder setSureButtonStr(String sureButtonStr) {
            sureButtonStr=StringUtil.isEmpty(sureButtonStr)? "":sureButtonStr;
            mTvSure.setText(sureButtonStr);
            return this;
        }

        public Builder setEditButtonStr(String sureButtonStr) {
            sureButtonStr=StringUtil.isEmpty(sureButtonStr)? "":sureButtonStr;
            mTvInviteEdite.setText(sureButtonStr);
            return this;
        }
        public Builder setEditButtonGone() {
            mTvInviteEdite.setVisibility(View.GONE);
            return this;
        }
        /**
         * Toggles typing in the code field only; focus, cursor and button labels stay as they are.
         */
        public Builder setEditeCodeEnable(boolean enable) {
            mEtInviteCode.setEnabled(enable);
            return this;
        }
        /**
         * Does what the edit button's first click does: enables the field, focuses it and moves
         * the cursor to the end. It relabels the sure button with the save string, not the edit
         * button.
         */
        public Builder setEditeCodeEnable() {
            mEtInviteCode.setEnabled(true);
            mEtInviteCode.requestFocus();
            mEtInviteCode.setSelection(mEtInviteCode.getText().length());
            mTvSure.setText(context.getResources().getString(R.string.tv_save));
            return this;
        }
        /**
         * Height is in pixels. The container gets 20 more than the field, so 100 gives a 120px
         * container around a 100px field. Both views must sit in a LinearLayout for the casts to
         * hold.
         */
        public Builder setEditeHeight(int height) {
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) mLlInviteCode.getLayoutParams();
            layoutParams.height=height+20;
            mLlInviteCode.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2= (LinearLayout.LayoutParams) mEtInviteCode.getLayoutParams();
            layoutParams2.height=height;
            mEtInviteCode.setLayoutParams(layoutParams2);
            return this;
        }
        public EditText getEtInviteCode() {
            return mEtInviteCode;
        }
        /**
         * Fires the save callback with the field's current text without any click, and does
         * nothing when no callback is set.
         */
        public Builder setEditeCodeSave() {
            if (mSaveInviteCodeOnclick!=null){
                mSaveInviteCodeOnclick.saveInviteOnlick(mEtInviteCode.getText().toString());
            }
            return this;
        }
        public  TextView getSureTextView(){
            return mTvSure;
        }

        public EditText getEdiTextInvite(){
            return mEtInviteCode;
        }

        public CommonUnionInviteDialog build() {
           final CommonUnionInviteDialog dialog = new CommonUnionInviteDialog(context, R.style.DialogTranslucentNoTitle);
            View view = View.inflate(context, R.layout.dialog_common_union_task, null);
            ImageView closeTV = view.findViewById(R.id.iv_close);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvContent = view.findViewById(R.id.tv_content);
            mLlInviteCode = view.findViewById(R.id.ll_invite_code);
            mEtInviteCode = view.findViewById(R.id.et_invite_code);
            mTvInviteEdite = view.findViewById(R.id.tv_copy_invite_code);
            mTvSure=view.findViewById(R.id.tv_union_dialog_button);
            if (!TextUtils.isEmpty(title)) {
                mTvTitle.setText(title);
            }
            if (!TextUtils.isEmpty(content)) {
                mTvContent.setText(content);
            }
            // The close icon only dismisses; no callback is notified.
            closeTV.setOnClickListener(v -> {
                dialog.dismiss();
            });
            // The button's role is read from its own label. While it reads the edit string, a
            // click unlocks the field, moves the cursor to the end and relabels the button with
            // the save string. With any other label, a click is a save. Clicks that ClickUtils
            // reports as a fast double click do nothing.
            mTvInviteEdite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isFastDoubleClick()) {
                        if (mTvInviteEdite.getText().toString().equals(context.getResources().getString(R.string.tv_edit))) {
                            mEtInviteCode.setEnabled(true);
                            mEtInviteCode.requestFocus();
                            mEtInviteCode.setSelection(mEtInviteCode.getText().length());
                            mTvInviteEdite.setText(context.getResources().getString(R.string.tv_save));
                        } else {
                            if (mSaveInviteCodeOnclick!=null){
                                mSaveInviteCodeOnclick.saveInviteOnlick(mEtInviteCode.getText().toString());
                            }

                        }
                    }

                }
            });
            dialog.setContentView(view);
            // Width is the screen width minus twice the dm60 dimension, applied after
            // setContentView so the window exists.
            WindowManager.LayoutParams lp =  dialog.getWindow().getAttributes();
            lp.width = ScreenUtils.getScreenWidth(context) - context.getResources().getDimensionPixelOffset(R.dimen.dm60) * 2;
            dialog.getWindow().setAttributes(lp);
            return dialog;
        }
    }
}
