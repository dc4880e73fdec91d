/*
 * Binds the fragment_home_flutter_person layout, whose FrameLayout root is the one bound view,
 * reachable through getRoot and through the homeFlutterPerson field alike.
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

public final class FragmentHomeFlutterPersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeFlutterPerson;

  private FragmentHomeFlutterPersonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeFlutterPerson) {
    this.rootView = rootView;
    this.homeFlutterPerson = homeFlutterPerson;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFlutterPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFlutterPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the root afterwards, so bind
    // is given the inflated view instead of the parent.
    View root = inflater.inflate(R.layout.fragment_home_flutter_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFlutterPersonBinding bind(@NonNull View rootView) {
    // Nothing is looked up by id in this binding, so a null root is caught by this explicit check
    // and reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // homeFlutterPerson and rootView refer to one object; casting a root that is not a FrameLayout
    // throws ClassCastException before the binding is built.
    FrameLayout homeFlutterPerson = (FrameLayout) rootView;

    return new FragmentHomeFlutterPersonBinding((FrameLayout) rootView, homeFlutterPerson);
  }
}
