/*
 * Binds the item_open_prime_coupon_list layout: a RelativeLayout root with a check box, an image,
 * two nested RelativeLayouts and seven text fields, one of them a FontTextView. Both inflate
 * overloads end in bind, which searches for each child by id in a fixed order and constructs the
 * holder only after all eleven resolve. A failed lookup skips construction and throws a
 * NullPointerException carrying that id's resource name, so callers never receive a partly filled
 * binding.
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

public final class ItemOpenPrimeCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed directly; the binding neither reads nor changes its checked state, leaving selection
   * handling to whoever holds the instance.
   */
  @NonNull
  public final CheckBox checkboxSelected;

  @NonNull
  public final ImageView ivPrimeType;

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

  /**
   * The field type, the constructor parameter and the typed lookup in bind must all name the same
   * class; changing one without the others fails to compile or to cast.
   */
  @NonNull
  public final FontTextView tvMoneyOrDiscount;

  private ItemOpenPrimeCouponListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxSelected, @NonNull ImageView ivPrimeType,
      @NonNull RelativeLayout relLeft, @NonNull RelativeLayout relRight,
      @NonNull PridalixTextView tvCouponDesc, @NonNull PridalixTextView tvCouponName,
      @NonNull PridalixTextView tvCouponNum, @NonNull PridalixTextView tvCurrency,
      @NonNull PridalixTextView tvDeadline, @NonNull PridalixTextView tvDiscount,
      @NonNull FontTextView tvMoneyOrDiscount) {
    this.rootView = rootView;
    this.checkboxSelected = checkboxSelected;
    this.ivPrimeType = ivPrimeType;
    this.relLeft = relLeft;
    this.relRight = relRight;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvCouponNum = tvCouponNum;
    this.tvCurrency = tvCurrency;
    this.tvDeadline = tvDeadline;
    this.tvDiscount = tvDiscount;
    this.tvMoneyOrDiscount = tvMoneyOrDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenPrimeCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes in XML are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenPrimeCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflated item, not the parent, is returned and bound. The
    // addView below then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_open_prime_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenPrimeCouponListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The labeled block acts as a single exit for every failed lookup. Each break leaves id
    // holding the value just tried, and the exception code after the block reads it.
    missingId: {
      id = R.id.checkbox_selected;
      CheckBox checkboxSelected = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelected == null) {
        break missingId;
      }

      id = R.id.iv_prime_type;
      ImageView ivPrimeType = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimeType == null) {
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

      id = R.id.tv_money_or_discount;
      // This child is a FontTextView, not a PridalixTextView like the other text fields; a layout
      // using another type here breaks the typed lookup.
      FontTextView tvMoneyOrDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOrDiscount == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the supplied root is another type,
      // even after all eleven children were found.
      return new ItemOpenPrimeCouponListBinding((RelativeLayout) rootView, checkboxSelected,
          ivPrimeType, relLeft, relRight, tvCouponDesc, tvCouponName, tvCouponNum, tvCurrency,
          tvDeadline, tvDiscount, tvMoneyOrDiscount);
    }
    // An absent tv_deadline, for example, yields a message ending in id/tv_deadline, naming the id
    // that failed first in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
