/*
 * Shows one picture, either a whole in-memory bitmap or a large image read in regions through
 * LargeImageManager, inside optional coloured padding bands, with pan, pinch and double-tap zoom
 * support. resetImg fits the picture into the content area (view minus padding) according to the
 * show mode and stores the result in showLeft/showTop/showWidth/showHeight, which are relative to
 * the content area's top-left corner; minShowWidth/minShowHeight keep that fitted size as the zoom
 * baseline. onDraw clips the display rectangle to the view and maps it back to source pixels
 * before drawing. The protected methods move, scale or propose a new display rectangle, and
 * invalidatePhotoView repaints and reports the rectangle to the location listener. The view size
 * and padding must be known before resetImg gives a usable fit, so size changes and padding
 * changes each re-run it.
 */
package com.pelsavel.image_rule.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pelsavel.image_rule.photoview.largeimage.DrawData;
import com.pelsavel.image_rule.photoview.largeimage.LargeImageManager;
import com.pridalix.common.photoview.largeimage.regiondecoderfactory.InputStreamBitmapRegionDecoderFactory;
import com.pridalix.common.photoview.largeimage.regiondecoderfactory.PathBitmapRegionDecoderFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Implements the large-image loader listener so that each decoded tile triggers a repaint through
 * onBlockImageLoadSuccess.
 */
public class PhotoImageView extends View implements LargeImageManager.ILargeImageLoaderListener {

    //最小的放大凯系数
    private float SCALE_MIN = 1;
    //中等放大系数
    private float SCALE_MID = 2;
    //最大放大凯系数
    private float SCALE_MAX = 8;

    /**
     * Dominant direction of the first move in a gesture, set in moveByTouch when upFirst is true
     * and read by the X and Y edge types.
     */
    private final static int TOUCH_TYPE_VERTICAL = 0; //竖向
    private final static int TOUCH_TYPE_HORIZON = 1;//横向


    /**
     * The normal picture. In large-image mode it still serves as a low-resolution fallback in
     * drawLargePic until tiles arrive, and is set to null once they do.
     */
    private Bitmap bitmap;
    /**
     * Paints the padding bands; its colour is set by setDefaultPadding and setCropSize.
     */
    private Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    /**
     * Paints the picture with bitmap filtering so scaled drawing is smoothed.
     */
    private Paint imgPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

    //填充模式(当设定宽高比例时，按照设定的宽高补齐边缘，并计算画出需要显示的位图)
    private static final int PADDING_MODLE_DEFAULT = 0;
    //裁剪模式(当设定宽高比例时，要根据宽高比例进行显示的裁剪)
    private static final int PADDING_MODLE_CROP = 1;
    /**
     * In crop mode the four paddings are derived from the crop aspect ratio and recomputed on each
     * size change; in default mode they stay as given.
     */
    private int paddingModle = PADDING_MODLE_DEFAULT;

    //显示模式
    public static final int MODLE_CENTER_IN = 0;//原图居中
    public static final int MODLE_FILL_IN = 1;//填充居中
    public static final int MODLE_FILL_WIDTH = 2;//填充顶部
    private int showModle = MODLE_CENTER_IN;//设置默认显示模式

    /**
     * Selects which axis moveByTouch checks when deciding whether a drag has hit the image edge.
     */
    public static final int VIEW_EDGE_TYPE_XY = 0;//set onTouchEdge listener XY
    public static final int VIEW_EDGE_TYPE_X = 1;//set onTouchEdge listener X
    public static final int VIEW_EDGE_TYPE_Y = 2;//set onTouchEdge listener Y
    private int viewEdgeType = VIEW_EDGE_TYPE_XY;

    /**
     * PICTURE_LONG marks an image loaded through setLargeImage and drawn as decoded tiles.
     */
    private final static int PICTURE_NORMAL = 0;
    private final static int PICTURE_LONG = 1;
    private int picType = PICTURE_NORMAL;

    /**
     * Starts as vertical and is only updated on the first move of a gesture.
     */
    private int touchState = TOUCH_TYPE_VERTICAL;

    /**
     * Only the ratio cropWidth:cropHeight matters; it decides which pair of paddings is non-zero.
     */
    private int cropWidth;
    private int cropHeight;

    //默认的左右偏移量
    private int defaultLeftPadding;
    /**
     * In crop mode left equals right and top equals bottom, so the content area stays centred in
     * the view.
     */
    private int defaultRightPadding;
    //默认的上下偏移量
    private int defaultTopPadding;
    private int defaultBottomPadding;
    /**
     * Stored for reference; drawing reads the colour from paint.
     */
    private int paddingColor = Color.TRANSPARENT;

    //默认显示缩放大小 值为1显示原图，
    private float defaultScale = 1;
    /**
     * Set only in onSizeChanged, so both are 0 until the first layout and any padding computed
     * before then is based on a zero-size view.
     */
    protected int viewWidth;
    protected int viewHeight;

