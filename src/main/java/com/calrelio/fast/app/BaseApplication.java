/*
 * Runs once when the application process starts and sets up process-wide services. It first stores
 * itself in static fields, so getContext can hand out an application context. It then initializes,
 * in order, key-value storage, crash reporting, utility helpers and logging, install attribution,
 * screen-size adaptation, analytics pre-init and the customer-service client.
 */
package com.calrelio.fast.app;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.fm.openinstall.Configuration;
import com.fm.openinstall.OpenInstall;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.utils.CountDownManager;
import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import com.umeng.commonsdk.UMConfigure;

import java.util.Locale;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.AutoSizeLog;

public class BaseApplication extends Application {
    /**
     * Assigned in onCreate; getContext returns null if it is called before onCreate has run.
     */
    private static BaseApplication mContext;
    private static BaseApplication instance;

    public static BaseApplication getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        instance = this;
        MultiDex.install(this);
        // MMKV.initialize has to run before any MMKV storage is opened, so it comes ahead of the
        // StorageMgr calls here and the getDeviceUUId call further down.
        MMKV.initialize(this);
        MMKV.setLogLevel(MMKVLogLevel.LevelNone);
        StorageMgr.getInstance().initMMKV();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        Utils.init(this);
        // Turns off LogUtils output for the whole process.
        LogUtils.getConfig().setLogSwitch(false);  // 控制日志开关

        // The built configuration goes to init with the app key.
        Configuration configuration = new Configuration.Builder()
                .androidId(StorageMgr.getInstance().getDeviceUUId())//是否采集AndroidId
                .serialNumber("")//是否采集SerialNumber
                .build();
        // preInit is called before init, and init receives the Configuration built above, whose
        // androidId is the device UUID read from StorageMgr.
        OpenInstall.preInit(getApplicationContext()) ;
        // getContext() already returns this instance here, because mContext was assigned at the
        // start of onCreate.
        OpenInstall.init(getContext(),"YOUR_OPENINSTALL_APP_KEY", configuration);

        // 初始化
        CountDownManager.getInstance();
        // Lays pages out against a 375 by 812 dp design size, scaled by screen width, so a view
        // 375 dp wide spans the full width on any device; system font scaling is excluded, and the
        // listener only logs each target's class name before and after adaptation.
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .setDesignWidthInDp(375)
                .setDesignHeightInDp(812)
                .setBaseOnWidth(true)
                .setUseDeviceSize(false)
                .setExcludeFontScale(true)
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.getClass().getName()));
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.getClass().getName()));
                    }
                });
        // Analytics is only pre-initialized here, with a null third argument.
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY",null);
        initMeiqiaSDK();
    }


    /**
     * Starts the customer-service client with its app key; the result arrives in a callback that
     * only logs the client id or the failure message under the tag TAG, so a failed init does not
     * stop startup.
     */
    private void initMeiqiaSDK() {
        //初始化美洽
        MQManager.setDebugMode(true);
        String meiqiaKey = "YOUR_MEIQIA_APP_KEY";
        MQConfig.init(this, meiqiaKey, new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                Log.d("TAG", "meiqiaKey--onSuccess-" + clientId);

            }

            @Override
            public void onFailure(int code, String message) {
                Log.d("TAG", "meiqiaKey-onFailure--" + message);
            }
        });
    }
}
