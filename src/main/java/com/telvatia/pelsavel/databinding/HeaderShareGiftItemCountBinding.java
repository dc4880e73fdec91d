/*
 * Gives typed access to the header_share_gift_item_count layout. That layout has a RelativeLayout
 * root and one required text child, tv_count. inflate builds the tree and passes it to bind. bind
 * returns the binding only if tv_count is found, and otherwise throws with that id's name.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class HeaderShareGiftItemCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PridalixTextView tvCount;

  private HeaderShareGiftItemCountBinding(@NonNull RelativeLayout rootView,
      @NonNull PridalixTextView tvCount) {
    this.rootView = rootView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderShareGiftItemCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderShareGiftItemCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root, and parent only supplies layout params. A
    // true attachToParent needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.header_share_gift_item_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderShareGiftItemCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // With only one lookup, any failure always names tv_count.
      id = R.id.tv_count;
      PridalixTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new HeaderShareGiftItemCountBinding((RelativeLayout) rootView, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
