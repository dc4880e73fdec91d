/*
 * Lists the names of the channels that native code and Flutter use to exchange data: three event
 * channels, four method channels and one channel for callbacks from Flutter pages.
 */
package com.telvatia.pelsavel.flutter;

public enum FlutterChannel {

    //Event Channel
    EVENT_CHANNEL_ENV("com.pridalix/flutter_event/env"),
    EVENT_CHANNEL_USERINFO("com.pridalix/flutter_event/userinfo"),
    EVENT_CHANNEL_DEVICEINFO("com.pridalix/flutter_event/deviceinfo"),

    //Method Channel
    METHOD_CHANNEL_TAGA("com.pridalix/flutter_method/get_taga"),
    METHOD_CHANNEL_TAGQ("com.pridalix/flutter_method/get_tagq"),
    METHOD_CHANNEL_NTAG("com.pridalix/flutter_method/get_ntag"),
    METHOD_CHANNEL_SETTAG("com.pridalix/flutter_method/set_tag"),

    //Flutter页面方法回调Channel
    FLUTTER_METHOD_CHANNEL("com.pridalix/flutter_method_channel");

    /**
     * The channel string. toString returns it, so string concatenation and any API taking a name
     * via toString use the channel name.
     */
    private String name;

    private FlutterChannel(String name){
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
