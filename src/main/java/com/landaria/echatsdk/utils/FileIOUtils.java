/*
 * Writes a stream to a file; the FileInputStream overload forwards to the general one.
 */
package com.landaria.echatsdk.utils;

import com.landaria.echatsdk.core.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把输入流写入文件。
 */
public class FileIOUtils {

    /**
     * 流写入文件（覆盖），写完关闭流；流为空时返回 false。
     */
    public static boolean writeFileFromIS(File output, FileInputStream is) {
        // The cast selects the InputStream overload; without it, the call would resolve to this
        // method again and recurse.
        return writeFileFromIS(output, (InputStream) is);
    }

    public static boolean writeFileFromIS(File output, InputStream is) {
        // The file must exist or be creatable through core FileUtils before any bytes are read.
        // Otherwise false is returned and the stream is left open.
        if (is == null || !FileUtils.createOrExistsFile(output)) {
            return false;
        }
        // Declaring the given stream in the try closes it together with the output, whether the
        // copy succeeds or fails.
        try (InputStream in = is; OutputStream out = new FileOutputStream(output)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            LogUtils.eTag("EChat_Utils", e);
            return false;
        }
    }
}
