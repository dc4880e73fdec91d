/* Stand-in for the Weibo SDK 10+ share API (com.sina.weibo.sdk; the served 11.x needs its native libraries and the Weibo app): what is shared. */
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public TextObject textObject;
}
