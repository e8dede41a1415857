/*
 * Change-password screen: the confirm button reads three trimmed fields and checks them in a fixed
 * order, stopping at the first failure with a toast. If all checks pass, it sends the old and new
 * passwords through HttpRepository.resetPassword. On success the stored session is marked logged
 * out and the page closes; on failure a toast shows and the error goes to ErrorHandler and then to
 * the base observer.
 */
package com.calrelio.fast.app.pages.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.calrelio.fast.app.base.BaseMvvMFragment;
import com.calrelio.fast.app.databinding.FragmentChangePasswordBinding;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.utils.ErrorHandler;
import com.calrelio.fast.app1.debug1.R;

public class ChangePasswordFragment extends BaseMvvMFragment<FragmentChangePasswordBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.btnConfirm.setOnClickListener(v -> {
            // Each field is trimmed before any check, so surrounding spaces don't count toward the
            // six-character minimum and don't make two entries differ.
            String oldPwd = binding.etOldPassword.getText().toString().trim();
            String newPwd = binding.etNewPassword.getText().toString().trim();
            String confirmPwd = binding.etConfirmPassword.getText().toString().trim();

            if (TextUtils.isEmpty(oldPwd)) {
                com.luck.picture.lib.utils.ToastUtils.showToast(requireContext(), "请输入当前密码");
                return;
            }
            if (TextUtils.isEmpty(newPwd)) {
                com.luck.picture.lib.utils.ToastUtils.showToast(requireContext(), "请输入新密码");
                return;
            }
            // The match test runs before the length test: new and confirm both "abc" pass here and
            // are then rejected for length, while "abc" and "abd" stop here with the mismatch
            // toast.
            if (!newPwd.equals(confirmPwd)) {
                com.luck.picture.lib.utils.ToastUtils.showToast(requireContext(), "两次输入的新密码不一致");
                return;
            }
            if (newPwd.length() < 6) {
                com.luck.picture.lib.utils.ToastUtils.showToast(requireContext(), "新密码长度至少6位");
                return;
            }

            performChangePassword(oldPwd, newPwd);


        });
    }

    private void performChangePassword(String password, String new_password){
        HttpRepository.getInstance().resetPassword(password,new_password).subscribe(new RxJavaHelper.SimpleObserver<Boolean>(getActivity()){
            @Override
            public void onHandleSuccess(Boolean result) {
                Log.e("TAG","reult--"+result);
                // Login is cleared before the page closes, so the stored session no longer counts
                // as logged in after the password changes.
                StorageMgr.getInstance().setLogin(false);
                com.luck.picture.lib.utils.ToastUtils.showToast(getActivity(), getActivity().getResources().getString(R.string.change_success_login));
                requireActivity().onBackPressed();
            }

            @Override
            public void onHandleFailed(ApiException e) {
                com.luck.picture.lib.utils.ToastUtils.showToast(getActivity(),"修改密码失败");
                ErrorHandler.handleError(e);
                // The base failure handling still runs, after this page's own toast and
                // ErrorHandler call.
                super.onHandleFailed(e);

            }
        });
    }
}
