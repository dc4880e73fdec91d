/*
 * Binds layout_empty_data_no_msg, exposing its LinearLayout root together with the ll_no_data
 * container and the tv_no_data_tip text view. The inflate overloads inflate the layout and pass
 * the root to bind. bind requires both children and throws, naming the first one it cannot find.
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

public final class LayoutEmptyDataNoMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final PridalixTextView tvNoDataTip;

    private LayoutEmptyDataNoMsgBinding(@NonNull LinearLayout rootView,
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
    public static LayoutEmptyDataNoMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyDataNoMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent given to the inflater only supplies layout params. A true attachToParent also
        // needs it to be non-null for the addView call below.
        View root = inflater.inflate(R.layout.layout_empty_data_no_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyDataNoMsgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // ll_no_data is searched first, so when both views are missing the message names
        // ll_no_data. tv_no_data_tip is reported only after the first lookup has succeeded.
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

            // Requires the layout's root to be a LinearLayout; another root type fails this cast.
            return new LayoutEmptyDataNoMsgBinding((LinearLayout) rootView, llNoData, tvNoDataTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
