/*
 * Modal notice tied to an Activity: both the close button and the Back key finish that Activity,
 * and the button also dismisses the dialog first.
 */
package com.telvatia.module.core.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;

import com.telvatia.pelsavel.core.R;

public class PrimeOfflineDialog extends Dialog {
    private Activity mActivity;
    public PrimeOfflineDialog(Activity context) {
        super(context, R.style.DialogTranslucentNoTitle);
        mActivity = context;
        setContentView(R.layout.dialog_prime_offline_remind);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.btn_close).setOnClickListener((view) -> {
            PrimeOfflineDialog.this.dismiss();
            if(mActivity != null){
                mActivity.finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Back on key-down finishes the Activity and is consumed without calling dismiss here;
        // other keys keep Dialog's default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            if(mActivity != null){
                mActivity.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
