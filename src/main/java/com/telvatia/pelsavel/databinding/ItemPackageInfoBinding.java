/*
 * Binds the item_package_info layout, whose LinearLayout root must contain a CheckBox cb, an
 * ImageView iv and a PridalixTextView tv. inflate feeds the new root to bind, which looks up the
 * three children in that order. On success it returns a binding with public final references to
 * them; a miss throws naming the first absent id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemPackageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final PridalixTextView tv;

  private ItemPackageInfoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull ImageView iv, @NonNull PridalixTextView tv) {
    this.rootView = rootView;
    this.cb = cb;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_package_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that failed.
    // If iv is missing, cb was found, id equals R.id.iv, the error names iv, and tv is never
    // looked up.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      PridalixTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails if the layout's top view is
      // not a LinearLayout.
      return new ItemPackageInfoBinding((LinearLayout) rootView, cb, iv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
