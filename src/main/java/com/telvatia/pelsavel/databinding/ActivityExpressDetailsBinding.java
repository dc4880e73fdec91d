/*
 * Holds typed references to the views of the activity_express_details layout, whose root is a
 * RelativeLayout. inflate() builds that layout and hands the root to bind(). bind() looks up
 * eleven required children in a fixed order and either returns a complete holder or throws naming
 * the first ID it could not find. Instances keep only these references and never change after
 * construction.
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

public final class ActivityExpressDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot(). It is the same view bind() received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Container for content that other code adds or fills. This class only resolves the reference
     * and never touches its children.
     */
    @NonNull
    public final LinearLayout expressDetailLinContainer;

    @NonNull
    public final PridalixTextView expressDetailTextAddress;

    @NonNull
    public final PridalixTextView expressDetailTextCompany;

    @NonNull
    public final PridalixTextView expressDetailTextConsignee;

    @NonNull
    public final PridalixTextView expressDetailTextNo;

    @NonNull
    public final PridalixTextView expressDetailTextPhone;

    @NonNull
    public final PridalixTextView expressDetailTextStatus;

    @NonNull
    public final PridalixTextView expressDetailTvCopy;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RelativeLayout relTitle;

    @NonNull
    public final PridalixTextView textTitle;

    /**
     * Private so that instances only come from bind(), after every lookup has succeeded. Seven of
     * the parameters are PridalixTextView, so their order must match the call in bind() exactly.
     */
    private ActivityExpressDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout expressDetailLinContainer,
            @NonNull PridalixTextView expressDetailTextAddress,
            @NonNull PridalixTextView expressDetailTextCompany,
            @NonNull PridalixTextView expressDetailTextConsignee,
            @NonNull PridalixTextView expressDetailTextNo,
            @NonNull PridalixTextView expressDetailTextPhone,
            @NonNull PridalixTextView expressDetailTextStatus,
            @NonNull PridalixTextView expressDetailTvCopy, @NonNull ImageView imgBack,
            @NonNull RelativeLayout relTitle, @NonNull PridalixTextView textTitle) {
        // Assignment only. The non-null guarantee comes from the checks in bind(), not from
        // anything here.
        this.rootView = rootView;
        this.expressDetailLinContainer = expressDetailLinContainer;
        this.expressDetailTextAddress = expressDetailTextAddress;
        this.expressDetailTextCompany = expressDetailTextCompany;
        this.expressDetailTextConsignee = expressDetailTextConsignee;
        this.expressDetailTextNo = expressDetailTextNo;
        this.expressDetailTextPhone = expressDetailTextPhone;
        this.expressDetailTextStatus = expressDetailTextStatus;
        this.expressDetailTvCopy = expressDetailTvCopy;
        this.imgBack = imgBack;
        this.relTitle = relTitle;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root passed to bind(), not any of the looked-up children.
        return rootView;
    }

    @NonNull
    public static ActivityExpressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from a parent and is left detached for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpressDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to build LayoutParams for the root. Attaching is
        // done separately below, so inflation itself never adds the view.
        View root = inflater.inflate(R.layout.activity_express_details, parent, false);
        if (attachToParent) {
            // Runs only for attachToParent true, and then needs a non-null parent or this call
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpressDetailsBinding bind(@NonNull View rootView) {
        // Updated before every lookup. On failure it still holds the ID that came back null, and
        // that ID is what the message reports.
        int id;
        // Labeled block acting as one shared failure path. A break skips the constructor call and
        // falls through to the exception code.
        missingId: {
            id = R.id.express_detail_lin_container;
            // Searches the root's descendants, not the root itself, and returns null when the ID
            // is absent from this tree.
            LinearLayout expressDetailLinContainer = ViewBindings.findChildViewById(rootView, id);
            if (expressDetailLinContainer == null) {
                break missingId;
            }

            id = R.id.express_detail_text_address;
            PridalixTextView expressDetailTextAddress = ViewBindings.findChildViewById(rootView, id);
            if (expressDetailTextAddress == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first miss. If text_address is found
            // but text_company is absent, id stays at text_company, and no later view such as
            // img_back is searched.
            id = R.id.express_detail_text_company;
            PridalixTextView expressDetailTextCompany = ViewBindings.findChildViewById(rootView, id);
            if (expressDetailTextCompany == null) {
                break missingId;
            }

            id = R.id.express_detail_text_consignee;
            PridalixTextView expressDetailTextConsignee = ViewBindings.findChildViewById(rootView, id);
            if (expressDetailTextConsignee == null) {
                break missingId;
            }

            id = R.id.express_detail_text_no;
            PridalixTextView expressDetailTextNo = ViewBindings.findChildViewById(rootView, id);
            if (expressDetailTextNo == null) {
                break missingId;
            }

            id = R.id.express_detail_text_phone;
            PridalixTextView expressDetailTextPhone = ViewBindings.findChildViewById(rootView, id);
            if (expressDetailTextPhone == null) {
                break missingId;
            }

            id = R.id.express_detail_text_status;
            PridalixTextView expressDetailTextStatus = ViewBindings.findChildViewById(rootView, id);
            if (expressDetailTextStatus == null) {
                break missingId;
            }

            id = R.id.express_detail_tv_copy;
            PridalixTextView expressDetailTvCopy = ViewBindings.findChildViewById(rootView, id);
            if (expressDetailTvCopy == null) {
                break missingId;
            }

            // img_back, rel_title and text_title are also looked up by other bindings. Each search
            // is confined to its own root, so sharing ID names across layouts causes no clash.
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.rel_title;
            RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
            if (relTitle == null) {
                break missingId;
            }

            id = R.id.text_title;
            PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null. The cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityExpressDetailsBinding((RelativeLayout) rootView,
                    expressDetailLinContainer, expressDetailTextAddress, expressDetailTextCompany,
                    expressDetailTextConsignee, expressDetailTextNo, expressDetailTextPhone,
                    expressDetailTextStatus, expressDetailTvCopy, imgBack, relTitle, textTitle);
        }
        // Converts the numeric ID into a readable "package:type/entry" name. An ID unknown to the
        // resources makes this call itself throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing loudly here means callers never see a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
