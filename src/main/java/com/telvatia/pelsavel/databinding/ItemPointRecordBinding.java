/*
 * Binds the item_point_record layout by inflating it or taking an existing view, finding four
 * required child views by id and holding them with the root LinearLayout in final fields. Both
 * inflate overloads end in bind, the only caller of the private constructor, so an instance exists
 * only once every child is found. A missing child ends binding with a NullPointerException that
 * names its resource id.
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
import com.pridalix.widget.pridalix.FontTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemPointRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvDate;

  @NonNull
  public final PridalixTextView tvExpireDate;

  @NonNull
  public final FontTextView tvNum;

  @NonNull
  public final PridalixTextView tvTitle;

  private ItemPointRecordBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView tvDate,
      @NonNull PridalixTextView tvExpireDate, @NonNull FontTextView tvNum,
      @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvExpireDate = tvExpireDate;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML produce no LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for parent's type without
    // attaching, so the view handed to bind is the layout root itself and not parent.
    View root = inflater.inflate(R.layout.item_point_record, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order below, so if tv_num and tv_title are both absent, the exception
      // names tv_num.
      id = R.id.tv_date;
      PridalixTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      PridalixTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      FontTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPointRecordBinding((LinearLayout) rootView, tvDate, tvExpireDate, tvNum,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
