/*
 * Binds a small item layout whose LinearLayout root must contain one CheckBox with id ck. The
 * inflate overloads build that tree and hand it to bind, which returns a binding holding both
 * views or throws NullPointerException naming ck.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class ItemWarehouseScreenConditionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox ck;

    private ItemWarehouseScreenConditionBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox ck) {
        this.rootView = rootView;
        this.ck = ck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWarehouseScreenConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarehouseScreenConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachment off gives the root layout params from that parent;
        // addView below then needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_warehouse_screen_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarehouseScreenConditionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If ck is absent, the break leaves this id in place so the error message can name it.
            id = R.id.ck;
            CheckBox ck = ViewBindings.findChildViewById(rootView, id);
            if (ck == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException for any other root type.
            return new ItemWarehouseScreenConditionBinding((LinearLayout) rootView, ck);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
