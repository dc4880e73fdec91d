/*
 * Gives typed access to the nine child views of the item_discovery_rebate_super_high layout, among
 * them a RecyclerView and three plain TextViews named tvHour, tvMinute and tvSecond. inflate
 * creates the tree and hands its root to bind. bind looks the children up one by one in a fixed
 * order and stops at the first one missing, throwing with its resource name. A binding therefore
 * only exists when every field is filled, and its LinearLayout root is reachable through getRoot.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemDiscoveryRebateSuperHighBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the root to LinearLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linCountDown;

  @NonNull
  public final PridalixTextView lineBottom;

  @NonNull
  public final PridalixTextView lineTop;

  @NonNull
  public final RecyclerView recyclerRebateSuperHigh;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final PridalixTextView tvRebateSuperHighExpand;

  @NonNull
  public final PridalixTextView tvRebateSuperHighTitle;

  @NonNull
  public final TextView tvSecond;

  private ItemDiscoveryRebateSuperHighBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linCountDown, @NonNull PridalixTextView lineBottom,
      @NonNull PridalixTextView lineTop, @NonNull RecyclerView recyclerRebateSuperHigh,
      @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull PridalixTextView tvRebateSuperHighExpand,
      @NonNull PridalixTextView tvRebateSuperHighTitle, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.linCountDown = linCountDown;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.recyclerRebateSuperHigh = recyclerRebateSuperHigh;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvRebateSuperHighExpand = tvRebateSuperHighExpand;
    this.tvRebateSuperHighTitle = tvRebateSuperHighTitle;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryRebateSuperHighBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent layout params; the caller must add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryRebateSuperHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item's root and not the parent.
    // The parent still supplies the root's layout params, and attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.item_discovery_rebate_super_high, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryRebateSuperHighBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lin_count_down;
      // The lookup order decides which id gets reported. If both lin_count_down and tv_second are
      // absent, only lin_count_down is named, because the block exits at the first null.
      LinearLayout linCountDown = ViewBindings.findChildViewById(rootView, id);
      if (linCountDown == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      PridalixTextView lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      PridalixTextView lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.recycler_rebate_super_high;
      RecyclerView recyclerRebateSuperHigh = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRebateSuperHigh == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      // tvHour, tvMinute and tvSecond are declared as plain TextView, unlike the PridalixTextView
      // fields. A widget of an unrelated class under the same id fails with ClassCastException at
      // this assignment, not with the missing-view message.
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_rebate_super_high_expand;
      PridalixTextView tvRebateSuperHighExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateSuperHighExpand == null) {
        break missingId;
      }

      id = R.id.tv_rebate_super_high_title;
      PridalixTextView tvRebateSuperHighTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateSuperHighTitle == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, in the same order as the
      // constructor's parameters.
      return new ItemDiscoveryRebateSuperHighBinding((LinearLayout) rootView, linCountDown,
          lineBottom, lineTop, recyclerRebateSuperHigh, tvHour, tvMinute, tvRebateSuperHighExpand,
          tvRebateSuperHighTitle, tvSecond);
    }
    // id still holds the failed lookup: for instance, it is R.id.tv_minute when the first five
    // succeed and the sixth does not. getResourceName turns that into a name like
    // package:id/tv_minute for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
