/*
 * Binds the item_index_floor_5 layout, whose LinearLayout root holds a back ImageView, a
 * LoadingLayout, a RecyclerView, a RelativeLayout content area and a plain View v_top. inflate
 * hands the new root to bind. bind looks up the five children by id, in that order. The root
 * itself is stored twice, as rootView and as linRootView, and both refer to the same object.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;

public final class ItemIndexFloor5Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * The root view itself, not a child. getRoot and this field return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout linRootView;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlContent;

    /**
     * Typed as View, so any view type with the id v_top is accepted.
     */
    @NonNull
    public final View vTop;

    private ItemIndexFloor5Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout linRootView, @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlContent, @NonNull View vTop) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.linRootView = linRootView;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.rlContent = rlContent;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexFloor5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndexFloor5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_index_floor_5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexFloor5Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // If the RecyclerView is absent, the back image and loading layout are already found, but
        // id is left at R.id.recycler_view and that view is reported. Nothing is constructed.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // Taken by casting the root rather than by an id lookup. This ties it to the root, and
            // a root that is not a LinearLayout fails here with a ClassCastException.
            LinearLayout linRootView = (LinearLayout) rootView;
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

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.v_top;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            return new ItemIndexFloor5Binding((LinearLayout) rootView, ivBack, linRootView, loadingLayout,
                    recyclerView, rlContent, vTop);
        }
        // Names the missing view as package:id/entry in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
