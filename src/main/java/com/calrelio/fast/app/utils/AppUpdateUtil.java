/*
 * Turns a server's update reply into an AppEntity, decides by a dotted version comparison whether
 * to offer it, and if so shows a force or recommend dialog on the Activity. The reply may be a
 * Boolean, an AppEntity, a Map or any object Gson can serialize. Choosing "立即更新" queues the APK in
 * the system DownloadManager, and a one-shot BroadcastReceiver waits for that download id. The
 * finished file then goes to the package installer through an ACTION_VIEW intent. Progress and
 * errors go to the OnUpdateListener stored by handleUpdateData, so call setCurrentVersion first
 * and handleUpdateData before any dialog or download callback can reach the listener.
 */
package com.calrelio.fast.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.calrelio.fast.app.entity.AppEntity;

import java.math.BigInteger;
import java.util.Map;

public class AppUpdateUtil {

    /**
     * Dialogs are shown only when this is an Activity; it is also used to register the receiver,
     * read display density, show the toast and start the installer.
     */
    private Context mContext;
    private DownloadManager mDownloadManager;
    /**
     * Set by startDownload from enqueue and read both by the receiver and installApk, so on one
     * instance only the most recently enqueued download is recognised.
     */
    private long mDownloadId;
    /**
     * Assigned only in handleUpdateData; every use null-checks it, so calling showUpdateDialog or
     * startDownload directly simply skips the callbacks.
     */
    private OnUpdateListener mUpdateListener;
    private Gson mGson;
    private String mCurrentVersion; // 当前版本号
    private boolean mIgnoreVersionCheck = false; // 是否忽略版本检查（强制显示更新）

    /**
     * For an offered update the callbacks run in this order: onUpdateAvailable, then
     * onDownloadStart, onDownloadComplete and onInstallStart; onError can follow onUpdateAvailable
     * or onDownloadStart.
     */
    public interface OnUpdateListener {
        void onNoUpdate(); // 没有更新
        void onUpdateAvailable(AppEntity appEntity); // 有更新，提供AppEntity对象
        void onUpdateCanceled(); // 用户取消更新
        void onDownloadStart(); // 下载开始
        void onDownloadComplete(); // 下载完成
        void onInstallStart(); // 开始安装
        void onError(String errorMessage); // 错误信息
    }

    // 私有构造方法，防止外部直接实例化
    private AppUpdateUtil(Context context) {
        this.mContext = context;
        this.mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        this.mGson = new Gson();
    }

    // 静态工厂方法，每次返回新实例
    public static AppUpdateUtil with(Context context) {
        // No shared state: version, listener and download id belong to the instance returned here.
        return new AppUpdateUtil(context);
    }

    /**
     * 设置当前版本号
     * @param currentVersion 当前应用的版本号，例如 "1.0.1"
     * @return AppUpdateUtil实例，支持链式调用
     */
    public AppUpdateUtil setCurrentVersion(String currentVersion) {
        // Left null or empty, shouldShowUpdate treats every reply as a new version.
        this.mCurrentVersion = currentVersion;
        Log.d("AppUpdateUtil", "设置当前版本: " + currentVersion);
        return this;
    }

