/*
 * Holds typed references to the eleven required child views of
 * R.layout.activity_wallet_withdrawals, so callers need no id lookups of their own. Either inflate
 * overload inflates that layout and hands the new tree to bind. bind can also be called directly
 * on a tree inflated elsewhere. It resolves each view by id in a fixed order, then passes them all
 * to the private constructor. Every field is final and set once, so an instance always reflects
 * the one tree it was bound from.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.RepeatView;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.pridalix.FontTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityWalletWithdrawalsBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the bound tree, handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final RepeatView imgBg;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PridalixRefreshView refreshView;

  @NonNull
  public final RelativeLayout relHead;

  @NonNull
  public final PridalixTextView textView2;

  @NonNull
  public final FontTextView tvCanWithdrawalsPrice;

  @NonNull
  public final PridalixTextView tvCanWithdrawalsRecord;

  @NonNull
  public final PridalixTextView tvTip;

  @NonNull
  public final PridalixTextView tvWithdrawalsRecord;

  private ActivityWalletWithdrawalsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull RepeatView imgBg,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull PridalixRefreshView refreshView, @NonNull RelativeLayout relHead,
      @NonNull PridalixTextView textView2, @NonNull FontTextView tvCanWithdrawalsPrice,
      @NonNull PridalixTextView tvCanWithdrawalsRecord, @NonNull PridalixTextView tvTip,
      @NonNull PridalixTextView tvWithdrawalsRecord) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.imgBg = imgBg;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.relHead = relHead;
    this.textView2 = textView2;
    this.tvCanWithdrawalsPrice = tvCanWithdrawalsPrice;
    this.tvCanWithdrawalsRecord = tvCanWithdrawalsRecord;
    this.tvTip = tvTip;
    this.tvWithdrawalsRecord = tvWithdrawalsRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletWithdrawalsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params, and nothing is attached, so the caller
    // must add getRoot() to a hierarchy itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletWithdrawalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, rather than parent; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_wallet_withdrawals, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletWithdrawalsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the failing id. For example, if refresh_view is absent, the first four
    // lookups succeed, the fifth returns null, and the message names refresh_view. Later ids are
    // never checked, so only the first missing one is reported.
    missingId: {
      // id is assigned before each lookup, so on a break it always matches the view just searched
      // for.
      id = R.id.actionbar;
      // findChildViewById takes its result type from the variable, so a view with this id of
      // another class fails here with ClassCastException.
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.img_bg;
      RepeatView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      PridalixRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rel_head;
      RelativeLayout relHead = ViewBindings.findChildViewById(rootView, id);
      if (relHead == null) {
        break missingId;
      }

      id = R.id.textView2;
      PridalixTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_can_withdrawals_price;
      FontTextView tvCanWithdrawalsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdrawalsPrice == null) {
        break missingId;
      }

      id = R.id.tv_can_withdrawals_record;
      PridalixTextView tvCanWithdrawalsRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdrawalsRecord == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_withdrawals_record;
      PridalixTextView tvWithdrawalsRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalsRecord == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups returned non-null, which keeps the
      // constructor's @NonNull parameters true. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityWalletWithdrawalsBinding((LinearLayout) rootView, actionbar, imgBg,
          loadingLayout, recyclerView, refreshView, relHead, textView2, tvCanWithdrawalsPrice,
          tvCanWithdrawalsRecord, tvTip, tvWithdrawalsRecord);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
