/*
 * Binds views that the layout_product_remind_merge layout places directly inside a caller-supplied
 * parent: a LinearLayout content area and two PridalixTextView views. The parent itself becomes
 * the binding's root. bind throws a NullPointerException naming the first required ID it cannot
 * find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutProductRemindMergeBinding implements ViewBinding {
  /**
   * Typed as View with no cast, so any view containing the three IDs can serve as root; after
   * inflate it is the parent that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final PridalixTextView tvExpand;

  @NonNull
  public final PridalixTextView tvTitle;

  private LayoutProductRemindMergeBinding(@NonNull View rootView, @NonNull LinearLayout lyContent,
      @NonNull PridalixTextView tvExpand, @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.lyContent = lyContent;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductRemindMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull on the parameter is only an annotation, so this check makes a null parent fail
    // here, before inflating, with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind then searches all of
    // parent's children, so a view already in parent with the same ID may be found instead of the
    // new one.
    inflater.inflate(R.layout.layout_product_remind_merge, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutProductRemindMergeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      PridalixTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutProductRemindMergeBinding(rootView, lyContent, tvExpand, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
