/*
 * Asks the user to turn on notifications. The open-now button sends them to an app details page in
 * system settings, and the close image just dismisses.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;

import com.telvatia.pelsavel.R;

public class OpenPushDialog extends Dialog {
    public OpenPushDialog(@NonNull Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_open_msg_notification);
        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_open_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package URI is built from a fixed package name, so
                // ACTION_APPLICATION_DETAILS_SETTINGS opens the details screen for that package
                // only. The context used here is the constructor argument, not getContext().
                Uri packageURI = Uri.parse("package:com.telvatia.pelsavel");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                context.startActivity(intent);
                dismiss();
            }
        });
    }
}
