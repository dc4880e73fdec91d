/*
 * Holds direct references to the views of the activity_cn_area_select layout: two list views, two
 * loading layouts, three row layouts, four text views and three indicator views under a
 * LinearLayout root. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up all fourteen ids under that root and calls the private constructor only when every
 * lookup succeeds. Any absent id makes bind throw instead, so a returned binding never holds a
 * null view.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityCnAreaSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewC;

  @NonNull
  public final ListView listViewP;

  @NonNull
  public final LoadingLayout loadingLayoutC;

  @NonNull
  public final LoadingLayout loadingLayoutP;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlProvince;

  @NonNull
  public final PridalixTextView tvArea;

  @NonNull
  public final PridalixTextView tvCity;

  @NonNull
  public final PridalixTextView tvOk;

  @NonNull
  public final PridalixTextView tvProvince;

  @NonNull
  public final View vAreaIndicator;

  @NonNull
  public final View vCityIndicator;

  @NonNull
  public final View vProvinceIndicator;

  /**
   * Private, so every instance comes from bind after all fourteen lookups have succeeded; it
   * stores each reference as given and checks nothing itself.
   */
  private ActivityCnAreaSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewC, @NonNull ListView listViewP,
      @NonNull LoadingLayout loadingLayoutC, @NonNull LoadingLayout loadingLayoutP,
      @NonNull RelativeLayout rlArea, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlProvince, @NonNull PridalixTextView tvArea,
      @NonNull PridalixTextView tvCity, @NonNull PridalixTextView tvOk,
      @NonNull PridalixTextView tvProvince, @NonNull View vAreaIndicator,
      @NonNull View vCityIndicator, @NonNull View vProvinceIndicator) {
    this.rootView = rootView;
    this.listViewC = listViewC;
    this.listViewP = listViewP;
    this.loadingLayoutC = loadingLayoutC;
    this.loadingLayoutP = loadingLayoutP;
    this.rlArea = rlArea;
    this.rlCity = rlCity;
    this.rlProvince = rlProvince;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvOk = tvOk;
    this.tvProvince = tvProvince;
    this.vAreaIndicator = vAreaIndicator;
    this.vCityIndicator = vCityIndicator;
    this.vProvinceIndicator = vProvinceIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCnAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCnAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs for its cast and lookups; a non-null parent still supplies layout parameters that fit
    // that container.
    View root = inflater.inflate(R.layout.activity_cn_area_select, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCnAreaSelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw; the
    // label and the later string share a name, which Java allows because labels and variables are
    // kept apart.
    missingId: {
      id = R.id.list_view_c;
      // findChildViewById returns null when no view under rootView has this id; lookups run in
      // field order, so if both tv_ok and tv_province are absent only tv_ok is reported.
      ListView listViewC = ViewBindings.findChildViewById(rootView, id);
      if (listViewC == null) {
        break missingId;
      }

      id = R.id.list_view_p;
      ListView listViewP = ViewBindings.findChildViewById(rootView, id);
      if (listViewP == null) {
        break missingId;
      }

      id = R.id.loading_layout_c;
      LoadingLayout loadingLayoutC = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutC == null) {
        break missingId;
      }

      id = R.id.loading_layout_p;
      LoadingLayout loadingLayoutP = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutP == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = ViewBindings.findChildViewById(rootView, id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_city;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_province;
      RelativeLayout rlProvince = ViewBindings.findChildViewById(rootView, id);
      if (rlProvince == null) {
        break missingId;
      }

      id = R.id.tv_area;
      PridalixTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      PridalixTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      PridalixTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_province;
      PridalixTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.v_area_indicator;
      View vAreaIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vAreaIndicator == null) {
        break missingId;
      }

      id = R.id.v_city_indicator;
      View vCityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vCityIndicator == null) {
        break missingId;
      }

      id = R.id.v_province_indicator;
      View vProvinceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vProvinceIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityCnAreaSelectBinding((LinearLayout) rootView, listViewC, listViewP,
          loadingLayoutC, loadingLayoutP, rlArea, rlCity, rlProvince, tvArea, tvCity, tvOk,
          tvProvince, vAreaIndicator, vCityIndicator, vProvinceIndicator);
    }
    // Resolves the last id tried, which is the one whose lookup returned null, to a name such as
    // "com.telvatia.pelsavel:id/tv_ok" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
