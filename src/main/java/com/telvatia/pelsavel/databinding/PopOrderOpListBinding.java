/*
 * Binds the pop_order_op_list layout: a LinearLayout root holding a LinearLayout, llContainer, and
 * two plain views, vTop and vBottom. bind checks the three ids in the order ll_container,
 * v_bottom, v_top and returns a binding only when each one is found. inflate builds the tree and
 * routes through bind, so both entry points enforce the same checks.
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

public final class PopOrderOpListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    /**
     * Typed only as View, like vTop, so callers need a cast to use anything more specific.
     */
    @NonNull
    public final View vBottom;

    @NonNull
    public final View vTop;

    private PopOrderOpListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
            @NonNull View vBottom, @NonNull View vTop) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.vBottom = vBottom;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopOrderOpListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopOrderOpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false; parent is used for layout params, and the optional attach
        // happens before bind, so lookups see the same tree either way.
        View root = inflater.inflate(R.layout.pop_order_op_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopOrderOpListBinding bind(@NonNull View rootView) {
        // Example: if both v_bottom and v_top are absent, the block is left at v_bottom, so only
        // that id is reported and v_top is never looked up.
        int id;
        missingId: {
            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.v_top;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            // Requires a LinearLayout root; the arguments follow the constructor's order of
            // container, bottom, then top.
            return new PopOrderOpListBinding((LinearLayout) rootView, llContainer, vBottom, vTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
