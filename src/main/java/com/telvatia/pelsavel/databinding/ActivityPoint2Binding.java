/*
 * Binds a layout and gives each of its required views a final field. inflate builds the tree and
 * passes its root to bind. bind looks up thirteen children by id in a fixed order and hands them
 * to the private constructor, together with the root and the root again as refreshView.
 * refreshView needs no id search and cannot be missing, because it is the same object getRoot
 * returns. A failed lookup ends bind with an exception naming the first missing id.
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
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;
import com.pridalix.widget.pridalix.FontTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPoint2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final ImageView ivHintGoto;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Named recyclerView but typed PridaLixRefreshListView, so callers work with it through that
   * type's API.
   */
  @NonNull
  public final PridaLixRefreshListView recyclerView;

  /**
   * Holds the same LinearLayout as rootView, so anything done through refreshView also acts on the
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout refreshView;

  @NonNull
  public final RelativeLayout rlHintShare;

  @NonNull
  public final PridalixTextView tv1;

  /**
   * Typed differently from tv1, tv3 and tv4, so code that handles all four together must use a
   * shared supertype.
   */
  @NonNull
  public final FontTextView tv2;

  @NonNull
  public final PridalixTextView tv3;

  @NonNull
  public final PridalixTextView tv4;

  @NonNull
  public final PridalixTextView tvDetail;

  @NonNull
  public final PridalixTextView tvHintShareIntegral2;

  @NonNull
  public final PridalixTextView tvHintShareNumber;

  /**
   * refreshView arrives as a separate argument even though bind passes rootView for it. The
   * argument order at the end of bind must match this parameter list.
   */
  private ActivityPoint2Binding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull ImageView ivHintGoto,
      @NonNull LinearLayout llTop, @NonNull LoadingLayout loadingLayout,
      @NonNull PridaLixRefreshListView recyclerView, @NonNull LinearLayout refreshView,
      @NonNull RelativeLayout rlHintShare, @NonNull PridalixTextView tv1, @NonNull FontTextView tv2,
      @NonNull PridalixTextView tv3, @NonNull PridalixTextView tv4,
      @NonNull PridalixTextView tvDetail, @NonNull PridalixTextView tvHintShareIntegral2,
      @NonNull PridalixTextView tvHintShareNumber) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.ivHintGoto = ivHintGoto;
    this.llTop = llTop;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.rlHintShare = rlHintShare;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvDetail = tvDetail;
    this.tvHintShareIntegral2 = tvHintShareIntegral2;
    this.tvHintShareNumber = tvHintShareNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoint2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.activity_point_2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoint2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // Lookups stop at the first miss, so if both ll_top and tv_detail are absent the message names
    // ll_top.
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.iv_hint_goto;
      ImageView ivHintGoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHintGoto == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      PridaLixRefreshListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root layout itself serves as the refresh view.
      LinearLayout refreshView = (LinearLayout) rootView;

      // The refreshView cast just above runs before this lookup. A root that is not a LinearLayout
      // therefore throws ClassCastException here, before rl_hint_share and the later views are
      // searched.
      id = R.id.rl_hint_share;
      RelativeLayout rlHintShare = ViewBindings.findChildViewById(rootView, id);
      if (rlHintShare == null) {
        break missingId;
      }

      id = R.id.tv_1;
      PridalixTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      // The view with this id must be a FontTextView, unlike its PridalixTextView siblings. A view
      // of another type passes the null check and then fails with ClassCastException on
      // assignment.
      FontTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      PridalixTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      PridalixTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      PridalixTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_hint_share_integral2;
      PridalixTextView tvHintShareIntegral2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintShareIntegral2 == null) {
        break missingId;
      }

      id = R.id.tv_hint_share_number;
      PridalixTextView tvHintShareNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHintShareNumber == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. rootView is passed twice: once as the
      // root and once as refreshView.
      return new ActivityPoint2Binding((LinearLayout) rootView, commonActionBar, ivHintGoto, llTop,
          loadingLayout, recyclerView, refreshView, rlHintShare, tv1, tv2, tv3, tv4, tvDetail,
          tvHintShareIntegral2, tvHintShareNumber);
    }
    // Turns the numeric id into its resource name, so a missing tv_detail, for example, is
    // reported in the form "<package>:id/tv_detail".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps the @NonNull contract of bind and both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
