/*
 * The builder's setters only store settings, and launch then runs the work. launch posts onStart
 * to the main thread and runs one IO-executor task per loaded item that calls compress. Each
 * outcome is posted back to the main thread as onSuccess or onError. compress chooses pass-through
 * or re-encoding by byte size, decode shrinks the image with a power-of-two sample size and then
 * an exact scale, and write produces the JPEG. The worker tasks read the builder's fields, so
 * settings should be complete before launch.
 */
package com.landaria.echatsdk.utils.luban;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.landaria.echatsdk.core.SdkCore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 发送前压缩图片：不超过 maxSize（KB）的图片原样交回（路径交回 File，Uri 交回 Uri），更大的按长边不超过
 * 1280 像素缩小后以 JPEG（质量 80）写到 targetDir 交回 File；读不成图片的（如视频）原样交回。
 * 在后台线程压缩，回调在主线程，每个文件一次 onSuccess。
 */
public class CompressBuilder {
    /**
     * Longest side, in pixels, that decode leaves on an image it shrinks.
     */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    /**
     * Pass-through threshold in KB, compared with byte counts as maxSize * 1024; left at 0, only
     * zero-length files and uris reporting size 0 skip re-encoding.
     */
    private int maxSize;
    private String targetDir;
    private CompressListener compressListener;
    private Context context;
    /**
     * Items to process: each is a Uri, a File, or anything else whose String.valueOf is used as a
     * path. load appends, so repeated calls accumulate.
     */
    private final List<Object> data = new ArrayList<>();

    public static CompressBuilder with(Activity activity) {
        CompressBuilder builder = new CompressBuilder();
        // Keeps the application context so background tasks do not hold on to the activity.
        builder.context = activity.getApplicationContext();
        return builder;
    }

    public CompressBuilder load(List<?> data) {
        this.data.addAll(data);
        return this;
    }

    /**
     * ignoreBy and setMaxSize set the same field, and the last call wins.
     */
    public CompressBuilder ignoreBy(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public CompressBuilder setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public CompressBuilder setTargetDir(String path) {
        this.targetDir = path;
        return this;
    }

    public CompressBuilder setCompressListener(CompressListener compressListener) {
        this.compressListener = compressListener;
        return this;
    }

    public void launch() {
        final CompressListener listener = compressListener;
        // Without a listener nothing runs, compression included.
        if (listener == null) {
            return;
        }
        SdkCore.getExecutorProvider().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        // Each item is a separate task, so results can arrive in a different order than they were
        // loaded. There is no completion callback, so a caller counts one onSuccess or onError per
        // item; with no items only onStart fires.
        for (final Object item : data) {
            SdkCore.getExecutorProvider().getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    Object compressed = null;
                    Throwable error = null;
                    try {
                        compressed = compress(item);
                    } catch (IOException | RuntimeException e) {
                        error = e;
                    }
                    final Object result = compressed;
                    final Throwable failure = error;
                    SdkCore.getExecutorProvider().mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            if (failure != null) {
                                listener.onError(failure);
                            } else if (result instanceof Uri) {
                                listener.onSuccess((Uri) result);
                            } else {
                                listener.onSuccess((File) result);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * 交回 File 或 Uri。
     */
    private Object compress(Object item) throws IOException {
        if (item instanceof Uri) {
            Uri uri = (Uri) item;
            long size = -1;
            // A missing cursor or SIZE column leaves size at -1, which sends even a small uri to
            // decoding; exceptions from the query are not caught here and reach onError.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
                int column = cursor == null ? -1 : cursor.getColumnIndex(OpenableColumns.SIZE);
                if (column >= 0 && cursor.moveToFirst() && !cursor.isNull(column)) {
                    size = cursor.getLong(column);
                }
            }
            // Example: maxSize 100 gives 102400 bytes, so a 90 KB uri is returned as is and a 150
            // KB one is decoded.
            if (size >= 0 && size <= maxSize * 1024L) {
                return uri;
            }
            Bitmap bitmap = decode(uri, null);
            return bitmap == null ? uri : write(bitmap);
        }
        // A path that is not an existing regular file, a directory included, throws and is
        // reported through onError.
        File file = item instanceof File ? (File) item : new File(String.valueOf(item));
        if (!file.isFile()) {
            throw new IOException("no such file: " + file);
        }
        if (file.length() <= maxSize * 1024L) {
            return file;
        }
        Bitmap bitmap = decode(null, file);
        return bitmap == null ? file : write(bitmap);
    }

    private Bitmap decode(Uri uri, File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        read(uri, file, options);
        // The bounds-only pass fills outWidth and outHeight without allocating pixels; a non-image
        // such as a video leaves them at or below 0, and the item is returned unchanged.
        int side = Math.max(options.outWidth, options.outHeight);
        if (side <= 0) {
            return null;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the sample size while the halved result would still reach MAX_SIDE. Example: a
        // longest side of 5000 becomes 2500 at size 2, then 1250 falls below 1280, so sampling
        // stops at 2 with a decoded side of about 2500.
        while (side / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = read(uri, file, options);
        if (bitmap == null) {
            return null;
        }
        int decoded = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // An image already within MAX_SIDE is still re-encoded by write, since it got here only by
        // exceeding the byte threshold.
        if (decoded <= MAX_SIDE) {
            return bitmap;
        }
        // Exact scale to MAX_SIDE: 2500 px gives 0.512, so 2500x1875 becomes 1280x960; Math.max
        // stops a very thin side from rounding to 0.
        float scale = (float) MAX_SIDE / decoded;
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // createScaledBitmap can hand back the same bitmap, so the source is recycled only when a
        // distinct copy was made.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    private Bitmap read(Uri uri, File file, BitmapFactory.Options options) throws IOException {
        if (file != null) {
            return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        }
        // Each pass opens a new stream because the bounds pass already consumed the previous one;
        // the stream is closed after each decode.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private File write(Bitmap bitmap) throws IOException {
        // System.nanoTime in the name makes clashes between items written by parallel tasks
        // unlikely.
        File out = new File(targetDir, "compress_" + System.nanoTime() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
                throw new IOException("cannot write " + out);
            }
        } finally {
            // The bitmap is recycled whether or not writing succeeds, so it must not be used after
            // write.
            bitmap.recycle();
        }
        return out;
    }
}
