/*
 * Binds the twelve id'd views of the fragment_daigoucart_v2 layout under a RelativeLayout root.
 * They are a CheckBox, an ImageView, LoadingLayout and PridalixRefreshView instances, a
 * RecyclerView, a LinearLayout, three text views, a ShopCartBalanceView, a StickyRestUserView and
 * a MessageEntryView. inflate creates the tree and calls bind, which walks the ids in a fixed
 * order. It stops at the first id it cannot find and throws naming it; otherwise it passes every
 * view to the private constructor. The resulting object is immutable and exposes the views as
 * final public fields.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.widget.ShopCartBalanceView;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.telvatia.module.core.views.MessageEntryView;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class FragmentDaigoucartV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox daigoucartCheckbox;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerViewiew;

  @NonNull
  public final PridalixRefreshView refreshLayout;

  /**
   * Typed as a LinearLayout, so the view with id rel_title must be a LinearLayout for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout relTitle;

  @NonNull
  public final ShopCartBalanceView shopCartBalanceView;

  @NonNull
  public final StickyRestUserView stickyRestView;

  @NonNull
  public final PridalixTextView tvDaigouCarActiveTip;

  @NonNull
  public final PridalixTextView tvEdit;

  @NonNull
  public final PridalixTextView tvTitle;

  @NonNull
  public final MessageEntryView viewMessage;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field is
   * non-null; it only stores references.
   */
  private FragmentDaigoucartV2Binding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox daigoucartCheckbox, @NonNull ImageView ivBack,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerViewiew,
      @NonNull PridalixRefreshView refreshLayout, @NonNull LinearLayout relTitle,
      @NonNull ShopCartBalanceView shopCartBalanceView, @NonNull StickyRestUserView stickyRestView,
      @NonNull PridalixTextView tvDaigouCarActiveTip, @NonNull PridalixTextView tvEdit,
      @NonNull PridalixTextView tvTitle, @NonNull MessageEntryView viewMessage) {
    this.rootView = rootView;
    this.daigoucartCheckbox = daigoucartCheckbox;
    this.ivBack = ivBack;
    this.loadingLayout = loadingLayout;
    this.recyclerViewiew = recyclerViewiew;
    this.refreshLayout = refreshLayout;
    this.relTitle = relTitle;
    this.shopCartBalanceView = shopCartBalanceView;
    this.stickyRestView = stickyRestView;
    this.tvDaigouCarActiveTip = tvDaigouCarActiveTip;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.viewMessage = viewMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDaigoucartV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaigoucartV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent only supplies layout
    // params, and the explicit addView below does the attaching, so the root is added once.
    View root = inflater.inflate(R.layout.fragment_daigoucart_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaigoucartV2Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Twelve lookups follow, each overwriting id before its search, so at any break id equals
      // the lookup that just returned null. For example, if tv_edit and view_message are both
      // missing, the error names tv_edit.
      id = R.id.daigoucart_checkbox;
      CheckBox daigoucartCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (daigoucartCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_viewiew;
      RecyclerView recyclerViewiew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewiew == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PridalixRefreshView refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_title;
      LinearLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.shopCartBalanceView;
      // The id shopCartBalanceView is camel case, unlike the others, so the layout must declare
      // that exact spelling.
      ShopCartBalanceView shopCartBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (shopCartBalanceView == null) {
        break missingId;
      }

      id = R.id.sticky_rest_view;
      StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
      if (stickyRestView == null) {
        break missingId;
      }

      id = R.id.tv_daigou_car_active_tip;
      PridalixTextView tvDaigouCarActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDaigouCarActiveTip == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      PridalixTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      // tv_title is also looked up by the footer layout's binding. Each lookup searches only
      // beneath its own root, so the other layout's view is never picked up here.
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_message;
      MessageEntryView viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      // Three arguments are PridalixTextView and could be swapped without a compile error; their
      // order must stay tvDaigouCarActiveTip, tvEdit, tvTitle as in the constructor.
      return new FragmentDaigoucartV2Binding((RelativeLayout) rootView, daigoucartCheckbox, ivBack,
          loadingLayout, recyclerViewiew, refreshLayout, relTitle, shopCartBalanceView,
          stickyRestView, tvDaigouCarActiveTip, tvEdit, tvTitle, viewMessage);
    }
    // Reached only through a break; a full set of lookups returns from inside the block, so this
    // throw never runs on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
