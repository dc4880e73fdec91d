/*
 * Gives typed access to the views of the activity_apply_return_goods layout, so code working with
 * this screen reaches the action bar, reason editor, goods image and text views without its own
 * lookups. Both inflate overloads end in bind, which can also be called directly on a root that
 * was inflated elsewhere. bind looks up the fourteen child ids in field order and builds the
 * object only when every one is found; otherwise it throws with the name of the first id it
 * missed. Every field is final and set once by the private constructor.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.view.CommonTipView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Holds one field per required child view plus the root, and has no setters, so a new layout
 * instance needs a new call to bind.
 */
public final class ActivityApplyReturnGoodsBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the view handed to bind, cast to LinearLayout, so a root of any
   * other class fails that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final CommonTipView commonTipView;

  @NonNull
  public final EditText etReturnReason;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llBottomRemind;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout rlSelectReason;

  @NonNull
  public final PridalixTextView tvChange;

  @NonNull
  public final PridalixTextView tvCommit;

  @NonNull
  public final PridalixTextView tvGoodsName;

  @NonNull
  public final PridalixTextView tvNum;

  @NonNull
  public final PridalixTextView tvReason;

  @NonNull
  public final PridalixTextView tvReturn;

  @NonNull
  public final PridalixTextView tvServiceRemark;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private ActivityApplyReturnGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull CommonTipView commonTipView,
      @NonNull EditText etReturnReason, @NonNull ImageView ivGoods,
      @NonNull LinearLayout llBottomRemind, @NonNull LoadingLayout loadingLayout,
      @NonNull RelativeLayout rlSelectReason, @NonNull PridalixTextView tvChange,
      @NonNull PridalixTextView tvCommit, @NonNull PridalixTextView tvGoodsName,
      @NonNull PridalixTextView tvNum, @NonNull PridalixTextView tvReason,
      @NonNull PridalixTextView tvReturn, @NonNull PridalixTextView tvServiceRemark) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.commonTipView = commonTipView;
    this.etReturnReason = etReturnReason;
    this.ivGoods = ivGoods;
    this.llBottomRemind = llBottomRemind;
    this.loadingLayout = loadingLayout;
    this.rlSelectReason = rlSelectReason;
    this.tvChange = tvChange;
    this.tvCommit = tvCommit;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvReason = tvReason;
    this.tvReturn = tvReturn;
    this.tvServiceRemark = tvServiceRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and
   * stays unattached.
   */
  @NonNull
  public static ActivityApplyReturnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets the inflater build layout params for the root, while false keeps the
    // return value the layout's own root instead of parent, which is the view bind must search
    // from.
    View root = inflater.inflate(R.layout.activity_apply_return_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails at inflation rather
    // than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyReturnGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the single error path below can name it.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; if tv_commit and tv_reason were
      // both absent, only tv_commit would be reported.
      id = R.id.common_action_bar;
      // The generic result is cast to the declared type on assignment, so a view that has this id
      // but another class fails with a ClassCastException rather than breaking out.
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.common_tip_view;
      CommonTipView commonTipView = ViewBindings.findChildViewById(rootView, id);
      if (commonTipView == null) {
        break missingId;
      }

      id = R.id.et_return_reason;
      EditText etReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (etReturnReason == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_bottom_remind;
      LinearLayout llBottomRemind = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRemind == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rl_select_reason;
      RelativeLayout rlSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectReason == null) {
        break missingId;
      }

      id = R.id.tv_change;
      PridalixTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      PridalixTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      PridalixTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      PridalixTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      PridalixTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_return;
      PridalixTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_service_remark;
      PridalixTextView tvServiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRemark == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new ActivityApplyReturnGoodsBinding((LinearLayout) rootView, commonActionBar,
          commonTipView, etReturnReason, ivGoods, llBottomRemind, loadingLayout, rlSelectReason,
          tvChange, tvCommit, tvGoodsName, tvNum, tvReason, tvReturn, tvServiceRemark);
    }
    // Only a break leads here, so id still holds the id whose lookup just returned null;
    // getResourceName turns it into a readable name, for example one ending in id/tv_num when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
