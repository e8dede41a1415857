/*
 * Shows the rules page from its layout with click handlers only: the back arrow closes it, the
 * title does nothing and the contact-service button shows a toast.
 */
package com.calrelio.fast.app.pages.main.activity;

import android.os.Bundle;

import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityRuleBinding;
import com.calrelio.fast.app1.debug1.R;
import com.luck.picture.lib.utils.ToastUtils;

/**
 * 规则说明页面
 */
public class RuleActivity extends BaseMvvmActivity<ActivityRuleBinding> {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_rule;
    }

    /**
     * Content comes entirely from activity_rule; nothing is read from the intent.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        // 返回按钮点击事件
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        // 标题点击事件（无操作）
        binding.tvTitle.setOnClickListener(v -> {
        });

        // 底部按钮点击事件
        binding.tvContactService.setOnClickListener(v -> {
            // 联系客服
            ToastUtils.showToast(this, "联系客服");
        });

    }

}
