/*
 * Gives typed access to the activity_size_helper layout: a LinearLayout root and ten required
 * children, among them an action bar, a scroll view, images and text views. inflate builds the
 * tree and hands it to bind. bind finds each child by id in a fixed order and only then calls the
 * private constructor. If any lookup returns null, bind throws a NullPointerException with the
 * resource name of the first missing id, and no binding is returned.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivitySizeHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own CommonActionBar; bind assigns the lookup of common_action_bar to this
   * class, so the layout must declare a view of that type under the id.
   */
  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final ImageView imgMeasureSize;

  @NonNull
  public final ImageView imgSize;

  /**
   * bind finds this view and scrollView each by id under the root, independently; it does not
   * check whether this one sits inside the scroll view.
   */
  @NonNull
  public final LinearLayout linScrollViewChild;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PridalixTextView tvContent;

  @NonNull
  public final PridalixTextView tvHelperTitle;

  /**
   * tvMan, tvMeasure and tvWoman are plain TextView while tvContent and tvHelperTitle use the
   * other text view class. Each lookup is assigned to its field's class, so changing a view's
   * class in the layout requires changing the matching type here.
   */
  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvWoman;

  /**
   * Reached only from bind, after all ten lookups have passed their null checks.
   */
  private ActivitySizeHelperBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull ImageView imgMeasureSize,
      @NonNull ImageView imgSize, @NonNull LinearLayout linScrollViewChild,
      @NonNull ScrollView scrollView, @NonNull PridalixTextView tvContent,
      @NonNull PridalixTextView tvHelperTitle, @NonNull TextView tvMan, @NonNull TextView tvMeasure,
      @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.imgMeasureSize = imgMeasureSize;
    this.imgSize = imgSize;
    this.linScrollViewChild = linScrollViewChild;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvHelperTitle = tvHelperTitle;
    this.tvMan = tvMan;
    this.tvMeasure = tvMeasure;
    this.tvWoman = tvWoman;
  }

  /**
   * Returns the LinearLayout root, which is the same view that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySizeHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither resolves layout params against a parent nor attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySizeHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not the parent;
    // attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_size_helper, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySizeHelperBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block, leaving its id in id; reaching the end of the
    // lookups means the return inside the block runs instead.
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.img_measure_size;
      ImageView imgMeasureSize = ViewBindings.findChildViewById(rootView, id);
      if (imgMeasureSize == null) {
        break missingId;
      }

      id = R.id.img_size;
      ImageView imgSize = ViewBindings.findChildViewById(rootView, id);
      if (imgSize == null) {
        break missingId;
      }

      id = R.id.lin_scroll_view_child;
      LinearLayout linScrollViewChild = ViewBindings.findChildViewById(rootView, id);
      if (linScrollViewChild == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      PridalixTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_helper_title;
      PridalixTextView tvHelperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelperTitle == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      TextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySizeHelperBinding((LinearLayout) rootView, commonActionBar,
          imgMeasureSize, imgSize, linScrollViewChild, scrollView, tvContent, tvHelperTitle, tvMan,
          tvMeasure, tvWoman);
    }
    // For example, if only tv_woman is absent, the nine earlier lookups succeed, id ends as
    // R.id.tv_woman, and the message ends with id/tv_woman.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
