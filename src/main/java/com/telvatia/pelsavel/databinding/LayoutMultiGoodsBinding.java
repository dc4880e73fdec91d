/*
 * Holds typed references to the views of the layout_multi_goods layout: a LinearLayout root and
 * eleven descendants, organised as first, second and third image, container and text views plus a
 * separate more image and an enclosing LinearLayout. inflate builds the tree and hands it to bind.
 * bind either returns an instance whose fields are all non-null or throws naming the first missing
 * id.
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

public final class LayoutMultiGoodsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFirstGoods;

  @NonNull
  public final ImageView imgMoreGoods;

  @NonNull
  public final ImageView imgSecondGoods;

  @NonNull
  public final ImageView imgThirdGoods;

  @NonNull
  public final LinearLayout linGoods;

  @NonNull
  public final RelativeLayout relFirstGoods;

  @NonNull
  public final RelativeLayout relSecondGoods;

  @NonNull
  public final RelativeLayout relThirdGoods;

  @NonNull
  public final PridalixTextView tvFirstGoodsBarcode;

  @NonNull
  public final PridalixTextView tvSecondGoodsBarcode;

  @NonNull
  public final PridalixTextView tvThirdGoodsBarcode;

  private LayoutMultiGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFirstGoods, @NonNull ImageView imgMoreGoods,
      @NonNull ImageView imgSecondGoods, @NonNull ImageView imgThirdGoods,
      @NonNull LinearLayout linGoods, @NonNull RelativeLayout relFirstGoods,
      @NonNull RelativeLayout relSecondGoods, @NonNull RelativeLayout relThirdGoods,
      @NonNull PridalixTextView tvFirstGoodsBarcode, @NonNull PridalixTextView tvSecondGoodsBarcode,
      @NonNull PridalixTextView tvThirdGoodsBarcode) {
    this.rootView = rootView;
    this.imgFirstGoods = imgFirstGoods;
    this.imgMoreGoods = imgMoreGoods;
    this.imgSecondGoods = imgSecondGoods;
    this.imgThirdGoods = imgThirdGoods;
    this.linGoods = linGoods;
    this.relFirstGoods = relFirstGoods;
    this.relSecondGoods = relSecondGoods;
    this.relThirdGoods = relThirdGoods;
    this.tvFirstGoodsBarcode = tvFirstGoodsBarcode;
    this.tvSecondGoodsBarcode = tvSecondGoodsBarcode;
    this.tvThirdGoodsBarcode = tvThirdGoodsBarcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no LayoutParams from the XML and is returned
   * detached.
   */
  @NonNull
  public static LayoutMultiGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here, because attachToRoot is false; adding to
    // the parent happens below.
    View root = inflater.inflate(R.layout.layout_multi_goods, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiGoodsBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the resource id reported in the exception.
    int id;
    // Any lookup that returns null leaves this labeled block early, and the code after it reports
    // the id that failed.
    missingId: {
      // Ids are checked in alphabetical order. If both rel_second_goods and tv_third_goods_barcode
      // are missing, the break at rel_second_goods fires first, and only that name reaches the
      // message.
      id = R.id.img_first_goods;
      // Only descendants of the root are searched, not the root itself; a view with this id but
      // not an ImageView fails with ClassCastException here.
      ImageView imgFirstGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstGoods == null) {
        break missingId;
      }

      // img_more_goods is checked second because of the alphabetical order, ahead of the second
      // and third image views.
      id = R.id.img_more_goods;
      ImageView imgMoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreGoods == null) {
        break missingId;
      }

      id = R.id.img_second_goods;
      ImageView imgSecondGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondGoods == null) {
        break missingId;
      }

      id = R.id.img_third_goods;
      ImageView imgThirdGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdGoods == null) {
        break missingId;
      }

      id = R.id.lin_goods;
      LinearLayout linGoods = ViewBindings.findChildViewById(rootView, id);
      if (linGoods == null) {
        break missingId;
      }

      id = R.id.rel_first_goods;
      RelativeLayout relFirstGoods = ViewBindings.findChildViewById(rootView, id);
      if (relFirstGoods == null) {
        break missingId;
      }

      id = R.id.rel_second_goods;
      RelativeLayout relSecondGoods = ViewBindings.findChildViewById(rootView, id);
      if (relSecondGoods == null) {
        break missingId;
      }

      id = R.id.rel_third_goods;
      RelativeLayout relThirdGoods = ViewBindings.findChildViewById(rootView, id);
      if (relThirdGoods == null) {
        break missingId;
      }

      id = R.id.tv_first_goods_barcode;
      PridalixTextView tvFirstGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstGoodsBarcode == null) {
        break missingId;
      }

      id = R.id.tv_second_goods_barcode;
      PridalixTextView tvSecondGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondGoodsBarcode == null) {
        break missingId;
      }

      id = R.id.tv_third_goods_barcode;
      PridalixTextView tvThirdGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdGoodsBarcode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutMultiGoodsBinding((LinearLayout) rootView, imgFirstGoods, imgMoreGoods,
          imgSecondGoods, imgThirdGoods, linGoods, relFirstGoods, relSecondGoods, relThirdGoods,
          tvFirstGoodsBarcode, tvSecondGoodsBarcode, tvThirdGoodsBarcode);
    }
    // id still holds the value that failed the last check, and getResourceName converts it to a
    // name such as one ending in id/rel_second_goods for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
