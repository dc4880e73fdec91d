/*
 * Binds an instruction dialog layout with a confirm button, a dismiss image, and title and content
 * text views. Both inflate overloads funnel into bind, which checks four ids in a fixed order and
 * stops at the first that is absent, naming it in the thrown exception. The root LinearLayout is
 * stored twice: as the private root returned by getRoot and as the public linRootView field. Both
 * refer to the same view object.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogInstructionsForInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgDismiss;

  /**
   * Same object as rootView, exposed publicly so callers can reach the root without calling
   * getRoot.
   */
  @NonNull
  public final LinearLayout linRootView;

  @NonNull
  public final PridalixTextView tvContent;

  @NonNull
  public final PridalixTextView tvTitle;

  private DialogInstructionsForInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView imgDismiss, @NonNull LinearLayout linRootView,
      @NonNull PridalixTextView tvContent, @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgDismiss = imgDismiss;
    this.linRootView = linRootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstructionsForInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstructionsForInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_instructions_for_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstructionsForInsuranceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as linRootView, so this step can never
      // trigger the missing-view branch, and id still holds the image's id.
      LinearLayout linRootView = (LinearLayout) rootView;

      id = R.id.tv_content;
      PridalixTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogInstructionsForInsuranceBinding((LinearLayout) rootView, btnConfirm,
          imgDismiss, linRootView, tvContent, tvTitle);
    }
    // id holds whichever lookup ran last. A layout lacking only tv_title reports that name, while
    // one lacking btn_confirm reports btn_confirm even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
