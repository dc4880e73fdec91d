/*
 * The outer class has no fields; its nested ListBean holds one declaration name result, with
 * declarationNameCn, declarationName and an HS code, all private behind getters and setters.
 */
package com.telvatia.pelsavel.http.bean.package2;

public class DeclareSearchNameBean {

    /**
     * Static nested class, so it can be created without an outer instance.
     */
    public static class ListBean {

        private String declarationNameCn;
        private String declarationName;
        private String hsCode;

        public String getDeclarationNameCn() {
            return declarationNameCn;
        }

        public void setDeclarationNameCn(String declarationNameCn) {
            this.declarationNameCn = declarationNameCn;
        }

        public String getDeclarationName() {
            return declarationName;
        }

        public void setDeclarationName(String declarationName) {
            this.declarationName = declarationName;
        }

        public String getHsCode() {
            return hsCode;
        }

        public void setHsCode(String hsCode) {
            this.hsCode = hsCode;
        }

    }
}
