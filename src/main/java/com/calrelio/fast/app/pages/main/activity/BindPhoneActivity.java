/*
 * Lets the user bind a phone number by code: the send button requests a code for a fixed country
 * code, and the bind button submits the number, the typed code and the code id from the last send.
 * On a successful send, fetchPhoneCode stores the code id in StorageMgr, and the bind click later
 * reads it back from there. That makes a successful send the step that must come before binding. A
 * send also locks the button behind a 60-second countdown. A successful bind saves the phone,
 * opens BindSuccessActivity with the account and timestamp, and then closes this screen.
 */
package com.calrelio.fast.app.pages.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityBindPhoneBinding;
import com.calrelio.fast.app.entity.SendCodeEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.ResponseTransformer;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.http.callback.ObserverImpl;
import com.calrelio.fast.app.http.service.LoginApi;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.utils.ErrorHandler;
import com.calrelio.fast.app1.debug1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BindPhoneActivity extends BaseMvvmActivity<ActivityBindPhoneBinding> {

    /**
     * Starts unchecked each time the screen is created, changes only through the check icon, and
     * the bind click stops with a toast until it is true.
     */
    private boolean isAgreementChecked = false;
    /**
     * Holds the running resend countdown, so that a new send and onDestroy can cancel it.
     */
    private CountDownTimer timer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Its ticks write this screen's views, so the countdown ends with the screen.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 返回按钮
        binding.ivBack.setOnClickListener(v -> finish());

        // 协议勾选
        binding.ivAgreeCheck.setOnClickListener(v -> {
            // The icon is swapped on every toggle so that the picture always shows the flag's
            // value.
            isAgreementChecked = !isAgreementChecked;
            if (isAgreementChecked) {
                binding.ivAgreeCheck.setImageResource(R.drawable.ic_check_selected);
            } else {
                binding.ivAgreeCheck.setImageResource(R.drawable.ic_check_unselected);
            }
        });

        // 发送验证码
        binding.btnSendCode.setOnClickListener(v -> {
            // Only emptiness after trimming is tested; no format or length rule is applied before
            // the request.
            String phone = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            // Country code and request type are fixed literals, and the bind click passes the same
            // "86".
            fetchPhoneCode(phone, "86", "bind_mobile");
        });

        // 绑定
        binding.btnBind.setOnClickListener(v -> {
            String phone = binding.etPhone.getText().toString().trim();
            String code = binding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!isAgreementChecked) {
                Toast.makeText(getApplicationContext(), "请阅读并同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
                return;
            }

            // This is the code id saved by the most recent successful send, so the typed code must
            // belong to that send for the pair to match.
            String codeuuid = StorageMgr.getInstance().getPhoneCode();
            doBindPhone(phone, codeuuid, code, "86");
        });

        // 协议点击跳转（示例弹窗）
        binding.tvUserAgreement.setOnClickListener(v ->
                Toast.makeText(getApplicationContext(), "暂不开放此功能", Toast.LENGTH_SHORT).show()
        );
        binding.tvPrivacyPolicy.setOnClickListener(v ->
                Toast.makeText(getApplicationContext(), "暂不开放此功能", Toast.LENGTH_SHORT).show()
        );
    }

    private void fetchPhoneCode(String phone, String country_code, String type) {
        // The service receives phone, type, country code in that order, which differs from this
        // method's parameter order. Results are observed on the main thread because every callback
        // touches views or shows toasts.
        LoginApi.Build.getService()
                .fetchEmailCode(phone, type, country_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new ObserverImpl<SendCodeEntity>(){
                    @Override
                    public void onSubscribeEnd(Disposable d) {

                    }

                    @Override
                    public void onSuccess(SendCodeEntity result) {
                        hideDialog();
                        // The countdown starts and the code id is stored on any success, even when
                        // isResult() is false and no "sent" toast appears.
                        upCodeTime();
                        if (result.isResult()) {
                            Toast.makeText(getApplicationContext(), R.string.send_phone, Toast.LENGTH_SHORT).show();
                        }
                        StorageMgr.getInstance().savePhoneCode(result.getCodeUuid());
                    }

                    @Override
                    public void onFailed(ApiException ex) {
                        // A failed send starts no countdown, so the button stays enabled for an
                        // immediate retry.
                        Toast.makeText(getApplicationContext(), R.string.send_faile, Toast.LENGTH_SHORT).show();
                        super.onFailed(ex);
                        hideDialog();
                    }
                });
    }

    private void upCodeTime(){
        // Cancelling first stops an older timer from also writing the button label after a resend.
        if (timer != null) {
            timer.cancel();
        }
        binding.btnSendCode.setEnabled(false);
        // It runs for 60,000 ms and ticks every 1,000 ms.
        timer = new CountDownTimer(60000, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division turns milliseconds into whole seconds, so 59,400 ms remaining
                // shows as 59.
                binding.btnSendCode.setText(String.format(getString(R.string.reget_code), millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                // Restores the original label and re-enables sending once the full minute has
                // passed.
                binding.btnSendCode.setText(R.string.get_code);
                binding.btnSendCode.setEnabled(true);
                timer.cancel();
            }
        }.start();
    }


    //绑定手机号
    private void doBindPhone(String mobile, String codeUuid, String verifyCode, String countryCode) {
        HttpRepository.getInstance().doBindPhone(mobile, codeUuid, verifyCode, countryCode)
                .subscribe(new RxJavaHelper.SimpleObserver<Boolean>(BindPhoneActivity.this){

                    @Override
                    public void onHandleSuccess(Boolean result) {
                        Toast.makeText(getApplicationContext(), R.string.bind_success, Toast.LENGTH_SHORT).show();
                        StorageMgr.getInstance().savePhone(mobile);
                        // Both strings are formatted from one Date in the default locale, so the
                        // date and time shown on the success page describe the same instant.
                        Date now = new Date();
                        startActivity(new Intent(BindPhoneActivity.this, BindSuccessActivity.class).putExtra("bind_type", "phone").putExtra("account", mobile)
                                .putExtra("date", new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(now))
                                .putExtra("time", new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(now)));

                        // Posted on the main looper so that, one second after the success page is
                        // launched, a back press is delivered to this screen.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onBackPressed();
                            }
                        }, 1000);

                    }

                    @Override
                    public void onHandleFailed(ApiException ex) {
                        Toast.makeText(getApplicationContext(), "绑定手机失败", Toast.LENGTH_SHORT).show();
                        // Runs after the generic toast, before the base observer's own failure
                        // handling.
                        ErrorHandler.handleError(ex);
                        super.onHandleFailed(ex);
                    }
                });
    }
}
