/*
 * Binds the goods split edit item layout, whose LinearLayout root holds an EditText and three
 * PridalixTextView children. inflate turns R.layout.item_goods_split_edit into views and hands the
 * root to bind. bind finds all four children by id before the private constructor stores them in
 * final fields.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemGoodsSplitEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final PridalixTextView tvMaxNum;

  @NonNull
  public final PridalixTextView tvTitle;

  @NonNull
  public final PridalixTextView tvTxtNum;

  private ItemGoodsSplitEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull PridalixTextView tvMaxNum, @NonNull PridalixTextView tvTitle,
      @NonNull PridalixTextView tvTxtNum) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.tvMaxNum = tvMaxNum;
    this.tvTitle = tvTitle;
    this.tvTxtNum = tvTxtNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSplitEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSplitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_goods_split_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSplitEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // et_remark is checked first. If it alone is missing, the block breaks at once and none of the
    // three text views is looked up.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_max_num;
      PridalixTextView tvMaxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_txt_num;
      PridalixTextView tvTxtNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtNum == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout throws ClassCastException here.
      return new ItemGoodsSplitEditBinding((LinearLayout) rootView, etRemark, tvMaxNum, tvTitle,
          tvTxtNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames one of these four ids fails here, at bind time, rather than
    // at a later use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
