/*
 * Profile tab fragment. A single click listener sends each tapped control to one of these:
 * sign-in, account screens, sharing, the support chat, the purchase tab or the order list. Every
 * resume re-reads login state from StorageMgr. When the user is logged in, it asks HttpRepository
 * for the current user, stores that user back in StorageMgr and copies the name and expiry text
 * into the bound views. When logged out, it only relabels the account button. The sign button
 * fetches sign-in status and picks one of two dialogs, and every network call reports through a
 * RxJavaHelper.SimpleObserver given the host activity.
 */
package com.calrelio.fast.app.pages.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.calrelio.fast.app.base.BaseMvvMFragment;
import com.calrelio.fast.app.databinding.FragmentProfileBinding;
import com.calrelio.fast.app.entity.SingEntity;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.dialog.DailySignDialog;
import com.calrelio.fast.app.pages.dialog.SignedInDialog;
import com.calrelio.fast.app.pages.main.activity.AccountProtectionActivity;
import com.calrelio.fast.app.pages.main.activity.AccountRegisterActivity;
import com.calrelio.fast.app.pages.main.activity.AccountSettingsActivity;
import com.calrelio.fast.app.pages.main.activity.MainActivity;
import com.calrelio.fast.app.pages.main.activity.OrderListActivity;
import com.calrelio.fast.app.pages.mine.SharePeopleActivity;
import com.calrelio.fast.app.utils.ErrorHandler;
import com.calrelio.fast.app1.debug1.R;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

public class ProfileFragment extends BaseMvvMFragment<FragmentProfileBinding> {

    /**
     * One listener is shared by every view registered in initView and dispatches on the view id;
     * an id with no matching case does nothing.
     */
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener listener=v->{
        switch (v.getId()){
            case R.id.sign_bt:
                getSignInfo();
                break;
            case R.id.btnActivate:
                // Login state is read at click time, so the same button opens registration or
                // settings to match the label refreshUI last set.
                if(!StorageMgr.getInstance().isLogin()){
                    ActivityUtils.startActivity(AccountRegisterActivity.class);
                }else {
                    ActivityUtils.startActivity(AccountSettingsActivity.class);
                }
                break;
            case R.id.rl_share_lin:
                ActivityUtils.startActivity(SharePeopleActivity.class);
                break;

            // Builds the support chat intent from the host activity with MQIntentBuilder and
            // starts it as a normal activity.
            case R.id.ic_kefu:
                //美洽
                Intent intent = new MQIntentBuilder(getActivity())
                        .build();
                startActivity(intent);

                break;
            case R.id.btnBuyPackage:
                // Switches the bottom navigation inside MainActivity instead of starting a screen;
                // under any other host activity the tap has no effect.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).selectNavigationItem(R.id.navBuy);
                }
                break;
            case R.id.ic_app:
                ActivityUtils.startActivity(AccountProtectionActivity.class);
                break;
            case R.id.rl_order:
                ActivityUtils.startActivity(OrderListActivity.class);
                break;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.signBt.setOnClickListener(listener);
        binding.btnActivate.setOnClickListener(listener);
        binding.btnBuyPackage.setOnClickListener(listener);
        binding.icApp.setOnClickListener(listener);
        binding.icKefu.setOnClickListener(listener);
        binding.rlDevice.setOnClickListener(listener);
        binding.rlShareLin.setOnClickListener(listener);
        binding.rlOrder.setOnClickListener(listener);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Refreshing on every resume lets a return from registration or settings update the label
        // and user data.
        refreshUI();
    }

    /**
     * Only the logged-in branch makes a network call; the logged-out branch changes the label but
     * leaves the name and expiry views holding their previous text.
     */
    private void  refreshUI(){
        if(StorageMgr.getInstance().isLogin()){
            binding.btnActivate.setText("查看个人信息");
            //刷新用户信息
            fetchUser();
        }else {
            binding.btnActivate.setText("注册并且激活账号");
        }
    }
    private void fetchUser(){
        HttpRepository.getInstance().fetchUser().subscribe(new RxJavaHelper.SimpleObserver<UserEntity>(getActivity(),false) {
            @Override
            public void onHandleSuccess(UserEntity user) {
                // A null user leaves both the cache and the views unchanged; a non-null one is
                // stored in StorageMgr before the views are filled.
                if(user!=null){
                    StorageMgr.getInstance().setUser(user);
                    setInfo(user);
                }

            }

            @Override
            public void onHandleFailed(ApiException e) {
                // The shared ErrorHandler runs first, then the base observer's own failure
                // handling.
                ErrorHandler.handleError(e);
                super.onHandleFailed(e);
            }
        });

    }


    /**
     * Each field is written only when non-null, so a missing field keeps its earlier text. Both
     * expiry values go into the same view, so when both are present the VIP basic expiry is
     * written last and is the one shown.
     */
    @SuppressLint("DefaultLocale")
    private void setInfo(UserEntity userEntity) {
        if(userEntity!=null){
            if(userEntity.getUsername()!=null){
                binding.tvName.setText(userEntity.getUsername());
            }
            if (userEntity.getUsageExpiredTime() != null) {
                binding.mainTaocnPt.setText(userEntity.getUsageExpiredTime());
            }
            if(userEntity.getVip_basic_expired()!=null){
                binding.mainTaocnPt.setText(userEntity.getVip_basic_expired());
            }
        }
    }


    private void getSignInfo() {
        HttpRepository.getInstance().fetchSignInfo().subscribe(new RxJavaHelper.SimpleObserver<SingEntity>(getActivity(), false) {
            @Override
            public void onHandleSuccess(SingEntity sign) {
                // A signed value of 1 shows SignedInDialog with a null callback; any other value
                // opens DailySignDialog, whose two callbacks show the success and failure toasts.
                if(sign != null){
                    // 根据签到结果显示不同的对话框
                    if (sign.getSigned().intValue() == 1) {
                        SignedInDialog.show(getActivity(),
                                null);
                    } else {
                        DailySignDialog.show(getActivity(),
                                () -> Toast.makeText(getActivity(), "签到成功！获得10分钟免费加速时间", Toast.LENGTH_SHORT).show(),
                                () -> Toast.makeText(getActivity(), "签到失败，请稍后再试", Toast.LENGTH_SHORT)
                                        .show());
                    }

                }
            }

            @Override
            public void onHandleFailed(ApiException e) {
                // Only the base observer handles this failure; unlike fetchUser, ErrorHandler is
                // not called here.
                super.onHandleFailed(e);
            }
        });
    }
}
