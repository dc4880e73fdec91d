/*
 * Holds typed references to the twelve child views of the item_coupon_order_confirm_list layout,
 * whose root is a RelativeLayout. The looked-up ids are a subset of those bound by
 * ItemCouponListBinding, without img_switch, iv_conpoun_state, lin_detail_info, line,
 * rel_detail_info and tv_text. Both inflate overloads inflate the layout and pass the root to
 * bind, and bind may also be called on a view inflated elsewhere. bind finds every child in a
 * fixed order and builds the binding only when all are present, so each public field is non-null.
 * A missing child stops the lookups and raises an exception naming the first absent id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.FontTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemCouponOrderConfirmListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxSelected;

  @NonNull
  public final ImageView ivUserPrimeType;

  @NonNull
  public final RelativeLayout relLeft;

  @NonNull
  public final RelativeLayout relRight;

  @NonNull
  public final PridalixTextView tvCouponDesc;

  @NonNull
  public final PridalixTextView tvCouponName;

  @NonNull
  public final PridalixTextView tvCouponNum;

  @NonNull
  public final PridalixTextView tvCurrency;

  @NonNull
  public final PridalixTextView tvDeadline;

  @NonNull
  public final PridalixTextView tvDiscount;

  @NonNull
  public final PridalixTextView tvImmedialtelyUser;

  /**
   * This field is a FontTextView, not a PridalixTextView like the other text fields, so the view
   * under tv_money_or_discount must be of that class.
   */
  @NonNull
  public final FontTextView tvMoneyOrDiscount;

  /**
   * Private, so a binding exists only after bind has found all twelve views.
   */
  private ItemCouponOrderConfirmListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxSelected, @NonNull ImageView ivUserPrimeType,
      @NonNull RelativeLayout relLeft, @NonNull RelativeLayout relRight,
      @NonNull PridalixTextView tvCouponDesc, @NonNull PridalixTextView tvCouponName,
      @NonNull PridalixTextView tvCouponNum, @NonNull PridalixTextView tvCurrency,
      @NonNull PridalixTextView tvDeadline, @NonNull PridalixTextView tvDiscount,
      @NonNull PridalixTextView tvImmedialtelyUser, @NonNull FontTextView tvMoneyOrDiscount) {
    this.rootView = rootView;
    this.checkboxSelected = checkboxSelected;
    this.ivUserPrimeType = ivUserPrimeType;
    this.relLeft = relLeft;
    this.relRight = relRight;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvCouponNum = tvCouponNum;
    this.tvCurrency = tvCurrency;
    this.tvDeadline = tvDeadline;
    this.tvDiscount = tvDiscount;
    this.tvImmedialtelyUser = tvImmedialtelyUser;
    this.tvMoneyOrDiscount = tvMoneyOrDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponOrderConfirmListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponOrderConfirmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root rather than the parent; the parent, if given, still
    // shapes the root's layout params. Attaching happens through addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_coupon_order_confirm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponOrderConfirmListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the value of the view
    // that was not found.
    missingId: {
      // Order matters for error reporting: with both checkbox_selected and tv_deadline missing,
      // only checkbox_selected is named, because the first failure ends the block.
      id = R.id.checkbox_selected;
      CheckBox checkboxSelected = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelected == null) {
        break missingId;
      }

      id = R.id.iv_user_prime_type;
      ImageView ivUserPrimeType = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPrimeType == null) {
        break missingId;
      }

      id = R.id.rel_left;
      RelativeLayout relLeft = ViewBindings.findChildViewById(rootView, id);
      if (relLeft == null) {
        break missingId;
      }

      id = R.id.rel_right;
      RelativeLayout relRight = ViewBindings.findChildViewById(rootView, id);
      if (relRight == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      PridalixTextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      PridalixTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      PridalixTextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      PridalixTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      PridalixTextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      PridalixTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_immedialtely_user;
      PridalixTextView tvImmedialtelyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvImmedialtelyUser == null) {
        break missingId;
      }

      id = R.id.tv_money_or_discount;
      // The found view is cast to FontTextView on assignment; a view of another class throws
      // ClassCastException instead of reaching the missing-view message.
      FontTextView tvMoneyOrDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOrDiscount == null) {
        break missingId;
      }

      // Several arguments share the PridalixTextView type, so their order must follow the
      // constructor exactly.
      return new ItemCouponOrderConfirmListBinding((RelativeLayout) rootView, checkboxSelected,
          ivUserPrimeType, relLeft, relRight, tvCouponDesc, tvCouponName, tvCouponNum, tvCurrency,
          tvDeadline, tvDiscount, tvImmedialtelyUser, tvMoneyOrDiscount);
    }
    // getResourceName maps the failed numeric id to its package:type/entry name, for example
    // ending in id/tv_coupon_num when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
