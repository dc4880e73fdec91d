package com.landaria.echatsdk.core.utils;

import android.app.Activity;
import android.app.Application;
import android.widget.ImageView;
import com.landaria.echatsdk.datalib.EChatDatabase;

public class Utils {
    public static void init(Application applicationContext) {
    }

    public static EChatDatabase getApp() {
        return null;
    }

    public interface Consumer<T> {
        void accept(ImageView imageView);

        void accept(String string);
    }

    public interface OnAppStatusChangedListener {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }

    public interface Supplier<T> {
        ContentResolver get();
    }
}
