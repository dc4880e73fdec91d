/*
 * Holds typed references to the views of the item_index_floor_6 layout: a LinearLayout root with a
 * back image, a LoadingLayout, a RecyclerView, a RelativeLayout content area, a rebate text view
 * and a top view. Callers either inflate the layout through one of the inflate methods, which end
 * in bind, or hand an already inflated root to bind directly. bind looks up each child by id in a
 * fixed order and builds the binding only when all six are found. Since every field is final, one
 * binding stays tied to the views of one root for its whole life.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;

public final class ItemIndexFloor6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvShopRebateText;

  @NonNull
  public final View vTop;

  private ItemIndexFloor6Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvShopRebateText, @NonNull View vTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.tvShopRebateText = tvShopRebateText;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexFloor6Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexFloor6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching is left to
    // the explicit addView below. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_index_floor_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexFloor6Binding bind(@NonNull View rootView) {
    // Any missing child breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_shop_rebate_text;
      TextView tvShopRebateText = ViewBindings.findChildViewById(rootView, id);
      if (tvShopRebateText == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast throws ClassCastException if bind
      // is given a view that is not a LinearLayout.
      return new ItemIndexFloor6Binding((LinearLayout) rootView, ivBack, loadingLayout,
          recyclerView, rlContent, tvShopRebateText, vTop);
    }
    // id still holds the identifier of the failed lookup. For example, if iv_back is found but
    // loading_layout is not, id was last set to R.id.loading_layout, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
