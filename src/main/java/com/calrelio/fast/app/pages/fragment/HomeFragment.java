/*
 * Home screen of a VPN client that connects through OpenVPN and tracks the connection in the
 * static StorageMgr.poxyState (0 idle, 1 connected, 2 or 3 connecting), which drives the rotating
 * ring. When a connectivity broadcast reports the network up, a one-shot startup chain runs: it
 * reads install attribution, logs in as a visitor with the device id, then fetches project config
 * and the default node's config in parallel. A tap on the centre group checks the user's expiry
 * fields and, if they are valid, gets VPN consent, starts OpenVPNService and launches the stored
 * node config. A status listener then records the connection, reports it to the server with
 * nodeId, and starts pinging and the VIP monitor service.
 */
package com.calrelio.fast.app.pages.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.calrelio.fast.app.base.BaseMvvMFragment;
import com.calrelio.fast.app.common.AppConfig;
import com.calrelio.fast.app.databinding.FragmentHomeBinding;
import com.calrelio.fast.app.entity.AppEntity;
import com.calrelio.fast.app.entity.ConfigEntity;
import com.calrelio.fast.app.entity.NoticeEntity;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.entity.node.NodeChild;
import com.calrelio.fast.app.entity.node.VpnConfigResponse;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.dialog.ExpiredDialog;
import com.calrelio.fast.app.pages.main.activity.AccountRegisterActivity;
import com.calrelio.fast.app.pages.main.activity.AccountSettingsActivity;
import com.calrelio.fast.app.pages.main.activity.MainActivity;
import com.calrelio.fast.app.service.VipMonitorService;
import com.calrelio.fast.app.utils.AppUpdateUtil;
import com.calrelio.fast.app.utils.BindDataParser;
import com.calrelio.fast.app.utils.ErrorHandler;
import com.calrelio.fast.app.utils.PingScheduler;
import com.calrelio.fast.app.utils.VipCheckUtils;
import com.calrelio.fast.app.view.RotatingRingView;
import com.calrelio.fast.app1.debug1.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.squareup.picasso.Picasso;

