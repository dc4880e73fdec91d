/*
 * Drives the SDK connection while a scheduled job is active. Each onStartJob closes
 * EChatFasionCoreService if the static notification is showing, repeats that check after 6
 * seconds, flags the scheduler as job-started, asks it to check or connect, and starts a
 * keep-alive message loop. A network listener, registered in onCreate and removed in onDestroy,
 * forwards connectivity changes to ConnectManager. onStopJob and onDestroy clear all pending
 * handler messages, which ends the loop.
 */
package com.landaria.echatsdk.service;

import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.NetworkUtils;
import com.landaria.echatsdk.core.utils.ServiceUtils;
import com.landaria.echatsdk.sdk.pro.ConnectScheduler;
import com.landaria.echatsdk.sdk.pro.ConnectionManager;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.utils.pub.EChatCustoms;
import com.landaria.echatsdk.utils.pub.notification.StaticNotification;

import java.util.Random;

public class EChatCoreJobService extends JobService implements
    NetworkUtils.OnNetworkStatusChangedListener {

  public static final String TAG = "EChat_JobService";

  /**
   * Built on the main looper, so the checks and the keep-alive loop run on the main thread.
   */
  public final KeepAliveHandler handler = new KeepAliveHandler(Looper.getMainLooper());

  public static final int MSG_KEEP_ALIVE = 2;

  public static final int MSG_START_CHECK = 3;

  @Override
  public void onCreate() {
    super.onCreate();
    NetworkUtils.registerNetworkStatusChangedListener(this);
  }

  @Override
  public void onDestroy() {
    if (DebugConfig.isInfoEnabled()) Log.i(TAG, "[Service] Job Service onDestroy ");
    handler.removeCallbacksAndMessages(null);
    NetworkUtils.unregisterNetworkStatusChangedListener(this);
    super.onDestroy();
  }

  @Override
  public boolean onStartJob(JobParameters params) {
    if (params.getExtras() != null) {
      // The stored value is compared with elapsedRealtime, so the scheduler must record the start
      // time on that clock. A missing key reads as 0, which makes the logged delay the time since
      // boot.
      long startTime = params.getExtras().getLong("extra_start_time");
      long delay = SystemClock.elapsedRealtime() - startTime;
      if (DebugConfig.isInfoEnabled()) Log.i(TAG, "[Service] Job Service onStartJob: job " + params.getJobId() + ", delay start -> " + delay + "ms");
    }

    if (!EChatCustoms.isNeverAutoBootService()) {
      checkStaticNotification();
      // The handler runs the same check again after 6000 ms.
      handler.sendEmptyMessageDelayed(MSG_START_CHECK, 6000);
    }

    ConnectScheduler.getInstance().setStartedByJob(true);
    if (DebugConfig.isInfoEnabled()) Log.i(TAG, "[Service] Job Service onStartJob: is job background id: " + params.getJobId());

    if (DebugConfig.isInfoEnabled()) Log.i(TAG, "[Service] Time Update call checkOrConnect()");
    ConnectScheduler.Holder.get().checkOrConnect();

    // start send alive
    int delay = randomInRange(11, 5);
    // randomInRange(11, 5) yields 5 to 11, so the first keep-alive fires after 30 to 66 seconds.
    handler.sendEmptyMessageDelayed(MSG_KEEP_ALIVE, delay * 6 * 1000L);

    // Returning true tells the system the job is still running, so it stays active until it is
    // stopped.
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    handler.removeCallbacksAndMessages(null);
    // 策略为开启或者 scheduled节点未触发时，返回true，需要restart
    boolean needRestart = (!ConnectScheduler.getInstance().isScheduleTriggered() ||
        ConnectionManager.Holder.get().isOpen()) && !EChatCustoms.isNeverAutoBootService();

    if (DebugConfig.isDebugEnabled()) Log.i(TAG, "[Service] Job Service onStopJob, cycle -> " + !ConnectScheduler.Holder.get().isScheduleTriggered() +
        ", open -> " + ConnectionManager.Holder.get().isOpen() + ", never -> " + EChatCustoms.isNeverAutoBootService());
    if (DebugConfig.isInfoEnabled()) Log.i(TAG, "[Service] Job Service onStopJob, need keep task -> " + needRestart);
    // True asks the system to reschedule the job. With the schedule already triggered and the
    // connection closed, needRestart is false. If either condition favours a restart, it is true
    // unless never-auto-boot is set.
    return needRestart;
  }

  /**
   * 产生一个随机数
   */
  public final int randomInRange(int seedNum, int randomNum) {
    // seedNum must be at least randomNum. With 11 and 5, nextInt gives 0 to 10, the value modulo 7
    // gives 0 to 6, and adding 5 gives 5 to 11.
    if (seedNum < randomNum) {
      throw new IllegalArgumentException();
    }
    return (new Random().nextInt(seedNum) % (seedNum - randomNum + 1) + randomNum);
  }

  /** 检测然后关闭 Core Service 用导致的静态通知*/
  public final void checkStaticNotification() {
    // Active notifications are read only on API 26 and above; on lower levels the method does
    // nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      try {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] notifications = manager.getActiveNotifications();
        for (StatusBarNotification notify : notifications) {
          if (notify.getId() == StaticNotification.getForegroundId()) {
            if (DebugConfig.isInfoEnabled()) Log.i(TAG, "[Service] Job Service: have static notification, close Fasion Core Service");
            stopService(new Intent(this, EChatFasionCoreService.class));
            return;
          }
        }
      } catch (Exception e) {
        LogUtils.eTag(TAG, "notification api error", e);
      }
      if (DebugConfig.isInfoEnabled()) Log.i(TAG, "[Service] Job Service: no static notification");
    }
  }

  /**
   * Runs the static notification check for the handler.
   */
  public static void runCloseCheck(EChatCoreJobService service) {
    service.checkStaticNotification();
  }

  @Override
  public void onConnected(NetworkUtils.NetworkType networkType) {
    // Nothing is forwarded while EChatFasionCoreService is running.
    if (ServiceUtils.isServiceRunning(EChatFasionCoreService.class)) return;

    Log.i(TAG, "network is online, wsc");
    if (networkType != null) {
      ConnectManager.getInstance().networkHardwareOn().restoreKeepConnection();
    }
  }

  @Override
  public void onDisconnected() {
    if (ServiceUtils.isServiceRunning(EChatFasionCoreService.class)) return;

    Log.i(TAG, "network is offline, wsd");
    ConnectManager.getInstance().networkHardwareOff();
  }

  public class KeepAliveHandler extends Handler {

    public KeepAliveHandler(Looper looper) {
      super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
      if (msg.what == MSG_KEEP_ALIVE) {
        if (DebugConfig.isDebugEnabled()) Log.i(TAG, "[Service] Job alive " + EChatCoreJobService.this.hashCode());
        // Removing queued copies before re-posting keeps only one keep-alive pending at a time.
        removeMessages(MSG_KEEP_ALIVE);
        // repeat the alive message every 15 seconds
        sendEmptyMessageDelayed(MSG_KEEP_ALIVE, 1000 * 15L);
      } else if (msg.what == MSG_START_CHECK) {
        removeMessages(MSG_START_CHECK);
        runCloseCheck(EChatCoreJobService.this);
      }
    }
  }
}
