/*
 * Binds the item_post_query_result layout by finding 39 required views under a root LinearLayout
 * and storing each in a public final field. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so an instance exists only after all 39 lookups succeed
 * and no field is null. Lookups run in a fixed order, alphabetical by id. The first lookup that
 * returns null ends the labeled block, and its id is the one named in the thrown
 * NullPointerException. The fields are assigned once in the constructor and never change.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Final class with a private constructor, so instances come only from bind or the two inflate
 * methods.
 */
public final class ItemPostQueryResultBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is looked up first, so when the layout lacks flow_layout the error names it before any
   * other id.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final LinearLayout linDesignScheme;

  @NonNull
  public final LinearLayout linMiddle;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final LinearLayout linRouteRiskTip;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llFreightUnableMore;

  /**
   * Held as a RelativeLayout despite its prefix, because bind assigns the ll_item_rate lookup to
   * that type. A view of another class under that id fails with ClassCastException inside bind.
   */
  @NonNull
  public final RelativeLayout llItemRate;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout relCustomizedLogistics;

  @NonNull
  public final RelativeLayout relMoreService;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlPostSendLimit;

  @NonNull
  public final TagFlowLayout tagSendPrescription;

  /**
   * Typed as plain View, so a view of any class under top_line satisfies the lookup. Only its
   * presence is checked.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final PridalixTextView tvDeliveryComstomi;

  @NonNull
  public final PridalixTextView tvDeliverySendExport;

  @NonNull
  public final PridalixTextView tvItemRateValue;

  @NonNull
  public final PridalixTextView tvLimitDec;

  @NonNull
  public final PridalixTextView tvMoreService;

  @NonNull
  public final PridalixTextView tvName;

  @NonNull
  public final PridalixTextView tvPostContinueWeight;

  @NonNull
  public final PridalixTextView tvPostFirstWeight;

  @NonNull
  public final PridalixTextView tvPostUnuseDec;

  @NonNull
  public final PridalixTextView tvPrice;

  @NonNull
  public final PridalixTextView tvPriceChange;

  @NonNull
  public final PridalixTextView tvPriceUpdateTime;

  @NonNull
  public final PridalixTextView tvRateTitle;

  @NonNull
  public final PridalixTextView tvSendLimit;

  @NonNull
  public final PridalixTextView tvSendPrescription;

  @NonNull
  public final PridalixTextView tvTime;

  @NonNull
  public final PridalixTextView tvUnusable;

  @NonNull
  public final PridalixTextView tvWeightTip;

  /**
   * vItemRateBac, vItemRateGo, vItemRateGradient and viewRight are plain Views, so bind checks
   * only that each id exists, not its class.
   */
  @NonNull
  public final View vItemRateBac;

  @NonNull
  public final View vItemRateGo;

  @NonNull
  public final View vItemRateGradient;

  @NonNull
  public final View viewRight;

  /**
   * Reached only from bind, so the argument order there must match this parameter list exactly.
   * Adding a view means a new field, a parameter here, a lookup in bind and an argument in that
   * call.
   */
  private ItemPostQueryResultBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowLayout, @NonNull RoundedImageView ivIcon,
      @NonNull LinearLayout linDesignScheme, @NonNull LinearLayout linMiddle,
      @NonNull LinearLayout linPrice, @NonNull LinearLayout linRight,
      @NonNull LinearLayout linRouteRiskTip, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llFreightUnableMore, @NonNull RelativeLayout llItemRate,
      @NonNull LinearLayout llPrice, @NonNull RelativeLayout relCustomizedLogistics,
      @NonNull RelativeLayout relMoreService, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlPostSendLimit, @NonNull TagFlowLayout tagSendPrescription,
      @NonNull View topLine, @NonNull PridalixTextView tvDeliveryComstomi,
      @NonNull PridalixTextView tvDeliverySendExport, @NonNull PridalixTextView tvItemRateValue,
      @NonNull PridalixTextView tvLimitDec, @NonNull PridalixTextView tvMoreService,
      @NonNull PridalixTextView tvName, @NonNull PridalixTextView tvPostContinueWeight,
      @NonNull PridalixTextView tvPostFirstWeight, @NonNull PridalixTextView tvPostUnuseDec,
      @NonNull PridalixTextView tvPrice, @NonNull PridalixTextView tvPriceChange,
      @NonNull PridalixTextView tvPriceUpdateTime, @NonNull PridalixTextView tvRateTitle,
      @NonNull PridalixTextView tvSendLimit, @NonNull PridalixTextView tvSendPrescription,
      @NonNull PridalixTextView tvTime, @NonNull PridalixTextView tvUnusable,
      @NonNull PridalixTextView tvWeightTip, @NonNull View vItemRateBac, @NonNull View vItemRateGo,
      @NonNull View vItemRateGradient, @NonNull View viewRight) {
    // These are plain assignments with no checks. The fields stay non-null because bind returns
    // before this call whenever a lookup yields null.
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.ivIcon = ivIcon;
    this.linDesignScheme = linDesignScheme;
    this.linMiddle = linMiddle;
    this.linPrice = linPrice;
    this.linRight = linRight;
    this.linRouteRiskTip = linRouteRiskTip;
    this.llAddress = llAddress;
    this.llFreightUnableMore = llFreightUnableMore;
    this.llItemRate = llItemRate;
    this.llPrice = llPrice;
    this.relCustomizedLogistics = relCustomizedLogistics;
    this.relMoreService = relMoreService;
    this.rlContent = rlContent;
    this.rlPostSendLimit = rlPostSendLimit;
    this.tagSendPrescription = tagSendPrescription;
    this.topLine = topLine;
    this.tvDeliveryComstomi = tvDeliveryComstomi;
    this.tvDeliverySendExport = tvDeliverySendExport;
    this.tvItemRateValue = tvItemRateValue;
    this.tvLimitDec = tvLimitDec;
    this.tvMoreService = tvMoreService;
    this.tvName = tvName;
    this.tvPostContinueWeight = tvPostContinueWeight;
    this.tvPostFirstWeight = tvPostFirstWeight;
    this.tvPostUnuseDec = tvPostUnuseDec;
    this.tvPrice = tvPrice;
    this.tvPriceChange = tvPriceChange;
    this.tvPriceUpdateTime = tvPriceUpdateTime;
    this.tvRateTitle = tvRateTitle;
    this.tvSendLimit = tvSendLimit;
    this.tvSendPrescription = tvSendPrescription;
    this.tvTime = tvTime;
    this.tvUnusable = tvUnusable;
    this.tvWeightTip = tvWeightTip;
    this.vItemRateBac = vItemRateBac;
    this.vItemRateGo = vItemRateGo;
    this.vItemRateGradient = vItemRateGradient;
    this.viewRight = viewRight;
  }

  /**
   * Returns the same root instance on every call, with no new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostQueryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostQueryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false builds LayoutParams for parent's type while keeping the
    // root detached, so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_post_query_result, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it. The view
    // is added before bind runs, so if bind throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostQueryResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // All 39 lookups share one id variable, which is updated before each search, so after a break
    // it holds exactly the id that failed.
    missingId: {
      id = R.id.flow_layout;
      // findChildViewById is generic, so its result is cast to TagFlowLayout on assignment. A view
      // of another class with this id throws ClassCastException rather than reaching the null
      // check.
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // For example, if iv_icon is absent, id holds R.id.iv_icon when the break runs, and the
      // message ends with a resource name of the form package:id/iv_icon.
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lin_design_scheme;
      LinearLayout linDesignScheme = ViewBindings.findChildViewById(rootView, id);
      if (linDesignScheme == null) {
        break missingId;
      }

      id = R.id.lin_middle;
      LinearLayout linMiddle = ViewBindings.findChildViewById(rootView, id);
      if (linMiddle == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.lin_route_risk_tip;
      LinearLayout linRouteRiskTip = ViewBindings.findChildViewById(rootView, id);
      if (linRouteRiskTip == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_freight_unable_more;
      LinearLayout llFreightUnableMore = ViewBindings.findChildViewById(rootView, id);
      if (llFreightUnableMore == null) {
        break missingId;
      }

      id = R.id.ll_item_rate;
      RelativeLayout llItemRate = ViewBindings.findChildViewById(rootView, id);
      if (llItemRate == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // Ids prefixed rel_ and rl_ are bound as RelativeLayout, and most prefixed lin_ or ll_ as
      // LinearLayout. The declared local type, not the prefix, decides which cast is applied, as
      // ll_item_rate shows.
      id = R.id.rel_customized_logistics;
      RelativeLayout relCustomizedLogistics = ViewBindings.findChildViewById(rootView, id);
      if (relCustomizedLogistics == null) {
        break missingId;
      }

      id = R.id.rel_more_service;
      RelativeLayout relMoreService = ViewBindings.findChildViewById(rootView, id);
      if (relMoreService == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_post_send_limit;
      RelativeLayout rlPostSendLimit = ViewBindings.findChildViewById(rootView, id);
      if (rlPostSendLimit == null) {
        break missingId;
      }

      // This is a second TagFlowLayout, distinct from flow_layout, and both must be present.
      id = R.id.tag_send_prescription;
      TagFlowLayout tagSendPrescription = ViewBindings.findChildViewById(rootView, id);
      if (tagSendPrescription == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_delivery_comstomi;
      // Each failed lookup stops the chain, so later ids such as tv_name are not searched, and
      // their absence is not reported until this one is present.
      PridalixTextView tvDeliveryComstomi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryComstomi == null) {
        break missingId;
      }

      id = R.id.tv_delivery_send_export;
      PridalixTextView tvDeliverySendExport = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySendExport == null) {
        break missingId;
      }

      id = R.id.tv_item_rate_value;
      PridalixTextView tvItemRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRateValue == null) {
        break missingId;
      }

      id = R.id.tv_limit_dec;
      PridalixTextView tvLimitDec = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDec == null) {
        break missingId;
      }

      id = R.id.tv_more_service;
      PridalixTextView tvMoreService = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreService == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PridalixTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post_continue_weight;
      PridalixTextView tvPostContinueWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPostContinueWeight == null) {
        break missingId;
      }

      id = R.id.tv_post_first_weight;
      PridalixTextView tvPostFirstWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPostFirstWeight == null) {
        break missingId;
      }

      id = R.id.tv_post_unuse_dec;
      PridalixTextView tvPostUnuseDec = ViewBindings.findChildViewById(rootView, id);
      if (tvPostUnuseDec == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // If tv_price and tv_time are both missing, tv_price is the first check to fail in this
      // order, so it is the id reported.
      PridalixTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_change;
      PridalixTextView tvPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChange == null) {
        break missingId;
      }

      id = R.id.tv_price_update_time;
      PridalixTextView tvPriceUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_rate_title;
      PridalixTextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_limit;
      PridalixTextView tvSendLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSendLimit == null) {
        break missingId;
      }

      id = R.id.tv_send_prescription;
      PridalixTextView tvSendPrescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPrescription == null) {
        break missingId;
      }

      id = R.id.tv_time;
      PridalixTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unusable;
      PridalixTextView tvUnusable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnusable == null) {
        break missingId;
      }

      id = R.id.tv_weight_tip;
      PridalixTextView tvWeightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTip == null) {
        break missingId;
      }

      // From here on the locals are plain View, so these four checks can fail only when an id is
      // missing.
      id = R.id.v_item_rate_bac;
      View vItemRateBac = ViewBindings.findChildViewById(rootView, id);
      if (vItemRateBac == null) {
        break missingId;
      }

      id = R.id.v_item_rate_go;
      View vItemRateGo = ViewBindings.findChildViewById(rootView, id);
      if (vItemRateGo == null) {
        break missingId;
      }

      id = R.id.v_item_rate_gradient;
      View vItemRateGradient = ViewBindings.findChildViewById(rootView, id);
      if (vItemRateGradient == null) {
        break missingId;
      }

      id = R.id.view_right;
      // This is the last lookup. Reaching the constructor below means every one of the 39 required
      // ids was found.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a LinearLayout but has
      // all its children still throws ClassCastException here.
      return new ItemPostQueryResultBinding((LinearLayout) rootView, flowLayout, ivIcon,
          linDesignScheme, linMiddle, linPrice, linRight, linRouteRiskTip, llAddress,
          llFreightUnableMore, llItemRate, llPrice, relCustomizedLogistics, relMoreService,
          rlContent, rlPostSendLimit, tagSendPrescription, topLine, tvDeliveryComstomi,
          tvDeliverySendExport, tvItemRateValue, tvLimitDec, tvMoreService, tvName,
          tvPostContinueWeight, tvPostFirstWeight, tvPostUnuseDec, tvPrice, tvPriceChange,
          tvPriceUpdateTime, tvRateTitle, tvSendLimit, tvSendPrescription, tvTime, tvUnusable,
          tvWeightTip, vItemRateBac, vItemRateGo, vItemRateGradient, viewRight);
    }
    // getResourceName turns the failing integer id into a package:type/entry string for the
    // message. This line is reached only through a break, and id is assigned before each one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
