/*
 * Builds a new BitmapRegionDecoder from a file path on each call to made. It opens no stream of
 * its own, so close has nothing to release.
 */
package com.pridalix.common.photoview.largeimage.regiondecoderfactory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

public class PathBitmapRegionDecoderFactory implements IRegionDecoderFactory {

	private String path;

	public PathBitmapRegionDecoderFactory(String path) {
		this.path = path;
	}


	@Override
	public BitmapRegionDecoder made() throws IOException {
		return BitmapRegionDecoder.newInstance(path, false);
	}

	@Override
	public void close() throws IOException {

	}
}
