/*
 * Connects the views of the item_programme_detail_route layout to final typed fields: a
 * LinearLayout root and thirteen required children. Both inflate overloads end in bind, which
 * looks up every child by id before calling the private constructor. An instance therefore exists
 * only when all thirteen views were found. The fields are set once in the constructor and the
 * binding holds no other state.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemProgrammeDetailRouteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottemLine;

  @NonNull
  public final ImageView ivCircle;

  /**
   * Typed as plain View, so bind accepts whatever view class carries the line_top id.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final PridalixTextView tvContinueWeight;

  @NonNull
  public final PridalixTextView tvCustomsCharges;

  @NonNull
  public final PridalixTextView tvFirstWeight;

  @NonNull
  public final PridalixTextView tvFuelCharges;

  @NonNull
  public final PridalixTextView tvProgrammeRouteName;

  @NonNull
  public final PridalixTextView tvProgrammeRouteTip;

  @NonNull
  public final PridalixTextView tvSendTime;

  @NonNull
  public final PridalixTextView tvTagLimittTitle;

  @NonNull
  public final PridalixTextView tvTagLimittValue;

  @NonNull
  public final PridalixTextView tvWeightLimitt;

  private ItemProgrammeDetailRouteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottemLine, @NonNull ImageView ivCircle, @NonNull View lineTop,
      @NonNull PridalixTextView tvContinueWeight, @NonNull PridalixTextView tvCustomsCharges,
      @NonNull PridalixTextView tvFirstWeight, @NonNull PridalixTextView tvFuelCharges,
      @NonNull PridalixTextView tvProgrammeRouteName,
      @NonNull PridalixTextView tvProgrammeRouteTip, @NonNull PridalixTextView tvSendTime,
      @NonNull PridalixTextView tvTagLimittTitle, @NonNull PridalixTextView tvTagLimittValue,
      @NonNull PridalixTextView tvWeightLimitt) {
    this.rootView = rootView;
    this.ivBottemLine = ivBottemLine;
    this.ivCircle = ivCircle;
    this.lineTop = lineTop;
    this.tvContinueWeight = tvContinueWeight;
    this.tvCustomsCharges = tvCustomsCharges;
    this.tvFirstWeight = tvFirstWeight;
    this.tvFuelCharges = tvFuelCharges;
    this.tvProgrammeRouteName = tvProgrammeRouteName;
    this.tvProgrammeRouteTip = tvProgrammeRouteTip;
    this.tvSendTime = tvSendTime;
    this.tvTagLimittTitle = tvTagLimittTitle;
    this.tvTagLimittValue = tvTagLimittValue;
    this.tvWeightLimitt = tvWeightLimitt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrammeDetailRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back standalone and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrammeDetailRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because attaching through the inflater would return the
    // parent instead of the layout root; the parent is still passed so the root's layout
    // parameters can be built from it.
    View root = inflater.inflate(R.layout.item_programme_detail_route, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammeDetailRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found, and later ids are never tried. Example: if tv_fuel_charges is absent, six lookups
    // succeed and the seventh breaks with id equal to R.id.tv_fuel_charges.
    missingId: {
      id = R.id.iv_bottem_line;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // fails with ClassCastException on assignment, not with the exception below.
      ImageView ivBottemLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottemLine == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_continue_weight;
      PridalixTextView tvContinueWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWeight == null) {
        break missingId;
      }

      id = R.id.tv_customs_charges;
      PridalixTextView tvCustomsCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomsCharges == null) {
        break missingId;
      }

      id = R.id.tv_first_weight;
      PridalixTextView tvFirstWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstWeight == null) {
        break missingId;
      }

      id = R.id.tv_fuel_charges;
      PridalixTextView tvFuelCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelCharges == null) {
        break missingId;
      }

      id = R.id.tv_programme_route_name;
      PridalixTextView tvProgrammeRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeRouteName == null) {
        break missingId;
      }

      id = R.id.tv_programme_route_tip;
      PridalixTextView tvProgrammeRouteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeRouteTip == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      PridalixTextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_tag_limitt_title;
      PridalixTextView tvTagLimittTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLimittTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_limitt_value;
      PridalixTextView tvTagLimittValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLimittValue == null) {
        break missingId;
      }

      id = R.id.tv_weight_limitt;
      PridalixTextView tvWeightLimitt = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLimitt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemProgrammeDetailRouteBinding((LinearLayout) rootView, ivBottemLine, ivCircle,
          lineTop, tvContinueWeight, tvCustomsCharges, tvFirstWeight, tvFuelCharges,
          tvProgrammeRouteName, tvProgrammeRouteTip, tvSendTime, tvTagLimittTitle, tvTagLimittValue,
          tvWeightLimitt);
    }
    // Reached only by a break; getResourceName turns the int id into its package:id/name form, so
    // the message names the view, for example one ending in id/tv_fuel_charges.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
