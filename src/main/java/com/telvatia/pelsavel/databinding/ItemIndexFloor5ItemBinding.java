/*
 * Binds the item_index_floor_5_item layout: an ImageView iv and two PridalixTextViews, tv_price_1
 * and tv_price_2, under a LinearLayout root. inflate creates the tree and passes its root to bind.
 * bind resolves the three children in order and throws, naming the first one missing.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemIndexFloor5ItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    /**
     * The two price text views, matched to tv_price_1 and tv_price_2 respectively. Both are
     * non-null after bind.
     */
    @NonNull
    public final PridalixTextView tvPrice1;

    @NonNull
    public final PridalixTextView tvPrice2;

    private ItemIndexFloor5ItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
            @NonNull PridalixTextView tvPrice1, @NonNull PridalixTextView tvPrice2) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexFloor5ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndexFloor5ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_index_floor_5_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexFloor5ItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each failed lookup exits with id still set. If tv_price_1 is absent, id is
        // R.id.tv_price_1, and tv_price_2 is never checked.
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_price_1;
            PridalixTextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_price_2;
            PridalixTextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice2 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all three children are found.
            return new ItemIndexFloor5ItemBinding((LinearLayout) rootView, iv, tvPrice1, tvPrice2);
        }
        // Resolves the id to its package:id/entry name so the exception identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
