/*
 * Draws a horizontal level track. A back line runs between the first and last level icons, and a
 * fill line runs up to the current point. Each level gets an icon with its point written
 * underneath. setSvip picks the paint colours and icon set, setDataList supplies the levels and
 * the current point, and both trigger a redraw; nothing is drawn until the list has data. Icon
 * bitmaps are decoded per drawable and kept in a static map of soft references shared by every
 * instance, so the system may drop them under memory pressure and they are decoded again on the
 * next draw.
 */
package com.telvatia.pelsavel.ui.widget.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.bean.user.member.LevelListBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.BitmapUtil;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberLevelInfoView extends View {

    private Paint mFillPaint;
    private Paint mbackPaint;
    private Paint mTextPaint;
    /**
     * Side length of each icon; also the unit for the horizontal margins around the track.
     */
    private int circleSize;
    private int textSize;
    private int textTopSize;
    private int lineWidth;
    private List<LevelListBean> mDataList;
    private int mCurrentPoint;
    /**
     * Cache keyed by drawable id; because it is static, it outlives any single view.
     */
    private static Map<Integer, SoftReference<Bitmap>> map = new HashMap<>();
    private boolean isSvip = false;
    /**
     * The icon arrays are indexed by a level's position in the list, with one drawable for each of
     * seven positions. The *_1 sets are used for levels whose point is above the current point,
     * and the *_2 sets for levels already reached.
     */
    private int[] svip_id_1 = new int[]{R.drawable.icon_user_yellow_white_v0
            , R.drawable.icon_user_yellow_white_v1
            , R.drawable.icon_user_yellow_white_v2
            , R.drawable.icon_user_yellow_white_v3
            , R.drawable.icon_user_yellow_white_v4
            , R.drawable.icon_user_yellow_white_v5
            , R.drawable.icon_user_yellow_white_v6};

    private int[] svip_id_2 = new int[]{R.drawable.icon_user_yellow_v0
            , R.drawable.icon_user_yellow_v1
            , R.drawable.icon_user_yellow_v2
            , R.drawable.icon_user_yellow_v3
            , R.drawable.icon_user_yellow_v4
            , R.drawable.icon_user_yellow_v5
            , R.drawable.icon_user_yellow_v6};

    private int[] common_id_1 = new int[]{R.drawable.icon_user_purple_v0
            , R.drawable.icon_user_purple_v1
            , R.drawable.icon_user_purple_v2
            , R.drawable.icon_user_purple_v3
            , R.drawable.icon_user_purple_v4
            , R.drawable.icon_user_purple_v5
            , R.drawable.icon_user_purple_v6};

    private int[] common_id_2 = new int[]{R.drawable.icon_user_orange_v0
            , R.drawable.icon_user_orange_v1
            , R.drawable.icon_user_orange_v2
            , R.drawable.icon_user_orange_v3
            , R.drawable.icon_user_orange_v4
            , R.drawable.icon_user_orange_v5
            , R.drawable.icon_user_orange_v6};

    public MemberLevelInfoView(Context context) {
        this(context, null);
    }

    public MemberLevelInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberLevelInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        circleSize = getResources().getDimensionPixelSize(R.dimen.dm36);
        lineWidth  = getResources().getDimensionPixelSize(R.dimen.dm3);
        textSize = getResources().getDimensionPixelSize(R.dimen.dm20);
        textTopSize = getResources().getDimensionPixelSize(R.dimen.dm68);

        mbackPaint = new Paint();
        mbackPaint.setStyle(Paint.Style.FILL);
        mbackPaint.setAntiAlias(true);
        // Paint style does not matter for drawLine; the stroke width sets the thickness of the
        // track lines.
        mbackPaint.setStrokeWidth(lineWidth);

        mFillPaint = new Paint();
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setAntiAlias(true);
        mFillPaint.setStrokeWidth(lineWidth);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(textSize);

        // The view starts in SVIP colours with a fixed current point until the setters are called.
        setSvip(true);
        mCurrentPoint = 1020;
    }


    public void setSvip(boolean isSvip){
        this.isSvip = isSvip;
        mbackPaint.setColor(getResources().getColor(isSvip ? R.color.common_svip_gray : R.color.common_vip_back));
        mFillPaint.setColor(getResources().getColor(isSvip ? R.color.common_svip : R.color.common_vip_fill));
        mTextPaint.setColor(getResources().getColor(isSvip ? R.color.common_svip_txt_color : R.color.common_vip_txt_color));
        invalidate();
    }

    public void setDataList(List<LevelListBean> dataList, int currentPoint){
        mDataList = dataList;
        mCurrentPoint = currentPoint;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!ArrayUtil.hasData(mDataList)){
            return;
        }
        int count = mDataList.size();
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        int circleCenterY = circleSize /2;
        // Icon i spans from i * eachDis + circleSize to i * eachDis + 2 * circleSize, so the icon
        // centres sit 1.5 circleSize in from each edge. Example: width 1000, circleSize 40 and
        // five levels give eachDis = 880 / 4 = 220, with centres at 60, 280, 500, 720 and 940. A
        // single level divides by 1 instead of 0.
        int eachDis = (width - 3 * circleSize) / (count < 2 ? 2 -1 : count- 1);
        // The back line joins the first and last icon centres, from 60 to 940 in the example.
        canvas.drawLine(3 * circleSize/2, circleCenterY, width- 3 * circleSize/2, circleCenterY, mbackPaint);

        // Default when no segment matches: the fill runs to the last icon.
        float index = count -1;
        float progress = 0f;
        for(int i=0; i< count -1; i++){
            LevelListBean levelListBean = mDataList.get(i);
            LevelListBean levelListBean1 = mDataList.get(i + 1);
            // Checks consecutive pairs in list order for the segment whose lower point is reached
            // but whose upper point is not.
            if(mCurrentPoint >= levelListBean.point && mCurrentPoint < levelListBean1.point){
                progress = (float)(mCurrentPoint - levelListBean.point) / (levelListBean1.point - levelListBean.point);
                // Fractions between 0 and 0.5 become 1 - (1 - p)^2, kept within 0.05..0.5, so a
                // small step past a level shows clearly. For example, 0.1 gives 0.19.
                if(progress > 0 && progress < 0.5){
                    progress = 1 - progress;
                    progress = 1 - progress * progress;
                    progress = Math.min(Math.max(progress, 0.05f), 0.5f);
                }
                index = i + progress;
                break;
            }
        }
        int indexInt = (int) index;
        // Splits index back into a segment number and a fraction: 1.19 gives segment 1 and
        // fraction 0.19.
        progress = index -  indexInt;
        // The fill ends at indexInt * eachDis + 2 * circleSize + progress * (eachDis -
        // circleSize), crossing the gap from one icon's right edge to the next icon's left edge.
        // In the example that is 220 + 80 + 0.19 * 180 = 334.2. With index at the last of five
        // levels, it ends at that icon's right edge, 960.
        canvas.drawLine(3 * circleSize/2, circleCenterY ,  indexInt * eachDis + circleSize + progress * (eachDis - circleSize) + circleSize, circleCenterY, mFillPaint);
        for(int i=0; i< count; i++){
            LevelListBean levelListBean = mDataList.get(i);
            int res = 0;
            if(isSvip){
                // An icon counts as reached when its point is at most the current point.
                res = levelListBean.point > mCurrentPoint ? svip_id_1[i] : svip_id_2[i];
            }else{
                res = levelListBean.point > mCurrentPoint ? common_id_1[i] : common_id_2[i];
            }
            Bitmap bitmap = getBitmap(res);
            // A missing bitmap skips only the icon; the label is still drawn.
            if(BitmapUtil.isUsable(bitmap)){
                Rect src = new Rect(0 , 0, bitmap.getWidth(), bitmap.getHeight());
                Rect rect = new Rect( i * eachDis + circleSize , 0, i * eachDis + circleSize * 2, circleSize);
                canvas.drawBitmap(bitmap, src, rect, null);
            }

            String text = levelListBean.point + "";
            float textWidth = mTextPaint.measureText(text);
            // The point text is centred under the icon centre, with its baseline at textTopSize.
            canvas.drawText(text, i * eachDis + 3 * circleSize / 2 - textWidth / 2, textTopSize, mTextPaint);
        }
    }

    private static Bitmap getBitmap(int res){
        try {
            // A cleared reference or an unusable bitmap falls through to decoding again.
            SoftReference softReference = map.get(res);
            Bitmap bitmap = null;
            if (softReference != null) {
                bitmap = (Bitmap) softReference.get();
                if (BitmapUtil.isUsable(bitmap)) {
                    return bitmap;
                }
            }
            // Decodes from the application's resources, since the method is static and has no view
            // context.
            bitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), res);
            if(BitmapUtil.isUsable(bitmap)){
                map.put(res, new SoftReference<Bitmap>(bitmap));
                return bitmap;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
