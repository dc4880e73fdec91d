/*
 * Binds the dialog_service_and_privacy_rules layout to typed references for its agree, click,
 * disagree and link text views. The inflate overloads create the view tree and hand its root to
 * bind; bind can also wrap a root inflated elsewhere. Each child is resolved once, in declaration
 * order, and the binding exists only if all four are found, so callers can use the fields without
 * null checks.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogServiceAndPrivacyRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final PridalixTextView tvJpushLink;

  /**
   * Private: instances come only from bind once every lookup has found a view.
   */
  private DialogServiceAndPrivacyRulesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgree, @NonNull TextView tvClick, @NonNull TextView tvDisagree,
      @NonNull PridalixTextView tvJpushLink) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvClick = tvClick;
    this.tvDisagree = tvDisagree;
    this.tvJpushLink = tvJpushLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceAndPrivacyRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceAndPrivacyRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root rather than the parent. Layout params
    // still come from parent when one is given, and attaching happens below only if asked, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_service_and_privacy_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceAndPrivacyRulesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Searched in this order. If tv_agree and tv_click are found but tv_disagree is absent, the
      // block is left with id set to R.id.tv_disagree, and tv_jpush_link is not searched.
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_jpush_link;
      PridalixTextView tvJpushLink = ViewBindings.findChildViewById(rootView, id);
      if (tvJpushLink == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new DialogServiceAndPrivacyRulesBinding((LinearLayout) rootView, tvAgree, tvClick,
          tvDisagree, tvJpushLink);
    }
    // Resolves the last id tried to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
