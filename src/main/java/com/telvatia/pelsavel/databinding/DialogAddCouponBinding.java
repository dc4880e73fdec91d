/*
 * Holds typed references to the three required children of the dialog_add_coupon layout, an
 * EditText and two PridalixTextView instances, under a LinearLayout root. inflate creates the tree
 * and delegates to bind. bind resolves each child by id, then constructs the binding. If any
 * lookup returns null it throws, so it never returns a partly filled object.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogAddCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText dialogAddCouponsEt;
    @NonNull
    public final PridalixTextView dialogAddCouponsTvCancel;
    @NonNull
    public final PridalixTextView dialogAddCouponsTvConfirm;
    /**
     * Private, so instances come only from bind, which guarantees every field is non-null.
     */
    private DialogAddCouponBinding(@NonNull LinearLayout rootView, @NonNull EditText dialogAddCouponsEt,
                                   @NonNull PridalixTextView dialogAddCouponsTvCancel, @NonNull PridalixTextView dialogAddCouponsTvConfirm) {
        this.rootView = rootView;
        this.dialogAddCouponsEt = dialogAddCouponsEt;
        this.dialogAddCouponsTvCancel = dialogAddCouponsTvCancel;
        this.dialogAddCouponsTvConfirm = dialogAddCouponsTvConfirm;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment. The root then has no container
        // to build its layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is only consulted during inflation, which never attaches here. Attachment
        // happens solely via addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_add_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddCouponBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup, so the error path after the labeled block can
        // report which child was absent.
        int id;
        missingId:
        {
            id = R.id.dialog_add_coupons_et;
            EditText dialogAddCouponsEt = ViewBindings.findChildViewById(rootView, id);
            if (dialogAddCouponsEt == null) {
                break missingId;
            }

            id = R.id.dialog_add_coupons_tv_cancel;
            PridalixTextView dialogAddCouponsTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogAddCouponsTvCancel == null) {
                break missingId;
            }

            id = R.id.dialog_add_coupons_tv_confirm;
            PridalixTextView dialogAddCouponsTvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (dialogAddCouponsTvConfirm == null) {
                break missingId;
            }

            // The cast matches the declared root type. A root of another View class throws
            // ClassCastException.
            return new DialogAddCouponBinding((LinearLayout) rootView, dialogAddCouponsEt,
                    dialogAddCouponsTvCancel, dialogAddCouponsTvConfirm);
        }
        // Example: if dialog_add_coupons_tv_confirm is absent, id still holds that value, and the
        // message ends with a name like com.telvatia.pelsavel:id/dialog_add_coupons_tv_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
