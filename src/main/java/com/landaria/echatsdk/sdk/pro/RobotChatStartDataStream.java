package com.landaria.echatsdk.sdk.pro;

public class RobotChatStartDataStream implements IDataStream {
}
