/*
 * Binds the item_index_rebate layout, whose root is a RelativeLayout. It exposes a category
 * GridView, an ObservableHorizontalScrollView, a title row, a point group, a category container
 * and a RelativeLayout for the rebate secret book link. Both inflate overloads end in bind, which
 * looks up six children by id in a fixed order. The seventh field, relRootView, is the root itself
 * rather than a looked-up child. A returned binding therefore has all fields non-null, and
 * relRootView and getRoot refer to the same view.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.dotdotlibrary.view.scrollview.ObservableHorizontalScrollView;

public final class ItemIndexRebateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridViewClassify;

  @NonNull
  public final ObservableHorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout linRebateTitle;

  @NonNull
  public final LinearLayout llPointGroup;

  @NonNull
  public final RelativeLayout relCategory;

  @NonNull
  public final RelativeLayout relGotoRebateSecretBook;

  /**
   * Holds the same object as rootView. It is public, so callers can reach the root through either
   * this field or getRoot.
   */
  @NonNull
  public final RelativeLayout relRootView;

  private ItemIndexRebateBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gridViewClassify,
      @NonNull ObservableHorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout linRebateTitle, @NonNull LinearLayout llPointGroup,
      @NonNull RelativeLayout relCategory, @NonNull RelativeLayout relGotoRebateSecretBook,
      @NonNull RelativeLayout relRootView) {
    this.rootView = rootView;
    this.gridViewClassify = gridViewClassify;
    this.horizontalScrollView = horizontalScrollView;
    this.linRebateTitle = linRebateTitle;
    this.llPointGroup = llPointGroup;
    this.relCategory = relCategory;
    this.relGotoRebateSecretBook = relGotoRebateSecretBook;
    this.relRootView = relRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout_ attributes wait until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. When attachToParent is true, addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_index_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexRebateBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.grid_view_classify;
      GridView gridViewClassify = ViewBindings.findChildViewById(rootView, id);
      if (gridViewClassify == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      // The view under this id must be an ObservableHorizontalScrollView, or the assignment throws
      // ClassCastException rather than reaching the null check.
      ObservableHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.lin_rebate_title;
      LinearLayout linRebateTitle = ViewBindings.findChildViewById(rootView, id);
      if (linRebateTitle == null) {
        break missingId;
      }

      id = R.id.ll_point_group;
      LinearLayout llPointGroup = ViewBindings.findChildViewById(rootView, id);
      if (llPointGroup == null) {
        break missingId;
      }

      id = R.id.rel_category;
      RelativeLayout relCategory = ViewBindings.findChildViewById(rootView, id);
      if (relCategory == null) {
        break missingId;
      }

      id = R.id.rel_goto_rebate_secret_book;
      RelativeLayout relGotoRebateSecretBook = ViewBindings.findChildViewById(rootView, id);
      if (relGotoRebateSecretBook == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot break to the missing-id path. It throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relRootView = (RelativeLayout) rootView;

      // relRootView and the first argument are the same reference, so the constructor stores the
      // root twice.
      return new ItemIndexRebateBinding((RelativeLayout) rootView, gridViewClassify,
          horizontalScrollView, linRebateTitle, llPointGroup, relCategory,
          relGotoRebateSecretBook, relRootView);
    }
    // Only the six looked-up children can land here. For example, a layout without rel_category
    // leaves id at R.id.rel_category and names it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
