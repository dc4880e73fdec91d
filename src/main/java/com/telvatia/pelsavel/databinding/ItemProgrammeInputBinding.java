/*
 * Connects the item_programme_input layout, whose root is a RelativeLayout, to final fields for
 * its three required text views. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root to bind. Both paths end in the same by-id lookups, and the
 * private constructor runs only after all three views are found. A missing view ends in a
 * NullPointerException instead of a partly filled binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemProgrammeInputBinding implements ViewBinding {
  /**
   * Stored as RelativeLayout because bind casts the root to that class; getRoot returns the same
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PridalixTextView tvInfoDec;

  @NonNull
  public final PridalixTextView tvInputContent;

  @NonNull
  public final PridalixTextView tvModifyChange;

  private ItemProgrammeInputBinding(@NonNull RelativeLayout rootView,
      @NonNull PridalixTextView tvInfoDec, @NonNull PridalixTextView tvInputContent,
      @NonNull PridalixTextView tvModifyChange) {
    this.rootView = rootView;
    this.tvInfoDec = tvInfoDec;
    this.tvInputContent = tvInputContent;
    this.tvModifyChange = tvModifyChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrammeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrammeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater, so the inflater always returns the layout
    // root and bind works on it.
    View root = inflater.inflate(R.layout.item_programme_input, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammeInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first null breaks out of the block with id still set to that
    // lookup, so the error names the earliest missing view only.
    missingId: {
      id = R.id.tv_info_dec;
      PridalixTextView tvInfoDec = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDec == null) {
        break missingId;
      }

      id = R.id.tv_input_content;
      PridalixTextView tvInputContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInputContent == null) {
        break missingId;
      }

      id = R.id.tv_modify_change;
      PridalixTextView tvModifyChange = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyChange == null) {
        break missingId;
      }

      // Throws ClassCastException if the root in the layout is anything but a RelativeLayout.
      return new ItemProgrammeInputBinding((RelativeLayout) rootView, tvInfoDec, tvInputContent,
          tvModifyChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
