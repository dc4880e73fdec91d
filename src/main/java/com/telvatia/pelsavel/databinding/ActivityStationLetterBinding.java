/*
 * Gives typed access to the activity_station_letter layout: a LinearLayout root, one LinearLayout
 * child and five text view children, all required. inflate builds the tree and forwards it to
 * bind. bind resolves each child by id in order, stops at the first null and throws a
 * NullPointerException with that id's resource name; otherwise it builds the binding with every
 * field set.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityStationLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child typed as a layout here; bind assigns the ll_images lookup to LinearLayout, so
   * another class under that id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final PridalixTextView tvStationLine;

  @NonNull
  public final PridalixTextView tvStationLink;

  @NonNull
  public final PridalixTextView tvStationTime;

  @NonNull
  public final PridalixTextView tvStationTitle;

  /**
   * Field and id keep the spelling tv_statoin_content; the lookup in bind uses
   * R.id.tv_statoin_content, so the layout's id has to match that spelling exactly.
   */
  @NonNull
  public final PridalixTextView tvStatoinContent;

  /**
   * Private; bind calls it only after all six lookups return non-null views.
   */
  private ActivityStationLetterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llImages, @NonNull PridalixTextView tvStationLine,
      @NonNull PridalixTextView tvStationLink, @NonNull PridalixTextView tvStationTime,
      @NonNull PridalixTextView tvStationTitle, @NonNull PridalixTextView tvStatoinContent) {
    this.rootView = rootView;
    this.llImages = llImages;
    this.tvStationLine = tvStationLine;
    this.tvStationLink = tvStationLink;
    this.tvStationTime = tvStationTime;
    this.tvStationTitle = tvStationTitle;
    this.tvStatoinContent = tvStatoinContent;
  }

  /**
   * Returns the LinearLayout root that bind cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the result is the layout root and not the parent; attaching, if
    // requested, is done by addView next.
    View root = inflater.inflate(R.layout.activity_station_letter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationLetterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id set to the failing lookup; when all six succeed, the
    // return inside the block is reached instead.
    missingId: {
      id = R.id.ll_images;
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.tv_station_line;
      PridalixTextView tvStationLine = ViewBindings.findChildViewById(rootView, id);
      if (tvStationLine == null) {
        break missingId;
      }

      id = R.id.tv_station_link;
      PridalixTextView tvStationLink = ViewBindings.findChildViewById(rootView, id);
      if (tvStationLink == null) {
        break missingId;
      }

      id = R.id.tv_station_time;
      PridalixTextView tvStationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStationTime == null) {
        break missingId;
      }

      id = R.id.tv_station_title;
      PridalixTextView tvStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStationTitle == null) {
        break missingId;
      }

      // Last lookup: if this is the only missing view, the five before it succeed and the message
      // ends with id/tv_statoin_content.
      id = R.id.tv_statoin_content;
      PridalixTextView tvStatoinContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatoinContent == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityStationLetterBinding((LinearLayout) rootView, llImages, tvStationLine,
          tvStationLink, tvStationTime, tvStationTitle, tvStatoinContent);
    }
    // Resolves the failing numeric id to a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
