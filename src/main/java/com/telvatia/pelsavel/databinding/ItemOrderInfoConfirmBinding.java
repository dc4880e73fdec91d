/*
 * Wraps the item_order_info_confirm layout so callers reach its nineteen required child views
 * through typed final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind, which finds every child by id in a fixed order and only then calls
 * the private constructor; a caller that already holds an inflated root can call bind directly.
 * Any missing child stops binding with an exception naming the first absent id, so a returned
 * instance never holds a null reference. Instances keep no state beyond these references, and
 * getRoot returns the RelativeLayout at the top of the tree.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemOrderInfoConfirmBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private and reachable only through getRoot, so the ViewBinding
   * contract is the single way to get it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and is assigned once in the constructor from a lookup that
   * bind has already null-checked, so readers can use them without null checks for the lifetime of
   * this instance.
   */
  @NonNull
  public final EditText etReply;

  @NonNull
  public final HorizontalScrollView horizonScrollviewImg;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final LinearLayout linTemp;

  @NonNull
  public final LinearLayout llCustomInfo;

  @NonNull
  public final LinearLayout llDologImgs;

  @NonNull
  public final OrderOpView opViewItem;

  /**
   * This class stores only the reference; it sets no adapter or layout manager, so the caller must
   * supply both.
   */
  @NonNull
  public final RecyclerView recyclerViewAddService;

  @NonNull
  public final RelativeLayout relTemp;

  @NonNull
  public final RelativeLayout rlReply;

  @NonNull
  public final PridalixTextView tvDolog;

  @NonNull
  public final PridalixTextView tvGoodsName;

  @NonNull
  public final PridalixTextView tvGoodsNo;

  @NonNull
  public final PridalixTextView tvGoodsNum;

  @NonNull
  public final PridalixTextView tvGoodsPrice;

  @NonNull
  public final PridalixTextView tvGoodsProperty;

  @NonNull
  public final PridalixTextView tvGoodsStatus;

  @NonNull
  public final PridalixTextView tvReplySubmit;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that bind is the only way in, which guarantees every argument has passed its null
   * check; it stores the references and does no lookups of its own.
   */
  private ItemOrderInfoConfirmBinding(@NonNull RelativeLayout rootView, @NonNull EditText etReply,
      @NonNull HorizontalScrollView horizonScrollviewImg, @NonNull ImageView ivGoodsImg,
      @NonNull LinearLayout linTemp, @NonNull LinearLayout llCustomInfo,
      @NonNull LinearLayout llDologImgs, @NonNull OrderOpView opViewItem,
      @NonNull RecyclerView recyclerViewAddService, @NonNull RelativeLayout relTemp,
      @NonNull RelativeLayout rlReply, @NonNull PridalixTextView tvDolog,
      @NonNull PridalixTextView tvGoodsName, @NonNull PridalixTextView tvGoodsNo,
      @NonNull PridalixTextView tvGoodsNum, @NonNull PridalixTextView tvGoodsPrice,
      @NonNull PridalixTextView tvGoodsProperty, @NonNull PridalixTextView tvGoodsStatus,
      @NonNull PridalixTextView tvReplySubmit, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.horizonScrollviewImg = horizonScrollviewImg;
    this.ivGoodsImg = ivGoodsImg;
    this.linTemp = linTemp;
    this.llCustomInfo = llCustomInfo;
    this.llDologImgs = llDologImgs;
    this.opViewItem = opViewItem;
    this.recyclerViewAddService = recyclerViewAddService;
    this.relTemp = relTemp;
    this.rlReply = rlReply;
    this.tvDolog = tvDolog;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNo = tvGoodsNo;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsProperty = tvGoodsProperty;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvReplySubmit = tvReplySubmit;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same view passed to bind, already narrowed to RelativeLayout by the cast there, so
   * callers get the concrete layout type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemOrderInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root that match the
    // parent's type, but attachToRoot stays false here; any attachment is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_order_info_confirm, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a child is missing the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoConfirmBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step assigns it before searching, so on any
    // break it names the first view that was not found.
    int id;
    // The labeled block turns each failed lookup into a single break that jumps past the
    // constructor call to the error path; only a run that passes all nineteen checks reaches the
    // return.
    missingId: {
      // Lookups run in declaration order: if both et_reply and rl_reply were absent, the first
      // check breaks out and the exception reports et_reply, never rl_reply.
      id = R.id.et_reply;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent, which the check below turns into a break.
      EditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.horizon_scrollview_img;
      HorizontalScrollView horizonScrollviewImg = ViewBindings.findChildViewById(rootView, id);
      if (horizonScrollviewImg == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.lin_temp;
      LinearLayout linTemp = ViewBindings.findChildViewById(rootView, id);
      if (linTemp == null) {
        break missingId;
      }

      id = R.id.ll_custom_info;
      LinearLayout llCustomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCustomInfo == null) {
        break missingId;
      }

      id = R.id.ll_dolog_imgs;
      LinearLayout llDologImgs = ViewBindings.findChildViewById(rootView, id);
      if (llDologImgs == null) {
        break missingId;
      }

      id = R.id.op_view_item;
      OrderOpView opViewItem = ViewBindings.findChildViewById(rootView, id);
      if (opViewItem == null) {
        break missingId;
      }

      id = R.id.recycler_view_add_service;
      RecyclerView recyclerViewAddService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddService == null) {
        break missingId;
      }

      id = R.id.rel_temp;
      RelativeLayout relTemp = ViewBindings.findChildViewById(rootView, id);
      if (relTemp == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      RelativeLayout rlReply = ViewBindings.findChildViewById(rootView, id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.tv_dolog;
      PridalixTextView tvDolog = ViewBindings.findChildViewById(rootView, id);
      if (tvDolog == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      PridalixTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_no;
      PridalixTextView tvGoodsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNo == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      PridalixTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      PridalixTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_property;
      PridalixTextView tvGoodsProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsProperty == null) {
        break missingId;
      }

      id = R.id.tv_goods_status;
      PridalixTextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_reply_submit;
      PridalixTextView tvReplySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvReplySubmit == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of any other type throws ClassCastException here,
      // after all child lookups have succeeded.
      return new ItemOrderInfoConfirmBinding((RelativeLayout) rootView, etReply,
          horizonScrollviewImg, ivGoodsImg, linTemp, llCustomInfo, llDologImgs, opViewItem,
          recyclerViewAddService, relTemp, rlReply, tvDolog, tvGoodsName, tvGoodsNo, tvGoodsNum,
          tvGoodsPrice, tvGoodsProperty, tvGoodsStatus, tvReplySubmit, viewDivider);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message identifies the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return type of bind true on
    // every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
