/*
 * Password recovery by phone or by email: choosing an option hides the choice list and shows that
 * form, and the back icon returns from a form to the list before it leaves the page. Sending a
 * code calls fetchEmailCode with the account. A reply starts a one-minute countdown on the pressed
 * button, and a true result saves the returned code uuid in StorageMgr. Confirming passes the
 * account, the typed code and that saved uuid to doPhoneLogin, whose success stores login state,
 * account, token and user and closes the page. The title text also records which form is open.
 */
package com.calrelio.fast.app.pages.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calrelio.fast.app.base.BaseMvvMFragment;
import com.calrelio.fast.app.databinding.FragmentPasswordRecoveryChoiceBinding;
import com.calrelio.fast.app.entity.SendCodeEntity;
import com.calrelio.fast.app.entity.UserEntity;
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

public class PasswordRecoveryChoiceFragment extends BaseMvvMFragment<FragmentPasswordRecoveryChoiceBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_password_recovery_choice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Setup click listeners
        binding.llPhoneOption.setOnClickListener(v -> {
            // Show phone recovery form
            binding.llChoiceList.setVisibility(View.GONE);
            // Only one form is visible at a time; the back icon tests visibility and the
            // send-success toast tests the title set here.
            binding.phoneForm.setVisibility(View.VISIBLE);
            binding.emailForm.setVisibility(View.GONE);
            binding.tvTitle.setText("手机找回");
        });

        binding.llEmailOption.setOnClickListener(v -> {
            // Show email recovery form
            binding.llChoiceList.setVisibility(View.GONE);
            binding.emailForm.setVisibility(View.VISIBLE);
            binding.phoneForm.setVisibility(View.GONE);
            binding.tvTitle.setText("邮箱找回");
        });

        binding.ivBack.setOnClickListener( v -> {
            // If showing a form, go back to choice list; otherwise exit page
            if (binding.phoneForm.getVisibility() == View.VISIBLE || binding.emailForm.getVisibility() == View.VISIBLE) {
                binding.phoneForm.setVisibility(View.GONE);
                binding.emailForm.setVisibility(View.GONE);
                binding.llChoiceList.setVisibility(View.VISIBLE);
                binding.tvTitle.setText("密码找回");
            } else {
                requireActivity().onBackPressed();
            }
        });

        // Phone form: send code
        binding.btnSendPhoneCode.setOnClickListener(v -> {
            String phone = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                com.luck.picture.lib.utils.ToastUtils.showToast(requireContext(), "请输入手机号");
                return;
            }
            // The phone path passes "86" as the country code; the email path passes null in that
            // slot.
            fetchEmailCode(phone, "86", "reset_password",binding.btnSendPhoneCode);
        });

        // Phone form: confirm
        binding.btnConfirmPhone.setOnClickListener(v -> {
            String code = binding.etPhoneCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                com.luck.picture.lib.utils.ToastUtils.showToast(requireContext(), "请输入验证码");
                return;
            }
            // The code goes with the uuid saved by savePhoneCode after a successful send, so a
            // code must have been sent first.
            doPhoneLogin(binding.etPhone.getText().toString().trim(), code, "86");
        });

        // Email form: send code
        binding.btnSendEmailCode.setOnClickListener(v -> {
            String email = binding.etEmail.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                com.luck.picture.lib.utils.ToastUtils.showToast(requireContext(), "请输入邮箱地址");
                return;
            }
            fetchEmailCode(email,null,"reset_password",binding.btnSendEmailCode);

        });

        // Email form: confirm
        binding.btnConfirmEmail.setOnClickListener(v -> {
            String code = binding.etEmailCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                com.luck.picture.lib.utils.ToastUtils.showToast(requireContext(), "请输入验证码");
                return;
            }
            // Email recovery uses the same doPhoneLogin call, with the email as account and a null
            // country code.
            doPhoneLogin(binding.etEmail.getText().toString().trim(), code, null);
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

    private void doPhoneLogin(String account,String verify_code,String country_code) {
        HttpRepository.getInstance()
                .doPhoneLogin(account, StorageMgr.getInstance().getPhoneCode(), verify_code,country_code, "android")
                .subscribe(new RxJavaHelper.SimpleObserver<UserEntity>(getActivity()) {
                    @Override
                    public void onHandleSuccess(UserEntity result) {
                        hideDialog();
                        com.luck.picture.lib.utils.ToastUtils.showToast(requireContext(), getString(R.string.login_success));
                        // Login flag, account, token and user are all stored before onBackPressed
                        // closes the page.
                        StorageMgr.getInstance().setLogin(true);
                        StorageMgr.getInstance().saveUserAccount(account);
                        StorageMgr.getInstance().saveToken(result.getAccessToken());
                        StorageMgr.getInstance().setUser(result);
                        requireActivity().onBackPressed();

                    }

                    @Override
                    public void onHandleFailed(ApiException e) {
                        // The server message becomes the toast, then ErrorHandler and the base
                        // observer each handle the same error.
                        com.luck.picture.lib.utils.ToastUtils.showToast(getActivity(), e.getMessage());
                        ErrorHandler.handleError(e);
                        super.onHandleFailed(e);

                    }
                });
    }

    /**
     * Only the most recent countdown is kept here, and that is the one onDestroyView cancels.
     */
    private CountDownTimer timer;
    //发送验证码
    private void fetchEmailCode(String account,String country_code,String action, final TextView sendCodeButton) {
        // Work runs on the io scheduler and results arrive on the main thread, which the success
        // path needs because it changes the button and reads the title;
        // ResponseTransformer.handleResult is applied before the observer sees the reply.
        LoginApi.Build.getService().fetchEmailCode(account, action, country_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new ObserverImpl<SendCodeEntity>() {
                    @Override
                    public void onSubscribeEnd(Disposable d) {

                    }

                    @Override
                    public void onSuccess(SendCodeEntity result) {
                        hideDialog();

                        // The countdown starts for any successful reply, even when isResult() is
                        // false; in that case no toast shows and no uuid is saved.
                        upCodeTime(sendCodeButton);
                        if (result.isResult()) {
                            // The toast is chosen from the title text set by the option handlers;
                            // any other title shows none.
                            if (binding.tvTitle.getText().toString().equals("手机找回")) {
                                com.luck.picture.lib.utils.ToastUtils.showToast(getActivity(), getString(R.string.send_phone));
                            } else if (binding.tvTitle.getText().toString().equals("邮箱找回")) {
                                com.luck.picture.lib.utils.ToastUtils.showToast(getActivity(), getString(R.string.send_email));
                            }
                            // Overwrites any earlier uuid, so only the latest send's uuid reaches
                            // doPhoneLogin.
                            StorageMgr.getInstance().savePhoneCode( result.getCodeUuid());
                        }
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        super.onFailed(e);
                        hideDialog();

                    }


                });


    }

    private void upCodeTime(final TextView sendCodeButton) {
        // 60000 ms in total with a tick every 1000 ms; each tick shows the whole seconds left, so
        // 59999 ms gives 59, and R.string.reget_code must hold one integer format slot.
        timer = new CountDownTimer(1000 * 60, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                sendCodeButton.setText(String.format(getString(R.string.reget_code), millisUntilFinished / 1000));
                // The button stays disabled during the countdown and is re-enabled in onFinish.
                sendCodeButton.setEnabled(false);
                // Selected tracks availability: false while counting, true again in onFinish.
                sendCodeButton.setSelected(false);


            }

            @Override
            public void onFinish() {
                // Restores the original label and re-enables the button once the minute is over.
                sendCodeButton.setText(R.string.get_code);
                sendCodeButton.setEnabled(true);
                sendCodeButton.setSelected(true);
                timer.cancel();
            }
        };

        timer.start();

    }

}
