/*
 * Binds the layout_common_tip_view layout, holding its LinearLayout root, an ImageView, a
 * PridalixTextView and a plain View, each found by id. The inflate overloads create the tree and
 * pass it to bind. bind checks the three children in order and throws NullPointerException naming
 * the first missing one.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutCommonTipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final PridalixTextView tvTip;

  /**
   * Because this field is typed as plain View, any view class with this id is accepted.
   */
  @NonNull
  public final View view;

  private LayoutCommonTipViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull PridalixTextView tvTip, @NonNull View view) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvTip = tvTip;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attachToParent decides the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTipViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // type mismatch.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutCommonTipViewBinding((LinearLayout) rootView, imgClose, tvTip, view);
    }
    // The id here is the last one assigned before the break: R.id.img_close if the first lookup
    // failed, R.id.tv_tip if the second did, and R.id.view if the third did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
