/*
 * Wraps the address screen's layout. inflate builds the view tree from R.layout.activity_address
 * and passes it to bind. bind finds seven child views by id and stores them in public final fields
 * next to the root. Both entry points either return an instance with every field set or throw, so
 * callers need no null checks on the fields.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public view field below was found as a descendant of this layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PridalixTextView btnAddAddress;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ListView listviewActivityAddress;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixRefreshView pridalixRefreshLayout;

  @NonNull
  public final PridalixTextView textTitle;

  private ActivityAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull PridalixTextView btnAddAddress, @NonNull ImageView imgBack,
      @NonNull ListView listviewActivityAddress, @NonNull LoadingLayout loadingLayout,
      @NonNull RelativeLayout relTitle, @NonNull PridalixRefreshView pridalixRefreshLayout,
      @NonNull PridalixTextView textTitle) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.imgBack = imgBack;
    this.listviewActivityAddress = listviewActivityAddress;
    this.loadingLayout = loadingLayout;
    this.relTitle = relTitle;
    this.pridalixRefreshLayout = pridalixRefreshLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A given parent still supplies layout params, and the call
    // returns the layout's own root rather than the parent, which is the view bind expects.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      // When the flag is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_add_address;
      // id is set before each lookup so that a break still holds the id that failed. For example,
      // if img_back is absent, id equals R.id.img_back when the block exits.
      PridalixTextView btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.listview_activity_address;
      ListView listviewActivityAddress = ViewBindings.findChildViewById(rootView, id);
      if (listviewActivityAddress == null) {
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

      id = R.id.pridalix_refresh_layout;
      PridalixRefreshView pridalixRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pridalixRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityAddressBinding((RelativeLayout) rootView, btnAddAddress, imgBack,
          listviewActivityAddress, loadingLayout, relTitle, pridalixRefreshLayout, textTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Only the
    // first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
