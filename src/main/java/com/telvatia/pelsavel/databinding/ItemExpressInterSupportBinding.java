/*
 * Binds the item_express_inter_support layout to an object exposing its three text views. The two
 * inflate overloads create the tree from the layout resource. bind resolves the children by id on
 * any root, including one inflated elsewhere. A missing child stops binding with a
 * NullPointerException that carries that child's resource name, so a partly filled binding is
 * never returned.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemExpressInterSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvBottomBac;

  @NonNull
  public final PridalixTextView tvDescribe;

  @NonNull
  public final PridalixTextView tvNumberLink;

  private ItemExpressInterSupportBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvBottomBac, @NonNull PridalixTextView tvDescribe,
      @NonNull PridalixTextView tvNumberLink) {
    this.rootView = rootView;
    this.tvBottomBac = tvBottomBac;
    this.tvDescribe = tvDescribe;
    this.tvNumberLink = tvNumberLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressInterSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressInterSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater derive the root's layout params while leaving it
    // unattached. The explicit addView then attaches only when asked, and fails if parent is null.
    View root = inflater.inflate(R.layout.item_express_inter_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressInterSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tv_bottom_bac, tv_describe, tv_number_link. id is reassigned before
    // each one, so a break always leaves it holding the id of the view that failed. If both later
    // views are absent, only tv_describe is reported, because the first break ends the search.
    missingId: {
      id = R.id.tv_bottom_bac;
      PridalixTextView tvBottomBac = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBac == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      PridalixTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_number_link;
      PridalixTextView tvNumberLink = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLink == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a LinearLayout root; any other view type throws
      // ClassCastException here.
      return new ItemExpressInterSupportBinding((LinearLayout) rootView, tvBottomBac, tvDescribe,
          tvNumberLink);
    }
    // Resolves the numeric id to its resource name so the exception message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
