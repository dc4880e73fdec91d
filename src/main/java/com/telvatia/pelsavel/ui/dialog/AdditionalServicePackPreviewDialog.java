package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.telvatia.pelsavel.R;

/**
 * Static preview dialog; both controls only close it.
 */
public class AdditionalServicePackPreviewDialog extends Dialog {

    public AdditionalServicePackPreviewDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_additional_service_pack_preview);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_i_know).setOnClickListener(v -> dismiss());
    }

}
