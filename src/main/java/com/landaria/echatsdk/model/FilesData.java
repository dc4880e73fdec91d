/*
 * A plain record that links a client file id and an identity key to a URL path, a local file path
 * and a timestamp in milliseconds. The constructors differ only in whether the time is stamped at
 * creation or passed in, and the remaining members are accessors plus a debug toString.
 */
package com.landaria.echatsdk.model;

public class FilesData {
    private Long id;
    private String clientFileId;
    private String identityKey;
    private String urlPath;
    private String filePath;
    private Long time;

    /**
     * Stamps time with the current millisecond clock, so even an empty instance has a non-null
     * time.
     */
    public FilesData() {
        time = System.currentTimeMillis();
    }

    /**
     * Takes the given fields but still stamps time with the current clock.
     */
    public FilesData(Long id, String clientFileId, String identityKey, String urlPath, String filePath) {
        this.id = id;
        this.clientFileId = clientFileId;
        this.identityKey = identityKey;
        this.urlPath = urlPath;
        this.filePath = filePath;
        time = System.currentTimeMillis();
    }

    /**
     * Uses the given time unchanged, which may be null or older than now, so a stored timestamp
     * can be kept as it was.
     */
    public FilesData(Long id, String clientFileId, String identityKey, String urlPath, String filePath, Long time) {
        this.id = id;
        this.clientFileId = clientFileId;
        this.identityKey = identityKey;
        this.urlPath = urlPath;
        this.filePath = filePath;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClientFileId() {
        return clientFileId;
    }

    public void setClientFileId(String clientFileId) {
        this.clientFileId = clientFileId;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Long getTime() {
        return time;
    }

    public String getIdentityKey() {
        return identityKey;
    }

    public void setIdentityKey(String identityKey) {
        this.identityKey = identityKey;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    /**
     * Prints every field except identityKey.
     */
    @Override
    public String toString() {
        return "FilesData{" +
                "id=" + id +
                ", clientFileId='" + clientFileId + '\'' +
                ", urlPath='" + urlPath + '\'' +
                ", filePath='" + filePath + '\'' +
                ", time=" + time +
                '}';
    }
}
