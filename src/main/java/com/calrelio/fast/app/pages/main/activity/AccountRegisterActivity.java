/*
 * Checks the typed email and password, then either registers or logs in through HttpRepository.
 * Successful registration only shows a notice and leaves the user logged out. Successful login
 * stores the login flag, user, token, user id and account in StorageMgr and closes the page.
 * Forgot password hands control to MainActivity with a flag asking for the recovery page.
 */
package com.calrelio.fast.app.pages.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.AccountRegisterBinding;
import com.calrelio.fast.app.databinding.DialogRegisterSuccessBinding;
import com.calrelio.fast.app.entity.LoginEntity;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app1.debug1.R;

/**
 * Registers an account with email and password, or logs in with them. Forgot password opens the
 * recovery page on MainActivity.
 */
public class AccountRegisterActivity extends BaseMvvmActivity<AccountRegisterBinding> {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.account_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnRegister.setOnClickListener(v -> {
            // Both buttons share checkInput, so neither request is sent until every field rule
            // passes.
            if (checkInput()) register(email(), password());
        });
        binding.btnLogin.setOnClickListener(v -> {
            if (checkInput()) login(email(), password());
        });
        binding.tvForgetPassword.setOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and removes the activities
            // above it, so the extra reaches that instance instead of a new copy being stacked on
            // top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("show_password_recovery", true);
            startActivity(intent);
            finish();
        });
    }

    private String email() {
        // Trimmed, so spaces typed around the address neither fail the format check nor reach the
        // server.
        return binding.etEmail.getText().toString().trim();
    }

    private String password() {
        // The password is trimmed as well, so surrounding spaces never count toward its length or
        // reach the server.
        return binding.etPassword.getText().toString().trim();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast shows: empty
     * email, bad email format, empty password, then length. The length is measured after trimming
     * and must be 6 to 20; "abc12" (5 characters) fails, while "abc123" passes.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(email())) {
            ToastUtils.showShort(R.string.enter_email);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email()).matches()) {
            ToastUtils.showShort(R.string.enter_format_email);
        } else if (TextUtils.isEmpty(password())) {
            ToastUtils.showShort(R.string.enter_pw);
        } else if (password().length() < 6 || password().length() > 20) {
            ToastUtils.showShort(R.string.pw_length_6_20);
        } else {
            return true;
        }
        return false;
    }

    private void register(String email, String password) {
        HttpRepository.getInstance()
                .doRegist(email, password, StorageMgr.getInstance().getDeviceUUId(), "android")
                .subscribe(new RxJavaHelper.SimpleObserver<LoginEntity>(this) {
                    @Override
                    public void onHandleSuccess(LoginEntity result) {
                        // The result is not stored: registration does not log the user in, and the
                        // dialog tells them to log in.
                        showRegisterSuccess();
                    }
                });
    }

    private void showRegisterSuccess() {
        Dialog dialog = new Dialog(this, R.style.DialogFullScreen);
        DialogRegisterSuccessBinding success = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_register_success, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(success.getRoot());
        success.tvMessage.setText(R.string.register_success_login);
        // The button only closes the dialog and leaves the form filled in, so the user can log in
        // next with the same entries.
        success.btnReceive.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void login(String email, String password) {
        HttpRepository.getInstance()
                .doEmailLogin(email, password, "android")
                .subscribe(new RxJavaHelper.SimpleObserver<UserEntity>(this) {
                    @Override
                    public void onHandleSuccess(UserEntity result) {
                        // The result is saved before finishing, so the pages that resume next
                        // already find the login state, the user and the token.
                        StorageMgr.getInstance().setLogin(true);
                        StorageMgr.getInstance().setUser(result);
                        StorageMgr.getInstance().saveToken(result.getAccessToken());
                        StorageMgr.getInstance().saveUserid(String.valueOf(result.getId()));
                        // Stores the email as typed and trimmed, not a value taken from the
                        // response.
                        StorageMgr.getInstance().saveUserAccount(email);
                        ToastUtils.showShort(R.string.login_success);
                        finish();
                    }
                });
    }
}
