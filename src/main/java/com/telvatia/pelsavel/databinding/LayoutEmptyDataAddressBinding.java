/*
 * Binds layout_empty_data_address, exposing its LinearLayout root and the one required child,
 * ll_no_data. The inflate overloads build the tree and pass its root to bind, which throws if
 * ll_no_data cannot be found below that root.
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

public final class LayoutEmptyDataAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoData;

    private LayoutEmptyDataAddressBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNoData) {
        this.rootView = rootView;
        this.llNoData = llNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyDataAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyDataAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; any attaching happens on the next lines,
        // which need a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_empty_data_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyDataAddressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, a break always means ll_no_data was missing, and the exception
        // message carries that resource's name.
        missingId: {
            id = R.id.ll_no_data;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutEmptyDataAddressBinding((LinearLayout) rootView, llNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
