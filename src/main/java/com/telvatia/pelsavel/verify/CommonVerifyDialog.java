/*
 * Shows a CfTenVerifyView in a translucent dialog and forwards its results to a
 * VerifyDialogCallBack. A close sent from the page becomes cancelCallBack followed by dismiss.
 * getInstance returns null unless the "verify_common_is_open" preference is set to something other
 * than "0", so callers must check the result. getNotNullInstance always builds a dialog. The
 * window size depends on the stored site type, and both dismiss and cancel destroy the web view.
 */
package com.telvatia.pelsavel.verify;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.android.ScreenUtils;

public class CommonVerifyDialog extends Dialog {

    private VerifyDialogCallBack mVerifyDialogCallBack;
    private CfTenVerifyView cfTenVerifyView;
    private Context mContext;

    public interface VerifyDialogCallBack {
        void isCloseVerify();

        void successTxCallBack(String ticket, String randstr);

        void successCfCallBack(String data);

        void cancelCallBack();
    }


    public static CommonVerifyDialog getNotNullInstance(Context context, VerifyDialogCallBack verifyDialogCallBack) {
        return new CommonVerifyDialog(context, R.style.DialogTranslucentNoTitle, verifyDialogCallBack);
    }

    public static CommonVerifyDialog getInstance(Context context, VerifyDialogCallBack verifyDialogCallBack) {
        // An unset preference defaults to "0", which means no dialog.
        String verifyCommonIsOpen = CommonPrefer.getInstance().getString("verify_common_is_open", "0");
        if ("0".equals(verifyCommonIsOpen)) {
            return null;
        } else {
            return new CommonVerifyDialog(context, R.style.DialogTranslucentNoTitle, verifyDialogCallBack);

        }
    }

    /**
     * The content view is built here, so the verification page begins loading when the dialog is
     * constructed, not when it is shown.
     */
    public CommonVerifyDialog(Context context, int themeResId, VerifyDialogCallBack verifyDialogCallBack) {
        super(context, themeResId);
        this.mVerifyDialogCallBack = verifyDialogCallBack;
        this.mContext = context;
        initView();
    }

    private void initView() {
        cfTenVerifyView = new CfTenVerifyView(mContext);
        cfTenVerifyView.setVerifyCallBack(new CfTenVerifyView.VerifyCallBack() {
            @Override
            public void successTxCallBack(String ticket, String randstr) {
                mVerifyDialogCallBack.successTxCallBack(ticket, randstr);
            }

            @Override
            public void successCfCallBack(String data) {
                mVerifyDialogCallBack.successCfCallBack(data);
            }

            @Override
            public void closeCallBack() {
                mVerifyDialogCallBack.cancelCallBack();
                // The overridden dismiss below also destroys the web view, so this dialog cannot
                // be shown again with a working page.
                dismiss();
            }
        });
        setContentView(cfTenVerifyView);
        // Back press or outside touch goes through cancel(), which destroys the web view but does
        // not call cancelCallBack.
        setCancelable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        String verifyCommonType = CommonPrefer.getInstance().getString("verify_common_type", "");
        if ("CN".equals(verifyCommonType)) {
            // Square of the screen width minus twice dm60; for example, a 1080 px screen with dm60
            // at 60 px gives 960 by 960.
            params.width = ScreenUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.dm60) * 2;
            params.height = ScreenUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.dm60) * 2;//中文站的宽高
        } else {
            params.width = mContext.getResources().getDimensionPixelOffset(R.dimen.dm100);
            params.height = mContext.getResources().getDimensionPixelOffset(R.dimen.dm100);
        }
        // The edited attributes take effect only once written back to the window.
        getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (null != cfTenVerifyView) {
            cfTenVerifyView.webViewDestroy();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        if (null != cfTenVerifyView) {
            cfTenVerifyView.webViewDestroy();
        }
    }
}
