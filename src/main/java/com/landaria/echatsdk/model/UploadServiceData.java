/*
 * Map from media type to upload parameters. The lookup returns null both when the map is unset and
 * when the type has no entry.
 */
package com.landaria.echatsdk.model;

import com.landaria.echatsdk.model.msg.receive.HandshakedMsg;

import java.util.Map;

public class UploadServiceData {
    public Map<Integer, HandshakedMsg.FileUploadInfoBean> datas;

    public HandshakedMsg.FileUploadInfoBean getUploadServiceParam(Integer mediaType) {
        if (datas != null) {
            return datas.get(mediaType);
        }
        return null;
    }
}
