/*
 * Holds typed references to the views of the item_delivery_route_disable layout: a LinearLayout
 * root plus nine children found by ID. The inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up every child in a fixed order and calls the private
 * constructor only once all of them are found, so no instance ever holds a missing view. Callers
 * read the public final fields after inflate or bind returns, and none of them changes afterwards.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * 被禁用的货运线路
 */
public final class ItemDeliveryRouteDisableBinding implements ViewBinding {
  /**
   * This is the exact view handed to bind and returned by getRoot. The child lookups search only
   * beneath it, so it never matches any of the ID'd fields below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgDeliveryCompanyLogo;

  @NonNull
  public final LinearLayout linRightView;

  @NonNull
  public final LinearLayout llExpertView;

  @NonNull
  public final PridalixTextView tvCheckReason;

  @NonNull
  public final PridalixTextView tvDeliveryCompany;

  @NonNull
  public final PridalixTextView tvDeliveryComstomi;

  @NonNull
  public final PridalixTextView tvDeliverySendExport;

  @NonNull
  public final PridalixTextView tvDeliveryUnableDec;

  @NonNull
  public final PridalixTextView tvDisable;

  /**
   * Private, so instances come only from bind after all nine lookups have succeeded; the
   * references are stored without further checks.
   */
  private ItemDeliveryRouteDisableBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgDeliveryCompanyLogo, @NonNull LinearLayout linRightView,
      @NonNull LinearLayout llExpertView, @NonNull PridalixTextView tvCheckReason,
      @NonNull PridalixTextView tvDeliveryCompany, @NonNull PridalixTextView tvDeliveryComstomi,
      @NonNull PridalixTextView tvDeliverySendExport, @NonNull PridalixTextView tvDeliveryUnableDec,
      @NonNull PridalixTextView tvDisable) {
    this.rootView = rootView;
    this.imgDeliveryCompanyLogo = imgDeliveryCompanyLogo;
    this.linRightView = linRightView;
    this.llExpertView = llExpertView;
    this.tvCheckReason = tvCheckReason;
    this.tvDeliveryCompany = tvDeliveryCompany;
    this.tvDeliveryComstomi = tvDeliveryComstomi;
    this.tvDeliverySendExport = tvDeliverySendExport;
    this.tvDeliveryUnableDec = tvDeliveryUnableDec;
    this.tvDisable = tvDisable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryRouteDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryRouteDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a non-null parent only supplies LayoutParams for the
    // root, and the view returned is the layout's own root rather than the parent. Attaching
    // happens in the next step, so a caller passing true must also pass a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_delivery_route_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryRouteDisableBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its ID.
    int id;
    // Each step writes id before its lookup, so a break leaves the first missing ID in this order.
    // For example, with both tv_check_reason and tv_disable absent, only tv_check_reason is
    // reported.
    missingId: {
      id = R.id.img_delivery_company_logo;
      // findChildViewById searches the root's children and their subtrees. It returns null when
      // nothing matches, or when rootView is not a ViewGroup, in which case this first lookup
      // already fails.
      RoundedImageView imgDeliveryCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgDeliveryCompanyLogo == null) {
        break missingId;
      }

      id = R.id.lin_right_view;
      LinearLayout linRightView = ViewBindings.findChildViewById(rootView, id);
      if (linRightView == null) {
        break missingId;
      }

      id = R.id.ll_expert_view;
      LinearLayout llExpertView = ViewBindings.findChildViewById(rootView, id);
      if (llExpertView == null) {
        break missingId;
      }

      id = R.id.tv_check_reason;
      PridalixTextView tvCheckReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckReason == null) {
        break missingId;
      }

      id = R.id.tv_delivery_company;
      PridalixTextView tvDeliveryCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCompany == null) {
        break missingId;
      }

      id = R.id.tv_delivery_comstomi;
      PridalixTextView tvDeliveryComstomi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryComstomi == null) {
        break missingId;
      }

      id = R.id.tv_delivery_send_export;
      PridalixTextView tvDeliverySendExport = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySendExport == null) {
        break missingId;
      }

      id = R.id.tv_delivery_unable_dec;
      PridalixTextView tvDeliveryUnableDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryUnableDec == null) {
        break missingId;
      }

      id = R.id.tv_disable;
      PridalixTextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemDeliveryRouteDisableBinding((LinearLayout) rootView, imgDeliveryCompanyLogo,
          linRightView, llExpertView, tvCheckReason, tvDeliveryCompany, tvDeliveryComstomi,
          tvDeliverySendExport, tvDeliveryUnableDec, tvDisable);
    }
    // getResourceName yields the full name, such as com.telvatia.pelsavel:id/tv_disable, which
    // then goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
