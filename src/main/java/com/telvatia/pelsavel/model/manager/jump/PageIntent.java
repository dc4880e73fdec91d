/*
 * Holds one product bean in a static field; the getter hands it out once, then clears it, so a
 * second call gets null.
 */
package com.telvatia.pelsavel.model.manager.jump;

import com.telvatia.pelsavel.http.bean.daigou.DaigouProductBean;

public class PageIntent {
    public static DaigouProductBean daigouProductBean;

    public static DaigouProductBean getDaigouProductBean() {
        DaigouProductBean temp = daigouProductBean;
        daigouProductBean = null;
        return temp;
    }
}
