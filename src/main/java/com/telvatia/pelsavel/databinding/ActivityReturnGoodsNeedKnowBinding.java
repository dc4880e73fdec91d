/*
 * Binds the activity_return_goods_need_know layout to six typed child views under a RelativeLayout
 * root. inflate creates the tree and passes its root to bind, which finds each child by id in
 * order and either constructs the binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityReturnGoodsNeedKnowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView tvRemind;

  @NonNull
  public final PridalixTextView tvTip1;

  /**
   * Private, so the only way to get an instance is through bind with all six views present.
   */
  private ActivityReturnGoodsNeedKnowBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDismiss, @NonNull ImageView imgDismiss, @NonNull LinearLayout linBottom,
      @NonNull RelativeLayout relTitle, @NonNull PridalixTextView tvRemind,
      @NonNull PridalixTextView tvTip1) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.imgDismiss = imgDismiss;
    this.linBottom = linBottom;
    this.relTitle = relTitle;
    this.tvRemind = tvRemind;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnGoodsNeedKnowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnGoodsNeedKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so the root view, not the parent, reaches bind. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_return_goods_need_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnGoodsNeedKnowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks out of this block with id left at that view's id; for example, a
    // missing lin_bottom leaves id as R.id.lin_bottom and skips the remaining lookups.
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      PridalixTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      PridalixTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown here.
      return new ActivityReturnGoodsNeedKnowBinding((RelativeLayout) rootView, btnDismiss,
          imgDismiss, linBottom, relTitle, tvRemind, tvTip1);
    }
    // Reached only after a break, so id always names a view that was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
