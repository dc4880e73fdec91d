/*
 * Binds the six child views of the item_order_header layout to typed fields. inflate loads the
 * layout and passes its root to bind. bind looks each child up by id and builds the object only if
 * all six are present; otherwise it throws, naming the first missing id.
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

public final class ItemOrderHeaderBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be one or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout lyPromotion;

  @NonNull
  public final PridalixTextView tvFlagSecondHand;

  @NonNull
  public final PridalixTextView tvPromotionContent;

  @NonNull
  public final PridalixTextView tvPromotionType;

  @NonNull
  public final PridalixTextView tvShopName;

  /**
   * Private; every argument has already been null-checked by bind.
   */
  private ItemOrderHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShop,
      @NonNull LinearLayout lyPromotion, @NonNull PridalixTextView tvFlagSecondHand,
      @NonNull PridalixTextView tvPromotionContent, @NonNull PridalixTextView tvPromotionType,
      @NonNull PridalixTextView tvShopName) {
    this.rootView = rootView;
    this.ivShop = ivShop;
    this.lyPromotion = lyPromotion;
    this.tvFlagSecondHand = tvFlagSecondHand;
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
  public static ItemOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from its layout_ attributes and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root, not the parent. Attaching is done
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from iv_shop to tv_shop_name. If both ly_promotion and tv_promotion_type are
   * missing, only ly_promotion is reported, because the block is left at the first null.
   */
  @NonNull
  public static ItemOrderHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ly_promotion;
      LinearLayout lyPromotion = ViewBindings.findChildViewById(rootView, id);
      if (lyPromotion == null) {
        break missingId;
      }

      id = R.id.tv_flag_second_hand;
      PridalixTextView tvFlagSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagSecondHand == null) {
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

      return new ItemOrderHeaderBinding((LinearLayout) rootView, ivShop, lyPromotion,
          tvFlagSecondHand, tvPromotionContent, tvPromotionType, tvShopName);
    }
    // id still holds the id of the lookup that returned null, since each break happens right after
    // its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
