/*
 * Binds view_textview_btn, whose root is a RelativeLayout rather than a LinearLayout and holds a
 * CheckBox and a PridalixTextView. Both inflate overloads end in bind, which looks up checkBox,
 * then text. The binding is built only when both exist, and getRoot returns the RelativeLayout
 * type to match.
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

public final class ViewTextviewBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields are named after the IDs R.id.checkBox and R.id.text, which bind looks up.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final PridalixTextView text;

  private ViewTextviewBtnBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull PridalixTextView text) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextviewBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextviewBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the RelativeLayout root itself; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_textview_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextviewBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // checkBox is checked first, so when both views are missing the error names checkBox.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.text;
      PridalixTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches the root type; a root of any other class would pass
      // both lookups and fail here with ClassCastException.
      return new ViewTextviewBtnBinding((RelativeLayout) rootView, checkBox, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
