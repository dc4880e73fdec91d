/*
 * Gives typed access to the seven child views of the activity_expert_buy layout, which has a
 * RelativeLayout root. inflate builds the tree and hands it to bind. bind resolves each id in
 * order and either returns a binding holding all seven views or throws, naming the first id it
 * could not find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.lzy.widget.HeaderViewPager;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityExpertBuyBinding implements ViewBinding {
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

  @NonNull
  public final ScrollView scrollViewContent;

  @NonNull
  public final PridalixTextView tvSubTitle;

  @NonNull
  public final View viewBanner;

  /**
   * Reached only from bind once all seven views are found; the parameter order must match the call
   * there.
   */
  private ActivityExpertBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull Button btnExpertBuyAdd,
      @NonNull HeaderViewPager headerViewPager, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollViewContent, @NonNull PridalixTextView tvSubTitle,
      @NonNull View viewBanner) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnExpertBuyAdd = btnExpertBuyAdd;
    this.headerViewPager = headerViewPager;
    this.recyclerView = recyclerView;
    this.scrollViewContent = scrollViewContent;
    this.tvSubTitle = tvSubTitle;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, if any, only supplies layout params until addView
    // runs below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_expert_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertBuyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks to the throw after this block, with id still set to that lookup.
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

      id = R.id.scrollView_content;
      ScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      PridalixTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Declared as a plain View, so any widget type under view_banner passes; only its absence
      // fails.
      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // Assumes the layout's top-level element is a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivityExpertBuyBinding((RelativeLayout) rootView, actionbar, btnExpertBuyAdd,
          headerViewPager, recyclerView, scrollViewContent, tvSubTitle, viewBanner);
    }
    // Reached only after a break; the id is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
