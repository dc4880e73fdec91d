/*
 * Binds a dialog layout with a LinearLayout root to three PridalixTextView children: tvClose,
 * tvContent and tvTitle. inflate creates the tree from the layout resource and delegates to bind.
 * bind resolves the three ids in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first missing id.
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

public final class DialogIKnowTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvClose;

  @NonNull
  public final PridalixTextView tvContent;

  @NonNull
  public final PridalixTextView tvTitle;

  /**
   * Private so every instance comes from bind with all three children already found.
   */
  private DialogIKnowTipBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView tvClose,
      @NonNull PridalixTextView tvContent, @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIKnowTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIKnowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; parent, if given, only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.dialog_i_know_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; any of the three views missing ends in a
   * NullPointerException, while a root of another type ends in a ClassCastException.
   */
  @NonNull
  public static DialogIKnowTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checked in the order tv_close, tv_content, tv_title; the first null stops the search and
    // leaves id set to that view.
    missingId: {
      id = R.id.tv_close;
      PridalixTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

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

      // All three lookups succeeded, so none of the constructor arguments is null.
      return new DialogIKnowTipBinding((LinearLayout) rootView, tvClose, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
