/*
 * Builds a share-style dialog with a title, content, a sure button and an optional generated
 * picture. build() inflates the layout, stores those views in Builder fields and makes the close
 * icon dismiss the dialog. The setters write straight into the stored views, so they take effect
 * only when called after build() on the same Builder. Width follows the screen-minus-margins rule
 * used by the other dialogs here.
 */
package com.telvatia.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.module.core.utils.QrcodeUtil;

/**
 * 联盟任务的dialog
 */
public class CommonUnionTaskDialog extends Dialog {
    public CommonUnionTaskDialog(Context context) {
        super(context);
    }

    public CommonUnionTaskDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CommonUnionTaskDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        private CharSequence title;
        private CharSequence content;
        private TextView mTvTitle;
        private TextView mTvContent;
        private TextView mTvSure;
        private View.OnClickListener onClick;
        private ImageView mIvSharePicture;
        private int mType;
        public Builder(Context context,int type) {
            this.context = context;
            this.mType=type;
        }

        public Builder setTitle(CharSequence title) {
            mTvTitle.setText(title);
            return this;
        }

        public Builder setContent(CharSequence title) {
            mTvContent.setText(title);
            return this;
        }

        /**
         * Replaces any listener on the sure button; build() sets none, so the dialog stays open
         * unless the given listener dismisses it.
         */
        public Builder setSureOnClick(View.OnClickListener title) {
            mTvSure.setOnClickListener(title);
            return this;
        }



        /**
         * When StringUtil.isEmpty reports the label empty, the button is given an empty string.
         */
        public Builder setSureButtonStr(String sureButtonStr) {
            sureButtonStr=StringUtil.isEmpty(sureButtonStr)? "":sureButtonStr;
            mTvSure.setText(sureButtonStr);
            return this;
        }
        /**
         * Renders str into an 800x800 bitmap with QrcodeUtil.generateBitmap on the calling thread,
         * then makes the picture view visible.
         */
        public Builder setImagePicture(String str){
            mIvSharePicture.setImageBitmap(QrcodeUtil.generateBitmap(str,800,800));
            mIvSharePicture.setVisibility(View.VISIBLE);
            return this;
        }


        public CommonUnionTaskDialog build() {
            final CommonUnionTaskDialog dialog = new CommonUnionTaskDialog(context, R.style.DialogTranslucentNoTitle);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_union_task_share, null);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvContent = view.findViewById(R.id.tv_content);
            mTvSure=view.findViewById(R.id.tv_union_dialog_button);
            mIvSharePicture=view.findViewById(R.id.iv_union_share_pic);
            if (!TextUtils.isEmpty(title)) {
                mTvTitle.setText(title);
            }
            if (!TextUtils.isEmpty(content)) {
                mTvContent.setText(content);
            }
            // Only this close icon dismisses the dialog from inside its own views.
            view.findViewById(R.id.iv_union_close).setOnClickListener(v -> {
                dialog.dismiss();
            });

            dialog.setContentView(view);
            WindowManager.LayoutParams lp =  dialog.getWindow().getAttributes();
            // Width is the screen width minus twice the dm60 dimension, leaving a margin on each
            // side.
            lp.width = ScreenUtils.getScreenWidth(context) - context.getResources().getDimensionPixelOffset(R.dimen.dm60) * 2;
            dialog.getWindow().setAttributes(lp);
            return dialog;
        }
    }
}
