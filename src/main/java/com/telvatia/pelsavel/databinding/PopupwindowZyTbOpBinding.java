/*
 * Binds the popupwindow_zy_tb_op layout to four final view fields, so callers skip repeated
 * lookups. Either inflate overload inflates the layout and passes its root to bind. bind finds
 * each required child by id and only then calls the private constructor. The root must be a
 * RelativeLayout because bind casts it to that type.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class PopupwindowZyTbOpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTriangle;

  @NonNull
  public final LinearLayout linOperations;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Private, so bind is the only place an instance is built, and it is reached only once all four
   * views are non-null.
   */
  private PopupwindowZyTbOpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTriangle, @NonNull LinearLayout linOperations,
      @NonNull TextView tvLoginOut, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.imgTriangle = imgTriangle;
    this.linOperations = linOperations;
    this.tvLoginOut = tvLoginOut;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowZyTbOpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, so the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowZyTbOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it; attaching is
    // always false here and is done by addView below, which throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.popupwindow_zy_tb_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowZyTbOpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in field order and the first null result breaks out of this block, so the error
    // names only the first missing view: with tv_login_out absent, tv_refresh is never searched.
    missingId: {
      id = R.id.img_triangle;
      ImageView imgTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgTriangle == null) {
        break missingId;
      }

      id = R.id.lin_operations;
      LinearLayout linOperations = ViewBindings.findChildViewById(rootView, id);
      if (linOperations == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child was found.
      return new PopupwindowZyTbOpBinding((RelativeLayout) rootView, imgTriangle, linOperations,
          tvLoginOut, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
