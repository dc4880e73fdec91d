package com.landaria.imagebrowser;

import android.app.Activity;
import android.widget.ImageView;
import com.landaria.echatsdk.ui.activity.EChatChatActivity;
import com.landaria.imagebrowser.model.ImagesModel;

public class ImageBrowser {
    public static void finishImageBrowser() {
    }

    public static int getCurrentPosition() {
        return 0;
    }

    public static ImagesModel getActivityImageList() {
        return null;
    }

    public static void updateShowImageUrl(int currentPosition, String path) {
    }

    public static ImageView getCurrentImageView() {
        return null;
    }

    public static Object with(EChatChatActivity eChatChatActivity) {
        return null;
    }

    public static Object with(Activity activity) {
        return null;
    }
}
