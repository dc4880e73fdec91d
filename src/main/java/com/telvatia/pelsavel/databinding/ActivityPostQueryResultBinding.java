/*
 * Binds the activity_post_query_result layout. inflate loads the layout and passes its root to
 * bind, which finds six required views by id and constructs the binding only when all are present.
 * The fields hold a ListView, an ImageView, a text view, a LinearLayout and two custom widget
 * views beneath a LinearLayout root. Otherwise bind throws with the resource name of the first
 * missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

@SuppressWarnings("all")
public final class ActivityPostQueryResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on any instance, because bind constructs only after all six lookups succeed. The
   * binding sets no content or visibility on any of these views.
   */
  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final ImageView layoutNoDataImg;

  @NonNull
  public final PridalixTextView layoutNoDataText;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Only bind calls this private constructor. Each argument is stored in the field of the same
   * name.
   */
  private ActivityPostQueryResultBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull ImageView layoutNoDataImg,
      @NonNull PridalixTextView layoutNoDataText, @NonNull ListView listView,
      @NonNull LinearLayout llNoData, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.layoutNoDataImg = layoutNoDataImg;
    this.layoutNoDataText = layoutNoDataText;
    this.listView = listView;
    this.llNoData = llNoData;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostQueryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no LayoutParams are built for the root at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostQueryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes the root's LayoutParams. A true
    // attachToParent with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.activity_post_query_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostQueryResultBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Only a break leaves this block normally, with id still holding the failed lookup.
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.layout_no_data_img;
      ImageView layoutNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataImg == null) {
        break missingId;
      }

      id = R.id.layout_no_data_text;
      PridalixTextView layoutNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataText == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityPostQueryResultBinding((LinearLayout) rootView, commonActionBar,
          layoutNoDataImg, layoutNoDataText, listView, llNoData, loadingLayout);
    }
    // For example, a missing ll_no_data gives a name ending in :id/ll_no_data, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
