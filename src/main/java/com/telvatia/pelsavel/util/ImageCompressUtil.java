/*
 * Decodes image files or bytes into downscaled ARGB_8888 bitmaps whose shorter side is capped at a
 * width limit and whose area is capped at a pixel total. For most inputs, a BitmapRegionDecoder
 * reads the image tile by tile at a power-of-two sample size, and each tile is drawn scaled onto
 * one target canvas that is turned to match the EXIF orientation. PNG and GIF paths, and paths the
 * region decoder fails on, go through a BitmapFactory route that samples first and then scales. A
 * separate helper decodes a file with a fixed sample size picked from its longest side.
 */
package com.telvatia.pelsavel.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.ExifInterface;

import com.telvatia.pelsavel.util.android.BitmapUtil;

public class ImageCompressUtil {

	/**
	 * Tile edge in decoded pixels; a tile spans block times the sample size in source pixels, so
	 * each region decode yields at most 400×400 pixels.
	 */
	private static final int block = 400;

	private static final Bitmap.Config sBitmapConfig = Bitmap.Config.ARGB_8888;

	public static Bitmap compressImageTo1080P(String pathName) {
		return compressImage(pathName, 1080, 1920 * 1080);
	}

	public static Bitmap compressImageTo720P(String pathName) {
		return compressImage(pathName, 720, 1280 * 720);
	}

	public static Bitmap compressImageTo640P(String pathName) {
		return compressImage(pathName, 640, 1280 * 600);
	}

	public static Bitmap compressImage(String pathName, int imageMaxWidth, int imageJPEGMaxPixel) {
		if (StringUtil.isEmpty(pathName)) {
			return null;
		}

		if (pathName.toLowerCase().endsWith(".png")
				|| pathName.toLowerCase().endsWith(".gif")) {
			return compressUseBitmapFactory(pathName, imageMaxWidth, imageJPEGMaxPixel);
		}

		BitmapRegionDecoder bitmapRegionDecoder = null;
		try {

			bitmapRegionDecoder = BitmapRegionDecoder.newInstance(pathName,
					false);

			return compressBitmap(bitmapRegionDecoder, imageMaxWidth,
					imageJPEGMaxPixel, BitmapUtil.getOrientation(pathName));

		} catch (Exception e) {
			// Any failure while opening or tiling with the region decoder falls back to a
			// whole-file BitmapFactory decode with the same limits.
			e.printStackTrace();

			return compressUseBitmapFactory(pathName, imageMaxWidth,
					imageJPEGMaxPixel);
		} finally {
			// Recycling is done only after compressBitmap has drawn every tile into its own new
			// bitmap, so the returned image no longer needs the decoder.
			if (bitmapRegionDecoder!= null) {
				bitmapRegionDecoder.recycle();
			}

		}
	}

	/**
	 * Runs the same tiling on in-memory data, but the caller supplies the EXIF orientation, and
	 * any failure gives null with no fallback.
	 */
	public static Bitmap compressImage(byte[] bytes, int imageMaxWidth,
			int imageJPEGMaxPixel, int orientation) {
		if (bytes == null) {
			return null;
		}

		BitmapRegionDecoder bitmapRegionDecoder = null;
		try {
			bitmapRegionDecoder = BitmapRegionDecoder.newInstance(bytes, 0,
					bytes.length, false);
			return compressBitmap(bitmapRegionDecoder, imageMaxWidth,
					imageJPEGMaxPixel, orientation);

		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			if (bitmapRegionDecoder != null) {
				bitmapRegionDecoder.recycle();
			}

		}

		return null;
	}

