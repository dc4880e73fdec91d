/*
 * Binds the split success screen's LinearLayout root, its action bar and two text views
 * (tv_go_order and tv_go_pending). The inflate overloads load
 * R.layout.activity_order_split_success and then call bind, which checks the three ids in order.
 * The instance is created only if all three exist, so its fields are never null.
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

public final class ActivityOrderSplitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final PridalixTextView tvGoOrder;

  @NonNull
  public final PridalixTextView tvGoPending;

  private ActivityOrderSplitSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull PridalixTextView tvGoOrder,
      @NonNull PridalixTextView tvGoPending) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.tvGoOrder = tvGoOrder;
    this.tvGoPending = tvGoPending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSplitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller is responsible for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSplitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the root comes back and can be bound. Attaching, when
    // requested, is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_split_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSplitSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search means a break leaves the missing view's id available for the
    // message.
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.tv_go_order;
      PridalixTextView tvGoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOrder == null) {
        break missingId;
      }

      id = R.id.tv_go_pending;
      PridalixTextView tvGoPending = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPending == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The cast requires a LinearLayout root.
      return new ActivityOrderSplitSuccessBinding((LinearLayout) rootView, commonActionBar,
          tvGoOrder, tvGoPending);
    }
    // Converts the id to its package:id/entry name so the NullPointerException names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
