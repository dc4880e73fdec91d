/*
 * Binds the views of the activity_save_edit_address layout to typed final fields, so callers reach
 * its text inputs, country and province rows, tip labels and switch without repeated lookups. Both
 * inflate methods end in bind, and a view that is already inflated can be passed to bind directly.
 * bind looks up all 34 child views in a fixed order and stops at the first one it cannot find,
 * throwing an exception that carries that view's resource name. Only when every lookup succeeds
 * does it pass the views, with the root cast to RelativeLayout, to the private constructor.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Instances come only from bind, because the constructor is private. Every view field is final, so
 * one binding describes one inflated tree, and inflating the layout again needs a new binding.
 */
public final class ActivitySaveEditAddressBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the view it receives to RelativeLayout,
     * so the layout's top element has to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonActionBar actionbar;

    @NonNull
    public final SwitchButton btnDefaultAddress;

    /**
     * The nine EditText fields, from editAddress through etTelephone, are each filled from their
     * own id in bind and are never reassigned afterwards.
     */
    @NonNull
    public final EditText editAddress;

    @NonNull
    public final EditText editCity;

    @NonNull
    public final EditText editEmail;

    @NonNull
    public final EditText editName;

    @NonNull
    public final EditText editProvince;

    @NonNull
    public final EditText editProvinceOther;

    @NonNull
    public final EditText editSurname;

    @NonNull
    public final EditText editZipCode;

    @NonNull
    public final EditText etTelephone;

    @NonNull
    public final LinearLayout linEditProvince;

    @NonNull
    public final LinearLayout linProvinceOther;

    /**
     * Declared as a plain View rather than a layout class, so only View methods are available on
     * it without a cast.
     */
    @NonNull
    public final View linProvinceOtherLine;

    @NonNull
    public final LinearLayout linTip;

    @NonNull
    public final RelativeLayout relDefaultAddress;

    @NonNull
    public final RelativeLayout relProvince;

    @NonNull
    public final RelativeLayout rlChooseCountry;

    @NonNull
    public final PridalixTextView tvAdd;

    @NonNull
    public final PridalixTextView tvCountry;

    @NonNull
    public final PridalixTextView tvCountryArea;

    @NonNull
    public final PridalixTextView tvDeleteAddress;

    @NonNull
    public final PridalixTextView tvProvince;

    @NonNull
    public final PridalixTextView tvProvinceRemind;

    /**
     * Each of the eight tvRequest...Tip fields is found by its own id, so a layout that lacks any
     * one of them makes bind fail as a whole.
     */
    @NonNull
    public final PridalixTextView tvRequestAddressTip;

    @NonNull
    public final PridalixTextView tvRequestCityTip;

    @NonNull
    public final PridalixTextView tvRequestCountryTip;

    @NonNull
    public final PridalixTextView tvRequestEmailTip;

    @NonNull
    public final PridalixTextView tvRequestNameTip;

    @NonNull
    public final PridalixTextView tvRequestSurnameTip;

    @NonNull
    public final PridalixTextView tvRequestTelephoneTip;

    @NonNull
    public final PridalixTextView tvRequestZipTip;

    @NonNull
    public final PridalixTextView tvSaveEdit;

    @NonNull
    public final PridalixTextView tvTip;

    /**
     * Only stores references and performs no lookups or checks of its own; it relies on bind
     * having confirmed that none of the arguments is null.
     */
    private ActivitySaveEditAddressBinding(@NonNull RelativeLayout rootView, @NonNull CommonActionBar actionbar,
            @NonNull SwitchButton btnDefaultAddress, @NonNull EditText editAddress, @NonNull EditText editCity,
            @NonNull EditText editEmail, @NonNull EditText editName, @NonNull EditText editProvince,
            @NonNull EditText editProvinceOther, @NonNull EditText editSurname, @NonNull EditText editZipCode,
            @NonNull EditText etTelephone, @NonNull LinearLayout linEditProvince,
            @NonNull LinearLayout linProvinceOther, @NonNull View linProvinceOtherLine,
            @NonNull LinearLayout linTip, @NonNull RelativeLayout relDefaultAddress,
            @NonNull RelativeLayout relProvince, @NonNull RelativeLayout rlChooseCountry,
            @NonNull PridalixTextView tvAdd, @NonNull PridalixTextView tvCountry,
            @NonNull PridalixTextView tvCountryArea, @NonNull PridalixTextView tvDeleteAddress,
            @NonNull PridalixTextView tvProvince, @NonNull PridalixTextView tvProvinceRemind,
            @NonNull PridalixTextView tvRequestAddressTip, @NonNull PridalixTextView tvRequestCityTip,
            @NonNull PridalixTextView tvRequestCountryTip, @NonNull PridalixTextView tvRequestEmailTip,
            @NonNull PridalixTextView tvRequestNameTip, @NonNull PridalixTextView tvRequestSurnameTip,
            @NonNull PridalixTextView tvRequestTelephoneTip, @NonNull PridalixTextView tvRequestZipTip,
            @NonNull PridalixTextView tvSaveEdit, @NonNull PridalixTextView tvTip) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.btnDefaultAddress = btnDefaultAddress;
        this.editAddress = editAddress;
        this.editCity = editCity;
        this.editEmail = editEmail;
        this.editName = editName;
        this.editProvince = editProvince;
        this.editProvinceOther = editProvinceOther;
        this.editSurname = editSurname;
        this.editZipCode = editZipCode;
        this.etTelephone = etTelephone;
        this.linEditProvince = linEditProvince;
        this.linProvinceOther = linProvinceOther;
        this.linProvinceOtherLine = linProvinceOtherLine;
        this.linTip = linTip;
        this.relDefaultAddress = relDefaultAddress;
        this.relProvince = relProvince;
        this.rlChooseCountry = rlChooseCountry;
        this.tvAdd = tvAdd;
        this.tvCountry = tvCountry;
        this.tvCountryArea = tvCountryArea;
        this.tvDeleteAddress = tvDeleteAddress;
        this.tvProvince = tvProvince;
        this.tvProvinceRemind = tvProvinceRemind;
        this.tvRequestAddressTip = tvRequestAddressTip;
        this.tvRequestCityTip = tvRequestCityTip;
        this.tvRequestCountryTip = tvRequestCountryTip;
        this.tvRequestEmailTip = tvRequestEmailTip;
        this.tvRequestNameTip = tvRequestNameTip;
        this.tvRequestSurnameTip = tvRequestSurnameTip;
        this.tvRequestTelephoneTip = tvRequestTelephoneTip;
        this.tvRequestZipTip = tvRequestZipTip;
        this.tvSaveEdit = tvSaveEdit;
        this.tvTip = tvTip;
    }

    /**
     * Returns the same view that was passed to bind. After an inflate call with attachToParent set
     * to true, that view is already a child of parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root gets no layout params from a parent and
     * stays detached. The caller must place getRoot into a window or container itself.
     */
    @NonNull
    public static ActivitySaveEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ActivitySaveEditAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so LayoutInflater returns the layout root rather than
        // parent. A non-null parent still supplies layout params, and attaching is done by the
        // addView below.
        View root = inflater.inflate(R.layout.activity_save_edit_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, bind throws here, and by then the root may already have been
        // added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child by id and returns a binding only if all of them exist.
     * Otherwise it throws, so a caller never receives a partly filled binding.
     */
    @NonNull
    public static ActivitySaveEditAddressBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still holds the id of the view
        // that was not found.
        int id;
        // The first null result breaks out of this labeled block. For example, if every view
        // through edit_zip_code is found but et_telephone is not, id keeps et_telephone's value,
        // control skips the remaining lookups and the return, and the exception below names
        // et_telephone.
        missingId: {
            id = R.id.actionbar;
            CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.btn_default_address;
            SwitchButton btnDefaultAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnDefaultAddress == null) {
                break missingId;
            }

            id = R.id.edit_address;
            EditText editAddress = ViewBindings.findChildViewById(rootView, id);
            if (editAddress == null) {
                break missingId;
            }

            id = R.id.edit_city;
            EditText editCity = ViewBindings.findChildViewById(rootView, id);
            if (editCity == null) {
                break missingId;
            }

            id = R.id.edit_email;
            EditText editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.edit_name;
            EditText editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.edit_province;
            EditText editProvince = ViewBindings.findChildViewById(rootView, id);
            if (editProvince == null) {
                break missingId;
            }

            id = R.id.edit_province_other;
            EditText editProvinceOther = ViewBindings.findChildViewById(rootView, id);
            if (editProvinceOther == null) {
                break missingId;
            }

            id = R.id.edit_surname;
            EditText editSurname = ViewBindings.findChildViewById(rootView, id);
            if (editSurname == null) {
                break missingId;
            }

            id = R.id.edit_zip_code;
            EditText editZipCode = ViewBindings.findChildViewById(rootView, id);
            if (editZipCode == null) {
                break missingId;
            }

            id = R.id.et_telephone;
            EditText etTelephone = ViewBindings.findChildViewById(rootView, id);
            if (etTelephone == null) {
                break missingId;
            }

            id = R.id.lin_edit_province;
            LinearLayout linEditProvince = ViewBindings.findChildViewById(rootView, id);
            if (linEditProvince == null) {
                break missingId;
            }

            // This id's name has a double underscore, unlike the field it fills. The id written
            // here must match the layout exactly, or this reference does not compile.
            id = R.id.lin__province_other;
            LinearLayout linProvinceOther = ViewBindings.findChildViewById(rootView, id);
            if (linProvinceOther == null) {
                break missingId;
            }

            id = R.id.lin_province_other_line;
            // The result is taken as a plain View, so any kind of view carrying this id in the
            // layout is accepted.
            View linProvinceOtherLine = ViewBindings.findChildViewById(rootView, id);
            if (linProvinceOtherLine == null) {
                break missingId;
            }

            id = R.id.lin_tip;
            LinearLayout linTip = ViewBindings.findChildViewById(rootView, id);
            if (linTip == null) {
                break missingId;
            }

            id = R.id.rel_default_address;
            RelativeLayout relDefaultAddress = ViewBindings.findChildViewById(rootView, id);
            if (relDefaultAddress == null) {
                break missingId;
            }

            id = R.id.rel_province;
            RelativeLayout relProvince = ViewBindings.findChildViewById(rootView, id);
            if (relProvince == null) {
                break missingId;
            }

            id = R.id.rl_choose_country;
            RelativeLayout rlChooseCountry = ViewBindings.findChildViewById(rootView, id);
            if (rlChooseCountry == null) {
                break missingId;
            }

            id = R.id.tv_add;
            PridalixTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_country;
            PridalixTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tv_country_area;
            PridalixTextView tvCountryArea = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryArea == null) {
                break missingId;
            }

            id = R.id.tv_delete_address;
            PridalixTextView tvDeleteAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAddress == null) {
                break missingId;
            }

            id = R.id.tv_province;
            PridalixTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvProvince == null) {
                break missingId;
            }

            id = R.id.tv_province_remind;
            PridalixTextView tvProvinceRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvProvinceRemind == null) {
                break missingId;
            }

            id = R.id.tv_request_address_tip;
            PridalixTextView tvRequestAddressTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestAddressTip == null) {
                break missingId;
            }

            id = R.id.tv_request_city_tip;
            PridalixTextView tvRequestCityTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestCityTip == null) {
                break missingId;
            }

            id = R.id.tv_request_country_tip;
            PridalixTextView tvRequestCountryTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestCountryTip == null) {
                break missingId;
            }

            id = R.id.tv_request_email_tip;
            PridalixTextView tvRequestEmailTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestEmailTip == null) {
                break missingId;
            }

            id = R.id.tv_request_name_tip;
            PridalixTextView tvRequestNameTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestNameTip == null) {
                break missingId;
            }

            id = R.id.tv_request_surname_tip;
            PridalixTextView tvRequestSurnameTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestSurnameTip == null) {
                break missingId;
            }

            id = R.id.tv_request_telephone_tip;
            PridalixTextView tvRequestTelephoneTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestTelephoneTip == null) {
                break missingId;
            }

            id = R.id.tv_request_zip_tip;
            PridalixTextView tvRequestZipTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestZipTip == null) {
                break missingId;
            }

            id = R.id.tv_save_edit;
            PridalixTextView tvSaveEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveEdit == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast runs only after all 34 lookups succeed. A root that is not a RelativeLayout
            // fails here with ClassCastException rather than with the missing-view exception.
            return new ActivitySaveEditAddressBinding((RelativeLayout) rootView, actionbar,
                    btnDefaultAddress, editAddress, editCity, editEmail, editName, editProvince,
                    editProvinceOther, editSurname, editZipCode, etTelephone, linEditProvince,
                    linProvinceOther, linProvinceOtherLine, linTip, relDefaultAddress, relProvince,
                    rlChooseCountry, tvAdd, tvCountry, tvCountryArea, tvDeleteAddress, tvProvince,
                    tvProvinceRemind, tvRequestAddressTip, tvRequestCityTip, tvRequestCountryTip,
                    tvRequestEmailTip, tvRequestNameTip, tvRequestSurnameTip, tvRequestTelephoneTip,
                    tvRequestZipTip, tvSaveEdit, tvTip);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package-qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a layout missing any required view fails loudly at
        // bind time rather than at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