    //最小显示大小
    private int minShowHeight;
    /**
     * The fitted size from resetImg; zoom limits, double-tap levels and snap-back all measure
     * against it.
     */
    private int minShowWidth;
    //不包括padding距离，图片的显示距离
    protected int showLeft;
    /**
     * May be negative when the picture is zoomed or panned past the content area's top-left
     * corner.
     */
    protected int showTop;
    protected int showWidth;
    protected int showHeight;
    //显示的位图宽高
    protected int imgWidth;
    /**
     * Source pixel size; for a normal picture it is read from the bitmap in resetImg, for a large
     * image from the region decoder.
     */
    protected int imgHeight;
    //图片显示的实际宽高 总大小刨除padding
    protected int width;
    /**
     * Content area size, derived in resetImg as the view size minus both paddings on each axis.
     */
    protected int height;

    /**
     * Non-null only in large-image mode; releaseLargePic releases it and sets it to null.
     */
    private LargeImageManager largeImageManager;
    private PhotoImageAttacher attacher;

    private OnLocationChangeListener onLocationChangeListener;
    private OnScaleChangeListener onScaleChangeListener;
    private OnPhotoImageViewTouchListener onPhotoImageViewTouchListener;

    /**
     * While true, moveByTouch ignores horizontal movement; adjustScale and getDoubleTapRectF clear
     * it.
     */
    boolean lockMoveX = false;

    public PhotoImageView(Context context) {
        super(context);
        init();
    }

    public PhotoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setOnLocationChangeListener(OnLocationChangeListener onLocationChangeListener) {
        this.onLocationChangeListener = onLocationChangeListener;
        // Reports the current rectangle straight away so a new listener does not wait for the next
        // move.
        noticeLocationChanger();
    }

    public void setOnPhotoImageViewTouchListener(OnPhotoImageViewTouchListener onPhotoImageViewTouchListener) {
        this.onPhotoImageViewTouchListener = onPhotoImageViewTouchListener;
        // The attacher is created in init by every constructor, so it exists by the time this
        // runs.
        attacher.setOnPhotoImageViewTouchListener(onPhotoImageViewTouchListener);
    }

    //set onTouchEdge listener VIEW_EDGE_TYPE_XY,VIEW_EDGE_TYPE_X,VIEW_EDGE_TYPE_Y
    public void setViewEdgeType(int type) {
        viewEdgeType = type;
    }

    /**
     * Passed straight to the attacher, which handles the gestures.
     */
    public void setZoomable(boolean canZoom) {
        attacher.setZoomable(canZoom);
    }

    private void init() {
        attacher = new PhotoImageAttacher(this);
    }

    /**
     * 像素  默认填充padding
     *
     * @param leftPadding   左边padding 值
     * @param rightPadding  右边padding 像素值
     * @param topPadding    上面padding 像素值
     * @param bottomPadding 底部padding 像素值
     * @param color         padding颜色
     */
    public void setDefaultPadding(int leftPadding, int rightPadding, int topPadding, int bottomPadding, int color) {
        // Switching to default mode stops onSizeChanged from overwriting these paddings with crop
        // values.
        this.paddingModle = PADDING_MODLE_DEFAULT;
        this.defaultLeftPadding = leftPadding;
        this.defaultRightPadding = rightPadding;
        this.defaultTopPadding = topPadding;
        this.defaultBottomPadding = bottomPadding;
        this.paddingColor = color;
        paint.setColor(color);
        resetImg();
    }

    /**
     * 设置裁剪尺寸  在除去要裁剪的宽高不足的padding默认填充色。
     */
    public void setCropSize(int cropWidth, int cropHeight, int paddingColor) {
        // A crop size with a zero or negative side is ignored and nothing changes.
        if (cropWidth > 0 && cropHeight > 0) {
            this.paddingModle = PADDING_MODLE_CROP;
            this.cropWidth = cropWidth;
            this.cropHeight = cropHeight;
            // Compares aspect ratios by cross-multiplying in integers. Example: view 1000x2000 and
            // crop 1x1 gives 2000 > 1000, so the crop is wider than the view and the bars go top
            // and bottom: (2000 - 1*1000/1)/2 = 500 each.
            if (cropWidth * viewHeight > cropHeight * viewWidth) {
                defaultTopPadding = defaultBottomPadding = (viewHeight - cropHeight * viewWidth / cropWidth) / 2;
                defaultLeftPadding = defaultRightPadding = 0;
            } else {
                defaultTopPadding = defaultBottomPadding = 0;
                defaultLeftPadding = defaultRightPadding = (viewWidth - cropWidth * viewHeight / cropHeight) / 2;
            }
            this.paddingColor = paddingColor;
            paint.setColor(paddingColor);
            resetImg();
        }
    }

    public void setShowModle(int showModle) {
        this.showModle = showModle;
        resetImg();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a real size change re-fits the picture, because resetImg discards any zoom and pan.
        if (viewWidth != w || viewHeight != h) {
            viewWidth = w;
            viewHeight = h;
            // Repeats the crop-padding calculation from setCropSize with the new size; it must run
            // before resetImg, which reads the paddings.
            if (paddingModle == PADDING_MODLE_CROP) {
                if (cropWidth * viewHeight > cropHeight * viewWidth) {
                    defaultTopPadding = defaultBottomPadding = (viewHeight - cropHeight * viewWidth / cropWidth) / 2;
                    defaultLeftPadding = defaultRightPadding = 0;
                } else {
                    defaultTopPadding = defaultBottomPadding = 0;
                    defaultLeftPadding = defaultRightPadding = (viewWidth - cropWidth * viewHeight / cropHeight) / 2;
                }
            }
            resetImg();
        }
    }

    public void lockMoveX() {
        this.lockMoveX = true;
    }

