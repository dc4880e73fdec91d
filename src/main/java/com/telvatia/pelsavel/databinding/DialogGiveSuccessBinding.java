/*
 * Binds the dialog_give_success layout, a LinearLayout root containing a Button, a
 * RoundedImageView and a PridalixTextView, to final typed fields. Both inflate overloads end in
 * bind, which resolves the three children by id in a fixed order and either returns a complete
 * binding or throws naming the first absent id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogGiveSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGive;

  @NonNull
  public final RoundedImageView ivHead;

  /**
   * Despite the iv prefix, ivTitle is a PridalixTextView, matching the type looked up for
   * R.id.iv_title in bind.
   */
  @NonNull
  public final PridalixTextView ivTitle;

  private DialogGiveSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnGive,
      @NonNull RoundedImageView ivHead, @NonNull PridalixTextView ivTitle) {
    this.rootView = rootView;
    this.btnGive = btnGive;
    this.ivHead = ivHead;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // dialog_give_success is a separate layout from dialog_give, though both use the btn_give and
    // iv_head ids; lookups in bind search only under this root, so the two never clash.
    View root = inflater.inflate(R.layout.dialog_give_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_give;
      // findChildViewById returns its generic type unchecked, so a view of another class under
      // btn_give would fail with ClassCastException at this assignment rather than break out as
      // missing.
      Button btnGive = ViewBindings.findChildViewById(rootView, id);
      if (btnGive == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_title;
      PridalixTextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      return new DialogGiveSuccessBinding((LinearLayout) rootView, btnGive, ivHead, ivTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
