/*
 * Holds the one EChatImageLoader used across the SDK. On first use it falls back to a Glide-based
 * loader, but only when Glide's classes can be found at runtime; otherwise it throws a
 * RuntimeException. A loader supplied through setImageLoader replaces the held one outright.
 */
package com.landaria.echatsdk.utils.pub.imageloader;

public class EChatImageUtils {

    private static volatile EChatImageLoader imageLoader;

    private EChatImageUtils() {
    }

    public final static EChatImageLoader getImageLoader() {
        if (imageLoader == null) {
            synchronized (EChatImageUtils.class) {
                if (imageLoader == null) {
                    // Glide's Priority class serves as a presence test; if a loader was set
                    // beforehand, this check is never reached.
                    if (!isClassExists("com.bumptech.glide.Priority")) {
                        throw new RuntimeException("必须在你的 build.gradle 文件中配置「Glide、Picasso、universal-image-loader、Fresco」中的某一个图片加载库的依赖,或者检查是否添加了图库的混淆配置");
                    }
                    imageLoader = new GlideImageLoader();
                }
            }
        }
        return imageLoader;
    }

    private final static boolean isClassExists(String classFullName) {
        try {
            Class.forName(classFullName);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Setting a loader before the first getImageLoader call means the Glide check and the default
     * loader are skipped entirely.
     */
    public static void setImageLoader(EChatImageLoader imageLoader) {
        EChatImageUtils.imageLoader = imageLoader;
    }
}
