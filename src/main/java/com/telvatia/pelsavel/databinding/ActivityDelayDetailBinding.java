/*
 * Binds the activity_delay_detail layout to eighteen required child views under a RelativeLayout
 * root. The views include a CommonActionBar, an OrderOpView, a LoadingLayout, image views, layout
 * containers and text views. Both inflate overloads share one path: build the tree from the layout
 * resource, attach it to parent only on request, and hand the root to bind. bind checks ids in a
 * fixed order and stops at the first one not found, turning it into a NullPointerException with
 * that id's resource name; otherwise it returns a binding whose public fields are final and
 * non-null.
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
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.DashLineRelativeLayout;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityDelayDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgOrderPic;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linOrderNo;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * OrderOpView is declared in this app's ui.widget package. bind assigns the view found under
   * op_view to this type, so the layout must use that class for this id.
   */
  @NonNull
  public final OrderOpView opView;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final DashLineRelativeLayout relDelayTip;

  @NonNull
  public final RelativeLayout relTemp;

  @NonNull
  public final PridalixTextView tvBarcode;

  @NonNull
  public final PridalixTextView tvDolog;

  @NonNull
  public final PridalixTextView tvGoodName;

  @NonNull
  public final PridalixTextView tvNum;

  @NonNull
  public final PridalixTextView tvOrderNo;

  @NonNull
  public final PridalixTextView tvPrice;

  @NonNull
  public final PridalixTextView tvProperty;

  @NonNull
  public final PridalixTextView tvStatus;

  /**
   * Takes nineteen parameters: the root first, then the views in declaration order. bind passes
   * its locals in the same order, so the two must change together.
   */
  private ActivityDelayDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull ImageView imgGoods,
      @NonNull ImageView imgOrderPic, @NonNull LinearLayout linContent,
      @NonNull LinearLayout linOrderNo, @NonNull LoadingLayout loadingLayout,
      @NonNull OrderOpView opView, @NonNull RelativeLayout relContent,
      @NonNull DashLineRelativeLayout relDelayTip, @NonNull RelativeLayout relTemp,
      @NonNull PridalixTextView tvBarcode, @NonNull PridalixTextView tvDolog,
      @NonNull PridalixTextView tvGoodName, @NonNull PridalixTextView tvNum,
      @NonNull PridalixTextView tvOrderNo, @NonNull PridalixTextView tvPrice,
      @NonNull PridalixTextView tvProperty, @NonNull PridalixTextView tvStatus) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.imgGoods = imgGoods;
    this.imgOrderPic = imgOrderPic;
    this.linContent = linContent;
    this.linOrderNo = linOrderNo;
    this.loadingLayout = loadingLayout;
    this.opView = opView;
    this.relContent = relContent;
    this.relDelayTip = relDelayTip;
    this.relTemp = relTemp;
    this.tvBarcode = tvBarcode;
    this.tvDolog = tvDolog;
    this.tvGoodName = tvGoodName;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvProperty = tvProperty;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Using a null parent means the XML root's layout_ attributes are not applied and the view is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, the view bind expects.
    // parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_delay_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelayDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // All eighteen lookups sit inside one labeled block, so a single throw below serves every
    // failure. For instance, if only tv_status is missing, seventeen views are found and discarded
    // before the exception names tv_status.
    missingId: {
      id = R.id.actionbar;
      // findChildViewById returns null when no view under rootView has this id, and the check
      // below turns that into a break.
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.img_order_pic;
      ImageView imgOrderPic = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderPic == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_order_no;
      LinearLayout linOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (linOrderNo == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.op_view;
      OrderOpView opView = ViewBindings.findChildViewById(rootView, id);
      if (opView == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rel_delay_tip;
      DashLineRelativeLayout relDelayTip = ViewBindings.findChildViewById(rootView, id);
      if (relDelayTip == null) {
        break missingId;
      }

      id = R.id.rel_temp;
      RelativeLayout relTemp = ViewBindings.findChildViewById(rootView, id);
      if (relTemp == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      PridalixTextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_dolog;
      PridalixTextView tvDolog = ViewBindings.findChildViewById(rootView, id);
      if (tvDolog == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      PridalixTextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      PridalixTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      PridalixTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PridalixTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_property;
      PridalixTextView tvProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tv_status;
      PridalixTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type throws
      // ClassCastException, even after all lookups have succeeded.
      return new ActivityDelayDetailBinding((RelativeLayout) rootView, actionbar, imgGoods,
          imgOrderPic, linContent, linOrderNo, loadingLayout, opView, relContent, relDelayTip,
          relTemp, tvBarcode, tvDolog, tvGoodName, tvNum, tvOrderNo, tvPrice, tvProperty, tvStatus);
    }
    // Only reached through a break. id then names the first missing view, and that view is
    // reported as a NullPointerException rather than as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
