/*
 * Binds the views of the dialog_wei_dian_need_kown layout so callers reach them through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up each required child by ID and calls the private constructor only when
 * all of them are found. bind can also be called directly on a tree inflated elsewhere.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;
import com.pridalix.widget.webview.MyWebView;

public final class DialogWeiDianNeedKownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final PridalixTextView tvLeisureFishTitle;

  @NonNull
  public final MyWebView tvWeiDianDialogDec;

  @NonNull
  public final MyWebView tvWeiDianDialogTitle;

  /**
   * Only bind calls this constructor, so each instance holds four children that were already
   * checked to be non-null.
   */
  private DialogWeiDianNeedKownBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDismiss, @NonNull PridalixTextView tvLeisureFishTitle,
      @NonNull MyWebView tvWeiDianDialogDec, @NonNull MyWebView tvWeiDianDialogTitle) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.tvLeisureFishTitle = tvLeisureFishTitle;
    this.tvWeiDianDialogDec = tvWeiDianDialogDec;
    this.tvWeiDianDialogTitle = tvWeiDianDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeiDianNeedKownBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated without a parent's layout params and is left
    // detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeiDianNeedKownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // the view bind needs. Attaching is done afterwards with addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wei_dian_need_kown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeiDianNeedKownBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path. id holds the ID last tried,
    // so the message names the first missing view. For example, if tv_leisure_fish_title is
    // absent, the lookups stop there and the two later views are never searched.
    missingId: {
      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.tv_leisure_fish_title;
      PridalixTextView tvLeisureFishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeisureFishTitle == null) {
        break missingId;
      }

      id = R.id.tv_wei_dian_dialog_dec;
      MyWebView tvWeiDianDialogDec = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiDianDialogDec == null) {
        break missingId;
      }

      id = R.id.tv_wei_dian_dialog_title;
      MyWebView tvWeiDianDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiDianDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogWeiDianNeedKownBinding((LinearLayout) rootView, imgDismiss,
          tvLeisureFishTitle, tvWeiDianDialogDec, tvWeiDianDialogTitle);
    }
    // getResourceName turns the numeric ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
