/*
 * Binds a return-reason list item: a text view plus a plain View used as a selection marker, under
 * a LinearLayout root. inflate builds the item_return_goods_reason tree and passes it to bind.
 * bind resolves the text first and the marker second, then constructs the binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemReturnGoodsReasonBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PridalixTextView tv;
    /**
     * Typed only as View, so any widget declared with v_select fits and no cast can fail for it.
     */
    public final View vSelect;

    private ItemReturnGoodsReasonBinding(LinearLayout rootView, PridalixTextView tv, View vSelect) {
        this.rootView = rootView;
        this.tv = tv;
        this.vSelect = vSelect;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent, so the root is unattached and has no container layout params.
     */
    public static ItemReturnGoodsReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches through addView after a detached inflate, returning the item root. parent must be
     * non-null if attachToParent is true.
     */
    public static ItemReturnGoodsReasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_return_goods_reason, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * If tv is missing, id is still R.id.tv at the throw, so the v_select lookup never happens.
     */
    public static ItemReturnGoodsReasonBinding bind(View rootView) {
        int id = R.id.tv;
        PridalixTextView pridalixTextView = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
        if (pridalixTextView != null) {
            id = R.id.v_select;
            View findChildViewById = ViewBindings.findChildViewById(rootView, id);
            if (findChildViewById != null) {
                return new ItemReturnGoodsReasonBinding((LinearLayout) rootView, pridalixTextView, findChildViewById);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
