/*
 * Binds the activity_pending_order layout to typed references for its LinearLayout root and seven
 * children, among them an action bar, a ListView, a LoadingLayout and a PridalixRefreshView. The
 * inflate overloads inflate the layout and hand the root to bind, which looks up each child by id
 * in a fixed order. Only when all are found does it call the private constructor; otherwise it
 * throws a NullPointerException naming the first missing id. The fields are final, so a binding
 * keeps the same views for its whole life.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

public final class ActivityPendingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final ImageView ivCloseNotify;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PridalixRefreshView refreshView;

  @NonNull
  public final RelativeLayout rlOpenNotifycation;

  /**
   * Typed as plain View, so whatever view class carries the view2 id in the layout is accepted
   * without a narrower cast.
   */
  @NonNull
  public final View view2;

  /**
   * Private; bind is the only caller and supplies it only with non-null children.
   */
  private ActivityPendingOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull ImageView ivCloseNotify,
      @NonNull ListView listView, @NonNull LoadingLayout loadingLayout,
      @NonNull PridalixRefreshView refreshView, @NonNull RelativeLayout rlOpenNotifycation,
      @NonNull View view2) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.ivCloseNotify = ivCloseNotify;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.refreshView = refreshView;
    this.rlOpenNotifycation = rlOpenNotifycation;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, leaving the returned root detached.
   */
  @NonNull
  public static ActivityPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the layout's root is returned; a true attachToParent then adds it to
    // parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pending_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since it is cast to that class after the lookups.
   */
  @NonNull
  public static ActivityPendingOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by its id.
    int id;
    missingId: {
      // Each id is saved before its lookup so that a break leaves the id of the missing view for
      // the error message.
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.iv_close_notify;
      ImageView ivCloseNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNotify == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      PridalixRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rl_open_notifycation;
      RelativeLayout rlOpenNotifycation = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenNotifycation == null) {
        break missingId;
      }

      // view2 is looked up last, so it is reported only when the six views before it were all
      // found.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded.
      return new ActivityPendingOrderBinding((LinearLayout) rootView, commonActionBar, ivCloseNotify,
          listView, loadingLayout, refreshView, rlOpenNotifycation, view2);
    }
    // Resolves the saved id to its package:type/entry name; if both list_view and refresh_view
    // were missing, only list_view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
