/*
 * Wraps the item_tag_power layout, a LinearLayout with one required text child. inflate builds the
 * tree, and bind looks up tv, throwing if it is missing, before constructing the binding.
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

public final class ItemTagPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tv;

  /**
   * Only bind reaches this, after tv has been found.
   */
  private ItemTagPowerBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params; attachToRoot false keeps the returned
   * view the new root, which bind needs.
   */
  @NonNull
  public static ItemTagPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagPowerBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // With a single lookup, a break here always means tv itself was missing.
    missingId: {
      id = R.id.tv;
      PridalixTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemTagPowerBinding((LinearLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
