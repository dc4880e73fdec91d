/*
 * Binds the popwindow_best_select layout, which has a LinearLayout root and one required inner
 * LinearLayout. The inflate overloads inflate the layout and pass its root to bind, which finds
 * that inner view, throws if it is absent, and otherwise builds the binding through the private
 * constructor.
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

public final class PopwindowBestSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popwindowBestSelectRootView;

  private PopwindowBestSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popwindowBestSelectRootView) {
    this.rootView = rootView;
    this.popwindowBestSelectRootView = popwindowBestSelectRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowBestSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowBestSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_best_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowBestSelectBinding bind(@NonNull View rootView) {
    // The id is assigned before the lookup so that, on a miss, the code after the block can still
    // resolve it to a resource name.
    int id;
    missingId: {
      id = R.id.popwindow_best_select_rootView;
      // findChildViewById searches only below the root, so popwindow_best_select_rootView has to
      // be a descendant; if only the root itself carried this id, the lookup would return null and
      // bind would throw.
      LinearLayout popwindowBestSelectRootView = ViewBindings.findChildViewById(rootView, id);
      if (popwindowBestSelectRootView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new PopwindowBestSelectBinding((LinearLayout) rootView, popwindowBestSelectRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
