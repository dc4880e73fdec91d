/*
 * Binds the item_my_bill layout. The static inflate methods build the view tree and pass its root
 * to bind. bind looks up four text children by id and wraps them, with the root, in a holder of
 * final fields, so callers can read the public fields instead of searching the tree again. bind
 * can also be called on a view inflated elsewhere. Every lookup must succeed before the
 * constructor runs, so any instance that exists has all four fields set.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemMyBillBinding implements ViewBinding {
  /**
   * Layout root; the cast in bind requires the inflated layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvName;

  @NonNull
  public final PridalixTextView tvRecord;

  @NonNull
  public final PridalixTextView tvRemark;

  @NonNull
  public final PridalixTextView tvTime;

  private ItemMyBillBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView tvName,
      @NonNull PridalixTextView tvRecord, @NonNull PridalixTextView tvRemark,
      @NonNull PridalixTextView tvTime) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the item itself. The item is then added by hand, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBillBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Checks run in declaration order, so only the first absent id is reported: if tv_record and
      // tv_time are both missing, the message names tv_record.
      id = R.id.tv_name;
      PridalixTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_record;
      PridalixTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      PridalixTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      PridalixTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMyBillBinding((LinearLayout) rootView, tvName, tvRecord, tvRemark, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
