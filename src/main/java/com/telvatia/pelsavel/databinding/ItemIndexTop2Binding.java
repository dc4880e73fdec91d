/*
 * Wraps the item_index_top_2 layout, rooted in a LinearLayout, as typed view references. Both
 * inflate overloads end in bind, which looks up six child views by id in a fixed order and either
 * builds the holder or throws naming the first id not found. Once built, every public field is
 * final and non-null, so callers read views directly instead of searching the tree again.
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

public final class ItemIndexTop2Binding implements ViewBinding {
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

    @NonNull
    public final View vLineB;

    @NonNull
    public final View vLineR;

    /**
     * Private and called only from bind after every lookup has succeeded, which is why no field
     * can hold null.
     */
    private ItemIndexTop2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull RelativeLayout rlContainer, @NonNull PridalixTextView tvName,
            @NonNull PridalixTextView tvRebateTip, @NonNull View vLineB, @NonNull View vLineR) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlContainer = rlContainer;
        this.tvName = tvName;
        this.tvRebateTip = tvRebateTip;
        this.vLineB = vLineB;
        this.vLineR = vLineR;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndexTop2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndexTop2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root, while false keeps
        // the view detached; it is added by hand below, once. With attachToParent true, parent
        // must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_index_top_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndexTop2Binding bind(@NonNull View rootView) {
        // Each step keeps the id being looked up so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this labeled block straight to the throw; a complete set
        // of lookups leaves through the return at its end.
        missingId: {
            id = R.id.iv_icon;
            // Checks run in this order, so the message names the first absent id: with iv_icon
            // found but rl_container absent, id still holds rl_container when the throw is
            // reached.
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

            id = R.id.v_line_b;
            View vLineB = ViewBindings.findChildViewById(rootView, id);
            if (vLineB == null) {
                break missingId;
            }

            id = R.id.v_line_r;
            View vLineR = ViewBindings.findChildViewById(rootView, id);
            if (vLineR == null) {
                break missingId;
            }

            return new ItemIndexTop2Binding((LinearLayout) rootView, ivIcon, rlContainer, tvName,
                    tvRebateTip, vLineB, vLineR);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
