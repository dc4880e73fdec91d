/*
 * Gives typed access to the views of the activity_online_service layout under a RelativeLayout
 * root: a MyWebView, two image views, a NetLayout, a ProgressBar, a title bar with its text, and a
 * divider. inflate builds the layout and hands the root to bind. bind fetches the eight children
 * in a fixed order and returns a binding only when all of them exist; otherwise it throws, naming
 * the first absent id.
 */
package com.telvatia.pelsavel.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.view.NetLayout;
import com.pridalix.widget.pridalix.PridalixTextView;
import com.pridalix.widget.webview.MyWebView;

public final class ActivityOnlineServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the app's own R.id.content, a different constant from android.R.id.content, and
   * looked up only under this layout's root.
   */
  @NonNull
  public final MyWebView content;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgReload;

  @NonNull
  public final NetLayout layoutNet;

  @NonNull
  public final ProgressBar onlineServiceProgressbar;

  /**
   * The ids rel_title and text_title are also used in activity_order. Lookups stay apart because
   * bind only searches under the root it is given.
   */
  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument is null here.
   */
  private ActivityOnlineServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull MyWebView content, @NonNull ImageView imgBack, @NonNull ImageView imgReload,
      @NonNull NetLayout layoutNet, @NonNull ProgressBar onlineServiceProgressbar,
      @NonNull RelativeLayout relTitle, @NonNull PridalixTextView textTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.content = content;
    this.imgBack = imgBack;
    this.imgReload = imgReload;
    this.layoutNet = layoutNet;
    this.onlineServiceProgressbar = onlineServiceProgressbar;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent layout params and no attaching.
   */
  @NonNull
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below instead of to the inflater. A true attachToParent with
    // a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_online_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each found view is assigned to a typed local, so an id that matches a view of another class
    // throws ClassCastException at that assignment instead of breaking out. Only a null result
    // takes the break to the throw below.
    missingId: {
      id = R.id.content;
      @SuppressLint("LocalSuppress") @NonNull MyWebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_back;
      @SuppressLint("LocalSuppress") @NonNull ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_reload;
      @SuppressLint("LocalSuppress") @NonNull ImageView imgReload = ViewBindings.findChildViewById(rootView, id);
      if (imgReload == null) {
        break missingId;
      }

      id = R.id.layout_net;
      @SuppressLint("LocalSuppress") @NonNull NetLayout layoutNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNet == null) {
        break missingId;
      }

      id = R.id.online_service_progressbar;
      @SuppressLint("LocalSuppress") @NonNull ProgressBar onlineServiceProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (onlineServiceProgressbar == null) {
        break missingId;
      }

      id = R.id.rel_title;
      @SuppressLint("LocalSuppress") @NonNull RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      @SuppressLint("LocalSuppress") @NonNull PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      @SuppressLint("LocalSuppress") @NonNull View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ActivityOnlineServiceBinding((RelativeLayout) rootView, content, imgBack, imgReload,
          layoutNet, onlineServiceProgressbar, relTitle, textTitle, viewDivider);
    }
    @SuppressLint("ResourceType")
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
