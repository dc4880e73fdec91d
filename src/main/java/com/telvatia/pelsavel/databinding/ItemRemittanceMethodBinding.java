/*
 * Binds a remittance-method item made of an image, a RelativeLayout container and a name text view
 * under a LinearLayout root. inflate builds the item_remittance_method tree and gives it to bind.
 * bind resolves the three children in order and creates the binding only if all of them exist. The
 * fields are final, so the binding always refers to the tree it was given.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemRemittanceMethodBinding implements ViewBinding {
    public final ImageView ivRecharTransferwise;
    public final RelativeLayout relOfflineMethod;
    private final LinearLayout rootView;
    public final PridalixTextView tvName;

    /**
     * Private, so bind, which has already null-checked each child, is the only path to an
     * instance.
     */
    private ItemRemittanceMethodBinding(LinearLayout rootView, ImageView ivRecharTransferwise, RelativeLayout relOfflineMethod, PridalixTextView tvName) {
        this.rootView = rootView;
        this.ivRecharTransferwise = ivRecharTransferwise;
        this.relOfflineMethod = relOfflineMethod;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so no container layout params are applied and nothing is
     * attached.
     */
    public static ItemRemittanceMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and then attaches on request, so the parent still sets layout params and
     * the item root is returned. parent must not be null when attachToParent is true.
     */
    public static ItemRemittanceMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_remittance_method, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookup order is image, container, name. If rel_offline_method is missing, id names it in the
     * exception and tv_name is skipped. A wrong view type produces a ClassCastException instead.
     */
    public static ItemRemittanceMethodBinding bind(View rootView) {
        int id = R.id.iv_rechar_transferwise;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.rel_offline_method;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout != null) {
                id = R.id.tv_name;
                PridalixTextView pridalixTextView = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                if (pridalixTextView != null) {
                    return new ItemRemittanceMethodBinding((LinearLayout) rootView, imageView, relativeLayout, pridalixTextView);
                }
            }
        }
        // Builds the message from the resource name of the step that found nothing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
