/*
 * Wraps the dialog_choose_currency layout, exposing its dismiss ImageView and a TagFlowLayout once
 * both are found under the inflated root. inflate creates the tree and forwards it to bind. bind
 * checks the two ids in order and throws a NullPointerException naming the first one missing.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.flowlayout.TagFlowLayout;

public final class DialogChooseCurrencyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final TagFlowLayout tagFlowLayoutCurrency;

  private DialogChooseCurrencyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDismiss, @NonNull TagFlowLayout tagFlowLayoutCurrency) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.tagFlowLayoutCurrency = tagFlowLayoutCurrency;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached and has no layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCurrencyBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout_currency;
      // findChildViewById searches the children of the root and their descendants, so the flow
      // layout may sit at any depth, but the root itself is never matched.
      TagFlowLayout tagFlowLayoutCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutCurrency == null) {
        break missingId;
      }

      return new DialogChooseCurrencyBinding((RelativeLayout) rootView, imgDismiss,
          tagFlowLayoutCurrency);
    }
    // Reached only through a break, with id still holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
