/*
 * Both inflate overloads lead into bind, which finds the image and barcode text views by id in
 * that order and is the only caller of the private constructor. A returned binding therefore holds
 * non-null views found under the given root. If either is missing, bind throws an exception naming
 * its resource instead.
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

/**
 * Binds view_img_goods: a RelativeLayout root with a required ImageView and PridalixTextView.
 */
public final class ViewImgGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final PridalixTextView tvGoodsBarcode;

  private ViewImgGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGoods,
      @NonNull PridalixTextView tvGoodsBarcode) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.tvGoodsBarcode = tvGoodsBarcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImgGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImgGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps the return value the layout root. The addView below does
    // the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_img_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImgGoodsBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in "id".
    int id;
    // id always holds the last id looked up. If img_goods is present and tv_goods_barcode is not,
    // the break carries tv_goods_barcode's id to the message.
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_barcode;
      PridalixTextView tvGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsBarcode == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and otherwise throws ClassCastException.
      return new ViewImgGoodsBinding((RelativeLayout) rootView, imgGoods, tvGoodsBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
