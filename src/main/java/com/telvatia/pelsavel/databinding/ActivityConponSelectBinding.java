/*
 * Binds the activity_conpon_select layout, whose root is a RelativeLayout, to eight typed child
 * fields. The inflate overloads build the tree and delegate to bind, which looks up each child by
 * id in a fixed order and either passes all of them to the private constructor or throws, naming
 * the first id not found. Callers get the root from getRoot() and must attach it themselves unless
 * the three-argument inflate is told to.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityConponSelectBinding implements ViewBinding {
  /**
   * The bound tree's root; bind casts to RelativeLayout, so this layout's root element must keep
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView couponSelectRecyclerView;

  @NonNull
  public final RelativeLayout couponSelectRelNotChoose;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixRefreshView pridalixRefreshLayout;

  @NonNull
  public final PridalixTextView textAdd;

  @NonNull
  public final PridalixTextView textTitle;

  /**
   * Private; bind is the only caller and has checked every argument for null.
   */
  private ActivityConponSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView couponSelectRecyclerView,
      @NonNull RelativeLayout couponSelectRelNotChoose, @NonNull ImageView imgBack,
      @NonNull LoadingLayout loadingLayout, @NonNull RelativeLayout relTitle,
      @NonNull PridalixRefreshView pridalixRefreshLayout, @NonNull PridalixTextView textAdd,
      @NonNull PridalixTextView textTitle) {
    this.rootView = rootView;
    this.couponSelectRecyclerView = couponSelectRecyclerView;
    this.couponSelectRelNotChoose = couponSelectRelNotChoose;
    this.imgBack = imgBack;
    this.loadingLayout = loadingLayout;
    this.relTitle = relTitle;
    this.pridalixRefreshLayout = pridalixRefreshLayout;
    this.textAdd = textAdd;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is always the layout root; attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_conpon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when attachToParent is true, so a failure in bind leaves it in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConponSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs first, so a tree lacking several ids reports coupon_select_recyclerView
      // whenever it is among them.
      id = R.id.coupon_select_recyclerView;
      RecyclerView couponSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponSelectRecyclerView == null) {
        break missingId;
      }

      id = R.id.coupon_select_rel_not_choose;
      // Found among the root's descendants like every other child; the root RelativeLayout itself
      // is never matched by this search.
      RelativeLayout couponSelectRelNotChoose = ViewBindings.findChildViewById(rootView, id);
      if (couponSelectRelNotChoose == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      // The declared type PridalixRefreshView is enforced by the cast on assignment; a view of
      // another class with this id throws ClassCastException, not the missing-id exception.
      id = R.id.pridalix_refresh_layout;
      PridalixRefreshView pridalixRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pridalixRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_add;
      PridalixTextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.text_title;
      // The final check; after it all eight values are non-null.
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree passed to bind has a root other than a
      // RelativeLayout.
      return new ActivityConponSelectBinding((RelativeLayout) rootView, couponSelectRecyclerView,
          couponSelectRelNotChoose, imgBack, loadingLayout, relTitle, pridalixRefreshLayout,
          textAdd, textTitle);
    }
    // Resolves the int id stored before the failed lookup into its package:type/entry name, such
    // as one ending in id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
