/*
 * Binds a notice dialog with a dismiss image and five text views to final fields. Both inflate
 * variants end in bind, which checks six ids one after another against the root's children. The
 * first absent id stops the chain and is reported by name in a NullPointerException, so a layout
 * missing two of them reports only the earlier one. When every lookup succeeds, the private
 * constructor stores the LinearLayout root and the six children, and getRoot hands back that root.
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

public final class DialogLeisureFishNeedKownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final PridalixTextView tvLeisureFishCheck;

  @NonNull
  public final PridalixTextView tvLeisureFishDaigou;

  @NonNull
  public final PridalixTextView tvLeisureFishPurchase;

  @NonNull
  public final PridalixTextView tvLeisureFishTitle;

  @NonNull
  public final PridalixTextView tvLeisureFishWarehouse;

  /**
   * Private, so instances arise only from bind, which makes sure every argument has been found.
   */
  private DialogLeisureFishNeedKownBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDismiss, @NonNull PridalixTextView tvLeisureFishCheck,
      @NonNull PridalixTextView tvLeisureFishDaigou,
      @NonNull PridalixTextView tvLeisureFishPurchase,
      @NonNull PridalixTextView tvLeisureFishTitle,
      @NonNull PridalixTextView tvLeisureFishWarehouse) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.tvLeisureFishCheck = tvLeisureFishCheck;
    this.tvLeisureFishDaigou = tvLeisureFishDaigou;
    this.tvLeisureFishPurchase = tvLeisureFishPurchase;
    this.tvLeisureFishTitle = tvLeisureFishTitle;
    this.tvLeisureFishWarehouse = tvLeisureFishWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeisureFishNeedKownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeisureFishNeedKownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. The parent, if given,
    // only supplies layout parameters, and addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_leisure_fish_need_kown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeisureFishNeedKownBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      // Lookups follow declaration order rather than position in the layout. For instance, a
      // missing tv_leisure_fish_title is reported only if img_dismiss and the three earlier text
      // views were all found.
      id = R.id.tv_leisure_fish_check;
      PridalixTextView tvLeisureFishCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvLeisureFishCheck == null) {
        break missingId;
      }

      id = R.id.tv_leisure_fish_daigou;
      PridalixTextView tvLeisureFishDaigou = ViewBindings.findChildViewById(rootView, id);
      if (tvLeisureFishDaigou == null) {
        break missingId;
      }

      id = R.id.tv_leisure_fish_purchase;
      PridalixTextView tvLeisureFishPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvLeisureFishPurchase == null) {
        break missingId;
      }

      id = R.id.tv_leisure_fish_title;
      PridalixTextView tvLeisureFishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeisureFishTitle == null) {
        break missingId;
      }

      id = R.id.tv_leisure_fish_warehouse;
      PridalixTextView tvLeisureFishWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvLeisureFishWarehouse == null) {
        break missingId;
      }

      // All six children are non-null at this point, matching the @NonNull annotations on the
      // fields.
      return new DialogLeisureFishNeedKownBinding((LinearLayout) rootView, imgDismiss,
          tvLeisureFishCheck, tvLeisureFishDaigou, tvLeisureFishPurchase, tvLeisureFishTitle,
          tvLeisureFishWarehouse);
    }
    // Resolving the name needs the root's Resources; the exception type is NullPointerException
    // even though nothing here was dereferenced as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
