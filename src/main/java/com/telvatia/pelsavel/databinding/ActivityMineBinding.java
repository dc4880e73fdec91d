/*
 * Wraps the activity_mine layout, whose RelativeLayout root must contain a FrameLayout with id
 * fragmentlayout_activity_mine. The inflate methods load the layout and pass it to bind, which
 * finds that single child and either returns a binding or throws, so a returned instance always
 * has both references set.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class ActivityMineBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout fragmentlayoutActivityMine;

    private ActivityMineBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout fragmentlayoutActivityMine) {
        this.rootView = rootView;
        this.fragmentlayoutActivityMine = fragmentlayoutActivityMine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; when attachToParent is true the parent must
        // not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragmentlayout_activity_mine;
            FrameLayout fragmentlayoutActivityMine = ViewBindings.findChildViewById(rootView, id);
            if (fragmentlayoutActivityMine == null) {
                break missingId;
            }

            // The cast of the root to RelativeLayout happens only after the child has been found.
            return new ActivityMineBinding((RelativeLayout) rootView, fragmentlayoutActivityMine);
        }
        // Reached only via break, with id still holding fragmentlayout_activity_mine, so the
        // message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
