/*
 * Holds typed references to the dismiss ImageView and the tv_open_now PridalixTextView of the
 * dialog_open_msg_notification layout, whose root is a LinearLayout. Inflation and binding are
 * chained: inflate creates the tree and optionally attaches it, then bind checks both IDs and
 * builds the object.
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

public final class DialogOpenMsgNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final PridalixTextView tvOpenNow;

  private DialogOpenMsgNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDismiss, @NonNull PridalixTextView tvOpenNow) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.tvOpenNow = tvOpenNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static DialogOpenMsgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_msg_notification, parent, false);
    // Runs only when requested, and needs a non-null parent, since the inflate call above never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenMsgNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If img_dismiss is absent, the break happens before tv_open_now is searched, and the
    // exception names img_dismiss.
    missingId: {
      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.tv_open_now;
      PridalixTextView tvOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNow == null) {
        break missingId;
      }

      return new DialogOpenMsgNotificationBinding((LinearLayout) rootView, imgDismiss, tvOpenNow);
    }
    // getResourceName maps the integer ID back to its declared name, so the NullPointerException
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
