/*
 * Binds the item_order_search layout, whose LinearLayout root holds a RelativeLayout and a
 * PridalixTextView that are found by id. The inflate overloads build the tree and defer to bind,
 * which looks up both children in order and builds an instance only when both exist; otherwise it
 * throws with the missing id's resource name.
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

public final class ItemOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relRootView;

  @NonNull
  public final PridalixTextView text;

  private ItemOrderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relRootView, @NonNull PridalixTextView text) {
    this.rootView = rootView;
    this.relRootView = relRootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching is left to the addView call
    // when attachToParent is true, and a null parent in that case fails there.
    View root = inflater.inflate(R.layout.item_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so if rel_rootView is missing the error names it and text is
      // never searched.
      id = R.id.rel_rootView;
      RelativeLayout relRootView = ViewBindings.findChildViewById(rootView, id);
      if (relRootView == null) {
        break missingId;
      }

      id = R.id.text;
      PridalixTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemOrderSearchBinding((LinearLayout) rootView, relRootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
