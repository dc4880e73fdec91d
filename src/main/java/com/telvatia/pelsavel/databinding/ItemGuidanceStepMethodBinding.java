/*
 * Binds the guidance step method item layout, a LinearLayout root with one PridalixTextView. With
 * a single child, bind needs no labeled block: it looks up tv_guidance_step_method once and either
 * throws or builds the binding.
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

public final class ItemGuidanceStepMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvGuidanceStepMethod;

  private ItemGuidanceStepMethodBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvGuidanceStepMethod) {
    this.rootView = rootView;
    this.tvGuidanceStepMethod = tvGuidanceStepMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidanceStepMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidanceStepMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.item_guidance_step_method, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidanceStepMethodBinding bind(@NonNull View rootView) {
    int id = R.id.tv_guidance_step_method;
    PridalixTextView tvGuidanceStepMethod = ViewBindings.findChildViewById(rootView, id);
    // The one lookup failing means the layout lacks this id, so bind throws at once with its
    // resource name.
    if (tvGuidanceStepMethod == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new ItemGuidanceStepMethodBinding((LinearLayout) rootView, tvGuidanceStepMethod);
  }
}
