/*
 * Binds the item_order_split_edit layout, exposing a MyEditText, a LinearLayout and three
 * PridalixTextViews from under a LinearLayout root. The inflate overloads create the tree and call
 * bind, which runs five id lookups in order and builds the instance only if all of them return
 * views; the first null ends binding with a NullPointerException that names that id.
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
import com.pridalix.widget.MyEditText;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemOrderSplitEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etNum;

  @NonNull
  public final LinearLayout lyEdittext;

  @NonNull
  public final PridalixTextView tvAdd;

  @NonNull
  public final PridalixTextView tvMinus;

  @NonNull
  public final PridalixTextView tvTitle;

  private ItemOrderSplitEditBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etNum,
      @NonNull LinearLayout lyEdittext, @NonNull PridalixTextView tvAdd,
      @NonNull PridalixTextView tvMinus, @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.lyEdittext = lyEdittext;
    this.tvAdd = tvAdd;
    this.tvMinus = tvMinus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSplitEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it
   * directly.
   */
  @NonNull
  public static ItemOrderSplitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_split_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSplitEditBinding bind(@NonNull View rootView) {
    // id always holds the lookup being tried, so the exception after the block reports the one
    // that failed.
    int id;
    missingId: {
      // The edit field is checked first: if et_num and tv_title were both absent, the error names
      // et_num.
      id = R.id.et_num;
      MyEditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ly_edittext;
      LinearLayout lyEdittext = ViewBindings.findChildViewById(rootView, id);
      if (lyEdittext == null) {
        break missingId;
      }

      id = R.id.tv_add;
      PridalixTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      PridalixTextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five checks pass; the cast requires the root view to be a
      // LinearLayout.
      return new ItemOrderSplitEditBinding((LinearLayout) rootView, etNum, lyEdittext, tvAdd,
          tvMinus, tvTitle);
    }
    // The exception carries the resource name rather than the integer id, so the layout entry can
    // be read from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
