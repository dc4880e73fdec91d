package com.telvatia.pelsavel.http.bean.pay;

public class SaveCommonH5PayResultInfoBean {

    public int from;
    public PaymentInfoBean paymentInfoBean;
    public String selectBeanName;
    public String orderNo;
    public String currencySymbol;
    public double currencyMoney;
    public boolean isRecharge;

    public static class PaymentInfoBean {

        private String packageId;
        private String packageNo;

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
}
