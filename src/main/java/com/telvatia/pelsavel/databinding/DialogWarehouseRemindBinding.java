/*
 * Turns the dialog_warehouse_remind layout into typed fields over its LinearLayout root. inflate
 * builds the view tree and forwards it to bind. bind resolves each child id in a set order and
 * breaks out at the first absent one, so the thrown message always names that single id. The
 * private constructor runs only after every lookup succeeds, which is why no field can be null.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Binding for dialog_warehouse_remind; five required views, mixing plain TextView and
 * PridalixTextView fields.
 */
public final class DialogWarehouseRemindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PridalixTextView btnOk;

    @NonNull
    public final ImageView imgDismiss;

    /**
     * Declared as TextView, so the layout may use TextView or any subclass here. btn_ok and
     * tv_header instead require PridalixTextView.
     */
    @NonNull
    public final TextView tvEnableSend;

    @NonNull
    public final PridalixTextView tvHeader;

    @NonNull
    public final TextView tvUnableSend;

    private DialogWarehouseRemindBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView btnOk,
            @NonNull ImageView imgDismiss, @NonNull TextView tvEnableSend, @NonNull PridalixTextView tvHeader,
            @NonNull TextView tvUnableSend) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.imgDismiss = imgDismiss;
        this.tvEnableSend = tvEnableSend;
        this.tvHeader = tvHeader;
        this.tvUnableSend = tvUnableSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWarehouseRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root that has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWarehouseRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only. Attachment, if requested, is done by addView,
        // so the returned view is the root that bind expects. Attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_warehouse_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWarehouseRemindBinding bind(@NonNull View rootView) {
        // The id of the first missing child view is kept for the error message.
        int id;
        missingId: {
            // If only tv_unable_send is absent, the four earlier checks pass and the exception
            // names tv_unable_send. If img_dismiss is also absent, the exception names img_dismiss
            // instead.
            id = R.id.btn_ok;
            PridalixTextView btnOk = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.img_dismiss;
            ImageView imgDismiss = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDismiss == null) {
                break missingId;
            }

            id = R.id.tv_enable_send;
            TextView tvEnableSend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEnableSend == null) {
                break missingId;
            }

            id = R.id.tv_header;
            PridalixTextView tvHeader = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tv_unable_send;
            TextView tvUnableSend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnableSend == null) {
                break missingId;
            }

            return new DialogWarehouseRemindBinding((LinearLayout) rootView, btnOk, imgDismiss, tvEnableSend, tvHeader,
                    tvUnableSend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
