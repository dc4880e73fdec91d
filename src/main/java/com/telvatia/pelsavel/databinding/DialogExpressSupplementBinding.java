/*
 * Ties the dialog_express_supplement layout to its LinearLayout root, two RelativeLayout rows and
 * two PridalixTextView children. inflate builds the tree and always ends in bind, which checks the
 * four ids in order and builds the binding only when all are present; a missing view ends in an
 * exception that names it. Callers reach views through the public final fields, which the private
 * constructor sets once.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogExpressSupplementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as RelativeLayout containers; the binding exposes each row itself and no views inside it.
   */
  @NonNull
  public final RelativeLayout rlAuto;

  @NonNull
  public final RelativeLayout rlHandle;

  @NonNull
  public final PridalixTextView tvAutoTitle;

  @NonNull
  public final PridalixTextView tvCancel;

  private DialogExpressSupplementBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAuto, @NonNull RelativeLayout rlHandle,
      @NonNull PridalixTextView tvAutoTitle, @NonNull PridalixTextView tvCancel) {
    this.rootView = rootView;
    this.rlAuto = rlAuto;
    this.rlHandle = rlHandle;
    this.tvAutoTitle = tvAutoTitle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpressSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpressSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only for layout params; attachment happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_express_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpressSupplementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run as rl_auto, rl_handle, tv_auto_title, then tv_cancel. If rl_handle and
      // tv_cancel are both absent, id stops at rl_handle and tv_cancel is never looked up.
      id = R.id.rl_auto;
      RelativeLayout rlAuto = ViewBindings.findChildViewById(rootView, id);
      if (rlAuto == null) {
        break missingId;
      }

      id = R.id.rl_handle;
      RelativeLayout rlHandle = ViewBindings.findChildViewById(rootView, id);
      if (rlHandle == null) {
        break missingId;
      }

      id = R.id.tv_auto_title;
      PridalixTextView tvAutoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      PridalixTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new DialogExpressSupplementBinding((LinearLayout) rootView, rlAuto, rlHandle,
          tvAutoTitle, tvCancel);
    }
    // getResourceName converts the int id left by the break into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
