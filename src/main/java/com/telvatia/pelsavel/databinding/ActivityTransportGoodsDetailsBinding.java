/*
 * Gives the goods details activity typed, final references to eight child views of the
 * activity_transport_goods_details layout, so callers skip repeated id lookups. The inflate
 * methods build the view tree and hand its root to bind. bind finds each view by id and builds the
 * binding only when every view is found, otherwise it throws.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;
import com.pridalix.widget.webview.MyWebView;

public final class ActivityTransportGoodsDetailsBinding implements ViewBinding {

  /**
   * Root of the inflated tree, returned by getRoot; it is the same view that bind searched for
   * children.
   */
  private final RelativeLayout rootView;

  public final ImageView ivBack;

  public final PridalixTextView ivClose;

  public final ImageView ivMore;

  public final ProgressBar progressbar;

  public final RelativeLayout relAddCartShadowTip;

  public final RelativeLayout relTitle;

  public final PridalixTextView textTitle;

  public final MyWebView webView;

  private ActivityTransportGoodsDetailsBinding(RelativeLayout rootView, ImageView ivBack,
      PridalixTextView ivClose, ImageView ivMore, ProgressBar progressbar,
      RelativeLayout relAddCartShadowTip, RelativeLayout relTitle, PridalixTextView textTitle,
      MyWebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.progressbar = progressbar;
    this.relAddCartShadowTip = relAddCartShadowTip;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
    this.webView = webView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTransportGoodsDetailsBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false creates the root detached, with no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityTransportGoodsDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root, which
    // bind needs, rather than the parent; the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_transport_goods_details, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTransportGoodsDetailsBinding bind(View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      PridalixTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rel_add_cart_shadow_tip;
      RelativeLayout relAddCartShadowTip = ViewBindings.findChildViewById(rootView, id);
      if (relAddCartShadowTip == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      MyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here after every lookup has passed.
      return new ActivityTransportGoodsDetailsBinding((RelativeLayout) rootView, ivBack, ivClose,
          ivMore, progressbar, relAddCartShadowTip, relTitle, textTitle, webView);
    }
    // Only the first missing id in lookup order is reported: if both iv_more and webView are
    // absent, the message names iv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
