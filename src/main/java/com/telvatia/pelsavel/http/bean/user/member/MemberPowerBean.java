/*
 * Gathers the data for a membership benefits view into one response: the current and next level
 * with growth figures, and privilege sets for the current level, the next level, svip and business
 * vip. It also holds the full levelList ladder and Prime card data. Fields are public and filled
 * by name, and all the privilege sets share the LevelPrivilegeBean shape. getPrimeState is the
 * only logic, folding isPrime and primeLevel into one state code.
 */
package com.telvatia.pelsavel.http.bean.user.member;

import java.util.List;

public class MemberPowerBean {

    /**
     * userLevel : 2
     * nextLevel : 3
     * nextLevelDiff : 9000
     * growth : 3000
     * todayGrowth : 0
     * levelList : [{"img":"/imgs/points/levelRules.png","name":"铜牌会员","level":0,"point":0},{"img":"/imgs/points/levelRules.png","name":"铜牌会员","level":1,"point":0},{"img":"/imgs/points/levelRules.png","name":"铜牌会员","level":2,"point":0},{"img":"/imgs/points/levelRules.png","name":"银牌会员","level":3,"point":10000},{"img":"/imgs/points/levelRules.png","name":"银牌会员","level":4,"point":20000},{"img":"/imgs/points/levelRules.png","name":"银牌会员","level":5,"point":30000},{"img":"/imgs/points/levelRules.png","name":"金牌会员","level":6,"point":50000},{"img":"/imgs/points/levelRules.png","name":"金牌会员","level":7,"point":100000},{"img":"/imgs/points/levelRules.png","name":"钻石会员","level":8,"point":200000},{"img":"/imgs/points/levelRules.png","name":"王者至尊","level":9,"point":500000}]
     * levelPrivilege : {"iD":2,"privilegeLevel":"LV2","monthCoupon":0,"birthdayPaperCard":0,"upgradeGift":"50粒放肆草","brochure":0,"birthdayECard":1,"advancePay":0,"urgentPurchase":0,"fastClaims":0,"deliveryPriority":1,"customerServicePriority":0,"purchasePriority":1,"freightDiscount":"0.98折","serviceDiscount":0.98,"birthdaySignPoint":30}
     * nextLevelPrivilege : {"iD":3,"privilegeLevel":"LV3","monthCoupon":3,"upgradeGift":"200粒放肆草","birthdayPaperCard":5,"brochure":0,"birthdayECard":1,"advancePay":200,"urgentPurchase":1,"fastClaims":1,"deliveryPriority":1,"customerServicePriority":1,"purchasePriority":1,"freightDiscount":"0.95折","serviceDiscount":0.97,"birthdaySignPoint":100}
     * isSvip : 2
     * isProAccount : 1
     * svipPrivilege : {"freightDiscount":"原价","freightDiscountTitle":"专属等级","serviceDiscount":9.9,"deliveryPriority":1,"fastClaims":1,"brochure":1,"birthdaySignPoint":"1000粒","urgentPurchase":1,"purchasePriority":2,"customerServicePriority":1,"birthdayPaperCard":1,"upgradeGift":"1000粒","monthCoupon":1}
     */

    public int userLevel;
    public int nextLevel;
    public int nextLevelDiff;
    public int growth;
    public int todayGrowth;
    public LevelPrivilegeBean levelPrivilege;
    public LevelPrivilegeBean nextLevelPrivilege;
    public int isSvip;
    public int isProAccount;
    public LevelPrivilegeBean svipPrivilege;  // 导购增值服务，传给导购
    public LevelPrivilegeBean bizVipPrivilege; // 企业vip
    /**
     * In the sample the ladder runs from level 0 to level 9, with point thresholds rising from 0
     * to 500000.
     */
    public List<LevelListBean> levelList;
    public int primeLevel; //Prime的积分字段
    public int isPrime; //1是正常，2是过期，3是金额不足没开通
    public long primeEndTime;
    public long primeStartTime;
    public String primeEndDate;
    public String primeStartDate;

    /**
     * 获取Prime卡状态
     */
    public int getPrimeState() {
        // isPrime is checked first, so a value of 1 returns 1 whatever primeLevel holds.
        if (isPrime == 1) {
            return 1;
        } else if (primeLevel != 0) {
            // Reached when isPrime is not 1 but primeLevel is nonzero; for example isPrime 2 with
            // primeLevel 50 returns 3, not 2.
            return 3;
        }
        // Both checks failed, so isPrime is not 1 and primeLevel is 0; isPrime 3 with primeLevel 0
        // returns 2.
        return 2;
    }
}
