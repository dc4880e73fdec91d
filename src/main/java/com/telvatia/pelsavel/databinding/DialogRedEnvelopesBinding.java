/*
 * Wraps the root RelativeLayout of the dialog_red_envelopes layout and keeps a typed reference to
 * each of its seventeen named child views, so callers reach them as fields instead of looking them
 * up again. Instances come only from the static factories. inflate builds the view tree and passes
 * it on, while bind takes an existing tree. bind resolves every id in a fixed order and hands the
 * results to the private constructor, so a returned binding always has all fields set; a missing
 * child ends in an exception instead.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogRedEnvelopesBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the view given to bind, cast to RelativeLayout, so
   * the layout root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRedEnveMeng;

  @NonNull
  public final ImageView ivRedEnveMove;

  @NonNull
  public final ImageView ivRedEnveMoveEnd;

  @NonNull
  public final ImageView ivRedEnveMoveTotal;

  @NonNull
  public final ImageView ivRedEnveStart;

  @NonNull
  public final ImageView ivRedEnveTiager;

  @NonNull
  public final ImageView ivRedEnveTurn;

  @NonNull
  public final ImageView ivRedEnveTurn2;

  @NonNull
  public final ImageView ivRedEnveTurn3;

  @NonNull
  public final ImageView ivRedEnveWhite;

  @NonNull
  public final LinearLayout llRedResultDec;

  @NonNull
  public final RelativeLayout rlContentTiger;

  @NonNull
  public final PridalixTextView tvRedEnvelopResult;

  @NonNull
  public final PridalixTextView tvRedEnvelopTitle;

  @NonNull
  public final PridalixTextView tvRedEnvelopTo;

  /**
   * Typed as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View viewClicjStart;

  /**
   * Private so the only way to get an instance is through bind, which has already checked that
   * each argument is non-null; the constructor just stores each reference.
   */
  private DialogRedEnvelopesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRedEnveMeng, @NonNull ImageView ivRedEnveMove,
      @NonNull ImageView ivRedEnveMoveEnd, @NonNull ImageView ivRedEnveMoveTotal,
      @NonNull ImageView ivRedEnveStart, @NonNull ImageView ivRedEnveTiager,
      @NonNull ImageView ivRedEnveTurn, @NonNull ImageView ivRedEnveTurn2,
      @NonNull ImageView ivRedEnveTurn3, @NonNull ImageView ivRedEnveWhite,
      @NonNull LinearLayout llRedResultDec, @NonNull RelativeLayout rlContentTiger,
      @NonNull PridalixTextView tvRedEnvelopResult, @NonNull PridalixTextView tvRedEnvelopTitle,
      @NonNull PridalixTextView tvRedEnvelopTo, @NonNull View viewClicjStart) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRedEnveMeng = ivRedEnveMeng;
    this.ivRedEnveMove = ivRedEnveMove;
    this.ivRedEnveMoveEnd = ivRedEnveMoveEnd;
    this.ivRedEnveMoveTotal = ivRedEnveMoveTotal;
    this.ivRedEnveStart = ivRedEnveStart;
    this.ivRedEnveTiager = ivRedEnveTiager;
    this.ivRedEnveTurn = ivRedEnveTurn;
    this.ivRedEnveTurn2 = ivRedEnveTurn2;
    this.ivRedEnveTurn3 = ivRedEnveTurn3;
    this.ivRedEnveWhite = ivRedEnveWhite;
    this.llRedResultDec = llRedResultDec;
    this.rlContentTiger = rlContentTiger;
    this.tvRedEnvelopResult = tvRedEnvelopResult;
    this.tvRedEnvelopTitle = tvRedEnvelopTitle;
    this.tvRedEnvelopTo = tvRedEnvelopTo;
    this.viewClicjStart = viewClicjStart;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers get layout
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root's layout params come from the layout file alone, and nothing is
   * attached.
   */
  @NonNull
  public static DialogRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater returns
    // the layout's own root rather than the parent. A given parent is used only to build layout
    // params for that root. The addView call below does the attaching, and bind then runs on the
    // real layout root.
    View root = inflater.inflate(R.layout.dialog_red_envelopes, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedEnvelopesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Every lookup follows the same steps: set id, search below rootView with
    // ViewBindings.findChildViewById, and break out of the block on null. The first absent view
    // decides the error, and later ids are not tried.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_red_enve_meng;
      ImageView ivRedEnveMeng = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnveMeng == null) {
        break missingId;
      }

      id = R.id.iv_red_enve_move;
      ImageView ivRedEnveMove = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnveMove == null) {
        break missingId;
      }

      id = R.id.iv_red_enve_move_end;
      ImageView ivRedEnveMoveEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnveMoveEnd == null) {
        break missingId;
      }

      id = R.id.iv_red_enve_move_total;
      ImageView ivRedEnveMoveTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnveMoveTotal == null) {
        break missingId;
      }

      id = R.id.iv_red_enve_start;
      ImageView ivRedEnveStart = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnveStart == null) {
        break missingId;
      }

      id = R.id.iv_red_enve_tiager;
      ImageView ivRedEnveTiager = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnveTiager == null) {
        break missingId;
      }

      id = R.id.iv_red_enve_turn;
      ImageView ivRedEnveTurn = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnveTurn == null) {
        break missingId;
      }

      id = R.id.iv_red_enve_turn2;
      ImageView ivRedEnveTurn2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnveTurn2 == null) {
        break missingId;
      }

      id = R.id.iv_red_enve_turn3;
      ImageView ivRedEnveTurn3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnveTurn3 == null) {
        break missingId;
      }

      id = R.id.iv_red_enve_white;
      ImageView ivRedEnveWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnveWhite == null) {
        break missingId;
      }

      id = R.id.ll_red_result_dec;
      LinearLayout llRedResultDec = ViewBindings.findChildViewById(rootView, id);
      if (llRedResultDec == null) {
        break missingId;
      }

      id = R.id.rl_content_tiger;
      RelativeLayout rlContentTiger = ViewBindings.findChildViewById(rootView, id);
      if (rlContentTiger == null) {
        break missingId;
      }

      id = R.id.tv_red_envelop_result;
      PridalixTextView tvRedEnvelopResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopResult == null) {
        break missingId;
      }

      id = R.id.tv_red_envelop_title;
      PridalixTextView tvRedEnvelopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopTitle == null) {
        break missingId;
      }

      id = R.id.tv_red_envelop_to;
      PridalixTextView tvRedEnvelopTo = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopTo == null) {
        break missingId;
      }

      id = R.id.view_clicj_start;
      View viewClicjStart = ViewBindings.findChildViewById(rootView, id);
      if (viewClicjStart == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, which none of the lookups check.
      return new DialogRedEnvelopesBinding((RelativeLayout) rootView, ivClose, ivRedEnveMeng,
          ivRedEnveMove, ivRedEnveMoveEnd, ivRedEnveMoveTotal, ivRedEnveStart, ivRedEnveTiager,
          ivRedEnveTurn, ivRedEnveTurn2, ivRedEnveTurn3, ivRedEnveWhite, llRedResultDec,
          rlContentTiger, tvRedEnvelopResult, tvRedEnvelopTitle, tvRedEnvelopTo, viewClicjStart);
    }
    // Example: if iv_close and iv_red_enve_meng are found but iv_red_enve_move is not, id equals
    // R.id.iv_red_enve_move here. getResourceName then returns its full name, of the form
    // package:id/iv_red_enve_move, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
