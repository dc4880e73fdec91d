/*
 * Declares an empty class. ImageBrowser stores an instance passed to setImageEngine.
 */
package com.landaria.imagebrowser.engine;

public class EChatEngine {
}
