/*
 * Gives the path of the app's own pictures folder, with a trailing separator so a file name can be
 * appended directly.
 */
package com.telvatia.pelsavel.base;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 应用目录
 */
public class AppConfig {

    /**
     * 应用自己的图片目录，以分隔符结尾；外部存储不可用时用内部目录
     */
    public static String getSDCardPicturesDirPath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // The internal fallback folder is only named here, not created.
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
