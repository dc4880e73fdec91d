/*
 * Provides typed references to the item_add_service layout: an image view and four text views
 * under a LinearLayout root. The inflate overloads build the view tree and pass its root to bind.
 * bind resolves the five children one by one and builds the binding only if none is missing. A
 * missing child ends the lookup at once and shows up as a NullPointerException carrying that
 * view's resource name.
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

public final class ItemAddServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final PridalixTextView tvNoFree;

  @NonNull
  public final PridalixTextView tvServiceName;

  @NonNull
  public final PridalixTextView tvServiceTip;

  @NonNull
  public final PridalixTextView tvServiceTipYellow;

  /**
   * Private; instances come only from bind, with each view already checked.
   */
  private ItemAddServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull PridalixTextView tvNoFree, @NonNull PridalixTextView tvServiceName,
      @NonNull PridalixTextView tvServiceTip, @NonNull PridalixTextView tvServiceTipYellow) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvNoFree = tvNoFree;
    this.tvServiceName = tvServiceName;
    this.tvServiceTip = tvServiceTip;
    this.tvServiceTipYellow = tvServiceTipYellow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent, when given, is used only for layout parameters; attachment is left
    // to the addView call, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_add_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Five lookups run in field order; the first null exits the block with id pointing at that
    // view, for example R.id.tv_service_tip if the first three were found.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_no_free;
      PridalixTextView tvNoFree = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFree == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      PridalixTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_tip;
      PridalixTextView tvServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTip == null) {
        break missingId;
      }

      id = R.id.tv_service_tip_yellow;
      PridalixTextView tvServiceTipYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTipYellow == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast checks this only after all five children are
      // found.
      return new ItemAddServiceBinding((LinearLayout) rootView, imgIcon, tvNoFree, tvServiceName,
          tvServiceTip, tvServiceTipYellow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
