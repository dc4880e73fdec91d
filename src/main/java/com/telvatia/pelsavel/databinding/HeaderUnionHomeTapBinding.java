/*
 * Wraps a header_union_home_tap view whose root LinearLayout is also its only exposed view,
 * llUnionTaskList. inflate builds the layout and calls bind, which performs no child lookups.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvatia.pelsavel.R;

public final class HeaderUnionHomeTapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUnionTaskList;

  private HeaderUnionHomeTapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUnionTaskList) {
    this.rootView = rootView;
    this.llUnionTaskList = llUnionTaskList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUnionHomeTapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUnionHomeTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_union_home_tap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUnionHomeTapBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only way bind reports a bad argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llUnionTaskList is the root itself, so it is the same object getRoot returns. A root of any
    // other type throws ClassCastException.
    LinearLayout llUnionTaskList = (LinearLayout) rootView;

    return new HeaderUnionHomeTapBinding((LinearLayout) rootView, llUnionTaskList);
  }
}
