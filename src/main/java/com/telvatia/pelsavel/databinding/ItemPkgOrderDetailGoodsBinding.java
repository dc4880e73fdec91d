/*
 * Binds the item_pkg_order_detail_goods layout, whose root must be a RelativeLayout. Either
 * inflate overload leads to bind, which looks up seven required views in a fixed order. When all
 * seven are present, bind hands them to the private constructor. Otherwise it throws, naming the
 * first id that was not found.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * A view binding class for the layout {@code R.layout.item_pkg_order_detail_goods}.
 */
public final class ItemPkgOrderDetailGoodsBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding class.
   *
   * <p>Consumers of this class can use {@link #getRoot()} for a more generic reference to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.img_goods. Being the first lookup, it is the id reported when several views
   * are missing.
   */
  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final RelativeLayout relContent;

  /**
   * Goods count
   */
  @NonNull
  public final PridalixTextView tvGoodsCount;

  /**
   * Goods name
   */
  @NonNull
  public final PridalixTextView tvGoodsName;

  /**
   * Goods 's property
   */
  @NonNull
  public final PridalixTextView tvProperty;

  @NonNull
  public final PridalixTextView tvViewPics;

  /**
   * The divider line at the bottom.
   */
  @NonNull
  public final View viewLineBottom;

  /**
   * The parameter order must match the argument order of the call in bind. The four text views
   * share a type, so a swap would compile without error.
   */
  private ItemPkgOrderDetailGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGoods, @NonNull RelativeLayout relContent,
      @NonNull PridalixTextView tvGoodsCount, @NonNull PridalixTextView tvGoodsName,
      @NonNull PridalixTextView tvProperty, @NonNull PridalixTextView tvViewPics,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.relContent = relContent;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvProperty = tvProperty;
    this.tvViewPics = tvViewPics;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkgOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added to parent by hand, so bind receives the new
   * root rather than parent. parent must be non-null when attachToParent is true, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ItemPkgOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pkg_order_detail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkgOrderDetailGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that failed, which
    // skips the return below.
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      PridalixTextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      PridalixTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_property;
      PridalixTextView tvProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tv_view_pics;
      PridalixTextView tvViewPics = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPics == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      // Typed as plain View, so any view class with id view_line_bottom satisfies this lookup.
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemPkgOrderDetailGoodsBinding((RelativeLayout) rootView, imgGoods, relContent,
          tvGoodsCount, tvGoodsName, tvProperty, tvViewPics, viewLineBottom);
    }
    // Converts the last attempted id into its package:type/entry name for the exception message.
    // For example, a missing tv_view_pics ends the message in "<package>:id/tv_view_pics".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