    /**
     * 兼容处理 - 接收任意类型的服务器返回数据
     */
    public void handleUpdateData(Object dataObject, OnUpdateListener listener) {
        // Stored before any branch so that later asynchronous events, such as button clicks and
        // the download broadcast, reach the same listener.
        this.mUpdateListener = listener;

        Log.d("AppUpdateUtil", "处理更新数据: " + dataObject);
        Log.d("AppUpdateUtil", "数据类型: " + (dataObject != null ? dataObject.getClass().getSimpleName() : "null"));
        Log.d("AppUpdateUtil", "当前版本: " + mCurrentVersion);

        // 1. 布尔值 true 表示没有版本更新
        if (dataObject instanceof Boolean && (Boolean) dataObject) {
            Log.d("AppUpdateUtil", "没有版本更新");
            if (listener != null) {
                listener.onNoUpdate();
            }
            return;
        }

        // 2. 处理AppEntity对象
        if (dataObject instanceof AppEntity) {
            AppEntity appEntity = (AppEntity) dataObject;
            if (shouldShowUpdate(appEntity)) {
                handleAppUpdate(appEntity);
            } else {
                Log.d("AppUpdateUtil", "当前版本已是最新，不需要更新");
                if (listener != null) {
                    listener.onNoUpdate();
                }
            }
            return;
        }

        // 3. 处理Map类型
        if (dataObject instanceof Map) {
            Map<?, ?> dataMap = (Map<?, ?>) dataObject;
            // A null result means Gson threw while converting.
            AppEntity appEntity = convertMapToAppEntity(dataMap);
            if (appEntity != null) {
                if (shouldShowUpdate(appEntity)) {
                    handleAppUpdate(appEntity);
                } else {
                    Log.d("AppUpdateUtil", "当前版本已是最新，不需要更新");
                    if (listener != null) {
                        listener.onNoUpdate();
                    }
                }
            } else {
                Log.e("AppUpdateUtil", "数据转换失败");
                if (listener != null) {
                    listener.onError("数据格式错误");
                }
            }
            return;
        }

        // 4. 尝试用Gson转换
        try {
            // 如果是其他类型的对象，尝试转换为AppEntity
            String jsonString = mGson.toJson(dataObject);
            AppEntity appEntity = mGson.fromJson(jsonString, AppEntity.class);
            // Unlike the Map branch, this path needs a versionCode, otherwise the input is
            // reported as an unknown format.
            if (appEntity != null && !TextUtils.isEmpty(appEntity.getVersionCode())) {
                Log.d("AppUpdateUtil", "Gson转换成功");
                if (shouldShowUpdate(appEntity)) {
                    handleAppUpdate(appEntity);
                } else {
                    Log.d("AppUpdateUtil", "当前版本已是最新，不需要更新");
                    if (listener != null) {
                        listener.onNoUpdate();
                    }
                }
                return;
            }
        } catch (Exception e) {
            Log.e("AppUpdateUtil", "Gson 转换失败", e);
        }

        // Reached when Gson threw or produced an entity without a versionCode.
        Log.e("AppUpdateUtil", "未知的数据类型: " + (dataObject != null ? dataObject.getClass().getSimpleName() : "null"));
        if (listener != null) {
            listener.onError("未知的数据格式: " + (dataObject != null ? dataObject.getClass().getSimpleName() : "null"));
        }
    }

    /**
     * 判断是否需要显示更新提示
     * @param appEntity 服务器返回的版本信息
     * @return true: 需要更新; false: 不需要更新
     */
    private boolean shouldShowUpdate(AppEntity appEntity) {
        // 1. 如果设置忽略版本检查
        if (mIgnoreVersionCheck) {
            Log.d("AppUpdateUtil", "忽略版本检查，强制显示更新");
            return true;
        }

        // 2. 如果当前版本为空，强制显示更新
        if (TextUtils.isEmpty(mCurrentVersion)) {
            // Missing version data on either side defaults to showing the update rather than
            // hiding it.
            Log.w("AppUpdateUtil", "未设置当前版本号，默认显示更新");
            return true;
        }

        // 3. 如果服务器版本为空，强制显示更新
        if (TextUtils.isEmpty(appEntity.getVersionCode())) {
            Log.w("AppUpdateUtil", "服务器版本号为空，默认显示更新");
            return true;
        }

        String currentVersion = mCurrentVersion;
        String serverVersion = appEntity.getVersionCode();

        Log.d("AppUpdateUtil", "版本对比 - 当前: " + currentVersion + ", 服务器: " + serverVersion);

        // 4. 比较版本号，服务器版本 > 当前版本时才显示更新
        int comparisonResult = compareVersions(currentVersion, serverVersion);
        // Example: current "1.0.1", server "1.0.2" gives -1, so true; equal versions give 0 and an
        // older server version gives 1, both false.
        boolean shouldUpdate = comparisonResult < 0;

        Log.d("AppUpdateUtil", "需要更新: " + shouldUpdate);
        return shouldUpdate;
    }

