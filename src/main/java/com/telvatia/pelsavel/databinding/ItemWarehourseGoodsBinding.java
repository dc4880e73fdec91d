/*
 * Wraps the item_warehourse_goods layout in an object that holds its RelativeLayout root and
 * twenty child views: image views, linear and relative layouts, and custom text views. The inflate
 * overloads build the tree from the layout resource and pass the root to bind. bind resolves each
 * child by id in a fixed order, and either builds the binding through the private constructor or
 * reports the first id it could not find. Callers then read the public final fields directly, and
 * getRoot returns the root for adding to a container.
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

public final class ItemWarehourseGoodsBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, and getRoot returns it with that type, so callers need no cast
     * to reach RelativeLayout methods.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCountDown;

    @NonNull
    public final ImageView imgYearActivity;

    @NonNull
    public final ImageView itemTransportListHeaderImg;

    @NonNull
    public final PridalixTextView itemTransportListHeaderTextName;

    @NonNull
    public final PridalixTextView itemTransportListHeaderTextNum;

    @NonNull
    public final PridalixTextView itemTransportListHeaderTextStatus;

    @NonNull
    public final PridalixTextView itemTransportListHeaderTextType;

    @NonNull
    public final PridalixTextView itemTransportListHeaderTextWeight;

    @NonNull
    public final LinearLayout linBottomLine;

    @NonNull
    public final LinearLayout linContent;

    @NonNull
    public final RelativeLayout llItemTransportListHeaderImg;

    @NonNull
    public final RelativeLayout relContent;

    @NonNull
    public final RelativeLayout relCountDown;

    @NonNull
    public final RelativeLayout relOverdue;

    @NonNull
    public final PridalixTextView transportGoodItemDi;

    @NonNull
    public final PridalixTextView tvCantSubPkg;

    @NonNull
    public final PridalixTextView tvCountDown;

    @NonNull
    public final PridalixTextView tvGoodItemViewImg;

    @NonNull
    public final PridalixTextView tvGotoDelayMaintain;

    @NonNull
    public final PridalixTextView tvOverdueRemind;

    /**
     * The constructor is private and its only caller is bind, which has already rejected every
     * null, so no field here is ever null.
     */
    private ItemWarehourseGoodsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgCountDown, @NonNull ImageView imgYearActivity,
            @NonNull ImageView itemTransportListHeaderImg,
            @NonNull PridalixTextView itemTransportListHeaderTextName,
            @NonNull PridalixTextView itemTransportListHeaderTextNum,
            @NonNull PridalixTextView itemTransportListHeaderTextStatus,
            @NonNull PridalixTextView itemTransportListHeaderTextType,
            @NonNull PridalixTextView itemTransportListHeaderTextWeight,
            @NonNull LinearLayout linBottomLine, @NonNull LinearLayout linContent,
            @NonNull RelativeLayout llItemTransportListHeaderImg,
            @NonNull RelativeLayout relContent, @NonNull RelativeLayout relCountDown,
            @NonNull RelativeLayout relOverdue, @NonNull PridalixTextView transportGoodItemDi,
            @NonNull PridalixTextView tvCantSubPkg, @NonNull PridalixTextView tvCountDown,
            @NonNull PridalixTextView tvGoodItemViewImg,
            @NonNull PridalixTextView tvGotoDelayMaintain,
            @NonNull PridalixTextView tvOverdueRemind) {
        this.rootView = rootView;
        this.imgCountDown = imgCountDown;
        this.imgYearActivity = imgYearActivity;
        this.itemTransportListHeaderImg = itemTransportListHeaderImg;
        this.itemTransportListHeaderTextName = itemTransportListHeaderTextName;
        this.itemTransportListHeaderTextNum = itemTransportListHeaderTextNum;
        this.itemTransportListHeaderTextStatus = itemTransportListHeaderTextStatus;
        this.itemTransportListHeaderTextType = itemTransportListHeaderTextType;
        this.itemTransportListHeaderTextWeight = itemTransportListHeaderTextWeight;
        this.linBottomLine = linBottomLine;
        this.linContent = linContent;
        this.llItemTransportListHeaderImg = llItemTransportListHeaderImg;
        this.relContent = relContent;
        this.relCountDown = relCountDown;
        this.relOverdue = relOverdue;
        this.transportGoodItemDi = transportGoodItemDi;
        this.tvCantSubPkg = tvCantSubPkg;
        this.tvCountDown = tvCountDown;
        this.tvGoodItemViewImg = tvGoodItemViewImg;
        this.tvGotoDelayMaintain = tvGotoDelayMaintain;
        this.tvOverdueRemind = tvOverdueRemind;
    }

    /**
     * This override narrows the interface's View return type to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWarehourseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes get no LayoutParams until the
        // caller sets some or adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarehourseGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because that would make it return parent instead
        // of the inflated root; parent only supplies matching LayoutParams here.
        View root = inflater.inflate(R.layout.item_warehourse_goods, parent, false);
        // A true flag with a null parent fails here, so attaching callers must pass a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarehourseGoodsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its resource name can be reported.
        int id;
        // Because each step stops the block on a miss, later ids are never looked up: with
        // rel_overdue and tv_overdue_remind both absent, id still holds rel_overdue when the block
        // is left, and only that name reaches the message.
        missingId: {
            id = R.id.img_count_down;
            // The search covers only views below rootView, never rootView itself, so this id must
            // belong to a descendant.
            ImageView imgCountDown = ViewBindings.findChildViewById(rootView, id);
            if (imgCountDown == null) {
                break missingId;
            }

            id = R.id.img_year_activity;
            ImageView imgYearActivity = ViewBindings.findChildViewById(rootView, id);
            if (imgYearActivity == null) {
                break missingId;
            }

            id = R.id.item_transport_list_header_img;
            // The declared ImageView type decides the cast, so a view of another class under this
            // id throws ClassCastException rather than counting as missing.
            ImageView itemTransportListHeaderImg = ViewBindings.findChildViewById(rootView, id);
            if (itemTransportListHeaderImg == null) {
                break missingId;
            }

            id = R.id.item_transport_list_header_text_name;
            PridalixTextView itemTransportListHeaderTextName = ViewBindings.findChildViewById(rootView, id);
            if (itemTransportListHeaderTextName == null) {
                break missingId;
            }

            id = R.id.item_transport_list_header_text_num;
            PridalixTextView itemTransportListHeaderTextNum = ViewBindings.findChildViewById(rootView, id);
            if (itemTransportListHeaderTextNum == null) {
                break missingId;
            }

            id = R.id.item_transport_list_header_text_status;
            PridalixTextView itemTransportListHeaderTextStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemTransportListHeaderTextStatus == null) {
                break missingId;
            }

            id = R.id.item_transport_list_header_text_type;
            PridalixTextView itemTransportListHeaderTextType = ViewBindings.findChildViewById(rootView, id);
            if (itemTransportListHeaderTextType == null) {
                break missingId;
            }

            id = R.id.item_transport_list_header_text_weight;
            PridalixTextView itemTransportListHeaderTextWeight = ViewBindings.findChildViewById(rootView, id);
            if (itemTransportListHeaderTextWeight == null) {
                break missingId;
            }

            id = R.id.lin_bottom_line;
            LinearLayout linBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (linBottomLine == null) {
                break missingId;
            }

            id = R.id.lin_content;
            LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
            if (linContent == null) {
                break missingId;
            }

            id = R.id.ll_item_transport_list_header_img;
            // The found view must be a RelativeLayout, as the declared type requires, whatever its
            // name suggests.
            RelativeLayout llItemTransportListHeaderImg = ViewBindings.findChildViewById(rootView, id);
            if (llItemTransportListHeaderImg == null) {
                break missingId;
            }

            id = R.id.rel_content;
            RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
            if (relContent == null) {
                break missingId;
            }

            id = R.id.rel_count_down;
            RelativeLayout relCountDown = ViewBindings.findChildViewById(rootView, id);
            if (relCountDown == null) {
                break missingId;
            }

            id = R.id.rel_overdue;
            RelativeLayout relOverdue = ViewBindings.findChildViewById(rootView, id);
            if (relOverdue == null) {
                break missingId;
            }

            id = R.id.transport_good_item_di;
            PridalixTextView transportGoodItemDi = ViewBindings.findChildViewById(rootView, id);
            if (transportGoodItemDi == null) {
                break missingId;
            }

            id = R.id.tv_cant_sub_pkg;
            PridalixTextView tvCantSubPkg = ViewBindings.findChildViewById(rootView, id);
            if (tvCantSubPkg == null) {
                break missingId;
            }

            id = R.id.tv_count_down;
            PridalixTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            // The R field keeps the resource entry's exact spelling, so if this view is absent the
            // message ends in ":id/tv_good_item_viewImg".
            id = R.id.tv_good_item_viewImg;
            PridalixTextView tvGoodItemViewImg = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodItemViewImg == null) {
                break missingId;
            }

            id = R.id.tv_goto_delay_maintain;
            PridalixTextView tvGotoDelayMaintain = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoDelayMaintain == null) {
                break missingId;
            }

            id = R.id.tv_overdue_remind;
            PridalixTextView tvOverdueRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvOverdueRemind == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly: many neighbouring
            // parameters share the custom text-view type, so swapping two of them would still
            // compile but put views into the wrong fields.
            return new ItemWarehourseGoodsBinding((RelativeLayout) rootView, imgCountDown,
                    imgYearActivity, itemTransportListHeaderImg, itemTransportListHeaderTextName,
                    itemTransportListHeaderTextNum, itemTransportListHeaderTextStatus,
                    itemTransportListHeaderTextType, itemTransportListHeaderTextWeight,
                    linBottomLine, linContent, llItemTransportListHeaderImg, relContent,
                    relCountDown, relOverdue, transportGoodItemDi, tvCantSubPkg, tvCountDown,
                    tvGoodItemViewImg, tvGotoDelayMaintain, tvOverdueRemind);
        }
        // Only a break reaches this line, since the block ends in a return; the label and this
        // local share a name, which Java allows because labels live in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate are not forced to
        // catch it, and a mismatched layout surfaces at the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
