/*
 * Holds direct references to nine views of the activity_cooperative_goods_detail layout so callers
 * avoid repeated id lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds each view by id and either constructs the binding or throws. Every
 * reference is fixed in the private constructor, so each newly inflated tree needs its own
 * binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.view.DaigouAddView;
import com.telvatia.dotdotlibrary.view.slidelayout.SlideDetailsLayout;
import com.telvatia.module.core.views.PridalixWebView;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Instances come only from bind, because the constructor is private; getRoot satisfies ViewBinding
 * while keeping the concrete RelativeLayout type.
 */
public final class ActivityCooperativeGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DaigouAddView daigouAddView;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout relShare;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixWebView pridalixWebView;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final PridalixTextView tvGoodsOffTheShelfOrSoldOut;

  @NonNull
  public final SlideDetailsLayout wrapperView;

  /**
   * bind checks every argument for null before calling this, which is what lets each public field
   * carry NonNull; no checks are repeated here.
   */
  private ActivityCooperativeGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull DaigouAddView daigouAddView, @NonNull RelativeLayout ivBack,
      @NonNull LoadingLayout loadingLayout, @NonNull RelativeLayout relShare,
      @NonNull RelativeLayout relTitle, @NonNull PridalixWebView pridalixWebView,
      @NonNull PridalixTextView textTitle, @NonNull PridalixTextView tvGoodsOffTheShelfOrSoldOut,
      @NonNull SlideDetailsLayout wrapperView) {
    this.rootView = rootView;
    this.daigouAddView = daigouAddView;
    this.ivBack = ivBack;
    this.loadingLayout = loadingLayout;
    this.relShare = relShare;
    this.relTitle = relTitle;
    this.pridalixWebView = pridalixWebView;
    this.textTitle = textTitle;
    this.tvGoodsOffTheShelfOrSoldOut = tvGoodsOffTheShelfOrSoldOut;
    this.wrapperView = wrapperView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperativeGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperativeGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the inflated root instead of the parent, while a
    // non-null parent still supplies the root's layout parameters; attaching is then done by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cooperative_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperativeGoodsDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Lookups run in a fixed order and the labelled block is left at the first view not found, so
    // only that first absent id is reported even when several are absent.
    missingId: {
      id = R.id.daigouAddView;
      DaigouAddView daigouAddView = ViewBindings.findChildViewById(rootView, id);
      if (daigouAddView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rel_share;
      RelativeLayout relShare = ViewBindings.findChildViewById(rootView, id);
      if (relShare == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.pridalix_webView;
      PridalixWebView pridalixWebView = ViewBindings.findChildViewById(rootView, id);
      if (pridalixWebView == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_off_the_shelf_or_sold_out;
      PridalixTextView tvGoodsOffTheShelfOrSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOffTheShelfOrSoldOut == null) {
        break missingId;
      }

      id = R.id.wrapper_view;
      SlideDetailsLayout wrapperView = ViewBindings.findChildViewById(rootView, id);
      if (wrapperView == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityCooperativeGoodsDetailBinding((RelativeLayout) rootView, daigouAddView,
          ivBack, loadingLayout, relShare, relTitle, pridalixWebView, textTitle,
          tvGoodsOffTheShelfOrSoldOut, wrapperView);
    }
    // Converts the failing id into its full resource name; if iv_back were the first view not
    // found, the message would end with a name of the form package:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
