/*
 * Binds the pop_daigou_menu tree, a LinearLayout root with llCart, llContainer, llShare and
 * tvCart, into one object. Both inflate overloads end in bind, which looks the four children up by
 * ID in order and constructs the binding only when each is found; otherwise it throws naming the
 * first absent ID.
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

public final class PopDaigouMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCart;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final PridalixTextView tvCart;

    /**
     * llCart, llContainer and llShare share the LinearLayout type, so this order must match the
     * call in bind; swapping two would compile yet bind the wrong views.
     */
    private PopDaigouMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCart,
            @NonNull LinearLayout llContainer, @NonNull LinearLayout llShare,
            @NonNull PridalixTextView tvCart) {
        this.rootView = rootView;
        this.llCart = llCart;
        this.llContainer = llContainer;
        this.llShare = llShare;
        this.tvCart = tvCart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDaigouMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDaigouMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching returns the root itself, with layout
        // params from parent; a null parent together with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.pop_daigou_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if ll_cart is missing, the block is left at the first check with id equal to
     * R.id.ll_cart, and the other three IDs are never looked up.
     */
    @NonNull
    public static PopDaigouMenuBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out and its ID is reported.
        int id;
        missingId: {
            id = R.id.ll_cart;
            LinearLayout llCart = ViewBindings.findChildViewById(rootView, id);
            if (llCart == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.tv_cart;
            PridalixTextView tvCart = ViewBindings.findChildViewById(rootView, id);
            if (tvCart == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four lookups succeed, so a missing
            // child is reported before a wrong root class.
            return new PopDaigouMenuBinding((LinearLayout) rootView, llCart, llContainer, llShare,
                    tvCart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
