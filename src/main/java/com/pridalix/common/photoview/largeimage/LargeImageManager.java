/*
 * Shows a very large image by decoding pieces of it with a BitmapRegionDecoder on a private
 * HandlerThread. While no downsampled whole image exists, getDrawDataList queues its decode and
 * returns null. After that, each call returns the whole image plus any cached tiles near the
 * visible rectangle, at the power-of-two sample size nearest the zoom, and queues decodes for
 * missing tiles. Each decoded tile triggers onBlockImageLoadSuccess, throttled by minGap, so the
 * caller can ask again. cacheData, totalBitmap, lastRefreshTime and going are shared between the
 * caller's thread and the worker thread.
 */
package com.pridalix.common.photoview.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LargeImageManager {

    /**
     * 图片分块加载的单位大小
     */
    private final int BaseBlockSize;

    /**
     * 图片局部加载工具
     */
    private BitmapRegionDecoder bitmapRegionDecoder;

    /**
     * 图片加载工作线程
     */
    private HandlerThread handlerThread;

    /**
     * 图片块加载处理器
     */
    private LoadHandler handler;

    /**
     * 大图局部加载接口
     */
    private ILargeImageLoaderListener imageLoaderListener;

    /**
     * 整图
     */
    private Bitmap totalBitmap;

    /**
     * 整图的压缩比例
     */
    private int totalScale;

    /**
     * 最短刷新间隔
     */
    private long minGap = 30;

    /**
     * 上次刷新的时间
     */
    private long lastRefreshTime = 0;

    /**
     * 当前图片的缓存数据
     */
    private CacheData cacheData;

    /**
     * 标记图片加载线程是否正常执行
     */
    private boolean going = true;

    public BitmapRegionDecoder getBitmapRegionDecoder() {
        return bitmapRegionDecoder;
    }

    /**
     * 释放资源
     */
    public void release() {
        // Cleared first so that handleMessage, getDrawDataList and getCropImage return early once
        // the decoder is recycled. It is recycled on handlerThread, after any decode running there,
        // and then handlerThread ends.
        this.going=false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (bitmapRegionDecoder != null) {
                        bitmapRegionDecoder.recycle();
                    }
                } catch (Exception e) {
                }
            }
        });
        // quitSafely still delivers messages already due, so the recycle above runs, and queued
        // tile requests return early; delayed refresh messages are dropped.
        handlerThread.quitSafely();
    }

    public LargeImageManager(Context context, BitmapRegionDecoder bitmapRegionDecoder, ILargeImageLoaderListener imageLoaderListener) {
        // Tile edge at sample size 1, 100 dp: 200 px at density 2.0.
        BaseBlockSize = dip2px(context, 100);
        this.bitmapRegionDecoder = bitmapRegionDecoder;
        this.imageLoaderListener = imageLoaderListener;
        this.imgWidth = bitmapRegionDecoder.getWidth();
        this.imgHeight = bitmapRegionDecoder.getHeight();
        if (handlerThread != null) {
            handlerThread.quit();
        }
        handlerThread = new HandlerThread("111");
        handlerThread.start();
        // Messages to this handler run on the worker thread, so every decode except getCropImage
        // happens off the caller's thread.
        handler = new LoadHandler(handlerThread.getLooper());
    }

    /**
     * 获得需要绘制的图片信息
     *
     * @return
     */
    public List<DrawData> getDrawDataList(float curScale, Rect showRect) {
        // 移除未执行的块图请求
        handler.removeMessages(LoadHandler.MSG_BLOCK);
        if (!going) {
            return null;
        }
        List<DrawData> dataList = new ArrayList<DrawData>();
        // Each call here queues another MSG_PIC, but the handler decodes only while totalBitmap is
        // unusable; callers must accept null.
        if (!BitmapLoader.isUsable(totalBitmap)) {
            handler.sendEmptyMessage(LoadHandler.MSG_PIC);
            return null;
        }
        // The whole image comes first, tiles after it. With a 3000x2000 image totalScale is 4:
        // zoom 1.0 gives scale 1 and loads tiles, zoom 5.0 gives 4 and returns only the whole
        // image.
        dataList.add(new DrawData(totalBitmap, new Rect(0, 0, imgWidth,
                imgHeight)));

        // 针对缩放的倍数查找最近的
        int scale = BitmapLoader.getNearScale(curScale);
        // 提升精度最少是原图
        if (scale >= totalScale) {
            // 整图精度已足够,只绘制整图
            return dataList;
        }
        // 获得缩小scale倍后的块加载尺寸
        int blockSize = scale * BaseBlockSize;
        // 当前绘制区域占用多少个块
        int bitLenth = imgWidth / blockSize
                + ((imgWidth % blockSize) > 0 ? 1 : 0) - 1;
        // bitLenth and bitHeight are the last tile column and row, ceil(size / blockSize) - 1:
        // width 3000 with blockSize 400 gives 8 columns, so bitLenth is 7.
        int bitHeight = imgHeight / blockSize
                + ((imgHeight % blockSize) > 0 ? 1 : 0) - 1;
        // showRect must be in full-image pixels, like the tile rectangles. Starts are ceil(edge /
        // blockSize) - 1 and ends ceil(edge / blockSize) + 1: left 500, right 1700, blockSize 400
        // give columns 1 to 6, clamped to 0..bitLenth; the loop includes both ends.
        int startX = showRect.left / blockSize
                + ((showRect.left % blockSize) > 0 ? 1 : 0) - 1;
        int endX = (showRect.right / blockSize
                + ((showRect.right % blockSize) > 0 ? 1 : 0) + 1);
        int startY = showRect.top / blockSize
                + ((showRect.top % blockSize) > 0 ? 1 : 0) - 1;
        int endY = (showRect.bottom / blockSize
                + ((showRect.bottom % blockSize) > 0 ? 1 : 0) + 1);
        // 在当前显示区域外多加载一圈块,作为之后变动的缓存
        startX = startX < 0 ? 0 : startX;
        endX = endX > bitLenth ? bitLenth : endX;
        startY = startY < 0 ? 0 : startY;
        endY = endY > bitHeight ? bitHeight : endY;

        // 当前显示范围所有需要绘制的块
        if (cacheData == null) {
            // A ConcurrentHashMap, since the worker thread puts tiles into the map this method
            // reads and refills.
            cacheData = new CacheData(scale,
                    new ConcurrentHashMap<String, Bitmap>());
        }
        // A zoom change discards the old sample size's tiles; late results for that size are also
        // rejected by the handler's scale checks.
        if (cacheData.scale != scale) {
            cacheData.images.clear();
            cacheData.scale = scale;
        }
        Map<String, Bitmap> images = cacheData.images;
        Map<String, Bitmap> newCache = new ConcurrentHashMap<String, Bitmap>();
        for (int i = startX; i <= endX; i++) {
            for (int j = startY; j <= endY; j++) {
                Position position = new Position(i, j);
                Bitmap bitmap = images.get(position.getKey());
                if (BitmapLoader.isUsable(bitmap)) {
                    newCache.put(position.getKey(), bitmap);
                    // The last column and row are clipped to the image: column 7 with blockSize
                    // 400 spans 2800 to 3000.
                    Rect imgRect = new Rect(blockSize * i, blockSize * j,
                            Math.min(blockSize * (i + 1), imgWidth),
                            Math.min(blockSize * (j + 1), imgHeight));
                    dataList.add(new DrawData(bitmap, imgRect));
                } else {
                    // 放入待加载队列
                    Message msg = Message.obtain();
                    // arg1 carries the sample size and arg2 the tile edge, so the handler can
                    // reject the request if the zoom level has changed.
                    msg.what = LoadHandler.MSG_BLOCK;
                    msg.obj = position;
                    msg.arg1 = scale;
                    msg.arg2 = blockSize;
                    handler.sendMessage(msg);
                }
            }
        }
        // Keeps only tiles in the current range; tiles outside it leave the map, and tiles queued
        // above arrive later from the worker.
        cacheData.images.clear();
        cacheData.images.putAll(newCache);
        return dataList;
    }

    /**
     * 执行压缩操作
     *
     * @param curScale
     * @param showRect
     * @return
     */
    public Bitmap getCropImage(float curScale, Rect showRect) {
        if (!going) {
            return null;
        }
        int scale = BitmapLoader.getNearScale(curScale);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = scale;

        // Decodes on the calling thread. showRect is in sampled coordinates: scale 2 and
        // (100,100,300,200) decode region (200,200,600,400) at inSampleSize 2, about 200x100
        // pixels.
        Bitmap rBitmap = bitmapRegionDecoder.decodeRegion(new Rect(showRect.left
                * scale, showRect.top * scale, showRect.right * scale,
                showRect.bottom * scale), options);
        return rBitmap;
    }

    /**
     * Runs on handlerThread and is the only writer of totalBitmap and totalScale.
     */
    class LoadHandler extends Handler {

        /**
         * 图片整图
         */
        public final static int MSG_PIC = 111;

        /**
         * 图片分块
         */
        public final static int MSG_BLOCK = 222;

        /**
         * 刷新View
         */
        public final static int MSG_REFRESH = 333;

        public LoadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!going) {
                return;
            }
            switch (msg.what) {
                case MSG_PIC:
                    // 图片整图
                    if (!BitmapLoader.isUsable(totalBitmap)) {
                        // totalScale is the power of two nearest the root from getScale, so
                        // 3000x2000 gives 4 and a whole image of about 750x500.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                        totalScale = BitmapLoader.getNearScale((float) BitmapLoader
                                .getScale(imgWidth, imgHeight));
                        options.inSampleSize = totalScale;
                        totalBitmap = bitmapRegionDecoder.decodeRegion(
                                new Rect(0, 0, imgWidth, imgHeight), options);
                        // 通知重绘
                        if (BitmapLoader.isUsable(totalBitmap)) {
                            noticeInvalidate();
                        }
                    }
                    break;
                case MSG_REFRESH:
                    // 延时刷新
                    long curTime = SystemClock.uptimeMillis();
                    // A delayed refresh notifies only if more than minGap passed since the last
                    // notice; otherwise it is dropped, not rescheduled.
                    if ((curTime - lastRefreshTime) > minGap) {
                        handler.removeMessages(MSG_REFRESH);
                        lastRefreshTime = curTime;
                        imageLoaderListener.onBlockImageLoadSuccess();
                    }
                    break;
                case MSG_BLOCK:
                    // Skips requests without a cache, for a sample size no longer current, or for
                    // a tile already loaded.
                    if (cacheData == null) {
                        return;
                    }
                    int scale = msg.arg1;
                    int blockSize = msg.arg2;
                    Position position = (Position) msg.obj;
                    if (cacheData.scale == scale) {
                        // 缓存块命中
                        Bitmap bitmap = cacheData.images
                                .get(position.getKey());
                        if (BitmapLoader.isUsable(bitmap)) {
                            // 图片已加载,没必要再做事情.
                            return;
                        }
                    } else {
                        // 请求的不是目标级别的Bitmap
                        return;
                    }
                    // 计算图片矩阵
                    int left = position.col * blockSize;
                    // col sets the x range and row the y range, each blockSize long and clipped to
                    // the image size.
                    int top = position.row * blockSize;
                    int right = left + blockSize;
                    int bottom = top + blockSize;
                    right = right > imgWidth ? imgWidth : right;
                    bottom = bottom > imgHeight ? imgHeight : bottom;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = scale;
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    Bitmap bitmap = bitmapRegionDecoder.decodeRegion(new Rect(
                            left, top, right, bottom), options);
                    // Checked again because the caller may change cacheData.scale during the
                    // decode; otherwise an old-size tile would be cached under the new level.
                    if (cacheData.scale != scale) {
                        // 图片块与当前缓存级别不匹配
                        return;
                    }
                    if (BitmapLoader.isUsable(bitmap)) {
                        cacheData.images.put(position.getKey(), bitmap);
                        noticeInvalidate();
                    }
                    break;
            }
        }
    }

    /**
     * 延时刷新View
     */
    private void noticeInvalidate() {
        if (!going) {
            return;
        }
        long curTime = SystemClock.uptimeMillis();
        // Notifies at once if more than minGap passed, cancelling pending refreshes; otherwise
        // queues MSG_REFRESH 80 ms later. Tiles at 0, 10 and 20 ms: the first notifies, the others
        // queue refreshes for 90 and 100 ms, and the 90 ms one notifies and removes the other. The
        // listener runs on handlerThread.
        if ((curTime - lastRefreshTime) > minGap) {
            handler.removeMessages(LoadHandler.MSG_REFRESH);
            lastRefreshTime = curTime;
            imageLoaderListener.onBlockImageLoadSuccess();
        } else {
            handler.sendEmptyMessageDelayed(LoadHandler.MSG_REFRESH, 80);
        }
    }

    /**
     * 图片原始宽度
     */
    private int imgWidth;

    /**
     * 图片原始高度度
     */
    private int imgHeight;

    /**
     * 大图加载回调
     */
    public interface ILargeImageLoaderListener {
        public void onBlockImageLoadSuccess();
    }

    /**
     * Adding 0.5 before truncation rounds to nearest: 100 dp at density 2.625 is 262.5 + 0.5, so
     * 263.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
