/*
 * Wraps the search history screen's view tree in typed, final view references so callers do not
 * repeat id lookups. Both inflate overloads build the tree from
 * R.layout.activity_order_search_history and pass its root to bind. bind can also be called on a
 * tree that already exists. bind checks eight child ids in order and creates an instance only when
 * every one is found, so each public field stays non-null for the object's life.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityOrderSearchHistoryBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot; bind casts it to LinearLayout, so a root of any
   * other class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mallSearchImgClear;

  @NonNull
  public final ImageView popupImgSearch;

  @NonNull
  public final PridalixTextView searchBtnSearch;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchImgBack;

  @NonNull
  public final ListView searchList;

  @NonNull
  public final RelativeLayout searchRelTop;

  @NonNull
  public final View searchViewDivider;

  /**
   * Only bind calls this, after checking each view, which is what makes the NonNull promises on
   * the fields hold.
   */
  private ActivityOrderSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mallSearchImgClear, @NonNull ImageView popupImgSearch,
      @NonNull PridalixTextView searchBtnSearch, @NonNull EditText searchEdit,
      @NonNull ImageView searchImgBack, @NonNull ListView searchList,
      @NonNull RelativeLayout searchRelTop, @NonNull View searchViewDivider) {
    this.rootView = rootView;
    this.mallSearchImgClear = mallSearchImgClear;
    this.popupImgSearch = popupImgSearch;
    this.searchBtnSearch = searchBtnSearch;
    this.searchEdit = searchEdit;
    this.searchImgBack = searchImgBack;
    this.searchList = searchList;
    this.searchRelTop = searchRelTop;
    this.searchViewDivider = searchViewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams here; the caller
    // attaches the root itself, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the layout root itself rather than the
    // parent. The parent, when given, is still used to build LayoutParams from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.activity_order_search_history, parent, false);
    // Passing true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view in this
    // order that is absent. Later views are not checked. For example, if search_edit is missing,
    // id holds R.id.search_edit when the block exits.
    missingId: {
      id = R.id.mall_search_img_clear;
      ImageView mallSearchImgClear = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchImgClear == null) {
        break missingId;
      }

      id = R.id.popup_img_search;
      ImageView popupImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (popupImgSearch == null) {
        break missingId;
      }

      id = R.id.search_btn_search;
      PridalixTextView searchBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchBtnSearch == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_img_back;
      ImageView searchImgBack = ViewBindings.findChildViewById(rootView, id);
      if (searchImgBack == null) {
        break missingId;
      }

      id = R.id.search_list;
      ListView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.search_rel_top;
      RelativeLayout searchRelTop = ViewBindings.findChildViewById(rootView, id);
      if (searchRelTop == null) {
        break missingId;
      }

      id = R.id.search_view_divider;
      View searchViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchViewDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityOrderSearchHistoryBinding((LinearLayout) rootView, mallSearchImgClear,
          popupImgSearch, searchBtnSearch, searchEdit, searchImgBack, searchList, searchRelTop,
          searchViewDivider);
    }
    // getResourceName turns the int into its package:id/entry form, so the message reads "...ID:
    // <package>:id/search_edit" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
