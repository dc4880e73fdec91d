/*
 * Binds the layout_yellow_tip tree, a LinearLayout root with the children linRootView and tvTips,
 * into one object. Either inflate overload inflates the layout and hands the root to bind, which
 * finds both children by ID and builds the binding, or throws naming the first ID it could not
 * find.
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

public final class LayoutYellowTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A separate view from rootView: bind finds it with findChildViewById, which searches only
     * below the root, so the lin_rootView ID must sit on a descendant, not on the root itself.
     */
    @NonNull
    public final LinearLayout linRootView;

    @NonNull
    public final PridalixTextView tvTips;

    private LayoutYellowTipBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linRootView, @NonNull PridalixTextView tvTips) {
        this.rootView = rootView;
        this.linRootView = linRootView;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutYellowTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutYellowTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; a null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.layout_yellow_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if lin_rootView is found and tv_tips is not, id holds R.id.tv_tips at the break and
     * the exception names it; the root cast to LinearLayout happens only once both are found.
     */
    @NonNull
    public static LayoutYellowTipBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out and its ID is reported.
        int id;
        missingId: {
            id = R.id.lin_rootView;
            LinearLayout linRootView = ViewBindings.findChildViewById(rootView, id);
            if (linRootView == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            PridalixTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            return new LayoutYellowTipBinding((LinearLayout) rootView, linRootView, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
