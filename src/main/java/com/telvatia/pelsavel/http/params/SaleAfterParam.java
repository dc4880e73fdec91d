/*
 * After-sale request for one package with type, reason, remark and images, filled through a single
 * constructor.
 */
package com.telvatia.pelsavel.http.params;

import java.util.List;

public class SaleAfterParam {

    public List<String> imageArray;
    public int type;
    public int reason;
    public String remark;
    public String packageId;

    /**
     * The argument order differs from the field order, and `type` and `reason` are both ints, so
     * swapping them still compiles.
     */
    public SaleAfterParam(String packageId, String remark, int reason, int type, List<String> imageArray) {
        this.packageId = packageId;
        this.remark = remark;
        this.reason = reason;
        this.type = type;
        this.imageArray = imageArray;
    }
}
