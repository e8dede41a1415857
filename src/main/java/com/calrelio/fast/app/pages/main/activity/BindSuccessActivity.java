/*
 * Shows the result of a phone or email binding from the extras it is started with, filling in
 * placeholder text and the current time where extras are missing, and offers buttons to close or
 * return to MainActivity.
 */
package com.calrelio.fast.app.pages.main.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityBindSuccessBinding;
import com.calrelio.fast.app1.debug1.R;

public class BindSuccessActivity extends BaseMvvmActivity<ActivityBindSuccessBinding> {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_bind_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 获取启动参数
        String bindType = getIntent().getStringExtra("bind_type");
        String account = getIntent().getStringExtra("account");
        String date = getIntent().getStringExtra("date");
        String time = getIntent().getStringExtra("time");

        // 文案显示
        if ("email".equals(bindType)) {
            binding.tvPhoneNumber.setText(TextUtils.isEmpty(account) ? "user@example.com" : account);
        } else {
            binding.tvPhoneNumber.setText(TextUtils.isEmpty(account) ? "13800***000" : account);
        }

        // If either value is missing, both come from the current time, so a date passed without a
        // time is discarded.
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(time)) {
            // 兜底读取当前日期时间
            java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.getDefault());
            java.text.SimpleDateFormat tf = new java.text.SimpleDateFormat("HH:mm:ss", java.util.Locale.getDefault());
            java.util.Date now = new java.util.Date();
            date = df.format(now);
            // Both branches prefix the time with a space, so the time view always shows a leading
            // space.
            time = " " + tf.format(now);
        } else {
            time = " " + time;
        }
        binding.tvBindDate.setText(date);
        binding.tvBindTime.setText(time);

        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnComplete.setOnClickListener(v -> finish());
        binding.btnGoHome.setOnClickListener(v -> {
            android.content.Intent intent = new android.content.Intent(BindSuccessActivity.this, com.calrelio.fast.app.pages.main.activity.MainActivity.class);
            // CLEAR_TOP removes any activities above an existing MainActivity in the task, and
            // finish() also closes this page in case it is not among them.
            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP | android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });
    }
}
