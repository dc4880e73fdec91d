/*
 * Bottom sheet offering two choices, auto and handle, reported through Callback; cancel only
 * closes it. Each choice first calls its callback method, if a callback was given, and then
 * dismisses, so the caller reacts before the dialog goes away.
 */
package com.telvatia.pelsavel.ui.dialog.bottom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

public class ExpressSupplementDialog extends Dialog {

    public ExpressSupplementDialog(@NonNull Context context, Callback callback) {
        super(context, R.style.MyDialogStyleBottom);

        this.setContentView(R.layout.dialog_express_supplement);

        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();

        window.setWindowAnimations(R.style.AnimBottom);

        // Full screen width, with the height wrapping the layout, anchored to the bottom with the
        // AnimBottom animation.
        p.width = ScreenUtils.getScreenWidth(context);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        window.setGravity(Gravity.BOTTOM);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpressSupplementDialog.this.dismiss();
            }
        });

        findViewById(R.id.rl_auto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback is accepted; the tap then only dismisses the sheet.
                if (callback != null) {
                    callback.onAuto();
                }
                ExpressSupplementDialog.this.dismiss();
            }
        });

        findViewById(R.id.rl_handle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onHandle();
                }
                ExpressSupplementDialog.this.dismiss();
            }
        });
    }

    /**
     * Exactly one method is called for each choice tap; a cancel tap calls neither.
     */
    public interface Callback {

        void onAuto();
        void onHandle();
    }
}
