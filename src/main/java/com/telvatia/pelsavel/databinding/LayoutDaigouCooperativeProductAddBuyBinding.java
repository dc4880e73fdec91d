/*
 * Binds the layout_daigou_cooperative_product_add_buy layout: a LinearLayout root with two
 * Buttons, two ImageViews, a RelativeLayout and two PridalixTextViews. Both inflate overloads
 * build the tree and hand its root to bind. bind resolves all seven children by id in a fixed
 * order; it returns a binding only when every lookup succeeds, and otherwise throws
 * NullPointerException naming the first missing id. The binding keeps final references only, so
 * callers change the screen through the views themselves, for example by updating the text or
 * visibility of the cart count or the sold-out text.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutDaigouCooperativeProductAddBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddCart;

  @NonNull
  public final Button btnInstanceDaigou;

  @NonNull
  public final ImageView imgFavorites;

  @NonNull
  public final ImageView ivCart;

  /**
   * This field is found by its own id like the other children; bind does not check how it relates
   * to ivCart or tvCartNum in the tree.
   */
  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final PridalixTextView tvCartNum;

  @NonNull
  public final PridalixTextView tvGoodsOffTheShelfOrSoldOut;

  private LayoutDaigouCooperativeProductAddBuyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddCart, @NonNull Button btnInstanceDaigou,
      @NonNull ImageView imgFavorites, @NonNull ImageView ivCart, @NonNull RelativeLayout rlCart,
      @NonNull PridalixTextView tvCartNum,
      @NonNull PridalixTextView tvGoodsOffTheShelfOrSoldOut) {
    this.rootView = rootView;
    this.btnAddCart = btnAddCart;
    this.btnInstanceDaigou = btnInstanceDaigou;
    this.imgFavorites = imgFavorites;
    this.ivCart = ivCart;
    this.rlCart = rlCart;
    this.tvCartNum = tvCartNum;
    this.tvGoodsOffTheShelfOrSoldOut = tvGoodsOffTheShelfOrSoldOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDaigouCooperativeProductAddBuyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDaigouCooperativeProductAddBuyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching is left to the addView below, so
    // a null parent with attachToParent set to true throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_daigou_cooperative_product_add_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDaigouCooperativeProductAddBuyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_add_cart;
      // A view with this id that is neither a Button nor a subclass of Button causes
      // ClassCastException at this assignment rather than the missing-view error.
      Button btnAddCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.btn_instance_daigou;
      Button btnInstanceDaigou = ViewBindings.findChildViewById(rootView, id);
      if (btnInstanceDaigou == null) {
        break missingId;
      }

      id = R.id.img_favorites;
      ImageView imgFavorites = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorites == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.rl_cart;
      // The assignment casts to RelativeLayout, so changing this child's type in the layout
      // without changing the field type throws ClassCastException.
      RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      PridalixTextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_off_the_shelf_or_sold_out;
      // This is the last of the seven lookups, so a missing view with this id is reported only
      // when the other six were all found.
      PridalixTextView tvGoodsOffTheShelfOrSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOffTheShelfOrSoldOut == null) {
        break missingId;
      }

      // All seven views are non-null here, matching the @NonNull fields; the root must also be a
      // LinearLayout or this cast fails.
      return new LayoutDaigouCooperativeProductAddBuyBinding((LinearLayout) rootView, btnAddCart,
          btnInstanceDaigou, imgFavorites, ivCart, rlCart, tvCartNum, tvGoodsOffTheShelfOrSoldOut);
    }
    // If btn_add_cart, btn_instance_daigou and img_favorites exist but iv_cart does not, id is
    // R.id.iv_cart here, so the message names iv_cart, and rl_cart, tv_cart_num and
    // tv_goods_off_the_shelf_or_sold_out are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
