/*
 * Binds the item_discovery_rebate_guarantee layout: a LinearLayout root and one text view looked
 * up by ID. inflate creates the view tree and passes its root to bind, which either finds the text
 * view and calls the private constructor or throws a NullPointerException naming the missing ID.
 * The stored references never change after construction.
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

public final class ItemDiscoveryRebateGuaranteeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvRebateWhySelectPridalix;

  private ItemDiscoveryRebateGuaranteeBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvRebateWhySelectPridalix) {
    this.rootView = rootView;
    this.tvRebateWhySelectPridalix = tvRebateWhySelectPridalix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryRebateGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryRebateGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root even when a parent is given;
    // attaching is done by hand, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discovery_rebate_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryRebateGuaranteeBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its ID.
    int id;
    // If rootView is not a ViewGroup, the lookup finds nothing and the error names
    // tv_rebate_why_select_pridalix, even when the root itself carries that ID.
    missingId: {
      id = R.id.tv_rebate_why_select_pridalix;
      // If the view under this ID is not of the declared text view class, the assignment throws
      // ClassCastException.
      PridalixTextView tvRebateWhySelectPridalix = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateWhySelectPridalix == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemDiscoveryRebateGuaranteeBinding((LinearLayout) rootView,
          tvRebateWhySelectPridalix);
    }
    // This turns the ID number back into a readable name, in the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
