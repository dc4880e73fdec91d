/*
 * Wraps the footer row layout, whose root is a LinearLayout and which has no child views to look
 * up, so the binding only holds that root and returns it from getRoot. Both inflate overloads end
 * in bind, which wraps the root and throws NullPointerException naming "rootView" when given null.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telvatia.pelsavel.R;

public final class ItemCommonFooterBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ItemCommonFooterBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCommonFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false lets the root take layout params from parent without being
     * added to it. When attachToParent is true, the root is added afterwards, and parent must then
     * be non-null or addView throws.
     */
    public static ItemCommonFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_common_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCommonFooterBinding bind(View rootView) {
        if (rootView != null) {
            return new ItemCommonFooterBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
