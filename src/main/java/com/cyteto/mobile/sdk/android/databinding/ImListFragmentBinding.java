/*
 * Binds the IM app list screen. inflate creates the layout detached, optionally adds it to the
 * parent and hands it to bind. bind finds the list, description and title views by id. Binding
 * either returns all three views with the root or throws a NullPointerException naming the first
 * view not found.
 */
package com.cyteto.mobile.sdk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteto.mobile.sdk.android.R;

/**
 * Binds the im_list_fragment layout: a LinearLayout root with the title, the description and the
 * list of IM apps.
 */
public final class ImListFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvProvider;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    private ImListFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvProvider,
            @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvProvider = rvProvider;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root that parent's layout params even though it is not
        // attached here.
        View root = inflater.inflate(R.layout.im_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImListFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order list, description, title; the first missing one breaks out with
        // id still set to it, so a layout lacking both text views reports the description's id.
        missingId: {
            id = R.id.rv_provider;
            RecyclerView rvProvider = ViewBindings.findChildViewById(rootView, id);
            if (rvProvider == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new ImListFragmentBinding((LinearLayout) rootView, rvProvider, tvDesc, tvTitle);
        }
        // getResourceName turns the missing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
