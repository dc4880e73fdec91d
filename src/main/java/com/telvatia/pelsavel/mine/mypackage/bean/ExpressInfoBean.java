/*
 * Holds one shipment's tracking record (expressNo, cmpName, logo, type and a list of
 * ExpressResultBean steps) and prints itself as JSON through fastjson.
 */
package com.telvatia.pelsavel.mine.mypackage.bean;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.ArrayList;

public class ExpressInfoBean extends BaseBean  {
    private String expressNo;
    private String cmpName;
    private String logo;
    private String type;
    private ArrayList<ExpressResultBean> listResult;

    public ExpressInfoBean() {
    }

    /**
     * Stores the given list reference directly, so later changes to the caller's list show up in
     * this bean.
     */
    public ExpressInfoBean(String expressNo, String cmpName, String logo, String type, ArrayList<ExpressResultBean> listResult) {
        this.expressNo = expressNo;
        this.cmpName = cmpName;
        this.logo = logo;
        this.type = type;
        this.listResult = listResult;
    }

    /**
     * Accessor names use underscores, so fastjson reads and writes keys such as cmp_name,
     * express_no and list_result rather than the field names; renaming these methods changes the
     * JSON form.
     */
    public String getCmp_name() {
        return cmpName;
    }

    public String getExpress_no() {
        return expressNo;
    }

    public ArrayList<ExpressResultBean> getList_result() {
        return listResult;
    }

    public String getLogo() {
        return logo;
    }

    public String getType() {
        return type;
    }

    public void setCmp_name(String cmpName) {
        this.cmpName = cmpName;
    }

    public void setExpress_no(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setList_result(ArrayList<ExpressResultBean> listResult) {
        this.listResult = listResult;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setType(String type) {
        this.type = type;
    }
    @Override
    public String toString() {
        // fastjson serializes through the getters, so the output uses the underscore keys, and
        // null fields are left out under its default settings.
        return JSON.toJSONString(this);
    }
}
