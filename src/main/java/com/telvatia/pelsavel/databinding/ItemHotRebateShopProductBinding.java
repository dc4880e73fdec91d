/*
 * Binds the item_hot_rebate_shop_product layout: a RelativeLayout root with an image, two nested
 * RelativeLayouts and three PridalixTextViews. inflate builds the tree and hands it to bind. bind
 * looks up six children by id and exits at the first one missing, naming it in a
 * NullPointerException. The seventh field, relRootView, is not looked up; it is the root itself.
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

public final class ItemHotRebateShopProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout relImg;

  /**
   * Set from the root inside bind, so relRootView and rootView always refer to the same object.
   */
  @NonNull
  public final RelativeLayout relRootView;

  @NonNull
  public final PridalixTextView tvGoodsPrice;

  @NonNull
  public final PridalixTextView tvPromotion;

  @NonNull
  public final PridalixTextView tvTitle;

  private ItemHotRebateShopProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGoods, @NonNull RelativeLayout relContent,
      @NonNull RelativeLayout relImg, @NonNull RelativeLayout relRootView,
      @NonNull PridalixTextView tvGoodsPrice, @NonNull PridalixTextView tvPromotion,
      @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.relContent = relContent;
    this.relImg = relImg;
    this.relRootView = relRootView;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvPromotion = tvPromotion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRebateShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRebateShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so a parent can lend layout params without receiving a
    // child. addView below attaches it only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_rebate_shop_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRebateShopProductBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.rel_content;
      // findChildViewById infers its return type from the assignment, so a view of another class
      // under rel_content fails here with ClassCastException rather than at the null check.
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rel_img;
      RelativeLayout relImg = ViewBindings.findChildViewById(rootView, id);
      if (relImg == null) {
        break missingId;
      }

      // No lookup happens here and id is not reassigned. If a later lookup fails, id still names
      // the view that failed, never this root.
      RelativeLayout relRootView = (RelativeLayout) rootView;

      id = R.id.tv_goods_price;
      PridalixTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      PridalixTextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      // tv_title is checked last, so a layout missing it alongside an earlier view reports the
      // earlier id.
      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. Both casts target RelativeLayout, so they
      // fail or succeed together.
      return new ItemHotRebateShopProductBinding((RelativeLayout) rootView, imgGoods, relContent,
          relImg, relRootView, tvGoodsPrice, tvPromotion, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
