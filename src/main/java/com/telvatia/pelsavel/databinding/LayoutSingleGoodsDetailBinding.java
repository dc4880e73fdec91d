/*
 * Binds a single-goods block: an image, a nested RelativeLayout and four text views under a
 * RelativeLayout root. Callers either inflate through one of the two overloads or bind a view they
 * already have. bind checks every child in a fixed order and throws on the first one missing, so a
 * binding that is returned has all six fields set.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutSingleGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final RelativeLayout relFirstGoods;

  @NonNull
  public final PridalixTextView tvGoodsBarcode;

  @NonNull
  public final PridalixTextView tvGoodsName;

  @NonNull
  public final PridalixTextView tvGoodsNum;

  @NonNull
  public final PridalixTextView tvGoodsProperty;

  private LayoutSingleGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGoods, @NonNull RelativeLayout relFirstGoods,
      @NonNull PridalixTextView tvGoodsBarcode, @NonNull PridalixTextView tvGoodsName,
      @NonNull PridalixTextView tvGoodsNum, @NonNull PridalixTextView tvGoodsProperty) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.relFirstGoods = relFirstGoods;
    this.tvGoodsBarcode = tvGoodsBarcode;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsProperty = tvGoodsProperty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_single_goods_detail, parent, false);
    // Attaching is done by hand after inflating with false so that one bind call serves both
    // cases; a true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleGoodsDetailBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the error path knows which lookup failed.
    int id;
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.rel_first_goods;
      RelativeLayout relFirstGoods = ViewBindings.findChildViewById(rootView, id);
      if (relFirstGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_barcode;
      PridalixTextView tvGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsBarcode == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      PridalixTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      PridalixTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_property;
      PridalixTextView tvGoodsProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsProperty == null) {
        break missingId;
      }

      // All six lookups passed; the cast requires the layout's top view to be a RelativeLayout, or
      // ClassCastException is thrown.
      return new LayoutSingleGoodsDetailBinding((RelativeLayout) rootView, imgGoods, relFirstGoods,
          tvGoodsBarcode, tvGoodsName, tvGoodsNum, tvGoodsProperty);
    }
    // getResourceName turns the failing ID back into its package:type/entry name, for example one
    // ending in id/tv_goods_num if that view was absent, so the message points at the exact
    // mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
