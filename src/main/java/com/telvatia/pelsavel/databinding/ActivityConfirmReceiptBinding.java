/*
 * Binds the views of the activity_confirm_receipt layout to typed public fields. The inflate
 * overloads build the view tree with LayoutInflater and hand its root to bind, which looks up 27
 * required children by id in a fixed order. If all are found, bind passes them to the private
 * constructor. If any lookup yields null, control leaves the labelled block and an exception names
 * the id that failed. A caller uses the fields after inflate or bind returns, and attaches
 * getRoot() itself unless the three-argument inflate was asked to attach it.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.views.ScoreView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.MoveCloseKeyBordScrollView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityConfirmReceiptBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot() returns this same object, so the
   * activity shows the tree whose children the public fields point into.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivRoughTime;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llRoughTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ScoreView scoreViewCamera;

  @NonNull
  public final ScoreView scoreViewLogistics;

  @NonNull
  public final ScoreView scoreViewPackage;

  @NonNull
  public final ScoreView scoreViewPurchase;

  @NonNull
  public final MoveCloseKeyBordScrollView scrollView;

  @NonNull
  public final PridalixTextView tvComment;

  @NonNull
  public final PridalixTextView tvCommit;

  @NonNull
  public final PridalixTextView tvDestination;

  @NonNull
  public final PridalixTextView tvNoticeWay1;

  @NonNull
  public final PridalixTextView tvNoticeWay2;

  @NonNull
  public final PridalixTextView tvNoticeWay3;

  @NonNull
  public final PridalixTextView tvRemind;

  @NonNull
  public final PridalixTextView tvRoughTime;

  @NonNull
  public final PridalixTextView tvSendWay1;

  @NonNull
  public final PridalixTextView tvSendWay2;

  @NonNull
  public final PridalixTextView tvTariff1;

  @NonNull
  public final PridalixTextView tvTariff2;

  @NonNull
  public final PridalixTextView tvTime;

  private ActivityConfirmReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull EditText etComment,
      @NonNull ImageView ivRoughTime, @NonNull ImageView ivTime, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llRoughTime,
      @NonNull LinearLayout llTime, @NonNull LoadingLayout loadingLayout,
      @NonNull ScoreView scoreViewCamera, @NonNull ScoreView scoreViewLogistics,
      @NonNull ScoreView scoreViewPackage, @NonNull ScoreView scoreViewPurchase,
      @NonNull MoveCloseKeyBordScrollView scrollView, @NonNull PridalixTextView tvComment,
      @NonNull PridalixTextView tvCommit, @NonNull PridalixTextView tvDestination,
      @NonNull PridalixTextView tvNoticeWay1, @NonNull PridalixTextView tvNoticeWay2,
      @NonNull PridalixTextView tvNoticeWay3, @NonNull PridalixTextView tvRemind,
      @NonNull PridalixTextView tvRoughTime, @NonNull PridalixTextView tvSendWay1,
      @NonNull PridalixTextView tvSendWay2, @NonNull PridalixTextView tvTariff1,
      @NonNull PridalixTextView tvTariff2, @NonNull PridalixTextView tvTime) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.etComment = etComment;
    this.ivRoughTime = ivRoughTime;
    this.ivTime = ivTime;
    this.llBuy = llBuy;
    this.llCamera = llCamera;
    this.llRoughTime = llRoughTime;
    this.llTime = llTime;
    this.loadingLayout = loadingLayout;
    this.scoreViewCamera = scoreViewCamera;
    this.scoreViewLogistics = scoreViewLogistics;
    this.scoreViewPackage = scoreViewPackage;
    this.scoreViewPurchase = scoreViewPurchase;
    this.scrollView = scrollView;
    this.tvComment = tvComment;
    this.tvCommit = tvCommit;
    this.tvDestination = tvDestination;
    this.tvNoticeWay1 = tvNoticeWay1;
    this.tvNoticeWay2 = tvNoticeWay2;
    this.tvNoticeWay3 = tvNoticeWay3;
    this.tvRemind = tvRemind;
    this.tvRoughTime = tvRoughTime;
    this.tvSendWay1 = tvSendWay1;
    this.tvSendWay2 = tvSendWay2;
    this.tvTariff1 = tvTariff1;
    this.tvTariff2 = tvTariff2;
    this.tvTime = tvTime;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get LinearLayout without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached tree: no parent means the root gets no layout params from a
   * container, and the caller must add getRoot() to a window or view itself.
   */
  @NonNull
  public static ActivityConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below because inflate with attachToRoot true would return the parent, not
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_confirm_receipt, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is fully built and, if asked, attached before any lookup, so a missing id fails
    // after attaching, leaving the root in the parent.
    return bind(root);
  }

  /**
   * Can also be used on a view tree inflated elsewhere, as long as its root is a LinearLayout
   * holding all 27 ids.
   */
  @NonNull
  public static ActivityConfirmReceiptBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the first view that
    // was not found.
    int id;
    // Every lookup breaks out of this block on null; only the success path returns from inside it,
    // so reaching the code after the block always means a view was missing.
    missingId: {
      id = R.id.common_action_bar;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself; the
      // result is cast to the declared type on assignment, so a view of a different class under
      // this id throws ClassCastException here rather than a missing-id error.
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_rough_time;
      ImageView ivRoughTime = ViewBindings.findChildViewById(rootView, id);
      if (ivRoughTime == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_rough_time;
      LinearLayout llRoughTime = ViewBindings.findChildViewById(rootView, id);
      if (llRoughTime == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The four ScoreView lookups use four distinct ids; all four must exist, even if the layout
      // hides some of them.
      id = R.id.score_view_camera;
      ScoreView scoreViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (scoreViewCamera == null) {
        break missingId;
      }

      id = R.id.score_view_logistics;
      ScoreView scoreViewLogistics = ViewBindings.findChildViewById(rootView, id);
      if (scoreViewLogistics == null) {
        break missingId;
      }

      id = R.id.score_view_package;
      ScoreView scoreViewPackage = ViewBindings.findChildViewById(rootView, id);
      if (scoreViewPackage == null) {
        break missingId;
      }

      id = R.id.score_view_purchase;
      ScoreView scoreViewPurchase = ViewBindings.findChildViewById(rootView, id);
      if (scoreViewPurchase == null) {
        break missingId;
      }

      // The scroll view is matched like any other child; views inside it are still found by the
      // other lookups because the search covers all descendants.
      id = R.id.scroll_view;
      MoveCloseKeyBordScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      PridalixTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      PridalixTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      PridalixTextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_notice_way_1;
      PridalixTextView tvNoticeWay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeWay1 == null) {
        break missingId;
      }

      id = R.id.tv_notice_way_2;
      PridalixTextView tvNoticeWay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeWay2 == null) {
        break missingId;
      }

      id = R.id.tv_notice_way_3;
      PridalixTextView tvNoticeWay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeWay3 == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      PridalixTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_rough_time;
      PridalixTextView tvRoughTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRoughTime == null) {
        break missingId;
      }

      id = R.id.tv_send_way_1;
      PridalixTextView tvSendWay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendWay1 == null) {
        break missingId;
      }

      id = R.id.tv_send_way_2;
      PridalixTextView tvSendWay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendWay2 == null) {
        break missingId;
      }

      id = R.id.tv_tariff_1;
      PridalixTextView tvTariff1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTariff1 == null) {
        break missingId;
      }

      id = R.id.tv_tariff_2;
      PridalixTextView tvTariff2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTariff2 == null) {
        break missingId;
      }

      // The last lookup; its check is what guarantees the constructor below never receives null.
      id = R.id.tv_time;
      PridalixTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding a tree with another root type
      // throws ClassCastException here, after all 27 lookups succeeded.
      return new ActivityConfirmReceiptBinding((LinearLayout) rootView, commonActionBar, etComment,
          ivRoughTime, ivTime, llBuy, llCamera, llRoughTime, llTime, loadingLayout,
          scoreViewCamera, scoreViewLogistics, scoreViewPackage, scoreViewPurchase, scrollView,
          tvComment, tvCommit, tvDestination, tvNoticeWay1, tvNoticeWay2, tvNoticeWay3, tvRemind,
          tvRoughTime, tvSendWay1, tvSendWay2, tvTariff1, tvTariff2, tvTime);
    }
    // getResourceName gives the id in package:type/entry form; for example, if tv_remind is
    // absent, the message ends with id/tv_remind, even if views found later in the order are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
