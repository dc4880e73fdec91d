/*
 * Wraps the item_warehouse_delivery_head layout in an object that holds its LinearLayout root and
 * seven children: a checkbox, an icon, containers and text views. The inflate overloads build the
 * tree and pass its root to bind. bind finds each child by id, and either calls the private
 * constructor or throws naming the first id it could not find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.view.MyRelativeLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemWarehouseDeliveryHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout linOrderNo;

    @NonNull
    public final MyRelativeLayout rlCheckbox;

    @NonNull
    public final PridalixTextView tvMergeWeight;

    @NonNull
    public final PridalixTextView tvTitle;

    /**
     * viewDivider is typed as plain View, so this field accepts any view class at view_divider
     * without a type mismatch.
     */
    @NonNull
    public final View viewDivider;

    private ItemWarehouseDeliveryHeadBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkbox, @NonNull ImageView ivIcon,
            @NonNull LinearLayout linOrderNo, @NonNull MyRelativeLayout rlCheckbox,
            @NonNull PridalixTextView tvMergeWeight, @NonNull PridalixTextView tvTitle,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivIcon = ivIcon;
        this.linOrderNo = linOrderNo;
        this.rlCheckbox = rlCheckbox;
        this.tvMergeWeight = tvMergeWeight;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWarehouseDeliveryHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no LayoutParams are built from the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarehouseDeliveryHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build LayoutParams; passing false keeps the return value the
        // inflated root rather than parent.
        View root = inflater.inflate(R.layout.item_warehouse_delivery_head, parent, false);
        // When this is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarehouseDeliveryHeadBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its resource name can be reported.
        int id;
        // checkbox is looked up first, so a layout missing both checkbox and tv_title reports only
        // checkbox.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.lin_order_no;
            LinearLayout linOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (linOrderNo == null) {
                break missingId;
            }

            id = R.id.rl_checkbox;
            // The view at rl_checkbox must be a MyRelativeLayout; any other class fails the
            // assignment with ClassCastException.
            MyRelativeLayout rlCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (rlCheckbox == null) {
                break missingId;
            }

            id = R.id.tv_merge_weight;
            PridalixTextView tvMergeWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvMergeWeight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // Because the declared type is View, this lookup can fail only by not finding the id.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all seven lookups succeed.
            return new ItemWarehouseDeliveryHeadBinding((LinearLayout) rootView, checkbox, ivIcon,
                    linOrderNo, rlCheckbox, tvMergeWeight, tvTitle, viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the first missing id, for example one
        // ending in ":id/iv_icon".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
