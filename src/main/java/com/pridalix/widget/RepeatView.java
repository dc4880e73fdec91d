/*
 * A View that fills its area by tiling one bitmap along a single axis, scaled so each tile spans
 * the other axis exactly. When no usable bitmap is set, it fills with a flat color instead. The
 * bitmap, axis and gap come from XML attributes. setResourceId can swap the bitmap, and showColor
 * replaces it with a color. Bitmaps loaded through setResourceId are shared across instances in a
 * static map of weak references keyed by resource id. A bitmap is decoded again once its cached
 * copy is collected or fails BitmapUtil.isUsable.
 */
package com.pridalix.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.util.android.BitmapUtil;
import com.telvatia.pelsavel.widget.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class RepeatView extends View {

    public RepeatView(Context context) {
        this(context, null);
    }

    public RepeatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private boolean isVertical = false;
    /**
     * isVertical picks the tiling axis. mGap is a pixel gap added after each tile.
     */
    private int mGap = 0;

    public RepeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取自定义属性和默认值
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RepeatView);
        int mResourceId = mTypedArray.getResourceId(R.styleable.RepeatView_repeat_src, -1);
        isVertical = mTypedArray.getBoolean(R.styleable.RepeatView_repeat_vertical, false);
        mGap = mTypedArray.getDimensionPixelOffset(R.styleable.RepeatView_repeat_gap, 0);
        mTypedArray.recycle();
        // The attribute default of -1 means no drawable. The XML bitmap is decoded directly and
        // does not go through the shared map.
        if (mResourceId > 0) {
            mBitmap = BitmapFactory.decodeResource(getResources(), mResourceId);
        }
    }

    public void setResourceId(int resourceId) {
        mBitmap = getBitmap(resourceId);
        invalidate();
    }

    public void showColor(int backColor) {
        mBackColor = backColor;
        // Clearing the bitmap makes onDraw take the color branch.
        mBitmap = null;
        invalidate();
    }

    private Bitmap mBitmap;
    private int mBackColor;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!BitmapUtil.isUsable(mBitmap)) {
            canvas.drawColor(mBackColor);
        } else {
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            if (width <= 0 || height <= 0) {
                return;
            }
            int bmpWidth = mBitmap.getWidth();
            int bmpHeight = mBitmap.getHeight();
            // 按比例缩放后沿一个方向平铺，每块之间留出 mGap 的间隔
            if (isVertical) {
                // Each tile is scaled to the full view width, keeping the bitmap's aspect ratio.
                // For a 100x50 bitmap in a 300x400 view, srcHeight is 150 and count is 40000 /
                // 15000 + 1 = 3, so the tiles cover 0-150, 150-300 and 300-450.
                int srcHeight = width * bmpHeight / bmpWidth;
                // Tile count ignores mGap, so with a gap the last tiles may stop short of the
                // bottom. The +1 covers a partial tile at the edge; a zero width or height has
                // already returned above.
                int count = height * bmpWidth / (width * bmpHeight) + 1;
                Rect srcRect = new Rect(0, 0, bmpWidth, bmpHeight);
                for (int i = 0; i < count; i++) {
                    // Tile i starts at i * (srcHeight + mGap). With mGap 10 and the example above,
                    // the tiles start at 0, 160 and 320.
                    RectF dstRect = new RectF(0, i * srcHeight + mGap * i, width, (i + 1) * srcHeight + mGap * i);
                    canvas.drawBitmap(mBitmap, srcRect, dstRect, null);
                }
            }else{
                // This mirrors the vertical case: tiles take the full height and a width scaled to
                // match. For a 50x100 bitmap in a 400x300 view, srcWidth is 150 and count is 40000
                // / 15000 + 1 = 3.
                int srcWidth = bmpWidth * height / bmpHeight;
                int count = width * bmpHeight / (height * bmpWidth) + 1;
                Rect srcRect = new Rect(0, 0, bmpWidth, bmpHeight);
                for (int i = 0; i < count; i++) {
                    RectF dstRect = new RectF(i * srcWidth + mGap * i, 0, (i + 1) * srcWidth + mGap * i, height);
                    canvas.drawBitmap(mBitmap, srcRect, dstRect, null);
                }
            }
        }
    }

    /**
     * This map is shared by every instance and read only in getBitmap. The weak references let
     * bitmaps be collected while an id's entry stays, and the entry is refilled on the next
     * lookup.
     */
    private static Map<Integer, WeakReference<Bitmap>> sBitmapMap = new HashMap<Integer, WeakReference<Bitmap>>();

    private static Bitmap getBitmap(int resourceId) {
        WeakReference<Bitmap> weakReference = sBitmapMap.get(resourceId);
        if (weakReference != null) {
            Bitmap bitmap = weakReference.get();
            if (BitmapUtil.isUsable(bitmap)) {
                return bitmap;
            }
        }
        // Decoding uses the application instance's resources, since this static method has no view
        // context to ask.
        Resources res = BaseApplication.getInstance().getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(res, resourceId);
        weakReference = new WeakReference<Bitmap>(bitmap);
        sBitmapMap.put(resourceId, weakReference);
        return bitmap;
    }
}
