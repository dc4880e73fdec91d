/*
 * Binds the item_express_item_none layout, which has no child views to look up, so the binding
 * only wraps its LinearLayout root. The inflate overloads create the tree and hand the root to
 * bind, which checks it and casts it.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvatia.pelsavel.R;

public final class ItemExpressItemNoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemExpressItemNoneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressItemNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressItemNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches to parent only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_express_item_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressItemNoneBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast; a null
    // root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemExpressItemNoneBinding((LinearLayout) rootView);
  }
}
