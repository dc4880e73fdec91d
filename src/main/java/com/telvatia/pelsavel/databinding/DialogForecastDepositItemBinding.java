/*
 * Binds the dialog_forecast_deposit_item layout, whose root is a RelativeLayout, to two text
 * views. inflate builds the tree and passes its root to bind, which finds both ids beneath it and
 * only then builds the binding through the private constructor. If either view is missing, bind
 * throws a NullPointerException naming the first absent id instead of returning.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogForecastDepositItemBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the root to that class. A root of any other type
     * fails the cast after both views are found.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PridalixTextView tvDepositItemFee;

    @NonNull
    public final PridalixTextView tvDepositItemTitle;

    private DialogForecastDepositItemBinding(@NonNull RelativeLayout rootView,
            @NonNull PridalixTextView tvDepositItemFee,
            @NonNull PridalixTextView tvDepositItemTitle) {
        this.rootView = rootView;
        this.tvDepositItemFee = tvDepositItemFee;
        this.tvDepositItemTitle = tvDepositItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForecastDepositItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForecastDepositItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the item root itself is returned. When attachToParent is
        // true the view is added to parent by hand, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_forecast_deposit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogForecastDepositItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The fee view is looked up first, so if both views are absent the error names
        // tv_deposit_item_fee.
        missingId: {
            id = R.id.tv_deposit_item_fee;
            PridalixTextView tvDepositItemFee = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositItemFee == null) {
                break missingId;
            }

            id = R.id.tv_deposit_item_title;
            PridalixTextView tvDepositItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositItemTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise this cast throws ClassCastException
            // even though both views were found.
            return new DialogForecastDepositItemBinding((RelativeLayout) rootView,
                    tvDepositItemFee, tvDepositItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
