/*
 * Holds a currency symbol, a country-level saving as a string, and two saving values as doubles,
 * one each in PrimeP1Bean and PrimeP2Bean. All access goes through plain getters and setters.
 */
package com.telvatia.pelsavel.http.bean.user.member;

public class PrimeMemberCalculatorBean {

    private String currencySymbol;
    private PrimeP1Bean primeP1;
    private PrimeP2Bean primeP2;
    /**
     * This is a string, unlike the double saveFreightCost of the nested beans, so comparing or
     * adding it to them needs parsing first.
     */
    private String countrySaveFreightCost;

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public PrimeP1Bean getPrimeP1() {
        return primeP1;
    }

    public void setPrimeP1(PrimeP1Bean primeP1) {
        this.primeP1 = primeP1;
    }

    public PrimeP2Bean getPrimeP2() {
        return primeP2;
    }

    public void setPrimeP2(PrimeP2Bean primeP2) {
        this.primeP2 = primeP2;
    }

    public String getCountrySaveFreightCost() {
        return countrySaveFreightCost;
    }

    public void setCountrySaveFreightCost(String countrySaveFreightCost) {
        this.countrySaveFreightCost = countrySaveFreightCost;
    }

    public static class PrimeP1Bean {

        private double saveFreightCost;

        public double getSaveFreightCost() {
            return saveFreightCost;
        }

        public void setSaveFreightCost(double saveFreightCost) {
            this.saveFreightCost = saveFreightCost;
        }

    }

    /**
     * It has the same shape as PrimeP1Bean but is a separate type, so a PrimeP1Bean cannot be
     * passed where a PrimeP2Bean is expected.
     */
    public static class PrimeP2Bean {

        private double saveFreightCost;

        public double getSaveFreightCost() {
            return saveFreightCost;
        }

        public void setSaveFreightCost(double saveFreightCost) {
            this.saveFreightCost = saveFreightCost;
        }

    }
}
