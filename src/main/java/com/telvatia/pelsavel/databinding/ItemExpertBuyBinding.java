/*
 * Holds typed references to one inflated item_expert_buy layout: an image, a main title and three
 * tip text views under a LinearLayout root. The inflate overloads inflate that layout and hand the
 * result to bind. bind looks up the five child ids in a fixed order and constructs the holder only
 * when every lookup returns a view. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
 * Turns off every compiler and lint warning for the whole class.
 */
@SuppressWarnings("ALL")
public final class ItemExpertBuyBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final PridalixTextView tvMainTitle;

  @NonNull
  public final PridalixTextView tvTip1;

  @NonNull
  public final PridalixTextView tvTip2;

  @NonNull
  public final PridalixTextView tvTip3;

  /**
   * Private, so bind is the only way in, and every argument is non-null when it runs.
   */
  private ItemExpertBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull PridalixTextView tvMainTitle, @NonNull PridalixTextView tvTip1,
      @NonNull PridalixTextView tvTip2, @NonNull PridalixTextView tvTip3) {
    this.rootView = rootView;
    this.img = img;
    this.tvMainTitle = tvMainTitle;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the detached root to a container
   * itself.
   */
  @NonNull
  public static ItemExpertBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with addView after
   * inflating with attach set to false.
   */
  @NonNull
  public static ItemExpertBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expert_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the children of rootView are searched. A found view is cast to its declared type without
   * a check, so a wrong type under a required id throws ClassCastException.
   */
  @NonNull
  public static ItemExpertBuyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the exception below names the first missing view.
    int id;
    // On the first failed lookup, control leaves the block with id still holding that id. If
    // tv_tip2 is missing, tv_tip3 is never looked up and the message names tv_tip2.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      PridalixTextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      PridalixTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      PridalixTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      PridalixTextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      return new ItemExpertBuyBinding((LinearLayout) rootView, img, tvMainTitle, tvTip1, tvTip2,
          tvTip3);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
