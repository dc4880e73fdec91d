/*
 * Binds the item_insure_dec_content layout, a LinearLayout root with a content text view and a
 * name text view, to final fields. inflate creates the tree and defers to bind. bind searches for
 * the content view first and then the name view, throwing with the resource name of the first one
 * missing.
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

public final class ItemInsureDecContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PridalixTextView tvSettlementInsureContent;

    @NonNull
    public final PridalixTextView tvSettlementInsureName;

    /**
     * Arguments arrive content first, then name, matching the lookup order in bind; since both
     * have the same type, swapping them would silently cross the two text views.
     */
    private ItemInsureDecContentBinding(@NonNull LinearLayout rootView,
            @NonNull PridalixTextView tvSettlementInsureContent,
            @NonNull PridalixTextView tvSettlementInsureName) {
        this.rootView = rootView;
        this.tvSettlementInsureContent = tvSettlementInsureContent;
        this.tvSettlementInsureName = tvSettlementInsureName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInsureDecContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInsureDecContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout parameters; a true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_insure_dec_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInsureDecContentBinding bind(@NonNull View rootView) {
        // Each step keeps the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.tv_settlement_insure_content;
            PridalixTextView tvSettlementInsureContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSettlementInsureContent == null) {
                break missingId;
            }

            id = R.id.tv_settlement_insure_name;
            PridalixTextView tvSettlementInsureName = ViewBindings.findChildViewById(rootView, id);
            if (tvSettlementInsureName == null) {
                break missingId;
            }

            // Only reached when both lookups succeeded; the cast needs the root to be a
            // LinearLayout, matching getRoot.
            return new ItemInsureDecContentBinding((LinearLayout) rootView,
                    tvSettlementInsureContent, tvSettlementInsureName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
