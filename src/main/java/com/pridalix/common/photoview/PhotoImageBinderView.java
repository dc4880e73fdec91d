/*
 * Draws one image inside a rounded clip with an optional border, positioned by a PhotoImageData
 * whose drawRect is expressed in imageViewRect coordinates and scaled to this view's size. A plain
 * image is drawn as one Bitmap. A large image goes through a BitmapRegionDecoder held by
 * LargeImageManager, which returns tiles for the visible region and calls back when tiles load,
 * which triggers a redraw. Each constructor switches the view to a software layer.
 */
package com.pridalix.common.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pridalix.common.photoview.largeimage.DrawData;
import com.pridalix.common.photoview.largeimage.LargeImageManager;
import com.pridalix.common.photoview.largeimage.regiondecoderfactory.InputStreamBitmapRegionDecoderFactory;
import com.pridalix.common.photoview.largeimage.regiondecoderfactory.PathBitmapRegionDecoderFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class PhotoImageBinderView extends View implements LargeImageManager.ILargeImageLoaderListener {

    /**
     * Chooses the onDraw branch: PICTURE_NORMAL draws the whole bitmap, PICTURE_LONG draws decoded
     * tiles.
     */
    private static final int PICTURE_NORMAL = 0;
    private static final int PICTURE_LONG = 1;
    //圖片的当前高宽
    private int imgHeight;
    private int imgWidth;

    //View的当前高宽
    private int width;
    private int height;

    private PhotoImageData data;
    private Bitmap bitmap;
    private int picType = PICTURE_NORMAL;

    private int cornerRadius = 0;
    private int borderWidth = 0;
    private int borderColor = 0;
    /**
     * Corner radius actually used, clamped by initPath.
     */
    private int cornerWidth;

    private Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    private Paint borderPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

    private Path bitmapClipPath = new Path();
    private Path borderPath = new Path();

    private LargeImageManager largeImageManager;

    public PhotoImageBinderView(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public PhotoImageBinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public PhotoImageBinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * The width argument shadows the view's width field here and only sets the border stroke.
     */
    public void setBorder(int corner, int width, int color) {
        cornerRadius = corner;
        borderWidth = width;
        borderColor = color;

        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        initPath();
        invalidate();
    }

    private void initPath() {
        // Clamps the radius to between zero and half the shorter side, e.g. corner 40 on a 60x100
        // view gives 30.
        cornerWidth = Math.min(Math.max(0, cornerRadius), Math.min(width, height) / 2);

        bitmapClipPath.reset();
        borderPath.reset();

        bitmapClipPath.addRoundRect(new RectF(0, 0, width, height), cornerWidth, cornerWidth, Path.Direction.CCW);
        // Inset by half the stroke because a stroke is centred on its path; integer division makes
        // a width of 5 inset by 2.
        borderPath.addRoundRect(new RectF(borderWidth / 2, borderWidth / 2, width - borderWidth / 2, height - borderWidth / 2), cornerWidth, cornerWidth, Path.Direction.CCW);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // The paths depend on the view size, so they are rebuilt here; a setBorder before layout
        // builds them at size zero.
        initPath();
    }

    /**
     * 设置图片相对ImageView的位置和大小，调用了invalidate
     */
    public void setImageData(PhotoImageData data) {
        this.data = data;
        invalidate();
    }

    /**
     * 设置图片图像，调用了invalidate
     *
     * @param bitmap             bitmap图像
     */
    public void setBitmap(Bitmap bitmap) {
        picType = PICTURE_NORMAL;
        // Frees any tile manager before switching to a plain bitmap; the bitmap must not be null,
        // since its size is read next.
        releaseLargePic();
        this.bitmap = bitmap;
        imgWidth = bitmap.getWidth();
        imgHeight = bitmap.getHeight();
        invalidate();
    }

    public void releaseLargePic() {
        picType = PICTURE_NORMAL;
        if (largeImageManager != null) {
            largeImageManager.release();
            largeImageManager = null;
        }
    }

    /**
     * 设置大图
     */
    public void setLargeImage(String imagePath) {
        BitmapRegionDecoder decoder;
        try {
            // The decoder is built before anything else changes, so on an IOException the previous
            // image and state stay as they were.
            decoder = new PathBitmapRegionDecoderFactory(imagePath).made();
            imgWidth = decoder.getWidth();
            imgHeight = decoder.getHeight();
            // Old tiles are released only once the new decoder exists; picType is set after the
            // release, which itself resets it.
            releaseLargePic();
            largeImageManager = new LargeImageManager(getContext(), decoder, this);
            picType = PICTURE_LONG;
            bitmap = null;
        } catch (IOException e) {
        }
    }

    public void setLargeImage(InputStream is) {
        BitmapRegionDecoder decoder;
        try {
            // Same steps as the path overload, but any exception is caught and printed.
            decoder = new InputStreamBitmapRegionDecoderFactory(is).made();
            imgWidth = decoder.getWidth();
            imgHeight = decoder.getHeight();
            releaseLargePic();
            largeImageManager = new LargeImageManager(getContext(), decoder, this);
            picType = PICTURE_LONG;
            bitmap = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        if (width <= 0 || height <= 0) {
            return;
        }

        if (data.imageViewRect == null || data.drawRect == null) {
            return;
        }

        // Everything drawn after this, border included, is clipped to the rounded rect.
        canvas.clipPath(bitmapClipPath);

        //组件的长宽与图片显示区域的长宽的比例
        float scaleWidth = 1.0f * width / data.imageViewRect.width();
        float scaleHeight = 1.0f * height / data.imageViewRect.height();

        if (picType == PICTURE_NORMAL) {
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            if (data.imageViewRect == null || data.drawRect == null) {
                return;
            }
            //最终显示的区域
            Rect finalRect = new Rect((int) (data.drawRect.left * scaleWidth)
                    , (int) (data.drawRect.top * scaleHeight)
                    , (int) (data.drawRect.right * scaleWidth)
                    , (int) (data.drawRect.bottom * scaleHeight));

            canvas.save();
            // The whole bitmap is stretched into drawRect scaled to this view.
            canvas.drawBitmap(bitmap, new Rect(0, 0, imgWidth, imgHeight), finalRect, bitmapPaint);
            canvas.restore();

        } else if (picType == PICTURE_LONG) {

            // Image pixels per drawRect unit, e.g. 2000 px over a drawRect 1000 wide gives 2; the
            // vertical values use this same factor.
            float imgViewScaleX = 1.0f * imgWidth / data.drawRect.width(); // 缩放的比例

            // Visible region in image pixels: a drawRect left of -200 at factor 2 means the view
            // starts 400 px into the image.
            int left = (int) (-data.drawRect.left * imgViewScaleX);
            int top = (int) (-data.drawRect.top * imgViewScaleX);
            int right = (int) (data.imageViewRect.width() * imgViewScaleX) + left;
            int bottom = (int) (data.imageViewRect.height() * imgViewScaleX) + top;

            // Clamps the region to the image bounds before asking for tiles.
            int l = left < 0 ? 0 : left;
            int t = top < 0 ? 0 : top;
            int r = right > imgWidth ? imgWidth : right;
            int b = bottom > imgHeight ? imgHeight : bottom;

            // Image pixels per view pixel, which lets the manager choose a tile resolution, e.g.
            // 2000 px shown in 1000 units on a 540 px view over 1080 units gives 4.
            float scale = 1.0f * imgWidth * data.imageViewRect.width() / (data.drawRect.width() * width);

            List<DrawData> bitmaps = largeImageManager.getDrawDataList(scale, new Rect(l, t, r, b));
            if (bitmaps != null) {
                for (DrawData drawData : bitmaps) {
                    // Maps each tile from image pixels back to drawRect units, then to view
                    // pixels; all the arithmetic is integer, so the order of multiplying and
                    // dividing decides the truncation.
                    int imgLeft = (drawData.imgRect.left * data.drawRect.width() / imgWidth + data.drawRect.left) * width / data.imageViewRect.width();
                    int imgTop = (drawData.imgRect.top * data.drawRect.height() / imgHeight + data.drawRect.top) * height / data.imageViewRect.height();
                    int imgRight = drawData.imgRect.width() * data.drawRect.width() / imgWidth * width / data.imageViewRect.width() + imgLeft;
                    int imgBottom = drawData.imgRect.height() * data.drawRect.height() / imgHeight * height / data.imageViewRect.height() + imgTop;
                    canvas.drawBitmap(drawData.bitmap, new Rect(0, 0, drawData.bitmap.getWidth(), drawData.bitmap.getHeight()), new Rect(imgLeft, imgTop, imgRight, imgBottom), bitmapPaint);
                }
            }
        }

        // Drawn last, so the border sits on top of the image.
        if (borderWidth > 0) {
            canvas.drawPath(borderPath, borderPaint);
        }
    }

    @Override
    public void onBlockImageLoadSuccess() {
        // postInvalidate can be called from any thread and schedules a redraw that picks up the
        // new tiles.
        postInvalidate();
    }
}
