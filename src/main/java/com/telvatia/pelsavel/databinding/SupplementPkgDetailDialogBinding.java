/*
 * Binds the supplement_pkg_detail_dialog layout to typed fields: one ImageView, one LinearLayout,
 * four RelativeLayout containers and twenty-one text views. The inflate methods inflate the layout
 * and end in bind, and bind can also be called on a root that was inflated elsewhere. bind
 * resolves all twenty-seven views in a fixed order and returns a binding only when every lookup
 * succeeds; otherwise it throws with the first missing id. The root must be a RelativeLayout. The
 * fields are final, so later changes to the view tree are not reflected in them.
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

/**
 * Every public field is set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from; inflate again to get a fresh tree.
 */
public final class SupplementPkgDetailDialogBinding implements ViewBinding {
    /**
     * The layout root, exposed through getRoot; bind casts the view it is given to RelativeLayout
     * before storing it here.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as ImageView to match the cast that bind applies to the view with id img_dismiss.
     */
    @NonNull
    public final ImageView imgDismiss;

    @NonNull
    public final LinearLayout linDetail;

    /**
     * relRealVipSave, relSupplementTotal, relTitle and relVipSave are bound as RelativeLayout
     * containers rather than as text, so a caller can act on the whole group as one view.
     */
    @NonNull
    public final RelativeLayout relRealVipSave;

    @NonNull
    public final RelativeLayout relSupplementTotal;

    @NonNull
    public final RelativeLayout relTitle;

    @NonNull
    public final RelativeLayout relVipSave;

    @NonNull
    public final PridalixTextView tvCopy;

    @NonNull
    public final PridalixTextView tvCouponSave;

    /**
     * Field names are the layout ids in camel case: tv_customsCost becomes tvCustomsCost and
     * tv_Premium becomes tvPremium, so an id renamed in the layout changes the field name too.
     */
    @NonNull
    public final PridalixTextView tvCustomsCost;

    @NonNull
    public final PridalixTextView tvDepositForShipping;

    /**
     * Typed as PridalixTextView, not as a button class; the cast in bind for
     * tv_detail_fee_switch_btn must match that type.
     */
    @NonNull
    public final PridalixTextView tvDetailFeeSwitchBtn;

    @NonNull
    public final PridalixTextView tvEstimateWeight;

    @NonNull
    public final PridalixTextView tvFuelSurchargeCost;

    @NonNull
    public final PridalixTextView tvIncrementServiceCost;

    @NonNull
    public final PridalixTextView tvOperateCost;

    @NonNull
    public final PridalixTextView tvPkgNo;

    @NonNull
    public final PridalixTextView tvPointSave;

    @NonNull
    public final PridalixTextView tvPremium;

    @NonNull
    public final PridalixTextView tvRealFreight;

    @NonNull
    public final PridalixTextView tvRealVipSave;

    @NonNull
    public final PridalixTextView tvRealVipSaveTip;

    @NonNull
    public final PridalixTextView tvRealWeight;

    @NonNull
    public final PridalixTextView tvSupplementTotal;

    @NonNull
    public final PridalixTextView tvTime;

    @NonNull
    public final PridalixTextView tvVat;

    @NonNull
    public final PridalixTextView tvVipSave;

    @NonNull
    public final PridalixTextView tvVipSaveTip;

