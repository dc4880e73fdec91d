/*
 * Wraps the item_supplement_pkg layout, whose root is a LinearLayout. inflate creates the tree,
 * and bind finds the seven required children by id. bind passes them to the private constructor
 * only when all of them exist. Callers inflate or bind, then read the public fields or getRoot. A
 * missing child, or a root of another type, makes bind throw.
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
import com.telvatia.pelsavel.ui.views.warehouse.PkgGoodsView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemSupplementPkgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from a lookup in bind that was already checked for null, as are the six text fields
   * below.
   */
  @NonNull
  public final PkgGoodsView goodsView;

  @NonNull
  public final PridalixTextView tvCopy;

  @NonNull
  public final PridalixTextView tvDetail;

  @NonNull
  public final PridalixTextView tvGoodsCount;

  @NonNull
  public final PridalixTextView tvOrderSupplementMoney;

  @NonNull
  public final PridalixTextView tvPkgNo;

  @NonNull
  public final PridalixTextView tvTime;

  /**
   * Only bind calls this, and only after all seven lookups have succeeded.
   */
  private ItemSupplementPkgBinding(@NonNull LinearLayout rootView,
      @NonNull PkgGoodsView goodsView, @NonNull PridalixTextView tvCopy,
      @NonNull PridalixTextView tvDetail, @NonNull PridalixTextView tvGoodsCount,
      @NonNull PridalixTextView tvOrderSupplementMoney, @NonNull PridalixTextView tvPkgNo,
      @NonNull PridalixTextView tvTime) {
    this.rootView = rootView;
    this.goodsView = goodsView;
    this.tvCopy = tvCopy;
    this.tvDetail = tvDetail;
    this.tvGoodsCount = tvGoodsCount;
    this.tvOrderSupplementMoney = tvOrderSupplementMoney;
    this.tvPkgNo = tvPkgNo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplementPkgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container; the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplementPkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_supplement_pkg, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplementPkgBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break it names the child that failed. The
    // check order decides which one is named when several are missing; for example, tv_detail is
    // reported before tv_time.
    missingId: {
      id = R.id.goods_view;
      PkgGoodsView goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      PridalixTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      PridalixTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      PridalixTextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_order_supplement_money;
      PridalixTextView tvOrderSupplementMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSupplementMoney == null) {
        break missingId;
      }

      id = R.id.tv_pkg_no;
      PridalixTextView tvPkgNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      PridalixTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemSupplementPkgBinding((LinearLayout) rootView, goodsView, tvCopy, tvDetail,
          tvGoodsCount, tvOrderSupplementMoney, tvPkgNo, tvTime);
    }
    // Converts the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
