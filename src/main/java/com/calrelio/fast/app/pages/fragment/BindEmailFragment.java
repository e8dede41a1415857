/*
 * Lets the user bind an email address in two steps: request a verification code, then confirm it.
 * Sending a code calls the email-code endpoint, starts a 60-second resend countdown on the button,
 * and stores the returned code UUID through StorageMgr. Confirming reads that UUID back and sends
 * it with the typed code. On success the email is saved, BindSuccessActivity opens with the
 * account and the current date and time, and one second later this page goes back. The countdown
 * timer is the only state kept across calls, and it is cancelled when the view is destroyed.
 */
package com.calrelio.fast.app.pages.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.calrelio.fast.app.base.BaseMvvMFragment;
import com.calrelio.fast.app.databinding.FragmentBindEmailBinding;
import com.calrelio.fast.app.entity.SendCodeEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.ResponseTransformer;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.http.callback.ObserverImpl;
import com.calrelio.fast.app.http.service.LoginApi;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.main.activity.BindSuccessActivity;
import com.calrelio.fast.app.utils.ErrorHandler;
import com.calrelio.fast.app1.debug1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BindEmailFragment extends BaseMvvMFragment<FragmentBindEmailBinding> {
    /**
     * Holds the running resend countdown, or null when none is running. upCodeTime replaces it and
     * onFinish clears it.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_email;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.btnSendCode.setOnClickListener(v -> {
            String email = binding.etEmail.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                showToast("请输入邮箱地址");
                return;
            }
            // Email codes are requested with no country code and the bind_email action.
            fetchEmailCode(email, null, "bind_email");
        });

        binding.btnConfirm.setOnClickListener(v -> {
            String email = binding.etEmail.getText().toString().trim();
            String code = binding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                showToast("请输入邮箱地址");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }
            // Sends the UUID stored by the last successful send-code reply, which ties the typed
            // code to that request. If no code was ever sent, getPhoneCode gives an empty string.
            doBindEmail(email, StorageMgr.getInstance().getPhoneCode(), code);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Its ticks need the page, so the countdown ends with the view.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void showToast(String message) {
        // Network callbacks may arrive after the fragment is detached, when getContext would be
        // null.
        if (isAdded() && getContext() != null) {
            Toast.makeText(getContext().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    private void fetchEmailCode(String email,String country_code,String action) {
        LoginApi.Build.getService()
                .fetchEmailCode(email,action,country_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new ObserverImpl<SendCodeEntity>() {
                    @Override
                    public void onSubscribeEnd(Disposable d) {
                    }

                    @Override
                    public void onSuccess(SendCodeEntity mSendCodeEntity) {
                        hideDialog();
                        // The countdown starts on any successful reply, even when isResult is
                        // false, and the code UUID is saved in both cases.
                        upCodeTime();
                        if (mSendCodeEntity.isResult()) {
                            showToast(getString(R.string.send_email));
                        }
                        StorageMgr.getInstance().savePhoneCode(mSendCodeEntity.getCodeUuid());
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        super.onFailed(e);
                        hideDialog();
                    }
                });
    }

    private void upCodeTime() {
            // Cancelling the old timer first stops two countdowns from writing to the same button.
            if (timer != null) {
                timer.cancel();
            }
            binding.btnSendCode.setEnabled(false);
            timer = new CountDownTimer(60000L, 1000L) {
                @Override
                @SuppressLint("DefaultLocale")
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left go into the reget_code text; for example, 42750 ms gives
                    // 42.
                    binding.btnSendCode.setText(String.format(getString(R.string.reget_code), millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    binding.btnSendCode.setText(R.string.get_code);
                    binding.btnSendCode.setEnabled(true);
                    // Cleared so that onDestroyView and the next upCodeTime see no running timer.
                    timer = null;
                }
            };
            timer.start();
    }
    private void doBindEmail(String email,String code_uuid,String verify_code) {
        HttpRepository.getInstance().doBindEmail(email,code_uuid,verify_code)
                .subscribe(new RxJavaHelper.SimpleObserver<Boolean>(getActivity()) {
                    @Override
                    public void onHandleSuccess(Boolean result) {
                        Log.e("TAG", "reult--"+result);
                        showToast(getString(R.string.bind_success));
                        StorageMgr.getInstance().saveEmail(email);
                        // A single Date feeds both extras, so the date and time refer to the same
                        // instant.
                        Date now = new Date();
                        startActivity(new Intent(getActivity(), BindSuccessActivity.class).putExtra("bind_type", "email").putExtra("account", email)
                                .putExtra("date", new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(now))
                                .putExtra("time", new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(now)));
                        // Goes back one second after the success activity starts. The isAdded
                        // check skips this if the page has already gone in the meantime.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            if (isAdded() && getActivity() != null) {
                                requireActivity().onBackPressed();
                            }
                        }, 1000);
                    }
                    @Override
                    public void onHandleFailed(ApiException e) {
                        // The failure goes to the toast, then ErrorHandler, then the base handler,
                        // in that order.
                        showToast("绑定邮箱失败");
                        ErrorHandler.handleError(e);
                        super.onHandleFailed(e);
                    }
                });
    }
}
