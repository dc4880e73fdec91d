/*
 * Gives typed access to the RelativeLayout root of the activity_union_strategy layout and to an
 * ImageView and a text view inside it. The inflate methods build the tree and pass it to bind.
 * bind must find both ids before the private constructor is called, so a returned binding never
 * holds a null view.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityUnionStrategyBinding implements ViewBinding {
    @NonNull
    public final ImageView ivUnionStrategyShare;

    @NonNull
    public final PridalixTextView tvUnionStrollAround;

    private ActivityUnionStrategyBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivUnionStrategyShare,
            @NonNull PridalixTextView tvUnionStrollAround) {
        this.rootView = rootView;
        this.ivUnionStrategyShare = ivUnionStrategyShare;
        this.tvUnionStrollAround = tvUnionStrollAround;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public static ActivityUnionStrategyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnionStrategyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the layout id differs from the other bindings' inflate methods: parent serves for
        // LayoutParams, and attaching is left to addView.
        View root = inflater.inflate(R.layout.activity_union_strategy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnionStrategyBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            id = R.id.iv_union_strategy_share;
            ImageView ivUnionStrategyShare = ViewBindings.findChildViewById(rootView, id);
            if (ivUnionStrategyShare == null) {
                break missingId;
            }

            id = R.id.tv_union_stroll_around;
            // Reached only if iv_union_strategy_share was found; if both ids are absent the error
            // names iv_union_strategy_share, the first one checked.
            PridalixTextView tvUnionStrollAround = ViewBindings.findChildViewById(rootView, id);
            if (tvUnionStrollAround == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException on this cast even when
            // both children exist.
            return new ActivityUnionStrategyBinding((RelativeLayout) rootView, ivUnionStrategyShare,
                    tvUnionStrollAround);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
