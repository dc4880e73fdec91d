/*
 * Binds the fragment_home_flutter_cart layout, whose root is itself the only bound view: a
 * FrameLayout exposed both through getRoot and through the homeFlutterCart field.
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

public final class FragmentHomeFlutterCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeFlutterCart;

  private FragmentHomeFlutterCartBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeFlutterCart) {
    this.rootView = rootView;
    this.homeFlutterCart = homeFlutterCart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFlutterCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFlutterCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by addView, so the inflated view, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_home_flutter_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFlutterCartBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only validation before the casts, and a
    // null root fails fast with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // homeFlutterCart is the root itself, not a child, so both fields hold the same object; a root
    // that is not a FrameLayout throws ClassCastException here.
    FrameLayout homeFlutterCart = (FrameLayout) rootView;

    return new FragmentHomeFlutterCartBinding((FrameLayout) rootView, homeFlutterCart);
  }
}
