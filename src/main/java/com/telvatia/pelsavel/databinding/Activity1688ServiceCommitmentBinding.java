/*
 * Binds activity_1688_service_commitment, a LinearLayout root holding a CommonActionBar, a
 * LoadingLayout and a RecyclerView. inflate creates the tree and passes its root to bind. bind
 * resolves all three children by id before calling the private constructor. A missing child ends
 * in an exception naming its id, so callers never get a half-filled binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;

public final class Activity1688ServiceCommitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * bind only stores this reference and sets no adapter or layout manager; those are left to
   * callers.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private Activity1688ServiceCommitmentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity1688ServiceCommitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity1688ServiceCommitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_1688_service_commitment, parent, false);
    // With attachToParent true, parent must be non-null or addView throws. The root is attached
    // only after inflation, so bind receives the layout root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity1688ServiceCommitmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the cast fails with ClassCastException if the
      // bound root is not a LinearLayout.
      return new Activity1688ServiceCommitmentBinding((LinearLayout) rootView, commonActionBar,
          loadingLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
