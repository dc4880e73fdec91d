/*
 * Wraps the item_pay_group layout, which has the same shape as item_pay but uses group_-prefixed
 * ids and has no country, tip or balance views. inflate builds the view tree and hands its root to
 * bind, the only source of instances. bind looks up ten views in a fixed order and stops at the
 * first missing one. groupRelRootView is not looked up; it is the root itself cast to
 * LinearLayout, so it and rootView are one object.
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
import com.pridalix.widget.pridalix.PridalixTextView;

import view.CommonShapeButton;

public final class ItemPayGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once constructed, because bind checks each lookup before
   * calling the private constructor.
   */
  @NonNull
  public final CommonShapeButton groupBtnDiscount;

  @NonNull
  public final ImageView groupImgPay;

  @NonNull
  public final LinearLayout groupLinPayMethod;

  @NonNull
  public final LinearLayout groupLinPayName;

  @NonNull
  public final ImageView groupPayImgChecked;

  /**
   * Filled with the root view, not a descendant, so changes made through it apply to the whole
   * item.
   */
  @NonNull
  public final LinearLayout groupRelRootView;

  @NonNull
  public final RelativeLayout groupRlPayItem;

  @NonNull
  public final PridalixTextView groupTvBriefly;

  @NonNull
  public final PridalixTextView groupTvKnowMore;

  @NonNull
  public final PridalixTextView groupTvPay;

  @NonNull
  public final View groupViewTopLine;

  private ItemPayGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CommonShapeButton groupBtnDiscount, @NonNull ImageView groupImgPay,
      @NonNull LinearLayout groupLinPayMethod, @NonNull LinearLayout groupLinPayName,
      @NonNull ImageView groupPayImgChecked, @NonNull LinearLayout groupRelRootView,
      @NonNull RelativeLayout groupRlPayItem, @NonNull PridalixTextView groupTvBriefly,
      @NonNull PridalixTextView groupTvKnowMore, @NonNull PridalixTextView groupTvPay,
      @NonNull View groupViewTopLine) {
    this.rootView = rootView;
    this.groupBtnDiscount = groupBtnDiscount;
    this.groupImgPay = groupImgPay;
    this.groupLinPayMethod = groupLinPayMethod;
    this.groupLinPayName = groupLinPayName;
    this.groupPayImgChecked = groupPayImgChecked;
    this.groupRelRootView = groupRelRootView;
    this.groupRlPayItem = groupRlPayItem;
    this.groupTvBriefly = groupTvBriefly;
    this.groupTvKnowMore = groupTvKnowMore;
    this.groupTvPay = groupTvPay;
    this.groupViewTopLine = groupViewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: with no parent, nothing is attached and the root's layout parameters have
   * no container to resolve against.
   */
  @NonNull
  public static ItemPayGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView.
   */
  @NonNull
  public static ItemPayGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the value returned is the new root rather than the
    // parent, which is what bind needs; the addView below does the optional attaching.
    View root = inflater.inflate(R.layout.item_pay_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayGroupBinding bind(@NonNull View rootView) {
    // Set before each lookup; if the block breaks, it is the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.group_btn_discount;
      // The typed result is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      CommonShapeButton groupBtnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupBtnDiscount == null) {
        break missingId;
      }

      id = R.id.group_img_pay;
      ImageView groupImgPay = ViewBindings.findChildViewById(rootView, id);
      if (groupImgPay == null) {
        break missingId;
      }

      id = R.id.group_lin_pay_method;
      LinearLayout groupLinPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (groupLinPayMethod == null) {
        break missingId;
      }

      id = R.id.group_lin_pay_name;
      LinearLayout groupLinPayName = ViewBindings.findChildViewById(rootView, id);
      if (groupLinPayName == null) {
        break missingId;
      }

      id = R.id.group_pay_img_checked;
      ImageView groupPayImgChecked = ViewBindings.findChildViewById(rootView, id);
      if (groupPayImgChecked == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the first five
      // lookups have passed.
      LinearLayout groupRelRootView = (LinearLayout) rootView;

      id = R.id.group_rl_pay_item;
      RelativeLayout groupRlPayItem = ViewBindings.findChildViewById(rootView, id);
      if (groupRlPayItem == null) {
        break missingId;
      }

      id = R.id.group_tv_briefly;
      PridalixTextView groupTvBriefly = ViewBindings.findChildViewById(rootView, id);
      if (groupTvBriefly == null) {
        break missingId;
      }

      id = R.id.group_tv_know_more;
      PridalixTextView groupTvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (groupTvKnowMore == null) {
        break missingId;
      }

      id = R.id.group_tv_pay;
      PridalixTextView groupTvPay = ViewBindings.findChildViewById(rootView, id);
      if (groupTvPay == null) {
        break missingId;
      }

      id = R.id.group_view_top_line;
      View groupViewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (groupViewTopLine == null) {
        break missingId;
      }

      return new ItemPayGroupBinding((LinearLayout) rootView, groupBtnDiscount, groupImgPay,
          groupLinPayMethod, groupLinPayName, groupPayImgChecked, groupRelRootView, groupRlPayItem,
          groupTvBriefly, groupTvKnowMore, groupTvPay, groupViewTopLine);
    }
    // For instance, a layout without group_tv_know_more passes the seven lookups before it and
    // breaks with id set to that id. It then throws with a message ending in
    // id/group_tv_know_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
