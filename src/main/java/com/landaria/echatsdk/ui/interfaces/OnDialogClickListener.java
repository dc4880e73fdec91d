/*
 * Callback pair for a dialog's confirm and cancel choices.
 */
package com.landaria.echatsdk.ui.interfaces;

public interface OnDialogClickListener {
    void onConfirm();
    void onCancel();
}
