/*
 * Displays one picture inside a padded area and lets it be panned and zoomed. The picture is
 * either an ordinary Bitmap or a large image that LargeImageManager decodes in tiles through a
 * BitmapRegionDecoder. Changing the image, padding, crop or show mode ends in resetImg, which
 * takes the inner drawing area as the view size minus the padding and fits the picture into it by
 * the show mode. The result is the shared display rectangle showLeft/showTop/showWidth/showHeight.
 * The protected move, scale, double-tap and adjustment methods, used with the PhotoImageAttacher
 * built in init, place the picture only through that rectangle. onDraw maps it back to source
 * pixels and paints the padding bars over any overflow, and each change goes through
 * invalidatePhotoView, which redraws and reports the position to the location listener.
 */
package com.pridalix.common.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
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

public class PhotoImageView extends View implements LargeImageManager.ILargeImageLoaderListener{

	private OnScaleChangeListener onScaleChangeListener;
	private OnPhotoImageViewTouchListener onPhotoImageViewTouchListener;
	private OnLocationChangeListener onLocationChangeListener;
	public interface OnScaleChangeListener{
		public void onScaleChange(float scaleFactor);
	}
	public interface OnLocationChangeListener{
		public void onChange(PhotoImageData photoImageData);
	}

	public interface OnPhotoImageViewTouchListener {
		public void onClick();
		public void onLongClick();
	}


	/**
	 * picType chooses the draw path: PICTURE_NORMAL draws the bitmap field, PICTURE_LONG draws
	 * tiles from largeImageManager.
	 */
	private final static int PICTURE_NORMAL = 0;//普通图片
	private final static int PICTURE_LONG = 1;//大图
	private int picType = PICTURE_NORMAL;

	/**
	 * Source picture size in pixels; for a bitmap it is refreshed in resetImg, for a large image
	 * it is read from the region decoder in setLargeImage.
	 */
	protected int imgWidth;
	protected int imgHeight;
	/**
	 * Inner drawing area, the view size minus the four default paddings, set in resetImg; all
	 * show* values are measured in this area.
	 */
	protected int width;
	protected int height;
	/**
	 * Last full view size seen by onSizeChanged; zero until the first layout.
	 */
	protected int viewWidth;
	protected int viewHeight;

	private int cropWidth;
	private int cropHeight;

	public final static int VIEW_EDGE_TYPE_XY = 0;
	public final static int VIEW_EDGE_TYPE_X = 1;//只有图片左右方向移动到边缘时才会进入下一页
	public final static int VIEW_EDGE_TYPE_Y = 2;//只有图片上下方向移动到边缘时才会进入下一页
	private int viewEdgeType = VIEW_EDGE_TYPE_XY;

	/**
	 * Display rectangle of the picture inside the inner area; left and top go negative when a
	 * zoomed picture extends past the area's top-left edge.
	 */
	private int showLeft;
	private int showTop;
	private int showWidth;
	private int showHeight;
	/**
	 * Fitted size from the last resetImg; zoom limits and the double-tap cycle are multiples of
	 * minShowWidth, and the adjustments fall back to it when the picture is zoomed smaller.
	 */
	private int minShowHeight;
	private int minShowWidth;

	/**
	 * Zoom limits as multiples of the fitted size; resetImg resets them and, for a large image,
	 * derives them from its resolution.
	 */
	private float SCALE_MIN = 1.00f;//最小放大倍数
	private float SCALE_MID = 2.00f;//双击时，放至放大到某一固定尺寸
	private float SCALE_MAX = 8.00f;//最大放大倍数，放大/双击时可以放大到最大尺寸

