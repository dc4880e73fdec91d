/*
 * Holds typed references to the order split screen's views, including the action bar, the platform
 * icon, the list, the loading layout and two order text views. The inflate overloads create the
 * tree from R.layout.activity_order_split and always finish through bind, which can also wrap a
 * tree inflated elsewhere. bind fetches seven child views one after another and throws on the
 * first one that is absent. The instance is therefore built only when the layout contains every
 * required id. A LinearLayout root is also required.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityOrderSplitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llWarehouseServiceSplitOrder;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PridalixTextView tvOrderNo;

  @NonNull
  public final PridalixTextView tvWarehouseServiceSplitOrder;

  private ActivityOrderSplitBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull ImageView ivPlatform,
      @NonNull ListView listView, @NonNull LinearLayout llWarehouseServiceSplitOrder,
      @NonNull LoadingLayout loadingLayout, @NonNull PridalixTextView tvOrderNo,
      @NonNull PridalixTextView tvWarehouseServiceSplitOrder) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.ivPlatform = ivPlatform;
    this.listView = listView;
    this.llWarehouseServiceSplitOrder = llWarehouseServiceSplitOrder;
    this.loadingLayout = loadingLayout;
    this.tvOrderNo = tvOrderNo;
    this.tvWarehouseServiceSplitOrder = tvWarehouseServiceSplitOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach; the caller places getRoot() into the hierarchy.
   */
  @NonNull
  public static ActivityOrderSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. Attaching by hand below keeps
    // that root in hand for bind.
    View root = inflater.inflate(R.layout.activity_order_split, parent, false);
    // A true flag with a null parent makes addView below fail on the null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSplitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so leaving the block by break carries the id of the
    // missing view to the error message below.
    missingId: {
      id = R.id.common_action_bar;
      // findChildViewById searches the root's descendants. Its generic return type is cast by this
      // assignment, so a view of another class under this id would throw ClassCastException rather
      // than a null result.
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.iv_platform;
      ImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_warehouse_service_split_order;
      LinearLayout llWarehouseServiceSplitOrder = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouseServiceSplitOrder == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      PridalixTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      // The XML id keeps a double underscore while the field name drops it. Renaming either side
      // must keep the id string exactly as the layout declares it.
      id = R.id.tv_warehouse_service__split_order;
      PridalixTextView tvWarehouseServiceSplitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseServiceSplitOrder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityOrderSplitBinding((LinearLayout) rootView, commonActionBar, ivPlatform,
          listView, llWarehouseServiceSplitOrder, loadingLayout, tvOrderNo,
          tvWarehouseServiceSplitOrder);
    }
    // Converts the stored int id into a package:id/entry name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
