/*
 * Wraps the activity_programme_list layout, whose only required child is a PridaLixRefreshListView
 * under a LinearLayout root. The inflate overloads inflate the layout detached, optionally add it
 * to a parent, and pass it to bind. bind checks for that one view and throws naming its ID if it
 * is absent.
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
import com.pridalix.widget.refresh.PridaLixRefreshListView;

public final class ActivityProgrammeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PridaLixRefreshListView ryProgrammeList;

    private ActivityProgrammeListBinding(@NonNull LinearLayout rootView,
            @NonNull PridaLixRefreshListView ryProgrammeList) {
        this.rootView = rootView;
        this.ryProgrammeList = ryProgrammeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProgrammeListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProgrammeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent here only supplies layout params. Attaching is left to the addView below, which
        // needs a non-null parent when attachToParent is true.
        @NonNull View root = inflater.inflate(R.layout.activity_programme_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProgrammeListBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // With a single lookup, the break path always reports R.id.ry_programme_list.
        missingId: {
            id = R.id.ry_programme_list;
            PridaLixRefreshListView ryProgrammeList = ViewBindings.findChildViewById(rootView, id);
            if (ryProgrammeList == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityProgrammeListBinding((LinearLayout) rootView, ryProgrammeList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
