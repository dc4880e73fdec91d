package com.landaria.imagebrowser.model;

import java.util.ArrayList;
import java.util.List;

public class ImagesModel {
    public void setImageList(ArrayList<ImageBean> list) {
    }

    public List<ImageBean> getImageList() {
        return null;
    }

    public static class ImageBean {
        public void setClienFileId(String clientFileId) {
        }

        public void setIdentityKey(String identityKey) {
        }

        public void setSmallUrl(String smallImg) {
        }

        public void setBigUrl(String sourceImg) {
        }

        public void setFileName(String fileName) {
        }

        public void setOriginImage(boolean flag) {
        }

        public void setCurrentUrl(String sourceImg) {
        }

        public boolean isOriginImage() {
            return false;
        }

        public CharSequence getBigUrl() {
            return null;
        }

        public String getClienFileId() {
            return null;
        }

        public String getIdentityKey() {
            return null;
        }

        public String getCurrentUrl() {
            return null;
        }

        public String getFileName() {
            return null;
        }
    }
}
