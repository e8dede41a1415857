/*
 * Base activity that makes the status bar transparent with content laid out beneath it, sets a
 * data-binding layout from getContentViewLayoutId, switches to dark status-bar icons through
 * ImmersionBar, and then calls initView. It stores itself as mActivity and mContext, owns a single
 * LoadDialog created lazily, and offers a helper that toggles an EditText between masked and plain
 * text.
 */
package com.calrelio.fast.app.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.view.LoadDialog;
import com.calrelio.fast.app1.debug1.R;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseMvvmActivity<DB extends ViewDataBinding> extends AppCompatActivity {

    protected DB binding;
    protected BaseMvvmActivity mActivity;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏透明，布局延伸到状态栏下方
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps the
        // insets steady when the system bars show or hide.
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);


        mContext = this;
        mActivity = this;
        //初始化布局
        binding = DataBindingUtil.setContentView(this, getContentViewLayoutId());

        // binding is assigned before this point and before initView, so subclasses can use it in
        // initView.
        ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init();
        //调用初始化方法
        initView(savedInstanceState);
    }

    protected abstract int getContentViewLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected Context getContext() {
        return mContext;
    }

    //加载等待框
    protected LoadDialog load;

    public void showDialog(boolean canCel) {
        showDialog(getString(R.string.please_wait), canCel);
    }


    public void showDialog(String message, boolean canCel) {
        // Only the first call's message and cancel flag reach the dialog; later calls reuse the
        // same instance unchanged.
        if (null == load) {
            load = LoadDialog.getInstance().setMsg(message)
                    .setCanCancel(canCel);
        }
        load.show();
    }

    public void hideDialog() {
        if (null != load) {
            load.cancel();
        }
    }





    public void etShowOrHide(EditText editText, ImageView imageView) {
        // The ImageView's selected state serves as the toggle: once it is flipped, selected means
        // plain text and unselected means masked.
        imageView.setSelected(!imageView.isSelected());
        editText.setTransformationMethod(imageView.isSelected()
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());// 显示密码  不显示密码
        editText.setSelection(editText.getText().toString().length());// 切换后将EditText光标置于末尾
    }



}
