/*
 * Binds the activity_post_query_programmme layout. inflate loads the layout and hands its root to
 * bind, which looks up nine required child views by id and only then calls the private
 * constructor. The object holds those views as final fields, plus the root LinearLayout. A missing
 * view makes bind throw with the resource name of the first absent id instead of returning.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.MoveCloseKeyBordScrollView;
import com.pridalix.widget.pridalix.PridalixTextView;

@SuppressWarnings("all")
public final class ActivityPostQueryProgrammmeBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All nine public fields are non-null on any instance, because bind checks each lookup before
   * construction.
   */
  @NonNull
  public final EditText etGoodName;

  @NonNull
  public final RelativeLayout rlChooseCountry;

  @NonNull
  public final RecyclerView ryHotCountryList;

  @NonNull
  public final MoveCloseKeyBordScrollView scrollView;

  @NonNull
  public final PridalixTextView tvAreaMust;

  @NonNull
  public final PridalixTextView tvAreaTitle;

  @NonNull
  public final PridalixTextView tvCountry;

  @NonNull
  public final PridalixTextView tvOk;

  @NonNull
  public final PridalixTextView tvWeightTitle;

  /**
   * Only bind calls this. It stores each argument in the field of the same name without checks.
   */
  private ActivityPostQueryProgrammmeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGoodName, @NonNull RelativeLayout rlChooseCountry,
      @NonNull RecyclerView ryHotCountryList, @NonNull MoveCloseKeyBordScrollView scrollView,
      @NonNull PridalixTextView tvAreaMust, @NonNull PridalixTextView tvAreaTitle,
      @NonNull PridalixTextView tvCountry, @NonNull PridalixTextView tvOk,
      @NonNull PridalixTextView tvWeightTitle) {
    this.rootView = rootView;
    this.etGoodName = etGoodName;
    this.rlChooseCountry = rlChooseCountry;
    this.ryHotCountryList = ryHotCountryList;
    this.scrollView = scrollView;
    this.tvAreaMust = tvAreaMust;
    this.tvAreaTitle = tvAreaTitle;
    this.tvCountry = tvCountry;
    this.tvOk = tvOk;
    this.tvWeightTitle = tvWeightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostQueryProgrammmeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostQueryProgrammmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_post_query_programmme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPostQueryProgrammmeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break skips the return inside the block and leaves id set to the lookup that failed.
    missingId: {
      // Lookups stop at the first null. If both et_good_name and tv_ok are absent, only
      // et_good_name is named in the exception.
      id = R.id.et_good_name;
      EditText etGoodName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodName == null) {
        break missingId;
      }

      id = R.id.rl_choose_country;
      RelativeLayout rlChooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseCountry == null) {
        break missingId;
      }

      id = R.id.ry_hot_country_list;
      RecyclerView ryHotCountryList = ViewBindings.findChildViewById(rootView, id);
      if (ryHotCountryList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MoveCloseKeyBordScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_area_must;
      PridalixTextView tvAreaMust = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaMust == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      PridalixTextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_country;
      PridalixTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      PridalixTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      PridalixTextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      // Constructor arguments are positional, and many share PridalixTextView. Reordering them
      // would silently swap fields.
      return new ActivityPostQueryProgrammmeBinding((LinearLayout) rootView, etGoodName,
          rlChooseCountry, ryHotCountryList, scrollView, tvAreaMust, tvAreaTitle, tvCountry, tvOk,
          tvWeightTitle);
    }
    // Converts the failed id to its package:type/entry name; for example, the name ends in
    // :id/tv_ok when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
