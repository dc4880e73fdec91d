/*
 * Dialog that passes its title and message to an ETopController, which builds the layout and
 * repositions the window when the dialog is created.
 */
package com.landaria.echatsdk.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.landaria.echatsdk.core.utils.StringUtils;

import java.util.Locale;

/**
 * Description:<br>
 * <双排消息窗口控制器><br>
 */

public class ETopDialog extends Dialog {
    private ETopController mController;

    public ETopDialog(Context context) {
        super(context);
        // The window exists once the super constructor returns, and the controller requests its
        // no-title feature right away, before any content is set.
        mController = ETopController.create(getContext(), this, getWindow());
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        // The controller stores only text, so the resource id is resolved to a string here using
        // the default locale.
        String title = StringUtils.getString(getContext(), Locale.getDefault(), titleId);
        mController.setTitle(title);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        mController.setTitle(title);
    }

    public void setMessage(CharSequence message) {
        mController.setMessage(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the first show, so the title and message must be set before then to
        // appear.
        mController.installContent();
    }

    @Override
    public void show() {
        super.show();
    }
}