    public void setImageBitmap(Bitmap bitmap) {
        // Releases any large-image manager first so hasBitmap and onDraw take the normal-picture
        // path.
        this.releaseLargePic();
        this.picType = PICTURE_NORMAL;
        this.bitmap = bitmap;
        resetImg();
    }

    public void releaseLargePic() {
        if (this.largeImageManager != null) {
            this.largeImageManager.release();
            this.largeImageManager = null;
        }
    }

    /**
     * The decoder and its dimensions are obtained before the old manager is released, so if
     * decoding throws, the previous image stays shown; the IOException is caught and nothing else
     * happens.
     */
    public void setLargeImage(String picPath) {
        try {
            PathBitmapRegionDecoderFactory decoderFactory = new PathBitmapRegionDecoderFactory(picPath);
            BitmapRegionDecoder decoder = decoderFactory.made();
            // Set here because resetImg reads the image size from the bitmap only in normal mode.
            imgWidth = decoder.getWidth();
            imgHeight = decoder.getHeight();
            this.releaseLargePic();
            largeImageManager = new LargeImageManager(getContext(), decoder, this);
            this.picType = PICTURE_LONG;
            resetImg();
        } catch (IOException e) {
        }
    }

    /**
     * Same sequence as the path overload, except a decoding failure prints its stack trace.
     */
    public void setLargeImage(InputStream inputStream) {
        try {
            InputStreamBitmapRegionDecoderFactory decoderFactory = new InputStreamBitmapRegionDecoderFactory(inputStream);
            BitmapRegionDecoder decoder = decoderFactory.made();
            imgWidth = decoder.getWidth();
            imgHeight = decoder.getHeight();
            this.releaseLargePic();
            largeImageManager = new LargeImageManager(getContext(), decoder, this);
            this.picType = PICTURE_LONG;
            resetImg();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //获取除去padding显示在中心的图片
    public Bitmap getCenterBitmap() {
        // Maps the content area back onto bitmap pixels, clamped to the bitmap. Example: bitmap
        // width 1000, showWidth 500, showLeft -100 and width 400 give left = 100*1000/500 = 200
        // and right = min(500*2, 1000) = 1000. Both axes use the horizontal ratio, which matches
        // as long as the display keeps the bitmap's aspect ratio.
        if (picType == PICTURE_NORMAL) {
            if (bitmap == null) {
                return null;
            }
            int left = Math.max(0, -showLeft * bitmap.getWidth() / this.showWidth);
            int right = Math.min((width - showLeft) * bitmap.getWidth() / this.showWidth, bitmap.getWidth());
            int top = Math.max(0, -showTop * bitmap.getWidth() / this.showWidth);
            int bottom = Math.min((height - showTop) * bitmap.getWidth() / this.showWidth, bitmap.getHeight());
            return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
        } else if (picType == PICTURE_LONG) {
            if (largeImageManager == null) {
                return null;
            }
            // Clips the display rectangle to the content area in content coordinates (no padding
            // offset), then converts the visible part to source pixels for the manager.
            int targetLeft = showLeft;
            int targetTop = showTop;
            int targetRight = showLeft + showWidth;
            int targetBottom = showTop + showHeight;

            int left = Math.max(0, targetLeft);
            int top = Math.max(0, targetTop);
            int right = Math.min(targetRight, width);
            int bottom = Math.min(targetBottom, height);

            int bitmapLeft = (left - targetLeft) * imgWidth / showWidth;
            int bitmapTop = (top - targetTop) * imgHeight / showHeight;
            int bitmapRight = bitmapLeft + (right - left) * imgWidth / showWidth;
            int bitmapBottom = bitmapTop + (bottom - top) * imgHeight / showHeight;
            // The first argument is source pixels per displayed pixel, taken from the heights.
            Bitmap b = largeImageManager.getCropImage(1.0f * imgHeight / showHeight, new Rect(bitmapLeft, bitmapTop, bitmapRight, bitmapBottom));
            return b;
        }
        return null;
    }

    /**
     * In large-image mode only the manager counts; a leftover thumbnail bitmap does not.
     */
    protected boolean hasBitmap() {
        if (picType == PICTURE_NORMAL) {
            return bitmap != null;
        } else {
            return largeImageManager != null;
        }
    }

    /**
     * Resets the zoom limits, then fits the picture into the content area according to the show
     * mode; any earlier zoom or pan is lost.
     */
    private void resetImg() {
        SCALE_MIN = 1;
        SCALE_MID = 2;
        SCALE_MAX = 4;
        // With no normal bitmap there is nothing to fit, so only a repaint and location notice
        // happen and the show fields keep their old values.
        if (picType == PICTURE_NORMAL) {
            if (bitmap == null) {
                invalidatePhotoView();
                return;
            }
            imgWidth = bitmap.getWidth();
            imgHeight = bitmap.getHeight();
        }
        // A negative content size is possible if the paddings add up to more than the view.
        width = viewWidth - defaultLeftPadding - defaultRightPadding;
        height = viewHeight - defaultTopPadding - defaultBottomPadding;
        switch (showModle) {
            case MODLE_CENTER_IN:
            default:
                // Content is relatively wider than the image, so CENTER_IN fits by height.
                // Example: content 1000x500 and image 400x400 give 400000 > 200000, so showHeight
                // 500, showWidth 500 and showLeft 250.
                if (width * imgHeight > height * imgWidth) {
                    showHeight = height;
                    showWidth = imgWidth * height / imgHeight;
                    showLeft = (width - showWidth) / 2;
                    showTop = 0;
                } else {
                    showWidth = width;
                    showHeight = imgHeight * width / imgWidth;
                    showLeft = 0;
                    showTop = (height - showHeight) / 2;
                }
                break;
            case MODLE_FILL_IN:
                // FILL_IN covers the content area: the image is fitted by the axis that makes it
                // overflow the other.
                if (width * imgHeight > height * imgWidth) {
                    showWidth = width;
                    showHeight = imgHeight * width / imgWidth;
                    showLeft = 0;
                    showTop = (height - showHeight) / 2;
                } else {
                    showHeight = height;
                    showWidth = imgWidth * height / imgHeight;
                    showLeft = (width - showWidth) / 2;
                    showTop = 0;
                }
                // Overrides the centred top from either branch, so a picture taller than the area
                // starts top-aligned.
                showTop = 0;
                break;
            // Width always fills; a taller picture starts at the top and a shorter one is centred
            // vertically.
            case MODLE_FILL_WIDTH:
                showWidth = width;
                showHeight = imgHeight * width / imgWidth;
                showLeft = 0;
                if (width * imgHeight > imgWidth * height) {
                    showTop = 0;
                } else {
                    showTop = (height - showHeight) / 2;
                }
                break;
        }
        minShowHeight = showHeight;
        minShowWidth = showWidth;
        // Displayed pixels per source pixel at the fitted size; scale reports divide by it so 1
        // means the fitted size.
        defaultScale = 1.0f * showWidth / imgWidth;
        // For a large image, the maximum zoom is the smaller source-to-fitted ratio, never below
        // 4, so the image can reach about one source pixel per screen pixel; the middle level is
        // its square root. Example: 4000x20000 fitted to 400x2000 gives min(10, 10) = 10, so max
        // 10 and middle about 3.16.
        if (picType == PICTURE_LONG && showWidth != 0 && showHeight != 0) {
            SCALE_MIN = 1;
            int temp = Math.max(4,Math.min(imgWidth / showWidth, imgHeight / showHeight));
            SCALE_MAX = temp;
            SCALE_MID = (float) Math.sqrt(temp);
        }
        invalidatePhotoView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The picture is drawn first and the padding bands after, so any part panned under a band
        // is covered.
        if (picType == PICTURE_NORMAL) {
            drawNormalPic(canvas);
        } else if (picType == PICTURE_LONG) {
            drawLargePic(canvas);
        }
        if (defaultTopPadding > 0) {
            canvas.drawRect(0, 0, viewWidth, defaultTopPadding, paint);
        }
        if (defaultRightPadding > 0) {
            canvas.drawRect(viewWidth - defaultRightPadding, 0, viewWidth, viewHeight, paint);
        }
        if (defaultBottomPadding > 0) {
            canvas.drawRect(0, viewHeight - defaultBottomPadding, viewWidth, viewHeight, paint);
        }
        if (defaultLeftPadding > 0) {
            canvas.drawRect(0, 0, defaultLeftPadding, viewHeight, paint);
        }
    }

    private void drawNormalPic(Canvas canvas) {
        // A recycled bitmap or a zero-size fit draws nothing; the zero check also protects the
        // divisions below.
        if (bitmap == null || bitmap.isRecycled() || showWidth == 0 || showHeight == 0) {
            return;
        }
        //平移的left
        int targetLeft = showLeft + defaultLeftPadding;
        //平移的top
        int targetTop = showTop + defaultTopPadding;
        //平移的实际left
        int left = Math.max(0, targetLeft);
        //平移的实际top
        int top = Math.max(0, targetTop);
        //平移的实际right
        int right = Math.min(showLeft + showWidth + defaultLeftPadding, viewWidth);
        //平移的实际bottom
        int bottom = Math.min(showTop + showHeight + defaultTopPadding, viewHeight);
        //位图（0，0，imgWidth,imgHeight）
        int bitmapLeft = (left - targetLeft) * bitmap.getWidth() / showWidth;
        // Clipped view coordinates are mapped back to bitmap pixels by the display ratio. Example:
        // showLeft -200, no padding, showWidth 2000, bitmap width 1000 and view width 1000 give
        // left 0, bitmapLeft 200*1000/2000 = 100, right 1000 and bitmapRight 100 + 1000*1000/2000
        // = 600.
        int bitmapTop = (top - targetTop) * bitmap.getHeight() / showHeight;
        int bitmapRight = bitmapLeft + (right - left) * bitmap.getWidth() / showWidth;
        int bitmapBottom = bitmapTop + (bottom - top) * bitmap.getHeight() / showHeight;
        // The bitmap's own size is used rather than imgWidth, so a smaller thumbnail still lines
        // up with the large image's display rectangle.
        canvas.drawBitmap(bitmap, new Rect(bitmapLeft, bitmapTop, bitmapRight, bitmapBottom), new Rect(left, top, right, bottom), imgPaint);
    }

    private void drawLargePic(Canvas canvas) {
        if (largeImageManager == null) {
            return;
        }
        // Guards the divisions by showWidth and showHeight below.
        if (showWidth == 0 || showHeight == 0) {
            return;
        }
        //平移的left
        int targetLeft = showLeft + defaultLeftPadding;
        //平移的top
        int targetTop = showTop + defaultTopPadding;
        //平移的实际left
        int left = Math.max(0, targetLeft);
        //平移的实际top
        int top = Math.max(0, targetTop);
        //平移的实际right
        int right = Math.min(showLeft + showWidth + defaultLeftPadding, viewWidth);
        //平移的实际bottom
        int bottom = Math.min(showTop + showHeight + defaultTopPadding, viewHeight);
        //位图（0，0，imgWidth,imgHeight）
        int bitmapLeft = (left - targetLeft) * imgWidth / showWidth;
        int bitmapTop = (top - targetTop) * imgHeight / showHeight;
        int bitmapRight = bitmapLeft + (right - left) * imgWidth / showWidth;
        int bitmapBottom = bitmapTop + (bottom - top) * imgHeight / showHeight;
        // Passes source pixels per displayed pixel plus the visible source rectangle in source
        // pixels, computed the same way as in drawNormalPic.
        List<DrawData> datas = largeImageManager.getDrawDataList(1.0f * imgHeight * 1 / showHeight, new Rect(bitmapLeft, bitmapTop, bitmapRight, bitmapBottom));
        if (datas != null && datas.size() > 0) {
            // The thumbnail reference is dropped once tiles are available; on later frames without
            // tiles, drawNormalPic returns early because bitmap is null.
            bitmap = null;
            for (DrawData data : datas) {
                //放大缩小的处理需查看
                int dataLeft = showLeft + data.imgRect.left * showHeight / imgHeight + defaultLeftPadding;
                int dataTop = showTop + data.imgRect.top * showHeight / imgHeight + defaultTopPadding;
                int dataRight = showLeft + data.imgRect.right * showHeight / imgHeight + defaultLeftPadding;
                int dataBottom = showTop + data.imgRect.bottom * showHeight / imgHeight + defaultTopPadding;
                canvas.drawBitmap(data.bitmap, new Rect(0, 0, data.bitmap.getWidth(), data.bitmap.getHeight()), new Rect(dataLeft, dataTop, dataRight, dataBottom), imgPaint);
            }
        } else {
            //画出缩略图
            drawNormalPic(canvas);
        }
    }

    /**
     * Applies a drag and returns true when the drag is at the image edge on the axis chosen by
     * viewEdgeType, in which case CENTER_IN and FILL_WIDTH leave the position unchanged. Without
     * isEdge the move is applied unclamped and false is returned. Each axis is clamped: a side
     * larger than the content stays within [width - showWidth, 0], and a smaller one within [0,
     * width - showWidth].
     */
    protected boolean moveByTouch(int distanceX, int distanceY, boolean upFirst, boolean isEdge) {
        if (!isEdge) {
            showLeft += distanceX;
            showTop += distanceY;
            invalidatePhotoView();
            return false;
        }
        // Only the first move of a gesture decides its direction; later moves keep it.
        if (upFirst) {
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                touchState = TOUCH_TYPE_HORIZON;
            } else {
                touchState = TOUCH_TYPE_VERTICAL;
            }
        }
        // An image that exactly fills the area on one axis and does not exceed it on the other
        // always reports an edge.
        if ((showHeight == height && showWidth <= width) || (showWidth == width && showHeight <= height)) {
            return true;
        }
        // A zero move after the direction check changes nothing and is never an edge.
        if (distanceX == 0 && distanceY == 0) {
            return false;
        }
        int showLeftTemp = showLeft;
        int showTopTemp = showTop;
        // Holds whether the horizontal offset may change; lockMoveX blocks it.
        boolean okLeft = ((distanceX != 0) && !lockMoveX);//distanceX为0时值为false
        boolean okTop = (distanceY != 0);//distanceY为0时值为false
        //向右滑动，调出左边的部分
        if (okLeft) {
            if (showWidth > width) {
                if (distanceX > 0) {
                    if (showLeftTemp < 0) {
                        // The min/max pair stops at the limit and never moves against the drag
                        // when already outside the range. Example: width 1000, showWidth 1500,
                        // showLeft -450, distanceX -100 gives max(-550, -500) = -500, then
                        // min(-500, -450) = -500, so only 50 pixels of the drag are used.
                        showLeftTemp = Math.min(0, showLeftTemp + distanceX);
                        showLeftTemp = Math.max(showLeftTemp, showLeft);
                    }
                } else if (distanceX < 0) {
                    if (showLeftTemp > width - showWidth) {
                        showLeftTemp = Math.max(showLeftTemp + distanceX, width - showWidth);
                        showLeftTemp = Math.min(showLeftTemp, showLeft);
                    }
                }
            } else if (showWidth < width) {
                //向右滑动
                if (distanceX > 0) {
                    if (showLeftTemp < width - showWidth) {
                        showLeftTemp = Math.min(showLeftTemp + distanceX, width - showWidth);
                        showLeftTemp = Math.max(showLeftTemp, showLeft);
                    }
                } else {
                    if (showLeftTemp > 0) {
                        showLeftTemp = Math.max(0, showLeftTemp + distanceX);
                        showLeftTemp = Math.min(showLeftTemp, showLeft);
                    }
                }
            }
        }
        if (okTop) {
            // Same clamping as the horizontal block, applied to the vertical offset.
            if (showHeight > height) {
                if (distanceY > 0) {
                    if (showTopTemp < 0) {
                        showTopTemp = Math.min(0, showTopTemp + distanceY);
                        showTopTemp = Math.max(showTopTemp, showTop);
                    }
                } else if (distanceY < 0) {
                    if (showTopTemp > height - showHeight) {
                        showTopTemp = Math.max(showTopTemp + distanceY, height - showHeight);
                        showTopTemp = Math.min(showTopTemp, showTop);
                    }
                }
            } else if (showHeight < height) {
                //向下滑动
                if (distanceY > 0) {
                    if (showTopTemp < height - showHeight) {
                        showTopTemp = Math.min(showTopTemp + distanceY, height - showHeight);
                        showTopTemp = Math.max(showTopTemp, showTop);
                    }
                } else {
                    if (showTopTemp > 0) {
                        showTopTemp = Math.max(0, showTopTemp + distanceY);
                        showTopTemp = Math.min(showTopTemp, showTop);
                    }
                }
            }
        }
        // For CENTER_IN and FILL_WIDTH an edge is only reported once the picture fills at least
        // one axis. XY reports it when neither offset could change; X or Y need the gesture's
        // dominant direction on that axis and no change there. When the result is true, neither
        // axis is moved, even if the other one could have.
        switch (showModle) {
            case MODLE_CENTER_IN:
            case MODLE_FILL_WIDTH:
                boolean ret = false;
                if (showWidth >= width || showHeight >= height) {
                    switch (viewEdgeType) {
                        case VIEW_EDGE_TYPE_XY:
                            ret = showLeftTemp == showLeft && showTopTemp == showTop;
                            break;
                        case VIEW_EDGE_TYPE_X:
                            if (distanceX != 0 && touchState == TOUCH_TYPE_HORIZON) {
                                ret = showLeftTemp == showLeft;
                            }
                            break;
                        case VIEW_EDGE_TYPE_Y:
                            if (distanceY != 0 && touchState == TOUCH_TYPE_VERTICAL) {
                                ret = showTopTemp == showTop;
                            }
                            break;
                    }
                }
                if (!ret) {
                    if (showLeftTemp != showLeft || showTopTemp != showTop) {
                        showLeft = showLeftTemp;
                        showTop = showTopTemp;
                        invalidatePhotoView();
                    }
                }
                return ret;
            // FILL_IN applies any possible move and returns false; only when nothing moved does it
            // report an edge, and then only if the picture still covers the content area.
            case MODLE_FILL_IN:
                if (showLeftTemp != showLeft || showTopTemp != showTop) {
                    showLeft = showLeftTemp;
                    showTop = showTopTemp;
                    invalidatePhotoView();
                } else if (viewEdgeType == VIEW_EDGE_TYPE_XY) {
                    return !isOutRange();
                } else if (viewEdgeType == VIEW_EDGE_TYPE_X) {
                    if (distanceX != 0 && touchState == TOUCH_TYPE_HORIZON) {
                        return !isOutRange();
                    }
                } else if (viewEdgeType == VIEW_EDGE_TYPE_Y) {
                    if (distanceY != 0 && touchState == TOUCH_TYPE_VERTICAL) {
                        return !isOutRange();
                    }
                }
                break;
        }
        return false;
    }

    /**
     * In content coordinates, so the padding offset is not included.
     */
    public RectF getDisplayRectF() {
        return new RectF(showLeft, showTop, showLeft + showWidth, showTop + showHeight);
    }

    /**
     * Returns null when the picture is in range, otherwise the rectangle it should be brought back
     * to. CENTER_IN returns the centred fit when at or below the fitted width; otherwise it
     * centres an axis that fits and clamps an axis that overflows to the content edges.
     */
    protected RectF getAdjustedRectF() {
        if (!isOutRange()) {
            return null;
        }
        int showLeftTemp = showLeft;
        int showTopTemp = showTop;
        int showWidthTemp = showWidth;
        int showHeightTemp = showHeight;
        switch (showModle) {
            case MODLE_CENTER_IN:
                if (showWidthTemp <= minShowWidth) {
                    return new RectF((width - minShowWidth) / 2, (height - minShowHeight) / 2, (width + minShowWidth) / 2, (height + minShowHeight) / 2);
                } else {
                    if (showWidthTemp <= width) {
                        showLeftTemp = (width - showWidthTemp) / 2;
                    } else {
                        if (showLeftTemp > 0) {
                            showLeftTemp = 0;
                        } else if (showLeftTemp + showWidthTemp < width) {
                            showLeftTemp = width - showWidthTemp;
                        }
                    }
                    if (showHeightTemp <= height) {
                        showTopTemp = (height - showHeightTemp) / 2;
                    } else {
                        if (showTopTemp > 0) {
                            showTopTemp = 0;
                        } else if (showTopTemp + showHeightTemp < height) {
                            showTopTemp = height - showHeightTemp;
                        }
                    }
                }
                break;
            case MODLE_FILL_IN:
                // FILL_IN grows an undersized picture back to the fitted size, scaling about the
                // picture's centre, then clamps it to cover the content area. Example: showLeft
                // 100, showWidth 500, showHeight 400 and minShowHeight 800 give scale 2, cX 350,
                // left = 350 - 2*250 = -150 before clamping.
                if (showWidthTemp < minShowWidth || showHeightTemp < minShowHeight) {
                    showWidthTemp = minShowWidth;
                    showHeightTemp = minShowHeight;
                }
                float scale = 1.0f * showHeightTemp / showHeight;//高缩小的比例
                int cX = showLeftTemp + showWidth / 2;
                int cY = showTopTemp + showHeight / 2;
                int left = (int) (cX - scale * (cX - showLeftTemp));
                int top = (int) (cY - scale * (cY - showTopTemp));
                if (left > 0) {
                    left = 0;
                }
                if (left + showWidthTemp < width) {
                    left = width - showWidthTemp;
                }
                if (top > 0) {
                    top = 0;
                }
                if (top + showHeightTemp < height) {
                    top = height - showHeightTemp;
                }
                // A picture pulled down from the top goes back to top alignment, overriding the
                // bottom clamp.
                if (showTopTemp >= 0) {
                    top = 0;
                }
                return new RectF(left, top, left + showWidthTemp, top + showHeightTemp);
            case MODLE_FILL_WIDTH:
                // FILL_WIDTH returns a too-narrow picture to its fitted size at the left edge; a
                // wider one is clamped horizontally. Vertically a taller picture is clamped and a
                // shorter one centred.
                if (showWidthTemp < width) {
                    showWidthTemp = minShowWidth;
                    showHeightTemp = minShowHeight;
                    showLeftTemp = 0;
                } else {
                    if (showLeftTemp > 0) {
                        showLeftTemp = 0;
                    } else if (showLeftTemp + showWidthTemp < width) {
                        showLeftTemp = width - showWidthTemp;
                    }
                }
                if (showHeightTemp > height) {
                    if (showTopTemp > 0) {
                        showTopTemp = 0;
                    } else if (showTopTemp + showHeightTemp < height) {
                        showTopTemp = height - showHeightTemp;
                    }
                } else {
                    showTopTemp = (height - showHeightTemp) / 2;
                }
                return new RectF(showLeftTemp, showTopTemp, showLeftTemp + showWidthTemp, showTopTemp + showHeightTemp);
            default:
                return null;
        }
        // Only the CENTER_IN branch reaches here.
        return new RectF(showLeftTemp, showTopTemp, showLeftTemp + showWidthTemp, showTopTemp + showHeightTemp);
    }

    /**
     * Applies a rectangle such as one from getAdjustedRectF or getDoubleTapRectF; the right and
     * bottom edges are truncated and then turned back into width and height.
     */
    protected void setShowRectF(RectF rectF) {
        this.showLeft = (int) rectF.left;
        this.showTop = (int) rectF.top;
        this.showWidth = (int) rectF.right - showLeft;
        this.showHeight = (int) rectF.bottom - showTop;
        invalidatePhotoView();
    }

    /**
     * sR scales the current size and sX, sY are the focus in view coordinates. A step that would
     * take the width above SCALE_MAX times the fitted width is dropped entirely. Otherwise the
     * display ratio newSR has a floor of 0.5 displayed pixels per source pixel. Example: imgWidth
     * 1000, showWidth 400, sR 0.9 gives newSR 0.36, which becomes 0.5, so showWidth is 500.
     */
    protected void adjustScale(float sR, float sX, float sY) {
        if (showWidth * sR / minShowWidth > SCALE_MAX) {
            return;
        }
        //敢放大和缩小的时候是否锁定移动
        lockMoveX = false;
        // Moves the focus into content coordinates, the same space as showLeft and showTop.
        sX -= defaultLeftPadding;
        sY -= defaultTopPadding;
        int oldSw = showWidth;
        float newSR = oldSw * sR / imgWidth;
        if (newSR < 0.5) {
            newSR = 0.5f;
        }
        showWidth = (int) (imgWidth * newSR);
        //(1.0f * imgHeight/ imgWidth) 一直是不变的，所以showWidth为什么真正设定的
        showHeight = (int) (newSR * imgHeight);
        //设定新的位置
        showLeft = (int) (sX - sR * (sX - showLeft));
        showTop = (int) (sY - sR * (sY - showTop));
        if (onScaleChangeListener != null) {
            //这个sR是新的showWidth与defaultWidth的比例，不只是previousScale的变化
            onScaleChangeListener.onScaleChange(newSR / defaultScale);
        }
        invalidatePhotoView();
    }

    /**
     * Cycles the zoom level. Below the middle level it goes to the middle level. Above the maximum
     * it goes to the maximum. Otherwise it goes back to the fitted size. The zoom is about the
     * tapped point, given in view coordinates.
     */
    protected RectF getDoubleTapRectF(float sX, float sY) {
        lockMoveX = false;
        RectF rectF = new RectF();
        int centerX = (int) sX - defaultLeftPadding;
        int centerY = (int) sY - defaultTopPadding;
        int left, top, right, bottom;
        float scale = SCALE_MID;
        int nowWidth = showWidth;
        // Levels are ratios of the current width to the fitted width. Example: with middle 2 and
        // maximum 4, ratio 1 goes to 2, ratio 3 goes back to 1 and ratio 5 goes to 4; any ratio
        // from 2 to 4 inclusive returns to the fitted size.
        if (1.0f * nowWidth / minShowWidth < SCALE_MID) {
            scale = SCALE_MID;
        } else if (1.0f * nowWidth / minShowWidth > SCALE_MAX) {
            scale = SCALE_MAX;
        } else {
            scale = SCALE_MIN;
        }
        int newShowWidth = (int) (minShowWidth * scale);
        int newShowHeight = (int) (minShowHeight * scale);
        // The change relative to the current size, used so the tapped point stays under the
        // finger.
        float sR = 1.0f * newShowWidth / nowWidth;
        left = (int) (centerX - sR * (centerX - showLeft));
        top = (int) (centerY - sR * (centerY - showTop));
        // Clamps so that a picture wider than the content covers it. If the picture is narrower,
        // this puts it against the right edge; CENTER_IN and FILL_WIDTH override that below, while
        // FILL_IN keeps it.
        left = Math.max(Math.min(0, left), width - newShowWidth);
        top = Math.max(Math.min(0, top), height - newShowHeight);
        switch (showModle) {
            case MODLE_CENTER_IN:
                if (newShowWidth <= width) {
                    left = (width - newShowWidth) / 2;
                } else {
                    if (left > 0) {
                        left = 0;
                    } else if (left + newShowWidth < width) {
                        left = width - newShowWidth;
                    }
                }
                if (newShowHeight <= height) {
                    top = (height - newShowHeight) / 2;
                } else {
                    if (top > 0) {
                        top = 0;
                    } else if (top + newShowHeight < height) {
                        top = height - newShowHeight;
                    }
                }
                break;
            case MODLE_FILL_WIDTH:
                // FILL_WIDTH never stays narrower than the content; it falls back to the fitted
                // size at the left edge.
                if (newShowWidth < width) {
                    newShowWidth = minShowWidth;
                    newShowHeight = minShowHeight;
                    left = 0;
                } else {
                    if (left > 0) {
                        left = 0;
                    } else if (left + newShowWidth < width) {
                        left = width - newShowWidth;
                    }
                }
                if (newShowHeight > height) {
                    if (top > 0) {
                        top = 0;
                    } else if (top + newShowHeight < height) {
                        top = height - newShowHeight;
                    }
                } else {
                    top = (height - newShowHeight) / 2;
                }
                break;
        }
        right = left + newShowWidth;
        bottom = top + newShowHeight;
        rectF.set(left, top, right, bottom);
        return rectF;
    }

    //判断是否移出边界
    protected boolean isOutRange() {
        switch (showModle) {
            case MODLE_CENTER_IN:
                if (minShowHeight == height) {
                    if (showTop <= 0 && showTop + showHeight >= height) {
                        if ((showLeft <= 0 && showLeft + showWidth >= width) || showLeft * 2 + showWidth == width) {
                            return false;
                        }
                    }
                } else {
                    if (showLeft <= 0 && showLeft + showWidth >= width) {
                        if ((showTop <= 0 && showTop + showHeight >= height) || showTop * 2 + showHeight == height) {
                            return false;
                        }
                    }
                }
                return true;
            case MODLE_FILL_IN:
                if (showLeft <= 0 && showTop <= 0 && showLeft + showWidth >= width && showTop + showHeight >= height) {
                    return false;
                }
                return true;
            case MODLE_FILL_WIDTH:
                // FILL_WIDTH must cover the width; it is out of range when a taller picture has
                // moved down from the top or a shorter picture is off vertical centre.
                if (showWidth >= width) {
                    if (showLeft <= 0 && showLeft + showWidth >= width) {
                        if (showHeight >= height && showTop > 0) {//向下移动
                            return true;
                        } else if (showHeight < height && showTop != (height - showHeight) / 2) {
                            return true;
                        }
                        return false;
                    }
                }
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Geometry changes in this class go through here, so the repaint and the location notice
     * happen together.
     */
    private void invalidatePhotoView() {
        this.invalidate();
        noticeLocationChanger();
    }

    private void noticeLocationChanger() {
        if (this.onLocationChangeListener != null) {
            PhotoImageData data = new PhotoImageData();
            // Both rectangles are new objects on each call, so a listener may keep them.
            data.imageViewRect = new Rect(0, 0, width, height);
            // Both rectangles use the content area as origin.
            data.drawRect = new Rect(showLeft, showTop, showLeft + showWidth, showTop + showHeight);
            this.onLocationChangeListener.onChange(data);
        }
    }

    /**
     * Receives the content area and display rectangle after each repaint request and when the
     * listener is first set.
     */
    public interface OnLocationChangeListener {
        public void onChange(PhotoImageData data);
    }

    /**
     * Passed to the attacher, which reports taps and long presses on the picture.
     */
    public interface OnPhotoImageViewTouchListener {
        public void onClick();

        public void onLongClick();
    }

    /**
     * Receives the zoom relative to the fitted size, so 1 means the fitted size.
     */
    public interface OnScaleChangeListener {
        public void onScaleChange(float scale);
    }

    @Override
    public void onBlockImageLoadSuccess() {
        // Uses postInvalidate rather than invalidate, so it can be called from a non-UI thread.
        this.postInvalidate();
    }

    /**
     * Unlike the location listener, no value is sent on registration; the first report comes from
     * the next adjustScale.
     */
    public void setOnScaleChangeListener(OnScaleChangeListener onScaleChangeListener) {
        this.onScaleChangeListener = onScaleChangeListener;
    }
}
