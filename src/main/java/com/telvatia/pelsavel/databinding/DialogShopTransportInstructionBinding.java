/*
 * Binds the dialog_shop_transport_instruction layout to its two text views under a LinearLayout
 * root. The inflate methods build the view tree and call bind; bind also accepts a root inflated
 * elsewhere. Both children are looked up in order, and a binding exists only if both are found, so
 * its fields need no null checks.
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

public final class DialogShopTransportInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvCheckDetailCourse;

  @NonNull
  public final PridalixTextView tvClose;

  /**
   * Private so that only bind, after both lookups succeed, creates instances.
   */
  private DialogShopTransportInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvCheckDetailCourse, @NonNull PridalixTextView tvClose) {
    this.rootView = rootView;
    this.tvCheckDetailCourse = tvCheckDetailCourse;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopTransportInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopTransportInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the layout root is returned. Manual attaching below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_shop_transport_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopTransportInstructionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If tv_check_detail_course is missing, id stays at its value and tv_close is not searched.
      id = R.id.tv_check_detail_course;
      PridalixTextView tvCheckDetailCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetailCourse == null) {
        break missingId;
      }

      id = R.id.tv_close;
      PridalixTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new DialogShopTransportInstructionBinding((LinearLayout) rootView, tvCheckDetailCourse,
          tvClose);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
