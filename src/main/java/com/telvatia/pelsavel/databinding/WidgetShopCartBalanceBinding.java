/*
 * A view binding for the layout resource widget_shop_cart_balance, which gives callers typed
 * references to 49 child views plus the root RelativeLayout. Control runs from either inflate
 * overload, through bind, into the private constructor. bind looks up every child id in a fixed
 * order and stops at the first one it cannot find, throwing an exception that names that id. A
 * finished instance only stores the views it was handed, so it always reflects the live hierarchy.
 * Callers must inflate or bind before they touch any field.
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
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Instances exist only after bind has found every required child, so no public field is ever null.
 * All fields are final, so a binding stays tied to one view hierarchy; binding a fresh hierarchy
 * needs a new instance.
 */
public final class WidgetShopCartBalanceBinding implements ViewBinding {
    /**
     * Holds the same object that was passed to bind, cast to RelativeLayout. If the layout's root
     * element is some other class, bind fails with a ClassCastException, but only after every
     * child lookup has succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field's declared type must be a supertype of the class that the layout actually
     * creates for its id. Otherwise the assignment inside bind throws a ClassCastException while
     * binding, rather than later when the field is used.
     */
    @NonNull
    public final CheckBox ckAdvancePayment;

    @NonNull
    public final CheckBox ckCartDisclaimer;

    @NonNull
    public final ImageView imgBtnShowDialog;

    @NonNull
    public final ImageView imgCostDetailClose;

    @NonNull
    public final LinearLayout llPriceDetail;

    @NonNull
    public final RelativeLayout relCartDisclaimer;

    @NonNull
    public final RelativeLayout relCnDomesticDeliveryFee;

    @NonNull
    public final RelativeLayout relCostSub;

    @NonNull
    public final RelativeLayout relCouponSub;

    @NonNull
    public final RelativeLayout relJump;

    @NonNull
    public final RelativeLayout relPriorityStorage;

    @NonNull
    public final RelativeLayout relServiceCost;

    /**
     * Declared as a plain View, so any element class in the layout satisfies this lookup. Callers
     * get only View methods here unless they cast.
     */
    @NonNull
    public final View rlBalanceTotalLine;

    @NonNull
    public final RelativeLayout rlFinePhoto;

    @NonNull
    public final RelativeLayout rlFinePhotoDiscount;

    @NonNull
    public final RelativeLayout rlGoPay;

    @NonNull
    public final RelativeLayout rlHideMenu;

    @NonNull
    public final RelativeLayout rlShowMenu;

    @NonNull
    public final RelativeLayout rlUrgentPurchase;

    @NonNull
    public final ImageView settlementCostDetailImg;

    /**
     * PridalixTextView comes from the com.pridalix widget library. Most text fields here use it,
     * so the matching layout elements must be that class or a subclass.
     */
    @NonNull
    public final PridalixTextView tvBuyMoreGetPoint;

    @NonNull
    public final PridalixTextView tvCostDetailTotalMoney;

    @NonNull
    public final PridalixTextView tvCostSub;

    @NonNull
    public final PridalixTextView tvCouponSub;

    @NonNull
    public final PridalixTextView tvCouponSubTitle;

    @NonNull
    public final PridalixTextView tvDelete;

    @NonNull
    public final PridalixTextView tvExcludingInternationalShipping;

    @NonNull
    public final PridalixTextView tvFineDiscountPrice;

    @NonNull
    public final PridalixTextView tvFineDiscountPriceLevel;

    @NonNull
    public final PridalixTextView tvFinePrice;

    @NonNull
    public final PridalixTextView tvFinePriceDiscount;

    @NonNull
    public final PridalixTextView tvGoodsDetail;

    /**
     * Unlike its neighbours, this field is a framework TextView, so code using it cannot call
     * PridalixTextView-specific methods without a cast.
     */
    @NonNull
    public final TextView tvGotoBuyMore;

