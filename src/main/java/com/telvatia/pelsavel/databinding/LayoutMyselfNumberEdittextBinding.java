/*
 * Holds typed references to the views of the layout_myself_number_edittext layout: an EditText,
 * three LinearLayouts and two text views beneath a LinearLayout root. inflate builds the tree and
 * passes it to bind, which checks the six ids one by one and builds the binding only if all are
 * present. Otherwise it throws an exception naming the first id it could not find. Fields are
 * final and never reassigned.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutMyselfNumberEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain framework EditText, unlike the two text fields below, so it offers the framework
   * editing API directly.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout linAdd;

  @NonNull
  public final LinearLayout linEdittext;

  @NonNull
  public final LinearLayout linReduce;

  @NonNull
  public final PridalixTextView tvAdd;

  @NonNull
  public final PridalixTextView tvReduce;

  private LayoutMyselfNumberEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNum, @NonNull LinearLayout linAdd, @NonNull LinearLayout linEdittext,
      @NonNull LinearLayout linReduce, @NonNull PridalixTextView tvAdd,
      @NonNull PridalixTextView tvReduce) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.linAdd = linAdd;
    this.linEdittext = linEdittext;
    this.linReduce = linReduce;
    this.tvAdd = tvAdd;
    this.tvReduce = tvReduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyselfNumberEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the root gets no LayoutParams from the XML, and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyselfNumberEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout while still letting a non-null parent
    // shape its LayoutParams.
    View root = inflater.inflate(R.layout.layout_myself_number_edittext, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyselfNumberEdittextBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the resource id reported in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, so code after it runs only on failure
    // and code at its end only on success.
    missingId: {
      // Ids are checked alphabetically. If et_num is present but lin_add is not, id equals
      // R.id.lin_add when the break fires, and that name is reported.
      id = R.id.et_num;
      // The lookup searches only below the root, so the root cannot satisfy this id itself.
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.lin_add;
      LinearLayout linAdd = ViewBindings.findChildViewById(rootView, id);
      if (linAdd == null) {
        break missingId;
      }

      id = R.id.lin_edittext;
      LinearLayout linEdittext = ViewBindings.findChildViewById(rootView, id);
      if (linEdittext == null) {
        break missingId;
      }

      id = R.id.lin_reduce;
      LinearLayout linReduce = ViewBindings.findChildViewById(rootView, id);
      if (linReduce == null) {
        break missingId;
      }

      id = R.id.tv_add;
      PridalixTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      PridalixTextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      // All six children were found; casting the root throws ClassCastException if it is not a
      // LinearLayout.
      return new LayoutMyselfNumberEdittextBinding((LinearLayout) rootView, etNum, linAdd,
          linEdittext, linReduce, tvAdd, tvReduce);
    }
    // Converts the failing numeric id into its resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
