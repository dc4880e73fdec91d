/*
 * Shows a dialog with two localized options, cancel at position 0 and save at position 1,
 * dismisses it on a tap and passes the tapped position to an optional listener.
 */
package com.landaria.echatsdk.ui.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.landaria.echatsdk.utils.privacy.I18nUtils;

/**
 * 底部选项列表（取消 / 保存），点选后回调选项位置。
 */
public class ListFragmentDialog extends DialogFragment {

    /**
     * Set only by the one-argument constructor; when the fragment is recreated through the
     * no-argument constructor it stays null and a tap only dismisses the dialog.
     */
    private OnItemClickListener listener;

    public ListFragmentDialog() {
    }

    public ListFragmentDialog(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        I18nUtils i18n = I18nUtils.getInstance(requireContext());
        String[] items = {i18n.getString("cancel"), i18n.getString("save")};
        return new AlertDialog.Builder(requireContext())
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onClick(which);
                        }
                    }
                })
                .create();
    }

    public interface OnItemClickListener {
        void onClick(int pos);
    }
}
