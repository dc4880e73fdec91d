/*
 * Binds the activity_dialog_flutter_layout layout, whose root FrameLayout is itself the fragment
 * container, so bind performs no child lookups.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvatia.pelsavel.R;

public final class ActivityDialogFlutterLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is the same object as rootView, so getRoot and this field return one FrameLayout.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityDialogFlutterLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDialogFlutterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogFlutterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; adding happens in the next step, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_dialog_flutter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDialogFlutterLayoutBinding bind(@NonNull View rootView) {
        // With no child lookup that could fail, this is the only check; a null root throws at once
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a FrameLayout; the same root is
        // passed twice below.
        FrameLayout fragmentContainer = (FrameLayout) rootView;

        return new ActivityDialogFlutterLayoutBinding((FrameLayout) rootView, fragmentContainer);
    }
}
