/*
 * Three public string fields: packageId, packageNo and customs.
 */
package com.telvatia.pelsavel.http.bean.package2;

public class AdddeclareParamBean {

    public String packageId;
    public String packageNo;
    public String customs;
}
