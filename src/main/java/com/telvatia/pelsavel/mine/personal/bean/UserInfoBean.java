/*
 * Holds a user's profile summary: name, avatar, a money amount, points, coupon count and coupon
 * value, and a validity flag. It is a plain bean over BaseBean that can be built empty and filled
 * through setters, or filled all at once through the full constructor; no value is checked or
 * converted.
 */
package com.telvatia.pelsavel.mine.personal.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

/** ** 用户信息 ** */
public class UserInfoBean extends BaseBean
{
    private String userName;// 用户名
    
    private String avatar;// 头像
    
    /**
     * Amounts here and in couponsMoney are kept as strings, so formatting and arithmetic are left
     * to the bean's users.
     */
    private String realityMoney;
    
    private int point;
    
    private int couponsNum;
    
    private String couponsMoney;
    
    /**
     * An int, not a boolean; the bean itself does not say which values mean valid.
     */
    private int isValid; // 是否有效用户
    
    public UserInfoBean()
    {
        super();
    }
    
    public UserInfoBean(String userName, String avatar, String realityMoney, int point, int couponsNum, String couponsMoney, int isValid)
    {
        super();
        this.userName = userName;
        this.avatar = avatar;
        this.realityMoney = realityMoney;
        this.point = point;
        this.couponsNum = couponsNum;
        this.couponsMoney = couponsMoney;
        this.isValid = isValid;
    }
    
    public String getAvatar()
    {
        return avatar;
    }
    
    public String getCouponsMoney()
    {
        return couponsMoney;
    }
    
    public int getCouponsNum()
    {
        return couponsNum;
    }
    
    public int getIsValid()
    {
        return isValid;
    }
    
    public int getPoint()
    {
        return point;
    }
    
    /**
     * Accessor names getReality_Money and getUser_Name differ from their field names; callers must
     * use these names.
     */
    public String getReality_Money()
    {
        return realityMoney;
    }
    
    public String getUser_Name()
    {
        return userName;
    }
    
    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }
    
    public void setCouponsMoney(String couponsMoney)
    {
        this.couponsMoney = couponsMoney;
    }
    
    public void setCouponsNum(int couponsNum)
    {
        this.couponsNum = couponsNum;
    }
    
    public void setIsValid(int isValid)
    {
        this.isValid = isValid;
    }
    
    public void setPoint(int point)
    {
        this.point = point;
    }
    
    public void setReality_Money(String reality_Money)
    {
        this.realityMoney = reality_Money;
    }
    
    public void setUser_Name(String userName)
    {
        this.userName = userName;
    }
    
}
