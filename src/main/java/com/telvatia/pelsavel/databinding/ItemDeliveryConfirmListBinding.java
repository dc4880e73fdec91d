/*
 * Binds the item_delivery_confirm_list layout: a RelativeLayout root holding an edit field, an
 * image, many text views, nested layouts, an OrderOpView and a divider, each exposed as a final
 * field. Both inflate overloads end in bind, and bind can also be called on a root that was
 * inflated elsewhere. bind looks up every child by id in a fixed order. It then either builds the
 * binding through the private constructor or throws, naming the first id it could not find.
 * Instances share no state; each one only holds references into the one view tree it was bound to.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemDeliveryConfirmListBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every public field below hold a view found under rootView by bind. The constructor is
   * only reached after every lookup succeeded, so none of them is null in a built instance.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView itemDeliveryConfirmListImg;

  @NonNull
  public final LinearLayout itemDeliveryConfirmListLinDolog;

  @NonNull
  public final RelativeLayout itemDeliveryConfirmListRelDolog;

  @NonNull
  public final PridalixTextView itemDeliveryConfirmListTextBarcode;

  @NonNull
  public final PridalixTextView itemDeliveryConfirmListTextDolog;

  @NonNull
  public final PridalixTextView itemDeliveryConfirmListTextName;

  @NonNull
  public final PridalixTextView itemDeliveryConfirmListTextNum;

  @NonNull
  public final PridalixTextView itemDeliveryConfirmListTextPrice;

  @NonNull
  public final PridalixTextView itemDeliveryConfirmListTextStatus;

  @NonNull
  public final PridalixTextView itemDeliveryConfirmListTextType;

  @NonNull
  public final LinearLayout linTemp;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final OrderOpView opView;

  @NonNull
  public final RelativeLayout relTemp;

  @NonNull
  public final PridalixTextView tvConfirm;

  @NonNull
  public final PridalixTextView tvContentTip;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances only come from bind, which guarantees that every argument came from the
   * same root. The parameters follow the field order.
   */
  private ItemDeliveryConfirmListBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView itemDeliveryConfirmListImg,
      @NonNull LinearLayout itemDeliveryConfirmListLinDolog,
      @NonNull RelativeLayout itemDeliveryConfirmListRelDolog,
      @NonNull PridalixTextView itemDeliveryConfirmListTextBarcode,
      @NonNull PridalixTextView itemDeliveryConfirmListTextDolog,
      @NonNull PridalixTextView itemDeliveryConfirmListTextName,
      @NonNull PridalixTextView itemDeliveryConfirmListTextNum,
      @NonNull PridalixTextView itemDeliveryConfirmListTextPrice,
      @NonNull PridalixTextView itemDeliveryConfirmListTextStatus,
      @NonNull PridalixTextView itemDeliveryConfirmListTextType, @NonNull LinearLayout linTemp,
      @NonNull LinearLayout llReply, @NonNull OrderOpView opView,
      @NonNull RelativeLayout relTemp, @NonNull PridalixTextView tvConfirm,
      @NonNull PridalixTextView tvContentTip, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.itemDeliveryConfirmListImg = itemDeliveryConfirmListImg;
    this.itemDeliveryConfirmListLinDolog = itemDeliveryConfirmListLinDolog;
    this.itemDeliveryConfirmListRelDolog = itemDeliveryConfirmListRelDolog;
    this.itemDeliveryConfirmListTextBarcode = itemDeliveryConfirmListTextBarcode;
    this.itemDeliveryConfirmListTextDolog = itemDeliveryConfirmListTextDolog;
    this.itemDeliveryConfirmListTextName = itemDeliveryConfirmListTextName;
    this.itemDeliveryConfirmListTextNum = itemDeliveryConfirmListTextNum;
    this.itemDeliveryConfirmListTextPrice = itemDeliveryConfirmListTextPrice;
    this.itemDeliveryConfirmListTextStatus = itemDeliveryConfirmListTextStatus;
    this.itemDeliveryConfirmListTextType = itemDeliveryConfirmListTextType;
    this.linTemp = linTemp;
    this.llReply = llReply;
    this.opView = opView;
    this.relTemp = relTemp;
    this.tvConfirm = tvConfirm;
    this.tvContentTip = tvContentTip;
    this.viewDivider = viewDivider;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the view comes back detached, and no parent is available to build
   * LayoutParams from the layout root's attributes.
   */
  @NonNull
  public static ItemDeliveryConfirmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than
   * parent. Passing parent still lets it build LayoutParams of the parent's type. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemDeliveryConfirmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_confirm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written and stop at the first absent view. For example, if et_content
   * and view_divider were both missing, only et_content would appear in the message. The final
   * cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
   */
  @NonNull
  public static ItemDeliveryConfirmListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id whose lookup
    // returned null.
    missingId: {
      id = R.id.et_content;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches. The generic result is cast to the local's declared
      // type on assignment, so a view of the wrong class under this id throws ClassCastException
      // instead of breaking out.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.item_delivery_confirm_list_img;
      ImageView itemDeliveryConfirmListImg = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryConfirmListImg == null) {
        break missingId;
      }

      id = R.id.item_delivery_confirm_list_lin_dolog;
      LinearLayout itemDeliveryConfirmListLinDolog = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryConfirmListLinDolog == null) {
        break missingId;
      }

      id = R.id.item_delivery_confirm_list_rel_dolog;
      RelativeLayout itemDeliveryConfirmListRelDolog = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryConfirmListRelDolog == null) {
        break missingId;
      }

      id = R.id.item_delivery_confirm_list_text_barcode;
      PridalixTextView itemDeliveryConfirmListTextBarcode = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryConfirmListTextBarcode == null) {
        break missingId;
      }

      id = R.id.item_delivery_confirm_list_text_dolog;
      PridalixTextView itemDeliveryConfirmListTextDolog = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryConfirmListTextDolog == null) {
        break missingId;
      }

      id = R.id.item_delivery_confirm_list_text_name;
      PridalixTextView itemDeliveryConfirmListTextName = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryConfirmListTextName == null) {
        break missingId;
      }

      id = R.id.item_delivery_confirm_list_text_num;
      PridalixTextView itemDeliveryConfirmListTextNum = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryConfirmListTextNum == null) {
        break missingId;
      }

      id = R.id.item_delivery_confirm_list_text_price;
      PridalixTextView itemDeliveryConfirmListTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryConfirmListTextPrice == null) {
        break missingId;
      }

      id = R.id.item_delivery_confirm_list_text_status;
      PridalixTextView itemDeliveryConfirmListTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryConfirmListTextStatus == null) {
        break missingId;
      }

      id = R.id.item_delivery_confirm_list_text_type;
      PridalixTextView itemDeliveryConfirmListTextType = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryConfirmListTextType == null) {
        break missingId;
      }

      id = R.id.lin_temp;
      LinearLayout linTemp = ViewBindings.findChildViewById(rootView, id);
      if (linTemp == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.op_view;
      // The view under op_view must be an OrderOpView or a subclass of it, because the generic
      // result is cast to that type here.
      OrderOpView opView = ViewBindings.findChildViewById(rootView, id);
      if (opView == null) {
        break missingId;
      }

      id = R.id.rel_temp;
      RelativeLayout relTemp = ViewBindings.findChildViewById(rootView, id);
      if (relTemp == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      PridalixTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content_tip;
      PridalixTextView tvContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTip == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Declared as a plain View, so any view class under view_divider is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so the binding is never built with only
      // some of its fields set.
      return new ItemDeliveryConfirmListBinding((RelativeLayout) rootView, etContent,
          itemDeliveryConfirmListImg, itemDeliveryConfirmListLinDolog,
          itemDeliveryConfirmListRelDolog, itemDeliveryConfirmListTextBarcode,
          itemDeliveryConfirmListTextDolog, itemDeliveryConfirmListTextName,
          itemDeliveryConfirmListTextNum, itemDeliveryConfirmListTextPrice,
          itemDeliveryConfirmListTextStatus, itemDeliveryConfirmListTextType, linTemp, llReply,
          opView, relTemp, tvConfirm, tvContentTip, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/et_content, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only one view, even if more were missing, because the lookups stopped at
    // the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
