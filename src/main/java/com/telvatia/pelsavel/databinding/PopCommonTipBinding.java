/*
 * Binds the pop_common_tip tree, a LinearLayout root with llContainer, tvTip, vClose and vTop,
 * into one object. The inflate overloads create the tree and pass its root to bind, which finds
 * the four children by ID in order and builds the binding, or throws with the name of the first ID
 * it could not find.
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

public final class PopCommonTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final PridalixTextView tvTip;

    /**
     * Typed as plain View, so bind accepts a view of any class under v_close; the same holds for
     * vTop.
     */
    @NonNull
    public final View vClose;

    @NonNull
    public final View vTop;

    private PopCommonTipBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llContainer, @NonNull PridalixTextView tvTip,
            @NonNull View vClose, @NonNull View vTop) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.tvTip = tvTip;
        this.vClose = vClose;
        this.vTop = vTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCommonTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the root its layout params without attaching it; the manual addView below
        // keeps the inflated root, not the parent, as the value passed to bind, and throws if
        // parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.pop_common_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCommonTipBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out and its ID is reported.
        int id;
        missingId: {
            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.v_close;
            View vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            id = R.id.v_top;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            return new PopCommonTipBinding((LinearLayout) rootView, llContainer, tvTip, vClose,
                    vTop);
        }
        // Example: with ll_container and tv_tip found but v_close absent, id is R.id.v_close here
        // and v_top was never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
