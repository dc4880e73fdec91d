/*
 * Provides typed handles for the dialog_night_service_remind layout: a dismiss ImageView, two
 * PridalixTextViews and one TextView under a LinearLayout root. Callers either inflate the layout
 * or hand an existing root to bind. Both routes end in bind, which finds the four children in a
 * fixed order and stops at the first that is missing.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogNightServiceRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final PridalixTextView tvGotoOnlineService;

  @NonNull
  public final PridalixTextView tvJumpToOrderEnquiry;

  /**
   * Declared as a plain TextView, unlike the two fields above, matching the type bind assigns it
   * as.
   */
  @NonNull
  public final TextView tvJumpToParcelEnquiry;

  private DialogNightServiceRemindBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDismiss, @NonNull PridalixTextView tvGotoOnlineService,
      @NonNull PridalixTextView tvJumpToOrderEnquiry, @NonNull TextView tvJumpToParcelEnquiry) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.tvGotoOnlineService = tvGotoOnlineService;
    this.tvJumpToOrderEnquiry = tvJumpToOrderEnquiry;
    this.tvJumpToParcelEnquiry = tvJumpToParcelEnquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the result is
   * detached and its root layout parameters are not resolved.
   */
  @NonNull
  public static DialogNightServiceRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNightServiceRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the flag below decides it, and a true flag with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_night_service_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNightServiceRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run in order: img_dismiss, tv_goto_online_service, tv_jump_to_order_enquiry,
    // tv_jump_to_parcel_enquiry. If, say, the second returns null, the break leaves id equal to
    // R.id.tv_goto_online_service, and the third and fourth are never searched.
    missingId: {
      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.tv_goto_online_service;
      PridalixTextView tvGotoOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoOnlineService == null) {
        break missingId;
      }

      id = R.id.tv_jump_to_order_enquiry;
      PridalixTextView tvJumpToOrderEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpToOrderEnquiry == null) {
        break missingId;
      }

      id = R.id.tv_jump_to_parcel_enquiry;
      TextView tvJumpToParcelEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpToParcelEnquiry == null) {
        break missingId;
      }

      return new DialogNightServiceRemindBinding((LinearLayout) rootView, imgDismiss,
          tvGotoOnlineService, tvJumpToOrderEnquiry, tvJumpToParcelEnquiry);
    }
    // Only the first missing view is named, even if others after it are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
