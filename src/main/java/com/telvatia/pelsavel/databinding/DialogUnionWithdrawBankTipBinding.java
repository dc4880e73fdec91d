/*
 * Binds the dialog_union_withdraw_bank_tip layout, a LinearLayout holding two PridalixTextView
 * children, go_add and tv_cancel. inflate creates the view tree and passes it to bind. bind checks
 * both children in that order and throws a NullPointerException naming the first missing one;
 * otherwise it returns a binding whose two fields and root are non-null.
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

public final class DialogUnionWithdrawBankTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PridalixTextView goAdd;

    @NonNull
    public final PridalixTextView tvCancel;

    private DialogUnionWithdrawBankTipBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView goAdd,
            @NonNull PridalixTextView tvCancel) {
        this.rootView = rootView;
        this.goAdd = goAdd;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnionWithdrawBankTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnionWithdrawBankTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout root, which bind
        // casts to LinearLayout. Attaching happens afterwards only when asked, and a null parent
        // then fails in addView.
        View root = inflater.inflate(R.layout.dialog_union_withdraw_bank_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnionWithdrawBankTipBinding bind(@NonNull View rootView) {
        // The id of the first missing child view is kept for the error message.
        int id;
        missingId: {
            id = R.id.go_add;
            PridalixTextView goAdd = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (goAdd == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            PridalixTextView tvCancel = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // Both lookups succeeded here. A root of another type would fail this cast with
            // ClassCastException.
            return new DialogUnionWithdrawBankTipBinding((LinearLayout) rootView, goAdd, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
