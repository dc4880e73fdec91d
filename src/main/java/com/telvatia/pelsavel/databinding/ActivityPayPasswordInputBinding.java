/*
 * Inflates a small layout and binds its four required child views, including two custom password
 * views, into final fields. It follows the same path as other bindings: both inflate overloads end
 * in bind, which looks views up in order and throws on the first one that is absent.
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
import com.telvatia.pelsavel.ui.views.pay.PayPasswordBordView;
import com.telvatia.pelsavel.ui.views.pay.PayPasswordRectView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPayPasswordInputBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so bind's final cast requires a RelativeLayout root, and
   * getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final PayPasswordRectView payPwdView;

  @NonNull
  public final PayPasswordBordView ppbv;

  @NonNull
  public final PridalixTextView tvForgetPwd;

  private ActivityPayPasswordInputBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDismiss, @NonNull PayPasswordRectView payPwdView,
      @NonNull PayPasswordBordView ppbv, @NonNull PridalixTextView tvForgetPwd) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.payPwdView = payPwdView;
    this.ppbv = ppbv;
    this.tvForgetPwd = tvForgetPwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root. When attachToParent is
    // true, a non-null parent is then needed for addView.
    View root = inflater.inflate(R.layout.activity_pay_password_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id holds the id of the failed lookup. For example, a tree lacking only ppbv
    // leaves id at ppbv's id, and the message names ppbv.
    missingId: {
      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.pay_pwd_view;
      PayPasswordRectView payPwdView = ViewBindings.findChildViewById(rootView, id);
      if (payPwdView == null) {
        break missingId;
      }

      id = R.id.ppbv;
      PayPasswordBordView ppbv = ViewBindings.findChildViewById(rootView, id);
      if (ppbv == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      PridalixTextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      // Construction happens only after all four views are found. The cast to RelativeLayout comes
      // last and throws ClassCastException for any other root type.
      return new ActivityPayPasswordInputBinding((RelativeLayout) rootView, imgDismiss, payPwdView,
          ppbv, tvForgetPwd);
    }
    // Only the first missing view is reported, by resource name, inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
