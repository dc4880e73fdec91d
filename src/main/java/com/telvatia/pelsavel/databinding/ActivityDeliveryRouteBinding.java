/*
 * Binds the activity_delivery_route layout. inflate creates the views from the resource, and bind
 * finds the action bar, loading layout and RecyclerView among the root's children. The constructor
 * stores them with the LinearLayout root. A missing view fails the whole bind with an exception
 * naming it.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;

public final class ActivityDeliveryRouteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonActionBar actionbar;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Called only from bind once all three lookups have returned non-null views.
     */
    private ActivityDeliveryRouteBinding(@NonNull LinearLayout rootView, @NonNull CommonActionBar actionbar,
            @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeliveryRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliveryRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Layout params come from parent when one is given, but attaching is done by the next step
        // instead of by the inflater; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_delivery_route, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliveryRouteBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // Lookups run in field order: actionbar, loading_layout, recycler_view. If several are
            // missing, only the first of these is named.
            id = R.id.actionbar;
            CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; otherwise it throws
            // ClassCastException.
            return new ActivityDeliveryRouteBinding((LinearLayout) rootView, actionbar, loadingLayout, recyclerView);
        }
        // id still holds the last value assigned before the break, which is the id whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
