/*
 * Runs a foreground service that repeatedly reads the stored user and stops itself once no expiry
 * time is still in the future. onCreate registers the notification channel and enters the
 * foreground; each onStartCommand (re)starts a self-rescheduling runnable on the handler. Each run
 * calls checkVipExpiry, which parses expiry strings through isVipValid, then reposts itself with a
 * delay chosen by user type. On expiry, stopVpnAndService shows a toast and posts true on the
 * "vip_expired" LiveEventBus channel. onDestroy cancels the pending run.
 */
package com.calrelio.fast.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app1.debug1.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * VIP时长状态监控服务
 */
public class VipMonitorService extends Service {

    private static final String CHANNEL_ID = "vip_monitor_channel";
    private static final String TAG = "TAG";
    /**
     * 5*60*1000 is 300000 ms, logged as 300000/60000 = 5 minutes; the type-2 interval below is
     * 3600000 ms, logged as 60.
     */
    private static final long CHECK_INTERVAL_NORMAL = 5 * 60 * 1000;      // 非付费用户5分钟检查
    private static final long CHECK_INTERVAL_VIP = 60 * 60 * 1000;        // 付费用户60分钟检查

    private Handler mHandler;
    private Runnable mCheckRunnable;

    @Override
    public void onCreate() {
        super.onCreate();
        // The no-argument Handler binds to the looper of the thread running onCreate, so every
        // check runs on that same thread.
        mHandler = new Handler();
        createNotificationChannel();
        // The channel is created first because on Android O and later a foreground notification
        // must name an existing channel.
        startForeground(1001, createNotification());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command rebuilds the check loop, so repeated starts still leave exactly one
        // pending runnable.
        startVipCheck();
        return START_STICKY; // 被杀死后自动重启
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                "VIP状态监控",
                NotificationManager.IMPORTANCE_LOW  // 低重要性，不弹出
            );
            channel.setDescription("监控VIP有效期状态");
            channel.setShowBadge(false);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    private void startVipCheck() {
        Log.e(TAG, "VIP时间状态监控: ");
        // 避免重复启动时旧的检查任务继续运行
        if (mCheckRunnable != null) {
            mHandler.removeCallbacks(mCheckRunnable);
        }
        mCheckRunnable = new Runnable() {
            @Override
            public void run() {
                // The check runs before rescheduling, so a stop request is issued before the next
                // post is queued.
                checkVipExpiry();
                // 根据用户类型决定下次检查时间
                UserEntity userEntity = StorageMgr.getInstance().getUser();
                long nextInterval = CHECK_INTERVAL_NORMAL;
                if (userEntity != null && userEntity.getUserType() == 2) {
                    nextInterval = CHECK_INTERVAL_VIP;
                }
                Log.e(TAG, "用户类型：" + (userEntity != null ? userEntity.getUserType() : "null") + "，下次检查间隔：" + (nextInterval / 60000) + "分钟");
                // The runnable reposts itself indefinitely; only removeCallbacks in startVipCheck
                // or onDestroy ends the loop.
                mHandler.postDelayed(this, nextInterval);
            }
        };
        // 立即检查一次
        mHandler.post(mCheckRunnable);
    }

    private void checkVipExpiry() {
        UserEntity userEntity = StorageMgr.getInstance().getUser();
        // With no stored user nothing is stopped, and the loop keeps polling at the 5-minute
        // interval.
        if (userEntity == null) {
            return;
        }

        // Any user type other than 1 or 2 leaves this false, so such users are stopped on the
        // first check.
        boolean isVipValid = false;

        // 判断用户类型
        if (userEntity.getUserType() == 2) {
            // 付费会员，检查两个过期时间
            String vipBasicExpired = userEntity.getVip_basic_expired();
            String vipHighExpired = userEntity.getVip_high_expired();
            // 任一有效即算有效
            isVipValid = isVipValid(vipBasicExpired) || isVipValid(vipHighExpired);
        } else if (userEntity.getUserType() == 1) {
            // 免费试用用户
            String freeTrialExpired = userEntity.getFree_trial_expired();
            isVipValid = isVipValid(freeTrialExpired);
        }
        // 过期后立即停止服务
        if (!isVipValid) {
            stopVpnAndService();
        }
    }

    private boolean isVipValid(String expiredTime) {
        // A null or empty expiry string counts as expired.
        if (TextUtils.isEmpty(expiredTime)) {
            return false;
        }
        try {
            // The string must match this pattern and is read in the default time zone; text that
            // fails to parse throws and is caught below as expired.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date expiredDate = sdf.parse(expiredTime);
            Date currentDate = new Date();
            // after is strict, so an expiry equal to the current instant already counts as
            // expired.
            return expiredDate != null && expiredDate.after(currentDate);
        } catch (Exception e) {
            Log.e(TAG, "解析VIP过期时间失败: " + expiredTime, e);
            return false;
        }
    }

    /**
     * 停止服务并提示到期
     * 使用LiveEventBus通知VIP已过期
     */
    private void stopVpnAndService() {
        // 停止当前服务
        stopSelf();
        // The toast and event are still sent after stopSelf, because stopSelf only requests
        // shutdown and does not end this method.
        ToastUtils.showShort("你的套餐使用时长已到期");
        LiveEventBus.get("vip_expired").post(true);

    }

    private Notification createNotification() {
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_success)
                .setContentTitle("VPN状态监控")
                .setContentText("VPN状态监控")
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setAutoCancel(false);
        return notification.build();
    }

    @Override
    public void onDestroy() {
        // Removing the runnable here also drops the repost queued by the last run.
        if (mHandler != null && mCheckRunnable != null) {
            mHandler.removeCallbacks(mCheckRunnable);
        }
        super.onDestroy();
    }
}
