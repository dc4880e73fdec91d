/*
 * Binds the eight child views of the item_order_info_confirm_add_service layout, among them an
 * EditText and a Button, to typed fields. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order. bind constructs the object only when all are present and throws on
 * the first absent one. The fields are final and set once, so code holding a binding reads them
 * without null checks.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemOrderInfoConfirmAddServiceBinding implements ViewBinding {
  /**
   * The root passed to bind is cast to LinearLayout; any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn_confirm must resolve to a Button. A view of another class under that id fails with
   * ClassCastException in bind instead of being reported as missing.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText editAddServiceReply;

  @NonNull
  public final ImageView imgServicePic;

  @NonNull
  public final RelativeLayout relReply;

  @NonNull
  public final PridalixTextView tvAddServiceName;

  @NonNull
  public final PridalixTextView tvAddServicePrice;

  @NonNull
  public final PridalixTextView tvAddServiceRemark;

  @NonNull
  public final PridalixTextView tvAddServiceStatus;

  /**
   * Private; reached only from bind after all eight lookups have succeeded.
   */
  private ItemOrderInfoConfirmAddServiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText editAddServiceReply,
      @NonNull ImageView imgServicePic, @NonNull RelativeLayout relReply,
      @NonNull PridalixTextView tvAddServiceName, @NonNull PridalixTextView tvAddServicePrice,
      @NonNull PridalixTextView tvAddServiceRemark, @NonNull PridalixTextView tvAddServiceStatus) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editAddServiceReply = editAddServiceReply;
    this.imgServicePic = imgServicePic;
    this.relReply = relReply;
    this.tvAddServiceName = tvAddServiceName;
    this.tvAddServicePrice = tvAddServicePrice;
    this.tvAddServiceRemark = tvAddServiceRemark;
    this.tvAddServiceStatus = tvAddServiceStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoConfirmAddServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoConfirmAddServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated item root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_order_info_confirm_add_service, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if rel_reply is absent, bind has already resolved btn_confirm, edit_add_service_reply
   * and img_service_pic. It then leaves the block with id set to R.id.rel_reply and throws, and
   * the four text views after it are never looked up.
   */
  @NonNull
  public static ItemOrderInfoConfirmAddServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_add_service_reply;
      EditText editAddServiceReply = ViewBindings.findChildViewById(rootView, id);
      if (editAddServiceReply == null) {
        break missingId;
      }

      id = R.id.img_service_pic;
      ImageView imgServicePic = ViewBindings.findChildViewById(rootView, id);
      if (imgServicePic == null) {
        break missingId;
      }

      id = R.id.rel_reply;
      RelativeLayout relReply = ViewBindings.findChildViewById(rootView, id);
      if (relReply == null) {
        break missingId;
      }

      id = R.id.tv_add_service_name;
      PridalixTextView tvAddServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddServiceName == null) {
        break missingId;
      }

      id = R.id.tv_add_service_price;
      PridalixTextView tvAddServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_add_service_remark;
      PridalixTextView tvAddServiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAddServiceRemark == null) {
        break missingId;
      }

      id = R.id.tv_add_service_status;
      PridalixTextView tvAddServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddServiceStatus == null) {
        break missingId;
      }

      return new ItemOrderInfoConfirmAddServiceBinding((LinearLayout) rootView, btnConfirm,
          editAddServiceReply, imgServicePic, relReply, tvAddServiceName, tvAddServicePrice,
          tvAddServiceRemark, tvAddServiceStatus);
    }
    // Reached only by a break, with id set to the lookup that returned null; getResourceName gives
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
