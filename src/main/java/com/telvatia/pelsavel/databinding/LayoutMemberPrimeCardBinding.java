/*
 * Wraps the member prime card layout in typed view references. The two inflate overloads create
 * the view tree from the layout resource and add it to a parent only when asked, then pass the
 * root to bind. bind finds seven required children by id, in a fixed order, and builds the binding
 * only when all of them exist. The first missing child ends the lookups with a
 * NullPointerException that names its resource id. The root, and one of the children, must be
 * RelativeLayout instances.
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
import com.pridalix.widget.ColorGradientTextView2;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutMemberPrimeCardBinding implements ViewBinding {
  /**
   * Root of the card, returned by getRoot; bind supplies it by casting the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivBackPrime;

  @NonNull
  public final RoundedImageView ivHeadPrime;

  @NonNull
  public final ImageView ivTitlePrimeOverdue;

  /**
   * Although the name suggests text, this child is a RelativeLayout container, and the lookup in
   * bind is typed to match.
   */
  @NonNull
  public final RelativeLayout tvTitleImmediatelyPrime;

  @NonNull
  public final PridalixTextView tvTitlePrime;

  @NonNull
  public final PridalixTextView tvTitleTimePrime;

  @NonNull
  public final ColorGradientTextView2 tvTitleTipPrime;

  /**
   * Private, so callers must go through inflate or bind, and each field is set once here from a
   * non-null lookup result.
   */
  private LayoutMemberPrimeCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivBackPrime, @NonNull RoundedImageView ivHeadPrime,
      @NonNull ImageView ivTitlePrimeOverdue, @NonNull RelativeLayout tvTitleImmediatelyPrime,
      @NonNull PridalixTextView tvTitlePrime, @NonNull PridalixTextView tvTitleTimePrime,
      @NonNull ColorGradientTextView2 tvTitleTipPrime) {
    this.rootView = rootView;
    this.ivBackPrime = ivBackPrime;
    this.ivHeadPrime = ivHeadPrime;
    this.ivTitlePrimeOverdue = ivTitlePrimeOverdue;
    this.tvTitleImmediatelyPrime = tvTitleImmediatelyPrime;
    this.tvTitlePrime = tvTitlePrime;
    this.tvTitleTimePrime = tvTitleTimePrime;
    this.tvTitleTipPrime = tvTitleTipPrime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberPrimeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberPrimeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater's return value as the card root rather than the
    // parent, which bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_member_prime_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the view is added only after
      // inflation has finished.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberPrimeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed null check breaks out of this labeled block, skipping the constructor call and
    // reaching the throw with id set to the failing lookup.
    missingId: {
      // If iv_back_prime and a later view are both missing, only iv_back_prime is reported,
      // because lookups stop at the first miss.
      id = R.id.iv_back_prime;
      RoundedImageView ivBackPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPrime == null) {
        break missingId;
      }

      id = R.id.iv_head_prime;
      RoundedImageView ivHeadPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPrime == null) {
        break missingId;
      }

      id = R.id.iv_title_prime_overdue;
      ImageView ivTitlePrimeOverdue = ViewBindings.findChildViewById(rootView, id);
      if (ivTitlePrimeOverdue == null) {
        break missingId;
      }

      id = R.id.tv_title_immediately_prime;
      // findChildViewById is generic, so the declared type RelativeLayout sets the cast, and a
      // view of another type under this id throws ClassCastException rather than returning null.
      RelativeLayout tvTitleImmediatelyPrime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleImmediatelyPrime == null) {
        break missingId;
      }

      id = R.id.tv_title_prime;
      PridalixTextView tvTitlePrime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrime == null) {
        break missingId;
      }

      id = R.id.tv_title_time_prime;
      PridalixTextView tvTitleTimePrime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTimePrime == null) {
        break missingId;
      }

      id = R.id.tv_title_tip_prime;
      ColorGradientTextView2 tvTitleTipPrime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTipPrime == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException if the card's root is not a
      // RelativeLayout, even when all seven children were found.
      return new LayoutMemberPrimeCardBinding((RelativeLayout) rootView, ivBackPrime, ivHeadPrime,
          ivTitlePrimeOverdue, tvTitleImmediatelyPrime, tvTitlePrime, tvTitleTimePrime,
          tvTitleTipPrime);
    }
    // The numeric id is turned into its package:type/name resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
