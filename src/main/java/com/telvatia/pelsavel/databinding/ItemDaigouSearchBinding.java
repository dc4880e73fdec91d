/*
 * Binds the item_daigou_search layout, rooted at a LinearLayout, to six required children: an
 * ImageView, a LinearLayout, two PridalixTextViews and two FontTextViews. inflate builds the tree
 * and calls bind, which looks the children up in field order. bind stops and throws at the first
 * missing child; otherwise it passes all six to the private constructor. Since only bind calls
 * that constructor, every field of a returned binding is set.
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
import com.pridalix.widget.pridalix.FontTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemDaigouSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * linPriceInfo is a separate LinearLayout found by id beneath the root, not the root itself.
   */
  @NonNull
  public final LinearLayout linPriceInfo;

  @NonNull
  public final PridalixTextView tvComment;

  @NonNull
  public final PridalixTextView tvName;

  /**
   * tvPrice and tvPriceOriginal are FontTextView. If the layout puts another view class under
   * these ids, the assignment in bind fails with ClassCastException rather than with the
   * missing-view exception.
   */
  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceOriginal;

  private ItemDaigouSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout linPriceInfo, @NonNull PridalixTextView tvComment,
      @NonNull PridalixTextView tvName, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceOriginal) {
    this.rootView = rootView;
    this.iv = iv;
    this.linPriceInfo = linPriceInfo;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceOriginal = tvPriceOriginal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaigouSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaigouSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_daigou_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaigouSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // With iv present but lin_price_info missing, id becomes R.id.lin_price_info, the break
      // skips the four later lookups, and the exception names that id.
      id = R.id.lin_price_info;
      LinearLayout linPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (linPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      PridalixTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PridalixTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      FontTextView tvPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      return new ItemDaigouSearchBinding((LinearLayout) rootView, iv, linPriceInfo, tvComment,
          tvName, tvPrice, tvPriceOriginal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
