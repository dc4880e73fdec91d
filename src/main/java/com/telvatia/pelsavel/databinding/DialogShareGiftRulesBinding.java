/*
 * Binds the dialog_share_gift_rules layout to its one required child, a dismiss image, under a
 * RelativeLayout root. Both inflate methods end in bind, which looks up that single view and
 * either wraps it or throws.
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

public final class DialogShareGiftRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by bind and never null on a built instance.
   */
  @NonNull
  public final ImageView imgDismiss;

  private DialogShareGiftRulesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDismiss) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareGiftRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareGiftRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout root itself; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_share_gift_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareGiftRulesBinding bind(@NonNull View rootView) {
    // With only one child to find, bind checks it directly instead of using a labelled block.
    int id = R.id.img_dismiss;
    ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
    if (imgDismiss == null) {
      // The exception message names img_dismiss by its full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a RelativeLayout, or this cast throws a ClassCastException.
    return new DialogShareGiftRulesBinding((RelativeLayout) rootView, imgDismiss);
  }
}
