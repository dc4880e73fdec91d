/*
 * Gives typed access to the views of the header_order_detail layout, whose root is a
 * RelativeLayout. The inflate methods build the tree and pass its root to bind. bind finds six
 * children by id, reuses the root itself as the header field, and passes all of them to the
 * private constructor. A missing child makes bind throw instead of returning a partly filled
 * binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class HeaderOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PridalixTextView headerOrderDetailTextOrderNo;

  @NonNull
  public final PridalixTextView headerOrderDetailTextStatus;

  @NonNull
  public final PridalixTextView headerOrderDetailTextTime;

  @NonNull
  public final PridalixTextView headerOrderDetailTvCopyOrderNo;

  @NonNull
  public final LinearLayout linFakeTips;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final PridalixTextView tvFakeTips;

  private HeaderOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull PridalixTextView headerOrderDetailTextOrderNo,
      @NonNull PridalixTextView headerOrderDetailTextStatus,
      @NonNull PridalixTextView headerOrderDetailTextTime,
      @NonNull PridalixTextView headerOrderDetailTvCopyOrderNo,
      @NonNull LinearLayout linFakeTips, @NonNull RelativeLayout rlHeader,
      @NonNull PridalixTextView tvFakeTips) {
    this.rootView = rootView;
    this.headerOrderDetailTextOrderNo = headerOrderDetailTextOrderNo;
    this.headerOrderDetailTextStatus = headerOrderDetailTextStatus;
    this.headerOrderDetailTextTime = headerOrderDetailTextTime;
    this.headerOrderDetailTvCopyOrderNo = headerOrderDetailTvCopyOrderNo;
    this.linFakeTips = linFakeTips;
    this.rlHeader = rlHeader;
    this.tvFakeTips = tvFakeTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root instead of parent. parent is used only to
    // derive layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.header_order_detail, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a container
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of assignments decides which id the error names. If both the status and time
      // views are missing, only header_order_detail_text_status is reported, because the status
      // lookup comes first.
      id = R.id.header_order_detail_text_order_no;
      PridalixTextView headerOrderDetailTextOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (headerOrderDetailTextOrderNo == null) {
        break missingId;
      }

      id = R.id.header_order_detail_text_status;
      PridalixTextView headerOrderDetailTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerOrderDetailTextStatus == null) {
        break missingId;
      }

      id = R.id.header_order_detail_text_time;
      PridalixTextView headerOrderDetailTextTime = ViewBindings.findChildViewById(rootView, id);
      if (headerOrderDetailTextTime == null) {
        break missingId;
      }

      id = R.id.header_order_detail_tv_copy_orderNo;
      PridalixTextView headerOrderDetailTvCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (headerOrderDetailTvCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.lin_fakeTips;
      LinearLayout linFakeTips = ViewBindings.findChildViewById(rootView, id);
      if (linFakeTips == null) {
        break missingId;
      }

      // rlHeader is not looked up. It is the root cast to RelativeLayout, so it cannot be missing
      // and is the same object that getRoot returns. Because it sits between lookups without
      // changing id, the order in which missing views are reported stays the same.
      RelativeLayout rlHeader = (RelativeLayout) rootView;

      id = R.id.tv_fakeTips;
      PridalixTextView tvFakeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeTips == null) {
        break missingId;
      }

      // The same cast as rlHeader: a root that is not a RelativeLayout throws ClassCastException
      // here.
      return new HeaderOrderDetailBinding((RelativeLayout) rootView, headerOrderDetailTextOrderNo,
          headerOrderDetailTextStatus, headerOrderDetailTextTime,
          headerOrderDetailTvCopyOrderNo, linFakeTips, rlHeader, tvFakeTips);
    }
    // The resource name of the stored id, not its integer value, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
