/*
 * Binds the pop_order_detail_add_service_itemt layout: a RelativeLayout root with a
 * RelativeLayout, llFinePhoto, and a text view, tvFinePhoto, below it. inflate produces the view
 * tree and delegates to bind. bind finds both views, llFinePhoto first, and either builds the
 * binding through the private constructor or throws if one is absent.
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
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Fields are final and set only by the private constructor, so a binding never mixes views from
 * two inflations.
 */
public final class PopOrderDetailAddServiceItemtBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout llFinePhoto;

    @NonNull
    public final PridalixTextView tvFinePhoto;

    private PopOrderDetailAddServiceItemtBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout llFinePhoto, @NonNull PridalixTextView tvFinePhoto) {
        this.rootView = rootView;
        this.llFinePhoto = llFinePhoto;
        this.tvFinePhoto = tvFinePhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopOrderDetailAddServiceItemtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopOrderDetailAddServiceItemtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; parent only shapes the root's layout params, and a non-null
        // parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_order_detail_add_service_itemt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopOrderDetailAddServiceItemtBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the last lookup. If ll_fine_photo is found but tv_fine_photo is not, id is
        // R.id.tv_fine_photo when the block is exited, and that name goes into the message.
        missingId: {
            id = R.id.ll_fine_photo;
            RelativeLayout llFinePhoto = ViewBindings.findChildViewById(rootView, id);
            if (llFinePhoto == null) {
                break missingId;
            }

            id = R.id.tv_fine_photo;
            PridalixTextView tvFinePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvFinePhoto == null) {
                break missingId;
            }

            // The same two ids are also looked up by the warehouse list binding. Because each
            // lookup runs under its own rootView, each binding gets the views from its own tree.
            return new PopOrderDetailAddServiceItemtBinding((RelativeLayout) rootView, llFinePhoto, tvFinePhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives a package:type/entry string, so the message ends like
        // id/tv_fine_photo.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
