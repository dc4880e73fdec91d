/*
 * Binds the item_message_detail layout, a RelativeLayout root with five required children:
 * ImageView img_back, text views item_message_detail_content and item_message_detail_date,
 * RelativeLayout rel_title and text view text_title. inflate produces the tree and hands it to
 * bind. bind then either returns a binding holding all five views or throws for the first id it
 * cannot find.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemMessageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final PridalixTextView itemMessageDetailContent;

  @NonNull
  public final PridalixTextView itemMessageDetailDate;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  private ItemMessageDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull PridalixTextView itemMessageDetailContent,
      @NonNull PridalixTextView itemMessageDetailDate, @NonNull RelativeLayout relTitle,
      @NonNull PridalixTextView textTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.itemMessageDetailContent = itemMessageDetailContent;
    this.itemMessageDetailDate = itemMessageDetailDate;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes from XML are dropped, and the
    // caller attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The five lookups run in declaration order; a null at any step leaves id at that step's value
    // and skips every later lookup.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.item_message_detail_content;
      PridalixTextView itemMessageDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageDetailContent == null) {
        break missingId;
      }

      id = R.id.item_message_detail_date;
      PridalixTextView itemMessageDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageDetailDate == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      // textTitle is found by id anywhere under rootView; it does not have to sit inside relTitle
      // for the lookup to succeed.
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemMessageDetailBinding((RelativeLayout) rootView, imgBack,
          itemMessageDetailContent, itemMessageDetailDate, relTitle, textTitle);
    }
    // getResourceName resolves the int id back to its name, for example package:id/rel_title when
    // rel_title was the view not found. This line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
