/*
 * Holds typed references to the views of the activity_expert_service_detail layout, so callers can
 * use them without their own lookups. inflate() builds the view tree from that layout and passes
 * its root to bind(). bind() finds each required child by ID in a fixed order and either builds
 * the holder or throws on the first one missing. The constructor is private, so every instance
 * comes from bind() with all fields non-null, and nothing in it changes afterwards. The
 * RelativeLayout root is stored twice: privately for getRoot() and publicly as rootView.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityExpertServiceDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot(). It refers to the same RelativeLayout as the public rootView field,
     * because bind() passes the one root to both constructor parameters.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final EditText expertServiceDetailEdit;

    /**
     * Img1 through Img5 are five separate references, each resolved from its own ID. bind() fails
     * if any one of them is absent, so a layout with fewer image slots cannot be bound by this
     * class.
     */
    @NonNull
    public final ImageView expertServiceDetailImg1;

    @NonNull
    public final ImageView expertServiceDetailImg2;

    @NonNull
    public final ImageView expertServiceDetailImg3;

    @NonNull
    public final ImageView expertServiceDetailImg4;

    @NonNull
    public final ImageView expertServiceDetailImg5;

    @NonNull
    public final ImageView expertServiceDetailImgSelect;

    @NonNull
    public final LinearLayout expertServiceDetailLinChat;

    @NonNull
    public final LinearLayout expertServiceDetailLinImg;

    @NonNull
    public final SwipeRefreshLayout expertServiceDetailRefreshLayout;

    @NonNull
    public final RelativeLayout expertServiceDetailRelBottom;

    @NonNull
    public final RelativeLayout expertServiceDetailRelReply;

    @NonNull
    public final ScrollView expertServiceDetailScrollview;

    @NonNull
    public final PridalixTextView expertServiceDetailTextBottomStatus;

    @NonNull
    public final PridalixTextView expertServiceDetailTextContent;

    @NonNull
    public final PridalixTextView expertServiceDetailTextCreateTime;

    @NonNull
    public final PridalixTextView expertServiceDetailTextGoodLink;

    @NonNull
    public final PridalixTextView expertServiceDetailTextSend;

    @NonNull
    public final PridalixTextView expertServiceDetailTextStatus;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RelativeLayout relTitle;

    /**
     * Same object as rootView_. bind() casts the passed root a second time and stores it here, so
     * code may use either this field or getRoot().
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final PridalixTextView textTitle;

    /**
     * Private, so instances exist only after every lookup in bind() has succeeded. Seven
     * parameters are ImageView and seven are PridalixTextView, so a swapped argument still
     * compiles. The parameter order must line up with the call at the end of bind().
     */
    private ActivityExpertServiceDetailBinding(@NonNull RelativeLayout rootView_,
            @NonNull EditText expertServiceDetailEdit, @NonNull ImageView expertServiceDetailImg1,
            @NonNull ImageView expertServiceDetailImg2, @NonNull ImageView expertServiceDetailImg3,
            @NonNull ImageView expertServiceDetailImg4, @NonNull ImageView expertServiceDetailImg5,
            @NonNull ImageView expertServiceDetailImgSelect,
            @NonNull LinearLayout expertServiceDetailLinChat, @NonNull LinearLayout expertServiceDetailLinImg,
            @NonNull SwipeRefreshLayout expertServiceDetailRefreshLayout,
            @NonNull RelativeLayout expertServiceDetailRelBottom,
            @NonNull RelativeLayout expertServiceDetailRelReply,
            @NonNull ScrollView expertServiceDetailScrollview,
            @NonNull PridalixTextView expertServiceDetailTextBottomStatus,
            @NonNull PridalixTextView expertServiceDetailTextContent,
            @NonNull PridalixTextView expertServiceDetailTextCreateTime,
            @NonNull PridalixTextView expertServiceDetailTextGoodLink,
            @NonNull PridalixTextView expertServiceDetailTextSend,
            @NonNull PridalixTextView expertServiceDetailTextStatus, @NonNull ImageView imgBack,
            @NonNull RelativeLayout relTitle, @NonNull RelativeLayout rootView,
            @NonNull PridalixTextView textTitle) {
        // Plain assignments only. No argument is checked here, so the non-null guarantee rests
        // entirely on the checks in bind().
        this.rootView_ = rootView_;
        this.expertServiceDetailEdit = expertServiceDetailEdit;
        this.expertServiceDetailImg1 = expertServiceDetailImg1;
        this.expertServiceDetailImg2 = expertServiceDetailImg2;
        this.expertServiceDetailImg3 = expertServiceDetailImg3;
        this.expertServiceDetailImg4 = expertServiceDetailImg4;
        this.expertServiceDetailImg5 = expertServiceDetailImg5;
        this.expertServiceDetailImgSelect = expertServiceDetailImgSelect;
        this.expertServiceDetailLinChat = expertServiceDetailLinChat;
        this.expertServiceDetailLinImg = expertServiceDetailLinImg;
        this.expertServiceDetailRefreshLayout = expertServiceDetailRefreshLayout;
        this.expertServiceDetailRelBottom = expertServiceDetailRelBottom;
        this.expertServiceDetailRelReply = expertServiceDetailRelReply;
        this.expertServiceDetailScrollview = expertServiceDetailScrollview;
        this.expertServiceDetailTextBottomStatus = expertServiceDetailTextBottomStatus;
        this.expertServiceDetailTextContent = expertServiceDetailTextContent;
        this.expertServiceDetailTextCreateTime = expertServiceDetailTextCreateTime;
        this.expertServiceDetailTextGoodLink = expertServiceDetailTextGoodLink;
        this.expertServiceDetailTextSend = expertServiceDetailTextSend;
        this.expertServiceDetailTextStatus = expertServiceDetailTextStatus;
        this.imgBack = imgBack;
        this.relTitle = relTitle;
        this.rootView = rootView;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root that bind() received, not one of the looked-up children.
        return rootView_;
    }

    @NonNull
    public static ActivityExpertServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup from which to build LayoutParams for the
        // root. The root comes back detached for the caller to place itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpertServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent is used only to build the root's
        // LayoutParams, and attaching is left to the explicit check below.
        View root = inflater.inflate(R.layout.activity_expert_service_detail, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. parent must then be non-null, or this call
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpertServiceDetailBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it still names the view that was
        // not found, which the code after the block reports.
        int id;
        // Labeled block used as a single failure exit. Each break skips the return and lands on
        // the exception code after the block.
        missingId: {
            id = R.id.expert_service_detail_edit;
            // findChildViewById searches inside the root, not the root itself, and returns null
            // when no view has the ID. The null check turns that into a jump out of the block.
            EditText expertServiceDetailEdit = ViewBindings.findChildViewById(rootView, id);
            if (expertServiceDetailEdit == null) {
                break missingId;
            }

            // Lookups stop at the first miss. For example, if img_1 and img_2 are found but img_3
            // is absent, id is left at img_3, the block is exited, and the message names img_3;
            // img_4 onward are never searched.
            id = R.id.expert_service_detail_img_1;
            ImageView expertServiceDetailImg1 = ViewBindings.findChildViewById(rootView, id);
            if (expertServiceDetailImg1 == null) {
                break missingId;
            }

            id = R.id.expert_service_detail_img_2;
            ImageView expertServiceDetailImg2 = ViewBindings.findChildViewById(rootView, id);
            if (expertServiceDetailImg2 == null) {
                break missingId;
            }

            id = R.id.expert_service_detail_img_3;
            ImageView expertServiceDetailImg3 = ViewBindings.findChildViewById(rootView, id);
            if (expertServiceDetailImg3 == null) {
                break missingId;
            }

            id = R.id.expert_service_detail_img_4;
            ImageView expertServiceDetailImg4 = ViewBindings.findChildViewById(rootView, id);
            if (expertServiceDetailImg4 == null) {
                break missingId;
            }

            id = R.id.expert_service_detail_img_5;
            ImageView expertServiceDetailImg5 = ViewBindings.findChildViewById(rootView, id);
            if (expertServiceDetailImg5 == null) {
                break missingId;
            }

            id = R.id.expert_service_detail_img_select;
            ImageView expertServiceDetailImgSelect = ViewBindings.findChildViewById(rootView, id);
            if (expertServiceDetailImgSelect == null) {
                break missingId;
            }

            id = R.id.expert_service_detail_lin_chat;
            LinearLayout expertServiceDetailLinChat = ViewBindings.findChildViewById(rootView, id);
            if (expertServiceDetailLinChat == null) {
                break missingId;
            }

            id = R.id.expert_service_detail_lin_img;
            LinearLayout expertServiceDetailLinImg = ViewBindings.findChildViewById(rootView, id);
            if (expertServiceDetailLinImg == null) {
                break missingId;
            }

            id = R.id.expert_service_detail_refresh_layout;
            // The refresh layout is looked up like any plain child. Its own children, such as the
            // scroll view below, are still found because the search covers all descendants of the
            // root.
            SwipeRefreshLayout expertServiceDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (expertServiceDetailRefreshLayout == null) {
                break missingId;
            }

            id = R.id.expert_service_detail_rel_bottom;
            RelativeLayout expertServiceDetailRelBottom = ViewBindings.findChildViewById(rootView, id);
            if (expertServiceDetailRelBottom == null) {
                break missingId;
            }

            id = R.id.expert_service_detail_rel_reply;
            RelativeLayout expertServiceDetailRelReply = ViewBindings.findChildViewById(rootView, id);
            if (expertServiceDetailRelReply == null) {
                break missingId;
            }

            id = R.id.expert_service_detail_scrollview;
            ScrollView expertServiceDetailScrollview = ViewBindings.findChildViewById(rootView, id);
            if (expertServiceDetailScrollview == null) {
                break missingId;
            }

            id = R.id.expert_service_detail_text_bottom_status;
            PridalixTextView expertServiceDetailTextBottomStatus = ViewBindings.findChildViewById(rootView, id);
            if (expertServiceDetailTextBottomStatus == null) {
                break missingId;
            }

            id = R.id.expert_service_detail_text_content;
            PridalixTextView expertServiceDetailTextContent = ViewBindings.findChildViewById(rootView, id);
            if (expertServiceDetailTextContent == null) {
                break missingId;
            }

            id = R.id.expert_service_detail_text_createTime;
            PridalixTextView expertServiceDetailTextCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (expertServiceDetailTextCreateTime == null) {
                break missingId;
            }

            id = R.id.expert_service_detail_text_good_link;
            PridalixTextView expertServiceDetailTextGoodLink = ViewBindings.findChildViewById(rootView, id);
            if (expertServiceDetailTextGoodLink == null) {
                break missingId;
            }

            id = R.id.expert_service_detail_text_send;
            PridalixTextView expertServiceDetailTextSend = ViewBindings.findChildViewById(rootView, id);
            if (expertServiceDetailTextSend == null) {
                break missingId;
            }

            id = R.id.expert_service_detail_text_status;
            PridalixTextView expertServiceDetailTextStatus = ViewBindings.findChildViewById(rootView, id);
            if (expertServiceDetailTextStatus == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // relTitle, img_back and text_title use IDs without the expert_service_detail prefix.
            // Lookups are confined to this root, so other layouts using the same IDs do not
            // interfere.
            id = R.id.rel_title;
            RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
            if (relTitle == null) {
                break missingId;
            }

            // The root is cast here, before the last lookup. A root of any other type throws
            // ClassCastException at this point instead of the missing-view exception.
            RelativeLayout rootView2 = (RelativeLayout) rootView;

            id = R.id.text_title;
            // text_title is the last of 22 required lookups. Only when it too is found does
            // control reach the return.
            PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The root appears twice in this call: once cast inline for the private field and once
            // as rootView2 for the public one. Both are the same object.
            return new ActivityExpertServiceDetailBinding((RelativeLayout) rootView,
                    expertServiceDetailEdit, expertServiceDetailImg1, expertServiceDetailImg2,
                    expertServiceDetailImg3, expertServiceDetailImg4, expertServiceDetailImg5,
                    expertServiceDetailImgSelect, expertServiceDetailLinChat,
                    expertServiceDetailLinImg, expertServiceDetailRefreshLayout,
                    expertServiceDetailRelBottom, expertServiceDetailRelReply,
                    expertServiceDetailScrollview, expertServiceDetailTextBottomStatus,
                    expertServiceDetailTextContent, expertServiceDetailTextCreateTime,
                    expertServiceDetailTextGoodLink, expertServiceDetailTextSend,
                    expertServiceDetailTextStatus, imgBack, relTitle, rootView2, textTitle);
        }
        // Converts the numeric ID into its full "package:type/entry" name so the message is
        // readable. If the ID itself is unknown to the resources, this throws
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
