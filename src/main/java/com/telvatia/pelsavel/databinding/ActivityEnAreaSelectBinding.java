/*
 * Wraps the activity_en_area_select layout so its twenty child views can be reached as typed
 * fields instead of repeated id lookups. Either inflate method builds the view tree and hands it
 * to bind. bind looks each id up once, in a fixed order, and either returns a binding holding
 * every view or throws on the first id it cannot find. The fields are final and set only by the
 * private constructor, so a binding never changes which views it points at.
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
import com.pridalix.widget.CommonSideBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityEnAreaSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null: bind refuses to build a binding when any of these ids is
   * absent, so callers need no null checks.
   */
  @NonNull
  public final CommonSideBar commonSideBarC;

  @NonNull
  public final ListView listViewC;

  @NonNull
  public final ListView listViewCity;

  @NonNull
  public final ListView listViewP;

  @NonNull
  public final LoadingLayout loadingLayoutC;

  @NonNull
  public final LoadingLayout loadingLayoutCity;

  @NonNull
  public final LoadingLayout loadingLayoutP;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlProvince;

  @NonNull
  public final RelativeLayout rlTipC;

  @NonNull
  public final PridalixTextView tvCity;

  @NonNull
  public final PridalixTextView tvCountry;

  @NonNull
  public final PridalixTextView tvOk;

  @NonNull
  public final PridalixTextView tvProvince;

  @NonNull
  public final PridalixTextView tvStick;

  @NonNull
  public final PridalixTextView tvTipC;

  @NonNull
  public final View vCityIndicator;

  @NonNull
  public final View vCountryIndicator;

  @NonNull
  public final View vProvinceIndicator;

  /**
   * Private, so instances come only from bind after all twenty lookups succeed. Several parameters
   * share a type, so the argument order in bind must match this list exactly; a swap would still
   * compile but wire the wrong view to a field.
   */
  private ActivityEnAreaSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSideBar commonSideBarC, @NonNull ListView listViewC,
      @NonNull ListView listViewCity, @NonNull ListView listViewP,
      @NonNull LoadingLayout loadingLayoutC, @NonNull LoadingLayout loadingLayoutCity,
      @NonNull LoadingLayout loadingLayoutP, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlCountry, @NonNull RelativeLayout rlProvince,
      @NonNull RelativeLayout rlTipC, @NonNull PridalixTextView tvCity,
      @NonNull PridalixTextView tvCountry, @NonNull PridalixTextView tvOk,
      @NonNull PridalixTextView tvProvince, @NonNull PridalixTextView tvStick,
      @NonNull PridalixTextView tvTipC, @NonNull View vCityIndicator,
      @NonNull View vCountryIndicator, @NonNull View vProvinceIndicator) {
    this.rootView = rootView;
    this.commonSideBarC = commonSideBarC;
    this.listViewC = listViewC;
    this.listViewCity = listViewCity;
    this.listViewP = listViewP;
    this.loadingLayoutC = loadingLayoutC;
    this.loadingLayoutCity = loadingLayoutCity;
    this.loadingLayoutP = loadingLayoutP;
    this.rlCity = rlCity;
    this.rlCountry = rlCountry;
    this.rlProvince = rlProvince;
    this.rlTipC = rlTipC;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvOk = tvOk;
    this.tvProvince = tvProvince;
    this.tvStick = tvStick;
    this.tvTipC = tvTipC;
    this.vCityIndicator = vCityIndicator;
    this.vCountryIndicator = vCountryIndicator;
    this.vProvinceIndicator = vProvinceIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done separately by addView, so bind always receives the inflated root itself, whether or not
    // it was attached.
    View root = inflater.inflate(R.layout.activity_en_area_select, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnAreaSelectBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup sits inside this labeled block, so a failed lookup breaks past the return
    // straight to the throw below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.common_side_bar_c;
      // findChildViewById searches the views inside rootView, not rootView itself. The result is
      // cast to CommonSideBar on assignment, so a view of another type under this id throws
      // ClassCastException rather than the missing-id error.
      CommonSideBar commonSideBarC = ViewBindings.findChildViewById(rootView, id);
      if (commonSideBarC == null) {
        break missingId;
      }

      id = R.id.list_view_c;
      ListView listViewC = ViewBindings.findChildViewById(rootView, id);
      if (listViewC == null) {
        break missingId;
      }

      id = R.id.list_view_city;
      ListView listViewCity = ViewBindings.findChildViewById(rootView, id);
      if (listViewCity == null) {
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

      id = R.id.loading_layout_city;
      LoadingLayout loadingLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutCity == null) {
        break missingId;
      }

      id = R.id.loading_layout_p;
      LoadingLayout loadingLayoutP = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutP == null) {
        break missingId;
      }

      id = R.id.rl_city;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_country;
      RelativeLayout rlCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.rl_province;
      RelativeLayout rlProvince = ViewBindings.findChildViewById(rootView, id);
      if (rlProvince == null) {
        break missingId;
      }

      id = R.id.rl_tip_c;
      RelativeLayout rlTipC = ViewBindings.findChildViewById(rootView, id);
      if (rlTipC == null) {
        break missingId;
      }

      id = R.id.tv_city;
      PridalixTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_country;
      PridalixTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so only one missing id is ever reported: if tv_ok alone is
      // absent, the thirteen lookups before it succeed, the fourteenth breaks out, and the message
      // ends in id/tv_ok.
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

      id = R.id.tv_stick;
      PridalixTextView tvStick = ViewBindings.findChildViewById(rootView, id);
      if (tvStick == null) {
        break missingId;
      }

      id = R.id.tv_tip_c;
      PridalixTextView tvTipC = ViewBindings.findChildViewById(rootView, id);
      if (tvTipC == null) {
        break missingId;
      }

      id = R.id.v_city_indicator;
      View vCityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vCityIndicator == null) {
        break missingId;
      }

      id = R.id.v_country_indicator;
      View vCountryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vCountryIndicator == null) {
        break missingId;
      }

      id = R.id.v_province_indicator;
      View vProvinceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vProvinceIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayout; any other root type
      // fails here with ClassCastException instead of the missing-id message.
      return new ActivityEnAreaSelectBinding((LinearLayout) rootView, commonSideBarC, listViewC,
          listViewCity, listViewP, loadingLayoutC, loadingLayoutCity, loadingLayoutP, rlCity,
          rlCountry, rlProvince, rlTipC, tvCity, tvCountry, tvOk, tvProvince, tvStick, tvTipC,
          vCityIndicator, vCountryIndicator, vProvinceIndicator);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
