/*
 * Holds typed references to the views of the dialog_general_second layout: a LinearLayout root and
 * three PridalixTextView children for cancel, confirm and message. Both inflate overloads end in
 * bind, which can also be called directly on a root inflated elsewhere. bind finds each child by
 * id in a fixed order and constructs the binding only when all three exist, so every public field
 * is non-null after construction.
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

public final class DialogGeneralSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView dialogGeneralTextCancel;

  @NonNull
  public final PridalixTextView dialogGeneralTextConfirm;

  @NonNull
  public final PridalixTextView dialogGeneralTextMsg;

  private DialogGeneralSecondBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView dialogGeneralTextCancel,
      @NonNull PridalixTextView dialogGeneralTextConfirm,
      @NonNull PridalixTextView dialogGeneralTextMsg) {
    this.rootView = rootView;
    this.dialogGeneralTextCancel = dialogGeneralTextCancel;
    this.dialogGeneralTextConfirm = dialogGeneralTextConfirm;
    this.dialogGeneralTextMsg = dialogGeneralTextMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes from the XML take effect only once it is added to a parent that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because attaching through the inflater would make it
    // return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_general_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralSecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dialog_general_text_cancel;
      PridalixTextView dialogGeneralTextCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogGeneralTextCancel == null) {
        break missingId;
      }

      id = R.id.dialog_general_text_confirm;
      PridalixTextView dialogGeneralTextConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogGeneralTextConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_general_text_msg;
      PridalixTextView dialogGeneralTextMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogGeneralTextMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when all three children are present.
      return new DialogGeneralSecondBinding((LinearLayout) rootView, dialogGeneralTextCancel,
          dialogGeneralTextConfirm, dialogGeneralTextMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
