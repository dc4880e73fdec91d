/*
 * Binds the pop_order_detail_add_service layout, whose RelativeLayout root holds one required
 * LinearLayout, llContainer. inflate builds the tree and passes its root to bind. bind looks up
 * llContainer and either returns a binding or throws a NullPointerException naming the missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class PopOrderDetailAddServiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    private PopOrderDetailAddServiceBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llContainer) {
        this.rootView = rootView;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopOrderDetailAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopOrderDetailAddServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so parent, when given, only supplies layout params until
        // addView attaches the root; that step needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_order_detail_add_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopOrderDetailAddServiceBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, any failure here reports ll_container. The same id may exist in
        // other layouts, but the search stays under this rootView.
        missingId: {
            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new PopOrderDetailAddServiceBinding((RelativeLayout) rootView, llContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
