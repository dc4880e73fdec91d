/*
 * Shows the user's level and points in a text line and feeds a level track below it. setData
 * formats the text from distributionUser, converts the server's level list into track items, and
 * passes them to the tip view with the user's current points as the fill value.
 */
package com.telvatia.pelsavel.ui.widget.union;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.union.UnionUserLevelBean;

import java.util.ArrayList;
import java.util.List;

public class UnionExperienceIntroductionView extends RelativeLayout {
    private TextView mDetailTV;
    private UnionExperienceIntoductionTipView mUnionExperienceIntoductionTipView;

    public UnionExperienceIntroductionView(Context context) {
        this(context, null);
    }

    public UnionExperienceIntroductionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnionExperienceIntroductionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.layout_union_experience_intoduction_view, this);
        mDetailTV = (TextView) view.findViewById(R.id.tv_3);
        mUnionExperienceIntoductionTipView = (UnionExperienceIntoductionTipView) view.findViewById(R.id.union_experience_introduction_view);

    }

    /**
     * The bean itself must be non-null. If distributionUser is null, both the text and the track
     * keep what they showed before.
     */
    public void setData(UnionUserLevelBean bean) {
        UnionUserLevelBean.DistributionUserBean data = bean.distributionUser;
        if (data == null) {
            return;
        }

        // Level and points are turned into strings before formatting with the level_detail
        // resource.
        String formatLevel = String.format(getResources().getString(R.string.level_detail), data.memberLevel + "", data.integralValue + "");
        mDetailTV.setText(formatLevel);

        List<UnionUserLevelBean.LevelListBean> list = bean.levelList;
        // With no level list, the text is updated but the track keeps its previous data.
        if (list == null) {
            return;
        }

        List<UnionExperienceIntoductionTipView.LevelItem> itemList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Stops after index 5, so at most six items reach the track, matching its six icon
            // entries.
            if (i > 5) {
                break;
            }
            UnionUserLevelBean.LevelListBean cur = list.get(i);
            UnionExperienceIntoductionTipView.LevelItem item = new UnionExperienceIntoductionTipView.LevelItem();
            item.value = cur.integralValue;
            // The tip label is the level's commission ratio followed by a percent sign.
            item.tip = cur.commissionRatio + "%";
            itemList.add(item);
        }
        // The user's own points are the value the track compares against each threshold to fill
        // and mark dots.
        mUnionExperienceIntoductionTipView.setData(itemList, data.integralValue);
    }
}
