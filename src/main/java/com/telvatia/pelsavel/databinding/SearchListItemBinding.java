/*
 * Binds the search_list_item layout, a RelativeLayout root holding an image and a PridalixTextView
 * label. The inflate overloads inflate the layout, attach it with addView only when asked, and
 * pass the root to bind. bind finds the image, then the label, throws on the first one missing,
 * and otherwise wraps both with the root.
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

public final class SearchListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView searchListItemImg;

  @NonNull
  public final PridalixTextView searchListItemText;

  private SearchListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView searchListItemImg, @NonNull PridalixTextView searchListItemText) {
    this.rootView = rootView;
    this.searchListItemImg = searchListItemImg;
    this.searchListItemText = searchListItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item's root layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list container as parent with attachToParent false resolves the item's layout
    // params without adding it; setting attachToParent true would addView it right away.
    View root = inflater.inflate(R.layout.search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The image is looked up before the text, so an item missing both reports
    // search_list_item_img.
    missingId: {
      id = R.id.search_list_item_img;
      ImageView searchListItemImg = ViewBindings.findChildViewById(rootView, id);
      if (searchListItemImg == null) {
        break missingId;
      }

      id = R.id.search_list_item_text;
      PridalixTextView searchListItemText = ViewBindings.findChildViewById(rootView, id);
      if (searchListItemText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind receives a RelativeLayout, even after
      // both children are found.
      return new SearchListItemBinding((RelativeLayout) rootView, searchListItemImg,
          searchListItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
