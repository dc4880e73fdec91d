/*
 * Binds layout_empty_data_no_record_2 to a LinearLayout root plus the required ll_no_data and
 * tv_no_data_tip children. Inflation in either overload ends in bind. bind resolves both ids only
 * inside this tree, so the same id names in other layouts do not clash, and it throws for
 * whichever child is found missing first.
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

public final class LayoutEmptyDataNoRecord2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final PridalixTextView tvNoDataTip;

    private LayoutEmptyDataNoRecord2Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNoData, @NonNull PridalixTextView tvNoDataTip) {
        this.rootView = rootView;
        this.llNoData = llNoData;
        this.tvNoDataTip = tvNoDataTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyDataNoRecord2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyDataNoRecord2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; the explicit addView below does it and then
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_empty_data_no_record_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyDataNoRecord2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break jumps past the return with id still set to the lookup that failed. If only
        // tv_no_data_tip is missing, for example, the first lookup passes and the second breaks,
        // so the message names tv_no_data_tip.
        missingId: {
            id = R.id.ll_no_data;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.tv_no_data_tip;
            PridalixTextView tvNoDataTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataTip == null) {
                break missingId;
            }

            // The cast succeeds only for a LinearLayout root; otherwise ClassCastException is
            // thrown after both lookups have already passed.
            return new LayoutEmptyDataNoRecord2Binding((LinearLayout) rootView, llNoData,
                    tvNoDataTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
