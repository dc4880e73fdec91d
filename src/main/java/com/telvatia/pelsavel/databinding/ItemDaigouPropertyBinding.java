/*
 * Wraps the item_daigou_property layout, whose root is a LinearLayout holding one required
 * PridalixTextView under tv_property. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up that child and throws a NullPointerException naming the id when it is
 * absent; otherwise it stores the root and the child in final fields.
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

public final class ItemDaigouPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvProperty;

  private ItemDaigouPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvProperty) {
    this.rootView = rootView;
    this.tvProperty = tvProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaigouPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaigouPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params.
    // Attaching happens below, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_daigou_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaigouPropertyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_property;
      // The lookup searches beneath the root, not the root itself, so a root that is not a
      // ViewGroup yields null here.
      PridalixTextView tvProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      return new ItemDaigouPropertyBinding((LinearLayout) rootView, tvProperty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
