/*
 * Modal prompt with three actions, later, open now and an underlined clean option, each of which
 * forwards to the matching optional CallBack method and then dismisses. The constructor wires all
 * three, and setOpenNowEvent is public so the open-now handler can be rebound to another callback
 * after construction.
 */
package com.telvatia.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;

public class PridalixUrlNewDialog extends Dialog {
    public PridalixUrlNewDialog(Context context, final CallBack callBack) {
        super(context, R.style.dialog_clear_cache);

        setContentView(R.layout.dialog_pridalix_url_new);
        setCanceledOnTouchOutside(false);

        findViewById(R.id.btn_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.later();
                }
                dismiss();
            }
        });
        setOpenNowEvent(callBack);

        TextView tvClean = findViewById(R.id.tv_clean);
        // setFlags replaces every paint flag with underline alone, which is why anti-aliasing is
        // turned back on in the next line.
        tvClean.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvClean.getPaint().setAntiAlias(true);
        tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.cleanAndNotTipAgain();
                }
                dismiss();
            }
        });
    }

    public void setOpenNowEvent(final CallBack callBack) {
        findViewById(R.id.tv_open_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it sees the dialog still showing.
                if (callBack != null) {
                    callBack.openNow();
                }
                dismiss();
            }
        });
    }

    public interface CallBack {
        void later();

        void cleanAndNotTipAgain();

        void openNow();
    }
}
