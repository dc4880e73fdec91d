/*
 * Binds the fragment_home_flutter_index layout, whose single bound view is its FrameLayout root,
 * reachable both by getRoot and by the homeFlutterIndex field.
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

public final class FragmentHomeFlutterIndexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeFlutterIndex;

  private FragmentHomeFlutterIndexBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeFlutterIndex) {
    this.rootView = rootView;
    this.homeFlutterIndex = homeFlutterIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFlutterIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFlutterIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and attaching through addView keeps the inflated root, rather than the
    // parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.fragment_home_flutter_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFlutterIndexBinding bind(@NonNull View rootView) {
    // No child is looked up here, so this check is the only validation before the casts, and a
    // null root fails immediately with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root cast to FrameLayout, the same object getRoot returns; any other root
    // type throws ClassCastException.
    FrameLayout homeFlutterIndex = (FrameLayout) rootView;

    return new FragmentHomeFlutterIndexBinding((FrameLayout) rootView, homeFlutterIndex);
  }
}
