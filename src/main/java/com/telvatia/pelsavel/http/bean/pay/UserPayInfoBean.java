/*
 * Wraps one float amount behind a getter and setter; an unset instance returns 0.0f, and float
 * cannot hold most decimal amounts exactly.
 */
package com.telvatia.pelsavel.http.bean.pay;

public class UserPayInfoBean {

    private float realityMoney;

    public float getRealityMoney() {
        return realityMoney;
    }

    public void setRealityMoney(float realityMoney) {
        this.realityMoney = realityMoney;
    }

}
