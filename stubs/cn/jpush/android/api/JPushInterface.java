/* Stand-in for the JPush SDK (not served: only the server SDK is): no push service; keeps the tags it is handed. */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    public static Set<String> tags;
    public static int tagsSequence;

    public static void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tagsSequence = sequence;
        JPushInterface.tags = tags;
    }
}
