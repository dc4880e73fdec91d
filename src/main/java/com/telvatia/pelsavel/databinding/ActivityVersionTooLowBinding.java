/*
 * Holds typed references to the views of the activity_version_too_low layout. The inflate methods
 * create that layout and pass its root to bind, which looks up the update button and close image
 * beneath it and wraps them with the root in one immutable object. Callers use getRoot as the
 * content view and the public fields for listeners. A layout that lacks either id makes bind throw
 * rather than return a partly filled binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class ActivityVersionTooLowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdateVersion;

  @NonNull
  public final ImageView imgClose;

  private ActivityVersionTooLowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpdateVersion, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.btnUpdateVersion = btnUpdateVersion;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionTooLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionTooLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned View is the layout's own root, not parent, which
    // bind must cast to LinearLayout; parent still supplies layout params. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_version_too_low, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionTooLowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break out at the first null, leaving id set to the missing
    // view; if both ids are absent, the message names btn_update_version.
    missingId: {
      id = R.id.btn_update_version;
      Button btnUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateVersion == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      return new ActivityVersionTooLowBinding((LinearLayout) rootView, btnUpdateVersion, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
