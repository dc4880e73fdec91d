/*
 * Draws a window behind the status and navigation bars with chosen bar colours, and pads a root
 * view so its content clears those bars and the soft keyboard. The padding listener only sees
 * non-zero system bar insets once enableEdgeToEdge has let the window pass them to its content.
 */
package com.telvatia.module.core.helper;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.telvatia.pelsavel.util.resource.ResourceUtil;

public class SystemBarHelper {
    /**
     * 启用 EdgeToEdge 与导航栏颜色
     * @param window
     * @param statusColorRes
     * @param navigationColorRes
     */
    public static void enableEdgeToEdge(Window window, int statusColorRes, int navigationColorRes) {
        // 启用 EdgeToEdge（让 WindowInsets 生效）
        WindowCompat.setDecorFitsSystemWindows(window, false);

        // 禁用系统导航栏对比度强制
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the system may place a translucent scrim behind the navigation bar;
            // turning that off lets the colour set below show as given.
            window.setNavigationBarContrastEnforced(false);
        }

        // 设置状态栏和导航栏颜色
        window.setStatusBarColor(ResourceUtil.getColor(statusColorRes));
        // Both arguments are resolved through ResourceUtil.getColor, so callers pass colour
        // resource ids rather than ARGB values.
        window.setNavigationBarColor(ResourceUtil.getColor(navigationColorRes));
    }

    /**
     * 给根布局添加上下内边距
     * @param rootViewContainer
     */
    public static void applyWindowInsetsPadding(View rootViewContainer, boolean ignoreTop, boolean ignoreBottom) {
        // The listener replaces any earlier one on this view and runs again on every insets
        // change, so the bottom padding follows the keyboard opening and closing.
        ViewCompat.setOnApplyWindowInsetsListener(rootViewContainer, (v, insets) -> {
            // Top padding is overwritten, not added to layout padding; with ignoreTop true it
            // becomes 0 even if the layout set some.
            int top = ignoreTop ? 0 : insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            int bottom = 0;

            if (!ignoreBottom) {
                // 导航栏与键盘的高度
                bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.ime()).bottom;
            }

            // Only top and bottom change; left and right padding are kept as they were.
            v.setPadding(v.getPaddingLeft(), top, v.getPaddingRight(), bottom);
            // Insets are returned unconsumed so child views still receive them.
            return insets;
        });
    }
}
