/*
 * Gives typed, non-null access to fifteen views of the activity_country_new layout, among them a
 * list view, a filter edit field and a side bar. inflate builds the tree and delegates to bind,
 * which resolves the views by id in declaration order. bind constructs the binding only if all
 * fifteen resolve; otherwise it throws, naming the first id it could not find. The root is kept as
 * a RelativeLayout and returned by getRoot.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.view.sortlistview.ClearEditText;
import com.pridalix.widget.CommonSideBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Acts as an immutable holder: fields are public and final, so callers read views directly, but
 * none can be replaced after bind returns.
 */
public final class ActivityCountryNewBinding implements ViewBinding {
  /**
   * Private so the only way to reach the root is getRoot, which keeps the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView countryLvcountry;

  @NonNull
  public final PridalixTextView dialog;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout linFilterEdit;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final CommonSideBar sidrbar;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final PridalixTextView titleLayoutCatalog;

  @NonNull
  public final PridalixTextView tvCancel;

  @NonNull
  public final PridalixTextView tvCountryNoCountry;

  /**
   * Assigns arguments to fields in declaration order; code outside this class cannot call it and
   * must go through bind.
   */
  private ActivityCountryNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView countryLvcountry, @NonNull PridalixTextView dialog,
      @NonNull ClearEditText filterEdit, @NonNull FrameLayout frameLayoutContent,
      @NonNull ImageView imgBack, @NonNull RelativeLayout linFilterEdit,
      @NonNull LoadingLayout loadingLayout, @NonNull RelativeLayout relTitle,
      @NonNull CommonSideBar sidrbar, @NonNull PridalixTextView textTitle,
      @NonNull LinearLayout titleLayout, @NonNull PridalixTextView titleLayoutCatalog,
      @NonNull PridalixTextView tvCancel, @NonNull PridalixTextView tvCountryNoCountry) {
    this.rootView = rootView;
    this.countryLvcountry = countryLvcountry;
    this.dialog = dialog;
    this.filterEdit = filterEdit;
    this.frameLayoutContent = frameLayoutContent;
    this.imgBack = imgBack;
    this.linFilterEdit = linFilterEdit;
    this.loadingLayout = loadingLayout;
    this.relTitle = relTitle;
    this.sidrbar = sidrbar;
    this.textTitle = textTitle;
    this.titleLayout = titleLayout;
    this.titleLayoutCatalog = titleLayoutCatalog;
    this.tvCancel = tvCancel;
    this.tvCountryNoCountry = tvCountryNoCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, leaving the root detached and without layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityCountryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the new root rather than parent, which bind
    // needs; a given parent still shapes the root's layout parameters. Adding to the parent
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_country_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryNewBinding bind(@NonNull View rootView) {
    // Updated just before every lookup so the code after the block knows which id failed.
    int id;
    // The labelled block gives all fifteen lookups one error path: any failed lookup breaks out,
    // skips construction and falls through to the throw below.
    missingId: {
      id = R.id.country_lvcountry;
      ListView countryLvcountry = ViewBindings.findChildViewById(rootView, id);
      if (countryLvcountry == null) {
        break missingId;
      }

      id = R.id.dialog;
      PridalixTextView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.filter_edit;
      ClearEditText filterEdit = ViewBindings.findChildViewById(rootView, id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.frameLayout_content;
      FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lin_filter_edit;
      RelativeLayout linFilterEdit = ViewBindings.findChildViewById(rootView, id);
      if (linFilterEdit == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      // The lookup uses the id spelled sidrbar, and the field keeps that spelling; the layout must
      // declare exactly this id or bind throws here.
      id = R.id.sidrbar;
      CommonSideBar sidrbar = ViewBindings.findChildViewById(rootView, id);
      if (sidrbar == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_layout_catalog;
      PridalixTextView titleLayoutCatalog = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutCatalog == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      PridalixTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_country_no_country;
      PridalixTextView tvCountryNoCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryNoCountry == null) {
        break missingId;
      }

      // Only reachable when every lookup returned a view; the cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityCountryNewBinding((RelativeLayout) rootView, countryLvcountry, dialog,
          filterEdit, frameLayoutContent, imgBack, linFilterEdit, loadingLayout, relTitle, sidrbar,
          textTitle, titleLayout, titleLayoutCatalog, tvCancel, tvCountryNoCountry);
    }
    // getResourceName maps the numeric id back to a readable name; with country_lvcountry absent,
    // the very first lookup breaks and the message ends with a name of the form
    // package:id/country_lvcountry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
