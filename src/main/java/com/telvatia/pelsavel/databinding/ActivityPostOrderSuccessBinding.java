/*
 * Binds the activity_post_order_success layout to typed fields: an action bar, three LinearLayout
 * rows, a tip text view and btnScan. inflate creates the view tree, and bind looks up those six
 * views by id in a fixed order. bind then passes them, with the LinearLayout root, to the private
 * constructor, so a binding exists only when every view was found.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPostOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnScan is a PridalixTextView, not a Button, despite its prefix.
   */
  @NonNull
  public final PridalixTextView btnScan;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final PridalixTextView tvTip;

  /**
   * Reachable only from bind, which has already checked each argument for null.
   */
  private ActivityPostOrderSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView btnScan, @NonNull CommonActionBar commonActionBar,
      @NonNull LinearLayout llFacebook, @NonNull LinearLayout llMore, @NonNull LinearLayout llWechat,
      @NonNull PridalixTextView tvTip) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.commonActionBar = commonActionBar;
    this.llFacebook = llFacebook;
    this.llMore = llMore;
    this.llWechat = llWechat;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached here, and parent only shapes its layout parameters. With
    // attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_post_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostOrderSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Lookups stop at the first null, so if btn_scan is missing, no other view is checked and id
      // stays R.id.btn_scan.
      id = R.id.btn_scan;
      PridalixTextView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.ll_facebook;
      LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPostOrderSuccessBinding((LinearLayout) rootView, btnScan,
          commonActionBar, llFacebook, llMore, llWechat, tvTip);
    }
    // Resolves the id where the search stopped to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
