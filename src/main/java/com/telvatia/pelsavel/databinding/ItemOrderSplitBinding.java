/*
 * Binds the item_order_split layout, turning seven required children under a LinearLayout root
 * into final fields: an ImageView, a RelativeLayout and five PridalixTextViews. Inflation and
 * binding are separate steps, so code that already holds the inflated view can call bind alone,
 * while the inflate overloads do both. bind checks every id before constructing and stops at the
 * first absent one with a NullPointerException that names it.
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

public final class ItemOrderSplitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RelativeLayout rlExpertUnSelect;

  @NonNull
  public final PridalixTextView tvGoodsBarcode;

  @NonNull
  public final PridalixTextView tvName;

  @NonNull
  public final PridalixTextView tvNum;

  @NonNull
  public final PridalixTextView tvSku;

  @NonNull
  public final PridalixTextView tvSplit;

  /**
   * Private; bind supplies every argument after its null check, so no field can be null.
   */
  private ItemOrderSplitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull RelativeLayout rlExpertUnSelect, @NonNull PridalixTextView tvGoodsBarcode,
      @NonNull PridalixTextView tvName, @NonNull PridalixTextView tvNum,
      @NonNull PridalixTextView tvSku, @NonNull PridalixTextView tvSplit) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.rlExpertUnSelect = rlExpertUnSelect;
    this.tvGoodsBarcode = tvGoodsBarcode;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSku = tvSku;
    this.tvSplit = tvSplit;
  }

  /**
   * Returns the root passed to bind, already typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that match the container, even
    // when nothing is attached.
    View root = inflater.inflate(R.layout.item_order_split, parent, false);
    // Attachment is done by hand and before bind, so a layout missing a child is still added to
    // parent before the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSplitBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seven lookups breaks out of this block on null; falling past the block means a
    // lookup failed, and id still holds that lookup's value.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.rl_expert_un_select;
      RelativeLayout rlExpertUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlExpertUnSelect == null) {
        break missingId;
      }

      id = R.id.tv_goods_barcode;
      PridalixTextView tvGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsBarcode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PridalixTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      PridalixTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      PridalixTextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_split;
      PridalixTextView tvSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplit == null) {
        break missingId;
      }

      return new ItemOrderSplitBinding((LinearLayout) rootView, ivGoods, rlExpertUnSelect,
          tvGoodsBarcode, tvName, tvNum, tvSku, tvSplit);
    }
    // Resolves the failing id to its resource name for the message; a missing tv_sku, for example,
    // is reported after four successful checks under that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
