/*
 * Upload-media message with private fields behind getters and setters: file kind ft, big image,
 * file name, path, voice duration and image path. getEt returns "123", the same code as
 * RequestUploadMsg.
 */
package com.landaria.echatsdk.model.msg.send;

import com.landaria.echatsdk.model.msg.receive.MsgType;

public class UploadMediaMessage extends SendMessage {



    private int ft;

    private String bigImg;

    private  String fileName;

    private  String path;

    private int voiceDuration;

    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Exposes the private ft field under the getMutiMediaType name; setMutiMediaType writes it.
     */
    public int getMutiMediaType() {
        return ft;
    }

    public void setMutiMediaType(int ft) {
        this.ft = ft;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }


    public String getBigImg() {
        return bigImg;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    @Override
    public String getEt() {
        return MsgType.Visitor.getMutiMediaToken;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("UploadMediaMessage{");
        sb.append("fileName='").append(fileName).append('\'');
        sb.append(", bigImg='").append(bigImg).append('\'');
        sb.append(", path='").append(path).append('\'');
        sb.append(", duration=").append(voiceDuration);
        sb.append(", ft=").append(ft);
        sb.append('}');
        return sb.toString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }
}
