/*
 * Fills the view with a grid of the rain bitmap, each row drawn more transparent than the one
 * above. The bitmap is decoded once in the constructor and scaled into square cells on each draw.
 */
package com.telvatia.pelsavel.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.telvatia.pelsavel.R;

public class RebateBackView extends View
{
    private Bitmap rainBitmap;
    private Paint rainPaint;

    public RebateBackView(Context context)
    {
        this(context, null);
    }

    public RebateBackView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RebateBackView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        rainBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_rebate_rain);

        rainPaint = new Paint();
        rainPaint.setAntiAlias(true);
    }


    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        int viewWidth = canvas.getWidth();
        int viewHeight = canvas.getHeight();

        int bitmapWidth = rainBitmap.getWidth();
        int bitmapHeight = rainBitmap.getHeight();

        // Cells are a fiftieth of the width but never narrower than the bitmap. At 1080 px wide
        // with a 30 px bitmap, 1080 / 50 = 21 is raised to 30, giving 36 columns; leftover pixels
        // on the right and bottom stay empty.
        int itemSize = viewWidth / 50;

        if (itemSize < bitmapWidth)
        {
            itemSize = bitmapWidth;
        }

        int hNum = viewWidth / itemSize;
        int vNum = viewHeight / itemSize;

        // When the view is shorter than one cell, vNum is 0 and the loop body never runs, so the
        // division by vNum is never reached.
        for (int i = 0; i < vNum; i++)
        {
            // Alpha falls linearly with the row and is lowered by 16, then clamped at 0. With four
            // rows, the rows get 239, 175, 111 and 47.
            int alpha = (255 * (vNum - i) / vNum) - 16;
            if (alpha < 0)
            {
                alpha = 0;
            }
            rainPaint.setAlpha(alpha);
            for (int j = 0; j < hNum; j++)
            {
                // The whole bitmap is stretched into a square cell, so a non-square bitmap is
                // distorted.
                Rect sourceRect = new Rect(0, 0, bitmapWidth, bitmapHeight);
                Rect destRect = new Rect(j * itemSize, i * itemSize, j * itemSize + itemSize, i * itemSize + itemSize);
                canvas.drawBitmap(rainBitmap, sourceRect, destRect, rainPaint);
            }
        }
    }
}
