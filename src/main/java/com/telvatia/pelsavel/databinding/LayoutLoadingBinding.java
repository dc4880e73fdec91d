/*
 * Wraps a layout whose root is itself a LoadingView, so the binding holds that single view and
 * bind looks nothing up by id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingView;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  @NonNull
  public final LoadingView layoutLoadingImg;

  private LayoutLoadingBinding(@NonNull LoadingView rootView,
      @NonNull LoadingView layoutLoadingImg) {
    this.rootView = rootView;
    // Both fields hold the same object, because the root and the loading view are one view.
    this.layoutLoadingImg = layoutLoadingImg;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Checked explicitly because the parameter is only annotated non-null; a null root fails here,
    // with the message "rootView", rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a LoadingView.
    LoadingView layoutLoadingImg = (LoadingView) rootView;

    return new LayoutLoadingBinding((LoadingView) rootView, layoutLoadingImg);
  }
}
