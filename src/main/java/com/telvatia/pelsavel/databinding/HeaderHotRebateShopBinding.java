/*
 * Gives typed access to the views of the header_hot_rebate_shop layout, whose root is a
 * RelativeLayout. Both inflate methods build the view tree and pass its root to bind. bind finds
 * the seven required children by id and hands them to the private constructor. The fields and
 * getRoot are final, so callers read views from the fields rather than searching by id again.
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
import com.telvatia.pelsavel.ui.views.ScoreView;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class HeaderHotRebateShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final RoundedImageView imgShopLogo;

  @NonNull
  public final LinearLayout linScoreView;

  @NonNull
  public final RelativeLayout relShopTop;

  @NonNull
  public final ScoreView scoreViewBenefitDesc;

  @NonNull
  public final PridalixTextView tvShopName;

  @NonNull
  public final PridalixTextView tvShopNameSubTitle;

  private HeaderHotRebateShopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgShop,
      @NonNull RoundedImageView imgShopLogo, @NonNull LinearLayout linScoreView,
      @NonNull RelativeLayout relShopTop, @NonNull ScoreView scoreViewBenefitDesc,
      @NonNull PridalixTextView tvShopName, @NonNull PridalixTextView tvShopNameSubTitle) {
    this.rootView = rootView;
    this.imgShop = imgShop;
    this.imgShopLogo = imgShopLogo;
    this.linScoreView = linScoreView;
    this.relShopTop = relShopTop;
    this.scoreViewBenefitDesc = scoreViewBenefitDesc;
    this.tvShopName = tvShopName;
    this.tvShopNameSubTitle = tvShopNameSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHotRebateShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHotRebateShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the inflated root and uses parent only for layout
    // params. With true it would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.header_hot_rebate_shop, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHotRebateShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id names the view that was not
      // found. For example, if img_shop exists but img_shop_logo does not, id holds
      // R.id.img_shop_logo and the five later lookups never run.
      id = R.id.img_shop;
      ImageView imgShop = ViewBindings.findChildViewById(rootView, id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.img_shop_logo;
      RoundedImageView imgShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgShopLogo == null) {
        break missingId;
      }

      id = R.id.lin_score_view;
      LinearLayout linScoreView = ViewBindings.findChildViewById(rootView, id);
      if (linScoreView == null) {
        break missingId;
      }

      id = R.id.rel_shop_top;
      RelativeLayout relShopTop = ViewBindings.findChildViewById(rootView, id);
      if (relShopTop == null) {
        break missingId;
      }

      id = R.id.score_view_benefitDesc;
      ScoreView scoreViewBenefitDesc = ViewBindings.findChildViewById(rootView, id);
      if (scoreViewBenefitDesc == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      PridalixTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name_sub_title;
      PridalixTextView tvShopNameSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameSubTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though all
      // seven children were found.
      return new HeaderHotRebateShopBinding((RelativeLayout) rootView, imgShop, imgShopLogo,
          linScoreView, relShopTop, scoreViewBenefitDesc, tvShopName, tvShopNameSubTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
