/*
 * Holds the three required views of the activity_programme_detail layout, a LoadingLayout, a
 * RecyclerView and a PridalixTextView, under a LinearLayout root. The inflate overloads inflate
 * the layout detached, optionally add it to a parent, and then hand it to bind. bind finds each
 * view by ID in order and either builds the instance or throws naming the first ID it cannot find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityProgrammeDetailBinding implements ViewBinding {
    /**
     * Returned as-is by getRoot. It is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final RecyclerView ryProgrammeDetail;

    @NonNull
    public final PridalixTextView tvProgrammePlace;

    private ActivityProgrammeDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView ryProgrammeDetail,
            @NonNull PridalixTextView tvProgrammePlace) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.ryProgrammeDetail = ryProgrammeDetail;
        this.tvProgrammePlace = tvProgrammePlace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProgrammeDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProgrammeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view even when parent is given. parent only shapes the
        // layout params here.
        @NonNull View root = inflater.inflate(R.layout.activity_programme_detail, parent, false);
        // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProgrammeDetailBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // id tracks the lookup in progress. If loading_layout is found but ry_programme_detail is
        // missing, id equals R.id.ry_programme_detail at the throw, and tv_programme_place is
        // never checked.
        missingId: {
            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.ry_programme_detail;
            RecyclerView ryProgrammeDetail = ViewBindings.findChildViewById(rootView, id);
            if (ryProgrammeDetail == null) {
                break missingId;
            }

            id = R.id.tv_programme_place;
            PridalixTextView tvProgrammePlace = ViewBindings.findChildViewById(rootView, id);
            if (tvProgrammePlace == null) {
                break missingId;
            }

            // Reached only when all three views exist. The cast fails with ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityProgrammeDetailBinding((LinearLayout) rootView, loadingLayout,
                    ryProgrammeDetail, tvProgrammePlace);
        }
        // getResourceName turns the failing ID into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