    @NonNull
    public final PridalixTextView tvHideDetail;

    @NonNull
    public final PridalixTextView tvPostagePrice;

    @NonNull
    public final PridalixTextView tvPriorityStorageDiscountPrice;

    @NonNull
    public final PridalixTextView tvPriorityStorageDiscountPriceLevel;

    @NonNull
    public final PridalixTextView tvPriorityStoragePrice;

    @NonNull
    public final PridalixTextView tvServiceCost;

    @NonNull
    public final PridalixTextView tvSettlement;

    @NonNull
    public final PridalixTextView tvTotal;

    @NonNull
    public final PridalixTextView tvTotalCNY;

    @NonNull
    public final PridalixTextView tvTotalPrice;

    @NonNull
    public final PridalixTextView tvTotalTitle;

    @NonNull
    public final PridalixTextView tvUrgentPurchase;

    @NonNull
    public final PridalixTextView tvUrgentPurchaseDiscountPrice;

    @NonNull
    public final PridalixTextView tvUrgentPurchaseDiscountPriceLevel;

    /**
     * vBack and vTop are plain Views, like rlBalanceTotalLine, and are the last two ids that bind
     * checks.
     */
    @NonNull
    public final View vBack;

    @NonNull
    public final View vTop;

    /**
     * Private, so the only way to build one is through bind, which guarantees every argument is
     * non-null. Parameters are positional and several share a type, for example the seven
     * RelativeLayout rel fields in a row. Swapping two of them at the call site would still
     * compile but would bind the wrong views. Adding a view means adding a field, a parameter, an
     * assignment and a lookup in bind, all in the same relative order.
     */
    private WidgetShopCartBalanceBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox ckAdvancePayment, @NonNull CheckBox ckCartDisclaimer,
            @NonNull ImageView imgBtnShowDialog, @NonNull ImageView imgCostDetailClose,
            @NonNull LinearLayout llPriceDetail, @NonNull RelativeLayout relCartDisclaimer,
            @NonNull RelativeLayout relCnDomesticDeliveryFee, @NonNull RelativeLayout relCostSub,
            @NonNull RelativeLayout relCouponSub, @NonNull RelativeLayout relJump,
            @NonNull RelativeLayout relPriorityStorage, @NonNull RelativeLayout relServiceCost,
            @NonNull View rlBalanceTotalLine, @NonNull RelativeLayout rlFinePhoto,
            @NonNull RelativeLayout rlFinePhotoDiscount, @NonNull RelativeLayout rlGoPay,
            @NonNull RelativeLayout rlHideMenu, @NonNull RelativeLayout rlShowMenu,
            @NonNull RelativeLayout rlUrgentPurchase, @NonNull ImageView settlementCostDetailImg,
            @NonNull PridalixTextView tvBuyMoreGetPoint,
            @NonNull PridalixTextView tvCostDetailTotalMoney, @NonNull PridalixTextView tvCostSub,
            @NonNull PridalixTextView tvCouponSub, @NonNull PridalixTextView tvCouponSubTitle,
            @NonNull PridalixTextView tvDelete,
            @NonNull PridalixTextView tvExcludingInternationalShipping,
            @NonNull PridalixTextView tvFineDiscountPrice,
            @NonNull PridalixTextView tvFineDiscountPriceLevel,
            @NonNull PridalixTextView tvFinePrice,
            @NonNull PridalixTextView tvFinePriceDiscount,
            @NonNull PridalixTextView tvGoodsDetail, @NonNull TextView tvGotoBuyMore,
            @NonNull PridalixTextView tvHideDetail,
            @NonNull PridalixTextView tvPostagePrice,
            @NonNull PridalixTextView tvPriorityStorageDiscountPrice,
            @NonNull PridalixTextView tvPriorityStorageDiscountPriceLevel,
            @NonNull PridalixTextView tvPriorityStoragePrice,
            @NonNull PridalixTextView tvServiceCost, @NonNull PridalixTextView tvSettlement,
            @NonNull PridalixTextView tvTotal, @NonNull PridalixTextView tvTotalCNY,
            @NonNull PridalixTextView tvTotalPrice, @NonNull PridalixTextView tvTotalTitle,
            @NonNull PridalixTextView tvUrgentPurchase,
            @NonNull PridalixTextView tvUrgentPurchaseDiscountPrice,
            @NonNull PridalixTextView tvUrgentPurchaseDiscountPriceLevel, @NonNull View vBack,
            @NonNull View vTop) {
        // Stores references, not copies. Changing text or visibility through a field changes what
        // the inflated hierarchy shows.
        this.rootView = rootView;
        this.ckAdvancePayment = ckAdvancePayment;
        this.ckCartDisclaimer = ckCartDisclaimer;
        this.imgBtnShowDialog = imgBtnShowDialog;
        this.imgCostDetailClose = imgCostDetailClose;
        this.llPriceDetail = llPriceDetail;
        this.relCartDisclaimer = relCartDisclaimer;
        this.relCnDomesticDeliveryFee = relCnDomesticDeliveryFee;
        this.relCostSub = relCostSub;
        this.relCouponSub = relCouponSub;
        this.relJump = relJump;
        this.relPriorityStorage = relPriorityStorage;
        this.relServiceCost = relServiceCost;
        this.rlBalanceTotalLine = rlBalanceTotalLine;
        this.rlFinePhoto = rlFinePhoto;
        this.rlFinePhotoDiscount = rlFinePhotoDiscount;
        this.rlGoPay = rlGoPay;
        this.rlHideMenu = rlHideMenu;
        this.rlShowMenu = rlShowMenu;
        this.rlUrgentPurchase = rlUrgentPurchase;
        this.settlementCostDetailImg = settlementCostDetailImg;
        this.tvBuyMoreGetPoint = tvBuyMoreGetPoint;
        this.tvCostDetailTotalMoney = tvCostDetailTotalMoney;
        this.tvCostSub = tvCostSub;
        this.tvCouponSub = tvCouponSub;
        this.tvCouponSubTitle = tvCouponSubTitle;
        this.tvDelete = tvDelete;
        this.tvExcludingInternationalShipping = tvExcludingInternationalShipping;
        this.tvFineDiscountPrice = tvFineDiscountPrice;
        this.tvFineDiscountPriceLevel = tvFineDiscountPriceLevel;
        this.tvFinePrice = tvFinePrice;
        this.tvFinePriceDiscount = tvFinePriceDiscount;
        this.tvGoodsDetail = tvGoodsDetail;
        this.tvGotoBuyMore = tvGotoBuyMore;
        this.tvHideDetail = tvHideDetail;
        this.tvPostagePrice = tvPostagePrice;
        this.tvPriorityStorageDiscountPrice = tvPriorityStorageDiscountPrice;
        this.tvPriorityStorageDiscountPriceLevel = tvPriorityStorageDiscountPriceLevel;
        this.tvPriorityStoragePrice = tvPriorityStoragePrice;
        this.tvServiceCost = tvServiceCost;
        this.tvSettlement = tvSettlement;
        this.tvTotal = tvTotal;
        this.tvTotalCNY = tvTotalCNY;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalTitle = tvTotalTitle;
        this.tvUrgentPurchase = tvUrgentPurchase;
        this.tvUrgentPurchaseDiscountPrice = tvUrgentPurchaseDiscountPrice;
        this.tvUrgentPurchaseDiscountPriceLevel = tvUrgentPurchaseDiscountPriceLevel;
        this.vBack = vBack;
        this.vTop = vTop;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can
     * use RelativeLayout methods without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. The caller must add getRoot() to a container itself, and the
     * root element's layout_ attributes get no parent-specific LayoutParams during inflation.
     */
    @NonNull
    public static WidgetShopCartBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. When it is false, parent may still be given so that inflation can build layout
     * params for it.
     */
    @NonNull
    public static WidgetShopCartBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment, even when the caller asked to attach. With true,
        // LayoutInflater would return the parent instead of the inflated root, and bind would then
        // search, and cast, the wrong view.
        View root = inflater.inflate(R.layout.widget_shop_cart_balance, parent, false);
        // Attachment happens before bind runs. If bind then throws, the root has already been
        // added to parent and stays there.
        if (attachToParent) {
            parent.addView(root);
        }
        // Hands the freshly inflated root to bind. A layout file lacking any required id therefore
        // fails here, at inflation time.
        return bind(root);
    }

    /**
     * Works on any existing hierarchy whose root is a RelativeLayout, for example one inflated
     * elsewhere from the same layout. It returns a complete binding or throws; it never returns
     * null.
     */
    @NonNull
    public static WidgetShopCartBalanceBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id that failed. The error
        // message after the block reads it.
        int id;
        // A labelled block serves as a single exit for failures. Each null check breaks out of it,
        // skipping the return, so control reaches the throw below only when some lookup failed.
        missingId: {
            id = R.id.ck_advance_payment;
            // ViewBindings.findChildViewById returns null rather than throwing when the id is
            // absent. Each result is assigned straight to its declared type, which is where a type
            // mismatch would surface.
            CheckBox ckAdvancePayment = ViewBindings.findChildViewById(rootView, id);
            if (ckAdvancePayment == null) {
                break missingId;
            }

            // Lookups run in the same order as the fields, and the first null ends the search.
            // Suppose both rel_jump and tv_total are absent. rel_jump is checked first, so the
            // exception names it, and tv_total is never looked up.
            id = R.id.ck_cart_disclaimer;
            CheckBox ckCartDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (ckCartDisclaimer == null) {
                break missingId;
            }

            id = R.id.img_btn_show_dialog;
            ImageView imgBtnShowDialog = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnShowDialog == null) {
                break missingId;
            }

            id = R.id.img_cost_detail_close;
            ImageView imgCostDetailClose = ViewBindings.findChildViewById(rootView, id);
            if (imgCostDetailClose == null) {
                break missingId;
            }

            id = R.id.ll_price_detail;
            LinearLayout llPriceDetail = ViewBindings.findChildViewById(rootView, id);
            if (llPriceDetail == null) {
                break missingId;
            }

            id = R.id.rel_cart_disclaimer;
            RelativeLayout relCartDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (relCartDisclaimer == null) {
                break missingId;
            }

            id = R.id.rel_cn_domestic_delivery_fee;
            RelativeLayout relCnDomesticDeliveryFee = ViewBindings.findChildViewById(rootView, id);
            if (relCnDomesticDeliveryFee == null) {
                break missingId;
            }

            id = R.id.rel_cost_sub;
            RelativeLayout relCostSub = ViewBindings.findChildViewById(rootView, id);
            if (relCostSub == null) {
                break missingId;
            }

            id = R.id.rel_coupon_sub;
            RelativeLayout relCouponSub = ViewBindings.findChildViewById(rootView, id);
            if (relCouponSub == null) {
                break missingId;
            }

            id = R.id.rel_jump;
            RelativeLayout relJump = ViewBindings.findChildViewById(rootView, id);
            if (relJump == null) {
                break missingId;
            }

            id = R.id.rel_priority_storage;
            RelativeLayout relPriorityStorage = ViewBindings.findChildViewById(rootView, id);
            if (relPriorityStorage == null) {
                break missingId;
            }

            id = R.id.rel_service_cost;
            RelativeLayout relServiceCost = ViewBindings.findChildViewById(rootView, id);
            if (relServiceCost == null) {
                break missingId;
            }

            id = R.id.rl_balance_total_line;
            // Declared as View to match the field, so this check fails only when the id is absent,
            // never because of the element's class.
            View rlBalanceTotalLine = ViewBindings.findChildViewById(rootView, id);
            if (rlBalanceTotalLine == null) {
                break missingId;
            }

            id = R.id.rl_fine_photo;
            RelativeLayout rlFinePhoto = ViewBindings.findChildViewById(rootView, id);
            if (rlFinePhoto == null) {
                break missingId;
            }

            id = R.id.rl_fine_photo_discount;
            RelativeLayout rlFinePhotoDiscount = ViewBindings.findChildViewById(rootView, id);
            if (rlFinePhotoDiscount == null) {
                break missingId;
            }

            id = R.id.rl_go_pay;
            RelativeLayout rlGoPay = ViewBindings.findChildViewById(rootView, id);
            if (rlGoPay == null) {
                break missingId;
            }

            id = R.id.rl_hide_menu;
            RelativeLayout rlHideMenu = ViewBindings.findChildViewById(rootView, id);
            if (rlHideMenu == null) {
                break missingId;
            }

            id = R.id.rl_show_menu;
            RelativeLayout rlShowMenu = ViewBindings.findChildViewById(rootView, id);
            if (rlShowMenu == null) {
                break missingId;
            }

            id = R.id.rl_urgent_purchase;
            RelativeLayout rlUrgentPurchase = ViewBindings.findChildViewById(rootView, id);
            if (rlUrgentPurchase == null) {
                break missingId;
            }

            id = R.id.settlement_cost_detail_img;
            ImageView settlementCostDetailImg = ViewBindings.findChildViewById(rootView, id);
            if (settlementCostDetailImg == null) {
                break missingId;
            }

            // From here on, most lookups expect PridalixTextView. A layout that uses a plain
            // TextView for one of these ids finds the view but fails with a ClassCastException
            // instead of the missing-id error.
            id = R.id.tv_buy_more_get_point;
            PridalixTextView tvBuyMoreGetPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyMoreGetPoint == null) {
                break missingId;
            }

            id = R.id.tv_cost_detail_total_money;
            PridalixTextView tvCostDetailTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvCostDetailTotalMoney == null) {
                break missingId;
            }

            id = R.id.tv_cost_sub;
            PridalixTextView tvCostSub = ViewBindings.findChildViewById(rootView, id);
            if (tvCostSub == null) {
                break missingId;
            }

            id = R.id.tv_coupon_sub;
            PridalixTextView tvCouponSub = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponSub == null) {
                break missingId;
            }

            id = R.id.tv_coupon_sub_title;
            PridalixTextView tvCouponSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            PridalixTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_excluding_international_shipping;
            PridalixTextView tvExcludingInternationalShipping = ViewBindings.findChildViewById(rootView, id);
            if (tvExcludingInternationalShipping == null) {
                break missingId;
            }

            id = R.id.tv_fine_discount_price;
            PridalixTextView tvFineDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFineDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tv_fine_discount_price_level;
            PridalixTextView tvFineDiscountPriceLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvFineDiscountPriceLevel == null) {
                break missingId;
            }

            id = R.id.tv_fine_price;
            PridalixTextView tvFinePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFinePrice == null) {
                break missingId;
            }

            id = R.id.tv_fine_price_discount;
            PridalixTextView tvFinePriceDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvFinePriceDiscount == null) {
                break missingId;
            }

            id = R.id.tv_goods_detail;
            PridalixTextView tvGoodsDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsDetail == null) {
                break missingId;
            }

            // This is a plain TextView, unlike the PridalixTextView fields around it, so the
            // layout element for this id may be any TextView.
            id = R.id.tv_goto_buy_more;
            TextView tvGotoBuyMore = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoBuyMore == null) {
                break missingId;
            }

            id = R.id.tv_hide_detail;
            PridalixTextView tvHideDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvHideDetail == null) {
                break missingId;
            }

            id = R.id.tv_postage_price;
            PridalixTextView tvPostagePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPostagePrice == null) {
                break missingId;
            }

            id = R.id.tv_priority_storage_discount_price;
            PridalixTextView tvPriorityStorageDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPriorityStorageDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tv_priority_storage_discount_price_level;
            PridalixTextView tvPriorityStorageDiscountPriceLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvPriorityStorageDiscountPriceLevel == null) {
                break missingId;
            }

            id = R.id.tv_priority_storage_price;
            PridalixTextView tvPriorityStoragePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPriorityStoragePrice == null) {
                break missingId;
            }

            id = R.id.tv_service_cost;
            PridalixTextView tvServiceCost = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceCost == null) {
                break missingId;
            }

            id = R.id.tv_settlement;
            PridalixTextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
            if (tvSettlement == null) {
                break missingId;
            }

            id = R.id.tv_total;
            PridalixTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // The id name is looked up with its mixed case exactly as it stands. Resource ids are
            // case-sensitive, so the layout must use the same spelling.
            id = R.id.tv_total_CNY;
            PridalixTextView tvTotalCNY = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCNY == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            PridalixTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_title;
            PridalixTextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTitle == null) {
                break missingId;
            }

            id = R.id.tv_urgent_purchase;
            PridalixTextView tvUrgentPurchase = ViewBindings.findChildViewById(rootView, id);
            if (tvUrgentPurchase == null) {
                break missingId;
            }

            id = R.id.tv_urgent_purchase_discount_price;
            PridalixTextView tvUrgentPurchaseDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvUrgentPurchaseDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tv_urgent_purchase_discount_price_level;
            PridalixTextView tvUrgentPurchaseDiscountPriceLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvUrgentPurchaseDiscountPriceLevel == null) {
                break missingId;
            }

            id = R.id.v_back;
            View vBack = ViewBindings.findChildViewById(rootView, id);
            if (vBack == null) {
                break missingId;
            }

            // Final lookup. Passing this check means all 49 children were found.
            id = R.id.v_top;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block. The cast of rootView to
            // RelativeLayout is the only type check made on the root itself. The argument order
            // here has to match the constructor's parameter list exactly.
            return new WidgetShopCartBalanceBinding((RelativeLayout) rootView, ckAdvancePayment,
                    ckCartDisclaimer, imgBtnShowDialog, imgCostDetailClose, llPriceDetail,
                    relCartDisclaimer, relCnDomesticDeliveryFee, relCostSub, relCouponSub, relJump,
                    relPriorityStorage, relServiceCost, rlBalanceTotalLine, rlFinePhoto,
                    rlFinePhotoDiscount, rlGoPay, rlHideMenu, rlShowMenu, rlUrgentPurchase,
                    settlementCostDetailImg, tvBuyMoreGetPoint, tvCostDetailTotalMoney, tvCostSub,
                    tvCouponSub, tvCouponSubTitle, tvDelete, tvExcludingInternationalShipping,
                    tvFineDiscountPrice, tvFineDiscountPriceLevel, tvFinePrice, tvFinePriceDiscount,
                    tvGoodsDetail, tvGotoBuyMore, tvHideDetail, tvPostagePrice,
                    tvPriorityStorageDiscountPrice, tvPriorityStorageDiscountPriceLevel,
                    tvPriorityStoragePrice, tvServiceCost, tvSettlement, tvTotal, tvTotalCNY,
                    tvTotalPrice, tvTotalTitle, tvUrgentPurchase, tvUrgentPurchaseDiscountPrice,
                    tvUrgentPurchaseDiscountPriceLevel, vBack, vTop);
        }
        // Only reachable through a break, so id always holds the failing lookup's value here.
        // getResourceName turns the number into a readable name in package:type/entry form, for
        // example one ending in id/rel_jump. If the id is not found in these resources,
        // getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null so that bind's @NonNull contract holds.
        // NullPointerException is unchecked, so neither inflate overload declares it, and a layout
        // mismatch surfaces as a runtime crash at binding time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
