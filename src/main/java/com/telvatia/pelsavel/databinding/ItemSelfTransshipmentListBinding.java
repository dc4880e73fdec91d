/*
 * Binds the item_self_transshipment_list layout, which has twelve required children: three
 * EditText inputs, two RelativeLayout containers, six PridalixTextView labels and one plain View.
 * inflate builds the tree and passes it to bind. bind looks each child up by id in a fixed order,
 * breaks out at the first one missing and throws with its resource name. Only when all twelve are
 * found does it call the private constructor. The returned instance exposes the children as public
 * final fields and the LinearLayout root through getRoot.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemSelfTransshipmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText itemSelfTransshipmentListEditPrice;

  @NonNull
  public final EditText itemSelfTransshipmentListEditRemark;

  @NonNull
  public final EditText itemSelfTransshipmentListEditTitle;

  @NonNull
  public final RelativeLayout itemSelfTransshipmentListRelDelete;

  @NonNull
  public final RelativeLayout itemSelfTransshipmentListRelType;

  @NonNull
  public final PridalixTextView itemSelfTransshipmentListTextAdd;

  @NonNull
  public final PridalixTextView itemSelfTransshipmentListTextNum;

  @NonNull
  public final PridalixTextView itemSelfTransshipmentListTextSub;

  @NonNull
  public final PridalixTextView itemSelfTransshipmentListTextType;

  @NonNull
  public final PridalixTextView itemSelfTransshipmentTotalPrice;

  /**
   * Bound to the id R.id.text; the field takes its name from that id as it stands.
   */
  @NonNull
  public final PridalixTextView text;

  /**
   * Typed as plain View, so any view class with id view_last_line passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewLastLine;

  /**
   * The constructor is private, so instances come only from bind, which has checked that every
   * argument is non-null before calling it.
   */
  private ItemSelfTransshipmentListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText itemSelfTransshipmentListEditPrice,
      @NonNull EditText itemSelfTransshipmentListEditRemark,
      @NonNull EditText itemSelfTransshipmentListEditTitle,
      @NonNull RelativeLayout itemSelfTransshipmentListRelDelete,
      @NonNull RelativeLayout itemSelfTransshipmentListRelType,
      @NonNull PridalixTextView itemSelfTransshipmentListTextAdd,
      @NonNull PridalixTextView itemSelfTransshipmentListTextNum,
      @NonNull PridalixTextView itemSelfTransshipmentListTextSub,
      @NonNull PridalixTextView itemSelfTransshipmentListTextType,
      @NonNull PridalixTextView itemSelfTransshipmentTotalPrice, @NonNull PridalixTextView text,
      @NonNull View viewLastLine) {
    this.rootView = rootView;
    this.itemSelfTransshipmentListEditPrice = itemSelfTransshipmentListEditPrice;
    this.itemSelfTransshipmentListEditRemark = itemSelfTransshipmentListEditRemark;
    this.itemSelfTransshipmentListEditTitle = itemSelfTransshipmentListEditTitle;
    this.itemSelfTransshipmentListRelDelete = itemSelfTransshipmentListRelDelete;
    this.itemSelfTransshipmentListRelType = itemSelfTransshipmentListRelType;
    this.itemSelfTransshipmentListTextAdd = itemSelfTransshipmentListTextAdd;
    this.itemSelfTransshipmentListTextNum = itemSelfTransshipmentListTextNum;
    this.itemSelfTransshipmentListTextSub = itemSelfTransshipmentListTextSub;
    this.itemSelfTransshipmentListTextType = itemSelfTransshipmentListTextType;
    this.itemSelfTransshipmentTotalPrice = itemSelfTransshipmentTotalPrice;
    this.text = text;
    this.viewLastLine = viewLastLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfTransshipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and its layout params are not derived from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfTransshipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. With attachToParent true, the root is added
    // afterwards by addView, which throws NullPointerException if parent is null. Either way, bind
    // gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_self_transshipment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfTransshipmentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step first writes the id being tried, so id always names the latest lookup when the
      // block is left by a break.
      id = R.id.item_self_transshipment_list_edit_price;
      // A view found under this id that is not an EditText throws ClassCastException here, because
      // the generic result is cast on assignment.
      EditText itemSelfTransshipmentListEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfTransshipmentListEditPrice == null) {
        break missingId;
      }

      id = R.id.item_self_transshipment_list_edit_remark;
      EditText itemSelfTransshipmentListEditRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfTransshipmentListEditRemark == null) {
        break missingId;
      }

      id = R.id.item_self_transshipment_list_edit_title;
      EditText itemSelfTransshipmentListEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfTransshipmentListEditTitle == null) {
        break missingId;
      }

      id = R.id.item_self_transshipment_list_rel_delete;
      RelativeLayout itemSelfTransshipmentListRelDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfTransshipmentListRelDelete == null) {
        break missingId;
      }

      id = R.id.item_self_transshipment_list_rel_type;
      RelativeLayout itemSelfTransshipmentListRelType = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfTransshipmentListRelType == null) {
        break missingId;
      }

      id = R.id.item_self_transshipment_list_text_add;
      PridalixTextView itemSelfTransshipmentListTextAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfTransshipmentListTextAdd == null) {
        break missingId;
      }

      id = R.id.item_self_transshipment_list_text_num;
      PridalixTextView itemSelfTransshipmentListTextNum = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfTransshipmentListTextNum == null) {
        break missingId;
      }

      id = R.id.item_self_transshipment_list_text_sub;
      PridalixTextView itemSelfTransshipmentListTextSub = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfTransshipmentListTextSub == null) {
        break missingId;
      }

      id = R.id.item_self_transshipment_list_text_type;
      PridalixTextView itemSelfTransshipmentListTextType = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfTransshipmentListTextType == null) {
        break missingId;
      }

      id = R.id.item_self_transshipment_total_price;
      PridalixTextView itemSelfTransshipmentTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfTransshipmentTotalPrice == null) {
        break missingId;
      }

      // Reached only after the ten earlier lookups succeed. For example, if the type label and
      // this view are both absent, the error names the type label's id, since it is checked first.
      id = R.id.text;
      PridalixTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view_last_line;
      View viewLastLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLastLine == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException for any other root type,
      // after all child lookups have already passed.
      return new ItemSelfTransshipmentListBinding((LinearLayout) rootView,
          itemSelfTransshipmentListEditPrice, itemSelfTransshipmentListEditRemark,
          itemSelfTransshipmentListEditTitle, itemSelfTransshipmentListRelDelete,
          itemSelfTransshipmentListRelType, itemSelfTransshipmentListTextAdd,
          itemSelfTransshipmentListTextNum, itemSelfTransshipmentListTextSub,
          itemSelfTransshipmentListTextType, itemSelfTransshipmentTotalPrice, text, viewLastLine);
    }
    // The resource name, in package:type/name form, is added to the message so the failing id is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
