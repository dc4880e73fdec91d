/*
 * Gives typed access to the views of the activity_offline_remittance layout, whose root is a
 * RelativeLayout, including two ViewStub placeholders that stay uninflated until the caller
 * inflates them. The inflate overloads inflate the layout and then delegate to bind, which
 * resolves all seven ids in order and either builds the binding or throws, naming the first id it
 * could not find. Fields are final and set once, so the binding keeps pointing at the views found
 * at bind time.
 */
package com.telvatia.pelsavel.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.dotdotlibrary.view.scrollview.ObservableVerticalScrollView;
import com.telvatia.module.core.ui.widget.CommonActionBar;

public final class ActivityOfflineRemittanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final Button btnRemittanceGotoFill;

  @NonNull
  public final RelativeLayout relStep1;

  @NonNull
  public final ObservableVerticalScrollView scrollView;

  /**
   * Bound from R.id.view and typed as plain View, so callers get only View methods on it without a
   * cast.
   */
  @NonNull
  public final View view;

  /**
   * Holds the ViewStub itself. Once the stub is inflated it is replaced in its parent, so this
   * field no longer points at anything on screen and the inflated content must be taken from the
   * value inflate returns. A second inflate call on the same stub fails because the stub has no
   * parent any more.
   */
  @NonNull
  public final ViewStub viewStubChineseBanckRemittance;

  @NonNull
  public final ViewStub viewStubOverseasRemittance;

  /**
   * Eight parameters, seven of them child views; bind is the only caller.
   */
  private ActivityOfflineRemittanceBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull Button btnRemittanceGotoFill,
      @NonNull RelativeLayout relStep1, @NonNull ObservableVerticalScrollView scrollView,
      @NonNull View view, @NonNull ViewStub viewStubChineseBanckRemittance,
      @NonNull ViewStub viewStubOverseasRemittance) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnRemittanceGotoFill = btnRemittanceGotoFill;
    this.relStep1 = relStep1;
    this.scrollView = scrollView;
    this.view = view;
    this.viewStubChineseBanckRemittance = viewStubChineseBanckRemittance;
    this.viewStubOverseasRemittance = viewStubOverseasRemittance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityOfflineRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below attaches only
    // when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_offline_remittance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineRemittanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Control leaves this block either by the return at its end or by a break from a failed
    // lookup. The code after it therefore runs only on failure, with id set to the last id tried.
    missingId: {
      id = R.id.actionbar;
      @SuppressLint("LocalSuppress") @NonNull CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btn_remittance_goto_fill;
      @SuppressLint("LocalSuppress") @NonNull Button btnRemittanceGotoFill = ViewBindings.findChildViewById(rootView, id);
      if (btnRemittanceGotoFill == null) {
        break missingId;
      }

      id = R.id.rel_step1;
      @SuppressLint("LocalSuppress") @NonNull RelativeLayout relStep1 = ViewBindings.findChildViewById(rootView, id);
      if (relStep1 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      @SuppressLint("LocalSuppress") @NonNull ObservableVerticalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view;
      @SuppressLint("LocalSuppress") @NonNull View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_stub_chinese_banck_remittance;
      @SuppressLint("LocalSuppress") @NonNull ViewStub viewStubChineseBanckRemittance = ViewBindings.findChildViewById(rootView, id);
      if (viewStubChineseBanckRemittance == null) {
        break missingId;
      }

      id = R.id.view_stub_overseas_remittance;
      @SuppressLint("LocalSuppress") @NonNull ViewStub viewStubOverseasRemittance = ViewBindings.findChildViewById(rootView, id);
      if (viewStubOverseasRemittance == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every child was found, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view message.
      return new ActivityOfflineRemittanceBinding((RelativeLayout) rootView, actionbar,
          btnRemittanceGotoFill, relStep1, scrollView, view, viewStubChineseBanckRemittance,
          viewStubOverseasRemittance);
    }
    @SuppressLint("ResourceType")
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