    /**
     * 比较两个版本号
     * @param version1 版本号1 (例如: 1.0.1)
     * @param version2 版本号2 (例如: 1.0.2)
     * @return <0: version1 < version2; =0: version1 = version2; >0: version1 > version2
     */
    private int compareVersions(String version1, String version2) {
        // A null side counts as equal, but shouldShowUpdate has already returned for empty values
        // before calling here.
        if (version1 == null || version2 == null) {
            return 0;
        }

        // 移除可能存在的非数字字符
        version1 = version1.replaceAll("[^\\d.]", "");
        version2 = version2.replaceAll("[^\\d.]", "");

        String[] arr1 = version1.split("\\.");
        String[] arr2 = version2.split("\\.");

        // The shorter version is padded with zeros: "1.2" equals "1.2.0" and "1.2" is less than
        // "1.2.1".
        int maxLength = Math.max(arr1.length, arr2.length);

        for (int i = 0; i < maxLength; i++) {
            // BigInteger keeps long numeric segments from overflowing, and empty segments such as
            // the middle of "1..2" count as 0.
            BigInteger num1 = (i < arr1.length && !arr1[i].isEmpty()) ? new BigInteger(arr1[i]) : BigInteger.ZERO;
            BigInteger num2 = (i < arr2.length && !arr2[i].isEmpty()) ? new BigInteger(arr2[i]) : BigInteger.ZERO;

            // The first differing segment decides, numerically: "1.10" is greater than "1.9"
            // because 10 > 9.
            if (num1.compareTo(num2) < 0) return -1;
            if (num1.compareTo(num2) > 0) return 1;
        }

        return 0;
    }

    /**
     * Round-trips the Map through JSON so Gson matches its keys to AppEntity fields; returns null
     * on any exception.
     */
    private AppEntity convertMapToAppEntity(Map<?, ?> map) {
        try {
            String jsonString = mGson.toJson(map);
            AppEntity appEntity = mGson.fromJson(jsonString, AppEntity.class);

            if (appEntity != null) {
                Log.d("AppUpdateUtil", "转换成功 - 版本: " + appEntity.getVersionCode() +
                        ", 类型: " + appEntity.getUpdateType() +
                        ", 文件大小: " + appEntity.getFileSize() +
                        ", 下载链接: " + (appEntity.getDownloadUrl() != null ? "有" : "无"));
            }

            return appEntity;
        } catch (Exception e) {
            Log.e("AppUpdateUtil", "Gson 转换失败", e);
            return null;
        }
    }

    private void handleAppUpdate(AppEntity appEntity) {
        if (appEntity == null) {
            Log.e("AppUpdateUtil", "AppEntity为null");
            if (mUpdateListener != null) {
                mUpdateListener.onError("更新数据为空");
            }
            return;
        }

        // 检查必要字段
        if (TextUtils.isEmpty(appEntity.getDownloadUrl())
                || TextUtils.isEmpty(appEntity.getVersionCode())
                || TextUtils.isEmpty(appEntity.getUpdateType())) {
            Log.e("AppUpdateUtil", "缺少必要的更新信息");
            if (mUpdateListener != null) {
                mUpdateListener.onError("缺少必要的更新信息");
            }
            return;
        }

        String updateType = appEntity.getUpdateType();
        String version = appEntity.getVersionCode();

        Log.d("AppUpdateUtil", "发现新版本: " + version + ", 更新类型: " + updateType + ", 当前版本: " + mCurrentVersion);

        // 通知有更新
        if (mUpdateListener != null) {
            // Fires before the dialog is attempted, so a listener can get onUpdateAvailable
            // followed by onError.
            mUpdateListener.onUpdateAvailable(appEntity);
        }

        // 弹出更新对话框
        if (mContext instanceof Activity) {
            // Checked here as well as in showUpdateDialog, because only this path reports a
            // non-Activity context to the listener.
            showUpdateDialog(appEntity);
        } else {
            Log.e("AppUpdateUtil", "Context不是Activity，无法显示对话框");
            if (mUpdateListener != null) {
                mUpdateListener.onError("无法显示更新对话框");
            }
        }
    }

    /**
     * Public, so it can be called directly; it re-checks the context and logs without notifying
     * the listener.
     */
    public void showUpdateDialog(AppEntity appEntity) {
        if (!(mContext instanceof Activity)) {
            Log.e("AppUpdateUtil", "Context不是Activity，无法显示对话框");
            return;
        }

        Activity activity = (Activity) mContext;
        String updateType = appEntity.getUpdateType();

        // Matched case-insensitively; any other value, including null, gets the recommend dialog.
        if ("force".equalsIgnoreCase(updateType)) {
            // 强制更新：只有"立即更新"和"退出应用"两个按钮
            showForceUpdateDialog(activity, appEntity);
        } else if ("recommend".equalsIgnoreCase(updateType)) {
            // 推荐更新：有"立即更新"和"暂不更新"两个按钮
            showRecommendUpdateDialog(activity, appEntity);
        } else {
            Log.e("AppUpdateUtil", "未知的更新类型: " + updateType);
            // 默认按推荐更新处理
            showRecommendUpdateDialog(activity, appEntity);
        }
    }

