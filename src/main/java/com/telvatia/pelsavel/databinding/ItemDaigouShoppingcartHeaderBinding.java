/*
 * Binds the item_daigou_shoppingcart_header layout, rooted at a LinearLayout, to nine required
 * children: a CheckBox, an ImageView, two LinearLayouts and five PridalixTextViews. Each inflate
 * overload inflates the layout and calls bind. bind checks the ids one after another and throws a
 * NullPointerException with the resource name of the first absent id. Only when all nine are found
 * does it cast the root and call the private constructor, and since the fields are final, a
 * binding keeps the same view objects for its lifetime.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemDaigouShoppingcartHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbShop;

  @NonNull
  public final ImageView ivShop;

  /**
   * ll1688ShopTip and tv1688ShopTip are found independently beneath the root, so both ids must
   * exist regardless of how they are nested.
   */
  @NonNull
  public final LinearLayout ll1688ShopTip;

  /**
   * lyPromotion, tvPromotionType and tvPromotionContent are three separate required lookups, and
   * each id is checked on its own.
   */
  @NonNull
  public final LinearLayout lyPromotion;

  @NonNull
  public final PridalixTextView tv1688ShopTip;

  @NonNull
  public final PridalixTextView tvEdit;

  @NonNull
  public final PridalixTextView tvPromotionContent;

  @NonNull
  public final PridalixTextView tvPromotionType;

  @NonNull
  public final PridalixTextView tvShopName;

  private ItemDaigouShoppingcartHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbShop, @NonNull ImageView ivShop, @NonNull LinearLayout ll1688ShopTip,
      @NonNull LinearLayout lyPromotion, @NonNull PridalixTextView tv1688ShopTip,
      @NonNull PridalixTextView tvEdit, @NonNull PridalixTextView tvPromotionContent,
      @NonNull PridalixTextView tvPromotionType, @NonNull PridalixTextView tvShopName) {
    this.rootView = rootView;
    this.cbShop = cbShop;
    this.ivShop = ivShop;
    this.ll1688ShopTip = ll1688ShopTip;
    this.lyPromotion = lyPromotion;
    this.tv1688ShopTip = tv1688ShopTip;
    this.tvEdit = tvEdit;
    this.tvPromotionContent = tvPromotionContent;
    this.tvPromotionType = tvPromotionType;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaigouShoppingcartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaigouShoppingcartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A true attachToParent needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_daigou_shoppingcart_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaigouShoppingcartHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_shop;
      CheckBox cbShop = ViewBindings.findChildViewById(rootView, id);
      if (cbShop == null) {
        break missingId;
      }

      // If cb_shop is found but iv_shop is not, id holds R.id.iv_shop at the break and the seven
      // later lookups are skipped.
      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ll_1688_shop_tip;
      LinearLayout ll1688ShopTip = ViewBindings.findChildViewById(rootView, id);
      if (ll1688ShopTip == null) {
        break missingId;
      }

      id = R.id.ly_promotion;
      LinearLayout lyPromotion = ViewBindings.findChildViewById(rootView, id);
      if (lyPromotion == null) {
        break missingId;
      }

      id = R.id.tv_1688_shop_tip;
      PridalixTextView tv1688ShopTip = ViewBindings.findChildViewById(rootView, id);
      if (tv1688ShopTip == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      PridalixTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_promotion_content;
      PridalixTextView tvPromotionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionContent == null) {
        break missingId;
      }

      id = R.id.tv_promotion_type;
      PridalixTextView tvPromotionType = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionType == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      PridalixTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine children are found.
      return new ItemDaigouShoppingcartHeaderBinding((LinearLayout) rootView, cbShop, ivShop,
          ll1688ShopTip, lyPromotion, tv1688ShopTip, tvEdit, tvPromotionContent, tvPromotionType,
          tvShopName);
    }
    // The message uses the package:type/entry name of the id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
