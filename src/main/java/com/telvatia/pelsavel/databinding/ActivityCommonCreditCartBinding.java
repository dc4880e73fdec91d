/*
 * Binds the activity_common_credit_cart layout to typed fields. inflate creates the layout and
 * passes its root to bind, which looks up an action bar and a PayWebView by id and builds the
 * holder only when both are found. Callers use getRoot() as the content view and reach the two
 * children through the public fields.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.views.PayWebView;

public final class ActivityCommonCreditCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final PayWebView payWebView;

  private ActivityCommonCreditCartBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull PayWebView payWebView) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.payWebView = payWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonCreditCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonCreditCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated view rather than parent, while parent
    // still supplies layout params. Attaching is done explicitly below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_credit_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonCreditCartBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out while id still holds that lookup's id. The exception therefore
    // names the first absent view in check order; for example, a missing pay_webView alone reports
    // pay_webView.
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.pay_webView;
      PayWebView payWebView = ViewBindings.findChildViewById(rootView, id);
      if (payWebView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCommonCreditCartBinding((LinearLayout) rootView, commonActionBar,
          payWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
