/*
 * Holds typed references to the views of the search result screen's layout, resolved once so
 * callers never repeat id lookups. Callers either call inflate, which builds
 * R.layout.activity_search_result and hands the new root to bind, or call bind directly on a tree
 * they already have. bind looks up twenty-eight children by id in a fixed order. It stops at the
 * first one it cannot find and throws; otherwise it passes them all to the private constructor.
 * Every field is final, so a binding keeps pointing into the same view tree that getRoot returns.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.pridalix.widget.ClearEditText;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.RefreshRecyclerView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * @noinspection ALL
 */
public final class ActivitySearchResultBinding implements ViewBinding {
     /**
      * The root of the bound tree, kept private and exposed only through getRoot; bind stores this
      * same object in drawerLayout as well.
      */
     private final DrawerLayout rootView;
 
     public final LinearLayout comprehensiveNodataError;
 
     /**
      * Unlike the other public fields, this one is not found by id: bind fills it by casting the
      * root, so it is the very object getRoot returns.
      */
     public final DrawerLayout drawerLayout;
 
     public final ClearEditText etSearch;
 
     public final ImageView ivBack;
 
     public final ImageView ivDefaultIcon;
 
     public final ImageView ivFilter;
 
     public final ImageView ivSecondIcon;
 
     public final LinearLayout llFilter;
 
     public final LinearLayout llJd;
 
     public final LinearLayout llPlatform;
 
     public final LinearLayout llSecond;
 
     public final LinearLayout llSortAll;
 
     public final LinearLayout llSortAmount;
 
     public final LinearLayout llSortSecond;
 
     public final LoadingLayout loadingLayout;
 
     public final RefreshRecyclerView refreshRecyclerView;
 
     public final RelativeLayout rlSearchScreenBar;
 
     public final RelativeLayout rlTaobao;
 
     public final ScrollView scComprehensiveNodataError;
 
     public final StickyRestUserView stickyRestView;
 
     public final PridalixTextView tvFilter;
 
     public final PridalixTextView tvJdAll;
 
     public final PridalixTextView tvJdPrice;
 
     public final PridalixTextView tvPlatform;
 
     public final PridalixTextView tvSortAmount;
 
     public final PridalixTextView tvSortDefault;
 
     public final PridalixTextView tvSortSecond;
 
     /**
      * Typed only as View, as is viewPopWindowShow below, so callers must cast it themselves to
      * reach a more specific widget API.
      */
     public final View vGoTop;
 
     public final View viewPopWindowShow;
 
     /**
      * Only bind calls this, after every lookup has succeeded, so each argument is non-null; it
      * checks nothing and just stores the references in parameter order.
      */
     private ActivitySearchResultBinding(DrawerLayout rootView, LinearLayout comprehensiveNodataError,
       DrawerLayout drawerLayout, ClearEditText etSearch, ImageView ivBack, ImageView ivDefaultIcon,
       ImageView ivFilter, ImageView ivSecondIcon, LinearLayout llFilter, LinearLayout llJd,
       LinearLayout llPlatform, LinearLayout llSecond, LinearLayout llSortAll,
       LinearLayout llSortAmount, LinearLayout llSortSecond, LoadingLayout loadingLayout,
       RefreshRecyclerView refreshRecyclerView, RelativeLayout rlSearchScreenBar,
       RelativeLayout rlTaobao, ScrollView scComprehensiveNodataError,
       StickyRestUserView stickyRestView, PridalixTextView tvFilter, PridalixTextView tvJdAll,
       PridalixTextView tvJdPrice, PridalixTextView tvPlatform, PridalixTextView tvSortAmount,
       PridalixTextView tvSortDefault, PridalixTextView tvSortSecond, View vGoTop,
       View viewPopWindowShow) {
     this.rootView = rootView;
     this.comprehensiveNodataError = comprehensiveNodataError;
     this.drawerLayout = drawerLayout;
     this.etSearch = etSearch;
     this.ivBack = ivBack;
     this.ivDefaultIcon = ivDefaultIcon;
     this.ivFilter = ivFilter;
     this.ivSecondIcon = ivSecondIcon;
     this.llFilter = llFilter;
     this.llJd = llJd;
     this.llPlatform = llPlatform;
     this.llSecond = llSecond;
     this.llSortAll = llSortAll;
     this.llSortAmount = llSortAmount;
     this.llSortSecond = llSortSecond;
     this.loadingLayout = loadingLayout;
     this.refreshRecyclerView = refreshRecyclerView;
     this.rlSearchScreenBar = rlSearchScreenBar;
     this.rlTaobao = rlTaobao;
     this.scComprehensiveNodataError = scComprehensiveNodataError;
     this.stickyRestView = stickyRestView;
     this.tvFilter = tvFilter;
     this.tvJdAll = tvJdAll;
     this.tvJdPrice = tvJdPrice;
     this.tvPlatform = tvPlatform;
     this.tvSortAmount = tvSortAmount;
     this.tvSortDefault = tvSortDefault;
     this.tvSortSecond = tvSortSecond;
     this.vGoTop = vGoTop;
     this.viewPopWindowShow = viewPopWindowShow;
   }

