/*
 * Binds the item_customized_logistics layout, a RelativeLayout root with a LinearLayout and a text
 * view. Both inflate overloads inflate the layout and pass the root to bind, which looks up the
 * two children and builds the binding only if both exist, so neither field is null. A missing
 * child makes bind throw with that child's id, lin_goto_customized being checked before
 * tv_more_service.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemCustomizedLogisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linGotoCustomized;

  @NonNull
  public final PridalixTextView tvMoreService;

  private ItemCustomizedLogisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linGotoCustomized, @NonNull PridalixTextView tvMoreService) {
    this.rootView = rootView;
    this.linGotoCustomized = linGotoCustomized;
    this.tvMoreService = tvMoreService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizedLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizedLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this layout's root; attaching is done below through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_customized_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizedLogisticsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id at the value that failed,
    // so the code after the block can name it.
    missingId: {
      id = R.id.lin_goto_customized;
      LinearLayout linGotoCustomized = ViewBindings.findChildViewById(rootView, id);
      if (linGotoCustomized == null) {
        break missingId;
      }

      id = R.id.tv_more_service;
      PridalixTextView tvMoreService = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreService == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemCustomizedLogisticsBinding((RelativeLayout) rootView, linGotoCustomized,
          tvMoreService);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
