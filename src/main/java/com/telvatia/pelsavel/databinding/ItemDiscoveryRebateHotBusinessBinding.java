/*
 * Holds typed references to the nine ID'd children of the item_discovery_rebate_hot_business
 * layout, plus its LinearLayout root. inflate builds the tree from that layout and passes the root
 * to bind. bind looks up the children one by one, stops at the first missing one and throws a
 * NullPointerException naming it; otherwise it calls the private constructor. All fields are final
 * and non-null once construction succeeds.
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

public final class ItemDiscoveryRebateHotBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRebateHotBusinessItem1;

  @NonNull
  public final LinearLayout llRebateHotBusinessItem1;

  /**
   * Found by ID beneath the root, so it is a different view from the one getRoot returns, despite
   * the name.
   */
  @NonNull
  public final LinearLayout llRebateHotBusinessItemRoot;

  @NonNull
  public final RelativeLayout relShadowBg;

  @NonNull
  public final PridalixTextView tvRebateHotBusinessItem1;

  @NonNull
  public final PridalixTextView tvRebateHotBusinessPrice1;

  /**
   * This field and the two after it are typed plain View, so any view class at these IDs is
   * accepted and no cast can fail for them.
   */
  @NonNull
  public final View viewLeftFree;

  @NonNull
  public final View viewLeftFreeItemRight;

  @NonNull
  public final View viewLeftFreeRight;

  /**
   * Private, so every instance comes from bind, after all nine lookups have returned non-null
   * views.
   */
  private ItemDiscoveryRebateHotBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRebateHotBusinessItem1,
      @NonNull LinearLayout llRebateHotBusinessItem1,
      @NonNull LinearLayout llRebateHotBusinessItemRoot, @NonNull RelativeLayout relShadowBg,
      @NonNull PridalixTextView tvRebateHotBusinessItem1,
      @NonNull PridalixTextView tvRebateHotBusinessPrice1, @NonNull View viewLeftFree,
      @NonNull View viewLeftFreeItemRight, @NonNull View viewLeftFreeRight) {
    this.rootView = rootView;
    this.ivRebateHotBusinessItem1 = ivRebateHotBusinessItem1;
    this.llRebateHotBusinessItem1 = llRebateHotBusinessItem1;
    this.llRebateHotBusinessItemRoot = llRebateHotBusinessItemRoot;
    this.relShadowBg = relShadowBg;
    this.tvRebateHotBusinessItem1 = tvRebateHotBusinessItem1;
    this.tvRebateHotBusinessPrice1 = tvRebateHotBusinessPrice1;
    this.viewLeftFree = viewLeftFree;
    this.viewLeftFreeItemRight = viewLeftFreeItemRight;
    this.viewLeftFreeRight = viewLeftFreeRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryRebateHotBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryRebateHotBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root rather than the parent. The parent, if
    // given, only shapes the root's LayoutParams, and a true attachToParent requires it to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_discovery_rebate_hot_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryRebateHotBusinessBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its ID.
    int id;
    // The nine lookups run in the order of the steps below, so the reported ID is the first gap.
    // For example, if rel_shadow_bg and view_left_free are both missing, the message names
    // rel_shadow_bg.
    missingId: {
      id = R.id.iv_rebate_hot_business_item1;
      // findChildViewById returns null for a root that is not a ViewGroup, so such a root fails at
      // this first lookup with iv_rebate_hot_business_item1.
      ImageView ivRebateHotBusinessItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateHotBusinessItem1 == null) {
        break missingId;
      }

      id = R.id.ll_rebate_hot_business_item1;
      LinearLayout llRebateHotBusinessItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llRebateHotBusinessItem1 == null) {
        break missingId;
      }

      id = R.id.ll_rebate_hot_business_item_root;
      LinearLayout llRebateHotBusinessItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRebateHotBusinessItemRoot == null) {
        break missingId;
      }

      id = R.id.rel_shadow_bg;
      // A view at this ID that is not a RelativeLayout throws ClassCastException on assignment
      // instead of taking the missing-view path.
      RelativeLayout relShadowBg = ViewBindings.findChildViewById(rootView, id);
      if (relShadowBg == null) {
        break missingId;
      }

      id = R.id.tv_rebate_hot_business_item1;
      PridalixTextView tvRebateHotBusinessItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateHotBusinessItem1 == null) {
        break missingId;
      }

      id = R.id.tv_rebate_hot_business_price1;
      PridalixTextView tvRebateHotBusinessPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateHotBusinessPrice1 == null) {
        break missingId;
      }

      id = R.id.view_left_free;
      View viewLeftFree = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftFree == null) {
        break missingId;
      }

      id = R.id.view_left_free_item_right;
      View viewLeftFreeItemRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftFreeItemRight == null) {
        break missingId;
      }

      id = R.id.view_left_free_right;
      View viewLeftFreeRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftFreeRight == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ItemDiscoveryRebateHotBusinessBinding((LinearLayout) rootView,
          ivRebateHotBusinessItem1, llRebateHotBusinessItem1, llRebateHotBusinessItemRoot,
          relShadowBg, tvRebateHotBusinessItem1, tvRebateHotBusinessPrice1, viewLeftFree,
          viewLeftFreeItemRight, viewLeftFreeRight);
    }
    // getResourceName turns the ID left by the break into the package:id/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
