/*
 * inflate turns the list-picker layout into a view tree and passes its root to bind. bind checks
 * for the picker, cancel, confirm and title views, in that order, before building the holder. The
 * four child references are final and fixed at construction, so callers read them directly rather
 * than searching the tree again. Binding either succeeds completely or throws a
 * NullPointerException carrying the resource name of the first absent id.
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
import com.pridalix.widget.datepicker.NumberPicker;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Binding for R.layout.dialog_common_list_picker, with a LinearLayout root holding a NumberPicker
 * and three PridalixTextViews.
 */
public final class DialogCommonListPickerBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers can only read it through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker numPicker;

  @NonNull
  public final PridalixTextView tvCancel;

  @NonNull
  public final PridalixTextView tvConfirm;

  @NonNull
  public final PridalixTextView tvTitle;

  private DialogCommonListPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numPicker, @NonNull PridalixTextView tvCancel,
      @NonNull PridalixTextView tvConfirm, @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.numPicker = numPicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonListPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate with a null parent and false, which produces a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_list_picker, parent, false);
    if (attachToParent) {
      // Attachment happens after inflation but before bind, so the bound views are already inside
      // the parent when the binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonListPickerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.num_picker;
      NumberPicker numPicker = ViewBindings.findChildViewById(rootView, id);
      if (numPicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      PridalixTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      PridalixTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommonListPickerBinding((LinearLayout) rootView, numPicker, tvCancel,
          tvConfirm, tvTitle);
    }
    // getResourceName returns a package:type/entry string, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
