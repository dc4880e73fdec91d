/*
 * Binds fourteen id'd views of the fragment_discovery layout, whose root is a LinearLayout. They
 * are a FrameLayout, a ListView, a LinearLayout, a LoadingLayout, four RelativeLayouts, a
 * SlidingTabLayout, a text view, a plain View, an ImageView, a MessageEntryView and a
 * HackyViewPager. inflate turns the layout into views, and bind resolves them one id at a time.
 * The first miss aborts with an exception naming that id. A full match yields an immutable holder
 * whose public fields give direct access without further lookups.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.views.HackyViewPager;
import com.telvatia.module.core.views.MessageEntryView;
import com.flyco.tablayout.SlidingTabLayout;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class FragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flArea;

  @NonNull
  public final ListView listViewArea;

  @NonNull
  public final LinearLayout llSlectArea;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout relMsg;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout rlMenu1;

  @NonNull
  public final RelativeLayout rlMenu2;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final PridalixTextView textTitle;

  /**
   * Declared as plain View, so v_area may be any view type and this lookup can fail only on
   * absence, never on type.
   */
  @NonNull
  public final View vArea;

  /**
   * Typed ImageView, so the view with id v_more must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView vMore;

  @NonNull
  public final MessageEntryView viewMessage;

  @NonNull
  public final HackyViewPager viewPager;

  private FragmentDiscoveryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flArea,
      @NonNull ListView listViewArea, @NonNull LinearLayout llSlectArea,
      @NonNull LoadingLayout loadingLayout, @NonNull RelativeLayout relMsg,
      @NonNull RelativeLayout relTitle, @NonNull RelativeLayout rlMenu1,
      @NonNull RelativeLayout rlMenu2, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull PridalixTextView textTitle, @NonNull View vArea, @NonNull ImageView vMore,
      @NonNull MessageEntryView viewMessage, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.flArea = flArea;
    this.listViewArea = listViewArea;
    this.llSlectArea = llSlectArea;
    this.loadingLayout = loadingLayout;
    this.relMsg = relMsg;
    this.relTitle = relTitle;
    this.rlMenu1 = rlMenu1;
    this.rlMenu2 = rlMenu2;
    this.slidingTabLayout = slidingTabLayout;
    this.textTitle = textTitle;
    this.vArea = vArea;
    this.vMore = vMore;
    this.viewMessage = viewMessage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, fl_area through view_pager. With
      // fourteen steps, a missing id near the end means all earlier ones were found first.
      id = R.id.fl_area;
      FrameLayout flArea = ViewBindings.findChildViewById(rootView, id);
      if (flArea == null) {
        break missingId;
      }

      id = R.id.list_view_area;
      ListView listViewArea = ViewBindings.findChildViewById(rootView, id);
      if (listViewArea == null) {
        break missingId;
      }

      id = R.id.ll_slect_area;
      LinearLayout llSlectArea = ViewBindings.findChildViewById(rootView, id);
      if (llSlectArea == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rel_msg;
      RelativeLayout relMsg = ViewBindings.findChildViewById(rootView, id);
      if (relMsg == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      // rl_menu_1 and rl_menu_2 are distinct ids bound to distinct fields, so both containers must
      // exist in the layout even if one is hidden.
      id = R.id.rl_menu_1;
      RelativeLayout rlMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu1 == null) {
        break missingId;
      }

      id = R.id.rl_menu_2;
      RelativeLayout rlMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu2 == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.v_area;
      View vArea = ViewBindings.findChildViewById(rootView, id);
      if (vArea == null) {
        break missingId;
      }

      id = R.id.v_more;
      ImageView vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      id = R.id.view_message;
      MessageEntryView viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Four RelativeLayout arguments sit side by side here. Swapping relMsg, relTitle, rlMenu1 or
      // rlMenu2 would compile but bind the wrong views, so the order must match the constructor.
      return new FragmentDiscoveryBinding((LinearLayout) rootView, flArea, listViewArea,
          llSlectArea, loadingLayout, relMsg, relTitle, rlMenu1, rlMenu2, slidingTabLayout,
          textTitle, vArea, vMore, viewMessage, viewPager);
    }
    // The message names the resource, for example package:id/view_pager when only the pager is
    // missing, which points to the entry to check in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