	private Bitmap bitmap;
	private LargeImageManager largeImageManager;
	/**
	 * paint fills the padding bars with paddingColor; imgPaint draws the picture with filtering so
	 * scaled pixels are smoothed.
	 */
	private Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG|Paint.DITHER_FLAG);
	private Paint imgPaint = new Paint(Paint.FILTER_BITMAP_FLAG|Paint.DITHER_FLAG);

	private PhotoImageAttacher attacher;

	private int defaultLeftPadding;
	private int defaultRightPadding;
	private int defaultTopPadding;
	private int defaultBottomPadding;

	/**
	 * In crop mode the paddings are recomputed from cropWidth/cropHeight whenever the view size
	 * changes; in default mode they stay as given.
	 */
	private int paddingModle = PADDING_MODLE_DEFAULT;
	private final static int PADDING_MODLE_DEFAULT=0;
	private final static int PADDING_MODLE_CROP=1;

	public final static int MODLE_CENTER_IN=0;//居中显示，适应屏幕，会出现上下/左右有空白
	public final static int MODLE_FILL_IN=1;//填充满显示，什么都有铺满屏幕，会出现截图
	public final static int MODLE_FILL_WIDTH=2;//填充满宽度，是、图片上下有空白

	private int showModle = MODLE_CENTER_IN;

	/**
	 * Fitted display width per image pixel, used to report zoom relative to the fitted size rather
	 * than to the source pixels.
	 */
	private float defaultScale=1f;//默认缩放比例，showWidth/imgWidth
	private int paddingColor = 0;

	private final static int TOUCH_TYPE_VERTICAL = 0;//纵向移动
	private final static int TOUCH_TYPE_HORIZON = 1;//横向移动

	/**
	 * Dominant axis of the current drag, fixed by the first step of each gesture; VIEW_EDGE_TYPE_X
	 * and _Y compare against it.
	 */
	private int touchState = TOUCH_TYPE_VERTICAL;//手指滑动方向
	
	public PhotoImageView(Context context){
		super(context);
		init();
	}
	
	public PhotoImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public PhotoImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}  
	
    public void setOnScaleChangeListener(OnScaleChangeListener onScaleChangeListener) {
    	this.onScaleChangeListener=onScaleChangeListener;
    }
    
    public void setOnLocationChangeListener(OnLocationChangeListener onLocationChangeListener) {
    	this.onLocationChangeListener=onLocationChangeListener;
    	// Reports the current position at once, so the new listener starts with valid data.
    	noticeLocationChanger();
	}

	public void setOnPhotoImageViewTouchListener(OnPhotoImageViewTouchListener onPhotoImageViewTouchListener) {
		this.onPhotoImageViewTouchListener = onPhotoImageViewTouchListener;
		attacher.setOnPhotoImageViewTouchListener(onPhotoImageViewTouchListener);
	}
	//决定图片移动到边缘时，是否可以进入下一页
	public void setViewEdgeType(int viewEdgeType) {
		this.viewEdgeType = viewEdgeType;
	}

	public void setZoomable(boolean zoomable){
		attacher.setZoomable(zoomable);
    }
	
	private void init() {
		attacher = new PhotoImageAttacher(this);
	}

	/**
	 * Fixed-size bars around the inner area, painted with color; switching to default mode stops
	 * the crop-based recomputation in onSizeChanged.
	 */
	public void setDefaultPadding(int left,int right,int top,int bottom,int color){
		paddingModle = PADDING_MODLE_DEFAULT;
		defaultLeftPadding=left;
		defaultRightPadding=right;
		defaultTopPadding=top;
		defaultBottomPadding=bottom;
		paddingColor = color;
		paint.setColor( color);
		resetImg();
	}

	/**
	 * Non-positive sizes are ignored and leave the current padding mode and values untouched.
	 */
	public void setCropSize(int width,int height,int color){
		if( width<=0 || height<=0 ){
			return;
		}
		paddingModle = PADDING_MODLE_CROP;
		cropWidth = width;
		cropHeight = height;

		// Chooses bars so the inner area takes the crop aspect ratio at the largest size the view
		// allows. Example: a 1080x1920 view with a 1:1 crop has 1920*1 > 1080*1, so top and bottom
		// bars of (1920-1080)/2 = 420 leave a 1080x1080 area. Before the first layout the view
		// size is zero, the else branch gives zero padding, and onSizeChanged repeats this once
		// the size is known.
		if( viewHeight*cropWidth > viewWidth*cropHeight ){//上下有空白条
			defaultLeftPadding = 0;
			defaultRightPadding = 0;
			defaultTopPadding = (viewHeight - viewWidth*cropHeight/cropWidth)/2;
			defaultBottomPadding = defaultTopPadding;
		}else{//左右有空白条
			defaultTopPadding = 0;
			defaultBottomPadding = 0;
			defaultLeftPadding = (viewWidth - viewHeight*cropWidth/cropHeight)/2;
			defaultRightPadding = defaultLeftPadding;
		}
		paddingColor = color;
		paint.setColor(color);
		resetImg();
	}

	public void setShowModle(int modle){
		showModle = modle;
		resetImg();
	}

    @Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Compares against the last view size; width and height hold the inner drawing size.
		if( viewWidth!=w || viewHeight!=h){
			viewWidth = w;
			viewHeight = h;
			// Repeats the setCropSize arithmetic for the new size, so a crop set before layout or
			// kept across a resize still matches the view.
			if( paddingModle == PADDING_MODLE_CROP ){
				if( viewHeight*cropWidth > viewWidth*cropHeight ){//上下有空白条
					defaultLeftPadding = 0;
					defaultRightPadding = 0;
					defaultTopPadding = (viewHeight - viewWidth*cropHeight/cropWidth)/2;
					defaultBottomPadding = defaultTopPadding;
				}else{//左右有空白条
					defaultTopPadding = 0;
					defaultBottomPadding = 0;
					defaultLeftPadding = (viewWidth - viewHeight*cropWidth/cropHeight)/2;
					defaultRightPadding = defaultLeftPadding;
				}
			}
			resetImg();
		}
    }

	boolean lockMoveX=false;
	/**
	 * Blocks horizontal dragging in moveByTouch; adjustScale and getDoubleTapRectF clear it, so it
	 * lasts only until the next zoom.
	 */
	public void lockMoveX(){
		lockMoveX = true;
	}
	public void setImageBitmap(Bitmap bmp){
		// The tiled image manager is released and dropped first, so hasBitmap and onDraw follow
		// the new bitmap.
		releaseLargePic();
		picType = PICTURE_NORMAL;

		bitmap = bmp;
		resetImg();
	}

	public void releaseLargePic(){
		if( largeImageManager!=null ){
			largeImageManager.release();
			largeImageManager = null;
		}
	}

	/**
	 * The decoder is built and measured before the current manager is released, so a path that
	 * fails to open leaves the previous image shown; the error is only printed.
	 */
	public void setLargeImage(String srcPath) {
		try {
			BitmapRegionDecoder bitmapRegionDecoder = new PathBitmapRegionDecoderFactory(srcPath).made();
			imgWidth = bitmapRegionDecoder.getWidth();
			imgHeight = bitmapRegionDecoder.getHeight();
			releaseLargePic();
			largeImageManager = new LargeImageManager(getContext(), bitmapRegionDecoder, this);
			picType = PICTURE_LONG;
			resetImg();
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Same steps as the path version, but only IOException is caught here.
	 */
	public void setLargeImage(InputStream inputStream) {
		try {
			BitmapRegionDecoder bitmapRegionDecoder = new InputStreamBitmapRegionDecoderFactory(inputStream).made();
			imgWidth = bitmapRegionDecoder.getWidth();
			imgHeight = bitmapRegionDecoder.getHeight();
			releaseLargePic();
			largeImageManager = new LargeImageManager(getContext(), bitmapRegionDecoder, this);
			picType = PICTURE_LONG;
			resetImg();
		}catch (IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * Returns a new bitmap cut from the part of the picture falling inside the inner area, or null
	 * without an image. A plain bitmap maps the display offsets to pixels by the bitmap-to-display
	 * width ratio; a large image clips the display rectangle to the area, maps it to source pixels
	 * and asks the manager for that crop at the source-to-display height ratio.
	 */
	public Bitmap getCenterBitmap(){
	    if( picType == PICTURE_NORMAL ){
            if( bitmap==null ){
                return null;
            }
            int left=Math.max(0, -showLeft*bitmap.getWidth()/showWidth);
            int right=Math.min((width-showLeft)*bitmap.getWidth()/showWidth, bitmap.getWidth());
            int top=Math.max(0, -showTop*bitmap.getWidth()/showWidth);
            int bottom=Math.min((height-showTop)*bitmap.getWidth()/showWidth, bitmap.getHeight());
            return Bitmap.createBitmap(bitmap, left, top, right-left, bottom-top);
        }else if( picType == PICTURE_LONG ){
	        if( largeImageManager==null ){
	            return null;
            }
            int left = showLeft;
            int top = showTop;
            int right = showLeft + showWidth;
            int bottom = showTop + showHeight;

            int l = Math.max(0, left);
            int t = Math.max(0, top);
            int r = Math.min(right, width);
            int b = Math.min(bottom, height);
            float scale = (float)imgHeight/(float)showHeight;
            int imgLeft=(l-showLeft)*imgWidth/showWidth;
            int imgTop=(t-showTop)*imgHeight/showHeight;
            int imgRight = imgLeft + (r-l)*imgWidth/showWidth;
            int imgBottom = imgTop + (b-t)*imgHeight/showHeight;
            Rect imgRect = new Rect(imgLeft, imgTop, imgRight, imgBottom);
            return largeImageManager.getCropImage(scale, imgRect);
        }else{
	        return null;
        }
    }

    /**
     * Checks only the source matching picType, so a leftover bitmap does not count while a large
     * image is active.
     */
    protected boolean hasBitmap(){
	    if( picType == PICTURE_NORMAL ){
	        return bitmap==null?false:true;
        }else{
	        return largeImageManager==null?false:true;
        }
    }
	//根据bitmap重置图片先对屏幕的比例
    private void resetImg(){
		SCALE_MIN = 1.00f;
		SCALE_MID = 2.00f;
		SCALE_MAX = 4.00f;
    	if( picType == PICTURE_NORMAL ){
			if( bitmap==null ){
				invalidatePhotoView();
				return;
			}
			imgWidth = bitmap.getWidth();
			imgHeight = bitmap.getHeight();

		}

		width = viewWidth-defaultLeftPadding-defaultRightPadding;
		height = viewHeight-defaultTopPadding-defaultBottomPadding;
		// Fill width always spans the width and centers vertically unless taller than the area,
		// then top-aligns. Example: a 1080x1920 area and a 1000x3000 bitmap give 1080x3240, and
		// since 3240 > 1920 it starts at top 0.
		if( showModle == MODLE_FILL_WIDTH){
			showWidth = width;
			showHeight = width*imgHeight/imgWidth;
			showLeft = 0;
			if( width*imgHeight > imgWidth*height ){
				showTop = 0;
			}else{
				showTop = (height-showHeight)/2;
			}

		}else if( showModle == MODLE_FILL_IN ){
			// Fill in covers the area, letting the other side overflow evenly, then always
			// top-aligns. Example: a 1080x1920 area and a 2000x1000 image fail the test, giving
			// 3840x1920 at left (1080-3840)/2 = -1380.
			if( width*imgHeight > height*imgWidth ){
				showWidth = width;
				showHeight = width*imgHeight/imgWidth;
				showLeft = 0;
				showTop = (height-showHeight)/2;
			}else{
				showHeight = height;
				showWidth = height*imgWidth/imgHeight;
				showLeft = (width-showWidth)/2;
				showTop = 0;
			}
			//顶部对齐
			showTop = 0;

		}else {
			// Center in fits the whole picture inside and centers it on the axis with spare room.
			if( width*imgHeight > height*imgWidth ){
				showHeight = height;
				showWidth = height*imgWidth/imgHeight;
				showLeft = (width-showWidth)/2;
				showTop = 0;
			}else{
				showWidth = width;
				showHeight = width*imgHeight/imgWidth;
				showLeft = 0;
				showTop = (height-showHeight)/2;
			}
		}
    	minShowHeight=showHeight;
    	minShowWidth=showWidth;

    	defaultScale=(float)showWidth/(float)imgWidth;
    	// For a large image the maximum zoom is the smaller integer source-to-fitted ratio, but at
    	// least 4, and the middle step is its square root. Example: 8000x24000 fitted to 500x1500
    	// gives min(16,16) = 16 and a middle step of 4; 2000x6000 at 1000x3000 gives 2, raised to
    	// 4, middle step 2.
    	if( picType == PICTURE_LONG && showWidth!=0 && showHeight!=0 ){
    		SCALE_MIN=1f;
			SCALE_MAX = Math.min(imgWidth/showWidth, imgHeight/showHeight);
			if( SCALE_MAX<4  ){
				SCALE_MAX = 4;
			}
			SCALE_MID = (float) Math.sqrt(SCALE_MAX);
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
        // The picture is drawn first and the bars afterwards, so any part of a zoomed picture
        // overflowing into the padding is covered.
        if( picType == PICTURE_NORMAL ){
        	drawNormalPic(canvas);

		}else if( picType == PICTURE_LONG ){
			drawLargePic(canvas);
		}

		if( defaultTopPadding>0 ){
			canvas.drawRect( 0, 0, viewWidth, defaultTopPadding, paint);
		}
		if( defaultRightPadding>0 ){
			canvas.drawRect( viewWidth-defaultRightPadding, 0, viewWidth, viewHeight, paint);
		}
		if( defaultBottomPadding>0 ){
			canvas.drawRect( 0, viewHeight-defaultBottomPadding, viewWidth, viewHeight, paint);
		}
		if( defaultLeftPadding>0 ){
			canvas.drawRect( 0, 0, defaultLeftPadding, viewHeight, paint);
		}
    }

    private void drawNormalPic(Canvas canvas){
		if( bitmap==null || bitmap.isRecycled() ){
			return;
		}
		if( showWidth==0 || showHeight==0 ){
			return;
		}

		int left=showLeft+defaultLeftPadding;//在整个view中的位置
		int top=showTop+defaultTopPadding;
		int right=left+showWidth;
		int bottom=top+showHeight;

		// Clips the display rectangle, shifted into view coordinates, to the view bounds and maps
		// the clipped part back to bitmap pixels proportionally. Example: a 1000-pixel-wide bitmap
		// shown 2000 wide at view x -500 clips to l = 0, giving l2 = 500*1000/2000 = 250.
		int l = Math.max(0, left);
		int t = Math.max(0, top);
		int r = Math.min(right, viewWidth);
		int b = Math.min(bottom, viewHeight);
		int l2=(l-left)*bitmap.getWidth()/showWidth;//裁截bitmap的位置
		int t2=(t-top)*bitmap.getHeight()/showHeight;
		int r2=l2+(r-l)*bitmap.getWidth()/showWidth;
		int b2=t2+(b-t)*bitmap.getHeight()/showHeight;
		Rect src = new Rect(l2, t2, r2, b2);
		Rect dst = new Rect(l, t, r, b);
		canvas.drawBitmap(bitmap, src, dst, imgPaint);
	}

	private void drawLargePic(Canvas canvas){
		if( largeImageManager == null ){
			return;
		}
		if( showWidth==0 || showHeight==0 ){
			return;
		}

		int left=showLeft+defaultLeftPadding;//在整个view中的位置
		int top=showTop+defaultTopPadding;
		int right=left+showWidth;
		int bottom=top+showHeight;

		int l = Math.max(0, left);
		int t = Math.max(0, top);
		int r = Math.min(right, viewWidth);
		int b = Math.min(bottom, viewHeight);
		int l2=(l-left)*imgWidth/showWidth;//裁截bitmap的位置
		int t2=(t-top)*imgHeight/showHeight;
		int r2=l2+(r-l)*imgWidth/showWidth;
		int b2=t2+(b-t)*imgHeight/showHeight;
		Rect src = new Rect(l2, t2, r2, b2);
		// Source pixels per display pixel along the height, passed to the manager with the visible
		// source rectangle; tiles are placed with this same ratio on both axes, which relies on
		// the display rectangle keeping the image's proportions.
		float scale = (float)imgHeight/(float)showHeight;
		List<DrawData> drawDataList = largeImageManager.getDrawDataList(scale, src);
		if( drawDataList!=null && drawDataList.size()>0 ){
			for( DrawData drawData:drawDataList ){
				// Each tile's source rectangle is scaled into view coordinates by
				// showHeight/imgHeight, and the whole tile bitmap is stretched over it.
				left = showLeft+defaultLeftPadding + drawData.imgRect.left*showHeight/imgHeight;
				top = showTop+defaultTopPadding + drawData.imgRect.top*showHeight/imgHeight;
				right = showLeft+defaultLeftPadding + drawData.imgRect.right*showHeight/imgHeight;
				bottom = showTop+defaultTopPadding + drawData.imgRect.bottom*showHeight/imgHeight;

				src = new Rect(0, 0, drawData.bitmap.getWidth(), drawData.bitmap.getHeight());
				Rect dst = new Rect(left, top, right, bottom);
				canvas.drawBitmap(drawData.bitmap, src, dst, imgPaint);
			}
			bitmap=null;
		}else{
			// With no tiles available yet, a plain bitmap still held is drawn instead.
			drawNormalPic(canvas);
		}
	}
	
	/**
	 * Pans the display rectangle by one drag step. True comes back when the picture fits the area
	 * exactly, or when the step moved nothing and the edge check for viewEdgeType passes.
	 * firstBack marks a gesture's first step and fixes touchState by the larger component: a step
	 * of (-30, 10) counts as horizontal.
	 */
	protected boolean moveByTouch(int moveLeft,int moveTop, boolean firstBack) {
		if( firstBack ){
			if( Math.abs( moveLeft ) > Math.abs( moveTop ) ){
				touchState = TOUCH_TYPE_HORIZON;
			}else{
				touchState = TOUCH_TYPE_VERTICAL;
			}
		}
		// An image that fits inside the area and exactly fills one dimension does not take the drag at all.
		if( (showHeight==height && showWidth<=width) || (showWidth==width && showHeight<=height) ){
            return true;
		}
		if( moveLeft==0 && moveTop==0 ){
		    return false;
        }
		int left=showLeft;
		int top=showTop;
		
		if( moveLeft!=0 && !lockMoveX){
			// When wider than the area, left stays in [width-showWidth, 0]; the second clamp means
			// a step never pulls the picture back toward a side it already overshoots. Example:
			// width 1000, showWidth 1500, showLeft -400 and step -200 give max(-600, -500) = -500,
			// then min(-500, -400) = -500.
			if( showWidth > width){
				if( moveLeft>0 ){
					if( showLeft<0 ){
						left = Math.min(0, showLeft+moveLeft);
						left = Math.max(left, showLeft);
					}
				}else if( moveLeft<0 ){
					if( showLeft>width-showWidth ){
						left = Math.max(showLeft+moveLeft, width-showWidth);
						left = Math.min(left, showLeft);
					}
				}
			}else if( showWidth < width ){
				if( moveLeft>0 ){
					if( showLeft<width-showWidth ){
						left = Math.min(showLeft+moveLeft, width-showWidth);
						left = Math.max(left, showLeft);
					}
				}else {
					if( showLeft>0 ){
						left = Math.max(0, showLeft+moveLeft);
						left = Math.min(left, showLeft);
					}
				}
			}
		}
		
		// Vertical steps follow the same rules with top, height and showHeight; lockMoveX does not
		// affect them.
		if (moveTop != 0) {
			if (showHeight > height) {
				if (moveTop > 0) {
					if (showTop < 0) {
						top = Math.min(0, showTop+moveTop);
						top = Math.max(top, showTop);
					}
				} else if (moveTop < 0) {
					if (showTop > height-showHeight) {
						top = Math.max(showTop+moveTop, height-showHeight);
						top = Math.min(top, showTop);
					}
				}
			}else if( showHeight < height ){
				if( moveTop>0 ){
					if( showTop<height-showHeight ){
						top = Math.min(showTop+moveTop, height-showHeight);
						top = Math.max(top, showTop);
					}
				}else {
					if( showTop >0 ){
						top = Math.max(0, showTop+moveTop);
						top = Math.min(top, showTop);
					}
				}
			}
		}

		// In fill-in mode any actual movement is applied and returns false; only an unmoved step
		// reaches the edge checks, and with _X or _Y it is checked only when that component is
		// non-zero along the gesture's axis.
		if( showModle == MODLE_FILL_IN) {
			if( top!=showTop || left!=showLeft ){
				showLeft = left;
				showTop = top;
				invalidatePhotoView();
				return false;
			}

			if( viewEdgeType == VIEW_EDGE_TYPE_XY){
				return !isOutRange();
			}else if( viewEdgeType == VIEW_EDGE_TYPE_X){
				if( moveLeft!=0 && touchState == TOUCH_TYPE_HORIZON ){
					return !isOutRange();
				}

			}else if( viewEdgeType == VIEW_EDGE_TYPE_Y){
				if( moveTop!=0 && touchState == TOUCH_TYPE_VERTICAL ){
					return !isOutRange();
				}
			}
		}else if( showModle == MODLE_CENTER_IN || showModle == MODLE_FILL_WIDTH){
			// In the other modes, when the picture is at least as large as the area on either
			// axis, a step that moved nothing on the checked axis forces true; _X and _Y look only
			// at their own axis and a gesture along it.
			boolean fouceGoBack = false;
			if( showWidth >= width || showHeight >= height ){
				if( viewEdgeType == VIEW_EDGE_TYPE_XY){
					fouceGoBack = top==showTop && left==showLeft;
				}else if( viewEdgeType == VIEW_EDGE_TYPE_X){
					if( moveLeft!=0 && touchState == TOUCH_TYPE_HORIZON ){
						fouceGoBack = left==showLeft;
					}
				}else if( viewEdgeType == VIEW_EDGE_TYPE_Y){
					if( moveTop!=0 && touchState == TOUCH_TYPE_VERTICAL ){
						fouceGoBack = top==showTop;
					}
				}

			}
			if( !fouceGoBack && (top!=showTop || left!=showLeft) ){
				showLeft = left;
				showTop = top;
				invalidatePhotoView();
			}else if( fouceGoBack ){
				return true;
			}
			return fouceGoBack;
		}
        return false;
    }
	
	/**
	 * Inner-area coordinates; the padding offset is not added.
	 */
	public RectF getDisplayRectF(){
		return new RectF(showLeft, showTop, showLeft+showWidth, showTop+showHeight);
	}
	//如果图片位置不合理，就返回一个合理的位置
	protected RectF getAdjustedRectF() {
		boolean needRecotry = isOutRange();
		if( !needRecotry ){//如果图片在合理范围内，不需要调整
			return null;
		}
		int left = showLeft;
		int top = showTop;
		int recorvyWidth = showWidth;
		int recorvyHeight = showHeight;
		if( showModle==MODLE_FILL_IN ){
			// A picture zoomed below its fitted size is restored to it, scaled about its own
			// center by the height ratio, then shifted to cover the area. Example: fitted
			// 1080x1920 shrunk to 540x960 at (270,480) gives ratio 2 and center (540,960), so left
			// 540-270*2 = 0 and top 960-480*2 = 0.
			if( showWidth<minShowWidth || showHeight<minShowHeight ){
				recorvyWidth = minShowWidth;
				recorvyHeight = this.minShowHeight;
			}
			float scaleWH = (float)recorvyHeight/(float)showHeight;
			int l4center = left + showWidth/2;
			int t4center = top + showHeight/2;
			left = (int) (l4center - (l4center-left)*scaleWH);
			top = (int) (t4center - (t4center-top)*scaleWH);

			if( left>0 ){
				left=0;
			}
			if( left+recorvyWidth < width ){
				left = width-recorvyWidth;
			}
			if( top>0 ){
				top=0;
			}
			if( top+recorvyHeight< height ){
				top = height-recorvyHeight;
			}
			// A picture whose top had come down to or below the area's top edge is snapped back to
			// the top.
			if( showTop>=0 ){
				top=0;
			}
			return new RectF(left, top, left+recorvyWidth, top+recorvyHeight);

		}else if( showModle==MODLE_CENTER_IN ){
			// At or below the fitted width the fitted rectangle is returned centered; otherwise
			// each axis smaller than the area is centered and each larger one has its gaps closed.
			if( showWidth <= minShowWidth ){
				return new RectF((width-minShowWidth)/2, (height-minShowHeight)/2,
						(width+minShowWidth)/2, (height+minShowHeight)/2);

			}
			if(  showWidth <= width ){
				left = (width-showWidth)/2;
			}else if( left > 0 ){
			    left = 0;
			}else if( left+showWidth < width ){
				left=width-showWidth;
			}

			if(  showHeight <= height ){
				top = (height-showHeight)/2;
			}else if( top > 0 ){
				top = 0;
			}else if( top+showHeight < height ){
				top=height-showHeight;
			}
			return new RectF(left, top, left+recorvyWidth, top+recorvyHeight);

		}else if( showModle==MODLE_FILL_WIDTH){
			// A width below the area snaps back to the fitted size at left 0; vertically a short
			// picture is centered and a tall one has its gaps closed.
			if( showWidth >= width ){
				if( left > 0 ){
					left = 0;
				}else if( left+showWidth < width ){
					left=width-showWidth;
				}
			}else{
				recorvyWidth=minShowWidth;
				recorvyHeight=minShowHeight;
				left = 0;
			}
			if( recorvyHeight <= height ){
				top = (height-recorvyHeight)/2;
			}else{
				if( top > 0 ){
					top = 0;
				}else if( top+recorvyHeight < height ){
					top=height-recorvyHeight;
				}
			}
            return new RectF(left, top, left+recorvyWidth, top+recorvyHeight);
		}
		return null;
	}
	
	/**
	 * Floats are truncated, and the size is truncated right or bottom minus the truncated origin,
	 * so edges land on whole pixels.
	 */
	protected void setShowRectF(RectF rectF){
		showLeft = (int) rectF.left;
		showTop = (int) rectF.top;
		showWidth = (int) rectF.right-showLeft;
		showHeight = (int) rectF.bottom-showTop;
		invalidatePhotoView();
	}

	/**
	 * Zooms by scaleChangeX about the view point (centerX, centerY), keeping that point over the
	 * same image pixel. A step that would push the width past SCALE_MAX times the fitted width is
	 * dropped whole; there is no lower bound here. Both sizes come from the new image scale, so
	 * they keep the image's proportions apart from truncation. Example: a 2000-pixel image fitted
	 * at 1000 (defaultScale 0.5) grown to 2000 gives imgScale 1 and reports 1/0.5 = 2.
	 */
	protected void adjustScale(float scaleChangeX, float centerX, float centerY) {
		if( showWidth*scaleChangeX/minShowWidth > SCALE_MAX ){
			return;
		}
		lockMoveX = false;
		float showL = centerX-defaultLeftPadding;
		float showT = centerY-defaultTopPadding;
		
		//缩放后相对原图的比例
		float imgScale = showWidth*scaleChangeX/imgWidth;
		showWidth = (int) (imgWidth*imgScale);
		showHeight = (int) (imgHeight*imgScale);
		showLeft = (int) (showL - (showL-showLeft)*scaleChangeX);
		showTop = (int) (showT - (showT-showTop)*scaleChangeX);
		if(  onScaleChangeListener!=null ){
			onScaleChangeListener.onScaleChange( imgScale/defaultScale);
		}
		
		invalidatePhotoView();
	}

	//根据双击的坐标，放大到某个详细尺寸
    protected RectF getDoubleTapRectF(float centerX, float centerY) {
		lockMoveX=false;
        int l = (int) centerX - defaultLeftPadding;
        int t = (int) centerY - defaultTopPadding;
        int newWidth;
        int newHeight;
        if( showWidth/(float)minShowWidth < SCALE_MID ){
            newWidth = (int) (minShowWidth*SCALE_MID);
            newHeight = (int) (minShowHeight*SCALE_MID);
        }else if( showWidth/(float)minShowWidth < SCALE_MAX ){
			newWidth = (int) (minShowWidth*SCALE_MAX);
			newHeight = (int) (minShowHeight*SCALE_MAX);
		}else {
			newWidth = minShowWidth;
			newHeight = minShowHeight;
		}
        int l2 = (int) (l - (l-showLeft)*(newWidth/(float)showWidth));
        int t2 = (int) (t - (t-showTop)*(newWidth/(float)showWidth));
        // These clamps make a larger picture cover the area; a smaller one ends right- or
        // bottom-aligned, which center-in and fill-width then replace, while fill-in keeps it.
        l2=Math.max(Math.min(0, l2),width-newWidth);
        t2=Math.max(Math.min(0, t2),height-newHeight);
		if( showModle==MODLE_CENTER_IN ){
			if( newWidth <= width ){
				l2 = (width-newWidth)/2;
			}else if( l2 > 0 ){
			    l2 = 0;
			}else if( l2+newWidth < width ){
				l2=width-newWidth;
			}

			if( newHeight <= height ){
				t2 = (height-newHeight)/2;
			}else if( t2 > 0 ){
				t2 = 0;
			}else if( t2+newHeight < height ){
				t2=height-newHeight;
			}
		}else if( showModle==MODLE_FILL_WIDTH){
			if( newWidth >= width ){
				if( l2 > 0 ){
					l2 = 0;
				}else if( l2+newWidth < width ){
					l2=width-newWidth;
				}
			}else{
				newWidth=minShowWidth;
				newHeight=minShowHeight;
				l2 = 0;
			}
			if( newHeight <= height ){
				t2 = (height-newHeight)/2;
			}else{
				if( t2 > 0 ){
					t2 = 0;
				}else if( t2+newHeight < height ){
					t2=height-newHeight;
				}
			}
		}
        
    	return new RectF(l2, t2, l2+newWidth, t2+newHeight);
    }

    //判断图片是否在合理位置，比如，是否左右到了边界，还能有空余位置
	protected boolean isOutRange() {
		if( showModle == MODLE_FILL_IN ){
			if( showLeft>0 || showTop>0 ){
				return true;
			}
			if( showLeft+showWidth < width || showTop+showHeight < height ){
				return true;
			}
			return false;
		}else if( showModle==MODLE_CENTER_IN ){
			if( minShowHeight==height ){
				if( showTop>0 || showTop+showHeight< height ){
					return true;
				}
				if( (showLeft<=0 && showLeft+showWidth>=width)
						|| showLeft*2+showWidth==width){
					return false;
				}
				return true;
			}else{
				if( showLeft>0 || showLeft+showWidth< width ){
					return true;
				}
				if( (showTop<=0 && showTop+showHeight>=height)
						|| showTop*2+showHeight==height){
					return false;
				}
				return true;
			}

		}else if( showModle==MODLE_FILL_WIDTH){
			if( showWidth<width ){
				return true;
			}
			if( showLeft>0 || showLeft+showWidth< width ){
				return true;
			}
			if(  showHeight < height ){
				if( showTop==(height-showHeight)/2){
					return false;
				}
			}else if( showTop <= 0 ){
				return false;
			}
			return true;
		}
    	return false;
	}

    /**
     * Each redraw request also pushes the position to the location listener, so it sees every pan,
     * zoom and reset.
     */
    private void invalidatePhotoView(){
		invalidate();
		noticeLocationChanger();
	}

	private void noticeLocationChanger(){
		if( onLocationChangeListener!=null ){
			PhotoImageData photoImageData = new PhotoImageData();
			// imageViewRect is the inner area's size, not the full view's.
			photoImageData.imageViewRect = new Rect(0, 0, width, height);
			// Both axes of this rectangle use the inner drawing area as origin.
			photoImageData.drawRect = new Rect(showLeft, showTop,
					showLeft+showWidth, showTop+showHeight);
			onLocationChangeListener.onChange(photoImageData);
		}
	}

	@Override
	public void onBlockImageLoadSuccess() {
		// postInvalidate queues the redraw on the view's message queue, so a finished tile load
		// can request it from any thread.
		postInvalidate();
	}
}
