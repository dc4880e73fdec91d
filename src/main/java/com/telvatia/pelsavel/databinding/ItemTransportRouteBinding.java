/*
 * Holds the views of one transport-route item, rooted in a RelativeLayout: the company, cost,
 * weight, limit and detail text views, their enclosing layouts, an image and a divider. inflate
 * builds the hierarchy from item_transport_route and hands its root to bind, and bind can also be
 * called on an existing view. bind looks up all seventeen children by id, throws on the first one
 * that is missing, and otherwise stores them in final fields. Nothing here sets text or listeners;
 * that is left to whoever holds the binding.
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

public final class ItemTransportRouteBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; unlike the goods row, there is no public alias field
   * for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linWeightOrVolumeWeight;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final PridalixTextView transportRouteDisabled;

  @NonNull
  public final LinearLayout transportRouteLin1;

  @NonNull
  public final LinearLayout transportRouteLinTotalCost;

  @NonNull
  public final RelativeLayout transportRouteRel;

  /**
   * Typed as a plain ImageView, so only ImageView methods are available through this field.
   */
  @NonNull
  public final ImageView transportRouteSdv;

  @NonNull
  public final PridalixTextView transportRouteTvAllCost;

  @NonNull
  public final PridalixTextView transportRouteTvCheckDetail;

  @NonNull
  public final PridalixTextView transportRouteTvCompany;

  @NonNull
  public final PridalixTextView transportRouteTvContinueHeavy;

  @NonNull
  public final PridalixTextView transportRouteTvFirstHeavy;

  @NonNull
  public final PridalixTextView transportRouteTvLimitInfo;

  @NonNull
  public final PridalixTextView transportRouteTvWeightOrVolumeWeight;

  @NonNull
  public final PridalixTextView tvDetail;

  @NonNull
  public final PridalixTextView tvHkAddress;

  @NonNull
  public final View viewVerticalLine;

  /**
   * Private so that the only way to get an instance is through bind, after every view has been
   * found non-null.
   */
  private ItemTransportRouteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linWeightOrVolumeWeight, @NonNull RelativeLayout relContent,
      @NonNull PridalixTextView transportRouteDisabled, @NonNull LinearLayout transportRouteLin1,
      @NonNull LinearLayout transportRouteLinTotalCost, @NonNull RelativeLayout transportRouteRel,
      @NonNull ImageView transportRouteSdv, @NonNull PridalixTextView transportRouteTvAllCost,
      @NonNull PridalixTextView transportRouteTvCheckDetail,
      @NonNull PridalixTextView transportRouteTvCompany,
      @NonNull PridalixTextView transportRouteTvContinueHeavy,
      @NonNull PridalixTextView transportRouteTvFirstHeavy,
      @NonNull PridalixTextView transportRouteTvLimitInfo,
      @NonNull PridalixTextView transportRouteTvWeightOrVolumeWeight,
      @NonNull PridalixTextView tvDetail, @NonNull PridalixTextView tvHkAddress,
      @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.linWeightOrVolumeWeight = linWeightOrVolumeWeight;
    this.relContent = relContent;
    this.transportRouteDisabled = transportRouteDisabled;
    this.transportRouteLin1 = transportRouteLin1;
    this.transportRouteLinTotalCost = transportRouteLinTotalCost;
    this.transportRouteRel = transportRouteRel;
    this.transportRouteSdv = transportRouteSdv;
    this.transportRouteTvAllCost = transportRouteTvAllCost;
    this.transportRouteTvCheckDetail = transportRouteTvCheckDetail;
    this.transportRouteTvCompany = transportRouteTvCompany;
    this.transportRouteTvContinueHeavy = transportRouteTvContinueHeavy;
    this.transportRouteTvFirstHeavy = transportRouteTvFirstHeavy;
    this.transportRouteTvLimitInfo = transportRouteTvLimitInfo;
    this.transportRouteTvWeightOrVolumeWeight = transportRouteTvWeightOrVolumeWeight;
    this.tvDetail = tvDetail;
    this.tvHkAddress = tvHkAddress;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the item root rather than the parent, which bind needs;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_transport_route, parent, false);
    // A null parent with attachToParent true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportRouteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the first
    // absent child. Lookups run in constructor-parameter order, which only decides which id is
    // reported when several are missing: if both rel_content and tv_detail are absent, the message
    // names rel_content.
    missingId: {
      // The id name is used exactly as the layout declares it, mixed case included; renaming it in
      // the layout changes the R field this line refers to.
      id = R.id.lin_weight_or_volumeWeight;
      LinearLayout linWeightOrVolumeWeight = ViewBindings.findChildViewById(rootView, id);
      if (linWeightOrVolumeWeight == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.transport_route_disabled;
      PridalixTextView transportRouteDisabled = ViewBindings.findChildViewById(rootView, id);
      if (transportRouteDisabled == null) {
        break missingId;
      }

      id = R.id.transport_route_lin1;
      LinearLayout transportRouteLin1 = ViewBindings.findChildViewById(rootView, id);
      if (transportRouteLin1 == null) {
        break missingId;
      }

      id = R.id.transport_route_lin_total_cost;
      LinearLayout transportRouteLinTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (transportRouteLinTotalCost == null) {
        break missingId;
      }

      id = R.id.transport_route_rel;
      RelativeLayout transportRouteRel = ViewBindings.findChildViewById(rootView, id);
      if (transportRouteRel == null) {
        break missingId;
      }

      id = R.id.transport_route_sdv;
      ImageView transportRouteSdv = ViewBindings.findChildViewById(rootView, id);
      if (transportRouteSdv == null) {
        break missingId;
      }

      id = R.id.transport_route_tv_all_cost;
      PridalixTextView transportRouteTvAllCost = ViewBindings.findChildViewById(rootView, id);
      if (transportRouteTvAllCost == null) {
        break missingId;
      }

      id = R.id.transport_route_tv_check_detail;
      PridalixTextView transportRouteTvCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (transportRouteTvCheckDetail == null) {
        break missingId;
      }

      id = R.id.transport_route_tv_company;
      PridalixTextView transportRouteTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (transportRouteTvCompany == null) {
        break missingId;
      }

      id = R.id.transport_route_tv_continue_heavy;
      PridalixTextView transportRouteTvContinueHeavy = ViewBindings.findChildViewById(rootView, id);
      if (transportRouteTvContinueHeavy == null) {
        break missingId;
      }

      id = R.id.transport_route_tv_first_heavy;
      PridalixTextView transportRouteTvFirstHeavy = ViewBindings.findChildViewById(rootView, id);
      if (transportRouteTvFirstHeavy == null) {
        break missingId;
      }

      id = R.id.transport_route_tv_limit_info;
      PridalixTextView transportRouteTvLimitInfo = ViewBindings.findChildViewById(rootView, id);
      if (transportRouteTvLimitInfo == null) {
        break missingId;
      }

      // Same mixed-case id naming as the first lookup; the R field must match the layout exactly.
      id = R.id.transport_route_tv_weight_or_volumeWeight;
      PridalixTextView transportRouteTvWeightOrVolumeWeight = ViewBindings.findChildViewById(rootView, id);
      if (transportRouteTvWeightOrVolumeWeight == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      PridalixTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_hk_address;
      PridalixTextView tvHkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHkAddress == null) {
        break missingId;
      }

      id = R.id.view_vertical_line;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout passes all seventeen
      // lookups and then fails with ClassCastException.
      return new ItemTransportRouteBinding((RelativeLayout) rootView, linWeightOrVolumeWeight,
          relContent, transportRouteDisabled, transportRouteLin1, transportRouteLinTotalCost,
          transportRouteRel, transportRouteSdv, transportRouteTvAllCost, transportRouteTvCheckDetail,
          transportRouteTvCompany, transportRouteTvContinueHeavy, transportRouteTvFirstHeavy,
          transportRouteTvLimitInfo, transportRouteTvWeightOrVolumeWeight, tvDetail, tvHkAddress,
          viewVerticalLine);
    }
    // Reached only through a break; the resource name makes the failing child readable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
