/*
 * Binds the activity_delivery_expert_service_submit_success layout, whose root is a LinearLayout,
 * and exposes a CommonShapeButton and a PridalixTextView from it. inflate feeds the new root into
 * bind. bind returns a binding only when both ids resolve, and otherwise throws a
 * NullPointerException naming the missing one.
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

import view.CommonShapeButton;

/**
 * 提交成功
 */
public final class ActivityDeliveryExpertServiceSubmitSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonShapeButton btnGoBackWarehouse;

    @NonNull
    public final PridalixTextView tvRemind;

    /**
     * Reached only from bind, once both views are known to exist.
     */
    private ActivityDeliveryExpertServiceSubmitSuccessBinding(@NonNull LinearLayout rootView,
                                                              @NonNull CommonShapeButton btnGoBackWarehouse,
                                                              @NonNull PridalixTextView tvRemind) {
        this.rootView = rootView;
        this.btnGoBackWarehouse = btnGoBackWarehouse;
        this.tvRemind = tvRemind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached; the caller attaches it, for example through setContentView.
     */
    @NonNull
    public static ActivityDeliveryExpertServiceSubmitSuccessBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliveryExpertServiceSubmitSuccessBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the result is this layout's root; parent, if any, only supplies
        // layout parameters here.
        View root = inflater.inflate(R.layout.activity_delivery_expert_service_submit_success, parent, false);
        // Needs a non-null parent when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliveryExpertServiceSubmitSuccessBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out and is reported by id.
        int id;
        missingId:
        {
            id = R.id.btn_go_back_warehouse;
            CommonShapeButton btnGoBackWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (btnGoBackWarehouse == null) {
                break missingId;
            }

            // Reached only when the button was found, so a message naming tv_remind means only
            // this view is missing.
            id = R.id.tv_remind;
            PridalixTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvRemind == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityDeliveryExpertServiceSubmitSuccessBinding((LinearLayout) rootView,
                    btnGoBackWarehouse, tvRemind);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
