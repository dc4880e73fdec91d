/*
 * Wraps one info object holding two lists, primeP1 and primeP2, of entries with logo, title and
 * content strings. Reading a title goes through getPrimePrivilegeInfo(), then getPrimeP1() or
 * getPrimeP2(), then an element. Either of the first two steps returns null if that value was
 * never set.
 */
package com.telvatia.pelsavel.http.bean.user.member;

import java.util.List;

public class PrimePrivilegeBean {

    private PrimePrivilegeBean.PrimePrivilegeInfoBean primePrivilegeInfo;

    public PrimePrivilegeBean.PrimePrivilegeInfoBean getPrimePrivilegeInfo() {
        return primePrivilegeInfo;
    }

    public void setPrimePrivilegeInfo(PrimePrivilegeBean.PrimePrivilegeInfoBean primePrivilegeInfo) {
        this.primePrivilegeInfo = primePrivilegeInfo;
    }

    public static class PrimePrivilegeInfoBean {

        private List<PrimeBean> primeP1;
        private List<PrimeBean> primeP2;

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
         * this bean.
         */
        public List<PrimeBean> getPrimeP1() {
            return primeP1;
        }

        public void setPrimeP1(List<PrimeBean> primeP1) {
            this.primeP1 = primeP1;
        }

        public List<PrimeBean> getPrimeP2() {
            return primeP2;
        }

        public void setPrimeP2(List<PrimeBean> primeP2) {
            this.primeP2 = primeP2;
        }

        /**
         * Serves as the shared element type for both lists; each field is a plain string with no
         * checks.
         */
        public static class PrimeBean {

            private String logo;
            private String title;
            private String content;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

        }
    }
}
