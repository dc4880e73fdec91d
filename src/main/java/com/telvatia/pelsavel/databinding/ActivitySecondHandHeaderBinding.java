/*
 * Binds R.layout.activity_second_hand_header, exposing eleven child views and the RelativeLayout
 * root as typed fields. Callers use inflate to build a fresh tree, optionally adding it to a
 * parent, or bind to wrap a tree that already exists. bind looks up the children in a fixed order
 * and keeps the id of the current lookup. On the first null it leaves a labeled block to throw a
 * NullPointerException naming that id. Every field is final and set once in the private
 * constructor, so a binding keeps the references it was built with.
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
import com.telvatia.module.core.views.BannerView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * @noinspection ALL
 */
public final class ActivitySecondHandHeaderBinding implements ViewBinding {
     /**
      * Private so callers reach the root only through getRoot, which returns it typed as
      * RelativeLayout.
      */
     private final RelativeLayout rootView;
 
     public final ImageView ivSecondHandProcess;
 
     public final ImageView ivSecondProcess;
 
     public final LinearLayout llSecondSearch;
 
     public final LinearLayout llSecondSearchTx;
 
     public final RelativeLayout rlSecondProcess;
 
     /**
      * Typed as the module's BannerView, so callers reach its own API without casting.
      */
     public final BannerView secondBannerHome;
 
     /**
      * Declared as PridalixTextView, so only that type's API is reachable through this field.
      */
     public final PridalixTextView secondSearchEdit;
 
     public final PridalixTextView tvBannerMoreData;
 
     public final PridalixTextView tvSecondTitleLarge;
 
     public final PridalixTextView tvSecondTitleSmall;
 
     public final PridalixTextView tvSubTitle;
 
     /**
      * Called only from bind with twelve non-null references; it stores them as given and checks
      * nothing.
      */
     private ActivitySecondHandHeaderBinding(RelativeLayout rootView, ImageView ivSecondHandProcess,
       ImageView ivSecondProcess, LinearLayout llSecondSearch, LinearLayout llSecondSearchTx,
       RelativeLayout rlSecondProcess, BannerView secondBannerHome,
       PridalixTextView secondSearchEdit, PridalixTextView tvBannerMoreData,
       PridalixTextView tvSecondTitleLarge, PridalixTextView tvSecondTitleSmall,
       PridalixTextView tvSubTitle) {
     this.rootView = rootView;
     this.ivSecondHandProcess = ivSecondHandProcess;
     this.ivSecondProcess = ivSecondProcess;
     this.llSecondSearch = llSecondSearch;
     this.llSecondSearchTx = llSecondSearchTx;
     this.rlSecondProcess = rlSecondProcess;
     this.secondBannerHome = secondBannerHome;
     this.secondSearchEdit = secondSearchEdit;
     this.tvBannerMoreData = tvBannerMoreData;
     this.tvSecondTitleLarge = tvSecondTitleLarge;
     this.tvSecondTitleSmall = tvSecondTitleSmall;
     this.tvSubTitle = tvSubTitle;
   }

   @Override
   @NonNull
  public RelativeLayout getRoot() {
     return rootView;
   }
 
   @NonNull
  public static ActivitySecondHandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent and no attachment, so the root carries no container layout params.
     return inflate(inflater, null, false);
   }
 
   @NonNull
  public static ActivitySecondHandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // Always inflated unattached so the header's own root is returned. When the caller asked for
     // attachment, addView below adds it, and a null parent then throws.
     View root = inflater.inflate(R.layout.activity_second_hand_header, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
  public static ActivitySecondHandHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it is the id of the missing view, which the
    // error message reports.
    int id;
    missingId: {
    // Lookups run in this order, so if both iv_second_hand_process and tv_sub_title were missing,
    // only iv_second_hand_process would be reported.
    id = R.id.iv_second_hand_process;
    ImageView ivSecondHandProcess = ViewBindings.findChildViewById(rootView, id);
    if (ivSecondHandProcess == null) {
      break missingId;
    }

    id = R.id.iv_second_process;
    ImageView ivSecondProcess = ViewBindings.findChildViewById(rootView, id);
    if (ivSecondProcess == null) {
      break missingId;
    }

    id = R.id.ll_second_search;
    LinearLayout llSecondSearch = ViewBindings.findChildViewById(rootView, id);
    if (llSecondSearch == null) {
      break missingId;
    }

    id = R.id.ll_second_search_tx;
    LinearLayout llSecondSearchTx = ViewBindings.findChildViewById(rootView, id);
    if (llSecondSearchTx == null) {
      break missingId;
    }

    id = R.id.rl_second_process;
    RelativeLayout rlSecondProcess = ViewBindings.findChildViewById(rootView, id);
    if (rlSecondProcess == null) {
      break missingId;
    }

    id = R.id.second_banner_home;
    BannerView secondBannerHome = ViewBindings.findChildViewById(rootView, id);
    if (secondBannerHome == null) {
      break missingId;
    }

    id = R.id.second_search_edit;
    PridalixTextView secondSearchEdit = ViewBindings.findChildViewById(rootView, id);
    if (secondSearchEdit == null) {
      break missingId;
    }

    id = R.id.tv_banner_more_data;
    PridalixTextView tvBannerMoreData = ViewBindings.findChildViewById(rootView, id);
    if (tvBannerMoreData == null) {
      break missingId;
    }

    id = R.id.tv_second_title_large;
    PridalixTextView tvSecondTitleLarge = ViewBindings.findChildViewById(rootView, id);
    if (tvSecondTitleLarge == null) {
      break missingId;
    }

    id = R.id.tv_second_title_small;
    PridalixTextView tvSecondTitleSmall = ViewBindings.findChildViewById(rootView, id);
    if (tvSecondTitleSmall == null) {
      break missingId;
    }

    id = R.id.tv_sub_title;
    PridalixTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvSubTitle == null) {
      break missingId;
    }

    // All eleven children were found; the root cast throws ClassCastException if the layout's top
    // element is not a RelativeLayout.
    return new ActivitySecondHandHeaderBinding((RelativeLayout) rootView, ivSecondHandProcess,
        ivSecondProcess, llSecondSearch, llSecondSearchTx, rlSecondProcess, secondBannerHome,
        secondSearchEdit, tvBannerMoreData, tvSecondTitleLarge, tvSecondTitleSmall, tvSubTitle);
    }
    // Only a break from the block above reaches here; getResourceName maps the saved id to
    // package:id/name form, for example ending in id/tv_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
