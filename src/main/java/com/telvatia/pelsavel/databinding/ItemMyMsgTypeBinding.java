/*
 * Binds the item_my_msg_type layout, whose root is a RelativeLayout with one image and two text
 * children. inflate creates the views and hands the root to bind. bind finds the three children by
 * id and either returns a holder with all of them or throws, naming the first id it could not
 * find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemMyMsgTypeBinding implements ViewBinding {
  /**
   * getRoot returns this concrete RelativeLayout type, so callers get the root without casting;
   * bind enforces the type with its own cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMsgType;

  @NonNull
  public final PridalixTextView tvMsgUnreadNum;

  @NonNull
  public final PridalixTextView tvTypeName;

  private ItemMyMsgTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMsgType,
      @NonNull PridalixTextView tvMsgUnreadNum, @NonNull PridalixTextView tvTypeName) {
    this.rootView = rootView;
    this.imgMsgType = imgMsgType;
    this.tvMsgUnreadNum = tvMsgUnreadNum;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMsgTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMsgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached manually afterward, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_msg_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMsgTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups go img_msg_type, tv_msg_unread_num, then tv_type_name. With only tv_type_name
      // absent, the first two succeed and the exception names tv_type_name.
      id = R.id.img_msg_type;
      ImageView imgMsgType = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgType == null) {
        break missingId;
      }

      id = R.id.tv_msg_unread_num;
      PridalixTextView tvMsgUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgUnreadNum == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      PridalixTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemMyMsgTypeBinding((RelativeLayout) rootView, imgMsgType, tvMsgUnreadNum,
          tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
