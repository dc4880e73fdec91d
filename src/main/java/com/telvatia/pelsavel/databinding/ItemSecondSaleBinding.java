/*
 * Binds the item_second_sale layout. inflate builds the view tree and passes its root to bind.
 * bind looks up seven required children by id and stores them, with the LinearLayout root, in
 * final fields of a new instance. Each field is set once in the private constructor, so an
 * instance exists only when every child was found. Otherwise bind throws and returns nothing.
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

public final class ItemSecondSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView btSecondSaleItemBuy;

  @NonNull
  public final ImageView ivSecondSaleItem;

  @NonNull
  public final LinearLayout llSecondSaleItem;

  @NonNull
  public final PridalixTextView tvSecondSaleItemEconomize;

  @NonNull
  public final PridalixTextView tvSecondSaleItemOldPrice;

  @NonNull
  public final PridalixTextView tvSecondSaleItemPrice;

  @NonNull
  public final PridalixTextView tvSecondSaleItemTitle;

  private ItemSecondSaleBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView btSecondSaleItemBuy, @NonNull ImageView ivSecondSaleItem,
      @NonNull LinearLayout llSecondSaleItem, @NonNull PridalixTextView tvSecondSaleItemEconomize,
      @NonNull PridalixTextView tvSecondSaleItemOldPrice,
      @NonNull PridalixTextView tvSecondSaleItemPrice,
      @NonNull PridalixTextView tvSecondSaleItemTitle) {
    this.rootView = rootView;
    this.btSecondSaleItemBuy = btSecondSaleItemBuy;
    this.ivSecondSaleItem = ivSecondSaleItem;
    this.llSecondSaleItem = llSecondSaleItem;
    this.tvSecondSaleItemEconomize = tvSecondSaleItemEconomize;
    this.tvSecondSaleItemOldPrice = tvSecondSaleItemOldPrice;
    this.tvSecondSaleItemPrice = tvSecondSaleItemPrice;
    this.tvSecondSaleItemTitle = tvSecondSaleItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the inflater has nothing to build the root's layout params from,
    // and the root's layout_ attributes are not applied until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is done separately with addView, so bind always receives the inflated root rather
    // than the parent. If attachToParent is true while parent is null, addView is called on null
    // and throws NullPointerException.
    View root = inflater.inflate(R.layout.item_second_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondSaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are checked in this fixed order, and the first missing one ends the search. For
      // example, if both the old price and the title views are absent, the old price id is the one
      // reported.
      id = R.id.bt_second_sale_item_buy;
      PridalixTextView btSecondSaleItemBuy = ViewBindings.findChildViewById(rootView, id);
      if (btSecondSaleItemBuy == null) {
        break missingId;
      }

      id = R.id.iv_second_sale_item;
      ImageView ivSecondSaleItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondSaleItem == null) {
        break missingId;
      }

      id = R.id.ll_second_sale_item;
      LinearLayout llSecondSaleItem = ViewBindings.findChildViewById(rootView, id);
      if (llSecondSaleItem == null) {
        break missingId;
      }

      id = R.id.tv_second_sale_item_economize;
      PridalixTextView tvSecondSaleItemEconomize = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondSaleItemEconomize == null) {
        break missingId;
      }

      id = R.id.tv_second_sale_item_old_price;
      PridalixTextView tvSecondSaleItemOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondSaleItemOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_second_sale_item_price;
      PridalixTextView tvSecondSaleItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondSaleItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_second_sale_item_title;
      PridalixTextView tvSecondSaleItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondSaleItemTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the bound tree is not a LinearLayout.
      // The child lookups above never check the root's own type.
      return new ItemSecondSaleBinding((LinearLayout) rootView, btSecondSaleItemBuy,
          ivSecondSaleItem, llSecondSaleItem, tvSecondSaleItemEconomize, tvSecondSaleItemOldPrice,
          tvSecondSaleItemPrice, tvSecondSaleItemTitle);
    }
    // This line is reached only through a break, so id still holds the last id tried, which is the
    // missing one. getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
