/* Stand-in for the E-Chat SDK's JiaoZi player fork (com.echat.jzvd, not served): the standard player, no controls. */
package com.echat.jzvd;

import android.content.Context;
import android.util.AttributeSet;

public class JZVideoPlayerStandard extends JZVideoPlayer {

    public JZVideoPlayerStandard(Context context) {
        super(context);
    }

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
