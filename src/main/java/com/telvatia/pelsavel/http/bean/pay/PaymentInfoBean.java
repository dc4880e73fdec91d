/*
 * Describes the payment choices for a package: a list of PaymentsBean methods, the amount due as a
 * string and a double balance. Each PaymentsBean can nest further PaymentsBean in
 * groupPaymentList, and carries per-currency options in currencyConfList and per-country options
 * in countryConfig. The data therefore forms a tree that reading code must walk level by level,
 * checking each list for null.
 */
package com.telvatia.pelsavel.http.bean.pay;

import java.util.List;

public class PaymentInfoBean {

    public List<PaymentsBean> payments;
    public String needPayMoney;
    public double balance;
    /**
     * packageId and packageNo are private with accessors, while payments, needPayMoney and balance
     * are public fields.
     */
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

    public static class PaymentsBean {

        private String name;
        private double currencyMoney;
        public boolean isSelectCurrencyCode;
        /**
         * Uses the nested CountryConfig, whose isSelect is a boolean, not CountryConfigBean below,
         * whose isSelect is a String.
         */
        public List<CountryConfig> countryConfig;
        public int groupId;
        /**
         * isDisabled is a String, unlike the boolean isGroupSelected and isPayAddress.
         */
        public String isDisabled;
        public List<PaymentCommonCurrencyCodeBean> currencyConfList;
        private String currencyCode;
        private String rateWastage;
        private String currencyFee;
        /**
         * A double here, while PaymentCommonCurrencyCodeBean keeps currencyMoneyAndFee as a
         * String, so copying a chosen currency option into this bean needs a parse.
         */
        private double currencyMoneyAndFee;
        private String currencySymbol;
        public String rate;
        public String payUrl;
        public String currencyPayUrl;
        public String selectedCurrencyCodeRealRate;
        public String selectedCurrencySymbol;
        public String selectedCurrencyCode;
        public String selectedTips;
        public List<String> descriptionTips;
        public String payPicture;
        public String label;
        public String disabledTip;
        /**
         * Same type as the enclosing class, so groups can nest to any depth; recursion over it
         * must stop at null or empty lists.
         */
        public List<PaymentInfoBean.PaymentsBean> groupPaymentList;
        public String groupPicture;
        public String groupName;
        public String showName;
        public boolean isGroupSelected;
        public boolean isPayAddress;
        public String payAddressTips;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getCurrencyMoney() {
            return currencyMoney;
        }

        public void setCurrencyMoney(double currencyMoney) {
            this.currencyMoney = currencyMoney;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public String getRateWastage() {
            return rateWastage;
        }

        public void setRateWastage(String rateWastage) {
            this.rateWastage = rateWastage;
        }

        public String getCurrencyFee() {
            return currencyFee;
        }

        public void setCurrencyFee(String currencyFee) {
            this.currencyFee = currencyFee;
        }

        public double getCurrencyMoneyAndFee() {
            return currencyMoneyAndFee;
        }

        public void setCurrencyMoneyAndFee(double currencyMoneyAndFee) {
            this.currencyMoneyAndFee = currencyMoneyAndFee;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        /**
         * Holds isSelected as a String, whereas currencyConfList uses
         * PaymentCommonCurrencyCodeBean with a boolean isSelected.
         */
        public static class CurrencyConfListBean {

            public String isSelected;
            public String currencyCode;
        }

        public static class CountryConfigBean {

            public String isSelect;
            public String countryName;
        }
    }

    public static class CountryConfig {

        public boolean isSelect;
        public String countryName;
        public String tradeRate;
        public String currencyCode;
        public String symbol;
        public String currencyFee;
        public double currencyMoney;
        public double currencyMoneyAndFee;
        public String selectedTips;
    }
}
