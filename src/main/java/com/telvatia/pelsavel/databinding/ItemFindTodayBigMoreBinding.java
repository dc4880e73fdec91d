/*
 * Binds item_find_today_big_more, whose only looked-up child is tv_sub. The root LinearLayout is
 * exposed both through getRoot and as llTodayBig.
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

public final class ItemFindTodayBigMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so it is never null once bind returns.
   */
  @NonNull
  public final LinearLayout llTodayBig;

  @NonNull
  public final PridalixTextView tvSub;

  private ItemFindTodayBigMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTodayBig, @NonNull PridalixTextView tvSub) {
    this.rootView = rootView;
    this.llTodayBig = llTodayBig;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindTodayBigMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindTodayBigMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_find_today_big_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens before the labeled block, so a root of another type fails with
   * ClassCastException before tv_sub is searched. With one required child, the missing-view
   * message can only name tv_sub.
   */
  @NonNull
  public static ItemFindTodayBigMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    LinearLayout llTodayBig = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_sub;
      PridalixTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The second cast yields the same object already held in llTodayBig.
      return new ItemFindTodayBigMoreBinding((LinearLayout) rootView, llTodayBig, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
