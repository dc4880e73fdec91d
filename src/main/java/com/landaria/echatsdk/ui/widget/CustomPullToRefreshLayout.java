package com.landaria.echatsdk.ui.widget;

public class CustomPullToRefreshLayout {
    public Object setCallback(MoveCallback moveCallback) {
        return null;
    }

    public interface MoveCallback {
        boolean isUp();

        boolean isDown();

        boolean isAnimationMoving();

        void moveNow(boolean up);
    }
}
