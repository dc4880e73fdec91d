/*
 * Binds the activity_country_phone_code_select layout, whose root is a LinearLayout, to eight
 * typed view references. inflate creates the view tree, and bind looks up each view by id. bind
 * returns a binding only when every view is present; otherwise it throws with the first absent
 * id's resource name.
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

/**
 * Construction goes only through bind, so every instance refers to a tree in which all eight views
 * were found.
 */
public final class ActivityCountryPhoneCodeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonSideBar commonSideBar;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTelTitleStiky;

  @NonNull
  public final PridalixTextView tvDialog;

  @NonNull
  public final PridalixTextView tvTelTitleStiky;

  @NonNull
  public final PridalixTextView tvTitle;

  /**
   * Relies on bind having checked each argument for null and performs no checks of its own.
   */
  private ActivityCountryPhoneCodeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSideBar commonSideBar, @NonNull ListView listview,
      @NonNull LoadingLayout loadingLayout, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTelTitleStiky, @NonNull PridalixTextView tvDialog,
      @NonNull PridalixTextView tvTelTitleStiky, @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.commonSideBar = commonSideBar;
    this.listview = listview;
    this.loadingLayout = loadingLayout;
    this.rlBack = rlBack;
    this.rlTelTitleStiky = rlTelTitleStiky;
    this.tvDialog = tvDialog;
    this.tvTelTitleStiky = tvTelTitleStiky;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the returned root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityCountryPhoneCodeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryPhoneCodeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root itself; attaching, when
    // requested, happens through addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_country_phone_code_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryPhoneCodeSelectBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after any break it identifies the failing view.
    int id;
    missingId: {
      id = R.id.common_side_bar;
      CommonSideBar commonSideBar = ViewBindings.findChildViewById(rootView, id);
      if (commonSideBar == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_tel_title_stiky;
      RelativeLayout rlTelTitleStiky = ViewBindings.findChildViewById(rootView, id);
      if (rlTelTitleStiky == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      PridalixTextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      id = R.id.tv_tel_title_stiky;
      PridalixTextView tvTelTitleStiky = ViewBindings.findChildViewById(rootView, id);
      if (tvTelTitleStiky == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout, matching getRoot's return type;
      // any other root type throws ClassCastException.
      return new ActivityCountryPhoneCodeSelectBinding((LinearLayout) rootView, commonSideBar,
          listview, loadingLayout, rlBack, rlTelTitleStiky, tvDialog, tvTelTitleStiky, tvTitle);
    }
    // For example, if every view except tv_title is found, id still equals the tv_title id and the
    // message ends with a name of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
