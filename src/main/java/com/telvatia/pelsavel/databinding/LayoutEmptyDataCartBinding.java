/*
 * Binds layout_empty_data_cart, whose only bound view is its LinearLayout root, so bind looks up
 * no children. Both inflate overloads end in bind, which just checks the root and casts it.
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

public final class LayoutEmptyDataCartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutEmptyDataCartBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyDataCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyDataCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_data_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyDataCartBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this check is what turns a null root into a
        // NullPointerException naming rootView. Without it, the null would pass through the cast
        // and be stored as the root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutEmptyDataCartBinding((LinearLayout) rootView);
    }
}
