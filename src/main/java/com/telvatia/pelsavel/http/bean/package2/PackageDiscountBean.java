/*
 * Holds one discount entry as a type string and a double discount, which reads 0.0 until
 * setDiscount is called.
 */
package com.telvatia.pelsavel.http.bean.package2;

public class PackageDiscountBean {

    private String type;
    private double discount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

}
