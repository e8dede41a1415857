/*
 * Hosts the main tabs in one container. The radio group drives switchFragment, which hides the
 * current fragment and shows or adds the target, so tab fragments stay alive between switches. A
 * password-recovery page can be pushed with replace and a back-stack entry, either from a launch
 * extra or from onNewIntent. A back-stack listener re-syncs the radio group and
 * currentVisibleFragment after pops, and an isUpdatingFromBackStack flag stops its programmatic
 * checks from triggering switches. Product data is fetched once at startup and cached in
 * StorageMgr.
 */
package com.calrelio.fast.app.pages.main.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityMainContainerBinding;
import com.calrelio.fast.app.entity.PayEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.pages.fragment.HomeFragment;
import com.calrelio.fast.app.pages.fragment.ProfileFragment;
import com.calrelio.fast.app.pages.fragment.PurchaseFragment;
import com.calrelio.fast.app1.debug1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MainActivity extends BaseMvvmActivity<ActivityMainContainerBinding>{

	private RadioGroup bottomNav;
	private Fragment homeFragment;
	private Fragment purchaseFragment;
	private Fragment profileFragment;
	/**
	 * This is the fragment that switchFragment hides next, and it is compared against tab targets
	 * so that reselecting the shown tab does nothing.
	 */
	private Fragment currentVisibleFragment;
	/**
	 * This is the time of the last accepted switch, used for the 200 ms debounce in
	 * switchFragment.
	 */
	private long lastSwitchTime = 0;
	private boolean isUpdatingFromBackStack = false;  // 标志位，防止循环调用

	@Override
	protected int getContentViewLayoutId() {
		return R.layout.activity_main_container;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		bottomNav = findViewById(R.id.bottomNav);

		prepareFragments(savedInstanceState);
		
		boolean showPasswordRecovery = getIntent().getBooleanExtra("show_password_recovery", false);
		if (showPasswordRecovery) {
			// The extra is removed so that later reads of the same intent do not open the page
			// again. The post defers the page until initView has finished, so the home add and the
			// tab listeners are already in place.
			getIntent().removeExtra("show_password_recovery");
			
			new android.os.Handler().post(() -> {
				showPasswordRecoveryFragment();
			});
		}

		bottomNav.setOnCheckedChangeListener((group, checkedId) -> {
			if (isUpdatingFromBackStack) {
				return;  // 如果正在从返回栈更新UI，忽略此事件
			}
			
			Fragment target = null;
			String tag = "";
			
			// Any id other than the three tabs, such as -1 from clearCheck, leaves target null, so
			// nothing is switched.
			if (checkedId == R.id.navHome) {
				target = homeFragment;
				tag = "home";
			} else if (checkedId == R.id.navBuy) {
				target = purchaseFragment;
				tag = "purchase";
			} else if (checkedId == R.id.navSettings) {
				target = profileFragment;
				tag = "profile";
			}
			
			if (target != null && target != currentVisibleFragment) {
				switchFragment(target, tag);
			}
		});
		
		bottomNav.check(R.id.navHome);
		
		// 监听Fragment返回栈的变化
		getSupportFragmentManager().addOnBackStackChangedListener(() -> {
			if (isUpdatingFromBackStack) {
				return; // 避免循环调用
			}
			
			// 使用Handler延迟处理，避免在事务执行过程中修改UI
			new android.os.Handler().post(() -> {
				isUpdatingFromBackStack = true;
				
				Fragment topFragment = getSupportFragmentManager()
					.findFragmentById(R.id.fragment_container);
				
				if (topFragment != null) {
					// 有Fragment，更新状态
					currentVisibleFragment = topFragment;
					
					if (topFragment instanceof HomeFragment) {
						bottomNav.check(R.id.navHome);
					} else if (topFragment instanceof PurchaseFragment) {
						bottomNav.check(R.id.navBuy);
					} else if (topFragment instanceof ProfileFragment) {
						bottomNav.check(R.id.navSettings);
					} else {
						// 其他Fragment（如密码找回等），清除底部导航选中状态
						bottomNav.clearCheck();
					}
				} else {
					// 栈已空，显示Home Fragment
					if (homeFragment != null && !homeFragment.isAdded()) {
						getSupportFragmentManager()
							.beginTransaction()
							.add(R.id.fragment_container, homeFragment, "home")
							.commit();
						currentVisibleFragment = homeFragment;
						bottomNav.check(R.id.navHome);
					}
				}
				
				isUpdatingFromBackStack = false;
			});
		});
		
		// 预加载商品数据，确保购买界面能更快加载
		preloadPurchaseData();
	}
	

	private void prepareFragments(Bundle savedInstanceState) {
		// A fresh start creates all three tabs but adds only home; the others are added on their
		// first switch. On restore, a tab that was never added is not found and is created anew.
		if (savedInstanceState == null) {
			homeFragment = new HomeFragment();
			purchaseFragment = new PurchaseFragment();
			profileFragment = new ProfileFragment();
			
			getSupportFragmentManager().beginTransaction()
			  .add(R.id.fragment_container, homeFragment, "home")
			  .commit();
			currentVisibleFragment = homeFragment;
		} else {
			// Unlike the other two tabs, home is not recreated when its tag is not found, so
			// homeFragment can be null from here on.
			homeFragment = getSupportFragmentManager().findFragmentByTag("home");
			purchaseFragment = getSupportFragmentManager().findFragmentByTag("purchase");
			profileFragment = getSupportFragmentManager().findFragmentByTag("profile");
			if (purchaseFragment == null) purchaseFragment = new PurchaseFragment();
			if (profileFragment == null) profileFragment = new ProfileFragment();
			
			Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
			if (fragment instanceof HomeFragment) {
				currentVisibleFragment = homeFragment;
			} else if (fragment instanceof PurchaseFragment) {
				currentVisibleFragment = purchaseFragment;
			} else if (fragment instanceof ProfileFragment) {
				currentVisibleFragment = profileFragment;
			} else {
				// The fallback is used when the container holds the recovery page or nothing, and
				// it may set currentVisibleFragment to null.
				currentVisibleFragment = homeFragment;
			}
		}
	}

	private void showPasswordRecoveryFragment() {
		com.calrelio.fast.app.pages.fragment.PasswordRecoveryChoiceFragment choiceFragment = 
			new com.calrelio.fast.app.pages.fragment.PasswordRecoveryChoiceFragment();
		
		// replace removes every fragment in the container, including hidden tabs, which is why a
		// tab later found not added is added again.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fragment_container, choiceFragment)
				.addToBackStack("password_recovery")
				.commit();
		
		// Cleared while the tab is still current: unchecking it reports that tab, which asks for
		// no switch.
		bottomNav.clearCheck();
		currentVisibleFragment = choiceFragment;
	}

	private void switchFragment(Fragment fragmentToShow, String tag) {
		if (fragmentToShow == currentVisibleFragment) {
			return;
		}
		
		long currentTime = System.currentTimeMillis();
		// For example, a switch accepted at t=1000 makes one at t=1150 return early, while one at
		// t=1200 passes because the ignored attempt did not move lastSwitchTime.
		if (currentTime - lastSwitchTime < 200) {
			return;
		}
		lastSwitchTime = currentTime;
		
		FragmentManager fm = getSupportFragmentManager();
		
		// Flushing earlier commits, such as the initial home add, makes isAdded() below reflect
		// them; otherwise a committed but unexecuted fragment could be added a second time.
		fm.executePendingTransactions();
		
		FragmentTransaction transaction = fm.beginTransaction();
		
		// 隐藏当前显示的Fragment（只隐藏，不移除）
		if (currentVisibleFragment != null && currentVisibleFragment.isAdded()) {
			transaction.hide(currentVisibleFragment);
		}
		
		// 显示目标Fragment
		if (!fragmentToShow.isAdded()) {
			// A tab that the recovery page removed keeps its hidden flag, so it is shown as well.
			transaction.add(R.id.fragment_container, fragmentToShow, tag).show(fragmentToShow);
		} else {
			transaction.show(fragmentToShow);
		}
		
		// Over the recovery page the switch joins the back stack, so back undoes it before the
		// recovery page's own entry brings back the tabs it removed.
		if (fm.getBackStackEntryCount() > 0) {
			transaction.addToBackStack(null);
		}
		
		// This does not throw if state was already saved, but a switch made then may be lost on
		// recreation.
		transaction.commitAllowingStateLoss();
		currentVisibleFragment = fragmentToShow;
	}

	/**
	 * 允许外部同步底部导航选中状态
	 */
	public void selectNavigationItem(int itemId) {
		// This is a no-op before initView sets bottomNav. Otherwise it goes through the tab
		// listener, so it can switch fragments.
		if (bottomNav != null) {
			bottomNav.check(itemId);
		}
	}

	@Override
	protected void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent makes later getIntent() calls see it rather than the launch
		// intent.
		setIntent(intent);
		
		if (intent.getBooleanExtra("show_password_recovery", false)) {
			intent.removeExtra("show_password_recovery");
			
			new android.os.Handler().post(() -> {
				showPasswordRecoveryFragment();
			});
		}
	}
	
	/**
	 * 预加载购买页面数据，确保用户点击购买按钮时能更快加载
	 */
	private void preloadPurchaseData() {
		// 异步加载，不阻塞主线程
		HttpRepository.getInstance()
			.fetchProduct()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
		.subscribe(new RxJavaHelper.SimpleObserver<List<PayEntity>>(MainActivity.this){
			@Override
			public void onHandleSuccess(List<PayEntity> list) {
				// 缓存商品数据，供购买界面使用
				if (list != null && !list.isEmpty()) {
					// Only non-empty lists are cached, so an empty response leaves any earlier
					// cached list in place.
					com.calrelio.fast.app.mgr.StorageMgr.getInstance().saveProductList(list);
				}
			}

			@Override
			public void onHandleFailed(ApiException ex) {
				// 预加载失败不影响App运行，静默忽略
			}
		});
	}
}
