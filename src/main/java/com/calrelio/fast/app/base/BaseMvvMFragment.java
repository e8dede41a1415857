/*
 * Base fragment that inflates a data-binding layout from getLayoutId, hands setup to initView, and
 * reapplies a transparent status bar with dark icons through ImmersionBar on every resume. It also
 * owns a single LoadDialog, created lazily, which showDialog shows and hideDialog cancels.
 */
package com.calrelio.fast.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.calrelio.fast.app.view.LoadDialog;
import com.calrelio.fast.app1.debug1.R;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseMvvMFragment<DB extends ViewDataBinding> extends Fragment {

    protected DB binding;


    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化对象
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        // initView runs before the root is returned, so binding is ready but getView() still
        // returns null at this point.
        initView(savedInstanceState);
        return binding.getRoot();
    }

    //加载等待框
    private LoadDialog load;

    /**
     * @param canCancel 是否能取消
     */
    public void showDialog(boolean canCancel) {
        showDialog(getString(R.string.please_wait), canCancel);
    }


    public void showDialog(String message, boolean canCel) {
        // The dialog is built only once; the message and cancel flag passed on later calls are not
        // applied to it.
        if (null == load) {
            load = LoadDialog.getInstance().setMsg(message).setCanCancel(canCel);
        }
        load.show();
    }

    public void hideDialog() {
        if (null != load) {
            load.cancel();
        }
    }


    protected abstract void initView(Bundle savedInstanceState);

    protected abstract int getLayoutId();


}
