/*
 * Holds typed references to the views of the activity_1688_home layout, so callers skip repeated
 * id lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * twelve required children by id and only then builds the binding; if any child is absent it
 * throws instead of returning a partial object. The constructor is private, so bind is the single
 * way an instance is made, and every public field is final and non-null once it exists.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class Activity1688HomeBinding implements ViewBinding {
  /**
   * The layout's outermost view, which bind casts to LinearLayout; it is reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlGoIntroduction;

  @NonNull
  public final RelativeLayout rlGoNotice;

  @NonNull
  public final RelativeLayout rlGoService;

  @NonNull
  public final PridalixTextView tvGuide;

  @NonNull
  public final PridalixTextView tvTag1;

  @NonNull
  public final PridalixTextView tvTag2;

  @NonNull
  public final PridalixTextView tvTag3;

  @NonNull
  public final PridalixTextView tvTag4;

  @NonNull
  public final View vTop;

  private Activity1688HomeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull EditText etSearch,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlGoIntroduction,
      @NonNull RelativeLayout rlGoNotice, @NonNull RelativeLayout rlGoService,
      @NonNull PridalixTextView tvGuide, @NonNull PridalixTextView tvTag1,
      @NonNull PridalixTextView tvTag2, @NonNull PridalixTextView tvTag3,
      @NonNull PridalixTextView tvTag4, @NonNull View vTop) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.etSearch = etSearch;
    this.llTop = llTop;
    this.rlGoIntroduction = rlGoIntroduction;
    this.rlGoNotice = rlGoNotice;
    this.rlGoService = rlGoService;
    this.tvGuide = tvGuide;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity1688HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity1688HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent,
    // and bind needs that root. parent is still used to create matching layout parameters, and
    // attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.activity_1688_home, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException, so
    // a caller that attaches must pass the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity1688HomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block lets each failed check jump straight to the error path, with id already
    // holding the id that was looked up last.
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_go_introduction;
      RelativeLayout rlGoIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (rlGoIntroduction == null) {
        break missingId;
      }

      id = R.id.rl_go_notice;
      RelativeLayout rlGoNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlGoNotice == null) {
        break missingId;
      }

      id = R.id.rl_go_service;
      RelativeLayout rlGoService = ViewBindings.findChildViewById(rootView, id);
      if (rlGoService == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      PridalixTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      PridalixTextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      PridalixTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_3;
      PridalixTextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag_4;
      PridalixTextView tvTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast runs only after every child has been found; a root that isn't a LinearLayout
      // throws ClassCastException here.
      return new Activity1688HomeBinding((LinearLayout) rootView, commonActionBar, etSearch, llTop,
          rlGoIntroduction, rlGoNotice, rlGoService, tvGuide, tvTag1, tvTag2, tvTag3, tvTag4, vTop);
    }
    // If common_action_bar is found but et_search is not, id still holds R.id.et_search. The
    // message then ends in id/et_search, in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
