/*
 * Wraps the item_picture_preview layout and exposes its root and three child views as typed final
 * fields. Both inflate overloads build the view tree and pass it to bind. Bind resolves every
 * child once, so an id absent from the layout fails at bind time instead of leaving a null field.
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
import com.telvatia.module.core.ui.widget.PaypalUploadView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final PaypalUploadView pictrueUploadView;

  @NonNull
  public final PridalixTextView tvMaxNum;

  private ItemPicturePreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
      @NonNull PaypalUploadView pictrueUploadView, @NonNull PridalixTextView tvMaxNum) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.pictrueUploadView = pictrueUploadView;
    this.tvMaxNum = tvMaxNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand means bind receives the layout's own
    // root rather than the parent, while the parent still supplies layout parameters. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicturePreviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Ids are checked in declaration order. The label lets any failed lookup skip the constructor
    // and reach the throw, with id still holding that lookup's id.
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.pictrue_upload_view;
      PaypalUploadView pictrueUploadView = ViewBindings.findChildViewById(rootView, id);
      if (pictrueUploadView == null) {
        break missingId;
      }

      id = R.id.tv_max_num;
      PridalixTextView tvMaxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemPicturePreviewBinding((LinearLayout) rootView, imgAdd, pictrueUploadView,
          tvMaxNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
