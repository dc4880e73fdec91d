/*
 * Wraps the item_second_hand_fine_photo_footer layout, whose only referenced view is its
 * LinearLayout root. inflate builds the tree and passes it to bind, which just checks and casts
 * the root.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telvatia.pelsavel.R;

public final class ItemSecondHandFinePhotoFooterBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ItemSecondHandFinePhotoFooterBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the footer is unattached and has no container layout params.
     */
    public static ItemSecondHandFinePhotoFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the view to parent on request, returning the footer root. A null
     * parent with attachToParent set to true fails at addView.
     */
    public static ItemSecondHandFinePhotoFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_second_hand_fine_photo_footer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * There are no children to look up, so the only check is for a null root. A non-null view that
     * is not a LinearLayout fails the cast with a ClassCastException.
     */
    public static ItemSecondHandFinePhotoFooterBinding bind(View rootView) {
        if (rootView != null) {
            return new ItemSecondHandFinePhotoFooterBinding((LinearLayout) rootView);
        }
        // This message carries the parameter name instead of a resource name, since no ID is
        // involved.
        throw new NullPointerException("rootView");
    }
}
