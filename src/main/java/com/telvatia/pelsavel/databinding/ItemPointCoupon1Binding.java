/*
 * Binds the item_point_coupon_1 layout: a LinearLayout root, eleven descendant views found by ID,
 * and one field, llCouponRoot, that refers to the root itself. bind walks the lookups in field
 * order, stops at the first missing ID and throws with its name, and calls the private constructor
 * only when all succeed. The inflate overloads inflate the layout and delegate to bind, so every
 * instance passes the same checks. Fields are final and set once, and getRoot and llCouponRoot
 * return the same object.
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

public final class ItemPointCoupon1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoneyIcon;

  /**
   * Typed only as View, so any view class under this ID is accepted and its lookup cannot fail
   * with a cast error.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBlueLeft;

  @NonNull
  public final LinearLayout llBlueRight;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout llCouponRoot;

  @NonNull
  public final RelativeLayout rlTopInfo;

  @NonNull
  public final PridalixTextView tvCouponDec;

  @NonNull
  public final PridalixTextView tvCouponEffective;

  @NonNull
  public final PridalixTextView tvCouponPiont;

  @NonNull
  public final PridalixTextView tvCurrencyWelfare;

  @NonNull
  public final PridalixTextView tvManJian;

  @NonNull
  public final PridalixTextView tvWelfareValue;

  /**
   * llCouponRoot and rootView arrive from bind as the same reference.
   */
  private ItemPointCoupon1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoneyIcon,
      @NonNull View line, @NonNull LinearLayout llBlueLeft, @NonNull LinearLayout llBlueRight,
      @NonNull LinearLayout llCouponRoot, @NonNull RelativeLayout rlTopInfo,
      @NonNull PridalixTextView tvCouponDec, @NonNull PridalixTextView tvCouponEffective,
      @NonNull PridalixTextView tvCouponPiont, @NonNull PridalixTextView tvCurrencyWelfare,
      @NonNull PridalixTextView tvManJian, @NonNull PridalixTextView tvWelfareValue) {
    this.rootView = rootView;
    this.ivMoneyIcon = ivMoneyIcon;
    this.line = line;
    this.llBlueLeft = llBlueLeft;
    this.llBlueRight = llBlueRight;
    this.llCouponRoot = llCouponRoot;
    this.rlTopInfo = rlTopInfo;
    this.tvCouponDec = tvCouponDec;
    this.tvCouponEffective = tvCouponEffective;
    this.tvCouponPiont = tvCouponPiont;
    this.tvCurrencyWelfare = tvCurrencyWelfare;
    this.tvManJian = tvManJian;
    this.tvWelfareValue = tvWelfareValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointCoupon1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointCoupon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's root; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_point_coupon_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointCoupon1Binding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_money_icon;
      ImageView ivMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyIcon == null) {
        break missingId;
      }

      // line is required like the others, so the layout must contain it even though its type is
      // plain View.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_blue_left;
      LinearLayout llBlueLeft = ViewBindings.findChildViewById(rootView, id);
      if (llBlueLeft == null) {
        break missingId;
      }

      id = R.id.ll_blue_right;
      LinearLayout llBlueRight = ViewBindings.findChildViewById(rootView, id);
      if (llBlueRight == null) {
        break missingId;
      }

      // Taken from the root instead of found by ID, because findChildViewById searches only the
      // root's descendants. This cast runs before the rl_top_info lookup, so a non-LinearLayout
      // root throws ClassCastException before any later view is checked.
      LinearLayout llCouponRoot = (LinearLayout) rootView;

      id = R.id.rl_top_info;
      RelativeLayout rlTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTopInfo == null) {
        break missingId;
      }

      id = R.id.tv_coupon_dec;
      PridalixTextView tvCouponDec = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDec == null) {
        break missingId;
      }

      id = R.id.tv_coupon_effective;
      PridalixTextView tvCouponEffective = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponEffective == null) {
        break missingId;
      }

      id = R.id.tv_coupon_piont;
      PridalixTextView tvCouponPiont = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPiont == null) {
        break missingId;
      }

      id = R.id.tv_currency_welfare;
      PridalixTextView tvCurrencyWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyWelfare == null) {
        break missingId;
      }

      id = R.id.tv_man_jian;
      PridalixTextView tvManJian = ViewBindings.findChildViewById(rootView, id);
      if (tvManJian == null) {
        break missingId;
      }

      id = R.id.tv_welfare_value;
      PridalixTextView tvWelfareValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareValue == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the first argument repeats the cast already
      // stored in llCouponRoot.
      return new ItemPointCoupon1Binding((LinearLayout) rootView, ivMoneyIcon, line, llBlueLeft,
          llBlueRight, llCouponRoot, rlTopInfo, tvCouponDec, tvCouponEffective, tvCouponPiont,
          tvCurrencyWelfare, tvManJian, tvWelfareValue);
    }
    // For example, a layout lacking tv_man_jian but holding every view before it reaches here with
    // id set to R.id.tv_man_jian, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
