/*
 * Gives typed access to the three text views of the item_insurance_view layout under a
 * LinearLayout root. Inflating goes through bind, which checks tv_insurance_fee, tv_insurance_name
 * and tv_insured_value in that order and throws for the first missing one. A returned instance
 * therefore always has all three.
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

public final class ItemInsuranceViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PridalixTextView tvInsuranceFee;

    @NonNull
    public final PridalixTextView tvInsuranceName;

    @NonNull
    public final PridalixTextView tvInsuredValue;

    private ItemInsuranceViewBinding(@NonNull LinearLayout rootView,
            @NonNull PridalixTextView tvInsuranceFee, @NonNull PridalixTextView tvInsuranceName,
            @NonNull PridalixTextView tvInsuredValue) {
        this.rootView = rootView;
        this.tvInsuranceFee = tvInsuranceFee;
        this.tvInsuranceName = tvInsuranceName;
        this.tvInsuredValue = tvInsuredValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInsuranceViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is neither attached nor given
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInsuranceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding by hand means the value here is always the layout's
        // root, never the parent, and bind needs that root to cast it to LinearLayout.
        View root = inflater.inflate(R.layout.item_insurance_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInsuranceViewBinding bind(@NonNull View rootView) {
        // Each step keeps the id being looked up so a missing view can be named in the exception.
        int id;
        // Each check breaks here on null, so later lookups are skipped: if tv_insurance_fee is
        // absent, the other two ids are never searched.
        missingId: {
            id = R.id.tv_insurance_fee;
            PridalixTextView tvInsuranceFee = ViewBindings.findChildViewById(rootView, id);
            if (tvInsuranceFee == null) {
                break missingId;
            }

            id = R.id.tv_insurance_name;
            PridalixTextView tvInsuranceName = ViewBindings.findChildViewById(rootView, id);
            if (tvInsuranceName == null) {
                break missingId;
            }

            id = R.id.tv_insured_value;
            PridalixTextView tvInsuredValue = ViewBindings.findChildViewById(rootView, id);
            if (tvInsuredValue == null) {
                break missingId;
            }

            return new ItemInsuranceViewBinding((LinearLayout) rootView, tvInsuranceFee,
                    tvInsuranceName, tvInsuredValue);
        }
        // The message carries the resource name rather than the int, so a view dropped from the
        // layout can be traced by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
