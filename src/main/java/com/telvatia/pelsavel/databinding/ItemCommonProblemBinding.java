/*
 * Holds typed references to the four child views of the common problem item: a check box, a
 * RelativeLayout, a TagFlowLayout and a text view. The one-argument inflate passes no parent. Both
 * inflate overloads create the layout and hand its root to bind. bind looks each view up by ID in
 * a fixed order and builds the binding only when all four are present. The private constructor
 * sets every field once, so instances come only from inflate or bind.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemCommonProblemBinding implements ViewBinding {
    public final CheckBox ckSwitcher;
    public final RelativeLayout relCheck;
    private final LinearLayout rootView;
    public final TagFlowLayout tagFlowLayoutChildCommonQuestion;
    public final PridalixTextView tvRequestTitle;

    private ItemCommonProblemBinding(LinearLayout rootView, CheckBox ckSwitcher, RelativeLayout relCheck, TagFlowLayout tagFlowLayoutChildCommonQuestion, PridalixTextView tvRequestTitle) {
        this.rootView = rootView;
        this.ckSwitcher = ckSwitcher;
        this.relCheck = relCheck;
        this.tagFlowLayoutChildCommonQuestion = tagFlowLayoutChildCommonQuestion;
        this.tvRequestTitle = tvRequestTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCommonProblemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params while attachToRoot stays false; the root is attached
     * separately, and only when asked, so a null parent is only allowed with attachToParent false.
     */
    public static ItemCommonProblemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_common_problem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCommonProblemBinding bind(View rootView) {
        // id is overwritten before each lookup, so after a null result it still names the first
        // view that was not found. For example, if ck_switcher is found but rel_check is not, the
        // remaining lookups are skipped and id stays R.id.rel_check.
        int id = R.id.ck_switcher;
        CheckBox ckSwitcher = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (ckSwitcher != null) {
            id = R.id.rel_check;
            RelativeLayout relCheck = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relCheck != null) {
                id = R.id.tagFlowLayout_child_common_question;
                TagFlowLayout tagFlowLayoutChildCommonQuestion = (TagFlowLayout) ViewBindings.findChildViewById(rootView, id);
                if (tagFlowLayoutChildCommonQuestion != null) {
                    id = R.id.tv_request_title;
                    PridalixTextView tvRequestTitle = (PridalixTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvRequestTitle != null) {
                        // The root is cast to LinearLayout; a layout whose root is another type
                        // would throw ClassCastException here.
                        return new ItemCommonProblemBinding((LinearLayout) rootView, ckSwitcher, relCheck, tagFlowLayoutChildCommonQuestion, tvRequestTitle);
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the int ID into its
        // package:type/entry name, so the message names the missing view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
