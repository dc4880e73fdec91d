/*
 * Binds the activity_growth_record layout: a LinearLayout root holding four child views found by
 * id. inflate loads the layout and passes its root to bind. bind resolves the children in order
 * and either returns a binding with all four fields set or throws, naming the first id it could
 * not find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

public final class ActivityGrowthRecordBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;



  @NonNull

  public final CommonActionBar commonActionBar;



  @NonNull

  public final ListView listView;



  @NonNull

  public final LoadingLayout loadingLayout;



  @NonNull

  public final PridalixRefreshView refreshLayout;



  /**
   * Only bind calls this, after each view has been found, which is what keeps the NonNull fields
   * true.
   */
  private ActivityGrowthRecordBinding(@NonNull LinearLayout rootView,

      @NonNull CommonActionBar commonActionBar, @NonNull ListView listView,

      @NonNull LoadingLayout loadingLayout, @NonNull PridalixRefreshView refreshLayout) {

    this.rootView = rootView;

    this.commonActionBar = commonActionBar;

    this.listView = listView;

    this.loadingLayout = loadingLayout;

    this.refreshLayout = refreshLayout;

  }



  @Override

  @NonNull

  public LinearLayout getRoot() {

    return rootView;

  }



  @NonNull

  public static ActivityGrowthRecordBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, null, false);

  }



  /**
   * parent supplies the root's LayoutParams while attach stays false, so bind receives the
   * layout's own root. attachToParent true needs a non-null parent.
   */
  @NonNull

  public static ActivityGrowthRecordBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    View root = inflater.inflate(R.layout.activity_growth_record, parent, false);

    if (attachToParent) {

      parent.addView(root);

    }

    return bind(root);

  }



  /**
   * The lookups search rootView's descendants only, so rootView must be this layout's root and not
   * a container above it.
   */
  @NonNull

  public static ActivityGrowthRecordBinding bind(@NonNull View rootView) {

    // Stops at the first missing view and reports its resource name.

    int id;

    // A break leaves id on the view that was not found. Example: a missing refresh_layout lets the
    // first three lookups succeed, then reports refresh_layout.
    missingId: {

      id = R.id.common_action_bar;

      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);

      if (commonActionBar == null) {

        break missingId;

      }



      id = R.id.list_view;

      ListView listView = ViewBindings.findChildViewById(rootView, id);

      if (listView == null) {

        break missingId;

      }



      id = R.id.loading_layout;

      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);

      if (loadingLayout == null) {

        break missingId;

      }



      id = R.id.refresh_layout;

      PridalixRefreshView refreshLayout = ViewBindings.findChildViewById(rootView, id);

      if (refreshLayout == null) {

        break missingId;

      }



      // All four children were found. The cast requires the layout root to be a LinearLayout.
      return new ActivityGrowthRecordBinding((LinearLayout) rootView, commonActionBar, listView,

          loadingLayout, refreshLayout);

    }

    // The message uses the resource name instead of the raw integer, so the missing view can be
    // traced to the XML.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
