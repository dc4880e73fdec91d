/*
 * Wraps the dialog_order_detail_add_service layout, a LinearLayout root holding a dismiss
 * ImageView and a ListView, in typed fields. Creation flows from inflate to bind, where both
 * children are looked up by ID before the binding is constructed.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class DialogOrderDetailAddServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  /**
   * No adapter is set here; the binding only holds the reference.
   */
  @NonNull
  public final ListView listView;

  private DialogOrderDetailAddServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDismiss, @NonNull ListView listView) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDetailAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDetailAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so a non-null parent serves only for layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_order_detail_add_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderDetailAddServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      // The view found here must be a ListView or a subclass, since the result is assigned to a
      // ListView variable. A different widget under this ID fails with ClassCastException.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new DialogOrderDetailAddServiceBinding((LinearLayout) rootView, imgDismiss, listView);
    }
    // Reached after the first failed lookup; id then names img_dismiss or listView, never both.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
