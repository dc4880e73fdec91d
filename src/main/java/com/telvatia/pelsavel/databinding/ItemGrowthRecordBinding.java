/*
 * Binds the growth record item layout, a LinearLayout root with three PridalixTextView children:
 * tv_from, tv_time and tv_value. inflate builds the layout and passes it to bind, which returns a
 * binding only when all three are found.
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

public final class ItemGrowthRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvFrom;

  @NonNull
  public final PridalixTextView tvTime;

  @NonNull
  public final PridalixTextView tvValue;

  private ItemGrowthRecordBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView tvFrom,
      @NonNull PridalixTextView tvTime, @NonNull PridalixTextView tvValue) {
    this.rootView = rootView;
    this.tvFrom = tvFrom;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.item_growth_record, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The three lookups run in a fixed order. A missing tv_time ends the block after tv_from is
    // found and before tv_value is looked up, with id left at tv_time.
    missingId: {
      id = R.id.tv_from;
      PridalixTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      PridalixTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      PridalixTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new ItemGrowthRecordBinding((LinearLayout) rootView, tvFrom, tvTime, tvValue);
    }
    // The resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
