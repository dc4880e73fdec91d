/*
 * Binds the item_index_floor_3 layout: two ImageViews, iv_1 and iv_2, and a plain View with id
 * v_top, under a LinearLayout root. inflate builds the tree and hands the root to bind. bind looks
 * up the three children in that order and builds the holder only when all are present.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class ItemIndexFloor3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    /**
     * Typed only as View, so any kind of view carrying the id v_top satisfies the lookup.
     */
    @NonNull
    public final View vTop;

    private ItemIndexFloor3Binding(@NonNull LinearLayout rootView, @NonNull ImageView iv1, @NonNull ImageView iv2,
            @NonNull View vTop) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexFloor3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndexFloor3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_index_floor_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexFloor3Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups go iv_1, iv_2, then v_top. If iv_2 and v_top are both missing, id stops at
        // R.id.iv_2 and only that view is named in the exception.
        missingId: {
            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.v_top;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a different root type fails with a
            // ClassCastException after all lookups succeed.
            return new ItemIndexFloor3Binding((LinearLayout) rootView, iv1, iv2, vTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
