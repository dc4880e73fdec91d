/*
 * Binds the activity_package_replenishment_shit layout to three typed fields under a LinearLayout
 * root: an action bar and two LinearLayout containers. inflate builds the tree and calls bind.
 * bind checks the three ids in order and either constructs the binding or throws a
 * NullPointerException naming the missing id.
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

public final class ActivityPackageReplenishmentShitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final LinearLayout llActualPayDetail;

  @NonNull
  public final LinearLayout llNeedPayDetail;

  /**
   * Private, so a binding exists only after bind has verified all three child views.
   */
  private ActivityPackageReplenishmentShitBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull LinearLayout llActualPayDetail,
      @NonNull LinearLayout llNeedPayDetail) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.llActualPayDetail = llActualPayDetail;
    this.llNeedPayDetail = llNeedPayDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageReplenishmentShitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageReplenishmentShitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, when requested,
    // is done by addView.
    View root = inflater.inflate(R.layout.activity_package_replenishment_shit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageReplenishmentShitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup the break skips the constructor, and id still names the view that was not
    // found.
    missingId: {
      id = R.id.common_action_bar;
      // findChildViewById looks below the root, not at the root itself. A found view of a
      // different class than CommonActionBar throws ClassCastException on assignment.
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.ll_actual_pay_detail;
      LinearLayout llActualPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (llActualPayDetail == null) {
        break missingId;
      }

      id = R.id.ll_need_pay_detail;
      LinearLayout llNeedPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (llNeedPayDetail == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityPackageReplenishmentShitBinding((LinearLayout) rootView, commonActionBar,
          llActualPayDetail, llNeedPayDetail);
    }
    // Example: a layout lacking ll_need_pay_detail passes the first two checks, breaks with id
    // equal to R.id.ll_need_pay_detail, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
