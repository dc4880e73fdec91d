/*
 * Gives typed access to the views of the layout_post_query_score layout: a LinearLayout root
 * holding twelve PridalixTextView children and twelve plain View children. The children are paired
 * by name as notice 1 to 3, tax 1 and 2, time 1 to 5 and type 1 and 2. Both inflate methods end in
 * bind, which looks up each required child by resource ID and only then calls the private
 * constructor. If any child is absent, bind throws a NullPointerException naming that ID, so any
 * binding it returns has every field set.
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

public final class LayoutPostQueryScoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so binding a root of
   * another type fails with ClassCastException and this field is never set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns each text view field from a generic lookup into a typed local. A child with the
   * right ID but a different view type therefore throws ClassCastException there rather than
   * producing a wrongly typed field.
   */
  @NonNull
  public final PridalixTextView tvNotice1;

  @NonNull
  public final PridalixTextView tvNotice2;

  @NonNull
  public final PridalixTextView tvNotice3;

  @NonNull
  public final PridalixTextView tvTax1;

  @NonNull
  public final PridalixTextView tvTax2;

  @NonNull
  public final PridalixTextView tvTime1;

  @NonNull
  public final PridalixTextView tvTime2;

  @NonNull
  public final PridalixTextView tvTime3;

  @NonNull
  public final PridalixTextView tvTime4;

  @NonNull
  public final PridalixTextView tvTime5;

  @NonNull
  public final PridalixTextView tvType1;

  @NonNull
  public final PridalixTextView tvType2;

  /**
   * The plain View fields accept a child of any view type; bind only requires that a view with the
   * ID exists.
   */
  @NonNull
  public final View vNotice1;

  @NonNull
  public final View vNotice2;

  @NonNull
  public final View vNotice3;

  @NonNull
  public final View vTax1;

  @NonNull
  public final View vTax2;

  @NonNull
  public final View vTime1;

  @NonNull
  public final View vTime2;

  @NonNull
  public final View vTime3;

  @NonNull
  public final View vTime4;

  @NonNull
  public final View vTime5;

  @NonNull
  public final View vType1;

  @NonNull
  public final View vType2;

  /**
   * Private, so bind is the only way to build a binding, and it calls this only after its null
   * checks; the constructor itself checks nothing.
   */
  private LayoutPostQueryScoreBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView tvNotice1,
      @NonNull PridalixTextView tvNotice2, @NonNull PridalixTextView tvNotice3,
      @NonNull PridalixTextView tvTax1, @NonNull PridalixTextView tvTax2,
      @NonNull PridalixTextView tvTime1, @NonNull PridalixTextView tvTime2,
      @NonNull PridalixTextView tvTime3, @NonNull PridalixTextView tvTime4,
      @NonNull PridalixTextView tvTime5, @NonNull PridalixTextView tvType1,
      @NonNull PridalixTextView tvType2, @NonNull View vNotice1, @NonNull View vNotice2,
      @NonNull View vNotice3, @NonNull View vTax1, @NonNull View vTax2, @NonNull View vTime1,
      @NonNull View vTime2, @NonNull View vTime3, @NonNull View vTime4, @NonNull View vTime5,
      @NonNull View vType1, @NonNull View vType2) {
    this.rootView = rootView;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvNotice3 = tvNotice3;
    this.tvTax1 = tvTax1;
    this.tvTax2 = tvTax2;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTime5 = tvTime5;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.vNotice1 = vNotice1;
    this.vNotice2 = vNotice2;
    this.vNotice3 = vNotice3;
    this.vTax1 = vTax1;
    this.vTax2 = vTax2;
    this.vTime1 = vTime1;
    this.vTime2 = vTime2;
    this.vTime3 = vTime3;
    this.vTime4 = vTime4;
    this.vTime5 = vTime5;
    this.vType1 = vType1;
    this.vType2 = vType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached, so the inflater has no parent type to
   * build the root's layout params from.
   */
  @NonNull
  public static LayoutPostQueryScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the view is then
   * added with parent.addView. A null parent with false is allowed.
   */
  @NonNull
  public static LayoutPostQueryScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so parent only supplies layout params. Attaching is done
    // by the explicit addView below, which runs before bind, so a failure in bind still leaves the
    // view inside parent.
    View root = inflater.inflate(R.layout.layout_post_query_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 24 required children in declaration order and stops at the first missing one. For
   * example, if tv_time_3 is absent, the lookups from tv_time_4 onward never run and the exception
   * names tv_time_3.
   */
  @NonNull
  public static LayoutPostQueryScoreBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it identifies exactly the view that was
    // not found.
    int id;
    // Labeled block: every null check breaks out of it, skipping the return and falling through to
    // the throw below.
    missingId: {
      id = R.id.tv_notice_1;
      PridalixTextView tvNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice1 == null) {
        break missingId;
      }

      id = R.id.tv_notice_2;
      PridalixTextView tvNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice2 == null) {
        break missingId;
      }

      id = R.id.tv_notice_3;
      PridalixTextView tvNotice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice3 == null) {
        break missingId;
      }

      id = R.id.tv_tax_1;
      PridalixTextView tvTax1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTax1 == null) {
        break missingId;
      }

      id = R.id.tv_tax_2;
      PridalixTextView tvTax2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTax2 == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      PridalixTextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      PridalixTextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      PridalixTextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time_4;
      PridalixTextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tv_time_5;
      PridalixTextView tvTime5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime5 == null) {
        break missingId;
      }

      id = R.id.tv_type_1;
      PridalixTextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type_2;
      PridalixTextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.v_notice_1;
      View vNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (vNotice1 == null) {
        break missingId;
      }

      id = R.id.v_notice_2;
      View vNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (vNotice2 == null) {
        break missingId;
      }

      id = R.id.v_notice_3;
      View vNotice3 = ViewBindings.findChildViewById(rootView, id);
      if (vNotice3 == null) {
        break missingId;
      }

      id = R.id.v_tax_1;
      View vTax1 = ViewBindings.findChildViewById(rootView, id);
      if (vTax1 == null) {
        break missingId;
      }

      id = R.id.v_tax_2;
      View vTax2 = ViewBindings.findChildViewById(rootView, id);
      if (vTax2 == null) {
        break missingId;
      }

      id = R.id.v_time_1;
      View vTime1 = ViewBindings.findChildViewById(rootView, id);
      if (vTime1 == null) {
        break missingId;
      }

      id = R.id.v_time_2;
      View vTime2 = ViewBindings.findChildViewById(rootView, id);
      if (vTime2 == null) {
        break missingId;
      }

      id = R.id.v_time_3;
      View vTime3 = ViewBindings.findChildViewById(rootView, id);
      if (vTime3 == null) {
        break missingId;
      }

      id = R.id.v_time_4;
      View vTime4 = ViewBindings.findChildViewById(rootView, id);
      if (vTime4 == null) {
        break missingId;
      }

      id = R.id.v_time_5;
      View vTime5 = ViewBindings.findChildViewById(rootView, id);
      if (vTime5 == null) {
        break missingId;
      }

      id = R.id.v_type_1;
      View vType1 = ViewBindings.findChildViewById(rootView, id);
      if (vType1 == null) {
        break missingId;
      }

      id = R.id.v_type_2;
      View vType2 = ViewBindings.findChildViewById(rootView, id);
      if (vType2 == null) {
        break missingId;
      }

      // The cast is the only check on the root type. It runs after all lookups succeed, so a
      // missing child is reported before a wrong root type.
      return new LayoutPostQueryScoreBinding((LinearLayout) rootView, tvNotice1, tvNotice2,
          tvNotice3, tvTax1, tvTax2, tvTime1, tvTime2, tvTime3, tvTime4, tvTime5, tvType1, tvType2,
          vNotice1, vNotice2, vNotice3, vTax1, vTax2, vTime1, vTime2, vTime3, vTime4, vTime5, vType1,
          vType2);
    }
    // Converts the numeric ID into its full resource name, giving a message ending in id/tv_tax_2
    // when that view is missing. getResourceName throws Resources.NotFoundException if the ID has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
