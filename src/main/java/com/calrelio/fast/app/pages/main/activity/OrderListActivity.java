/*
 * Shows the user's order history as a filterable list with five status tabs. initView wires the
 * tabs, then the list, then requests the orders; a successful reply is turned into OrderItem rows
 * in allOrders, and a failed or empty reply clears it. Every tab switch or data load builds a
 * fresh OrderAdapter over a filtered copy of allOrders. Filtering compares the display text that
 * getStatusText produces, so the tab strings in filterOrders must stay identical to those texts.
 */
package com.calrelio.fast.app.pages.main.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calrelio.fast.app.adpater.OrderAdapter;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityOrderListBinding;
import com.calrelio.fast.app.entity.MyOrderEntity;
import com.calrelio.fast.app.entity.buy.OrderItem;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.utils.ErrorHandler;
import com.calrelio.fast.app1.debug1.R;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseMvvmActivity<ActivityOrderListBinding> {
    private OrderAdapter adapter;
    /**
     * Full unfiltered result of the last load; filterOrders copies from it and never changes it.
     */
    private List<OrderItem> allOrders = new ArrayList<>();
    private TextView[] tabs;
    /**
     * Starts at -1 so the first selectTab(0) call is not swallowed by the same-tab guard.
     */
    private int currentTab = -1;
    /**
     * Kept in a field so each rebuilt adapter gets the same click handler; it is assigned only in
     * setupRecyclerView, so adapters built before that call get whatever value it holds then.
     */
    private OrderAdapter.OnItemClickListener onItemClick;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 设置状态栏
        getWindow().setStatusBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        binding.ivBack.setOnClickListener(v -> finish());

        // setupTabs runs selectTab(0), which already sets currentTab to 0 before any data arrives,
        // so the first load is filtered for the "all" tab.
        setupTabs();
        setupRecyclerView();
        getMyOrder();
    }

    private void getMyOrder(){
        HttpRepository.getInstance().fetchMyOrder().subscribe(new RxJavaHelper.SimpleObserver<List<MyOrderEntity>>(this, false) {
            @Override
            public void onHandleSuccess(List<MyOrderEntity> data) {
                // A null or empty reply takes the same path as a failure: the list is cleared and
                // shown empty.
                if (data != null && data.size() > 0){
                   initData(data);
                }else {
                    allOrders.clear();
                    updateAdapter();
                }
            }

            @Override
            public void onHandleFailed(ApiException e) {
                ErrorHandler.handleError(e);
                allOrders.clear();
                updateAdapter();
            }
        });

    }


    /**
     * Each status code is turned into text here, which is what filterOrders later matches against.
     * After rebuilding the list, the current tab's filter is applied again so a reload does not
     * reset the visible filter.
     */
    private void initData(List<MyOrderEntity> orders) {
        allOrders.clear();
        
        for (MyOrderEntity order : orders) {
            OrderItem item = new OrderItem();
            item.packageName = order.getTitle();
            item.duration = order.getPeriod();
            item.price = order.getAmount();
            item.status = getStatusText(order.getPayStatus());
            item.orderNo = order.getOrderNo();
            
            // 解析创建时间
            String createTime = order.getCreateTime();
            // Date and time fields stay unset when the server sends no creation time.
            if (createTime != null && !createTime.isEmpty()) {
                String[] parts = splitDateTime(createTime);
                item.orderDate = parts[0];
                item.orderTime = parts[1];
            }
            
            // 解析支付时间/开通时间
            String startTime = order.getStartTime();
            if (startTime != null && !startTime.isEmpty()) {
                String[] parts = splitDateTime(startTime);
                item.payDate = parts[0];
                item.payTime = parts[1];
            }
            
            // 设置图标类型（根据时长判断）
            String period = order.getPeriod();
            if (period != null) {
                // Checks run in this order, so a period text containing both 月 and 年 gets icon
                // type 0.
                if (period.contains("月")) {
                    item.iconType = 0; // 月卡
                } else if (period.contains("季")) {
                    item.iconType = 1; // 季卡
                } else if (period.contains("年")) {
                    item.iconType = 2; // 年卡
                } else {
                    item.iconType = 3; // 其他
                }
            } else {
                item.iconType = 3;
            }
            
            allOrders.add(item);
        }
        
        updateAdapter();
        
        // 按当前选中的tab筛选
        filterOrders(currentTab);
    }
    
    /**
     * Shows allOrders without any tab filter.
     */
    private void updateAdapter() {
        adapter = new OrderAdapter(allOrders);
        adapter.setOnItemClickListener(onItemClick);
        binding.rvOrderList.setAdapter(adapter);
    }
    
    /**
     * Splits on single spaces and keeps the first two tokens, so "A B C" gives {"A", "B"} and "A"
     * gives {"A", ""}; the result always has two non-null entries.
     */
    private String[] splitDateTime(String dateTime) {
        String[] result = new String[]{"", ""};
        if (dateTime == null || dateTime.isEmpty()) {
            return result;
        }
        String[] parts = dateTime.split(" ");
        if (parts.length >= 2) {
            result[0] = parts[0];
            result[1] = parts[1];
        } else {
            result[0] = dateTime;
        }
        return result;
    }
    
    /**
     * Unknown and null codes both map to "未知", which no tab filters for, so such orders appear
     * only under "all". Codes 3 and 4 are refunded and cancelled, while tabs 3 and 4 are cancelled
     * and refunded; matching is done by text, so the order mismatch does no harm.
     */
    private String getStatusText(Integer status) {
        if (status == null) return "未知";
        switch (status) {
            case 1:
                return "待支付";
            case 2:
                return "已支付";
            case 3:
                return "已退款";
            case 4:
                return "已取消";
            default:
                return "未知";
        }
    }


    private void setupTabs() {
        // The array order fixes the tab indices that filterOrders switches on.
        tabs = new TextView[]{
                binding.tabAll,
                binding.tabPending,
                binding.tabPaid,
                binding.tabCancelled,
                binding.tabRefunded
        };

        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }

        // 初始化指示器位置
        binding.tabIndicator.post(() -> {
            int width = binding.tabAll.getWidth();
            if (width > 0) {
                ViewGroup.LayoutParams params = binding.tabIndicator.getLayoutParams();
                params.width = width;
                binding.tabIndicator.setLayoutParams(params);
                binding.tabIndicator.setTranslationX(binding.tabAll.getLeft());
            }
        });

        selectTab(0);
    }

    private void selectTab(int index) {
        // Tapping the active tab does nothing, including no refilter.
        if (currentTab == index) return;

        currentTab = index;

        // 更新tab状态
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                // 选中状态
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // getColor(int) on Context needs API 23, so older devices keep the default
                    // text color and change only the weight.
                    tabs[i].setTextColor(getColor(R.color.tab_selected));
                }
                tabs[i].setTypeface(tabs[i].getTypeface(), android.graphics.Typeface.BOLD);
            } else {
                // 未选中状态
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tabs[i].setTextColor(getColor(R.color.tab_normal));
                }
                tabs[i].setTypeface(tabs[i].getTypeface(), android.graphics.Typeface.NORMAL);
            }
        }

        // 移动指示器
        TextView targetTab = tabs[index];
        // Posted so getLeft reflects the laid-out position; only the indicator's x offset is
        // animated over 200 ms, and its width is left as setupTabs set it.
        targetTab.post(() -> {
            float targetX = targetTab.getLeft();
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.tabIndicator, "translationX", targetX);
            animator.setDuration(200);
            animator.start();
        });

        filterOrders(index);
    }

    private void filterOrders(int tabIndex) {
        String filterStatus = null;
        
        // tab索引对应：0=全部, 1=待支付, 2=已支付, 3=已取消, 4=已退款
        switch (tabIndex) {
            case 1:
                filterStatus = "待支付";
                break;
            case 2:
                filterStatus = "已支付";
                break;
            case 3:
                filterStatus = "已取消";
                break;
            case 4:
                filterStatus = "已退款";
                break;
            default:
                filterStatus = null; // 全部
                break;
        }
        
        // With three loaded orders whose codes are 1, 2 and 1 and tab 1 selected, the two "待支付"
        // rows go into this list.
        List<OrderItem> filteredOrders = new ArrayList<>();
        if (filterStatus == null) {
            // 显示全部
            filteredOrders.addAll(allOrders);
        } else {
            // 筛选特定状态
            for (OrderItem item : allOrders) {
                // status is never null for rows built by initData, since getStatusText always
                // returns text.
                if (item.status.equals(filterStatus)) {
                    filteredOrders.add(item);
                }
            }
        }
        
        adapter = new OrderAdapter(filteredOrders);
        adapter.setOnItemClickListener(onItemClick);
        binding.rvOrderList.setAdapter(adapter);
    }

    private void setupRecyclerView() {
        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        // This adapter is replaced as soon as data loads or a tab is chosen.
        adapter = new OrderAdapter(allOrders);

        adapter.setOnItemClickListener(onItemClick = order -> {
            Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
            // The tapped row is passed whole to the detail screen under the "order_item" key.
            intent.putExtra("order_item", order);
            startActivity(intent);
        });

        binding.rvOrderList.setAdapter(adapter);
    }
}
