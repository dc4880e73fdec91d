/*
 * Parcelable state for one file being uploaded: local path, file type, send status, progress, a
 * client-made id, a token, data and mt. The public constructor starts a new upload and assigns a
 * random UUID as its clientFileId. The Parcel constructor restores all eight fields in the order
 * writeToParcel wrote them.
 */
package com.landaria.echatsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public class UploadMediaObject implements Parcelable {

    /**
     * Android finds this field by name when unparcelling, and it delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<UploadMediaObject> CREATOR = new Creator<UploadMediaObject>() {
        @Override
        public UploadMediaObject createFromParcel(Parcel in) {
            return new UploadMediaObject(in);
        }

        @Override
        public UploadMediaObject[] newArray(int size) {
            return new UploadMediaObject[size];
        }
    };

    public String localFile; //本地的文件路径
    public int fileType;
    public int sendStatus;
    public int progress;//上传进度
    public String clientFileId; //标识此文件的唯一标识，由客户端产生
    public String tokenString; //上传服务器返回的
    public String data;
    /**
     * Objects made by the public constructor keep "local"; the Parcel constructor overwrites it
     * with whatever was parcelled, which may be null.
     */
    public String mt = "local"; //发送时服务器需要的字段


    protected UploadMediaObject(Parcel in) {
        localFile = in.readString();
        fileType = in.readInt();
        sendStatus = in.readInt();
        progress = in.readInt();
        clientFileId = in.readString();
        tokenString = in.readString();
        data = in.readString();
        mt = in.readString();
    }

    /**
     * sendStatus and progress start at 0, and tokenString and data at null. Each call draws a new
     * random UUID, so two objects for the same path still get different clientFileIds.
     */
    public UploadMediaObject(String filePath, int fileType) {
        this.localFile = filePath;
        this.fileType = fileType;
        this.clientFileId = UUID.randomUUID().toString();
    }


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("UploadMediaObject{");
        sb.append("localFile='").append(localFile).append('\'');
        sb.append(", fileType=").append(fileType);
        sb.append(", sendStatus=").append(sendStatus);
        sb.append(", progress=").append(progress);
        sb.append(", clientFileId='").append(clientFileId).append('\'');
        sb.append(", tokenString='").append(tokenString).append('\'');
        sb.append(", data='").append(data).append('\'');
        sb.append(", mt='").append(mt).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes localFile, fileType, sendStatus, progress, clientFileId, tokenString, data and mt in
     * the order the Parcel constructor reads them; keep both methods in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(localFile);
        dest.writeInt(fileType);
        dest.writeInt(sendStatus);
        dest.writeInt(progress);
        dest.writeString(clientFileId);
        dest.writeString(tokenString);
        dest.writeString(data);
        dest.writeString(mt);
    }
}
