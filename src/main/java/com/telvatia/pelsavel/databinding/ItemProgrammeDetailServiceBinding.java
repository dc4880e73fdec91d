/*
 * Connects the item_programme_detail_service layout, a LinearLayout root with two required text
 * views, to final typed fields. inflate creates the views and hands the root to bind. bind finds
 * both children by id and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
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

public final class ItemProgrammeDetailServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvProgrammeServiceFreight;

  @NonNull
  public final PridalixTextView tvProgrammeServiceName;

  private ItemProgrammeDetailServiceBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvProgrammeServiceFreight,
      @NonNull PridalixTextView tvProgrammeServiceName) {
    this.rootView = rootView;
    this.tvProgrammeServiceFreight = tvProgrammeServiceFreight;
    this.tvProgrammeServiceName = tvProgrammeServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrammeDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrammeDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, not the parent; parent is
    // passed only for layout parameters.
    View root = inflater.inflate(R.layout.item_programme_detail_service, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammeDetailServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The freight view is looked up first, so when both views are missing only
    // tv_programme_service_freight is reported.
    missingId: {
      id = R.id.tv_programme_service_freight;
      PridalixTextView tvProgrammeServiceFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeServiceFreight == null) {
        break missingId;
      }

      id = R.id.tv_programme_service_name;
      PridalixTextView tvProgrammeServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeServiceName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemProgrammeDetailServiceBinding((LinearLayout) rootView,
          tvProgrammeServiceFreight, tvProgrammeServiceName);
    }
    // id holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
