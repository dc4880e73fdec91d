/*
 * Drawable whose bitmap field is set later; it draws nothing until then and afterwards draws the
 * bitmap at the top-left.
 */
package com.tormetec.bbs.utlis;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

class URLDrawable extends BitmapDrawable {

   protected Bitmap bitmap;

   @Override
   public void draw(Canvas canvas) {
       if(bitmap != null) {
           canvas.drawBitmap(bitmap, 0, 0, getPaint());
       }
   }
}
