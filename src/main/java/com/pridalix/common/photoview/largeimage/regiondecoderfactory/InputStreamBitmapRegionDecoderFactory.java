package com.pridalix.common.photoview.largeimage.regiondecoderfactory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamBitmapRegionDecoderFactory implements IRegionDecoderFactory {

	private InputStream inputStream;

	public InputStreamBitmapRegionDecoderFactory(InputStream inputStream) {
		this.inputStream = inputStream;
	}

	/**
	 * The stream is read through once, so this works only for the first call.
	 */
	@Override
	public BitmapRegionDecoder made() throws IOException {
		return BitmapRegionDecoder.newInstance(inputStream, false);
	}

	@Override
	public void close() throws IOException {
		inputStream.close();
	}
}
