/*
 * Holds a list of image entries plus an int current value, and offers a static parseObject helper
 * that turns JSON into any requested class through GsonUtils. Each nested Image keeps several
 * image locations, a key, a file name, a local file path and an int flag. All of this is plain
 * get/set state with no checks between the values.
 */
package com.landaria.echatsdk.core.model;

import android.text.TextUtils;

import com.landaria.echatsdk.core.utils.GsonUtils;

import java.util.List;

public class ImageMessage {

    /**
     * current and urls are set separately; nothing here keeps current consistent with the size of
     * urls or checks urls for null.
     */
    private int current;
    private List<Image> urls;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public List<Image> getUrls() {
        return urls;
    }

    public void setUrls(List<Image> urls) {
        this.urls = urls;
    }

    /**
     * urls is printed through List.toString, which calls Image.toString on each entry, or prints
     * null if urls is unset.
     */
    @Override
    public String toString() {
        return "ImageMessage{" +
                "current=" + current +
                ", urls=" + urls +
                '}';
    }

    public static class Image {

        private String bigImg;
        private String smallImg;
        private String sourceImg;
        private String identityKey;

        private String fileName;
        private String localFile;

        public String getLocalFile() {
            return localFile;
        }

        public void setLocalFile(String localFile) {
            this.localFile = localFile;
        }

        public String getBigImg() {
            return bigImg;
        }

        public void setBigImg(String bigImg) {
            this.bigImg = bigImg;
        }

        public String getSmallImg() {
            return smallImg;
        }

        public void setSmallImg(String smallImg) {
            this.smallImg = smallImg;
        }

        public String getSourceImg() {
            return sourceImg;
        }

        public void setSourceImg(String sourceImg) {
            this.sourceImg = sourceImg;
        }

        public String getIdentityKey() {
            return identityKey;
        }

        public void setIdentityKey(String identityKey) {
            this.identityKey = identityKey;
        }

        public String getFileName() {
            return fileName;
        }

        public int getIsOrignal() {
            return isOrignal;
        }

        public void setIsOrignal(int isOrignal) {
            this.isOrignal = isOrignal;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        /**
         * This field is public as well as having accessors, so code may change it directly without
         * going through setIsOrignal.
         */
        public int isOrignal;

        @Override
        public String toString() {
            return "Image{" +
                    "bigImg='" + bigImg + '\'' +
                    ", smallImg='" + smallImg + '\'' +
                    ", sourceImg='" + sourceImg + '\'' +
                    ", identityKey='" + identityKey + '\'' +
                    ", fileName='" + fileName + '\'' +
                    ", localFile='" + localFile + '\'' +
                    ", isOrignal=" + isOrignal +
                    '}';
        }
    }

    /**
     * TextUtils.isEmpty is true for null or zero-length text, so parseObject(null, X.class) and
     * parseObject("", X.class) both return null without calling GsonUtils. Other input is passed
     * on unchanged, and the method works for any class, not only ImageMessage.
     */
    public static <T> T parseObject(String json,Class<T> clas){
        return TextUtils.isEmpty(json)?null:GsonUtils.fromJson(json,clas);
    }
}
