/*
 * Gives typed access to the activity_shop_tranship layout: a RelativeLayout root plus seventeen
 * required child views, each held in a public final field. Both inflate overloads build the view
 * tree and pass it to bind; bind can also be called on its own with a view already inflated from
 * this layout. bind finds every child by id before the private constructor runs, so any instance
 * that exists has all its fields set. If a child is missing, no instance is built and a
 * NullPointerException names the first missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.views.HackyViewPager;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityShopTranshipBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed RelativeLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every child field below, this is public and final: callers read it directly, and it is
   * set once by the constructor from the lookup in bind.
   */
  @NonNull
  public final ImageView imgAddProduct;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgZyGoods;

  @NonNull
  public final RelativeLayout linFirstStep;

  @NonNull
  public final RelativeLayout linSecondStep;

  @NonNull
  public final RelativeLayout relBottom;

  /**
   * Typed LinearLayout even though its name starts with rel; bind assigns the lookup result to a
   * LinearLayout, so a view of another class under rel_title_bar fails there with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout relTitleBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final PridalixTextView tvAddProduct;

  @NonNull
  public final PridalixTextView tvFirstStep;

  @NonNull
  public final PridalixTextView tvSecondStep;

  @NonNull
  public final PridalixTextView tvTitle;

  @NonNull
  public final PridalixTextView tvZyGoods;

  @NonNull
  public final View viewLineAdd;

  @NonNull
  public final View viewLineZy;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Private, so bind is the only way in; the arguments are the views bind has already checked for
   * null, given in field order.
   */
  private ActivityShopTranshipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAddProduct, @NonNull ImageView imgMore, @NonNull ImageView imgRight,
      @NonNull ImageView imgZyGoods, @NonNull RelativeLayout linFirstStep,
      @NonNull RelativeLayout linSecondStep, @NonNull RelativeLayout relBottom,
      @NonNull LinearLayout relTitleBar, @NonNull RelativeLayout rlBack,
      @NonNull PridalixTextView tvAddProduct, @NonNull PridalixTextView tvFirstStep,
      @NonNull PridalixTextView tvSecondStep, @NonNull PridalixTextView tvTitle,
      @NonNull PridalixTextView tvZyGoods, @NonNull View viewLineAdd, @NonNull View viewLineZy,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.imgAddProduct = imgAddProduct;
    this.imgMore = imgMore;
    this.imgRight = imgRight;
    this.imgZyGoods = imgZyGoods;
    this.linFirstStep = linFirstStep;
    this.linSecondStep = linSecondStep;
    this.relBottom = relBottom;
    this.relTitleBar = relTitleBar;
    this.rlBack = rlBack;
    this.tvAddProduct = tvAddProduct;
    this.tvFirstStep = tvFirstStep;
    this.tvSecondStep = tvSecondStep;
    this.tvTitle = tvTitle;
    this.tvZyGoods = tvZyGoods;
    this.viewLineAdd = viewLineAdd;
    this.viewLineZy = viewLineZy;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the root with
   * its real class and need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root's layout params from the XML are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityShopTranshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopTranshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because an attaching inflate returns the
    // parent rather than the layout root. This way bind always gets the layout root, while the
    // parent can still shape the root's layout params.
    View root = inflater.inflate(R.layout.activity_shop_tranship, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; addView is called on it directly.
      parent.addView(root);
    }
    // Lookups and the null checks happen in bind, so a missing view fails here, after inflation
    // and after any attach above.
    return bind(root);
  }

  @NonNull
  public static ActivityShopTranshipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from this block jumps to the lines after it, with id still holding the lookup that
    // failed. When every lookup succeeds, the return inside the block ends the method, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.img_add_product;
      ImageView imgAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgAddProduct == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_zy_goods;
      ImageView imgZyGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgZyGoods == null) {
        break missingId;
      }

      id = R.id.lin_first_step;
      RelativeLayout linFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (linFirstStep == null) {
        break missingId;
      }

      id = R.id.lin_second_step;
      RelativeLayout linSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (linSecondStep == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_title_bar;
      LinearLayout relTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (relTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_add_product;
      PridalixTextView tvAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProduct == null) {
        break missingId;
      }

      id = R.id.tv_first_step;
      PridalixTextView tvFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstStep == null) {
        break missingId;
      }

      id = R.id.tv_second_step;
      PridalixTextView tvSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zy_goods;
      PridalixTextView tvZyGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvZyGoods == null) {
        break missingId;
      }

      id = R.id.view_line_add;
      View viewLineAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAdd == null) {
        break missingId;
      }

      id = R.id.view_line_zy;
      View viewLineZy = ViewBindings.findChildViewById(rootView, id);
      if (viewLineZy == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root view of any other class throws
      // ClassCastException here, even after all children were found.
      return new ActivityShopTranshipBinding((RelativeLayout) rootView, imgAddProduct, imgMore,
          imgRight, imgZyGoods, linFirstStep, linSecondStep, relBottom, relTitleBar, rlBack,
          tvAddProduct, tvFirstStep, tvSecondStep, tvTitle, tvZyGoods, viewLineAdd, viewLineZy,
          viewPager);
    }
    // Turns the numeric id into its resource name. For example, if img_more is absent, id still
    // holds R.id.img_more and the name has the form package:id/img_more.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
