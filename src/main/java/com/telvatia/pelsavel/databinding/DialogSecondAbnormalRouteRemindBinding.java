/*
 * Binds the dialog_second_abnormal_route_remind layout: a LinearLayout root holding two Buttons, a
 * dismiss ImageView, the LinearLayout lin_btn and the tv_risk_info text view. The inflate
 * overloads produce the tree and hand it to bind. bind looks up the five ids in a fixed order and
 * returns a fully filled binding, or throws for the first absent id.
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

public final class DialogSecondAbnormalRouteRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnWait;

  @NonNull
  public final ImageView imgDismiss;

  /**
   * A LinearLayout found below the root by id, so it is a different object from rootView even
   * though both have the same type.
   */
  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final PridalixTextView tvRiskInfo;

  private DialogSecondAbnormalRouteRemindBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnWait, @NonNull ImageView imgDismiss,
      @NonNull LinearLayout linBtn, @NonNull PridalixTextView tvRiskInfo) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnWait = btnWait;
    this.imgDismiss = imgDismiss;
    this.linBtn = linBtn;
    this.tvRiskInfo = tvRiskInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondAbnormalRouteRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondAbnormalRouteRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps root as the layout's own root. The optional addView
    // below attaches it, and only then does bind run.
    View root = inflater.inflate(R.layout.dialog_second_abnormal_route_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondAbnormalRouteRemindBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in order: btn_accept, btn_wait, img_dismiss, lin_btn, tv_risk_info. Each null
    // breaks out with id set to the view that failed.
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_wait;
      Button btnWait = ViewBindings.findChildViewById(rootView, id);
      if (btnWait == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.lin_btn;
      LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.tv_risk_info;
      PridalixTextView tvRiskInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskInfo == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires the root to be a
      // LinearLayout.
      return new DialogSecondAbnormalRouteRemindBinding((LinearLayout) rootView, btnAccept, btnWait,
          imgDismiss, linBtn, tvRiskInfo);
    }
    // Example: with both buttons present but img_dismiss missing, id is R.id.img_dismiss and the
    // message ends with id/img_dismiss. lin_btn and tv_risk_info are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
