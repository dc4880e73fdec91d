/*
 * Binds an inflated layout's LinearLayout root and three required text views, each found by ID
 * beneath the root in bind. The two inflate overloads inflate the layout resource without
 * attaching it, optionally add it to a parent, and then defer to bind.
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

public final class LayoutPostQueryLimitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PridalixTextView tvPostLimit;
    @NonNull
    public final PridalixTextView tvRouteFeature;
    @NonNull
    public final PridalixTextView tvPridalixDisclaimer;

    private LayoutPostQueryLimitBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView tvPostLimit, @NonNull PridalixTextView tvRouteFeature, @NonNull PridalixTextView tvPridalixDisclaimer) {
        this.rootView = rootView;
        this.tvPostLimit = tvPostLimit;
        this.tvRouteFeature = tvRouteFeature;
        this.tvPridalixDisclaimer = tvPridalixDisclaimer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPostQueryLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument overload calls this with a null parent and false. A call with
     * attachToParent true needs a non-null parent, because the view is added with addView after
     * inflation.
     */
    @NonNull
    public static LayoutPostQueryLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_post_query_limit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutPostQueryLimitBinding bind(@NonNull View rootView) {
        // Lookups run in the order tv_post_limit, tv_route_feature, tv_pridalix_disclaimer. If the
        // first is found and the second is not, id still holds R.id.tv_route_feature, the third is
        // never searched, and the exception names tv_route_feature.
        int id = R.id.tv_post_limit;
        // Each result is cast at lookup. A view of another type under one of these IDs throws
        // ClassCastException rather than the missing-view error.
        PridalixTextView tvPostLimit = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPostLimit != null) {
            id = R.id.tv_route_feature;
            PridalixTextView tvRouteFeature = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRouteFeature != null) {
                id = R.id.tv_pridalix_disclaimer;
                PridalixTextView tvPridalixDisclaimer = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvPridalixDisclaimer != null) {
                    // The root is cast to LinearLayout only after all three children were found.
                    return new LayoutPostQueryLimitBinding((LinearLayout) rootView, tvPostLimit, tvRouteFeature, tvPridalixDisclaimer);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
