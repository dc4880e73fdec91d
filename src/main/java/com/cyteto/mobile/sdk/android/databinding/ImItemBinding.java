/*
 * Binds the views of one IM app row. inflate creates the row detached, adds it to the parent only
 * on request and passes it to bind. bind looks up the icon and the name views by id and wraps them
 * with the root. A missing child view stops binding with a NullPointerException naming the absent
 * resource.
 */
package com.cyteto.mobile.sdk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteto.mobile.sdk.android.R;

/**
 * Binds the im_item layout: one IM app row with its icon and name.
 */
public final class ImItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivProviderIcon;
    @NonNull
    public final TextView tvProvider;

    private ImItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProviderIcon,
            @NonNull TextView tvProvider) {
        this.rootView = rootView;
        this.ivProviderIcon = ivProviderIcon;
        this.tvProvider = tvProvider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root that parent's layout
        // params, and the view is added at most once below.
        View root = inflater.inflate(R.layout.im_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is left as soon as a view is missing, and id then still holds that
        // view's resource id for the error message.
        missingId: {
            id = R.id.iv_provider_icon;
            ImageView ivProviderIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivProviderIcon == null) {
                break missingId;
            }
            id = R.id.tv_provider;
            TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
            if (tvProvider == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout.
            return new ImItemBinding((LinearLayout) rootView, ivProviderIcon, tvProvider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
