/*
 * Binds the activity_declare_search layout to four typed child views plus its LinearLayout root.
 * The one-argument inflate delegates to the three-argument one, which inflates the layout,
 * optionally attaches it and then calls bind. bind can also be called on its own with a tree that
 * is already inflated, as long as its root is a LinearLayout.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

public final class ActivityDeclareSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout declareLoading;

  @NonNull
  public final EditText etNameSearch;

  @NonNull
  public final ImageView ivNameSearch;

  @NonNull
  public final PridaLixRefreshListView lsDeclareSearch;

  private ActivityDeclareSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout declareLoading, @NonNull EditText etNameSearch,
      @NonNull ImageView ivNameSearch, @NonNull PridaLixRefreshListView lsDeclareSearch) {
    this.rootView = rootView;
    this.declareLoading = declareLoading;
    this.etNameSearch = etNameSearch;
    this.ivNameSearch = ivNameSearch;
    this.lsDeclareSearch = lsDeclareSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeclareSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the XML root have no container to build parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this call returns the layout root itself; attaching, when
    // asked for, happens separately below.
    View root = inflater.inflate(R.layout.activity_declare_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeclareSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order. If several views are missing, only the first in this order is
    // named in the exception; for example, declare_loading would be reported before
    // et_name_search.
    missingId: {
      id = R.id.declare_loading;
      LoadingLayout declareLoading = ViewBindings.findChildViewById(rootView, id);
      if (declareLoading == null) {
        break missingId;
      }

      id = R.id.et_name_search;
      EditText etNameSearch = ViewBindings.findChildViewById(rootView, id);
      if (etNameSearch == null) {
        break missingId;
      }

      id = R.id.iv_name_search;
      ImageView ivNameSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivNameSearch == null) {
        break missingId;
      }

      id = R.id.ls_declare_search;
      PridaLixRefreshListView lsDeclareSearch = ViewBindings.findChildViewById(rootView, id);
      if (lsDeclareSearch == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ActivityDeclareSearchBinding((LinearLayout) rootView, declareLoading, etNameSearch,
          ivNameSearch, lsDeclareSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
