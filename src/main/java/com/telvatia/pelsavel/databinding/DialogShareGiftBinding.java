/*
 * Binds the dialog_share_gift layout to a dismiss image and two text views under a RelativeLayout
 * root. The inflate overloads create the views and pass the root to bind; bind may also wrap a
 * root inflated elsewhere. It finds the three children in order and builds the binding only when
 * all are present, otherwise it throws with the first missing id's resource name.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogShareGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final PridalixTextView tvCheckRules;

  @NonNull
  public final PridalixTextView tvShare;

  /**
   * Called only from bind once all three children are found.
   */
  private DialogShareGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDismiss,
      @NonNull PridalixTextView tvCheckRules, @NonNull PridalixTextView tvShare) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.tvCheckRules = tvCheckRules;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the root of dialog_share_gift itself. Attaching is then done
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If img_dismiss is present but tv_check_rules is not, the block exits with id set to
      // R.id.tv_check_rules and tv_share is not searched.
      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.tv_check_rules;
      PridalixTextView tvCheckRules = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRules == null) {
        break missingId;
      }

      id = R.id.tv_share;
      PridalixTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw.
      return new DialogShareGiftBinding((RelativeLayout) rootView, imgDismiss, tvCheckRules,
          tvShare);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
