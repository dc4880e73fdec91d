/*
 * Binds the fragment_home_flutter_transfer layout, where the FrameLayout root is the only bound
 * view and is reachable both as getRoot and as the homeFlutterTransfer field.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvatia.pelsavel.R;

public final class FragmentHomeFlutterTransferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeFlutterTransfer;

  private FragmentHomeFlutterTransferBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeFlutterTransfer) {
    this.rootView = rootView;
    this.homeFlutterTransfer = homeFlutterTransfer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFlutterTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFlutterTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach so it returns the inflated root; addView then attaches
    // that root, and bind receives it rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home_flutter_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFlutterTransferBinding bind(@NonNull View rootView) {
    // Since no child lookup follows, this explicit check is what stops a null root, failing with
    // the parameter name before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is not a child but the root cast to FrameLayout, the same instance getRoot
    // returns; a root of another type throws ClassCastException here.
    FrameLayout homeFlutterTransfer = (FrameLayout) rootView;

    return new FragmentHomeFlutterTransferBinding((FrameLayout) rootView, homeFlutterTransfer);
  }
}
