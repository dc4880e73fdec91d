/*
 * Gives typed access to the views in layout_image_scan_view: a root RelativeLayout holding a
 * switch image, two LinearLayouts, and many RelativeLayouts whose IDs name save, share, fine
 * photo, tip and complaint, with a matching set under rel_bottom_ IDs. inflate builds the tree and
 * passes its root to bind. bind looks up 21 views one at a time in a fixed order and builds the
 * binding only if all of them exist. The first lookup that returns null ends the search, and its
 * ID's resource name goes into a NullPointerException.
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

public final class LayoutImageScanViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSwitch;

  /**
   * lin_operation and lin_operations are separate IDs that differ by one letter. Both fields are
   * LinearLayout, so confusing them compiles but touches the other view.
   */
  @NonNull
  public final LinearLayout linOperation;

  @NonNull
  public final LinearLayout linOperations;

  @NonNull
  public final RelativeLayout relBottom;

  /**
   * Each rel_bottom_ field binds its own ID, distinct from the similarly named rel_ field further
   * down. For example, rel_bottom_save_photo and rel_save_photo are two views, so changing one
   * leaves the other unchanged.
   */
  @NonNull
  public final RelativeLayout relBottomComplaint;

  @NonNull
  public final RelativeLayout relBottomFinePhoto;

  @NonNull
  public final RelativeLayout relBottomSavePhoto;

  @NonNull
  public final RelativeLayout relBottomSharePhoto;

  @NonNull
  public final RelativeLayout relBottomTipInspector;

  @NonNull
  public final RelativeLayout relBottomTipPhotographer;

  @NonNull
  public final RelativeLayout relComplaintInspector;

  @NonNull
  public final RelativeLayout relFinePhoto;

  @NonNull
  public final RelativeLayout relSavePhoto;

  @NonNull
  public final RelativeLayout relSharePhoto;

  @NonNull
  public final RelativeLayout relSwitch;

  @NonNull
  public final RelativeLayout relTipInspector;

  @NonNull
  public final RelativeLayout relTipPhotographer;

  /**
   * rl_rule and rl_rule_1 are distinct IDs. These fields keep the rl prefix rather than the rel
   * prefix used elsewhere in this class.
   */
  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final RelativeLayout rlRule1;

  @NonNull
  public final PridalixTextView tvTipPhotographer;

  @NonNull
  public final PridalixTextView tvTipWho;

  /**
   * bind passes its arguments positionally in exactly this order. Most parameters are typed
   * RelativeLayout, so a reordering here that is not mirrored in bind still compiles and silently
   * swaps views.
   */
  private LayoutImageScanViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSwitch, @NonNull LinearLayout linOperation,
      @NonNull LinearLayout linOperations, @NonNull RelativeLayout relBottom,
      @NonNull RelativeLayout relBottomComplaint, @NonNull RelativeLayout relBottomFinePhoto,
      @NonNull RelativeLayout relBottomSavePhoto, @NonNull RelativeLayout relBottomSharePhoto,
      @NonNull RelativeLayout relBottomTipInspector,
      @NonNull RelativeLayout relBottomTipPhotographer,
      @NonNull RelativeLayout relComplaintInspector, @NonNull RelativeLayout relFinePhoto,
      @NonNull RelativeLayout relSavePhoto, @NonNull RelativeLayout relSharePhoto,
      @NonNull RelativeLayout relSwitch, @NonNull RelativeLayout relTipInspector,
      @NonNull RelativeLayout relTipPhotographer, @NonNull RelativeLayout rlRule,
      @NonNull RelativeLayout rlRule1, @NonNull PridalixTextView tvTipPhotographer,
      @NonNull PridalixTextView tvTipWho) {
    this.rootView = rootView;
    this.imgSwitch = imgSwitch;
    this.linOperation = linOperation;
    this.linOperations = linOperations;
    this.relBottom = relBottom;
    this.relBottomComplaint = relBottomComplaint;
    this.relBottomFinePhoto = relBottomFinePhoto;
    this.relBottomSavePhoto = relBottomSavePhoto;
    this.relBottomSharePhoto = relBottomSharePhoto;
    this.relBottomTipInspector = relBottomTipInspector;
    this.relBottomTipPhotographer = relBottomTipPhotographer;
    this.relComplaintInspector = relComplaintInspector;
    this.relFinePhoto = relFinePhoto;
    this.relSavePhoto = relSavePhoto;
    this.relSharePhoto = relSharePhoto;
    this.relSwitch = relSwitch;
    this.relTipInspector = relTipInspector;
    this.relTipPhotographer = relTipPhotographer;
    this.rlRule = rlRule;
    this.rlRule1 = rlRule1;
    this.tvTipPhotographer = tvTipPhotographer;
    this.tvTipWho = tvTipWho;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageScanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageScanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can provide layout params. The view is attached separately
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_image_scan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflated tree, so a layout missing any required ID fails at inflate time
    // rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static LayoutImageScanViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each sets id before searching, so a null result breaks out
    // with id naming that view. For example, if rel_switch is absent, the first 14 lookups
    // succeed, the 15th breaks, and the message names the rel_switch entry.
    missingId: {
      id = R.id.img_switch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.lin_operation;
      LinearLayout linOperation = ViewBindings.findChildViewById(rootView, id);
      if (linOperation == null) {
        break missingId;
      }

      id = R.id.lin_operations;
      LinearLayout linOperations = ViewBindings.findChildViewById(rootView, id);
      if (linOperations == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_bottom_complaint;
      RelativeLayout relBottomComplaint = ViewBindings.findChildViewById(rootView, id);
      if (relBottomComplaint == null) {
        break missingId;
      }

      // This ID mixes camelCase into an otherwise snake_case name. The R.id constant must match
      // the layout ID exactly, including case.
      id = R.id.rel_bottom_finePhoto;
      RelativeLayout relBottomFinePhoto = ViewBindings.findChildViewById(rootView, id);
      if (relBottomFinePhoto == null) {
        break missingId;
      }

      id = R.id.rel_bottom_save_photo;
      RelativeLayout relBottomSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (relBottomSavePhoto == null) {
        break missingId;
      }

      id = R.id.rel_bottom_share_photo;
      RelativeLayout relBottomSharePhoto = ViewBindings.findChildViewById(rootView, id);
      if (relBottomSharePhoto == null) {
        break missingId;
      }

      id = R.id.rel_bottom_tip_inspector;
      RelativeLayout relBottomTipInspector = ViewBindings.findChildViewById(rootView, id);
      if (relBottomTipInspector == null) {
        break missingId;
      }

      id = R.id.rel_bottom_tip_photographer;
      RelativeLayout relBottomTipPhotographer = ViewBindings.findChildViewById(rootView, id);
      if (relBottomTipPhotographer == null) {
        break missingId;
      }

      id = R.id.rel_complaint_inspector;
      RelativeLayout relComplaintInspector = ViewBindings.findChildViewById(rootView, id);
      if (relComplaintInspector == null) {
        break missingId;
      }

      id = R.id.rel_fine_photo;
      RelativeLayout relFinePhoto = ViewBindings.findChildViewById(rootView, id);
      if (relFinePhoto == null) {
        break missingId;
      }

      id = R.id.rel_save_photo;
      RelativeLayout relSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (relSavePhoto == null) {
        break missingId;
      }

      id = R.id.rel_share_photo;
      RelativeLayout relSharePhoto = ViewBindings.findChildViewById(rootView, id);
      if (relSharePhoto == null) {
        break missingId;
      }

      id = R.id.rel_switch;
      RelativeLayout relSwitch = ViewBindings.findChildViewById(rootView, id);
      if (relSwitch == null) {
        break missingId;
      }

      id = R.id.rel_tip_inspector;
      RelativeLayout relTipInspector = ViewBindings.findChildViewById(rootView, id);
      if (relTipInspector == null) {
        break missingId;
      }

      id = R.id.rel_tip_photographer;
      RelativeLayout relTipPhotographer = ViewBindings.findChildViewById(rootView, id);
      if (relTipPhotographer == null) {
        break missingId;
      }

      id = R.id.rl_rule;
      RelativeLayout rlRule = ViewBindings.findChildViewById(rootView, id);
      if (rlRule == null) {
        break missingId;
      }

      id = R.id.rl_rule_1;
      RelativeLayout rlRule1 = ViewBindings.findChildViewById(rootView, id);
      if (rlRule1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_photographer;
      PridalixTextView tvTipPhotographer = ViewBindings.findChildViewById(rootView, id);
      if (tvTipPhotographer == null) {
        break missingId;
      }

      // tv_tip_who is the last lookup, so it is checked only when every earlier view exists. A
      // layout missing several IDs reports only the earliest one.
      id = R.id.tv_tip_who;
      PridalixTextView tvTipWho = ViewBindings.findChildViewById(rootView, id);
      if (tvTipWho == null) {
        break missingId;
      }

      // This is reached only when all 21 lookups succeed. The root cast happens here, so a root
      // that is not a RelativeLayout throws ClassCastException rather than the missing-view
      // exception.
      return new LayoutImageScanViewBinding((RelativeLayout) rootView, imgSwitch, linOperation,
          linOperations, relBottom, relBottomComplaint, relBottomFinePhoto, relBottomSavePhoto,
          relBottomSharePhoto, relBottomTipInspector, relBottomTipPhotographer,
          relComplaintInspector, relFinePhoto, relSavePhoto, relSharePhoto, relSwitch,
          relTipInspector, relTipPhotographer, rlRule, rlRule1, tvTipPhotographer, tvTipWho);
    }
    // getResourceName turns the numeric id into its package:type/entry name. The exception type
    // stays NullPointerException, so callers that catch by type should expect that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
