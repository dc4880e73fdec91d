/*
 * Keeps decoded bitmaps in a process-wide LRU cache keyed by string and bounded by total bytes,
 * not by entry count. Each entry holds its bitmap through a soft reference, so the garbage
 * collector may reclaim the pixels while the entry still counts toward the budget; get then
 * reports a miss by returning null.
 */
package com.telvatia.pelsavel.imageloader.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.telvatia.pelsavel.util.android.BitmapUtil;

import java.lang.ref.SoftReference;

public class BitmapCache {
    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes; a 500x500 ARGB_8888 bitmap takes 1,000,000 of them,
     * with its size fixed when put is called.
     */
    private static final int MAX_SIZE = 20 * 1024 * 1024;    //20M
    public static LruCache<String, BitmapContainer> cache = new LruCache<String, BitmapContainer>(MAX_SIZE) {
        @Override
        protected int sizeOf(String key, BitmapContainer value) {
            return value.size;
        }
    };

    /**
     * 删除所有缓存图片
     */
    public static void clearAll() {
        cache.evictAll();
    }

    public static void put(String key, Bitmap bitmap) {
        if (BitmapUtil.isUsable(bitmap)) {
            cache.put(key, new BitmapContainer(bitmap));
        }
    }

    public static Bitmap get(String key) {

        BitmapContainer container = cache.get(key);
        if (container != null && container.bitmapRef != null) {
            Bitmap bitmap = container.bitmapRef.get();
            if (BitmapUtil.isUsable(bitmap))
                return bitmap;
        }
        return null;
    }

    private static class BitmapContainer {
        public int size;
        public SoftReference<Bitmap> bitmapRef;

        public BitmapContainer(Bitmap bitmap) {
            size = bitmap.getByteCount();
            bitmapRef = new SoftReference<>(bitmap);
        }
    }
}
