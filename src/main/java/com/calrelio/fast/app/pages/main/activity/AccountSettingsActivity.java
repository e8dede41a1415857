/*
 * Shows the stored user's name, email and phone, and routes each settings entry to its fragment in
 * the shared container with back-stack support. Logout and account deletion each call the server
 * first; only on success does leave stop the VPN thread if it is running, clear the stored login,
 * user and token, toast and close. A failed call leaves the local state untouched.
 */
package com.calrelio.fast.app.pages.main.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityAccountSettingsBinding;
import com.calrelio.fast.app.databinding.DialogDeleteAccountBinding;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.fragment.BindEmailFragment;
import com.calrelio.fast.app.pages.fragment.BindPhoneFragment;
import com.calrelio.fast.app.pages.fragment.ChangePasswordFragment;
import com.calrelio.fast.app.pages.fragment.ChangeUsernameFragment;
import com.calrelio.fast.app1.debug1.R;

import de.blinkt.openvpn.core.OpenVPNThread;

/**
 * The account's name, email and phone, with entries to change the name or password, bind an email
 * or phone, log out and delete the account. The entries' pages sit on this activity's back stack.
 */
public class AccountSettingsActivity extends BaseMvvmActivity<ActivityAccountSettingsBinding> {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_account_settings;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Comes from local storage, not the server, so the page shows whatever was saved at the
        // last login.
        UserEntity user = StorageMgr.getInstance().getUser();
        if (user != null) {
            binding.tvName.setText(user.getUsername());
            // An empty email or mobile leaves the layout's default text in place instead of
            // blanking the field.
            if (!TextUtils.isEmpty(user.getEmail())) binding.tvSubtitle.setText(user.getEmail());
            if (!TextUtils.isEmpty(user.getMobile())) binding.tvPhoneNumber.setText(user.getMobile());
        }
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.llChangeUsername.setOnClickListener(v -> open(new ChangeUsernameFragment()));
        binding.llChangePassword.setOnClickListener(v -> open(new ChangePasswordFragment()));
        binding.llBindEmail.setOnClickListener(v -> open(new BindEmailFragment()));
        binding.llBindPhone.setOnClickListener(v -> open(new BindPhoneFragment()));
        binding.cardLogout.setOnClickListener(v -> HttpRepository.getInstance().doLoginOut()
                .subscribe(new RxJavaHelper.SimpleObserver<Object>(this) {
                    @Override
                    public void onHandleSuccess(Object o) {
                        leave("已退出登录");
                    }
                }));
        binding.llDeleteAccount.setOnClickListener(v -> confirmDelete());
    }

    /**
     * Every entry goes through here, so each fragment replaces the previous one in
     * fragment_container and back pops to the one before.
     */
    private void open(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    private void confirmDelete() {
        Dialog dialog = new Dialog(this, R.style.DialogFullScreen);
        DialogDeleteAccountBinding confirm = DialogDeleteAccountBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(confirm.getRoot());
        confirm.btnCancel.setOnClickListener(v -> dialog.dismiss());
        // The dialog closes before the request, so the server call and its observer run with no
        // dialog on screen.
        confirm.btnConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            HttpRepository.getInstance().deleteUser()
                    .subscribe(new RxJavaHelper.SimpleObserver<Object>(this) {
                        @Override
                        public void onHandleSuccess(Object o) {
                            leave("账号已注销");
                        }
                    });
        });
        dialog.show();
    }

    /** Clears the login as a forced logout does, and closes the page. */
    private void leave(String message) {
        // The tunnel is stopped only when StorageMgr.poxyState is 1, before the token is cleared.
        if (StorageMgr.poxyState == 1) {
            OpenVPNThread.stop();
        }
        StorageMgr.getInstance().setLogin(false);
        StorageMgr.getInstance().setUser(null);
        // The token is reset to an empty string rather than null.
        StorageMgr.getInstance().saveToken("");
        ToastUtils.showShort(message);
        finish();
    }
}