	private static Bitmap compressBitmap(BitmapRegionDecoder bitmapRegionDecoder, int imageMaxWidth,
			int imageJPEGMaxPixel, int orientation) throws Exception {
		if (bitmapRegionDecoder == null) {
			return null;
		}

		int rawWidth = bitmapRegionDecoder.getWidth();
		int rawHeight = bitmapRegionDecoder.getHeight();
		if (rawWidth <= 0 || rawHeight <= 0) {
			return null;
		}

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		options.inPreferredConfig = sBitmapConfig;

		// The shorter side is scaled down to imageMaxWidth
		int imageWidth;
		int imageHeight;
		// Only when both sides exceed the limit is the shorter side set to it and the longer
		// scaled in proportion: 4000×3000 at 1080 gives 1440×1080, while 4000×900 stays unscaled
		// here.
		if (rawWidth > imageMaxWidth && rawHeight > imageMaxWidth) {
			if (rawWidth > rawHeight) {
				imageWidth = rawWidth * imageMaxWidth / rawHeight;
				imageHeight = imageMaxWidth;
			} else {
				imageWidth = imageMaxWidth;
				imageHeight = rawHeight * imageMaxWidth / rawWidth;
			}
		} else {
			imageWidth = rawWidth;
			imageHeight = rawHeight;
		}

		int jpegPixel = imageWidth * imageHeight;
		// If the area still exceeds the cap, both sides shrink by the square root of the ratio:
		// 3000×3000 at limit 1080 first becomes 1080×1080 = 1166400 pixels, and a 921600 cap
		// scales that by about 0.889 to roughly 960×960.
		if (jpegPixel > imageJPEGMaxPixel) {
			int newWidth = (int) (imageWidth * Math.sqrt((float) imageJPEGMaxPixel / jpegPixel));
			imageHeight = imageHeight * newWidth / imageWidth;
			imageWidth = newWidth;
		}

		// Linear ratio between source and target, e.g. sqrt(12000000 / 1555200) ≈ 2.78 for
		// 4000×3000 down to 1440×1080.
		double scale = Math.sqrt((double) (rawWidth * rawHeight)
				/ (imageWidth * imageHeight));

		// Largest power of two below the scale factor
		int displaySampleSize = 1;
		// For a scale of 2.78 the loop stops at 2, so tiles decode at half resolution and the
		// canvas shrinks them the rest of the way.
		while (displaySampleSize * 2 < scale) {
			displaySampleSize *= 2;
		}
		options.inSampleSize = displaySampleSize;

		Bitmap bitmap = null;
		Canvas canvas = null;
		// Flip-vertical is drawn the same way as a 180° turn; for every turn, rotating about the
		// origin puts the drawing at negative coordinates, and the translate shifts it back inside
		// the bitmap, whose sides are swapped for quarter turns.
		if (orientation == ExifInterface.ORIENTATION_ROTATE_180 || orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL) {
			bitmap = Bitmap.createBitmap(imageWidth, imageHeight, sBitmapConfig);
			canvas = new Canvas(bitmap);
			canvas.rotate(180);
			canvas.translate(-imageWidth, -imageHeight);

		} else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
			bitmap = Bitmap.createBitmap(imageHeight, imageWidth, sBitmapConfig);
			canvas = new Canvas(bitmap);
			canvas.rotate(90);
			canvas.translate(0, -imageHeight);

		} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
			bitmap = Bitmap.createBitmap(imageHeight, imageWidth, sBitmapConfig);
			canvas = new Canvas(bitmap);
			canvas.rotate(-90);
			canvas.translate(-imageWidth, 0);

		} else {
			bitmap = Bitmap.createBitmap(imageWidth, imageHeight, sBitmapConfig);
			canvas = new Canvas(bitmap);
		}

		// Counts round up so the right and bottom edges are covered; 4000×3000 with stride 800
		// gives 5 columns and 4 rows, the last row only 600 source pixels tall.
		int stride = block * displaySampleSize;
		int horizontalCount = rawWidth / stride + (rawWidth % stride > 0 ? 1 : 0);
		int verticalCount = rawHeight / stride + (rawHeight % stride > 0 ? 1 : 0);
		for (int i = 0; i < horizontalCount; i++) {
			for (int j = 0; j < verticalCount; j++) {
				int left = i * stride;
				int top = j * stride;
				int right = Math.min(rawWidth, (i + 1) * stride);
				int bottom = Math.min(rawHeight, (j + 1) * stride);

				Bitmap partOfBitmap = bitmapRegionDecoder.decodeRegion(new Rect(left, top, right, bottom), options);
				// A tile that decodes to nothing usable is skipped, leaving that area of the
				// target unpainted.
				if (!BitmapUtil.isUsable(partOfBitmap)) {
					continue;
				}

				Rect src = new Rect(0, 0, partOfBitmap.getWidth(), partOfBitmap.getHeight());
				// Source coordinates map proportionally into target space, with the far edge taken
				// from the decoded size times the sample size; the tile at source 800,0 decoded to
				// 400×400 at sample 2 lands at 288,0 to 576,288 in a 1440×1080 target.
				Rect dst = new Rect(left * imageWidth / rawWidth, top * imageHeight / rawHeight,
						(left + partOfBitmap.getWidth() * displaySampleSize) * imageWidth / rawWidth,
						(top + partOfBitmap.getHeight() * displaySampleSize) * imageHeight / rawHeight);
				canvas.drawBitmap(partOfBitmap, src, dst, null);
			}
		}

		return bitmap;
	}

	/**
	 * Hands back the input itself when either side is within the limit; otherwise it draws a new
	 * bitmap whose shorter side equals the limit, so 2000×1500 at 1080 becomes 1440×1080, and the
	 * input is left as is.
	 */
	public static Bitmap compressBitmap(Bitmap bitmap, int imageMaxWidth) {
		if (!BitmapUtil.isUsable(bitmap)) {
			return null;
		}

		int rawWidth = bitmap.getWidth();
		int rawHeight = bitmap.getHeight();

		if (rawWidth <= imageMaxWidth && rawHeight <= imageMaxWidth) {
			return bitmap;
		}

		if (rawWidth <= imageMaxWidth || rawHeight <= imageMaxWidth) {
			return bitmap;
		}

		int imageWidth;
		int imageHeight;
		if (rawWidth > rawHeight) {
			imageWidth = imageMaxWidth * rawWidth / rawHeight;
			imageHeight = imageMaxWidth;
		} else {
			imageHeight = imageMaxWidth * rawHeight / rawWidth;
			imageWidth = imageMaxWidth;
		}

		Bitmap tempBitmap = Bitmap.createBitmap(imageWidth, imageHeight, sBitmapConfig);
		Canvas canvas = new Canvas(tempBitmap);

		Rect src = new Rect(0, 0, rawWidth, rawHeight);
		Rect dst = new Rect(0, 0, imageWidth, imageHeight);
		canvas.drawBitmap(bitmap, src, dst, null);

		return tempBitmap;
	}

	public static Bitmap compressUseBitmapFactory(String pathName, int imageMaxWidth, int imageJPEGMaxPixel) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			options.inPreferredConfig = sBitmapConfig;

			BitmapFactory.decodeFile(pathName, options);
			int rawWidth = options.outWidth;
			int rawHeight = options.outHeight;

			// Doubles the sample size until the sampled area fits the cap: 4000×3000 against
			// 2073600 goes 1, 2, 4 and decodes about 1000×750, which compressBitmap then returns
			// unchanged at a 1080 limit.
			int maxSampleSize = 1;
			int pixelSize  = rawWidth * rawHeight;

			while (pixelSize > maxSampleSize * maxSampleSize * imageJPEGMaxPixel) {
				maxSampleSize *= 2;
			}

			options.inJustDecodeBounds = false;
			options.inSampleSize = maxSampleSize;

			Bitmap bitmap = BitmapFactory.decodeFile(pathName, options);
			if (!BitmapUtil.isUsable(bitmap)) {
				return null;
			}

			return compressBitmap(bitmap, imageMaxWidth);

		} catch (Exception e) {
			return null;
		}
	}

	public static String imageBase64String(String path) {
		return BitmapUtil.bitmapToString(decodeSampledBitmapFromFile(path));
	}

	public static Bitmap decodeSampledBitmapFromFile(String path) {
		// First decode with inJustDecodeBounds=true to check dimensions
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options);

		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		return bitmap;
	}

	private static int calculateInSampleSize(
			BitmapFactory.Options options) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		final int max = (height > width) ? height : width;
		// The longest side picks the factor: over 4000 gives 5, over 3000 gives 4, over 2000 gives
		// 3, and anything smaller still gets 2.
		return (max > 4000) ? 5 : ((max > 3000) ? 4
				: ((max > 2000) ? 3 : 2));
	}
}
