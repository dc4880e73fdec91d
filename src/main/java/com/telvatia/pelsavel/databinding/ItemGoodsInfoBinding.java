/*
 * Binds the goods info item layout, a LinearLayout root holding one ImageView and five
 * PridalixTextView children, exposed as final public fields. inflate builds
 * R.layout.item_goods_info and passes its root to bind. bind can also be called directly on a view
 * from elsewhere, as long as it is a LinearLayout that contains all six ids. The constructor runs
 * only after all six lookups succeed, so no field is ever null.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final PridalixTextView tvGoodsCount;

  @NonNull
  public final PridalixTextView tvGoodsName;

  @NonNull
  public final PridalixTextView tvGoodsVolume;

  @NonNull
  public final PridalixTextView tvGoodsWeight;

  @NonNull
  public final PridalixTextView tvMaterial;

  private ItemGoodsInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRight,
      @NonNull PridalixTextView tvGoodsCount, @NonNull PridalixTextView tvGoodsName,
      @NonNull PridalixTextView tvGoodsVolume, @NonNull PridalixTextView tvGoodsWeight,
      @NonNull PridalixTextView tvMaterial) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsVolume = tvGoodsVolume;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvMaterial = tvMaterial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends layout params without attaching; attaching happens only in the
    // step below.
    View root = inflater.inflate(R.layout.item_goods_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in field order, img_right first. If only tv_goods_volume is missing, img_right,
    // tv_goods_count and tv_goodsName are found, the break leaves id at tv_goods_volume, and
    // tv_goods_weight and tv_material are never looked up.
    missingId: {
      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      PridalixTextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      // The lookup succeeds only if the layout uses this id exactly as tv_goodsName, with
      // underscore and camel case mixed.
      id = R.id.tv_goodsName;
      PridalixTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_volume;
      PridalixTextView tvGoodsVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsVolume == null) {
        break missingId;
      }

      id = R.id.tv_goods_weight;
      PridalixTextView tvGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsWeight == null) {
        break missingId;
      }

      id = R.id.tv_material;
      PridalixTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemGoodsInfoBinding((LinearLayout) rootView, imgRight, tvGoodsCount, tvGoodsName,
          tvGoodsVolume, tvGoodsWeight, tvMaterial);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
