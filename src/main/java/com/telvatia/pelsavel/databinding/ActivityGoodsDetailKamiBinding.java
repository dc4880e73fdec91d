/*
 * Gives typed access to the views of the activity_goods_detail_kami layout through public final
 * fields, so callers need no id lookups of their own. Either inflate overload builds the view tree
 * and passes its root to bind, which finds each required child by id in a fixed order and hands
 * them all to the private constructor. The object never changes after construction. If a required
 * child is absent, no binding is created and bind throws a NullPointerException naming the missing
 * id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.dotdotlibrary.view.slidelayout.SlideDetailsLayout;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.telvatia.module.core.views.PridalixWebView;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityGoodsDetailKamiBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to that type; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerProductFont;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final SlideDetailsLayout slideDetailLayout;

  @NonNull
  public final StickyRestUserView stickyRestView;

  @NonNull
  public final PridalixWebView pridalixWebview;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final PridalixTextView virtualGoodsDetailBuy;

  /**
   * Private, so bind is the only way to build an instance, and bind passes a non-null view for
   * every parameter.
   */
  private ActivityGoodsDetailKamiBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerProductFont, @NonNull LinearLayout ivBack,
      @NonNull ImageView ivShare, @NonNull LoadingLayout loadingLayout,
      @NonNull RelativeLayout relTitle, @NonNull SlideDetailsLayout slideDetailLayout,
      @NonNull StickyRestUserView stickyRestView, @NonNull PridalixWebView pridalixWebview,
      @NonNull PridalixTextView textTitle, @NonNull PridalixTextView virtualGoodsDetailBuy) {
    this.rootView = rootView;
    this.containerProductFont = containerProductFont;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.loadingLayout = loadingLayout;
    this.relTitle = relTitle;
    this.slideDetailLayout = slideDetailLayout;
    this.stickyRestView = stickyRestView;
    this.pridalixWebview = pridalixWebview;
    this.textTitle = textTitle;
    this.virtualGoodsDetailBuy = virtualGoodsDetailBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailKamiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout attributes are dropped until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailKamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // it from attaching. Attaching is done by hand below, so bind always receives the new root
    // rather than the parent. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_goods_detail_kami, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailKamiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Each step sets id before searching, so a break always leaves id naming the view that was not
    // found. ViewBindings.findChildViewById searches only below rootView, never rootView itself,
    // and returns null when rootView is not a ViewGroup; in that case container_product_font, the
    // first id, is the one reported.
    missingId: {
      id = R.id.container_product_font;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // an unrelated class throws ClassCastException instead of breaking out.
      FrameLayout containerProductFont = ViewBindings.findChildViewById(rootView, id);
      if (containerProductFont == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.slide_detail_layout;
      SlideDetailsLayout slideDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideDetailLayout == null) {
        break missingId;
      }

      id = R.id.sticky_rest_view;
      StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
      if (stickyRestView == null) {
        break missingId;
      }

      id = R.id.pridalix_webview;
      PridalixWebView pridalixWebview = ViewBindings.findChildViewById(rootView, id);
      if (pridalixWebview == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.virtual_goods_detail_buy;
      PridalixTextView virtualGoodsDetailBuy = ViewBindings.findChildViewById(rootView, id);
      if (virtualGoodsDetailBuy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityGoodsDetailKamiBinding((LinearLayout) rootView, containerProductFont,
          ivBack, ivShare, loadingLayout, relTitle, slideDetailLayout, stickyRestView,
          pridalixWebview, textTitle, virtualGoodsDetailBuy);
    }
    // getResourceName returns the full package:type/entry form, so a missing iv_share gives a
    // message ending in id/iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
