/*
 * Binds the views of the dialog_pay_method_know_more layout to typed fields so callers need no
 * findViewById calls. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up four required children by id and either returns a binding that holds them or throws naming
 * the first id it could not find. Callers then reach the tree through getRoot and the public
 * fields, which are set once and never reassigned.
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

public final class DialogPayMethodKnowMoreBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind casts the given view to LinearLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final ImageView imgPay;

  @NonNull
  public final LinearLayout tagLlLayoutTips;

  @NonNull
  public final PridalixTextView tvPayMethod;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already been
   * checked for null by the time it gets here.
   */
  private DialogPayMethodKnowMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDismiss, @NonNull ImageView imgPay,
      @NonNull LinearLayout tagLlLayoutTips, @NonNull PridalixTextView tvPayMethod) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.imgPay = imgPay;
    this.tagLlLayoutTips = tagLlLayoutTips;
    this.tvPayMethod = tvPayMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayMethodKnowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayMethodKnowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand below, so bind receives the inflated
    // root and not the parent; parent is still passed so the root gets layout params from it. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_pay_method_know_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayMethodKnowMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.img_pay;
      ImageView imgPay = ViewBindings.findChildViewById(rootView, id);
      if (imgPay == null) {
        break missingId;
      }

      id = R.id.tag_ll_layout_tips;
      LinearLayout tagLlLayoutTips = ViewBindings.findChildViewById(rootView, id);
      if (tagLlLayoutTips == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      PridalixTextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new DialogPayMethodKnowMoreBinding((LinearLayout) rootView, imgDismiss, imgPay,
          tagLlLayoutTips, tvPayMethod);
    }
    // id still holds the value set before the failed lookup: if img_dismiss is found but img_pay
    // is not, the message names the img_pay resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
