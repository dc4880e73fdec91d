/*
 * Immutable option set for the image selector, built through the nested Builder, whose setters
 * return the builder for chaining. ImageSelector reads requestCode, and ImageSelectorActivity
 * reads mutiSelect and maxSize. Unset fields keep Java defaults: 0 for the colors and request
 * code, false for multi-select and null for filePath, while maxSize defaults to 9.
 */
package com.pridalix.widget.imageselector;

/**
 * 选图参数，用 Builder 创建
 */
public class ImageConfig {

    final ImageLoader imageLoader;
    final int steepToolBarColor;
    final int titleBgColor;
    final int titleSubmitTextColor;
    final int titleTextColor;
    final boolean mutiSelect;
    final int maxSize;
    final String filePath;
    final int requestCode;

    /**
     * Copies the builder's values, so changing the builder afterwards does not affect a config
     * already built.
     */
    private ImageConfig(Builder builder) {
        imageLoader = builder.imageLoader;
        steepToolBarColor = builder.steepToolBarColor;
        titleBgColor = builder.titleBgColor;
        titleSubmitTextColor = builder.titleSubmitTextColor;
        titleTextColor = builder.titleTextColor;
        mutiSelect = builder.mutiSelect;
        maxSize = builder.maxSize;
        filePath = builder.filePath;
        requestCode = builder.requestCode;
    }

    public static class Builder {
        private final ImageLoader imageLoader;
        private int steepToolBarColor;
        private int titleBgColor;
        private int titleSubmitTextColor;
        private int titleTextColor;
        private boolean mutiSelect;
        /**
         * This default cap of 9 applies only once mutiSelect() has been called; single select
         * always allows 1.
         */
        private int maxSize = 9;
        private String filePath;
        private int requestCode;

        public Builder(ImageLoader imageLoader) {
            // The loader is stored as given; a null loader is not rejected here.
            this.imageLoader = imageLoader;
        }

        public Builder steepToolBarColor(int color) {
            steepToolBarColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        public Builder titleSubmitTextColor(int color) {
            titleSubmitTextColor = color;
            return this;
        }

        public Builder titleTextColor(int color) {
            titleTextColor = color;
            return this;
        }

        /**
         * 可多选
         */
        public Builder mutiSelect() {
            // There is no setter back to single select on the same builder.
            mutiSelect = true;
            return this;
        }

        public Builder mutiSelectMaxSize(int maxSize) {
            // Setting a size alone does not turn on multi-select; mutiSelect() must be called as
            // well.
            this.maxSize = maxSize;
            return this;
        }

        /**
         * 拍照等生成文件的目录（相对外部存储）
         */
        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        /**
         * 结果回到调用 Activity 的 onActivityResult 的请求码
         */
        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public ImageConfig build() {
            // Can be called more than once; each call gives a separate config holding the
            // builder's current values.
            return new ImageConfig(this);
        }
    }
}
