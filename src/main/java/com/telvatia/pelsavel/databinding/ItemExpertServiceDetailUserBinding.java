/*
 * Holds typed references to one inflated item_expert_service_detail_user layout: a plain image, a
 * RoundedImageView header and two text views under a LinearLayout root. Each inflate overload
 * inflates that layout and passes the result to bind. bind looks up the four child ids in a fixed
 * order and constructs the holder only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Turns off every compiler and lint warning for the whole class.
 */
@SuppressWarnings("ALL")
public final class ItemExpertServiceDetailUserBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemExpertServiceDetailUserImg;

  /**
   * Must be a RoundedImageView in the layout. The lookup result is cast to that type, so a plain
   * ImageView under this id fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView itemExpertServiceDetailUserImgHeader;

  @NonNull
  public final PridalixTextView itemExpertServiceDetailUserText;

  @NonNull
  public final PridalixTextView itemExpertServiceDetailUserTextDate;

  /**
   * Private, so every instance comes from bind with all four references already checked for null.
   */
  private ItemExpertServiceDetailUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemExpertServiceDetailUserImg,
      @NonNull RoundedImageView itemExpertServiceDetailUserImgHeader,
      @NonNull PridalixTextView itemExpertServiceDetailUserText,
      @NonNull PridalixTextView itemExpertServiceDetailUserTextDate) {
    this.rootView = rootView;
    this.itemExpertServiceDetailUserImg = itemExpertServiceDetailUserImg;
    this.itemExpertServiceDetailUserImgHeader = itemExpertServiceDetailUserImgHeader;
    this.itemExpertServiceDetailUserText = itemExpertServiceDetailUserText;
    this.itemExpertServiceDetailUserTextDate = itemExpertServiceDetailUserTextDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemExpertServiceDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root with addView only when attachToParent is
   * true. That path needs a non-null parent, while passing parent either way lets the root's
   * layout params be built against it.
   */
  @NonNull
  public static ItemExpertServiceDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expert_service_detail_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the children of rootView are searched, so an id set on the root view itself is never
   * matched. Results are cast to their declared types without a check.
   */
  @NonNull
  public static ItemExpertServiceDetailUserBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the exception below names the first missing view.
    int id;
    // Breaking out leaves id set to the lookup that failed. For example, if the header image is
    // missing, the message names item_expert_service_detail_user_img_header, and neither text view
    // is looked up.
    missingId: {
      id = R.id.item_expert_service_detail_user_img;
      ImageView itemExpertServiceDetailUserImg = ViewBindings.findChildViewById(rootView, id);
      if (itemExpertServiceDetailUserImg == null) {
        break missingId;
      }

      id = R.id.item_expert_service_detail_user_img_header;
      RoundedImageView itemExpertServiceDetailUserImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemExpertServiceDetailUserImgHeader == null) {
        break missingId;
      }

      id = R.id.item_expert_service_detail_user_text;
      PridalixTextView itemExpertServiceDetailUserText = ViewBindings.findChildViewById(rootView, id);
      if (itemExpertServiceDetailUserText == null) {
        break missingId;
      }

      id = R.id.item_expert_service_detail_user_text_date;
      PridalixTextView itemExpertServiceDetailUserTextDate = ViewBindings.findChildViewById(rootView, id);
      if (itemExpertServiceDetailUserTextDate == null) {
        break missingId;
      }

      return new ItemExpertServiceDetailUserBinding((LinearLayout) rootView,
          itemExpertServiceDetailUserImg, itemExpertServiceDetailUserImgHeader,
          itemExpertServiceDetailUserText, itemExpertServiceDetailUserTextDate);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
