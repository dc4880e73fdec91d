/*
 * Plain data holder with public fields for one guide entry, its nested sections, steps and
 * methods, plus a flat step list. The flat Rows repeats the step fields, adds a name and uses
 * Sections.Rows.Methods, so both forms share the same method type.
 */
package com.telvatia.module.core.bean;

import java.util.List;

/**
 * 新手引导：一个平台（name/img）下分若干段落（sections），每段有若干步骤（rows），每步可有多种方法（methods）。
 * rows 是界面上把各段步骤展开后的列表。
 */
public class NewGuidanceBean {
    public String name;
    public String img;
    public String href;
    public String alt;
    public String buttonTip;
    public boolean isSelected;
    public List<Sections> sections;
    public List<Rows> rows;

    public static class Sections {
        public String name;
        public List<Rows> rows;

        public static class Rows {
            public String sort;
            public String title;
            public String tips;
            public boolean isFold;
            public List<Methods> methods;

            public static class Methods {
                public String name;
                public boolean isSelected;
                public String detail;
                public String imgSrc;
                public String imgWidth;
                public String imgHeight;
            }
        }
    }

    /**
     * 展开后的步骤；name 只有每段的第一步才有（段落标题）
     */
    public static class Rows {
        public String name;
        public String sort;
        public String title;
        public String tips;
        public boolean isFold;
        public List<Sections.Rows.Methods> methods;
    }
}
