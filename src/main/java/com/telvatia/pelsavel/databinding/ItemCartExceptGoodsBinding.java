/*
 * Binds an inflated R.layout.item_cart_except_goods tree with a LinearLayout root and exposes
 * eight of its descendants, one checkbox, two images, one relative layout and four text views, as
 * public final fields. The inflate overloads create the tree and pass it to bind, which can also
 * be used alone on an existing tree. bind looks the ids up in a fixed order and builds the binding
 * only when all eight are present. Otherwise it throws and names the first absent id.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemCartExceptGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbGoods;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final PridalixTextView reCrawl;

  @NonNull
  public final RelativeLayout relSixYear;

  @NonNull
  public final PridalixTextView tvGoodName;

  @NonNull
  public final PridalixTextView tvReasonOfInvalid;

  @NonNull
  public final PridalixTextView tvUserSkus;

  /**
   * Reached only through bind, so none of these arguments can be null.
   */
  private ItemCartExceptGoodsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbGoods,
      @NonNull ImageView ivDelete, @NonNull ImageView ivIcon, @NonNull PridalixTextView reCrawl,
      @NonNull RelativeLayout relSixYear, @NonNull PridalixTextView tvGoodName,
      @NonNull PridalixTextView tvReasonOfInvalid, @NonNull PridalixTextView tvUserSkus) {
    this.rootView = rootView;
    this.cbGoods = cbGoods;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.reCrawl = reCrawl;
    this.relSixYear = relSixYear;
    this.tvGoodName = tvGoodName;
    this.tvReasonOfInvalid = tvReasonOfInvalid;
    this.tvUserSkus = tvUserSkus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartExceptGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartExceptGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, because attaching through the inflater would make it return
    // the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.item_cart_except_goods, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartExceptGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On the first null lookup the break leaves id holding that view's id. For example, with
    // cb_goods and iv_delete present but iv_icon absent, id is R.id.iv_icon and re_crawl onward
    // are never searched.
    missingId: {
      id = R.id.cb_goods;
      CheckBox cbGoods = ViewBindings.findChildViewById(rootView, id);
      if (cbGoods == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.re_crawl;
      PridalixTextView reCrawl = ViewBindings.findChildViewById(rootView, id);
      if (reCrawl == null) {
        break missingId;
      }

      id = R.id.rel_six_year;
      RelativeLayout relSixYear = ViewBindings.findChildViewById(rootView, id);
      if (relSixYear == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      PridalixTextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_reason_of_invalid;
      PridalixTextView tvReasonOfInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonOfInvalid == null) {
        break missingId;
      }

      id = R.id.tv_user_skus;
      PridalixTextView tvUserSkus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSkus == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a root of another type fails with
      // ClassCastException only after every child id has been found.
      return new ItemCartExceptGoodsBinding((LinearLayout) rootView, cbGoods, ivDelete, ivIcon,
          reCrawl, relSixYear, tvGoodName, tvReasonOfInvalid, tvUserSkus);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
