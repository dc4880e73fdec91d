/*
 * Keeps one instance per cache name, handed out by getInstance, each mapping keys to files under
 * the app cache directory. put writes an expiry line followed by the value. getString reads it
 * back and deletes the file when it has expired or cannot be parsed, and remove deletes it.
 * Instance methods synchronize on the instance, so calls on one cache do not interleave.
 */
package com.landaria.echatsdk.core.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 磁盘键值缓存：每个缓存一个目录（应用 cache 目录下，以名字命名），每个键一个文件；
 * 文件第一行为过期时刻（毫秒，-1 为不过期），之后是值。过期的值读时删掉。
 */
public class CacheDiskUtils {
    private static final Map<String, CacheDiskUtils> INSTANCES = new HashMap<>();
    private final String name;

    private CacheDiskUtils(String name) {
        this.name = name;
    }

    public static synchronized CacheDiskUtils getInstance(String name) {
        CacheDiskUtils instance = INSTANCES.get(name);
        if (instance == null) {
            instance = new CacheDiskUtils(name);
            INSTANCES.put(name, instance);
        }
        return instance;
    }

    /**
     * Keys map to file names by hashCode; for example, key "a" is stored in file 97 under the
     * cache's directory.
     */
    private File fileOf(String key) {
        // 按应用取目录：换了 Application（如测试）时用新的 cache 目录
        return new File(new File(Utils.getApp().getCacheDir(), name), String.valueOf(key.hashCode()));
    }

    public synchronized String getString(String key) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream is = new FileInputStream(file)) {
            // Reads the whole file, looping because one read may return fewer bytes than asked,
            // until the length is filled or the stream ends.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = is.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            String content = new String(bytes, 0, read, StandardCharsets.UTF_8);
            int lineEnd = content.indexOf('\n');
            // A file with no newline or a non-numeric first line throws here, and the catch treats
            // it as corrupt and deletes it.
            long expireAt = Long.parseLong(content.substring(0, lineEnd));
            if (expireAt != -1 && System.currentTimeMillis() > expireAt) {
                file.delete();
                return null;
            }
            return content.substring(lineEnd + 1);
        } catch (IOException | RuntimeException e) {
            file.delete();
            return null;
        }
    }

    public synchronized void remove(String key) {
        fileOf(key).delete();
    }

    /**
     * 存值（转成字符串），saveTime 秒后过期；saveTime 小于等于 0 时不过期。
     */
    public synchronized void put(String key, Object value, int saveTime) {
        if (value == null) {
            remove(key);
            return;
        }
        File file = fileOf(key);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return;
        }
        // For example, saveTime 60 at now 1,000,000 stores 1060000 on the first line, followed by
        // the value. Multiplying by 1000L keeps the product in long range.
        long expireAt = saveTime <= 0 ? -1 : System.currentTimeMillis() + saveTime * 1000L;
        try (OutputStream os = new FileOutputStream(file)) {
            os.write((expireAt + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            file.delete();
        }
    }
}
