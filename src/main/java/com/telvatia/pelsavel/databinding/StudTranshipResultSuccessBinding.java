/*
 * Binds the views of the stud_tranship_result_success layout to typed fields, so callers can read
 * them without doing their own id lookups. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or hands an already inflated root straight to bind.
 * bind looks up all eleven child views by id in a fixed order. It builds the binding only when
 * every one is present, and otherwise throws naming the first missing id. The root itself must be
 * a ScrollView.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Instances come only from bind, since the constructor is private, so every public field holds a
 * view that bind has already found under the root.
 */
public final class StudTranshipResultSuccessBinding implements ViewBinding {
    /**
     * The layout root, exposed through getRoot; bind casts the view it is given to ScrollView
     * before storing it here.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView ivPositionTransferSuccess;

    @NonNull
    public final PridalixTextView saTvAddress;

    @NonNull
    public final PridalixTextView saTvArea;

    @NonNull
    public final PridalixTextView saTvConsignee;

    @NonNull
    public final PridalixTextView saTvPhonenumber;

    @NonNull
    public final PridalixTextView saTvTelphone;

    @NonNull
    public final PridalixTextView transhipResultConfirm;

    /**
     * The only child bound as a LinearLayout rather than a text or image view; the cast in bind
     * for tranship_result_lin_address expects exactly that type.
     */
    @NonNull
    public final LinearLayout transhipResultLinAddress;

    @NonNull
    public final PridalixTextView tvTitle;

    @NonNull
    public final PridalixTextView tvTransportSuccessActiveTip;

    @NonNull
    public final PridalixTextView zipcode;

    /**
     * Only stores the views and checks nothing itself, relying on bind to have found each of them
     * first.
     */
    private StudTranshipResultSuccessBinding(@NonNull ScrollView rootView, @NonNull ImageView ivPositionTransferSuccess,
            @NonNull PridalixTextView saTvAddress, @NonNull PridalixTextView saTvArea,
            @NonNull PridalixTextView saTvConsignee, @NonNull PridalixTextView saTvPhonenumber,
            @NonNull PridalixTextView saTvTelphone, @NonNull PridalixTextView transhipResultConfirm,
            @NonNull LinearLayout transhipResultLinAddress, @NonNull PridalixTextView tvTitle,
            @NonNull PridalixTextView tvTransportSuccessActiveTip, @NonNull PridalixTextView zipcode) {
        this.rootView = rootView;
        this.ivPositionTransferSuccess = ivPositionTransferSuccess;
        this.saTvAddress = saTvAddress;
        this.saTvArea = saTvArea;
        this.saTvConsignee = saTvConsignee;
        this.saTvPhonenumber = saTvPhonenumber;
        this.saTvTelphone = saTvTelphone;
        this.transhipResultConfirm = transhipResultConfirm;
        this.transhipResultLinAddress = transhipResultLinAddress;
        this.tvTitle = tvTitle;
        this.tvTransportSuccessActiveTip = tvTransportSuccessActiveTip;
        this.zipcode = zipcode;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static StudTranshipResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's own layout attributes are not
        // turned into layout params until it is added to some container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudTranshipResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which is what bind
        // needs, while passing parent still lets the parent's layout params apply. Attaching is
        // then done by hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.stud_tranship_result_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first id absent from the views under rootView. For example, if sa_tv_area is
     * missing, the iv_position_transfer_success and sa_tv_address lookups have already passed, id
     * still holds R.id.sa_tv_area, and the exception names it. A view that has the right id but a
     * different class fails at its cast with ClassCastException instead.
     */
    @NonNull
    public static StudTranshipResultSuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // break missingId skips the return and drops to the throw below, leaving id set to the
        // lookup that failed.
        missingId: {
            id = R.id.iv_position_transfer_success;
            ImageView ivPositionTransferSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPositionTransferSuccess == null) {
                break missingId;
            }

            id = R.id.sa_tv_address;
            PridalixTextView saTvAddress = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (saTvAddress == null) {
                break missingId;
            }

            id = R.id.sa_tv_area;
            PridalixTextView saTvArea = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (saTvArea == null) {
                break missingId;
            }

            id = R.id.sa_tv_consignee;
            PridalixTextView saTvConsignee = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (saTvConsignee == null) {
                break missingId;
            }

            id = R.id.sa_tv_phonenumber;
            PridalixTextView saTvPhonenumber = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (saTvPhonenumber == null) {
                break missingId;
            }

            id = R.id.sa_tv_telphone;
            PridalixTextView saTvTelphone = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (saTvTelphone == null) {
                break missingId;
            }

            id = R.id.tranship_result_confirm;
            PridalixTextView transhipResultConfirm = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (transhipResultConfirm == null) {
                break missingId;
            }

            id = R.id.tranship_result_lin_address;
            LinearLayout transhipResultLinAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (transhipResultLinAddress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            PridalixTextView tvTitle = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_transport_success_active_tip;
            PridalixTextView tvTransportSuccessActiveTip = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTransportSuccessActiveTip == null) {
                break missingId;
            }

            id = R.id.zipcode;
            PridalixTextView zipcode = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
            if (zipcode == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; rootView itself is cast here, so a
            // root of any other type throws ClassCastException.
            return new StudTranshipResultSuccessBinding((ScrollView) rootView, ivPositionTransferSuccess, saTvAddress,
                    saTvArea, saTvConsignee, saTvPhonenumber, saTvTelphone, transhipResultConfirm,
                    transhipResultLinAddress, tvTitle, tvTransportSuccessActiveTip, zipcode);
        }
        // getResourceName gives the full package:type/entry form, such as a name ending in
        // id/zipcode, which is easier to trace in a crash log than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to recover from a layout that lacks one of these views must catch
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
