/*
 * Change-username screen: when StorageMgr reports a login, it shows the stored user's name. The
 * copy icon puts whatever that label currently shows on the clipboard. The confirm button checks
 * that the trimmed new name isn't empty before handing it to performChangeUsername.
 */
package com.calrelio.fast.app.pages.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.calrelio.fast.app.base.BaseMvvMFragment;
import com.calrelio.fast.app.databinding.FragmentChangeUsernameBinding;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app1.debug1.R;

public class ChangeUsernameFragment extends BaseMvvMFragment<FragmentChangeUsernameBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_username;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without a login the label keeps the text the layout gives it, and the copy icon copies
        // that text instead.
        if (StorageMgr.getInstance().isLogin()) {
            binding.tvCurrentUsername.setText(StorageMgr.getInstance().getUser().getUsername());
        }
        binding.ivCopy.setOnClickListener(v -> {
            String currentName = binding.tvCurrentUsername.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip is plain text labelled "username" and replaces the current primary clip.
            ClipData clip = ClipData.newPlainText("username", currentName);
            clipboard.setPrimaryClip(clip);
            com.luck.picture.lib.utils.ToastUtils.showToast(requireContext(), "已复制用户名");
        });

        binding.btnConfirm.setOnClickListener(v -> {
            String newName = binding.etNewUsername.getText().toString().trim();
            // Input made only of spaces trims to empty and is rejected here.
            if (TextUtils.isEmpty(newName)) {
                com.luck.picture.lib.utils.ToastUtils.showToast(requireContext(), "请输入新用户名");
                return;
            }

            performChangeUsername( newName);
        });

    }

    private void performChangeUsername(String newName) {
        com.luck.picture.lib.utils.ToastUtils.showToast(requireContext(), "此功能待开发：");
    }
}
