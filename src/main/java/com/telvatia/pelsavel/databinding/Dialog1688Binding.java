/*
 * Binds the dialog_1688 layout: a RelativeLayout root with a CheckBox, an ImageView, a
 * LinearLayout, a RelativeLayout and a text view. Both inflate overloads end in bind. bind finds
 * the five children by id in order and throws, naming the first one it cannot find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class Dialog1688Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final PridalixTextView tvConfirm;

  /**
   * Private; bind is its only caller and has already confirmed that each argument is non-null.
   */
  private Dialog1688Binding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView ivClose1, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTop,
      @NonNull PridalixTextView tvConfirm) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivClose1 = ivClose1;
    this.llBottom = llBottom;
    this.rlTop = rlTop;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog1688Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog1688Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. attachToParent true with a null
    // parent throws from addView below.
    View root = inflater.inflate(R.layout.dialog_1688, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog1688Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookup order is checkBox, iv_close_1, ll_bottom, rl_top, tv_confirm. If iv_close_1 is
    // absent, the checkBox lookup succeeds first and the error names iv_close_1.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_close_1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      PridalixTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new Dialog1688Binding((RelativeLayout) rootView, checkBox, ivClose1, llBottom, rlTop,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
