/*
 * Holds an int status and a banner. Both classes are Serializable, so serializing a filled
 * bannerInfo does not fail on the nested type.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import java.io.Serializable;

public class YearActivityInfo implements Serializable {

    public int status;
    public BannerInfoBean bannerInfo;

    public static class BannerInfoBean implements Serializable {

        public String id;
        public String href;
        public String img;
        public String title;
        public String jumpType;
    }
}
