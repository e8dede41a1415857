/*
 * Checkout screen for a plan passed in as a serialized PayEntity: it shows the plan, lets the user
 * change the device count, apply a discount code and pick Alipay or WeChat, then asks the server
 * to create a payment. On success it opens UrlWebPayActivity with the returned pay URL, starts
 * polling the payment status every 3 seconds and starts a 30-minute countdown for the order.
 * Polling results decide the outcome: a paid status opens PaySuccessActivity and closes this page,
 * a refunded status closes it, and a failed status only stops polling. The shared
 * CompositeDisposable holds the polling subscription; it is cleared whenever polling stops and
 * disposed in onDestroy.
 */
package com.calrelio.fast.app.pages.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityPayBinding;
import com.calrelio.fast.app.entity.PayChannelsEntity;
import com.calrelio.fast.app.entity.PayEntity;
import com.calrelio.fast.app.entity.PayOderEntity;
import com.calrelio.fast.app.entity.PaymentStatusResponse;
import com.calrelio.fast.app.entity.RedeemCountBean;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.pages.web.UrlWebPayActivity;
import com.calrelio.fast.app.utils.CountDownManager;
import com.calrelio.fast.app.utils.ErrorHandler;
import com.calrelio.fast.app1.debug1.R;
import com.luck.picture.lib.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PayActivity extends BaseMvvmActivity<ActivityPayBinding> {

    // 原单价
    private double originalPrice;
    // 额外设备数量，最少为1
    private int extraDeviceCount = 1;
    // 总价
    private double totalPrice;
    // 抵扣金额，初始为0
    private double discount = 0.0;
    // 支付方式，true为支付宝，false为微信
    private boolean isAlipaySelected = true;
    /**
     * Holds the polling subscription; stopPaymentPolling clears it so a new poll can be added
     * later, and onDestroy disposes it for good.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Order id returned by the server, stored when polling starts; used to stop the countdown and
     * shown on the success page.
     */
    private String orderNo;
    /**
     * Number of status requests made in the current poll; flatMap increments it, takeUntil and the
     * error handler compare it with 60, and stopPaymentPolling resets it to 0.
     */
    private int pollingCount;
    /**
     * Plan read from the intent in getOrderData; stays null if the extra is missing or unreadable,
     * and performPayment and startOrder then refuse to continue.
     */
    private PayEntity order;
    private int productId;
    /**
     * Plan title; picks the device and duration labels in updateDviceCount and is sent to the
     * success page as the package name.
     */
    private String orderTitle;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 初始化支付状态管理
        compositeDisposable = new CompositeDisposable();

        // Runs before the listeners are set, so originalPrice and order are filled in before any
        // price update or payment can use them.
        getOrderData();
        // 初始化页面显示
        binding.ivBack.setOnClickListener(view -> finish());

        binding.btnMinus.setOnClickListener(v -> {
            // Keeps the count at 1 or more, so the per-device surcharge in the total is never
            // negative.
            if (extraDeviceCount > 1) {
                extraDeviceCount--;
                updateDeviceCountDisplay();
                updateTotalPrice();
            }
        });

        binding.btnPlus.setOnClickListener(v -> {
            // No upper limit here; exchangeDiscountCode refuses a code once the count is above 3.
            extraDeviceCount++;
            updateDeviceCountDisplay();
            updateTotalPrice();
        });

        binding.btnExchange.setOnClickListener(v -> {
            exchangeDiscountCode();
        });

        // 支付方式选择
        binding.cardAlipay.setOnClickListener(v -> selectPaymentMethod(true));
        binding.cardWechat.setOnClickListener(v -> selectPaymentMethod(false));

        binding.btnPay.setOnClickListener(v -> {
            performPayment();
        });

        // 初始化显示
        updateDeviceCountDisplay();
        // Paints both cards once so the initial styles match isAlipaySelected being true.
        selectPaymentMethod(true); // 默认选择支付宝
        // 查看支付渠道
        checkChannes();
    }

    // 更新设备数量显示
    private void updateDeviceCountDisplay() {
        binding.tvDeviceCount.setText(String.valueOf(extraDeviceCount));
    }

    // 更新总价显示
    private void updateTotalPrice() {
        // The plan's price, plus 3.0 for each device after the first, minus discount, floored at
        // zero. For example, a 16.8 plan on 3 devices with no discount gives 22.80.
        double total = (extraDeviceCount - 1) * 3.0 + originalPrice - discount;
        if (total < 0.0) {
            total = 0.0;
        }
        binding.tvTotalPrice.setText(String.format("￥%.2f", total));
    }


    /**
     * Checks the entered code before redeeming it: a blank code or more than 3 devices stops with
     * a toast and no request is made.
     */
    private void exchangeDiscountCode() {
        String code = binding.etDiscountCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, "折扣码不能为空,请输入折扣码");
            return;
        }
        // The count is parsed back from the label that updateDeviceCountDisplay keeps in step with
        // extraDeviceCount.
        int deviceCount = Integer.valueOf(binding.tvDeviceCount.getText().toString());
        if (deviceCount > 3) {
            com.blankj.utilcode.util.ToastUtils.showShort("增加设备不能使用折扣码");
            return;
        }
        doRedeemDiscount();

    }


    /**
     * Sends the code field's text together with the plan id. A non-null reply sets discount and
     * redraws the total; a failure hides the dialog, goes through ErrorHandler and then the base
     * observer's handling.
     */
    private void doRedeemDiscount() {
        Observable<RedeemCountBean> observable = HttpRepository.getInstance()
                .doRedeemDiscount(binding.etDiscountCode.getText().toString(), String.valueOf(order.getId()));
        observable.subscribe(new RxJavaHelper.SimpleObserver<RedeemCountBean>(PayActivity.this, false) {
            @Override
            public void onHandleSuccess(RedeemCountBean codeBean) {
                if (codeBean != null) {
                    // The reply carries the discount in yuan off the total.
                    discount = codeBean.getDiscount();
                    updateTotalPrice();
                    Log.e("TAG", "sta-codeBean---" + codeBean.toString());
                }
            }

            @Override
            public void onHandleFailed(ApiException e) {
                hideDialog();
                // 统一错误处理
                ErrorHandler.handleError(e);
                super.onHandleFailed(e);
            }
        });
    }



    // 选择支付方式
    private void selectPaymentMethod(boolean isAlipay) {
        // Read later by startOrder to pick "alipay" or "wxpay" and by handlePaymentSuccess for the
        // pay-method label.
        isAlipaySelected = isAlipay;

        if (isAlipay) {
            // 选中支付宝
            updateAlipayStyle(true);
            updateWechatStyle(false);
        } else {
            // 选中微信
            updateAlipayStyle(false);
            updateWechatStyle(true);
        }
    }

    // 更新支付宝选中样式
    private void updateAlipayStyle(boolean selected) {
        // 更新卡片样式
        GradientDrawable drawable = new GradientDrawable();
        // Sizes are in dp scaled by screen density: at density 3.0 the radius is 36 px and a
        // selected card's stroke is 6 px, while an unselected card gets a zero-width transparent
        // stroke.
        float density = getResources().getDisplayMetrics().density;
        int radius = (int) (12 * density);
        int strokeWidth = (int) ((selected ? 2 : 0) * density);
        int strokeColor = selected ? ContextCompat.getColor(this, R.color.card_border_selected) : Color.TRANSPARENT;
        // Selected cards turn white; unselected ones use the Alipay background colour.
        int bgColor = selected ? ContextCompat.getColor(this, android.R.color.white) : ContextCompat.getColor(this, R.color.alipay_bg);

        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setColor(bgColor);
        binding.cardAlipay.setBackgroundDrawable(drawable);

        // 更新单选框
        if (selected) {
            binding.ivAlipayCheck.setImageResource(R.drawable.ic_selected);
        } else {
            binding.ivAlipayCheck.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_radio_unchecked));
        }
    }

    // 更新微信选中样式
    private void updateWechatStyle(boolean selected) {
        // 更新卡片样式
        GradientDrawable drawable = new GradientDrawable();
        // Same drawing as updateAlipayStyle, applied to the WeChat card with its own unselected
        // background colour; here the check mark is set as the view's background rather than its
        // image.
        float density = getResources().getDisplayMetrics().density;
        int radius = (int) (12 * density);
        int strokeWidth = (int) ((selected ? 2 : 0) * density);
        int strokeColor = selected ? ContextCompat.getColor(this, R.color.card_border_selected) : Color.TRANSPARENT;
        int bgColor = selected ? ContextCompat.getColor(this, android.R.color.white) : ContextCompat.getColor(this, R.color.wechat_bg);

        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setColor(bgColor);
        binding.cardWechat.setBackgroundDrawable(drawable);

        // 更新单选框
        if (selected) {
            binding.ivWechatCheck.setBackgroundResource(R.drawable.ic_selected);
        } else {
            binding.ivWechatCheck.setBackgroundResource(R.drawable.bg_radio_unchecked);
        }
    }

    // 执行支付
    private void performPayment() {
        // Guards against a missing plan before the toast and the order request; startOrder checks
        // again.
        if (order == null) {
            ToastUtils.showToast(this, "订单信息异常");
            return;
        }
        ToastUtils.showToast(this, "正在打开支付，请稍后");
        startOrder();
    }


    /**
     * 启动支付流程
     * 1. 创建订单获取订单信息
     * 2. 跳转到WebView支付界面
     * 3. 开始轮询支付状态
     */
    private void startOrder() {
        // 参数校验
        if (order == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("订单信息异常");
            return;
        }

        // 获取支付方式标识
        String paymentMethod = isAlipaySelected ? "alipay" : "wxpay";
        Log.d("PayActivity", "使用支付方式: " + paymentMethod + "----" + order.getId());

        // Same formula as the on-screen total; for a 30.0 plan on 2 devices with a 5.0 discount it
        // is 1 * 3.0 + 30.0 - 5.0 = 28.0. This value is passed to the pay page and the success
        // page.
        totalPrice = (extraDeviceCount - 1) * 3.0 + originalPrice - discount;
        Log.d("PayActivity", " 总价: " + totalPrice);

        // Creates the payment on the server from the method string, the plan id and the platform
        // name "android".
        Observable<PayOderEntity> observable = HttpRepository.getInstance()
                .fetchOrderMsg(

                        paymentMethod, order.getId(),"android");

        observable.subscribe(new RxJavaHelper.SimpleObserver<PayOderEntity>(PayActivity.this) {
            @Override
            public void onHandleSuccess(PayOderEntity result) {
                Log.e("PayActivity", "reult-fetchOrderMsg-" + result);
                if (result != null) {
                    // A blank order id stops here, before the pay page opens, polling begins or
                    // the countdown starts; otherwise those three run in that order with the same
                    // id.
                    if (result.getOrder_id() == null || result.getOrder_id().trim().isEmpty()) {
                        com.blankj.utilcode.util.ToastUtils.showShort("支付信息异常");
                        return;
                    }
                    // 安全启动支付页面
                    safeStartWebPay(result);
                    // 开始支付状态轮询
                    startPaymentPolling(result.getOrder_id());
                    // 启动订单倒计时
                    onOrderCreated(result.getOrder_id());
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("订单创建失败，请重试");
                }
            }

            @Override
            public void onHandleFailed(ApiException e) {
                com.blankj.utilcode.util.ToastUtils.showShort("订单创建失败");
                // 统一错误处理
                ErrorHandler.handleError(e);
                super.onHandleFailed(e);
            }
        });
    }



    private void checkChannes() {
        Observable<List<PayChannelsEntity>> observable = HttpRepository.getInstance().getChannes();
        // Requests the payment channels when the page opens; a reply is logged, and a failure
        // shows a toast and goes through ErrorHandler.
        observable.subscribe(new RxJavaHelper.SimpleObserver<List<PayChannelsEntity>>(PayActivity.this) {
            @Override
            public void onHandleSuccess(List<PayChannelsEntity> result) {
                Log.e("PayActivity", "reult-fetchOrderMsg-" + result);
            }

            @Override
            public void onHandleFailed(ApiException e) {
                com.blankj.utilcode.util.ToastUtils.showShort("获取支付渠道失败");
                // 统一错误处理
                ErrorHandler.handleError(e);
                super.onHandleFailed(e);
            }
        });
    }

    /**
     * 安全启动WebView支付页面
     * 设计思路：
     * 1. 参数校验确保支付信息和订单号有效
     * 2. 使用Intent传递必要参数
     * 3. 异常捕获保证用户体验
     */

    private void safeStartWebPay(PayOderEntity result) {
        // Both pay_info and order_id must be non-blank, else a toast is shown and no page opens;
        // any exception while building or starting the intent is logged and shown as a toast
        // instead of crashing this page.
        try {
            // 1. 参数校验
            if (result.getPay_info() == null || result.getPay_info().trim().isEmpty()) {
                ToastUtils.showToast(this, "支付信息异常");
                return;
            }
            if (result.getOrder_id() == null || result.getOrder_id().trim().isEmpty()) {
                ToastUtils.showToast(this, "订单号异常");
                return;
            }

            // 2. 创建Intent并传递参数
            Intent intent = new Intent(PayActivity.this, UrlWebPayActivity.class);
            // UrlWebPayActivity receives the pay URL, the order id, the channel and the totalPrice
            // that startOrder computed just before.
            intent.putExtra("url", result.getPay_info());          // 支付URL
            intent.putExtra("refer", result.getOrder_id());        // 订单号
            intent.putExtra("channel", result.getPay_channel());   // 支付渠道
            intent.putExtra("money", totalPrice);                  // 总价
            Log.e("PayActivity", "启动支付页面, 订单号: " + result);

            // 3. 启动支付页面
            startActivity(intent);

        } catch (Exception e) {
            // 异常处理：记录日志并提示用户
            Log.e("PayActivity", "启动支付页面失败", e);
            ToastUtils.showToast(this, "启动支付失败，请重试");
        }
    }


    private void startPaymentPolling(String orderNo) {
        // Saves the id for handlePaymentSuccess and resets the count before any earlier poll is
        // cleared.
        this.orderNo = orderNo;
        this.pollingCount = 0;

        // Clears any earlier poll so only one runs at a time; it also resets pollingCount to 0
        // again.
        stopPaymentPolling();

        // The first check fires at once, then one every 3 seconds; takeUntil ends the stream once
        // a tick passes with pollingCount at 60 or more, giving about 60 checks over about 3
        // minutes.
        Disposable disposable = Observable.interval(0,
                        3L * 1000, // 3000ms = 3秒
                        TimeUnit.MILLISECONDS)  // 使用毫秒时间单位
                .takeUntil(count -> pollingCount >= 60) // 最多轮询60次(3分钟)
                .flatMap(count -> {
                    // Counted as each tick is passed on, before its request is made; each tick
                    // maps to one status request whose errors become status "0".
                    pollingCount++;
                    return checkPaymentStatus(orderNo);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::handlePaymentStatus,
                        throwable -> {
                            // 轮询出错时的处理逻辑
                            if (pollingCount >= 60) {
                                // Reached only if an error arrives after the 60th check; it stops
                                // polling and reports a timeout.
                                stopPaymentPolling();
                                ToastUtils.showToast(this, "支付状态查询超时");
                            }
                        }
                );

        // 将订阅添加到CompositeDisposable中管理
        compositeDisposable.add(disposable);
    }

    /**
     * 停止支付状态轮询
     * <p>
     * 工作流程：
     * 1. 清理所有相关的订阅
     * 2. 重置轮询次数
     * <p>
     * 调用场景：
     * - 支付成功后主动停止
     * - 支付失败后停止
     * - 达到最大轮询次数时
     * - Activity销毁时
     * <p>
     * 注意事项：
     * - 调用后需要重新启动轮询才能继续监听支付状态
     */
    private void stopPaymentPolling() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            // clear disposes the current subscriptions but keeps the container open for the next
            // startPaymentPolling; dispose in onDestroy closes it for good.
            compositeDisposable.clear();
        }
        pollingCount = 0;
    }

    /**
     * 检查支付状态
     * <p>
     * 网络失败时返回未支付状态，让轮询继续
     *
     * @param orderNo 订单号，用于查询特定支付状态
     * @return Observable<PaymentStatusResponse> 支付状态响应流
     */

    private Observable<PaymentStatusResponse> checkPaymentStatus(String orderNo) {
        try {
            // Synchronous failures while building the request are caught below, and errors emitted
            // later are mapped here; both become a response with status "0", which
            // handlePaymentStatus treats as not paid yet, so polling keeps going.
            Observable<PaymentStatusResponse> observable = HttpRepository.getInstance().fetchPayStatus(orderNo);
            // 发生异常或错误时，返回一个代表“未支付”状态的响应对象的Observable，从而让轮询继续进行。
            return observable.onErrorResumeNext(throwable -> {
                PaymentStatusResponse statusResponse = new PaymentStatusResponse();
                statusResponse.setStatus("0");
                return Observable.just(statusResponse);
            });
        } catch (Exception e) {
            PaymentStatusResponse errorStatus = new PaymentStatusResponse();
            errorStatus.setStatus("0");
            return Observable.just(errorStatus);
        }
    }

    /**
     * 处理支付状态响应结果
     * <p>
     * 状态码说明：
     * - "1": 支付成功，处理支付成功逻辑
     * - "0": 未支付，继续轮询
     * - "2": 已退款，处理退款逻辑
     * - "3": 支付失败，处理失败逻辑
     *
     * @param statusResponse 支付状态响应结果
     */
    private void handlePaymentStatus(PaymentStatusResponse statusResponse) {
        // A null response or status is ignored and polling continues.
        if (statusResponse == null || statusResponse.getStatus() == null) {
            return;
        }

        // Status values are compared as strings; anything other than the four listed is logged and
        // ignored.
        switch (statusResponse.getStatus()) {
            case "1":
                // 支付成功
                handlePaymentSuccess();
                break;
            case "2":
                // 已退款
                handlePaymentRefunded();
                break;
            case "3":
                // 支付失败
                handlePaymentFailed();
                break;
            case "0":
                // 未支付：继续轮询等待
                Log.d("PayActivity", "订单未支付，继续轮询...");
                break;
            default:
                Log.w("PayActivity", "未知支付状态: " + statusResponse.getStatus());
                break;
        }
    }

    /**
     * 处理支付成功操作
     * <p>
     * 工作流程：
     * 1. 停止支付状态轮询
     * 2. 停止订单倒计时
     * 3. 显示支付成功提示
     * 4. 延迟关闭当前页面
     */
    private void handlePaymentSuccess() {
        // Stops polling and the countdown for orderNo first, so no later tick reports the order
        // again.
        stopPaymentPolling();
        CountDownManager.getInstance().stopCountDown(orderNo);
        ToastUtils.showToast(this, "支付成功");
        Date now = new Date();
        // Date and time come from one Date so the two labels agree; the amount is formatted with ¥
        // and two decimals here because the success page shows it as given.
        startActivity(new Intent(this, PaySuccessActivity.class).putExtra("order_no", orderNo).putExtra("package_name", orderTitle)
                .putExtra("amount", String.format("¥%.2f", totalPrice)).putExtra("pay_method", isAlipaySelected ? "支付宝支付" : "微信支付")
                .putExtra("date", new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(now))
                .putExtra("time", new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(now)));

        // Closes this page 1 second after the success page is started.
        binding.getRoot().postDelayed(() -> {
            try {
                finish();
            } catch (Exception e) {
                ToastUtils.showToast(this, "支付成功");
                finish();
            }
        }, 1000);
    }

    /**
     * 处理支付退款操作
     * <p>
     * 工作流程：
     * 1. 停止轮询订单状态
     * 2. 显示退款提示信息
     * 3. 关闭当前页面，返回上一页
     */
    private void handlePaymentRefunded() {
        // Stops polling, then closes the page at once.
        stopPaymentPolling();
        ToastUtils.showToast(this, "订单已退款");
        finish();
    }

    /**
     * 处理订单支付失败状态
     * <p>
     * 工作流程：
     * 1. 停止支付状态轮询
     * 2. 显示失败提示
     */
    private void handlePaymentFailed() {
        // Leaves the page open so the user can try again.
        stopPaymentPolling();
        ToastUtils.showToast(this, "支付失败");
    }

    /**
     * 启动订单倒计时（固定30分钟），倒计时结束时停止支付状态轮询
     *
     * @param orderId 订单ID，用于标识倒计时目标
     */
    public void onOrderCreated(String orderId) {
        // 30 * 60 * 1000 ms is 1,800,000 ms; the countdown is keyed by order id so
        // handlePaymentSuccess can stop it, and when it runs out it only stops polling.
        CountDownManager.getInstance().startCountDown(orderId, 30 * 60 * 1000L, new CountDownManager.CountDownListener() {
            @Override
            public void onTick(String orderId, long millisUntilFinished) {

            }

            @Override
            public void onFinish(String orderId) {
                stopPaymentPolling();
            }
        });
    }

    private void getOrderData() {
        try {
            // API 33 added the typed getSerializableExtra; older versions use the untyped call and
            // a cast. An exception from either leaves order null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 在 API 33+ 上使用带类型参数的 getSerializableExtra 方法
                order = getIntent().getSerializableExtra("order",PayEntity.class);
            } else {
                // 在旧版本上使用传统方法
                order = (PayEntity)getIntent().getSerializableExtra("order");
            }
        } catch (Exception e) {
            order = null;
        }

        // Without a plan the price fields stay at 0 and the labels keep their layout text.
        if (order == null) {
            ToastUtils.showToast(this, "获取订单数据失败");
            return;
        }
        // discounted_price becomes the base of every total computed on this page.
        originalPrice = order.getDiscounted_price();
        productId = order.getId();
        orderTitle = order.getTitle();
        updateDviceCount();
    }

    private void updateDviceCount() {
        // Only the four known titles change the device and duration labels; any other title leaves
        // them as the layout has them.
        if (orderTitle.equals("周卡")) {
            binding.deviceCount.setText("1 台设备");
            binding.tvPlanName.setText(order.getTitle() + "  7天 - ￥" + order.getDiscounted_price());
        } else if (orderTitle.equals("月卡")) {
            binding.deviceCount.setText("2 台设备");
            binding.tvPlanName.setText(order.getTitle() + "  30天 - ￥" + order.getDiscounted_price());
        } else if (orderTitle.equals("季卡")) {
            binding.deviceCount.setText("3 台设备");
            binding.tvPlanName.setText(order.getTitle() + "  90天 - ￥" + order.getDiscounted_price());
        } else if (orderTitle.equals("年卡")) {
            binding.deviceCount.setText("5 台设备");
            binding.tvPlanName.setText(order.getTitle() + "  365天 - ￥" + order.getDiscounted_price());
        }
        // The first total shown is the plain plan price; updateTotalPrice replaces it with a
        // two-decimal figure after the first device or discount change.
        binding.tvTotalPrice.setText("￥" + order.getDiscounted_price());

    }

    @Override
    protected void onDestroy() {
        // Polling is cleared and the container disposed so no status result reaches this page
        // after it is gone.
        super.onDestroy();
        stopPaymentPolling();
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

}
