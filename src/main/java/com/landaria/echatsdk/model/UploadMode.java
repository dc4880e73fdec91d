/*
 * Wraps an int upload mode code, built with of or parsed from JSON. It is Serializable so it can
 * be passed as a whole. model2String turns a code into the short label used elsewhere.
 */
package com.landaria.echatsdk.model;

import java.io.Serializable;

public class UploadMode extends Model implements Serializable {

    public static final int CAMERA_MODE = 20001;
    public static final int GALLERY_MODE = 20002;
    public static final int RECORD_MODE = 20003;
    public static final int VOICE_MODE = 20004;

    public int mode;

    public static UploadMode parseObject(String jsonString) {
        return Model.parseObject(jsonString, UploadMode.class);
    }

    public static UploadMode of(int mode) {
        UploadMode model = new UploadMode();
        model.mode = mode;
        return model;
    }

    /**
     * Camera and gallery share one label, so model2String(20001) and model2String(20002) both
     * return "gallery". Any code outside the four constants, such as 0, returns "".
     */
    public static String model2String(int mode) {
        switch (mode) {
            case GALLERY_MODE:
            case CAMERA_MODE:
                return "gallery";
            case RECORD_MODE:
                return "record";
            case VOICE_MODE:
                return "voice";
        }
        return "";
    }
}
