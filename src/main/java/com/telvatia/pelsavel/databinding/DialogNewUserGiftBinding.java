/*
 * Binds the dialog_new_user_gift layout, a LinearLayout root with a PridalixTextView and a plain
 * View, to typed fields. The inflate overloads create the views and defer to bind, which resolves
 * both IDs and fails with a NullPointerException if either is absent.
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

public final class DialogNewUserGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvGet;

  /**
   * Typed only as View, so bind accepts any widget class carrying the v_close ID.
   */
  @NonNull
  public final View vClose;

  private DialogNewUserGiftBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView tvGet,
      @NonNull View vClose) {
    this.rootView = rootView;
    this.tvGet = tvGet;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_user_gift, parent, false);
    // The layout was inflated unattached, so it is added here only when asked, and parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_get;
      PridalixTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.v_close;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new DialogNewUserGiftBinding((LinearLayout) rootView, tvGet, vClose);
    }
    // id still holds whichever of the two IDs was not found, and getResourceName turns it into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
