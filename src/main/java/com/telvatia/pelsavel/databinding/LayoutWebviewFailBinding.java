/*
 * Binds the layout_webview_fail tree, a LinearLayout root with the children idReload and rlFail,
 * into one object. Both inflate overloads build the tree and pass its root to bind, which looks up
 * the two children in order and calls the private constructor only when both are found.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutWebviewFailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PridalixTextView idReload;

    @NonNull
    public final RelativeLayout rlFail;

    private LayoutWebviewFailBinding(@NonNull LinearLayout rootView,
            @NonNull PridalixTextView idReload, @NonNull RelativeLayout rlFail) {
        this.rootView = rootView;
        this.idReload = idReload;
        this.rlFail = rlFail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWebviewFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWebviewFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done by hand below so that the
        // root, not the parent, reaches bind. A null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.layout_webview_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: with id_reload present and rl_fail absent, id holds R.id.rl_fail at the break, so
     * the message carries that resource's name.
     */
    @NonNull
    public static LayoutWebviewFailBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out and its ID is reported.
        int id;
        missingId: {
            id = R.id.id_reload;
            PridalixTextView idReload = ViewBindings.findChildViewById(rootView, id);
            if (idReload == null) {
                break missingId;
            }

            id = R.id.rl_fail;
            RelativeLayout rlFail = ViewBindings.findChildViewById(rootView, id);
            if (rlFail == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found.
            return new LayoutWebviewFailBinding((LinearLayout) rootView, idReload, rlFail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
