/*
 * Binds the item_index_top layout, a LinearLayout root with four required children, to typed
 * fields. inflate creates the view tree and passes its root to bind. bind looks up each child by
 * id and stops at the first one that is absent, so only a complete set of lookups produces an
 * instance. The fields are final, so one instance stays tied to one view tree.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemIndexTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final PridalixTextView tvName;

    @NonNull
    public final PridalixTextView tvRebateTip;

    private ItemIndexTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull RelativeLayout rlContainer, @NonNull PridalixTextView tvName,
            @NonNull PridalixTextView tvRebateTip) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlContainer = rlContainer;
        this.tvName = tvName;
        this.tvRebateTip = tvRebateTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout parameters are generated for the root
        // and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndexTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is handled here rather than by the inflater; a true attachToParent needs a
        // non-null parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.item_index_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexTopBinding bind(@NonNull View rootView) {
        // Each step keeps the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_icon;
            // findChildViewById returns null when no view below the root carries the id, and that
            // null sends control to the throw.
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rl_container;
            RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.tv_name;
            PridalixTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rebate_tip;
            PridalixTextView tvRebateTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRebateTip == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout, matching the getRoot type; any other
            // view type fails here with ClassCastException.
            return new ItemIndexTopBinding((LinearLayout) rootView, ivIcon, rlContainer, tvName,
                    tvRebateTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
