/*
 * Binds the guidance step item layout, a LinearLayout root with ten children of four types:
 * ImageView, LinearLayout, RecyclerView and PridalixTextView. inflate builds
 * R.layout.item_guidance_step_common and passes the root to bind. bind resolves the ten children
 * one by one, in field order, and builds the binding only when every one is present. The fields
 * are final and public, so callers set text, images and visibility on them directly.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemGuidanceStepCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final ImageView ivStepMethod;

  /**
   * A container view reached by its own id; bind needs it present like every other child.
   */
  @NonNull
  public final LinearLayout llGuidanceTips;

  @NonNull
  public final LinearLayout llNewGuideStepLin;

  /**
   * Only a reference is stored here; nothing in this class sets an adapter or layout manager on
   * it, so the caller must do that before it shows items.
   */
  @NonNull
  public final RecyclerView ryGuideStepMethod;

  @NonNull
  public final PridalixTextView tvGuidanceStepTips;

  @NonNull
  public final PridalixTextView tvMethodDec;

  @NonNull
  public final PridalixTextView tvStepNumber;

  @NonNull
  public final PridalixTextView tvStepTitle;

  @NonNull
  public final PridalixTextView tvStepTop;

  private ItemGuidanceStepCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFold,
      @NonNull ImageView ivStepMethod, @NonNull LinearLayout llGuidanceTips,
      @NonNull LinearLayout llNewGuideStepLin, @NonNull RecyclerView ryGuideStepMethod,
      @NonNull PridalixTextView tvGuidanceStepTips, @NonNull PridalixTextView tvMethodDec,
      @NonNull PridalixTextView tvStepNumber, @NonNull PridalixTextView tvStepTitle,
      @NonNull PridalixTextView tvStepTop) {
    this.rootView = rootView;
    this.ivFold = ivFold;
    this.ivStepMethod = ivStepMethod;
    this.llGuidanceTips = llGuidanceTips;
    this.llNewGuideStepLin = llNewGuideStepLin;
    this.ryGuideStepMethod = ryGuideStepMethod;
    this.tvGuidanceStepTips = tvGuidanceStepTips;
    this.tvMethodDec = tvMethodDec;
    this.tvStepNumber = tvStepNumber;
    this.tvStepTitle = tvStepTitle;
    this.tvStepTop = tvStepTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidanceStepCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root keeps its own layout params only.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidanceStepCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so the returned view is the layout root itself and
    // not the parent.
    View root = inflater.inflate(R.layout.item_guidance_step_common, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidanceStepCommonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The ten lookups run from iv_fold to tv_step_top, and the first null ends the block. If
    // ry_guide_step_method is missing, the four views before it are found, id is left at
    // ry_guide_step_method, and the five text views are never looked up. findChildViewById returns
    // the type the variable asks for, so a view with the right id but a different class throws
    // ClassCastException at the assignment instead of breaking out.
    missingId: {
      id = R.id.iv_fold;
      ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.iv_step_method;
      ImageView ivStepMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivStepMethod == null) {
        break missingId;
      }

      id = R.id.ll_guidance_tips;
      LinearLayout llGuidanceTips = ViewBindings.findChildViewById(rootView, id);
      if (llGuidanceTips == null) {
        break missingId;
      }

      id = R.id.ll_new_guide_step_lin;
      LinearLayout llNewGuideStepLin = ViewBindings.findChildViewById(rootView, id);
      if (llNewGuideStepLin == null) {
        break missingId;
      }

      id = R.id.ry_guide_step_method;
      // The view with this id must be a RecyclerView for the assignment to succeed.
      RecyclerView ryGuideStepMethod = ViewBindings.findChildViewById(rootView, id);
      if (ryGuideStepMethod == null) {
        break missingId;
      }

      id = R.id.tv_guidance_step_tips;
      PridalixTextView tvGuidanceStepTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidanceStepTips == null) {
        break missingId;
      }

      id = R.id.tv_method_dec;
      PridalixTextView tvMethodDec = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodDec == null) {
        break missingId;
      }

      id = R.id.tv_step_number;
      PridalixTextView tvStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      PridalixTextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_top;
      PridalixTextView tvStepTop = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTop == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout, or it throws ClassCastException.
      return new ItemGuidanceStepCommonBinding((LinearLayout) rootView, ivFold, ivStepMethod,
          llGuidanceTips, llNewGuideStepLin, ryGuideStepMethod, tvGuidanceStepTips, tvMethodDec,
          tvStepNumber, tvStepTitle, tvStepTop);
    }
    // Only the first missing id is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
