/*
 * Holds the wallet response that WalletUtils parses with fastjson's JSON.parseObject. It carries
 * the top-level status code and message, the paging numbers, and a nested ListEntity with the
 * account balance, extra string fields and a list of RecordEntity rows. Fastjson fills each field
 * through its public setter, so the setter names fix the JSON keys that are read. Keys missing
 * from the response leave numbers at 0 and references null.
 */
package com.telvatia.pelsavel.mine.wallet;

import java.util.List;

public class WalletBean {

    /**
     * WalletUtils checks the status from the raw JSON before this bean is built, not from this
     * field.
     */
    private int code;
    private ListEntity list;
    private String msg;
    private int page;
    private int limit;
    private int count;

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(ListEntity list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCode() {
        return code;
    }

    public ListEntity getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public int getPage() {
        return page;
    }

    public int getLimit() {
        return limit;
    }

    public int getCount() {
        return count;
    }

    /**
     * Payload under the list key. WalletActivity shows its balance in the header and hands record
     * to MyAdapter. Rate and wastage are carried but not read by the activity.
     */
    public static class ListEntity {

        private float balance;
        private String rate;
        private String wastage;
        /**
         * Null when the key is absent. initData replaces a null or empty list with an empty one.
         */
        private List<RecordEntity> record;

        public void setBalance(float balance) {
            this.balance = balance;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setWastage(String wastage) {
            this.wastage = wastage;
        }

        public void setRecord(List<RecordEntity> record) {
            this.record = record;
        }

        public float getBalance() {
            return balance;
        }

        public String getRate() {
            return rate;
        }

        public String getWastage() {
            return wastage;
        }

        public List<RecordEntity> getRecord() {
            return record;
        }

        /**
         * One balance record row. MyAdapter treats a non-zero in_money as incoming and otherwise
         * shows out_money as outgoing. It then displays balance adjusted by that amount. Type is
         * not read by the activity.
         */
        public static class RecordEntity {

            private float balance;
            private int type;
            private String time;
            private float out_money;
            private float in_money;
            private String note;

            public void setBalance(float balance) {
                this.balance = balance;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setOut_money(float out_money) {
                this.out_money = out_money;
            }

            public void setIn_money(float in_money) {
                this.in_money = in_money;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public float getBalance() {
                return balance;
            }

            public int getType() {
                return type;
            }

            public String getTime() {
                return time;
            }

            public float getOut_money() {
                return out_money;
            }

            public float getIn_money() {
                return in_money;
            }

            public String getNote() {
                return note;
            }
        }
    }
}
