/*
 * Binds layout_find_coupon, giving typed access to its LinearLayout root, the line_bottom view and
 * a RecyclerView. Each inflate overload inflates the layout and passes the root to bind. bind
 * looks up line_bottom and then recycler_view, and throws, naming the first id it cannot find.
 * Fields are final, so the binding keeps the same views for its whole life.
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
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Binding for layout_find_coupon. line_bottom is bound as a PridalixTextView, so the view under
 * that id must be of that type.
 */
public final class LayoutFindCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PridalixTextView lineBottom;

    @NonNull
    public final RecyclerView recyclerView;

    private LayoutFindCouponBinding(@NonNull LinearLayout rootView,
            @NonNull PridalixTextView lineBottom, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.lineBottom = lineBottom;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFindCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFindCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; any attaching is done below and calls addView on
        // parent, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.layout_find_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFindCouponBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookup order decides the message: with both views absent it names line_bottom, and
        // recycler_view is reported only once line_bottom has been found.
        missingId: {
            id = R.id.line_bottom;
            PridalixTextView lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for the cast to succeed, even when both children
            // were found.
            return new LayoutFindCouponBinding((LinearLayout) rootView, lineBottom, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
