/*
 * Shows a static introduction to the service as a full-width bottom sheet that slides in; the
 * close icon dismisses it. It takes no data from the caller.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

public class BukyDropIntroduceDialog extends Dialog {

    public BukyDropIntroduceDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_how_bukydrop_service);
        // The window is only changed after setContentView, so gravity, animation and width are
        // applied to the inflated layout.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom_animation);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        this.getWindow().setAttributes(params);
        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
