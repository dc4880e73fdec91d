/*
 * Binds the item_pkg_order_detail_header layout, whose root must be a RelativeLayout. Both inflate
 * overloads inflate the layout without attaching it and then call bind. bind looks up twelve
 * required descendants in a fixed order and passes them to the private constructor. The first
 * missing id stops the lookups and is reported in a NullPointerException.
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
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * A view binding class for the layout {@code R.layout.item_pkg_order_detail_header}.
 */
public final class ItemPkgOrderDetailHeaderBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding class.
   *
   * <p>
   * Consumers of this class can use {@link #getRoot()} for a more generic
   * reference to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Packer avatar
   */
  @NonNull
  public final RoundedImageView imgPacker;

  /**
   * A plain ImageView, unlike imgPacker, which must be a RoundedImageView. Each field's declared
   * type is what bind requires of the view with that id.
   */
  @NonNull
  public final ImageView imgPkg;

  @NonNull
  public final LinearLayout linInfo;

  @NonNull
  public final RelativeLayout relTipOrComplaint;

  /**
   * "Complain" button
   */
  @NonNull
  public final PridalixTextView tvComplaint;

  @NonNull
  public final PridalixTextView tvCopyPkgNo;

  /**
   * Packer's name
   */
  @NonNull
  public final PridalixTextView tvPackerName;

  /**
   * Pkg no.
   */
  @NonNull
  public final PridalixTextView tvPkgNo;

  @NonNull
  public final PridalixTextView tvReward;

  /**
   * Pkg order status
   */
  @NonNull
  public final PridalixTextView tvStatus;

  @NonNull
  public final PridalixTextView tvTime;

  /**
   * Bound from R.id.viewLine, which is camel-cased unlike the other ids. The lookup needs that
   * exact resource name, and it accepts any View subclass.
   */
  @NonNull
  public final View viewLine;

  /**
   * The parameter order must match bind's argument list. Eight parameters are PridalixTextView, so
   * a swap would not be caught at compile time.
   */
  private ItemPkgOrderDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgPacker, @NonNull ImageView imgPkg,
      @NonNull LinearLayout linInfo, @NonNull RelativeLayout relTipOrComplaint,
      @NonNull PridalixTextView tvComplaint, @NonNull PridalixTextView tvCopyPkgNo,
      @NonNull PridalixTextView tvPackerName, @NonNull PridalixTextView tvPkgNo,
      @NonNull PridalixTextView tvReward, @NonNull PridalixTextView tvStatus,
      @NonNull PridalixTextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgPacker = imgPacker;
    this.imgPkg = imgPkg;
    this.linInfo = linInfo;
    this.relTipOrComplaint = relTipOrComplaint;
    this.tvComplaint = tvComplaint;
    this.tvCopyPkgNo = tvCopyPkgNo;
    this.tvPackerName = tvPackerName;
    this.tvPkgNo = tvPkgNo;
    this.tvReward = tvReward;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkgOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   * The root is added before bind runs, so it stays attached if bind throws.
   */
  @NonNull
  public static ItemPkgOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the new root rather than
    // parent. parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_pkg_order_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all twelve ids are found among rootView's descendants. Otherwise
   * it throws for the first missing one, checked in the order below.
   */
  @NonNull
  public static ItemPkgOrderDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break leaves this block and skips the return. id then still names the lookup that failed.
    missingId: {
      id = R.id.img_packer;
      RoundedImageView imgPacker = ViewBindings.findChildViewById(rootView, id);
      if (imgPacker == null) {
        break missingId;
      }

      id = R.id.img_pkg;
      ImageView imgPkg = ViewBindings.findChildViewById(rootView, id);
      if (imgPkg == null) {
        break missingId;
      }

      id = R.id.lin_info;
      LinearLayout linInfo = ViewBindings.findChildViewById(rootView, id);
      if (linInfo == null) {
        break missingId;
      }

      id = R.id.rel_tip_or_complaint;
      RelativeLayout relTipOrComplaint = ViewBindings.findChildViewById(rootView, id);
      if (relTipOrComplaint == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      PridalixTextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      // The resource name tv_copy_pkgNo mixes cases, and it must match the layout's id exactly for
      // this lookup to succeed.
      id = R.id.tv_copy_pkgNo;
      PridalixTextView tvCopyPkgNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyPkgNo == null) {
        break missingId;
      }

      id = R.id.tv_packer_name;
      PridalixTextView tvPackerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackerName == null) {
        break missingId;
      }

      id = R.id.tv_pkg_no;
      PridalixTextView tvPkgNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgNo == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      PridalixTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_status;
      PridalixTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      PridalixTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This cast runs only after every lookup succeeds. A root that is not a RelativeLayout
      // throws ClassCastException here, not the missing-view error.
      return new ItemPkgOrderDetailHeaderBinding((RelativeLayout) rootView, imgPacker, imgPkg,
          linInfo, relTipOrComplaint, tvComplaint, tvCopyPkgNo, tvPackerName, tvPkgNo, tvReward,
          tvStatus, tvTime, viewLine);
    }
    // getResourceName yields the package:type/entry form. For example, a missing tv_status ends
    // the message in "<package>:id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
