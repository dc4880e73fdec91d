/*
 * Wraps the dialog_gift_pkg_introduce layout, whose RelativeLayout root must contain an ImageView
 * with id img_dismiss, in a binding that exposes that image and the root. The inflate overloads
 * inflate the layout and pass the root to bind, which looks up the single child and throws if it
 * is absent.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class DialogGiftPkgIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  private DialogGiftPkgIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDismiss) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftPkgIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftPkgIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater give the RelativeLayout root layout params from its
    // layout_ attributes even when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_gift_pkg_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftPkgIntroduceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      // The root is cast, not checked, so bind needs a RelativeLayout root; any other view type
      // fails with ClassCastException here.
      return new DialogGiftPkgIntroduceBinding((RelativeLayout) rootView, imgDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
