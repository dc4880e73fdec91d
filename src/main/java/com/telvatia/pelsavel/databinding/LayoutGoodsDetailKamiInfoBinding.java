/*
 * Binds the layout_goods_detail_kami_info layout, whose root is a ScrollView, to typed fields: a
 * RelativeLayout, a ViewPager, a PromotionView and eight PridalixTextView labels. inflate builds
 * the view tree and delegates to bind, and bind can also wrap a tree inflated elsewhere. bind
 * checks the eleven children in declaration order and either returns a fully populated binding or
 * throws, so fields never hold null.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.home.customview.PromotionView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutGoodsDetailKamiInfoBinding implements ViewBinding {
  /**
   * Typed as ScrollView because the layout's top element is one; getRoot returns it with that
   * type, so callers can use scrolling methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout fontRelServiceCommitment;

  /**
   * The binding only holds this pager, so adapters and listeners have to be set by the code that
   * uses this binding.
   */
  @NonNull
  public final ViewPager fontViewpager;

  @NonNull
  public final PromotionView layoutPromotion;

  @NonNull
  public final PridalixTextView tvNewPriceCn;

  /**
   * The three pledge labels are separate fields with separate required ids, so removing any one of
   * them from the layout makes bind fail.
   */
  @NonNull
  public final PridalixTextView tvPledge1;

  @NonNull
  public final PridalixTextView tvPledge2;

  @NonNull
  public final PridalixTextView tvPledge3;

  @NonNull
  public final PridalixTextView tvSlideTip;

  @NonNull
  public final PridalixTextView virtualGoodsDetailName;

  @NonNull
  public final PridalixTextView virtualGoodsDetailNewPrice;

  @NonNull
  public final PridalixTextView virtualGoodsDetailOldPrice;

  /**
   * Private; bind is the only caller and passes arguments in the order of the fields above.
   */
  private LayoutGoodsDetailKamiInfoBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout fontRelServiceCommitment, @NonNull ViewPager fontViewpager,
      @NonNull PromotionView layoutPromotion, @NonNull PridalixTextView tvNewPriceCn,
      @NonNull PridalixTextView tvPledge1, @NonNull PridalixTextView tvPledge2,
      @NonNull PridalixTextView tvPledge3, @NonNull PridalixTextView tvSlideTip,
      @NonNull PridalixTextView virtualGoodsDetailName,
      @NonNull PridalixTextView virtualGoodsDetailNewPrice,
      @NonNull PridalixTextView virtualGoodsDetailOldPrice) {
    this.rootView = rootView;
    this.fontRelServiceCommitment = fontRelServiceCommitment;
    this.fontViewpager = fontViewpager;
    this.layoutPromotion = layoutPromotion;
    this.tvNewPriceCn = tvNewPriceCn;
    this.tvPledge1 = tvPledge1;
    this.tvPledge2 = tvPledge2;
    this.tvPledge3 = tvPledge3;
    this.tvSlideTip = tvSlideTip;
    this.virtualGoodsDetailName = virtualGoodsDetailName;
    this.virtualGoodsDetailNewPrice = virtualGoodsDetailNewPrice;
    this.virtualGoodsDetailOldPrice = virtualGoodsDetailOldPrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailKamiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the ScrollView root receives no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailKamiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout's own root rather than the
    // parent; bind needs that root, and attaching is done with addView below.
    View root = inflater.inflate(R.layout.layout_goods_detail_kami_info, parent, false);
    // Needs a non-null parent when true, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailKamiInfoBinding bind(@NonNull View rootView) {
    // Set just before each lookup; after a break it names the view that was not found.
    int id;
    // Each failed check jumps past the return to the throw below, and the first missing id in this
    // order is the one reported; for example, a layout lacking both tv_pledge_2 and tv_slide_tip
    // reports tv_pledge_2.
    missingId: {
      id = R.id.font_rel_service_commitment;
      RelativeLayout fontRelServiceCommitment = ViewBindings.findChildViewById(rootView, id);
      if (fontRelServiceCommitment == null) {
        break missingId;
      }

      id = R.id.font_viewpager;
      ViewPager fontViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fontViewpager == null) {
        break missingId;
      }

      id = R.id.layout_promotion;
      PromotionView layoutPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotion == null) {
        break missingId;
      }

      id = R.id.tv_new_price_cn;
      PridalixTextView tvNewPriceCn = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPriceCn == null) {
        break missingId;
      }

      id = R.id.tv_pledge_1;
      PridalixTextView tvPledge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPledge1 == null) {
        break missingId;
      }

      id = R.id.tv_pledge_2;
      PridalixTextView tvPledge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPledge2 == null) {
        break missingId;
      }

      id = R.id.tv_pledge_3;
      PridalixTextView tvPledge3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPledge3 == null) {
        break missingId;
      }

      id = R.id.tv_slide_tip;
      PridalixTextView tvSlideTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideTip == null) {
        break missingId;
      }

      id = R.id.virtual_goods_detail_name;
      PridalixTextView virtualGoodsDetailName = ViewBindings.findChildViewById(rootView, id);
      if (virtualGoodsDetailName == null) {
        break missingId;
      }

      id = R.id.virtual_goods_detail_new_price;
      PridalixTextView virtualGoodsDetailNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (virtualGoodsDetailNewPrice == null) {
        break missingId;
      }

      id = R.id.virtual_goods_detail_old_price;
      PridalixTextView virtualGoodsDetailOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (virtualGoodsDetailOldPrice == null) {
        break missingId;
      }

      // Cast to ScrollView, which throws ClassCastException if bind was given a root of any other
      // type.
      return new LayoutGoodsDetailKamiInfoBinding((ScrollView) rootView, fontRelServiceCommitment,
          fontViewpager, layoutPromotion, tvNewPriceCn, tvPledge1, tvPledge2, tvPledge3,
          tvSlideTip, virtualGoodsDetailName, virtualGoodsDetailNewPrice, virtualGoodsDetailOldPrice);
    }
    // Resource name of the missing view, used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
