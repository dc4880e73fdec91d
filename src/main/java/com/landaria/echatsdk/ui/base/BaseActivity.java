package com.landaria.echatsdk.ui.base;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import androidx.appcompat.app.AppCompatActivity;
import com.landaria.echatsdk.receiver.DownloadCompleteReceiver;
import com.landaria.echatsdk.ui.common.EChatNoChatForwardMessageReceiver;

public class BaseActivity extends AppCompatActivity {
    public Object JZVideoPlayer;
}
