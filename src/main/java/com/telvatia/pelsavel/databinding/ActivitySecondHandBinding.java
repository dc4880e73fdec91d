/*
 * Gives typed access to the loading layout and the refresh list view of
 * R.layout.activity_second_hand. inflate builds that tree and delegates to bind, while bind can
 * also wrap an existing tree. bind finds both children by id, throws on the first one missing, and
 * casts the root to RelativeLayout.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

/**
 * @noinspection ALL
 */
public final class ActivitySecondHandBinding implements ViewBinding {
     private final RelativeLayout rootView;
 
     public final LoadingLayout loadingLayout;
 
     public final PridaLixRefreshListView rySecondMore;
 
     private ActivitySecondHandBinding(RelativeLayout rootView, LoadingLayout loadingLayout,
       PridaLixRefreshListView rySecondMore) {
     this.rootView = rootView;
     this.loadingLayout = loadingLayout;
     this.rySecondMore = rySecondMore;
   }

   @Override
   @NonNull
  public RelativeLayout getRoot() {
     return rootView;
   }
 
   @NonNull
  public static ActivitySecondHandBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }
 
   @NonNull
  public static ActivitySecondHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.activity_second_hand, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
  public static ActivitySecondHandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
    // id is set before each lookup so the error path below can name whichever view was absent;
    // loading_layout is checked first, so if both are missing only it is reported.
    id = R.id.loading_layout;
    LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
    if (loadingLayout == null) {
      break missingId;
    }

    id = R.id.ry_second_more;
    PridaLixRefreshListView rySecondMore = ViewBindings.findChildViewById(rootView, id);
    if (rySecondMore == null) {
      break missingId;
    }

    // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even after
    // both children were found.
    return new ActivitySecondHandBinding((RelativeLayout) rootView, loadingLayout, rySecondMore);
    }
    // getResourceName turns the saved id into package:id/name form, for example ending in
    // id/ry_second_more when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
