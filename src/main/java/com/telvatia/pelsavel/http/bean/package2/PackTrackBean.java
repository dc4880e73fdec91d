/*
 * Tracking data for one package: delivery info strings, an express trace holding two trace lists,
 * package address area names, a list of dated package events, and a list of customs lines with a
 * declared total and a modCustomsFlg. All nested types are static, hold private fields behind
 * plain accessors and do no computation. Of these types, only CustomsBean implements Serializable.
 */
package com.telvatia.pelsavel.http.bean.package2;

import java.io.Serializable;
import java.util.List;

public class PackTrackBean {

    private DeliveryInfoBean deliveryInfo;
    private ExpressTraceBean expressTrace;
    /**
     * countrySize and symbol are public and have no accessors.
     */
    public int countrySize;
    private PackageAddressBean packageAddress;
    /**
     * The lists stay null until set, and their getters return the same list objects, not copies.
     */
    private List<PackTrackBean.PackageTraceBean> packageTrace;
    private List<PackTrackBean.CustomsBean> customs;
    /**
     * Raw int whose values are not defined in this class.
     */
    private int modCustomsFlg;
    public String symbol;
    /**
     * Stored as given; it is not summed from the customs entries, so it can differ from their
     * declareValue total.
     */
    private double totalDeclaration;
    /**
     * Kept as a string, not a number.
     */
    private String modCustomsNum;

    public DeliveryInfoBean getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(DeliveryInfoBean deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public ExpressTraceBean getExpressTrace() {
        return expressTrace;
    }

    public void setExpressTrace(ExpressTraceBean expressTrace) {
        this.expressTrace = expressTrace;
    }

    public PackageAddressBean getPackageAddress() {
        return packageAddress;
    }

    public void setPackageAddress(PackageAddressBean packageAddress) {
        this.packageAddress = packageAddress;
    }

    public List<PackTrackBean.PackageTraceBean> getPackageTrace() {
        return packageTrace;
    }

    public void setPackageTrace(List<PackTrackBean.PackageTraceBean> packageTrace) {
        this.packageTrace = packageTrace;
    }

    public List<PackTrackBean.CustomsBean> getCustoms() {
        return customs;
    }

    public void setCustoms(List<PackTrackBean.CustomsBean> customs) {
        this.customs = customs;
    }

    public int getModCustomsFlg() {
        return modCustomsFlg;
    }

    public void setModCustomsFlg(int modCustomsFlg) {
        this.modCustomsFlg = modCustomsFlg;
    }

    public double getTotalDeclaration() {
        return totalDeclaration;
    }

    public void setTotalDeclaration(double totalDeclaration) {
        this.totalDeclaration = totalDeclaration;
    }

    public String getModCustomsNum() {
        return modCustomsNum;
    }

    public void setModCustomsNum(String modCustomsNum) {
        this.modCustomsNum = modCustomsNum;
    }

    /**
     * Holds a status name plus track_info, which holds the two trace segments.
     */
    public static class ExpressTraceBean {

        private String statusName;
        /**
         * The snake_case name matches getTrack_info and setTrack_info.
         */
        private TrackInfoBean track_info;

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public TrackInfoBean getTrack_info() {
            return track_info;
        }

        public void setTrack_info(TrackInfoBean track_info) {
            this.track_info = track_info;
        }

        /**
         * fn and cn are two separate trace segments with one shape, because FnBean extends CnBean
         * and adds nothing.
         */
        public static class TrackInfoBean {

            private FnBean fn;
            private CnBean cn;

            public FnBean getFn() {
                return fn;
            }

            public void setFn(FnBean fn) {
                this.fn = fn;
            }

            public CnBean getCn() {
                return cn;
            }

            public void setCn(CnBean cn) {
                this.cn = cn;
            }

            /**
             * Wraps one list of trace points; FnBean inherits this list and its accessors.
             */
            public static class CnBean {

                private List<TracesBean> traces;

                public List<TracesBean> getTraces() {
                    return traces;
                }

                public void setTraces(List<TracesBean> traces) {
                    this.traces = traces;
                }

                /**
                 * One trace point: position text, description, a date string and a long timestamp.
                 * date and timestamp are set independently, so nothing here checks that they
                 * agree.
                 */
                public static class TracesBean {

                    private String pos;
                    private String desc;
                    private String date;
                    private long timestamp;

                    public String getPos() {
                        return pos;
                    }

                    public void setPos(String pos) {
                        this.pos = pos;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public String getDate() {
                        return date;
                    }

                    public void setDate(String date) {
                        this.date = date;
                    }

                    public long getTimestamp() {
                        return timestamp;
                    }

                    public void setTimestamp(long timestamp) {
                        this.timestamp = timestamp;
                    }

                }
            }

            //国外段轨迹，与国内段同样的字段
            public static class FnBean extends CnBean {
            }
        }
    }

    /**
     * Serializable, so a customs line can be serialized on its own even though PackTrackBean does
     * not implement Serializable.
     */
    public static class CustomsBean implements Serializable {

        private String nameCn;
        private String nameEn;
        private String hsCode;
        /**
         * quantity and declareValue are separate; declareValue is not multiplied by quantity here.
         */
        private int quantity;
        private String symbol;
        private double declareValue;
        /**
         * Each line carries its own packageId and packageNo strings.
         */
        private String packageId;
        private String packageNo;

        public String getNameCn() {
            return nameCn;
        }

        public void setNameCn(String nameCn) {
            this.nameCn = nameCn;
        }

        public String getNameEn() {
            return nameEn;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public String getHsCode() {
            return hsCode;
        }

        public void setHsCode(String hsCode) {
            this.hsCode = hsCode;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public double getDeclareValue() {
            return declareValue;
        }

        public void setDeclareValue(double declareValue) {
            this.declareValue = declareValue;
        }

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public String getPackageNo() {
            return packageNo;
        }

        public void setPackageNo(String packageNo) {
            this.packageNo = packageNo;
        }

    }

    /**
     * Here date is a long, unlike TracesBean, where date is a string.
     */
    public static class PackageTraceBean {

        private long date;
        private String content;

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }

    /**
     * Three delivery strings with no logic beyond getters and setters.
     */
    public static class DeliveryInfoBean {

        private String deliveryQuery;
        private String deliveryNotice;
        private String deliveryHome;

        public String getDeliveryQuery() {
            return deliveryQuery;
        }

        public void setDeliveryQuery(String deliveryQuery) {
            this.deliveryQuery = deliveryQuery;
        }

        public String getDeliveryNotice() {
            return deliveryNotice;
        }

        public void setDeliveryNotice(String deliveryNotice) {
            this.deliveryNotice = deliveryNotice;
        }

        public String getDeliveryHome() {
            return deliveryHome;
        }

        public void setDeliveryHome(String deliveryHome) {
            this.deliveryHome = deliveryHome;
        }

    }

    /**
     * Area name held in two string fields, areaCnName and areaEnName.
     */
    public static class PackageAddressBean {

        private String areaCnName;
        private String areaEnName;

        public String getAreaCnName() {
            return areaCnName;
        }

        public void setAreaCnName(String areaCnName) {
            this.areaCnName = areaCnName;
        }

        public String getAreaEnName() {
            return areaEnName;
        }

        public void setAreaEnName(String areaEnName) {
            this.areaEnName = areaEnName;
        }

    }
}
