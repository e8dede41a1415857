/*
 * Offers two ways to secure the account: phone binding opens a separate activity, while email
 * binding swaps BindEmailFragment into this page's container. Because that swap is added to the
 * back stack, back returns here first.
 */
package com.calrelio.fast.app.pages.main.activity;

import android.content.Intent;
import android.os.Bundle;

import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityAccountProtectionBinding;
import com.calrelio.fast.app.pages.fragment.BindEmailFragment;
import com.calrelio.fast.app1.debug1.R;

/**
 * Protects the account by binding a phone (BindPhoneActivity) or an email (BindEmailFragment, on
 * this activity's back stack).
 */
public class AccountProtectionActivity extends BaseMvvmActivity<ActivityAccountProtectionBinding> {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_account_protection;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Going through onBackPressed rather than finish lets an open email fragment be popped
        // first.
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.btnProtectPhone.setOnClickListener(v -> startActivity(new Intent(this, BindPhoneActivity.class)));
        // addToBackStack(null) makes back undo the replace instead of closing the activity.
        binding.btnEmailPhoneWhite.setOnClickListener(v -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new BindEmailFragment())
                .addToBackStack(null)
                .commit());
    }
}
