/*
 * Binds the item_programme_detail_good_title layout, exposing its root together with one child
 * LinearLayout and one plain View as final fields. Both inflate overloads route through bind. bind
 * looks up the two children by id and throws a NullPointerException naming the first one it does
 * not find. Otherwise it builds a holder whose references never change.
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

public final class ItemProgrammeDetailGoodTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGoodsTitle;

  @NonNull
  public final View vServiceBottom;

  private ItemProgrammeDetailGoodTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoodsTitle, @NonNull View vServiceBottom) {
    this.rootView = rootView;
    this.llGoodsTitle = llGoodsTitle;
    this.vServiceBottom = vServiceBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrammeDetailGoodTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrammeDetailGoodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. When attachment is requested, it is done afterwards
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_programme_detail_good_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammeDetailGoodTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // llGoodsTitle is checked before vServiceBottom, so if both are missing, only ll_goods_title
    // appears in the error message.
    missingId: {
      id = R.id.ll_goods_title;
      LinearLayout llGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsTitle == null) {
        break missingId;
      }

      id = R.id.v_service_bottom;
      View vServiceBottom = ViewBindings.findChildViewById(rootView, id);
      if (vServiceBottom == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemProgrammeDetailGoodTitleBinding((LinearLayout) rootView, llGoodsTitle,
          vServiceBottom);
    }
    // Reached only through a break, with id set to the child that failed. getResourceName converts
    // that id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
