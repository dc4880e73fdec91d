/*
 * Binds layout_empty_data_order, keeping its LinearLayout root and the required tv_recommend_title
 * text view. Either inflate overload inflates the layout and passes the root to bind. bind throws
 * with the view's resource name if tv_recommend_title is not found below the root.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutEmptyDataOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PridalixTextView tvRecommendTitle;

    private LayoutEmptyDataOrderBinding(@NonNull LinearLayout rootView,
            @NonNull PridalixTextView tvRecommendTitle) {
        this.rootView = rootView;
        this.tvRecommendTitle = tvRecommendTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyDataOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyDataOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params to the inflated root. Attaching is done separately below
        // and calls addView on parent, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_empty_data_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyDataOrderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only one id is checked, so any break here reports tv_recommend_title; a root that is not
        // a ViewGroup also ends up here because the child search then finds nothing.
        missingId: {
            id = R.id.tv_recommend_title;
            PridalixTextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendTitle == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout, or the cast throws.
            return new LayoutEmptyDataOrderBinding((LinearLayout) rootView, tvRecommendTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
