/*
 * Gives the transport route activity typed, final references to the nine child views of the
 * activity_transport_route layout, whose root is a LinearLayout. The inflate methods build the
 * tree and pass its root to bind. bind looks up each id in order and constructs the binding only
 * if every view is present. Views for the empty state and for the list are all required, so the
 * layout must define both groups for binding to succeed.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityTransportRouteBinding implements ViewBinding {

  /**
   * Root of the inflated tree, returned by getRoot as a LinearLayout; bind's cast enforces that
   * type.
   */
  private final LinearLayout rootView;

  public final LinearLayout layoutNoData;

  public final ImageView layoutNoDataImg;

  public final PridalixTextView layoutNoDataText;

  public final RelativeLayout relMoreService;

  public final RecyclerView transportRouteRecyclerView;

  public final PridalixTextView transportRouteTvChangeCountry;

  public final PridalixTextView transportRouteTvCountry;

  public final PridalixTextView transportRouteTvSend;

  public final PridalixTextView tvMoreService;

  private ActivityTransportRouteBinding(LinearLayout rootView, LinearLayout layoutNoData,
      ImageView layoutNoDataImg, PridalixTextView layoutNoDataText, RelativeLayout relMoreService,
      RecyclerView transportRouteRecyclerView, PridalixTextView transportRouteTvChangeCountry,
      PridalixTextView transportRouteTvCountry, PridalixTextView transportRouteTvSend,
      PridalixTextView tvMoreService) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.layoutNoDataImg = layoutNoDataImg;
    this.layoutNoDataText = layoutNoDataText;
    this.relMoreService = relMoreService;
    this.transportRouteRecyclerView = transportRouteRecyclerView;
    this.transportRouteTvChangeCountry = transportRouteTvChangeCountry;
    this.transportRouteTvCountry = transportRouteTvCountry;
    this.transportRouteTvSend = transportRouteTvSend;
    this.tvMoreService = tvMoreService;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTransportRouteBinding inflate(LayoutInflater inflater) {
    // Produces a detached root; the caller must place getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  public static ActivityTransportRouteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // what bind has to search; the parent only informs layout params.
    View root = inflater.inflate(R.layout.activity_transport_route, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTransportRouteBinding bind(View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_no_data;
      // The empty-state container and its image and text are checked like every other view, so
      // bind fails if the layout drops them, whether or not they are ever shown.
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.layout_no_data_img;
      ImageView layoutNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataImg == null) {
        break missingId;
      }

      id = R.id.layout_no_data_text;
      PridalixTextView layoutNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataText == null) {
        break missingId;
      }

      id = R.id.rel_more_service;
      RelativeLayout relMoreService = ViewBindings.findChildViewById(rootView, id);
      if (relMoreService == null) {
        break missingId;
      }

      id = R.id.transport_route_recyclerView;
      RecyclerView transportRouteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transportRouteRecyclerView == null) {
        break missingId;
      }

      id = R.id.transport_route_tv_change_country;
      PridalixTextView transportRouteTvChangeCountry = ViewBindings.findChildViewById(rootView, id);
      if (transportRouteTvChangeCountry == null) {
        break missingId;
      }

      id = R.id.transport_route_tv_country;
      PridalixTextView transportRouteTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (transportRouteTvCountry == null) {
        break missingId;
      }

      id = R.id.transport_route_tv_send;
      PridalixTextView transportRouteTvSend = ViewBindings.findChildViewById(rootView, id);
      if (transportRouteTvSend == null) {
        break missingId;
      }

      id = R.id.tv_more_service;
      PridalixTextView tvMoreService = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreService == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here after all lookups succeed.
      return new ActivityTransportRouteBinding((LinearLayout) rootView, layoutNoData,
          layoutNoDataImg, layoutNoDataText, relMoreService, transportRouteRecyclerView,
          transportRouteTvChangeCountry, transportRouteTvCountry, transportRouteTvSend,
          tvMoreService);
    }
    // Reports just the first missing id in lookup order: if both layout_no_data_img and
    // tv_more_service are absent, the message names layout_no_data_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
