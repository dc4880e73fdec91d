/*
 * Inflates or wraps the item_pay layout and keeps a typed, non-null reference to each of its
 * twenty-one public view fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which is the only place an instance is built because the constructor is
 * private. bind resolves twenty views by id in a fixed order and stops at the first one it cannot
 * find, turning that id into its resource name for the exception. The root is used twice: as the
 * binding's root and, cast to LinearLayout, as relRootView.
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

import view.CommonShapeButton;

public final class ItemPayBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind accepts only a root that is a
   * LinearLayout because it casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor from a view that bind has already checked for
   * null, so callers may use the fields without null checks.
   */
  @NonNull
  public final CommonShapeButton btnDiscount;

  @NonNull
  public final ImageView imgGoto;

  @NonNull
  public final ImageView imgPay;

  @NonNull
  public final LinearLayout linPayMethod;

  @NonNull
  public final LinearLayout linPayName;

  @NonNull
  public final LinearLayout llCountrySelect;

  @NonNull
  public final LinearLayout llGroupPayType;

  @NonNull
  public final ImageView payImgChecked;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout relRootView;

  @NonNull
  public final RelativeLayout rlPayItem;

  @NonNull
  public final PridalixTextView tvBalanceNotEnough;

  @NonNull
  public final PridalixTextView tvBriefly;

  @NonNull
  public final PridalixTextView tvCountrySelected;

  @NonNull
  public final PridalixTextView tvCountryTitle;

  @NonNull
  public final PridalixTextView tvDiscountRedTip;

  @NonNull
  public final PridalixTextView tvGroupPay;

  @NonNull
  public final PridalixTextView tvKnowMore;

  @NonNull
  public final PridalixTextView tvPay;

  @NonNull
  public final PridalixTextView tvPayActiveTip;

  @NonNull
  public final PridalixTextView tvPayMethod618Tip;

  @NonNull
  public final View viewTopLine;

  /**
   * Private, so every instance comes from bind, which rejects null lookups before any argument
   * gets here.
   */
  private ItemPayBinding(@NonNull LinearLayout rootView, @NonNull CommonShapeButton btnDiscount,
      @NonNull ImageView imgGoto, @NonNull ImageView imgPay, @NonNull LinearLayout linPayMethod,
      @NonNull LinearLayout linPayName, @NonNull LinearLayout llCountrySelect,
      @NonNull LinearLayout llGroupPayType, @NonNull ImageView payImgChecked,
      @NonNull LinearLayout relRootView, @NonNull RelativeLayout rlPayItem,
      @NonNull PridalixTextView tvBalanceNotEnough, @NonNull PridalixTextView tvBriefly,
      @NonNull PridalixTextView tvCountrySelected, @NonNull PridalixTextView tvCountryTitle,
      @NonNull PridalixTextView tvDiscountRedTip, @NonNull PridalixTextView tvGroupPay,
      @NonNull PridalixTextView tvKnowMore, @NonNull PridalixTextView tvPay,
      @NonNull PridalixTextView tvPayActiveTip, @NonNull PridalixTextView tvPayMethod618Tip,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.btnDiscount = btnDiscount;
    this.imgGoto = imgGoto;
    this.imgPay = imgPay;
    this.linPayMethod = linPayMethod;
    this.linPayName = linPayName;
    this.llCountrySelect = llCountrySelect;
    this.llGroupPayType = llGroupPayType;
    this.payImgChecked = payImgChecked;
    this.relRootView = relRootView;
    this.rlPayItem = rlPayItem;
    this.tvBalanceNotEnough = tvBalanceNotEnough;
    this.tvBriefly = tvBriefly;
    this.tvCountrySelected = tvCountrySelected;
    this.tvCountryTitle = tvCountryTitle;
    this.tvDiscountRedTip = tvDiscountRedTip;
    this.tvGroupPay = tvGroupPay;
    this.tvKnowMore = tvKnowMore;
    this.tvPay = tvPay;
    this.tvPayActiveTip = tvPayActiveTip;
    this.tvPayMethod618Tip = tvPayMethod618Tip;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the result is detached, and the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would make inflate return the parent rather than the new
    // view that bind needs. Passing parent with attach false still lets the inflater build layout
    // parameters for that parent, and the add happens on the next lines only when requested.
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required view is present; otherwise it throws
   * NullPointerException naming the first missing id.
   */
  @NonNull
  public static ItemPayBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed, and the code
    // after the block reads it for the message.
    int id;
    // Labeled block: any break jumps past the return to the throw, so reaching the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.btn_discount;
      // findChildViewById searches the root's descendants. Its generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException rather than counting as missing.
      CommonShapeButton btnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscount == null) {
        break missingId;
      }

      id = R.id.img_goto;
      ImageView imgGoto = ViewBindings.findChildViewById(rootView, id);
      if (imgGoto == null) {
        break missingId;
      }

      id = R.id.img_pay;
      ImageView imgPay = ViewBindings.findChildViewById(rootView, id);
      if (imgPay == null) {
        break missingId;
      }

      id = R.id.lin_pay_method;
      LinearLayout linPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (linPayMethod == null) {
        break missingId;
      }

      id = R.id.lin_pay_name;
      LinearLayout linPayName = ViewBindings.findChildViewById(rootView, id);
      if (linPayName == null) {
        break missingId;
      }

      id = R.id.ll_country_select;
      LinearLayout llCountrySelect = ViewBindings.findChildViewById(rootView, id);
      if (llCountrySelect == null) {
        break missingId;
      }

      id = R.id.ll_group_pay_type;
      LinearLayout llGroupPayType = ViewBindings.findChildViewById(rootView, id);
      if (llGroupPayType == null) {
        break missingId;
      }

      id = R.id.pay_img_checked;
      ImageView payImgChecked = ViewBindings.findChildViewById(rootView, id);
      if (payImgChecked == null) {
        break missingId;
      }

      // The cast happens here, in lookup order. A root of another type throws ClassCastException
      // before rl_pay_item is looked up, not the NullPointerException used for missing ids.
      LinearLayout relRootView = (LinearLayout) rootView;

      id = R.id.rl_pay_item;
      RelativeLayout rlPayItem = ViewBindings.findChildViewById(rootView, id);
      if (rlPayItem == null) {
        break missingId;
      }

      id = R.id.tv_balance_not_enough;
      PridalixTextView tvBalanceNotEnough = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNotEnough == null) {
        break missingId;
      }

      id = R.id.tv_briefly;
      PridalixTextView tvBriefly = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefly == null) {
        break missingId;
      }

      id = R.id.tv_country_selected;
      PridalixTextView tvCountrySelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCountrySelected == null) {
        break missingId;
      }

      id = R.id.tv_country_title;
      PridalixTextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_red_tip;
      PridalixTextView tvDiscountRedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRedTip == null) {
        break missingId;
      }

      id = R.id.tv_group_pay;
      PridalixTextView tvGroupPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPay == null) {
        break missingId;
      }

      id = R.id.tv_know_more;
      PridalixTextView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      PridalixTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_active_tip;
      PridalixTextView tvPayActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayActiveTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_method_618_tip;
      PridalixTextView tvPayMethod618Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod618Tip == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      return new ItemPayBinding((LinearLayout) rootView, btnDiscount, imgGoto, imgPay,
          linPayMethod, linPayName, llCountrySelect, llGroupPayType, payImgChecked, relRootView,
          rlPayItem, tvBalanceNotEnough, tvBriefly, tvCountrySelected, tvCountryTitle,
          tvDiscountRedTip, tvGroupPay, tvKnowMore, tvPay, tvPayActiveTip, tvPayMethod618Tip,
          viewTopLine);
    }
    // Example: if every view before tv_briefly is found but tv_briefly is not, id still equals
    // R.id.tv_briefly. getResourceName gives a name ending in id/tv_briefly, and the message is
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
