/*
 * Binds the activity_select_delivery_goods_list layout, a RelativeLayout root holding a
 * DrawerLayout, a ListView, a refresh view, a ClearEditText, a loading layout, two RelativeLayout
 * bars, a button, check boxes and text views. The inflate overloads load the layout and pass the
 * root to bind. bind performs nineteen lookups in alphabetical order of their ids, then forwards
 * the found views in that same order to the private constructor. If any lookup fails, bind throws
 * at once naming that id, so a binding exists only when all nineteen views are present.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.ClearEditText;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.pridalix.PridalixTextView;

import view.CommonShapeButton;

public final class ActivitySelectDeliveryGoodsListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as RelativeLayout so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonShapeButton btnAdd;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final CheckBox ckOverdue;

  /**
   * A child of the root, not the root itself; the root passed to bind is cast to RelativeLayout,
   * never to DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ClearEditText editStr;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * The four rb-prefixed fields are typed CheckBox, so a RadioGroup would not make them mutually
   * exclusive; each toggles independently unless other code links them.
   */
  @NonNull
  public final CheckBox rbAll;

  @NonNull
  public final CheckBox rbOnTime10d;

  @NonNull
  public final CheckBox rbOnTime30d;

  @NonNull
  public final CheckBox rbOnTime60d;

  @NonNull
  public final PridalixRefreshView refreshView;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final PridalixTextView resetCondition;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final PridalixTextView transportTextAll;

  @NonNull
  public final PridalixTextView tvConfirm;

  @NonNull
  public final PridalixTextView tvPkgRemind;

  @NonNull
  public final PridalixTextView tvSelectedNum;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type: six
   * CheckBox, five PridalixTextView, and three RelativeLayout counting the root. A swap still
   * compiles but binds the wrong view.
   */
  private ActivitySelectDeliveryGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonShapeButton btnAdd, @NonNull CheckBox checkboxAll,
      @NonNull CheckBox ckOverdue, @NonNull DrawerLayout drawerLayout,
      @NonNull ClearEditText editStr, @NonNull ListView listView,
      @NonNull LoadingLayout loadingLayout, @NonNull CheckBox rbAll, @NonNull CheckBox rbOnTime10d,
      @NonNull CheckBox rbOnTime30d, @NonNull CheckBox rbOnTime60d,
      @NonNull PridalixRefreshView refreshView, @NonNull RelativeLayout relBottom,
      @NonNull PridalixTextView resetCondition, @NonNull RelativeLayout rlTop,
      @NonNull PridalixTextView transportTextAll, @NonNull PridalixTextView tvConfirm,
      @NonNull PridalixTextView tvPkgRemind, @NonNull PridalixTextView tvSelectedNum) {
    // Assignments only; no listener or state is set up here, so the views keep whatever the layout
    // resource gave them until a caller configures them.
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.checkboxAll = checkboxAll;
    this.ckOverdue = ckOverdue;
    this.drawerLayout = drawerLayout;
    this.editStr = editStr;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.rbAll = rbAll;
    this.rbOnTime10d = rbOnTime10d;
    this.rbOnTime30d = rbOnTime30d;
    this.rbOnTime60d = rbOnTime60d;
    this.refreshView = refreshView;
    this.relBottom = relBottom;
    this.resetCondition = resetCondition;
    this.rlTop = rlTop;
    this.transportTextAll = transportTextAll;
    this.tvConfirm = tvConfirm;
    this.tvPkgRemind = tvPkgRemind;
    this.tvSelectedNum = tvSelectedNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, not a copy or a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivitySelectDeliveryGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDeliveryGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // to the root without adding it; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_select_delivery_goods_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, the root is added as the parent's last child, and the binding is
      // then built from that attached view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDeliveryGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With both rb_all and tv_confirm absent, the block breaks at rb_all, the eighth lookup, and
    // tv_confirm is never searched, so the error names rb_all alone.
    missingId: {
      id = R.id.btn_add;
      CommonShapeButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.checkbox_all;
      CheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.ck_overdue;
      CheckBox ckOverdue = ViewBindings.findChildViewById(rootView, id);
      if (ckOverdue == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.edit_str;
      ClearEditText editStr = ViewBindings.findChildViewById(rootView, id);
      if (editStr == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // R.id.loading_layout is the same constant the address layout uses; the lookup starts at
      // this rootView, so it finds this layout's own instance.
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rb_all;
      CheckBox rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_on_time_10d;
      CheckBox rbOnTime10d = ViewBindings.findChildViewById(rootView, id);
      if (rbOnTime10d == null) {
        break missingId;
      }

      id = R.id.rb_on_time_30d;
      CheckBox rbOnTime30d = ViewBindings.findChildViewById(rootView, id);
      if (rbOnTime30d == null) {
        break missingId;
      }

      id = R.id.rb_on_time_60d;
      CheckBox rbOnTime60d = ViewBindings.findChildViewById(rootView, id);
      if (rbOnTime60d == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      PridalixRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.reset_condition;
      PridalixTextView resetCondition = ViewBindings.findChildViewById(rootView, id);
      if (resetCondition == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.transport_text_all;
      PridalixTextView transportTextAll = ViewBindings.findChildViewById(rootView, id);
      if (transportTextAll == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      PridalixTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pkg_remind;
      PridalixTextView tvPkgRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgRemind == null) {
        break missingId;
      }

      id = R.id.tv_selected_num;
      PridalixTextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      // The first argument is the root itself, cast here; the remaining nineteen follow lookup
      // order, which is also the constructor's parameter order.
      return new ActivitySelectDeliveryGoodsListBinding((RelativeLayout) rootView, btnAdd,
          checkboxAll, ckOverdue, drawerLayout, editStr, listView, loadingLayout, rbAll,
          rbOnTime10d, rbOnTime30d, rbOnTime60d, refreshView, relBottom, resetCondition, rlTop,
          transportTextAll, tvConfirm, tvPkgRemind, tvSelectedNum);
    }
    // Reached only through a break from the block above; a successful pass returns before this
    // point, so the throw never follows a complete lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
