/*
 * Binds the base_activity layout: a RelativeLayout root whose one required child is the
 * content_container FrameLayout. The inflate overloads and bind follow the same path as the
 * bindings above. Because there is only one child, bind needs no labeled block and throws
 * directly.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

@SuppressWarnings("unused")
public final class BaseActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  private BaseActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityBinding bind(@NonNull View rootView) {
    // With a single lookup, the id for the error message is simply the one just tried.
    int id = R.id.content_container;
    FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
    if (contentContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    // The cast fails with ClassCastException if the root is not a RelativeLayout.
    return new BaseActivityBinding((RelativeLayout) rootView, contentContainer);
  }
}
