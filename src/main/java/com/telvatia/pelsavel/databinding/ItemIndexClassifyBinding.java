/*
 * Binds the item_index_classify layout: a RoundedImageView with id img and a PridalixTextView with
 * id tv_classify_name, both under a RelativeLayout root. inflate passes the new root to bind. bind
 * checks img first, then the name view, and throws naming the first one missing.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemIndexClassifyBinding implements ViewBinding {
    /**
     * Root held for getRoot. It is the same object that was passed to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView img;

    @NonNull
    public final PridalixTextView tvClassifyName;

    private ItemIndexClassifyBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView img,
                                     @NonNull PridalixTextView tvClassifyName) {
        this.rootView = rootView;
        this.img = img;
        this.tvClassifyName = tvClassifyName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndexClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_index_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexClassifyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // If both children are absent, only img is reported, since the block exits at the first
        // null lookup.
        missingId:
        {
            id = R.id.img;
            RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_classify_name;
            PridalixTextView tvClassifyName = ViewBindings.findChildViewById(rootView, id);
            if (tvClassifyName == null) {
                break missingId;
            }

            // Because of this cast, a layout whose root is not a RelativeLayout fails with a
            // ClassCastException, even when both children are found.
            return new ItemIndexClassifyBinding((RelativeLayout) rootView, img, tvClassifyName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
