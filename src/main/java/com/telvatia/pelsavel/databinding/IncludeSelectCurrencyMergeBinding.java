/*
 * Gives typed access to the include_select_currency_merge layout: an action bar, a ScrollView, a
 * NetLayout, the rg_currency RadioGroup and three text views. inflate builds the tree, and bind
 * resolves all seven children by id. bind stops at the first child that is absent and throws with
 * its resource name. On success the views are held in final fields, so a binding always refers to
 * the same tree it was bound to.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.view.NetLayout;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class IncludeSelectCurrencyMergeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind accepts only a root of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final NetLayout netLayout;

  @NonNull
  public final RadioGroup rgCurrency;

  @NonNull
  public final PridalixTextView tvCurrencyTip;

  @NonNull
  public final PridalixTextView tvCurrencyTitle;

  @NonNull
  public final PridalixTextView tvDone;

  /**
   * Private constructor; bind supplies every view after checking each one for null.
   */
  private IncludeSelectCurrencyMergeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull ScrollView content,
      @NonNull NetLayout netLayout, @NonNull RadioGroup rgCurrency,
      @NonNull PridalixTextView tvCurrencyTip, @NonNull PridalixTextView tvCurrencyTitle,
      @NonNull PridalixTextView tvDone) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.content = content;
    this.netLayout = netLayout;
    this.rgCurrency = rgCurrency;
    this.tvCurrencyTip = tvCurrencyTip;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectCurrencyMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so no parent-specific layout parameters
    // are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectCurrencyMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflated root itself is
    // returned rather than the parent, and attaching happens separately.
    View root = inflater.inflate(R.layout.include_select_currency_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectCurrencyMergeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Order matters only for reporting: actionbar is checked first and tv_done last, and the first
    // null decides which name goes into the message.
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.net_layout;
      NetLayout netLayout = ViewBindings.findChildViewById(rootView, id);
      if (netLayout == null) {
        break missingId;
      }

      id = R.id.rg_currency;
      RadioGroup rgCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rgCurrency == null) {
        break missingId;
      }

      id = R.id.tv_currency_tip;
      PridalixTextView tvCurrencyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTip == null) {
        break missingId;
      }

      id = R.id.tv_currency_title;
      PridalixTextView tvCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_done;
      PridalixTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups have succeeded; the cast to LinearLayout
      // is the last check.
      return new IncludeSelectCurrencyMergeBinding((LinearLayout) rootView, actionbar, content,
          netLayout, rgCurrency, tvCurrencyTip, tvCurrencyTitle, tvDone);
    }
    // id still holds the value assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
