/*
 * Binds the view_guidance_paltform_detail_button layout, a LinearLayout root holding one required
 * Button, to final fields. The inflate overloads create the view tree and pass its root to bind.
 * bind finds the Button by id and is the only caller of the private constructor, so every instance
 * holds a non-null Button.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class ViewGuidancePaltformDetailButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btGuidancePlatformDetailButton;

  private ViewGuidancePaltformDetailButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btGuidancePlatformDetailButton) {
    this.rootView = rootView;
    this.btGuidancePlatformDetailButton = btGuidancePlatformDetailButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuidancePaltformDetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: the root gets no LayoutParams from a container and is left
    // unattached, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuidancePaltformDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guidance_paltform_detail_button, parent, false);
    // A true flag with a null parent fails at addView, so callers that want attachment must supply
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuidancePaltformDetailButtonBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.bt_guidance_platform_detail_button;
      Button btGuidancePlatformDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (btGuidancePlatformDetailButton == null) {
        break missingId;
      }

      return new ViewGuidancePaltformDetailButtonBinding((LinearLayout) rootView,
          btGuidancePlatformDetailButton);
    }
    // Runs only after the break. getResourceName turns the int id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
