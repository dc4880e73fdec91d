/*
 * Binds the view_guidance_button layout, a LinearLayout root containing one required Button, to a
 * final field. Inflation goes through the three-argument inflate and then bind. bind looks up the
 * Button under the root and either returns a binding or throws with the missing id's name.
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

public final class ViewGuidanceButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btGuidanceDaigouButton;

  private ViewGuidanceButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btGuidanceDaigouButton) {
    this.rootView = rootView;
    this.btGuidanceDaigouButton = btGuidanceDaigouButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuidanceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuidanceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here, because true would make inflate return the parent
    // rather than this layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.view_guidance_button, parent, false);
    if (attachToParent) {
      // This addView is the only attachment, so a true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuidanceButtonBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.bt_guidance_daigou_button;
      Button btGuidanceDaigouButton = ViewBindings.findChildViewById(rootView, id);
      if (btGuidanceDaigouButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of any other type fails with
      // ClassCastException.
      return new ViewGuidanceButtonBinding((LinearLayout) rootView, btGuidanceDaigouButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
