/*
 * Binds the layout_main_menu layout, whose root is a RelativeLayout, to final fields for its
 * eighteen required children. inflate builds the tree, attaches it only on request, and then calls
 * bind. bind resolves each child by id in a fixed order and casts the root only after every child
 * has been found. The result is either a fully populated binding or a NullPointerException whose
 * message holds the resource name of the first id that was not found.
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

public final class LayoutMainMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers attach or display this view, while the public fields point into
   * its subtree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivCommunity;

  @NonNull
  public final ImageView ivDiscovery;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivMsgTip;

  /**
   * Typed as LinearLayout, unlike the root and the other containers, so LinearLayout methods work
   * on it without a cast.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final RelativeLayout rlCommunity;

  @NonNull
  public final RelativeLayout rlDiscovery;

  @NonNull
  public final RelativeLayout rlIndex;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final PridalixTextView tvCart;

  @NonNull
  public final PridalixTextView tvCommunity;

  @NonNull
  public final PridalixTextView tvDiscovery;

  @NonNull
  public final PridalixTextView tvIndex;

  @NonNull
  public final PridalixTextView tvMine;

  /**
   * Stores the views it is given without checking them; bind is the only caller and passes only
   * non-null views.
   */
  private LayoutMainMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCart, @NonNull ImageView ivCommunity, @NonNull ImageView ivDiscovery,
      @NonNull ImageView ivIndex, @NonNull ImageView ivMine, @NonNull ImageView ivMsgTip,
      @NonNull LinearLayout llBack, @NonNull RelativeLayout rlCart,
      @NonNull RelativeLayout rlCommunity, @NonNull RelativeLayout rlDiscovery,
      @NonNull RelativeLayout rlIndex, @NonNull RelativeLayout rlMine,
      @NonNull PridalixTextView tvCart, @NonNull PridalixTextView tvCommunity,
      @NonNull PridalixTextView tvDiscovery, @NonNull PridalixTextView tvIndex,
      @NonNull PridalixTextView tvMine) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCart = ivCart;
    this.ivCommunity = ivCommunity;
    this.ivDiscovery = ivDiscovery;
    this.ivIndex = ivIndex;
    this.ivMine = ivMine;
    this.ivMsgTip = ivMsgTip;
    this.llBack = llBack;
    this.rlCart = rlCart;
    this.rlCommunity = rlCommunity;
    this.rlDiscovery = rlDiscovery;
    this.rlIndex = rlIndex;
    this.rlMine = rlMine;
    this.tvCart = tvCart;
    this.tvCommunity = tvCommunity;
    this.tvDiscovery = tvDiscovery;
    this.tvIndex = tvIndex;
    this.tvMine = tvMine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root and not the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.layout_main_menu, parent, false);
    // A true flag with a null parent makes addView throw before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    // An exception from bind leaves the root inflated, and already attached if the flag was true.
    return bind(root);
  }

  @NonNull
  public static LayoutMainMenuBinding bind(@NonNull View rootView) {
    // The first missing child breaks out; its id is reported after the block.
    int id;
    // The labelled block lets every failed lookup leave through a single exit, so the
    // error-reporting code after it is written once.
    missingId: {
      // Assigning id before each lookup keeps it equal to the view being searched, so it names the
      // missing view when the block is left.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_community;
      ImageView ivCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunity == null) {
        break missingId;
      }

      id = R.id.iv_discovery;
      ImageView ivDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscovery == null) {
        break missingId;
      }

      id = R.id.iv_index;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_msg_tip;
      ImageView ivMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgTip == null) {
        break missingId;
      }

      id = R.id.ll_back;
      // Like every lookup here, findChildViewById casts its result to the declared type, so a view
      // with this id but of a different type would fail with a ClassCastException, not a null.
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rl_cart;
      RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.rl_community;
      RelativeLayout rlCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rlCommunity == null) {
        break missingId;
      }

      id = R.id.rl_discovery;
      RelativeLayout rlDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscovery == null) {
        break missingId;
      }

      id = R.id.rl_index;
      RelativeLayout rlIndex = ViewBindings.findChildViewById(rootView, id);
      if (rlIndex == null) {
        break missingId;
      }

      id = R.id.rl_mine;
      RelativeLayout rlMine = ViewBindings.findChildViewById(rootView, id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      PridalixTextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_community;
      PridalixTextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_discovery;
      PridalixTextView tvDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscovery == null) {
        break missingId;
      }

      id = R.id.tv_index;
      PridalixTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      PridalixTextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      // Runs only if all eighteen lookups succeeded; the cast to RelativeLayout throws if bind was
      // handed a root of another type.
      return new LayoutMainMenuBinding((RelativeLayout) rootView, ivBg, ivCart, ivCommunity,
          ivDiscovery, ivIndex, ivMine, ivMsgTip, llBack, rlCart, rlCommunity, rlDiscovery, rlIndex,
          rlMine, tvCart, tvCommunity, tvDiscovery, tvIndex, tvMine);
    }
    // Reached only through a break, so id holds the first id, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as a NullPointerException rather than a dedicated type, so callers
    // catching that type also catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
