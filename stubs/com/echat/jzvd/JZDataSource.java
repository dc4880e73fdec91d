/* Stand-in for the E-Chat SDK's JiaoZi player fork (com.echat.jzvd, not served): the source a player is handed. */
package com.echat.jzvd;

public class JZDataSource {

    public Object source;
    public Object[] objects;

    public JZDataSource(Object source) {
        this.source = source;
    }
}
