/*
 * Holds direct references to the thirteen required child views of one inflated item layout whose
 * root is a LinearLayout, so callers read them as fields instead of searching by id each time.
 * Either inflate overload builds the tree from the item_warehouse_saleafter_head layout and passes
 * its root to bind, and bind can also take a tree inflated elsewhere. bind looks the children up
 * in a fixed order and either returns a fully filled instance or throws, so no half-built binding
 * exists.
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

public final class ItemWarehouseSaleafterHeadBinding implements ViewBinding {
    /**
     * Same object that was passed to bind, narrowed to LinearLayout by the cast there; callers
     * reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final and set once by the constructor, which bind calls only after
     * every lookup returned non-null, so none is null in a built instance.
     */
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView ivIcon;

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
     * Private, so bind is the only way to create an instance and its checks cannot be skipped.
     */
    private ItemWarehouseSaleafterHeadBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkbox, @NonNull ImageView ivIcon,
            @NonNull LinearLayout linOriginalBox, @NonNull LinearLayout linTitle,
            @NonNull RelativeLayout relAlonePackMergeWeight, @NonNull MyRelativeLayout rlCheckbox,
            @NonNull DashLineRelativeLayout rlWarehouseDeadline,
            @NonNull PridalixTextView tvAlonePack, @NonNull PridalixTextView tvDeadline,
            @NonNull PridalixTextView tvGotoDelay, @NonNull PridalixTextView tvMergeWeight,
            @NonNull TextView tvMore, @NonNull PridalixTextView tvTitle) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivIcon = ivIcon;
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
    }

    /**
     * The narrower LinearLayout return type lets callers use the root as that layout without
     * casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root gets no layout params from a container and the
     * caller must supply them when adding it; attachToParent is false, so the null parent is never
     * touched.
     */
    @NonNull
    public static ItemWarehouseSaleafterHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attachment off so the root still gets layout params
     * built by that parent, and attaching is left to the explicit addView below. When
     * attachToParent is true, parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static ItemWarehouseSaleafterHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_warehouse_saleafter_head, parent, false);
        // Adding happens before bind runs, so if a child view is missing the root is already in
        // parent when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarehouseSaleafterHeadBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // Example: if tv_deadline, the ninth lookup, is absent, the first eight succeed, id
            // still holds R.id.tv_deadline at the break, and the message names that entry; when
            // several views are absent only the first in this order is reported.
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

            // The cast throws ClassCastException if the root is any other view type, even after
            // every child was found.
            return new ItemWarehouseSaleafterHeadBinding((LinearLayout) rootView, checkbox, ivIcon,
                    linOriginalBox, linTitle, relAlonePackMergeWeight, rlCheckbox,
                    rlWarehouseDeadline, tvAlonePack, tvDeadline, tvGotoDelay, tvMergeWeight,
                    tvMore, tvTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, and throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
