/* Stand-in for the Weibo SDK 10+ share API (com.sina.weibo.sdk; the served 11.x needs its native libraries and the Weibo app): the text of a share. */
package com.sina.weibo.sdk.api;

public class TextObject {

    public String text;
}
