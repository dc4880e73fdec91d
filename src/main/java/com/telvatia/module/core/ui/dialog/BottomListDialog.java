/*
 * Shows a list of strings as a bottom sheet over a transparent window, with one row per option and
 * a cancel button. Picking a row reports its index and text to the listener, the cancel button
 * reports onCancel, and both then dismiss the sheet. The three-argument overload passes a null
 * title to the full version.
 */
package com.telvatia.module.core.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.module.core.adapter.OptionAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class BottomListDialog {

    public interface OnOptionSelectedListener {
        void onOptionSelected(int index, String optionText);
        void onCancel();
    }

    public static void showDialog(Context context, List<String> options, String title,OnOptionSelectedListener listener) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_sheet, null);
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Tapping outside or pressing back closes the sheet without calling onCancel; only the
        // cancel button triggers that.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        RecyclerView recyclerView = view.findViewById(R.id.rvOptions);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        // Every row pick goes to the listener first and then dismisses; with a null listener the
        // pick only dismisses.
        OptionAdapter adapter = new OptionAdapter(options,  (optionIndex, optionText) -> {
            if (listener != null) {
                listener.onOptionSelected(optionIndex, optionText);
            }
            dialog.dismiss();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    public static void showDialog(Context context, List<String> options,OnOptionSelectedListener listener) {
        showDialog(context,   options, null,listener);
    }
}
