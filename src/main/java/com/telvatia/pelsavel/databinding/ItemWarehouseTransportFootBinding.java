/*
 * Binds an item layout whose LinearLayout root holds two required text views of a custom type, and
 * the inflate overloads build that tree from item_warehouse_transport_foot and pass it to bind.
 * bind finds the volume view first and the weight view second, then returns an instance with both
 * or throws NullPointerException naming the first id not found.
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

public final class ItemWarehouseTransportFootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both text view fields are final and non-null in any instance bind returns.
     */
    @NonNull
    public final PridalixTextView transportListItemTextTopVolume;

    @NonNull
    public final PridalixTextView transportListItemTextTopWeight;

    private ItemWarehouseTransportFootBinding(@NonNull LinearLayout rootView,
            @NonNull PridalixTextView transportListItemTextTopVolume,
            @NonNull PridalixTextView transportListItemTextTopWeight) {
        this.rootView = rootView;
        this.transportListItemTextTopVolume = transportListItemTextTopVolume;
        this.transportListItemTextTopWeight = transportListItemTextTopWeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWarehouseTransportFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarehouseTransportFootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies the root's layout params here and becomes its container only when
        // attachToParent is true; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_warehouse_transport_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarehouseTransportFootBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.transport_list_item_text_top_Volume;
            PridalixTextView transportListItemTextTopVolume = ViewBindings.findChildViewById(rootView, id);
            if (transportListItemTextTopVolume == null) {
                break missingId;
            }

            // Example: with only the weight view absent, the volume lookup succeeds, id becomes
            // R.id.transport_list_item_text_top_weight, and the message names that entry.
            id = R.id.transport_list_item_text_top_weight;
            PridalixTextView transportListItemTextTopWeight = ViewBindings.findChildViewById(rootView, id);
            if (transportListItemTextTopWeight == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemWarehouseTransportFootBinding((LinearLayout) rootView,
                    transportListItemTextTopVolume, transportListItemTextTopWeight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
