/*
 * Builds a two-level tree of named entries, each carrying a string code and a numeric keyId,
 * alongside one notice text. Every class here is a plain Serializable holder with no logic. A
 * GeneralBean owns a list of Child entries, and the top level keeps two separate lists of
 * GeneralBean next to one CategoryNoticeBean.
 */
package com.telvatia.pelsavel.http.bean.transport;

import java.io.Serializable;
import java.util.List;

public class SelectBean implements Serializable {

    public List<GeneralBean> check;
    /**
     * Holds the same element type as check, spelled through the outer class; the two lists are
     * independent and nothing here keeps them in sync.
     */
    public List<SelectBean.GeneralBean> genera;
    public CategoryNoticeBean categoryNotice;

    public static class GeneralBean implements Serializable {

        private String name;
        private List<SelectBean.GeneralBean.Child> child;
        public long keyId;
        public String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SelectBean.GeneralBean.Child> getChild() {
            return child;
        }

        public void setChild(List<SelectBean.GeneralBean.Child> child) {
            this.child = child;
        }

        public static class Child implements Serializable {

            private String name;
            public String code;
            public long keyId;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }
    }

    public static class CategoryNoticeBean implements Serializable {

        public String noticeDesc;
    }
}
