/*
 * Holds typed references to the views of the item_discovery_rebate_hot_business_item layout, so
 * callers need no id lookups of their own. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id in a fixed order and fails fast, naming the
 * first one that is absent. Only when all five are found does it call the private constructor, and
 * the final fields never change afterwards.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemDiscoveryRebateHotBusinessItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRebateHotBusinessShop;

  @NonNull
  public final RecyclerView rlDiscoveryHotBusiness;

  @NonNull
  public final RelativeLayout rlRebateHotBusinessShop;

  @NonNull
  public final PridalixTextView tvRebateHotBusinessShopTitle;

  @NonNull
  public final PridalixTextView tvRebateHotBusinessShopTitle2;

  private ItemDiscoveryRebateHotBusinessItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRebateHotBusinessShop, @NonNull RecyclerView rlDiscoveryHotBusiness,
      @NonNull RelativeLayout rlRebateHotBusinessShop,
      @NonNull PridalixTextView tvRebateHotBusinessShopTitle,
      @NonNull PridalixTextView tvRebateHotBusinessShopTitle2) {
    this.rootView = rootView;
    this.ivRebateHotBusinessShop = ivRebateHotBusinessShop;
    this.rlDiscoveryHotBusiness = rlDiscoveryHotBusiness;
    this.rlRebateHotBusinessShop = rlRebateHotBusinessShop;
    this.tvRebateHotBusinessShopTitle = tvRebateHotBusinessShopTitle;
    this.tvRebateHotBusinessShopTitle2 = tvRebateHotBusinessShopTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryRebateHotBusinessItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // attached nowhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryRebateHotBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item's own root rather than
    // the parent. The parent, when given, still supplies the root's layout params, and attaching
    // happens through the explicit addView below.
    View root = inflater.inflate(R.layout.item_discovery_rebate_hot_business_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryRebateHotBusinessItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_rebate_hot_business_shop;
      // findChildViewById searches among rootView's children, so a match on the root's own id does
      // not count.
      ImageView ivRebateHotBusinessShop = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateHotBusinessShop == null) {
        break missingId;
      }

      id = R.id.rl_discovery_hot_business;
      RecyclerView rlDiscoveryHotBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscoveryHotBusiness == null) {
        break missingId;
      }

      id = R.id.rl_rebate_hot_business_shop;
      RelativeLayout rlRebateHotBusinessShop = ViewBindings.findChildViewById(rootView, id);
      if (rlRebateHotBusinessShop == null) {
        break missingId;
      }

      id = R.id.tv_rebate_hot_business_shop_title;
      PridalixTextView tvRebateHotBusinessShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateHotBusinessShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_rebate_hot_business_shop_title2;
      PridalixTextView tvRebateHotBusinessShopTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateHotBusinessShopTitle2 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded, so every value passed to the constructor is
      // non-null.
      return new ItemDiscoveryRebateHotBusinessItemBinding((RelativeLayout) rootView,
          ivRebateHotBusinessShop, rlDiscoveryHotBusiness, rlRebateHotBusinessShop,
          tvRebateHotBusinessShopTitle, tvRebateHotBusinessShopTitle2);
    }
    // id still holds the lookup that failed. For example, if only the recycler view is absent, the
    // first check passes and id becomes R.id.rl_discovery_hot_business, so the message ends with a
    // name of the form package:id/rl_discovery_hot_business.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
