/*
 * Connects code to the views of the order rebate screen by inflating or accepting a view tree and
 * resolving its children in bind. Both inflate overloads funnel into bind, so any path that
 * returns a binding has already checked the children. A call ends in a NullPointerException for a
 * missing child, or in a ClassCastException when all children exist but the root is not a
 * LinearLayout.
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
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

/**
 * Binds the activity_mine_order_rebate layout. It holds a LinearLayout root, a LoadingLayout and a
 * PridaLixRefreshListView, and both children must exist.
 */
public final class ActivityMineOrderRebateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingLayout longdingLayoutOrderRebateMine;

    @NonNull
    public final PridaLixRefreshListView ryOrderRebateMine;

    /**
     * Private, so bind is the only way to build an instance.
     */
    private ActivityMineOrderRebateBinding(@NonNull LinearLayout rootView,
            @NonNull LoadingLayout longdingLayoutOrderRebateMine,
            @NonNull PridaLixRefreshListView ryOrderRebateMine) {
        this.rootView = rootView;
        this.longdingLayoutOrderRebateMine = longdingLayoutOrderRebateMine;
        this.ryOrderRebateMine = ryOrderRebateMine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineOrderRebateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineOrderRebateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only shapes LayoutParams; the explicit
        // addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_mine_order_rebate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineOrderRebateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order, loading layout first; if both children are missing, the
            // message names longding_layout_order_rebate_mine, because the block exits at the
            // first null.
            id = R.id.longding_layout_order_rebate_mine;
            LoadingLayout longdingLayoutOrderRebateMine = ViewBindings.findChildViewById(rootView, id);
            if (longdingLayoutOrderRebateMine == null) {
                break missingId;
            }

            id = R.id.ry_order_rebate_mine;
            PridaLixRefreshListView ryOrderRebateMine = ViewBindings.findChildViewById(rootView, id);
            if (ryOrderRebateMine == null) {
                break missingId;
            }

            return new ActivityMineOrderRebateBinding((LinearLayout) rootView,
                    longdingLayoutOrderRebateMine, ryOrderRebateMine);
        }
        // id still holds the id whose lookup failed, and getResourceName turns it into the
        // package:id/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
