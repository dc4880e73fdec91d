/*
 * Binds the activity_law_service layout: a RelativeLayout root holding a CommonActionBar, a
 * Button, a HeaderViewPager, a RecyclerView and a plain View. The static inflate methods and bind
 * produce instances. bind checks all five children in order and raises NullPointerException naming
 * the first absent id, so every field of a returned instance is non-null.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.lzy.widget.HeaderViewPager;

public final class ActivityLawServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final Button btnExpertBuyAdd;

  @NonNull
  public final HeaderViewPager headerViewPager;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so a view of any class at this id satisfies the lookup. The other four
   * fields each require their specific class.
   */
  @NonNull
  public final View viewBanner;

  private ActivityLawServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull Button btnExpertBuyAdd,
      @NonNull HeaderViewPager headerViewPager, @NonNull RecyclerView recyclerView,
      @NonNull View viewBanner) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnExpertBuyAdd = btnExpertBuyAdd;
    this.headerViewPager = headerViewPager;
    this.recyclerView = recyclerView;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, then adds the root to parent itself when attachToParent is
   * true. The returned binding therefore wraps the layout root whether or not it was attached. A
   * null parent with a true flag throws at addView.
   */
  @NonNull
  public static ActivityLawServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_law_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with header_view_pager missing, the actionbar and btn_expert_buy_add lookups succeed
   * and id is left at R.id.header_view_pager, so the message names that entry. recyclerView and
   * view_banner are never searched.
   */
  @NonNull
  public static ActivityLawServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btn_expert_buy_add;
      Button btnExpertBuyAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnExpertBuyAdd == null) {
        break missingId;
      }

      id = R.id.header_view_pager;
      HeaderViewPager headerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (headerViewPager == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the view passed in is of another
      // type.
      return new ActivityLawServiceBinding((RelativeLayout) rootView, actionbar, btnExpertBuyAdd,
          headerViewPager, recyclerView, viewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
