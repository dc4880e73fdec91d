/*
 * Binds view_toast, a LinearLayout whose root doubles as the llToast field and holds one required
 * PridalixTextView, tvToast. bind takes llToast straight from the root and looks up only tv_toast.
 * As a result, the binding stores the same LinearLayout twice, once as rootView and once as
 * llToast.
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
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * toast 的layout
 */
public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through llToast also apply to the view returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llToast;

  @NonNull
  public final PridalixTextView tvToast;

  private ViewToastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llToast,
      @NonNull PridalixTextView tvToast) {
    this.rootView = rootView;
    this.llToast = llToast;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // The root view itself is the llToast container.
    LinearLayout llToast = (LinearLayout) rootView;

    // Because the LinearLayout cast above runs before this block, a root of another class throws
    // ClassCastException before tv_toast is even looked up.
    int id;
    missingId: {
      id = R.id.tv_toast;
      PridalixTextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // Both the first and second arguments refer to the one root view.
      return new ViewToastBinding((LinearLayout) rootView, llToast, tvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
