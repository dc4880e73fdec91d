/*
 * Binds the activity_my_bill layout: a DrawerLayout root holding an ImageView, a LoadingLayout, a
 * RefreshRecyclerView, a ShadowLayout, a TagFlowLayout and four PridalixTextView labels. The
 * inflate overloads produce the view and hand it to bind. bind resolves nine children by id in
 * declaration order and passes them, with the root, to the private constructor. The drawer is not
 * looked up like the other children; the root itself fills that field.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.lihang.ShadowLayout;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.refresh.RefreshRecyclerView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityMyBillBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView, so code that opens or closes the drawer can use either
   * field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TagFlowLayout tagLayoutType;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final PridalixTextView tvConfirm;

  @NonNull
  public final PridalixTextView tvReset;

  @NonNull
  public final PridalixTextView tvRight;

  private ActivityMyBillBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imgBack, @NonNull LoadingLayout loadingLayout,
      @NonNull RefreshRecyclerView refreshRecyclerView, @NonNull ShadowLayout shadowLayout,
      @NonNull TagFlowLayout tagLayoutType, @NonNull PridalixTextView textTitle,
      @NonNull PridalixTextView tvConfirm, @NonNull PridalixTextView tvReset,
      @NonNull PridalixTextView tvRight) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.imgBack = imgBack;
    this.loadingLayout = loadingLayout;
    this.refreshRecyclerView = refreshRecyclerView;
    this.shadowLayout = shadowLayout;
    this.tagLayoutType = tagLayoutType;
    this.textTitle = textTitle;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so the value passed
    // to bind is the DrawerLayout and not the parent. A true flag needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBillBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The cast runs before any lookup, so a layout whose root is not a DrawerLayout fails with
      // ClassCastException even when every child exists.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_recycler_view;
      RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case name tagLayout_type while the field is tagLayoutType.
      // Lookups go by the R constant, so renaming the field alone changes nothing at runtime.
      id = R.id.tagLayout_type;
      TagFlowLayout tagLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (tagLayoutType == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      PridalixTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      PridalixTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_right;
      PridalixTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ActivityMyBillBinding((DrawerLayout) rootView, drawerLayout, imgBack,
          loadingLayout, refreshRecyclerView, shadowLayout, tagLayoutType, textTitle, tvConfirm,
          tvReset, tvRight);
    }
    // id holds the last constant assigned before the break. For example, a layout lacking
    // tv_confirm yields a message ending in com.telvatia.pelsavel:id/tv_confirm or the like, even
    // if tv_reset is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
