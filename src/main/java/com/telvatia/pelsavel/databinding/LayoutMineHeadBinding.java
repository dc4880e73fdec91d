/*
 * Wraps the inflated layout_mine_head view tree in an object whose final fields point at 44 child
 * views, so callers reach each one by field instead of by ID lookup. Both inflate overloads
 * inflate the layout without attaching it, optionally add the root to the given parent, and pass
 * the root to bind. bind looks up every child ID in a fixed order and calls the private
 * constructor only when all of them are found. The first absent ID stops the search and raises a
 * NullPointerException naming that ID's resource. The root itself must be a LinearLayout, because
 * bind casts it.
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
import com.telvatia.pelsavel.ui.widget.home.MineTopView;
import com.telvatia.module.core.views.BannerView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Instances exist only through bind, so every field of a constructed binding refers to a view
 * found under the same root.
 */
public final class LayoutMineHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding interface with the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor. Its declared type must match the
   * view class used in the layout for that ID, because bind assigns the lookup result to a
   * variable of this type.
   */
  @NonNull
  public final BannerView banner;

  @NonNull
  public final ImageView imgGetCoupon;

  @NonNull
  public final LinearLayout llEmailActiveTip;

  @NonNull
  public final LinearLayout llMineBalance;

  @NonNull
  public final LinearLayout llPointTip;

  @NonNull
  public final LinearLayout mineLinAddressManagement;

  @NonNull
  public final LinearLayout mineLinCollection;

  @NonNull
  public final LinearLayout mineLinHelp;

  @NonNull
  public final LinearLayout mineLinPostage;

  @NonNull
  public final LinearLayout mineLinToCoupons;

  /**
   * Five of the mineLin fields, this one included, are RelativeLayout while the other seven are
   * LinearLayout. The element for each ID in the layout must be of the declared class or a
   * subclass.
   */
  @NonNull
  public final RelativeLayout mineLinToDelivery;

  @NonNull
  public final LinearLayout mineLinToMomey;

  @NonNull
  public final RelativeLayout mineLinToPay;

  @NonNull
  public final LinearLayout mineLinToPoint;

  @NonNull
  public final RelativeLayout mineLinToShow;

  @NonNull
  public final RelativeLayout mineLinToStorage;

  @NonNull
  public final RelativeLayout mineLinWarehouseAddress;

  @NonNull
  public final RelativeLayout mineRelToAllOrder;

  @NonNull
  public final PridalixTextView mineTextCnZhang;

  @NonNull
  public final PridalixTextView mineTextCouponsTotal;

  @NonNull
  public final PridalixTextView mineTextDeliveryNum;

  @NonNull
  public final PridalixTextView mineTextMomey;

  @NonNull
  public final PridalixTextView mineTextPayNum;

  @NonNull
  public final PridalixTextView mineTextPoint;

  @NonNull
  public final PridalixTextView mineTextShowNum;

  @NonNull
  public final PridalixTextView mineTextStorageNum;

  @NonNull
  public final MineTopView mineTopView;

  @NonNull
  public final RelativeLayout relAdvisory;

  @NonNull
  public final RelativeLayout rlActiveEmail;

  @NonNull
  public final RelativeLayout rlMineBalance;

  @NonNull
  public final RelativeLayout rlMineRebate;

  @NonNull
  public final PridalixTextView tvActiveEmail;

  @NonNull
  public final PridalixTextView tvActiveEmailContent;

  @NonNull
  public final PridalixTextView tvActiveEmailTitle;

  @NonNull
  public final PridalixTextView tvCurrency;

  @NonNull
  public final PridalixTextView tvEmailActiveTip;

  @NonNull
  public final PridalixTextView tvMineAdvisory;

  @NonNull
  public final PridalixTextView tvMineAdvisoryUnreadMsg;

  @NonNull
  public final PridalixTextView tvMineBalanceActiveTip;

  @NonNull
  public final PridalixTextView tvMineRebateTitle;

  @NonNull
  public final PridalixTextView tvMineRebateTitleDescribe;

  @NonNull
  public final PridalixTextView tvTip;

  /**
   * Typed as plain View, so the layout may use any view class for this ID without a change here.
   */
  @NonNull
  public final View vEmailActiveTipClose;

  @NonNull
  public final View vPointTipClose;

  /**
   * Private so that only bind can build an instance, after checking each lookup for null. The
   * argument order must match the call in bind exactly: many arguments share a type, so a swap
   * would still compile and bind the wrong views.
   */
  private LayoutMineHeadBinding(@NonNull LinearLayout rootView, @NonNull BannerView banner,
      @NonNull ImageView imgGetCoupon, @NonNull LinearLayout llEmailActiveTip,
      @NonNull LinearLayout llMineBalance, @NonNull LinearLayout llPointTip,
      @NonNull LinearLayout mineLinAddressManagement, @NonNull LinearLayout mineLinCollection,
      @NonNull LinearLayout mineLinHelp, @NonNull LinearLayout mineLinPostage,
      @NonNull LinearLayout mineLinToCoupons, @NonNull RelativeLayout mineLinToDelivery,
      @NonNull LinearLayout mineLinToMomey, @NonNull RelativeLayout mineLinToPay,
      @NonNull LinearLayout mineLinToPoint, @NonNull RelativeLayout mineLinToShow,
      @NonNull RelativeLayout mineLinToStorage, @NonNull RelativeLayout mineLinWarehouseAddress,
      @NonNull RelativeLayout mineRelToAllOrder, @NonNull PridalixTextView mineTextCnZhang,
      @NonNull PridalixTextView mineTextCouponsTotal, @NonNull PridalixTextView mineTextDeliveryNum,
      @NonNull PridalixTextView mineTextMomey, @NonNull PridalixTextView mineTextPayNum,
      @NonNull PridalixTextView mineTextPoint, @NonNull PridalixTextView mineTextShowNum,
      @NonNull PridalixTextView mineTextStorageNum, @NonNull MineTopView mineTopView,
      @NonNull RelativeLayout relAdvisory, @NonNull RelativeLayout rlActiveEmail,
      @NonNull RelativeLayout rlMineBalance, @NonNull RelativeLayout rlMineRebate,
      @NonNull PridalixTextView tvActiveEmail, @NonNull PridalixTextView tvActiveEmailContent,
      @NonNull PridalixTextView tvActiveEmailTitle, @NonNull PridalixTextView tvCurrency,
      @NonNull PridalixTextView tvEmailActiveTip, @NonNull PridalixTextView tvMineAdvisory,
      @NonNull PridalixTextView tvMineAdvisoryUnreadMsg,
      @NonNull PridalixTextView tvMineBalanceActiveTip,
      @NonNull PridalixTextView tvMineRebateTitle,
      @NonNull PridalixTextView tvMineRebateTitleDescribe, @NonNull PridalixTextView tvTip,
      @NonNull View vEmailActiveTipClose, @NonNull View vPointTipClose) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgGetCoupon = imgGetCoupon;
    this.llEmailActiveTip = llEmailActiveTip;
    this.llMineBalance = llMineBalance;
    this.llPointTip = llPointTip;
    this.mineLinAddressManagement = mineLinAddressManagement;
    this.mineLinCollection = mineLinCollection;
    this.mineLinHelp = mineLinHelp;
    this.mineLinPostage = mineLinPostage;
    this.mineLinToCoupons = mineLinToCoupons;
    this.mineLinToDelivery = mineLinToDelivery;
    this.mineLinToMomey = mineLinToMomey;
    this.mineLinToPay = mineLinToPay;
    this.mineLinToPoint = mineLinToPoint;
    this.mineLinToShow = mineLinToShow;
    this.mineLinToStorage = mineLinToStorage;
    this.mineLinWarehouseAddress = mineLinWarehouseAddress;
    this.mineRelToAllOrder = mineRelToAllOrder;
    this.mineTextCnZhang = mineTextCnZhang;
    this.mineTextCouponsTotal = mineTextCouponsTotal;
    this.mineTextDeliveryNum = mineTextDeliveryNum;
    this.mineTextMomey = mineTextMomey;
    this.mineTextPayNum = mineTextPayNum;
    this.mineTextPoint = mineTextPoint;
    this.mineTextShowNum = mineTextShowNum;
    this.mineTextStorageNum = mineTextStorageNum;
    this.mineTopView = mineTopView;
    this.relAdvisory = relAdvisory;
    this.rlActiveEmail = rlActiveEmail;
    this.rlMineBalance = rlMineBalance;
    this.rlMineRebate = rlMineRebate;
    this.tvActiveEmail = tvActiveEmail;
    this.tvActiveEmailContent = tvActiveEmailContent;
    this.tvActiveEmailTitle = tvActiveEmailTitle;
    this.tvCurrency = tvCurrency;
    this.tvEmailActiveTip = tvEmailActiveTip;
    this.tvMineAdvisory = tvMineAdvisory;
    this.tvMineAdvisoryUnreadMsg = tvMineAdvisoryUnreadMsg;
    this.tvMineBalanceActiveTip = tvMineBalanceActiveTip;
    this.tvMineRebateTitle = tvMineRebateTitle;
    this.tvMineRebateTitleDescribe = tvMineRebateTitleDescribe;
    this.tvTip = tvTip;
    this.vEmailActiveTipClose = vEmailActiveTipClose;
    this.vPointTipClose = vPointTipClose;
  }

  /**
   * Returns the root LinearLayout that bind received. After the one-argument inflate the root has
   * no parent, so the caller must add it to a hierarchy to show it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params derived from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. When a parent is given, it is still used to build the root's layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_mine_head, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a view is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutMineHeadBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Any break leaves this labeled block and skips the return at its end. Completing the block
    // always returns, so the error code after it runs only when a view is missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing ID
      // is reported. If both banner and tv_tip were absent, the message would name banner.
      id = R.id.banner;
      // The generic result is cast to the variable's type at the call. A view of another class
      // under this ID therefore throws ClassCastException here instead of reaching the null check.
      BannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_get_coupon;
      ImageView imgGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgGetCoupon == null) {
        break missingId;
      }

      id = R.id.ll_email_active_tip;
      LinearLayout llEmailActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (llEmailActiveTip == null) {
        break missingId;
      }

      id = R.id.ll_mine_balance;
      LinearLayout llMineBalance = ViewBindings.findChildViewById(rootView, id);
      if (llMineBalance == null) {
        break missingId;
      }

      id = R.id.ll_point_tip;
      LinearLayout llPointTip = ViewBindings.findChildViewById(rootView, id);
      if (llPointTip == null) {
        break missingId;
      }

      id = R.id.mine_lin_address_management;
      LinearLayout mineLinAddressManagement = ViewBindings.findChildViewById(rootView, id);
      if (mineLinAddressManagement == null) {
        break missingId;
      }

      id = R.id.mine_lin_collection;
      LinearLayout mineLinCollection = ViewBindings.findChildViewById(rootView, id);
      if (mineLinCollection == null) {
        break missingId;
      }

      id = R.id.mine_lin_help;
      LinearLayout mineLinHelp = ViewBindings.findChildViewById(rootView, id);
      if (mineLinHelp == null) {
        break missingId;
      }

      id = R.id.mine_lin_postage;
      LinearLayout mineLinPostage = ViewBindings.findChildViewById(rootView, id);
      if (mineLinPostage == null) {
        break missingId;
      }

      id = R.id.mine_lin_to_coupons;
      LinearLayout mineLinToCoupons = ViewBindings.findChildViewById(rootView, id);
      if (mineLinToCoupons == null) {
        break missingId;
      }

      id = R.id.mine_lin_to_delivery;
      RelativeLayout mineLinToDelivery = ViewBindings.findChildViewById(rootView, id);
      if (mineLinToDelivery == null) {
        break missingId;
      }

      id = R.id.mine_lin_to_momey;
      LinearLayout mineLinToMomey = ViewBindings.findChildViewById(rootView, id);
      if (mineLinToMomey == null) {
        break missingId;
      }

      id = R.id.mine_lin_to_pay;
      RelativeLayout mineLinToPay = ViewBindings.findChildViewById(rootView, id);
      if (mineLinToPay == null) {
        break missingId;
      }

      id = R.id.mine_lin_to_point;
      LinearLayout mineLinToPoint = ViewBindings.findChildViewById(rootView, id);
      if (mineLinToPoint == null) {
        break missingId;
      }

      id = R.id.mine_lin_to_show;
      RelativeLayout mineLinToShow = ViewBindings.findChildViewById(rootView, id);
      if (mineLinToShow == null) {
        break missingId;
      }

      id = R.id.mine_lin_to_storage;
      RelativeLayout mineLinToStorage = ViewBindings.findChildViewById(rootView, id);
      if (mineLinToStorage == null) {
        break missingId;
      }

      id = R.id.mine_lin_warehouse_address;
      RelativeLayout mineLinWarehouseAddress = ViewBindings.findChildViewById(rootView, id);
      if (mineLinWarehouseAddress == null) {
        break missingId;
      }

      id = R.id.mine_rel_to_all_order;
      RelativeLayout mineRelToAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (mineRelToAllOrder == null) {
        break missingId;
      }

      id = R.id.mine_text_cn_zhang;
      PridalixTextView mineTextCnZhang = ViewBindings.findChildViewById(rootView, id);
      if (mineTextCnZhang == null) {
        break missingId;
      }

      id = R.id.mine_text_coupons_total;
      PridalixTextView mineTextCouponsTotal = ViewBindings.findChildViewById(rootView, id);
      if (mineTextCouponsTotal == null) {
        break missingId;
      }

      id = R.id.mine_text_delivery_num;
      PridalixTextView mineTextDeliveryNum = ViewBindings.findChildViewById(rootView, id);
      if (mineTextDeliveryNum == null) {
        break missingId;
      }

      id = R.id.mine_text_momey;
      PridalixTextView mineTextMomey = ViewBindings.findChildViewById(rootView, id);
      if (mineTextMomey == null) {
        break missingId;
      }

      id = R.id.mine_text_pay_num;
      PridalixTextView mineTextPayNum = ViewBindings.findChildViewById(rootView, id);
      if (mineTextPayNum == null) {
        break missingId;
      }

      id = R.id.mine_text_point;
      PridalixTextView mineTextPoint = ViewBindings.findChildViewById(rootView, id);
      if (mineTextPoint == null) {
        break missingId;
      }

      id = R.id.mine_text_show_num;
      PridalixTextView mineTextShowNum = ViewBindings.findChildViewById(rootView, id);
      if (mineTextShowNum == null) {
        break missingId;
      }

      id = R.id.mine_text_storage_num;
      PridalixTextView mineTextStorageNum = ViewBindings.findChildViewById(rootView, id);
      if (mineTextStorageNum == null) {
        break missingId;
      }

      id = R.id.mine_top_view;
      MineTopView mineTopView = ViewBindings.findChildViewById(rootView, id);
      if (mineTopView == null) {
        break missingId;
      }

      id = R.id.rel_advisory;
      RelativeLayout relAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (relAdvisory == null) {
        break missingId;
      }

      id = R.id.rl_active_email;
      RelativeLayout rlActiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlActiveEmail == null) {
        break missingId;
      }

      id = R.id.rl_mine_balance;
      RelativeLayout rlMineBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlMineBalance == null) {
        break missingId;
      }

      id = R.id.rl_mine_rebate;
      RelativeLayout rlMineRebate = ViewBindings.findChildViewById(rootView, id);
      if (rlMineRebate == null) {
        break missingId;
      }

      id = R.id.tv_active_email;
      PridalixTextView tvActiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveEmail == null) {
        break missingId;
      }

      id = R.id.tv_active_email_content;
      PridalixTextView tvActiveEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveEmailContent == null) {
        break missingId;
      }

      id = R.id.tv_active_email_title;
      PridalixTextView tvActiveEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      PridalixTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_email_active_tip;
      PridalixTextView tvEmailActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailActiveTip == null) {
        break missingId;
      }

      id = R.id.tv_mine_advisory;
      PridalixTextView tvMineAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAdvisory == null) {
        break missingId;
      }

      id = R.id.tv_mine_advisory_unread_msg;
      PridalixTextView tvMineAdvisoryUnreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAdvisoryUnreadMsg == null) {
        break missingId;
      }

      id = R.id.tv_mine_balance_active_tip;
      PridalixTextView tvMineBalanceActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMineBalanceActiveTip == null) {
        break missingId;
      }

      id = R.id.tv_mine_rebate_title;
      PridalixTextView tvMineRebateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineRebateTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_rebate_title_describe;
      PridalixTextView tvMineRebateTitleDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvMineRebateTitleDescribe == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Looked up as plain View, so only its absence, not its class, can fail this step.
      id = R.id.v_email_active_tip_close;
      View vEmailActiveTipClose = ViewBindings.findChildViewById(rootView, id);
      if (vEmailActiveTipClose == null) {
        break missingId;
      }

      // Last required lookup; getting past this check means all 44 views were found.
      id = R.id.v_point_tip_close;
      View vPointTipClose = ViewBindings.findChildViewById(rootView, id);
      if (vPointTipClose == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A root that is not a LinearLayout
      // fails with ClassCastException rather than with the missing-view message.
      return new LayoutMineHeadBinding((LinearLayout) rootView, banner, imgGetCoupon,
          llEmailActiveTip, llMineBalance, llPointTip, mineLinAddressManagement,
          mineLinCollection, mineLinHelp, mineLinPostage, mineLinToCoupons, mineLinToDelivery,
          mineLinToMomey, mineLinToPay, mineLinToPoint, mineLinToShow, mineLinToStorage,
          mineLinWarehouseAddress, mineRelToAllOrder, mineTextCnZhang, mineTextCouponsTotal,
          mineTextDeliveryNum, mineTextMomey, mineTextPayNum, mineTextPoint, mineTextShowNum,
          mineTextStorageNum, mineTopView, relAdvisory, rlActiveEmail, rlMineBalance, rlMineRebate,
          tvActiveEmail, tvActiveEmailContent, tvActiveEmailTitle, tvCurrency, tvEmailActiveTip,
          tvMineAdvisory, tvMineAdvisoryUnreadMsg, tvMineBalanceActiveTip, tvMineRebateTitle,
          tvMineRebateTitleDescribe, tvTip, vEmailActiveTipClose, vPointTipClose);
    }
    // getResourceName turns the numeric ID into its full resource name, for example a name ending
    // in ":id/tv_tip" when tv_tip was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message is "Missing required
    // view with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