    /**
     * 显示强制更新对话框（立即更新和退出应用两个按钮，不可取消）
     */
    private void showForceUpdateDialog(Activity activity, AppEntity appEntity) {
        String updateMessage = buildUpdateMessage(appEntity);

        // Posted to the UI thread so handleUpdateData may be called from a network callback
        // thread.
        activity.runOnUiThread(() -> {
            try {
                // Buttons get null listeners here because setupDialogButtons replaces their click
                // handlers after show().
                AlertDialog alertDialog = new AlertDialog.Builder(activity)
                        .setTitle("发现新版本" + appEntity.getVersionCode())
                        .setMessage(updateMessage)
                        .setCancelable(false) // 强制更新不可取消
                        .setPositiveButton("立即更新", null)
                        .setNegativeButton("退出应用", null)
                        .create();

                // Showing a dialog on a finishing or destroyed Activity would fail, so the dialog
                // is silently skipped in that case.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    alertDialog.show();
                    // Must follow show(): AlertDialog creates its buttons only when shown, and
                    // getButton returns null before that.
                    setupDialogButtons(alertDialog, appEntity, true);
                    Log.d("AppUpdateUtil", "强制更新对话框已显示");
                }
            } catch (Exception e) {
                Log.e("AppUpdateUtil", "显示强制更新对话框失败", e);
            }
        });
    }

    /**
     * 显示推荐更新对话框（有立即更新和暂不更新两个按钮）
     */
    private void showRecommendUpdateDialog(Activity activity, AppEntity appEntity) {
        String updateMessage = buildUpdateMessage(appEntity);

        activity.runOnUiThread(() -> {
            try {
                // Cancelable, so dismissing with back or an outside tap closes the dialog without
                // calling onUpdateCanceled; only the negative button reports that.
                AlertDialog alertDialog = new AlertDialog.Builder(activity)
                        .setTitle("发现新版本")
                        .setMessage(updateMessage)
                        .setCancelable(true)
                        .setPositiveButton("立即更新", null)
                        .setNegativeButton("暂不更新", null)
                        .create();

                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    alertDialog.show();
                    setupDialogButtons(alertDialog, appEntity, false);
                    Log.d("AppUpdateUtil", "推荐更新对话框已显示");
                }
            } catch (Exception e) {
                Log.e("AppUpdateUtil", "显示推荐更新对话框失败", e);
            }
        });
    }

    /**
     * 设置对话框按钮的点击事件、样式，并尝试居中显示
     */
    private void setupDialogButtons(AlertDialog dialog, AppEntity appEntity, boolean isForceUpdate) {
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        // 设置立即更新按钮点击事件
        positiveButton.setOnClickListener(v -> {
            Log.d("AppUpdateUtil", "用户点击立即更新");
            startDownload(appEntity);
            dialog.dismiss();
        });

        // 设置暂不更新/退出应用按钮点击事件
        if (isForceUpdate) {
            // Exit finishes every activity in the task's affinity and ends the process; because
            // System.exit does not return, dismiss runs only when mContext is not an Activity.
            negativeButton.setOnClickListener(v -> {
                Log.d("AppUpdateUtil", "用户点击退出应用");
                if (mContext instanceof Activity) {
                    ((Activity) mContext).finishAffinity();
                    System.exit(0);
                }
                dialog.dismiss();
            });
            negativeButton.setText("退出应用");
        } else {
            negativeButton.setOnClickListener(v -> {
                Log.d("AppUpdateUtil", "用户选择暂不更新");
                if (mUpdateListener != null) {
                    mUpdateListener.onUpdateCanceled();
                }
                dialog.dismiss();
            });
            negativeButton.setText("暂不更新");
        }

        // 设置按钮颜色
        positiveButton.setTextColor(0xFF2196F3);
        negativeButton.setTextColor(0xFF757575);

        // 设置按钮字体大小
        positiveButton.setTextSize(16);
        negativeButton.setTextSize(16);

        // 设置按钮背景
        positiveButton.setBackgroundResource(android.R.color.transparent);
        negativeButton.setBackgroundResource(android.R.color.transparent);

        // 设置按钮内边距
        int paddingHorizontal = dip2px(16);
        int paddingVertical = dip2px(8);
        positiveButton.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        negativeButton.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        // 尝试将按钮居中（注意：这可能会影响按钮的原有布局）
        try {
            // 获取按钮的父布局
            LinearLayout buttonLayout = (LinearLayout) positiveButton.getParent();
            if (buttonLayout != null) {
                // 设置按钮布局的重心为居中
                buttonLayout.setGravity(Gravity.CENTER);

                buttonLayout.setPadding(dip2px(16), dip2px(8), dip2px(16), dip2px(8));
            }
        } catch (Exception e) {
            Log.e("AppUpdateUtil", "设置按钮居中失败", e);
        }
    }

    /**
     * dp转px工具方法
     */
    private int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5
        // + 0.5 = 8.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 构建更新信息消息
     */
    private String buildUpdateMessage(AppEntity appEntity) {
        StringBuilder sb = new StringBuilder();

        // 添加更新说明
        if (!TextUtils.isEmpty(appEntity.getContent())) {
            sb.append(appEntity.getContent());
        } else {
            sb.append("发现新版本，建议更新以获得更好的使用体验。");
        }

        return sb.toString();
    }

    /**
     * 开始下载
     */
    public void startDownload(AppEntity appEntity) {
        // Relies on the fields checked in handleAppUpdate; any failure while building or enqueuing
        // the request is caught below and reported through onError.
        String downloadUrl = appEntity.getDownloadUrl();
        String version = appEntity.getVersionCode();
        Log.d("AppUpdateUtil", "开始下载APK: " + downloadUrl);
        if (mUpdateListener != null) {
            // Sent before the request is built, so onError may follow it if enqueue throws.
            mUpdateListener.onDownloadStart();
        }

        try {
            Uri uri = Uri.parse(downloadUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);

            // 设置下载信息
            request.setTitle("应用更新 " + version);
            request.setDescription("正在下载新版本...");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // 设置下载路径 - 使用版本号命名
            String fileName = "app_update_v" + version + ".apk";
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

            // 设置允许下载的网络类型
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                    DownloadManager.Request.NETWORK_MOBILE);

            // 开始下载
            mDownloadId = mDownloadManager.enqueue(request);

            // 注册下载完成监听器
            registerDownloadReceiver();

            Toast.makeText(mContext, "开始下载新版本...", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            Log.e("AppUpdateUtil", "下载失败", e);
            if (mUpdateListener != null) {
                mUpdateListener.onError("下载失败: " + e.getMessage());
            }
        }
    }

    /**
     * 注册下载完成接收器
     */
    private void registerDownloadReceiver() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // DOWNLOAD_COMPLETE is broadcast for every download, so ids other than this
                // instance's are ignored and the receiver stays registered.
                if (id == mDownloadId) {
                    Log.d("AppUpdateUtil", "下载完成");

                    if (mUpdateListener != null) {
                        mUpdateListener.onDownloadComplete();
                    }

                    // The install runs before unregistering, and the receiver unregisters only
                    // after its own download id has arrived.
                    installApk();

                    // 注销接收器
                    context.unregisterReceiver(this);
                }
            }
        };

        mContext.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * 安装APK
     */
    private void installApk() {
        try {
            // Returns null when the download did not complete successfully, which leads to the
            // "安装文件不存在" error.
            Uri downloadUri = mDownloadManager.getUriForDownloadedFile(mDownloadId);

            if (downloadUri != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(downloadUri, "application/vnd.android.package-archive");
                // NEW_TASK allows starting from a non-Activity context; the read-URI grant lets
                // the installer open the DownloadManager content URI.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                mContext.startActivity(intent);

                if (mUpdateListener != null) {
                    // Reported once the installer activity has been started; the outcome of the
                    // installation itself is never reported.
                    mUpdateListener.onInstallStart();
                }

            } else {
                Log.e("AppUpdateUtil", "安装文件不存在");
                if (mUpdateListener != null) {
                    mUpdateListener.onError("安装文件不存在");
                }
            }

        } catch (Exception e) {
            Log.e("AppUpdateUtil", "安装失败", e);
            if (mUpdateListener != null) {
                mUpdateListener.onError("安装失败: " + e.getMessage());
            }
        }
    }
}
