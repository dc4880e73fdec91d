/*
 * Binds the item_find_look_buy layout. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up the eight required children by id and stores them in
 * final fields next to the root. A caller can either inflate through this class or hand an already
 * inflated root to bind. Once built, the binding keeps no other state and only exposes the views.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Holds the root LinearLayout plus two images and six text views. Every field is set once in the
 * private constructor, so all the references come from the same inflated tree.
 */
public final class ItemFindLookBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBig;

  @NonNull
  public final PridalixTextView tvBrowseNums;

  @NonNull
  public final PridalixTextView tvCreateTime;

  @NonNull
  public final PridalixTextView tvDisscountPrice;

  @NonNull
  public final PridalixTextView tvPrice;

  @NonNull
  public final PridalixTextView tvTag;

  @NonNull
  public final PridalixTextView tvTitle;

  /**
   * Private, so instances only come from bind, which has already checked every child for null.
   */
  private ItemFindLookBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconBig, @NonNull PridalixTextView tvBrowseNums,
      @NonNull PridalixTextView tvCreateTime, @NonNull PridalixTextView tvDisscountPrice,
      @NonNull PridalixTextView tvPrice, @NonNull PridalixTextView tvTag,
      @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconBig = ivIconBig;
    this.tvBrowseNums = tvBrowseNums;
    this.tvCreateTime = tvCreateTime;
    this.tvDisscountPrice = tvDisscountPrice;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ItemFindLookBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindLookBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the returned view is
    // the item root rather than the parent. The addView below attaches it only on request, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_find_look_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in a fixed order and stops at the first miss. For example, if tv_price is
   * absent, id still holds R.id.tv_price when the block is left, and the exception names that
   * resource.
   */
  @NonNull
  public static ItemFindLookBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_big;
      ImageView ivIconBig = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBig == null) {
        break missingId;
      }

      id = R.id.tv_browse_nums;
      PridalixTextView tvBrowseNums = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseNums == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      PridalixTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_disscount_price;
      PridalixTextView tvDisscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PridalixTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      PridalixTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException even after all eight children were found.
      return new ItemFindLookBuyBinding((LinearLayout) rootView, ivIcon, ivIconBig, tvBrowseNums,
          tvCreateTime, tvDisscountPrice, tvPrice, tvTag, tvTitle);
    }
    // Reached only by a break. It turns the numeric id into its resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
