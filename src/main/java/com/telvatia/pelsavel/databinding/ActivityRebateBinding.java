/*
 * Wraps the activity_rebate layout, whose bound view llRebateAc is the LinearLayout root itself
 * rather than a child found by ID. The inflate overloads inflate the layout detached, optionally
 * add it to a parent, and pass it to bind, which performs no child lookups.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvatia.pelsavel.R;

public final class ActivityRebateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRebateAc;

    private ActivityRebateBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRebateAc) {
        this.rootView = rootView;
        this.llRebateAc = llRebateAc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRebateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRebateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull View root = inflater.inflate(R.layout.activity_rebate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRebateBinding bind(@NonNull View rootView) {
        // Explicit check, so a null root fails with a NullPointerException whose message is
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root doubles as llRebateAc, so this cast throws ClassCastException if the root is
        // not a LinearLayout.
        LinearLayout llRebateAc = (LinearLayout) rootView;

        // Both fields refer to the same view object.
        return new ActivityRebateBinding((LinearLayout) rootView, llRebateAc);
    }
}
