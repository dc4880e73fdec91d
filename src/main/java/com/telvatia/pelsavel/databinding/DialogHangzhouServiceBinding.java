/*
 * Wraps an inflated dialog layout whose root is a LinearLayout and exposes seven of its child
 * views as final fields: one ImageView, one RelativeLayout and five PridalixTextView labels.
 * Callers either inflate the layout through one of the two inflate methods or hand an existing
 * root to bind. Both routes end in bind, which looks up every child by id and only then calls the
 * private constructor. A binding is therefore never created with a missing view, and its fields
 * never change after construction.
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

public final class DialogHangzhouServiceBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout; getRoot hands it back with that narrower
   * type instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHangzhouServiceClose;

  @NonNull
  public final RelativeLayout rlHangzhouServiceShap;

  @NonNull
  public final PridalixTextView tvHangzhouServiceBrowse;

  @NonNull
  public final PridalixTextView tvHangzhouServiceOther;

  @NonNull
  public final PridalixTextView tvHangzhouServiceSurplusTime;

  @NonNull
  public final PridalixTextView tvHangzhouServiceTipContent;

  @NonNull
  public final PridalixTextView tvHangzhouServiceTipTitle;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * seven child arguments is null.
   */
  private DialogHangzhouServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHangzhouServiceClose, @NonNull RelativeLayout rlHangzhouServiceShap,
      @NonNull PridalixTextView tvHangzhouServiceBrowse,
      @NonNull PridalixTextView tvHangzhouServiceOther,
      @NonNull PridalixTextView tvHangzhouServiceSurplusTime,
      @NonNull PridalixTextView tvHangzhouServiceTipContent,
      @NonNull PridalixTextView tvHangzhouServiceTipTitle) {
    this.rootView = rootView;
    this.ivHangzhouServiceClose = ivHangzhouServiceClose;
    this.rlHangzhouServiceShap = rlHangzhouServiceShap;
    this.tvHangzhouServiceBrowse = tvHangzhouServiceBrowse;
    this.tvHangzhouServiceOther = tvHangzhouServiceOther;
    this.tvHangzhouServiceSurplusTime = tvHangzhouServiceSurplusTime;
    this.tvHangzhouServiceTipContent = tvHangzhouServiceTipContent;
    this.tvHangzhouServiceTipTitle = tvHangzhouServiceTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without a parent, so the inflater
   * builds no layout params for it and nothing is attached.
   */
  @NonNull
  public static DialogHangzhouServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHangzhouServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps inflate
    // returning the new root itself rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_hangzhou_service, parent, false);
    // When attachToParent is true, parent must not be null or addView throws; the view is added
    // before bind runs, so if bind then throws, the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the seven ids, for example one inflated elsewhere; rootView
   * must be a LinearLayout or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static DialogHangzhouServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next; the first null breaks out of this block
    // with id still holding that view's id, so only the first absent view in this order is
    // reported.
    missingId: {
      id = R.id.iv_hangzhou_service_close;
      ImageView ivHangzhouServiceClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHangzhouServiceClose == null) {
        break missingId;
      }

      id = R.id.rl_hangzhou_service_shap;
      RelativeLayout rlHangzhouServiceShap = ViewBindings.findChildViewById(rootView, id);
      if (rlHangzhouServiceShap == null) {
        break missingId;
      }

      id = R.id.tv_hangzhou_service_browse;
      PridalixTextView tvHangzhouServiceBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvHangzhouServiceBrowse == null) {
        break missingId;
      }

      id = R.id.tv_hangzhou_service_other;
      PridalixTextView tvHangzhouServiceOther = ViewBindings.findChildViewById(rootView, id);
      if (tvHangzhouServiceOther == null) {
        break missingId;
      }

      id = R.id.tv_hangzhou_service_surplus_time;
      PridalixTextView tvHangzhouServiceSurplusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHangzhouServiceSurplusTime == null) {
        break missingId;
      }

      id = R.id.tv_hangzhou_service_tip_content;
      PridalixTextView tvHangzhouServiceTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHangzhouServiceTipContent == null) {
        break missingId;
      }

      id = R.id.tv_hangzhou_service_tip_title;
      PridalixTextView tvHangzhouServiceTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHangzhouServiceTipTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new DialogHangzhouServiceBinding((LinearLayout) rootView, ivHangzhouServiceClose,
          rlHangzhouServiceShap, tvHangzhouServiceBrowse, tvHangzhouServiceOther,
          tvHangzhouServiceSurplusTime, tvHangzhouServiceTipContent, tvHangzhouServiceTipTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/tv_hangzhou_service_other, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
