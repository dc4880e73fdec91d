/*
 * Binds the message list screen's layout: a LinearLayout root containing a loading layout and a
 * refreshable recycler view, both required. Inflation through either overload ends in bind, which
 * finds the two children by id in that order and throws for the first that is missing, so every
 * returned binding has both set.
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
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.RefreshRecyclerView;

public final class ActivityMsgListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final RefreshRecyclerView refreshRecyclerView;

    private ActivityMsgListBinding(@NonNull LinearLayout rootView,
            @NonNull LoadingLayout loadingLayout,
            @NonNull RefreshRecyclerView refreshRecyclerView) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.refreshRecyclerView = refreshRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides LayoutParams during inflation; when attachToParent is true it
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_msg_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMsgListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The loading layout is found first; if both ids are missing, the error names
            // loading_layout.
            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.refresh_recycler_view;
            RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (refreshRecyclerView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout passes the lookups but fails with
            // ClassCastException at this cast.
            return new ActivityMsgListBinding((LinearLayout) rootView, loadingLayout,
                    refreshRecyclerView);
        }
        // id holds the failed lookup's id, turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
