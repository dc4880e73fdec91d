/*
 * Binds R.layout.item_cart_recommond_goods, whose LinearLayout root must contain one
 * RecommedCommoView with id ly_recommend_common. The inflate overloads inflate the layout and pass
 * the root to bind. bind either returns a binding with that view set or throws and names the
 * missing id.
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
import com.telvatia.pelsavel.ui.views.RecommedCommoView;

public final class ItemCartRecommondGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecommedCommoView lyRecommendCommon;

  private ItemCartRecommondGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecommedCommoView lyRecommendCommon) {
    this.rootView = rootView;
    this.lyRecommendCommon = lyRecommendCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartRecommondGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartRecommondGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_cart_recommond_goods, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartRecommondGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only R.id.ly_recommend_common can be reported by the break.
    missingId: {
      id = R.id.ly_recommend_common;
      // A view with this id that is not a RecommedCommoView fails the cast with
      // ClassCastException.
      RecommedCommoView lyRecommendCommon = ViewBindings.findChildViewById(rootView, id);
      if (lyRecommendCommon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemCartRecommondGoodsBinding((LinearLayout) rootView, lyRecommendCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
