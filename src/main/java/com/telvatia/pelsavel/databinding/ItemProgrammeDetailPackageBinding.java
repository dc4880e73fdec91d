/*
 * Holds typed references into the item_programme_detail_package layout: the root LinearLayout, one
 * ImageView, one nested LinearLayout and nine custom text views. Whether a caller inflates fresh
 * or binds an existing tree, construction goes through bind. bind checks the eleven children one
 * by one in a fixed sequence, then passes them to the private constructor. Any absent child stops
 * the sequence and raises a NullPointerException that names it, so a partially bound instance
 * cannot exist.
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

public final class ItemProgrammeDetailPackageBinding implements ViewBinding {
  /**
   * The top-level container exposed through getRoot. It is stored as a LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPackageReciveIcon;

  @NonNull
  public final LinearLayout llServiceTitle;

  @NonNull
  public final PridalixTextView tvFreight;

  @NonNull
  public final PridalixTextView tvFreightTitle;

  @NonNull
  public final PridalixTextView tvPackageCountry;

  @NonNull
  public final PridalixTextView tvPackageInfo;

  @NonNull
  public final PridalixTextView tvPackageReciveTime;

  @NonNull
  public final PridalixTextView tvPackageReciveTimeTile;

  @NonNull
  public final PridalixTextView tvPackageSubmit;

  @NonNull
  public final PridalixTextView tvUserName;

  @NonNull
  public final PridalixTextView tvUserTitle;

  /**
   * Private, so the eleven child references always come from a completed bind in which each lookup
   * returned non-null.
   */
  private ItemProgrammeDetailPackageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPackageReciveIcon, @NonNull LinearLayout llServiceTitle,
      @NonNull PridalixTextView tvFreight, @NonNull PridalixTextView tvFreightTitle,
      @NonNull PridalixTextView tvPackageCountry, @NonNull PridalixTextView tvPackageInfo,
      @NonNull PridalixTextView tvPackageReciveTime,
      @NonNull PridalixTextView tvPackageReciveTimeTile,
      @NonNull PridalixTextView tvPackageSubmit, @NonNull PridalixTextView tvUserName,
      @NonNull PridalixTextView tvUserTitle) {
    this.rootView = rootView;
    this.ivPackageReciveIcon = ivPackageReciveIcon;
    this.llServiceTitle = llServiceTitle;
    this.tvFreight = tvFreight;
    this.tvFreightTitle = tvFreightTitle;
    this.tvPackageCountry = tvPackageCountry;
    this.tvPackageInfo = tvPackageInfo;
    this.tvPackageReciveTime = tvPackageReciveTime;
    this.tvPackageReciveTimeTile = tvPackageReciveTimeTile;
    this.tvPackageSubmit = tvPackageSubmit;
    this.tvUserName = tvUserName;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrammeDetailPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing a detached root with no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrammeDetailPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout's own root, ready for
    // bind. When a parent is supplied, it is used only to derive layout params unless the flag
    // asks for addView.
    View root = inflater.inflate(R.layout.item_programme_detail_package, parent, false);
    // This branch calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammeDetailPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks run from ivPackageReciveIcon through tvUserTitle. Example: if only tv_freight is
    // missing, the first two lookups succeed, the third sets id to R.id.tv_freight and breaks, and
    // the remaining eight views are never searched.
    missingId: {
      id = R.id.iv_package_recive_icon;
      ImageView ivPackageReciveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageReciveIcon == null) {
        break missingId;
      }

      id = R.id.ll_service_title;
      LinearLayout llServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (llServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      PridalixTextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_freight_title;
      PridalixTextView tvFreightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightTitle == null) {
        break missingId;
      }

      id = R.id.tv_package_country;
      PridalixTextView tvPackageCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCountry == null) {
        break missingId;
      }

      id = R.id.tv_package_info;
      PridalixTextView tvPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageInfo == null) {
        break missingId;
      }

      id = R.id.tv_package_recive_time;
      PridalixTextView tvPackageReciveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageReciveTime == null) {
        break missingId;
      }

      id = R.id.tv_package_recive_time_tile;
      PridalixTextView tvPackageReciveTimeTile = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageReciveTimeTile == null) {
        break missingId;
      }

      id = R.id.tv_package_submit;
      PridalixTextView tvPackageSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      PridalixTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      PridalixTextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // All eleven lookups succeeded by this point. The cast still throws ClassCastException if
      // the root element is not a LinearLayout.
      return new ItemProgrammeDetailPackageBinding((LinearLayout) rootView, ivPackageReciveIcon,
          llServiceTitle, tvFreight, tvFreightTitle, tvPackageCountry, tvPackageInfo,
          tvPackageReciveTime, tvPackageReciveTimeTile, tvPackageSubmit, tvUserName, tvUserTitle);
    }
    // Reached only via break. The resource name of the failing id is appended to the fixed prefix,
    // so the exception message identifies exactly which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
