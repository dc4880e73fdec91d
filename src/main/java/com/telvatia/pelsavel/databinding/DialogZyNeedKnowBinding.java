/*
 * Binds the dialog_zy_need_know layout, whose root is a RelativeLayout, to five typed fields: a
 * button, an image, a LinearLayout, a RelativeLayout and a text view. inflate builds the tree and
 * bind checks each required child in turn. Only a complete set reaches the private constructor,
 * and getRoot returns the same RelativeLayout that bind was given.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogZyNeedKnowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView tvTip1;

  /**
   * Private, so a binding can only come out of bind with all five children present.
   */
  private DialogZyNeedKnowBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDismiss,
      @NonNull ImageView imgDismiss, @NonNull LinearLayout linBottom,
      @NonNull RelativeLayout relTitle, @NonNull PridalixTextView tvTip1) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.imgDismiss = imgDismiss;
    this.linBottom = linBottom;
    this.relTitle = relTitle;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZyNeedKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZyNeedKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind receives the layout root and not
    // the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_zy_need_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZyNeedKnowBinding bind(@NonNull View rootView) {
    int id;
    // btn_dismiss and img_dismiss are both required. If the button is missing, the search stops at
    // once with id still at R.id.btn_dismiss, so the image is never checked and the message names
    // the button.
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      PridalixTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogZyNeedKnowBinding((RelativeLayout) rootView, btnDismiss, imgDismiss,
          linBottom, relTitle, tvTip1);
    }
    // Reached only by a break, with id holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
