/*
 * Holds typed references to the views of the activity_goods_detail layout, whose root is a
 * RelativeLayout. Both inflate methods build that layout and pass its root to bind, and bind can
 * also be called directly on an existing view tree. bind looks up each required child by ID in a
 * fixed order and stops at the first missing one with a NullPointerException naming it; otherwise
 * it hands every view to the private constructor. The view with ID view_crawler_sold_out is not
 * stored as a view but wrapped in its own StubDaigouCrawlerSoldOutBinding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.widget.goods_detail.GoodsDetailGrandientTitleBar;
import com.telvatia.pelsavel.ui.widget.goods_detail.NavigationBarView;
import com.telvatia.dotdotlibrary.view.slidelayout.SlideDetailsLayout;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Not looked up by ID: it is the view passed to bind, cast to RelativeLayout, and is reachable
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationBarView addBuyView;

  @NonNull
  public final FrameLayout containerProductFont;

  @NonNull
  public final FrameLayout containerProductPage;

  @NonNull
  public final RelativeLayout dgZyEntryOp;

  @NonNull
  public final PridalixTextView entrySelectDg;

  @NonNull
  public final PridalixTextView entrySelectZy;

  @NonNull
  public final LinearLayout linAddView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout relDaigouChangeType;

  @NonNull
  public final RelativeLayout relGoZyListing;

  @NonNull
  public final SlideDetailsLayout slideDetailLayout;

  @NonNull
  public final GoodsDetailGrandientTitleBar titleBar;

  @NonNull
  public final PridalixTextView tvAddToListing;

  @NonNull
  public final PridalixTextView tvDaigouDetailChangeType;

  @NonNull
  public final PridalixTextView tvGoZyListing;

  @NonNull
  public final PridalixTextView tvListingCount;

  /**
   * Holds a nested binding built from the view_crawler_sold_out view rather than the view itself,
   * so that view's own children are reached through this object.
   */
  @NonNull
  public final StubDaigouCrawlerSoldOutBinding viewCrawlerSoldOut;

  @NonNull
  public final RelativeLayout zyBottomOp;

  /**
   * Private, so bind is the only way to get an instance. Each argument is stored unchanged with no
   * checks here, and the non-null guarantee on every field comes from bind having rejected each
   * null lookup first.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationBarView addBuyView, @NonNull FrameLayout containerProductFont,
      @NonNull FrameLayout containerProductPage, @NonNull RelativeLayout dgZyEntryOp,
      @NonNull PridalixTextView entrySelectDg, @NonNull PridalixTextView entrySelectZy,
      @NonNull LinearLayout linAddView, @NonNull LoadingLayout loadingLayout,
      @NonNull RelativeLayout relDaigouChangeType, @NonNull RelativeLayout relGoZyListing,
      @NonNull SlideDetailsLayout slideDetailLayout,
      @NonNull GoodsDetailGrandientTitleBar titleBar, @NonNull PridalixTextView tvAddToListing,
      @NonNull PridalixTextView tvDaigouDetailChangeType, @NonNull PridalixTextView tvGoZyListing,
      @NonNull PridalixTextView tvListingCount,
      @NonNull StubDaigouCrawlerSoldOutBinding viewCrawlerSoldOut,
      @NonNull RelativeLayout zyBottomOp) {
    this.rootView = rootView;
    this.addBuyView = addBuyView;
    this.containerProductFont = containerProductFont;
    this.containerProductPage = containerProductPage;
    this.dgZyEntryOp = dgZyEntryOp;
    this.entrySelectDg = entrySelectDg;
    this.entrySelectZy = entrySelectZy;
    this.linAddView = linAddView;
    this.loadingLayout = loadingLayout;
    this.relDaigouChangeType = relDaigouChangeType;
    this.relGoZyListing = relGoZyListing;
    this.slideDetailLayout = slideDetailLayout;
    this.titleBar = titleBar;
    this.tvAddToListing = tvAddToListing;
    this.tvDaigouDetailChangeType = tvDaigouDetailChangeType;
    this.tvGoZyListing = tvGoZyListing;
    this.tvListingCount = tvListingCount;
    this.viewCrawlerSoldOut = viewCrawlerSoldOut;
    this.zyBottomOp = zyBottomOp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, the top of the bound view tree.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, while
    // a non-null parent still supplies layout parameters. The root is then added by hand, so
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before every lookup, so after a break it still
    // holds the ID whose lookup returned null.
    int id;
    // Lookups run in this order, and the first null breaks out of the block. Only the first absent
    // view is reported even if several are missing.
    missingId: {
      id = R.id.add_buy_view;
      NavigationBarView addBuyView = ViewBindings.findChildViewById(rootView, id);
      if (addBuyView == null) {
        break missingId;
      }

      id = R.id.container_product_font;
      FrameLayout containerProductFont = ViewBindings.findChildViewById(rootView, id);
      if (containerProductFont == null) {
        break missingId;
      }

      id = R.id.container_product_page;
      FrameLayout containerProductPage = ViewBindings.findChildViewById(rootView, id);
      if (containerProductPage == null) {
        break missingId;
      }

      id = R.id.dg_zy_entry_op;
      RelativeLayout dgZyEntryOp = ViewBindings.findChildViewById(rootView, id);
      if (dgZyEntryOp == null) {
        break missingId;
      }

      id = R.id.entry_select_dg;
      PridalixTextView entrySelectDg = ViewBindings.findChildViewById(rootView, id);
      if (entrySelectDg == null) {
        break missingId;
      }

      id = R.id.entry_select_zy;
      PridalixTextView entrySelectZy = ViewBindings.findChildViewById(rootView, id);
      if (entrySelectZy == null) {
        break missingId;
      }

      id = R.id.lin_add_view;
      LinearLayout linAddView = ViewBindings.findChildViewById(rootView, id);
      if (linAddView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rel_daigou_change_type;
      RelativeLayout relDaigouChangeType = ViewBindings.findChildViewById(rootView, id);
      if (relDaigouChangeType == null) {
        break missingId;
      }

      id = R.id.rel_go_zy_listing;
      RelativeLayout relGoZyListing = ViewBindings.findChildViewById(rootView, id);
      if (relGoZyListing == null) {
        break missingId;
      }

      id = R.id.slide_detail_layout;
      SlideDetailsLayout slideDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideDetailLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      GoodsDetailGrandientTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_to_listing;
      PridalixTextView tvAddToListing = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToListing == null) {
        break missingId;
      }

      id = R.id.tv_daigou_detail_change_type;
      PridalixTextView tvDaigouDetailChangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvDaigouDetailChangeType == null) {
        break missingId;
      }

      id = R.id.tv_go_zy_listing;
      PridalixTextView tvGoZyListing = ViewBindings.findChildViewById(rootView, id);
      if (tvGoZyListing == null) {
        break missingId;
      }

      id = R.id.tv_listing_count;
      PridalixTextView tvListingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvListingCount == null) {
        break missingId;
      }

      id = R.id.view_crawler_sold_out;
      View viewCrawlerSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (viewCrawlerSoldOut == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, and the resulting binding, not the
      // View, is what the field stores.
      StubDaigouCrawlerSoldOutBinding binding_viewCrawlerSoldOut = StubDaigouCrawlerSoldOutBinding.bind(viewCrawlerSoldOut);

      id = R.id.zy_bottom_op;
      RelativeLayout zyBottomOp = ViewBindings.findChildViewById(rootView, id);
      if (zyBottomOp == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded. A root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, addBuyView,
          containerProductFont, containerProductPage, dgZyEntryOp, entrySelectDg, entrySelectZy,
          linAddView, loadingLayout, relDaigouChangeType, relGoZyListing, slideDetailLayout,
          titleBar, tvAddToListing, tvDaigouDetailChangeType, tvGoZyListing, tvListingCount,
          binding_viewCrawlerSoldOut, zyBottomOp);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // "package:type/name" form. For example, if title_bar is absent, every lookup through
    // slide_detail_layout succeeds, id is left as R.id.title_bar, and the message ends with
    // ":id/title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
