/*
 * Binds the business_recycle_bottom_item layout, a LinearLayout holding two LinearLayout entries
 * and one PridalixTextView. Both inflate paths end in bind. bind checks the three ids in order and
 * either builds an immutable holder or throws a NullPointerException naming the missing id.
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

@SuppressWarnings("unused")
public final class BusinessRecycleBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linGotoUnionAdvertise;

  @NonNull
  public final LinearLayout linLawService;

  @NonNull
  public final PridalixTextView tvB2BEmail;

  /**
   * Private; bind is its only caller and passes the three children in the order it looked them up.
   */
  private BusinessRecycleBottomItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linGotoUnionAdvertise, @NonNull LinearLayout linLawService,
      @NonNull PridalixTextView tvB2BEmail) {
    this.rootView = rootView;
    this.linGotoUnionAdvertise = linGotoUnionAdvertise;
    this.linLawService = linLawService;
    this.tvB2BEmail = tvB2BEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessRecycleBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessRecycleBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true: the parent supplies layout parameters,
    // and addView below performs the single attach. Attaching in both places would make addView
    // fail, because the view would already have a parent.
    View root = inflater.inflate(R.layout.business_recycle_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessRecycleBottomItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // If linLawService and tvB2BEmail are both absent, id is linLawService when the break happens,
    // so only that one is named.
    missingId: {
      id = R.id.linGotoUnionAdvertise;
      LinearLayout linGotoUnionAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (linGotoUnionAdvertise == null) {
        break missingId;
      }

      id = R.id.linLawService;
      LinearLayout linLawService = ViewBindings.findChildViewById(rootView, id);
      if (linLawService == null) {
        break missingId;
      }

      // tvB2BEmail must be a PridalixTextView in the layout, not a plain TextView.
      id = R.id.tvB2BEmail;
      PridalixTextView tvB2BEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvB2BEmail == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a LinearLayout.
      return new BusinessRecycleBottomItemBinding((LinearLayout) rootView, linGotoUnionAdvertise,
          linLawService, tvB2BEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
