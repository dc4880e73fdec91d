/*
 * Gives typed, non-null access to the thirteen child views of the activity_expert_buy_add layout,
 * which has a LinearLayout root. inflate builds the tree, optionally attaches it, and passes it to
 * bind. bind resolves each id in a fixed order. The first id it cannot find stops the lookups and
 * raises a NullPointerException naming that id; otherwise the private constructor stores every
 * view in a final field.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityExpertBuyAddBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast applied in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final EditText editGoodsNum;

  @NonNull
  public final EditText editGoodsRemark;

  @NonNull
  public final EditText editMaxPrice;

  @NonNull
  public final EditText editMinPrice;

  @NonNull
  public final ImageView imgNumAdd;

  @NonNull
  public final ImageView imgNumReduce;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linCount;

  @NonNull
  public final PridalixTextView tvAdd;

  @NonNull
  public final PridalixTextView tvExpertConsultationActiveTip;

  @NonNull
  public final PridalixTextView tvNumOfWords;

  @NonNull
  public final PridalixTextView tvTip;

  /**
   * Four EditText and two ImageView parameters sit side by side, so their order here and in the
   * call inside bind must stay matched; a swap would compile and bind the wrong field to the wrong
   * view.
   */
  private ActivityExpertBuyAddBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull EditText editGoodsNum,
      @NonNull EditText editGoodsRemark, @NonNull EditText editMaxPrice,
      @NonNull EditText editMinPrice, @NonNull ImageView imgNumAdd,
      @NonNull ImageView imgNumReduce, @NonNull LinearLayout linContent,
      @NonNull LinearLayout linCount, @NonNull PridalixTextView tvAdd,
      @NonNull PridalixTextView tvExpertConsultationActiveTip,
      @NonNull PridalixTextView tvNumOfWords, @NonNull PridalixTextView tvTip) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.editGoodsNum = editGoodsNum;
    this.editGoodsRemark = editGoodsRemark;
    this.editMaxPrice = editMaxPrice;
    this.editMinPrice = editMinPrice;
    this.imgNumAdd = imgNumAdd;
    this.imgNumReduce = imgNumReduce;
    this.linContent = linContent;
    this.linCount = linCount;
    this.tvAdd = tvAdd;
    this.tvExpertConsultationActiveTip = tvExpertConsultationActiveTip;
    this.tvNumOfWords = tvNumOfWords;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertBuyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertBuyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params, while attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.activity_expert_buy_add, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertBuyAddBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw below.
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.edit_goods_num;
      EditText editGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (editGoodsNum == null) {
        break missingId;
      }

      id = R.id.edit_goods_remark;
      EditText editGoodsRemark = ViewBindings.findChildViewById(rootView, id);
      if (editGoodsRemark == null) {
        break missingId;
      }

      id = R.id.edit_max_price;
      EditText editMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (editMaxPrice == null) {
        break missingId;
      }

      id = R.id.edit_min_price;
      // Only the first missing id is reported. If edit_min_price and tv_tip were both absent, this
      // lookup fails first, so the message names edit_min_price and tv_tip is never checked.
      EditText editMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (editMinPrice == null) {
        break missingId;
      }

      id = R.id.img_num_add;
      ImageView imgNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgNumAdd == null) {
        break missingId;
      }

      id = R.id.img_num_reduce;
      ImageView imgNumReduce = ViewBindings.findChildViewById(rootView, id);
      if (imgNumReduce == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_count;
      LinearLayout linCount = ViewBindings.findChildViewById(rootView, id);
      if (linCount == null) {
        break missingId;
      }

      id = R.id.tv_add;
      PridalixTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_expert_consultation_active_tip;
      PridalixTextView tvExpertConsultationActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertConsultationActiveTip == null) {
        break missingId;
      }

      id = R.id.tv_num_of_words;
      PridalixTextView tvNumOfWords = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfWords == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top-level type throws ClassCastException here.
      return new ActivityExpertBuyAddBinding((LinearLayout) rootView, actionbar, editGoodsNum,
          editGoodsRemark, editMaxPrice, editMinPrice, imgNumAdd, imgNumReduce, linContent, linCount,
          tvAdd, tvExpertConsultationActiveTip, tvNumOfWords, tvTip);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
