/*
 * Abstracts how a BitmapRegionDecoder is created, with close releasing whatever source backs it.
 */
package com.pridalix.common.photoview.largeimage.regiondecoderfactory;

import android.graphics.BitmapRegionDecoder;

import java.io.Closeable;
import java.io.IOException;

public interface IRegionDecoderFactory extends Closeable {
	BitmapRegionDecoder made() throws IOException;
}
