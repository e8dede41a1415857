/*
 * Shows the receipt for a finished payment using the order number, plan name, amount, pay method,
 * date and time that PayActivity puts in the intent, with fixed default text for any that are
 * missing. The buttons close the page, return to MainActivity, hide the tip card, or show a short
 * toast.
 */
package com.calrelio.fast.app.pages.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityPaySuccessBinding;
import com.calrelio.fast.app1.debug1.R;
import com.luck.picture.lib.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 支付成功页面
 */
public class PaySuccessActivity extends BaseMvvmActivity<ActivityPaySuccessBinding> {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 获取传递过来的支付信息
        Intent intent = getIntent();
        String orderNo = intent.getStringExtra("order_no");
        String packageName = intent.getStringExtra("package_name");
        String amount = intent.getStringExtra("amount");
        String payMethod = intent.getStringExtra("pay_method");
        String payDate = intent.getStringExtra("date");
        String payTime = intent.getStringExtra("time");

        // 设置支付信息（如果没有传递则使用默认值）
        binding.tvOrderNo.setText(TextUtils.isEmpty(orderNo) ? "20250282817261525244" : orderNo);
        binding.tvPackageName.setText(TextUtils.isEmpty(packageName) ? "120分钟加速时长" : packageName);
        binding.tvAmount.setText(TextUtils.isEmpty(amount) ? "¥15.90" : amount);
        binding.tvPayMethod.setText(TextUtils.isEmpty(payMethod) ? "微信支付" : payMethod);

        // 设置支付时间（如果没有传递则使用当前时间）
        if (TextUtils.isEmpty(payDate) || TextUtils.isEmpty(payTime)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            Date now = new Date();
            binding.tvPayDate.setText(dateFormat.format(now));
            binding.tvPayTime.setText(" " + timeFormat.format(now));
        } else {
            binding.tvPayDate.setText(payDate);
            binding.tvPayTime.setText(" " + payTime);
        }

        // 完成按钮点击事件
        binding.tvComplete.setOnClickListener(v -> {
            finish();
        });

        // 返回按钮点击事件
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        // 关闭提示按钮点击事件
        binding.ivCloseTip.setOnClickListener(v -> {
            // 隐藏提示卡片
            binding.cardTip.setVisibility(View.GONE);
        });

        // 返回首页按钮点击事件
        binding.btnBackHome.setOnClickListener(v -> {
            Intent homeIntent = new Intent(this, MainActivity.class);
            // With CLEAR_TOP, an existing MainActivity in the task has the activities above it
            // closed, and finish closes this page as well.
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homeIntent);
            finish();
        });

        // 查看订单按钮点击事件
        binding.btnViewOrder.setOnClickListener(v -> {
           // View order, open VIP and share only show a toast; none of them navigates.
           ToastUtils.showToast(this, "查看订单");
        });

        // 开通会员按钮点击事件
        binding.btnOpenVip.setOnClickListener(v -> {
            ToastUtils.showToast(this, "开通会员");
        });

        // 分享卡片点击事件
        binding.ivShareCard.setOnClickListener(v -> {
            ToastUtils.showToast(this, "邀请好友");
        });

    }
}
