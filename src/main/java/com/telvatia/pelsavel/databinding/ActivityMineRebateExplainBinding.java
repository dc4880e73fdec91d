/*
 * Binds the rebate explanation screen's layout, a LinearLayout root with six required children:
 * one ImageView, four PridalixTextView views and one ColorGradientTextView. Callers get an
 * instance from either inflate overload or from bind on a tree they already hold; both inflate
 * paths end in bind, which resolves the children in field order and hands them to the private
 * constructor. A missing child stops the lookup at once with a NullPointerException naming that
 * view's id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.ColorGradientTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityMineRebateExplainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed ImageView, unlike ivRebateExplainLine, so image methods are available on it without a
     * cast.
     */
    @NonNull
    public final ImageView ivRebateExplainFinish;

    /**
     * This field is typed PridalixTextView despite its iv prefix. Code that uses it as an
     * ImageView will not compile.
     */
    @NonNull
    public final PridalixTextView ivRebateExplainLine;

    @NonNull
    public final PridalixTextView tvRebateExplainArea;

    /**
     * The only field of this class type; a view of another class at tv_rebate_explain_formula
     * makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ColorGradientTextView tvRebateExplainFormula;

    @NonNull
    public final PridalixTextView tvRebateExplainFormulaExplain;

    @NonNull
    public final PridalixTextView tvRebateExplainTitle;

    private ActivityMineRebateExplainBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivRebateExplainFinish,
            @NonNull PridalixTextView ivRebateExplainLine,
            @NonNull PridalixTextView tvRebateExplainArea,
            @NonNull ColorGradientTextView tvRebateExplainFormula,
            @NonNull PridalixTextView tvRebateExplainFormulaExplain,
            @NonNull PridalixTextView tvRebateExplainTitle) {
        this.rootView = rootView;
        this.ivRebateExplainFinish = ivRebateExplainFinish;
        this.ivRebateExplainLine = ivRebateExplainLine;
        this.tvRebateExplainArea = tvRebateExplainArea;
        this.tvRebateExplainFormula = tvRebateExplainFormula;
        this.tvRebateExplainFormulaExplain = tvRebateExplainFormulaExplain;
        this.tvRebateExplainTitle = tvRebateExplainTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineRebateExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineRebateExplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards only on request; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_mine_rebate_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineRebateExplainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_rebate_explain_finish;
            ImageView ivRebateExplainFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivRebateExplainFinish == null) {
                break missingId;
            }

            id = R.id.iv_rebate_explain_line;
            // The layout must declare iv_rebate_explain_line as this text view class or a
            // subclass; an ImageView there makes this assignment throw ClassCastException.
            PridalixTextView ivRebateExplainLine = ViewBindings.findChildViewById(rootView, id);
            if (ivRebateExplainLine == null) {
                break missingId;
            }

            id = R.id.tv_rebate_explain_area;
            PridalixTextView tvRebateExplainArea = ViewBindings.findChildViewById(rootView, id);
            if (tvRebateExplainArea == null) {
                break missingId;
            }

            id = R.id.tv_rebate_explain_formula;
            ColorGradientTextView tvRebateExplainFormula = ViewBindings.findChildViewById(rootView, id);
            if (tvRebateExplainFormula == null) {
                break missingId;
            }

            id = R.id.tv_rebate_explain_formula_explain;
            PridalixTextView tvRebateExplainFormulaExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvRebateExplainFormulaExplain == null) {
                break missingId;
            }

            id = R.id.tv_rebate_explain_title;
            PridalixTextView tvRebateExplainTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRebateExplainTitle == null) {
                break missingId;
            }

            // Several parameters share the PridalixTextView type, so a reordered argument list
            // would still compile but put views into the wrong fields; the order must match the
            // constructor.
            return new ActivityMineRebateExplainBinding((LinearLayout) rootView, ivRebateExplainFinish,
                    ivRebateExplainLine, tvRebateExplainArea, tvRebateExplainFormula,
                    tvRebateExplainFormulaExplain, tvRebateExplainTitle);
        }
        // Example: if the title is the only missing view, five lookups pass, the sixth leaves id
        // at tv_rebate_explain_title, and the message ends with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
