/*
 * Holds an account's balance, currency display data and a list of expense records; each
 * RecordEntity computes its balance after the record through getNewBalance, which chains the
 * NumberUtil and StringUtil helpers. The outer balance and currencyBalance are doubles, while each
 * record's balance is a String that getNewBalance parses first.
 */
package com.telvatia.pelsavel.http.bean.pay;

import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.List;

public class ExpenseRecordResult {

    private String rate;
    private double balance;
    private String currencySymbol;
    private double currencyBalance;
    private List<RecordEntity> record;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public double getCurrencyBalance() {
        return currencyBalance;
    }

    public void setCurrencyBalance(double currencyBalance) {
        this.currencyBalance = currencyBalance;
    }

    public List<RecordEntity> getRecord() {
        return record;
    }

    public void setRecord(List<RecordEntity> record) {
        this.record = record;
    }

    public static class RecordEntity {

        private String note;
        private String time;
        public String recordRemark;
        /**
         * Kept as a String, unlike the outer double balance, so getNewBalance parses it before
         * doing arithmetic with in_money and out_money.
         */
        private String balance;
        private double in_money;
        private double out_money;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public double getIn_money() {
            return in_money;
        }

        public void setIn_money(double in_money) {
            this.in_money = in_money;
        }

        public double getOut_money() {
            return out_money;
        }

        public void setOut_money(double out_money) {
            this.out_money = out_money;
        }

        /**
         * The server sends the balance before this record; the balance after it adds in_money and
         * takes out out_money.
         */
        public String getNewBalance() {
            // The calls run inside out: parseToDouble(balance, 0), then sum with in_money, then
            // sub of out_money, then toStringWith2Point; for example, balance "100", in_money 20.5
            // and out_money 5 give 115.5 before formatting. The getter-style name makes JavaBeans
            // introspection report a read-only newBalance property.
            return NumberUtil.toStringWith2Point(StringUtil.sub(StringUtil.sum(NumberUtil.parseToDouble(balance, 0), in_money), out_money));
        }

    }
}
