/*
 * Gives typed access to the views of the activity_package_recive_info layout, whose root is a
 * LinearLayout. It holds two checkboxes, two edit texts, three nested LinearLayouts, two text
 * views and a button. inflate creates the tree from the layout and hands it to bind. bind resolves
 * ten child ids in a fixed order and builds the binding only when every one is present. Otherwise
 * it throws a NullPointerException that names the first missing id, so callers never receive a
 * binding with a null view field.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixEditText;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPackageReciveInfoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type is narrowed to LinearLayout so
   * callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckCompany;

  @NonNull
  public final CheckBox ckPerson;

  @NonNull
  public final PridalixEditText etReciveInfoCompanyName;

  @NonNull
  public final PridalixEditText etReciveInfoPersonIdOrCompanyId;

  @NonNull
  public final LinearLayout linBothCk;

  @NonNull
  public final LinearLayout llCkCompany;

  @NonNull
  public final LinearLayout llCkPerson;

  @NonNull
  public final PridalixTextView tvInfoCompany;

  @NonNull
  public final PridalixTextView tvInfoPerson;

  @NonNull
  public final Button tvReciveInfoSave;

  /**
   * Only bind calls this constructor, after checking each argument for null, so every public field
   * set here is non-null for the binding's lifetime.
   */
  private ActivityPackageReciveInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckCompany, @NonNull CheckBox ckPerson,
      @NonNull PridalixEditText etReciveInfoCompanyName,
      @NonNull PridalixEditText etReciveInfoPersonIdOrCompanyId, @NonNull LinearLayout linBothCk,
      @NonNull LinearLayout llCkCompany, @NonNull LinearLayout llCkPerson,
      @NonNull PridalixTextView tvInfoCompany, @NonNull PridalixTextView tvInfoPerson,
      @NonNull Button tvReciveInfoSave) {
    this.rootView = rootView;
    this.ckCompany = ckCompany;
    this.ckPerson = ckPerson;
    this.etReciveInfoCompanyName = etReciveInfoCompanyName;
    this.etReciveInfoPersonIdOrCompanyId = etReciveInfoPersonIdOrCompanyId;
    this.linBothCk = linBothCk;
    this.llCkCompany = llCkCompany;
    this.llCkPerson = llCkPerson;
    this.tvInfoCompany = tvInfoCompany;
    this.tvInfoPerson = tvInfoPerson;
    this.tvReciveInfoSave = tvReciveInfoSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageReciveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root therefore gets no layout params
    // from a container, and the caller attaches it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageReciveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the layout root itself. The parent, when given, only
    // supplies layout params, and attachment happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_package_recive_info, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; addView is called on it with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageReciveInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below breaks out of this block on null. The statements after the block then run
    // only in the failure case, using whatever id was assigned last.
    missingId: {
      id = R.id.ck_company;
      // The lookup walks the root's children and their subtrees, so an id placed on the root view
      // itself would not be found this way.
      CheckBox ckCompany = ViewBindings.findChildViewById(rootView, id);
      if (ckCompany == null) {
        break missingId;
      }

      id = R.id.ck_person;
      CheckBox ckPerson = ViewBindings.findChildViewById(rootView, id);
      if (ckPerson == null) {
        break missingId;
      }

      id = R.id.et_recive_info_company_name;
      PridalixEditText etReciveInfoCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etReciveInfoCompanyName == null) {
        break missingId;
      }

      id = R.id.et_recive_info_person_id_or_company_id;
      PridalixEditText etReciveInfoPersonIdOrCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (etReciveInfoPersonIdOrCompanyId == null) {
        break missingId;
      }

      // Lookup order follows the field order. If several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.lin_both_ck;
      LinearLayout linBothCk = ViewBindings.findChildViewById(rootView, id);
      if (linBothCk == null) {
        break missingId;
      }

      id = R.id.ll_ck_company;
      LinearLayout llCkCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCkCompany == null) {
        break missingId;
      }

      id = R.id.ll_ck_person;
      LinearLayout llCkPerson = ViewBindings.findChildViewById(rootView, id);
      if (llCkPerson == null) {
        break missingId;
      }

      id = R.id.tv_info_company;
      PridalixTextView tvInfoCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCompany == null) {
        break missingId;
      }

      id = R.id.tv_info_person;
      PridalixTextView tvInfoPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPerson == null) {
        break missingId;
      }

      // This is the tenth and final lookup. Reaching the constructor below means all ten ids
      // resolved.
      id = R.id.tv_recive_info_save;
      Button tvReciveInfoSave = ViewBindings.findChildViewById(rootView, id);
      if (tvReciveInfoSave == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a LinearLayout; any other root class
      // throws ClassCastException here.
      return new ActivityPackageReciveInfoBinding((LinearLayout) rootView, ckCompany, ckPerson,
          etReciveInfoCompanyName, etReciveInfoPersonIdOrCompanyId, linBothCk, llCkCompany,
          llCkPerson, tvInfoCompany, tvInfoPerson, tvReciveInfoSave);
    }
    // Example: if ck_company and ck_person resolve but et_recive_info_company_name does not, the
    // break leaves id at R.id.et_recive_info_company_name. The message then ends with that
    // resource's full name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
