/*
 * Holds typed references to the views of the activity_virtual_goods_detail layout, whose root is a
 * RelativeLayout. Either inflate method builds the layout and calls bind, or a caller passes an
 * already inflated root to bind directly. bind looks up eight child views by id in a fixed order
 * and stops at the first one missing, reporting its resource name. The result keeps every
 * reference final, so a binding always refers to the single view tree it was built from; a freshly
 * inflated tree needs a new binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityVirtualGoodsDetailBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to RelativeLayout; getRoot returns it so the
   * activity can use it as its content view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final HorizontalScrollView virtualOrderDetailHs;

  @NonNull
  public final LinearLayout virtualOrderDetailLinContainer;

  @NonNull
  public final ListView virtualOrderDetailList;

  @NonNull
  public final SwipeRefreshLayout virtualOrderDetailRefreshLayout;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; every
   * field is therefore non-null once construction completes.
   */
  private ActivityVirtualGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout relBottom,
      @NonNull RelativeLayout relTitle, @NonNull PridalixTextView textTitle,
      @NonNull HorizontalScrollView virtualOrderDetailHs,
      @NonNull LinearLayout virtualOrderDetailLinContainer, @NonNull ListView virtualOrderDetailList,
      @NonNull SwipeRefreshLayout virtualOrderDetailRefreshLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.relBottom = relBottom;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
    this.virtualOrderDetailHs = virtualOrderDetailHs;
    this.virtualOrderDetailLinContainer = virtualOrderDetailLinContainer;
    this.virtualOrderDetailList = virtualOrderDetailList;
    this.virtualOrderDetailRefreshLayout = virtualOrderDetailRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return parent, and bind
    // needs the layout's own root; attaching is done by hand just below, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_virtual_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back;
      // findChildViewById searches only the children of rootView and their subtrees, so a root
      // that is not a ViewGroup makes this first lookup return null and the error names img_back.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      // The assignment casts to PridalixTextView, so a view of another class under text_title
      // throws ClassCastException here rather than reaching the null check.
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.virtual_order_detail_hs;
      HorizontalScrollView virtualOrderDetailHs = ViewBindings.findChildViewById(rootView, id);
      if (virtualOrderDetailHs == null) {
        break missingId;
      }

      id = R.id.virtual_order_detail_lin_container;
      LinearLayout virtualOrderDetailLinContainer = ViewBindings.findChildViewById(rootView, id);
      if (virtualOrderDetailLinContainer == null) {
        break missingId;
      }

      id = R.id.virtual_order_detail_list;
      ListView virtualOrderDetailList = ViewBindings.findChildViewById(rootView, id);
      if (virtualOrderDetailList == null) {
        break missingId;
      }

      id = R.id.virtual_order_detail_refresh_layout;
      // SwipeRefreshLayout comes from androidx, so the layout must declare exactly that class at
      // this id for the cast to succeed.
      SwipeRefreshLayout virtualOrderDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (virtualOrderDetailRefreshLayout == null) {
        break missingId;
      }

      // Arguments are positional and several share a type (two RelativeLayouts), so swapping
      // relBottom and relTitle would still compile but bind the wrong views; keep this order
      // matched to the constructor.
      return new ActivityVirtualGoodsDetailBinding((RelativeLayout) rootView, imgBack, relBottom,
          relTitle, textTitle, virtualOrderDetailHs, virtualOrderDetailLinContainer,
          virtualOrderDetailList, virtualOrderDetailRefreshLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
