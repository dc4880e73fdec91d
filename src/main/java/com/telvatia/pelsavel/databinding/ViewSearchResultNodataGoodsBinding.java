/*
 * Holds direct references to the views of the view_search_result_nodata_goods layout, so callers
 * can reach them without repeated lookups. Callers get an instance in one of two ways: through
 * either inflate method, both of which end in bind, or by calling bind on a view they inflated
 * themselves. bind resolves all 23 child views by ID in a fixed order and only then builds the
 * instance through the private constructor. The fields are final and set once, so a binding keeps
 * the views it was built with. The views form five numbered sets of image, RelativeLayout,
 * description and title views, plus one extra image and two single text views.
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
import com.pridalix.widget.ColorGradientTextView2;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Every public field is non-null once an instance exists, because bind throws before construction
 * if any view is missing.
 */
public final class ViewSearchResultNodataGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only image view outside the five numbered sets, and the first ID that bind checks.
   */
  @NonNull
  public final ImageView ivSearchGoodsAdvertisment;

  /**
   * Start of five parallel slots: the unnumbered names (ivSearchGoodsImg, rlSearchGoods,
   * tvSearchGoodsDes, tvSearchGoodsTitle) form the first set, and the suffixes 2 to 5 form the
   * others.
   */
  @NonNull
  public final ImageView ivSearchGoodsImg;

  @NonNull
  public final ImageView ivSearchGoodsImg2;

  @NonNull
  public final ImageView ivSearchGoodsImg3;

  @NonNull
  public final ImageView ivSearchGoodsImg4;

  @NonNull
  public final ImageView ivSearchGoodsImg5;

  @NonNull
  public final RelativeLayout rlSearchGoods;

  @NonNull
  public final RelativeLayout rlSearchGoods2;

  @NonNull
  public final RelativeLayout rlSearchGoods3;

  @NonNull
  public final RelativeLayout rlSearchGoods4;

  @NonNull
  public final RelativeLayout rlSearchGoods5;

  @NonNull
  public final PridalixTextView tvDaigouSearchTransport;

  @NonNull
  public final PridalixTextView tvSearchGoodsDes;

  @NonNull
  public final PridalixTextView tvSearchGoodsDes2;

  @NonNull
  public final PridalixTextView tvSearchGoodsDes3;

  @NonNull
  public final PridalixTextView tvSearchGoodsDes4;

  @NonNull
  public final PridalixTextView tvSearchGoodsDes5;

  /**
   * The title views are typed as ColorGradientTextView2, not PridalixTextView, so the layout must
   * declare that class for these IDs or bind fails on assignment.
   */
  @NonNull
  public final ColorGradientTextView2 tvSearchGoodsTitle;

  @NonNull
  public final ColorGradientTextView2 tvSearchGoodsTitle2;

  @NonNull
  public final ColorGradientTextView2 tvSearchGoodsTitle3;

  @NonNull
  public final ColorGradientTextView2 tvSearchGoodsTitle4;

  @NonNull
  public final ColorGradientTextView2 tvSearchGoodsTitle5;

  /**
   * This is the last ID bind checks, so if it is missing the error is raised only after all 22
   * other views were found.
   */
  @NonNull
  public final PridalixTextView tvSearchNodataSorry;

  /**
   * Private so that only bind can create an instance, after every view has been found; it does no
   * checks of its own and only stores each argument.
   */
  private ViewSearchResultNodataGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchGoodsAdvertisment, @NonNull ImageView ivSearchGoodsImg,
      @NonNull ImageView ivSearchGoodsImg2, @NonNull ImageView ivSearchGoodsImg3,
      @NonNull ImageView ivSearchGoodsImg4, @NonNull ImageView ivSearchGoodsImg5,
      @NonNull RelativeLayout rlSearchGoods, @NonNull RelativeLayout rlSearchGoods2,
      @NonNull RelativeLayout rlSearchGoods3, @NonNull RelativeLayout rlSearchGoods4,
      @NonNull RelativeLayout rlSearchGoods5, @NonNull PridalixTextView tvDaigouSearchTransport,
      @NonNull PridalixTextView tvSearchGoodsDes, @NonNull PridalixTextView tvSearchGoodsDes2,
      @NonNull PridalixTextView tvSearchGoodsDes3, @NonNull PridalixTextView tvSearchGoodsDes4,
      @NonNull PridalixTextView tvSearchGoodsDes5,
      @NonNull ColorGradientTextView2 tvSearchGoodsTitle,
      @NonNull ColorGradientTextView2 tvSearchGoodsTitle2,
      @NonNull ColorGradientTextView2 tvSearchGoodsTitle3,
      @NonNull ColorGradientTextView2 tvSearchGoodsTitle4,
      @NonNull ColorGradientTextView2 tvSearchGoodsTitle5,
      @NonNull PridalixTextView tvSearchNodataSorry) {
    this.rootView = rootView;
    this.ivSearchGoodsAdvertisment = ivSearchGoodsAdvertisment;
    this.ivSearchGoodsImg = ivSearchGoodsImg;
    this.ivSearchGoodsImg2 = ivSearchGoodsImg2;
    this.ivSearchGoodsImg3 = ivSearchGoodsImg3;
    this.ivSearchGoodsImg4 = ivSearchGoodsImg4;
    this.ivSearchGoodsImg5 = ivSearchGoodsImg5;
    this.rlSearchGoods = rlSearchGoods;
    this.rlSearchGoods2 = rlSearchGoods2;
    this.rlSearchGoods3 = rlSearchGoods3;
    this.rlSearchGoods4 = rlSearchGoods4;
    this.rlSearchGoods5 = rlSearchGoods5;
    this.tvDaigouSearchTransport = tvDaigouSearchTransport;
    this.tvSearchGoodsDes = tvSearchGoodsDes;
    this.tvSearchGoodsDes2 = tvSearchGoodsDes2;
    this.tvSearchGoodsDes3 = tvSearchGoodsDes3;
    this.tvSearchGoodsDes4 = tvSearchGoodsDes4;
    this.tvSearchGoodsDes5 = tvSearchGoodsDes5;
    this.tvSearchGoodsTitle = tvSearchGoodsTitle;
    this.tvSearchGoodsTitle2 = tvSearchGoodsTitle2;
    this.tvSearchGoodsTitle3 = tvSearchGoodsTitle3;
    this.tvSearchGoodsTitle4 = tvSearchGoodsTitle4;
    this.tvSearchGoodsTitle5 = tvSearchGoodsTitle5;
    this.tvSearchNodataSorry = tvSearchNodataSorry;
  }

  /**
   * Returns the same LinearLayout that bind received, which the caller adds to a hierarchy when it
   * inflated without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater creates no LayoutParams for the root until the caller
   * adds it to a container.
   */
  @NonNull
  public static ViewSearchResultNodataGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the addView call below would otherwise
   * throw.
   */
  @NonNull
  public static ViewSearchResultNodataGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, and attach is
    // always false. With attach true the inflater would return the parent, so attaching is done by
    // addView and bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.view_search_result_nodata_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Looks up each ID below rootView through ViewBindings.findChildViewById and stops at the first
   * lookup that returns null; no partial binding is ever returned.
   */
  @NonNull
  public static ViewSearchResultNodataGoodsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, which the error message then names.
    int id;
    // The labeled block acts as a forward jump: each break skips the remaining lookups and lands
    // on the throw, and the only normal exit is the return at its end. For example, if
    // rl_search_goods3 is absent, the first eight lookups succeed and the ninth breaks with id set
    // to R.id.rl_search_goods3.
    missingId: {
      id = R.id.iv_search_goods_advertisment;
      // The generic result is cast to the declared type at this assignment, so a view with this ID
      // but another class fails with ClassCastException instead of the missing-view error.
      ImageView ivSearchGoodsAdvertisment = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGoodsAdvertisment == null) {
        break missingId;
      }

      id = R.id.iv_search_goods_img;
      ImageView ivSearchGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_search_goods_img2;
      ImageView ivSearchGoodsImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGoodsImg2 == null) {
        break missingId;
      }

      id = R.id.iv_search_goods_img3;
      ImageView ivSearchGoodsImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGoodsImg3 == null) {
        break missingId;
      }

      id = R.id.iv_search_goods_img4;
      ImageView ivSearchGoodsImg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGoodsImg4 == null) {
        break missingId;
      }

      id = R.id.iv_search_goods_img5;
      ImageView ivSearchGoodsImg5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGoodsImg5 == null) {
        break missingId;
      }

      id = R.id.rl_search_goods;
      RelativeLayout rlSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchGoods == null) {
        break missingId;
      }

      id = R.id.rl_search_goods2;
      RelativeLayout rlSearchGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchGoods2 == null) {
        break missingId;
      }

      id = R.id.rl_search_goods3;
      RelativeLayout rlSearchGoods3 = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchGoods3 == null) {
        break missingId;
      }

      id = R.id.rl_search_goods4;
      RelativeLayout rlSearchGoods4 = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchGoods4 == null) {
        break missingId;
      }

      id = R.id.rl_search_goods5;
      RelativeLayout rlSearchGoods5 = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchGoods5 == null) {
        break missingId;
      }

      id = R.id.tv_daigou_search_transport;
      PridalixTextView tvDaigouSearchTransport = ViewBindings.findChildViewById(rootView, id);
      if (tvDaigouSearchTransport == null) {
        break missingId;
      }

      id = R.id.tv_search_goods_des;
      PridalixTextView tvSearchGoodsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsDes == null) {
        break missingId;
      }

      id = R.id.tv_search_goods_des2;
      PridalixTextView tvSearchGoodsDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsDes2 == null) {
        break missingId;
      }

      id = R.id.tv_search_goods_des3;
      PridalixTextView tvSearchGoodsDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsDes3 == null) {
        break missingId;
      }

      id = R.id.tv_search_goods_des4;
      PridalixTextView tvSearchGoodsDes4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsDes4 == null) {
        break missingId;
      }

      id = R.id.tv_search_goods_des5;
      PridalixTextView tvSearchGoodsDes5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsDes5 == null) {
        break missingId;
      }

      id = R.id.tv_search_goods_title;
      ColorGradientTextView2 tvSearchGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_goods_title2;
      ColorGradientTextView2 tvSearchGoodsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_search_goods_title3;
      ColorGradientTextView2 tvSearchGoodsTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_search_goods_title4;
      ColorGradientTextView2 tvSearchGoodsTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_search_goods_title5;
      ColorGradientTextView2 tvSearchGoodsTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoodsTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_search_nodata_sorry;
      PridalixTextView tvSearchNodataSorry = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNodataSorry == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups, so a root of another class
      // passes every check and then fails with ClassCastException.
      return new ViewSearchResultNodataGoodsBinding((LinearLayout) rootView,
          ivSearchGoodsAdvertisment, ivSearchGoodsImg, ivSearchGoodsImg2, ivSearchGoodsImg3,
          ivSearchGoodsImg4, ivSearchGoodsImg5, rlSearchGoods, rlSearchGoods2, rlSearchGoods3,
          rlSearchGoods4, rlSearchGoods5, tvDaigouSearchTransport, tvSearchGoodsDes,
          tvSearchGoodsDes2, tvSearchGoodsDes3, tvSearchGoodsDes4, tvSearchGoodsDes5,
          tvSearchGoodsTitle, tvSearchGoodsTitle2, tvSearchGoodsTitle3, tvSearchGoodsTitle4,
          tvSearchGoodsTitle5, tvSearchNodataSorry);
    }
    // Turns the numeric ID into its full resource name (package, type and entry), so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
