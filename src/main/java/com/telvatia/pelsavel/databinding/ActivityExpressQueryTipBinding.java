/*
 * Binds the activity_express_query_tip layout, which exposes no child views by id, so the binding
 * only wraps its RelativeLayout root. inflate builds the tree, and bind checks and casts the root.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvatia.pelsavel.R;

public final class ActivityExpressQueryTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityExpressQueryTipBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressQueryTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressQueryTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_express_query_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressQueryTipBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here. Without this check, a null root would pass the
    // cast, since casting null succeeds, and produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityExpressQueryTipBinding((RelativeLayout) rootView);
  }
}
