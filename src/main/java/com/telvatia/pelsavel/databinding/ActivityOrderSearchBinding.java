/*
 * Wraps the inflated activity_order_search layout, holding typed references to six required child
 * views under a RelativeLayout root. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up img_back, layout_recommend, order_search_list,
 * order_search_refresh_layout, rel_title and text_title in that order. It builds the binding only
 * when all six are found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as plain View, so any view class under layout_recommend satisfies bind; a caller needing
   * a narrower type has to cast it itself.
   */
  @NonNull
  public final View layoutRecommend;

  @NonNull
  public final ListView orderSearchList;

  @NonNull
  public final SwipeRefreshLayout orderSearchRefreshLayout;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  /**
   * Private; bind calls it only after all six lookups returned non-null, so no field of an
   * instance is null.
   */
  private ActivityOrderSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull View layoutRecommend, @NonNull ListView orderSearchList,
      @NonNull SwipeRefreshLayout orderSearchRefreshLayout, @NonNull RelativeLayout relTitle,
      @NonNull PridalixTextView textTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutRecommend = layoutRecommend;
    this.orderSearchList = orderSearchList;
    this.orderSearchRefreshLayout = orderSearchRefreshLayout;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches the root manually below; parent is still
    // passed so the inflater can build layout params for the root. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first failure. If img_back and text_title were both absent, the
      // message would name img_back only.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      View layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.order_search_list;
      ListView orderSearchList = ViewBindings.findChildViewById(rootView, id);
      if (orderSearchList == null) {
        break missingId;
      }

      id = R.id.order_search_refresh_layout;
      // The generic lookup result is cast to SwipeRefreshLayout at this assignment; a different
      // view class under this id throws ClassCastException instead of the missing-view error.
      SwipeRefreshLayout orderSearchRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSearchRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all six children were found.
      return new ActivityOrderSearchBinding((RelativeLayout) rootView, imgBack, layoutRecommend,
          orderSearchList, orderSearchRefreshLayout, relTitle, textTitle);
    }
    // getResourceName yields a package:type/entry string. For example, a missing rel_title
    // produces a message ending in the app package followed by ":id/rel_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
