/*
 * Holds one user's level data and a list of tiers, each tier pairing an int integralValue with a
 * commissionRatio string. All fields are public and there are no accessors.
 */
package com.telvatia.pelsavel.http.bean.union;

import java.util.List;

public class UnionUserLevelBean {

    public UnionUserLevelBean.DistributionUserBean distributionUser;
    public List<UnionUserLevelBean.LevelListBean> levelList;

    public static class DistributionUserBean {

        public int memberLevel;
        public int integralValue;
        public String avatar;
        public String userName;
        public String membershipLevel;
        public int nextIntegralValue;
        /**
         * nextIntegralValue and lastMembershipIntegral are stored as given; nothing here derives
         * them from integralValue or from levelList.
         */
        public int lastMembershipIntegral;
        public String commissionRatio;
    }

    public static class LevelListBean {

        public int integralValue;
        public String commissionRatio;
    }
}
