/*
 * Read-only holder for the verification reply. companyId may be null, while companyVersionType is
 * 0 when unset.
 */
package com.landaria.echatsdk.model.api;

/**
 * SDK 配置校验的结果：平台公司 id、公司版本类型和 H5 页面地址。
 */
public class Verified {

    private Long companyId;
    private int companyVersionType;
    private String sdkHtmlUrl;

    public Long getCompanyId() {
        return companyId;
    }

    public int getCompanyVersionType() {
        return companyVersionType;
    }

    public String getSdkHtmlUrl() {
        return sdkHtmlUrl;
    }
}
