/*
 * Binds the a______sample_button_1 layout, which exposes no child views: only the LinearLayout
 * root is kept. inflate adds the root to the parent only on request, and then calls bind.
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

public final class ASampleButton1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ASampleButton1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASampleButton1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASampleButton1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.a______sample_button_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASampleButton1Binding bind(@NonNull View rootView) {
    // With no children to look up, the only check is that a root was passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ASampleButton1Binding((LinearLayout) rootView);
  }
}
