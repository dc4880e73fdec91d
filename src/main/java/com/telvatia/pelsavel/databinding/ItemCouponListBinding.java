/*
 * Holds typed references to the eighteen child views of the item_coupon_list layout, whose root is
 * a RelativeLayout: a checkbox, three image views, nested linear and relative layouts, a plain
 * view and a set of text views. Both inflate overloads inflate the layout and hand the result to
 * bind; bind can also be called on an already inflated view. bind looks up each child in a fixed
 * order and builds the binding only when all of them are present, so every public field is
 * non-null. The first missing child stops the lookups and raises an exception naming its id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.FontTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxSelected;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final ImageView ivConpounState;

  @NonNull
  public final ImageView ivUserPrimeType;

  @NonNull
  public final LinearLayout linDetailInfo;

  /**
   * Typed only as View, so the layout may declare any view class under the id line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout relDetailInfo;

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
   * Unlike the other text fields this is a FontTextView; the view under tv_money_or_discount must
   * be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontTextView tvMoneyOrDiscount;

  @NonNull
  public final PridalixTextView tvText;

  /**
   * Private, and reached only from bind once all eighteen lookups have returned non-null views.
   */
  private ItemCouponListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxSelected, @NonNull ImageView imgSwitch,
      @NonNull ImageView ivConpounState, @NonNull ImageView ivUserPrimeType,
      @NonNull LinearLayout linDetailInfo, @NonNull View line,
      @NonNull RelativeLayout relDetailInfo, @NonNull RelativeLayout relLeft,
      @NonNull RelativeLayout relRight, @NonNull PridalixTextView tvCouponDesc,
      @NonNull PridalixTextView tvCouponName, @NonNull PridalixTextView tvCouponNum,
      @NonNull PridalixTextView tvCurrency, @NonNull PridalixTextView tvDeadline,
      @NonNull PridalixTextView tvDiscount, @NonNull PridalixTextView tvImmedialtelyUser,
      @NonNull FontTextView tvMoneyOrDiscount, @NonNull PridalixTextView tvText) {
    this.rootView = rootView;
    this.checkboxSelected = checkboxSelected;
    this.imgSwitch = imgSwitch;
    this.ivConpounState = ivConpounState;
    this.ivUserPrimeType = ivUserPrimeType;
    this.linDetailInfo = linDetailInfo;
    this.line = line;
    this.relDetailInfo = relDetailInfo;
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
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns this layout's root rather than the parent;
    // attaching, when requested, is done by the addView call below. A null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the view that was not found.
    missingId: {
      // Lookup order decides which id is reported: if checkbox_selected is missing, the error
      // names it even if every later view is also absent.
      id = R.id.checkbox_selected;
      CheckBox checkboxSelected = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelected == null) {
        break missingId;
      }

      id = R.id.img_switch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.iv_conpoun_state;
      ImageView ivConpounState = ViewBindings.findChildViewById(rootView, id);
      if (ivConpounState == null) {
        break missingId;
      }

      id = R.id.iv_user_prime_type;
      ImageView ivUserPrimeType = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPrimeType == null) {
        break missingId;
      }

      id = R.id.lin_detail_info;
      LinearLayout linDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (linDetailInfo == null) {
        break missingId;
      }

      id = R.id.line;
      // The value is assigned to a View, so no class check applies to this lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rel_detail_info;
      RelativeLayout relDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (relDetailInfo == null) {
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
      // The assignment casts the found view to FontTextView; a view of another class there throws
      // ClassCastException rather than taking the missing-view path.
      FontTextView tvMoneyOrDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOrDiscount == null) {
        break missingId;
      }

      id = R.id.tv_text;
      PridalixTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; arguments follow the
      // constructor's parameter order, which matters because many share a type.
      return new ItemCouponListBinding((RelativeLayout) rootView, checkboxSelected, imgSwitch,
          ivConpounState, ivUserPrimeType, linDetailInfo, line, relDetailInfo, relLeft, relRight,
          tvCouponDesc, tvCouponName, tvCouponNum, tvCurrency, tvDeadline, tvDiscount,
          tvImmedialtelyUser, tvMoneyOrDiscount, tvText);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
