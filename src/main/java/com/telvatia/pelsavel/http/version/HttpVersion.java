/*
 * Declares three public string constants, each an underscore-prefixed suffix value, with no
 * behavior.
 */
package com.telvatia.pelsavel.http.version;

public class HttpVersion {
	public static final String SUFFIX_COMMON = "_xx_suffix_common";
	public static final String SUFFIX_1 = "_xx_suffix_1";
	public static final String SUFFIX_2 = "_xx_suffix_2";
}
