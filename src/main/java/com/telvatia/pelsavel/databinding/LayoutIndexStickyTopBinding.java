/*
 * Gives typed access to the sticky top bar in layout_index_sticky_top: a root RelativeLayout with
 * two search containers, help and settings images, a right-side LinearLayout and a
 * MessageEntryView. inflate creates the tree and passes the root to bind. bind resolves six IDs in
 * order and either builds the binding or throws naming the first one missing.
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
import com.telvatia.module.core.views.MessageEntryView;

public final class LayoutIndexStickyTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * index_rl_search and rl_index_search are separate IDs made of the same words reordered. Both
   * fields are RelativeLayout, so mixing them up compiles but addresses the other view.
   */
  @NonNull
  public final RelativeLayout indexRlSearch;

  @NonNull
  public final ImageView ivStickyTopHelp;

  @NonNull
  public final ImageView ivStickyTopSetting;

  @NonNull
  public final LinearLayout llStickyTopRight;

  @NonNull
  public final RelativeLayout rlIndexSearch;

  /**
   * view_message is also the ID the goods detail title bar binding looks up. Each binding searches
   * only under its own root, so the two do not clash.
   */
  @NonNull
  public final MessageEntryView viewMessage;

  /**
   * bind passes its arguments in this exact order. There are two RelativeLayout and two ImageView
   * parameters, so a swap within either pair would compile unnoticed.
   */
  private LayoutIndexStickyTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout indexRlSearch, @NonNull ImageView ivStickyTopHelp,
      @NonNull ImageView ivStickyTopSetting, @NonNull LinearLayout llStickyTopRight,
      @NonNull RelativeLayout rlIndexSearch, @NonNull MessageEntryView viewMessage) {
    this.rootView = rootView;
    this.indexRlSearch = indexRlSearch;
    this.ivStickyTopHelp = ivStickyTopHelp;
    this.ivStickyTopSetting = ivStickyTopSetting;
    this.llStickyTopRight = llStickyTopRight;
    this.rlIndexSearch = rlIndexSearch;
    this.viewMessage = viewMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexStickyTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexStickyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The view is added below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_index_sticky_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexStickyTopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a null result breaks out with id naming the missing
    // view. If iv_sticky_top_setting were absent, the first two lookups would pass and the message
    // would name that ID.
    missingId: {
      id = R.id.index_rl_search;
      RelativeLayout indexRlSearch = ViewBindings.findChildViewById(rootView, id);
      if (indexRlSearch == null) {
        break missingId;
      }

      id = R.id.iv_sticky_top_help;
      ImageView ivStickyTopHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivStickyTopHelp == null) {
        break missingId;
      }

      id = R.id.iv_sticky_top_setting;
      ImageView ivStickyTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivStickyTopSetting == null) {
        break missingId;
      }

      id = R.id.ll_sticky_top_right;
      LinearLayout llStickyTopRight = ViewBindings.findChildViewById(rootView, id);
      if (llStickyTopRight == null) {
        break missingId;
      }

      id = R.id.rl_index_search;
      RelativeLayout rlIndexSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlIndexSearch == null) {
        break missingId;
      }

      id = R.id.view_message;
      MessageEntryView viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root of another type throws
      // ClassCastException here.
      return new LayoutIndexStickyTopBinding((RelativeLayout) rootView, indexRlSearch,
          ivStickyTopHelp, ivStickyTopSetting, llStickyTopRight, rlIndexSearch, viewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
