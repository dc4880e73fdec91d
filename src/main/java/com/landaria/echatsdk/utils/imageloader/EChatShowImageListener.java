/*
 * Callback invoked with the view and image uri once an image shows successfully.
 */
package com.landaria.echatsdk.utils.imageloader;

import android.view.View;

public interface EChatShowImageListener {
    void onSuccess(View view, String imageUri);
}
