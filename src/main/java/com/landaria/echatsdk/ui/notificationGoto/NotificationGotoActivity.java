package com.landaria.echatsdk.ui.notificationGoto;

public class NotificationGotoActivity {
}
