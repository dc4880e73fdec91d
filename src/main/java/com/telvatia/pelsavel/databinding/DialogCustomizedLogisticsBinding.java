/*
 * Ties the dialog_customized_logistics layout to typed view references. inflate builds the view
 * tree and passes its root to bind, which looks up the jump button and the dismiss image by id and
 * keeps them with the LinearLayout root. Both views are required, so bind either returns a fully
 * filled binding or throws; a returned instance never holds a null field.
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

import view.CommonShapeButton;

public final class DialogCustomizedLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonShapeButton btnJump;

  @NonNull
  public final ImageView imgDismiss;

  private DialogCustomizedLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonShapeButton btnJump, @NonNull ImageView imgDismiss) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.imgDismiss = imgDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomizedLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomizedLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attach is false here
    // and the add happens below, so a true attachToParent needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_customized_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomizedLogisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing view: with
    // btn_jump found and img_dismiss absent, the message ends in the resource name for
    // img_dismiss.
    missingId: {
      id = R.id.btn_jump;
      CommonShapeButton btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      return new DialogCustomizedLogisticsBinding((LinearLayout) rootView, btnJump, imgDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
