/*
 * Gathers the eight required views of the activity_supplement layout, which has a RelativeLayout
 * root, into public fields. The inflate overloads inflate the tree and send it to bind. bind looks
 * up each child in turn, and the first missing one stops the search and raises a
 * NullPointerException with that view's resource name. Callers then use the fields and getRoot on
 * the finished object, which always has every field set.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivitySupplementBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind checks that the inflated root is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView supplementBtnCancelOrder;

  @NonNull
  public final PridalixTextView supplementBtnSupplementAll;

  @NonNull
  public final ListView supplementList;

  @NonNull
  public final SwipeRefreshLayout supplementRefreshLayout;

  @NonNull
  public final PridalixTextView textTitle;

  /**
   * Private; bind calls it only after all lookups have returned non-null views.
   */
  private ActivitySupplementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout relBottom, @NonNull RelativeLayout relTitle,
      @NonNull PridalixTextView supplementBtnCancelOrder,
      @NonNull PridalixTextView supplementBtnSupplementAll, @NonNull ListView supplementList,
      @NonNull SwipeRefreshLayout supplementRefreshLayout, @NonNull PridalixTextView textTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.relBottom = relBottom;
    this.relTitle = relTitle;
    this.supplementBtnCancelOrder = supplementBtnCancelOrder;
    this.supplementBtnSupplementAll = supplementBtnSupplementAll;
    this.supplementList = supplementList;
    this.supplementRefreshLayout = supplementRefreshLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, with layout params from the parent if one is given. It is
    // added to the parent only when attachToParent is true, so the parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.activity_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplementBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path names the specific view that was missing.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.supplement_btn_cancel_order;
      PridalixTextView supplementBtnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (supplementBtnCancelOrder == null) {
        break missingId;
      }

      id = R.id.supplement_btn_supplement_all;
      PridalixTextView supplementBtnSupplementAll = ViewBindings.findChildViewById(rootView, id);
      if (supplementBtnSupplementAll == null) {
        break missingId;
      }

      id = R.id.supplement_list;
      // Any view with this id found below the root is assigned as a ListView; a view of another
      // type would fail this assignment instead of returning null.
      ListView supplementList = ViewBindings.findChildViewById(rootView, id);
      if (supplementList == null) {
        break missingId;
      }

      id = R.id.supplement_refresh_layout;
      SwipeRefreshLayout supplementRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplementRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups broke out. The root is then cast to
      // RelativeLayout, and any other root type fails here.
      return new ActivitySupplementBinding((RelativeLayout) rootView, imgBack, relBottom, relTitle,
          supplementBtnCancelOrder, supplementBtnSupplementAll, supplementList,
          supplementRefreshLayout, textTitle);
    }
    // Example: with supplement_list absent, the first five lookups succeed, id equals
    // R.id.supplement_list, and the exception message ends in id/supplement_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
