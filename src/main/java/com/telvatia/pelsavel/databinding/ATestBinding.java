/*
 * Binds the a______test layout: a RelativeLayout root and a child RelativeLayout with id rl.
 * inflate optionally adds the root to the parent and then calls bind. bind finds rl and throws a
 * NullPointerException naming the id if it is missing.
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

public final class ATestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child view distinct from the root; bind finds it by the id rl beneath rootView.
   */
  @NonNull
  public final RelativeLayout rl;

  private ATestBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ATestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ATestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflating, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.a______test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ATestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves this block with id set to R.id.rl, which the message below reports.
    missingId: {
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // Both the root and the child are RelativeLayouts. A root of another type throws
      // ClassCastException.
      return new ATestBinding((RelativeLayout) rootView, rl);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
