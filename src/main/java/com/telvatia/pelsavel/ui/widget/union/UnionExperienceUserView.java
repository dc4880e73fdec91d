/*
 * Shows the user's avatar, name, membership label, level icon and points. It then fills a progress
 * view toward the next level. setData reads everything from distributionUser. It looks in
 * levelList for the level whose threshold equals nextIntegralValue and uses that level's
 * commission ratio as the next ratio.
 */
package com.telvatia.pelsavel.ui.widget.union;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.union.UnionUserLevelBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;

public class UnionExperienceUserView extends RelativeLayout {
    private ImageView mSDV;
    private TextView mUserNameTV;
    private UnionExperienceView mUnionExperienceView;
    private TextView mUserExperienceTV;
    private TextView mUserLevel;
    private ImageView mUserLevelIV;

    public UnionExperienceUserView(Context context) {
        this(context, null);
    }

    public UnionExperienceUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnionExperienceUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.layout_union_experience_view, this);
        mSDV = (ImageView) view.findViewById(R.id.sdv);
        mUserNameTV = (TextView) view.findViewById(R.id.tv_user_name);
        mUserLevel = (TextView) view.findViewById(R.id.tv_graphic_details);
        mUserLevelIV = (ImageView) view.findViewById(R.id.iv_user_level);
        mUserExperienceTV = (TextView) view.findViewById(R.id.tv_user_experience);
        mUnionExperienceView = (UnionExperienceView) view.findViewById(R.id.union_experience_view);
    }

    /**
     * The bean must be non-null. If distributionUser is null, every child view keeps its previous
     * content.
     */
    public void setData(UnionUserLevelBean bean) {
        UnionUserLevelBean.DistributionUserBean data = bean.distributionUser;
        if (data == null) {
            return;
        }

        DdtImageLoader.loadImage(mSDV, data.avatar, 200, 200, R.drawable.alliance_pic_user_normal);

        // String concatenation turns a null userName into the text "null" instead of passing null.
        mUserNameTV.setText(data.userName + "");
        mUserLevel.setText(data.membershipLevel);
        // Levels 1 to 6 map to the same unreached icons the level track uses. Any other value
        // leaves the current icon unchanged.
        switch (data.memberLevel) {
            case 1:
                mUserLevelIV.setImageResource(R.drawable.alliance_pic_v1_normal);
                break;
            case 2:
                mUserLevelIV.setImageResource(R.drawable.alliance_pic_v2_normal);
                break;
            case 3:
                mUserLevelIV.setImageResource(R.drawable.alliance_pic_v3_normal);
                break;
            case 4:
                mUserLevelIV.setImageResource(R.drawable.alliance_pic_v4_normal);
                break;
            case 5:
                mUserLevelIV.setImageResource(R.drawable.alliance_pic_v5_normal);
                break;
            case 6:
                mUserLevelIV.setImageResource(R.drawable.alliance_pic_v6_normal);
                break;
        }

        mUserExperienceTV.setText(data.integralValue + "");

        // The progress view is updated only when some level threshold equals nextIntegralValue. If
        // several match, each call runs and the last one wins.
        if (bean.levelList != null) {
            for (int i = 0; i < bean.levelList.size(); i++) {
                if (bean.levelList.get(i).integralValue == data.nextIntegralValue) {

                    // Passes the previous level's threshold, the next threshold, the current
                    // points, and the current and next commission ratios as percent strings.
                    mUnionExperienceView.setData(data.lastMembershipIntegral, data.nextIntegralValue,
                            data.integralValue, data.commissionRatio + "%", bean.levelList.get(i).commissionRatio + "%");
                }
            }
        }
    }

}