    /**
     * Takes the root plus twenty-seven views in the same order that bind finds them. Keep this
     * list and the return in bind in step: many neighbouring arguments share a type, so swapping
     * two of them would still compile.
     */
    private SupplementPkgDetailDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDismiss,
            @NonNull LinearLayout linDetail, @NonNull RelativeLayout relRealVipSave,
            @NonNull RelativeLayout relSupplementTotal, @NonNull RelativeLayout relTitle,
            @NonNull RelativeLayout relVipSave, @NonNull PridalixTextView tvCopy,
            @NonNull PridalixTextView tvCouponSave, @NonNull PridalixTextView tvCustomsCost,
            @NonNull PridalixTextView tvDepositForShipping, @NonNull PridalixTextView tvDetailFeeSwitchBtn,
            @NonNull PridalixTextView tvEstimateWeight, @NonNull PridalixTextView tvFuelSurchargeCost,
            @NonNull PridalixTextView tvIncrementServiceCost, @NonNull PridalixTextView tvOperateCost,
            @NonNull PridalixTextView tvPkgNo, @NonNull PridalixTextView tvPointSave,
            @NonNull PridalixTextView tvPremium, @NonNull PridalixTextView tvRealFreight,
            @NonNull PridalixTextView tvRealVipSave, @NonNull PridalixTextView tvRealVipSaveTip,
            @NonNull PridalixTextView tvRealWeight, @NonNull PridalixTextView tvSupplementTotal,
            @NonNull PridalixTextView tvTime, @NonNull PridalixTextView tvVat, @NonNull PridalixTextView tvVipSave,
            @NonNull PridalixTextView tvVipSaveTip) {
        this.rootView = rootView;
        this.imgDismiss = imgDismiss;
        this.linDetail = linDetail;
        this.relRealVipSave = relRealVipSave;
        this.relSupplementTotal = relSupplementTotal;
        this.relTitle = relTitle;
        this.relVipSave = relVipSave;
        this.tvCopy = tvCopy;
        this.tvCouponSave = tvCouponSave;
        this.tvCustomsCost = tvCustomsCost;
        this.tvDepositForShipping = tvDepositForShipping;
        this.tvDetailFeeSwitchBtn = tvDetailFeeSwitchBtn;
        this.tvEstimateWeight = tvEstimateWeight;
        this.tvFuelSurchargeCost = tvFuelSurchargeCost;
        this.tvIncrementServiceCost = tvIncrementServiceCost;
        this.tvOperateCost = tvOperateCost;
        this.tvPkgNo = tvPkgNo;
        this.tvPointSave = tvPointSave;
        this.tvPremium = tvPremium;
        this.tvRealFreight = tvRealFreight;
        this.tvRealVipSave = tvRealVipSave;
        this.tvRealVipSaveTip = tvRealVipSaveTip;
        this.tvRealWeight = tvRealWeight;
        this.tvSupplementTotal = tvSupplementTotal;
        this.tvTime = tvTime;
        this.tvVat = tvVat;
        this.tvVipSave = tvVipSave;
        this.tvVipSaveTip = tvVipSaveTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind cast; this is the view to hand to whatever
        // container shows the layout.
        return rootView;
    }

    @NonNull
    public static SupplementPkgDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the returned root is unattached
        // and carries no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupplementPkgDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled here by addView rather than by the inflater, so the layout
        // root, not the parent, reaches bind. A true value therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.supplement_pkg_detail_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the lookups from img_dismiss to tv_vip_save_tip and stops at the first miss. For
     * example, if tv_vat is absent, the twenty-four lookups before it have passed, id holds
     * R.id.tv_vat, and tv_vip_save and tv_vip_save_tip are never looked up. A found view of the
     * wrong class fails at its cast with ClassCastException instead.
     */
    @NonNull
    public static SupplementPkgDetailDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // break missingId leaves this block early, skipping the return and landing on the throw,
        // with id still naming the view that was not found.
        missingId: {
            id = R.id.img_dismiss;
            ImageView imgDismiss = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDismiss == null) {
                break missingId;
            }

            id = R.id.lin_detail;
            LinearLayout linDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linDetail == null) {
                break missingId;
            }

            id = R.id.rel_real_vip_save;
            RelativeLayout relRealVipSave = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relRealVipSave == null) {
                break missingId;
            }

            id = R.id.rel_supplement_total;
            RelativeLayout relSupplementTotal = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relSupplementTotal == null) {
                break missingId;
            }

            id = R.id.rel_title;
            RelativeLayout relTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relTitle == null) {
                break missingId;
            }

            id = R.id.rel_vip_save;
            RelativeLayout relVipSave = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relVipSave == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            PridalixTextView tvCopy = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_coupon_save;
            PridalixTextView tvCouponSave = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCouponSave == null) {
                break missingId;
            }

            id = R.id.tv_customsCost;
            PridalixTextView tvCustomsCost = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCustomsCost == null) {
                break missingId;
            }

            id = R.id.tv_deposit_for_shipping;
            PridalixTextView tvDepositForShipping = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDepositForShipping == null) {
                break missingId;
            }

            id = R.id.tv_detail_fee_switch_btn;
            PridalixTextView tvDetailFeeSwitchBtn = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetailFeeSwitchBtn == null) {
                break missingId;
            }

            id = R.id.tv_estimate_weight;
            PridalixTextView tvEstimateWeight = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEstimateWeight == null) {
                break missingId;
            }

            id = R.id.tv_fuelSurchargeCost;
            PridalixTextView tvFuelSurchargeCost = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFuelSurchargeCost == null) {
                break missingId;
            }

            id = R.id.tv_incrementServiceCost;
            PridalixTextView tvIncrementServiceCost = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIncrementServiceCost == null) {
                break missingId;
            }

            id = R.id.tv_operate_cost;
            PridalixTextView tvOperateCost = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOperateCost == null) {
                break missingId;
            }

            id = R.id.tv_pkg_no;
            PridalixTextView tvPkgNo = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPkgNo == null) {
                break missingId;
            }

            id = R.id.tv_point_save;
            PridalixTextView tvPointSave = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPointSave == null) {
                break missingId;
            }

            // tv_Premium is looked up with its capital P, and resource ids are case-sensitive, so
            // this must match the layout id exactly.
            id = R.id.tv_Premium;
            PridalixTextView tvPremium = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPremium == null) {
                break missingId;
            }

            id = R.id.tv_real_freight;
            PridalixTextView tvRealFreight = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRealFreight == null) {
                break missingId;
            }

            id = R.id.tv_real_vip_save;
            PridalixTextView tvRealVipSave = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRealVipSave == null) {
                break missingId;
            }

            id = R.id.tv_real_vip_save_tip;
            PridalixTextView tvRealVipSaveTip = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRealVipSaveTip == null) {
                break missingId;
            }

            id = R.id.tv_real_weight;
            PridalixTextView tvRealWeight = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRealWeight == null) {
                break missingId;
            }

            id = R.id.tv_supplement_total;
            PridalixTextView tvSupplementTotal = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSupplementTotal == null) {
                break missingId;
            }

            id = R.id.tv_time;
            PridalixTextView tvTime = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_vat;
            PridalixTextView tvVat = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVat == null) {
                break missingId;
            }

            id = R.id.tv_vip_save;
            PridalixTextView tvVipSave = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVipSave == null) {
                break missingId;
            }

            id = R.id.tv_vip_save_tip;
            PridalixTextView tvVipSaveTip = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVipSaveTip == null) {
                break missingId;
            }

            // Reached only after all twenty-seven views are found; rootView is cast to
            // RelativeLayout here, so a different root type throws ClassCastException only after
            // every lookup has succeeded.
            return new SupplementPkgDetailDialogBinding((RelativeLayout) rootView, imgDismiss, linDetail,
                    relRealVipSave, relSupplementTotal, relTitle, relVipSave, tvCopy, tvCouponSave, tvCustomsCost,
                    tvDepositForShipping, tvDetailFeeSwitchBtn, tvEstimateWeight, tvFuelSurchargeCost,
                    tvIncrementServiceCost, tvOperateCost, tvPkgNo, tvPointSave, tvPremium, tvRealFreight,
                    tvRealVipSave, tvRealVipSaveTip, tvRealWeight, tvSupplementTotal, tvTime, tvVat, tvVipSave,
                    tvVipSaveTip);
        }
        // Turns the integer id into its package:type/entry name, so a miss at tv_real_weight reads
        // as a name ending in id/tv_real_weight rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks any of these views surfaces here as a NullPointerException, which is
        // the type a caller must catch to recover.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
