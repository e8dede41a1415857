/*
 * Lets the user bind a phone number in two steps, with the country code fixed at 86. Sending a
 * code uses the same LoginApi fetchEmailCode call as the email page, passing the phone number in
 * place of the email and the bind_mobile action. A successful reply starts a 60-second resend
 * countdown and stores the code UUID in StorageMgr. Confirming sends the phone, that stored UUID,
 * the typed code and the country code. On success the phone is saved and the page goes back after
 * one second.
 */
package com.calrelio.fast.app.pages.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.calrelio.fast.app.base.BaseMvvMFragment;
import com.calrelio.fast.app.databinding.FragmentBindPhoneBinding;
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
import com.luck.picture.lib.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BindPhoneFragment extends BaseMvvMFragment<FragmentBindPhoneBinding> {
    /**
     * Holds the running resend countdown, or null when none is running. It is replaced by
     * upCodeTime, cleared by onFinish and cancelled in onDestroyView.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.btnSendCode.setOnClickListener(v -> {
            String phone = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                // Empty input stops here before any request is made, and the confirm button has
                // the same check.
                ToastUtils.showToast(requireContext(), "请输入手机号");
                return;
            }
            // The country code here is 86, matching the one doBindPhone sends below.
            fetchPhoneCode(phone, "86", "bind_mobile");
        });

        binding.btnConfirm.setOnClickListener(v -> {
            String phone = binding.etPhone.getText().toString().trim();
            String code = binding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(requireContext(), "请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast(requireContext(), "请输入验证码");
                return;
            }
            // Pairs the typed code with the UUID saved by the last successful send-code reply, or
            // an empty string if none was saved.
            doBindPhone(phone, StorageMgr.getInstance().getPhoneCode(), code, "86");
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

    private void fetchPhoneCode(String phone, String country_code, String action) {
        LoginApi.Build.getService()
                .fetchEmailCode(phone, action, country_code)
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
                        // false, and the UUID is stored in both cases.
                        upCodeTime();
                        if (mSendCodeEntity.isResult()) {
                            com.blankj.utilcode.util.ToastUtils.showShort(R.string.send_phone);
                        }
                        StorageMgr.getInstance().savePhoneCode(mSendCodeEntity.getCodeUuid());
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        // A failed send shows a toast here before the base failure handling runs.
                        com.blankj.utilcode.util.ToastUtils.showShort(R.string.send_faile);
                        super.onFailed(e);
                        hideDialog();
                    }
                });
    }

    private void upCodeTime() {
        if (timer != null) {
            // Cancelling any earlier countdown keeps two timers from writing to the same button.
            timer.cancel();
        }
        binding.btnSendCode.setEnabled(false);
        timer = new CountDownTimer(60000L, 1000L) {
            @Override
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                // Inserts whole seconds left into the reget_code text; for example, 7900 ms gives
                // 7.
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

    private void doBindPhone(String phone, String code_uuid, String verify_code, String country_code) {
        HttpRepository.getInstance().doBindPhone(phone, code_uuid, verify_code, country_code)
                .subscribe(new RxJavaHelper.SimpleObserver<Boolean>(getActivity()) {
                    @Override
                    public void onHandleSuccess(Boolean result) {
                        Log.e("TAG", "reult--" + result);
                        com.blankj.utilcode.util.ToastUtils.showShort(R.string.bind_success);
                        // Only the phone number is stored. No success activity opens here, unlike
                        // on the email page.
                        StorageMgr.getInstance().savePhone(phone);

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The one-second delay can outlive the page, so back is pressed
                                // only while the fragment is still attached.
                                if (isAdded() && getActivity() != null) {
                                    requireActivity().onBackPressed();
                                }
                            }
                        }, 1000);
                    }

                    @Override
                    public void onHandleFailed(ApiException e) {
                        // The failure goes to the toast, then ErrorHandler, then the base handler,
                        // in that order.
                        com.blankj.utilcode.util.ToastUtils.showShort("绑定手机失败");
                        ErrorHandler.handleError(e);
                        super.onHandleFailed(e);
                    }
                });
    }
}
