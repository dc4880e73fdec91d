/*
 * Wraps the item_pay_desc layout, whose LinearLayout root holds two text views, tvContent and
 * tvTitle. The inflate overloads inflate the layout and pass the root to bind. bind finds both
 * views or throws NullPointerException naming the first id it could not find, checking tv_content
 * before tv_title.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemPayDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvContent;

  @NonNull
  public final PridalixTextView tvTitle;

  private ItemPayDescBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView tvContent,
      @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is added to it with addView
   * after inflation.
   */
  @NonNull
  public static ItemPayDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayDescBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      PridalixTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though both
      // child lookups succeeded.
      return new ItemPayDescBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