   /**
    * Narrows the ViewBinding return type to DrawerLayout, so callers can use drawer methods on the
    * root without a cast.
    */
   @Override
   @NonNull
  public DrawerLayout getRoot() {
     return rootView;
   }
 
   /**
    * With a null parent and no attachment, the root is inflated without layout params from any
    * container and is left for the caller to place.
    */
   @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }
 
   @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed only so the inflater can build layout params for the root; attachment
     // is refused here so the returned view is the layout's own root, and it is done by hand below
     // when asked for.
     View root = inflater.inflate(R.layout.activity_search_result, parent, false);
     // attachToParent true requires a non-null parent, since addView is then called on it.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Throws NullPointerException if any required child is absent and ClassCastException if the
    * root is not a DrawerLayout; on success every field is non-null.
    */
   @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is set before each search so that, after a break,
    // it still names the view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path after it; only the
    // return at its end leaves the method normally.
    missingId: {
    id = R.id.comprehensive_nodata_error;
    LinearLayout comprehensiveNodataError = ViewBindings.findChildViewById(rootView, id);
    if (comprehensiveNodataError == null) {
      break missingId;
    }

    // The root itself is cast rather than searched for, so a root of another type fails with
    // ClassCastException before the remaining lookups run.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    id = R.id.et_search;
    ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
    if (etSearch == null) {
      break missingId;
    }

    id = R.id.iv_back;
    ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
    if (ivBack == null) {
      break missingId;
    }

    id = R.id.iv_default_icon;
    ImageView ivDefaultIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivDefaultIcon == null) {
      break missingId;
    }

    id = R.id.iv_filter;
    ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
    if (ivFilter == null) {
      break missingId;
    }

    id = R.id.iv_second_icon;
    ImageView ivSecondIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivSecondIcon == null) {
      break missingId;
    }

    id = R.id.ll_filter;
    LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
    if (llFilter == null) {
      break missingId;
    }

    id = R.id.ll_jd;
    LinearLayout llJd = ViewBindings.findChildViewById(rootView, id);
    if (llJd == null) {
      break missingId;
    }

    id = R.id.ll_platform;
    LinearLayout llPlatform = ViewBindings.findChildViewById(rootView, id);
    if (llPlatform == null) {
      break missingId;
    }

    id = R.id.ll_second;
    LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
    if (llSecond == null) {
      break missingId;
    }

    id = R.id.ll_sort_all;
    LinearLayout llSortAll = ViewBindings.findChildViewById(rootView, id);
    if (llSortAll == null) {
      break missingId;
    }

    id = R.id.ll_sort_amount;
    LinearLayout llSortAmount = ViewBindings.findChildViewById(rootView, id);
    if (llSortAmount == null) {
      break missingId;
    }

    id = R.id.ll_sort_second;
    LinearLayout llSortSecond = ViewBindings.findChildViewById(rootView, id);
    if (llSortSecond == null) {
      break missingId;
    }

    id = R.id.loading_layout;
    LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
    if (loadingLayout == null) {
      break missingId;
    }

    id = R.id.refresh_recycler_view;
    RefreshRecyclerView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (refreshRecyclerView == null) {
      break missingId;
    }

    id = R.id.rl_search_screen_bar;
    RelativeLayout rlSearchScreenBar = ViewBindings.findChildViewById(rootView, id);
    if (rlSearchScreenBar == null) {
      break missingId;
    }

    id = R.id.rl_taobao;
    RelativeLayout rlTaobao = ViewBindings.findChildViewById(rootView, id);
    if (rlTaobao == null) {
      break missingId;
    }

    id = R.id.sc_comprehensive_nodata_error;
    ScrollView scComprehensiveNodataError = ViewBindings.findChildViewById(rootView, id);
    if (scComprehensiveNodataError == null) {
      break missingId;
    }

    id = R.id.sticky_rest_view;
    StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
    if (stickyRestView == null) {
      break missingId;
    }

    id = R.id.tv_filter;
    PridalixTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
    if (tvFilter == null) {
      break missingId;
    }

    id = R.id.tv_jd_all;
    PridalixTextView tvJdAll = ViewBindings.findChildViewById(rootView, id);
    if (tvJdAll == null) {
      break missingId;
    }

    id = R.id.tv_jd_price;
    PridalixTextView tvJdPrice = ViewBindings.findChildViewById(rootView, id);
    if (tvJdPrice == null) {
      break missingId;
    }

    id = R.id.tv_platform;
    PridalixTextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
    if (tvPlatform == null) {
      break missingId;
    }

    id = R.id.tv_sort_amount;
    PridalixTextView tvSortAmount = ViewBindings.findChildViewById(rootView, id);
    if (tvSortAmount == null) {
      break missingId;
    }

    id = R.id.tv_sort_default;
    PridalixTextView tvSortDefault = ViewBindings.findChildViewById(rootView, id);
    if (tvSortDefault == null) {
      break missingId;
    }

    id = R.id.tv_sort_second;
    PridalixTextView tvSortSecond = ViewBindings.findChildViewById(rootView, id);
    if (tvSortSecond == null) {
      break missingId;
    }

    id = R.id.v_go_top;
    View vGoTop = ViewBindings.findChildViewById(rootView, id);
    if (vGoTop == null) {
      break missingId;
    }

    // Last lookup in the chain; reaching the return below means all twenty-eight ids were found.
    id = R.id.view_pop_window_show;
    View viewPopWindowShow = ViewBindings.findChildViewById(rootView, id);
    if (viewPopWindowShow == null) {
      break missingId;
    }

    // The root is cast again for the rootView parameter, so rootView and drawerLayout end up
    // holding the same reference.
    return new ActivitySearchResultBinding((DrawerLayout) rootView, comprehensiveNodataError,
        drawerLayout, etSearch, ivBack, ivDefaultIcon, ivFilter, ivSecondIcon, llFilter, llJd,
        llPlatform, llSecond, llSortAll, llSortAmount, llSortSecond, loadingLayout,
        refreshRecyclerView, rlSearchScreenBar, rlTaobao, scComprehensiveNodataError,
        stickyRestView, tvFilter, tvJdAll, tvJdPrice, tvPlatform, tvSortAmount, tvSortDefault,
        tvSortSecond, vGoTop, viewPopWindowShow);
    }
    // Runs only after a break. getResourceName turns the saved id into package:type/name form, so
    // a missing et_search yields a message ending in id/et_search. The local may share the label's
    // name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; any later missing ones go unnoticed
    // until this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
