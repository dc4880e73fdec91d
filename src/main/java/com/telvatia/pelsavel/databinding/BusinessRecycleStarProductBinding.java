/*
 * Holds typed references to the image, RelativeLayout and text view of the
 * business_recycle_star_product layout under a LinearLayout root. Either inflate overload creates
 * the tree and passes it to bind; bind can also be called on a tree inflated elsewhere. bind
 * resolves the three ids in order and constructs the holder only when all are present.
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

public final class BusinessRecycleStarProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout relBukydropDialog;

  @NonNull
  public final PridalixTextView tvKnowMoreBukydrop;

  /**
   * Only bind calls this, after checking that each view is non-null.
   */
  private BusinessRecycleStarProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrow, @NonNull RelativeLayout relBukydropDialog,
      @NonNull PridalixTextView tvKnowMoreBukydrop) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.relBukydropDialog = relBukydropDialog;
    this.tvKnowMoreBukydrop = tvKnowMoreBukydrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessRecycleStarProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessRecycleStarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_recycle_star_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessRecycleStarProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order is img_arrow, relBukydropDialog, tvKnowMoreBukydrop. For example, if only
    // tvKnowMoreBukydrop is absent, the first two lookups succeed and id ends as
    // R.id.tvKnowMoreBukydrop.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.relBukydropDialog;
      RelativeLayout relBukydropDialog = ViewBindings.findChildViewById(rootView, id);
      if (relBukydropDialog == null) {
        break missingId;
      }

      id = R.id.tvKnowMoreBukydrop;
      PridalixTextView tvKnowMoreBukydrop = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMoreBukydrop == null) {
        break missingId;
      }

      return new BusinessRecycleStarProductBinding((LinearLayout) rootView, imgArrow,
          relBukydropDialog, tvKnowMoreBukydrop);
    }
    // Reached only after a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
