/*
 * Binds the views of the activity_selection_remove_degree layout to typed final fields, so callers
 * reach them without doing their own lookups. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind resolves each required child by id and stops at the
 * first one that is absent, reporting it by resource name. Otherwise it passes every found view to
 * the private constructor. The root must be a RelativeLayout, because bind casts it and getRoot
 * returns it with that type.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate, and
 * every field holds a view that was actually found.
 */
public final class ActivitySelectionRemoveDegreeBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etOtherAsk;

  @NonNull
  public final RadioButton rbIndex1;

  @NonNull
  public final RadioButton rbIndex2;

  @NonNull
  public final RadioButton rbIndex3;

  @NonNull
  public final RadioButton rbIndex4;

  @NonNull
  public final RadioButton rbIndex5;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlOtherRemark;

  @NonNull
  public final PridalixTextView tvContentLength;

  @NonNull
  public final PridalixTextView tvRemovalDegree;

  private ActivitySelectionRemoveDegreeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommit, @NonNull EditText etOtherAsk, @NonNull RadioButton rbIndex1,
      @NonNull RadioButton rbIndex2, @NonNull RadioButton rbIndex3, @NonNull RadioButton rbIndex4,
      @NonNull RadioButton rbIndex5, @NonNull RadioGroup rg, @NonNull RelativeLayout rlOtherRemark,
      @NonNull PridalixTextView tvContentLength, @NonNull PridalixTextView tvRemovalDegree) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etOtherAsk = etOtherAsk;
    this.rbIndex1 = rbIndex1;
    this.rbIndex2 = rbIndex2;
    this.rbIndex3 = rbIndex3;
    this.rbIndex4 = rbIndex4;
    this.rbIndex5 = rbIndex5;
    this.rg = rg;
    this.rlOtherRemark = rlOtherRemark;
    this.tvContentLength = tvContentLength;
    this.tvRemovalDegree = tvRemovalDegree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectionRemoveDegreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectionRemoveDegreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException. Passing a parent
    // still lets the inflater build the root's layout params for that container even when it is
    // not attached.
    View root = inflater.inflate(R.layout.activity_selection_remove_degree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectionRemoveDegreeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after any break it names the view that was missing.
    int id;
    // Each lookup leaves this labeled block on the first null and skips the rest, so the order of
    // the lookups decides which id is reported. For example, if both et_other_ask and rg are
    // absent, the break happens at et_other_ask and only that name appears in the exception.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_other_ask;
      EditText etOtherAsk = ViewBindings.findChildViewById(rootView, id);
      if (etOtherAsk == null) {
        break missingId;
      }

      id = R.id.rb_index1;
      RadioButton rbIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex1 == null) {
        break missingId;
      }

      id = R.id.rb_index2;
      RadioButton rbIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex2 == null) {
        break missingId;
      }

      id = R.id.rb_index3;
      RadioButton rbIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex3 == null) {
        break missingId;
      }

      id = R.id.rb_index4;
      RadioButton rbIndex4 = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex4 == null) {
        break missingId;
      }

      id = R.id.rb_index5;
      RadioButton rbIndex5 = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex5 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rl_other_remark;
      RelativeLayout rlOtherRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherRemark == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      PridalixTextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.tv_removal_degree;
      PridalixTextView tvRemovalDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvRemovalDegree == null) {
        break missingId;
      }

      // Reached only when all eleven children were found. The root is the passed view itself, cast
      // rather than looked up, so a root that is not a RelativeLayout throws ClassCastException
      // here.
      return new ActivitySelectionRemoveDegreeBinding((RelativeLayout) rootView, btnCommit,
          etOtherAsk, rbIndex1, rbIndex2, rbIndex3, rbIndex4, rbIndex5, rg, rlOtherRemark,
          tvContentLength, tvRemovalDegree);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
