/*
 * Gives typed access to the dialog_validate_user layout: two PridalixTextView buttons, an EditText
 * for a password and a close ImageView, under a LinearLayout root. Either inflate overload builds
 * the tree and calls bind. bind walks the four ids in field order and either returns a fully
 * populated binding or throws, naming the first id it could not find. Fields are final and set
 * once in the private constructor, so a binding always points at the views of one inflated tree.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogValidateUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PridalixTextView btnDismiss;

    @NonNull
    public final PridalixTextView btnOk;

    @NonNull
    public final EditText editPassword;

    @NonNull
    public final ImageView imgClose;

    private DialogValidateUserBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView btnDismiss,
            @NonNull PridalixTextView btnOk, @NonNull EditText editPassword, @NonNull ImageView imgClose) {
        this.rootView = rootView;
        this.btnDismiss = btnDismiss;
        this.btnOk = btnOk;
        this.editPassword = editPassword;
        this.imgClose = imgClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogValidateUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is returned unattached and
        // without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogValidateUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while forcing attachToRoot false lets the root take layout params suited
        // to parent's type, yet stay detached until the explicit addView below.
        View root = inflater.inflate(R.layout.dialog_validate_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogValidateUserBinding bind(@NonNull View rootView) {
        // The id of the first missing child view is kept for the error message.
        int id;
        missingId: {
            // Example: if edit_password is absent but both buttons exist, id holds edit_password's
            // value when the break runs. The message then names that id, not img_close, which is
            // never looked up.
            id = R.id.btn_dismiss;
            PridalixTextView btnDismiss = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            PridalixTextView btnOk = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.edit_password;
            EditText editPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editPassword == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            return new DialogValidateUserBinding((LinearLayout) rootView, btnDismiss, btnOk, editPassword, imgClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
