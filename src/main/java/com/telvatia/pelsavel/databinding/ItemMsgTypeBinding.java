/*
 * Binds the item_msg_type layout: a RelativeLayout root with a SwitchButton checkbox_type, an
 * ImageView img_msg_type, a LinearLayout lin_middle and two text views, tv_type_detail and
 * tv_type_name. inflate builds the tree, and bind looks the five up in that order. It returns a
 * binding only when each view is found; otherwise it throws a NullPointerException with the first
 * missing id's resource name.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemMsgTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed SwitchButton, so the view with id checkbox_type must be a SwitchButton or a subclass;
   * another class fails with ClassCastException in bind.
   */
  @NonNull
  public final SwitchButton checkboxType;

  @NonNull
  public final ImageView imgMsgType;

  @NonNull
  public final LinearLayout linMiddle;

  @NonNull
  public final PridalixTextView tvTypeDetail;

  @NonNull
  public final PridalixTextView tvTypeName;

  private ItemMsgTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButton checkboxType, @NonNull ImageView imgMsgType,
      @NonNull LinearLayout linMiddle, @NonNull PridalixTextView tvTypeDetail,
      @NonNull PridalixTextView tvTypeName) {
    this.rootView = rootView;
    this.checkboxType = checkboxType;
    this.imgMsgType = imgMsgType;
    this.linMiddle = linMiddle;
    this.tvTypeDetail = tvTypeDetail;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent would fail at addView, so callers that pass
    // true must supply a parent.
    View root = inflater.inflate(R.layout.item_msg_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labelled block lets each failed lookup jump to the single throw after it, instead of
    // repeating the message code five times.
    missingId: {
      id = R.id.checkbox_type;
      SwitchButton checkboxType = ViewBindings.findChildViewById(rootView, id);
      if (checkboxType == null) {
        break missingId;
      }

      id = R.id.img_msg_type;
      ImageView imgMsgType = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgType == null) {
        break missingId;
      }

      id = R.id.lin_middle;
      LinearLayout linMiddle = ViewBindings.findChildViewById(rootView, id);
      if (linMiddle == null) {
        break missingId;
      }

      id = R.id.tv_type_detail;
      PridalixTextView tvTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDetail == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      PridalixTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires rootView to be a
      // RelativeLayout.
      return new ItemMsgTypeBinding((RelativeLayout) rootView, checkboxType, imgMsgType, linMiddle,
          tvTypeDetail, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
