/*
 * Holds typed references to the views of the view_upload_photo layout: a RelativeLayout root with
 * two ImageViews, a nested RelativeLayout, two TextViews and one PridalixTextView. Both inflate
 * overloads pass the inflated root to bind, which looks up the six children by ID. bind returns
 * the binding only if all of them are found, and otherwise throws a NullPointerException naming
 * the first missing ID.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ViewUploadPhotoBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the supplied view to RelativeLayout, so a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgPic;

  /**
   * A separate RelativeLayout found inside the root by R.id.rel_upload_pic, not the root itself.
   */
  @NonNull
  public final RelativeLayout relUploadPic;

  @NonNull
  public final TextView tvChangePic;

  @NonNull
  public final TextView tvSubmitPic;

  @NonNull
  public final PridalixTextView tvTransferAccountTip;

  private ViewUploadPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDefault, @NonNull ImageView imgPic,
      @NonNull RelativeLayout relUploadPic, @NonNull TextView tvChangePic,
      @NonNull TextView tvSubmitPic, @NonNull PridalixTextView tvTransferAccountTip) {
    this.rootView = rootView;
    this.imgDefault = imgDefault;
    this.imgPic = imgPic;
    this.relUploadPic = relUploadPic;
    this.tvChangePic = tvChangePic;
    this.tvSubmitPic = tvSubmitPic;
    this.tvTransferAccountTip = tvTransferAccountTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; when
    // attachToParent is true, parent must be non-null and the root is added to it before bind
    // runs.
    View root = inflater.inflate(R.layout.view_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in the order of the constructor's parameters, and a break lands on the throw
    // with id left at the failed lookup; for example, if img_pic is missing, img_default is found
    // first, id becomes R.id.img_pic, and that name is reported even if later views are missing
    // too.
    missingId: {
      id = R.id.img_default;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.rel_upload_pic;
      RelativeLayout relUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (relUploadPic == null) {
        break missingId;
      }

      id = R.id.tv_change_pic;
      // The local's declared type must match the widget in the layout, or the assignment throws
      // ClassCastException. These two are plain TextView, while the tip below is PridalixTextView.
      TextView tvChangePic = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePic == null) {
        break missingId;
      }

      id = R.id.tv_submit_pic;
      TextView tvSubmitPic = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPic == null) {
        break missingId;
      }

      id = R.id.tv_transfer_account_tip;
      PridalixTextView tvTransferAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAccountTip == null) {
        break missingId;
      }

      return new ViewUploadPhotoBinding((RelativeLayout) rootView, imgDefault, imgPic, relUploadPic,
          tvChangePic, tvSubmitPic, tvTransferAccountTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
