/*
 * Binds the layout_order_op_more layout, which has no child views with IDs, so the binding holds
 * only its root LinearLayout. Both inflate overloads end in bind.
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

public final class LayoutOrderOpMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutOrderOpMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderOpMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderOpMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent, while the
    // parent still supplies layout params. Attaching is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_op_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderOpMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new LayoutOrderOpMoreBinding((LinearLayout) rootView);
  }
}
