/*
 * Binds the search_list_headview layout, which has no bound children, so the binding carries only
 * its LinearLayout root. Both inflate overloads end in bind, which rejects a null root and casts
 * it. There are no lookups, so nothing about the layout's contents is checked.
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

public final class SearchListHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SearchListHeadviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, giving a detached root without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; it gets the root only through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.search_list_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListHeadviewBinding bind(@NonNull View rootView) {
    // bind can also be called directly on an existing view, so null is rejected here with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-LinearLayout root fails this cast with ClassCastException.
    return new SearchListHeadviewBinding((LinearLayout) rootView);
  }
}
