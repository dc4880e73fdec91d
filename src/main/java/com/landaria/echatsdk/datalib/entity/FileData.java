/*
 * Holds a mutable record that pairs an identityKey with a remote url, a local filePath and an int
 * type, under an echatId. It has only accessors and the Object overrides. equals and hashCode
 * cover all five fields, so two records with the same url but different filePath values are
 * unequal.
 */
package com.landaria.echatsdk.datalib.entity;

import java.util.Objects;

public class FileData {
    private int echatId;

    private String identityKey;

    private String url;

    private String filePath;

    /**
     * Defaults to 0, and its setter accepts any int without a range check.
     */
    private int type;

    public int getEchatId() {
        return echatId;
    }

    public void setEchatId(int echatId) {
        this.echatId = echatId;
    }

    public String getIdentityKey() {
        return identityKey;
    }

    public void setIdentityKey(String identityKey) {
        this.identityKey = identityKey;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FileData fileData = (FileData) o;
        return echatId == fileData.echatId && type == fileData.type && Objects.equals(identityKey, fileData.identityKey) && Objects.equals(url, fileData.url) && Objects.equals(filePath, fileData.filePath);
    }

    @Override
    public int hashCode() {
        // Folds the fields in with the 31 multiplier, and null strings add 0, so records that are
        // equal under equals always hash alike.
        int result = echatId;
        result = 31 * result + (identityKey != null ? identityKey.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (filePath != null ? filePath.hashCode() : 0);
        result = 31 * result + type;
        return result;
    }

    @Override
    public String toString() {
        return "FileData{" + "echatId=" + echatId + ", identityKey='" + identityKey + '\'' + ", url='" + url + '\'' + ", filePath='" + filePath + '\'' + '}';
    }
}