import de.blinkt.openvpn.ConnectionStatus;
import de.blinkt.openvpn.OpenVPNStatusListener;
import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ConfigParser;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNThread;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VPNLaunchHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HomeFragment extends BaseMvvMFragment<FragmentHomeBinding> {
    /**
     * Log tag passed to this fragment's Log.d and Log.e calls.
     */
    private String TAG = "MainActivity";
    /**
     * Time in milliseconds of the last tap accepted by startConnect. Taps that come less than 1000
     * ms after it are dropped.
     */
    private long lastClickTime;
    /**
     * Last user returned by fetchUser. Its user type picks which expiry fields are checked.
     */
    private UserEntity mUserEntity;
    /**
     * True from onConnected until a disconnect or an error. stopVpn reports "disconnect" only
     * while it is set, so each connection is reported at most once.
     */
    private boolean isConnect;
    /**
     * Created on the first onConnected and reused for later connections.
     */
    private PingScheduler pingScheduler;
    /**
     * Guards the startup chain so that repeated connectivity broadcasts start it only once.
     * Failure paths reset it so a later broadcast can run the chain again.
     */
    private boolean isRequestExecuted;
    /**
     * Non-null only while registered on the host activity. removeNetworkStateListener relies on
     * that to decide whether to unregister.
     */
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * Cached view reference. The code below goes through binding.rotatingRing instead.
     */
    private RotatingRingView rotatingRing;

    /**
     * Id of the selected or default node, null until one is known. It gates the line card and
     * commitConnectData.
     */
    private Integer nodeId;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sticky, so a node chosen before this view existed is delivered as soon as the view is
        // created. It is tied to the view lifecycle, so the observer stops when the view is
        // destroyed.
        LiveEventBus.get("select_node_city", NodeChild.class).observeSticky(getViewLifecycleOwner(), observer);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // On Android O and later, the OpenVPN service is started again in the foreground when the
        // user is logged in, the stored state says connected (1) and a node config exists.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (StorageMgr.getInstance().isLogin()&&StorageMgr.poxyState==1&&StorageMgr.getInstance().getNodeConfig() != null) {
                getActivity().startForegroundService(new Intent(getActivity(), OpenVPNService.class));
            }
        }
        // Starts idle. updateConnectionUI below then replaces this with the state kept in
        // StorageMgr.
        binding.rotatingRing.setState(0);


        // Observed with the fragment's own lifecycle rather than the view's. A true value tears
        // the tunnel down through stopVpn.
        LiveEventBus.get("vip_expired", Boolean.class).observe(this, success -> {
            if(success){
                stopVpn();
            }
        });

        rotatingRing = binding.rotatingRing;
        // The card stays disabled until a node id arrives from the selection observer or from the
        // default-node request.
        binding.cardLine.setEnabled(nodeId != null);
        binding.cardLine.setOnClickListener(v -> {
            if (nodeId == null) {
                ToastUtils.showShort("节点数据未加载，请稍后重试");
                return;
            }
            // Replaces the shared container and adds a back-stack entry named "line", so pressing
            // back returns to this page.
            LineFragment fragment = LineFragment.newInstance(nodeId);
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .addToBackStack("line")
                    .commit();
        });

        binding.ivTopIcon.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), AccountSettingsActivity.class));
        });
        // poxyState is static and outlives the view, so a re-created view shows the current
        // connection state.
        updateConnectionUI(StorageMgr.poxyState);
        // Once a broadcast reports the network up, the receiver starts the startup chain and
        // refreshes notices and updates.
        setupNetworkStateListener();

        // Only logged-in users can connect. Guests get a toast and are sent to the registration
        // screen.
        binding.group2.setOnClickListener(v -> {
            if (StorageMgr.getInstance().isLogin()) {
                startConnect();
            }else{
                Toast.makeText(getContext(), "请先登录或者注册账号", Toast.LENGTH_SHORT).show();

                startActivity(new Intent(getContext(), AccountRegisterActivity.class));
            }
        });
    }

    /**
     * 通过 observer 更新 tvLineName 文本
     */
    private final Observer<NodeChild> observer = new Observer<NodeChild>() {
        @Override
        public void onChanged(NodeChild cityEntity) {
            // Skipped while detached. Otherwise every UI change, and the nodeId update, runs on
            // the UI thread.
            if(getActivity()!=null) {
                getActivity().runOnUiThread(() -> {
                    // 更新 TextView 显示 name
                    binding.tvLineName.setText(cityEntity.getName());
                    binding.tvLineName.requestLayout();
                    // A null or empty logo clears the icon, so the previous node's logo is not
                    // left showing.
                    if (cityEntity.getLogo() != null && !cityEntity.getLogo().isEmpty()) {
                        Picasso.get()
                                .load(cityEntity.getLogo())
                                .into(binding.ivLineIcon);
                    } else {
                        binding.ivLineIcon.setImageDrawable(null);
                    }
                    ToastUtils.showLong("已选择: " + cityEntity.getName() + "节点，请点击中间连接图标");
                    // nodeId is set inside the posted runnable, so it changes only once the UI
                    // thread has run it. The card is enabled at the same time.
                    nodeId = cityEntity.getId();
                    binding.cardLine.setEnabled(true);
                });
            }
        }
    };

    /**
     * Maps the stored state to a ring state: 1 becomes 1, 2 and 3 both become 2, and 0 becomes 0.
     * Any other value leaves the ring unchanged.
     */
    private void updateConnectionUI(int poxyState) {
        switch (poxyState) {
            case 1: // 已连接
                binding.rotatingRing.setState(1);
                break;
            case 2: // 正在连接
                binding.rotatingRing.setState(2);
                break;
            // State 3 is drawn like connecting, and startConnect likewise treats it as busy.
            case 3:
                binding.rotatingRing.setState(2);
                break;
            case 0: // 未连接
                binding.rotatingRing.setState(0);
                break;
        }
    }

    /**
     * The flag is set before any async work, so broadcasts that arrive while the chain runs do not
     * start a second one. Install params are handled first, and only then the visitor login with
     * the stored device UUID.
     */
    private void executeMixedRequestsInternal() {
        if (isRequestExecuted) return;
        isRequestExecuted = true;
        handleInstallParams(()->{
            doVisitorLoginAndContinue(StorageMgr.getInstance().getDeviceUUId());
        });
    }

    /**
     * 处理安装参数的回调接口
     */
    public interface OnInstallParamsListener {
        /**
         * Called once install data has been handled, or at once when it was already recorded.
         */
        void onParamsReady();
    }

    /**
     * 处理安装参数
     */
    public void  handleInstallParams(OnInstallParamsListener listener) {
        // isFirstInstall() stays false until handleOpenInstallData sets it true. Only then is
        // OpenInstall queried, and later runs go straight to the listener.
        if (!StorageMgr.getInstance().isFirstInstall()) {
            OpenInstall.getInstall(new AppInstallAdapter() {
                @Override
                public void onInstall(@NonNull AppData appData) {
                    String channelCode = appData.getChannel();
                    String bindData = appData.getData();

                    // 使用工具类解析数据
                    BindDataParser.OpenInstallData openInstallData =
                            BindDataParser.parseOpenInstallData(channelCode, bindData);

                    Log.d("OpenInstall","  "+openInstallData);
                    // A null parse result leaves the flag unset, so the next run queries
                    // OpenInstall again.
                    if (openInstallData != null) {
                        handleOpenInstallData(openInstallData);
                    }

                    Log.d("OpenInstall", "getInstall : installData = " + appData);
                    // The chain continues whether or not the data could be parsed.
                    if (listener != null) listener.onParamsReady();
                }
            });
        } else {
            if (listener != null) listener.onParamsReady();
        }
    }

    /**
     * 处理OpenInstall数据
     */
    private void handleOpenInstallData(BindDataParser.OpenInstallData openInstallData) {
        // 获取并保存channelCode
        if (!TextUtils.isEmpty(openInstallData.getChannelCode())) {
            // The channel code is saved only when it is non-empty, so an empty code does not
            // overwrite a stored one.
            StorageMgr.getInstance().saveChannelCode(openInstallData.getChannelCode());
            Log.d("OpenInstall", "保存channelCode: " + openInstallData.getChannelCode());
        }

        // 设置首次安装标志
        StorageMgr.getInstance().setFirstInstall(true);

        // The parsed params map is stored under the key "onpeninstall", exactly as spelled.
        Map<String, String> params = openInstallData.getParams();
        StorageMgr.getInstance().saveMap("onpeninstall", params);

    }



    private void doVisitorLoginAndContinue(String sn) {
        // Logs in with platform "android" and the device id. Results are delivered on the main
        // thread.
        HttpRepository.getInstance().doVisitorLogin("android", sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxJavaHelper.SimpleObserver<UserEntity>(getActivity()) {
                    @Override
                    public void onHandleSuccess(UserEntity result) {
                        // Login flag, user, token and user id are all saved before the config
                        // requests start.
                        StorageMgr.getInstance().setLogin(true);
                        StorageMgr.getInstance().setUser(result);
                        StorageMgr.getInstance().saveToken(result.getAccessToken());
                        StorageMgr.getInstance().saveUserid(String.valueOf(result.getId()));
                        getActivity().runOnUiThread(() -> {
                            if(result.getFree_trial_expired()!=null){
                                String free_trial_expired = result.getFree_trial_expired();
                                // Drops the last three characters. A value in yyyy-MM-dd HH:mm:ss
                                // form loses its ":ss" and is shown down to the minute.
                                free_trial_expired = free_trial_expired.substring(0, free_trial_expired.length() - 3);
                                binding.tvReminder.setText("您的免费加速将于 "+free_trial_expired+" 过期");
                            }
                        });
                        // Config requests start only after the login data has been saved.
                        executeConfigRequests();
                    }

                    @Override
                    public void onHandleFailed(ApiException e) {
                        // Config requests still run after a failed visitor login. The flag is
                        // reset and the receiver kept, so a later network change retries the login.
                        executeConfigRequests();
                        isRequestExecuted = false;
                        ErrorHandler.handleError(e);
                    }
                });
    }

    /**
     * Two requests are zipped. The project config is saved as AppConfig, and the default node is
     * saved and, if VIP checks pass, its config too. Each source maps errors to an empty result
     * through onErrorReturn, so the zip always gets one item from each.
     */
    private void executeConfigRequests() {
        // 1. 项目配置请求
        Observable<List<ConfigEntity>> projectConfigObservable = HttpRepository.getInstance()
                .fetchProjectConfig()
                .doOnNext(configs -> StorageMgr.getInstance().saveConfig(new AppConfig(configs)))
                .onErrorReturn(throwable -> new ArrayList<>())
                .doOnError(throwable -> isRequestExecuted = false);

        // 2. 默认节点和配置请求（使用flatMap确保执行顺序）
        Observable<VpnConfigResponse> nodeConfigObservable = HttpRepository.getInstance()
                .fetchNodeDefault()
                .flatMap(user -> {
                    // 保存默认节点信息
                    StorageMgr.getInstance().setNodeDefault(user);
                    // 默认节点不为空则显示
                    if (user.getDefaultNode() != null) {
                        // The flatMap runs on an io thread, so every view change is posted to the
                        // UI thread.
                        getActivity().runOnUiThread(() -> {
                            binding.tvLineName.setText(user.getDefaultNode().getName());
                            if (user.getDefaultNode().getLogo() != null && !user.getDefaultNode().getLogo().isEmpty()) {
                                Picasso.get()
                                        .load(user.getDefaultNode().getLogo())
                                        .into(binding.ivLineIcon);
                            }
                            binding.cardLine.setEnabled(true);
                        });
                    }else{
                        getActivity().runOnUiThread(() -> {
                            binding.cardLine.setEnabled(false);
                        });
                        // With no default node, nodeId is left unchanged and no node config is
                        // fetched. The empty response still feeds the zip.
                        return Observable.just(new VpnConfigResponse());
                    }
                    // The default node's id becomes nodeId. This happens on the io thread, before
                    // the VIP check.
                    nodeId = user.getDefaultNode().getId();
                    // 检查VIP是否有效
                    boolean hasVipAccess = VipCheckUtils.checkVipExpiry();

                    // The node config is fetched only when VipCheckUtils reports access. It is
                    // saved only when non-empty, so an empty reply keeps the previously stored
                    // config.
                    if (hasVipAccess) {
                        // 如果VIP有效，执行配置请求
                        return HttpRepository.getInstance()
                                .fetchNodeConfig(String.valueOf(user.getDefaultNode().getId())).doOnNext(configResponse -> {
                                    if (configResponse != null && configResponse.getConfig() != null && !configResponse.getConfig().isEmpty()) {
                                        StorageMgr.getInstance().saveNodeConfig(configResponse.getConfig());
                                    }
                                });
                    } else {
                        // 如果VIP无效，直接返回空配置，继续流程
                        return Observable.just(new VpnConfigResponse());
                    }
                })
                .onErrorReturn(throwable -> {
                    // 请求失败时返回空配置
                    Log.e(TAG, "用户或配置请求失败", throwable);
                    // Any failure in the default-node or config request becomes an empty response,
                    // so the zip still emits.
                    return new VpnConfigResponse();
                })
                .doOnError(throwable -> {
                    isRequestExecuted = false;
                });

        // 合并请求并处理结果
        Observable.zip(
                projectConfigObservable.subscribeOn(Schedulers.io()),
                nodeConfigObservable.subscribeOn(Schedulers.io()),
                (configs, nodeConfig) -> {
                    // configs is the empty list when the project config request failed, so this
                    // logs 0.
                    Log.d(TAG, "项目配置数量: " + configs.size());
                    return true;
                }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxJavaHelper.SimpleObserver<Boolean>(getActivity(), false) {
                    @Override
                    public void onHandleSuccess(Boolean result) {
                        // 所有请求都完成后停止监听. After a failed visitor login it stays for the retry.
                        if (isRequestExecuted) removeNetworkStateListener();
                        Log.d(TAG, "所有配置初始化完成");
                    }

                    @Override
                    public void onHandleFailed(ApiException e) {
                        // This failure path clears the flag and removes the receiver, so no
                        // connectivity broadcast restarts the chain until initView registers the
                        // receiver again.
                        isRequestExecuted = false;
                        removeNetworkStateListener();
                        ErrorHandler.handleError(e);
                    }
                });
    }

    private void startConnect() {
        long currentTime = System.currentTimeMillis();
        // Example: an accepted tap at 1000 ms and a second one at 1800 ms differ by 800, so the
        // second is ignored. One at 2100 ms is accepted and becomes the new lastClickTime.
        if (currentTime - lastClickTime < 1000) {
            return; // 忽略快速连续点击
        }
        lastClickTime = currentTime;

        // While connecting, a tap only shows a toast.
        if (StorageMgr.poxyState == 2 || StorageMgr.poxyState == 3) {
            ToastUtils.showShort(R.string.connectting);
            return;
        }

        // While connected, the centre button works as a disconnect.
        if (StorageMgr.poxyState == 1) {
            stopVpn();
            return;
        }
        // The state is set to 2 before the async user fetch, so taps during the fetch hit the busy
        // branch above.
        StorageMgr.poxyState = 2;
        updateConnectionUI(2);
        // 请求获取用户信息
        fetchUser();
    }



    /**
     * 统一处理用户信息获取和VIP验证
     */
    private void fetchUser() {
        // No schedulers are set here, so callbacks run on whatever thread fetchUser delivers on.
        // The UI work in these branches is posted with runOnUiThread.
        HttpRepository.getInstance().fetchUser()
                .subscribe(new RxJavaHelper.SimpleObserver<UserEntity>(getActivity(), false) {
                    @Override
                    public void onHandleSuccess(UserEntity result) {
                        mUserEntity = result;
                        StorageMgr.getInstance().setUser(result);
                        // For user type 2, no VIP date at all (null, empty or "null") resets to
                        // idle and shows the dialog. Two dates that are both past or unparsable
                        // stop the VPN and show the dialog. Any one valid date goes on to
                        // prepareVpn.
                        if (mUserEntity.getUserType() == 2) {
                            String vip_basic_expired = result.getVip_basic_expired();
                            String vip_high_expired = result.getVip_high_expired();

                            if (isActuallyEmpty(vip_basic_expired) && isActuallyEmpty(vip_high_expired)) {
                                StorageMgr.poxyState = 0;
                                getActivity().runOnUiThread(() -> showExpiredDialog());
                            } else if (!isVipValid(vip_basic_expired) && !isVipValid(vip_high_expired)) {
                                stopVpn();
                                showExpiredDialog();
                            } else {
                                prepareVpn();
                            }
                        } else if (mUserEntity.getUserType() == 1) {
                            // For user type 1 only the free-trial date counts. A missing or
                            // expired date resets to idle and shows the dialog.
                            String free_trial_expired = result.getFree_trial_expired();
                            if (isActuallyEmpty(free_trial_expired)) {
                                StorageMgr.poxyState = 0;
                                getActivity().runOnUiThread(() -> showExpiredDialog());
                            } else {
                                if (isVipValid(free_trial_expired)) {
                                    prepareVpn();
                                } else {
                                    StorageMgr.poxyState = 0;
                                    showExpiredDialog();
                                }
                            }
                        }
                    }

                    @Override
                    public void onHandleFailed(ApiException e) {
                        // A failed fetch resets the state to idle, clears the login flag and shows
                        // the server message.
                        StorageMgr.poxyState = 0;
                        getActivity().runOnUiThread(() -> {
                            updateConnectionUI(0);
                            StorageMgr.getInstance().setLogin(false);
                            ToastUtils.showShort(e.getMessage());
                        });
                        ErrorHandler.handleError(e);
                    }
                });
    }

    // 显示过期弹窗
    public void showExpiredDialog() {
        // Resets the ring. The buy action switches the bottom navigation only when the host is
        // MainActivity, and cancel does nothing.
        updateConnectionUI(0);
        ExpiredDialog.show(getActivity(),
                () -> {
                    // 取消按钮
                },
                () -> {
                    // 去购买按钮
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity)getActivity()).selectNavigationItem(R.id.navBuy);
                    }
                });
    }

    /**
     * 检查VIP是否有效
     */
    private boolean isVipValid(String expiredTimeStr) {
        // The date is parsed as yyyy-MM-dd HH:mm:ss in the default locale. It is valid only if it
        // lies strictly after now, and any parse failure counts as expired.
        if (TextUtils.isEmpty(expiredTimeStr)) return false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date expireDate = sdf.parse(expiredTimeStr);
            Date currentDate = new Date();
            return expireDate != null && expireDate.after(currentDate);
        } catch (Exception e) {
            return false;
        }
    }

    // 判断字符串是否为空或为 "null"
    public static boolean isActuallyEmpty(String str) {
        // Treats the literal text "null" as empty as well as null and "".
        return str == null || str.length() == 0 || "null".equals(str);
    }

    /**
     * VpnService.prepare returns an Intent when the user must still grant VPN consent; that Intent
     * is launched through launcher. A null result means consent is already held, so the tunnel
     * starts at once.
     */
    private void prepareVpn() {
        if (StorageMgr.poxyState != 1) {
            if (NetworkUtils.isConnected()) {
                Intent intent = VpnService.prepare(getActivity());
                if (intent != null) {
                    launcher.launch(intent);
                } else {
                    startOpen();
                }
            } else {
                // With no network, the state is reset to idle and the ring updated on the UI
                // thread.
                ToastUtils.showShort(R.string.connect_network);
                getActivity().runOnUiThread(() -> {
                    updateConnectionUI(0);
                });
                StorageMgr.poxyState = 0;
            }
        } else {
            // Reached when already connected: it disconnects and shows a toast if stopVpn returns
            // true.
            if (stopVpn()) ToastUtils.showShort(R.string.disconnect_sus);
        }
    }


    /**
     * 打开Open VPn链接
     */
    private boolean isVpnListenerRegistered = false;

    private void startOpen() {
        // OpenVPNThread keeps its listeners statically, so this flag stops the same listener from
        // being added twice by this instance. onDestroy removes it.
        if (!isVpnListenerRegistered) {
            OpenVPNThread.addStatusListener(mStatusListener);
            isVpnListenerRegistered = true;
        }
        // On O and later the service must be started as a foreground service.
        Intent intent = new Intent(getActivity(), OpenVPNService.class);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            getActivity().startForegroundService(intent);
        } else {
            getActivity().startService(intent);
        }
        // The profile is launched 500 ms after the service start is requested. The delay is posted
        // on the calling thread's looper.
        new Handler().postDelayed(() -> {
            startCnLine();
        }, 500);
    }

    /*
     * 上传节点状态
     */
    private void commitConnectData(String status) {
        // 检查nodeId是否有效（避免提交无效数据）
        if (nodeId == null) return;

        // Reports the node status ("connect" or "disconnect") with platform "android" and the
        // current nodeId. The result is only logged.
        HttpRepository.getInstance()
                .fetchNodeDataCommit("android", status, nodeId)
                .subscribe(new RxJavaHelper.SimpleObserver<Object>(getActivity()) {
                    @Override
                    public void onHandleSuccess(Object result) {
                        Log.e("TAG", "reult-String--" + result);
                    }

                    @Override
                    public void onHandleFailed(ApiException e) {
                        super.onHandleFailed(e);

                    }
                });
    }


    /*
     * 开启链接
     */
    private void startCnLine() {
        // Parsing and the extra 500 ms wait run off the main thread. Any exception, including a
        // missing config, returns the ring and the state to idle.
        new Thread(() -> {
            try {
                String config = StorageMgr.getInstance().getNodeConfig();
                ConfigParser cp = new ConfigParser();
                cp.parseConfig(new StringReader(config));
                VpnProfile vp = cp.convertProfile();
                // The parsed profile is registered as the temporary profile before it is launched.
                ProfileManager.setTemporaryProfile(getActivity(), vp);
                Thread.sleep(500);
                VPNLaunchHelper.startOpenVpn(vp, getActivity());
            } catch (Exception e) {
                e.printStackTrace();
                getActivity().runOnUiThread(() -> {
                    StorageMgr.poxyState = 0;
                    updateConnectionUI(0);
                });
            }
        }).start();
    }


    /*
      *  断开VPN连接
      */
    public boolean stopVpn() {
        // Stops the OpenVPN thread and the VIP monitor, then resets the state on the UI thread. It
        // returns false only if one of these steps throws.
        try {
            OpenVPNThread.stop();
            stopVipMonitorService();
            getActivity().runOnUiThread(() -> {
                StorageMgr.poxyState = 0;
                updateConnectionUI(StorageMgr.poxyState);
            });
            // isConnect is true only after onConnected, so a connection that never came up sends
            // no disconnect report.
            if (isConnect) {
                commitConnectData("disconnect");
                isConnect = false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Started from onConnected and stopped by stopVpn. On O and later it is started as a
     * foreground service.
     */
    private void startVipMonitorService() {
        Intent intent = new Intent(getActivity(), VipMonitorService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().startForegroundService(intent);
        } else {
            getActivity().startService(intent);
        }
    }

    private void stopVipMonitorService() {
        Intent intent = new Intent(getActivity(), VipMonitorService.class);
        getActivity().stopService(intent);
    }

    /**
     * Status listener for OpenVPNThread. Plain status changes are ignored, and only connect,
     * disconnect and error change state.
     */
    private OpenVPNStatusListener mStatusListener = new OpenVPNStatusListener() {
        @Override
        public void onStatusChanged(ConnectionStatus status, String error) {
        }

        @Override
        public void onConnected() {
            // The state is set right away on the listener's thread. The ring, isConnect and the
            // monitor service are updated later on the UI thread.
            StorageMgr.poxyState = 1;
            commitConnectData("connect");
            if (pingScheduler == null) {
                pingScheduler = new PingScheduler();
            }
            pingScheduler.startPing();
            getActivity().runOnUiThread(() -> {
                updateConnectionUI(1);
                isConnect = true;
                startVipMonitorService(); // 连接成功时启动监控
            });
        }

        @Override
        public void onDisconnected() {
            // Stops pinging and resets to idle. No disconnect report is sent here; that happens
            // only through stopVpn.
            if (pingScheduler != null) {
                pingScheduler.stopPing();
            }
            getActivity().runOnUiThread(() -> {
                updateConnectionUI(0);
                StorageMgr.poxyState = 0;
                isConnect = false;
            });
        }

        @Override
        public void onError(String error) {
            // Same reset as a disconnect, plus a failure toast.
            if (pingScheduler != null) {
                pingScheduler.stopPing();
            }
            getActivity().runOnUiThread(() -> {
                updateConnectionUI(0);
                isConnect = false;
                StorageMgr.poxyState = 0;
                ToastUtils.showShort("连接失败,退出当前连接 ");
            });
        }
    };


    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment is started. Granted consent starts the tunnel, and a refusal resets to idle.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    startOpen();
                } else {
                    getActivity().runOnUiThread(() -> {
                        updateConnectionUI(0);
                    });
                    StorageMgr.poxyState = 0;
                    updateConnectionUI(StorageMgr.poxyState);
                }

            });

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver is registered on the activity; initView registers it again.
        removeNetworkStateListener();
    }

    @Override
    public void onDestroy() {
        // Removing the listener here keeps OpenVPN callbacks from reaching this destroyed
        // fragment.
        super.onDestroy();
        // The status listeners are static, so a destroyed page leaves them.
        OpenVPNThread.removeStatusListener(mStatusListener);
    }

    private void setupNetworkStateListener() {
        // Any existing receiver is unregistered first, so returning through initView does not
        // register it twice.
        removeNetworkStateListener();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver();
        getActivity().registerReceiver(networkChangeReceiver, filter);
    }

    private void removeNetworkStateListener() {
        if (networkChangeReceiver != null) {
            try {
                // Unregister errors are only logged, and the field is cleared either way.
                getActivity().unregisterReceiver(networkChangeReceiver);
            } catch (Exception e) {
                Log.e(TAG, "取消注册广播接收器失败", e);
            }
            networkChangeReceiver = null;
        }
    }

    private class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast with the network up refreshes notices and checks for updates, even
            // after the startup chain has finished.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                boolean isNetworkAvailable = NetworkUtils.isConnected();
                // 如果未执行过请求则启动
                if (isNetworkAvailable && !isRequestExecuted) {
                    executeMixedRequestsInternal();
                }
                // 更新公告和检查更新
                if (isNetworkAvailable) {
                    updateNotice();
                    updateApp();
                }
            }
        }
    }

    private void updateApp() {
        // Version string handed to AppUpdateUtil, which compares it with the server's update data.
        // The listener callbacks do nothing.
        String currentVersion = "3.0.5";
        HttpRepository.getInstance().fetchApkUpdate()
                .subscribe(new RxJavaHelper.SimpleObserver<Object>(getActivity()) {
                    @Override
                    public void onHandleSuccess(Object data) {
                        AppUpdateUtil.with(getActivity())
                                .setCurrentVersion(currentVersion)
                                .handleUpdateData(data, new AppUpdateUtil.OnUpdateListener() {
                                    @Override
                                    public void onUpdateAvailable(AppEntity appEntity) {
                                    }

                                    @Override
                                    public void onNoUpdate() {
                                    }

                                    @Override
                                    public void onUpdateCanceled() {

                                    }

                                    @Override
                                    public void onDownloadStart() {

                                    }

                                    @Override
                                    public void onDownloadComplete() {

                                    }

                                    @Override
                                    public void onInstallStart() {

                                    }

                                    @Override
                                    public void onError(String error) {

                                    }
                                });
                    }

                    @Override
                    public void onHandleFailed(ApiException e) {

                    }
                });
    }

    private void updateNotice() {
        // 首先尝试使用本地缓存数据
        List<String> localList = StorageMgr.getInstance().getStringList();
        // Cached titles are shown at once, before the network reply arrives.
        if (localList != null && !localList.isEmpty()) {
            binding.marqueeText.setTextListAsString(localList, "      ");
        }

        // 然后异步获取最新数据
        HttpRepository.getInstance().fetchNotice()
                .subscribe(new RxJavaHelper.SimpleObserver<List<NoticeEntity>>(getActivity()) {
                    @Override
                    public void onHandleSuccess(List<NoticeEntity> data) {
                        // An empty or null reply keeps the cached titles on screen and in storage.
                        if (data == null || data.isEmpty()) {
                            return;
                        }
                        List<String> newTitles = new ArrayList<>();
                        for (NoticeEntity item : data) {
                            // Null items and null titles are skipped.
                            if (item != null && item.getTitle() != null) {
                                newTitles.add(item.getTitle());
                            }
                        }
                        if (!newTitles.isEmpty()) {
                            // Titles are saved and shown only when at least one remains, joined
                            // with six spaces in the marquee.
                            StorageMgr.getInstance().saveStringList(newTitles);
                            binding.marqueeText.setTextListAsString(newTitles, "      ");
                        }
                    }
                });
    }


}
