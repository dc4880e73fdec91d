/*
 * Holds the list of images the browser pages through. Each image is an ImageBean with its
 * identifiers, file name, small and big URLs, the URL currently shown, and whether that URL is the
 * original image.
 */
package com.landaria.imagebrowser.model;

import java.util.ArrayList;

public class ImagesModel {
    /**
     * May be null, in which case ImageBrowser.show does nothing.
     */
    private ArrayList<ImageBean> imageList;

    public void setImageList(ArrayList<ImageBean> list) {
        this.imageList = list;
    }

    public ArrayList<ImageBean> getImageList() {
        return imageList;
    }

    public static class ImageBean {
        private String clienFileId;
        private String identityKey;
        private String smallUrl;
        private String bigUrl;
        private String fileName;
        /**
         * ImageBrowser.updateShowImageUrl sets this to true when it swaps in a downloaded local
         * path.
         */
        private boolean originImage;
        /**
         * The address ImageBrowser loads for this page. It is whatever setCurrentUrl stored, and
         * updateShowImageUrl replaces it with a local file path.
         */
        private String currentUrl;

        public void setClienFileId(String clientFileId) {
            this.clienFileId = clientFileId;
        }

        public void setIdentityKey(String identityKey) {
            this.identityKey = identityKey;
        }

        public void setSmallUrl(String smallImg) {
            this.smallUrl = smallImg;
        }

        public void setBigUrl(String sourceImg) {
            this.bigUrl = sourceImg;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setOriginImage(boolean flag) {
            this.originImage = flag;
        }

        public void setCurrentUrl(String sourceImg) {
            this.currentUrl = sourceImg;
        }

        public boolean isOriginImage() {
            return originImage;
        }

        public String getBigUrl() {
            return bigUrl;
        }

        public String getClienFileId() {
            return clienFileId;
        }

        public String getIdentityKey() {
            return identityKey;
        }

        public String getCurrentUrl() {
            return currentUrl;
        }

        public String getFileName() {
            return fileName;
        }
    }
}
