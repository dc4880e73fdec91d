/*
 * Holds typed references to the views of the item_pkg_order_detail_track layout so callers can
 * reach them without repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind. A caller with an already inflated view calls bind directly. bind looks up sixteen
 * child views by ID in a fixed order and builds the instance only when all are found. Every field
 * is final and set once in the private constructor, so an instance always carries a full set of
 * non-null views. If any view is missing, bind throws instead of returning a partial binding.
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
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemPkgOrderDetailTrackBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final RoundedImageView imgExpressLogo;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linCurrentExpress;

  @NonNull
  public final LinearLayout linHkAddress;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final PridalixTextView tvConsignee;

  @NonNull
  public final PridalixTextView tvDelayRemind;

  @NonNull
  public final PridalixTextView tvDestinationCountry;

  @NonNull
  public final PridalixTextView tvExpressCompany;

  @NonNull
  public final PridalixTextView tvExpressInfo;

  @NonNull
  public final PridalixTextView tvExpressTime;

  @NonNull
  public final PridalixTextView tvExpressTo;

  @NonNull
  public final PridalixTextView tvHkAddress;

  @NonNull
  public final PridalixTextView tvZipCodeAndAddress;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemPkgOrderDetailTrackBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCircle,
      @NonNull RoundedImageView imgExpressLogo, @NonNull LinearLayout linAddress,
      @NonNull LinearLayout linCurrentExpress, @NonNull LinearLayout linHkAddress,
      @NonNull LoadingLayout loadingLayout, @NonNull RelativeLayout relImg,
      @NonNull PridalixTextView tvConsignee, @NonNull PridalixTextView tvDelayRemind,
      @NonNull PridalixTextView tvDestinationCountry, @NonNull PridalixTextView tvExpressCompany,
      @NonNull PridalixTextView tvExpressInfo, @NonNull PridalixTextView tvExpressTime,
      @NonNull PridalixTextView tvExpressTo, @NonNull PridalixTextView tvHkAddress,
      @NonNull PridalixTextView tvZipCodeAndAddress) {
    this.rootView = rootView;
    this.imgCircle = imgCircle;
    this.imgExpressLogo = imgExpressLogo;
    this.linAddress = linAddress;
    this.linCurrentExpress = linCurrentExpress;
    this.linHkAddress = linHkAddress;
    this.loadingLayout = loadingLayout;
    this.relImg = relImg;
    this.tvConsignee = tvConsignee;
    this.tvDelayRemind = tvDelayRemind;
    this.tvDestinationCountry = tvDestinationCountry;
    this.tvExpressCompany = tvExpressCompany;
    this.tvExpressInfo = tvExpressInfo;
    this.tvExpressTime = tvExpressTime;
    this.tvExpressTo = tvExpressTo;
    this.tvHkAddress = tvHkAddress;
    this.tvZipCodeAndAddress = tvZipCodeAndAddress;
  }

  /**
   * Returns the same object passed to bind, typed as LinearLayout rather than the plain View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add it somewhere to show it.
   */
  @NonNull
  public static ItemPkgOrderDetailTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemPkgOrderDetailTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as attachToRoot so inflate returns the layout's own root rather than parent; a
    // non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.item_pkg_order_detail_track, parent, false);
    // The view is added before bind runs, so if bind then throws, the root stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkgOrderDetailTrackBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the view that was not found.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path
    // with id still set.
    missingId: {
      // Lookups run in field order, so with several views missing the first in this order is the
      // one reported, e.g. img_circle before tv_express_to.
      id = R.id.img_circle;
      // findChildViewById searches below rootView and the result is cast to the declared type, so
      // a view with this ID but another class throws ClassCastException rather than reaching the
      // error path.
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.img_express_logo;
      RoundedImageView imgExpressLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgExpressLogo == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_current_express;
      LinearLayout linCurrentExpress = ViewBindings.findChildViewById(rootView, id);
      if (linCurrentExpress == null) {
        break missingId;
      }

      id = R.id.lin_hk_address;
      LinearLayout linHkAddress = ViewBindings.findChildViewById(rootView, id);
      if (linHkAddress == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rel_img;
      RelativeLayout relImg = ViewBindings.findChildViewById(rootView, id);
      if (relImg == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      PridalixTextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_delay_remind;
      PridalixTextView tvDelayRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayRemind == null) {
        break missingId;
      }

      id = R.id.tv_destination_country;
      PridalixTextView tvDestinationCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationCountry == null) {
        break missingId;
      }

      id = R.id.tv_express_company;
      PridalixTextView tvExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCompany == null) {
        break missingId;
      }

      id = R.id.tv_express_info;
      PridalixTextView tvExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressInfo == null) {
        break missingId;
      }

      id = R.id.tv_express_time;
      PridalixTextView tvExpressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTime == null) {
        break missingId;
      }

      id = R.id.tv_express_to;
      PridalixTextView tvExpressTo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTo == null) {
        break missingId;
      }

      id = R.id.tv_hk_address;
      PridalixTextView tvHkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHkAddress == null) {
        break missingId;
      }

      id = R.id.tv_zipCode_and_address;
      PridalixTextView tvZipCodeAndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvZipCodeAndAddress == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException, after every lookup has run.
      return new ItemPkgOrderDetailTrackBinding((LinearLayout) rootView, imgCircle, imgExpressLogo,
          linAddress, linCurrentExpress, linHkAddress, loadingLayout, relImg, tvConsignee,
          tvDelayRemind, tvDestinationCountry, tvExpressCompany, tvExpressInfo, tvExpressTime,
          tvExpressTo, tvHkAddress, tvZipCodeAndAddress);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException whose message carries the view's name, such
    // as tv_hk_address.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
