/*
 * Binds the view_choose_item layout, whose root must be a RelativeLayout, to a checkbox and two
 * text views. inflate passes the inflated root to bind. bind looks up cb_status, tv_checked_desc
 * and tv_title in that order and constructs the binding only if all three are found. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ViewChooseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final PridalixTextView tvCheckedDesc;

  @NonNull
  public final PridalixTextView tvTitle;

  private ViewChooseItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbStatus,
      @NonNull PridalixTextView tvCheckedDesc, @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.cbStatus = cbStatus;
    this.tvCheckedDesc = tvCheckedDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_choose_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if cb_status is found but tv_checked_desc is not, the break leaves id at
    // R.id.tv_checked_desc, the exception names that entry, and tv_title is never looked up.
    missingId: {
      id = R.id.cb_status;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.tv_checked_desc;
      PridalixTextView tvCheckedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewChooseItemBinding((RelativeLayout) rootView, cbStatus, tvCheckedDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
