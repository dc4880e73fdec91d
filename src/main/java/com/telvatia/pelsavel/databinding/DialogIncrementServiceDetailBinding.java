/*
 * Binds a dialog layout that holds a dismiss image, a list view and a text view to typed fields.
 * Either inflate variant builds the view tree and hands its root to bind. bind looks up each child
 * by id in a fixed order and builds the holder only when all three are found. The root stays
 * private behind getRoot, while the child fields are public and final, so callers read them
 * directly after binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogIncrementServiceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final ListView listView;

  @NonNull
  public final PridalixTextView tvIncreaseService;

  private DialogIncrementServiceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDismiss, @NonNull ListView listView,
      @NonNull PridalixTextView tvIncreaseService) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.listView = listView;
    this.tvIncreaseService = tvIncreaseService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncrementServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's own layout attributes are not resolved against
    // any container, so the caller's later placement decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncrementServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true, so the returned view
    // is always the inflated layout rather than the parent, and addView below is the only attach
    // path.
    View root = inflater.inflate(R.layout.dialog_increment_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncrementServiceDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_increase_service;
      PridalixTextView tvIncreaseService = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseService == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other top element
      // throws ClassCastException here instead of taking the missing-view path.
      return new DialogIncrementServiceDetailBinding((RelativeLayout) rootView, imgDismiss,
          listView, tvIncreaseService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
