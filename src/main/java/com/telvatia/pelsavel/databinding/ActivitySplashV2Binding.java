/*
 * Gives typed access to the activity_splash_v2 layout: a RelativeLayout root and four required
 * children, a CountDownView, an ImageView, a RelativeLayout and a text view. inflate creates the
 * tree and forwards it to bind. bind resolves the four ids in turn and builds the binding only if
 * all are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.CountDownView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivitySplashV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CountDownView; bind assigns the lookup of cdv to that class, so the layout must
   * declare a matching view under that id.
   */
  @NonNull
  public final CountDownView cdv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlJump;

  @NonNull
  public final PridalixTextView tvJump;

  /**
   * Private; bind passes the root and the four children once all are known to be non-null.
   */
  private ActivitySplashV2Binding(@NonNull RelativeLayout rootView, @NonNull CountDownView cdv,
      @NonNull ImageView iv, @NonNull RelativeLayout rlJump, @NonNull PridalixTextView tvJump) {
    this.rootView = rootView;
    this.cdv = cdv;
    this.iv = iv;
    this.rlJump = rlJump;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; attaching happens below.
    View root = inflater.inflate(R.layout.activity_splash_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // With four lookups there are four possible break points; id at the break is the one reported.
    missingId: {
      id = R.id.cdv;
      CountDownView cdv = ViewBindings.findChildViewById(rootView, id);
      if (cdv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl_jump;
      RelativeLayout rlJump = ViewBindings.findChildViewById(rootView, id);
      if (rlJump == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      PridalixTextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySplashV2Binding((RelativeLayout) rootView, cdv, iv, rlJump, tvJump);
    }
    // For example, if only tv_jump is missing, the first three lookups succeed and the message
    // ends with id/tv_jump.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
