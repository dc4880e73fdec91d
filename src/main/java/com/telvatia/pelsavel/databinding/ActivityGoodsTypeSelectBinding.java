/*
 * Gives typed access to the sixteen child views of the activity_goods_type_select layout, with a
 * LinearLayout as root. inflate loads the layout and calls bind. bind finds each view by id in
 * declaration order, and the first miss aborts the whole binding with an exception that names that
 * id. The three numbered groups of fields hold views that share the suffix 1, 2 or 3 in their ids.
 * The code treats them independently and defines no link between the groups.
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
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.pridalix.widget.DashLineRelativeLayout;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityGoodsTypeSelectBinding implements ViewBinding {

  /**
   * Root of the layout, returned by getRoot and cast from the view given to bind.
   */
  @NonNull

  private final LinearLayout rootView;



  @NonNull

  public final CommonActionBar commonActionBar;



  @NonNull

  public final LinearLayout llSelectTip;



  @NonNull

  public final LoadingLayout loadingLayout;



  @NonNull

  public final DashLineRelativeLayout rlSelect1;



  @NonNull

  public final DashLineRelativeLayout rlSelect2;



  @NonNull

  public final DashLineRelativeLayout rlSelect3;



  @NonNull

  public final SlidingTabLayout slidingTabLayout;



  @NonNull

  public final PridalixTextView tvGoodsSelectedNumber;



  @NonNull

  public final PridalixTextView tvOk;



  @NonNull

  public final PridalixTextView tvSelect1;



  @NonNull

  public final PridalixTextView tvSelect2;



  @NonNull

  public final PridalixTextView tvSelect3;



  /**
   * vClose1 to vClose3 are typed as plain View, so any widget class carrying these ids passes the
   * lookup without a type failure.
   */
  @NonNull

  public final View vClose1;



  @NonNull

  public final View vClose2;



  @NonNull

  public final View vClose3;



  @NonNull

  public final ViewPager viewPager;



  /**
   * Private, so that only bind, after all sixteen lookups succeed, can create an instance.
   */
  private ActivityGoodsTypeSelectBinding(@NonNull LinearLayout rootView,

      @NonNull CommonActionBar commonActionBar, @NonNull LinearLayout llSelectTip,

      @NonNull LoadingLayout loadingLayout, @NonNull DashLineRelativeLayout rlSelect1,

      @NonNull DashLineRelativeLayout rlSelect2, @NonNull DashLineRelativeLayout rlSelect3,

      @NonNull SlidingTabLayout slidingTabLayout,

      @NonNull PridalixTextView tvGoodsSelectedNumber, @NonNull PridalixTextView tvOk,

      @NonNull PridalixTextView tvSelect1, @NonNull PridalixTextView tvSelect2,

      @NonNull PridalixTextView tvSelect3, @NonNull View vClose1, @NonNull View vClose2,

      @NonNull View vClose3, @NonNull ViewPager viewPager) {

    this.rootView = rootView;

    this.commonActionBar = commonActionBar;

    this.llSelectTip = llSelectTip;

    this.loadingLayout = loadingLayout;

    this.rlSelect1 = rlSelect1;

    this.rlSelect2 = rlSelect2;

    this.rlSelect3 = rlSelect3;

    this.slidingTabLayout = slidingTabLayout;

    this.tvGoodsSelectedNumber = tvGoodsSelectedNumber;

    this.tvOk = tvOk;

    this.tvSelect1 = tvSelect1;

    this.tvSelect2 = tvSelect2;

    this.tvSelect3 = tvSelect3;

    this.vClose1 = vClose1;

    this.vClose2 = vClose2;

    this.vClose3 = vClose3;

    this.viewPager = viewPager;

  }



  /**
   * Exposes the root with its concrete LinearLayout type.
   */
  @Override

  @NonNull

  public LinearLayout getRoot() {

    return rootView;

  }



  /**
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull

  public static ActivityGoodsTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, null, false);

  }



  /**
   * Passing parent lets the inflater build LayoutParams for the root, while attach stays false so
   * that the value returned is the layout root and not parent. When attachToParent is true, parent
   * must not be null, since addView is called on it directly.
   */
  @NonNull

  public static ActivityGoodsTypeSelectBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    View root = inflater.inflate(R.layout.activity_goods_type_select, parent, false);

    if (attachToParent) {

      parent.addView(root);

    }

    return bind(root);

  }



  /**
   * Works on any view that is this layout's LinearLayout root, whether it was inflated here or
   * elsewhere. The lookups cover only its descendants.
   */
  @NonNull

  public static ActivityGoodsTypeSelectBinding bind(@NonNull View rootView) {

    // Stops at the first missing view and reports its resource name.

    int id;

    // Every failed lookup leaves the block with id set to the view it was looking for. Example: if
    // view_pager is the only view missing, all fifteen earlier lookups run and succeed, then the
    // break sends R.id.view_pager to the message.
    missingId: {

      id = R.id.common_action_bar;

      // The found view is cast to the field's declared type. A view of another class with this id
      // throws ClassCastException instead of being reported as missing.
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);

      if (commonActionBar == null) {

        break missingId;

      }



      id = R.id.ll_select_tip;

      LinearLayout llSelectTip = ViewBindings.findChildViewById(rootView, id);

      if (llSelectTip == null) {

        break missingId;

      }



      id = R.id.loading_layout;

      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);

      if (loadingLayout == null) {

        break missingId;

      }



      id = R.id.rl_select_1;

      DashLineRelativeLayout rlSelect1 = ViewBindings.findChildViewById(rootView, id);

      if (rlSelect1 == null) {

        break missingId;

      }



      id = R.id.rl_select_2;

      DashLineRelativeLayout rlSelect2 = ViewBindings.findChildViewById(rootView, id);

      if (rlSelect2 == null) {

        break missingId;

      }



      id = R.id.rl_select_3;

      DashLineRelativeLayout rlSelect3 = ViewBindings.findChildViewById(rootView, id);

      if (rlSelect3 == null) {

        break missingId;

      }



      id = R.id.sliding_tab_layout;

      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);

      if (slidingTabLayout == null) {

        break missingId;

      }



      id = R.id.tv_goods_selected_number;

      PridalixTextView tvGoodsSelectedNumber = ViewBindings.findChildViewById(rootView, id);

      if (tvGoodsSelectedNumber == null) {

        break missingId;

      }



      id = R.id.tv_ok;

      PridalixTextView tvOk = ViewBindings.findChildViewById(rootView, id);

      if (tvOk == null) {

        break missingId;

      }



      id = R.id.tv_select_1;

      PridalixTextView tvSelect1 = ViewBindings.findChildViewById(rootView, id);

      if (tvSelect1 == null) {

        break missingId;

      }



      id = R.id.tv_select_2;

      PridalixTextView tvSelect2 = ViewBindings.findChildViewById(rootView, id);

      if (tvSelect2 == null) {

        break missingId;

      }



      id = R.id.tv_select_3;

      PridalixTextView tvSelect3 = ViewBindings.findChildViewById(rootView, id);

      if (tvSelect3 == null) {

        break missingId;

      }



      id = R.id.v_close_1;

      View vClose1 = ViewBindings.findChildViewById(rootView, id);

      if (vClose1 == null) {

        break missingId;

      }



      id = R.id.v_close_2;

      View vClose2 = ViewBindings.findChildViewById(rootView, id);

      if (vClose2 == null) {

        break missingId;

      }



      id = R.id.v_close_3;

      View vClose3 = ViewBindings.findChildViewById(rootView, id);

      if (vClose3 == null) {

        break missingId;

      }



      id = R.id.view_pager;

      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);

      if (viewPager == null) {

        break missingId;

      }



      // Runs only after every lookup has succeeded. The root cast fails if the layout's top
      // element is not a LinearLayout.
      return new ActivityGoodsTypeSelectBinding((LinearLayout) rootView, commonActionBar,

          llSelectTip, loadingLayout, rlSelect1, rlSelect2, rlSelect3, slidingTabLayout,

          tvGoodsSelectedNumber, tvOk, tvSelect1, tvSelect2, tvSelect3, vClose1, vClose2, vClose3,

          viewPager);

    }

    // The resource name replaces the bare integer id in the message, making a missing view in the
    // XML easy to locate.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
