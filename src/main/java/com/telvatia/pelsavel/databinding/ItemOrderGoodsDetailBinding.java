/*
 * Holds typed references to the child views of the item_order_goods_detail layout, so callers
 * reach each view through a field instead of repeated id lookups. Both inflate overloads load the
 * layout and hand its root to bind. bind can also be called on a view inflated elsewhere. bind
 * finds all nineteen child views by id and builds the object only when every one is present. Once
 * built the object does not change, since every field is final.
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
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemOrderGoodsDetailBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout whose root is any other type
   * fails there with a ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null because bind constructs the object only after every lookup
   * has returned a view.
   */
  @NonNull
  public final PridalixTextView btnCopy;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final LinearLayout linCopyItemBarcode;

  @NonNull
  public final LinearLayout linDaigouUnitPriceNum;

  @NonNull
  public final LinearLayout linGoodsItem;

  @NonNull
  public final OrderOpView opView;

  @NonNull
  public final RelativeLayout relAddService;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final PridalixTextView tvCheckLogistics;

  @NonNull
  public final PridalixTextView tvGoodViewImg;

  @NonNull
  public final PridalixTextView tvGoodsBarcode;

  @NonNull
  public final PridalixTextView tvGoodsName;

  @NonNull
  public final PridalixTextView tvGoodsNum;

  @NonNull
  public final PridalixTextView tvGoodsProperty;

  @NonNull
  public final PridalixTextView tvGoodsStatus;

  @NonNull
  public final PridalixTextView tvIncreaseService;

  @NonNull
  public final PridalixTextView tvLogisticsNo;

  @NonNull
  public final PridalixTextView tvUnitPrice;

  @NonNull
  public final LinearLayout viewDistance;

  /**
   * Private, so instances come only from bind. The constructor stores the views without checking
   * them, relying on bind's null checks.
   */
  private ItemOrderGoodsDetailBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView btnCopy,
      @NonNull ImageView imgGoods, @NonNull LinearLayout linCopyItemBarcode,
      @NonNull LinearLayout linDaigouUnitPriceNum, @NonNull LinearLayout linGoodsItem,
      @NonNull OrderOpView opView, @NonNull RelativeLayout relAddService,
      @NonNull RelativeLayout relHeader, @NonNull PridalixTextView tvCheckLogistics,
      @NonNull PridalixTextView tvGoodViewImg, @NonNull PridalixTextView tvGoodsBarcode,
      @NonNull PridalixTextView tvGoodsName, @NonNull PridalixTextView tvGoodsNum,
      @NonNull PridalixTextView tvGoodsProperty, @NonNull PridalixTextView tvGoodsStatus,
      @NonNull PridalixTextView tvIncreaseService, @NonNull PridalixTextView tvLogisticsNo,
      @NonNull PridalixTextView tvUnitPrice, @NonNull LinearLayout viewDistance) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.imgGoods = imgGoods;
    this.linCopyItemBarcode = linCopyItemBarcode;
    this.linDaigouUnitPriceNum = linDaigouUnitPriceNum;
    this.linGoodsItem = linGoodsItem;
    this.opView = opView;
    this.relAddService = relAddService;
    this.relHeader = relHeader;
    this.tvCheckLogistics = tvCheckLogistics;
    this.tvGoodViewImg = tvGoodViewImg;
    this.tvGoodsBarcode = tvGoodsBarcode;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsProperty = tvGoodsProperty;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvIncreaseService = tvIncreaseService;
    this.tvLogisticsNo = tvLogisticsNo;
    this.tvUnitPrice = tvUnitPrice;
    this.viewDistance = viewDistance;
  }

  /**
   * Returns LinearLayout rather than plain View, narrowing the return type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params from the root's layout_ attributes,
   * and the returned view is not attached to anything.
   */
  @NonNull
  public static ItemOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params of that parent's type. attachToRoot stays
    // false so that inflate returns the item root itself rather than the parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_order_goods_detail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child id in the fixed order below and stops at the first lookup that returns
   * null, so at most one missing id is ever reported. Example: if the layout lacks tv_goods_name,
   * lookups stop after tv_goods_barcode succeeds and id still holds R.id.tv_goods_name.
   * tv_goods_num and the ids after it are never checked.
   */
  @NonNull
  public static ItemOrderGoodsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_copy;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup. A view found under the id but of another class fails
      // with ClassCastException on assignment instead of being reported as missing.
      PridalixTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.lin_copy_item_barcode;
      LinearLayout linCopyItemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (linCopyItemBarcode == null) {
        break missingId;
      }

      id = R.id.lin_daigou_unit_price_num;
      LinearLayout linDaigouUnitPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (linDaigouUnitPriceNum == null) {
        break missingId;
      }

      id = R.id.lin_goods_item;
      LinearLayout linGoodsItem = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsItem == null) {
        break missingId;
      }

      id = R.id.op_view;
      OrderOpView opView = ViewBindings.findChildViewById(rootView, id);
      if (opView == null) {
        break missingId;
      }

      id = R.id.rel_add_service;
      RelativeLayout relAddService = ViewBindings.findChildViewById(rootView, id);
      if (relAddService == null) {
        break missingId;
      }

      id = R.id.rel_header;
      RelativeLayout relHeader = ViewBindings.findChildViewById(rootView, id);
      if (relHeader == null) {
        break missingId;
      }

      id = R.id.tv_check_logistics;
      PridalixTextView tvCheckLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLogistics == null) {
        break missingId;
      }

      id = R.id.tv_good_viewImg;
      PridalixTextView tvGoodViewImg = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodViewImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_barcode;
      PridalixTextView tvGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsBarcode == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      PridalixTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      PridalixTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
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

      id = R.id.tv_increase_service;
      PridalixTextView tvIncreaseService = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseService == null) {
        break missingId;
      }

      id = R.id.tv_logistics_no;
      PridalixTextView tvLogisticsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsNo == null) {
        break missingId;
      }

      id = R.id.tv_unitPrice;
      PridalixTextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.view_distance;
      LinearLayout viewDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewDistance == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new ItemOrderGoodsDetailBinding((LinearLayout) rootView, btnCopy, imgGoods,
          linCopyItemBarcode, linDaigouUnitPriceNum, linGoodsItem, opView, relAddService, relHeader,
          tvCheckLogistics, tvGoodViewImg, tvGoodsBarcode, tvGoodsName, tvGoodsNum, tvGoodsProperty,
          tvGoodsStatus, tvIncreaseService, tvLogisticsNo, tvUnitPrice, viewDistance);
    }
    // Reached only through a break, so id holds the first id whose lookup failed. getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match fails here at bind time, rather than leaving a null field to
    // fail later in a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
