/*
 * Gives callers typed references to the children of the item_order_goods layout under its
 * LinearLayout root: two image views, two nested LinearLayouts, an editable field and several
 * instances of the custom text view class. The inflate overloads build the layout and call bind.
 * bind checks twelve children in order and throws on the first missing one. A returned binding
 * therefore has every field non-null.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemOrderGoodsBinding implements ViewBinding {
  /**
   * The root is exposed through getRoot as a LinearLayout; bind casts the given view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView daigouProductPopOrderPlus;

  @NonNull
  public final PridalixTextView daigouProductPopOrderSub;

  @NonNull
  public final ImageView imgYearActivity;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llChangeCount;

  @NonNull
  public final LinearLayout lyPrice;

  /**
   * tvCount is typed EditText, so callers get an editable field. bind requires the view under
   * tv_count to actually be an EditText, or the assignment there throws ClassCastException.
   */
  @NonNull
  public final EditText tvCount;

  @NonNull
  public final PridalixTextView tvGoodName;

  @NonNull
  public final PridalixTextView tvOldCount;

  @NonNull
  public final PridalixTextView tvPrice;

  @NonNull
  public final PridalixTextView tvRealPrice;

  @NonNull
  public final PridalixTextView tvUserSkus;

  /**
   * Private, so bind, after verifying all twelve children, is the only way to obtain an instance.
   */
  private ItemOrderGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView daigouProductPopOrderPlus,
      @NonNull PridalixTextView daigouProductPopOrderSub, @NonNull ImageView imgYearActivity,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llChangeCount,
      @NonNull LinearLayout lyPrice, @NonNull EditText tvCount, @NonNull PridalixTextView tvGoodName,
      @NonNull PridalixTextView tvOldCount, @NonNull PridalixTextView tvPrice,
      @NonNull PridalixTextView tvRealPrice, @NonNull PridalixTextView tvUserSkus) {
    this.rootView = rootView;
    this.daigouProductPopOrderPlus = daigouProductPopOrderPlus;
    this.daigouProductPopOrderSub = daigouProductPopOrderSub;
    this.imgYearActivity = imgYearActivity;
    this.ivIcon = ivIcon;
    this.llChangeCount = llChangeCount;
    this.lyPrice = lyPrice;
    this.tvCount = tvCount;
    this.tvGoodName = tvGoodName;
    this.tvOldCount = tvOldCount;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvUserSkus = tvUserSkus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved; use the
    // three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields layout params suited to that parent
    // without attaching yet.
    View root = inflater.inflate(R.layout.item_order_goods, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException. Attachment
    // happens before bind, so a failing bind leaves the view in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing ends the block and its id is reported.
    int id;
    // Worked case: if tv_count is absent, the six lookups before it succeed, the seventh sets id
    // to R.id.tv_count and breaks, and the later views go unchecked.
    missingId: {
      id = R.id.daigou_product_pop_order_plus;
      PridalixTextView daigouProductPopOrderPlus = ViewBindings.findChildViewById(rootView, id);
      if (daigouProductPopOrderPlus == null) {
        break missingId;
      }

      id = R.id.daigou_product_pop_order_sub;
      PridalixTextView daigouProductPopOrderSub = ViewBindings.findChildViewById(rootView, id);
      if (daigouProductPopOrderSub == null) {
        break missingId;
      }

      id = R.id.img_year_activity;
      ImageView imgYearActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgYearActivity == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_change_count;
      LinearLayout llChangeCount = ViewBindings.findChildViewById(rootView, id);
      if (llChangeCount == null) {
        break missingId;
      }

      id = R.id.ly_price;
      LinearLayout lyPrice = ViewBindings.findChildViewById(rootView, id);
      if (lyPrice == null) {
        break missingId;
      }

      id = R.id.tv_count;
      // Any view found under tv_count that is not an EditText throws ClassCastException here
      // rather than reaching the null check.
      EditText tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      PridalixTextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_old_count;
      PridalixTextView tvOldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOldCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PridalixTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      PridalixTextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_skus;
      PridalixTextView tvUserSkus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSkus == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemOrderGoodsBinding((LinearLayout) rootView, daigouProductPopOrderPlus,
          daigouProductPopOrderSub, imgYearActivity, ivIcon, llChangeCount, lyPrice, tvCount,
          tvGoodName, tvOldCount, tvPrice, tvRealPrice, tvUserSkus);
    }
    // Converts the id of the first missing view into its resource name so the exception identifies
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
