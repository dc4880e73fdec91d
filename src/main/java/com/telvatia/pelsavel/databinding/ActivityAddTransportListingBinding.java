/*
 * Binds activity_add_transport_listing under a LinearLayout root, exposing nine children: two
 * LinearLayouts, a ProgressBar, two RelativeLayouts and four PridalixTextViews. Either inflate
 * overload inflates the layout and passes its root to bind. bind finds each child by id in a fixed
 * order and calls the private constructor only when all nine exist. A missing child stops the
 * lookups at that point and raises a NullPointerException naming it, so code holding a binding can
 * use every field without null checks.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityAddTransportListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAddView;

  /**
   * bind only finds these views; it changes none of their properties, such as visibility or text.
   */
  @NonNull
  public final LinearLayout llJsInitErrorTip;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout relGoZyListing;

  /**
   * Bound as a plain RelativeLayout with no child looked up inside it, so views added to it at
   * runtime can't be reached through this binding.
   */
  @NonNull
  public final RelativeLayout rlWebviewContainer;

  @NonNull
  public final PridalixTextView tvAddToListing;

  @NonNull
  public final PridalixTextView tvGoZyListing;

  @NonNull
  public final PridalixTextView tvJsInitErrorTip;

  @NonNull
  public final PridalixTextView tvListingCount;

  /**
   * The argument order must match the order of bind's final call. Several arguments share a type
   * in runs, such as the four PridalixTextViews, so swapping two would still compile.
   */
  private ActivityAddTransportListingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linAddView, @NonNull LinearLayout llJsInitErrorTip,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout relGoZyListing,
      @NonNull RelativeLayout rlWebviewContainer, @NonNull PridalixTextView tvAddToListing,
      @NonNull PridalixTextView tvGoZyListing, @NonNull PridalixTextView tvJsInitErrorTip,
      @NonNull PridalixTextView tvListingCount) {
    this.rootView = rootView;
    this.linAddView = linAddView;
    this.llJsInitErrorTip = llJsInitErrorTip;
    this.progressbar = progressbar;
    this.relGoZyListing = relGoZyListing;
    this.rlWebviewContainer = rlWebviewContainer;
    this.tvAddToListing = tvAddToListing;
    this.tvGoZyListing = tvGoZyListing;
    this.tvJsInitErrorTip = tvJsInitErrorTip;
    this.tvListingCount = tvListingCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTransportListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTransportListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent, which bind requires. The
    // optional addView then attaches it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_transport_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTransportListingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups follow the field order. For example, with lin_add_view present but progressbar and
    // tv_listing_count both missing, id holds R.id.progressbar at the break, and only that one is
    // reported.
    missingId: {
      id = R.id.lin_add_view;
      LinearLayout linAddView = ViewBindings.findChildViewById(rootView, id);
      if (linAddView == null) {
        break missingId;
      }

      id = R.id.ll_js_init_error_tip;
      LinearLayout llJsInitErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (llJsInitErrorTip == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rel_go_zy_listing;
      RelativeLayout relGoZyListing = ViewBindings.findChildViewById(rootView, id);
      if (relGoZyListing == null) {
        break missingId;
      }

      id = R.id.rl_webview_container;
      RelativeLayout rlWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlWebviewContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_to_listing;
      PridalixTextView tvAddToListing = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToListing == null) {
        break missingId;
      }

      id = R.id.tv_go_zy_listing;
      PridalixTextView tvGoZyListing = ViewBindings.findChildViewById(rootView, id);
      if (tvGoZyListing == null) {
        break missingId;
      }

      id = R.id.tv_js_init_error_tip;
      PridalixTextView tvJsInitErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJsInitErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_listing_count;
      PridalixTextView tvListingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvListingCount == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivityAddTransportListingBinding((LinearLayout) rootView, linAddView,
          llJsInitErrorTip, progressbar, relGoZyListing, rlWebviewContainer, tvAddToListing,
          tvGoZyListing, tvJsInitErrorTip, tvListingCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
