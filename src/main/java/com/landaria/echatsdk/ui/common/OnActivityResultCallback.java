/*
 * Hook for passing an activity result's request code, result code and data onward.
 */
package com.landaria.echatsdk.ui.common;

import android.content.Intent;

public interface OnActivityResultCallback {

    void onActivityResult(int requestCode, int resultCode, Intent data);

}
