/*
 * Binds the dialog_register_success_188_gift layout: a LinearLayout root with a dismiss ImageView,
 * a RecyclerView and two PridalixTextView children. inflate builds the tree and delegates to bind.
 * bind looks up the four ids in order and constructs the binding only when all are found;
 * otherwise it throws, naming the first missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogRegisterSuccess188GiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  /**
   * The binding only holds this reference and sets nothing on the view itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PridalixTextView tvEmail;

  @NonNull
  public final PridalixTextView tvGet;

  private DialogRegisterSuccess188GiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDismiss, @NonNull RecyclerView recyclerView,
      @NonNull PridalixTextView tvEmail, @NonNull PridalixTextView tvGet) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.recyclerView = recyclerView;
    this.tvEmail = tvEmail;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterSuccess188GiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterSuccess188GiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own root and not the parent; a given
    // parent only supplies layout params. Attaching happens through addView below, before bind.
    View root = inflater.inflate(R.layout.dialog_register_success_188_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterSuccess188GiftBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in order. The first null breaks out of the block with id still set to that
    // view's id.
    missingId: {
      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_email;
      PridalixTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_get;
      PridalixTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // The cast to LinearLayout fails for any other root type.
      return new DialogRegisterSuccess188GiftBinding((LinearLayout) rootView, imgDismiss,
          recyclerView, tvEmail, tvGet);
    }
    // Example: with img_dismiss and recyclerView present but tv_email missing, id is R.id.tv_email
    // and the message ends with id/tv_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
