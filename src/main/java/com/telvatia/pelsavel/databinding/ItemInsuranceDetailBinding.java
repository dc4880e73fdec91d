/*
 * Wraps the item_insurance_detail layout, a RelativeLayout root holding two text views, in a typed
 * holder. inflate builds the tree and passes its root to bind. bind finds tv_insurance_name and
 * then tv_insured_value, returning an instance only if both exist and otherwise throwing with the
 * missing id's name.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemInsuranceDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PridalixTextView tvInsuranceName;

    @NonNull
    public final PridalixTextView tvInsuredValue;

    /**
     * Reached only through bind, so both text view fields are always set to views that were found.
     */
    private ItemInsuranceDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull PridalixTextView tvInsuranceName, @NonNull PridalixTextView tvInsuredValue) {
        this.rootView = rootView;
        this.tvInsuranceName = tvInsuranceName;
        this.tvInsuredValue = tvInsuredValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since it is dereferenced on the next
        // line; false leaves the view for the caller to place.
        View root = inflater.inflate(R.layout.item_insurance_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInsuranceDetailBinding bind(@NonNull View rootView) {
        // Each step keeps the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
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

            // The unchecked cast relies on the root being a RelativeLayout, the same type getRoot
            // returns.
            return new ItemInsuranceDetailBinding((RelativeLayout) rootView, tvInsuranceName,
                    tvInsuredValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
