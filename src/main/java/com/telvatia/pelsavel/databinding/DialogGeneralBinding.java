/*
 * Binds the dialog_general layout, whose root is a LinearLayout, to four text views. inflate
 * creates the view tree and hands the root to bind. bind searches beneath that root for the four
 * ids in turn and returns a binding only when all four are present; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogGeneralBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PridalixTextView dialogGeneralTextCancel;

    @NonNull
    public final PridalixTextView dialogGeneralTextConfirm;

    @NonNull
    public final PridalixTextView dialogGeneralTextMsg;

    @NonNull
    public final PridalixTextView dialogGeneralTextTitle;

    /**
     * All four view parameters share one type, so the order of arguments in bind is the only thing
     * tying each view to its field. Exchanging two of them compiles without complaint.
     */
    private DialogGeneralBinding(@NonNull LinearLayout rootView,
            @NonNull PridalixTextView dialogGeneralTextCancel,
            @NonNull PridalixTextView dialogGeneralTextConfirm,
            @NonNull PridalixTextView dialogGeneralTextMsg,
            @NonNull PridalixTextView dialogGeneralTextTitle) {
        this.rootView = rootView;
        this.dialogGeneralTextCancel = dialogGeneralTextCancel;
        this.dialogGeneralTextConfirm = dialogGeneralTextConfirm;
        this.dialogGeneralTextMsg = dialogGeneralTextMsg;
        this.dialogGeneralTextTitle = dialogGeneralTextTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_* attributes without layout params until the view
        // is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the dialog root itself rather than the parent.
        // Attaching, if requested, is done by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGeneralBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups run in the order cancel, confirm, msg, title. A break on the first null skips
        // the rest and the return, leaving id set to that view for the message below. For example,
        // with only dialog_general_text_msg absent, the first two lookups pass and the error names
        // dialog_general_text_msg.
        missingId: {
            id = R.id.dialog_general_text_cancel;
            PridalixTextView dialogGeneralTextCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogGeneralTextCancel == null) {
                break missingId;
            }

            id = R.id.dialog_general_text_confirm;
            PridalixTextView dialogGeneralTextConfirm = ViewBindings.findChildViewById(rootView, id);
            if (dialogGeneralTextConfirm == null) {
                break missingId;
            }

            id = R.id.dialog_general_text_msg;
            PridalixTextView dialogGeneralTextMsg = ViewBindings.findChildViewById(rootView, id);
            if (dialogGeneralTextMsg == null) {
                break missingId;
            }

            id = R.id.dialog_general_text_title;
            PridalixTextView dialogGeneralTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogGeneralTextTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other class fails this cast even after all four
            // views were found.
            return new DialogGeneralBinding((LinearLayout) rootView, dialogGeneralTextCancel,
                    dialogGeneralTextConfirm, dialogGeneralTextMsg, dialogGeneralTextTitle);
        }
        // This is reached only through a break. The message carries the full package:type/entry
        // name of the id that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
