/*
 * Binds the activity_paypal_credit_cart layout to typed references for its LinearLayout root, its
 * CommonActionBar and its PridalixWebView. The inflate overloads inflate the layout and pass its
 * root to bind, which finds both children by id and builds the binding, or throws a
 * NullPointerException naming the first one absent.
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
import com.telvatia.module.core.views.PridalixWebView;

public final class ActivityPaypalCreditCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final PridalixWebView webView;

  /**
   * Private, so the only way to get an instance is through bind once both children have been
   * found.
   */
  private ActivityPaypalCreditCartBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull PridalixWebView webView) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaypalCreditCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaypalCreditCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned; parent, if given, supplies only
    // layout params, and a true attachToParent requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_paypal_credit_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast to that class once both lookups succeed.
   */
  @NonNull
  public static ActivityPaypalCreditCartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      // Looked up after the action bar, so if both are missing the error names common_action_bar.
      id = R.id.webView;
      PridalixWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPaypalCreditCartBinding((LinearLayout) rootView, commonActionBar, webView);
    }
    // Resolves the saved id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
