/*
 * Holds direct references to the fifteen required child views of an item layout whose root is a
 * LinearLayout. It covers the same views as the sale-after head binding plus lin_goto_delay and
 * view_divider, and the latter is kept as a plain View, so any view type with that id satisfies
 * it. Both inflate overloads build the tree from item_warehouse_transport_head and pass the root
 * to bind. bind checks every child in a fixed order and returns a complete instance or throws, so
 * a partly filled binding never exists.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.view.MyRelativeLayout;
import com.pridalix.widget.DashLineRelativeLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemWarehouseTransportHeadBinding implements ViewBinding {
    /**
     * The object passed to bind, narrowed to LinearLayout; callers reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and assigned once in the constructor, which runs only after every
     * lookup succeeded, so none is null.
     */
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout linGotoDelay;

    @NonNull
    public final LinearLayout linOriginalBox;

    @NonNull
    public final LinearLayout linTitle;

    @NonNull
    public final RelativeLayout relAlonePackMergeWeight;

    @NonNull
    public final MyRelativeLayout rlCheckbox;

    @NonNull
    public final DashLineRelativeLayout rlWarehouseDeadline;

    @NonNull
    public final PridalixTextView tvAlonePack;

    @NonNull
    public final PridalixTextView tvDeadline;

    @NonNull
    public final PridalixTextView tvGotoDelay;

    @NonNull
    public final PridalixTextView tvMergeWeight;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final PridalixTextView tvTitle;

    /**
     * Typed as View, so no method beyond the base View API is available without a cast.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Private so that every instance goes through the null checks in bind.
     */
    private ItemWarehouseTransportHeadBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkbox, @NonNull ImageView ivIcon,
            @NonNull LinearLayout linGotoDelay, @NonNull LinearLayout linOriginalBox,
            @NonNull LinearLayout linTitle, @NonNull RelativeLayout relAlonePackMergeWeight,
            @NonNull MyRelativeLayout rlCheckbox, @NonNull DashLineRelativeLayout rlWarehouseDeadline,
            @NonNull PridalixTextView tvAlonePack, @NonNull PridalixTextView tvDeadline,
            @NonNull PridalixTextView tvGotoDelay, @NonNull PridalixTextView tvMergeWeight,
            @NonNull TextView tvMore, @NonNull PridalixTextView tvTitle,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivIcon = ivIcon;
        this.linGotoDelay = linGotoDelay;
        this.linOriginalBox = linOriginalBox;
        this.linTitle = linTitle;
        this.relAlonePackMergeWeight = relAlonePackMergeWeight;
        this.rlCheckbox = rlCheckbox;
        this.rlWarehouseDeadline = rlWarehouseDeadline;
        this.tvAlonePack = tvAlonePack;
        this.tvDeadline = tvDeadline;
        this.tvGotoDelay = tvGotoDelay;
        this.tvMergeWeight = tvMergeWeight;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    /**
     * Returns the LinearLayout type rather than View, sparing callers a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no container layout params and the caller must provide
     * them when adding it; the false flag keeps the null parent from being used.
     */
    @NonNull
    public static ItemWarehouseTransportHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarehouseTransportHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater with attachment off so the root gets layout params
        // generated by that parent; attaching is then done only through the explicit addView.
        View root = inflater.inflate(R.layout.item_warehouse_transport_head, parent, false);
        // attachToParent true with a null parent throws NullPointerException here, and because
        // attachment comes before bind, the root stays in parent if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarehouseTransportHeadBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // Lookups run in the constructor's argument order, so when several views are absent
            // the error names whichever comes first here.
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

            // Example: if lin_goto_delay is missing, checkbox and iv_icon are found, id holds
            // R.id.lin_goto_delay at the break, and the exception reports that resource name.
            id = R.id.lin_goto_delay;
            LinearLayout linGotoDelay = ViewBindings.findChildViewById(rootView, id);
            if (linGotoDelay == null) {
                break missingId;
            }

            id = R.id.lin_original_box;
            LinearLayout linOriginalBox = ViewBindings.findChildViewById(rootView, id);
            if (linOriginalBox == null) {
                break missingId;
            }

            id = R.id.lin_title;
            LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
            if (linTitle == null) {
                break missingId;
            }

            id = R.id.rel_alonePack_mergeWeight;
            RelativeLayout relAlonePackMergeWeight = ViewBindings.findChildViewById(rootView, id);
            if (relAlonePackMergeWeight == null) {
                break missingId;
            }

            id = R.id.rl_checkbox;
            MyRelativeLayout rlCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (rlCheckbox == null) {
                break missingId;
            }

            id = R.id.rl_warehouse_deadline;
            DashLineRelativeLayout rlWarehouseDeadline = ViewBindings.findChildViewById(rootView, id);
            if (rlWarehouseDeadline == null) {
                break missingId;
            }

            id = R.id.tv_alone_pack;
            PridalixTextView tvAlonePack = ViewBindings.findChildViewById(rootView, id);
            if (tvAlonePack == null) {
                break missingId;
            }

            id = R.id.tv_deadline;
            PridalixTextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvDeadline == null) {
                break missingId;
            }

            id = R.id.tv_goto_delay;
            PridalixTextView tvGotoDelay = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoDelay == null) {
                break missingId;
            }

            id = R.id.tv_merge_weight;
            PridalixTextView tvMergeWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvMergeWeight == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // findChildViewById searches the views under rootView, not rootView itself, so the
            // root's own id never satisfies any lookup.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException when the root is another type, even
            // though every child was found.
            return new ItemWarehouseTransportHeadBinding((LinearLayout) rootView, checkbox, ivIcon,
                    linGotoDelay, linOriginalBox, linTitle, relAlonePackMergeWeight, rlCheckbox,
                    rlWarehouseDeadline, tvAlonePack, tvDeadline, tvGotoDelay, tvMergeWeight,
                    tvMore, tvTitle, viewDivider);
        }
        // getResourceName yields the full package:type/entry form of the id for the message and
        // throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
