/*
 * Binds item_hot_shops: a FrameLayout root, an ImageView and two PridalixTextViews. inflate
 * inflates the layout and passes the tree to bind. bind resolves the three children in order and
 * returns the binding only when all exist; the first absent one is named in a
 * NullPointerException. layoutContainer takes the root itself, so two fields expose the same
 * FrameLayout.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemHotShopsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemHotShopsImg;

  @NonNull
  public final PridalixTextView itemHotShopsTextContent;

  @NonNull
  public final PridalixTextView itemHotShopsTextTitle;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  private ItemHotShopsBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemHotShopsImg,
      @NonNull PridalixTextView itemHotShopsTextContent,
      @NonNull PridalixTextView itemHotShopsTextTitle, @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.itemHotShopsImg = itemHotShopsImg;
    this.itemHotShopsTextContent = itemHotShopsTextContent;
    this.itemHotShopsTextTitle = itemHotShopsTextTitle;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView rather than passed to the
    // inflater, so the returned root is the item view and not the parent. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_hot_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotShopsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_hot_shops_img;
      ImageView itemHotShopsImg = ViewBindings.findChildViewById(rootView, id);
      if (itemHotShopsImg == null) {
        break missingId;
      }

      id = R.id.item_hot_shops_text_content;
      // The declared type fixes what item_hot_shops_text_content must be; a different widget class
      // there throws ClassCastException on this assignment.
      PridalixTextView itemHotShopsTextContent = ViewBindings.findChildViewById(rootView, id);
      if (itemHotShopsTextContent == null) {
        break missingId;
      }

      id = R.id.item_hot_shops_text_title;
      PridalixTextView itemHotShopsTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHotShopsTextTitle == null) {
        break missingId;
      }

      // This cast leaves id unchanged, because every lookup that could still fail has already
      // passed.
      FrameLayout layoutContainer = (FrameLayout) rootView;

      return new ItemHotShopsBinding((FrameLayout) rootView, itemHotShopsImg,
          itemHotShopsTextContent, itemHotShopsTextTitle, layoutContainer);
    }
    // Only the three looked-up ids can reach this line; the root never does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
