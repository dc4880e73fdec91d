/*
 * Wraps one nested packageInfo object holding the delivery name, destination country and minimum
 * and maximum transit times, all as strings.
 */
package com.telvatia.pelsavel.http.bean.package2;

public class PackageSuccessDataBean {

    public PackageInfoBean packageInfo;

    public static class PackageInfoBean {

        public String deliveryName;
        public String destinationCountry;
        public String minTimeInTransit;
        public String maxTimeInTransit;
    }
}
